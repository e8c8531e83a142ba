/*
 * Builds a search panel that takes a code typed by the user, finds the atoms carrying that code in
 * the browsable input stream, and lists the distinct concepts they belong to, one hundred per
 * page. Enter or the go button runs CodeSearchAction on a background thread, which fills
 * concept_candidates, sorts it and shows the first page. ForwardAction, BackwardAction and refresh
 * then page through that same array using the shared first_displayed and highest_displayed_concept
 * counters. Double-clicking a row, or a search that yields exactly one concept, hands the concept
 * to clm. getPanel must run before any method that touches the widgets, since it creates them;
 * selected sources are saved and restored as properties.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.SuperJList;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.Restrictor;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * The panel that provides the functionality for code search functionality.  Allows
 * the user to enter a code associated a concept.  The concepts that are
 * retrieved are displayed in a list. 
 */
public
class CodeSearchFinder extends AbstractFinder {
   private JTextField search_field;
   private JButton go_button;
   /**
    * Sorted concepts from the last search, or null before any search and after resetToDefaults;
    * every paging step indexes into this array.
    */
   private Concept[] concept_candidates;
   /**
    * Holds Source objects restored by setProperties or added by resetToDefaults; within this class
    * only getProperties reads it.
    */
   private Set selected_sources = new HashSet();

   private JButton next_button;
   private JButton prev_button;
   private JList cui_choice_list;
   private JScrollPane cui_list_sp;
   private JLabel list_label;

   /**
    * Count of candidates shown up to the end of the current page, which is also the array index
    * where the next page starts; e.g. after rows 101 to 200 are shown it is 200.
    */
   private int highest_displayed_concept=0;
   /**
    * One-based position of the first row on the current page; BackwardAction works back from it.
    */
   private int first_displayed=0;
   
