package gov.nih.nlm.nls.MEDLINE.retrieval;

import java.util.List;

import org.apache.lucene.queryParser.ParseException;

/**
 * Static class to retrieve Medline documents by their PMIDs
 */
public class MedlineRetrievalPMID {

	/**
	 * Retrieves an XML document with the PMIDs specified
	 * @param pmids
	 * @return
	 * @throws ParseException
	 */
	public static StringBuilder retrieve(List<Integer> pmids) throws ParseException {
		StringBuilder query = new StringBuilder();
		for(Integer pmid : pmids) {
			if(query.length() == 0) {
				query.append("PMID: (" + pmid);
			}
			else {
				query.append(" OR " + pmid);
			}
		}
		if(query.length() > 0) {
			query.append(")");
		}
		// Asking for pmids.size() hits lets every listed PMID be returned at most once each.
		return MedlineRetrieval.retrieve(query.toString(), pmids.size());
	}	
}
