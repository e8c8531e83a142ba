/*
 * Builds and runs the main browser window: a menu bar and tool bar above a split pane with finder
 * panels on the left and concept views on the right, both found at start-up as installed
 * implementations of the Finder and ConceptView interfaces. The frame is a lazily created
 * singleton; main creates it, shows it, then tries to restore the last subset directory recorded
 * in config/dir_saved.txt. Opening a subset directory reloads the user configuration, builds
 * missing index files, reconfigures every finder and view, and binds the concept list kept for
 * that directory; callers in this file run it on a worker thread behind the glass pane. Navigation
 * through the inner concept list manager updates the title and buttons on the event thread and
 * tries to save the browser state after each move.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.AboutAction;
import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.GUIConfigurable;
import gov.nih.nlm.mms.InstallConfiguration;
import gov.nih.nlm.mms.LocalException;
import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.RichMRMetamorphoSysInputStream;
import gov.nih.nlm.mms.UserConfiguration;
import gov.nih.nlm.swing.FindDialog;
import gov.nih.nlm.swing.GlassComponent;
import gov.nih.nlm.swing.GlassPaneListener;
import gov.nih.nlm.umls.io.FileStatisticsConfiguration;
import gov.nih.nlm.umls.io.IndexBuilder;
import gov.nih.nlm.umls.io.InputStreamFileStatisticsConfiguration;
import gov.nih.nlm.umls.io.SuiCountIndexBuilder;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.MetaDescriptionInitializer;
import gov.nih.nlm.util.FileStatistics;
import gov.nih.nlm.util.FinderHandler;
import gov.nih.nlm.util.PrintPreviewAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/** Main GUI class for the RRF Browser.
 */
public class RRFBrowserGUI extends JFrame implements GlassPaneListener {

    /** Default application configuration */
    private ApplicationConfiguration default_configuration = null;

    /** User specific configuration */
    private UserConfiguration user_configuration = null;

    /** Manager for concept lists */
    private ConceptListManager clm = null;

    /** Current subset directory */
    private File subset_dir = null;

    /** Manager for finder panels */
    private FinderManager finder_manager;

    /** Manager for report panels */
    private ReportsManager reports_manager;

    /** Window split pane */
    private JSplitPane split_pane;

    /** Open subset button */
    private JButton open_subset_button;

    /** Print button */
    private JButton print_button;

    /** Print Preview button */
    private JButton print_preview_button;

    /** Print action */
    private PrintAction print_action;

    /** Backward action button */
    private JButton backward_button;

    /** Forward action button */
    private JButton forward_button;

    /** Subset directory drop down */
    private JComboBox subset_dir_display;

    /** Help menu */
    private JMenu help_menu = null;

    /** Print MenuItem */
    private JMenuItem print_menu_item = null;

    /** Print Preview MenuItem */
    private JMenuItem print_preview_menu_item = null;

    /** Find MenuItem */
    private JMenuItem find_menu_item = null;

    /** Increase font menu item */
    private JMenuItem increase_font_menu_item = null;

    /** Decrease font menu item */
    private JMenuItem decrease_font_menu_item = null;

    /** Change font menu item */
    private JMenu change_font_menu = null;

    /** Font menu items */
    private JMenuItem[] font_menu_items = null;

    /** GlassPane */
    private GlassComponent gc = null;

    /** One and only RRFBrowserGUI instance */
    private static RRFBrowserGUI rrf_browser_gui = null;

    /** File statistics configuration */
    private FileStatisticsConfiguration fs_config;

    /** One and only find dialog */
    private static FindDialog find_dialog;

    /** If true, suppress events in subset display drop down */
    private boolean ignore_events = false;

    /** Parent GUI */
    private static Component parent_gui;

    /** Construct a RRFBrowserGUI object.
     */
    private RRFBrowserGUI() {
	try {
	    // The resource URL's content is cast to an InputStream. Any failure here, including a
	    // missing resource, is caught below and leaves fs_config null.
	    this.fs_config = new InputStreamFileStatisticsConfiguration((InputStream) RRFBrowserGUI.class.getClassLoader().getResource("config/mrpluscolsfiles.dat").getContent());
	} catch (Exception e) {
	    e.printStackTrace();
	    MMSToolkit.reportError("Unexpected error loading mrpluscolsfiles.dat. \nSee the console for more details.", true);
	}

	// Instantiate the FindDialog
	this.find_dialog = new FindDialog(this);

	// Instantiate the GlassPane
	gc = new GlassComponent(this);
	// The glass pane covers the frame while long tasks run on worker threads. enableGlassPane and
	// disableGlassPane only toggle its visibility, so every task started in this class must call
	// disableGlassPane when it finishes, or the window stays covered.
	setGlassPane(gc);

	// Instantiate the main configuration parameters
	try {
	    // Both configurations are read from the same install-wide property file.
	    // subsetDirectoryOpened later replaces the user configuration with one built from the
	    // subset's own config.prop when that file exists.
	    this.default_configuration = new ApplicationConfiguration(new File("config", "mmsys.a.prop"));
	    this.user_configuration = new UserConfiguration(new File("config", "mmsys.a.prop"));

	    // The input stream is attached to this configuration object, and subsetDirectoryOpened
	    // repeats this step for each new UserConfiguration it creates.
	    this.user_configuration.setInputStream(new RichMRMetamorphoSysInputStream());

	} catch (LocalException le) {
	    le.printStackTrace();
	    MMSToolkit.reportError(this, "Failed to load mmsys.a.prop.", false);
	    MMSToolkit.exitToWelcomeGUI(this);
	}

	MMSToolkit.fakeMRDOCSuppressRows();

	// Initialize the GUI
	initialize();
    }

