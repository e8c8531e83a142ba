/*
 * Checks a search-definitions XML file against the known source structure before ingest. The
 * constructor loads the SourceStructure and builds a set of ignorable tag names. ingest then
 * parses the file into a SearchDefs tree and calls validateSearchDefs, which walks every root Doc
 * recursively. For each Doc it checks the path, the exact and free areas, each area's parts and
 * each part's excludes, along with duplicate sibling names and overlapping paths. Each failed
 * check logs a message through EventLog and clears a local flag instead of stopping, so one run
 * reports every problem, and a single exception is thrown at the end if any check failed. main
 * runs this with Preferences-configured paths and exits with status 1 on any failure.
 */
package gov.nih.nlm.se3.ingest.Divide;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.Exclude;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.Part;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SearchDefs.XMLToSearchDefs;
import gov.nih.nlm.se3.core.SourceStructure.Node;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructure;
import gov.nih.nlm.se3.data.SortOrder.SortOrderer;
import gov.nih.nlm.se3.data.SourceStructure.SourceStructureStore;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.io.IOException;
import java.util.StringTokenizer;

import org.xml.sax.SAXParseException;

//---------------------------------------------------------------------------
/** Validates SearchDefs file.
 *
 */
public class ValidateDefs extends ReportUtils implements Ingestable {

  /**
   * Logger name passed to every EventLog call in this class.
   */
  static final String kLogName = "ValidateDefs";
  /**
   * These defaults are read from Preferences once, when the class loads, and are used only by
   * run().
   */
  static final String kDataDir = Preferences.getString("se3.data.data_dir");
  static final String kSearchDefsFile =
    Preferences.getString("se3.ingest.search_defs_file");
  /**
   * Comma-separated tag names; the constructor splits it into mIgnorableElmts.
   */
  static final String kIgnorableElmtsList =
    Preferences.getString("se3.sources.ignorable_elmts_list");

  private String mSearchDefsFile = null;
  private String mDataDir = null;

  /**
   * Source of truth for which paths exist, their tag names and node types; every path check asks
   * it via getNodeForPath.
   */
  private SourceStructure mSourceStructure = null;
  /**
   * Holds the trimmed ignorable tag names; validatePath rejects any node whose tag name is in this
   * set.
   */
  private ByteDataRAMHashStore mIgnorableElmts = null;
  /**
   * Stays null until readSearchDefs runs, so validateSearchDefs must not be called before it.
   */
  private SearchDefs mSearchDefs = null;


  // MAIN FLOW OF CONTROL

  /** Constructs instance of ValidateDefs. */
  public ValidateDefs(String inSearchDefsFile, String inDataDir)
    throws IOException {

    mSearchDefsFile = inSearchDefsFile;
    mDataDir = inDataDir;

    // The structure is loaded here, so any lookup failure surfaces when the object is built rather
    // than during validation.
    mSourceStructure = SourceStructureStore.getSourceStructure();

    mIgnorableElmts = new ByteDataRAMHashStore(64L, 512L);
    StringTokenizer theTokenizer =
      new StringTokenizer(kIgnorableElmtsList, ",");
    // StringTokenizer treats consecutive commas as one delimiter, so "a, ,b" yields "a", " " and
    // "b", and these are trimmed to "a", "" and "b" before being stored.
    while (theTokenizer.hasMoreTokens())
      mIgnorableElmts.appendUTF8String(theTokenizer.nextToken().trim());

  }


  /**
   * Used as a guard in front of validatePath: when the path is unknown it logs the problem here,
   * and the && in each caller then skips validatePath.
   */
  private boolean pathExists(String inPath, String inDescription) {

    // Load node for this path.
    Node theNode = mSourceStructure.getNodeForPath(inPath);
    if (theNode == null) {
      EventLog.logInfo(kLogName, inDescription+
                       " has unknown path, "+inPath);
      return false;
    }

    return true;

  }


