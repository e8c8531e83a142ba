/*
 * An abstract Swing frame that shows one table row per word, with columns for the word's flags and
 * counts, and lets the user pick which columns appear through named views. lowerPanelInit builds
 * the table and the button strip. A subclass supplies rows through renderTableData, usually by
 * passing its words to makeTableData, which reads the current view in mLastView. setView stores
 * the view and installs the rendered data through setTableData. The view list and its name lookup
 * are static, so every open frame shares them, and reloadSelectViewList brings one frame's combo
 * box up to date with views added elsewhere. Selecting a row enables the Hit Patterns, Get Docs
 * and Get Sentences buttons; the last two run a search on a background thread and open the
 * results.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.GenericNode;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnScoreCurve;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.WordInfoBeans.WordInfo;
import gov.nih.nlm.uncommon.swing.BackgroundTask;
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
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

public abstract class WordFrame extends ViewFrame
{

//  Constants

  static final int kInitialNRows = 30;

  /**
   * These values match the positions of the Ignore, Yes and No buttons in the array that
   * radioRowInit returns.
   */
  static final int kIgnore = 0, kYes = 1, kNo = 2;

  /**
   * Always the last combo box entry. Choosing it opens ViewDlg instead of switching views, and
   * reloadSelectViewList counts it as the one item that is not a view.
   */
  static final String kNewViewItem = "< New View >";

  /**
   * Each string is both a column header and the key that makeTableData matches against a view's
   * column names to choose which WordInfo getter fills the column.
   */
  static final String
  kWord = "Word", kLength = "Length",
  kInLexicon = "In Lexicon", kInCorpus = "In Corpus",
  kToken = "Token", kMultiToken = "MultiToken",
  kWordLike = "Word Like", kLikelyCorrect = "Likely Correct",
  kStopWord = "StopWord",
  kUnknownPOS = "Unknown Part Of Speech", kOnlyAccrAbbrev = "Only Accr/Abbrev",
  kLikelyNoun = "Likely Noun",
  kPossessiveSingular = "Possessive Singular",
  kPossessivePlural = "Possessive Plural", kNomilization = "Nomilization",
  kNoun = "Noun", kVerb = "Verb", kAdjective = "Adjective", kAdverb = "Adverb",
  kPreposition = "Preposition", kAccronym = "Accronym",
  kAbbreviation = "Abbreviation",
  kPronoun = "Pronoun", kDeterminer = "Determiner", kConjunction = "Conjunction", kAuxiliary = "Auxiliary",
  kModal = "Modal", kComplementizer = "Complementizer", kNumber = "Number",
  kSpellingVariant = "Spelling Variant", kPOSList = "Part Of Speech List",
  kHitCount = "Hit Count", kDocCount = "Doc Count";

  /**
   * The full set of columns offered to the view dialog. viewSelected sorts a clone of it, so the
   * order here does not reach the dialog.
   */
  static final String[] kColumnNames = {
    kWord, kLength, kInLexicon, kInCorpus, kToken, kMultiToken, kWordLike,
    kLikelyCorrect, kStopWord, kUnknownPOS, kOnlyAccrAbbrev, kLikelyNoun,
    kPossessiveSingular, kPossessivePlural, kNomilization,
    kNoun, kVerb, kAdjective, kAdverb, kPreposition, kAccronym,
    kAbbreviation, kPronoun, kDeterminer, kConjunction, kAuxiliary, kModal,
    kComplementizer, kNumber,
    kSpellingVariant, kPOSList, kHitCount, kDocCount };

  /**
   * The built-in six-column view. It is the first entry placed in gViews and stays last in that
   * list as user views are inserted in front of it.
   */
  static final TableView kDefaultView =
    new TableView("Default", new String[] {
      kWord, kInLexicon, kInCorpus, kPOSList, kHitCount, kDocCount });

  /**
   * Shared by every frame. newView inserts each user view at index 0, so the newest view comes
   * first, and reloadSelectViewList relies on new entries appearing at the front.
   */
  static ArrayList gViews = null;
  /**
   * Maps each view name to its TableView so viewSelected can resolve the combo box text, which is
   * a plain String, back to a view.
   */
  static HashMap gViewsLookup = null;

  /**
   * Counts user views and supplies the N in the name "User N". It is -1 only until the static
   * block below sets it to 0.
   */
  static int gNUserViews = -1;

  /**
   * Seeds the shared list and lookup with the default view before any frame builds its combo box
   * from gViews.
   */
  static
  {
    gViews = new ArrayList();
    gViews.add(kDefaultView);
    gViewsLookup = new HashMap();
    gViewsLookup.put(kDefaultView.getViewName(), kDefaultView);
    gNUserViews = 0;
  }

