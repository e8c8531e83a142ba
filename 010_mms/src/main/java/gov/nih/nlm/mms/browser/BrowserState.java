/*
 * Holds browser session state in one shared instance: recently opened directories, the ConceptList
 * for each, Properties per Configurable class, and font settings. The history lists the oldest
 * directory first, so its last entry is the current directory and the key of the current concept
 * list. State is written to a file as XML through ObjectXMLSerializer, and reading it back
 * replaces the shared instance.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.Configurable;
import gov.nih.nlm.util.ObjectXMLSerializer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class BrowserState {
    /**
     * Created on first use by getBrowserState() and replaced by getBrowserState(File).
     */
    private static BrowserState browser_state = null;

    private List dir_hist = new ArrayList();
    private Map dir_to_concept_list = new HashMap();
	/**
	 * Keyed by class name, so all instances of one Configurable class share one Properties entry.
	 */
	private Map prop_map = new HashMap();
    private int font_point_size = 11;
    private String font_family = "Monospaced";


    public static BrowserState getBrowserState() {
	if (browser_state == null)
	    browser_state = new BrowserState();
	return browser_state;
    }


    public static BrowserState getBrowserState(File file) throws Exception {
		ObjectXMLSerializer xml_ser = new ObjectXMLSerializer();

		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

		browser_state = (BrowserState)xml_ser.fromXML(in);
		in.close();

		return browser_state;
    }


	public static void save( File file ) throws Exception {
		if (getBrowserState() == null)
			return;

		ObjectXMLSerializer xml_ser = new ObjectXMLSerializer();
		BufferedWriter pw = new BufferedWriter(new FileWriter(file));
		pw.write(xml_ser.toXML(getBrowserState()));
		pw.close();
	}


    public String[] getDirectoryHistory() {
	return (String[])dir_hist.toArray(new String[0]);
    }


    public void setDirectoryHistory(String[] history) {
	dir_hist.clear();
	for (int i = 0; i < history.length; i++)
	    dir_hist.add(history[i]);
    }


    public Map getDirectoryToConceptListMap() {
	return dir_to_concept_list;
    }


    public void setDirectoryToConceptListMap(Map map) {
	dir_to_concept_list = map;
    }


    public ConceptList getConceptListForDirectory(String dir) {
	return (ConceptList)dir_to_concept_list.get(dir);
    }


    /**
     * With history [a, b, c] the index is 2 and c is returned; an empty history gives index -1,
     * and List.get throws IndexOutOfBoundsException.
     */
    public String getCurrentDirectory() {
	int index = dir_hist.size() - 1;
	return (String)dir_hist.get(index);
    }


    public ConceptList getCurrentConceptList() {
	return (ConceptList)dir_to_concept_list.get(getCurrentDirectory());
    }


    public void addDirectory(String dir, ConceptList cl) {
	// A directory that is already mapped is ignored: it does not move to the end of the history
	// and its concept list is not replaced. Evicted directories keep their map entries, so adding
	// one again is ignored too.
	if (dir_to_concept_list.keySet().contains(dir)) {
		return;
	}

	// keep at most five directories in the history
	if (dir_hist.size() == 5)
	    dir_hist.remove(0);

	// With five entries the oldest was just removed, so [d1..d5] plus d6 gives [d2..d6].
	dir_hist.add(dir);

	dir_to_concept_list.put(dir, cl);
    }


    public int getFontPointSize() {
	return font_point_size;
    }


    public void setFontPointSize(int font_point_size) {
	this.font_point_size = font_point_size;
    }


    public String getFontFamily() {
	return font_family;
    }


    public void setFontFamily(String font_family) {
	this.font_family = font_family;
    }


	public void addProperties( Configurable f, Properties props ) {
		if ( props != null ) {
		  // Null properties are skipped, which leaves any earlier entry for that class in place.
		  prop_map.put( f.getClass().getName(), props );
		}
	}


	public Properties getProperties( Configurable f ) {
		// Returns null when nothing was stored for the object's class.
		return (Properties) prop_map.get( f.getClass().getName() );
	}
}
