/*
 * Gives a Swing window for running one search: the user picks a search document type that has free
 * areas, one of its areas, the search text and the document type to return, then presses Execute.
 * The constructor builds the controls in jbInit and then calls docSelected to fill the area list.
 * Any later change to the controls calls controlChanged, which greys the result panes and disables
 * the follow-up buttons. executeButtonPressed copies the controls into a fresh SearchFrameState
 * and hands it to a background task. That task builds the query, sends it through the SE client,
 * turns the result into summary, analysis and suggestions texts, and stores the state in
 * mLastState. The GoTo and Query Info buttons later open other frames on mLastState.mResult.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.ExprBeans.BaseNode;
import gov.nih.nlm.se3.core.ExprBeans.GenericNode;
import gov.nih.nlm.se3.core.QueryBeans.LabelReturn;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnQueryAnalysis;
import gov.nih.nlm.se3.core.QueryBeans.ReturnScoreCurve;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.Failure;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SuggestionBeans.ConceptEvaluation;
import gov.nih.nlm.se3.core.SuggestionBeans.Evaluation;
import gov.nih.nlm.se3.core.SuggestionBeans.ExprAlternative;
import gov.nih.nlm.se3.core.SuggestionBeans.ExprSuggestion;
import gov.nih.nlm.se3.core.SuggestionBeans.QueryAnalysis;
import gov.nih.nlm.se3.core.SuggestionBeans.RelaxedEvaluation;
import gov.nih.nlm.se3.core.SuggestionBeans.SpellingAlternative;
import gov.nih.nlm.se3.core.SuggestionBeans.SpellingSuggestion;
import gov.nih.nlm.se3.core.SuggestionBeans.TermAlternative;
import gov.nih.nlm.se3.core.SuggestionBeans.TermEvaluation;
import gov.nih.nlm.se3.core.SuggestionBeans.TermSuggestion;
import gov.nih.nlm.uncommon.swing.BackgroundTask;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * The restriction passed to the constructor goes to ClientFrame. kEOL, kAvailableTools, kToolIds,
 * getRestriction, showFrame, showError and restrictionPanelInit are not declared here, so they
 * reach this class through ClientFrame.
 */
@SuppressWarnings("serial") public class SearchFrame extends ClientFrame {
  static final String kNoSearchResults = "No Search Results";
  
  /* STATE */
  public static class SearchFrameState {
    /**
     * One snapshot per Execute press. The first seven fields are filled from the controls before
     * the background task starts, so the worker never reads live Swing controls. The last four
     * fields are results that the worker writes.
     */
    QueryResult mRestriction = null;
    Doc mSelectedDoc = null;
    FreeArea mSelectedFreeArea = null;
    String mSearchText = null;
    Doc mSelectedDocReturned = null;
    /**
     * Copied from the Suggestions check box; assembleQuery uses it to choose between its two
     * ReturnQueryAnalysis flag sets.
     */
    boolean mSuggestions = false;
    /**
     * Set to "Label" followed by the next id from GUIUtils, for example "Label7" when that id is
     * 7. It names the label node in the query, and the report builders use it to look up the
     * label's result.
     */
    String mLabel = null;
    /**
     * Set by work. postResults sets it to null when the result is a failure.
     */
    QueryResult mResult = null;
    /**
     * These three texts are filled only when the query did not fail; on failure they stay null.
     */
    String mSummaryText = null;
    String mAnalysisText = null;
    String mSuggestionsText = null;
  }
  /**
   * Replaced at the end of every run of work, including a SyntaxError failure. goToButtonPressed
   * and queryInfoButtonPressed read its mResult, so those buttons act on the most recent finished
   * search, not on the current control values.
   */
  private SearchFrameState mLastState = new SearchFrameState();
  
  /* CONTROLS */
  private JComboBox      mDocSelection = null;
  private JComboBox      mAreaSelection = null;
  private JTextField     mSearchTextField = null;
  /**
   * Lists every document type, unlike mDocSelection, which only lists types that have free areas.
   */
  private JComboBox      mDocReturnedSelection = null;
  private JButton        mExecuteButton = null;
  private JCheckBox      mSuggestionsCheckBox = null;
  /**
   * The three result panes are read-only. Their background turns white after a search and goes
   * back to the panel colour when a control changes, which marks results as fresh or stale.
   */
  private JTextPane      mSummaryText = null;
  private JTextPane      mAnalysisText = null;
  private JTextPane      mSuggestionsText = null;
  /**
   * GoTo, the tool list and Query Info are enabled only by postResults after a successful search;
   * every control change disables them again.
   */
  private JButton        mGoToButton = null;
  private JComboBox      mToolSelection = null;
  private JButton        mQueryInfoButton = null;

  /**************************************************************************
   * <p>Constructor.
   * @param inRestriction the label-restriction query
   *************************************************************************/
  public SearchFrame(QueryResult inRestriction) {
    // getRestriction, which executeButtonPressed snapshots for each run, is read from the
    // ClientFrame side after this call.
    super(inRestriction);

    // Prepare the controls (interface artifacts)
    try {
      jbInit(inRestriction);
    } catch(Exception e) {
      // A failure while building the controls is only reported, and construction goes on to
      // docSelected.
      showError(e);
    }
    
    // The document combo's listener is attached after its initial selection is set in jbInit, so
    // no event fills the area list for that first document; this explicit call does.
    docSelected();
  }

  /**************************************************************************
   * <p>Constructor; selects the given area and text and runs the search.
   * @param inRestriction the label-restriction query
   * @param inFreeArea the free-area to select
   * @param inSearchText the search text to execute
   *************************************************************************/
  public SearchFrame(
    QueryResult inRestriction, FreeArea inFreeArea, String inSearchText
  )
  {
    // Builds the full window first, so every combo and the text field exist before they are set
    // below.
    this(inRestriction);
    
    // Selecting the document fires its listener, which rebuilds and re-sorts the area list. The
    // area must therefore be selected after this line, or docSelected would overwrite it with the
    // preferred or first area.
    mDocSelection.setSelectedItem(inFreeArea.getDoc());
    mAreaSelection.setSelectedItem(inFreeArea);
    // Setting the text moves the caret, so searchTextChanged runs and enables Execute when the
    // text is not blank.
    mSearchTextField.setText(inSearchText);
    // The returned document defaults to the area's own document, so the Summary shows no
    // conversion lines unless the user changes it.
    mDocReturnedSelection.setSelectedItem(inFreeArea.getDoc());
    
    // Runs the search directly, without checking whether the Execute button is enabled.
    executeButtonPressed();
  }

