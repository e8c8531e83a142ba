package gov.nih.nlm.ncbi.www.soap.eutils.esearch;

import java.util.List;

/**
 * An ESearch result of the JAX-WS client, with its identifiers as an array (null when the
 * result has no list).
 */
public class ESearchResult {
	private gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchResult result;

	public ESearchResult(gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchResult result) {
		this.result = result;
	}

	/**
	 * Returns null, not an empty array, when the response has no id list, so callers must check
	 * before looping.
	 */
	public String[] getIdList() {
		if (result.getIdList() == null) return null;
		List<String> ids = result.getIdList().getId();
		return ids.toArray(new String[ids.size()]);
	}
}
