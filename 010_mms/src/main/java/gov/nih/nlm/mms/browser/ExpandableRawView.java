package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.SuperJEditorPane;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.SourceTermType;
import gov.nih.nlm.umls.meta.impl.ConceptImpl;
import gov.nih.nlm.util.FinderHandler;
import gov.nih.nlm.util.HTMLDocumentRenderer;
import gov.nih.nlm.util.OnePagePrintable;
import gov.nih.nlm.util.SystemToolkit;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.AbstractAction;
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
 * The class itself is the ActionListener for the popup's Options item, so actionPerformed below
 * receives that menu selection.
 */
public class ExpandableRawView extends AbstractConceptView implements ActionListener
{

    /**
     * Created in getPanel, so getPanel must run before refresh, requestFocus, print or
     * getFinderHandler touch the pane.
     */
    private SuperJEditorPane report_pane;
    /**
     * Null until the first setConcept; refresh returns at once while it is null, and setConcept
     * uses the null to apply the preexpanded files only on the first view.
     */
    private Concept concept;
    /**
     * Replaced with a fresh buffer by each getReport call; getHTML and printSection append to
     * whichever buffer is current.
     */
    private StringBuffer report = new StringBuffer(10000);
    /**
     * Holds per-file expanded flags, the "Full" whole-file flags, the one-render "ALL" flag and
     * the page start offsets that the link handlers change and getHTML reads.
     */
    private ExpansionState fExpansionState = null;
    /**
     * Image locations written into the img tags of collapsed (plus) and expanded (minus) node
     * headers.
     */
    private URL plus_url = null;
    private URL minus_url = null;
    protected String[] change_files;
    /**
     * Each raw map is keyed by file name, and each value is a String[] of already formatted rows
     * that getHTML casts and appends.
     */
    protected Map raw_concept_map = null;
    protected Map raw_history_map = null;
    /**
     * Filled only by subsetDirectoryOpened, unlike the concept and history maps, which setConcept
     * reloads for each concept.
     */
    protected Map raw_metadata_map = null;
    /**
     * Set to the HTML bold tags in getReport before any header is written.
     */
    private String bold_begin = null;
    private String bold_end = null;
    /**
     * Each report line ends with an HTML break for the pane, plus the platform separator so the
     * generated source also breaks lines.
     */
    private final String line_end = "<br>" + System.getProperty("line.separator");
    /**
     * Visible area restored by refresh; null tells refresh to scroll to the top and reset the
     * caret for a new concept.
     */
    private Rectangle rect;
    /**
     * Rows shown per page, and also the step that Back and Forward add to or take from a file's
     * start offset.
     */
    private int page_size = 100;
    /**
     * Caret offset taken when a link is activated, so refresh can put the caret back after the
     * text is replaced.
     */
    private int caret_pos = 0;

    public ExpandableRawView()
    {
        super();
        fExpansionState = new ExpansionState();

        try
        {
            // Both images are looked up from the root of the class loader's resource path, not
            // relative to this class's package.
            plus_url = getClass().getClassLoader().getResource("config/plus2.gif");
            minus_url = getClass().getClassLoader().getResource("config/minus2.gif");
        }
        catch (Exception ex)
        {
            throw new RuntimeException("config/plus.gif or config/minus.gif could not be loaded.");
        }
    }

    /**
     * Returns the expansion state of the nodes shown by this view.
     */
    public ExpansionState getExpansionState()
    {
        return fExpansionState;
    }

