package gov.nih.nlm.se3.ingest.Bake;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefsToXML;
import gov.nih.nlm.se3.core.SearchDefs.XMLToSearchDefs;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.HitStores.Structure.ExactHitStructure;
import gov.nih.nlm.se3.data.HitStores.Structure.FreeHitStructure;
import gov.nih.nlm.se3.data.SortOrder.SortOrderer;
import gov.nih.nlm.se3.ingest.Bake.Store.DocOccrStorer;
import gov.nih.nlm.se3.ingest.Bake.Store.ExactInstStorer;
import gov.nih.nlm.se3.ingest.Bake.Store.ExactOccrStorer;
import gov.nih.nlm.se3.ingest.Bake.Store.FreeInstStorer;
import gov.nih.nlm.se3.ingest.Bake.Store.FreeOccrStorer;
import gov.nih.nlm.se3.ingest.Bake.Store.MultiOccrStatsStorer;
import gov.nih.nlm.se3.ingest.Divide.Access.AreaMultiTokenAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.AreaTextAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.AreaTokenAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.DocOccrStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.ExactInstStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.ExactMissingStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.FreeInstStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.FreeMissingStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Structure.DocOccrStreamStructure;
import gov.nih.nlm.se3.ingest.Divide.Structure.ExactInstStreamStructure;
import gov.nih.nlm.se3.ingest.Divide.Structure.FreeInstStreamStructure;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.se3.ingest.Mix.Access.ExactOccrChunkAccess;
import gov.nih.nlm.se3.ingest.Mix.Access.FreeOccrChunkAccess;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.CountLimit;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.io.IOException;

/** SE3 ingest bake.  Bakes the final ingest data structures.
 */
public class Bake extends ReportUtils implements Ingestable {

 // Constants

 /** Name of log. */
 static final String kLogName = "Bake";

 /** Default data dir, from the preferences. */
 static final String kDataDir = Preferences.getString("se3.data.data_dir");

 /** Default search defs file, from the preferences. */
 static final String kSearchDefsFile = Preferences.getString("se3.ingest.search_defs_file");

 /** List of XML character entity leading characters. */
 static final String kXMLCharEntities = "&<>\"";

 /** XML ampersand expansion. */
 static final char[] kAmp = "&amp;".toCharArray();

 /** XML less-than expansion. */
 static final char[] kLt = "&lt;".toCharArray();

 /** XML greater-than expansion. */
 static final char[] kGt = "&gt;".toCharArray();

 /** XML quote expansion. */
 static final char[] kQuot = "&quot;".toCharArray();

 /** XML character entity expansions by index character. */
 static final char[][] kXMLCharEntityExpansions = {
   kAmp, kLt, kGt, kQuot };


 // Variables

 /** Flag - Debugging. */
 private static final boolean
   kDebug = false;

 /** Search definitions file. */
 private String
   mSearchDefsFile = null;

 /** Data directory. */
 private String
   mDataDir = null;

 /** Search definitions. */
 private SearchDefs
   mSearchDefs = null;

 /** Bake data. */
 private BakeData
   mBakeData = null;


 // Constructors

 /** Constructor.
  *
  *  @param  inSearchDefsFile  the search definitions file.
  *  @param  inDataDir         the data directory.
  */
 public Bake(String inSearchDefsFile, String inDataDir)
   throws IOException {
   mSearchDefsFile = inSearchDefsFile;
   mDataDir = inDataDir;
 }


 // Methods

 /** Prepares for the ingest.
  */

 private void prepare() throws Exception {

   // Load the search definitions.
   EventLog.logInfo(kLogName, "Reading search defs from " +
     mSearchDefsFile);
   String theXML = TextFileUtils.loadTextFile(mSearchDefsFile);
   mSearchDefs = (SearchDefs)new X2OParser(new XMLToSearchDefs()).
     xmlToObject(theXML);

   // Create the Bake data.
   mBakeData = new BakeData(mSearchDefs);
 }

 /** Bakes the doc data for a doc.
  *
  *  @param  inDoc  the doc.
  */

 private void bakeDoc(Doc inDoc) throws Exception {
   EventLog.logInfo(kLogName,
     "  Writing DocOccr for " +
     inDoc.getMinimalPartialName());

   // Prepare.
   int [] theFirstChildDocNs = new int[inDoc.getNChildDocs()];

   // Create the streamer and storer.
   DocOccrStreamAccess theDocOccrStreamAccess =
     new DocOccrStreamAccess(mDataDir, inDoc);
   DocOccrStorer theDocOccrStorer = new DocOccrStorer(mDataDir,
     inDoc);

   // Collect the data.
   int [] theRecordBuffer = new int[DocOccrStreamStructure.kDocOccrStreamMinIntRecordSize +
     inDoc.getNChildDocs()];
   CountLimit theCountLimit = new CountLimit(10000L);
   while (true) {

     // Read the record.
     boolean theDone = theDocOccrStreamAccess.getDocOccrStream(
       theRecordBuffer);
     if (theDone) {
       break;
     }
     int theParentDocN = theRecordBuffer[DocOccrStreamStructure.kParentDocNField];
     int theSourceN = theRecordBuffer[DocOccrStreamStructure.kSourceNField];
     int theCharN = theRecordBuffer[DocOccrStreamStructure.kCharNField];
     int theNChars = theRecordBuffer[DocOccrStreamStructure.kNCharsField];
     // The first four ints of a record are fixed fields, and the rest hold one value per child
     // doc. That is why the buffer has 4 + nChildDocs ints.
     System.arraycopy(theRecordBuffer, DocOccrStreamStructure.kFirstChildDocNField,
       theFirstChildDocNs, 0, theFirstChildDocNs.length);

     // Write the occurrence.
     theDocOccrStorer.addDocOccr(theParentDocN, theSourceN,
       theCharN, theNChars, theFirstChildDocNs);
     if (theCountLimit.increment()) {
       EventLog.logInfo(kLogName, "    " +
         theCountLimit.getCountString() + " docs");
     }
   }

   // Note the number of occurrences.
   EventLog.logInfo(kLogName, "    " +
     theCountLimit.getCountString() + " docs");
   int theNDocOccrs = (int)theCountLimit.getCount();

   // Determine the first child document occurrences.
   for (int j = 0; j < theFirstChildDocNs.length; j++) {
     // These are the finished occurrence counts of the child docs, not the per-record values left
     // over from the loop. They depend on every child doc having been baked before this one.
     theFirstChildDocNs[j] = mBakeData.getNDocOccrs(
       inDoc.getChildDoc(j).getDocId());
   }

   // Write the final occurrence data.
   theDocOccrStorer.finishChildDocNs(theFirstChildDocNs);
   // This count is stored for the parent docs baked later and for the instance passes, which use
   // it as the total number of doc numbers.
   mBakeData.setNDocOccrs(inDoc.getDocId(), theNDocOccrs);

   // Clean up.
   theDocOccrStreamAccess.close();
   theDocOccrStorer.close();
 }

