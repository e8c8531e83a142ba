/*
 * Runs a fixed list of sample phrases through Contraction's case and term normalizations and
 * prints both normalized forms beside each input. The phrases are grouped by the variation each
 * group exercises (stop characters, plurals, stop words, punctuation, possessives, hyphens,
 * morphology), so related inputs print on neighbouring lines and can be compared by eye. main runs
 * the whole pass inside a finally that closes event logging, then reports any throwable and exits
 * with status 1. Nothing is asserted, so success means only that no exception was thrown.
 */
package gov.nih.nlm.se3.data.Contraction;

import gov.nih.nlm.se3.data.DataBeans.CaseContraction;
import gov.nih.nlm.se3.data.DataBeans.TermContraction;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

//
// Tests
//
public class Tests extends ReportUtils {

  /**
   * Each group of terms changes one feature named by its heading, so printing the group together
   * shows whether the contractions treat those variants alike.
   */
  private static void testContraction () {
    String[] kTerms = {
//
// Stop Char
//
      "bird-eye",
      "bird'-eye",
      "bird's-eye",
      "bird eye",
      "bird' eye",
      "bird's eye",
//
// Pluralization
//
      "Anxiety Disorder",
      "anxiety disorder",
      "Anxiety disorders",
      "Anxieties disorders",
      "ovarian low malignant potential tumor",
//
// Stop Word
//
      "the",
      "The",
      "THE",
//
// Punctuation
//
      "XYZ-XYZ  XYZ -XYZ  XYZ- XYZ  XYZ - XYZ",
//
// Possessives
//
      "alzheimer",
      "alzheimers",
      "alzheimer's",
      "alzheimers'",
      "alzheimers's",
//
// Plurals and possessives
//
      "the woman health initiative",
      "the womans health initiative",
      "the woman's health initiative",
      "the womans' health initiative",
      "the womans's health initiative",
      "the women health initiative",
      "the womens health initiative",
      "the women's health initiative",
      "the womens' health initiative",
      "the womens's health initiative",
//
// Hyphens and possessives
//
      "his xray vision",
      "his x-ray vision",
      "his x ray vision",
      "his xrays vision",
      "his x-rays vision",
      "his x rays vision",
      "his xray's vision",
      "his x-ray's vision",
      "his x ray's vision",
      "his xrays' vision",
      "his x-rays' vision",
      "his x rays' vision",
      "his xrays's vision",
      "his x-rays's vision",
      "his x rays's vision",
//
// Hyphens
//
      "the antibacterial agent",
      "the anti-bacterial agent",
      "the anti bacterial agent",
//
// Misc.
//
      "the doubleblind study",
      "the double-blind study",
      "the double blind study",
      "the doubleblond study",
      "the double-blond study",
      "the double blond study",
      "the lookalike twins",
      "the look a like twins",
      "the look alike twins",
      "the look-alike twins",
      "the look-a-like twins",
      "the look a-like twins",
      "the look-a like twins",
//
// Morphology variations
//
      "non hodgkin lymphoma",
      "non hodgkins lymphoma",
      "non hodgkin's lymphoma",
      "non hodgkins' lymphoma",
      "non hodgkins's lymphoma",
      "non-hodgkin lymphoma",
      "non-hodgkins lymphoma",
      "non-hodgkin's lymphoma",
      "non-hodgkins' lymphoma",
      "non-hodgkins's lymphoma",
      "nonhodgkin lymphoma",
      "nonhodgkins lymphoma",
      "nonhodgkin's lymphoma",
      "nonhodgkins' lymphoma",
      "nonhodgkins's lymphoma",
//
// Misc.
//
      "axis",
      "What is the latest research on breast cancer and that new drug herceptin?",
      "Atlases",
      "Atlanto-Occipital Joint",
    };
    System.out.println();
    // Both contractions are computed from the raw term independently; neither result is fed into
    // the other.
    for (int i = 0; i < kTerms.length; i++) {
      String theTerm = kTerms[i];
      System.out.println();
      // Quotes around every printed value make leading, trailing or doubled spaces visible, which
      // matters for the spacing in the punctuation case.
      System.out.println("Term:  \"" + theTerm + "\"");
      CaseContraction theCaseContraction = Contraction.getCaseContraction(theTerm);
      System.out.println("  Case Contraction:     \"" + theCaseContraction.getNormTerm() + "\"");
      TermContraction theTermContraction = Contraction.getTermContraction(theTerm);
      System.out.println("  Term Contraction:     \"" + theTermContraction.getNormTerm() + "\"");
    }
  }

  /**
   * The success line prints only if testContraction returns normally; any exception skips it and
   * reaches main's catch.
   */
  public static void run () {
    testContraction();

    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }

  public static void main (String[] inArgs) {
    try {
      // The inner try/finally closes logging whether run completes or throws, before the outer
      // catch reports the failure.
      try {
        run();
      }
      finally {
        EventLog.closeAllLogging();
      }
    }
    catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