    /**
     * Gets the panel for this view.
     * @return a panel containing the report editor pane inside a scroll pane.
     */
    public JPanel getPanel()
    {
        JPanel report_panel = new JPanel();
        report_panel.setLayout(new BoxLayout(report_panel, BoxLayout.Y_AXIS));

        report_pane = new SuperJEditorPane();
        // The listener runs for every hyperlink event, including mouse enter and exit, so rect is
        // refreshed even on hover; only ACTIVATED clicks take an action.
        report_pane.addHyperlinkListener(new HyperlinkListener()
        {
            public void hyperlinkUpdate(HyperlinkEvent he)
            {
                rect = report_pane.getVisibleRect();
                if (he.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
                {
                    // Links that do not form a valid URL still carry their text in the
                    // description, so the code falls back to it.
                    String ui = (he.getURL() == null ? he.getDescription() : he.getURL().toString());
                    final String simple_ui = ui.substring("http://".length());
                    caret_pos = report_pane.getCaretPosition();

                    // CUI links build a bare concept with only its CUI filled in and pass it to
                    // clm.addConcept on a worker thread, while the glass pane blocks input.
                    if (simple_ui.startsWith("CUI"))
                    {
                        Thread thread = new Thread(new Runnable()
                        {
                            public void run()
                            {
                                Concept local_concept = new ConceptImpl();
                                local_concept.setCui(simple_ui.substring("CUI".length()));
                                clm.addConcept(local_concept);

                                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                            }
                        });

                        // The glass pane is enabled on the event thread before the worker starts,
                        // and the worker disables it when it finishes.
                        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                        thread.start();
                    }
                    else if (simple_ui.startsWith("AUI"))
                    {
                        Thread thread = new Thread(new Runnable()
                        {
                            public void run()
                            {
                                try
                                {
                                    // An AUI link is resolved to its owning concept by reading the
                                    // atom with all optional data removed. If the read fails, the
                                    // glass pane is disabled in the catch block.
                                    Concept local_concept = getBrowsableInputStream().readAtom(simple_ui.substring("AUI".length()), AtomDataSelector.getRemoveAllDataSelector()).getConcept();
                                    clm.addConcept(local_concept);
                                    RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                    RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                                    MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error looking concept up by this AUI:" + simple_ui + "\n" + "The most likely explanation is that your subset is missing\n" + "an index file. \n" + "See the console for more information.");
                                }
                            }
                        });

                        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                        thread.start();
                    }
                    else if (simple_ui.startsWith("Back/"))
                    {
                        // The stored "page number" is a start offset in rows, not a page index.
                        // With page_size 100, offset 250 goes back to 150, and offset 80 goes back
                        // to 0, so it never drops below zero.
                        String key = simple_ui.substring("Back/".length());
                        int record = getExpansionState().getPageNumber(key);
                        if (record > page_size)
                        {
                            record = record - page_size;
                        }
                        else
                        {
                            record = 0;
                        }
                        getExpansionState().setPageNumber(key, record);
                        Thread thread = new Thread(new Runnable()
                        {
                            public void run()
                            {
                                refresh();
                                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                            }
                        });
                        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                        thread.start();
                    }
                    else if (simple_ui.startsWith("Forward/"))
                    {
                        // Forward adds one page with no upper limit here; getHTML only writes a
                        // Forward link while the current page ends before the last row, so the new
                        // offset stays inside the file. For example, with 250 rows, offset 100
                        // becomes 200.
                        String key = simple_ui.substring("Forward/".length());
                        int record = getExpansionState().getPageNumber(key);
                        record = record + page_size;
                        getExpansionState().setPageNumber(key, record);
                        Thread thread = new Thread(new Runnable()
                        {
                            public void run()
                            {
                                refresh();
                                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                            }
                        });
                        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                        thread.start();
                    }
                    else if (simple_ui.startsWith("Collapse/"))
                    {
                        // Collapse and Expand change only the named file's flag; the page offset
                        // and the "Full" flag are kept, so re-expanding shows the same page.
                        final String key = simple_ui.substring("Collapse/".length());
                        getExpansionState().setExpanded(key, true, false);
                        Thread thread = new Thread(new Runnable()
                        {
                            public void run()
                            {
                                refresh();
                                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                            }
                        });
                        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                        thread.start();
                    }
                    else if (simple_ui.startsWith("Expand/"))
                    {
                        final String key = simple_ui.substring("Expand/".length());
                        getExpansionState().setExpanded(key, true, true);
                        Thread thread = new Thread(new Runnable()
                        {
                            public void run()
                            {
                                refresh();
                                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                            }
                        });
                        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                        thread.start();
                    }
                    else if (simple_ui.startsWith("All/"))
                    {
                        // The "Full" prefixed key tells getHTML to show every row of the file,
                        // ignoring the page range.
                        final String key = simple_ui.substring("All/".length());
                        getExpansionState().setExpanded("Full" + key, true, true);
                        Thread thread = new Thread(new Runnable()
                        {
                            public void run()
                            {
                                refresh();
                                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                            }
                        });

                        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                        thread.start();
                    }
                    else if (simple_ui.startsWith("Page/"))
                    {
                        // Page clears the whole-file flag, so getHTML goes back to paging from the
                        // file's stored offset.
                        final String key = simple_ui.substring("Page/".length());
                        getExpansionState().setExpanded("Full" + key, true, false);
                        getExpansionState().setPageMode(key, true);

                        Thread thread = new Thread(new Runnable()
                        {
                            public void run()
                            {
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

        // The pane is read-only; the only interaction is through links, selection for Copy and the
        // popup menu.
        report_pane.setEditable(false);
        report_pane.setContentType(getContentType());
        // The pane sits in a scroll pane because refresh writes the report with white-space
        // nowrap, so long raw rows scroll sideways instead of wrapping.
        JScrollPane sp = new JScrollPane(report_pane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        report_panel.add(sp, BorderLayout.CENTER);

        //Create the popup menu.
        JPopupMenu popup = new JPopupMenu();
        popup.getAccessibleContext().setAccessibleDescription("Makes commonly used features used by the Raw View available via a local menu.");

        JMenuItem option_menu_item = new JMenuItem("Options...");
        option_menu_item.getAccessibleContext().setAccessibleDescription("Displays advanced options related to the Raw View.");
        option_menu_item.addActionListener(this);
        popup.add(option_menu_item);
        popup.addSeparator();

        JMenuItem copy_item = new JMenuItem("Copy");
        copy_item.getAccessibleContext().setAccessibleDescription("Copies selected text to the clip-board.");
        copy_item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Copy also runs on a worker thread so it follows the same glass-pane pattern as
                // the other menu actions.
                Thread thread = new Thread(new Runnable()
                {
                    public void run()
                    {
                        try
                        {
                            report_pane.copy();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error copying report.\nSee the console for more information.", false);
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
        expand_tree_item.getAccessibleContext().setAccessibleDescription("Expands all nodes in the Raw View, thereby displaying all data.");
        expand_tree_item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // expandAllNodes calls refresh, which uses invokeAndWait, so it must run off the
                // event thread as it does here.
                Thread thread = new Thread(new Runnable()
                {
                    public void run()
                    {
                        try
                        {
                            expandAllNodes();
                        }
                        catch (Exception e)
                        {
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
        popup.add(expand_tree_item);

        JMenuItem collapse_tree_item = new JMenuItem("Collapse Complete Tree");
        collapse_tree_item.getAccessibleContext().setAccessibleDescription("Collapses all nodes in the Raw View, thereby displaying only node headers.");
        collapse_tree_item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                Thread thread = new Thread(new Runnable()
                {
                    public void run()
                    {
                        try
                        {
                            collapseAllNodes();
                        }
                        catch (Exception e)
                        {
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

        //Add listener to the text area so the popup menu can come up.
        PopupListener popup_listener = new PopupListener(popup);
        report_pane.addMouseListener(popup_listener);

        return report_panel;
    }

    /* Handles the popup menu selection; the options dialog's Done refreshes the concept list. */
    public void actionPerformed(ActionEvent e)
    {
        // Only JMenuItem sources are expected here; another source type would fail this cast.
        JMenuItem source = (JMenuItem) e.getSource();
        String s = source.getText();

        if (s.equals("Options..."))
        {
            showOptions();
        }

        // Any other menu item that reaches this listener triggers a full refresh of the concept
        // list. At present only "Options..." is routed here, and its Done button refreshes itself.
        if (concept != null && !s.equals("Options..."))
        {
            Thread t = new Thread(new Runnable()
            {
                public void run()
                {
                    clm.refresh();
                    RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                }
            });
            RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
            t.start();
        }
    }

    /**
     * Both getReport, which decides on bold tags, and the pane's content type depend on this
     * value.
     */
    public String getContentType()
    {
        return "text/html";
    }

    /**
     * The preferred starting point for this component.
     */
    public void requestFocus()
    {
        report_pane.requestFocus();
    }

    /**
     * Sets the concept displayed by this pane and reads its raw concept and history data.
     * @param concept concept to be displayed by this pane
     */
    public void setConcept(Concept concept)
    {
        //Default to expanded a major section for first time view
        if (this.concept == null)
        {
            String[] preexpanded_nodes = getBrowsableInputStream().getPreexpandedRawFiles();
            for (int i = 0; i < preexpanded_nodes.length; i++)
            {
                getExpansionState().setExpanded(preexpanded_nodes[i], true, true);
            }
        }
        this.concept = concept;
        // Page offsets and non-persistent flags are reset for each new concept, so a large file
        // starts again at its first page.
        getExpansionState().resetPageNumbers();
        getExpansionState().clearNonPersistent();
        try
        {
            // The history map is read only after the concept read succeeds. On an IOException, any
            // map not yet reassigned keeps the previous concept's data and the report is still
            // refreshed.
            raw_concept_map = this.getBrowsableInputStream().getRawConceptWithLinks(concept.getCui(), new LinkGenerator());
            raw_history_map = this.getBrowsableInputStream().getRawHistoryData(concept.getCui());
        }
        catch (IOException e)
        {
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error reading raw concept and history data for concept:  " + concept + "\n" + "See the console for more information.", false);
        }

        //Reinitialize the report text box scroll position for new concept.
        rect = null;
        refresh();
    }

    /**
     * @see gov.nih.nlm.mms.browser.AbstractConceptView#getFinderHandler()
     */
    public FinderHandler getFinderHandler()
    {
        JEditorPaneFinderHandler handler = new JEditorPaneFinderHandler(report_pane);
        handler.setDialog(RRFBrowserGUI.getFindDialog());
        return handler;
    }

    /* refreshes report_pane */
    @Override
    public void refresh()
    {
        if (concept == null)
        {
            return;
        }
        final StringBuffer sb = new StringBuffer(10000);
        // The wrapping div carries the inherited font settings and nowrap, so every raw row stays
        // on a single line.
        sb.append("<html><div style=\"font-family:" + font_family + ";font-size:" + font_point_size + "pt;  white-space:nowrap\">");
        try
        {
            sb.append(getReport(concept));
            sb.append("</div></html>");

            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    report_pane.setText(sb.toString());
                }
            });
            // Restore the previous scroll and caret position, or go to the top for a new concept.
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    // For a new concept, the visible area at the top is kept as rect, so later
                    // link clicks restore from there.
                    if (rect == null)
                    {
                        rect = report_pane.getVisibleRect();
                        report_pane.setCaretPosition(0);
                    }
                    else
                    {
                        report_pane.scrollRectToVisible(rect);
                        // The caret is clamped to the new text. If the old caret was 5000 and the
                        // new document length is 3000, it moves to 2999.
                        if (caret_pos < report_pane.getDocument().getLength())
                        {
                            report_pane.setCaretPosition(caret_pos);
                        }
                        else
                        {
                            report_pane.setCaretPosition(report_pane.getDocument().getLength() - 1);
                        }
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error refreshing report.\nSee the console for more information.", false);
        }
    }

    /* Expand all nodes */

    private void expandAllNodes()
    {
        // The ALL flag forces every file open for one render; getHTML copies it onto each file's
        // own flag, and getReport then clears ALL, so single files can be collapsed afterwards.
        getExpansionState().setExpanded("ALL", true, true);
        rect = report_pane.getVisibleRect();
        refresh();
        try
        {
            // After the full redraw, focus and caret go to the top on the event thread, overriding
            // the position refresh restored.
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    report_pane.requestFocus();
                    report_pane.setCaretPosition(0);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error refreshing report.\n" + "See the console for more information.", false);
        }
    }

    /* Collapse all nodes */
    private void collapseAllNodes()
    {
        // Collapse uses the same refresh-then-go-to-top order as expandAllNodes, but first clears
        // the expansion state so every file shows only its header.
        getExpansionState().clear();
        rect = report_pane.getVisibleRect();
        refresh();
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    report_pane.requestFocus();
                    report_pane.setCaretPosition(0);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error refreshing report.\n" + "See the console for more information.", false);
        }
    }

    public void resetToDefaults()
    {
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    // Blanks the report on the event thread and drops the non-persistent expansion
                    // flags; the loaded maps and the concept are kept.
                    report_pane.setText("");
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error resetting report to defaults.\n" + "See the console for more information.", false);
        }

        getExpansionState().clearNonPersistent();
    }

    @Override
    public void subsetDirectoryOpened(File source_dir)
    {
        // Metadata is read once for each opened subset directory, because it does not change
        // between concepts; refresh fails on a null map until this has run.
        super.subsetDirectoryOpened(source_dir);
        try
        {
            raw_metadata_map = fBrowsableInputStream.getRawMetadata();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error reading raw metadata in subset directory:  " + source_dir + "\n" + "See the console for more information.", false);
        }
    }

    @Override
    public void addDataChangeListener(gov.nih.nlm.swing.DataChangeListener dcl)
    {
        //no-op none needed.
    }

    @Override
    public void removeDataChangeListener(gov.nih.nlm.swing.DataChangeListener dcl)
    {
        //no-op none needed.
    }

    /**
     * Makes a properties object holding the settings of this view (the page size).
     * @return properties for this view.
     */
    @Override
    public Properties getProperties()
    {
        // Only page_size is saved, written as a decimal string that setProperties reads back.
        Properties new_filter_props = new Properties();
        new_filter_props.setProperty("page_size", new Integer(page_size).toString());
        return (new_filter_props);
    }

    /** 
     * @param p properties for this view.
     */
    @Override
    public void setProperties(Properties p)
    {
        Properties filter_props = p;
        // A missing key leaves the current page size; a value that is not a whole number throws
        // NumberFormatException from the Integer constructor.
        if (filter_props.containsKey("page_size"))
        {
            setPageSize(new Integer((String) filter_props.get("page_size")).intValue());
        }
    }

    /**
     * @see gov.nih.nlm.mms.browser.ViewInterface#getName()
     */
    public String getName()
    {
        return "Raw View";
    }

    /**
     * The new size affects only later renders; existing page offsets are left as they were, so
     * pages may no longer start on multiples of the new size.
     */
    public void setPageSize(int page_size)
    {
        this.page_size = page_size;
    }

    public void showOptions()
    {
        // The dialog is modal, so this call blocks until Done or Cancel disposes it.
        ExpandableRawViewOptionsGUI raw_view_gui = new ExpandableRawViewOptionsGUI(this);
        raw_view_gui.setVisible(true);
    }

    public boolean hasAdvancedOptions()
    {
        return (true);
    }

    public void print() throws java.awt.print.PrinterException
    {
        // Prints a copy of the current report in a separate editor, so the on-screen pane and its
        // links are not changed.
        HTMLDocumentRenderer hdr = new HTMLDocumentRenderer();
        hdr.setTitle("Concept: " + this.concept.getCui());
        javax.swing.JEditorPane editor = new javax.swing.JEditorPane();
        editor.setContentType("text/html");
        // Links are removed first so the printed copy has plain text; only the first plain "<div>"
        // tag, if any, gets the font style.
        String s = SystemToolkit.removeLinks(this.report_pane.getText());
        editor.setText(s.replaceFirst("<div>", "<div style=\"font-family:" + super.font_family + ";font-size:" + font_point_size + "pt\">"));
        editor.setDoubleBuffered(false);
        hdr.print(editor);
    }

    public java.awt.print.Printable getPrintable()
    {
        // Builds the same link-free copy as print, but wraps it as a single-page Printable titled
        // with the concept's CUI.
        javax.swing.JEditorPane editor = new javax.swing.JEditorPane();
        editor.setContentType("text/html");
        String s = SystemToolkit.removeLinks(this.report_pane.getText());
        editor.setText(s.replaceFirst("<div>", "<div style=\"font-family:" + super.font_family + ";font-size:" + font_point_size + "pt\">"));
        editor.setDoubleBuffered(false);
        return new OnePagePrintable(editor, "Concept: " + this.concept.getCui());
    }

    /**
     * Writes the paging bar shown above and below a long file. A file in whole-file mode shows
     * only a link back to paging; otherwise it shows an All link, Back and Forward links only
     * where a page exists, and a 1-based record range.
     */
    private void addPageIcons(StringBuffer sb, String key, int low_range, int high_range, boolean at_high_end)
    {
        sb.append("<font color=\"green\">");
        if (getExpansionState().isExpanded("Full" + key, true))
        {

            //  Display link for a single page
            sb.append("[all:").append("<a href=\"http://Page/" + key + "\">page</a>").append("]");
        }
        else
        {
            //  Display link for entire file
            sb.append("[").append("<a href=\"http://All/" + key + "\">all</a>").append(":page]");

            //  Create link to previous page (only if previous page exists)
            if (low_range == 0)
            {
                sb.append("&nbsp;").append("[prev:");
            }
            else
            {
                sb.append("&nbsp;").append("[<a href=\"http://Back/" + key + "\">prev</a>" + ":");
            }

            //  Create link to next page (only if next page exists)
            if (at_high_end)
            {
                sb.append("next]");
            }
            else
            {
                sb.append("<a href=\"http://Forward/" + key + "\">next</a>" + "]");
            }

            //  Display page range being shown
            sb.append("&nbsp;").append("(records ").append(low_range + 1).append(" to ").append(high_range).append(")");
        }
        sb.append(line_end);
        sb.append("</font>");
    }

    private String getReport(Concept concept) throws Exception
    {
        // A fresh buffer for each render keeps the previous report from piling up in the result.
        report = new StringBuffer(10000);

        if (this.getContentType().equals("text/html"))
        {
            bold_begin = "<b>";
            bold_end = "</b>";
        }

        // Iterate over the map of strings for each MRFILES section
        printSection(raw_concept_map);
        report.append(line_end).append("<hr align=\"center\">").append(line_end);
        printSection(raw_history_map);
        report.append(line_end).append("<hr align=\"center\">").append(line_end);
        printSection(raw_metadata_map);
        // Clearing ALL here, after all three sections are written, makes Expand Complete Tree
        // apply to one render only; the per-file flags set by getHTML keep the files open.
        if (getExpansionState().isExpanded("ALL", true))
        {
            getExpansionState().setExpanded("ALL", true, false);
        }
        return report.toString();
    }

    private void printSection(Map sectionMap)
    {
        // Keys are copied into a TreeSet so files appear in alphabetical order whatever order the
        // map uses; keys must be Strings and values String arrays.
        SortedSet sortedKeySet = new TreeSet(sectionMap.keySet());
        Iterator fileNameIterator = sortedKeySet.iterator();
        String fileName;
        while (fileNameIterator.hasNext())
        {
            fileName = (String) fileNameIterator.next();
            getHTML((String[]) sectionMap.get(fileName), fileName);
        }
    }

    private void getHTML(String[] rows, String filename)
    {
        int total_rows = rows.length;
        // A file with no rows gets no header at all, not even a collapsed one.
        if (total_rows <= 0)
        {
            //Leave if no relavant details and do NOT display any expandable node.
            return;
        }

        if (getExpansionState().isExpanded(filename, true) || getExpansionState().isExpanded("ALL", true))
        {
            // While ALL is set, each file's own flag is set too, so it stays expanded once
            // getReport clears ALL.
            if (getExpansionState().isExpanded("ALL", true))
            {
                getExpansionState().setExpanded(filename, true, true);
            }

            report.append("<a href=\"http://Collapse/" + filename + "\">" + "<img src = \"" + minus_url + "\"  border=0 alt=\"minus\">" + "</a>").append("&nbsp;");
            report.append(bold_begin).append(filename).append(bold_end).append(" (").append(total_rows).append(")").append(line_end);
        }
        else
        {
            report.append("<a href=\"http://Expand/" + filename + "\">" + "<img src = " + plus_url + " border=0 alt=\"plus\">" + "</a>").append("&nbsp;");
            report.append(bold_begin).append(filename).append(bold_end).append(" (").append(total_rows).append(")").append(line_end);
            // A collapsed file shows only its header and row count, so paging and rows are
            // skipped.
            return;
        }
        int low_range = 0;
        int high_range = total_rows;

        // Paging applies only when the file has more rows than page_size; with 80 rows and size
        // 100, all rows print and no paging bar is written.
        if (total_rows > page_size)
        {
            // 	If we are not showing the entire file, set the range values
            if (!getExpansionState().isExpanded("Full" + filename, true))
            {
                // Otherwise, set the range to show a specific page
                low_range = getExpansionState().getPageNumber(filename);
                // The page end is the offset plus page_size, clamped to the row count. With 250
                // rows and offset 200, the end is 250 and the bar marks the last page.
                high_range = low_range + page_size;

                if (high_range > total_rows)
                {
                    high_range = total_rows;
                }
            }
            // The same bar is written above and below the rows so both ends of a long page have
            // navigation.
            addPageIcons(report, filename, low_range, high_range, (high_range >= total_rows));
        }

        for (int i = low_range; i < high_range; i++)
        {
            report.append(rows[i]).append(line_end);
        }

        if (total_rows > page_size)
        {
            addPageIcons(report, filename, low_range, high_range, (high_range >= total_rows));
        }

        report.append(line_end);
    }

    public String getPreferredAtom(Atom[] atoms, List precedence)
    {
        try
        {
            // Sorts the caller's array in place by the rank comparator, using precedence converted
            // to a SourceTermType array, and returns the top atom's string.
            Arrays.sort(atoms, new Atom.AtomRankComparator(atoms, (SourceTermType[])precedence.toArray(new SourceTermType[0]), true, true, true));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error getting preferred atom.\n" + "See the console for more information.", false);
            // On a sort failure this returns the current report text, not an atom string.
            return report.toString();
        }
        // An empty atoms array throws ArrayIndexOutOfBoundsException here, outside the try.
        return atoms[0].getStr();
    }

    /**
     * Shows the popup menu of the expandable view.
     */
    public class PopupListener extends MouseAdapter
    {

        JPopupMenu popup;

        PopupListener(JPopupMenu popupMenu)
        {
            popup = popupMenu;
        }

        @Override
        public void mousePressed(MouseEvent e)
        {
            maybeShowPopup(e);
        }

        @Override
        public void mouseReleased(MouseEvent e)
        {
            maybeShowPopup(e);
        }

        /**
         * isPopupTrigger is checked on both press and release, and the menu opens at the mouse
         * position inside the pane.
         */
        private void maybeShowPopup(MouseEvent e)
        {
            if (e.isPopupTrigger())
            {
                popup.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }

    private class ExpandableRawViewOptionsGUI extends JDialog
    {

        private JComboBox page_size_display;

        public ExpandableRawViewOptionsGUI(ExpandableRawView f)
        {
            // The browser's main window is the dialog's owner, and the dialog is modal so
            // showOptions waits for it.
            super(RRFBrowserGUI.getRRFBrowserGUI());
            this.setModal(true);
            this.setTitle("Raw View Options");
            this.initialize();
        }

        private void initialize()
        {
            // One listener handles both Done and Cancel by action command.
            DataChangeListener dcl = new DataChangeListener();
            getContentPane().setLayout(new BorderLayout());

            JPanel source_lang_panel = new JPanel();
            BoxLayout source_lang_layout = new BoxLayout(source_lang_panel, BoxLayout.Y_AXIS);
            source_lang_panel.setLayout(source_lang_layout);
            page_size_display = new JComboBox();
            page_size_display.getAccessibleContext().setAccessibleDescription("Select the number of rows to be displayed per page.");
            page_size_display.setEditable(false);
            String page_size_choices[] = {"50", "100", "200", "500", "1000"};
            for (int i = 0; i < page_size_choices.length; i++)
            {
                page_size_display.addItem(page_size_choices[i]);
            }
            // A page size of 0 is treated as unset, so 100 is selected and applied at once.
            if (page_size == 0)
            {
                page_size_display.setSelectedItem(page_size_choices[1]);
                setPageSize((new Integer(page_size_choices[1])).intValue());
            }
            else
            {
                // The current size is selected by its string form; a value outside the choice list
                // leaves the combo box on its current selection.
                page_size_display.setSelectedItem(new String((new Integer(page_size)).toString()));
            }
            source_lang_panel.add(new JLabel("\n"));

            JLabel page_label = new JLabel("Select page size for display.");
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

            Action cancelAction = new AbstractAction("Cancel")
            {

                {
                    // The action command is set to the name, so DataChangeListener sees "Cancel"
                    // whether the button or the Escape key fires it.
                    putValue(ACTION_COMMAND_KEY, getValue(Action.NAME));
                }

                public void actionPerformed(ActionEvent e)
                {
                    dcl.actionPerformed(e);
                }
            };
            JButton jcancel = new JButton(cancelAction);
            jcancel.getAccessibleContext().setAccessibleDescription("User presses to cancel selections.");
            jcancel.setMnemonic(KeyEvent.VK_C);
            // Escape is bound while the dialog window has focus, and it runs the same cancel
            // action as the button.
            done_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(Action.NAME));
            done_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);
            done_panel.add(jcancel);

            complete_panel.add(source_lang_panel, BorderLayout.CENTER);
            complete_panel.add(done_panel, BorderLayout.SOUTH);
            EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
            complete_panel.setBorder(new CompoundBorder(etched_border, new EmptyBorder(10, 10, 10, 10)));

            getContentPane().add(complete_panel, BorderLayout.CENTER);

            // Done is the default button, so Enter applies the selection.
            getRootPane().setDefaultButton(jdone);

            this.pack();
            this.setLocationRelativeTo(null);
        }

        public class DataChangeListener implements java.awt.event.ActionListener
        {

            public void actionPerformed(ActionEvent e)
            {
                // Done reads the chosen size, then asks clm to refresh the concept list on a
                // worker thread, so the report is redrawn with the new page size.
                if (e.getActionCommand().equals("Done"))
                {
                    //Get page size combo box input
                    setPageSize((new Integer((String) page_size_display.getSelectedItem())).intValue());
                    if (concept != null)
                    {
                        Thread t = new Thread(new Runnable()
                        {
                            public void run()
                            {
                                clm.refresh();
                                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                            }
                        });
                        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                        t.start();
                    }
                    dispose();
                }
                else if (e.getActionCommand().equals("Cancel"))
                {
                    dispose();
                }
            }
        }
    }
}
