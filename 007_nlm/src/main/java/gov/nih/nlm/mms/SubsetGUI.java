/*
 * Lets the user pick a source directory and a destination directory before creating or opening a
 * subset configuration. Each choice is shown in a read-only text field and also stored in the
 * shared InstallConfiguration singleton. The constructor switches that configuration into
 * config-file-only mode, blocks the welcome window with its glass pane, and prefills both fields
 * from system properties or from the saved properties in the application's config directory. Each
 * of the three configuration buttons first runs validateChoices, then hands off to the inherited
 * new or open action and marks the progress monitor with the subset operation. Every dispose call,
 * whether from Cancel, the close box or a finished action, goes through the override that releases
 * the welcome window's glass pane.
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/** The Customize Subset window.
* When customizing a subset, this window handles the source and dest
* dir choosing.
*
*/
public class SubsetGUI extends JFrame implements GlassPaneListener
{
        /** the glass pane component, used to disable this window */
        private GlassComponent gc = null;


        /** a window allowing the user to customize a subset config file */
        public SubsetGUI( MetamorphoSys mms )
        {
                // Read once here; only its config directory is used below, to find the saved-state
                // marker and the saved properties file.
                ApplicationConfiguration default_config = mms.getApplicationConfiguration();
                InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
                ic.setOverrideConfigurationFiles( true ); // for initial display..
                ic.setInstallUMLS( false ); // we are just creating a config file.
                // The user configuration is given the input stream that the install configuration
                // currently holds, so both work from the same stream.
                mms.getUserConfiguration().setInputStream(ic.getMetamorphoSysInputStream());

                // Blocks the welcome window while this one is open; the dispose override undoes
                // this on every way out.
                WelcomeGUI.getWelcomeGUI().enableGlassPane();
                
                // install the glass pane used to block this window
                gc = new GlassComponent( this );
                setGlassPane( gc );
                
                setTitle( "Customize Subset" );
                getContentPane().setLayout(new BorderLayout());

                // LAYOUT -----------------------------------------------------
                GridBagLayout      gridbag = new GridBagLayout();

		JPanel choice_panel = new JPanel( gridbag );
                GridBagConstraints constraints = new GridBagConstraints();
                constraints.fill = GridBagConstraints.BOTH;
                constraints.insets = new Insets(2,2,2,2);
                constraints.gridy = 0;
                constraints.gridx = 0;
                constraints.gridwidth = 1;
                // Rows start at 1 because gridy is incremented straight away. Labels go in column
                // 0, fields in column 2 and buttons in column 3, and column 1 is never filled.
                constraints.gridy++;

                JMenuBar menu_bar = new JMenuBar();
                setJMenuBar(menu_bar);
                // The glue takes up the spare width, pushing the Help menu to the right-hand end
                // of the bar.
                menu_bar.add(Box.createHorizontalGlue());
                JMenu help_menu = new JMenu("Help" );
                menu_bar.add(help_menu );
                buildHelpMenu(help_menu);

                constraints.gridx = 0;
                choice_panel.add(new  JLabel( "Source" ), constraints );

                constraints.gridx = 2;
                final JTextField source_field = new JTextField( 40 );
                source_field.setEditable(false);
                // The source is chosen by precedence: the system property first, then the first
                // saved source path, then the parent of the working directory.
                String source_prop = System.getProperty("gov.nih.nlm.mms.SubsetGUI.source");
                if(source_prop!=null) {
                        setUmlsDirectory(new File(source_prop), source_field, ic);
                } else {
                        // get the default source
                        try {
                                // The saved properties are only consulted when the marker file
                                // exists. Without a source_paths key the field is left empty.
                                if(new File(default_config.getConfigDirectory(),"been_saved.txt").exists()){
                                        Properties props = new Properties();
                                        FileInputStream propInputStream = new FileInputStream(new File(default_config.getConfigDirectory(), "mmsys.prop.sav"));
                                        props.load(propInputStream);
                                        if(props.containsKey("source_paths")){
                                                String source_path_list = props.getProperty("source_paths");                                        
                                                String[] source_paths = FieldedStringTokenizer.split( source_path_list,";");                        
                                                // source_paths holds semicolon-separated entries and
                                                // only the first is used, so "/a;/b" gives /a.
                                                setUmlsDirectory(new File(source_paths[0]), source_field, ic);
                                        }
                                } else {
                                        // The canonical path resolves "..": with a working
                                        // directory of /opt/mms the field shows /opt. This branch
                                        // and the fallback below only fill the text field and do
                                        // not pass the directory to ic.
                                        source_field.setText(new File("..").getCanonicalPath() );
                                }
                        } catch(IOException ioe) {
                                // If resolving the path or reading the saved file fails, the field
                                // shows the literal "..".
                                source_field.setText("..");
                        }
                }
                // Gives the read-only field a white background, like an editable field.
                source_field.setBackground(Color.white);
                // GridBagLayout copies the constraints when they are set, so the later changes to
                // the shared constraints object do not move this field.
                gridbag.setConstraints(source_field,constraints);
		choice_panel.add( source_field );

                constraints.gridx = 3;
                JButton source_browse = new JButton( "Browse.." );
                source_browse.setPreferredSize(new Dimension(100, 22));
                source_browse.addActionListener(  new ActionListener() {
                                public void actionPerformed (ActionEvent e)
                                {
                                        try {
                                                File selected_file = null;
                                                // An empty field starts the chooser with nothing
                                                // selected. Otherwise the current text is
                                                // canonicalized first, which can throw and end up in
                                                // the error report below.
                                                if(!source_field.getText().equals("")){
                                                        selected_file = new File(source_field.getText()).getCanonicalFile();
                                                }
                                                // choose input directory

                                                File source_dir = MMSToolkit.chooseFile("Select and Open the source directory", "Open..", ic.getMetamorphoSysInputStream().getChooserType(), selected_file, selected_file,SubsetGUI.this);

                                                // A null result from the chooser leaves both the
                                                // field and ic as they were. The selection mode
                                                // comes from the input stream's chooser type, so it
                                                // is not always directories only.
                                                if(source_dir != null){
                                                        // we have a directory..
                                                        setUmlsDirectory(source_dir, source_field, ic);
                                                }
                                        } catch ( Exception ex ) {
                                                // Any failure, including one from canonicalizing the
                                                // field text, is printed to the console and reported
                                                // in a dialog.
                                                ex.printStackTrace();
                                                MMSToolkit.reportError(SubsetGUI.this, "Unexpected error while setting source directory.\nSee console for details.", false );
                                        }
                                }
                        } );
                gridbag.setConstraints(source_browse,constraints);
		choice_panel.add( source_browse );

                constraints.gridy++;
                constraints.gridx = 2;
                // The hint label sits under the field with a small left indent and a 10-pixel
                // bottom gap. The default insets are restored straight after so later cells are
                // not affected.
                constraints.insets = new Insets(0,6,10,0);
                JLabel comment = new  JLabel( "(this directory contains Metathesaurus files)" );
		choice_panel.add( comment, constraints );
                constraints.insets = new Insets(2,2,2,2);

                constraints.gridy ++;
                // This skips a row index; a GridBagLayout row with no components has no height, so
                // it only changes the numbering.
                constraints.gridy ++;
                constraints.gridx = 0;
                constraints.gridwidth = 1;
		choice_panel.add(new  JLabel( "Destination" ), constraints );
                constraints.gridx = 2;
                final JTextField destination_field = new JTextField( 40 );
                destination_field.setEditable(false);
                destination_field.setBackground(Color.white);
                gridbag.setConstraints(destination_field,constraints);
		choice_panel.add( destination_field );
                // The destination uses the same precedence as the source, but it reads the
                // subsetname key and has no default when nothing is saved.
                String destination_prop = System.getProperty("gov.nih.nlm.mms.SubsetGUI.destination");
                if(destination_prop!=null) {
                        setMetaDestinationDirectory(new File(destination_prop), destination_field, ic);
                } else {
                        // An IOException here is ignored, leaving the field empty and ic's
                        // destination unchanged; validateChoices then asks for a destination if
                        // none is set.
                        try {
                                if(new File(mms.getApplicationConfiguration().getConfigDirectory(),"been_saved.txt").exists()){
                                        Properties props = new Properties();

                                        FileInputStream propInputStream = new FileInputStream(new File(default_config.getConfigDirectory(), "mmsys.prop.sav"));
                                        props.load(propInputStream);
                                        if(props.containsKey("subsetname")){
                                                String file_name = props.getProperty("subsetname");
                                                setMetaDestinationDirectory(new File(file_name), destination_field, ic);
                                        }
                                }                
                        } catch(IOException ioe) {
                        }
                }


                constraints.gridx = 3;
                JButton destination_browse = new JButton( "Browse.." );

                destination_browse.setPreferredSize(new Dimension(100, 22));
                destination_browse.addActionListener(  new ActionListener() {
                                public void actionPerformed (ActionEvent e)
                                {
                                        try {
                                                File selected_file = null;
                                                // With a destination already shown, the chooser
                                                // starts there. Otherwise it starts at the source's
                                                // parent, so a source of /data/release starts at
                                                // /data. An empty source gives a null parent and
                                                // therefore no starting point.
                                                if(!destination_field.getText().equals("")){
                                                        selected_file = new File(destination_field.getText()).getCanonicalFile();
                                                } else {
                                                        selected_file = new File(source_field.getText()).getParentFile();
                                                }
                                                // Unlike the source chooser, this one is always
                                                // limited to directories.
                                                File destination_dir = MMSToolkit.chooseFile("Select and Open the destination directory", "Open..", JFileChooser.DIRECTORIES_ONLY, selected_file, selected_file , SubsetGUI.this);

                                                if(destination_dir != null){
                                                        // we have a directory..
                                                        setMetaDestinationDirectory(destination_dir, destination_field, ic);
                                                }
                                        } catch ( Exception ex ) {
                                                ex.printStackTrace();
                                                MMSToolkit.reportError( SubsetGUI.this, "Unexpected error while setting destination directory.\nSee console for details.",false );
                                        }
                                }
                        } );
                gridbag.setConstraints(destination_browse,constraints);
		choice_panel.add( destination_browse );

                constraints.gridy++;
                constraints.gridx = 2;
                constraints.insets = new Insets(0,6,10,0);
                comment = new  JLabel( "(this is where the output files will be)" );
		choice_panel.add( comment, constraints );
                constraints.insets = new Insets(2,2,2,2);

                 constraints.gridy ++;
                 JPanel button_panel = new JPanel(new FlowLayout());

                // The order here is validate, mark the operation, dispose this window, then run
                // the inherited new-config step, parented to the welcome window. validateChoices
                // leaves this window's glass pane showing on success, so a cancelled run hides it
                // again.
                Action local_new_config = new NewConfigAction( mms,WelcomeGUI.getWelcomeGUI()) {
                                public void actionPerformed( ActionEvent e ){
                                        // only continue if the chosen directories are valid
                                        if( !SubsetGUI.this.validateChoices() )
                                        {
                                                return;
                                        }
                                        // The progress monitor comes from the install
                                        // configuration and is tagged with the subset operation
                                        // before the configuration step runs.
                                        MMSProgressMonitor progress = ic.getProgressMonitor();
                                        progress.setOperation(MMSProgressMonitor.CONFIG_SUBSET);

                                        // dispose of subset config
                                        SubsetGUI.this.dispose();
                                        super.actionPerformed(e);
                                        if(isCancelled()){
                                                SubsetGUI.this.disableGlassPane();
                                                return;
                                        }
                                }
                        };
                         JButton jnew = new JButton( local_new_config );
                         button_panel.add(jnew);
                 constraints.gridy++;

                // Unlike the new-config action, this one is parented to this window and runs the
                // inherited open step before disposing. So on cancel the window stays open with
                // its glass pane hidden, and the user can choose again.
                Action local_open_config = new OpenConfigAction( mms,this ) {
                                public void actionPerformed( ActionEvent e){
                                        if( !SubsetGUI.this.validateChoices() ){
                                                return;
                                        }
                                        super.actionPerformed(e);
                                        if(isCancelled()){
                                                SubsetGUI.this.disableGlassPane();
                                                return;
                                        }

                                        // dispose of subset config
                                        SubsetGUI.this.dispose();
                                        MMSProgressMonitor progress = ic.getProgressMonitor();
                                        progress.setOperation(MMSProgressMonitor.CONFIG_SUBSET);
                                }
                        };
                JButton jopen = new JButton( local_open_config );
                button_panel.add(jopen);
                constraints.gridy++;

                // Opens the last saved configuration file, parented to the welcome window. There
                // is no cancel check, so this window is disposed whenever validation passes and
                // the inherited step returns.
                OpenConfigAction oca = new OpenConfigAction( mms ,WelcomeGUI.getWelcomeGUI() ) {
                                public void actionPerformed(ActionEvent e){
                                        if( !SubsetGUI.this.validateChoices() ){
                                                return;
                                        }
                                        super.actionPerformed(e);
                                        SubsetGUI.this.dispose();
                                        MMSProgressMonitor progress = ic.getProgressMonitor();
                                        progress.setOperation(MMSProgressMonitor.CONFIG_SUBSET);
                                }
                        };
                        
                // Renames the inherited action's button text and tooltip to describe reopening the
                // last saved file.
                oca.putValue(Action.NAME, "Last Saved Configuration..");
                oca.putValue(Action.SHORT_DESCRIPTION, "Last Saved Configuration");
                // load the saved properties to find the last configuration file
                Properties props = new Properties();
                String file_name = "";

                // A failure to load the saved properties is reported, but construction continues
                // with empty properties, so file_name stays "".
                try{
                        FileInputStream propInputStream = new FileInputStream(new File(default_config.getConfigDirectory(), "mmsys.prop.sav"));
                        props.load(propInputStream);
                } catch(IOException ioe) {
                        ioe.printStackTrace();
                        MMSToolkit.reportError(this, "Error while loading properties file\nPlease try opening another properties file", false);
                }

                if(props.containsKey("current_config_file")) {
                        file_name = props.getProperty("current_config_file");
                }

                // With no current_config_file key this becomes new File(""), but the button is
                // only shown when the marker file exists.
                oca.setFileToOpen(new File(file_name));

                JButton jsaved = new JButton( oca );
                // only offer the last saved configuration if one has been saved
                if(new File(mms.getApplicationConfiguration().getConfigDirectory(),"been_saved.txt").exists()){
                        button_panel.add(jsaved);
                }

                // Cancel clears the progress monitor and disposes, which also unblocks the welcome
                // window through the dispose override.
                JButton jcancel = new JButton("Cancel");
                jcancel.addActionListener( new ActionListener(){
                                public void actionPerformed (ActionEvent e)
                                {
                                        ic.clearProgressMonitor();
                                        dispose();
                                }
                        } );
                button_panel.add(jcancel);

                EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED) ;
                choice_panel.setBorder( new CompoundBorder( etched_border, new EmptyBorder(10,10,10,10)));
                getContentPane().add( choice_panel, BorderLayout.CENTER );
                getContentPane().add( button_panel, BorderLayout.SOUTH );

