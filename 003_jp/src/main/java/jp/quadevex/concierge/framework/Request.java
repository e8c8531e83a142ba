package jp.quadevex.concierge.framework;

/**
 * A request to the document database, handed to FrameworkPlugin and on to the views.
 * <ul>
 * <li>command: 1 = add (or update), 2 = delete, 3 = update (or add), 4 = query.</li>
 * <li>options: flags the views read along with the command (bits 0-2: the document changed).</li>
 * <li>data: the Document to store, or the XPath string of a query.</li>
 * <li>collection: the name of the collection ("data", "type", ...).</li>
 * </ul>
 */
public class Request {
	public long command;
	public int options;
	public Object data;
	public String collection;

	/**
	 * Leaves every field unset, so the caller must fill in at least command and collection.
	 */
	public Request() {
	}

	/**
	 * Options default to 0, so no change flags are set.
	 */
	public Request(long command, Object data, String collection) {
		this(command, 0, data, collection);
	}

	public Request(long command, int options, Object data, String collection) {
		this.command = command;
		this.options = options;
		this.data = data;
		this.collection = collection;
	}
}
