/*
 * Renders one concept as an HTML page of pipe-delimited rows, grouped into collapsible sections
 * that each carry an RRF file name, and lets the user expand, collapse, page through and follow
 * CUI and AUI links. Hyperlink clicks update the shared expanded_hm map, which holds section keys
 * and their starting records, and then rebuild the page on a worker thread between enableGlassPane
 * and disableGlassPane. getReport walks the sections in a fixed order and asks the nested
 * SingleConceptOutputToStringBuffer for rows; that class points the inherited output targets at
 * StringWriters, so the rows land in buffers. getPanel must run before setConcept or any redraw,
 * because those write into report_pane.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.RichMRMetamorphoSysInputStream;
import gov.nih.nlm.umls.io.RichMRFilesConceptOutputStream;
import gov.nih.nlm.umls.io.RichMRFilesIndexLookup;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomCoocurrence;
import gov.nih.nlm.umls.meta.AtomMapping;
import gov.nih.nlm.umls.meta.AtomRelationship;
import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ConceptMapping;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.ContextMember;
import gov.nih.nlm.umls.meta.Coocurrence;
import gov.nih.nlm.umls.meta.Mapping;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.ReleaseMetadata;
import gov.nih.nlm.umls.meta.SourceTermType;
import gov.nih.nlm.umls.meta.impl.ConceptImpl;
import gov.nih.nlm.util.FieldedStringTokenizer;
import gov.nih.nlm.util.FinderHandler;
import gov.nih.nlm.util.HTMLDocumentRenderer;
import gov.nih.nlm.util.OnePagePrintable;
import gov.nih.nlm.util.SystemToolkit;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * <p>
 * An expandable raw view implementation for viewing RRF.
 * </p>
 */
public class ExpandableRawView extends AbstractConceptView implements ActionListener {
	/**
	 * Created only in getPanel, so every method that reads or fills it assumes getPanel has
	 * already been called.
	 */
	private JEditorPane report_pane;
	/**
	 * Concept currently displayed. The redraw threads use it, and the nested writer compares
	 * related CUIs against it and filters MRAUI and MRCUI rows by it.
	 */
	private Concept concept;
	/**
	 * Replaced by a new buffer on each getReport call; getPreferredAtom returns its text when
	 * ranking fails.
	 */
	private StringBuffer report = new StringBuffer(10000);
	/**
	 * Opened by subsetDirectoryOpened and used only by AUI links; it stays null until then, and
	 * the resulting failure in the worker thread is caught and shown as the missing-index message.
	 */
	private RichMRFilesIndexLookup index_lookup = null;
	/**
	 * Keys are section names (expanded), "ALL" (expand everything) and "Full" plus a section name
	 * (show every record). The value is the Integer first record for paged sections, or null for
	 * record 0. For example, "MRSAT" mapped to 100 with page_size 100 shows records 101 to 200.
	 */
	private Map expanded_hm = null;
	/**
	 * Icon URLs embedded in the section header anchors: minus for an expanded section, plus for a
	 * collapsed one.
	 */
	private URL plus_url = null;
	private URL minus_url = null;
	/**
	 * Static, so it is shared by every instance. It holds the description of the last activated
	 * link, and the worker threads started by the listener read it later.
	 */
	private static String ui = "";
	protected String[] change_files;
	/**
	 * Filled in by getReport before any header is written.
	 */
	private String bold_begin = null;
	private String bold_end = null;
	/**
	 * "<br>" followed by the platform separator, so each logical line breaks both in the rendered
	 * HTML and in the underlying text.
	 */
	private final String line_end = new StringBuffer().
		append("<br>").
		append(System.getProperty("line.separator")).toString();
	/**
	 * A new writer is made for each setConcept call, and redrawConcept reuses that same writer.
	 */
	private SingleConceptOutputToStringBuffer rrf;
	/**
	 * Visible area captured before a rebuild; redrawConcept scrolls back to it so the page stays
	 * where the user clicked.
	 */
	private Rectangle rect;
	/**
	 * Loaded lazily the first time MRAUI or MRCUI is expanded, then shared by both sections.
	 * subsetDirectoryOpened resets it to null so the next expansion reads from the new paths.
	 */
	private ReleaseMetadata release_metadata;
	/**
	 * Records per page for the paged sections; setProperties and the options dialog change it, and
	 * the change applies at the next report build.
	 */
	private int page_size = 100;

	/**
	 * Creates a new ExpandableRawView object.
	 */
	public ExpandableRawView () {
		// Created here so that setConcept, collapseAllNodes and resetToDefaults can always clear
		// it.
		expanded_hm = new HashMap();
		try {
			// The icons are resolved through the class loader, so both images must be on the
			// classpath under config/.
			plus_url = this.getClass().getClassLoader().getResource("config/plus2.gif");
			minus_url = this.getClass().getClassLoader().getResource("config/minus2.gif");
		} catch(Exception ex) {
			throw new RuntimeException("config/plus.gif or config/minus.gif could not be loaded.");
		}
	}

	/**
	 * Gets the panel for this view
	 * @return the JPanel for this view
	 */
	public JPanel getPanel() {
		// Builds the scrollable HTML pane, its link handling and its right-click menu, and returns
		// the containing panel.
		JPanel report_panel = new JPanel();
		report_panel.setLayout(new BoxLayout(report_panel, BoxLayout.Y_AXIS));
		report_pane = new JEditorPane();
		// Link descriptions are checked in order: "CUI:", "AUI:", "Back", "Forward", then any
		// other text is treated as a key to toggle in expanded_hm. So a "FullMRSAT" link from
		// addPageIcons falls through to the toggle branches and switches that section between all
		// records and paging.
		report_pane.addHyperlinkListener(new HyperlinkListener() {
				public void hyperlinkUpdate(final HyperlinkEvent he) {
					// Captured on every hyperlink event, including hover entry and exit, before
					// the event type is checked.
					rect = report_pane.getVisibleRect();
					if(he.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
						// Stored in the static field because the worker threads below read it
						// after this method returns.
						ui = he.getDescription();
						if(ui.startsWith("CUI:")) {
							// Builds a bare concept that has only its CUI set and hands it to
							// clm.addConcept off the event thread. The worker disables the glass
							// pane when it finishes.
							Thread thread = new Thread(new Runnable() {
									public void run() {
										Concept local_concept = new ConceptImpl();
										// substring(4) drops the "CUI:" prefix, so "CUI:C0001"
										// yields "C0001".
										local_concept.setCui(ui.substring(4));
										clm.addConcept(local_concept);
										RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
									}
								});
							// The glass pane is enabled before the thread starts, so the worker's
							// disableGlassPane call can never run before it.
							RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
							thread.start();
						} else if(ui.startsWith("AUI:")) {
							Thread thread = new Thread(new Runnable() {
									public void run() {
										try {
											// Resolves the owning concept through the index files;
											// any failure is caught below, the glass pane is
											// released, and the user sees the missing-index
											// message.
											Concept local_concept = index_lookup.findConceptByAui(ui.substring(4));
											clm.addConcept(local_concept);
											RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
										} catch(Exception e)  {
											e.printStackTrace();
											RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
											MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),
												new StringBuffer().
												append("Unexpected error looking concept up by this AUI:").
												append(ui).
												append("\n").
												append("The most likely explanation is that your subset is missing\n").
												append("an indexes/AUI_MRCONSO.x index file. \n").
												append("See the console for more information.").toString());
										}
									}
								});
							RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
							thread.start();
						} else if(ui.startsWith("Back")) {
							// Strips the prefix, so "BackMRREL" yields the section key "MRREL".
							String key = ui.substring("Back".length());
							// Moves back one page and floors at 0. With page_size 100, a start of
							// 250 becomes 150, and a start of 100 or 80 becomes 0, because only
							// starts above page_size are reduced.
							int record = getLowestDisplayedRecord(key);
							if(record > page_size) {
								record -= page_size;
							} else {
								record = 0;
							}
							// The new start is stored before the thread starts, so the rebuild
							// reads it.
							expanded_hm.put(key, new Integer(record));
							Thread thread = new Thread(new Runnable() {
									public void run() {
										ui = ui;
										redrawConcept(concept);
										RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
									}
								});
							RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
							thread.start();
						} else if(ui.startsWith("Forward")) {
							String key = ui.substring("Forward".length());
							int record = getLowestDisplayedRecord(key);
							// No upper clamp is applied here; getReport clips high_range to the
							// section total. With 150 records and a start of 100, the page shows
							// records 101 to 150 and the next link is rendered disabled.
							record += page_size;
							expanded_hm.put(key, new Integer(record));
							Thread thread = new Thread(new Runnable() {
									public void run() {
										ui = ui;
										redrawConcept(concept);
										RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
									}
								});
							RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
							thread.start();
						} else if(expanded_hm.containsKey(ui)) {
							expanded_hm.remove(ui);
							Thread thread = new Thread(new Runnable() {
									public void run() {
										redrawConcept(concept);
										RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
									}
								});
							RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
							thread.start();
						} else if(!expanded_hm.containsKey(ui)) {
							// An absent key means the section is closed; the worker records start
							// 0 and rebuilds, so the section opens on its first page.
							Thread thread = new Thread(new Runnable() {
									public void run() {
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
			});
		// Read-only, so the pane only shows the HTML and reacts to links.
		report_pane.setEditable(false);
		report_pane.setContentType(getContentType());
		JScrollPane sp = new JScrollPane(report_pane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
		                                 JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		report_panel.add(sp, BorderLayout.CENTER);
		// The popup holds Options, Copy, Expand and Collapse. Options is routed to this class's
		// actionPerformed, and the other items have their own listeners.
		JPopupMenu popup = new JPopupMenu();
		JMenuItem option_menu_item = new JMenuItem("Options...");
		option_menu_item.addActionListener(this);
		popup.add(option_menu_item);
		popup.addSeparator();
		JMenuItem copy_item = new JMenuItem("Copy");
		copy_item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Copy runs on a worker under the glass pane; a failure prints the stack trace
					// and reports an error.
					Thread thread = new Thread(new Runnable() {
							public void run() {
								try {
									report_pane.copy();
								} catch(Exception e) {
									e.printStackTrace();
									MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
									                       "Unexpected error expanding report.\nSee the console for more information.",
									                       false);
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
		JMenuItem expand_tree_item = new JMenuItem("Expand Complete Tree");
		expand_tree_item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Expanding and collapsing rebuild the whole report, so they run off the event
					// thread under the glass pane, and the glass pane is released whether or not
					// an exception occurred.
					Thread thread = new Thread(new Runnable() {
							public void run() {
								try {
									expandAllNodes();
								} catch(Exception e) {
									e.printStackTrace();
									MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
									                       "Unexpected error expanding report.\nSee the console for more information.",
									                       false);
								}
								RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
							}
						});
					RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
					thread.start();
				}
			});
		popup.add(expand_tree_item);
		JMenuItem collapse_tree_item = new JMenuItem("Collapse Complete Tree");
		collapse_tree_item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Thread thread = new Thread(new Runnable() {
							public void run() {
								try {
									collapseAllNodes();
								} catch(Exception e) {
									e.printStackTrace();
									MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
									                       "Unexpected error collapsing report.\nSee the console for more information.",
									                       false);
								}
								RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
							}
						});
					RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
					thread.start();
				}
			});
		popup.add(collapse_tree_item);
		// Attached to the pane so right-clicks anywhere in the report open the popup.
		PopupListener popup_listener = new PopupListener(this, popup);
		report_pane.addMouseListener(popup_listener);
		return report_panel;
	}

