/*
 * Builds a Swing window that searches one free-text area for two pieces of text within a set token
 * spread, then shows the resulting match patterns and hit contexts in two tables. The constructor
 * builds the controls in jbInit and fills the area list through docSelected. textChanged enables
 * Execute only when both texts are non-empty and the spread is an integer from 0 to 10.
 * executeButtonPressed copies the controls into a MatchPatternsFrameState, and a BackgroundTask
 * fetches a MatchPatternSet, either directly or through a query built from the frame's
 * restriction, and turns it into a synopsis and two TableData models. Selecting or double-clicking
 * a row rebuilds search text from that row's cells and runs a drill-down that shows hit patterns,
 * docs or sentences.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.GenericNode;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnMatchPatterns;
import gov.nih.nlm.se3.core.QueryBeans.ReturnScoreCurve;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchBeans.MatchPatternSet;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.swing.BackgroundTask;
import gov.nih.nlm.uncommon.text.tokenizer.TokenInfo;
import gov.nih.nlm.uncommon.text.tokenizer.WordTokenizer;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

/**
 * The window's controls and result tables all live in fields that jbInit sets once. Every handler
 * below reads those fields directly, so jbInit must run before any of them.
 */
@SuppressWarnings("serial")
// ---------------------------------------------------------------------------
public class MatchPatternsFrame extends ClientFrame
// ---------------------------------------------------------------------------
{
/**
*  <b>Saved MatchPatternsFrame state</b>
*/
public static class MatchPatternsFrameState
{
  /**
   * Holds one Execute run. The first eight fields are the control values read when Execute is
   * pressed, and the last four are results that work fills in. Keeping them in one object lets the
   * task's callbacks pass them along without reading the controls again. mRestriction is null when
   * the frame searches the whole doc.
   */
  QueryResult mRestriction = null;
  Doc mSelectedDoc = null;
  FreeArea mSelectedArea = null;
  String mSearchText1 = null;
  String mSearchText2 = null;
  /**
   * -1 marks a value not yet captured. executeButtonPressed overwrites both fields, with the
   * expansion code converted from the combo's name and with the parsed spread.
   */
  int mExpansion = -1;
  int mSpread = -1;
  boolean mCanReverse = false;

  /**
   * These result fields are written only inside work. mMatchPatternSet feeds makeSynopsis and both
   * table builders, so work sets it first.
   */
  String mSynopsis = null;
  MatchPatternSet mMatchPatternSet = null;
  TableData mMatchTableData = null;
  TableData mContextTableData = null;
}

/**
 * Holds the latest completed run. work replaces it only after every result field is computed, so
 * an exception part way through leaves the previous state in place.
 */
private MatchPatternsFrameState mLastState = new MatchPatternsFrameState();

private JComboBox mDocSelection = null;
private JComboBox mAreaSelection = null;

/**
 * Both texts must be non-empty after trimming for Execute to enable. The state captures the raw
 * text as typed.
 */
private JTextField mSearchText1Field = null;
private JTextField mSearchText2Field = null;

private JComboBox mExpansionSelection = null;
/**
 * Holds the spread as text. textChanged accepts only an integer from 0 to 10.
 */
private JTextField mSpreadField = null;
private JCheckBox mCanReverseCheckBox = null;

/**
 * Starts disabled. textChanged switches it on every caret move in the three text fields, and the
 * task's postStart and postEnd also switch it.
 */
private JButton mExecuteButton = null;
private JLabel mSynopsisLabel = null;

/**
 * Shows one row per match pattern. Its selection drives the three buttons below it.
 */
private JTable mMatchTable = null;
private JButton mMatchDrillButton = null;
private JButton mMatchDocsButton = null;
private JButton mMatchSentencesButton = null;

/**
 * Shows one row per match context. It has no drill button, and a double click fetches docs
 * instead.
 */
private JTable mContextTable = null;
private JButton mContextDocsButton = null;
private JButton mContextSentencesButton = null;

/**
 * Sets the visible row count used to size both tables' viewports: 20 rows times the table's
 * current row height.
 */
static final int kInitialNRows = 20;

/**
*  <b>Empty match pattern table data</b>
*/
static final TableData kEmptyMatchTableData =
      new TableData(""
          ,new ColumnData[]{
      new ColumnData("Hit Count",kNoStrings,ColumnData.kLeftJustified)
      ,new ColumnData("Doc Count",kNoStrings,ColumnData.kLeftJustified)
      ,new ColumnData("Spread",kNoStrings,ColumnData.kLeftJustified)
      ,new ColumnData("Left Search Text",kNoStrings,ColumnData.kLeftJustified)
      ,new ColumnData("Insert Pattern",kNoStrings,ColumnData.kLeftJustified)
      ,new ColumnData("Right Search Text",kNoStrings,ColumnData.kLeftJustified)});

/**
*  <b>Empty context table data</b>
*/
static final TableData kEmptyContextTableData =
      new TableData(""
          ,new ColumnData[]{
      new ColumnData("Hit Count",kNoStrings,ColumnData.kLeftJustified)
      ,new ColumnData("Doc Count",kNoStrings,ColumnData.kLeftJustified)
      ,new ColumnData("Left Context",kNoStrings,ColumnData.kLeftJustified)
      ,new ColumnData("Left Search Text",kNoStrings,ColumnData.kLeftJustified)
      ,new ColumnData("Insert Tokens",kNoStrings,ColumnData.kLeftJustified)
      ,new ColumnData("Right Search Text",kNoStrings,ColumnData.kLeftJustified)
      ,new ColumnData("Right Context",kNoStrings,ColumnData.kLeftJustified)});

// ---------------------------------------------------------------------------
/**
*  <b>Creates a match patterns frame with a specified query restriction</b>
*  <p>
*
*  @param  inRestriction  query restriction, possibly <b>null</b>
*/
public MatchPatternsFrame(QueryResult inRestriction)
// ---------------------------------------------------------------------------
  {
  // The restriction goes to the superclass. Later code reads it back with getRestriction.
  super(inRestriction);
  
  try
  {
    // An exception while building the controls is reported with showError instead of escaping the
    // constructor.
    jbInit(inRestriction);
  } catch (Exception e)
  {
    showError(e);
  }
  // docSelected is called explicitly here. The doc combo's listener is attached only after its
  // first selection is set, so no event filled the area list during jbInit.
  docSelected();
  }

// ---------------------------------------------------------------------------
/**
*  <b>Does initialization that may throw an exception</b>
*  <p>
*
*  @param  inRestriction  query restriction, possibly <b>null</b>
* 
*  @throws  Exception  if a problem occurs
*/
private void jbInit(QueryResult inRestriction) throws Exception
// ---------------------------------------------------------------------------
  {
  setTitle(" Match Patterns");
  setResizable(true);

  Doc theSelectedDoc = null;
  // The doc list comes from the shared search definitions in GUIUtils.
  SearchDefs theSearchDefs = GUIUtils.getSearchDefs();

  Doc[] theDocs = theSearchDefs.getDocs();

  JPanel theMainPanel = new JPanel();
  setContentPane(theMainPanel);
  theMainPanel.setLayout(new GridBagLayout());

  restrictionPanelInit(theMainPanel,"Match Patterns for");

// Create the upper panel.

  JPanel theUpperPanel = new JPanel();
  theUpperPanel.setLayout(new GridBagLayout());

// Create the doc selection label and combo box.

  JLabel theDocLabel = new JLabel();
  theDocLabel.setText("Search Doc:");
  theUpperPanel.add(theDocLabel,new GridBagConstraints(0,0
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.NONE
      ,new Insets(3,0,0,0)
      ,0,0));

  mDocSelection = new JComboBox();
  Dimension thePreferredSize = mDocSelection.getPreferredSize();
  // Widens the combo to at least 150 pixels and keeps any larger natural width.
  thePreferredSize.width = Math.max(thePreferredSize.width,150);
  mDocSelection.setPreferredSize(thePreferredSize);
  // Only docs with at least one free area are offered. docSelected relies on this when it takes
  // the first area as a default.
  for (int i = 0; i < theDocs.length; i++)
  {
    if (theDocs[i].getNFreeAreas() > 0)
    {
      mDocSelection.addItem(theDocs[i]);
    }
  }
  // The preferred doc for the restriction is selected before the listener below is added, so this
  // selection does not trigger docSelected.
  theSelectedDoc = GUIUtils.getPreferredDoc(inRestriction,false);

  if (theSelectedDoc != null)
  {
    mDocSelection.setSelectedItem(theSelectedDoc);
  }

  mDocSelection.addActionListener(new ActionListener()
  { public void actionPerformed(ActionEvent inEvent)
    {
    docSelected();
    } } );

  theUpperPanel.add(mDocSelection,new GridBagConstraints(1,0
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.NONE,new Insets(5,10,0,0)
      ,0,0));

// Create the search area selection label and combo box.

  JLabel theAreaLabel = new JLabel();
  theAreaLabel.setText("Search Area:");
  theUpperPanel.add(theAreaLabel,new GridBagConstraints(0,1
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.NONE
      ,new Insets(5,0,0,0)
      ,0,0));

  mAreaSelection = new JComboBox();
  // Up to 16 areas show in the dropdown before it scrolls.
  mAreaSelection.setMaximumRowCount(16);
  Dimension theAreaPreferredSize = mAreaSelection.getPreferredSize();
  theAreaPreferredSize.width = Math.max(theAreaPreferredSize.width,150);
  mAreaSelection.setPreferredSize(theAreaPreferredSize);

  mAreaSelection.addActionListener(new ActionListener()
  { public void actionPerformed(ActionEvent inEvent)
    {
    // Changing the area only greys the tables to mark the results as stale. Nothing is re-run.
    controlChanged();
    } } );

  theUpperPanel.add(mAreaSelection,new GridBagConstraints(1,1
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.NONE,new Insets(5,10,0,0)
      ,0,0));

// Create the spread label and text field.

  JLabel theSpreadLabel = new JLabel();
  theSpreadLabel.setText("Spread:");
  theUpperPanel.add(theSpreadLabel,new GridBagConstraints(0,2
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.NONE
      ,new Insets(5,0,0,0)
      ,0,0));

  mSpreadField = new JTextField();
  mSpreadField.setEditable(true);
  // The default spread of 4 lies inside the 0 to 10 range that textChanged accepts.
  mSpreadField.setText("4");
  mSpreadField.setMargin(new Insets(1,3,2,3));
  mSpreadField.setCaretPosition(0);
  Dimension theSpreadPreferredSize = mSpreadField.getPreferredSize();
  theSpreadPreferredSize.width = Math.max(theSpreadPreferredSize.width,60);
  mSpreadField.setPreferredSize(theSpreadPreferredSize);
  mSpreadField.setMinimumSize(theSpreadPreferredSize);

  // CaretListener fires on every caret move, including each typed character, so the Execute state
  // and the table greying follow the typing.
  mSpreadField.addCaretListener(new CaretListener()
  { public void caretUpdate(CaretEvent inEvent)
    {
    textChanged();
    } } );

  theUpperPanel.add(mSpreadField,new GridBagConstraints(1,2
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.NONE
      ,new Insets(5,10,0,0)
      ,0,0));

// Create the can reverse label and check box.

  JLabel theCanReverseLabel = new JLabel();
  theCanReverseLabel.setText("Can Reverse:");
  theUpperPanel.add(theCanReverseLabel,new GridBagConstraints(0,3
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.NONE
      ,new Insets(5,0,0,0)
      ,0,0));

  mCanReverseCheckBox = new JCheckBox();
  // Reversal is allowed by default. The flag is passed unchanged into the match-pattern request.
  mCanReverseCheckBox.setSelected(true);
  theUpperPanel.add(mCanReverseCheckBox,new GridBagConstraints(1,3
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.NONE,new Insets(5,10,0,0)
      ,0,0));

// Create the search text 1 label and text field.

  JLabel theSearchText1Label = new JLabel();
  theSearchText1Label.setText("Search Text 1:");
  theUpperPanel.add(theSearchText1Label,new GridBagConstraints(2,0
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.NONE
      ,new Insets(5,40,0,0)
      ,0,0));

  mSearchText1Field = new JTextField();
  mSearchText1Field.setEditable(true);
  mSearchText1Field.setMargin(new Insets(1,3,2,3));
  mSearchText1Field.setCaretPosition(0);
  Dimension theSearchText1PreferredSize = mSearchText1Field.getPreferredSize();
  theSearchText1PreferredSize.width = Math.max(theSearchText1PreferredSize.width,300);
  mSearchText1Field.setPreferredSize(theSearchText1PreferredSize);
  mSearchText1Field.setMinimumSize(theSearchText1PreferredSize);

  mSearchText1Field.addCaretListener(new CaretListener()
  { public void caretUpdate(CaretEvent inEvent)
    {
    textChanged();
    } } );

  // HORIZONTAL fill lets the search field stretch with its column beyond its 300 pixel minimum
  // width.
  theUpperPanel.add(mSearchText1Field,new GridBagConstraints(3,0
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.HORIZONTAL
      ,new Insets(5,10,0,0)
      ,0,0));

// Create the search text 2 label and text field.

  JLabel theSearchText2Label = new JLabel();
  theSearchText2Label.setText("Search Text 2:");
  theUpperPanel.add(theSearchText2Label,new GridBagConstraints(2,1
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.NONE
      ,new Insets(5,40,0,0)
      ,0,0));

  mSearchText2Field = new JTextField();
  mSearchText2Field.setEditable(true);
  mSearchText2Field.setMargin(new Insets(1,3,2,3));
  mSearchText2Field.setCaretPosition(0);
  Dimension theSearchText2PreferredSize = mSearchText2Field.getPreferredSize();
  theSearchText2PreferredSize.width = Math.max(theSearchText2PreferredSize.width,300);
  mSearchText2Field.setPreferredSize(theSearchText2PreferredSize);
  mSearchText2Field.setMinimumSize(theSearchText2PreferredSize);

  mSearchText2Field.addCaretListener(new CaretListener()
  { public void caretUpdate(CaretEvent inEvent)
    {
    textChanged();
    } } );

  theUpperPanel.add(mSearchText2Field,new GridBagConstraints(3,1
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.HORIZONTAL
      ,new Insets(5,10,0,0)
      ,0,0));

// Create the expansion term label and combo box.

  JLabel theExpansionLabel = new JLabel();
  theExpansionLabel.setText("Expansion:");
  theUpperPanel.add(theExpansionLabel,new GridBagConstraints(2,2
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.NONE
      ,new Insets(5,40,0,0)
      ,0,0));

  mExpansionSelection = new JComboBox();
  // The expansion combo takes its size from the doc combo's preferred size, which is already
  // widened to at least 150 pixels.
  Dimension theExpansionPreferredSize = mDocSelection.getPreferredSize();
  theExpansionPreferredSize.width = Math.max(theExpansionPreferredSize.width,150);
  mExpansionSelection.setPreferredSize(theExpansionPreferredSize);
  // The order of these items fixes the indices: 0 is no expansion, 1 is term expansion and 2 is
  // concept expansion. The displayed names are converted back to codes with nameToExpansion.
  mExpansionSelection.addItem(ExpansionLevels.expansionToName(ExpansionLevels.kNoExpansion));
  mExpansionSelection.addItem(ExpansionLevels.expansionToName(ExpansionLevels.kTermExpansion));
  mExpansionSelection.addItem(ExpansionLevels.expansionToName(ExpansionLevels.kConceptExpansion));

  // Index 1 makes term expansion the default.
  mExpansionSelection.setSelectedIndex(1);

  mExpansionSelection.addActionListener(new ActionListener()
  { public void actionPerformed(ActionEvent inEvent)
    {
    controlChanged();
    } } );

  theUpperPanel.add(mExpansionSelection,new GridBagConstraints(3,2
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.NONE
      ,new Insets(5,10,0,0)
      ,0,0));

// Create the execute button.

  mExecuteButton = new JButton();
  mExecuteButton.setText("  Execute  ");
  // Stays disabled until textChanged sees valid input.
  mExecuteButton.setEnabled(false);

  mExecuteButton.addActionListener(new ActionListener()
  { public void actionPerformed(ActionEvent inEvent)
    {
    executeButtonPressed();
    } } );

  // As the default button it lets Enter start a run, but only while it is enabled.
  getRootPane().setDefaultButton(mExecuteButton);

  // Its horizontal weight of 100 gives this column all the extra width, which keeps the labelled
  // fields packed on the left.
  theUpperPanel.add(mExecuteButton,new GridBagConstraints(4,0
      ,1,1,100.0,0.0
      ,GridBagConstraints.CENTER
      ,GridBagConstraints.NONE
      ,new Insets(0,0,0,0)
      ,0,0));

// Finish the upper panel.

  theMainPanel.add(theUpperPanel,new GridBagConstraints(0,1
      ,1,1,100.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.HORIZONTAL
      ,new Insets(5,5,10,0)
      ,0,0));

// Create the lower panel.

  JPanel theLowerPanel = new JPanel();
  theLowerPanel.setLayout(new GridBagLayout());

// Create the synopsis label.

  mSynopsisLabel = new JLabel();
  // A single space gives the label one line of height before any synopsis is set.
  mSynopsisLabel.setText(" ");
  theLowerPanel.add(mSynopsisLabel,new GridBagConstraints(0,1
      ,1,1,100.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.HORIZONTAL
      ,new Insets(10,5,0,5)
      ,0,0));

// Create the match table label.

  JLabel theMatchTableLabel = new JLabel();
  theMatchTableLabel.setText("Match Patterns:");
  theLowerPanel.add(theMatchTableLabel,new GridBagConstraints(0,2
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.NONE
      ,new Insets(10,5,3,0)
      ,0,0));

// Create the match table.

  JScrollPane theMatchScrollPane = null;

  mMatchTable = new JTable();
  mMatchTable.setColumnSelectionAllowed(false);

  // Requests a viewport 1200 pixels wide and twenty rows high. The scroll pane handles any larger
  // content.
  mMatchTable.setPreferredScrollableViewportSize(
        new Dimension(1200,kInitialNRows * mMatchTable.getRowHeight()));

// Set the table auto-resize mode to adjust only the next column.

  mMatchTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);

// Set the table selection mode to single row.

  mMatchTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

// Listen for mouse clicks on the table.

  mMatchTable.addMouseListener(new MouseAdapter()
  {
  @Override
  public void mouseClicked(MouseEvent inEvent)
  {
  // A double click here can start a hit-pattern drill-down; see matchTableRowClicked.
  matchTableRowClicked(inEvent);
  }
  
});

// Listen for table selection events.

  mMatchTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
  { public void valueChanged(ListSelectionEvent inEvent)
    {
    // Each selection change re-evaluates which of the three match buttons apply to the chosen row.
    tableSelectionChanged(mMatchTable);
    } } );

  // The empty model supplies the column headers until a run finishes.
  mMatchTable.setModel(kEmptyMatchTableData);

