/*
 * Gives every Finder member a default, so a subclass supplies only its panel, its name and its
 * search behaviour. It keeps the concept list manager and user configuration from the setters and
 * ignores the application configuration. The font starts as Monospaced at 11 points; the setters
 * can change it, and subclasses read it when they refresh. A dirty flag tracks data changes,
 * validation passes with no warnings, and finders sort by name.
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

public abstract class AbstractFinder implements Comparable, Finder{ 
	
	protected ConceptListManager clm;
	protected UserConfiguration user_configuration;
	/**
	 * These match the font defaults that BrowserState starts with; CuiSearchFinder builds its Font
	 * from these two fields in refresh.
	 */
	protected String font_family = "Monospaced";
	protected int font_point_size = 11;
	protected boolean has_data_changed = false;
	
	public void setConceptListManager(ConceptListManager clm){
		this.clm = clm;
	}
	
	 public void setConfiguration(ApplicationConfiguration c){
		//default configuration not used in this implementation
	}
	 public void setConfiguration(UserConfiguration c){
			user_configuration = c;
	 }
		
	 public String getConfigurationDetails(){
		StringBuffer configuration_info = new StringBuffer();
		configuration_info.append("config details");
		return configuration_info.toString();
	 }
	 public Properties getProperties(){
		return null;
	 }
	 
	 public void setProperties(Properties p){
		return;
	 }
	 public boolean hasDataChanged(){
		 return has_data_changed;
	 }
	 
	 public void setDataChanged(boolean b){
		 has_data_changed = b;
	 }
	 
	 public void resetDataChanged(){
		 has_data_changed = false;
	 }
	 
	 public void addDataChangeListener(DataChangeListener dcl){
	 }
	 public void removeDataChangeListener(DataChangeListener dcl){
	 }
	 public Color getColor(){
		return null;
	 }
	 public String getTabDescription(){
		StringBuffer tab_description=new StringBuffer();
		tab_description.append("description");
		return tab_description.toString();
	}

	 public JPanel getHelpPanel(){
			return null;
	}
	public void setPanelSelections(){
	 }
	 public boolean validate(){
		return true;
	 }
	 public String getValidateMessage(){
		 return "";
	 }
	 /**
	  * This is always a one-element array holding the validate message, which is empty by default;
	  * it is never an empty array.
	  */
	 public String[] getValidationErrors(){
			return new String[]{getValidateMessage()};
	}
	public String[] getValidationWarnings(){
		return new String[0];
	}
	public GUIConfigurable getGUIConfigurableForValidationFailure(){
		return null;
	}
	/**
	 * Sorts finders by name, so any GUIConfigurable can be compared; any other argument throws
	 * ClassCastException.
	 */
	public int compareTo(Object o) {
		if (!(o instanceof GUIConfigurable))
            throw new ClassCastException();
        return this.getName().compareTo(((GUIConfigurable)o).getName());
	}

	public void subsetDirectoryOpened(File source_dir){
		
	}
	
	public void setFontPointSize(int point_size){
		font_point_size = point_size;
	}
	
	public void setFontFamily(String font_family){
		this.font_family = font_family;
	}
	
	/**
	 * Empty by default; CuiSearchFinder overrides it to apply the font fields.
	 */
	public void refresh(){
		
	}
}
