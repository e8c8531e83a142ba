/*
 * A Swing window that starts three kinds of background jobs and shows their status and result in
 * two labels. Each Start button creates a BackgroundTask subclass and runs it on a new daemon
 * Thread. The task's work method fills the shared TestState, and its postStart, postProgress,
 * postCancelled, postResults, postError and postEnd overrides update the labels, buttons and
 * cursor. The fancy and remote jobs keep their running task in a field, so a second Start is
 * ignored and Cancel knows which task to signal. The remote job runs on a server JVM through
 * XmplClient and tracks progress from the status strings it receives.
 */
package gov.nih.nlm.uncommon.swing;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.client.XmplClient;
import gov.nih.nlm.uncommon.rpc.messaging.StatusHandler;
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

public class TestFrame extends BaseFrame {

    /**
     * One TestState is shared by every run of every task, so mStatus and mResult keep their values
     * from one run to the next until they are overwritten.
     */
    private TestState mTestState = null;
    private JLabel mStatusLabel = null;
    private JLabel mResultLabel = null;
    private JButton mSimpleStartButton = null;
    private JButton mFancyStartButton = null;
    private JButton mFancyCancelButton = null;
    private JButton mRemoteStartButton = null;
    private JButton mRemoteCancelButton = null;
    /**
     * Non-null from Start until the task's postEnd clears it; the start handlers use this to
     * refuse a second concurrent task of the same kind.
     */
    private FancyTask mFancyTask = null;
    private RemoteTask mRemoteTask = null;
    //-------------------------------------------------------------------------

    /**
     * Constructor for the TestFrame object
     */
    public TestFrame() {

        super(true);

        // A failure while building the layout is passed to showError instead of thrown, so
        // construction still completes and mTestState is still assigned.
        try {
            jbInit();
        } catch (Exception e) {
            showError(e);
        }

        // Assigned after the layout is built; it is only read when a button is pressed, so the
        // order does not matter to the listeners.
        mTestState = new TestState();
    }

    //-------------------------------------------------------------------------
    /**
     * Initialize the user interface. Note that this method is
     * called from within the constructor to initialize the form.
     */
    private void jbInit()
            throws Exception {

        setResizable(true);
        setTitle("Thread Test");
        final JPanel theMainPanel = new JPanel();
        this.setContentPane(theMainPanel);
        theMainPanel.setPreferredSize(new Dimension(400, 240));
        theMainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        // The main grid has two rows: status and result labels in row 0, task controls in row 1.
        theMainPanel.setLayout(new GridBagLayout());

        // Upper Panel - Status and result
        final JPanel theUpperPanel = new JPanel();
        theUpperPanel.setLayout(new GridBagLayout());
            final JLabel theStatusLabel = new JLabel();
            theStatusLabel.setText("Status:");
            theUpperPanel.add(
                theStatusLabel,
                new GridBagConstraints(
                0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 5), 0, 0));

