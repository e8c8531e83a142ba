/*
 * Shows the XML of one document from a restricted result set, with each query hit given a
 * background color by its expansion type. The constructor builds the layout first and then calls
 * setDoc. setDoc asks the server for that single document by rank, then fills the text pane span
 * by span in plain or hit styles. It also keeps the fetched DocDesc and a lowercase copy of the
 * XML, which find, save and the live-doc lookup read later. If the fetch fails, both of these are
 * nulled and the buttons that rely on them are disabled.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.DocDescBeans.DocDesc;
import gov.nih.nlm.se3.core.DocDescBeans.HitPos;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnDocDescs;
import gov.nih.nlm.se3.core.QueryBeans.ReturnHits;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.uncommon.swing.FindDlg;
import gov.nih.nlm.uncommon.util.BrowserLauncher;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

/**
 * Frame to display the XML with hit locations highlighted.
 */
public class DocXMLFrame extends ClientFrame {

    /**
     * Zero-based position of the document in the restriction's results; it is shown as a 1-based
     * rank and sent to the server as a 1-based range.
     */
    private int mDocDescIndex = -1;
    /**
     * Set by setDoc and reset to null when the fetch fails, which is also when the Find, Save and
     * live-doc buttons are disabled.
     */
    private DocDesc mDocDesc = null;
    /**
     * Used by find for case-insensitive matching; offsets found in it are applied directly to the
     * styled document.
     */
    private String mLowerCaseDocXML = null;
    private JTextPane mDocXMLPane = null;
    private JButton mLiveDocButton = null;
    private JButton mFindButton = null;
    private JButton mSaveButton = null;
    private JLabel mScoreLabel = null;
    /**
     * Last color chosen in the find dialog; it starts as kMarkColor and is handed back to the next
     * dialog.
     */
    private Color mCurrentColor = null;


    /**
     * Create the frame and fetch the doc from server.
     */
    public DocXMLFrame(QueryResult inRestriction, int inDocDescIndex) {
        // jbInit must run before setDoc, because setDoc writes into the text pane and score label
        // that jbInit creates; setDoc still runs if jbInit throws.
        super(inRestriction);
        mDocDescIndex = inDocDescIndex;
        try {
            jbInit();
        } catch(Exception ex) {
            showError(ex);
        }
        setDoc();
        mCurrentColor = kMarkColor;
    }