// Make the table header bold.

  JTableHeader theMatchTableHeader = mMatchTable.getTableHeader();

  Font theMatchOldHeaderFont = theMatchTableHeader.getFont();

  // Keeps the header's own font face and size and adds bold to whatever style it already has.
  theMatchTableHeader.setFont(new Font(
      theMatchOldHeaderFont.getName(),theMatchOldHeaderFont.getStyle() | Font.BOLD,theMatchOldHeaderFont.getSize()));

// Listen for clicks on the table header.

  theMatchTableHeader.addMouseListener(new MouseAdapter()
  {
  @Override
  public void mouseClicked(MouseEvent inEvent)
  {
  // The table is passed so the shared header handler knows which table to act on.
  tableHeaderClicked(inEvent,mMatchTable);
  }
  
});

  theMatchScrollPane = new JScrollPane(mMatchTable);
  // Both tables take weight 100 in each direction, so they share the extra space in the lower
  // panel.
  theLowerPanel.add(theMatchScrollPane,new GridBagConstraints(0,3
      ,1,1,100.0,100.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.BOTH
      ,new Insets(0,0,0,0)
      ,0,0));

// Create the match control panel.

  JPanel theMatchControlPanel = new JPanel();
  theMatchControlPanel.setLayout(new GridBagLayout());

