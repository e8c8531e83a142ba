/*
 * Finds likely duplicate pairs of documents and writes them, ranked by score, to a terse text list
 * and a verbose XML report. work() creates four global stores for documents, pair keys, scores and
 * comments, with the last three kept index-parallel. performDupTasks then runs every create task
 * of kDupTasks before any adjust task. Create tasks group documents that share an exact or
 * normalized text in an area, turn small groups into pairs and add the base score times a
 * group-size factor. Adjust tasks add further amounts only to pairs the create pass already found,
 * and both writers decode each long pair key back into two document numbers.
 */
package gov.nih.nlm.se3.ingest.Reports.CTReports;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.DataBeans.TermContraction;
import gov.nih.nlm.se3.data.ExactTexts.ExactOccrStore;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Search.DocNOps;
import gov.nih.nlm.se3.server.Search.ExactTexts;
import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.LongRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.plain.DoubleRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

import java.util.StringTokenizer;

/**
 * DupsReport generates the FullDups.xml and DupIds.txt report
 * files.</p>
 *
 */
public class DupsReport extends BaseReport {

    //----------------------------------------------------------------
    //  Static Data Members:
    //----------------------------------------------------------------

    /**
     * The name of this class.
     */
    private static final String kLogName = "DupsReport";

    /**
     * The db-based dups list file.
     */
    public static final String kDBDupsFile
        = Preferences.getString("cs.db.duplicate_scores", null);

    /**
     * The type which marks identifier areas.
     */
    private static final int kIdType = 0;

    /**
     * The type which marks term areas.
     */
    private static final int kTermType = 1;

    /**
     * The type which marks title areas.
     */
    private static final int kTitleType = 2;

    /**
     * The flag which marks exact term matches.
     */
    private static final int kExactMatch = 1;

    /**
     * The flag which marks exact term absences.
     */
    private static final int kNotExactMatch = -kExactMatch;

    /**
     * The flag which marks normalized term matches.
     */
    private static final int kNormMatch = 2;

    /**
     * The flag which marks normalized term absences.
     */
    private static final int kNotNormMatch = -kNormMatch;

    /**
     * The flag which marks new duplicate pair creation.
     */
    private static final int kCreateAction = 1;

    /**
     * The flag which marks duplicate pair score adjustment.
     */
    private static final int kAdjustAction = 2;

    /**
     * The maximum number of characters which are used in normalizing terms.
     */
    private static final int kMaxNChars = 360;

    /**
     * The debugging flag.
     */
    private static final boolean kDebug = false;

    /**
     * The store of ordinary title tokens.
     */
    private static final ByteDataRAMHashStore kBadTitleTokens
        = new ByteDataRAMHashStore(
              new String[]
              {
                  ",", "(", ")", ".", "/", ":", "-", "the", "a", "an", "at",
                  "that", "are", "as", "and", "by", "or", "for", "of", "on",
                  "in", "with", "to", "from", "study", "trial", "subject",
                  "patient", "treat", "treating", "treatment", "therapy",
                  "disease", "disorder", "syndrome"
              }
          );

    //----------------------------------------------------------------
    //  Static Help Classes:
    //----------------------------------------------------------------

    /**
     * DupTask encapsulates the various kinds of duplicate pairing tasks.</p>
     */
    static class DupTask {

        //------------------------------------------------------------
        //  Private Data Members:
        //------------------------------------------------------------

        /**
         * The name of the exact area.
         */
        private final String mExactAreaName;

        /**
         * The type of exact area: the identifier, a term, or a title.
         */
        private final int mType;

        /**
         * The kind of match: exact, or normalized.
         */
        private final int mMatch;

        /**
         * The kind of duplicate pair scoring: adding new pairs, or adjusting
         * existing pairs.
         */
        private final int mAction;

        /**
         * The base score for the operation.
         */
        private final double mScore;

        //------------------------------------------------------------
        //  Instance Creation:
        //------------------------------------------------------------

        /**
         * Creates a new DupTask with the specified resource and operational
         * characteristics.
         */
        DupTask(String inExactAreaName,
                int inType,
                int inMatch,
                int inAction,
                double inScore) {
            // Each field is kept as given; mMatch holds the kind of match in its magnitude and,
            // when negative, a NOT match, meaning absence of that kind.
            mExactAreaName = inExactAreaName;
            mType = inType;
            mMatch = inMatch;
            mAction = inAction;
            mScore = inScore;
        } // new DupTask(String, int, int, int, double)

        //------------------------------------------------------------
        //  Public Methods:
        //------------------------------------------------------------

        /**
         * Returns a summary of this.</p>
         */
        public String toString() {
            // Builds text such as "Create pairs for norm matches in BRIEF-TITLE (base score 30.0)"
            // for the norm BRIEF-TITLE entry of kDupTasks; the verbose writer puts this text in
            // its task list.
            String theAction = "Create";
            if (mAction == kAdjustAction) {
                theAction = "Adjust";
            }
            String theMatch = "exact";
            // The kind is read from the magnitude, so kNotNormMatch also prints as norm, and the
            // sign check below then adds the NOT prefix.
            if (Math.abs(mMatch) == kNormMatch) {
                theMatch = "norm";
            }
            if (mMatch < 0) {
                theMatch = "NOT " + theMatch;
            }
            return (theAction + " pairs for "
                        + theMatch + " matches in "
                        + mExactAreaName + " (base score " + mScore + ")");
        } // toString()

    } // class DupTask

    /**
     * ExactAreaStuff encapsulates all the various stores which are needed for
     * gathering duplicate sets.</p>
     */
    static class ExactAreaStuff {

        //------------------------------------------------------------
        //  Private Data Members:
        //------------------------------------------------------------

        /**
         * The exact area in question.
         */
        private ExactArea mExactArea;

        /**
         * The doc count store for the exact area.
         */
        private IntRAMStore mDocCountStore;

        /**
         * The text store for the exact area.
         */
        private ByteDataRAMHashStore mTextStore;

        /**
         * The already-found norm text store.
         */
        private ByteDataRAMHashStore mNormTextStore;

        /**
         * The already-found norm text index mesh store.
         */
        private IntDataRAMStore mNormTextDxsStore;

        //------------------------------------------------------------
        //  Instance Creation:
        //------------------------------------------------------------

