/*
 * Swing action, enabled from the start, that opens an AdvancedOptionsGUI on the given
 * UserConfiguration.
 */
package gov.nih.nlm.mms;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class AdvancedOptionsAction extends AbstractAction {

		UserConfiguration config = null;

		public AdvancedOptionsAction(final UserConfiguration config) {
			super();
			this.config = config;

			putValue(NAME, "MetamorphoSys Options");
			putValue(SHORT_DESCRIPTION, "Configure application level options");

			setEnabled(true);
		}
		public void actionPerformed(final ActionEvent e) {
			// A new window is built on every firing rather than reused.
			new AdvancedOptionsGUI(config).setVisible(true);
		}
}
