package gov.nih.nlm.ncbi.www.soap.eutils.efetch;

import gov.nih.nlm.ncbi.soap.eutils.fetch.ArticleIdType;

/**
 * An article identifier of a PubMed record: its kind and its value.
 */
public class ArticleIdType_pubmed {
	private ArticleIdType id;

	/**
	 * Keeps the given reference; the getters read it on each call.
	 */
	public ArticleIdType_pubmed(ArticleIdType id) {
		this.id = id;
	}

	public String getIdType() {
		return id.getIdType();
	}

	public String get_value() {
		return id.getValue();
	}
}