        /**
         * Creates a new ExactAreaStuff based on the specified duplicate-pair
         * task.</p>
         */
        ExactAreaStuff(DupTask inDupTask) {
            // Resolves the task's area name to its ExactArea; the area id picks the ExactOccr
            // subdirectory from which both stores below are loaded.
            mExactArea
                = gSearchDefs.getExactAreaForUniquePartialName(
                      inDupTask.mExactAreaName
                  );
            // Entry i holds the number of documents that contain unique text i of this area; the
            // pair finders use it to skip texts found in one document or in too many.
            mDocCountStore
                = IntRAMStore.load(
                      SECache.kDataDir + IOConstants.kSlash + "ExactOccr" + IOConstants.kSlash
                          + mExactArea.getAreaId() + IOConstants.kSlash + "DocCountInts.dat"
                  );
            // Holds the area's unique texts, indexed the same way as the doc count store, and
            // findNormGroups normalizes each of them; the two norm stores stay null until
            // findNormGroups first fills them.
            mTextStore
                = ByteDataRAMHashStore.load(
                      SECache.kDataDir + IOConstants.kSlash + "ExactOccr" + IOConstants.kSlash
                          + mExactArea.getAreaId() + IOConstants.kSlash + "TextStrs.dat"
                  );
        } // new ExactAreaStuff(DupTask)

    } // class ExactAreaStuff

    //----------------------------------------------------------------
    //  Static Data Members:
    //----------------------------------------------------------------

    /**
     * The definitions of duplicate detection tasks.
     */
    static final DupTask[] kDupTasks
        = new DupTask[]
          {
              new DupTask("ORGANIZATION-STUDY-ID",
                          kIdType, kExactMatch, kCreateAction, 15),
              new DupTask("ORGANIZATION-STUDY-ID",
                          kIdType, kNormMatch,  kCreateAction, 15),
              new DupTask("BRIEF-TITLE",
                          kTitleType, kExactMatch, kCreateAction, 30),
              new DupTask("BRIEF-TITLE",
                          kTitleType, kNormMatch,  kCreateAction, 30),
              new DupTask("ALL-IDS",
                          kIdType, kExactMatch, kCreateAction, 20),
              new DupTask("ALL-IDS",
                          kIdType, kNormMatch,  kCreateAction, 20),
              new DupTask("ORGANIZATION-NAME",
                          kTermType, kExactMatch, kAdjustAction, 10),
              new DupTask("ORGANIZATION-NAME",
                          kTermType, kNormMatch,  kAdjustAction, 10),
              new DupTask("STUDY-SPONSORS",
                          kTermType, kExactMatch, kAdjustAction, 10),
              new DupTask("STUDY-SPONSORS",
                          kTermType, kNormMatch,  kAdjustAction, 10),
              new DupTask("CONDITIONS",
                          kTermType, kExactMatch, kAdjustAction, 5),
              new DupTask("CONDITIONS",
                          kTermType, kNormMatch, kAdjustAction, 5),
              new DupTask("INTERVENTIONS",
                          kTermType, kExactMatch, kAdjustAction, 5),
              new DupTask("INTERVENTIONS",
                          kTermType, kNormMatch, kAdjustAction, 5),
              new DupTask("INVESTIGATOR-AND-CONTACT-NAMES",
                          kTermType, kExactMatch, kAdjustAction, 2),
              new DupTask("INVESTIGATOR-AND-CONTACT-NAMES",
                          kTermType, kNormMatch, kAdjustAction, 2),
              new DupTask("PHASE",
                          kTermType, kExactMatch, kAdjustAction, 2),
              new DupTask("STUDY-TYPES",
                          kTermType, kExactMatch, kAdjustAction, 2),
              new DupTask("STUDY-DESIGNS",
                          kTermType, kExactMatch, kAdjustAction, 2),
              new DupTask("HEALTHY-VOLUNTEERS",
                          kTermType, kExactMatch, kAdjustAction, 1)
          };

    //----------------------------------------------------------------
    //  Private Methods:
    //----------------------------------------------------------------

    /**
     * Normalizes an identifier, changing things.</p>
     */
    private String idNorm(final String inText) {
        // Works on a copy so punctuation can be replaced in place; for example "NCI-2009/00123"
        // becomes "NCI 2009 00123".
        StringBuffer theNormBuffer
            = new StringBuffer(inText); //  clone the string before going forth
        int theLength = theNormBuffer.length();
        for (int j = 0;  j < theLength;  ++j) {
            char theChar = theNormBuffer.charAt(j);
            // Separator punctuation, including the figure dash and en dash, turns into a space, so
            // different spellings of the same id split into the same tokens.
            if (  theChar == '-'
                  || theChar == '/'
                  || theChar == '\\'
                  || theChar == '.'
                  || theChar == '_'
                  || theChar == ':'
                  || theChar == ';'
                  || theChar == ','
                  || theChar == '\u2012'
                  || theChar == '\u2013') {
                theNormBuffer.setCharAt(j, ' ');
            } else if (  theChar == '#'
                  || theChar == '@'
                  || theChar == '"'
                  || theChar == '*'
                  || theChar == '+'
                  || theChar == '?'
                  || theChar == '\u00AE') {
                // Marks such as #, @, double quote, *, +, ? and the registered sign are dropped
                // the same way, by becoming spaces.
                theNormBuffer.setCharAt(j, ' ');
            } else if (theChar > 127) {
                // Any other non-ASCII character becomes X; this branch comes after the two above,
                // so the dashes and the registered sign, which are also above 127, are still
                // turned into spaces.
                theNormBuffer.setCharAt(j, 'X');
            } else if (theChar == ']' || theChar == '}') {
                // Square and curly brackets are folded into parentheses so the bracket style does
                // not change the normal form.
                theNormBuffer.setCharAt(j, ')');
            } else if (theChar == '[' || theChar == '{') {
                theNormBuffer.setCharAt(j, '(');
            }
        }
        // Splitting on spaces collapses runs of spaces, and leading or trailing spaces disappear.
        StringTokenizer theTokenizer = new StringTokenizer(theNormBuffer.toString(), " ");
        theNormBuffer.setLength(0);
        // Input that is empty or made only of separators has no normal form; findNormGroups then
        // leaves that text out of every group.
        if (!theTokenizer.hasMoreTokens()) {
            return null;
        }
        theNormBuffer.append(theTokenizer.nextToken());
        while (theTokenizer.hasMoreTokens()) {
            String theToken = theTokenizer.nextToken();
            // Rejoins the tokens with single spaces, but puts no space before a closing
            // parenthesis or after an opening one; for example "ABC [ 12 ]" becomes "ABC ( 12 )"
            // in the loop above and then "ABC (12)" here.
            if (  !theToken.equals(")")
                  && theNormBuffer.charAt(theNormBuffer.length() - 1) != '(') {
                theNormBuffer.append(" ");
            }
            theNormBuffer.append(theToken);
        }
        // This second pass only reports: it prints the whole normal form to standard output when a
        // token holds a character other than a digit, an ASCII letter, an apostrophe, &, $, % or a
        // parenthesis, and it never changes the returned text.
        theTokenizer = new StringTokenizer(theNormBuffer.toString(), " ");
        //  run over the tokens one-by-one looking for unusual problems...
        while (theTokenizer.hasMoreTokens()) {
            boolean theShow = false;
            String theToken = theTokenizer.nextToken();
            // Tokens from StringTokenizer are never empty, so charAt(0) is always in range.
            char theChar = theToken.charAt(0);
            for (int j = 0;  j < theToken.length();  ++j) {
                theChar = theToken.charAt(j);
                if (  ((theChar < '0') || (theChar > '9'))
                      && ((theChar < 'A') || (theChar > 'Z'))
                      && ((theChar < 'a') || (theChar > 'z'))
                      && (theChar != '\'')
                      && (theChar != '&')
                      && (theChar != '$')
                      && (theChar != '%')
                      && (theChar != '(')
                      && (theChar != ')')) {
                    theShow = true;
                    break;
                }
            }
            if (theShow) {
                theChar = theToken.charAt(0);
                if (  ((theChar >= 'A') && (theChar <= 'Z'))
                      || ((theChar >= 'a') && (theChar <= 'z'))) {
                    theShow = false;
                    for (int j = 1;  j < theToken.length();  ++j) {
                        theChar = theToken.charAt(j);
                        if ((theChar < 'a') || (theChar > 'z')) {
                            theShow = true;
                            break;
                        }
                    }
                }
            }
            if (theShow) {
                System.out.println("Unusual normal form for Id:  " + theNormBuffer);
            }
        }
        // The returned form keeps the letter case of the input; only punctuation, spacing and
        // non-ASCII characters have been changed.
        return theNormBuffer.toString();
    } // idNorm(String)