 /** Bakes the doc occurrence data.
  */

 private void bakeDocs() throws Exception {

   // Prepare the subdirectory.
   String theDirname = mDataDir + kSlash + "DocOccr";
   DirUtils.makeDir(theDirname, true);
   TextFileUtils.saveTextFile(theDirname + kSlash +
     "Version.txt",
     Versions.getIngestVersion());

   // Bake each doc, last to first.
   int theNDocs = mSearchDefs.getNDocs();
   // Docs are baked from last to first because each doc reads its child docs' occurrence counts
   // from mBakeData, and those counts must already have been set. This assumes a child doc always
   // has a higher index than its parent.
   for (int i = theNDocs - 1; i >= 0; i--) {
     Doc theDoc = mSearchDefs.getDoc(i);
     // The collector is prompted between large passes to keep memory in check.
     System.gc();
     bakeDoc(theDoc);
   }
 }

 /** Bakes the exact occurrences for an area.  Returns the sort
     ranks.
  *
  *  @param  inExactArea  the exact area.
  *
  *  @return  the sort ranks.
  */

 private int [] bakeExactOccrChunks(ExactArea inExactArea)
   throws Exception {
   EventLog.logInfo(kLogName,
     "  Writing ExactOccr for " +
     inExactArea.getMinimalPartialName());

   // Create the streamer and storer.
   AreaTextAccess theAreaTextAccess = new AreaTextAccess(mDataDir,
     inExactArea, inExactArea.getHasFunction());
   ExactOccrChunkAccess theExactOccrChunkAccess =
     new ExactOccrChunkAccess(mDataDir, inExactArea);
   ExactOccrStorer theExactOccrStorer = new ExactOccrStorer(mDataDir,
     inExactArea);

   // Get the texts.
   int theNTexts = theAreaTextAccess.getNTexts();

   // Determine the sort order.
   int [] theRanks = null;
   int theSortOrderIndex = SortOrderer.getSortOrderIndex(inExactArea);
   // The initial capacity guesses about 10 bytes per text.
   ByteDataRAMStore theSortableTexts = new ByteDataRAMStore(theNTexts,
     theNTexts * 10);
   for (int i = 0; i < theNTexts; i++) {
     String theText = theAreaTextAccess.getText(i);
     String theSortableText = SortOrderer.sortableForm(theText,
       theSortOrderIndex);
     theSortableTexts.appendUTF8String(theSortableText);
   }
   EventLog.logInfo(kLogName, "    Sorting " +
     formatCount(theNTexts) + " texts");
   // The sort map gives text indexes in sortable order, and sortOrder inverts it. So theRanks[i]
   // is the sorted position of text i, and it is later stored with each occurrence and instance.
   int [] theSortMap = theSortableTexts.getSortMap(false, false).
     getAllInts();
   theRanks = SortUtils.sortOrder(theSortMap);

   // Create the reusable buffers.
   long theTotalHitCount = 0;
   int theMaxHitCount = -1;
   int theMaxDocCount = -1;
   // These large buffers are allocated once per area and reused for every chain. The builders
   // write into the shared chain records and offsets.
   int [] theChain = Allocate.newInts(16777216L);
   ByteRAMStore theChainRecords = new ByteRAMStore(16777216L);
   ByteRAMStore theChainOffsets = new ByteRAMStore(1048576L);

   // Create the chain data buffers.
   boolean [] theFixedFields = new boolean[ExactHitStructure.kExactHitIntRecordSize];
   int [] theFixedFieldValues = new int[ExactHitStructure.kExactHitIntRecordSize];
   int [] theExactHitData = new int[ExactHitStructure.kExactHitIntRecordSize];
   // The fixed field flags mark chain fields that hold one value for the whole chain and so are
   // not written per hit. Field 2 is the text length, which is set per text below.
   theFixedFields[ExactHitStructure.kNCharsField] = true;
   // With a single part, the part field is always 0 and can be fixed.
   if (inExactArea.getNParts() == 1) {
     theFixedFields[ExactHitStructure.kPartNField] = true;
     theFixedFieldValues[ExactHitStructure.kPartNField] = 0;
   }
   theFixedFields[ExactHitStructure.kHitTypeField] = true;
   theFixedFieldValues[ExactHitStructure.kHitTypeField] = 0;

   // Cycle through the texts.
   CountLimit theCountLimit = new CountLimit(10000L);
   for (int i = 0; i < theNTexts; i++) {

     // Get the text data.
     String theText = theAreaTextAccess.getText(i);
     int theHitCount = theAreaTextAccess.getHitCount(i);
     int theDocCount = theAreaTextAccess.getDocCount(i);

     // Open the occurrence chunks.
     theExactOccrChunkAccess.startNextChain();

     // Prepare to collect the chain data.
     theFixedFieldValues[ExactHitStructure.kNCharsField] =
       theText.length();
     // Field 4 holds the text index. It is set once per chain because the arraycopy below fills
     // only fields 0 to 3.
     theExactHitData[ExactHitStructure.kTextDxField] = i;
     ExactHitChain.Builder theBuilder = new ExactHitChain.Builder(
       inExactArea, theChainRecords, theChainOffsets, theFixedFields,
       theFixedFieldValues);

     // Collect the chain data.
     int theOffset = 0;
     int theLength = 0;
     for (int j = 0; j < theHitCount; j++) {

       // Read the next occurrence.
       if (theOffset + 4 >
           theLength) {
         System.arraycopy(theChain, theOffset, theChain, 0,
           theLength - theOffset);
         theLength -= theOffset;
         theOffset = 0;
         theLength = theExactOccrChunkAccess.getChainChunks(theChain,
           theLength);
       }

       // Read in the data for the occurrence.
       System.arraycopy(theChain, theOffset, theExactHitData, 0,
         4);
       theOffset += 4;

       // Consume the occurrence.
       theBuilder.addExactHitData(theExactHitData);
     }

     // Wrap up the chain.
     theBuilder.finish();
     // Every chunk int must be consumed, and the chain must have no more chunks. Otherwise the hit
     // count and the chunk data disagree, and later chains would be read misaligned.
     if (theOffset != theLength ||
         theExactOccrChunkAccess.getChainChunks(theChain, 0) != 0) {
       throw new RuntimeException("ChainChunks length mismatch");
     }

     // Store the chain.
     theExactOccrStorer.addExactOccr(theText, theRanks[i], theHitCount,
       theDocCount, theChainRecords, theChainOffsets);

     // Increment the counts and check the limits.
     theTotalHitCount += theHitCount;
     theMaxHitCount = Math.max(theMaxHitCount, theHitCount);
     theMaxDocCount = Math.max(theMaxDocCount, theDocCount);
     if (theCountLimit.increment()) {
       EventLog.logInfo(kLogName, "    " +
         theCountLimit.getCountString() + " chains");
     }
   }

   // Save the stats.
   EventLog.logInfo(kLogName, "    " +
     theCountLimit.getCountString() + " chains");
   mBakeData.setNTextOccrs(inExactArea.getAreaId(),
     theTotalHitCount);
   mBakeData.setNUniqueTexts(inExactArea.getAreaId(), theNTexts);
   mBakeData.setMaxTextHitCount(inExactArea.getAreaId(),
     theMaxHitCount);
   mBakeData.setMaxTextDocCount(inExactArea.getAreaId(),
     theMaxDocCount);

   // Clean up.
   theAreaTextAccess.close();
   theExactOccrChunkAccess.close();
   theExactOccrStorer.close();

   return theRanks;
 }

