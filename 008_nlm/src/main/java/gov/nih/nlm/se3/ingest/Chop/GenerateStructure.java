/*
 * Builds a tree of element, attribute and text nodes for each stored source from the SESource and
 * SENode tables, then writes it as XML into the data directory. ingest calls
 * generateSourceStructure, which loads and sorts both tables and assembles the trees into
 * mSourceStructure, and then writeSourceStructure, which serializes that field, so the two must
 * run in that order. main runs the whole step using the configured data directory and exits with
 * status 1 on any failure.
 */
package gov.nih.nlm.se3.ingest.Chop;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SourceStructure.Node;
import gov.nih.nlm.se3.core.SourceStructure.Source;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructure;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructureToXML;
import gov.nih.nlm.se3.ingest.Chop.Access.SENodeAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.SESourceAccess;
import gov.nih.nlm.se3.ingest.Chop.DataBeans.SENode;
import gov.nih.nlm.se3.ingest.Chop.DataBeans.SESource;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * This class generates a source structure from the computed stores.
 *
 */

public class GenerateStructure extends ReportUtils implements Ingestable {
  /**
   ** Log name
   */
  static final String kLogName = "GenerateStructure";

  /**
   ** Data directory
   */
  static final String kDataDir = Preferences.getString("se3.data.data_dir");

  /**
   ** Empty array of Node
   */
  static final Node[] kNoChildNodes = new Node[0];

  /**
   ** Debugging flag
   */
  static final boolean kDebug = false;


  /**
   ** Data directory
   */
  private String mDataDir = null;

  /**
   ** Source structure
   */
  private SourceStructure mSourceStructure = null;


  /**
   ** Construct from data directory
   */
  public GenerateStructure(
    String inDataDir
    )throws IOException {
    // Only records the directory; nothing is read until ingest runs.
    mDataDir = inDataDir;
  }

  /**
   ** Load SESources
   */
  private SESource[] loadSESources()throws Exception{

    EventLog.logInfo(kLogName, "Reading SESources");
    SESource[] theSESources = new SESourceAccess(mDataDir).getAllSESources();

    // Sorted by ascending source id because generateSourceStructure groups nodes by comparing each
    // node's source id with this array's index, which assumes ids run consecutively from 0.
    SortUtils.sort(
      new ArrayComparators.ObjectArrayComparator(theSESources) {
        public int compareIndexes(int i1, int i2) {
          SESource[] theSESources = (SESource[])getObjects();
          return theSESources[i1].getSourceId() - theSESources[i2].getSourceId();
        }
      }
    );

    return theSESources;
  }

  /**
   ** Load SENodes
   */
  private SENode[] loadSENodes()throws Exception{

    EventLog.logInfo(kLogName, "Reading SENodes");

    SENode[] theSENodes = new SENodeAccess(mDataDir).getAllSENodes();

    SortUtils.sort(
      new ArrayComparators.ObjectArrayComparator(theSENodes) {
        public int compareIndexes(int i1, int i2) {
          SENode[] theSENodes = (SENode[])getObjects();
          SENode theSENode1 = theSENodes[i1], theSENode2 = theSENodes[i2];
          // Within a source, paths compare with ':' mapped to '*' and '/' mapped to '+' so that a
          // subtree stays contiguous. For example, raw "a-x" sorts before "a/b" because '-' (0x2D)
          // is below '/' (0x2F), which would put a sibling between "a" and its child; "a+b" sorts
          // first because '+' is 0x2B.
          if (theSENode1.getSourceId() != theSENode2.getSourceId())
            return theSENode1.getSourceId() - theSENode2.getSourceId();
          else
            return Comparisons.compareStrings(
              theSENode1.getPath().replace(':', '*').replace('/', '+'),
              theSENode2.getPath().replace(':', '*').replace('/', '+'),
              false,
              false
            );
        }
      }
    );

    return theSENodes;
  }