// Create the match drill button.

  mMatchDrillButton = new JButton();
  mMatchDrillButton.setText("  Drill Down  ");
  mMatchDrillButton.setEnabled(false);

  mMatchDrillButton.addActionListener(new ActionListener()
  { public void actionPerformed(ActionEvent inEvent)
    {
    // Drill-down always comes from the match table.
    drillButtonPressed(mMatchTable);
    } } );

  theMatchControlPanel.add(mMatchDrillButton,new GridBagConstraints(0,0
      ,1,1,0.0,0.0
      ,GridBagConstraints.CENTER
      ,GridBagConstraints.NONE
      ,new Insets(5,5,0,5)
      ,0,0));

// Create the match docs button.

  mMatchDocsButton = new JButton();
  mMatchDocsButton.setText("  Get Docs  ");
  mMatchDocsButton.setEnabled(false);

  mMatchDocsButton.addActionListener(new ActionListener()
  { public void actionPerformed(ActionEvent inEvent)
    {
    docsButtonPressed(mMatchTable);
    } } );

  theMatchControlPanel.add(mMatchDocsButton,new GridBagConstraints(1,0
      ,1,1,0.0,0.0
      ,GridBagConstraints.CENTER
      ,GridBagConstraints.NONE
      ,new Insets(5,5,0,5)
      ,0,0));

// Create the match sentences button.

  mMatchSentencesButton = new JButton();
  mMatchSentencesButton.setText(" Get Sentences ");
  mMatchSentencesButton.setEnabled(false);

  mMatchSentencesButton.addActionListener(new ActionListener()
  { public void actionPerformed(ActionEvent inEvent)
    {
    sentencesButtonPressed(mMatchTable);
    } } );

  theMatchControlPanel.add(mMatchSentencesButton,new GridBagConstraints(2,0
      ,1,1,0.0,0.0
      ,GridBagConstraints.CENTER
      ,GridBagConstraints.NONE
      ,new Insets(5,5,0,5)
      ,0,0));

