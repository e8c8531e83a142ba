/*
 * Supplies default behavior for concept views so subclasses override only what they need. Setters
 * store the concept list manager, both configurations, the browsable input stream, search options
 * and font settings in protected fields for subclasses to read. Most other hooks do nothing or
 * return fixed values. Views sort by getName, which this class leaves to subclasses.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.GUIConfigurable;
import gov.nih.nlm.mms.UserConfiguration;
import gov.nih.nlm.swing.DataChangeListener;

import java.awt.Color;
import java.io.File;
import java.util.Properties;

import javax.swing.JPanel;

public abstract class AbstractConceptView implements Comparable, ConceptView, FullyPrintable {

	protected ConceptListManager clm;
	protected UserConfiguration user_configuration;
	protected ApplicationConfiguration default_configuration;
	protected BrowsableInputStream fBrowsableInputStream;
	/** The search options whose restrictor the view hides or highlights by. */
	protected SearchOptions searchOptions = new SearchOptions();
	/**
	 * Set by setDataChanged, cleared by resetDataChanged and read by hasDataChanged; the listener
	 * methods do nothing, so a change is seen only by asking.
	 */
	protected boolean has_data_changed = false;
	/**
	 * Stays 0, and font_family stays null, until the setters run; those setters only store the
	 * value and do not call refresh.
	 */
	protected int font_point_size ;
	protected String font_family ;


	public void subsetDirectoryOpened( File source_dir )
	{
	}


	public void setConceptListManager( ConceptListManager clm ) {
		this.clm = clm;
	}


    
	/**
	 * Returns the browsable input stream to the UMLS data.
	 */
    protected BrowsableInputStream getBrowsableInputStream() {
      return fBrowsableInputStream ;
    }


	/**
	 * Sets the browsable input stream to the UMLS data.
	 */
    public void setBrowsableInputStream( BrowsableInputStream browsableInputStream ) {
      fBrowsableInputStream = browsableInputStream ;
    }
    

	public void setConfiguration(ApplicationConfiguration c) {
		default_configuration = c;
	}


	public void setConfiguration(UserConfiguration c) {
		user_configuration = c;
	}
	

	public String getConfigurationDetails() {
		return "config details";
	}


	public Properties getProperties() {
		// BrowserState.addProperties skips a null result, so nothing is stored for a view that
		// keeps this default.
		return null;
	}


	public void setProperties(Properties p) {
	}


	public boolean hasDataChanged() {
		return has_data_changed;
	}


	public void setDataChanged(boolean b) {
		has_data_changed = b;
	}


	public void resetDataChanged() {
		has_data_changed = false;
	}


	public void addDataChangeListener(DataChangeListener dcl) {
	}


	public void removeDataChangeListener(DataChangeListener dcl) {
	}

  
	public Color getColor() {
		return null;
	}


	public String getTabDescription() {
		return "description";
	}


	public JPanel getHelpPanel() {
		return null;
	}


	public void setPanelSelections() {
	}


	public boolean validate() {
		return true;
	}


	public String getValidateMessage() {
		return "";
	}


	/**
	 * Wraps getValidateMessage, so by default this holds one empty string rather than being an
	 * empty array.
	 */
	public String[] getValidationErrors() {
		return new String[]{getValidateMessage()};
	}


	public String[] getValidationWarnings() {
		return new String[]{};
	}


	public GUIConfigurable getGUIConfigurableForValidationFailure() {
		return null;
	}


	/**
	 * Orders views by name, e.g. "Atoms" before "Relations" because String.compareTo returns a
	 * negative value; an object that is not a GUIConfigurable throws ClassCastException.
	 */
	public int compareTo(Object o) {
		if ( ! (o instanceof GUIConfigurable) ) {
			throw new ClassCastException();
		}
		return getName().compareTo(((GUIConfigurable) o).getName());
	}


	public void find() {
	}


	public void setFontPointSize( int point_size ) {
		font_point_size = point_size ;
	}


	public void setFontFamily( String font_family ) {
		this.font_family = font_family;
	}

    
    /**
     * Refreshes the panel's display.
     * This method only needs to be implemented when
     * internal data used by the display change that are
     * not captured as changed UserConfiguration data.
     */
    public void refresh() {
    }


	/**
	 * Stores the caller's object itself, so later changes to it are seen here; until this is
	 * called the view uses its own new SearchOptions.
	 */
	public void setSearchOptions( SearchOptions search_options ) {
		searchOptions = search_options;
	}

  }