            mStatusLabel = new JLabel();
            mStatusLabel.setText("Ready");
            // gridwidth 2 and weightx 100 give the value label all spare width, while the caption
            // column stays at its natural width.
            theUpperPanel.add(
                mStatusLabel,
                new GridBagConstraints(
                1, 1, 2, 1, 100, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 0), 0, 0));

            final JLabel theResultLabel = new JLabel();
            theResultLabel.setText("Result:");
            theUpperPanel.add(
                theResultLabel,
                new GridBagConstraints(
                0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 5), 0, 0));

            mResultLabel = new JLabel();
            mResultLabel.setText("");
            theUpperPanel.add(
                mResultLabel,
                new GridBagConstraints(
                1, 2, 2, 1, 100, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 0), 0, 0));

        // weighty 100 gives the upper panel all extra vertical space; the lower panel has weighty
        // 0, so on resize the buttons keep their height and stay at the bottom.
        theMainPanel.add(
            theUpperPanel,
            new GridBagConstraints(
            0, 0, 1, 1, 100, 100,
            GridBagConstraints.NORTH, GridBagConstraints.BOTH,
            new Insets(0, 5, 0, 5), 0, 0));

        // Lower Panel - Task controls
        final JPanel theLowerPanel = new JPanel();
        theLowerPanel.setLayout(new GridBagLayout());
            final JLabel theSimpleLabel = new JLabel();
            theSimpleLabel.setText("Simple:");
            theLowerPanel.add(
                theSimpleLabel,
                new GridBagConstraints(
                0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 0, 5, 5), 0, 0));

            mSimpleStartButton = new JButton();
            mSimpleStartButton.setEnabled(true);
            mSimpleStartButton.setText("Start");
            mSimpleStartButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent inEvent) {
                    minimalStartButtonPressed();
                }
            });
            theLowerPanel.add(
                mSimpleStartButton,
                new GridBagConstraints(
                0, 1, 1, 1, 50.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 5, 5), 0, 0));

            final JLabel theCanCancelLabel = new JLabel();
            theCanCancelLabel.setText("Shows error, shows progress, can cancel:");
            // GridBagLayout gives rows with no components zero height, so gridy values 30, 31, 50
            // and 51 only set the order of the groups and leave unused numbers for new rows.
            theLowerPanel.add(
                theCanCancelLabel,
                new GridBagConstraints(
                0, 30, 2, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 0, 5, 5), 0, 0));

            mFancyStartButton = new JButton();
            mFancyStartButton.setEnabled(true);
            mFancyStartButton.setText("Start");
            mFancyStartButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent inEvent) {
                    fancyStartButtonPressed();
                }
            });
            theLowerPanel.add(
                mFancyStartButton,
                new GridBagConstraints(
                0, 31, 1, 1, 50.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 5, 5), 0, 0));

            mFancyCancelButton = new JButton();
            // Only FancyTask.postStart enables this button, and postCancelled and postEnd disable
            // it again; postEnd also clears mFancyTask, so the button is enabled only while a task
            // is stored.
            mFancyCancelButton.setEnabled(false);
            mFancyCancelButton.setText("Cancel");
            mFancyCancelButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent inEvent) {
                    fancyCancelButtonPressed();
                }
            });
            theLowerPanel.add(
                mFancyCancelButton,
                new GridBagConstraints(
                1, 31, 1, 1, 50.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 5, 5), 0, 0));

            // Server task
            final JLabel theRemoteLabel = new JLabel();
            theRemoteLabel.setText("Remote background task");
            theLowerPanel.add(
                theRemoteLabel,
                new GridBagConstraints(
                0, 50, 2, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 0, 5, 5), 0, 0));

            mRemoteStartButton = new JButton();
            mRemoteStartButton.setEnabled(true);
            mRemoteStartButton.setText("Start");
            mRemoteStartButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent inEvent) {
                    remoteStartButtonPressed();
                }
            });
            theLowerPanel.add(
                mRemoteStartButton,
                new GridBagConstraints(
                0, 51, 1, 1, 50.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 5, 5), 0, 0));

            mRemoteCancelButton = new JButton();
            // Enabled only by RemoteTask.postStart and disabled in its postCancelled and postEnd,
            // matching the lifetime of mRemoteTask.
            mRemoteCancelButton.setEnabled(false);
            mRemoteCancelButton.setText("Cancel");
            mRemoteCancelButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent inEvent) {
                    remoteCancelButtonPressed();
                }
            });
            theLowerPanel.add(
                mRemoteCancelButton,
                new GridBagConstraints(
                1, 51, 1, 1, 50.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 5, 5), 0, 0));

        theMainPanel.add(
            theLowerPanel,
            new GridBagConstraints(
            0, 1, 1, 1, 100, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 5, 5, 5), 0, 0));

    }

    //-------------------------------------------------------------------------
    /**
     * Start button pressed in minimal task interface
     */
    private void minimalStartButtonPressed() {

        /* Create the background task - Keep it simple */
        final Thread theThread = new Thread(new BackgroundTask(mTestState) {

            // The anonymous task has the same hook bodies as SimpleTask, with the cast written
            // inline; it is not stored in a field, so it cannot be cancelled.
            public void postStart( Object inState ) {
                // All three Start buttons are disabled, so no other task starts against the shared
                // mTestState while this one runs; the Cancel buttons are left alone because this
                // task has no cancel.
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                mSimpleStartButton.setEnabled(false);
                mFancyStartButton.setEnabled(false);
                mRemoteStartButton.setEnabled(false);
                mStatusLabel.setText("Working");
                mResultLabel.setText(null);
            }

            public void work( Object inState )
                    throws Exception {

                // Thirty steps of 100 ms sleep, so a run with no error takes at least about 3
                // seconds.
                for (int step = 0; step < 30; step++) {
                    Thread.sleep(100);
                    // Show random crash as exception
                    if (RandomUtils.chance(0.02)) {
                        // Throwing ends work before mResult is written; this task defines no
                        // postError, so how the failure is reported depends on BackgroundTask.
                        throw new RuntimeException("Random error at Step " + step);
                    }
                }

                ((TestState) inState).mResult = "Finished all steps at " +
                        ReportUtils.timeStamp();
            }

            public void postResults( Object inState ) {
                mResultLabel.setText(((TestState) inState).mResult);
            }

            // Restores all three Start buttons; setCursor(null) makes the frame use its parent's
            // cursor again instead of the wait cursor.
            public void postEnd( Object inState ) {
                mSimpleStartButton.setEnabled(true);
                mFancyStartButton.setEnabled(true);
                mRemoteStartButton.setEnabled(true);
                mStatusLabel.setText("Ready");
                setCursor(null);
            }
        });

        /* There is no need to join to the background thread */
        theThread.setDaemon(true);

        /* Start the background thread */
        theThread.start();
    }

    //-------------------------------------------------------------------------
    /**
     * Start button pressed in fancy failable shows-progress can cancel task interface
     */
    private void fancyStartButtonPressed() {

        // Presses are ignored while a fancy task exists; FancyTask.postEnd sets the field back to
        // null so the next press can start a new run.
        if (mFancyTask == null) {
            /* Create the background task */
            mFancyTask = new FancyTask(mTestState);
            // Each run gets a new task object and a new thread; neither is reused.
            final Thread theThread = new Thread(mFancyTask);

            /* There is no need to join to the background thread */
            theThread.setDaemon(true);

            /* Start the background thread */
            theThread.start();
        }
    }

    //-------------------------------------------------------------------------
    /**
     * Cancel button pressed in fancy task interface
     */
    private void fancyCancelButtonPressed() {

        // work polls isCancelled once per step after its 100 ms sleep, so the loop notices the
        // request within about one step.
        mFancyTask.cancel();
    }

    //-------------------------------------------------------------------------
    /**
     * Start button pressed in remote task interface
     */
    private void remoteStartButtonPressed() {

        if (mRemoteTask == null) {
            /* Create the background task to do work for us on a server JVM */
            mRemoteTask = new RemoteTask(new XmplClient(0), mTestState);
            final Thread theThread = new Thread(mRemoteTask);

            /* There is no need to join to the background thread */
            theThread.setDaemon(true);

            /* Start the background thread */
            theThread.start();
        }
    }

    //-------------------------------------------------------------------------
    /**
     * Cancel button pressed in remote task interface
     */
    private void remoteCancelButtonPressed() {

        // The request reaches the server through the status handler, which returns false on its
        // next message; work also checks the flag after doWork returns.
        mRemoteTask.cancel();
    }

    //-------------------------------------------------------------------------
    /**
     * Holds the state shared between the frame and its background tasks.
     */
    public class TestState {

        /**
         * Last progress text, such as "Step 7"; written by the work code and read by postProgress
         * and postCancelled.
         */
        private String mStatus = null;
        /**
         * Written only when a run completes all of its steps; read by postResults.
         */
        private String mResult = null;
    }

    //-------------------------------------------------------------------------
    /**
     * A minimalist task that does work but does not handle exceptions or update
     * user interface for progress.
     */
    public class SimpleTask extends BackgroundTask {

        //---------------------------------------------------------------------
        /**
         * Constructor for a SimpleTask object
         *
         * @param inState The task state
         */
        public SimpleTask( Object inState ) {
            super(inState);
        }
        //---------------------------------------------------------------------

        public void postStart( Object inState ) {

            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            mSimpleStartButton.setEnabled(false);
            mFancyStartButton.setEnabled(false);
            mRemoteStartButton.setEnabled(false);
            mStatusLabel.setText("Working");
            mResultLabel.setText(null);
        }
        //---------------------------------------------------------------------

        public void work( Object inState )
                throws Exception {

            // The state passed in must be a TestState, or the cast throws ClassCastException.
            final TestState theState = (TestState) inState;
            // Do the work
            for (int step = 0; step < 30; step++) {
                // Do work here
                Thread.sleep(100);
                // Show random crash as exception
                if (RandomUtils.chance(0.02)) {
                    throw new RuntimeException("Random error at Step " + step);
                }
            }
            // Reached only if all 30 steps pass without an exception, so a failed run never
            // overwrites mResult.
            theState.mResult = "Finished all steps at " +
                    ReportUtils.timeStamp();
        }
        //---------------------------------------------------------------------

        public void postResults( Object inState ) {

            final TestState theState = (TestState) inState;
            mResultLabel.setText(theState.mResult);
        }
        //---------------------------------------------------------------------

        public void postEnd( Object inState ) {

            mSimpleStartButton.setEnabled(true);
            mFancyStartButton.setEnabled(true);
            mRemoteStartButton.setEnabled(true);
            mStatusLabel.setText("Ready");
            setCursor(null);
        }
        //---------------------------------------------------------------------
    }

    //-------------------------------------------------------------------------
    /**
     * A fancy task that does work while showing progress, failing gracefully,
     * and allowing user to cancel.
     */
    public class FancyTask extends BackgroundTask {

        //---------------------------------------------------------------------
        /**
         * Constructor for a FancyTask object
         *
         * @param inState The task state
         */
        public FancyTask( Object inState ) {
            super(inState);
        }
        //---------------------------------------------------------------------

        public void postStart( Object inState ) {

            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            mSimpleStartButton.setEnabled(false);
            mFancyStartButton.setEnabled(false);
            mRemoteStartButton.setEnabled(false);
            // Only this task's own Cancel button is enabled; the remote Cancel stays disabled.
            mFancyCancelButton.setEnabled(true);
            mStatusLabel.setText("Starting");
            mResultLabel.setText(null);
        }
        //---------------------------------------------------------------------

        public void work( Object inState )
                throws Exception {

            final TestState theState = (TestState) inState;
            // Do the work
            for (int step = 0; step < 30; step++) {

                // Do work here
                Thread.sleep(100);

                // The check runs after the sleep and before the status update, so a cancel during
                // step 5's sleep leaves mStatus at "Step 4". A cancel during step 0's sleep leaves
                // the value from an earlier run, or null on the first run. Returning here skips
                // the result, so mResult keeps its old value.
                if (isCancelled()) {
                    return;
                }

                ((TestState) inState).mStatus = "Step " + step;
                // mStatus is set before showProgress, so postProgress shows the step just reached,
                // for example "At Step 12".
                showProgress();

                // Show random crash as exception
                if (RandomUtils.chance(0.02)) {
                    // The message uses the status just written, for example "Random error at Step
                    // 12".
                    throw new RuntimeException("Random error at " +
                        theState.mStatus);
                }
            }
            theState.mResult = "Finished all steps at " +
                    ReportUtils.timeStamp();
        }
        //---------------------------------------------------------------------

        public void postProgress( Object inState ) {

            final TestState theState = (TestState) inState;
            // Prefixes the step text, so "Step 3" is shown as "At Step 3".
            mStatusLabel.setText("At " + theState.mStatus);
        }
        //---------------------------------------------------------------------

        public void postCancelled( Object inState ) {

            final TestState theState = (TestState) inState;
            // Reports the last step whose progress was posted, not the step that was sleeping when
            // Cancel was pressed.
            mResultLabel.setText("Cancelled at " + theState.mStatus);
            mFancyCancelButton.setEnabled(false);
        }
        //---------------------------------------------------------------------

        public void postResults( Object inState ) {

            final TestState theState = (TestState) inState;
            mResultLabel.setText(theState.mResult);
        }
        //---------------------------------------------------------------------

        public void postError( Object inState, Exception inException ) {

            // Shows only the exception message, for example "Random error at Step 12", in the
            // result label.
            mResultLabel.setText(inException.getMessage());
        }
        //---------------------------------------------------------------------

        public void postEnd( Object inState ) {

            mSimpleStartButton.setEnabled(true);
            mFancyStartButton.setEnabled(true);
            mRemoteStartButton.setEnabled(true);
            mFancyCancelButton.setEnabled(false);
            mStatusLabel.setText("Ready");
            setCursor(null);
            // Cleared last, after the controls are reset, so fancyStartButtonPressed may create a
            // new task only once this run has finished.
            mFancyTask = null;
        }
        //---------------------------------------------------------------------
    }

    //-------------------------------------------------------------------------
    /**
     * A remote task performs its work in a server JVM and updates progress and
     * status on the client JVM according to callbacks.
     */
    public class RemoteTask extends BackgroundTask {

        /**
         * Used only in work to run the job on the server JVM.
         */
        private final XmplClient mXmplClient;
        /**
         * Built once per task in the constructor and passed to doWork in place of the task state.
         */
        private final StatusHandler mStatusHandler;

        //---------------------------------------------------------------------
        /**
         * Constructor for a RemoteTask object
         *
         * @param inXmplClient The client used to run the remote work
         * @param inState The task state
         */
        public RemoteTask( XmplClient inXmplClient , Object inState ) {
            super(inState);
            mXmplClient = inXmplClient;

            // The handler is an inner object of this task, so its isCancelled and showProgress
            // calls refer to this RemoteTask.
            mStatusHandler = new StatusHandler() {

                // Let server JVM tell us of status changes
                public boolean handleStatusMessage( String inStatus ) {

                    // Nested status messages - Unpack real status
                    final int thePos = inStatus.indexOf(" time=");
                    // Reads the digits between the quote after " time=" and the next quote. For a
                    // status containing time="1250", thePos+7 skips ` time="` and theRemaining is
                    // 1250.
                    final int theRemaining =
                        Integer.parseInt(inStatus.substring(thePos + 7,
                            inStatus.indexOf('"', thePos + 7)));
                    // Integer division turns remaining time into completed steps: 1250/100 = 12,
                    // and 30 - 12 gives "Step 18". This writes the frame's mTestState directly,
                    // which is the same object the task was given.
                    mTestState.mStatus =
                        "Step " + (30 - theRemaining / 100);
                    // Progress is posted once for each status message, so the display rate follows
                    // the rate of the server's messages.
                    showProgress();

                    // Return false when want to cancel
                    return !isCancelled();
                }
            };
        }
        //---------------------------------------------------------------------

        public void work( Object inState )
                throws Exception {

            final TestState theState = (TestState) inState;
            // Let the other VM do the work, passing handler rather than state
            mXmplClient.doWork(3000, mStatusHandler);
            // A cancelled run leaves mResult at its previous value.
            if (!isCancelled()) {
                theState.mResult = "Finished all steps at " +
                        ReportUtils.timeStamp();
            }
        }
        //---------------------------------------------------------------------

        public void postStart( Object inState ) {

            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            mSimpleStartButton.setEnabled(false);
            mFancyStartButton.setEnabled(false);
            mRemoteStartButton.setEnabled(false);
            // Only the remote Cancel button is enabled; the fancy Cancel stays off.
            mRemoteCancelButton.setEnabled(true);
            mStatusLabel.setText("Starting");
            mResultLabel.setText(null);
        }
        //---------------------------------------------------------------------

        public void postProgress( Object inState ) {

            final TestState theState = (TestState) inState;
            // Shows the step computed by the status handler, for example "At Step 18".
            mStatusLabel.setText("At " + theState.mStatus);
        }
        //---------------------------------------------------------------------

        public void postCancelled( Object inState ) {

            final TestState theState = (TestState) inState;
            mResultLabel.setText("Cancelled at " + theState.mStatus);
            // Shows the last step the handler recorded before the cancel took effect.
            mRemoteCancelButton.setEnabled(false);
        }
        //---------------------------------------------------------------------

        public void postResults( Object inState ) {

            final TestState theState = (TestState) inState;
            mResultLabel.setText(theState.mResult);
        }
        //---------------------------------------------------------------------

        public void postError( Object inState, Exception inException ) {

            // Any exception from doWork or the handler is shown by its message alone.
            mResultLabel.setText(inException.getMessage());
        }
        //---------------------------------------------------------------------

        public void postEnd( Object inState ) {

            mSimpleStartButton.setEnabled(true);
            mFancyStartButton.setEnabled(true);
            mRemoteStartButton.setEnabled(true);
            mRemoteCancelButton.setEnabled(false);
            mStatusLabel.setText("Ready");
            setCursor(null);
            // Cleared after the controls are reset, which lets remoteStartButtonPressed build a
            // new client and task on the next press.
            mRemoteTask = null;
        }
        //---------------------------------------------------------------------
    }

    //-------------------------------------------------------------------------
}
