/*
 * Gives concept views default behaviour, so a subclass need only supply its panel, its name and
 * how it shows a concept. It keeps the concept list manager, both configurations and the font
 * settings that the setters pass in. It keeps one dirty flag for data changes, and returns fixed
 * placeholders for the description, colour, help panel and properties. By default validation
 * returns true with no warnings, and instances sort by getName against any GUIConfigurable.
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

public abstract class AbstractConceptView implements Comparable, ConceptView, FullyPrintable{ 

	
	protected ConceptListManager clm;
	protected UserConfiguration user_configuration;
	protected ApplicationConfiguration default_configuration;
	/**
	 * Set through setDataChanged and cleared by resetDataChanged; hasDataChanged only reports it,
	 * because adding or removing listeners does nothing here.
	 */
	protected boolean has_data_changed = false;
	/**
	 * The font setters only store these two values; nothing in this class reads them, so a
	 * subclass must apply them itself.
	 */
	protected int font_point_size;
	protected String font_family;
	
	public void subsetDirectoryOpened(File source_dir){
	}
	public void setConceptListManager(ConceptListManager clm){
		this.clm = clm;
	}
	
	 public void setConfiguration(ApplicationConfiguration c){
		default_configuration = c;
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
	  * Wraps the validate message in a one-element array, so by default the result holds a single
	  * empty string rather than being empty.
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
	 * Orders views by name. An argument that is not a GUIConfigurable throws ClassCastException,
	 * and a null name from this object makes the String comparison fail.
	 */
	public int compareTo(Object o) {
		if (!(o instanceof GUIConfigurable))
            throw new ClassCastException();
        return this.getName().compareTo(((GUIConfigurable)o).getName());
	}
	public void find(){
	}
	 public void setFontPointSize(int point_size){
		 font_point_size = point_size;
	 }
	 public void setFontFamily(String font_family){
		 this.font_family = font_family;
	 }
}
