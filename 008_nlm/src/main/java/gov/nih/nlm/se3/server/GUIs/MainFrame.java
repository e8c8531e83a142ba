/*
 * Shows a server console window with the server's host and port, memory use, uptime, how long the
 * ingest has been unchanged and the data directory, plus a Halt and a Torrent button. The
 * constructor builds the widgets in jbInit, fills the labels once with updateDisplay, and then has
 * a daemon timer call updateDisplay again every ten seconds. The Halt button and the window's own
 * close request both go through processWindowEvent. That method asks for confirmation, cancels the
 * timer, logs the halt and calls done on the server. The Torrent button opens a separate
 * TorrentFrame.
 */
package gov.nih.nlm.se3.server.GUIs;

import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Server.SEServer;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.swing.BaseApp;
import gov.nih.nlm.uncommon.swing.BaseFrame;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class MainFrame extends BaseFrame {
  static final String __ID = "$Id: MainFrame.java,v 1.6 2006-06-01 19:12:45 loane Exp $";

  /**
   * Refresh period in milliseconds for the periodic updateDisplay task; the first repeat also
   * waits this long, so the constructor's direct call covers the start.
   */
  static final int kHeartBeatInterval = 10 * 1000;

  /**
   * Server whose host, port, version, uptime and log names fill the window; processWindowEvent
   * also calls done on it to halt.
   */
  private SEServer mServer = null;

  /**
   * Search definitions read once in the constructor; they supply the data directory and the ingest
   * timestamp.
   */
  private SearchDefs mSearchDefs = null;

  /**
   * Daemon timer driving the refresh; set to null when cancelled so finalize and
   * processWindowEvent cancel it at most once between them.
   */
  private Timer mTimer = null;

  private JLabel mHostLabel = null;

  private JLabel mDataDirLabel = null;

  private JLabel mIngestTimeLabel = null;

  private JLabel mMemoryLabel = null;

  private JLabel mUpTimeLabel = null;

  private JButton mHaltButton = null;

  private JButton mTorrentButton = null;

  public MainFrame(SEServer inServer) {
    // The four value labels must exist before updateDisplay runs, because its posted closure
    // writes into them.
    super(true);

    mServer = inServer;
    mSearchDefs = SearchDefsStore.getSearchDefs();

    // initialize the gui
    try {
      jbInit();
    } catch (Exception ex) {
      showError(ex);
    }

    updateDisplay();

    // set up a timer
    mTimer = new Timer(true);

    // name the timer's thread
    mTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        Thread.currentThread().setName("UpdateMain");
      }
    }, 0);

    // refresh the display periodically
    mTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        updateDisplay();
      }
    }, kHeartBeatInterval, kHeartBeatInterval);
  }

  @Override
  protected void finalize() throws Throwable {
    // Reads the field into a local and clears it before cancelling, the same pattern
    // processWindowEvent uses, so a timer already cancelled there is skipped here.
    Timer theTimer = mTimer;

    if (theTimer != null) {
      mTimer = null;
      theTimer.cancel();
    }

    super.finalize();
  }

  private void jbInit() throws Exception {
    setResizable(true);
    setTitle(mServer.getServerVersion());

    JPanel theMainPanel = new JPanel();
    setContentPane(theMainPanel);
    theMainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    theMainPanel.setLayout(new GridBagLayout());

//---------------------------------------------------------------------------

    JPanel theUpperPanel = new JPanel();
    // Each row puts a fixed caption in column 0 and a value label spanning columns 1 and 2 with
    // weightx 100, so the values take up all extra width.
    theUpperPanel.setLayout(new GridBagLayout());

//---------------------------------------------------------------------------

    {
      JLabel theHostLabel = new JLabel();
      theHostLabel.setText("Host:");
      theUpperPanel.add(theHostLabel, new GridBagConstraints(0, 1, 1, 1, 0.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
          0, 0, 5), 0, 0));

      mHostLabel = new JLabel();
      mHostLabel.setText(mServer.getHost() + ":" + mServer.getPort());
      theUpperPanel.add(mHostLabel, new GridBagConstraints(1, 1, 2, 1, 100.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
          new Insets(0, 5, 0, 0), 0, 0));

      JLabel theMemoryLabel = new JLabel();
      theMemoryLabel.setText("Memory used by server:");
      theUpperPanel.add(theMemoryLabel, new GridBagConstraints(0, 2, 1, 1, 0.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
          0, 0, 5), 0, 0));

      mMemoryLabel = new JLabel();
      // Placeholder text only; updateDisplay replaces the memory, uptime and ingest labels once
      // its posted closure runs on the event thread.
      mMemoryLabel.setText("1000 Mb of 1000 Mb");
      theUpperPanel.add(mMemoryLabel, new GridBagConstraints(1, 2, 2, 1, 100.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
          new Insets(0, 5, 0, 0), 0, 0));

      JLabel theUpTimeLabel = new JLabel();
      theUpTimeLabel.setText("Server has been up for:");
      theUpperPanel.add(theUpTimeLabel, new GridBagConstraints(0, 3, 1, 1, 0.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
          0, 0, 5), 0, 0));

      mUpTimeLabel = new JLabel();
      mUpTimeLabel.setText("10 hrs");
      theUpperPanel.add(mUpTimeLabel, new GridBagConstraints(1, 3, 2, 1, 100.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
          new Insets(0, 5, 0, 0), 0, 0));

      JLabel theIngestTimeLabel = new JLabel();
      theIngestTimeLabel.setText("Ingest unchanged for:");
      theUpperPanel.add(theIngestTimeLabel, new GridBagConstraints(0, 4, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(0, 0, 0, 5), 0, 0));

      mIngestTimeLabel = new JLabel();
      mIngestTimeLabel.setText("10 hrs");
      theUpperPanel.add(mIngestTimeLabel, new GridBagConstraints(1, 4, 2, 1,
          100.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
          new Insets(0, 5, 0, 0), 0, 0));

      JLabel theDataDirLabel = new JLabel();
      theDataDirLabel.setText("Data Dir:");
      theUpperPanel.add(theDataDirLabel, new GridBagConstraints(0, 5, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(0, 0, 0, 5), 0, 0));

      mDataDirLabel = new JLabel();
      mDataDirLabel.setText(mSearchDefs.getDataDir());
      theUpperPanel.add(mDataDirLabel, new GridBagConstraints(1, 5, 2, 1,
          100.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
          new Insets(0, 5, 0, 0), 0, 0));

      JLabel theInstructionsLabel = new JLabel();
      theInstructionsLabel.setText("Available applications:");
      // Row 6 is empty and collapses in GridBagLayout, so the gap above this heading comes from
      // its top inset of 15.
      theUpperPanel.add(theInstructionsLabel, new GridBagConstraints(0, 7, 3,
          1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(15, 0, 5, 0), 0, 0));
    }

    theMainPanel.add(theUpperPanel, new GridBagConstraints(0, 0, 1, 1, 100.0,
        0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(0, 5, 0, 5), 0, 0));

