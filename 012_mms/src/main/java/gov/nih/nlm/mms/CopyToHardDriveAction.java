/*
 * Offers a Swing action that opens a window where the user picks a distribution folder and a
 * destination folder, then copies the distribution's top-level files into a folder named after the
 * release under the destination. The browse buttons store the choices in the shared
 * InstallConfiguration, and validateChoices and copyFiles read them back from there. Pressing OK
 * covers the window with a glass pane, validates the choices, then copies on a background thread.
 * On success install.log is shown; on failure handleError shows the log and the error; both then
 * return to the welcome screen. Cancel, Escape and closing the window set the cancelled flag and
 * return to the welcome screen.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.GlassComponent;
import gov.nih.nlm.swing.GlassPaneListener;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.util.SystemToolkit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Each invocation builds a fresh CopyToHardDriveGUI window; the action itself holds only its name
 * and tooltip.
 */
public class CopyToHardDriveAction extends AbstractAction {
  /**
  Constructs an action for copying files to hard drive.
  */
  public CopyToHardDriveAction() {
    super();
    // NAME becomes the label of any button or menu item built from this action, and
    // SHORT_DESCRIPTION becomes its tooltip.
    putValue(NAME, "Copy To Hard Drive");
    putValue(SHORT_DESCRIPTION, "Copy To Hard Drive");
  }

  /**
   * Platform path separator, used only by handleError to rebuild the release folder path as a
   * string.
   */
  private static final String SEPARATOR = System.getProperty("file.separator");

  public void actionPerformed(ActionEvent e) {
    CopyToHardDriveGUI copy_gui = new CopyToHardDriveGUI(this);
    copy_gui.setVisible(true);
  }

  static class CopyToHardDriveGUI extends JFrame implements GlassPaneListener {

    private GlassComponent gc;
    /**
     * Starts true and becomes false only after OK passes validation; Cancel and window closing set
     * it back to true, and isCancelled reports it.
     */
    boolean is_cancelled;
    /**
     * Writer for install.log; it stays null until copyFiles opens it, and handleError writes the
     * stack trace into it and closes it.
     */
    BufferedWriter log;
    private final CopyToHardDriveAction action;

