package gov.nih.nlm.uncommon.util.str;

import gov.nih.nlm.uncommon.util.sort.SortUtils;

/**
 * Generators for tables of string labels and integer counts
 *
 * <p> Conventions </p>
 *
 * <ul>
 *   <li> Use the kMissingValueName or kTotalValueName constants to name
 *     the corresponding label </li>
 * </ul>
 */
public class TableFormatting extends ReportUtils
{
  // special label names for showing the subtotals
  public static final String kMissingValueName = "< Missing >";
  public static final String kTotalValueName = "Total";

  // flags for sorting the rows
  
  public static final int kSortOnFirstColumn = 0; // reverse total order
  public static final int kSortOnSecondColumn = 1; // reverse total order
  public static final int kNoSorting = -1; // constant order
  public static final int kSortOnTotalColumn = -2; // reverse total order
  public static final int kSortOnRowNames = -3; // increasing order

  // flags for showing percentages in the cells
  public static final int kNoPercentages = 0;
  public static final int kColumnPercentages = 1; // p(row | column) in column
  public static final int kRowPercentages = 2; // p(column | row) in row
  public static final int kTablePercentages = 3; // p(row, column) in table

  // flags for showing accumulated counts
  public static final int kNoAccumulation = 0;
  public static final int kColumnAccumulation = 1; // accumulate within columns
  public static final int kRowAccumulation = 2; // accumulate within rows

// Title Management
  
  // split a title into two words around its most central space
  public static String[] splitTitle(
    String inTitle )
  {
    int theLastPos = -1;
    // The missing-value label is never split, so it stays on one header line.
    if (!inTitle.equals(kMissingValueName))
    {
      // advance through the spaces while the longer side keeps getting shorter
      for (   int thePos = inTitle.indexOf(' ');
              thePos >= 0 &&
              Math.max(thePos, inTitle.length() - thePos - 1) <
              Math.max(theLastPos, inTitle.length() - theLastPos - 1);
              thePos = inTitle.indexOf(' ', thePos + 1) )
        theLastPos = thePos;
    }
    String[] theSplitTitle = new String[2];
    if (theLastPos >= 0) {
      theSplitTitle[0] = inTitle.substring(0, theLastPos);
      theSplitTitle[1] = inTitle.substring(theLastPos + 1);
    }
    else {
      // With no usable space the whole title goes on the second line, so one-word labels line up
      // with the lower word of split labels.
      theSplitTitle[0] = "";
      theSplitTitle[1] = inTitle;
    }
    return theSplitTitle;
  }
  
// Table Management

