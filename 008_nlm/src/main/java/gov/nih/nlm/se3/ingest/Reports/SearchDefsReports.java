/*
 * Generates a set of linked HTML pages describing the search definitions: a summary index, one
 * page per Doc, one per exact area and one per free area, and statistics pages for each area's
 * texts, tokens and multi-tokens, all under the SearchDefs report subdirectory. work drives it:
 * createDirs(true) empties and recreates the directory, then the summary, Doc, free area and exact
 * area passes run in that order, each reading the shared gSearchDefs. The table helpers write
 * fixed-width PRE blocks into a writer their caller already opened, while each stats page method
 * opens and closes its own file. Pages find each other by filenames built from full names and by
 * anchors built from table titles, so those helpers and the titles must stay in step. run adds log
 * header, footer and exception logging, and main exits with status 1 on any failure.
 */
package gov.nih.nlm.se3.ingest.Reports;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.Part;
import gov.nih.nlm.se3.core.SourceStructure.Node;
import gov.nih.nlm.se3.data.DataBeans.ExactOccrStats;
import gov.nih.nlm.se3.data.DataBeans.FreeOccrStats;
import gov.nih.nlm.se3.data.DataBeans.MultiOccrStats;
import gov.nih.nlm.se3.data.ExactTexts.ExactOccrStore;
import gov.nih.nlm.se3.data.ExactTexts.Structure.ExactOccrStructure;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.FreeTokens.MultiOccrStatsStore;
import gov.nih.nlm.se3.data.FreeTokens.Structure.FreeOccrStructure;
import gov.nih.nlm.se3.data.FreeTokens.Structure.MultiOccrStatsStructure;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.text.tokenizer.Strangeness;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.io.PrintWriter;

/**
 * This report represents the SearchDefs object in
 * the <b>SearchDefs</b> subdirectory of the report directory.
 */
public class SearchDefsReports extends BaseReport {

  /**
   * Source name passed with every EventLog call made by this class.
   */
  final static String kLogName = "SearchDefsReports";
  /**
   * Every page of this report goes here. Pages link to "../index.html" for the master index one
   * level up, and to each other by bare filename within this directory.
   */
  final static String kLocalReportDir = kReportDir + kSlash + "SearchDefs";

  /**
   * Create the report directories.
   *
   * @param inClean  If true, clean up the directories first.
   */
  public static void createDirs(boolean inClean)
                                  throws Exception {
    // work calls this before any page is written, so the directory exists when the pages are
    // opened.
    EventLog.logEvent(kLogName, "Creating Dirs");
    // The shared parent report directory is made without cleaning, so output from other reports
    // there is kept. Only this report's own subdirectory is cleaned when inClean is true, and the
    // master index is written once both directories exist.
    DirUtils.makeDir(kReportDir, false);
    DirUtils.makeDir(kLocalReportDir, inClean);
    writeMasterIndex();
  }