    private void jbInit() throws Exception {

        setTitle(" Doc XML Display");
        setResizable(true);


        JPanel theMainPanel = new JPanel();
        setContentPane(theMainPanel);
        theMainPanel.setPreferredSize(new Dimension(1200, 800));
        theMainPanel.setLayout(new GridBagLayout());
        
        // Add a restriction indicator
        restrictionPanelInit(theMainPanel,"Doc " + (mDocDescIndex + 1) + " of");


        // The main text pane
        JScrollPane theXMLScrollPane = new JScrollPane();
        theXMLScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        mDocXMLPane = new JTextPane();
        mDocXMLPane.setEditable(false);
        mDocXMLPane.setMargin(new Insets(3,3,3,3));
        // Placeholder text, replaced when setDoc clears and refills the pane or writes an error
        // report.
        mDocXMLPane.setText("Working");
        mDocXMLPane.setCaretPosition(0);
        theXMLScrollPane.getViewport().add(mDocXMLPane, null);

        theMainPanel.add(theXMLScrollPane, 
            new GridBagConstraints(0, 1, 
            1, 1, 
            100.0, 100.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
            new Insets(5, 0, 0, 0), 0, 0));
            

        JPanel theControlPanel = new JPanel();
        theControlPanel.setLayout(new GridBagLayout());

        // The live-doc button exists only when a live doc is configured and equals the
        // restriction's doc; otherwise mLiveDocButton stays null, which the error path in setDoc
        // checks before disabling it.
        if (GUIUtils.getLiveDoc() != null &&
            getRestriction().getDoc().equals(GUIUtils.getLiveDoc())) {
            mLiveDocButton = new JButton();
            mLiveDocButton.setText("Show Live Doc");
            mLiveDocButton.addActionListener(new ActionListener()  {
                public void actionPerformed(ActionEvent inEvent)  {
                    liveDocButtonPressed();
                }});
            theControlPanel.add(mLiveDocButton, 
                new GridBagConstraints(0, 0, 
                1, 2, 
                0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, 
                new Insets(5, 20, 5, 20), 0, 0));

        }
        
        mFindButton = new JButton();
        mFindButton.setText("Find");
        mFindButton.setMnemonic(KeyEvent.VK_F);
        mFindButton.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent inEvent)  {
                findButtonPressed();
            }});
        // Each button spans both rows of the control panel so it lines up beside the stacked rank
        // and score labels in column 3.
        theControlPanel.add(mFindButton, 
            new GridBagConstraints(1, 0, 
            1, 2, 
            0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 
            new Insets(5, 20, 5, 20), 0, 0));
            
            
        mSaveButton = new JButton();
        mSaveButton.setText("Save");
        mSaveButton.setMnemonic(KeyEvent.VK_S);
        mSaveButton.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent inEvent)  {
                saveButtonPressed();
            }});
        // Weight 100 on the Save column takes up all extra width, so the rank and score labels sit
        // at the far right.
        theControlPanel.add(mSaveButton, 
            new GridBagConstraints(2, 0, 
            1, 2, 
            100.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 
            new Insets(5, 20, 5, 5), 0, 0));

        JLabel theRankLabel = new JLabel();
        theRankLabel.setText("Rank=" + (mDocDescIndex + 1));
        theControlPanel.add(theRankLabel, 
            new GridBagConstraints(3, 0, 
            1, 1, 
            0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 
            new Insets(3, 20, 0, 20), 0, 0));
            
        mScoreLabel = new JLabel();
        mScoreLabel.setText("Score=?");
        theControlPanel.add(mScoreLabel, 
            new GridBagConstraints(3, 1, 
            1, 1, 
            0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 
            new Insets(0, 20, 3, 20), 0, 0));
            
            
         theMainPanel.add(theControlPanel, 
            new GridBagConstraints(0, 2, 
            1, 1, 
            100.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
            new Insets(0, 0, 0, 0), 0, 0));
                
    }

    
    /**
     * Fetch the selected doc desc in the restriction set and mark hits.
     */
    private void setDoc() {


        //:
        // Fetch the doc (already trimmed and optimized for query)
        //:


        try {

            
            // We want to keep the identifier
            ExactArea theLiveArea = GUIUtils.getLiveDocIdArea();
            // Info areas are requested only when a live-doc identifier area is configured; the
            // first info text that comes back supplies the live-doc key and the suggested save
            // filename.
            ExactArea[] theInfoAreas = null;
            if (theLiveArea != null) {
                theInfoAreas = new ExactArea[] {theLiveArea};
            }            
                                            
            // Define a doc request from index
            Return theReturn = new Return(false,false,
                new SearchReturn(
                new ReturnDocDescs(
                mDocDescIndex + 1, mDocDescIndex + 1,
                theInfoAreas, null, true, new ReturnHits(false, 0), null)));

            // Build up a query to send off to server
            Query theOldQuery = getRestriction().getOriginalQuery();
            // Reuses the original search with a return spec whose start and end rank are both
            // mDocDescIndex + 1, so exactly one document comes back; for example, index 4 asks for
            // rank 5 through 5.
            Query theNewQuery = new Query("GetDocXML", theOldQuery.getSearch(), theReturn);

            // Call on server
            QueryResult theQueryResult = GUIUtils.getSEClient().querySearch(theNewQuery);
            // A server failure is rethrown so the catch block below handles it like any other
            // error.
            if (theQueryResult.getIsFailure()) { throw theQueryResult.getFailure().toRuntimeException(); }
            // Index 0 is the only document in this one-document result.
            mDocDesc = theQueryResult.getSearchResult().getDocDescSet().getDocDesc(0);
            String theDocXML = mDocDesc.getXML();
            HitPos[] theHitPoss = mDocDesc.getHitPoss();
            mLowerCaseDocXML = theDocXML.toLowerCase();


            //:
            // Begin styling for display
            //:


            // Plain, original
            Style theDefaultStyle = StyleContext.getDefaultStyleContext().
                getStyle(StyleContext.DEFAULT_STYLE);
            Style thePlainStyle = mDocXMLPane.addStyle("plain", theDefaultStyle);
            StyleConstants.setFontFamily(thePlainStyle, "Monospaced");

            // Start at normal font size and then shrink
            int theOldFontSize = StyleConstants.getFontSize(thePlainStyle);
            // The font always shrinks by at least one point; for example 12 gives min(11, 11) =
            // 11, and 40 gives min(39, 38) = 38.
            int theNewFontSize = Math.min(theOldFontSize-1, (int) (theOldFontSize * 0.95));
            StyleConstants.setFontSize(thePlainStyle, theNewFontSize);
            // Every hit style derives from the plain style, so it shares the smaller monospaced
            // font and differs only in bold and background color.
            Style theOriginalStyle = mDocXMLPane.addStyle("original", thePlainStyle);
            StyleConstants.setBold(theOriginalStyle, true);
            StyleConstants.setBackground(theOriginalStyle, kOriginalColor);

            // Inflection 
            Style theInflectionStyle = mDocXMLPane.addStyle("inflection", thePlainStyle);
            StyleConstants.setBold(theInflectionStyle, true);
            StyleConstants.setBackground(theInflectionStyle, kInflectionColor);

            // Synonym
            Style theSynonymStyle = mDocXMLPane.addStyle("synonym", thePlainStyle);
            StyleConstants.setBold(theSynonymStyle, true);
            StyleConstants.setBackground(theSynonymStyle, kSynonymColor);

            // Topics   
            Style theTopicStyle = mDocXMLPane.addStyle("topic", thePlainStyle);
            StyleConstants.setBold(theTopicStyle, true);
            StyleConstants.setBackground(theTopicStyle, kTopicColor);

            // Clears the placeholder so the styled spans below build the whole text from offset 0.
            mDocXMLPane.setText("");
            StyledDocument theDoc = mDocXMLPane.getStyledDocument();

            // We may have truncated at a hit
            // Don't mark truncated characters
            int theEndCharN = 0;
            // Do all entries
            for (int i = 0; i < theHitPoss.length; i++) {

                // The next hit to mark
                HitPos theHitPos = theHitPoss[i];

                // It could be inside the previous hit
                int theCharN = Math.max(theEndCharN, theHitPos.getCharN());

                // Plain text before this hit
                if (theCharN > theEndCharN) {
                    // Plain text is inserted only for a gap before the hit; theCharN is clamped to
                    // the previous end so overlapping hits never repeat text. For example, with
                    // the end at 10, a hit at 8 of length 5 marks 10 to 13, and a hit at 9 of
                    // length 1 inserts an empty span.
                    theDoc.insertString(theDoc.getLength(), theDocXML.substring(theEndCharN, theCharN), thePlainStyle);
                }

                // Set next position
                theEndCharN = Math.max(theCharN, theHitPos.getCharN() + theHitPos.getNChars());

                // Find style based on hit type (2 inflection, 3 synonym, 20-29 topic)
                Style theStyle = theOriginalStyle;
                // Any hit type not matched below keeps the original-term style.
                int theHitType = theHitPos.getHitType();
                if (theHitType == ExpansionLevels.kTermExpansion) { theStyle = theInflectionStyle; }
                else if (theHitType == ExpansionLevels.kConceptExpansion) { theStyle = theSynonymStyle; }
                else if (theHitType >= ExpansionLevels.kFirstTopicExpansion && theHitType <= ExpansionLevels.kLastTopicExpansion) { theStyle = theTopicStyle; }

                // Add hit
                theDoc.insertString(theDoc.getLength(), theDocXML.substring(theCharN, theEndCharN), theStyle);
            }


            // Add the text after the last hit
            theDoc.insertString(theDoc.getLength(), theDocXML.substring(theEndCharN), thePlainStyle); 
            
            // Set doc score
            mScoreLabel.setText("Score=" + mDocDesc.getScoreString());


            //:
            // Manage exceptions
            //:


        } catch (Exception ex) {

            // Nulling the state and disabling the buttons keeps find, save and the live-doc lookup
            // from running without a fetched document; the pane shows the exception report
            // instead.
            mDocDesc = null;
            mLowerCaseDocXML = null;
            mDocXMLPane.setText(ExceptionUtils.report(ex));
            if (mLiveDocButton != null) {
                mLiveDocButton.setEnabled(false);
            }
            mFindButton.setEnabled(false);
            mSaveButton.setEnabled(false);
            mScoreLabel.setText("Score=?"); 

            showError(ex);
        }

        
        // Set scroll at top
        mDocXMLPane.setCaretPosition(0);
    }

    
    /**
     * Send up a search frame.
     */
    private void findButtonPressed() {
    
        // The dialog is modal and calls back into find with the text and color the user picks.
        showModalDialog(new FindDlg(this, mCurrentColor), this);
    
    }
    
    
    /**
     * Call live doc lookup.
     */
    private void liveDocButtonPressed() {
        try {
            // The key is the first text of the first info area, which is the live-doc identifier
            // area requested in setDoc.
            String theKey = mDocDesc.getInfoTexts(0)[0].trim();
            String theURL = GUIUtils.getLiveDocURLMacro();
            // Every "[1]" in the URL macro is replaced with the key; for example, the macro
            // "...?id=[1]" with key "42" becomes "...?id=42".
            int thePos = theURL.indexOf("[1]");
            while (thePos >= 0) {
                theURL = theURL.substring(0, thePos) + theKey + theURL.substring(thePos+3);
                thePos = theURL.indexOf("[1]", thePos);
            }
            BrowserLauncher.openURL(theURL);

        
        } catch (Exception ex) {
            // Any failure, such as a missing info text or a browser launch error, is reported
            // instead of propagated.
            showError(ex);
        }
    }

    
    /**
     * Called by the find dialog.
     * @param inFindString text to find, case insensitive
     * @param inColor color to mark
     */
    @Override
    public void find(String inFindString, Color inColor) {
    
        // Remembered so the next find dialog opens with the same color.
        mCurrentColor = inColor;

        // Create new style and hilight hits
        String theStyleName = "found_" + inColor.getRGB();
        // The found style derives from the plain style, and its name is keyed by the color's RGB
        // value.
        Style thePlainStyle = mDocXMLPane.getStyle("plain");
        Style theFoundStyle = mDocXMLPane.addStyle(theStyleName, thePlainStyle);
        StyleConstants.setBold(theFoundStyle, true);
        StyleConstants.setBackground(theFoundStyle, inColor);
        
        String theFindText = inFindString.toLowerCase();
        int theLength = theFindText.length();
        StyledDocument theDoc = mDocXMLPane.getStyledDocument();
        // Matching runs on the lowercase copy, and each search resumes after the previous match,
        // so matches never overlap; for example, "aa" in "aaa" marks only offsets 0 to 2.
        int thePos = mLowerCaseDocXML.indexOf(theFindText);
        // The caret moves to the first match only when it starts past offset 0; a match at offset
        // 0 leaves the caret where it is.
        int theFirstPos = thePos;
        while (thePos >= 0) {
            // Passing true replaces the existing attributes, so a found span loses its hit
            // coloring.
            theDoc.setCharacterAttributes(thePos, theFindText.length(), theFoundStyle, true);
            thePos = mLowerCaseDocXML.indexOf(theFindText, thePos+theLength);
        }
        
        // Set search at first instance
        if (theFirstPos > 0)
            mDocXMLPane.setCaretPosition(theFirstPos);
            
    }

    
    /**
     * Save doc if possible.
     */
    private void saveButtonPressed() {
    
        // Start with suggested filename
        String theFilename = null;
        // A filename is suggested only when the document carries info texts; otherwise null is
        // passed on to saveTextFile.
        if (mDocDesc.getHasInfos())
            theFilename = mDocDesc.getInfoTexts(0)[0].trim() + ".xml";
            
        // Save it
        saveTextFile("Select a file to save this doc", theFilename, mDocDesc.getXML());
        
    }

}