 /** Bakes the exact instance data for an area.
  *
  *  @param  inExactArea  the exact area.
  *  @param  inRanks      the sort ranks.
  */

 private void bakeExactInstChunks(ExactArea inExactArea,
     int [] inRanks)
   throws Exception {
   EventLog.logInfo(kLogName,
     "  Writing ExactInst for " +
     inExactArea.getMinimalPartialName());

   // Create the streamer and storer.
   ExactInstStreamAccess theExactInstStreamAccess =
     new ExactInstStreamAccess(mDataDir, inExactArea,
     inExactArea.getHasFunction());
   AreaTextAccess theAreaTextAccess = null;

   // Count the doc instances, reading one instance at a time.
   int theNDocNs = mBakeData.getNDocOccrs(
     inExactArea.getDoc().getDocId());
   int theNDocNsWithContent = 0;
   int theMaxNTextsInDoc = 0;
   int theIndex = 0;
   int [] theInts = new int[ExactInstStreamStructure.kExactInstStreamIntRecordSize];
   boolean theDone = theExactInstStreamAccess.
     readExactInstStream(theInts);
   while (!theDone) {

     // Update the counts.
     int theStartIndex = theIndex;
     int theDocN = theInts[ExactInstStreamStructure.kDocNField];
     theIndex++;
     while (true) {
       theDone = theExactInstStreamAccess.readExactInstStream(
         theInts);
       if (theDone || theInts[ExactInstStreamStructure.kDocNField] != theDocN) {
         break;
       }
       theIndex++;
     }
     int theNTextsInDoc = theIndex - theStartIndex;
     theMaxNTextsInDoc = Math.max(theMaxNTextsInDoc, theNTextsInDoc);
     theNDocNsWithContent++;
   }
   int theNExactInsts = theIndex;
   mBakeData.setMaxNTextsInDoc(inExactArea.getAreaId(),
     theMaxNTextsInDoc);

   // Determine whether either array can be condensed.
   boolean theHasData = (theMaxNTextsInDoc > 1);
   // Keys are used only when fewer than a third of the doc numbers have content. For example, 100
   // docs give a threshold of 33, so at most 32 docs with content. Without keys, every doc number
   // from 0 to nDocNs - 1 gets a record, and the gaps are padded.
   boolean theHasKeys = (theNDocNsWithContent < theNDocNs / 3);

   // Reopen and store.
   theExactInstStreamAccess.close();
   // The stream is read twice. The first pass finds the sizes and modes the storer must be built
   // with, and the second pass writes the records.
   theExactInstStreamAccess = new ExactInstStreamAccess(mDataDir,
     inExactArea, inExactArea.getHasFunction());
   ExactInstStorer theExactInstStorer = new ExactInstStorer(mDataDir,
     inExactArea, theHasData, theHasKeys);
   int theLastDocN = -1;
   if (!theHasData) {
     CountLimit theCountLimit = new CountLimit(10000L);
     for (long n = 0; n < theNExactInsts; n++) {
       theExactInstStreamAccess.readExactInstStream(theInts);
       int theDocN = theInts[ExactInstStreamStructure.kDocNField];
       int theTextDx = theInts[ExactInstStreamStructure.kTextDxField];
       // Without keys, the storer relies on records arriving in order for every doc number. Each
       // skipped doc gets a placeholder with ranks of -1, and this assumes doc numbers arrive in
       // ascending order.
       if (!theHasKeys && theLastDocN + 1 < theDocN) {

         // There's a gap in the docNs. Fill in the missing instance
         // records.
         for (int i = theLastDocN + 1; i < theDocN; i++) {
           theExactInstStorer.addExactInst(i, -1, -1);
         }
       }
       int theRank = inRanks[theTextDx];
       theExactInstStorer.addExactInst(theDocN, theRank, theTextDx);
       theLastDocN = theDocN;
       if (theCountLimit.increment()) {
         EventLog.logInfo(kLogName, "    " +
           theCountLimit.getCountString() + " chains");
       }
     }
     EventLog.logInfo(kLogName, "    " +
       theCountLimit.getCountString() + " chains");
     // The trailing docs after the last one with content are padded the same way, so the record
     // count equals nDocNs.
     if (!theHasKeys && theLastDocN + 1 < theNDocNs) {

       // There's a gap in the docNs. Fill in the missing instance
       // records.
       for (int i = theLastDocN + 1; i < theNDocNs; i++) {
         theExactInstStorer.addExactInst(i, -1, -1);
       }
     }
   } else {
     theIndex = 0;
     // The buffer is sized to the largest per-doc text count found in the first pass, so it can
     // hold any doc's text list.
     int [] theChainInts = new int[theMaxNTextsInDoc];
     // The first record is read ahead of the loop. Each inner loop stops only after it has read
     // the first record of the next doc, which then starts the next pass.
     theExactInstStreamAccess.readExactInstStream(theInts);
     CountLimit theCountLimit = new CountLimit(10000L);
     while (theIndex < theNExactInsts) {

       // Prepare for the doc.
       int theStartIndex = theIndex;
       int theDocN = theInts[ExactInstStreamStructure.kDocNField];
       int theTextDx = theInts[ExactInstStreamStructure.kTextDxField];
       if (!theHasKeys && theLastDocN + 1 < theDocN) {

         // There's a gap in the docNs. Fill in the missing instance
         // records.
         for (int i = theLastDocN + 1; i < theDocN; i++) {
           // A placeholder has no texts, with min and max rank set to -1 and a zero-length slice
           // of the chain buffer.
           theExactInstStorer.addExactInst(i, -1, -1, 0, theChainInts,
             0, 0);
         }
       }
       int theMaxRank = -1;
       // The minimum rank starts at the number of unique texts, which is one past the highest
       // possible rank. This lets any real rank replace it.
       int theMinRank =
         mBakeData.getNUniqueTexts(inExactArea.getAreaId());

       // Add the first instance.
       theChainInts[theIndex - theStartIndex] = theTextDx;
       int theRank = inRanks[theTextDx];
       theMinRank = Math.min(theMinRank, theRank);
       theMaxRank = Math.max(theMaxRank, theRank);
       theIndex++;

       // Add the remaining instances.
       while (theIndex < theNExactInsts) {
         theExactInstStreamAccess.readExactInstStream(theInts);
         if (theInts[ExactInstStreamStructure.kDocNField] != theDocN) {
           break;
         }
         theTextDx = theInts[ExactInstStreamStructure.kTextDxField];
         theChainInts[theIndex - theStartIndex] = theTextDx;
         theRank = inRanks[theTextDx];
         theMinRank = Math.min(theMinRank, theRank);
         theMaxRank = Math.max(theMaxRank, theRank);
         theIndex++;
       }
       int theNTextsInDoc = theIndex - theStartIndex;

       // Store the instances for the doc.
       theExactInstStorer.addExactInst(theDocN, theMinRank,
         theMaxRank, theNTextsInDoc, theChainInts, 0, theNTextsInDoc);
       theLastDocN = theDocN;
       if (theCountLimit.increment()) {
         EventLog.logInfo(kLogName, "    " +
           theCountLimit.getCountString() + " chains");
       }
     }
     EventLog.logInfo(kLogName, "    " +
       theCountLimit.getCountString() + " chains");
     if (!theHasKeys && theLastDocN + 1 < theNDocNs) {

       // There's a gap in the docNs. Fill in the missing instance
       // records.
       for (int i = theLastDocN + 1; i < theNDocNs; i++) {
         theExactInstStorer.addExactInst(i, -1, -1, 0, theChainInts,
           0, 0);
       }
     }
   }

   // Clean up.
   theExactInstStreamAccess.close();
   theExactInstStorer.close();
 }

