/*
 * Carries out the Open Configuration menu action: after an optional license prompt and a chance to
 * save or back up unsaved changes, it loads a configuration file, installs it in the application
 * and rebuilds the window. openConfig takes a file set through setFileToOpen or asks for one with
 * a chooser, and keeps asking after load errors until a file loads or the chooser is dismissed.
 * When the loaded file's release version differs from the application's, it writes config_rpt.log
 * comparing the saved source and term type choices with the current release, then shows that
 * report. The cancelled flag tells actionPerformed and other callers whether to go on.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.mms.filters.PrecedenceFilter;
import gov.nih.nlm.mms.filters.SourcesToRemoveFilter;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.SourceTermType;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileFilter;

/**
 * Extends SaveConfigAction to reuse saveConfig, backupConfig and the inherited mms, owner and
 * lastConfigFile fields.
 */
public class OpenConfigAction extends SaveConfigAction {

    /**
     * A single-use file for the next openConfig call; null means the user is asked with a chooser.
     */
    private File to_open;
    /**
     * Set when the license prompt or the file chooser is cancelled; openConfig resets it to false
     * at the start of each run.
     */
    protected boolean cancelled = false;


    /**
     * Constructor for the OpenConfigAction object
     *
     * @param mms         The MetamorphoSys application
     * @param arg_owner  The owning frame
     */
    public OpenConfigAction(MetamorphoSys mms, Frame arg_owner) {
        super(mms, arg_owner);
        this.mms = mms;
        this.owner = arg_owner;
        putValue(Action.NAME, "Open Configuration..");
        putValue(Action.SHORT_DESCRIPTION, "Open Configuration");
        // Alt+O opens the menu item, and the accelerator is O with the platform's menu shortcut
        // modifier, Ctrl or Command.
        putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_O));
        putValue(Action.ACCELERATOR_KEY,
                KeyStroke.getKeyStroke(KeyEvent.VK_O,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }


    /**
     * Set the name of a file for this action to open.
     *
     * @param to_open  The new fileToOpen value
     */
    public void setFileToOpen(File to_open) {
        this.to_open = to_open;
    }


    /**
     * Opens a configuration, offering to save unsaved changes first,
     * and rebuilds the GUI.
     *
     * @param e  The action event
     */
    public void actionPerformed(ActionEvent e) {
        //give user a chance to agree to license before showing file
        // chooser
        if (InstallConfiguration.getInstallConfiguration().isInstallUMLS()) {
            LicenseAgreementGUI license_agreement_gui =
                    new LicenseAgreementGUI(mms, owner);
            license_agreement_gui.setVisible(true);
            // Cancelling the license stops the action before any save prompt, and the current
            // configuration is left as it is.
            if (license_agreement_gui.isCancelled()) {
                MMSToolkit.cancel();
                this.cancelled = true;
                return;
            }
        }
        // Unsaved changes are either saved when the user agrees or passed to backupConfig when the
        // user declines; both happen before openConfig replaces the configuration.
        if (mms.getUserConfiguration().hasDataChanged()) {
            if (MMSToolkit.confirmRequest(owner,
                    "You have made changes to this configuration.\n" +
                    "Would you like to save the changes?")) {
                super.saveConfig();
            }
            else {
                backupConfig();
            }
        }
        //open config
        openConfig();
        // Only a dismissed chooser sets cancelled; a failed report write returns normally, so the
        // steps below still run.
        if (isCancelled()) {
            return;
        }
        
        //make sure a default subset is selected and share it with the
        //application configuration
        UserConfiguration user_configuration = mms.getUserConfiguration();
        ApplicationConfiguration default_configuration =
                mms.getApplicationConfiguration();

        // Needs at least one default subset in the application configuration, because the first
        // one is used when the opened file selects none.
        if(user_configuration.getSelectedDefaultSubset() == null) {
            user_configuration.setSelectedDefaultSubset(default_configuration.getDefaultSubsets()[0]);
        }
        // Both configurations then point to the same selected subset.
        default_configuration.setSelectedDefaultSubset(
                user_configuration.getSelectedDefaultSubset());
        
        //mark the configuration as an existing one
        InstallConfiguration.getInstallConfiguration().setNewConfiguration(false);
        
        //refresh GUI
        refreshGui();
    }


    //open an existing configuration
    protected void openConfig() {
        // The input stream and the subset directory are taken from the configuration being
        // replaced, before it is swapped, so the report goes to the previous subset directory.
        MetamorphoSysInputStream in =
                mms.getUserConfiguration().getInputStream();
        String subset_dir =
                mms.getUserConfiguration().getSubsetDirectory();
        UserConfiguration user_configuration = null;
        BufferedWriter log = null;
        this.cancelled = false;

        // Leaves only through a return; a LocalException restarts the loop with the chooser.
        while (true) {

            // A file set through setFileToOpen skips the chooser. It serves one load: a load,
            // failed or not, clears it.
            if (to_open == null) {
                // The chooser opens in the folder of the last configuration file and shows files
                // passed by PropertiesFileFilter.
                FileFilter propertiesFileFilter = new PropertiesFileFilter();
                //ask user for properties file to open
                to_open = MMSToolkit.chooseFile(
                        "Select and Open the Configuration File",
                        "Open",
                        JFileChooser.FILES_ONLY,
                        lastConfigFile.getParentFile(),
                        null,
                        propertiesFileFilter,
                        owner);

                //return if no file selected
                if (to_open == null) {
                    this.cancelled = true;
                    return;
                }
            }

            // Remembered before loading, so even a file that fails to load sets where the next
            // chooser starts.
            lastConfigFile = to_open;

            try {
                // The new configuration gets the previous input stream before it is installed in
                // the application.
                user_configuration = new UserConfiguration(to_open);
                user_configuration.setInputStream(in);
                mms.setUserConfiguration(user_configuration);
                // Cleared only after the configuration is built and installed; the catch below
                // clears it too.
                to_open = null;
                // The folders chosen on the subset screen (or kept from the configuration shown)
                // replace the ones the file names.
                InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
                // When the install configuration holds a UMLS directory or destination directory,
                // it replaces the paths read from the file.
                if (ic.getUmlsDirectory() != null)
                    user_configuration.setSourcePaths(new String[] {ic.getUmlsDirectory().getPath()});
                if (ic.getMetaDestinationDirectory() != null)
                    user_configuration.setSubsetDirectory(ic.getMetaDestinationDirectory().getPath());
            }
            catch (LocalException le) {
                // The error is reported and to_open cleared, so the next pass opens the chooser
                // instead of retrying the same file.
                MMSToolkit.reportError(le.getMessage(), false);
                to_open = null;
                continue;
            }

            String user_config_version = user_configuration.getReleaseVersion();

            ApplicationConfiguration default_configuration =
                    mms.getApplicationConfiguration();
            String default_config_version =
                    default_configuration.getReleaseVersion();

            // The versions must match exactly as strings; when they do, no report is written and
            // the method returns.
            if (!user_config_version.equals(default_config_version)) {

                MMSToolkit.notifyUser(owner,
                        "You have opened a configuration from the \n" +
                        user_config_version + " release.  The current release\n" +
                        "version is " + default_config_version + ".  Please review the\n" +
                        "UMLS Metathesaurus configuration tabs to ensure\n" +
                        "that all settings are appropriately configured.");


                try {
                    // FileWriter replaces any earlier config_rpt.log in the subset directory.
                    log = new BufferedWriter(
                            new FileWriter(new File(subset_dir,
                            "config_rpt.log")));
                    log.write("This report can be found in: " + subset_dir + File.separator + "config_rpt.log");
                    log.newLine();
                    log.newLine();
                }
                catch (Exception e) {
                    e.printStackTrace();
                    MMSToolkit.reportError(owner,
                            "Exception opening " +
                            subset_dir + File.separator + "config_rpt.log: " +
                            e.getMessage(), true);
                }

                Source[] sources = Source.getSources();
                List selected_sources = new ArrayList();
                List selected_rsabs = new ArrayList();
                List missing_sources = new ArrayList();
                List updated_selected_sources = new ArrayList();
                List updated_unselected_sources = new ArrayList();
                List updated_source_term_types = new ArrayList();

                SourcesToRemoveFilter strf = new SourcesToRemoveFilter();
                String sources_prop =
                        user_configuration.getProperty(strf, "selected_sources");
                // Boolean.valueOf gives false for a missing value or anything other than "true",
                // ignoring case.
                boolean sources_for_removal = Boolean.valueOf(
                        user_configuration.getProperty(strf, "remove_selected_sources")).booleanValue();

                // The saved value holds entries split by ";", each with two "|" fields;
                // "A1|A;B2|B" gives selected_sources [A1, B2] and selected_rsabs [A, B], two lists
                // kept in step by index.
                String[] tokens = FieldedStringTokenizer.split(sources_prop, ";");
                for(int i = 0; i < tokens.length; i++) {
                    String[] f = FieldedStringTokenizer.split(tokens[i], "|");
                    selected_sources.add(f[0]);
                    selected_rsabs.add(f[1]);
                }

                // An entry counts as missing when Source.getSource finds no source for its root
                // abbreviation; its first field is reported.
                for(int i = 0; i < selected_sources.size(); i++) {
                    if(Source.getSource((String)selected_rsabs.get(i)) == null) {
                        missing_sources.add(selected_sources.get(i));
                    }
                }
                
                // Only sources whose getImeta equals the current release version count as new or
                // updated, and they are split by whether their root abbreviation was in the saved
                // list.
                for(int i = 0; i < sources.length; i++) {
                    if(sources[i].getImeta().equals(default_config_version)) {
                        if(selected_rsabs.contains(sources[i].getRootSourceAbbreviation())) {
                            updated_selected_sources.add(sources[i].getVersionedSourceAbbreviation());
                        }
                        else {
                            updated_unselected_sources.add(sources[i].getVersionedSourceAbbreviation());
                        }
                    }
                }             
                
                PrecedenceFilter pf = new PrecedenceFilter();
                String prec_prop = user_configuration.getProperty(pf, "precedence");
                StringTokenizer p_tokens;
                List l_prec_list = new ArrayList();

                // Each precedence entry is split at its first "|"; "X|PT" looks up
                // getSourceTermType("X", "PT"), and unknown pairs are dropped.
                p_tokens = new StringTokenizer(prec_prop, ";");

                while(p_tokens.hasMoreTokens()) {
                    String line = p_tokens.nextToken();
                    SourceTermType tg = default_configuration.getSourceTermType(line.substring(0, line.indexOf('|')), line.substring(line.indexOf('|') + 1));
                    if(tg != null) {
                        l_prec_list.add(tg);
                    }
                }

                List default_source_term_types = default_configuration.getSourceTermTypes();

                // A current term type absent from the saved precedence list is reported as added
                // since the file was created; contains compares with equals.
                for(int i = 0; i < default_source_term_types.size(); i++) {
                    if(!l_prec_list.contains((SourceTermType)default_source_term_types.get(i))) {
                        updated_source_term_types.add(default_source_term_types.get(i));
                    }
                }  
                
                try {
                    // The report has fixed sections: removed sources, new or updated selected
                    // sources, new or updated unselected sources (only when there are any), added
                    // term types, then any load warnings.
                    if(missing_sources.size() == 0) {
                        log.write("None of the selected sources in the opened configuration have been removed.");
                        log.newLine();
                    }
                    else {                    
                        log.write("The following sources that were selected " + (sources_for_removal ? "for exclusion " : "to be kept ") + "in the opened configuration");
                        log.newLine();
                        log.write("have been removed and are not in the " + default_config_version + " release version.");
                        log.newLine();
                        log.newLine();
                        // Collections.sort orders each list by its natural ordering: strings for
                        // sources, and SourceTermType's own ordering for the term types below.
                        Collections.sort(missing_sources);
                        for(int i = 0; i < missing_sources.size(); i++) {
                            log.write((String)missing_sources.get(i));
                            log.newLine();
                        }
                    }

                    log.newLine();                    

                    if(updated_selected_sources.size() == 0) {
                        log.write("None of the selected sources from the opened configuration are new or updated.");
                        log.newLine();                        
                    }
                    else {
                        log.write("The following sources are currently selected and are new or have been");
                        log.newLine();
                        log.write("updated in the " + default_config_version + " release version.");
                        log.newLine();
                        log.newLine();
                        Collections.sort(updated_selected_sources);
                        for(int i = 0; i < updated_selected_sources.size(); i++) {
                            log.write(updated_selected_sources.get(i).toString());
                            log.newLine();
                        }
                    }

                    log.newLine();

                    if(updated_unselected_sources.size() != 0) {
                        log.write("The following sources are NOT currently selected " + (sources_for_removal ? "for exclusion " : "to be kept ") +  " and are new or have");
                        log.newLine();
                        log.write("been updated in the" + default_config_version + " release version.");
                        log.newLine();
                        log.newLine();
                        Collections.sort(updated_unselected_sources);
                        for(int i = 0; i < updated_unselected_sources.size(); i++) {
                            log.write(updated_unselected_sources.get(i).toString());
                            log.newLine();
                        }
                    }           
                    
                    if(updated_source_term_types.size() == 0) {
                        log.write("No source term types have been added since the");
                        log.newLine();
                        log.write("creation of this opened configuration file.");
                        log.newLine();                        
                    }
                    else {
                        log.write("The following source term types have been added since the ");
                        log.newLine();
                        log.write("creation of this opened configuration file.");                        
                        log.newLine();
                        log.newLine();
                        Collections.sort(updated_source_term_types);
                        for(int i = 0; i < updated_source_term_types.size(); i++) {
                            log.write(((SourceTermType)updated_source_term_types.get(i)).getSource().toString());
                            log.write("|");
                            log.write(((SourceTermType)updated_source_term_types.get(i)).getTermType().toString());
                            log.newLine();
                        }
                    }
                    
                    log.newLine();
                    
                    // Warnings raised while loading the configuration file are added at the end of
                    // the same report.
                    if (user_configuration.didLoadCauseWarnings()) {
                        log.newLine();
                        log.newLine();
                        log.write(user_configuration.getLoadWarningsReport());
                        log.newLine();
                    }

                    // Flushed and closed before displayTextFile reads the file back, so the window
                    // shows the whole report.
                    log.flush();
                    log.close();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    MMSToolkit.reportError("Error writing to config_rpt.log.");
                    // The new configuration is already installed and cancelled stays false, so
                    // actionPerformed goes on without showing the report.
                    return;
                }

                SwingToolkit.displayTextFile(owner, "Open Old Config File Report",
                        new File(subset_dir, "config_rpt.log"), 20, 85);
            }

            // A successful load ends the loop after one pass.
            return;
        }
    }


    /**
     * Returns true if the user cancels the action.
     *
     * @return   The cancelled value
     */
    public boolean isCancelled() {
        return this.cancelled;
    }


    /**
     * Closes the current GUI and opens a new one.
     */
    protected void refreshGui() {
        //close then restart gui
        if (MMSToolkit.getGui() != null) {
            // The old window is disposed before a new one is built from the configuration now held
            // by mms.
            MMSToolkit.getGui().dispose();
        }
        MetamorphoSysGUI gui = new MetamorphoSysGUI(mms);
        // Resetting the change flag keeps the next open or exit from treating the freshly loaded
        // configuration as unsaved.
        gui.getUserConfiguration().resetDataChanged();
    }


}
