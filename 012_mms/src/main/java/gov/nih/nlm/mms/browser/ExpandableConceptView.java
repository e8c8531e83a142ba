/*
 * Renders one concept as an HTML report in a read-only editor pane, with collapsible sections for
 * the concept, semantic types, definitions, atoms, within-concept relationships, contexts,
 * relationships, coocurrences and mappings. Every toggle, page link and concept link is an href
 * read by the hyperlink listener. Toggles add or remove that href as a key in expanded_hm, page
 * links store a starting record under it, and CUI: links hand a new concept to clm. After each
 * change getReport rebuilds the whole report from expanded_hm. The options dialog and
 * setProperties both set the restrictor, atom comparator and page size that every later rebuild
 * uses.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.umls.io.RichMRFilesIndexLookup;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomAttribute;
import gov.nih.nlm.umls.meta.AtomCoocurrence;
import gov.nih.nlm.umls.meta.AtomElement;
import gov.nih.nlm.umls.meta.AtomRelationship;
import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.ChainRestrictor;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.Coocurrence;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.Mapping;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.RelationshipAttribute;
import gov.nih.nlm.umls.meta.Restrictor;
import gov.nih.nlm.umls.meta.SemanticType;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.SourceElement;
import gov.nih.nlm.umls.meta.SourceTermType;
import gov.nih.nlm.util.FieldedStringTokenizer;
import gov.nih.nlm.util.SystemToolkit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JMenuItem;

/**
 * Acts as its own ActionListener so the popup's Options item can open the options dialog; all
 * other popup items get their own anonymous listeners in getPanel.
 */
public class ExpandableConceptView extends AbstractConceptView implements ActionListener 
{
  /**
   * Created only in getPanel, so getPanel must run before setConcept, redrawConcept, print,
   * getPrintable, getFinderHandler or resetToDefaults touch the pane.
   */
  private javax.swing.JEditorPane report_pane;
  private Concept concept;
  /**
   * Sources chosen in the options dialog or read by setProperties. An empty set means no source
   * restrictor is added, so all sources are shown.
   */
  private Set display_sources = new java.util.HashSet();
  /**
   * Languages chosen the same way as display_sources. An empty set adds no language restrictor.
   */
  private Set display_languages = new java.util.HashSet(); 
  /**
   * Passed to getAtoms, getDefinitions, getRelationships, getContexts, getCoocurrences and
   * relationship attribute lookups. Semantic types, concept attributes and mappings are fetched
   * without it, so they are never filtered by source or language.
   */
  private ChainRestrictor restrictor;
  /**
   * Normally one of the entries in comparators. Its toString text, not its identity, decides
   * whether atoms use rank ordering and rank indentation.
   */
  private java.util.Comparator atom_comparator = null;
  private StringBuffer report = new StringBuffer(10000);
  /**
   * Stays null until subsetDirectoryOpened runs. Every AUI or CUI re-lookup and every context
   * hierarchy query (children, siblings, counts) goes through it.
   */
  private RichMRFilesIndexLookup index_lookup = null;
  /**
   * Expansion state shared by the listener and all builders. A key that is present means that
   * section is open. Its value is null or an Integer holding the first record shown for a paged
   * section. Keys are the hrefs themselves: fixed section names, "Atom "+AUI, "Context,"+index
   * with optional ",ANC", ",SIB" or ",CHD", relationship abbreviations, "Relationships,"+string,
   * "Full"+key, and the temporary "ALL".
   */
  private java.util.Map expanded_hm = null;
  private java.net.URL plus_url = null;
  private java.net.URL minus_url = null;

  /**
   * Refilled on every getReport and shared between the builders and their helpers: getCoocurrences
   * reads cocs, addContextComponents and its helpers read contexts, and addRelationships reads the
   * rels that addLexicalRels stored.
   */
  private Atom [] sorted_atoms;
  private SemanticType [] stys;
  private Definition [] defs;
  private Context[] contexts;
  private Coocurrence [] cocs;
  private Relationship [] rels;
  private Attribute [] atts;
  private Mapping [] maps;
  /**
   * Maps a relationship abbreviation to a HashSet of relationships. addRelationships only adds to
   * it, and only setConcept clears it.
   */
  private java.util.Map rel_name_to_rels = new java.util.HashMap();
  /**
   * SourceTermType entries in the line order of MRRANK.RRF, rebuilt on each report and used as the
   * rank order for Atom.AtomRankComparator.
   */
  private java.util.List precedence;
  /**
   * Maps a child or sibling display string to the CUI used in its link. A later put for the same
   * string replaces the earlier one.
   */
  private java.util.Map str_to_cui = new java.util.HashMap();
  /**
   * The three atom orderings offered in the options dialog. Each equals() compares toString
   * values, so JComboBox.setSelectedItem and setProperties can match a comparator by its name
   * alone.
   */
  private java.util.Comparator[] comparators;
  /**
   * Visible area saved before a redraw, so redrawConcept can scroll back to the same place after
   * replacing the text.
   */
  private java.awt.Rectangle rect;
  /**
   * Set to <b> and </b> by getReport when the content type is HTML. They stay null until the first
   * report is built.
   */
  private String bold_begin = null;
  private String bold_end = null;
  /**
   * An HTML break followed by the platform line separator, so the rendered text breaks lines and
   * the HTML source stays readable when copied.
   */
  private final String line_end = new StringBuffer().
    append("<br>").
    append(System.getProperty("line.separator")).
    toString();
  /**
   * Records per page for coocurrences, mappings and each relationship name. Paging controls appear
   * only when a list holds more than this many entries.
   */
  private int page_size = 100;

  /**
   * Starts with a restrictor that has only a source comparator and no filters, loads the plus and
   * minus images from config/ on the classpath, and defaults to "Sorted by Source, String".
   */
  public ExpandableConceptView()
  {
    restrictor = new ChainRestrictor();
    restrictor.setComparator(new gov.nih.nlm.umls.meta.SourceElement.BySourceComparator());
    expanded_hm = new java.util.HashMap();
    try {
      plus_url = getClass().getClassLoader().getResource("config/plus2.gif");
      minus_url = getClass().getClassLoader().getResource("config/minus2.gif");
    }
    catch(Exception ex) {
      throw new RuntimeException("config/*.gif file could not be loaded.");
    }

    comparators = new java.util.Comparator[3];
    // Always reports equality and only marks rank mode. addAtoms recognises its toString text and
    // sorts with Atom.AtomRankComparator instead, and the atom indent rules test the same text, so
    // changing this string changes all three behaviours.
    comparators[0] = new java.util.Comparator() {
        public int compare(Object o1, Object o2) {
          return 0;
        }
        public String toString() {
          return "Sorted by Lexical Class Rank";
        }
        public boolean equals(Object o) {
          return toString().equals(((java.util.Comparator)o).toString());
        }
      };
    comparators[1] = new java.util.Comparator() {
        public int compare(Object o1, Object o2) {
          // Null or non-Atom arguments count as equal, so mixed arrays sort without a
          // ClassCastException.
          if((o1 == null) || (o2 == null) || 
             (!(o1 instanceof Atom)) || (!(o2 instanceof Atom)))
            return 0;
          Atom c1 = (Atom) o1;
          Atom c2 = (Atom) o2;
          // Plain String.compareTo, so upper case sorts before lower case: "Zinc" comes before
          // "acid".
          return c1.getStr().compareTo(c2.getStr());
        }
        public String toString() {
          return "Sorted by String";
        }
        public boolean equals(Object o) {
          return toString().equals(((java.util.Comparator)o).toString());
        }
      };
    comparators[2] = new java.util.Comparator() {
        public int compare(Object o1, Object o2) {
          if((o1 == null) || (o2 == null) ||
             (!(o1 instanceof Atom)) || (!(o2 instanceof Atom)))
            return 0;
          Atom c1 = (Atom) o1;
          Atom c2 = (Atom) o2;
          // Source comes first and the string only breaks ties: atoms from sources A and B sort by
          // source, while two atoms from source A sort by string.
          if(c1.getSource().compareTo(c2.getSource()) == 0)
            return c1.getStr().compareTo(c2.getStr());
          else
            return c1.getSource().compareTo(c2.getSource());
        }
        public String toString() {
          return "Sorted by Source, String";
        }
        public boolean equals(Object o) {
          return toString().equals(((java.util.Comparator)o).toString());
        }
      };
    // The same default that the options dialog picks when no comparator is set.
    atom_comparator = comparators[2];
  }
  
