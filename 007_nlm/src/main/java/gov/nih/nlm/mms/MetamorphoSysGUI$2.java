/*
 * An Open Configuration menu action that fills the shared install configuration from the window's
 * current settings before running the inherited open flow.
 */
package gov.nih.nlm.mms;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;

class MetamorphoSysGUI$2 extends OpenConfigAction {
	private final MetamorphoSysGUI gui;

	MetamorphoSysGUI$2(MetamorphoSysGUI gui, MetamorphoSys mms, Frame owner) {
		super(mms, owner);

		this.gui = gui;
	}

	public void actionPerformed(ActionEvent ae) {
		InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
		ic.setOverrideConfigurationFiles(true);
		// The window's subset directory becomes the destination and its first source path the UMLS
		// directory, so the source path list must hold at least one entry.
		ic.setMetaDestinationDirectory(new File(gui.user_configuration.getSubsetDirectory()));
		ic.setUmlsDirectory(new File(gui.user_configuration.getSourcePaths()[0]));
		super.actionPerformed(ae);
	}
}
