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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * The ConfigurationGUI is the JFrame that is displayed when the user selects
 * the "MetamorphoSys Configuration" option from the Welcome Screen.  It gives
 * the option to create a new configuration or open an existing configuration.
 */
public class ConfigurationGUI extends JFrame
                            implements GlassPaneListener {
 
  /**
   * Glass pane for this GUI
   */
  private GlassComponent gc = null;

  /**
   * Constructor
   * @param mms  the MetamorphoSys instance
   */
  public ConfigurationGUI (MetamorphoSys mms){

    //Accessibility
    getAccessibleContext().setAccessibleDescription("Allows user to choose the configuration file options during the installation process.");

    // One shared install configuration is used by every action built below, including the progress
    // monitor they set and clear.
    final InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
      
    // Choosing configuration from this screen always marks the install as a UMLS install.
    ic.setInstallUMLS(true);
      
    // turn on glass pane of the welcome screen
    WelcomeGUI.getWelcomeGUI().enableGlassPane();
    // create our custom glass pane 
    gc = new GlassComponent(this);
    // The glass pane lets this frame be covered while a chosen action runs, and uncovered when
    // that action is cancelled.
    setGlassPane(gc);
    setTitle("MetamorphoSys Configuration"); 
    MMSToolkit.setIconImage(this);
    getContentPane().setLayout(new BorderLayout());
    
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets(2,2,2,2);
    constraints.gridy = 0;
    constraints.gridx = 0;
    constraints.gridwidth = 1;  
    
    constraints.gridy++;  

        
    //Create the menu bar.
    JMenuBar menu_bar = new JMenuBar();
    setJMenuBar(menu_bar);
    
    //Build the "left side" of the menu bar.
    menu_bar.add(Box.createHorizontalGlue());
    

    //Build the help menu.
    JMenu help_menu = new JMenu("Help");
    help_menu.setMnemonic(KeyEvent.VK_H);
    menu_bar.add(help_menu);
    buildHelpMenu(help_menu);
    
    // Create the command buttons
    JPanel button_panel = new JPanel(new FlowLayout());
    // The progress operation is set and this frame is disposed before the new-configuration action
    // runs, so the frame closes even when the user then cancels.
    Action local_new_config = new NewConfigAction(mms, WelcomeGUI.getWelcomeGUI()) {
          public void actionPerformed (ActionEvent e) {
            MMSProgressMonitor progress = ic.getProgressMonitor();
            progress.setOperation(MMSProgressMonitor.CONFIG_SUBSET);
            
              ConfigurationGUI.this.dispose(); // dispose this GUI
              super.actionPerformed(e);
              // On cancel only the glass pane is lowered; the frame has already been disposed
              // above.
              if (isCancelled()) {
                ConfigurationGUI.this.disableGlassPane();
                return; // stay with this one
              }
          }
        };
   
    JButton jnew = new JButton(local_new_config);
    //Accessibility
    jnew.getAccessibleContext().setAccessibleDescription("Allows user to make a new configuration.");
    button_panel.add(jnew);
    constraints.gridy++;  

  
    // Unlike the new-configuration action, this one runs first and disposes the frame only when
    // the user did not cancel, so a cancelled open leaves this screen in place.
    Action local_open_config = new OpenConfigAction(mms, this) {
          public void actionPerformed (ActionEvent e) {
            super.actionPerformed(e);
            if (isCancelled()) {
              ConfigurationGUI.this.disableGlassPane();
              return; // stay with this one
            }

            ConfigurationGUI.this.dispose(); // dispose this GUI
            MMSProgressMonitor progress = ic.getProgressMonitor();
            progress.setOperation(MMSProgressMonitor.CONFIG_SUBSET);
          }
        };
    
    JButton jopen = new JButton(local_open_config);
    //Accessibility
    jopen.getAccessibleContext().setAccessibleDescription("Allows user to open a previously saved configuration file.");
    button_panel.add(jopen);

    // The action command equals the name, so the same name works as the key for the Escape binding
    // below.
    Action cancelAction = new AbstractAction ("Cancel") {
        { putValue(ACTION_COMMAND_KEY, getValue(NAME)); }
        // Clearing the progress monitor leaves no pending operation once the user backs out.
        public void actionPerformed (ActionEvent e) { ic.clearProgressMonitor(); dispose(); }
      };
    
    JButton jcancel = new JButton(cancelAction);
    jcancel.setMnemonic(KeyEvent.VK_C);
    //Accessibility
    jcancel.getAccessibleContext().setAccessibleDescription("Allows user to cancel the installation and return to the Welcome screen.");
    // Escape anywhere in the window triggers the same cancel as the button.
    button_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(Action.NAME));
    button_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);
    button_panel.add(jcancel);			 

    getContentPane().add(button_panel, BorderLayout.SOUTH);

    FontSizeManager.adjustFontSize(this);

    pack();
    // A null reference centres the frame on the screen.
    setLocationRelativeTo(null);

    addWindowListener(new WindowAdapter () { 
        // Closing the window behaves like Cancel, so the progress monitor is cleared on either
        // path.
        public void windowClosing (WindowEvent we) { ic.clearProgressMonitor(); dispose(); }
      });
  }

  /**
   * Creates the menu items for the Help menu.
   * @param help_menu  the Help menu
   */
  private void buildHelpMenu(JMenu help_menu) {
    JMenuItem config_help = MMSToolkit.getResourceHelpMenu("MetamorphoSys Configuration", "config/MetamorphoSysConfigurationHelp.html",this);
    config_help.setMnemonic(KeyEvent.VK_M);
    help_menu.add(config_help);
  }

  /**
   * Enables the Glass Pane
   */
  public void enableGlassPane() {
    gc.setVisible(true);
  }

  /**
   * Disables the Glass Pane
   */
  public void disableGlassPane() {
    gc.setVisible(false);
  }
  
  /**
   * Every close path ends here, lowering the welcome screen's glass pane that the constructor
   * raised.
   */
  public void dispose() {
    WelcomeGUI.getWelcomeGUI().disableGlassPane();
    super.dispose();
  }
}