  // make a table from a basic count table according to sorting and formatting parameters
  public static String makeTable(
    String inRowTitle,
    String inColumnTitle,
    String[] inRowNames,
    String[] inColumnNames,
    int[][] inCounts,
    boolean inShowTotalRow,
    boolean inShowTotalColumn,
    boolean inShowZeros,
    int inSortColumn,
    int inPercentages,
    int inAccumulation )
  {
    // append the accumulation method to the column title
    String theColumnTitle = inColumnTitle;
    if (inAccumulation == kColumnAccumulation)
      theColumnTitle += " -- Accumulated Down Columns";
    else if (inAccumulation == kRowAccumulation)
      theColumnTitle += " -- Accumulated Across Columns";
    // initialize variables to basic count table
    String[] theRowNames = inRowNames;
    String[] theColumnNames = inColumnNames;
    int theNRows = theRowNames.length;
    int theNColumns = theColumnNames.length;
    // Accumulation overwrites cells of the caller's array in place.
    int[][] theCounts = inCounts;
    // set the total row and column flags
    boolean theShowTotalRow =
      theNRows > 1 && inShowTotalRow && inAccumulation != kColumnAccumulation;
    boolean theShowTopTotalRow =
      theShowTotalRow && theNRows >= 20 ; // put total row at top of long tables
    boolean theShowTotalColumn =
      theNColumns > 1 && inShowTotalColumn && inAccumulation != kRowAccumulation;
    // calculate the totals along the rows and columns
    int theTableTotal = 0;
    int[] theRowTotals = new int[theNRows];
    for (int i = 0; i < theNRows; i++) {
      int theRowTotal = 0;
      for (int j = 0; j < theNColumns; j++) {
        theRowTotal += theCounts[i][j];
        // Row totals are summed before each cell is overwritten, so they hold raw counts.
        if (inAccumulation == kRowAccumulation)
          theCounts[i][j] = theRowTotal; // accumulate the actual counts
      }
      theRowTotals[i] = theRowTotal;
      theTableTotal += theRowTotal;
    }
    int[] theColumnTotals = new int[theNColumns];
    for (int j = 0; j < theNColumns; j++) {
      int theColumnTotal = 0;
      for (int i = 0; i < theNRows; i++) {
        // With row accumulation these column totals sum the already-accumulated cells.
        theColumnTotal += theCounts[i][j];
        if (inAccumulation == kColumnAccumulation)
          theCounts[i][j] = theColumnTotal; // accumulate the actual counts
      }
      theColumnTotals[j] = theColumnTotal; 
    }
    // add a total row to the bottom of the table
    if (theShowTotalRow) {
      theNRows++;
      // Long tables get the total row both at the top and at the bottom.
      if (theShowTopTotalRow)
        theNRows++;
      String[] theNewRowNames = new String[theNRows];
      int[][] theNewCounts = new int[theNRows][];
      int[] theNewRowTotals = new int[theNRows];
      if (theShowTopTotalRow) {
        theNewRowNames[0] = kTotalValueName;
        theNewCounts[0] = theColumnTotals;
        theNewRowTotals[0] = theTableTotal;
        // Rows are copied by reference, so the new table shares row arrays with the counts.
        for (int i = 0; i < theNRows - 2; i++) {
          theNewRowNames[i + 1] = inRowNames[i];
          theNewCounts[i + 1] = theCounts[i];
          theNewRowTotals[i + 1] = theRowTotals[i];
        }
      }
      else {
        for (int i = 0; i < theNRows - 1; i++) {
          theNewRowNames[i] = inRowNames[i];
          theNewCounts[i] = theCounts[i];
          theNewRowTotals[i] = theRowTotals[i];
        }
      }
      theNewRowNames[theNRows - 1] = kTotalValueName;
      theNewCounts[theNRows - 1] = theColumnTotals;
      theNewRowTotals[theNRows - 1] = theTableTotal;
      theRowNames = theNewRowNames;
      theCounts = theNewCounts;
      theRowTotals = theNewRowTotals;
    }
    // add a total column to the right of the table
    if (theShowTotalColumn) {
      theNColumns++;
      String[] theNewColumnNames = new String[theNColumns];
      int[] theNewColumnTotals = new int[theNColumns];
      for (int j = 0; j < theNColumns - 1; j++) {
        theNewColumnNames[j] = theColumnNames[j];
        theNewColumnTotals[j] = theColumnTotals[j];
      }
      theNewColumnNames[theNColumns - 1] = kTotalValueName;
      theNewColumnTotals[theNColumns - 1] = theTableTotal;
      int[][] theNewCounts = new int[theNRows][];
      for (int i = 0; i < theNRows; i++) {
        theNewCounts[i] = new int[theNColumns];
        int theTotal = 0;
        for (int j = 0; j < theNColumns - 1; j++) {
          theNewCounts[i][j] = theCounts[i][j];
          // Each row's total is summed afresh from the copied cells, so the total row gets the
          // table total in its last cell.
          theTotal += theCounts[i][j];
        }
        theNewCounts[i][theNColumns - 1] = theTotal;
      }
      theColumnNames = theNewColumnNames;
      theCounts = theNewCounts;
      theColumnTotals = theNewColumnTotals;
    }
    // convert the counts to their strings
    int theMaxCountWidth = 0;
    String[][] theCountStrs = new String[theNRows][theNColumns];
    for (int j = 0; j < theNColumns; j++) {
      for (int i = 0; i < theNRows; i++) {
        // Negative counts print blank and do not widen the columns.
        if (theCounts[i][j] < 0)
          theCountStrs[i][j] = "";
        else if (!inShowZeros && theCounts[i][j] == 0)
          theCountStrs[i][j] = "";
        else {
          if (inPercentages == kTablePercentages)
            theCountStrs[i][j] = formatPercent(theCounts[i][j] / (double )theTableTotal);
          else if (inPercentages == kRowPercentages)
            theCountStrs[i][j] = formatPercent(theCounts[i][j] / (double )theRowTotals[i]);
          else if (inPercentages == kColumnPercentages)
            theCountStrs[i][j] = formatPercent(theCounts[i][j] / (double )theColumnTotals[j]);
          else
            theCountStrs[i][j] = String.valueOf(theCounts[i][j]);
          // One width is used across all columns so the padded strings below sort as numbers.
          theMaxCountWidth = Math.max(theMaxCountWidth, theCountStrs[i][j].length());
        }
      }
    }
    // sort the rows in the table
    if (inSortColumn != kNoSorting) {
      // determine the range of regular rows
      int theSortRowOffset = 0;
      int theNSortRows = theNRows;
      // The top total row is left out of sorting.
      if (theShowTopTotalRow) {
        theSortRowOffset++;
        theNSortRows--;
      }
      // move the missing row to the top of the regular rows
      boolean theHasMissingRow = false;
      for (int i = theSortRowOffset;
           i < theNSortRows; i++) {
        // Only the first missing-value row moves; it is swapped to the start of the sorted range
        // and then left out of it. Its counts move with it, but its row totals do not.
        if (theRowNames[i].equals(kMissingValueName)) {
          String theRowName = theRowNames[theSortRowOffset];
          theRowNames[theSortRowOffset] = theRowNames[i];
          theRowNames[i] = theRowName;
          String[] theRowCountStrs = theCountStrs[theSortRowOffset];
          theCountStrs[theSortRowOffset] = theCountStrs[i];
          theCountStrs[i] = theRowCountStrs;
          theHasMissingRow = true;
          break;
        }
      }
      if (theHasMissingRow) {
        theSortRowOffset++;
        theNSortRows--;
      }
      // The bottom total row is always last, so it is dropped from the range.
      if (theShowTotalRow)
        theNSortRows--;
      // collect the sort strings from the specified column
      String[] theColumnOfValues = new String[theNSortRows];
      int[] theSortRowMap = null;
      if (inSortColumn == kSortOnRowNames) {
        for (int i = 0; i < theNSortRows; i++)
          theColumnOfValues[i] = theRowNames[i + theSortRowOffset];
        theSortRowMap = SortUtils.sortMap(theColumnOfValues);
      }
      else {
        int theSortColumn = inSortColumn;
        if (inSortColumn == kSortOnTotalColumn)
          theSortColumn = theNColumns - 1;
        for (int i = 0; i < theNSortRows; i ++) {
          String theCountStr = theCountStrs[i + theSortRowOffset][theSortColumn];
          // Left-padding to a common width makes string order match numeric order; blank cells pad
          // to all spaces and sort lowest.
          theColumnOfValues[i] = leftPad(theCountStr, theMaxCountWidth);
        }
        // sort the counts from highest to lowest
        theSortRowMap = SortUtils.sortMap(theColumnOfValues);
        // reverse order for numbers
        SortUtils.reverseOrder(theSortRowMap);
      }
      // construct the sort map for the full table
      int[] theSortMap = new int[theNRows];
      // keep the top, missing and total rows in place
      for (int i = 0; i < theNRows; i++)
        theSortMap[i] = i;
      // map the regular rows in sorted order
      for (int i = 0; i < theNSortRows; i++)
        theSortMap[i + theSortRowOffset] = theSortRowMap[i] + theSortRowOffset;
      String[] theNewRowNames = new String[theNRows];
      String[][] theNewCountStrs = new String[theNRows][];
      for (int i = 0; i < theNRows; i++) {
        int j = theSortMap[i];
        theNewRowNames[i] = theRowNames[j];
        theNewCountStrs[i] = theCountStrs[j];
      }
      theRowNames = theNewRowNames;
      theCountStrs = theNewCountStrs;
    }
    // format the table
    return makeTable(
      inRowTitle, theColumnTitle, theRowNames, theColumnNames, theCountStrs );
  }
  
