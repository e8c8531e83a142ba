/*
 * Dialog that asks for the host and port of a server of an expected type and lets the user pick a
 * window color scheme. The fields start from the preferred host and port passed to the
 * constructor, and the color list starts on MainApp.gColorScheme. OK runs a chain of checks: a
 * non-empty host, a port from 0 to 65535, a responding server, and a server name matching either
 * the current or the old expected name. Only when every check passes does it apply a changed
 * color, store the host and port, set the OK flag and dispose the dialog; Cancel clears the flag
 * and disposes. Callers read getOK, getHost and getPort after the dialog closes.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.client.Client.SEClient;
import gov.nih.nlm.uncommon.rpc.client.BaseClient;
import gov.nih.nlm.uncommon.swing.BaseApp;
import gov.nih.nlm.uncommon.swing.BaseDlg;
import gov.nih.nlm.uncommon.swing.BaseFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 *	The modal dialog window for specifying the host and port of an SEServer.
 * Also used to select window color scheme.
 */
public class SelectServerDlg extends BaseDlg {

    //------------------
    // Class Constants
    //------------------

    static final String[] kColors = new String[] { "Yellow", "Green", "Cyan", "Gray" };

    //----------------
    // Data Members
    //----------------

    private String mServerName = null;
    /**
     * A second server name that OK also accepts, alongside mServerName.
     */
    private String mOldServerName = null;
    private String mPreferredHost = null; // Previous or default, shown on input
    private int    mPreferredPort = -1;   // Previous or default, shown on input
    /**
     * Results for the caller: mOK stays false, and mHost and mPort stay null and -1, unless OK
     * passes every check.
     */
    private boolean mOK = false;
    private String mHost = null;
    private int    mPort = -1;
    private JTextField mHostTextField = null;
    private JTextField mPortTextField = null;
    private JComboBox mColorSelection = null;

    //============================
    // Constructor
    //============================

    /**
     *  SelectServerDlg constructor
     *
     */
    public SelectServerDlg(
            BaseFrame inOwner,
            String inServerName,
            String inOldServerName,
            String inPreferredHost,
            int    inPreferredPort) {
        super(inOwner);
        mServerName = inServerName;
        mOldServerName = inOldServerName;
        mPreferredHost = inPreferredHost;
        mPreferredPort = inPreferredPort;
		try {
			jbInit();
		}
		catch(Exception e) {
			// Construction errors are shown rather than thrown, so the dialog may appear partly
			// built.
			showError(e);
		}
	}

    //============================
    // Frame initializer
    //============================

