/*
 * Window that shows three definition sets, each rendered as XML text by its converter, in a tabbed
 * pane of read-only styled text panes, with Find and Save buttons below. The constructor builds
 * the three XML strings first, then jbInit builds each tab, inserting the text piece by piece so
 * that names appear in a bold, colored style. The Find button opens a FindDlg, and find highlights
 * every case-insensitive match in whichever tab is selected. It relies on each pane's document
 * text matching its XML string offset for offset. Save writes only the SearchDefs pane's text.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.SearchDefs.SearchDefsToXML;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructureToXML;
import gov.nih.nlm.se3.core.TopicDefs.TopicDefsToXML;
import gov.nih.nlm.uncommon.swing.FindDlg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

/**
 * Shows the SearchDefs.xml, SourceStructure.xml, and TopicDefs.xml texts
 */
public class DefsFrame extends ClientFrame {

  /// members

  private String       mSearchDefsXML = null;
  private String       mSourceStructureXML = null;
  private String       mTopicDefsXML = null;

  private JTabbedPane  mTabbedPane = null;
  private JTextPane    mSearchDefsText = null;
  private JTextPane    mSourceStructureText = null;
  private JTextPane    mTopicDefsText = null;

  /**
   * Highlight color last used by find, handed to each new FindDlg; it starts as kMarkColor.
   */
  private Color        mCurrentColor = null;

  /// constructor
  public DefsFrame () {
    try {
      // Each converter is also passed 0; if any step throws, the remaining steps are skipped and
      // the error is shown, leaving later fields null.
      mSearchDefsXML = (new SearchDefsToXML ()).searchDefsToXML (GUIUtils.getSearchDefs (), 0);
      mSourceStructureXML = (new SourceStructureToXML ()).sourceStructureToXML (GUIUtils.getSourceStructure (), 0);
      mTopicDefsXML = (new TopicDefsToXML ()).topicDefsToXML (GUIUtils.getTopicDefs (), 0);
      jbInit ();
    }
    catch (Exception e) {
      showError(e);
    }
    // Assigned outside the try, so the color is set even when building failed.
    mCurrentColor = kMarkColor;
  }

