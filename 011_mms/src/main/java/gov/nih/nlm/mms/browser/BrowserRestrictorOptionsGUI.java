/*
 * A Swing frame that lets the user choose a browser restrictor, edit it in the restrictor's own
 * panel, and set three flags: search restriction and the Hide or Highlight concept view mode. The
 * constructor reads the active restrictor from BrowserState, copies its three flags into fields
 * and builds the UI. Menu toggles and combo changes run on short background threads while this
 * frame's glass pane is shown. They change only these fields and current_br. OK writes the flags
 * into current_br and hands it to RRFBrowserGUI. Cancel, Escape and closing the window just
 * dispose the frame and clear the main window's glass pane.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.AboutAction;
import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.GlassComponent;
import gov.nih.nlm.swing.GlassPaneListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class BrowserRestrictorOptionsGUI extends JFrame implements GlassPaneListener {
    /**
     * Cached frame shared by the two static factory methods; it is replaced whenever
     * newBrowserRestrictorOptionsGUI runs.
     */
    private static BrowserRestrictorOptionsGUI browser_restrictor_options_gui = null;

    private GlassComponent     gc          = null;
    private JMenu              help_menu   = null;
    private JMenu              options_menu = null;
    /**
     * Set while a background task started from this frame runs. Only the combo box listener reads
     * it, so a selection change made during any such task returns early instead of starting a
     * second switch.
     */
    private boolean            ignore_events = false;

    private JRadioButtonMenuItem   [] content_view_mode_menu_items = null;

    private JComboBox br_combo_box = null;
    private JMenuItem enable_finder_restriction_item = null;
    private JPanel browser_restrictor_panel = null;

    /**
     * The ShowAll default survives only if the BrowserState lookup in the constructor throws, so
     * the flag reads below always have an object to call.
     */
    private BrowserRestrictor current_br         = new ShowAllBrowserRestrictor();
    /**
     * Working copies of the restrictor's flags, edited by the Options menu and written back to
     * current_br only when OK is pressed.
     */
    private boolean   hide_mode                  = false;
    private boolean   highlight_mode             = true;
    private boolean   finder_restriction_enabled = true;

    /**
     * Creates a new instance of this frame.  The method sets default configurations
     *  and calls the initialize method.
     *
     */
    public BrowserRestrictorOptionsGUI() {
        // set the frame icon
        MMSToolkit.setIconImage(this);

        getAccessibleContext().setAccessibleDescription("Configuration frame for restricting content.");

        // focus and glass pane
        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
        // The main browser's glass pane is switched on just before this line, blocking it while
        // this frame is open. Cancel, Escape and the window close handler switch it off again.
        gc = new GlassComponent(this);
        setGlassPane(gc);

        // title
        setTitle("Restrict Searches and Views");

        //set the frame icon
        MMSToolkit.setIconImage(this);

        try {
            // On any failure the error is reported and current_br keeps its ShowAll default.
            current_br = BrowserState.getBrowserState().getBrowserRestrictor();
        } 
        catch (Exception e) {
            e.printStackTrace();
            MMSToolkit.reportError(this,
                "Error opening BrowserRestrictor.\n See the console for more details.",
                false);
        }
        
        // The flags are copied here so that toggling the menus leaves the restrictor untouched
        // until OK.
        hide_mode = current_br.isConceptViewHideModeEnabled();
        highlight_mode = current_br.isConceptViewHighlightModeEnabled();
        finder_restriction_enabled = current_br.isFinderRestrictionEnabled();
        
        initialize();
        // The frame is shown from inside the constructor, so both factory methods hand back a
        // frame that is already visible.
        setVisible(true);
    }

    /** 
     * Get a BrowserRestrictorOptionsGUI frame to represent current BrowserRestrictor
     * @return the frame for the current BrowserRestrictor
     */
    public static BrowserRestrictorOptionsGUI getBrowserRestrictorOptionsGUI() {
        // The first call builds the frame. The check below compares object references, not names:
        // if the frame's current_br is a different object from the one BrowserState returns, the
        // frame is rebuilt through newBrowserRestrictorOptionsGUI. Reflection exceptions are only
        // printed, and the cached frame is returned.
        if (browser_restrictor_options_gui == null)
            browser_restrictor_options_gui = new BrowserRestrictorOptionsGUI();
        try {
            if (browser_restrictor_options_gui.current_br != BrowserState.getBrowserState().getBrowserRestrictor())
                return newBrowserRestrictorOptionsGUI();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return browser_restrictor_options_gui;
    }

    /** 
     * Get a new BrowserRestrictorOptionsGUI frame to represent current BrowserRestrictor
     * @return the newly created frame
     */
    public static BrowserRestrictorOptionsGUI newBrowserRestrictorOptionsGUI() {
        // The previous frame is disposed first so that only one options frame stays open. The new
        // one reads BrowserState again in its constructor.
        if (browser_restrictor_options_gui != null) browser_restrictor_options_gui.dispose();
        browser_restrictor_options_gui = new BrowserRestrictorOptionsGUI();
        return browser_restrictor_options_gui;
    }
    
    /**
     * Method initializes the frame.
     *
     */
    public void initialize() {

        // The layout is the combo box in NORTH, the selected restrictor's panel in CENTER and the
        // OK/Cancel buttons in SOUTH.
        JPanel base_panel = new JPanel(new BorderLayout());
        base_panel.setBorder(new EmptyBorder(20, 20, 20, 20)); // margins around the whole GUI

        // make the menu bar
        JMenuBar menu_bar = new JMenuBar();
        this.setJMenuBar(menu_bar);
	    
        //----- Options Menu ----------------------------------------------------------
	    options_menu = new JMenu("Options");
        options_menu.setMnemonic(KeyEvent.VK_O);
        options_menu.getAccessibleContext().setAccessibleDescription("Provides user ability to set advanced options.");
        menu_bar.add(options_menu);
        
        enable_finder_restriction_item = new JCheckBoxMenuItem("Restrict Searches");
        options_menu.add(enable_finder_restriction_item);
        options_menu.addSeparator();

        enable_finder_restriction_item.getAccessibleContext().setAccessibleDescription("Enables or disables finder restrictions.");
        enable_finder_restriction_item.setMnemonic(KeyEvent.VK_E);
        enable_finder_restriction_item.setSelected(finder_restriction_enabled);
        // Flips finder_restriction_enabled on a background thread; the restrictor itself is not
        // touched until OK copies the field into it.
        enable_finder_restriction_item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ignore_events = true;
                enableGlassPane();
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        if (finder_restriction_enabled) {
                            finder_restriction_enabled = false;
                        } else {
                            finder_restriction_enabled = true;
                        }
                        disableGlassPane();
                        ignore_events = false;
                    }
                });
                t.start();
            }
        });

        // add the content view mode menu items
        ButtonGroup group = new ButtonGroup();
        // modes and mnemonics are index-aligned (Hide with H, Highlight with L). The ButtonGroup
        // keeps at most one of the two selected. If both flags are true, Highlight is selected
        // last and deselects Hide; if both are false, neither item starts selected.
        String [] modes = {"Hide", "Highlight"};
        int [] mnemonics = {KeyEvent.VK_H, KeyEvent.VK_L};
        content_view_mode_menu_items = new JRadioButtonMenuItem[modes.length];
    	for (int i = 0; i < modes.length; i++) {
            content_view_mode_menu_items[i] = new JRadioButtonMenuItem(modes[i]);
            content_view_mode_menu_items[i].getAccessibleContext().setAccessibleDescription(modes[i]+" display mode");
            group.add(content_view_mode_menu_items[i]);
            content_view_mode_menu_items[i].setMnemonic(mnemonics[i]);
            JMenuItem content_view_mode_item = content_view_mode_menu_items[i];
            // A final copy so the anonymous listener below can test which mode its item stands
            // for.
            final String this_mode = modes[i];

                if (this_mode.equals("Hide")) {
                    if (hide_mode) {
                        content_view_mode_item.setSelected(true);
                    } else {
                        content_view_mode_item.setSelected(false);
                    }
                }
                if (this_mode.equals("Highlight")) {
                    if (highlight_mode) {
                        content_view_mode_item.setSelected(true);
                    } else {
                        content_view_mode_item.setSelected(false);
                    }
                }
            content_view_mode_item.addActionListener( new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                        ignore_events = true;
                        enableGlassPane();
                        Thread t = new Thread(new Runnable() {
                            public void run() {
                                // Choosing either item sets both flags, so after any click exactly
                                // one of hide_mode and highlight_mode is true.
                                if (this_mode.equals("Hide")) {
                                    highlight_mode = false;
                                    hide_mode = true;
                                } else if (this_mode.equals("Highlight")) {
                                    highlight_mode = true;
                                    hide_mode = false;
                                }

                                disableGlassPane();
                                ignore_events = false;
                            }
                        });
                        t.start();
                    }
                });
                options_menu.add(content_view_mode_item);
    	}

        //----- Help Menu ----------------------------------------------------------
        // push the help menu to the right side
        menu_bar.add(Box.createHorizontalGlue());
        help_menu = new JMenu("Help");
        help_menu.setMnemonic(KeyEvent.VK_H);
        help_menu.getAccessibleContext().setAccessibleDescription("Provides user resources for assistance.");

        menu_bar.add(help_menu);
        // The About item is built from AboutAction, with this frame passed as its parent.
        JMenuItem about_menu_item = new JMenuItem(new AboutAction("About RRF Browser",this));
        help_menu.add(about_menu_item);

        // get the link to the other URL documentation and add it to the menu
        JMenuItem docs_menu_item = 
            MMSToolkit.getURLHelpMenu(
                "Restriction Documentation  ", 
                "http://www.nlm.nih.gov/research/umls/mmsys_doc.html#RRF", this);

        docs_menu_item.setMnemonic(KeyEvent.VK_D);
        docs_menu_item.getAccessibleContext().setAccessibleDescription("Provides HTML documentation for restricting searches and views.");
        help_menu.add(docs_menu_item);

