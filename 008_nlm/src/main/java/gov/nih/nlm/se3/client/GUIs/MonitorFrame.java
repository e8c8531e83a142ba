/*
 * Shows a server monitor window whose tabs display server, query, cache and IO statistics, recent
 * events, thread, configuration and ingest reports, and an editable announcement, all fetched
 * through the client from GUIUtils.getSEClient(). A daemon java.util.Timer calls
 * updateDisplay(true) every chosen refresh period, while tab switches, interval choices and the
 * Refresh Now button call updateDisplay(false). updateDisplay fetches data only for the selected
 * tab and hands it to a post method through SwingUtilities.invokeLater, so widgets are written on
 * the event thread. The pane index constants must match the order in which jbInit adds tabs, and
 * the timer is cancelled when the window closes.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.client.Client.SEClient;
import gov.nih.nlm.se3.core.QueryStatsBeans.QueryStats;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.rpc.server.Announcement;
import gov.nih.nlm.uncommon.rpc.server.ServerStats;
import gov.nih.nlm.uncommon.store2.cache.CacheStats;
import gov.nih.nlm.uncommon.store2.plain.IOStats;
import gov.nih.nlm.uncommon.swing.meters.AbstractMeter;
import gov.nih.nlm.uncommon.swing.meters.BarMeter;
import gov.nih.nlm.uncommon.swing.meters.SequenceMeter;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.XMLReformatter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Window whose state is split between threads: the interval fields are read by updateDisplay on
 * the timer thread, while every widget field is written only by the post methods that
 * updateDisplay queues on the Swing event thread. The tabbed pane's enabled flag works as a gate,
 * so no fetch runs until the constructor has finished building every panel.
 */
