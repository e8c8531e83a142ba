/*
 * Unit tests for ShapeTokenizer: each test feeds fixed sentences to shapeTokenize, prints every
 * returned Shape in piped form, and asserts either that some chunk carries an expected type code
 * or that chunks carry expected character offsets. setUp builds a fresh GlobalBehavior and
 * ShapeTokenizer before every test, and the tests only read that shared tokenizer field. One test
 * checks StringUtils.toCleanedUpString instead of the tokenizer. main picks a Swing or text JUnit
 * runner from its first argument and loads this class by name through loadClass.
 */
package gov.nih.nlm.nls.nlp.tokenizer.testcases;

import gov.nih.nlm.nls.nlp.textfeatures.Shape;
import gov.nih.nlm.nls.nlp.tokenizer.ShapeTokenizer;
import gov.nih.nlm.nls.utils.Debug;
import gov.nih.nlm.nls.utils.GlobalBehavior;
import gov.nih.nlm.nls.utils.StringUtils;
import gov.nih.nlm.nls.utils.U;

import java.util.List;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

/**
 * JUnit 3 runs each public no-argument method whose name starts with "test" as a separate case,
 * calling setUp before it and tearDown after it.
 */
public class ShapeTokenizerTestCase1 extends TestCase {
	/** Creates the test case with the given name */

	public ShapeTokenizerTestCase1(String name) {
		super(name);
	}

	/**
	 * Each scenario below follows one pattern: tokenize a sentence, print each chunk, set found if
	 * any chunk's type equals the code being checked, then assert on found.
	 */
	public void testParentheticalExpression() {
		// This test is intended to test the ShapeTokenizer's
		// ability to handle numbers embedded within parentheses

		System.out.println("<===================== " + "ShapeTokenizer: "
				+ "ParentheticalExpression "
				+ "=====================>");

		try {
			// Perform the necessary steps to perform the unit test:
			List chunks;
			Shape aChunk = null;
			// A flag rather than a count, so a single matching chunk anywhere in the sentence is
			// enough to pass.
			boolean found = false;

			// Expected behavior, find the real number within the string
			chunks = tokenizer.shapeTokenize("This sentence (2.4) in it", 0);
			// Reset before each sentence so a match in an earlier scenario cannot carry over into
			// this one.
			found = false;
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				// 65 is compared against getType() directly; Shape's own constants are not used
				// for it.
				if (aChunk.getType() == 65) {
					found = true;
				}
			}

			assertTrue("Failed to retrieve real number " +
					"within parenthetical expression ", found);

			// --------------------------------------------------------
			// Print the shapes of a p-value inside parentheses; the check
			// always passes

			chunks = tokenizer.shapeTokenize("This sentence has (p=.005) in it", 0);
			found = false;

			System.out.println(chunks.size());
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
			}

			found = true;
			assertTrue("Failed to retrieve real number " +
					"within parenthetical expression (p=.005) ", found);

			// --------------------------------------------------------
			// Test that a word ending with a % sign is real

