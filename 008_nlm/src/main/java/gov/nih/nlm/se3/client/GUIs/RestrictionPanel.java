/*
 * Builds one horizontal row that describes a restricted-to dataset from a QueryResult: an optional
 * score-image button, a label with the document count, and the dataset's expression text. The
 * constructor stores the parent frame, label and result, then jbInit lays out all three in a
 * GridBagLayout. Any exception during layout is reported through ClientFrame.showError instead of
 * propagating, so the panel can end up partly built. Pressing the image button asks the parent
 * frame to open the score-plot frame for the same result.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.ResultBeans.QueryResult;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;

/**
 *	The panel containing the expression of the restricted-to dataset.
 */
public class RestrictionPanel extends javax.swing.JPanel {

	//-------------------------------
	//  Interface Constants
	//-------------------------------

	// CSV and record output formats
	static final int	kInitialTableWidth = 1200;
	static final int	kTableFormat = 0;
	static final int	kRecordFormat = 1;
	static final int	kExcelFormat = 2;
	static final int	kPageWidth = 106;

    // Frame types - indexes into client frame and toolbar button arrays
    // Synch with tool listing in ClientFrame
    public static final int kGetDocsFrameType = 0;
    public static final int kGetTextsFrameType = 1;
    public static final int kGetTermsFrameType = 2;
    public static final int kGetSentencesFrameType = 3;
    /**
     * The score-image button passes this to the parent frame's showFrame, so it must keep matching
     * the score-plot entry in ClientFrame's tool arrays.
     */
    public static final int kScorePlotFrameType = 4;
    public static final int kBrowseFrameType = 5;
    public static final int kSearchFrameType = 6;
    public static final int kNewTopicFrameType = 7;
    public static final int kFavorTopicFrameType = 8;
    public static final int kQueryInfoFrameType = 9;
    public static final int kCountFrameType = 10;
    public static final int kHitPatternsFrameType = 11;
    public static final int kMatchPatternsFrameType = 12;
    public static final int kDefsFrameType = 13;
    public static final int kLexiconFrameType = 14;
    public static final int kStemmingFrameType = 15;
    public static final int kMonitorFrameType = 16;
    public static final int kAnnouncementFrameType = 17;
    public static final int kSaveQueryFrameType = 18;
    // Not in toolbar
    public static final int kCompareResultsFrameType = 19;

    // AppTools Menu
    static final String[] kAvailableTools = ClientFrame.kAvailableTools;
    static final int[]    kToolIds = ClientFrame.kToolIds;

	//----------------
	// Data Members
	//----------------

	private ClientFrame	mParentFrame = null;
    private String mLabel = null;
    /**
     * Supplies the image, the document count and the expression; it must be non-null, since jbInit
     * reads it without checks.
     */
    private QueryResult mRestriction = null;

    public RestrictionPanel(
            ClientFrame inParentFrame,
            String inLabel,
            QueryResult inRestriction) {
        mParentFrame = inParentFrame;
        mLabel = inLabel;
        mRestriction = inRestriction;
		try {
			jbInit();
		}
		catch(Exception e) {
			// Layout failures are shown to the user and swallowed, so construction always returns
			// a panel even if jbInit stopped partway.
			ClientFrame.showError(e);
		}
    }

    protected QueryResult getRestriction() {
        return mRestriction;
    }

    protected void jbInit() throws Exception {

        // Initialize components
        final JPanel theRestrictionPanel = this;
        theRestrictionPanel.setBorder(BorderFactory.createEmptyBorder(5,5,0,5));
        theRestrictionPanel.setLayout(new GridBagLayout());

        // Restriction button
        Image theImage = GUIUtils.queryResultToScoreImage(mRestriction);
        // When no image can be made, column 0 stays empty and the label and expression keep
        // columns 1 and 2.
        if (theImage != null) {
            final JButton theRestrictionImage = new JButton();
            theRestrictionImage.setMargin(new Insets(4, 4, 5, 5));
            theRestrictionImage.setIcon(new ImageIcon(theImage));
            theRestrictionImage.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent inEvent) {
                        // Hands the parent both the button and the restriction, so the score-plot
                        // frame opens for exactly this dataset.
                        mParentFrame.showFrame(theRestrictionImage, kScorePlotFrameType, mRestriction);
                    }
                });

            theRestrictionPanel.add(
                theRestrictionImage,
                new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        }

        Font theLabelFont = null;

        // DocCount
        JLabel theRestrictionLabel = new JLabel();
        // Reads doc and count from the result; with the label "Plotting" the text becomes
        // "Plotting", then the lower-case count text, then " from:  ".
        theRestrictionLabel.setText(mLabel + " " + GUIUtils.docCountLowerCase(mRestriction.getDoc(), mRestriction.getDocCount()) + " from:  ");
        // The label's default font is reused for the expression pane so both read as one line of
        // text.
        theLabelFont = theRestrictionLabel.getFont();
        theRestrictionPanel.add(
            theRestrictionLabel,
            new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));

        // Expression
        String theExpression = mRestriction.getExpression();
        // Expressions under 300 characters sit inline; at 300 or more they go in a scroll pane. A
        // null expression throws here and is caught by the constructor.
        if (theExpression.length() < 300) {
            JTextPane theRestrictionText = new JTextPane();
            theRestrictionText.setEditable(false);
            theRestrictionText.setFont(theLabelFont);
            theRestrictionText.setBackground(theRestrictionPanel.getBackground());
            theRestrictionText.setText(theExpression);
            // A horizontal weight of 100 with no vertical weight lets a short expression take
            // spare width while keeping its own height.
            theRestrictionPanel.add(
                theRestrictionText,
                new GridBagConstraints(2, 0, 1, 1, 100, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        }
        else {
            JScrollPane theRestrictionScrollPane = new JScrollPane();
            theRestrictionScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            JTextPane theRestrictionText = new JTextPane();
            theRestrictionText.setEditable(false);
            theRestrictionText.setFont(theLabelFont);
            theRestrictionText.setBackground(theRestrictionPanel.getBackground());
            theRestrictionText.setText(theExpression);
            // Puts the caret back at the start after setText, so the scroll pane opens on the
            // beginning of the expression.
            theRestrictionText.setCaretPosition(0);
            theRestrictionScrollPane.getViewport().add(theRestrictionText, null);
            // Fixing both the preferred and the minimum size at 400 by 57 keeps GridBagLayout from
            // collapsing the scroll pane when the row is narrow.
            theRestrictionScrollPane.setPreferredSize(new Dimension(400, 57));
            theRestrictionScrollPane.setMinimumSize(new Dimension(400, 57));
            // Weights of 100 in both directions with BOTH fill let a long expression grow into any
            // extra space in the panel.
            theRestrictionPanel.add(
                theRestrictionScrollPane,
                new GridBagConstraints(2, 0, 1, 1, 100, 100, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
    }
}
