package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.Configurable;
import gov.nih.nlm.util.ObjectXMLSerializer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * serialized browser state for persisting across program invocations.
 */
public
class BrowserState {

  private static BrowserState browser_state = null;
  private List<String> dir_hist = new ArrayList<String>();
  private Map<String,ConceptList> dir_to_concept_list = new HashMap<String,ConceptList>();
  private Map<String,Properties> prop_map = new HashMap<String,Properties>();
  private int font_point_size = 11;
  private String font_family = "Monospaced";
  private Map<String,Properties> browser_restrictor_props_map = new HashMap<String,Properties>();
  /**
   * By default the restrictor is the show-all restrictor, stored by class name so it can be
   * re-instantiated.
   */
  private String current_br_name = (new ShowAllBrowserRestrictor()).getClass().getName();

  /**
   * Returns the singular instantiation of the BrowserState.
   *
   */
  public static
  BrowserState getBrowserState() {
    if (BrowserState.browser_state == null) {
      BrowserState.browser_state = new BrowserState();
    }
    return BrowserState.browser_state;
  }

  /**
   * Clear the current <code>BrowserState</code>.
   *
   */
  public static
  void clearBrowserState() {
    BrowserState.browser_state = new BrowserState();
  }

  /**
   * Builds a BrowserState instance from a file with an XML serialization.
   *
   * @param file XML file with a BrowserState serialization.
   */
  public static
  BrowserState getBrowserState(File file) throws Exception {
    ObjectXMLSerializer xml_ser = new ObjectXMLSerializer();
    BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
    // This replaces the shared instance with whatever the file deserializes to.
    BrowserState.browser_state = (BrowserState) xml_ser.fromXML(in);
    in.close();
    return BrowserState.browser_state;
  }

  /**
   * Returns a location on the file system for storing BrowserState XML
   * serializations. It will be <code>$HOME/.mmsys</code> (created if missing)
   * when writable. Otherwise, it will be the <code>config</code> subdirectory
   * off the startup directory. If none of these are writable, then the system
   * temporary directory is used.
   *
   */
  public static
  File getBrowserStateDirectory() throws IOException {
    // The temp file is created only to probe which directory is writable. It is deleted below, and
    // only its parent directory is returned.
    File exe_dir = new File("config");
    File home_dir = new File(System.getProperty("user.home"));
    File tmp_file = null;
    File dot_mmsys = null;
    // Any failure here, such as a null user.home, leaves dot_mmsys null. The null check at the
    // next step then throws and falls through to the system temp directory.
    try {
      dot_mmsys = new File(home_dir, ".mmsys");
      if (!dot_mmsys.exists()) {
	// If mkdir fails, exists() stays false and the config directory is tried next.
	dot_mmsys.mkdir();
      }
    } catch (Exception ex) {
    }
    try {
      if (dot_mmsys.exists() && dot_mmsys.canWrite()) {
	tmp_file = File.createTempFile("browser_state", ".xml", dot_mmsys);
      } else if (exe_dir.canWrite()) {
	tmp_file = File.createTempFile("browser_state", ".xml", exe_dir);
      } else {
	tmp_file = File.createTempFile("browser_state", ".xml");
      }
    } catch (Exception ex) {
      tmp_file = File.createTempFile("browser_state", ".xml");
    }
    // The probe file is deleted, so the caller gets only the directory.
    File dir = tmp_file.getParentFile();
    tmp_file.delete();
    return dir;
  }


  /**
   * Creates a new temporary file in the directory from
   * <code>getBrowserStateDirectory()</code>.
   *
   */
  public static
  File newBrowserStateFile() throws Exception
  {
    File file = File.createTempFile("browser_state", ".xml", getBrowserStateDirectory());
    return file;
  }

  /**
   * Returns a file to which the current BrowserState has been persisted.
   *
   */
  public static
  File saveBrowserState() throws Exception
  {
    File f = BrowserState.newBrowserStateFile();
    BrowserState.saveBrowserState(f);
    return f;
  }

  /**
   * Saves the current static browser state.
   *
   * @param file File to save the state into.
   */
  public static
  void saveBrowserState(File file) throws Exception {
    if (BrowserState.getBrowserState() == null) return;
    ObjectXMLSerializer xml_ser = new ObjectXMLSerializer();
    BufferedWriter pw = new BufferedWriter(new FileWriter(file));
    // getBrowserState() creates a default instance if none exists, so a default state is written
    // in that case.
    pw.write(xml_ser.toXML(BrowserState.getBrowserState()));
    pw.close();
  }

  /**
   * Saves the current static browser state (the form the browser and MetamorphoSys call).
   *
   * @param file File to save the state into.
   */
  public static
  void save(File file) throws Exception {
    BrowserState.saveBrowserState(file);
  }

  /**
   * Returns true if there exists a file in the browser state directory whose
   * name begins with <code>browser</code> and which ends in <code>.xml</code>.
   *
   */
  public static
  boolean browserStateExists() throws IOException {
    File[] file_list = BrowserState.getBrowserStateDirectory().listFiles();
    for (int i = file_list.length - 1; i >= 0; --i) {
      // The "browser" prefix matches the "browser_state" temp files made by newBrowserStateFile.
      if (file_list[i].getName().startsWith("browser") && file_list[i].getName().endsWith(".xml")) {
	return true;
      }
    }
    return false;
  }