   /**
    * Cap placed on the atom lookup for each code search; reaching it triggers a notice to the
    * user.
    */
   private int max_results = 1000;
   
/**
 * @return The GUI panel used to present code filter to the user.
 **/
public JPanel
getPanel() {
   // Puts the label, search field and go button at the top and the paged result list below; the
   // widgets are kept in fields because the search and paging actions update them later.
   JPanel code_search_panel =  new JPanel();
   code_search_panel.setBorder(new EmptyBorder(5,5,5,5)); 
   code_search_panel.setLayout(new BorderLayout());

   JPanel button_panel = new JPanel();
   BorderLayout bl = new BorderLayout(5,5);
   button_panel.setLayout(bl);

   JLabel search_label = new JLabel("Enter a CODE:");
   search_label.getAccessibleContext().setAccessibleDescription("Label associated with field used for entering the code to be used for search.");
   button_panel.add(search_label, BorderLayout.NORTH);

   search_field = new JTextField(8);
   search_label.setLabelFor(search_field);
   search_field.getAccessibleContext().setAccessibleDescription("Field for entering the code used to identify the list of concept results.");
   search_field.addKeyListener(
      new KeyAdapter() {
         public void keyTyped(KeyEvent e) {
            char c = e.getKeyChar();
            if( c == '\n' ) {
               // Pressing Enter in the search field runs the same
               // search action as the go_button.
               CodeSearchAction csa = new CodeSearchAction();
               csa.actionPerformed(new ActionEvent(this,0,""));
            }
         }
      }
   );

   button_panel.add(search_field, BorderLayout.CENTER);
   go_button = new JButton(new CodeSearchAction());
   button_panel.add(go_button, BorderLayout.SOUTH);

   code_search_panel.add(button_panel, BorderLayout.NORTH);

   JPanel cui_choice_panel = new JPanel(new BorderLayout(5,5)); 
   
   JPanel label_panel = new JPanel(new BorderLayout(5,5));
   
   JPanel prev_next_panel= new JPanel(new FlowLayout());
   list_label = new JLabel("Select a concept.");
   list_label.getAccessibleContext().setAccessibleDescription("Select the concept for which to view a report.");
   label_panel.add(list_label, BorderLayout.WEST);

   next_button = new JButton(new ForwardAction());
   // When the icon loaded, the button shows only the arrow, so the action name is dropped as text.
   if (next_button.getIcon() != null) {
      next_button.setText("");
   }
   next_button.setMargin(new Insets( 2, 2, 2, 2 ));
   
   prev_button = new JButton(new BackwardAction());

   if (prev_button.getIcon() != null) {
      prev_button.setText("");
   }
   prev_button.setMargin(new Insets( 2, 2, 2, 2 ));
   
   prev_next_panel.add(prev_button);
   prev_next_panel.add(next_button);
   
   label_panel.add(prev_next_panel, BorderLayout.EAST);
   cui_choice_panel.add(label_panel, BorderLayout.NORTH);

   cui_choice_list = new SuperJList(new String[0]);

   list_label.setLabelFor(cui_choice_list);

   cui_choice_list.addMouseListener(new MouseAdapter() {
      public void
      mouseClicked(MouseEvent e) {
         // A double-click adds the selected concept on a separate thread; the glass pane is
         // enabled first to block input, and run disables it again on both of its paths.
         if (e.getClickCount() == 2) {
            Thread t = new Thread(new Runnable() {
               public void 
               run() {
                  // A double-click before any search, or after one that found nothing, only
                  // releases the glass pane.
                  if( concept_candidates == null
                   ||  concept_candidates.length == 0 ) {
                     RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                     return;
                  }
                  clm.addConcept((Concept)cui_choice_list.getSelectedValue());
                  RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
               }
            });
            RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
            t.start();
         }
      }
   });
   
   cui_list_sp = new JScrollPane(cui_choice_list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
   cui_choice_panel.add(cui_list_sp, BorderLayout.CENTER);

   code_search_panel.add(cui_choice_panel, BorderLayout.CENTER);
   
   // Right-clicking the panel offers an Options... item that calls showOptions.
   JPopupMenu popup = new JPopupMenu();
   JMenuItem option_menu_item = new JMenuItem("Options...");
   option_menu_item.addActionListener(new ActionListener() {
      public void
      actionPerformed(ActionEvent e) {
         JMenuItem source = (JMenuItem)e.getSource();
         String s = source.getText();
         if (s.equals("Options...")) {
            showOptions();
         }
      }
   });
   popup.add(option_menu_item);
   PopupListener popup_listener = new PopupListener(popup);
   code_search_panel.addMouseListener(popup_listener);
   
   return code_search_panel;
}

/**
 * Shows the popup on whichever of press or release the platform reports as the popup trigger,
 * which is why both events are checked.
 */
public class
PopupListener extends MouseAdapter {

   JPopupMenu popup;

   PopupListener(JPopupMenu popupMenu) {
       popup = popupMenu;
   }
   public void mousePressed(MouseEvent e) {
       maybeShowPopup(e);
   }
   public void mouseReleased(MouseEvent e) {
       maybeShowPopup(e);
   }
   private void maybeShowPopup(MouseEvent e) {
       if (e.isPopupTrigger()) {
           popup.show(e.getComponent(),
                      e.getX(), e.getY());
       }
   }
}

/**
 * Disables both paging buttons when a directory is opened; the null checks cover a call made
 * before getPanel has created them.
 */
public void
subsetDirectoryOpened(File source_dir) {
   if (next_button != null) { 
      next_button.setEnabled(false);
   }
   if (prev_button != null) {
      prev_button.setEnabled(false);
   }
}

/**
 * Stores the selected sources as a property set, each source written as
 * its root source abbreviation and source family, separated by ";".
 * @return The current preferences as property set.
 */
public Properties
getProperties() {
   // Each source becomes its abbreviation and family joined by '|', e.g. sources A and B give
   // 'A|famA;B|famB' in set iteration order; the ';' follows every entry but the last because i <=
   // size-2 fails only at the final index, and an empty set gives an empty string.
   Properties new_filter_props = new Properties();

   List sources = new ArrayList(selected_sources);
		   
   StringBuilder line = new StringBuilder();
   for (int i=0; i < sources.size(); i++) {
      line.append(((Source)sources.get(i)).getRootSourceAbbreviation());
      line.append("|");
      line.append(((Source)sources.get(i)).getSourceFamily());
      if (i <= sources.size()-2)
         line.append(";");
   }
   new_filter_props.setProperty("selected_sources", line.toString());
   
   return new_filter_props;
}

/**
 * Restores the selected sources from the input property set, if it
 * contains them.
 * @param p A property set to be reapplied to the GUI.
 */
public void
setProperties(Properties p) {
   Properties filter_props = p;
   // Without the key the current selection is left untouched; with it, the selection is replaced.
   if (filter_props.containsKey("selected_sources")) {
      selected_sources.clear();
      String remove_prop = (String)filter_props.get("selected_sources");
      String[] tokens = FieldedStringTokenizer.split(remove_prop, ";");
      for (int i=0; i < tokens.length; i++) {
	      // Only the abbreviation before '|' is used to look the source up and the family part is
	      // ignored; unknown abbreviations are skipped, and a token with no '|' makes substring
	      // throw because indexOf returns -1.
	      Source local_source = Source.getSource(tokens[i].substring(0,tokens[i].indexOf("|")));
         if (local_source != null)
            selected_sources.add(local_source);
      }
   }
}

/**
 * Clears the search field, the result list and the current candidates,
 * and adds all sources of the input stream to the selected sources.
 */
public void
resetToDefaults() {
   // invokeAndWait runs the reset on the event dispatch thread and blocks until it is done, so
   // this must be called from another thread; invokeAndWait throws an Error when called on the
   // dispatch thread.
   try {
      SwingUtilities.invokeAndWait (
         new Runnable() {
            public void run() {
               search_field.setText("");
               cui_choice_list.setListData(new Object[0]);
               list_label.setText("Select a concept.");
               concept_candidates = null;
               java.util.List l_source_list = getBrowsableInputStream().getSourceList();
               for (int i = 0; i < l_source_list.size(); i++) {
                  // Sources are added to the current selection rather than replacing it, so
                  // sources restored by setProperties stay selected.
                  selected_sources.add(l_source_list.get(i));
               }
            }
         }
      );
   }
   catch (Exception e) {
      e.printStackTrace();
     MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),"Unexpected error resetting to defaults.\nSee the console for more information.",false);
      return ;
   }
}

