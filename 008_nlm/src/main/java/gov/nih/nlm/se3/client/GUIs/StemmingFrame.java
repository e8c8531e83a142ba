/*
 * Runs a stemming lookup for one word from a Swing frame and shows the matches in the inherited
 * lower table. jbInit lays out the match-type radio buttons, seven restriction rows that offer
 * Ignore, Yes and No, the word field and the Execute button. executeButtonPressed packs the
 * current choices into a new StemmingFrameState and hands it to a BackgroundTask on a daemon
 * thread. Its postStart hook disables the inputs, work fetches the match set through
 * GUIUtils.getSEClient() and renders table data into that state, postResults passes the data to
 * setTableData, and postEnd turns the inputs back on. mLastState links the worker to
 * renderTableData, which reads the most recently stored match set.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.WordInfoBeans.StemmingMatch;
import gov.nih.nlm.se3.core.WordInfoBeans.StemmingMatchSet;
import gov.nih.nlm.uncommon.swing.BackgroundTask;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class StemmingFrame extends WordFrame {
	/**
	 * Holds one query's inputs (word, type, flag mask, flags) and its outputs (match set and
	 * rendered table data); -1 and null mean a field has not been filled yet.
	 */
	public static class StemmingFrameState {
		String mWord = null;
		int	mType = -1;
		int mFlagMask = -1;
		int mFlags = -1;
		StemmingMatchSet mStemmingMatchSet = null;
		TableData mTableData = null;
	}

	/**
	 * Starts as an empty state so that renderTableData, if called before any query, finds a null
	 * match set and passes a null array to makeTableData. work replaces it with each new query's
	 * state.
	 */
	private StemmingFrameState mLastState = new StemmingFrameState();

	private JTextField	mWordField = null;
	private JRadioButton	mStartsWithRadioButton = null;
	private JRadioButton	mEndsWithRadioButton = null;
	private JRadioButton	mContainsRadioButton = null;
	private JRadioButton	mNearbyRadioButton = null;
	private JRadioButton	mSpellingSuggestionsRadioButton = null;
	private JLabel			mInLexiconLabel = null;
	private JLabel			mInCorpusLabel = null;
	private JLabel			mTokenLabel = null;
	private JLabel			mMultiTokenLabel = null;
	private JLabel			mWordLikeLabel = null;
	private JLabel			mLikelyCorrectLabel = null;
	private JLabel			mStopWordLabel = null;
	/**
	 * Each array is one restriction row built by radioRowInit. The code reads index 0 as the
	 * Ignore choice and index 1 as Yes, matching the column headers, and the enable loops touch
	 * indexes 0 to 2, so every row must hold at least three buttons.
	 */
	private JRadioButton[]	mInLexiconRadioButtons = null;
	private JRadioButton[]	mInCorpusRadioButtons = null;
	private JRadioButton[]	mTokenRadioButtons = null;
	private JRadioButton[]	mMultiTokenRadioButtons = null;
	private JRadioButton[]	mWordLikeRadioButtons = null;
	private JRadioButton[]	mLikelyCorrectRadioButtons = null;
	private JRadioButton[]	mStopWordRadioButtons = null;
	private JButton			mExecuteButton = null;
	
	/**
	 * Errors from building the layout are shown through showError instead of being thrown, and
	 * setView(kDefaultView) runs either way.
	 */
	public StemmingFrame() {
		try {
			jbInit();
		} catch(Exception inException) {
			showError(inException);
		}
		setView(kDefaultView);
	}
	
	/**
	 * Places the match types in column 0, rows 1 to 5, and the restrictions in columns 2 to 5
	 * under the Ignore/Yes/No headers. The word field and Execute button go in columns 6 and 7,
	 * and lowerPanelInit adds the results area below.
	 */
	private void jbInit() throws Exception {
		setTitle(" Stemming");
		
		this.setResizable(true);

		JPanel	theMainPanel = new JPanel();
		this.setContentPane(theMainPanel);
		theMainPanel.setBorder(BorderFactory.createEmptyBorder(8, 6, 6, 5));
		theMainPanel.setLayout(new GridBagLayout());

		JPanel	theUpperPanel = new JPanel();
		theUpperPanel.setLayout(new GridBagLayout());
			
		JLabel	theTypeLabel = new JLabel();
		theTypeLabel.setText(" Type:");
		theUpperPanel.add(theTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		
		mStartsWithRadioButton = new JRadioButton();
		mStartsWithRadioButton.setText("Starts With");
		// Starts With is preselected, so the type group always has a selection from the start and
		// executeButtonPressed always finds a type.
		mStartsWithRadioButton.setSelected(true);
		mStartsWithRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent inEvent) {
				controlChanged();
			}
		});
		theUpperPanel.add(mStartsWithRadioButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		
		mEndsWithRadioButton = new JRadioButton();
		mEndsWithRadioButton.setText("Ends With");
		mEndsWithRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent inEvent) {
				controlChanged();
			}
		});
		// The negative top inset pulls each stacked radio button up so the list sits tighter than
		// the default spacing.
		theUpperPanel.add(mEndsWithRadioButton, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(-3, 10, 0, 0), 0, 0));
		
		mContainsRadioButton = new JRadioButton();
		mContainsRadioButton.setText("Contains");
		mContainsRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent inEvent) {
				controlChanged();
			}
		});
		theUpperPanel.add(mContainsRadioButton, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(-3, 10, 0, 0), 0, 0));
		
		mNearbyRadioButton = new JRadioButton();
		mNearbyRadioButton.setText("Nearby");
		mNearbyRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent inEvent) {
				controlChanged();
			}
		});
		theUpperPanel.add(mNearbyRadioButton, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(-3, 10, 0, 0), 0, 0));
			
		mSpellingSuggestionsRadioButton = new JRadioButton();
		mSpellingSuggestionsRadioButton.setText("Spelling Suggestions");
		mSpellingSuggestionsRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent inEvent) {
				controlChanged();
			}
		});
		theUpperPanel.add(mSpellingSuggestionsRadioButton, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(-3, 10, 0, 0), 0, 0));
		
		// The group makes the five type buttons mutually exclusive, which the if/else chain in
		// executeButtonPressed depends on to pick exactly one type.
		ButtonGroup theTypeButtonGroup = new ButtonGroup();
		theTypeButtonGroup.add(mStartsWithRadioButton);
		theTypeButtonGroup.add(mEndsWithRadioButton);
		theTypeButtonGroup.add(mContainsRadioButton);
		theTypeButtonGroup.add(mNearbyRadioButton);
		theTypeButtonGroup.add(mSpellingSuggestionsRadioButton);
		
		JLabel	theRestrictionsLabel = new JLabel();
		theRestrictionsLabel.setText(" Restrictions:");
		theUpperPanel.add(theRestrictionsLabel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
		
		JLabel	theIgnoreLabel = new JLabel();
		theIgnoreLabel.setText("Ignore");
		theUpperPanel.add(theIgnoreLabel, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0));
		
		JLabel	theValueLabel = new JLabel();
		theValueLabel.setText("Yes");
		theUpperPanel.add(theValueLabel, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0));
		
		JLabel	theValueLabel1 = new JLabel();
		theValueLabel1.setText("No");
		theUpperPanel.add(theValueLabel1, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0));
		
		mInLexiconLabel = new JLabel();
		mInLexiconLabel.setText(" In Lexicon");
		theUpperPanel.add(mInLexiconLabel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 30, 0, 0), 0, 0));
		// radioRowInit is given the label column and the row, and returns the buttons it places in
		// that row for later reading and enabling.
		mInLexiconRadioButtons = radioRowInit(theUpperPanel, 2, 1);

		mInCorpusLabel = new JLabel();
		mInCorpusLabel.setText(" In Corpus");
		theUpperPanel.add(mInCorpusLabel, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(-1, 30, 0, 0), 0, 0));
		mInCorpusRadioButtons = radioRowInit(theUpperPanel, 2, 2);
		// In Corpus, Word-Like and Likely Correct start on their index 1 (Yes) button. The other
		// rows keep whatever selection radioRowInit leaves.
		mInCorpusRadioButtons[1].setSelected(true);

		mTokenLabel = new JLabel();
		mTokenLabel.setText(" Token");
		theUpperPanel.add(mTokenLabel, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(-1, 30, 0, 0), 0, 0));
		mTokenRadioButtons = radioRowInit(theUpperPanel, 2, 3);

		mMultiTokenLabel = new JLabel();
		mMultiTokenLabel.setText(" Multi-Token");
		theUpperPanel.add(mMultiTokenLabel, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(-1, 30, 0, 0), 0, 0));
		mMultiTokenRadioButtons = radioRowInit(theUpperPanel, 2, 4);

		mWordLikeLabel = new JLabel();
		mWordLikeLabel.setText(" Word-Like");
		theUpperPanel.add(mWordLikeLabel, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(-1, 30, 0, 0), 0, 0));
		mWordLikeRadioButtons = radioRowInit(theUpperPanel, 2, 5);
		mWordLikeRadioButtons[1].setSelected(true);

		mLikelyCorrectLabel = new JLabel();
		mLikelyCorrectLabel.setText(" Likely Correct");
		theUpperPanel.add(mLikelyCorrectLabel, new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(-1, 30, 0, 0), 0, 0));
		mLikelyCorrectRadioButtons = radioRowInit(theUpperPanel, 2, 6);
		mLikelyCorrectRadioButtons[1].setSelected(true);

		mStopWordLabel = new JLabel();
		mStopWordLabel.setText(" StopWord");
		theUpperPanel.add(mStopWordLabel, new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(-1, 30, 0, 0), 0, 0));
		mStopWordRadioButtons = radioRowInit(theUpperPanel, 2, 7);

		JLabel	theWordLabel = new JLabel();
		theWordLabel.setText("Word:");
		theUpperPanel.add(theWordLabel, new GridBagConstraints(6, 1, 1, 2, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
		
		mWordField = new JTextField();
		mWordField.setEditable(true);
		mWordField.setMargin(new Insets(1, 3, 2, 3));
		mWordField.setCaretPosition(0);
		Dimension	thePreferredSize = mWordField.getPreferredSize();
		// Keeps the field at least 150 pixels wide even when its preferred size from empty text is
		// smaller.
		thePreferredSize.width = Math.max(thePreferredSize.width, 150);
		mWordField.setPreferredSize(thePreferredSize);
		// Caret events fire on every edit and every caret move, so the Execute button's enabled
		// state follows the text as it is typed.
		mWordField.addCaretListener(new CaretListener() {
			public void caretUpdate(CaretEvent inEvent) {
				wordChanged();
			}
		});
		theUpperPanel.add(mWordField, new GridBagConstraints(7, 1, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		
		mExecuteButton = new JButton();
		mExecuteButton.setText("  Execute  ");
		// Stays disabled until wordChanged sees non-blank text.
		mExecuteButton.setEnabled(false);
		mExecuteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent inEvent) {
				executeButtonPressed();
			}
		});
		// As the root pane's default button, pressing Enter in the frame triggers Execute, but
		// only while the button is enabled.
		getRootPane().setDefaultButton(mExecuteButton);
		theUpperPanel.add(mExecuteButton, new GridBagConstraints(7, 3, 1, 3, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 40, 0, 0), 0, 0));
		
		theMainPanel.add(theUpperPanel, new GridBagConstraints(0, 1, 1, 1, 100.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
		
		lowerPanelInit(theMainPanel, "Stemming Matches:");
	} // End of method

	/**
	 * Enables Execute only when the trimmed text is non-empty; for example, "   " trims to length
	 * 0 and disables it. It then calls controlChanged on every caret update.
	 */
	private void wordChanged() {
		if (mWordField.getText().trim().length() > 0)
			mExecuteButton.setEnabled(true);
		else
			mExecuteButton.setEnabled(false);
		controlChanged();
	} // end of method

	private void executeButtonPressed() {
		// The three-character minimum is checked on trimmed text and only for Contains, Nearby and
		// Spelling Suggestions. For example, " ab " trims to 2 characters and is rejected for
		// Nearby, but it is accepted for Starts With or Ends With.
		if ((mWordField.getText().trim().length() < 3) && (mContainsRadioButton.isSelected() || mNearbyRadioButton.isSelected() || mSpellingSuggestionsRadioButton.isSelected())) {
			JOptionPane.showMessageDialog(null, "Stemming types, Contains, Nearby, and Spelling Suggestions, require words that are 3 or more characters long.", "Error", JOptionPane.ERROR_MESSAGE);
		} else {
			final StemmingFrameState theState = new StemmingFrameState();
			// The word is stored untrimmed, so surrounding spaces reach the client as typed.
			theState.mWord = mWordField.getText();
			// Exactly one branch matches because the button group keeps one type selected. If none
			// did, mType would stay at -1.
			if (mStartsWithRadioButton.isSelected())
				theState.mType = StemmingMatchSet.kStartsWithType;
			else if (mEndsWithRadioButton.isSelected())
				theState.mType = StemmingMatchSet.kEndsWithType;
			else if (mContainsRadioButton.isSelected())
				theState.mType = StemmingMatchSet.kContainsType;
			else if (mNearbyRadioButton.isSelected())
				theState.mType = StemmingMatchSet.kNearbyType;
			else if (mSpellingSuggestionsRadioButton.isSelected())
				theState.mType = StemmingMatchSet.kSpellingSuggestionType;

			// A mask bit is set for each restriction whose Ignore button is not selected: 0x01 In
			// Lexicon, 0x02 In Corpus, 0x04 Token, 0x08 Multi-Token, 0x10 Word-Like, 0x20 Likely
			// Correct, 0x40 StopWord.
			int theFlagMask = 0;
			if (!(mInLexiconRadioButtons[0]).isSelected()) theFlagMask |= 0x01;
			if (!(mInCorpusRadioButtons[0]).isSelected()) theFlagMask |= 0x02;
			if (!(mTokenRadioButtons[0]).isSelected()) theFlagMask |= 0x04;
			if (!(mMultiTokenRadioButtons[0]).isSelected()) theFlagMask |= 0x08;
			if (!(mWordLikeRadioButtons[0]).isSelected()) theFlagMask |= 0x10;
			if (!(mLikelyCorrectRadioButtons[0]).isSelected()) theFlagMask |= 0x20;
			if (!(mStopWordRadioButtons[0]).isSelected()) theFlagMask |= 0x40;
		
			theState.mFlagMask = theFlagMask;

			// A flag bit is set only where Yes is chosen, so a bit that is set in the mask but
			// clear in the flags means No. For example, In Corpus Yes, Word-Like Yes, StopWord No
			// and the rest Ignore give mask 0x02|0x10|0x40 = 0x52 and flags 0x02|0x10 = 0x12.
			int theFlags = 0;
			if ((mInLexiconRadioButtons[1]).isSelected()) theFlags |= 0x01;
			if ((mInCorpusRadioButtons[1]).isSelected()) theFlags |= 0x02;
			if ((mTokenRadioButtons[1]).isSelected()) theFlags |= 0x04;
			if ((mMultiTokenRadioButtons[1]).isSelected()) theFlags |= 0x08;
			if ((mWordLikeRadioButtons[1]).isSelected()) theFlags |= 0x10;
			if ((mLikelyCorrectRadioButtons[1]).isSelected()) theFlags |= 0x20;
			if ((mStopWordRadioButtons[1]).isSelected()) theFlags |= 0x40;
		
			theState.mFlags = theFlags;

			// The state object is passed to BackgroundTask and comes back as inState in each hook,
			// which casts it back to StemmingFrameState.
			Thread	theThread = new Thread(
										new BackgroundTask(theState) {
											@Override
											public void postStart(Object inState) {
												// Sets the wait cursor and disables every input and
												// the table, so the choices cannot change while the
												// query runs and Execute (including Enter) cannot be
												// pressed again.
												StemmingFrame.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
												mExecuteButton.setEnabled(false);
												mWordField.setEnabled(false);
												mStartsWithRadioButton.setEnabled(false);
												mEndsWithRadioButton.setEnabled(false);
												mContainsRadioButton.setEnabled(false);
												mNearbyRadioButton.setEnabled(false);
												mSpellingSuggestionsRadioButton.setEnabled(false);
												mInLexiconLabel.setEnabled(false);
												mInCorpusLabel.setEnabled(false);
												mTokenLabel.setEnabled(false);
												mMultiTokenLabel.setEnabled(false);
												mWordLikeLabel.setEnabled(false);
												mLikelyCorrectLabel.setEnabled(false);
												mStopWordLabel.setEnabled(false);
												for (int i = 0; i < 3; i++) {
													(mInLexiconRadioButtons[i]).setEnabled(false);
													(mInCorpusRadioButtons[i]).setEnabled(false);
													(mTokenRadioButtons[i]).setEnabled(false);
													(mMultiTokenRadioButtons[i]).setEnabled(false);
													(mWordLikeRadioButtons[i]).setEnabled(false);
													(mLikelyCorrectRadioButtons[i]).setEnabled(false);
													(mStopWordRadioButtons[i]).setEnabled(false);
												}
												getTable().setEnabled(false);
											}

											@Override
											public void work(Object inState)
											throws Exception {
												StemmingFrameState	theState = (StemmingFrameState)inState;
												theState.mStemmingMatchSet = null;
												// Sends the untrimmed word, the chosen type and the
												// two bit sets to the client. If this call throws,
												// mLastState and the table data are left unchanged.
												theState.mStemmingMatchSet = GUIUtils.getSEClient().getStemmingMatchSet(theState.mWord, theState.mType, theState.mFlagMask, theState.mFlags);
												// mLastState must be set before renderTableData,
												// which reads it. In the other order the previous
												// query's matches would be rendered. Because
												// mLastState is now this state, renderTableData
												// writes mTableData into the same object that
												// postResults reads.
												mLastState = theState;
												renderTableData();
											} // end of method

											@Override
											public void postResults(Object inState) {
												StemmingFrameState	theState = (StemmingFrameState)inState;
												// Shows the table data that renderTableData stored
												// on this state during work.
												setTableData(theState.mTableData);
											} // end of method

											@Override
											public void postEnd(Object inState) {
												// Re-enables every control that postStart disabled.
												// Passing null to setCursor afterwards drops the
												// wait cursor so the frame shows its parent's cursor
												// again.
												mExecuteButton.setEnabled(true);
												mWordField.setEnabled(true);
												mStartsWithRadioButton.setEnabled(true);
												mEndsWithRadioButton.setEnabled(true);
												mContainsRadioButton.setEnabled(true);
												mNearbyRadioButton.setEnabled(true);
												mSpellingSuggestionsRadioButton.setEnabled(true);
												mInLexiconLabel.setEnabled(true);
												mInCorpusLabel.setEnabled(true);
												mTokenLabel.setEnabled(true);
												mMultiTokenLabel.setEnabled(true);
												mWordLikeLabel.setEnabled(true);
												mLikelyCorrectLabel.setEnabled(true);
												mStopWordLabel.setEnabled(true);
												for (int i = 0; i < 3; i++) {
													(mInLexiconRadioButtons[i]).setEnabled(true);
													(mInCorpusRadioButtons[i]).setEnabled(true);
													(mTokenRadioButtons[i]).setEnabled(true);
													(mMultiTokenRadioButtons[i]).setEnabled(true);
													(mWordLikeRadioButtons[i]).setEnabled(true);
													(mLikelyCorrectRadioButtons[i]).setEnabled(true);
													(mStopWordRadioButtons[i]).setEnabled(true);
												}
												getTable().setEnabled(true);
												StemmingFrame.this.setCursor(null);
											} // end of method
										},
										"UpdateStemming");
			// As a daemon, an unfinished query thread does not keep the JVM running after the
			// application's other threads end.
			theThread.setDaemon(true);
			theThread.start();
		}
	} // end of method

	@Override
	TableData renderTableData() {
		StemmingMatch[] theStemmingMatches = null;
		if ((mLastState != null) && (mLastState.mStemmingMatchSet != null))
			theStemmingMatches = mLastState.mStemmingMatchSet.getStemmingMatches();
		TableData	theTableData = makeTableData(theStemmingMatches);
		mLastState.mTableData = theTableData;
		return theTableData;
	} // end of method
}