  /**
   * Builds the panel, creates report_pane, and wires up the hyperlink listener and the popup menu
   * with Options, Copy, Expand and Collapse. Each popup action runs on a new thread while the
   * glass pane blocks input, and clears the glass pane when it ends.
   */
  public javax.swing.JPanel getPanel() 
  {
    // Set up a JPanel
    javax.swing.JPanel report_panel = new javax.swing.JPanel();
    report_panel.setLayout(new javax.swing.BoxLayout(report_panel, javax.swing.BoxLayout.Y_AXIS));
    
    // Add a JEditorPane to display the report
    report_pane = new javax.swing.JEditorPane();
    // add a listener to respond appropriately to link activation.
    report_pane.addHyperlinkListener(new javax.swing.event.HyperlinkListener() {
        public void hyperlinkUpdate(javax.swing.event.HyperlinkEvent he) {
          // Saved on every hyperlink event, including hover events, so it holds the scroll
          // position just before the click that triggers a redraw.
          rect = report_pane.getVisibleRect();
          if (he.getEventType() == javax.swing.event.HyperlinkEvent.EventType.ACTIVATED) {
            // Uses the URL text when the href forms a URL, and otherwise the raw href, which is
            // how plain keys such as "Atoms" or "Context,3" arrive.
            final String ui = (he.getURL() == null) ? he.getDescription() : he.getURL().toString();
            // A CUI: link drops the four-character prefix and passes a bare ConceptImpl holding
            // only that CUI to clm.addConcept on a background thread. The glass pane stays on
            // until that call returns.
            if(ui.startsWith("CUI:")) {
              RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
              Thread t = new Thread(new Runnable() {
                  public void run()
                  {
                    Concept local_concept = null;
                    local_concept = new gov.nih.nlm.umls.meta.impl.ConceptImpl();
                    local_concept.setCui(ui.substring(4));
                    clm.addConcept(local_concept);
                    RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                  }
                });
              t.start();
            }
            else {
              if(ui.startsWith("Back")) {
                // The key is everything after "Back", so "BackCoocurrences" yields "Coocurrences",
                // the same key getCoocurrences reads.
                String key = ui.substring((new StringBuffer()).append("Back").toString().length());
                int record = getLowestDisplayedRecord(key);
                // Steps back one page and clamps at zero. With page_size 100, a start of 250
                // becomes 150, 200 becomes 100, and both 100 and 80 become 0, because 100 > 100 is
                // false.
                if(record > page_size)
                  record -= page_size;
                else
                  record = 0;
                expanded_hm.put(key, new Integer(record));
                Thread thread = new Thread(new Runnable() {
                    public void run()
                    {
                      redrawConcept(concept);
                      RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                    }
                  });
                RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                thread.start();
              }
              else if(ui.startsWith("Forward")) {
                String key = ui.substring((new StringBuffer()).append("Forward").toString().length());
                int record = getLowestDisplayedRecord(key);
                // No upper clamp is applied here. The next link is only drawn when the current
                // page does not reach the end, so the new start stays below the record count.
                record += page_size;
                expanded_hm.put(key, new Integer(record));
                Thread thread = new Thread(new Runnable() {
                    public void run()
                    {
                      redrawConcept(concept);
                      RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                    }
                  });
                RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                thread.start();
              }
              else if(expanded_hm.containsKey(ui)) {
                expanded_hm.remove(ui);
                Thread thread = new Thread(new Runnable() {
                    public void run()
                    {
                      redrawConcept(concept);
                      RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                    }
                  });
                RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                thread.start();
              }
              else if(!expanded_hm.containsKey(ui)) {
                Thread thread = new Thread(new Runnable() {
                    public void run()
                    {
                      expanded_hm.put(ui, new Integer(0));
                      redrawConcept(concept);
                      RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                    }
                  });
                RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                thread.start();
              }
            }
          }
        }
      });
    // Read-only, so the pane's links fire hyperlink events; the HTML content type makes setText
    // parse the markup.
    report_pane.setEditable(false);
    report_pane.setContentType(getContentType());
    
    // Add a scroll pane (which is currently going to be the whole panel)
    javax.swing.JScrollPane sp = new javax.swing.JScrollPane(report_pane, 
							     javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							     javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    
    // Add the scroll pane to the panel (which is the BoxLayout)
    report_panel.add(sp, java.awt.BorderLayout.CENTER);
    

    // add popup menu
    javax.swing.JPopupMenu popup = new javax.swing.JPopupMenu();

    // add a menu item for choosing options.
    javax.swing.JMenuItem option_menu_item = new javax.swing.JMenuItem("Options...");
    // add self as listener
    option_menu_item.addActionListener(this);
    popup.add(option_menu_item);
    popup.addSeparator();

    // add a menu item for copy
    javax.swing.JMenuItem copy_item = new javax.swing.JMenuItem("Copy");
    // Copies the current selection to the clipboard on a worker thread. Errors are printed and
    // reported, and the glass pane is always cleared afterwards.
    copy_item.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          Thread thread = new Thread(new Runnable() {
              public void run()
              {
                try {
                  report_pane.copy();
                }
                catch(Exception e) {
                  e.printStackTrace();
                  MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), 
                                         "Unexpected error expanding report.\nSee the console for more information.", false);
                }
                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
              }
            });
          RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
          thread.start();
        }
      });
    popup.add(copy_item);

    popup.addSeparator();

    // add a menu item for expanding
    javax.swing.JMenuItem expand_tree_item = new javax.swing.JMenuItem("Expand Complete Tree");
    // Runs expandAllNodes on a worker thread behind the glass pane.
    expand_tree_item.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          Thread thread = new Thread(new Runnable() {
              public void run()
              {
                try {
                  expandAllNodes();
                }
                catch(Exception e) {
                  e.printStackTrace();
                  MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), 
                                         "Unexpected error expanding report.\nSee the console for more information.", false);
                }
                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
              }
            });
          RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
          thread.start();
        }
      });
    popup.add(expand_tree_item);

    // add a menu item for collapsing
    javax.swing.JMenuItem collapse_tree_item = new javax.swing.JMenuItem("Collapse Complete Tree");
    // Runs collapseAllNodes on a worker thread behind the glass pane.
    collapse_tree_item.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          Thread thread = new Thread(new Runnable() {
              public void run()
              {
                try {
                  collapseAllNodes();
                }
                catch(Exception e) {
                  e.printStackTrace();
                  MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), 
                                         "Unexpected error collapsing report.\nSee the console for more information.", false);
                }
                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
              }
            });
          RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
          thread.start();
        }
      });
    popup.add(collapse_tree_item);
    
    // The listener opens the popup on report_pane when a platform popup gesture happens.
    PopupListener popup_listener = new PopupListener(this, popup);
    report_pane.addMouseListener(popup_listener);
    return report_panel;
  }

  // popup listener
  public static class PopupListener extends java.awt.event.MouseAdapter 
  {
    javax.swing.JPopupMenu popup;

    private final ExpandableConceptView view;

    PopupListener(ExpandableConceptView view, javax.swing.JPopupMenu popupMenu) {
      super();
      this.view = view;
      popup = popupMenu;
    }
    /**
     * Both press and release are checked because platforms differ in which of the two mouse events
     * is the popup trigger.
     */
    public void mousePressed(java.awt.event.MouseEvent e) {
      maybeShowPopup(e);
    }
    public void mouseReleased(java.awt.event.MouseEvent e) {
      maybeShowPopup(e);
    }
    private void maybeShowPopup(java.awt.event.MouseEvent e) {
      if (e.isPopupTrigger()) {
        popup.show(e.getComponent(),
                   e.getX(), e.getY());
      }
    }
  }

  /** 
   *  @see java.awt.event.ActionListener#actionPerformed 
   */
  public void actionPerformed(java.awt.event.ActionEvent e) {
    // Only the Options item registers this listener. Because the dialog is modal, showOptions
    // returns after it closes; its Done button has already redrawn the current concept.
    JMenuItem source = (JMenuItem)e.getSource();
    String s = source.getText();
    if(s.equals("Options..."))
      showOptions();

    else if(concept != null) {
      RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
      Thread t = new Thread(new Runnable() {
          public void run()
          {
            clm.refresh();
            RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
          }
        });
      t.start();
    }
  }


  /**
   * Always HTML, so every HTML-only branch in getReport runs and the bold tags are always set.
   */
  public String getContentType()
  {
    return "text/html";
  }

  public gov.nih.nlm.util.FinderHandler getFinderHandler()
  {
    // Builds a new handler around the current report_pane on each call, attached to the shared
    // find dialog.
    JEditorPaneFinderHandler handler = new JEditorPaneFinderHandler(report_pane);
    handler.setDialog(RRFBrowserGUI.getFindDialog());
    return handler;
  }
  
  

  /**
   * Starts a fresh concept. Expansion state and the relationship grouping are cleared, and
   * Definitions, Atoms and Semantic Types are opened by default. The report is built on the
   * calling thread, and the text is set on the event thread, which this call waits for. The caret
   * moves to 0, so the view starts at the top.
   */
  public void setConcept(Concept concept) 
  {
    this.concept = concept;
    
    expanded_hm.clear();
    rel_name_to_rels.clear();
    expanded_hm.put("Definitions", null);
    expanded_hm.put("Atoms", null);
    expanded_hm.put("Semantic Types", null);
    
    StringBuffer sb = new StringBuffer(10000);
    sb.append("<html>");
    sb.append(getReport(concept));
    sb.append("</html>");
    
    try {
      javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() 
          {
            report_pane.setText(sb.toString());
            report_pane.requestFocus();
            report_pane.setCaretPosition(0);
          }
        });
    }
    catch (Exception e) {
      e.printStackTrace();
      MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), 
			     "Unexpected error refreshing report.\nSee the console for more information.", false);
    }
  }

  /**
   * Rebuilds the report while keeping expanded_hm. After the text is replaced, it scrolls back on
   * the event thread to the rect saved by the listener or by expand and collapse, so the reader
   * stays at the same spot. It is called from worker threads.
   */
  private void redrawConcept(Concept concept)
  {
    this.concept = concept;
    
    StringBuffer sb = new StringBuffer(10000);
    sb.append("<html>");
    sb.append(getReport(concept));
    sb.append("</html>");

    report_pane.setText(sb.toString());
    
    try {
      javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() 
          {
            report_pane.scrollRectToVisible(rect);
          }
        });
    }
    catch (Exception e) {
      e.printStackTrace();
      MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), 
			     "Unexpected error refreshing report.\nSee the console for more information.", false);
    }
  }
    

  private void expandAllNodes()
  {
    // While "ALL" is present, every builder opens its section and records its own key. getReport
    // then removes "ALL", so each part stays open on its own and can still be collapsed one at a
    // time.
    expanded_hm.put("ALL", null);
    rect = report_pane.getVisibleRect();
    redrawConcept(concept);

    try {
      javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() 
          {
            // Moving the caret to 0 afterwards scrolls to the top, overriding the rect restore
            // done in redrawConcept.
            report_pane.requestFocus();
            report_pane.setCaretPosition(0);
          }
        });
    }
    catch (Exception e) {
      e.printStackTrace();
      MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), 
			     "Unexpected error refreshing report.\nSee the console for more information.", false);
    }
  }

  private void collapseAllNodes()
  {
    // Clearing the map also closes the three sections that setConcept opens by default and drops
    // all page starts and all-records modes.
    expanded_hm.clear();
    rect = report_pane.getVisibleRect();
    redrawConcept(concept);
    try {
      javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() 
          {
            report_pane.requestFocus();
            report_pane.setCaretPosition(0);
          }
        });
    }
    catch (Exception e) {
      e.printStackTrace();
      MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), 
			     "Unexpected error refreshing report.\nSee the console for more information.", false);
    }
  }


  public void setRestrictor(Restrictor restrictor)
  {
    // The cast needs a ChainRestrictor; any other Restrictor raises ClassCastException.
    this.restrictor = (ChainRestrictor)restrictor;
  }

  public void setAtomComparator(java.util.Comparator atom_comparator)
  {
    this.atom_comparator = atom_comparator;
  }

  public void setPageSize(int page_size)
  {
    // Not validated here. The dialog offers only 50 to 1000, but setProperties passes any parsed
    // integer through.
    this.page_size  = page_size;
  }

  public void resetToDefaults()
  {
    // Clears only the text and expansion state. Restrictor, comparator, page size and the display
    // sets stay as they are.
    report_pane.setText("");
    expanded_hm.clear();    
  }
  
  /**
   *  @see gov.nih.nlm.swing.GUIPropertySupport#getProperties 
   */
  public java.util.Properties getProperties()
  {
    // Writes page_size, display_sources, display_languages and atom_comparator. For sources A
    // (family F) and B (family G) the value is "A|F;B|G". The separator is added only while i <=
    // size-2, so none follows the last entry. Entry order follows the HashSet iteration and is not
    // fixed.
    java.util.Properties new_filter_props = new java.util.Properties();

    new_filter_props.setProperty("page_size", new Integer(page_size).toString());

    java.util.List sources = new ArrayList(display_sources);
    StringBuffer line = new StringBuffer();
    for(int i=0; i< sources.size(); i++) {
      line.append(((Source)sources.get(i)).getRootSourceAbbreviation());
      line.append("|");
      line.append(((Source)sources.get(i)).getSourceFamily());
      if(i<=sources.size()-2)
	line.append(";");
    }
    new_filter_props.setProperty("display_sources", line.toString());

    java.util.List lats = new ArrayList(display_languages);
    line = new StringBuffer();
    for(int i=0; i<lats.size(); i++) {
      line.append(((Language)lats.get(i)).getAbbreviation());
      if(i<=lats.size()-2)
	line.append(";");
    }
    new_filter_props.setProperty("display_languages", line.toString());
    // Saved by name. setProperties finds the comparator again by comparing this text with each
    // entry in comparators.
    new_filter_props.setProperty("atom_comparator", atom_comparator.toString());
    
    return new_filter_props;
  }
  
  /**
   *  @see gov.nih.nlm.swing.GUIPropertySupport#setProperties 
   */
  public void setProperties(java.util.Properties p)
  {
    // Each key is applied only if present, so missing keys leave the current values. page_size
    // goes through Integer, so a non-numeric value throws NumberFormatException before the other
    // keys are read.
    java.util.Properties filter_props = p;

    if(filter_props.containsKey("page_size")) {
      setPageSize(new Integer((String)filter_props.get("page_size")).intValue());
    }

    if(filter_props.containsKey("display_sources")) {
      display_sources.clear();
      String remove_prop = (String)filter_props.get("display_sources");
      // Each token must contain "|". Only the part before it is used for the lookup, and a token
      // without "|" makes substring(0, -1) throw. An empty value, as getProperties writes it when
      // no source is chosen, holds no token. Sources that cannot be found are dropped.
      String[] tokens = remove_prop.equals("") ? new String[0] : FieldedStringTokenizer.split(remove_prop, ";");
      for(int i=0; i<tokens.length; i++) {
	Source local_source = Source.getSource(tokens[i].substring(0,tokens[i].indexOf("|")));
	if(local_source != null)
	  display_sources.add(local_source);
      }
    }

    if(filter_props.containsKey("display_languages")) {
      display_languages.clear();
      String remove_prop = (String)filter_props.get("display_languages");
      // Each token is looked up by abbreviation, and tokens with no matching Language are dropped
      // without notice.
      String[] tokens = FieldedStringTokenizer.split(remove_prop, ";");
      for(int i=0; i<tokens.length; i++) {
	Language local_lat = gov.nih.nlm.umls.meta.Language.getLanguage(tokens[i]);
	if(local_lat != null)
	  display_languages.add(local_lat);
      }
    }

    if(filter_props.containsKey("atom_comparator")) {
      String comparator_prop = (String)filter_props.get("atom_comparator");
      // Takes the first comparator whose name matches. An unknown name leaves the current
      // comparator in place.
      for(int i=0; i<comparators.length; i++) {
        if(comparator_prop.equals(comparators[i].toString())) {
          atom_comparator = comparators[i];
          break;
        }
      }
    }

    // The restrictor is always rebuilt from the current sets, even when the properties held
    // neither key. Sources restrict both SourceElement and AtomElement, and languages restrict
    // AtomElement and Atom, as the dialog's Done handler does.
    ChainRestrictor restrictor = new ChainRestrictor();
    if(!display_sources.isEmpty()) {
      restrictor.add(new SourceElement.BySourceRestrictor((Source[])display_sources.toArray(new Source[0])));
      restrictor.add(new AtomElement.BySourceRestrictor((Source[])display_sources.toArray(new Source[0])));
    }
    if(!display_languages.isEmpty()) {
      restrictor.add(new AtomElement.ByLanguageRestrictor((Language[])display_languages.toArray(new Language[0])));
      restrictor.add(new Atom.ByLanguageRestrictor((Language[])display_languages.toArray(new Language[0])));
    }
    restrictor.setComparator(new gov.nih.nlm.umls.meta.SourceElement.BySourceComparator());
    setRestrictor(restrictor);
  }
  
  /**
   *  @see gov.nih.nlm.swing.DataChangeTracker#addDataChangeListener 
   */

  public void addDataChangeListener(gov.nih.nlm.swing.DataChangeListener dcl)
  {
  }
  
  /**
   *  @see gov.nih.nlm.swing.DataChangeTracker#removeDataChangeListener 
   */
  public void removeDataChangeListener(gov.nih.nlm.swing.DataChangeListener dcl)
  {
  }
  
  public String getName() 
  {
    return "Report View";
  }   

  public void showOptions()
  {
    // The dialog is modal, so setVisible blocks until it is closed by Done, Cancel or Escape.
    ExpandableConceptViewOptionsGUI pretty_concept_view_gui = new ExpandableConceptViewOptionsGUI(this, this);
    pretty_concept_view_gui.setVisible(true);
  }
  public boolean hasAdvancedOptions()
  {
    return true;
  }

  /**
   * Prints a copy of the current report titled with the concept's CUI, so a concept must be set
   * first. Links are stripped, and the first bare <div> tag, if any, becomes one with a monospace
   * font at font_point_size.
   */
  public void print()
    throws java.awt.print.PrinterException
  {
    gov.nih.nlm.util.HTMLDocumentRenderer hdr = new gov.nih.nlm.util.HTMLDocumentRenderer();
    hdr.setTitle(new StringBuffer().
                 append("Concept: ").
                 append(concept.getCui()).toString());

    javax.swing.JEditorPane editor = new javax.swing.JEditorPane();
    editor.setContentType("text/html");
    String s = SystemToolkit.removeLinks(report_pane.getText());
    editor.setText(s.replaceFirst("<div>", 
                                  new StringBuffer().
                                  append("<div style=\"font-family:monospace; font-size:").
                                  append(font_point_size).
                                  append("pt\">").
                                  toString()
                                  ));  
    editor.setDoubleBuffered(false);
    hdr.print(editor);
  }

  /**
   * Same as print, but uses font_family instead of monospace and returns a OnePagePrintable for
   * the caller to print.
   */
  public java.awt.print.Printable getPrintable() 
  {
    javax.swing.JEditorPane editor = new javax.swing.JEditorPane();
    editor.setContentType("text/html");
    String s = SystemToolkit.removeLinks(report_pane.getText());
    editor.setText(s.replaceFirst("<div>", 
                                  new StringBuffer().
                                  append("<div style=\"font-family:").
                                  append(font_family).
                                  append("; font-size:").
                                  append(font_point_size).
                                  append("pt\">").
                                  toString()
                                  ));  
    editor.setDoubleBuffered(false);
    return new gov.nih.nlm.util.OnePagePrintable(editor,
                                                 new StringBuffer().
                                                 append("Concept: ").
                                                 append(concept.getCui()).toString());
  }


  /**
   * Emits the concept header with the CUI and the preferred atom string. When open, it also adds
   * the ST, MR and DA attributes. getPreferredAtom sorts sorted_atoms in place by rank, but
   * addAtoms sorts again later, so the displayed atom order still follows atom_comparator.
   */
  private StringBuffer addConcept(StringBuffer report) 
  {
    StringBuffer concept_row = new StringBuffer();
    StringBuffer concept_header = new StringBuffer();
    
    concept_header.append(bold_begin).
      append("&nbsp;Concept: ");
    concept_header.append(new StringBuffer().
			  append("[CUI: ").
			  append(concept.getCui()).
			  append("] ").toString()).
      append(bold_end);

    if(sorted_atoms.length == 0)
      concept_row.append("");
    else {
      // Only < and > are escaped, so an atom string that looks like a tag is shown as text and not
      // parsed as markup.
      concept_row.append(getPreferredAtom(sorted_atoms, precedence).replaceAll("<", "&lt;").replaceAll(">", "&gt;"));
    }
      
    if((expanded_hm.containsKey("Concept")) || (expanded_hm.containsKey("ALL"))) {
      // Recording the key while "ALL" is set keeps the section open after getReport removes "ALL".
      if(expanded_hm.containsKey("ALL"))
        expanded_hm.put("Concept", null);
      report.append(new StringBuffer().
		    append("<a href=\"Concept\"><img src = \"").
		    append(minus_url).
		    append("\" border=0 alt=\"minus\"") + "></a>").
	append(concept_header).
	append(concept_row.toString()).
        append(line_end);
      report = addConceptAttributes(report);
    }
    else 	{
      report.append(new StringBuffer().
		    append("<a href=\"Concept\"><img src = \"").
		    append(plus_url).
		    append("\" border=0") + "></a>").
	append(concept_header).
	append(concept_row.toString()).
        append(line_end);
    }
    return report;
  }

  /**
   * Lists, in grey and in atts order, only concept-level attributes (neither AtomAttribute nor
   * RelationshipAttribute) whose attribute name abbreviation is ST, MR or DA. Each line has the
   * form "label value [identifier/rsab]". Other attribute names are skipped.
   */
  private StringBuffer addConceptAttributes(StringBuffer report) 
  {
    StringBuffer st_buffer = new StringBuffer(200);
    st_buffer.append("<font color=\"#777777\">");
    for(int i=0; i<atts.length; i++) {
      if((!(atts[i] instanceof AtomAttribute)) &&
	 (!(atts[i] instanceof RelationshipAttribute)) && atts[i].getAtn().getAbbreviation().equals("ST")) {
        st_buffer.append("&nbsp;&nbsp;");
	st_buffer.append("ST Status ");
        st_buffer.append(atts[i].getAttributeValue()).append(" ");
        st_buffer.append("[");
        st_buffer.append(atts[i].getAttributeIdentifier()).append("/");
        st_buffer.append(atts[i].getSource().getRsab());
        st_buffer.append("]");
        st_buffer.append(line_end);
      }
      else if((!(atts[i] instanceof AtomAttribute)) &&
              (!(atts[i] instanceof RelationshipAttribute)) && atts[i].getAtn().getAbbreviation().equals("MR")) {
        st_buffer.append("&nbsp;&nbsp;");
	st_buffer.append("MR Major Revision Date ");
        st_buffer.append(atts[i].getAttributeValue()).append(" ");
        st_buffer.append("[");
        st_buffer.append(atts[i].getAttributeIdentifier()).append("/");
        st_buffer.append(atts[i].getSource().getRsab());
        st_buffer.append("]");
        st_buffer.append(line_end);
      }
      else if((!(atts[i] instanceof AtomAttribute)) &&
              (!(atts[i] instanceof RelationshipAttribute)) && atts[i].getAtn().getAbbreviation().equals("DA")) {
        st_buffer.append("&nbsp;&nbsp;");
	st_buffer.append("DA Date Added ");
        st_buffer.append(atts[i].getAttributeValue()).append(" ");
        st_buffer.append("[");
        st_buffer.append(atts[i].getAttributeIdentifier()).append("/");
        st_buffer.append(atts[i].getSource().getRsab());
        st_buffer.append("]");
        st_buffer.append(line_end);
      }
    }
    st_buffer.append("</font>");
    return report.append(st_buffer.toString());
  }

  private StringBuffer addSemanticTypes(StringBuffer report)
  {
    // Semantic types are fetched without the restrictor, and the section is always emitted. The
    // header reads "Semantic Type" only for exactly one entry: zero or two entries give "Semantic
    // Types".
    stys = concept.getSemanticTypes();
    StringBuffer sty_header = new StringBuffer(100);
    sty_header.append(bold_begin).
      append("&nbsp;Semantic Type").
      append((stys.length == 1) ? "" : "s").
      append(bold_end);

    StringBuffer sty_rows = new StringBuffer(1000);
    for(int i=0; i<stys.length; i++) {
      sty_rows.append("&nbsp;&nbsp;");
      sty_rows.append(stys[i].getSty().getSty()).
        append(line_end);
    }
    
    if((expanded_hm.containsKey("Semantic Types")) || (expanded_hm.containsKey("ALL"))) {
      if(expanded_hm.containsKey("ALL"))
        expanded_hm.put("Semantic Types", null);
      report.append(new StringBuffer().
		    append("<a href=\"Semantic Types\"><img src = \"").
		    append(minus_url).
		    append("\" border=0") + "></a>").
	append(sty_header).
        append(line_end).
	append(sty_rows.toString());
    }
    else {
      report.append(new StringBuffer(). 
		    append("<a href=\"Semantic Types\"><img src = \"").
		    append(plus_url).
		    append("\" border=0") + "></a>").
	append(sty_header).
        append(line_end);
    }
    return report;
  }

  private StringBuffer addDefinitions(StringBuffer report) 
  {
    // Definitions are restricted by source and language. If none remain, the whole section is
    // omitted, header included.
    defs = concept.getDefinitions(restrictor);
    StringBuffer def_buffer = new StringBuffer(1000);
    StringBuffer def_header = new StringBuffer(100);
    def_header.append(bold_begin).
      append("&nbsp;Definition").
      append((defs.length == 1) ? "" : "s").
      append(bold_end);

    for(int i=0; i<defs.length; i++) {
      Definition def = defs[i];
      StringBuffer def_line = new StringBuffer(def.getDef().length()+40);
      // Uses "rsab/termtype" when the definition has an atom with a non-empty AUI, and "Concept
      // DEF" otherwise. A "|" and the definition text follow.
      if(def.getAtom() != null && !def.getAtom().getAui().equals("")) {
	def_line.append(def.getAtom().getSource().getRsab()).append("/");
        def_line.append(def.getAtom().getTermType());
      }
      else {
	def_line.append("Concept DEF");
      }
      def_line.append("|");
      def_line.append(def.getDef());
      
      // Wraps the labelled text into pieces of at most 65 characters. The loop stops at the first
      // null entry, so unused slots in the returned array are skipped.
      String[] lines = MMSToolkit.splitString(def_line.toString(), 65);
      for(int j=0; j<lines.length && lines[j] != null; j++) {
        def_buffer.append("&nbsp;&nbsp;").append(lines[j]);
        // don't add a line break after the end of the last line.
        if(i<defs.length-1 || (i==defs.length-1 && lines[j+1] != null))
          def_buffer.append(line_end);
      }
      // One extra break after every definition leaves a blank line between definitions and a
      // single break after the last one.
      def_buffer.append(line_end);
    }
    
    if(!def_buffer.toString().equals("")) {
      if((expanded_hm.containsKey("Definitions")) || (expanded_hm.containsKey("ALL"))) {
        if(expanded_hm.containsKey("ALL"))
          expanded_hm.put("Definitions", null);
	report.append(new StringBuffer().
		      append("<a href=\"Definitions\"><img src = \"").
		      append(minus_url).
		      append("\" border=0") + "></a>");
        report.append(def_header).
          append(line_end).
	  append(def_buffer);
      }
      else {
	report.append(new StringBuffer(). 
		      append("<a href=\"Definitions\"><img src = \"").
		      append(plus_url).
		      append("\" border=0") + "></a>");
        report.append(def_header).append(line_end);
      }
    }
    return report;
  }


  /**
   * Sorts sorted_atoms in place and lists each atom as "string [AUI/rsab/termtype/code]", followed
   * by its suppress flag when that flag is not "N". Atoms with attributes get their own toggle
   * keyed "Atom "+AUI. If sorting throws, the error is shown and the method returns without adding
   * an atoms section.
   */
  private StringBuffer addAtoms(StringBuffer report)
  {
    StringBuffer atom_buffer = new StringBuffer(1000);
    StringBuffer atom_header = new StringBuffer(150);
    
    String prev_lui = null;
    String prev_sui = null;

    try {
      // Rank mode sorts by the MRRANK.RRF precedence; any other choice sorts with the comparator
      // itself.
      if((atom_comparator != null) && atom_comparator.toString().equals("Sorted by Lexical Class Rank"))
        java.util.Arrays.sort(sorted_atoms, new Atom.AtomRankComparator(sorted_atoms, 
                                                                        (SourceTermType[])precedence.toArray(new SourceTermType[0]),
                                                                        true, true, true));
      else
        java.util.Arrays.sort(sorted_atoms, atom_comparator);
    }
    catch(Exception e) {
      MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), e.getMessage(), false);
      return report;
    }

    for(int i=0; i<sorted_atoms.length; i++) {
      Atom atom = sorted_atoms[i];
      StringBuffer indent = new StringBuffer();
      // In rank mode, an atom that shares its LUI with the previous atom is indented two spaces
      // more, and two more if its SUI matches too. The base of 2 spaces becomes 4 or 6. This
      // relies on the rank order placing related atoms next to each other.
      if((i>0) && (atom_comparator.toString().equals("Sorted by Lexical Class Rank")) && 
         (prev_lui != null) && (prev_lui.toString().equals(atom.getLui().toString()))) {
        indent.append("&nbsp;&nbsp;");
        if((prev_sui != null) && (prev_sui.toString().equals(atom.getSui().toString())))
          indent.append("&nbsp;&nbsp;");
      }
      indent.append("&nbsp;&nbsp;");
      atom_buffer.append(indent);
      boolean add_attributes = false;
      // Only atoms with attributes get a plus or minus toggle; opening one adds its attribute
      // lines just after the atom line.
      if(atom.getAttributes().length>0) {
	if((expanded_hm.containsKey(new StringBuffer().
                                    append("Atom ").
                                    append(atom.getAui()).toString())) || (expanded_hm.containsKey("ALL"))) {
	  expanded_hm.put(new StringBuffer().
                          append("Atom ").
                          append(atom.getAui()).toString(), null);
	  atom_buffer.append(new StringBuffer().
			     append("<a href=\"Atom ").
			     append(atom.getAui()).
			     append("\">").
			     append("<img src = \"").
			     append(minus_url).
			     append("\" border=0>").
			     append("</a>"));
	  add_attributes = true;
	}
	else {
	  atom_buffer.append(new StringBuffer().
			     append("<a href=\"Atom ").
			     append(atom.getAui()).
			     append("\"><img src = ").
			     append(plus_url).
			     append(" border=0></a>"));
	}
        atom_buffer.append("&nbsp;");
      }
      else if(!atom_comparator.toString().equals("Sorted by Lexical Class Rank")) {
        atom_buffer.append("&nbsp;&nbsp;");
      }

      atom_buffer.append(atom.getStr().replaceAll("<", "&lt;").replaceAll(">", "&gt;"));
      atom_buffer.append(" [");
      atom_buffer.append(atom.getAui());
      atom_buffer.append("/");
      atom_buffer.append(atom.getSource().getRsab());
      atom_buffer.append("/");
      atom_buffer.append(atom.getTermType());
      atom_buffer.append("/");
      atom_buffer.append(atom.getCode());
      atom_buffer.append("] ");
      if(atom.getSuppress() != null && !atom.getSuppress().getAbbreviation().equals("N"))
	atom_buffer.append(atom.getSuppress().getAbbreviation());
      atom_buffer.append(line_end);
      
      if(add_attributes) {
	atom_buffer.append(addAtomAttributes(atom));
      }
      prev_lui = atom.getLui();
      prev_sui = atom.getSui();
    }
    
    // The header shows the atom count and the active comparator name, for example "Atoms (12):
    // (Sorted by String)".
    if(!atom_buffer.toString().equals("")) {
      atom_header.append(bold_begin).
	append("&nbsp;Atoms (").
	append(sorted_atoms.length).append("): ").
	append(bold_end).
        append("(").
        append(atom_comparator.toString()).
        append(")");
      
      if((expanded_hm.containsKey("Atoms")) || (expanded_hm.containsKey("ALL"))) {
        if(expanded_hm.containsKey("ALL"))
          expanded_hm.put("Atoms", null);
	report.append(new StringBuffer().
		      append("<a href=\"Atoms\"><img src = \"").
		      append(minus_url).
		      append("\" border=0") + "></a>");
	report.append(atom_header.toString()).append(line_end);
	report.append(atom_buffer);
      }
      else   {
	report.append(new StringBuffer().
		      append("<a href=\"Atoms\"><img src = \"").
		      append(plus_url).
		      append("\" border=0") + "></a>");
	report.append(atom_header.toString()).append(line_end);
      }
    }
    return report;
  }

  /**
   * Casts every attribute of the atom to AtomAttribute, so a different attribute type would throw
   * ClassCastException. Lines are grey and indented six spaces, plus two more in rank mode to
   * clear the deeper atom indent.
   */
  private StringBuffer addAtomAttributes(Atom atom) 
  {
    StringBuffer atom_buffer = new StringBuffer(200);
    atom_buffer.append("<font color=\"#777777\">");
    Attribute[] atom_atts = atom.getAttributes();
    
    for(int j=0; j<atom_atts.length; j++) {
      AtomAttribute att = (AtomAttribute)atom_atts[j];
      atom_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
      if(atom_comparator.toString().equals("Sorted by Lexical Class Rank"))
        atom_buffer.append("&nbsp;&nbsp;");
      
      atom_buffer.append(att.getAttributeName().getAbbreviation()).
	append("&nbsp;").
	append(att.getAttributeValue()).append("&nbsp;");
      atom_buffer.append("[");
      atom_buffer.append(att.getAttributeIdentifier()).append("/");
      atom_buffer.append(att.getSource().getRsab());
      atom_buffer.append("]");
      atom_buffer.append(line_end);
    }
    atom_buffer.append("</font>");
    return atom_buffer;
  }

  private StringBuffer addLexicalRels(StringBuffer report)
  {
    String atom1 = null;
    String atom2 = null;
    // Stores rels for addRelationships to reuse, so getReport must call this method before
    // addRelationships.
    rels = concept.getRelationships(restrictor);

    StringBuffer local_buffer = new StringBuffer(1000);
    StringBuffer lexical_rels_header = new StringBuffer(150);
    int within_concept_rels_ct = 0;
    for(int i=0; i<rels.length; i++) {
      Relationship rel = rels[i];
      // Counts every relationship whose two ends are the same concept, but lists only
      // AtomRelationship entries with both strings present.
      if(rel.getConcept().equals(rel.getRelatedConcept())) {
        within_concept_rels_ct++;
	if(rel instanceof AtomRelationship) {
	  AtomRelationship atom_rel = (AtomRelationship)rel;
	  atom1 = atom_rel.getAtom().getStr();
	  atom2 = atom_rel.getRelatedAtom().getStr();
	  if(atom1 != null && atom2 != null) {
	    String aui1 = atom_rel.getAtom().getAui();
	    String aui2 = atom_rel.getRelatedAtom().getAui();
	    // Prints each pair from one side only: the side whose string is shorter, or, for equal
	    // lengths, the side with the lower AUI. A relationship from "Heart" to "Cardiac organ" is
	    // printed, and its reverse from the longer string is skipped.
	    if((atom1.length() < atom2.length()) || 
	       ((atom1.length() == atom2.length()) && aui1.compareTo(aui2) < 0)) {
	      local_buffer.append("&nbsp;&nbsp;").append(atom1).append("&nbsp;&nbsp;");
	      local_buffer.append("[");
	      local_buffer.append(atom_rel.getRel().getAbbreviation());
	      local_buffer.append("/").append(atom_rel.getSource().getRootSourceAbbreviation());
	      local_buffer.append("]");
              local_buffer.append("&nbsp;&nbsp;");
	      local_buffer.append(atom2);
	      local_buffer.append(line_end);
	    }
	  }
	}
      }
    }
    // Integer division: 6 counted relationships give 3 in the header, and 5 give 2.
    lexical_rels_header.append(bold_begin).append("&nbsp;Within-Concept Relationships (").
      append(within_concept_rels_ct/2).append(") ").
      append(bold_end);
    
    if(!local_buffer.toString().equals("")) {
      if((expanded_hm.containsKey("Lexical Rels")) || (expanded_hm.containsKey("ALL"))) {
        if(expanded_hm.containsKey("ALL"))
          expanded_hm.put("Lexical Rels", null);
	report.append(new StringBuffer().
		      append("<a href=\"Lexical Rels\"><img src = \"").
		      append(minus_url).
		      append("\" border=0") + "></a>");
	report.append(lexical_rels_header.toString()).append(line_end);
	report.append(local_buffer);
      }
      else   {
	report.append(new StringBuffer().
		      append("<a href=\"Lexical Rels\"><img src = \"").
		      append(plus_url).
		      append("\" border=0") + "></a>");
	report.append(lexical_rels_header.toString()).append(line_end);
      }
    }
    return report;
  }


  private StringBuffer addCoocurrences(StringBuffer report)
  {
   // Coocurrences are restricted and the section is omitted when none remain. When "ALL" opens it,
   // the stored start is 0, so it opens on the first page.
   cocs = concept.getCoocurrences(restrictor);
   StringBuffer coc_header = new StringBuffer(150);
   if(cocs.length != 0) {
     coc_header.append(bold_begin).
       append(new StringBuffer().
	      append("&nbsp;Coocurrences (").
	      append(cocs.length).
	      append(") ").toString()).
       append(bold_end);
     
     if((expanded_hm.containsKey("Coocurrences")) || (expanded_hm.containsKey("ALL"))) {
       if(expanded_hm.containsKey("ALL"))
         expanded_hm.put("Coocurrences", new Integer(0));
       report.append(new StringBuffer().
		     append("<a href=\"Coocurrences\"><img src = \"").
		     append(minus_url).
		     append("\" border=0") + "></a>");
       report.append(coc_header.toString()).append(line_end);
       report.append(getCoocurrences());
     }
     else {
       report.append(new StringBuffer().
		     append("<a href=\"Coocurrences\"><img src = \"").
		     append(plus_url).
		     append("\" border=0") + "></a>");
       report.append(coc_header.toString()).append(line_end);
     }
   }
   return report;
  }

  /**
   * Draws the green paging row. In all-records mode it shows "[all:page]" with only "page" linked,
   * to switch back. Otherwise "all" is linked and prev and next are linked unless the page is at
   * the start or end, followed by a one-based range: low 100 and high 200 read "(records 101 to
   * 200)".
   */
  private void addPageIcons(StringBuffer sb, String key, int low_range, int high_range, boolean at_high_end)
  {
    sb.append("<font color=\"green\">");
    sb.append("&nbsp;&nbsp;");
    if(expanded_hm.containsKey(new StringBuffer().
                               append("Full").
                               append(key).toString())) {
      sb.append("[all:").
        append(new StringBuffer().
               append("<a href=\"Full").
               append(key).append("\">page</a>").
               toString()).append("]");
    }
    else {
      sb.append("[").
        append(new StringBuffer().
               append("<a href=\"Full").
               append(key).append("\">all</a>").
               toString()).append(":page]");
      if(low_range == 0)
        sb.append("&nbsp;").
          append("[prev:");
      else {
        sb.append("&nbsp;").
          append(new StringBuffer().
                 append("[<a href=\"Back").
                 append(key).append("\">prev</a>").
                 append(":").
                 toString());
      }
      if(at_high_end)
        sb.append("next]");
      else {
        sb.append(new StringBuffer().
                  append("<a href=\"Forward").
                  append(key).append("\">next</a>").
                  append("]").toString());
      }
      sb.append("&nbsp;").
        append("(records ").append(low_range+1).append(" to ").append(high_range).
        append(")");
    }
    sb.append(line_end);
    sb.append("</font>");
  }

  /**
   * Returns the stored page start for a key, or 0 when the key is absent, holds null or holds a
   * negative value.
   */
  private int getLowestDisplayedRecord(String key)
  {
    if(expanded_hm.containsKey(key)) {
      Object value = expanded_hm.get(key);
      if(value==null)
        return 0;
      int int_value = ((Integer)value).intValue();
      if(int_value<0)
        return 0;
      else
        return int_value;
    }
    else {
      return 0;
    }
  }

  /**
   * Shows one page of coocurrences, or all of them in all-records mode. Paging rows appear above
   * and below the list only when the count exceeds page_size. With 250 entries, page_size 100 and
   * a stored start of 200, the range is 200 to 250 and next is disabled.
   */
  private StringBuffer getCoocurrences()
  {
    StringBuffer coc_buffer = new StringBuffer(1500);
    int low_range = 0;
    int high_range = cocs.length;

    if(cocs.length > page_size) {
      if(!expanded_hm.containsKey("FullCoocurrences")) {
        low_range = getLowestDisplayedRecord("Coocurrences");
        high_range = low_range + page_size;
        if(high_range > cocs.length)
          high_range = cocs.length;
      }
      addPageIcons(coc_buffer, "Coocurrences", 
                   low_range, high_range,
                   high_range >= cocs.length);
    }

    for(int i=low_range; i<high_range; i++) {
      Coocurrence coc = cocs[i];
      // Skips coocurrences where both ends are the same concept, and prints only AtomCoocurrence
      // entries with a non-empty related AUI. The related atom is reloaded through index_lookup,
      // and a failed lookup is reported and that entry skipped.
      if(!coc.getConcept().equals(coc.getRelatedConcept())) {
	coc_buffer.append(" ");
	if(coc instanceof gov.nih.nlm.umls.meta.AtomCoocurrence) {
	  AtomCoocurrence atom_coc = (AtomCoocurrence)coc;
	  Atom related_atom = atom_coc.getRelatedAtom();
	  if(!related_atom.getAui().equals("")) {

            try {
              related_atom = index_lookup.findAtomByAui(related_atom.getAui());
	    }
	    catch(Exception ioe) {
              ioe.printStackTrace();
	      MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),
                                    new StringBuffer().
                                    append("Unexpected error looking concept up by this CUI:").
                                    append(related_atom.getAui()).append("\n").
                                    append("The most likely explanation is that your subset is missing\n").
                                    append("an indexes/AUI_MRCONSO.x index file. \n").
                                    append("See the console for more information.").toString());
              continue;
            }

	    coc_buffer.append("&nbsp;&nbsp;").append("[");
	    String cot_cof = new StringBuffer().
                      append(coc.getCot().getAbbreviation()).
                      append(":").append(coc.getCof()).
                                   toString();
            coc_buffer.append(cot_cof);
	    coc_buffer.append("]");
            // Pads the bracketed label with 9 minus its length spaces: a 5-character label gets 4,
            // and one of 9 or more gets none.
            for(int k=9-cot_cof.length(); k>0; k--)
              coc_buffer.append("&nbsp;");
	    coc_buffer.append(related_atom.getStr()).append("&nbsp;");
	    coc_buffer.append("[");
	    coc_buffer.append(related_atom.getSource().getRsab()).append("/");
	    coc_buffer.append(related_atom.getTermType().getAbbreviation()).append("|");
	    // Only the literal "<>" sequence is escaped; other angle brackets in the value pass
	    // through as markup.
	    coc_buffer.append(atom_coc.getCoa().replaceAll("<>", "&lt;&gt;")).append("|");
	    coc_buffer.append(atom_coc.getSource().getRsab());
	    coc_buffer.append("] ");
	    coc_buffer.append(new StringBuffer().
			      append("<a href=\"CUI:").
			      append(related_atom.getConcept().getCui()).
			      append("\">").
			      append(related_atom.getConcept().getCui()).append("</a>").toString());
	    coc_buffer.append(line_end);
	  }
	}
      }
    } 

    if(cocs.length > page_size) {
      addPageIcons(coc_buffer, "Coocurrences", 
                   low_range, high_range,
                   high_range >= cocs.length);
    }
    return coc_buffer;
  }

  private StringBuffer addMappings(StringBuffer report)
  {
    // Mappings are fetched without the restrictor and the section is omitted when there are none.
    maps = concept.getMappings();
    StringBuffer map_header = new StringBuffer(150);
    if(maps.length != 0) {
      map_header.append(bold_begin).
	append(new StringBuffer().
	       append("&nbsp;Mappings (").
	       append(maps.length).
	       append(") ").toString()).
	append(bold_end);
    
      if((expanded_hm.containsKey("Mappings")) || (expanded_hm.containsKey("ALL"))) {
        if(expanded_hm.containsKey("ALL"))
          expanded_hm.put("Mappings", null);
	report.append(new StringBuffer().
		      append("<a href=\"Mappings\"><img src = \"").
		      append(minus_url).
		      append("\" border=0") + "></a>");
	report.append(map_header.toString()).append(line_end);
	report.append(getMappings());
      }
      else {
	report.append(new StringBuffer().
		      append("<a href=\"Mappings\"><img src = \"").
		      append(plus_url).
		      append("\" border=0") + "></a>");
	report.append(map_header.toString()).append(line_end);
      }
    }
    return report;
  }
  
  /**
   * Uses the same paging as getCoocurrences under the keys "Mappings" and "FullMappings". Each row
   * lists source, from expression and type, rel, rela, to expression and type, and a missing part
   * prints as an empty field followed by a space.
   */
  private StringBuffer getMappings()
  {
   StringBuffer map_buffer = new StringBuffer(1500);
    int low_range = 0;
    int high_range = maps.length;

    if(maps.length > page_size) {
      if(!expanded_hm.containsKey("FullMappings")) {
        low_range = getLowestDisplayedRecord("Mappings");
        high_range = low_range + page_size;
        if(high_range > maps.length)
          high_range = maps.length;
      }
      addPageIcons(map_buffer, "Mappings", 
                   low_range, high_range,
                   high_range >= maps.length);
    }

    for(int i=low_range; i<high_range; i++) {
      Mapping map = maps[i];
      map_buffer.append(" ");
      map_buffer.append("&nbsp;&nbsp;");
      map_buffer.append(map.getSource().getRootSourceAbbreviation()).append(" ");
      map_buffer.append(map.getFrom() != null ? map.getFrom().getExpr() : "").append(" ");
      map_buffer.append((map.getFrom() != null && map.getFrom().getType() != null) ? 
                        map.getFrom().getType().getAbbreviation() : "").append(" ");
      map_buffer.append(map.getRel() != null ? map.getRel().getAbbreviation() : "").append(" ");
      map_buffer.append(map.getRela() != null ? map.getRela().getAbbreviation() : "").append(" ");
      map_buffer.append(map.getTo() != null ? map.getTo().getExpr() : "").append(" ");
      map_buffer.append((map.getTo() != null && map.getTo().getType() != null) ? 
                        map.getTo().getType().getAbbreviation() : "").append(" ");
      map_buffer.append(line_end);
    } 

    if(maps.length > page_size) {
      addPageIcons(map_buffer, "Mappings", 
                   low_range, high_range,
                   high_range >= maps.length);
    }
    return map_buffer;
  }
  

  private StringBuffer addContexts(StringBuffer report)
  {
    // Contexts are sorted by source rsab. Arrays.sort on objects is stable, so contexts from one
    // source keep the order getContexts returned. Toggle keys use each context's position after
    // sorting ("Context,"+i), so positions must stay the same between redraws for open states to
    // stick.
    contexts = concept.getContexts(restrictor);

    StringBuffer cxt_buffer = new StringBuffer(1000);
    StringBuffer cxt_header = new StringBuffer(150);
    
    java.util.Arrays.sort(contexts, new ContextsComparator());
    
    for(int i=0; i<contexts.length; i++) {
      Context context = contexts[i];
      boolean context_components = false;
      cxt_buffer.append("&nbsp;&nbsp;");
      if((expanded_hm.containsKey(new StringBuffer().
                                  append("Context,").append(i).toString())) || 
         (expanded_hm.containsKey("ALL"))) {
        if(expanded_hm.containsKey("ALL"))
          expanded_hm.put(new StringBuffer().
                          append("Context,").
                          append(i).toString(), null);
	cxt_buffer.append(new StringBuffer().
			  append("<a href=\"Context,").append(i).
			  append("\"><img src = \"").
			  append(minus_url).
			  append("\" border=0") + "></a>");
	context_components = true;
      }
      else {
	cxt_buffer.append(new StringBuffer().
			  append("<a href=\"Context,").append(i).
			  append("\"><img src = \"").
			  append(plus_url).
			  append("\" border=0") + "></a>");
      }
      // Each row shows "rsab/termtype/code", the context number and the atom string; the string is
      // not escaped.
      cxt_buffer.append("&nbsp;").append(context.getSource().getRsab()).append("/");
      cxt_buffer.append(context.getAtom().getTermType()).append("/");
      cxt_buffer.append(context.getAtom().getCode()).append("&nbsp;");
      cxt_buffer.append(context.getContextNumber()).append("&nbsp;");
      Atom ccp_atom = context.getAtom();
      String ccp_string = ccp_atom.getStr();
      cxt_buffer.append(ccp_string);
      cxt_buffer.append(line_end);
      if(context_components) {
	cxt_buffer.append(addContextComponents(i));
      }
    }
    
    if(!cxt_buffer.toString().equals("")) {
      cxt_header.append(bold_begin).
	append("&nbsp;Contexts (").append(contexts.length).append(")").
	append(bold_end);
      
      if((expanded_hm.containsKey("Context")) || (expanded_hm.containsKey("ALL"))) {
        if(expanded_hm.containsKey("ALL"))
          expanded_hm.put("Context", null);
	report.append(new StringBuffer().
		      append("<a href=\"Context\"><img src = \"").
		      append(minus_url).
		      append("\" border=0") + "></a>");
	report.append(cxt_header.toString()).append(line_end);
	report.append(cxt_buffer);
      }
      else   {
	report.append(new StringBuffer().
		      append("<a href=\"Context\"><img src = \"").
		      append(plus_url).
		      append("\" border=0") + "></a>");
	report.append(cxt_header.toString()).append(line_end);
      }
    }
    return report;
  }

  /**
   * Adds the ANC, SIB and CHD toggles for one context. ANC appears only when the path to root is
   * non-empty, SIB only when more than one sibling context is counted, and CHD only when at least
   * one child is counted.
   */
  private StringBuffer addContextComponents(int context_index)
  {
    StringBuffer local_buffer = new StringBuffer(1000);
    
    if(!contexts[context_index].getPtr().equals("")) {
      StringBuffer anc_header = new StringBuffer();
      anc_header.append(bold_begin).append("&nbsp;ANC ").append(bold_end);
      local_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;");
      if((expanded_hm.containsKey(new StringBuffer().
                                  append("Context,").append(context_index).
                                  append(",ANC").toString())) || (expanded_hm.containsKey("ALL"))) {
        if(expanded_hm.containsKey("ALL"))
          expanded_hm.put(new StringBuffer().
                          append("Context,").
                          append(context_index).
                          append(",ANC").toString(), null);
	local_buffer.append(new StringBuffer().
			    append("<a href=\"Context,").append(context_index).append(",ANC").
			    append("\"><img src = \"").
			    append(minus_url).
			    append("\" border=0") + "></a>");
	local_buffer.append(anc_header.toString()).append(line_end);
	local_buffer.append(addContextAncestors(context_index));
      }
      else {
	local_buffer.append(new StringBuffer().
			    append("<a href=\"Context,").append(context_index).append(",ANC").
			    append("\"><img src = \"").
			    append(plus_url).
			    append("\" border=0") + "></a>");
	local_buffer.append(anc_header.toString()).append(line_end);
      }
    }

    int siblings_ct = 0;
    try {
      // A failed count is reported and leaves the count at 0, so the SIB toggle is omitted.
      siblings_ct = index_lookup.countSiblingContexts(contexts[context_index]);
    }
    catch(java.io.IOException ioe) {
      ioe.printStackTrace();
      MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),
                            "Unexpected error looking concept up the sibling count.\n" +
                            "The most likely explanation is that your subset is missing\n" +
                            "an indexes/PTR_AUI_RELA_MRHIER.x index file. \n" +
                            "See the console for more information.");
    }
    if(siblings_ct > 1) {
      StringBuffer sib_header = new StringBuffer();
      sib_header.append(bold_begin).append("&nbsp;SIB ").append(bold_end);
      local_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;");
      if((expanded_hm.containsKey(new StringBuffer().
                                  append("Context,").append(context_index).
                                  append(",SIB").toString())) || (expanded_hm.containsKey("ALL"))) {
        if(expanded_hm.containsKey("ALL"))
          expanded_hm.put(new StringBuffer().
                          append("Context,").
                          append(context_index).
                          append(",SIB").toString(), null);
	local_buffer.append(new StringBuffer().
			    append("<a href=\"Context,").append(context_index).append(",SIB").
			    append("\"><img src = \"").
			    append(minus_url).
			    append("\" border=0") + "></a>");
	local_buffer.append(sib_header.toString()).append(line_end);
	local_buffer.append(addContextSiblings(context_index));
      }
      else {
	local_buffer.append(new StringBuffer().
			    append("<a href=\"Context,").append(context_index).append(",SIB").
			    append("\"><img src = \"").
			    append(plus_url).
			    append("\" border=0") + "></a>");
	local_buffer.append(sib_header.toString()).append(line_end);
      }
    }

    int chd_ct = 0;
    try {
      // A failed count is reported and leaves the count at 0, so the CHD toggle is omitted.
      chd_ct = index_lookup.countChildContexts(contexts[context_index]);
    }
    catch(java.io.IOException ioe) {
      ioe.printStackTrace();
      MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),
                            "Unexpected error looking concept up the child count.\n" +
                            "The most likely explanation is that your subset is missing\n" +
                            "an indexes/PTR_AUI_RELA_MRHIER.x index file. \n" +
                            "See the console for more information.");
    }
    if(chd_ct > 0) {
      StringBuffer chd_header = new StringBuffer();
      chd_header.append(bold_begin).append("&nbsp;CHD ").append(bold_end);
      local_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;");
      if((expanded_hm.containsKey(new StringBuffer().
                                  append("Context,").append(context_index).
                                  append(",CHD").toString())) || (expanded_hm.containsKey("ALL"))) {
        if(expanded_hm.containsKey("ALL"))
          expanded_hm.put(new StringBuffer().
                          append("Context,").
                          append(context_index).
                          append(",CHD").toString(), null);
	local_buffer.append(new StringBuffer().
			    append("<a href=\"Context,").append(context_index).append(",CHD").
			    append("\"><img src = \"").
			    append(minus_url).
			    append("\" border=0") + "></a>");
	local_buffer.append(chd_header.toString()).append(line_end);
	local_buffer.append(addContextChildren(context_index));
      }
      else {
	local_buffer.append(new StringBuffer().
			    append("<a href=\"Context,").append(context_index).append(",CHD").
			    append("\"><img src = \"").
			    append(plus_url).
			    append("\" border=0") + "></a>");
	local_buffer.append(chd_header.toString()).append(line_end);
      }
    }
    return local_buffer;
  }

  private StringBuffer addContextAncestors(int context_index)
  {
    StringBuffer local_buffer = new StringBuffer(1000);
    String path_to_root = contexts[context_index].getPtr();
    // The path to root is a dot-separated list of AUIs. Each level is indented one &nbsp; deeper
    // than the one before it, so three AUIs get 6, 7 and 8 leading spaces.
    String[] tokens = FieldedStringTokenizer.split(path_to_root, ".");

    StringBuffer indent = new StringBuffer("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
    
    // Each AUI is loaded through index_lookup and shown as a CUI: link to its concept. A lookup
    // that throws is reported and that level skipped, and the indent does not grow for it.
    for(int j=0; j<tokens.length; j++) {
      Atom atom = null;
      try {
	if(!tokens[j].equals(""))
	  atom = index_lookup.findAtomByAui(tokens[j]);
      }
      catch(Exception e) {
        e.printStackTrace();
	MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(), 
                              new StringBuffer().
                              append("Unexpected error looking concept up by this AUI:").
                              append(tokens[j]).append("\n").
                              append("The most likely explanation is that your subset is missing\n").
                              append("an indexes/AUI_MRCONSO.x index file. \n").
                              append("See the console for more information.").toString());
        continue;
      }
      local_buffer.append(indent);
      local_buffer.append(new StringBuffer().
			  append("<a href=\"CUI:").
			  append(atom.getConcept().getCui()).
			  append("\">").
			  append(atom.getStr()).append("</a>").toString());
      local_buffer.append(line_end);
      indent.append("&nbsp;");
    }
    return local_buffer;
  }


  /**
   * Loads each child context's atom by AUI and collects the strings in a set, so children with the
   * same string appear once. The list is sorted alphabetically, and each entry links to the CUI
   * last recorded for that string in str_to_cui. Failed atom lookups are reported and skipped.
   */
  private StringBuffer addContextChildren(int context_index)
  {
    StringBuffer local_buffer = new StringBuffer(1000);
    java.util.Set children_set = new java.util.HashSet();

    Context[] children = null;

    try {
      children = index_lookup.findChildContexts(contexts[context_index]);
    }
    catch(java.io.IOException ioe) {
      ioe.printStackTrace();
      MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),
                            "Unexpected error looking concept up the child contexts.\n" +
                            "The most likely explanation is that your subset is missing\n" +
                            "an indexes/PTR_AUI_RELA_MRHIER.x index file. \n" +
                            "See the console for more information.");
    }
    
    for(int j=0; j<children.length; j++) {
      Atom child_atom = null;
      try {
        child_atom = index_lookup.findAtomByAui(children[j].getAtom().getAui());
      }
      catch(Exception e) {
        e.printStackTrace();
	MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(), 
                              new StringBuffer().
                              append("Unexpected error looking concept up by this AUI:").
                              append(contexts[context_index].getAtom().getAui()).append("\n").
                              append("The most likely explanation is that your subset is missing\n").
                              append("an indexes/AUI_MRCONSO.x index file. \n").
                              append("See the console for more information.").toString());       
        continue;
      }
      
      children_set.add(child_atom.getStr());
      str_to_cui.put(child_atom.getStr(), child_atom.getConcept().getCui());
    }
    
    String[] children_array = (String[])children_set.toArray(new String[0]);
    java.util.Arrays.sort(children_array);
    
    for(int i=0; i<children_array.length; i++) {
      local_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
      local_buffer.append(new StringBuffer().
			  append("<a href=\"CUI:").
			  append(str_to_cui.get(children_array[i])).
			  append("\">").
			  append(children_array[i]).
			  append("</a>").toString()).
        append(line_end);
    }

    return local_buffer;
  }


  /**
   * Builds a sorted, de-duplicated list of sibling strings linked to their concepts, like
   * addContextChildren. A sibling whose string equals this context's own atom string is left out.
   */
  private StringBuffer addContextSiblings(int context_index)
  {
    StringBuffer local_buffer = new StringBuffer(1000);
    Context[] siblings = null;
    java.util.Set siblings_set = new java.util.HashSet();

    try {
      siblings = index_lookup.findSiblingContexts(contexts[context_index]);
    }
    catch(java.io.IOException ioe) {
      ioe.printStackTrace();
      MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),
                            "Unexpected error looking concept up the sibling contexts.\n" +
                            "The most likely explanation is that your subset is missing\n" +
                            "an indexes/PTR_AUI_RELA_MRHIER.x index file. \n" +
                            "See the console for more information.");
    }
    
    for(int j=0; j<siblings.length; j++) {
      Atom sibling_atom = null;
      try {
        sibling_atom = index_lookup.findAtomByAui(siblings[j].getAtom().getAui());
      }
      catch(Exception e) {
        e.printStackTrace();
	MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(), 
                              new StringBuffer().append("Unexpected error looking concept up by this AUI:").
                              append(siblings[j].getAtom().getAui()).append("\n").
                              append("The most likely explanation is that your subset is missing\n").
                              append("an indexes/AUI_MRCONSO.x index file. \n").
                              append("See the console for more information.").toString());
        continue;
      }
      
      String sibling_string = sibling_atom.getStr();
      if(!sibling_string.equals(contexts[context_index].getAtom().getStr())) {
        siblings_set.add(sibling_string);
        str_to_cui.put(sibling_string, sibling_atom.getConcept().getCui());
      }
    }
    String[] sibling_array = (String[])siblings_set.toArray(new String[0]);
    java.util.Arrays.sort(sibling_array);

    for(int i=0; i<sibling_array.length; i++) {
      local_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
      local_buffer.append(new StringBuffer().
			  append("<a href=\"CUI:").
			  append(str_to_cui.get(sibling_array[i])).
			  append("\">").
			  append(sibling_array[i]).
			  append("</a>").toString()).
        append(line_end);
    }
    return local_buffer;
  }


  /**
   * Groups all relationships between different concepts by abbreviation and shows one toggle per
   * abbreviation with its set size. An open toggle lists that group through addRelationshipName.
   * It reuses the rels that addLexicalRels fetched.
   */
  private StringBuffer addRelationships(StringBuffer report)
  {
    StringBuffer rel_buffer = new StringBuffer(1000);
    StringBuffer rel_header = new StringBuffer(150);
    int within_concept_ct = 0;
    for(int i=0; i<rels.length; i++) {
      Relationship rel = rels[i];
      if(rel.getConcept().equals(rel.getRelatedConcept())) {
      	within_concept_ct++;
      }
      else if(rel_name_to_rels.containsKey(rel.getRel().getAbbreviation())) {
        java.util.HashSet rels = (java.util.HashSet)rel_name_to_rels.get(rel.getRel().getAbbreviation());
        rels.add(rel);
      }
      else {
        java.util.HashSet rels = new java.util.HashSet();
        rels.add(rel);
        rel_name_to_rels.put(rel.getRel().getAbbreviation(), rels);
      }
    }

    java.util.List rel_names = new java.util.ArrayList(rel_name_to_rels.keySet());
    // Abbreviations are sorted alphabetically, and each one also serves as the href and expansion
    // key for its group.
    java.util.Collections.sort(rel_names);
    
    for(int i = 0; i<rel_names.size(); i++) {
      int count = ((java.util.HashSet)rel_name_to_rels.get(rel_names.get(i))).size();
      if((expanded_hm.containsKey(rel_names.get(i))) || (expanded_hm.containsKey("ALL"))) {
        if(expanded_hm.containsKey("ALL"))
          expanded_hm.put(rel_names.get(i), null);
        rel_buffer.append("&nbsp;&nbsp;").append(new StringBuffer().
                                                 append("<a href=\"").
                                                 append(rel_names.get(i)).
                                                 append("\"><img src = \"").
                                                 append(minus_url).
                                                 append("\" border=0") + "></a>");
        rel_buffer.append("&nbsp;").append(new StringBuffer().
                                           append(rel_names.get(i).toString()).
                                           append(" (").append(count).append(")").
                                           toString());
        rel_buffer.append(line_end);
        addRelationshipName(rel_buffer, rel_names.get(i).toString());
      }
      else {
        rel_buffer.append("&nbsp;&nbsp;").append(new StringBuffer().
                                                 append("<a href=\"").
                                                 append(rel_names.get(i)).
                                                 append("\"><img src = \"").
                                                 append(plus_url).
                                                 append("\" border=0") + "></a>");
        rel_buffer.append("&nbsp;").append(new StringBuffer().
                                           append(rel_names.get(i).toString()).
                                           append(" (").append(count).append(")").
                                           toString()).
          append(line_end);
      }
    }
    
    if(!rel_buffer.toString().equals("")) {
      // The header count is all fetched relationships minus within-concept ones: 12 relationships
      // with 4 within the concept show 8.
      rel_header.append(bold_begin).
	append("&nbsp;Relationships (").
	append(rels.length-within_concept_ct).
	append("):").
	append(bold_end);
      
      if((expanded_hm.containsKey("Relationships")) || (expanded_hm.containsKey("ALL"))) {
        if(expanded_hm.containsKey("ALL"))
          expanded_hm.put("Relationships", null);
	report.append(new StringBuffer().
		      append("<a href=\"Relationships\"><img src = \"").
		      append(minus_url).
		      append("\" border=0") + "></a>");
	report.append(rel_header.toString()).append(line_end);
	report.append(rel_buffer);
      }
      else   {
	report.append(new StringBuffer().
		      append("<a href=\"Relationships\"><img src = \"").
		      append(plus_url).
		      append("\" border=0") + "></a>");
	report.append(rel_header.toString()).append(line_end);
      }
    }
    return report;
  }

  /**
   * Lists one relationship group sorted by RelationshipsComparator, paged under rel_name and
   * "Full"+rel_name. Atom relationships show the reloaded related atom and their attributes. Other
   * relationships show the related concept's preferred atom. Every row ends with a CUI: link.
   */
  private StringBuffer addRelationshipName(StringBuffer buffer, String rel_name)
  {
    java.util.Iterator iter = rel_name_to_rels.keySet().iterator();
    java.util.ArrayList rels_list = new java.util.ArrayList();

    while(iter.hasNext()) {
      String this_rel_name = (String)iter.next();
      // Takes the first key, in HashMap iteration order, that occurs anywhere inside rel_name, not
      // only an exact match.
      if(rel_name.indexOf(this_rel_name) != -1) {
        java.util.HashSet rels_hs = (java.util.HashSet)rel_name_to_rels.get(this_rel_name);
        rels_list = new java.util.ArrayList(rels_hs);
        java.util.Collections.sort(rels_list, new RelationshipsComparator());
        break;
      }
    }

    int low_range = 0;
    int high_range = rels_list.size();

    if(rels_list.size() > page_size) {
      if(!expanded_hm.containsKey(new StringBuffer().
                                  append("Full").
                                  append(rel_name).
                                  toString())) {
        low_range = getLowestDisplayedRecord(rel_name);
        high_range = low_range + page_size;
        if(high_range > rels_list.size())
          high_range = rels_list.size();
      }
      addPageIcons(buffer, rel_name, 
                   low_range, high_range,
                   high_range >= rels_list.size());
    }

    // The page range counts list entries before filtering. Rows skipped below still use a slot, so
    // a page can show fewer than page_size lines.
    for(int i=low_range; i<high_range; i++) {
      Relationship rel = (Relationship)rels_list.get(i);
      RelationshipAttribute[] rel_atts = rel.getAttributes(restrictor);
      StringBuffer rel_buffer = new StringBuffer(1000);
      
      if(!rel.getConcept().equals(rel.getRelatedConcept())) {
        if(rel instanceof AtomRelationship) {
          AtomRelationship atom_rel = (AtomRelationship)rel;
          Atom related_atom = atom_rel.getRelatedAtom();
          try {
            related_atom = index_lookup.findAtomByAui(related_atom.getAui());
          }
          catch(Exception ioe) {
            ioe.printStackTrace();
            MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),
                                  new StringBuffer().
                                  append("Unexpected error looking concept up by this AUI:").
                                  append(related_atom.getAui()).append("\n").
                                  append("The most likely explanation is that your subset is missing\n").
                                  append("an indexes/AUI_MRCONSO.x index file. \n").
                                  append("See the console for more information.").toString());
            continue;
          }
          
          // The reloaded atom must also pass the restrictor; otherwise its row is left out.
          if(!restrictor.keep(related_atom))
            continue;
          
          if((rel_atts.length>0)) {
            // The attribute toggle key is the related atom's string, so every row in the view with
            // that same related string opens or closes together.
            if((expanded_hm.containsKey(new StringBuffer().
                                        append("Relationships,").
                                        append(related_atom.getStr()).toString())) || 
               (expanded_hm.containsKey("ALL"))) {
              if(expanded_hm.containsKey("ALL"))
                expanded_hm.put(new StringBuffer().append("Relationships,").
                                append(related_atom.getStr()).toString(), null);
              rel_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;").append(new StringBuffer().
                                                                    append("<a href=\"Relationships,").
                                                                    append(related_atom.getStr()).
                                                                    append("\"><img src = \"").
                                                                    append(minus_url).
                                                                    append("\" border=0") + "></a>").
                append("&nbsp;");
            }
            else {
              rel_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;").append(new StringBuffer().
                                                                    append("<a href=\"Relationships,").
                                                                    append(related_atom.getStr()).
                                                                    append("\"><img src = \"").
                                                                    append(plus_url).
                                                                    append("\" border=0") + "></a>").
                append("&nbsp;");
            }
          }
          else {
            rel_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;");
          }
          
          rel_buffer.append(related_atom.getStr()).append(" ");
          rel_buffer.append("[");
          rel_buffer.append(related_atom.getSource().getRsab()).append("/");
          rel_buffer.append(related_atom.getTermType().getAbbreviation()).append("|");
          rel_buffer.append(atom_rel.getRela().getAbbreviation()).append("|");
          rel_buffer.append(atom_rel.getSource().getRsab());
          rel_buffer.append("] ");
          rel_buffer.append(new StringBuffer().
                            append("<a href=\"CUI:").
                            append(related_atom.getConcept().getCui()).
                            append("\">").
                            append(related_atom.getConcept().getCui()).append("</a>").toString());
          rel_buffer.append(line_end);
          
          if((rel_atts.length>0) && ((expanded_hm.containsKey(new StringBuffer().
                                                              append("Relationships,").
                                                              append(related_atom.getStr()).
                                                              toString())) || (expanded_hm.containsKey("ALL")))) {
            rel_buffer.append(addRelationshipAttributes(rel_atts));
          }
        }
        else {
          // A failed concept lookup is reported but the row is still written, without the
          // preferred atom string.
          rel_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;");
          try {
            Concept concept2 = index_lookup.findConceptByCui(rel.getRelatedConcept().getCui());
            Atom[] rel_atoms = concept2.getAtoms(restrictor);
            if(rel_atoms.length > 0)
              rel_buffer.append(getPreferredAtom(rel_atoms, precedence));
          }
          catch(Exception ioe) {
            ioe.printStackTrace();
            MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),
                                  new StringBuffer().
                                  append("Unexpected error looking concept up by this CUI:").
                                  append(rel.getRelatedConcept().getCui()).append("\n").
                                  append("The most likely explanation is that your subset is missing\n").
                                  append("an indexes/AUI_MRCONSO.x index file. \n").
                                  append("See the console for more information.").toString());
          }
          rel_buffer.append("[");
          rel_buffer.append(rel.getRela().getAbbreviation()).append("|");
          rel_buffer.append(rel.getSource().getRsab());
          rel_buffer.append("] ");
          rel_buffer.append(new StringBuffer().
                            append("<a href=\"CUI:").
                            append(rel.getRelatedConcept().getCui()).
                            append("\">").
                            append(rel.getRelatedConcept().getCui()).append("</a>").toString());
          rel_buffer.append(line_end);
        }
        buffer.append(rel_buffer);
      }
    }
    if(rels_list.size() > page_size) {
      addPageIcons(buffer, rel_name, 
                   low_range, high_range,
                   high_range >= rels_list.size());
    }
    return buffer;
  }

  /**
   * Wraps each attribute line in its own grey font tag, indented six spaces, as "name value
   * [identifier/rsab]".
   */
  private StringBuffer addRelationshipAttributes(RelationshipAttribute[] rel_atts)
  {
    StringBuffer att_buffer = new StringBuffer(1000);
    for(int j=0; j<rel_atts.length; j++) {
      RelationshipAttribute att = rel_atts[j];
      att_buffer.append("<font color=\"#777777\">");
      att_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
      att_buffer.append(att.getAttributeName().getAbbreviation()).
	append(" ").
	append(att.getAttributeValue()).
	append(" ");
      att_buffer.append("[").
	append(att.getAttributeIdentifier()).
	append("/").
	append(att.getSource().getRsab()).
	append("]");
      att_buffer.append(line_end);
      att_buffer.append("</font>");
    }
    return att_buffer;
  }

  /**
   * Builds the full report. Sections are appended in a fixed order, and later steps read arrays
   * stored by earlier ones: atoms and attributes before addConcept, and rels from addLexicalRels
   * before addRelationships. "ALL" is removed at the end, once every open section has recorded its
   * own key.
   */
  private String getReport(Concept concept) 
  {
    // Building the dialog without showing it runs initialize, which sets comparators[2] when no
    // comparator is set.
    if(atom_comparator == null)
      new ExpandableConceptViewOptionsGUI(this, this);

    report = new StringBuffer(10000);
     
    if(getContentType().equals("text/html")) {
      report.append(new StringBuffer().
                    append("<div style=\"").
                    append("font-family: ").
                    append(font_family).
                    append("; font-size:").
                    append(font_point_size).
                    append("pt\">").
                    toString()
                    ).append(line_end);

      bold_begin = "<b>";
      bold_end = "</b>";
    }
    
    // Reads MRRANK.RRF from the first source path as UTF-8. Each line is split on "|", and fields
    // 1 and 2 map to a SourceTermType through default_configuration. File order becomes the rank
    // order. If reading fails part way, the entries read so far are kept.
    precedence = new java.util.ArrayList();
    try {
      java.io.BufferedReader in = new java.io.BufferedReader
	(new java.io.InputStreamReader
	 (new java.io.FileInputStream
	  (new java.io.File(user_configuration.getSourcePaths()[0], "MRRANK.RRF")),
	  "UTF-8"));
      String line;
      while ((line = in.readLine()) != null) {
	String[] tokens = FieldedStringTokenizer.split(line, "|");
        SourceTermType source_tty = default_configuration.getSourceTermType(tokens[1],tokens[2]);
        precedence.add(source_tty);
      }
      in.close();
    }
    catch(Exception e) {
      Exception e2 = new Exception("Problem getting ranking from MRRANK.RRF");
      e2.initCause(e);
    }

    sorted_atoms = concept.getAtoms(restrictor);
    atts = concept.getAttributes();
    addConcept(report);

    addSemanticTypes(report);
    addDefinitions(report);
    addAtoms(report);
    addLexicalRels(report);
    addContexts(report);
    addRelationships(report);
    addCoocurrences(report);
    addMappings(report);
    
    if(expanded_hm.containsKey("ALL"))
      expanded_hm.remove("ALL");
    
    if(getContentType().equals("text/html")) {
      report.append("</div>").append(line_end);
    }
    
    return report.toString();
  }


  /**
   * Orders contexts by source rsab only, so contexts from the same source compare equal. Null or
   * non-Context arguments also count as equal.
   */
  private class ContextsComparator implements java.util.Comparator
  {
    public ContextsComparator() {}

    public int compare(Object o1, Object o2) 
    {
      if(o1 == null ||
	 o2 == null ||
	 !(o1 instanceof Context) ||
	 !(o2 instanceof Context))
	return 0;

      Context s1 = (Context)o1;
      Context s2 = (Context)o2;

      String source1 = s1.getSource().getRsab();
      String source2 = s2.getSource().getRsab();
      
      return source1.compareTo(source2);
    }
  }

  /**
   * Orders relationships by related CUI, then by source rsab, then by the relationships' own
   * compareTo. Two relationships to the same CUI from different sources are ordered by rsab.
   */
  private class RelationshipsComparator implements java.util.Comparator
  {
    public RelationshipsComparator() {}

    public int compare(Object o1, Object o2) 
    {
      if(o1 == null ||
	 o2 == null ||
	 !(o1 instanceof Relationship) ||
	 !(o2 instanceof Relationship))
	return 0;
      
      Relationship s1 = (Relationship)o1;
      Relationship s2 = (Relationship)o2;

      int cmp = s1.getRelatedConcept().getCui().compareTo(s2.getRelatedConcept().getCui());
      
      if(cmp == 0)
        cmp = s1.getSource().getRsab().compareTo(s2.getSource().getRsab());
      
      if(cmp == 0)
        cmp = s1.compareTo(s2);
      
      return cmp;
    }
  }
  
  /**
   * Sorts the given array in place by rank and returns the first string. Callers must pass at
   * least one atom, because an empty array would fail at atoms[0].
   */
  public String getPreferredAtom(Atom[] atoms, java.util.List precedence)
  {
    try {
      java.util.Arrays.sort(atoms, new Atom.AtomRankComparator(atoms, (SourceTermType[])precedence.toArray(new SourceTermType[0]), true, true, true)); 
    }
    catch(Exception e) {
      MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), e.getMessage(), false);
      return report.toString();
    }
    return atoms[0].getStr();
  }


  /**
   * Builds index_lookup from the first configured source path. If opening fails, the error is
   * reported and index_lookup keeps its previous value.
   */
  public void subsetDirectoryOpened(File source_dir)
  {
    try {
      index_lookup = new RichMRFilesIndexLookup(user_configuration.getSourcePaths()[0]);
    }
    catch(java.io.IOException ioe) {
      ioe.printStackTrace();
      MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
			     "Unexpected error opening the subset directory.", false);
    }
  }

  
  /**
   * Modal options dialog. It edits the view's display sources, languages, atom comparator and page
   * size, and applies them only when Done is pressed.
   */
  static class ExpandableConceptViewOptionsGUI extends javax.swing.JDialog 
  {
    private gov.nih.nlm.swing.SuperJList source_list;
    private gov.nih.nlm.swing.SuperJList language_list;
    private javax.swing.JComboBox atom_comparator_display;
    private javax.swing.JComboBox page_size_display;
    final ExpandableConceptView view;

    public ExpandableConceptViewOptionsGUI(ExpandableConceptView view, ExpandableConceptView owner) 
    {
      // Owned by the main browser frame; only view is stored, and the owner argument is not used.
      super(RRFBrowserGUI.getRRFBrowserGUI());
      this.view = view;
      source_list = new gov.nih.nlm.swing.SuperJList();
      language_list = new gov.nih.nlm.swing.SuperJList();
      setModal(true);
      setTitle("Report View Options");
      initialize();
    }
    
    private void initialize()
    {
      final DataChangeListener dcl = new DataChangeListener();
      getContentPane().setLayout(new java.awt.BorderLayout());

      javax.swing.JPanel source_lang_panel = new javax.swing.JPanel();
      javax.swing.BoxLayout source_lang_layout = new javax.swing.BoxLayout(source_lang_panel, javax.swing.BoxLayout.Y_AXIS);
      source_lang_panel.setLayout(source_lang_layout);

      /* populate the source list */
      javax.swing.JLabel list_label = new javax.swing.JLabel("Select source(s) for display.");
      source_lang_panel.add(list_label);

      gov.nih.nlm.mms.filters.SourcesToRemoveFilter strf = new gov.nih.nlm.mms.filters.SourcesToRemoveFilter();
      strf.setConfiguration(view.default_configuration);
      strf.setProperties(view.user_configuration.getProperties(strf));
      
      // When the filter removes its selected sources, the list offers the inverse selection;
      // otherwise it offers the selected sources.
      java.util.List sources = strf.removeSelectedSources() ? strf.getSelectedSourcesInverse() : strf.getSelectedSources();
      Source[] sorted_sources = (Source[])sources.toArray(new Source[0]);
      java.util.Arrays.sort(sorted_sources);
      source_list = new gov.nih.nlm.swing.SuperJList(sorted_sources);
      source_list.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION); 
      if(!view.display_sources.isEmpty()) {
	Source[] source_array = (Source[])view.display_sources.toArray(new Source[0]);
	// Preselects the current display sources without firing selection events, so opening the
	// dialog changes nothing by itself.
	this.source_list.setSelectedValues(source_array, false /* no handle events */);
      }
   
      javax.swing.JScrollPane sp = new javax.swing.JScrollPane
	(source_list, 
	 javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
	 javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      source_lang_panel.add(sp);
      source_lang_panel.add(new javax.swing.JLabel("\n"));

      /* populate the language list */
      javax.swing.JLabel lang_label = new javax.swing.JLabel("Select language(s) for display.");
      source_lang_panel.add(lang_label);
      
      Language[] sorted_languages = Language.getLanguages();
      java.util.Arrays.sort(sorted_languages);
      language_list = new gov.nih.nlm.swing.SuperJList(sorted_languages);
      language_list.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION); 
      if(!view.display_languages.isEmpty()) {
	Language[] language_array = 
          (Language[])view.display_languages.toArray(new Language[0]);
	this.language_list.setSelectedValues(language_array, false);
      }
      javax.swing.JScrollPane lsp = new javax.swing.JScrollPane
	(language_list, 
	 javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
	 javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      source_lang_panel.add(lsp);

      
      /* populate the comparators list */
      atom_comparator_display = new javax.swing.JComboBox();
      atom_comparator_display.setEditable(false);
      
      for(int i=0; i<view.comparators.length; i++)
	atom_comparator_display.addItem(view.comparators[i]);
      
      // With no comparator set, both the combo box and the view switch to "Sorted by Source,
      // String".
      if(view.atom_comparator == null) {
	atom_comparator_display.setSelectedItem(view.comparators[2]);
        view.setAtomComparator(view.comparators[2]);
      }
      else {
	// Selection works through the comparators' name-based equals.
	atom_comparator_display.setSelectedItem(view.atom_comparator);
      }
      
      source_lang_panel.add(new javax.swing.JLabel("\n"));
      javax.swing.JLabel comp_label = new javax.swing.JLabel("Select atom sorting algorithm.");
      source_lang_panel.add(comp_label);
      source_lang_panel.add(atom_comparator_display);



      /* populate page size display */
      page_size_display = new javax.swing.JComboBox();
      page_size_display.setEditable(false);
           
      final String[] page_size_choices = {"50", "100", "200", "500", "1000"};
      
      for(int i=0; i<page_size_choices.length; i++)
	page_size_display.addItem(page_size_choices[i]);
      
      // A page size of 0 selects and applies 100. Any other value is selected by its text, so it
      // must match one of the choices to be shown.
      if(view.page_size == 0) {
	page_size_display.setSelectedItem(page_size_choices[1]);
        view.setPageSize(new Integer(page_size_choices[1]).intValue());
      }
      else {
	page_size_display.setSelectedItem(new String(new Integer(view.page_size).toString()));
      }
      
      source_lang_panel.add(new javax.swing.JLabel("\n"));
      javax.swing.JLabel page_label = new javax.swing.JLabel("Select page size for display.");
      source_lang_panel.add(page_label);
      source_lang_panel.add(page_size_display);


      final java.awt.FlowLayout done_layout = new java.awt.FlowLayout();
      done_layout.setVgap(10);
      javax.swing.JPanel done_panel = new javax.swing.JPanel(done_layout);
      
      javax.swing.JPanel complete_panel = new javax.swing.JPanel(new java.awt.BorderLayout(10,10));
      
      javax.swing.JButton jdone = new javax.swing.JButton("Done");
      jdone.addActionListener(dcl);
      done_panel.add(jdone);
      
      // Cancel closes without applying anything. The Escape key is bound to the same action
      // through the panel's input and action maps.
      Action cancelAction =
	new javax.swing.AbstractAction("Cancel")
        {
          public void actionPerformed(ActionEvent e) {
            dispose();
          }
        };
      javax.swing.JButton jcancel = new javax.swing.JButton(cancelAction);
      done_panel.
	getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).
	put(javax.swing.KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(javax.swing.Action.NAME));
      done_panel.
        getActionMap().put(cancelAction.getValue(javax.swing.Action.NAME), cancelAction);
      done_panel.add(jcancel);
      complete_panel.add(source_lang_panel, java.awt.BorderLayout.CENTER);
      complete_panel.add(done_panel, java.awt.BorderLayout.SOUTH);
      javax.swing.border.EtchedBorder etched_border = new javax.swing.border.EtchedBorder(0);
      complete_panel.
        setBorder(new javax.swing.border.CompoundBorder(etched_border,
                                                        new javax.swing.border.EmptyBorder(10,10,10,10)));
      getContentPane().add(complete_panel, java.awt.BorderLayout.CENTER);
      // Enter triggers Done as the default button.
      getRootPane().setDefaultButton(jdone);
      pack();
      this.setLocationRelativeTo(null); // center on screen
    }

    /**
     * Handles only Done and Cancel, told apart by action command. Done copies the list selections
     * into the view's sets, rebuilds the restrictor the same way setProperties does, sets the
     * comparator and page size, and then closes the dialog.
     */
    public class DataChangeListener implements java.awt.event.ActionListener
    {
      public void actionPerformed(java.awt.event.ActionEvent e)
      {
        if(e.getActionCommand().equals("Done")) {
          view.display_sources.clear();
          Object[] selected = source_list.getSelectedValues();
          for(int i=0; i<selected.length; i++)
            view.display_sources.add((Source)selected[i]);
          
          view.display_languages.clear();
          selected = language_list.getSelectedValues();
          for(int i=0; i<selected.length; i++)
            view.display_languages.add((Language)selected[i]);
          
          ChainRestrictor restrictor = new ChainRestrictor();
          if(!view.display_sources.isEmpty()) {
            restrictor.add(new SourceElement.BySourceRestrictor((Source[])view.display_sources.toArray(new Source[0])));
            restrictor.add(new AtomElement.BySourceRestrictor((Source[])view.display_sources.toArray(new Source[0])));
          }
          if(!view.display_languages.isEmpty()) {
            restrictor.add(new AtomElement.ByLanguageRestrictor((Language[])view.display_languages.toArray(new Language[0])));
            restrictor.add(new Atom.ByLanguageRestrictor((Language[])view.display_languages.toArray(new Language[0])));
          }
          restrictor.setComparator(new gov.nih.nlm.umls.meta.SourceElement.BySourceComparator());
          view.setRestrictor(restrictor);
          view.setAtomComparator((java.util.Comparator)atom_comparator_display.getSelectedItem());
          view.setPageSize(new Integer((String)page_size_display.getSelectedItem()).intValue());
          
          // Redraws the current concept on a worker thread, keeping expansion state, so the new
          // filters and order show at once. Without a concept, the settings are only stored.
          if(view.concept != null) {
            RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
            Thread t = new Thread(new Runnable() {
                public void run()
                {
                  view.redrawConcept(view.concept);
                  RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                }
              });
            t.start();
          }
          dispose();
        }
        else if(e.getActionCommand().equals("Cancel")) {
          dispose();
        }
      }
    }
  }
}