// NORTH base_panel
        JLabel br_combo_box_label = new JLabel("Choose: ");
        br_combo_box_label.getAccessibleContext().setAccessibleDescription("Choose the desired browser restrictor.");
        br_combo_box = new JComboBox();
        br_combo_box_label.setLabelFor(br_combo_box);
        br_combo_box.getAccessibleContext().setAccessibleName("Browser Restrictor pick list");
        br_combo_box.getAccessibleContext().setAccessibleDescription(
                "Combo box for user to choose the desired browser restrictor.");
        br_combo_box.setEditable(false);
        br_combo_box.setEnabled(true);
        br_combo_box.setMaximumSize(new Dimension(120, 25));
        br_combo_box.setToolTipText("Browser Restrictor");

        // Fill combo box with available BrowserRestrictors
        try {
            // Class names implementing BrowserRestrictor are instantiated by reflection through
            // their no-argument constructors. Two passes put ShowAll restrictors at the top of the
            // combo box and all others after them. In each pass, a fresh instance whose getName
            // matches current_br's name takes over current_br's properties and becomes current_br.
            // A later match therefore replaces an earlier one, and the instance from the second
            // pass is the one kept. These selections happen before the combo listener is attached,
            // so they do not trigger a switch.
            String[] classes =
                MMSToolkit.getInterfaceImplementations("gov.nih.nlm.mms.browser.BrowserRestrictor");
            for (int i = 0; i < classes.length; i++) {
                BrowserRestrictor br = (BrowserRestrictor) 
                    Class.forName(classes[i]).newInstance();
                if (br instanceof ShowAllBrowserRestrictor) {
                    br_combo_box.addItem(br);

                }
                if (br.getName().equals(current_br.getName())) {
                    br.setProperties(current_br.getProperties());
                    current_br = br;
                    br_combo_box.setSelectedItem(current_br);
                }
            }
            for (int i = 0; i < classes.length; i++) {
                BrowserRestrictor br = (BrowserRestrictor)
                Class.forName(classes[i]).newInstance();
                if (!(br instanceof ShowAllBrowserRestrictor)) {
                    br_combo_box.addItem(br);
                }
                if (br.getName().equals(current_br.getName())) {
                    br.setProperties(current_br.getProperties());
                    current_br = br;
                    br_combo_box.setSelectedItem(current_br);
                }
            }
           
        } 
        catch (ClassNotFoundException cnfe) {
            cnfe.printStackTrace();
        } 
        catch (IOException ie) {
            ie.printStackTrace();
            MMSToolkit.reportError(this, 
                "Unexpected error while looking for installed browser restrictors.\n" +
                "This is a serious error that cannot be recovered from.",
                false);
        }
        catch (Exception e) {
            e.printStackTrace();
            MMSToolkit.reportError(this, "Error opening BrowserRestrictor.\n See the console for more details.", false);
        }
        br_combo_box.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // avoid loop
                final BrowserRestrictor b = (BrowserRestrictor)br_combo_box.getSelectedItem();

                // The selection is null when the combo box is empty. ignore_events stops a second
                // switch while one is still running.
                if (b == null || ignore_events) return;
                ignore_events = true;
                enableGlassPane();
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        // The outgoing restrictor, with any edits made in its panel, is stored in
                        // BrowserState before the switch. BrowserState then supplies its own
                        // instance for the chosen class; if that lookup throws, current_br stays
                        // as the combo item b. The three menu flags are not re-read from the new
                        // restrictor, so the current menu choices carry over to it on OK.
                        BrowserState.getBrowserState().setBrowserRestrictor(current_br);
                        current_br = b;
                        try {
                            current_br = BrowserState.getBrowserState().getBrowserRestrictor(current_br.getClass().getName());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            MMSToolkit.reportError(null,
                                    "Error opening BrowserRestrictor.\n See the console for more details.",
                                    false);
                        }
                        // The panel rebuild and the clearing of ignore_events happen on the event
                        // thread, after the worker has replaced current_br.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                refresh();
                                disableGlassPane();
                                ignore_events = false;
                            }
                        });
                    }
                });
                t.start();
            }
        });
        JPanel combo_box_panel = new JPanel();
        combo_box_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        combo_box_panel.add(br_combo_box_label);
        combo_box_panel.add(br_combo_box);
        base_panel.add(combo_box_panel, BorderLayout.NORTH);