  // Return true if inPath is ok.
  private boolean validatePath(String inPath, String inParentPath,
                                      String inDescription,
                                      boolean inCanBeElement,
                                      boolean inCanBeText,
                                      boolean inCanBeAttribute) {

    // Load node for this path.
    Node theNode = mSourceStructure.getNodeForPath(inPath);
    // Repeats the existence check so that validatePath is correct on its own, independent of
    // pathExists.
    if (theNode == null) {
      EventLog.logInfo(kLogName, inDescription+
                       " has unknown path, "+inPath);
      return false;
    }

    // Ensure path is within parent path.
    if (!inPath.startsWith(inParentPath)) {
      EventLog.logInfo(kLogName, inDescription+
                       " is not located within "+inParentPath);
      return false;
    }

    // Ensure tag name is not an ignorable element.
    String theTagName = theNode.getTagName();
    // Tags listed in se3.sources.ignorable_elmts_list may not be the target of a doc, part or
    // exclude.
    if (mIgnorableElmts.isStringKnown(theTagName)) {
      EventLog.logInfo(kLogName, inDescription+
                       " has path to ignored tag, "+inPath);
      return false;
    }

    // Ensure node is of proper type (0 = element, 2 = text, 1 = attribute).
    int theType = theNode.getType();
    // Each caller passes the node kinds it permits. For example, exact areas pass false for
    // elements, so an exact-area part that points at an element node is rejected here.
    if ((theType == 0) && !inCanBeElement) {
      EventLog.logInfo(kLogName, inDescription+" is element node");
      EventLog.logInfo(kLogName, "  Path:  "+inPath);
      return false;
    } else if ((theType == 2) && !inCanBeText) {
      EventLog.logInfo(kLogName, inDescription+" is text node");
      EventLog.logInfo(kLogName, "  Path:  "+inPath);
      return false;
    } else if ((theType == 1) && !inCanBeAttribute) {
      EventLog.logInfo(kLogName, inDescription+" is attribute node");
      EventLog.logInfo(kLogName, "  Path:  "+inPath);
      return false;
    }

    return true;

  }


  // Return true if validation ok.
  private boolean validateExclude(Exclude inExclude) {

    // Every check below runs even after an earlier one fails, so all problems for this exclude are
    // logged.
    boolean theOK = true;

    // Accumulate needed parents.
    Part thePart = inExclude.getPart();
    Area theArea = thePart.getArea();

    // Make sure path ok within Part Path.
    String thePath = inExclude.getPath();
    String thePartPath = thePart.getPath();
    // Positions are stored zero-based and reported one-based. For example, getExcludeN() 0 in
    // getPartN() 2 reads "Exclude 1 in part 3".
    String theDescription = "Exclude "+(inExclude.getExcludeN()+1)+
      " in part "+(thePart.getPartN()+1)+" of area, "+
      theArea.getFullName()+",";
    // An exclude must sit inside its part's path and may be an element or a text node, but not an
    // attribute.
    if (pathExists(thePath, theDescription) &&
        !validatePath(thePath, thePartPath, theDescription,
                      true, true, false)) theOK = false;

    // Make sure exclude does not equal part path.
    if (thePath.equals(thePartPath)) {
      EventLog.logInfo(kLogName, "Exclude "+(inExclude.getExcludeN()+1)+
                       " equals part "+(thePart.getPartN()+1)+
                       " in area, "+theArea.getFullName());
      EventLog.logInfo(kLogName, "  Part "+(thePart.getPartN()+1)+" path:  "+
                       thePartPath);
      EventLog.logInfo(kLogName, "  Exclude "+(inExclude.getExcludeN()+1)+
                       " path:  "+thePath);
      theOK = false;
    }

    return theOK;

  }


  // Return true if excludes overlap.
  private boolean excludesOverlap(Exclude inExclude1, Exclude inExclude2) {

    // Read exclude paths.
    String thePath1 = inExclude1.getPath();
    String thePath2 = inExclude2.getPath();

    // Make sure Exclude path not within another Exclude path.
    if (thePath1.startsWith(thePath2+"/") ||
        thePath2.startsWith(thePath1+"/")) return true;
    else return false;

  }


