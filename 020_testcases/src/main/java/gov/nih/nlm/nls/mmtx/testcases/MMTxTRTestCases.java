/*
 * Runs the MMTx pipeline as JUnit 3 regression tests, where each test method feeds one input file
 * from the build baseline's testSuite/data directory to MMTx.run as command-line style arguments.
 * setUp runs before every test, reading build.baseline.path from unitTest.properties into
 * buildBaseline and creating a fresh JLibDiff diff object; every file path below is built from
 * that field. Some tests compare the generated output file with a gold file and pass when the diff
 * yields a null hunk list or an allowed number of hunks; otherwise they print the hunks and
 * construct a VDiff_2 on the two files. The others only check that their call returns without an
 * Exception, and testTR98 cannot fail at all. main picks the Swing or text JUnit runner from its
 * first argument.
 */
package gov.nih.nlm.nls.mmtx.testcases;

import JLibDiff.Hunk;
import JLibDiff.diff;

import VDiff.VDiff_2;

import gov.nih.nlm.nls.attributions.Attributions;
import gov.nih.nlm.nls.mmtx.MMTx;
import gov.nih.nlm.nls.utils.CvsTagTools;
import gov.nih.nlm.nls.utils.Debug;
import gov.nih.nlm.nls.utils.GlobalBehavior;
import gov.nih.nlm.nls.utils.U;
import gov.nih.nlm.nls.utils.Use;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

public class MMTxTRTestCases extends TestCase {
    
	/**
	 * Computed once when the class loads, by passing the CVS keyword string to CvsTagTools.
	 */
	public static final String VERSION = CvsTagTools.cvsTagToVersionString("$Name:  $");
	
	/**
	 * Reassigned in setUp before each test, and only build.baseline.path is read from it.
	 */
	private Properties unitTestProperties = null;
	/**
	 * Root directory for every input, output and gold path in the tests. JUnit 3 builds a new
	 * instance per test method, so it starts null; if setUp fails to load the properties it stays
	 * null and each path then begins with the text null.
	 */
	private String buildBaseline = null;
	/**
	 * A fresh diff per test from setUp, shared by that test's diffFile and getHunk calls. It is
	 * created after the properties load, so a failed load leaves it null. The later diffFile call
	 * then throws a NullPointerException, which the test's catch turns into a failure.
	 */
	private diff fileDiff = null;
	
	// Debug trace tags
	private static final int DT17170 = 17170;
	/**
	 * Tags are passed to Debug.denter and Debug.dexit as pairs: DT17170 marks main and this one
	 * marks _usage.
	 */
	private static final int DT17172 = 17172;
	/**
	 * Enter and exit tag for setUp.
	 */
	private static final int DT17174 = 17174;
	/**
	 * Enter and exit tag for tearDown.
	 */
	private static final int DT17176 = 17176;
	
	/**
	 * JUnit 3 keeps the name given here and runs the public test method of that name, so a suite
	 * holds one instance per testXxx method.
	 */
	public MMTxTRTestCases(String name) {
		super(name);
	}

