package se.ixvotia.ida.repose.ui.events;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.logging.Logger;

import javax.swing.JPanel;

/**
 * Panel with a white background and a border layout.
 */
public class WhitePanel extends JPanel {
	/** Get reference to the system logger */
	static Logger logger = Logger.getLogger(WhitePanel.class.getName());

	public WhitePanel() {
		setBackground(new Color(255, 255, 255));
		// BorderLayout lets a display added at CENTER fill the whole panel, as MappingListener
		// does.
		setLayout(new BorderLayout());
	}
}
