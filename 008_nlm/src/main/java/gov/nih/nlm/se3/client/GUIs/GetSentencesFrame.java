package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.DocDescBeans.DocDesc;
import gov.nih.nlm.se3.core.DocDescBeans.DocDescSet;
import gov.nih.nlm.se3.core.DocDescBeans.HitPos;
import gov.nih.nlm.se3.core.DocDescBeans.SentencePos;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnDocDescs;
import gov.nih.nlm.se3.core.QueryBeans.ReturnHits;
import gov.nih.nlm.se3.core.QueryBeans.ReturnSentences;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.uncommon.swing.FindDlg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

/**
 * Window that lists every sentence returned for the documents of a restriction, one table row per
 * sentence, with hit terms wrapped in color tags.
 */
public class GetSentencesFrame extends ClientFrame {

	/**
	 * Upper bound, in rows, on the table's initial viewport height; the lower bound is 5 rows.
	 */
	static final int kMaxInitialNRows = 30;

	private DocDescSet mDocDescSet = null;
	private int mLimitNDocs = -1;
	private int mNSentences = -1;
	private JTable mTable = null;
	private TableData mTableData = null;
	private JButton mFindButton = null;
	private JLabel mShowMoreLabel = null;
	private JButton mShowMoreButton = null;
	private JTextPane mSentenceText = null;
	private JButton mGetXMLButton = null;
	private Color mCurrentColor = null;

	/**
	 * Sentences are fetched before jbInit because jbInit sizes the table from mNSentences;
	 * setTableData runs after because it needs mTable. If the fetch fails, mDocDescSet is null and
	 * setTableData builds an empty table.
	 */
	public GetSentencesFrame(QueryResult inRestriction) {
		super(inRestriction);
		mLimitNDocs = 100;
		getSentences();
		try {
			jbInit();
		}
		catch (Exception e) {
			showError(e);
		}
		setTableData();
		mCurrentColor = kMarkColor;
	}

