package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.GlassComponent;
import gov.nih.nlm.swing.GlassPaneListener;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * The MetamorphoSys configuration frame. It offers actions to start a new
 * configuration, open an existing one, or cancel.
 */
public class ConfigurationGUI extends JFrame implements GlassPaneListener {

	/**
	 * Glass pane covering this frame.
	 */
	private GlassComponent gc = null;

	/**
	 * ConfigurationGUI constructor
	 * 
	 * @mms the parent MetamorphoSys
	 */
	public ConfigurationGUI(MetamorphoSys mms) {
		
		// The shared install configuration is switched to override configuration files and install
		// the UMLS before any action is built, so every closure below sees those settings.
		InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
		ic.setOverrideConfigurationFiles(true);
		ic.setInstallUMLS(true);
		
		// block the welcome window while this frame is open
		WelcomeGUI.getWelcomeGUI().enableGlassPane();
		
		// The glass pane lets a child window block input to this frame through enableGlassPane and
		// disableGlassPane.
		gc = new GlassComponent(this);
		this.setGlassPane(gc);
		
		// Set the Configuration GUI Title
		setTitle("MetamorphoSys Configuration");
		getContentPane().setLayout(new BorderLayout());
		
		// Only gridy is ever changed on these constraints and they are never passed to a layout,
		// since the buttons go into a FlowLayout panel.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(2, 2, 2, 2);
		constraints.gridy = 0;
		constraints.gridx = 0;
		constraints.gridwidth = 1;
		constraints.gridy++;

		JMenuBar menu_bar = new JMenuBar();
		this.setJMenuBar(menu_bar);
		// The glue pushes the Help menu to the right end of the menu bar.
		menu_bar.add(Box.createHorizontalGlue());
		JMenu help_menu = new JMenu("Help");
		menu_bar.add(help_menu);
		buildHelpMenu(help_menu);

		JPanel button_panel = new JPanel(new FlowLayout());
		// Create a new configuration
		Action local_new_config = new ConfigurationGUIClosure(this, mms, WelcomeGUI.getWelcomeGUI(), ic);
		JButton jnew = new JButton(local_new_config);
		button_panel.add(jnew);

		
		constraints.gridy++;
		
		// Open an existing configuration
		Action local_open_config = new ConfigurationGUIClosure2(this, mms, this, ic);
		JButton jopen = new JButton(local_open_config);
		button_panel.add(jopen);

		
		
		// the cancel action
		Action cancelAction = new AbstractAction("Cancel") {
			{
				// The action command equals the name "Cancel", and the same name is the key in the
				// input and action maps below.
				putValue(Action.ACTION_COMMAND_KEY, getValue(Action.NAME));
			}

			public void actionPerformed(ActionEvent e) {
				// Cancelling drops the progress monitor held by the install configuration before
				// the frame closes.
				ic.clearProgressMonitor();
				ConfigurationGUI.this.dispose();
			}
		};
		JButton jcancel = new JButton(cancelAction);
		// ESCAPE anywhere in the focused window fires the same action as the Cancel button.
		button_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), cancelAction.getValue(Action.NAME));
		button_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);
		button_panel.add(jcancel);
		getContentPane().add(button_panel, BorderLayout.SOUTH);

		// adjust the fontsize of the main JPanel Container!
		FontSizeManager.adjustFontSize(this);
		// pack the components (and resize)
		this.pack();
		// A null argument centers the frame on the screen; this runs after pack so the final size
		// is used.
		this.setLocationRelativeTo(null);

		// Closing from the window decorations is handled by a separate listener that also receives
		// the install configuration.
		this.addWindowListener(new ConfigurationGUIClosure4(this, ic));

	}

	// Help basically displays a little documentation about MetamorphoSys
	private void buildHelpMenu(JMenu help_menu) {
		help_menu.add(MMSToolkit.getResourceHelpMenu("MetamorphoSys Configuration",
				"config/MetamorphoSysConfigurationHelp.html", this));
	}

	/*
	 * show the glass pane over this frame
	 */
	public void enableGlassPane() {
		gc.setVisible(true);
	}

	/*
	 * hide the glass pane over this frame
	 */
	public void disableGlassPane() {
		gc.setVisible(false);
	}
	
	/**
	 * Every close path lifts the welcome window's glass pane that the constructor turned on; keep
	 * the super call last so the frame is still valid.
	 */
	public void dispose() {
		WelcomeGUI.getWelcomeGUI().disableGlassPane();
		super.dispose();
	}
}