  /**
   * Write SearchDefs report.
   */
  private void writeSearchDefsReport() throws Exception {

    // The summary page is this directory's index.html. Each Doc and area page links back to it
    // through its Search Defs row.
    String theFilename = "index.html";
    EventLog.logEvent(kLogName, "Generating " + theFilename);
    // The second argument is the page title. Everything up to closeHTMLFile is page body, and the
    // table helpers called below append to this same writer.
    PrintWriter theWriter = openHTMLFile(kLocalReportDir + kSlash + theFilename,
      "Search Defs Report for " + gSearchDefs.getName());
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    // The header block is a borderless two-column table of label cells and value cells. The run of
    // &nbsp; after each label keeps a gap before the value.
    theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">Name: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" + gSearchDefs.getName() +
                      "</TH>");
    theWriter.println("      </TR>");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">Ingested on: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" +
                      gSearchDefs.getTimeStampString() + "</TH>");
    theWriter.println("      </TR>");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">Ingest Signature: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" +
                      gSearchDefs.getSignature() + "</TH>");
    theWriter.println("      </TR>");
    // A row holding only spaces separates the identity rows from the count rows.
    theWriter.println("      <TR><TH>&nbsp; &nbsp; &nbsp;</TH></TR>");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">N Root Docs: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" +
                      gSearchDefs.getNRootDocs() + "</TH>");
    theWriter.println("      </TR>");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">N Docs: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" +
                      gSearchDefs.getNDocs() + "</TH>");
    theWriter.println("      </TR>");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">N Exact Areas: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" +
                      gSearchDefs.getNExactAreas() + "</TH>");
    theWriter.println("      </TR>");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">N Free Areas: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" +
                      gSearchDefs.getNFreeAreas() + "</TH>");
    theWriter.println("      </TR>");
    theWriter.println("    </TABLE>");
    theWriter.println("    <P>");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    // "../index.html" leaves this directory for the master index. The "#..." targets must match
    // the anchors the table helpers build from their titles by turning spaces into underscores,
    // e.g. "All Exact Areas" becomes All_Exact_Areas.
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>");
    theWriter.println("    Scroll To:<BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#All_Docs\">All Docs</A><BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#All_Exact_Areas\">Exact Areas</A><BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#All_Free_Areas\">Free Areas</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");

    // Root docs are listed without the Parent column. The complete doc list that follows does show
    // it.
    Doc[] theDocs = gSearchDefs.getRootDocs();
    docTable(theWriter, theDocs, "Root Docs", false);

    theDocs = gSearchDefs.getDocs();
    docTable(theWriter, theDocs, "All Docs", true);

    // Both area tables here show the Returned column, so each area in gSearchDefs must have a
    // non-null Doc, since the tables dereference getDoc() without a check.
    ExactArea[] theExactAreas = gSearchDefs.getExactAreas();
    exactAreaTable(theWriter, theExactAreas, "All Exact Areas", true);

    FreeArea[] theFreeAreas = gSearchDefs.getFreeAreas();
    freeAreaTable(theWriter, theFreeAreas, "All Free Areas", true);

    // Closed only after all four tables, because they all write through this writer.
    closeHTMLFile(theWriter);
  }

  /**
   * Return the filename for the Report of the given Doc.
   */
  private String makeDocFilename(Doc inDoc) {
    // A Doc's page is its full name with non-alphanumeric characters dropped, plus ".html". The
    // same method names the page when it is written and in every link to it, so links and files in
    // this class agree.
    return dropNonAlphanumericChars(inDoc.getFullName()) + ".html";
  }

  /**
   * Return the filename for the Report of the given ExactArea.
   */
  private String makeExactAreaFilename(ExactArea inExactArea) {
    // Same scheme for exact areas. Their stats pages prepend a title prefix and "In" to this name,
    // e.g. "TextsIn" followed by this filename.
    return dropNonAlphanumericChars(inExactArea.getFullName()) + ".html";
  }

  /**
   * Return the filename for the Report of the given FreeArea.
   */
  private String makeFreeAreaFilename(FreeArea inFreeArea) {
    // Same scheme for free areas, whose token and multi-token stats pages are named by prefixing
    // this filename.
    return dropNonAlphanumericChars(inFreeArea.getFullName()) + ".html";
  }

  /**
   * Write a Doc Table.
   */
  private void docTable(PrintWriter inWriter, Doc[] inDocs, String inTitle,
                        boolean inShowParents) throws Exception {

    // Calculate widths
    int theMaxNameLength = 4;
    // The starting minimums are the heading widths, 4 for "Name" and 6 for "Parent", so short
    // values never make a column narrower than its heading.
    int theMaxParentLength = 6;
    // A first pass over the array measures the longest name and parent name, so every row in the
    // second pass can be padded to the same width. An empty array leaves the minimums and writes a
    // heading with no rows.
    for (int i = 0; i < inDocs.length; i++) {

      // Name
      theMaxNameLength = Math.max(theMaxNameLength, inDocs[i].getName().length());

      // Parent
      if (inShowParents && inDocs[i].getParentDoc() != null) {
        // Docs without a parent don't count toward the width; they get a blank cell of the same
        // width later.
        theMaxParentLength = Math.max(theMaxParentLength,
                                      inDocs[i].getParentDoc().getName().length());
      }

    }
    // Three columns of gap follow the longest value. For example, a longest name "Article" (7)
    // gives a name column 10 visible characters wide.
    theMaxNameLength += 3;
    theMaxParentLength += 3;

    // Beginning
    inWriter.println("    <HR>");
    inWriter.println("    <P>");
    // The anchor is the title with spaces turned into underscores, e.g. "All Docs" becomes
    // All_Docs, the target of the summary page's "#All_Docs" link.
    inWriter.println("    <H3><A NAME=\"" + inTitle.replace(' ', '_') +
      "\">" + inTitle + "</A>:</H3>");

    // Columns are aligned with spaces inside a PRE block, so widths count visible characters only.
    // Invisible markup is added to the pad widths to cancel its length: 7 characters for <U></U>
    // and 4 for </A>.
    inWriter.print("<PRE><SMALL><B>");

    // Heading
    inWriter.print(blanks(7) + leftPad("<U>Id</U>", 9) + "    " +
                   rightPad("<U>Name</U>", theMaxNameLength + 7));
    // Drawn only when parents are shown, matching the Parent cells written for each row.
    if (inShowParents) {
      inWriter.print(rightPad("<U>Parent</U>", theMaxParentLength + 7));
    }
    // Each heading width is its visible text plus 7 for <U></U>. For example, "<U>N Occrs</U>" is
    // 14 characters, so it spans the same 7 visible columns that leftPad(getNDocOccrs(), 7) uses
    // for the values.
    inWriter.println(leftPad("<U>N Occrs</U>", 14) +
                     leftPad("<U>N Child Docs</U>", 22) +
                     leftPad("<U>N Exact Areas</U>", 23) +
                     leftPad("<U>N Free Areas</U>", 22) + "<BR><BR>");

    // Values
    for (int i = 0; i < inDocs.length; i++) {
      // Each row starts with a 3-wide running number (its 1-based place in this table) and a
      // 6-wide Doc id. Together they fill the 9 columns the heading covers with blanks(7) plus the
      // 9-character "<U>Id</U>". The name is padded to theMaxNameLength + 4 including its
      // 4-character </A>, so it shows theMaxNameLength columns, as the heading does with
      // theMaxNameLength + 7 and <U></U>.
      Doc theDoc = inDocs[i];

      // Index
      inWriter.print(
        leftPad(i + 1, 3) +
        leftPad(theDoc.getDocId(), 6) +
        "    " +

        // Name
        "<A HREF=\"" + makeDocFilename(theDoc) + "\">" +
        rightPad(theDoc.getName() + "</A>", theMaxNameLength + 4));
      if (inShowParents) {

        // Parent
        if (theDoc.getParentDoc() == null) {
          // A Doc without a parent gets theMaxParentLength spaces, the visible width of a linked
          // parent cell (theMaxParentLength + 4 minus the 4-character </A>), so the count columns
          // stay aligned.
          inWriter.print(blanks(theMaxParentLength));
        } else {
          // The parent link uses the same filename rule as the name link, so it opens the parent's
          // own Doc page.
          inWriter.print("<A HREF=\"" +
            makeDocFilename(theDoc.getParentDoc()) + "\">" +
            rightPad(theDoc.getParentDoc().getName() + "</A>",
                     theMaxParentLength + 4));
        }

      }

      // The counts are right-aligned under their headings. After rows 10, 20, 30 and so on (i = 9,
      // 19, ...) an empty line follows, grouping rows in tens.
      inWriter.println(leftPad(theDoc.getNDocOccrs(), 7) +
                       leftPad(theDoc.getNChildDocs(), 10) +
                       leftPad(theDoc.getNExactAreas(), 16) +
                       leftPad(theDoc.getNFreeAreas(), 15));

      // Blank line every 10
      if (i % 10 == 9) { inWriter.println(); }
    }

    // Final
    inWriter.println("</B></SMALL></PRE>");
  }

  /**
   * Write an ExactArea Table.
   */
  private void exactAreaTable(PrintWriter inWriter, ExactArea[] inExactAreas,
                                 String inTitle, boolean inShowDocReturned)
                                  throws Exception {

    // Calculate widths
    int theMaxNameLength = 4;
    // The minimums 4 and 8 are the lengths of the headings "Name" and "Returned". Unlike docTable,
    // no gap is added after the loop; the padding expressions below add it.
    int theMaxDocLength = 8;
    for (int i = 0; i < inExactAreas.length; i++) {

      // Name
      theMaxNameLength = Math.max(theMaxNameLength, inExactAreas[i].getName().length());

      // Doc
      if (inShowDocReturned) {
        // getDoc() is dereferenced without a null check, so when the Returned column is shown
        // every area passed in must have a Doc.
        theMaxDocLength = Math.max(theMaxDocLength,
                                    inExactAreas[i].getDoc().getName().length());
      }

    }

    // Beginning
    inWriter.println("    <HR>");
    inWriter.println("    <P>");
    // On the summary page "All Exact Areas" becomes All_Exact_Areas; on a Doc page "Exact Areas"
    // becomes Exact_Areas. Each matches the scroll link written on that page.
    inWriter.println("    <H3><A NAME=\"" + inTitle.replace(' ', '_') +
      "\">" + inTitle + "</A>:</H3>");

    // The heading takes two lines. This first line holds the upper words, such as "N Unique" or
    // "Max Texts", placed above the underlined words of the second line. The leading blanks skip
    // the number, id and name columns: 7 + 6 + theMaxNameLength + 3.
    inWriter.print("<PRE><SMALL><B>" + blanks(7) + blanks(6) +
      blanks(theMaxNameLength + 3));
    if (inShowDocReturned) {
      // "Doc" plus theMaxDocLength spaces spans theMaxDocLength + 3 columns, the same width as the
      // Returned cells below.
      inWriter.print("Doc" + blanks(theMaxDocLength));
    }
    inWriter.println(blanks(16) + "N Unique" + blanks(4) + "N Missing" +
      blanks(5) + "Max Texts" + blanks(5) + "Max Text" + blanks(5) +
      "Max Text" + blanks(4));

    // Heading
    inWriter.print(blanks(7) + "<U>Id</U>" + blanks(4) +
      "<U>Name</U>" + blanks(theMaxNameLength - 1));
    // "<U>Name</U>" shows 4 characters, so adding theMaxNameLength - 1 spaces gives
    // theMaxNameLength + 3 columns. For example, a longest name of 10 gives 13, the same as a name
    // cell padded to 10 + 7 including its 4-character </A>.
    if (inShowDocReturned) {
      // 8 visible characters plus theMaxDocLength - 5 spaces makes theMaxDocLength + 3, matching
      // the upper "Doc" line and the Returned cells.
      inWriter.print("<U>Returned</U>" + blanks(theMaxDocLength - 5));
    }
    // The second heading line sits under the upper words, so each pair reads as one column title,
    // e.g. "N Unique" over "Texts".
    inWriter.println("<U>Sort Order</U>" + blanks(6) + "<U>  Texts </U>" +
      blanks(4) + "<U>  Texts  </U>" + blanks(5) + "<U>  In Doc </U>" +
      blanks(4) + "<U>Hit Count</U>" + blanks(4) + "<U>Doc Count</U>" +
      blanks(4) + "<BR><BR>");

    // Values
    for (int i = 0; i < inExactAreas.length; i++) {
      // Each row holds the running number, the area id, the linked name, the optional linked Doc,
      // the sort order left-aligned in 10 columns, then five counts right-aligned. Rows are
      // grouped in tens by an empty line.
      ExactArea theExactArea = inExactAreas[i];

      // Index, Id
      inWriter.print(
        leftPad(i + 1, 3) +
        leftPad(theExactArea.getAreaId(), 6) +
        "    " +

        // Name
        "<A HREF=\"" + makeExactAreaFilename(theExactArea) + "\">" +
        rightPad(theExactArea.getName() + "</A>", theMaxNameLength + 7));

      // Doc Returned
      if (inShowDocReturned) {
        // Padded to theMaxDocLength + 7, minus the 4-character </A>, giving theMaxDocLength + 3
        // visible columns. The link uses the Doc filename rule, so it opens that Doc's page.
        inWriter.print("<A HREF=\"" + makeDocFilename(theExactArea.getDoc()) +
          "\">" + rightPad(theExactArea.getDoc().getName() + "</A>",
          theMaxDocLength + 7));
      }

      // Values
      inWriter.println(
        rightPad(theExactArea.getSortOrder(), 10) +
        leftPad(theExactArea.getNUniqueTexts(), 13) +
        leftPad(theExactArea.getNMissings(), 13) +
        leftPad(theExactArea.getMaxNTextsInDoc(), 14) +
        leftPad(theExactArea.getMaxTextHitCount(), 13) +
        leftPad(theExactArea.getMaxTextDocCount(), 13));

      // Blank line every 10
      if (i % 10 == 9) { inWriter.println(); }

    }

    // Final
    inWriter.println("</B></SMALL></PRE>");
  }

  /**
   * Write a Free Area Table.
   */
  private void freeAreaTable(PrintWriter inWriter, FreeArea[] inFreeAreas,
                                 String inTitle, boolean inShowDocReturned)
                                  throws Exception {

    // Calculate widths
    int theMaxNameLength = 4;
    // Same minimums as exactAreaTable. In this table the Returned column is theMaxDocLength + 1
    // visible columns wide, two fewer than in the exact table.
    int theMaxDocLength = 8;
    for (int i = 0; i < inFreeAreas.length; i++) {

      // Name
      theMaxNameLength = Math.max(theMaxNameLength, inFreeAreas[i].getName().length());

      // Doc
      if (inShowDocReturned) {
        // As in exactAreaTable, every area must have a Doc when the Returned column is shown.
        theMaxDocLength = Math.max(theMaxDocLength,
                                    inFreeAreas[i].getDoc().getName().length());
      }

    }

    // Beginning
    inWriter.println("    <HR>");
    inWriter.println("    <P>");
    inWriter.println("    <H3><A NAME=\"" + inTitle.replace(' ', '_') +
      "\">" + inTitle + "</A>:</H3>");

    // First of two heading lines. The leading blanks skip the number, id and name columns: 7 + 6 +
    // theMaxNameLength + 3.
    inWriter.print("<PRE><SMALL><B>" + blanks(7) + blanks(6) + blanks(theMaxNameLength + 3));
    if (inShowDocReturned) {
      // "Doc" plus theMaxDocLength - 2 spaces gives theMaxDocLength + 1 columns, the width of the
      // free Returned cells.
      inWriter.print("Doc" + blanks(theMaxDocLength - 2));
    }
    // Upper words for the nine count columns: unique tokens, missings, two per-document maxima,
    // token hit and doc counts, unique multi-tokens, and multi-token hit and doc counts.
    inWriter.println(blanks(7) + "N Unique" + blanks(5) + "N Missing" +
      blanks(5) + "Max Tkns" + blanks(4) + "Max Unq Tkns" + blanks(4) +
      "Max Token" + blanks(5) + "Max Token" + blanks(8) + "N Unique" +
        blanks(5) + "Max Mlt-Tkn" + blanks(3) + "Max Mlt-Tkn" + blanks(3));

    // Heading
    inWriter.print(blanks(7) + "<U>Id</U>" + blanks(4) +
      "<U>Name</U>" + blanks(theMaxNameLength - 1));
    if (inShowDocReturned) {
      // 8 visible characters plus theMaxDocLength - 7 spaces is theMaxDocLength + 1. That matches
      // cells padded to theMaxDocLength + 5 with their 4-character </A>.
      inWriter.print("<U>Returned</U>" + blanks(theMaxDocLength - 7));
    }
    // Underlined lower words. The values below are right-aligned in 14 columns each, except the
    // unique multi-token count, which uses 17.
    inWriter.println(blanks(7) + "<U> Tokens </U>" + blanks(5) +
      "<U> Tokens  </U>" + blanks(5) + "<U> In Doc </U>" +
      blanks(5) + "<U>  In Doc  </U>" + blanks(5) + "<U>Hit Count</U>" +
      blanks(5) + "<U>Doc Count</U>" + blanks(6) +
      "<U>Multi-Tokens</U>" + blanks(3) + "<U> Hit Count </U>" +
      blanks(3) + "<U> Doc Count </U>" + blanks(3) + "<BR><BR>");

    // Values
    for (int i = 0; i < inFreeAreas.length; i++) {
      // Rows follow the same layout as exactAreaTable, minus the sort order column, and are also
      // grouped in tens.
      FreeArea theFreeArea = inFreeAreas[i];

      // Index, Id
      inWriter.print(
        leftPad(i + 1, 3) +
        leftPad(theFreeArea.getAreaId(), 6) +
        "    " +

        // Name
        "<A HREF=\"" + makeFreeAreaFilename(theFreeArea) + "\">" +
        rightPad(theFreeArea.getName() + "</A>", theMaxNameLength + 7));

      // Doc Returned
      if (inShowDocReturned) {
        // theMaxDocLength + 5 minus the 4-character </A> leaves theMaxDocLength + 1 visible
        // columns, the width set by the two heading lines.
        inWriter.print("<A HREF=\"" + makeDocFilename(theFreeArea.getDoc()) +
          "\">" + rightPad(theFreeArea.getDoc().getName() + "</A>",
          theMaxDocLength + 5));
      }

      // Values
      inWriter.println(
        leftPad(theFreeArea.getNUniqueTokens(), 14) +
        leftPad(theFreeArea.getNMissings(), 14) +
        leftPad(theFreeArea.getMaxNTokenOccrsInDoc(), 14) +
        leftPad(theFreeArea.getMaxNUniqueTokensInDoc(), 14) +
        leftPad(theFreeArea.getMaxTokenHitCount(), 14) +
        leftPad(theFreeArea.getMaxTokenDocCount(), 14) +
        leftPad(theFreeArea.getNUniqueMultiTokens(), 17) +
        leftPad(theFreeArea.getMaxMultiTokenHitCount(), 14) +
        leftPad(theFreeArea.getMaxMultiTokenDocCount(), 14));

      // Blank line every 10
      if (i % 10 == 9) { inWriter.println(); }

    }

    // Final
    inWriter.println("</B></SMALL></PRE>");
  }

  /**
   * Write a Part Table.
   */
  private void partTable(PrintWriter inWriter, Part[] inParts)
                            throws Exception {

    // Beginning
    inWriter.println("    <HR>");
    inWriter.println("    <P>");
    // One line per part gives its 1-based number, weight and path. Where the source structure has
    // element children for that path, a sketch of the tags it includes follows.
    inWriter.println("    <H3>Parts:</H3>");
    // blanks(7) plus "<U>Weight</U>" padded to 17 (10 visible) puts the Path heading after 17
    // columns, where the path on each part line starts.
    inWriter.println("<PRE><SMALL><B>" + blanks(7) +
      rightPad("<U>Weight</U>", 17) + "<U>Path</U><BR><BR>");
    // Records whether the previous part drew a tag tree, which already ended with its own blank
    // line. It starts true so that no blank line comes before the first part.
    boolean theLastHadChildren = true;

    // For each part
    for (int i = 0; i < inParts.length; i++) {
      // The part's path is looked up in gSourceStructure. A null node, or one without element
      // children, prints only the part line.
      Part thePart = inParts[i];

      // Display the tree
      Node theNode = gSourceStructure.getNodeForPath(thePart.getPath());

      // Blank line if necessary
      if (theNode != null && theNode.getHasElementNodes() && !theLastHadChildren) {
        // A part that is about to draw a tree needs a separating blank line only after a plain
        // part. After a tree, the blank line was already written at its end.
        inWriter.println();
      }

      // 3 + 4 + 10 columns put the path after 17 columns, under the Path heading.
      inWriter.println(leftPad(i + 1, 3) + "    " +
                       rightPad(thePart.getWeightString(), 10) +
                       thePart.getPath());
      theLastHadChildren = false;

      if (theNode != null && theNode.getHasElementNodes()) {
        // 17 blanks line this note up with the paths; the tree below is indented 22, five columns
        // further.
        inWriter.println(blanks(17) + "Includes the following tags:");
        theLastHadChildren = true;

        // The tree is drawn recursively from the part's node, starting at the given indent.
        drawNode(inWriter, theNode, blanks(22));

        // Blank line if necessary
        if (i < inParts.length - 1) {
          // A blank line follows each tree except after the last part, so no empty line comes
          // right before the closing PRE.
          inWriter.println();
        }
      }

    }

    inWriter.println("</B></SMALL></PRE>");
  }

  /**
   * Draw the given Node, newline separated, with the given leading padding.
   *
   * @param inNode  A Node.
   * @param inPad   The leading padding String.
   */
  private void drawNode(PrintWriter inWriter, Node inNode,
                               String inPad) {

    // Do we have any children elements?
    String theSlash = "";
    // A node with neither a text child nor element children is written as a self-closing tag, e.g.
    // &lt;b/&gt; shows as <b/>.
    if (!inNode.getHasTextNode() && !inNode.getHasElementNodes()) {
      theSlash = "/";
    }

    // Write out attributes
    String theAttributeList = "";
    // Attribute names come from the structure; each value is the fixed placeholder "attr value".
    // For example, node b with attribute x and no children prints <b x="attr value"/>.
    int theNAttributeNodes = inNode.getNAttributeNodes();
    for (int i = 0; i < theNAttributeNodes; i++) {
      Node theAttributeNode = inNode.getAttributeNode(i);
      theAttributeList += " " + theAttributeNode.getName() + "=\"attr value\"";
    }

    // Text
    String theText = "";
    if (inNode.getHasTextNode()) {
      // A node with text gets placeholder text and its closing tag on the same line, e.g.
      // <title>text value</title>. Brackets are written as &lt; and &gt; so the tags show as text
      // in the PRE block instead of being parsed as HTML.
      theText = "text value&lt;/" + inNode.getName() + "&gt;";
    }

    // Begin
    inWriter.println(inPad + "&lt;" +
      inNode.getName() + theAttributeList + theSlash +
      "&gt;" + theText);

    // Draw children
    String thePad = inPad + "   ";
    // Children are indented three spaces more than their parent and drawn depth-first, so each
    // subtree appears directly under its parent line.
    int theNElementNodes = inNode.getNElementNodes();
    for (int i = 0; i < theNElementNodes; i++) {
      Node theElementNode = inNode.getElementNode(i);
      drawNode(inWriter, theElementNode, thePad);
    }

    // End
    if (inNode.getHasElementNodes()) {
      // A separate closing tag is written only when element children were drawn between the
      // opening and closing lines.
      inWriter.println(inPad + "&lt;/" + inNode.getName() + "&gt;");
    }
  }

  /**
   * Write a ExactOccrStats stats page with the given title for the
   * given ExactArea.
   */
  private void exactStatsPage(ExactArea inExactArea,
                              ExactOccrStats[] inExactOccrStats,
                              String inTitle) throws Exception {

    // Get the Writer
    String theFilename = dropNonAlphanumericChars(inTitle) +
                            "In" + makeExactAreaFilename(inExactArea);
    // The filename is the title with non-alphanumeric characters dropped, plus "In", plus the
    // area's page filename. writeExactAreaReports links to "TextsIn" and "SortedTextsIn" followed
    // by that filename, so the titles "Texts" and "Sorted Texts" must reduce to those prefixes.
    EventLog.logEvent(kLogName, "Generating " + theFilename);
    PrintWriter theWriter = openHTMLFile(kLocalReportDir + kSlash + theFilename,
                              inTitle + " in " + inExactArea.getName());

    // Header stuff
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">Exact Area: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    // Links to the area's own page, which sits in the same directory.
    theWriter.println("        <TH ALIGN=\"LEFT\"><A HREF=\"" +
                              makeExactAreaFilename(inExactArea) + "\">" +
                              inExactArea.getName() + "</A></TH>");
    theWriter.println("      </TR>");
    theWriter.println("      <TR><TH>&nbsp; &nbsp; &nbsp;</TH></TR>");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">N Text Occrs: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" +
                      inExactArea.getNTextOccrs() + "</TH>");
    theWriter.println("      </TR>");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">N Unique Texts: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" +
                      inExactArea.getNUniqueTexts() + "</TH>");
    theWriter.println("      </TR>");
    theWriter.println("    </TABLE>");
    theWriter.println("    <P>");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H3><A NAME=\"" + inTitle.replace(' ', '_') +
      "\">" + inTitle + "</A>:</H3>");

    // Table beginning
    theWriter.println("<PRE><SMALL><B>" + blanks(6) +
         leftPad("<U>Doc Count</U>", 21) + leftPad("<U>Hit Count</U>", 20) +
         leftPad("<U>Hit Count %</U>", 21) + leftPad("<U>Cumm %</U>", 17) +
         leftPad("<U>Rank</U>", 18) + "      <U>Text</U><BR><BR>");

    // Values
    double theSum = 0;
    // Percentages are relative to the area's total text occurrences, held as a double so the
    // division below is not integer division. For an area with no occurrences the division gives
    // NaN or infinity rather than throwing.
    double theNTextOccrs = inExactArea.getNTextOccrs();
    for (int i = 0; i < inExactOccrStats.length; i++) {
      ExactOccrStats theExactOccrStats = inExactOccrStats[i];
      // The text goes through htmlPreString before it is written into the PRE block.
      String theTextString = htmlPreString(theExactOccrStats.getText());

      int theHitCount = theExactOccrStats.getHitCount();
      // The running total is summed in the order the store returned the stats. For example, hit
      // counts 30 and 20 in an area of 100 occurrences give Hit Count % values of 0.3 and 0.2, and
      // Cumm % values of 0.3 and 0.5, before formatPercent.
      theSum += theHitCount;
      // After the 1-based row number come the doc count, the hit count, the two percentages and
      // the rank carried by each stats entry, then the text after six spaces.
      theWriter.println(leftPad(i + 1, 7) +
                        leftPad(theExactOccrStats.getDocCount(), 11) +
                        leftPad(theExactOccrStats.getHitCount(), 13) +
                        leftPad(formatPercent((double)theHitCount/theNTextOccrs), 13) +
                        leftPad(formatPercent(theSum/theNTextOccrs), 13) +
                        leftPad(theExactOccrStats.getRank(), 11) +
                        "      " + theTextString);

      // Blank line every 10
      if (i % 10 == 9) { theWriter.println(); }
    }
    // Closes the PRE block opened with the table heading; the page is then closed.
    theWriter.println("</B></SMALL></PRE>");

    // All done
    closeHTMLFile(theWriter);
  }

  /**
   * Write a FreeOccrStats stats page with the given title for the
   * given FreeArea.
   */
  private void freeStatsPage(FreeArea inFreeArea,
                             FreeOccrStats[] inFreeOccrStats,
                             String inTitle) throws Exception {

    // Get the Writer
    String theFilename = dropNonAlphanumericChars(inTitle) +
                            "In" + makeFreeAreaFilename(inFreeArea);
    // Named like the exact stats pages. The free area page links to "TokensIn" and
    // "SortedTokensIn" followed by its filename, so the titles "Tokens" and "Sorted Tokens" must
    // reduce to those prefixes.
    EventLog.logEvent(kLogName, "Generating " + theFilename);
    PrintWriter theWriter = openHTMLFile(kLocalReportDir + kSlash + theFilename,
                              inTitle + " in " + inFreeArea.getName());

    // Header stuff
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">Free Area: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\"><A HREF=\"" +
                              makeFreeAreaFilename(inFreeArea) + "\">" +
                              inFreeArea.getName() + "</A></TH>");
    theWriter.println("      </TR>");
    theWriter.println("      <TR><TH>&nbsp; &nbsp; &nbsp;</TH></TR>");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">N Token Occrs: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" +
                      inFreeArea.getNTokenOccrs() + "</TH>");
    theWriter.println("      </TR>");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">N Unique Tokens: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" +
                      inFreeArea.getNUniqueTokens() + "</TH>");
    theWriter.println("      </TR>");
    theWriter.println("    </TABLE>");
    theWriter.println("    <P>");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H3><A NAME=\"" + inTitle.replace(' ', '_') +
      "\">" + inTitle + "</A>:</H3>");

    // Table beginning
    theWriter.println("<PRE><SMALL><B>" + blanks(6) +
         leftPad("<U>Doc Count</U>", 22) + leftPad("<U>Hit Count</U>", 20) +
         leftPad("<U>Hit Count %</U>", 21) + leftPad("<U>Cumm %</U>", 17) +
         "        <U>Token</U><BR><BR>");

    // Values
    double theSum = 0;
    // The denominator is the area's total token occurrences, as a double. The same zero-occurrence
    // behavior applies as on the exact stats page.
    double theNTokenOccrs = inFreeArea.getNTokenOccrs();
    for (int i = 0; i < inFreeOccrStats.length; i++) {
      FreeOccrStats theFreeOccrStats = inFreeOccrStats[i];
      String theTokenString = htmlPreString(theFreeOccrStats.getToken());

      int theHitCount = theFreeOccrStats.getHitCount();
      // Cumulative share in the order of the array passed in. In hit-count order it is the share
      // covered by the most frequent tokens so far.
      theSum += theHitCount;
      // No rank column here, so the token starts eight spaces after the last percentage.
      theWriter.println(leftPad(i + 1, 8) +
                        leftPad(theFreeOccrStats.getDocCount(), 11) +
                        leftPad(theHitCount, 13) +
                        leftPad(formatPercent((double)theHitCount/theNTokenOccrs), 13) +
                        leftPad(formatPercent(theSum/theNTokenOccrs), 13) +
                        "        " + theTokenString);

      // Blank line every 10
      if (i % 10 == 9) { theWriter.println(); }
    }
    theWriter.println("</B></SMALL></PRE>");

    // All done
    closeHTMLFile(theWriter);
  }

  /**
   * Write a multi-token stats page with the given title for the
   * given FreeArea.
   */
  private void multiStatsPage(FreeArea inFreeArea,
                              MultiOccrStats[] inMultiOccrStats,
                              String inTitle) throws Exception {

    // Get the Writer
    String theFilename = dropNonAlphanumericChars(inTitle) +
                            "In" + makeFreeAreaFilename(inFreeArea);
    // The free area page links to "MultiTokensIn" and "SortedMultiTokensIn" followed by its
    // filename, which the titles "Multi-Tokens" and "Sorted Multi-Tokens" must produce.
    EventLog.logEvent(kLogName, "Generating " + theFilename);
    PrintWriter theWriter = openHTMLFile(kLocalReportDir + kSlash + theFilename,
                              inTitle + " in " + inFreeArea.getName());

    // Header stuff
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">Free Area: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\"><A HREF=\"" +
                              makeFreeAreaFilename(inFreeArea) + "\">" +
                              inFreeArea.getName() + "</A></TH>");
    theWriter.println("      </TR>");
    theWriter.println("      <TR><TH>&nbsp; &nbsp; &nbsp;</TH></TR>");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">N Multi-Token Occrs: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" +
                      inFreeArea.getNMultiTokenOccrs() + "</TH>");
    theWriter.println("      </TR>");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">N Unique Multi-Tokens: " +
                      "&nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" +
                      inFreeArea.getNUniqueMultiTokens() + "</TH>");
    theWriter.println("      </TR>");
    theWriter.println("    </TABLE>");
    theWriter.println("    <P>");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H3><A NAME=\"" + inTitle.replace(' ', '_') +
      "\">" + inTitle + "</A>:</H3>");

    // Table beginning
    theWriter.println("<PRE><SMALL><B>" + blanks(6) +
         leftPad("<U>Doc Count</U>", 22) + leftPad("<U>Hit Count</U>", 20) +
         leftPad("<U>Hit Count %</U>", 21) + leftPad("<U>Cumm %</U>", 17) +
         "      <U>Token</U><BR><BR>");

    // Values
    double theSum = 0;
    // Percentages here are relative to multi-token occurrences, not single-token occurrences.
    double theNMultiTokenOccrs = inFreeArea.getNMultiTokenOccrs();
    for (int i = 0; i < inMultiOccrStats.length; i++) {
      MultiOccrStats theMultiOccrStats = inMultiOccrStats[i];
      // The multi-token is cut to at most 40 characters and padded to 40, giving a fixed-width
      // column so that the text appended after it lines up.
      String theMultiTokenString = htmlPreString(rightPad(
        cut(theMultiOccrStats.getMultiToken(), 40), 40));

      int theHitCount = theMultiOccrStats.getHitCount();
      theSum += theHitCount;
      // Strangeness.recognize is given the full multi-token, not the cut display string. Its
      // result is appended after the 40-column token.
      theWriter.println(leftPad(i + 1, 8) +
                        leftPad(theMultiOccrStats.getDocCount(), 11) +
                        leftPad(theMultiOccrStats.getHitCount(), 13) +
                        leftPad(formatPercent((double)theHitCount/theNMultiTokenOccrs), 13) +
                        leftPad(formatPercent(theSum/theNMultiTokenOccrs), 13) +
                        "      " + theMultiTokenString +
                          " " + Strangeness.recognize(theMultiOccrStats.getMultiToken()));

      // Blank line every 10
      if (i % 10 == 9) { theWriter.println(); }
    }

    theWriter.println("</B></SMALL></PRE>");

    // All done
    closeHTMLFile(theWriter);
  }

  /**
   * Write all Doc Reports.
   */
  private void writeDocReports() throws Exception {

    // For each doc
    Doc[] theDocs = gSearchDefs.getDocs();
    // One page per Doc in gSearchDefs.getDocs(), named by makeDocFilename, so the links written by
    // docTable and by the area tables reach it.
    for (int i = 0; i < theDocs.length; i++) {
      Doc theDoc = theDocs[i];

      // Write the Doc Report
      String theFilename = makeDocFilename(theDoc);
      EventLog.logEvent(kLogName, "Generating " + theFilename);
      PrintWriter theWriter = openHTMLFile(kLocalReportDir + kSlash + theFilename,
                                "Doc Report for " + theDoc.getName());
      theWriter.println("    <HR>");
      theWriter.println("    <P>");
      theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Id: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" + theDoc.getDocId() +
                        "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Name: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" + theDoc.getName() +
                        "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Full Name: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" + theDoc.getFullName() +
                        "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Path: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" + theDoc.getPath() +
                        "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR><TH>&nbsp; &nbsp; &nbsp;</TH></TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Search Defs: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      // This "index.html" is the summary page in this directory, not the master index one level
      // up.
      theWriter.println("        <TH ALIGN=\"LEFT\"><A HREF=\"index.html\">" +
                        theDoc.getSearchDefs().getName() +
                "</A></TH>");
      theWriter.println("      </TR>");

      // The Parent row appears only for Docs that have a parent, and it links to the parent's
      // page.
      if (theDoc.getParentDoc() != null) {
        theWriter.println("      <TR>");
        theWriter.println("        <TH ALIGN=\"LEFT\">Parent: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
        theWriter.println("        <TH ALIGN=\"LEFT\"><A HREF=\"" +
                          makeDocFilename(theDoc.getParentDoc()) + "\">" +
                          theDoc.getParentDoc().getName() + "</A></TH>");
        theWriter.println("      </TR>");
      }

      theWriter.println("      <TR><TH>&nbsp; &nbsp; &nbsp;</TH></TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N Occrs: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theDoc.getNDocOccrs() + "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N Child Docs: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theDoc.getNChildDocs() + "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N Exact Areas: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theDoc.getNExactAreas() + "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N Free Areas: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theDoc.getNFreeAreas() + "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("    </TABLE>");
      theWriter.println("    <P>");
      theWriter.println("    <HR>");
      theWriter.println("    <P>");
      theWriter.println("    <H4>Return To:<BR>");
      theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>");
      theWriter.println("    Scroll To:<BR>");
      theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#Exact_Areas\">Exact Areas</A><BR>");
      theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#Free_Areas\">Free Areas</A><BR>");
      theWriter.println("    </H4>");
      theWriter.println("    <P>");

      // The Child Docs table is written only when children exist. The area tables below are always
      // written, even when empty, so the Exact_Areas and Free_Areas anchors targeted by the scroll
      // links above exist on every Doc page.
      Doc[] theChildDocs = theDoc.getChildDocs();
      if (theChildDocs.length > 0) {
        docTable(theWriter, theChildDocs, "Child Docs", false);
      }

      // The Returned column is left out on a Doc's own page.
      ExactArea[] theExactAreas = theDoc.getExactAreas();
      exactAreaTable(theWriter, theExactAreas, "Exact Areas", false);

      FreeArea[] theFreeAreas = theDoc.getFreeAreas();
      freeAreaTable(theWriter, theFreeAreas, "Free Areas", false);

      // Each Doc's writer is closed before the next Doc's page is opened.
      closeHTMLFile(theWriter);
    }
  }

  /**
   * Write all ExactArea Reports.
   */
  private void writeExactAreaReports() throws Exception {

    // For each exact area
    ExactArea[] theExactAreas = gSearchDefs.getExactAreas();
    // One page per exact area, each followed by its two stats pages.
    for (int i = 0; i < theExactAreas.length; i++) {
      ExactArea theExactArea = theExactAreas[i];

      // Write the ExactArea Report
      String theFilename = makeExactAreaFilename(theExactArea);
      EventLog.logEvent(kLogName, "Generating " + theFilename);
      PrintWriter theWriter = openHTMLFile(kLocalReportDir + kSlash + theFilename,
                                "Exact Area Report for " + theExactArea.getName());
      theWriter.println("    <HR>");
      theWriter.println("    <P>");
      theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Id: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" + theExactArea.getAreaId() +
                        "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Name: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" + theExactArea.getName() +
                        "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Full Name: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" + theExactArea.getFullName() +
                        "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR><TH>&nbsp; &nbsp; &nbsp;</TH></TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Search Defs: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\"><A HREF=\"index.html\">" +
                        theExactArea.getSearchDefs().getName() +
                "</A></TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Doc Returned: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\"><A HREF=\"" +
                          makeDocFilename(theExactArea.getDoc()) + "\">" +
                          theExactArea.getDoc().getName() + "</A></TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR><TH>&nbsp; &nbsp; &nbsp;</TH></TR>");
      // The Function row appears only for areas that report having a function.
      if (theExactArea.getHasFunction()) {
        theWriter.println("      <TR>");
        theWriter.println("        <TH ALIGN=\"LEFT\">Function: " +
                          "&nbsp; &nbsp; &nbsp;</TH>");
        theWriter.println("        <TH ALIGN=\"LEFT\">" + theExactArea.getFunctionName() +
                          "</TH>");
        theWriter.println("      </TR>");
      }

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Sort Order: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" + theExactArea.getSortOrder() +
                "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N Text Occrs: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theExactArea.getNTextOccrs() + "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N Unique Texts: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theExactArea.getNUniqueTexts() + "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N Missing Texts: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theExactArea.getNMissings() + "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N With Content: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
            theExactArea.getNDocNsWithContent() + "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Max Text Count: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theExactArea.getMaxNTextsInDoc() + "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Max Text Hit Count: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theExactArea.getMaxTextHitCount() + "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Max Text Doc Count: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theExactArea.getMaxTextDocCount() + "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N Parts: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theExactArea.getNParts() + "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("    </TABLE>");
      theWriter.println("    <P>");
      theWriter.println("    <HR>");
      theWriter.println("    <P>");
      theWriter.println("    <H4>Return To:<BR>");
      theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>");
      theWriter.println("    Link To:<BR>");
      // These link targets are built the same way exactStatsPage names its files: the title with
      // non-alphanumerics dropped, "In", then this page's filename.
      theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"TextsIn" +
        theFilename + "\">Texts</A><BR>");
      theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"SortedTextsIn" +
        theFilename + "\">Sorted Texts</A><BR>");
      theWriter.println("    </H4>");

      theWriter.println("    <P>");

      // Lists the area's parts, with tag sketches for paths that have element children in the
      // source structure.
      Part[] theParts = theExactArea.getParts();
      partTable(theWriter, theParts);

      // The Texts page lists stats ordered by doc count. exactStatsPage opens and closes its own
      // file while this page's writer stays open.
      ExactOccrStats[] theExactOccrStats =
        ExactOccrStore.getExactOccrStatssForArea(theExactArea,ExactOccrStructure.kOrderedByDocCount);
      exactStatsPage(theExactArea, theExactOccrStats, "Texts");

      // The Sorted Texts page holds the same area's stats ordered by rank.
      theExactOccrStats =
        ExactOccrStore.getExactOccrStatssForArea(theExactArea,ExactOccrStructure.kOrderedByRank);
      exactStatsPage(theExactArea, theExactOccrStats, "Sorted Texts");

      // The area page is closed only after its parts table; the stats pages are separate files and
      // were finished above.
      closeHTMLFile(theWriter);
    }
  }

  /**
   * Write all Free Area Reports.
   */
  private void writeFreeAreaReports() throws Exception {

    // For each free area
    FreeArea[] theFreeAreas = gSearchDefs.getFreeAreas();
    // One page per free area, each followed by four stats pages.
    for (int i = 0; i < theFreeAreas.length; i++) {
      FreeArea theFreeArea = theFreeAreas[i];

      // Write the FreeArea Report
      String theFilename = makeFreeAreaFilename(theFreeArea);
      EventLog.logEvent(kLogName, "Generating " + theFilename);
      PrintWriter theWriter = openHTMLFile(kLocalReportDir + kSlash + theFilename,
                                "Free Area Report for " + theFreeArea.getName());
      theWriter.println("    <HR>");
      theWriter.println("    <P>");
      theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Id: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" + theFreeArea.getAreaId() +
                        "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Name: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" + theFreeArea.getName() +
                        "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Full Name: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" + theFreeArea.getFullName() +
                        "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR><TH>&nbsp; &nbsp; &nbsp;</TH></TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Search Defs: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\"><A HREF=\"index.html\">" +
                        theFreeArea.getSearchDefs().getName() +
                "</A></TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Doc Returned: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\"><A HREF=\"" +
                          makeDocFilename(theFreeArea.getDoc()) + "\">" +
                          theFreeArea.getDoc().getName() + "</A></TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR><TH>&nbsp; &nbsp; &nbsp;</TH></TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N Token Occrs: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theFreeArea.getNTokenOccrs() + "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N Unique Tokens: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theFreeArea.getNUniqueTokens() + "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N Missing Texts: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theFreeArea.getNMissings() + "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N With Content: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
            theFreeArea.getNDocNsWithContent() + "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Max Token Hit Count: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theFreeArea.getMaxTokenHitCount() + "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Max Token Doc Count: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theFreeArea.getMaxTokenDocCount() + "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N Multi-Token Occrs: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theFreeArea.getNMultiTokenOccrs() + "</TH>");
      theWriter.println("      </TR>");
      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N Unique Multi-Tokens: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theFreeArea.getNUniqueMultiTokens() + "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Max Multi-Token Hit Count: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theFreeArea.getMaxMultiTokenHitCount() + "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">Max Multi-Token Doc Count: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theFreeArea.getMaxMultiTokenDocCount() + "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("      <TR>");
      theWriter.println("        <TH ALIGN=\"LEFT\">N Parts: " +
                        "&nbsp; &nbsp; &nbsp;</TH>");
      theWriter.println("        <TH ALIGN=\"LEFT\">" +
                        theFreeArea.getNParts() + "</TH>");
      theWriter.println("      </TR>");

      theWriter.println("    </TABLE>");
      theWriter.println("    <P>");
      theWriter.println("    <HR>");
      theWriter.println("    <P>");
      theWriter.println("    <H4>Return To:<BR>");
      theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>");
      theWriter.println("    Link To:<BR>");
      // These four links match the files written below by freeStatsPage and multiStatsPage, whose
      // names come from the titles passed to them.
      theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"TokensIn" +
        theFilename + "\">Tokens</A><BR>");
      theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"SortedTokensIn" +
        theFilename + "\">Sorted Tokens</A><BR>");
      theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"MultiTokensIn" +
        theFilename + "\">Multi-Tokens</A><BR>");
      theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"SortedMultiTokensIn" +
        theFilename + "\">Sorted Multi-Tokens</A><BR>");
      theWriter.println("    </H4>");
      theWriter.println("    <P>");

      // The parts table is drawn the same way as on exact area pages.
      Part[] theParts = theFreeArea.getParts();
      partTable(theWriter, theParts);

      // The Tokens page lists token stats ordered by hit count, so its Cumm % column rises fastest
      // at the top.
      FreeOccrStats[] theFreeOccrStats = FreeOccrStore.getFreeOccrStatssForArea(theFreeArea, FreeOccrStructure.kOrderedByHitCount);
      freeStatsPage(theFreeArea, theFreeOccrStats, "Tokens");

      // The Sorted Tokens page lists the same token stats ordered by token.
      theFreeOccrStats = FreeOccrStore.getFreeOccrStatssForArea(theFreeArea, FreeOccrStructure.kOrderedByToken);
      freeStatsPage(theFreeArea, theFreeOccrStats, "Sorted Tokens");

      // The multi-token pages follow the same pattern: ordered by hit count here, and by
      // multi-token below.
      MultiOccrStats[] theMultiOccrStats = MultiOccrStatsStore.getMultiOccrStatssForArea(theFreeArea, MultiOccrStatsStructure.kOrderedByHitCount);
      multiStatsPage(theFreeArea, theMultiOccrStats, "Multi-Tokens");

      theMultiOccrStats = MultiOccrStatsStore.getMultiOccrStatssForArea(theFreeArea, MultiOccrStatsStructure.kOrderedByMultiToken);
      multiStatsPage(theFreeArea, theMultiOccrStats, "Sorted Multi-Tokens");

      // Closed after all four stats pages, which use their own writers.
      closeHTMLFile(theWriter);
    }
  }

  /**
   * Work.
   */
  public void work() throws Exception {

    // Info
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# SearchDefs Reports");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:    " + kDataDir);
    // After these log lines, createDirs(true) empties kLocalReportDir, so every run starts from an
    // empty report subdirectory. The summary page, Doc pages, free area pages and exact area pages
    // are then written in that order.
    EventLog.logInfo(kLogName, "Report dir:  " + kLocalReportDir);

    // Get the start time
    long theStartTime = System.currentTimeMillis();

    // Create the dirs
    SearchDefsReports.createDirs(true);

    // Write SearchDefs Report
    writeSearchDefsReport();

    // Write Doc Reports
    writeDocReports();

    // Write Free Area Reports
    writeFreeAreaReports();

    // Write Exact Area Reports
    writeExactAreaReports();

    // The elapsed time covers directory creation and all four writing passes.
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName, "Reports took " + formatDuration(theElapsedTime));

  }

  /**
   * Run the work, logging a header and footer, and log and rethrow
   * any exception.
   */
  public void run() throws Exception {

    long theStartTime = System.currentTimeMillis();
    // reportHeader is given the start time that reportFooter also receives below.
    EventLog.logInfo(kLogName, reportHeader("Generating SearchDefs Reports",
                                            theStartTime));
    try {

      // The footer is logged only when work returns normally.
      work();

      // Done
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName,
                       SearchDefsReports.reportFooter(theStartTime,
                                                      theEndTime));
    }
    catch (Exception e) {
      // Logged here and rethrown, so main still sees the failure and exits with status 1.
      EventLog.logException(kLogName, e);
      throw e;
    }
  }

  /**
   * Main.
   */
  public static void main(String[] args) {

    try {
      // The inner try/finally closes all logging whether run succeeds or throws. The outer catch
      // then receives the rethrown exception, or any Throwable from closeAllLogging itself.
      try {
        // Command-line arguments are not used.
        SearchDefsReports theReports = new SearchDefsReports();
        theReports.run();
      }
      finally {
        EventLog.closeAllLogging();
      }
    }
    catch (Throwable e) {
      // Logging is already closed at this point, so the failure report goes to standard error.
      // Exit status 1 marks the failure; on success main returns normally.
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }

  }

}