  // construct a right-justified text table from the row and column names
  public static String makeTable(
    String inRowTitle,
    String inColumnTitle,
    String[] inRowNames,
    String[] inColumnNames,
    String[][] inValues )
  {
    int theNRows = inRowNames.length, theNColumns = inColumnNames.length;
    // compute maximum length of row names
    int theRowLabelLength = 10;
    for (int i = 0; i < theNRows; i++)
      theRowLabelLength = Math.max(theRowLabelLength, inRowNames[i].length());
    // split a long row title into two words
    String[] theRowTitle = null;
    // A row title longer than the label width is split in two and may widen the label column.
    if (inRowTitle.length() <= theRowLabelLength)
      theRowTitle = new String[] { "", inRowTitle };
    else {
      theRowTitle = splitTitle(inRowTitle);
      for (int i = 0; i < 2; i++)
        theRowLabelLength = Math.max(theRowLabelLength, theRowTitle[i].length());
    }
    // split each column name into two words
    int theColumnLabelLength = 10;
    String[][] theColumnLabels = new String[theNColumns][2];
    for (int i = 0; i < theNColumns; i++) {
      theColumnLabels[i] = splitTitle(inColumnNames[i]);
      for (int j = 0; j < 2; j++)
        theColumnLabelLength = Math.max(theColumnLabelLength, theColumnLabels[i][j].length());
    }
    // compute maximum length of values in each column
    int[] theMaxValueWidths = new int[theNColumns];
    for (int j = 0; j < theNColumns; j++) {
      int theMaxWidth = 0;
      for (int i = 0; i < theNRows; i++)
        theMaxWidth = Math.max(theMaxWidth, inValues[i][j].length());
      // Every column shares one width: the widest of 10, any label half and any value.
      theColumnLabelLength = Math.max(theColumnLabelLength, theMaxWidth);
      theMaxValueWidths[j] = theMaxWidth;
    }
    // build the table
    StringBuffer theTableBuffer = new StringBuffer();
    if (inColumnTitle.length() > 0)
      theTableBuffer.append(
        blanks(theRowLabelLength + 2) +
        justifiedPad(inColumnTitle, theNColumns * (theColumnLabelLength + 3)) +
        kEOL + kEOL );
    for (int i = 0; i < 2; i++) {
      theTableBuffer.append(rightPad(theRowTitle[i], theRowLabelLength + 2));
      for (int j = 0; j < theNColumns; j++)
        theTableBuffer.append(justifiedPad(theColumnLabels[j][i], theColumnLabelLength + 2) + " ");
      theTableBuffer.append(kEOL);
    }
    theTableBuffer.append(kEOL);
    int theNLines = 0;
    for (int i = 0; i < theNRows; i++) {
      // A blank line goes before each total row and where an indented group of rows ends.
      if (i > 0 && (inRowNames[i].equals(kTotalValueName) ||
          (!inRowNames[i].startsWith(" ") && inRowNames[i - 1].startsWith(" ") ))) {
        theNLines = 0;
        theTableBuffer.append(kEOL);
      }
      theTableBuffer.append(rightPad(inRowNames[i], theRowLabelLength + 2));
      for (int j = 0; j < theNColumns; j++) {
        theTableBuffer.append(justifiedPad(
          leftPad(inValues[i][j], theMaxValueWidths[j]), theColumnLabelLength + 2) + " ");
      }
      theTableBuffer.append(kEOL);
      if (inRowNames[i].equals(kMissingValueName) || inRowNames[i].equals(kTotalValueName)) {
        theNLines = 0;
        theTableBuffer.append(kEOL);
      }
      else
        theNLines++;
      // Tables over 15 rows get a blank line every 10 rows after the last break.
      if (theNRows > 15 && theNLines == 10) {
        theNLines = 0;
        theTableBuffer.append(kEOL);
      }
    }
    return theTableBuffer.toString();
  }

