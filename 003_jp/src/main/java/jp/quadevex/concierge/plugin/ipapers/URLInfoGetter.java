package jp.quadevex.concierge.plugin.ipapers;

/**
 * Gives the address of a paper's page for one kind of identifier.
 */
public abstract class URLInfoGetter {
	private String idType;

	public URLInfoGetter(String idType) {
		this.idType = idType;
	}

	public String getIdType() {
		return idType;
	}

	/**
	 * Returns the page address for an identifier of this getter's kind.
	 */
	public abstract String getURL(String id);
}