 /** Bakes the text data.
  */

 private void bakeTexts() throws Exception {

   // Prepare the subdirectory.
   String theDirname = mDataDir + kSlash + "ExactOccr";
   DirUtils.makeDir(theDirname, true);
   TextFileUtils.saveTextFile(theDirname + kSlash +
     "Version.txt",
     Versions.getIngestVersion());

   // Prepare the subdirectory.
   theDirname = mDataDir + kSlash + "ExactInst";
   DirUtils.makeDir(theDirname, true);
   TextFileUtils.saveTextFile(theDirname + kSlash +
     "Version.txt",
     Versions.getIngestVersion());

   // Create the missings streamer.
   ExactMissingStreamAccess theExactMissingStreamAccess =
     new ExactMissingStreamAccess(mDataDir);

   // Collect the data.
   int theNExactAreas = mSearchDefs.getNExactAreas();
   for (int i = 0; i < theNExactAreas; i++) {
     ExactArea theExactArea = mSearchDefs.getExactArea(i);
     System.gc();
     // The exact occurrence pass must run first, because the instance pass needs its ranks and its
     // unique-text count from mBakeData.
     int [] theRanks = bakeExactOccrChunks(theExactArea);
     System.gc();
     bakeExactInstChunks(theExactArea, theRanks);

     // Get the number of missings.
     int theNMissing = theExactMissingStreamAccess.getNMissingForArea(
       mSearchDefs.getExactArea(i));
     // The missing counts are stored by area loop index, not by area ID.
     mBakeData.setNExactMissings(i, theNMissing);
   }

   // Clean up.
   theExactMissingStreamAccess.close();
 }

