/*
 * Provides a word-search panel that finds concepts in an opened subset and lists them 100 at a
 * time. Pressing Go or Enter runs WordSearchAction on a background thread under the browser's
 * glass pane. That action searches the subset's index files with the raw words, or with words
 * normalized by an Lvg jar loaded at run time, and stores the wrapped results in
 * concept_candidates. ForwardAction, BackwardAction and refresh then show slices of that shared
 * array, tracked by first_displayed and highest_displayed_concept. The threshold, language, search
 * mode and Lvg config path are saved and restored through getProperties and setProperties.
 * getPanel must run before any method that touches the widgets it creates.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.DataChangeListener;
import gov.nih.nlm.swing.SuperJList;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.io.RichMRFilesIndexLookup;
import gov.nih.nlm.umls.io.SuiCountIndexBuilder;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Properties;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class WordSearchFinder extends AbstractFinder {
  /**
   * Compared with equals when a search runs, and also written under the "search_mode" property
   * key, so a saved mode only matches if its text is identical.
   */
  public static String regular_mode = "Regular Search Mode";
  
  public static String normalized_mode = "Normalized Search Mode";
  
  JTextField search_field;
  
  private JButton go_button;
  
  JList cui_choice_list;
  
  private JScrollPane cui_list_sp;
  
  JButton next_button;
  
  JButton prev_button;
  
  private Language language;
  
  private Comparator named_comparator;
  
  private String search_mode = regular_mode;
  
  private String lvg_config_file;
  
  JLabel list_label;
  
  private JLabel search_label;
  
  /**
   * The full result of the last search, with each element replaced by a DisplayableConcept. It is
   * null until the first search, and each page is a slice of it.
   */
  Concept[] concept_candidates;
  
  /**
   * The 1-based position of the last row shown, which equals the number of candidates up to the
   * end of the current page. ForwardAction also uses it as the 0-based start index of the next
   * page, e.g. 100 after the first page, so the next page starts at index 100.
   */
  int highest_displayed_concept = 0;
  
  /**
   * The 1-based position of the first row on the current page, or 0 before any search.
   */
  int first_displayed = 0;
  
  /**
   * Passed to RichMRFilesIndexLookup.setThreshold on each search and saved as text under the
   * "threshold" key.
   */
  private double threshold = 0.001D;
  
  // Cached java.lang.String class, resolved lazily
  static Class stringClass;
  
  /**
   * Lays out the search label, field and Go button at the top, and the result list with its
   * previous and next buttons below them. It creates every widget the search, paging and reset
   * methods write to, so it must run before them.
   */
  public JPanel getPanel() {
    JPanel full_panel = new JPanel(new BorderLayout(5, 5));
    full_panel.setBorder(new EmptyBorder(5, 5, 5, 5));
    JPanel button_panel = new JPanel(new BorderLayout(5, 5));
    // setLanguage rewrites this same text, so the label always names the language the lookup will
    // use.
    this.search_label = new JLabel("Enter search terms: (" + getLanguage().getDescription() + ")");
    button_panel.add(this.search_label, "North");
    this.search_field = new JTextField(8);
    // Enter in the search field searches, as the Go button does
    this.search_field.addKeyListener(new KeyAdapter() {
        public void keyPressed(KeyEvent e) {
          if (e.getKeyCode() == KeyEvent.VK_ENTER)
            go_button.doClick();
        }
      });
    button_panel.add(this.search_field, "Center");
    this.go_button = new JButton(new WordSearchAction(this));
    button_panel.add(this.go_button, "South");
    JPanel cui_choice_panel = new JPanel(new BorderLayout(5, 5));
    JPanel label_panel = new JPanel(new BorderLayout(5, 5));
    JPanel prev_next_panel = new JPanel(new FlowLayout());
    this.list_label = new JLabel("Select a concept.");
    label_panel.add(this.list_label, "West");
    this.next_button = new JButton(new ForwardAction(this));
    // ForwardAction always sets a small icon (its constructor throws otherwise), so the text is
    // cleared and only the arrow shows in a tight margin.
    if (this.next_button.getIcon() != null)
      this.next_button.setText(""); 
    this.next_button.setMargin(new Insets(2, 2, 2, 2));
    this.prev_button = new JButton(new BackwardAction(this));
    if (this.prev_button.getIcon() != null)
      this.prev_button.setText(""); 
    this.prev_button.setMargin(new Insets(2, 2, 2, 2));
    prev_next_panel.add(this.prev_button);
    prev_next_panel.add(this.next_button);
    label_panel.add(prev_next_panel, "East");
    cui_choice_panel.add(label_panel, "North");
    // Starts empty; searches and paging replace its content with Concept arrays through
    // setListData.
    this.cui_choice_list = new SuperJList(new String[0]);
    // a click on a concept of the list shows it
    this.cui_choice_list.addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
          // getSelectedValue is null when the click leaves nothing selected. Otherwise addConcept
          // runs on its own thread while the glass pane blocks input, and that thread lifts the
          // pane when it is done.
          final Concept concept = (Concept) cui_choice_list.getSelectedValue();
          if (concept == null)
            return;
          RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
          new Thread(new Runnable() {
              public void run() {
                clm.addConcept(concept);
                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
              }
            }).start();
        }
      });
    // This scroll pane shows each scrollbar only when needed.
    this.cui_list_sp = new JScrollPane(this.cui_choice_list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    cui_choice_panel.add(this.cui_list_sp, "Center");
    full_panel.add(button_panel, "North");
    full_panel.add(cui_choice_panel, "Center");
    // The popup has a single item, and its listener checks the item text before opening the
    // options dialog.
    JPopupMenu popup = new JPopupMenu();
    JMenuItem option_menu_item = new JMenuItem("Options...");
    option_menu_item.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            JMenuItem source = (JMenuItem)e.getSource();
            String s = source.getText();
            if (s.equals("Options..."))
              WordSearchFinder.this.showOptions(); 
          }
        });
    popup.add(option_menu_item);
    PopupListener popup_listener = new PopupListener(this, popup);
    full_panel.addMouseListener(popup_listener);
    return full_panel;
  }
  
  /**
   * Checks isPopupTrigger on both press and release because the platform decides which of the two
   * events counts as the popup trigger.
   */
  public static class PopupListener extends MouseAdapter {
    JPopupMenu popup;
    
    private final WordSearchFinder finder;
    
    PopupListener(WordSearchFinder finder, JPopupMenu popupMenu) {
      this.finder = finder;
      this.popup = popupMenu;
    }
    
    public void mousePressed(MouseEvent e) {
      maybeShowPopup(e);
    }
    
    public void mouseReleased(MouseEvent e) {
      maybeShowPopup(e);
    }
    
    private void maybeShowPopup(MouseEvent e) {
      if (e.isPopupTrigger())
        this.popup.show(e.getComponent(), e.getX(), e.getY()); 
    }
  }
  
  /**
   * The threshold is stored through Double.toString (0.001 becomes "0.001") and the language as
   * its abbreviation. The Lvg key is left out when no path is set, so reloading these properties
   * keeps whatever path is current.
   */
  public Properties getProperties() {
    Properties new_filter_props = new Properties();
    new_filter_props.setProperty("threshold", (new Double(this.threshold)).toString());
    new_filter_props.setProperty("language", getLanguage().getAbbreviation());
    new_filter_props.setProperty("search_mode", getSearchMode());
    if (getLvgConfigFile() != null)
      new_filter_props.setProperty("lvg_config_file", getLvgConfigFile()); 
    return new_filter_props;
  }
  
  /**
   * Each key is optional, and a missing key leaves the current value alone. A threshold that is
   * not numeric throws NumberFormatException. The language goes through setLanguage, which updates
   * the label, so getPanel must already have run.
   */
  public void setProperties(Properties props) {
    Properties filter_props = props;
    if (filter_props.containsKey("threshold"))
      setThreshold((new Double((String)filter_props.get("threshold"))).doubleValue()); 
    if (filter_props.containsKey("language"))
      setLanguage(Language.getLanguage((String)filter_props.get("language"))); 
    if (filter_props.containsKey("search_mode"))
      setSearchMode((String)filter_props.get("search_mode")); 
    if (filter_props.containsKey("lvg_config_file"))
      setLvgConfigFile((String)filter_props.get("lvg_config_file")); 
  }
  
  public double getThreshold() {
    return this.threshold;
  }
  
  public void setThreshold(double threshold) {
    this.threshold = threshold;
  }
  
  /**
   * Disables both paging buttons, with null checks because this can run before getPanel. It then
   * looks for an Lvg config beside the subset: source_dir/../LEX made canonical, then its LEX_PGMS
   * folder, then the first listed entry whose absolute path contains "lvg", then
   * data/config/lvg.properties inside it. Each missing step returns quietly and keeps the old
   * path.
   */
  public void subsetDirectoryOpened(File source_dir) {
    if (this.next_button != null)
      this.next_button.setEnabled(false); 
    if (this.prev_button != null)
      this.prev_button.setEnabled(false); 
    File lex_dir = null;
    try {
      lex_dir = new File(source_dir, "../LEX");
      lex_dir = lex_dir.getCanonicalFile();
    } catch (IOException ioe) {
      return;
    } 
    File lex_pgms = new File(lex_dir, "/LEX_PGMS");
    File[] dir_list = lex_pgms.listFiles();
    if (dir_list == null)
      return; 
    File lvg_version_dir = null;
    for (int i = 0; i < dir_list.length; i++) {
      if (dir_list[i].getAbsolutePath().indexOf("lvg") != -1) {
        lvg_version_dir = dir_list[i];
        break;
      } 
    } 
    if (lvg_version_dir == null)
      return; 
    // The file's existence is not checked here; it is only read when a normalized search runs.
    File lvg_prop = new File(lvg_version_dir, "/data/config/lvg.properties");
    setLvgConfigFile(lvg_prop.getAbsolutePath());
  }
  
  /**
   * Falls back to ENG when no language is set, without storing it, so getProperties then saves
   * ENG's abbreviation.
   */
  public Language getLanguage() {
    if (this.language == null)
      return Language.getLanguage("ENG"); 
    return this.language;
  }
  
  public Comparator getComparator() {
    return this.named_comparator;
  }
  
  public String getSearchMode() {
    return this.search_mode;
  }
  
  public void setSearchMode(String search_mode) {
    this.search_mode = search_mode;
  }
  
  public String getLvgConfigFile() {
    return this.lvg_config_file;
  }
  
  public void setLvgConfigFile(String lvg_config_file) {
    this.lvg_config_file = lvg_config_file;
  }
  
  public void setComparator(Comparator comparator) {
    this.named_comparator = comparator;
  }
  
  /**
   * Needs search_label, so getPanel must already have run, and lat must be non-null because its
   * description is read.
   */
  public void setLanguage(Language lat) {
    this.language = lat;
    this.search_label.setText("Enter search terms: (" + lat.getDescription() + ")");
  }
  
  /**
   * Runs the whole search on a new thread with the glass pane enabled. Each early return disables
   * the pane itself, and every other path reaches the final disable after the try block.
   */
  static class WordSearchAction extends AbstractAction {
    final WordSearchFinder finder;
    
    public WordSearchAction(WordSearchFinder finder) {
      this.finder = finder;
      putValue("Name", "Search..");
      putValue("ShortDescription", "Word Search");
    }
    
    public void actionPerformed(ActionEvent e) {
      RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
      Thread t = new Thread(new Runnable() {
            public void run() {
              try {
                // Only exactly empty text is rejected; text of only spaces goes on to the lookup.
                if (finder.search_field.getText().equals("")) {
                  MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "A search term must be entered.", false);
                  RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                  return;
                } 
                if (finder.getSearchMode().equals(WordSearchFinder.normalized_mode)) {
                  // Normalized search needs indexes/SUI_CT.x under the first source path. It is
                  // built on demand with a progress monitor that pops up at once. A failed build
                  // is reported, but the search still continues.
                  File index_file = new File(new File(finder.user_configuration.getSourcePaths()[0], "indexes"), "SUI_CT.x");
                  if (!index_file.exists()) {
                    MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(), "The browser has detected a missing index file\nin your subset.  SUI_CT.x will now be built.");
                    SuiCountIndexBuilder index_builder = new SuiCountIndexBuilder(finder.user_configuration.getSourcePaths()[0]);
                    ProgressMonitor pm = new ProgressMonitor(null, "Building SUI_CT.x index", "Starting...", 0, 100);
                    pm.setMillisToDecideToPopup(0);
                    try {
                      index_builder.buildSuiCountIndex(pm);
                    } catch (Exception e) {
                      if (e.getMessage().indexOf("cancelled") != -1)
                        MMSToolkit.reportError("Index build was cancelled.\nNormalized word search requires SUI_CT.x to run properly.\n", false); 
                      e.printStackTrace();
                      MMSToolkit.reportError("Problem building index.\nNormalized word search requires SUI_CT.x to run properly.\n", false);
                    } 
                    // Setting progress to the maximum of 100 closes the monitor.
                    pm.setProgress(100);
                  } 
                } 
                // The lookup is opened on the first source path with the current language
                // abbreviation and threshold, and it is closed once candidates are found.
                RichMRFilesIndexLookup index_lookup = new RichMRFilesIndexLookup(finder.user_configuration.getSourcePaths()[0]);
                index_lookup.setLanguage(finder.getLanguage().getAbbreviation());
                index_lookup.setThreshold(finder.getThreshold());
                String delim = " \t-({[)}]_!@#%&\\:;\"',.?/~+=|<>$`^";
                // Splits on whitespace and the listed punctuation, e.g. "heart-attack" gives
                // "heart" and "attack". These words are used only in regular mode.
                String[] words = FieldedStringTokenizer.split(finder.search_field.getText(), " \t-({[)}]_!@#%&\\:;\"',.?/~+=|<>$`^");
                if (finder.getSearchMode().equals(WordSearchFinder.normalized_mode)) {
                  Properties props = new Properties();
                  try {
                    // The Lvg config is read only to get LVG_DIR. The first file in its lib folder
                    // whose name ends in dist.jar becomes the jar to load.
                    FileInputStream propInputStream = new FileInputStream(finder.getLvgConfigFile());
                    props.load(propInputStream);
                  } catch (IOException ioe) {
                    ioe.printStackTrace();
                    throw new Exception("Error while loading lvg configuration file.\nPlease try opening another properties file.");
                  } 
                  File lvg_dir = new File(props.getProperty("LVG_DIR"));
                  File lib_dir = new File(lvg_dir, "lib");
                  File[] file_list = lib_dir.listFiles();
                  File jar_file = null;
                  for (int i = 0; i < file_list.length; i++) {
                    if (file_list[i].getAbsolutePath().endsWith("dist.jar")) {
                      jar_file = file_list[i];
                      break;
                    } 
                  } 
                  // If the jar path lacks the expected version text, the text between the last
                  // "lvg" and "dist" is shown instead; for lvgXdist.jar that is "X". This is only
                  // a notice, and the search goes on.
                  if (jar_file.getAbsolutePath().indexOf(MMSToolkit.getLvgVersion()) == -1) {
                    String user_version = jar_file.getAbsolutePath().substring(jar_file.getAbsolutePath().lastIndexOf("lvg"));
                    user_version = user_version.substring(3, user_version.indexOf("dist"));
                    MMSToolkit.notifyUser("It is highly recommended to use the current\nLvg version " + MMSToolkit.getLvgVersion() + ", rather than version " + user_version + ".\nOtherwise, results may be unexpected.\n");
                  } 
                  // Load the Lvg normalizer from the user's Lvg installation and normalize the search text
                  URL url = jar_file.toURL();
                  URLClassLoader ucl = URLClassLoader.newInstance(new URL[] { url });
                  Class cl = ucl.loadClass("gov.nih.nlm.nls.lvg.Api.NormApi");
                  // NormApi is built with the config path, then Mutate is called on the raw search
                  // text. The String parameter type is resolved once through classForName and kept
                  // in stringClass.
                  Constructor constr = cl.getConstructor(new Class[] { (WordSearchFinder.stringClass == null) ? (WordSearchFinder.stringClass = WordSearchFinder.classForName("java.lang.String")) : WordSearchFinder.stringClass });
                  Object ac = constr.newInstance(new Object[] { finder.getLvgConfigFile() });
                  Vector results = (Vector)cl.getMethod("Mutate", new Class[] { (WordSearchFinder.stringClass == null) ? (WordSearchFinder.stringClass = WordSearchFinder.classForName("java.lang.String")) : WordSearchFinder.stringClass }).invoke(ac, new Object[] { finder.search_field.getText() });
                  // An empty Vector means nothing is left to search. highlightText clears the list
                  // and selects the typed text so the user can type over it.
                  if (results.size() == 0) {
                    MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Normalization resulted in no search terms.\nPlease enter other search terms.", false);
                    finder.highlightText();
                    RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                    return;
                  } 
                  // Only the first normalized string is used, split with the same delimiters as
                  // the raw text.
                  String[] result_words = FieldedStringTokenizer.split((String)results.get(0), " \t-({[)}]_!@#%&\\:;\"',.?/~+=|<>$`^");
                  finder.concept_candidates = index_lookup.findConceptsByNormWords(result_words);
                } else if (finder.getSearchMode().equals(WordSearchFinder.regular_mode)) {
                  finder.concept_candidates = index_lookup.findConceptsByWords(words);
                } 
                index_lookup.close();
                // listed as "CUI preferred name"
                for (int i = 0; i < finder.concept_candidates.length; i++)
                  finder.concept_candidates[i] = new DisplayableConcept(finder.concept_candidates[i], finder.getLanguage(), i);
                if (finder.concept_candidates.length == 0) {
                  finder.highlightText();
                  MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "No concepts matched the " + finder.getLanguage().getDescription() + " search string.", false);
                  RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                  return;
                } 
                int row_ct = 100;
                String text = "Select a concept. (";
                // Sets up the first page. With 250 results the label begins "Select a concept. (1
                // to 100 of 250", first_displayed is 1 and highest_displayed_concept is 100. With
                // 7 results it reads "(7 results)" and highest_displayed_concept is 7.
                if (finder.concept_candidates.length > 100) {
                  text = text + "1 to 100 of ";
                  text = text + finder.concept_candidates.length;
                  finder.first_displayed = 1;
                  finder.highest_displayed_concept = 100;
                } else {
                  text = text + finder.concept_candidates.length;
                  finder.first_displayed = 1;
                  finder.highest_displayed_concept = finder.concept_candidates.length;
                } 
                String list_label_text = "";
                if (finder.concept_candidates.length > 1 || finder.concept_candidates.length == 0) {
                  list_label_text = text + " results)";
                } else if (finder.concept_candidates.length == 1) {
                  list_label_text = text + " result)";
                  Thread t = new Thread(new Runnable() {
                        public void run() {
                          finder.clm.addConcept(finder.concept_candidates[0]);
                          RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                        }
                      });
                  t.start();
                } 
                final String label_text = list_label_text;
                // invokeAndWait puts the list update on the event thread and holds this worker
                // until it finishes, so the glass pane is lifted after the list is filled.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                      // the first page of the candidates
                      Concept[] this_page_list = new Concept[finder.highest_displayed_concept];
                      System.arraycopy(finder.concept_candidates, 0, this_page_list, 0,
                                       this_page_list.length);
                      finder.list_label.setText(label_text);
                      finder.cui_choice_list.setListData(this_page_list);
                      finder.prev_button.setEnabled(false);
                      // Next is enabled only while rows remain beyond the first page.
                      finder.next_button.setEnabled(
                          finder.highest_displayed_concept < finder.concept_candidates.length);
                    }
                  });
              } catch (Exception e) {
                e.printStackTrace();
                MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error handling word search.\n See console for more details.", false);
              } 
              RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
            }
          });
      t.start();
    }
  }
  
  /**
   * Clears the field, list and label, but leaves concept_candidates and the page positions as they
   * were.
   */
  public void resetToDefaults() {
    this.search_field.setText("");
    this.cui_choice_list.setListData(new Object[0]);
    this.list_label.setText("Select a concept.");
  }
  
  /**
   * Focuses the field and selects all of its text so the next typing replaces it. It also empties
   * the list and resets the label.
   */
  public void highlightText() {
    this.search_field.requestFocus();
    this.search_field.setSelectionStart(0);
    this.search_field.setSelectionEnd(this.search_field.getText().length());
    this.cui_choice_list.setListData(new Object[0]);
    this.list_label.setText("Select a concept.");
  }
  
  /**
   * Listener registration does nothing; this finder keeps no listeners.
   */
  public void addDataChangeListener(DataChangeListener dcl) {}
  
  public void removeDataChangeListener(DataChangeListener dcl) {}
  
  public String getName() {
    return "Word Search";
  }
  
  /**
   * Opens the options dialog bound to this finder, whose settings come back through its setters.
   */
  public void showOptions() {
    WordSearchFinderOptionsGUI word_search_finder_gui = new WordSearchFinderOptionsGUI(this);
    word_search_finder_gui.setVisible(true);
  }
  
  public boolean hasAdvancedOptions() {
    return true;
  }
  
  /**
   * Applies the font family and size to the field and list, then shows the first page again on the
   * event thread. highest_displayed_concept is reset to 0 before the null check, so it returns
   * without listing when no search has run yet. With 250 results it shows rows 1 to 100, sets
   * first_displayed to 1, disables Previous and enables Next.
   */
  public void refresh() {
    try {
      SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
              WordSearchFinder.this.search_field.setFont(new Font(WordSearchFinder.this.font_family, Font.PLAIN, WordSearchFinder.this.font_point_size));
              WordSearchFinder.this.cui_choice_list.setFont(new Font(WordSearchFinder.this.font_family, Font.PLAIN, WordSearchFinder.this.font_point_size));
              int row_ct = 100;
              Concept[] this_page_list = new Concept[row_ct];
              int index = 0;
              WordSearchFinder.this.highest_displayed_concept = 0;
              if (WordSearchFinder.this.concept_candidates == null)
                return; 
              for (int i = WordSearchFinder.this.highest_displayed_concept; i < WordSearchFinder.this.highest_displayed_concept + row_ct && i < WordSearchFinder.this.concept_candidates.length; i++)
                this_page_list[index++] = WordSearchFinder.this.concept_candidates[i]; 
              WordSearchFinder.this.list_label.setText("Select a concept. (" + (WordSearchFinder.this.highest_displayed_concept + 1) + " to " + (WordSearchFinder.this.highest_displayed_concept + index) + " of " + WordSearchFinder.this.concept_candidates.length + " results)");
              WordSearchFinder.this.first_displayed = WordSearchFinder.this.highest_displayed_concept + 1;
              WordSearchFinder.this.highest_displayed_concept += index;
              WordSearchFinder.this.cui_choice_list.setListData(Arrays.copyOf(this_page_list, index));
              WordSearchFinder.this.prev_button.setEnabled(false);
              WordSearchFinder.this.next_button.setEnabled((WordSearchFinder.this.highest_displayed_concept < WordSearchFinder.this.concept_candidates.length));
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
      MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error refreshing report.\nSee the console for more information.", false);
    } 
  }
  
  /**
   * Loads its arrow icon from the class path, scaled with size 17. A failed load throws
   * RuntimeException, which stops getPanel from building the panel. It starts disabled until a
   * search leaves more than one page.
   */
  public static class ForwardAction extends AbstractAction {
    private final WordSearchFinder finder;
    
    public ForwardAction(WordSearchFinder finder) {
      this.finder = finder;
      putValue("Name", "Forward");
      putValue("ShortDescription", "Next page");
      ImageIcon clm_icon = null;
      BufferedImage clm_image = null;
      try {
        URL gif_url = getClass().getClassLoader().getResource("config/arrows_blue_005.gif");
        clm_image = SwingToolkit.readScaledImage(gif_url, 17, false);
        clm_icon = new ImageIcon(clm_image);
      } catch (Exception ex) {
        throw new RuntimeException("Scaled version of config/arrows_blue_005.gif could not be loaded.");
      } 
      putValue("SmallIcon", clm_icon);
      setEnabled(false);
    }
    
    public void actionPerformed(ActionEvent e) {
      // Nothing is done when the current page already reaches the last candidate.
      if (finder.highest_displayed_concept >= finder.concept_candidates.length)
        return; 
      int row_ct = 100;
      Concept[] this_page_list = new Concept[row_ct];
      int index = 0;
      // Copy up to 100 candidates, starting at the 0-based index equal to the count already shown.
      // The loop stops at the end of the array, so the last page may be shorter; only the rows
      // copied are listed.
      for (int i = finder.highest_displayed_concept; i < finder.highest_displayed_concept + row_ct; i++) {
        if (i < finder.concept_candidates.length) {
          this_page_list[index++] = finder.concept_candidates[i];
          continue;
        } 
        break;
      } 
      // With 250 results after the first page, indexes 100 to 199 are shown as "101 to 200 of
      // 250", and the counters become 101 and 200. The next step shows "201 to 250", and Next
      // turns off.
      finder.list_label.setText("Select a concept. (" + (finder.highest_displayed_concept + 1) + " to " + (finder.highest_displayed_concept + index) + " of " + finder.concept_candidates.length + " results)");
      finder.first_displayed = finder.highest_displayed_concept + 1;
      finder.highest_displayed_concept += index;
      finder.cui_choice_list.setListData(Arrays.copyOf(this_page_list, index));
      finder.prev_button.setEnabled(true);
      finder.next_button.setEnabled((finder.highest_displayed_concept < finder.concept_candidates.length));
    }
  }
  
  /**
   * Loads its arrow icon the same way as ForwardAction and starts disabled.
   */
  public static class BackwardAction extends AbstractAction {
    private final WordSearchFinder finder;
    
    public BackwardAction(WordSearchFinder finder) {
      this.finder = finder;
      putValue("Name", "Previous");
      putValue("ShortDescription", "Previous page");
      ImageIcon clm_icon = null;
      BufferedImage clm_image = null;
      try {
        URL gif_url = getClass().getClassLoader().getResource("config/arrows_blue_004.gif");
        clm_image = SwingToolkit.readScaledImage(gif_url, 17, false);
        clm_icon = new ImageIcon(clm_image);
      } catch (Exception ex) {
        throw new RuntimeException("Scaled version of config/arrows_blue_004.gif could not be loaded.");
      } 
      putValue("SmallIcon", clm_icon);
      setEnabled(false);
    }
    
    public void actionPerformed(ActionEvent e) {
      int row_ct = 100;
      // On the first page first_displayed is 1, so 1 - 101 is negative and it returns.
      if (finder.first_displayed - (row_ct + 1) < 0)
        return; 
      Concept[] this_page_list = new Concept[row_ct];
      int index = 0;
      // Earlier pages are always full, so exactly 100 rows are copied. From first_displayed 201,
      // indexes 100 to 199 are copied, first_displayed becomes 101 and highest_displayed_concept
      // becomes 200.
      for (int i = finder.first_displayed - (row_ct + 1); i < finder.first_displayed - 1; i++)
        this_page_list[index++] = finder.concept_candidates[i]; 
      finder.first_displayed -= row_ct;
      finder.highest_displayed_concept = finder.first_displayed + row_ct - 1;
      finder.list_label.setText("Select a concept. (" + finder.first_displayed + " to " + finder.highest_displayed_concept + " of " + finder.concept_candidates.length + " results)");
      finder.cui_choice_list.setListData(this_page_list);
      finder.next_button.setEnabled(true);
      // Previous stays enabled until the page starting at row 1 is reached.
      finder.prev_button.setEnabled((finder.first_displayed != 1));
    }
  }
  
  /**
   * Wraps Class.forName and turns the checked ClassNotFoundException into NoClassDefFoundError, so
   * the call can sit inside the conditional expressions that fill stringClass.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
}