  // Return true if ok.
  private boolean validatePart(Part inPart,
                               boolean inCanBeElement,
                               boolean inCanBeText,
                               boolean inCanBeAttribute) {

    // Failures are accumulated so that every part, exclude and overlap problem is logged in one
    // pass.
    boolean theOK = true;

    // Accumulate needed parents.
    Area theArea = inPart.getArea();
    Doc theDoc = theArea.getDoc();

    // Make sure path ok within Doc Path.
    String thePath = inPart.getPath();
    String theDocPath = theDoc.getPath();
    String theDescription = "Part "+(inPart.getPartN()+1)+" of area, "+
      theArea.getFullName()+",";
    // The allowed node kinds come from the caller, which sets them according to the kind of area
    // (exact or free).
    if (pathExists(thePath, theDescription) &&
        !validatePath(thePath, theDocPath, theDescription,
                      inCanBeElement, inCanBeText, inCanBeAttribute)) theOK = false;

    // Check excludes; only type 0 parts may have them.
    if (inPart.getType() == 0) {

      // Check excludes individually.
      int theNExcludes = inPart.getNExcludes();
      for (int i = 0; i < theNExcludes; i++) {
        if (!validateExclude(inPart.getExclude(i))) theOK = false;
      }

      // Check for overlap between excludes.
      for (int i = 1; i < theNExcludes; i++) {
        Exclude theExclude1 = inPart.getExclude(i);
        for (int j = 0; j < i; j++) {
          Exclude theExclude2 = inPart.getExclude(j);
          if (excludesOverlap(theExclude1, theExclude2)) {
            EventLog.logInfo(kLogName, "Overlapping excludes in part "+
                             (inPart.getPartN()+1)+
                             " of area, "+theArea.getFullName());
            EventLog.logInfo(kLogName, "  Part "+(inPart.getPartN()+1)+
                             " path:  "+inPart.getPath());
            EventLog.logInfo(kLogName, "    Exclude "+
                             (theExclude1.getExcludeN()+1)+
                             " path:  "+theExclude1.getPath());
            EventLog.logInfo(kLogName, "    Exclude "+
                             (theExclude2.getExcludeN()+1)+
                             " path:  "+theExclude2.getPath());
            theOK = false;
          }
        }
      }

    } else if (inPart.getNExcludes() > 0) {
      EventLog.logInfo(kLogName, "Exclude in "+inPart.getTypeName()+
                       " node in "+theArea.getFullName());
      EventLog.logInfo(kLogName, "  Part "+(inPart.getPartN()+1)+
                       " path:  "+inPart.getPath());
      theOK = false;
    }

    return theOK;

  }


  // Return true if parts overlap.
  private boolean partsOverlap(Part inPart1, Part inPart2) {

    // Read paths.
    String thePath1 = inPart1.getPath();
    String thePath2 = inPart2.getPath();

    // Make sure part paths do not overlap.
    if (thePath1.equals(thePath2) || thePath1.startsWith(thePath2+"/")) {
      // Equal paths always enter this first branch, so excludes of inPart2 decide the equal-path
      // case.
      int theNExcludes = inPart2.getNExcludes();
      for (int i = 0; i < theNExcludes; i++) {
        Exclude theExclude = inPart2.getExclude(i);
        String theExcludePath = theExclude.getPath();
        if (thePath1.equals(theExcludePath) ||
            thePath1.startsWith(theExcludePath+"/"))
          return false;
      }
      return true;
    } else if (thePath2.equals(thePath1) || thePath2.startsWith(thePath1+"/")) {
      int theNExcludes = inPart1.getNExcludes();
      for (int i = 0; i < theNExcludes; i++) {
        Exclude theExclude = inPart1.getExclude(i);
        String theExcludePath = theExclude.getPath();
        if (thePath2.equals(theExcludePath) ||
            thePath2.startsWith(theExcludePath+"/"))
          return false;
      }
      return true;
    }
    return false;

  }


