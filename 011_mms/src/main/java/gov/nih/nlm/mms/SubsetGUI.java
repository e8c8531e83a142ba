/*
 * Builds the window where the user picks the Metathesaurus source directory and the output
 * destination, then starts a new subset configuration, opens an existing one, or reopens the last
 * saved one. Each directory choice is shown in a read-only text field and also written into the
 * shared InstallConfiguration singleton, which is where the configuration actions and
 * validateChoices read it. Starting values come from system properties first, then from the saved
 * properties file when a marker file exists in the config directory. Each of the three
 * configuration buttons runs validateChoices first, then shows the progress monitor and hands off
 * to the inherited action.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.GlassComponent;
import gov.nih.nlm.swing.GlassPaneListener;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Box;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 *  The user indicates file locations and chooses to load a save configuration or
 *  to create an empty one just from the original release files.
 *
 */
public class SubsetGUI extends JFrame implements GlassPaneListener {
  /**
   * Overlay installed as this frame's glass pane; raised by validateChoices and lowered on a
   * failed check or a cancelled action.
   */
  private GlassComponent gc = null;
  public SubsetGUI(MetamorphoSys mms) {

    getAccessibleContext().setAccessibleDescription("User indicates file locations and chooses configuration file options.");
    ApplicationConfiguration default_config = mms.getApplicationConfiguration();
    InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
    // Clears the install flag on the shared configuration before any directory is chosen.
    ic.setInstallUMLS(false);
    // Covers the welcome window while this one is open; Cancel and window closing lower it again.
    WelcomeGUI.getWelcomeGUI().enableGlassPane();

    gc = new GlassComponent(this);
    setGlassPane(gc);

    setTitle("Customize Subset");

    MMSToolkit.setIconImage(this);

    getContentPane().setLayout(new BorderLayout());

    GridBagLayout gridbag = new GridBagLayout();

    JPanel choice_panel = new JPanel(gridbag);
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets(2,2,2,2);
    constraints.gridy = 0;
    constraints.gridx = 0;
    constraints.gridwidth = 1;

    // Row 0 is left empty, so the source row starts at row 1.
    constraints.gridy++;

    JMenuBar menu_bar = new JMenuBar();
    setJMenuBar(menu_bar);

    // The glue takes up the free width, pushing the Help menu to the right end of the bar.
    menu_bar.add(Box.createHorizontalGlue());

    JMenu help_menu = new JMenu("Help");
    help_menu.setMnemonic(KeyEvent.VK_H);
    menu_bar.add(help_menu);

    buildHelpMenu(help_menu);

    constraints.gridx = 0;
    JLabel source_label = new JLabel("Source");
    source_label.setFocusable(true); 
    choice_panel.add(source_label,constraints);

    // Column 1 is never used; fields sit in column 2 and Browse buttons in column 3.
    constraints.gridx = 2;
    final JTextField source_field = new JTextField(40);
    source_label.setLabelFor( source_field );
    source_label.setDisplayedMnemonic(KeyEvent.VK_S);
    // Read-only, so the text changes only through Browse or the startup logic below.
    source_field.setEditable(false);

    // Precedence: the system property wins; otherwise, if the marker file exists, the first saved
    // source path is used; otherwise "..". If the marker exists but the key is missing, the field
    // stays empty.
    String source_prop = System.getProperty("gov.nih.nlm.mms.SubsetGUI.source");
    try {
      if (source_prop != null)
        setUmlsDirectory( new File(source_prop), source_field, ic);
      else if (new File(default_config.getConfigDirectory(),
                        "been_saved.txt") .exists()) {
        Properties props  = new Properties();
        FileInputStream propInputStream = new FileInputStream(new File(default_config.getConfigDirectory(), "mmsys.prop.sav"));
        props.load(propInputStream);
        if (props.containsKey("source_paths")) {
          String source_path_list = props.getProperty("source_paths");
          // The saved value is a semicolon-separated list and only its first entry is used, so
          // "a;b" yields "a".
          String[] source_paths = FieldedStringTokenizer.split(source_path_list, ";");
          setUmlsDirectory(new File (source_paths[0]), source_field, ic);
        }
      } else
        setUmlsDirectory(new File(".."), source_field, ic);
    } catch (IOException ioe) {
      // Reached when canonicalizing a path fails or the saved properties file cannot be opened or
      // read; ".." is stored without canonicalizing.
      source_field.setText("..");
      ic.setUmlsDirectory(new File(".."));
    }

    source_field.setBackground(Color.white);
    gridbag.setConstraints(source_field, constraints);
    choice_panel.add(source_field);

    constraints.gridx = 3;
    final JButton source_browse = new JButton("Browse..");
    source_browse.getAccessibleContext().setAccessibleName("Browse for Source Directory");
    // Points the label at the Browse button, replacing the field set above, so the S mnemonic
    // focuses the button.
    source_label.setLabelFor( source_browse );
    source_browse.setPreferredSize(new Dimension(100,22));
    source_browse.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          try {
            File selected_file = null;

            // With an empty field the chooser gets null as its starting file.
            if ( source_field.getText().length() > 0 ) {
              selected_file = new File (source_field.getText()) .getCanonicalFile();
            }

            // The chooser type comes from the configuration's input stream, unlike the destination
            // chooser, which is fixed to directories only.
            File source_dir =
              MMSToolkit.chooseFile("Select and Open the source directory", "Open..",
                                    ic.getMetamorphoSysInputStream().getChooserType(),
                                    selected_file,
                                    selected_file,
                                    SubsetGUI.this);
            // A null result means the chooser was dismissed, and the previous choice is kept.
            if (source_dir != null)
              setUmlsDirectory(source_dir, source_field, ic);
          } catch (Exception ex) {
            // Any failure, including canonicalization, is printed and reported as non-fatal; the
            // window stays usable.
            ex.printStackTrace();
            MMSToolkit.reportError(
              SubsetGUI.this,
              "Unexpected error while setting source directory.\nSee console for details.",
              false);
          }
        }
      }
    );
    gridbag.setConstraints(source_browse, constraints);
    choice_panel.add(source_browse);

    constraints.gridy++;
    constraints.gridx = 2;
    // The hint row uses its own insets, and the default insets are restored right after adding it.
    constraints.insets = new Insets(0,6,10,0);
    JLabel comment = new JLabel("(this directory contains Metathesaurus files)");
    comment.setLabelFor( source_field );
    source_field.getAccessibleContext().setAccessibleName("Source folder");
    source_field.getAccessibleContext().setAccessibleDescription(comment.getText());
    choice_panel.add(comment, constraints);
    constraints.insets = new Insets(2,2,2,2);

    constraints.gridy++;
    // A second increment leaves an empty row between the source and destination sections.
    constraints.gridy++;
    constraints.gridx = 0;
    constraints.gridwidth = 1;

    JLabel dest_label = new JLabel("Destination");
    dest_label.setFocusable(true); 
    choice_panel.add(dest_label, constraints);
    dest_label.setDisplayedMnemonic(KeyEvent.VK_D);

    constraints.gridx = 2;
    final JTextField destination_field = new JTextField(40);
    dest_label.setLabelFor(destination_field);
    destination_field.setEditable(false);
    destination_field.setBackground(Color.white);
    gridbag.setConstraints(destination_field, constraints);
    choice_panel.add(destination_field);

    // Precedence: the system property wins; otherwise the saved subsetname is used if the marker
    // file exists. With neither, nothing is set here, and validateChoices later asks for a
    // destination if none is held.
    String destination_prop = System.getProperty("gov.nih.nlm.mms.SubsetGUI.destination");
    try {
      if (destination_prop != null) {
        setMetaDestinationDirectory( new File(destination_prop), destination_field, ic);
      } else if (new File(mms.getApplicationConfiguration().getConfigDirectory(),
                          "been_saved.txt") .exists()) {
        Properties props = new Properties();
        FileInputStream propInputStream = new FileInputStream(new File(default_config.getConfigDirectory(), "mmsys.prop.sav"));
        props.load(propInputStream);
        if (props.containsKey("subsetname")) {
          String file_name = props.getProperty("subsetname");
          setMetaDestinationDirectory(new File(file_name), destination_field, ic);
        }
      }
    } catch (IOException ioe) {
      destination_field.setText("..");
      ic.setMetaDestinationDirectory(new File(".."));
    }

    constraints.gridx = 3;
    final JButton destination_browse = new JButton("Browse..");
    destination_browse.getAccessibleContext().setAccessibleName("Browse for Destination Directory");
    dest_label.setLabelFor( destination_browse );
    destination_browse.setPreferredSize(new Dimension(100,22));
    destination_browse.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          try {
            File selected_file = null;

            if ( destination_field.getText().length() >0 ) {
              selected_file = new File ( destination_field.getText() ).getCanonicalFile() ;
            } else {
              // If there isn't already a selected choice, start from
              // the parent directory of the source location
              selected_file = new File ( source_field.getText() ) .getParentFile();
            }

            File destination_dir =
              MMSToolkit.chooseFile("Select and Open the destination directory", "Open..",
                                    JFileChooser.DIRECTORIES_ONLY,
                                    selected_file,
                                    selected_file,
                                    SubsetGUI.this);

            if (destination_dir != null)
              setMetaDestinationDirectory(destination_dir, destination_field, ic);
          } catch (Exception ex) {
            ex.printStackTrace();
            MMSToolkit.reportError(
              SubsetGUI.this,
              "Unexpected error while setting destination directory.\nSee console for details.",
              false);
          }
        }
      }
    );
    gridbag.setConstraints(destination_browse, constraints);
    choice_panel.add(destination_browse);

    constraints.gridy++;
    constraints.gridx = 2;
    constraints.insets = new Insets(0,6,10,0);
    comment = new JLabel("(this is where the output files will be)");
    comment.setLabelFor( destination_field );
    destination_field.getAccessibleContext().setAccessibleName("Destination folder");
    destination_field.getAccessibleContext().setAccessibleDescription(comment.getText());
    choice_panel.add(comment, constraints);
    constraints.insets = new Insets(2,2,2,2);

    constraints.gridy++;

    JPanel button_panel = new JPanel(new FlowLayout());

    // Subclass that validates first, shows the progress monitor, and disposes the window only if
    // the inherited action was not cancelled.
    Action local_new_config = new NewConfigAction( mms, WelcomeGUI.getWelcomeGUI() ) {
      public void actionPerformed(ActionEvent e) {

        // On failure validateChoices has already lowered the glass pane, so the early return
        // leaves the window usable.
        if (!validateChoices())
          return;

        // The monitor is shown and given its operation before the inherited action runs, so that
        // action reports into it.
        MMSProgressMonitor progress = ic.getProgressMonitor();
        progress.setVisible(true);
        progress.setOperation(MMSProgressMonitor.CONFIG_SUBSET);

        super.actionPerformed(e);
        // On cancel the window stays open with its glass pane lowered.
        if (isCancelled()) {
          SubsetGUI.this.disableGlassPane();
          return;
        }

        SubsetGUI.this.dispose();
      }
    };

    final JButton jnew = new JButton(local_new_config);
    jnew.requestFocus();
    button_panel.add(jnew);

    constraints.gridy++;

    // Same flow, but the action is parented to this frame, and a cancel also hides the progress
    // monitor.
    Action local_open_config = new OpenConfigAction( mms, this ) {
      public void actionPerformed(ActionEvent e) {

        if (!validateChoices())
          return;

        MMSProgressMonitor progress = ic.getProgressMonitor();
        progress.setVisible(true);
        progress.setOperation(MMSProgressMonitor.CONFIG_SUBSET);

        super.actionPerformed(e);
        if (isCancelled()) {
          progress.setVisible(false);
          SubsetGUI.this.disableGlassPane();
          // Clears the cancelled flag so a later click does not start out cancelled.
          cancelled = false;
          return;
        }

        SubsetGUI.this.dispose();
      }
    };
    final JButton jopen = new JButton(local_open_config);
    button_panel.add(jopen);
    constraints.gridy++;

    // Opens the last saved configuration file. There is no cancel check here, so the window is
    // disposed whenever the inherited action returns.
    OpenConfigAction oca =
      new OpenConfigAction(mms, WelcomeGUI.getWelcomeGUI()) {
        public void actionPerformed(ActionEvent e) {

          if (!validateChoices())
            return;

          MMSProgressMonitor progress = ic.getProgressMonitor();
          progress.setVisible(true);
          progress.setOperation(MMSProgressMonitor.CONFIG_SUBSET);

          super.actionPerformed(e);

          SubsetGUI.this.dispose();
        }
      };

    oca.putValue(Action.NAME, "Last Saved Configuration..");
    oca.putValue(Action.SHORT_DESCRIPTION, "Last Saved Configuration");

    // The saved properties are read again here; on a read error the error is reported and the
    // empty properties are used.
    Properties props = new Properties();
    String file_name = "";

    try {
      FileInputStream propInputStream = new FileInputStream(new File(default_config.getConfigDirectory(), "mmsys.prop.sav"));
      props.load(propInputStream);
    } catch (IOException ioe) {
      ioe.printStackTrace();
      MMSToolkit.reportError( this, "Error while loading properties file\nPlease try opening another properties file",
                              false);
    }

    // Without the current_config_file key the file name stays empty.
    if (props.containsKey("current_config_file")) {
      file_name = props.getProperty("current_config_file");
    }

    oca.setFileToOpen((new File(file_name)));

    final JButton jsaved = new JButton(oca);

    // The button is offered only when the marker file shows a configuration was saved.
    if (new File(mms.getApplicationConfiguration().getConfigDirectory(),
                 "been_saved.txt") .exists()) {
      button_panel.add(jsaved);
    }

    Action cancelAction = new AbstractAction("Cancel") {
      {
        // Uses the action's name, "Cancel", as its action command.
        putValue(ACTION_COMMAND_KEY, getValue(NAME));
      }
      public void actionPerformed(ActionEvent e) {
        // Same cleanup as window closing: clears the monitor, closes this window, and lowers the
        // welcome window's glass pane.
        ic.clearProgressMonitor();     
        SubsetGUI.this.dispose();
        WelcomeGUI.getWelcomeGUI().disableGlassPane();
      }
    };

    final JButton jcancel = new JButton(cancelAction);
    jcancel.setMnemonic(KeyEvent.VK_C);
    jcancel.getAccessibleContext().setAccessibleDescription("User presses to cancel selections.");
    // Binding Escape in the focused-window map makes it trigger Cancel from any focused component
    // in this window; the action name is the key linking the input map to the action map.
    InputMap input_map = button_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
    String CANCEL_KEY = (String)cancelAction.getValue(Action.NAME);
    KeyStroke cancelKey = KeyStroke.getKeyStroke("ESCAPE");
    input_map.put(cancelKey, CANCEL_KEY);
    ActionMap map = button_panel.getActionMap();
    map.put(CANCEL_KEY, cancelAction);
    button_panel.add(jcancel);

    EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
    choice_panel.setBorder(new CompoundBorder(etched_border, new EmptyBorder(10,10,10,10)));

    getContentPane().add(choice_panel, BorderLayout.CENTER);

    getContentPane().add(button_panel, BorderLayout.SOUTH);

    // Enter triggers New Configuration unless a focused component consumes it.
    getRootPane().setDefaultButton(jnew);

    // Fonts are resized before pack so the computed size fits the final fonts.
    FontSizeManager.adjustFontSize(this);

    pack();

    // A null reference centers the window on the screen.
    setLocationRelativeTo(null);

    this.addWindowListener(new WindowAdapter() {
        // Closing from the title bar does the same cleanup as Cancel.
        public void windowClosing(WindowEvent e) {
          ic.clearProgressMonitor();        
          SubsetGUI.this.dispose();
          WelcomeGUI.getWelcomeGUI().disableGlassPane();
        }
      });
  }

  /**
   * The field shows the canonical path, while the configuration keeps the File as passed.
   * Canonicalization runs first, so if it throws, neither the field nor the configuration changes.
   */
  private void setUmlsDirectory (File source_dir, JTextField source_field, InstallConfiguration ic)
    throws IOException
  {
    source_field.setText(source_dir.getCanonicalPath());
    ic.setUmlsDirectory(source_dir);
  }

  /**
   * Same as setUmlsDirectory, for the destination: on an IOException neither the field nor the
   * configuration changes.
   */
  private void setMetaDestinationDirectory (File destination_dir, JTextField destination_field, InstallConfiguration ic)
    throws IOException
  {
    destination_field.setText(destination_dir.getCanonicalPath());
    ic.setMetaDestinationDirectory(destination_dir);
  }

  /**
   * Adds one bundled help page and three web links, each with its own mnemonic.
   */
  private void buildHelpMenu (JMenu help_menu) {
    JMenuItem config_subset_help_item = MMSToolkit.getResourceHelpMenu("Configure Subset Help","config/ConfigureSubsetHelp.html", this);
    help_menu.add(config_subset_help_item);
    config_subset_help_item.setMnemonic(KeyEvent.VK_C);
    JMenuItem umls_home_help_item = MMSToolkit.getURLHelpMenu("UMLS Homepage","http://www.nlm.nih.gov/research/umls/", this);
    help_menu.add(umls_home_help_item);
    umls_home_help_item.setMnemonic(KeyEvent.VK_U);
    JMenuItem umls_docs_help_item = MMSToolkit.getURLHelpMenu("UMLS Documentation","http://www.nlm.nih.gov/research/umls/umlsdoc.html", this);
    help_menu.add(umls_docs_help_item);
    umls_docs_help_item.setMnemonic(KeyEvent.VK_D);
    JMenuItem nlm_home_help_item = MMSToolkit.getURLHelpMenu("NLM Homepage","http://www.nlm.nih.gov", this);
    help_menu.add(nlm_home_help_item);
    nlm_home_help_item.setMnemonic(KeyEvent.VK_N);
  }

  public void enableGlassPane() {
    gc.setVisible(true);
  }

  public void disableGlassPane() {
    gc.setVisible(false);
  }

  /**
   * Only delegates to JFrame.dispose.
   */
  public void dispose() {
    super.dispose();
  }

  /**
   * Raises the glass pane, then checks the source path, that a destination is set, and that it
   * exists or is writable. Each false return lowers the pane again, while a true return leaves it
   * up for the action that follows.
   */
  private boolean validateChoices() {
    InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();

    enableGlassPane();

    MetamorphoSysInputStream is = ic.getMetamorphoSysInputStream();

    // Validation of source paths: is source path acceptable?

    String[] source_paths = new String[1];
    // True marks the source as invalid; an IOException from canonicalizing the path counts as
    // invalid too.
    boolean test = false;

    try {
      source_paths[0] = ic.getUmlsDirectory().getCanonicalPath();
      test = ! is.validateSourcePaths(source_paths);
    } catch (IOException ioe) {
      test = true;
    }
    if (test) {
      MMSToolkit.reportError(
        this,
        (   "Invalid source path:\n\n"
            + source_paths[0]
            + "\n\nMust be a directory containing"
            + "\na Rich Release Format subset,"
            + "\nor an Original Release Format subset."
            + "\nPlease choose another source path."
          ),
        false
      );
      disableGlassPane();
      return false;
    }

    // Validation of destination path

    if (ic.getMetaDestinationDirectory() == null) {
      // The destination messages are parented to the welcome window, not this frame.
      MMSToolkit.notifyUser( WelcomeGUI.getWelcomeGUI(), "Please choose a destination directory.");
      disableGlassPane();
      return false;
    }

    // Destination must exist and be writable
    if (! ic.getMetaDestinationDirectory().exists()) {
      boolean confirm = MMSToolkit.confirmRequest
        (WelcomeGUI.getWelcomeGUI(),
         "The destination directory does not exist.\nWould you like to create it?");
      if (confirm) {
        // mkdirs also creates any missing parent directories.
        ic.getMetaDestinationDirectory().mkdirs();
      } else {
        MMSToolkit.notifyUser(WelcomeGUI.getWelcomeGUI(),
                              "Please select a destination directory that exists.");
        disableGlassPane();
        return  false;
      }
    } else if (! ic.getMetaDestinationDirectory().canWrite()) {
      MMSToolkit.notifyUser( WelcomeGUI.getWelcomeGUI(), "The destination directory is write protected.");
      disableGlassPane();
      return false;
    }

    return true;
  }
}
