/*
 * Shows the documents of a query result as a table whose columns come from a named view, each view
 * being a list of search area names plus the pseudo columns Search Score and Search Rank. Views
 * are loaded once per document type from preferences into static tables shared by every frame of
 * this class, and views the user builds are added there at run time. Each time a view is shown or
 * the row limit grows, setView reruns the result's original search with a new return spec that
 * asks for those areas, then rebuilds the table model. Controls let the user raise the row limit,
 * switch or build views, fetch one row's XML and save a report.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.DocDescBeans.DocDescSet;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnDocDescs;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.AmbiguousException;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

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
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

// ============================================================================

/** A frame displaying Get Docs results.
 *
 */

public class GetDocsFrame extends ViewFrame {

//----------------------------------------------------------------------------
//  Constants
//----------------------------------------------------------------------------

  /** Initial number of rows for table */

  static final int kMaxInitialNRows = 30;

  /**
   * Last entry of the view combo box, which opens the view dialog; it stays last because stored
   * views are added before it and newView inserts at index 0.
   */
  private static final String kNewViewItem = "< New View >";

  /**
   * Pseudo column names that name no exact area, so setView fills them from the scores and row
   * positions instead of asking the search for them.
   */
  private static final String kSearchScoreArea = "Search Score";
  private static final String kSearchRankArea = "Search Rank";

  /**
   * Fallback view with only the score column, shown when a document type has no stored views or
   * the last view name is not in the lookup.
   */
  private static final TableView kEmptyView =
    new TableView("Empty", new String[] {kSearchScoreArea});

//----------------------------------------------------------------------------
//  Class Variables
//----------------------------------------------------------------------------

  private static ArrayList[] gViews = null;
  /**
   * Each document type has an ordered list of its views, used to fill the combo box in order, and
   * a map from view name to view; a duplicate name adds a second list entry but the map keeps only
   * the later view.
   */
  private static HashMap[] gViewsLookup = null;
  /**
   * Count of views built by the user per document type, used only to number the next "User N"
   * name.
   */
  private static int[] gNUserViews = null;

  static {
    try {
      // Runs once when the class loads; any failure is reported and leaves the arrays as far as
      // they were built.
      SearchDefs theSearchDefs = GUIUtils.getSearchDefs();
      int theNDocs = theSearchDefs.getNDocs();

      gViews = new ArrayList[theNDocs];
      gViewsLookup = new HashMap[theNDocs];
      gNUserViews = new int[theNDocs];

      // The arrays are filled by position n here, while the rest of the class indexes them with
      // mDoc.getDocId(), so the two must agree.
      for (int n = 0; n < theNDocs; n++) {
        String theDocName = theSearchDefs.getDoc(n).getName();
        gViews[n] = new ArrayList();
        gViewsLookup[n] = new HashMap();
        gNUserViews[n] = 0;

        if (theSearchDefs != null) {
          // Reads up to 20 preference keys per document type; the doc name has its blanks removed
          // before it goes into the key, and a missing or empty key is skipped without ending the
          // loop.
          for (int k = 1; k <= 20; k++) {
            String theViewPrefName =
              "se3.gui." + ReportUtils.dropBlanks(theDocName) + ".view_" + k;
            String theViewPref = Preferences.getString(theViewPrefName, "");

            if (theViewPref.length() > 0) {
              StringTokenizer theTokenizer =
                new StringTokenizer(theViewPref, "|");
              // A preference value is the view name followed by its fields, all separated by "|",
              // e.g. "Short|Search Rank|title" gives a view named Short with columns Search Rank
              // and title.
              String theViewName = theTokenizer.nextToken().trim();

              ArrayList theViewFieldList = new ArrayList();

              while (theTokenizer.hasMoreTokens()) {
                String theViewField = theTokenizer.nextToken().trim();

                // The pseudo columns are kept as they are, without lookup.
                if(theViewField.equals(kSearchScoreArea) || theViewField.equals(kSearchRankArea)) {
                  theViewFieldList.add(theViewField);
                }
                else {
                  ExactArea theExactArea = null;

                  // A field that is ambiguous or matches no area leaves theExactArea null and is
                  // dropped, so a stale preference cannot add a column setView could not fill.
                  try {
                    theExactArea =
                      theSearchDefs.getExactAreaForPartialName(theViewField);
                  }
                  catch (AmbiguousException e) {
                  }

                  if (theExactArea != null) {
                    theViewFieldList.add(theViewField);
                  }
                }
              }

              // A view whose fields were all dropped still gets the score column, so no view has
              // zero columns.
              if (theViewFieldList.size() == 0) {
                theViewFieldList.add(kSearchScoreArea);
              }

              String[] theViewFields = (String[])
                (theViewFieldList.toArray(new String[theViewFieldList.size()]));
              TableView theView = new TableView(theViewName, theViewFields);

              gViews[n].add(theView);
              // The stored key is the view name as written in the preference, which is what the
              // combo box shows and viewSelected looks up.
              gViewsLookup[n].put(theViewName, theView);
            }
          }
        }
      }
    }
    catch (Exception e) {
      showError(e);
    }
  }

//----------------------------------------------------------------------------
//  Instance Variables
//  - each index of the class arrays is an index by doc
//----------------------------------------------------------------------------