 /** Bakes the free occurrences for an area.
  *
  *  @param  inFreeArea  the free area.
  */

 private void bakeFreeOccrChunks(FreeArea inFreeArea)
   throws Exception {
   EventLog.logInfo(kLogName,
     "  Writing FreeOccr for " +
     inFreeArea.getMinimalPartialName());

   // Create the streamer and storer.
   AreaTokenAccess theAreaTokenAccess = new AreaTokenAccess(mDataDir,
     inFreeArea);
   FreeOccrChunkAccess theFreeOccrChunkAccess =
     new FreeOccrChunkAccess(mDataDir, inFreeArea);
   FreeOccrStorer theFreeOccrStorer = new FreeOccrStorer(mDataDir,
     inFreeArea);

   // Create the reusable buffers.
   long theTotalHitCount = 0;
   int theMaxHitCount = -1;
   int theMaxDocCount = -1;
   int [] theChain = Allocate.newInts(16777216L);
   ByteRAMStore theChainRecords = new ByteRAMStore(16777216L);
   ByteRAMStore theChainOffsets = new ByteRAMStore(1048576L);
   boolean [] theFixedFields = new boolean[13];
   int [] theFixedFieldValues = new int[13];
   int [] theFreeHitData = new int[13];

   // Create the chain data buffers.
   theFixedFields[FreeHitStructure.kNTokensField] = true;
   theFixedFieldValues[FreeHitStructure.kNTokensField] = 1;
   theFixedFields[FreeHitStructure.kNCharsField] = true;
   if (inFreeArea.getNParts() == 1) {
     theFixedFields[FreeHitStructure.kPartNField] = true;
     theFixedFieldValues[FreeHitStructure.kPartNField] = 0;
   }
   theFixedFields[FreeHitStructure.kHitTypeField] = true;
   theFixedFieldValues[FreeHitStructure.kHitTypeField] = 0;
   theFixedFields[FreeHitStructure.kFragmentTypeField] = true;
   theFixedFieldValues[FreeHitStructure.kFragmentTypeField] = -1;
   theFixedFields[FreeHitStructure.kSpreadField] = true;
   theFixedFieldValues[FreeHitStructure.kSpreadField] = 0;
   theFixedFields[FreeHitStructure.kSpreadOffsetField] = true;
   theFixedFieldValues[FreeHitStructure.kSpreadOffsetField] = 0;
   // Context values are copied here per occurrence. Their count must fit the 256 slots.
   int [] theContextValues = Allocate.newInts(256L);
   int [] theFreeChunkData = new int[8];

   // Cycle through the tokens.
   int theNTokens = theAreaTokenAccess.getNTokens();
   CountLimit theCountLimit = new CountLimit(10000L);
   for (int i = 0; i < theNTokens; i++) {

     // Get the token data.
     String theToken = theAreaTokenAccess.getToken(i);
     int theHitCount = theAreaTokenAccess.getHitCount(i);
     int theDocCount = theAreaTokenAccess.getDocCount(i);

     // Open the occurrence chunks.
     theFreeOccrChunkAccess.startNextChain();

     // Get the token length.
     int theTokenLength = theToken.length();
     // A one-character token that is an XML special character is counted at the length of its
     // entity. For example, "&" becomes "&amp;", so the length is 1 + 4 = 5.
     if (theTokenLength == 1) {
       int thePos = kXMLCharEntities.indexOf(theToken);
       if (thePos >= 0) {

         // This is an XML character entity character.
         int theNExtraBytes = kXMLCharEntityExpansions[thePos].
           length - 1;
         theTokenLength += theNExtraBytes;
       }
     }

     // Prepare to collect the chain data.
     theFixedFieldValues[FreeHitStructure.kNCharsField] =
       theTokenLength;
     FreeHitChain.Builder theBuilder = new FreeHitChain.Builder(
       inFreeArea, theChainRecords, theChainOffsets, theFixedFields,
       theFixedFieldValues);

     // Collect the chain data.
     int theOffset = 0;
     int theLength = 0;
     for (int j = 0; j < theHitCount; j++) {

       // Read the next occurrence.
       if (theOffset + 25 >
           theLength) {
         System.arraycopy(theChain, theOffset, theChain, 0,
           theLength - theOffset);
         theLength -= theOffset;
         theOffset = 0;
         theLength = theFreeOccrChunkAccess.getChainChunks(theChain,
           theLength);
       }

       // Read in the data for the occurrence.
       System.arraycopy(theChain, theOffset, theFreeChunkData, 0,
         8);
       theOffset += 8;
       // The eight chunk ints map onto hit fields 0 to 4, 7 and 12, plus the context count. The
       // remaining fields are fixed above.
       theFreeHitData[FreeHitStructure.kDocNField] =
         theFreeChunkData[0];
       theFreeHitData[FreeHitStructure.kTextNField] =
         theFreeChunkData[1];
       theFreeHitData[FreeHitStructure.kTokenNField] =
         theFreeChunkData[2];
       theFreeHitData[FreeHitStructure.kCharNField] =
         theFreeChunkData[3];
       theFreeHitData[FreeHitStructure.kPartNField] =
         theFreeChunkData[4];
       theFreeHitData[FreeHitStructure.kPartNTokensField] =
         theFreeChunkData[5];
       theFreeHitData[FreeHitStructure.kContextOffsetField] =
         theFreeChunkData[6];
       int theNContextValues =
         theFreeChunkData[7];
       // The context values follow the header inline, and their count is the header's last int.
       System.arraycopy(theChain, theOffset, theContextValues, 0,
         theNContextValues);
       theOffset += theNContextValues;

       // Consume the occurrence.
       theBuilder.addFreeHitData(theFreeHitData, theContextValues,
         theNContextValues);
     }

     // Wrap up the chain.
     theBuilder.finish();
     if (theOffset != theLength ||
         theFreeOccrChunkAccess.getChainChunks(theChain, 0) != 0) {
       throw new RuntimeException("ChainChunks length mismatch");
     }

     // Store the chain.
     theFreeOccrStorer.addFreeOccr(theToken, theHitCount, theDocCount,
       theChainRecords, theChainOffsets);

     // Increment the counts and check the limits.
     theTotalHitCount += theHitCount;
     theMaxHitCount = Math.max(theMaxHitCount, theHitCount);
     theMaxDocCount = Math.max(theMaxDocCount, theDocCount);
     if (theCountLimit.increment()) {
       EventLog.logInfo(kLogName, "    " +
         theCountLimit.getCountString() + " chains");
     }
   }

   // Save the stats.
   EventLog.logInfo(kLogName, "    " +
     theCountLimit.getCountString() + " chains");
   mBakeData.setNTokenOccrs(inFreeArea.getAreaId(), theTotalHitCount);
   mBakeData.setNUniqueTokens(inFreeArea.getAreaId(), theNTokens);
   mBakeData.setMaxTokenHitCount(inFreeArea.getAreaId(),
     theMaxHitCount);
   mBakeData.setMaxTokenDocCount(inFreeArea.getAreaId(),
     theMaxDocCount);

   // Clean up.
   theAreaTokenAccess.close();
   theFreeOccrChunkAccess.close();
   theFreeOccrStorer.close();
 }

