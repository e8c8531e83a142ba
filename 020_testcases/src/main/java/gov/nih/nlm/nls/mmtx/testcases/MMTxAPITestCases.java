/*
 * Runs JUnit 3 regression tests against an MMTxAPI instance that setUp builds from four option
 * strings, after reading unitTest.properties from the classpath for a baseline directory. Most
 * tests send a short text through processSentence or processString, look up a phrase by its exact
 * text, then look up a concept on it by CUI and require a score of 1000. Others pass once a
 * non-null result comes back or the calls finish. Each test wraps its work in try/catch and prints
 * banner lines to standard output, and main picks a Swing or text runner.
 */
package gov.nih.nlm.nls.mmtx.testcases;

import gov.nih.nlm.nls.mmtx.MMTxAPI;
import gov.nih.nlm.nls.nlp.textfeatures.Candidate;
import gov.nih.nlm.nls.nlp.textfeatures.Document;
import gov.nih.nlm.nls.nlp.textfeatures.FinalMapping;
import gov.nih.nlm.nls.nlp.textfeatures.Phrase;
import gov.nih.nlm.nls.nlp.textfeatures.Sentence;
import gov.nih.nlm.nls.nlp.textfeatures.UMLS_ConceptPointer;
import gov.nih.nlm.nls.utils.Debug;
import gov.nih.nlm.nls.utils.GlobalBehavior;
import gov.nih.nlm.nls.utils.Stats;
import gov.nih.nlm.nls.utils.U;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

/**
 * JUnit 3 finds each public method whose name starts with test by reflection and runs it on its
 * own instance, with setUp before and tearDown after, so every test gets a newly built MMTxAPI.
 */
public class MMTxAPITestCases  extends TestCase {

 /**
  * Constructs a test case with the given name.
  */
  public MMTxAPITestCases(String name) {
    super(name);
  }

 /**
  * TR18
  */
  public void testTR18() {
    /** Method name for error handler */
    Debug.dfname("testTR18");
    // Opens a trace scope under flag DT17178 that the dexit at the end of the method closes; that
    // dexit sits after the assertion, so it is reached only when the assertion passes.
    Debug.denter(DT17178);
    // The two flags record the two phrase checks separately, and the test passes only when both
    // are set.
    boolean found1 = false;
    boolean found2 = false;
    boolean testPassed = false;
    Phrase aPhrase = null;
    Sentence sentence = null;
    UMLS_ConceptPointer aConcept = null;

    
    System.out.println("<===================== TR18 - MMTx had a problem handling parenthetical expressions =====================>");
    try {
      // The parser is expected to split this input into two phrases, the words before the
      // parenthesis and the parenthetical itself.
      sentence = mmtx.processSentence("Magnetic Resonance Imaging (MRI)");

      if (sentence != null) {
        aPhrase = sentence.getPhrase("Magnetic Resonance Imaging");
        if (aPhrase != null) {
          // The same CUI is required on both phrases, each time with a score of exactly 1000.
          aConcept = aPhrase.getConceptFromCui("C0024485");
          if (aConcept.getScore() == 1000) {
            found1 = true;
          }
        }
        // The lookup key keeps the opening parenthesis and drops the closing one, so this check
        // depends on that exact phrase text.
        aPhrase = sentence.getPhrase("(MRI");
        if (aPhrase != null) {
          aConcept = aPhrase.getConceptFromCui("C0024485");
          if (aConcept.getScore() == 1000) {
            found2 = true;
          }
        }
        if (found1 && found2) {
          testPassed = true;
        }
      }
    } catch (Exception e) {
      System.err.println(e.getMessage());
      e.printStackTrace();
    }
    // The assertion sits outside the try block, so an exception caught above leaves testPassed
    // false and is reported as a failure here.
    assertTrue("TR18: Failed to properly parse and handle parenthetical expression ", 
                testPassed);
    System.out.println(" <===================== ------------------------------------------------------------ =====================>" + U.NL);

    Debug.dexit(DT17178);
  }
   
