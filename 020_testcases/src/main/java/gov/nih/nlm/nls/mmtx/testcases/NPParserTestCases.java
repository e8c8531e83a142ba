package gov.nih.nlm.nls.mmtx.testcases;

import gov.nih.nlm.nls.nlp.parser.Parse;
import gov.nih.nlm.nls.nlp.textfeatures.Sentence;
import gov.nih.nlm.nls.utils.Debug;
import gov.nih.nlm.nls.utils.GlobalBehavior;
import gov.nih.nlm.nls.utils.U;

import java.util.Properties;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

/**
 * JUnit 3 test case that calls the noun-phrase parser directly through Parse, without going
 * through MMTxAPI.
 */
public class NPParserTestCases  extends TestCase {

 /**
  * Constructs a test case with the given name.
  */
  public NPParserTestCases(String name) {
    super(name);
  }

 /**
  * Test case for TR135
  */
  public void testTR135() {
    boolean testPassed = false;
    Sentence sentence = null;

    
    System.out.println("<===================== TR135 - The parser had an issue with single quotes =====================>");
    try {
      // The test passes whenever processSentence returns without throwing. The returned Sentence
      // is not inspected. The input contains single quotes.
      sentence = chunker.processSentence("Spasmex 'Maestretti'");

      testPassed = true;
    } catch (Exception e) {
      System.err.println(e.getMessage());
      e.printStackTrace();
    }
    assertTrue("TR135: The parser had an issue with single quotes", 
                testPassed);
    System.out.println(" <===================== ------------------------------------------------------------ =====================>" + U.NL);
  }

 /**
  * Configure and initialize data-structures for unit testing
  */
  protected void setUp() {
    /** Method name for error handler */
    Debug.dfname("setUp");
    Debug.denter(DT16812);
    try {
      unitTestProperties = new Properties();
      unitTestProperties.load(U.getClassLoader(this.getClass()).getResourceAsStream("unitTest.properties"));
      buildBaseline = unitTestProperties.getProperty("build.baseline.path");

      // This two-argument GlobalBehavior form reads nlpRegistry.cfg and takes no command-line
      // flags.
      settings = new GlobalBehavior("Parse", "nlpRegistry.cfg");
      chunker = new Parse(settings);
    } catch (Exception e) {
    }
    Debug.dexit(DT16812);
  }

 /**
  * Clean up structures for the unit test
  */
  protected void tearDown() {
    /** Method name for error handler */
    Debug.dfname("tearDown");
    Debug.denter(DT16814);
    try {
      // finalize is called explicitly so the parser is released after each test. Any exception it
      // throws is ignored, so the reference is still cleared below.
      chunker.finalize();
    } catch (Exception e) {
    }

    // Clearing the field means the next test uses the parser built by its own setUp.
    chunker = null;
    Debug.dexit(DT16814);
  }

 /**
  * Main for the unit test class
  */
  public static void main(String[] args){
    if (args != null && args.length > 0) {
      if (args[0].equalsIgnoreCase("--swing")) {
        // Same runner choice as in MMTxAPITestCases: "--swing" selects the Swing runner, and
        // anything else uses the text runner.
        TestRunner.run(nppParserTestCasesClass == null ? (nppParserTestCasesClass = classForName("gov.nih.nlm.nls.mmtx.testcases.NPParserTestCases")) : nppParserTestCasesClass);
      } else {
        junit.textui.TestRunner.run(nppParserTestCasesClass == null ? (nppParserTestCasesClass = classForName("gov.nih.nlm.nls.mmtx.testcases.NPParserTestCases")) : nppParserTestCasesClass);
      }
    } else {
      junit.textui.TestRunner.run(nppParserTestCasesClass == null ? (nppParserTestCasesClass = classForName("gov.nih.nlm.nls.mmtx.testcases.NPParserTestCases")) : nppParserTestCasesClass);
    }
  }

  private Parse chunker = null;
  private GlobalBehavior settings = null;
  private java.util.Properties unitTestProperties = null;
  private String buildBaseline = null;

  /** Method trace flag */
  private static final int DT16806 = 16806;
  /** Method trace flag */
  private static final int DF16807 = 16807;
  /** Method trace flag */
  private static final int DT16812 = 16812;
  /** Method trace flag */
  private static final int DF16813 = 16813;
  /** Method trace flag */
  private static final int DT16814 = 16814;
  /** Method trace flag */
  private static final int DF16815 = 16815;
  /** Method trace flag */
  private static final int DT16816 = 16816;
  /** Method trace flag */
  private static final int DF16817 = 16817;
  /** Method trace flag */
  private static final int DT16818 = 16818;
  /** Method trace flag */
  private static final int DF16819 = 16819;
  /** Method trace flag */
  private static final int DT17178 = 17178;
  /** Method trace flag */
  private static final int DF17179 = 17179;
    /** 
     * Auxiliary static method to expand the capabilities of the .class construct. It is equivalent to .class, but it is 
     * available at run-time.
     * 
     * @throws NoClassDefFoundError if there are any problems locating the class.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A failed lookup surfaces as an unchecked error, with the ClassNotFoundException kept
            // as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
  static Class nppParserTestCasesClass ;
}
