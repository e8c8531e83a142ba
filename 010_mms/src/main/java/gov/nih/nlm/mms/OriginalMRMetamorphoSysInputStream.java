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
 * Implementation of MetamorphoSysInputStream that handles
 * Metathesaurus data in UMLS Release Format (original file names).
 * Configuration for this input can use GUI or continuation set
 * defaults.
 *
 */
public class OriginalMRMetamorphoSysInputStream
         extends OriginalMRMetathesaurusInputStream
         implements MetamorphoSysInputStream 
{
  /**
   * User configuration describing necessary working paths.
   */
  protected UserConfiguration user_configuration;

  /**
   * Application configuration.
   */
  protected ApplicationConfiguration default_configuration;

  /**
   * Concept used as reference in MetamorphoSys 
   * process to determine if the current concept from
   * the input streams is in the subset.
   */
  protected CuiList cui_list = null;

  /**
   * Flag to indicate that Metamorphosys is initializing
   * CUIs and as such the input stream is reading 
   * for initialization.  Running in this mode, 
   * every concept is read regardless of the CUI list;
   * in efficient mode only atoms and semantic types are read.
   */
  protected boolean init_cui = false;

  /**
   * Flag to indicate that Metamorphosys is subsetting content
   */
  protected boolean subset_content = false;

  /**
   * Flag to indicate if any user data has changed since the 
   * last save.
   */
  protected boolean data_changed = false;

  /**
   * Flag to indicate if this input stream is running in efficient mode
   */
  protected boolean enable_efficient = false;

  /**
   * Flag to ignore action events and configuration becoming stale
   * when the panel is updated.
   */
  protected boolean ignore_events = false;

  // GUI
  private JTextField sd_field = null;

  /**
   * Event listeners to notify of user configuration changes.
   */
  protected List listeners = new ArrayList();

  /**
   * Message to report back to the user if
   * validate() fails.
   */
  protected String validate_msg = "";

  public OriginalMRMetamorphoSysInputStream()
  {
      super();
  }


  /**
   * Sets the configuration object for this MetamorphoSysInputStream
   *
   * @param user_configuration the user configuration values.
   */
  public void setConfiguration( UserConfiguration user_configuration )
  {
      this.user_configuration = user_configuration;
  }


  /**
   * Sets the configuration object for this MetamorphoSysInputStream
   *
   * @param c the application configuration values.
   */
  public void setConfiguration( ApplicationConfiguration c )
  {
    this.default_configuration = c;
  }

  /**
   * Returns a readable name for this input stream
   * that identifies the format used when files are 
   * loaded.  For example, "Original Release Format".
   *
   * @return the name of this streams format
   */
  public String getName() 
  {
    return "Original Release Format";
  }

  public String getConfigurationDetails() 
  {
      return "Metathesaurus Input: Original Release Format";
  }

  /**
   * Sets a list of CUIs that Metamorphosys has either
   * extracted from the input stream or the user has
   * manually specified.  Used for initialization and
   * subsetting modes to allow the user to select
   * first from the entire set and then to allow the
   * subset process to make only a single pass through
   * the source data.
   *
   * @param cui_list the list of CUIs being subsetted
   */
  public void setCuiList( CuiList cui_list ) 
  {
    this.cui_list = cui_list;
  }

  /**
   * Reads the atoms of the next concept and, when initializing
   * CUIs or when the CUI is in the CUI list, the remaining
   * concept data (definitions, semantic types, attributes,
   * relationships, locators, co-occurrences, contexts and mappings).
   * In efficient initialization mode only atoms and semantic
   * types are read.
   *
   * @return the concept read, or null if no concept is left
   */
  public Concept readConcept() throws IOException
  {
    // An empty CUI is passed to the first getAtoms call. After that the CUI is taken from the
    // atoms just read, and every later reader uses it.
    String current_concept = "";

    // this_concept is one reused object, so the concept returned by the previous call is cleared
    // and refilled here. Callers must copy anything they need to keep before calling again.
    this_concept.clear();

    // The efficient initialization path reads only atoms and semantic types. It skips the CUI list
    // entirely, so cui_list may still be unset here.
    if( enable_efficient && init_cui ) 
    {
      if( getAtoms( this_concept, current_concept ) == null )
	return null;

      current_concept = this_concept.getCui();

      getSemanticTypes( this_concept, current_concept );

      return this_concept;
    }

    if( getAtoms( this_concept, current_concept ) == null )
      return null;

    current_concept = this_concept.getCui();

    // cui_list is checked only when not initializing, so setCuiList must have been called before a
    // subsetting pass or this line throws. Concepts outside the list come back with atoms only.
    if( init_cui || cui_list.inList( current_concept ) ) 
    {
      getDefinitions( this_concept, current_concept );
      getSemanticTypes( this_concept, current_concept );
      getAttributes( this_concept, current_concept );
      getRelationships( this_concept, current_concept );
      getLocators( this_concept, current_concept );
      getCoocurrences( this_concept, current_concept );
      getContexts( this_concept, current_concept );
      getMappings( this_concept, current_concept );
    }

    return this_concept;
  }

  /**
   * Returns a panel that the Metamorphosys GUI will 
   * include in the user interface when using this input stream.
   * The panel contains the source folder field and
   * its browse button.
   *
   * @return the panel containing GUI elements applicable to this
   *         stream
   *
   */
  public JPanel getPanel()
  {
    JPanel files_panel = new JPanel(new BorderLayout());
    TitledBorder titledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED), getName()+" Configuration");
    titledBorder.setTitleJustification(TitledBorder.CENTER);
    files_panel.setBorder(new CompoundBorder(titledBorder,new EmptyBorder(10,10,10,10)));

    JLabel sd_label = new JLabel("Source Folder - Location of Metathesaurus Files");
    sd_label.setDisplayedMnemonic(KeyEvent.VK_S);

    sd_label.setForeground(Color.black);
    files_panel.add( sd_label, 
		     BorderLayout.NORTH );

    JPanel field_button_panel = new JPanel(new FlowLayout());
    // Only the first source path is shown or edited. The user configuration must hold at least one
    // path before the panel is built.
    String []paths = user_configuration.getSourcePaths();
    // Editing this field by hand never updates the configuration. Only the Browse action or
    // setPanelSelections changes the path.
    sd_field = new JTextField(paths[0], 50);
    sd_field.getAccessibleContext().setAccessibleDescription(sd_label.getText());
    field_button_panel.add( sd_field );

    JButton sd_button = new JButton(new SourceFileAction());
    // The label mnemonic moves focus to the Browse button rather than to the text field.
    sd_label.setLabelFor(sd_button);
    field_button_panel.add( sd_button );

    files_panel.add( field_button_panel, 
		     BorderLayout.CENTER );

    JPanel tmppanel = new JPanel (new BorderLayout());
    files_panel.add( tmppanel, BorderLayout.SOUTH );

    return files_panel;
  }

  /**
   * Determines if the user has changed any the data used during the
   * subset process with the stream (e.g. CUIs in a CUI list, specified
   * source paths)
   *
   */
  public boolean hasDataChanged()
  {
    return data_changed;
  }

  /**
   * Sets whether any user data has chaged since the last save was performed.
   *
   * @param b true if any data has changed, false if the data in MetamorphoSys and
   *        the data in the saved subset do not differ
   */
  public void setDataChanged( boolean b )
  {
    data_changed = b;
  }

  /**
   * Fires the data change event to the data change listeners
   */
  protected void fireDataChanged()
  {
    // A new event object is created for each listener. data_changed is set only after every
    // listener has been called, so a listener that throws leaves the flag unchanged.
    for(int i = 0; i < listeners.size(); i++ ) {
      ((DataChangeListener)listeners.get(i)).dataChanged(new DataChangeEvent(this));
    }

    data_changed = true;
  }

  /**
   * Marks the data as changed without notifying the data change listeners
   */
  protected void fireNotUndoableDataChanged()
  {
    data_changed = true;
  }

  /**
   * Returns a <code>Properties</code> object whose keys and values map
   * onto user data that will be stored and subsequently
   * restored using configuration continuation sets.
   */
  public Properties getProperties()
  {
    Properties p = new Properties();
    // Only the first source path is saved, under the key "source_path". This must match the key
    // read back in setProperties.
    p.setProperty( "source_path", user_configuration.getSourcePaths()[0] );
    return p;
  }

  /**
   * Restores the user data for this input stream from values in a properties object.
   *
   * @param p properties containing the user data values for this stream
   */
  public void setProperties( Properties p )
  {
    // If the key is missing, the current source paths are left as they are. If it is present, any
    // extra paths are replaced by this single one.
    if( p.containsKey("source_path") ) {
      user_configuration.setSourcePaths( new String[]
                                         {
					   p.getProperty("source_path")
				         });
    }
  }

  public void resetDataChanged() { data_changed = false; }

  /**
   * Adds a data change listener to this input stream
   *
   * @param dcl listener to add to receive data change events
   */
  public void addDataChangeListener( DataChangeListener dcl )
  {
    listeners.add(dcl);
  }

  /**
   * Removes a data change listener to this input stream
   *
   * @param dcl listener to remove to receive data change events
   */
  public void removeDataChangeListener( DataChangeListener dcl )
  {
    listeners.remove(dcl);
  }

  public Color getColor()
  {
    return Color.green.darker();
  }

  public String getTabDescription()
  {
    return "Select the format in which subset data was saved and indicate " +
      "the location of the source folder that contains the existing "+
      "subset configuration.  See Help for more information.\n\n" +
      "Users may proceed to the other Options tabs in any order by " +
      "clicking on the tabs across the top of the screen or by " +
      "clicking \"Done\" on the File bar and selecting \"Begin Subset\"."; 
  }

  public void resetToDefaults() { }

  public void showOptions() { }

  public boolean hasAdvancedOptions() { return false; }

  public JPanel getHelpPanel()
  {
    return SwingToolkit.getPanelForHTML( getClass().getClassLoader().getResource("config/InputOptionsHelp.html") );
  }

  public void setPanelSelections()
  {
    // ignore_events is raised so that setting the text cannot trigger the Browse action's handling
    // while the panel is refreshed.
    ignore_events = true;
    sd_field.setText(user_configuration.getSourcePaths()[0]);
    ignore_events = false;
  }

  public boolean validate()
  {
    String []paths = user_configuration.getSourcePaths();
    return validateSourcePaths(paths);
  }

  /**
   * Returns a user readable validation message.
   */
  public String getValidateMessage()
  {
    return validate_msg;
  }
  
  /**
   * Returns an array of messages that indicate validation errors.
   *
   * @return list of messages indicating validation errors
   */
  public String [] getValidationErrors()
  {
    // This always returns one element, even when validation passed. In that case the element is
    // whatever message was stored last, possibly "".
    return new String[] { getValidateMessage() };
  }

  /**
   * Returns an array of messages that are warnings --
   * user is alerted that they might have a problem but the
   * the problem is not severe enough to prevent Metamorphosys
   * from continuing current operation.
   *
   * @return list of messages indicating validation warnings
   */
  public String [] getValidationWarnings()
  {
    return new String[] {};
  }

  /**
   * Returns a reference to the GUIConfigurable that caused
   * the validation warning or failure so that it can be 
   * brought into focus on the configuration dialog.
   *
   * @return reference to the component identified by getValidationErrors() 
   *         or getValidateMessage()
   */
  public GUIConfigurable getGUIConfigurableForValidationFailure()
  {
    // No component is singled out, so validation failures give no focus target.
    return null;
  }

  public boolean validateSourcePaths( String []source_paths )
  {
    // Only the first path is validated. Any other paths are ignored.
    return validateSourcePath(source_paths[0]);
  }

  public boolean validateSourcePath( String source_path )
  {
    File source_dir = new File(source_path);
    // A path that does not exist also fails isDirectory, so missing paths get this message rather
    // than the existence message below.
    if(! source_dir.isDirectory() )
    {
      validate_msg = "Invalid source location:\n"+
	"Please select a directory.";
      return false;
    }

    if(! source_dir.exists() )
    {
      validate_msg = "Invalid source location:\n"+
	"Please select a directory that exists.";
      return false;
    }

    if(! source_dir.canRead() )
    {
      validate_msg = "Invalid source location:\n\n"+
	source_path+
	"\n\nThis directory is read-protected.";
      return false;
    }

    // The directory is accepted once any file name ends with "MRFILES". For example, both
    // "MRFILES" and "XMRFILES" qualify.
    File []files = source_dir.listFiles();

    for( int i = 0; i < files.length; i++ )
    {
      if( files[i].getName().endsWith( "MRFILES" ) )
      {
	return true;
      }
    }

    validate_msg = "The source location you have selected, \n\n"+
      source_path+
      "\n\ndoes not contain the correct source files.\n"+
      "Please enter a location that contains an ORF subset.\n"+
      "If this is your first subset, you must select NLM Data File Format.";
    return false;
  }

  public boolean validateVersions( String []paths )
  {
    for( int i = 0; i < paths.length; i++ )
    {
      if( !validateVersion( paths[i] ) )
      {
	return false;
      }
    }

    return true;
  }

  public boolean validateVersion( String source_path )
  {
    InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
    File install_dir = new File(source_path);
	  
    if( install_dir.isDirectory() )
    {
      File parent_dir = new File(install_dir.getParent());
      // release.dat is looked up first in the source folder and then in its parent.
      File release_file = new File(source_path,"release.dat");
		
      if( !release_file.exists() )
      {
	release_file = new File(parent_dir,"release.dat");
      }
		
      if( release_file.exists() )
      {
	String mms_version = "";
			
	if( release_file.exists() )
	{
	  Properties props = new Properties();
			    
	  try ( FileInputStream propInputStream = new FileInputStream( release_file ) ) {
	    props.load(propInputStream);
				
	    if( props.containsKey("umls.release.name") )
	    {
	      mms_version = props.getProperty("umls.release.name");
	    }
	  }
	  catch( IOException ioe ) {
	    // continue
	  }
	}
			    
	// A release.dat that cannot be read, or that has no umls.release.name, leaves mms_version as
	// "". Unless the configured release version is itself empty, this check then fails.
	if( mms_version.startsWith(ic.getReleaseVersion()) )
	{
	  // versions match
	  return true;
	}
	else
	{
	  validate_msg = "Warning: MetamorphoSys is not configured to run \n"+
	    "against this version of the data, subsetting may be \n"+
	    "incorrect. To correct this problem, either use the\n"+
	    ic.getReleaseVersion()+" release of the Metathesaurus or \n"+
	    "use the MetamorphoSys distributed with the "+
	    mms_version+"\n"+
	    "release of the Metathesaurus. ";
	}
      }
		
      // When a release.dat exists but does not match, this test is false, so validate_msg is
      // overwritten by the "could not be determined" text below. The match is accepted here only
      // by the parent folder name when no release.dat exists.
      if( parent_dir.getName().startsWith(ic.getReleaseVersion()) &&
	  !release_file.exists() )
      {
	// versions match
	return true;
      }
      else
      {
	validate_msg = "Warning: MetamorphoSys is configured to run against\n"+
	  "the "+ic.getReleaseVersion()+" version of the Metathesaurus, \n"+
	  "but the version of the data being used could not be\n"+
	  "determined.  Please make sure you are subsetting the\n"+
	  "correct version of the Metathesaurus.";
      }
    }
    else
    {
      validate_msg = "Invalid source location:\n\n"+
	install_dir+
	"\n\nPlease select a valid directory. ";
    }
	  
    return false;
  }

  /**
   * Set initialization on, indicating to Metamorphosys 
   * that we are reading only for the purpose of initializing 
   * the CUI list and validating the output.  In efficient mode
   * only atoms and semantic types are read.
   */
  public void beginInitializeCuiList()
  {
    init_cui = true;
  }

  /**
   * Turn off the flag that indicates we are using the
   * input stream to initialize the CUI list.
   */
  public void endInitializeCuiList()
  {
    init_cui = false;
  }

  /**
   * Set subset on, indicating to Metamorphosys 
   * that we are subsetting content.
   */
  public void beginSubsetContent()
  {
    subset_content = true;
  }

  /**
   * Turn off the flag that indicates we are subsetting content.
   */
  public void endSubsetContent()
  {
    subset_content = false;
  }

  public int getChooserType() 
  {
    return JFileChooser.DIRECTORIES_ONLY;
  }

  public void setEfficientMode( boolean efficient )
  {
    enable_efficient = efficient;
  }

  public boolean isEfficientMode()
  {
    return enable_efficient;
  }

  public boolean hasFullContextData()
  {
    String []source_paths = user_configuration.getSourcePaths();
    File mrcxtFile = new File(source_paths[0],"MRCXT");

    if( mrcxtFile != null &&
	mrcxtFile.exists() )
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  @Override
  public void open( String []install_paths ) throws IOException
  {
    try {
      // The release.dat location is recorded before the null value is read. If reading fails, the
      // null value falls back to "", and the parent stream is still opened.
      MMSToolkit.setReleaseDatLocation( new File(install_paths[0],"release.dat").getPath() );
      setNullValue( MMSToolkit.getReleaseDatNullValue() );
    }
    catch( IOException ioe ) {
      setNullValue( "" );
    }

    super.open( install_paths );
  }

  public int compareTo( Object o )
  {
    if( !( o instanceof GUIConfigurable ) ) {
      throw new ClassCastException();
    }
    // Configurables are ordered by display name. Any other type is rejected with
    // ClassCastException.
    return this.getName().compareTo( ((GUIConfigurable)o).getName());
  }

  // given a new source folder
  // replace the current source path with the new proposed one
  private class SourceFileAction extends AbstractAction
  {
    public SourceFileAction()
    {
      super();
      putValue(NAME,"Browse..");
      putValue(SHORT_DESCRIPTION,"Source Folder");
    }

    public void actionPerformed( ActionEvent e )
    {
      // Clicks are ignored while setPanelSelections is refreshing the panel.
      if( ignore_events ) return;

      File selected_file = new File( user_configuration.getSourcePaths()[0] );

      File source_dir = 
	MMSToolkit.chooseFile( "Select and Open the Source Folder",
			       "Open..",
			       getChooserType(),
			       selected_file,
			       selected_file,
			       MMSToolkit.getGui() );

      if( source_dir != null )
      {
	String []source_paths = {source_dir.getAbsolutePath()};
	if( !validateSourcePaths( source_paths ) )
	{
	  MMSToolkit.reportError( MMSToolkit.getGui(), getValidateMessage(), false );
	  return;
	}

	// The change is only recorded after the folder passes validation. A rejected folder leaves the
	// configuration and field untouched.
	fireDataChanged();
	user_configuration.setSourcePaths( source_paths );
	sd_field.setText(source_dir.getAbsolutePath());

	// A version mismatch is reported, but the new path is kept, since it was already stored above.
	if( !validateVersions( source_paths ) )
	{
	  MMSToolkit.reportError( MMSToolkit.getGui(), getValidateMessage(), false );
	}
      }
    }
  }
}
