/*
 * Shows how the entered search text occurs in one search doc and free area, with the words to its
 * left, to its right and on both sides, each as a table of patterns with hit and doc counts. The
 * user picks a doc, an area, search text and an expansion level. Execute copies those into a
 * HitPatternsFrameState, fetches a HitPatternSet on a background thread, either directly or
 * through a query built on the current restriction, and turns it into a synopsis and three
 * TableData models that are installed when the task posts its results. Selecting a row enables
 * that table's buttons: Drill Down hands the row's rebuilt search text to showHitPatterns, while
 * Get Docs and Get Sentences run a labelled term query and open its result. jbInit must build
 * every component before docSelected runs, and each finished execution replaces mLastState.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.GenericNode;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnHitPatterns;
import gov.nih.nlm.se3.core.QueryBeans.ReturnScoreCurve;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchBeans.HitPatternSet;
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
 * Window for hit patterns. Whether getRestriction() returns null decides if Execute searches the
 * whole area or runs a query over an earlier result.
 */
public class HitPatternsFrame extends ClientFrame {


  /// <summary> Public State Objects </summary>

  public static class HitPatternsFrameState {
    /**
     * Snapshot of one Execute run. The first five fields are control values copied on the event
     * thread; the other five are filled by the background work and read by postResults.
     */
    QueryResult mRestriction = null;
    /**
     * The doc selected at Execute time; makeSynopsis reads its occurrence count when there is no
     * restriction.
     */
    Doc mSelectedDoc = null;
    FreeArea mSelectedArea = null;
    /**
     * Raw text from the field, untrimmed, exactly as typed when Execute ran.
     */
    String mSearchText = null;
    /**
     * Stays -1 only until executeButtonPressed stores nameToExpansion of the combo's selected
     * name.
     */
    int mExpansion = -1;
    String mSynopsis = null;
    /**
     * Server result; makeSynopsis and all three table builders read it, so it must be set before
     * any of them run.
     */
    HitPatternSet mHitPatternSet = null;
    /**
     * Models built in work, off the event thread, and installed on the tables by postResults.
     */
    TableData mLeftTableData = null;
    TableData mRightTableData = null;
    TableData mDualTableData = null;
  }

  /// <summary> Constants </summary>

  static final int kInitialNRows = 15;

  /**
   * Model with no rows, shown on the left table at startup and again after a failed run. Its
   * column headings match the ones makeLeftTableData builds.
   */
  static final TableData kEmptyLeftTableData = new TableData("", new ColumnData[] {
          new ColumnData("Hit Count", kNoStrings, ColumnData.kLeftJustified),
          new ColumnData("Doc Count", kNoStrings, ColumnData.kLeftJustified),
          new ColumnData("Left Pattern", kNoStrings, ColumnData.kRightJustified),
          new ColumnData("Search Text", kNoStrings, ColumnData.kLeftJustified) });

  /**
   * Empty model for the right table, used at startup and after an error, with the same headings
   * makeRightTableData builds.
   */
  static final TableData kEmptyRightTableData = new TableData("", new ColumnData[] {
          new ColumnData("Hit Count", kNoStrings, ColumnData.kLeftJustified),
          new ColumnData("Doc Count", kNoStrings, ColumnData.kLeftJustified),
          new ColumnData("Search Text", kNoStrings, ColumnData.kLeftJustified),
          new ColumnData("Right Pattern", kNoStrings, ColumnData.kLeftJustified) });

  /**
   * Empty model for the dual table, used at startup and after an error, with the five headings of
   * makeDualTableData.
   */
  static final TableData kEmptyDualTableData = new TableData("", new ColumnData[] {
          new ColumnData("Hit Count", kNoStrings, ColumnData.kLeftJustified),
          new ColumnData("Doc Count", kNoStrings, ColumnData.kLeftJustified),
          new ColumnData("Left Pattern", kNoStrings, ColumnData.kLeftJustified),
          new ColumnData("Search Text", kNoStrings, ColumnData.kLeftJustified),
          new ColumnData("Right Pattern", kNoStrings, ColumnData.kLeftJustified) });

  /// <summary> State </summary>

  private HitPatternsFrameState mLastState = new HitPatternsFrameState();

  /// <summary> Components </summary>

  private JComboBox<Doc> mDocSelection = null;
  /**
   * docSelected fills this with the sorted free areas of the selected doc. Its action events only
   * recolour the tables through controlChanged.
   */
  private JComboBox<FreeArea> mAreaSelection = null;
  private JTextField mSearchTextField = null;
  /**
   * Holds the display names of three expansion levels. Execute converts the selected name with
   * nameToExpansion, while drill-down queries pass the name string itself.
   */
  private JComboBox<String> mExpansionSelection = null;
  /**
   * Enabled by textChanged only while the trimmed search text is non-empty. It is also the root
   * pane's default button.
   */
  private JButton mExecuteButton = null;

  /**
   * Shows makeSynopsis text after a run, or "Error" after a failure.
   */
  private JLabel mSynopsisLabel = null;

  /**
   * Each table has its own Drill Down, Get Docs and Get Sentences buttons. The handlers find the
   * matching button or table by comparing references with these fields, so a new table needs a
   * branch in each of those comparisons.
   */
  private JTable mLeftTable = null;
  private JButton mLeftDrillButton = null;
  private JButton mLeftDocsButton = null;
  private JButton mLeftSentencesButton = null;

  private JTable mRightTable = null;
  private JButton mRightDrillButton = null;
  private JButton mRightDocsButton = null;
  private JButton mRightSentencesButton = null;

  private JTable mDualTable = null;
  private JButton mDualDrillButton = null;
  private JButton mDualDocsButton = null;
  private JButton mDualSentencesButton = null;

  /// <summary> Constructor </summary>

  public HitPatternsFrame (QueryResult inRestriction) {
    // A failure in jbInit is caught and shown, and the constructor goes on. docSelected then fills
    // the area combo, which jbInit leaves empty because the doc combo's listener is attached only
    // after its first selection.
    super(inRestriction);
    try {
      jbInit(inRestriction);
    } catch (Exception ex) {
      showError(ex);
    }
    docSelected();
  }

  public HitPatternsFrame (QueryResult inRestriction, FreeArea inFreeArea,
                           String inTokens, String inExpansion) {
    // Builds the whole frame first, so every control used below exists and the areas of the
    // preferred doc are loaded.
    this(inRestriction);
    // The doc must be chosen before the area. Selecting it fires an action event that runs
    // docSelected, which clears and refills the area combo, so an area set earlier would be lost.
    mDocSelection.setSelectedItem(inFreeArea.getDoc());
    mAreaSelection.setSelectedItem(inFreeArea);
    mSearchTextField.setText(inTokens);
    mExpansionSelection.setSelectedItem(inExpansion);
    // Runs the search at once with these values; the Execute button's enabled state plays no part
    // here.
    executeButtonPressed();
  }