public void
highlightText() {
   // Selects the whole field text so the next typing replaces the code, and empties the list;
   // CodeSearchAction calls it from its worker thread when nothing matched.
   try {
      SwingUtilities.invokeAndWait (
         new Runnable() {
            public void run() {
               search_field.requestFocus();
               search_field.setSelectionStart(0);
               search_field.setSelectionEnd(search_field.getText().length());
               cui_choice_list.setListData(new Object[0]);
               list_label.setText("Select a concept.");
            }
         }
      );
   }
   catch (Exception e) {
      e.printStackTrace();
      MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),"Unexpected error highlighting text.\nSee the console for more information.",false);
      return;
   }
}

/**
 * @return The name of the filter.
 * 
 **/
public String
getName() {
   return "Code Search";
}

public boolean
hasAdvancedOptions() {
   return false;
}

public void
refresh() {
   try {
      SwingUtilities.invokeAndWait(new Runnable() {
         public void 
         run() {
            // The font is reapplied before the null check, so it updates even when no search has
            // run yet.
            search_field.setFont(new Font(font_family, Font.PLAIN, font_point_size));
            cui_choice_list.setFont(new Font(font_family, Font.PLAIN, font_point_size));
            int row_ct = 100;
            Concept[] this_page_list = new Concept[row_ct];
            int index=0;
            
            // Resetting to 0 sends refresh back to page one wherever the user had paged; e.g. with
            // 150 candidates it shows rows 1 to 100, sets first_displayed to 1 and
            // highest_displayed_concept to 100, and enables only next.
            highest_displayed_concept = 0;
            // With no search yet, refresh returns here and leaves the buttons as they are.
            if( concept_candidates == null ) return ;
            
            for (int i=highest_displayed_concept; i < highest_displayed_concept+row_ct && i < concept_candidates.length; i++) {
               this_page_list[index++] = concept_candidates[i];
            }
            if( concept_candidates.length > 0 ) {
               list_label.setText("Select a concept. (" + (highest_displayed_concept + 1) + " to "+ (highest_displayed_concept+index) + " of " + concept_candidates.length+" results)");
            } else {
               list_label.setText("Select a concept.");
            }

            first_displayed = highest_displayed_concept+1;
            highest_displayed_concept += index;
            cui_choice_list.setListData(Arrays.copyOf(this_page_list, index));
            
            prev_button.setEnabled(false);
            
            next_button.setEnabled((highest_displayed_concept >= concept_candidates.length) ? false : true);
         }
      });
   } catch (Exception e) {
      e.printStackTrace();
      MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),"Unexpected error handling code search.\n See console for more details.",false);
      return;
   }

}

