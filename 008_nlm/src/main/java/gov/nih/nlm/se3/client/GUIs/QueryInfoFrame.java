/*
 * Shows an editable query XML pane beside a read-only result pane, so a user can run the query
 * through the search client, save or load the query text, and open another tool frame on the
 * result. The constructor lays out the controls, then either builds a default query and runs it at
 * once, or shows a supplied result together with its original query. Execution runs on a daemon
 * thread through a BackgroundTask: its work hook parses and runs the query, and its other hooks
 * update the controls around that work. Editing the query grays out the shown result and disables
 * the GoTo controls. The latest state is kept in mLastState, and the GoTo handler reads it.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.ResultBeans.Failure;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.uncommon.swing.BackgroundTask;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class QueryInfoFrame extends ClientFrame {

  /**
    * Development- and debug-time flags and values.
    */
  static final boolean   kDebug = false;
                        /** Name of this class, for debug tracing */
  static final String    kLogName = "QueryInfoFrame";

  /*************************************************************************/

  // Objects
  //
  //  Data
                        /**
                          * State needed to execute a query and navigate its
                          * results.
                          * <p>
                          * This class represents the complete state for the
                          * QueryInfoFrame, and may be created and executed
                          * asynchronously from the main window.
                          */
  public static class QueryInfoFrameState {

    /**
     * Holds the trimmed editor text for an execution, or the XML converted from a supplied
     * result's original query.
     */
    String mQueryXML = null;
    /**
     * Set to null once a failure result has been displayed, so a kept state holds only a
     * successful result.
     */
    QueryResult mResult = null;
    /**
     * Filled only for successful results.
     */
    String mResultXML = null;

  }

  /**
   * Replaced by each execution's work hook, and by setInitialValues when it is given a result;
   * goToButtonPressed passes on its mResult.
   */
  private QueryInfoFrameState mLastState = null;

  //  Controls
  private JLabel          mResultLabel = null;
  private JTextArea       mQueryText = null;
  private JTextArea       mResultText = null;

  private JButton         mSaveButton = null;
  private JButton         mLoadButton = null;
  private JButton         mExecuteButton = null;
  private JButton         mGoToButton = null;
  private JComboBox       mToolSelection = null;

  /*************************************************************************/

  public QueryInfoFrame(QueryResult inQueryResult)
  {
    super();
    // Exceptions from building or filling the GUI are shown to the user and are not thrown out of
    // the constructor.
    try {
      jbInit();
      setInitialValues(inQueryResult);
    }
    catch (Exception ex) {
      showError(ex);
    }
  }

  /*************************************************************************/

  /**
   * Initialize and lay out the GUI.
   */
  private void jbInit() throws Exception
  {
    setTitle(" Query Info");
    setResizable(true);

    //  Main content pane
    JSplitPane theMainPanel = new JSplitPane();
    setContentPane(theMainPanel);

    // The query pane goes on the left and the result pane on the right.
    theMainPanel.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
    theMainPanel.setOneTouchExpandable(true);
    // With a weight of 0.2, the left pane gets 20% of any extra width when the frame is resized,
    // and the result pane gets the rest.
    theMainPanel.setResizeWeight(0.2);

    //  Query text
    JPanel theQueryPanel = new JPanel();
    theQueryPanel.setLayout(new GridBagLayout());

    JLabel theQueryLabel = new JLabel();
    theQueryLabel.setText("Query");
    theQueryLabel.setHorizontalAlignment(JLabel.CENTER);
    theQueryPanel.add(
      theQueryLabel,
      new GridBagConstraints(
        0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(5, 5, 5, 5), 0, 0
      )
    );

    JScrollPane theQueryScrollPane = new JScrollPane();
    theQueryScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    theQueryScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

    mQueryText = new JTextArea();
    mQueryText.setEditable(true);
    mQueryText.setMargin(new Insets(3,3,3,3));
    Font theFont = mQueryText.getFont();
    // Monospaced, one point smaller than the inherited font, with the same style.
    mQueryText.setFont(new Font("Monospaced", theFont.getStyle(), theFont.getSize() - 1));
    mQueryText.setCaretPosition(0);
    // Caret updates, which typing and setText produce, call queryChanged, so an edit marks the
    // shown result as stale.
    mQueryText.addCaretListener(new CaretListener() {
      public void caretUpdate(CaretEvent inEvent) { queryChanged(); }
    });
    theQueryScrollPane.getViewport().add(mQueryText, null);

    theQueryPanel.add(
      theQueryScrollPane,
      new GridBagConstraints(
        0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
        new Insets(0, 0, 0, 0), 0, 0
      )
    );

    JPanel theQueryControlPanel = new JPanel();
    theQueryControlPanel.setLayout(new GridBagLayout());

    mExecuteButton = new JButton();
    mExecuteButton.setText("Execute");
    // Stays disabled until setInitialValues or the end of an execution enables it.
    mExecuteButton.setEnabled(false);
    mExecuteButton.addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent inEvent) { executeButtonPressed(); }
    });
    theQueryControlPanel.add(
      mExecuteButton,
      new GridBagConstraints(
        0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(7, 5, 6, 15), 0, 0
      )
    );

    mSaveButton = new JButton();
    mSaveButton.setText(" Save ");
    mSaveButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent inEvent) { saveButtonPressed(); }
    });
    theQueryControlPanel.add(
      mSaveButton,
      new GridBagConstraints(
        1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
        new Insets(7, 15, 6, 5), 0, 0
      )
    );

    mLoadButton = new JButton();
    mLoadButton.setText(" Load ");
    mLoadButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent inEvent) { loadButtonPressed(); }
    });
    theQueryControlPanel.add(
      mLoadButton,
      new GridBagConstraints(
        2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
        new Insets(7, 5, 6, 5), 0, 0
      )
    );

    theQueryPanel.add(
      theQueryControlPanel,
      new GridBagConstraints(
        0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0), 0, 0
      )
    );

    theQueryPanel.setPreferredSize(new Dimension(320, 1000));
    theMainPanel.add(theQueryPanel, JSplitPane.LEFT);

    //  Result text
    JPanel theResultPanel = new JPanel();
    theResultPanel.setLayout(new GridBagLayout());

    mResultLabel = new JLabel();
    mResultLabel.setText("No Result");
    mResultLabel.setHorizontalAlignment(JLabel.CENTER);
    theResultPanel.add(
      mResultLabel,
      new GridBagConstraints(
        0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(5, 5, 5, 5), 0, 0
      )
    );

    JScrollPane theResultScrollPane = new JScrollPane();
    theResultScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    theResultScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

    mResultText = new JTextArea();
    mResultText.setEditable(false);
    mResultText.setMargin(new Insets(3,3,3,3));
    Font theFont1 = mResultText.getFont();
    mResultText.setFont(new Font("Monospaced", theFont1.getStyle(), theFont1.getSize() - 1));
    mResultText.setCaretPosition(0);
    theResultScrollPane.getViewport().setView(mResultText);

    theResultPanel.add(
      theResultScrollPane,
      new GridBagConstraints(
        0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
        new Insets(0, 0, 0, 0), 0, 0
      )
    );

    JPanel theResultControlPanel = new JPanel();
    theResultControlPanel.setLayout(new GridBagLayout());

    mGoToButton = new JButton();
    mGoToButton.setText(" GoTo ");
    mGoToButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent inEvent) { goToButtonPressed(); }
    });
    theResultControlPanel.add(
      mGoToButton,
      new GridBagConstraints(
        0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(8, 5, 6, 5), 0, 0
      )
    );

    mToolSelection = new JComboBox();
    // Up to 100 tools show in the drop-down without scrolling.
    mToolSelection.setMaximumRowCount(100);
    // Items are added in array order, so a combo index is also an index into kAvailableTools;
    // goToButtonPressed uses the same index into kToolIds.
    for (int k = 0; k < kAvailableTools.length; k++)
      mToolSelection.addItem(kAvailableTools[k]);
    theResultControlPanel.add(
      mToolSelection,
      new GridBagConstraints(
        1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(8, 5, 6, 5), 0, 0
      )
    );
    theResultPanel.add(
      theResultControlPanel,
      new GridBagConstraints(
        0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0), 0, 0
      )
    );

    theResultPanel.setPreferredSize(new Dimension(640, 800));
    theMainPanel.add(theResultPanel, JSplitPane.RIGHT);

  }

  /*************************************************************************/

  private void setInitialValues(QueryResult inQueryResult)
  {
    // With no result, a default query is built and executed at once. With a result, the query and
    // the result are shown as though they had just been executed.
    if (inQueryResult == null) {
      mQueryText.setText(buildDefaultQuery());
      mQueryText.setCaretPosition(0);
      executeButtonPressed();
    }
    else {
      mLastState = new QueryInfoFrameState();

      Query theQuery = inQueryResult.getOriginalQuery();
      // The editor shows the result's original query converted back to XML.
      mLastState.mQueryXML = GUIUtils.getSEClient().queryToXML(theQuery);
      mQueryText.setText(mLastState.mQueryXML);
      mQueryText.setCaretPosition(0);

      mLastState.mResult = inQueryResult;
      // A failure shows only its text. mResult is cleared, so the stored state keeps no failed
      // result.
      if (mLastState.mResult.getIsFailure()) {
        mResultText.setText(mLastState.mResult.getFailure().toString());
        mLastState.mResult = null;
      }
      else {
        mLastState.mResultXML =
          GUIUtils.getSEClient().queryResultToXML(mLastState.mResult);
        mResultText.setText(mLastState.mResultXML);

        // GoTo and the tool list are enabled only when at least one doc was returned.
        if (mLastState.mResult.getDocCount() > 0) {
          mGoToButton.setEnabled(true);
          mToolSelection.setEnabled(true);
        }
      }

      // These run after the query text has been filled in, so they override any graying that a
      // caret update from that fill produced.
      mResultLabel.setText("Result");
      mResultText.setCaretPosition(0);
      mResultText.setBackground(Color.white);

      mSaveButton.setEnabled(true);
      mLoadButton.setEnabled(true);
      mExecuteButton.setEnabled(true);
    }

  }

  /*************************************************************************/

  private String buildDefaultQuery()
  {
    //--  Get some preferred defaults
    Doc theDoc = GUIUtils.getPreferredDoc(null, true);
    // Either value may be null. The generated query gets less complete at each missing level: no
    // doc, then no exact area.
    ExactArea theExactArea = GUIUtils.getPreferredExactAreaForDoc(theDoc);

    //--  Build the query header and footer
    String kHeader = "<query source=\"GUI.QueryInfo\">" + kEOL +
                     "  <search doc=\"";
    // kMidline closes the search element and opens the return element; kFooter closes the return
    // and query elements.
    String kMidline = "  </search>" + kEOL +
                      "  <return>" + kEOL;
    String kFooter = "  </return>" + kEOL +
                     "</query>" + kEOL;

    //--  No doc
    if (theDoc == null) {
      // No preferred doc: a placeholder doc name and an empty search body.
      return kHeader +
             "some_doc\">" + kEOL +
             kEOL +
             kMidline +
             kFooter;
    }

    //--  No Exact Area
    if (theExactArea == null) {
      // A doc but no exact area: a placeholder area with no term, and an empty return section.
      return kHeader +
             theDoc.getMinimalPartialName() + "\">" + kEOL +
             "    <area name=\"some_search_area\">" + kEOL +
             kEOL +
             "    </area>" + kEOL +
             kMidline +
             kFooter;
    }

    //--  Doc and Exact Area
    String kReturn =
      "    <original_query/>" + kEOL +
      "    <search_performed details=\"true\"/>" + kEOL +
      "    <search_return>" + kEOL +
      "      <doc_descs min_rank=\"1\" max_rank=\"-1\" xmls=\"false\"/>" + kEOL +
      "      <text_contents>" + theExactArea.getMinimalPartialName() + "</text_contents>" + kEOL +
      "      <query_analysis>" + kEOL +
      "        <word_suggestions/>" + kEOL +
      "        <term_suggestions/>" + kEOL +
      "        <expr_suggestions/>" + kEOL +
      "        <synonyms/>" + kEOL +
      "      </query_analysis>" + kEOL +
      "    </search_return>" + kEOL;

    //  Get some search text which will match the ExactArea
    String theText = "some_search_text";
    // Sample text is fetched only for areas with at most 10000 unique texts; larger areas keep the
    // placeholder term.
    if (theExactArea.getNUniqueTexts() <= 10000) {
      try {
        TextContent theTextContent =
          GUIUtils.getSEClient().getTextContents(new ExactArea[] {theExactArea})[0];
        // The middle text is taken as the term. With 7 texts, 7 / 2 = 3, so index 3 is used.
        if (theTextContent.getNTexts(false) > 0)
          theText = theTextContent.getText(theTextContent.getNTexts(false) / 2, false);
      }
      catch (Exception e) {
        // A failed fetch is reported and the placeholder is restored, so the query is still built.
        showError(e);
        theText = "some_search_text";
      }
    }

    return kHeader +
           theDoc.getMinimalPartialName() + "\">" + kEOL +
           "    <area name=\"" + theExactArea.getMinimalPartialName() + "\">" + kEOL +
           "      <term search=\"" + theText + "\" expand=\"None\"/>" + kEOL +
           "    </area>" + kEOL +
           kMidline +
           kReturn +
           kFooter;

  }

  /*************************************************************************/
  //  Button Handlers

  private void queryChanged()
  {
    //  Enable the save button if there is something to save
    String theQueryXML = mQueryText.getText();
    // Save is enabled for any non-empty text, including whitespace alone.
    if ((theQueryXML == null) || (theQueryXML.length() == 0))
      mSaveButton.setEnabled(false);
    else
      mSaveButton.setEnabled(true);

    //  Gray out the last search result
    mResultLabel.setText("Last Result");
    // The result pane takes the content pane's background as a stale marker, until postEnd or
    // setInitialValues restores white.
    mResultText.setBackground(getContentPane().getBackground());
    mGoToButton.setEnabled(false);
    mToolSelection.setEnabled(false);
  }

  /*************************************************************************/

  private void executeButtonPressed()
  {
    // A fresh state for each run, so a run never writes into a state object that an earlier run or
    // setInitialValues stored.
    QueryInfoFrameState theState = new QueryInfoFrameState();
    // The trimmed text is what gets parsed and stored.
    theState.mQueryXML = mQueryText.getText().trim();

    // Each hook casts its inState argument to QueryInfoFrameState, the type of the object passed
    // here.
    Thread theThread = new Thread(new BackgroundTask(theState) {

      public void postStart(Object inState)
      {
        setCursor(
          Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)
        );

        // The label is reset, and every button is disabled. Execute stays off until postEnd turns
        // it back on.
        mResultLabel.setText("No Result");    // gray it out!
        mResultText.setText("Working");
        mSaveButton.setEnabled(false);
        mLoadButton.setEnabled(false);
        mExecuteButton.setEnabled(false);

        mGoToButton.setEnabled(false);
        mToolSelection.setEnabled(false);
      }

      public void work(Object inState)
      {
        //  All of the work happens here.
        //  The rest of the methods are for updating the GUI based on the result.
        QueryInfoFrameState theState = (QueryInfoFrameState) inState;
        long theStartTime = System.currentTimeMillis();
        long theResponseTime = -1;
        try {
          //  Unstringify the Query
          Query theQuery = GUIUtils.getSEClient().xmlToQuery(theState.mQueryXML);

          //  Do the query in the Search Engine
          theStartTime = System.currentTimeMillis();
          theState.mResult = GUIUtils.getSEClient().querySearch(theQuery);
          theResponseTime = System.currentTimeMillis();
        }
        catch (Exception e) {
          // An exception from parsing or searching becomes a failure result carrying the exception
          // report, so the failure branch in postResults displays it.
          theState.mResult =
            new QueryResult(
              "QNull",
              0, 0,
              "GUI.QueryInfo",
              new Failure(
                "Exception",
                ExceptionUtils.report(e)
              )
            );
        }

        //  If successful, prepare a string form of the result
        if (!theState.mResult.getIsFailure())
          theState.mResultXML =
            GUIUtils.getSEClient().queryResultToXML(theState.mResult);

        long theTotalTime = System.currentTimeMillis();

        // Notify main thread that result has been calculated
        mLastState = theState;
      }

      public void postResults(Object inState)
      {
        QueryInfoFrameState theState = (QueryInfoFrameState) inState;
        // As in setInitialValues, a failure shows its text and mResult is cleared. Because
        // mLastState refers to this same state, the cleared value is what GoTo sees.
        if (theState.mResult.getIsFailure()) {
          String theErrorText = theState.mResult.getFailure().toString();
          mResultText.setText(theErrorText);
          theState.mResult = null;
        }
        else {
          mResultText.setText(theState.mResultXML);

          // GoTo and the tool list are enabled only when the query returned docs.
          if (theState.mResult.getDocCount() > 0) {
            mGoToButton.setEnabled(true);
            mToolSelection.setEnabled(true);
          }
        }
      }

      public void postError(Object inState, Exception e)
      {
        QueryInfoFrameState theState = (QueryInfoFrameState) inState;
        // Shows the full report for e in the result pane; the state is not consulted.
        String theErrorText = ExceptionUtils.report(e);
        mResultText.setText(theErrorText);
      }

      public void postEnd(Object inState)
      {
        // Undoes postStart's waiting state: the label, a white background, the three buttons and
        // the cursor.
        mResultLabel.setText("Result");
        mResultText.setCaretPosition(0);
        mResultText.setBackground(Color.white);

        mSaveButton.setEnabled(true);
        mLoadButton.setEnabled(true);
        mExecuteButton.setEnabled(true);

        // A null cursor makes the frame inherit its parent's cursor again, which removes the wait
        // cursor.
        setCursor(null);
      }

    }, "UpdateQueryInfo");
    // As a daemon, this thread does not keep the JVM running once the other threads end, even if a
    // search is still in progress.
    theThread.setDaemon(true);
    theThread.start();
  }

  /*************************************************************************/

  private void saveButtonPressed()
  {
    // Saves the editor text as displayed, without trimming.
    saveTextFile("Select a file to save your query", null, mQueryText.getText());
  }

  /*************************************************************************/

  private void loadButtonPressed()
  {
    // A null return leaves the editor unchanged.
    String theQuery = loadTextFile("Select a file to load your query");
    if (theQuery != null) {
      mQueryText.setText(theQuery);
      mQueryText.setCaretPosition(0);
      // Called explicitly, so the Save state and the stale-result marking follow the loaded text.
      queryChanged();
    }
  }

  /*************************************************************************/

  private void goToButtonPressed()
  {
    int theToolIndex = mToolSelection.getSelectedIndex();
    // The selected combo index picks the matching tool id. mLastState.mResult is the last
    // successful result, or null after a failure.
    showFrame(mToolSelection, kToolIds[theToolIndex], mLastState.mResult);
  }

  /*************************************************************************/
}