// Finish the match control panel.

  theLowerPanel.add(theMatchControlPanel,new GridBagConstraints(0,4
      ,1,1,100.0,0.0
      ,GridBagConstraints.CENTER
      ,GridBagConstraints.NONE
      ,new Insets(0,0,0,0)
      ,0,0));

// Create the context label.

  JLabel theContextLabel = new JLabel();
  theContextLabel.setText("Hit Contexts:");
  theLowerPanel.add(theContextLabel,new GridBagConstraints(0,5
      ,1,1,0.0,0.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.NONE
      ,new Insets(12,5,3,0)
      ,0,0));

// Create the context table.

  JScrollPane theContextScrollPane = null;

  mContextTable = new JTable();
  mContextTable.setColumnSelectionAllowed(false);

  mContextTable.setPreferredScrollableViewportSize(
        new Dimension(1200,kInitialNRows * mContextTable.getRowHeight()));

// Set the table auto-resize mode to adjust only the next column.

  mContextTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);

// Set the table selection mode to single row.

  mContextTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

// Listen for mouse clicks on the table.

  mContextTable.addMouseListener(new MouseAdapter()
  {
  @Override
  public void mouseClicked(MouseEvent inEvent)
  {
  contextTableRowClicked(inEvent);
  }
  
});

// Listen for table selection events.

  mContextTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
  { public void valueChanged(ListSelectionEvent inEvent)
    {
    tableSelectionChanged(mContextTable);
    } } );

  mContextTable.setModel(kEmptyContextTableData);

// Make the table header bold.

  JTableHeader theContextTableHeader = mContextTable.getTableHeader();

  Font theContextOldHeaderFont = theContextTableHeader.getFont();

  theContextTableHeader.setFont(new Font(
      theContextOldHeaderFont.getName(),theContextOldHeaderFont.getStyle() | Font.BOLD,theContextOldHeaderFont.getSize()));

// Listen for clicks on the table header.

  theContextTableHeader.addMouseListener(new MouseAdapter()
  {
  @Override
  public void mouseClicked(MouseEvent inEvent)
  {
  tableHeaderClicked(inEvent,mContextTable);
  }
  
});

  theContextScrollPane = new JScrollPane(mContextTable);
  theLowerPanel.add(theContextScrollPane,new GridBagConstraints(0,6
      ,1,1,100.0,100.0
      ,GridBagConstraints.WEST
      ,GridBagConstraints.BOTH
      ,new Insets(0,0,0,0)
      ,0,0));

// Create the context control panel.

  JPanel theContextControlPanel = new JPanel();
  theContextControlPanel.setLayout(new GridBagLayout());

// Create the context docs button.

  mContextDocsButton = new JButton();
  mContextDocsButton.setText("  Get Docs  ");
  mContextDocsButton.setEnabled(false);

  mContextDocsButton.addActionListener(new ActionListener()
  { public void actionPerformed(ActionEvent inEvent)
    {
    // Context docs and sentences go through the same handlers as the match table. The table
    // argument selects the context buttons inside those handlers.
    docsButtonPressed(mContextTable);
    } } );

  theContextControlPanel.add(mContextDocsButton,new GridBagConstraints(1,0
      ,1,1,0.0,0.0
      ,GridBagConstraints.CENTER
      ,GridBagConstraints.NONE
      ,new Insets(5,5,0,5)
      ,0,0));

// Create the context sentences button.

  mContextSentencesButton = new JButton();
  mContextSentencesButton.setText(" Get Sentences ");
  mContextSentencesButton.setEnabled(false);

  mContextSentencesButton.addActionListener(new ActionListener()
  { public void actionPerformed(ActionEvent inEvent)
    {
    sentencesButtonPressed(mContextTable);
    } } );

  theContextControlPanel.add(mContextSentencesButton,new GridBagConstraints(2,0
      ,1,1,0.0,0.0
      ,GridBagConstraints.CENTER
      ,GridBagConstraints.NONE
      ,new Insets(5,5,0,5)
      ,0,0));

// Finish the context control panel.

  theLowerPanel.add(theContextControlPanel,new GridBagConstraints(0,7
      ,1,1,100.0,0.0
      ,GridBagConstraints.CENTER
      ,GridBagConstraints.NONE
      ,new Insets(0,0,0,0)
      ,0,0));

// Finish the main panel.

  theMainPanel.add(theLowerPanel,new GridBagConstraints(0,3
      ,1,1,100.0,100.0
      ,GridBagConstraints.CENTER
      ,GridBagConstraints.BOTH
      ,new Insets(0,0,5,0)
      ,0,0));

  }

// ---------------------------------------------------------------------------
/**
*  <b>Sets up the free areas for the selected doc</b>
*/
private void docSelected()
// ---------------------------------------------------------------------------
  {
  mDocSelection.hidePopup();
  // The doc combo is disabled while a task runs, so selection handling is skipped then.
  if (!mDocSelection.isEnabled())
  {
    return;
  }
  
  // The cast relies on every combo item being a Doc, since jbInit adds only Doc objects.
  Doc theSelectedDoc = (Doc)mDocSelection.getSelectedItem();

  FreeArea[] theAreas = theSelectedDoc.getFreeAreas();

  // Sorts the area array by name with Comparisons.compareStrings, through an index comparator over
  // that same array. The combo is then filled in name order.
  SortUtils.sort(new ArrayComparators.ObjectArrayComparator(theAreas)
  { public int compareIndexes(int inIndex1,int inIndex2)
    {
    FreeArea[] theFreeAreas = (FreeArea[])getObjects();
    return Comparisons.compareStrings(
          theFreeAreas[inIndex1].getName(),
          theFreeAreas[inIndex2].getName(),
          false,false);
    } } );

  // The combo is cleared and refilled on every doc change, so no area from the previous doc
  // remains.
  mAreaSelection.setSelectedIndex(-1);
  mAreaSelection.removeAllItems();
  mAreaSelection.setEnabled(false);

  for (int i = 0; i < theAreas.length; i++)
  {
    mAreaSelection.addItem(theAreas[i]);
  }

  mAreaSelection.setEnabled(true);

  // Defaults to the first area in name order. This needs at least one area, which the
  // getNFreeAreas filter in jbInit provides for the listed docs.
  FreeArea theSelectedArea = theAreas[0];
  for (int i = 0; i < theAreas.length; i++)
  {
    // Areas are matched by identity against the preferred area for the doc. If none matches, the
    // first area stays selected.
    if (theAreas[i] == GUIUtils.getPreferredFreeAreaForDoc(theSelectedDoc))
    {
      theSelectedArea = theAreas[i];
      break;
    }
  }

  // Setting the item fires the area listener, which greys the tables.
  mAreaSelection.setSelectedItem(theSelectedArea);
  }

// ---------------------------------------------------------------------------
/**
*  <b>Called when a text field is edited</b>
*/
private void textChanged()
// ---------------------------------------------------------------------------
  {
  // The texts are trimmed only for this check, so input made only of spaces counts as empty.
  String theSearchText1 = mSearchText1Field.getText().trim();
  String theSearchText2 = mSearchText2Field.getText().trim();

  // The spread stays -1 when the field does not hold an integer, and -1 fails the range test
  // below.
  int theSpread = -1;
  try
  {
    theSpread = Integer.parseInt(mSpreadField.getText().trim());
  }
  catch (Exception e)
  {
  }

  // Example: texts "cell" and "growth" with spread 4 enable Execute. Spread 11, spread "x" or an
  // empty text disables it.
  boolean theOK = (theSearchText1.length() > 0
        && theSearchText2.length() > 0
        && theSpread >= 0 && theSpread <= 10);

  if (theOK)
  {
    mExecuteButton.setEnabled(true);
  }
  else
  {
    mExecuteButton.setEnabled(false);
  }

  // Any edit also greys the tables, since the results shown no longer match the controls.
  controlChanged();
  }

