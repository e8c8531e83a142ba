/*
 * A window listener for the main GUI: on closing it clears the shared progress monitor, then
 * returns to the welcome screen.
 */
package gov.nih.nlm.mms;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MetamorphoSysGUI$3 extends WindowAdapter {
	private final MetamorphoSysGUI gui;

	MetamorphoSysGUI$3(MetamorphoSysGUI gui) {
		this.gui = gui;
	}

	public void windowClosing(WindowEvent e) {
		InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
		MMSToolkit.exitToWelcomeGUI(gui);
	}
}
