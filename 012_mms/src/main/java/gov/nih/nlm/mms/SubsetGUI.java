/*
 * Builds the window where the user picks a source directory of Metathesaurus files and a
 * destination directory, then starts subset configuration from a new, an opened, or the last saved
 * configuration. The constructor prepares the shared InstallConfiguration for a subset-only run,
 * prefills both fields from system properties or from mmsys.prop.sav in the config directory, and
 * wires the buttons. Each choice goes through a static setter that updates both the text field and
 * the InstallConfiguration. Both open actions run validateChoices before this frame is disposed
 * and the open is handed to the superclass.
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
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Implements GlassPaneListener so other windows can raise or lower the input-blocking pane
 * installed on this frame.
 */
public class SubsetGUI extends JFrame implements GlassPaneListener {

  /**
   * Raised at the start of validateChoices and lowered on each of its failing returns, so the
   * frame ignores input while dialogs are up.
   */
  private GlassComponent gc = null;

   public SubsetGUI(final MetamorphoSys mms) { 

     ApplicationConfiguration default_config = mms.getApplicationConfiguration();

     final InstallConfiguration ic = 
       InstallConfiguration.getInstallConfiguration();

     // The InstallConfiguration is a shared singleton, so these flags hold for the rest of the
     // run, not just for this window.
     ic.setOverrideConfigurationFiles(true);

     // We're just configuring the subset, so we're not installing UMLS(tm)
     ic.setInstallUMLS(false);

     // The user configuration reads through the same input stream the install configuration uses,
     // so both see one source format.
     mms.getUserConfiguration().setInputStream(ic.getMetamorphoSysInputStream());

     // The welcome window stays blocked while this frame is open; the dispose override below
     // lowers its pane again.
     WelcomeGUI.getWelcomeGUI().enableGlassPane();
     gc = new GlassComponent(this);
     this.setGlassPane(gc);

     setTitle("Customize Subset");

     getContentPane().setLayout(new BorderLayout());

     GridBagLayout gridbag = new GridBagLayout();
     JPanel choice_panel = new JPanel(gridbag);
     GridBagConstraints constraints = new GridBagConstraints();
     constraints.fill = GridBagConstraints.BOTH;
     constraints.insets = new Insets(2,2,2,2);

     constraints.gridy = 0;
     constraints.gridx = 0;
     constraints.gridwidth = 1;
     // gridy goes from 0 to 1 before the first row is placed, so row 0 of the grid stays empty.
     constraints.gridy++;

     // Menu bar-------------------------------------------------
     final JMenuBar menu_bar = new JMenuBar();
     setJMenuBar(menu_bar);
     menu_bar.add(Box.createHorizontalGlue());

     JMenu help_menu = new JMenu("Help");
     menu_bar.add(help_menu);
     buildHelpMenu(help_menu);

     // Subset source--------------------------------------------

     constraints.gridx = 0; 
     choice_panel.add(new JLabel("Source"),constraints);

     constraints.gridx = 2; 
     final JTextField source_field = new JTextField(40);
     source_field.setEditable(false);

     String source_prop =
       System.getProperty("gov.nih.nlm.mms.SubsetGUI.source");

     // A source given as a system property wins over anything in a saved configuration.
     if (source_prop != null) {
       setUmlsDirectory(new File(source_prop), source_field, ic);
     }
     else{
       try {
     // been_saved.txt marks that a configuration was saved, and only then is mmsys.prop.sav read
     // for a source.
     if(new File(default_config.getConfigDirectory(), "been_saved.txt").exists()){
	 Properties props = new Properties();
	 FileInputStream propInputStream = new FileInputStream(new File(default_config.getConfigDirectory(), "mmsys.prop.sav"));
	 props.load(propInputStream);

	 if(props.containsKey("source_paths")){
		 String source_path_list = props.getProperty("source_paths");
	    	 // Only the first of the semicolon-separated source paths is used, e.g.
	    	 // "/a/META;/b/META" sets /a/META.
	    	 String [] source_paths = FieldedStringTokenizer.split(source_path_list, ";");
	    	 
	    	 setUmlsDirectory(new File(source_paths[0]),source_field, ic);
	}
}
	else{

	    // With no saved configuration the field shows the canonical parent of the working
	    // directory but the InstallConfiguration source is left unset.
	    source_field.setText(new File("..").getCanonicalPath());
	}
	}
       catch (IOException ioe) {
	   // Falls back to the literal ".." when the canonical path or the saved properties cannot be
	   // read.
	   source_field.setText("..");
	}
     }
    
     source_field.setBackground(Color.white);
     gridbag.setConstraints(source_field, constraints);
     choice_panel.add(source_field);

     constraints.gridx = 3;

     JButton source_browse = new JButton("Browse..");
     source_browse.setPreferredSize(new Dimension(100, 22));
     source_browse.addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent e) {
         try {
           File selected_file = null;
           // An empty field leaves selected_file null, so the chooser opens at its own default
           // location.
           if (!source_field.getText().equals("")) {
             selected_file = new File(source_field.getText()).getCanonicalFile();
           }

           // The chooser type comes from the input stream, so the kind of entry that can be picked
           // depends on the release format it reads.
           File source_dir = 
             MMSToolkit.chooseFile("Select and Open the source directory", 
               "Open..", 
	       ic.getMetamorphoSysInputStream().getChooserType(),
               selected_file,
               selected_file,
               SubsetGUI.this);

           if (source_dir != null) {
	     setUmlsDirectory(source_dir, source_field, ic);
           }
         } catch (Exception ex) {
           ex.printStackTrace();
           MMSToolkit.reportError(SubsetGUI.this,
             "Unexpected error while setting source directory.\nSee console for details.",
             false);
         }
       }
     });

     gridbag.setConstraints(source_browse, constraints);
     choice_panel.add(source_browse);

     constraints.gridy++;
     constraints.gridx = 2;

     constraints.insets = new Insets(0,6,10,0);

     JLabel comment = new JLabel("(this directory contains Metathesaurus files)");
     choice_panel.add(comment,constraints);

     constraints.insets = new Insets(2,2,2,2);
     constraints.gridy++;

     // Subset dest---------------------------------------------

     constraints.gridy++;
     constraints.gridx = 0; 
     constraints.gridwidth = 1;

     choice_panel.add(new JLabel("Destination"),constraints);

     constraints.gridx = 2; 

     final JTextField destination_field = new JTextField(40);
     destination_field.setEditable(false);
     destination_field.setBackground(Color.white);
     gridbag.setConstraints(destination_field, constraints);
     choice_panel.add(destination_field);

     String destination_prop =
       System.getProperty("gov.nih.nlm.mms.SubsetGUI.destination");

     if (destination_prop != null) {
       setMetaDestinationDirectory(new File(destination_prop), destination_field, ic);
     }


     else{
	try{
     // The destination is prefilled from the saved "subsetname" property; if the key is missing or
     // the file cannot be read, the field stays empty and no destination is set.
     if(new File(mms.getApplicationConfiguration().getConfigDirectory(), "been_saved.txt").exists()){
	 Properties props = new Properties();
	 FileInputStream propInputStream = new FileInputStream(new File(default_config.getConfigDirectory(), "mmsys.prop.sav"));
	 props.load(propInputStream);

	     if(props.containsKey("subsetname")){
	    	 String file_name = props.getProperty("subsetname");
		 
	    	 setMetaDestinationDirectory(new File(file_name),destination_field, ic);



	     }
	     }
	}
	catch (IOException ioe) {
	    // Leave the destination field empty.
	}
     }
	

     constraints.gridx = 3;
     JButton destination_browse = new JButton("Browse..");
     destination_browse.setPreferredSize(new Dimension(100, 22));
     destination_browse.addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent e) {
         try {
           File selected_file = null;
           // The field text is the absolute path written by setMetaDestinationDirectory, made
           // canonical here for the chooser.
           if (!destination_field.getText().equals("")) {
             selected_file = new File(destination_field.getText()).getCanonicalFile();
           }
	   else {
	     // With no destination yet, the chooser starts beside the source, e.g. a source of
	     // /data/umls/META starts it in /data/umls.
	     selected_file = 
	       new File(source_field.getText()).getParentFile();
           }

           File destination_dir = 
             MMSToolkit.chooseFile("Select and Open the destination directory", 
               "Open..", 
               JFileChooser.DIRECTORIES_ONLY,
               selected_file,
               selected_file,
               SubsetGUI.this);
           if (destination_dir != null) {
	     setMetaDestinationDirectory(destination_dir, destination_field, ic);
           }
         } catch (Exception ex) {
           ex.printStackTrace();
           MMSToolkit.reportError(SubsetGUI.this,
             "Unexpected error while setting destination directory.\nSee console for details.",
             false);
         }
       }
     });

     gridbag.setConstraints(destination_browse, constraints);
     choice_panel.add(destination_browse);

     constraints.gridy++;
     constraints.gridx = 2;

     constraints.insets = new Insets(0,6,10,0);

     comment = new JLabel("(this is where the output files will be)");
     choice_panel.add(comment,constraints);
     constraints.insets = new Insets(2,2,2,2);
     constraints.gridy++;

     // Buttons panel---------------------------------------------

     JPanel button_panel = new JPanel(new FlowLayout());

     // The "new configuration" button gets this frame, the welcome window and the install
     // configuration.
     Action local_new_config =
       new SubsetGUIClosure3(this, mms, WelcomeGUI.getWelcomeGUI(), ic);

     JButton jnew = new JButton(local_new_config);

     button_panel.add(jnew);

     constraints.gridy++;

     // Opens a configuration chosen by the user, but only after the source and destination pass
     // validation.
     Action local_open_config = new OpenConfigAction(mms, this) {
       public void actionPerformed(ActionEvent e) {

         if (!validateChoices()) {
           return;
         }

         // validateChoices left the glass pane raised on success, so a cancelled open must lower
         // it here.
         if (isCancelled()) {
           disableGlassPane();
           return;
         }

         MMSProgressMonitor progress = ic.getProgressMonitor();
         progress.setOperation(MMSProgressMonitor.CONFIG_SUBSET);

         // The frame is disposed before the superclass opens the configuration, which also lowers
         // the welcome window's glass pane.
         dispose();
         super.actionPerformed(e);
       }
     };

     JButton jopen = new JButton(local_open_config);

     button_panel.add(jopen);

     constraints.gridy++;

     // Owned by the welcome window rather than this frame, since this frame is disposed before the
     // superclass action runs.
     OpenConfigAction oca = 
       new OpenConfigAction(mms, WelcomeGUI.getWelcomeGUI()) {
       public void actionPerformed(ActionEvent e) {

         if (!validateChoices()) {
           return;
         }

         MMSProgressMonitor progress = ic.getProgressMonitor();
         progress.setOperation(MMSProgressMonitor.CONFIG_SUBSET);

         dispose();
         super.actionPerformed(e);
       }
     };

     oca.putValue(Action.NAME,"Last Saved Configuration..");
     oca.putValue(Action.SHORT_DESCRIPTION,"Last Saved Configuration");

     // mms.prop.sav is read here whether or not been_saved.txt exists; if reading fails, an error
     // is reported and file_name stays empty.
     Properties props = new Properties();
     String file_name = "";
     try {
       FileInputStream propInputStream = new FileInputStream(new File(default_config.getConfigDirectory(), "mmsys.prop.sav"));
       props.load(propInputStream);
     } catch (IOException ioe) {
       ioe.printStackTrace();
       MMSToolkit.reportError(this,
         "Error while loading properties file\nPlease try opening another properties file",
         false);
     }
     // current_config_file names the file last saved, which is the file this button will open.
     if(props.containsKey("current_config_file")){
       file_name = props.getProperty("current_config_file");
     }   
     oca.setFileToOpen(new File(file_name));

     JButton jsaved = new JButton(oca);
     
     //If a configuration has been saved before, add the last saved button
     if(new File(mms.getApplicationConfiguration().getConfigDirectory(), "been_saved.txt").exists()){
	 button_panel.add(jsaved);
     }


     // Clearing the progress monitor before dispose means no subset operation is left pending when
     // the user backs out.
     Action cancelAction = new AbstractAction("Cancel") {
       { 
         // The action command is "Cancel", the same as the name, which the key bindings below use
         // as their map key.
         putValue(ACTION_COMMAND_KEY,getValue(NAME));
       }

       public void actionPerformed(ActionEvent e) {
         ic.clearProgressMonitor();
         dispose();
       }
     };

     JButton jcancel = new JButton(cancelAction);

     // Escape anywhere in the window maps to the name "Cancel", and the action map resolves that
     // name to cancelAction.
     button_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
       KeyStroke.getKeyStroke("ESCAPE"),
       cancelAction.getValue(Action.NAME));

     button_panel.getActionMap().put(cancelAction.getValue(Action.NAME),
       cancelAction);

     button_panel.add(jcancel);

     // add everything------------------------------------------------
     EtchedBorder etched_border = new EtchedBorder(EtchedBorder.LOWERED);
     choice_panel.setBorder(new CompoundBorder(etched_border,
         new EmptyBorder(10, 10, 10, 10)));

     getContentPane().add(choice_panel, BorderLayout.CENTER);
     getContentPane().add(button_panel,BorderLayout.SOUTH);

     FontSizeManager.adjustFontSize(this);

     pack();
     setLocationRelativeTo(null);

     // Window events are handled by a separate listener that gets this frame and the install
     // configuration.
     addWindowListener(new SubsetGUIClosure7(this, ic));
   }

  /**
   * The field shows the absolute path while the InstallConfiguration stores the File as given;
   * both come from one File, so they agree.
   */
  private static void setUmlsDirectory(File source_dir, JTextField source_field, InstallConfiguration ic) {
				  source_field.setText(source_dir.getAbsolutePath());
                               ic.setUmlsDirectory(source_dir);

  }

  /**
   * Same pairing as setUmlsDirectory: the absolute path for display, the given File for the
   * install configuration.
   */
  private static void setMetaDestinationDirectory(File destination_dir, JTextField destination_field, InstallConfiguration ic) {
				  destination_field.setText(destination_dir.getAbsolutePath());
			   ic.setMetaDestinationDirectory(destination_dir);
  }


  private void buildHelpMenu(JMenu help_menu) {
    help_menu.add(MMSToolkit.getResourceHelpMenu("Configure Subset Help",
      "config/ConfigureSubsetHelp.html",this));
    help_menu.add(MMSToolkit.getURLHelpMenu("UMLS Homepage",
      "http://www.medlib.example/research/umls/",this));
    help_menu.add(MMSToolkit.getURLHelpMenu("UMLS Documentation",
      "http://www.medlib.example/research/umls/umlsdoc.html",this));
    help_menu.add(MMSToolkit.getURLHelpMenu("Library Homepage",
      "http://www.medlib.example",this));
  }

  /**
   * Called by validateChoices while it works and available to other windows through
   * GlassPaneListener.
   */
  public void enableGlassPane() {
    gc.setVisible(true); 
  }

  public void disableGlassPane() {
    gc.setVisible(false); 
  }

  /**
   * Every close path that calls dispose (Cancel and both open actions) unblocks the welcome window
   * first.
   */
  public void dispose() { 
    WelcomeGUI.getWelcomeGUI().disableGlassPane();
    super.dispose();
  }

  /**
   * Validates the source and destination choices.
   * Returns true to continue, false to stop.
   */
  final boolean validateChoices() {

    // Reads the same singleton the constructor filled, so it sees the latest choices from the
    // browse buttons.
    InstallConfiguration ic = 
      InstallConfiguration.getInstallConfiguration();

    // On success the pane stays raised; callers either dispose the frame or lower it themselves.
    enableGlassPane();

    MetamorphoSysInputStream is = ic.getMetamorphoSysInputStream();

    String [] source_paths = new String[1];
    boolean test = false;

    try {
      // The source is checked by canonical path through the input stream; an IOException here is
      // treated as an invalid source.
      source_paths[0] = ic.getUmlsDirectory().getCanonicalPath();
      test = !is.validateSourcePaths(source_paths);
    }
    catch(IOException ioe){
	test=true;
    }

    if (test) {
      MMSToolkit.reportError(this,
        "Invalid source path:\n\n" +
	source_paths[0] + "\n\n" +
        "Must be a directory containing" + "\n" +
        "a Rich Release Format subset," + "\n" +
        "or an Original Release Format subset." + "\n" +
        "Please choose another source path.",false);
      disableGlassPane();
      return false;
    }

    // A destination is set only by a system property, a saved subsetname, or the destination
    // browse button.
    if (ic.getMetaDestinationDirectory() == null) {
      MMSToolkit.notifyUser(WelcomeGUI.getWelcomeGUI(),
        "Please choose a destination directory.");
      disableGlassPane();
      return false;
    }

    // A missing destination can be created on request; a declined request stops validation with a
    // notice.
    if (!ic.getMetaDestinationDirectory().exists()) {
      boolean confirm = MMSToolkit.confirmRequest(WelcomeGUI.getWelcomeGUI(),
        "The destination directory does not exist." + "\n" + "Would you like to create it?");
      if (!confirm) {
        MMSToolkit.notifyUser(WelcomeGUI.getWelcomeGUI(),
        "Please select a destination directory that exists.");
        disableGlassPane(); 
        return false;
      }
      // After mkdirs runs, validation goes on to return true without a writability check.
      ic.getMetaDestinationDirectory().mkdirs();
    } else if (!ic.getMetaDestinationDirectory().canWrite()) {
      MMSToolkit.notifyUser(WelcomeGUI.getWelcomeGUI(),
      "The destination directory is write protected.");
      disableGlassPane();
      return false;
    }

    return true;
  }
}