	private void jbInit() throws Exception {
		setResizable(true);
		setTitle(" Sentences Display ");
		JPanel theMainPanel = new JPanel();
		setContentPane(theMainPanel);
		theMainPanel.setLayout(new GridBagLayout());
		restrictionPanelInit(theMainPanel, "Sentences for");

		JScrollPane theTableScrollPane = null;
		// Clamped to 5..30, so 3 sentences gives 5 rows and 200 sentences gives 30; a failed fetch
		// leaves mNSentences at 0, which also yields 5.
		int theHeightInRows = Math.max(5, Math.min(kMaxInitialNRows, mNSentences));
		mTable = new JTable();
		mTable.setColumnSelectionAllowed(false);
		mTable.setPreferredScrollableViewportSize(
			new Dimension(1200, theHeightInRows * mTable.getRowHeight()));
		mTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
		mTable.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		mTable.addMouseListener(
			new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent inEvent) {
					rowClicked(inEvent);
				}
			}
		);
		mTable.getSelectionModel().addListSelectionListener(
			new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent inEvent) {
					tableSelectionChanged();
				}
			}
		);
		JTableHeader theTableHeader = mTable.getTableHeader();
		Font theFont = theTableHeader.getFont();
		theTableHeader.setFont(new Font(
			theFont.getName(), theFont.getStyle()|Font.BOLD, theFont.getSize()));
		theTableHeader.addMouseListener(
			new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent inEvent) {
					tableHeaderClicked(inEvent, mTable);
				}
			}
		);
		theTableScrollPane = new JScrollPane(mTable);
		theMainPanel.add(
			theTableScrollPane,
			new GridBagConstraints(0, 1, 1, 1, 100.0, 100.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));

		JScrollPane theSentenceScrollPane = new JScrollPane();
		theSentenceScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		theSentenceScrollPane.setPreferredSize(new java.awt.Dimension(10, 60));
		theSentenceScrollPane.setMinimumSize(new java.awt.Dimension(10, 60));
		mSentenceText = new JTextPane();
		mSentenceText.setText(
			kEOL + kEOL);
		mSentenceText.setEditable(true);
		mSentenceText.setMargin(new java.awt.Insets(3, 3, 3, 3));
		mSentenceText.setBackground(getContentPane().getBackground());
		mSentenceText.setFont(
			new java.awt.Font(theFont.getFontName(), theFont.getStyle()|Font.BOLD,
			theFont.getSize()));
		theSentenceScrollPane.getViewport().add(mSentenceText, null);

		theMainPanel.add(
			theSentenceScrollPane,
			new GridBagConstraints(0, 2, 1, 1, 100.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 0, 0, 0), 0, 0));

		JPanel theControlPanel = new JPanel();
		theControlPanel.setBorder(BorderFactory.createEmptyBorder(8, 0, 5, 0));
		theControlPanel.setLayout(new GridBagLayout());
		QueryResult theRestriction = getRestriction();
		// The "Show More" controls exist only when the restriction holds more documents than the
		// current limit; showMoreButtonPressed assumes they were created.
		if (mLimitNDocs < theRestriction.getDocCount()) {
			mShowMoreButton = new JButton();
			mShowMoreButton.setText("Show More");
			mShowMoreButton.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent inEvent) {
						showMoreButtonPressed();
					}
				}
			);
			theControlPanel.add(
				mShowMoreButton,
				new GridBagConstraints(0, 0, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
			JLabel theShowMoreLabel = new JLabel();
			theShowMoreLabel.setText(
				"Displaying sentences from");
			theControlPanel.add(
				theShowMoreLabel,
				new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 40), 0, 0));
			mShowMoreLabel = new JLabel();
			mShowMoreLabel.setText(
				"the top " + mLimitNDocs + " of " + 
				GUIUtils.docCountLowerCase(theRestriction.getDoc(), theRestriction.getDocCount()));
			theControlPanel.add(
				mShowMoreLabel,
				new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 40), 0, 0));
		}
		mFindButton = new JButton();
		mFindButton.setText("Find");
		mFindButton.setMnemonic('F');
		mFindButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent inEvent) {
					findButtonPressed();
				}
			}
		);
		theControlPanel.add(
			mFindButton,
			new GridBagConstraints(2, 0, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
		mGetXMLButton = new JButton();
		// Stays disabled until a row is selected; tableSelectionChanged toggles it.
		mGetXMLButton.setEnabled(false);
		mGetXMLButton.setText("Get Doc XML");
		mGetXMLButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent inEvent) {
					getXMLButtonPressed();
				}
			}
		);
		theControlPanel.add(
			mGetXMLButton,
			new GridBagConstraints(3, 0, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 60, 0, 60), 0, 0));
		JButton theSaveButton = new JButton();
		theSaveButton.setText("Save Report");
		theSaveButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent inEvent) {
					saveButtonPressed();
				}
			}
		);
		theControlPanel.add(
			theSaveButton,
			new GridBagConstraints(4, 0, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 20), 0, 0));
		theMainPanel.add(
			theControlPanel,
			new GridBagConstraints(0, 3, 1, 1, 100.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Re-runs the restriction's search asking only for sentences of documents 1..mLimitNDocs, then
	 * counts the sentences so setTableData can size its arrays.
	 */
	private void getSentences() {
		try {
			Return theReturn = new Return(false, false,
				new SearchReturn(new ReturnDocDescs(1, mLimitNDocs,
				null, null, false, new ReturnHits(false, 0),
				new ReturnSentences(true))));
			Query theOldQuery = getRestriction().getOriginalQuery();
			Query theNewQuery = new Query("GetSentences", theOldQuery.getSearch(),
				theReturn);
			QueryResult theQueryResult = GUIUtils.getSEClient().querySearch(theNewQuery);
			if (theQueryResult.getIsFailure()) {
				// Turns a server failure into an exception so the catch below clears mDocDescSet
				// and reports it.
				throw theQueryResult.getFailure().toRuntimeException();
			}
			mDocDescSet = theQueryResult.getSearchResult().getDocDescSet();
			mNSentences = 0;
			int theNDocDescs = mDocDescSet.getNDocDescs();
			for (int i = 0; i < theNDocDescs; i++) {
				mNSentences += mDocDescSet.getDocDesc(i).getNSentencePoss();
			}
		}
		catch (Exception e) {
			mDocDescSet = null;
			mNSentences = 0;
			showError(e);
		}
	}

	/**
	 * Fills the table back to front: documents, sentences and hits are all walked from last to
	 * first, so one descending hit index k per document can be shared across its sentences, and n
	 * fills the arrays from the end so rows come out in document order.
	 */
	private void setTableData() {
		int n = mNSentences - 1;
		int[] theRanks = new int[mNSentences];
		String[] theAreas = new String[mNSentences];
		String[] theParts = new String[mNSentences];
		String[] theSentences = new String[mNSentences];
		int theNDocDescs = (mDocDescSet == null) ? 0 : mDocDescSet.getNDocDescs();
		for (int i = theNDocDescs - 1; i >= 0; i--) {
			DocDesc theDocDesc = mDocDescSet.getDocDesc(i);
			int k = theDocDesc.getNHitPoss() - 1;
			HitPos theHitPos;
			if (k < 0) {
				theHitPos = null;
			}
			else {
				theHitPos = theDocDesc.getHitPos(k);
			}
			int theNSentencePoss = theDocDesc.getNSentencePoss();
			for (int j = theNSentencePoss - 1; j >= 0; j--) {
				SentencePos theSentencePos = theDocDesc.getSentencePos(j);
				String theSentence = theSentencePos.getSentence();
				int theSentenceCharN = theSentencePos.getCharN();
				int theSentenceEndCharN =
					theSentenceCharN + theSentencePos.getNChars();
				// Hits before this sentence's start are left for earlier sentences; hits inside it
				// are tagged right to left, so inserting a tag never shifts the offsets of hits
				// still to be inserted.
				while (theHitPos != null) {
					int theHitCharN = theHitPos.getCharN();
					int theHitEndCharN = theHitCharN + theHitPos.getNChars();
					// The current hit ends at or before this sentence begins, so it belongs to an
					// earlier sentence and k is kept for the next pass.
					if (theHitEndCharN <= theSentenceCharN) {
						break;
					}
					// Only hits lying wholly inside the sentence are tagged; a hit straddling a
					// boundary is skipped.
					if ((theHitCharN >= theSentenceCharN) &&
						(theHitEndCharN <= theSentenceEndCharN) &&
						(theHitPos.getNChars() <= theSentencePos.getNChars())) {
						String theColorTag = kOriginalTag;
						if (theHitPos.getHitType() == ExpansionLevels.kTermExpansion) {
							theColorTag = kInflectionTag;
						}
						else if (theHitPos.getHitType() == ExpansionLevels.kConceptExpansion) {
							theColorTag = kSynonymTag;
						}
						else if ((theHitPos.getHitType() >= ExpansionLevels.kFirstTopicExpansion) &&
							(theHitPos.getHitType() <= ExpansionLevels.kLastTopicExpansion)) {
							theColorTag = kTopicTag;
						}
						// Offsets become sentence-relative: a sentence at char 100 and a hit at
						// 104..110 give substring 4..10.
						int theStart = theHitCharN - theSentenceCharN;
						int theEnd = theHitEndCharN - theSentenceCharN;
						theSentence = theSentence.substring(0, theStart) +
							theColorTag +
							theSentence.substring(theStart, theEnd) +
							"</b>" +
							theSentence.substring(theEnd);
					}
					if (--k < 0) {
						theHitPos = null;
					}
					else {
						theHitPos = theDocDesc.getHitPos(k);
					}
				}
				theRanks[n] = i + 1;
				theAreas[n] = theSentencePos.getArea().getName();
				theParts[n] = theSentencePos.getPart().getTagName();
				theSentences[n] = theSentence;
				n--;
			}
		}
		// Drops a leading fragment ending in ';' within the first 5 chars and a trailing fragment
		// from '&' in the last 5 chars, then wraps the result as preformatted HTML for the cell
		// renderer.
		for (int i = 0; i < theSentences.length; i++) {
			String theSentence = theSentences[i];
			int thePos = theSentence.indexOf(";");
			if ((thePos >= 0) && (thePos < 5)) {
				theSentence = theSentence.substring(thePos + 1);
			}
			thePos = theSentence.lastIndexOf("&");
			if ((thePos >= 0) && ((theSentence.length() - thePos) < 5)) {
				theSentence = theSentence.substring(0, thePos);
			}
			theSentences[i] = "<html><pre> " + theSentence + " </pre></html>";
		}
		ColumnData theRankData =
			new ColumnData("Doc", theRanks, ColumnData.kCenterJustified);
		ColumnData theAreaData =
			new ColumnData("Area", theAreas, ColumnData.kCenterJustified);
		ColumnData thePartData =
			new ColumnData("Part", theParts, ColumnData.kCenterJustified);
		ColumnData theSentenceData =
			new ColumnData("Sentence", theSentences, ColumnData.kLeftJustified);
		mTableData = new TableData("", new ColumnData[]{
			theRankData, theAreaData, thePartData, theSentenceData});
		mTable.setModel(mTableData);
		adjustColumnWidths(mTable);
	}

	private void tableSelectionChanged() {
		boolean theEnabled = (mTable.getSelectedRowCount() > 0);
		mGetXMLButton.setEnabled(theEnabled);
		String theSentence = "";
		int theRowIndex = mTable.getSelectedRow();
		if (theRowIndex < 0) {
			mSentenceText.setBackground(getContentPane().getBackground());
		}
		else {
			mSentenceText.setBackground(Color.white);
			// Column 4 is the sentence column as seen by the table model, matching find's
			// getColumnData(4).
			theSentence = stripHTML((String) mTableData.getValueAt(theRowIndex, 4));
		}
		mSentenceText.setText(theSentence);
	}

	private void rowClicked(MouseEvent inEvent) {
		if (inEvent.getClickCount() == 2) {
			int theRowIndex = mTable.rowAtPoint(inEvent.getPoint());
			// A negative mapped index means the click fell outside any data row.
			int theMappedRowIndex = mTableData.mapRowIndex(theRowIndex);
			if (theMappedRowIndex >= 0) {
				getXMLButtonPressed();
			}
		}
	}

	private void showMoreButtonPressed() {
		QueryResult theRestriction = getRestriction();
		int theDocCount = getRestriction().getDocCount();
		// Grows the limit tenfold, capped at the document count: 100 of 2500 becomes 1000, then
		// 2500, and the button is disabled at the cap.
		mLimitNDocs = Math.min(mLimitNDocs * 10, theDocCount);
		if (mLimitNDocs == theDocCount) {
			mShowMoreButton.setEnabled(false);
		}
		mShowMoreLabel.setText(
			"the top " + mLimitNDocs + " of " + 
			GUIUtils.docCountLowerCase(theRestriction.getDoc(), theRestriction.getDocCount()));
		getSentences();
		setTableData();
	}

	private void findButtonPressed() {
		showModalDialog(new FindDlg(this, mCurrentColor), this);
	}

	/**
	 * Tags every occurrence-free gap: at most one case-insensitive match is marked before each
	 * existing "<b " span and one after the last, and text inside existing spans is never
	 * retagged.
	 */
	@Override
	public void find(String inFindText, Color inColor) {
		//
		// Replace special HTML characters in find text
		//
		String theFindText = inFindText;
		// Only a single special character is escaped; longer find text is matched literally
		// against the HTML-escaped sentence.
		if (inFindText.equals("<")) theFindText = "&lt;";
		else if (inFindText.equals(">")) theFindText = "&gt;";
		else if (inFindText.equals("&")) theFindText = "&amp;";
		else if (inFindText.equals("\"")) theFindText = "&quot;";
		//
		// Mark find text with inColor, outside already marked spans
		//
		mCurrentColor = inColor;
		String theColorTag = colorToHTMLTag(inColor);
		ColumnData theRankData = mTableData.getColumnData(1);
		ColumnData theAreaData = mTableData.getColumnData(2);
		ColumnData thePartData = mTableData.getColumnData(3);
		ColumnData theSentenceData = mTableData.getColumnData(4);
		int theFindTextLength = theFindText.length();
		String theLowerFindText = theFindText.toLowerCase();
		String[] theSentences = new String[mNSentences];
		for (int i = 0; i < mNSentences; i++) {
			String theSentence = theSentenceData.getRowValue(i);
			String theLowerSentence = maskWrapper(theSentence.toLowerCase());
			int thePos = theLowerSentence.indexOf(theLowerFindText);
			if (thePos < 0) {
				theSentences[i] = theSentence;
			}
			else {
				StringBuffer theBuffer = new StringBuffer();
				int theLastBPos = 0;
				for (int theBPos = theSentence.indexOf("<b ");
					theBPos >= 0;
					theBPos = theSentence.indexOf("<b ", theBPos)) {
					// Looks up the first match in the whole sentence, so it is marked only when
					// that match falls in the gap before this span.
					thePos = theLowerSentence.indexOf(theLowerFindText);
					if ((thePos >= theLastBPos) && (thePos < theBPos)) {
						theBuffer.append(theSentence.substring(theLastBPos, thePos));
						theBuffer.append(theColorTag);
						theBuffer.append(theSentence.substring(thePos, thePos + theFindTextLength));
						theBuffer.append("</b>");
						theBuffer.append(theSentence.substring(thePos + theFindTextLength, theBPos));
					}
					else {
						theBuffer.append(theSentence.substring(theLastBPos, theBPos));
					}
					theLastBPos = theBPos;
					// Assumes every "<b " span is closed by "</b>"; the copy includes the
					// 4-character closing tag.
					theBPos = theSentence.indexOf("</b>", theBPos);
					theBuffer.append(theSentence.substring(theLastBPos, theBPos + 4));
					theLastBPos = theBPos + 4;
				}
				thePos = theLowerSentence.indexOf(theLowerFindText, theLastBPos);
				if (thePos >= theLastBPos) {
					theBuffer.append(theSentence.substring(theLastBPos, thePos));
					theBuffer.append(theColorTag);
					theBuffer.append(theSentence.substring(thePos, thePos + theFindTextLength));
					theBuffer.append("</b>");
					theBuffer.append(theSentence.substring(thePos + theFindTextLength, theSentence.length()));
				}
				else {
					theBuffer.append(theSentence.substring(theLastBPos, theSentence.length()));
				}
				theSentences[i] = theBuffer.toString();
			}
		}
		theSentenceData =
			new ColumnData("Sentence", theSentences, ColumnData.kLeftJustified);
		mTableData = new TableData("", new ColumnData[]{
			theRankData, theAreaData, thePartData, theSentenceData});
		mTable.setModel(mTableData);
		adjustColumnWidths(mTable);
	}

	private static String maskWrapper(String inSentence) {
		String thePrefix = "<html><pre>";
		String theSuffix = "</pre></html>";
		if (!inSentence.startsWith(thePrefix) || !inSentence.endsWith(theSuffix) ||
			(inSentence.length() < thePrefix.length() + theSuffix.length())) {
			return inSentence;
		}
		char[] theChars = inSentence.toCharArray();
		Arrays.fill(theChars, 0, thePrefix.length(), '\u0000');
		Arrays.fill(theChars, theChars.length - theSuffix.length(), theChars.length, '\u0000');
		return new String(theChars);
	}

	private void getXMLButtonPressed() {
		int theRowIndex = mTable.getSelectedRow();
		String theValue = (String) mTableData.getValueAt(theRowIndex, 1);
		// Column 1 holds the 1-based document rank; showDocXML takes it 0-based.
		int theDocRank = Integer.parseInt(theValue.trim()) - 1;
		showDocXML(mGetXMLButton, getRestriction(), theDocRank);
	}

	void saveButtonPressed() {
		File theFile = chooseSaveFile("Select a file to save your report", null);
		if (theFile != null) {
			saveTableReport(mTable, theFile, 1);
		}
		// Resets the cursor whether or not a file was chosen.
		setCursor(null);
	}
}
