/*
 * Builds a topic query from a name, a search doc and area, a list of graded terms, a strength and
 * a doc to return, then runs it in the background and shows a text summary of the result. The
 * Swing controls built in jbInit route every change through controlChanged, which decides which
 * buttons are enabled. executeButtonPressed copies the inputs into a NewTopicFrameState,
 * assembleQuery turns that state into a label > area > favor > topic node chain, and makeSummary
 * formats the returned counts. The finished state is kept in mLastState, which the GoTo and Query
 * Info buttons hand on to other frames. Topics can be saved to and loaded from a plain text file
 * whose fixed 10-character line labels the loader depends on.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.ExprBeans.BaseNode;
import gov.nih.nlm.se3.core.ExprBeans.GenericNode;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnScoreCurve;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.Failure;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.TopicDefs.GradedTerm;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A client window that edits one topic and executes it as a search; all of its state lives in the
 * Swing controls plus the snapshot held in mLastState.
 */
public class NewTopicFrame extends ClientFrame {
    static final String kNoSearchResults = "No Search Results";
    /**
     * Strength values paired by position with the labels in kStrengthStrings; both arrays hold
     * nine entries and must stay the same length and order.
     */
    static final double[] kStrengths = {
        1.1, 1.2, 1.3, 1.5, 2.0, 3.0, 5.0, 7.0, 10.0};
    static final String[] kStrengthStrings = {
        "1.1   Small", "1.2   Small", "1.3   Small", "1.5   Normal",
        "2.0   Normal", "3.0   Normal", "5.0   Large", "7.0   Large",
        "10    Large"};

    /**
     * Snapshot of the inputs taken when Execute is pressed and handed to the background task, so
     * later edits to the controls cannot change a query already running. work fills mResult and,
     * on success, mSummaryText.
     */
    public static class NewTopicFrameState {
        String mName, mLabel;
        Doc mSelectedDoc, mSelectedDocReturned;
        Area mSelectedArea;
        String[] mGradedTerms;
        double mStrength;
        QueryResult mResult;
        String mSummaryText;

        public NewTopicFrameState() {
            mName = null;
            mSelectedDoc = null;
            mSelectedArea = null;
            mGradedTerms = null;
            mStrength = 0;
            mSelectedDocReturned = null;
            mLabel = null;
            mResult = null;
            mSummaryText = null;
        }
    }

    /**
     * Last executed state, written at the end of each query run; goToButtonPressed and
     * queryInfoButtonPressed read its mResult. It starts as an empty state whose mResult is null.
     */
    private NewTopicFrameState mLastState = new NewTopicFrameState();

    private JTextField mNameField = null;
    private JComboBox mDocSelection = null;
    private JComboBox mAreaSelection = null;
    private JList mGradedTermsList = null;
    private DefaultListModel mGradedTermsListModel = null;
    private JButton mAddButton = null;
    private JButton mEditButton = null;
    private JButton mRemoveButton = null;
    private JButton mSaveButton = null;
    private JButton mLoadButton = null;
    private JTextField mStrengthText = null;
    private JComboBox mDocReturnedSelection = null;
    private JButton mExecuteButton = null;
    private JTextPane mSummaryText = null;
    private JButton mGoToButton = null;
    private JComboBox mToolSelection = null;
    private JButton mQueryInfoButton = null;

    public NewTopicFrame() {
        try {
            jbInit();
        } catch (Exception e) {
            showError(e);
        }
        // The doc combo's listener is attached after its initial selection is made, so the area
        // combo is filled here once for that first doc.
        docSelected();
    }