    /**
     * Runs MMTx on tr32.txt with only the input and output options and compares tr32.mmtx in
     * results with tr32.gold in data. It passes on a null hunk list, zero hunks or exactly two
     * hunks.
     */
    public void testTR32() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR32 - activated produced different results than Metamap =====================>");
    	// Only two options are passed here, so MMTx.run gets no mode flag like the -I used by the
    	// later comparison tests.
    	String[] args = new String[2];
    	// All three paths hang off buildBaseline joined with U.FS: input and gold under
    	// testSuite/data, generated output under testSuite/results.
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr32.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr32.mmtx";
    	String goldStandardFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr32.gold";
    	// Options use the long --name=value form; the comparison depends on MMTx.run writing its
    	// result to the file named by --outputFileName so diffFile can read it.
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	// An exception from MMTx.run is logged and fails the test at once, so the diff below
    	// never reads an output left at generatedFile by an earlier run.
    	try {
    		MMTx.run(args);
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		fail("TR32 MMTx.run threw an exception: " + e.getMessage());
    	}
    	try {
    		// The gold file is the first argument and the generated file the second, the same
    		// order as the VDiff_2 call below.
    		fileDiff.diffFile(goldStandardFile, generatedFile);
    		// The hunk list is read after diffFile; a null list counts as a pass just like an
    		// empty one.
    		Vector v = fileDiff.getHunk();
    		if (v == null) {
    			testPassed = true;
    		} else {
    			// The tolerance is a count, not a check of content: with two hunks the test passes
    			// whatever they contain. One or three hunks fail; for example, v.size() == 3 skips
    			// this branch and prints all three hunks.
    			if ((v.size() == 2) || (v.size() == 0)) {
        			testPassed = true;
    			} else {
    				// The loop only prints each hunk's convert text to standard output; testPassed
    				// is already false when it is reached.
    				for (Enumeration e = v.elements(); e.hasMoreElements();) {
    					Hunk hunk = (Hunk)e.nextElement();
    					System.out.print(hunk.convert());
    					testPassed = false;
    				}
     			}
    		}
    		// Runs before assertTrue on any mismatch, since a failed assertion throws and would
    		// skip this construction.
    		if (testPassed == false) { 
    			new VDiff_2(goldStandardFile, generatedFile);
    		}
    	} catch (Exception e ) {
    		testPassed = false;
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	// assertTrue throws AssertionFailedError when testPassed is false, so the closing banner
    	// below prints only for a passing test.
    	assertTrue("TR32 There is a difference between mmtx and metamap for the term activated",
    			   testPassed);
   	    System.out.println("<===================== TR32 - ------------------------------------------------- =====================>");
    }
    
    /**
     * Checks only that MMTx.run on tr106.txt returns without an Exception; the tr106.mmtx file it
     * writes is not compared with anything.
     */
    public void testTR106() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR106 - The string [Record de-identified by: de-ID v. cased an exception =====================>");
    	String[] args = new String[2];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr106.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr106.mmtx";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	try {
    		MMTx.run(args);
   			// Reached only when run returns, which is the sole way testPassed becomes true here.
   			testPassed = true;
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR106 - The string [Record de-identified by: de-ID v. cased an exception",
    			   testPassed);
   	    System.out.println("<===================== TR106 - ---------------------------------------------------------------- =====================>");
    }

