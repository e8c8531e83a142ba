package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.SuperJEditorPane;
import gov.nih.nlm.swing.SuperJList;
import gov.nih.nlm.swing.SwingToolkit;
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
import gov.nih.nlm.umls.meta.impl.ConceptImpl;
import gov.nih.nlm.util.FieldedStringTokenizer;
import gov.nih.nlm.util.FinderHandler;
import gov.nih.nlm.util.HTMLDocumentRenderer;
import gov.nih.nlm.util.OnePagePrintable;
import gov.nih.nlm.util.PrintPreviewAction;
import gov.nih.nlm.util.SystemToolkit;
import gov.nih.nlm.util.XMLEntityEncoder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * The <code>ExpandableConceptView</code> class displays
 * a concept as an HTML report whose sections can be expanded
 * and collapsed through the links in the report.<p>
 *
 * The report is generated from the <code>Concept</code> information
 * read from a <code>BrowsableInputStream</code> and the expansion state
 * kept in the <code>ExpansionState</code>.
 */

public class ExpandableConceptView extends AbstractConceptView implements ActionListener {
	/**
	 * The editor pane that shows the report. It is created in getPanel, so getPanel must run
	 * before refresh, getFinderHandler, print or any other method that touches the pane.
	 */
	private SuperJEditorPane report_pane;
	private Concept concept;
	/**
	 * Sources and languages chosen in the options dialog or read by setProperties. An empty set
	 * means no restriction on that axis, because the ChainRestrictor only gets a source or
	 * language filter when its set is non-empty.
	 */
	private Set<Source> display_sources = new HashSet<Source>();
    private Set<Language> display_languages = new HashSet<Language>();
    /**
     * Passed to the concept getters for definitions, atoms, relationships, contexts and
     * coocurrences. setRestrictor replaces it as a whole.
     */
    private ChainRestrictor restrictor;
    /**
     * Current atom order. Its toString text also switches addAtoms to rank sorting and LUI/SUI
     * indentation when it reads "Sorted by Lexical Class Rank".
     */
    private Comparator atom_comparator = null; 
	private StringBuilder report = new StringBuilder(10000);
	/**
	 * Holds expansion keys and page offsets, read on every rebuild. Keys include section names,
	 * "Atom <AUI>", "Context,<index>", relationship names, "ALL" and "Full<key>".
	 */
	private ExpansionState fExpansionState = null;
	private URL plus_url = null;
	private URL minus_url = null;
	/**
	 * Atoms of the shown concept. getReport loads them through the restrictor, addAtoms narrows
	 * them to the atoms the browser restrictor keeps and sorts them, and addConcept then reuses
	 * the narrowed array to pick the preferred name.
	 */
	private Atom[] sorted_atoms;
    private SemanticType[] stys;
	private Definition[] defs;
	private Context[] contexts;
	private Coocurrence[] cocs;
	/**
	 * Loaded by addLexicalRels and reread by addRelationships, so the lexical pass must come first
	 * in getReport.
	 */
	private Relationship[] rels;
	private Attribute[] atts;
	private Mapping[] maps;
	/**
	 * Relationships grouped by REL abbreviation. addRelationships fills it and addRelationshipName
	 * reads it. It is cleared only in setConcept, so repeated refreshes of one concept add into
	 * the same sets.
	 */
	private Map <String, HashSet <Relationship>> rel_name_to_rels = new HashMap<String, HashSet<Relationship>>();
	/**
	 * Source and term type precedence list, read when a subset directory is opened. Every rank
	 * sort converts it to a SourceTermType array, so it must be set before a report with atoms is
	 * built.
	 */
	List precedence_order = null;
	/**
	 * Maps a child or sibling string to the CUI of the atom last read with that string. Names are
	 * de-duplicated by string, so each link points to that one CUI.
	 */
	private Map str_to_cui = new HashMap();
	/**
	 * The three atom orders offered in the options dialog. Each is identified by its toString
	 * text: equals compares that text, getProperties saves it and setProperties matches it.
	 */
	private Comparator[] comparators;
	/**
	 * Visible area captured at each hyperlink event. refresh scrolls back to it so that expanding
	 * a node keeps the reader's place; null means the next refresh starts at the top.
	 */
	private Rectangle rect;
    /**
     * Bold tags, set by getReport only when the content type is HTML.
     */
    private String bold_begin = null;
    private String bold_end = null;
    /**
     * Each report line ends with an HTML break plus the platform newline, so the HTML source also
     * stays one report line per text line.
     */
    private final String line_end = "<br>"+System.getProperty("line.separator");
    /**
     * Holds the atom section, which is built before the concept header but appended after the
     * definitions.
     */
    private StringBuilder atoms_report = new StringBuilder();
    /**
     * Maximum records per page for coocurrences, mappings, children, siblings and each
     * relationship group. A list longer than this gets paging links.
     */
    private int page_size = 100;
    /**
     * Caret offset remembered at the last activated link. refresh restores it, clamped to the new
     * document length.
     */
    private int caret_pos = 0;
    /**
     * Taken from the search options. Its hide and highlight modes decide which lines appear and
     * how they are marked. refresh reads it whenever a concept is shown, so it must be set by
     * then.
     */
    private BrowserRestrictor br = null;

	public ExpandableConceptView() {

		// This default restrictor only orders by source. setProperties or the options dialog later
		// replace it with one that filters.
		restrictor = new ChainRestrictor();
		restrictor.setComparator(new SourceElement.BySourceComparator());
		fExpansionState = new ExpansionState();
		// These three sections start expanded and persistent, so they stay open across concept
		// changes until the user collapses them.
		getExpansionState().setExpanded("Definitions", true, true);
		getExpansionState().setExpanded("Atoms", true, true);
		getExpansionState().setExpanded("Semantic Types", true, true);

		try {
		// Both icon URLs are embedded as the img src of every plus and minus link in the report.
		plus_url = getClass().getClassLoader().getResource("config/plus2.gif");
		minus_url = getClass().getClassLoader().getResource("config/minus2.gif");
		} catch (Exception ex) {
			throw new RuntimeException("config/*.gif file could not be loaded.");
		}
		
		comparators = new Comparator[3];
		
		// Reports every pair as equal. addAtoms recognises this order by its name and sorts with
		// Atom.AtomRankComparator over precedence_order instead.
		comparators[0] = new Comparator() {
	        public int compare(Object o1, Object o2) {
        		return 0;
	        }
	        
	        public String toString() {
	        	return "Sorted by Lexical Class Rank";
	        }
	        
	        // Equality by display name lets the combo box select the current order and lets a
	        // saved name map back to an instance.
	        public boolean equals(Object o) {
	        	return toString().equals(((Comparator)o).toString());
	        }
		};
		
		// Orders atoms by their string. Nulls and non-atoms compare equal.
		comparators[1] = new Comparator() {
	        public int compare(Object o1, Object o2) {
	        	if (o1 == null || o2 == null || !(o1 instanceof Atom) || !(o2 instanceof Atom)) {
	        		return 0;
	        	}

	        	Atom c1 = (Atom) o1;
	        	Atom c2 = (Atom) o2;
	        	
	        	return c1.getStr().compareTo(c2.getStr());
	        }
	        
	        public String toString() {
	        	return "Sorted by String";
	        }
	        
	        public boolean equals(Object o) {
	        	return toString().equals(((Comparator)o).toString());
	        }
		};
		
		// Default order: by source, then by string within one source. For two atoms from the same
		// source, "Aspirin" comes before "Aspirin tablet".
		comparators[2] = new Comparator() {
	        public int compare(Object o1, Object o2) {
	        	if (o1 == null || o2 == null || !(o1 instanceof Atom) || !(o2 instanceof Atom)) {
	        		return 0;
	        	}

	        	Atom c1 = (Atom) o1;
	        	Atom c2 = (Atom) o2;
	        	
	        	if (c1.getSource().compareTo(c2.getSource()) == 0) {
	        		return c1.getStr().compareTo(c2.getStr());
	        	}
	        	else {
	        		return c1.getSource().compareTo(c2.getSource());
	        	}
	        }
	        
	        public String toString() {
	        	return "Sorted by Source, String";
	        }
	        
	        public boolean equals(Object o) {
	        	return toString().equals(((Comparator)o).toString());
	        }
		};
		
		// Source then string stays the order until the dialog or saved properties choose another.
		atom_comparator = comparators[2];
	}
	
	protected ExpansionState getExpansionState() {
		return fExpansionState;
	}
	