  // Return true if ok.
  private boolean validateArea(Area inArea,
                               boolean inCanBeElement,
                               boolean inCanBeText,
                               boolean inCanBeAttribute)  {

    // Used for both exact and free areas; the kinds of node a part may point at are passed through
    // to validatePart.
    boolean theOK = true;

    // Validate parts individually.
    int theNParts = inArea.getNParts();
    for (int i = 0; i < theNParts; i++) {
      if (!validatePart(inArea.getPart(i),
                        inCanBeElement, inCanBeText, inCanBeAttribute))
        theOK = false;
    }

    // Validate parts with each other.
    for (int i = 1; i < theNParts; i++) {
      Part thePart1 = inArea.getPart(i);
      for (int j = 0; j < i; j++) {
        Part thePart2 = inArea.getPart(j);
        if (partsOverlap(thePart1, thePart2)) {
          EventLog.logInfo(kLogName, "Overlapping parts in area, "+
                           inArea.getFullName());
          EventLog.logInfo(kLogName, "  Part "+(i+1)+" path:  "+
                           thePart1.getPath());
          EventLog.logInfo(kLogName, "  Part "+(j+1)+" path:  "+
                           thePart2.getPath());
          theOK = false;
        }
      }
    }

    return theOK;

  }


  // Return true if ok.
  private boolean validateExactArea(ExactArea inExactArea)  {

    // Validate underlying area.
    boolean theOK = validateArea(inExactArea, false, true, true);

    // Validate sort order.
    int theSortOrderIndex = SortOrderer.getSortOrderIndex(inExactArea);
    if (theSortOrderIndex == -1) {
      EventLog.logInfo(kLogName, "Unknown sort order, "+
                       inExactArea.getSortOrder()+", in area, "+
                       inExactArea.getFullName());
      theOK = false;
    }

    return theOK;

  }


  // Return true if ok.
  private boolean validateFreeArea(FreeArea inFreeArea) {
    // Free-area parts may point at elements or text, but not at attributes.
    return validateArea(inFreeArea, true, true, false);
  }


  // Return true if ok.
  private boolean validateDoc(Doc inDoc, boolean inIsRootDoc) {

    boolean theOK = true;

    /* Determine parent path; root docs have none. */
    String theParentPath = "";
    if (inDoc.getParentDoc() != null) theParentPath = inDoc.getParentDoc().getPath();

    /* Check doc path. */
    String thePath = inDoc.getPath();
    // A doc path must resolve to an element node and lie under its parent doc's path.
    if (pathExists(thePath, inDoc.getName()) &&
        !validatePath(thePath, theParentPath, inDoc.getName(), true, false, false))
      theOK = false;

    // Validate exact areas.
    ExactArea[] theExactAreas = inDoc.getExactAreas();
    // Each name is compared only with earlier entries. With three areas of the same name this logs
    // 0+1+2 = 3 messages.
    for (int i = 0; i < theExactAreas.length; i++) {
      if (!validateExactArea(theExactAreas[i])) theOK = false;
      for (int j = 0; j < i; j++) {
        if (theExactAreas[i].getName().equals(theExactAreas[j].getName())) {
          EventLog.logInfo(kLogName, "Duplicate ExactArea named "+
                           theExactAreas[i].getName()+
                           " in Doc, "+inDoc.getFullName());
          theOK = false;
        }
      }
    }

    // Validate free areas.
    FreeArea[] theFreeAreas = inDoc.getFreeAreas();
    for (int i = 0; i < theFreeAreas.length; i++) {
      if (!validateFreeArea(theFreeAreas[i])) theOK = false;
      for (int j = 0; j < i; j++) {
        if (theFreeAreas[i].getName().equals(theFreeAreas[j].getName())) {
          EventLog.logInfo(kLogName, "Duplicate FreeAreas named "+
                           theFreeAreas[i].getName()+
                           " in Doc, "+inDoc.getFullName());
          theOK = false;
        }
      }
    }

    // Validate child docs.
    Doc[] theChildDocs = inDoc.getChildDocs();
    for (int i = 0; i < theChildDocs.length; i++) {
      // This recursion checks the whole doc subtree; each child is validated against this doc's
      // path as its parent path.
      if (!validateDoc(theChildDocs[i], false)) theOK = false;
      for (int j = 0; j < i; j++) {
        if (theChildDocs[i].getName().equals(theChildDocs[j].getName())) {
          EventLog.logInfo(kLogName, "Duplicate child doc names, "+
                           theChildDocs[j].getName()+", for Doc, "+
                           inDoc.getFullName());
          theOK = false;
        }
      }
    }

    return theOK;

  }


