/*
 * Builds a trimmed synonymy from stored term links and writes it out both as text reports and as
 * binary stores. loadTerms fills the fields from the Terms directory. createSynonymy keeps only
 * in-corpus concepts with enough good or ugly links, and the links that belong to them. It
 * renumbers the kept concepts densely and packs the kept strings and the concept/term mappings
 * into a SynonymyData container. ingest runs the steps in a fixed order: the two report writers
 * read that container before writeStores saves it under Synonymy and closes it, and only then are
 * the loaded term stores closed.
 */
package gov.nih.nlm.se3.ingest.TermsIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.TermInfoBeans.ConceptInfo;
import gov.nih.nlm.se3.core.TermInfoBeans.TermInfo;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.Terms.SynonymyStore;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;

/**
 * Creates synonymy from decided links.
 */

public class SynonymyIngest
  extends ReportUtils implements Ingestable {

//////////////////////////////////////////////////
//                                              //
//  Constants                                   //
//                                              //
//////////////////////////////////////////////////

/** Logs events created by this program. */
static final String kLogName = "SynonymyIngest";
/** The data used for se3. */
static final String kDataDir = Preferences.getString("se3.data.data_dir");
    
//////////////////////////////////////////////////
//                                              //
//  Variables                                   //
//                                              //
//////////////////////////////////////////////////

/** The data dir. */
private String mDataDir = null;
/** The term data dir. */
private String mTermDataDir = null;
/** The synonymy data dir. */
private String mSynonymyDataDir = null;
/** The best terms. */
private ByteDataRAMStore mBestTerms = null;
/** The normalized terms. */
private ByteDataRAMStore mNormTerms = null;
/** The concept CUINs. */
private IntRAMHashStore mConceptCUINs = null;
/** The concept flags. */
private IntRAMStore mConceptFlags = null;
/** The links. */
private IntRecordRAMStore mLinks = null;
/** The link decisions  */
private ByteRAMStore mLinkDecisions = null;
/** The link types. */
private ByteRAMStore mLinkTypes = null;

//////////////////////////////////////////////////
//                                              //
//  Constructor and Loading                     //
//                                              //
//////////////////////////////////////////////////

/**
 * Constructor.
 */
  
public SynonymyIngest(String inDataDir)  {
  // Only derives paths: Terms is where input is read and Synonymy is where output stores go.
  // Nothing is loaded until ingest runs.
  mDataDir = inDataDir;
  mTermDataDir = mDataDir + kSlash + "Terms";
  mSynonymyDataDir = mDataDir + kSlash + "Synonymy";
}

/////////////////////////////////////////////////

/**
 * Loads term data.
 */

private void loadTerms()
  throws Exception {
  EventLog.logInfo(kLogName, "Loading Terms");
  // Load term data
  mBestTerms = ByteDataRAMStore.load(mTermDataDir + kSlash + "BestTermStrs.dat");
  // createSynonymy reads this store and mBestTerms at the same index, a link's normalized term id,
  // so both files must be indexed by that id.
  mNormTerms = ByteDataRAMStore.load(mTermDataDir + kSlash + "NormTermStrs.dat");
  mConceptCUINs = IntRAMHashStore.load(mTermDataDir + kSlash + "ConceptCUINInts.dat");
  mConceptFlags = IntRAMStore.load(mTermDataDir + kSlash + "ConceptFlagInts.dat");
  // Each link record holds the normalized term id in field 0 and the concept id in field 1. The
  // decision bytes run parallel to the records, indexed by link number.
  mLinks = IntRecordRAMStore.load(mTermDataDir + kSlash + "LinkRecords.dat");
  mLinkDecisions = ByteRAMStore.load(mTermDataDir + kSlash + "LinkDecisionBytes.dat");
  mLinkTypes = ByteRAMStore.load(mTermDataDir + kSlash + "LinkTypeBytes.dat");
}

/////////////////////////////////////////////////

/**
 * Closes loaded data.
 */

private void closeTerms() {
  // Every field is null until loadTerms has run, so this must only be called after it.
  mBestTerms.close();
  mNormTerms.close();
  mConceptCUINs.close();
  mConceptFlags.close();
  mLinks.close();
  mLinkDecisions.close();
  mLinkTypes.close();
}

/////////////////////////////////////////////////

/**
 * Container for synonymy data.
 */

private static class SynonymyData {
  // Strings
  private ByteDataRAMHashStore mBestTermStrs;
  /**
   * Hash stores that keep one entry per distinct string. The new term ids used in the mappings are
   * positions in these stores.
   */
  private ByteDataRAMHashStore mNormTermStrs;
  // Mappings
  private IntDataRAMStore mNormTermToConcepts;
  /**
   * mNormTermToConcepts is keyed by new normalized term id and lists new concept ids;
   * mConceptToNormTerms holds the same pairs in the reverse direction.
   */
  private IntDataRAMStore mConceptToNormTerms;
  /**
   * Filled only from links decided good, so a concept's best (display) terms are a subset of its
   * linked terms.
   */
  private IntDataRAMStore mConceptToBestTerms;      
  // Concepts
  private IntRAMStore mConceptCUINs;
}

//////////////////////////////////////////////////

/**
 * Creates synonymy.
 */

private SynonymyData createSynonymy() {

  // Ram stores
  ByteDataRAMHashStore theBestTermStrs = new ByteDataRAMHashStore(1024 * 1024, 16 * 1024 * 1024);
  ByteDataRAMHashStore theNormTermStrs = new ByteDataRAMHashStore(1024 * 1024, 16 * 1024 * 1024);
  // Meshes accept key/value pairs in any order; getIntData later turns each into per-key int lists
  // for the container.
  IntMeshStore theNormTermToConceptsMesh = new IntMeshStore(1024 * 1024, 1024 * 1024, true);
  IntMeshStore theConceptToNormTermsMesh = new IntMeshStore(1024 * 1024, 1024 * 1024, true);
  IntMeshStore theConceptToBestTermsMesh = new IntMeshStore(1024 * 1024, 1024 * 1024, true);
  // A kept concept's new id is its position in this store, and the value stored there is its CUIN.
  IntRAMStore theConceptCUINs = new IntRAMStore(1024 * 1024);
  // Log
  EventLog.logInfo(kLogName, "Creating synonymy");
  // These log lines state the filtering rules carried out below.
  EventLog.logInfo(kLogName, "  Trim strings, links, and concepts by utility");
  EventLog.logInfo(kLogName, "  Only keep concepts in corpus, with 1+ good links, with 2+ good/ugly links");
  EventLog.logInfo(kLogName, "  Only keep links that are good/ugly and belong to kept concepts");
  EventLog.logInfo(kLogName, "  Only keep strings that belong to kept links");
  // Counts        
  int theNNormTerms = (int) mNormTerms.getSize();
  int theNConcepts = (int) mConceptFlags.getSize();
  int theNLinks = (int) mLinks.getSize();
  // Find number of links by type (decision 3 is good, 2 is ugly)
  int[] theNSynonyms = new int[theNConcepts];
  int[] theNGoodSynonyms = new int[theNConcepts];
  for (int i = 0; i < theNLinks; i++) {
    int theLinkDecision = mLinkDecisions.getByte(i);
    if (theLinkDecision == TermInfo.kGoodDecision || theLinkDecision == TermInfo.kUglyDecision) {
      int theConceptId = mLinks.getIntN(i, 1);
      if (theLinkDecision == TermInfo.kGoodDecision) {
        theNGoodSynonyms[theConceptId]++;
      }
      theNSynonyms[theConceptId]++;
    }
  }
  // Find good concepts
  // Ensure in corpus
  // Flag as ok
  boolean[] theKeepConcepts = new boolean[theNConcepts];
  for (int i = 0; i < theNConcepts; i++) {
    // Worked case: links decided good, ugly and bad give 2 and 1, so the concept is kept if it has
    // the corpus flag. Two ugly links give 2 and 0, and one good link gives 1 and 1; both are
    // dropped.
    if (theNSynonyms[i] >= 2 && theNGoodSynonyms[i] >= 1) {
      int theConceptFlags = mConceptFlags.getInt(i);
      if ((theConceptFlags & TermInfo.kInCorpusFlag) != 0) {
        theKeepConcepts[i] = true;
      }
    }
  }
  // Releases the counters before the per-link array is allocated, since only the keep flags are
  // needed from here on.
  theNSynonyms = null;
  theNGoodSynonyms = null;
  // Find good links
  boolean[] theKeepLinks = new boolean[theNLinks];
  // Uses the same decision filter plus the concept's keep flag. Every kept link therefore points
  // to a kept concept, so the lookup of its new concept id never yields -1.
  for (int i = 0; i < theNLinks; i++) {
    int theLinkDecision = mLinkDecisions.getByte(i);
    if (theLinkDecision == TermInfo.kGoodDecision || theLinkDecision == TermInfo.kUglyDecision) {
      int theConceptId = mLinks.getIntN(i, 1);
      if (theKeepConcepts[theConceptId]) {
        theKeepLinks[i] = true;
      }
    }
  }
  // Create concepts
  int[] theNewConceptIds = new int[theNConcepts];
  // Dense renumbering in old-id order. For example, old concepts 0 kept, 1 dropped and 2 kept
  // become 0, -1 and 1, and the CUIN is copied from the old id.
  for (int i = 0; i < theNConcepts; i++) {
    if (!theKeepConcepts[i]) {
      theNewConceptIds[i] = -1;
    }
    else {
      theNewConceptIds[i] = (int) theConceptCUINs.getSize();
      theConceptCUINs.appendInt(mConceptCUINs.getInt(i));
    }
  }
  // The -1 entries of theNewConceptIds now carry the same information, so the flags can be
  // released.
  theKeepConcepts = null;
  // Create data
  byte[] theBuffer = new byte[1024];
  for (int i = 0; i < theNLinks; i++) {
    if (theKeepLinks[i]) {
      // Gather info
      int theNormTermId = mLinks.getIntN(i, 0);
      int theConceptId = mLinks.getIntN(i, 1);
      int theLinkDecision = mLinkDecisions.getByte(i);
      // Store normalized term
      int theNBytes = mNormTerms.getBytes(theNormTermId, theBuffer, 0);
      int theNewNormTermId = (int) theNormTermStrs.appendBytes(theBuffer, 0, theNBytes);
      if (theNewNormTermId == -1) theNewNormTermId = (int) theNormTermStrs.getSize() - 1;
      // Store data
      int theNewConceptId = theNewConceptIds[theConceptId];
      theNormTermToConceptsMesh.appendInt(theNewNormTermId, theNewConceptId);
      theConceptToNormTermsMesh.appendInt(theNewConceptId, theNewNormTermId);
      // Only good links add a display term; ugly links add the normalized form alone. The best
      // string is read at the normalized term id, not at the link index.
      if (theLinkDecision == TermInfo.kGoodDecision) {
        // Get and store best term
        theNBytes = mBestTerms.getBytes(theNormTermId, theBuffer, 0);
        int theNewBestTermId = (int) theBestTermStrs.appendBytes(theBuffer, 0, theNBytes);
        if (theNewBestTermId == -1) theNewBestTermId = (int) theBestTermStrs.getSize() - 1;
        // Store data
        theConceptToBestTermsMesh.appendInt(theNewConceptId, theNewBestTermId);
      }
    }
  }
  // Return consolidated data
  SynonymyData theSynonymyData = new SynonymyData();
  // The mesh stores are converted to their IntDataRAMStore form here; the string and CUIN stores
  // are handed over as they are.
  theSynonymyData.mBestTermStrs = theBestTermStrs;
  theSynonymyData.mNormTermStrs = theNormTermStrs;
  theSynonymyData.mNormTermToConcepts = theNormTermToConceptsMesh.getIntData();
  theSynonymyData.mConceptToNormTerms = theConceptToNormTermsMesh.getIntData();
  theSynonymyData.mConceptToBestTerms = theConceptToBestTermsMesh.getIntData();
  theSynonymyData.mConceptCUINs = theConceptCUINs;
  // Log
  EventLog.logInfo(kLogName, "Created synonymy");
  // Reports before and after sizes. The term line compares the original normalized term count with
  // the distinct kept strings.
  EventLog.logInfo(kLogName, "  Trimmed " + formatCount(theNConcepts) + " concepts to " + formatCount(theConceptCUINs.getSize()));
  EventLog.logInfo(kLogName, "  Trimmed " + formatCount(theNNormTerms) + " terms to " + formatCount(theNormTermStrs.getSize()) + " of which " + formatCount(theBestTermStrs.getSize()) + " are good");
  // Return
  return theSynonymyData;
}

//////////////////////////////////////////////////

/**
 * Writes out the synonymy used.
 */

private void writeSynonymyUsed(SynonymyData inSynonymyData)
  throws IOException {
  // Log
  EventLog.logInfo(kLogName, "Writing synonymy used");
  // Unpack 
  ByteDataRAMHashStore theBestTermStrs = inSynonymyData.mBestTermStrs;
  // Output is one line per concept, so only the concept-keyed mappings are read here.
  ByteDataRAMHashStore theNormTermStrs = inSynonymyData.mNormTermStrs;
  IntDataRAMStore theConceptToNormTermsData = inSynonymyData.mConceptToNormTerms;
  IntDataRAMStore theConceptToBestTermsData = inSynonymyData.mConceptToBestTerms;
  IntRAMStore theConceptCUINs = inSynonymyData.mConceptCUINs;
  // Initialize counts
  int theNNormTerms = (int) theNormTermStrs.getSize();
  int theNBestTerms = (int) theBestTermStrs.getSize();
  int theNConcepts = (int) theConceptCUINs.getSize();
  // Open stream
  String theFilename = mDataDir + kSlash + "SynonymyUsed.txt";
  // This report is written to the data dir root, not to the Synonymy dir.
  BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(theFilename);
  // Header
  StringBuffer theBuffer = new StringBuffer();        
  theBuffer.append(kDivider + kEOL);
  theBuffer.append("# Synonymy Used in Searching" + kEOL);
  theBuffer.append("#" + kEOL);
  theBuffer.append("# Data consists of CUI followed by bar delimited list of Synonyms" + kEOL);
  theBuffer.append("# Synonyms have a leading \"D:\" or \"E:\" to indicate display or entry" + kEOL);
  theBuffer.append("# Display synonyms are searched and displayed." + kEOL);
  theBuffer.append("# Entry synonyms are recognized and map into the set of display synonyms," + kEOL);
  theBuffer.append("#   but are not searched or displayed." + kEOL);
  theBuffer.append("# Entry synonyms are given in term normalized form below (can be ugly)." + kEOL);
  theBuffer.append("#" + kEOL);
  theBuffer.append("# Number of concepts:       " + theNConcepts + kEOL);
  theBuffer.append("# Number of terms:          " + theNNormTerms + kEOL);
  theBuffer.append("# Number of display terms:  " + theNBestTerms + kEOL);
  theBuffer.append("# Number of entry terms:    " + (theNNormTerms - theNBestTerms) + kEOL);
  theBuffer.append(kDivider + kEOL);
  theBuffer.append(kEOL);
  theBuffer.append(kEOL);
  // Write
  theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
  // A fresh buffer is used for the per-concept lines.
  theBuffer = new StringBuffer();
  // Write synonymy one line per concept
  int[] theIndexBuffer = new int[512];
  // Holds the normalized forms of the current concept's display terms, so entry terms equal to one
  // of them can be skipped. It is cleared at the start of each concept.
  ByteDataRAMHashStore theUniquer = new ByteDataRAMHashStore(512, 16 * 1024);
  for (int i = 0; i < theNConcepts; i++) {
    // Clear
    theUniquer.clear();
    // CUI
    String theCUI = ConceptInfo.cuinToCUI(theConceptCUINs.getInt(i));
    // Each line has the form CUI|D:best|...|E:norm|...| with a trailing bar, and lines follow the
    // new concept id order.
    theBuffer.append(theCUI);
    theBuffer.append("|");
    // Display terms
    int theNIndexes = theConceptToBestTermsData.getInts(i, theIndexBuffer, 0);
    for (int j = 0; j < theNIndexes; j++) {
      // D:string
      String theBestTermStr = theBestTermStrs.getUTF8String(theIndexBuffer[j]);
      // The display term is normalized with Contraction so it can be compared with the stored
      // normalized entry strings.
      String theNormTermStr = Contraction.getTermContraction(theBestTermStr).getNormTerm();
      theUniquer.appendUTF8String(theNormTermStr);
      theBuffer.append("D:");
      theBuffer.append(theBestTermStr);
      theBuffer.append("|");
    }
    // Entry Terms
    theNIndexes = theConceptToNormTermsData.getInts(i, theIndexBuffer, 0);
    for (int j = 0; j < theNIndexes; j++) {
      // E:string
      String theNormTermStr = theNormTermStrs.getUTF8String(theIndexBuffer[j]);
      // A hit means this normalized term is already shown as a display synonym, so it is not
      // written again as E:.
      if (theUniquer.getIndex(theNormTermStr) != -1) continue;
      theBuffer.append("E:");
      theBuffer.append(theNormTermStr);
      theBuffer.append("|");        
    }
    // Write
    theBuffer.append(kEOL);
    theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
    // Resets the buffer for the next concept instead of allocating a new one.
    theBuffer.setLength(0);
  }
  theStream.flush();
  theStream.close();
}

//////////////////////////////////////////////////

/**
 * Writes out synonymy ambiguity.
 */

private void writeSynonymyAmbiguity(SynonymyData inSynonymyData)
  throws IOException {
  // Log
  EventLog.logInfo(kLogName, "Writing synonymy ambiguity");
  // Unpack
  ByteDataRAMHashStore theNormTermStrs = inSynonymyData.mNormTermStrs;
  // Both mapping directions are needed: terms to concepts finds the ambiguity, and concepts to
  // terms groups it by concept.
  IntDataRAMStore theNormTermToConceptsData = inSynonymyData.mNormTermToConcepts;
  IntDataRAMStore theConceptToNormTermsData = inSynonymyData.mConceptToNormTerms;
  IntRAMStore theConceptCUINs = inSynonymyData.mConceptCUINs;
  // Counts
  int theNNormTerms = (int) theNormTermStrs.getSize();
  int theNConcepts = (int) theConceptCUINs.getSize();
  // Find ambiguous terms
  int[] theNConceptsForTerms = new int[theNNormTerms];
  boolean[] theConceptAmbiguous = new boolean[theNConcepts];
  int theNAmbiguousConcepts = 0;
  int theNAmbiguousNormTerms = 0;
  int[] theIndexBuffer = new int[512];
  for (int i = 0; i < theNNormTerms; i++) {
    // Example: a term linked to concepts 4 and 9 gets count 2 and raises the ambiguous term total
    // by one. Concepts 4 and 9 are flagged, each added to the concept total only the first time.
    theNConceptsForTerms[i] = theNormTermToConceptsData.getInts(i, theIndexBuffer, 0);
    if (theNConceptsForTerms[i] > 1) {
      theNAmbiguousNormTerms++;
      for (int j = 0; j < theNConceptsForTerms[i]; j++) {
        int theConceptN = theIndexBuffer[j];
        if (!theConceptAmbiguous[theConceptN]) {
          theNAmbiguousConcepts++;
          theConceptAmbiguous[theConceptN] = true;
        }
      }
    }
  }
  // The loop that writes section 1 stops at the first term with one concept, so it relies on this
  // map listing term ids from most to fewest concepts.
  int[] theSortMap = SortUtils.sortMap(theNConceptsForTerms);
  SortUtils.reverseOrder(theSortMap);
  // Open stream
  String theFilename = mDataDir + kSlash + "SynonymyAmbiguity.txt";
  // Written to the data dir root, next to SynonymyUsed.txt.
  BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(theFilename);
  // Header
  StringBuffer theBuffer = new StringBuffer();        
  theBuffer.append(kDivider + kEOL);
  theBuffer.append("# Synonymy Ambiguity" + kEOL);
  theBuffer.append("#" + kEOL);
  theBuffer.append("# This file has two sections:" + kEOL);
  theBuffer.append("#   1) Ambiguous terms:" + kEOL);
  theBuffer.append("#   2) Ambigous concepts:" + kEOL);
  theBuffer.append("#" + kEOL);
  theBuffer.append("# Number of concepts:              " + theNConcepts + kEOL);
  theBuffer.append("# Number of ambigous concepts:     " + theNAmbiguousConcepts + kEOL);
  theBuffer.append("# Number of entry terms:           " + theNNormTerms + kEOL);
  theBuffer.append("# Number of ambigous entry terms:  " + theNAmbiguousNormTerms + kEOL);
  theBuffer.append(kDivider + kEOL);
  // Write
  theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
  theBuffer = new StringBuffer();
  // Section 1
  theBuffer.append(kEOL);
  theBuffer.append(kEOL);
  theBuffer.append(kDivider + kEOL);
  theBuffer.append("# Section 1:  Ambigous terms" + kEOL);
  theBuffer.append("#" + kEOL);
  theBuffer.append("# Data consists of bar delimited list of number of concepts, term, and concept CUIs" + kEOL);
  theBuffer.append("# Synonyms are given in term normalized form (can be ugly)." + kEOL);
  theBuffer.append(kDivider + kEOL);
  theBuffer.append(kEOL);
  theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
  // Write ambiguous terms
  for (int i = 0; i < theNNormTerms; i++) {
    // Every stored normalized term came from a kept link and so has at least one concept. The
    // break therefore ends the section after the last ambiguous term.
    int theTermN = theSortMap[i];
    int theNConceptsForTerm = theNormTermToConceptsData.getInts(theTermN, theIndexBuffer, 0);
    if (theNConceptsForTerm == 1) break;
    theBuffer = new StringBuffer();
    // The count is padded to 3 columns and the term is cut and padded to 30, so the concept lists
    // line up.
    theBuffer.append(leftPad(theNConceptsForTerms[theTermN], 3));
    theBuffer.append("|");
    theBuffer.append(rightPad(cut(theNormTermStrs.getUTF8String(theTermN), 30), 30));
    theBuffer.append("|");
    for (int j = 0; j < theNConceptsForTerm; j++) {
      int theConceptN = theIndexBuffer[j];
      theBuffer.append(ConceptInfo.cuinToCUI(theConceptCUINs.getInt(theConceptN)));
      theBuffer.append("|");
    }
    theBuffer.append(kEOL);
    // Write
    theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
  }
  // Section 2
  theBuffer = new StringBuffer();
  theBuffer.append(kEOL);
  theBuffer.append(kEOL);
  theBuffer.append(kDivider + kEOL);
  theBuffer.append("# Section 2:  Ambigous concepts" + kEOL);
  theBuffer.append("#" + kEOL);
  theBuffer.append("# Data consists of bar delimited list of CUI, overlapping CUI, and ambiguous terms in common" + kEOL);
  theBuffer.append("# Synonyms are given in term normalized form (can be ugly)." + kEOL);
  theBuffer.append(kDivider + kEOL);
  theBuffer.append(kEOL);
  theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
  // Write ambigous concepts
  // We have data in concept->terms(, term->concepts)
  // Instead, we want prefaced concept->concepts->terms
  int[] theIndexBuffer2 = new int[512];
  // theUniquer gives each other concept a compact index in first-seen order, and the mesh groups
  // the shared terms under that index. Both are cleared for each ambiguous concept.
  IntRAMHashStore theUniquer = new IntRAMHashStore(1024);
  IntMeshStore theAmbiguousMesh = new IntMeshStore(1024, 1024, true);
  for (int i = 0; i < theNConcepts; i++) {
    if (!theConceptAmbiguous[i]) continue;
    // Get ambiguous concepts for this concept //
    // Clear
    theUniquer.clear();
    theAmbiguousMesh.clear();
    // Loop over terms of concept
    int theNTermsForConcept = theConceptToNormTermsData.getInts(i, theIndexBuffer, 0);
    for (int j = 0; j < theNTermsForConcept; j++) {
      // Does this term have multiple concepts?
      int theTermN = theIndexBuffer[j];
      // Terms with a single concept cannot link this concept to another one.
      if (theNConceptsForTerms[theTermN] <= 1) continue;
      // Get concepts of term
      int theNConceptsForTerm = theNormTermToConceptsData.getInts(theTermN, theIndexBuffer2, 0);
      // Store all terms under each concept
      for (int k = 0; k < theNConceptsForTerm; k++) {
        // Skip if is the concept we started with
        int theConceptN = theIndexBuffer2[k];
        // Without this the concept would be listed as overlapping itself.
        if (theConceptN == i) continue;
        // Store term for concept
        int theIndex = (int) theUniquer.appendInt(theConceptN);
        if (theIndex == -1) theIndex = (int) theUniquer.getSize() - 1;
        // A concept sharing several terms with concept i collects all of them under one index.
        // That yields one output line per overlapping pair.
        theAmbiguousMesh.appendInt(theIndex, theTermN);
      }
    }
    // Write out ambiguous concepts
    IntDataRAMStore theAmbiguousConceptTerms = theAmbiguousMesh.getIntData();
    // Reuses the total as a loop bound; the header holding the total has already been written.
    // Each pair appears twice, once from each concept's side.
    theNAmbiguousConcepts = (int) theAmbiguousConceptTerms.getSize();
    for (int j = 0; j < theNAmbiguousConcepts; j++) {
      theBuffer = new StringBuffer();
      theBuffer.append(ConceptInfo.cuinToCUI(theConceptCUINs.getInt(i)));
      theBuffer.append("|");
      // theUniquer maps the compact index back to the new concept id, which is then turned into a
      // CUI.
      theBuffer.append(ConceptInfo.cuinToCUI(theConceptCUINs.getInt(theUniquer.getInt(j))));
      theBuffer.append("|");
      // theIndexBuffer can be reused because this concept's term list was fully read in the term
      // loop above.
      int theNAmbiguousTerms = theAmbiguousConceptTerms.getInts(j, theIndexBuffer, 0);
      for (int k = 0; k < theNAmbiguousTerms; k++) {
        int theTermN = theIndexBuffer[k];
        theBuffer.append(theNormTermStrs.getUTF8String(theTermN));
        theBuffer.append("|");
      }
      theBuffer.append(kEOL);
      // Write
      theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
    }
  }
  // Close
  theStream.flush();
  theStream.close();
}

//////////////////////////////////////////////////

/**
 * Stores synonymy data.
 */

private void writeStores(SynonymyData inSynonymyData) 
  throws IOException {
  // Directly store data into the directory
  inSynonymyData.mBestTermStrs.store(mSynonymyDataDir + kSlash + "BestTermStrs.dat");
  // The files are named like the Terms inputs but hold the trimmed, renumbered data.
  inSynonymyData.mNormTermStrs.store(mSynonymyDataDir + kSlash + "NormTermStrs.dat");
  inSynonymyData.mNormTermToConcepts.store(mSynonymyDataDir + kSlash + "NormTermToConceptsData.dat");
  inSynonymyData.mConceptToNormTerms.store(mSynonymyDataDir + kSlash + "ConceptToNormTermsData.dat");
  inSynonymyData.mConceptToBestTerms.store(mSynonymyDataDir + kSlash + "ConceptToBestTermsData.dat");
  inSynonymyData.mConceptCUINs.store(mSynonymyDataDir + kSlash + "ConceptCUINInts.dat");
  // Close
  inSynonymyData.mBestTermStrs.close();
  // The stores are closed after saving, so nothing may read inSynonymyData after this method.
  inSynonymyData.mNormTermStrs.close();
  inSynonymyData.mNormTermToConcepts.close();
  inSynonymyData.mConceptToNormTerms.close();
  inSynonymyData.mConceptToBestTerms.close();
  inSynonymyData.mConceptCUINs.close();
}

//////////////////////////////////////////////////

/**
 * Ingests data.
 */

public void ingest()
  throws Exception {
  // Banner
  EventLog.logInfo(kLogName, "");
  // The banner and data dir are logged before timing starts, so they are outside the measured
  // duration.
  EventLog.logInfo(kLogName, kDivider);
  EventLog.logInfo(kLogName, "# Synonymy Ingest");
  EventLog.logInfo(kLogName, kDivider);
  EventLog.logInfo(kLogName, "");
  EventLog.logInfo(kLogName, "Data dir:  " + mDataDir);
  // Start timer
  long theStartTime = System.currentTimeMillis();
  // Create synonymy data dir
  DirUtils.makeDir(mSynonymyDataDir, true);
  // Save version to data store
  TextFileUtils.saveTextFile(mSynonymyDataDir + kSlash + "Version.txt", Versions.getIngestVersion());
  // Clear synonymy store
  SynonymyStore.clear();
  // Load data
  loadTerms();
  // Create synonymy
  SynonymyData theSynonymyData = createSynonymy();
  // Write synonymy
  writeSynonymyUsed(theSynonymyData);
  // Both reports read the SynonymyData stores, so they must run before writeStores, which closes
  // them.
  writeSynonymyAmbiguity(theSynonymyData);
  // Write stores out
  writeStores(theSynonymyData);
  // Close terms
  closeTerms();
  // Clear synonymy store
  SynonymyStore.clear();
  // Log
  long theElapsedTime = System.currentTimeMillis() - theStartTime;
  // Covers everything from directory creation through the final SynonymyStore clear.
  EventLog.logInfo(kLogName, "Synonymy ingest took " + formatDuration(theElapsedTime));
}

//////////////////////////////////////////////////
//                                              //
//  Main method                                 //
//                                              //
/////////////////////////////////////////////////

/**
 * Main method.
 */

private static void run()
  throws Exception {
  // Start
  long theStartTime = System.currentTimeMillis();
  // Uses a separate start time so the footer reports the whole run, including construction.
  EventLog.logInfo(kLogName, reportHeader("SynonymyIngest:  Ingesting synonymy", theStartTime));
  try {
    // The data dir comes from the se3.data.data_dir preference read into kDataDir.
    SynonymyIngest theInstance = new SynonymyIngest(kDataDir);
    theInstance.ingest();
    // Finish
    long theEndTime = System.currentTimeMillis();
    // The footer is logged only when ingest completes without an exception.
    EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
  }
  catch (Exception e) {
    // Logs under this program's log name and rethrows, so main still sees the failure and exits
    // with status 1.
    EventLog.logException(kLogName, e);
    throw e;
  }
}

////////////////////////////////////////////////
//                                            //
//  Main                                      //
//                                            //
///////////////////////////////////////////////

/**
 * Command line interface method.
 */

public static void main(String[] inArgs) {
  try {
    // The inner finally closes all logging whether run succeeds or fails. The outer catch then
    // prints the report to stderr, since logging is already closed.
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

} // End of Class