// ---------------------------------------------------------------------------
/**
*  <b>Called when a control is changed; greys the tables</b>
*/
private void controlChanged()
// ---------------------------------------------------------------------------
  {
  // Giving the tables the pane's background colour marks their results as stale. A run's postEnd
  // restores white.
  mMatchTable.setBackground(getContentPane().getBackground());
  mContextTable.setBackground(getContentPane().getBackground());
  }

// ---------------------------------------------------------------------------
/**
*  <b>Called when the table selection changes</b>
* 
*  @param  inTable  table to adjust
*/
private void tableSelectionChanged(JTable inTable)
// ---------------------------------------------------------------------------
  {
  // The buttons apply only when a row is selected, and the drill button needs a further count
  // test.
  boolean theEnabled = inTable.getSelectedRowCount() > 0;

  boolean theDrillEnabled = false;
  if (theEnabled)
  {
    TableData theTableData = (TableData)inTable.getModel();
    int theRowIndex = inTable.getSelectedRow();

    // Column 1 is parsed as the hit count. One is subtracted, and drilling needs more than 1 left,
    // so a cell of "5" enables the drill button and "2" does not. A cell that is not a number
    // throws NumberFormatException here.
    String theValue = (String)theTableData.getValueAt(theRowIndex,1);
    int theHitCount = Integer.parseInt(theValue.trim()) - 1;

    theDrillEnabled = theHitCount > 1;
  }

  // The context table has no drill button, so its drill result goes unused.
  if (inTable == mMatchTable)
  {
    mMatchDrillButton.setEnabled(theDrillEnabled);
    mMatchDocsButton.setEnabled(theEnabled);
    mMatchSentencesButton.setEnabled(theEnabled);
  }
  else
  {
    mContextDocsButton.setEnabled(theEnabled);
    mContextSentencesButton.setEnabled(theEnabled);
  }
  }

// ---------------------------------------------------------------------------
/*
 *  Creates the match pattern set
*/
private void executeButtonPressed()
// ---------------------------------------------------------------------------
  {
// Capture the current control settings.

  MatchPatternsFrameState theState = new MatchPatternsFrameState();

  // The restriction is captured along with the controls, so the task uses the values that held
  // when Execute was pressed.
  theState.mRestriction = getRestriction();

  theState.mSelectedDoc = (Doc)mDocSelection.getSelectedItem();
  theState.mSelectedArea = (FreeArea)mAreaSelection.getSelectedItem();
  theState.mSearchText1 = mSearchText1Field.getText();
  theState.mSearchText2 = mSearchText2Field.getText();

  // The combo holds display names, so the selected name is converted back to an expansion code.
  theState.mExpansion = ExpansionLevels.nameToExpansion((String)mExpansionSelection.getSelectedItem());
  // Integer.parseInt throws NumberFormatException for text that is not an integer. That happens
  // here, before any task exists.
  theState.mSpread = Integer.parseInt(mSpreadField.getText());
  theState.mCanReverse = mCanReverseCheckBox.isSelected();

// Start the background task.

  Thread theThread = new Thread(new BackgroundTask(theState)
  {
  // Runs before the work. It disables every input control, Execute and both tables, so no new run
  // can start and the inputs cannot change while this one runs.
  public void postStart(Object inState)
  {
// Disable the controls.

  setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

  mDocSelection.setEnabled(false);
  mAreaSelection.setEnabled(false);
  mSearchText1Field.setEnabled(false);
  mSearchText2Field.setEnabled(false);
  mExpansionSelection.setEnabled(false);
  mSpreadField.setEnabled(false);
  mCanReverseCheckBox.setEnabled(false);
  mExecuteButton.setEnabled(false);

  mMatchTable.setEnabled(false);
  mContextTable.setEnabled(false);
  }

  public void work(Object inState) throws Exception
  {
  MatchPatternsFrameState theState = (MatchPatternsFrameState)inState;

  // Without a restriction, the server is asked directly for the pattern set of the chosen area.
  // With one, a query that reuses the restriction's search is sent instead. Both paths use the
  // same expansion for the two texts.
  if (theState.mRestriction == null)
  {
    theState.mMatchPatternSet = GUIUtils.getSEClient().getMatchPatternSet(
        theState.mSelectedArea,
        theState.mSearchText1,theState.mExpansion,
        theState.mSearchText2,theState.mExpansion,
        theState.mSpread,
        theState.mCanReverse);
  }
  else
  {
    Query theNewQuery = assembleQuery(theState);

    QueryResult theQueryResult = GUIUtils.getSEClient().querySearch(theNewQuery);

    if (theQueryResult.getIsFailure())
    {
      theQueryResult.getFailure().toRuntimeException();
    }

    // The pattern set comes from the search result of the query built by
    // assembleQuery(MatchPatternsFrameState).
    theState.mMatchPatternSet = theQueryResult.getSearchResult().getMatchPatternSet();
  }

  // The synopsis and both table models are built in work, so postResults only has to install them.
  theState.mSynopsis = makeSynopsis(theState);

  theState.mMatchTableData = makeMatchTableData(theState.mMatchPatternSet);
  theState.mContextTableData = makeContextTableData(theState.mMatchPatternSet);

  mLastState = theState;
  }

  public void postResults(Object inState)
  {
  MatchPatternsFrameState theState = (MatchPatternsFrameState)inState;

  // Installs the prepared models and resizes the columns to fit the new contents.
  mSynopsisLabel.setText(theState.mSynopsis);

  mMatchTable.setModel(theState.mMatchTableData);
  adjustColumnWidths(mMatchTable);

  mContextTable.setModel(theState.mContextTableData);
  adjustColumnWidths(mContextTable);
  }

  // On failure the synopsis reads Error and both tables revert to the empty models. mLastState
  // keeps the previous run.
  public void postError(Object inState,Exception inException)
  {
  mSynopsisLabel.setText("Error");
  mMatchTable.setModel(kEmptyMatchTableData);
  adjustColumnWidths(mMatchTable);
  mContextTable.setModel(kEmptyContextTableData);
  adjustColumnWidths(mContextTable);
  }

  // Re-enables everything that postStart disabled, turns the tables white again to clear the stale
  // grey, and restores the default cursor.
  public void postEnd(Object inState)
  {

// Re-enable the controls.

  mDocSelection.setEnabled(true);
  mAreaSelection.setEnabled(true);
  mSearchText1Field.setEnabled(true);
  mSearchText2Field.setEnabled(true);
  mExpansionSelection.setEnabled(true);
  mSpreadField.setEnabled(true);
  mCanReverseCheckBox.setEnabled(true);
  // Execute is re-enabled without rechecking the texts. The next caret event in a text field
  // applies textChanged's check again.
  mExecuteButton.setEnabled(true);

  mMatchTable.setEnabled(true);
  mMatchTable.setBackground(Color.white);
  mContextTable.setEnabled(true);
  mContextTable.setBackground(Color.white);

  setCursor(null);
  }

  }
  ,"UpdateMatchPatterns");

  // As a daemon thread, an unfinished query does not keep the JVM running when the application
  // exits.
  theThread.setDaemon(true);
  theThread.start();
  }

