/*
 * Shows a small frame where the user starts a new subset configuration or opens an existing one,
 * and it blocks the welcome window while open. The constructor switches the shared install
 * configuration to override configuration files and install UMLS, then enables the welcome
 * window's glass pane. The New and Open buttons wrap the base actions, setting the progress
 * monitor to CONFIG_SUBSET and closing this frame. Cancel and the window close box clear the
 * progress monitor instead. Every close goes through the overridden dispose, which turns the
 * welcome window's glass pane back off.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.GlassComponent;
import gov.nih.nlm.swing.GlassPaneListener;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;

public class ConfigurationGUI extends JFrame implements GlassPaneListener {
  /**
   * Glass pane for this frame; it is shown and hidden only through enableGlassPane and
   * disableGlassPane.
   */
  private GlassComponent gc = null;
 
  public ConfigurationGUI(MetamorphoSys mms) {
    // Get the configuration object
    InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
    // These two settings on the shared configuration object are made whenever this frame is built,
    // even if the user then cancels.
    ic.setOverrideConfigurationFiles(true);
    ic.setInstallUMLS(true);

    // Install the glass pane
    WelcomeGUI.getWelcomeGUI().enableGlassPane();
    // The welcome window is blocked from here until dispose turns its glass pane back off.
    gc = new GlassComponent(this);
    setGlassPane(gc);

    // Build frame
    setTitle("MetamorphoSys Configuration");
    getContentPane().setLayout(new BorderLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets(2,2,2,2);
    constraints.gridy = 0;
    constraints.gridx = 0;
    constraints.gridwidth = 1;

    // Build menu
    constraints.gridy++;
    JMenuBar menu_bar = new JMenuBar();
    setJMenuBar(menu_bar);
    // The glue pushes the Help menu to the right end of the menu bar.
    menu_bar.add(Box.createHorizontalGlue());
    JMenu help_menu = new JMenu("Help");
    menu_bar.add(help_menu);
    buildHelpMenu(help_menu);

    // Build button panel
    JPanel button_panel = new JPanel(new FlowLayout());

    // Set up New Configuration button
    Action local_new_config = new NewConfigAction(mms, WelcomeGUI.getWelcomeGUI()) {
      // The monitor is switched to CONFIG_SUBSET and this frame disposed before the base action
      // runs, so the new-configuration flow starts with the welcome window unblocked.
      public void actionPerformed(ActionEvent e) {
	// Setup the progress monitor between us and the configuration object
	MMSProgressMonitor progress = ic.getProgressMonitor();
	progress.setOperation(MMSProgressMonitor.CONFIG_SUBSET);
	ConfigurationGUI.this.dispose();
	super.actionPerformed(e);
	if (isCancelled()) {
	  ConfigurationGUI.this.disableGlassPane();
	  return;
	}
      }
    };
    JButton jnew = new JButton(local_new_config);
    button_panel.add(jnew);

    constraints.gridy++;
    // Set up Open Configuration button
    Action local_open_config = new OpenConfigAction(mms, this) {
      public void actionPerformed(ActionEvent e) {
	// Here the base action runs first, with this frame as its parent; on cancel the frame stays
	// open with its glass pane hidden, and otherwise it is disposed and the monitor set to
	// CONFIG_SUBSET.
	super.actionPerformed(e);
	if (isCancelled()) {
	  ConfigurationGUI.this.disableGlassPane();
	  return;
	}
	// Setup the progress monitor between us and the configuration object
	ConfigurationGUI.this.dispose();
	MMSProgressMonitor progress = ic.getProgressMonitor();
	progress.setOperation(MMSProgressMonitor.CONFIG_SUBSET);
      }
    };
    JButton jopen = new JButton(local_open_config);
    button_panel.add(jopen);

    // Set up Cancel button
    JButton jcancel = new JButton("Cancel");
    jcancel.addActionListener(new ActionListener(){
	public void actionPerformed(ActionEvent e) {
	  // Cancel drops the progress monitor before closing, the same as the window close box below.
	  ic.clearProgressMonitor();
	  ConfigurationGUI.this.dispose();
	}
      });
    button_panel.add(jcancel);
    getContentPane().add(button_panel, BorderLayout.SOUTH);

    // Size and position the frame
    FontSizeManager.adjustFontSize(this);
    pack();
    // A null argument centres the frame on the screen.
    setLocationRelativeTo(null);
    addWindowListener(new WindowAdapter() {
	public void windowClosing(WindowEvent e) {
	  ic.clearProgressMonitor();
	  ConfigurationGUI.this.dispose();
	}
      });
  }

  private void buildHelpMenu(JMenu help_menu) {
    help_menu.add(MMSToolkit.getResourceHelpMenu("MetamorphoSys Configuration", "config/MetamorphoSysConfigurationHelp.html", this));
  }
  
  public void enableGlassPane() {
    gc.setVisible(true);
  }

  public void disableGlassPane() {
    gc.setVisible(false);
  }
  
  public void dispose() {
    // Every close path runs through here, so the welcome window is always unblocked when this
    // frame goes away.
    WelcomeGUI.getWelcomeGUI().disableGlassPane();
    super.dispose();
  }
}
