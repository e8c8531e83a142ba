/*
 * Builds a window that re-ranks the documents of an existing restriction result by favoring one
 * chosen topic with a user-entered strength. The constructor lays out the controls, then
 * strengthTextChanged enables Execute only when the strength's magnitude lies between 1 and
 * 1,000,000. Execute copies the controls into a fresh FavorTopicFrameState and hands it to a
 * BackgroundTask on a daemon thread. Its work step builds a search/label/and/favor query, sends it
 * to the search client and stores the state in mLastState, and postResults then shows the summary
 * and enables the GoTo and Query Info controls. Selecting a topic or moving the caret in the
 * strength field greys the summary and disables those follow-up controls until the next run.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.ExprBeans.GenericNode;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnScoreCurve;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.Failure;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.TopicDefs.Topic;
import gov.nih.nlm.uncommon.swing.BackgroundTask;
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Uses restrictionPanelInit, getRestriction, showError, showFrame, kAvailableTools, kToolIds and
 * kEOL without qualification, so they come from ClientFrame or its ancestors.
 */
public class FavorTopicFrame extends ClientFrame
{
  // Constants
  static final String kNoSearchResults = "No Search Results";

  // Types
  public static class FavorTopicFrameState
  {
    /**
     * Restriction result captured when Execute is pressed; assembleQuery reads its doc and turns
     * it into the restriction node of the query.
     */
    QueryResult  mRestriction = null;

    /**
     * Snapshot of the topic, strength and label for one run; -1.0 and null mean that the field has
     * not been filled in yet.
     */
    Topic mSelectedTopic = null;
    double mStrength = -1.0;
    /**
     * Built from GUIUtils.getNextLabelId, so an id of 7 gives "Label7", and it names the <label>
     * node of the query.
     */
    String mLabel = null;

    /**
     * Search result of the run; postResults sets it to null when the result is a failure, so
     * mLastState never keeps a failed result for GoTo or Query Info.
     */
    QueryResult  mResult = null;
    /**
     * Filled in only on success, by work, so that postResults just copies the text into the pane.
     */
    String       mSummaryText = null;
  }

  // Member data
  private FavorTopicFrameState mLastState = new FavorTopicFrameState();

  private JComboBox  mTopicSelection = null;
  private JTextField mStrengthText = null;
  private JButton    mExecuteButton = null;
  private JTextPane  mSummaryText = null;
  private JButton    mGoToButton = null;
  private JComboBox  mToolSelection = null;
  private JButton    mQueryInfoButton = null;

  // Constructor
  public FavorTopicFrame(QueryResult inRestriction)
  {
    // The restriction goes to ClientFrame first, since jbInit's restriction panel and later
    // getRestriction calls depend on it.
    super(inRestriction);

    // Run the builder tool
    try {
      // An exception here is shown through showError and construction continues to
      // strengthTextChanged, which touches mStrengthText, mExecuteButton, mSummaryText and the
      // follow-up controls.
      jbInit(inRestriction);
    }
    //----------
    catch (Exception e) { showError(e); }
    //----------

    // Initialize the state
    strengthTextChanged();
  }

