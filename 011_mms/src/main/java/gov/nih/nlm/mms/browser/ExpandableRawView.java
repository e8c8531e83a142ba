package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.SuperJEditorPane;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.SourceTermType;
import gov.nih.nlm.umls.meta.impl.ConceptImpl;
import gov.nih.nlm.util.FinderHandler;
import gov.nih.nlm.util.HTMLDocumentRenderer;
import gov.nih.nlm.util.OnePagePrintable;
import gov.nih.nlm.util.PrintPreviewAction;
import gov.nih.nlm.util.SystemToolkit;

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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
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
 * The type Expandable raw view.
 */
public class ExpandableRawView extends AbstractConceptView implements ActionListener {

    /**
     * The pane that shows the report; getPanel creates it, and refresh, the copy item, printing
     * and finding all read it.
     */
    private SuperJEditorPane report_pane;

    /**
     * The concept on display, or null before one is chosen; getReport draws nothing while it is
     * null.
     */
    private Concept concept;

    /**
     * Buffer that getReport replaces on every call and that printSection and getHTML append to; it
     * is not safe to share between concurrent refreshes.
     */
    private StringBuilder report = new StringBuilder(10000);

    /**
     * Holds each file's expanded flag, its "Full" flag and its record offset, plus the one-shot
     * "ALL" flag; every link handler and getHTML read or change it.
     */
    private ExpansionState fExpansionState = null;

    /**
     * Classpath icon that collapsed files show in their Expand link.
     */
    private URL plus_url = null;

    /**
     * Classpath icon that expanded files show in their Collapse link.
     */
    private URL minus_url = null;

    protected String[] change_files;

    /**
     * The Raw concept map.
     */
    protected Map raw_concept_map = null;

    /**
     * The Raw history map.
     */
    protected Map raw_history_map = null;

    /**
     * The Raw metadata map.
     */
    protected Map raw_metadata_map = null;

    /**
     * Opening and closing bold tags for file names; getReport sets them only for HTML content.
     */
    private String bold_begin = null;

    private String bold_end = null;

    /**
     * Ends each report line with an HTML break plus the platform separator, so the HTML source
     * stays readable line by line.
     */
    private final String line_end = "<br>" + System.getProperty("line.separator");

    /**
     * Visible area saved before a refresh so the pane can scroll back to it; null means the next
     * refresh starts at the top.
     */
    private Rectangle rect;

    /**
     * Rows per page; a file is paged only when it has more kept rows than this, and the Back and
     * Forward links step offsets by this amount.
     */
    private int page_size = 100;

    /**
     * Set once the subset's pre-expanded files have been applied, so they are applied only for the
     * first concept.
     */
    private boolean expansion_called = false;

    /**
     * Caret position saved when a link is clicked and restored after the refresh that follows.
     */
    private int caret_pos = 0;

    /**
     * Restrictor cached by refresh; it keeps its last value when the search options no longer hold
     * a BrowserRestrictor.
     */
    private BrowserRestrictor restrictor = null;


    /**
     * Instantiates a new Expandable raw view.
     */
    public ExpandableRawView() {
        // One ExpansionState per view; it outlives concept changes, and setConcept clears only the
        // part that is not persistent.
        fExpansionState = new ExpansionState();

        // The URLs are inserted as img sources in the report's expand and collapse links.
        try {
            plus_url = getClass().getClassLoader().getResource("config/plus2.gif");
            minus_url = getClass().getClassLoader().getResource("config/minus2.gif");
        } catch (Exception ex) {
            throw new RuntimeException("config/plus.gif or config/minus.gif could not be loaded.");
        }

    }


    /**
     * Gets expansion state.
     *
     * @return the expansion state
     */
    public ExpansionState getExpansionState() {
        // Exposes the live state object rather than a copy, so callers change what the next
        // refresh draws.
        return fExpansionState;
    }

