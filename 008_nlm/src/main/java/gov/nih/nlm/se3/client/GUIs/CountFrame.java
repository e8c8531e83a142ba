/*
 * Builds a Swing window that counts how many documents match each value of one chosen exact area
 * (a 1D report) or each pair of values from two areas (a 2D report), optionally within a
 * restriction, and appends each result as a text table to an editable report area. The constructor
 * builds the widgets in jbInit and then calls docSelected to fill the area combos. The listeners
 * for the column area, list format, percentages and accumulation keep the option widgets
 * consistent with each other. Generate copies the widget settings into a new CountFrameState,
 * fetches the row and column values through getCellNames, and warns about large reports. It then
 * runs a BackgroundTask on a daemon thread that issues one search per cell, posts progress and the
 * formatted table, and restores the widgets. mBackgroundTask is non-null only while a run is
 * active, and during that time the Generate button acts as Cancel.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.ExprBeans.GenericNode;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnTexts;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.swing.BackgroundTask;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.TableFormatting;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

//==============================================================================
/**
* Frame that will display a count of the docs for the restriction that have each notion, plus some totals,
* plus some tools for calculating percentages and accumulations.
*/

public class CountFrame
  extends ClientFrame
{
//Types
//-----

  static final String
    kNone = "None";

//--------------------------------------------------------------------------------------
/**
* A state used by the background updates.
*/

  public static class
    CountFrameState
  {
    /**
     * Restriction read from getRestriction when Generate is pressed; null means counting over
     * everything, and getCellNames then reads the area's texts directly.
     */
    QueryResult
      mRestriction;
    Doc
      mSelectedDoc;
    /**
     * True when the column combo's selected index is above 0, that is, anything other than the
     * kNone entry that docSelected always puts at index 0.
     */
    boolean
      m2DReport;
    ExactArea
      mSelectedRowArea,
      mSelectedColumnArea;
    /**
     * Doc whose matches are counted in each cell; in a 1D report its minimal partial name also
     * goes into the single column header "Number of ... Docs".
     */
    Doc
      mSelectedDocReturned;
    boolean
      mListFormat,
      mShowZeros,
      mShowTotalRow,
      mShowTotalColumn;
    /**
     * Hold TableFormatting percentage and accumulation codes; they stay -1 until
     * generateButtonPressed assigns them.
     */
    int
      mPercentages,
      mAccumulation;
    /**
     * Cell labels returned by getCellNames; index 0 is replaced by "< Missing >" when the area has
     * missing values, and work() matches that marker exactly.
     */
    String[]
      mRowNames,
      mColumnNames;
    /**
     * Snapshot taken before postStart disables every option, so that postEnd re-enables only the
     * options that were enabled before; otherwise options turned off by the column-area or
     * list-format rules would come back on after each run.
     */
    boolean
      mListFormatWasEnabled,
      mShowZerosWasEnabled,
      mShowTotalRowWasEnabled,
      mShowTotalColumnWasEnabled,
      mNoPercentagesWasEnabled,
      mTablePercentagesWasEnabled,
      mRowPercentagesWasEnabled,
      mColumnPercentagesWasEnabled,
      mNoAccumulationWasEnabled,
      mRowAccumulationWasEnabled,
      mColumnAccumulationWasEnabled;
    /**
     * Index of the row being searched, written by work() and read by postProgress for its
     * "Calculated row n of m" text.
     */
    int
      mCurrentRow;
    /**
     * Counts indexed [row][column]; a 1D report uses a single column.
     */
    int[][]
      mDocCounts;
    /**
     * Formatted table text built at the end of work() and appended to the report area by
     * postResults.
     */
    String
      mReport;

    /**
     * Starts with every field empty, false or -1; generateButtonPressed fills in a fresh state for
     * each run.
     */
    public CountFrameState()
    {
      mRestriction = null;
      mSelectedDoc = null;
      m2DReport = false;
      mSelectedRowArea = mSelectedColumnArea = null;
      mSelectedDocReturned = null;
      mListFormat = mShowZeros = mShowTotalRow = mShowTotalColumn = false;
      mPercentages = mAccumulation = -1;
      mRowNames = mColumnNames = null;
      mListFormatWasEnabled = mShowZerosWasEnabled =
        mShowTotalRowWasEnabled = mShowTotalColumnWasEnabled =
        mNoPercentagesWasEnabled = mTablePercentagesWasEnabled =
        mRowPercentagesWasEnabled = mColumnPercentagesWasEnabled =
        mNoAccumulationWasEnabled = mRowAccumulationWasEnabled =
        mColumnAccumulationWasEnabled = false;
      mCurrentRow = -1;
      mDocCounts = null;
      mReport = null;
    }
  };

//Attributes
//----------

  private CountFrameState
    mLastState;
  /**
   * Non-null only from the start of a run until postEnd clears it; generateButtonPressed uses this
   * to decide between starting a run and cancelling one.
   */
  private BackgroundTask
    mBackgroundTask;
  /**
   * mColumnAreaSelection holds the kNone string ahead of the ExactArea items, while the other
   * combos hold only docs or areas.
   */
  private JComboBox
    mDocSelection,
    mRowAreaSelection,
    mColumnAreaSelection,
    mDocReturnedSelection;
  private JCheckBox
    mListFormat,
    mShowZeros,
    mShowTotalRow,
    mShowTotalColumn;
  private JRadioButton
    mNoPercentages,
    mTablePercentages,
    mRowPercentages,
    mColumnPercentages,
    mNoAccumulation,
    mRowAccumulation,
    mColumnAccumulation;
  private JButton
    mGenerateButton,
    mClearButton;
  private JTextArea
    mReport;
  private JLabel
    mProgressLabel;

//Operations
//----------

//------------------------------------------------------------------------------
/**
* Constructs the frame.
*
* @param      inRestriction - initial restriction; null for no restriction
*/

  public
  CountFrame(QueryResult inRestriction)
  {
    // restrictionPanelInit and getRestriction, used later, are inherited members that this class
    // calls but does not define.
    super(inRestriction);
    mLastState = new CountFrameState();
    mBackgroundTask = null;
    try
    {
      // A failure while building the widgets is shown through showError instead of being thrown,
      // so the frame is still constructed.
      jbInit(inRestriction);
    }
    catch(Exception e)
    {
      showError(e);
    }
    // Needed because the doc combo's listener is added only after its initial setSelectedItem, so
    // nothing else fills the area combos for the first selected doc.
    docSelected();
  }

//------------------------------------------------------------------------------
/**
* Called via the constructor.
*/

  private void
  jbInit(QueryResult inRestriction)
    throws Exception
  {
    this.setResizable(true);
    this.setTitle(" Doc Counter");
    Doc
      theSelectedDoc= null;
    // Docs offered in both the search doc and doc returned combos.
    SearchDefs
      theSearchDefs= GUIUtils.getSearchDefs();
    Doc[]
      theDocs= theSearchDefs.getDocs();

//-- Create the main panel
    JPanel
      theMainPanel= new JPanel();
    this.setContentPane(theMainPanel);
    theMainPanel.setPreferredSize(new Dimension(1200, 800));
    theMainPanel.setLayout(new GridBagLayout());
//---- Create the restriction component
    restrictionPanelInit(theMainPanel, "Counting within");

//-- Create the control area
    JPanel
      theControlPanel= new JPanel();
    theControlPanel.setLayout(new GridBagLayout());
//---- Create the title
    JLabel
      theInstructionsLabel= new JLabel();
    theInstructionsLabel.setText("Select a document, 1 or 2 search areas, and click on Generate to create a new table:");
    theControlPanel.add(
      theInstructionsLabel,
      new GridBagConstraints(0, 0, 6, 1, 100, 0,
        GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL,
        new Insets(5, 0, 10, 0),
        0, 0));
//---- Create the search doc selection
    JLabel
      theDocLabel= new JLabel();
    theDocLabel.setText("Search Doc: ");
    theControlPanel.add(
      theDocLabel,
      new GridBagConstraints(0, 1, 1, 1, 0, 0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 0, 5, 0),
        10, 0));
    mDocSelection= new JComboBox<Doc>();
    Dimension
      thePreferredSize= mDocSelection.getPreferredSize();
    // Keeps each combo at least 160 pixels wide, even when it starts empty or holds short names.
    thePreferredSize.width=
      Math.max(thePreferredSize.width, 160);
    mDocSelection.setPreferredSize(thePreferredSize);
    // Only docs with at least one exact area are offered for searching, which keeps theAreas[0] in
    // docSelected valid.
    for (int i= 0; i < theDocs.length; i++)
      if (theDocs[i].getNExactAreas() > 0)
        mDocSelection.addItem(theDocs[i]);
    // Preferred doc for this restriction; when it is null the combo keeps whatever it selected by
    // default.
    theSelectedDoc= GUIUtils.getPreferredDoc(inRestriction, true);
    if (theSelectedDoc != null)
      mDocSelection.setSelectedItem(theSelectedDoc);
    // Registered after the initial selection so that the selection above does not fire it; the
    // constructor calls docSelected itself instead.
    mDocSelection.addActionListener
    (
      new ActionListener()
      {
        public void
        actionPerformed(ActionEvent inEvent)
        {
          docSelected();
        }
      }
    );
    theControlPanel.add(
      mDocSelection,
      new GridBagConstraints(1, 1, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 0, 5, 0),
      0, 0));
    // Zeros, total row and total column start selected; columnAreaSelected later unselects and
    // disables the total column while no column area is chosen.
    mShowZeros= new JCheckBox();
    mShowZeros.setText("Show Zeros");
    mShowZeros.setSelected(true);
    theControlPanel.add(
      mShowZeros,
      new GridBagConstraints(2, 1, 1, 1, 0, 0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 20, 5, 0),
        0, 0));