 /** Bakes the free instance data for an area.
  *
  *  @param  inFreeArea  the free area.
  */

 private void bakeFreeInstChunks(FreeArea inFreeArea)
   throws Exception {
   EventLog.logInfo(kLogName,
     "  Writing FreeInst for " +
     inFreeArea.getMinimalPartialName());

   // Create the streamer and storer.
   FreeInstStreamAccess theFreeInstStreamAccess =
     new FreeInstStreamAccess(mDataDir, inFreeArea);
   AreaTokenAccess theAreaTokenAccess = null;

   // Count the doc instances, reading one instance at a time.
   int theNDocNs = mBakeData.getNDocOccrs(
     inFreeArea.getDoc().getDocId());
   int theNDocNsWithContent = 0;
   int theMaxNTokenOccrsInDoc = 0;
   int theIndex = 0;
   int [] theInts = new int[FreeInstStreamStructure.kFreeInstStreamIntRecordSize];
   boolean theDone = theFreeInstStreamAccess.
     readFreeInstStream(theInts);
   while (!theDone) {

     // Update the counts.
     int theStartIndex = theIndex;
     int theDocN = theInts[FreeInstStreamStructure.kDocNField];
     theIndex++;
     while (true) {
       theDone = theFreeInstStreamAccess.readFreeInstStream(
         theInts);
       if (theDone || theInts[FreeInstStreamStructure.kDocNField] != theDocN) {
         break;
       }
       theIndex++;
     }
     int theNTokensInDoc = theIndex - theStartIndex;
     theMaxNTokenOccrsInDoc = Math.max(theMaxNTokenOccrsInDoc,
       theNTokensInDoc);
     theNDocNsWithContent++;
   }
   int theNFreeInsts = theIndex;
   mBakeData.setMaxNTokenOccrsInDoc(inFreeArea.getAreaId(),
     theMaxNTokenOccrsInDoc);

   // Determine whether the array can be condensed.
   boolean theHasKeys = (theNDocNsWithContent < theNDocNs / 3);

   // Reopen and store.
   theFreeInstStreamAccess.close();
   theFreeInstStreamAccess = new FreeInstStreamAccess(mDataDir,
     inFreeArea);
   FreeInstStorer theFreeInstStorer = new FreeInstStorer(mDataDir,
     inFreeArea, theHasKeys);
   theIndex = 0;
   int theLastDocN = -1;
   // Two ints are used per unique token. The unique count never exceeds the token occurrences in a
   // doc, so twice the maximum is enough.
   int [] theChainInts =
     new int[theMaxNTokenOccrsInDoc * 2];
   theFreeInstStreamAccess.readFreeInstStream(theInts);
   IntRAMHashStore theUniqueTokenDxs =
     new IntRAMHashStore(theMaxNTokenOccrsInDoc);
   IntRAMStore theTokenDxCounts = new IntRAMStore(
     theMaxNTokenOccrsInDoc);
   int theMaxNUniqueTokensInDoc = 0;
   CountLimit theCountLimit = new CountLimit(10000L);
   while (theIndex < theNFreeInsts) {
     // Both stores are cleared for each doc, so the counts never carry over between docs.
     theUniqueTokenDxs.clear();
     theTokenDxCounts.clear();

     // Prepare for the doc.
     int theStartIndex = theIndex;
     int theDocN = theInts[FreeInstStreamStructure.kDocNField];
     int theTokenDx = theInts[FreeInstStreamStructure.kTokenDxField];
     if (!theHasKeys && theLastDocN + 1 < theDocN) {

       // There's a gap in the docNs. Fill in the missing instance
       // records.
       for (int i = theLastDocN + 1; i < theDocN; i++) {
         // A padding record for an empty doc has zero occurrences and an empty pair list.
         theFreeInstStorer.addFreeInst(i, 0, 0, theChainInts, 0, 0);
       }
     }

     // Add the first instance.
     theUniqueTokenDxs.appendInt(theTokenDx);
     theTokenDxCounts.appendInt(1);
     theIndex++;

     // Add the remaining instances.
     while (theIndex < theNFreeInsts) {
       theFreeInstStreamAccess.readFreeInstStream(theInts);
       if (theInts[FreeInstStreamStructure.kDocNField] != theDocN) {
         break;
       }
       theTokenDx = theInts[FreeInstStreamStructure.kTokenDxField];
       // appendInt returns -1 for a new token index. Otherwise it returns the slot of the existing
       // one, so counts stay aligned with the unique indexes by slot.
       int theIndex2 = (int)theUniqueTokenDxs.appendInt(theTokenDx);
       if (theIndex2 == -1) {
         theTokenDxCounts.appendInt(1);
       } else {
         theTokenDxCounts.addToInt(theIndex2, 1);
       }
       theIndex++;
     }
     int theNTokensInDoc = theIndex - theStartIndex;
     int theUniquNTokensInDoc = (int)theTokenDxCounts.getSize();
     theMaxNUniqueTokensInDoc = Math.max(theMaxNUniqueTokensInDoc,
       theUniquNTokensInDoc);

     // Store the instances for the doc as (token dx, count) pairs.
     for (int j = 0; j < theUniquNTokensInDoc; j++) {
       theTokenDx = theUniqueTokenDxs.getInt(j);
       int theCount = theTokenDxCounts.getInt(j);
       theChainInts[j * 2] = theTokenDx;
       theChainInts[j * 2 + 1] = theCount;
     }
     theFreeInstStorer.addFreeInst(theDocN, theNTokensInDoc,
       theUniquNTokensInDoc, theChainInts, 0, theUniquNTokensInDoc *
       2);
     theLastDocN = theDocN;
     if (theCountLimit.increment()) {
       EventLog.logInfo(kLogName, "    " +
         theCountLimit.getCountString() + " chains");
     }
   }
   EventLog.logInfo(kLogName, "    " +
     theCountLimit.getCountString() + " chains");
   if (!theHasKeys && theLastDocN + 1 < theNDocNs) {

     // There's a gap in the docNs. Fill in the missing instance
     // records.
     for (int i = theLastDocN + 1; i < theNDocNs; i++) {
       theFreeInstStorer.addFreeInst(i, 0, 0, theChainInts, 0, 0);
     }
   }

   // Save the stats.
   mBakeData.setMaxNUniqueTokensInDoc(inFreeArea.getAreaId(),
     theMaxNUniqueTokensInDoc);

   // Clean up.
   theFreeInstStreamAccess.close();
   theFreeInstStorer.close();
 }