    /**
     * Normalizes a term, forming a term contraction.</p>
     */
    private String termNorm(final String inText) {
        // The term contraction supplies the normalized text; this method only limits its length.
        TermContraction theTermContraction
            = Contraction.getTermContraction(inText);
        String theNormText = theTermContraction.getNormTerm();
        // A norm text over kMaxNChars characters is cut back to the last space within its first
        // kMaxNChars characters; if that space is at index 355, the result is the first 356
        // characters, ending in that space.
        if (theNormText.length() > kMaxNChars) {
            int theLength = kMaxNChars;
            while (theNormText.charAt(theLength - 1) != ' ') {
                --theLength;
            }
            theNormText = theNormText.substring(0, theLength);
        }
        return theNormText;
    } // termNorm(String)

    /**
     * Normalizes a title, throwing out all but the real words.</p>
     */
    private String titleNorm(final String inText) {
        // The title is first normalized as a term and then split on whitespace so that ordinary
        // words can be dropped.
        String theNormText = termNorm(inText);
        ByteDataRAMStore theTokens = new ByteDataRAMStore(16, 16);
        StringTokenizer theTokenizer = new StringTokenizer(theNormText);
        while (theTokenizer.hasMoreTokens()) {
            String theToken = theTokenizer.nextToken();
            // Words listed in kBadTitleTokens, such as "the", "study" or "treatment", are skipped;
            // the test is made on termNorm's output, not on the raw title.
            if (!kBadTitleTokens.isStringKnown(theToken)) {
                theTokens.appendUTF8String(theToken);
            }
        }
        // The kept words are joined in the order of the store's sort map instead of title order,
        // so titles with the same real words in a different order get the same normal form.
        int[] theSortMap = theTokens.getSortMap().getAllInts();
        //  a title made only of ordinary tokens has no normal form
        if (theSortMap.length == 0) {
            return null;
        }
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(theTokens.getUTF8String(theSortMap[0]));
        for (int i = 1;  i < theSortMap.length;  ++i) {
            theBuffer.append(' ');
            theBuffer.append(theTokens.getUTF8String(theSortMap[i]));
        }
        return theBuffer.toString();
    } // titleNorm(String)

    /**
     * Find the normalized groups of the exact texts for a specified exact
     * area.</p>
     */
    private void findNormGroups(ExactAreaStuff inExactAreaStuff, int inType) {
        // Groups are computed once per ExactAreaStuff, and a second call on the same object
        // returns at once; each task builds its own ExactAreaStuff, so every norm task computes
        // the groups for its area again.
        if (inExactAreaStuff.mNormTextStore != null) {
            return;
        }
        ByteDataRAMHashStore theNormTextStore
            = new ByteDataRAMHashStore(16, 256);
        // The mesh collects, for each normal form index, the list of text indexes that reduce to
        // that form.
        IntMeshStore theMesh
            = new IntMeshStore(16, 16, false);
        // getSize returns a long, and the cast keeps the text count as an int for the loop.
        int theNTexts = (int) inExactAreaStuff.mTextStore.getSize();
        // Text index i here is the same index the doc count store and getDocNs use.
        for (int i = 0;  i < theNTexts;  ++i) {
            String theText = inExactAreaStuff.mTextStore.getUTF8String(i);
            String theNormText;
            // The task type picks the normalizer; a type outside the three known ones stops the
            // run with an exception.
            switch (inType) {
              case kIdType:
                  theNormText = idNorm(theText);
                  break;
              case kTermType:
                  theNormText = termNorm(theText);
                  break;
              case kTitleType:
                  theNormText = titleNorm(theText);
                  break;
              default:
                  throw new RuntimeException("Unhandled type: " + inType);
            }
            // A text without a normal form joins no group.
            if (theNormText != null) {
                // A return of -1 means the form was new and now sits last, at size - 1; any other
                // value is the index of the form already stored. Example: texts 4 and 9 that both
                // normalize to "NCI 123" end up in a single row [4, 9].
                long theIndex = theNormTextStore.appendUTF8String(theNormText);
                if (theIndex == -1) {
                    theIndex = theNormTextStore.getSize() - 1;
                }
                theMesh.appendInt((int) theIndex, i);
            }
        }
        inExactAreaStuff.mNormTextStore = theNormTextStore;
        // Row n of this data store lists the text indexes whose normal form is norm text n.
        inExactAreaStuff.mNormTextDxsStore = theMesh.getIntData();
        // The logged count is the number of distinct normal forms, which equals the number of norm
        // groups.
        EventLog.logInfo(kLogName, "  Found " + theNormTextStore.getSize() + " Norm Groups for " + inExactAreaStuff.mExactArea.getName());
    } // findNormGroups(ExactAreaStuff, int)

    /**
     * Gets the doc numbers for the specified exact text.</p>
     */
    private int[] getDocNs(ExactAreaStuff inExactAreaStuff, int inTextDx) {
        // The hit chain of one text in this area gives the document numbers that contain it.
        return ExactOccrStore.getExactHitChainForAreaAndTextDx(
                   inExactAreaStuff.mExactArea,
                   inTextDx).getDocNs();
    } // getDocNs(ExactAreaStuff, int)

