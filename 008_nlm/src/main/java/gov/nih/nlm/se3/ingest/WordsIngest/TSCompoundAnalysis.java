/*
 * Reads the lexicon XML files named in a comma-separated preference and parses each one with a
 * builder that turns every "variants" element into a group of words. For each word it records
 * flags and a document count from the synonymy free-text area, and it links each word to its
 * groups and each group to its words. When every file has been parsed, the two link meshes are
 * frozen into lookup data and closed. Three reports then go to standard output: groups holding
 * both joined and hyphenated forms, hyphen-only groups whose joined form is unrecorded but occurs
 * in the corpus, and hyphen-only groups whose joined form is recorded but never grouped with the
 * hyphenated form. Word and group indices are append positions, so the parallel stores must grow
 * in step.
 */
package gov.nih.nlm.se3.ingest.WordsIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.CharMapper.CharMapper;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.text.tokenizer.SearchTokenizer;
import gov.nih.nlm.uncommon.text.tokenizer.WordTokenizer;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class TSCompoundAnalysis extends ReportUtils {
	
	static final String kDataDir = Preferences.getString("se3.data.data_dir");
	/**
	 * Paths of the lexicon files; run splits this on commas and parses the files in order.
	 */
	static final String kTSWordFileList = Preferences.getString("se3.words.ts_word_file_list");
	
	// Word flags (which are also used for groups - if any word in the group has a flag)
	public static final int kTokenFlag = 1;
	/**
	 * Bit values that are ORed together; a group's flags are the OR of its members' flags, so a
	 * group bit only says that at least one member has it.
	 */
	public static final int kMultiTokenFlag = 2;
	/**
	 * Set only on a single search token made entirely of the letters a to z.
	 */
	public static final int kCleanWordFlag = 8;
	/**
	 * Set on a multi-token word with letters on both sides of its first hyphen and no other
	 * characters. For example "x-ray" has its hyphen at position 1 and only letters around it;
	 * "x-ray-" fails because the hyphen is checked as a letter.
	 */
	public static final int kCleanHyphenatedWordFlag = 16;
	
	// ===========================================================
	// Globals
	// ===========================================================
	
	// The usual
	static final String kLogName = "TSCompoundAnalysis";
	static final boolean kDebug = false;
	
	// Fields
	private FreeArea mFreeArea = null;
	/**
	 * Maps word text to its index. That index is also the position of the word's entries in
	 * mWordFlags and mWordDocCounts.
	 */
	private ByteDataRAMHashStore mWords = null;
	private IntRAMStore mWordFlags = null;
	private IntRAMStore mWordDocCounts = null;
	/**
	 * Its size gives the index the next group will receive.
	 */
	private IntRAMStore mGroupFlags = null;
	private IntRAMStore mGroupDocCounts = null;
	/**
	 * Filled during parsing. run converts it into mGroupToWords and closes it.
	 */
	private IntMeshStore mGroupToWordsMesh = null;
	private IntMeshStore mWordToGroupsMesh = null;
	private IntDataRAMStore mGroupToWords = null;
	private IntDataRAMStore mWordToGroups = null;

	/**
	 * Looks up the free-text area whose name partially matches "SYNONYMY-FIELDS". Every doc count
	 * below comes from that area, so the search definitions must be available before construction.
	 */
	public TSCompoundAnalysis()
			throws Exception {
		
		// Get search defs
		mFreeArea = SearchDefsStore.getSearchDefs().getFreeAreaForPartialName("SYNONYMY-FIELDS");
		
		// Create containers for words and flags
		mWords = new ByteDataRAMHashStore(65536L, 1048576L);
		mWordFlags = new IntRAMStore(65536L);
		mWordDocCounts = new IntRAMStore(65536L);
		mGroupFlags = new IntRAMStore(65536L);
		mGroupDocCounts = new IntRAMStore(65536L);
		mGroupToWordsMesh = new IntMeshStore(65536L, 65536L, true);
		mWordToGroupsMesh = new IntMeshStore(65536L, 65536L, true);
	}

	/**
	 * Parser for Lexicon
	 */
	public class XMLToWords extends X2OBuilder {
		
		// ===========================================================
		// Globals
		// ===========================================================
		
		/**
		 * For splitting strings into words
		 */
		private SearchTokenizer mSearchTokenizer = null;
		private WordTokenizer mWordTokenizer = null;
				
		// ===========================================================
		// Overall parsing controls
		// ===========================================================

		public XMLToWords() {
			mSearchTokenizer = new SearchTokenizer();
			mWordTokenizer = new WordTokenizer();
		}
		
		/**
		 * Called for each parsed element. A "word" element returns its normalised text, which its
		 * parent "variants" element then reads. A "variants" element builds a group and returns
		 * null.
		 */
		@Override
		public Object buildObject(
				X2OData inX2OData,
				Object inLocalState,
				Locator inLocator)
			throws SAXException {

			// Easier handling
			String theTagName = inX2OData.getTagName();
			
			// Word: Just save it
			if (theTagName.equals("word")) {
				// Characters are mapped and lowercased so that the same word from different files
				// resolves to one hash entry.
				String theWord = CharMapper.mapChars(inX2OData.getText().trim()).toLowerCase();
				
				// We don't handle phrases
				if (theWord.indexOf(' ') >= 0) {
					// Returning null keeps a phrase out of every group. The variant loop also
					// skips null entries.
					return null;
				}
				
				return theWord;
			}
			
			// Variants: Add to current lexes
			if (theTagName.equals("variants")) {
				ArrayList theVariants = inX2OData.getElements("word");
				if (theVariants == null) {
					return null;
				}
				String theId = inX2OData.getAttributeValue("id");
				if (theId.startsWith("X")) {
					return null;
				}
				
				boolean theGroupHasWords = false;
				int theGroupFlags = 0;
				int theMaxDocCount = 0;
				// The group's index is taken before the group is appended. The links made in the
				// loop use this index, and the group is appended at the end only if at least one
				// link was made, so an empty group never uses up an index.
				int theGroupDx = (int) mGroupFlags.getSize();
				int theNVariants = theVariants.size();
				for (int i = 0; i < theNVariants; i++) {
					String theVariant = (String) theVariants.get(i);
					if (theVariant == null) {
						continue;
					}
										
					// See if we've already seen it
					int theWordDx = (int) mWords.getIndex(theVariant);
					
					// If we have, add its flags to the group
					if (theWordDx != -1) {
						// A word seen before is not re-tokenised; its stored flags are merged in,
						// and its stored doc count is read when the maximum is updated.
						theGroupFlags |= mWordFlags.getInt(theWordDx);
					}
					else {
						int theWordFlags = 0;
						int theDocCount = 0;
						
						// Check if it is a single search token
						mSearchTokenizer.reuse(theVariant);
						mSearchTokenizer.nextToken();
						// The variant counts as a single token when the search tokenizer returns
						// one token and has none left.
						boolean theIsToken = !mSearchTokenizer.hasMoreTokens();
						
						// Handle tokens
						if (theIsToken) {
							theWordFlags |= kTokenFlag;
							theGroupFlags |= kTokenFlag;
							
							// Check if clean
							boolean theOK = true;
							// For example "insulin" passes this check, while "b12" is still a
							// token but is not clean.
							for (int j = 0; j < theVariant.length(); j++) {
								char theChar = theVariant.charAt(j);
								if (theChar < 'a' || theChar > 'z') {
									theOK = false;
									break;
								}
							}
							if (theOK) {
								theWordFlags |= kCleanWordFlag;
								theGroupFlags |= kCleanWordFlag;
							}
							// A token missing from the occurrence index leaves the doc count at 0.
							int theTokenDx = FreeOccrStore.getTokenDxForAreaAndToken(mFreeArea, theVariant);
							if (theTokenDx >= 0) {
								theDocCount = FreeOccrStore.getDocCountForAreaAndTokenDx(mFreeArea, theTokenDx);
							}
						}
						
						// Others
						else {
							
							// Check if multi-token
							mWordTokenizer.reuse(theVariant);
							mWordTokenizer.nextToken();
							// Only variants that the search tokenizer splits reach this point;
							// they are kept when the word tokenizer reads them as one token.
							boolean theIsMultiToken = !mWordTokenizer.hasMoreTokens();
							
							// Handle multi-tokens
							if (theIsMultiToken) {
								
								// Check if hyphenated clean
								int thePos = theVariant.indexOf('-');
								// The hyphen must be neither the first nor the last character.
								if (thePos > 0 && thePos < theVariant.length() - 1) {
									boolean theOK = true;
									for (int j = thePos + 1; j < theVariant.length(); j++) {
										char theChar = theVariant.charAt(j);
										if (theChar < 'a' || theChar > 'z') {
											theOK = false;
											break;
										}
									}
									if (theOK) {
										for (int j = 0; j < thePos; j++) {
											char theChar = theVariant.charAt(j);
											if (theChar < 'a' || theChar > 'z') {
												theOK = false;
												break;
											}
										}
									}
									if (theOK) {
										theWordFlags |= kCleanHyphenatedWordFlag;
										theGroupFlags |= kCleanHyphenatedWordFlag;
									}
								}
								
								// Mark it as multi-token
								theWordFlags |= kMultiTokenFlag;
								theGroupFlags |= kMultiTokenFlag;

								// Get doc count
								SearchNode theSearchNode = BuildExpression.makeTermExpression(theVariant, mFreeArea, ExpansionLevels.kNoExpansion);
								theSearchNode = EvaluateExpression.transformExpression(theSearchNode);
								theDocCount = theSearchNode.docSearch(ExprNode.kStandardEvaluation).getDocCount();
							}
							
							// Skip anything that is not a single word
							else {
								// The variant is skipped before it is stored or linked, so it
								// belongs to no group.
								continue;
							}
						}
						
						// Remember word
						theWordDx = (int) mWords.getSize();
						mWords.appendUTF8String(theVariant);
						mWordFlags.appendInt(theWordFlags);
						mWordDocCounts.appendInt(theDocCount);
					}
					
					// Save association
					mWordToGroupsMesh.appendInt(theWordDx, theGroupDx);
					mGroupToWordsMesh.appendInt(theGroupDx, theWordDx);
					theGroupHasWords = true;
					
					// Update max doc count
					theMaxDocCount = Math.max(theMaxDocCount, mWordDocCounts.getInt(theWordDx));
				}
				
				// Only record groups that have words
				if (theGroupHasWords) {
					mGroupFlags.appendInt(theGroupFlags);
					mGroupDocCounts.appendInt(theMaxDocCount);
				}
				
				return null;
			}
			
			// Drop these
			if (theTagName.equals("type")
				|| theTagName.equals("user_types")
				|| theTagName.equals("inflections")
				|| theTagName.equals("lexicon")) {
				return null;
			}
			
			// Any other tag falls back to the base builder.
			return super.buildObject(inX2OData, inLocalState, inLocator);
		}
	}		

	/**
	 * Expects the constructor's empty stores. A word repeated across files keeps the single index
	 * it got the first time it was seen.
	 */
	private void run()
			throws Exception {
		
		// For each word file
		StringTokenizer theTokenizer = new StringTokenizer(kTSWordFileList, ",");
		while (theTokenizer.hasMoreTokens()) {
			String theTSFile = theTokenizer.nextToken();
			
			// Log progress
			EventLog.logInfo(kLogName, "Reading lexicon file:  " + theTSFile);

			// Load the XML
			String theTSXML = TextFileUtils.loadTextFile(theTSFile);

			// Log progress
			EventLog.logInfo(kLogName, "Parsing XML");
			
			// Do the parse
			new X2OParser(new XMLToWords()).xmlToObject(theTSXML);
		}
		
		// Finish bulding mesh
		mWordToGroups = mWordToGroupsMesh.getIntData();
		mGroupToWords = mGroupToWordsMesh.getIntData();
		mWordToGroupsMesh.close();
		mGroupToWordsMesh.close();
		
		// ===========================================================
		// Analyze compounds
		// ===========================================================
		
		// Note: We use count of docs to "weight" the case
		// i.e. we take the most common form in the corpus and use
		// that count as the weight for the group
		// In this way, we can get an idea of how important compounds
		// are in the actual corpus

		// Show header
		System.out.println();
		System.out.println(kDivider);
		System.out.println("# Analysis of Compound words in Lexicon");
		System.out.println("#");
		System.out.println("# Dropped all words with spaces");
		System.out.println("# Dropped all words with ids starting with X");
		System.out.println("# Limited to words consisting only of letters with at most 1 inserted hyphen");
		System.out.println("#");
		System.out.println("# Joined form = \"ab\"");
		System.out.println("# Split form = \"a-b\"");
		System.out.println("# Not considering = \"a b\"");
		System.out.println("#");
		System.out.println("# Count is the number of docs containing the most common form (i.e. max over forms)");
		System.out.println(kDivider);
		System.out.println();

		// ===========================================================
		// Lex Yes
		// ===========================================================
		
		// Show header
		System.out.println();
		System.out.println(kDivider);
		System.out.println("# Lexicon says Yes");
		System.out.println("#   Joined and split form of compound word are in same group in lexicon");
		System.out.println(kDivider);
		System.out.println();
		
		// Look at all groups
		int theNGroups = (int) mGroupFlags.getSize();
		// Prints a group only if it occurs in the corpus and has both a clean member and a clean
		// hyphenated member.
		for (int i = 0; i < theNGroups; i++) {
			int theGroupFlags = mGroupFlags.getInt(i);
			int theGroupDocCount = mGroupDocCounts.getInt(i);
			
			// If we have a compound group
			if (theGroupDocCount > 0 && (theGroupFlags & kCleanWordFlag) != 0 && (theGroupFlags & kCleanHyphenatedWordFlag) != 0) {
				
				// Get the words
				int[] theWordDxs = mGroupToWords.getInts(i);
				String[] theWords = new String[theWordDxs.length];
				for (int j = 0; j < theWordDxs.length; j++) {
					theWords[j] = mWords.getUTF8String(theWordDxs[j]);
				}
				
				// Show it
				System.out.println("Yes:    " + leftPad(theGroupDocCount, 8) + "    " + formatArray(theWords));
			}
		}

		// ===========================================================
		// Lex Maybe
		// ===========================================================
		
		// Show header
		System.out.println();
		System.out.println(kDivider);
		System.out.println("# Lexicon says Maybe");
		System.out.println("#   Split form of compound word exists in lexicon.");
		System.out.println("#   Joined form of compound word not in lexicon, but is in corpus.");
		System.out.println(kDivider);
		System.out.println();
		
		// Look at all groups
		for (int i = 0; i < theNGroups; i++) {
			int theGroupFlags = mGroupFlags.getInt(i);
			
			// If we have a dashed compound group
			if ((theGroupFlags & kCleanWordFlag) == 0 && (theGroupFlags & kCleanHyphenatedWordFlag) != 0) {
				
				// Get the words
				int[] theWordDxs = mGroupToWords.getInts(i);
				String theCleanWord = null;
				String[] theWords = new String[theWordDxs.length];
				for (int j = 0; j < theWordDxs.length; j++) {
					theWords[j] = mWords.getUTF8String(theWordDxs[j]);
					int theWordFlags = mWordFlags.getInt(theWordDxs[j]);
					if ((theWordFlags & kCleanHyphenatedWordFlag) != 0) {
						// If several members qualify, the last one wins. Removing hyphens gives
						// the joined form, for example "x-ray" becomes "xray".
						theCleanWord = dropChars(theWords[j], '-');
					}
				}
				
				// Check if joined form not in lexicon
				int theCleanWordDx = (int) mWords.getIndex(theCleanWord);
				// An index of -1 means the joined form was never recorded as a word from any
				// lexicon file.
				if (theCleanWordDx == -1) {
	
					// Get docs for clean form
					int theCleanTokenDx = FreeOccrStore.getTokenDxForAreaAndToken(mFreeArea, theCleanWord);
					// Printed only when the joined form is an indexed token. The weight is the
					// larger of the group count and the joined-form count.
					if (theCleanTokenDx != -1) {
						int theCleanTokenCount = FreeOccrStore.getDocCountForAreaAndTokenDx(mFreeArea, theCleanTokenDx);
						int theGroupDocCount = Math.max(mGroupDocCounts.getInt(i), theCleanTokenCount);
						
						// Show it
						System.out.println("Maybe:  " + leftPad(theGroupDocCount, 8) + "    " + theCleanWord + " ??? " + formatArray(theWords));
					}
				}
			}
		}
		
		// ===========================================================
		// Lex No
		// ===========================================================
		
		// Show header
		System.out.println();
		System.out.println(kDivider);
		System.out.println("# Lexicon says No");
		System.out.println("#   Split and joined forms of compound word are in different groups in lexicon.");
		System.out.println("#   Furthermore, there are no other groups that contain both the joined and split forms.");
		System.out.println(kDivider);
		System.out.println();
		
		// Look at all groups
		for (int i = 0; i < theNGroups; i++) {
			int theGroupFlags = mGroupFlags.getInt(i);
			
			// If we dashed group
			if ((theGroupFlags & kCleanWordFlag) == 0 && (theGroupFlags & kCleanHyphenatedWordFlag) != 0) {
				
				// Get the words
				int[] theWordDxs = mGroupToWords.getInts(i);
				String theCleanWord = null;
				String theHyphenWord = null;
				for (int j = 0; j < theWordDxs.length; j++) {
					int theWordFlags = mWordFlags.getInt(theWordDxs[j]);
					if ((theWordFlags & kCleanHyphenatedWordFlag) != 0) {
						theHyphenWord = mWords.getUTF8String(theWordDxs[j]);
						theCleanWord = dropChars(theHyphenWord, '-');
					}
				}
				
				// Check if joined form IS in lexicon
				int theCleanWordDx = (int) mWords.getIndex(theCleanWord);
				// Continues only when the joined form was recorded somewhere in the lexicon.
				if (theCleanWordDx != -1) {

					// See if the dashed form is in the same group
					int theHyphenWordDx = (int) mWords.getIndex(theHyphenWord);
					boolean theOK = false;
					// Searches every group that holds the joined form for the hyphenated word's
					// index. It leaves both loops as soon as a match is found.
					int[] theGroupDxs = mWordToGroups.getInts(theCleanWordDx);
					for (int j = 0; j < theGroupDxs.length; j++) {
						int[] theWordDxs2 = mGroupToWords.getInts(theGroupDxs[j]);
						for (int k = 0; k < theWordDxs2.length; k++) {
							if (theWordDxs2[k] == theHyphenWordDx) {
								theOK = true;
								break;
							}
						}
						if (theOK) {
							break;
						}
					}
					
					// If not found in the same group
					if (!theOK) {
						
						// Get docs for clean form
						int theCleanTokenDx = FreeOccrStore.getTokenDxForAreaAndToken(mFreeArea, theCleanWord);
						// A joined form missing from the index contributes a count of 0, so a line
						// is printed only when the group itself has documents.
						int theCleanTokenCount = 0;
						if (theCleanTokenDx != -1) {
							theCleanTokenCount = FreeOccrStore.getDocCountForAreaAndTokenDx(mFreeArea, theCleanTokenDx);
						}
						int theGroupDocCount = Math.max(mGroupDocCounts.getInt(i), theCleanTokenCount);
						
						// Show it (if it is in the corpus)
						if (theGroupDocCount > 0) {
							String[] theWords = new String[theWordDxs.length];
							for (int j = 0; j < theWordDxs.length; j++) {
								theWords[j] = mWords.getUTF8String(theWordDxs[j]);
							}
							System.out.println("No:     " + leftPad(theGroupDocCount, 8) + "    " + theCleanWord + " != " + formatArray(theWords));
						}
					}
				}
			}
		}
	}

	// ===========================================================
	// Main
	// ===========================================================

	public static void main(String[] args) {
		// The inner finally closes logging even when the run fails. The outer catch reports the
		// error and exits with status 1.
		try {
			try {

				// Build
				new TSCompoundAnalysis().run();

			} finally {
				EventLog.closeAllLogging();
			}
		} catch (Throwable e) {
			System.err.println(ExceptionUtils.report(e));
			System.exit(1);
		}
	}
}