    public CopyToHardDriveGUI(final CopyToHardDriveAction action) {
      this.action = action;
      gc = null;
      is_cancelled = true;
      log = null;

      final InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
      // Sets the install-UMLS flag on the shared configuration before any of the fields below read
      // from it.
      ic.setInstallUMLS(true);

      // Raises the welcome window's glass pane while this window is open.
      WelcomeGUI.getWelcomeGUI().enableGlassPane();

      setTitle("Copy Files to Hard Drive");
      gc = new GlassComponent(this);
      setGlassPane(gc);
      getContentPane().setLayout(new BorderLayout());
      GridBagLayout gridbag = new GridBagLayout();

      // Create overall panel and constraints.
      final JPanel choice_panel = new JPanel(gridbag);
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(2, 2, 2, 2);
      constraints.gridy = 0;
      constraints.gridx = 0;

      // The two increments before the headline leave row 1 empty, so the headline lands at row 2,
      // column 2.
      constraints.gridy++;

      constraints.gridy++;
      constraints.gridx = 2;

      // Handle the headline.
      constraints.gridwidth = 1;
      JTextPane text = new JTextPane();
      text.setEditable(false);
      text.setMinimumSize(new Dimension(200, 50));
      text.setPreferredSize(new Dimension(200, 50));
      text.setBackground(choice_panel.getBackground());
      SimpleAttributeSet set = new SimpleAttributeSet();
      StyleConstants.setAlignment(set, StyleConstants.ALIGN_CENTER);
      StyleConstants.setFontFamily(set, "Times");
      StyleConstants.setFontSize(set, 16);
      StyleConstants.setBold(set, true);
      text.setParagraphAttributes(set, true);
      text.setText("Copy Files To Hard Drive");
      choice_panel.add(text, constraints);

      // Handle the source directory browsing.
      constraints.gridy++;
      constraints.gridx = 0;
      choice_panel.add(new JLabel("Source"), constraints);
      constraints.gridx = 2;
      final JTextField source_field = new JTextField(40);
      source_field.setEditable(false);
      try {
        // Defaults the shown source to the canonical parent of the working directory; if
        // canonicalisation throws, the field stays empty, and in either case the configuration's
        // UMLS directory is not changed here.
        source_field.setText(new File("..").getCanonicalPath());
      } catch (Exception e) {
      }
      source_field.setBackground(Color.white);
      gridbag.setConstraints(source_field, constraints);
      choice_panel.add(source_field);
      constraints.gridx = 3;
      JButton source_browse = new JButton("Browse..");
      source_browse.setPreferredSize(new Dimension(100, 22));
      source_browse.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            // Starts the directory chooser at the configured UMLS directory; a null result, as
            // from a cancelled dialog, leaves both the configuration and the field unchanged.
            File dir = MMSToolkit.chooseFile("Select the Distribution Folder", "Open..",
                JFileChooser.DIRECTORIES_ONLY, ic.getUmlsDirectory(), ic.getUmlsDirectory(),
                CopyToHardDriveGUI.this);
            if (dir != null) {
              ic.setUmlsDirectory(dir);
              source_field.setText(dir.getAbsolutePath());
            }
          }
        });
      gridbag.setConstraints(source_browse, constraints);
      choice_panel.add(source_browse);

      // Add comment string
      constraints.gridy++;
      constraints.gridx = 2;
      // A smaller top inset and a 10-pixel bottom gap keep the hint under the field it describes;
      // the default 2-pixel insets are restored afterwards for later rows.
      constraints.insets = new Insets(0, 6, 10, 0);
      JLabel comment = new JLabel("This directory contains .nlm files and mmsys.zip.");
      choice_panel.add(comment, constraints);
      constraints.insets = new Insets(2, 2, 2, 2);

      // Handle the destination directory browsing.
      constraints.gridy++;
      // The second increment leaves an empty row between the source and destination blocks.
      constraints.gridy++;
      constraints.gridx = 0;
      constraints.gridwidth = 1;
      choice_panel.add(new JLabel("Destination"), constraints);
      constraints.gridx = 2;
      final JTextField destination_field = new JTextField(40);
      destination_field.setEditable(false);
      destination_field.setBackground(Color.white);
      gridbag.setConstraints(destination_field, constraints);
      choice_panel.add(destination_field);
      constraints.gridx = 3;
      JButton destination_browse = new JButton("Browse..");
      destination_browse.setPreferredSize(new Dimension(100, 22));
      destination_browse.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            File dir = MMSToolkit.chooseFile("Select the Destination Folder", "Select",
                JFileChooser.DIRECTORIES_ONLY, ic.getUmlsDestinationDirectory(),
                ic.getUmlsDestinationDirectory(), CopyToHardDriveGUI.this);
            if (dir != null) {
              ic.setUmlsDestinationDirectory(dir);
              destination_field.setText(dir.getAbsolutePath());
            }
          }
        });
      gridbag.setConstraints(destination_browse, constraints);
      choice_panel.add(destination_browse);

      // Add comment string
      constraints.gridy++;
      constraints.gridx = 2;
      constraints.insets = new Insets(0, 6, 0, 0);
      comment = new JLabel("Select where to create the top-level UMLS directory.");
      choice_panel.add(comment, constraints);

      constraints.insets = new Insets(0, 6, 10, 0);
      constraints.gridy++;
      // The example is the release version upper-cased, the same name copyFiles gives the folder
      // it creates.
      comment = new JLabel("The directory name will correspond to the UMLS release, e.g.,  " + ic.getReleaseVersion().toUpperCase() + ".");
      choice_panel.add(comment, constraints);
      constraints.insets = new Insets(2, 2, 2, 2);

      // Handle the buttons.
      constraints.gridy++;
      constraints.gridx = 0;
      constraints.gridwidth = 1;
      constraints.weightx = 1.0;
      // Together with the increment at the top of this block and the one before the panel is
      // added, this leaves two empty rows between the last hint and the buttons.
      constraints.gridy++;
      JButton jinstall = new JButton("OK");
      jinstall.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            // The glass pane goes up before validation so the window ignores clicks while
            // validation dialogs are open, and this branch hides it again when validation fails.
            enableGlassPane();
            if (!validateChoices()) {
              disableGlassPane();
              return;
            }
            // Cleared only once validation passes, so isCancelled stays true for every path that
            // does not start a copy.
            is_cancelled = false;
            // Copying runs off the event dispatch thread so the window keeps repainting while the
            // glass pane blocks input.
            new Thread() {
              public void run() {
                copyFiles();
              }
            }.start();
          }
        });
      Action cancelAction = new AbstractAction("Cancel") {
          {
            // The command string "Cancel" also serves as the key shared by the input and action
            // maps below.
            putValue(ACTION_COMMAND_KEY, getValue(NAME));
          }
          public void actionPerformed(ActionEvent e) {
            is_cancelled = true;
            MMSToolkit.exitToWelcomeGUI(CopyToHardDriveGUI.this);
          }
        };
      JButton jcancel = new JButton(cancelAction);

      // Handle the Escape key.
      JPanel button_panel = new JPanel(new FlowLayout());

      // Bind the Escape key to the cancel action.
      button_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(AbstractAction.NAME));
      button_panel.getActionMap().put(cancelAction.getValue(AbstractAction.NAME), cancelAction);

      // Gives OK the same preferred size as Cancel so the two buttons match.
      jinstall.setPreferredSize(jcancel.getPreferredSize());
      button_panel.add(jinstall);
      button_panel.add(jcancel);

      constraints.gridx = 0;
      // The button row spans all four grid columns and stretches horizontally.
      constraints.gridwidth = 4;
      constraints.weightx = 1.0;
      constraints.gridy++;
      choice_panel.add(button_panel, constraints);

      EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
      choice_panel.setBorder(new CompoundBorder(etched_border, new EmptyBorder(10, 10, 10, 10)));
      getContentPane().add(choice_panel, BorderLayout.CENTER);

      // Set the font size before packing...
      FontSizeManager.adjustFontSize(this);

      // Packing after the font adjustment sizes the window for the final fonts; a null relative
      // component then centres it on the screen.
      pack();
      setLocationRelativeTo(null);
      addWindowListener(new WindowAdapter() {
          public void windowClosing(WindowEvent e) {
            // Closing from the title bar is handled exactly like Cancel.
            is_cancelled = true;
            MMSToolkit.exitToWelcomeGUI(CopyToHardDriveGUI.this);
          }
        });
    }

    public boolean isCancelled() {
      return is_cancelled;
    }

    /**
     * Copies the files of the distribution folder into the release folder (named by the release
     * version) under the destination, writing each into install.log there, then shows the log.
     */
    final void copyFiles() {
      // Runs on the background thread started by OK, after validateChoices has passed.
      InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
      File release_dir = new File(ic.getUmlsDestinationDirectory(), ic.getReleaseVersion().toUpperCase());
      try {
        // Creates any missing parents; if the folder still does not exist, opening the log throws
        // and handleError takes over.
        release_dir.mkdirs();
        // FileWriter truncates any install.log left by an earlier run.
        log = new BufferedWriter(new FileWriter(new File(release_dir, "install.log")));
        copyFiles(ic.getUmlsDirectory(), release_dir, log);
        // Closing before the display step flushes every written line, so displayTextFile reads the
        // complete log.
        log.close();
      } catch (Exception e) {
        handleError(e, "Error copying the files to " + release_dir + ":\n" + e.getMessage());
        return;
      }
      // Reached only when no exception occurred; any failure from folder creation through closing
      // the log returns early after handleError.
      disableGlassPane();
      SwingToolkit.displayTextFile(CopyToHardDriveGUI.this, "UMLS Install Log",
          new File(release_dir, "install.log"));
      MMSToolkit.exitToWelcomeGUI(CopyToHardDriveGUI.this);
    }

    /** Copies the files of source_dir into release_dir, naming each in the log. */
    static void copyFiles(File source_dir, File release_dir, BufferedWriter log) throws IOException {
      // Only regular files at the top level are copied, so subdirectories are skipped rather than
      // recursed. Each name is logged only after its copy returns. An IOException stops the loop
      // and propagates to the caller.
      File[] files = source_dir.listFiles();
      for (int i = 0; i < files.length; i++) {
        if (files[i].isFile()) {
          SystemToolkit.copy(files[i], new File(release_dir, files[i].getName()));
          log.write("Copied " + files[i].getName());
          log.newLine();
        }
      }
    }

    public void enableGlassPane() {
      // gc was installed as this window's glass pane, so showing it places it over the window's
      // content.
      gc.setVisible(true);
    }

    public void disableGlassPane() {
      gc.setVisible(false);
    }

    public void dispose() {
      super.dispose();
    }

    /**
     * Returns false at the first failed check after telling the user. The checks run in order:
     * offer to create a missing destination, require a non-null, writable destination, then check
     * the source folder with the NLM-file input stream.
     */
    final boolean validateChoices() {
      InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();

      // Create destination directory if permitted.
      if ((ic.getUmlsDestinationDirectory() != null) &&
          !ic.getUmlsDestinationDirectory().exists()) {
        // Asked only when a destination was chosen but does not yet exist.
        boolean confirm = MMSToolkit.confirmRequest(CopyToHardDriveGUI.this, 
                                                    "The destination directory does not exist.\nWould you like to create it?");
        if (!confirm) {
          MMSToolkit.notifyUser(CopyToHardDriveGUI.this, "Please select a destination directory that exists.");
          disableGlassPane();
          return false;
        } else {
          // The result of mkdirs is not checked here; File.canWrite returns false for a missing
          // directory, so a failed creation is caught by the write check below.
          ic.getUmlsDestinationDirectory().mkdirs();
        }
      }

      // The null check follows the creation block, which guards against null itself.
      if (ic.getUmlsDestinationDirectory() == null) {
        MMSToolkit.notifyUser(CopyToHardDriveGUI.this, "Please choose a destination directory.");
        disableGlassPane();
        return false;
      } else if (!ic.getUmlsDestinationDirectory().canWrite()) {
        MMSToolkit.notifyUser(CopyToHardDriveGUI.this, "The destination directory is write protected.\nPlease choose another destination directory.");
        disableGlassPane();
        return false;
      }

      // validateSourcePaths takes an array of paths, so the single source folder goes into a
      // one-element array; if canonicalisation throws, the entry stays null.
      String source_paths[] = new String[1];
      try {
        source_paths[0] = ic.getUmlsDirectory().getCanonicalPath();
      } catch (Exception e) {
      }
      MetamorphoSysInputStream input_stream = new NLMFileMetamorphoSysInputStream();
      if (!input_stream.validateSourcePaths(source_paths)) {
        // Only the first validation error is shown to the user.
        MMSToolkit.reportError(CopyToHardDriveGUI.this, input_stream.getValidationErrors()[0], false);
        return false;
      }
      return true;
    }

    /**
     * Runs on the copy thread: writes the stack trace into install.log, closes it, shows the log
     * and then the message, and returns to the welcome screen.
     */
    final void handleError(Exception e, String msg) {
      MMSToolkit.printStackTrace(e, log);

      // Flush and close install.log.
      try {
        log.flush();
        log.close();
      } catch (Exception ex) {
        // A flush or close failure is reported on standard output, and error reporting continues.
        System.out.println("Unable to write to install.log.");
      }

      // Report the file to the user.
      File log_file = new File(InstallConfiguration.getInstallConfiguration().getUmlsDestinationDirectory() + SEPARATOR + InstallConfiguration.getInstallConfiguration().getReleaseVersion().toUpperCase(), "install.log");
      SwingToolkit.displayTextFile(CopyToHardDriveGUI.this, "UMLS Install Log", log_file);

      // Report the error message.
      MMSToolkit.reportError(CopyToHardDriveGUI.this, msg, false);

      // Returned to main GUI.
      disableGlassPane();
      MMSToolkit.exitToWelcomeGUI(CopyToHardDriveGUI.this);
      // Clears the shared configuration's progress monitor after leaving this window.
      InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
    }
  }
}
