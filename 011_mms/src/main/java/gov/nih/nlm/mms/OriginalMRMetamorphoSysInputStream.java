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
import java.awt.event.KeyEvent;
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

/**
 * MetamorphoSysInputStream for reading a Metathesaurus in Original Release Format.
 * This class extends OriginalMRMetathesaurusInputStream to retain read functionality.
 **/
public class OriginalMRMetamorphoSysInputStream
    extends OriginalMRMetathesaurusInputStream
    implements MetamorphoSysInputStream
{
  protected UserConfiguration        user_configuration;
  protected ApplicationConfiguration default_configuration;
  protected CuiList                  cui_list = null;
  protected boolean                  init_cui = false;
  protected boolean                  subset_content = false;
  protected boolean                  data_changed = false;
  protected boolean                  enable_efficient = false;
  protected boolean                  ignore_events = false;
  private   JTextField               sd_field = null;
  protected List<DataChangeListener> listeners = 
                                     new ArrayList<DataChangeListener>();
  private   List<String>             error_msgs = new ArrayList<String>();
  private   List<String>             warning_msgs = new ArrayList<String>();


  /**
   * Sets the configuration for this MetamorphoSysInputStream. A MetamorphoSysInputStream uses
   * a UserConfiguration to store the data it reads.
   * @param user_configuration the configuration for this MetamorphoSysInputStream.
   **/
  public void setConfiguration(UserConfiguration user_configuration)
  {
      this.user_configuration = user_configuration;
  }

  /**
   * Sets the ApplicationConfiguration for this MetamorphoSysInputStream.
   * @param configuration a configuration for this application.
   **/
  public void setConfiguration(ApplicationConfiguration configuration) 
  { 
      default_configuration = configuration; 
  }


  /**
   * Returns a description of this MetamorphoSysInputStream that may be
   * presented to the user. Overrides method in GUIConfigurable interface.
   * @return a description of this MetamorphoSysInputStream.
   */
  public String getName()
  {
    return "Original Release Format";
  }

  /**
   * Returns specific details for the configuration of the MetamorphoSysObject.
   * Overrides method in GUIConfigurable interface.
   * @return a String description of the this MetamorphoSysInputStream configuration in detail.
   **/
  public String getConfigurationDetails()
  {
    return "Metathesaurus Input: Original Release Format";
  }


  /** 
   * Sets the list of CUIs whose concepts are read in full.
   **/
  public void setCuiList(CuiList cui_list)
  {
    this.cui_list = cui_list;
  } 

  /**
   * Reads one concept into the shared this_concept, which is cleared and reused on each call, so
   * callers must not keep the returned reference past the next call. Returns null when no more
   * atoms can be read.
   */
  public Concept readConcept() throws IOException
  {
    // Starts empty; getAtoms is handed this value before the concept's CUI is known.
    String current_concept = "";
    this_concept.clear();
    // In efficient mode while the CUI list is being built, only atoms and semantic types are read.
    if (enable_efficient && init_cui) {
        if (getAtoms(this_concept,current_concept) == null) {
             return null;
        }
        current_concept = this_concept.getCui();
        getSemanticTypes(this_concept,current_concept);
        return this_concept;
    }
    if (getAtoms(this_concept,current_concept) == null) {
        return null;
    }
    current_concept = this_concept.getCui();
    // Outside CUI list building, concepts not in cui_list return with atoms only. cui_list must be
    // set by then, or this throws a NullPointerException.
    if (!init_cui && !cui_list.inList(current_concept)) { 
        return this_concept;
    }
    // Full content is read only while building the CUI list or for listed CUIs.
    getDefinitions(this_concept,current_concept);
    getSemanticTypes(this_concept,current_concept);
    getAttributes(this_concept,current_concept);
    getRelationships(this_concept,current_concept);
    getLocators(this_concept,current_concept);
    getCoocurrences(this_concept,current_concept);
    getContexts(this_concept,current_concept);
    getMappings(this_concept,current_concept);
    return this_concept;
  }


  /**
   * Returns a JPanel that allows you to configure your MetamorphoSysInputStream.
   * Overrides method in GUIConfigurable interface.
   * @return a JPanel that contains settings for configuring the MetamorphoSysInputStream.
   **/
  public JPanel getPanel()
  {
    JPanel files_panel = new JPanel(new BorderLayout());
    TitledBorder titledBorder = 
       new TitledBorder(new EtchedBorder(EtchedBorder.RAISED),getName() + " Configuration");
    titledBorder.setTitleJustification(TitledBorder.CENTER);
    files_panel.setBorder(
          new CompoundBorder(titledBorder,
                             new EmptyBorder(10,10,10,10)));
    JLabel sd_label = new JLabel("Source Folder - Location of Metathesaurus Files");
    sd_label.setDisplayedMnemonic(KeyEvent.VK_S);
    sd_label.setForeground(Color.black);
    
    files_panel.add(sd_label,BorderLayout.NORTH);
    JPanel field_button_panel = new JPanel(new FlowLayout());
    String[] paths = user_configuration.getSourcePaths();
    // Only the first source path is shown and edited; the array must have at least one element.
    sd_field = new JTextField(paths[0],50);
    sd_field.getAccessibleContext().setAccessibleDescription(sd_label.getText());
    field_button_panel.add(sd_field);
    JButton sd_button = new JButton(new SourceFileAction());
    sd_label.setLabelFor(sd_button);
    field_button_panel.add(sd_button); 
    files_panel.add(field_button_panel,BorderLayout.CENTER);
    JPanel tmppanel = new JPanel(new BorderLayout());
    files_panel.add(tmppanel,BorderLayout.SOUTH); 
    return files_panel;
  } 


  /**
   * Browse button handler: it picks a directory, validates it and stores it as the single source
   * path.
   */
  private class SourceFileAction extends AbstractAction
  {
    public SourceFileAction()
    {
      super();
      putValue(Action.NAME,"Browse..");
      putValue(SHORT_DESCRIPTION,"Source Folder");
    }

    public void actionPerformed(ActionEvent e) 
    { 
          // Set while the code itself updates state, so programmatic changes don't act as user
          // edits.
          if (ignore_events) return;
          File selected_file = new File(user_configuration.getSourcePaths()[0]);
          File source_dir = 
                  MMSToolkit.chooseFile("Select and Open the Source Folder",
                                   "Open..",getChooserType(),
                                   selected_file,
                                   selected_file,
                                   MMSToolkit.getGui());
          if (source_dir != null) {
              String[] source_paths = new String[] { source_dir.getAbsolutePath() };
              if ( !validateSourcePaths(source_paths) ) {
                  // validateSourcePath always adds an error before returning false, so index 0 is
                  // present.
                  MMSToolkit.reportError(MMSToolkit.getGui(),getValidationErrors()[0],false);
                  return;
              }
              // Listeners are told before the new path is stored; the listener code decides what
              // "before" state it records.
              fireDataChanged(); 
              user_configuration.setSourcePaths(source_paths);
              sd_field.setText(source_dir.getAbsolutePath());
              // A version mismatch only warns; the new path has already been accepted and saved.
              if ( !validateVersions(source_paths) ) {
                 MMSToolkit.reportError(MMSToolkit.getGui(),getValidationWarnings()[0],false);
              }
          }
    } 
  } 

/**
 * Reports whether or not data has changed in the MetamorphoSysObject.
 * @return true if data has changed.
 **/
public boolean hasDataChanged()
{
  return data_changed;
}

/**
 * Sets the data changed status in the MetamorphoSysObject.
 * @param changed true if data has changed.
 **/
public void setDataChanged(boolean changed)
{
  this.data_changed = changed;
}

/**
 * Notifies all DataChangeListeners that the data has changed. 
 **/
protected void fireDataChanged()
{

  // A new event object is created for each listener. data_changed is set only after every listener
  // has run, so a listener that throws leaves it unset.
  for (int i = 0; i < listeners.size(); i++) {
       listeners.get(i).dataChanged(new DataChangeEvent(this));
  }
  data_changed = true;
}

/**
 * Indicates that the data has been changed but should not be added to the undo stack.
 **/
protected void fireNotUndoableDataChanged()
{
  data_changed = true;
}

/**
 * Returns the properties for this MetamorphoSysInputStream.
 * @return Properties that represent this MetamorphoSysInputStream's configuration.
 **/
public Properties getProperties()
{
Properties p = new Properties();
// Saves only the first source path under the key source_path.
p.setProperty("source_path",user_configuration.getSourcePaths()[0]);
return p;
}

/**
 * Sets the properties for this MetamorphoSysInputStream.
 * @param p properties that represent the configuration for this MetamorphoSysInputStream.
 **/
public void setProperties(Properties p)
{
    // A missing key leaves the current source paths unchanged.
    if (p.containsKey("source_path")) {
        user_configuration.setSourcePaths( new String[] { p.getProperty("source_path") });
    }
}

/**
 * Clears data changed status in the MetamorphoSysObject.
 **/
public void resetDataChanged()
{
  data_changed = false;
}

/**
 * Add data change listener.
 **/
public void addDataChangeListener(DataChangeListener dcl)
{
  listeners.add(dcl);
}

/**
 * Remove data change listener.
 **/
public void removeDataChangeListener(DataChangeListener dcl)
{
  listeners.remove(dcl);
}

/**
 * Returns the color used for the tab header. Overrides method in GUIConfigurable so we can have a different
 * color for each tab.
 * @return Color of the tab on the GUI.
 */
public Color getColor()
{
    return Color.green.darker();
}

/**
 * Returns a description of how users may configure their MetamorphoSysInputStream.
 * Overrides method in GUIConfigurable interface to give an extended description of functionality than
 * can be found in the getName() method.
 * @return a description of this MetamorphoSysInputStream.
 */
public String getTabDescription()
{
  return "Select the format in which subset data was saved and indicate the location of the "
       + "source folder that contains the existing subset configuration.  "
       + "See Help for more information.\n\nUsers may proceed to the other Options tabs in any order "
       + "by clicking on the tabs across the top of the screen or by clicking \"Done\" on the File bar "
       + "and selecting \"Begin Subset\".";
}

/**
 * Resets the components of the MetamorphoSysInputStream to their initial state. 
 */
public void resetToDefaults()
{
  // Suppresses the browse action while defaults are restored. If a listener throws, ignore_events
  // stays true.
  ignore_events = true;
  fireDataChanged();
  user_configuration.setSourcePaths(default_configuration.getSourcePaths());
  ignore_events = false;
}

/**
 * Sets the options for this GUI component.
 * Overrides method in GUIConfigurable interface.
 **/
public void showOptions()
{
  // do nothing
}

/**
 * Determines whether or not this GUIConfigurable has advanced options.
 * Overrides method in GUIConfigurable interface.
 * @return true if this GUIConfigurable has advanced options, otherwise false.
 */
public boolean hasAdvancedOptions()
{
  return false;
}

/**
 * Returns the help panel for this GUIConfigurable.
 * @return the help panel for this GUIConfigurable.
 */
public JPanel getHelpPanel()
{
  return SwingToolkit.
         getPanelForHTML(getClass().getClassLoader().getResource("config/InputOptionsHelp.html"));
}

/**
 * Updates the source folder field from the user configuration.
 * Overrides method in GUIConfigurable interface.
 */
public void setPanelSelections()
{
   // Updating the text field is not user input, so events are ignored for the duration.
   ignore_events = true;
   sd_field.setText((user_configuration.getSourcePaths())[0]);
   ignore_events = false;
}

/**
 * Checks to see if the source directory exists, to see if it is read-protected
 * and to see if it contains the correct files for the selected format.
 * @return boolean false if validation was not successful.
 **/
public boolean validate()
{
  String[] paths = user_configuration.getSourcePaths();
  return validateSourcePaths(paths);
}

/**
 * Used by a custom validate so that error messages can be given. 
 **/
public void addValidationError(String validation_error)
{
  error_msgs.add(validation_error);
}

/**
 * Clears the validation errors so that new ones can be created and then reported.
 **/
public void clearValidationErrors()
{
    error_msgs.clear();
}

/**
 * Returns the errors from the last validation.
 **/
public String[] getValidationErrors()
{
    // Returns null rather than an empty array when there are no errors; callers must check.
    if (error_msgs.size() == 0) return null;
    return error_msgs.toArray(new String[0]);
}

/**
 * Returns warnings from the last validation.
 **/
public String[] getValidationWarnings()
{
    // Returns null rather than an empty array when there are no warnings.
    if (warning_msgs.size() == 0) return null;
    return warning_msgs.toArray(new String[0]);
}

/**
 * Used by a custom validate so that warning messages can be given.
 **/
public void addValidationWarning(String validation_warning)
{
  warning_msgs.add(validation_warning);
}

/**
 * Clears the validation warnings so that new ones can be created and then reported.
 **/
public void clearValidationWarnings()
{
    warning_msgs.clear();
}


/**
 * This method should only be called if validate() returned false.  It returns
 * the GUIConfigurable object whose properties are incorrect; here always null.
 **/
public GUIConfigurable getGUIConfigurableForValidationFailure()
{
	return null;
}


/**
 * Only the first path is checked; further elements are ignored.
 */
public boolean validateSourcePaths(String[] source_paths)
{
    return validateSourcePath(source_paths[0]);
}

public boolean validateSourcePath(String source_path)
{
    // Errors are cleared on each call, so getValidationErrors reflects only this check.
    clearValidationErrors();
    File source_dir = new File(source_path);
    // isDirectory is false for a missing path, so that case reports "select a directory" and the
    // exists check below is never reached.
    if (!source_dir.isDirectory()) {
        addValidationError("Invalid source location:\nPlease select a directory.");
        return false;
    }
    if (!source_dir.exists()) {
        addValidationError("Invalid source location:\nPlease select a directory that exists.");
        return false;
    }
    if (!source_dir.canRead()) {
        addValidationError("Invalid source location:\n\n" + source_path  
                           + "\n\nThis directory is read-protected.");
        return false;
    }
    // listFiles can return null on an I/O error, which would throw here. Any name ending in
    // MRFILES is accepted.
    File[] files = source_dir.listFiles();
    for (int i = 0; i < files.length; i++) {
         if (files[i].getName().endsWith("MRFILES")) {
             return true;
         }
    }
    addValidationError("The source location you have selected, \n\n" + source_path + "\n\n"
                       + "does not contain the correct source files.\n"
                       + "Please enter a location that contains an ORF subset.\n"
                       + "If this is your first subset, you must select NLM Data File Format.");
    return false;
}

/**
 * Stops at the first failing path. Warnings are never cleared here, so they pile up across calls.
 */
public boolean validateVersions(String[] paths)
{
    for (int i = 0; i < paths.length; i++) {
         if ( !validateVersion(paths[i])) return false;
    }
    return true;
}
    
/* Checks that the data in source_path matches the configured release version; adds a warning otherwise. */
public boolean validateVersion(String source_path)
{
    InstallConfiguration ic = 
                         InstallConfiguration.getInstallConfiguration();

    File install_dir = new File(source_path);
    if (install_dir.isDirectory()) {
        // getParent is null for a root path, and new File(null) then throws a
        // NullPointerException.
        File parent_dir = new File(install_dir.getParent());

        // release.dat is looked for in the source folder, then in its parent
        File release_file = new File(source_path,"release.dat");
        if (!release_file.exists()) {
            release_file = new File(parent_dir,"release.dat");
        }
        if (release_file.exists()) {
            String mms_version = "";
            if (release_file.exists()) {
                Properties props = new Properties();
                try { 
                   FileInputStream propInputStream = 
                      new FileInputStream(release_file);
                   props.load(propInputStream);
                   if (props.containsKey("umls.release.name")) {
                       mms_version = props.getProperty("umls.release.name");
                   }
                } catch (IOException ioe) {
                }
            }
            // Prefix match, so a release name that extends the configured version still passes. If
            // release.dat could not be read, mms_version stays empty and this fails unless the
            // configured version is empty too.
            if (mms_version.startsWith(ic.getReleaseVersion())) {
                return true;
            }
            addValidationWarning("Warning: MetamorphoSys is not configured to run \n"
                      + "against this version of the data, subsetting may be \n"
                      + "incorrect. To correct this problem, either use the\n"
                      + ic.getReleaseVersion() + " release of the Metathesaurus or \n"
                      + "use the MetamorphoSys distributed with the " + mms_version
                      + "\n" + "release of the Metathesaurus. ");
        }
        // Reached when release.dat exists with a mismatched version. The condition is then false,
        // so the second warning is also added and false is returned.
        if (parent_dir.getName().startsWith(ic.getReleaseVersion())
                                && !release_file.exists()) {
            return true;
        }
        addValidationWarning("Warning: MetamorphoSys is configured to run against\n"
                 + "the " + ic.getReleaseVersion() + " version of the Metathesaurus, \n"
                 + "but the version of the data being used could not be\n"
                 + "determined.  Please make sure you are subsetting the\n"
                 + "correct version of the Metathesaurus.");
    }
    else {
        addValidationWarning("Invalid source location:\n\n"
                             + install_dir
                             + "\n\nPlease select a valid directory. ");
    }
    return false;
}

public void beginInitializeCuiList() { init_cui = true; }
public void endInitializeCuiList() { init_cui = false; }
public void beginSubsetContent() { subset_content = true; }
public void endSubsetContent() { subset_content = false; }

  /** 
   * Returns the type of JFileChooser to use for selecting a directory.
   * @return the type of JFileChooser to use for selecting a directory.
   **/
  public int getChooserType() { return JFileChooser.DIRECTORIES_ONLY; }

 /** Implement EfficientModeEnabled operations:
   *   - allow client to enter efficient mode
   */
  public void setEfficientMode(boolean efficient) 
  {
      enable_efficient = efficient;
  }

  /** 
   * Returns the true if efficient mode is on.
   * @return true if efficient mode is on.
   **/
  public boolean isEfficientMode() { return enable_efficient; }

  /**
   * Full context data means an MRCXT file in the first source path.
   */
  public boolean hasFullContextData() 
  { 
     String[] source_paths = user_configuration.getSourcePaths();
     File mrcxtFile = new File(source_paths[0],"MRCXT");
     if (mrcxtFile != null && mrcxtFile.exists()) {
         return true;
     }
     return false;
  }

/**
 * Initializes the Metathesaurus for reading. The null value is taken from
 * release.dat in the first install path, or is empty if that cannot be read.
 * @param install_paths the path for the Metathesaurus data files.
 * @throws IOException if you attempt to read from the incorrect directory.
 **/
public void open(String[] install_paths)
 throws IOException
{
   try {
      // If release.dat can't be read, the null value falls back to the empty string and opening
      // still goes on.
      MMSToolkit.setReleaseDatLocation((new File(install_paths[0],"release.dat")).getPath());
      setNullValue(MMSToolkit.getReleaseDatNullValue());
   }
   catch (IOException ioe) {
     setNullValue("");
   }
   super.open(install_paths);
}

/**
 * Method compareTo.
 * Compares two GUIConfigurables by name.
 * @param o GUIConfigurable to be compared
 * @return int the result of comparing the names of the two objects.
 * @throws ClassCastException
 */
public int compareTo(Object o)
{
    // Any GUIConfigurable compares by getName(); other types throw ClassCastException.
    if (!(o instanceof GUIConfigurable)) {
        throw new ClassCastException();
    }
    return (getName().compareTo(((GUIConfigurable)o).getName()));
}

}
