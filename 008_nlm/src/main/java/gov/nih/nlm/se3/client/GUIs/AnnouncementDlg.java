/*
 * Shows announcements in a read-only, scrollable text pane inside a resizable dialog owned by the
 * main frame. The constructor builds the layout once. Later announcements are joined onto the
 * pane's existing text with a divider instead of opening another dialog. Closing through cancel
 * notifies the main frame and then disposes the window.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.uncommon.rpc.server.Announcement;
import gov.nih.nlm.uncommon.swing.BaseDlg;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;

public class AnnouncementDlg extends BaseDlg {

    // Fields from Constructor calls
    private MainFrame       mMainFrame = null;
    /**
     * Holds only the announcement given at construction; announcements added later go straight
     * into the pane text and are not stored here.
     */
    private Announcement    mAnnouncement = null;
    private JTextPane       mAnnouncementPane = null;

    /**
     * The Constructor
     */
    public AnnouncementDlg(MainFrame inMainFrame, Announcement inAnnouncement) {
        super(inMainFrame);
        mMainFrame = inMainFrame;
        mAnnouncement = inAnnouncement;
        try {
            // Layout errors are reported through showError instead of being thrown, so the
            // constructor still completes if jbInit fails partway.
            jbInit();
        }
        catch(Exception e) {
            showError(e);
        }
    }

    /**
     *  Graphics Initializer
     */
    private void jbInit() throws Exception  {
        setTitle(" Announcement");
        setResizable(true);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Main Panel
        JPanel theMainPanel = new JPanel();
        setContentPane(theMainPanel);
        theMainPanel.setPreferredSize(new Dimension(700, 300));
        theMainPanel.setLayout(new GridBagLayout());
        theMainPanel.setBackground(Color.green);
        
        JScrollPane theAnnouncementScrollPane = new JScrollPane();
        theAnnouncementScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        mAnnouncementPane = new JTextPane();
        mAnnouncementPane.setEditable(false);
        mAnnouncementPane.setMargin(new Insets(3, 3, 3, 3));
        // The text is read here, so the constructor needs a non-null announcement; any exception
        // lands in the constructor's handler.
        mAnnouncementPane.setText(mAnnouncement.getFullText());
        // Moving the caret back to the start makes the scroll pane open at the top of the text
        // rather than at its end.
        mAnnouncementPane.setCaretPosition(0);
        theAnnouncementScrollPane.getViewport().add(mAnnouncementPane, null);
        // The weights of 100 give the scroll pane all spare space, while the label row below has a
        // vertical weight of 0 and keeps its natural height.
        theMainPanel.add(theAnnouncementScrollPane, new GridBagConstraints(0, 0, 1, 1, 100.0, 100.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(6, 5, 0, 5), 0, 0));
        
        JLabel theCommentLabel = new JLabel();
        theCommentLabel.setText("  Respond to Jordan Avery at:  555-0100  or  jordan.avery@mail.example)  ");
        theCommentLabel.setBorder(BorderFactory.createLoweredBevelBorder());
        theCommentLabel.setOpaque(true);
        theMainPanel.add(theCommentLabel, new GridBagConstraints(0, 1, 1, 1, 100.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(7, 5, 7, 5), 0, 0));
   }
    
    public void appendAnnouncement(Announcement inAnnouncement) {
        // Rebuilds the whole text on each call: the old text, two line breaks, the divider, two
        // line breaks, then the new text. The pane must already exist, so this depends on jbInit
        // having succeeded.
        mAnnouncementPane.setText(mAnnouncementPane.getText() + kEOL + kEOL +
                ReportUtils.kDivider + kEOL + kEOL +
                inAnnouncement.getFullText());
    }
     
    /**
     * Cancel (Close)
     */
    @Override
    public void cancelButtonPressed() {
        // The main frame is told before dispose is called, so it is notified while the dialog
        // still exists.
        mMainFrame.announcementClosed();
        dispose();
    }
}