  /**
   * Deletes all files in the browser state directory whose name begins with
   * <code>browser</code> and which ends in <code>.xml</code>.
   *
   */
  public static
  void deleteBrowserStates() throws IOException {
    File[] file_list = BrowserState.getBrowserStateDirectory().listFiles();
    for (int i = file_list.length - 1; i >= 0; --i) {
      if (file_list[i].getName().startsWith("browser") && file_list[i].getName().endsWith(".xml")) {
	file_list[i].delete();
      }
    }
  }

  /**
   * Returns the most recently modified browser state file in the browser
   * state directory. Null is returned when none exists.
   *
   */
  public static
  File getCurrentBrowserStateFile() throws IOException {
    File previous_browser_state = null;
    File[] file_list = BrowserState.getBrowserStateDirectory().listFiles();
    for (int i = file_list.length - 1; i >= 0; --i) {
      // The name checks come before the lastModified comparison. The else branch is therefore
      // reached with a null previous_browser_state only for non-matching names, whose checks fail
      // first.
      if (file_list[i].getName().startsWith("browser") && file_list[i].getName().endsWith(".xml") && previous_browser_state == null) {
	previous_browser_state = file_list[i];
      } else if (file_list[i].getName().startsWith("browser") && file_list[i].getName().endsWith(".xml") && file_list[i].lastModified() > previous_browser_state.lastModified()) {
	previous_browser_state = file_list[i];
      }
    }
    // This is null when no file matches.
    return previous_browser_state;
  }

  public
  String[] getDirectoryHistory()
  {
    return dir_hist.toArray(new String[0]);
  }

  public
  void setDirectoryHistory(String[] history)
  {
    // Clears and copies the array. A null array throws after the old history is already gone.
    dir_hist.clear();
    for (int i = 0; i < history.length; ++i) {
      dir_hist.add(history[i]);
    }
  }

  public
  Map getDirectoryToConceptListMap()
  {
    return dir_to_concept_list;
  }

  public
  void setDirectoryToConceptListMap(Map<String,ConceptList> map)
  {
    // The given map is stored by reference, so later changes to it show through here.
    dir_to_concept_list = map;
  }

  public
  ConceptList getConceptListForDirectory(String dir)
  {
    return dir_to_concept_list.get(dir);
  }

  public
  String getCurrentDirectory()
  {
    // The history must not be empty, or get(-1) throws IndexOutOfBoundsException.
    int index = dir_hist.size() - 1;
    return dir_hist.get(index);
  }

  public
  ConceptList getCurrentConceptList()
  {
    return dir_to_concept_list.get(getCurrentDirectory());
  }

  /*
   * the history list is restricted to the last 5 items. If a 6th is added the
   * head of the list will be deleted first.
   *
   */
  public
  void addDirectory(String dir, ConceptList cl)
  {
    // A directory already in the map is ignored. Its concept list is not replaced and the history
    // order does not change.
    if (dir_to_concept_list.keySet().contains(dir)) {
      // don't need to add it
      return;
    }
    // The oldest entry is dropped only when the history holds exactly 5. The map entry for that
    // directory stays.
    if (dir_hist.size() == 5) {
      dir_hist.remove(0);
    }
    dir_hist.add(dir);
    dir_to_concept_list.put(dir, cl);
  }

  /**
   * Returns the cell font point size.
   *
   */
  public
  int getFontPointSize()
  {
    return font_point_size;
  }

  /**
   * Sets the cell font point size.
   *
   */
  public
  void setFontPointSize(int font_point_size)
  {
    this.font_point_size = font_point_size;
  }

  /**
   * Returns the font family.
   *
   */
  public
  String getFontFamily()
  {
    return font_family;
  }

  /**
   * Sets the font family.
   *
   */
  public
  void setFontFamily(String font_family)
  {
    this.font_family = font_family;
  }

  /**
   * Saves the properties for the browser function corresponding to the key.
   *
   *
   */
  public
  void addProperties(Configurable f, Properties props)
  {
    // A null props is ignored. Entries are keyed by class name, so all instances of one class
    // share a set.
    if (props != null) prop_map.put(f.getClass().getName(), props);
  }

  /**
   * Returns the properties for the browser function if ever saved.
   *
   *
   */
  public
  Properties getProperties(Configurable f)
  {
    return prop_map.get(f.getClass().getName());
  }

  /**
   * Sets the current <code>BrowserRestrictor</code>.
   *
   */
  public
  void setBrowserRestrictor(BrowserRestrictor br)
  {
    // Properties are kept per class name, so switching back to a restrictor restores its last
    // settings.
    this.browser_restrictor_props_map.put(br.getClass().getName(), br.getProperties());
    this.current_br_name = br.getClass().getName();
  }

  /**
   * Returns the current <code>BrowserRestrictor</code>.
   *
   */
  public
  BrowserRestrictor getBrowserRestrictor() throws IllegalAccessException, ClassNotFoundException, InstantiationException
  {
    return getBrowserRestrictor(this.current_br_name);
  }

  /**
   * Returns the <code>BrowserRestrictor</code> with name <code>br_name</code>.
   *
   *
   */
  public
  BrowserRestrictor getBrowserRestrictor(String br_name) throws IllegalAccessException, ClassNotFoundException, InstantiationException
  {
    // The named class must have a public no-argument constructor and implement BrowserRestrictor.
    BrowserRestrictor br = (BrowserRestrictor) Class.forName(br_name).newInstance();
    Properties props = new Properties();
    // A restrictor with no saved properties gets an empty Properties, never null.
    if (browser_restrictor_props_map.containsKey(br_name)) {
      props = browser_restrictor_props_map.get(br_name);
    }
    br.setProperties(props);
    return br;
  }
}