//  Controls

  private TableView mLastView = null;
  /**
   * The table caption. setTableData may prefix it with a row count, and strips any such prefix
   * before adding a new one.
   */
  private JLabel mTableLabel = null;
  private JTable mTable = null;
  private JButton mHitPatternsButton = null;
  private JButton mGetDocsButton = null;
  private JButton mGetSentencesButton = null;
  private JComboBox mSelectView = null;

  JTable getTable()
  {
    return mTable;
  }

  /**
   * Places an Ignore/Yes/No button trio in grid columns inColumn+1 to inColumn+3 of row inRow;
   * column inColumn itself is not filled here. Each button calls controlChanged when clicked. The
   * buttons are returned in Ignore, Yes, No order, matching kIgnore, kYes and kNo.
   */
  JRadioButton[] radioRowInit(JPanel inPanel, int inColumn, int inRow)
    throws Exception
  {
    JRadioButton theIgnoreRadioButton = new JRadioButton();
    // The trio starts in the ignore state. The other two buttons start unselected.
    theIgnoreRadioButton.setSelected(true);
    theIgnoreRadioButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent inEvent)
      {
        WordFrame.this.controlChanged();
      }
    });
    // The -1 top inset pulls each button up by one pixel within its cell. The same inset is used
    // for all three buttons.
    inPanel.add(
        theIgnoreRadioButton,
        new GridBagConstraints(
            inColumn+1, inRow, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(-1, 0, 0, 0), 0, 0));

    JRadioButton theYesRadioButton = new JRadioButton();
    theYesRadioButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent inEvent)
      {
        WordFrame.this.controlChanged();
      }
    });
    inPanel.add(
        theYesRadioButton,
        new GridBagConstraints(
            inColumn+2, inRow, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(-1, 0, 0, 0), 0, 0));

    JRadioButton theNoRadioButton = new JRadioButton();
    theNoRadioButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent inEvent)
      {
        WordFrame.this.controlChanged();
      }
    });
    inPanel.add(
        theNoRadioButton,
        new GridBagConstraints(
            inColumn+3, inRow, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(-1, 0, 0, 0), 0, 0));

    // The group makes the three buttons mutually exclusive, so selecting one deselects the other
    // two.
    ButtonGroup theButtonGroup = new ButtonGroup();
    theButtonGroup.add(theIgnoreRadioButton);
    theButtonGroup.add(theYesRadioButton);
    theButtonGroup.add(theNoRadioButton);

    return new JRadioButton[] { theIgnoreRadioButton, theYesRadioButton, theNoRadioButton };
  }

  /**
   * Builds the captioned table in row 2 and the control strip in row 3 of the caller's GridBag
   * panel. It must run before any method that touches mTable, mTableLabel, the buttons or
   * mSelectView, because those fields are null until it runs.
   */
  void lowerPanelInit(JPanel inMainPanel, String inLabel)
    throws Exception
  {
    JPanel theLowerPanel = new JPanel();
    theLowerPanel.setLayout(new GridBagLayout());

    mTableLabel = new JLabel();
    mTableLabel.setText(inLabel);
    theLowerPanel.add(
        mTableLabel,
        new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 0, 3, 0), 0, 0));

    JScrollPane theTableScrollPane = null;
      mTable = new JTable();
      mTable.setColumnSelectionAllowed(false);
      // The viewport is 1200 pixels wide and kInitialNRows rows high. Row height is read from the
      // new table, so it tracks the current look and feel.
      mTable.setPreferredScrollableViewportSize(
          new Dimension(1200, kInitialNRows * mTable.getRowHeight()));
      // Dragging a column border resizes only the adjacent column, so the other column widths are
      // left as they are.
      mTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
      // Single selection matters because getWord reads the one selected row. With several rows
      // selected, the drill-down actions would be ambiguous.
      mTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      mTable.addMouseListener(new MouseAdapter()
      {
        public void mouseClicked(MouseEvent inEvent)
        {
          WordFrame.this.tableRowClicked(inEvent);
        }
      });
      // Every selection change re-evaluates whether the three drill-down buttons should be
      // enabled.
      mTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent inEvent)
        {
          WordFrame.this.tableSelectionChanged();
        }
      });
      JTableHeader theTableHeader = mTable.getTableHeader();
        Font theOldHeaderFont = theTableHeader.getFont();
      // Keeps the header font's name and size and ORs in BOLD, so an italic header becomes bold
      // italic rather than losing the italic.
      theTableHeader.setFont( new Font(theOldHeaderFont.getName(),
        theOldHeaderFont.getStyle() | Font.BOLD, theOldHeaderFont.getSize()) );
        // Header clicks are handed, together with the table, to tableHeaderClicked.
        theTableHeader.addMouseListener(new MouseAdapter()
        {
          public void mouseClicked(MouseEvent inEvent)
          {
            WordFrame.this.tableHeaderClicked(inEvent, mTable);
          }
        });
      theTableScrollPane = new JScrollPane(mTable);
      theLowerPanel.add(
          theTableScrollPane,
          new GridBagConstraints(0, 1, 2, 1, 100.0, 100.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    inMainPanel.add(
        theLowerPanel,
        new GridBagConstraints(0, 2, 1, 1, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    JPanel theControlPanel = new JPanel();
    theControlPanel.setBorder(
      BorderFactory.createEmptyBorder(8, 0, 5, 0));
    theControlPanel.setLayout(new GridBagLayout());

    mHitPatternsButton = new JButton();
    mHitPatternsButton.setText("  Hit Patterns  ");
    // All three drill-down buttons start disabled, since nothing is selected yet.
    // tableSelectionChanged enables them once a row is chosen.
    mHitPatternsButton.setEnabled(false);
    mHitPatternsButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent inEvent)
      {
        WordFrame.this.hitPatternsButtonPressed();
      }
    });
    theControlPanel.add(
        mHitPatternsButton,
        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

    mGetDocsButton = new JButton();
    mGetDocsButton.setText("  Get Docs  ");
    mGetDocsButton.setEnabled(false);
    mGetDocsButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent inEvent)
      {
        WordFrame.this.getDocsButtonPressed();
      }
    });
    theControlPanel.add(
        mGetDocsButton,
        new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

    mGetSentencesButton = new JButton();
    mGetSentencesButton.setText("  Get Sentences  ");
    mGetSentencesButton.setEnabled(false);
    mGetSentencesButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent inEvent)
      {
        WordFrame.this.getSentencesButtonPressed();
      }
    });
    theControlPanel.add(
        mGetSentencesButton,
        new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 30), 0, 0));

    JLabel theViewLabel = new JLabel();
    theViewLabel.setText("View:");
    theControlPanel.add(
        theViewLabel,
        new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 30, 0, 5), 0, 0));

    // The combo box lists the views in gViews order and then kNewViewItem. The listener is added
    // only after filling, so the first addItem, which selects that item and fires an action event,
    // does not reach viewSelected.
    mSelectView = new JComboBox();
    for (int i=0; i<gViews.size(); i++)
    {
      mSelectView.addItem(((TableView)gViews.get(i)).getViewName());
    }
    mSelectView.addItem(kNewViewItem);
    mSelectView.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent inEvent)
      {
        WordFrame.this.viewSelected();
      }
    });
    theControlPanel.add(
        mSelectView,
        new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 20), 0, 0));

    JButton theSaveButton = new JButton();
    theSaveButton.setText("Save Report");
    theSaveButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent inEvent)
      {
        WordFrame.this.saveButtonPressed();
      }
    });
    theControlPanel.add(
        theSaveButton,
        new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 5), 0, 0));

    // A zero vertical weight keeps the control strip at its preferred height while the table
    // absorbs resizing.
    inMainPanel.add(
      theControlPanel,
      new GridBagConstraints(0, 3, 1, 1, 100.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
  }

  /**
   * Changes the table background from the white that setTableData sets to the content pane's
   * colour. The table keeps that colour until the next setTableData call.
   */
  void controlChanged()
  {
    mTable.setBackground(getContentPane().getBackground());
  }

  /**
   * The three buttons are enabled exactly when at least one row is selected. Clearing the
   * selection disables them again.
   */
  private void tableSelectionChanged()
  {
    boolean theEnabled = (mTable.getSelectedRowCount() > 0);
    mHitPatternsButton.setEnabled(theEnabled);
    mGetDocsButton.setEnabled(theEnabled);
    mGetSentencesButton.setEnabled(theEnabled);
  }

  /**
   * Builds one ColumnData per column of mLastView, in the view's order, by matching each column
   * name against the constants. Row i of every column comes from inWords[i], so the columns stay
   * row-aligned. Word and POS-list columns are left-justified, Length and the flag columns
   * centred, and the two counts right-justified. For the default view and three words, the result
   * is six columns of three values each. A name that matches no constant leaves its slot in the
   * array null. mLastView must already be set, which setView does before calling renderTableData.
   */
  TableData makeTableData(WordInfo[] inWords)
  {
    int theNRows = 0;
    // A null word array is treated as empty: every column is still created, with zero rows.
    if (inWords != null)
    {
      theNRows = inWords.length;
    }

    int theNColumns = mLastView.getNColumns();
    ColumnData[] theColumnDatas = new ColumnData[theNColumns];

    for (int n=0; n<theNColumns; n++)
    {
      String theColumnName = mLastView.getColumnName(n);
      if (theColumnName.equals(kWord))
      {
        String[] theDataStrings = new String[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataStrings[i] = inWords[i].getWord();
        }
        theColumnDatas[n] = new ColumnData(kWord, theDataStrings, ColumnData.kLeftJustified);
      }
      else if (theColumnName.equals(kLength))
      {
        int[] theDataInts = new int[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataInts[i] = inWords[i].getLength();
        }
        theColumnDatas[n] = new ColumnData(kLength, theDataInts, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kInLexicon))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsInLexicon();
        }
        theColumnDatas[n] = new ColumnData(kInLexicon, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kInCorpus))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsInCorpus();
        }
        theColumnDatas[n] = new ColumnData(kInCorpus, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kToken))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsToken();
        }
        theColumnDatas[n] = new ColumnData(kToken, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kMultiToken))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsMultiToken();
        }
        theColumnDatas[n] = new ColumnData(kMultiToken, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kWordLike))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsWordLike();
        }
        theColumnDatas[n] = new ColumnData(kWordLike, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kLikelyCorrect))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsLikelyCorrect();
        }
        theColumnDatas[n] = new ColumnData(kLikelyCorrect, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kStopWord))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsStopWord();
        }
        theColumnDatas[n] = new ColumnData(kStopWord, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kUnknownPOS))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsUnknownPOS();
        }
        theColumnDatas[n] = new ColumnData(kUnknownPOS, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kOnlyAccrAbbrev))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsOnlyAccrAbbrev();
        }
        theColumnDatas[n] = new ColumnData(kOnlyAccrAbbrev, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kLikelyNoun))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsLikelyNoun();
        }
        theColumnDatas[n] = new ColumnData(kLikelyNoun, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kPossessiveSingular))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsPossessiveSingular();
        }
        theColumnDatas[n] = new ColumnData(kPossessiveSingular, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kPossessivePlural))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsPossessivePlural();
        }
        theColumnDatas[n] = new ColumnData(kPossessivePlural, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kNomilization))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsNomilization();
        }
        theColumnDatas[n] = new ColumnData(kNomilization, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kNoun))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsNoun();
        }
        theColumnDatas[n] = new ColumnData(kNoun, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kVerb))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsVerb();
        }
        theColumnDatas[n] = new ColumnData(kVerb, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kAdjective))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsAdjective();
        }
        theColumnDatas[n] = new ColumnData(kAdjective, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kAdverb))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsAdverb();
        }
        theColumnDatas[n] = new ColumnData(kAdverb, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kPreposition))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsPreposition();
        }
        theColumnDatas[n] = new ColumnData(kPreposition, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kAccronym))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsAccronym();
        }
        theColumnDatas[n] = new ColumnData(kAccronym, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kAbbreviation))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsAbbreviation();
        }
        theColumnDatas[n] = new ColumnData(kAbbreviation, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kPronoun))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsPronoun();
        }
        theColumnDatas[n] = new ColumnData(kPronoun, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kDeterminer))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsDeterminer();
        }
        theColumnDatas[n] = new ColumnData(kDeterminer, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kConjunction))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsConjunction();
        }
        theColumnDatas[n] = new ColumnData(kConjunction, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kAuxiliary))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsAuxiliary();
        }
        theColumnDatas[n] = new ColumnData(kAuxiliary, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kModal))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsModal();
        }
        theColumnDatas[n] = new ColumnData(kModal, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kComplementizer))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsComplementizer();
        }
        theColumnDatas[n] = new ColumnData(kComplementizer, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kNumber))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataBools[i] = inWords[i].getIsNumber();
        }
        theColumnDatas[n] = new ColumnData(kNumber, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kSpellingVariant))
      {
        boolean[] theDataBools = new boolean[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          // The only flag column whose getter is not an getIs method.
          theDataBools[i] = inWords[i].getHasSpellingVariant();
        }
        theColumnDatas[n] = new ColumnData(kSpellingVariant, theDataBools, ColumnData.kCenterJustified);
      }
      else if (theColumnName.equals(kPOSList))
      {
        String[] theDataStrings = new String[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataStrings[i] = inWords[i].getPOSList();
        }
        theColumnDatas[n] = new ColumnData(kPOSList, theDataStrings, ColumnData.kLeftJustified);
      }
      else if (theColumnName.equals(kHitCount))
      {
        int[] theDataInts = new int[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataInts[i] = inWords[i].getHitCount();
        }
        theColumnDatas[n] = new ColumnData(kHitCount, theDataInts, ColumnData.kRightJustified);
      }
      else if (theColumnName.equals(kDocCount))
      {
        int[] theDataInts = new int[theNRows];
        for (int i=0; i<theNRows; i++)
        {
          theDataInts[i] = inWords[i].getDocCount();
        }
        theColumnDatas[n] = new ColumnData(kDocCount, theDataInts, ColumnData.kRightJustified);
      }
    }
    // The table data takes the view's name, so it is labelled with the view that produced it.
    return new TableData(mLastView.getViewName(), theColumnDatas);
  }

  /**
   * The subclass supplies the table data for the current mLastView, typically by calling
   * makeTableData with its own words. setView calls it right after changing mLastView.
   */
  abstract TableData renderTableData();

  /**
   * Installs new data and rewrites the caption's row-count prefix. For example, "42  Words" starts
   * with a digit from 1 to 9 and has its first space at index 2, so it is cut to "Words" and then
   * becomes "10  Words" for 10 rows. With 0 rows, the caption is left as plain "Words".
   */
  void setTableData(TableData inTableData)
  {
    String theLabel = mTableLabel.getText();
    if (theLabel.length() > 0)
    {
      char theChar = theLabel.charAt(0);
      // The test starts at '1' because only positive counts are ever written as a prefix, so a
      // prefix never begins with '0'.
      if ((theChar >= '1') && (theChar <= '9'))
      {
        int thePos = theLabel.indexOf(' ');
        if (thePos > 0)
        {
          theLabel = theLabel.substring(thePos+1).trim();
        }
      }
    }
    if (inTableData.getRowCount() > 0)
    {
      theLabel = inTableData.getRowCount() + "  " + theLabel;
    }
    mTableLabel.setText(theLabel);
    // Re-enabling the table and restoring white undoes the colour that controlChanged applied.
    mTable.setEnabled(true);
    mTable.setBackground(Color.white);
    mTable.setModel(inTableData);
    // Column widths are recomputed for each new model, since the columns may differ between views.
    adjustColumnWidths(mTable);
  }

  /**
   * Reads model column 1 of the selected row, casts it to String and trims it. The word column
   * must therefore sit at that model position. A row must be selected, which the button enabling
   * in tableSelectionChanged ensures for the button paths.
   */
  private String getWord()
  {
    TableData theTableData = (TableData)mTable.getModel();

    return ((String)theTableData.getValueAt(mTable.getSelectedRow(), 1)).trim();
  }

  /**
   * Builds the search tree label(name=HitLabel) > area(the preferred free area's minimal partial
   * name) > expansion(term expansion) > term(the selected word). It wraps the tree in a query
   * named "HitPatterns" against the preferred document. The document, area, word and expansion are
   * the same inputs that hitPatternsButtonPressed hands to showHitPatterns.
   */
  private Query assembleQuery()
  {
    Doc theDoc = GUIUtils.getPreferredDoc(null, false);
    FreeArea theFreeArea = GUIUtils.getPreferredFreeAreaForDoc(theDoc);
    String theWord = getWord();
    String theExpansion = ExpansionLevels.expansionToName(ExpansionLevels.kTermExpansion);

    GenericNode theNode = null, theLabelNode = new GenericNode("label");
    theLabelNode.addAttribute("name", "HitLabel");

    // theNode moves down one level at each step, so each new node is adopted by the one created
    // before it and the nodes form a single chain rather than siblings.
    theNode = theLabelNode;
    GenericNode theAreaNode = new GenericNode("area");
    theAreaNode.addAttribute("name", theFreeArea.getMinimalPartialName());
    theNode.adopt(theAreaNode);

    theNode = theAreaNode;
    GenericNode theExpandNode = new GenericNode("expansion");
    theExpandNode.addAttribute("expand", theExpansion);
    theNode.adopt(theExpandNode);

    theNode = theExpandNode;
    GenericNode theTermNode = new GenericNode("term");
    theTermNode.addAttribute("search", theWord);
    theNode.adopt(theTermNode);

    Return theReturn = new Return(true, true,
      new SearchReturn(new ReturnScoreCurve()));

    Query theQuery = GUIUtils.assembleQuery("HitPatterns", null, theDoc, theLabelNode, theDoc, theReturn);
    return theQuery;
  }

  /**
   * Runs the search for the selected word on a separate thread, then opens the result according to
   * which button started it. The caller passes either mGetDocsButton or mGetSentencesButton; any
   * other button would run the query but show nothing.
   */
  private void drillDown(
    final JButton inButton)
  {
    // A holder shared between the task phases. work stores the result here and postResults reads
    // it. If work throws, the field stays null and postResults shows nothing.
    class State
    {
      QueryResult mQueryResult = null;
    }

    Thread theThread = new Thread(
      new BackgroundTask(new State()) {
        public void postStart(Object inState)
        {
          setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
          // The button stays disabled while the query runs; postEnd enables it again.
          if (inButton != null)
          {
            inButton.setEnabled(false);
          }
        }
        public void work(Object inState) throws Exception
        {
          Query theQuery = assembleQuery();
          QueryResult theQueryResult = GUIUtils.getSEClient().querySearch(theQuery);
          if (theQueryResult.getIsFailure())
          {
            // A failed result is turned into an exception rather than stored, so a failure never
            // reaches postResults as data.
            throw theQueryResult.getFailure().toRuntimeException();
          }
          ((State)inState).mQueryResult = theQueryResult;
        }
        public void postResults(Object inState)
        {
          QueryResult theQueryResult = ((State)inState).mQueryResult;
          if (theQueryResult != null)
          {
            // For Get Docs, exactly one document is shown directly as XML at index 0, more than
            // one opens a frame, and zero documents shows nothing.
            if (inButton == mGetDocsButton)
            {
              if (theQueryResult.getDocCount() == 1)
              {
                showDocXML(inButton, theQueryResult, 0);
              }
              else if (theQueryResult.getDocCount() > 1)
              {
                showFrame(inButton, 0, theQueryResult);
              }
            }
            else if (inButton == mGetSentencesButton)
            {
              showFrame(inButton, 3, theQueryResult);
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
      },
      "WordsDrillDown");

    // As a daemon thread, the search cannot keep the JVM alive if the application exits while it
    // is running.
    theThread.setDaemon(true);
    theThread.start();
  }

  /**
   * Unlike the other two buttons, this one runs no query here. It passes the preferred area, the
   * selected word and the term expansion straight to showHitPatterns on the calling thread.
   */
  void hitPatternsButtonPressed()
  {
    Doc theDoc = GUIUtils.getPreferredDoc(null, false);
    FreeArea theFreeArea = GUIUtils.getPreferredFreeAreaForDoc(theDoc);
    String theWord = getWord();
    String theExpansion = ExpansionLevels.expansionToName(ExpansionLevels.kTermExpansion);
    showHitPatterns( mHitPatternsButton, null, theFreeArea, theWord, theExpansion);
  }

  void getDocsButtonPressed()
  {
    drillDown(mGetDocsButton);
  }

  void getSentencesButtonPressed()
  {
    drillDown(mGetSentencesButton);
  }

  /**
   * A double-click acts like the Hit Patterns button. rowAtPoint returns -1 for a point outside
   * every row, and only a non-negative mapped index proceeds. The word itself comes from the
   * selection that getWord reads, not from theRowIndex, so this relies on the first click having
   * selected that row.
   */
  private void tableRowClicked(MouseEvent inEvent)
  {
    if (inEvent.getClickCount() == 2)
    {
      TableData theTableData = (TableData)mTable.getModel();
      int theRowIndex = mTable.rowAtPoint(inEvent.getPoint());
      int theMappedRowIndex = theTableData.mapRowIndex(theRowIndex);
      if (theMappedRowIndex >= 0)
      {
        hitPatternsButtonPressed();
      }
    }
  }

  /**
   * Adds views that other frames appended to the shared list. The gap between the list size and
   * the combo box items (less the one kNewViewItem) counts the new views, which sit at the front
   * of gViews. Inserting them from last to first at the top keeps the same order. For example, a
   * combo box holding Default and kNewViewItem, with gViews holding User 2, User 1 and Default,
   * gives 3 - 2 + 1 = 2; "User 1" is inserted, then "User 2" above it.
   */
  void reloadSelectViewList()
  {
    int theNNewItems = gViews.size() - mSelectView.getItemCount() + 1;   // + 1 is for kNewViewItem
    if (theNNewItems > 0)
    {
      for (int i=theNNewItems-1; i>=0; i--)
      {
        String theViewName = ((TableView)gViews.get(i)).getViewName();
        mSelectView.insertItemAt(theViewName, 0);
      }
    }
  }

  /**
   * Moves the combo box selection back to the current view's name, taking the first match. The
   * resulting event reaches viewSelected, which does nothing because the name equals mLastView's.
   */
  public void oldView()
  {
    String theViewName = mLastView.getViewName();
    int theNItems = mSelectView.getItemCount();
    for (int i=0; i<theNItems; i++)
    {
      if (((String)mSelectView.getItemAt(i)).equals(theViewName))
      {
        mSelectView.setSelectedIndex(i);
        break;
      }
    }
  }

  /**
   * Creates "User N" from the given column names and puts it at the front of both the shared list
   * and this frame's combo box. The view is registered in gViewsLookup before setSelectedIndex
   * because selecting fires viewSelected, which resolves the name through that map. Other frames
   * see the view only after calling reloadSelectViewList.
   */
  public void newView(String[] inAreaNames)
  {
    gNUserViews ++;
    TableView theView = new TableView("User " + gNUserViews, inAreaNames);
    gViews.add(0, theView);
    gViewsLookup.put(theView.getViewName(), theView);
    mSelectView.insertItemAt(theView.getViewName(), 0);
    mSelectView.setSelectedIndex(0);
    setView(theView);
  }

  /**
   * mLastView has to be assigned before renderTableData runs, because makeTableData reads the
   * columns from it. The wait cursor covers the synchronous rendering.
   */
  void setView(TableView inView)
  {
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    mLastView = inView;
    setTableData(renderTableData());
    setCursor(null);
  }

  /**
   * Switches to a named view only when it differs from the current one, so reselecting the same
   * name does not re-render. For kNewViewItem, it opens ViewDlg with every column name sorted, the
   * current columns, and the name "User N+1", which is the name newView will assign next.
   */
  void viewSelected()
  {
    String theSelection = (String)mSelectView.getSelectedItem();
    mSelectView.hidePopup();
    if (!theSelection.equals(kNewViewItem))
    {
      if (!theSelection.equals(mLastView.getViewName()))
      {
        setView((TableView)gViewsLookup.get(theSelection));
      }
    }
    else
    {
      // Cloning keeps the shared kColumnNames array from being sorted in place.
      String[] theAllNames = kColumnNames.clone();
      SortUtils.sort(theAllNames);
      TableData theTableData = (TableData)mTable.getModel();
      int theNColumns = theTableData.getColumnCount();
      // The array is one slot shorter than the model's column count, and empty header names are
      // skipped below. This assumes the model has exactly one unnamed column.
      String[] theCurrentNames = new String[theNColumns - 1];
      int n = 0;
      for (int i=0; i<theNColumns; i++)
      {
        String theName = theTableData.getColumnName(i);
        // A trailing " *" on a header is removed so the dialog receives the plain column name.
        if (theName.endsWith(" *"))
        {
          theName = theName.substring(0, theName.length() - 2);
        }
        if (theName.length() > 0)
        {
          theCurrentNames[n] = theName;
          n ++;
        }
      }
      showModalDialog(new ViewDlg(this, "User " + (gNUserViews + 1), theAllNames, theCurrentNames), this);
    }
  }

  /**
   * A cancelled chooser returns null, and nothing is saved. The cursor is reset whether or not a
   * file was chosen.
   */
  void saveButtonPressed()
  {
    File theFile = chooseSaveFile("Select a file to save your report", null);
    if (theFile != null)
    {
      saveTableReport(mTable, theFile, 0);
    }
    setCursor(null);
  }
}
