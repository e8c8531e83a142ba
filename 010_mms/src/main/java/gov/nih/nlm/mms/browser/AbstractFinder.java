package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.GUIConfigurable;
import gov.nih.nlm.mms.UserConfiguration;
import gov.nih.nlm.swing.DataChangeListener;

import java.awt.Color;
import java.io.File;
import java.util.Properties;

import javax.swing.JPanel;

/**
*
* Provides default implementations of methods to simplify subclass implementation.
*/

public abstract class AbstractFinder implements Comparable, Finder {

	/**
	 * Finder counterpart of AbstractConceptView; defaults mostly match, but the font fields start
	 * at concrete values and the font setters call refresh().
	 */
	protected ConceptListManager clm;
	protected UserConfiguration user_configuration;
	protected BrowsableInputStream fBrowsableInputStream;
	/** The search options (restrictor, limit) and the concept data the finder reads. */
	protected SearchOptions searchOptions = new SearchOptions();
	protected ConceptDataSelector conceptDataSelector = ConceptDataSelector.getAtomsOnlyDataSelector();
	/**
	 * These defaults match BrowserState's initial font settings: Monospaced at 11 points.
	 */
	protected String font_family = "Monospaced";
	protected int font_point_size = 11;
	protected boolean has_data_changed = false;


	public void setConceptListManager( ConceptListManager clm ) {
		this.clm = clm;
	}


	/**
	 * The application configuration is ignored; only the user configuration is kept.
	 */
	public void setConfiguration(ApplicationConfiguration c) {
	}


	public void setConfiguration(UserConfiguration c) {
		user_configuration = c;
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
    

	public String getConfigurationDetails() {
		return "config details";
	}


	public Properties getProperties() {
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
	 * Uses the same ordering rule as AbstractConceptView: by getName(), with null or a
	 * non-GUIConfigurable argument throwing ClassCastException.
	 */
	public int compareTo(Object o) {
		if ( ! (o instanceof GUIConfigurable) ) {
			throw new ClassCastException();
		}
		return getName().compareTo(((GUIConfigurable) o).getName());
	}


	public void subsetDirectoryOpened( File source_dir )
	{
	}


	/**
	 * Stores the new size before calling refresh(), so an overriding refresh() redraws with it.
	 * The base refresh() does nothing.
	 */
	public void setFontPointSize( int point_size ) {
		font_point_size = point_size ;
		refresh();
	}


	/**
	 * Same order as setFontPointSize: the field is set first, then refresh() is called.
	 */
	public void setFontFamily( String font_family ) {
		this.font_family = font_family;
		refresh();
	}
    
    /**
     * Refreshes the finder's display.
     * This method only needs to be implemented in subclasses when
     * a feature that can be changed by the user is not captured
     * by the UserConfiguration class.
     */
    public void refresh() {
    }

	public void setSearchOptions( SearchOptions search_options ) {
		searchOptions = search_options;
	}

	public void setConceptDataSelector( ConceptDataSelector selector ) {
		conceptDataSelector = selector;
	}

	/**
	 * A finder without advanced options shows none.
	 */
	public void showOptions() {
	}
  }