                // The fonts are adjusted before pack so that the packed size fits the final text
                // sizes.
                FontSizeManager.adjustFontSize( this );
                pack();
                // A null reference component centers the window on the screen.
                setLocationRelativeTo(null);
                // Closing from the title bar follows the same path as Cancel.
                addWindowListener(
                        new WindowAdapter() 
                        {
                                public void windowClosing(WindowEvent e) 
                                {
                                        ic.clearProgressMonitor();
                                        dispose();
                                        
                                }
                        } );
        }

        /**
         * Keeps the field and ic in step. The field shows the absolute path, not the canonical
         * one, so "../x" from /opt shows as /opt/../x.
         */
        private static void setUmlsDirectory(File source_dir, JTextField source_field, InstallConfiguration ic ){
                source_field.setText(source_dir.getAbsolutePath());
                ic.setUmlsDirectory(source_dir);
        }

        /**
         * The same pairing as setUmlsDirectory, for the destination field and ic's destination
         * directory.
         */
        private static void setMetaDestinationDirectory(File destination_dir, JTextField destination_field, InstallConfiguration ic ){
                destination_field.setText(destination_dir.getAbsolutePath());
                ic.setMetaDestinationDirectory(destination_dir);
        }

        /** constructs the help menu for the subset frame */
        private void buildHelpMenu( JMenu help_menu )
        {
                // Adds one bundled help page and three web links, all built by MMSToolkit with
                // this window as their parent.
                help_menu.add(MMSToolkit.getResourceHelpMenu( "Configure Subset Help", 
                        "config/ConfigureSubsetHelp.html", this ));
                help_menu.add(MMSToolkit.getURLHelpMenu( "UMLS Homepage", "http://www.nlm.nih.gov/research/umls/",this));
                help_menu.add(MMSToolkit.getURLHelpMenu( "UMLS Documentation",
                "http://www.nlm.nih.gov/research/umls/umlsdoc.html", this));
                help_menu.add(MMSToolkit.getURLHelpMenu( "NLM Homepage", "http://www.nlm.nih.gov", this));
        }

        /** will enable the glasspane by adjusting the visibility state of the component */
        public void enableGlassPane()
        {
                gc.setVisible(true);
        }

        /** will disable the glasspane by adjusting the visibility state of the component */
        public void disableGlassPane()
        {
                gc.setVisible(false);
        }

        @Override
	public void dispose(){
                // Releases the welcome window's glass pane that the constructor enabled. This
                // covers Cancel, the close box and each configuration action, since they all call
                // dispose.
                WelcomeGUI.getWelcomeGUI().disableGlassPane();
                super.dispose();
        }

        /**
         * Shows this window's glass pane, then runs its checks in order: a valid source, a
         * destination that is set, that exists or can be created, and that is writable. It returns
         * false after hiding the glass pane, and returns true with the glass pane still showing
         * for the caller to handle.
         */
        final boolean validateChoices(){
                InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
                enableGlassPane();
                MetamorphoSysInputStream is = ic.getMetamorphoSysInputStream();
                // validateSourcePaths takes an array, so the single source directory is wrapped in
                // a one-element array.
                String[] source_paths = new String[1];
                boolean test = false;
                try {
                        source_paths[0] = ic.getUmlsDirectory().getCanonicalPath();
                        test = !is.validateSourcePaths(source_paths);
                } catch(IOException ioe) {
                        // A canonicalization failure counts as an invalid source; source_paths[0]
                        // then stays null in the error message.
                        test = true;
                }
                if ( test )
                {
                        MMSToolkit.reportError( this,
                                 "Invalid source path:\n\n"+source_paths[0]+
                                 "\n\nMust be a directory containing"+
                                 "\na Rich Release Format subset,"+
                                 "\nor an Original Release Format subset."+
                                 "\nPlease choose another source path.", false );
                        disableGlassPane();
                        return false;
                }
                // A null destination means neither the saved properties nor a Browse selection set
                // one.
                if (ic.getMetaDestinationDirectory()==null)
                {
                        MMSToolkit.notifyUser( WelcomeGUI.getWelcomeGUI(), "Please choose a destination directory.");
                        disableGlassPane();
                        return false;
                }

                // For a missing destination, the user chooses between creating it, together with
                // any missing parents, and picking another directory.
                if (!ic.getMetaDestinationDirectory().exists())
                {
                        boolean confirm = MMSToolkit.confirmRequest(WelcomeGUI.getWelcomeGUI(),
                                                                     "The destination directory does not exist.\nWould you like to create it?");
                        if (!confirm)
                        {
                                MMSToolkit.notifyUser(WelcomeGUI.getWelcomeGUI(),"Please select a destination directory that exists.");
                                disableGlassPane();
                                return false;
                        }
                        else
                        {
                                ic.getMetaDestinationDirectory().mkdirs();
                        }
                }
                else
                {
                        // An existing destination is rejected only when it cannot be written to; a
                        // new one just created skips this check.
                        if(!ic.getMetaDestinationDirectory().canWrite())
                        {
                                MMSToolkit.notifyUser( WelcomeGUI.getWelcomeGUI(), "The destination directory is write protected.");
                                disableGlassPane();
                                return false;
                        }
                }
                return true;
        }
}
