/*
 * Reads Metathesaurus concepts in the original release format from a source folder, and supplies
 * the Swing panel, properties and validation that let the user choose that folder. readConcept
 * builds each concept with the inherited readers, starting from getAtoms. The init_cui and
 * enable_efficient flags decide how much of each concept is read, and they are set through
 * beginInitializeCuiList/endInitializeCuiList and setEfficientMode. The source folder lives as the
 * first entry of the shared user configuration's source paths, which the panel, the properties,
 * validation and the browse action all read or write. Registered listeners are told when a browse
 * choice changes that folder.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.DataChangeEvent;
import gov.nih.nlm.swing.DataChangeListener;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.io.OriginalMRMetathesaurusInputStream;
import gov.nih.nlm.umls.meta.Concept;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class OriginalMRMetamorphoSysInputStream extends OriginalMRMetathesaurusInputStream implements MetamorphoSysInputStream {

    //
    // location of the data
    //
    protected UserConfiguration user_configuration;
    protected ApplicationConfiguration default_configuration;

    //
    // set of cuis that make up the subset, if used
    //
    protected CuiList cui_list = null;

    //
    // state variable indicating whether or not to initialize the cui list
    //
    protected boolean init_cui = false;

    //
    // state variable indicating we are subsetting content
    //
    protected boolean subset_content = false;

    //
    // state variable keeping track of changes to the data
    //
    protected boolean data_changed = false;

    //
    // state variable indicating whether or not to use efficient mode
    //
    protected boolean enable_efficient = false;

    //
    // state variable to ignore gui events for the selections panel
    //
    protected boolean ignore_events = false;

    // 
    // UI state variables
    //
    private JTextField sd_field = null;

    //
    // registered data change listeners
    //
    protected List listeners = new ArrayList();

    //
    // private error message for options validate
    //
    protected String validate_msg = "";

    /**
     * The user configuration must be set before getPanel, getProperties, setProperties, validate
     * or hasFullContextData is called, because each of them reads it directly.
     */
    public void setConfiguration(UserConfiguration user_configuration) {
        this.user_configuration = user_configuration;
    }
    public void setConfiguration(ApplicationConfiguration c) {
        default_configuration = c;
    }

    public String getName() {
        return "Original Release Format";
    }

    public String getConfigurationDetails() {
        return "Metathesaurus Input: Original Release Format";
    }

    public void setCuiList(CuiList cui_list) {
        this.cui_list = cui_list;
    }

    /**
     * The same inherited this_concept object is cleared and returned on every call, so the next
     * call overwrites a returned Concept; a caller that keeps data across calls must copy it
     * first. A null result means the atoms are exhausted.
     */
    public Concept readConcept() throws IOException
    {
        String current_concept = "";

        this_concept.clear();
        // efficient mode
        // if in efficient mode, we still read atoms so
        // that information for monosemous sources is read
        // in efficient, but none of the other info is
        //
        if (enable_efficient == true && init_cui == true) {


            // this will return null when we're done with the
            // atoms file
            if (getAtoms(this_concept, current_concept) == null) {
                return(null);
            }

            // The cui of the atoms just read becomes the key for every later reader call on this
            // concept.
            current_concept = this_concept.getCui();

            getSemanticTypes(this_concept, current_concept);

            return(this_concept);
        }

        //
        // otherwise just read and retrieve info as normal
        //   
        // this will return null when we're done with the
        // atoms file
        if (getAtoms(this_concept, current_concept) == null) {
            return(null);
        }

        current_concept = this_concept.getCui();

        // While the cui list is being initialized, every concept gets its full data. Otherwise
        // only concepts whose cui is in cui_list get it, and other concepts come back holding only
        // their atoms. Outside initialization, cui_list must have been supplied through
        // setCuiList.
        if (init_cui == true
            || cui_list.inList(current_concept)) {
            //
            // read the remaining data for this concept
            //
            getDefinitions(this_concept, current_concept);
            getSemanticTypes(this_concept, current_concept);
            getAttributes(this_concept, current_concept);
            getRelationships(this_concept, current_concept);
            getLocators(this_concept, current_concept);
            getCoocurrences(this_concept, current_concept);
            getContexts(this_concept, current_concept);
            getMappings(this_concept, current_concept);
        }

        return(this_concept);
    }


    // 
    // return a gui for changing user input options
    // this must include a method for handling changes
    // in the gui, up to but not including where/how the
    // gui should be hooked to the main application
    //
    public JPanel getPanel() {

        // Stores the new text field in sd_field, so getPanel must run before setPanelSelections or
        // the browse action uses it. The user configuration must hold at least one source path,
        // because the field is filled from paths[0].
        JPanel files_panel = new JPanel(new BorderLayout());
    
        TitledBorder titledBorder =
            new TitledBorder(new EtchedBorder(EtchedBorder.RAISED),
                             new StringBuffer(getName()).append(" Configuration").toString());
        titledBorder.setTitleJustification(TitledBorder.CENTER);
        files_panel.setBorder(new CompoundBorder(titledBorder, new EmptyBorder(10, 10, 10, 10)));

        JLabel sd_label = new JLabel("Source Folder - Location of Metathesaurus Files");
        sd_label.setForeground(Color.black);
        files_panel.add(sd_label, BorderLayout.NORTH);

        JPanel field_button_panel = new JPanel(new FlowLayout());

        String[] paths = user_configuration.getSourcePaths();
        sd_field = new JTextField(paths[0], 50); 
        field_button_panel.add(sd_field);
        // The action holds this stream so that it can validate the chosen folder, store it, and
        // update sd_field.
        JButton sd_button = new JButton(new SourceFileAction(this));
        field_button_panel.add(sd_button);
        files_panel.add(field_button_panel, BorderLayout.CENTER);

        JPanel tmppanel = new JPanel(new BorderLayout());
        files_panel.add(tmppanel, BorderLayout.SOUTH);

        return files_panel;
    }

    public boolean hasDataChanged() {
        return(data_changed);
    }

    public void setDataChanged(boolean b) {
        data_changed = b;
    }

    /**
     * A new event is built for each listener. The flag is set only after all listeners have been
     * called, so a listener that calls hasDataChanged during notification still sees the earlier
     * value.
     */
    protected void fireDataChanged()
    {
        for (int i = 0; i < listeners.size(); i++)
            ((DataChangeListener)listeners.get(i)).dataChanged(new DataChangeEvent(this));
	
        data_changed = true;
    }

    /**
     * Marks the data as changed without telling any listener.
     */
    protected void fireNotUndoableDataChanged()
    {
        data_changed = true;
    }

    //
    // getProperties
    //
    public Properties getProperties() {
        // Only the first source path is saved, under the key source_path.
        Properties p = new Properties();

        p.setProperty("source_path", user_configuration.getSourcePaths()[0]);

        return p;
    }

    //
    // setProperties
    //
    public void setProperties(Properties p) {
        // If the key is absent, the configuration is left as it was. If it is present, the whole
        // source path array is replaced by a one-element array holding its value.
        if (p.containsKey("source_path")) {	    
            user_configuration.setSourcePaths(new String[] { p.getProperty("source_path") });
        }
    }
	
    //
    // reset the data changed flag
    //
    public void resetDataChanged() {
        data_changed = false;
    }

    //
    // add a listener to be notified of data changes
    //
    public void addDataChangeListener(DataChangeListener dcl) {
        listeners.add(dcl);
    }

    //
    // remove a data change listener from this gui
    //
    public void removeDataChangeListener(DataChangeListener dcl) {
        listeners.remove(dcl);
    }

    public Color getColor() {
        return Color.green.darker();
    }

    public String getTabDescription() {
        return "Select the format in which subset data was saved and indicate the location of the source folder that contains the existing subset configuration.  See Help for more information.\n\nUsers may proceed to the other Options tabs in any order by clicking on the tabs across the top of the screen or by clicking \"Done\" on the File bar and selecting \"Begin Subset\".";
    }

    public void resetToDefaults() {
    }

    public void showOptions() {
    }

    public boolean hasAdvancedOptions() {
        return(false);
    }

    public JPanel getHelpPanel() {
        return SwingToolkit.getPanelForHTML(
            getClass().getClassLoader().getResource("config/InputOptionsHelp.html"));
    }

    public void setPanelSelections() {
        // SourceFileAction returns at once while ignore_events is true, so the flag is raised only
        // for the moment the text is refreshed.
        ignore_events = true;
        sd_field.setText(user_configuration.getSourcePaths()[0]);
        ignore_events = false;
    }

    // validate user input
    public boolean validate() {
        // validate_msg is written only when a check fails. After a failure, getValidateMessage and
        // getValidationErrors report the reason.
        String[] paths = user_configuration.getSourcePaths();

        return(validateSourcePaths(paths));
    }

    // return user input validation message
    public String getValidateMessage() {
        return(validate_msg);
    }

    // user input validation errors
    public String[] getValidationErrors() {
        // Always returns one element, whatever the outcome of the last validation.
        return(new String[] { getValidateMessage() } );
    }

    // user input validation warnings
    public String[] getValidationWarnings() {
        return(new String[] { } );
    }

    // return a gui configurable object
    public GUIConfigurable getGUIConfigurableForValidationFailure() {
        return null;
    }

    public boolean validateSourcePaths(String[] source_paths) {
        // Only the first path is checked; any further entries are ignored.
        return(validateSourcePath(source_paths[0]));
    }

    /**
     * The checks run in order (is a directory, exists, is readable), and the first one that fails
     * sets its own message. The folder then passes as soon as any entry's name ends with MRFILES.
     * For example, a folder holding MRFILES passes, while a folder holding only MRCONSO gets the
     * "does not contain the correct source files" message.
     */
    public boolean validateSourcePath(String source_path) {

        File source_dir = new File(source_path);

        if (!source_dir.isDirectory()) {
            validate_msg = 
                new StringBuffer("Invalid source location:\n")
                .append("Please select a directory.").toString();
            return(false);
        }

        if (!source_dir.exists()) {
            validate_msg =
                new StringBuffer("Invalid source location:\n")
                .append("Please select a directory that exists.").toString();
            return(false);
        }

        if (!source_dir.canRead()) {
            validate_msg = 
                new StringBuffer("Invalid source location:\n\n")
                .append(source_path)
                .append("\n\n").append("This directory is read-protected.").toString();
            return false;
        }

        File[] files = source_dir.listFiles();
        for ( int i = 0; i < files.length; i++ ) {
            if (files[i].getName().endsWith("MRFILES")) {
                return true;
            }
        }

        validate_msg =
            new StringBuffer("The source location you have selected, \n\n")
            .append(source_path).append("\n\n")
            .append("does not contain the correct source files.\n")
            .append("Please enter a location that contains an ORF subset.\n")
            .append("If this is your first subset, you must select NLM Data File Format.").toString();

        return(false);
    }

    /**
     * Stops at the first path that fails and leaves that path's message in validate_msg; an empty
     * array passes.
     */
    public boolean validateVersions(String[] paths) {
        for (int i = 0; i < paths.length; i++) {
            if (!validateVersion(paths[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks for release.dat first in the folder and then in its parent. If the file is found, the
     * result rests on its umls.release.name value; otherwise it rests on the parent folder's name.
     * If ic.getReleaseVersion() returns R, a release name starting with R passes, and any other
     * name fails with a mismatch warning that quotes both versions.
     */
    public boolean validateVersion(String source_path) {
        InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
        File install_dir = new File(source_path);
        if (install_dir.isDirectory()) {
            File parent_dir = new File(install_dir.getParent());
            File release_file = new File(source_path, "release.dat");
            if (!release_file.exists()) {
                release_file = new File(parent_dir, "release.dat");
            }
	    
            // if there is a release.dat and it is not the correct version, bail
            if (release_file.exists()) {
                String mms_version = "";
		
                if (release_file.exists()) {
                    Properties props = new Properties();
                    // A read error is swallowed, and a missing key likewise leaves mms_version
                    // unchanged from its initial value, so both feed the same prefix check.
                    try {
                        FileInputStream propInputStream = new FileInputStream(release_file);
                        props.load(propInputStream);
                        if (props.containsKey("umls.release.name")) {
                            mms_version = props.getProperty("umls.release.name");
                        }
                    } catch (IOException ioe) {
                        //
                        // ignore errors reading release.dat
                        //
                    }
                }
                if (mms_version.startsWith(ic.getReleaseVersion())) {
                    return true;
                } else {
                    validate_msg = 
                        new StringBuffer("Warning: MetamorphoSys is not configured to run \n")
                        .append("against this version of the data, subsetting may be \n")
                        .append("incorrect. To correct this problem, either use the\n")
                        .append(ic.getReleaseVersion())
                        .append(" release of the Metathesaurus or \n")
                        .append("use the MetamorphoSys distributed with the ")
                        .append(mms_version).append("\n").append("release of the Metathesaurus. ")
                        .toString();
                    return false;
                }
            }
	    
            // Reached only when no release.dat was found. The parent folder's name then stands in
            // for the version: for example, with release version R, a parent named R_data passes,
            // and any other name gets the "could not be determined" warning.
            if (parent_dir.getName().startsWith(ic.getReleaseVersion())
                && !release_file.exists()) {
                return true;
            }
            validate_msg = 
                new StringBuffer("Warning: MetamorphoSys is configured to run against\n")
                .append("the ").append(ic.getReleaseVersion()).append(" version of the Metathesaurus, \n")
                .append("but the version of the data being used could not be\n")
                .append("determined.  Please make sure you are subsetting the\n")
                .append("correct version of the Metathesaurus.").toString();
        } else {
            // A path that is not a directory fails with a message that names the path.
            validate_msg = 
                new StringBuffer("Invalid source location:\n\n")
                .append(install_dir)
                .append("\n\nPlease select a valid directory. ").toString();
        }
        return false;
    }


    /**
     * Brackets the pass that builds the cui list. While init_cui is true, readConcept reads every
     * concept without consulting cui_list.
     */
    public void beginInitializeCuiList() {
        init_cui = true;
    }

    public void endInitializeCuiList() {
        init_cui = false;
    }

    public void beginSubsetContent() {
        subset_content = true;
    }

    public void endSubsetContent() {
        subset_content = false;
    }

    public int getChooserType()
    {
        return(JFileChooser.DIRECTORIES_ONLY);
    }

    /**
     * Efficient mode changes readConcept only while init_cui is true.
     */
    public void setEfficientMode(boolean efficient) {
        enable_efficient = efficient;
    }

    public boolean isEfficientMode() {
        return enable_efficient;
    }

    public boolean hasFullContextData() {
        // True only when a file named MRCXT exists in the first source folder.
        String[] source_paths = user_configuration.getSourcePaths();
        File mrcxtFile = new File(source_paths[0],"MRCXT");
        if (mrcxtFile != null && mrcxtFile.exists()) {
            return true;
        }
        return false;
    }


    /**
     * Orders GUIConfigurable objects by getName. Any other argument throws ClassCastException.
     */
    public int compareTo(Object o) {
        if (!(o instanceof GUIConfigurable)) {
            throw new ClassCastException();
        }
        return getName().compareTo(((GUIConfigurable)o).getName());
    }

    /**
     * A static nested class holding an explicit reference to the stream. Being nested lets it read
     * and write the stream's protected and private fields, including sd_field.
     */
    private static class SourceFileAction extends AbstractAction {

        private final OriginalMRMetamorphoSysInputStream stream;

        public SourceFileAction(OriginalMRMetamorphoSysInputStream stream) {
            this.stream = stream;
            putValue(Action.NAME, "Browse..");
            putValue(Action.SHORT_DESCRIPTION, "Source Folder");
        }
	
        public void actionPerformed(ActionEvent e) {
            if (stream.ignore_events == true) {
                return;
            }

            // The chooser opens at the current first source path.
            File selected_file = new File(stream.user_configuration.getSourcePaths()[0]);

            File source_dir = MMSToolkit.chooseFile("Select and Open the Source Folder",
                                                  "Open..",
                                                  stream.getChooserType(),
                                                  selected_file,
                                                  selected_file,
                                                  MMSToolkit.getGui());

            if (source_dir != null) {
                String[] source_paths = new String[] { source_dir.getAbsolutePath() };
                // If the chosen folder fails validation, an error is shown and the stored path and
                // the text field are left unchanged.
                if (!stream.validateSourcePaths(source_paths)) {
                    MMSToolkit.reportError(MMSToolkit.getGui(), 
                                          stream.getValidateMessage(),
                                          false);
                } else {
                    // Listeners are notified before the path is stored, so a listener that reads
                    // the user configuration during dataChanged still sees the old folder.
                    stream.fireDataChanged();
                    stream.user_configuration.setSourcePaths(source_paths);
                    stream.sd_field.setText(source_dir.getAbsolutePath());
                    // The folder is already stored at this point, so a version mismatch only
                    // produces a warning and does not undo the choice.
                    if (!stream.validateVersions(source_paths)) {
                        MMSToolkit.reportError(MMSToolkit.getGui(), 
                                              stream.getValidateMessage(),
                                              false);
                    }
                }
            }
        }
    }
}
