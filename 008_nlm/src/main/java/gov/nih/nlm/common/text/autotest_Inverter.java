/*
 * Checks Inverter.uninversions against expected texts.
 */
package gov.nih.nlm.common.text;

import gov.nih.nlm.common.cmdline.AutoTestlet;

public class autotest_Inverter extends AutoTestlet {
  private static final String __ID = "$Id: autotest_Inverter.java,v 1.1 2007-04-06 18:30:47 mlee Exp $";

  private void test1(String in, String expect) throws Exception {
    Test test = newTest(in);
    String[] uns = Inverter.uninversions(in);
    // Only the last element of the returned array is compared. An empty array would throw here,
    // and the exception leaves test1 because it declares throws Exception.
    test.passIf(expect.equals(uns[uns.length-1]));
  }
  public void autotest() throws Exception {
    // The expectations show comma-separated parts reversed and joined with blanks, as in "Cancer,
    // Lung, Benign" giving "Benign Lung Cancer". Phrases with words such as "and", "as", "or" or
    // "including", a comma without a following blank, or a trailing comma are expected back
    // unchanged. ", problem?" expects a trailing blank.
    test1("Cancer", "Cancer");
    test1("Lung Cancer", "Lung Cancer");
    test1("Cancer, Lung", "Lung Cancer");
    test1("Thalia, Melpomene and Terpsichore", "Thalia, Melpomene and Terpsichore");
    test1("Legal blindness, as defined in the U.S.A.", "Legal blindness, as defined in the U.S.A.");
    test1("1,4-alpha-Glucan Branching Enzyme", "1,4-alpha-Glucan Branching Enzyme");
    test1("Branching Enzyme, Starch", "Starch Branching Enzyme");
    test1("Cancer, Lung, Benign", "Benign Lung Cancer");
    test1("and this, this too", "and this, this too");
    test1("including, or", "including, or");
    test1(", problem?", "problem? ");
    test1("problem ,", "problem ,");
    test1("problem, ", "problem, ");
    test1("Depression, Reactive, Psychotic", "Psychotic Reactive Depression");
    test1("cancer, lung, terminal, advanced", "advanced terminal lung cancer");
    test1("cat-and-mouse, protracted", "protracted cat-and-mouse");
    end();
  }
  public static void main(String[] args) { new autotest_Inverter().go(args); }
}