  /**
   ** Generate source structure
   */
  private void generateSourceStructure()throws Exception{

    EventLog.logInfo(kLogName, "Generating source structure");

    //  Load full SESource and SENode tables

    SESource[] theSESources = loadSESources();
    SENode[] theSENodes = loadSENodes();

    //  Parse nodes into roots for each source

    int
      theLastSENodesIndex = 0,
      theLastSESourceOccrsIndex = 0;
    // One Source per SESource, in the same sorted order.
    Source[] theSources = new Source[theSESources.length];

    for (int i = 0; i < theSESources.length; i++) {
      SESource theSESource = theSESources[i];

      // Create new list for node hierarchy

      ArrayList theSENodeList = new ArrayList();
      // A stack kept one level deeper than theSENodeList: entry 0 collects finished top-level
      // nodes, and entry n+1 collects the children of open element n.
      ArrayList theNodeListList = new ArrayList();
      theNodeListList.add(new ArrayList());

      //  Loop through list of SENode for this source:
      //  Parse into tree

      for (int j = theLastSENodesIndex; j < theSENodes.length; j++) {
        SENode theSENode = theSENodes[j];
        // The first node of a later source ends this source, and its index is kept so the next
        // source resumes there instead of rescanning.
        if (theSENode.getSourceId() > i) {
          theLastSENodesIndex = j;
          break;
        }

        int theNodeType = theSENode.getType();

        // Got a new element node (type 0):  Add it to working list
        if (theNodeType == 0) {
          String thePath = theSENode.getPath();
          //  Add text SENodes within under own path

          // Create new subnode list for this element
          ArrayList theNodeList = new ArrayList();

          // Pop elements off tree as long as path isn't a prefix of path
          // of previous node

          while (theSENodeList.size() > 0) {
            SENode theLastSENode =
              (SENode)theSENodeList.get(theSENodeList.size() - 1);
            String theLastPath = theLastSENode.getPath();
            // The trailing "/" stops "/r/ab" from being taken as a child of "/r/a". For example,
            // with open stack [/r, /r/a] and new path /r/b, /r/a is closed into /r's list and /r
            // stays open.
            if (thePath.startsWith(theLastPath + "/")) {
              break;
            }
            // Pop last node and children from tree
            ArrayList theLastNodeList = (ArrayList)theNodeListList.get(theNodeListList.size() - 1);
            // The closed element's children are its own collected list, and its name is the last
            // path segment.
            Node[] theChildNodes = (Node[])theLastNodeList.toArray(new Node[theLastNodeList.size()]);
            theSENodeList.remove(theSENodeList.size() - 1);
            theNodeListList.remove(theNodeListList.size() - 1);
            // Add node to end of list
            Node theNode = new Node(
              theLastSENode.getNodeId(),
              theLastPath.substring(theLastPath.lastIndexOf("/") + 1),
              0,
              theLastSENode.getOccrCount(),
              theLastSENode.getSourceCount(),
              theChildNodes
            );
            // After the pop, the top list belongs to the parent, or to the base list for a
            // top-level element.
            theLastNodeList = (ArrayList)theNodeListList.get(theNodeListList.size() - 1);
            theLastNodeList.add(theNode);
          }
          // Look forward at SENodes to see if element has text (type 2)
          // or attributes (type 1)
          for (int k = j + 1; k < theSENodes.length; k++) {
            SENode theNextSENode = theSENodes[k];
            String theNextPath = theNextSENode.getPath();
            if ((theNextSENode.getType() == 0) || (!theNextPath.startsWith(thePath))) {
              break;
            }
            if (theNextSENode.getType() == 2) {
              Node theTextNode = new Node(
                theNextSENode.getNodeId(),
                "",
                2,
                theNextSENode.getOccrCount(),
                theNextSENode.getSourceCount(),
                kNoChildNodes
              );
              theNodeList.add(theTextNode);
            } else if (theNextSENode.getType() == 1) {
              Node theTextNode = new Node(
                theNextSENode.getNodeId(),
                theNextPath.substring(thePath.length()+1),
                1,
                theNextSENode.getOccrCount(),
                theNextSENode.getSourceCount(),
                kNoChildNodes
              );
              theNodeList.add(theTextNode);
            }
          }

          //  Add new element SENode to working list
          theSENodeList.add(theSENode);
          theNodeListList.add(theNodeList);
        }
      }

      //  Pop rest of tree

      while (theSENodeList.size() > 0) {
        SENode theLastSENode =
          (SENode)theSENodeList.get(theSENodeList.size() - 1);
        String theLastPath = theLastSENode.getPath();
        // Pop last node from tree
        ArrayList theLastNodeList = (ArrayList)theNodeListList.get(theNodeListList.size() - 1);
        Node[] theChildNodes = (Node[])theLastNodeList.toArray(new Node[theLastNodeList.size()]);
        theSENodeList.remove(theSENodeList.size() - 1);
        theNodeListList.remove(theNodeListList.size() - 1);
        // Add node to end of list
        Node theNode = new Node(
          theLastSENode.getNodeId(),
          theLastPath.substring(theLastPath.lastIndexOf("/") + 1),
          0,
          theLastSENode.getOccrCount(),
          theLastSENode.getSourceCount(),
          theChildNodes
        );
        theLastNodeList = (ArrayList)theNodeListList.get(theNodeListList.size() - 1);
        theLastNodeList.add(theNode);
      }

      // Extract root for this source
      ArrayList theLastNodeList = (ArrayList)theNodeListList.get(theNodeListList.size() - 1);
      Node theRootNode = (Node)theLastNodeList.get(theLastNodeList.size() - 1);
      String theName = theSESource.getType();
      int theNSourceOccrs = theSESource.getSourceCount();
      theSources[i] = new Source(theName, theNSourceOccrs, theRootNode);
    }
    // Stamped with the generation time.
    mSourceStructure =
      new SourceStructure(System.currentTimeMillis(), theSources);

  }