  /**
   * Requires mSearchDefs from readSearchDefs. Returns normally only if every check passed.
   */
  private void validateSearchDefs() throws Exception {

    EventLog.logInfo(kLogName, "Validating search defs");

    // Validate root docs.
    boolean theOK = true;
    Doc[] theRootDocs = mSearchDefs.getRootDocs();
    for (int i = 0; i < theRootDocs.length; i++) {
      if (!validateDoc(theRootDocs[i], true)) theOK = false;
      for (int j = 0; j < i; j++) {
        if (theRootDocs[i].getName().equals(theRootDocs[j].getName())) {
          EventLog.logInfo(kLogName, "Duplicate root doc names, "+
                           theRootDocs[j].getName());
          theOK = false;
        }
      }
    }

    // Validate maximums.
    if (mSearchDefs.getNDocs() > 255) {
      EventLog.logInfo(kLogName, "Exceeded maximum of 255 docs");
      theOK = false;
    }
    if (mSearchDefs.getNExactAreas() > 255) {
      EventLog.logInfo(kLogName, "Exceeded maximum of 255 exact areas");
      theOK = false;
    }
    if (mSearchDefs.getNFreeAreas() > 255) {
      EventLog.logInfo(kLogName, "Exceeded maximum of 255 free areas");
      theOK = false;
    }

    // Halt program if errors.
    if (!theOK) throw new Exception("Search Defs not valid!!!");

    // Report successful validation.
    EventLog.logInfo(kLogName, "Validated search defs - No serious problems");

  }


  private void readSearchDefs() throws Exception {

    // Load search defs file.
    EventLog.logInfo(kLogName, "Reading search defs from "+mSearchDefsFile);
    // The whole file is read into one string before parsing.
    String theXML = TextFileUtils.loadTextFile(mSearchDefsFile);

    // Parse XML into SearchDefs.
    XMLToSearchDefs theXMLToSearchDefs = new XMLToSearchDefs();
    X2OParser theX2OParser = new X2OParser(theXMLToSearchDefs);
    // X2OParser drives XMLToSearchDefs to build the object tree; the cast assumes the root object
    // it produces is a SearchDefs.
    mSearchDefs = (SearchDefs)theX2OParser.xmlToObject(theXML);

  }


  /** Reads and validates the search defs. */
  public void ingest() throws Exception {

    // Report validation starting.
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# Validate SearchDefs");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:  "+mDataDir);

    // The timing covers only reading and validating, not the banner logging above.
    long theStartTime = System.currentTimeMillis();

    // Read search defs file.
    readSearchDefs();

    // Validate search defs file.
    validateSearchDefs();

    // Report total time for validation.
    long theElapsedTime = System.currentTimeMillis()-theStartTime;
    EventLog.logInfo(kLogName, "Validation took "+formatDuration(theElapsedTime));

  }


  /** Runs a default validation. */
  private static void run()
    throws Exception {

    // Report starting.
    long theStartTime = System.currentTimeMillis();
    // The header and footer bracket the full run, including construction, which loads the source
    // structure.
    EventLog.logInfo(kLogName, reportHeader(
      "ValidateDefs:  Validating search areas in "+
      kSearchDefsFile, theStartTime));

    // Errors are logged with the source file name and then rethrown, so main still sees the
    // failure. SAXParseException must be caught before Exception; otherwise the broader catch
    // would make it unreachable.
    try {

      // Validate.
      new ValidateDefs(kSearchDefsFile, kDataDir).ingest();

      // Report completion.
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));

    } catch (SAXParseException e) {

      // Report error.
      EventLog.logError(kLogName, "Error parsing source "+
                        kSearchDefsFile+
                        " at line "+e.getLineNumber()+": "+e.getMessage());
      throw e;

    } catch (Exception e) {

      // Report error.
      EventLog.logError(kLogName, "Error parsing source "+
                        kSearchDefsFile+": "+e.getMessage());
      throw e;

    }

  }


  /** Main method. */
  public static void main(String args[]) {

    // The inner finally closes logging whether run succeeds or throws. The outer catch then prints
    // the error report and exits with status 1.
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