    /**
     * Gets the doc numbers for the specified exact texts.</p>
     */
    private int[] getDocNs(ExactAreaStuff inExactAreaStuff, int[] inTextDxs) {
        // Collects each text's document list and merges them with orDocNs, giving every document
        // that holds any text of the group; the norm pair finders score a group by the size of
        // this merged list.
        int[][] theDocNss = new int[inTextDxs.length][];
        for (int i = 0;  i < inTextDxs.length;  ++i) {
            theDocNss[i]
                = ExactOccrStore.getExactHitChainForAreaAndTextDx(
                      inExactAreaStuff.mExactArea,
                      inTextDxs[i]).getDocNs();
        }
        return DocNOps.orDocNs(theDocNss);
    } // getDocNs(ExactAreaStuff, int[])


    /**
     * Finds all the pairs of doc ids in the specified doc id set.</p>
     */
    private void findPairs(int[] inDocNs,
                           double inScore,
                           IntRAMHashStore inAreaDocNs,
                           LongRAMHashStore inAreaPairs,
                           DoubleRAMStore inAreaScores) {
        // Every document of the set is recorded, including those whose pairs already exist;
        // performCreateDupTask copies these into the global docs, which the adjust tasks filter
        // on.
        for (int j = 0;  j < inDocNs.length;  ++j) {
            inAreaDocNs.appendInt(inDocNs[j]);
            for (int k = j + 1;  k < inDocNs.length;  ++k) {
                // The key puts document j in the high 32 bits and document k in the low 32;
                // documents 3 and 7 give (3 << 32) | 7 = 12884901895, which the writers split back
                // with >>> 32 and an int cast.
                long theAreaPair = (((long) inDocNs[j]) << 32) | inDocNs[k];
                // A return of -1 means the pair is new and was appended, so a score is appended in
                // step; otherwise the pair keeps the larger of its old and new scores, so several
                // groups within one area do not add up.
                long theIndex = inAreaPairs.appendLong(theAreaPair);
                if (theIndex == -1) {
                    inAreaScores.appendDouble(inScore);
                } else {
                    inAreaScores.setDouble(theIndex,
                                           Math.max(inScore,
                                                    inAreaScores.getDouble(theIndex)));
                }
            }
        }
        // Scores must stay parallel to pairs, one score at each pair's index; a size mismatch
        // stops the run with an exception.
        if (inAreaScores.getSize() != inAreaPairs.getSize()) {
            throw new RuntimeException("Arghh");
        }
    } // findPairs(int[], double, IntRAMHashStore, LongRAMHashStore, DoubleRAMStore)

    /**
     * Finds the exact duplicate pairs for an exact area, adds the pairs to the
     * pairs store, along with updating the parallel scores store.</p>
     */
    private void findExactPairs(ExactAreaStuff inExactAreaStuff,
                                IntRAMHashStore inAreaDocNs,
                                LongRAMHashStore inAreaPairs,
                                DoubleRAMStore inAreaScores) {
        // If no text of the area occurs in more than one document, no pair can exist and the whole
        // area is skipped.
        int theMaxTextDocCount
            = inExactAreaStuff.mExactArea.getMaxTextDocCount();
        if (theMaxTextDocCount <= 1) {
            return;
        }
        int theNUniqueTexts = inExactAreaStuff.mExactArea.getNUniqueTexts();
        for (int i = 0;  i < theNUniqueTexts;  ++i) {
            int theDocCount = inExactAreaStuff.mDocCountStore.getInt(i);
            // Only texts shared by two to six documents form pairs, and larger groups are ignored.
            if (theDocCount > 1 && theDocCount <= 6) {
                //  5 -> 0.4, 4 -> 0.6, 3 -> 0.8, 2 -> 1.0
                double theScore = Math.max(0, 7 - theDocCount) / 5.0;
                // A text shared by six documents scores (7 - 6) / 5.0 = 0.2, the lowest score that
                // reaches this point; all documents of the text then form pairs.
                int[] theDocNs = getDocNs(inExactAreaStuff, i);
                findPairs(theDocNs, theScore,
                          inAreaDocNs, inAreaPairs, inAreaScores);
            }
        }
    } // findExactPairs(ExactAreaStuff, IntRAMHashStore, LongRAMHashStore, DoubleRAMStore)

    /**
     * Finds the near-duplicates for an exact area for the specified type,
     * adds the pairs to the pairs store, along with updating the parallel
     * scores store.</p>
     */
    private void findNormPairs(ExactAreaStuff inExactAreaStuff,
                               int inType,
                               IntRAMHashStore inAreaDocNs,
                               LongRAMHashStore inAreaPairs,
                               DoubleRAMStore inAreaScores) {
        //  scan across the found norm groups, and find their doc counts...
        findNormGroups(inExactAreaStuff, inType);
        // Each row is one norm group, listing the text indexes that share a normal form.
        IntDataRAMStore theNormTextDxs = inExactAreaStuff.mNormTextDxsStore;
        int theNNormGroups = (int) theNormTextDxs.getSize();
        for (int i = 0;  i < theNNormGroups;  ++i) {
            int[] theTextDxs = inExactAreaStuff.mNormTextDxsStore.getInts(i);
            // A group of one text that occurs in a single document cannot yield a pair, so it is
            // skipped before any document lookup.
            if (  (theTextDxs.length == 1)
                  && (inExactAreaStuff.mDocCountStore.getInt(theTextDxs[0]) == 1)) {
                continue;
            }
            // A group is skipped if any single text in it already occurs in more than six
            // documents, which is the same limit findExactPairs applies to one text.
            int theMaxDocCount = 0;
            for (int j = 0;  j < theTextDxs.length;  ++j) {
                theMaxDocCount
                    = Math.max(theMaxDocCount,
                               inExactAreaStuff.mDocCountStore.getInt(theTextDxs[j]));
            }
            if (theMaxDocCount > 6) {
                continue;
            }
            // The merged list can still pass six when texts combine, e.g. texts in 4 and 3
            // different documents give 7, so such groups are skipped too; a merged list of one
            // document is skipped as well.
            int[] theDocNs = getDocNs(inExactAreaStuff, theTextDxs);
            int theDocCount = theDocNs.length;
            if (theDocCount <= 1 || theDocCount > 6) {
                continue;
            }
            //  5 -> 0.4, 4 -> 0.6, 3 -> 0.8, 2 -> 1.0
            double theScore = Math.max(0, 7 - theDocCount) / 5.0;
            // Norm groups use the same size-to-score rule as exact texts: a merged list of 3
            // documents gives (7 - 3) / 5.0 = 0.8 for each of its 3 pairs.
            findPairs(theDocNs, theScore,
                      inAreaDocNs, inAreaPairs, inAreaScores);
        }
    } // findNormPairs(ExactAreaStuff, int, IntRAMHashStore, LongRAMHashStore, DoubleRAMStore)