  /**************************************************************************
   * <p>Add the interface controls.
   * @param inRestriction the label-restriction query
   * @exception Exception if there were problems constructing
   *************************************************************************/
  private void jbInit(QueryResult inRestriction) throws Exception {
    // Frame initialization
    setTitle(" Search");
    setResizable(true);
    // Preferred document chosen from the restriction; it sets the initial selection of both
    // document combos.
    Doc theSelectedDoc = null;
    
    // Get the search definitions
    SearchDefs theSearchDefs = GUIUtils.getSearchDefs();
    Doc[] theDocs = theSearchDefs.getDocs();
    
    // Main panel
    JPanel theMainPanel = new JPanel();
    setContentPane(theMainPanel);
    // The upper panel goes in row 1 and the lower panel in row 3 of this grid. Only the lower
    // panel has a vertical weight, so it takes any extra height.
    theMainPanel.setPreferredSize(new Dimension(800, 600));
    theMainPanel.setLayout(new GridBagLayout());

    // Restriction panel
    restrictionPanelInit(theMainPanel, "Searching");
    
    // Upper panel
    JPanel theUpperPanel = new JPanel();
    theUpperPanel.setLayout(new GridBagLayout());
    
    JLabel theDocLabel = new JLabel();
    theDocLabel.setText("Search Doc:");
    theUpperPanel.add(
      theDocLabel, 
      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
        GridBagConstraints.NONE, new Insets(3, 0, 0, 0), 0, 0)
    );
    mDocSelection = new JComboBox();
    // Keeps the combo's own preferred height but makes it at least 150 pixels wide, so an empty
    // combo does not collapse. The same rule is applied to the other two combos.
    Dimension thePreferredSize = mDocSelection.getPreferredSize();
    thePreferredSize.width = Math.max(thePreferredSize.width, 150);
    mDocSelection.setPreferredSize(thePreferredSize);
    // Only documents with at least one free area are offered, because docSelected selects
    // theAreas[0] and needs a non-empty array.
    for (int i = 0; i < theDocs.length; i++) {
      if (theDocs[i].getNFreeAreas() > 0) mDocSelection.addItem(theDocs[i]);
    }
    // If the preferred document is null the combo keeps the first item it added. On a non-editable
    // JComboBox, setSelectedItem ignores an item that is not in the list, such as a document
    // without free areas.
    theSelectedDoc = GUIUtils.getPreferredDoc(inRestriction, false);
    if (theSelectedDoc != null) {
      mDocSelection.setSelectedItem(theSelectedDoc);
    }
    // Attached only after the initial selection, so this setup does not trigger docSelected; the
    // constructor calls it instead.
    mDocSelection.addActionListener(new ActionListener() { 
      public void actionPerformed(ActionEvent inEvent) {
        docSelected();
      } 
    });
    theUpperPanel.add(
      mDocSelection, 
      new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
        GridBagConstraints.NONE, new Insets(3, 10, 0, 0), 0, 0)
    );

    JLabel theAreaLabel = new JLabel();
    theAreaLabel.setText("Search Area:");
    theUpperPanel.add(
      theAreaLabel, 
      new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
        GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0)
    );
    mAreaSelection = new JComboBox();
    // Shows up to 16 areas before the popup needs to scroll.
    mAreaSelection.setMaximumRowCount(16);
    thePreferredSize = mAreaSelection.getPreferredSize();
    thePreferredSize.width = Math.max(thePreferredSize.width, 150);
    mAreaSelection.setPreferredSize(thePreferredSize);
    // Rebuilding the area list in docSelected changes this combo's selection, which also comes
    // here. After each document change the result panes go grey and the follow-up buttons are
    // disabled.
    mAreaSelection.addActionListener(new ActionListener() { 
      public void actionPerformed(ActionEvent inEvent) {
        controlChanged();
      } 
    });
    theUpperPanel.add(
      mAreaSelection, 
      new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
        GridBagConstraints.NONE, new Insets(5, 10, 0, 0), 0, 0)
    );
    
    JLabel theSearchTextLabel = new JLabel();
    theSearchTextLabel.setText("Search Text:");
    theUpperPanel.add(
      theSearchTextLabel, 
      new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
        GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0)
    );
    mSearchTextField = new JTextField();
    mSearchTextField.setEditable(true);
    mSearchTextField.setMargin(new Insets(3, 3, 3, 3));
    mSearchTextField.setCaretPosition(0);
    // A caret event fires on every edit and also on plain caret moves. Typing therefore enables or
    // disables Execute at once, and even a click in the field marks the results as stale.
    mSearchTextField.addCaretListener(new CaretListener() {
      public void caretUpdate(CaretEvent inEvent) {
        searchTextChanged();
      }
    });

    // Spans two columns with a horizontal weight, so the text field takes the extra width of the
    // upper panel.
    theUpperPanel.add(
      mSearchTextField, 
      new GridBagConstraints(1, 2, 2, 1, 100.0, 0.0, GridBagConstraints.WEST, 
        GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0)
    );
    
    JLabel theDocReturnedLabel = new JLabel();
    theDocReturnedLabel.setText("Doc Returned:");
    theUpperPanel.add(
      theDocReturnedLabel, 
      new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
        GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0)
    );
    // Grid rows 3 and 5 are left empty, which leaves spacing between the text row, the
    // returned-document row and the Suggestions row.
    mDocReturnedSelection = new JComboBox();
    thePreferredSize = mDocReturnedSelection.getPreferredSize();
    thePreferredSize.width = Math.max(thePreferredSize.width, 150);
    mDocReturnedSelection.setPreferredSize(thePreferredSize);
    // All document types are offered here, including those with no free areas, because this only
    // chooses which type the results are converted to.
    for (int i = 0; i < theDocs.length; i++) {
      mDocReturnedSelection.addItem(theDocs[i]);
    }
    if (theSelectedDoc != null) {
      mDocReturnedSelection.setSelectedItem(theSelectedDoc);
    }
    mDocReturnedSelection.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent inEvent) { 
        controlChanged(); 
      }
    });
    theUpperPanel.add(
      mDocReturnedSelection, 
      new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
        GridBagConstraints.NONE, new Insets(5, 10, 0, 0), 0, 0)
    );

    mExecuteButton = new JButton();
    mExecuteButton.setText("  Execute  ");
    // Starts disabled; searchTextChanged enables it once the search text has a non-blank
    // character.
    mExecuteButton.setEnabled(false);
    mExecuteButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent inEvent) {
        executeButtonPressed();
      }
    });
    // As the root pane's default button, it lets Enter in the frame run the search whenever the
    // button is enabled.
    getRootPane().setDefaultButton(mExecuteButton);
    // Placed in column 2 and spanning rows 4 to 6, so it sits at the right edge beside the
    // returned-document and Suggestions rows.
    theUpperPanel.add(
      mExecuteButton, 
      new GridBagConstraints(2, 4, 1, 3, 0.0, 0.0, GridBagConstraints.EAST, 
        GridBagConstraints.NONE, new Insets(0, 0, 0, 20), 0, 0)
    );

    JLabel theSuggestionsLabel = new JLabel();
    theSuggestionsLabel.setText("Suggestions:");
    theUpperPanel.add(
      theSuggestionsLabel, 
      new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
        GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0)
    );
    mSuggestionsCheckBox = new JCheckBox();
    theUpperPanel.add(
      mSuggestionsCheckBox, 
      new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
        GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0)
    );
    
    theMainPanel.add(
      theUpperPanel, 
      new GridBagConstraints(0, 1, 1, 1, 100.0, 0.0, GridBagConstraints.CENTER, 
        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0)
    );
    
    // Lower panel
    JPanel theLowerPanel = new JPanel();
    theLowerPanel.setLayout(new GridBagLayout());
    
    JTabbedPane theTabbedPane = new JTabbedPane();

    // Summary panel
    JPanel theSummaryPanel = new JPanel();
    theSummaryPanel.setLayout(new GridBagLayout());
    JScrollPane theSummaryScrollPane = new JScrollPane();
    theSummaryScrollPane.setVerticalScrollBarPolicy(
      JScrollPane.VERTICAL_SCROLLBAR_ALWAYS
    );
    mSummaryText = new JTextPane();
    mSummaryText.setEditable(false);
    mSummaryText.setMargin(new Insets(3, 3, 3, 3));
    // Monospaced and one point smaller than the default. The reports pad their columns with
    // rightPad and leftPad, and those columns line up only in a fixed-width font.
    Font theFont = mSummaryText.getFont();
    mSummaryText.setFont(
      new Font("Monospaced", theFont.getStyle(), theFont.getSize() - 1)
    );
    mSummaryText.setCaretPosition(0);
    // Starts in the panel colour; postEnd switches the pane to white to show fresh results.
    mSummaryText.setBackground(getContentPane().getBackground());
    theSummaryScrollPane.getViewport().add(mSummaryText, null);
    theSummaryPanel.add(
      theSummaryScrollPane, 
      new GridBagConstraints(0, 1, 2, 1, 100.0, 100.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
        new Insets(2, 3, 0, 1), 0, 0)
    );
    theTabbedPane.addTab(" Summary ", theSummaryPanel);
    // The Summary tab is shown first.
    theTabbedPane.setSelectedIndex(0);
    
    // Analysis panel
    JPanel theAnalysisPanel = new JPanel();
    theAnalysisPanel.setLayout(new GridBagLayout());
    JScrollPane theAnalysisScrollPane = new JScrollPane();
    theAnalysisScrollPane.setVerticalScrollBarPolicy(
      JScrollPane.VERTICAL_SCROLLBAR_ALWAYS
    );
    mAnalysisText = new JTextPane();
    mAnalysisText.setEditable(false);
    mAnalysisText.setMargin(new Insets(3, 3, 3, 3));
    theFont = mAnalysisText.getFont();
    mAnalysisText.setFont(
      new Font("Monospaced", theFont.getStyle(), theFont.getSize() - 1)
    );
    mAnalysisText.setCaretPosition(0);
    mAnalysisText.setBackground(getContentPane().getBackground());
    theAnalysisScrollPane.getViewport().add(mAnalysisText, null);
    theAnalysisPanel.add(
      theAnalysisScrollPane, 
      new GridBagConstraints(0, 1, 2, 1, 100.0, 100.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
        new Insets(2, 3, 0, 1), 0, 0)
    );
    theTabbedPane.addTab(" Analysis ", theAnalysisPanel);
    
    // Suggestions panel
    JPanel theSuggestionsPanel = new JPanel();
    theSuggestionsPanel.setLayout(new GridBagLayout());
    JScrollPane theSuggestionscrollPane = new JScrollPane();
    theSuggestionscrollPane.setVerticalScrollBarPolicy(
      JScrollPane.VERTICAL_SCROLLBAR_ALWAYS
    );
    mSuggestionsText = new JTextPane();
    mSuggestionsText.setEditable(false);
    mSuggestionsText.setMargin(new Insets(3, 3, 3, 3));
    theFont = mSuggestionsText.getFont();
    mSuggestionsText.setFont(
      new Font("Monospaced", theFont.getStyle(), theFont.getSize() - 1)
    );
    mSuggestionsText.setCaretPosition(0);
    mSuggestionsText.setBackground(getContentPane().getBackground());
    theSuggestionscrollPane.getViewport().add(mSuggestionsText, null);
    theSuggestionsPanel.add(
      theSuggestionscrollPane, 
      new GridBagConstraints(0, 1, 2, 1, 100.0, 100.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
        new Insets(2, 3, 0, 1), 0, 0)
    );
    theTabbedPane.addTab(" Suggestions ", theSuggestionsPanel);

    theLowerPanel.add(
      theTabbedPane, 
      new GridBagConstraints(0, 1, 4, 1, 100.0, 100.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
        new Insets(0, 0, 0, 0), 0, 0)
    );
    
    // Lower-lower panel
    mGoToButton = new JButton();
    mGoToButton.setText(" GoTo ");
    mGoToButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent inEvent) {
        goToButtonPressed();
      }
    });
    theLowerPanel.add(
      mGoToButton, 
      new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
        GridBagConstraints.NONE, new Insets(8, 0, 0, 10), 0, 0)
    );
    
    // Allows up to 100 tools in the popup without scrolling.
    mToolSelection = new JComboBox();
    mToolSelection.setMaximumRowCount(100);
    // The combo's item order is the order of kAvailableTools. goToButtonPressed uses the selected
    // index into kToolIds, so the two arrays must match entry for entry.
    for (int i = 0; i < kAvailableTools.length; i++) {
      mToolSelection.addItem(kAvailableTools[i]);
    }
    theLowerPanel.add(
      mToolSelection, 
      new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
        GridBagConstraints.NONE, new Insets(8, 0, 0, 0), 0, 0)
    );
    
    // Query Info opens a frame on the last result; like GoTo, it stays disabled until a successful
    // search.
    mQueryInfoButton = new JButton();
    mQueryInfoButton.setText(" Query Info ");
    mQueryInfoButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent inEvent) {
        queryInfoButtonPressed();
      }
    });
    theLowerPanel.add(
      mQueryInfoButton, 
      new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, 
        GridBagConstraints.NONE, new Insets(8, 0, 0, 20), 0, 0)
    );

    theMainPanel.add(
      theLowerPanel, 
      new GridBagConstraints(0, 3, 1, 1, 100.0, 100.0, GridBagConstraints.CENTER, 
        GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0)
    );
  }
  
  /**************************************************************************
   * <p>Document selection changed - update the areas.
   *************************************************************************/
  private void docSelected() {
    // Closes the popup so it does not stay open over the area combo while the area list is
    // rebuilt.
    mDocSelection.hidePopup();
    // While a search runs the combo is disabled, and no area rebuild happens then.
    if (!mDocSelection.isEnabled()) return;
    Doc theSelectedDoc = (Doc) mDocSelection.getSelectedItem();
    // Never empty here, because jbInit lists only documents with free areas; the theAreas[0]
    // default below relies on that.
    FreeArea[] theAreas = theSelectedDoc.getFreeAreas();
    // Orders the areas by name using Comparisons.compareStrings. The loops below read theAreas
    // afterwards, so the sort is expected to reorder that same array.
    SortUtils.sort(new ArrayComparators.ObjectArrayComparator(theAreas) {
      @Override
      public int compareIndexes(int inIndex1, int inIndex2) {
        FreeArea[] theFreeAreas = (FreeArea[]) getObjects();
        return Comparisons.compareStrings(
          theFreeAreas[inIndex1].getName(),
          theFreeAreas[inIndex2].getName(), false, false
        );
      } 
    });
    // Clears the selection and the items before refilling. Each of these selection changes, like
    // the final setSelectedItem, fires the area listener and so calls controlChanged.
    mAreaSelection.setSelectedIndex(-1);
    mAreaSelection.removeAllItems();
    mAreaSelection.setEnabled(false);
    for (int i = 0; i < theAreas.length; i++) {
      mAreaSelection.addItem(theAreas[i]);
    }
    mAreaSelection.setEnabled(true);
    // Falls back to the first area by sorted name when the preferred area is not found.
    FreeArea theSelectedArea = theAreas[0];
    for (int i = 0; i < theAreas.length; i++) {
      // Compares by identity, so only the same FreeArea object as the preferred one is matched.
      // The preferred area is looked up again on each iteration.
      if (theAreas[i] == GUIUtils.getPreferredFreeAreaForDoc(theSelectedDoc)) {
        theSelectedArea = theAreas[i];
        break;
      }
    }
    mAreaSelection.setSelectedItem(theSelectedArea);
  }

  /**************************************************************************
   * <p>Reset the result backgrounds and disable the information buttons
   * after a control change.
   *************************************************************************/
  private void controlChanged() {
    // Returns the panes to the panel colour so that shown results read as stale. This is skipped
    // while the summary pane holds the no-results text.
    if (mSummaryText.getText() != kNoSearchResults) {
      mSummaryText.setBackground(getContentPane().getBackground());
      mAnalysisText.setBackground(getContentPane().getBackground());
      mSuggestionsText.setBackground(getContentPane().getBackground());
    }
    // The shown results may no longer match the controls, so nothing that acts on mLastState stays
    // clickable until the next successful search.
    mQueryInfoButton.setEnabled(false);
    mGoToButton.setEnabled(false);
    mToolSelection.setEnabled(false);
  }

  /**************************************************************************
   * <p>The contents of the search text field have changed.
   *************************************************************************/
  private void searchTextChanged() {
    // Trimming keeps Execute disabled for whitespace-only text; for example, "   " trims to length
    // 0.
    if (mSearchTextField.getText().trim().length() > 0) {
      mExecuteButton.setEnabled(true);
    }
    else
      mExecuteButton.setEnabled(false);
    // Every text change or caret move also marks the results as stale.
    controlChanged();
  }

  /**************************************************************************
   * <p>Perform the search.
   *************************************************************************/
  private void executeButtonPressed() {
    // A fresh state per press means the worker of one run never writes into the state that an
    // earlier run left in mLastState.
    SearchFrameState theState = new SearchFrameState();
    
    theState.mRestriction = getRestriction();
    theState.mSelectedDoc = (Doc) mDocSelection.getSelectedItem();
    theState.mSelectedFreeArea = (FreeArea) mAreaSelection.getSelectedItem();
    theState.mSearchText = mSearchTextField.getText();
    theState.mSelectedDocReturned = (Doc) mDocReturnedSelection.getSelectedItem();
    theState.mSuggestions = mSuggestionsCheckBox.isSelected();
    // A new id for each run keeps label names distinct between searches, for example "Label3",
    // then "Label4".
    theState.mLabel = "Label"+GUIUtils.getNextLabelId();
    
    // BackgroundTask is given theState, and each overridden hook receives it as inState and casts
    // it back to SearchFrameState.
    Thread theThread = new Thread(
      new BackgroundTask(theState) {
        @Override
        public void postStart(Object inState) {
          // Disables every input and button so that no second search and no control change can
          // start while this one runs. Each pane shows "Working" until results arrive.
          setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
          mDocSelection.setEnabled(false);
          mAreaSelection.setEnabled(false);
          mSearchTextField.setEnabled(false);
          mDocReturnedSelection.setEnabled(false);
          mSuggestionsCheckBox.setEnabled(false);
          mExecuteButton.setEnabled(false);
          mSummaryText.setText("Working");
          mSummaryText.setCaretPosition(0);
          mAnalysisText.setText("Working");
          mAnalysisText.setCaretPosition(0);
          mSuggestionsText.setText("Working");
          mSuggestionsText.setCaretPosition(0);
          mQueryInfoButton.setEnabled(false);
          mGoToButton.setEnabled(false);
          mToolSelection.setEnabled(false);
        }
        
        @Override
        public void work(Object inState) throws Exception
        {
          // Assemble and perform the search query
          SearchFrameState theState = (SearchFrameState) inState;
          // Built from the snapshot in theState, not from the controls, so edits made during the
          // run cannot change the query.
          Query theQuery = assembleQuery(theState);
          theState.mResult = GUIUtils.getSEClient().querySearch(theQuery);

          // Construct the summary, analysis, and suggestions texts
          if (theState.mResult.getIsFailure()) {
            Failure theFailure = theState.mResult.getFailure();
            if (!theFailure.getType().equals("SyntaxError")) {
              theFailure.toRuntimeException();
            }
          }
          else {
            // The three texts are built here, in work, and postResults only copies them into the
            // panes.
            theState.mSummaryText = makeSummary(theState);
            theState.mAnalysisText = makeQueryAnalysis(theState);
            theState.mSuggestionsText = makeSuggestions(theState);
          }
          
          // Save the state
          mLastState = theState;
        }

        @Override
        public void postResults(Object inState) {
          SearchFrameState theState = (SearchFrameState) inState;
          // The failure's toString is shown in every tab, and the follow-up buttons stay disabled
          // as postStart left them.
          if (theState.mResult.getIsFailure()) {
            String theErrorText = theState.mResult.getFailure().toString();
            mSummaryText.setText(theErrorText);
            mAnalysisText.setText(theErrorText);
            mSuggestionsText.setText(theErrorText);
            // mLastState points to this same state object since work stored it, so this also
            // clears mLastState.mResult.
            theState.mResult = null;
          }
          else {
            mSummaryText.setText(theState.mSummaryText);
            mAnalysisText.setText(theState.mAnalysisText);
            mSuggestionsText.setText(theState.mSuggestionsText);
            // Query Info is enabled for any successful result. GoTo and the tool list need at
            // least one returned document; for example, a result with 0 documents leaves them off.
            mQueryInfoButton.setEnabled(true);
            if (theState.mResult.getDocCount() > 0) {
              mGoToButton.setEnabled(true);
              mToolSelection.setEnabled(true);
            }
          }
        }
          
        @Override
        public void postError(Object inState, Exception e) {
          // Every tab shows "Error", and the follow-up buttons stay disabled from postStart.
          SearchFrameState theState = (SearchFrameState) inState;
          mSummaryText.setText("Error");
          mAnalysisText.setText("Error");
          mSuggestionsText.setText("Error");
        }
          
        @Override
        public void postEnd(Object inState) {
          // Re-enables the inputs and Execute. Execute is enabled even if the search text is
          // blank, because the text could not change while the field was disabled.
          mDocSelection.setEnabled(true);
          mAreaSelection.setEnabled(true);
          mSearchTextField.setEnabled(true);
          mDocReturnedSelection.setEnabled(true);
          mSuggestionsCheckBox.setEnabled(true);
          mExecuteButton.setEnabled(true);
          mSummaryText.setCaretPosition(0);
          // White marks the panes as holding results for the current controls; controlChanged
          // turns them back to the panel colour.
          mSummaryText.setBackground(Color.white);
          mAnalysisText.setCaretPosition(0);
          mAnalysisText.setBackground(Color.white);
          mSuggestionsText.setCaretPosition(0);
          mSuggestionsText.setBackground(Color.white);
          // Setting the cursor to null makes the frame use its parent's cursor again, which undoes
          // the wait cursor from postStart.
          setCursor(null);
        }
      },
      "UpdateSearch"
    );

    // Run the query
    theThread.setDaemon(true);
    theThread.start();
  }
  
  /**************************************************************************
   * <p>Assemble the query.
   * @param inState the frame state
   * @return the query
   *************************************************************************/
  private Query assembleQuery(SearchFrameState inState) {
    QueryResult theRestriction = inState.mRestriction;

    // Contexts
    GenericNode theLabelNode = new GenericNode("label");
    // Builds the chain label(name = run label) > area(name = area's minimal partial name) >
    // parsable(search = text). theNode tracks the innermost node, so the parsable node ends up
    // under the area node.
    theLabelNode.addAttribute("name", inState.mLabel);
    GenericNode theNode = theLabelNode;
    GenericNode theAreaNode = new GenericNode("area");
    theAreaNode.addAttribute(
      "name", inState.mSelectedFreeArea.getMinimalPartialName()
    );
    theNode.adopt(theAreaNode);
    theNode = theAreaNode;

    // QueryAnalysis
    ReturnQueryAnalysis theReturnQueryAnalysis;
    // With Suggestions checked, all five analysis flags are set; unchecked, only the last two are
    // set. The same object is used for the search return and the label return.
    if (inState.mSuggestions)
    {
      theReturnQueryAnalysis = new ReturnQueryAnalysis(
        true, true, true, true, true
      );
    }
    else
    {
      theReturnQueryAnalysis = new ReturnQueryAnalysis(
        false, false, false, true, true
      );
    }
    
    // LabelReturn[]
    LabelReturn[] theLabelReturns = null;
    // A label return is requested only when a restriction exists. Without one, getLabelResult
    // yields nothing for the label, and makeQueryAnalysis and makeSuggestions fall back to the
    // search result's analysis.
    if (theRestriction != null) {
      theLabelReturns = new LabelReturn[] { 
        new LabelReturn(inState.mLabel, theReturnQueryAnalysis)
      };
    }

    // Parsable
    GenericNode theParsableNode = new GenericNode("parsable");
    theParsableNode.addAttribute("search", inState.mSearchText);
    theNode.adopt(theParsableNode);
    
    // Return
    Return theReturn = new Return(
      true, true,
      new SearchReturn(
        null, null, null, theReturnQueryAnalysis, null, null, 
        new ReturnScoreCurve()
      ),
      theLabelReturns
    );
    
    // GUIUtils combines the restriction, the search document, the label tree and the returned
    // document into the final query.
    return GUIUtils.assembleQuery(
      "Search", theRestriction, inState.mSelectedDoc, theLabelNode,
      inState.mSelectedDocReturned, theReturn
    );
  }
  
  /**************************************************************************
   * <p>Construct the summary.
   * @param inState the frame state
   * @return the summary text
   *************************************************************************/
  private String makeSummary(SearchFrameState inState) {
    StringBuffer theBuffer = new StringBuffer();
    // Uses the frame's current restriction, while the query itself used the restriction captured
    // in the state.
    QueryResult theRestriction = getRestriction();
    QueryResult theQueryResult = inState.mResult;
    Doc theSelectedDoc = inState.mSelectedDoc;
    Doc theSelectedDocReturned = inState.mSelectedDocReturned;

    // Each label ("Query:     ", "Searched:  ", and so on) is 11 characters wide, so the values
    // start in one column. The continuation lines below are indented 13 blanks, which puts them
    // two columns further in.
    theBuffer.append("Summary:"+kEOL+kEOL);
    theBuffer.append("Query:     "+theQueryResult.getExpression()+kEOL);
    GenericNode theAndNode = null;
    // Without a restriction, the whole search document is counted, using the document's total
    // number of occurrences.
    if (theRestriction == null) {
      theBuffer.append(
        "Searched:  "
        + GUIUtils.docCountLowerCase(theSelectedDoc, theSelectedDoc.getNDocOccrs())
        + kEOL
      );
    }
    else {
      theBuffer.append(
        "Searched:  "
        + GUIUtils.docCountLowerCase(
          theRestriction.getDoc(), theRestriction.getDocCount()
        )
        + kEOL
      );
      // When the restriction's document differs from the search document, the restricted documents
      // were converted. The code walks from the performed search down a chain of single children
      // to the first node named "and", and reads the converted count from that node's first child.
      // The chain must contain an "and" node.
      if (!theRestriction.getDoc().equals(theSelectedDoc)) {
        BaseNode theSearchNode = theQueryResult.getSearchPerformed();
        theAndNode = (GenericNode) theSearchNode.getOnlyChild();
        while (!theAndNode.getNodeName().equals("and")) {
          theAndNode = (GenericNode) theAndNode.getOnlyChild();
        }
        GenericNode theDocNode = (GenericNode) theAndNode.getChild(0);
        int theCount = theDocNode.getDocCount();
        // Singular agreement follows the restriction count; for example, 1 restricted document
        // "converts", while 5 restricted documents "convert".
        theBuffer.append(
          ReportUtils.blanks(13)
          + "which " + (theRestriction.getDocCount() == 1 ? "converts" : "convert")
          + " to " + GUIUtils.docCountLowerCase(theSelectedDoc, theCount) + kEOL
        );
      }
    }
    // Conversion to another returned document adds a "Matched" line. Its count comes from the
    // "and" node found above when there is one. Otherwise it comes from the only child of the
    // performed search's only child.
    if (!theSelectedDoc.equals(theSelectedDocReturned)) {
      GenericNode theInnerNode = null;
      if (theAndNode != null) {
        theInnerNode = theAndNode;
      }
      else {
        BaseNode theSearchNode = theQueryResult.getSearchPerformed();
        BaseNode theDocNode = theSearchNode.getOnlyChild();
        theInnerNode = (GenericNode) theDocNode.getOnlyChild();
      }
      int theCount = theInnerNode.getDocCount();
      theBuffer.append(
        "Matched:   "
        + GUIUtils.docCountLowerCase(theSelectedDoc, theCount)
        + kEOL
      );
      if (!theSelectedDoc.equals(theSelectedDocReturned))
        theBuffer.append(
          ReportUtils.blanks(13)
          + "which " + (theCount == 1 ? "converts" : "convert")
          + " to " + GUIUtils.docCountLowerCase(
            theSelectedDocReturned, theQueryResult.getDocCount()
          )
          + kEOL
        );
    }
    // The final count is the result's document count, expressed in the returned document type.
    theBuffer.append(
      "Found:     "
      + GUIUtils.docCountLowerCase(
        theSelectedDocReturned, theQueryResult.getDocCount()
      )
      + kEOL
    );
    // The server response time, formatted by ReportUtils.
    theBuffer.append(
      "Time:      "
      + ReportUtils.formatDuration(theQueryResult.getResponseTime())
      + kEOL
    );
    theBuffer.append(kEOL);

    return theBuffer.toString();
  }

  /**************************************************************************
   * <p>Construct the analysis.
   * @param inState the frame state
   * @return the analysis text 
   *************************************************************************/
  private String makeQueryAnalysis(SearchFrameState inState) {
    String theLabel = inState.mLabel;
    QueryResult theQueryResult = inState.mResult;
    StringBuffer theAnalysisBuffer = new StringBuffer();
    
    // Get the QueryAnalysis, preferring the label's
    QueryAnalysis theQueryAnalysis = theQueryResult.getSearchResult().getQueryAnalysis();
    if ((theLabel != null) && (theQueryResult.getLabelResult(theLabel) != null))
      theQueryAnalysis = theQueryResult.getLabelResult(theLabel).getQueryAnalysis();
    
    // With no analysis, or an analysis without term evaluations, the tab shows only "No Analysis".
    if ((theQueryAnalysis != null) && theQueryAnalysis.getHasTermEvaluations()) {
      theAnalysisBuffer.append("Analysis:"+kEOL);
      int theNTermEvaluations = theQueryAnalysis.getNTermEvaluations();
      for (int i = 0; i < theNTermEvaluations; i++) {
        TermEvaluation theTermEvaluation = theQueryAnalysis.getTermEvaluation(i);
        // "Term" is numbered only when there are several terms, for example "Term 2:" out of 3.
        // The text is padded to 50 characters and the count is right-aligned in 6, so the counts
        // line up in one column.
        theAnalysisBuffer.append(
          kEOL
          + ReportUtils.rightPad(
            "Term" + (theNTermEvaluations == 1 ? "" : " "+(i+1)) + ":  "
            + theTermEvaluation.getTerm(),
            50
          )
          + ReportUtils.leftPad(theTermEvaluation.getDocCount(), 6) + " docs" + kEOL
        );
        // Relaxed evaluations get the phrase, fragment and token breakdown; concept evaluations
        // get synonyms and variants; any other term gets only its found variants.
        if (theTermEvaluation instanceof RelaxedEvaluation) {
          addRelaxeds((RelaxedEvaluation) theTermEvaluation, theAnalysisBuffer);
        }
        else if (theTermEvaluation instanceof ConceptEvaluation) {
          addSynonyms((ConceptEvaluation) theTermEvaluation, theAnalysisBuffer);
        }
        else {
          addFoundVariants(theTermEvaluation, theAnalysisBuffer);
        }
      }
    }
    else  {
      theAnalysisBuffer.append("No Analysis" + kEOL);
    }
    return theAnalysisBuffer.toString();
  }
  
  /**************************************************************************
   * <p>Add the found variants of a term.
   * @param inTerm the term
   * @param inAnalysisBuffer the buffer to which to append
   *************************************************************************/
  private void addFoundVariants(TermEvaluation inTerm, StringBuffer inAnalysisBuffer) {
    // One indented line per found variant; nothing is written when there are none.
    int theNFoundVariants = inTerm.getNFoundVariants();
    for (int k = 0; k < theNFoundVariants; k++) {
      inAnalysisBuffer.append(
        "    Found Variant:  " + inTerm.getFoundVariant(k) + kEOL
      );
    }
  }
  
  /**************************************************************************
   * <p>Add synonyms, plus is-stopword indication, to the report.
   * @param inConcept the concept
   * @param inAnalysisBuffer the buffer to which to append
   *************************************************************************/
  private void addSynonyms(ConceptEvaluation inConcept, StringBuffer inAnalysisBuffer) {
    // The stop-word flag is written before the synonyms.
    if (inConcept.getIsStopWord()) {
      inAnalysisBuffer.append("    StopWord" + kEOL);
    }
    int theNSynonyms = inConcept.getNSynonyms();
    for (int k = 0; k < theNSynonyms; k++) {
      String theSynonym = inConcept.getSynonym(k);
      // A synonym that differs from the term only in letter case is left out; for example,
      // "Asthma" is not listed for the term "asthma".
      if (!theSynonym.equalsIgnoreCase(inConcept.getTerm())) {
        inAnalysisBuffer.append(
          "    Synonym:  " + theSynonym + kEOL
        );
      }
    }
    // Found variants always follow the synonyms, so a concept prints its stop-word flag, then
    // synonyms, then variants.
    addFoundVariants(inConcept, inAnalysisBuffer);
  }
  
  /**************************************************************************
   * <p>Add the relaxeds to the report.
   * @param inRelaxed the relaxed evaluation
   * @param inAnalysisBuffer the buffer to which to append
   *************************************************************************/
  private void addRelaxeds(RelaxedEvaluation inRelaxed, StringBuffer inAnalysisBuffer) {
    int theNTokens = inRelaxed.getNTokens();
    // A single-token relaxed term has no separate full phrase or fragments, so only that token's
    // synonyms and variants are reported.
    if (theNTokens == 1) {
      ConceptEvaluation theToken = inRelaxed.getToken(0);
      addSynonyms(theToken, inAnalysisBuffer);
    }
    else {
      // The full phrase comes first, padded to the same 50 and 6 column layout as the term line.
      ConceptEvaluation theFullPhrase = inRelaxed.getFullPhrase();
      inAnalysisBuffer.append(
        kEOL
        + ReportUtils.rightPad(
          "  Unrelaxed Form:  " + theFullPhrase.getTerm(), 50
        )
        + ReportUtils.leftPad(theFullPhrase.getDocCount(), 6) + " docs" + kEOL
      );
      addSynonyms(theFullPhrase, inAnalysisBuffer);
      
      // Counts the contiguous runs of tokens that are longer than one token but shorter than the
      // whole phrase. n tokens have n(n+1)/2 runs; subtracting the n single tokens and the full
      // phrase leaves the fragments. For example, 4 tokens give 10 - 4 - 1 = 5 (three runs of 2
      // and two runs of 3), and 2 tokens give 0.
      int theMaxNSubPhrases = theNTokens * (theNTokens + 1) / 2 - theNTokens - 1;
      if (theMaxNSubPhrases > 0) {
        int n = 0;
        for (int j = 0; j < theMaxNSubPhrases; j++) {
          ConceptEvaluation theSubPhrase = inRelaxed.getSubPhrase(j);
          // Fragments with no documents are skipped. n counts only the fragments that are printed,
          // so the numbering has no gaps; for example, if the second of three fragments has 0
          // documents, the others print as Fragment 1 and Fragment 2.
          if (theSubPhrase.getDocCount() > 0) {
            inAnalysisBuffer.append(
              kEOL
              + ReportUtils.rightPad("  Fragment " + (n+1) + ":  " + theSubPhrase.getTerm(), 50)
              + ReportUtils.leftPad(theSubPhrase.getDocCount(), 6) + " docs" + kEOL
            );
            n++;
            addSynonyms(theSubPhrase, inAnalysisBuffer);
          }
        }
      }
      
      // Each token is listed last, numbered from 1, with its own count, synonyms and variants.
      for (int j = 0; j < theNTokens; j++) {
        ConceptEvaluation theToken = inRelaxed.getToken(j);
        inAnalysisBuffer.append(
          kEOL
          + ReportUtils.rightPad("  Token " + (j+1) + ":  " + theToken.getTerm(), 50)
          + ReportUtils.leftPad(theToken.getDocCount(), 6) + " docs" + kEOL
        );
        addSynonyms(theToken, inAnalysisBuffer);
      }
    }
  }

  /**************************************************************************
   * <p>Construct the suggestions.
   * @param inState the frame state
   * @return the suggestions text
   *************************************************************************/
  private String makeSuggestions(SearchFrameState inState) {
    StringBuffer theSuggestionBuffer = new StringBuffer();
    String theLabel = inState.mLabel;
    QueryResult theQueryResult = inState.mResult;
    
    // Get the QueryAnalysis
    QueryAnalysis theAnalysis = theQueryResult.getSearchResult().getQueryAnalysis();
    if ((theLabel != null) && (theQueryResult.getLabelResult(theLabel) != null))
      theAnalysis = theQueryResult.getLabelResult(theLabel).getQueryAnalysis();
    // Writes "No Suggestions" when there is no analysis or when all three suggestion counts are
    // zero. Otherwise each non-empty kind gets its own section, in the order spelling, term,
    // expression.
    if ((theAnalysis != null) && ((theAnalysis.getNSpellingSuggestions() != 0)
      || (theAnalysis.getNTermSuggestions() != 0)
      || (theAnalysis.getNExprSuggestions() != 0))
    )
    {
      if (theAnalysis.getNSpellingSuggestions() > 0) {
        // Spelling Suggestions
        theSuggestionBuffer.append("Spelling Suggestions:"+kEOL+kEOL);
        int theNSuggestions = theAnalysis.getNSpellingSuggestions();
        for (int i = 0; i < theNSuggestions; i++ ) {
          SpellingSuggestion theSuggestion = theAnalysis.getSpellingSuggestion(i);
          // Problems are numbered only when there are several, as the analysis report does.
          theSuggestionBuffer.append(
            "Problem" + (theNSuggestions == 1 ? "" : " "+(i+1))
            + ":  " + theSuggestion.getProblem() + kEOL
          );
          theSuggestionBuffer.append(
            "    Word:    " + theSuggestion.getProblemWord() + kEOL
          );
          // The Term line appears only when the term differs from the problem word, and the Expr
          // line only when the expression differs from the term. A one-word term that is the whole
          // expression therefore shows just the Word line.
          if (!theSuggestion.getProblemWord().equals(theSuggestion.getProblemTerm())) {
            theSuggestionBuffer.append(
              "    Term:    " + theSuggestion.getProblemTerm() + kEOL
            );
          }
          if (!theSuggestion.getProblemTerm().equals(theSuggestion.getParsableExpr())) {
            theSuggestionBuffer.append(
                "    Expr:    " + theSuggestion.getParsableExpr() + kEOL
              );
          }
          int theNAlternatives = theSuggestion.getNSpellingAlternatives();
          for (int k = 0; k < theNAlternatives; k++) {
            SpellingAlternative theAlternative = theSuggestion.getSpellingAlternative(k);
            theSuggestionBuffer.append(
              "  Alternative" + (theNAlternatives == 1 ? "" : " "+(k+1)) + ":  "
              + theAlternative.getFix() + kEOL
            );
            // Each alternative is evaluated at five levels: Word, Term, Expr, Label, Search. Each
            // level is printed only when it differs from the level just before it, compared with
            // Evaluation.equals. If Term equals Word but Expr differs from Term, the output has
            // Word and Expr lines.
            Evaluation theWordEvaluation = theAlternative.getWordEvaluation();
            // The expression is padded to 60 characters and the document count right-aligned in 6.
            theSuggestionBuffer.append(
              "    Word:    "
              + ReportUtils.rightPad(theWordEvaluation.getExpression(), 60)
              + ReportUtils.leftPad(theWordEvaluation.getDocCount(), 6) + " docs" + kEOL
            );
            Evaluation theTermEvaluation = theAlternative.getTermEvaluation();
            if (!theTermEvaluation.equals(theWordEvaluation))
              theSuggestionBuffer.append(
                "    Term:    "
                + ReportUtils.rightPad(theTermEvaluation.getExpression(), 60)
                + ReportUtils.leftPad(theTermEvaluation.getDocCount(), 6) + " docs" + kEOL
              );
            Evaluation theParsableEvaluation = theAlternative.getParsableEvaluation();
            if (!theParsableEvaluation.equals(theTermEvaluation))
              theSuggestionBuffer.append(
                "    Expr:    "
                + ReportUtils.rightPad(theParsableEvaluation.getExpression(), 60)
                + ReportUtils.leftPad(theParsableEvaluation.getDocCount(), 6) + " docs" + kEOL
              );
            Evaluation theLabelEvaluation = theAlternative.getLabelEvaluation();
            if (!theLabelEvaluation.equals(theParsableEvaluation)) {
              theSuggestionBuffer.append(
                "    Label:   "
                + ReportUtils.rightPad(theLabelEvaluation.getExpression(), 60)
                + ReportUtils.leftPad(theLabelEvaluation.getDocCount(), 6) + " docs" + kEOL
              );
            }
            Evaluation theSearchEvaluation = theAlternative.getSearchEvaluation();
            if (!theSearchEvaluation.equals(theLabelEvaluation)) {
              theSuggestionBuffer.append(
                "    Search:  "
                + ReportUtils.rightPad(theSearchEvaluation.getExpression(), 60)
                + ReportUtils.leftPad(theSearchEvaluation.getDocCount(), 6) + " docs" + kEOL
              );
            }
          }
          // A blank line separates problems. After the spelling section an extra blank line is
          // added; the term and expression sections do not add one.
          theSuggestionBuffer.append(kEOL);
        }
        theSuggestionBuffer.append(kEOL);
      }
      
      if (theAnalysis.getNTermSuggestions() > 0) {
      // Term Suggestions
        theSuggestionBuffer.append("Term Suggestions:" + kEOL + kEOL);
        int theNSuggestions = theAnalysis.getNTermSuggestions();
        for (int i = 0; i < theNSuggestions; i++) {
          TermSuggestion theSuggestion = theAnalysis.getTermSuggestion(i);
          theSuggestionBuffer.append(
            "Problem" + (theNSuggestions == 1 ? "" : " "+(i+1))
            + ":  " + theSuggestion.getProblem() + kEOL
          );
          // Term suggestions have no Word level; the problem term is always shown, and its
          // expression only when it differs.
          theSuggestionBuffer.append(
            "    Term:    " + theSuggestion.getProblemTerm() + kEOL
          );
          if (!theSuggestion.getProblemTerm().equals(theSuggestion.getParsableExpr())) {
            theSuggestionBuffer.append(
              "    Expr:    " + theSuggestion.getParsableExpr() + kEOL
            );
          }
          int theNAlternatives = theSuggestion.getNTermAlternatives();
          for (int k = 0; k < theNAlternatives; k++) {
            TermAlternative theAlternative = theSuggestion.getTermAlternative(k);
            theSuggestionBuffer.append(
              "  Alternative" + (theNAlternatives == 1 ? "" : " "+(k+1)) + ":  "
              + theAlternative.getFix() + kEOL
            );
            // The Term evaluation of each alternative is always printed. The Expr, Label and
            // Search lines follow the same rule as in the spelling section.
            Evaluation theTermEvaluation = theAlternative.getTermEvaluation();
              theSuggestionBuffer.append(
                "    Term:    "
                + ReportUtils.rightPad(theTermEvaluation.getExpression(), 60)
                + ReportUtils.leftPad(theTermEvaluation.getDocCount(), 6) + " docs" + kEOL
              );
            Evaluation theParsableEvaluation = theAlternative.getParsableEvaluation();
            if (!theParsableEvaluation.equals(theTermEvaluation)) {
              theSuggestionBuffer.append(
                "    Expr:    "
                + ReportUtils.rightPad(theParsableEvaluation.getExpression(), 60)
                + ReportUtils.leftPad(theParsableEvaluation.getDocCount(), 6) + " docs" + kEOL
              );
            }
            Evaluation theLabelEvaluation = theAlternative.getLabelEvaluation();
            if (!theLabelEvaluation.equals(theParsableEvaluation)) {
              theSuggestionBuffer.append(
                "    Label:   "
                + ReportUtils.rightPad(theLabelEvaluation.getExpression(), 60)
                + ReportUtils.leftPad(theLabelEvaluation.getDocCount(), 6) + " docs" + kEOL
              );
            }
            Evaluation theSearchEvaluation = theAlternative.getSearchEvaluation();
            if (!theSearchEvaluation.equals(theLabelEvaluation)) {
              theSuggestionBuffer.append(
                "    Search:  "
                + ReportUtils.rightPad(theSearchEvaluation.getExpression(), 60)
                + ReportUtils.leftPad(theSearchEvaluation.getDocCount(), 6) + " docs" + kEOL
              );
            }
          }
          theSuggestionBuffer.append(kEOL);
        }
      }

      if (theAnalysis.getNExprSuggestions() > 0) {
      // Expr Suggestions
        theSuggestionBuffer.append("Expr Suggestions:" + kEOL + kEOL);
        int theNSuggestions = theAnalysis.getNExprSuggestions();
        for (int i = 0; i < theNSuggestions; i++) {
          ExprSuggestion theSuggestion = theAnalysis.getExprSuggestion(i);
          theSuggestionBuffer.append(
            "Problem" + (theNSuggestions == 1 ? "" : " "+(i+1)) 
            + ":  " + theSuggestion.getProblem() + kEOL
          );
          // Expression suggestions start at the expression level, so each problem shows only its
          // expression.
          theSuggestionBuffer.append(
            "    Expr:    " + theSuggestion.getParsableExpr() + kEOL
          );
          int theNAlternatives = theSuggestion.getNExprAlternatives();
          for (int k = 0; k < theNAlternatives; k++) {
            ExprAlternative theAlternative = theSuggestion.getExprAlternative(k);
            theSuggestionBuffer.append(
              "  Alternative" + (theNAlternatives == 1 ? "" : " "+(k+1)) + ":  "
              + theAlternative.getFix() + kEOL
            );
            // The Expr evaluation of each alternative is always printed. Label is printed only
            // when it differs from Expr, and Search only when it differs from Label.
            Evaluation theParsableEvaluation = theAlternative.getParsableEvaluation();
            theSuggestionBuffer.append(
              "    Expr:    "
              + ReportUtils.rightPad(theParsableEvaluation.getExpression(), 60)
              + ReportUtils.leftPad(theParsableEvaluation.getDocCount(), 6) + " docs" + kEOL
            );
            Evaluation theLabelEvaluation = theAlternative.getLabelEvaluation();
            if (!theLabelEvaluation.equals(theParsableEvaluation))
              theSuggestionBuffer.append(
                "    Label:   "
                + ReportUtils.rightPad(theLabelEvaluation.getExpression(), 60)
                + ReportUtils.leftPad(theLabelEvaluation.getDocCount(), 6) + " docs" + kEOL
              );
            Evaluation theSearchEvaluation = theAlternative.getSearchEvaluation();
            if (!theSearchEvaluation.equals(theLabelEvaluation))
              theSuggestionBuffer.append(
                "    Search:  "
                + ReportUtils.rightPad(theSearchEvaluation.getExpression(), 60)
                + ReportUtils.leftPad(theSearchEvaluation.getDocCount(), 6) + " docs" + kEOL
              );
          }
          theSuggestionBuffer.append(kEOL);
        }
      }
    }
    else
    {
      // Also reached when the analysis exists but holds no suggestions of any kind.
      theSuggestionBuffer.append("No Suggestions" + kEOL);
    }
    
    return theSuggestionBuffer.toString();
  }
  
  /**************************************************************************
   * <p>Do the goto.
   *************************************************************************/
  private void goToButtonPressed() {
    // The combo's index matches the order of kAvailableTools, and the same index picks the id from
    // kToolIds. The chosen tool frame is opened on the last result, with the combo passed as the
    // source component.
    int theToolIndex = mToolSelection.getSelectedIndex();
    showFrame(mToolSelection, kToolIds[theToolIndex], mLastState.mResult);
  }

  /**************************************************************************
   * <p>Bring up new frame for query info.
   *************************************************************************/
  private void queryInfoButtonPressed() {
    // Opens the query-info frame on the last stored result, using a fixed tool id, with the button
    // passed as the source component.
    showFrame(mQueryInfoButton, 9, mLastState.mResult);
  }
}
