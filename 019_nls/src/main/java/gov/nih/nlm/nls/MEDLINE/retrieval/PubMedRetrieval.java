/*
 * Runs a PubMed search through the E-utilities esearch service and collects the returned document
 * ids. A scanner compiled once at class load looks for Id and Count elements in the XML reply.
 * Each call gives its own run a fresh list through clientData, so the shared callbacks fill the
 * caller's list.
 */
package gov.nih.nlm.nls.MEDLINE.retrieval;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import monq.jfa.AbstractFaAction;
import monq.jfa.CallbackException;
import monq.jfa.Dfa;
import monq.jfa.DfaRun;
import monq.jfa.Nfa;
import monq.jfa.ReaderCharSource;
import monq.jfa.Xml;

public class PubMedRetrieval {
	private static monq.jfa.Dfa dfa = null;

	/**
	 * Base address of the E-utilities, set with -Deutils.url=<address ending in />.
	 */
	private static String eutils = System.getProperty("eutils.url", "http://eutils.ncbi.nlm.nih.gov/entrez/eutils/");
	
	/**
	 * Parses the text of each Id element as an Integer; a non-numeric id throws, and
	 * retrieveDocumentList catches it.
	 */
	private static AbstractFaAction get_id = new AbstractFaAction() {
		public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
			Map<String, String> map = Xml.splitElement(yytext, start);
			((ArrayList<Integer>)runner.clientData).add(new Integer(map.get(">")));
		}
	};

	/**
	 * Casts clientData to the same list that get_id fills, so any run using this dfa must carry an
	 * ArrayList<Integer>.
	 */
	private static AbstractFaAction get_count = new AbstractFaAction() {
		public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
			Map<String, String> map = Xml.splitElement(yytext, start);
			// prints the count only while no id has been collected yet
			if(((ArrayList<Integer>)runner.clientData).size() == 0) {
				System.err.println(map.get(">"));
			}
		}
	};

	static {
		try {
			Nfa nfa = new Nfa(Nfa.NOTHING);
			
			nfa.or(Xml.GoofedElement("Count"), get_count);
			nfa.or(Xml.GoofedElement("Id"), get_id);

			// If compilation fails, dfa stays null and the error is only printed.
			dfa = nfa.compile(DfaRun.UNMATCHED_COPY);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static List<Integer> retrieveDocumentList(String query, int maxDocs) {
		ArrayList<Integer> result = new ArrayList<Integer>();
		try {
			// The query is URL-encoded as UTF-8, and retmax caps how many ids come back, e.g.
			// maxDocs 20 appends &retmax=20.
			URL url = new URL(eutils + "esearch.fcgi?db=pubmed&term=" + URLEncoder.encode(query, "UTF-8") + "&retmax=" + maxDocs); 
			System.err.println(url.toURI());
			InputStream urlStream = url.openStream();
			DfaRun dfaRun = new DfaRun(dfa);
			dfaRun.clientData = result;
			dfaRun.setIn(new ReaderCharSource(urlStream));
			dfaRun.filter();
			urlStream.close();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		// On any failure the method returns the ids collected so far, which may be an empty list.
		return result;
	}
}