    /**
     * The same exception-only check as testTR106, on tr94.txt; an Exception from run is printed
     * and leaves testPassed false, so assertTrue fails.
     */
    public void testTR94() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR94 - The tokenizer has problems with multiple spaces within a phrase =====================>");
    	String[] args = new String[2];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr94.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr94.mmtx";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	try {
    		MMTx.run(args);
   			testPassed = true;
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR94 - The tokenizer has problems with multiple spaces within a phrase",
    			   testPassed);
   	    System.out.println("<===================== TR94 - --------------------------------------------------------------- =====================>");
    }

    /**
     * Adds the -I option as a third argument after the input and output options. It then compares
     * tr109.mmtx with tr109.gold using the same zero-or-two-hunk tolerance as testTR32.
     */
    public void testTR109() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR109 - MMTx has a different ordering of the candidates than MetaMap =====================>");
    	String[] args = new String[3];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr109.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr109.mmtx";
    	String goldStandardFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr109.gold";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	// Each test with a mode flag sizes args to three to hold it; a two-element array here
    	// would throw ArrayIndexOutOfBoundsException before MMTx.run is called.
    	args[2] = "-I";
    	try {
    		MMTx.run(args);
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		fail("TR109 MMTx.run threw an exception: " + e.getMessage());
    	}
    	try {
    		fileDiff.diffFile(goldStandardFile, generatedFile);
    		Vector v = fileDiff.getHunk();
    		if (v == null) {
    			testPassed = true;
    		} else {
    			if ((v.size() == 2) || (v.size() == 0)) {
        			testPassed = true;
    			} else {
    				for (Enumeration e = v.elements(); e.hasMoreElements();) {
    					Hunk hunk = (Hunk)e.nextElement();
    					System.out.print(hunk.convert());
    					testPassed = false;
    				}
     			}
    		}
    		if (testPassed == false) { 
    			new VDiff_2(goldStandardFile, generatedFile);
    		}
    	} catch (Exception e) {
    		testPassed = false;
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR109 MMTx has a different ordering of the candidates than MetaMap",
    			   testPassed);
   	    System.out.println("<===================== TR109 - ------------------------------------------------------------ =====================>");
    }

    /**
     * Runs tr111.txt with -I and accepts zero or three hunks against tr111.gold, one more than the
     * two-hunk tests.
     */
    public void testTR111() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR111 - MMTx gets an out of memory error on the phrase 'D' =====================>");
    	String[] args = new String[3];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr111.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr111.mmtx";
    	String goldStandardFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr111.gold";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	args[2] = "-I";
    	try {
    		MMTx.run(args);
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		fail("TR111 MMTx.run threw an exception: " + e.getMessage());
    	}
    	try {
    		fileDiff.diffFile(goldStandardFile, generatedFile);
    		Vector v = fileDiff.getHunk();
    		if (v == null) {
    			testPassed = true;
    		} else {
    			// For example, three hunks pass and two hunks fail here, the reverse of the
    			// two-hunk rule in testTR109.
    			if ((v.size() == 3) || (v.size() == 0)) {
        			testPassed = true;
    			} else {
    				for (Enumeration e = v.elements(); e.hasMoreElements();) {
    					Hunk hunk = (Hunk)e.nextElement();
    					System.out.print(hunk.convert());
    					testPassed = false;
    				}
     			}
    		}
    		if (testPassed == false) { 
    			new VDiff_2(goldStandardFile, generatedFile);
    		}
    	} catch (Exception e) {
    		testPassed = false;
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR111 MMTx gets and out of memory error on the phrase 'D'",
    			   testPassed);
   	    System.out.println("<===================== TR111 - -------------------------------------------------- =====================>");
    }

    /**
     * Uses the same -I run and zero-or-two-hunk tolerance as testTR109, on tr150.txt, but a
     * failing comparison first prints how many hunks were found.
     */
    public void testTR150() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR150 - extensive attropy causes mmtx to crash with out of bounds exception =====================>");
    	String[] args = new String[3];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr150.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr150.mmtx";
    	String goldStandardFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr150.gold";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	args[2] = "-I";
    	try {
    		MMTx.run(args);
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		fail("TR150 MMTx.run threw an exception: " + e.getMessage());
    	}
    	try {
    		fileDiff.diffFile(goldStandardFile, generatedFile);
    		Vector v = fileDiff.getHunk();
    		if (v == null) {
    			testPassed = true;
    		} else {
    			if ((v.size() == 2) || (v.size() == 0)) {
        			testPassed = true;
    			} else {
        		    // The count is printed only on the failure path, ahead of the hunks
        		    // themselves.
        		    System.out.println("The number of differences = " + v.size());
    				for (Enumeration e = v.elements(); e.hasMoreElements();) {
    					Hunk hunk = (Hunk)e.nextElement();
    					System.out.print(hunk.convert());
    					testPassed = false;
    				}
     			}
    		}
    		if (testPassed == false) { 
    			new VDiff_2(goldStandardFile, generatedFile);
    		}
    	} catch (Exception e) {
    		testPassed = false;
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR150 Extensive attropy causes mmtx to crash with out of bounds exception",
    			   testPassed);
   	    System.out.println("<===================== TR150 - ------------------------------------------------------------------- =====================>");
    }
    
    /**
     * Runs tr151.txt with -I and is stricter than the tests above: only a null hunk list or zero
     * hunks pass.
     */
    public void testTR151() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR151 - MMTx used to map 'not stated' to hordeolum =====================>");
    	String[] args = new String[3];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr151.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr151.mmtx";
    	String goldStandardFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr151.gold";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	args[2] = "-I";
    	try {
    		MMTx.run(args);
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		fail("TR151 MMTx.run threw an exception: " + e.getMessage());
    	}
    	try {
    		fileDiff.diffFile(goldStandardFile, generatedFile);
    		Vector v = fileDiff.getHunk();
    		if (v == null) {
    			testPassed = true;
    		} else {
    			// No hunk count is tolerated from here on; a single differing region, for example
    			// v.size() == 1, prints its count and hunk and fails the test.
    			if ((v.size() == 0)) {
        			testPassed = true;
    			} else {
        		    System.out.println("The number of differences = " + v.size());
    				for (Enumeration e = v.elements(); e.hasMoreElements();) {
    					Hunk hunk = (Hunk)e.nextElement();
    					System.out.print(hunk.convert());
    					testPassed = false;
    				}
     			}
    		}
    		if (testPassed == false) { 
    			new VDiff_2(goldStandardFile, generatedFile);
    		}
    	} catch (Exception e) {
    		testPassed = false;
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR151 MMTx used to map 'not stated to hordeolum",
    			   testPassed);
   	    System.out.println("<===================== TR151 - ------------------------------------------------------------------- =====================>");
    }

    /**
     * Runs tr152.txt with -I and requires an exact match with tr152.gold: zero hunks or a null
     * list.
     */
    public void testTR152() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR152 - Problem with 'left medial rectus' =====================>");
    	String[] args = new String[3];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr152.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr152.mmtx";
    	String goldStandardFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr152.gold";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	args[2] = "-I";
    	try {
    		MMTx.run(args);
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		fail("TR152 MMTx.run threw an exception: " + e.getMessage());
    	}
    	try {
    		fileDiff.diffFile(goldStandardFile, generatedFile);
    		Vector v = fileDiff.getHunk();
    		if (v == null) {
    			testPassed = true;
    		} else {
    			if ((v.size() == 0)) {
        			testPassed = true;
    			} else {
        		    System.out.println("The number of differences = " + v.size());
    				for (Enumeration e = v.elements(); e.hasMoreElements();) {
    					Hunk hunk = (Hunk)e.nextElement();
    					System.out.print(hunk.convert());
    					testPassed = false;
    				}
     			}
    		}
    		if (testPassed == false) { 
    			new VDiff_2(goldStandardFile, generatedFile);
    		}
    	} catch (Exception e) {
    		testPassed = false;
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR152 Problem with left medial rectus",
    			   testPassed);
   	    System.out.println("<===================== TR152 - ------------------------------------------------------------------- =====================>");
    }

    /**
     * Runs tr169.txt with -I and requires an exact match with tr169.gold.
     */
    public void testTR169() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR169 - Problem with (biopsy A, B) =====================>");
    	String[] args = new String[3];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr169.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr169.mmtx";
    	String goldStandardFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr169.gold";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	args[2] = "-I";
    	try {
    		MMTx.run(args);
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		fail("TR169 MMTx.run threw an exception: " + e.getMessage());
    	}
    	try {
    		fileDiff.diffFile(goldStandardFile, generatedFile);
    		Vector v = fileDiff.getHunk();
    		if (v == null) {
    			testPassed = true;
    		} else {
    			if ((v.size() == 0)) {
        			testPassed = true;
    			} else {
        		    System.out.println("The number of differences = " + v.size());
    				for (Enumeration e = v.elements(); e.hasMoreElements();) {
    					Hunk hunk = (Hunk)e.nextElement();
    					System.out.print(hunk.convert());
    					testPassed = false;
    				}
     			}
    		}
    		if (testPassed == false) { 
    			new VDiff_2(goldStandardFile, generatedFile);
    		}
    	} catch (Exception e) {
    		testPassed = false;
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR169 Problem with (biopsy A, B)",
    			   testPassed);
   	    System.out.println("<===================== TR169 - ------------------------------------------------------------------- =====================>");
    }
    
    /**
     * Runs tr118.txt with -z in place of -I and requires zero hunks against tr118.gold.
     */
    public void testTR118() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR118 - Problem with dropping prepositions during term processing =====================>");
    	String[] args = new String[3];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr118.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr118.mmtx";
    	String goldStandardFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr118.gold";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	// The third slot carries -z here and in testTR123, while the other three-argument
    	// comparison tests put -I in it.
    	args[2] = "-z";
    	try {
    		MMTx.run(args);
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		fail("TR118 MMTx.run threw an exception: " + e.getMessage());
    	}
    	try {
    		fileDiff.diffFile(goldStandardFile, generatedFile);
    		Vector v = fileDiff.getHunk();
    		if (v == null) {
    			testPassed = true;
    		} else {
    			if ((v.size() == 0)) {
        			testPassed = true;
    			} else {
        		    System.out.println("The number of differences = " + v.size());
    				for (Enumeration e = v.elements(); e.hasMoreElements();) {
    					Hunk hunk = (Hunk)e.nextElement();
    					System.out.print(hunk.convert());
    					testPassed = false;
    				}
     			}
    		}
    		if (testPassed == false) { 
    			new VDiff_2(goldStandardFile, generatedFile);
    		}
    	} catch (Exception e) {
    		testPassed = false;
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR118 Problem with dropping prepositions during term processing",
    			   testPassed);
   	    System.out.println("<===================== TR118 - ------------------------------------------------------------------- =====================>");
    }

    /**
     * Runs tr123.txt with -z and requires an exact match with tr123.gold, the same shape as
     * testTR118.
     */
    public void testTR123() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR123 - Problem with uninversion during term processing =====================>");
    	String[] args = new String[3];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr123.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr123.mmtx";
    	String goldStandardFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr123.gold";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	args[2] = "-z";
    	try {
    		MMTx.run(args);
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		fail("TR123 MMTx.run threw an exception: " + e.getMessage());
    	}
    	try {
    		fileDiff.diffFile(goldStandardFile, generatedFile);
    		Vector v = fileDiff.getHunk();
    		if (v == null) {
    			testPassed = true;
    		} else {
    			if ((v.size() == 0)) {
        			testPassed = true;
    			} else {
        		    System.out.println("The number of differences = " + v.size());
    				for (Enumeration e = v.elements(); e.hasMoreElements();) {
    					Hunk hunk = (Hunk)e.nextElement();
    					System.out.print(hunk.convert());
    					testPassed = false;
    				}
     			}
    		}
    		if (testPassed == false) { 
    			new VDiff_2(goldStandardFile, generatedFile);
    		}
    	} catch (Exception e) {
    		testPassed = false;
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR123 Problem with uninversion during term processing",
    			   testPassed);
   	    System.out.println("<===================== TR123 - ------------------------------------------------------------------- =====================>");
    }
    
    /**
     * Runs tr101.txt with -I and requires zero hunks against tr101.gold.
     */
    public void testTR101() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR101 - Differences with two letter terms =====================>");
    	String[] args = new String[3];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr101.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr101.mmtx";
    	String goldStandardFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr101.gold";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	args[2] = "-I";
    	try {
    		MMTx.run(args);
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		fail("TR101 MMTx.run threw an exception: " + e.getMessage());
    	}
    	try {
    		fileDiff.diffFile(goldStandardFile, generatedFile);
    		Vector v = fileDiff.getHunk();
    		if (v == null) {
    			testPassed = true;
    		} else {
    			if ((v.size() == 0)) {
        			testPassed = true;
    			} else {
        		    System.out.println("The number of differences = " + v.size());
    				for (Enumeration e = v.elements(); e.hasMoreElements();) {
    					Hunk hunk = (Hunk)e.nextElement();
    					System.out.print(hunk.convert());
    					testPassed = false;
    				}
     			}
    		}
    		if (testPassed == false) { 
    			new VDiff_2(goldStandardFile, generatedFile);
    		}
    	} catch (Exception e) {
    		testPassed = false;
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR101 Differences with two letter words",
    			   testPassed);
   	    System.out.println("<===================== TR101 - ------------------------------------------------------------------- =====================>");
    }
    
    /**
     * Runs tr69.txt with -I and requires zero hunks against tr69.gold.
     */
    public void testTR69() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR69 - EC 1.2.34 was getting displayed as EC 1.2 3.4 =====================>");
    	String[] args = new String[3];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr69.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr69.mmtx";
    	String goldStandardFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr69.gold";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	args[2] = "-I";
    	try {
    		MMTx.run(args);
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		fail("TR69 MMTx.run threw an exception: " + e.getMessage());
    	}
    	try {
    		fileDiff.diffFile(goldStandardFile, generatedFile);
    		Vector v = fileDiff.getHunk();
    		if (v == null) {
    			testPassed = true;
    		} else {
    			if ((v.size() == 0)) {
        			testPassed = true;
    			} else {
        		    System.out.println("The number of differences = " + v.size());
    				for (Enumeration e = v.elements(); e.hasMoreElements();) {
    					Hunk hunk = (Hunk)e.nextElement();
    					System.out.print(hunk.convert());
    					testPassed = false;
    				}
     			}
    		}
    		if (testPassed == false) { 
    			new VDiff_2(goldStandardFile, generatedFile);
    		}
    	} catch (Exception e) {
    		testPassed = false;
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR69 - EC 1.2.34 was getting displayed as EC 1.2 3.4",
    			   testPassed);
   	    System.out.println("<===================== TR69 - ------------------------------------------------------------------- =====================>");
    }
    
    /**
     * Runs tr128.txt with -I; the run must return and the output must match tr128.gold with zero
     * hunks.
     */
    public void testTR128() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR128 - MMTx Dr. causes outOfMem error =====================>");
    	String[] args = new String[3];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr128.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr128.mmtx";
    	String goldStandardFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr128.gold";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	args[2] = "-I";
    	try {
    		MMTx.run(args);
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		fail("TR128 MMTx.run threw an exception: " + e.getMessage());
    	}
    	try {
    		fileDiff.diffFile(goldStandardFile, generatedFile);
    		Vector v = fileDiff.getHunk();
    		if (v == null) {
    			testPassed = true;
    		} else {
    			if ((v.size() == 0)) {
        			testPassed = true;
    			} else {
        		    System.out.println("The number of differences = " + v.size());
    				for (Enumeration e = v.elements(); e.hasMoreElements();) {
    					Hunk hunk = (Hunk)e.nextElement();
    					System.out.print(hunk.convert());
    					testPassed = false;
    				}
     			}
    		}
    		if (testPassed == false) { 
    			new VDiff_2(goldStandardFile, generatedFile);
    		}
    	} catch (Exception e) {
    		testPassed = false;
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR128 Dr. causes outOfMem error",
    			   testPassed);
   	    System.out.println("<===================== TR128 - ------------------------------------------------------------------- =====================>");
    }
    
    /**
     * Runs tr189.txt with -I and requires zero hunks against tr189.gold.
     */
    public void testTR189() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR189 - Dropped Ambiguous Concepts =====================>");
    	String[] args = new String[3];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr189.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr189.mmtx";
    	String goldStandardFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr189.gold";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	args[2] = "-I";
    	try {
    		MMTx.run(args);
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		fail("TR189 MMTx.run threw an exception: " + e.getMessage());
    	}
    	try {
    		fileDiff.diffFile(goldStandardFile, generatedFile);
    		Vector v = fileDiff.getHunk();
    		if (v == null) {
    			testPassed = true;
    		} else {
    			if ((v.size() == 0)) {
        			testPassed = true;
    			} else {
        		    System.out.println("The number of differences = " + v.size());
    				for (Enumeration e = v.elements(); e.hasMoreElements();) {
    					Hunk hunk = (Hunk)e.nextElement();
    					System.out.print(hunk.convert());
    					testPassed = false;
    				}
     			}
    		}
    		if (testPassed == false) { 
    			new VDiff_2(goldStandardFile, generatedFile);
    		}
    	} catch (Exception e) {
    		testPassed = false;
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR189 Dropped Ambiguous Concepts",
    			   testPassed);
   	    System.out.println("<===================== TR189 - ------------------------------------------------------------------- =====================>");
    }
    
    /**
     * Runs tr200.txt with -I and requires zero hunks against tr200.gold.
     */
    public void testTR200() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR200 - single word exact matches =====================>");
    	String[] args = new String[3];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr200.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr200.mmtx";
    	String goldStandardFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr200.gold";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	args[2] = "-I";
    	try {
    		MMTx.run(args);
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		fail("TR200 MMTx.run threw an exception: " + e.getMessage());
    	}
    	try {
    		fileDiff.diffFile(goldStandardFile, generatedFile);
    		Vector v = fileDiff.getHunk();
    		if (v == null) {
    			testPassed = true;
    		} else {
    			if ((v.size() == 0)) {
        			testPassed = true;
    			} else {
        		    System.out.println("The number of differences = " + v.size());
    				for (Enumeration e = v.elements(); e.hasMoreElements();) {
    					Hunk hunk = (Hunk)e.nextElement();
    					System.out.print(hunk.convert());
    					testPassed = false;
    				}
     			}
    		}
    		if (testPassed == false) { 
    			new VDiff_2(goldStandardFile, generatedFile);
    		}
    	} catch (Exception e) {
    		testPassed = false;
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR200 single word exact matches",
    			   testPassed);
   	    System.out.println("<===================== TR200 - ------------------------------------------------------------------- =====================>");
    }

    /**
     * Passes when MMTx.run on tr192.txt with --quick_composite_phrases returns without an
     * Exception; the output file is written but not compared.
     */
    public void testTR192() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR192 - composite phrase test =====================>");
    	String[] args = new String[3];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr192.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr192.mmtx";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	args[2] = "--quick_composite_phrases";
    	try {
    		MMTx.run(args);
    		testPassed = true;
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR192 composite phrase test",
    			   testPassed);
   	    System.out.println("<===================== TR192 - ---------------------------------------------------------------- =====================>");
    }

    /**
     * An exception-only check on tr202.txt with just the input and output options.
     */
    public void testTR202() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR202 - x's causes a problem =====================>");
    	String[] args = new String[2];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr202.txt";
    	String generatedFile = buildBaseline + U.FS + "testSuite" + U.FS + "results" + U.FS + "tr202.mmtx";
    	args[0] = "--fileName=" + testDataFile;
    	args[1] = "--outputFileName=" + generatedFile;
    	try {
    		MMTx.run(args);
    		testPassed = true;
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR202 x's causes a problem ",
    			   testPassed);
   	    System.out.println("<===================== TR202 - ---------------------------------------------------------------- =====================>");
    }
    
    /**
     * Gives MMTx.run only --fileName, with no --outputFileName, and passes if it returns without
     * an Exception; no output is read back.
     */
    public void testTR117() {
    	boolean testPassed = false;
    	System.out.println("<===================== TR117 - MMTx crashes when given a null string =====================>");
    	String[] args = new String[1];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr117.txt";
    	args[0] = "--fileName=" + testDataFile;
    	try {
    		MMTx.run(args);
    		testPassed = true;
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		testPassed = false;
    	}
    	assertTrue("TR117 MMTx crashes when fed a null",
    			   testPassed);
   	    System.out.println("<===================== TR117 - ------------------------------------------------------------------- =====================>");
    }

    /**
     * testPassed is set true and never changed, so this test passes whether or not GlobalBehavior
     * throws; its value lies in the message printed to standard error.
     */
    public void testTR98() {
    	boolean testPassed = true;
    	System.out.println("<===================== TR98 - Give a better message when MMTx cannot find the config file =====================>");
    	try {
    		// Constructs GlobalBehavior with the registry name mmtxRegistry.cfg.old and a null
    		// last argument. Only Exception is caught, so an Error would still end the test.
    		new GlobalBehavior("MMTx", "mmtxRegistry.cfg.old", "mmtx.cfg", null);
    	} catch (Exception e) {
    		System.err.println("We are expecting to have this fail - we want to see this error message ....");
    		System.err.println(e.getMessage());
    	}
    	assertTrue("TR98 Give a better message when MMTx cannot find the config file",
    			   testPassed);
   	    System.out.println("<===================== TR98 - ------------------------------------------------------------------- =====================>");
    }
    
    /**
     * Spells the options as --filename and --ksyear, all lower case, unlike the --fileName used
     * elsewhere, and passes if MMTx.run accepts them without an Exception.
     */
    public void testTR119() {
    	boolean testPassed = true;
    	System.out.println("<===================== TR119 - Make the long name options case insensitive =====================>");
    	String[] args = new String[2];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr119.txt";
    	args[0] = "--filename=" + testDataFile;
    	args[1] = "--ksyear=test";
    	try {
    		MMTx.run(args);
    		testPassed = true;
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		testPassed = false;
    	}
    	assertTrue("TR119 Make the long name options case insensitive",
    			   testPassed);
   	    System.out.println("<===================== TR119 - ------------------------------------------------------------------- =====================>");
    }
    
    /**
     * Runs tr80.txt with --term_processing after turning on three Debug flags, and passes if no
     * Exception escapes MMTx.run.
     */
    public void testTR80() {
    	boolean testPassed = true;
    	System.out.println("<===================== TR80 - Term files and Interactive files =====================>");
    	String[] args = new String[2];
    	String testDataFile = buildBaseline + U.FS + "testSuite" + U.FS + "data" + U.FS + "tr80.txt";
    	args[0] = "--filename=" + testDataFile;
    	args[1] = "--term_processing";
    	// These flags are set through the static Debug class; tearDown does not clear them, and
    	// nothing else in this class turns them off again.
    	Debug.setFlag(12930, true);
    	Debug.setFlag(12931, true);
    	Debug.setFlag(12981, true);
    	try {
    		MMTx.run(args);
    		testPassed = true;
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		testPassed = false;
    	}
    	assertTrue("TR80 Term files and Interactive files",
    			   testPassed);
   	    System.out.println("<===================== TR80 - ------------------------------------------------------------------- =====================>");
    }
    
    /**
     * Runs the lvg script from the baseline's bin directory with --help and passes if U.run
     * returns without an Exception; its returned value is printed.
     */
    public void testTR122() {
    	boolean testPassed = true;
    	System.out.println("<===================== TR122 - The Lvg scripts not installed during MMTx Installation =====================>");
    	String runScript = null;
		// The script name follows the platform, lvg.bat on Windows and lvg.sh otherwise, with
		// --help appended to the same command string.
		if (U.isWindows()) {
			runScript = buildBaseline + U.FS + "bin" + U.FS + "lvg.bat --help";
		} else {
			runScript = buildBaseline + U.FS + "bin" + U.FS + "lvg.sh --help";
		}
		try {
			System.out.println(U.run(runScript));
			testPassed = true;
    	} catch (Exception e) {
    		e.printStackTrace();
    		System.err.println(e.getMessage());
    		testPassed = false;
    	}
    	assertTrue("TR122 The Lvg scripts not installed during MMTx Installation",
    			   testPassed);
   	    System.out.println("<===================== TR122 - ------------------------------------------------------------------- =====================>");
    }
     
    // 
    // Called before running each test
    // 
    protected void setUp() {
		// dfname comes before denter here and in every traced method, and each denter tag is
		// matched by a dexit with the same tag.
		Debug.dfname("setUp");
		Debug.denter(DT17174);
    	try {
			unitTestProperties = new Properties();
			// The file is looked up as a resource through the class loader U.getClassLoader
			// returns for this class. If it is missing, getResourceAsStream returns null and
			// Properties.load throws a NullPointerException. The catch below only logs that,
			// leaving buildBaseline null and fileDiff unset.
			unitTestProperties.load(U.getClassLoader(this.getClass()).getResourceAsStream("unitTest.properties"));
    		// build.baseline.path must name the directory that holds testSuite and bin; a missing
    		// key makes getProperty return null.
    		buildBaseline = unitTestProperties.getProperty("build.baseline.path");
    		// Created last, so it exists only when the properties loaded without an exception.
    		fileDiff = new diff();
    	} catch (Exception e) {
			System.err.println("Not able to retrieve the unitTest.properties file");
    		e.printStackTrace();
			System.err.println(e.getMessage());
    	}
		Debug.dexit(DT17174);
    }
    
    // 
    // Called after running each test
    // 
    protected void tearDown() {
		// Only records trace entry and exit; no per-test state is released or reset.
		Debug.dfname("tearDown");
		Debug.denter(DT17176);
		Debug.dexit(DT17176);
    }
    
    /**
     * Prints five attribution texts, then hands the whole class to a JUnit runner chosen by the
     * first argument.
     */
    public static final void main(String[] argv) {
		int exitCode = 0;
		Debug.dfname("main");
		Debug.denter(DT17170);
		// The attribution files are printed through Attributions in this fixed order before any
		// test starts.
		Attributions.displayToStdOut("mm.mysql.txt");
		Attributions.displayToStdOut("regex.txt");
		Attributions.displayToStdOut("jdbm.txt");
		Attributions.displayToStdOut("junit.txt");
		Attributions.displayToStdOut("jlibdiff.txt");
    	//
    	// Either --swing or --textui
    	//
    	if ((argv != null) && (argv.length > 0)) {
			// --swing matches in any letter case, e.g. --SWING; any other first argument, --textui
			// included, selects the text runner.
			if (argv[0].equalsIgnoreCase("--swing")) {
				//
				// Swing Test Runner
				//
				TestRunner.run(MMTxTRTestCases.class);
			} else {
				//
				// Text Test Runner
				//
				junit.textui.TestRunner.run(MMTxTRTestCases.class);
			}
    	} else {
    		//
			// Text Test Runner
			//
			junit.textui.TestRunner.run(MMTxTRTestCases.class);
    	}
		// Closes the DT17170 trace opened at the start of main once the runner call returns.
		Debug.dexit(DT17170);
    }

	/**
	 * Looks up a help resource through the system class loader and passes it to Use.usage; when
	 * the resource is not found, nothing is printed.
	 */
	private static final void _usage() {
		Debug.dfname("_usage");
		Debug.denter(DT17172);
		String aFile = "gov/nih/nlm/nls/testcases/MMTxTRTestCases.hlp";
		ClassLoader.getSystemClassLoader();
		// getSystemResourceAsStream returns null for a missing resource, and the check below
		// handles that by skipping the usage call.
		InputStream is = ClassLoader.getSystemResourceAsStream(aFile);
		if (is != null) {
			Use.usage(is);
		}
		Debug.dexit(DT17172);
	}

}
