/*
 * Copies MEDLINE XML from stdin to stdout, deleting every MedlineCitation element whose text has
 * no "</AbstractText>". All text outside citations passes through unchanged.
 */
package gov.nih.nlm.nls.utils;

import java.io.IOException;

import monq.jfa.AbstractFaAction;
import monq.jfa.ByteCharSource;
import monq.jfa.CallbackException;
import monq.jfa.Dfa;
import monq.jfa.DfaRun;
import monq.jfa.Nfa;
import monq.jfa.Xml;

public class FilterMedlineNoAbstract {
	private static Dfa dfa = null;

	private static AbstractFaAction filter_text = new AbstractFaAction() {
			public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
				// A plain substring test on the whole citation, so an AbstractText anywhere inside
				// it keeps the citation; deleting from start to the buffer's end removes just the
				// matched element.
				if (!yytext.substring(start).contains("</AbstractText>")) {
					yytext.delete(start, yytext.length());
				}
			}
		};

	static {
		try {
			Nfa nfa = new Nfa(Nfa.NOTHING);
			nfa.or(Xml.GoofedElement("MedlineCitation"), filter_text);
			dfa = nfa.compile(DfaRun.UNMATCHED_COPY);
		} catch(Exception ex) {
			throw new Error("FilterMedlineNoAbstract error!", ex);
		}
	}

	public static void main(String[] argc) throws IOException {
		DfaRun dfaRun = new DfaRun(dfa);
		dfaRun.setIn(new ByteCharSource(System.in));
		dfaRun.filter(System.out);
	}
}
