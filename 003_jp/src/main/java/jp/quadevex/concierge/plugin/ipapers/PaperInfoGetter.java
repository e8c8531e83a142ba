package jp.quadevex.concierge.plugin.ipapers;

/**
 * Fetches the metadata of a paper from the service of one kind of identifier.
 */
public abstract class PaperInfoGetter {
	private String idType;

	public PaperInfoGetter(String idType) {
		this.idType = idType;
	}

	public String getIdType() {
		return idType;
	}

	/**
	 * A failure to fetch is signalled by CannotGetPaperInfoException.
	 */
	public abstract PaperInfo fetchInfo(String id) throws CannotGetPaperInfoException;
}