    public void setSearchOptions(SearchOptions so) {
    		super.setSearchOptions(so);
    		
    		// Only a BrowserRestrictor replaces br. Any other restrictor leaves the previous one
    		// in place, so br stays null if none was ever supplied.
    		if (so.getRestrictor() instanceof BrowserRestrictor){
    			br = (BrowserRestrictor) so.getRestrictor();
    		}
    	}

	
    /**
     * Builds the panel holding the report pane.  The links in the
     * report expand, collapse and page through the report or open
     * a related concept.  A popup menu offers the options dialog,
     * a new window, copying and expanding or collapsing all nodes.
     */
	public JPanel getPanel() {
		//Create a new panel to handle scroll requests if the view is large
		final JPanel report_panel = new JPanel();
		report_panel.setLayout(new BoxLayout(report_panel, BoxLayout.Y_AXIS));

		//Create the report panel and add the hyperlink listener
		report_pane = new SuperJEditorPane();
		report_pane.setFocusable(true);
		
		// Every link in the report is handled here. Each branch first changes the expansion state
		// on the event thread. It then rebuilds on a new thread with the glass pane up, because
		// refresh uses SwingUtilities.invokeAndWait, which cannot be called from the event
		// dispatch thread.
		report_pane.addHyperlinkListener(new HyperlinkListener() {

			public void hyperlinkUpdate(HyperlinkEvent he) {

				// Get rectangle before clicking on CUI link
				rect = report_pane.getVisibleRect();

				if (he.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					
					String ui = he.getURL() == null ? he.getDescription()
							: he.getURL().toString();

					//Strip the "http://" prefix from the link.
					
					final String simple_ui = ui.substring(7);

					// Saved before any rebuild so the caret can be put back after the page is
					// replaced.
					caret_pos = report_pane.getCaretPosition();
					
					// Check if a concept link, p.ex. http://CUI<CUI>, was clicked
					if (simple_ui.startsWith("CUI")) {
						Thread t = new Thread(new Runnable() {
							public void run() {
								
								Concept local_concept = null;

								local_concept = new ConceptImpl();
								local_concept.setCui(simple_ui.substring(3));
								
								clm.addConcept(local_concept);
								RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();

							}
						});
						RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
						t.start();
					}
					// Check if back is selected to navigate a long list.
					else if (simple_ui.startsWith("Back/")) {
						String key = simple_ui.substring("Back/".length());
						int record = getExpansionState().getPageNumber(key);
						// Steps back one page but never below zero. With page_size 100, offset 250
						// becomes 150, while offset 100 or 60 becomes 0 because the test is
						// strictly greater.
						if (record > page_size) {
							record = record - page_size;
						}
						else {
							record = 0;
						}						
						getExpansionState().setPageNumber(key, record);
						Thread thread = new Thread(new Runnable() {
							public void run() {
								refresh();
								RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
							}
						});
						RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
						thread.start();						
					}	
					// Check if forward is selected to navigate a long list.
					else if (simple_ui.startsWith("Forward/")) {
						String key = simple_ui.substring("Forward/".length());
						int record = getExpansionState().getPageNumber(key);
						// No upper bound is applied here. The section builders clamp the end of
						// the range to the list length, and the Forward link is only drawn when
						// the current page does not reach the end.
						record = record + page_size;
						getExpansionState().setPageNumber(key, record);
						Thread thread = new Thread(new Runnable() {
							public void run() {
								refresh();
								RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
							}
						});
						RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
						thread.start();						
					}
					//Check if the user has chosen to Collapse a branch of the tree.
					else if (simple_ui.startsWith("Collapse")) {
						// The link text is "Collapse/<key>/<persistent>". For example,
						// "Collapse/Context,3/false" splits into the key "Context,3" and
						// persistent false.
						String[] val = FieldedStringTokenizer.split(simple_ui, "/");
						String key = val[1];
						boolean persistent = (Boolean.valueOf(val[2])).booleanValue();
				        getExpansionState().setExpanded(key, persistent, false);
						Thread thread = new Thread(new Runnable() {
							public void run() {
								refresh();
								RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
							}
						});
						RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
						thread.start();						
					}
					//Check if the user has chosen to Expand a branch of the tree.
					else if (simple_ui.startsWith("Expand")) {
						String[] val = FieldedStringTokenizer.split(simple_ui, "/");
						String key = val[1];
						boolean persistent = (Boolean.valueOf(val[2])).booleanValue();
				        // Same layout as Collapse. Persistent keys survive setConcept, while
				        // non-persistent ones such as "Atom <AUI>" are dropped by
				        // clearNonPersistent.
				        getExpansionState().setExpanded(key, persistent, true);
						Thread thread = new Thread(new Runnable() {
							public void run() {
								refresh();
								RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
							}
						});
						RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
						thread.start();						
					}
					// Make page mode all and refresh
					else if (simple_ui.startsWith("All/")) {
						String key = simple_ui.substring("All/".length());
						// All mode is stored as the persistent key "Full<key>", for example
						// "FullMappings". While it is set, the list shows every record and the bar
						// offers only a page link.
						getExpansionState().setExpanded("Full" + key, true, true);
						Thread thread = new Thread(new Runnable() {
							public void run() {
								refresh();
								RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
							}
						});
						RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
						thread.start();						
					}
					// Make page mode page and refresh
					else if (simple_ui.startsWith("Page/")) {
						String key = simple_ui.substring("Page/".length());
						// Leaving all mode clears "Full<key>". The stored page offset is
						// untouched, so the list returns to the page it showed before.
						getExpansionState().setExpanded("Full" + key, true, false);
						getExpansionState().setPageMode(key, true);
						Thread thread = new Thread(new Runnable() {
							public void run() {
								refresh();
								RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
							}
						});
						RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
						thread.start();						
					}
				}
			}
		});

		// The pane is read-only, so clicks on links arrive as hyperlink events instead of edits.
		report_pane.setEditable(false);

		report_pane.setContentType(getContentType());

		JScrollPane sp = new JScrollPane(report_pane,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		report_panel.add(sp, BorderLayout.CENTER);

		//Create a popup menu listener.
		JPopupMenu popup = new JPopupMenu();
		popup.getAccessibleContext().setAccessibleDescription("Makes commonly used features used by the Report View available via a local menu.");

		//Populate the popup menu with menu items and make them listen for
		//actionEvents.
		
    		JMenuItem option_menu_item = new JMenuItem("Options...");
    		option_menu_item.getAccessibleContext().setAccessibleDescription("Displays advanced options related to the Report View.");
        option_menu_item.addActionListener(this);
        popup.add(option_menu_item);		

		popup.addSeparator();

		//Create a menu option for opening a new window.  Then add a 
		//listener for the action.
		
		final JMenuItem new_window_item = new JMenuItem("New Window");
		new_window_item.getAccessibleContext().setAccessibleDescription("Creates a new window with the current content view's contents.");
		// Opens the same concept in a separate frame, using a clone of this view with its own
		// expansion state, so expanding nodes there leaves this report as it is.
		new_window_item.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				
				Thread thread = new Thread(new Runnable() {
					public void run() {

						try {							
						// getClone returns null if cloning is refused; the handler below then
						// reports the failure.
						ExpandableConceptView clone = getClone();

						JFrame new_window_frame = new JFrame();
						new_window_frame.setTitle(concept.getConceptIdentifier() + "   " + RRFBrowserGUI.getRRFBrowserGUI().getSubsetDirectory());
						JMenuBar menu_bar = new JMenuBar();
						new_window_frame.setJMenuBar(menu_bar);
						JMenu file_menu = new JMenu("File");
						file_menu.setMnemonic(KeyEvent.VK_F);
						file_menu.getAccessibleContext().setAccessibleDescription("File menu");
						menu_bar.add(file_menu);
						
						JMenuItem print_menu_item = new JMenuItem(new PrintAction());
						print_menu_item.getAccessibleContext().setAccessibleDescription("Opens the print dialog.");
						if (print_menu_item.getIcon() != null) {
							print_menu_item.setIcon(null);
						}
						// Print is bound to P with the platform's menu shortcut modifier.
						print_menu_item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().
				                getMenuShortcutKeyMask(), false));
						file_menu.add(print_menu_item);
						JMenuItem print_preview_menu_item = new JMenuItem(new ConceptViewPrintPreviewAction("config/PrintPreview24.gif", new PrintAction()));
						print_preview_menu_item.setMnemonic(KeyEvent.VK_R);
						print_preview_menu_item.getAccessibleContext().setAccessibleDescription("Displays a dialog with the current report displayed in the printable format.");
						if (print_preview_menu_item.getIcon() != null) {
							print_preview_menu_item.setIcon(null);
						}
						file_menu.add(print_preview_menu_item);
						
						JPanel gui_panel = new JPanel(new BorderLayout());
						gui_panel.setPreferredSize(new Dimension(500, 400));
						// The clone builds its own panel and editor pane, and refresh then fills
						// it. This runs off the event thread, as refresh requires.
						gui_panel.add(clone.getPanel(), BorderLayout.CENTER);
						
						new_window_frame.setContentPane(gui_panel); 
						clone.refresh();
						//Set the window icon
						MMSToolkit.setIconImage(new_window_frame);

						new_window_frame.pack();
						new_window_frame.requestFocus();
						new_window_frame.toFront();
						new_window_frame.setVisible(true);
						}

						catch(Exception e) {
							e.printStackTrace();
							MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error establishing a new window.\nSee the console for more information.", false);
						}
						// Lowered outside the try, so a failure does not leave the main window
						// blocked.
						RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
					}
				});
				RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
				thread.start();
			}
		});
		popup.add(new_window_item);
		
		popup.addSeparator();

		final JMenuItem copy_item = new JMenuItem("Copy");
		copy_item.getAccessibleContext().setAccessibleDescription("Copies selected text to the clip-board.");
		copy_item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				Thread thread = new Thread(new Runnable() {
					public void run() {
						try {
							// Copies the pane's current selection to the system clipboard.
							report_pane.copy();
						}
						catch (Exception e) {
							e.printStackTrace();
							MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error expanding report.\nSee the console for more information.", false);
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
		
		final JMenuItem expand_tree_item = new JMenuItem("Expand Complete Tree");
		expand_tree_item.getAccessibleContext().setAccessibleDescription("Expands all nodes in the Report View, thereby displaying all data.");
		expand_tree_item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				Thread thread = new Thread(new Runnable() {
					public void run() {
						try {
							expandAllNodes();
						}
						catch (Exception e) {
							e.printStackTrace();
							MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error expanding report.\nSee the console for more information.", false);
						}
						RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
						
					}

				});
				RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
				thread.start();
			}});
		popup.add(expand_tree_item);

		final JMenuItem collapse_tree_item = new JMenuItem("Collapse Complete Tree");
		collapse_tree_item.getAccessibleContext().setAccessibleDescription("Collapses all nodes in the Report View, thereby displaying only node headers.");
		collapse_tree_item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				Thread thread = new Thread(new Runnable() {

					public void run() {
						try {
							collapseAllNodes();	
						}
						catch (Exception e) {
							e.printStackTrace();
							MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error collapsing report.\nSee the console for more information.", false);
						}
						RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
					}
				});
				RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
				thread.start();
			}
		});
		popup.add(collapse_tree_item);
		
		//Construct the popup menu.  Also add the popup menu listener.
		PopupListener popup_listener = new PopupListener(popup);
		// One listener handles both press and release, because platforms differ on which of the
		// two is the popup trigger.
		report_pane.addMouseListener(popup_listener);

		return report_panel;
	}

	/**
	 * Shows the report's popup menu at the mouse position when the platform's popup gesture
	 * occurs.
	 */
	public class PopupListener extends MouseAdapter {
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
				popup.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}

	/**
	 * Only the "Options..." item is handled. The options dialog is modal, so showOptions returns
	 * after it closes; its Done button has already asked clm to refresh with the chosen settings.
	 */
	public void actionPerformed(ActionEvent e) {

		// Only JMenuItems are registered with this listener, so the cast holds. The item's label
		// then selects the action.
		JMenuItem source = (JMenuItem) e.getSource();

		String s = source.getText();

		if (s.equals("Options...")) {
			showOptions();
		}

		else if (concept != null) {
			Thread t = new Thread(new Runnable() {
				public void run() {
					clm.refresh();
					RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
				}
			});
			RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
			t.start();
		}

	}	
	
    /**
     * Implements the abstract method from the <code>ConceptView</code>
     * interface to inform the caller that the ExpandableConceptViewer
     * will send HTML as opposed to straight text.
     */

	public String getContentType() {
		return "text/html";
	}
	
	/**
     * Implement a finder handler for the editor pane report.
     */
	
	public FinderHandler getFinderHandler() {
		// A new handler is made on each call, bound to the current editor pane and the shared find
		// dialog.
		JEditorPaneFinderHandler handler = new JEditorPaneFinderHandler(report_pane);
        handler.setDialog(RRFBrowserGUI.getFindDialog());
        return handler;
	}

	public void requestFocus() {
		report_pane.requestFocus();
	}
	
	/**
	 * Implement the abstract method to handle a refresh event.
	 * Builds the HTML page around the output of 
	 * <code>getReport</code> and shows it in the report pane.
	 */

	public void refresh() {
		
		// The page is built off the event thread; only setText and the scroll restore go through
		// invokeAndWait. Callers must therefore not be on the event dispatch thread.
		final StringBuilder sb = new StringBuilder(10000);

		// With no concept the pane shows an empty page.
		if (concept == null) {
			sb.append("<html></html>");
		} 
		
		else {
			sb.append("<html>");
			
			sb.append("<head>");
			// The style rules give table rows and captions the same font as the body text.
			sb.append("<STYLE TYPE=\"text/css\">");
			sb.append("TR.MyCell");
			sb.append("   {");
			sb.append(" font-size:" + font_point_size + "pt;");
			sb.append(" font-family:" + font_family + ";");
		    sb.append(" margin:0;");
		    sb.append(" padding:0;");
			sb.append("   }");
			sb.append("CAPTION.MyCell");
			sb.append("   {");
			sb.append(" font-size:" + font_point_size + "pt;");
			sb.append(" font-family:" + font_family + ";");
		    sb.append(" margin:0;");
		    sb.append(" padding:0;");
			sb.append("   }");
			sb.append("</STYLE>");
			sb.append("</head>");
				
			// nowrap keeps long lines intact. Definitions are the only text that is wrapped, at 65
			// characters, by addDefinitions.
			sb.append("<body><div style=\"font-family:" + font_family + ";font-size:" + font_point_size + "pt;  white-space:nowrap\">");
			// In highlight mode the browser restrictor's style legend comes before the report.
			if (br.isConceptViewHighlightModeEnabled()){
				sb.append(br.getStyleLegend());}
			sb.append(getReport(concept));
			sb.append("</div></body>");
			sb.append("</html>");
		}
			
		try {
			SwingUtilities.invokeAndWait(new Runnable() { 
				public void run() {
					report_pane.setText(sb.toString());
				}
			});
			
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					// A null rect means a new concept, so the visible area is remembered and the
					// caret goes to the top.
					if (rect == null) {
						//get the rectangle which is currently visible
						rect = report_pane.getVisibleRect();
						//set the caret position to top of document
						report_pane.setCaretPosition(0);
					}
					else {
						// Otherwise the view scrolls back to where the reader was and the caret is
						// restored. If the document is now shorter than the saved offset, say 900
						// characters against an offset of 1200, the caret goes to offset 899.
						report_pane.scrollRectToVisible(rect);
						//if the caret position remembered when the link was clicked
						//is less than the length of the current document size
						if(caret_pos < report_pane.getDocument().getLength())
							report_pane.setCaretPosition(caret_pos);
						//else set the caret to the bottom of the document
						else
							report_pane.setCaretPosition(report_pane.getDocument().getLength() - 1);
					}
					report_pane.requestFocus();
				}});
		} 
		
		catch (Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error refreshing report.\nSee the console for more information.", false);
		}
		
	}

	/**
     * Implements the abstract method in <code>ConceptView</code>.  When
     * called will reset the concept to the concept passed in and set
     * up the initial expansion state.  Then it will call the refresh
     * method so the report view with that concept displays properly.
     * 
     * @param concept -- The concept this view uses to generate the
     * report.
     */

	public void setConcept(Concept concept) {
		// Page offsets and non-persistent expansions (single atoms, contexts, relationship
		// attributes) belong to one concept, so they are reset here. Persistent section states
		// carry over to the new concept.
		this.concept = concept;
		getExpansionState().resetPageNumbers();
		getExpansionState().clearNonPersistent();
	    rel_name_to_rels.clear();
	    rect = null; //Set rect to null before refresh
		refresh();
	}

    /**
     * Initializes the ExpansionState to allow viewing of all nodes,
     * effectively expanding all potential expansions where possible.
     * Then it will call the refresh method and put the focus on the
     * top of the page.
     */
	private void expandAllNodes() {
		
		// ALL makes every section and node render expanded for one rebuild. Each builder also
		// records its own key as expanded, and getReport clears ALL afterwards, so the open state
		// then rests on the individual keys.
		getExpansionState().setExpanded("ALL", true, true);
		
		rect = report_pane.getVisibleRect();

		refresh();

		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					report_pane.requestFocus();
					// Set caret to top of document
					report_pane.setCaretPosition(0);
				}
			});		}

		catch (Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error refreshing report.\nSee the console for more information.", false);
		}
	}
	
    /**
     * Clears all expansions and then calls the 
     * refresh method.
     */
	private void collapseAllNodes() {
			
		// Removes every expansion key, including the three sections the constructor opened, so
		// only headers remain.
		getExpansionState().clear();

		rect = report_pane.getVisibleRect();

		refresh();

		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					report_pane.requestFocus();
					// Set caret to top of document
					report_pane.setCaretPosition(0);
				}
			});
		}

		catch (Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error refreshing report.\nSee the console for more information.", false);
		}
	}	
	
	public void setRestrictor(Restrictor restrictor) {
		// The cast requires a ChainRestrictor; any other Restrictor throws ClassCastException.
		this.restrictor = (ChainRestrictor)restrictor;
	}
	
	public void setAtomComparator(Comparator atom_comparator) {
		this.atom_comparator = atom_comparator;
	}

	public void setPageSize(int page_size) {
		// There is no range check. The new size takes effect on the next rebuild.
		this.page_size = page_size;
	}

	
	public void resetToDefaults() {
		
		//Concept view is being reset; wipe out all history.
		try {
			// Blanks the pane synchronously on the event thread, so, like refresh, this must be
			// called from another thread.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					report_pane.setText("");
				}
			});
		}
		
		catch (Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error resetting to defaults.\nSee the console for more information.", false);		}
		//For types not allowed to persist (e.g. Atom 12345)
		getExpansionState().clearNonPersistent();
	}
	
	public void subsetDirectoryOpened(File source_dir) {
		
		super.subsetDirectoryOpened(source_dir);
		
		// Precedence order of the newly opened subset, used for rank sorting and preferred names.
		precedence_order = fBrowsableInputStream.getPrecedenceOrder();
	}
	
	public Properties getProperties() {
		
		// Saves the page size, the display sources as "RSAB|family" pairs, the languages as
		// abbreviations and the atom order's name. Two sources give "A|X;B|Y": the test i <= size
		// - 2 puts a semicolon after every entry but the last. The entries come in the sets'
		// iteration order.
		Properties new_filter_props = new Properties();
		new_filter_props.setProperty("page_size", (new Integer(page_size)).toString());
		
		List<Source> sources = new ArrayList(display_sources);
		StringBuilder line = new StringBuilder();
		
		for (int i = 0; i < sources.size(); i++) {
			
			line.append(sources.get(i).getRootSourceAbbreviation());
			line.append("|").append(sources.get(i).getSourceFamily());
			
			if (i <= sources.size() - 2) {
				
				line.append(";");
			}
		}
		new_filter_props.setProperty("display_sources", line.toString());
		
		List<Language> lats = new ArrayList(display_languages);
		line = new StringBuilder();
		
		for (int i = 0; i < lats.size(); i++) {
			
			line.append(lats.get(i).getAbbreviation());
			
			if (i <= lats.size() - 2) {
				line.append(";");
			}
		}
		new_filter_props.setProperty("display_languages", line.toString());
		
		// The name is stored, not the object; setProperties maps it back to one of the three
		// comparators.
		new_filter_props.setProperty("atom_comparator", atom_comparator.toString());
		
		return new_filter_props;
	}
	
	public void setProperties(Properties p) {
		
		Properties filter_props = p;
		
		if (filter_props.containsKey("page_size")) {
			
			// A value that is not a number makes the Integer constructor throw
			// NumberFormatException.
			setPageSize((new Integer((String)filter_props.get("page_size"))).intValue());
		}
		
        if (filter_props.containsKey("display_sources")) {
        	
            display_sources.clear();
            String remove_prop = (String) filter_props.get("display_sources");
            String[] tokens = FieldedStringTokenizer.split(remove_prop, ";");

            for (int i = 0; i < tokens.length; i++) {
            	
                // Only the text before "|" is looked up, so the family saved by getProperties is
                // not used on load. Unknown abbreviations are skipped. A token without "|" makes
                // indexOf return -1, and substring then throws.
                Source local_source = Source.getSource(tokens[i].substring(0, tokens[i].indexOf("|")));
                if (local_source != null)
                    display_sources.add(local_source);
            }
        }
        
        if (filter_props.containsKey("display_languages")) {
        	
            display_languages.clear();
            String remove_prop = (String) filter_props.get("display_languages");
            String[] tokens = FieldedStringTokenizer.split(remove_prop, ";");

            for (int i = 0; i < tokens.length; i++) {
            	
                Language local_lat = Language.getLanguage(tokens[i]);
                if (local_lat != null)
                    display_languages.add(local_lat);
            }
        }
        
		if (filter_props.containsKey("atom_comparator")) {
			
			String comparator_prop = (String) filter_props.get("atom_comparator");
			
			// A name that matches none of the three leaves the current comparator in place.
			for (int i = 0; i < comparators.length; i++) {
				if(comparator_prop.equals(comparators[i].toString())) {
					atom_comparator = comparators[i];
					break;
				} 
			}
		}
        
        // Rebuilds the restrictor from the loaded sets the same way the dialog's Done button does.
        // Each non-empty set adds both a source-element filter and an atom filter, and the result
        // is ordered by source.
        ChainRestrictor restrictor = new ChainRestrictor();

        if (!display_sources.isEmpty()) {
        	
            restrictor.add(new SourceElement.BySourceRestrictor((Source[])display_sources.toArray(new Source[0])));
            restrictor.add(new AtomElement.BySourceRestrictor((Source[])display_sources.toArray(new Source[0])));
        }
        
        if (!display_languages.isEmpty()) {
        	
            restrictor.add(new AtomElement.ByLanguageRestrictor((Language[])display_languages.toArray(new Language[0])));
            restrictor.add(new Atom.ByLanguageRestrictor((Language[])display_languages.toArray(new Language[0])));
        }
        
        restrictor.setComparator(new SourceElement.BySourceComparator());
        setRestrictor(restrictor);
	}
	
	/**
	 * Listeners are accepted and ignored, because this view reports no data changes.
	 */
	public void addDataChangeListener(gov.nih.nlm.swing.DataChangeListener dcl){
		
		return;
	}
	
	public void removeDataChangeListener(gov.nih.nlm.swing.DataChangeListener dcl){
		
		return;
	}
	
	public String getName() {
		
		return "Report View";
	}
	
	/**
	 * Shows the options dialog of the report view.
	 */
	
	public void showOptions() {

		// The dialog is modal, so this call blocks until Done or Cancel disposes it.
		new ExpandableConceptViewOptionsGUI(this).setVisible(true);
	}
	
	public boolean hasAdvancedOptions() {
		
		return true;
	}
	
	public void print() throws PrinterException {
		
		// Prints a fresh pane holding the report with its links stripped, titled with the
		// concept's CUI. It needs a shown concept and a built panel.
		HTMLDocumentRenderer hdr = new HTMLDocumentRenderer();
		hdr.setTitle("Concept: " + concept.getCui());
		JEditorPane ediorPane = new JEditorPane();
		ediorPane.setContentType("text/html");
		//Print the report without its links.
		ediorPane.setText(SystemToolkit.removeLinks(report_pane.getText()));
        ediorPane.setDoubleBuffered(false);
		hdr.print(ediorPane);
	}
	
	public Printable getPrintable(){
		
		// Same link-free copy as print, wrapped to fit on one page for the preview.
		JEditorPane ediorPane = new JEditorPane();
		ediorPane.setContentType("text/html");
		//Print the report without its links.
		ediorPane.setText(SystemToolkit.removeLinks(report_pane.getText()));
        ediorPane.setDoubleBuffered(false);
		return new OnePagePrintable(ediorPane, "Concept: "
				+ concept.getCui());

	}

    /**
     * Appends the concept header and the preferred name
     * of the concept to the report.<p>
     * 
     * When expanded, this adds the concept 
     * attributes.
     */
	private StringBuilder addConcept(StringBuilder report) {
			
		// The header reads "Concept: [CUI <cui>]" in bold, followed by the preferred name. Angle
		// brackets in the name are escaped so they are not read as tags.
		StringBuilder concept_row = new StringBuilder();
		StringBuilder concept_header = new StringBuilder();
	    concept_header.append(bold_begin).append("&nbsp;Concept: ");
	    concept_header.append("[CUI " + concept.getCui()+"] ").append(bold_end);

		// With no kept atoms the header shows no name.
		if (sorted_atoms.length == 0) {
			
			concept_row.append("");
		}
		else {
			// getPreferredAtom re-sorts sorted_atoms in place by rank. The atom section is already
			// built at this point, so its order is unaffected.
			concept_row.append(getPreferredAtom(sorted_atoms, precedence_order).replaceAll("<", "&lt;").replaceAll(">", "&gt;"));
		}

		if (getExpansionState().isExpanded("Concept", true) || getExpansionState().isExpanded("ALL", true)) {
						
			if (getExpansionState().isExpanded("ALL", true)) {
				getExpansionState().setExpanded("Concept", true, true);
			}
			
			// The Collapse and Expand links carry persistent true, so the concept header's state
			// survives concept changes; when expanded, the concept attributes follow it.
			report.append("<a href=\"http://Collapse/Concept/true\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>").append(concept_header).append(concept_row.toString()).append(line_end);
			report = addConceptAttributes(report);
		} else {

			report.append("<a href=\"http://Expand/Concept/true\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>").append(concept_header).append(concept_row.toString()).append(line_end);
		}
		return report;
	}
	
    /**
     * Adds the ST, MR and DA attributes of the
     * concept to the report.
     */
	private StringBuilder addConceptAttributes(StringBuilder report) {
				
		StringBuilder st_buffer = new StringBuilder(200);

		st_buffer.append("<font color=\"#777777\">");

		// An attribute is kept when hide mode is off or the browser restrictor keeps it. Atom and
		// relationship attributes are skipped. Of the rest, only ST, MR and DA produce a line,
		// each as "<label> <value> [<id>/<rsab>]".
		for (int i = 0; i < this.atts.length; i++) {

			if (br.keep(atts[i]) || br.isConceptViewHideModeEnabled() == false){
			
			if (atts[i] instanceof AtomAttribute) {
				continue;
			}
			if (atts[i] instanceof RelationshipAttribute) {
				continue;
			}
			if (atts[i].getAtn().getAbbreviation().equals("ST")) {
				StringBuilder st_buffer_line = new StringBuilder();
				// The two leading spaces are outside getMarkedHTML, so any highlight covers only
				// the text.
				st_buffer.append("&nbsp;&nbsp;");

				st_buffer_line.append("ST Status ");
				st_buffer_line.append(XMLEntityEncoder.encode(atts[i].getAttributeValue())).append(" ");
				st_buffer_line.append("[");
				st_buffer_line.append(atts[i].getAttributeIdentifier()).append("/");
				st_buffer_line.append(atts[i].getSource().getRsab());
				st_buffer_line.append("]");
				st_buffer_line.append(line_end);

			    st_buffer.append(getMarkedHTML(st_buffer_line.toString(), atts[i]));
			}

			// MR Attributes
			if (atts[i].getAtn().getAbbreviation().equals("MR")) {
				StringBuilder st_buffer_line = new StringBuilder();
				st_buffer.append("&nbsp;&nbsp;");

				st_buffer_line.append("MR Major Revision Date ");
				st_buffer_line.append(XMLEntityEncoder.encode(atts[i].getAttributeValue())).append(" ");
				st_buffer_line.append("[");
				st_buffer_line.append(atts[i].getAttributeIdentifier()).append("/");
				st_buffer_line.append(atts[i].getSource().getRsab());
				st_buffer_line.append("]");
				st_buffer_line.append(line_end);

			    st_buffer.append(getMarkedHTML(st_buffer_line.toString(), atts[i]));
			}

			// DA Attributes
			if (atts[i].getAtn().getAbbreviation().equals("DA")) {
				StringBuilder st_buffer_line = new StringBuilder();
				st_buffer.append("&nbsp;&nbsp;");

				st_buffer_line.append("DA Date Added ");
				st_buffer_line.append(XMLEntityEncoder.encode(atts[i].getAttributeValue())).append(" ");
				st_buffer_line.append("[");
				st_buffer_line.append(atts[i].getAttributeIdentifier()).append("/");
				st_buffer_line.append(atts[i].getSource().getRsab());
				st_buffer_line.append("]");
				st_buffer_line.append(line_end);

			    st_buffer.append(getMarkedHTML(st_buffer_line.toString(), atts[i]));
			}
		 }
		}

		// All attribute lines sit inside one gray font element.
		st_buffer.append("</font>");

		return report.append(st_buffer.toString());
	}

    /**
     * Adds the semantic types of the concept.
     */

	private StringBuilder addSemanticTypes(StringBuilder report) {
		// Semantic types are not passed through the restrictor; only hide mode filters them.
		stys = concept.getSemanticTypes();
		
		StringBuilder sty_header = new StringBuilder(100);
		sty_header.append(bold_begin).append("&nbsp;Semantic Type");
		// Plural unless there is exactly one, so zero or two types read "Semantic Types". The
		// count is taken before hide-mode filtering.
		sty_header.append(stys.length == 1 ? "" : "s").append(bold_end);
		
		StringBuilder sty_rows = new StringBuilder(1000);

		for (int i = 0; i < stys.length; i++) {

			SemanticType sty = stys[i];
			if(br.isConceptViewHideModeEnabled() == false || br.keep(stys[i])) {
				sty_rows.append("&nbsp;&nbsp;");
				sty_rows.append(getMarkedHTML(sty.getSty().getSty(), stys[i])).append(line_end);
			}
		}
		// Unlike most sections, this header appears even when no types are listed.
		if (getExpansionState().isExpanded("Semantic Types", true) || getExpansionState().isExpanded("ALL", true)) {
			
			if (getExpansionState().isExpanded("ALL", true)) {
				getExpansionState().setExpanded("Semantic Types", true, true);
			}
			
			report.append("<a href=\"http://Collapse/Semantic Types/true\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>").append(sty_header).append(line_end).append(sty_rows.toString());
		} else {
			report.append("<a href=\"http://Expand/Semantic Types/true\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>").append(sty_header).append(line_end);
		}

		return report;
	}

	/**
     * Adds the definitions of the concept, split into
     * lines of at most 65 characters.
     */

	private StringBuilder addDefinitions(StringBuilder report) {
		// Definitions come through the restrictor, so the chosen sources and languages apply.
		defs = concept.getDefinitions(restrictor);
		
		StringBuilder def_buffer = new StringBuilder(1000);
		
		StringBuilder def_header = new StringBuilder(100);
		def_header.append(bold_begin).append("&nbsp;Definition");
		def_header.append(defs.length == 1 ? "" : "s").append(bold_end);
		
		for (int i = 0; i < defs.length; i++) {
			Definition def = defs[i];
			if(br.isConceptViewHideModeEnabled() == false || br.keep(defs[i])) {
								
				StringBuilder def_line = new StringBuilder(def.getDef().length()+40);
				
				// A definition tied to an atom with a non-empty AUI is labelled "<rsab>/<tty>|";
				// otherwise it is labelled "Concept DEF|". The label and the encoded text are then
				// split together into 65-character pieces.
				if (def.getAtom() != null 
						&& !getBrowsableInputStream().isEmptyValue(def.getAtom().getAui())) {
					
					def_line.append(def.getAtom().getSource().getRsab()).append("/");
					def_line.append(def.getAtom().getTermType());
				}
				else {
					
					def_line.append("Concept DEF");
				}
				
				def_line.append("|");
				def_line.append(XMLEntityEncoder.encode(def.getDef()));
				
				String[] lines = MMSToolkit.splitString(def_line.toString(), 65);

				// The loop stops at the first null entry, which allows splitString to return an
				// array padded with nulls.
				for (int j = 0; j < lines.length && lines[j] != null; j++) {
					def_buffer.append("&nbsp;&nbsp;").append(getMarkedHTML(lines[j], def));

					// Each piece of every definition but the last ends with a break, and another
					// break follows each definition, so definitions are separated by a blank line.
					// In the last definition the break after its final piece is skipped, and the
					// trailing break ends it with single spacing.
					if (i < defs.length - 1
							|| (i == defs.length - 1 && lines[j + 1] != null)) {
						def_buffer.append(line_end);
					}
				}
				
				def_buffer.append(line_end);
			}
		}

		// The section is left out entirely when no definition survived filtering.
		if (def_buffer.length() > 0) {
		
			if (getExpansionState().isExpanded("Definitions", true) || getExpansionState().isExpanded("ALL", true)) {

				if (getExpansionState().isExpanded("ALL", true)) {
					getExpansionState().setExpanded("Definitions", true, true);
				}

				report.append("<a href=\"http://Collapse/Definitions/true\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>");
				report.append(def_header).append(line_end).append(def_buffer);
			}
			else {
				report.append("<a href=\"http://Expand/Definitions/true\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>");
				report.append(def_header).append(line_end);
			}
		}
		
		return report;
	}

    /**
     * This adds the atom and atom attributes to the viewer.
     */

	private StringBuilder addAtoms(StringBuilder report) {
		// Writes into the atoms_report field, which getReport resets just before the call. The
		// finished section is appended later, after the definitions.
		StringBuilder atom_buffer = new StringBuilder(1000);
        StringBuilder atom_header = new StringBuilder(150);
        String prev_lui = null;
        String prev_sui = null;
        
        ArrayList <Atom> restricted_atom_set = new ArrayList <Atom>();
        
        // Filtering comes before sorting, so the header count and the preferred name reflect only
        // kept atoms.
        for (int i = 0; i < sorted_atoms.length; i++) {
        	if (br.keep(sorted_atoms[i]) || br.isConceptViewHideModeEnabled() == false) {
        		restricted_atom_set.add(sorted_atoms[i]);
        	}
        }
        
        sorted_atoms = restricted_atom_set.toArray(new Atom [0]);
        		
        try {
			if (atom_comparator != null
					&& atom_comparator.toString().equals(
							"Sorted by Lexical Class Rank")) {
				// Rank order sorts against precedence_order; the other orders use the comparator
				// directly. If sorting fails, the error is reported and the section is returned
				// without its atoms.
				Arrays.sort(sorted_atoms, new Atom.AtomRankComparator(
						sorted_atoms, (SourceTermType[]) precedence_order
								.toArray(new SourceTermType[0]), true, true,
						true));
			} else {
				Arrays.sort(sorted_atoms, atom_comparator);
			}
		} catch (Exception e) {
			e.printStackTrace();
			MMSToolkit
					.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
							"Unexpected error adding atoms to atoms_report.\nSee the console for more information.",
							false);
			return atoms_report;
		}
        
		for (int i = 0; i < sorted_atoms.length; i++) {

			Atom atom = sorted_atoms[i];
			StringBuilder indent = new StringBuilder();

			// In rank order, an atom with the same LUI as the previous atom is indented two more
			// spaces, and two more again if it also has the same SUI. The sequence L1/S1, L1/S1,
			// L1/S2, L2 gets 2, 6, 4 and 2 spaces.
			if (i > 0
					&& atom_comparator.toString().equals(
							"Sorted by Lexical Class Rank")) {
				if (prev_lui != null
						&& prev_lui.toString()
								.equals(atom.getLui().toString())) {

					indent.append("&nbsp;&nbsp;");
					if (prev_sui != null
							&& prev_sui.toString().equals(
									atom.getSui().toString())) {

						indent.append("&nbsp;&nbsp;");
					}
				}
			}
			indent.append("&nbsp;&nbsp;");
			atom_buffer.append(indent);

			boolean add_attributes = false;

			// Only atoms with attributes get a plus or minus icon, keyed "Atom <AUI>" and
			// non-persistent. Outside rank order, atoms without attributes get two spaces in the
			// icon's place so their strings line up.
			if (atom.getAttributes().length > 0) {

				if (getExpansionState().isExpanded("Atom " + atom.getAui(), false) || getExpansionState().isExpanded("ALL", true)) {

					if (getExpansionState().isExpanded("ALL", true)) {
						getExpansionState().setExpanded("Atom " + atom.getAui(), false, true);
					}

					atom_buffer.append("<a href=\"http://Collapse/Atom " + atom.getAui() + "/false" + "\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>");
					add_attributes = true;
				} else {

					atom_buffer.append("<a href=\"http://Expand/Atom " + atom.getAui() + "/false" + "\"><img src = " + plus_url + " border=0 alt=\"plus\"></a>");
				}
				atom_buffer.append("&nbsp;");
			} 
			else if (!atom_comparator.toString().equals("Sorted by Lexical Class Rank")) {

				atom_buffer.append("&nbsp;&nbsp;");
			}

			// Line format: "<string> [<AUI>/<rsab>/<tty>/<code>] ", followed by the suppression
			// flag when there is one and it is not "N".
			StringBuilder atom_line = new StringBuilder();
			atom_line.append(XMLEntityEncoder.encode(atom.getStr()));
			atom_line.append(" [");
			atom_line.append(atom.getAui());
			atom_line.append("/");
			atom_line.append(atom.getSource().getRsab());
			atom_line.append("/");
			atom_line.append(atom.getTermType());
			atom_line.append("/");
			atom_line.append(atom.getCode());
			atom_line.append("] ");
			
			if (atom.getSuppress() != null
					&& !atom.getSuppress().getAbbreviation().equals("N")) {

				atom_line.append(atom.getSuppress().getAbbreviation());
			}
			
			atom_buffer.append(getMarkedHTML(atom_line.toString(), atom));

			atom_buffer.append(line_end);

			if (add_attributes) {
				atom_buffer.append(addAtomAttributes(atom));
			}

			// The previous atom's LUI and SUI drive the indentation of the next atom.
			prev_lui = atom.getLui();
			prev_sui = atom.getSui();
		}

		if (atom_buffer.length() > 0) {
			
	        // The header shows the kept count and the order name, for example "Atoms (12): (Sorted
	        // by String)".
	        atom_header.append(bold_begin).append("&nbsp;Atoms (").append(sorted_atoms.length);
	        atom_header.append("): ").append(bold_end).append("(");
	        atom_header.append(atom_comparator.toString()).append(")");
			
			// Atoms is a persistent key that starts expanded from the constructor.
			if (getExpansionState().isExpanded("Atoms", true) || getExpansionState().isExpanded("ALL", true)) {
				
				if (getExpansionState().isExpanded("ALL", true)) {
					getExpansionState().setExpanded("Atoms", true, true);
				}
				
				atoms_report.append("<a href=\"http://Collapse/Atoms/true\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>");
		        atoms_report.append(atom_header.toString()).append(line_end).append(atom_buffer);
			}
			else {
				atoms_report.append("<a href=\"http://Expand/Atoms/true\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>");
		        atoms_report.append(atom_header.toString()).append(line_end);
			}
		}
		
		return atoms_report;
	}

    /**
     * Adds the atom attributes.  This is called by the 
     * the addAtoms() method.
     */

	private StringBuilder addAtomAttributes(Atom atom) {
		
		// Each attribute line is indented six spaces, or eight in rank order to sit under the
		// deeper atom indent, and reads "<name> <value> [<id>/<rsab>]" in gray. Highlighting is
		// decided by the owning atom, not by the attribute.
		StringBuilder atom_buffer = new StringBuilder(200);
		atom_buffer.append("<font color=\"#777777\">");
		AtomAttribute[] attributes = atom.getAttributes();
		
		for (int j = 0; j < attributes.length; j++) {
			AtomAttribute att = (AtomAttribute) attributes[j];

			//6 spaces with Normal view, 2 more with a lexical rank.
			
			atom_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");

			if (atom_comparator.toString().equals("Sorted by Lexical Class Rank"))
				atom_buffer.append("&nbsp;&nbsp;");

			StringBuilder atom_att_line = new StringBuilder();
			atom_att_line.append(att.getAttributeName().getAbbreviation()).append("&nbsp;");
			atom_att_line.append(XMLEntityEncoder.encode(att.getAttributeValue())).append("&nbsp;");
	
			//Show full attribute information for atoms
			atom_att_line.append("[");
			atom_att_line.append(att.getAttributeIdentifier()).append("/");
			atom_att_line.append(att.getSource().getRsab());
			atom_att_line.append("]");
			atom_att_line.append(line_end);
		
			atom_buffer.append(getMarkedHTML(atom_att_line.toString(), atom));
		}	
		
		atom_buffer.append("</font>");
		return atom_buffer;
	}

    /**
     * Adds the relationships between atoms of the concept
     * itself.  Each pair is shown once.
     */

	private StringBuilder addLexicalRels(StringBuilder report) {
		String atom1 = null;
		String atom2 = null;

		// Loads every relationship of the concept into the rels field. addRelationships reuses
		// that array, so this method runs first.
		rels = concept.getRelationships(restrictor);

		StringBuilder local_buffer = new StringBuilder(1000);
		StringBuilder lexical_rels_header = new StringBuilder(150);
		
	    // Save the number of within concept relationships for the number in the heading.
	    int within_concept_rels_ct = 0;
	        
		for (int i = 0; i < rels.length; i++) {
			Relationship rel = rels[i];
			// Only relationships whose two ends are the same concept are handled here.
			if (rel.getConcept().equals(rel.getRelatedConcept())) {
				if(br.isConceptViewHideModeEnabled() == false || br.keep(rels[i])){
					within_concept_rels_ct++;
					if (rel instanceof AtomRelationship) {
						AtomRelationship atom_rel = (AtomRelationship) rel;
						atom1 = atom_rel.getAtom().getStr();
						atom2 = atom_rel.getRelatedAtom().getStr();

						if (atom1 != null && atom2 != null) {
							String aui1 = atom_rel.getAtom().getAui();
							String aui2 = atom_rel.getRelatedAtom().getAui();
							// Each pair arrives once from each side, so only one direction is
							// printed: the one whose first string is shorter, or equal in length
							// with the smaller AUI. For "ASA" and "Aspirin", only "ASA [rel/sab]
							// Aspirin" appears.
							if (atom1.length() < atom2.length()
									|| (atom1.length() == atom2.length() && aui1
											.compareTo(aui2) < 0)) {
								StringBuilder rel_line = new StringBuilder();
								rel_line.append(atom1).append("&nbsp;&nbsp;");
								rel_line.append("[");
								rel_line.append(atom_rel.getRel()
										.getAbbreviation());
								rel_line.append("/").append(
										atom_rel.getSource()
												.getRootSourceAbbreviation());
								rel_line.append("]&nbsp;&nbsp;");
								rel_line.append(atom2);
								rel_line.append(line_end);

								local_buffer.append("&nbsp;&nbsp;").append(
										getMarkedHTML(rel_line.toString(), rel));
							}
						}
					}
				}
			}
		}

		lexical_rels_header.append(bold_begin).append("&nbsp;Within-Concept Relationships (");
		// For the same reason the count halves the kept within-concept relationships: 6 kept give
		// 3, and an odd 5 gives 2.
		lexical_rels_header.append(within_concept_rels_ct / 2).append(") ").append(bold_end);
		
		if (local_buffer.length() > 0) {
			// The section appears only when at least one line was printed, under the persistent
			// key "Lexical Rels".
			if (getExpansionState().isExpanded("Lexical Rels", true) || getExpansionState().isExpanded("ALL", true)) {
				
				if (getExpansionState().isExpanded("ALL", true)) {
					getExpansionState().setExpanded("Lexical Rels", true, true);
				}
				report.append("<a href=\"http://Collapse/Lexical Rels/true\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>");
				report.append(lexical_rels_header.toString()).append(line_end).append(local_buffer);
			}
			else {
				report.append("<a href=\"http://Expand/Lexical Rels/true\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>");
				report.append(lexical_rels_header.toString()).append(line_end);
			}
		}

		return report;
	}
	
    /**
     * Adds the cooccurrence data of the concept.
     */

	private StringBuilder addCoocurrences(StringBuilder report) {
		
		cocs = concept.getCoocurrences(restrictor);
		
        ArrayList <Coocurrence> restricted_cocs_set = new ArrayList <Coocurrence>();
        
        //Use the Browser Restrictor to determine what to keep.  We do
        //this here to avoid getting artificial counts.
        for (int i = 0; i < cocs.length; i++) {
        	if(br.isConceptViewHideModeEnabled() == false || br.keep(cocs[i])) {
        			restricted_cocs_set.add(cocs[i]);
        	}
        }
        
		cocs = (Coocurrence[])restricted_cocs_set.toArray(new Coocurrence[0]);
        		
		StringBuilder coc_header = new StringBuilder(150);
        
        // With no coocurrences left after filtering, the section is left out.
        if (cocs.length == 0) {
        	
        	return report;
        }

        coc_header.append(bold_begin).append("&nbsp;Coocurrences (" + cocs.length + ") ").append(bold_end);

        if (getExpansionState().isExpanded("Coocurrences", true) || getExpansionState().isExpanded("ALL", true)) {
        	
            if (getExpansionState().isExpanded("ALL", true)) {
            	
                getExpansionState().setExpanded("Coocurrences", true, true);
            }
            report.append("<a href=\"http://Collapse/Coocurrences/true\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>");
            report.append(coc_header.toString()).append(line_end);
            report.append(getCoocurrences());
        }
        else {
            report.append("<a href=\"http://Expand/Coocurrences/true\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>");
            report.append(coc_header.toString()).append(line_end);
        }
        return report;
	}
	
	/**
	 * Writes the green paging bar. In all mode it reads "[all:page]" with page as a link back to
	 * paging. Otherwise it shows "[all:page]" with all as a link, then "[prev:next]", where prev
	 * is a link unless the page starts at record 0 and next is a link unless at_high_end. It ends
	 * with the 1-based range; offset 100 of 250 with page size 100 reads "(records 101 to 200)".
	 */
	private void addPageIcons(StringBuilder sb, String key, int low_range, int high_range, boolean at_high_end) {
		sb.append("<font color=\"green\">");
        sb.append("&nbsp;&nbsp;");
        if (getExpansionState().isExpanded("Full" + key, true))
            sb.append("[all:").append("<a href=\"http://Page/" + key + "\">page</a>").append("]");
        else {
            sb.append("[").append("<a href=\"http://All/" + key + "\">all</a>").append(":page]");
            if (low_range == 0) {
            		sb.append("&nbsp;").append("[prev:");
            }
            else {
        		sb.append("&nbsp;").append("[<a href=\"http://Back/" + key + "\">" + "prev" + "</a>" + ":" );
            }
            if (at_high_end == true) {
            	sb.append("next]");
            }
            else {
            		sb.append("<a href=\"http://Forward/" + key + "\">" + "next" + "</a>" + "]");
            }
    		sb.append("&nbsp;").append("(records " + (low_range + 1) + " to " + high_range + ")");
        }
        sb.append(line_end);
        sb.append("</font>");
	}

	private StringBuilder getCoocurrences() {
		
		StringBuilder coc_buffer = new StringBuilder(1500);
        // The visible slice is [low_range, high_range). With 250 coocurrences, page size 100 and
        // offset 200, the slice is 200 to 300, clamped to 250, and at_high_end disables next. In
        // all mode the slice stays the whole array, but the bar still appears.
        int low_range = 0;
        int high_range = cocs.length;
        
        if (cocs.length > page_size) {
            if (!getExpansionState().isExpanded("FullCoocurrences", true)) {
                low_range = getExpansionState().getPageNumber("Coocurrences");
                high_range = low_range + page_size;

                if (high_range > cocs.length) {
                    high_range = cocs.length;
                }
            }
            // The bar is drawn above the list and again below it.
            addPageIcons(coc_buffer, "Coocurrences", low_range, high_range, (high_range >= cocs.length));
        }

        for (int i = low_range; i < high_range; i++) {

        		Coocurrence coc = cocs[i];
            // Coocurrences of the concept with itself are skipped, but they still take places in
            // the page.
            if (coc.getConcept().equals(coc.getRelatedConcept())) {
            	continue;
            }
            coc_buffer.append(" ");

            if (coc instanceof AtomCoocurrence) {
            	
                AtomCoocurrence atom_coc = (AtomCoocurrence) coc;
                Atom related_atom = atom_coc.getRelatedAtom();
                
                // Only atom coocurrences with a non-empty related AUI are listed. The related atom
                // is reread to get its string, source, term type and concept; a failed read
                // notifies the user and skips the row.
                if (!getBrowsableInputStream().isEmptyValue(related_atom.getAui())) {
                	
                    try {
                        related_atom = getBrowsableInputStream().readAtom(related_atom.getAui(), AtomDataSelector.getRemoveAllDataSelector());
                    }
                    catch (Exception ioe) {
                        ioe.printStackTrace();
                        MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error looking up atom by this AUI:  " + related_atom.getAui() + "\n" + "The most likely explanation is that your subset is missing\n" + "an index file. \n" + "See the console for more information.");
                        continue;
                    }
                    StringBuilder coc_row = new StringBuilder();
                    coc_row.append("&nbsp;&nbsp;").append("[");
                    String cot_cof = coc.getCot().getAbbreviation() + ":" + coc.getCof();
                    coc_row.append(cot_cof);
                    coc_row.append("]");
                    
                    //Adjust spacing
                    for (int k = 9 - cot_cof.length(); k > 0; k--) {
                        coc_row.append("&nbsp;");
                    }
                    coc_row.append(related_atom.getStr()).append("&nbsp;");
                    coc_row.append("["); //e.g. [RXNORM/IN|N|MTH]
                    coc_row.append(related_atom.getSource().getRsab()).append("/");
                    coc_row.append(related_atom.getTermType().getAbbreviation()).append("|");
                    // A literal "<>" in the attribute text is escaped so it is not read as a tag.
                    coc_row.append(atom_coc.getCoa().replaceAll("<>", "&lt;&gt;")).append("|");
                    coc_row.append(atom_coc.getSource().getRsab());
                    coc_row.append("] ");
                    // The CUI link opens the related concept through the CUI branch of the
                    // hyperlink listener.
                    coc_row.append("<a href=\"http://CUI" + related_atom.getConcept().getCui() + "\">" + related_atom.getConcept().getCui() + "</a>");

                    coc_row.append(line_end);
                    coc_buffer.append(getMarkedHTML(coc_row.toString(), coc));
                }
            }
        }
        
        if (cocs.length > page_size) {
                addPageIcons(coc_buffer, "Coocurrences", low_range, high_range, (high_range >= cocs.length));
        }
        return coc_buffer;
	}
	
	private StringBuilder addMappings(StringBuilder report) {
		// Mappings pass through neither the restrictor nor the browser restrictor, so every
		// mapping is counted and listed.
		maps = concept.getMappings();
		StringBuilder map_header = new StringBuilder(150);
        
        if (maps.length == 0) {
        	return report;
        }

        map_header.append(bold_begin).append("&nbsp;Mappings (" + maps.length + ") ").append(bold_end);

        if (getExpansionState().isExpanded("Mappings", true) || getExpansionState().isExpanded("ALL", true)) {
        	
            if (getExpansionState().isExpanded("ALL", true)) {
            	
                getExpansionState().setExpanded("Mappings", true, true);
            }
            report.append("<a href=\"http://Collapse/Mappings/true\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>");
            report.append(map_header.toString()).append(line_end);
            report.append(getMappings());
        }
        else {
            report.append("<a href=\"http://Expand/Mappings/true\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>");
            report.append(map_header.toString()).append(line_end);
        }
        return report;
	}
	
	private StringBuilder getMappings() {
		
		// Same slicing as getCoocurrences, under the keys "Mappings" and "FullMappings". Each line
		// lists source, from-expression and type, REL, RELA, to-expression and type; any missing
		// part becomes an empty field between spaces.
		StringBuilder map_buffer = new StringBuilder(1500);
        int low_range = 0;
        int high_range = maps.length;
        
        if (maps.length > page_size) {
            if (!getExpansionState().isExpanded("FullMappings", true)) {
                low_range = getExpansionState().getPageNumber("Mappings");
                high_range = low_range + page_size;

                if (high_range > maps.length) {
                    high_range = maps.length;
                }
            }
            addPageIcons(map_buffer, "Mappings", low_range, high_range, (high_range >= maps.length));
        }

        for (int i = low_range; i < high_range; i++) {
        		Mapping map = maps[i];
        		map_buffer.append(" ");
        		map_buffer.append("&nbsp;&nbsp;");
        		map_buffer.append(map.getSource().getRootSourceAbbreviation()).append(" ");
        		map_buffer.append(map.getFrom() != null ? map.getFrom().getExpr() : "").append(" ");
        		map_buffer.append(map.getFrom() != null && map.getFrom().getType() != null ? map.getFrom().getType().getAbbreviation() : "").append(" ");
        		map_buffer.append(map.getRel() != null ? map.getRel().getAbbreviation() : "").append(" ");
        		map_buffer.append(map.getRela() != null ? map.getRela().getAbbreviation() : "").append(" ");
        		map_buffer.append(map.getTo() != null ? map.getTo().getExpr() : "").append(" ");
        		map_buffer.append(map.getTo() != null && map.getTo().getType() != null ? map.getTo().getType().getAbbreviation() : "").append(" ");
    			map_buffer.append(line_end);
        }
        
        if (maps.length > page_size) {
                addPageIcons(map_buffer, "Mappings", low_range, high_range, (high_range >= maps.length));
        }
        return map_buffer;
	}
	
    /**
     * Adds the contexts of the concept, sorted by source.
     */

	private StringBuilder addContexts(StringBuilder report) {
		
		// Contexts come through the restrictor and are sorted by source. The key "Context,<i>"
		// therefore uses the position in this sorted array, and changing the sort or the
		// restrictor changes which context a stored key opens.
		contexts = concept.getContexts(restrictor);
		
		
		
		StringBuilder cxt_buffer = new StringBuilder(1000);
		StringBuilder cxt_header = new StringBuilder(150);

		Arrays.sort(contexts, new ContextsComparator());
		 
		//Count contexts separately from the restrictor
		 int contexts_ct = 0;
		 
		for (int i = 0; i < contexts.length; i++) {
			Context context = contexts[i];
			
			// Contexts hidden by the browser restrictor are skipped but keep their index, so keys
			// stay tied to the sorted array.
			if(br.isConceptViewHideModeEnabled() == false 
					|| br.keep(context)) {
				contexts_ct++;
				boolean context_components = false;
				cxt_buffer.append("&nbsp;&nbsp;");

				if (getExpansionState().isExpanded("Context," + i, false) || getExpansionState().isExpanded("ALL", true)) {

					if (getExpansionState().isExpanded("ALL", true)) {
						getExpansionState().setExpanded("Context," + i, false, true);
					}

					cxt_buffer.append("<a href=\"http://Collapse/Context," + i + "/false\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>");
					context_components = true;

				} else {

					cxt_buffer.append("<a href=\"http://Expand/Context," + i + "/false\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>");
				}

				StringBuilder cxt_line = new StringBuilder();
				// Line format: " <rsab>/<tty>/<code> <context number> <atom string>".
				cxt_line.append("&nbsp;").append(context.getSource().getRsab()).append("/");
				cxt_line.append(context.getAtom().getTermType()).append("/");
				cxt_line.append(context.getAtom().getCode()).append("&nbsp;");
				cxt_line.append(context.getContextNumber()).append("&nbsp;");

				Atom ccp_atom = context.getAtom();
				String ccp_string = ccp_atom.getStr();
				cxt_line.append(ccp_string);
				cxt_line.append(line_end);

		        cxt_buffer.append(getMarkedHTML(cxt_line.toString(), context));
				if (context_components == true) {
					// The components of an expanded context follow its line directly.
					cxt_buffer.append(addContextComponents(i));
				}
			}
		}

		if (cxt_buffer.length() > 0) {
			
		    cxt_header.append(bold_begin).append("&nbsp;Contexts (").append(contexts_ct++).append(")").append(bold_end);

			if (getExpansionState().isExpanded("Context", true) || getExpansionState().isExpanded("ALL", true)) {
				
				if (getExpansionState().isExpanded("ALL", true)) {
					getExpansionState().setExpanded("Context", true, true);
				}

				report.append("<a href=\"http://Collapse/Context/true\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>");
				report.append(cxt_header.toString()).append(line_end).append(cxt_buffer);
			}
			else {
				report.append("<a href=\"http://Expand/Context/true\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>");
				report.append(cxt_header.toString()).append(line_end);
			}
		}
		return report;
	}
	
    /**
     * Adds the ancestors, siblings and children
     * of the given context.
     */

	private StringBuilder addContextComponents(int context_index) {
		
		StringBuilder local_buffer = new StringBuilder(1000);
		
		// An empty path to root marks a top-level context, which gets no ANC node.
		if (!contexts[context_index].getPtr().equals("")) {
			
			//Process the ANC
			StringBuilder anc_header = new StringBuilder();
		    anc_header.append(bold_begin).append(getMarkedHTML("&nbsp;ANC ", contexts[context_index])).append(bold_end);

			local_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;");
			// ANC, SIB and CHD nodes use non-persistent keys such as "Context,<i>,ANC", which are
			// dropped when the concept changes.
			if (getExpansionState().isExpanded("Context," + context_index + ",ANC", false) || getExpansionState().isExpanded("ALL", true)) {

				if (getExpansionState().isExpanded("ALL", true)) {
					getExpansionState().setExpanded("Context," + context_index + ",ANC", false, true);
				}

				local_buffer.append("<a href=\"http://Collapse/Context," + context_index + ",ANC/false\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>");
				local_buffer.append(anc_header.toString()).append(line_end);
				local_buffer.append(addContextAncestors(context_index));
			} else {

				local_buffer.append("<a href=\"http://Expand/Context," + context_index + ",ANC/false\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>");
				local_buffer.append(anc_header.toString()).append(line_end);
			}
			
		}
		
		//Process the SIB
		
		int siblings_ct = 0;
		try {
			// A failed count leaves zero, which hides the SIB node; the same holds for CHD below.
			siblings_ct = getBrowsableInputStream().countSiblings(contexts[context_index]);
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
			MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error determining the concept sibling count.\nThe most likely explanation is that your subset is missing\nan indexes/PTR_AUI_RELA_MRHIER.x index file. \nSee the console for more information.");
		}
		
		//Exclude self from sib count
		if (siblings_ct > 1) {
			
			StringBuilder sib_header = new StringBuilder();
			// The count includes the context itself: a result of 4 from countSiblings shows "SIB
			// (3)", and 1 shows no node.
			sib_header.append(bold_begin).append(getMarkedHTML("&nbsp;SIB (" + (siblings_ct - 1) + ") ", contexts[context_index])).append(bold_end);
			local_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;");
			if (getExpansionState().isExpanded("Context," + context_index + ",SIB", false) || getExpansionState().isExpanded("ALL", true)) {

				if (getExpansionState().isExpanded("ALL", true)) {
					getExpansionState().setExpanded("Context," + context_index + ",SIB", false, true);
				}
				local_buffer.append("<a href=\"http://Collapse/Context," + context_index + ",SIB/false\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>");
				local_buffer.append(sib_header.toString()).append(line_end);
				local_buffer.append(addContextSiblings(context_index));
			} else {

				local_buffer.append("<a href=\"http://Expand/Context," + context_index + ",SIB/false\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>");
				local_buffer.append(sib_header.toString()).append(line_end);
			}
			
		}
		
		//Handle the CHD
		
		int chd_ct = 0;
		try {
			chd_ct = getBrowsableInputStream().countChildren(contexts[context_index]);
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
			MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error determining the concept child count.\nThe most likely explanation is that your subset is missing\nan indexes/PTR_AUI_RELA_MRHIER.x index file. \nSee the console for more information.");
		}
		
		if (chd_ct > 0) {
			
			StringBuilder chd_header = new StringBuilder();
			chd_header.append(bold_begin).append(getMarkedHTML("&nbsp;CHD  (" + chd_ct + ") ", contexts[context_index])).append(bold_end);
			local_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;");
			if (getExpansionState().isExpanded("Context," + context_index + ",CHD", false) || getExpansionState().isExpanded("ALL", true)) {

				if (getExpansionState().isExpanded("ALL", true)) {
					getExpansionState().setExpanded("Context," + context_index + ",CHD", false, true);
				}

				local_buffer.append("<a href=\"http://Collapse/Context," + context_index + ",CHD/false\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>");
				local_buffer.append(chd_header.toString()).append(line_end);
				local_buffer.append(addContextChildren(context_index));

			} else {

				local_buffer.append("<a href=\"http://Expand/Context," + context_index + ",CHD/false\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>");
				local_buffer.append(chd_header.toString()).append(line_end);
			}
		}
	
		return local_buffer;
	}
	
    /**
     * Displays the ancestors of the context, one more
     * indented per level.
     */

	private StringBuilder addContextAncestors(int context_index) {
		
		StringBuilder local_buffer = new StringBuilder(1000);
		
		//Run through the ANC to generate a tree. 
        String path_to_root = contexts[context_index].getPtr();

        // The path is a dot-separated chain of AUIs from the root down. Each one is read and
        // printed as a link to its concept, one space deeper per level, starting at six spaces.
        String[] tokens = FieldedStringTokenizer.split(path_to_root, ".");
        
        StringBuilder indent = new StringBuilder("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");

        for (int j = 0; j < tokens.length; j++) {
        	
        		Atom atom = null;
        		
            try {
                if (tokens[j].length() > 0) {
                	
                	atom = getBrowsableInputStream().readAtom(tokens[j], AtomDataSelector.getRemoveAllDataSelector());
            	}
            }
            
            catch (Exception e) {
                e.printStackTrace();
    			MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error looking up atom by this AUI:" + tokens[j] + "\n" + "The most likely explanation is that your subset is missing\n" + "an index file. \n" + "See the console for more information.");
    				
    			// A failed lookup skips that level without deepening the indent.
    			continue;
            }

            local_buffer.append(indent);
            local_buffer.append(getMarkedHTML("<a href=\"http://CUI" + atom.getConcept().getCui() + "\">" + atom.getStr() + "</a>", contexts[context_index]));
            local_buffer.append(line_end);
            indent.append("&nbsp;");
        }
        
		return local_buffer;
	}
	
    /**
     * Displays the child contexts of the context.
     */

	private StringBuilder addContextChildren(int context_index) {
		
		StringBuilder local_buffer = new StringBuilder(1000);
		
        // Children are collected as a set of strings, so two atoms with the same string show once.
        // The names are sorted alphabetically before paging.
        Set <String> children_set = new HashSet <String> ();
        Context[] children = null;
		SearchOptions options = new SearchOptions();
		
        try {
        	children = getBrowsableInputStream().findChildren(contexts[context_index], options);
        }
        
        catch (IOException ioe) { 
		        ioe.printStackTrace();
				MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error looking concept up the child contexts.\nThe most likely explanation is that your subset is missing\nan indexes/PTR_AUI_RELA_MRHIER.x index file. \nSee the console for more information.");
				children = new Context[0];
        }

		for (int j = 0; j < children.length; j++) {
			
			Atom child_atom = null;
			
			try {
				child_atom = getBrowsableInputStream().readAtom(children[j].getAtom().getAui(), AtomDataSelector.getRemoveAllDataSelector());
			}

			catch (Exception e) {
	            e.printStackTrace();
				MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error looking up atom by this AUI:" + children[j].getAtom().getAui() + "\n" + "The most likely explanation is that your subset is missing\n" + "an index file. \n" + "See the console for more information.");
				continue;
			}
			
			children_set.add(child_atom.getStr());
			// The last atom read for a string decides the CUI that string's link points to.
			str_to_cui.put(child_atom.getStr(), child_atom.getConcept().getCui());
		}

		String[] children_array = (String[]) children_set.toArray(new String[0]);
		
		Arrays.sort(children_array);
        
        int low_range = 0;
        int high_range = children_array.length;
        
        if (children_array.length > page_size) {
            // Paging uses the keys "CHD" and "FullCHD", which every context shares.
            if (!getExpansionState().isExpanded("FullCHD", true)) {
                low_range = getExpansionState().getPageNumber("CHD");
                high_range = low_range + page_size;

                if (high_range > children_array.length) {
                    high_range = children_array.length;
                }
            }
            local_buffer.append("&nbsp;&nbsp;");
            addPageIcons(local_buffer, "CHD", low_range, high_range, (high_range >= children_array.length));
        }

		for (int i=low_range; i < high_range; i++) {
				local_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
				local_buffer.append(getMarkedHTML("<a href=\"http://CUI" + str_to_cui.get(children_array[i]) + "\">" + children_array[i] + "</a>", contexts[context_index])).append(line_end);
		}
        
        if (children_array.length > page_size) {
            local_buffer.append("&nbsp;&nbsp;");
            addPageIcons(local_buffer, "CHD", low_range, high_range, (high_range >= children_array.length));
        }
		return local_buffer;
	}
	
    /**
     * Displays the sibling contexts of the context.
     */

	private StringBuilder addContextSiblings(int context_index) {
		
		StringBuilder local_buffer = new StringBuilder(1000);
		
		Context[] siblings = null;
		Set <String> siblings_set = new HashSet <String> ();

		try {
			SearchOptions options = new SearchOptions();
			siblings = getBrowsableInputStream().findSiblings(contexts[context_index], options);
		}
		
		catch (IOException ioe) {
			ioe.printStackTrace();
			MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),"Unexpected error looking concept up the sibling contexts.\nThe most likely explanation is that your subset is missing\nan indexes/PTR_AUI_RELA_MRHIER.x index file. \nSee the console for more information.");
			siblings = new Context[0];
		}

		for (int j = 0; j < siblings.length; j++) {
			
			Atom sibling_atom = null;

			try {
				sibling_atom = getBrowsableInputStream().readAtom(siblings[j].getAtom().getAui(), AtomDataSelector.getRemoveAllDataSelector());
			}

			catch (Exception e) {
	            e.printStackTrace();
				MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error looking up atom by this AUI:" + siblings[j].getAtom().getAui() + "\n" + "The most likely explanation is that your subset is missing\n" + "an index file. \n" + "See the console for more information.");
				continue;
			}
			
			String sibling_string = sibling_atom.getStr();
			
			// Siblings whose string equals the context's own atom string are left out, matching
			// the self exclusion in the SIB count.
			if (!sibling_string.equals(contexts[context_index].getAtom().getStr())) {
				siblings_set.add(sibling_string);
				str_to_cui.put(sibling_string, sibling_atom.getConcept().getCui());
			}
		}

		String[] sibling_array = (String[]) siblings_set.toArray(new String[0]);
		Arrays.sort(sibling_array);

        int low_range = 0;
        int high_range = sibling_array.length;
        
        if (sibling_array.length > page_size) {
            if (!getExpansionState().isExpanded("FullSIB", true)) {
                low_range = getExpansionState().getPageNumber("SIB");
                high_range = low_range + page_size;

                if (high_range > sibling_array.length) {
                    high_range = sibling_array.length;
                }
            }
            local_buffer.append("&nbsp;&nbsp;");
            addPageIcons(local_buffer, "SIB", low_range, high_range, (high_range >= sibling_array.length));
        }

		for (int i=low_range; i < high_range; i++) {
				local_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
				local_buffer.append(getMarkedHTML("<a href=\"http://CUI" + str_to_cui.get(sibling_array[i]) + "\">" + sibling_array[i] + "</a>", contexts[context_index])).append(line_end);
		}
        
        if (sibling_array.length > page_size) {
            local_buffer.append("&nbsp;&nbsp;");
            addPageIcons(local_buffer, "SIB", low_range, high_range, (high_range >= sibling_array.length));
        }

		return local_buffer;
	}
	
	/**
     * Adds the relationships to other concepts, grouped by
     * relationship name.  Long groups are shown page by page.<p>
     */
	
	private StringBuilder addRelationships(StringBuilder report) {
		
		StringBuilder rel_buffer = new StringBuilder(1000);
		StringBuilder rel_header = new StringBuilder(150);

		//Save the number of within concept relationships for the number in the heading.
	    int within_concept_ct = 0;
	    
		// Groups the kept relationships by REL abbreviation into rel_name_to_rels. Relationships
		// within the concept are counted separately and left to addLexicalRels.
		for (int i = 0; i < this.rels.length; i++) {
			Relationship rel = rels[i];
			
			//We need the filtered count for the CUI, so let's only
			//keep the ones that are apply to the filter.
			
			if(br.isConceptViewHideModeEnabled() == false 
					|| br.keep(rels[i])) {
				if (rel.getConcept().equals(rel.getRelatedConcept())) {
					within_concept_ct++;
				}
				else if (rel_name_to_rels.containsKey(rel.getRel().getAbbreviation())){
					HashSet <Relationship> rels = rel_name_to_rels.get(rel.getRel().getAbbreviation());
					rels.add(rel);
				}
				else {
					HashSet <Relationship> rels = new HashSet <Relationship> ();
					rels.add(rel);
					rel_name_to_rels.put(rel.getRel().getAbbreviation(), rels);
				}
			}
		}
		
		// Group names are listed alphabetically. Each group is a persistent expansion key named
		// after its REL, and the header total is the sum of the group sizes.
		List <String> rel_names = new ArrayList(rel_name_to_rels.keySet());
		Collections.sort(rel_names);

		int total_rels_count = 0;

		for (int i = 0; i < rel_names.size(); i++) {
			
			int count = rel_name_to_rels.get(rel_names.get(i)).size();
			total_rels_count += count;
			String rel_name = rel_names.get(i);

			// Group keys are bare REL abbreviations, so they share one key space with the section
			// names.
			if (getExpansionState().isExpanded(rel_name, true) || getExpansionState().isExpanded("ALL", true)) {

				if (getExpansionState().isExpanded("ALL", true)) {
					getExpansionState().setExpanded(rel_name, true, true);
				}

				rel_buffer.append("&nbsp;&nbsp;").append("<a href=\"http://Collapse/" + rel_name + "/true\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>");
				rel_buffer.append("&nbsp;").append(rel_name + " (" + count + ")").append(line_end);
				// addRelationshipName appends the group's lines, paged under the group's name.
				rel_buffer = addRelationshipName(rel_buffer, rel_name);
			} else {
				
				rel_buffer.append("&nbsp;&nbsp;").append("<a href=\"http://Expand/" + rel_name + "/true\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>");
				rel_buffer.append("&nbsp;").append(rel_name + " (" + count + ")");
				rel_buffer.append(line_end);
			}
		}

		if (rel_buffer.length() > 0) {

			rel_header.append(bold_begin).append("&nbsp;Relationships (").append(total_rels_count).append("):").append(bold_end);
			
			if (getExpansionState().isExpanded("Relationships", true) || getExpansionState().isExpanded("ALL", true)) {
				
				if (getExpansionState().isExpanded("ALL", true)) {
					getExpansionState().setExpanded("Relationships", true, true);
				}
				report.append("<a href=\"http://Collapse/Relationships/true\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"></a>");
				report.append(rel_header.toString()).append(line_end).append(rel_buffer);
			}
			else {
				report.append("<a href=\"http://Expand/Relationships/true\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>");
				report.append(rel_header.toString()).append(line_end);
			}
		}
		return report;
	}
	
	private StringBuilder addRelationshipName(StringBuilder buffer, String rel_name) {

		HashSet <Relationship> rels_hs;
		// Picks the first map key, in HashMap iteration order, that occurs as a substring of
		// rel_name. Callers pass an exact key, which always contains itself. If no key matches,
		// the list stays empty and nothing is printed.
		Iterator iter = rel_name_to_rels.keySet().iterator();
		ArrayList <Relationship> rels_list = new ArrayList <Relationship> ();
		while(iter.hasNext()) {
			String this_rel_name = (String)iter.next();
			if (rel_name.indexOf(this_rel_name) != -1){
				rels_hs = (HashSet)rel_name_to_rels.get(this_rel_name);
				rels_list = new ArrayList(rels_hs);
				// Sorted by related CUI, then source, then natural order, so the same
				// relationships land on the same page on every rebuild.
				Collections.sort(rels_list, new RelationshipsComparator());
				break;
			}
		}
        int low_range = 0;
        int high_range = rels_list.size();
        
        if (rels_list.size() > page_size) {
            if (!getExpansionState().isExpanded("Full" + rel_name, true)) {
                low_range = getExpansionState().getPageNumber(rel_name);
                high_range = low_range + page_size;

                if (high_range > rels_list.size()) {
                    high_range = rels_list.size();
                }
            }
            addPageIcons(buffer, rel_name, low_range, high_range, (high_range >= rels_list.size()));
        }
        
		// Lines are built only for the current slice. A relationship whose related concept is the
		// concept itself produces nothing here.
		for (int i = low_range; i < high_range; i++) {
			Relationship rel = rels_list.get(i);
			RelationshipAttribute [] rel_atts = rel.getAttributes(restrictor);

			StringBuilder rel_buffer = new StringBuilder(1000);

			// We found something to display, add appropriate code and
			// text to report.

			if (!rel.getConcept().equals(rel.getRelatedConcept())) {

				if (rel instanceof AtomRelationship) {
					AtomRelationship atom_rel = (AtomRelationship) rel;
					Atom related_atom = atom_rel.getRelatedAtom();
					try {
						// The related atom is reread by AUI to get its string, source, term type
						// and concept. A failed read, or an atom the restrictor rejects, drops the
						// line, so a page can hold fewer than page_size lines.
						related_atom = getBrowsableInputStream()
								.readAtom(
										related_atom.getAui(),
										AtomDataSelector
												.getRemoveAllDataSelector());
					} 
					
					catch (Exception ioe) {
						ioe.printStackTrace();
						MMSToolkit
								.notifyUser(
										RRFBrowserGUI.getRRFBrowserGUI(),
										"Unexpected error looking up atom by this AUI:"
												+ related_atom.getAui()
												+ "\n"
												+ "The most likely explanation is that your subset is missing\n"
												+ "an index file. \n"
												+ "See the console for more information.");
						continue;
					}
					
					if (!restrictor.keep(related_atom)) {
						continue;
					}
				
				// Only relationships with attributes get an icon, keyed "Relationships,<related
				// string>" and non-persistent. Two relationships to atoms with the same string
				// share one key and open together.
				if (rel_atts.length > 0) {

					if (getExpansionState().isExpanded(
							"Relationships," + related_atom.getStr(), false)
							|| getExpansionState().isExpanded("ALL", true)) {

						if (getExpansionState().isExpanded("ALL", true)) {
							getExpansionState().setExpanded(
									"Relationships," + related_atom.getStr(),
									false, true);
						}

						rel_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;").append(
								"<a href=\"http://Collapse/Relationships,"
										+ related_atom.getStr()
										+ "/false"
										+ "\"><img src = \"" + minus_url
										+ "\" border=0 alt=\"minus\"></a>")
								.append("&nbsp;");
					} else {

						rel_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;").append(
								"<a href=\"http://Expand/Relationships,"
										+ related_atom.getStr()
										+ "/false"
										+ "\"><img src = \"" + plus_url
										+ "\" border=0 alt=\"plus\"></a>")
								.append("&nbsp;");
					}
				} else {

					rel_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;");
				}
					
				StringBuilder rel_line = new StringBuilder();
				rel_line.append(related_atom.getStr()).append(" ");
				rel_line.append("[");
				rel_line.append(related_atom.getSource().getRsab()).append("/");
				rel_line.append(related_atom.getTermType().getAbbreviation())
						.append("|");
				// Line format: "<string> [<rsab>/<tty>|<rela>|<relationship rsab>] <CUI link>".
				rel_line.append(atom_rel.getRela().getAbbreviation()).append(
						"|");
				rel_line.append(atom_rel.getSource().getRsab());
				rel_line.append("] ");
				rel_line.append("<a href=\"http://CUI"
						+ related_atom.getConcept().getCui() + "\">"
						+ related_atom.getConcept().getCui() + "</a>");
				rel_line.append(line_end);
				rel_buffer.append(getMarkedHTML(rel_line.toString(), rel));

				if (rel_atts.length > 0
						&& (getExpansionState().isExpanded(
								"Relationships," + related_atom.getStr(),
								false) || getExpansionState().isExpanded(
								"ALL", true))) {

					if (getExpansionState().isExpanded("ALL", true)) {
						getExpansionState().setExpanded(
								"Relationships," + related_atom.getStr(),
								false, true);
					}

					rel_buffer.append(addRelationshipAttributes(rel_atts));
				}
			} else {
				StringBuilder rel_line = new StringBuilder();
				rel_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;");

				try {
					// A concept-level relationship reads the related concept with its atoms and
					// shows its preferred name among the atoms the restrictor keeps. If the read
					// fails, the user is notified and the line is drawn without the name.
					ConceptDataSelector selector = new ConceptDataSelector();
					selector.setAtoms(true);
					Concept concept = getBrowsableInputStream().readConcept(
							rel.getRelatedConcept().getCui(), selector);

					// See what languages, sources and term types
					// to display.

					Atom[] rel_atoms = concept.getAtoms(restrictor);

					if (rel_atoms.length > 0) {
						rel_line.append(getPreferredAtom(rel_atoms,
								precedence_order));
					}
				} catch (Exception ioe) {
					ioe.printStackTrace();
					MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),
							"Unexpected error looking up concept by this CUI:"
									+ rel.getRelatedConcept().getCui()
									+ "\n"
									+ "The most likely explanation is that your subset is missing\n"
									+ "an index file. \n"
									+ "See the console for more information.");
				}

				rel_line.append("[");
				rel_line.append(rel.getRela().getAbbreviation()).append("|");
				rel_line.append(rel.getSource().getRsab());
				rel_line.append("] ");
				rel_line.append("<a href=\"http://CUI"
						+ rel.getRelatedConcept().getCui() + "\">"
						+ rel.getRelatedConcept().getCui() + "</a>");
				rel_buffer.append(getMarkedHTML(rel_line.toString(), rel)).append(line_end);
			}
			buffer.append(rel_buffer);
			}
		}

        if (rels_list.size() > page_size) {
            addPageIcons(buffer, rel_name, low_range, high_range, (high_range >= rels_list.size()));
        }
		
		return buffer;
	}
	
    /**
     * Implements the addRelationshipAttributes method
     * by navigating through the relationship attributes 
     * and returning the results in a string buffer.
     */

	private StringBuilder addRelationshipAttributes(RelationshipAttribute[] rel_atts) {
		
		// Each attribute gets its own gray font element, indented six spaces, as "<name> <value>
		// [<id>/<rsab>]". These lines are not highlighted.
		StringBuilder att_buffer = new StringBuilder(1000);
		
		for (int j = 0; j < rel_atts.length; j++) {
			RelationshipAttribute att = rel_atts[j];

			att_buffer.append("<font color=\"#777777\">");
			
			att_buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
			att_buffer.append(att.getAttributeName().getAbbreviation()).append(" ");
			att_buffer.append(XMLEntityEncoder.encode(att.getAttributeValue())).append(" ");
			att_buffer.append("[");
			att_buffer.append(att.getAttributeIdentifier()).append("/");
			att_buffer.append(att.getSource().getRsab());
			att_buffer.append("]");
			att_buffer.append(line_end);

			att_buffer.append("</font>");
		}
		
		return att_buffer;
	}
	
	/**
	 * Consults the browser restrictor (br instance variable) and wraps the
	 * text in the styles and background colors it assigns to the object.
	 * 
	 * @param orig_text will have no formatting
	 * @param check_to_keep the component the text was made from
	 * @return the marked text, or the original text when not highlighted
	 */
	private String getMarkedHTML(String orig_text, Object check_to_keep){
		// Text is returned as it is unless highlight mode is on and the browser restrictor keeps
		// the object. Bold, italic and underline styles add opening tags before the text.
		String highlight_style = "";
		
		if (br.isConceptViewHighlightModeEnabled() && br.keep(check_to_keep)){
			List styles = new ArrayList();
			styles = br.getStyle(check_to_keep);
			for (int i = 0; i < styles.size(); i++){
				if(styles.get(i).equals("Bold")){
					highlight_style = highlight_style+"<b>";
				}
				else if(styles.get(i).equals("Italic")){
					highlight_style = highlight_style+"<i>";
				}
				else if(styles.get(i).equals("Underline")){
					highlight_style = highlight_style+"<u>";
				}
			}
			List colors = new ArrayList();
			colors = br.getColor(check_to_keep);
			// A single color shades the whole text; no color gives a white background.
			if (colors.size() ==  1){
				return "<span style=\"background-color:#" + SwingToolkit.getHexForColor((Color)colors.get(0)) + ";\">" +  highlight_style + orig_text +"</span>";
			}
			else if (colors.size() == 0){
				return "<span style=\"background-color:#" + SwingToolkit.getHexForColor(Color.white) + ";\">" +  highlight_style + orig_text +"</span>";
			}
			else{
				StringBuilder sb = new StringBuilder();
				// With several colors, the start of the text is cut into one block per color and
				// the rest goes on light gray. Block size starts at 3 and shrinks until the blocks
				// fit. Two colors over "abcdefgh" give "abc", "def" and gray "gh"; over "abcde"
				// they give "ab", "cd" and gray "e".
				int block_ct = 3;
					while (colors.size()*block_ct > orig_text.length()) {
						block_ct--;
					}
				for (int i = 0; i < colors.size(); i++) {
					sb.append("<span style=\"background-color:#" + SwingToolkit.getHexForColor((Color)colors.get(i)) + ";\">" +  highlight_style + orig_text.substring(0,block_ct)+"</span>");
					orig_text = orig_text.substring(block_ct);
				}
				sb.append("<span style=\"background-color:#" + SwingToolkit.getHexForColor(Color.lightGray) + ";\">" +  highlight_style + orig_text +"</span>");
				return sb.toString();
			}
		}
		
		else{
			return orig_text;
		}

	}
	
    //Not in the same form (e.g. it's a clone, that does not create 
	//a new instance of the UI).  Recall that a clone uses base Object
	//overridden methods and does not call the constructor.
	
	public ExpandableConceptView getClone() {
		try {
			// The clone gets a fresh expansion state with the constructor's three defaults, plus
			// its own relationship and string maps. Rebuilding it therefore neither adds to this
			// view's groups nor changes its open nodes.
			ExpandableConceptView view = (ExpandableConceptView) clone();
			view.fExpansionState = new ExpansionState();
			view.getExpansionState().setExpanded("Definitions", true, true);
			view.getExpansionState().setExpanded("Atoms", true, true);
			view.getExpansionState().setExpanded("Semantic Types", true, true);
			view.rel_name_to_rels = new HashMap<String, HashSet<Relationship>>();
			view.str_to_cui = new HashMap();
			return view;
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return null;
		}
	}
	
    /**
     * Builds a single string for handling by the refresh method.
     * This strings is constructed by adding concepts, semantic
     * types, definitions, atoms, lexical relationships, contexts
     * relationships, coocurrences and mappings. 
     */
	private String getReport(Concept concept) {

		// Constructing the options dialog without showing it runs its initialize method, which
		// installs comparators[2] when no atom order is set.
		if (atom_comparator == null)
			new ExpandableConceptViewOptionsGUI(this);
		
		//(0) Start off by Changing the font on the text
		report = new StringBuilder(10000);
		
		if (getContentType().equals("text/html")) {

			report.append("<span style=\"font-family: " + font_family + "; font-size:" + font_point_size + "pt\">").append(line_end);
			bold_begin = "<b>";
			bold_end = "</b>";
		}

		//(0) Get the atoms and store them in an appropriate array

		sorted_atoms = concept.getAtoms(restrictor);
		// Concept attributes are read unfiltered; addConceptAttributes applies its own rules.
		atts = concept.getAttributes();

		//(1) Add the concept information


		atoms_report = new StringBuilder();
		// Atoms are built first. This filters and sorts sorted_atoms, so the header's preferred
		// name comes from kept atoms, and the finished section is held until after the
		// definitions.
		addAtoms(atoms_report);
		
		// The remaining sections append in display order. addLexicalRels must come before
		// addRelationships because it loads the rels array that addRelationships groups.
		addConcept(report);

		//(2) Add the semantic types.
		
		addSemanticTypes(report);
		
		//(3) Add the definitions
		
		addDefinitions(report);
		
		//(4) Add atoms
		
		report.append(atoms_report);
				
		//(5) Add lexical relationships
		
		addLexicalRels(report);

		//(6) Add contexts

		addContexts(report);

		//(7) Add cross-concept relationships
		
		addRelationships(report);
		
		//(8) Add coocurrence information
		
		addCoocurrences(report);
		
		//(9) Add mapping information
		
		addMappings(report);

		
		//Set the EXPAND ALL flag back to false once the report is built,
		//otherwise nodes could not be collapsed again.

		if (getExpansionState().isExpanded("ALL", true)) {
			getExpansionState().setExpanded("ALL", true, false);
		}

		if (getContentType().equals("text/html")) {
			report.append("</span>").append(line_end);
		}

		return report.toString();
	}
	
    /**
     * Sorts the atoms by the ranking in the given precedence
     * order and returns the string of the first (0th) atom
     * as the preferred name.
     * 
     * @param atoms
     * @param precedence -- source/term type rankings sorted by precedence
     * @return the string of the highest ranked atom
     */

	public String getPreferredAtom(Atom[] atoms, List precedence) {
		
		// Sorts the given array in place by rank over the precedence list and returns the string
		// of the first atom, so the array must not be empty.
		try {
			Arrays.sort(atoms, new Atom.AtomRankComparator
					(atoms, (SourceTermType[]) precedence.toArray(new SourceTermType[0]), true, true, true));
		}
		
		catch (Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error getting preferred atom.\nSee the console for more information.", false);
			return report.toString();
		}
		return atoms[0].getStr();
	}
	
	/**
	 * Orders relationships by the CUI of the related concept,
	 * then by source, then by their natural order.
	 */
	private class RelationshipsComparator implements Comparator {
		
		public RelationshipsComparator() {
			
		}
        public int compare(Object o1, Object o2) {
        	if (o1 == null || o2 == null || !(o1 instanceof Relationship) || !(o2 instanceof Relationship)) {
        		return 0;
        	}

            Relationship s1 = (Relationship) o1;
            Relationship s2 = (Relationship) o2;
            
            int cmp = s1.getRelatedConcept().getCui().compareTo(s2.getRelatedConcept().getCui());
            
            if (cmp == 0)
                cmp = s1.getSource().getRsab().compareTo(s2.getSource().getRsab());
            if (cmp == 0)
                cmp = s1.compareTo(s2);
            
            return cmp;
        }
	}
	/**
	 * Orders contexts by their source name.
	 */
	private class ContextsComparator implements Comparator {
		
		public ContextsComparator() {
			
		}
        public int compare(Object o1, Object o2) {
        	if (o1 == null || o2 == null || !(o1 instanceof Context) || !(o2 instanceof Context)) {
        		return 0;
        	}

            Context s1 = (Context) o1;
            Context s2 = (Context) o2;
            
            // Only the source abbreviation decides. Arrays.sort on objects is stable, so contexts
            // from one source keep their relative order.
            String source1 = s1.getSource().getRsab(); 
            String source2 = s2.getSource().getRsab();
            
            return source1.compareTo(source2);
        }
	 }
	/**
	 * Options dialog for choosing the displayed sources and languages,
	 * the atom sorting algorithm and the page size of the report.
	 */
	
	private class ExpandableConceptViewOptionsGUI extends JDialog {
		private SuperJList source_list = new SuperJList();
	  	private SuperJList language_list = new SuperJList();
	    private JComboBox atom_comparator_display;
	    private JComboBox page_size_display;

	    /**
	     * The argument is not used; the dialog reads and writes the enclosing view's fields
	     * directly.
	     */
	    public ExpandableConceptViewOptionsGUI(ExpandableConceptView f) {

	    		super(RRFBrowserGUI.getRRFBrowserGUI());
	        setModal(true);
	        setTitle("Report View Options");
	        initialize();
	    }

	    private void initialize() {

	      	DataChangeListener dcl = new DataChangeListener();

	      	getContentPane().setLayout(new BorderLayout());

	      	JPanel source_lang_panel = new JPanel();
	      	BoxLayout source_lang_layout = new BoxLayout(source_lang_panel, BoxLayout.Y_AXIS);
	      	source_lang_panel.setLayout(source_lang_layout);

	      	JLabel list_label = new JLabel("Select source(s) for display.");
	      	list_label.getAccessibleContext().setAccessibleDescription("Only components from the selected sources will be displayed in the view.  All sources are selected by default.");
	      	source_lang_panel.add(list_label);

	      	// Sources come from the open input stream, so a subset must be open before the dialog
	      	// is built.
	      	List sources = getBrowsableInputStream().getSourceList();
	      	
	      	Source[] sorted_sources = (Source[]) sources.toArray(new Source[0]);
	      	Arrays.sort(sorted_sources); //Alphabetize the Sources
	      	source_list = new SuperJList(sorted_sources);
	      	list_label.setLabelFor(source_list);
	      	source_list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	      	// With no stored choice every source starts selected; a stored set selects exactly its
	      	// members.
	      	if (display_sources.isEmpty()) {
	      		source_list.setSelectedValues(sorted_sources, false);
	      	} else {
	      		Source[] source_array = (Source[]) display_sources.toArray(new Source[0]);
	      		source_list.setSelectedValues(source_array, false);
	      	}

	      	JScrollPane sp = new JScrollPane(source_list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	      	source_lang_panel.add(sp);

	      	source_lang_panel.add(new JLabel("\n"));
	      	
	      	JLabel lang_label = new JLabel("Select language(s) for display.");
	      	lang_label.getAccessibleContext().setAccessibleDescription("Only components in the selected languages will be displayed in the view.  All languages are selected by default.");
	      	source_lang_panel.add(lang_label);

			Language[] sorted_languages = Language.getLanguages();
	      	Arrays.sort(sorted_languages); //Alphabetize the Languages
	      	language_list = new SuperJList(sorted_languages);
	      	lang_label.setLabelFor(language_list);
	      	language_list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	      	
	      	if (display_languages.isEmpty()) {
	      		language_list.setSelectedValues(sorted_languages, false);
	      		
	      	} else {
	      		Language[] language_array = (Language[]) display_languages.toArray(new Language[0]);
	      		language_list.setSelectedValues(language_array, false);
	      	}

	      	JScrollPane lsp = new JScrollPane(language_list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	      	source_lang_panel.add(lsp);
	    		
	      	//Allow the selection of the atom sorting method.
	      	
	    	atom_comparator_display = new JComboBox();
	    	atom_comparator_display.setEditable(false);

	    	for (int i = 0; i < comparators.length; i++) {
	    		atom_comparator_display.addItem(comparators[i]);
	    	}
	    	
	        // When no order is set yet, this both selects and installs the default; getReport
	        // relies on this when it builds the dialog without showing it.
	        if (atom_comparator == null) {
	        	atom_comparator_display.setSelectedItem(comparators[2]);
		    	setAtomComparator(comparators[2]);
	        } else {
	            atom_comparator_display.setSelectedItem(atom_comparator);
	        }
	      	
	      source_lang_panel.add(new JLabel("\n"));
	      	
	      JLabel comp_label = new JLabel("Select atom sorting algorithm.");
	      comp_label.getAccessibleContext().setAccessibleDescription("User selects an algorithm for sorting the atoms.");
	      comp_label.setLabelFor(atom_comparator_display);
	      source_lang_panel.add(comp_label);
	      source_lang_panel.add(atom_comparator_display);
	    		
	      //Allow the selection of the page_size (for browsing long lists).
	      
	    	page_size_display = new JComboBox();
	    	page_size_display.setEditable(false);

	    	String[] page_size_choices = {"50", "100", "200", "500", "1000"};
	    	
	    	for (int i = 0; i < page_size_choices.length; i++) {
	    		page_size_display.addItem(page_size_choices[i]);
	    	}
	    	
	        // A page size of zero becomes 100. Other sizes are selected by their string, so only
	        // the sizes in this list can show as chosen.
	        if (page_size == 0) {
	        		
	        		page_size_display.setSelectedItem((page_size_choices[1]));
			    	setPageSize((new Integer(page_size_choices[1])).intValue());
	        		
	        } else {
	            page_size_display.setSelectedItem(new String(
	                    (new Integer(page_size).toString())));
	        }

	    	source_lang_panel.add(new JLabel("\n"));

	      JLabel page_label = new JLabel("Select page size for display.");
	      page_label.getAccessibleContext().setAccessibleDescription("Select the number of components to be displayed per page.");
	      page_label.setLabelFor(page_size_display);
	      source_lang_panel.add(page_label);
	      source_lang_panel.add(page_size_display);
	    	
	    	FlowLayout done_layout = new FlowLayout();
	      done_layout.setVgap(10);
	      JPanel done_panel = new JPanel(done_layout);
	      JPanel complete_panel = new JPanel(new BorderLayout(10, 10));

	      JButton jdone = new JButton("Done");
	      jdone.getAccessibleContext().setAccessibleDescription("User presses to apply selections.");
	      jdone.setMnemonic(KeyEvent.VK_D);
	      jdone.addActionListener(dcl);
	      done_panel.add(jdone);

	      // Cancel's action command is its name, which the shared listener matches. Escape
	      // anywhere in the window runs it through the done panel's input map, and Enter presses
	      // Done as the default button.
	      Action    cancelAction = new AbstractAction("Cancel") {
	      {
	        this.putValue(ACTION_COMMAND_KEY, this.getValue(NAME));
	      }

	      public void actionPerformed(ActionEvent e) {
	        dcl.actionPerformed(e);
	      }
	      };
		  JButton jcancel = new JButton(cancelAction);
		  jcancel.getAccessibleContext().setAccessibleDescription("User presses to cancel selections.");
	      jcancel.setMnemonic(KeyEvent.VK_C);
	      done_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(Action.NAME));
	      done_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);
	      done_panel.add(jcancel);
	      complete_panel.add(source_lang_panel, BorderLayout.CENTER);
	      complete_panel.add(done_panel, BorderLayout.SOUTH);
	      EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
	      complete_panel.setBorder(new CompoundBorder(etched_border, new EmptyBorder(10, 10, 10, 10)));
	      getContentPane().add(complete_panel, BorderLayout.CENTER);
	      getRootPane().setDefaultButton(jdone);

	      pack();
	      setLocationRelativeTo(null);
	    }

		public class DataChangeListener implements ActionListener {
		  public void actionPerformed(ActionEvent e) {
		    // Done rebuilds the display sets from the list selections. Selecting every source
		    // therefore stores them all and restricts to all of them explicitly.
		    if (e.getActionCommand().equals("Done")) {
		      display_sources.clear();
		      Object[] selected = source_list.getSelectedValues();
		      for (int i = 0; i < selected.length; i++) {
		      	display_sources.add((Source) selected[i]);
		      }
		      display_languages.clear();
		      selected = language_list.getSelectedValues();
		      for (int i = 0; i < selected.length; i++) {
		      	display_languages.add((Language) selected[i]);
		      }
		        
		        // Builds the restrictor the same way setProperties does.
		        ChainRestrictor restrictor = new ChainRestrictor();

		        if (!display_sources.isEmpty()) {
		        		
		            restrictor.add(new SourceElement.BySourceRestrictor((Source[])display_sources.toArray(new Source[0])));
		            restrictor.add(new AtomElement.BySourceRestrictor((Source[])display_sources.toArray(new Source[0])));
		        }

		        if (!display_languages.isEmpty()) {
		        		
		            restrictor.add(new AtomElement.ByLanguageRestrictor((Language[])display_languages.toArray(new Language[0])));
		            restrictor.add(new Atom.ByLanguageRestrictor((Language[])display_languages.toArray(new Language[0])));
		        }
		            
		        restrictor.setComparator(new SourceElement.BySourceComparator());
		        setRestrictor(restrictor);
		        // The selected atom order is one of the three comparators; the page size arrives
		        // as a string of digits from the fixed list.
		        setAtomComparator((Comparator)atom_comparator_display.getSelectedItem());
		        setPageSize((new Integer((String)page_size_display.getSelectedItem())).intValue());
		        
		        //Since we're dealing with non-persistent options,
		        //get clm to refresh the view.
		      	if (concept != null) {
		      		Thread t = new Thread(new Runnable() {
		      			public void run() {
		      				clm.refresh();
		      				RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane(); 
		      			}
		      		});
		      		RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
		      		t.start();
		      	}
		        dispose();
		      } else if (e.getActionCommand().equals("Cancel")) {
		        dispose();		        
		      }
	    }
	  }
	}
	
	 /**
     * Print preview of the current report view.  The glass pane is
     * enabled while the preview is shown.
     */

    private class ConceptViewPrintPreviewAction extends PrintPreviewAction {

    		public ConceptViewPrintPreviewAction(String icon_path, Action print_action) {
			super(icon_path, print_action);
		}
    		
		public void actionPerformed(ActionEvent e) {
			
			RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
			// Previews the reports manager's current view, which need not be this instance.
			setPrintable(RRFBrowserGUI.getRRFBrowserGUI().getReportsManager().getCurrentView().getPrintable());
			setTitle("Preview Concept");
			super.actionPerformed(e);
        }
		
		/**
		 * Lowers the glass pane raised in actionPerformed once the preview window closes.
		 */
		public void windowClosed(WindowEvent we) {
			
			RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
		}
      }	
}