//---- Create the row area selection
    JLabel
      theRowAreaLabel= new JLabel();
    theRowAreaLabel.setText("Row Area: ");
    theControlPanel.add(
      theRowAreaLabel,
      new GridBagConstraints(0, 2, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 0, 5, 0),
      10, 0));
    mRowAreaSelection= new JComboBox<ExactArea>();
    thePreferredSize= mRowAreaSelection.getPreferredSize();
    thePreferredSize.width=
      Math.max(thePreferredSize.width,
      160);
    mRowAreaSelection.setPreferredSize(thePreferredSize);
    theControlPanel.add(
      mRowAreaSelection,
      new GridBagConstraints(1, 2, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 0, 5, 0),
      0, 0));
    mShowTotalRow= new JCheckBox();
    mShowTotalRow.setText("Total Row");
    mShowTotalRow.setSelected(true);
    theControlPanel.add(
      mShowTotalRow,
      new GridBagConstraints(2, 2, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 20, 5, 0),
      0, 0));
//---- Create the column area selection
    JLabel
      theColumnAreaLabel= new JLabel();
    theColumnAreaLabel.setText("Column Area: ");
    theControlPanel.add(
      theColumnAreaLabel,
      new GridBagConstraints(0, 3, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 0, 5, 0),
      10, 0));
    // Typed as Object because it holds both the kNone string and ExactArea items.
    mColumnAreaSelection= new JComboBox<Object>();
    thePreferredSize= mColumnAreaSelection.getPreferredSize();
    thePreferredSize.width=
      Math.max(thePreferredSize.width,
      160);
    mColumnAreaSelection.setPreferredSize(thePreferredSize);
    // Also fires for programmatic selections, such as setSelectedIndex(0) in docSelected, which is
    // how the column-only options get disabled after a doc change.
    mColumnAreaSelection.addActionListener
    (
      new ActionListener()
      {
        public void
        actionPerformed(ActionEvent inEvent)
        {
          columnAreaSelected();
        }
      }
    );
    theControlPanel.add(
      mColumnAreaSelection,
      new GridBagConstraints(1, 3, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 0, 5, 0),
      0, 0));
    mShowTotalColumn= new JCheckBox();
    mShowTotalColumn.setText("Total Column");
    mShowTotalColumn.setSelected(true);
    theControlPanel.add(
      mShowTotalColumn,
      new GridBagConstraints(2, 3, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 20, 5, 0),
      0, 0));