@SuppressWarnings("serial")
public 	class MonitorFrame
	extends ClientFrame
{
	
	//////////////////////////////////////////
    //
    //  static fields
    //
	
	private static final SimpleDateFormat kDateFormat = 
		new SimpleDateFormat( "h:mm a 'on' MMM d" );
	
	
	//////////////////////////////////////////
    //
    //  constants
    //
	
   	private static final int kServerStatsPane = 0;
  	/**
  	 * These indices, with kServerStatsPane at 0, are the tab positions produced by the addTab
  	 * calls in jbInit, in that order; updateDisplay and paneChanged compare getSelectedIndex()
  	 * against them, so adding, removing or reordering a tab means renumbering every constant after
  	 * it.
  	 */
  	private static final int kQueryStatsPane = 1;
	private static final int kCacheStatsPane = 2;
	private static final int kIOStatsPane = 3;
  	private static final int kRecentEventsPane = 4;
   	private static final int kThreadsPane = 5;
   	private static final int kConfigurationPane = 6;
  	private static final int kIngestPane = 7;
   	private static final int kAnnouncementPane = 8;
   	
   	
   	/**
   	 * Refresh periods in milliseconds, one per item of the refresh combo box and in the same
   	 * order: 1 s, 10 s, 1 min, 10 min, 1 h and 1 day. mRefreshInterval indexes this array
   	 * directly, so the default of 3 gives 10 * 60 * 1000 = 600,000 ms between background updates.
   	 */
   	private static final int[] kRefreshTimes =
    	{
    			1000, 10 * 1000, 60 * 1000, 10 * 60 * 1000,
    			60 * 60 * 1000, 24 * 60 * 60 * 1000
    			};
    
    	
    //////////////////////////////////////////
    //
    //  fields
    //
    	
    	private int mQueryInterval = Aggregator.k10MinsInterval;
    	/**
    	 * Like mQueryInterval, these hold the Aggregator interval code sent to the server for the
    	 * recent-history meters of their tab. The matching combo box lists one item per code, so
    	 * item i selects code i + 1 and the initial selection is set to the code minus one.
    	 */
    	private int mCacheInterval = Aggregator.k10MinsInterval;
    	private int mIOInterval = Aggregator.k10MinsInterval;
    	/**
    	 * Index into kRefreshTimes and into the refresh combo box, not a period itself; each
    	 * change rebuilds the timer in refreshIntervalSelected.
    	 */
    	private int mRefreshInterval = 3;
    	
    	/**
    	 * Time of the first event in the last report built by getRecentEventsReport; starting at
    	 * -1 forces the first call to build a report rather than return the empty cached one.
    	 */
    	private long mLastEventTime = -1;
    	/**
    	 * Cached text of the recent events tab, returned unchanged while the first event's time
    	 * stays the same, so the formatting and XML reformatting are not redone on every refresh.
    	 */
    	private String mLastEventReport = null;
    	
   
	    /**
	     * Besides holding the tabs, its enabled flag is the gate checked by paneChanged: it stays
	     * false while jbInit adds tabs, so selection change events fired during construction
	     * trigger no fetch.
	     */
	    private JTabbedPane mTabbedPane = null;
	    private JButton mRefreshButton = null;
	    private JComboBox<String> mRefreshIntervalSelection = null;
	    
		/**
		 * Value labels start as a single space so each one has a nonzero height when the
		 * GridBagLayout first measures the panels, before any statistics arrive.
		 */
		private JLabel mUptimeValue = null;
	    private BarMeter mServerRAMMeter = null;
	    private JLabel mServerRAMValue = null;
	    private JLabel mNThreadsValue = null;
	    private JLabel mNConnectionsValue = null;
	    
	    private JLabel mNActiveQueriesValue = null;
	    private JLabel mNWaitingQueriesValue = null;
	    private JLabel mNQueriesValue = null;
	    private JLabel mNErrorsValue = null;
	    private BarMeter mAvgResponseTimeMeter = null;
	    private JLabel mAvgResponseTimeValue = null;
	    private BarMeter mAvgLoadMeter = null;
	    private JLabel mAvgLoadValue = null;
	    /**
	     * Each SequenceMeter draws an array of recent values for the chosen history interval, and
	     * the label after it shows the meter's range, read back with getMaxValue() after the
	     * values are set.
	     */
	    private SequenceMeter mRecentNQueriesMeter = null;
	    private JLabel mRecentNQueriesValue = null;
	    private SequenceMeter mRecentNErrorsMeter = null;
	    private JLabel mRecentNErrorsValue = null;
	    private SequenceMeter mRecentAvgResponseTimesMeter = null;
	    private JLabel mRecentAvgResponseTimesValue = null;
	    private SequenceMeter mRecentAvgLoadsMeter = null;
	    private JLabel mRecentAvgLoadsValue = null;
	    private JComboBox<String> mQueryIntervalSelection = null;
	    
	    private JLabel mNItemsValue = null;
		private BarMeter mItemsRAMMeter = null;
		private JLabel mItemsRAMValue = null;
		private JLabel mNGetsValue = null;
	    private JLabel mNPutsValue = null;
	    private JLabel mPutSizeValue = null;
	    private JLabel mNRemovesValue = null;
	    private SequenceMeter mRecentNGetsMeter = null;
	    private JLabel mRecentNGetsValue = null;
	    private SequenceMeter mRecentNPutsMeter = null;
	    private JLabel mRecentNPutsValue = null;
	    private SequenceMeter mRecentPutSizesMeter = null;
	    private JLabel mRecentPutSizesValue = null;
	    private SequenceMeter mRecentNRemovesMeter = null;
	    private JLabel mRecentNRemovesValue = null;
	    private JComboBox<String> mCacheIntervalSelection = null;
	    
	    private JLabel mNReadsValue = null;
	    private JLabel mReadBytesValue = null;
	    private JLabel mNWritesValue = null;
	    private JLabel mWriteBytesValue = null;
	    private SequenceMeter mRecentNReadsMeter = null;
	    private JLabel mRecentNReadsValue = null;
	    private SequenceMeter mRecentReadBytesMeter = null;
	    private JLabel mRecentReadBytesValue = null;
	    private SequenceMeter mRecentNWritesMeter = null;
	    private JLabel mRecentNWritesValue = null;
	    private SequenceMeter mRecentWriteBytesMeter = null;
	    private JLabel mRecentWriteBytesValue = null;
	    private JComboBox<String> mIOIntervalSelection = null;
	    
	    private JTextPane mRecentEventsText = null;
	    private JTextPane mThreadsText = null;
	    private JTextPane mConfigurationText = null;
	    private JTextPane mIngestText = null;
	    private JTextArea mAnnouncementText = null;
	    private JButton mPostButton = null;
	    private JButton mClearButton = null;
	    /**
	     * Single daemon timer that drives background refreshes; refreshIntervalSelected replaces
	     * it, and processWindowEvent or finalize cancel it and set the field to null.
	     */
	    private Timer mTimer = null;

   
	
	//////////////////////////////////////////
    //
    //  initialization
    //
    
	/**
	 * Construct this Frame.
	 */
	public MonitorFrame()
	{
		// The ClientFrame constructor runs first; jbInit then builds every tab before any data is
		// fetched.
		super();
		try {
			// A failure while building is reported through showError and construction goes on to
			// the steps below.
			jbInit();
		} catch (Exception e) {
			showError(e);
		}
		
		// Enabling the tabs only now lets paneChanged react to later tab switches, then the first
		// fill runs on the constructing thread for the default Server Stats tab.
		mTabbedPane.setEnabled(true);
		updateDisplay(false);
		
		// The true argument makes the timer thread a daemon, so an open monitor window does not by
		// itself keep the JVM running.
		mTimer = new Timer(true);
		// Runs once, right away, on the timer's own thread; a java.util.Timer runs all of its
		// tasks on that one thread, so the name applies to every later refresh as well.
		mTimer.schedule(
			new TimerTask() {
				public void run() { Thread.currentThread().setName("UpdateStats"); }
				},
			0L
			);
		// Fixed-delay repeating task: the first background refresh comes one full period after
		// construction, 600,000 ms with the default index 3, so the immediate contents come from
		// the updateDisplay(false) call above.
		mTimer.schedule(
			new TimerTask() {
				public void run() { updateDisplay(true); }
				},
			kRefreshTimes[mRefreshInterval],
			kRefreshTimes[mRefreshInterval]
			);
	}

	/**
	 * Uses the same copy, clear, then cancel sequence as processWindowEvent, so whichever runs
	 * first cancels the timer and the other finds the field null and does nothing.
	 */
	protected void finalize() throws Throwable
	{
		Timer theTimer = mTimer;
		if (theTimer != null) {
			mTimer = null;
			theTimer.cancel();
		}
		super.finalize();
	}
	
	/**
	 * Builds the whole window: one GridBagLayout panel per tab, added to mTabbedPane in the order
	 * the pane constants expect, then a control row with the refresh interval combo box and the
	 * Refresh Now button below the tabs.
	 */
	private void jbInit() throws Exception
	{
		setTitle(" Monitor");
		setResizable(true);
		
		JPanel theMainPanel = new JPanel();
		setContentPane(theMainPanel);
		theMainPanel.setPreferredSize(new Dimension(1200, 800));
		theMainPanel.setLayout(new GridBagLayout());
		
		///// Main Tabbed Pane ////////////////////////////////
		
		mTabbedPane = new JTabbedPane();
		// Kept disabled while tabs are added, because adding the first tab selects it and fires a
		// change event that would otherwise start a fetch before later widgets exist.
		mTabbedPane.setEnabled(false);
		mTabbedPane.addChangeListener(
			new ChangeListener() {
				public void stateChanged(ChangeEvent inChangeEvent)
				{ MonitorFrame.this.paneChanged(); }
				}
			);
		
		JPanel theServerStatsPanel = new JPanel();
		theServerStatsPanel.setLayout(new GridBagLayout());
		// Host, port and server version are read once here for the header label and are not
		// refreshed afterwards.
		SEClient theSEClient = GUIUtils.getSEClient();
		String theServerVersion = theSEClient.getServerVersion();
		
		JLabel theServerLabel = new JLabel();
		theServerLabel.setText(" Essie Server:");
		theServerStatsPanel.add(
			theServerLabel,
			new GridBagConstraints(
				0, 0, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(14, 10, 0, 0), 0, 0)
			);
		JLabel theServerAddressLabel = new JLabel();
		theServerAddressLabel.setText(
				theSEClient.getHost() + ":" + theSEClient.getPort() +
			"  ( " + theServerVersion + " )"
			);
		theServerStatsPanel.add(
			theServerAddressLabel,
			new GridBagConstraints(
				1, 0, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(14, 10, 0, 0), 0, 0)
			);
		JLabel theUptimeLabel = new JLabel();
		theUptimeLabel.setText(" Up Time:");
		theServerStatsPanel.add(
			theUptimeLabel,
			new GridBagConstraints(
				0, 1, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		mUptimeValue = new JLabel();
		mUptimeValue.setText(" ");
		theServerStatsPanel.add(
			mUptimeValue,
			new GridBagConstraints(
				1, 1, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		JLabel theRAMUsedLabel = new JLabel();
		theRAMUsedLabel.setText(" RAM Used:");
		theServerStatsPanel.add(
			theRAMUsedLabel,
			new GridBagConstraints(
				0, 2, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		// Fixed range of 0 to 100, since postServerStats feeds it the used-to-maximum RAM ratio
		// times 100.
		mServerRAMMeter = new BarMeter(AbstractMeter.kFixedRangeType, 100.0);
		mServerRAMMeter.setPreferredSize(
			new Dimension(200, mServerRAMMeter.getMinimumSize().height));
		theServerStatsPanel.add(
			mServerRAMMeter,
			new GridBagConstraints(
				1, 2, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		mServerRAMValue = new JLabel();
		mServerRAMValue.setText(" ");
		theServerStatsPanel.add(
			mServerRAMValue,
			new GridBagConstraints(
				1, 3, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 10, 0, 0), 0, 0)
			);
		// Rows 4 and 5 of this panel hold no components, and GridBagLayout gives empty rows no
		// height, so the thread count sits just below the RAM figures.
		JLabel theNThreadsLabel = new JLabel();
		theNThreadsLabel.setText(" N Threads:");
		theServerStatsPanel.add(
			theNThreadsLabel,
			new GridBagConstraints(
				0, 6, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		mNThreadsValue = new JLabel();
		mNThreadsValue.setText(" ");
		theServerStatsPanel.add(
			mNThreadsValue,
			new GridBagConstraints(
				1, 6, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		JLabel theNConnectionsLabel = new JLabel();
		theNConnectionsLabel.setText(" N Connections:");
		theServerStatsPanel.add(
			theNConnectionsLabel,
			new GridBagConstraints(
				0, 7, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		mNConnectionsValue = new JLabel();
		mNConnectionsValue.setText(" ");
		theServerStatsPanel.add(
			mNConnectionsValue,
			new GridBagConstraints(
				1, 7, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		
		// Placed at row 100 across 100 columns with weights of 100 in both directions, it takes
		// all spare space, so every other cell, all with zero weight, stays packed toward the top
		// left of the tab.
		JLabel theFiller = new JLabel();
		theFiller.setBackground(Color.gray);
		theServerStatsPanel.add(
			theFiller,
			new GridBagConstraints(
				0, 100, 100, 1,
				100.0, 100.0,
				GridBagConstraints.SOUTH, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0)
			);

		// First tab added, so it lands at index 0, matching kServerStatsPane.
		mTabbedPane.addTab(" Server Stats ", theServerStatsPanel);
		
		
		JPanel theQueryStatsPanel = new JPanel();
		theQueryStatsPanel.setLayout(new GridBagLayout());
		
		JLabel theNActiveQueriesLabel = new JLabel();
		theNActiveQueriesLabel.setText(" Number of Active Queries:");
		theQueryStatsPanel.add(
			theNActiveQueriesLabel,
			new GridBagConstraints(
				0, 1, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(14, 10, 0, 0), 0, 0)
			);
		mNActiveQueriesValue = new JLabel();
		mNActiveQueriesValue.setText(" ");
		theQueryStatsPanel.add(
			mNActiveQueriesValue,
			new GridBagConstraints(
				1, 1, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(14, 10, 0, 0), 0, 0)
			);
		JLabel theNWaitingQueriesLabel = new JLabel();
		theNWaitingQueriesLabel.setText(" Number of Waiting Queries:");
		theQueryStatsPanel.add(
			theNWaitingQueriesLabel,
			new GridBagConstraints(
				0, 2, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 10, 0, 0), 0, 0)
			);
		mNWaitingQueriesValue = new JLabel();
		mNWaitingQueriesValue.setText(" ");
		theQueryStatsPanel.add(
			mNWaitingQueriesValue,
			new GridBagConstraints(
				1, 2, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 10, 0, 0), 0, 0)
			);
		JLabel theNQueriesLabel = new JLabel();
		theNQueriesLabel.setText(" Number of Queries:");
		theQueryStatsPanel.add(
			theNQueriesLabel,
			new GridBagConstraints(
				0, 3, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 10, 0, 0), 0, 0)
			);
		mNQueriesValue = new JLabel();
		mNQueriesValue.setText(" ");
		theQueryStatsPanel.add(
			mNQueriesValue,
			new GridBagConstraints(
				1, 3, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 10, 0, 0), 0, 0)
			);
		JLabel theNErrorsLabel = new JLabel();
		theNErrorsLabel.setText(" Number of Errors:");
		theQueryStatsPanel.add(
			theNErrorsLabel,
			new GridBagConstraints(
				0, 4, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 10, 0, 0), 0, 0)
			);
		mNErrorsValue = new JLabel();
		mNErrorsValue.setText(" ");
		theQueryStatsPanel.add(
			mNErrorsValue,
			new GridBagConstraints(
				1, 4, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 10, 0, 0), 0, 0)
			);
		JLabel theAvgResponseTimeLabel = new JLabel();
		theAvgResponseTimeLabel.setText(" Average Response Time:");
		theQueryStatsPanel.add(
			theAvgResponseTimeLabel,
			new GridBagConstraints(
				0, 5, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(3, 10, 0, 0), 0, 0)
			);
		// Average response time is in milliseconds, the same value postQueryStats passes to
		// ReportUtils.formatDuration for the label beside the meter.
		mAvgResponseTimeMeter = new BarMeter(AbstractMeter.kAdjustableRangeType, 3000.0, 1000.0);
		mAvgResponseTimeMeter.setPreferredSize(
			new Dimension(200, mAvgResponseTimeMeter.getMinimumSize().height));
		theQueryStatsPanel.add(
			mAvgResponseTimeMeter,
			new GridBagConstraints(
				1, 5, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(3, 10, 0, 0), 0, 0)
			);
		mAvgResponseTimeValue = new JLabel();
		mAvgResponseTimeValue.setText(" ");
		theQueryStatsPanel.add(
			mAvgResponseTimeValue,
			new GridBagConstraints(
				2, 5, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(3, 10, 0, 0), 0, 0)
			);
		JLabel theAvgLoadLabel = new JLabel();
		theAvgLoadLabel.setText(" Average Load:");
		theQueryStatsPanel.add(
			theAvgLoadLabel,
			new GridBagConstraints(
				0, 6, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(3, 10, 0, 0), 0, 0)
			);
		// Fed avg_load_percent by postQueryStats, a percentage rather than a ratio.
		mAvgLoadMeter = new BarMeter(AbstractMeter.kAdjustableRangeType, 1.0, 1.0);
		mAvgLoadMeter.setPreferredSize(
			new Dimension(200, mAvgLoadMeter.getMinimumSize().height));
		theQueryStatsPanel.add(
			mAvgLoadMeter,
			new GridBagConstraints(
				1, 6, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(3, 10, 0, 0), 0, 0)
			);
		mAvgLoadValue = new JLabel();
		mAvgLoadValue.setText(" ");
		theQueryStatsPanel.add(
			mAvgLoadValue,
			new GridBagConstraints(
				2, 6, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(3, 10, 0, 0), 0, 0)
			);
		// Columns 10 to 12 hold the recent-history block: each statistic has its label at one row,
		// the range text in column 11 on the same row, and its meter spanning the next two rows
		// with a wider left inset, so the rows step by three.
		JLabel theRecentNQueriesLabel = new JLabel();
		theRecentNQueriesLabel.setText(" Recent Number of Queries:");
		theQueryStatsPanel.add(
			theRecentNQueriesLabel,
			new GridBagConstraints(
				10, 1, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(14, 40, 0, 0), 0, 0)
			);
		mRecentNQueriesValue = new JLabel();
		mRecentNQueriesValue.setText(" ");
		theQueryStatsPanel.add(
			mRecentNQueriesValue,
			new GridBagConstraints(
				11, 1, 2, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(14, 10, 0, 0), 0, 0)
			);
		mRecentNQueriesMeter = new SequenceMeter(AbstractMeter.kAdjustableRangeType, 10.0, 1.0);
		mRecentNQueriesMeter.setPreferredSize(
			new Dimension(300, mRecentNQueriesMeter.getMinimumSize().height));
		theQueryStatsPanel.add(
			mRecentNQueriesMeter,
			new GridBagConstraints(
				10, 2, 2, 2, 
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 50, 0, 0), 0, 0)
			);
		JLabel theRecentNErrorsLabel = new JLabel();
		theRecentNErrorsLabel.setText(" Recent Number of Errors:");
		theQueryStatsPanel.add(
			theRecentNErrorsLabel,
			new GridBagConstraints(
				10, 4, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 40, 0, 0), 0, 0)
			);
		mRecentNErrorsValue = new JLabel();
		mRecentNErrorsValue.setText(" ");
		theQueryStatsPanel.add(
			mRecentNErrorsValue,
			new GridBagConstraints(
				11, 4, 2, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		mRecentNErrorsMeter = new SequenceMeter(AbstractMeter.kAdjustableRangeType, 10.0, 1.0);
		mRecentNErrorsMeter.setPreferredSize(
			new Dimension(300, mRecentNErrorsMeter.getMinimumSize().height));
		theQueryStatsPanel.add(
			mRecentNErrorsMeter,
			new GridBagConstraints(
				10, 5, 2, 2, 
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 50, 0, 0), 0, 0)
			);
		JLabel theRecentAvgResponseTimesLabel = new JLabel();
		theRecentAvgResponseTimesLabel.setText(" Recent Avg Response Times:");
		theQueryStatsPanel.add(
			theRecentAvgResponseTimesLabel,
			new GridBagConstraints(
				10, 7, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 40, 0, 0), 0, 0)
			);
		mRecentAvgResponseTimesValue = new JLabel();
		mRecentAvgResponseTimesValue.setText(" ");
		theQueryStatsPanel.add(
			mRecentAvgResponseTimesValue,
			new GridBagConstraints(
				11, 7, 2, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		mRecentAvgResponseTimesMeter = new SequenceMeter(AbstractMeter.kAdjustableRangeType, 1000.0, 1000.0);
		mRecentAvgResponseTimesMeter.setPreferredSize(
			new Dimension(300, mRecentAvgResponseTimesMeter.getMinimumSize().height));
		theQueryStatsPanel.add(
			mRecentAvgResponseTimesMeter,
			new GridBagConstraints(
				10, 8, 2, 2, 
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 50, 0, 0), 0, 0)
			);
		JLabel theRecentAvgLoadsLabel = new JLabel();
		theRecentAvgLoadsLabel.setText(" Recent Avg Loads:");
		theQueryStatsPanel.add(
			theRecentAvgLoadsLabel,
			new GridBagConstraints(
				10, 10, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 40, 0, 0), 0, 0)
			);
		mRecentAvgLoadsValue = new JLabel();
		mRecentAvgLoadsValue.setText(" ");
		theQueryStatsPanel.add(
			mRecentAvgLoadsValue,
			new GridBagConstraints(
				11, 10, 2, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		mRecentAvgLoadsMeter = new SequenceMeter(AbstractMeter.kAdjustableRangeType, 1.0, 1.0);
		mRecentAvgLoadsMeter.setPreferredSize(
			new Dimension(300, mRecentAvgLoadsMeter.getMinimumSize().height));
		theQueryStatsPanel.add(
			mRecentAvgLoadsMeter,
			new GridBagConstraints(
				10, 11, 2, 2, 
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 50, 0, 0), 0, 0)
			);
		
		JLabel theQueryIntervalLabel = new JLabel();
		theQueryIntervalLabel.setText(" Recent History Interval:");
		theQueryStatsPanel.add(
			theQueryIntervalLabel,
			new GridBagConstraints(
				10, 13, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(15, 40, 10, 0), 0, 0)
			);
		// The five items must stay in the order of the Aggregator interval codes they stand for,
		// since queryIntervalSelected turns item i into code i + 1.
		mQueryIntervalSelection = new JComboBox<String>();
		mQueryIntervalSelection.addItem("10 seconds");
		mQueryIntervalSelection.addItem("1 minute");
		mQueryIntervalSelection.addItem("10 minutes");
		mQueryIntervalSelection.addItem("1 hour");
		mQueryIntervalSelection.addItem("1 day");
		// The selection is set before the action listener is attached, so building the combo box
		// does not call queryIntervalSelected.
		mQueryIntervalSelection.setSelectedIndex(mQueryInterval - 1);
		mQueryIntervalSelection.setPreferredSize(
			new Dimension(120, mQueryIntervalSelection.getMinimumSize().height));
		mQueryIntervalSelection.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent inEvent)
				{ MonitorFrame.this.queryIntervalSelected(); }
				}
				);
		theQueryStatsPanel.add(
			mQueryIntervalSelection,
			new GridBagConstraints(
				11, 13, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(15, 10, 10, 10), 0, 0)
			);
				
		JLabel theQueryFiller = new JLabel();
		theQueryFiller.setBackground(Color.gray);
		theQueryStatsPanel.add(
			theQueryFiller,
			new GridBagConstraints(
				0, 100, 100, 1,
				100.0, 100.0,
				GridBagConstraints.SOUTH, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0)
			);
		
		mTabbedPane.addTab(" Query Stats ", theQueryStatsPanel);
		
		
		JPanel theCacheStatsPanel = new JPanel();
		theCacheStatsPanel.setLayout(new GridBagLayout());
		
		JLabel theNItemsLabel = new JLabel();
		theNItemsLabel.setText(" Number of Items:");
		theCacheStatsPanel.add(
			theNItemsLabel,
			new GridBagConstraints(
				0, 1, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(14, 10, 0, 0), 0, 0)
			);
		mNItemsValue = new JLabel();
		mNItemsValue.setText(" ");
		theCacheStatsPanel.add(
			mNItemsValue,
			new GridBagConstraints(
				1, 1, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(14, 10, 0, 0), 0, 0)
			);
		JLabel theItemsRAMLabel = new JLabel();
		theItemsRAMLabel.setText(" RAM used by Items:");
		theCacheStatsPanel.add(
			theItemsRAMLabel,
			new GridBagConstraints(
				0, 2, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		mItemsRAMMeter = new BarMeter(AbstractMeter.kFixedRangeType, 100.0);
		mItemsRAMMeter.setPreferredSize(
			new Dimension(200, mItemsRAMMeter.getMinimumSize().height));
		theCacheStatsPanel.add(
			mItemsRAMMeter,
			new GridBagConstraints(
				1, 2, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		mItemsRAMValue = new JLabel();
		mItemsRAMValue.setText(" ");
		theCacheStatsPanel.add(
			mItemsRAMValue,
			new GridBagConstraints(
				1, 3, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 10, 0, 0), 0, 0)
			);
		
		JLabel theNGetsLabel = new JLabel();
		theNGetsLabel.setText(" Number of Gets:");
		theCacheStatsPanel.add(
			theNGetsLabel,
			new GridBagConstraints(
				0, 4, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		mNGetsValue = new JLabel();
		mNGetsValue.setText(" ");
		theCacheStatsPanel.add(
			mNGetsValue,
			new GridBagConstraints(
				1, 4, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		JLabel theNPutsLabel = new JLabel();
		theNPutsLabel.setText(" Number of Puts:");
		theCacheStatsPanel.add(
			theNPutsLabel,
			new GridBagConstraints(
				0, 5, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		mNPutsValue = new JLabel();
		mNPutsValue.setText(" ");
		theCacheStatsPanel.add(
			mNPutsValue,
			new GridBagConstraints(
				1, 5, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		JLabel thePutSizeLabel = new JLabel();
		thePutSizeLabel.setText(" Put Size:");
		theCacheStatsPanel.add(
			thePutSizeLabel,
			new GridBagConstraints(
				0, 6, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		mPutSizeValue = new JLabel();
		mPutSizeValue.setText(" ");
		theCacheStatsPanel.add(
			mPutSizeValue,
			new GridBagConstraints(
				1, 6, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		JLabel theNRemovesLabel = new JLabel();
		theNRemovesLabel.setText(" Number of Removes:");
		theCacheStatsPanel.add(
			theNRemovesLabel,
			new GridBagConstraints(
				0, 7, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		mNRemovesValue = new JLabel();
		mNRemovesValue.setText(" ");
		theCacheStatsPanel.add(
			mNRemovesValue,
			new GridBagConstraints(
				1, 7, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		// Fixed explanatory text shown under the cache counters; nothing updates it.
		JLabel theCommentLabel = new JLabel();
		theCommentLabel.setText(" Every Get that finds nothing results in a Put");
		theCacheStatsPanel.add(
			theCommentLabel,
			new GridBagConstraints(
				0, 9, 3, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		JLabel theSecondCommentLabel = new JLabel();
		theSecondCommentLabel.setText(" Once loaded, on average, every Put results in a Remove");
		theCacheStatsPanel.add(
			theSecondCommentLabel,
			new GridBagConstraints(
				0, 10, 3, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		
		JLabel theRecentNGetsLabel = new JLabel();
		theRecentNGetsLabel.setText(" Recent Number of Gets:");
		theCacheStatsPanel.add(
			theRecentNGetsLabel,
			new GridBagConstraints(
				10, 1, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(14, 40, 0, 0), 0, 0)
			);
		mRecentNGetsValue = new JLabel();
		mRecentNGetsValue.setText(" ");
		theCacheStatsPanel.add(
			mRecentNGetsValue,
			new GridBagConstraints(
				11, 1, 2, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(14, 10, 0, 0), 0, 0)
			);
		// Starting range for the recent gets meter; postCacheStats reads the meter's maximum back
		// after each update to label the range.
		mRecentNGetsMeter = new SequenceMeter(AbstractMeter.kAdjustableRangeType, 100.0, 100.0);
		mRecentNGetsMeter.setPreferredSize(
			new Dimension(300, mRecentNGetsMeter.getMinimumSize().height));
		theCacheStatsPanel.add(
			mRecentNGetsMeter,
			new GridBagConstraints(
				10, 2, 2, 2, 
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 50, 0, 0), 0, 0)
			);
		JLabel theRecentNPutsLabel = new JLabel();
		theRecentNPutsLabel.setText(" Recent Number of Puts:");
		theCacheStatsPanel.add(
			theRecentNPutsLabel,
			new GridBagConstraints(
				10, 4, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 40, 0, 0), 0, 0)
			);
		mRecentNPutsValue = new JLabel();
		mRecentNPutsValue.setText(" ");
		theCacheStatsPanel.add(
			mRecentNPutsValue,
			new GridBagConstraints(
				11, 4, 2, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		mRecentNPutsMeter = new SequenceMeter(AbstractMeter.kAdjustableRangeType, 100.0, 100.0);
		mRecentNPutsMeter.setPreferredSize(
			new Dimension(300, mRecentNPutsMeter.getMinimumSize().height));
		theCacheStatsPanel.add(
			mRecentNPutsMeter,
			new GridBagConstraints(
				10, 5, 2, 2, 
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 50, 0, 0), 0, 0)
			);
		JLabel theRecentPutSizesLabel = new JLabel();
		theRecentPutSizesLabel.setText(" Recent Sizes of Puts:");
		theCacheStatsPanel.add(
			theRecentPutSizesLabel,
			new GridBagConstraints(
				10, 7, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 40, 0, 0), 0, 0)
			);
		mRecentPutSizesValue = new JLabel();
		mRecentPutSizesValue.setText(" ");
		theCacheStatsPanel.add(
			mRecentPutSizesValue,
			new GridBagConstraints(
				11, 7, 2, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		mRecentPutSizesMeter = new SequenceMeter(AbstractMeter.kAdjustableRangeType, 100.0, 100.0);
		mRecentPutSizesMeter.setPreferredSize(
			new Dimension(300, mRecentPutSizesMeter.getMinimumSize().height));
		theCacheStatsPanel.add(
			mRecentPutSizesMeter,
			new GridBagConstraints(
				10, 8, 2, 2, 
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 50, 0, 0), 0, 0)
			);
		JLabel theRecentNRemovesLabel = new JLabel();
		theRecentNRemovesLabel.setText(" Recent Number of Removes:");
		theCacheStatsPanel.add(
			theRecentNRemovesLabel,
			new GridBagConstraints(
				10, 10, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 40, 0, 0), 0, 0)
			);
		mRecentNRemovesValue = new JLabel();
		mRecentNRemovesValue.setText(" ");
		theCacheStatsPanel.add(
			mRecentNRemovesValue,
			new GridBagConstraints(
				11, 10, 2, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		mRecentNRemovesMeter = new SequenceMeter(AbstractMeter.kAdjustableRangeType, 100.0, 100.0);
		mRecentNRemovesMeter.setPreferredSize(
			new Dimension(300, mRecentNRemovesMeter.getMinimumSize().height));
		theCacheStatsPanel.add(
			mRecentNRemovesMeter,
			new GridBagConstraints(
				10, 11, 2, 2, 
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 50, 0, 0), 0, 0)
			);
		JLabel theCacheIntervalLabel = new JLabel();
		theCacheIntervalLabel.setText(" Recent History Interval:");
		theCacheStatsPanel.add(
			theCacheIntervalLabel,
			new GridBagConstraints(
				10, 13, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(15, 40, 10, 0), 0, 0)
			);
		mCacheIntervalSelection = new JComboBox<String>();
		mCacheIntervalSelection.addItem("10 seconds");
		mCacheIntervalSelection.addItem("1 minute");
		mCacheIntervalSelection.addItem("10 minutes");
		mCacheIntervalSelection.addItem("1 hour");
		mCacheIntervalSelection.addItem("1 day");
		// Set before the listener is added, as with the query interval combo box, so no callback
		// fires during construction.
		mCacheIntervalSelection.setSelectedIndex(mCacheInterval - 1);
		mCacheIntervalSelection.setPreferredSize(
			new Dimension(120, mCacheIntervalSelection.getMinimumSize().height));
		mCacheIntervalSelection.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent inEvent)
				{ MonitorFrame.this.cacheIntervalSelected(); }
				}
				);
		theCacheStatsPanel.add(
			mCacheIntervalSelection,
			new GridBagConstraints(
				11, 13, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(15, 10, 10, 10), 0, 0)
			);
		
		JLabel theCacheFiller = new JLabel();
		theCacheFiller.setBackground(Color.gray);
		theCacheStatsPanel.add(
			theCacheFiller,
			new GridBagConstraints(
				0, 100, 100, 1,
				100.0, 100.0,
				GridBagConstraints.SOUTH, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0)
			);
		
		mTabbedPane.addTab(" Cache Stats ", theCacheStatsPanel);
		
		JPanel theIOStatsPanel = new JPanel();
		theIOStatsPanel.setLayout(new GridBagLayout());
		
		JLabel theNReadsLabel = new JLabel();
		theNReadsLabel.setText(" Number of Reads:");
		theIOStatsPanel.add(
			theNReadsLabel,
			new GridBagConstraints(
				0, 1, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(14, 10, 0, 0), 0, 0)
			);
		mNReadsValue = new JLabel();
		mNReadsValue.setText(" ");
		theIOStatsPanel.add(
			mNReadsValue,
			new GridBagConstraints(
				1, 1, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(14, 10, 0, 0), 0, 0)
			);

		JLabel theReadBytesLabel = new JLabel();
		theReadBytesLabel.setText(" Bytes Read:");
		theIOStatsPanel.add(
			theReadBytesLabel,
			new GridBagConstraints(
				0, 2, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		mReadBytesValue = new JLabel();
		mReadBytesValue.setText(" ");
		theIOStatsPanel.add(
			mReadBytesValue,
			new GridBagConstraints(
				1, 2, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);

		JLabel theNWritesLabel = new JLabel();
		theNWritesLabel.setText(" Number of Writes:");
		theIOStatsPanel.add(
			theNWritesLabel,
			new GridBagConstraints(
				0, 3, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		mNWritesValue = new JLabel();
		mNWritesValue.setText(" ");
		theIOStatsPanel.add(
			mNWritesValue,
			new GridBagConstraints(
				1, 3, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		JLabel theWriteBytesLabel = new JLabel();
		theWriteBytesLabel.setText(" Bytes Written:");
		theIOStatsPanel.add(
			theWriteBytesLabel,
			new GridBagConstraints(
				0, 4, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);
		mWriteBytesValue = new JLabel();
		mWriteBytesValue.setText(" ");
		theIOStatsPanel.add(
			mWriteBytesValue,
			new GridBagConstraints(
				1, 4, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(4, 10, 0, 0), 0, 0)
			);

		JLabel theRecentNReadsLabel = new JLabel();
		theRecentNReadsLabel.setText(" Recent Number of Reads:");
		theIOStatsPanel.add(
			theRecentNReadsLabel,
			new GridBagConstraints(
				10, 1, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(14, 40, 0, 0), 0, 0)
			);
		mRecentNReadsValue = new JLabel();
		mRecentNReadsValue.setText(" ");
		theIOStatsPanel.add(
			mRecentNReadsValue,
			new GridBagConstraints(
				11, 1, 2, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(14, 10, 0, 0), 0, 0)
			);
		mRecentNReadsMeter = new SequenceMeter(AbstractMeter.kAdjustableRangeType, 10.0, 10.0);
		mRecentNReadsMeter.setPreferredSize(
			new Dimension(300, mRecentNReadsMeter.getMinimumSize().height));
		theIOStatsPanel.add(
			mRecentNReadsMeter,
			new GridBagConstraints(
				10, 2, 2, 2, 
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 50, 0, 0), 0, 0)
			);
		JLabel theRecentReadBytesLabel = new JLabel();
		theRecentReadBytesLabel.setText(" Recent Bytes Read:");
		theIOStatsPanel.add(
			theRecentReadBytesLabel,
			new GridBagConstraints(
				10, 4, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 40, 0, 0), 0, 0)
			);
		mRecentReadBytesValue = new JLabel();
		mRecentReadBytesValue.setText(" ");
		theIOStatsPanel.add(
			mRecentReadBytesValue,
			new GridBagConstraints(
				11, 4, 2, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		mRecentReadBytesMeter = new SequenceMeter(AbstractMeter.kAdjustableRangeType, 100.0, 100.0);
		mRecentReadBytesMeter.setPreferredSize(
			new Dimension(300, mRecentReadBytesMeter.getMinimumSize().height));
		theIOStatsPanel.add(
			mRecentReadBytesMeter,
			new GridBagConstraints(
				10, 5, 2, 2, 
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 50, 0, 0), 0, 0)
			);
		JLabel theRecentNWritesLabel = new JLabel();
		theRecentNWritesLabel.setText(" Recent Number of Writes:");
		theIOStatsPanel.add(
			theRecentNWritesLabel,
			new GridBagConstraints(
				10, 7, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 40, 0, 0), 0, 0)
			);
		mRecentNWritesValue = new JLabel();
		mRecentNWritesValue.setText(" ");
		theIOStatsPanel.add(
			mRecentNWritesValue,
			new GridBagConstraints(
				11, 7, 2, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		mRecentNWritesMeter = new SequenceMeter(AbstractMeter.kAdjustableRangeType, 10.0, 10.0);
		mRecentNWritesMeter.setPreferredSize(
			new Dimension(300, mRecentNWritesMeter.getMinimumSize().height));
		theIOStatsPanel.add(
			mRecentNWritesMeter,
			new GridBagConstraints(
				10, 8, 2, 2, 
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 50, 0, 0), 0, 0)
			);
		JLabel theRecentWriteBytesLabel = new JLabel();
		theRecentWriteBytesLabel.setText(" Recent Bytes Written:");
		theIOStatsPanel.add(
			theRecentWriteBytesLabel,
			new GridBagConstraints(
				10, 10, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 40, 0, 0), 0, 0)
			);
		mRecentWriteBytesValue = new JLabel();
		mRecentWriteBytesValue.setText(" ");
		theIOStatsPanel.add(
			mRecentWriteBytesValue,
			new GridBagConstraints(
				11, 10, 2, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(9, 10, 0, 0), 0, 0)
			);
		mRecentWriteBytesMeter = new SequenceMeter(AbstractMeter.kAdjustableRangeType, 100.0, 100.0);
		mRecentWriteBytesMeter.setPreferredSize(
			new Dimension(300, mRecentWriteBytesMeter.getMinimumSize().height));
		theIOStatsPanel.add(
			mRecentWriteBytesMeter,
			new GridBagConstraints(
				10, 11, 2, 2, 
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 50, 0, 0), 0, 0)
			);
		JLabel theIOIntervalLabel = new JLabel();
		theIOIntervalLabel.setText(" Recent History Interval:");
		theIOStatsPanel.add(
			theIOIntervalLabel,
			new GridBagConstraints(
				10, 13, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(15, 40, 10, 0), 0, 0)
			);
		mIOIntervalSelection = new JComboBox<String>();
		mIOIntervalSelection.addItem("10 seconds");
		mIOIntervalSelection.addItem("1 minute");
		mIOIntervalSelection.addItem("10 minutes");
		mIOIntervalSelection.addItem("1 hour");
		mIOIntervalSelection.addItem("1 day");
		// Same mapping as the other history combo boxes: code mIOInterval shows as item
		// mIOInterval - 1.
		mIOIntervalSelection.setSelectedIndex(mIOInterval - 1);
		mIOIntervalSelection.setPreferredSize(
			new Dimension(120, mIOIntervalSelection.getMinimumSize().height));
		mIOIntervalSelection.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent inEvent)
				{ MonitorFrame.this.ioIntervalSelected(); }
				}
				);
		theIOStatsPanel.add(
			mIOIntervalSelection,
			new GridBagConstraints(
				11, 13, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(15, 10, 10, 10), 0, 0)
			);
		
		JLabel theIOFiller = new JLabel();
		theIOFiller.setBackground(Color.gray);
		theIOStatsPanel.add(
			theIOFiller,
			new GridBagConstraints(
				0, 100, 100, 1,
				100.0, 100.0,
				GridBagConstraints.SOUTH, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0)
			);
		
		mTabbedPane.addTab(" IO Stats ", theIOStatsPanel);
		
		
		JPanel theRecentEventsPanel = new JPanel();
		theRecentEventsPanel.setLayout(new GridBagLayout());
		JScrollPane theRecentEventsScrollPane = new JScrollPane();
		theRecentEventsScrollPane.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		// Read-only pane written only through postText, which preserves the user's selection when
		// new text is put in front of the old.
		mRecentEventsText = new JTextPane();
		mRecentEventsText.setEditable(false);
		mRecentEventsText.setMargin(new Insets(3, 3, 3, 3));
		
		// Take control of the recent events font, making it slightly smaller
		Font theRecentEventsFont = mRecentEventsText.getFont();
		// Monospaced one point smaller than the default, so the column-aligned event headers and
		// indented XML lines line up.
		mRecentEventsText.setFont(
			new Font("Monospaced", theRecentEventsFont.getStyle(),
			theRecentEventsFont.getSize() - 1)
			);

		mRecentEventsText.setCaretPosition(0);
		theRecentEventsScrollPane.getViewport().add(mRecentEventsText, null);
		theRecentEventsPanel.add(
			theRecentEventsScrollPane,
			new GridBagConstraints(
				0, 1, 2, 1,
				100.0, 100.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(2, 3, 0, 1), 0, 0)
			);

		// Index 4, matching kRecentEventsPane; the threads, configuration and ingest tabs follow
		// as 5, 6 and 7.
		mTabbedPane.addTab(" Recent Events ", theRecentEventsPanel);

		
		JPanel theThreadsPanel = new JPanel();
		theThreadsPanel.setLayout(new GridBagLayout());
		JScrollPane theThreadsScrollPane = new JScrollPane();
		theThreadsScrollPane.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		mThreadsText = new JTextPane();
		mThreadsText.setEditable(false);
		mThreadsText.setMargin(new Insets(3, 3, 3, 3));

		// Take control of the threads font, making it slightly smaller
		Font theThreadsFont = mThreadsText.getFont();
		mThreadsText.setFont(
			new Font("Monospaced", theThreadsFont.getStyle(),
			theThreadsFont.getSize() - 1)
			);

		mThreadsText.setCaretPosition(0);
		theThreadsScrollPane.getViewport().add(mThreadsText, null);
		theThreadsPanel.add(
			theThreadsScrollPane,
			new GridBagConstraints(
				0, 1, 2, 1,
				100.0, 100.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(2, 3, 0, 1), 0, 0)
			);

		mTabbedPane.addTab(" Threads ", theThreadsPanel);

		
		JPanel theConfigurationPanel = new JPanel();
		theConfigurationPanel.setLayout(new GridBagLayout());
		JScrollPane theConfigurationScrollPane = new JScrollPane();
		theConfigurationScrollPane.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		mConfigurationText = new JTextPane();
		mConfigurationText.setEditable(false);
		mConfigurationText.setMargin(new Insets(3, 3, 3, 3));

		// Take control of the configuration font, making it slightly smaller
		Font theConfigurationFont = mConfigurationText.getFont();
		mConfigurationText.setFont(
			new Font("Monospaced", theConfigurationFont.getStyle(),
			theConfigurationFont.getSize() - 1)
			);

		mConfigurationText.setCaretPosition(0);
		theConfigurationScrollPane.getViewport().add(mConfigurationText, null);
		theConfigurationPanel.add(
			theConfigurationScrollPane,
			new GridBagConstraints(
				0, 1, 2, 1,
				100.0, 100.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(2, 3, 0, 1), 0, 0)
			);

		mTabbedPane.addTab(" Configuration ", theConfigurationPanel);

		
		JPanel theIngestPanel = new JPanel();
		theIngestPanel.setLayout(new GridBagLayout());
		JScrollPane theIngestScrollPane = new JScrollPane();
		theIngestScrollPane.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		mIngestText = new JTextPane();
		mIngestText.setEditable(false);
		mIngestText.setMargin(new Insets(3, 3, 3, 3));

		// Take control of the ingest font, making it slightly smaller
		Font theIngestFont = mIngestText.getFont();
		mIngestText.setFont(
			new Font("Monospaced", theIngestFont.getStyle(),
			theIngestFont.getSize() - 1)
			);

		mIngestText.setCaretPosition(0);
		theIngestScrollPane.getViewport().add(mIngestText, null);
		theIngestPanel.add(
			theIngestScrollPane,
			new GridBagConstraints(
				0, 1, 2, 1,
				100.0, 100.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(2, 3, 0, 1), 0, 0)
			);

		mTabbedPane.addTab(" Ingest ", theIngestPanel);

		
		JPanel theAnnouncementPanel = new JPanel();
		theAnnouncementPanel.setLayout(new GridBagLayout());
		JLabel theAnnouncementLabel = new JLabel();
		theAnnouncementLabel.setText("Announcement:");
		theAnnouncementPanel.add(
			theAnnouncementLabel,
			new GridBagConstraints(
				0, 0, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(15, 10, 0, 0), 0, 0)
			);
		JScrollPane theAnnouncementScrollPane = new JScrollPane();
		theAnnouncementScrollPane.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		// The only editable text widget; paneChanged fills it from the server's current
		// announcement and the Post and Clear buttons send it back.
		mAnnouncementText = new JTextArea();
		mAnnouncementText.setRows(10);
		mAnnouncementText.setEditable(true);
		mAnnouncementText.setMargin(new Insets(3, 3, 3, 3));
		mAnnouncementText.setCaretPosition(0);
		theAnnouncementScrollPane.getViewport().add(mAnnouncementText, null);
		theAnnouncementPanel.add(
			theAnnouncementScrollPane,
			new GridBagConstraints(
				1, 0, 3, 1,
				100.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(15, 10, 0, 10), 0, 0)
			);
		mPostButton = new JButton();
		mPostButton.setText("  Post  ");
		mPostButton.setEnabled(true);
		mPostButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent inEvent)
				{ MonitorFrame.this.postButtonPressed(); }
				}
				);
		// Post becomes the root pane's default button, so the look and feel's default-button key
		// triggers postButtonPressed.
		getRootPane().setDefaultButton(mPostButton);
		theAnnouncementPanel.add(
			mPostButton,
			new GridBagConstraints(
				2, 1, 1, 2,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 10, 0, 10), 0, 0)
			);
		mClearButton = new JButton();
		mClearButton.setText("  Clear  ");
		mClearButton.setEnabled(true);
		mClearButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent inEvent)
				{ MonitorFrame.this.clearButtonPressed(); }
				}
				);
		theAnnouncementPanel.add(
			mClearButton,
			new GridBagConstraints(
				3, 1, 1, 2,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 0, 0, 0), 0, 0)
			);
		
		JLabel theAnnouncementFiller = new JLabel();
		theAnnouncementFiller.setBackground(Color.gray);
		theAnnouncementPanel.add(
			theAnnouncementFiller,
			new GridBagConstraints(
				0, 100, 100, 1,
				100.0, 100.0,
				GridBagConstraints.SOUTH, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0)
			);
		
		// Last tab, index 8, matching kAnnouncementPane.
		mTabbedPane.addTab(" Announcement ", theAnnouncementPanel);
		
		// Selecting the first tab while the pane is still disabled leaves paneChanged doing
		// nothing; the constructor does the first fetch itself.
		mTabbedPane.setSelectedIndex(kServerStatsPane);
		theMainPanel.add(
			mTabbedPane,
			new GridBagConstraints(
				0, 0, 1, 1,
				100.0, 100.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 0, 0, 0), 0, 0)
			);
		
		///// Interval Controls ////////////////////////////////////

		JPanel theControlPanel = new JPanel();
		theControlPanel.setLayout(new GridBagLayout());

		JLabel theRefreshIntervalLabel = new JLabel();
		theRefreshIntervalLabel.setText(" Refresh Interval:");
		theControlPanel.add(
			theRefreshIntervalLabel,
			new GridBagConstraints(
				0, 0, 1, 1,
				0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 0, 6, 0), 0, 0)
			);
		
		// The six items must stay aligned with the six entries of kRefreshTimes, because the
		// selected index is used as the array index.
		mRefreshIntervalSelection = new JComboBox<String>();
		mRefreshIntervalSelection.addItem("1 second");
		mRefreshIntervalSelection.addItem("10 seconds");
		mRefreshIntervalSelection.addItem("1 minute");
		mRefreshIntervalSelection.addItem("10 minutes");
		mRefreshIntervalSelection.addItem("1 hour");
		mRefreshIntervalSelection.addItem("1 day");
		// Set before the listener is attached, so construction does not rebuild the timer the
		// constructor is about to create.
		mRefreshIntervalSelection.setSelectedIndex(mRefreshInterval);
		mRefreshIntervalSelection.setPreferredSize(
			new Dimension(120, mRefreshIntervalSelection.getMinimumSize().height
				));
		mRefreshIntervalSelection.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent inEvent)
				{ MonitorFrame.this.refreshIntervalSelected(); }
				}
				);
		theControlPanel.add(
			mRefreshIntervalSelection,
			new GridBagConstraints(
				1, 0, 1, 1,
				0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(10, 10, 6, 20), 0, 0)
			);
		mRefreshButton = new JButton();
		mRefreshButton.setText("  Refresh Now  ");
		mRefreshButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent inEvent)
				{ MonitorFrame.this.updateButtonPressed(); }
				}
				);
		theControlPanel.add(
			mRefreshButton,
			new GridBagConstraints(
				2, 0, 1, 1,
				0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(10, 0, 6, 40), 0, 0)
			);
		
		theMainPanel.add(
			theControlPanel,
			new GridBagConstraints(
				0, 1, 1, 1,
				100.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0)
			);
	}


	//////////////////////////////////////////
    //
    //  interface methods/callbacks
    //
	
    
   	protected void queryIntervalSelected()
   	{
   		// Converts the combo position to an Aggregator code (item 0 gives 1) and refetches right
   		// away on the event thread instead of waiting for the next timer tick.
   		mQueryInterval = mQueryIntervalSelection.getSelectedIndex() + 1;
 		updateDisplay(false);
   	}
	
   	protected void cacheIntervalSelected()
   	{
   		mCacheInterval = mCacheIntervalSelection.getSelectedIndex() + 1;
 		updateDisplay(false);
   	}
	
   	protected void ioIntervalSelected()
   	{
   		mIOInterval = mIOIntervalSelection.getSelectedIndex() + 1;
 		updateDisplay(false);
   	}
	
   	protected void refreshIntervalSelected()
   	{
   		// A cancelled java.util.Timer cannot accept new tasks, so changing the period means
   		// cancelling the old timer and building a new one with the same two tasks as the
   		// constructor. For example, picking "1 minute" selects index 2 and a period of 60,000 ms.
   		mRefreshInterval = mRefreshIntervalSelection.getSelectedIndex();
		if (mTimer != null)
			mTimer.cancel();
		mTimer = new Timer(true);
		mTimer.schedule(
			new TimerTask() {
				public void run() { Thread.currentThread().setName("UpdateStats"); }
				},
			0L
			);
		mTimer.schedule(
			new TimerTask() {
				public void run() { MonitorFrame.this.updateDisplay(true); }
				},
			kRefreshTimes[mRefreshInterval],
			kRefreshTimes[mRefreshInterval]
			);
   	}
	
   	/**
   	 * Runs on the event thread for every tab change; the enabled check skips events fired while
   	 * jbInit builds the tabs.
   	 */
   	protected void paneChanged()
	{
		if (mTabbedPane.isEnabled()) {
			updateDisplay(false);
			int theSelectedPane = mTabbedPane.getSelectedIndex();
			// updateDisplay does nothing for this tab, so the current announcement is read here
			// from server stats fetched at the one-second interval; those stats are also posted to
			// the Server Stats labels. If the fetch fails or the server has no announcement, the
			// text area keeps what it already holds.
			if (theSelectedPane == kAnnouncementPane) {
			    ServerStats theServerStats = null;
				try {
					theServerStats = GUIUtils.getSEClient().getServerStats(Aggregator.k1SecInterval);
				} catch (Exception e) { }

				if (theServerStats != null) {
					final ServerStats theFinalServerStats = theServerStats;
					SwingUtilities.invokeLater(
						new Runnable() {
							public void run()
							{ postServerStats(theFinalServerStats); }
							}
						);
				}
		    	
				if (theServerStats != null) {
			    	Announcement theAnnouncement = theServerStats.getAnnouncement();
			    	// This assignment happens on the event thread, since paneChanged is called
			    	// from the tab change listener, so unlike the stats it is not queued.
			    	if (theAnnouncement != null)
			    		mAnnouncementText.setText(theAnnouncement.getText());
				}
			}
		}
	}
	
   	/**
   	 * Called from the Refresh Now button on the event thread, so the fetch for the selected tab
   	 * runs on that thread.
   	 */
   	void updateButtonPressed()
   	{
 		updateDisplay(false);
   	}
       
	/**
	 * inBackground is true only when the timer thread calls it. Either way it reads the selected
	 * tab, fetches only that tab's data from the client, and queues the matching post method with
	 * invokeLater, so widgets are always written on the event thread; with inBackground false the
	 * fetch itself runs on the caller's thread.
	 */
	private void updateDisplay(boolean inBackground)
	{
		int theSelectedPane;
		if (!inBackground)
			theSelectedPane = mTabbedPane.getSelectedIndex();
		else {
			// The anonymous Runnable can only write through a final reference, so a one-element
			// array carries the index out. invokeAndWait blocks the timer thread until the event
			// thread has read it; if the call fails, the error is shown and the holder keeps 0, so
			// the Server Stats tab is fetched.
			final int theSelectedIndexHolder[] = new int[1]; 
			try {
				SwingUtilities.invokeAndWait(
					new Runnable() {
						public void run()
						{ theSelectedIndexHolder[0] = mTabbedPane.getSelectedIndex(); }
						}
					);
			} catch (Exception e) { showError(e); }
			theSelectedPane = theSelectedIndexHolder[0];
		}
		
		// Server stats always use the one-second Aggregator interval; only the query, cache and IO
		// tabs have a user-chosen history interval.
		if (theSelectedPane == kServerStatsPane) {
		    ServerStats theServerStats = null;
			try {
				// A failed fetch leaves the stats null, so nothing is posted and the tab keeps its
				// previous values. The query, cache and IO tabs pass intervals 1 to 5.
				theServerStats = GUIUtils.getSEClient().getServerStats(Aggregator.k1SecInterval);
			} catch (Exception e) { }

			if (theServerStats != null) {
				final ServerStats theFinalServerStats = theServerStats;
				SwingUtilities.invokeLater(
					new Runnable() {
						public void run()
						{ postServerStats(theFinalServerStats); }
						}
					);
			}
    	}
		else if (theSelectedPane == kQueryStatsPane) {
		    QueryStats theQueryStats = null;
			try {
				// Sends the code chosen in the query combo box, so the recent-history arrays
				// returned cover that span.
				theQueryStats = GUIUtils.getSEClient().getQueryStats(mQueryInterval);
			} catch (Exception e) { }

			if (theQueryStats != null) {
				final QueryStats theFinalQueryStats = theQueryStats;
				SwingUtilities.invokeLater(
					new Runnable() {
						public void run()
						{ postQueryStats(theFinalQueryStats); }
						}
					);
			}
    	}
		else if (theSelectedPane == kCacheStatsPane) {
		    CacheStats theCacheStats = null;
			try {
				theCacheStats = GUIUtils.getSEClient().getCacheStats(mCacheInterval);
			} catch (Exception e) { }

			if (theCacheStats != null) {
				final CacheStats theFinalCacheStats = theCacheStats;
				SwingUtilities.invokeLater(
					new Runnable() {
						public void run()
						{ postCacheStats(theFinalCacheStats); }
						}
					);
			}
    	}
		else if (theSelectedPane == kIOStatsPane) {
		    IOStats theIOStats = null;
			try {
				theIOStats = GUIUtils.getSEClient().getIOStats(mIOInterval);
			} catch (Exception e) { }

			if (theIOStats != null) {
				final IOStats theFinalIOStats = theIOStats;
				SwingUtilities.invokeLater(
					new Runnable() {
						public void run()
						{ postIOStats(theFinalIOStats); }
						}
					);
			}
    	}
		else if (theSelectedPane == kAnnouncementPane) {
    		// No refresh for the announcement tab, so a timer tick never overwrites text the user
    		// is typing; paneChanged loads it once when the tab is entered.
    		;
    	}
		else {
			// The remaining tabs show plain text reports. Any exception from the client becomes
			// the report text through ExceptionUtils.report, so failures show in the pane instead
			// of being dropped. An index matching none of these tabs, such as -1, leaves
			// theTextPane null and nothing is posted.
			String theReport = null;
			JTextPane theTextPane = null;
			try {
				if (theSelectedPane == kRecentEventsPane) {
					theTextPane = mRecentEventsText;
					theReport = getRecentEventsReport();
				}
				else if (theSelectedPane == kThreadsPane) {
					theTextPane = mThreadsText;
					theReport = GUIUtils.getSEClient().getThreadsReport();
				}
				else if (theSelectedPane == kConfigurationPane) {
					theTextPane = mConfigurationText;
					theReport = GUIUtils.getSEClient().getConfigurationReport();
				}
				else if (theSelectedPane == kIngestPane) {
					theTextPane = mIngestText;
					theReport = GUIUtils.getSEClient().getIngestReport();
				}
			} catch (Exception e) { theReport = ExceptionUtils.report(e); }
			
			if (theTextPane != null) {
				final String theFinalReport = theReport;
				final JTextPane theFinalTextPane = theTextPane;
				SwingUtilities.invokeLater(
					new Runnable() {
						public void run()
						{ postText(theFinalTextPane, theFinalReport); }
						}
					);
			}
		}
	}
	
	/**
	 * Alternates the Refresh Now button between light gray and orange on every post, giving a
	 * visible sign that a refresh landed. Whatever the starting background is, unless it already
	 * equals light gray, the first call sets light gray and the second sets orange.
	 */
	private void cycleRefreshIndicator()
	{
		if (mRefreshButton.getBackground() != null) {
			if (mRefreshButton.getBackground().equals(Color.lightGray))
				mRefreshButton.setBackground(Color.orange);
			else
				mRefreshButton.setBackground(Color.lightGray);
		}
	}
	
	private void postServerStats(ServerStats inServerStats)
	{
		cycleRefreshIndicator();
		
		// up_time is taken as hours and converted to milliseconds; for example 2.5 becomes 2.5 *
		// 3,600,000 = 9,000,000 ms, shown by formatDuration as the up time.
		long theUpTime = (long) (inServerStats.getStatValueForName("up_time")
			* 60 * 60 * 1000
			);
		// The start time is worked back from the current clock, so it can shift slightly between
		// refreshes as the up time is rounded by the cast above.
		long theStartTime = System.currentTimeMillis() - theUpTime;
		mUptimeValue.setText(ReportUtils.formatDuration(theUpTime) +
			"  (since " + kDateFormat.format(new Date(theStartTime)) + ")");
		
		double theRAMUsed = inServerStats.getStatValueForName("ram");
		double theMaxRAM = inServerStats.getStatValueForName("max_ram");
		// ram and max_ram are treated as megabytes, scaled by 1024 * 1024 to bytes for
		// formatMemory. With 512 of 2048 the ratio is 0.25, the meter gets 25.0, and formatPercent
		// receives 0.25. A max_ram of 0 gives an infinite or NaN ratio, because double division
		// does not throw.
		double theRAMRatio = theRAMUsed/theMaxRAM;
		mServerRAMMeter.setValue(100.0 * theRAMRatio);
		mServerRAMValue.setText(
			ReportUtils.formatPercent(theRAMRatio) +
			"  ( " + ReportUtils.formatMemory((long) (theRAMUsed * 1024 * 1024)) +
			" of " + ReportUtils.formatMemory((long) (theMaxRAM * 1024 * 1024)) + " )"
			);
		
		// The counts arrive as doubles; the int cast drops any fraction before display.
		mNThreadsValue.setText(
			String.valueOf((int) inServerStats.getStatValueForName("n_threads")));
		mNConnectionsValue.setText(
			String.valueOf((int) inServerStats.getStatValueForName("n_connections")));
	}
	
	private void postQueryStats(QueryStats inQueryStats)
	{
		cycleRefreshIndicator();
		
		// Shown as "active of maximum", for example "3 of 8".
		mNActiveQueriesValue.setText(
			String.valueOf((int) inQueryStats.getStatValueForName("n_active_queries")) +
			" of " + String.valueOf((int)
			inQueryStats.getStatValueForName("max_n_active_queries"))
			);
		mNWaitingQueriesValue.setText(String.valueOf((int)
			inQueryStats.getStatValueForName("n_waiting_queries")));
		mNQueriesValue.setText(String.valueOf((int)
			inQueryStats.getStatValueForName("n_queries")));
		mNErrorsValue.setText(String.valueOf((int)
			inQueryStats.getStatValueForName("n_errors")));
		
		// Milliseconds, used as is for the meter and cast to long for formatDuration.
		double theValue = inQueryStats.getStatValueForName("avg_response_time");
		mAvgResponseTimeMeter.setValue(theValue);
		mAvgResponseTimeValue.setText(ReportUtils.formatDuration((long) theValue));
		
		// A percentage from 0 to 100: the meter takes it directly while formatPercent takes a
		// ratio, so 37.5 is passed as 0.375.
		theValue = inQueryStats.getStatValueForName("avg_load_percent");
		mAvgLoadMeter.setValue(theValue);
		mAvgLoadValue.setText(ReportUtils.formatPercent(theValue/100.0));
		
		// After setValues the meter's maximum reflects the range it settled on for these values,
		// which is why the label reads getMaxValue() only after the update.
		double[] theValues = inQueryStats.getRecentStatValuesForName("n_recent_queries");
		mRecentNQueriesMeter.setValues(theValues);
		mRecentNQueriesValue.setText("0  to  " + (int) mRecentNQueriesMeter.getMaxValue());
		
		theValues = inQueryStats.getRecentStatValuesForName("n_recent_errors");
		mRecentNErrorsMeter.setValues(theValues);
		mRecentNErrorsValue.setText("0  to  " + (int) mRecentNErrorsMeter.getMaxValue());
		
		theValues = inQueryStats.getRecentStatValuesForName("recent_avg_response_times");
		mRecentAvgResponseTimesMeter.setValues(theValues);
		mRecentAvgResponseTimesValue.setText("0  to  " +
			ReportUtils.formatDuration((long) mRecentAvgResponseTimesMeter.getMaxValue()));
		
		theValues = inQueryStats.getRecentStatValuesForName("recent_avg_load_percents");
		mRecentAvgLoadsMeter.setValues(theValues);
		// Recent loads are percentages as well, so the meter maximum is divided by 100 before
		// formatPercent.
		mRecentAvgLoadsValue.setText("0.0  to  " +
			ReportUtils.formatPercent(mRecentAvgLoadsMeter.getMaxValue()/100.0));
	}
	
	private void postCacheStats(CacheStats inCacheStats)
	{
		cycleRefreshIndicator();
		
		mNItemsValue.setText(String.valueOf((int)
			inCacheStats.getStatValueForName("n_items")));
		
		double theItemsRAM = inCacheStats.getStatValueForName("items_ram");
		double theMaxItemsRAM = inCacheStats.getStatValueForName("max_items_ram");
		// Same pattern as server RAM: items_ram and max_items_ram are taken as megabytes, the
		// meter gets the ratio times 100, and the label shows the percent plus both sizes in
		// bytes.
		double theItemsRAMRatio = theItemsRAM/theMaxItemsRAM;
		mItemsRAMMeter.setValue(theItemsRAMRatio * 100.0);
		mItemsRAMValue.setText(
			ReportUtils.formatPercent(theItemsRAMRatio) +
			"  ( " + ReportUtils.formatMemory((long) (theItemsRAM * 1024 * 1024)) +
			" of " + ReportUtils.formatMemory((long) (theMaxItemsRAM * 1024 * 1024)) + " )"
			);
		mNGetsValue.setText(String.valueOf((int)
			inCacheStats.getStatValueForName("n_gets")));
		mNPutsValue.setText(String.valueOf((int)
			inCacheStats.getStatValueForName("n_puts")));
		
		// put_ram is scaled by 1024 * 1024, so it is treated as megabytes like the other memory
		// figures.
		double theValue = inCacheStats.getStatValueForName("put_ram");
		mPutSizeValue.setText(ReportUtils.formatMemory((long) (theValue * 1024 * 1024)));
		
		mNRemovesValue.setText(String.valueOf((int)
			inCacheStats.getStatValueForName("n_removes")));
		
		double[] theValues = inCacheStats.getRecentStatValuesForName("n_recent_gets");
		mRecentNGetsMeter.setValues(theValues);
		mRecentNGetsValue.setText("0  to  " + (int) mRecentNGetsMeter.getMaxValue());
		
		theValues = inCacheStats.getRecentStatValuesForName("n_recent_puts");
		mRecentNPutsMeter.setValues(theValues);
		mRecentNPutsValue.setText("0  to  " + (int) mRecentNPutsMeter.getMaxValue());
		
		// The recent put sizes are in megabytes; the range label converts the meter maximum to
		// bytes for formatMemory.
		theValues = inCacheStats.getRecentStatValuesForName("recent_put_ram");
		mRecentPutSizesMeter.setValues(theValues);
		mRecentPutSizesValue.setText("0.0  to  " +
			ReportUtils.formatMemory((long) mRecentPutSizesMeter.getMaxValue() * 1024 * 1024));
		
		theValues = inCacheStats.getRecentStatValuesForName("n_recent_removes");
		mRecentNRemovesMeter.setValues(theValues);
		mRecentNRemovesValue.setText("0  to  " + (int) mRecentNRemovesMeter.getMaxValue());
	}
	
	private void postIOStats(IOStats inIOStats)
	{
		cycleRefreshIndicator();
		
		mNReadsValue.setText(String.valueOf((int)
			inIOStats.getStatValueForName("n_reads")));
		
		// Like the RAM figures, this value is multiplied by 1024 * 1024 before formatMemory, so it
		// is treated as megabytes despite its name.
		double theValue = inIOStats.getStatValueForName("read_bytes");
		mReadBytesValue.setText(ReportUtils.formatMemory((long) (theValue * 1024 * 1024)));
		
		mNWritesValue.setText(String.valueOf((int)
			inIOStats.getStatValueForName("n_writes")));
		
		theValue = inIOStats.getStatValueForName("write_bytes");
		mWriteBytesValue.setText(ReportUtils.formatMemory((long) (theValue * 1024 * 1024)));
		
		double[] theValues = inIOStats.getRecentStatValuesForName("n_recent_reads");
		mRecentNReadsMeter.setValues(theValues);
		mRecentNReadsValue.setText("0  to  " + (int) mRecentNReadsMeter.getMaxValue());
		
		// Recent read volumes follow the same megabyte scaling for the range label as the totals
		// above.
		theValues = inIOStats.getRecentStatValuesForName("recent_read_bytes");
		mRecentReadBytesMeter.setValues(theValues);
		mRecentReadBytesValue.setText("0.0  to  " +
			ReportUtils.formatMemory((long) mRecentReadBytesMeter.getMaxValue() * 1024 * 1024));
		
		theValues = inIOStats.getRecentStatValuesForName("n_recent_writes");
		mRecentNWritesMeter.setValues(theValues);
		mRecentNWritesValue.setText("0  to  " + (int) mRecentNWritesMeter.getMaxValue());
		
		theValues = inIOStats.getRecentStatValuesForName("recent_write_bytes");
		mRecentWriteBytesMeter.setValues(theValues);
		mRecentWriteBytesValue.setText("0.0  to  " +
			ReportUtils.formatMemory((long) mRecentWriteBytesMeter.getMaxValue() * 1024 * 1024));
	}
	
	/**
	 * Builds the text of the Recent Events tab from the client's event list. Each event becomes a
	 * header line of category, time stamp, memory stamp and label, followed by its content split
	 * into indented lines, with a blank line after each event. The result is cached and reused
	 * while the first event's time is unchanged.
	 */
	private String getRecentEventsReport() throws Exception
	{
		LogMessage[] theRecentEvents = GUIUtils.getSEClient().getRecentEvents();
		// An empty list gives an empty report and leaves the cache as it was.
		if (theRecentEvents.length == 0)
			return "";
		
		// Only the first event's time is compared, so the cached text is reused whenever that
		// event is the same, whatever the rest of the list holds.
		long theLastEventTime = theRecentEvents[0].getTime();
		if (mLastEventTime == theLastEventTime)
			return mLastEventReport;
		
		StringBuffer theBuffer = new StringBuffer();
		for (int i = 0; i < theRecentEvents.length; i++) {
			theBuffer.append("  " + theRecentEvents[i].getCategory());
			theBuffer.append("    " + theRecentEvents[i].getTimeStamp());
			theBuffer.append("    " + theRecentEvents[i].getMemoryStamp());
			theBuffer.append("    " + theRecentEvents[i].getLabel());
			theBuffer.append(kEOL);
			String theContent = theRecentEvents[i].getContent();
			// The content uses '|' as its line separator; StringTokenizer skips empty tokens, so
			// "a||b" yields the two lines "a" and "b".
			StringTokenizer theTokenizer = new StringTokenizer(theContent, "|");
			while (theTokenizer.hasMoreTokens()) {
				String theNextLine = theTokenizer.nextToken();
				// A line starting with '<' is treated as XML and pretty-printed with an indent of
				// 4; if reformatting throws, the raw line is appended like any other.
				if (theNextLine.startsWith("<")) {
					try {
						theBuffer.append(XMLReformatter.reformatXML(theNextLine, 4));
					} catch (Exception e) { theBuffer.append("    " + theNextLine + kEOL); }
				}
				else
					theBuffer.append("    " + theNextLine + kEOL);
			}
			theBuffer.append(kEOL);
		}
		
		// The cache and its key are updated together, only after a full report has been built.
		mLastEventReport = theBuffer.toString();
		mLastEventTime = theLastEventTime;
		return mLastEventReport;
	}
	
    /**
     * Puts a report into a text pane without needlessly disturbing the view. The new text loses
     * its carriage returns, then is compared with up to the first 1024 characters of the current
     * text: if it starts with them the pane is left alone, if it does not contain them at all the
     * text is replaced, and if they appear further in the text is replaced and any selection is
     * moved to follow them.
     */
    private void postText(JTextPane inTextPane, String inText)
    {
    	cycleRefreshIndicator();
    	
		// Removing '\r' makes the new text comparable with getText(), whose result the prefix
		// search below relies on.
		String theText = ReportUtils.dropChars(inText, '\r');
		String theCurrentText = inTextPane.getText();
		// An empty pane is simply filled and scrolled to the top by putting the caret at 0.
		if ((theCurrentText == null) || (theCurrentText.length() == 0)) {
			inTextPane.setText(theText);
			inTextPane.setCaretPosition(0);
			return;
		}
		
		// Leave the pane alone if its text is unchanged at the start; if new text
		// was put in front of it, keep the selection on the same characters
		String theStartingText = theCurrentText;
		// Only this prefix is searched for, so for a 3000-character pane the comparison uses its
		// first 1024 characters and anything after them is not compared.
		if (theStartingText.length() > 1024)
			theStartingText = theCurrentText.substring(0, 1024);
		// indexOf gives 0 when the new text starts with the same prefix, -1 when the prefix is
		// gone, and a positive offset when new text was put in front of it.
		int thePos = theText.indexOf(theStartingText);
		if (thePos == 0)
			return;
		if (thePos < 0) {
			inTextPane.setText(theText);
			return;
		}
		
		// With a selection from 10 to 20 and the old prefix found at 40, the selection becomes 50
		// to 60, capped at the new length. Without a selection the caret offsets are reused
		// unshifted.
		int theSelectionStart = inTextPane.getSelectionStart();
		int theSelectionEnd = inTextPane.getSelectionEnd();
		inTextPane.setText(theText);
		if (theSelectionEnd > theSelectionStart) {
			theSelectionStart = Math.min(theSelectionStart + thePos, theText.length());
			theSelectionEnd = Math.min(theSelectionEnd + thePos, theText.length());
		}
		inTextPane.setSelectionStart(theSelectionStart);
		inTextPane.setSelectionEnd(theSelectionEnd);
    }
    	
	/**
	 * Sends the text area's contents to the server as the current announcement, stamped with the
	 * local clock in milliseconds. Any exception from the client is discarded, so a failed post
	 * leaves no message.
	 */
	private void postButtonPressed()
	{
		Announcement theAnnouncement = new Announcement(
			System.currentTimeMillis(),
			mAnnouncementText.getText()
			);
		
		try {
			GUIUtils.getSEClient().setAnnouncement(theAnnouncement);
		} catch (Exception e) { }
	}

	
	/**
	 * Empties the text area, then posts an empty announcement with the current time; as with Post,
	 * client errors are ignored.
	 */
	private void clearButtonPressed()
	{
		mAnnouncementText.setText("");

		Announcement theAnnouncement = new Announcement(
			System.currentTimeMillis(),
			""
			);
		
		try {
			GUIUtils.getSEClient().setAnnouncement(theAnnouncement);
		} catch (Exception e) { }
	}

	
	//////////////////////////////////////////
    //
    //  overridden methods
    //
    
    
    protected void processWindowEvent(WindowEvent e)
    {
    	// On closing, the timer field is copied and cleared before the cancel, so finalize later
    	// finds null and does not cancel again, and no further background refreshes run.
    	if (e.getID() == WindowEvent.WINDOW_CLOSING) {
    		Timer theTimer = mTimer;
    		if (theTimer != null) {
    			mTimer = null;
    			theTimer.cancel();
    		}
    	}
    	
     	// The superclass still handles every event, including this close, so the frame's usual
     	// close behaviour is kept.
     	super.processWindowEvent(e);
    }
}