 /** Bakes the token data.
  */

 private void bakeTokens() throws Exception {

   // Prepare the subdirectory.
   String theDirname = mDataDir + kSlash + "FreeOccr";
   DirUtils.makeDir(theDirname, true);
   TextFileUtils.saveTextFile(theDirname + kSlash +
     "Version.txt",
     Versions.getIngestVersion());

   // Prepare the subdirectory.
   theDirname = mDataDir + kSlash + "FreeInst";
   DirUtils.makeDir(theDirname, true);
   TextFileUtils.saveTextFile(theDirname + kSlash +
     "Version.txt",
     Versions.getIngestVersion());

   // Create the missings streamer.
   FreeMissingStreamAccess theFreeMissingStreamAccess =
     new FreeMissingStreamAccess(mDataDir);

   // Collect the data.
   int theNFreeAreas = mSearchDefs.getNFreeAreas();
   for (int i = 0; i < theNFreeAreas; i++) {
     FreeArea theFreeArea = mSearchDefs.getFreeArea(i);
     System.gc();
     bakeFreeOccrChunks(theFreeArea);
     System.gc();
     bakeFreeInstChunks(theFreeArea);

     // Get the number of missings.
     int theNMissing = theFreeMissingStreamAccess.getNMissingForArea(
       mSearchDefs.getFreeArea(i));
     mBakeData.setNFreeMissings(i, theNMissing);
   }

   // Clean up.
   theFreeMissingStreamAccess.close();
 }

 /** Bakes the free occurrences stats for an area.
  *
  *  @param  inFreeArea  the free area.
  */