//---- Create the doc returned selection
    JLabel
      theDocReturnedLabel= new JLabel();
    theDocReturnedLabel.setText("Doc Returned: ");
    theControlPanel.add(
      theDocReturnedLabel,
      new GridBagConstraints(0, 4, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 0, 10, 0),
      0, 0));
    mDocReturnedSelection= new JComboBox<Doc>();
    thePreferredSize= mDocReturnedSelection.getPreferredSize();
    thePreferredSize.width=
      Math.max(thePreferredSize.width,
      160);
    mDocReturnedSelection.setPreferredSize(thePreferredSize);
    // Unlike the search doc combo, this one lists every doc, including docs without exact areas.
    for (int i= 0; i < theDocs.length; i++)
      mDocReturnedSelection.addItem(theDocs[i]);
    if (theSelectedDoc != null)
      mDocReturnedSelection.setSelectedItem(theSelectedDoc);
    theControlPanel.add(
      mDocReturnedSelection,
      new GridBagConstraints(1, 4, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 0, 10, 0),
      0, 0));
    // Starts disabled because no column area is chosen at first; list output only exists for 2D
    // reports, and columnAreaSelected enables it.
    mListFormat= new JCheckBox();
    mListFormat.setText("List Format");
    mListFormat.setEnabled(false);
    mListFormat.setSelected(false);
    mListFormat.addActionListener
    (
      new ActionListener()
      {
        public void
        actionPerformed(ActionEvent inEvent)
        {
          formatChanged();
        }
      }
    );
    theControlPanel.add(
      mListFormat,
      new GridBagConstraints(2, 4, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 20, 5, 0),
      0, 0));
//---- Create the percentages selection
    JPanel
      thePercentagesPanel= new JPanel();
    thePercentagesPanel.setLayout(new GridBagLayout());
    JLabel
      thePercentageLabel= new JLabel();
    thePercentageLabel.setText("Percentages:");
    thePercentagesPanel.add(
      thePercentageLabel,
      new GridBagConstraints(0, 0, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 0, 0, 0),
      0, 0));
    mNoPercentages= new JRadioButton();
    mNoPercentages.setText("None");
    mNoPercentages.setSelected(true);
    thePercentagesPanel.add(
      mNoPercentages,
      new GridBagConstraints(0, 1, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 10, 0, 0),
      0, 0));
    mTablePercentages= new JRadioButton();
    mTablePercentages.setText("Of Table Total");
    thePercentagesPanel.add(
      mTablePercentages,
      new GridBagConstraints(0, 2, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(-3, 10, 0, 0),
      0, 0));
    // Only the row and column percentage buttons have listeners, because only they conflict with
    // an accumulation direction; None and table percentages combine with any accumulation.
    mColumnPercentages= new JRadioButton();
    mColumnPercentages.setText("Of Column Totals");
    mColumnPercentages.addActionListener
    (
      new ActionListener()
      {
        public void
        actionPerformed(ActionEvent inEvent)
        {
          percentagesChanged();
        }
      }
    );
    thePercentagesPanel.add(
      mColumnPercentages,
      new GridBagConstraints(0, 3, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(-3, 10, 0, 0),
      0, 0));
    mRowPercentages= new JRadioButton();
    mRowPercentages.setText("Of Row Totals");
    mRowPercentages.addActionListener
    (
      new ActionListener()
      {
        public void
        actionPerformed(ActionEvent inEvent)
        {
          percentagesChanged();
        }
      }
    );
    thePercentagesPanel.add(
      mRowPercentages,
      new GridBagConstraints(0, 4, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(-3, 10, 0, 0),
      0, 0));
    ButtonGroup
      thePercentagesGroup= new ButtonGroup();
    thePercentagesGroup.add(mNoPercentages);
    thePercentagesGroup.add(mTablePercentages);
    thePercentagesGroup.add(mRowPercentages);
    thePercentagesGroup.add(mColumnPercentages);
    // The percentages panel spans grid rows 1 to 4 next to the combos, and the accumulation panel
    // goes in the next column.
    theControlPanel.add(
      thePercentagesPanel,
      new GridBagConstraints(3, 1, 1, 4, 0, 0,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.NONE,
      new Insets(0, 10, 0, 0),
      0, 0));