  /// <summary> Component Init </summary>

  private void jbInit (QueryResult inRestriction) throws Exception {
    // Builds a GridBagLayout content pane: restrictionPanelInit is given the main panel and its
    // heading, the controls panel goes in row 1 and the results panel in row 3.
    setTitle(" Hit Patterns");
    setResizable(true);

    Doc theSelectedDoc = null;
    SearchDefs theSearchDefs = GUIUtils.getSearchDefs();
    // All docs are read once here. Only those with at least one free area are put into the doc
    // combo.
    Doc[] theDocs = theSearchDefs.getDocs();

    JPanel theMainPanel = new JPanel();
    setContentPane(theMainPanel);
    theMainPanel.setLayout(new GridBagLayout());
    restrictionPanelInit(theMainPanel, "Hit Patterns for");

    {
      JPanel theUpperPanel = new JPanel();
      theUpperPanel.setLayout(new GridBagLayout());

      {
        JLabel theDocLabel = new JLabel();
        theDocLabel.setText("Search Doc:");
        theUpperPanel.add(theDocLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 0, 0, 0), 0, 0));
      }
      {
        // Each widened control takes the larger of its natural preferred width and a floor, here
        // 150 pixels, so larger natural sizes are kept.
        mDocSelection = new JComboBox<Doc>();
        Dimension thePreferredSize = mDocSelection.getPreferredSize();
        thePreferredSize.width = Math.max(thePreferredSize.width, 150);
        mDocSelection.setPreferredSize(thePreferredSize);
        for (int i = 0; i < theDocs.length; i++) {
          if (theDocs[i].getNFreeAreas() > 0) {
            mDocSelection.addItem(theDocs[i]);
          }
        }
        // The preferred doc is selected before the listener below is attached, so this selection
        // does not call docSelected; the constructor does that after jbInit. A doc that is not
        // among the added items leaves the non-editable combo's selection unchanged.
        theSelectedDoc = GUIUtils.getPreferredDoc(inRestriction, false);
        if (theSelectedDoc != null) {
          mDocSelection.setSelectedItem(theSelectedDoc);
        }
        mDocSelection.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent inEvent)
          {
            docSelected();
          }
        });
        theUpperPanel.add(mDocSelection, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 10, 0, 0), 0, 0));
      }
      {
        JLabel theAreaLabel = new JLabel();
        theAreaLabel.setText("Search Area:");
        theUpperPanel.add(theAreaLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 0, 0, 0), 0, 0));
      }
      {
        mAreaSelection = new JComboBox<FreeArea>();
        // Up to 16 areas show in the open list before it scrolls.
        mAreaSelection.setMaximumRowCount(16);
        Dimension thePreferredSize = mAreaSelection.getPreferredSize();
        thePreferredSize.width = Math.max(thePreferredSize.width, 150);
        mAreaSelection.setPreferredSize(thePreferredSize);
        // Changing the area only marks the tables as stale through controlChanged. Nothing is
        // searched until Execute.
        mAreaSelection.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent inEvent)
          {
            controlChanged();
          }
        });
        theUpperPanel.add(mAreaSelection, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 10, 0, 0), 0, 0));
      }

      {
        JLabel theSearchTextLabel = new JLabel();
        theSearchTextLabel.setText("Search Text:");
        theUpperPanel.add(theSearchTextLabel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 30, 0, 0), 0, 0));
      }
      {
        mSearchTextField = new JTextField();
        mSearchTextField.setEditable(true);
        mSearchTextField.setMargin(new Insets(1, 3, 2, 3));
        mSearchTextField.setCaretPosition(0);
        Dimension thePreferredSize = mSearchTextField.getPreferredSize();
        thePreferredSize.width = Math.max(thePreferredSize.width, 300);
        mSearchTextField.setPreferredSize(thePreferredSize);
        // The minimum size equals the preferred size, so GridBagLayout does not shrink the field
        // below 300 pixels when the window narrows.
        mSearchTextField.setMinimumSize(thePreferredSize);
        // A caret listener fires on every edit and caret move, so the Execute button follows the
        // text as it is typed.
        mSearchTextField.addCaretListener(new CaretListener()
        {
          public void caretUpdate(CaretEvent inEvent)
          {
            textChanged();
          }
        });
        theUpperPanel.add(mSearchTextField, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 10, 0, 0), 0, 0));
      }
      {
        JLabel theExpansionLabel = new JLabel();
        theExpansionLabel.setText("Expansion:");
        theUpperPanel.add(theExpansionLabel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 30, 0, 0), 0, 0));
      }
      {
        mExpansionSelection = new JComboBox<String>();
        // The width starts from the doc combo's preferred size and is then raised to at least 150.
        Dimension thePreferredSize = mDocSelection.getPreferredSize();
        thePreferredSize.width = Math.max(thePreferredSize.width, 150);
        mExpansionSelection.setPreferredSize(thePreferredSize);
        // Items are added in the order no expansion, term expansion, concept expansion. The
        // default index below depends on that order, and it is set before the listener is
        // attached.
        mExpansionSelection.addItem(ExpansionLevels.expansionToName(ExpansionLevels.kNoExpansion));
        mExpansionSelection.addItem(ExpansionLevels.expansionToName(ExpansionLevels.kTermExpansion));
        mExpansionSelection.addItem(ExpansionLevels.expansionToName(ExpansionLevels.kConceptExpansion));
        // Index 1 is the second item added, the name of ExpansionLevels.kTermExpansion, so that
        // level is the default.
        mExpansionSelection.setSelectedIndex(1);
        mExpansionSelection.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent inEvent)
          {
            controlChanged();
          }
        });
        theUpperPanel.add(mExpansionSelection, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 10, 0, 0), 0, 0));
      }
      {
        // Starts disabled because the search field starts empty.
        mExecuteButton = new JButton();
        mExecuteButton.setText("  Execute  ");
        mExecuteButton.setEnabled(false);
        Dimension thePreferredSize = mExecuteButton.getPreferredSize();
        thePreferredSize.width = Math.max(thePreferredSize.width, 120);
        mExecuteButton.setPreferredSize(thePreferredSize);
        mExecuteButton.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent inEvent)
          {
            executeButtonPressed();
          }
        });
        // Pressing Enter in the frame triggers Execute, but only while the button is enabled.
        getRootPane().setDefaultButton(mExecuteButton);
        // Column 4 with weightx 100 takes the spare width, and CENTER places the button in the
        // middle of it.
        theUpperPanel.add(mExecuteButton, new GridBagConstraints(4, 0, 1, 1, 100.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
      }

      // weightx 100 with HORIZONTAL fill lets the controls panel stretch across the window.
      theMainPanel.add(theUpperPanel, new GridBagConstraints(0, 1, 1, 1, 100.0, 0.0,
              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
              new Insets(5, 5, 10, 0), 0, 0));
    }

    {
      JPanel theLowerPanel = new JPanel();
      theLowerPanel.setLayout(new GridBagLayout());

      {
        mSynopsisLabel = new JLabel();
        // A single space, not empty text, gives the label a text height in the layout before the
        // first run.
        mSynopsisLabel.setText(" ");
        // Lower panel rows: the synopsis is row 1. The left table's label, table and buttons take
        // rows 2 to 4, the right table's rows 5 to 7, and the dual table's rows 8 to 10.
        theLowerPanel.add(mSynopsisLabel, new GridBagConstraints(0, 1, 1, 1, 100.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 5, 0, 5), 0, 0));
      }
      {
        JLabel theLeftTableLabel = new JLabel();
        theLeftTableLabel.setText("Left Context Patterns:");
        theLowerPanel.add(theLeftTableLabel, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 5, 3, 0), 0, 0));
      }
      {
        JScrollPane theTableScrollPane = null;

        mLeftTable = new JTable();
        mLeftTable.setColumnSelectionAllowed(false);
        // The viewport starts 1200 pixels wide and kInitialNRows rows tall. With JTable's default
        // row height of 16 that is 240 pixels.
        mLeftTable.setPreferredScrollableViewportSize(
                new Dimension(1200, kInitialNRows*mLeftTable.getRowHeight()));
        // Resizing a column moves width only to or from the column after it.
        mLeftTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        // Single selection makes getSelectedRow the one row that getSearchText and the buttons act
        // on.
        mLeftTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Double clicks start a drill down through leftTableRowClicked.
        mLeftTable.addMouseListener(new MouseAdapter()
        {
          public void mouseClicked(MouseEvent inEvent)
          {
            leftTableRowClicked(inEvent);
          }
        });
        // Each selection change works out again which of the left table's buttons are enabled.
        mLeftTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
          public void valueChanged(ListSelectionEvent inEvent)
          {
            tableSelectionChanged(mLeftTable);
          }
        });
        mLeftTable.setModel(kEmptyLeftTableData);

        // The header keeps its font name and size and adds BOLD to its existing style bits.
        JTableHeader theTableHeader = mLeftTable.getTableHeader();
        Font theOldHeaderFont = theTableHeader.getFont();
        theTableHeader.setFont(new Font(theOldHeaderFont.getName(),
                theOldHeaderFont.getStyle() | Font.BOLD, theOldHeaderFont.getSize()));
        // Header clicks go to tableHeaderClicked together with the table they belong to.
        theTableHeader.addMouseListener(new MouseAdapter()
        {
          public void mouseClicked(MouseEvent inEvent)
          {
            tableHeaderClicked(inEvent, mLeftTable);
          }
        });
        theTableScrollPane = new JScrollPane(mLeftTable);
        // All three table scroll panes have weighty 100, so extra height is split equally among
        // them.
        theLowerPanel.add(theTableScrollPane, new GridBagConstraints(0, 3, 1, 1, 100.0, 100.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
      }
      {
        JPanel theLeftControlPanel = new JPanel();
        theLeftControlPanel.setLayout(new GridBagLayout());
        {
          mLeftDrillButton = new JButton();
          mLeftDrillButton.setText("  Drill Down  ");
          // Buttons start disabled. tableSelectionChanged enables them once a row is chosen.
          mLeftDrillButton.setEnabled(false);
          mLeftDrillButton.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent inEvent)
            {
              drillButtonPressed(mLeftTable);
            }
          });
          theLeftControlPanel.add(mLeftDrillButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                  GridBagConstraints.CENTER, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 5), 0, 0));
        }
        {
          mLeftDocsButton = new JButton();
          mLeftDocsButton.setText("  Get Docs  ");
          mLeftDocsButton.setEnabled(false);
          mLeftDocsButton.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent inEvent)
            {
              docsButtonPressed(mLeftTable);
            }
          });
          theLeftControlPanel.add(mLeftDocsButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                  GridBagConstraints.CENTER, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 5), 0, 0));
        }
        {
          mLeftSentencesButton = new JButton();
          mLeftSentencesButton.setText(" Get Sentences ");
          mLeftSentencesButton.setEnabled(false);
          mLeftSentencesButton.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent inEvent)
            {
              sentencesButtonPressed(mLeftTable);
            }
          });
          theLeftControlPanel.add(mLeftSentencesButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                  GridBagConstraints.CENTER, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 5), 0, 0));
        }

        theLowerPanel.add(theLeftControlPanel, new GridBagConstraints(0, 4, 1, 1, 100.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
      }
      {
        JLabel theRightTableLabel = new JLabel();
        theRightTableLabel.setText("Right Context Patterns:");
        theLowerPanel.add(theRightTableLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 5, 3, 0), 0, 0));
      }
      {
        JScrollPane theTableScrollPane = null;

        // Set up the same way as the left table; only the click handler, the selection target, the
        // buttons and the empty model differ.
        mRightTable = new JTable();
        mRightTable.setColumnSelectionAllowed(false);
        mRightTable.setPreferredScrollableViewportSize(
                new Dimension(1200, kInitialNRows*mRightTable.getRowHeight()));
        mRightTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        mRightTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mRightTable.addMouseListener(new MouseAdapter()
        {
          public void mouseClicked(MouseEvent inEvent)
          {
            rightTableRowClicked(inEvent);
          }
        });
        mRightTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
          public void valueChanged(ListSelectionEvent inEvent)
          {
            tableSelectionChanged(mRightTable);
          }
        });
        mRightTable.setModel(kEmptyRightTableData);

        JTableHeader theTableHeader = mRightTable.getTableHeader();
        Font theOldHeaderFont = theTableHeader.getFont();
        theTableHeader.setFont(new Font(theOldHeaderFont.getName(),
                theOldHeaderFont.getStyle() | Font.BOLD, theOldHeaderFont.getSize()));
        theTableHeader.addMouseListener(new MouseAdapter()
        {
          public void mouseClicked(MouseEvent inEvent)
          {
            tableHeaderClicked(inEvent, mRightTable);
          }
        });
        theTableScrollPane = new JScrollPane(mRightTable);
        theLowerPanel.add(theTableScrollPane, new GridBagConstraints(0, 6, 1, 1, 100.0, 100.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
      }
      {
        JPanel theRightControlPanel = new JPanel();
        theRightControlPanel.setLayout(new GridBagLayout());
        {
          mRightDrillButton = new JButton();
          mRightDrillButton.setText("  Drill Down  ");
          mRightDrillButton.setEnabled(false);
          mRightDrillButton.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent inEvent)
            {
              drillButtonPressed(mRightTable);
            }
          });
          theRightControlPanel.add(mRightDrillButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                  GridBagConstraints.CENTER, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 5), 0, 0));
        }
        {
          mRightDocsButton = new JButton();
          mRightDocsButton.setText("  Get Docs  ");
          mRightDocsButton.setEnabled(false);
          mRightDocsButton.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent inEvent)
            {
              docsButtonPressed(mRightTable);
            }
          });
          theRightControlPanel.add(mRightDocsButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                  GridBagConstraints.CENTER, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 5), 0, 0));
        }
        {
          mRightSentencesButton = new JButton();
          mRightSentencesButton.setText(" Get Sentences ");
          mRightSentencesButton.setEnabled(false);
          mRightSentencesButton.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent inEvent)
            {
              sentencesButtonPressed(mRightTable);
            }
          });
          theRightControlPanel.add(mRightSentencesButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                  GridBagConstraints.CENTER, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 5), 0, 0));
        }

        theLowerPanel.add(theRightControlPanel, new GridBagConstraints(0, 7, 1, 1, 100.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
      }
      {
        JLabel theDualTableLabel = new JLabel();
        theDualTableLabel.setText("Dual Context Patterns:");
        theLowerPanel.add(theDualTableLabel, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 5, 3, 0), 0, 0));
      }
      {
        JScrollPane theTableScrollPane = null;

        // Set up the same way as the other two tables, wired to the dual handlers, buttons and
        // empty model.
        mDualTable = new JTable();
        mDualTable.setColumnSelectionAllowed(false);
        mDualTable.setPreferredScrollableViewportSize(
                new Dimension(1200, kInitialNRows*mDualTable.getRowHeight()));
        mDualTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        mDualTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mDualTable.addMouseListener(new MouseAdapter()
        {
          public void mouseClicked(MouseEvent inEvent)
          {
            dualTableRowClicked(inEvent);
          }
        });
        mDualTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
          public void valueChanged(ListSelectionEvent inEvent)
          {
            tableSelectionChanged(mDualTable);
          }
        });
        mDualTable.setModel(kEmptyDualTableData);

        JTableHeader theTableHeader = mDualTable.getTableHeader();
        Font theOldHeaderFont = theTableHeader.getFont();
        theTableHeader.setFont(new Font(theOldHeaderFont.getName(),
                theOldHeaderFont.getStyle() | Font.BOLD, theOldHeaderFont.getSize()));
        theTableHeader.addMouseListener(new MouseAdapter()
        {
          public void mouseClicked(MouseEvent inEvent)
          {
            tableHeaderClicked(inEvent, mDualTable);
          }
        });
        theTableScrollPane = new JScrollPane(mDualTable);
        theLowerPanel.add(theTableScrollPane, new GridBagConstraints(0, 9, 1, 1, 100.0, 100.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
      }
      {
        JPanel theDualControlPanel = new JPanel();
        theDualControlPanel.setLayout(new GridBagLayout());
        {
          mDualDrillButton = new JButton();
          mDualDrillButton.setText("  Drill Down  ");
          mDualDrillButton.setEnabled(false);
          mDualDrillButton.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent inEvent)
            {
              drillButtonPressed(mDualTable);
            }
          });
          theDualControlPanel.add(mDualDrillButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                  GridBagConstraints.CENTER, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 5), 0, 0));
        }
        {
          mDualDocsButton = new JButton();
          mDualDocsButton.setText("  Get Docs  ");
          mDualDocsButton.setEnabled(false);
          mDualDocsButton.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent inEvent)
            {
              docsButtonPressed(mDualTable);
            }
          });
          theDualControlPanel.add(mDualDocsButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                  GridBagConstraints.CENTER, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 5), 0, 0));
        }
        {
          mDualSentencesButton = new JButton();
          mDualSentencesButton.setText(" Get Sentences ");
          mDualSentencesButton.setEnabled(false);
          mDualSentencesButton.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent inEvent)
            {
              sentencesButtonPressed(mDualTable);
            }
          });
          theDualControlPanel.add(mDualSentencesButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                  GridBagConstraints.CENTER, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 5), 0, 0));
        }

        theLowerPanel.add(theDualControlPanel, new GridBagConstraints(0, 10, 1, 1, 100.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
      }

      // The lower panel takes all spare height (weighty 100) and fills in both directions.
      theMainPanel.add(theLowerPanel, new GridBagConstraints(0, 3, 1, 1, 100.0, 100.0,
              GridBagConstraints.CENTER, GridBagConstraints.BOTH,
              new Insets(0, 0, 5, 0), 0, 0));
    }

  }

  private void docSelected () {
    mDocSelection.hidePopup();
    // Returns while the doc combo is disabled, which is the case during an Execute run because
    // postStart disables it. The area list is therefore not rebuilt while a search is running.
    if (! mDocSelection.isEnabled())
      return;
    Doc theSelectedDoc = (Doc)mDocSelection.getSelectedItem();
    // Needs a selected doc with at least one free area. The doc combo only holds docs whose
    // getNFreeAreas() is above zero, and the theAreas[0] default below relies on that.
    FreeArea[] theAreas = theSelectedDoc.getFreeAreas();
    // Sorts the area array by name, using Comparisons.compareStrings with both flags false, before
    // it fills the combo.
    SortUtils.sort(new ArrayComparators.ObjectArrayComparator(theAreas) {
      public int compareIndexes(int inIndex1, int inIndex2) {
        FreeArea[] theFreeAreas = (FreeArea[])getObjects();
        return Comparisons.compareStrings(theFreeAreas[inIndex1].getName(), theFreeAreas[inIndex2].getName(), false, false);
      } });
    // The combo is cleared, emptied and disabled while it is refilled. Its selection changes fire
    // action events, which reach controlChanged and only recolour the tables.
    mAreaSelection.setSelectedIndex(-1);
    mAreaSelection.removeAllItems();
    mAreaSelection.setEnabled(false);
    for (int i = 0; i < theAreas.length; i++)
      mAreaSelection.addItem(theAreas[i]);
    mAreaSelection.setEnabled(true);
    // Defaults to the first area by name, then switches to the doc's preferred free area if that
    // exact object (compared with ==) is in the list. Example: areas B and A sort to A, B, and A
    // is chosen unless the preferred area is B.
    FreeArea theSelectedArea = theAreas[0];
    for (int i = 0; i < theAreas.length; i++) {
      if (theAreas[i] == GUIUtils.getPreferredFreeAreaForDoc(theSelectedDoc)) {
        theSelectedArea = theAreas[i];
        break;
      }
    }
    mAreaSelection.setSelectedItem(theSelectedArea);
  }

  /// <summary> Update Component States </summary>

  private void textChanged () {
    // Example: "  " trims to empty and disables Execute, while " heart " enables it. The field's
    // text itself is not changed.
    String theSearchText = mSearchTextField.getText().trim();
    boolean theOK = (theSearchText.length() > 0);
    if (theOK) {
      mExecuteButton.setEnabled(true);
    } else {
      mExecuteButton.setEnabled(false);
    }
    // Any edit also marks the tables as not matching the controls.
    controlChanged();
  }

  private void controlChanged () {
    // The tables take the panel's background whenever a control changes and turn white again only
    // in postEnd after a run. Their colour therefore shows whether the displayed patterns match
    // the current controls.
    mLeftTable.setBackground(getContentPane().getBackground());
    mRightTable.setBackground(getContentPane().getBackground());
    mDualTable.setBackground(getContentPane().getBackground());
  }

  private void tableSelectionChanged (JTable inTable) {
    // Get Docs and Get Sentences need only a selected row. Drill Down also needs the value at
    // column index 1 of that row, parsed as an integer, minus 1 to be above 1. Example: " 3 "
    // gives 2 and enables drilling, while "2" gives 1 and does not. The value must parse as an
    // int, or parseInt throws.
    boolean theEnabled = (inTable.getSelectedRowCount() > 0);
    boolean theDrillEnabled = false;
    if (theEnabled) {
      TableData theTableData = (TableData)inTable.getModel();
      int theRowIndex = inTable.getSelectedRow();
      String theValue = (String)theTableData.getValueAt(theRowIndex, 1);
      int theHitCount = Integer.parseInt(theValue.trim()) - 1;
      theDrillEnabled = (theHitCount > 1);
    }
    // Any table other than the left or right one is treated as the dual table.
    if (inTable == mLeftTable) {
      mLeftDrillButton.setEnabled(theDrillEnabled);
      mLeftDocsButton.setEnabled(theEnabled);
      mLeftSentencesButton.setEnabled(theEnabled);
    } else if (inTable == mRightTable) {
      mRightDrillButton.setEnabled(theDrillEnabled);
      mRightDocsButton.setEnabled(theEnabled);
      mRightSentencesButton.setEnabled(theEnabled);
    } else {
      mDualDrillButton.setEnabled(theDrillEnabled);
      mDualDocsButton.setEnabled(theEnabled);
      mDualSentencesButton.setEnabled(theEnabled);
    }
  }

  /// <summary> Actions </summary>

  private void executeButtonPressed () {
    // Every control value is read here on the event thread into a new state object, so the
    // background work never touches the Swing components.
    HitPatternsFrameState theState = new HitPatternsFrameState();
    theState.mRestriction = getRestriction();
    theState.mSelectedDoc = (Doc)mDocSelection.getSelectedItem();
    theState.mSelectedArea = (FreeArea)mAreaSelection.getSelectedItem();
    theState.mSearchText = mSearchTextField.getText();
    // The combo holds level names; nameToExpansion turns the selected name back into the level
    // number the server calls take.
    theState.mExpansion = ExpansionLevels.nameToExpansion((String)mExpansionSelection.getSelectedItem());

    // The thread is a daemon, so an unfinished search does not keep the JVM running. Its hooks
    // lock the inputs in postStart and release them in postEnd.
    final Thread theThread =
            new Thread(new BackgroundTask(theState) {

              public void postStart (Object inState) {
                // Locks every input and table for the run, so neither the selection nor the tables
                // can change while results are computed.
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                mDocSelection.setEnabled(false);
                mAreaSelection.setEnabled(false);
                mSearchTextField.setEnabled(false);
                mExpansionSelection.setEnabled(false);
                mExecuteButton.setEnabled(false);
                mLeftTable.setEnabled(false);
                mRightTable.setEnabled(false);
                mDualTable.setEnabled(false);
              }

              public void work (Object inState) throws Exception {
                HitPatternsFrameState theState = (HitPatternsFrameState)inState;
                // Without a restriction, the server builds the patterns straight from the area,
                // text and expansion. With one, a HitPatterns query is run over the restriction's
                // original search.
                if (theState.mRestriction == null) {
                  theState.mHitPatternSet = GUIUtils.getSEClient().getHitPatternSet(
                          theState.mSelectedArea, theState.mSearchText, theState.mExpansion);
                } else {
                  Query theNewQuery = assembleQuery(theState);
                  QueryResult theQueryResult = GUIUtils.getSEClient().querySearch(theNewQuery);
                  if (theQueryResult.getIsFailure())
                    theQueryResult.getFailure().toRuntimeException();
                  theState.mHitPatternSet = theQueryResult.getSearchResult().getHitPatternSet();
                }
                // The synopsis and all three models are built here, off the event thread, so
                // postResults only installs them.
                theState.mSynopsis = makeSynopsis(theState);
                theState.mLeftTableData = makeLeftTableData(theState.mHitPatternSet);
                theState.mRightTableData = makeRightTableData(theState.mHitPatternSet);
                theState.mDualTableData = makeDualTableData(theState.mHitPatternSet);

                // Replaced only when every step above has completed; an exception leaves the
                // previous state in place.
                mLastState = theState;
              }

              public void postResults (Object inState) {
                HitPatternsFrameState theState = (HitPatternsFrameState)inState;
                // Each new model is followed by adjustColumnWidths, because setting a model
                // rebuilds the table's columns from it.
                mSynopsisLabel.setText(theState.mSynopsis);
                mLeftTable.setModel(theState.mLeftTableData);
                adjustColumnWidths(mLeftTable);
                mRightTable.setModel(theState.mRightTableData);
                adjustColumnWidths(mRightTable);
                mDualTable.setModel(theState.mDualTableData);
                adjustColumnWidths(mDualTable);
              }

              public void postError (Object inState, Exception inException) {
                // On failure, all three tables fall back to their empty models, so rows from an
                // earlier run do not sit next to the error.
                mSynopsisLabel.setText("Error");
                mLeftTable.setModel(kEmptyLeftTableData);
                adjustColumnWidths(mLeftTable);
                mRightTable.setModel(kEmptyRightTableData);
                adjustColumnWidths(mRightTable);
                mDualTable.setModel(kEmptyDualTableData);
                adjustColumnWidths(mDualTable);
              }

              public void postEnd (Object inState) {
                // Re-enables every input and the tables, and paints the tables white to show they
                // now match the controls.
                mDocSelection.setEnabled(true);
                mAreaSelection.setEnabled(true);
                mSearchTextField.setEnabled(true);
                mExpansionSelection.setEnabled(true);
                mExecuteButton.setEnabled(true);
                mLeftTable.setEnabled(true);
                mLeftTable.setBackground(Color.white);
                mRightTable.setEnabled(true);
                mRightTable.setBackground(Color.white);
                mDualTable.setEnabled(true);
                mDualTable.setBackground(Color.white);
                // A null cursor makes the frame use its parent's cursor again.
                setCursor(null);
              }

            }, "UpdateHitPatterns");
    theThread.setDaemon(true);
    theThread.start();
  }

  /// <summary> Query Assembly </summary>

  public Query assembleQuery (HitPatternsFrameState inState) {
    // Requires inState.mRestriction to be non-null; work calls this only in that case. The new
    // query keeps the restriction's original search and asks only for the hit patterns of the
    // chosen area, text and expansion.
    ReturnHitPatterns theReturnHitPatterns =
            new ReturnHitPatterns(inState.mSelectedArea, inState.mSearchText, inState.mExpansion);
    Query theOldQuery = inState.mRestriction.getOriginalQuery();
    // The Return is built with both flags false, unlike the drill-down query, which passes true,
    // true.
    Query theNewQuery = new Query("HitPatterns", theOldQuery.getSearch(),
            new Return(false, false, new SearchReturn(theReturnHitPatterns)));
    // The query is written to standard output as XML every time it is assembled.
    System.out.println(GUIUtils.getSEClient().queryToXML(theNewQuery));
    return theNewQuery;
  }

  /// <summary> Table Display </summary>

  private String makeSynopsis (HitPatternsFrameState inState) {
    // The first sentence counts the doc's occurrences when there is no restriction and the
    // restricted docs otherwise, both worded by GUIUtils.docCountLowerCase.
    StringBuffer theBuffer = new StringBuffer();
    if (inState.mRestriction == null) {
      theBuffer.append("Searched all " +
              GUIUtils.docCountLowerCase(inState.mSelectedDoc, inState.mSelectedDoc.getNDocOccrs()) + ".  ");
    } else {
      theBuffer.append("Searched within " +
              GUIUtils.docCountLowerCase(inState.mRestriction.getDoc(), inState.mRestriction.getDocCount()) + ".  ");
    }
    HitPatternSet theHitPatternSet = inState.mHitPatternSet;
    // The search counts cover all matches, while the hit and doc counts cover the part used for
    // pattern matching.
    int theSearchHitCount = theHitPatternSet.getSearchHitCount();
    int theSearchDocCount = theHitPatternSet.getSearchDocCount();
    int theHitCount = theHitPatternSet.getHitCount();
    int theDocCount = theHitPatternSet.getDocCount();
    // Singular is used only for exactly 1, so 0 reads "Found 0 hits".
    if (theSearchHitCount != 1)
      theBuffer.append("Found " + theSearchHitCount + " hits");
    else
      theBuffer.append("Found " + theSearchHitCount + " hit");
    if (theSearchDocCount != 1)
      theBuffer.append(" in " + theSearchDocCount + " docs.");
    else
      theBuffer.append(" in " + theSearchDocCount + " doc.");
    // The second sentence is added only when the used hit count differs from the search hit count.
    // Example: 5000 search hits in 800 docs with 1000 hits used from 150 docs gives "Found 5000
    // hits in 800 docs.  Only used the first 1000 hits in 150 docs for pattern matching."
    if (theHitCount != theSearchHitCount) {
      if (theHitCount != 1)
        theBuffer.append("  Only used the first " + theHitCount + " hits");
      else
        theBuffer.append("  Only used the first " + theHitCount + " hit");
      if (theDocCount != 1)
        theBuffer.append(" in " + theDocCount + " docs for pattern matching.");
      else
        theBuffer.append(" in " + theDocCount + " doc for pattern matching.");
    }
    return theBuffer.toString();
  }

  private TableData makeLeftTableData (HitPatternSet inHitPatternSet) {
    // Row i of every column comes from getLeftHitPattern(i), so all four columns line up by
    // pattern index.
    int theNRows = inHitPatternSet.getNLeftHitPatterns();

    int[] theDataCounts = new int[theNRows];
    for (int i = 0; i < theNRows; i++)
      theDataCounts[i] = inHitPatternSet.getLeftHitPattern(i).getHitCount();
    ColumnData theHitCountData = new ColumnData("Hit Count", theDataCounts, ColumnData.kRightJustified);

    theDataCounts = new int[theNRows];
    for (int i = 0; i < theNRows; i++)
      theDataCounts[i] = inHitPatternSet.getLeftHitPattern(i).getDocCount();
    ColumnData theDocCountData = new ColumnData("Doc Count", theDataCounts, ColumnData.kRightJustified);

    // Left patterns sort by their tokens in reverse order
    StringBuffer theBuffer = new StringBuffer();
    String[] theDataStrings = new String[theNRows];
    String[] theSortStrings = new String[theNRows];
    WordTokenizer theWordTokenizer = new WordTokenizer();
    // One token buffer, starting at 100 entries, is reused for every row and only ever grows.
    TokenInfo[] theTokenInfos = new TokenInfo[100];
    for (int i = 0; i < theNRows; i++) {
      theDataStrings[i] = inHitPatternSet.getLeftHitPattern(i).getLeftContextPattern();
      // A negative return is taken as a full buffer. The array grows to about 1.5 times its size,
      // 100 to 151 to 226, and the same pattern is tokenized again until the count is
      // non-negative.
      int theNTokenInfos = WordTokenizer.tokenize(theDataStrings[i], theTokenInfos);
      while (theNTokenInfos < 0) {
        theTokenInfos = new TokenInfo[3*(theTokenInfos.length/2)+1];
        theNTokenInfos = WordTokenizer.tokenize(theDataStrings[i], theTokenInfos);
      }
      // The sort key is the tokens in reverse order, each with a leading space, so patterns group
      // by the word nearest the search text. Example: "in the" yields " the in", which ranks next
      // to " the of" from "of the".
      theBuffer.setLength(0);
      for (int j = theNTokenInfos-1; j >= 0; j--)
        theBuffer.append(" " + theTokenInfos[j].getToken());
      theSortStrings[i] = theBuffer.toString();
    }
    // Ranks from the reversed keys are stored with the original strings, so the column shows text
    // in reading order but carries the reversed-token order.
    int[] theDataRanks = SortUtils.rank(theSortStrings);
    // Right-justified, so each left pattern ends at the edge beside the Search Text column.
    ColumnData theLeftData = new ColumnData("Left Pattern", theDataStrings, theDataRanks, ColumnData.kRightJustified);

    theDataStrings = new String[theNRows];
    for (int i = 0; i < theNRows; i++)
      theDataStrings[i] = inHitPatternSet.getLeftHitPattern(i).getTokens();
    ColumnData theSearchTextData = new ColumnData("Search Text", theDataStrings, ColumnData.kLeftJustified);

    TableData theTableData = new TableData("", new ColumnData[] { theHitCountData, theDocCountData, theLeftData, theSearchTextData });
    return theTableData;
  }

  private TableData makeRightTableData (HitPatternSet inHitPatternSet) {
    // Same layout as the left table, but the search text comes before the context and there are no
    // extra ranks. A right pattern already starts with its nearest word, so its plain text order
    // groups by that word.
    int theNRows = inHitPatternSet.getNRightHitPatterns();

    int[] theDataCounts = new int[theNRows];
    for (int i = 0; i < theNRows; i++)
      theDataCounts[i] = inHitPatternSet.getRightHitPattern(i).getHitCount();
    ColumnData theHitCountData = new ColumnData("Hit Count", theDataCounts, ColumnData.kRightJustified);

    theDataCounts = new int[theNRows];
    for (int i = 0; i < theNRows; i++)
      theDataCounts[i] = inHitPatternSet.getRightHitPattern(i).getDocCount();
    ColumnData theDocCountData = new ColumnData("Doc Count", theDataCounts, ColumnData.kRightJustified);

    String[] theDataStrings = new String[theNRows];
    for (int i = 0; i < theNRows; i++)
      theDataStrings[i] = inHitPatternSet.getRightHitPattern(i).getTokens();
    // Right-justified Search Text sits against the left-justified Right Pattern column.
    ColumnData theSearchTextData = new ColumnData("Search Text", theDataStrings, ColumnData.kRightJustified);

    theDataStrings = new String[theNRows];
    for (int i = 0; i < theNRows; i++)
      theDataStrings[i] = inHitPatternSet.getRightHitPattern(i).getRightContextPattern();
    ColumnData theRightData = new ColumnData("Right Pattern", theDataStrings, ColumnData.kLeftJustified);

    TableData theTableData = new TableData("", new ColumnData[] { theHitCountData, theDocCountData, theSearchTextData, theRightData });
    return theTableData;
  }

  private TableData makeDualTableData (HitPatternSet inHitPatternSet) {
    // The left side is handled as in makeLeftTableData, with reversed-token ranks, and the right
    // side as in makeRightTableData.
    int theNRows = inHitPatternSet.getNDualHitPatterns();

    int[] theDataCounts = new int[theNRows];
    for (int i = 0; i < theNRows; i++)
      theDataCounts[i] = inHitPatternSet.getDualHitPattern(i).getHitCount();
    ColumnData theHitCountData = new ColumnData("Hit Count", theDataCounts, ColumnData.kRightJustified);

    theDataCounts = new int[theNRows];
    for (int i = 0; i < theNRows; i++)
      theDataCounts[i] = inHitPatternSet.getDualHitPattern(i).getDocCount();
    ColumnData theDocCountData = new ColumnData("Doc Count", theDataCounts, ColumnData.kRightJustified);

    // Left patterns sort by their tokens in reverse order
    StringBuffer theBuffer = new StringBuffer();
    String[] theDataStrings = new String[theNRows];
    String[] theSortStrings = new String[theNRows];
    WordTokenizer theWordTokenizer = new WordTokenizer();
    TokenInfo[] theTokenInfos = new TokenInfo[100];
    for (int i = 0; i < theNRows; i++) {
      theDataStrings[i] = inHitPatternSet.getDualHitPattern(i).getLeftContextPattern();
      int theNTokenInfos = WordTokenizer.tokenize(theDataStrings[i], theTokenInfos);
      while (theNTokenInfos < 0) {
        theTokenInfos = new TokenInfo[3*(theTokenInfos.length/2)+1];
        theNTokenInfos = WordTokenizer.tokenize(theDataStrings[i], theTokenInfos);
      }
      theBuffer.setLength(0);
      for (int j = theNTokenInfos-1; j >= 0; j--)
        theBuffer.append(" " + theTokenInfos[j].getToken());
      theSortStrings[i] = theBuffer.toString();
    }
    int[] theDataRanks = SortUtils.rank(theSortStrings);
    ColumnData theLeftData = new ColumnData("Left Pattern", theDataStrings, theDataRanks, ColumnData.kRightJustified);

    theDataStrings = new String[theNRows];
    for (int i = 0; i < theNRows; i++)
      theDataStrings[i] = inHitPatternSet.getDualHitPattern(i).getTokens();
    // Centred between the right-justified left pattern and the left-justified right pattern.
    ColumnData theSearchTextData = new ColumnData("Search Text", theDataStrings, ColumnData.kCenterJustified);

    theDataStrings = new String[theNRows];
    for (int i = 0; i < theNRows; i++)
      theDataStrings[i] = inHitPatternSet.getDualHitPattern(i).getRightContextPattern();
    ColumnData theRightData = new ColumnData("Right Pattern", theDataStrings, ColumnData.kLeftJustified);

    TableData theTableData = new TableData("", new ColumnData[] { theHitCountData, theDocCountData, theLeftData, theSearchTextData, theRightData });
    return theTableData;
  }

  /// <summary> Drill Down Utils </summary>

  private String getSearchText (JTable inTable) {
    // Requires a selected row. Columns 3 and 4 are read for every table and column 5 also for the
    // dual table. For the right table they fill parts 2 and 3; for the others, parts 1 and 2.
    int theRowIndex = inTable.getSelectedRow();
    TableData theTableData = (TableData)inTable.getModel();
    theTableData.mapRowIndex(theRowIndex);
    String thePart1 = null;
    String thePart2 = null;
    String thePart3 = null;
    if (inTable == mRightTable) {
      thePart2 = (String)theTableData.getValueAt(theRowIndex, 3);
      thePart3 = (String)theTableData.getValueAt(theRowIndex, 4);
    } else {
      thePart1 = (String)theTableData.getValueAt(theRowIndex, 3);
      thePart2 = (String)theTableData.getValueAt(theRowIndex, 4);
    }
    if (inTable == mDualTable)
      thePart3 = (String)theTableData.getValueAt(theRowIndex, 5);
    // Each part loses its first and last character, and the parts are joined with no separator.
    // Example: "[ab]" and "[cd]" become "abcd". Every part read must be at least 2 characters
    // long, since substring(1, length-1) throws on a shorter one.
    String theSearchText = "";
    if (thePart1 != null)
      theSearchText += thePart1.substring(1, thePart1.length()-1);
    if (thePart2 != null)
      theSearchText += thePart2.substring(1, thePart2.length()-1);
    if (thePart3 != null)
      theSearchText += thePart3.substring(1, thePart3.length()-1);
    return theSearchText;
  }

  /**
   * Builds the drill-down query from the current controls, not from mLastState, so a control
   * changed after the last run affects it.
   */
  private Query assembleQuery (JTable inTable) {
    QueryResult theRestriction = getRestriction();
    FreeArea theFreeArea = (FreeArea)mAreaSelection.getSelectedItem();
    Doc theDoc = theFreeArea.getDoc();
    String theExpansion = (String)mExpansionSelection.getSelectedItem();
    String theSearchText = getSearchText(inTable);

    // The nodes nest as label, then area, then expansion, then term. theNode moves down after each
    // adopt, so every new node is attached under the one before it.
    GenericNode theLabelNode = new GenericNode("label");
    theLabelNode.addAttribute("name", "HitLabel");
    GenericNode theNode = theLabelNode;
    GenericNode theAreaNode = new GenericNode("area");
    // The area is named by getMinimalPartialName, and the expansion attribute is the combo's
    // display name, not the level number.
    theAreaNode.addAttribute("name", theFreeArea.getMinimalPartialName());
    theNode.adopt(theAreaNode); theNode = theAreaNode;
    GenericNode theExpandNode = new GenericNode("expansion");
    theExpandNode.addAttribute("expand", theExpansion);
    theNode.adopt(theExpandNode); theNode = theExpandNode;
    GenericNode theTermNode = new GenericNode("term");
    theTermNode.addAttribute("search", theSearchText);
    theNode.adopt(theTermNode);

    // Both flags are true and a score curve is returned, unlike the hit-pattern query built for
    // Execute.
    Return theReturn = new Return(true, true,
            new SearchReturn(new ReturnScoreCurve()));
    // The doc of the selected area is passed twice, together with the current restriction.
    Query theQuery = GUIUtils.assembleQuery("HitPatterns", theRestriction, theDoc, theLabelNode, theDoc, theReturn);
    return theQuery;
  }

  /**
   * Runs the labelled term query for the selected row on a daemon thread, then opens the result in
   * a way chosen by which button started it.
   */
  private void drillDown (final JButton inButton, final JTable inTable) {
    // Carries the query result from work to postResults; it stays null if work throws.
    class State {
      QueryResult mQueryResult = null;
    }
    final Thread theThread =
            new Thread(new BackgroundTask(new State()) {

              public void postStart (Object inState) {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // Only the button that was pressed is disabled; the other controls stay usable
                // during the run.
                if (inButton != null)
                  inButton.setEnabled(false);
              }

              public void work (Object inState) throws Exception {
                Query theQuery = assembleQuery(inTable);
                QueryResult theQueryResult = GUIUtils.getSEClient().querySearch(theQuery);
                // A failed result is thrown as a runtime exception, which leaves mQueryResult
                // null.
                if (theQueryResult.getIsFailure())
                  throw theQueryResult.getFailure().toRuntimeException();
                ((State)inState).mQueryResult = theQueryResult;
              }

              public void postResults (Object inState) {
                QueryResult theQueryResult = ((State)inState).mQueryResult;
                if (theQueryResult == null)
                  return;
                // Get Docs buttons: exactly one doc calls showDocXML with index 0, more than one
                // calls showFrame with 0, and zero docs opens nothing. Get Sentences buttons
                // always call showFrame with 3.
                if (inButton == mLeftDocsButton || inButton == mRightDocsButton || inButton == mDualDocsButton) {
                  if (theQueryResult.getDocCount() == 1)
                    showDocXML(inButton, theQueryResult, 0);
                  else if (theQueryResult.getDocCount() > 1)
                    showFrame(inButton, 0, theQueryResult);
                } else if (inButton == mLeftSentencesButton || inButton == mRightSentencesButton || inButton == mDualSentencesButton) {
                  showFrame(inButton, 3, theQueryResult);
                }
              }

              public void postEnd (Object inState) {
                // Re-enables the button that started the run and restores the cursor.
                if (inButton != null)
                  inButton.setEnabled(true);
                setCursor(null);
              }
            }, "HitPatternsDrillDown");
    theThread.setDaemon(true);
    theThread.start();
  }

  private void drillButtonPressed (JTable inTable) {
    // Combines the current area and expansion name with the row's rebuilt search text. The button
    // passed is the drill button of the same table.
    QueryResult theRestriction = getRestriction();
    FreeArea theFreeArea = (FreeArea)mAreaSelection.getSelectedItem();
    String theExpansion = (String)mExpansionSelection.getSelectedItem();
    String theSearchText = getSearchText(inTable);
    JButton theButton = mLeftDrillButton;
    if (inTable == mRightTable)
      theButton = mRightDrillButton;
    else if (inTable == mDualTable)
      theButton = mDualDrillButton;
    showHitPatterns(theButton, theRestriction, theFreeArea, theSearchText, theExpansion);
  }

  /// <summary> Drill Down Actions </summary>

  private void docsButtonPressed (JTable inTable) {
    // Maps the table to its Get Docs button; drillDown uses that reference to decide how to show
    // the result.
    JButton theButton = mLeftDocsButton;
    if (inTable == mRightTable)
      theButton = mRightDocsButton;
    else if (inTable == mDualTable)
      theButton = mDualDocsButton;
    drillDown(theButton, inTable);
  }

  private void sentencesButtonPressed (JTable inTable) {
    // Same as docsButtonPressed but with the Get Sentences buttons, whose results drillDown passes
    // to showFrame with 3.
    JButton theButton = mLeftSentencesButton;
    if (inTable == mRightTable)
      theButton = mRightSentencesButton;
    else if (inTable == mDualTable)
      theButton = mDualSentencesButton;
    drillDown(theButton, inTable);
  }

  /// <summary> Table Click Handlers </summary>

  private void leftTableRowClicked (MouseEvent inEvent) {
    // Only double clicks act. The row under the pointer must pass the same rule as
    // tableSelectionChanged (the column 1 value minus 1 above 1), and mapRowIndex must return a
    // non-negative index before drilling.
    if (inEvent.getClickCount() == 2) {
      TableData theTableData = (TableData)mLeftTable.getModel();
      int theRowIndex = mLeftTable.rowAtPoint(inEvent.getPoint());
      String theValue = (String)theTableData.getValueAt(theRowIndex, 1);
      int theHitCount = Integer.parseInt(theValue.trim()) - 1;
      if (theHitCount > 1) {
        // drillButtonPressed reads the table's selected row, which the first click of the double
        // click has already set.
        theRowIndex = theTableData.mapRowIndex(theRowIndex);
        if (theRowIndex >= 0)
          drillButtonPressed(mLeftTable);
      }
    }
  }

  private void rightTableRowClicked (MouseEvent inEvent) {
    // Same rule as leftTableRowClicked, applied to the right table.
    if (inEvent.getClickCount() == 2) {
      TableData theTableData = (TableData)mRightTable.getModel();
      int theRowIndex = mRightTable.rowAtPoint(inEvent.getPoint());
      String theValue = (String)theTableData.getValueAt(theRowIndex, 1);
      int theHitCount = Integer.parseInt(theValue.trim()) - 1;
      if (theHitCount > 1) {
        theRowIndex = theTableData.mapRowIndex(theRowIndex);
        if (theRowIndex >= 0)
          drillButtonPressed(mRightTable);
      }
    }
  }

  private void dualTableRowClicked (MouseEvent inEvent) {
    // Same rule as leftTableRowClicked, applied to the dual table.
    if (inEvent.getClickCount() == 2) {
      TableData theTableData = (TableData)mDualTable.getModel();
      int theRowIndex = mDualTable.rowAtPoint(inEvent.getPoint());
      String theValue = (String)theTableData.getValueAt(theRowIndex, 1);
      int theHitCount = Integer.parseInt(theValue.trim()) - 1;
      if (theHitCount > 1) {
        theRowIndex = theTableData.mapRowIndex(theRowIndex);
        if (theRowIndex >= 0)
          drillButtonPressed(mDualTable);
      }
    }
  }

}
