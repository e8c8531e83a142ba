/*
 * Builds and drives the main client window: a panel of server details sits above a grid of ten
 * tool buttons, and each button hands off to showFrame with its own button and a distinct integer
 * code. The buttons start disabled and the detail labels hold placeholder text until updateDisplay
 * sees a heartbeat, meaning the server answers a stats request. A daemon Timer runs updateDisplay
 * every ten seconds off the event thread. Each run queries the server, then pushes label text,
 * button states and any new announcement onto the Swing event thread with invokeLater. Losing the
 * heartbeat clears the labels and disables the tools, and closing the window cancels the timer.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.client.Client.SEClient;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.rpc.server.Announcement;
import gov.nih.nlm.uncommon.rpc.server.ServerStats;
import gov.nih.nlm.uncommon.swing.BaseFrame;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

//---------------------------------------------------------------------------
public class MainFrame extends ClientFrame{

    /**
     * Period between heartbeat polls in milliseconds: 10 * 1000 gives one updateDisplay call every
     * 10 seconds. It is also the delay before the first timed call.
     */
    static final int kHeartBeatInterval = 10 * 1000;
    /**
     * Text for the optional notices area. jbInit adds the notices caption and scrolling text pane,
     * and picks the taller 500 x 500 preferred size, only when this is non-null and has at least
     * one character.
     */
    static final String kNotices = "";

    /**
     * Controls logging of failed stats requests. The first failure after a success prints the
     * exception report and clears this flag, so an outage is logged once instead of every ten
     * seconds. Any heartbeat sets it back to true.
     */
    private boolean                 mFirstTime         = true;
    /**
     * Heartbeat result of the previous updateDisplay call, used to act only on transitions. Going
     * from no heartbeat to heartbeat fills the labels and enables the tools; going from heartbeat
     * to none clears and disables them.
     */
    private boolean                 mHadHeartBeat      = false;
    /**
     * Single daemon timer that runs the heartbeat task. The field is nulled when the timer is
     * cancelled, so cancellation happens once.
     */
    private Timer                   mTimer             = null;
    /**
     * The open announcement dialog, or null when none is shown. While it is set, new announcements
     * are appended to it instead of opening another dialog; announcementClosed clears it.
     */
    private AnnouncementDlg         mAnnouncementDlg   = null;
    /**
     * Last announcement whose text was shown. It is compared by text, so the same announcement
     * repeated on each poll is shown only once.
     */
    private Announcement            mLastAnnouncement  = null;

    private JLabel      mHostLabel;
    private JLabel      mDataDirLabel;
    private JLabel      mIngestTimeLabel;
    private JLabel      mMemoryLabel;
    private JLabel      mUpTimeLabel;
    private JButton     mDefsButton;
    private JButton     mBrowseButton;
    private JButton     mSearchButton;
    private JButton     mQueryInfoButton;
    private JButton     mHitPatternsButton;
    private JButton     mMatchPatternsButton;
    private JButton     mLexiconButton;
    private JButton     mStemmingButton;
    private JButton     mCountButton;
    private JButton     mMonitorButton;

    //-----------------------------------------------------------------------
    public MainFrame()  {

        super(null,true);

        // If building the components fails, the error is shown and construction still goes on to
        // poll and start the timer.
        try {
            jbInit();
        }
        catch(Exception e) {
            showError(e);
        }

        // One synchronous poll on the constructing thread, so the display reflects the server
        // state before the first timed poll ten seconds later.
        updateDisplay();
        // Daemon timer, so its thread does not keep the JVM running after the rest of the
        // application ends.
        mTimer = new Timer(true);
        // Runs first, with no delay, only to rename the timer's thread. A Timer runs all of its
        // tasks on that one thread, so every later heartbeat poll runs under this name.
        mTimer.schedule(new TimerTask() { public void run(){
            Thread.currentThread().setName("UpdateMain");
        }}, 0);
        // Repeating heartbeat: it first runs after kHeartBeatInterval and then every
        // kHeartBeatInterval, on the timer thread rather than the Swing event thread.
        mTimer.schedule(new TimerTask() { public void run(){ updateDisplay(); }},
                                        kHeartBeatInterval, kHeartBeatInterval);
    }
    //-----------------------------------------------------------------------
    @Override
    protected void finalize() throws Throwable {
        // Reads the timer into a local and nulls the field before cancelling, the same pattern
        // processWindowEvent uses. Whichever of the two runs first cancels the timer, and the
        // other finds null.
        Timer theTimer = mTimer;
        if(theTimer != null) {
            mTimer = null;
            theTimer.cancel();
        }
        super.finalize();
    }
    //-----------------------------------------------------------------------
    private void jbInit() throws Exception {

        this.setResizable(true);
        this.setTitle(gov.nih.nlm.se3.client.GUIs.MainApp.kEssieVersion);

        JPanel theMainPanel = new JPanel();
        this.setContentPane(theMainPanel);
        // The notices layout needs the extra height for the scrolling text pane added below.
        if((kNotices != null) && (kNotices.length() > 0)) {
            theMainPanel.setPreferredSize(new Dimension(500, 500));
        } else {
            theMainPanel.setPreferredSize(new Dimension(500, 320));
        }
        theMainPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        theMainPanel.setLayout(new GridBagLayout());

        // The server connection and search definitions come from shared globals. updateDisplay may
        // re-initialise those globals when the server's definitions change.
        SEClient theSEClient = GUIUtils.getSEClient();
        SearchDefs  theSearchDefs = GUIUtils.getSearchDefs();

        // Asked of the server while the frame is being built. If it throws, a plain caption is
        // used so the rest of the frame is still built.
        String theServerVersion;
        try {
            theServerVersion = theSEClient.getServerVersion();
        }
        catch(Exception e) {
            theServerVersion = "Server";
        }

        // Upper panel grid: column 0 holds captions with no weight, and column 1 holds the value
        // labels, each spanning two columns with weight 100 and horizontal fill, so the values
        // take all spare width. Rows 1 to 6 hold the details and contact line, rows 7 and 8 the
        // optional notices, and row 10 the tools caption.
        JPanel theUpperPanel = new JPanel();
        theUpperPanel.setLayout(new GridBagLayout());
        JLabel theHostLabel = new JLabel();
        theHostLabel.setText(theServerVersion+":");
        theUpperPanel.add(theHostLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        mHostLabel = new JLabel();
        // Host and port as known locally. updateDisplay rewrites this on each regained heartbeat
        // and replaces it with "Not Responding" when the heartbeat is lost.
        mHostLabel.setText(theSEClient.getHost() +":"+ theSEClient.getPort());
        theUpperPanel.add(mHostLabel, new GridBagConstraints(1, 1, 2, 1, 100.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));

        JLabel theMemoryLabel = new JLabel();
        theMemoryLabel.setText("Memory used by server:");
        theUpperPanel.add(theMemoryLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        mMemoryLabel = new JLabel();
        // Placeholder only; it is replaced with the server's RAM figures on the first heartbeat.
        mMemoryLabel.setText("1000 Mb of 1000 Mb");
        theUpperPanel.add(mMemoryLabel, new GridBagConstraints(1, 2, 2, 1, 100.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));

        JLabel theUpTimeLabel = new JLabel();
        theUpTimeLabel.setText("Server has been up for:");
        theUpperPanel.add(theUpTimeLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        mUpTimeLabel = new JLabel();
        // Placeholder only; it is replaced by the formatted server up time on the first heartbeat.
        mUpTimeLabel.setText("10 hrs");
        theUpperPanel.add(mUpTimeLabel, new GridBagConstraints(1, 3, 2, 1, 100.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));

        JLabel theIngestTimeLabel = new JLabel();
        theIngestTimeLabel.setText("Ingest unchanged for:");
        theUpperPanel.add(theIngestTimeLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        mIngestTimeLabel = new JLabel();
        // The initial text is the time stamp string of the local search definitions. Each
        // heartbeat replaces it with the elapsed time since that stamp.
        mIngestTimeLabel.setText(theSearchDefs.getTimeStampString());
        theUpperPanel.add(mIngestTimeLabel, new GridBagConstraints(1, 4, 2, 1, 100.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));

        JLabel theDataDirLabel = new JLabel();
        theDataDirLabel.setText("Data Dir:");
        theUpperPanel.add(theDataDirLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        mDataDirLabel = new JLabel();
        mDataDirLabel.setText(theSearchDefs.getDataDir());
        theUpperPanel.add(mDataDirLabel, new GridBagConstraints(1, 5, 2, 1, 100.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));

        JLabel theContactLabel = new JLabel();
        theContactLabel.setText("Contact Jordan (555-010-0199, jordan@essie-support.example)"
            +" with comments or suggestions");
        // Spans all three columns with a 10 pixel top gap, setting it apart from the detail rows
        // above.
        theUpperPanel.add(theContactLabel, new GridBagConstraints(0, 6, 3, 1, 100.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 5), 0, 0));

        // Uses the same condition as the size choice above, so the pane is added only when the
        // taller size was chosen.
        if((kNotices != null) && (kNotices.length() > 0)) {
            JLabel theInstructionsLabel = new JLabel();
            theInstructionsLabel.setText("Notices:");
            theUpperPanel.add(theInstructionsLabel, new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 0, 0, 0), 0, 0));

            JScrollPane theNoticeScrollPane = new JScrollPane();
            theNoticeScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            JTextPane theNoticeText = new JTextPane();
            theNoticeText.setEditable(false);
            theNoticeText.setMargin(new Insets(3, 3, 3, 3));
            // Matching the content pane background makes the read-only pane look like part of the
            // panel rather than an input field.
            theNoticeText.setBackground(getContentPane().getBackground());
            theNoticeText.setText(kNotices);
            theNoticeScrollPane.getViewport().add(theNoticeText, null);
            // Weights of 100 in both directions let the notices pane take the panel's spare space.
            theUpperPanel.add(theNoticeScrollPane, new GridBagConstraints(0, 8, 3, 1, 100.0, 100.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(4, 5, 5, 5), 0, 0));

        }

        JLabel theInstructionsLabel = new JLabel();
        theInstructionsLabel.setText("Available Tools:");
        theUpperPanel.add(theInstructionsLabel, new GridBagConstraints(0, 10, 3, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 0, 5, 0), 0, 0));
        // The upper panel takes all spare height in the main panel. The lower button panel below
        // has vertical weight 0, which keeps the buttons at their natural height.
        theMainPanel.add(theUpperPanel, new GridBagConstraints(0, 0, 1, 1, 100.0, 100.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5), 0, 0));

        // Lower panel: two columns of buttons in rows 1 through 5, each with horizontal weight 50,
        // so both columns share the width equally.
        JPanel theLowerPanel = new JPanel();
        theLowerPanel.setLayout(new GridBagLayout());

        // Every tool button is created disabled. updateDisplay enables all ten together on the
        // first heartbeat.
        mBrowseButton = new JButton();
        mBrowseButton.setEnabled(false);
        mBrowseButton.setText("Browse");

        // With no exact areas the button stays disabled here. updateDisplay later enables every
        // tool button without checking these area counts.
        if (theSearchDefs.getNExactAreas() == 0) {
            mBrowseButton.setEnabled(false);
        }

        mBrowseButton.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent inEvent) {
                browseButtonPressed();
            }
        });
        theLowerPanel.add(mBrowseButton, new GridBagConstraints(0, 1, 1, 1, 50.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));

        mSearchButton = new JButton();
        mSearchButton.setEnabled(false);
        mSearchButton.setText("Search");

        // The same pattern, keyed on free areas, is also used for the two pattern buttons below.
        if (theSearchDefs.getNFreeAreas() == 0) {
            mSearchButton.setEnabled(false);
        }

        mSearchButton.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent inEvent) {
                searchButtonPressed();
            }
        });
        theLowerPanel.add(mSearchButton,  new GridBagConstraints(1, 1, 1, 1, 50.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));

        mDefsButton = new JButton();
        mDefsButton.setEnabled(false);
        mDefsButton.setText("Defs");
        mDefsButton.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent inEvent) {
                defsButtonPressed();
            }
        });
        theLowerPanel.add(mDefsButton,  new GridBagConstraints(0, 2, 1, 1, 50.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));

        mQueryInfoButton = new JButton();
        mQueryInfoButton.setEnabled(false);
        mQueryInfoButton.setText("Query Info");
        mQueryInfoButton.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent inEvent) {
                queryInfoButtonPressed();
            }
        });
        theLowerPanel.add(mQueryInfoButton,  new GridBagConstraints(1, 2, 1, 1, 50.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));

        mHitPatternsButton = new JButton();
        mHitPatternsButton.setEnabled(false);
        mHitPatternsButton.setText("Hit Patterns");
        if (theSearchDefs.getNFreeAreas() == 0) {
            mHitPatternsButton.setEnabled(false);
        }

        mHitPatternsButton.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent inEvent) {
                hitPatternsButtonPressed();
            }
        });
        theLowerPanel.add(mHitPatternsButton,  new GridBagConstraints(0, 3, 1, 1, 50.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));

        mMatchPatternsButton = new JButton();
        mMatchPatternsButton.setEnabled(false);
        mMatchPatternsButton.setText("Match Patterns");
        if (theSearchDefs.getNFreeAreas() == 0) {
            mMatchPatternsButton.setEnabled(false);
        }

        mMatchPatternsButton.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent inEvent) {
                matchPatternsButtonPressed();
            }
        });
        theLowerPanel.add(mMatchPatternsButton,  new GridBagConstraints(1, 3, 1, 1, 50.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));

        mLexiconButton = new JButton();
        mLexiconButton.setEnabled(false);
        mLexiconButton.setText("Lexicon");
        mLexiconButton.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent inEvent) {
                lexiconButtonPressed();
            }
        });
        theLowerPanel.add(mLexiconButton,  new GridBagConstraints(0, 4, 1, 1, 50.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));

        mStemmingButton = new JButton();
        mStemmingButton.setEnabled(false);
        mStemmingButton.setText("Stemming");
        mStemmingButton.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent inEvent) {
                stemmingButtonPressed();
            }
        });
        theLowerPanel.add(mStemmingButton,  new GridBagConstraints(1, 4, 1, 1, 50.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));

        /*
         * Count Button
         */
        mCountButton = new JButton();
        mCountButton.setEnabled(false);
        mCountButton.setText("Count Docs");
        if (theSearchDefs.getNExactAreas() == 0) {
            mCountButton.setEnabled(false);
        }
        mCountButton.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent inEvent) {
                countButtonPressed();
            }
        });
        theLowerPanel.add(mCountButton,  new GridBagConstraints(0, 5, 1, 1, 50.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));

        mMonitorButton = new JButton();
        mMonitorButton.setEnabled(false);
        mMonitorButton.setText("Monitor");
        mMonitorButton.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent inEvent) {
                monitorButtonPressed();
            }
        });
        theLowerPanel.add(mMonitorButton,  new GridBagConstraints(1, 5, 1, 1, 50.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));

        theMainPanel.add(theLowerPanel, new GridBagConstraints(0, 1, 1, 1, 100.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
    }
    //-----------------------------------------------------------------------
    private void defsButtonPressed()
    {
        // Each handler passes its own button and a fixed integer code to the inherited showFrame.
        // The codes differ per tool, so keep each code paired with its own button.
        showFrame(mDefsButton, 13, null);
    }
    //-----------------------------------------------------------------------
    private void browseButtonPressed()
    {
        showFrame(mBrowseButton, 5, null);
    }
    //-----------------------------------------------------------------------
    private void searchButtonPressed()
    {
        showFrame(mSearchButton, 6, null);
    }
    //-----------------------------------------------------------------------
    private void newTopicButtonPressed()
    {}
    //-----------------------------------------------------------------------
    private void queryInfoButtonPressed()
    {
        showFrame(mQueryInfoButton, 9, null);
    }
    //-----------------------------------------------------------------------
    private void hitPatternsButtonPressed() {
        showFrame(mHitPatternsButton, 11, null);
    }
    //-----------------------------------------------------------------------
    private void matchPatternsButtonPressed() {
        showFrame(mMatchPatternsButton, 12, null);
    }
    //-----------------------------------------------------------------------
    private void lexiconButtonPressed() {
        showFrame(mLexiconButton, 14, null);
    }
    //-----------------------------------------------------------------------
    private void stemmingButtonPressed() {
        showFrame(mStemmingButton, 15, null);
    }
    //-----------------------------------------------------------------------
    private void countButtonPressed() {
        showFrame(mCountButton, 10, null);
    }
    //-----------------------------------------------------------------------
    private void monitorButtonPressed() {
        showFrame(mMonitorButton, 16, null);
    }
    //-----------------------------------------------------------------------
    public void updateDisplay() {

        // Runs on the timer thread, except for the first call from the constructor. All Swing work
        // below is posted with invokeLater, which is why values are first computed into final
        // locals for the runnables.
        SEClient theSEClient = GUIUtils.getSEClient();

        ServerStats theServerStats = null;
        try {
            // A stats reply at the one-second aggregation interval counts as the heartbeat. Any
            // exception leaves the stats null, which means no heartbeat.
            theServerStats = theSEClient.getServerStats(Aggregator.k1SecInterval);
        }
        catch(Exception e) {
            // Only the first failure after a heartbeat is printed; mFirstTime is set true again at
            // the end of each successful poll.
            if(mFirstTime) {
                System.err.println(ExceptionUtils.report(e));
            }
            mFirstTime = false;
        }

        boolean theHasHeartBeat = (theServerStats != null);

        if(theHasHeartBeat) {
            try {
                // Runs only on the transition into a heartbeat, at startup or after an outage. If
                // the server's search definitions are stale, they are refreshed and the shared
                // globals are rebuilt from the same host and port before the data directory is
                // read.
                if(!mHadHeartBeat) {
                   boolean theSearchDefsCurrent = theSEClient.areSearchDefsCurrent();
                   if(!theSearchDefsCurrent) {
                       theSEClient.updateSearchDefs();
                       GUIUtils.initGlobals(theSEClient.getHost(), theSEClient.getPort());
                   }
                   SearchDefs theSearchDefs =  theSEClient.getSearchDefs();
                   final String theHostPort = theSEClient.getHost() + ":" + theSEClient.getPort();
                   final String theDataDir = theSearchDefs.getDataDir();
                   // Labels and buttons are changed on the event thread. The host label set here
                   // also replaces any Not Responding text left from an earlier outage.
                   SwingUtilities.invokeLater(new Runnable()  { public void run() {
                       mHostLabel.setText(theHostPort);
                       mDataDirLabel.setText(theDataDir);
                       mDefsButton.setEnabled(true);
                       mBrowseButton.setEnabled(true);
                       mSearchButton.setEnabled(true);
                       mQueryInfoButton.setEnabled(true);
                       mHitPatternsButton.setEnabled(true);
                       mMatchPatternsButton.setEnabled(true);
                       mLexiconButton.setEnabled(true);
                       mStemmingButton.setEnabled(true);
                       mCountButton.setEnabled(true);
                       mMonitorButton.setEnabled(true);
                   }});
                }
                SearchDefs theSearchDefs =  theSEClient.getSearchDefs();
                // The server reports up time in hours, and multiplying by 60*60*1000 gives
                // milliseconds, so 2.5 hours becomes 9,000,000 ms. The start time shown is the
                // current time minus that duration.
                final long theDuration =
                    (long)(theServerStats.getStatValueForName("up_time") * 60.0 * 60.0 * 1000.0);
                final String theUpTime = ReportUtils.formatDuration(theDuration)
                    +"  (since "+ new Date(System.currentTimeMillis() - theDuration).toString() +")";
                // Age of the ingest: the current time minus the search definitions' time stamp,
                // both in epoch milliseconds. A stamp taken 90 minutes ago gives 5,400,000 ms
                // before formatting.
                final String theIngestTime =
                    ReportUtils.formatDuration(System.currentTimeMillis() - theSearchDefs.getTimeStamp())
                    +" (since "+ new Date(theSearchDefs.getTimeStamp()).toString() +")" ;

                // ram and max_ram are formatted as the server reports them and labelled MB.
                final double theRAM = theServerStats.getStatValueForName("ram");
                final double theMaxRAM = theServerStats.getStatValueForName("max_ram");
                final String theMemorySize =
                    ReportUtils.formatDouble(theRAM) +" MB of "+ ReportUtils.formatDouble(theMaxRAM) +" MB";
                final Announcement theAnnouncement = theServerStats.getAnnouncement();
                // Captured here because "this" inside the anonymous Runnable refers to the
                // Runnable, not the frame.
                final MainFrame theMainFrame = this;
                SwingUtilities.invokeLater(new Runnable()  { public void run() {
                    mMemoryLabel.setText(theMemorySize);
                    mUpTimeLabel.setText(theUpTime);
                    mIngestTimeLabel.setText(theIngestTime);
                    // An announcement is shown only when its text differs from the last one shown,
                    // so the same text arriving every ten seconds is ignored. When no announcement
                    // with text arrives, the memory is cleared, so the same text appearing again
                    // later is shown anew.
                    if(theAnnouncement != null  &&  theAnnouncement.hasText()) {
                        if(mLastAnnouncement == null  ||
                           !(theAnnouncement.getText().equals(mLastAnnouncement.getText()))) {
                            mLastAnnouncement = theAnnouncement;
                            // With no dialog open, a new one is created and shown modally. While
                            // it stays open, further new announcements are appended to it rather
                            // than stacked in new dialogs.
                            if(mAnnouncementDlg == null) {
                                mAnnouncementDlg = new AnnouncementDlg(theMainFrame, theAnnouncement);
                                BaseFrame.showModalDialog(mAnnouncementDlg, theMainFrame);
                            }
                            else {
                                mAnnouncementDlg.appendAnnouncement(theAnnouncement);
                            }
                        }
                    }
                    else {
                        mLastAnnouncement = null;
                    }
                }});
            } catch(Exception e) {
                // Any failure while filling the display counts as a lost heartbeat, so the block
                // below clears the display if the previous poll had succeeded.
                theHasHeartBeat = false;
            }
        }

        // Runs only on the transition out of a heartbeat, so repeated failed polls do not keep
        // posting the same clearing work.
        if(!theHasHeartBeat  &&  mHadHeartBeat) {
            SwingUtilities.invokeLater(new Runnable()  { public void run() {
                mHostLabel.setText("Not Responding");
                mDataDirLabel.setText(" ");
                mIngestTimeLabel.setText(" ");
                mMemoryLabel.setText(" ");
                mUpTimeLabel.setText(" ");
                mDefsButton.setEnabled(false);
                mBrowseButton.setEnabled(false);
                mSearchButton.setEnabled(false);
                mQueryInfoButton.setEnabled(false);
                mHitPatternsButton.setEnabled(false);
                mMatchPatternsButton.setEnabled(false);
                mLexiconButton.setEnabled(false);
                mStemmingButton.setEnabled(false);
                mCountButton.setEnabled(false);
                mMonitorButton.setEnabled(false);
            }});
        }

        // Stored last, so the next poll can detect transitions. A success also re-arms the
        // one-time error report.
        mHadHeartBeat = theHasHeartBeat;
        if(theHasHeartBeat) mFirstTime = true;
    }
    //-----------------------------------------------------------------------
    protected void announcementClosed()
    {
        // Lets the next announcement with new text open a fresh dialog instead of being appended
        // to the closed one.
        mAnnouncementDlg = null;
    }
    //-----------------------------------------------------------------------
    @Override
    protected void processWindowEvent(WindowEvent e)
    {
        // Stops the heartbeat when the user closes the window, so no more polls or invokeLater
        // updates are made for this frame. The event is then passed on for normal close handling.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            Timer theTimer = mTimer;
            if(theTimer != null) {
                mTimer = null;
                theTimer.cancel();
            }
        }
        super.processWindowEvent(e);
    }
}