//---- Create the accumulations selection
    JPanel
      theAccumulationPanel= new JPanel();
    theAccumulationPanel.setLayout(new GridBagLayout());
    JLabel
      theAccumulationLabel= new JLabel();
    theAccumulationLabel.setText("Accumulation:");
    theAccumulationPanel.add(
      theAccumulationLabel,
      new GridBagConstraints(0, 0, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 0, 0, 0),
      0, 0));
    mNoAccumulation= new JRadioButton();
    mNoAccumulation.setText("None");
    mNoAccumulation.setSelected(true);
    theAccumulationPanel.add(
      mNoAccumulation,
      new GridBagConstraints(0, 1, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 10, 0, 0),
      0, 0));
    // Down Columns pairs with column percentages and Across Rows pairs with row percentages;
    // percentagesChanged and accumulationChanged enforce these pairings.
    mColumnAccumulation= new JRadioButton();
    mColumnAccumulation.setText("Down Columns");
    mColumnAccumulation.addActionListener
    (
      new ActionListener()
      {
        public void
        actionPerformed(ActionEvent inEvent)
        {
          accumulationChanged();
        }
      }
    );
    theAccumulationPanel.add(
      mColumnAccumulation,
      new GridBagConstraints(0, 2, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(-3, 10, 0, 0),
      0, 0));
    mRowAccumulation= new JRadioButton();
    mRowAccumulation.setText("Across Rows");
    mRowAccumulation.addActionListener
    (
      new ActionListener()
      {
        public void
        actionPerformed(ActionEvent inEvent)
        {
          accumulationChanged();
        }
      }
    );
    theAccumulationPanel.add(
      mRowAccumulation,
      new GridBagConstraints(0, 3, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(-3, 10, 0, 0),
      0, 0));
    ButtonGroup
      theAccumulationGroup= new ButtonGroup();
    theAccumulationGroup.add(mNoAccumulation);
    theAccumulationGroup.add(mColumnAccumulation);
    theAccumulationGroup.add(mRowAccumulation);
    theControlPanel.add(
      theAccumulationPanel,
      new GridBagConstraints(4, 1, 1, 4, 0, 0,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.NONE,
      new Insets(0, 10, 0, 0),
      0, 0));

//---- Create the generate button
    mGenerateButton= new JButton();
    mGenerateButton.setText("Generate");
    mGenerateButton.addActionListener
    (
      new ActionListener()
      {
        public void
        actionPerformed(ActionEvent inEvent)
        {
          generateButtonPressed();
        }
      }
    );
    theControlPanel.add(
      mGenerateButton,
      new GridBagConstraints(5, 2, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 40, 0, 0),
      0, 0));
//---- Create the clear button
    mClearButton= new JButton();
    mClearButton.setText("Clear");
    mClearButton.addActionListener
    (
      new ActionListener()
      {
        public void
        actionPerformed(ActionEvent inEvent)
        {
          clearButtonPressed();
        }
      }
    );
    theControlPanel.add(
      mClearButton,
      new GridBagConstraints(6, 2, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 10, 0, 20),
      0, 0));
//---- Create the progress label
    mProgressLabel= new JLabel();
    mProgressLabel.setText("");
    theControlPanel.add(
      mProgressLabel,
      new GridBagConstraints(5, 3, 2, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 40, 0, 0),
      0, 0));
    theMainPanel.add(
      theControlPanel,
      new GridBagConstraints(0, 1, 1, 1, 0, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 5, 0, 5),
      0, 0));

//-- Create the scrolling text report area
    JScrollPane
      theReportScrollPane= new JScrollPane();
    // Both scrollbars are always shown, because wide 2D tables are expected.
    theReportScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    theReportScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    mReport= new JTextArea();
    mReport.setMargin(new Insets(3, 3, 3, 3));
    Font
      theFont= mReport.getFont();
    // A monospaced font one point smaller than the default keeps the fixed-width columns of the
    // text tables aligned.
    mReport.setFont(new Font("Monospaced", theFont.getStyle(), theFont.getSize() - 1));
    mReport.setText(" ");
    theReportScrollPane.setViewportView(mReport);
    theMainPanel.add(
      theReportScrollPane,
      new GridBagConstraints(0, 2, 1, 1, 100, 100,
      GridBagConstraints.WEST,
      GridBagConstraints.BOTH,
      new Insets(0, 0, 0, 0),
      0, 0));

//-- Create the save area
    JPanel
      theSavePanel= new JPanel();
    theSavePanel.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 0));
//---- Create some instructions
    JLabel
      theSaveLabel= new JLabel();
    theSaveLabel.setText("Please annotate your report with titles and comments before saving:  ");
    theSavePanel.add(theSaveLabel, null);
//---- Create the save button
    JButton
      theSaveButton= new JButton();
    theSaveButton.setText("Save Report");
    theSaveButton.addActionListener
    (
      new ActionListener()
      {
        public void
        actionPerformed(ActionEvent inEvent)
        {
          saveButtonPressed();
        }
      }
    );
    theSavePanel.add(theSaveButton, null);
    theMainPanel.add(
      theSavePanel,
      new GridBagConstraints(0, 3, 1, 1, 100, 0,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      new Insets(8, 0, 5, 0),
      0, 0));

  }

//------------------------------------------------------------------------------
/**
* Methods that handles initializing the stuff to do with the docs and area selections
*/

  private void
  docSelected()
  {
    // Closes the popup before the area combos are rebuilt.
    mDocSelection.hidePopup();
    // Work is done only while the combo is enabled; postStart disables it for the length of a run.
    if (mDocSelection.isEnabled())
    { //Something selected - not clearing the list
      Doc
        theSelectedDoc= (Doc)mDocSelection.getSelectedItem();
      // The areas array is sorted in place by name, so both area combos list the areas in the same
      // order and theAreas[0] is the first name in that order.
      ExactArea[]
        theAreas= theSelectedDoc.getExactAreas();
//---- Sort areas of the doc by name
      SortUtils.sort(
        new ArrayComparators.ObjectArrayComparator(theAreas)
        {
          public int
          compareIndexes(int inIndex1, int inIndex2)
          {
            ExactArea[]
              theExactAreas= (ExactArea[])getObjects();
            return Comparisons.compareStrings(
              theExactAreas[inIndex1].getName(),
              theExactAreas[inIndex2].getName(),
              false, false);
          }
        }
      );
//------ Reload all of the selections
      mRowAreaSelection.setSelectedIndex(-1);
      mRowAreaSelection.removeAllItems();
      mColumnAreaSelection.setSelectedIndex(-1);
      mColumnAreaSelection.removeAllItems();
//------ Temporarily disable
      mColumnAreaSelection.setEnabled(false);
      mRowAreaSelection.setEnabled(false);
      // kNone goes first so that index 0 always means no column area; generateButtonPressed relies
      // on this with getSelectedIndex() > 0.
      mColumnAreaSelection.addItem(kNone);
      for (int i= 0; i < theAreas.length; i++)
      {
        mRowAreaSelection.addItem(theAreas[i]);
        mColumnAreaSelection.addItem(theAreas[i]);
      }
//------ Enable again
      mColumnAreaSelection.setEnabled(true);
      mRowAreaSelection.setEnabled(true);
//------ Set row area selection to a preferred area if possible
      ExactArea
        theSelectedArea= theAreas[0];
      // Compared by identity, so the preferred area must be the same object that getExactAreas
      // returned.
      for (int i= 0; i < theAreas.length; i++)
        if (theAreas[i] == GUIUtils.getPreferredExactAreaForDoc(theSelectedDoc))
        {
          theSelectedArea= theAreas[i];
          break;
        }
      mRowAreaSelection.setSelectedItem(theSelectedArea);
//------ Set column selection to None
      mColumnAreaSelection.setSelectedIndex(0);
    }
  }

