/*
 * Reads MEDLINE XML from stdin and counts each affiliation string, agency string and lowercased
 * affiliation token. Each is counted separately for citations that do and do not carry a
 * DescriptorName equal to "Category". The element actions fill shared static fields during the
 * scan, and the MedlineCitation end tag action adds them to the counts and clears them, so each
 * citation is counted once. After the scan, main prints the three maps as "A|key|in|out",
 * "G|key|in|out" and "T|key|in|out" lines in hash order.
 */
package gov.nih.nlm.nls.utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import monq.jfa.AbstractFaAction;
import monq.jfa.CallbackException;
import monq.jfa.Dfa;
import monq.jfa.DfaRun;
import monq.jfa.Nfa;
import monq.jfa.ReaderCharSource;
import monq.jfa.Xml;

public class FilterFeaturesMeSHCategory {
	private static Dfa dfa = null;
	/**
	 * Set once any DescriptorName in the current citation is exactly "Category"; cleared at the
	 * citation's end tag.
	 */
	private static boolean inCategory = false;
	/**
	 * Each Affiliation element overwrites this, so with several in one citation only the last is
	 * counted.
	 */
	private static String affiliation = null;
	private static String agency = null;

	private static Pattern p = Pattern.compile(Constants.tokenizationExpression);

        /**
         * Each value is an int[2]: index 0 counts citations in the category, index 1 those outside
         * it.
         */
        private static Map<String, int[]> agency_count = new HashMap<String, int[]>();
        private static Map<String, int[]> affiliation_count = new HashMap<String, int[]>();
        private static Map<String, int[]> affiliation_token_count = new HashMap<String, int[]>();

	private static AbstractFaAction get_mesh = new AbstractFaAction() {
			public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
				Map<String, String> map = Xml.splitElement(yytext, start);
				// Exact, case-sensitive match on the element text.
				if (map.get(">").equals("Category"))
					inCategory = true;
			}
		};

	private static AbstractFaAction get_medline_citation_end = new AbstractFaAction() {
			public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
				if (affiliation != null) {
					if (affiliation_count.get(affiliation) == null)
						affiliation_count.put(affiliation, new int[2]);

					if (inCategory)
						affiliation_count.get(affiliation)[0]++;
					else
						affiliation_count.get(affiliation)[1]++;

					// Adjacent delimiters yield empty tokens, so "Dept. of Biology" lowercased
					// splits into "dept", "", "of", "biology", and the empty string is counted as
					// a key; a token repeated in one affiliation is counted each time.
					String[] tokens = p.split(affiliation.toLowerCase());

					for (String token : tokens) {
						if (affiliation_token_count.get(token) == null)
							affiliation_token_count.put(token, new int[2]);

						if (inCategory)
							affiliation_token_count.get(token)[0]++;
						else
							affiliation_token_count.get(token)[1]++;
					}
				}

				// Agency is counted whole and is not tokenized.
				if (agency != null) {
					if (agency_count.get(agency) == null)
						agency_count.put(agency, new int[2]);

					if (inCategory)
						agency_count.get(agency)[0]++;
					else
						agency_count.get(agency)[1]++;
				}

				// Clearing all three fields keeps values from one citation out of the next.
				inCategory = false;
				affiliation = null;
				agency = null;
			}
		};

	private static AbstractFaAction get_affiliation = new AbstractFaAction() {
			public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
				Map<String, String> map = Xml.splitElement(yytext, start);
				affiliation = map.get(">");
			}
		};

	private static AbstractFaAction get_agency = new AbstractFaAction() {
			public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
				Map<String, String> map = Xml.splitElement(yytext, start);
				agency = map.get(">");
			}
		};

	static {
		try {
			Nfa nfa = new Nfa(Nfa.NOTHING);
			nfa.or(Xml.GoofedElement("DescriptorName"), get_mesh);
			nfa.or(Xml.GoofedElement("Affiliation"), get_affiliation);
			nfa.or(Xml.GoofedElement("Agency"), get_agency);
			nfa.or(Xml.ETag("MedlineCitation"), get_medline_citation_end);
			dfa = nfa.compile(DfaRun.UNMATCHED_COPY);
		} catch(Exception ex) {
			ex.printStackTrace();
			System.exit(-1);
		}
	}

	public static void main(String[] argc) throws IOException {
		DfaRun dfaRun = new DfaRun(dfa);
		dfaRun.setIn(new ReaderCharSource(System.in, "UTF-8"));
		// Runs over all of stdin so the maps are complete before any line is printed.
		dfaRun.filter();

		for (Map.Entry<String, int[]> entry : affiliation_count.entrySet()) {
			System.out.println(new StringBuilder("A|").append(entry.getKey()).append("|")
							   .append(entry.getValue()[0]).append("|")
							   .append(entry.getValue()[1]).toString());
		}
		for (Map.Entry<String, int[]> entry : agency_count.entrySet()) {
			System.out.println(new StringBuilder("G|").append(entry.getKey()).append("|")
							   .append(entry.getValue()[0]).append("|")
							   .append(entry.getValue()[1]).toString());
		}
		for (Map.Entry<String, int[]> entry : affiliation_token_count.entrySet()) {
			System.out.println(new StringBuilder("T|").append(entry.getKey()).append("|")
							   .append(entry.getValue()[0]).append("|")
							   .append(entry.getValue()[1]).toString());
		}
	}
}