    private void jbInit() throws Exception {
        setTitle(MainApp.kEssieVersion);
        setResizable(true);
        // Closing through the window frame disposes without touching mOK, so getOK reports false,
        // as it does for Cancel.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // Initialize components
        JPanel theMainPanel = new JPanel();
        setContentPane(theMainPanel);
        theMainPanel.setBorder(BorderFactory.createEmptyBorder(7,10,2,10));
        theMainPanel.setLayout(new GridBagLayout());

        JLabel theSelectLabel = new JLabel();
        theSelectLabel.setText("Select an " + mServerName + " Server: ");
        theMainPanel.add(
            theSelectLabel,
            new GridBagConstraints(0, 0, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));

        JLabel theHostLabel = new JLabel();
        theHostLabel.setText("Host:");
        theMainPanel.add(
            theHostLabel,
            new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 0, 0, 0), 10, 0));

        mHostTextField = new JTextField();
        mHostTextField.setMargin(new Insets(1, 3, 2, 3));
        mHostTextField.setText(mPreferredHost);
        theMainPanel.add(
            mHostTextField,
            new GridBagConstraints(1, 1, 2, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(7, 10, 3, 0), 0, 0));

        JLabel thePortLabel = new JLabel();
        thePortLabel.setText("Port: ");
        theMainPanel.add(
            thePortLabel,
            new GridBagConstraints(0, 2, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));

        mPortTextField = new JTextField();
        mPortTextField.setMargin(new Insets(1, 3, 2, 3));
        // A preferred port of -1 is shown as "-1", which OK rejects until a valid port is typed.
        mPortTextField.setText(String.valueOf(mPreferredPort));
        theMainPanel.add(
            mPortTextField,
            new GridBagConstraints(1, 2, 2, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 10, 3, 0), 0, 0));

        JLabel theColorLabel = new JLabel();
        theColorLabel.setText("Color: ");
        theMainPanel.add(
            theColorLabel,
            new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        mColorSelection = new JComboBox();
        // Index 0 is the fallback when the current scheme matches none of kColors; a null current
        // scheme throws and is caught by the constructor.
        int theIndex = 0;
        for (int i=0; i<kColors.length; i++) {
            mColorSelection.addItem(kColors[i]);
            if (MainApp.gColorScheme.equals(kColors[i])) {
                theIndex = i;
            }
        }
        mColorSelection.setSelectedIndex(theIndex);
        theMainPanel.add(
            mColorSelection,
            new GridBagConstraints(1, 3, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 10, 0, 0), 0, 0));

        JButton theOKButton = new JButton();
        theOKButton.setText("  OK  ");
        // Makes Enter in either text field trigger okButtonPressed.
        getRootPane().setDefaultButton(theOKButton);
        theOKButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent inEvent) {
                    okButtonPressed();
                }
            });
        theMainPanel.add(
            theOKButton,
            new GridBagConstraints(0, 4, 2, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 5), 0, 0));

        JButton theCancelButton = new JButton();
        theCancelButton.setText(" Cancel ");
        theCancelButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent inEvent) {
                    cancelButtonPressed();
                }
            });
        theMainPanel.add(
            theCancelButton,
            new GridBagConstraints(2, 4, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(8, 5, 5, 10), 0, 0));

    }

    //----------------------------
    // Accessors
    //----------------------------

    public boolean getOK() { return mOK; }
    public String getHost() { return mHost; }
    public int    getPort() { return mPort; }

    //----------------------------
    // UI button handlers
    //----------------------------

    /**
     *  If host and port values are OK, then check the server behind them.
     */
    private void okButtonPressed() {
        // Validate host and port values
        String theHost = mHostTextField.getText();
        // Only an empty string is rejected; the host is not trimmed, so a host of spaces alone
        // passes on to the server check.
        if (theHost.length() == 0) {
            JOptionPane.showMessageDialog(this, "Missing host", "Input Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        int thePort = -1;
        try {
            // Text that is not an integer, such as "80a" or an empty field, leaves thePort at -1
            // so it fails the range check.
            thePort = Integer.parseInt(mPortTextField.getText());
        } catch (Exception e) {
            // Unparsable port stays invalid
        }
        // Accepts 0 through 65535; for example, 70000 is rejected here.
        if ((thePort < 0) || (thePort > 65535)) {
            JOptionPane.showMessageDialog(this, "Invalid port value", "Input Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Validate server - port combination
        BaseClient theBaseClient = new SEClient(theHost, thePort);
        if (!theBaseClient.isServerResponding()) {
            JOptionPane.showMessageDialog(this, "Server not responding", "Input Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        String theServerName = null;
        try {
            theServerName = theBaseClient.getServerName();
        }
        catch (Exception e) {
            // Any failure while fetching the name is reported as an unknown server type.
            JOptionPane.showMessageDialog(this, "Server is an unknown type", "Input Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Either name is accepted, so a server still reporting the old name passes; any other name
        // is rejected with both names in the message.
        if (!theServerName.equals(mServerName) && !theServerName.equals(mOldServerName)) {
            JOptionPane.showMessageDialog(this, "Server is a " + theServerName + " Server, not a " + mServerName + " server", "Input Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Set new window color scheme
        String theColor = (String)mColorSelection.getSelectedItem();
        // The color is applied only after every server check passes, so a rejected OK leaves the
        // scheme unchanged; a change updates both the stored setting and BaseApp's scheme.
        if (!theColor.equals(MainApp.gColorScheme)) {
            MainApp.gColorScheme = theColor;
            BaseApp.setColorScheme(theColor);
        }

        // Save parameters, and dispose this modal dialogue
        mHost = theHost;
        mPort = thePort;
        mOK = true;
		dispose();
    }

    /**
     *  Override cancel, close the dialog
     */
	@Override
	protected void cancelButtonPressed() {
        // Clears mOK so getOK reports a cancel; host and port keep whatever values they held.
        mOK = false;
		dispose();
    }
 }