    /**
     * Gets panel.
     *
     * @return the panel
     */
    public JPanel getPanel() {
        // Builds a fresh pane and context menu each time; a view cloned for a new window calls
        // this to get its own pane.
        final JPanel report_panel = new JPanel();
        report_panel.setLayout(new BoxLayout(report_panel, BoxLayout.Y_AXIS));

        report_pane = new SuperJEditorPane();
        report_pane.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent he) {
                // Runs on every hyperlink event, including hover, so the view position is up to
                // date before any refresh.
                rect = report_pane.getVisibleRect();
                if (he.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    String ui = he.getURL() == null ? he.getDescription() : he.getURL().toString();
                    final String simple_ui = ui.substring(7);
                    // Kept so refresh can put the caret back where the user clicked.
                    caret_pos = report_pane.getCaretPosition();

                    if (simple_ui.startsWith("CUI")) {
                        // Loading a concept runs off the event thread; the glass pane is raised
                        // before the thread starts and lowered at the end of run.
                        Thread thread = new Thread(new Runnable() {
                            public void run() {
                                // A concept that has only its CUI set, taken from the link text
                                // after "CUI", is handed to clm.addConcept.
                                Concept local_concept = new ConceptImpl();
                                local_concept.setCui(simple_ui.substring("CUI".length()));
                                clm.addConcept(local_concept);
                                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                            }
                        });
                        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                        thread.start();

                    } else if (simple_ui.startsWith("AUI")) {
                        Thread thread = new Thread(new Runnable() {
                            public void run() {
                                try {
                                    // Reads the atom for the AUI after the "AUI" prefix, using a
                                    // selector that removes all extra data, and takes the concept
                                    // it belongs to.
                                    Concept local_concept =
                                        getBrowsableInputStream().readAtom(simple_ui.substring("AUI".length()),
                                            AtomDataSelector.getRemoveAllDataSelector())
                                        .getConcept();
                                    clm.addConcept(local_concept);
                                    RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                                    MMSToolkit
                                        .notifyUser(
                                            RRFBrowserGUI.getRRFBrowserGUI(),
                                            "Unexpected error looking concept up by this AUI:" + simple_ui + "\n"
                                                + "The most likely explanation is that your subset is missing\n"
                                                + "an index file. \n" + "See the console for more information.");
                                }
                            }
                        });
                        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                        thread.start();
                    } else if (simple_ui.startsWith("Back/")) {
                        String key = simple_ui.substring("Back/".length());
                        // The stored "page number" is a record offset, not a page index. With a
                        // page_size of 100, offset 250 steps back to 150, while offsets of 100 or
                        // less clamp to 0.
                        int record = getExpansionState().getPageNumber(key);
                        if (record > page_size) {
                            record = record - page_size;
                        } else {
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

                    } else if (simple_ui.startsWith("Forward/")) {
                        String key = simple_ui.substring("Forward/".length());
                        int record = getExpansionState().getPageNumber(key);
                        // No upper clamp is needed here, because addPageIcons emits a live next
                        // link only when the current page does not reach the last record, and
                        // getHTML clamps the end of the range.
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
                    } else if (simple_ui.startsWith("Collapse/")) {
                        String key = simple_ui.substring("Collapse/".length());
                        // Marks the file collapsed, so getHTML draws only its plus icon, name and
                        // row count.
                        getExpansionState().setExpanded(key, true, false);
                        Thread thread = new Thread(new Runnable() {
                            public void run() {
                                refresh();
                                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                            }
                        });

                        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                        thread.start();
                    } else if (simple_ui.startsWith("Expand/")) {
                        String key = simple_ui.substring("Expand/".length());
                        getExpansionState().setExpanded(key, true, true);

                        Thread thread = new Thread(new Runnable() {
                            public void run() {
                                refresh();
                                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                            }
                        });

                        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                        thread.start();
                    } else if (simple_ui.startsWith("All/")) {
                        String key = simple_ui.substring("All/".length());
                        // The "Full" flag tells getHTML to show every kept row of the file, with
                        // no paging, and tells addPageIcons to offer a "page" link in place of
                        // prev and next.
                        getExpansionState().setExpanded("Full" + key, true, true);
                        Thread thread = new Thread(new Runnable() {
                            public void run() {
                                refresh();
                                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                            }
                        });

                        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                        thread.start();
                    } else if (simple_ui.startsWith("Page/")) {
                        String key = simple_ui.substring("Page/".length());
                        // Clears the "Full" flag so the file goes back to being paged from its
                        // stored offset.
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

        // The report is display-only; user actions arrive only through hyperlinks and the context
        // menu.
        report_pane.setEditable(false);
        // Always "text/html" here, which getReport also checks before it sets the bold tags.
        report_pane.setContentType(getContentType());

        JScrollPane sp = new JScrollPane(report_pane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        report_panel.add(sp, BorderLayout.CENTER);

        final JPopupMenu popup = new JPopupMenu();
        popup.getAccessibleContext()
            .setAccessibleDescription(
                "Makes commonly used features used by the " + "Raw View available via a local menu.");

        // This item uses the view itself as its listener; see actionPerformed.
        JMenuItem option_menu_item = new JMenuItem("Options...");
        option_menu_item.getAccessibleContext().setAccessibleDescription(
            "Displays advanced options related to the " + "Raw View.");
        option_menu_item.addActionListener(this);
        popup.add(option_menu_item);

        popup.addSeparator();

        JMenuItem new_window_item = new JMenuItem("New Window");
        new_window_item.getAccessibleContext()
            .setAccessibleDescription("Creates a new window with the current content view's contents.");
        new_window_item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            // getClone returns null if cloning is not supported, and the catch
                            // below then reports the failure. The window builds its own pane
                            // through clone.getPanel and fills it with clone.refresh.
                            ExpandableRawView clone = getClone();
                            JFrame new_window_frame = new JFrame();
                            // The title uses the concept's identifier, so a concept must be set
                            // before a new window is opened.
                            new_window_frame.setTitle(concept.getConceptIdentifier() + "   "
                                + RRFBrowserGUI.getRRFBrowserGUI().getSubsetDirectory());
                            JMenuBar menu_bar = new JMenuBar();
                            new_window_frame.setJMenuBar(menu_bar);
                            JMenu file_menu = new JMenu("File");
                            file_menu.setMnemonic(KeyEvent.VK_F);
                            file_menu.getAccessibleContext().setAccessibleDescription("File menu");
                            menu_bar.add(file_menu);

                            // add print menu item
                            JMenuItem print_menu_item =
                                new JMenuItem(new PrintAction());
                            print_menu_item.getAccessibleContext().setAccessibleDescription("Opens the print dialog.");
                            // The action may bring an icon; the menu shows text only.
                            if (print_menu_item.getIcon() != null) {
                                print_menu_item.setIcon(null);
                            }
                            print_menu_item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P,
                                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
                            file_menu.add(print_menu_item);

                            // add print preview
                            JMenuItem print_preview_menu_item =
                                new JMenuItem(new ConceptViewPrintPreviewAction(
                                    "config/PrintPreview24.gif",
                                    new PrintAction()));
                            print_preview_menu_item.setMnemonic(KeyEvent.VK_R);
                            print_preview_menu_item.getAccessibleContext().setAccessibleDescription(
                                "Displays a dialog with the current " + "report displayed in the printable "
                                    + "format.");
                            if (print_preview_menu_item.getIcon() != null) {
                                print_preview_menu_item.setIcon(null);
                            }

                            file_menu.add(print_preview_menu_item);

                            JPanel gui_panel = new JPanel(new BorderLayout());
                            gui_panel.setPreferredSize(new Dimension(500, 400));
                            gui_panel.add(clone.getPanel(), BorderLayout.CENTER);
                            new_window_frame.setContentPane(gui_panel);
                            clone.refresh();
                            MMSToolkit.setIconImage(new_window_frame);
                            new_window_frame.pack();
                            new_window_frame.requestFocus();
                            new_window_frame.toFront();
                            new_window_frame.setVisible(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                                "Unexpected error establishing a new window." + "\n"
                                    + "See the console for more information.", false);
                        }

                        // Reached after both success and a reported error, so the glass pane is
                        // always lowered.
                        RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                    }
                });
                RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                thread.start();
            }
        });
        popup.add(new_window_item);

        popup.addSeparator();

        JMenuItem copy_item = new JMenuItem("Copy");
        copy_item.getAccessibleContext().setAccessibleDescription("Copies selected text to the clip-board.");
        copy_item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            // Copies only the user's selected text from the pane.
                            report_pane.copy();
                        } catch (Exception e) {
                            e.printStackTrace();
                            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error copying " +
                                    "report." + "\n" + "See the console for more information.", false);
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
        expand_tree_item.getAccessibleContext()
            .setAccessibleDescription("Expands all nodes in the Raw View, thereby displaying all data.");
        expand_tree_item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            // Runs on this worker thread; refresh and the caret reset inside
                            // expandAllNodes hand their Swing work to the event thread.
                            expandAllNodes();
                        } catch (Exception e) {
                            e.printStackTrace();
                            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                                "Unexpected error expanding report." + "\n"
                                    + "See the console for more information.", false);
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
        collapse_tree_item.getAccessibleContext().setAccessibleDescription(
            "Collapses all nodes in the Raw View, thereby " + "displaying only node headers.");
        collapse_tree_item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            collapseAllNodes();
                        } catch (Exception e) {
                            e.printStackTrace();
                            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                                "Unexpected error collapsing report." + "\n"
                                    + "See the console for more information.", false);
                        }

                        RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                    }
                });

                RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                thread.start();
            }
        });
        popup.add(collapse_tree_item);

        // The listener checks both press and release, because platforms differ on which event is
        // the popup trigger.
        PopupListener popup_listener = new PopupListener(popup);
        report_pane.addMouseListener(popup_listener);
        return report_panel;
    }


    /**
     * Only the Options item uses this listener. When Done is pressed in the options dialog, the
     * dialog refreshes the concept on a worker thread while the glass pane blocks input.
     */
    public void actionPerformed(ActionEvent e) {
        // The cast assumes the event comes from a menu item; the Options item is the only source
        // attached here.
        JMenuItem source = (JMenuItem) e.getSource();
        String s = source.getText();
        if (s.equals("Options...")) {
            showOptions();
        }

        // Any other menu text would refresh the displayed concept through clm on a worker thread.
        if (concept != null && !s.equals("Options...")) {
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

    @Override
	public String getContentType() {
        return "text/html";
    }

    public void requestFocus() {
        report_pane.requestFocus();
    }

    public void setConcept(Concept concept) {
        // Applies the subset's pre-expanded files once, at the first concept. expansion_called
        // keeps later calls from reopening files the user has since closed.
        if (this.concept == null && !expansion_called) {
            String[] preexpanded_nodes = getBrowsableInputStream().getPreexpandedRawFiles();
            for (int i = 0; i < preexpanded_nodes.length; i++) {
                getExpansionState().setExpanded(preexpanded_nodes[i], true, true);
            }
            expansion_called = true;
        }
        this.concept = concept;
        // Each new concept starts every file at record 1 and drops expansion state that is not
        // persistent.
        getExpansionState().resetPageNumbers();
        getExpansionState().clearNonPersistent();
        if (concept != null) {
            // update the raw data
            try {
                // Concept and history rows are read again for each concept, while metadata rows
                // are read once per subset directory. On an IOException the maps keep their
                // earlier contents and an error is reported.
                raw_concept_map =
                    getBrowsableInputStream().getRawConceptWithLinks(concept.getCui(), new LinkGenerator(),
                        new SearchOptions());
                raw_history_map = getBrowsableInputStream().getRawHistoryData(concept.getCui());
            } catch (IOException e) {
                e.printStackTrace();
                MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                    "Unexpected error reading raw concept and history data for concept:  " + concept + "\n"
                        + "See the console for more information.", false);
            }
        }

        // A null rect makes refresh scroll the new concept to the top, not to the old position.
        rect = null;
        refresh();
    }

    public FinderHandler getFinderHandler() {
        // Searches run against the current pane, so the handler must be fetched after getPanel.
        JEditorPaneFinderHandler handler = new JEditorPaneFinderHandler(report_pane);
        handler.setDialog(RRFBrowserGUI.getFindDialog());
        return handler;
    }

    /**
     * Rebuilds the whole HTML document from the raw maps and the expansion state, then swaps it
     * into the pane and restores position. Callers in this class run it on worker threads, so both
     * Swing steps use invokeAndWait.
     */
    public void refresh() {
        final StringBuilder sb = new StringBuilder(10000);
        sb.append("<html>");

        // The MyCell class gives table rows and captions the view's configured font, with no
        // margins or padding.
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
        // nowrap keeps each raw row on one line; the scroll pane shows a horizontal bar when
        // needed.
        sb.append("<body><div style=\"font-family:" + font_family + ";" + "font-size:" + font_point_size + "pt;  " +
                "white-space:nowrap\">");

        if (search_options.getRestrictor() != null && search_options.getRestrictor() instanceof BrowserRestrictor) {
            this.restrictor = (BrowserRestrictor) search_options.getRestrictor();
        }

        // In highlight mode a legend for the colors is placed above the report.
        if (restrictor != null && restrictor.isConceptViewHighlightModeEnabled()) {
            sb.append(restrictor.getStyleLegend()).append(line_end);
        }

        try {
            sb.append(getReport(concept));
            sb.append("</div></body>");
            sb.append("</html>");

            // The text is set on the event thread, and the call waits so the position step below
            // sees the new document.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    report_pane.setText(sb.toString());
                }
            });

            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    // With no saved rect, the current view is recorded and the caret goes to the
                    // start. Otherwise the old area is scrolled back into view and the caret is
                    // restored, clamped to the end: a caret at 600 in a 500-character document
                    // becomes 499.
                    if (rect == null) {
                        rect = report_pane.getVisibleRect();
                        report_pane.setCaretPosition(0);
                    } else {
                        report_pane.scrollRectToVisible(rect);
                        if (caret_pos < report_pane.getDocument().getLength()) {
                            report_pane.setCaretPosition(caret_pos);
                        } else {
                            report_pane.setCaretPosition(report_pane.getDocument().getLength() - 1);
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                "Unexpected error refreshing report." + "\n" + "See the console for more information.", false);
        }

    }

    /**
     * "ALL" is a one-shot flag: getHTML copies it onto every file it draws, and getReport clears
     * it afterwards, so files stay open one by one after this call.
     */
    private void expandAllNodes() {
        getExpansionState().setExpanded("ALL", true, true);
        rect = report_pane.getVisibleRect();
        refresh();
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    report_pane.requestFocus();
                    report_pane.setCaretPosition(0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                "Unexpected error refreshing report." + "\n" + "See the console for more information.", false);
        }

    }

    private void collapseAllNodes() {
        // Clearing the whole state closes every file and forgets every page offset and "Full"
        // flag.
        getExpansionState().clear();
        // Saving rect keeps refresh from resetting the view itself; the caret is then moved to the
        // top below.
        rect = report_pane.getVisibleRect();
        refresh();
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    report_pane.requestFocus();
                    report_pane.setCaretPosition(0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                "Unexpected error refreshing report." + "\n" + "See the console for more information.", false);
        }
    }

    public void resetToDefaults() {
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    // Empties the pane on the event thread and waits for it before the state is
                    // trimmed.
                    report_pane.setText("");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error resetting report to " +
                    "defaults." + "\n" + "See the console for more information.", false);
        }

        getExpansionState().clearNonPersistent();
    }

    public void subsetDirectoryOpened(File source_dir) {
        // The superclass handles the new directory first; raw metadata is then read through
        // fBrowsableInputStream and kept for every concept in this subset.
        super.subsetDirectoryOpened(source_dir);
        try {
            raw_metadata_map = fBrowsableInputStream.getRawMetadata();
        } catch (IOException e) {
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                "Unexpected error reading raw metadata in subset directory:  " + source_dir + "\n"
                    + "See the console for more information.", false);
        }
    }

    /**
     * Data-change listeners are accepted but never stored or notified.
     */
    public void addDataChangeListener(gov.nih.nlm.swing.DataChangeListener dcl) {

    }

    public void removeDataChangeListener(gov.nih.nlm.swing.DataChangeListener dcl) {

    }

    public Properties getProperties() {
        Properties new_filter_props = new Properties();
        // Only the page size is saved, as a decimal string, which setProperties reads back.
        new_filter_props.setProperty("page_size", new Integer(page_size).toString());
        return new_filter_props;

    }


    public void setProperties(Properties props) {
        Properties filter_props = props;

        if (filter_props.containsKey("page_size")) {
            // A value that is not a number makes the Integer constructor throw
            // NumberFormatException, and the page size is then left unchanged.
            setPageSize(new Integer((String) filter_props.get("page_size")));
        }

    }

    public String getName() {
        return "Raw View";
    }


    public void setPageSize(int page_size) {
        // Takes effect at the next refresh; no check is made here on zero or negative values.
        this.page_size = page_size;
    }

    /**
     * Show options.
     */
    public void showOptions() {
        // The dialog is modal, so this call blocks until Done or Cancel closes it.
        ExpandableRawViewOptionsGUI raw_view_gui = new ExpandableRawViewOptionsGUI(this);
        raw_view_gui.setVisible(true);
    }

    public boolean hasAdvancedOptions() {
        return true;
    }

    public void print() throws PrinterException {
        // Prints a copy of the shown HTML with its links removed; a concept must be set, since the
        // title uses its CUI.
        HTMLDocumentRenderer hdr =
            new HTMLDocumentRenderer();
        hdr.setTitle("Concept: " + concept.getCui());

        JEditorPane editor = new JEditorPane();
        editor.setContentType("text/html");
        editor.setText(SystemToolkit.removeLinks(report_pane.getText()));
        editor.setDoubleBuffered(false);
        hdr.print(editor);
    }

    public Printable getPrintable() {
        // Builds the same link-free copy as print, but wraps it for the one-page printable used by
        // print preview.
        JEditorPane editor = new JEditorPane();
        editor.setContentType("text/html");
        editor.setText(SystemToolkit.removeLinks(report_pane.getText()));
        editor.setDoubleBuffered(false);
        return new OnePagePrintable(editor,
            "Concept: " + concept.getCui());
    }


    /**
     * Writes the green paging controls for one file. When it is shown in full, only "[all:page]"
     * appears, with page as a link. Otherwise "[all:prev:next]" appears, with prev plain at offset
     * 0, next plain at the last page, and a 1-based record range: low 100 and high 200 print
     * "(records 101 to 200)".
     */
    private void addPageIcons(StringBuilder sb, String key, int low_range, int high_range, boolean at_high_end) {
        sb.append("<font color=\"green\">");
        if (getExpansionState().isExpanded("Full" + key, true)) {
            sb.append("[all:").append("<a href=\"http://Page/" + key + "\">page</a>").append("]");
        } else {
            sb.append("[").append("<a href=\"http://All/" + key + "\">all</a>").append(":page]");
            if (low_range == 0) {
                sb.append("&nbsp;").append("[prev:");
            } else {
                sb.append("&nbsp;").append("[" + "<a href=\"http://Back/").append(key).append("\">prev</a>")
                    .append(":");
            }

            if (at_high_end) {
                sb.append("next]");
            } else {
                sb.append("<a href=\"http://Forward/").append(key).append("\">next</a>").append("]");
            }

            sb.append("&nbsp;").append("(records ").append(low_range + 1).append(" to ").append(high_range).append(
                ")");
        }

        sb.append(line_end);
        sb.append("</font>");
    }

    /**
     * Gets clone.
     *
     * @return the clone
     */
    public ExpandableRawView getClone() {
        try {
            // Returns null rather than throwing when cloning is not supported.
            return (ExpandableRawView) clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String getReport(Concept concept) throws Exception {
        // A fresh buffer per call, so report text never carries over from the last concept.
        report = new StringBuilder(10000);
        if (concept == null) {
            return report.toString();
        }

        if (getContentType().equals("text/html")) {
            bold_begin = "<b>";
            bold_end = "</b>";
        }

        // Sections come out in a fixed order: concept rows, history rows, then metadata, split by
        // horizontal rules. Metadata appears for every concept.
        printSection(raw_concept_map);
        report.append(line_end).append("<hr align=\"center\">").append(line_end);
        printSection(raw_history_map);
        report.append(line_end).append("<hr align=\"center\">").append(line_end);
        printSection(raw_metadata_map);


        // By now getHTML has copied "ALL" onto each file it drew, so the flag is cleared to keep
        // later refreshes from reopening files the user collapses.
        if (getExpansionState().isExpanded("ALL", true)) {
            getExpansionState().setExpanded("ALL", true, false);
        }

        return report.toString();
    }

    private void printSection(Map sectionMap) {
        // A TreeSet orders the file names alphabetically, so sections come out in a stable order;
        // each map value must be a String array of rows.
        SortedSet sortedKeySet = new TreeSet(sectionMap.keySet());
        Iterator fileNameIterator = sortedKeySet.iterator();
        while (fileNameIterator.hasNext()) {
            String fileName = (String) fileNameIterator.next();
            getHTML((String[]) sectionMap.get(fileName), fileName);
        }
    }

    /**
     * Writes one file's block: a plus link, name and row count when collapsed, or a minus link,
     * count, paging controls and the current page of rows when expanded. Files with no rows are
     * left out entirely.
     */
    private void getHTML(String[] rows, String filename) {
        int total_rows = rows.length;
        int low_range;
        int high_range;

        if (total_rows <= 0) {
            return;
        }

        // A file counts as expanded when its own flag or the one-shot "ALL" flag is set.
        if (!getExpansionState().isExpanded(filename, true) && !getExpansionState().isExpanded("ALL", true)) {
            report.append("<a href=\"http://Expand/" + filename + "\"><img src = " + plus_url +
                " border=0 alt=\"plus\"></a>")
                .append("&nbsp;");

            report.append(bold_begin).append(filename).append(bold_end).append(" (").append(total_rows).append(")")
                .append(line_end);
        } else {
            if (getExpansionState().isExpanded("ALL", true)) {
                getExpansionState().setExpanded(filename, true, true);
            }

            low_range = 0;
            high_range = total_rows;
            List<String> kept_rows = new ArrayList<String>();
            for (int i = 0; i < high_range; i++) {
                Object this_row_object = null;
                try {
                    // Each row is parsed to an object so the restrictor can judge it; a row that
                    // fails to parse is kept as plain text with no highlighting.
                    this_row_object = getBrowsableInputStream().getObjectForString(filename, rows[i]);
                } catch (IOException e) {
                    e.printStackTrace();
                    kept_rows.add(rows[i]);
                    continue;
                }

                // In hide mode, a row the restrictor rejects is dropped and the count is lowered.
                // total_rows thus always equals kept_rows.size(), and the header count and paging
                // reflect only visible rows.
                if (restrictor != null && restrictor.isConceptViewHideModeEnabled() && !restrictor.keep(this_row_object)) {

                    total_rows = total_rows - 1;
                } else {
                    kept_rows.add(getMarkedHTML(rows[i], this_row_object));
                }
            }

            high_range = kept_rows.size();

            report.append("<a href=\"http://Collapse/" + filename + "\"><img src = \"" + minus_url + "\"  border=0 " +
                    "alt=\"minus\"></a>").append("&nbsp;");

            report.append(bold_begin).append(filename).append(bold_end).append(" (").append(total_rows).append(")")
                .append(line_end);
            // With 250 kept rows, a page_size of 100 and a stored offset of 200, the range is 200
            // to 300, clamped to 250. next is plain text, and "(records 201 to 250)" is shown.
            if (total_rows > page_size) { // only add page
                // icons if there
                // are paging data to display
                if (!getExpansionState().isExpanded("Full" + filename, true)) {
                    low_range = getExpansionState().getPageNumber(filename);
                    high_range = low_range + page_size;
                    if (high_range > total_rows) {
                        high_range = total_rows;
                    }
                }
                addPageIcons(report, filename, low_range, high_range, high_range >= total_rows);
            }

            for (int i = low_range; i < high_range; i++) {
                report.append(kept_rows.get(i)).append(line_end);
            }

            if (total_rows > page_size) { // only add page
                // icons if there
                // are paging data to display
                addPageIcons(report, filename, low_range, high_range, high_range >= total_rows);
            }
            report.append(line_end);
        }
    }

    /**
     * Returns the row unchanged unless highlight mode is on and the restrictor keeps the row.
     * Otherwise it wraps the row in background-colored spans, after opening any bold, italic or
     * underline tags the restrictor lists.
     */
    private String getMarkedHTML(String orig_text, Object check_to_keep) {
        String highlight_style = "";

        // Check if any color has to be applied:
        if (orig_text == null || restrictor == null || !restrictor.isConceptViewHighlightModeEnabled() || !restrictor.keep(check_to_keep)) {
            return orig_text;
        }

        //If so, collect the styles to apply:
        List styles = new ArrayList();
        styles = restrictor.getStyle(check_to_keep);
        for (int i = 0; i < styles.size(); i++) {
            if (styles.get(i).equals("Bold")) {
                highlight_style = highlight_style + "<b>";
            } else if (styles.get(i).equals("Italic")) {
                highlight_style = highlight_style + "<i>";
            } else if (styles.get(i).equals("Underline")) {
                highlight_style = highlight_style + "<u>";
            }
        }

        // Get the colors and apply them to the string:
        List colors = new ArrayList();
        colors = restrictor.getColor(check_to_keep);

        //Single color
        if (colors.size() == 1) {
            return "<span style=\"background-color:#" + SwingToolkit.getHexForColor((Color) colors.get(0)) + ";\">" +
                highlight_style + orig_text + "</span>";
        }
        // A kept row with no colors gets a white background.
        if (colors.size() == 0) {
            return "<span style=\"background-color:#" + SwingToolkit.getHexForColor(Color.white) + ";\">" +
                highlight_style + orig_text + "</span>";
        }

        //Multiple colors:
        StringBuilder sb = new StringBuilder();
        // With several colors, the start of the text is split into one block per color. block_ct
        // shrinks until the blocks fit: 4 colors on the 5-character "abcde" go 12>5, 8>5, 4<=5, so
        // each color shades one character and "e" gets light gray. With more colors than
        // characters, block_ct reaches 0 and the color spans are empty.
        int block_ct = 3; //use at most 3 characters per color block
        while (colors.size() * block_ct > orig_text.length()) {
            block_ct--;
        }
        for (int i = 0; i < colors.size(); i++) {
            sb.append("<span style=\"background-color:#" + SwingToolkit.getHexForColor((Color) colors.get(i)) + ";" +
                "\">" + highlight_style + orig_text.substring(0, block_ct) + "</span>");
            orig_text = orig_text.substring(block_ct);
        }
        sb.append("<span style=\"background-color:#" +
            SwingToolkit.getHexForColor(Color.lightGray) + ";\">" + highlight_style + orig_text + "</span>");
        return sb.toString();
    }

    /**
     * Get preferred atom string.
     *
     * @param atoms      the atoms
     * @param precedence the precedence
     * @return the string
     */
    public String getPreferredAtom(Atom[] atoms, List precedence) {
        try {
            // Sorts the caller's array in place by rank, using the given term-type precedence, and
            // returns the top atom's string. The array must be non-empty. On a sort error it
            // returns the current report text.
            Arrays.sort(atoms,
                new Atom.AtomRankComparator(atoms, (SourceTermType[]) precedence.toArray(new SourceTermType[0]), true,
                    true, true));
        } catch (Exception e) {
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                "Unexpected error getting preferred atom." + "\n" + "See the console for more information.", false);
            return report.toString();
        }

        return atoms[0].getStr();
    }


    /**
     * The type Popup listener.
     */
    public class PopupListener extends MouseAdapter {
        /**
         * The Popup.
         */
        JPopupMenu popup;

        /**
         * Instantiates a new Popup listener.
         *
         * @param popupMenu the popup menu
         */
        PopupListener(JPopupMenu popupMenu) {
            popup = popupMenu;
        }

        /**
         * Mouse pressed.
         *
         * @param e the e
         */
        @Override
		public void mousePressed(MouseEvent e) {
            maybeShowPopup(e);
        }

        /**
         * Mouse released.
         *
         * @param e the e
         */
        @Override
		public void mouseReleased(MouseEvent e) {
            maybeShowPopup(e);
        }

        /**
         * Shows the menu where the mouse was, but only for the platform's popup-trigger event.
         */
        private void maybeShowPopup(MouseEvent e) {
            if (e.isPopupTrigger()) {
                popup.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }


    /**
     * The type Concept view print preview action.
     */
    private class ConceptViewPrintPreviewAction extends PrintPreviewAction {

        /**
         * Instantiates a new Concept view print preview action.
         *
         * @param icon_path    the icon path
         * @param print_action the print action
         */
        public ConceptViewPrintPreviewAction(String icon_path, Action print_action) {
            super(icon_path, print_action);
        }

        /**
         * Action performed.
         *
         * @param e the e
         */
        @Override
		public void actionPerformed(ActionEvent e) {
            // The glass pane stays raised while the preview is open; windowClosed lowers it.
            RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();

            // The printable comes from the reports manager's current view, not necessarily this
            // view.
            setPrintable(
                RRFBrowserGUI.getRRFBrowserGUI().getReportsManager().getCurrentView()
                    .getPrintable());
            setTitle("Preview Concept");

            super.actionPerformed(e);
        }

        /**
         * Window closed.
         *
         * @param we the we
         */
        public void windowClosed(WindowEvent we) {
            RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
        }
    }

    /**
     * The type Expandable raw view options gui.
     */
    private class ExpandableRawViewOptionsGUI extends JDialog {
        private JComboBox page_size_display;

        /**
         * Instantiates a new Expandable raw view options gui.
         *
         * @param view the view
         */
        public ExpandableRawViewOptionsGUI(ExpandableRawView view) {
            super(RRFBrowserGUI.getRRFBrowserGUI());

            // The dialog is modal, so showOptions returns only after it closes. Done refreshes
            // the view using the new page size.
            setModal(true);
            setTitle("Raw View Options");
            initialize();
        }

        private void initialize() {
            // One listener serves both buttons and the Escape key, and tells them apart by action
            // command.
            final DataChangeListener dcl = new DataChangeListener();

            // get the content panel
            getContentPane().setLayout(new BorderLayout());

            // setup source language panel
            JPanel source_lang_panel = new JPanel();
            BoxLayout source_lang_layout = new BoxLayout(source_lang_panel, BoxLayout.Y_AXIS);
            source_lang_panel.setLayout(source_lang_layout);

            page_size_display = new JComboBox();
            page_size_display.getAccessibleContext().setAccessibleDescription(
                "Select the number of rows to be displayed per page.");

            page_size_display.setEditable(false);
            // The offered sizes are strings; Done parses the selected one into the page size.
            String[] page_size_choices = {"50", "100", "200", "500", "1000"};

            for (int i = 0; i < page_size_choices.length; i++) {
                page_size_display.addItem(page_size_choices[i]);
            }

            // A page size of 0 is replaced by the default of 100. A size not in the list leaves
            // the combo box at its first entry, because a non-editable JComboBox ignores a
            // selection missing from its items, and Done would then apply 50.
            if (page_size == 0) {
                page_size_display.setSelectedItem(page_size_choices[1]);
                setPageSize(new Integer(page_size_choices[1]));
            } else {
                page_size_display.setSelectedItem(new String(new Integer(page_size).toString()));
            }


            // A blank label that serves as spacing above the selector.
            source_lang_panel.add(new JLabel("\n"));


            // add the page size selector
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

            // for Escape key support
            Action cancelAction = new AbstractAction("Cancel") {
                {
                    // Sets the action command to "Cancel", so DataChangeListener's Cancel branch
                    // matches whether the button or Escape fires it.
                    putValue(Action.ACTION_COMMAND_KEY, getValue(Action.NAME));
                }

                public void actionPerformed(ActionEvent e) {
                    dcl.actionPerformed(e);
                }
            };

            final JButton jcancel = new JButton(cancelAction);
            jcancel.getAccessibleContext().setAccessibleDescription("User presses to cancel selections.");
            jcancel.setMnemonic(KeyEvent.VK_C);
            // Escape anywhere in the focused dialog fires the cancel action through this panel's
            // input and action maps.
            done_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"),
                cancelAction.getValue(Action.NAME));
            done_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);

            done_panel.add(jcancel);

            complete_panel.add(source_lang_panel, BorderLayout.CENTER);
            complete_panel.add(done_panel, BorderLayout.SOUTH);

            EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
            complete_panel
                .setBorder(new CompoundBorder(etched_border, new EmptyBorder(10, 10, 10, 10)));
            getContentPane().add(complete_panel, BorderLayout.CENTER);

            // Enter presses Done.
            this.getRootPane().setDefaultButton(jdone);
            pack();
            setLocationRelativeTo(null);
        }

        /**
         * The type Data change listener.
         */
        public class DataChangeListener implements ActionListener {
            /**
             * Action performed.
             *
             * @param e the e
             */
            @Override
			public void actionPerformed(ActionEvent e) {
                // Done applies the chosen size and disposes; Cancel disposes without changing
                // anything.
                if (e.getActionCommand().equals("Done")) {
                    ExpandableRawView.this.setPageSize(new Integer((String) page_size_display.getSelectedItem()));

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

}