  // Initialize GUI components
  private void jbInit(QueryResult inRestriction) throws Exception
  {
    setTitle(" Favor Topic");

    setResizable(true);

    // Root panel
    JPanel theMainPanel = new JPanel();

    setContentPane(theMainPanel);

    // Sets the starting window size to 600 by 400 pixels; the frame stays resizable.
    theMainPanel.setPreferredSize(new java.awt.Dimension(600, 400));
    theMainPanel.setLayout(new GridBagLayout());

    // Restriction panel
    restrictionPanelInit(theMainPanel, "Searching");

    // Upper panel
    JPanel theUpperPanel = new JPanel();

    theUpperPanel.setLayout(new GridBagLayout());

    // Topic selection label
    JLabel theTopicLabel = new JLabel();

    theTopicLabel.setText("Topic:");

    theUpperPanel.add(theTopicLabel, new GridBagConstraints(0, 1, 1, 1, 0.0,
      0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
      new Insets(5, 0, 0, 0), 0, 0));

    //------------
    // Topic selection menu
    mTopicSelection = new JComboBox();

    Dimension thePreferredSize = mTopicSelection.getPreferredSize();
    // Keeps the menu at least 150 pixels wide, so a natural width of 90 becomes 150, while a wider
    // one is kept.
    thePreferredSize.width = Math.max(thePreferredSize.width, 150);

    mTopicSelection.setPreferredSize(thePreferredSize);

    // Initialize menu
    Topic[] theTopics = GUIUtils.getTopicDefs().getTopics();

    // Adds the Topic objects themselves, in definition order, so executeButtonPressed can cast
    // getSelectedItem back to Topic; the visible text comes from each topic's toString.
    for (int i = 0; i < theTopics.length; ++i)
      mTopicSelection.addItem(theTopics[i]);

    // Picking another topic means the shown result no longer matches the controls, so
    // controlChanged disables the follow-up buttons.
    mTopicSelection.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent inEvent)
        {
          controlChanged();
        }
      }
    );

    theUpperPanel.add(mTopicSelection, new GridBagConstraints(1, 1, 1, 1, 0.0,
      0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
      new Insets(5, 10, 0, 0), 0, 0));
    //--------------

    //--------------
    // Strength label
    JLabel theStrengthLabel = new JLabel();

    theStrengthLabel.setText("Strength:");

    theUpperPanel.add(theStrengthLabel, new GridBagConstraints(0, 2, 1, 1,
      0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
      new Insets(5, 0, 0, 0), 0, 0));

    // Strength text field
    mStrengthText = new JTextField();

    // The trailing space is harmless, because strengthTextChanged trims before parsing.
    mStrengthText.setText("3.0 ");
    mStrengthText.setEditable(true);
    mStrengthText.setMargin(new Insets(3, 3, 3, 3));
    mStrengthText.setCaretPosition(0);

    // A caret event fires on every edit and on every caret move, so validation reruns after each
    // keystroke.
    mStrengthText.addCaretListener(
      new CaretListener()
      {
        public void caretUpdate(CaretEvent inEvent)
        {
          strengthTextChanged();
        }
      }
    );

    // The column weight of 100 gives the strength column the spare horizontal space in the upper
    // panel.
    theUpperPanel.add(mStrengthText, new GridBagConstraints(1, 2, 1, 1, 100.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.NONE,
      new Insets(3, 10, 0, 0), 0, 0));
    //--------------

    mExecuteButton = new JButton();

    mExecuteButton.setText("  Execute  ");
    // Starts disabled; the constructor's strengthTextChanged call enables it once the default text
    // validates.
    mExecuteButton.setEnabled(false);

    mExecuteButton.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent inEvent)
        {
          executeButtonPressed();
        }
      }
    );

    // Makes Enter trigger Execute, but only while the button is enabled.
    getRootPane().setDefaultButton(mExecuteButton);

    // Spans both rows, so the button sits to the right of the topic and strength lines.
    theUpperPanel.add(mExecuteButton, new GridBagConstraints(2, 1, 1, 2, 0.0,
      0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
      new Insets(0, 0, 0, 20), 0, 0));

    theMainPanel.add(theUpperPanel, new GridBagConstraints(0, 1, 1, 1, 100.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
      new Insets(5, 5, 5, 5), 0, 0));

    // Lower panel
    JPanel theLowerPanel = new JPanel();

    theLowerPanel.setLayout(new GridBagLayout());

    // Scroll pane
    JScrollPane theSummaryScrollPane = new JScrollPane();

    theSummaryScrollPane.setVerticalScrollBarPolicy(
      JScrollPane.VERTICAL_SCROLLBAR_ALWAYS
    );

    // Summary text
    mSummaryText = new JTextPane();

    mSummaryText.setEditable(false);

    mSummaryText.setMargin(new Insets(3, 3, 3, 3));

    //  Set to monospaced font
    Font theFont = mSummaryText.getFont();

    // A monospaced font one point smaller than the default keeps the padded labels of makeSummary
    // lined up.
    mSummaryText.setFont(new Font(
      "Monospaced", theFont.getStyle(), theFont.getSize() - 1)
    );

    mSummaryText.setCaretPosition(0);

    // Starts in the greyed look that controlChanged uses; postEnd switches to white when a result
    // is shown.
    mSummaryText.setBackground(getContentPane().getBackground());

    // Assemble components
    theSummaryScrollPane.getViewport().add(mSummaryText, null);

    theLowerPanel.add(theSummaryScrollPane, new GridBagConstraints(0, 1, 4, 1,
      100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
      new Insets(0, 0, 0, 0), 0, 0));

    //--------------
    // Go To button
    mGoToButton = new JButton();

    mGoToButton.setText(" GoTo ");

    mGoToButton.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent inEvent)
        {
          goToButtonPressed();
        }
      }
    );

    theLowerPanel.add(mGoToButton, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.NONE,
      new Insets(8, 0, 0, 10), 0, 0));

    // Go To tool selection menu
    mToolSelection = new JComboBox();

    // Lets up to 100 tools show in the popup without a scroll bar.
    mToolSelection.setMaximumRowCount(100);

    // Initialize menu
    for (int i = 0; i < kAvailableTools.length; ++i)
      mToolSelection.addItem(kAvailableTools[i]);

    theLowerPanel.add(mToolSelection, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.NONE,
      new Insets(8, 0, 0, 0), 0, 0));
    //--------------

    // Query Info button
    mQueryInfoButton = new JButton();

    mQueryInfoButton.setText(" Query Info ");

    mQueryInfoButton.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent inEvent)
        {
          queryInfoButtonPressed();
        }
      }
    );

    theLowerPanel.add(mQueryInfoButton, new GridBagConstraints(3, 3, 1, 1, 0.0,
      0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
      new Insets(8, 0, 0, 20), 0, 0));

    // Add the lower panel to the root panel
    theMainPanel.add(theLowerPanel,
      new GridBagConstraints(0, 3, 1, 1, 100.0, 100.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH,
      new Insets(10, 5, 5, 5), 0, 0));
  }

  // The strength text changed
  private void strengthTextChanged()
  {
    // Unparsable text leaves 0.0, which fails the range check and disables Execute: "abc" and
    // "0.5" both disable it, while "-5" (magnitude 5) enables it.
    double theStrength = 0.0;

    try
    {
      theStrength = Double.parseDouble(mStrengthText.getText().trim());
    }
    catch (Exception e)
    {
    }

    double theAbsStrength = Math.abs(theStrength);

    // Validate the strength
    if ((theAbsStrength >= 1.0) && (theAbsStrength <= 1000000))
      mExecuteButton.setEnabled(true);
    else
      mExecuteButton.setEnabled(false);

    // Valid or not, any edit makes the last result stale, so the follow-up controls are reset too.
    controlChanged();
  }

  // Note that a control status has changed
  private void controlChanged()
  {
    // Grey out the summary pane unless it shows the no search results text
    if (mSummaryText.getText() != kNoSearchResults)
      mSummaryText.setBackground(getContentPane().getBackground());

    // These act on mLastState.mResult, which may no longer match the controls, so they stay off
    // until postResults re-enables them.
    mQueryInfoButton.setEnabled(false);
    mGoToButton.setEnabled(false);
    mToolSelection.setEnabled(false);
  }

  // Execute button pressed
  private void executeButtonPressed()
  {
    // Create a new state object
    FavorTopicFrameState theState = new FavorTopicFrameState();

    // Save copies of the user controls in the state object
    theState.mRestriction = getRestriction();;

    // Copies the controls now, so the background run doesn't depend on what the user selects while
    // it is going.
    theState.mSelectedTopic = (Topic)mTopicSelection.getSelectedItem();
    // Execute is only enabled after strengthTextChanged has parsed this same text into the valid
    // range.
    theState.mStrength = Double.parseDouble(mStrengthText.getText());
    // Each run gets a new label, so results from separate runs carry different label names.
    theState.mLabel = "Label" + GUIUtils.getNextLabelId();

    //------------
    // Create a thread to run the up date
    Thread theThread = new Thread(

      new BackgroundTask(theState)
      {
        // Locks the inputs and shows Working, so a second run can't start while this one is in
        // flight.
        public void postStart(Object inState)
        {
          // Prepare for the update
          setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

          // Inhibit the controls to prevent the user from trying a new topic
          mTopicSelection.setEnabled(false);
          mStrengthText.setEnabled(false);
          mExecuteButton.setEnabled(false);

          // Inform the user that we are performing an update
          mSummaryText.setText("Working");
          mSummaryText.setCaretPosition(0);

          mQueryInfoButton.setEnabled(false);
          mGoToButton.setEnabled(false);
          mToolSelection.setEnabled(false);
        }

        // Builds and sends the query; a failure other than SyntaxError goes to toRuntimeException,
        // while a SyntaxError stays in the result so postResults can show its text.
        public void work(Object inState) throws Exception
        {
          FavorTopicFrameState theState = (FavorTopicFrameState)inState;

          // Create the query
          Query theQuery =  assembleQuery(theState);

          theState.mResult = GUIUtils.getSEClient().querySearch(theQuery);

          // Was the result valid?
          if (theState.mResult.getIsFailure())
          {
            // Any failure other than a syntax error is reported as an exception
            Failure theFailure = theState.mResult.getFailure();

            if (!theFailure.getType().equals("SyntaxError"))
              theFailure.toRuntimeException();
          }
          else
          {
            // Compute the summary here on the working thread rather than
            // on the GUI thread.
            theState.mSummaryText = makeSummary(theState);
          }

          // Stored even for a SyntaxError result, so postResults then nulls mResult on this same
          // object.
          mLastState = theState;
        }

        // On failure it shows the failure text; on success it shows the summary and enables Query
        // Info, plus GoTo and the tool menu when there are documents.
        public void postResults(Object inState)
        {
          FavorTopicFrameState theState = (FavorTopicFrameState)inState;

          if (theState.mResult.getIsFailure())
          {
            // The summary will report the cause of the failure
            String theErrorText = theState.mResult.getFailure().toString();

            mSummaryText.setText(theErrorText);
            // Clears the failed result, so the follow-up buttons, which stay disabled, would have
            // no stale result to use.
            theState.mResult = null;
          }
          else
          {
            // Report the summary
            mSummaryText.setText(theState.mSummaryText);

            // Enable the post processing controls
            mQueryInfoButton.setEnabled(true);

            // Are there any search results?
            if (theState.mResult.getDocCount() > 0)
            {
              // With zero documents there is nothing for another tool to show, so GoTo and the
              // tool menu stay disabled.
              mGoToButton.setEnabled(true);
              mToolSelection.setEnabled(true);
            }
          }
        }

        // Shows only a generic Error text; the exception and the state are not displayed.
        public void postError(Object inState, Exception e)
        {
          FavorTopicFrameState theState = (FavorTopicFrameState)inState;

          mSummaryText.setText("Error");
        }

        // Runs after either outcome and unlocks the inputs that postStart disabled.
        public void postEnd(Object inState)
        {
          // Reset to the original state
          mTopicSelection.setEnabled(true);
          mStrengthText.setEnabled(true);
          mExecuteButton.setEnabled(true);

          mSummaryText.setCaretPosition(0);
          // White marks the summary as current; the next controlChanged turns it grey again.
          mSummaryText.setBackground(Color.white);

          // Null makes the frame use its parent's cursor again in place of the wait cursor.
          setCursor(null);
        }
      }, "UpdateTopic"

    );

    // Make the thread a daemon thread to prevent it from preventing a shutdown
    theThread.setDaemon(true);

    // Kick off the update
    theThread.start();
  }

  // Assemble the query given the state
  private Query assembleQuery(FavorTopicFrameState inState)
  {
    // Produces <search doc=R><label name=L><and>[restriction]<favor strength=S>[<doc
    // name=D>]<load_doc data_set=Topics result=topic/>, where the <doc> wrapper appears only in
    // the case handled below.
    QueryResult theRestriction = inState.mRestriction;

    Doc theRestrictionDoc = theRestriction.getDoc();

    // <search doc="restriction">
    GenericNode theSearchNode = new GenericNode("search");

    // The search runs over the restriction's doc, named by its minimal partial name.
    theSearchNode.addAttribute("doc", theRestrictionDoc.getMinimalPartialName());

    // <label name=label>
    GenericNode theLabelNode = new GenericNode("label");

    theLabelNode.addAttribute("name", inState.mLabel);

    theSearchNode.adopt(theLabelNode);

    // <and>
    GenericNode theAndNode = new GenericNode("and");

    // The <and> joins the restriction node with the favor node, so only restricted documents are
    // scored and the topic boosts them.
    theLabelNode.adopt(theAndNode);

    // Restriction node
    GenericNode theRestrictionNode =
        GUIUtils.queryResultToRestrictionNode(theRestriction);
        
    theAndNode.adopt(theRestrictionNode);

    // <favor strength=strength>
    GenericNode theFavorNode = new GenericNode("favor");

    // String.valueOf renders 3 as "3.0" and -5 as "-5.0".
    theFavorNode.addAttribute("strength", String.valueOf(inState.mStrength));

    theAndNode.adopt(theFavorNode);

    // <load_doc data_set='Topics' result='topic'>
    GenericNode theTopicNode = new GenericNode("load_doc");

    theTopicNode.addAttribute("data_set", "Topics");
    theTopicNode.addAttribute("result", inState.mSelectedTopic.getName());

    Doc theTopicDoc = inState.mSelectedTopic.getDoc();

    // Wrap the topic in a <doc> node when it belongs to another doc
    if (!theTopicDoc.equals(theRestrictionDoc))
    {
      // A topic from another doc than the restriction is wrapped in <doc name=...> so it is loaded
      // from its own doc.
      GenericNode theDocNode = new GenericNode("doc");

      theDocNode.addAttribute("name", theTopicDoc.getMinimalPartialName());
      theDocNode.adopt(theTopicNode);
      theTopicNode = theDocNode;
    }

    theFavorNode.adopt(theTopicNode);

    // Assemble the return expression
    Return theReturn = new Return(true, true,
      new SearchReturn(
      new ReturnScoreCurve()));

    // Names the query "Topic" and asks for a score curve in the search return.
    return new Query("Topic", theSearchNode, theReturn);
  }

  // Make a summary
  private String makeSummary(FavorTopicFrameState inState)
  {
    // Builds the plain-text block shown on success, one padded line per item, ending with a blank
    // line.
    StringBuffer theBuffer = new StringBuffer();

    // Reads the frame's current restriction rather than the copy saved in the state.
    QueryResult theRestriction = getRestriction();
    QueryResult theQueryResult = inState.mResult;

    theBuffer.append("Summary:" + kEOL + kEOL);

    theBuffer.append("Query:     " + theQueryResult.getExpression() + kEOL);

    // Reports how many restriction documents were reranked, formatted by GUIUtils for the
    // restriction's doc.
    theBuffer.append("Reranked:  " + GUIUtils.docCountLowerCase(
      theRestriction.getDoc(), theRestriction.getDocCount()) + kEOL
    );

    // Formats the server response time of this query for display.
    theBuffer.append("Time:      " +
      ReportUtils.formatDuration(theQueryResult.getResponseTime()) + kEOL);

    theBuffer.append(kEOL);

    return theBuffer.toString();
  }

  // Go To button pressed
  private void goToButtonPressed()
  {
    // The menu was filled from kAvailableTools in order, so this index is used directly in
    // kToolIds, whose entries must follow the same order.
    int theToolIndex = mToolSelection.getSelectedIndex();

    // Open the frame
    showFrame(mToolSelection, ClientFrame.kToolIds[theToolIndex],
      mLastState.mResult);
  }

  // Query Info button pressed
  private void queryInfoButtonPressed()
  {
    // Open the query info frame
    showFrame(mQueryInfoButton, 9, mLastState.mResult);
  }
}