/**
 * Looks up the concepts whose atoms match the entered code and shows
 * them in the result list.
 */
private
class CodeSearchAction extends AbstractAction {
   public
   CodeSearchAction() {
      putValue(Action.NAME, "Get Concepts..");
      putValue(Action.SHORT_DESCRIPTION, "Code Lookup");
      putValue(Action.LONG_DESCRIPTION, "Code Lookup");
      putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_G));
   }
   public void
   actionPerformed(final ActionEvent e) {
      // The glass pane is enabled on the calling thread before the worker starts; the worker
      // disables it on its early returns and at the end of run.
      RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
      Thread t = new Thread(new Runnable() {
         public void 
         run() {
            try {
               String code = search_field.getText();
               // An empty code is rejected before any lookup.
               if( code.length() == 0 ) {
                  MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),"A code must be entered.",false);
                  RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                  return;
               }

               // The search options object is shared, so the cap is set on it before every lookup.
               searchOptions.setMaxResults(max_results);
               Atom[] matched_atoms = getBrowsableInputStream().findAtomsByCode(code,searchOptions);
            
               // Atoms, not concepts, are counted: reaching the cap may mean atoms were left out,
               // and several atoms can share one concept, so fewer than max_results concepts may
               // appear.
               if (matched_atoms.length >= max_results) { 
                  SwingToolkit.notifyUser("Search produced more than "
                                     + max_results
                                     + " results.\n"
                                     + "Only "
                                     + max_results
                                     + " will be displayed."); 
               }
            
               // Keyed by CUI so each kept concept is read once however many of its atoms matched;
               // a concept the restrictor rejects is not stored, so a later atom of the same
               // concept reads it again.
               Map<String,Concept> matched_concepts = new HashMap<String,Concept>();
               // A new selector built from conceptDataSelector with atoms turned on, leaving
               // conceptDataSelector itself unchanged.
               ConceptDataSelector cds = new ConceptDataSelector(conceptDataSelector);
               cds.setAtoms(true);
               for (int i=0; i < matched_atoms.length; i++) {
                  String cui = matched_atoms[i].getConcept().getCui();
                  if (!matched_concepts.containsKey(cui)) {
                     Concept cpt = getBrowsableInputStream().readConcept(cui,cds);
                     if (searchOptions.getRestrictor() == null || searchOptions.getRestrictor().keep(cpt)) {
                        // Each kept concept is wrapped for display with English and its CUI.
                        cpt = new DisplayableConcept(cpt,Language.getLanguage("ENG"),cpt.getCui());
                        matched_concepts.put(cui, cpt);            
                     }
                  }
               }

               concept_candidates = matched_concepts.values().toArray(new Concept[0]);
            
               // Sorting uses the natural ordering of the wrapped concepts, so list order does not
               // depend on the map's order.
               Arrays.sort(concept_candidates);

               if( concept_candidates.length == 0 ) {
                  highlightText();
            
                  String case_reminder_text = "";
                  // The reminder is added only when the code holds a letter with case, e.g. 'ab1'
                  // differs from its upper-case form, while '123' equals both forms and gets none.
                  if( ! code.equals(code.toUpperCase())
                  ||  ! code.equals(code.toLowerCase()) ) {
                     case_reminder_text = "\nPlease note that code searches are case sensitive.";
                  }

                  // Tells a code that matches nothing apart from one whose matches were all
                  // removed by the restrictor.
                  if( checkUnrestrictedResults(code) )  {
                     MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Concepts found matching the search code but not the restriction criteria." + case_reminder_text, false);
                  } else {
                     MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "No concepts matched the search code." + case_reminder_text, false);
                  }
                  RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                  return;
               }
            
               int row_ct = 100;
            
               // Builds the label and paging counters for page one: e.g. 250 concepts give '(1 to
               // 100 of 250 results)' with first_displayed 1 and highest_displayed_concept 100,
               // while 40 concepts give '(40 results)' and 40.
               String text = "Select a concept. (";
               if (concept_candidates.length > 100) {
                  text += "1 to 100 of ";
                  text += (concept_candidates.length);

                  first_displayed = 1;
                  highest_displayed_concept = 100;
               } else {
                  text += (concept_candidates.length);
                  first_displayed = 1;
                  highest_displayed_concept = concept_candidates.length;

               }
            
               final String list_label_text;
               // A single concept is both listed and opened in clm automatically, on its own
               // thread.
               if (concept_candidates.length <= 1 && concept_candidates.length != 0) {
                  if (concept_candidates.length == 1) {
                     text += " result)";
                     list_label_text = text;
                     Thread t = new Thread(new Runnable() {
                        public void
                        run() {
                           clm.addConcept(concept_candidates[0]);
                           RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                        }
                     });
                  
                     RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                     t.start();
                  } else {
                     list_label_text = "";                  
                  }
               } else {
                  text += " results)";
                  list_label_text = text;
               }

               // The list and buttons are updated on the event dispatch thread; next is enabled
               // only when more than one page exists.
               SwingUtilities.invokeAndWait(new Runnable() {
                  public void
                  run() {
                     list_label.setText(list_label_text);
                     if (concept_candidates.length > 100) {
                        Concept[] first_page_candidates = new Concept[100];
                        for (int i=0; i < 100; i++) {
                           first_page_candidates[i] = concept_candidates[i];
                        }
                        cui_choice_list.setListData(first_page_candidates);
                        next_button.setEnabled(true);
                     } else {
                        cui_choice_list.setListData(concept_candidates);
                        next_button.setEnabled(false);
                     }
                     prev_button.setEnabled(false);
                  }
               });
            }
            catch (Exception e) {
               e.printStackTrace();
               MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),"Unexpected error handling  search.\n See console for more details.",false);
            }
            // Reached after success or after a caught exception, so the glass pane is released
            // even when the search fails.
            RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
         }
      });
      t.start();
   }
   private boolean checkUnrestrictedResults(String code) throws Exception {

      // Repeats the lookup without the restrictor and capped at one atom, then puts both settings
      // back; with no restrictor the empty result was already unrestricted, so it returns false.
      if( searchOptions.getRestrictor() != null ) {
         Restrictor r = searchOptions.getRestrictor();
         searchOptions.setMaxResults(1);
         searchOptions.setRestrictor(null);
         boolean found =  getBrowsableInputStream().findAtomsByCode(code,searchOptions).length > 0 ;
         searchOptions.setMaxResults(max_results);
         searchOptions.setRestrictor(r);
         if( found ) {
            return true;
         }
      }
      return false;
   }
}

   
public
class ForwardAction extends AbstractAction {
   /**
    * Loads the arrow icon from the class path scaled to 17; a load failure throws, so getPanel
    * fails with it, and the action starts disabled until a search fills more than one page.
    */
   public
   ForwardAction() {
      putValue(Action.NAME,"Forward");
      putValue(Action.SHORT_DESCRIPTION,"Next page");
      ImageIcon clm_icon = null;
      BufferedImage clm_image = null;
      try {
         URL gif_url = getClass().getClassLoader().getResource("config/arrows_blue_005.gif");
         clm_image = SwingToolkit.readScaledImage(gif_url, 17, false);
         clm_icon = new ImageIcon(clm_image);
      } catch (Exception ex) {
         throw new RuntimeException("Scaled version of config/arrows_blue_005.gif could not be loaded.");
      }
      putValue(Action.SMALL_ICON, clm_icon);
      setEnabled(false);
   }
   public void
   actionPerformed(ActionEvent e) {
      // Nothing to do when the current page already ends at the last candidate.
      if ( highest_displayed_concept >= concept_candidates.length) {
         return;
      }
      int row_ct = 100;
      Concept[] this_page_list = new Concept[row_ct];
      int index=0;

      // Copies up to 100 candidates starting at highest_displayed_concept; e.g. with 250
      // candidates and rows 1 to 100 shown it copies indexes 100 to 199, labels '101 to 200 of
      // 250' and moves the counters to 101 and 200, and the next press copies only 50 and disables
      // next.
      for (int i=highest_displayed_concept; i < highest_displayed_concept+row_ct && i < concept_candidates.length; i++) {
         this_page_list[index++] = concept_candidates[i];
      }
            
      list_label.setText("Select a concept. (" + (highest_displayed_concept + 1) + " to "+ (highest_displayed_concept+index) + " of " + concept_candidates.length+" results)");

      first_displayed = highest_displayed_concept+1;
      highest_displayed_concept += index;
      // The array is trimmed to the rows actually copied, so a short last page shows no empty
      // rows.
      cui_choice_list.setListData(Arrays.copyOf(this_page_list, index)); 
      prev_button.setEnabled(true);

      next_button.setEnabled((highest_displayed_concept >= concept_candidates.length) ? false : true);

   }  // end action performed
}  // end Forward action