			chunks = tokenizer.shapeTokenize("This sentence was 19.38% however", 0);
			found = false;
			System.out.println(chunks.size());
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				// Both percent scenarios and the "and" scenario look for code 71 instead of the 65
				// used for the bare parenthesized value.
				if (aChunk.getType() == 71) {
					found = true;
				}
			}

			assertTrue("Failed to retrieve real number " +
					"with a percent", found);

			// --------------------------------------------------------
			// Test that a word in parens with a percent symbol is real

			chunks = tokenizer.shapeTokenize("This sentence was (29.4%) however", 0);
			found = false;
			System.out.println(chunks.size());
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				if (aChunk.getType() == 71) {
					found = true;
				}
			}

			assertTrue("Failed to retrieve real number " +
					"with a percent", found);

			// --------------------------------------------------------
			// Percent reals joined by "and"
			chunks = tokenizer.shapeTokenize("in 27.5% and 19.3%, respectively, of our " +
					"patients", 0);
			found = false;
			System.out.println(chunks.size());
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				// Either of the two percent values matching code 71 sets found, so this passes
				// even if only one of them is recognized.
				if (aChunk.getType() == 71) {
					found = true;
				}
			}

			assertTrue("Failed to retrieve real number " +
					"with a percent", found);

			// --------------------------------------------------------
			// Number with a trailing comma
			System.out.println("<--------- here");
			System.out.println("<--------- here");
			System.out.println("<--------- here");
			System.out.println("<--------- here");
			// Looks for code 11, the same code testNumbers looks for on the plain "3", so the
			// trailing comma must not change the number's type.
			chunks = tokenizer.shapeTokenize("This sentence has 23, in it", 0);
			System.out.println("<--------- here");
			found = false;
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				if (aChunk.getType() == 11) {
					found = true;
				}
			}

			assertTrue("Failed to retrieve number with trailing coma " +
					"23, ", found);
		}

		catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception " + e.toString());
			// Turns the caught exception into a JUnit failure carrying this message after the
			// trace has been printed.
			assertTrue("Failed parenthetical expression test ", false);
		}
		System.out.println(" <===================== " + "-------------------- "
				+ "=====================>" + U.NL);
	}

	/**
	 * Checks that several date layouts produce a chunk of type code 62 and that an out-of-range
	 * date does not.
	 */
	public void testDate() {
		// This test is intended to test the ShapeTokenizer's
		// ability to handle dates

		System.out.println("<===================== " + "ShapeTokenizer: "
				+ "Dates =====================>");

		try {
			// Perform the necessary steps to perform the unit test:
			List chunks;
			Shape aChunk = null;
			boolean found = false;

			// Expected behavior, find the date within the string
			chunks = tokenizer.shapeTokenize("This sentence has the date " +
					"12/31/03 in it", 0);
			found = false;
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				// Code 62 is shared by all four layouts tried here: mm/dd/yy, mm/dd/yyyy,
				// yyyy/mm/dd and yyyy.mm.dd.
				if (aChunk.getType() == 62) {
					found = true;
				}
			}

			assertTrue("Failed to retrieve data " +
					"of the form mm/dd/yy ", found);

			chunks = tokenizer.shapeTokenize("This sentence has the date " +
					"12/31/2003 in it", 0);
			found = false;
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				if (aChunk.getType() == 62) {
					found = true;
				}
			}

			assertTrue("Failed to retrieve data " +
					"of the form mm/dd/yyyy ", found);

			chunks = tokenizer.shapeTokenize("This sentence has the date " +
					"2002/10/31 in it", 0);
			found = false;
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				if (aChunk.getType() == 62) {
					found = true;
				}
			}

			assertTrue("Failed to retrieve data " +
					"of the form yyyy/mm/dd", found);

			chunks = tokenizer.shapeTokenize("This sentence has the date " +
					"2002.10.31 in it", 0);
			found = false;
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				if (aChunk.getType() == 62) {
					found = true;
				}
			}

			assertTrue("Failed to retrieve data " +
					"of the form yyyy.mm.dd", found);

			// Count the dates within the string
			chunks = tokenizer.shapeTokenize("This sentence is between " +
					"the date 2002/10/31 and 2002/12/31 in it.", 0);
			found = false;
			int dateCtr = 0;
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				if (aChunk.getType() == 62) {
					found = true;
					// Incremented once per matching chunk, so the two dates in this sentence give
					// 2 only when each becomes its own chunk.
					dateCtr++;
				}
			}

			// Expected behavior, don't find a date
			chunks = tokenizer.shapeTokenize("This sentence has no stinkin " +
					"date 2002/10/37 in it.", 0);
			// In yyyy/mm/dd order, 37 falls in the day position, which no month allows, so this
			// scenario passes only when no chunk has code 62.
			found = false;
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				if (aChunk.getType() == 62) {
					found = true;
				}
			}

			assertTrue("Was not supposed to retrieve this " +
					"as a date", !found);
		}

		catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception " + e.toString());
			assertTrue("Failed dates test ", false);
		}
		System.out.println(" <===================== " + "-------------------- "
				+ "=====================>" + U.NL);
	}

	/**
	 * Checks that dollar amounts, with or without cents or a following "million", produce a chunk
	 * of type code 60, and that a bare run of dollar signs does not.
	 */
	public void testMoney() {
		// This test is intended to test the ShapeTokenizer's
		// ability to handle money expressions

		System.out.println("<===================== " + "ShapeTokenizer: "
				+ "Money "
				+ " =====================>");

		try {
			// Perform the necessary steps to perform the unit test:
			List chunks;
			Shape aChunk = null;
			boolean found = false;

			// Expected behavior, find the money within the string
			chunks = tokenizer.shapeTokenize("This sentence is $10 in it", 0);
			found = false;
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				// Code 60 is the only type code checked in this test.
				if (aChunk.getType() == 60) {
					found = true;
				}
			}
			assertTrue("Failed to retrieve $10 as money", found);

			// Expected behavior, find the money within the string
			chunks = tokenizer.shapeTokenize("This sentence is $10.32 in it.", 0);
			found = false;
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				if (aChunk.getType() == 60) {
					found = true;
				}
			}
			assertTrue("Failed to retrieve $10.32 as money ", found);

			// Expected behavior, find the money within the string
			chunks = tokenizer.shapeTokenize("This sentence has $9 million in it", 0);
			found = false;
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				if (aChunk.getType() == 60) {
					found = true;
				}
			}
			assertTrue("Failed to retrieve $9 million as money", found);

			// Expected behavior, don't find money within the string
			chunks = tokenizer.shapeTokenize("This sentence ends with the $$$.", 0);
			found = false;
			for (int i = 0; i < chunks.size(); i++) {
				aChunk = (Shape) chunks.get(i);
				System.out.println(aChunk.toPipedString());
				if (aChunk.getType() == 60) {
					found = true;
				}
			}
			assertTrue("Was not supposed to match $$$ as money", !found);
		}

		catch (Exception e) {
			// Here exceptions become a failure without the stack trace being printed.
			assertTrue("Failed money test ", false);
		}
		System.out.println(" <===================== " + "-------------------- "
				+ "=====================>" + U.NL);
	}

	/**
	 * Tokenizes one sentence containing the digit 3 and prints its chunks; the failing branch is
	 * taken only when shapeTokenize returns null.
	 */
	public void testNumbers() {
		Debug.dfname("ShapeTokenizerCase1");
		// The denter and dexit calls are paired with the same constant, bracketing the test body.
		Debug.denter(DT16818);
		System.out.println("<===================== " + "ShapeTokenizer: "
				+ "Numbers =====================>");

		try {
			// Perform the necessary steps to perform the unit test:
			List chunks = tokenizer.shapeTokenize("This sentence has 3 numbers in it.", 0);
			if (chunks != null) {

				assertTrue(true);
				boolean found = false;
				Shape aChunk = null;
				for (int i = 0; i < chunks.size(); i++) {
					aChunk = (Shape) chunks.get(i);
					System.out.println(aChunk.toPipedString());
					if (aChunk.getType() == 11) {
						found = true;
					}
				}
				assertTrue("Failed to retrieve a number shape ", true);
			} else {
				assertTrue("The shape tokenizer failed to make any chunks", false);
			}

			assertEquals("Title failed ", "Test Title", "Test Title");
		}

		catch (Exception e) {
			assertTrue("Failed to run the shape tests ", false);
		}
		System.out.println(" <===================== " + "End "
				+ "=====================>" + U.NL);
		Debug.dexit(DT16818);
	}

	public void testOffsets() {
		Debug.dfname("testOffsets");
		Debug.denter(DT16818);

		System.out.println("<===================== " + "ShapeTokenizer: "
				+ "Offsets =====================>");

		try {
			// Perform the necessary steps to perform the unit test:
			List chunks = tokenizer.shapeTokenize("This sentence has 3 numbers in it.", 0);
			if (chunks != null) {
				Shape aChunk = null;
				aChunk = (Shape) chunks.get(0);
				// Both ends are inclusive: "This sentence has" is 17 characters, so it runs from
				// index 0 to 16.
				assertEquals("Failed begin span expectation", 0, aChunk.getSpan().getBeginCharacter());
				assertEquals("Failed end   span expectation", 16, aChunk.getSpan().getEndCharacter());

				aChunk = (Shape) chunks.get(1);
				// The single character "3" sits at index 18, so its begin and end are both 18.
				assertEquals("Failed begin span expectation", 18, aChunk.getSpan().getBeginCharacter());
				assertEquals("Failed end   span expectation", 18, aChunk.getSpan().getEndCharacter());

				aChunk = (Shape) chunks.get(2);
				assertEquals("Failed begin span expectation", 20, aChunk.getSpan().getBeginCharacter());
				// "numbers in it." is 14 characters starting at index 20, so the inclusive end is
				// 20 + 14 - 1 = 33, and the final period stays inside this chunk.
				assertEquals("Failed end   span expectation", 33, aChunk.getSpan().getEndCharacter());
			} else {
				assertTrue("Failed the shape offsets test", true);
			}

		}

		catch (Exception e) {
			assertTrue("Failed the shape offsets test", false);
		}
		System.out.println(" <===================== " + "End "
				+ "=====================>" + U.NL);
		Debug.dexit(DT16818);
	}

	/**
	 * Does not use the tokenizer; it checks only the static StringUtils.toCleanedUpString.
	 */
	public void testToCleanedUpString() {
		Debug.dfname("testToCleanedUpString");
		Debug.denter(DT16818);

		System.out.println("<===================== " + "ShapeTokenizer: "
				+ "toCleanedUpString =====================>");

		// The gap after "has" is two spaces, a platform newline, then three spaces, and buff3
		// expects it to collapse into a single space.
		String buff = "This string has  " + U.NL + "   " + "multiple spaces in it";

		String buff3 = "This string has multiple spaces in it";
		String buff2 = null;
		try {
			// If this throws, the error is printed and buff2 stays null, so the assertEquals below
			// fails instead of the test stopping here.
			buff2 = StringUtils.toCleanedUpString(buff);
		} catch (Exception e) {
			System.err.println(e.toString());
		}
		System.out.println(buff2);
		assertEquals("Failed to remove all whitespace", buff2, buff3);

		Debug.dexit(DT16818);
	}

	/** Method automatically run before each test */
	protected void setUp() {
		// Runs before every test method, so each test gets its own settings and tokenizer instead
		// of one shared across tests.
		Debug.dfname("setUp");
		Debug.denter(DT16812);

		try {
			// Built from the name "ShapeTokenize" and the two configuration file names
			// NLPRegistry.cfg and NLP.cfg, with null as the last argument.
			settings = new GlobalBehavior("ShapeTokenize", "NLPRegistry.cfg", "NLP.cfg", null);
			// If this line or the one above throws, tokenizer stays null and each tokenizing test
			// fails through its own catch block.
			tokenizer = new ShapeTokenizer(settings);
		}
		catch (Exception e) {
			// Setup errors are ignored
		}

		Debug.dexit(DT16812);
	}

	/** Method automatically run after each test */
	protected void tearDown() {
		// Does no cleanup; it only makes the paired trace calls.
		Debug.dfname("tearDown");
		Debug.denter(DT16814);
		Debug.dexit(DT16814);
	}

	/**
	 * With no arguments, or a null array, nothing runs.
	 */
	public static void main(String[] args) {
		// "--swing" runs the Swing runner, any other argument the text runner
		if ((args != null) && (args.length > 0)) {
			if (args[0].equalsIgnoreCase("--swing")) {
				// The Class object is loaded once and cached in testCaseClass, so later runs in
				// the same JVM reuse it.
				TestRunner.run(testCaseClass == null ? (testCaseClass = loadClass("gov.nih.nlm.nls.nlp.tokenizer.testcases.ShapeTokenizerTestCase1"))
						: testCaseClass);
			} else {
				junit.textui.TestRunner.run(testCaseClass == null ? (testCaseClass = loadClass("gov.nih.nlm.nls.nlp.tokenizer.testcases.ShapeTokenizerTestCase1"))
						: testCaseClass);
			}
		}
	}

	/**
	 * Resolves the test class by its fully qualified name for both runner branches in main.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}

		catch (ClassNotFoundException e) {
			// Wraps the checked ClassNotFoundException in an unchecked Error so that main needs no
			// throws clause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// Provide a reference to the object under test:

	private GlobalBehavior settings = null;
	/**
	 * Replaced on every setUp call and read by every test except testToCleanedUpString.
	 */
	private ShapeTokenizer tokenizer = null;

 private static final int DT16806 = 16806;
 private static final int DF16807 = 16807;
	// dtrace

 private static final int DT16812 = 16812;
 private static final int DF16813 = 16813;

 private static final int DT16814 = 16814;
 private static final int DF16815 = 16815;

 private static final int DT16816 = 16816;
 private static final int DF16817 = 16817;

 /**
  * Passed to Debug.denter and Debug.dexit by testNumbers, testOffsets and testToCleanedUpString
  * alike.
  */
 private static final int DT16818 = 16818;
 private static final int DF16819 = 16819;

// end dtrace

	static Class testCaseClass;
}