//------------------------------------------------------------------------------
/**
* Method that handles column areas being selected - used to manage disabling of options
*/

  private void
  columnAreaSelected()
  {
    mColumnAreaSelection.hidePopup();
    if (mColumnAreaSelection.isEnabled())
    { //Something selected - not clearing the list
      // An identity test on kNone, which works because the very same constant was added to the
      // combo.
      if (mColumnAreaSelection.getSelectedItem() == kNone)
      {
        // List format is cleared through formatChanged first, which re-enables every option; the
        // lines below then disable the column-only ones, so the options end up in the right state.
        if (mListFormat.isSelected())
        {
          mListFormat.setSelected(false);
          formatChanged();
        }
        mListFormat.setEnabled(false);
        mShowTotalColumn.setEnabled(false);
        mShowTotalColumn.setSelected(false);
        // Row and column percentages need a second dimension, so either choice falls back to table
        // percentages; for example, Of Row Totals becomes Of Table Total.
        if (mRowPercentages.isSelected() || mColumnPercentages.isSelected())
          mTablePercentages.setSelected(true);
        mRowPercentages.setEnabled(false);
        mColumnPercentages.setEnabled(false);
        // Across Rows needs columns, so it falls back to Down Columns.
        if (mRowAccumulation.isSelected())
          mColumnAccumulation.setSelected(true);
        mRowAccumulation.setEnabled(false);
      }
      else if (! mShowTotalColumn.isEnabled())
      {
        mListFormat.setEnabled(true);
        mShowTotalColumn.setEnabled(true);
        mShowTotalColumn.setSelected(true);
        mRowPercentages.setEnabled(true);
        mColumnPercentages.setEnabled(true);
        mRowAccumulation.setEnabled(true);
      }
    }
  }

//------------------------------------------------------------------------------
/**
* Method for handling a change in the list format box
*/

  private void
  formatChanged()
  {
    // Does nothing while the column combo is disabled, which happens during a run and while
    // docSelected is refilling the combos.
    if (mColumnAreaSelection.isEnabled())
    {
      // List output is built with makePairsTable, which takes no zero, total, percentage or
      // accumulation settings, so those options are disabled while the list format is checked.
      if (mListFormat.isSelected())
      {
        mShowZeros.setEnabled(false);
        mShowTotalRow.setEnabled(false);
        mShowTotalColumn.setEnabled(false);
        mNoPercentages.setEnabled(false);
        mTablePercentages.setEnabled(false);
        mColumnPercentages.setEnabled(false);
        mRowPercentages.setEnabled(false);
        mNoAccumulation.setEnabled(false);
        mColumnAccumulation.setEnabled(false);
        mRowAccumulation.setEnabled(false);
      }
      else
      {
        mShowZeros.setEnabled(true);
        mShowTotalRow.setEnabled(true);
        mShowTotalColumn.setEnabled(true);
        mNoPercentages.setEnabled(true);
        mTablePercentages.setEnabled(true);
        mColumnPercentages.setEnabled(true);
        mRowPercentages.setEnabled(true);
        mNoAccumulation.setEnabled(true);
        mColumnAccumulation.setEnabled(true);
        mRowAccumulation.setEnabled(true);
      }
    }
  }

//------------------------------------------------------------------------------
/**
* Method for handling a change in the percentages options
*/

  private void
  percentagesChanged()
  {
    // Keeps a matching direction: column percentages force Down Columns and row percentages force
    // Across Rows, by moving the accumulation to follow the percentages just chosen.
    if (mColumnAreaSelection.isEnabled())
      if (mColumnPercentages.isSelected() && mRowAccumulation.isSelected())
        mColumnAccumulation.setSelected(true);
      else if(mRowPercentages.isSelected() && mColumnAccumulation.isSelected())
        mRowAccumulation.setSelected(true);
  }

//------------------------------------------------------------------------------
/**
* Method for handling a change in the accumulation options
*/

  private void
  accumulationChanged()
  {
    // The reverse of percentagesChanged: here the percentages move to follow the accumulation just
    // chosen, so the most recently clicked group wins.
    if (mColumnAreaSelection.isEnabled())
      if (mColumnPercentages.isSelected() && mRowAccumulation.isSelected())
        mRowPercentages.setSelected(true);
      else if(mRowPercentages.isSelected() && mColumnAccumulation.isSelected())
        mColumnPercentages.setSelected(true);
  }