    /**
     * Same as findPairs but restricted to doc nos in the global sets.</p>
     */
    private void findRestrictedPairs(int[] inDocNs,
                                     double inScore,
                                     LongRAMHashStore inAreaPairs,
                                     DoubleRAMStore inAreaScores,
                                     IntRAMHashStore inGlobalDocNs,
                                     LongRAMHashStore inGlobalPairs) {
        // Compacts inDocNs in place to the documents that a create task already put in the global
        // docs, keeping their relative order so that pair keys are built the same way as in
        // findPairs; the caller's array is overwritten.
        int theNDocNs = 0;
        for (int j = 0;  j < inDocNs.length;  ++j) {
            if (inGlobalDocNs.getIndex(inDocNs[j]) != -1) {
                inDocNs[theNDocNs] = inDocNs[j];
                ++theNDocNs;
            }
        }
        for (int j = 0;  j < theNDocNs;  ++j) {
            for (int k = j + 1;  k < theNDocNs;  ++k) {
                // Only pairs already present in the global pairs are kept, so an adjust task never
                // creates a pair; among those, the area store keeps the larger score for each
                // pair, as in findPairs.
                long theAreaPair = (((long) inDocNs[j]) << 32) | inDocNs[k];
                long theIndex = inGlobalPairs.getIndex(theAreaPair);
                if (theIndex != -1) {
                    theIndex = inAreaPairs.appendLong(theAreaPair);
                    if (theIndex == -1) {
                        inAreaScores.appendDouble(inScore);
                    } else {
                        inAreaScores.setDouble(theIndex,
                                               Math.max(inScore,
                                                        inAreaScores.getDouble(theIndex)));
                    }
                }
            }
        }
        // This is the same parallel-size check as in findPairs.
        if (inAreaScores.getSize() != inAreaPairs.getSize()) {
            throw new RuntimeException("Arghh");
        }
    } // findRestrictedPairs(int[], double, LongRAMHashStore, DoubleRAMStore, IntRAMHashStore, LongRAMHashStore)

    /**
     * Same as findExactPairs but for adjusting global scores.</p>
     */
    private void findRestrictedExactPairs(ExactAreaStuff inExactAreaStuff,
                                          LongRAMHashStore inAreaPairs,
                                          DoubleRAMStore inAreaScores,
                                          IntRAMHashStore inGlobalDocNs,
                                          LongRAMHashStore inGlobalPairs) {
        // The area is skipped when no text is shared by two or more documents.
        int theMaxTextDocCount
            = inExactAreaStuff.mExactArea.getMaxTextDocCount();
        if (theMaxTextDocCount <= 1) {
            return;
        }
        int theNUniqueTexts = inExactAreaStuff.mExactArea.getNUniqueTexts();
        for (int i = 0;  i < theNUniqueTexts;  ++i) {
            int theDocCount = inExactAreaStuff.mDocCountStore.getInt(i);
            // Adjust tasks accept texts shared by up to 51 documents, against six for creating
            // pairs, because only existing pairs can receive these scores. A text in 2 documents
            // scores 1.0, and one in 26 documents scores (52 - 26) / 50.0 = 0.52.
            if (theDocCount > 1 && theDocCount <= 51) {
                //  51 -> 0.02, 50 -> 0.04, 49 -> 0.06, 48 -> 0.08, ...
                double theScore = Math.max(0, 52 - theDocCount) / 50.0;
                int[] theDocNs = getDocNs(inExactAreaStuff, i);
                findRestrictedPairs(theDocNs, theScore,
                                    inAreaPairs, inAreaScores,
                                    inGlobalDocNs, inGlobalPairs);
            }
        }
    } // findRestrictedExactPairs(ExactAreaStuff, LongRAMHashStore, DoubleRAMStore, IntRAMHashStore, LongRAMHashStore)

    /**
     * Same as findNormPairs but for adjusting global scores.</p>
     */
    private void findRestrictedNormPairs(ExactAreaStuff inExactAreaStuff,
                                         int inType,
                                         LongRAMHashStore inAreaPairs,
                                         DoubleRAMStore inAreaScores,
                                         IntRAMHashStore inGlobalDocNs,
                                         LongRAMHashStore inGlobalPairs) {
        //  scan across the found norm groups, doc counts are now refiltered...
        findNormGroups(inExactAreaStuff, inType);
        // Norm groups are reused if this ExactAreaStuff already holds them; otherwise they are
        // built for the task type.
        IntDataRAMStore theNormGroups = inExactAreaStuff.mNormTextDxsStore;
        int theNNormGroups = (int) theNormGroups.getSize();
        for (int i = 0;  i < theNNormGroups;  ++i) {
            int[] theTextDxs = theNormGroups.getInts(i);
            // These are the same filters as in findNormPairs with the limit raised to 51: a lone
            // text in one document is skipped, and so is a group whose largest text or merged
            // document list goes past 51.
            if (  (theTextDxs.length == 1)
                  && (inExactAreaStuff.mDocCountStore.getInt(theTextDxs[0]) == 1)) {
                continue;
            }
            int theMaxDocCount = 0;
            for (int j = 0;  j < theTextDxs.length;  ++j) {
                theMaxDocCount
                    = Math.max(theMaxDocCount,
                               inExactAreaStuff.mDocCountStore.getInt(theTextDxs[j]));
            }
            if (theMaxDocCount > 51) {
                continue;
            }
            int[] theDocNs = getDocNs(inExactAreaStuff, theTextDxs);
            int theDocCount = theDocNs.length;
            if (theDocCount <= 1 || theDocCount > 51) {
                continue;
            }
            //  51 -> 0.02, 50 -> 0.04, 49 -> 0.06, 48 -> 0.08, ...
            double theScore = Math.max(0, 52 - theDocCount) / 50.0;
            // A merged list of 2 documents scores 1.0 and one of 51 documents scores 0.02, and the
            // score goes only to pairs already in the global pairs.
            findRestrictedPairs(theDocNs, theScore,
                                inAreaPairs, inAreaScores,
                                inGlobalDocNs, inGlobalPairs);
        }
    } // findRestrictedNormPairs(ExactAreaStuff, int, LongRAMHashStore, DoubleRAMStore, IntRAMHashStore, LongRAMHashStore)