 private void bakeMultiOccrStatsChunks(FreeArea inFreeArea)
   throws Exception {
   EventLog.logInfo(kLogName,
     "  Writing MultiOccrStats for " +
     inFreeArea.getMinimalPartialName());

   // Create the streamer and storer.
   AreaMultiTokenAccess theAreaMultiTokenAccess =
     new AreaMultiTokenAccess(mDataDir, inFreeArea);
   MultiOccrStatsStorer theMultiOccrStatsStorer =
     new MultiOccrStatsStorer(mDataDir, inFreeArea);

   // Create the reusable buffers.
   long theTotalHitCount = 0;
   int theMaxHitCount = -1;
   int theMaxDocCount = -1;
   int theNMultiTokens = theAreaMultiTokenAccess.getNMultiTokens();

   // Cycle through the tokens.
   CountLimit theCountLimit = new CountLimit(10000L);
   for (int i = 0; i < theNMultiTokens; i++) {

     // Get the token data.
     String theMultiToken = theAreaMultiTokenAccess.getMultiToken(i);
     int theHitCount = theAreaMultiTokenAccess.getHitCount(i);
     int theDocCount = theAreaMultiTokenAccess.getDocCount(i);

     // Store the stats.
     theMultiOccrStatsStorer.addMultiOccrStats(theMultiToken,
       theHitCount, theDocCount);

     // Increment the counts and check the limits.
     theTotalHitCount += theHitCount;
     theMaxHitCount = Math.max(theMaxHitCount, theHitCount);
     theMaxDocCount = Math.max(theMaxDocCount, theDocCount);
     if (theCountLimit.increment()) {
       EventLog.logInfo(kLogName, "    " +
         theCountLimit.getCountString() + " multi-tokens");
     }
   }

   // Save the stats.
   EventLog.logInfo(kLogName, "    " +
     theCountLimit.getCountString() + " multi-tokens");
   mBakeData.setNMultiTokenOccrs(inFreeArea.getAreaId(),
     theTotalHitCount);
   mBakeData.setNUniqueMultiTokens(inFreeArea.getAreaId(),
     theNMultiTokens);
   mBakeData.setMaxMultiTokenHitCount(inFreeArea.getAreaId(),
     theMaxHitCount);
   mBakeData.setMaxMultiTokenDocCount(inFreeArea.getAreaId(),
     theMaxDocCount);

   // Clean up.
   theAreaMultiTokenAccess.close();
   theMultiOccrStatsStorer.close();
 }

 /** Bakes the multi-tokens.
  */

 private void bakeMultiTokens() throws Exception {

   // Prepare the subdirectory.
   String theDirname = mDataDir + kSlash +
     "MultiOccrStats";
   DirUtils.makeDir(theDirname, true);
   TextFileUtils.saveTextFile(theDirname + kSlash +
     "Version.txt",
     Versions.getIngestVersion());

   // Collect the data.
   int theNFreeAreas = mSearchDefs.getNFreeAreas();
   for (int i = 0; i < theNFreeAreas; i++) {
     FreeArea theFreeArea = mSearchDefs.getFreeArea(i);
     System.gc();
     bakeMultiOccrStatsChunks(theFreeArea);
   }
 }

 /** Builds the final indexing structures.
  */

 private void build() throws Exception {
   // Docs are baked first, because the instance passes read the doc occurrence counts set here.
   bakeDocs();
   bakeTexts();
   bakeTokens();
   bakeMultiTokens();
 }

 /** Cleans up.
  */

 private void cleanup() throws Exception {

   // Annotate the search defs with final values.
   EventLog.logInfo(kLogName, "Annotating search defs");
   // Annotation runs after every bake pass, because it reads the stats they collected into
   // mBakeData.
   mSearchDefs = (new AnnotateDefs(mDataDir)).
     annotateSearchDefs(mSearchDefs, mBakeData);

   // Write the search defs.
   String theFilename = mDataDir + kSlash + "SearchDefs.xml";
   EventLog.logInfo(kLogName, "Writing search defs to " +
     theFilename);
   String theSearchDefsXML = new SearchDefsToXML().
     searchDefsToXML(mSearchDefs, 0);
   TextFileUtils.saveTextFile(theFilename, theSearchDefsXML);
 }

 /** <p>Ingests the data.</p>
  *
  *  <p>Note that we get rid of unneeded objects as soon as possible
  *  and notify the garbage collector to keep the virtual memory space
  *  under control.</p>
  *
  */
 public void ingest() throws Exception {

   // Prologue.
   EventLog.logInfo(kLogName, "");
   EventLog.logInfo(kLogName, kDivider);
   EventLog.logInfo(kLogName, "# Bake");
   EventLog.logInfo(kLogName, kDivider);
   EventLog.logInfo(kLogName, "");
   EventLog.logInfo(kLogName, "Data dir:  " + mDataDir);

   // Initialize counters.
   long theStartTime = System.currentTimeMillis();
   long theElapsedTime = 0L;

   // Prepare for the ingest.
   prepare();

   // Build the indexes.
   build();

   // Clean up.
   cleanup();

   // Report
   theElapsedTime = System.currentTimeMillis() - theStartTime;
   EventLog.logInfo(kLogName, "Bake ingest took " +
     formatDuration(theElapsedTime));
 }

 /** Does all the work, using the default search defs file and data
     dir from the preferences.
  */
 private static void run() throws Exception {

   long theStartTime = System.currentTimeMillis();
   EventLog.logInfo(kLogName, reportHeader(
     "Bake:  Building Final Indexes", theStartTime));

   try {
     Bake theBake = new Bake(kSearchDefsFile, kDataDir);
     theBake.ingest();

     long theEndTime = System.currentTimeMillis();
     EventLog.logInfo(kLogName, reportFooter(
       theStartTime, theEndTime));

   } catch (Exception e) {
     EventLog.logException(kLogName, e);
     // The exception is rethrown after logging, so main can report it and exit with a failure
     // status.
     throw e;
   }
 }

 /**
  * The logs are closed even on failure, and any error then ends the process with status 1.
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