public
class BackwardAction extends AbstractAction {
   public
   BackwardAction() {
      putValue(Action.NAME,"Previous");
      putValue(Action.SHORT_DESCRIPTION,"Previous page");
      ImageIcon clm_icon = null;
      BufferedImage clm_image = null;
      try {
         URL gif_url = getClass().getClassLoader().getResource("config/arrows_blue_004.gif");
         clm_image = SwingToolkit.readScaledImage(gif_url, 17, false);
         clm_icon = new ImageIcon(clm_image);
      } catch (Exception ex) {
         throw new RuntimeException("Scaled version of config/arrows_blue_004.gif could not be loaded.");
      }
      putValue(Action.SMALL_ICON, clm_icon);
      setEnabled(false);
   }
   public void
   actionPerformed(ActionEvent e) {
      int row_ct=100;

      // Stops when no full page lies before the current one: first_displayed 101 gives 101 - 101 =
      // 0, so going back to page one is allowed, while 1 gives -100.
      if( first_displayed - (row_ct+1) <  0 ) {
         return;
      }
      Concept[] this_page_list = new Concept[row_ct];
      int index=0;

      // Copies the 100 candidates before the current page; e.g. first_displayed 201 copies indexes
      // 100 to 199, after which first_displayed becomes 101 and highest_displayed_concept 200.
      for (int i=first_displayed-(row_ct+1); i < first_displayed-1; i++) {
         this_page_list[index++] = concept_candidates[i];
      }
        
      first_displayed-=row_ct;
      // The earlier page is always full, so its end is first_displayed plus 99.
      highest_displayed_concept = first_displayed + (row_ct - 1);
      list_label.setText("Select a concept. (" + first_displayed + " to "+ (highest_displayed_concept) + " of " + concept_candidates.length+" results)");
      cui_choice_list.setListData(this_page_list); 
      next_button.setEnabled(true);
      
      
      // Previous stays enabled until page one is reached.
      prev_button.setEnabled((first_displayed == 1) ? false : true);
        
   }
}



} // end CodeSearchFinder