    /**
     * Performs a DupTask which is set to create duplicates.</p>
     */
    private void performCreateDupTask(DupTask inDupTask,
                                      IntRAMHashStore inGlobalDocNs,
                                      LongRAMHashStore inGlobalPairs,
                                      DoubleRAMStore inGlobalScores,
                                      ObjectRAMStore inGlobalComments) {
        // Each task logs its summary and loads fresh area stores, so only the four global stores
        // carry results from one task to the next.
        EventLog.logInfo(kLogName, "  " + inDupTask.toString());
        ExactAreaStuff theExactAreaStuff
            = new ExactAreaStuff(inDupTask);
        int theType = inDupTask.mType;
        int theMatch = inDupTask.mMatch;
        double theBaseScore = inDupTask.mScore;
        boolean theUseNot = (theMatch < 0);
        // The area-local stores gather this task's documents, pair keys and best scores; the area
        // scores stay fractions of at most 1.0 until they are multiplied by the base score below.
        IntRAMHashStore theAreaDocNs = new IntRAMHashStore(16);
        LongRAMHashStore theAreaPairs = new LongRAMHashStore(16);
        DoubleRAMStore theAreaScores = new DoubleRAMStore(16);
        String theMatchString;
        // Only the positive kinds can create pairs; a negative (NOT) match stops the run with an
        // exception, as does any other value, and theUseNot only chooses the message.
        switch (theMatch) {
          case kExactMatch:
              theMatchString = "Exact";
              findExactPairs(theExactAreaStuff,
                             theAreaDocNs, theAreaPairs, theAreaScores);
              break;
          case kNormMatch:
              theMatchString = "Norm";
              findNormPairs(theExactAreaStuff, theType,
                            theAreaDocNs, theAreaPairs, theAreaScores);
              break;
          default:
              if (theUseNot) {
                  throw new RuntimeException("Cannot use NOT regions with create");
              } else {
                  throw new RuntimeException("Unknown match: " + theMatch);
              }
        }
        // Every document that was in a scoring group joins the global docs, and adjust tasks later
        // consider only pairs among these documents.
        long theNAreaDocNs = theAreaDocNs.getSize();
        for (int i = 0;  i < theNAreaDocNs;  ++i) {
            inGlobalDocNs.appendInt(theAreaDocNs.getInt(i));
        }
        long theNAreaPairs = theAreaPairs.getSize();
        for (int i = 0;  i < theNAreaPairs;  ++i) {
            long theAreaPair = theAreaPairs.getLong(i);
            // A new global pair gets its score and comment appended at the new last index, while
            // an existing pair has the score added and the comment extended. Example: exact
            // BRIEF-TITLE with 2 documents gives 30 * 1.0 = 30; if exact ALL-IDS with 3 documents
            // also finds the pair, it adds 20 * 0.8 = 16, for 46 and two comment lines.
            long theIndex = inGlobalPairs.appendLong(theAreaPair);
            double theAreaScore = theBaseScore * theAreaScores.getDouble(i);
            // The comment line names the match kind, the area and this task's contribution; the
            // verbose report prints these lines inside the pair's comments element.
            String theComment
                = "      " + theMatchString + " match in "
                      + theExactAreaStuff.mExactArea.getName() + " "
                      + formatDouble(theAreaScore) + kEOL;
            if (theIndex == -1) {
                inGlobalScores.appendDouble(theAreaScore);
                inGlobalComments.appendObject(theComment);
            } else {
                inGlobalScores.addToDouble(theIndex, theAreaScore);
                inGlobalComments.setObject(
                    theIndex, inGlobalComments.getObject(theIndex)
                                  + theComment
                );
            }
        }
    } // performCreateDupTask(DupTask, IntRAMHashStore, LongRAMHashStore, DoubleRAMStore, ObjectRAMStore)

    /**
     * Performs a DupTask which is set to adjust the scores of already-existing
     * dups.</p>
     */
    private void performAdjustDupTask(DupTask inDupTask,
                                      IntRAMHashStore inGlobalDocNs,
                                      LongRAMHashStore inGlobalPairs,
                                      DoubleRAMStore inGlobalScores,
                                      ObjectRAMStore inGlobalComments) {
        // Adjust tasks run after all create tasks, so here the global pairs and docs are only
        // read, while the scores and comments are added to.
        EventLog.logInfo(kLogName, "  " + inDupTask.toString());
        ExactAreaStuff theExactAreaStuff
            = new ExactAreaStuff(inDupTask);
        int theType = inDupTask.mType;
        int theMatch = inDupTask.mMatch;
        double theBaseScore = inDupTask.mScore;
        boolean theUseNot = (theMatch < 0);
        // No area doc store is kept, since adjust tasks add no documents to the global set.
        LongRAMHashStore theAreaPairs = new LongRAMHashStore(16);
        DoubleRAMStore theAreaScores = new DoubleRAMStore(16);
        String theMatchString;
        // Positive and NOT matches of one kind use the same restricted finder; the sign only
        // changes how the results are applied below.
        switch (theMatch) {
          case kExactMatch:
          case kNotExactMatch:
              theMatchString = "Exact";
              findRestrictedExactPairs(theExactAreaStuff,
                                       theAreaPairs, theAreaScores,
                                       inGlobalDocNs, inGlobalPairs);
              break;
          case kNormMatch:
          case kNotNormMatch:
              theMatchString = "Norm";
              findRestrictedNormPairs(theExactAreaStuff, theType,
                                      theAreaPairs, theAreaScores,
                                      inGlobalDocNs, inGlobalPairs);
              break;
          default:
              throw new RuntimeException("Unknown match: " + theMatch);
        }
        // For a positive match, each area pair adds the base score times its area score; for
        // example, ORGANIZATION-NAME shared by 3 documents gives 10 * (52 - 3) / 50.0 = 9.8.
        if (!theUseNot) {
            long theNAreaPairs = theAreaPairs.getSize();
            for (int i = 0;  i < theNAreaPairs;  ++i) {
                long theAreaPair = theAreaPairs.getLong(i);
                double theAreaScore = theBaseScore * theAreaScores.getDouble(i);
                String theComment
                    = "      " + theMatchString + " match in "
                          + theExactAreaStuff.mExactArea.getName() + " "
                          + formatDouble(theAreaScore) + kEOL;
                // findRestrictedPairs keeps only pairs that are present in the global pairs, so
                // this lookup always finds an index.
                long theIndex = inGlobalPairs.getIndex(theAreaPair);
                inGlobalScores.addToDouble(theIndex, theAreaScore);
                inGlobalComments.setObject(
                    theIndex,
                    inGlobalComments.getObject(theIndex) + theComment
                );
            }
        } else {
            // For a NOT match every global pair is visited. A pair the area did not match receives
            // the full base score; a matched pair with an area score below 1.0 receives base * (1
            // - score), e.g. 10 * (1 - 0.98) = 0.2; a pair with area score 1.0 gets nothing. No
            // entry of kDupTasks has a negative match, so this branch runs only if one is added.
            long theNGlobalPairs = inGlobalPairs.getSize();
            for (int i = 0;  i < theNGlobalPairs;  ++i) {
                long theGlobalPair = inGlobalPairs.getLong(i);
                long theIndex = theAreaPairs.getIndex(theGlobalPair);
                if (theIndex == -1) {
                    double theAreaScore = theBaseScore;
                    inGlobalScores.addToDouble(i, theAreaScore);
                    String theComment
                        = "      NOT " + theMatchString
                              + " match in " + theExactAreaStuff.mExactArea.getName();
                    inGlobalComments.setObject(
                        theIndex,
                        inGlobalComments.getObject(theIndex) + theComment
                    );
                } else {
                    double theAreaScore = theAreaScores.getDouble(theIndex);
                    if (theAreaScore < 1.0) {
                        theAreaScore = theBaseScore * (1.0 - theAreaScore);
                        String theComment
                            = "      NOT " + theMatchString
                                  + " match in " + theExactAreaStuff.mExactArea.getName()
                                  + " " + formatDouble(theAreaScore) + kEOL;
                        inGlobalScores.addToDouble(i, theAreaScore);
                        inGlobalComments.setObject(
                            theIndex,
                            inGlobalComments.getObject(theIndex) + theComment
                        );
                    }
                }
            }
        }
    } // performAdjustDupTask(DupTask, IntRAMHashStore, LongRAMHashStore, DoubleRAMStore, ObjectRAMStore)

