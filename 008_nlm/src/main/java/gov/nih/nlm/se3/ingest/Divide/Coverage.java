/*
 * Prints a table showing which exact areas and free areas of the stored SearchDefs cover each node
 * of the stored SourceStructure. A node belongs to an area when it is inside one of the area's
 * parts and inside none of that part's excludes, as decided by isInside. Exact and free
 * assignments are collected per node index in two mesh stores, which are then padded to one row
 * per node. Only nodes whose path holds a colon are printed, to standard output, with a blank line
 * before every fifth row.
 */
package gov.nih.nlm.se3.ingest.Divide;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.Exclude;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.Part;
import gov.nih.nlm.se3.core.SearchDefs.Piece;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SourceStructure.Node;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructure;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.SourceStructure.SourceStructureStore;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
* Report SourceStructure coverage.
*/
public class Coverage extends ReportUtils {
//==========================================================
  static final String kLogName= "Coverage";

  /**
   * A path counts as content when it holds a colon, so "a/b:c" qualifies and "a/b" does not.
   */
  public static boolean isContentPath (String inPath) {
  //--------------------------------------------------
    return (inPath.indexOf(':') >= 0);
  }

  /**
   * Also used for excludes. With prefix piece path "/a/b", the paths "/a/b", "/a/b/c" and "/a/b:x"
   * match but "/a/bc" does not. A node of type 1 never matches a prefix piece, and an unknown
   * piece type throws.
   */
  public static boolean isInside (Node inNode, Piece inPiece) {
  //----------------------------------------------------------
    // piece types 2 and 1 match the exact path, type 0 matches a path prefix
    if ((inPiece.getType() == 2) || (inPiece.getType() == 1)) {
      return inNode.getPath().equals(inPiece.getPath());
    }
    else if (inPiece.getType() == 0) {
      if (inNode.getType() == 1) return false;
      String theNodePath= inNode.getPath();
      String thePiecePath= inPiece.getPath();
      if (!theNodePath.startsWith(thePiecePath)) return false;
      if (theNodePath.length() == thePiecePath.length()) return true;
      // Requires the prefix to end at a separator, so that siblings sharing leading characters are
      // not counted as children.
      char theNextChar= theNodePath.charAt(thePiecePath.length());
      if ((theNextChar == '/') || (theNextChar == ':')) return true;
      return false;
    }
    else throw new RuntimeException();
  }

  public static void run () {
  //--------------------------
    SourceStructure theSourceStructure= SourceStructureStore.getSourceStructure();
    SearchDefs theSearchDefs= SearchDefsStore.getSearchDefs();
    int theNSourceNodes= theSourceStructure.getNNodes();
    int theNExactAreas= theSearchDefs.getNExactAreas();
    int theNFreeAreas= theSearchDefs.getNFreeAreas();
    // Mesh rows are indexed by source node, and their values are exact-area indexes.
    IntMeshStore theExactMesh= new IntMeshStore(16, 16, true);
    for (int i= 0; i < theNExactAreas; ++i) {
      ExactArea theExactArea= theSearchDefs.getExactArea(i);
      for (int j= 0; j < theExactArea.getNParts(); ++j) {
        Part thePart= theExactArea.getPart(j);
        for (int k= 0; k < theSourceStructure.getNNodes(); ++k) {
          Node theNode= theSourceStructure.getNode(k);
          if (isInside(theNode, thePart)) {
            boolean theOK= true;
            for (int l= 0; l < thePart.getNExcludes(); ++l) {
              Exclude theExclude= thePart.getExclude(l);
              if (isInside(theNode, theExclude)) {
                theOK= false;
                break;
              }
            }
            if (theOK) theExactMesh.appendInt(k, i);
          }
        }
      }
    }
    // Pads the data up to the node count so that getInts works for every node index in the print
    // loop.
    IntDataRAMStore theExactData= theExactMesh.getIntData();
    while (theExactData.getSize() < theNSourceNodes) theExactData.appendInts(kNoInts);
    // Built the same way as the exact mesh, but holds free-area indexes.
    IntMeshStore theFreeMesh= new IntMeshStore(16, 16, true);
    for (int i= 0; i < theNFreeAreas; ++i) {
      FreeArea theFreeArea= theSearchDefs.getFreeArea(i);
      for (int j= 0; j < theFreeArea.getNParts(); ++j) {
        Part thePart= theFreeArea.getPart(j);
        for (int k= 0; k < theSourceStructure.getNNodes(); ++k) {
          Node theNode= theSourceStructure.getNode(k);
          if (isInside(theNode, thePart)) {
            boolean theOK= true;
            for (int l= 0; l < thePart.getNExcludes(); ++l) {
              Exclude theExclude= thePart.getExclude(l);
              if (isInside(theNode, theExclude)) {
                theOK= false;
                break;
              }
            }
            if (theOK) theFreeMesh.appendInt(k, i);
          }
        }
      }
    }
    IntDataRAMStore theFreeData= theFreeMesh.getIntData();
    while (theFreeData.getSize() < theNSourceNodes) theFreeData.appendInts(kNoInts);
    System.out.println();
    System.out.println();
    System.out.println(
      blanks(4) + "  " +
      rightPad("Source Path", 80) + "  " +
      rightPad("Exact Areas", 30) + "  " +
      "Free Areas");
    // Counts printed content rows only; it is used for the 1-based row numbers and the blank line
    // every five rows.
    int n= 0;
    for (int i= 0; i < theNSourceNodes; ++i) {
      String theSourcePath= theSourceStructure.getNode(i).getPath();
      if (isContentPath(theSourcePath)) {
        int[] theExactAreaIds= theExactData.getInts(i);
        StringBuffer theExactAreaList= new StringBuffer();
        for (int j= 0; j < theExactAreaIds.length; ++j) {
          if (j > 0) theExactAreaList.append(",");
          theExactAreaList.append(
            theSearchDefs.getExactArea(theExactAreaIds[j]).getName());
        }
        int[] theFreeAreaIds= theFreeData.getInts(i);
        StringBuffer theFreeAreaList= new StringBuffer();
        for (int j= 0; j < theFreeAreaIds.length; ++j) {
          if (j > 0) theFreeAreaList.append(",");
          theFreeAreaList.append(
            theSearchDefs.getFreeArea(theFreeAreaIds[j]).getName());
        }
        if ((n % 5) == 0) System.out.println();
        // The exact-area list is cut to 40 characters to keep the free-area column aligned, while
        // the free-area list is printed in full.
        System.out.println(
          leftPad(n+1, 4) + "  " + 
          rightPad(theSourcePath, 70) + "  " +
          rightPad(cut(theExactAreaList.toString(), 40), 40) + "  " +
          theFreeAreaList.toString());
        ++n;
      }
    }
    System.out.println();
  }

  /**
   * Closes logging even on failure, then prints the error report and exits with status 1.
   */
  public static void main (String[] inArgs) {
  //-----------------------------------------
    try {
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
}
