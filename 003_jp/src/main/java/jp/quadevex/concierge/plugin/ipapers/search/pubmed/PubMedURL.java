package jp.quadevex.concierge.plugin.ipapers.search.pubmed;

import jp.quadevex.concierge.plugin.ipapers.URLInfoGetter;

public class PubMedURL extends URLInfoGetter {

	public PubMedURL()
	{
		super(PubMedCore.IDTYPE);
	}
	/**
	 * Returns an elink prlinks URL that points to the provider's full-text link for this PMID. The
	 * id is inserted without encoding. The E-utilities are those at the setting eutils.url.
	 */
	@Override
	public String getURL(String id) {
		return System.getProperty("eutils.url", "http://eutils.ncbi.nlm.nih.gov/entrez/eutils/") + "elink.fcgi?dbfrom=pubmed&id="
			+ id + "&retmode=ref&cmd=prlinks";
	}
}