    /**
     * Performs all the duplicate finding tasks, updating the various
     * stores.</p>
     */
    private void performDupTasks(IntRAMHashStore inGlobalDocNs,
                                 LongRAMHashStore inGlobalPairs,
                                 DoubleRAMStore inGlobalScores,
                                 ObjectRAMStore inGlobalComments) {
        // The first pass runs the create tasks in table order; they fill the global docs and
        // pairs, and their order decides the index at which each pair first appears.
        for (int i = 0;  i < kDupTasks.length;  ++i) {
            if (kDupTasks[i].mAction == kCreateAction) {
                performCreateDupTask(kDupTasks[i],
                                     inGlobalDocNs,
                                     inGlobalPairs,
                                     inGlobalScores,
                                     inGlobalComments);
            }
        }
        EventLog.logInfo(kLogName, "Done creating dup pairs");
        // The second pass runs the adjust tasks; it must follow every create task because these
        // tasks only touch pairs and documents that the first pass recorded.
        for (int i = 0;  i < kDupTasks.length;  ++i) {
            if (kDupTasks[i].mAction == kAdjustAction) {
                performAdjustDupTask(kDupTasks[i],
                                     inGlobalDocNs,
                                     inGlobalPairs,
                                     inGlobalScores,
                                     inGlobalComments);
            }
        }
        EventLog.logInfo(kLogName, "Done adjusting dup pairs");
    } // performDupTasks(IntRAMHashStore, LongRAMHashStore, DoubleRAMStore, ObjectRAMStore)

    /**
     * Writes the terse dups report to DupIds.txt in the local report
     * directory.</p>
     */
    private void writeTerseDupsReport(LongRAMHashStore inGlobalPairs,
                                      DoubleRAMStore inGlobalScores)
            throws Exception {
        // Writes a header, then one line per global pair with its rank, both NCT-ID texts and the
        // score.
        String theFilename
            = CTReportsGenerator.kLocalReportDir + kSlash + "DupIds.txt";
        EventLog.logInfo(kLogName, "Writing " + theFilename);
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(kDivider + kEOL);
        theBuffer.append("# " + theFilename + kEOL);
        theBuffer.append(kDivider + kEOL);
        theBuffer.append("#" + blanks(5) + justifiedPad("NCT 1", 13)
                             + justifiedPad("NCT 2", 13)
                             + leftPad("Score", 6) + kEOL + kEOL);
        // The NCT-ID area supplies the displayed id of each document, and only the first text of
        // that area is used.
        ExactArea theNCTIdArea = gSearchDefs.getExactAreaForPartialName("NCT-ID");
        // Pairs are listed in the order of the score sort map, and the printed rank is the
        // position in that order plus one.
        IntRAMStore theSortMap = inGlobalScores.getSortMap(true);
        for (int i = 0;  i < theSortMap.getSize();  ++i) {
            int theIndex = theSortMap.getInt(i);
            double theGlobalScore = inGlobalScores.getDouble(theIndex);
            long theGlobalPair = inGlobalPairs.getLong(theIndex);
            // Splits the pair key back into its two document numbers, taking the high 32 bits
            // first.
            int theDocN1 = (int) (theGlobalPair >>> 32);
            int theDocN2 = (int) theGlobalPair;
            String theNCTId1 = ExactTexts.getExactTexts(theNCTIdArea, theDocN1)[0];
            String theNCTId2 = ExactTexts.getExactTexts(theNCTIdArea, theDocN2)[0];
            // The smaller id string is printed first, so a line does not depend on which document
            // the key holds in its high bits.
            if (theNCTId1.compareTo(theNCTId2) < 0) {
                theBuffer.append(leftPad(i + 1, 5) + "  " + theNCTId1 + "  " + theNCTId2
                                     + "  " + leftPad(theGlobalScore, 6) + kEOL);
            } else {
                theBuffer.append(leftPad(i + 1, 5) + "  " + theNCTId2 + "  " + theNCTId1
                                     + "  " + leftPad(theGlobalScore, 6) + kEOL);
            }
        }
        TextFileUtils.saveTextFile(theFilename, theBuffer.toString());
        // kDBDupsFile is null when the cs.db.duplicate_scores preference is not set, and then only
        // the report-directory copy is written.
        if (kDBDupsFile != null) {
            TextFileUtils.saveTextFile(kDBDupsFile, theBuffer.toString());
        }
    } // writeTerseDupsReport(LongRAMHashStore, DoubleRAMStore)

