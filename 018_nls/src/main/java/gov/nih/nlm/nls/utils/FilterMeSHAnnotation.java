/*
 * Filters annotated MEDLINE XML from stdin to stdout, replacing each z:mesh element with its own
 * text. For z:mesh elements inside a text element, it also turns the tree attribute into a set of
 * prefix codes. Those codes are inserted as a MeSHCodes block before the MedlineCitation end tag.
 * The text start and end tags toggle a shared flag, and the code set is shared by the actions and
 * cleared at each citation's end.
 */
package gov.nih.nlm.nls.utils;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import monq.jfa.AbstractFaAction;
import monq.jfa.CallbackException;
import monq.jfa.Dfa;
import monq.jfa.DfaRun;
import monq.jfa.Nfa;
import monq.jfa.ReaderCharSource;
import monq.jfa.Xml;

public class FilterMeSHAnnotation {
    private static Dfa dfa = null;
    /**
     * True between a text start tag and its end tag, so only annotations inside text add codes.
     */
    private static boolean inText = false;

    private static Pattern p = Pattern.compile("\\.");
    private static Pattern p_semi_colon = Pattern.compile(";");
    /**
     * A set, so a prefix shared by several tree numbers is written once; HashSet order means code
     * order in the output is not fixed.
     */
    private static Set<String> codes = new HashSet<String>();

    private static AbstractFaAction get_mesh = new AbstractFaAction() {
            public void invoke(StringBuffer yytext, int start, DfaRun runner)
            throws CallbackException {
                Map<String, String> map = Xml.splitElement(yytext, start);

                if (inText) {
                    // z:mesh elements inside text need a tree attribute: tree numbers separated by
                    // semicolons, each split on dots.
                    String[] mc_list = p_semi_colon.split(map.get("tree"));
                    for (String mc: mc_list) {
                        String code = "";

                        String[] values = p.split(mc);

                        for (String token: values) {
                            // Each step adds one more level, so tree "C04.557;C04.588" gives
                            // XXC04, XXC04XX557 and XXC04XX588, with XXC04 kept once.
                            code = code + "XX" + token;
                            codes.add(code);
                        }
                    }
                }

                // Replaces the whole matched element, tags included, with its text; this happens
                // inside and outside text.
                yytext.replace(start, yytext.length(), map.get(">"));
            }
        };

    private static AbstractFaAction get_medline_citation_end = new AbstractFaAction() {
            public void invoke(StringBuffer yytext, int start, DfaRun runner)
            throws CallbackException {
                StringBuilder text = new StringBuilder("<MeSHCodes>");
                for (String code: codes) {
                    text.append("<MeSHCode>").append(code).append("</MeSHCode>");
                }
                text.append("</MeSHCodes>");
                // Inserting at start puts the block before the end tag; a citation with no codes
                // still gets an empty MeSHCodes element.
                yytext.insert(start, text.toString());
                codes.clear();
                // Also reset here so a citation ending inside an open text element cannot carry
                // the flag into the next.
                inText = false;
            }
        };

    private static AbstractFaAction get_text_start = new AbstractFaAction() {
            public void invoke(StringBuffer yytext, int start, DfaRun runner)
            throws CallbackException {
                inText = true;
            }
        };

    private static AbstractFaAction get_text_end = new AbstractFaAction() {
            public void invoke(StringBuffer yytext, int start, DfaRun runner)
            throws CallbackException {
                inText = false;
            }
        };

    static {
        try {
            Nfa nfa = new Nfa(Nfa.NOTHING);
            nfa.or(Xml.GoofedElement("z:mesh"), get_mesh);
            nfa.or(Xml.STag("text"), get_text_start);
            nfa.or(Xml.ETag("text"), get_text_end);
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
        dfaRun.filter(System.out);
    }
}
