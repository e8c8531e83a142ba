package gov.nih.nlm.se3.client.RemoteAPI;

/**
 * The <b>Options</b> class represents abstract options to be used
 * in a {@link Query} for analysis.
 * <p>
 *
 */
public abstract class Options {

	/**
	 * The name is the key that Query uses to keep one Options per name.
	 */
	private String mName = null;
	
	/**
	 * Constructs an Options.
	 * @param inName       the name of this options
	 */
	public Options (String inName) {
		mName = inName;
	}
	
	/**
	 * Return the name of the options.
	 * @return the name
	 */
	public String getName() {
		return mName;
	}
}