    /** Returns the RRF Browser GUI.
     */
    public static RRFBrowserGUI getRRFBrowserGUI () {
	// The first call constructs the frame, which runs initialize; later calls return that same
	// instance.
	if (rrf_browser_gui == null) {
	    rrf_browser_gui = new RRFBrowserGUI();
	}

	return rrf_browser_gui;
    }

    /** Creates a new RRF Browser GUI instance
     */
    public static RRFBrowserGUI newRRFBrowserGUI () {
	// Unlike getRRFBrowserGUI, this always replaces the singleton. Any previous frame is disposed
	// first so its window resources are released before the new frame is built.
	if (rrf_browser_gui != null) {
	    rrf_browser_gui.dispose();
	}

	rrf_browser_gui =  new RRFBrowserGUI();

	return rrf_browser_gui;
    }

    /** Returns a instance of the RRF Browser GUI.
     * @param parent Parent GUI
     */
    public static RRFBrowserGUI getRRFBrowserGUI (Component parent) {
	// Stores the parent in a static field, which checkPreviousState uses as the owner of its
	// confirmation prompt. The field is set even when the frame already exists.
	parent_gui = parent;

	return getRRFBrowserGUI();
    }

    /** Gets one and only find dialog.
     */
    public static FindDialog getFindDialog () {
	// The dialog is static but is reassigned by each constructor, so after newRRFBrowserGUI it
	// refers to the newest frame's dialog.
	return find_dialog;
    }