    /**
     * Writes the verbose dups report to FullDups.xml in the local report
     * directory.</p>
     */
    private void writeVerboseDupsReport(LongRAMHashStore inGlobalPairs,
                                        DoubleRAMStore inGlobalScores,
                                        ObjectRAMStore inGlobalComments)
            throws Exception {
        String theFilename
            = CTReportsGenerator.kLocalReportDir + kSlash + "FullDups.xml";
        EventLog.logInfo(kLogName, "Writing " + theFilename);
        // The hash store keeps one copy of each area name, so the two tasks per area give a single
        // entry; together with NCT-ID first, the report shows 13 areas per document.
        ByteDataRAMHashStore theAreaNames
            = new ByteDataRAMHashStore(16, 256);
        theAreaNames.appendUTF8String("NCT-ID");
        for (int i = 0;  i < kDupTasks.length;  ++i) {
            theAreaNames.appendUTF8String(kDupTasks[i].mExactAreaName);
        }
        int theNAreaNames = (int) theAreaNames.getSize();
        ExactArea[] theExactAreas = new ExactArea[theNAreaNames];
        for (int i = 0;  i < theExactAreas.length;  ++i) {
            // Areas are looked up here by partial name, while ExactAreaStuff uses the
            // unique-partial-name lookup.
            theExactAreas[i] = gSearchDefs.getExactAreaForPartialName(theAreaNames.getUTF8String(i));
        }
        IntRAMStore theSortMap = inGlobalScores.getSortMap(true);
        StringBuffer theBuffer = new StringBuffer();
        // The header lists every create task and then every adjust task, each as its toString
        // summary, before the ranked pairs.
        theBuffer.append("<dup_set date=\"" + timeStamp() + "\">" + kEOL + kEOL);
        for (int i = 0;  i < kDupTasks.length;  ++i) {
            if (kDupTasks[i].mAction == kCreateAction) {
                theBuffer.append("  <task>" + kDupTasks[i].toString() + "</task>" + kEOL);
            }
        }
        theBuffer.append(kEOL);
        for (int i = 0;  i < kDupTasks.length;  ++i) {
            if (kDupTasks[i].mAction == kAdjustAction) {
                theBuffer.append("  <task>" + kDupTasks[i].toString() + "</task>" + kEOL);
            }
        }
        theBuffer.append(kEOL);
        // Each pair becomes a dup element with its rank and score, followed by both documents'
        // texts for every listed area and then its comment lines.
        for (int i = 0;  i < theSortMap.getSize();  ++i) {
            int theIndex = theSortMap.getInt(i);
            double theGlobalScore = inGlobalScores.getDouble(theIndex);
            theBuffer.append("  <dup rank=\"" + (i + 1) + "\" score=\""
                                 + formatDouble(theGlobalScore) + "\">" + kEOL);
            long theGlobalPair = inGlobalPairs.getLong(theIndex);
            int theDocN1 = (int) (theGlobalPair >>> 32);
            int theDocN2 = (int) theGlobalPair;
            for (int j = 0;  j < theNAreaNames;  ++j) {
                ExactArea theExactArea = theExactAreas[j];
                // Tag names come from the area name in lowercase with hyphens turned into
                // underscores, so an area named BRIEF-TITLE gives brief_title_1 and brief_title_2
                // elements.
                String theTagName
                    = theExactArea.getName().toLowerCase().replace('-', '_');
                String[] theTexts1
                    = ExactTexts.getExactTexts(theExactArea, theDocN1);
                theBuffer.append("    <" + theTagName + "_1>  ");
                // Several texts of one area are joined with "  |  ", and each is XML-escaped; an
                // empty text array leaves only the padding spaces inside the element.
                for (int k = 0;  k < theTexts1.length;  ++k) {
                    if (k > 0) {
                        theBuffer.append("  |  ");
                    }
                    theBuffer.append(O2XRenderer.escapeXML(theTexts1[k]));
                }
                theBuffer.append("  </" + theTagName + "_1>" + kEOL);
                String[] theTexts2
                    = ExactTexts.getExactTexts(theExactArea, theDocN2);
                theBuffer.append("    <" + theTagName + "_2>  ");
                for (int k = 0;  k < theTexts2.length;  ++k) {
                    if (k > 0) {
                        theBuffer.append("  |  ");
                    }
                    theBuffer.append(O2XRenderer.escapeXML(theTexts2[k]));
                }
                theBuffer.append("  </" + theTagName + "_2>" + kEOL);
            }
            theBuffer.append("    <comments>" + kEOL);
            // These are the comment lines that the create and adjust tasks gathered at the same
            // index as this pair.
            theBuffer.append(inGlobalComments.getObject(theIndex));
            theBuffer.append("    </comments>" + kEOL);
            theBuffer.append("  </dup>" + kEOL + kEOL);
        }
        // The whole document is built in memory and saved in one write.
        theBuffer.append("</dup_set>" + kEOL);
        TextFileUtils.saveTextFile(theFilename, theBuffer.toString());
    } // writeVerboseDupsReport(LongRAMHashStore, DoubleRAMStore, ObjectRAMStore)

    //----------------------------------------------------------------
    //  Public Methods:
    //----------------------------------------------------------------

    /**
     * Does the actual work of the Dups report.</p>
     */
    public void work()
            throws Exception {
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# Dups Report");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, "Data dir:    " + kDataDir);
        EventLog.logInfo(kLogName, "Report dir:  " + CTReportsGenerator.kLocalReportDir);

        // The pair, score and comment stores below stay index-parallel, so entry i of each
        // describes the same pair; both writers rely on this when they look up entries by sort map
        // index.
        long theStartTime = System.currentTimeMillis();

        //  docNs are all the docNs found by the create tasks
        IntRAMHashStore theGlobalDocNs
            = new IntRAMHashStore(16);

        //  pairs are essentially pairs of docNs
        LongRAMHashStore theGlobalPairs
            = new LongRAMHashStore(16);

        //  scores are the scores for the pairs
        DoubleRAMStore theGlobalScores
            = new DoubleRAMStore(16);

        //  comments are string-based reasons for the scores
        ObjectRAMStore theGlobalComments
            = new ObjectRAMStore(16);

        //  perform each of the dups tasks, updating the maps and scores
        performDupTasks(theGlobalDocNs, theGlobalPairs,
                        theGlobalScores, theGlobalComments);

        //  create and save the terse report
        writeTerseDupsReport(theGlobalPairs, theGlobalScores);

        //  create and save the verbose report
        writeVerboseDupsReport(theGlobalPairs, theGlobalScores, theGlobalComments);

        // The elapsed time covers the duplicate search and both report writes.
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        EventLog.logInfo(kLogName, "Reports took "
                                       + formatDuration(theElapsedTime));
    } // work()

    /**
     * Runs the Dups report.</p>
     */
    public void run()
            throws Exception {
        long theStartTime = System.currentTimeMillis();
        EventLog.logInfo(kLogName, reportHeader("Generating Dups Report", theStartTime));
        try {
            // Report directories are prepared before work() writes into them, writeCTReports runs
            // afterwards, and the footer is logged only when all three calls succeed.
            CTReportsGenerator.createDirs(false);
            work();
            CTReportsGenerator.writeCTReports();
            long theEndTime = System.currentTimeMillis();
            EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
        } catch (Exception e) {
            // The failure is logged and rethrown, so main still sees it.
            EventLog.logException(kLogName, e);
            throw e;
        }
    } // run()

    //----------------------------------------------------------------
    //  Public Static Methods:
    //----------------------------------------------------------------

    /**
     * Main program for the DupsReport class.</p>
     */
    public static void main(String[] inArgs) {
        try {
            try {
                DupsReport theDupsReport = new DupsReport();
                theDupsReport.run();
            } finally {
                // closeAllLogging runs in the finally block, so logs are closed whether the report
                // succeeds or fails.
                EventLog.closeAllLogging();
            }
        } catch (Throwable e) {
            // Any Throwable, including one raised while closing the logs, is printed to standard
            // error and ends the process with exit status 1.
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    } // main(String[])

} // class DupsReport
