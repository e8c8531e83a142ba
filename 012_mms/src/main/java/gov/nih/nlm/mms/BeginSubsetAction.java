package gov.nih.nlm.mms;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * This class provides the action which will be taken when the Begin Subset 
 * Button is pressed.  If the configuration has changed, the user is asked
 * whether to save it before the subset process is started.
 */
public class BeginSubsetAction extends SaveConfigAction {
	/**
	 * Kept as MetamorphoSysGUI so its own methods can be called; the superclass receives the same
	 * object.
	 */
	private MetamorphoSysGUI gui;
	
	/**
	 * Creates a BeginSubsetAction object with the specified main class and gui.
	 * 
	 * @param mms - The value of the mms member (main class).
	 * @param gui - The value of the gui member.
	 */
	public BeginSubsetAction(MetamorphoSys mms, MetamorphoSysGUI gui) {
		super(mms, gui);
		this.gui = gui;
		putValue(Action.NAME, "Begin Subset");
		putValue(Action.SHORT_DESCRIPTION, "Begin Subset");
		putValue(Action.MNEMONIC_KEY, new Integer('b'));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
	}	
	
	/**
	 * Called when this Action is fired and performs the 
	 * following sequence of steps: <br>
	 * 1.  Validates the configuration data and message and warns of invalid
	 * data as necessary.  <br>
	 * 2.  If the data is not valid, will exit out of this method and the 
	 * MetamorphoSysGUI will continue to run.  <br>
	 * 3.  Checks to see if data has changed since the last save. <br>
	 * 4.  If data has changed, will present the user with a dialog
	 * asking if they would like to save.  <br>
	 * 5.  If the user selects Yes from the dialog, the configuration data will be saved.  <br>
	 * 6.  The MetamorphoSysGUI will be disposed.  <br>
	 * 7.  Starts the install subset process on a new thread.  <br>
	 * 
	 * @param e - Value passed is ignored
	 * @see gov.nih.nlm.mms.MetamorphoSysGUI
	 * @see SaveConfigAction#saveConfig
	 * @see UserConfiguration#hasDataChanged()
	 * @see MetamorphoSysGUI#validateGUIConfigurables
	 * @see InstallConfiguration#install
	 * @see MetamorphoSys#subset
	 */
	public void actionPerformed(ActionEvent e) 
	{
		// Input is blocked while validating and asking; every early return must turn the glass
		// pane off again.
		gui.enableGlassPane();
		
		UserConfiguration user_configuration = 
			gui.getUserConfiguration();
		
		if (!gui.validateGUIConfigurables()) {
			gui.disableGlassPane();
			return;
		}
		// Sources to remove are recomputed before the change check, so the save offer sees the
		// current state.
		gui.fireSourcesToRemoveChanged();
		
		if (user_configuration.hasDataChanged()) {
			
			if (MMSToolkit.confirmRequest(MMSToolkit.getGui(), 
			"You have made changes to this configuration.\nWould you " + 
			"like to save the changes?")) {
				super.saveConfig();
			}
			else {
				// Declining to save backs up the configuration, then clears the current file so
				// the unsaved changes are not tied to it.
				backupConfig();
				user_configuration.setCurrentConfigFile(null);
			}
		}

		gui.dispose();

		// Install and subset run on their own thread so they do not block the event dispatch
		// thread, and the welcome screen's input stays blocked while they run.
		Thread t = new Thread(
			new Runnable() {
				public void run() {
					try {
						WelcomeGUI.getWelcomeGUI().enableGlassPane();
						boolean install_passed = 
							InstallConfiguration.install(MMSToolkit.getGui());
						// Subsetting starts only when the install step reports success.
						if (install_passed)
							BeginSubsetAction.this.mms.subset();
					} 
					// If we get an unhandled error, we need
					// to provide it to the user.
					catch (Exception e) {
						// Any exception is printed to the console, the window is cancelled, the
						// user is told, and control returns to the welcome screen.
						e.printStackTrace();
						BeginSubsetAction.this.gui.cancel();
						MMSToolkit.reportError("Unexpected exception.  See console for more information", true);
						MMSToolkit.exitToWelcomeGUI(BeginSubsetAction.this.gui);
					}
				}
			}
		);
		t.start();
	}
}
