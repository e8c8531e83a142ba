package gov.nih.nlm.se3.ingest.WordsIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.data.Words.InflectionStore;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;

/**
 * This program builds the inflection store.  It uses group data
 * from the Words Store to do this.
 */
public class InflectionIngest extends ReportUtils implements Ingestable {

  static final String kLogName = "InflectionIngest";

  // Get the data directory from the preferences.
  static final String kDataDir =
      Preferences.getString("se3.data.data_dir");

  // Masks of the group types to use
  static final int kSafeMask = 201337344;
  static final int kAggrMask = 201357824;

  //
  // Instance variables
  //

  private String mDataDir = null;
  private String mWordsDataDir = null;
  private String mInflectionDataDir = null;

  // The words and their related info
  private ByteDataRAMHashStore mWords = null;
  private IntRAMStore mWordFlags = null;
  private IntRAMStore mWordGroupTypes = null;
  private IntDataRAMStore mWordGroupToWordsData = null;

  /**
   * The sub-directories come from the data dir, for example "/d" gives "/d/Words" and
   * "/d/Inflection".
   */
  public InflectionIngest(String inDataDir) {

    mDataDir = inDataDir;
    mWordsDataDir = mDataDir + kSlash + "Words";
    mInflectionDataDir = mDataDir + kSlash + "Inflection";
  }

  private void loadWords() throws IOException {

    EventLog.logInfo(kLogName, "Loading Words");

    // Words
    mWords =
        ByteDataRAMHashStore.load(mWordsDataDir + kSlash + "WordStrs.dat");

    // Word Flags
    mWordFlags =
        IntRAMStore.load(mWordsDataDir + kSlash + "WordFlagInts.dat");

    // Group Type
    mWordGroupTypes =
        IntRAMStore.load(mWordsDataDir + kSlash + "GroupTypeInts.dat");

    // Group to words
    mWordGroupToWordsData =
        IntDataRAMStore.load(mWordsDataDir + kSlash + "GroupToWordsData.dat");
  }

  private void closeWords() {

    // Close the data
    mWords.close();
    mWordFlags.close();
    mWordGroupTypes.close();
    mWordGroupToWordsData.close();
  }

  /**
   * Builds a word/group mapping from the word groups whose type matches the mask, keeping only
   * words that pass the flag test.
   */
  public Mapping createInflection(int inType) {

    // Name of the inflection type
    String theTypeName = InflectionStore.typeToName(inType);

    EventLog.logInfo(kLogName, "Creating " + theTypeName + " Inflection");

    //
    // Set up for creating the inflection
    //
    ByteDataRAMHashStore theWords =
        new ByteDataRAMHashStore(64 * 1024L, 512 * 1024L);
    IntMeshStore theWordToGroupsMesh =
        new IntMeshStore(64 * 1024L, 128 * 1024L, true);
    IntMeshStore theGroupToWordsMesh =
        new IntMeshStore(64 * 1024L, 128 * 1024L, true);

    //
    // Running vars
    //

    // The mask
    int theMask;
    if (inType == 0) {
      theMask = kSafeMask;

    } else if (inType == 0) {
      theMask = kAggrMask;

    } else {
      throw new RuntimeException("Unknown inflection type: " + inType);
    }

    // The group index
    int theGroupIndex = 0;

    // Var to hold the words
    int[] theWordIndexes = new int[100];

    //
    // Loop thru the word groups, collecting the desired ones.
    //

    int theNGroups = (int) mWordGroupTypes.getSize();
    // theGroupIndex counts only the groups that are kept, so the new group numbers are dense,
    // starting at 0, and independent of i.
    for (int i = 0; i < theNGroups; i++) {

      // Get the group type
      int theGroupType = mWordGroupTypes.getInt(i);

      // Skip if this group is not an allowed type
      if ((theGroupType & theMask) == 0) {
        continue;
      }

      // Get the words
      int theNWords = mWordGroupToWordsData.getInts(i, theWordIndexes, 0);

      // Not interested in groups with only 1 item
      if (theNWords > 1) {

        // Loop thru the words
        for (int j = 0; j < theNWords; j++) {

          // Handy
          String theWord = mWords.getUTF8String(theWordIndexes[j]);
          int theWordFlags = mWordFlags.getInt(theWordIndexes[j]);

          // Skip words lacking flag 0x10 or having flag 0x40
          if ((theWordFlags & 0x10) == 0
              || (theWordFlags & 0x40) != 0) {
            continue;
          }

          // Add the word
          int theIndex = (int) theWords.appendUTF8String(theWord);
          // When the append returns -1, the code uses the last stored index as this word's index.
          if (theIndex == -1) {
            theIndex = (int) theWords.getSize() - 1;
          }

          // Add mapping
          theWordToGroupsMesh.appendInt(theIndex, theGroupIndex);
          theGroupToWordsMesh.appendInt(theGroupIndex, theIndex);
        }

        // Increment group index
        theGroupIndex++;
      }

    }

    //
    // Create the mapping
    //
    Mapping theMapping =
        new Mapping(theWords, theWordToGroupsMesh.getIntData(),
            theGroupToWordsMesh.getIntData());

    return theMapping;
  }

