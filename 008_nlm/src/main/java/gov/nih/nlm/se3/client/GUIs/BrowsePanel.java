/*
 * Builds one exact-value restriction: the user picks a search doc, an area, values from the area's
 * list, complement and expansion options, and a doc to return, and the panel runs the search and
 * reports the result to its BrowseFrame. Every control event calls backgroundUpdate, which runs
 * update off the event thread, either at once on a new daemon thread or, for values selection, 250
 * ms later on the timer. update reads the controls on the event thread into a BrowsePanelState and
 * compares each field with mLastState to decide whether to refetch the values list, rerun the
 * query, or both. It posts each change back through invokeLater and keeps the new state as
 * mLastState. mId picks the label, and panels above zero search only inside a restriction that has
 * docs.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.BaseNode;
import gov.nih.nlm.se3.core.ExprBeans.GenericNode;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnScoreCurve;
import gov.nih.nlm.se3.core.QueryBeans.ReturnTexts;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.swing.BaseApp;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//-----------------------------------------------------------------------------

public class BrowsePanel
extends JPanel
implements
  IOConstants
{

  //---------------------------------------------------------------------------
  static class ClipboardObserver
  implements ClipboardOwner
  {
    /**
     * The clipboard requires an owner for setContents, and this class provides it. Losing
     * ownership needs no action, so the body is empty.
     */
    public void lostOwnership(
      Clipboard   inClipboard,
      Transferable  inContents
    )
    {
    }
  }

  //---------------------------------------------------------------------------
  private static ClipboardOwner gDefaultClipboardOwner =
    new ClipboardObserver();

  //---------------------------------------------------------------------------

  private BrowseFrame       mBrowseFrame = null;
  /**
   * Index of this panel. It picks the label prefix in jbInit, so it must be 0 to 3. Panel 0
   * defaults to the preferred area and may list values without a restriction. Other panels default
   * to the unique area and need a nonempty restriction before they search.
   */
  private int               mId = -1;

  /**
   * Earlier query result that narrows this panel's search, or null to search all docs. update
   * compares it by reference, so only setting a new object counts as a change.
   */
  private QueryResult       mRestriction = null;
  /**
   * State as of the last finished update. Every change test in update compares against it. The
   * copy button reads its mTexts, and GoTo and Query Info read its mResult. It starts from the
   * default constructor, so on the first update nearly every field counts as changed.
   */
  private BrowsePanelState  mLastState = new BrowsePanelState();

  /**
   * Set by a double-click on a value row. getBrowsePanelState copies it into the snapshot and
   * clears it, so only the next update acts on it.
   */
  private boolean           mAutoGetDocs = false;

  /**
   * Guards backgroundUpdate so that cancelling and replacing mTimer happen as one step when
   * several threads ask for updates.
   */
  private Object            mTimerStartLock = null;
  /**
   * Daemon timer for delayed updates. Each delayed request replaces it, which drops any update
   * still pending. finalize sets it to null, after which delayed requests are ignored.
   */
  private Timer             mTimer = null;
  /**
   * Lists only docs that have at least one exact area. Its selection drives the contents of
   * mAreaSelection.
   */
  private JComboBox<Doc>        mDocSelection = null;
  /**
   * Holds the selected doc's areas, sorted by name, once update has run. Before that it holds
   * every exact area from the search defs.
   */
  private JComboBox<ExactArea>  mAreaSelection = null;
  private JCheckBox         mNotSelection = null;
  private JButton           mCopyButton = null;
  /**
   * The values of the selected area. Its selection becomes the terms of the query, and a
   * double-click also opens the results.
   */
  private JList<String>     mValuesSelection = null;
  /**
   * Replaced as a whole by postTexts, so code must always reach the list model through this field
   * or through mValuesSelection, never through a saved copy.
   */
  private DefaultListModel<String>  mValuesSelectionModel = null;
  private JCheckBox         mExpandSelection = null;
  /**
   * Lists every doc, including those without exact areas, because any doc can be the one returned.
   */
  private JComboBox<Doc>        mDocReturnedSelection = null;
  /**
   * Read-only text that shows "Working" during an update and the synopsis from createSynopsis
   * afterwards.
   */
  private JTextPane         mSynopsisText = null;
  private JButton           mGoToButton = null;
  /**
   * Its indexes run parallel to ClientFrame.kToolIds, which goToButtonPressed relies on.
   */
  private JComboBox<String>   mToolSelection = null;
  private JButton           mQueryInfoButton = null;

  //---------------------------------------------------------------------------

  public BrowsePanel(
    BrowseFrame inBrowseFrame,
    int           inId,
    QueryResult inRestriction
  )
  {

    // These fields are stored before jbInit because jbInit reads mId for the label and
    // mRestriction for the preferred doc.
    mBrowseFrame = inBrowseFrame;
    mId = inId;
    mRestriction = inRestriction;

    // A failure while building the controls is shown to the user instead of thrown, so the
    // constructor still finishes and starts the timer.
    try {
      jbInit();
    }
    catch (Exception e) {
      BaseApp.showError(e);
    }

    //  Initialize timer
    mTimerStartLock = new Object();
    // A daemon timer, so it never keeps the JVM running. The lock object is created first because
    // backgroundUpdate synchronizes on it.
    mTimer = new Timer(true);
    // A task that runs at once and only names the timer's thread, so the thread is identifiable in
    // thread dumps.
    mTimer.schedule(
      new TimerTask() {
        @Override
            public void run()
        {
          Thread.currentThread().setName("DelayedUpdateBrowse");
        }
      },
      0
    );

    // The first update runs at once. It fills the areas and values for the initial doc and records
    // the first mLastState.
    backgroundUpdate(false);

  }

  //---------------------------------------------------------------------------

  @Override