// ---------------------------------------------------------------------------
/**
*  <b>Assembles a match patterns query within the saved state's restriction</b>
*  
*  @param  inState  saved state
* 
*  @return  assembled query
*/
public Query assembleQuery(MatchPatternsFrameState inState)
// ---------------------------------------------------------------------------
  {
  // Packs the captured area, both texts with their shared expansion, the spread and the reversal
  // flag into the return specification.
  ReturnMatchPatterns theReturnMatchPatterns = new ReturnMatchPatterns(
      inState.mSelectedArea,
      inState.mSearchText1,inState.mExpansion,
      inState.mSearchText2,inState.mExpansion,
      inState.mSpread,
      inState.mCanReverse);

  // Needs a non-null restriction. The query from getOriginalQuery supplies the search, so patterns
  // are computed only over the restricted results.
  Query theOldQuery = inState.mRestriction.getOriginalQuery();
  Query theNewQuery = new Query(
      "MatchPatterns",theOldQuery.getSearch(),
      new Return(false,false,new SearchReturn(theReturnMatchPatterns)));
  
  return theNewQuery;
  }

// ---------------------------------------------------------------------------
/**
*  <b>Makes a synopsis label</b>
*  <p>
*
*  @param  inState  saved state
* 
*  @return  synopsis label
*/
private String makeSynopsis(MatchPatternsFrameState inState)
// ---------------------------------------------------------------------------
  {
  StringBuffer theBuffer = new StringBuffer();

  // Names the population that was searched: the whole doc when there is no restriction, otherwise
  // the restriction's doc and doc count.
  if (inState.mRestriction == null)
  {
    theBuffer.append("Searched all "
          + GUIUtils.docCountLowerCase(inState.mSelectedDoc
          ,inState.mSelectedDoc.getNDocOccrs())
          + ".  ");
  }
  else
  {
    theBuffer.append("Searched within "
          + GUIUtils.docCountLowerCase(inState.mRestriction.getDoc()
          ,inState.mRestriction.getDocCount()) + ".  ");
  }

  MatchPatternSet theMatchPatternSet = inState.mMatchPatternSet;

  int theSearchHitCount = theMatchPatternSet.getSearchHitCount();
  int theSearchDocCount = theMatchPatternSet.getSearchDocCount();
  int theHitCount = theMatchPatternSet.getHitCount();
  int theDocCount = theMatchPatternSet.getDocCount();

  // Picks singular or plural from the count, for example "1 hit in 1 doc" or "0 hits in 0 docs".
  if (theSearchHitCount != 1)
  {
    theBuffer.append("Found " + theSearchHitCount + " hits");
  }
  else
  {
    theBuffer.append("Found " + theSearchHitCount + " hit");
  }

  if (theSearchDocCount != 1)
  {
    theBuffer.append(" in " + theSearchDocCount + " docs.");
  }
  else
  {
    theBuffer.append(" in " + theSearchDocCount + " doc.");
  }

  // The second sentence appears only when the used hit count differs from the found count.
  // Example: "Found 800 hits in 90 docs.  Only used the first 500 hits in 40 docs for pattern
  // matching."
  if (theHitCount != theSearchHitCount)
  {
    if (theHitCount != 1)
    {
      theBuffer.append("  Only used the first " + theHitCount + " hits");
    }
    else
    {
      theBuffer.append("  Only used the first " + theHitCount + " hit");
    }
    if (theDocCount != 1)
    {
      theBuffer.append(" in " + theDocCount + " docs for pattern matching.");
    }
    else
    {
      theBuffer.append(" in " + theDocCount + " doc for pattern matching.");
    }
  }

  return theBuffer.toString();
  }

// ---------------------------------------------------------------------------
/**
*  <b>Fills the match pattern table with data</b>
*  
*  @param  inMatchPatternSet  match pattern set
* 
*  @return  table data
*/
private TableData makeMatchTableData(MatchPatternSet inMatchPatternSet)
// ---------------------------------------------------------------------------
  {
  // Builds one row per match pattern. Each column array is filled by index, so row i of every
  // column describes pattern i.
  int theNRows = inMatchPatternSet.getNMatchPatterns();
  
// Create the hit count data.

  int[] theDataCounts = new int[theNRows];
  for (int i = 0; i < theNRows; i++)
  {
    theDataCounts[i] = inMatchPatternSet.getMatchPattern(i).getHitCount();
  }

  // Counts go in as int arrays and are right-justified so the digits line up.
  ColumnData theHitCountData = new ColumnData("Hit Count",theDataCounts,ColumnData.kRightJustified);

// Create the doc count data.

  theDataCounts = new int[theNRows];
  for (int i = 0; i < theNRows; i++)
  {
    theDataCounts[i] = inMatchPatternSet.getMatchPattern(i).getDocCount();
  }

  ColumnData theDocCountData = new ColumnData("DocCount",theDataCounts,ColumnData.kRightJustified);

// Create the spread data.

  theDataCounts = new int[theNRows];
  for (int i = 0; i < theNRows; i++)
  {
    theDataCounts[i] = inMatchPatternSet.getMatchPattern(i).getSpread();
  }

  ColumnData theSpreadData = new ColumnData("Spread",theDataCounts,ColumnData.kRightJustified);

// Create the left search text data.

  String[] theDataStrings = new String[theNRows];
  for (int i = 0; i < theNRows; i++)
  {
    theDataStrings[i] = inMatchPatternSet.getMatchPattern(i).getLeftTokens();
  }

  // The left text is right-justified, the insert pattern centred and the right text
  // left-justified, so the three columns read as one phrase meeting in the middle.
  ColumnData theLeftSearchTextData = new ColumnData("Left Search Text",theDataStrings,ColumnData.kRightJustified);

// Create the insert pattern data.

  theDataStrings = new String[theNRows];
  for (int i = 0; i < theNRows; i++)
  {
    theDataStrings[i] = inMatchPatternSet.getMatchPattern(i).getInsertPattern();
  }

  ColumnData theInsertPatternData = new ColumnData("Insert Pattern",theDataStrings,ColumnData.kCenterJustified);

// Create the right search text data.

  theDataStrings = new String[theNRows];
  for (int i = 0; i < theNRows; i++)
  {
    theDataStrings[i] = inMatchPatternSet.getMatchPattern(i).getRightTokens();
  }

  ColumnData theRightSearchTextData = new ColumnData("Right Search Text",theDataStrings,ColumnData.kLeftJustified);

// Assemble all the data.

  TableData theTableData = new TableData("",new ColumnData[]{
      theHitCountData
      ,theDocCountData
      ,theSpreadData
      ,theLeftSearchTextData
      ,theInsertPatternData
      ,theRightSearchTextData
      });
  return theTableData;
  }