  /**
   ** Write source structure as XML
   */
  private void writeSourceStructure()throws Exception{
    // Reads mSourceStructure, so generateSourceStructure must already have run.
    String theFilename = mDataDir + kSlash + "SourceStructure.xml";
    EventLog.logInfo(kLogName,
      "Writing source structure to " + theFilename
    );
    TextFileUtils.
      saveTextFile(
        theFilename,
        new SourceStructureToXML().sourceStructureToXML(mSourceStructure, 0)
      );
  }

  /**
   ** Perform ingest
   */
  public void ingest()throws Exception {

    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# Generate SourceStructure");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:  " + mDataDir);

    // Do the ingest

    long theStartTime = System.currentTimeMillis();

    // Generation must come first because writing serializes the structure it leaves in
    // mSourceStructure.
    generateSourceStructure();
    writeSourceStructure();

    long theElapsedTime = (System.currentTimeMillis() - theStartTime);
    EventLog.logInfo(kLogName, "Generation took " + formatDuration(theElapsedTime));
  }

  /**
   ** Run the ingest
   */
  private static void run()throws Exception{

    // Initialize and report start

    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName,
      reportHeader("GenerateStructure:  Generating source structure", theStartTime)
    );

    try {
      // Uses the data directory from preferences rather than a command-line argument.
      GenerateStructure theGenerateStructure = new GenerateStructure(kDataDir);
      theGenerateStructure.ingest();

      // Report end

      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));

    } catch (Exception e) {
      EventLog.logException(kLogName, e);
      // Rethrown after logging so that main reports the failure and exits with status 1.
      throw e;
    }
  }

  /**
   ** Main
   */
  public static void main(
    String[] args
    ) {
    try {
      try {
        run();
      } finally {
        // Logging is closed on both success and failure, before any error report is printed.
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