  // assemble a pairs table from a count table
  public static String makePairsTable(
    String inRowTitle,
    String inColumnTitle,
    String[] inRowNames,
    String[] inColumnNames,
    int[][] inCounts )
  {
    int theNRows = inRowNames.length, theNColumns = inColumnNames.length;
    // The index within theSortValues is i * theNColumns + j, which is decoded again below.
    int theNValues = theNRows * theNColumns; 
    // compute the total counts along the rows
    int[] theRowTotals = new int[theNRows];
    for (int i = 0; i < theNRows; i++) {
      int theRowTotal = 0;
      for (int j = 0; j < theNColumns; j++)
        theRowTotal += inCounts[i][j];
      theRowTotals[i] = theRowTotal;
      // add a space after missing value labels to distinguish them
      if (inRowNames[i].equals(kMissingValueName))
        inRowNames[i] += " ";
    }
    // compute the total counts along the columns
    int theColumnNameLength = 0;
    int[] theColumnTotals = new int[theNColumns];
    for (int j = 0; j < theNColumns; j++) {
      int theColumnTotal = 0;
      for (int i = 0; i < theNRows; i++)
        theColumnTotal += inCounts[i][j];
      theColumnTotals[j] = theColumnTotal;
      if (inColumnNames[j].equals(kMissingValueName))
        inColumnNames[j] += " ";
      theColumnNameLength = Math.max(theColumnNameLength, inColumnNames[j].length());
    }
    // collect the table contents
    int n = 0;
    int[] theSortValues = new int[theNValues];
    for (int i = 0; i < theNRows; i++) {
      for (int j = 0; j < theNColumns; j++) {
        theSortValues[n] = inCounts[i][j];
        n++;
      }
    }
    // sort them from smallest to largest
    int[] theSortMap = SortUtils.sortMap(theSortValues);
    // determine how many are actually zero
    int theNZeroValues = 0;
    // Counting zeros from the low end of the ascending order assumes no negative counts; a
    // negative one would stop the count early.
    for (int i = 0; i < theNValues && theSortValues[theSortMap[theNZeroValues]] == 0; i++)
      theNZeroValues++;
    theSortValues = null; // release the memory
    int theNNonZeroValues = theNValues - theNZeroValues;
    // construct arrays to hold the names and counts
    String[] theNewRowNames = new String[theNNonZeroValues];
    String[] theNewColumnNames = new String[] { "Count", inColumnTitle, "Count", "Overlap" };
    String[][] theValues = new String[theNNonZeroValues][4];
    for (n = 0; n < theNNonZeroValues; n++) {
      // Walking the map from the end lists pairs from the largest overlap down; e.g. with 3
      // columns index 7 gives row 2, column 1.
      int theSortIndex = theSortMap[theNValues - 1 - n];
      int i = theSortIndex / theNColumns;
      int j = theSortIndex - i * theNColumns;
      theNewRowNames[n] = inRowNames[i];
      theValues[n][0] = String.valueOf(theRowTotals[i]);
      theValues[n][1] = rightPad(inColumnNames[j], theColumnNameLength);
      theValues[n][2] = String.valueOf(theColumnTotals[j]);
      theValues[n][3] = String.valueOf(inCounts[i][j]);
    }
    // format the pairs table
    return makeTable(inRowTitle, "", theNewRowNames, theNewColumnNames, theValues);
  }
  
}