// ---------------------------------------------------------------------------
/**
*  <b>Fills the context table with data</b>
*  
*  @param  inMatchPatternSet  match pattern set
* 
*  @return  table data
*/
private TableData makeContextTableData(MatchPatternSet inMatchPatternSet)
// ---------------------------------------------------------------------------
  {
  // Builds one row per match context in the same way as the match table, with two extra context
  // columns.
  int theNRows = inMatchPatternSet.getNMatchContexts();

// Create the hit count data.

  int[] theDataCounts = new int[theNRows];
  for (int i = 0; i < theNRows; i++)
  {
    theDataCounts[i] = inMatchPatternSet.getMatchContext(i).getHitCount();
  }

  ColumnData theHitCountData = new ColumnData("Hit Count",theDataCounts,ColumnData.kRightJustified);

// Create the doc count data.

  theDataCounts = new int[theNRows];
  for (int i = 0; i < theNRows; i++)
  {
    theDataCounts[i] = inMatchPatternSet.getMatchContext(i).getDocCount();
  }

  ColumnData theDocCountData = new ColumnData("Doc Count",theDataCounts,ColumnData.kRightJustified);

// Create the left context data.
// This is complicated because we need to tokenize the left context and sort
// it tokenwise from right to left.

  StringBuffer theBuffer = new StringBuffer();

  String[] theDataStrings = new String[theNRows];
  // theSortStrings holds a sort key for each row, kept alongside the displayed left context.
  String[] theSortStrings = new String[theNRows];

  WordTokenizer theWordTokenizer = new WordTokenizer();
  // One token buffer is shared by all rows. It starts at 100 entries and only grows.
  TokenInfo[] theTokenInfos = new TokenInfo[100];

  for (int i = 0; i < theNRows; i++)
  {
    theDataStrings[i] = inMatchPatternSet.getMatchContext(i).getLeftContext();

    int theNTokenInfos = WordTokenizer.tokenize(theDataStrings[i],theTokenInfos);
    // The loop treats a negative count as a buffer that is too small. It regrows the buffer to
    // 3*(n/2)+1 entries and tokenizes again, so 100 entries become 151, then 226.
    while (theNTokenInfos < 0)
    {
      theTokenInfos = new TokenInfo[3 * (theTokenInfos.length / 2) + 1];
      theNTokenInfos = WordTokenizer.tokenize(theDataStrings[i],theTokenInfos);
    }

    theBuffer.setLength(0);
    // Tokens are appended from last to first, each with a leading space. A left context tokenized
    // as "the", "red", "cell" gives the key " cell red the", so keys compare on the word nearest
    // the search text first.
    for (int j = theNTokenInfos - 1; j >= 0; j--)
    {
      theBuffer.append(" " + theTokenInfos[j].getToken());
    }
    
    theSortStrings[i] = theBuffer.toString();
  }

  // The ranks of these reversed keys are passed to the column together with the displayed strings,
  // so the column can order rows by the keys while it shows the text unchanged.
  int[] theDataRanks = SortUtils.rank(theSortStrings);

  ColumnData theLeftContextData = new ColumnData("Left Context",theDataStrings,theDataRanks,ColumnData.kRightJustified);

// Create the left search text data.

  theDataStrings = new String[theNRows];
  for (int i = 0; i < theNRows; i++)
  {
    theDataStrings[i] = inMatchPatternSet.getMatchContext(i).getLeftTokens();
  }

  ColumnData theLeftSearchTextData = new ColumnData("Left Search Text",theDataStrings,ColumnData.kRightJustified);

// Create the insert tokens data.

  theDataStrings = new String[theNRows];
  for (int i = 0; i < theNRows; i++)
  {
    theDataStrings[i] = inMatchPatternSet.getMatchContext(i).getInsert();
  }

  ColumnData theInsertTokensData = new ColumnData("Insert Tokens",theDataStrings,ColumnData.kCenterJustified);

// Create the right search text data.

  theDataStrings = new String[theNRows];
  for (int i = 0; i < theNRows; i++)
  {
    theDataStrings[i] = inMatchPatternSet.getMatchContext(i).getRightTokens();
  }

  ColumnData theRightSearchTextData = new ColumnData("Right Search Text",theDataStrings,ColumnData.kLeftJustified);

// Create the right context data.

  theDataStrings = new String[theNRows];
  for (int i = 0; i < theNRows; i++)
  {
    theDataStrings[i] = inMatchPatternSet.getMatchContext(i).getRightContext();
  }

  ColumnData theRightContextData = new ColumnData("Right Context",theDataStrings,ColumnData.kLeftJustified);

// Assemble all the data.

  TableData theTableData = new TableData("",new ColumnData[]{
      theHitCountData
      ,theDocCountData
      ,theLeftContextData
      ,theLeftSearchTextData
      ,theInsertTokensData
      ,theRightSearchTextData
      ,theRightContextData
      });
  return theTableData;
  }

// ---------------------------------------------------------------------------
/**
*  <b>Gets the concatenated search text for a selected table row</b>
*  <p>
*  
*  @param  inTable  table to process
* 
*  @return  search text
*/
private String getSearchText(JTable inTable)
// ---------------------------------------------------------------------------
  {
  // Uses the table's current selection, so a row must already be selected. The callers run from
  // buttons or double clicks that follow a selection.
  int theRowIndex = inTable.getSelectedRow();

  TableData theTableData = (TableData)inTable.getModel();

  theTableData.mapRowIndex(theRowIndex);

  String thePart1 = null;
  String thePart2 = null;
  String thePart3 = null;
  String thePart4 = null;
  String thePart5 = null;

  // Indices 4, 5 and 6 are each one higher than the positions of Left Search Text, Insert Pattern
  // and Right Search Text in makeMatchTableData's column array. The context table's 3 and 7
  // likewise sit one above Left Context and Right Context.
  thePart2 = (String)theTableData.getValueAt(theRowIndex,4);
  thePart3 = (String)theTableData.getValueAt(theRowIndex,5);
  thePart4 = (String)theTableData.getValueAt(theRowIndex,6);

  // Only the context table adds its surrounding context before and after the search-text columns.
  if (inTable == mContextTable)
  {
    thePart1 = (String)theTableData.getValueAt(theRowIndex,3);
    thePart5 = (String)theTableData.getValueAt(theRowIndex,7);
  }

  // Each non-null cell loses its first and last character, and the pieces are joined with no
  // separator. Every such cell must therefore be at least two characters long; a five-character
  // cell adds its middle three.
  String theSearchText = "";
  if (thePart1 != null)
  {
    theSearchText += thePart1.substring(1,thePart1.length() - 1);
  }
  if (thePart2 != null)
  {
    theSearchText += thePart2.substring(1,thePart2.length() - 1);
  }
  if (thePart3 != null)
  {
    theSearchText += thePart3.substring(1,thePart3.length() - 1);
  }
  if (thePart4 != null)
  {
    theSearchText += thePart4.substring(1,thePart4.length() - 1);
  }
  if (thePart5 != null)
  {
    theSearchText += thePart5.substring(1,thePart5.length() - 1);
  }

  return theSearchText;
  }