protected void finalize()
  throws Throwable
  {

    // Copies the timer to a local and clears the field before cancelling it, so a concurrent
    // delayed request sees null and schedules nothing.
    Timer theTimer = mTimer;
    if (theTimer != null) {
      mTimer = null;
      theTimer.cancel();
    }

    super.finalize();

  }

  //---------------------------------------------------------------------------

  private void jbInit()
  throws Exception
  {

    // The layout is three stacked sub-panels in rows 0 to 2: selectors, values list, and search
    // controls. Only the middle row gets vertical weight, so the values list takes any extra
    // height.
    setLayout(
      new GridBagLayout()
    );
    setBorder(
      BorderFactory.createEtchedBorder()
    );

    // The preferred doc, chosen once and then used for the doc combo, the default area and the doc
    // returned combo.
    Doc selectedDoc = null;

    SearchDefs theSearchDefs = GUIUtils.getSearchDefs();
    Doc[] theDocs = theSearchDefs.getDocs();

    //  Browse Panel
    {
      JPanel theUpperPanel = new JPanel();
      theUpperPanel.setBorder(
        BorderFactory.createEmptyBorder(10, 10, 5, 10)
      );
      theUpperPanel.setLayout(
        new GridBagLayout()
      );

      //  Browse label
      {
        // Indexed by mId, so the panels are labelled Primary through Quaternary.
        String[] kLablePrefix = {
          "Primary",
          "Secondary",
          "Tertiary",
          "Quaternary",
          };
        JLabel theBrowseLabel = new JLabel();
        theBrowseLabel.setText(
          kLablePrefix[mId] + " Restriction:"
        );
        theUpperPanel.add(theBrowseLabel,
          new GridBagConstraints(0, 0, 2, 1, 100.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      }

      //  Doc label
      {
        JLabel theDocLabel = new JLabel();
        theDocLabel.setText("Search Doc:");
        theUpperPanel.add(theDocLabel,
          new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 0, 0, 0), 0, 0));
      }

      //  Doc selection
      {
        // Only docs with exact areas are offered, because the panel searches on an exact area.
        mDocSelection = new JComboBox<Doc>();
        for (int i = 0 ; i < theDocs.length ; i++) {
          if (theDocs[i].getNExactAreas() > 0) {
            mDocSelection.addItem(theDocs[i]);
          }
        }
        // The preferred doc comes from the restriction when there is one. If GUIUtils returns
        // null, the combo keeps its first item.
        selectedDoc = GUIUtils.getPreferredDoc(mRestriction, true);
        if (selectedDoc != null) {
          mDocSelection.setSelectedItem(selectedDoc);
        }
        // The listener is attached after the initial selection, so setting the default fires no
        // update. The constructor's own update reads the value later.
        mDocSelection.addActionListener(
          new ActionListener() {
            @Override
            public void actionPerformed(
              ActionEvent  inEvent
            )
            {
              docSelected();
            }
          }
        );
        theUpperPanel.add(mDocSelection,
          new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 10, 0, 0), 0, 0));
      }

      //  Area label
      {
        JLabel theAreaLabel = new JLabel();
        theAreaLabel.setText("Search Area:");
        theUpperPanel.add(theAreaLabel,
          new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 0, 0, 0), 0, 0));
      }

      //  Area selection
      {
        mAreaSelection = new JComboBox<ExactArea>();
        // The preferred width is capped at 250 pixels so long area names cannot widen the whole
        // panel. Up to 16 rows show without scrolling.
        mAreaSelection.setMaximumRowCount(16);
        Dimension thePreferredSize = mAreaSelection.getPreferredSize();
        thePreferredSize.width = Math.min(thePreferredSize.width, 250);
        mAreaSelection.setPreferredSize(thePreferredSize);
        // Starts with every exact area. update replaces this list with the selected doc's sorted
        // areas on its first pass, because the doc then counts as changed.
        ExactArea[] theExactAreas = theSearchDefs.getExactAreas();
        for (int i = 0 ; i < theExactAreas.length ; i++) {
          mAreaSelection.addItem(theExactAreas[i]);
        }
        if (selectedDoc != null) {
          ExactArea selectedArea = null;
          // The same rule as update's fallback: panel 0 takes the doc's preferred area and the
          // others its unique area. A null result leaves the combo's default.
          if (mId == 0) {
            selectedArea = GUIUtils.getPreferredExactAreaForDoc(selectedDoc);
          }
          else {
            selectedArea = GUIUtils.getUniqueExactAreaForDoc(selectedDoc);
          }
          if (selectedArea != null) {
            mAreaSelection.setSelectedItem(selectedArea);
          }
        }
        mAreaSelection.addActionListener(
          new ActionListener() {
            @Override
            public void actionPerformed(
              ActionEvent  inEvent
            )
            {
              areaSelected();
            }
          }
        );
        theUpperPanel.add(mAreaSelection,
          new GridBagConstraints(1, 4, 1, 1, 100.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 10, 0, 0), 0, 0));
      }

      //  Not label
      {
        JLabel theNotLabel = new JLabel();
        theNotLabel.setText("Complement:");
        theUpperPanel.add(theNotLabel,
          new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
      }

      //  Not selection
      {
        // When checked, assembleExactQuery wraps the value terms in a not node, so the search
        // matches docs lacking every selected value.
        mNotSelection = new JCheckBox();
        mNotSelection.setText(" Docs without the selected values");
        mNotSelection.addActionListener(
          new ActionListener() {
            @Override
            public void actionPerformed(
              ActionEvent  inEvent
            )
            {
              notCheckBoxPressed();
            }
          }
        );
        theUpperPanel.add(mNotSelection,
          new GridBagConstraints(1, 6, 1, 1, 100.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 10, -1, 0), 0, 0));
      }

      this.add(theUpperPanel,
        new GridBagConstraints(0, 0, 1, 1, 100.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    }

    //  Values section
    {
      JPanel theMiddlePanel = new JPanel();
      theMiddlePanel.setLayout(
        new GridBagLayout()
      );
      theMiddlePanel.setBorder(
        BorderFactory.createEmptyBorder(5, 10, 0, 10)
      );
      // A fixed preferred size keeps the values list from resizing to fit however many values are
      // loaded.
      theMiddlePanel.setPreferredSize(
        new Dimension(260, 333)
      );

      //  Values label
      {
        JLabel theValuesLabel = new JLabel();
        theValuesLabel.setBorder(
          BorderFactory.createEmptyBorder(0, 0, 3, 0)
        );
        theValuesLabel.setText("Values:");
        theMiddlePanel.add(theValuesLabel,
          new GridBagConstraints(0, 0, 1, 1, 100.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      }

      //  Copy button
      {
        mCopyButton = new JButton();
        mCopyButton.setText("Copy");
        mCopyButton.setMargin(
          new Insets(0, 3, 0, 3)
        );
        mCopyButton.addActionListener(
          new ActionListener() {
            @Override
            public void actionPerformed(
              ActionEvent  inEvent
            )
            {
              copyButtonPressed();
            }
          }
        );
        theMiddlePanel.add(mCopyButton,
          new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
          ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      }

      //  Values scroll pane
      {
        JScrollPane theValuesScrollPane = new JScrollPane();
        // The vertical scrollbar always shows, so the width does not jump when a value list grows
        // long enough to scroll.
        theValuesScrollPane.setVerticalScrollBarPolicy(
          JScrollPane.VERTICAL_SCROLLBAR_ALWAYS
        );

        //  Values selection
        {
          mValuesSelection = new JList<String>();
          mValuesSelectionModel = new DefaultListModel<String>();
          mValuesSelection.setModel(mValuesSelectionModel);
          // Selection changes go through the delayed path, so a burst of changes such as a
          // shift-click or a drag produces one search.
          mValuesSelection.addListSelectionListener(
            new ListSelectionListener() {
              @Override
            public void valueChanged(
                ListSelectionEvent  inEvent
              )
              {
                valuesSelected();
              }
            }
          );
          // Double-clicks take the immediate path and ask update to open the results afterwards.
          mValuesSelection.addMouseListener(
            new MouseAdapter() {
              @Override
            public void mouseClicked(
                MouseEvent  inEvent
              )
              {
                valuesRowClicked(inEvent);
              }
            }
          );
          theValuesScrollPane.getViewport().add(mValuesSelection);
        }
        theMiddlePanel.add(theValuesScrollPane,
          new GridBagConstraints(0, 1, 2, 1, 100.0, 100.0
          ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      }

      this.add(theMiddlePanel,
        new GridBagConstraints(0, 1, 1, 1, 100.0, 100.0
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    //  Search section
    {
      JPanel theLowerPanel = new JPanel();
      theLowerPanel.setBorder(
        BorderFactory.createEmptyBorder(10, 10, 5, 10)
      );
      theLowerPanel.setLayout(
        new GridBagLayout()
      );

      //  Expand label
      {
        JLabel theExpandLabel = new JLabel();
        theExpandLabel.setText("Expansion:");
        theLowerPanel.add(theExpandLabel,
          new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      }

      //  Expand selection
      {
        // Starts unchecked, while BrowsePanelState starts with mExpand true. The first update
        // therefore counts expand as changed and posts the unchecked value.
        mExpandSelection = new JCheckBox();
        mExpandSelection.setText(" Also search for variants of selections");
        mExpandSelection.addActionListener(
          new ActionListener() {
            @Override
            public void actionPerformed(
              ActionEvent  inEvent
            )
            {
              expandCheckBoxPressed();
            }
          }
        );
        theLowerPanel.add(mExpandSelection,
          new GridBagConstraints(1, 0, 3, 1, 100.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(-2, 10, -1, 0), 0, 0));
      }

      //  Doc returned label
      {
        JLabel theDocReturnedLabel = new JLabel();
        theDocReturnedLabel.setText("Doc Returned:");
        theLowerPanel.add(theDocReturnedLabel,
          new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 0, 0), 0, 0));
      }

      //  Doc returned selection
      {
        // The doc returned starts at the preferred doc, so the result is in the same doc that was
        // searched unless the user changes it.
        mDocReturnedSelection = new JComboBox<Doc>();
        for (int i = 0 ; i < theDocs.length ; i++) {
          mDocReturnedSelection.addItem(theDocs[i]);
        }
        if (selectedDoc != null) {
          mDocReturnedSelection.setSelectedItem(selectedDoc);
        }
        mDocReturnedSelection.addActionListener(
          new ActionListener() {
            @Override
            public void actionPerformed(
              ActionEvent  inEvent
            )
            {
              docReturnedSelected();
            }
          }
        );
        theLowerPanel.add(mDocReturnedSelection,
          new GridBagConstraints(1, 1, 3, 1, 100.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 10, 0, 0), 0, 0));
      }

      //  Feedback panel
      {
        JPanel theFeedbackPanel = new JPanel();
        theFeedbackPanel.setLayout(
          new GridBagLayout()
        );
        //  Synopsis text
        {
          // Read-only, bold, with the panel's background, so it reads as a status area. Its height
          // is forced to at least 80 pixels so several synopsis lines fit.
          mSynopsisText = new JTextPane();
          mSynopsisText.setBorder(
            BorderFactory.createCompoundBorder(
              BorderFactory.createEtchedBorder(),
              BorderFactory.createEmptyBorder(0, 3, 0, 0)
            )
          );
          mSynopsisText.setEditable(false);
          Font theFont = mSynopsisText.getFont();
          mSynopsisText.setFont(
            new Font(
              theFont.getFontName(),
              theFont.getStyle() | Font.BOLD,
              theFont.getSize()
            )
          );
          mSynopsisText.setBackground(theLowerPanel.getBackground());
          Dimension thePreferredSize = mSynopsisText.getPreferredSize();
          thePreferredSize.height = Math.max(thePreferredSize.height, 80);
          mSynopsisText.setPreferredSize(thePreferredSize);
          mSynopsisText.setMinimumSize(thePreferredSize);
          theFeedbackPanel.add(mSynopsisText,
            new GridBagConstraints(0, 0, 1, 1, 100.0, 100.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
        theLowerPanel.add(theFeedbackPanel,
          new GridBagConstraints(0, 2, 4, 1, 100.0, 100.0
          ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 3, 0), 0, 0));
      }

      //  Go To button
      {
        mGoToButton = new JButton();
        mGoToButton.setText(" GoTo ");
        mGoToButton.addActionListener(
          new ActionListener() {
            @Override
            public void actionPerformed(
              ActionEvent  inEvent
            )
            {
              goToButtonPressed();
            }
          }
        );
        theLowerPanel.add(mGoToButton,
          new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 0, 0, 10), 0, 0));
      }

      //  Tool selection
      {
        mToolSelection = new JComboBox<String>();
        mToolSelection.setMaximumRowCount(100);
        // Filled from ClientFrame.kAvailableTools in order, which keeps each index aligned with
        // ClientFrame.kToolIds.
        for (int i = 0 ; i < ClientFrame.kAvailableTools.length ; i++) {
          mToolSelection.addItem(ClientFrame.kAvailableTools[i]);
        }
        theLowerPanel.add(mToolSelection,
          new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 0, 0, 0), 0, 0));
      }

      //  Query info button
      {
        mQueryInfoButton = new JButton();
        mQueryInfoButton.setText("Query Info");
        mQueryInfoButton.addActionListener(
          new ActionListener() {
            @Override
            public void actionPerformed(
              ActionEvent  inEvent
            )
            {
              queryInfoButtonPressed();
            }
          }
        );
        theLowerPanel.add(mQueryInfoButton,
          new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
          ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(8, 0, 0, 0), 0, 0));
      }

      this.add(theLowerPanel,
        new GridBagConstraints(0, 2, 1, 1, 100.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    }

  }

  //---------------------------------------------------------------------------

  public void setRestriction(
    QueryResult inQueryResult
  )
  {

    // Runs an immediate update. The new reference counts as a changed restriction, so both the
    // values list and the result are recomputed.
    mRestriction = inQueryResult;
    backgroundUpdate(false);

  }

  //---------------------------------------------------------------------------

  private void docSelected()
  {

    // The popup is closed first. postWorking disables the combo during an update, and the post
    // methods then set its selection while it is still disabled. The isEnabled check makes those
    // programmatic events start no new update. The same pattern holds in every handler below.
    mDocSelection.hidePopup();
    if (mDocSelection.isEnabled()) {
      backgroundUpdate(false);
    }

  }

  //---------------------------------------------------------------------------

  private void areaSelected()
  {

    mAreaSelection.hidePopup();
    if (mAreaSelection.isEnabled()) {
      backgroundUpdate(false);
    }

  }

  //---------------------------------------------------------------------------

  private void notCheckBoxPressed()
  {

    if (mNotSelection.isEnabled()) {
      backgroundUpdate(false);
    }

  }

  //---------------------------------------------------------------------------

  private void valuesRowClicked(
    MouseEvent inEvent
  )
  {

    // Acts only on a double-click that lands on a row. locationToIndex returns -1 for an empty
    // list.
    if (
      mValuesSelection.isEnabled() &&
      (inEvent.getClickCount() == 2)
    ) {
      int theRowIndex = mValuesSelection.locationToIndex(inEvent.getPoint());
      if (theRowIndex >= 0) {
        // The flag is set before the update starts so getBrowsePanelState captures it. update then
        // opens the results frame if the search finds docs.
        mAutoGetDocs = true;
        backgroundUpdate(false);
      }
    }

  }

  //---------------------------------------------------------------------------

  private void valuesSelected()
  {

    // The only handler that asks for a delay. A selection that is still changing keeps pushing the
    // update back until 250 ms after the last change.
    if (mValuesSelection.isEnabled()) {
      backgroundUpdate(true);
    }

  }

  //---------------------------------------------------------------------------

  private void expandCheckBoxPressed()
  {

    if (mExpandSelection.isEnabled()) {
      backgroundUpdate(false);
    }

  }

  //---------------------------------------------------------------------------

  private void docReturnedSelected()
  {

    mDocReturnedSelection.hidePopup();
    if (mDocReturnedSelection.isEnabled()) {
      backgroundUpdate(false);
    }

  }

  //---------------------------------------------------------------------------

  private void backgroundUpdate(
    final boolean inDelay
  )
  {

    // Both paths run under the lock. Without it, two delayed requests could both cancel the same
    // timer and leave two live timers, each running an update.
    synchronized(mTimerStartLock) {

      if (inDelay == false) {

        // Immediate updates each get a new daemon thread and cancel nothing. A pending delayed
        // update may still run afterwards and will compare against the newer mLastState.
        Thread theThread = new Thread(
          new Runnable() {
            @Override
            public void run()
            {
              try {
                update();
              }
              catch (Throwable e) {
                BaseApp.showError(e);
              }
            }
          }
          ,"UpdateBrowse"
        );

        theThread.setDaemon(true);
        theThread.start();

      }
      else if (mTimer != null) {

        // Cancelling drops any update not yet run. A new Timer is needed because a cancelled Timer
        // cannot schedule again.
        mTimer.cancel();

        mTimer = null;
        mTimer = new Timer(true);

        // Runs first on the new timer thread and only names it.
        mTimer.schedule(
          new TimerTask() {
            @Override
            public void run()
            {
              Thread.currentThread().setName("DelayedUpdateBrowse");
            }
          },
          0
        );

        // The actual update, 250 ms later. A new request made before then cancels this timer, so
        // only the last request in a burst runs.
        mTimer.schedule(
          new TimerTask() {
            @Override
            public void run()
            {
              update();
            }
          },
          250
        );

      }

    }

  }

  //---------------------------------------------------------------------------

  private void getBrowsePanelState(
    BrowsePanelState  inState
  )
  {

    // Must run on the event thread, because it reads Swing controls; update calls it through
    // invokeAndWait. The combo items and list model are copied into arrays so the worker thread
    // never touches the components.
    inState.mRestriction = mRestriction;

    inState.mSelectedDoc = (Doc)mDocSelection.getSelectedItem();
    inState.mAreas = new ExactArea[mAreaSelection.getItemCount()];
    for (int i = 0 ; i < inState.mAreas.length ; i++) {
      inState.mAreas[i] = mAreaSelection.getItemAt(i);
    }
    inState.mSelectedArea = (ExactArea)mAreaSelection.getSelectedItem();

    inState.mNot = mNotSelection.isSelected();

    ListModel<String> theModel = mValuesSelection.getModel();
    inState.mTexts = new String[theModel.getSize()];
    for (int i = 0 ; i < inState.mTexts.length ; i++) {
      inState.mTexts[i] = theModel.getElementAt(i);
    }
    // Selected values come back in list order. That order matters because update compares selected
    // texts position by position.
    Object[] theSelections = mValuesSelection.getSelectedValues();
    inState.mSelectedTexts = new String[theSelections.length];
    for (int i = 0 ; i < inState.mSelectedTexts.length ; i++) {
      inState.mSelectedTexts[i] = (String)theSelections[i];
    }

    inState.mExpand = mExpandSelection.isSelected();
    inState.mSelectedDocReturned = (Doc)mDocReturnedSelection.getSelectedItem();

    // The synopsis and result are not held in any control, so they carry over from the last state
    // and stay the same unless update recomputes them.
    inState.mSynopsis = mLastState.mSynopsis;
    inState.mResult = mLastState.mResult;
    // Hands the double-click flag to this snapshot and clears it, so a later update does not open
    // the results again.
    inState.mAutoGetDocs = mAutoGetDocs;
    mAutoGetDocs = false;

  }

  //---------------------------------------------------------------------------

  private void postWorking()
  {

    // Sets the wait cursor and disables every control. The handlers' isEnabled checks then ignore
    // events that the post methods cause, until postFinished re-enables the controls.
    setCursor(
      Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)
    );

    mDocSelection.setEnabled(false);
    mAreaSelection.setEnabled(false);
    mNotSelection.setEnabled(false);
    mCopyButton.setEnabled(false);
    mValuesSelection.setEnabled(false);
    mExpandSelection.setEnabled(false);
    mDocReturnedSelection.setEnabled(false);
    mSynopsisText.setText("Working");
    mSynopsisText.setCaretPosition(0);
    mQueryInfoButton.setEnabled(false);
    mGoToButton.setEnabled(false);
    mToolSelection.setEnabled(false);

  }

  //---------------------------------------------------------------------------

  private void postSelectedDoc(
    BrowsePanelState  inState
  )
  {

    // A null doc leaves the combo as it is instead of clearing it.
    if (inState.mSelectedDoc != null) {
      mDocSelection.setSelectedItem(inState.mSelectedDoc);
    }

  }

  //---------------------------------------------------------------------------

  private void postAreas(
    BrowsePanelState  inState
  )
  {

    // The selection is cleared before the items are removed, then the new areas are added in state
    // order. A null array leaves the combo empty.
    mAreaSelection.setSelectedIndex(-1);
    mAreaSelection.removeAllItems();
    if (inState.mAreas != null) {
      for (int i = 0 ; i < inState.mAreas.length ; i++) {
        mAreaSelection.addItem(inState.mAreas[i]);
      }
    }

  }

  //---------------------------------------------------------------------------

  private void postSelectedArea(
    BrowsePanelState  inState
  )
  {

    if (inState.mSelectedArea != null) {
      mAreaSelection.setSelectedItem(inState.mSelectedArea);
    }

  }

  //---------------------------------------------------------------------------

  private void postNot(
    BrowsePanelState  inState
  )
  {

    mNotSelection.setSelected(inState.mNot);

  }

  //---------------------------------------------------------------------------

  private void postTexts(
    BrowsePanelState  inState
  )
  {

    // The new model is filled while detached and then swapped in, so the list sees one model
    // change instead of an event per element.
    DefaultListModel<String> theNewValuesSelectionModel =
      new DefaultListModel<String>();
    if (inState.mTexts != null) {
      for (int i = 0 ; i < inState.mTexts.length ; i++) {
        theNewValuesSelectionModel.addElement(inState.mTexts[i]);
      }
    }
    // Selection is cleared before the swap. postSelectedTexts restores it afterwards from the
    // state.
    mValuesSelection.clearSelection();

    // The old model is emptied before the field is pointed at the new one.
    mValuesSelectionModel.clear();
    mValuesSelectionModel = theNewValuesSelectionModel;
    mValuesSelection.setModel(mValuesSelectionModel);

  }

  //---------------------------------------------------------------------------

  private void postSelectedTexts(
    BrowsePanelState  inState
  )
  {

    // Selection is restored by string equality. If a text appears more than once, every matching
    // row is selected.
    mValuesSelection.clearSelection();
    if (inState.mSelectedTexts != null) {
      for (int i = 0 ; i < inState.mSelectedTexts.length ; i++) {
        for (int j = 0 ; j < inState.mTexts.length ; j++) {
          if (inState.mTexts[j].equals(inState.mSelectedTexts[i])) {
            mValuesSelection.addSelectionInterval(j, j);
          }
        }
      }
    }

  }

  //---------------------------------------------------------------------------

  private void postExpand(
    BrowsePanelState  inState
  )
  {

    mExpandSelection.setSelected(inState.mExpand);

  }

  //---------------------------------------------------------------------------

  private void postSelectedDocReturned(
    BrowsePanelState  inState
  )
  {

    if (inState.mSelectedDocReturned != null) {
      mDocReturnedSelection.setSelectedItem(inState.mSelectedDocReturned);
    }

  }

  //---------------------------------------------------------------------------

  private void postResults(
    BrowsePanelState  inState
  )
  {

    // Tells the frame the result for this panel's id. The result may be null when the panel cannot
    // or did not search.
    mBrowseFrame.resultChanged(mId, inState.mResult);

  }

  //---------------------------------------------------------------------------

  private void postFinished(
    BrowsePanelState  inState
  )
  {

    // Runs last among the queued posts. It re-enables the controls and sets the buttons from the
    // new state. Copy needs at least one value. Query Info needs a result. GoTo and the tool combo
    // need a result with more than zero docs.
    mDocSelection.setEnabled(true);
    mAreaSelection.setEnabled(true);
    mNotSelection.setEnabled(true);
    mCopyButton.setEnabled(
      (inState.mTexts != null) && (inState.mTexts.length > 0)
    );
    mValuesSelection.setEnabled(true);
    mExpandSelection.setEnabled(true);
    mDocReturnedSelection.setEnabled(true);
    if (inState.mResult == null) {
      // With no result, the synopsis is cleared to a single line end.
      mSynopsisText.setText(kEOL);
      mSynopsisText.setCaretPosition(0);
      mQueryInfoButton.setEnabled(false);
      mGoToButton.setEnabled(false);
      mToolSelection.setEnabled(false);
    }
    else {
      if (inState.mSynopsis != null) {
        mSynopsisText.setText(inState.mSynopsis);
      }
      else {
        mSynopsisText.setText(kEOL);
      }
      mSynopsisText.setCaretPosition(0);
      mQueryInfoButton.setEnabled(true);
      if (inState.mResult.getDocCount() > 0) {
        mGoToButton.setEnabled(true);
        mToolSelection.setEnabled(true);
      }
      else {
        mGoToButton.setEnabled(false);
        mToolSelection.setEnabled(false);
      }
    }

    // A null cursor makes the panel inherit its parent's cursor again.
    setCursor(null);

  }

  //---------------------------------------------------------------------------

  public static Query assembleExactQuery(
    String        inSource,
    QueryResult inRestriction,
    Doc         inDoc,
    ExactArea inExactArea,
    boolean     inNot,
    String[]    inTexts,
    int         inExpansion,
    Doc         inDocReturned
  )
  {

    // Builds the search tree from the top down. The area node comes first, then a not node if
    // inNot, then an or node if there are two or more texts. Each text becomes a child of the
    // innermost node. Example: texts {"a","b"} with inNot gives area/not/or/{term a, term b}. A
    // single text without inNot gives area/term.
    GenericNode theAreaNode = new GenericNode("area");
    theAreaNode.addAttribute("name", inExactArea.getMinimalPartialName());
    GenericNode theNode = theAreaNode;
    if (inNot) {
      GenericNode theNotNode = new GenericNode("not");
      theNode.adopt(theNotNode);
      theNode = theNotNode;
    }
    if (inTexts.length > 1) {
      GenericNode theOrNode = new GenericNode("or");
      theNode.adopt(theOrNode);
      theNode = theOrNode;
    }
    // Every term shares one expansion name, kNoExpansion or kTermExpansion in update.
    String theExpansionName = ExpansionLevels.expansionToName(inExpansion);
    for (int j = 0 ; j < inTexts.length ; j++) {
      // "< Missing >" is the entry that update puts first when the area has missing values. It
      // becomes a missing node with no search or expand attributes.
      if (inTexts[j].equals("< Missing >")) {
        GenericNode theMissingNode = new GenericNode("missing");
        theNode.adopt(theMissingNode);
      }
      else {
        GenericNode theTermNode = new GenericNode("term");
        theTermNode.addAttribute("search", inTexts[j]);
        theTermNode.addAttribute("expand", theExpansionName);
        theNode.adopt(theTermNode);
      }
    }

    // The query asks for a score curve. GUIUtils.assembleQuery then combines the area tree with
    // the restriction, the searched doc and the doc returned.
    Return theReturn = new Return(
      true,
      true,
      new SearchReturn(new ReturnScoreCurve())
    );

    return(
      GUIUtils.assembleQuery(
        inSource,
        inRestriction,
        inDoc,
        theAreaNode,
        inDocReturned,
        theReturn
      )
    );

  }

  //---------------------------------------------------------------------------

  private static String createSynopsis(
    QueryResult inRestriction,
    Doc         inDoc,
    QueryResult inQueryResult
  )
  {

    // Builds the status text one line at a time, each line ending in kEOL. It covers the scope
    // searched, any conversion of the restriction into the searched doc, the matches in the
    // searched doc, and any conversion into the doc returned.
    Doc theDocReturned = inQueryResult.getDoc();

    StringBuffer theBuffer = new StringBuffer();

    GenericNode theAndNode = null;
    // Without a restriction, the scope is every occurrence of the searched doc, counted by
    // getNDocOccrs.
    if (inRestriction == null) {
      theBuffer.append(
        "Searched all " +
        GUIUtils.docCountLowerCase(inDoc, inDoc.getNDocOccrs()) +
        " " +
        kEOL
      );
    }
    else {
      theBuffer.append(
        "Searched within " +
        GUIUtils.docCountLowerCase(
          inRestriction.getDoc(),
          inRestriction.getDocCount()
        ) +
        kEOL
      );
      // When the restriction is in a different doc, the converted count comes from the search that
      // was performed. The code follows only children down to the first node named "and", and that
      // node's first child holds the count. This depends on the server returning that shape: a
      // node without an only child or a non-GenericNode would fail here.
      if (inRestriction.getDoc().equals(inDoc) == false) {
        //  Get the top node of the searchPerformed
        BaseNode theSearchNode = inQueryResult.getSearchPerformed();
        //  Walk down to the first "and" node
        theAndNode = (GenericNode)theSearchNode.getOnlyChild();
        while (
          theAndNode.getNodeName().equals("and") == false
        ) {
          theAndNode = (GenericNode)theAndNode.getOnlyChild();
        }
        GenericNode theDocNode = (GenericNode)theAndNode.getChild(0);
        int theCount = theDocNode.getDocCount();
        theBuffer.append(
          "  which " +
          ((inRestriction.getDocCount() == 1) ? "converts" : "convert") +
          " to " +
          GUIUtils.docCountLowerCase(inDoc, theCount) +
          kEOL
        );
      }
    }

    // When the searched doc is also the doc returned, the result's own doc count is the match
    // count and no conversion line follows.
    if (inDoc.equals(theDocReturned)) {
      theBuffer.append(
        "Matched " +
        GUIUtils.docCountLowerCase(inDoc, inQueryResult.getDocCount())+
        kEOL
      );
    }
    else {

      // Otherwise the match count in the searched doc comes from an inner node. That is the "and"
      // node found above when the restriction was converted, or else the grandchild of the
      // performed search.
      GenericNode theInnerNode = null;
      if (theAndNode != null) {
        theInnerNode = theAndNode;
      }
      else {
        BaseNode theSearchNode = inQueryResult.getSearchPerformed();
        BaseNode theDocNode = theSearchNode.getOnlyChild();
        theInnerNode = (GenericNode)theDocNode.getOnlyChild();
      }
      int theCount = theInnerNode.getDocCount();
      theBuffer.append(
        "Matched " +
        GUIUtils.docCountLowerCase(inDoc, theCount) +
        kEOL
      );

      if (inDoc.equals(theDocReturned) == false) {
        // A final line gives the result's count in the doc returned. Example: 3 matches converting
        // to 7 gives "Matched 3 ..." and then "which convert to 7 ...".
        theBuffer.append(
          "  which " + ((theCount == 1) ? "converts" : "convert") +
          " to " +
          GUIUtils.docCountLowerCase(
            theDocReturned,
            inQueryResult.getDocCount()
          ) +
          kEOL
        );
      }

    }

    return(theBuffer.toString());

  }

  //---------------------------------------------------------------------------

  private void update()
  {

    // Runs on a worker thread, either the immediate thread or the timer. It touches Swing only
    // through invokeAndWait and invokeLater.
    setCursor(
      Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)
    );

    //  Make sure we have the searchDefs
    //  NOTE:  We should do this somewhere in the background.
    try {
      // Loads the search defs if needed. A failure is shown and the update carries on.
      GUIUtils.getSearchDefs();
    }
    catch (Exception e) {
      BaseApp.showError(e);
    }

    //---------------------------------------------------------------------------

    ///  Get the current state of the panel
    BrowsePanelState theState = null;
    try {
      // The state passed to the event thread starts as a copy of mLastState, so the carried
      // synopsis and result are present before getBrowsePanelState fills in the controls.
      final BrowsePanelState theExternalState =
        new BrowsePanelState(mLastState);
      // invokeAndWait blocks this thread until the controls are disabled and read. The order
      // ensures no user change slips in between reading and disabling.
      SwingUtilities.invokeAndWait(
        new Runnable() {
          @Override
          public void run()
          {
            postWorking();
            getBrowsePanelState(theExternalState);
          }
        }
      );
      // Each post gets its own copy made at the time it is queued. Fields that update later
      // reassigns in theState therefore do not reach Runnables already queued.
      theState = new BrowsePanelState(theExternalState);
    }
    catch (Exception e) {
      BaseApp.showError(e);
    }

    // Two accumulated flags. theCalcTexts refetches the values list and theCalcResults reruns the
    // query. Each control change below ORs into one or both.
    boolean theCalcTexts = false;
    boolean theCalcResults = false;

    boolean theRestrictionHasChanged = false;
    // Compared by reference. A new restriction changes both the values available and the search
    // scope.
    if (theState.mRestriction != mLastState.mRestriction) {
      theRestrictionHasChanged = true;
    }
    theCalcTexts = theCalcTexts || theRestrictionHasChanged;
    theCalcResults = theCalcResults || theRestrictionHasChanged;


    boolean theSelectedDocHasChanged = false;
    if (theState.mSelectedDoc != mLastState.mSelectedDoc) {
      theSelectedDocHasChanged = true;
    }
    theCalcTexts = theCalcTexts || theSelectedDocHasChanged;
    theCalcResults = theCalcResults || theSelectedDocHasChanged;
    // Re-posts the doc even though the user picked it, so the combo shows exactly the doc this
    // state was computed for.
    if (theSelectedDocHasChanged) {
      final BrowsePanelState theExternalState = new BrowsePanelState(theState);
      SwingUtilities.invokeLater(
        new Runnable() {
          @Override
          public void run()
          {
            postSelectedDoc(theExternalState);
          }
        }
      );
    }

    //  Process Areas
    if (theSelectedDocHasChanged) {
      // A new doc brings its own areas, sorted by name with Comparisons.compareStrings. When the
      // doc did not change, mAreas stays as read from the combo.
      theState.mAreas = theState.mSelectedDoc.getExactAreas();
      SortUtils.sort(
        new ArrayComparators.ObjectArrayComparator(theState.mAreas) {
          @Override
          public int compareIndexes(
            int inIndex1,
            int inIndex2
          )
          {
            ExactArea[] theExactAreas = (ExactArea[])getObjects();
            return(
              Comparisons.compareStrings(
                theExactAreas[inIndex1].getName(),
                theExactAreas[inIndex2].getName(),
                false,
                false
              )
            );
          }
        }
      );
    }
    // Areas are compared by identity, element by element. A null previous list, such as on the
    // first update, or a different length counts as changed.
    boolean theAreasHaveChanged = false;
    if (
      (mLastState.mAreas != null) &&
      (theState.mAreas.length == mLastState.mAreas.length)
    ) {
      for (int i = 0 ; i < theState.mAreas.length ; i++) {
        if (theState.mAreas[i] != mLastState.mAreas[i]) {
          theAreasHaveChanged = true;
          break;
        }
      }
    }
    else {
      theAreasHaveChanged = true;
    }
    if (theAreasHaveChanged) {
      final BrowsePanelState theExternalState = new BrowsePanelState(theState);
      SwingUtilities.invokeLater(
        new Runnable() {
          @Override
          public void run()
          {
            postAreas(theExternalState);
          }
        }
      );
      // Keeps the current area if it is still in the new list. Otherwise it takes the doc's
      // preferred area (panel 0) or unique area (other panels), and failing both, the first area.
      // Example: switching from a doc with areas {X,Y} to one with {Y,Z} keeps Y.
      boolean theFoundIt = false;
      for (int i = 0 ; i < theState.mAreas.length ; i++) {
        if (theState.mAreas[i] == theState.mSelectedArea) {
          theFoundIt = true;
          break;
        }
      }
      if (theFoundIt == false) {
        for (int i = 0 ; i < theState.mAreas.length ; i++) {
          if (mId == 0) {
            if (theState.mAreas[i] == GUIUtils.getPreferredExactAreaForDoc(theState.mSelectedDoc)) {
              theFoundIt = true;
              theState.mSelectedArea = theState.mAreas[i];
              break;
            }
          }
          else {
            if (theState.mAreas[i] == GUIUtils.getUniqueExactAreaForDoc(theState.mSelectedDoc)) {
              theFoundIt = true;
              theState.mSelectedArea = theState.mAreas[i];
              break;
            }
          }
        }
        if (theFoundIt == false) {
          theState.mSelectedArea = theState.mAreas[0];
        }
      }
    }

    //  Process selected Area
    boolean theSelectedAreaHasChanged = false;
    // A different area invalidates the values list and the query.
    if (theState.mSelectedArea != mLastState.mSelectedArea) {
      theSelectedAreaHasChanged = true;
    }
    theCalcTexts = theCalcTexts || theSelectedAreaHasChanged;
    theCalcResults = theCalcResults || theSelectedAreaHasChanged;
    // Also re-posted when only the list changed, because postAreas rebuilds the combo and drops
    // its selection.
    if (
      theSelectedAreaHasChanged ||
      theAreasHaveChanged
    ) {
      final BrowsePanelState theExternalState = new BrowsePanelState(theState);
      SwingUtilities.invokeLater(
        new Runnable() {
          @Override
          public void run()
          {
            postSelectedArea(theExternalState);
          }
        }
      );
    }
    // Values and complement belong to the old area, so they are cleared. The changes below then
    // see the cleared values and post them back to the controls.
    if (theSelectedAreaHasChanged) {
      theState.mNot = false;
      theState.mSelectedTexts = kNoStrings;
    }

    //  Process Not
    boolean theNotHasChanged = false;
    // The complement only changes the query, not which values exist, so it sets theCalcResults
    // alone.
    if (theState.mNot != mLastState.mNot) {
      theNotHasChanged = true;
    }
    theCalcResults = theCalcResults || theNotHasChanged;
    if (theNotHasChanged) {
      final BrowsePanelState theExternalState = new BrowsePanelState(theState);
      SwingUtilities.invokeLater(
        new Runnable() {
          @Override
          public void run()
          {
            postNot(theExternalState);
          }
        }
      );
    }

    //  Process Texts
    if (theCalcTexts) {
      // Starts empty, so any path that produces no text content leaves an empty list.
      theState.mTexts = kNoStrings;
      try {
        TextContent theTextContent = null;
        // With a restriction, the restriction's original search is rerun with a return that asks
        // only for the selected area's texts. The values then come only from docs inside the
        // restriction.
        if (theState.mRestriction != null) {
          Return theReturn = new Return(
            false,
            false,
            new SearchReturn(
              new ReturnTexts(new ExactArea[]{theState.mSelectedArea})
            )
          );
          Query theOldQuery = theState.mRestriction.getOriginalQuery();
          Query theNewQuery = new Query(
            "BrowseTexts",
            theOldQuery.getSearch(),
            theReturn
          );
          QueryResult theQueryResult = GUIUtils.getSEClient().querySearch(theNewQuery);
          if (theQueryResult.getIsFailure()) {
            theQueryResult.getFailure().toRuntimeException();
          }
          // One area was requested, so the first text content is the one wanted.
          theTextContent = theQueryResult.getSearchResult().getTextContents()[0];
        }
        else if (mId == 0) {
          theTextContent = GUIUtils.getSEClient().getTextContents(
            new ExactArea[]{theState.mSelectedArea}
          )[0];
        }
        if (theTextContent == null) {
          theState.mTexts = kNoStrings;
        }
        else {
          // When the area has missing values, the first entry is replaced with "< Missing >",
          // which assembleExactQuery turns into a missing node.
          theState.mTexts = theTextContent.getTexts(true);
          if (theTextContent.getHasMissings()) {
            theState.mTexts[0] = "< Missing >";
          }
        }
      }
      catch (Exception e) {
        // Any fetch failure leaves an empty list and is shown to the user.
        theState.mTexts = kNoStrings;
        BaseApp.showError(e);
      }
    }
    // Texts are compared by equals, position by position. A null previous list or a different
    // length counts as changed.
    boolean theTextsHaveChanged = false;
    if (
      (mLastState.mTexts != null) &&
      (theState.mTexts.length == mLastState.mTexts.length)
    ) {
      for (int i = 0 ; i < theState.mTexts.length ; i++) {
        if (theState.mTexts[i].equals(mLastState.mTexts[i]) == false) {
          theTextsHaveChanged = true;
          break;
        }
      }
    }
    else {
      theTextsHaveChanged = true;
    }
    if (theTextsHaveChanged) {
      final BrowsePanelState theExternalState = new BrowsePanelState(theState);
      SwingUtilities.invokeLater(
        new Runnable() {
          @Override
          public void run()
          {
            postTexts(theExternalState);
          }
        }
      );
      //  Reset any values selection that is no longer available
      ArrayList<String> theSelectedTextsList = new ArrayList<String>();
      for (int i = 0 ; i < theState.mSelectedTexts.length ; i++) {
        boolean theFoundIt = false;
        for (int j = 0 ; j < theState.mTexts.length ; j++) {
          if (theState.mTexts[j].equals(theState.mSelectedTexts[i])) {
            theSelectedTextsList.add(theState.mTexts[j]);
            break;
          }
        }
      }
      theState.mSelectedTexts =
        theSelectedTextsList.toArray(
          new String[theSelectedTextsList.size()]
        );
    }

    //  Process selected Texts
    boolean theSelectedTextsHaveChanged = false;
    // Selected texts are compared by position, so the same values in a different order count as a
    // change.
    if (
      (mLastState.mSelectedTexts != null) &&
      (theState.mSelectedTexts.length == mLastState.mSelectedTexts.length)
    ) {
      for (int i = 0 ; i < theState.mSelectedTexts.length ; i++) {
        if (
          theState.mSelectedTexts[i].equals(mLastState.mSelectedTexts[i]) == false
        ) {
          theSelectedTextsHaveChanged = true;
          break;
        }
      }
    }
    else {
      theSelectedTextsHaveChanged = true;
    }
    theCalcResults = theCalcResults || theSelectedTextsHaveChanged;
    // Re-posted whenever the texts changed as well, because postTexts swaps the model and clears
    // the list's selection.
    if (
      theSelectedTextsHaveChanged ||
      theTextsHaveChanged
    ) {
      final BrowsePanelState theExternalState = new BrowsePanelState(theState);
      SwingUtilities.invokeLater(
        new Runnable() {
          @Override
          public void run()
          {
            postSelectedTexts(theExternalState);
          }
        }
      );
    }

    //  Process Expand
    boolean theExpandHasChanged = false;
    // The expansion level only affects the query, so it sets theCalcResults alone.
    if (theState.mExpand != mLastState.mExpand) {
      theExpandHasChanged = true;
    }
    theCalcResults = theCalcResults || theExpandHasChanged;
    if (theExpandHasChanged) {
      final BrowsePanelState theExternalState = new BrowsePanelState(theState);
      SwingUtilities.invokeLater(
        new Runnable() {
          @Override
          public void run()
          {
            postExpand(theExternalState);
          }
        }
      );
    }

    //  Process selected DocReturned
    boolean theSelectedDocReturnedHasChanged = false;
    // Compared by reference. A new doc returned changes what the query returns.
    if (theState.mSelectedDocReturned != mLastState.mSelectedDocReturned) {
      theSelectedDocReturnedHasChanged = true;
    }
    theCalcResults = theCalcResults || theSelectedDocReturnedHasChanged;
    if (theSelectedDocReturnedHasChanged) {
      final BrowsePanelState theExternalState = new BrowsePanelState(theState);
      SwingUtilities.invokeLater(
        new Runnable() {
          @Override
          public void run()
          {
            postSelectedDocReturned(theExternalState);
          }
        }
      );
    }

    //  Process Results
    if (theCalcResults) {
      // The result is cleared first. Any path that cannot search, or a search that fails, leaves
      // it null, and postFinished then disables GoTo and Query Info.
      theState.mResult = null;
      boolean theCanSearch = true;
      // A search needs a doc, an area, a doc returned and at least one selected value. An empty
      // selection therefore means no result.
      if (
        (theState.mSelectedDoc == null) ||
        (theState.mSelectedArea == null) ||
        (theState.mSelectedTexts == null) ||
        (theState.mSelectedTexts.length == 0) ||
        (theState.mSelectedDocReturned == null)
      ) {
        theCanSearch = false;
      }
      // Panels after the first also need a restriction with at least one doc. Example: panel 1
      // whose restriction matched 0 docs does not search.
      if (
        theCanSearch &&
        (mId > 0) &&
        (
          (theState.mRestriction == null) ||
          (theState.mRestriction.getDocCount() == 0)
        )
      ) {
        theCanSearch = false;
      }

      //  If things look like they might be in place
      if (theCanSearch) {
        // The expand checkbox switches the terms from kNoExpansion to kTermExpansion.
        int theExpansion = ExpansionLevels.kNoExpansion;
        if (theState.mExpand) {
          theExpansion = ExpansionLevels.kTermExpansion;
        }
        Query theQuery = assembleExactQuery(
          "Browse",
          theState.mRestriction,
          theState.mSelectedDoc,
          theState.mSelectedArea,
          theState.mNot,
          theState.mSelectedTexts,
          theExpansion,
          theState.mSelectedDocReturned
        );
        try {
          theState.mResult = GUIUtils.getSEClient().querySearch(theQuery);
          if (theState.mResult.getIsFailure()) {
            theState.mResult.getFailure().toRuntimeException();
          }
        }
        catch (Exception e) {
          // A failed search is shown and leaves the result null.
          BaseApp.showError(e);
          theState.mResult = null;
        }
      }
      // The synopsis is recomputed only together with the result. It stays null when there is no
      // result.
      theState.mSynopsis = null;
      if (theState.mResult != null) {
        theState.mSynopsis =
          createSynopsis(
           theState.mRestriction,
           theState.mSelectedDoc,
           theState.mResult
          );
      }
    }
    // Compared by reference. The frame is notified only when the result object differs from the
    // last one.
    boolean theResultHasChanged = theState.mResult != mLastState.mResult;
    if (theResultHasChanged) {
      final BrowsePanelState theExternalState = new BrowsePanelState(theState);
      SwingUtilities.invokeLater(
        new Runnable() {
          @Override
          public void run()
          {
            postResults(theExternalState);
          }
        }
      );
    }

    //  Post that we've finished
    {
      // Queued last. invokeLater runs tasks in order, so the controls are re-enabled only after
      // every earlier post has applied its programmatic changes.
      final BrowsePanelState theExternalState = new BrowsePanelState(theState);
      SwingUtilities.invokeLater(
        new Runnable() {
          @Override
          public void run()
          {
            postFinished(theExternalState);
          }
        }
      );
    }

    //  Keep the state around
    mLastState = theState;

    //  If we should auto get the docs as though the button was pressed
    if (theState.mAutoGetDocs) {
      // mLastState is stored before this point, so the results frame gets the result just posted.
      // Docs are opened only when the result has more than zero docs.
      theState.mAutoGetDocs = false;
      //  If we have a result
      if (
        (theState.mResult != null) &&
        (theState.mResult.getDocCount() > 0)
      ) {
        // A double-click opens the frame with no source component and tool id 0.
        mBrowseFrame.showFrame(
          null,
          0,
          mLastState.mResult
        );
      }
    }

  }

  //---------------------------------------------------------------------------

  private void copyButtonPressed()
  {

    //  Copy all values to the clipboard
    Clipboard theClipboard = this.getToolkit().getSystemClipboard();
    // Copies the whole values list from the last state, one per line, whatever is selected. This
    // includes the "< Missing >" entry when present.
    if (
      (mLastState.mTexts != null) &&
      (mLastState.mTexts.length > 0)
    ) {
      StringBuffer theBuffer = new StringBuffer();
      for (int i = 0 ; i < mLastState.mTexts.length ; i++) {
        theBuffer.append(mLastState.mTexts[i] + "\n");
      }
      StringSelection theStringSelection = new StringSelection(theBuffer.toString());
      theClipboard.setContents(theStringSelection, gDefaultClipboardOwner);
    }
    //  Otherwise do nothing

  }

  //---------------------------------------------------------------------------

  private void goToButtonPressed()
  {

    // The selected index maps into ClientFrame.kToolIds because the tool combo was filled in the
    // same order. postFinished enables the button only when the last result has docs.
    int theToolIndex = mToolSelection.getSelectedIndex();
    mBrowseFrame.showFrame(
      mToolSelection,
      ClientFrame.kToolIds[theToolIndex],
      mLastState.mResult
    );

  }

  //---------------------------------------------------------------------------

  private void queryInfoButtonPressed()
  {

    // Opens the frame with this button as the source and the last result. postFinished enables the
    // button only when that result is not null.
    mBrowseFrame.showFrame(
      mQueryInfoButton,
      9,
      mLastState.mResult
    );

  }

  //---------------------------------------------------------------------------

  static public class BrowsePanelState
  {
    /**
     * A snapshot of everything update compares: the controls' values and lists, plus the computed
     * synopsis and result. Fields are package-private so the panel reads and writes them directly.
     */
    QueryResult mRestriction          = null;
    Doc         mSelectedDoc          = null;
    ExactArea[] mAreas                = null;
    ExactArea   mSelectedArea         = null;
    boolean     mNot                  = false;
    String[]    mTexts                = null;
    String[]    mSelectedTexts        = null;
    /**
     * Defaults to true, unlike the checkbox, so the first update always counts the expand option
     * as changed.
     */
    boolean     mExpand               = true;
    Doc         mSelectedDocReturned  = null;
    String      mSynopsis             = null;
    QueryResult mResult               = null;
    boolean     mAutoGetDocs          = false;

    public BrowsePanelState()
    {
    }

    /**
     * A shallow copy. Arrays and result objects are shared with the source, while fields
     * reassigned later in the source do not affect this copy.
     */
    public BrowsePanelState(
      BrowsePanelState  inState
    )
    {
      this.mRestriction         = inState.mRestriction;
      this.mSelectedDoc         = inState.mSelectedDoc;
      this.mAreas               = inState.mAreas;
      this.mSelectedArea        = inState.mSelectedArea;
      this.mNot                 = inState.mNot;
      this.mTexts               = inState.mTexts;
      this.mSelectedTexts       = inState.mSelectedTexts;
      this.mExpand              = inState.mExpand;
      this.mSelectedDocReturned = inState.mSelectedDocReturned;
      this.mSynopsis            = inState.mSynopsis;
      this.mResult              = inState.mResult;
      this.mAutoGetDocs         = inState.mAutoGetDocs;
    }
  }

}

//-----------------------------------------------------------------------------
