/*
 * Streams MEDLINE XML from stdin to stdout in UTF-8, copying everything unchanged except that, for
 * citations whose PMID is listed in a file, a MeshHeading whose DescriptorName is the given
 * category is appended right after the MeshHeadingList start tag. The PMID action records a
 * citation's first PMID, the list start tag action checks it, and the MedlineCitation end tag
 * clears it. A PMID must therefore come before the MeshHeadingList in each citation.
 */
package gov.nih.nlm.nls.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import monq.jfa.AbstractFaAction;
import monq.jfa.CallbackException;
import monq.jfa.Dfa;
import monq.jfa.DfaRun;
import monq.jfa.Nfa;
import monq.jfa.ReaderCharSource;
import monq.jfa.Xml;

public class AddMeSHHeadingPMID {
	private static Dfa dfa = null;
	/**
	 * First PMID of the current citation; null between citations.
	 */
	private static String PMID = null;
	/**
	 * Scratch map reused by every splitElement call; the ">" key holds the element text.
	 */
	private static Map<String, String> map = new HashMap<String, String>();
	private static Set<Integer> pmids = new HashSet<Integer>();
	private static String category = "Category";

	private static AbstractFaAction get_PMID = new AbstractFaAction() {
		public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
			// Only the first PMID element of a citation is kept; later ones are ignored until the
			// end tag resets it.
			if (PMID == null) {
				Xml.splitElement(map, yytext, start);
				PMID = map.get(">");
			}
		}
	};

	private static AbstractFaAction get_mh_list_start = new AbstractFaAction() {
		public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
			// Needs a PMID already seen in this citation; its text is parsed as an int to match
			// the loaded set.
			if (pmids.contains(Integer.parseInt(PMID))) {
				// Appending after the matched start tag makes the new heading the first child of
				// the list.
				yytext.append("\n<MeshHeading><DescriptorName MajorTopicYN=\"N\">")
				.append(category)
				.append("</DescriptorName></MeshHeading>\n");
			}
		}
	};

	private static AbstractFaAction end_document = new AbstractFaAction() {
		public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
			PMID = null;
		}
	};

	static {
		try {
			Nfa nfa = new Nfa(Nfa.NOTHING);
			nfa.or(Xml.STag("MeshHeadingList"), get_mh_list_start);
			nfa.or(Xml.GoofedElement("PMID"), get_PMID);
			nfa.or(Xml.ETag("MedlineCitation"), end_document);
			// UNMATCHED_COPY passes all text outside the three patterns through unchanged.
			dfa = nfa.compile(DfaRun.UNMATCHED_COPY);
		} catch(Exception ex) {
			ex.printStackTrace();
			System.exit(-1);
		}
	}

	public static void main(String[] argc) throws IOException {
		if (argc.length != 2) {
			System.err.println("AddMeSHHeading pmids_file category");
			System.exit(-1);
		}

		// The second argument replaces the default category name.
		category = argc[1];

		BufferedReader reader = 
			new BufferedReader(new FileReader(argc[0]));
		String line;
		while ((line = reader.readLine()) != null) {
			// One integer per line; a non-numeric line throws and stops the program before any
			// filtering.
			pmids.add(Integer.parseInt(line));
		}
		reader.close();

		DfaRun dfaRun = new DfaRun(dfa);
		dfaRun.setIn(new ReaderCharSource(System.in, "UTF-8"));
		dfaRun.filter(System.out);
	}
}
