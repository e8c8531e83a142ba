/*
 * Builds a window with three bar meters, three sequence meters and a cooldown meter, and drives
 * them all from a background task started by the Start button. Each run gives the frame's single
 * TestState to a new TestTask run on a daemon thread. work writes the value, status and result
 * fields and calls showProgress, and the post handlers read those fields to update labels, meters
 * and buttons. mTestTask also serves as a busy flag: startButtonPressed launches a task only while
 * it is null, and postEnd clears it. Start and Cancel are enabled in opposite states.
 */
package gov.nih.nlm.uncommon.swing.meters;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.swing.BackgroundTask;
import gov.nih.nlm.uncommon.swing.BaseFrame;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Test frame for meter classes.
 */
public
class TestFrame
	extends BaseFrame
{
	/**
	 * Test state.
	 */
	public
	class TestState
	{
		/**
		 * Written by work and read by the post handlers. Range is 0 to 150, as traced at the
		 * formula in work.
		 */
		private double	mValue = 0;
		/**
		 * Holds "Step i" text from the most recent step that work reached, for the status label
		 * and the cancel message.
		 */
		private String	mStatus = null;
		private String	mResult = null;
		
		/**
		 * Construct.
		 */
		public
		TestState ()
		{
		}
	}
	
	/**
	 * Test task.
	 */
	public
	class TestTask
		extends BackgroundTask
	{
		/**
		 * Construct.
		 *
		 * @param inState optional state.
		 */
		public
		TestTask
			(
				Object	inState
			)
		{
			super (inState);
		}
		
		/**
		 * Start call after actual launch.
		 */
		public
		void
		postStart
			(
				Object	inState
			)
		{
			TestState	theState = (TestState)inState;
			
			// Wait cursor and button states are set here and undone together in postEnd, which
			// passes null to restore the default cursor.
			setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
			mStartButton.setEnabled (false);
			mCancelButton.setEnabled (true);
			
			mStatusLabel.setText ("Start");
			mResultLabel.setText ("Pending");
			// The same TestState object is reused for every run, so the value left by the previous
			// run is cleared before the label shows it.
			theState.mValue = 0.0;
			mValueLabel.setText (ReportUtils.formatDouble (theState.mValue));

			mBarMeterA.setValue (0.0);
			mBarMeterB.setValue (0.0);
			mBarMeterC.setValue (0.0);
			
			// zeroValues() keeps the current length, 50 as set in jbInit, so each run starts from
			// a blank history of the same width.
			mSequenceMeterA.zeroValues ();
			mSequenceMeterB.zeroValues ();
			mSequenceMeterC.zeroValues ();
			
			mBarMeterA.resetMaxValue ();
			mBarMeterB.resetMaxValue ();
			mBarMeterC.resetMaxValue ();
			
			mSequenceMeterA.resetMaxValue ();
			mSequenceMeterB.resetMaxValue ();
			mSequenceMeterC.resetMaxValue ();
			
			mCooldownMeter.reset ();
		}
		
		/**
		 * Work call after start signal.
		 */
		public
		void
		work
			(
				Object	inState
			)
			throws Exception
		{
			TestState	theState = (TestState)inState;

			for (int i = 0;
     i < 100;
				i++)
			{
				// The 100 ms sleep paces the loop, so a full run of 100 steps takes about ten
				// seconds and i*100 roughly tracks elapsed milliseconds.
				Thread.sleep (100);
				
				// Checked after the sleep and before the value changes. A cancel takes effect
				// within one step and leaves mStatus at the last step reached.
				if (isCancelled ())
				{
					break;
				}
				
				// Sum of six raised cosines, each term between 0 and 0.25, giving a value from 0
				// to 150. At i = 0 every cosine is 1, so the value is 0. At i = 50 every cosine
				// argument is an odd multiple of π/2, so each term is 0.125 and the value is 75.
				// Values above 100 exceed the initial maximum given to the A meters.
				theState.mValue = 100.0*
										(0.25*(0.5 - 0.5*Math.cos (Math.PI*3.0*i/100.0))
											+ 0.25*(0.5 - 0.5*Math.cos (Math.PI*5.0*i/100.0))
											+ 0.25*(0.5 - 0.5*Math.cos (Math.PI*7.0*i/100.0))
											+ 0.25*(0.5 - 0.5*Math.cos (Math.PI*11.0*i/100.0))
											+ 0.25*(0.5 - 0.5*Math.cos (Math.PI*13.0*i/100.0))
											+ 0.25*(0.5 - 0.5*Math.cos (Math.PI*17.0*i/100.0)));
				theState.mStatus = "Step " + i;
				
				// With a duration of 2000, the test holds at i = 0, 20, 40, 60 and 80, restarting
				// the cooldown about every two seconds of steps.
				if ((i*100)%mCooldownMeter.getDuration () == 0)
				{
					mCooldownMeter.start ();
				}
				
				showProgress ();
				
				// The thrown exception ends work early. Its message names the step, and postError
				// shows that message as the result text.
				if (RandomUtils.chance (0.001))
				{
					throw new RuntimeException ("Random error at " + theState.mStatus);
				}
			}
			
			// Reached both after all 100 steps and after the cancel break, so mResult is also set
			// on a cancelled run.
			theState.mResult = "Finished all steps at " + ReportUtils.timeStamp ();
		}
		
		/**
		 * Progress update call after work signal.
		 */
		public
		void
		postProgress
			(
				Object	inState
			)
		{
			TestState	theState = (TestState)inState;
			
			mStatusLabel.setText (theState.mStatus);
			mValueLabel.setText (ReportUtils.formatDouble (theState.mValue));
			
			mBarMeterA.setValue (theState.mValue);
			mBarMeterB.setValue (theState.mValue);
			mBarMeterC.setValue (theState.mValue);
			
			// shiftValues keeps the length at 50, drops the oldest entry and puts the new value at
			// index 0. drawMeter draws index 0 at the left edge, so new bars enter on the left and
			// move right.
			mSequenceMeterA.shiftValues (theState.mValue);
			mSequenceMeterB.shiftValues (theState.mValue);
			mSequenceMeterC.shiftValues (theState.mValue);
			
			// The cooldown is advanced once per progress update, while work restarts it on its own
			// schedule.
			mCooldownMeter.tick ();
		}
		
		/**
		 * Cancellation call after work cancellation.
		 */
		public
		void
		postCancelled
			(
				Object	inState
			)
		{
			TestState	theState = (TestState)inState;
			
			// Reports the status of the last step that work wrote before it saw the cancel.
			mResultLabel.setText ("Cancelled at " + theState.mStatus);
			mCancelButton.setEnabled (false);
		}
		
		/**
		 * Successful completion call after work.
		 */
		public
		void
		postResults
			(
				Object	inState
			)
		{
			TestState	theState = (TestState)inState;
			
			mResultLabel.setText (theState.mResult);
		}
		
		/**
		 * Error completion call after work.
		 */
		public
		void
		postError
			(
				Object		inState,
				Exception	inException
			)
		{
			// Only the exception message is shown. The status label and buttons are restored
			// afterwards by postEnd.
			mResultLabel.setText (inException.getMessage ());
		}
		
		/**
		 * End call after completion of work.
		 */
		public
		void
		postEnd
			(
				Object	inState
			)
		{
			TestState	theState = (TestState)inState;
			
			mStartButton.setEnabled (true);
			mCancelButton.setEnabled (false);
			mStatusLabel.setText ("Ready");
			setCursor (null);
			
			// Clearing the task lets the next Start press create a fresh TestTask. While it is
			// set, startButtonPressed ignores presses.
			mTestTask = null;
		}
	}
	
	private TestState				mTestState = null;
	private JLabel					mStatusLabel = null;
	private JLabel					mResultLabel = null;
	private JLabel					mValueLabel = null;
	private BarMeter				mBarMeterA = null;
	private BarMeter				mBarMeterB = null;
	private BarMeter				mBarMeterC = null;
	private SequenceMeter		mSequenceMeterA = null;
	private SequenceMeter		mSequenceMeterB = null;
	private SequenceMeter		mSequenceMeterC = null;
	private CooldownMeter		mCooldownMeter = null;
	private JButton				mStartButton = null;
	private JButton				mCancelButton = null;
	private TestTask				mTestTask = null;
	
	/**
	 * Construct.
	 */
	public
	TestFrame ()
	{
		super (true);
		
		try
		{
			jbInit ();
		} catch (
				Exception	inException
			)
		{
			// A layout failure is reported instead of thrown, and construction goes on, so
			// mTestState is still created.
			showError (inException);
		}
		
		// The one state object is shared by every TestTask this frame launches.
		mTestState = new TestState ();
	}
		
	/**
	 * Set up and initialize all components. This method is called from
	 * within the constructor to initialize the form.
	 */
	private
	void
	jbInit ()
		throws Exception
	{
		setResizable (true);
		setTitle ("Meter Test");
		
		JPanel	theMainPanel = new JPanel ();
		setContentPane (theMainPanel);
		theMainPanel.setPreferredSize (new Dimension (400, 400));
		theMainPanel.setBorder (BorderFactory.createEmptyBorder (5, 5, 5, 5));
		theMainPanel.setLayout (new GridBagLayout ());
		
		JPanel	theUpperPanel = new JPanel ();
		theUpperPanel.setLayout (new GridBagLayout ());
		
		JLabel	theStatusLabel = new JLabel ();
		theStatusLabel.setText ("Status:");
		theUpperPanel.add (theStatusLabel, new GridBagConstraints (0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (0, 0, 0, 5), 0, 0));
		
		mStatusLabel = new JLabel ();
		mStatusLabel.setText ("Ready");
		theUpperPanel.add (mStatusLabel, new GridBagConstraints (1, 1, 1, 1, 100.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (0, 5, 0, 0), 0, 0));
		
		JLabel	theResultLabel = new JLabel ();
		theResultLabel.setText ("Result:");
		theUpperPanel.add (theResultLabel, new GridBagConstraints (0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (0, 0, 0, 5), 0, 0));
		
		mResultLabel = new JLabel ();
		mResultLabel.setText ("Not yet calculated");
		theUpperPanel.add (mResultLabel, new GridBagConstraints (1, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (0, 5, 0, 0), 0, 0));
		
		JLabel	theValueLabel = new JLabel ();
		theValueLabel.setText ("Value:");
		theUpperPanel.add (theValueLabel, new GridBagConstraints (0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (10, 0, 0, 5), 0, 0));
		
		mValueLabel = new JLabel ();
		mValueLabel.setText ("0.00");
		theUpperPanel.add (mValueLabel, new GridBagConstraints (1, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (10, 5, 0, 0), 0, 0));
		
		// Fixed-range bar meter with a maximum of 100 and divisions every 20, next to growing- and
		// adjustable-range meters that start at a maximum of 10.
		mBarMeterA = new BarMeter (AbstractMeter.kFixedRangeType, 100.0, 20.0);
		mBarMeterA.setValue (0.0);
		theUpperPanel.add (mBarMeterA, new GridBagConstraints (0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (0, 0, 0, 5), 0, 0));
		
		JLabel	theValueLabel1 = new JLabel ();
		theValueLabel1.setText ("Fixed Range");
		theUpperPanel.add (theValueLabel1, new GridBagConstraints (2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (0, 5, 0, 0), 0, 0));
		
		mBarMeterB = new BarMeter (AbstractMeter.kGrowingRangeType, 10.0, 20.0);
		mBarMeterB.setValue (0.0);
		theUpperPanel.add (mBarMeterB, new GridBagConstraints (0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (5, 0, 0, 5), 0, 0));
		
		JLabel	theValueLabel2 = new JLabel ();
		theValueLabel2.setText ("Growing Range");
		theUpperPanel.add (theValueLabel2, new GridBagConstraints (2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (5, 5, 0, 0), 0, 0));
		
		mBarMeterC = new BarMeter (AbstractMeter.kAdjustableRangeType, 10.0, 20.0);
		mBarMeterC.setValue (0.0);
		theUpperPanel.add (mBarMeterC, new GridBagConstraints (0, 6, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (5, 0, 0, 5), 0, 0));
		
		JLabel	theValueLabel3 = new JLabel ();
		theValueLabel3.setText ("Adjustable Range");
		theUpperPanel.add (theValueLabel3, new GridBagConstraints (2, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (5, 5, 0, 0), 0, 0));
		
		// With a maximum of 100 and a division of 20, drawMeter computes 5 divisions. Since 5 is
		// not above 7, it draws grid lines at 20, 40, 60 and 80 percent of the height.
		mSequenceMeterA = new SequenceMeter (AbstractMeter.kFixedRangeType, 100.0, 20.0);
		// Fifty slots means the sequence shows the last 50 steps, about five seconds at one step
		// per 100 ms.
		mSequenceMeterA.zeroValues (50);
		theUpperPanel.add (mSequenceMeterA, new GridBagConstraints (0, 7, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (15, 0, 0, 5), 0, 0));
		
		JLabel	theValueLabel4 = new JLabel ();
		theValueLabel4.setText ("Fixed Range");
		theUpperPanel.add (theValueLabel4, new GridBagConstraints (2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (5, 5, 0, 0), 0, 0));
		
		// At the initial maximum of 10 with a division of 20, drawMeter computes 0.5 divisions, so
		// no grid lines are drawn until the maximum reaches at least 40.
		mSequenceMeterB = new SequenceMeter (AbstractMeter.kGrowingRangeType, 10.0, 20.0);
		mSequenceMeterB.zeroValues (50);
		theUpperPanel.add (mSequenceMeterB, new GridBagConstraints (0, 8, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (5, 0, 0, 5), 0, 0));
		
		JLabel	theValueLabel5 = new JLabel ();
		theValueLabel5.setText ("Growing Range");
		theUpperPanel.add (theValueLabel5, new GridBagConstraints (2, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (5, 5, 0, 0), 0, 0));
		
		mSequenceMeterC = new SequenceMeter (AbstractMeter.kAdjustableRangeType, 10.0, 20.0);
		mSequenceMeterC.zeroValues (50);
		theUpperPanel.add (mSequenceMeterC, new GridBagConstraints (0, 9, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (5, 0, 0, 5), 0, 0));
		
		JLabel	theValueLabel6 = new JLabel ();
		theValueLabel6.setText ("Adjustable Range");
		theUpperPanel.add (theValueLabel6, new GridBagConstraints (2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (5, 5, 0, 5), 0, 0));
		
		mCooldownMeter = new CooldownMeter (2000);
		theUpperPanel.add (mCooldownMeter, new GridBagConstraints (0, 10, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (5, 0, 0, 5), 0, 0));
		
		JLabel	theValueLabel7 = new JLabel ();
		theValueLabel7.setText ("Cooldown");
		theUpperPanel.add (theValueLabel7, new GridBagConstraints (2, 10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (5, 5, 0, 0), 0, 0));
		
		// The upper panel takes all extra height but is anchored north with horizontal fill, so
		// the meters stay at the top and the button row keeps its own height at the bottom.
		theMainPanel.add (theUpperPanel, new GridBagConstraints (0, 0, 1, 1, 100.0, 100.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets (0, 5, 5, 5), 0, 0));
		
		JPanel	theLowerPanel = new JPanel ();
		theLowerPanel.setLayout (new GridBagLayout ());
		
		mStartButton = new JButton ();
		mStartButton.setEnabled (true);
		mStartButton.setText ("Start");
		mStartButton.addActionListener (new ActionListener ()
			{
				public
				void
				actionPerformed
					(
						ActionEvent	inEvent
					)
				{
					startButtonPressed ();
				}
			}
		);
		theLowerPanel.add (mStartButton, new GridBagConstraints (0, 31, 1, 1, 50.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets (0, 5, 5, 5), 0, 0));
		
		mCancelButton = new JButton ();
		// Cancel starts disabled and is enabled only by postStart. cancelButtonPressed needs this
		// because it calls mTestTask without a null check.
		mCancelButton.setEnabled (false);
		mCancelButton.setText ("Cancel");
		mCancelButton.addActionListener (new ActionListener ()
			{
				public
				void
				actionPerformed
					(
						ActionEvent	inEvent
					)
				{
					cancelButtonPressed ();
				}
			}
		);
		theLowerPanel.add (mCancelButton, new GridBagConstraints (1, 31, 1, 1, 50.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets (0, 5, 5, 5), 0, 0));
		
		theMainPanel.add (theLowerPanel, new GridBagConstraints (0, 1, 1, 1, 100.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets (5, 5, 5, 5), 0, 0));
	}
	
	/**
	 * Process button pressing.
	 */
	private
	void
	startButtonPressed ()
	{
		if (mTestTask == null)
		{
			mTestTask = new TestTask (mTestState);
			
			Thread	theThread = new Thread (mTestTask);
			// A daemon thread does not keep the JVM running, so closing the window is not blocked
			// by an unfinished run.
			theThread.setDaemon (true);
			theThread.start ();
		}
	}
	
	/**
	 * Process button pressing.
	 */
	private
	void
	cancelButtonPressed ()
	{
		// Only requests the stop. work sees isCancelled at its next step, after up to 100 ms.
		mTestTask.cancel ();
	}
}