  private Doc mDoc = null;
  /**
   * Number of rows fetched and shown; it is set to 100 in the constructor before jbInit, which
   * compares it to the doc count to decide whether the Show More controls exist.
   */
  private int mLimitNDocs = -1;
  /**
   * Name of the view on screen; viewSelected and oldView compare against it to avoid running the
   * same search twice.
   */
  private String mLastViewName = "";

  private JTable mTable = null;
  /**
   * Current table model, replaced on each setView; row mapping for XML lookup goes through it.
   */
  private TableData mTableData = null;
  private JLabel mShowMoreLabel = null;
  private JButton mShowMoreButton = null;
  private JButton mGetXMLButton = null;
  private JComboBox mSelectView = null;
  private JComboBox mSelectFormat = null;

//----------------------------------------------------------------------------
//  Constructor
//----------------------------------------------------------------------------

/** Creates a new instance of GetDocsFrame.
 *
 *  @param  inRestriction - view corresponds to this result
 */

  public GetDocsFrame(QueryResult inRestriction) {
    super(inRestriction);

    mDoc = inRestriction.getDoc();
    mLimitNDocs = 100;

    try {
      jbInit(inRestriction);
    }
    catch (Exception e) {
      showError(e);
    }

    // Shows the first stored view for this document type, or the empty view when none was loaded.
    if (gViews[mDoc.getDocId()].size() == 0) {
      setView(kEmptyView);
      mLastViewName = kEmptyView.getViewName();
    }
    else {
      setView((TableView)gViews[mDoc.getDocId()].get(0));
      mLastViewName = ((TableView)gViews[mDoc.getDocId()].get(0)).getViewName();
    }
  }

//----------------------------------------------------------------------------
//  jbInit()
//----------------------------------------------------------------------------

/** Does the GUI construction work of the constructor.
 *
 *  @param  inRestriction - view corresponds to this result
 */

