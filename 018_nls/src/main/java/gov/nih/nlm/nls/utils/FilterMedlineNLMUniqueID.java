/*
 * Copies to stdout only those MedlineCitation elements from stdin whose NlmUniqueID text is in a
 * set loaded from the file in the first argument, one trimmed id per line. The outer automaton
 * drops all text outside citations. For each citation it runs a second automaton over the citation
 * text, and that automaton's action stores the NlmUniqueID in the inner run's clientData. The
 * citation is deleted when no id was found or the id is not in the set.
 */
package gov.nih.nlm.nls.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import monq.jfa.AbstractFaAction;
import monq.jfa.ByteCharSource;
import monq.jfa.CallbackException;
import monq.jfa.Dfa;
import monq.jfa.DfaRun;
import monq.jfa.Nfa;
import monq.jfa.Xml;

public class FilterMedlineNLMUniqueID {
	private static Dfa dfa = null;
	private static Dfa dfaNUI = null;
    private static Set<String> ids = new HashSet<String>();
    
	private static AbstractFaAction filter_text = new AbstractFaAction() {
			public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
                DfaRun dfaRun = new DfaRun(dfaNUI);
                // Starts at null so a citation with no NlmUniqueID is dropped by the check below.
                dfaRun.clientData = null;

                try {
                    // The filtered string this returns is not used; only the clientData it sets
                    // matters.
                    dfaRun.filter(yytext.substring(start));
                } catch (IOException ex) {
                    ex.printStackTrace();
                    System.err.println("This citation is removed from the stream.");
                    yytext.delete(start, yytext.length());
                }
                // Prints each citation's id, or null, to stderr as a progress trace.
                System.err.println(dfaRun.clientData);
                // With several NlmUniqueID elements the last one found decides; element text is
                // compared untrimmed against the trimmed ids.
                if (dfaRun.clientData == null || !ids.contains(dfaRun.clientData)) {
                    yytext.delete(start, yytext.length());
                }
            }
        };

	private static AbstractFaAction get_nlm_unique_id = new AbstractFaAction() {
			public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
                Map<String, String> map = Xml.splitElement(yytext, start);
                // runner here is the inner run, since only dfaNUI uses this action.
                runner.clientData = map.get(">");
            }
        };

	static {
		try {
			Nfa nfa = new Nfa(Nfa.NOTHING);
			nfa.or(Xml.GoofedElement("MedlineCitation"), filter_text);
			// UNMATCHED_DROP means text between citations, including any enclosing tags, is not
			// written.
			dfa = nfa.compile(DfaRun.UNMATCHED_DROP);

            Nfa nfaNUI = new Nfa(Nfa.NOTHING);
            nfaNUI.or(Xml.GoofedElement("NlmUniqueID"), get_nlm_unique_id);
            dfaNUI = nfaNUI.compile(DfaRun.UNMATCHED_COPY);
		} catch(Exception ex) {
			throw new Error("FilterMedlineNLMUniqueID error!", ex);
		}
	}

	public static void main(String[] argc) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(argc[0]));
        System.err.println("Loading journal ids ...");
        String line;
        while ((line = reader.readLine()) != null) {
            ids.add(line.trim());
        }
        reader.close();
        System.err.println("Done, there are " + ids.size() + " ids.");
		DfaRun dfaRun = new DfaRun(dfa);
		dfaRun.setIn(new ByteCharSource(System.in));
		dfaRun.filter(System.out);
	}
}
