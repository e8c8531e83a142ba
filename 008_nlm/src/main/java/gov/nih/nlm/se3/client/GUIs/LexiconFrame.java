/*
 * Builds a lexicon query window from twenty-eight restriction rows, each a label plus radio
 * buttons read as Ignore (index 0), Yes (index 1) and No. When Execute is pressed, the selections
 * become two bit sets: a mask with one bit per row that is not on Ignore, and a flags value with
 * one bit per row on Yes. Both are stored in a fresh LexiconFrameState, which is handed to a
 * BackgroundTask run on a daemon thread. The task's work step fetches a WordInfoSet from the SE
 * client with those two values, makes that state the frame's mLastState and calls renderTableData,
 * which stores the resulting TableData back on the same state for postResults to show. postStart
 * and postEnd disable and then re-enable every label, radio button, the Execute button and the
 * table around the request.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.WordInfoBeans.WordInfo;
import gov.nih.nlm.se3.core.WordInfoBeans.WordInfoSet;
import gov.nih.nlm.uncommon.swing.BackgroundTask;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class LexiconFrame extends WordFrame {
    // Structs
    public static class LexiconFrameState {
        /**
         * One bit per restriction row, set when that row is not on Ignore. It starts as ~0 (all 32
         * bits set), but executeButtonPressed always replaces it, so this default is seen only in
         * the frame's initial mLastState.
         */
        int mFlagMask = ~0;
        /**
         * One bit per row, set only when the row's Yes button is selected. It uses the same bit
         * layout as mFlagMask, so a row on No shows up as a mask bit whose flag bit is clear.
         */
        int mFlags = ~0;
        /**
         * Filled by the background work step from the SE client. It stays null in the initial
         * mLastState, and in that case renderTableData passes null on to makeTableData.
         */
        WordInfoSet mWordInfoSet = null;
        /**
         * Written by renderTableData on whichever state is mLastState at that moment, and read by
         * postResults to update the table.
         */
        TableData mTableData = null;
    }

    // Fields
    private LexiconFrameState mLastState = new LexiconFrameState();

    /**
     * Row labels for the first block, the lexicon and word-property restrictions; they are kept as
     * fields so postStart and postEnd can disable and re-enable them.
     */
    private JLabel mInLexiconLabel = null;
    private JLabel mInCorpusLabel = null;
    private JLabel mTokenLabel = null;
    private JLabel mMultiTokenLabel = null;
    private JLabel mWordLikeLabel = null;
    private JLabel mLikelyCorrectLabel = null;
    private JLabel mStopWordLabel = null;
    private JLabel mUnknownPOSLabel = null;
    private JLabel mOnlyAccrAbbrevLabel = null;
    private JLabel mLikelyNounLabel = null;
    private JLabel mPossessiveSingularLabel = null;
    private JLabel mPossessivePluralLabel = null;
    private JLabel mNominalizationLabel = null;
    private JLabel mSpellingVariantLabel = null;

    /**
     * Each array comes from radioRowInit for one row. executeButtonPressed reads index 0 as Ignore
     * and index 1 as Yes, and postStart and postEnd touch indices 0 to 2, so each array must hold
     * at least three buttons in that order.
     */
    private JRadioButton[] mInLexiconRadioButtons = null;
    private JRadioButton[] mInCorpusRadioButtons = null;
    private JRadioButton[] mTokenRadioButtons = null;
    private JRadioButton[] mMultiTokenRadioButtons = null;
    private JRadioButton[] mWordLikeRadioButtons = null;
    private JRadioButton[] mLikelyCorrectRadioButtons = null;
    private JRadioButton[] mStopWordRadioButtons = null;
    private JRadioButton[] mUnknownPOSRadioButtons = null;
    private JRadioButton[] mOnlyAccrAbbrevRadioButtons = null;
    private JRadioButton[] mLikelyNounRadioButtons = null;
    private JRadioButton[] mPossessiveSingularRadioButtons = null;
    private JRadioButton[] mPossessivePluralRadioButtons = null;
    private JRadioButton[] mNominalizationRadioButtons = null;
    private JRadioButton[] mSpellingVariantRadioButtons = null;

    /**
     * Row labels for the second block, the part-of-speech restrictions, laid out from grid column
     * 4.
     */
    private JLabel mNounLabel = null;
    private JLabel mVerbLabel = null;
    private JLabel mAdjectiveLabel = null;
    private JLabel mAdverbLabel = null;
    private JLabel mPrepositionLabel = null;
    private JLabel mAccronymLabel = null;
    private JLabel mAbbreviationLabel = null;
    private JLabel mPronounLabel = null;
    private JLabel mDeterminerLabel = null;
    private JLabel mConjunctionLabel = null;
    private JLabel mAuxiliaryLabel = null;
    private JLabel mModalLabel = null;
    private JLabel mComplementizerLabel = null;
    private JLabel mNumberLabel = null;

    /**
     * Radio rows for the part-of-speech block; their mask and flag bits run from 0x2000 up to
     * 0x4000000.
     */
    private JRadioButton[] mNounRadioButtons = null;
    private JRadioButton[] mVerbRadioButtons = null;
    private JRadioButton[] mAdjectiveRadioButtons = null;
    private JRadioButton[] mAdverbRadioButtons = null;
    private JRadioButton[] mPrepositionRadioButtons = null;
    private JRadioButton[] mAccronymRadioButtons = null;
    private JRadioButton[] mAbbreviationRadioButtons = null;
    private JRadioButton[] mPronounRadioButtons = null;
    private JRadioButton[] mDeterminerRadioButtons = null;
    private JRadioButton[] mConjunctionRadioButtons = null;
    private JRadioButton[] mAuxiliaryRadioButtons = null;
    private JRadioButton[] mModalRadioButtons = null;
    private JRadioButton[] mComplementizerRadioButtons = null;
    private JRadioButton[] mNumberRadioButtons = null;

    /**
     * Calls executeButtonPressed and is also registered as the root pane's default button. It is
     * disabled while a request runs, so it cannot start another request until postEnd.
     */
    private JButton mExecuteButton = null;

    // Constructor

    public LexiconFrame() {
        // A failure while building the components is reported through showError instead of being
        // thrown, so the frame is still constructed, possibly with only part of its layout.
        try {
            jbInit();
        } catch (Exception e) {
            showError(e);
        }

        // Runs whether or not jbInit succeeded.
        setView(kDefaultView);

    }

    /**
     * Builds all controls in one GridBagLayout panel. Block one uses columns 0 to 3 (label, then
     * the Ignore/Yes/No headers), block two uses columns 4 to 7, and Execute sits in column 8.
     * Each row's label and buttons share a grid row, rows 1 to 14 below header row 0. This must
     * run before executeButtonPressed, which reads the radio arrays created here.
     */
    private void jbInit() throws Exception {
        // set the title
        setTitle(" Lexicon");

        setResizable(true);

        //
        // Set up the layout of the main panel.
        //
        JPanel theMainPanel = new JPanel();
        setContentPane(theMainPanel);
        // The empty border pads all content by 8 pixels at the top, 6 at the left, 6 at the bottom
        // and 5 at the right.
        theMainPanel.setBorder(BorderFactory.createEmptyBorder(8, 6, 6, 5));
        theMainPanel.setLayout(new GridBagLayout());

        // Adjust the upper panel elements
        JPanel theUpperPanel = new JPanel();
        theUpperPanel.setLayout(new GridBagLayout());

        JLabel theRestrictionsLabel = new JLabel();
        theRestrictionsLabel.setText(" Restrictions:");
        // Header for block one; its left inset is 20 while the row labels below use 30, so the row
        // names appear indented under it.
        theUpperPanel.add(theRestrictionsLabel,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 20, 0, 0), 0, 0));

        JLabel theIgnoreLabel = new JLabel();
        theIgnoreLabel.setText("Ignore");
        // The headers in columns 1 to 3 name the button columns. The code that reads the arrays
        // treats index 0 as Ignore and index 1 as Yes, which matches this left-to-right order.
        theUpperPanel.add(theIgnoreLabel,
                new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 10, 0, 10), 0, 0));

        JLabel theYesLabel = new JLabel();
        theYesLabel.setText("Yes");
        theUpperPanel.add(theYesLabel,
                new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 10, 0, 10), 0, 0));

        JLabel theNoLabel = new JLabel();
        theNoLabel.setText("No");
        theUpperPanel.add(theNoLabel,
                new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 10, 0, 10), 0, 0));

        mInLexiconLabel = new JLabel();
        mInLexiconLabel.setText(" In Lexicon");
        theUpperPanel.add(mInLexiconLabel, new GridBagConstraints(0, 1, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 30, 0, 0), 0, 0));

        // The column argument is the column of the row's label (0 here, 4 in block two), and the
        // returned array is the only handle kept to this row's buttons.
        mInLexiconRadioButtons = radioRowInit(theUpperPanel, 0, 1);

        mInCorpusLabel = new JLabel();
        mInCorpusLabel.setText(" In Corpus");
        // From the second row on, a top inset of -1 pulls each row one pixel up to tighten the
        // vertical spacing; the first row uses 0.
        theUpperPanel.add(mInCorpusLabel, new GridBagConstraints(0, 2, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 30, 0, 0), 0, 0));

        mInCorpusRadioButtons = radioRowInit(theUpperPanel, 0, 2);
        // Index 1 is read as Yes, so In Corpus starts out restricted. If it is left unchanged, bit
        // 0x2 is set in both the mask and the flags.
        mInCorpusRadioButtons[1].setSelected(true);

        mTokenLabel = new JLabel();
        mTokenLabel.setText(" Token");
        theUpperPanel.add(mTokenLabel, new GridBagConstraints(0, 3, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 30, 0, 0), 0, 0));

        mTokenRadioButtons = radioRowInit(theUpperPanel, 0, 3);

        mMultiTokenLabel = new JLabel();
        mMultiTokenLabel.setText(" Multi-Token");
        theUpperPanel.add(mMultiTokenLabel, new GridBagConstraints(0, 4, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 30, 0, 0), 0, 0));

        mMultiTokenRadioButtons = radioRowInit(theUpperPanel, 0, 4);

        mWordLikeLabel = new JLabel();
        mWordLikeLabel.setText(" Word-Like");
        theUpperPanel.add(mWordLikeLabel, new GridBagConstraints(0, 5, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 30, 0, 0), 0, 0));

        mWordLikeRadioButtons = radioRowInit(theUpperPanel, 0, 5);
        // Word-Like starts on Yes, which puts bit 0x10 in both the mask and the flags.
        mWordLikeRadioButtons[1].setSelected(true);

        mLikelyCorrectLabel = new JLabel();
        mLikelyCorrectLabel.setText(" Likely Correct");
        theUpperPanel.add(mLikelyCorrectLabel, new GridBagConstraints(0, 6, 1,
                1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 30, 0, 0), 0, 0));

        mLikelyCorrectRadioButtons = radioRowInit(theUpperPanel, 0, 6);
        // Likely Correct starts on Yes, which puts bit 0x20 in both values.
        mLikelyCorrectRadioButtons[1].setSelected(true);

        mStopWordLabel = new JLabel();
        mStopWordLabel.setText(" StopWord");
        theUpperPanel.add(mStopWordLabel, new GridBagConstraints(0, 7, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 30, 0, 0), 0, 0));

        mStopWordRadioButtons = radioRowInit(theUpperPanel, 0, 7);

        mUnknownPOSLabel = new JLabel();
        mUnknownPOSLabel.setText(" Unknown Part Of Spech");
        theUpperPanel.add(mUnknownPOSLabel, new GridBagConstraints(0, 8, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 30, 0, 0), 0, 0));

        mUnknownPOSRadioButtons = radioRowInit(theUpperPanel, 0, 8);

        mOnlyAccrAbbrevLabel = new JLabel();
        mOnlyAccrAbbrevLabel.setText(" Only Accr/Abbrev");
        theUpperPanel.add(mOnlyAccrAbbrevLabel, new GridBagConstraints(0, 9, 1,
                1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 30, 0, 0), 0, 0));

        mOnlyAccrAbbrevRadioButtons = radioRowInit(theUpperPanel, 0, 9);
        // Index 2 is No: the row is not on Ignore, so 0x100 goes into the mask, but its Yes button
        // is off, so the flag bit stays clear. With the three Yes defaults above and every other
        // row on Ignore, Execute would send mask 0x2|0x10|0x20|0x100 = 0x132 and flags
        // 0x2|0x10|0x20 = 0x32.
        mOnlyAccrAbbrevRadioButtons[2].setSelected(true);

        mLikelyNounLabel = new JLabel();
        mLikelyNounLabel.setText(" Likely Noun");
        theUpperPanel.add(mLikelyNounLabel, new GridBagConstraints(0, 10, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 30, 0, 0), 0, 0));

        mLikelyNounRadioButtons = radioRowInit(theUpperPanel, 0, 10);

        mPossessiveSingularLabel = new JLabel();
        mPossessiveSingularLabel.setText(" Possessive Singular");
        theUpperPanel.add(mPossessiveSingularLabel, new GridBagConstraints(0,
                11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(-1, 30, 0, 0), 0, 0));

        mPossessiveSingularRadioButtons = radioRowInit(theUpperPanel, 0, 11);

        mPossessivePluralLabel = new JLabel();
        mPossessivePluralLabel.setText(" Possessive Plural");
        theUpperPanel.add(mPossessivePluralLabel, new GridBagConstraints(0, 12,
                1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(-1, 30, 0, 0), 0, 0));

        mPossessivePluralRadioButtons = radioRowInit(theUpperPanel, 0, 12);

        mNominalizationLabel = new JLabel();
        mNominalizationLabel.setText(" Nominalization");
        theUpperPanel.add(mNominalizationLabel, new GridBagConstraints(0, 13,
                1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(-1, 30, 0, 0), 0, 0));

        mNominalizationRadioButtons = radioRowInit(theUpperPanel, 0, 13);

        mSpellingVariantLabel = new JLabel();
        mSpellingVariantLabel.setText(" Spelling Variant");
        theUpperPanel.add(mSpellingVariantLabel, new GridBagConstraints(0, 14,
                1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(-1, 30, 0, 0), 0, 0));

        mSpellingVariantRadioButtons = radioRowInit(theUpperPanel, 0, 14);

        // Second column: part-of-speech restrictions
        JLabel theRestrictionsLabel2 = new JLabel();
        theRestrictionsLabel2.setText(" Restrictions:");
        // Block two starts at column 4. A left inset of 40 separates it from block one, and its
        // row labels use 50 so they indent under this header.
        theUpperPanel.add(theRestrictionsLabel2,
                new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 40, 0, 0), 0, 0));

        JLabel theIgnoreLabel2 = new JLabel();
        theIgnoreLabel2.setText("Ignore");
        theUpperPanel.add(theIgnoreLabel2,
                new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 10, 0, 10), 0, 0));

        JLabel theYesLabel2 = new JLabel();
        theYesLabel2.setText("Yes");
        theUpperPanel.add(theYesLabel2,
                new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 10, 0, 10), 0, 0));

        JLabel theNoLabel2 = new JLabel();
        theNoLabel2.setText("No");
        theUpperPanel.add(theNoLabel2, new GridBagConstraints(7, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 10, 0, 10), 0, 0));

        mNounLabel = new JLabel();
        mNounLabel.setText(" Noun");
        theUpperPanel.add(mNounLabel, new GridBagConstraints(4, 1, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 50, 0, 0), 0, 0));

        // Same row builder, given column 4, the column of this block's labels; this block's
        // headers sit at columns 5 to 7.
        mNounRadioButtons = radioRowInit(theUpperPanel, 4, 1);

        mVerbLabel = new JLabel();
        mVerbLabel.setText(" Verb");
        theUpperPanel.add(mVerbLabel, new GridBagConstraints(4, 2, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 50, 0, 0), 0, 0));

        mVerbRadioButtons = radioRowInit(theUpperPanel, 4, 2);

        mAdjectiveLabel = new JLabel();
        mAdjectiveLabel.setText(" Adjective");
        theUpperPanel.add(mAdjectiveLabel, new GridBagConstraints(4, 3, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 50, 0, 0), 0, 0));

        mAdjectiveRadioButtons = radioRowInit(theUpperPanel, 4, 3);

        mAdverbLabel = new JLabel();
        mAdverbLabel.setText(" Adverb");
        theUpperPanel.add(mAdverbLabel, new GridBagConstraints(4, 4, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 50, 0, 0), 0, 0));

        mAdverbRadioButtons = radioRowInit(theUpperPanel, 4, 4);

        mPrepositionLabel = new JLabel();
        mPrepositionLabel.setText(" Preposition");
        theUpperPanel.add(mPrepositionLabel, new GridBagConstraints(4, 5, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 50, 0, 0), 0, 0));

        mPrepositionRadioButtons = radioRowInit(theUpperPanel, 4, 5);

        mAccronymLabel = new JLabel();
        mAccronymLabel.setText(" Accronym");
        theUpperPanel.add(mAccronymLabel, new GridBagConstraints(4, 6, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 50, 0, 0), 0, 0));

        mAccronymRadioButtons = radioRowInit(theUpperPanel, 4, 6);

        mAbbreviationLabel = new JLabel();
        mAbbreviationLabel.setText(" Abbreviation");
        theUpperPanel.add(mAbbreviationLabel, new GridBagConstraints(4, 7, 1,
                1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 50, 0, 0), 0, 0));

        mAbbreviationRadioButtons = radioRowInit(theUpperPanel, 4, 7);

        mPronounLabel = new JLabel();
        mPronounLabel.setText(" Pronoun");
        theUpperPanel.add(mPronounLabel, new GridBagConstraints(4, 8, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 50, 0, 0), 0, 0));

        mPronounRadioButtons = radioRowInit(theUpperPanel, 4, 8);

        mDeterminerLabel = new JLabel();
        mDeterminerLabel.setText(" Determiner");
        theUpperPanel.add(mDeterminerLabel, new GridBagConstraints(4, 9, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 50, 0, 0), 0, 0));

        mDeterminerRadioButtons = radioRowInit(theUpperPanel, 4, 9);

        mConjunctionLabel = new JLabel();
        mConjunctionLabel.setText(" Conjunction");
        theUpperPanel.add(mConjunctionLabel, new GridBagConstraints(4, 10, 1,
                1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 50, 0, 0), 0, 0));

        mConjunctionRadioButtons = radioRowInit(theUpperPanel, 4, 10);

        mAuxiliaryLabel = new JLabel();
        mAuxiliaryLabel.setText(" Auxiliary");
        theUpperPanel.add(mAuxiliaryLabel, new GridBagConstraints(4, 11, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 50, 0, 0), 0, 0));

        mAuxiliaryRadioButtons = radioRowInit(theUpperPanel, 4, 11);

        mModalLabel = new JLabel();
        mModalLabel.setText(" Modal");
        theUpperPanel.add(mModalLabel, new GridBagConstraints(4, 12, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 50, 0, 0), 0, 0));

        mModalRadioButtons = radioRowInit(theUpperPanel, 4, 12);

        mComplementizerLabel = new JLabel();
        mComplementizerLabel.setText(" Complementizer");
        theUpperPanel.add(mComplementizerLabel, new GridBagConstraints(4, 13,
                1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(-1, 50, 0, 0), 0, 0));

        mComplementizerRadioButtons = radioRowInit(theUpperPanel, 4, 13);

        mNumberLabel = new JLabel();
        mNumberLabel.setText(" Number");
        theUpperPanel.add(mNumberLabel, new GridBagConstraints(4, 14, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(-1, 50, 0, 0), 0, 0));

        mNumberRadioButtons = radioRowInit(theUpperPanel, 4, 14);

        mExecuteButton = new JButton();
        mExecuteButton.setText("  Execute  ");
        // Runs when the button is clicked. It only reads the radio state and starts a worker
        // thread, so the click handler returns at once.
        mExecuteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent inEvent) {
                executeButtonPressed();
            }
        });
        // Makes Enter in the window press Execute.
        getRootPane().setDefaultButton(mExecuteButton);
        // Placed at column 8, row 3, with a grid height of 6, so it sits beside the middle of the
        // restriction rows rather than at the top.
        theUpperPanel.add(mExecuteButton, new GridBagConstraints(8, 3, 1, 6,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 40, 0, 0), 0, 0));

        // The upper panel goes in row 1 of the main panel with a horizontal weight of 100 but fill
        // NONE. Extra width therefore becomes empty space, and the WEST anchor keeps the controls
        // at the left edge.
        theMainPanel.add(theUpperPanel, new GridBagConstraints(0, 1, 1, 1,
                100.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 5, 0), 0, 0));

        // Builds the rest of the main panel with the inherited helper, passing this heading text.
        lowerPanelInit(theMainPanel, "Lexicon Words:");
    }

    // Main Methods
    //
    private void executeButtonPressed() {

        // Set up a thread to perform the request so the GUI stays responsive.
        LexiconFrameState theState = new LexiconFrameState();

        //
        // Compute and save the child parameters
        //
        int theFlagMask = 0;
        // A row adds its bit to the mask whenever Ignore (index 0) is not selected, that is, on
        // Yes or on No. Each row must use the same bit here and in the flags below, or the two
        // values would describe different rows.
        if (!mInLexiconRadioButtons[0].isSelected())
            theFlagMask |= 0x1;
        if (!mInCorpusRadioButtons[0].isSelected())
            theFlagMask |= 0x2;
        if (!mTokenRadioButtons[0].isSelected())
            theFlagMask |= 0x4;
        if (!mMultiTokenRadioButtons[0].isSelected())
            theFlagMask |= 0x8;
        if (!mWordLikeRadioButtons[0].isSelected())
            theFlagMask |= 0x10;
        if (!mLikelyCorrectRadioButtons[0].isSelected())
            theFlagMask |= 0x20;
        if (!mStopWordRadioButtons[0].isSelected())
            theFlagMask |= 0x40;
        if (!mUnknownPOSRadioButtons[0].isSelected())
            theFlagMask |= 0x80;
        if (!mOnlyAccrAbbrevRadioButtons[0].isSelected())
            theFlagMask |= 0x100;
        if (!mLikelyNounRadioButtons[0].isSelected())
            theFlagMask |= 0x200;
        if (!mPossessiveSingularRadioButtons[0].isSelected())
            theFlagMask |= 0x400;
        if (!mPossessivePluralRadioButtons[0].isSelected())
            theFlagMask |= 0x800;
        if (!mNominalizationRadioButtons[0].isSelected())
            theFlagMask |= 0x1000;
        // Spelling Variant takes 0x8000000, the bit above Number's 0x4000000, because the
        // part-of-speech rows use 0x2000 onward. The order of these checks does not matter, since
        // each one only ORs in a distinct bit.
        if (!mSpellingVariantRadioButtons[0].isSelected())
            theFlagMask |= 0x8000000;
        if (!mNounRadioButtons[0].isSelected())
            theFlagMask |= 0x2000;
        if (!mVerbRadioButtons[0].isSelected())
            theFlagMask |= 0x4000;
        if (!mAdjectiveRadioButtons[0].isSelected())
            theFlagMask |= 0x8000;
        if (!mAdverbRadioButtons[0].isSelected())
            theFlagMask |= 0x10000;
        if (!mPrepositionRadioButtons[0].isSelected())
            theFlagMask |= 0x20000;
        if (!mAccronymRadioButtons[0].isSelected())
            theFlagMask |= 0x40000;
        if (!mAbbreviationRadioButtons[0].isSelected())
            theFlagMask |= 0x80000;
        if (!mPronounRadioButtons[0].isSelected())
            theFlagMask |= 0x100000;
        if (!mDeterminerRadioButtons[0].isSelected())
            theFlagMask |= 0x200000;
        if (!mConjunctionRadioButtons[0].isSelected())
            theFlagMask |= 0x400000;
        if (!mAuxiliaryRadioButtons[0].isSelected())
            theFlagMask |= 0x800000;
        if (!mModalRadioButtons[0].isSelected())
            theFlagMask |= 0x1000000;
        if (!mComplementizerRadioButtons[0].isSelected())
            theFlagMask |= 0x2000000;
        if (!mNumberRadioButtons[0].isSelected())
            theFlagMask |= 0x4000000;
        // With every row on Ignore the mask is 0; with every row on Yes or No, all 28 bits from
        // 0x1 to 0x8000000 are set, giving 0xFFFFFFF.
        theState.mFlagMask = theFlagMask;

        // Set the mFlags component
        int theFlags = 0;
        // Only the Yes button (index 1) sets a flag bit, so a row on No or on Ignore leaves it
        // clear, and only the mask tells those two apart. For example, Noun on Yes and Verb on No
        // give mask bits 0x2000|0x4000 = 0x6000 but only 0x2000 in the flags for those rows.
        if (mInLexiconRadioButtons[1].isSelected())
            theFlags |= 0x1;
        if (mInCorpusRadioButtons[1].isSelected())
            theFlags |= 0x2;
        if (mTokenRadioButtons[1].isSelected())
            theFlags |= 0x4;
        if (mMultiTokenRadioButtons[1].isSelected())
            theFlags |= 0x8;
        if (mWordLikeRadioButtons[1].isSelected())
            theFlags |= 0x10;
        if (mLikelyCorrectRadioButtons[1].isSelected())
            theFlags |= 0x20;
        if (mStopWordRadioButtons[1].isSelected())
            theFlags |= 0x40;
        if (mUnknownPOSRadioButtons[1].isSelected())
            theFlags |= 0x80;
        if (mOnlyAccrAbbrevRadioButtons[1].isSelected())
            theFlags |= 0x100;
        if (mLikelyNounRadioButtons[1].isSelected())
            theFlags |= 0x200;
        if (mPossessiveSingularRadioButtons[1].isSelected())
            theFlags |= 0x400;
        if (mPossessivePluralRadioButtons[1].isSelected())
            theFlags |= 0x800;
        if (mNominalizationRadioButtons[1].isSelected())
            theFlags |= 0x1000;
        if (mSpellingVariantRadioButtons[1].isSelected())
            theFlags |= 0x8000000;
        if (mNounRadioButtons[1].isSelected())
            theFlags |= 0x2000;
        if (mVerbRadioButtons[1].isSelected())
            theFlags |= 0x4000;
        if (mAdjectiveRadioButtons[1].isSelected())
            theFlags |= 0x8000;
        if (mAdverbRadioButtons[1].isSelected())
            theFlags |= 0x10000;
        if (mPrepositionRadioButtons[1].isSelected())
            theFlags |= 0x20000;
        if (mAccronymRadioButtons[1].isSelected())
            theFlags |= 0x40000;
        if (mAbbreviationRadioButtons[1].isSelected())
            theFlags |= 0x80000;
        if (mPronounRadioButtons[1].isSelected())
            theFlags |= 0x100000;
        if (mDeterminerRadioButtons[1].isSelected())
            theFlags |= 0x200000;
        if (mConjunctionRadioButtons[1].isSelected())
            theFlags |= 0x400000;
        if (mAuxiliaryRadioButtons[1].isSelected())
            theFlags |= 0x800000;
        if (mModalRadioButtons[1].isSelected())
            theFlags |= 0x1000000;
        if (mComplementizerRadioButtons[1].isSelected())
            theFlags |= 0x2000000;
        if (mNumberRadioButtons[1].isSelected())
            theFlags |= 0x4000000;
        // Both values live on the new state object rather than on mLastState, so the request works
        // from a snapshot of the buttons taken at this moment.
        theState.mFlags = theFlags;

        // The BackgroundTask is used as the thread's Runnable and is given theState; each hook
        // below casts its Object argument back to LexiconFrameState. The thread is named
        // UpdateLexicon.
        Thread theThread = new Thread(new BackgroundTask(theState) {
            //
            // Disable the controls before the background request.
            //
            @Override
            public void postStart(Object inState) {
                // The wait cursor stays in place until postEnd resets it.
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                mExecuteButton.setEnabled(false);
                mInLexiconLabel.setEnabled(false);
                mInCorpusLabel.setEnabled(false);
                mTokenLabel.setEnabled(false);
                mMultiTokenLabel.setEnabled(false);
                mWordLikeLabel.setEnabled(false);
                mLikelyCorrectLabel.setEnabled(false);
                mStopWordLabel.setEnabled(false);
                mUnknownPOSLabel.setEnabled(false);
                mOnlyAccrAbbrevLabel.setEnabled(false);
                mLikelyNounLabel.setEnabled(false);
                mPossessiveSingularLabel.setEnabled(false);
                mPossessivePluralLabel.setEnabled(false);
                mNominalizationLabel.setEnabled(false);
                mSpellingVariantLabel.setEnabled(false);
                mNounLabel.setEnabled(false);
                mVerbLabel.setEnabled(false);
                mAdjectiveLabel.setEnabled(false);
                mAdverbLabel.setEnabled(false);
                mPrepositionLabel.setEnabled(false);
                mAccronymLabel.setEnabled(false);
                mAbbreviationLabel.setEnabled(false);
                mPronounLabel.setEnabled(false);
                mDeterminerLabel.setEnabled(false);
                mConjunctionLabel.setEnabled(false);
                mAuxiliaryLabel.setEnabled(false);
                mModalLabel.setEnabled(false);
                mComplementizerLabel.setEnabled(false);
                mNumberLabel.setEnabled(false);

                // Every row array is walked over indices 0 to 2, matching the three-button layout.
                for (int i = 0; i < 3; i++) {
                    mInLexiconRadioButtons[i].setEnabled(false);
                    mInCorpusRadioButtons[i].setEnabled(false);
                    mTokenRadioButtons[i].setEnabled(false);
                    mMultiTokenRadioButtons[i].setEnabled(false);
                    mWordLikeRadioButtons[i].setEnabled(false);
                    mLikelyCorrectRadioButtons[i].setEnabled(false);
                    mStopWordRadioButtons[i].setEnabled(false);
                    mUnknownPOSRadioButtons[i].setEnabled(false);
                    mOnlyAccrAbbrevRadioButtons[i].setEnabled(false);
                    mLikelyNounRadioButtons[i].setEnabled(false);
                    mPossessiveSingularRadioButtons[i].setEnabled(false);
                    mPossessivePluralRadioButtons[i].setEnabled(false);
                    mNominalizationRadioButtons[i].setEnabled(false);
                    mSpellingVariantRadioButtons[i].setEnabled(false);
                    mNounRadioButtons[i].setEnabled(false);
                    mVerbRadioButtons[i].setEnabled(false);
                    mAdjectiveRadioButtons[i].setEnabled(false);
                    mAdverbRadioButtons[i].setEnabled(false);
                    mPrepositionRadioButtons[i].setEnabled(false);
                    mAccronymRadioButtons[i].setEnabled(false);
                    mAbbreviationRadioButtons[i].setEnabled(false);
                    mPronounRadioButtons[i].setEnabled(false);
                    mDeterminerRadioButtons[i].setEnabled(false);
                    mConjunctionRadioButtons[i].setEnabled(false);
                    mAuxiliaryRadioButtons[i].setEnabled(false);
                    mModalRadioButtons[i].setEnabled(false);
                    mComplementizerRadioButtons[i].setEnabled(false);
                    mNumberRadioButtons[i].setEnabled(false);
                }

                // The results table is disabled as well, until postEnd turns it back on.
                getTable().setEnabled(false);
            }

            //
            // The real work performed in the background.
            //
            @Override
            public void work(Object inState) throws Exception {
                // Works on the state built in executeButtonPressed, not on mLastState, so the
                // request uses the mask and flags captured when Execute was pressed.
                LexiconFrameState theState = (LexiconFrameState) inState;

                // Cleared before the fetch. If getWordInfoSet throws, the lines that follow do not
                // run: mLastState is not replaced, and the previous results remain the frame's
                // last state.
                theState.mWordInfoSet = null;
                // After the fetch, theState becomes mLastState and renderTableData is called.
                // Because renderTableData writes into mLastState, the TableData ends up in
                // theState.mTableData, which is where postResults reads it.
                theState.mWordInfoSet = GUIUtils.getSEClient().getWordInfoSet(
                        theState.mFlagMask, theState.mFlags);

                // Post the results
                mLastState = theState;

                // Process the table data
                renderTableData();
            }

            //
            // Update the results panel.
            //
            @Override
            public void postResults(Object inState) {
                LexiconFrameState theState = (LexiconFrameState) inState;

                // Shows the TableData that renderTableData stored during work. On a state whose
                // work step never reached renderTableData, mTableData is still null.
                setTableData(theState.mTableData);
            }

            //
            // Re-enable the controls.
            //
            @Override
            public void postEnd(Object inState) {
                // Re-enables the same controls that postStart disabled; any control added to one
                // list must also be added to the other.
                mExecuteButton.setEnabled(true);
                mInLexiconLabel.setEnabled(true);
                mInCorpusLabel.setEnabled(true);
                mTokenLabel.setEnabled(true);
                mMultiTokenLabel.setEnabled(true);
                mWordLikeLabel.setEnabled(true);
                mLikelyCorrectLabel.setEnabled(true);
                mStopWordLabel.setEnabled(true);
                mUnknownPOSLabel.setEnabled(true);
                mOnlyAccrAbbrevLabel.setEnabled(true);
                mLikelyNounLabel.setEnabled(true);
                mPossessiveSingularLabel.setEnabled(true);
                mPossessivePluralLabel.setEnabled(true);
                mNominalizationLabel.setEnabled(true);
                mSpellingVariantLabel.setEnabled(true);
                mNounLabel.setEnabled(true);
                mVerbLabel.setEnabled(true);
                mAdjectiveLabel.setEnabled(true);
                mAdverbLabel.setEnabled(true);
                mPrepositionLabel.setEnabled(true);
                mAccronymLabel.setEnabled(true);
                mAbbreviationLabel.setEnabled(true);
                mPronounLabel.setEnabled(true);
                mDeterminerLabel.setEnabled(true);
                mConjunctionLabel.setEnabled(true);
                mAuxiliaryLabel.setEnabled(true);
                mModalLabel.setEnabled(true);
                mComplementizerLabel.setEnabled(true);
                mNumberLabel.setEnabled(true);

                for (int i = 0; i < 3; i++) {
                    mInLexiconRadioButtons[i].setEnabled(true);
                    mInCorpusRadioButtons[i].setEnabled(true);
                    mTokenRadioButtons[i].setEnabled(true);
                    mMultiTokenRadioButtons[i].setEnabled(true);
                    mWordLikeRadioButtons[i].setEnabled(true);
                    mLikelyCorrectRadioButtons[i].setEnabled(true);
                    mStopWordRadioButtons[i].setEnabled(true);
                    mUnknownPOSRadioButtons[i].setEnabled(true);
                    mOnlyAccrAbbrevRadioButtons[i].setEnabled(true);
                    mLikelyNounRadioButtons[i].setEnabled(true);
                    mPossessiveSingularRadioButtons[i].setEnabled(true);
                    mPossessivePluralRadioButtons[i].setEnabled(true);
                    mNominalizationRadioButtons[i].setEnabled(true);
                    mSpellingVariantRadioButtons[i].setEnabled(true);
                    mNounRadioButtons[i].setEnabled(true);
                    mVerbRadioButtons[i].setEnabled(true);
                    mAdjectiveRadioButtons[i].setEnabled(true);
                    mAdverbRadioButtons[i].setEnabled(true);
                    mPrepositionRadioButtons[i].setEnabled(true);
                    mAccronymRadioButtons[i].setEnabled(true);
                    mAbbreviationRadioButtons[i].setEnabled(true);
                    mPronounRadioButtons[i].setEnabled(true);
                    mDeterminerRadioButtons[i].setEnabled(true);
                    mConjunctionRadioButtons[i].setEnabled(true);
                    mAuxiliaryRadioButtons[i].setEnabled(true);
                    mModalRadioButtons[i].setEnabled(true);
                    mComplementizerRadioButtons[i].setEnabled(true);
                    mNumberRadioButtons[i].setEnabled(true);
                }

                getTable().setEnabled(true);

                // A null cursor makes the frame use its parent's cursor again, undoing the wait
                // cursor set in postStart.
                setCursor(null);
            }

        }, "UpdateLexicon");
        // A daemon thread does not keep the JVM running, so exiting the application does not wait
        // for an outstanding request.
        theThread.setDaemon(true);
        // start returns at once, so the click handler finishes while the task runs.
        theThread.start();
    }

    /**
     * Overrides the WordFrame hook. Here it is called from the work step right after mLastState is
     * replaced, and it builds rows from that state's word infos.
     */
    @Override
    TableData renderTableData() {
        WordInfo[] theWordInfos = null;
        // When no result set has been fetched yet, as in the initial mLastState, null is passed on
        // to makeTableData.
        if ((mLastState != null) && (mLastState.mWordInfoSet != null))
            theWordInfos = mLastState.mWordInfoSet.getWordInfos();

        // makeTableData is inherited from WordFrame; this method adds only the null handling above
        // and the storing below.
        TableData theTableData = makeTableData(theWordInfos);

        // Stores the table on mLastState as well as returning it. The work step relies on this to
        // hand the table to postResults through the shared state object.
        mLastState.mTableData = theTableData;
        return theTableData;
    }
}