  private void jbInit(QueryResult inRestriction) throws Exception {

//----------------------------------------------------------------------------
//  Set up this frame, and the main panel that fills the frame.
//----------------------------------------------------------------------------

    setResizable(true);

    setTitle(" Get Docs Display");

    JPanel theMainPanel = new JPanel();
    this.setContentPane(theMainPanel);
    theMainPanel.setLayout(new GridBagLayout());

//----------------------------------------------------------------------------
//  Add the query info panel.
//----------------------------------------------------------------------------

    restrictionPanelInit(theMainPanel, "Get");

//----------------------------------------------------------------------------
//  Create the table from the results.  The JTable object does exist for docs with zero strings, and
//  will show proper column headers.
//----------------------------------------------------------------------------

    JScrollPane theTableScrollPane = null;

    // Clamps the initial height to between 5 and 30 rows, e.g. 2 docs give 5 rows, 12 give 12 and
    // 500 give 30.
    int theHeightInRows =
      Math.max(5, Math.min(kMaxInitialNRows, inRestriction.getDocCount()));

    mTable = new JTable();
    mTable.setColumnSelectionAllowed(false);
    mTable.setPreferredScrollableViewportSize(new Dimension(1200, theHeightInRows * mTable.getRowHeight()));
    mTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
    mTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // A double click on a row fetches its XML, the same as the Get Doc XML button.
    mTable.addMouseListener
      (
        new MouseAdapter() {
          public void mouseClicked(MouseEvent inEvent) { rowClicked(inEvent); }
        }
      );

    mTable.getSelectionModel().addListSelectionListener
      (
        new ListSelectionListener() {
          public void valueChanged(ListSelectionEvent inEvent) { tableSelectionChanged(); }
        }
      );

    final JTableHeader theTableHeader = mTable.getTableHeader();

    Font theOldHeaderFont = theTableHeader.getFont();

    // Keeps the header font's family and size and adds bold to its existing style.
    theTableHeader.setFont
      (
        new Font(
                  theOldHeaderFont.getName(),
                  theOldHeaderFont.getStyle() | Font.BOLD,
                  theOldHeaderFont.getSize()
                )
      );

    theTableHeader.addMouseListener
      (
        new MouseAdapter() {
          public void mouseClicked(MouseEvent inEvent) { tableHeaderClicked(inEvent, mTable); }
        }
      );

    theTableScrollPane = new JScrollPane(mTable);
    theMainPanel.add(theTableScrollPane, new GridBagConstraints(0, 1, 1, 1, 100.0, 100.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));

//----------------------------------------------------------------------------
//  The control panel.
//----------------------------------------------------------------------------

    JPanel theControlPanel = new JPanel();
    theControlPanel.setBorder(BorderFactory.createEmptyBorder(8, 0, 5, 0));
    theControlPanel.setLayout(new GridBagLayout());

    QueryResult theRestriction = this.getRestriction();

    // With 100 or fewer docs the Show More button and label are never created and stay null.
    if (mLimitNDocs < theRestriction.getDocCount()) {
      mShowMoreButton = new JButton();
      mShowMoreButton.setText("Show More");

      mShowMoreButton.addActionListener
        (
          new ActionListener() {
            public void actionPerformed(ActionEvent e) { showMoreButtonPressed(); }
          }
        );

      theControlPanel.add(mShowMoreButton, new GridBagConstraints(0, 0, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));

      JLabel theShowMoreLabel = new JLabel();
      theShowMoreLabel.setText("Currently displaying");
      theControlPanel.add(theShowMoreLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 40), 0, 0));

      mShowMoreLabel = new JLabel();

      mShowMoreLabel.setText
        (
          mLimitNDocs +
          " of " +
          GUIUtils.docCountLowerCase(theRestriction.getDoc(), theRestriction.getDocCount())
        );

