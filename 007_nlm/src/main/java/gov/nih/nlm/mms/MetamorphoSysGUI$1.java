/*
 * A New Configuration menu action that first tells the shared install configuration to override
 * configuration files, then runs the inherited new-configuration flow.
 */
package gov.nih.nlm.mms;

import java.awt.Frame;
import java.awt.event.ActionEvent;

class MetamorphoSysGUI$1 extends NewConfigAction {
	private final MetamorphoSysGUI gui;

	MetamorphoSysGUI$1(MetamorphoSysGUI gui, MetamorphoSys mms, Frame owner) {
		super(mms, owner);

		this.gui = gui;
	}

	public void actionPerformed(ActionEvent ae) {
		InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
		ic.setOverrideConfigurationFiles(true);
		super.actionPerformed(ae);
	}
}