// ---------------------------------------------------------------------------
/**
*  <b>Assembles a score curve query</b>
*  <p>
*  
*  @param  inTable  table to process
* 
*  @return  assembled query
*/
private Query assembleQuery(JTable inTable)
// ---------------------------------------------------------------------------
  {
  QueryResult theRestriction = getRestriction();

  // Reads the area and expansion now showing in the controls, not those saved for the last run.
  // Changing either after Execute therefore changes the drill query.
  FreeArea theFreeArea = (FreeArea)mAreaSelection.getSelectedItem();
  Doc theDoc = theFreeArea.getDoc();
  // The expansion is passed here as its display name, unlike the numeric code used for the
  // match-pattern request.
  String theExpansion = (String)mExpansionSelection.getSelectedItem();

  String theSearchText = getSearchText(inTable);

// Build the label / area / expansion / term node chain.

  GenericNode theLabelNode = new GenericNode("label");
  theLabelNode.addAttribute("name","MatchLabel");

    // The nodes nest as label, then area, then expansion, then term. theNode moves down this chain
    // so each new node is adopted as a child of the one created just before it.
    GenericNode theNode = theLabelNode;

    GenericNode theAreaNode = new GenericNode("area");
    // The area is named by the free area's minimal partial name.
    theAreaNode.addAttribute("name",theFreeArea.getMinimalPartialName());

    theNode.adopt(theAreaNode);

    theNode = theAreaNode;

    GenericNode theExpandNode = new GenericNode("expansion");
    theExpandNode.addAttribute("expand",theExpansion);

    theNode.adopt(theExpandNode);

    theNode = theExpandNode;

    GenericNode theTermNode = new GenericNode("term");
    theTermNode.addAttribute("search",theSearchText);

    theNode.adopt(theTermNode);

// Make the return specification.

  Return theReturn = new Return(
      true,true,new SearchReturn(new ReturnScoreCurve()));

  // GUIUtils.assembleQuery combines the restriction, the doc of the selected area and this label
  // tree with a score-curve return.
  Query theQuery = GUIUtils.assembleQuery("MatchPatterns"
      ,theRestriction
      ,theDoc,theLabelNode
      ,theDoc,theReturn);

  return theQuery;
  }

// ---------------------------------------------------------------------------
/**
*  <b>Queries for the selected table row and shows its docs or sentences</b>
*  <p>
*  
*  @param  inButton  button that was pressed
*  @param  inTable   table to process
*/
private void drillDown(final JButton inButton,final JTable inTable )
// ---------------------------------------------------------------------------
  {
  // Carries the query result from work to postResults through the task.
  class State
    {
    QueryResult mQueryResult = null;
    };

  Thread theThread = new Thread(new BackgroundTask(new State())
  {
  public void postStart(Object inState)
  {
// Disable the controls.

  setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

  // The button is disabled while the query runs; postEnd enables it again.
  if (inButton != null)
  {
    inButton.setEnabled(false);
  }
  }

  public void work(Object inState) throws Exception
  {

  // The query is built when work runs, from whatever row is selected at that moment.
  Query theQuery = assembleQuery(inTable);

  QueryResult theQueryResult = GUIUtils.getSEClient().querySearch(theQuery);

  if (theQueryResult.getIsFailure())
  {
    theQueryResult.getFailure().toRuntimeException();
  }

  ((State)inState).mQueryResult = theQueryResult;
  }

  public void postResults(Object inState)
  {
  QueryResult theQueryResult = ((State)inState).mQueryResult;
  if (theQueryResult != null)
  {
    // The button that was pressed picks the display. Doc buttons show one doc's XML directly, open
    // a frame when there are several, and show nothing for zero docs. Sentence buttons always open
    // a frame, with argument 3.
    if (inButton == mMatchDocsButton || inButton == mContextDocsButton)
    {
      if (theQueryResult.getDocCount() == 1)
      {
        showDocXML(inButton,theQueryResult,0);
      }
      else if (theQueryResult.getDocCount() > 1)
      {
        showFrame(inButton,0,theQueryResult);
      }
    }
    else if (inButton == mMatchSentencesButton || inButton == mContextSentencesButton)
    {
      showFrame(inButton,3,theQueryResult);
    }
  }
  }

  public void postEnd(Object inState)
  {
  if (inButton != null)
  {
    inButton.setEnabled(true);
  }

  setCursor(null);
  }
  }
  ,"MatchPatternsDrillDown");

  theThread.setDaemon(true);
  theThread.start();
  }

// ---------------------------------------------------------------------------
/**
*  <b>Drills down on a match pattern row to get the hit patterns it represents</b>
*  <p>
*  
*  @param  inTable  table to process
*/
private void drillButtonPressed(JTable inTable)
// ---------------------------------------------------------------------------
  {
  // Unlike docs and sentences, drilling hands off directly to showHitPatterns without starting a
  // task here.
  QueryResult theRestriction = getRestriction();

  FreeArea theFreeArea = (FreeArea)mAreaSelection.getSelectedItem();
  String theExpansion = (String)mExpansionSelection.getSelectedItem();

  String theSearchText = getSearchText(inTable);

  // The match drill button is passed whatever table is given, since it is the only drill button.
  showHitPatterns(
      mMatchDrillButton,theRestriction
      ,theFreeArea,theSearchText,theExpansion);
  }

// ---------------------------------------------------------------------------
/**
*  <b>Gets documents for a match pattern row</b>
*  <p>
*  
*  @param  inTable  table to process
*/
private void docsButtonPressed(JTable inTable)
// ---------------------------------------------------------------------------
  {
  // drillDown compares against the chosen button to decide between docs and sentences, so the
  // button must match the table.
  JButton theButton = mMatchDocsButton;
  if (inTable == mContextTable)
  {
    theButton = mContextDocsButton;
  }

  drillDown(theButton,inTable);
  }

// ---------------------------------------------------------------------------
/**
*  <b>Gets sentences for a match pattern row</b>
*  <p>
*  
*  @param  inTable  table to process
*/
private void sentencesButtonPressed(JTable inTable)
// ---------------------------------------------------------------------------
  {
  JButton theButton = mMatchSentencesButton;
  if (inTable == mContextTable)
  {
    theButton = mContextSentencesButton;
  }

  drillDown(theButton,inTable);
  }

// ---------------------------------------------------------------------------
/**
*  <b>Handles a click on a match table row</b>
*  <p>
*  
*  @param  inEvent  mouse event
*/
private void matchTableRowClicked(MouseEvent inEvent)
// ---------------------------------------------------------------------------
  {
  // Only double clicks act here. Single clicks just change the selection and the button states.
  if (inEvent.getClickCount() == 2)
  {
    TableData theTableData = (TableData)mMatchTable.getModel();

    // rowAtPoint gives the view row under the pointer, or -1 when the pointer is outside the rows.
    int theRowIndex = mMatchTable.rowAtPoint(inEvent.getPoint());

// Process a double click only if the hit count is > 1 and the table row
// index can be mapped.

    String theValue = (String)theTableData.getValueAt(theRowIndex,1);
    // Uses the same count test as tableSelectionChanged, so a double click drills only when the
    // drill button would be enabled.
    int theHitCount = Integer.parseInt(theValue.trim()) - 1;

    if (theHitCount > 1)
    {
      int theMappedRowIndex = theTableData.mapRowIndex(theRowIndex);
      if (theMappedRowIndex >= 0)
      {
        // drillButtonPressed reads the table's selected row, which the first click of the double
        // click normally set.
        drillButtonPressed(mMatchTable);
      }
    }
  }
  }

// ---------------------------------------------------------------------------
/**
*  <b>Handles a click on a context table row</b>
*  <p>
*  
*  @param  inEvent  mouse event
*/
private void contextTableRowClicked(MouseEvent inEvent)
// ---------------------------------------------------------------------------
  {
  if (inEvent.getClickCount() == 2)
  {
    TableData theTableData = (TableData)mContextTable.getModel();

    int theRowIndex = mContextTable.rowAtPoint(inEvent.getPoint());

// Only process the double click if the table row index can be mapped.

    int theMappedRowIndex = theTableData.mapRowIndex(theRowIndex);
    if (theMappedRowIndex >= 0)
    {
      // A double click on a context row fetches docs for it, just like pressing the context Get
      // Docs button.
      docsButtonPressed(mContextTable);
    }
  }
  }
}