//---------------------------------------------------------------------------
    JPanel theLowerPanel = new JPanel();
    theLowerPanel.setLayout(new GridBagLayout());

//---------------------------------------------------------------------------

    mHaltButton = new JButton();
    mHaltButton.setText("Halt");
    mHaltButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent inEvent) {
        haltButtonPressed();
      }
    });

    theLowerPanel.add(mHaltButton, new GridBagConstraints(0, 1, 1, 1, 50.0,
        0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(0, 5, 5, 5), 0, 0));

//---------------------------------------------------------------------------

    mTorrentButton = new JButton();
    mTorrentButton.setText("Torrent");
    mTorrentButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent inEvent) {
        torrentButtonPressed();
      }
    });

    theLowerPanel.add(mTorrentButton, new GridBagConstraints(1, 1, 1, 1, 50.0,
        0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(0, 5, 5, 5), 0, 0));

//---------------------------------------------------------------------------
    theMainPanel.add(theLowerPanel, new GridBagConstraints(0, 1, 1, 1, 100.0,
        0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(0, 5, 5, 5), 0, 0));
  }

  // -------------------------------------------------------------------------

  private void haltButtonPressed() {
    // Sends a synthetic close event so the Halt button goes through the same confirmation and
    // shutdown steps as closing the window.
    processWindowEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
  }

  // -------------------------------------------------------------------------

  private void torrentButtonPressed() {
    // Each press opens a new TorrentFrame; this class keeps no reference to it.
    BaseApp.showFrame(new TorrentFrame());
  }

  // -------------------------------------------------------------------------

  public void updateDisplay() {
    // refresh all the text and then make a closure to send to the GUI thread
    long theCurrentTime = System.currentTimeMillis();

    // refresh uptime text
    long theDuration = mServer.getUpTimeMillis();
    // The start time is found by subtracting the uptime from now. For example, with an uptime of
    // 3,600,000 ms the start date shown is one hour before the current time.
    final String theUpTimeString = ReportUtils.formatDuration(theDuration)
        + "  (since "
        + (new Date(theCurrentTime - theDuration)).toString() + ")";

    // refresh ingest time string
    long theIngestTime = mSearchDefs.getTimeStamp();
    // The search definitions' timestamp is treated as epoch milliseconds. The elapsed time is now
    // minus that stamp, and the stamp itself is shown as the "since" date.
    final String theIngestTimeString = ReportUtils.formatDuration(theCurrentTime
        - theIngestTime)
        + " (since " + (new Date(theIngestTime)).toString() + ")";

    // refresh memory
    double theRAM = ReportUtils.memory() / 1048576.0;
    // Dividing by 1048576 turns bytes into MB; for example, 536870912 bytes becomes 512.0 MB.
    double theMaxRAM = ReportUtils.maxUsableMemory() / 1048576.0;
    final String theMemorySize = ReportUtils.formatDouble(theRAM)
        + " MB of "
        + ReportUtils.formatDouble(theMaxRAM) + " MB";

    // All strings are built on the calling thread, which is the constructor's thread or the timer
    // thread. Only the setText calls are posted to the Swing event thread.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        mMemoryLabel.setText(theMemorySize);
        mUpTimeLabel.setText(theUpTimeString);
        mIngestTimeLabel.setText(theIngestTimeString);
      }
    });
  }

  // -------------------------------------------------------------------------

  @Override
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      // Only an explicit No cancels the halt. Closing the dialog returns CLOSED_OPTION, which is
      // not NO_OPTION, so the shutdown goes ahead.
      if (JOptionPane.showConfirmDialog(this, new String[] {
          "Are you sure you want to kill the Essie Server?", "Halt?" },
          "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.NO_OPTION) {
        return;
      }

      // Stops the periodic refresh before the server is told to finish, so no further
      // updateDisplay calls reach mServer.
      Timer theTimer = mTimer;

      if (theTimer != null) {
        mTimer = null;
        theTimer.cancel();
      }
      
      EventLog.logEvent(mServer.getLogName(),mServer.getServerName()+" Server received halt from console");
      
      mServer.done();

      try {
        // Waits one second after done before passing the close event to the superclass; any
        // exception from the sleep, such as an interrupt, is ignored.
        Thread.sleep(1000);
      } catch (Exception ex) {
      }
    }
    // Non-closing events, and a confirmed close, continue to the normal BaseFrame handling.
    super.processWindowEvent(e);
  }
}