  private void jbInit() throws Exception {
    this.setTitle (" Defs");
    this.setResizable (true);

    JPanel theMainPanel = new JPanel ();
    this.setContentPane (theMainPanel);
    theMainPanel.setPreferredSize (new Dimension (1200, 800));
    theMainPanel.setLayout (new GridBagLayout ());

    // TABBED PANEL

    mTabbedPane = new JTabbedPane ();

    JPanel theSearchDefsPanel = new JPanel ();
    theSearchDefsPanel.setLayout (new GridBagLayout ());
    JScrollPane theSearchDefsScrollPane = new JScrollPane ();
    theSearchDefsScrollPane.setVerticalScrollBarPolicy (ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

    mSearchDefsText = new JTextPane ();
    mSearchDefsText.setEditable (false);
    mSearchDefsText.setMargin (new Insets (3, 3, 3, 3));

    Style theSearchDefaultStyle =  StyleContext.getDefaultStyleContext().getStyle (StyleContext.DEFAULT_STYLE);

    Style theSearchPlainStyle = mSearchDefsText.addStyle ("plain", theSearchDefaultStyle);
    StyleConstants.setFontFamily (theSearchPlainStyle, "Monospaced");
    int theSearchOldFontSize = StyleConstants.getFontSize (theSearchPlainStyle);
    // Shrinks the font by at least one point: a 12-point default gives min(11, 11) = 11, and a
    // 30-point one gives min(29, 28) = 28.
    int theSearchNewFontSize = Math.min (theSearchOldFontSize - 1, (int)(theSearchOldFontSize * 0.95));
    StyleConstants.setFontSize (theSearchPlainStyle, theSearchNewFontSize);

    // Both derived styles inherit the smaller monospaced font from plain and add bold plus a
    // background color.
    Style theSearchBrightStyle = mSearchDefsText.addStyle ("bright", theSearchPlainStyle);
    StyleConstants.setBold (theSearchBrightStyle, true);
    StyleConstants.setBackground (theSearchBrightStyle, kTopicColor);

    Style theSearchFoundStyle = mSearchDefsText.addStyle ("found", theSearchPlainStyle);
    StyleConstants.setBold (theSearchFoundStyle, true);
    StyleConstants.setBackground (theSearchFoundStyle, kMarkColor);

    StyledDocument theSearchDoc = mSearchDefsText.getStyledDocument ();
    int theSearchLastPos = 0;
    // The loop appends the text through each "<name>" tag in plain style and the tag's content in
    // bright, then resumes at "</name>". Every character of the XML is appended exactly once and
    // in order, so document offsets equal string offsets, which find depends on. Each "<name>"
    // must be followed by a "</name>", since a -1 from indexOf would make substring throw.
    int thePos = mSearchDefsXML.indexOf ("<name>", theSearchLastPos);
    while (thePos >= 0) {
      thePos += 6;  // length of "<name>"
      theSearchDoc.insertString (theSearchDoc.getLength (), mSearchDefsXML.substring (theSearchLastPos, thePos), theSearchPlainStyle);  // through <name>
      theSearchLastPos = thePos;
      thePos = mSearchDefsXML.indexOf ("</name>", theSearchLastPos);
      theSearchDoc.insertString (theSearchDoc.getLength (), mSearchDefsXML.substring (theSearchLastPos, thePos), theSearchBrightStyle);  // up until </name>
      theSearchLastPos = thePos;
      thePos = mSearchDefsXML.indexOf ("<name>", theSearchLastPos);
    }
    // Appends everything after the last name, or the whole XML when no name tag occurs.
    theSearchDoc.insertString (theSearchDoc.getLength (), mSearchDefsXML.substring (theSearchLastPos), theSearchPlainStyle);  // through rest of doc

    // Places the caret at the start of the text, so the pane opens at its top.
    mSearchDefsText.setCaretPosition (0);

    theSearchDefsScrollPane.getViewport ().add (mSearchDefsText, null);
    theSearchDefsPanel.add (theSearchDefsScrollPane,
        new GridBagConstraints (0, 0, 1, 1, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 3, 0, 1), 0, 0));
    mTabbedPane.addTab (" SearchDefs ", theSearchDefsPanel);
    // Selecting index 0 after each addTab keeps the SearchDefs tab in front.
    mTabbedPane.setSelectedIndex (0);

    JPanel theSourceStructurePanel = new JPanel ();
    theSourceStructurePanel.setLayout (new GridBagLayout ());
    JScrollPane theSourceStructureScrollPane = new JScrollPane ();
    theSourceStructureScrollPane.setVerticalScrollBarPolicy (ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

    mSourceStructureText = new JTextPane ();
    mSourceStructureText.setEditable (false);
    mSourceStructureText.setMargin (new Insets (3, 3, 3, 3));

    Style theSourceDefaultStyle =  StyleContext.getDefaultStyleContext().getStyle (StyleContext.DEFAULT_STYLE);

    Style theSourcePlainStyle = mSourceStructureText.addStyle ("plain", theSourceDefaultStyle);
    StyleConstants.setFontFamily (theSourcePlainStyle, "Monospaced");
    int theSourceOldFontSize = StyleConstants.getFontSize (theSourcePlainStyle);
    int theSourceNewFontSize = Math.min (theSourceOldFontSize - 1, (int)(theSourceOldFontSize * 0.95));
    StyleConstants.setFontSize (theSourcePlainStyle, theSourceNewFontSize);

    Style theSourceBrightStyle = mSourceStructureText.addStyle ("bright", theSourcePlainStyle);
    StyleConstants.setBold (theSourceBrightStyle, true);
    StyleConstants.setBackground (theSourceBrightStyle, kTopicColor);

    Style theSourceFoundStyle = mSourceStructureText.addStyle ("found", theSourcePlainStyle);
    StyleConstants.setBold (theSourceFoundStyle, true);
    StyleConstants.setBackground (theSourceFoundStyle, kMarkColor);

    StyledDocument theSourceDoc = mSourceStructureText.getStyledDocument ();
    int theSourceLastPos = 0;
    // Here names are attribute values: the text through name=" is plain, and the value up to the
    // next double quote is bright; that closing quote then begins the next plain piece.
    thePos = mSourceStructureXML.indexOf ("name=\"", theSourceLastPos);
    while (thePos >= 0) {
      thePos += 6;  // length of "name=\"" 
      theSourceDoc.insertString (theSourceDoc.getLength (), mSourceStructureXML.substring (theSourceLastPos, thePos), theSourcePlainStyle);  // through name="
      theSourceLastPos = thePos;
      thePos = mSourceStructureXML.indexOf ("\"", theSourceLastPos);
      theSourceDoc.insertString (theSourceDoc.getLength (), mSourceStructureXML.substring (theSourceLastPos, thePos), theSourceBrightStyle);  // up until "
      theSourceLastPos = thePos;
      thePos = mSourceStructureXML.indexOf ("name=\"", theSourceLastPos);
    }
    theSourceDoc.insertString (theSourceDoc.getLength (), mSourceStructureXML.substring (theSourceLastPos), theSourcePlainStyle);  // through rest of doc

    mSourceStructureText.setCaretPosition (0);
    theSourceStructureScrollPane.getViewport ().add (mSourceStructureText, null);
    theSourceStructurePanel.add (theSourceStructureScrollPane,
        new GridBagConstraints (0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 3, 0, 1), 0, 0));
    mTabbedPane.addTab (" Source Structure ", theSourceStructurePanel);
    mTabbedPane.setSelectedIndex (0);

    JPanel theTopicDefsPanel = new JPanel ();
    theTopicDefsPanel.setLayout (new GridBagLayout ());
    JScrollPane theTopicDefsScrollPane = new JScrollPane ();
    theTopicDefsScrollPane.setVerticalScrollBarPolicy (ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

    mTopicDefsText = new JTextPane ();
    mTopicDefsText.setEditable (false);
    mTopicDefsText.setMargin (new Insets (3, 3, 3, 3));

    Style theTopicDefaultStyle =  StyleContext.getDefaultStyleContext().getStyle (StyleContext.DEFAULT_STYLE);

    Style theTopicPlainStyle = mTopicDefsText.addStyle ("plain", theTopicDefaultStyle);
    StyleConstants.setFontFamily (theTopicPlainStyle, "Monospaced");
    int theTopicOldFontSize = StyleConstants.getFontSize (theTopicPlainStyle);
    int theTopicNewFontSize = Math.min (theTopicOldFontSize - 1, (int)(theTopicOldFontSize * 0.95));
    StyleConstants.setFontSize (theTopicPlainStyle, theTopicNewFontSize);

    Style theTopicBrightStyle = mTopicDefsText.addStyle ("bright", theTopicPlainStyle);
    StyleConstants.setBold (theTopicBrightStyle, true);
    StyleConstants.setBackground (theTopicBrightStyle, kTopicColor);

    Style theTopicFoundStyle = mTopicDefsText.addStyle ("found", theTopicPlainStyle);
    StyleConstants.setBold (theTopicFoundStyle, true);
    StyleConstants.setBackground (theTopicFoundStyle, kMarkColor);

    StyledDocument theTopicDoc = mTopicDefsText.getStyledDocument ();
    int theTopicLastPos = 0;
    // Same name-tag pass as the SearchDefs tab, applied to the TopicDefs XML.
    thePos = mTopicDefsXML.indexOf ("<name>", theTopicLastPos);
    while (thePos >= 0) {
      thePos += 6;  // length of "<name>"
      theTopicDoc.insertString (theTopicDoc.getLength (), mTopicDefsXML.substring (theTopicLastPos, thePos), theTopicPlainStyle);  // through <name>
      theTopicLastPos = thePos;
      thePos = mTopicDefsXML.indexOf ("</name>", theTopicLastPos);
      theTopicDoc.insertString (theTopicDoc.getLength (), mTopicDefsXML.substring (theTopicLastPos, thePos), theTopicBrightStyle);  // up until </name>
      theTopicLastPos = thePos;
      thePos = mTopicDefsXML.indexOf ("<name>", theTopicLastPos);
    }
    theTopicDoc.insertString (theTopicDoc.getLength (), mTopicDefsXML.substring (theTopicLastPos), theTopicPlainStyle);  // through rest of doc

    mTopicDefsText.setCaretPosition (0);
    theTopicDefsScrollPane.getViewport ().add (mTopicDefsText, null);
    theTopicDefsPanel.add (theTopicDefsScrollPane,
        new GridBagConstraints (0, 0, 1, 1, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 3, 0, 1), 0, 0));
    mTabbedPane.addTab (" TopicDefs ", theTopicDefsPanel);
    mTabbedPane.setSelectedIndex (0);

    theMainPanel.add (mTabbedPane,
        new GridBagConstraints (0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    // CONTROL PANEL (Find, Save)

    JPanel theControlPanel = new JPanel ();
    theControlPanel.setLayout (new GridBagLayout ());

    JButton theFindButton = new JButton ();
    theFindButton.setText ("Find");
    theFindButton.setMnemonic (KeyEvent.VK_F);
    theFindButton.addActionListener (new ActionListener () {
      public void actionPerformed (ActionEvent inEvent) {
        findButtonPressed ();
      }
    });
    theControlPanel.add (theFindButton,
        new GridBagConstraints (0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 5, 20), 0, 0));

    JButton theSaveButton = new JButton ();
    theSaveButton.setText ("Save");
    theSaveButton.setMnemonic (KeyEvent.VK_S);
    theSaveButton.addActionListener (new ActionListener () {
      public void actionPerformed (ActionEvent inEvent) {
        saveButtonPressed ();
      }
    });
    // The Save cell's weightx of 100 gives it all extra width, so Find stays at the left and Save
    // is centered in the remaining space.
    theControlPanel.add (theSaveButton,
        new GridBagConstraints (1, 0, 1, 1, 100.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

    // Row 1 with weighty 0 keeps the buttons at their preferred height while the tabs above take
    // all extra space.
    theMainPanel.add (theControlPanel,
        new GridBagConstraints (0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
  }

  /// private methods

  /**
   * User has pushed FIND button, so display FIND dialog
   */
  private void findButtonPressed () {
    // The dialog is given this frame and the color last used by find.
    showModalDialog (new FindDlg (this, mCurrentColor), this);
  }

  /// public methods

  /**
   * Initiates a search through the component text
   * Find in the tab text area that is currently shown
   * @param inFindText any text to locate in the shown text
   * @param inColor the color to use to highlight the find
   */
  @Override
  public void find (String inFindText,
                    Color  inColor) {
    mCurrentColor = inColor;

    // A style name per RGB value gives each highlight color its own named style on the pane.
    String theStyleName = "found_" + inColor.getRGB ();

    int theIndex = mTabbedPane.getSelectedIndex ();
    JTextPane theTextPane = null;  // namely mSearchDefsText, mSourceStructureText, or mTopicDefsText
    String theLowerCaseXML = null; // namely mSearchDefsXML, mSourceStructureXML, or mTopicDefsXML
    // Tab order follows jbInit: 0 is SearchDefs, 1 is Source Structure, and any other index is
    // treated as TopicDefs.
    if (theIndex == 0) {
      theTextPane = mSearchDefsText;
      // The XML is lowercased on each call, and match offsets in it are used directly as document
      // offsets.
      theLowerCaseXML = mSearchDefsXML.toLowerCase ();
    }
    else if (theIndex == 1) {
      theTextPane = mSourceStructureText;
      theLowerCaseXML = mSourceStructureXML.toLowerCase ();
    }
    else {
      theTextPane = mTopicDefsText;
      theLowerCaseXML = mTopicDefsXML.toLowerCase ();
    }

    // create the new color
    Style thePlainStyle = theTextPane.getStyle ("plain");
    // Deriving from plain keeps matches in the same monospaced font, only bold and on the chosen
    // background.
    Style theFoundStyle = theTextPane.addStyle (theStyleName, thePlainStyle);
    StyleConstants.setBold (theFoundStyle, true);
    StyleConstants.setBackground (theFoundStyle, inColor);

    String theFindText = inFindText.toLowerCase (); // case insensitive search
    int theLength = theFindText.length ();

    StyledDocument theDoc = theTextPane.getStyledDocument ();
    // An empty search is skipped outright, because indexOf of "" returns the start position every
    // time and the loop, advancing by length 0, would never end.
    int thePos = (theLength == 0) ? -1 : theLowerCaseXML.indexOf (theFindText);
    int theFirstPos = thePos;
    while (thePos >= 0) {
      // With replace set to true, an earlier highlight on these characters is replaced by this
      // one; highlights elsewhere stay, so marks from separate calls accumulate.
      theDoc.setCharacterAttributes (thePos, theFindText.length (), theFoundStyle, true);
      // Searching on from the end of the match keeps matches from overlapping: "aa" in "aaaa"
      // marks offsets 0 and 2, not 1.
      thePos = theLowerCaseXML.indexOf (theFindText, thePos+theLength);
    }
    // The caret moves to the first match only when it lies past offset 0; a match at 0 or no match
    // leaves the caret where it is.
    if (theFirstPos > 0) {
      theTextPane.setCaretPosition (theFirstPos);
    }
  }

  /**
   * User has pushed SAVE button, so save the SearchDefs.xml text (even when Source Structure displayed)
   */
  private void saveButtonPressed () {
    // Saves the SearchDefs pane's text whatever tab is showing; saveTextFile receives a prompt, a
    // default file name and the text.
    saveTextFile ("Select a file to save the search defs", "SearchDefs.xml", mSearchDefsText.getText ());
  }

 }  // DefsFrame