  private void writeInflectionUsed(int inType, Mapping inMapping)
      throws IOException {

    // Name of the inflection type
    String theTypeName = InflectionStore.typeToName(inType);

    EventLog.logInfo(kLogName,
        "Writing " + theTypeName + " Inflection used");

    //
    // Map the group words to their first instance
    //
    int theNGroups = inMapping.getNGroups();
    int[] theVariantIndexBuffer = new int[100];
    // Capacity is sized at one string per group and about 8 bytes per string.
    ByteDataRAMStore theGroupSignatures =
        new ByteDataRAMStore(theNGroups, theNGroups * 8);
    for (int i = 0; i < theNGroups; i++) {

      inMapping.getItemIndexesForGroup(i, theVariantIndexBuffer);
      // A group's signature is its first variant, so the output order depends on how sortGroups
      // arranged each group's words.
      String theFirstVariant = inMapping.getItem(theVariantIndexBuffer[0]);
      theGroupSignatures.appendUTF8String(theFirstVariant);
    }

    // The sort map gives the group indexes in signature order. The groups themselves are not
    // moved.
    IntRAMStore theGroupSort = theGroupSignatures.getSortMap(false);

    // Toss the signatures
    theGroupSignatures = null;

    //
    // Write out the file
    //

    // Stream
    String theFilename =
        mDataDir + kSlash + theTypeName + "InflectionUsed.txt";
    BufferedOutputStream theStream =
        FileUtils.openBufferedOutputStream(theFilename);

    // First the header
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# " + theTypeName + " Inflection Used in Searching"
        + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Number of words:  " + inMapping.getNItems() + kEOL);
    theBuffer.append("# Number of groups: " + inMapping.getNGroups() + kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append(kEOL);

    theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));

    // Now loop though and print out the groups
    theBuffer = new StringBuffer();
    // Each group is written as one line with its words joined by "|", for example "ran|run|runs".
    for (int i = 0; i < theNGroups; i++) {
      
      // Get the variant indexes
      int theNVariantIndexes = inMapping.getItemIndexesForGroup(theGroupSort.getInt(i), theVariantIndexBuffer);
      
      // Write the variants out
      for (int j = 0; j < theNVariantIndexes; j++) {
        if (j > 0) {
          theBuffer.append("|");
        }
        theBuffer.append(inMapping.getItem(theVariantIndexBuffer[j]));
      }
      theBuffer.append(kEOL);
      
      // Save to the stream
      theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
      // The buffer is emptied after each write, so every group is written to the stream once.
      theBuffer.setLength(0);
    }

    theStream.flush();
    theStream.close();
  }

  public void ingest() throws Exception {

    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# Inflection Ingest");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");

    EventLog.logInfo(kLogName, "Data dir:  " + mDataDir);

    long theStartTime = System.currentTimeMillis();

    // Create the data dir
    DirUtils.makeDir(mInflectionDataDir, true);

    // Write out the version file
    TextFileUtils.saveTextFile(mInflectionDataDir + kSlash
        + "Version.txt", Versions.getIngestVersion());

    // Make sure the inflection module is clear
    InflectionStore.clear();

    // Load the words
    loadWords();

    // Only type 0 is built, and the type number also gives the output file names.
    for (int i = 0; i < 1; i++) {

      // Name of the inflection type
      String theTypeName = InflectionStore.typeToName(i);

      // Get the inflection
      Mapping theMapping = createInflection(i);

      // Cleanup the mapping
      theMapping.mergeGroups();
      // The cleanup must run in this order and before writing, because both the used file and the
      // store files read the cleaned groups.
      theMapping.removeSingletons();
      theMapping.sortGroups();

      // Show problems
      theMapping.showProblems(false);

      // Write out used groups
      writeInflectionUsed(i, theMapping);

      // Write out the mapping
      theMapping.store(mInflectionDataDir,
          theTypeName + "Strs.dat",
          theTypeName + "WordToGroupInts.dat",
          theTypeName + "GroupToWordsData.dat",
          false);
      
      // Close the mapping
      theMapping.close();
    }

    // Close the words
    closeWords();

    // Clear the store
    InflectionStore.clear();

    // Show how long it took
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName,
        "Inflection ingest took " + formatDuration(theElapsedTime));
  }

  /**
   * This method is used by main to run the inflection ingest process.
   */
  private static void run() throws Exception {

    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName,
        ReportUtils.reportHeader("InflectionIngest:  Ingesting inflection",
            theStartTime));
    try {
      InflectionIngest theInflectionIngest = new InflectionIngest(kDataDir);
      theInflectionIngest.ingest();
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName,
          ReportUtils.reportFooter(theStartTime, theEndTime));

    } catch (Exception e) {

      EventLog.logException(kLogName, e);
      throw e;
    }
  }

  /**
   * This program builds the inflection store.
   */
  public static void main(String[] args) {
    try {
      try {

        run();

      } finally {

        EventLog.closeAllLogging();
      }

    } catch (Throwable e) {

      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
