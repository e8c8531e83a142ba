/*
 * Builds HTML reports on the structure of the ingested sources. The pages are an index of source
 * types with their occurrence counts, then for each source a page with an indented tag tree and a
 * node table, and a second page listing that source's occurrence files. Control runs main, then
 * run, then work. work cleans and creates the report directory, writes the index, then writes the
 * per-source pages. All pages read the gSourceStructure field and report constants, which this
 * class uses but does not declare. Splitting the occurrences per source depends on sorting them by
 * source id first.
 */
package gov.nih.nlm.se3.ingest.Reports;

import gov.nih.nlm.se3.core.SourceStructure.Node;
import gov.nih.nlm.se3.core.SourceStructure.Source;
import gov.nih.nlm.se3.ingest.Chop.Access.SESourceOccrAccess;
import gov.nih.nlm.se3.ingest.Chop.DataBeans.SESourceOccr;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.io.PrintWriter;

/**
 * Runs as a standalone program through main. Each generator method opens its own HTML file with
 * openHTMLFile and must close it with closeHTMLFile.
 */
public class SourceStructureReports extends BaseReport {
  //
  // Fields
  //
  static final String kLogName = "SourceStructureReports";
  /**
   * Subdirectory of kReportDir that holds every page this class writes. work wipes it before
   * writing.
   */
  static final String kLocalReportDir =
     kReportDir + kSlash + "SourceStructure";
  //
  // Methods
  //
  public static void createDirs(boolean inClean) throws Exception {
    // Create the main dir.
    EventLog.logEvent(kLogName,"Creating dirs");
    DirUtils.makeDir(kReportDir,false); 
    DirUtils.makeDir(kLocalReportDir,inClean);
    writeMasterIndex();
  }
  /**
   * Writes index.html with the run time stamp, signature and source count, followed by the table
   * of source types. Each row links to the per-source page that writeSourcesReport later writes
   * under the same makeSourceFilename name.
   */
  private void writeSourceStructureReport() throws Exception {
    String theFilename = "index.html";
    EventLog.logEvent(
       kLogName,
       "Generating " + theFilename
    );
    PrintWriter theWriter =
      openHTMLFile(
         kLocalReportDir + kSlash + theFilename,"Source Structure Report"
      );
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
    theWriter.println("      <TR>");
    theWriter.println(
       "        <TH ALIGN=\"LEFT\">" +
       "Processed on: &nbsp; &nbsp; &nbsp;</TH>"
    );
    theWriter.println(
       "        <TH ALIGN=\"LEFT\">" +
       gSourceStructure.getTimeStampString() +
       "</TH>"
    );
    theWriter.println("      </TR>");
    theWriter.println("      <TR>");
    theWriter.println(
       "        <TH ALIGN=\"LEFT\">" +
       "Process Signature: &nbsp; &nbsp; &nbsp;</TH>"
    );
    theWriter.println(
       "        <TH ALIGN=\"LEFT\">" +
       gSourceStructure.getSignature() +
       "</TH>"
    );
    theWriter.println("      </TR>");
    theWriter.println("      <TR><TH>&nbsp; &nbsp; &nbsp;</TH></TR>");
    theWriter.println("      <TR>");
    theWriter.println(
       "        <TH ALIGN=\"LEFT\">" +
       "N Source Types: &nbsp; &nbsp; &nbsp;</TH>"
    );
    theWriter.println(
       "        <TH ALIGN=\"LEFT\">" +
       gSourceStructure.getNSources() +
       "</TH>"
    );
    theWriter.println("      </TR>");
    theWriter.println("    </TABLE>");
    theWriter.println("    <P>");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    // Goes up one directory to the report root's index.html, not to this directory's own index.
    theWriter.println(
       "    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>"
    );
    theWriter.println("    </H4>");
    theWriter.println("    <P>");
    Source[] theSources = gSourceStructure.getSources();
    sourceTable(theWriter,theSources,"Source Types");
    closeHTMLFile(theWriter);
  }
  /**
   * One naming rule is shared by the index links, the per-source page files and the occurrence
   * page names, which prefix it. Changing it here keeps all three consistent.
   */
  private String makeSourceFilename(
     Source inSource
  ) {
    return "Source" + dropNonAlphanumericChars(inSource.getName()) + ".html";
  }
  /**
   * Draws a fixed-width text table inside PRE. Column widths come from the longest source name, so
   * the names line up under the header.
   */
  private void sourceTable(
     PrintWriter inWriter,
     Source[] inSources,
     String inTitle
  ) throws Exception {
    // 11 is the length of the visible header text "Source Type", so the column is never narrower
    // than its header. If the longest name has 8 characters, the width stays 11, then becomes 15
    // after the 4-space gap.
    int theMaxNameLength = 11;
    for( int i=0; i<inSources.length; ++i ) 
      theMaxNameLength = Math.max(theMaxNameLength,inSources[i].getName().length());
    theMaxNameLength += 4;
    inWriter.println(                                                         
       "    <HR>"                                                             
    );                                                                        
    inWriter.println("    <P>");
    inWriter.println(
       "    <H3>" +
       "<A NAME=\"" + inTitle.replace(' ','_') + "\">" +
       inTitle +
       "</A>:" +
       "</H3>"
    );
    inWriter.println(                                                         
       "<PRE>" +                                                              
       "<SMALL>" +                                                            
       "<B>" +                                                                
       blanks(7) +
       rightPad("<U>Source Type</U>",theMaxNameLength+7) +
       leftPad("<U>N Occrs</U>",15) +
       "<BR>" +
       "<BR>"                                                                 
    );                                                                        
    for( int i=0; i<inSources.length; ++i ) {
      Source theSource = inSources[i];
      inWriter.println(
         leftPad(i+1,3) +
         "    <A HREF=\"" + makeSourceFilename(theSource) + "\">" +
         rightPad(theSource.getName() + "</A>",theMaxNameLength+4) +
         leftPad(theSource.getNSourceOccrs(),8)
      );
      // Inserts an empty line after every tenth row (rows 10, 20, …) to make long tables easier to
      // read.
      if( i%10 == 9 ) inWriter.println();
    }
    inWriter.println(                                                         
       "</B>" +                                                               
       "</SMALL>" +                                                           
       "</PRE>"                                                               
    );                                                                        
  }
  /**
   * Recursively prints a node as escaped pseudo-XML, indenting each level by three more spaces.
   * Blank lines set off every child that has its own children.
   */
  private void drawNode(
     PrintWriter inWriter,
     Node inNode,
     String inPad
  ) {
    //
    // Draw tag.
    //
    String theSlash = "";
    // A node with neither text nor element children is printed as a self-closing tag.
    if( (!inNode.getHasTextNode()) && (!inNode.getHasElementNodes()) ) 
      theSlash = "/";
    String theAttributeList = "";
    int theNAttributeNodes = inNode.getNAttributeNodes();
    for( int i=0; i<theNAttributeNodes; ++i ) {
      Node theAttributeNode = inNode.getAttributeNode(i);
      // Each attribute node adds its name with the same fixed quoted literal, so only attribute
      // names vary in the output.
      theAttributeList +=
         " " + theAttributeNode.getName() +
         "=" + "\"attr value\"";
    }
    String theText = "";
    // For a text-only node, the closing tag goes on the same line, so the later closing-tag step
    // only handles nodes with element children.
    if( inNode.getHasTextNode() ) {
      theText = "text value&lt;/" + inNode.getName() + "&gt;";
    }
    // Angle brackets are written as &lt; and &gt; so the browser shows the tags as text inside PRE
    // instead of parsing them.
    inWriter.println(
       inPad +
       "&lt;" + inNode.getName() + theAttributeList + theSlash + "&gt;" + 
       theText
    );
    //
    // Check on grandchildren.
    //
    int theNElementNodes = inNode.getNElementNodes();
    // Checks whether any child has element children. If so, every subtree and the first leaf after
    // it get surrounding blank lines.
    boolean theHasGrandChildren = false;
    for( int i=0; i<theNElementNodes; ++i ) {
      Node theElementNode = inNode.getElementNode(i);
      if( theElementNode.getHasElementNodes() ) {
        theHasGrandChildren = true;
        break;
      }
    }
    //
    // Draw children.
    //
    String thePad = inPad + "   ";
    // Seeding with theHasGrandChildren puts a blank line before the first leaf child too, whenever
    // a sibling somewhere has children. Example: children leaf A, subtree B, leaf C print as
    // blank, A, blank, B, blank, C.
    boolean theLastHadChildren = theHasGrandChildren;
    for( int i=0; i<theNElementNodes; ++i ) {
      Node theElementNode = inNode.getElementNode(i);
      // A child with its own children always gets a blank line before it. A leaf gets one only
      // right after such a subtree or at the start of a mixed list.
      if( theElementNode.getHasElementNodes() ) {
        inWriter.println();
        theLastHadChildren = true;
      } else if( theLastHadChildren ) {
        inWriter.println();
        theLastHadChildren = false;
      }
      drawNode(inWriter,theElementNode,thePad);
    }
    //
    // Maybe draw closing tag.
    //
    if( theHasGrandChildren ) {
      inWriter.println();
      theLastHadChildren = false;
    }
    // Only nodes with element children get a separate closing line. Text-only nodes closed inline
    // and empty nodes self-closed above.
    if( inNode.getHasElementNodes() ) {
      inWriter.println(
         inPad + "&lt;/" + inNode.getName() + "&gt;"
      );
    }
  }
  /**
   * Lists each node's type, occurrence count and path. The header padding follows the same rule as
   * in sourceTable: each pad width includes the 7 tag characters.
   */
  private void nodeTable(
     PrintWriter inWriter,
     Node[] inNodes,
     String inTitle
  ) throws Exception {
    inWriter.println(                                                         
       "    <HR>"                                                             
    );                                                                        
    inWriter.println("    <P>");
    inWriter.println(
       "    <H3>" +
       "<A NAME=\"" + inTitle.replace(' ','_') + "\">" +
       inTitle +
       "</A>:" +
       "</H3>"
    );
    inWriter.println(                                                         
       "<PRE>" +                                                              
       "<SMALL>" +                                                            
       "<B>" +
       blanks(8) +
       rightPad("<U>Node Type</U>",17) +
       leftPad("<U>N Occrs</U>",18) +
       "    <U>Path</U>" +
       "<BR>" +
       "<BR>"
    );                                                                        
    for( int i=0; i<inNodes.length; ++i ) {
      Node theNode = inNodes[i];
      inWriter.println(
         leftPad(i+1,4) +
         "    " +
         rightPad(theNode.getTypeName(),10) +
         leftPad(theNode.getNNodeOccrs(),11) +
         "    " + 
         theNode.getPath()
      );
      if( i%10 == 9 ) inWriter.println();
    }
    inWriter.println(                                                         
       "</B>" +                                                               
       "</SMALL>" +                                                           
       "</PRE>"                                                               
    );                                                                        
  }
  /**
   * Writes a separate file named after the title plus the source's page name. The link built in
   * writeSourcesReport hardcodes the prefix "SourceOccrsFor", so it depends on the title passed
   * here.
   */
  private void sourceOccrPage(
     Source inSource,
     SESourceOccr[] inSourceOccrs,
     String inTitle
  ) throws Exception {
    //
    // Create page.
    //
    String theFilename =
       dropNonAlphanumericChars(inTitle) + "For" +
       makeSourceFilename(inSource);
    EventLog.logEvent(
       kLogName,
       "Generating " + theFilename
    );
    PrintWriter theWriter =
      openHTMLFile(
         kLocalReportDir + kSlash + theFilename,inTitle + " in " + inSource.getName()
      );
    //
    // Draw core table
    //
    theWriter.println(
       "    <HR>"                                                             
    );
    theWriter.println("    <P>");
    theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
    theWriter.println("      <TR>");
    theWriter.println(
       "        <TH ALIGN=\"LEFT\">" +
       "Source: &nbsp; &nbsp; &nbsp;</TH>"
    );
    theWriter.println(
       "        <TH ALIGN=\"LEFT\">" +
       "<A HREF=\"" + makeSourceFilename(inSource) + "\">" +
       inSource.getName() +
       "</A>" +
       "</TH>"
    );
    theWriter.println("      </TR>");
    theWriter.println("    </TABLE>");
    theWriter.println("    <P>");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println(
       "    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>"
    );
    theWriter.println("    </H4>");
    theWriter.println("    <P>");
    //
    // Draw other tables.
    //
    theWriter.println(                                                         
       "    <HR>"                                                             
    );                                                                        
    theWriter.println("    <P>");
    theWriter.println(
       "    <H3>" +
       "<A NAME=\"" + inTitle.replace(' ','_') + "\">" +
       inTitle +
       "</A>:" +
       "</H3>"
    );
    theWriter.println(                                                         
       "<PRE>" +                                                              
       "<SMALL>" +                                                            
       "<B>" +
       blanks(10) +
       rightPad("<U>Last Modified</U>",30) +
       "<U>Path</U>" +
       "<BR>" +
       "<BR>"
    );                                                                        
    for( int i=0; i<inSourceOccrs.length; ++i ) {
      SESourceOccr theSESourceOccr = inSourceOccrs[i];
      theWriter.println(
         leftPad(i+1,6) +
         "    " +
         formatTime(theSESourceOccr.getLastModified()).substring(0,19) +
         "    " + 
         "<A HREF=\"file:///" + theSESourceOccr.getFilePath() + "\">" + 
         theSESourceOccr.getFilePath() + 
         "</A>"
      );
      if( i%10 == 9 ) theWriter.println();
    }
    theWriter.println(                                                         
       "</B>" +                                                               
       "</SMALL>" +                                                           
       "</PRE>"                                                               
    );                                                                        
    //
    // Close page.
    //
    closeHTMLFile(theWriter);
  }
  /**
   * Writes one page per source, plus that source's occurrence page. Occurrences are loaded once
   * and sorted, and each source takes the next contiguous run.
   */
  private void writeSourcesReport() throws Exception {
    //
    // Sort occrs.
    //
    int theLastSESourceOccrIndex = 0;
    SESourceOccr[] theSESourceOccrs =
       new SESourceOccrAccess(kDataDir).getAllSESourceOccrs();
    // Sorts by source id, then source number. This groups each source's occurrences together in
    // ascending order, which the slicing below depends on.
    SortUtils.sort(
       new ArrayComparators.ObjectArrayComparator(theSESourceOccrs) {
         public int compareIndexes(
            int inIndex1,
            int inIndex2
         ) {
           SESourceOccr[] theSESourceOccrs =
              (SESourceOccr[])getObjects();
           SESourceOccr theSESourceOccr1 = theSESourceOccrs[inIndex1];
           SESourceOccr theSESourceOccr2 = theSESourceOccrs[inIndex2];
           int theDiff;
           theDiff = 
              theSESourceOccr1.getSourceId() -  
              theSESourceOccr2.getSourceId();
           if( theDiff == 0 ) theDiff =
              theSESourceOccr1.getSourceN() -  
              theSESourceOccr2.getSourceN();
           return theDiff;
         }
       }
    );
    Source[] theSources = gSourceStructure.getSources();
    for( int i=0; i<theSources.length; ++i ) {
      //
      // Create page.
      //
      Source theSource = theSources[i];
      String theFilename = makeSourceFilename(theSource);
      EventLog.logEvent(
         kLogName,
         "Generating " + theFilename
      );
      PrintWriter theWriter =
        openHTMLFile(
           kLocalReportDir + kSlash + theFilename,"Source Report for " + theSource.getName()
        );
      //
      // Draw core table
      //
      theWriter.println(
         "    <HR>"                                                             
      );
      theWriter.println("    <P>");
      theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
      theWriter.println("      <TR>");
      theWriter.println(
         "        <TH ALIGN=\"LEFT\">" +
         "Source Type: &nbsp; &nbsp; &nbsp;</TH>"
      );
      theWriter.println(
         "        <TH ALIGN=\"LEFT\">" +
         theSource.getName() +
         "</TH>"
      );
      theWriter.println("      </TR>");
      theWriter.println("      <TR><TH>&nbsp; &nbsp; &nbsp;</TH></TR>");
      theWriter.println("      <TR>");
      theWriter.println(
         "        <TH ALIGN=\"LEFT\">" +
         "Source Structure: &nbsp; &nbsp; &nbsp;</TH>"
      );
      theWriter.println(
         "        <TH ALIGN=\"LEFT\">" +
         "<A HREF=\"index.html\">" +
         "Source Structure" +
         "</A>" +
         "</TH>"
      );
      theWriter.println("      </TR>");
      theWriter.println("      <TR><TH>&nbsp; &nbsp; &nbsp;</TH></TR>");
      theWriter.println("      <TR>");
      theWriter.println(
         "        <TH ALIGN=\"LEFT\">" +
         "N Source Occrs: &nbsp; &nbsp; &nbsp;</TH>"
      );
      theWriter.println(
         "        <TH ALIGN=\"LEFT\">" +
         theSource.getNSourceOccrs() +
         "</TH>"
      );
      theWriter.println("      </TR>");
      theWriter.println("    </TABLE>");
      theWriter.println("    <P>");
      theWriter.println("    <HR>");
      theWriter.println("    <P>");
      theWriter.println("    <H4>Return To:<BR>");
      theWriter.println(
         "    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>"
      );
      theWriter.println("    Scroll To:<BR>");
      theWriter.println(
         "    &nbsp; &nbsp; &nbsp;<A HREF=\"#Source_Nodes\">Source Nodes</A><BR>"
      );
      theWriter.println("    Link To:<BR>");
      // Has to match the file name that sourceOccrPage builds from the title "Source Occrs" and
      // makeSourceFilename.
      theWriter.println(
         "    &nbsp; &nbsp; &nbsp;<A HREF=\"SourceOccrsFor" +
         theFilename + "\">Source Occrs</A><BR>"
      );
      theWriter.println("    </H4>");
      theWriter.println("    <P>");
      //
      // Draw source structure tree.
      //
      theWriter.println(
         "    <HR>"                                                             
      );
      theWriter.println("    <P>");
      theWriter.println(
         "    <H3>" +
         "<A NAME=\"Source_Structure\">" +
         "Source Structure" +
         "</A>:" +
         "</H3>"
      );
      // Uses print, not println, so the first tag of the tree starts right after the opening PRE
      // markup.
      theWriter.print(                                                           
         "<PRE>" +                                                              
         "<SMALL>" +                                                            
         "<B>"                                                                  
      );                                                                        
      drawNode(theWriter,theSource.getRootNode(),"");                           
      theWriter.println(
         "</B>" +                                                               
         "</SMALL>" +                                                           
         "</PRE>"                                                               
      );                                                                        
      theWriter.println("    <P>");
      //
      // Draw nodes table.
      //
      Node[] theNodes = theSource.getNodes();
      nodeTable(theWriter,theNodes,"Source Nodes");
      //
      // Write source occrs page.
      //
      int theSESourceOccrIndex = theSESourceOccrs.length;
      for( int j=theLastSESourceOccrIndex; j<theSESourceOccrs.length; ++j ) {
        // Compares the occurrence's source id with the loop position i. An occurrence therefore
        // goes to the first source position at or above its id. Example: sorted ids 0,0,1,3 with
        // four sources give slices of 2, 1, 0 and 1 occurrences.
        if( theSESourceOccrs[j].getSourceId() > i ) {
          theSESourceOccrIndex = j;
          break;
        }
      }
      SESourceOccr[] theSESourceOccrsForThisSource =
         new SESourceOccr[theSESourceOccrIndex-theLastSESourceOccrIndex];
      System.arraycopy(
         theSESourceOccrs,theLastSESourceOccrIndex,
         theSESourceOccrsForThisSource,0,theSESourceOccrsForThisSource.length
      );
      theLastSESourceOccrIndex = theSESourceOccrIndex;
      // Writes to its own file while this source's page writer is still open. The two files do not
      // share a writer.
      sourceOccrPage(theSource,theSESourceOccrsForThisSource,"Source Occrs");
      //
      // Close page.
      //
      closeHTMLFile(theWriter);
    }
  }
  /**
   * The order matters: the directory must be cleaned and created before either page set is
   * written. createDirs(true) removes pages left from earlier runs.
   */
  public void work() throws Exception {
    //
    // Introductions.
    //
    EventLog.logInfo(kLogName,"");
    EventLog.logInfo(kLogName,kDivider);
    EventLog.logInfo(
       kLogName,
       "# SourceStructure Reports"
    );
    EventLog.logInfo(kLogName,kDivider);
    EventLog.logInfo(kLogName,"");
    EventLog.logInfo(kLogName,"Data dir:    " + kDataDir);
    EventLog.logInfo(kLogName,"Report dir:  " + kLocalReportDir);
    long theStartTime = System.currentTimeMillis();
    //
    // Make dirs.
    //
    createDirs(true);
    //
    // Write index.
    //
    writeSourceStructureReport();
    //
    // Write sources report.
    //
    writeSourcesReport();
    //
    // Done.
    //
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(
       kLogName,
       "Reports took " + formatDuration(theElapsedTime)
    );
  }
  /**
   * Wraps work in a timed header and footer. A failure is logged and then rethrown, so main still
   * sees it.
   */
  public void run() throws Exception {
    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(
       kLogName,
       reportHeader(
         "Generating SourceStructure Reports",
         theStartTime
       )
    );
    try {
      work();
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(
         kLogName,reportFooter(theStartTime,theEndTime)
      );
    } catch( Exception e ) {
      EventLog.logException(kLogName,e);
      throw e;
    }
  }
  /**
   * Logging is closed in the finally block whether run succeeds or not. After that, any Throwable
   * is reported on standard error and the process exits with status 1.
   */
  public static void main(String[] args) {
    try {
      try {
        new SourceStructureReports().run();
      } finally {
        EventLog.closeAllLogging();
      }
    } catch( Throwable e ) {
      System.err.println(
         ExceptionUtils.report(e)
      );
      System.exit(1);
    }
  }
}