      theControlPanel.add(mShowMoreLabel, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 40), 0, 0));
    }

    JLabel theViewLabel = new JLabel();
    theViewLabel.setText("View:  ");
    theControlPanel.add(theViewLabel, new GridBagConstraints(2, 0, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    // Items are added before the action listener is attached, so filling the combo box does not
    // call viewSelected.
    mSelectView = new JComboBox();

    for (int i = 0; i < gViews[mDoc.getDocId()].size(); i++) {
      mSelectView.addItem(((TableView)gViews[mDoc.getDocId()].get(i)).getViewName());
    }

    mSelectView.addItem(kNewViewItem);

    mSelectView.addActionListener
      (
        new ActionListener() {
          public void actionPerformed(ActionEvent e) { viewSelected(); }
        }
      );

    theControlPanel.add(mSelectView, new GridBagConstraints(3, 0, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 40), 0, 0));

    mGetXMLButton = new JButton();
    // Disabled until a row is selected; tableSelectionChanged turns it on and off.
    mGetXMLButton.setEnabled(false);
    mGetXMLButton.setText("Get Doc XML");

    mGetXMLButton.addActionListener
      (
        new ActionListener() {
          public void actionPerformed(ActionEvent e) { getXMLButtonPressed(); }
        }
      );

    theControlPanel.add(mGetXMLButton, new GridBagConstraints(4, 0, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    JLabel theFormatLabel = new JLabel();
    theFormatLabel.setText("Report Format:  ");
    theControlPanel.add(theFormatLabel, new GridBagConstraints(6, 0, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 40, 0, 0), 0, 0));

    // The index of the chosen format is passed straight to saveTableReport, so the order of these
    // items sets its meaning.
    mSelectFormat = new JComboBox();
    mSelectFormat.addItem("Table Format");
    mSelectFormat.addItem("Record Format");
    mSelectFormat.addItem("Excel Format");
    theControlPanel.add(mSelectFormat, new GridBagConstraints(7, 0, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0, 0));

    JButton theSaveButton = new JButton();
    theSaveButton.setText("Save Report");

    theSaveButton.addActionListener
      (
        new ActionListener() {
          public void actionPerformed(ActionEvent e) { saveButtonPressed(); }
        }
      );

    theControlPanel.add(theSaveButton, new GridBagConstraints(8, 0, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    theMainPanel.add(theControlPanel, new GridBagConstraints(0, 2, 1, 1, 100.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
  }

//----------------------------------------------------------------------------
//  oldView()
//----------------------------------------------------------------------------

/** Resets mSelectView to display the most recent view.
 */

  @Override
  public void oldView() {
    // Setting the selection fires viewSelected, which finds the name equal to mLastViewName and
    // does nothing, so no new search runs; if the name is not in the combo box, e.g. the Empty
    // view, the selection is left as it is.
    int theNItems = mSelectView.getItemCount();

    for (int i = 0; i < theNItems; i++) {
      if (mSelectView.getItemAt(i).equals(mLastViewName)) {
        mSelectView.setSelectedIndex(i);
        break;
      }
    }
  }

//----------------------------------------------------------------------------
//  newView()
//----------------------------------------------------------------------------

/** Creates and sets the new view.
 */

  @Override
  public void newView(String[] inAreaNames) {
    // The counter is per document type, so the names run "User 1", "User 2" and so on separately
    // for each type.
    ++gNUserViews[mDoc.getDocId()];
    mLastViewName = "User " + gNUserViews[mDoc.getDocId()];

    TableView theNewView = new TableView(mLastViewName, inAreaNames); 
    // The view goes into the static list and lookup, so frames opened later for the same document
    // type list it too.
    gViews[mDoc.getDocId()].add(0, theNewView);
    gViewsLookup[mDoc.getDocId()].put(mLastViewName, theNewView);

    // mLastViewName was already set to this name, so the event fired by selecting it makes
    // viewSelected skip, and the view is shown once, by the setView call below.
    mSelectView.insertItemAt(mLastViewName, 0);
    mSelectView.setSelectedIndex(0);

    setView(theNewView);
  }

//----------------------------------------------------------------------------
//  setView()
//----------------------------------------------------------------------------

/** Sets the view to be displayed.
 *
 *  @param  inView - the view whose columns are shown
 */

  private void setView(TableView inView) {
    // The wait cursor is reset at the end even if the search fails, because that failure is caught
    // inside this method.
    this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    QueryResult theRestriction = this.getRestriction();
    int theNColumns = inView.getNColumns();
    // E.g. a limit of 100 and 250 docs give 100 rows; 40 docs give 40.
    int theNRows = Math.min(mLimitNDocs, theRestriction.getDocCount());

//  Execute a new search for the column data.
//
    DocDescSet theNewDocDescSet = null;

    try {
      SearchDefs theSearchDefs = GUIUtils.getSearchDefs();

      ArrayList theExactAreaList = new ArrayList();

      // Collects areas in view order, skipping the pseudo columns, so the nth area here matches
      // the nth delimited text field read back below.
      for (int i = 0; i < theNColumns; i++) {
        String theColumnName = inView.getColumnName(i); 

        if (theColumnName.equals(kSearchScoreArea) || theColumnName.equals(kSearchRankArea)) 
          continue;

        // An ambiguous or unknown column name throws here and lands in the catch below, leaving
        // the table with empty area columns.
        ExactArea theExactArea =
          theSearchDefs.getExactAreaForPartialName(theColumnName);

        theExactAreaList.add(theExactArea);
      }

      ExactArea[] theExactAreas = null;

      // A view with only score and rank columns passes null areas to the return spec.
      if (theExactAreaList.size() > 0) {
        theExactAreas =
          (ExactArea[])
            (theExactAreaList.toArray
              (
                new ExactArea[theExactAreaList.size()]
              )
            );
      }

      Return theReturn =
        new Return
          (
            false,
            false,
            new SearchReturn
            (
              new ReturnDocDescs(1, mLimitNDocs, theExactAreas, null, false, null, null)
            )
          );

      // Reuses the search from the original query and changes only what it returns, so rows come
      // back for the same documents.
      Query theOldQuery = theRestriction.getOriginalQuery();

      Query theNewQuery =
        new Query("GetDocStrings", theOldQuery.getSearch(), theReturn);

      QueryResult theQueryResult =
        GUIUtils.getSEClient().querySearch(theNewQuery);

      // A failed search becomes an exception and goes to the same catch, leaving theNewDocDescSet
      // null.
      if (theQueryResult.getIsFailure()) {
        throw theQueryResult.getFailure().toRuntimeException();
      }

      theNewDocDescSet =
        theQueryResult.getSearchResult().getDocDescSet();
    }
    catch (Exception e) {
      showError(e);
    }

//  Create column data objects with the new results.
//
    int n = 0;
    // n counts only area columns, e.g. for columns Search Rank, title, Search Score, author, title
    // reads field 0 and author reads field 1.
    ColumnData[] theColumnDatas = new ColumnData[theNColumns];

    for (int i = 0; i < theNColumns; i++) {
      String theColumnName = inView.getColumnName(i);

      if (theColumnName.equals(kSearchScoreArea)) {
        // Scores are read from theNewDocDescSet, and stay zero when the search returned no set,
        // like the empty area columns below.
        double[] theDoubles = new double[theNRows];

        for (int j = 0; j < theNRows; j++) {
          theDoubles[j] = (theNewDocDescSet == null) ? 0 : theNewDocDescSet.getDocDesc(j).getScore();
        }

        theColumnDatas[i] =
          new ColumnData(inView.getColumnName(i), theDoubles, 5, ColumnData.kLeftJustified);
      }
      else if (theColumnName.equals(kSearchRankArea)) {
        int [] theInts = new int[theNRows];

        // Ranks are row positions starting at 1, computed here rather than read from the result,
        // so they exist even when the search failed.
        for (int j = 0; j < theNRows; j++) {
          theInts[j] = j+1;
        }

        theColumnDatas[i] =
          new ColumnData(inView.getColumnName(i), theInts, ColumnData.kLeftJustified);
      }

      else {
        String[] theStrings = new String[theNRows];

        // With no result set every area cell is an empty string, so the table still shows its
        // headers and row count.
        if (theNewDocDescSet == null) {
          for (int j = 0; j < theNRows; j++) {
            theStrings[j] = "";
          }
        }
        else {
          for (int j = 0; j < theNRows; j++) {
            theStrings[j] = theNewDocDescSet.getDocDesc(j).getDelimitedInfoText(n);
          }
        }

        theColumnDatas[i] =
          new ColumnData(inView.getColumnName(i), theStrings, ColumnData.kLeftJustified);

        n++;
      }
    }

//  Create a new table data object and set the table model.
//
    mTableData = new TableData(inView.getViewName(), theColumnDatas);
    // Replacing the model drops any row selection and sort, so column widths are set again after
    // it.
    mTable.setModel(mTableData);

    adjustColumnWidths(mTable);

//  Reset the title.
//
    setTitle(" Get Docs:  " + inView.getViewName() + " View");

    this.setCursor(null);
  }

//----------------------------------------------------------------------------
//  tableSelectionChanged()
//----------------------------------------------------------------------------

/** Enables or disables the GetXML button accordingly.
 */

  private void tableSelectionChanged() {
    // The XML button is usable only while some row is selected.
    boolean theEnabled = (mTable.getSelectedRowCount() > 0);
    mGetXMLButton.setEnabled(theEnabled);
  }

//----------------------------------------------------------------------------
//  rowClicked()
//----------------------------------------------------------------------------

/** If it is a double click on a row, get XML.
 *
 *  @param  inEvent     mouse event
 */

  private void rowClicked(MouseEvent inEvent) {
    if (inEvent.getClickCount() == 2) {
      // The row under the mouse is mapped through the model, and a negative result, e.g. a click
      // below the last row, does nothing.
      int theRowIndex = mTable.rowAtPoint(inEvent.getPoint());
      int theMappedRowIndex = mTableData.mapRowIndex(theRowIndex);
      // getXMLButtonPressed reads the table's selected row, not the clicked row computed here.
      if (theMappedRowIndex >= 0) this.getXMLButtonPressed();
    }
  }

//----------------------------------------------------------------------------
//  showMoreButtonPressed()
//----------------------------------------------------------------------------

/** Shows the next 10x of rows.
 */

  private void showMoreButtonPressed() {
    QueryResult theRestriction = this.getRestriction();

    int theDocCount = this.getRestriction().getDocCount();
    // The limit grows tenfold up to the doc count, e.g. with 2500 docs it goes 100, 1000, 2500,
    // and the button is disabled at the last step.
    mLimitNDocs = Math.min(mLimitNDocs * 10, theDocCount);

    if (mLimitNDocs == theDocCount) {
      mShowMoreButton.setEnabled(false);
    }

    mShowMoreLabel.setText
      (
        mLimitNDocs +
        " of " +
        GUIUtils.docCountLowerCase(theRestriction.getDoc(), theRestriction.getDocCount())
      );

    // Reruns the search for the view on screen; a name missing from the lookup, such as the Empty
    // view, falls back to kEmptyView.
    this.setView(gViewsLookup[mDoc.getDocId()].containsKey(mLastViewName) ? (TableView)gViewsLookup[mDoc.getDocId()].get(mLastViewName) : kEmptyView);
  }

//----------------------------------------------------------------------------
//  getXMLButtonPressed()
//----------------------------------------------------------------------------

/** Retrieves XML for the selected row.
 */

  private void getXMLButtonPressed() {
    // The selected view row is mapped to its model row before the XML is fetched, since the two
    // can differ.
    int theRowIndex = mTable.getSelectedRow();
    int theMappedRowIndex = mTableData.mapRowIndex(theRowIndex);
    this.showDocXML(mGetXMLButton, this.getRestriction(), theMappedRowIndex);
  }

//----------------------------------------------------------------------------
//  viewSelected()
//----------------------------------------------------------------------------

/** Called when the user selects a view.
 */

  private void viewSelected() {
    String theSelection = (String)mSelectView.getSelectedItem();

    // The popup is closed before a search or dialog starts, so it does not stay open over them.
    mSelectView.hidePopup();

    if (theSelection.equals(kNewViewItem) == false) {
      // Reselecting the view on screen does nothing, which also keeps the events fired by newView
      // and oldView from searching again.
      if (theSelection.equals(mLastViewName) == false) {
        mLastViewName = theSelection;
        this.setView((TableView)gViewsLookup[mDoc.getDocId()].get(theSelection));
      }
    }

    else {//  new view
      try {
        ExactArea[] theExactAreas = GUIUtils.getSearchDefs().getExactAreas();
        // Offers every exact area by its minimal partial name plus the two pseudo columns, sorted
        // together into one list.
        String[] theAreaNames = new String[theExactAreas.length+2];

        theAreaNames[0] = kSearchScoreArea;
        theAreaNames[1] = kSearchRankArea;

        for (int i = 0; i < theExactAreas.length; i++) {
          theAreaNames[i+2] = theExactAreas[i].getMinimalPartialName();
        }

        SortUtils.sort(theAreaNames);

        int theNColumns = mTableData.getColumnCount();
        String[] theColumnNames = new String[theNColumns-1];

        int n = 0;

        for (int i = 0; i < theNColumns; i++) {
          String theName = mTableData.getColumnName(i);

          // Header names may carry a trailing " *" marker, which is removed, e.g. "title *"
          // becomes "title"; names that end up empty are skipped.
          if(theName.endsWith(" *")) {
            theName = theName.substring(0, theName.length()-2);
          }

          if (theName.length() > 0) {
            theColumnNames[n] = theName;
            n++;
          }
        }

        // The proposed name uses the counter plus one, which is the name newView gives the next
        // user view.
        ViewDlg theDlg =
          new ViewDlg
            (
              this,
              "User " + (gNUserViews[mDoc.getDocId()]+1),
              theAreaNames,
              theColumnNames
            );

        showModalDialog(theDlg, this);
      }
      catch (Exception e) {
        showError(e);
      }
    }
  }

//----------------------------------------------------------------------------
//  saveButtonPressed()
//----------------------------------------------------------------------------

/** Exports a report.
 */

  private void saveButtonPressed() {
    File theFile = this.chooseSaveFile("Select a file to save your report", null);

    // When no file comes back nothing is saved; the cursor is reset either way.
    if (theFile != null) {
      this.saveTableReport(mTable, theFile, mSelectFormat.getSelectedIndex());
    }

    setCursor(null);
  }
}

// ============================================================================