//------------------------------------------------------------------------------
/**
* Methods that handle pressings of the Generate button
*/

  private void
  generateButtonPressed()
  {
    // While a run is active the button reads Cancel, so pressing it only asks the task to stop;
    // postEnd later resets the button and this field.
    if (mBackgroundTask != null)
      mBackgroundTask.cancel();
    else
    {
//---- Set up a state
      CountFrameState
        theState= new CountFrameState();
      theState.mRestriction= getRestriction();
      theState.mSelectedDoc= (Doc)mDocSelection.getSelectedItem();
      // Index 0 is the kNone entry, so any higher index means a two-area report.
      theState.m2DReport= (mColumnAreaSelection.getSelectedIndex() > 0);
      theState.mSelectedRowArea= (ExactArea)mRowAreaSelection.getSelectedItem();
      theState.mSelectedDocReturned= (Doc)mDocReturnedSelection.getSelectedItem();
      theState.mListFormat= mListFormat.isSelected();
      theState.mShowTotalRow= mShowTotalRow.isSelected();
      theState.mShowZeros= mShowZeros.isSelected();
//---- Calculate the percentages (0 none, 1 column, 2 row, 3 table)
      theState.mPercentages= TableFormatting.kNoPercentages;
      if (mTablePercentages.isSelected())
        theState.mPercentages= TableFormatting.kTablePercentages;
      else if (mRowPercentages.isSelected())
        theState.mPercentages= TableFormatting.kRowPercentages;
      else if (mColumnPercentages.isSelected())
        theState.mPercentages= TableFormatting.kColumnPercentages;
//---- Calculate the accumulation (0 none, 1 down columns, 2 across rows)
      theState.mAccumulation= TableFormatting.kNoAccumulation;
      if (mColumnAccumulation.isSelected())
        theState.mAccumulation= TableFormatting.kColumnAccumulation;
      else if (mRowAccumulation.isSelected())
        theState.mAccumulation= TableFormatting.kRowAccumulation;
//---- Check for the size of the report
      theState.mRowNames = getCellNames(theState.mRestriction, theState.mSelectedRowArea);
      if (! theState.m2DReport)
      { //1D report
        // Asks for confirmation at 1000 row values or more; for example, 1200 values brings up the
        // dialog, and any answer but Yes returns without starting a run.
        if ((theState.mRowNames.length >= 1000) &&
          (JOptionPane.showConfirmDialog(this,
          new String[]
          {
            theState.mSelectedRowArea.getName() + " has " + theState.mRowNames.length + " values.",
            "This report may take a long time to calculate.",
            "Are you sure you want it?"
          },
          "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION))
          return;
      }
      else
      { //2D report
        theState.mSelectedColumnArea= (ExactArea)mColumnAreaSelection.getSelectedItem();
        theState.mShowTotalColumn= mShowTotalColumn.isSelected();
        theState.mColumnNames= getCellNames(theState.mRestriction, theState.mSelectedColumnArea);
        // Uses the number of cells, which is also the number of searches; for example, 40 rows by
        // 30 columns gives 1200 cells, which is at least 1000, so a confirmation is needed.
        if (theState.mColumnNames.length * theState.mRowNames.length >= 1000)
        { //Really big report
          if (JOptionPane.showConfirmDialog(this,
            new String[]
            {
              theState.mSelectedRowArea.getName() + " has " + theState.mRowNames.length + " values.",
              theState.mSelectedColumnArea.getName() + " has " + theState.mColumnNames.length + " values.",
              "This report will have " + theState.mColumnNames.length * theState.mRowNames.length + " cells and may take a long time to calculate.",
              "Are you sure you want it?"
            },
            "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION)
          {
            mProgressLabel.setText("");
            return;
          }
        }
        else
        { //Maybe really wide report
          // Smaller reports still warn at 10 or more columns; for example, 12 column values give a
          // 13-column report, because the row labels take one more column.
          if ((theState.mColumnNames.length >= 10) &&
            (JOptionPane.showConfirmDialog(this,
            new String[]
            {
              theState.mSelectedColumnArea.getName() + " has " + theState.mColumnNames.length + " values.",
              "This will be a very wide (" + (theState.mColumnNames.length + 1) + " columns) report.",
              "Are you sure you want it?"
            },
            "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION))
          {
            mProgressLabel.setText("");
            return;
          }
        }
      }
//---- Remember which widgets are enabled so they can be restored after the background task
      theState.mListFormatWasEnabled= mListFormat.isEnabled();
      theState.mShowZerosWasEnabled= mShowZeros.isEnabled();
      theState.mShowTotalRowWasEnabled= mShowTotalRow.isEnabled();
      theState.mShowTotalColumnWasEnabled= mShowTotalColumn.isEnabled();
      theState.mNoPercentagesWasEnabled= mNoPercentages.isEnabled();
      theState.mTablePercentagesWasEnabled= mTablePercentages.isEnabled();
      theState.mRowPercentagesWasEnabled= mRowPercentages.isEnabled();
      theState.mColumnPercentagesWasEnabled= mColumnPercentages.isEnabled();
      theState.mNoAccumulationWasEnabled= mNoAccumulation.isEnabled();
      theState.mRowAccumulationWasEnabled= mRowAccumulation.isEnabled();
      theState.mColumnAccumulationWasEnabled= mColumnAccumulation.isEnabled();
//---- Instantiate the task and let it rip
      mBackgroundTask= new BackgroundTask(theState)
      {
//------ Define pre-work
        public void
        postStart(Object inState)
        {
          // Shows a wait cursor and locks every selection and option, so the settings cannot
          // change in the middle of a run.
          setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
          mDocSelection.setEnabled(false);
          mRowAreaSelection.setEnabled(false);
          mColumnAreaSelection.setEnabled(false);
          mDocReturnedSelection.setEnabled(false);
          mListFormat.setEnabled(false);
          mShowZeros.setEnabled(false);
          mShowTotalRow.setEnabled(false);
          mShowTotalColumn.setEnabled(false);
          mNoPercentages.setEnabled(false);
          mTablePercentages.setEnabled(false);
          mRowPercentages.setEnabled(false);
          mColumnPercentages.setEnabled(false);
          mNoAccumulation.setEnabled(false);
          mRowAccumulation.setEnabled(false);
          mColumnAccumulation.setEnabled(false);
          // The size is read before the text changes and set again afterwards, so the button keeps
          // the width it had with "Generate".
          Dimension
            thePreferredSize= mGenerateButton.getPreferredSize();
          mGenerateButton.setText("Cancel");
          mGenerateButton.setPreferredSize(thePreferredSize);
          mClearButton.setEnabled(false);
          mProgressLabel.setText("Initializing");
        }

//------ Define the work
        public void
        work(Object inState)
          throws Exception
        {
          CountFrameState
            theState= (CountFrameState)inState;
          if (! theState.m2DReport)
          { //1D report
//---- Set up the query
//------ Set up the search
            GenericNode
              theAreaNode= new GenericNode("area");
            theAreaNode.addAttribute("name", theState.mSelectedRowArea.getMinimalPartialName());
//------ Set up the return
            Return
              theReturn= new Return(false, false);
//------ Assemble the query
            Query
              theQuery= GUIUtils.assembleQuery(
                "Count1D", theState.mRestriction,
                theState.mSelectedDoc, theAreaNode,
                theState.mSelectedDocReturned, theReturn);
//---- The query is ready
            theState.mDocCounts= new int[theState.mRowNames.length][1];
            for (int i= 0; i < theState.mRowNames.length; i++)
            {
//------ Run the query for this row
              theState.mCurrentRow= i;
              // This exact marker is set by getCellNames, and missing values are matched with a
              // "missing" node because there is no term text to search for.
              if (theState.mRowNames[i].equals("< Missing >"))
              { //Have to use a missing node to match missing notions
                GenericNode
                  theMissingNode= new GenericNode("missing");
                theAreaNode.adopt(theMissingNode);
              }
              else
              { //Using a normal search node
                GenericNode
                  theTermNode= new GenericNode("term");
                theTermNode.addAttribute("search", theState.mRowNames[i]);
                theTermNode.addAttribute("expand", "None");
                theAreaNode.adopt(theTermNode);
              }
              QueryResult
                theQueryResult= GUIUtils.getSEClient().querySearch(theQuery);
//------ Check for failure
              if (theQueryResult.getIsFailure())
                theQueryResult.getFailure().toRuntimeException();
//------ Check for cancelation
              if (isCancelled())
                break;
              // Reports progress for mCurrentRow, which postProgress turns into label text.
              showProgress();
//------ Record the results
              theState.mDocCounts[i][0]= theQueryResult.getDocCount();
//------ Prepare for the next row
              theAreaNode.removeOnlyChild();
            }
//---- Format the report
            theState.mReport= TableFormatting.makeTable(
              theState.mSelectedRowArea.getName(),
              "",
              theState.mRowNames,
              new String[] {"Number of " + theState.mSelectedDocReturned.getMinimalPartialName() + " Docs"},
              theState.mDocCounts,
              theState.mShowTotalRow,
              false,
              theState.mShowZeros,
              TableFormatting.kNoSorting,
              theState.mPercentages,
              theState.mAccumulation);
            // Returns so that the 2D code below runs only for two-area reports.
            return;
          }
          // The 2D search ANDs a row area node with a column area node, and each of them holds one
          // child at a time, just as in the 1D case.
          GenericNode
            theAreaRowNode= new GenericNode("area");
          theAreaRowNode.addAttribute("name", theState.mSelectedRowArea.getMinimalPartialName());
          GenericNode
            theAreaColumnNode= new GenericNode("area");
          theAreaColumnNode.addAttribute("name", theState.mSelectedColumnArea.getMinimalPartialName());
          GenericNode
            theAndNode= new GenericNode("and");
          theAndNode.adopt(theAreaRowNode);
          theAndNode.adopt(theAreaColumnNode);
//---- Set up the return
          Return
            theReturn= new Return(false, false);
//---- Assemble the query
          Query
            theQuery= GUIUtils.assembleQuery(
              "Count2D", theState.mRestriction,
              theState.mSelectedDoc, theAndNode,
              theState.mSelectedDocReturned, theReturn);
//---- For each row
          theState.mDocCounts= new int[theState.mRowNames.length][theState.mColumnNames.length];
          for (int i= 0; i < theState.mRowNames.length; i++)
          {
//------ Add a row search
            theState.mCurrentRow= i;
            // The row child is added once and stays in place while every column child is swapped
            // in and out beneath the AND node.
            if (theState.mRowNames[i].equals("< Missing >"))
            { //Have to use a missing node to match missing notions
              GenericNode
                theMissingNode= new GenericNode("missing");
              theAreaRowNode.adopt(theMissingNode);
            }
            else
            { //Using a normal search node
              GenericNode
                theTermNode= new GenericNode("term");
              theTermNode.addAttribute("search", theState.mRowNames[i]);
              theTermNode.addAttribute("expand", "None");
              theAreaRowNode.adopt(theTermNode);
            }
//------ For each column
            for (int j= 0; j < theState.mColumnNames.length; j++)
            {
//-------- Add a column search
              if (theState.mColumnNames[j].equals("< Missing >"))
              { //Have to use a missing node to match missing notions
                GenericNode
                  theMissingNode= new GenericNode("missing");
                theAreaColumnNode.adopt(theMissingNode);
              }
              else
              { //Using a normal search node
                GenericNode
                  theTermNode= new GenericNode("term");
                theTermNode.addAttribute("search", theState.mColumnNames[j]);
                theTermNode.addAttribute("expand", "None");
                theAreaColumnNode.adopt(theTermNode);
              }
//-------- Run the query for this cell
              QueryResult
                theQueryResult= GUIUtils.getSEClient().querySearch(theQuery);
//-------- Check for failure
              if (theQueryResult.getIsFailure())
                theQueryResult.getFailure().toRuntimeException();
//-------- Check for cancelation
              if (isCancelled())
                break;
//-------- Record the results
              theState.mDocCounts[i][j]= theQueryResult.getDocCount();
//-------- Prepare for the next column
              theAreaColumnNode.removeOnlyChild();
            }
//------ Check for cancelation
            if (isCancelled())
              break;
            // Progress is reported once per row, not once per cell.
            showProgress();
//------ Prepare for the next row
            theAreaRowNode.removeOnlyChild();
          }
//---- Format the report
          if (theState.mListFormat)
            theState.mReport= TableFormatting.makePairsTable(
              theState.mSelectedRowArea.getName(),
              theState.mSelectedColumnArea.getName(),
              theState.mRowNames, theState.mColumnNames, theState.mDocCounts);
          else
            theState.mReport= TableFormatting.makeTable(
              theState.mSelectedRowArea.getName(),
              theState.mSelectedColumnArea.getName(),
              theState.mRowNames, theState.mColumnNames, theState.mDocCounts,
              theState.mShowTotalRow, theState.mShowTotalColumn,
              theState.mShowZeros, TableFormatting.kNoSorting,
              theState.mPercentages, theState.mAccumulation);
        }

//------ Define the progress output
        public void
        postProgress(Object inState)
        {
          CountFrameState
            theState= (CountFrameState)inState;
          // For example, with mCurrentRow at 4 and 10 rows, the label reads "Calculated row 5 of
          // 10".
          mProgressLabel.setText("Calculated row " + (theState.mCurrentRow + 1) + " of " + theState.mRowNames.length);
        }

//------ Define the results output
        public void
        postResults(Object inState)
        {
          // Appends to the existing text with blank lines on both sides, so reports pile up, with
          // any user annotations, until Clear is pressed.
          mReport.setText(mReport.getText() + IOConstants.kEOL + IOConstants.kEOL + ((CountFrameState)inState).mReport + IOConstants.kEOL + IOConstants.kEOL);
        }

//------ Define post-work behavior
        public void
        postEnd(Object inState)
        {
          CountFrameState
            theState= (CountFrameState)inState;
          // The four combos are always re-enabled, while the other options come back only if they
          // were enabled when the run started.
          mDocSelection.setEnabled(true);
          mRowAreaSelection.setEnabled(true);
          mColumnAreaSelection.setEnabled(true);
          mDocReturnedSelection.setEnabled(true);
          if (theState.mListFormatWasEnabled)
            mListFormat.setEnabled(true);
          if (theState.mShowZerosWasEnabled)
            mShowZeros.setEnabled(true);
          if (theState.mShowTotalRowWasEnabled)
            mShowTotalRow.setEnabled(true);
          if (theState.mShowTotalColumnWasEnabled)
            mShowTotalColumn.setEnabled(true);
          if (theState.mNoPercentagesWasEnabled)
            mNoPercentages.setEnabled(true);
          if (theState.mTablePercentagesWasEnabled)
            mTablePercentages.setEnabled(true);
          if (theState.mRowPercentagesWasEnabled)
            mRowPercentages.setEnabled(true);
          if (theState.mColumnPercentagesWasEnabled)
            mColumnPercentages.setEnabled(true);
          if (theState.mNoAccumulationWasEnabled)
            mNoAccumulation.setEnabled(true);
          if (theState.mRowAccumulationWasEnabled)
            mRowAccumulation.setEnabled(true);
          if (theState.mColumnAccumulationWasEnabled)
            mColumnAccumulation.setEnabled(true);
          mGenerateButton.setText("Generate");
          mClearButton.setEnabled(true);
          mProgressLabel.setText("");
          // Clearing the task lets the next Generate press start a new run instead of cancelling.
          mBackgroundTask= null;
          // Passing null restores the cursor inherited from the parent container.
          setCursor(null);
        }
      };
//---- Start up the task
      Thread
        theThread= new Thread(mBackgroundTask, "UpdateCount");
      theThread.setDaemon(true);
      theThread.start();
    }
  }

//------------------------------------------------------------------------------
/**
* Retrieve the row or column cell names for the count report
*/

  private String[]
  getCellNames(QueryResult inRestriction, ExactArea inSelectedArea)
  {
    // Returned unchanged when anything below fails, after showError has reported the problem.
    String[]
      theCellNames= kNoStrings;
    try
    {
      TextContent
        theTextContent= null;
      // Without a restriction, the values come straight from the area's text contents across all
      // documents.
      if (inRestriction == null)
//------ Run a raw query
        theTextContent= GUIUtils.getSEClient().getTextContents(new ExactArea[] {inSelectedArea})[0];
      else
      {
//------ Set up the return
        Return
          theReturn= new Return(false, false, new SearchReturn(new ReturnTexts(new ExactArea[] {inSelectedArea})));
        Query
          theOldQuery= getRestriction().getOriginalQuery(),
          theNewQuery= new Query("CountCellNames", theOldQuery.getSearch(), theReturn);
        QueryResult
          theQueryResult= GUIUtils.getSEClient().querySearch(theNewQuery);
//------ Check for failure
        if (theQueryResult.getIsFailure())
          theQueryResult.getFailure().toRuntimeException();
        // Index 0 is used because the return asked for exactly one area.
        theTextContent= theQueryResult.getSearchResult().getTextContents()[0];
      }
//---- Extract the cell names, labelling the first one as missing if there are missings
      theCellNames= theTextContent.getTexts(true);
      if (theTextContent.getHasMissings())
        theCellNames[0]= "< Missing >";
    }
    catch (Exception e)
    {
      showError(e);
    }
    return theCellNames;
  }

//------------------------------------------------------------------------------
/**
* Methods that handle pressings of the Clear button
*/

  private void
  clearButtonPressed()
  {
    // Empties the report area, which otherwise keeps every generated table and the user's
    // annotations.
    mReport.setText("");
  }

//------------------------------------------------------------------------------
/**
* Method that handles pressings of the Save button
*/

  private void
  saveButtonPressed()
  {
    // Saves the full text of the report area, including any titles and comments the user typed
    // into it.
    saveTextFile("Select a file to save your reports", null, mReport.getText());
  }
}