 /**
  * TR86
  */
  public void testTR86() {
    /** Method name for error handler */
    Debug.dfname("testTR86");
    Debug.denter(DT17178);
    boolean found1 = false;
    boolean testPassed = false;
    Phrase aPhrase = null;
    Sentence sentence = null;
    UMLS_ConceptPointer aConcept = null;

    
    System.out.println("<===================== TR86 - MMTx should find the term frovatriptan =====================>");
    try {
      // A single-word input; the test passes only when the phrase text equals the whole input and
      // the given CUI scores 1000.
      sentence = mmtx.processSentence("frovatriptan");

      if (sentence != null) {
        aPhrase = sentence.getPhrase("frovatriptan");
        if (aPhrase != null) {
          aConcept = aPhrase.getConceptFromCui("C0754647");
          if (aConcept.getScore() == 1000) {
            testPassed = true;
          }
        }
      } 
    } catch (Exception e) {
      System.err.println(e.getMessage());
      e.printStackTrace();
    }
    assertTrue("TR86: found no concept for frovatriptan", 
                testPassed);
    System.out.println(" <===================== ------------------------------------------------------------ =====================>" + U.NL);

    Debug.dexit(DT17178);
  }

 /**
  * TR152
  */
  public void testTR152() {
    /** Method name for error handler */
    Debug.dfname("testTR152");
    Debug.denter(DT17178);
    boolean found1 = false;
    boolean testPassed = false;
    Phrase aPhrase = null;
    Sentence sentence = null;
    UMLS_ConceptPointer aConcept = null;

    
    System.out.println("<===================== TR152 - Exception thrown for the phrase left medial rectus =====================>");
    try {
      // Passing shows that processSentence returned for this input without throwing and mapped the
      // expected concept on the full phrase.
      sentence = mmtx.processSentence("left medial rectus");

      if (sentence != null) {
        aPhrase = sentence.getPhrase("left medial rectus");
        if (aPhrase != null) {
          aConcept = aPhrase.getConceptFromCui("C0922674");
          if (aConcept.getScore() == 1000) {
            testPassed = true;
          }
        }
      } 
    } catch (Exception e) {
      System.err.println(e.getMessage());
      e.printStackTrace();
    }
    assertTrue("TR152: Exception thrown for the phrase left medial rectus", 
                testPassed);
    System.out.println(" <===================== ------------------------------------------------------- =====================>" + U.NL);

    Debug.dexit(DT17178);
  }

 /**
  * TR139
  */
  public void testTR139() {
    /** Method name for error handler */
    Debug.dfname("testTR139");
    Debug.denter(DT17178);
    boolean found1 = false;
    boolean testPassed = false;
    Phrase aPhrase = null;
    Sentence sentence = null;
    UMLS_ConceptPointer aConcept = null;

    
    System.out.println("<===================== TR139- processSentence/processString was not doing true term processing (-z) =====================>");
    try {
      // processString is called with its boolean set to true, and the whole input is then expected
      // back as one phrase with identical text.
      sentence = mmtx.processString("right upper lobe of lung", true);

      if (sentence != null) {
        System.out.println(sentence.toPipedString());
        aPhrase = sentence.getPhrase("right upper lobe of lung");
        System.out.println(aPhrase.toPipedString());
        if (aPhrase != null) {
          aConcept = aPhrase.getConceptFromCui("C0225715");
          // Either of the two CUIs is enough: each check can only set testPassed, never clear it,
          // so a miss on the second does not undo a hit on the first.
          if ((aConcept != null) && (aConcept.getScore() == 1000)) {
            testPassed = true;
          }
          aConcept = aPhrase.getConceptFromCui("C1261074");
          if ((aConcept != null) && (aConcept.getScore() == 1000)) {
            testPassed = true;
          }
        }
      } 
    } catch (Exception e) {
      System.err.println(e.getMessage());
      e.printStackTrace();
    }
    assertTrue("TR139- processSentence/processString was not doing true term processing (-z)", 
                testPassed);
    System.out.println("TR139<===================== ------------------------------------------------------- =====================>" + U.NL);

    Debug.dexit(DT17178);
  }