    /** Initialize the GUI.
     */
    protected void initialize () {
	JPanel base_panel = new JPanel(new BorderLayout());

	// Create split pane
	split_pane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
	split_pane.setBorder(new EmptyBorder(20, 20, 20, 20));

	JMenuBar menu_bar = new JMenuBar();
	setJMenuBar(menu_bar);

	// File menu
	JMenu file_menu = new JMenu("File");
	menu_bar.add(file_menu);

	// Edit menu
	JMenu edit_menu = new JMenu("Edit");
	menu_bar.add(edit_menu);

	// Options Menu
	JMenu options_menu = new JMenu("Options");
	menu_bar.add(options_menu);

	// Add glue before the Help menu
	menu_bar.add(Box.createHorizontalGlue());

	// Help menu
	help_menu = new JMenu("Help");
	menu_bar.add(help_menu);


	// Instantiate the concept list manager
	clm = new GUIConceptListManager();

	// File | Open Subset item
	JMenuItem open_subset_menu_item = new JMenuItem(new OpenSubsetAction(user_configuration, clm));
	// Menu items built from actions drop the action's icon so the menus show text only. The
	// toolbar buttons below do the reverse and drop the text when an icon exists.
	if (open_subset_menu_item.getIcon() != null) {
	    open_subset_menu_item.setIcon(null);
	}
	// Ctrl+O. The false argument makes the shortcut fire on key press rather than on release; the
	// same holds for every accelerator below.
	open_subset_menu_item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, KeyEvent.CTRL_MASK, false));
	file_menu.add(open_subset_menu_item);


	// File | Print item
	print_action = new PrintAction();
	print_menu_item = new JMenuItem(new PrintAction());
	if (print_menu_item.getIcon() != null) {
	    print_menu_item.setIcon(null);
	}
	print_menu_item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_MASK, false));
	file_menu.add(print_menu_item);

	// File | Print Preview item
	print_preview_menu_item = new JMenuItem(
	    new ConceptViewPrintPreviewAction(this, "config/PrintPreview24.gif", print_action));
	if (print_preview_menu_item.getIcon() != null) {
	    print_preview_menu_item.setIcon(null);
	}
	print_preview_menu_item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_MASK, false));
	file_menu.add(print_preview_menu_item);

	// File | Exit item
	JMenuItem exit_menu_item = new JMenuItem(new ExitRRFAction());
	exit_menu_item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, KeyEvent.CTRL_MASK, false));
	file_menu.add(exit_menu_item);

	// Edit | Find item
	find_menu_item = new JMenuItem(new FindAction());
	if (find_menu_item.getIcon() != null) {
	    find_menu_item.setIcon(null);
	}
	find_menu_item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.CTRL_MASK, false));
	edit_menu.add(find_menu_item);

	// Edit | Increase Font Size item
	increase_font_menu_item = new JMenuItem("Increase Font Size");
	if (increase_font_menu_item.getIcon() != null) {
	    increase_font_menu_item.setIcon(null);
	}
	increase_font_menu_item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_CLOSE_BRACKET, KeyEvent.CTRL_MASK, false));
	// Font changes run on a worker thread behind the glass pane, so the click handler returns at
	// once. The worker hides the glass pane again when it is done.
	increase_font_menu_item.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    enableGlassPane();
		    Thread t = new Thread(new Runnable() {
			    public void run() {
				int font_point_size = BrowserState.getBrowserState().getFontPointSize();
				// Size bounds: going from 7 to 8 re-enables Decrease, and going from 20 to 21
				// disables Increase, so 21 is the largest size this item can reach.
				if (++font_point_size >= 8) {
				    decrease_font_menu_item.setEnabled(true);
				}

				if (font_point_size > 20) {
				    increase_font_menu_item.setEnabled(false);
				}

				// The new size is stored in the shared BrowserState first so that later subset
				// openings reapply it. It is then pushed to both managers.
				BrowserState.getBrowserState().setFontPointSize(font_point_size);
				getFinderManager().setFontPointSize(font_point_size);
				getReportsManager().setFontPointSize(font_point_size);
				disableGlassPane();
			    }
			});
		    t.start();
		}
	    });
	edit_menu.add(increase_font_menu_item);

	// Edit | Decrease Font Size item
	decrease_font_menu_item = new JMenuItem("Decrease Font Size");
	if (decrease_font_menu_item.getIcon() != null) {
	    decrease_font_menu_item.setIcon(null);
	}
	decrease_font_menu_item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET, KeyEvent.CTRL_MASK, false));
	decrease_font_menu_item.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    enableGlassPane();
		    Thread t = new Thread(new Runnable() {
			    public void run() {
				int font_point_size = BrowserState.getBrowserState().getFontPointSize();
				// Mirror of the increase rule: going from 8 to 7 disables Decrease, so 7 is the
				// smallest size reachable here, and any result of 20 or less re-enables Increase.
				if(--font_point_size <= 7) {
				    decrease_font_menu_item.setEnabled(false);
				}

				if (font_point_size <= 20) {
				    increase_font_menu_item.setEnabled(true);
				}
				BrowserState.getBrowserState().setFontPointSize(font_point_size);
				getFinderManager().setFontPointSize(font_point_size);
				getReportsManager().setFontPointSize(font_point_size);
				disableGlassPane();
			    }
			});
		    t.start();
		}
	    });
	edit_menu.add(decrease_font_menu_item);

	// Edit | Change Font item
	change_font_menu = new JMenu("Change Font");
	if (change_font_menu.getIcon() != null) {
	    change_font_menu.setIcon(null);
	}
	edit_menu.add(change_font_menu);

	// These are the three logical font families that every Java runtime maps to a real font.
	String[] fonts = {"Monospaced", "Serif", "SansSerif"};

	font_menu_items = new JMenuItem[fonts.length];

	for (int i = 0; i < fonts.length; i++) {
	    font_menu_items[i] = new JMenuItem(fonts[i]);
	    final JMenuItem font_menu_item = font_menu_items[i];
	    final String final_font = fonts[i];
	    // The family currently stored in BrowserState starts disabled, so only the other families
	    // can be chosen.
	    font_menu_item.setEnabled(!fonts[i].equals(BrowserState.getBrowserState().getFontFamily()));
	    font_menu_item.setIcon(null);
	    font_menu_item.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
			enableGlassPane();
			Thread t = new Thread(new Runnable() {
				public void run() {
				    // All family items are re-enabled and then the chosen one is disabled. This
				    // leaves one disabled item, which marks the active family.
				    for (int j = 0; j < font_menu_items.length; j++) {
					font_menu_items[j].setEnabled(true);
				    }
				    font_menu_item.setEnabled(false);
				    BrowserState.getBrowserState().setFontFamily(final_font);
				    getFinderManager().setFontFamily(final_font);
				    getReportsManager().setFontFamily(final_font);
				    disableGlassPane();
				}
			    });
			t.start();
		     }
		});
	    change_font_menu.add(font_menu_item);
	}

	// Help | About item
	JMenuItem about_menu_item = new JMenuItem(new AboutAction("About RRF Browser", this));
	help_menu.add(about_menu_item);

	// Documentation item
	help_menu.add(MMSToolkit.getURLHelpMenu("RRF Browser Documentation  ", "http://www.nlm.nih.gov/research/umls/rrf_help.html", this));

	// Create finder manager
	finder_manager = new FinderManager();

	// Create reports manager
	reports_manager = new ReportsManager();

	// Set the configuration parameters for the concept list manager
	clm.setConfiguration(user_configuration);
	// Wiring order: the concept list manager gets the user configuration and the reports manager,
	// and both managers get the concept list manager, before any finder or view is added.
	clm.setReportsManager(reports_manager);
	finder_manager.setConceptListManager(clm);
	reports_manager.setConceptListManager(clm);

	// Add the finders in 'finder_manager'
	String[] finders = null;
	try {
	    // Returns the class names of the installed Finder implementations; each one is
	    // instantiated by reflection below.
	    finders = MMSToolkit.getInterfaceImplementations("gov.nih.nlm.mms.browser.Finder");
	} catch (ClassNotFoundException cnfe) {
	    cnfe.printStackTrace();
	} catch (IOException ie) {
	    ie.printStackTrace();
	    MMSToolkit.reportError(this, "Unexpected error while looking for installed finder formats.\nThis is a serious error that cannot be recovered from.", false);
	    MMSToolkit.exitToWelcomeGUI(getRRFBrowserGUI());
	}

	for (int i = 0; i < finders.length; i++) {

	    // Instantiate and configure this finder
	    Finder this_finder = (Finder)MMSToolkit.instantiateObject(finders[i]);

	    // Each finder receives the default configuration first and then the user configuration.
	    // Views follow the same two-step order here and in subsetDirectoryOpened.
	    this_finder.setConfiguration(default_configuration);
	    this_finder.setConfiguration(user_configuration);

	    // Add this finder panel in 'finder_manager'
	    finder_manager.addFinder(this_finder);

	    // If this finder has advanced options, add an item to
	    // the top level 'Options' i.e. Options | Finder Name Options
	    //
	    if (this_finder.hasAdvancedOptions()) {
		// Only finders that report advanced options get an Options menu entry. Its label is the
		// finder's name plus " Options", and clicking it calls showOptions.
		options_menu.add(getOptionsMenuItem(this_finder));
	    }
	}

	// Add the views in 'reports_manager'
	String[] views = null;
	try {
	    // Same discovery as for finders, applied to ConceptView implementations, which go into the
	    // reports manager.
	    views = MMSToolkit.getInterfaceImplementations("gov.nih.nlm.mms.browser.ConceptView");
	} catch (ClassNotFoundException cnfe) {
	    cnfe.printStackTrace();
	} catch (IOException ie) {
	    ie.printStackTrace();
	    MMSToolkit.reportError(this, "Unexpected error while looking for installed concept view formats.\nThis is a serious error that cannot be recovered from.", false);
	    MMSToolkit.exitToWelcomeGUI(getRRFBrowserGUI());
	}

	// Instantiate and configure each of the views listed above
	for (int i = 0; i < views.length; i++) {

	    // Instantiate and configure this view
	    ConceptView this_cv = (ConceptView)MMSToolkit.instantiateObject(views[i]);

	    this_cv.setConfiguration(default_configuration);
	    this_cv.setConfiguration(user_configuration);

	    // Add this view to 'reports_manager'
	    reports_manager.addConceptView(this_cv);

	    // If this view has advanced options, add an item to the
	    // top level 'Options' i.e. Options | View Name Options
	    //
	    if (this_cv.hasAdvancedOptions()) {
		options_menu.add(getOptionsMenuItem(this_cv));
	    }
	}

	// Create tool bar
	JToolBar tool_bar = new JToolBar();

	// Create Open Subset button
	open_subset_button = new JButton(new OpenSubsetAction(user_configuration, clm));
	// A button built from an action shows both its icon and its text. If the action supplies an
	// icon, the text is cleared so the toolbar shows icons only.
	if (open_subset_button.getIcon() != null) {
	    open_subset_button.setText("");
	}
	tool_bar.add(open_subset_button);

	// Create Print buttons
	print_button = new JButton(print_action);
	if (print_button.getIcon() != null) {
	    print_button.setText("");
	}
	// The toolbar print button shares print_action, so setPrintComponentsEnabled enables or
	// disables it through the action's enabled state.
	tool_bar.add(print_button);

	print_preview_button = new JButton(new ConceptViewPrintPreviewAction(this, "config/PrintPreview24.gif", print_action));
	if (print_preview_button.getIcon() != null) {
	    print_preview_button.setText("");
	}
	tool_bar.add(print_preview_button);

	// Create backward button
	backward_button = new JButton(new BackwardAction(clm));
	if (backward_button.getIcon() != null) {
	    backward_button.setText("");
	}
	// The back and forward buttons act on clm's history. setEnableButtons enables each one only
	// when the matching history is not empty.
	tool_bar.add(backward_button);

	// Create forward button
	forward_button = new JButton(new ForwardAction(clm));
	if (forward_button.getIcon() != null) {
	    forward_button.setText("");
	}
	tool_bar.add(forward_button);

	// Create subset_dir_display
	subset_dir_display = new JComboBox();
	subset_dir_display.setEditable(false);
	// The directory drop-down starts empty and disabled. subsetDirectoryOpened fills it from the
	// directory history and enables it.
	subset_dir_display.setEnabled(false);

	subset_dir_display.addActionListener(new ActionListener() {
		public void actionPerformed (ActionEvent e) {
		    final Object dir = subset_dir_display.getSelectedItem();
		    // Choosing an entry reopens that directory on a worker thread. ignore_events is true
		    // while subsetDirectoryOpened repopulates and reselects the list, so the action events
		    // fired during that rebuild do not start another opening.
		    if (dir != null && !ignore_events) {
			enableGlassPane();
			Thread t = new Thread(new Runnable () {
				public void run() {
				    subsetDirectoryOpened(new File(dir.toString()));
				    disableGlassPane();
				}
			    });
			t.start();
		    }
		}
	    });

	// Label for the subset directory display
	JLabel subset_dir_label = new JLabel ("Subset Directory  ");
	// A fixed 300 by 10 separator pushes the directory label and drop-down to the right of the
	// buttons.
	tool_bar.addSeparator(new Dimension(300, 10));
	tool_bar.add(subset_dir_label);
	tool_bar.add(subset_dir_display);

	// Add space after the subset directory display
	tool_bar.addSeparator(new Dimension(20, 10));

	// Get the panel for the finder currently in view.
	JPanel left_component = finder_manager.getPanel();
	// Preferred widths of 300 and 500 pixels set how the split pane divides its width when pack
	// sizes the frame.
	left_component.setPreferredSize(new Dimension(300, 400));
	split_pane.setLeftComponent(left_component);
	JPanel right_component = reports_manager.getPanel();
	right_component.setPreferredSize(new Dimension(500, 400));
	split_pane.setRightComponent(right_component);

	base_panel.add(tool_bar, BorderLayout.NORTH);

	// Add split pane to content pane
	base_panel.add(split_pane, BorderLayout.CENTER);

	// Called here while no subset is open, so subset_dir is null and the split pane starts
	// disabled. The print controls and Edit items start disabled whenever clm has no current
	// concept.
	setEnableButtons();

	setTitle("Rich Release Format Browser " + default_configuration.getReleaseVersion());

	setResizable(true);

	// Set content pane to GUI base panel
	setContentPane(base_panel);

	// GUI closing event handler
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent we) {
		    try {
			// On close, the current view's finder data is closed, the browser state is detached,
			// and then the state is saved. An exception in any of these steps skips the steps
			// after it and is only printed.
			reports_manager.getCurrentView().getFinderHandler().getManager().getData().close();
			BrowserState.getBrowserState().disassociate();
			writeCuiToFile();

		    } catch (Exception e) {
			e.printStackTrace();
		    }
		}
	    });

	// pack sizes the frame from the preferred sizes set above. It must come before
	// setLocationRelativeTo so that centering uses the final size.
	pack();

	// Center the GUI on the screen
	setLocationRelativeTo(null);

	// The find dialog is centered over the frame once the frame's size and position are known.
	find_dialog.centerDialog(this);
    }

    /** Checks the previous state and reopens the saved subset directory.
     */
    protected void checkPreviousState() {

	BrowserState  in_object = null;

	InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();

	// Restoring needs config/dir_saved.txt. When the file exists, the user is asked first only if
	// the install configuration requests it and no subset is open yet; otherwise the saved state
	// is loaded without asking.
	if ((new File("config", "dir_saved.txt")).exists()) {

	    boolean open_dir_saved = true;

	    if (ic.isQueryUserToOpenSavedConfig() && subset_dir == null) {
		open_dir_saved =
		    MMSToolkit.confirmRequest(parent_gui,
					      "Would you like to load the most \nrecently viewed concepts?");
	    }

	    if (open_dir_saved) {
		try {
		    File file = new File("config", "dir_saved.txt");
		    // Loading the saved BrowserState also supplies the last directory. A read failure
		    // leaves in_object null, so nothing is reopened.
		    in_object = BrowserState.getBrowserState(file);
		} catch (Exception e) {
		    MMSToolkit.reportError(this, "Unexpected error reading dir_saved.txt file.\nSubset Directory must be chosen using the \nFile->Open menu ", false);
		}
	    }
	} else if (ic.isQueryUserToOpenSavedConfig()) {
	    (new File("config", "dir_saved.txt")).delete();
	}

	if (in_object != null) {
	    try {

		final File subset_file = new File(in_object.getCurrentDirectory());

		// If the saved directory no longer exists, the state file is deleted so it is not offered
		// again. Otherwise the directory is reopened on a worker thread behind the glass pane.
		if (subset_file.exists()) {
		    enableGlassPane();
		    Thread t = new Thread(new Runnable () {
			    public void run() {
				subsetDirectoryOpened(subset_file);
				disableGlassPane();
			    }
			});
		    t.start();
		} else {
		    (new File("config", "dir_saved.txt")).delete();
		}
	    } catch (Exception e) {
		e.printStackTrace();
		MMSToolkit.reportError(this, "Unexpected error opening subset directory", false);
	    }
	}
    }

    /** Returns the subset directory.
     *
     * @return Subset directory
     */
    public File getSubsetDirectory() {
	return this.subset_dir;
    }

    /** Enables the buttons.
     */
    public void setEnableButtons() {
	// Recomputes every control that depends on history, subset or current concept. Callers in this
	// file that run on worker threads reach it through invokeAndWait.
	backward_button.setEnabled(!clm.isBackHistoryEmpty());
	forward_button.setEnabled(!clm.isForwardHistoryEmpty());
	setSplitPaneEnabled(subset_dir != null);
	setPrintComponentsEnabled(clm.getCurrentConcept() != null);
	enableEditMenuItems(clm.getCurrentConcept() != null);
    }

    /** Invoked when a new subset directory is opened.
     * @param source_dir Subset directory
     */
    public void subsetDirectoryOpened(final File source_dir) {
	// Steps in order: set the directory, load its configuration, update the title, build missing
	// indexes, reconfigure finders and views, rebind the find dialog, attach the directory's
	// concept list, rebuild the drop-down, update the buttons and refresh the concept. subset_dir
	// must be set first because buildIndexes and writeCuiToFile read it.
	this.subset_dir = source_dir;

	try {
	    File file = new File(subset_dir, "config.prop");

	    // A subset with its own config.prop uses that file. A directory without one gets the same
	    // install-wide mmsys.a.prop that was used at start-up.
	    if (file.exists()) {
		user_configuration = new UserConfiguration(file);
	    } else {
		user_configuration = new UserConfiguration(new File("config", "mmsys.a.prop"));
	    }

	    user_configuration.setInputStream(new RichMRMetamorphoSysInputStream());
	    // The subset's MRDOC.RRF and MRSAB.RRF are read to initialize metadata descriptions. A
	    // failure in any step of this block is only reported, and the method goes on with whatever
	    // user_configuration now holds.
	    new MetaDescriptionInitializer().initialize(new File(subset_dir, "MRDOC.RRF"), new File(subset_dir, "MRSAB.RRF"), null, null);
	} catch (Exception le) {
	    le.printStackTrace();
	    MMSToolkit.reportError(this,
				   "Unexpected error loading subset configuration.\n" +
				   " The most likely problem is that you opened a \n" +
				   " directory containing a subset from a previous version \n" +
				   "of the Metathesaurus. \n" +
				   "This may cause unexpected behavior. \n" +
				   "See the console for more details.", false);
	}

	// The subset directory becomes the only source path. buildIndexes uses element 0 of this array
	// as the index builders' root.
	user_configuration.setSourcePaths(new String[]{subset_dir.getAbsolutePath()});

	// Reset the title of the GUI
	try {
	    // invokeAndWait runs the title change on the event thread and blocks this worker until it
	    // is done.
	    SwingUtilities.invokeAndWait(new Runnable() {
		    public void run() {
			RRFBrowserGUI.this.setTitle("Rich Release Format Browser " +
					   default_configuration.getReleaseVersion());
		    }
		});
	} catch (Exception e) {
	    e.printStackTrace();
	    MMSToolkit.reportError(this, "Unexpected error setting title.\n See console for more details.", false);
	}

	// Build indexes for current subset. Nothing happens if exists.
	buildIndexes();

	// Set the configuration parameters using the files in
	// the selected directory
	clm.setConfiguration(user_configuration);

	String font_family = BrowserState.getBrowserState().getFontFamily();
	int font_point_size = BrowserState.getBrowserState().getFontPointSize();

	// The finders are cleared. Each one is then given both configurations, told the new directory,
	// and given any properties BrowserState saved for it; a finder with no saved properties keeps
	// its own.
	finder_manager.clear();

	Set finders = finder_manager.getFinders();
	Iterator iter = finders.iterator();

	while (iter.hasNext()) {
	    Finder f = (Finder)iter.next();

	    f.setConfiguration(default_configuration);
	    f.setConfiguration(user_configuration);

	    f.subsetDirectoryOpened(subset_dir);

	    Properties this_finder_props = BrowserState.getBrowserState().getProperties(f);

	    if (this_finder_props != null) {
		f.setProperties(this_finder_props);
	    }
	}

	// The font settings from BrowserState are reapplied after reconfiguration so the cleared
	// panels use the current family and size.
	finder_manager.setFontFamily(font_family);
	finder_manager.setFontPointSize(font_point_size);

	reports_manager.clear();

	Set views = reports_manager.getConceptViews();
	iter = views.iterator();

	while (iter.hasNext()) {
	    ConceptView cv = (ConceptView)iter.next();

	    cv.setConfiguration(default_configuration);
	    cv.setConfiguration(user_configuration);

	    cv.subsetDirectoryOpened(subset_dir);

	    Properties this_report_props = BrowserState.getBrowserState().getProperties(cv);

	    if (this_report_props != null) {
		cv.setProperties(this_report_props);
	    }
	}

	// The find dialog is rebound to the current view's finder handler: init runs first, then the
	// handler and the dialog are pointed at each other. If init fails, the error is reported but
	// the binding still happens.
	ConceptView current_view = reports_manager.getCurrentView();
	FinderHandler finder_handler = current_view.getFinderHandler();

	try {
	    finder_handler.init();
	} catch (Exception ex) {
	    ex.printStackTrace();
	    MMSToolkit.reportError(this, "Unexpected error initializing the find dialog.\nPlease see console for details.", false);
	}

	finder_handler.setDialog(getFindDialog());
	getFindDialog().setHandler(finder_handler);

	// Check if new subset directory is in BrowserState.
	ConceptList cl = BrowserState.getBrowserState().getConceptListForDirectory(subset_dir.getAbsolutePath());

	// Each absolute directory path keys its own concept list in BrowserState. On a first visit an
	// empty list is created and registered, so reopening a directory later returns to its earlier
	// history.
	if (cl == null) {
	    cl = new ConceptList();
	    BrowserState.getBrowserState().addDirectory(subset_dir.getAbsolutePath(), cl);
	}

	clm.setConceptList(cl);

	reports_manager.setFontFamily(font_family);
	reports_manager.setFontPointSize(font_point_size);

	// The drop-down's listener is muted while its items are replaced and reselected, and unmuted
	// afterwards.
	ignore_events = true;

	String[] dirs = BrowserState.getBrowserState().getDirectoryHistory();

	subset_dir_display.removeAllItems();

	for (int i = 0; i < dirs.length; i++) {
	    subset_dir_display.addItem(dirs[i]);
	}

	// Selecting by absolute path picks the matching history entry, because the history is keyed
	// the same way.
	subset_dir_display.setSelectedItem(subset_dir.getAbsolutePath());

	subset_dir_display.setEnabled(true);

	ignore_events = false;

	// Enable the print button if applicable
	// If there is a list, display the first concept in the list
	try {
	    SwingUtilities.invokeAndWait(new Runnable() {
		    public void run() {
			setEnableButtons();
		    }
		});
	} catch (Exception e) {
	    e.printStackTrace();
	    MMSToolkit.reportError(this, "Unexpected error enabling buttons.\n See console for more details.", false);
	}

	// Redisplays the current concept through GUIConceptListManager.refresh, which reports any
	// error in a dialog instead of throwing it.
	clm.refresh();
    }

    /**
     * Enables or disables the split pane itself and, through the recursive walk, the components
     * inside both of its sides.
     */
    private void setSplitPaneEnabled (boolean b) {
	split_pane.setEnabled(b);
	setComponentEnabled (split_pane, b);
    }

    /**
     * The print menu items, print_action and the preview button all follow whether a concept is
     * shown. print_button is covered through print_action.
     */
    private void setPrintComponentsEnabled (boolean b) {
	// Set the print buttons/actions
	print_menu_item.setEnabled(b);
	print_action.setEnabled(b);
	print_preview_menu_item.setEnabled(b);
	print_preview_button.setEnabled(b);
    }

    /**
     * Depth-first walk over the child components. The loop returns as soon as it meets a JButton
     * child, so that button, every later sibling in the same container, and their descendants keep
     * their current state.
     */
    private void setComponentEnabled(Container c, boolean b) {

	Component[] components = c.getComponents();

	for (int i = 0; i < components.length; i++) {
	    if (components[i] instanceof JButton) return;

	    components[i].setEnabled(b);

	    if (components[i] instanceof Container) {
		setComponentEnabled((Container)components[i], b);
	    }
	}
    }

    /**
     * Find and font items are usable only while a concept is shown. Passing true enables all four
     * items whatever the size limits set by the font handlers, so Increase is enabled even at size
     * 21.
     */
    private void enableEditMenuItems (boolean b) {
	find_menu_item.setEnabled(b);
	increase_font_menu_item.setEnabled(b);
	decrease_font_menu_item.setEnabled(b);
	change_font_menu.setEnabled(b);
    }

    /**
     * Builds a menu item labelled with the component's name that calls showOptions when clicked.
     * Inside this method the parameter gc hides the glass pane field of the same name.
     */
    private JMenuItem getOptionsMenuItem (GUIConfigurable gc) {
	JMenuItem options_item = new JMenuItem();

	final GUIConfigurable fgc = gc;

	options_item.setText(gc.getName() + " Options");
	JPanel wrapper = new JPanel();
	wrapper.add(options_item);

	options_item.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    fgc.showOptions();
		}
	    });

	return options_item;
    }

    /** Return the finder manager of this application.
     */
    public FinderManager getFinderManager () {
	return finder_manager;
    }


    /** Return the reports manager of this application.
     */
    public ReportsManager getReportsManager () {
	return reports_manager;
    }

    /** Return the concept list manager of this application.
     */
    public ConceptListManager getConceptListManager () {
	return clm;
    }

    /** Gets the file statistics configuration.
     */
    public FileStatisticsConfiguration getFileStatisticsConfiguration() {
	return fs_config;
    }

    /** Write current information to dir_saved.txt file.
     */
    public void writeCuiToFile() throws Exception{
	// State is saved only when the config directory is writable and a subset is open. Each
	// finder's and view's current properties are stored in the shared BrowserState, the state is
	// written to config/dir_saved.txt, and an IOException from that write is discarded without a
	// report.
	if (((new File("config")).canWrite()) && (subset_dir != null)) {

	    BrowserState browser_state = BrowserState.getBrowserState();

	    Iterator iter = finder_manager.getFinders().iterator();

	    while (iter.hasNext()) {
		Finder finder = (Finder)iter.next();
		browser_state.addProperties(finder, finder.getProperties());
	    }

	    iter = reports_manager.getConceptViews().iterator();

	    while (iter.hasNext()) {
		ConceptView report = (ConceptView)iter.next();
		browser_state.addProperties(report, report.getProperties());
	    }

	    try {
		BrowserState.save(new File("config", "dir_saved.txt"));
	    } catch (IOException ioe) {}
	}
    }

    /** Checks that index set used by the GUI are built.
     */
    private void buildIndexes() {

	// Three index files under the subset's indexes directory are checked, and each is built only
	// if it is missing, so reopening a fully indexed subset does no work. Each build notifies the
	// user and runs a progress monitor from 0 to 100; setting it to 100 at the end closes the
	// monitor.
	File index_file = new File(new File(subset_dir, "indexes"), "AUI_MRCONSO.x");
	if (!index_file.exists()) {
	    MMSToolkit.notifyUser(this,
				  "The browser has detected a missing index file\n" +
				  "in your subset.  AUI_MRCONSO.x will now be built.");
	    IndexBuilder index_builder =
		new IndexBuilder(user_configuration.getSourcePaths()[0]);

	    // The AUI index over MRCONSO uses the MRCONSO file statistics loaded in the constructor.
	    FileStatistics mrconso_stats = fs_config.getFileStatistics("MRCONSO");

	    ProgressMonitor pm = new ProgressMonitor(this, "Building AUI_MRCONSO.x index", "Starting...", 0, 100);

	    try {
		index_builder.buildIndex("MRCONSO", new String[]{"AUI"}, mrconso_stats, pm);
	    } catch (Exception e) {
		// A message containing "cancelled" adds a cancellation report before the general problem
		// report, so a cancelled build shows both messages.
		if (e.getMessage().indexOf("cancelled") != -1) {
		    MMSToolkit.reportError("Index build was cancelled.\n" +
					   "Browser requires indexes to run properly.\n", true);
		}

		e.printStackTrace();
		MMSToolkit.reportError("Problem building index.\n" +
				       "Browser requires indexes to run properly.\n", true);
	    }

	    pm.setProgress(100);
	}

	index_file = new File(new File(subset_dir, "indexes"), "PTR_AUI_RELA_MRHIER.x");
	if (!index_file.exists()) {

	    MMSToolkit.notifyUser(this,
				  "The browser has detected a missing index file\n" +
				  "in your subset.  PTR_AUI_RELA_MRHIER.x will now be built.");
	    IndexBuilder index_builder =
		new IndexBuilder(user_configuration.getSourcePaths()[0]);

	    FileStatistics mrhier_stats = fs_config.getFileStatistics("MRHIER");

	    ProgressMonitor pm = new ProgressMonitor(this, "Building PTR_AUI_RELA_MRHIER.x index", "Starting...", 0, 100);
	    // A delay of zero makes the monitor decide at once whether to pop up, instead of after the
	    // default wait.
	    pm.setMillisToDecideToPopup(0);

	    try {
		// Builds the index over MRHIER keyed by the PTR, AUI and RELA columns, in that order,
		// using the MRHIER statistics.
		index_builder.buildIndex("MRHIER", new String[]{"PTR", "AUI", "RELA"}, mrhier_stats, pm);
	    } catch (Exception e) {
		if (e.getMessage().indexOf("cancelled") != -1) {
		    MMSToolkit.reportError("Index build was cancelled.\n" +
					   "Browser requires indexes to run properly.\n", true);
		}

		e.printStackTrace();
		MMSToolkit.reportError("Problem building index.\n" +
				       "Browser requires indexes to run properly.\n", true);
	    }

	    pm.setProgress(100);
	}

	index_file = new File(new File(subset_dir, "indexes"), "SUI_CT_MRXW.x");
	if (!index_file.exists()) {

	    MMSToolkit.notifyUser(this,
				  "The browser has detected a missing index file\n" +
				  "in your subset.  SUI_CT_MRXW.x will now be built.");
	    SuiCountIndexBuilder index_builder =
		new SuiCountIndexBuilder(user_configuration.getSourcePaths()[0]);

	    ProgressMonitor pm = new ProgressMonitor(this, "Building SUI_CT_MRXW.x index", "Starting...", 0, 100);
	    pm.setMillisToDecideToPopup(0);

	    try {
		// This index has its own builder, which takes only the source path and the monitor, with
		// no file statistics.
		index_builder.buildSuiCountWordIndex(pm);
	    } catch (Exception e) {
		if (e.getMessage().indexOf("cancelled") != -1) {
		    MMSToolkit.reportError("Index build was cancelled.\n" +
					   "Browser requires indexes to run properly.\n", true);
		}

		e.printStackTrace();
		MMSToolkit.reportError("Problem building index.\n" +
				       "Browser requires indexes to run properly.\n", true);
	    }

	    pm.setProgress(100);
	}
    }

    /** Enable the glass pane of this component.
     */
    public void enableGlassPane () {
	// Covers the frame. Every call must be paired with disableGlassPane on every path, including
	// error paths.
	gc.setVisible(true);
    }

    /** Disable the glass pane of this component.
     */
    public void disableGlassPane () {
	gc.setVisible(false);
    }

    /**
     * A concept list manager that adds window effects to navigation. After a change it tries to
     * save the browser state and, on the event thread through invokeAndWait, puts the current
     * concept's CUI in the title and updates the buttons. Errors are reported in dialogs rather
     * than thrown.
     */
    private class GUIConceptListManager
	extends ConceptListManager {

	/** Construct a default GUIConceptListManager.
	 */
	public GUIConceptListManager() {
	}

	/** Add a concept to this concept list manager, save the browser
	 * state and show the concept's CUI in the title.
	 * @param concept Concept to be added
	 */
	public void addConcept(final Concept concept) {
	    try {
		super.addConcept(concept);
		// State is saved before the window update. The title then ends with the added concept's
		// CUI after the release version.
		writeCuiToFile();

		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			    setEnableButtons();
			    setTitle("Rich Release Format Browser " +
				     default_configuration.getReleaseVersion() +
				     " " + concept.getCui());
			}
		    });
	    } catch (Exception e) {
		e.printStackTrace();
		MMSToolkit.reportError(RRFBrowserGUI.this, "Unexpected error generating concept view.\n See console for more details.", false);
	    }
	}

	/** Refreshes the concept view with current configuration parameters.
	 */
	public void refresh() {
	    try {
		super.refresh();
	    } catch (Exception e) {
		e.printStackTrace();
		MMSToolkit.reportError(RRFBrowserGUI.this, "Unexpected error refreshing concept view.\n See console for more details.", false);
	    }
	}

	/** Displays the backward references on the list.
	 */
	public void backward() {
	    try {
		super.backward();

		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			    setTitle("Rich Release Format Browser " +
				     default_configuration.getReleaseVersion() +
				     " " + clm.getCurrentConcept().getCui());
			    setEnableButtons();
			}
		    });
		// Unlike addConcept, back and forward save the state after the event-thread update rather
		// than before it.
		writeCuiToFile();
	    } catch (Exception ex) {
		ex.printStackTrace();
		MMSToolkit.notifyUser(RRFBrowserGUI.this, "There was an error navigating backward.\n" + "See the console for more details.");
	    }
	}

	/** Displays the forward references on the list.
	 */
	public void forward() {
	    try {
		super.forward();

		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			    setTitle("Rich Release Format Browser " +
				     default_configuration.getReleaseVersion() +
				     " " + clm.getCurrentConcept().getCui());
			    setEnableButtons();
			}
		    });
		writeCuiToFile();
	    } catch (Exception ex) {
		ex.printStackTrace();
		MMSToolkit.notifyUser(RRFBrowserGUI.this, "There was an error navigating forward.\n" + "See the console for more details.");
	    }
	}

	/** Clears this concept list.
	 */
	public void clear () {
	    // Clearing empties the concept list and also clears the panels of both managers.
	    super.clearConceptList();

	    finder_manager.clear();

	    reports_manager.clear();
	}
    }

    /** RRF Browser print preview action.
     */
    private static class ConceptViewPrintPreviewAction extends PrintPreviewAction {

	/**
	 * The frame whose glass pane and current view this action uses.
	 */
	private final RRFBrowserGUI gui;

	/** Constructor for a PrintPreviewAction.
	 * @param gui Browser GUI
	 * @param icon_path Icon path
	 * @param print_action Print action
	 */
	public ConceptViewPrintPreviewAction(RRFBrowserGUI gui, String icon_path, Action print_action) {
	    super(icon_path, print_action);
	    this.gui = gui;
	}

	/**
	 * Covers the frame, then hands the current view's printable content to the preview, titled
	 * "Preview Concept". windowClosed below hides the glass pane again when the preview window
	 * closes.
	 */
	public void actionPerformed (ActionEvent e) {
	    gui.enableGlassPane();
	    setPrintable(gui.getReportsManager().getCurrentView().getPrintable());
	    setTitle("Preview Concept");
	    super.actionPerformed(e);
	}

	public void windowClosed (WindowEvent we) {
	    gui.disableGlassPane();
	}
    }





    /**
     * Marks the toolkit as running the browser view and points it at the release file one
     * directory up. It then builds a fresh frame, shows it and tries to restore the previous
     * subset. The state-file check comes after checkPreviousState because that method may delete a
     * stale file, in which case the user is told how to open a subset.
     */
    public static void main(String[] args) {

	try {
	    MMSToolkit.setUsingView(true);
	    MMSToolkit.setReleaseDatLocation("../release.dat");

	    rrf_browser_gui = newRRFBrowserGUI();
	    rrf_browser_gui.setVisible(true);

	    rrf_browser_gui.checkPreviousState();
	    rrf_browser_gui.toFront();

	    if (!(new File("config", "dir_saved.txt")).exists()) {
		MMSToolkit.notifyUser(rrf_browser_gui, "Use the File->Open Subset menu to open a\n" + "directory with valid RRF files.");
	    }

	} catch (Exception e) {
	    e.printStackTrace();
	    MMSToolkit.reportError(rrf_browser_gui, "Unexpected exception.\nSee user console for details.", false);
	}
    }

}
