/*
 * Ctrl+B action that validates the GUI settings, offers to save a changed configuration, closes
 * the configuration window and runs install and subset on a background thread. It extends
 * SaveConfigAction to reuse saveConfig and backupConfig along with the inherited mms reference.
 */
package gov.nih.nlm.mms;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class BeginSubsetAction extends SaveConfigAction {
	private MetamorphoSysGUI gui;
	public BeginSubsetAction(final MetamorphoSys mms, final MetamorphoSysGUI gui) {
		super(mms, gui);
		this.gui = gui;
		putValue(NAME, "Begin Subset");
		putValue(SHORT_DESCRIPTION, "Begin Subset");
		putValue(MNEMONIC_KEY, new Integer('b'));
		putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.CTRL_MASK));
	}
	public void actionPerformed(final ActionEvent e) {
		// The glass pane blocks input while checks run, so each early return must disable it again
		// or the window stays locked.
		gui.enableGlassPane();

		final UserConfiguration user_configuration = gui.getUserConfiguration();

		if(!gui.validateGUIConfigurables()) {
			gui.disableGlassPane();
			return;
		}

		// Notifies listeners before the change check so that their updates count as data changes.
		gui.fireSourcesToRemoveChanged();

		if(user_configuration.hasDataChanged()) {
			if(MMSToolkit.confirmRequest(MMSToolkit.getGui(), "You have made changes to this configuration.\nWould you like to save the changes?"))
				super.saveConfig();
			else {
				// When the user declines to save, the configuration is backed up and detached from
				// its file.
				backupConfig();
				user_configuration.setCurrentConfigFile(null);
			}
		}
		gui.dispose();

		// The work runs on a separate thread after the window is disposed. Subset runs only when
		// install returns true, and any exception cancels, reports an error and returns to the
		// welcome screen.
		final Thread t = new Thread(new Runnable() {
			public void run() {
				try {
					WelcomeGUI.getWelcomeGUI().enableGlassPane();
					InstallConfiguration.getInstallConfiguration();
					final boolean install_passed = InstallConfiguration.install(MMSToolkit.getGui());
					if(install_passed)
						mms.subset();
				} catch(Exception e) {
					e.printStackTrace();
					gui.cancel();
					MMSToolkit.reportError("Unexpected exception.  See console for more information", true);
					MMSToolkit.exitToWelcomeGUI(gui);
				}
			}
		});
		t.start();
	}
}