	/**
	 * Handles the popup menu items; shows the options and refreshes the current concept.
	 * @param e the action event
	 */
	public void actionPerformed(ActionEvent e) {
		// Only the "Options..." item is wired here. The options dialog is modal, so showOptions
		// returns only after the dialog closes, and the refresh then runs even if the user
		// cancelled.
		JMenuItem source = (JMenuItem)e.getSource();
		String s = source.getText();
		if(s.equals("Options...")) {
			showOptions();
		}
		// The refresh goes through clm on a worker thread and only when a concept is showing.
		if(concept != null) {
			RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
			Thread t = new Thread(new Runnable() {
					public void run() {
						clm.refresh();
						RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
					}
				});
			t.start();
		}
	}

	/**
	 * Gets the view content type
	 * @return "text/html"
	 */
	public String getContentType() {
		return "text/html";
	}

	/**
	 * Sets the concept and fills the panel with the report for that concept.
	 * @param concept The new concept value
	 */
	public void setConcept(Concept concept) {
		// Each new concept starts with only MRDEF, MRCONSO and MRSTY open. Their null values mean
		// record 0 to getLowestDisplayedRecord.
		this.concept = concept;
		expanded_hm.clear();
		// Keyword MRDEF always on
		expanded_hm.put("MRDEF", null);
		// Keyword MRCONSO always on
		expanded_hm.put("MRCONSO", null);
		// Keyword MRSTY always on
		expanded_hm.put("MRSTY", null);
		// font_family and font_point_size come from the superclass; nowrap keeps long rows on one
		// line, and the horizontal scroll bar handles them.
		final StringBuffer sb = new StringBuffer(10000);
		sb.append(new StringBuffer().append("<html><div style=\"font-family:").
			append(font_family).
			append(";font-size:").
			append(font_point_size).
			append("pt;  white-space:nowrap\">").toString());
		try {
			// A fresh writer is made for each concept; redrawConcept reuses it.
			rrf = new SingleConceptOutputToStringBuffer(this);
			String default_sep = System.getProperty("line.separator");
			// Temporarily sets the process-wide line.separator to "<br>" plus the real separator,
			// so the separators appendFieldedFile reads from that property render as HTML breaks.
			// The finally block restores the property even when the report fails, and other
			// threads see the changed value while it is in place.
			System.setProperty("line.separator", new StringBuffer().
				append("<br>").
				append(default_sep).toString());
			try {
				sb.append(getReport(concept));
			} finally {
				System.setProperty("line.separator", default_sep);
			}
			// Appended only when the report succeeds; on failure the partial text built so far is
			// still displayed below.
			sb.append("</div></html>");
		} catch(Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
			                       "Unexpected error while writing concept view.\n See console for more details.", false);
		}
		try {
			// The text is set on the event thread, and the caret is moved to 0 so a new concept
			// opens at the top.
			SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						report_pane.setText(sb.toString());
						report_pane.requestFocus();
						report_pane.setCaretPosition(0);
					}
				});
		} catch(Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
			                       "Unexpected error refreshing report.\nSee the console for more information.", false);
		}
	}

	/**
	 * Gets the find dialog handler for this view
	 * @return a FinderHandler implemented for this view
	 */
	public FinderHandler getFinderHandler() {
		// A new handler is made on each call, bound to the current report_pane and the shared find
		// dialog.
		JEditorPaneFinderHandler handler = new JEditorPaneFinderHandler(report_pane);
		handler.setDialog(RRFBrowserGUI.getFindDialog());
		return handler;
	}

	/**
	 * Refresh the panel with the current concept
	 */
	private void redrawConcept(Concept concept) {
		// Unlike setConcept, this keeps expanded_hm and the existing rrf writer, and it scrolls
		// back to rect instead of to the top.
		this.concept = concept;
		StringBuffer sb = new StringBuffer(10000);
		sb.append(new StringBuffer().append("<html><div style=\"font-family:").
			append(font_family).
			append(";font-size:").
			append(font_point_size).
			append("pt;  white-space:nowrap\">").toString());
		try {
			// Same swap-and-restore of line.separator as in setConcept.
			String default_sep = System.getProperty("line.separator");
			System.setProperty("line.separator", new StringBuffer().
				append("<br>").
				append(default_sep).toString());
			try {
				sb.append(getReport(concept));
			} finally {
				System.setProperty("line.separator", default_sep);
			}
			sb.append("</div></html>");
			report_pane.setText(sb.toString());
			SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						// Restores the area captured when the link was clicked; scrolling happens
						// on the event thread after the new text is set.
						report_pane.scrollRectToVisible(rect);
					}
				});
		} catch(Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
			                       "Unexpected error refreshing report.\nSee the console for more information.", false);
		}
	}

	/**
	 * Expand all nodes for the current concept
	 */
	private void expandAllNodes() {
		// "ALL" stays in the map until collapseAllNodes or setConcept clears it; while it is
		// present, getReport expands every section whatever its own key says.
		expanded_hm.put("ALL", null);
		rect = report_pane.getVisibleRect();
		redrawConcept(concept);
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						report_pane.requestFocus();
						// Although rect is captured for the redraw, the caret is then moved to 0,
						// which leaves the view at the top.
						report_pane.setCaretPosition(0);
					}
				});
		} catch(Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
			                       "Unexpected error refreshing report.\nSee the console for more information.", false);
		}
	}

	/**
	 * Collapse all nodes for the current concept
	 */
	private void collapseAllNodes() {
		// Clearing removes the default MRDEF, MRCONSO and MRSTY entries too, so every section
		// collapses, unlike the state setConcept creates.
		expanded_hm.clear();
		rect = report_pane.getVisibleRect();
		redrawConcept(concept);
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						report_pane.requestFocus();
						report_pane.setCaretPosition(0);
					}
				});
		} catch(Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
			                       "Unexpected error refreshing report.\nSee the console for more information.", false);
		}
	}

	/**
	 * Clears the report and the expanded sections.
	 */
	public void resetToDefaults() {
		// Blanks the pane and the expansion state; the concept field keeps its last value.
		report_pane.setText("");
		expanded_hm.clear();
	}

	/**
	 * Adds a data change listener
	 * @param dcl DataChangeListener to add
	 * @see gov.nih.nlm.swing.DataChangeListener
	 */
	public void addDataChangeListener(gov.nih.nlm.swing.DataChangeListener dcl) {
		// No listeners are kept; this and removeDataChangeListener do nothing.
		return;
	}

	/**
	 * Remove a data change listener
	 * @param dcl DataChangeListener to remove
	 * @see gov.nih.nlm.swing.DataChangeListener
	 */
	public void removeDataChangeListener(gov.nih.nlm.swing.DataChangeListener dcl) {
		return;
	}

	/**
	 * Gets the properties for this view.
	 * @return Changed properties
	 */
	public Properties getProperties() {
		// Only page_size is exported, as a decimal string.
		Properties new_filter_props = new Properties();
		new_filter_props.setProperty("page_size", new Integer(page_size).toString());
		return(new_filter_props);
	}

	/**
	 * Sets the properties for this view.
	 * @param p Changed properties
	 */
	public void setProperties(Properties p) {
		Properties filter_props = p;
		// The value is parsed with new Integer(String), so a non-numeric string throws
		// NumberFormatException to the caller.
		if(filter_props.containsKey("page_size")) {
			setPageSize(new Integer((String)filter_props.get("page_size")));
		}
	}

	/**
	 * Gets the name of this view
	 * @return "Raw View"
	 */
	public String getName() {
		return "Raw View";
	}

	/**
	 * Sets the page size (default: 100) for some of the sections in this view.
	 * @param page_size Page size in lines for maximum display
	 */
	public void setPageSize(int page_size) {
		// No range check is made here; the value is used as-is at the next report build.
		this.page_size = page_size;
	}

	/**
	 * Shows all options for this view
	 */
	public void showOptions() {
		// This view is passed as both arguments; the dialog stores only the first one.
		ExpandableRawViewOptionsGUI raw_view_gui = new ExpandableRawViewOptionsGUI(this, this);
		raw_view_gui.setVisible(true);
	}

	/**
	 * Gets whether this view has any advanced filter options
	 * @return true if and only if there are advanced options for this view
	 */
	public boolean hasAdvancedOptions() {
		return true;
	}

	/**
	 * Prints the report
	 * @exception PrinterException if printing fails
	 */
	public void print() throws PrinterException {
		// Prints an off-screen copy of the pane with links removed, titled with the concept's CUI,
		// so concept must be non-null.
		HTMLDocumentRenderer hdr = new HTMLDocumentRenderer();
		hdr.setTitle(new StringBuffer().append("Concept: ").append(concept.getCui()).toString());
		JEditorPane editor = new JEditorPane();
		editor.setContentType("text/html");
		String s = SystemToolkit.removeLinks(report_pane.getText());
		// replaceFirst changes only the first bare "<div>" tag, if one is present, so that it
		// carries the font settings.
		editor.setText(
		               s.replaceFirst("<div>",
		               new StringBuffer().append("<div style=\"font-family:").
		               append(font_family).
		               append(";font-size:").
		               append(font_point_size).
		               append("pt\">").toString()));
		editor.setDoubleBuffered(false);
		hdr.print(editor);
	}

	/**
	 * Gets a Printable for printing the report
	 * @return A one page printable
	 */
	public Printable getPrintable() {
		// Prepares the editor the same way as print, but wraps it in a OnePagePrintable titled
		// with the CUI instead of printing it directly.
		JEditorPane editor = new JEditorPane();
		editor.setContentType("text/html");
		String s = SystemToolkit.removeLinks(report_pane.getText());
		editor.setText(
		               s.replaceFirst("<div>",
		               new StringBuffer().append("<div style=\"font-family:").
		               append(font_family).
		               append(";font-size:").
		               append(font_point_size).
		               append("pt\">").toString()));
		editor.setDoubleBuffered(false);
		return new OnePagePrintable(editor, new StringBuffer().append("Concept: ").append(concept.getCui()).toString());
	}

	/**
	 * Adds links to page through the current section being displayed
	 * @param sb already written text
	 * @param key key for section
	 * @param low_range starting line written
	 * @param high_range ending line written
	 * @param at_high_end if true, then next should not be active
	 */
	private void addPageIcons(StringBuffer sb, String key, int low_range, int high_range, boolean at_high_end) {
		// When "Full" plus the key is present, only "[all:page]" is written, with "page" linked to
		// the Full key so that a click toggles paging back on. Otherwise "all" is linked, followed
		// by prev and next links and a one-based inclusive range; low 100 and high 200 give
		// "(records 101 to 200)".
		sb.append("<font color=\"green\">");
		if(expanded_hm.containsKey(new StringBuffer().append("Full").append(key).toString())) {
			sb.append("[all:").append(new StringBuffer().
				append("<a href=\"Full").
				append(key).
				append("\">page</a>").toString()).append("]");
		} else {
			sb.append("[").append(new StringBuffer().
				append("<a href=\"Full").
				append(key).
				append("\">all</a>").toString()).append(":page]");
			// On the first page prev is written as plain text; otherwise it links to "Back" plus
			// the key.
			if(low_range == 0) {
				sb.append("&nbsp;").append("[prev:");
			} else {
				sb.append("&nbsp;").append(new StringBuffer().
					append("[<a href=\"Back").
					append(key).
					append("\">prev</a>").append(":").toString());
			}
			// On the last page next is plain text; otherwise it links to "Forward" plus the key.
			if(at_high_end) {
				sb.append("next]");
			} else {
				sb.append(new StringBuffer().
					append("<a href=\"Forward").
					append(key).
					append("\">next</a>").append("]").toString());
			}
			sb.append("&nbsp;").append("(records ").
				append(low_range + 1).
				append(" to ").
				append(high_range).
				append(")");
		}
		// The break is placed inside the font element, so the next rows start on a new line.
		sb.append(line_end);
		sb.append("</font>");
	}

	/**
	 * Returns what the lowest displayed record is. If the map does not contain the
	 * key or holds no record for it, return 0.
	 * @param key Section key
	 * @return integer value
	 */
	private int getLowestDisplayedRecord(String key) {
		// A null value marks sections opened by default or forced open by "ALL", and a null maps
		// to 0, as does a negative stored start.
		if(expanded_hm.containsKey(key)) {
			Object value = expanded_hm.get(key);
			if(value == null) {
				return 0;
			}
			int int_value = ((Integer)value).intValue();
			if(int_value < 0) {
				return 0;
			}
			return int_value;
		} else {
			return 0;
		}
	}

	/**
	 * Builds the HTML report for the concept, expanding the sections stored in the map.
	 * @return the report text
	 */
	private String getReport(Concept concept) throws Exception {
		// Every section follows the same pattern: a header link whose href is the section key,
		// with the minus icon if the key or "ALL" is present and the plus icon otherwise, then the
		// rows only when expanded. Concept sections come first, then a rule, then MRAUI and MRCUI,
		// then another rule, then the file-wide sections.
		report = new StringBuffer(10000);
		// getContentType always returns "text/html" in this class, so the bold tags are always
		// set.
		if(getContentType().equals("text/html")) {
			bold_begin = "<b>";
			bold_end = "</b>";
		}
		// MRCONSO appears only when the concept has atoms; its rows are never paged.
		if(concept.getAtoms().length != 0) {
			// Atoms
			if(expanded_hm.containsKey("MRCONSO") || expanded_hm.containsKey("ALL")) {
				// Under "ALL" the section key is also recorded, with a null start.
				if(expanded_hm.containsKey("ALL")) {
					expanded_hm.put("MRCONSO", null);
				}
				report.append(new StringBuffer().append("<a href=\"MRCONSO\">").append("<img src = \"").append(minus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRCONSO").append(bold_end).
					append(" (").append(concept.getAtoms().length).append(")").
						append(line_end);
				rrf.writeMRCONSOSection(concept, report);
				report.append(line_end);
			} else {
				report.append(new StringBuffer().append("<a href=\"MRCONSO\">").append("<img src = ").append(plus_url).
					append(" border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRCONSO").append(bold_end).
					append(" (").append(concept.getAtoms().length).append(")").
						append(line_end);
			}
		}
		// Attributes
		int total_atts = concept.getAttributes().length;
		if(total_atts > 0) {
			if(!expanded_hm.containsKey("MRSAT") && !expanded_hm.containsKey("ALL")) {
				report.append(new StringBuffer().append("<a href=\"MRSAT\">").append("<img src = ").append(plus_url).
					append(" border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRSAT").append(bold_end).
					append(" (").append(total_atts).append(")").
						append(line_end);
			} else {
				if(expanded_hm.containsKey("ALL")) {
					expanded_hm.put("MRSAT", null);
				}
				report.append(new StringBuffer().append("<a href=\"MRSAT\">").append("<img src = \"").append(minus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRSAT").append(bold_end).
					append(" (").append(total_atts).append(")").
						append(line_end);
				int low_range = 0;
				int high_range = total_atts;
				if(total_atts > page_size) {
					// With "FullMRSAT" present, low stays 0 and high stays at the total, so every
					// attribute is written while the page links still appear.
					if(!expanded_hm.containsKey("FullMRSAT")) {
						low_range = getLowestDisplayedRecord("MRSAT");
						high_range = low_range + page_size;
						if(high_range > total_atts) {
							high_range = total_atts;
						}
					}
					// Page links are written both above and below the rows whenever the total
					// exceeds page_size.
					addPageIcons(report, "MRSAT", low_range, high_range, (high_range >= total_atts));
				}
				// Writes only the records from low_range up to but not including high_range.
				rrf.writeMRSATSection(concept, report, low_range, high_range);
				if(total_atts > page_size) {
					addPageIcons(report, "MRSAT", low_range, high_range, (high_range >= total_atts));
				}
				report.append(line_end);
			}
		}
		// Definitions
		if(concept.getDefinitions().length != 0) {
			if(expanded_hm.containsKey("MRDEF") || expanded_hm.containsKey("ALL")) {
				if(expanded_hm.containsKey("ALL")) {
					expanded_hm.put("MRDEF", null);
				}
				report.append(new StringBuffer().append("<a href=\"MRDEF\">").append("<img src = \"").append(minus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRDEF").append(bold_end).
					append(line_end);
				rrf.writeMRDEFSection(concept, report);
				report.append(line_end);
			} else {
				report.append(new StringBuffer().append("<a href=\"MRDEF\">").append("<img src = \"").append(plus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRDEF").append(bold_end).
					append(line_end);
			}
		}
		// Semantic Types
		if(concept.getSemanticTypes().length != 0) {
			if(expanded_hm.containsKey("MRSTY") || expanded_hm.containsKey("ALL")) {
				if(expanded_hm.containsKey("ALL")) {
					expanded_hm.put("MRSTY", null);
				}
				report.append(new StringBuffer().append("<a href=\"MRSTY\">").append("<img src = \"").append(minus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRSTY").append(bold_end).
					append(line_end);
				rrf.writeMRSTYSection(concept, report);
				report.append(line_end);
			} else {
				report.append(new StringBuffer().append("<a href=\"MRSTY\">").append("<img src = \"").append(plus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRSTY").append(bold_end).
					append(line_end);
			}
		}
		// Component Histories
		if(concept.getComponentHistories().length != 0) {
			if(expanded_hm.containsKey("MRHIST") || expanded_hm.containsKey("ALL")) {
				if(expanded_hm.containsKey("ALL")) {
					expanded_hm.put("MRHIST", null);
				}
				report.append(new StringBuffer().append("<a href=\"MRHIST\">").append("<img src = \"").append(minus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRHIST").append(bold_end).
					append(" (").append(concept.getComponentHistories().length).append(")").
						append(line_end);
				rrf.writeMRHISTSection(concept, report);
				report.append(line_end);
			} else {
				report.append(new StringBuffer().append("<a href=\"MRHIST\">").append("<img src = ").append(plus_url).
					append(" border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRHIST").append(bold_end).
					append(" (").append(concept.getComponentHistories().length).append(")").
						append(line_end);
			}
		}
		// Relationships
		int total_rels = concept.getRelationshipsAsList().size();
		if(concept.getRelationships().length != 0) {
			if(!expanded_hm.containsKey("MRREL") && !expanded_hm.containsKey("ALL")) {
				report.append(new StringBuffer().append("<a href=\"MRREL\">").append("<img src = ").append(plus_url).
					append(" border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRREL").append(bold_end).
					append(" (").append(total_rels).append(")").
						append(line_end);
			} else {
				if(expanded_hm.containsKey("ALL")) {
					expanded_hm.put("MRREL", null);
				}
				report.append(new StringBuffer().append("<a href=\"MRREL\">").append("<img src = \"").append(minus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRREL").append(bold_end).
					append(" (").append(concept.getRelationships().length).append(")").
						append(line_end);
				int low_range = 0;
				int high_range = total_rels;
				// Same paging arithmetic as MRSAT, with state kept under "MRREL" and "FullMRREL".
				if(total_rels > page_size) {
					if(!expanded_hm.containsKey("FullMRREL")) {
						low_range = getLowestDisplayedRecord("MRREL");
						high_range = low_range + page_size;
						if(high_range > total_rels) {
							high_range = total_rels;
						}
					}
					addPageIcons(report, "MRREL", low_range, high_range, (high_range >= total_rels));
				}
				// The writer turns related CUIs and AUIs in this range into CUI: and AUI: links,
				// which the hyperlink listener handles.
				rrf.writeMRRELSection(concept, report, low_range, high_range);
				if(total_rels > page_size) {
					addPageIcons(report, "MRREL", low_range, high_range, (high_range >= total_rels));
				}
				report.append(line_end);
			}
		}
		// Coocurrence
		int total_cocs = concept.getCoocurrencesAsList().size();
		if(concept.getCoocurrences().length != 0) {
			if(!expanded_hm.containsKey("MRCOC") && !expanded_hm.containsKey("ALL")) {
				report.append(new StringBuffer().append("<a href=\"MRCOC\">").append("<img src = ").append(plus_url).
					append(" border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRCOC").append(bold_end).
					append(" (").append(total_cocs).append(")").
						append(line_end);
			} else {
				if(expanded_hm.containsKey("ALL")) {
					expanded_hm.put("MRCOC", null);
				}
				report.append(new StringBuffer().append("<a href=\"MRCOC\">").append("<img src = \"").append(minus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRCOC").append(bold_end).
					append(" (").append(concept.getCoocurrences().length).append(")").
						append(line_end);
				int low_range = 0;
				int high_range = total_cocs;
				if(total_cocs > page_size) {
					if(!expanded_hm.containsKey("FullMRCOC")) {
						low_range = getLowestDisplayedRecord("MRCOC");
						high_range = low_range + page_size;
						if(high_range > total_cocs) {
							high_range = total_cocs;
						}
					}
					addPageIcons(report, "MRCOC", low_range, high_range, (high_range >= total_cocs));
				}
				rrf.writeMRCOCSection(concept, report, low_range, high_range);
				if(total_cocs > page_size) {
					addPageIcons(report, "MRCOC", low_range, high_range, (high_range >= total_cocs));
				}
				report.append(line_end);
			}
		}
		// Context
		int total_cxts = concept.getContextsAsList().size();
		StringBuffer file_buffer = new StringBuffer();
		rrf.writeMRCXTSection(concept, file_buffer, 0, -1);
		if(!file_buffer.toString().equals("")) {
			String[] tokens = FieldedStringTokenizer.split(file_buffer.toString(), "\n");
			if(concept.getContexts().length != 0) {
				if(!expanded_hm.containsKey("MRCXT") && !expanded_hm.containsKey("ALL")) {
					report.append(new StringBuffer().append("<a href=\"MRCXT\">").append("<img src = \"").append(plus_url).
						append("\"  border=0></a>").toString()).append("&nbsp;");
					report.append(bold_begin).append("MRCXT").append(bold_end).
						append(" (").append(tokens.length).append(")").
							append(line_end);
				} else {
					if(expanded_hm.containsKey("ALL")) {
						expanded_hm.put("MRCXT", null);
					}
					report.append(new StringBuffer().append("<a href=\"MRCXT\">").append("<img src = \"").append(minus_url).
						append("\"  border=0></a>").toString()).append("&nbsp;");
					report.append(bold_begin).append("MRCXT").append(bold_end).
						append(" (").append(tokens.length).append(")").
							append(line_end);
					int low_range = 0;
					int high_range = total_cxts;
					if(total_cxts > page_size) {
						if(!expanded_hm.containsKey("FullMRCXT")) {
							low_range = getLowestDisplayedRecord("MRCXT");
							high_range = low_range + page_size;
							if(high_range > total_cxts) {
								high_range = total_cxts;
							}
						}
						addPageIcons(report, "MRCXT", low_range, high_range, (high_range >= total_cxts));
					}
					// The second pass writes into the report with the page range applied.
					rrf.writeMRCXTSection(concept, report, low_range, high_range);
					if(total_cxts > page_size) {
						addPageIcons(report, "MRCXT", low_range, high_range, (high_range >= total_cxts));
					}
					report.append(line_end);
				}
			}
		}
		// Context Hierarchy
		file_buffer = new StringBuffer();
		rrf.writeMRHIERSection(concept, file_buffer);
		if(!file_buffer.toString().equals("")) {
			if(concept.getContexts().length != 0) {
				if(expanded_hm.containsKey("MRHIER") || expanded_hm.containsKey("ALL")) {
					if(expanded_hm.containsKey("ALL")) {
						expanded_hm.put("MRHIER", null);
					}
					report.append(new StringBuffer().append("<a href=\"MRHIER\">").append("<img src = \"").append(minus_url).
						append("\"  border=0></a>").toString()).append("&nbsp;");
					report.append(bold_begin).append("MRHIER").append(bold_end).
						append(" (").append(concept.getContexts().length).append(")").
							append(line_end);
					report.append(file_buffer);
					report.append(line_end);
				} else {
					report.append(new StringBuffer().append("<a href=\"MRHIER\">").append("<img src = \"").append(plus_url).
						append("\"  border=0></a>").toString()).append("&nbsp;");
					report.append(bold_begin).append("MRHIER").append(bold_end).
						append(" (").append(concept.getContexts().length).append(")").
							append(line_end);
				}
			}
		}
		// MRMAP
		file_buffer = new StringBuffer();
		int total_mappings = concept.getMappingsAsList().size();
		if(total_mappings > 0) {
			if(!expanded_hm.containsKey("MRMAP") && !expanded_hm.containsKey("ALL")) {
				report.append(new StringBuffer().append("<a href=\"MRMAP\">").append("<img src = ").append(plus_url).
					append(" border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRMAP").append(bold_end).
					append(" (").append(total_mappings).append(")").
						append(line_end);
			} else {
				if(expanded_hm.containsKey("ALL")) {
					expanded_hm.put("MRMAP", null);
				}
				report.append(new StringBuffer().append("<a href=\"MRMAP\">").append("<img src = \"").append(minus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRMAP").append(bold_end).
					append(" (").append(total_mappings).append(")").
						append(line_end);
				int low_range = 0;
				int high_range = total_mappings;
				if(total_mappings > page_size) {
					if(!expanded_hm.containsKey("FullMRMAP")) {
						low_range = getLowestDisplayedRecord("MRMAP");
						high_range = low_range + page_size;
						if(high_range > total_mappings) {
							high_range = total_mappings;
						}
					}
					addPageIcons(file_buffer, "MRMAP", low_range, high_range, (high_range >= total_mappings));
				}
				rrf.writeMRMAPSection(concept, file_buffer, low_range, high_range);
				report.append(file_buffer);
				if(total_mappings > page_size) {
					addPageIcons(report, "MRMAP", low_range, high_range, (high_range >= total_mappings));
				}
				report.append(line_end);
			}
		}
		// MRSMAP
		file_buffer = new StringBuffer();
		if(total_mappings > 0) {
			if(!expanded_hm.containsKey("MRSMAP") && !expanded_hm.containsKey("ALL")) {
				report.append(new StringBuffer().append("<a href=\"MRSMAP\">").append("<img src = ").append(plus_url).
					append(" border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRSMAP").append(bold_end).
					append(" (").append(total_mappings).append(")").
						append(line_end);
			} else {
				if(expanded_hm.containsKey("ALL")) {
					expanded_hm.put("MRSMAP", null);
				}
				report.append(new StringBuffer().append("<a href=\"MRSMAP\">").append("<img src = \"").append(minus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("MRSMAP").append(bold_end).
					append(" (").append(total_mappings).append(")").
						append(line_end);
				int low_range = 0;
				int high_range = total_mappings;
				if(total_mappings > page_size) {
					if(!expanded_hm.containsKey("FullMRSMAP")) {
						low_range = getLowestDisplayedRecord("MRSMAP");
						high_range = low_range + page_size;
						if(high_range > total_mappings) {
							high_range = total_mappings;
						}
					}
					addPageIcons(file_buffer, "MRSMAP", low_range, high_range, (high_range >= total_mappings));
				}
				rrf.writeMRSMAPSection(concept, file_buffer, low_range, high_range);
				report.append(file_buffer);
				if(total_mappings > page_size) {
					addPageIcons(report, "MRSMAP", low_range, high_range, (high_range >= total_mappings));
				}
				report.append(line_end);
			}
		}
		//------------------
		// RRF-wide OUTPUTS
		//------------------
		report.append(line_end).append("<hr align=\"center\">").append(line_end);
		// MRAUI
		file_buffer = new StringBuffer();
		// The MRAUI header is always shown; its rows appear only when it is expanded.
		if(!expanded_hm.containsKey("MRAUI") && !expanded_hm.containsKey("ALL")) {
			report.append(new StringBuffer().append("<a href=\"MRAUI\">").append("<img src = ").append(plus_url).
				append(" border=0></a>").toString()).append("&nbsp;");
			report.append(bold_begin).append("MRAUI").append(bold_end).
				append(" (Find rows matching CUI2)").append(line_end);
		} else {
			if(expanded_hm.containsKey("ALL")) {
				expanded_hm.put("MRAUI", null);
			}
			report.append(new StringBuffer().append("<a href=\"MRAUI\">").append("<img src = \"").append(minus_url).
				append("\"  border=0></a>").toString()).append("&nbsp;");
			report.append(bold_begin).append("MRAUI").append(bold_end).
				append(" (Find rows matching CUI2)").append(line_end);
			// read the release metadata if it is not loaded yet
			if(release_metadata == null) {
				RichMRMetamorphoSysInputStream input_stream = (RichMRMetamorphoSysInputStream)
				                                              user_configuration.getInputStream();
				try {
					input_stream.open(user_configuration.getSourcePaths());
					release_metadata = input_stream.readReleaseMetadata();
					input_stream.close();
				} catch(IOException ioe) {
					MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
					                       new StringBuffer().append(ioe).
						append("Error reading release metadata.").toString(), false);
				}
			}
			// Only mappings whose CUI2 equals the displayed concept's CUI are written; when none
			// match, "No entries." is shown instead.
			rrf.writeMRAUISection(file_buffer);
			if(!file_buffer.toString().equals("")) {
				report.append(file_buffer);
			} else {
				report.append("No entries.");
			}
			report.append(line_end);
		}
		// MRCUI
		file_buffer = new StringBuffer();
		if(!expanded_hm.containsKey("MRCUI") && !expanded_hm.containsKey("ALL")) {
			report.append(new StringBuffer().append("<a href=\"MRCUI\">").append("<img src = ").append(plus_url).
				append(" border=0></a>").toString()).append("&nbsp;");
			report.append(bold_begin).append("MRCUI").append(bold_end).
				append(" (Find rows matching CUI2)").append(line_end);
		} else {
			if(expanded_hm.containsKey("ALL")) {
				expanded_hm.put("MRCUI", null);
			}
			report.append(new StringBuffer().append("<a href=\"MRCUI\">").append("<img src = \"").append(minus_url).
				append("\"  border=0></a>").toString()).append("&nbsp;");
			report.append(bold_begin).append("MRCUI").append(bold_end).
				append(" (Find rows matching CUI2)").append(line_end);
			// read the release metadata if it is not loaded yet
			if(release_metadata == null) {
				RichMRMetamorphoSysInputStream input_stream = (RichMRMetamorphoSysInputStream)
				                                              user_configuration.getInputStream();
				try {
					input_stream.open(user_configuration.getSourcePaths());
					release_metadata = input_stream.readReleaseMetadata();
					input_stream.close();
				} catch(IOException ioe) {
					MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
					                       new StringBuffer().append(ioe).
						append("Error reading release metadata.").toString(), false);
				}
			}
			rrf.writeMRCUISection(file_buffer);
			if(!file_buffer.toString().equals("")) {
				report.append(file_buffer);
			} else {
				report.append("No entries.");
			}
			report.append(line_end);
		}
		report.append(line_end).append("<hr align=\"center\">").append(line_end);
		// MRCOLS
		file_buffer = new StringBuffer();
		// The whole file is read once to test for content and count lines. If the count exceeds
		// page_size, the buffer is replaced with page links plus the truncated rows; otherwise the
		// full first read is shown as it is.
		rrf.writeMRCOLSSection(file_buffer);
		if(!file_buffer.toString().equals("")) {
			String[] tokens = FieldedStringTokenizer.split(file_buffer.toString(), "\n");
			if(!expanded_hm.containsKey("MRCOLS") && !expanded_hm.containsKey("ALL")) {
				report.append(new StringBuffer().append("<a href=\"MRCOLS\">").append("<img src = ").append(plus_url).
					append(" border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("Full MRCOLS").append(bold_end).
					append(" (").append(tokens.length).append(")").
						append(line_end);
			} else {
				if(expanded_hm.containsKey("ALL")) {
					expanded_hm.put("MRCOLS", null);
				}
				report.append(new StringBuffer().append("<a href=\"MRCOLS\">").append("<img src = \"").append(minus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("Full MRCOLS").append(bold_end).
					append(" (").append(tokens.length).append(")").
						append(line_end);
				int low_range = 0;
				int high_range = tokens.length;
				if(tokens.length > page_size) {
					// Example: 300 lines, page_size 100 and a stored start of 100 give rows 101 to
					// 200, read again from disk by the range overload.
					if(!expanded_hm.containsKey("FullMRCOLS")) {
						low_range = getLowestDisplayedRecord("MRCOLS");
						high_range = low_range + page_size;
						if(high_range > tokens.length) {
							high_range = tokens.length;
						}
					}
					file_buffer = new StringBuffer();
					addPageIcons(file_buffer, "MRCOLS", low_range, high_range, (high_range >= tokens.length));
					rrf.writeMRCOLSSection(concept, file_buffer, low_range, high_range);
				}
				report.append(file_buffer);
				if(tokens.length > page_size) {
					addPageIcons(report, "MRCOLS", low_range, high_range, (high_range >= tokens.length));
				}
				report.append(line_end);
			}
		}
		// MRDOC
		file_buffer = new StringBuffer();
		// MRDOC follows the MRCOLS pattern: one full read to count lines, then a second, ranged
		// read when paging applies.
		rrf.writeMRDOCSection(file_buffer);
		if(!file_buffer.toString().equals("")) {
			String[] tokens = FieldedStringTokenizer.split(file_buffer.toString(), "\n");
			if(!expanded_hm.containsKey("MRDOC") && !expanded_hm.containsKey("ALL")) {
				report.append(new StringBuffer().append("<a href=\"MRDOC\">").append("<img src = ").append(plus_url).
					append(" border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("Full MRDOC").append(bold_end).
					append(" (").append(tokens.length).append(")").
						append(line_end);
			} else {
				if(expanded_hm.containsKey("ALL")) {
					expanded_hm.put("MRDOC", null);
				}
				report.append(new StringBuffer().append("<a href=\"MRDOC\">").append("<img src = \"").append(minus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("Full MRDOC").append(bold_end).
					append(" (").append(tokens.length).append(")").
						append(line_end);
				int low_range = 0;
				int high_range = tokens.length;
				if(tokens.length > page_size) {
					if(!expanded_hm.containsKey("FullMRDOC")) {
						low_range = getLowestDisplayedRecord("MRDOC");
						high_range = low_range + page_size;
						if(high_range > tokens.length) {
							high_range = tokens.length;
						}
					}
					file_buffer = new StringBuffer();
					addPageIcons(file_buffer, "MRDOC", low_range, high_range, (high_range >= tokens.length));
					rrf.writeMRDOCSection(concept, file_buffer, low_range, high_range);
				}
				report.append(file_buffer);
				if(tokens.length > page_size) {
					addPageIcons(report, "MRDOC", low_range, high_range, (high_range >= tokens.length));
				}
				report.append(line_end);
			}
		}
		// MRFILES
		file_buffer = new StringBuffer();
		// MRFILES is handled in the same way, keyed "MRFILES" and "FullMRFILES".
		rrf.writeMRFILESSection(file_buffer);
		if(!file_buffer.toString().equals("")) {
			String[] tokens = FieldedStringTokenizer.split(file_buffer.toString(), "\n");
			if(!expanded_hm.containsKey("MRFILES") && !expanded_hm.containsKey("ALL")) {
				report.append(new StringBuffer().append("<a href=\"MRFILES\">").append("<img src = ").append(plus_url).
					append(" border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("Full MRFILES").append(bold_end).
					append(" (").append(tokens.length).append(")").
						append(line_end);
			} else {
				if(expanded_hm.containsKey("ALL")) {
					expanded_hm.put("MRFILES", null);
				}
				report.append(new StringBuffer().append("<a href=\"MRFILES\">").append("<img src = \"").append(minus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("Full MRFILES").append(bold_end).
					append(" (").append(tokens.length).append(")").
						append(line_end);
				int low_range = 0;
				int high_range = tokens.length;
				if(tokens.length > page_size) {
					if(!expanded_hm.containsKey("FullMRFILES")) {
						low_range = getLowestDisplayedRecord("MRFILES");
						high_range = low_range + page_size;
						if(high_range > tokens.length) {
							high_range = tokens.length;
						}
					}
					file_buffer = new StringBuffer();
					addPageIcons(file_buffer, "MRFILES", low_range, high_range, (high_range >= tokens.length));
					rrf.writeMRFILESSection(concept, file_buffer, low_range, high_range);
				}
				report.append(file_buffer);
				if(tokens.length > page_size) {
					addPageIcons(report, "MRFILES", low_range, high_range, (high_range >= tokens.length));
				}
				report.append(line_end);
			}
		}
		// MRRANK
		file_buffer = new StringBuffer();
		// MRRANK is handled in the same way, with its own keys.
		rrf.writeMRRANKSection(file_buffer);
		if(!file_buffer.toString().equals("")) {
			String[] tokens = FieldedStringTokenizer.split(file_buffer.toString(), "\n");
			if(!expanded_hm.containsKey("MRRANK") && !expanded_hm.containsKey("ALL")) {
				report.append(new StringBuffer().append("<a href=\"MRRANK\">").append("<img src = ").append(plus_url).
					append(" border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("Full MRRANK").append(bold_end).
					append(" (").append(tokens.length).append(")").
						append(line_end);
			} else {
				if(expanded_hm.containsKey("ALL")) {
					expanded_hm.put("MRRANK", null);
				}
				report.append(new StringBuffer().append("<a href=\"MRRANK\">").append("<img src = \"").append(minus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("Full MRRANK").append(bold_end).
					append(" (").append(tokens.length).append(")").
						append(line_end);
				int low_range = 0;
				int high_range = tokens.length;
				if(tokens.length > page_size) {
					if(!expanded_hm.containsKey("FullMRRANK")) {
						low_range = getLowestDisplayedRecord("MRRANK");
						high_range = low_range + page_size;
						if(high_range > tokens.length) {
							high_range = tokens.length;
						}
					}
					file_buffer = new StringBuffer();
					addPageIcons(file_buffer, "MRRANK", low_range, high_range, (high_range >= tokens.length));
					rrf.writeMRRANKSection(concept, file_buffer, low_range, high_range);
				}
				report.append(file_buffer);
				if(tokens.length > page_size) {
					addPageIcons(report, "MRRANK", low_range, high_range, (high_range >= tokens.length));
				}
				report.append(line_end);
			}
		}
		// MRSAB
		file_buffer = new StringBuffer();
		// MRSAB is handled in the same way and is the last section written.
		rrf.writeMRSABSection(file_buffer);
		if(!file_buffer.toString().equals("")) {
			String[] tokens = FieldedStringTokenizer.split(file_buffer.toString(), "\n");
			if(!expanded_hm.containsKey("MRSAB") && !expanded_hm.containsKey("ALL")) {
				report.append(new StringBuffer().append("<a href=\"MRSAB\">").append("<img src = ").append(plus_url).
					append(" border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("Full MRSAB").append(bold_end).
					append(" (").append(tokens.length).append(")").
						append(line_end);
			} else {
				if(expanded_hm.containsKey("ALL")) {
					expanded_hm.put("MRSAB", null);
				}
				report.append(new StringBuffer().append("<a href=\"MRSAB\">").append("<img src = \"").append(minus_url).
					append("\"  border=0></a>").toString()).append("&nbsp;");
				report.append(bold_begin).append("Full MRSAB").append(bold_end).
					append(" (").append(tokens.length).append(")").
						append(line_end);
				int low_range = 0;
				int high_range = tokens.length;
				if(tokens.length > page_size) {
					if(!expanded_hm.containsKey("FullMRSAB")) {
						low_range = getLowestDisplayedRecord("MRSAB");
						high_range = low_range + page_size;
						if(high_range > tokens.length) {
							high_range = tokens.length;
						}
					}
					file_buffer = new StringBuffer();
					addPageIcons(file_buffer, "MRSAB", low_range, high_range, (high_range >= tokens.length));
					rrf.writeMRSABSection(concept, file_buffer, low_range, high_range);
				}
				report.append(file_buffer);
				if(tokens.length > page_size) {
					addPageIcons(report, "MRSAB", low_range, high_range, (high_range >= tokens.length));
				}
				report.append(line_end);
			}
		}
		return report.toString();
	}

	/**
	 * Sorts the atoms by rank and returns the string of the first one.
	 * @param atoms atoms to rank
	 * @param precedence source term type precedence
	 * @return the preferred atom string, or the report text if ranking fails
	 */
	public String getPreferredAtom(Atom[] atoms, List precedence) {
		// Sorts the caller's array in place, so the caller sees the new order. On a comparator
		// failure the message is reported and the current report text is returned. An empty array
		// sorts without error, but atoms[0] then throws ArrayIndexOutOfBoundsException.
		try {
			Arrays.sort(atoms, new Atom.AtomRankComparator(
					atoms,
			    (SourceTermType[])precedence.toArray(new SourceTermType[0]),
			    true,
			    true,
			    true));
		} catch(Exception e) {
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), e.getMessage(), false);
			return report.toString();
		}
		return (atoms[0].getStr());
	}

	/**
	 * Opens the index lookup for the subset directory.
	 * @param source_dir source directory
	 */
	public void subsetDirectoryOpened(File source_dir) {
		try {
			// The lookup is built on the first configured source path.
			index_lookup = new RichMRFilesIndexLookup(user_configuration.getSourcePaths()[0]);
		} catch(IOException ioe) {
			ioe.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
			                       "Unexpected error opening the subset directory.\nSee the console for more information.",
			                       false);
		}
		// Cleared so that MRAUI and MRCUI reload metadata for the newly opened subset.
		release_metadata = null;
	}

	/**
	 * Listens for popup menu requests.
	 */
	public static class PopupListener extends MouseAdapter {
		JPopupMenu popup;
		private final ExpandableRawView raw_view;

		/**
		 * Constructor for the PopupListener object
		 */
		PopupListener(ExpandableRawView raw_view, JPopupMenu popupMenu) {
			this.raw_view = raw_view;
			popup = popupMenu;
		}

		/**
		 * Both press and release are checked because platforms differ on which one is the popup
		 * trigger.
		 */
		public void mousePressed(MouseEvent e) {
			maybeShowPopup(e);
		}

		public void mouseReleased(MouseEvent e) {
			maybeShowPopup(e);
		}

		/**
		 * Shows the popup if the event is a popup trigger.
		 */
		private void maybeShowPopup(MouseEvent e) {
			if(e.isPopupTrigger()) {
				popup.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}

	/**
	 * <p>
	 * Concept output to string buffer class for the expandable raw view
	 * </p>
	 */
	private static class SingleConceptOutputToStringBuffer extends RichMRFilesConceptOutputStream {
		/**
		 * Each section method replaces the inherited mr_targets entry for its file with a
		 * BufferedWriter over a new StringWriter, runs the inherited writer, flushes, and appends
		 * the captured text. Without the flush, the buffered rows could still be held in the
		 * BufferedWriter and the StringWriter would come back empty.
		 */
		private final ExpandableRawView raw_view;

		private SingleConceptOutputToStringBuffer(ExpandableRawView raw_view) {
			this.raw_view = raw_view;
		}

		// => FILES

		/**
		 * Writes a section of MRCONSO.
		 * @param c concept to write
		 * @param sb string buffer to hold the output
		 * @exception IOException indicates an I/O error has occurred
		 */
		private void writeMRCONSOSection(Concept c, StringBuffer sb) throws IOException {
			// All atoms are written; the override of writeMRCONSO below sorts the rows and drops
			// duplicates.
			StringWriter string_writer = new StringWriter();
			mr_targets.put("MRCONSO", new BufferedWriter(string_writer));
			writeMRCONSO(c);
			flush("MRCONSO");
			String s = string_writer.toString();
			sb.append(s);
		}

		/**
		 * Writes a section of MRSAT.
		 * @param c concept to write
		 * @param sb string buffer to hold the output
		 * @param low_range starting row to write in MRSAT
		 * @param high_range ending row to write in MRSAT
		 * @exception IOException indicates an I/O error has occurred
		 */
		private void writeMRSATSection(Concept c, StringBuffer sb, int low_range, int high_range) throws IOException {
			// Writes a copy of the concept whose attributes are replaced by the slice from
			// low_range up to high_range. For example, low 100 and high 250 give 150 attributes,
			// indices 100 to 249.
			StringWriter string_writer = new StringWriter();
			mr_targets.put("MRSAT", new BufferedWriter(string_writer));
			Concept full_concept = c;
			Concept dummy_concept = new ConceptImpl(full_concept);
			Attribute[] all_atts = full_concept.getAttributes();
			Attribute[] subset_atts = new Attribute[high_range - low_range];
			int index = 0;
			for(int i = low_range; i < high_range; i++) {
				subset_atts[index++] = all_atts[i];
			}
			dummy_concept.clearAttributes();
			dummy_concept.setAttributes(subset_atts);
			writeMRSAT(dummy_concept);
			flush("MRSAT");
			sb.append(string_writer.toString());
		}

		/**
		 * Writes a section of MRDEF
		 * @param c concept to write
		 * @param sb string buffer to hold the output
		 * @exception IOException indicates an I/O error has occurred
		 */
		private void writeMRDEFSection(Concept c, StringBuffer sb) throws IOException {
			StringWriter string_writer = new StringWriter();
			mr_targets.put("MRDEF", new BufferedWriter(string_writer));
			writeMRDEF(c);
			flush("MRDEF");
			sb.append(string_writer.toString());
		}

		/**
		 * Writes a section of MRSTY.
		 * @param c concept to write
		 * @param sb string buffer to hold the output
		 * @exception IOException indicates an I/O error has occurred
		 */
		private void writeMRSTYSection(Concept c, StringBuffer sb) throws IOException {
			StringWriter string_writer = new StringWriter();
			mr_targets.put("MRSTY", new BufferedWriter(string_writer));
			writeMRSTY(c);
			flush("MRSTY");
			sb.append(string_writer.toString());
		}

		/**
		 * Writes a section of MRHIST.
		 * @param c concept to write
		 * @param sb string buffer to hold the output
		 * @exception IOException indicates an I/O error has occurred
		 */
		private void writeMRHISTSection(Concept c, StringBuffer sb) throws IOException {
			StringWriter string_writer = new StringWriter();
			mr_targets.put("MRHIST", new BufferedWriter(string_writer));
			writeMRHIST(c);
			flush("MRHIST");
			sb.append(string_writer.toString());
		}

		/**
		 * Writes a section of MRREL.
		 * @param c concept to write
		 * @param sb string buffer to hold the output
		 * @param low_range starting row to write in MRREL
		 * @param high_range ending row to write in MRREL
		 * @exception IOException indicates an I/O error has occurred
		 */
		private void writeMRRELSection(Concept c, StringBuffer sb, int low_range, int high_range) throws IOException {
			// Related CUIs that differ from the displayed concept's CUI are wrapped in "CUI:"
			// anchors, and atom relationships also get "AUI:" anchors, while the original values
			// are saved in maps keyed by relationship. The shared objects are changed in place, so
			// they must be restored after writing, or later builds and other views would see the
			// markup.
			StringWriter string_writer = new StringWriter();
			mr_targets.put("MRREL", new BufferedWriter(string_writer));
			Relationship[] rels = c.getRelationships();
			Map rels_a_hm = new HashMap();
			Map rels_c_hm = new HashMap();
			// linkify cuis and auis
			for(int i = low_range; i < high_range; i++) {
				Relationship rel = rels[i];
				// Compares against raw_view.concept, the concept being displayed, rather than the
				// parameter.
				String cui1 = raw_view.concept.getCui();
				String cui2 = rel.getRelatedConcept().getCui();
				if(rel instanceof AtomRelationship && !cui1.equals(cui2)) {
					AtomRelationship atom_rel = (AtomRelationship)rel;
					String aui = atom_rel.getRelatedAtom().getAui();
					atom_rel.getRelatedAtom().setAui(new StringBuffer().
						append("<a href=\"AUI:").append(aui).append("\">").
						append(aui).append("</a>").toString());
					rels_a_hm.put(atom_rel, aui);
				}
				if(!cui1.equals(cui2)) {
					rel.getRelatedConcept().setCui(new StringBuffer().
						append("<a href=\"CUI:").append(cui2).append("\">").
						append(cui2).append("</a>").toString());
					rels_c_hm.put(rel, cui2);
				}
			}
			// now output
			Concept full_concept = c;
			// Writes only the relationships in the page range, through a copy of the concept.
			Concept dummy_concept = new ConceptImpl(full_concept);
			Relationship[] all_rels = full_concept.getRelationships();
			Relationship[] subset_rels = new Relationship[high_range - low_range];
			int index = 0;
			for(int i = low_range; i < high_range; i++) {
				subset_rels[index++] = all_rels[i];
			}
			dummy_concept.clearRelationships();
			dummy_concept.setRelationships(subset_rels);
			writeMRREL(dummy_concept);
			flush("MRREL");
			sb.append(string_writer.toString());
			// delinkify
			for(int i = low_range; i < high_range; i++) {
				Relationship rel = rels[i];
				String cui1 = raw_view.concept.getCui();
				String cui2 = rel.getRelatedConcept().getCui();
				if(!cui1.equals(cui2)) {
					String cui = (String)rels_c_hm.get(rel);
					rel.getRelatedConcept().setCui(cui);
				}
				if(rel instanceof AtomRelationship && !cui1.equals(cui2)) {
					AtomRelationship atom_rel = (AtomRelationship)rel;
					String aui = (String)rels_a_hm.get(atom_rel);
					atom_rel.getRelatedAtom().setAui(aui);
				}
			}
		}

		/**
		 * Writes a section of MRCOC.
		 * @param c concept to write
		 * @param sb string buffer to hold the output
		 * @param low_range starting row to write in MRCOC
		 * @param high_range ending row to write in MRCOC
		 * @exception IOException indicates an I/O error has occurred
		 */
		private void writeMRCOCSection(Concept c, StringBuffer sb, int low_range, int high_range) throws IOException {
			// Only non-empty values that don't already contain "href" are linked, which keeps
			// repeated builds from nesting anchors. Saved CUIs are keyed by the related concept
			// object.
			StringWriter string_writer = new StringWriter();
			mr_targets.put("MRCOC", new BufferedWriter(string_writer));
			Coocurrence[] cocs = c.getCoocurrences();
			Map cocs_hm = new HashMap();
			// linkify cuis and auis
			for(int i = low_range; i < high_range; i++) {
				Coocurrence coc = cocs[i];
				String cui = coc.getRelatedConcept().getCui();
				if(!cui.equals("") && cui.indexOf("href") == -1) {
					coc.getRelatedConcept().setCui(new StringBuffer().
						append("<a href=\"CUI:").append(cui).append("\">").
						append(cui).append("</a>").toString());
					cocs_hm.put(coc.getRelatedConcept(), cui);
					// escape <> in the COA for HTML
					String coa = coc.getCoa();
					// The escaped COA is left in place; a later pass finds no literal "<>", so the
					// value is not escaped twice.
					String new_coa = coa.replaceAll("<>", "&lt;&gt;");
					coc.setCoa(new_coa);
				}
				if(coc instanceof AtomCoocurrence) {
					AtomCoocurrence atom_coc = (AtomCoocurrence)coc;
					String aui = atom_coc.getRelatedAtom().getAui();
					if(!aui.equals("") && aui.indexOf("href") == -1) {
						atom_coc.getRelatedAtom().setAui(new StringBuffer().
							append("<a href=\"AUI:").append(aui).append("\">").
							append(aui).append("</a>").toString());
						cocs_hm.put(atom_coc.getRelatedAtom(), aui);
					}
				}
			}
			// now output
			Concept full_concept = c;
			Concept dummy_concept = new ConceptImpl(full_concept);
			Coocurrence[] all_cocs = full_concept.getCoocurrences();
			Coocurrence[] subset_cocs = new Coocurrence[high_range - low_range];
			int index = 0;
			for(int i = low_range; i < high_range; i++) {
				subset_cocs[index++] = all_cocs[i];
			}
			dummy_concept.clearCoocurrences();
			dummy_concept.setCoocurrences(subset_cocs);
			writeMRCOC(dummy_concept);
			flush("MRCOC");
			sb.append(string_writer.toString());
			// delinkify
			for(int i = low_range; i < high_range; i++) {
				Coocurrence coc = cocs[i];
				// CUIs are restored from the saved map.
				if(cocs_hm.containsKey(coc.getRelatedConcept())) {
					String cui = (String)cocs_hm.get(coc.getRelatedConcept());
					coc.getRelatedConcept().setCui(cui);
				}
				if(cocs[i] instanceof AtomCoocurrence) {
					AtomCoocurrence atom_coc = (AtomCoocurrence)cocs[i];
					if(atom_coc.getRelatedAtom().getAui().indexOf("href") != -1) {
						String aui = atom_coc.getRelatedAtom().getAui();
						// Restores the AUI by cutting out the anchor text. For "<a
						// href=\"AUI:A1\">A1</a>", the first ">" ends the opening tag and the
						// first "<" after index 2 starts "</a>", which leaves "A1".
						aui = aui.substring(aui.indexOf(">") + 1, aui.indexOf("<", 2));
						atom_coc.getRelatedAtom().setAui(aui);
					}
				}
			}
		}

		/**
		 * Writes a section of MRCXT.
		 * @param c concept to write
		 * @param sb string buffer to hold the output
		 * @param low_range starting row to write in MRCXT
		 * @param high_range ending row to write in MRCXT, or -1 for all
		 * @exception IOException indicates an I/O error has occurred
		 */
		private void writeMRCXTSection(Concept c, StringBuffer sb, int low_range, int high_range) throws IOException {
			// A high_range of -1 means every context. Members of contexts in the range are linked,
			// the whole concept is written, and the links are then stripped with the same
			// anchor-cutting rule as MRCOC.
			StringWriter string_writer = new StringWriter();
			mr_targets.put("MRCXT", new BufferedWriter(string_writer));
			Context[] cxts = c.getContexts();
			if(high_range == -1) {
				high_range = cxts.length;
			}
			for(int i = low_range; i < high_range; i++) {
				Context cxt = cxts[i];
				ContextMember[] cxt_mems = cxt.getContextMembers();
				for(int j = 0; j < cxt_mems.length; j++) {
					ContextMember cxt_mem = cxt_mems[j];
					String cui = cxt_mem.getRelatedConcept().getCui();
					if(!cui.equals("") && cui.indexOf("href") == -1) {
						cxt_mem.getRelatedConcept().
							setCui(new StringBuffer().
							append("<a href=\"CUI:").
							append(cui).
							append("\">").
							append(cui).
							append("</a>").toString());
					}
					String aui = cxt_mem.getRelatedAtom().getAui();
					if(!aui.equals("") && aui.indexOf("href") == -1) {
						cxt_mem.getRelatedAtom().
							setAui(new StringBuffer().
							append("<a href=\"AUI:").
							append(aui).
							append("\">").
							append(aui).
							append("</a>").toString());
					}
				}
			}
			writeMRCXT(c);
			flush("MRCXT");
			sb.append(string_writer.toString());
			// strip the links again
			for(int i = low_range; i < high_range; i++) {
				Context cxt = cxts[i];
				ContextMember[] cxt_mems = cxt.getContextMembers();
				for(int j = 0; j < cxt_mems.length; j++) {
					ContextMember cxt_mem = cxt_mems[j];
					if(cxt_mem.getRelatedConcept().getCui().indexOf("href") != -1) {
						String cui = cxt_mem.getRelatedConcept().getCui();
						// Same cut as in MRCOC: the text between the first ">" and the following
						// "<" is the bare identifier.
						cui = cui.substring(cui.indexOf(">") + 1, cui.indexOf("<", 2));
						cxt_mem.getRelatedConcept().setCui(cui);
					}
					if(cxt_mem.getRelatedAtom().getAui().indexOf("href") != -1) {
						String aui = cxt_mem.getRelatedAtom().getAui();
						aui = aui.substring(aui.indexOf(">") + 1, aui.indexOf("<", 2));
						cxt_mem.getRelatedAtom().setAui(aui);
					}
				}
			}
		}

		/**
		 * Writes a section of MRHIER.
		 * @param c concept to write
		 * @param sb string buffer to hold the output
		 * @exception IOException indicates an I/O error has occurred
		 */
		private void writeMRHIERSection(Concept c, StringBuffer sb) throws IOException {
			// Written whole, with no paging.
			StringWriter string_writer = new StringWriter();
			mr_targets.put("MRHIER", new BufferedWriter(string_writer));
			writeMRHIER(c);
			flush("MRHIER");
			sb.append(string_writer.toString());
		}

		/**
		 * Writes a section of MRMAP.
		 * @param c concept to write
		 * @param sb string buffer to hold the output
		 * @param low_range starting row to write in MRMAP
		 * @param high_range ending row to write in MRMAP
		 * @exception IOException indicates an I/O error has occurred
		 */
		private void writeMRMAPSection(Concept c, StringBuffer sb, int low_range, int high_range) throws IOException {
			// Writes the mappings from low_range up to high_range through a copy of the concept.
			StringWriter string_writer = new StringWriter();
			mr_targets.put("MRMAP", new BufferedWriter(string_writer));
			Concept full_concept = c;
			Concept dummy_concept = new ConceptImpl(full_concept);
			Mapping[] all_mappings = full_concept.getMappings();
			Mapping[] subset_mappings = new Mapping[high_range - low_range];
			int index = 0;
			for(int i = low_range; i < high_range; i++) {
				subset_mappings[index++] = all_mappings[i];
			}
			dummy_concept.clearMappings();
			dummy_concept.setMappings(subset_mappings);
			writeMRMAP(dummy_concept);
			flush("MRMAP");
			sb.append(string_writer.toString());
		}

		/**
		 * Writes a section of MRSMAP.
		 * @param c concept to write
		 * @param sb string buffer to hold the output
		 * @param low_range starting row to write in MRSMAP
		 * @param high_range ending row to write in MRSMAP
		 * @exception IOException indicates an I/O error has occurred
		 */
		private void writeMRSMAPSection(Concept c, StringBuffer sb, int low_range, int high_range)
		throws IOException {
			// Takes its rows from the same getMappings array as MRMAP but writes them through
			// writeMRSMAP.
			StringWriter string_writer = new StringWriter();
			mr_targets.put("MRSMAP", new BufferedWriter(string_writer));
			Concept full_concept = c;
			Concept dummy_concept = new ConceptImpl(full_concept);
			Mapping[] all_mappings = full_concept.getMappings();
			Mapping[] subset_mappings = new Mapping[high_range - low_range];
			int index = 0;
			for(int i = low_range; i < high_range; i++) {
				subset_mappings[index++] = all_mappings[i];
			}
			dummy_concept.clearMappings();
			dummy_concept.setMappings(subset_mappings);
			writeMRSMAP(dummy_concept);
			flush("MRSMAP");
			sb.append(string_writer.toString());
		}

		/**
		 * Writes the MRAUI output stream
		 * @param sb string buffer to hold the output
		 * @exception IOException indicates an I/O error has occurred
		 */
		private void writeMRAUISection(StringBuffer sb) throws IOException {
			// Rows come from the view's release_metadata, and the local writer is flushed
			// directly.
			StringWriter string_writer = new StringWriter();
			BufferedWriter bw = new BufferedWriter(string_writer);
			mr_targets.put("MRAUI", bw);
			writeMRAUI(raw_view.release_metadata);
			bw.flush();
			sb.append(string_writer.toString());
		}

		// => RRF-WIDE
		/**
		 * Write the MRCOLS output stream
		 */
		private void writeMRCOLSSection(Concept c, StringBuffer sb, int low_range, int high_range)
		throws IOException {
			// The range overload rereads MRCOLS.RRF from the first source path on each call,
			// splits each line on "|", keeps rows from low_range up to high_range, and appends
			// them; the concept argument is not read.
			String[][] fields = SystemToolkit.readFieldedFile(new File(raw_view.user_configuration.getSourcePaths()[0],
			                                                           "MRCOLS.RRF"), "|");
			fields = truncateFieldedFile(fields, low_range, high_range);
			appendFieldedFile(sb, fields);
		}

		/**
		 * Write the MRCOLS output stream
		 */
		private void writeMRCOLSSection(StringBuffer sb) throws IOException {
			// The no-range overload appends every row; getReport uses it to test for content and
			// to count lines.
			String[][] fields = SystemToolkit.readFieldedFile(new File(raw_view.user_configuration.getSourcePaths()[0],
			                                                           "MRCOLS.RRF"), "|");
			appendFieldedFile(sb, fields);
		}

		/**
		 * Write the MRCUI output stream
		 */
		private void writeMRCUISection(StringBuffer sb) throws IOException {
			StringWriter string_writer = new StringWriter();
			BufferedWriter bw = new BufferedWriter(string_writer);
			mr_targets.put("MRCUI", bw);
			writeMRCUI(raw_view.release_metadata);
			bw.flush();
			sb.append(string_writer.toString());
		}

		/**
		 * Write the MRDOC output stream
		 */
		private void writeMRDOCSection(Concept c, StringBuffer sb, int low_range, int high_range) throws IOException {
			// Reads MRDOC.RRF and applies the row range before appending.
			String[][] fields = SystemToolkit.readFieldedFile(new File(raw_view.user_configuration.getSourcePaths()[0],
			                                                           "MRDOC.RRF"), "|");
			fields = truncateFieldedFile(fields, low_range, high_range);
			appendFieldedFile(sb, fields);
		}

		/**
		 * Write the MRDOC output stream
		 */
		private void writeMRDOCSection(StringBuffer sb) throws IOException {
			String[][] fields = SystemToolkit.readFieldedFile(new File(raw_view.user_configuration.getSourcePaths()[0],
			                                                           "MRDOC.RRF"), "|");
			appendFieldedFile(sb, fields);
		}

		/**
		 * Write the MRFILES output stream
		 */
		private void writeMRFILESSection(StringBuffer sb) throws IOException {
			// Appends every MRFILES.RRF row.
			String[][] fields = SystemToolkit.readFieldedFile(new File(raw_view.user_configuration.getSourcePaths()[0],
			                                                           "MRFILES.RRF"), "|");
			appendFieldedFile(sb, fields);
		}

		/**
		 * Write the MRFILES output stream
		 */
		private void writeMRFILESSection(Concept c, StringBuffer sb, int low_range, int high_range) throws IOException {
			String[][] fields = SystemToolkit.readFieldedFile(new File(raw_view.user_configuration.getSourcePaths()[0],
			                                                           "MRFILES.RRF"), "|");
			fields = truncateFieldedFile(fields, low_range, high_range);
			appendFieldedFile(sb, fields);
		}

		/**
		 * Write the MRRANK output stream
		 */
		private void writeMRRANKSection(StringBuffer sb) throws IOException {
			String[][] fields = SystemToolkit.readFieldedFile(new File(raw_view.user_configuration.getSourcePaths()[0],
			                                                           "MRRANK.RRF"), "|");
			appendFieldedFile(sb, fields);
		}

		/**
		 * Write the MRRANK output stream
		 */
		private void writeMRRANKSection(Concept c, StringBuffer sb, int low_range, int high_range) throws IOException {
			// Reads MRRANK.RRF and applies the row range before appending.
			String[][] fields = SystemToolkit.readFieldedFile(new File(raw_view.user_configuration.getSourcePaths()[0],
			                                                           "MRRANK.RRF"), "|");
			fields = truncateFieldedFile(fields, low_range, high_range);
			appendFieldedFile(sb, fields);
		}

		/**
		 * Write the MRSAB output stream
		 */
		private void writeMRSABSection(StringBuffer sb) throws IOException {
			String[][] fields = SystemToolkit.readFieldedFile(new File(raw_view.user_configuration.getSourcePaths()[0],
			                                                           "MRSAB.RRF"), "|");
			appendFieldedFile(sb, fields);
		}

		/**
		 * Write the MRSAB output stream
		 */
		private void writeMRSABSection(Concept c, StringBuffer sb, int low_range, int high_range) throws IOException {
			// Reads MRSAB.RRF and applies the row range before appending.
			String[][] fields = SystemToolkit.readFieldedFile(new File(raw_view.user_configuration.getSourcePaths()[0],
			                                                           "MRSAB.RRF"), "|");
			fields = truncateFieldedFile(fields, low_range, high_range);
			appendFieldedFile(sb, fields);
		}

		/**
		 * Appends the fielded file into the string buffer.
		 * @param sb string buffer
		 * @param fields file contents
		 */
		private void appendFieldedFile(StringBuffer sb, String[][] fields) {
			// Delegates with the full row range.
			appendFieldedFile(sb, fields, 0, fields.length);
		}

		/**
		 * Appends the fielded file into the string buffer from minimum to maximum
		 * declared ranges.
		 * @param sb string buffer
		 * @param fields file contents
		 */
		private void appendFieldedFile(StringBuffer sb, String[][] fields, int min_row, int max_row) {
			// Every field is followed by "|", so the fields a, b and c become "a|b|c|" and then
			// line.separator, which is the HTML-augmented value while a report is being built.
			for(int i = min_row; i < max_row; i++) {
				for(int j = 0; j < fields[i].length; j++) {
					sb.append(fields[i][j]).append("|");
				}
				sb.append(System.getProperty("line.separator"));
			}
		}

		/**
		 * Reduces the fielded file into a smaller data structure that will be taken
		 * care of by the append method.
		 * @param fields input file
		 * @param min_row starting row number
		 * @param max_row ending row number
		 * @return subset of the file
		 */
		private String[][] truncateFieldedFile(String[][] fields, int min_row, int max_row) {
			// Row i of the input goes to row i minus min_row of the result, so min 100 and max 200
			// give 100 rows. Each result row has the width of the input's first row.
			int x = 0;
			int y = 0;
			String[][] fields_subset = new String[max_row - min_row][fields[0].length];
			for(int i = min_row; i < max_row; i++) {
				for(int j = 0; j < fields[i].length; j++) {
					fields_subset[y][x++] = fields[i][j];
				}
				y++;
				x = 0;
			}
			return fields_subset;
		}

		/**
		 * Writes the MRAUI output stream using the specified release metadata.
		 * @param release_metadata release metadata to extract the mappings from
		 * @exception IOException indicates an I/O error has occurred
		 */
		protected void writeMRAUI(ReleaseMetadata release_metadata) throws IOException {
			// Writes one row for each atom mapping whose CUI2 matches the displayed concept,
			// prefixed by two non-breaking spaces for indentation. A null REL, RELA or reason
			// becomes an empty field. When AUI2 is null or empty, three empty fields replace AUI2,
			// CUI2 and the Y/N subset flag.
			List am_list = release_metadata.getAtomMappingsAsList();
			for(int i = 0; i < am_list.size(); i++) {
				AtomMapping mapping = (AtomMapping)am_list.get(i);
				if(mapping.getCui2().equals(raw_view.concept.getCui())) {
					StringBuffer sb = new StringBuffer(50);
					//AUI1|CUI1|VER|REL|RELA|MAPREASON|AUI2|CUI2|INSUBSET|
					sb.append("&nbsp;&nbsp;");
					sb.append(mapping.getAui1());
					sb.append("|");
					sb.append(mapping.getCui1());
					sb.append("|");
					sb.append(mapping.getVer());
					sb.append("|");
					sb.append(mapping.getRel() != null ? mapping.getRel().getAbbreviation() : "");
					sb.append("|");
					sb.append(mapping.getRela() != null ? mapping.getRela().getAbbreviation() : "");
					sb.append("|");
					sb.append(mapping.getMapReason() != null ? mapping.getMapReason() : "");
					sb.append("|");
					if((mapping.getAui2() != null) && !mapping.getAui2().equals("")) {
						sb.append(mapping.getAui2());
						sb.append("|");
						sb.append(mapping.getCui2());
						sb.append("|");
						if(mapping.inCurrentSubset()) {
							sb.append("Y|");
						} else {
							sb.append("N|");
						}
					} else {
						sb.append("|||");
					}
					printLine(sb.toString(), "MRAUI");
				}
			}
		}

		/**
		 * Writes the MRCUI output stream using the specified release metadata.
		 * @param release_metadata release metadata to extract the concept mappings from
		 * @exception IOException indicates an I/O error has occurred
		 */
		protected void writeMRCUI(ReleaseMetadata release_metadata) throws IOException {
			// Writes one row for each concept mapping whose CUI2 matches the displayed concept, in
			// the column order noted below, with null REL, RELA and reason written as empty
			// fields. When CUI2 is empty, two empty fields replace CUI2 and the Y/N flag.
			List cm_list = release_metadata.getConceptMappingsAsList();
			for(int i = 0; i < cm_list.size(); i++) {
				ConceptMapping mapping = (ConceptMapping)cm_list.get(i);
				if(mapping.getCui2().equals(raw_view.concept.getCui())) {
					StringBuffer sb = new StringBuffer(50);
					//CUI1|VER|REL|RELA|MAPREASON|CUI2|INSUBSET
					sb.append("&nbsp;&nbsp;");
					sb.append(mapping.getCui1());
					sb.append("|");
					sb.append(mapping.getVer());
					sb.append("|");
					sb.append(mapping.getRel() != null ? mapping.getRel().getAbbreviation() : "");
					sb.append("|");
					sb.append(mapping.getRela() != null ? mapping.getRela().getAbbreviation() : "");
					sb.append("|");
					sb.append(mapping.getReason() != null ? mapping.getReason() : "");
					sb.append("|");
					if(mapping.getCui2() != null && !mapping.getCui2().equals("")) {
						sb.append(mapping.getCui2());
						sb.append("|");
						if(mapping.inCurrentSubset()) {
							sb.append("Y|");
						} else {
							sb.append("N|");
						}
					} else {
						sb.append("||");
					}
					printLine(sb.toString(), "MRCUI");
				}
			}
		}

		/**
		 * Writes the MRCONSO lines of the concept with HTML-escaped strings.
		 * @exception IOException indicates an I/O error has occurred
		 */
		protected void writeMRCONSO(Concept concept) throws IOException {
			// Builds one 18-field row per atom and picks the versioned or root source abbreviation
			// according to the inherited versioned_output flag. The rows are then sorted as
			// strings and only rows that differ from the previous one are printed, so identical
			// rows appear once. For example, rows b, a and a sort to a, a and b and print as a and
			// b.
			Atom atom;
			Atom[] atoms = concept.getAtoms();
			List mrconso_lines = new ArrayList(atoms.length);
			for(int i = 0; i < atoms.length; i++) {
				atom = atoms[i];
				StringBuffer sb = new StringBuffer(150);
				sb.append(atom.getConcept().getCui()).
					append("|"); // 0 (CUI)
				sb.append(atom.getLat().getAbbreviation()).
					append("|"); // 1
				sb.append(atom.getTs().getAbbreviation()).
					append("|"); // 2
				sb.append(atom.getLui()).
					append("|"); // 3
				sb.append(atom.getStt().getAbbreviation()).
					append("|"); // 4
				sb.append(atom.getSui()).
					append("|"); // 5
				sb.append(atom.hasPreferredAtomIdentifier() ? "Y" : "N").
					append("|"); // 6
				sb.append(atom.getAui() != null ? atom.getAui() : "").
					append("|"); // 7
				sb.append(atom.getSaui() != null ? atom.getSaui() : "").
					append("|"); // 8
				sb.append(atom.getScui() != null ? atom.getScui() : "").
					append("|"); // 9
				sb.append(atom.getSdui() != null ? atom.getSdui() : "").
					append("|"); // 10
				if(versioned_output) {
					sb.append(atom.getSource().getVersionedSourceAbbreviation());
				} else {
					sb.append(atom.getSource().getRootSourceAbbreviation());
				}
				sb.append("|"); // 11
				sb.append(atom.getTty().getAbbreviation()).
					append("|"); // 12
				sb.append(atom.getCode()).
					append("|"); // 13
				// Only "<" and ">" in the atom string are replaced, so names containing angle
				// brackets display literally instead of being read as tags.
				sb.append(atom.getStr().replaceAll("<", "&lt;").replaceAll(">", "&gt;")).
					append("|"); // 14
				sb.append(atom.getSource().getSrl()).
					append("|"); // 15
				sb.append(atom.getSuppress()).
					append("|"); // 16
				sb.append(atom.getCvf() != null ? atom.getCvf().toString() : "").
					append("|"); // 17
				mrconso_lines.add(sb.toString());
			}
			// sort and skip duplicate lines
			Collections.sort(mrconso_lines);
			String prev_line = "";
			for(int i = 0; i < mrconso_lines.size(); i++) {
				String this_line = mrconso_lines.get(i).toString();
				if(!this_line.equals(prev_line)) {
					printLine(this_line, "MRCONSO");
				}
				prev_line = this_line;
			}
		}
	}

	/**
	 * <p>
	 * The options for the raw view are set here.
	 * </p>
	 */
	static class ExpandableRawViewOptionsGUI extends JDialog {
		/**
		 * Modal dialog, so showOptions blocks until Done or Cancel disposes it.
		 */
		private JComboBox page_size_display;
		final ExpandableRawView raw_view;

		public ExpandableRawViewOptionsGUI(ExpandableRawView raw_view, ExpandableRawView owner) {
			super(RRFBrowserGUI.getRRFBrowserGUI());
			this.raw_view = raw_view;
			setModal(true);
			setTitle("Raw View Options");
			initialize();
		}

		public void actionPerformed(ActionEvent e) {
		}

		private void initialize() {
			DataChangeListener dcl = new DataChangeListener();
			getContentPane().setLayout(new BorderLayout());
			JPanel source_lang_panel = new JPanel();
			BoxLayout source_lang_layout = new BoxLayout(source_lang_panel, BoxLayout.Y_AXIS);
			source_lang_panel.setLayout(source_lang_layout);
			page_size_display = new JComboBox();
			page_size_display.setEditable(false);
			String[] page_size_choices = new String[] {"50", "100", "200", "500", "1000"};
			for(int i = 0; i < page_size_choices.length; i++) {
				page_size_display.addItem(page_size_choices[i]);
			}
			// A page size of 0 is replaced with the second choice, "100", both in the box and on
			// the view.
			if(raw_view.page_size == 0) {
				page_size_display.setSelectedItem(page_size_choices[1]);
				raw_view.setPageSize(new Integer(page_size_choices[1]));
			} else {
				// A non-editable JComboBox ignores setSelectedItem for a value not in its list, so
				// a page size such as 75 leaves "50" selected, and pressing Done would then apply
				// 50.
				page_size_display.setSelectedItem(new String(new Integer(raw_view.page_size).toString()));
			}
			source_lang_panel.add(new JLabel("\n"));
			JLabel page_label = new JLabel("Select page size for display.");
			source_lang_panel.add(page_label);
			source_lang_panel.add(page_size_display);
			FlowLayout done_layout = new FlowLayout();
			done_layout.setVgap(10);
			JPanel done_panel = new JPanel(done_layout);
			JPanel complete_panel = new JPanel(new BorderLayout(10, 10));
			JButton jdone = new JButton("Done");
			jdone.addActionListener(dcl);
			done_panel.add(jdone);
			// The Cancel button and the Escape key share one Action, bound through the panel's
			// input and action maps while the window has focus.
			Action cancelAction = new ExpandableRawViewClosure19(this, "Cancel", dcl);
			JButton jcancel = new JButton(cancelAction);
			done_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
			    KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(Action.NAME));
			done_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);
			done_panel.add(jcancel);
			complete_panel.add(source_lang_panel, BorderLayout.CENTER);
			complete_panel.add(done_panel, BorderLayout.SOUTH);
			EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
			complete_panel.setBorder(new CompoundBorder(etched_border, new EmptyBorder(10, 10, 10, 10)));
			getContentPane().add(complete_panel, BorderLayout.CENTER);
			// Pressing Enter activates Done through the root pane's default button.
			getRootPane().setDefaultButton(jdone);
			pack();
			// A null argument centers the dialog on the screen.
			setLocationRelativeTo(null);
		}

		/**
		 * Done parses the selected choice into page_size and, when a concept is showing, enables
		 * the glass pane before starting a worker built from this listener; the dialog is then
		 * disposed. Cancel disposes it without changing page_size.
		 */
		public class DataChangeListener implements ActionListener {
			public void actionPerformed(ActionEvent e) {
				if(e.getActionCommand().equals("Done")) {
					raw_view.setPageSize(new Integer((String)page_size_display.getSelectedItem()));
					if(raw_view.concept != null) {
						RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
						Thread t = new Thread(new ExpandableRawViewClosure20(this));
						t.start();
					}
					dispose();
				} else if(e.getActionCommand().equals("Cancel")) {
					dispose();
				}
			}
		}
	}
}