    /**
     * Lays out an upper panel of inputs (rows 0 to 11 of a GridBagLayout) and a lower panel
     * holding the summary pane and the result buttons, and attaches listeners that call back into
     * this frame.
     */
    private void jbInit() throws Exception {
        setTitle(" New Topic");
        setResizable(true);
        // Holds the preferred doc so the same one can be preselected in both the Search Doc and
        // Doc Returned combos.
        Doc theSelectedDoc = null;
        SearchDefs theSearchDefs = GUIUtils.getSearchDefs();
        Doc[] theDocs = theSearchDefs.getDocs();
        JPanel theMainPanel = new JPanel();
        setContentPane(theMainPanel);
        theMainPanel.setPreferredSize(new Dimension(500, 700));
        theMainPanel.setLayout(new GridBagLayout());

        JPanel theUpperPanel = new JPanel();
        {
            theUpperPanel.setLayout(new GridBagLayout());
            {
                JLabel theNameLabel = new JLabel();
                theNameLabel.setText("Name:");
                theUpperPanel.add(theNameLabel,
                      new GridBagConstraints(0, 0, 1, 1, 0, 0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(3, 0, 0, 0), 0, 0));
                mNameField = new JTextField();
                mNameField.setText("SomeTopic");
                mNameField.setEditable(true);
                mNameField.setMargin(new Insets(3, 3, 3, 3));
                mNameField.setCaretPosition(0);
                // Enter in the name field re-runs the enable checks, since the name must be
                // non-blank for Execute to be enabled.
                mNameField.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent inEvent) {
                        NewTopicFrame.this.controlChanged();
                    }
                });
                theUpperPanel.add(mNameField,
                      new GridBagConstraints(1, 0, 1, 1, 100, 0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL, new Insets(3, 10, 0,
                                  0), 0, 0));
            }
            {
                JLabel theDocLabel = new JLabel();
                theDocLabel.setText("Search Doc:");
                theUpperPanel.add(theDocLabel,
                      new GridBagConstraints(0, 1, 1, 1, 0, 0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(5, 0, 0, 0), 0, 0));
                mDocSelection = new JComboBox();
                Dimension thePreferredSize = mDocSelection.getPreferredSize();
                // Keeps the combo at least 150 pixels wide even while it is empty or holds only
                // short names.
                thePreferredSize.width = Math.max(thePreferredSize.width, 150);
                mDocSelection.setPreferredSize(thePreferredSize);
                // Only docs with at least one free or exact area are offered for searching, which
                // guarantees docSelected always has an area to select at index 0.
                for (int i = 0; i < theDocs.length; ++i) {
                    if (theDocs[i].getNFreeAreas() > 0 || theDocs[i].getNExactAreas() > 0) {
                        mDocSelection.addItem(theDocs[i]);
                    }
                }
                // Preselects the preferred doc if there is one; otherwise the combo keeps its
                // default selection, the first doc added.
                theSelectedDoc = GUIUtils.getPreferredDoc(null, false);
                if (theSelectedDoc != null) {
                    mDocSelection.setSelectedItem(theSelectedDoc);
                }
                // Added after the initial selection so that setting it does not fire docSelected
                // before the area combo exists.
                mDocSelection.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent inEvent) {
                        NewTopicFrame.this.docSelected();
                    }
                });
                theUpperPanel.add(mDocSelection,
                      new GridBagConstraints(1, 1, 1, 1, 0, 0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(5, 10, 0, 0), 0, 0));
            }
            {
                JLabel theAreaLabel = new JLabel();
                theAreaLabel.setText("Search Area:");
                theUpperPanel.add(theAreaLabel,
                      new GridBagConstraints(0, 2, 1, 1, 0, 0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(5, 0, 0, 0), 0, 0));
                mAreaSelection = new JComboBox();
                // Up to 16 areas are shown before the popup scrolls.
                mAreaSelection.setMaximumRowCount(16);
                Dimension thePreferredSize = mAreaSelection.getPreferredSize();
                thePreferredSize.width = Math.max(thePreferredSize.width, 150);
                mAreaSelection.setPreferredSize(thePreferredSize);
                mAreaSelection.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent inEvent) {
                        NewTopicFrame.this.controlChanged();
                    }
                });
                theUpperPanel.add(mAreaSelection,
                      new GridBagConstraints(1, 2, 1, 1, 0, 0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(5, 10, 0, 0), 0, 0));
            }
            {
                JLabel theGradedTermsLabel = new JLabel();
                theGradedTermsLabel.setBorder(BorderFactory.createEmptyBorder(
                      0, 0, 3, 0));
                theGradedTermsLabel.setText("Topic Terms:");
                theUpperPanel.add(theGradedTermsLabel,
                      new GridBagConstraints(0, 3, 1, 1, 0, 0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(5, 0, 0, 0), 0, 0));
                JScrollPane theGradedTermsScrollPane = new JScrollPane();
                theGradedTermsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
                {
                    mGradedTermsList = new JList();
                    mGradedTermsListModel = new DefaultListModel();
                    mGradedTermsList.setModel(mGradedTermsListModel);
                    mGradedTermsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                    // Selecting or deselecting a row changes whether Edit and Remove may be used.
                    mGradedTermsList.addListSelectionListener(new ListSelectionListener() {
                        public void valueChanged(ListSelectionEvent inEvent) {
                            NewTopicFrame.this.controlChanged();
                        }
                    });
                    // A double click on a row opens the edit dialog, see gradedTermsRowClicked.
                    mGradedTermsList.addMouseListener(new MouseAdapter() {
                        public void mouseClicked(MouseEvent inEvent) {
                            NewTopicFrame.this.gradedTermsRowClicked(inEvent);
                        }
                    });
                    theGradedTermsScrollPane.getViewport().add(mGradedTermsList);
                }
                // The term list spans columns 1 to 3 and rows 3 to 7, so the Add, Edit, Remove,
                // Save and Load buttons in column 5 line up beside it.
                theUpperPanel.add(theGradedTermsScrollPane,
                      new GridBagConstraints(1, 3, 3, 5, 100, 100,
                            GridBagConstraints.CENTER,
                            GridBagConstraints.BOTH, new Insets(5, 10, 0, 0),
                            0, 0));
            }
            {
                mAddButton = new JButton();
                mAddButton.setText("  Add  ");
                mAddButton.setEnabled(true);
                mAddButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent inEvent) {
                        NewTopicFrame.this.addButtonPressed();
                    }
                });
                theUpperPanel.add(mAddButton,
                      new GridBagConstraints(5, 3, 1, 1, 0, 0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL, new Insets(5, 6, 0,
                                  0), 0, 0));
            }
            {
                mEditButton = new JButton();
                mEditButton.setText("  Edit  ");
                // Edit, Remove and Save start disabled because the list starts empty with nothing
                // selected; controlChanged turns them on.
                mEditButton.setEnabled(false);
                mEditButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent inEvent) {
                        NewTopicFrame.this.editButtonPressed();
                    }
                });
                theUpperPanel.add(mEditButton,
                      new GridBagConstraints(5, 4, 1, 1, 0, 0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL, new Insets(5, 6, 0,
                                  0), 0, 0));
            }
            {
                mRemoveButton = new JButton();
                mRemoveButton.setText("Remove");
                mRemoveButton.setEnabled(false);
                mRemoveButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent inEvent) {
                        NewTopicFrame.this.removeButtonPressed();
                    }
                });
                theUpperPanel.add(mRemoveButton,
                      new GridBagConstraints(5, 5, 1, 1, 0, 0,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.HORIZONTAL, new Insets(5, 6, 0,
                                  0), 0, 0));
            }
            {
                mSaveButton = new JButton();
                mSaveButton.setText(" Save ");
                mSaveButton.setEnabled(false);
                mSaveButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent inEvent) {
                        NewTopicFrame.this.saveButtonPressed();
                    }
                });
                theUpperPanel.add(mSaveButton,
                      new GridBagConstraints(5, 6, 1, 1, 0, 0,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.HORIZONTAL, new Insets(15, 6, 0,
                                  0), 0, 0));
            }
            {
                mLoadButton = new JButton();
                mLoadButton.setText(" Load ");
                mLoadButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent inEvent) {
                        NewTopicFrame.this.loadButtonPressed();
                    }
                });
                theUpperPanel.add(mLoadButton,
                      new GridBagConstraints(5, 7, 1, 1, 0, 0,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.HORIZONTAL, new Insets(5, 6, 0,
                                  0), 0, 0));
            }
            {
                JLabel theStrengthLabel = new JLabel();
                theStrengthLabel.setText("Strength:");
                theUpperPanel.add(theStrengthLabel,
                      new GridBagConstraints(0, 9, 1, 1, 0, 0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(5, 0, 0, 0), 0, 0));

                mStrengthText = new JTextField();
                mStrengthText.setText("3.0 ");
                mStrengthText.setEditable(true);
                mStrengthText.setMargin(new Insets(3, 3, 3, 3));
                mStrengthText.setCaretPosition(0);
                // A caret listener fires on every keystroke and caret move, so the Execute check
                // runs while the strength is typed rather than only on Enter.
                mStrengthText.addCaretListener(new CaretListener() {
                    public void caretUpdate(CaretEvent inEvent) {
                        NewTopicFrame.this.strengthTextChanged();
                    }
                });
                theUpperPanel.add(mStrengthText,
                      new GridBagConstraints(1, 9, 1, 1, 100, 0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(3, 10, 0,
                                  0), 0, 0));
            }
            { // ********** Doc Returned Selection **********
                JLabel theDocReturnedLabel = new JLabel();
                theDocReturnedLabel.setText("Doc Returned:");
                theUpperPanel.add(theDocReturnedLabel,
                      new GridBagConstraints(0, 10, 1, 1, 0, 0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(5, 0, 0, 0), 0, 0));

                mDocReturnedSelection = new JComboBox();
                Dimension thePreferredSize = mDocReturnedSelection.getPreferredSize();
                thePreferredSize.width = Math.max(thePreferredSize.width, 150);
                mDocReturnedSelection.setPreferredSize(thePreferredSize);
                // Unlike the Search Doc combo, every doc is offered here, including ones without
                // areas, because it only names what the results are returned as.
                for (int i = 0; i < theDocs.length; ++i) {
                    mDocReturnedSelection.addItem(theDocs[i]);
                }
                if (theSelectedDoc != null) {
                    mDocReturnedSelection.setSelectedItem(theSelectedDoc);
                }
                mDocReturnedSelection.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent inEvent) {
                        NewTopicFrame.this.controlChanged();
                    }
                });
                theUpperPanel.add(mDocReturnedSelection,
                      new GridBagConstraints(1, 10, 1, 1, 0, 0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(5, 10, 0, 0), 0, 0));
            }

            mExecuteButton = new JButton();
            mExecuteButton.setText("  Execute  ");
            // Execute starts disabled; controlChanged enables it once there is a name, at least
            // one term and a valid strength.
            mExecuteButton.setEnabled(false);
            mExecuteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent inEvent) {
                    NewTopicFrame.this.executeButtonPressed();
                }
            });
            // Makes Execute the root pane's default button.
            getRootPane().setDefaultButton(mExecuteButton);

            theUpperPanel.add(mExecuteButton,
                  new GridBagConstraints(1, 11, 1, 1, 0, 0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(5, 10, 0, 0), 0, 0));
        }
        theMainPanel.add(theUpperPanel,
              new GridBagConstraints(0, 1, 1, 1, 100, 100,
                    GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                    new Insets(5, 5, 5, 5), 0, 0));

        JPanel theLowerPanel = new JPanel();
        {
            theLowerPanel.setLayout(new GridBagLayout());
            {
                JScrollPane theSummaryScrollPane = new JScrollPane();
                theSummaryScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
                {
                    mSummaryText = new JTextPane();
                    mSummaryText.setEditable(false);
                    mSummaryText.setMargin(new Insets(3, 3, 3, 3));
                    Font theFont = mSummaryText.getFont();
                    // Monospaced and one point smaller so the fixed-width labels written by
                    // makeSummary line up in columns.
                    mSummaryText.setFont(new Font("Monospaced",
                          theFont.getStyle(), theFont.getSize() - 1));
                    mSummaryText.setCaretPosition(0);
                    // The summary uses the panel colour until a query finishes, when postEnd
                    // switches it to white.
                    mSummaryText.setBackground(getContentPane().getBackground());
                    theSummaryScrollPane.getViewport().add(mSummaryText, null);
                }
                theLowerPanel.add(theSummaryScrollPane,
                                  new GridBagConstraints(0, 1, 4, 1, 100, 100,
                                                         GridBagConstraints.CENTER,
                                                         GridBagConstraints.BOTH,
                                                         new Insets(0, 0, 0, 0),
                                                         0, 0));
            }
            {
                mGoToButton = new JButton();
                mGoToButton.setText(" GoTo ");
                mGoToButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent inEvent) {
                        NewTopicFrame.this.goToButtonPressed();
                    }
                });
                theLowerPanel.add(mGoToButton,
                      new GridBagConstraints(0, 3, 1, 1, 0, 0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(8, 0, 0, 10), 0, 0));
                mToolSelection = new JComboBox();
                mToolSelection.setMaximumRowCount(100);
                // Tools are added in kAvailableTools order; goToButtonPressed relies on that order
                // to index kToolIds.
                for (int i = 0; i < kAvailableTools.length; ++i) {
                    mToolSelection.addItem(kAvailableTools[i]);
                }
                theLowerPanel.add(mToolSelection,
                      new GridBagConstraints(1, 3, 1, 1, 0, 0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(8, 0, 0, 0), 0, 0));
            }
            {
                mQueryInfoButton = new JButton();
                mQueryInfoButton.setText(" Query Info ");
                mQueryInfoButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent inEvent) {
                        NewTopicFrame.this.queryInfoButtonPressed();
                    }
                });
                theLowerPanel.add(mQueryInfoButton,
                      new GridBagConstraints(3, 3, 1, 1, 0, 0,
                            GridBagConstraints.EAST, GridBagConstraints.NONE,
                            new Insets(8, 0, 0, 20), 0, 0));
            }
        }
        theMainPanel.add(theLowerPanel,
              new GridBagConstraints(0, 3, 1, 1, 100, 100,
                    GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                    new Insets(10, 5, 5, 5), 0, 0));
    }

    /**
     * Refills the area combo for the chosen doc: free areas sorted by name, then exact areas
     * sorted by name, then selects the doc's preferred area. Only runs while the doc combo is
     * enabled, so selection events fired while it is disabled during a query are ignored.
     */
    private void docSelected() {
        mDocSelection.hidePopup();
        if (mDocSelection.isEnabled()) {
            Doc theSelectedDoc = (Doc) mDocSelection.getSelectedItem();
            FreeArea[] theFreeAreas = theSelectedDoc.getFreeAreas();
            // Sorts the array obtained from the doc in place by area name.
            SortUtils.sort(new ArrayComparators.ObjectArrayComparator(
                  theFreeAreas) {
                public int compareIndexes(int inIndex1, int inIndex2) {
                    FreeArea[] theFreeAreas = (FreeArea[]) getObjects();
                    return Comparisons.compareStrings(
                          theFreeAreas[inIndex1].getName(),
                          theFreeAreas[inIndex2].getName(), false, false);
                }
            });

            ExactArea[] theExactAreas = theSelectedDoc.getExactAreas();
            SortUtils.sort(new ArrayComparators.ObjectArrayComparator(
                  theExactAreas) {
                public int compareIndexes(int inIndex1, int inIndex2) {
                    ExactArea[] theExactAreas = (ExactArea[]) getObjects();
                    return Comparisons.compareStrings(
                          theExactAreas[inIndex1].getName(),
                          theExactAreas[inIndex2].getName(), false, false);
                }
            });

            // Clears the old selection before removing items so the combo does not keep pointing
            // at an area of the previously selected doc.
            mAreaSelection.setSelectedIndex(-1);
            mAreaSelection.removeAllItems();
            mAreaSelection.setEnabled(false);
            for (int i = 0; i < theFreeAreas.length; ++i) {
                mAreaSelection.addItem(theFreeAreas[i]);
            }
            for (int i = 0; i < theExactAreas.length; ++i) {
                mAreaSelection.addItem(theExactAreas[i]);
            }
            mAreaSelection.setEnabled(true);

            // The combo position of the preferred area: a free area keeps its own index, an exact
            // area is shifted past all free areas.
            int theSelectedIndex = -1;
            FreeArea thePreferredFreeArea = GUIUtils.getPreferredFreeAreaForDoc(theSelectedDoc);
            for (int i = 0; i < theFreeAreas.length; ++i) {
                // Preferred areas are matched by identity, not by equals.
                if (theFreeAreas[i] == thePreferredFreeArea) {
                    theSelectedIndex = i;
                    break;
                }
            }

            if (theSelectedIndex < 0) {
                ExactArea thePreferredExactArea = GUIUtils.getPreferredExactAreaForDoc(theSelectedDoc);
                for (int i = 0; i < theExactAreas.length; ++i) {
                    if (theExactAreas[i] == thePreferredExactArea) {
                        // For example, with 3 free areas and the preferred exact area at position
                        // 1 in its sorted array, the combo index is 1 + 3 = 4.
                        theSelectedIndex = i + theFreeAreas.length;
                        break;
                    }
                }
            }

            // Without a preferred area the first entry is chosen; the doc filter in jbInit ensures
            // the combo is never empty here.
            if (theSelectedIndex < 0) { mAreaSelection.setSelectedIndex(0); }
            else { mAreaSelection.setSelectedIndex(theSelectedIndex); }
        }
    }

    /**
     * Runs on every caret event in the strength field. It enables Execute for a strength whose
     * absolute value lies in [1, 1e6], then calls controlChanged, which makes the final decision
     * using the name and terms as well.
     */
    private void strengthTextChanged() {
        double theStrength = 0.0;
        try {
            // Unparsable text leaves the strength at 0.0, which fails the range check below.
            theStrength = Double.parseDouble(mStrengthText.getText().trim());
        } catch (Exception e) { }
        double theAbsStrength = Math.abs(theStrength);
        // For example, "3.0 " trims to 3.0 and "-2" gives 2.0, both accepted; "0.5" and "abc"
        // (read as 0.0) are rejected.
        if ((theAbsStrength >= 1.0) && (theAbsStrength <= 1.0e6)) {
            mExecuteButton.setEnabled(true);
        } else {
            mExecuteButton.setEnabled(false);
        }
        controlChanged();
    }
    /**
     * Central enable logic, called after every edit. Save needs at least one term, Edit and Remove
     * need a selected row, and Execute needs terms, a non-blank name and a strength passing the
     * same range test as strengthTextChanged. The result buttons are disabled because any edit
     * makes the shown result stale.
     */
    private void controlChanged() {
        int theNGradedTerms = mGradedTermsListModel.getSize();
        if (theNGradedTerms > 0) {
            mSaveButton.setEnabled(true);
        } else {
            mSaveButton.setEnabled(false);
        }
        int theIndex = mGradedTermsList.getSelectedIndex();
        if (theIndex >= 0) {
            mEditButton.setEnabled(true);
            mRemoveButton.setEnabled(true);
        } else {
            mEditButton.setEnabled(false);
            mRemoveButton.setEnabled(false);
        }
        double theStrength = 0.0;
        try {
            theStrength = Double.parseDouble(mStrengthText.getText().trim());
        } catch (Exception e) { }
        double theAbsStrength = Math.abs(theStrength);
        // Same bounds as in strengthTextChanged: absolute value from 1.0 to 1.0e6 inclusive; a
        // parse failure gives 0.0 and fails.
        boolean theHasStrength = (theAbsStrength >= 1.0) && (theAbsStrength <= 1.0e6);

        boolean theHasName = ((mNameField.getText() != null) &&
                              (mNameField.getText().trim().length() > 0));
        if ((theNGradedTerms > 0) && theHasStrength && theHasName) {
            mExecuteButton.setEnabled(true);
        } else {
            mExecuteButton.setEnabled(false);
        }

        // Unless the summary text matches the no-results constant under this reference comparison,
        // the summary background returns to the panel colour, undoing the white set by postEnd.
        if (mSummaryText.getText() != kNoSearchResults) {
            mSummaryText.setBackground(getContentPane().getBackground());
        }
        // These stay disabled until a new query succeeds; postResults turns them back on.
        mQueryInfoButton.setEnabled(false);
        mGoToButton.setEnabled(false);
        mToolSelection.setEnabled(false);
    }

    /**
     * Ignores double clicks while the list is disabled during a query, so the edit dialog cannot
     * change terms mid-run.
     */
    private void gradedTermsRowClicked(MouseEvent inEvent) {
        if (mGradedTermsList.isEnabled() && (inEvent.getClickCount() == 2)) {
            editButtonPressed();
        }
    }

    /**
     * Stores a term as the list string "grade:  term". An index at or past the end appends, so the
     * index Add passes (the current size) adds a new row; a smaller index replaces that row. For
     * example, with two terms setTerm(2, "lung", "B") appends "B:  lung" and selects row 2.
     */
    public void setTerm(int inTermIndex, String inTerm, String inGrade) {
        int theNGradedTerms = mGradedTermsListModel.getSize();
        String theGradedTerm = inGrade + ":  " + inTerm;
        if (inTermIndex >= theNGradedTerms) {
            mGradedTermsListModel.addElement(theGradedTerm);
        } else {
            mGradedTermsListModel.setElementAt(theGradedTerm, inTermIndex);
        }
        // Selecting the row fires the list selection listener; controlChanged is also called
        // directly so Save and Execute reflect the new count.
        mGradedTermsList.setSelectedIndex(inTermIndex);
        controlChanged();
    }

    /**
     * Parses every list row back into a GradedTerm and opens the term dialog with the current size
     * as the index, so the dialog's result is appended as a new row.
     */
    private void addButtonPressed() {
        int theNGradedTerms = mGradedTermsListModel.getSize();
        GradedTerm[] theGradedTerms = new GradedTerm[theNGradedTerms];
        for (int i = 0; i < theNGradedTerms; ++i) {
            // The list model holds Strings "grade:  term" (see setTerm and loadButtonPressed).
            String theGradedTerm = (String) mGradedTermsListModel.get(i);
            // Assumes a one-character grade followed by ":  " as written by setTerm, so the term
            // starts at index 4 and the grade is character 0. For example, "A:  heart" yields term
            // "heart" and grade 'A'.
            theGradedTerms[i] = new GradedTerm(theGradedTerm.substring(4), theGradedTerm.charAt(0));
        }
        showModalDialog(new TermDlg(this, theNGradedTerms, theGradedTerms),
              this);
    }

    /**
     * Same parsing as addButtonPressed, but passes the selected row's index so the dialog replaces
     * that row. Reached from the Edit button, enabled only with a selection, or from a double
     * click on a row.
     */
    private void editButtonPressed() {
        int theNGradedTerms = mGradedTermsListModel.getSize();
        int theIndex = mGradedTermsList.getSelectedIndex();
        GradedTerm[] theGradedTerms = new GradedTerm[theNGradedTerms];
        for (int i = 0; i < theNGradedTerms; ++i) {
            String theGradedTerm = (String) mGradedTermsListModel.get(i);
            theGradedTerms[i] = new GradedTerm(theGradedTerm.substring(4), theGradedTerm.charAt(0));
        }
        showModalDialog(new TermDlg(this, theIndex, theGradedTerms), this);
    }

    /**
     * Remove is enabled only while a row is selected, so the index here is at least 0.
     */
    private void removeButtonPressed() {
        int theIndex = mGradedTermsList.getSelectedIndex();
        mGradedTermsListModel.remove(theIndex);
        controlChanged();
    }

    /**
     * Writes the topic as text lines whose labels are each exactly 10 characters wide, which
     * loadButtonPressed relies on to strip them with substring(10). Doc and area are stored as
     * combo indexes, not names.
     */
    private void saveButtonPressed() {
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append("Name:     " + mNameField.getText().trim() + kEOL);
        // This is a position in the filtered Search Doc combo, so a saved file loads correctly
        // only while the same docs are available in the same order.
        theBuffer.append("Doc:      " + mDocSelection.getSelectedIndex() + kEOL);
        theBuffer.append("Area:     " + mAreaSelection.getSelectedIndex() + kEOL);
        theBuffer.append("Strength: " + mStrengthText.getText() + kEOL);
        theBuffer.append("Graded Terms:" + kEOL);
        int theNGradedTerms = mGradedTermsListModel.getSize();
        for (int i = 0; i < theNGradedTerms; ++i) {
            theBuffer.append((String) mGradedTermsListModel.get(i) + kEOL);
        }
        // Suggests a file name built from the topic name with non-alphanumeric characters dropped;
        // ".txt" is added only when that result is non-blank and lacks the extension. For example,
        // a name reducing to "HeartTopic" suggests "HeartTopic.txt".
        String theFilename = ReportUtils.dropNonAlphanumericChars(mNameField.getText().trim());
        if ((theFilename != null) &&
            (theFilename.trim().length() > 0) &&
            (!theFilename.toLowerCase().endsWith(".txt"))) {
            theFilename = theFilename + ".txt";
        }
        saveTextFile("Select a file to save your topic", theFilename,
                     theBuffer.toString());
    }

    /**
     * Reads a file in the format written by saveButtonPressed. A cancelled load (null text) does
     * nothing; any malformed line (missing, shorter than 10 characters, or a bad index) stops the
     * load and is reported through showError, leaving fields set so far in place.
     */
    private void loadButtonPressed() {
        String theTopic = loadTextFile("Select a File to load your topic");
        if (theTopic != null) {
            try {
                StringTokenizer theTokenizer = new StringTokenizer(theTopic,
                      "\r\n");
                String theFirstToken = theTokenizer.nextToken();
                // Drops the 10-character label, for example "Name:     HeartTopic" becomes
                // "HeartTopic".
                mNameField.setText(theFirstToken.substring(10));
                // Setting the doc index fires the doc combo listener, which refills the area
                // combo, so the doc line must be applied before the area line.
                mDocSelection.setSelectedIndex(Integer.parseInt(theTokenizer.nextToken().substring(10)));
                mAreaSelection.setSelectedIndex(Integer.parseInt(theTokenizer.nextToken().substring(10)));
                mStrengthText.setText(theTokenizer.nextToken().substring(10));
                // Skips the "Graded Terms:" header line.
                theTokenizer.nextToken();
                // Each remaining line is taken as a graded-term row exactly as written, in the
                // "grade:  term" form.
                mGradedTermsListModel.clear();
                while (theTokenizer.hasMoreTokens()) {
                    mGradedTermsListModel.addElement(theTokenizer.nextToken());
                }
                controlChanged();
            } catch (Exception e) {
                showError(e);
            }
        }
    }

    /**
     * Snapshots the controls into a new state and runs the query on a daemon thread through
     * BackgroundTask. postStart locks the inputs and shows "Working", work builds and sends the
     * query, postResults or postError fill the summary, and postEnd unlocks the inputs.
     */
    private void executeButtonPressed() {
        final NewTopicFrameState theState = new NewTopicFrameState();
        theState.mName = mNameField.getText();
        theState.mSelectedDoc = (Doc) mDocSelection.getSelectedItem();
        theState.mSelectedArea = (Area) mAreaSelection.getSelectedItem();
        int theNTerms = mGradedTermsListModel.getSize();
        theState.mGradedTerms = new String[theNTerms];
        for (int i = 0; i < theNTerms; ++i) {
            theState.mGradedTerms[i] = (String) mGradedTermsListModel.get(i);
        }
        // Execute is only enabled when this text passed the strength range check, and
        // Double.parseDouble tolerates the surrounding whitespace the field may contain.
        theState.mStrength = Double.parseDouble(mStrengthText.getText());
        theState.mSelectedDocReturned = (Doc) mDocReturnedSelection.getSelectedItem();
        // Each run gets a fresh label id, which names the top label node built in assembleQuery.
        theState.mLabel = "Label" + GUIUtils.getNextLabelId();

        // Disabling the inputs in postStart is what keeps docSelected and the other listeners from
        // changing the controls while a query is in flight.
        Thread theThread = new Thread(
              new BackgroundTask(theState) {
                  public void postStart(Object inUnused) {
                      NewTopicFrame.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                      mNameField.setEnabled(false);
                      mDocSelection.setEnabled(false);
                      mAreaSelection.setEnabled(false);
                      mGradedTermsList.setEnabled(false);
                      mStrengthText.setEnabled(false);
                      mDocReturnedSelection.setEnabled(false);
                      mExecuteButton.setEnabled(false);
                      mSummaryText.setText("Working");
                      mSummaryText.setCaretPosition(0);
                      mQueryInfoButton.setEnabled(false);
                      mGoToButton.setEnabled(false);
                      mToolSelection.setEnabled(false);
                  }

                  public void work(Object inState) throws Exception {
                      NewTopicFrameState theState = (NewTopicFrameState) inState;
                      // Converts the snapshot to a query and sends it through the shared search
                      // client; the result, including a failure, is stored on the state.
                      Query theQuery = assembleQuery(theState);
                      theState.mResult = GUIUtils.getSEClient().querySearch(
                            theQuery);
                      if (theState.mResult.getIsFailure()) {
                          Failure theFailure = theState.mResult.getFailure();
                          // a syntax error is kept so it can be displayed
                          if (!theFailure.getType().equals("SyntaxError")) {
                              theFailure.toRuntimeException();
                          }
                      } else {
                          theState.mSummaryText = makeSummary(theState);
                      }
                      // mLastState is replaced for failures as well as successes, and it is the
                      // same object postResults later modifies.
                      mLastState = theState;
                  }

                  // On failure the failure text is shown and mResult is cleared; because
                  // mLastState refers to this same state, that also clears the result GoTo and
                  // Query Info would pass on. On success the summary is shown and Query Info is
                  // enabled.
                  public void postResults(Object inState) {
                      NewTopicFrameState theState = (NewTopicFrameState) inState;
                      if (theState.mResult.getIsFailure()) {
                          String theErrorText = theState.mResult.getFailure().toString();
                          mSummaryText.setText(theErrorText);
                          theState.mResult = null;
                      } else {
                          mSummaryText.setText(theState.mSummaryText);
                          mQueryInfoButton.setEnabled(true);
                          // GoTo and the tool list are enabled only when at least one document was
                          // found.
                          if (theState.mResult.getDocCount() > 0) {
                              mGoToButton.setEnabled(true);
                              mToolSelection.setEnabled(true);
                          }
                      }
                  }

                  // Any exception from work replaces the summary with the single word "Error"; the
                  // result buttons stay disabled.
                  public void postError(Object inState, Exception inError) {
                      NewTopicFrameState theState = (NewTopicFrameState) inState;
                      mSummaryText.setText("Error");
                  }

                  // Undoes postStart. Execute is re-enabled regardless of the inputs, and the
                  // white background marks the summary as holding a fresh result until the next
                  // edit reverts it in controlChanged.
                  public void postEnd(Object inUnused) {
                      mNameField.setEnabled(true);
                      mDocSelection.setEnabled(true);
                      mAreaSelection.setEnabled(true);
                      mGradedTermsList.setEnabled(true);
                      mStrengthText.setEnabled(true);
                      mDocReturnedSelection.setEnabled(true);
                      mExecuteButton.setEnabled(true);
                      mSummaryText.setCaretPosition(0);
                      mSummaryText.setBackground(Color.white);
                      NewTopicFrame.this.setCursor(null);
                  }
              }, "UpdateTopic");
        theThread.setDaemon(true);
        theThread.start();
    }

    /**
     * Builds the node chain label > area > favor > topic, each node adopting the next, and hands
     * the label node to GUIUtils.assembleQuery along with the search doc and the returned doc. The
     * area is named by its minimal partial name and the favor node carries the strength as text.
     */
    private Query assembleQuery(NewTopicFrameState inState) {
        StringBuffer theGradedTermsBuffer = new StringBuffer();
        // Joins the term rows with '|'; for example "A:  heart" and "B:  lung" become "A:
        // heart|B:  lung". With no terms the string is empty.
        for (int i = 0; i < inState.mGradedTerms.length; ++i) {
            if (i > 0) {
                theGradedTermsBuffer.append('|');
            }
            theGradedTermsBuffer.append(inState.mGradedTerms[i]);
        }

        GenericNode theLabelNode = new GenericNode("label");
        theLabelNode.addAttribute("name", inState.mLabel);
        // theNode tracks the innermost node so each new node is adopted as a child of the previous
        // one.
        GenericNode theNode = theLabelNode;

        GenericNode theAreaNode = new GenericNode("area");
        theAreaNode.addAttribute("name",
                                 inState.mSelectedArea.getMinimalPartialName());
        theNode.adopt(theAreaNode);
        theNode = theAreaNode;

        GenericNode theFavorNode = new GenericNode("favor");
        theFavorNode.addAttribute("strength", String.valueOf(inState.mStrength));
        theNode.adopt(theFavorNode);
        theNode = theFavorNode;

        GenericNode theTopicNode = new GenericNode("topic");
        theTopicNode.addAttribute("name", inState.mName);
        theTopicNode.addAttribute("terms", theGradedTermsBuffer.toString());
        theNode.adopt(theTopicNode);

        // The return part requests a search return with a score curve.
        Return theReturn = new Return(true, true,
                                      new SearchReturn(new ReturnScoreCurve()));
        return GUIUtils.assembleQuery("Topic", null, inState.mSelectedDoc,
                                      theLabelNode,
                                      inState.mSelectedDocReturned, theReturn);
    }

    /**
     * Formats the summary shown after a successful run as fixed-width label lines: query, searched
     * doc count, optionally matched and converted counts, found count and response time.
     */
    private String makeSummary(NewTopicFrameState inState) {
        StringBuffer theBuffer = new StringBuffer();
        QueryResult theQueryResult = inState.mResult;
        Doc theSelectedDoc = inState.mSelectedDoc;
        Doc theSelectedDocReturned = inState.mSelectedDocReturned;

        theBuffer.append("Summary:" + kEOL + kEOL);
        theBuffer.append("Query:     " + theQueryResult.getExpression() + kEOL);
        theBuffer.append("Searched:  " +
                         GUIUtils.docCountLowerCase(
                               theSelectedDoc, theSelectedDoc.getNDocOccrs()) +
                         kEOL);
        // When the returned doc differs from the searched doc, the count matched in the searched
        // doc is reported separately from the count finally found.
        if (!theSelectedDoc.equals(theSelectedDocReturned)) {
            // Reads the match count from the performed search tree, which is walked as search node
            // > single doc node > single inner node; that inner node must be a GenericNode.
            BaseNode theSearchNode = theQueryResult.getSearchPerformed();
            BaseNode theDocNode = theSearchNode.getOnlyChild();
            GenericNode theInnerNode = (GenericNode) theDocNode.getOnlyChild();
            int theCount = theInnerNode.getDocCount();
            theBuffer.append("Matched:   " +
                             GUIUtils.docCountLowerCase(theSelectedDoc,
                                                        theCount) + kEOL);

            if (!theSelectedDoc.equals(theSelectedDocReturned)) {
                // The verb agrees with the matched count, for example "1 ... which converts to"
                // but "5 ... which convert to".
                theBuffer.append(ReportUtils.blanks(13) + "which " +
                                 ((theCount == 1) ? "converts" : "convert") +
                                 " to " +
                                 GUIUtils.docCountLowerCase(
                                       theSelectedDocReturned, theQueryResult.getDocCount()) +
                                 kEOL);
            }
        }
        // The found count is always expressed in units of the returned doc.
        theBuffer.append("Found:     " +
                         GUIUtils.docCountLowerCase(
                               theSelectedDocReturned, theQueryResult.getDocCount()) + kEOL);
        theBuffer.append("Time:      " +
                         ReportUtils.formatDuration(
                               theQueryResult.getResponseTime()) + kEOL);
        theBuffer.append(kEOL);
        return theBuffer.toString();
    }

    /**
     * Opens the chosen tool on the last result; the combo position indexes kToolIds because the
     * combo was filled in kAvailableTools order. The button is enabled only after a run that found
     * documents.
     */
    private void goToButtonPressed() {
        int theToolIndex = mToolSelection.getSelectedIndex();
        showFrame(mToolSelection, ClientFrame.kToolIds[theToolIndex],
                  mLastState.mResult);
    }

    /**
     * Opens the query information frame for the last result; the button is enabled only after a
     * successful run.
     */
    private void queryInfoButtonPressed() {
        showFrame(mQueryInfoButton, 9, mLastState.mResult);
    }
}