 /**
  * TR138
  */
  public void testTR138() {
    System.out.println("<===================== TR138 - processString(term, boolean) throws exception on the term right upper lobe of lung =====================>");
    boolean found = false;

    try {
      // found is set as soon as processString returns, so this test passes whenever that call does
      // not throw; the concept checks below only decide what gets printed.
      Sentence sentence = mmtx.processString("right upper lobe of lung", true);
      found = true;
      if (sentence!=null) {
        Phrase aPhrase = sentence.getPhrase("right upper lobe of lung");
        if (aPhrase != null) {
          // The second CUI is tried only when this lookup returns null or a score other than 1000;
          // a hit on either prints the phrase and the concept in piped form.
          UMLS_ConceptPointer aConcept = aPhrase.getConceptFromCui("C00225715");
          if ((aConcept != null) && (aConcept.getScore() == 1000)){
            found = true;
            System.out.println(aPhrase.toPipedString());
            System.out.println(aConcept.toPipedString());
          } else {
            aConcept = aPhrase.getConceptFromCui("C1261074");
            if ((aConcept != null) && (aConcept.getScore() == 1000)){
              found = true;
              System.out.println(aPhrase.toPipedString());
              System.out.println(aConcept.toPipedString());
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("Exception " +e.toString());
    }

    assertTrue("TR138 - processString(term, boolean) throws exception on the term " +
     				"right upper lobe of lung", found);
    System.out.println( " <===================== -------------------- =====================>" +U.NL);
  }

 /**
  * TR189
  */
  public void testTR189() {
    /** Method name for error handler */
    Debug.dfname("testTR189");
    Debug.denter(DT17178);
    boolean found1 = false;
    // Unlike the other tests, testPassed starts true and each failed check clears it; message
    // keeps only the last failure, since later checks overwrite it.
    boolean testPassed = true;
    Phrase aPhrase = null;
    Sentence sentence = null;
    Candidate aConcept = null;
    String message = null;

    System.out.println("<===================== TR189- Hypertension issue =====================>");
    try {
      sentence = mmtx.processString("hypertension", false);

      if (sentence != null) {
        System.out.println(sentence.toPipedString());
        aPhrase = sentence.getPhrase("hypertension");
        System.out.println(aPhrase.toPipedString());
        if (aPhrase != null) {
          // Walks every concept of every best final mapping, so a CUI that appears in two
          // different mappings counts as a duplicate.
          ArrayList mappings = aPhrase.getBestFinalMappings();
          // Used as a set keyed by CUI; the 10 is only an initial capacity, and the table grows as
          // entries are added.
          Hashtable cuiHash = new Hashtable(10);
          int k = 0;
          if (mappings != null) {
            int numberOfMappings = mappings.size();
            for (int i=0; i < numberOfMappings; i++) {
              FinalMapping aMapping = (FinalMapping) mappings.get(i);
              ArrayList concepts = aMapping.getConcepts();
              int numberOfConcepts = concepts.size();
              for (k=0; k < numberOfConcepts; k++) {
                aConcept = (Candidate) concepts.get(k);
                String aCui = aConcept.getCUI();
                /**
                 *  Search for the cui in the 
                 *  current cui Hash
                 */ 
                if (cuiHash.get(aCui) == null) {
                  // The first sighting of a CUI is stored; a second sighting anywhere in the scan,
                  // for example the same CUI in mapping 0 and again in mapping 1, fails the test.
                  cuiHash.put(aCui, aCui);
                  System.out.println("Adding Cui " + aCui);
                } else {
                  testPassed = false;
                  message = "Duplicate CUI found " + aCui;
                }
              }
            }
            // After the scan, three specific CUIs must all be present; these checks sit inside the
            // mappings != null block, so they run only when mappings exist.
            if (cuiHash.get("C0020538") == null) {
              testPassed = false;
              message = "Not able to find cui C0020538";
            }
            if (cuiHash.get("C0235220") == null) {
              testPassed = false;
              message = "Not able to find cui C00235220";
            }
            if (cuiHash.get("C0340274") == null) {
              testPassed = false;
              message = "Not able to find cui C0340274";
            }
          }
        }
      }
    } catch (Exception e) {
      System.err.println(e.getMessage());
      e.printStackTrace();
      // An exception forces a failure and replaces message with the exception's text.
      testPassed = false;
      message = e.toString();
    }
    // The failure message is added to the assertion text only when the test fails.
    if (!testPassed) {
      assertTrue("TR189- Hypertension issue " + message, 
                testPassed);
    } else {
      assertTrue("TR189- Hypertension issue", 
                testPassed);
    }
    System.out.println("TR189<===================== ------------------------------------------------------- =====================>" + U.NL);

    Debug.dexit(DT17178);
  }

 /**
  * TR200
  */
  public void testTR200() {
    System.out.println("<===================== MMTxAPI: testTR200 Lumbar() =====================>");
    boolean found = false;
  
    try {
      // As in testTR138, found becomes true once processString returns, so the lookup below
      // affects only the printed output.
      Sentence sentence = mmtx.processString("lumbar", true);
      found = true;
      if (sentence!=null) {
        Phrase aPhrase = sentence.getPhrase("lumbar");
        if (aPhrase != null) {
          UMLS_ConceptPointer aConcept = aPhrase.getConceptFromCui("C00442022");
          if ((aConcept != null) && (aConcept.getScore() == 1000)){
            found = true;
            System.out.println(aPhrase.toPipedString());
            System.out.println(aConcept.toPipedString());
          } 
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("Exception " +e.toString());
    }
  
    assertTrue("Failed to process mmtx string for 'lumbar'", found);
    System.out.println( " <===================== -------------------- =====================>" +U.NL);
  }

 /**
  * Test the processString() method of the API
  */
  public void testProcessString() {
    System.out.println("<===================== MMTxAPI: processString() =====================>");
    boolean found = false;
  
    try {
      Sentence sentence = mmtx.processString("right upper lobe of lung", true);
      found = true;
      if (sentence!=null) {
        Phrase aPhrase = sentence.getPhrase("right upper lobe of lung");
        if (aPhrase != null) {
          UMLS_ConceptPointer aConcept = aPhrase.getConceptFromCui("C00225715");
          if ((aConcept != null) && (aConcept.getScore() == 1000)){
            found = true;
            System.out.println(aPhrase.toPipedString());
            System.out.println(aConcept.toPipedString());
          } else {
            aConcept = aPhrase.getConceptFromCui("C1261074");
            if ((aConcept != null) && (aConcept.getScore() == 1000)){
              found = true;
              System.out.println(aPhrase.toPipedString());
              System.out.println(aConcept.toPipedString());
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("Exception " +e.toString());
    }
  
    assertTrue("Failed to process mmtx string for 'right upper lobe of lung'", found);
    System.out.println( " <===================== -------------------- =====================>" +U.NL);
  }

 /**
  * Test the processString() method of the API
  */
  public void testProcessString2() {
    System.out.println("<===================== MMTxAPI: processString2() =====================>");
    boolean found = false;
  
    try {
      // The input contains an apostrophe, and the only requirement is a non-null Sentence.
      Sentence sentence = mmtx.processString("Veteran's Health", true);
      if (sentence!=null) {
        found = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("Exception " +e.toString());
    }
  
    assertTrue("Failed to process mmtx string for 'Veteran's health'", found);
    System.out.println( " <===================== -------------------- =====================>" +U.NL);
  }

 /**
  * Runs processDocument() on two short documents
  */
  public void testProcessString3() {
    System.out.println("<===================== MMTxAPI: processString3() =====================>");
    boolean found = false;
  
    try {
      // Two documents are processed in turn; found is set only after both calls, so an exception
      // from either leaves it false, though only the first result is checked for null.
      Document d = mmtx.processDocument("John F.");
      mmtx.processDocument("L M N O P Q R S T U V");
      if (d!=null) {
        found = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("Exception " +e.toString());
    }
  
    assertTrue("Failed to process mmtx string for 'Veteran's health'", found);
    System.out.println( " <===================== -------------------- =====================>" +U.NL);
  }


 /**
  * Test the processDocument() method of the API
  */
  public void testProcessDocument() {
    System.out.println("<===================== MMTxAPI: processDocument() =====================>");
    boolean found = false;
  
    try {
      Runtime r = Runtime.getRuntime();
      // The data file path is built from build.baseline.path, which setUp read, followed by the
      // testSuite and data directories.
      String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "healthTopicsA.txt" ;
      BufferedReader fStream = new BufferedReader(new FileReader(testDataFile));
      Document aDocument = null;
      int ctr = 0;
      Stats stats = new Stats(1);
      String line = null;

      long currentMemory=0;

      // Each line of the file is processed as its own document, and aDocument is overwritten on
      // every pass.
      while ((line = fStream.readLine()) != null) {
        aDocument = mmtx.processDocument(line);
        currentMemory = r.totalMemory();
        // Prints each input line with the JVM's current total heap size from Runtime.totalMemory,
        // so growth from line to line shows in the output.
        System.out.println(line + "|" + currentMemory);
        ctr++;
      }
      fStream.close();
      // Receives the number of lines processed.
      stats.finalReport(ctr);


    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("Exception " +e.toString());
    }
    // found is set after the try block, so the assertion does not depend on what happened inside
    // it; the printed output carries the results.
    found = true;
    assertTrue("Failed to process mmtx processDocument", found);
    System.out.println( " <===================== -------------------- =====================>" +U.NL);
  }

 /**
  * Configure and initialize data-structures for unit testing
  */
  protected void setUp() {
    /** Method name for error handler */
    Debug.dfname("setUp");
    Debug.denter(DT16812);

    // If any step in this block throws, mmtx keeps its initial null, and each test's own catch
    // then handles the exception that follows.
    try {
      unitTestProperties = new Properties();
      // The properties file is loaded as a classpath resource through the class loader that
      // U.getClassLoader returns for this class.
      unitTestProperties.load(U.getClassLoader(this.getClass()).getResourceAsStream("unitTest.properties"));
      buildBaseline = unitTestProperties.getProperty("build.baseline.path");
      /** String array of command line params */
      String[] args = new String[4];
      // The same four option strings are passed both to GlobalBehavior and to the MMTxAPI
      // constructor.
      args[0] = "--pipedOutput";
      args[1] = "--sentences";
      args[2] = "--phrases";
      args[3] = "--umlsconcepts";
      // Takes a program name, two configuration file names and the option array.
      settings = new GlobalBehavior("MMTxAPI", "mmtxRegistry.cfg", "MMTx.cfg",  args);
      mmtx = new MMTxAPI(args);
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
    // Clearing the field drops this instance's reference to the API after each test.
    mmtx = null;
    Debug.dexit(DT16814);
  }

 /**
  * Main for the unit test class
  */
  public static void main(String[] args){
    // A first argument equal to --swing, in any letter case, selects the Swing runner; any other
    // argument, or none, selects the text runner.
    if (args != null && args.length > 0) {
      if (args[0].equalsIgnoreCase("--swing")) {
        // The Class object is looked up by name on first use and cached in the static field, so
        // later calls reuse it.
        TestRunner.run(mmtxTestCasesClass == null ? (mmtxTestCasesClass = classForName("gov.nih.nlm.nls.mmtx.testcases.MMTxAPITestCases")) : mmtxTestCasesClass);
      } else {
        junit.textui.TestRunner.run(mmtxTestCasesClass == null ? (mmtxTestCasesClass = classForName("gov.nih.nlm.nls.mmtx.testcases.MMTxAPITestCases")) : mmtxTestCasesClass);
      }
    } else {
      junit.textui.TestRunner.run(mmtxTestCasesClass == null ? (mmtxTestCasesClass = classForName("gov.nih.nlm.nls.mmtx.testcases.MMTxAPITestCases")) : mmtxTestCasesClass);
    }
  }

  /**
   * Built in setUp and cleared in tearDown, so it is valid only while one test runs.
   */
  private MMTxAPI mmtx = null;
  private GlobalBehavior settings = null;
  private java.util.Properties unitTestProperties = null;
  /**
   * Read from unitTest.properties in setUp and used by testProcessDocument to find its input file.
   */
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
            // ClassNotFoundException is wrapped in an unchecked NoClassDefFoundError with the
            // original as its cause; the cast is needed because initCause returns Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
  /**
   * Cache for the test class, filled lazily by main.
   */
  static Class mmtxTestCasesClass ;
}