// CENTER base_panel
        browser_restrictor_panel = new JPanel(new BorderLayout());           
        // Built from current_br as left by the combo-filling passes above.
        fillBrowserRestrictorPanel();
        // Registers the panel with FontSizeManager so its text follows the font size adjustments.
        FontSizeManager.addContainer(browser_restrictor_panel);

// SOUTH base_panel
        // make 'OK' and 'Cancel' buttons
        JPanel button_panel = new JPanel();
        button_panel.setLayout(new FlowLayout());

        // OK button
        JButton jOkay = new JButton("OK");
        jOkay.getAccessibleContext().setAccessibleDescription("User presses to apply selections.");
        jOkay.setMnemonic(KeyEvent.VK_O);
        jOkay.addActionListener( new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
                    // The flags are copied into current_br and the restrictor is handed to the
                    // main browser with true as the second argument. This runs on a worker thread,
                    // and the frame is disposed without waiting for it.
                    Thread t = new Thread(new Runnable() {
                        public void run() {
                            current_br.setFinderRestrictionEnabled(finder_restriction_enabled);
                            current_br.setConceptViewHideModeEnabled(hide_mode);
                            current_br.setConceptViewHighlightModeEnabled(highlight_mode);
                            RRFBrowserGUI.getRRFBrowserGUI().setBrowserRestrictor(current_br, true);
                        }
                    });
                    t.start();
                    dispose();
	            }
            });
        button_panel.add(jOkay);

        // Cancel button
        Action cancelAction =  new AbstractAction("Cancel") {{ // new AbstractAction() { ... } plus '{{ ... }}' is 'Double Brace Initialization'
            // The action command is set to the name "Cancel", the same key used below in the input
            // and action maps.
            putValue(ACTION_COMMAND_KEY, getValue(NAME));
            }
            public void actionPerformed(ActionEvent e) {
                dispose();
                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
            }
        };
        JButton jcancel = new JButton(cancelAction);
        jcancel.getAccessibleContext().setAccessibleDescription("User presses to cancel selections.");
        jcancel.setMnemonic(KeyEvent.VK_C);

        // bind the escape key to 'cancel action'
        int mapName = JComponent.WHEN_IN_FOCUSED_WINDOW;
        // WHEN_IN_FOCUSED_WINDOW makes Escape run Cancel whichever component in this frame has
        // focus.
        button_panel.getInputMap(mapName).
            put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), cancelAction.getValue(Action.NAME));
        button_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);

        // add button to the GUI
        button_panel.add(jcancel);

        // add the restrictor panel and the buttons
        base_panel.add(browser_restrictor_panel, BorderLayout.CENTER);
        base_panel.add(button_panel, BorderLayout.SOUTH);

        // set the frame title and size
        this.setTitle("Restrictor Options");
        // Replaces the title set in the constructor.
        this.setResizable(true);
        this.setContentPane(base_panel);
        // Closing the window from its title bar does the same as Cancel: the frame is disposed and
        // the main browser is unblocked.
        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                dispose();
                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
            }
        });

        // Fonts are adjusted before pack so the frame is sized from the adjusted text.
        FontSizeManager.adjustFontSize(this);
        pack();
        // A null reference component centers the frame on the screen.
        setLocationRelativeTo(null); // center the window
    }

    /**
     * Fills the panel with the browser restrictor's GUI.
     */
    private void fillBrowserRestrictorPanel() {

        // The restrictor's description goes at the top, its panel in the scroll pane in the
        // center, and an Advanced button at the bottom only if the restrictor has advanced
        // options.
        JPanel comment_panel = new JPanel(new BorderLayout());
        comment_panel.add(makeComment(current_br.getTabDescription()), BorderLayout.NORTH);

        browser_restrictor_panel.add(comment_panel, BorderLayout.NORTH);
        
        JPanel gui_panel = new JPanel(new BorderLayout());
        gui_panel.add(current_br.getPanel(), BorderLayout.CENTER);
        
        JScrollPane sp = 
            new JScrollPane(gui_panel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The scroll pane asks for 700 by 500 pixels; larger restrictor panels scroll inside it.
        sp.setPreferredSize(new Dimension(700, 500));

        browser_restrictor_panel.add(sp, BorderLayout.CENTER);
        
        JPanel advanced_panel = new JPanel(new BorderLayout());
        advanced_panel.setBorder(new EmptyBorder(5, 5, 0, 5)); // margins around the panel

        // Without advanced options the SOUTH area stays empty.
        if (current_br.hasAdvancedOptions()) {
            JButton advanced_button = new JButton("Advanced...");
            advanced_button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ignore_events = true;
                    enableGlassPane();
                    // showOptions runs off the event thread while this frame's glass pane blocks
                    // input to it.
                    Thread t = new Thread(new Runnable() {
                        public void run() {
                            current_br.showOptions();
                            disableGlassPane();
                            ignore_events = false;
                        }
                    });
                    t.start();
                }
            });

            advanced_panel.add(advanced_button, BorderLayout.EAST);
            browser_restrictor_panel.add(advanced_panel, BorderLayout.SOUTH);
        }
    }

    /**
     * Cleans the panel and refills it with this BrowserRestrictor's GUI.
     */
    private void refresh() {
        // removeAll is required because fillBrowserRestrictorPanel only adds components; without
        // it the old restrictor's panel would remain alongside the new one.
        browser_restrictor_panel.removeAll();
        fillBrowserRestrictorPanel();
        // pack resizes the frame to the new restrictor's panel.
        pack();
    }

    /**
     * Create a component containing HTML text, used for multi-line,
     * word-wrapped texts.
     * 
     * @param msg the text to show; line breaks become HTML breaks
     * @return a formatted JScrollPane that can be added to a GUI
     */
    private JScrollPane makeComment(String msg) {
        // Each line break in msg becomes an HTML break, and the text sits in a read-only pane
        // inside a scroll pane with only vertical scrolling. A null msg throws at the replaceAll
        // call.
        JTextPane area = new JTextPane();
        area.setContentType("text/html");
        area.setText("<html><font style=\"font-family:sans-serif;font-size:85%\">" + msg.replaceAll("\n", "<br>") + "</font></html>");
        area.setEditable(false);
        // The background comes from a fresh JPanel so the pane blends in with the surrounding
        // panels.
        area.setBackground(new JPanel().getBackground());   // make it the same gray as panels
        area.setBorder(new EmptyBorder(5, 5, 5, 5));        // margins on all sides

        // The pane borrows the preferred size of a 3-row, 50-column text area, so longer
        // descriptions scroll vertically.
        area.setPreferredSize(new JTextArea(3, 50).getPreferredSize());     // formatting for 2-3 rows

        JScrollPane scroll = new JScrollPane(area, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scroll.setPreferredSize(area.getPreferredSize());   // formatting for 2-3 rows

        area.setCaretPosition(1);   // 1 keeps scrollbar at top
        area.setCaretPosition(0);
        return scroll;
    }

	// *** GLASS PANE LISTENER *** //
	
	  public void enableGlassPane()
	  {
	    // Shows this frame's glass pane, which blocks input to the frame while a background task
	    // runs.
	    gc.setVisible(true);
	  }
	  
	  public void disableGlassPane()
	  {
	    // Hides the glass pane again so the frame accepts input.
	    gc.setVisible(false);
	  }

}
