/*
 * Builds and runs the main window of the RRF browser, a single frame shared through static
 * accessors, which places a FinderManager on the left and a ReportsManager on the right around one
 * ConceptListManager. Startup loads the configurations, discovers Finder and ConceptView
 * implementations, and builds the menus and toolbar; checkPreviousState may then reopen the last
 * subset directory recorded in config/dir_saved.txt. Opening a subset reloads its configuration,
 * builds missing index files, hands one RRFBrowsableInputStream to the finders and views, restores
 * font and history from BrowserState and refreshes the concept list. Slow work runs on new threads
 * behind a visible glass pane, with Swing updates pushed back through invokeAndWait, and the
 * ignore_events flag keeps combo-box changes made by the code itself from starting further work.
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

/** View which uses all other components to display and manipulate
 *  RRF data. */
public class RRFBrowserGUI extends JFrame implements GlassPaneListener{

    /**
     * Defaults read from config/mmsys.a.prop at construction; each finder and view receives this
     * before user_configuration, so the user settings are applied second.
     */
    private ApplicationConfiguration default_configuration = null;
    /**
     * Replaced whenever a subset is opened: read from the subset's config.prop if that file
     * exists, otherwise from config/mmsys.a.prop.
     */
    private UserConfiguration user_configuration = null;

    /**
     * Becomes a GUIConceptListManager in initialize, so navigation also updates the title, the
     * buttons and the saved session; null before that call.
     */
    private ConceptListManager clm = null;
    /** Directory containing the input source, i.e. the RRF files */
    private File subset_dir = null;
    /** Manages the finders. */
    private FinderManager finder_manager;
    /** Manages the concept views. */
    private  ReportsManager reports_manager;
    private JSplitPane split_pane;
    private JButton open_subset_button;
    private JButton print_button;
    private JButton print_preview_button;
    /**
     * Shared by the toolbar print button and both print previews; the File menu's Print item wraps
     * a separate PrintAction, which is why setPrintComponentsEnabled enables the action and the
     * menu item separately.
     */
    private PrintAction print_action;
    private JButton backward_button;
    private JButton forward_button;
    /**
     * Lists BrowserState's directory history; choosing an entry reopens that directory on a
     * background thread.
     */
    private JComboBox subset_dir_display;
    private JComboBox font_family_display;
    private JComboBox font_size_display;
    private JMenu help_menu = null;
    private JMenuItem print_menu_item = null;
    private JMenuItem print_preview_menu_item = null;
    private JMenuItem find_menu_item = null;
    private JMenuItem increase_font_menu_item = null;
    private JMenuItem decrease_font_menu_item = null;
    private JMenu change_font_menu = null;
    /**
     * One item per font family, in the same order as the fonts array in initialize; the item
     * naming the current family is kept disabled.
     */
    private JMenuItem[] font_menu_items = null;
    /**
     * Covers the frame while background work runs and is hidden again when that work ends.
     */
    private GlassComponent gc = null;
    /**
     * Shared instance returned by getRRFBrowserGUI; newRRFBrowserGUI disposes it and puts a new
     * frame in its place.
     */
    private static RRFBrowserGUI rrf_browser_gui = null;
    private FileStatisticsConfiguration fs_config;
    /**
     * Static, but assigned again by each constructor, so it belongs to the most recently built
     * frame.
     */
    static FindDialog find_dialog;
    /**
     * True while a font or directory change is running or while code sets the combo boxes itself;
     * the listeners that check it do nothing while it is true, so one change does not set off
     * another.
     */
    private boolean ignore_events = false;
    /**
     * Owner for the restore-session prompt in checkPreviousState, recorded by
     * getRRFBrowserGUI(Component).
     */
    private static Component parent_gui;
    /**
     * Allowed point sizes in ascending order; the increase and decrease items move one entry along
     * this table, and the size combo box offers exactly these values.
     */
    private static int[] sizes = {8,10,11,12,14,16,18,20,24,27};

    /**
     * Private so that instances come only from the static factories. The find dialog and glass
     * pane are created before initialize, which centers the dialog and builds handlers that show
     * the glass pane.
     */
    private RRFBrowserGUI (){
	super();
	try{
	    // Load the file statistics configuration.
	    fs_config = new InputStreamFileStatisticsConfiguration(
				 (InputStream) RRFBrowserGUI.class.getClassLoader().getResource(
					"config/mrpluscolsfiles.dat").getContent());
	}catch(Exception e){
	    // A failure leaves fs_config null; buildIndexes later asks it for the MRCONSO and MRHIER
	    // statistics.
	    e.printStackTrace();
	    MMSToolkit.reportError
		("Unexpected error loading mrpluscolsfiles.dat. \n" +
		 "See the console for more details.",true);
	}
	find_dialog=new FindDialog(this);

	// Create GlassPane.
	gc=new GlassComponent(this);
	setGlassPane(gc);

	// initialize configurations
	try {
	    // Both configurations start from the same install file; the user configuration is replaced
	    // later by the subset's own config.prop when a subset opens.
	    default_configuration=
		new ApplicationConfiguration
		(new File("config", "mmsys.a.prop"));
	    user_configuration=
		new UserConfiguration
		(new File("config", "mmsys.a.prop"));
	    user_configuration.setInputStream
		(new RichMRMetamorphoSysInputStream ());
	} catch (LocalException le) {
	    // On failure the find dialog is disposed and the welcome screen requested; the constructor
	    // still goes on to initialize.
	    le.printStackTrace();
	    MMSToolkit.reportError(this,"Failed to load mmsys.a.prop.",false);
	    find_dialog.dispose();
	    MMSToolkit.exitToWelcomeGUI(this);
	}

	initialize();
    }

    /**
     * Creates the shared frame on the first call and returns that same instance on later calls.
     */
    public static RRFBrowserGUI getRRFBrowserGUI() {
	if (rrf_browser_gui == null) {
	    rrf_browser_gui = new RRFBrowserGUI();
	}
	return rrf_browser_gui;
    }

    /**
     * Always builds a new frame, disposing the existing one first, and makes it the shared
     * instance; main starts the browser through this method.
     */
    public static RRFBrowserGUI newRRFBrowserGUI(){
	if(rrf_browser_gui!=null){
	    rrf_browser_gui.dispose();
	}
	rrf_browser_gui= new RRFBrowserGUI();
	return rrf_browser_gui;
    }

    /**
     * Records parent as the owner of the restore-session prompt, then returns the shared frame.
     */
    public static RRFBrowserGUI getRRFBrowserGUI(Component parent) {
	parent_gui=parent;
	return getRRFBrowserGUI();
    }

    public static FindDialog getFindDialog(){
	return find_dialog;
    }

  /** Instantiates the various components. */
    protected void initialize() {
	JPanel base_panel = new JPanel(new BorderLayout());
	split_pane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
	split_pane.setBorder(new EmptyBorder(20, 20, 20, 20));

	// Add the menu bar.
	JMenuBar menu_bar = new JMenuBar ();
	setJMenuBar(menu_bar);
	JMenu file_menu = new JMenu("File");
	menu_bar.add(file_menu);
	JMenu edit_menu = new JMenu("Edit");
	menu_bar.add(edit_menu);
	JMenu options_menu = new JMenu("Options");
	menu_bar.add(options_menu);
	menu_bar.add(Box.createHorizontalGlue ());
	help_menu = new JMenu("Help");
	menu_bar.add(help_menu);

	// Add menu items.
	JMenuItem open_subset_menu_item =
	    new JMenuItem(new OpenSubsetAction(user_configuration, clm));
	// Menu items drop any icon their action supplies so menus show text only, while the toolbar
	// buttons further down keep the icon and drop the text.
	if(open_subset_menu_item.getIcon()!=null){
	    open_subset_menu_item.setIcon(null);
	}
	open_subset_menu_item.setAccelerator(KeyStroke.getKeyStroke
				 (KeyEvent.VK_O, KeyEvent.CTRL_MASK, false));
	file_menu.add(open_subset_menu_item);
	// This instance serves the toolbar and both previews; the Print menu item on the next step
	// gets its own PrintAction.
	print_action =
	    new PrintAction ();
	print_menu_item =
	    new JMenuItem(new PrintAction ());
	if(print_menu_item.getIcon()!=null){
	    print_menu_item.setIcon(null);
	}
	print_menu_item.setAccelerator(KeyStroke.getKeyStroke
				 (KeyEvent.VK_P, KeyEvent.CTRL_MASK, false));
	file_menu.add(print_menu_item);
	print_preview_menu_item= new JMenuItem(new
	    ConceptViewPrintPreviewAction(this, "config/PrintPreview24.gif",
		                          print_action));
	if(print_preview_menu_item.getIcon()!=null){
	    print_preview_menu_item.setIcon(null);
	}
	file_menu.add(print_preview_menu_item);
	JMenuItem exit_menu_item =
	    new JMenuItem(new ExitRRFAction ());
	exit_menu_item.setAccelerator
	    (KeyStroke.getKeyStroke(KeyEvent.VK_Q, KeyEvent.CTRL_MASK, false));
	file_menu.add(exit_menu_item);
	find_menu_item =
	    new JMenuItem(new FindAction ());
	if(find_menu_item.getIcon()!=null){
	    find_menu_item.setIcon(null);
	}
	find_menu_item.setAccelerator(KeyStroke.getKeyStroke
				  (KeyEvent.VK_F, KeyEvent.CTRL_MASK, false));
	edit_menu.add(find_menu_item);
	increase_font_menu_item = new JMenuItem("Increase Font Size");
	if(increase_font_menu_item.getIcon()!=null){
	    increase_font_menu_item.setIcon(null);
	}
	increase_font_menu_item.setAccelerator(KeyStroke.getKeyStroke
				  (KeyEvent.VK_CLOSE_BRACKET,
				   KeyEvent.CTRL_MASK, false));
	// Moves to the next larger entry of sizes on a new thread while the glass pane blocks input;
	// ignore_events drops further presses until the step finishes. Example: 12 is at index 3, so
	// the size becomes 14; 27, the last entry, stays 27; a size not in the table, such as 13,
	// matches no entry and is applied unchanged.
	increase_font_menu_item.addActionListener(new ActionListener(){
	    public void actionPerformed(ActionEvent e){
		if(!ignore_events){
		    ignore_events=true;
		    enableGlassPane();
		    final Thread t=new Thread(new Runnable(){
			public void run(){
			    int font_point_size=
				BrowserState.getBrowserState().getFontPointSize();
			    for(int i=0;i<sizes.length;i++){
				if(font_point_size==sizes[i]){
				    if(i!=sizes.length-1){
					font_point_size=sizes[i+1];
				    }
				    break;
				}
			    }
			    setFontSize(font_point_size);
			    disableGlassPane();
			    ignore_events=false;
			}
		    });
		    t.start();
		}
	    }
	});
	edit_menu.add(increase_font_menu_item);
	decrease_font_menu_item = new JMenuItem("Decrease Font Size");
	if(decrease_font_menu_item.getIcon()!=null){
	    decrease_font_menu_item.setIcon(null);
	}
	decrease_font_menu_item.setAccelerator(KeyStroke.getKeyStroke
				  (KeyEvent.VK_OPEN_BRACKET,
				   KeyEvent.CTRL_MASK, false));
	// Mirrors the increase handler one entry downward: 14 at index 4 becomes 12, while 8 at index
	// 0 stays 8.
	decrease_font_menu_item.addActionListener(new ActionListener(){
	    public void actionPerformed(ActionEvent e){
		if(!ignore_events){
		    ignore_events=true;
		    enableGlassPane();
		    final Thread t=new Thread(new Runnable(){
			public void run(){
			    int font_point_size=
				BrowserState.getBrowserState().getFontPointSize();
			    for(int i=0;i<sizes.length;i++){
				if(font_point_size==sizes[i]){
				    if(i!=0){
					font_point_size=sizes[i-1];
				    }
				    break;
				}
			    }
			    setFontSize(font_point_size);
			    disableGlassPane();
			    ignore_events=false;
			}
		    });
		    t.start();
		}
	    }
	});
	edit_menu.add(decrease_font_menu_item);
	change_font_menu = new JMenu("Change Font");
	if(change_font_menu.getIcon()!=null){
	    change_font_menu.setIcon(null);
	}
	edit_menu.add(change_font_menu);
	// The same three family names fill the Change Font submenu and the family combo box, so
	// setFontStyle can find menu items by their text.
	String[] fonts=new String[]{"Monospaced","Serif","SansSerif"};
	font_menu_items=new JMenuItem[fonts.length];
	for(int i=0;i<fonts.length;i++){
	    font_menu_items[i]=new JMenuItem(fonts[i]);
	    final JMenuItem font_menu_item=font_menu_items[i];
	    final String final_font=fonts[i];
	    // An item naming the current family starts disabled, so the submenu offers only a change.
	    font_menu_item.setEnabled(!fonts[i].equals(
			BrowserState.getBrowserState().getFontFamily()));
	    font_menu_item.setIcon(null);
	    // Applies the chosen family on a background thread behind the glass pane, setting
	    // ignore_events so the combo-box selection made by setFontStyle does not start a second
	    // change.
	    font_menu_item.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
		    ignore_events=true;
		    enableGlassPane();
		    final Thread t=new Thread(new Runnable(){
			public void run(){
			    setFontStyle(final_font);
			    disableGlassPane();
			    ignore_events=false;
			}
		    });
		    t.start();
		}
	    });
	    change_font_menu.add(font_menu_item);
	}
	JMenuItem about_menu_item =
	    new JMenuItem(new AboutAction ("About RRF Browser", this));
	help_menu.add(about_menu_item);
        help_menu.add(MMSToolkit.getURLHelpMenu(
                  "RRF Browser Documentation  ",
                  "http://www.nlm.nih.gov/research/umls/rrf_help.html",
		  this));

	//Generate conceptlist manager.
	finder_manager = new FinderManager ();
	reports_manager = new ReportsManager ();
	clm = new GUIConceptListManager();
	clm.setConfiguration(user_configuration);
	clm.setReportsManager(reports_manager);

	// Add finder implementations.
	finder_manager.setConceptListManager(clm);
	reports_manager.setConceptListManager(clm);
	String[] finders = null;
	try {
	    // Finder classes are located at run time by interface name; each is instantiated, given
	    // the default and then the user configuration, and added to the finder manager, and one
	    // with advanced options also gets an entry in the Options menu.
	    finders = MMSToolkit.getInterfaceImplementations
		("gov.nih.nlm.mms.browser.Finder");
	} catch(ClassNotFoundException cnfe) {
	    cnfe.printStackTrace();
	}catch(IOException ie) {
	    ie.printStackTrace();
	    MMSToolkit.reportError
		(this,"Unexpected error while looking for installed" +
		 " finder formats.\nThis is a serious error that cannot" +
		 " be recovered from.",false);
			find_dialog.dispose();
			MMSToolkit.exitToWelcomeGUI(getRRFBrowserGUI());
	}
	for(int i = 0; i < finders.length; i++) {
	    Finder this_finder =
		(Finder) MMSToolkit.instantiateObject(finders[i]);
	    this_finder.setConfiguration(default_configuration);
	    this_finder.setConfiguration(user_configuration);
	    finder_manager.addFinder(this_finder);
	    if(this_finder.hasAdvancedOptions()){
		options_menu.add(getOptionsMenuItem(this_finder));
	    }
	}

	// Add view implementations.
	String[] views = null;
	try {
	    // Concept views are discovered, configured and registered the same way as the finders,
	    // also adding Options entries where they have advanced options.
	    views = MMSToolkit.getInterfaceImplementations
		("gov.nih.nlm.mms.browser.ConceptView");
	} catch(ClassNotFoundException cnfe) {
	    cnfe.printStackTrace();
	} catch(IOException ie) {
	    ie.printStackTrace();
	    MMSToolkit.reportError
		(this,"Unexpected error while looking for installed concept" +
		 " view formats.\nThis is a serious error that cannot" +
		 " be recovered from.",false);
			find_dialog.dispose();
			MMSToolkit.exitToWelcomeGUI(getRRFBrowserGUI());
	}
	for(int i = 0; i < views.length; i++) {
	    ConceptView this_cv =
		(ConceptView) MMSToolkit.instantiateObject(views[i]);
	    this_cv.setConfiguration(default_configuration);
	    this_cv.setConfiguration(user_configuration);
	    reports_manager.addConceptView(this_cv);
	    if(this_cv.hasAdvancedOptions()){
		options_menu.add(getOptionsMenuItem(this_cv));
	    }
	}

	// Add menu items to toolbar.
	JToolBar tool_bar = new JToolBar ();
	// The toolbar's open action receives clm as it exists at this point, after the managers were
	// created.
	open_subset_button =
	    new JButton(new OpenSubsetAction(user_configuration, clm));
	if(open_subset_button.getIcon()!=null){
	    open_subset_button.setText("");
	}
	tool_bar.add(open_subset_button);
	print_button =
	    new JButton(print_action);
	if(print_button.getIcon()!=null){
	    print_button.setText("");
	}
	tool_bar.add(print_button);
	print_preview_button = new JButton(new
		ConceptViewPrintPreviewAction(this, "config/PrintPreview24.gif",
			                      print_action));
	if(print_preview_button.getIcon()!=null){
	    print_preview_button.setText("");
	}
	tool_bar.add(print_preview_button);
	backward_button =
	    new JButton(new BackwardAction(clm));
	if(backward_button.getIcon()!=null){
	    backward_button.setText("");
	}
	tool_bar.add(backward_button);
	forward_button =
	    new JButton(new ForwardAction(clm));
	if(forward_button.getIcon()!=null){
	    forward_button.setText("");
	}
	tool_bar.add(forward_button);
	tool_bar.addSeparator(new Dimension(20, 10));
	// The family, size and directory combo boxes start disabled; subsetDirectoryOpened enables
	// them once a subset is loaded.
	font_family_display = new JComboBox<>();
	font_family_display.setEditable(false);
	font_family_display.setEnabled(false);
	font_family_display.setMaximumSize(new Dimension(120,25));
	font_family_display.setToolTipText("Font Style");
	for(int i=0;i<fonts.length;i++){
	    font_family_display.addItem(fonts[i]);
	}
	font_family_display.setSelectedItem(BrowserState.getBrowserState().
		                            getFontFamily());
	// Applies a family chosen in the combo box on a background thread; selections made by
	// setFontStyle itself arrive while ignore_events is true and are dropped.
	font_family_display.addActionListener(new ActionListener(){
	    public void actionPerformed(ActionEvent e){
		final Object family=font_family_display.getSelectedItem();
		if(family!=null&&!ignore_events){
		    ignore_events=true;
		    enableGlassPane();
		    Thread t=new Thread(new Runnable(){
			public void run(){
			    setFontStyle((String)family);
			    disableGlassPane();
			    ignore_events=false;
			}
		    });
		    t.start();
		}
	    }
	});
	tool_bar.add(font_family_display);
	tool_bar.addSeparator(new Dimension(10, 10));
	font_size_display = new JComboBox<>();
	font_size_display.setEditable(false);
	font_size_display.setEnabled(false);
	font_size_display.setMaximumSize(new Dimension(40,25));
	font_size_display.setToolTipText("Font Point Size");
	for(int i=0;i<sizes.length;i++){
	    // Items are Integer objects, so setFontSize selects with an equal Integer and the listener
	    // casts the selection back to Integer.
	    font_size_display.addItem(new Integer(sizes[i]));
	}
	font_size_display.addActionListener(new ActionListener(){
	    public void actionPerformed(ActionEvent e){
		final Object size=font_size_display.getSelectedItem();
		if(size!=null&&!ignore_events){
		    ignore_events=true;
		    enableGlassPane();
		    Thread t=new Thread(new Runnable(){
			public void run(){
			    setFontSize((Integer)size);
			    disableGlassPane();
			    ignore_events=false;
			}
		    });
		    t.start();
		}
	    }
	});
	tool_bar.add(font_size_display);
	subset_dir_display = new JComboBox<>();
	subset_dir_display.setEditable(false);
	subset_dir_display.setEnabled(false);
	subset_dir_display.setMaximumSize(new Dimension(500,25));
	subset_dir_display.setToolTipText("Subset Directory");
	// Reopens the chosen directory through subsetDirectoryOpened; entries that
	// subsetDirectoryOpened adds and selects itself arrive while ignore_events is true and are
	// skipped.
	subset_dir_display.addActionListener(new ActionListener(){
	    public void actionPerformed(ActionEvent e){
		final Object dir=subset_dir_display.getSelectedItem();
		if(dir!=null&&!ignore_events){
		    enableGlassPane();
		    Thread t=new Thread(new Runnable(){
			public void run(){
			    subsetDirectoryOpened(new File(dir.toString()));
			    disableGlassPane();
			}
		    });
		    t.start();
		}
	    }
	});
	tool_bar.addSeparator(new Dimension(100, 10));
	tool_bar.add(subset_dir_display);
	tool_bar.addSeparator(new Dimension(20, 10));
	// Add search and report managers to base panel.
	JPanel left_component = finder_manager.getPanel();
	left_component.setPreferredSize(new Dimension(300,400));
	split_pane.setLeftComponent(left_component);
	JPanel right_component = reports_manager.getPanel();
	right_component.setPreferredSize(new Dimension(500,400));
	split_pane.setRightComponent(right_component);

	// Add toolbar and split pane to base panel.
	base_panel.add(tool_bar, BorderLayout.NORTH);
	base_panel.add(split_pane, BorderLayout.CENTER);
	// At this point no subset is open, so subset_dir is null and the split pane, print controls
	// and Edit items start disabled.
	setEnableButtons();
	setTitle("Rich Release Format Browser "+
		 default_configuration.getReleaseVersion());
	setResizable(true);
	setContentPane(base_panel);

	// closing the window leaves the browser as Exit does
	addWindowListener(new java.awt.event.WindowAdapter() {
		public void windowClosing(WindowEvent we) {
		    new ExitRRFAction().actionPerformed(null);
		}
	    });

	pack ();
	setLocationRelativeTo(null);
	find_dialog.centerDialog(this);

    }

    /**
     * Restores the last session from config/dir_saved.txt. When the install configuration asks for
     * it and no subset is open yet, the user is asked first; a refusal or a read error leaves
     * in_object null and nothing is reopened. A saved directory that still exists is opened on a
     * background thread behind the glass pane; one that no longer exists causes the saved file to
     * be deleted.
     */
    protected void checkPreviousState() {
	BrowserState in_object = null;
	InstallConfiguration ic=InstallConfiguration.getInstallConfiguration();
	if(new File("config", "dir_saved.txt").exists()) {

	    boolean open_dir_saved=true;
	    if(ic.isQueryUserToOpenSavedConfig()&&subset_dir==null){
		open_dir_saved=MMSToolkit.confirmRequest(parent_gui,
		    "Would you like to load the most \n" +
		    "recently viewed concepts?");
	    }
	    if(open_dir_saved){
		try {
		    File file=new File("config", "dir_saved.txt");
		    // The loaded state's current directory names the subset to reopen below.
		    in_object=
			BrowserState.getBrowserState(file);
		}catch(Exception e) {
		    MMSToolkit.reportError(this,
					"Unexpected error reading dir_saved.txt file.\n" +
					"Subset Directory must be chosen using the \n" +
					"File->Open menu ",
					false);
		}
	    }
	}else{
	    if(ic.isQueryUserToOpenSavedConfig()){
		new File("config", "dir_saved.txt").delete();
	    }
	}
	if(in_object!=null) {
	try{
	    final File subset_file=
		new File(in_object.getCurrentDirectory());
	    if(subset_file.exists()){
		enableGlassPane();
		final Thread t=new Thread(new Runnable(){
		    public void run(){
			subsetDirectoryOpened(subset_file);
			disableGlassPane();
		    }
		});
		t.start();
	    }else{
		// directory does not exist on system, remove dir_saved.txt file
		new File("config", "dir_saved.txt").delete();
	    }
	} catch(Exception e) {
	    e.printStackTrace();
	    MMSToolkit.reportError(this,
				   "Unexpected error opening subset" +
				   " directory",
				   false);
	}
	}
    }

    /**
     * Null until subsetDirectoryOpened has run.
     */
    public File getSubsetDirectory(){
	return subset_dir;
    }

    /**
     * Derives control states from the current state: history buttons from clm's back and forward
     * history, the split pane and Edit items from whether a subset is open, and print controls
     * from whether a concept is shown. Background callers reach it through invokeAndWait because
     * it changes Swing components.
     */
    public void setEnableButtons() {
	backward_button.setEnabled
	    (!clm.isBackHistoryEmpty());
	forward_button.setEnabled
	    (!clm.isForwardHistoryEmpty());
	setSplitPaneEnabled(subset_dir!=null);
	setPrintComponentsEnabled(clm.getCurrentConcept()!=null);
	enableEditMenuItems(subset_dir!=null);
    }

    /**
     * Makes br the browser restrictor: kept in BrowserState, handed to the finders and the views;
     * with refresh the current concept is shown again under it.
     */
    public void setBrowserRestrictor(BrowserRestrictor br, boolean refresh) {
	BrowserState.getBrowserState().setBrowserRestrictor(br);
	finder_manager.setBrowserRestrictor(br);
	reports_manager.setBrowserRestrictor(br);
	if (refresh)
	    clm.refresh();
    }

    /**
     * Switches the browser to the subset in source_dir. It runs on a background thread when
     * started from the directory list or the saved-session restore, so each Swing update inside
     * goes through invokeAndWait. Later steps read what earlier ones set, and clm.refresh comes
     * last, so a concept is shown only after finders, views, fonts and buttons are ready.
     */
    public void subsetDirectoryOpened(File source_dir) {
	subset_dir=source_dir;
	try{
	    File file=new File(subset_dir,"config.prop");
	    // A config.prop inside the subset takes precedence over the install-wide mmsys.a.prop.
	    if(file.exists()){

		user_configuration=
		    new UserConfiguration(file);
	    }else{
		user_configuration=
		    new UserConfiguration
		    (new File("config", "mmsys.a.prop"));
	    }
	    user_configuration.setInputStream
		(new RichMRMetamorphoSysInputStream ());

	    // Description metadata is read from the subset's MRDOC.RRF and MRSAB.RRF; an exception
	    // here is reported and the method carries on with the remaining steps.
	    new MetaDescriptionInitializer().initialize
		(new File(subset_dir, "MRDOC.RRF"),
		 new File(subset_dir, "MRSAB.RRF"),
		 null, null);
	} catch (Exception le) {
	    le.printStackTrace();
	    MMSToolkit.reportError
		(this,"Unexpected error loading subset configuration.\n" +
		 " The most likely problem is that you opened a " +
		 "\n directory containing a subset from a previous version " +
		 "\nof the Metathesaurus. \n" +
		 "This may cause unexpected behavior. \n" +
		 "See the console for more details.",false);
	}
	// Set source path.
	user_configuration.setSourcePaths(new String[]{subset_dir.getAbsolutePath()});
	// Set title.
	try{
	// The title shows only the release until a concept is added; the source path set just above is
	// the directory the index builders read as getSourcePaths()[0].
	SwingUtilities.invokeAndWait(new Runnable(){
	    public void run(){
		setTitle("Rich Release Format Browser "+
			 default_configuration.getReleaseVersion());
	    }
	});
	} catch (Exception e) {
            e.printStackTrace();
            MMSToolkit.reportError(this,
                        "Unexpected error setting title.\n See console for more details.",
			false);
        }
	// Index files
	buildIndexes();
	// The finders and views read the subset through one browsable input stream, with its indexes.
	RRFBrowsableInputStream browsable_input_stream = new RRFBrowsableInputStream();
	browsable_input_stream.setDirectory(subset_dir.getAbsolutePath());
	try{
	    browsable_input_stream.open();
	    // Indexes the stream itself needs are built only when it reports them missing, under a
	    // progress monitor owned by this frame.
	    if(browsable_input_stream.buildIndexesNeeded()){
		browsable_input_stream.buildIndexes
		    (new ProgressMonitor(this,"Building indexes","",0,100));
	    }
	    browsable_input_stream.initializeMetadata();
	}catch(Exception e){
	    e.printStackTrace();
	    MMSToolkit.reportError(this,
		 "Unexpected error opening the subset for browsing.\n See console for more details.",
		 false);
	}
	// (before the finders and views are cleared, which reads the subset's sources)
	Iterator bis_iter=finder_manager.getFinders().iterator();
	while(bis_iter.hasNext()){
	    ((Finder)bis_iter.next()).setBrowsableInputStream(browsable_input_stream);
	}
	bis_iter=reports_manager.getConceptViews().iterator();
	while(bis_iter.hasNext()){
	    ((ConceptView)bis_iter.next()).setBrowsableInputStream(browsable_input_stream);
	}
	//Set configuration for conceptlist manager.
	clm.setConfiguration(user_configuration);
	// save font props to restore
	String font_family=BrowserState.getBrowserState().getFontFamily();
	// Font family and size are read here and applied again once the finders, views and concept
	// list are set up, so the new state shows the current font.
	int font_point_size=BrowserState.getBrowserState().getFontPointSize();
	// set finders
	finder_manager.clear();
	Set finders = finder_manager.getFinders();
	Iterator iter=finders.iterator();
	// Each finder gets the default configuration, then the user configuration, then the new
	// directory, then any properties BrowserState saved for it; null means nothing was saved and
	// the finder keeps its own settings.
	while(iter.hasNext()){
	    Finder f=(Finder)iter.next();
	    f.setConfiguration(default_configuration);
	    f.setConfiguration(user_configuration);
	    f.subsetDirectoryOpened(subset_dir);
	    // get properties from BrowserState
	    Properties this_finder_props=
		BrowserState.getBrowserState().getProperties(f);
	    if(this_finder_props!=null){
		f.setProperties(this_finder_props);
	    }
	}
	// set views
	reports_manager.clear();
	Set views = reports_manager.getConceptViews();
	iter=views.iterator();
	while(iter.hasNext()){
	    // Views are set up the same way as the finders, ending with any properties BrowserState
	    // saved for each view.
	    ConceptView cv=(ConceptView)iter.next();
	    cv.setConfiguration(default_configuration);
	    cv.setConfiguration(user_configuration);
	    cv.subsetDirectoryOpened(subset_dir);
	    // get properties from BrowserState
	    Properties this_report_props=
		BrowserState.getBrowserState().getProperties(cv);
	    if(this_report_props!=null){
		cv.setProperties(this_report_props);
	    }
	}
	// update finder handler
	ConceptView current_view = reports_manager.getCurrentView();
	// The find dialog is bound to the current view's FinderHandler, so Find searches what that
	// view displays; an init failure is reported and the handler is attached anyway.
	FinderHandler finder_handler = current_view.getFinderHandler();
	try{
	    finder_handler.init();
	}catch(Exception ex){
	    ex.printStackTrace();
	    MMSToolkit.reportError
		(this,"Unexpected error initializing the find" +
		 " dialog.\nPlease see console for details.",false);
	}
	finder_handler.setDialog(getFindDialog());
	getFindDialog().setHandler(finder_handler);
	// make sure this subset_dir is in BrowserState
	ConceptList cl=
	    BrowserState.getBrowserState().getConceptListForDirectory(
			 subset_dir.getAbsolutePath());
	// A directory seen for the first time gets an empty ConceptList, and the state is saved at
	// once so the directory appears in the history; save errors are ignored.
	if(cl==null){
	    cl = new ConceptList ();
	    BrowserState.getBrowserState().addDirectory(subset_dir.getAbsolutePath(),cl);
	    try{
		BrowserState.save(new File("config","dir_saved.txt"));
	    }catch(Exception e){}
	}
	clm.setConceptList(cl);
	// ignore_events stays true while fonts and combo boxes are set from code, so their listeners
	// neither start threads nor reopen the directory.
	ignore_events=true;
	setFontStyle(font_family);
	setFontSize(font_point_size);
	ignore_events=false;
	// Update combo box for subset dir (dir_history)
	// set dir_history from browserstate
	ignore_events=true;
	// The directory list is rebuilt from BrowserState's history and then set to the subset just
	// opened.
	String[] dirs=BrowserState.getBrowserState().getDirectoryHistory();
	subset_dir_display.removeAllItems();
	for(int i=0;i<dirs.length;i++){
	    subset_dir_display.addItem(dirs[i]);
	}
	subset_dir_display.setSelectedItem(subset_dir.getAbsolutePath());
	subset_dir_display.setEnabled(true);
	font_family_display.setEnabled(true);
	font_size_display.setEnabled(true);
	ignore_events=false;
	try{
	    // Button states depend on clm and subset_dir, both set above, and are applied on the event
	    // thread.
	    SwingUtilities.invokeAndWait(new Runnable(){
		public void run(){
		    setEnableButtons();
		}
	    });
	}catch (Exception e) {
	    e.printStackTrace();
	    MMSToolkit.reportError(this,
		 "Unexpected error enabling buttons.\n See console for more details.",
		 false);
	}

	// last thing
	clm.refresh();

    }

    /**
     * Applies a font family to the Change Font items (disabling the matching one), to
     * BrowserState, to both managers, and to the family combo box. Callers run on background
     * threads, so the combo-box update waits on the event thread through invokeAndWait.
     */
    private void setFontStyle(String font_style){
	final String final_font=font_style;
	for(int j=0;j<font_menu_items.length;j++){
	    if(font_menu_items[j].getText().equals(final_font)){
		font_menu_items[j].setEnabled(false);
	    }else{
		font_menu_items[j].setEnabled(true);
	    }
	}
	BrowserState.getBrowserState().setFontFamily(final_font);
	getFinderManager().setFontFamily(final_font);
	getReportsManager().setFontFamily(final_font);
	try {
	    SwingUtilities.invokeAndWait(new Runnable(){
		public void run(){
		    font_family_display.setSelectedItem(final_font);
		}
	    });
	}catch (Exception e) {
	    e.printStackTrace();
	    MMSToolkit.reportError(this,
		 "Unexpected error updating font style.\n See console for more details.",
		 false);
	}
    }

    /**
     * Applies a point size the same way as setFontStyle and sets the step items from fixed bounds:
     * decrease is enabled above 8 and increase below 27. Example: 8 disables only decrease, 27
     * disables only increase, and 12 enables both.
     */
    private void setFontSize(int font_size){
	final int font_point_size=font_size;
	if(font_point_size > 8){
	    decrease_font_menu_item.setEnabled(true);
	}else{
	    decrease_font_menu_item.setEnabled(false);
	}
	if(font_point_size>=27){
	    increase_font_menu_item.setEnabled(false);
	}else{
	    increase_font_menu_item.setEnabled(true);
	}
	BrowserState.getBrowserState().setFontPointSize(font_point_size);
	getFinderManager().setFontPointSize(font_point_size);
	getReportsManager().setFontPointSize(font_point_size);
	try {
	    SwingUtilities.invokeAndWait(new Runnable(){
		public void run(){
		    font_size_display.setSelectedItem(new Integer(font_point_size));
		}
	    });
	}catch (Exception e) {
	    e.printStackTrace();
	    MMSToolkit.reportError(this,
		 "Unexpected error updating font size.\n See console for more details.",
		 false);
	}
    }

    /**
     * Sets the split pane and, through setComponentEnabled, the components nested inside it.
     */
    private void setSplitPaneEnabled(boolean b) {
	split_pane.setEnabled(b);
	setComponentEnabled(split_pane,b);
    }

    private void setPrintComponentsEnabled(boolean b) {
	print_menu_item.setEnabled(b);
	print_action.setEnabled(b);
	print_preview_menu_item.setEnabled(b);
	print_preview_button.setEnabled(b);
    }

    /**
     * Walks c's children depth first, setting each child's enabled state. Meeting a JButton ends
     * the walk of that container at once, so the button and its later siblings keep their state,
     * while the enclosing containers continue with their remaining children.
     */
    private void setComponentEnabled(Container c, boolean b) {
	Component[] components = c.getComponents();
	for(int i = 0; i < components.length; i++) {
	    if(components[i] instanceof JButton) {
		return;
	    }
	    components[i].setEnabled(b);
	    if(components[i] instanceof Container) {
		setComponentEnabled((Container) components[i], b);
	    }
	}
    }

    /**
     * The Find and font items follow whether a subset is open.
     */
    private void enableEditMenuItems(boolean b){
	find_menu_item.setEnabled(b);
	increase_font_menu_item.setEnabled(b);
	decrease_font_menu_item.setEnabled(b);
	change_font_menu.setEnabled(b);
    }

    /**
     * Builds an Options menu item labeled with the component's name followed by " Options";
     * choosing it calls showOptions on that finder or view.
     */
    private JMenuItem getOptionsMenuItem(GUIConfigurable gc){
	JMenuItem options_item=new JMenuItem();
	final GUIConfigurable fgc=gc;
	options_item.setText(gc.getName()+" Options");
	JPanel wrapper=new JPanel();
	wrapper.add(options_item);
	options_item.addActionListener(new ActionListener(){
	    public void actionPerformed(ActionEvent e){
		fgc.showOptions();
	    }
	});

	return options_item;
    }

    public FinderManager getFinderManager() {
	return finder_manager;
    }

    public ReportsManager getReportsManager() {
	return reports_manager;
    }

    public ConceptListManager getConceptListManager() {
	return clm;
    }

    public FileStatisticsConfiguration getFileStatisticsConfiguration() {
	return fs_config;
    }

    /**
     * Saves the session: each finder's and each view's current properties are copied into
     * BrowserState, which is then written to config/dir_saved.txt. Does nothing while no subset is
     * open or when the config directory is not writable; an IOException on save is swallowed,
     * while other exceptions reach the caller.
     */
    public void writeCuiToFile() throws Exception {
	if(new File("config").canWrite()&&subset_dir!=null){
	    BrowserState browser_state=BrowserState.getBrowserState();
	    // get properties for finders
	    Iterator iter = finder_manager.getFinders().iterator();
	    while(iter.hasNext()){
		Finder finder=(Finder)iter.next();
		browser_state.addProperties(finder,finder.getProperties());
	    }
	    // get properties for reports
	    iter = reports_manager.getConceptViews().iterator();
	    while(iter.hasNext()){
		ConceptView report=(ConceptView)iter.next();
		browser_state.addProperties(report,report.getProperties());
	    }
   	    // save this browser state
	    try{
		BrowserState.save(new File("config","dir_saved.txt"));
	    }catch(IOException ioe){

	    }
	}
    }

    /**
     * Checks the three index files the browser reads under the subset's indexes directory and
     * builds each missing one in turn, each under its own ProgressMonitor. The user is told first,
     * and the count picks the wording: two missing files give "missing index files", one gives "a
     * missing index file". A build failure is reported through MMSToolkit.reportError.
     */
    private void buildIndexes() {
	File aui_mrconso_index_file =    new File
	                                 (new File(subset_dir, "indexes"),
				          "AUI_MRCONSO.x");
	File ptr_aui_rela_index_file =   new File
	                                 (new File(subset_dir, "indexes"),
				          "PTR_AUI_RELA_MRHIER.x");
	File sui_ct_mrxw_index_file  =   new File
	                                 (new File(subset_dir, "indexes"),
				          "SUI_CT_MRXW.x");
	int missing_ct=0;
	if(!sui_ct_mrxw_index_file.exists()){
	    missing_ct++;
	}
	if(!ptr_aui_rela_index_file.exists()){
	    missing_ct++;
	}
	if(!aui_mrconso_index_file.exists()){
	    missing_ct++;
	}
	if(missing_ct>0){
	    MMSToolkit.notifyUser
		(this,
		 "The browser has detected " +
		 (missing_ct>1?"missing index files\n":"a missing index file\n")+
		 "in your subset.\n\n"+
		 (!aui_mrconso_index_file.exists()?"AUI_MRCONSO.x\n":"")+
		 (!ptr_aui_rela_index_file.exists()?"PTR_AUI_RELA.x\n":"")+
		 (!sui_ct_mrxw_index_file.exists()?"SUI_CT_MRXW.x\n":"")+
		 "will now be built.",
		 "Missing Index Files");
	}

	if(!aui_mrconso_index_file.exists()){
	    // AUI_MRCONSO.x is built from MRCONSO keyed on its AUI field, using the MRCONSO statistics
	    // from fs_config.
	    IndexBuilder index_builder =
		new IndexBuilder(user_configuration.getSourcePaths()[0]);
	    FileStatistics mrconso_stats =
		fs_config.getFileStatistics("MRCONSO");
	    ProgressMonitor pm = new ProgressMonitor
		(this,
		 "Building AUI_MRCONSO.x index",
		 "Starting...",
		 0,100);
	    try {
		index_builder.buildIndex("MRCONSO",
					 new String[]{"AUI"},
					 mrconso_stats,
					 pm);
	    } catch (Exception e) {
		// An exception whose message contains "cancelled" marks a cancelled build and gets its own
		// report before the general one.
		if(e.getMessage()!=null&&e.getMessage().indexOf("cancelled")!=-1){
		    MMSToolkit.reportError
			("Index build was cancelled.\n" +
			 "Browser requires indexes to run properly.\n",true);
		}
		e.printStackTrace();
		MMSToolkit.reportError
		    ("Problem building index.\n" +
		     "Browser requires indexes to run properly.\n",true);
	    }
	    // Setting progress to the monitor's maximum of 100 closes it, whether or not the build
	    // succeeded.
	    pm.setProgress(100);
	}

	if(!ptr_aui_rela_index_file.exists()){
	    IndexBuilder index_builder =
		new IndexBuilder(user_configuration.getSourcePaths()[0]);
	    FileStatistics mrhier_stats =
		fs_config.getFileStatistics("MRHIER");
	    ProgressMonitor pm = new ProgressMonitor
		(this,
		 "Building PTR_AUI_RELA_MRHIER.x index",
		 "Starting...",
		 0,100);
	    // A zero delay lets the monitor decide at once whether to show its dialog instead of after
	    // the default wait.
	    pm.setMillisToDecideToPopup(0);
	    try {
		// PTR_AUI_RELA_MRHIER.x is built from MRHIER keyed on the PTR, AUI and RELA fields
		// together.
		index_builder.buildIndex("MRHIER",
					 new String[]{"PTR","AUI","RELA"},
					 mrhier_stats,
					 pm);
	    } catch (Exception e) {
		if(e.getMessage()!=null&&e.getMessage().indexOf("cancelled")!=-1){
		    MMSToolkit.reportError
			("Index build was cancelled.\n" +
			 "Browser requires indexes to run properly.\n",true);
		}
		e.printStackTrace();
		MMSToolkit.reportError
		    ("Problem building index.\n" +
		     "Browser requires indexes to run properly.\n",true);
	    }
	    pm.setProgress(100);
	}

	if(!sui_ct_mrxw_index_file.exists()){
	    // SUI_CT_MRXW.x comes from a separate builder that takes no file statistics.
	    SuiCountIndexBuilder index_builder =
		new SuiCountIndexBuilder
		(user_configuration.getSourcePaths()[0]);
	    ProgressMonitor pm = new ProgressMonitor
		(this,
		 "Building SUI_CT_MRXW.x index",
		 "Starting...",
		 0,100);
	    pm.setMillisToDecideToPopup(0);
	    try {
		index_builder.buildSuiCountWordIndex(pm);
	    } catch (Exception e) {
		if(e.getMessage()!=null&&e.getMessage().indexOf("cancelled")!=-1){
		    MMSToolkit.reportError
			("Index build was cancelled.\n" +
			 "Browser requires indexes to run properly.\n",true);
		}
		e.printStackTrace();
		MMSToolkit.reportError
		    ("Problem building index.\n" +
		     "Browser requires indexes to run properly.\n",true);
	    }
	    pm.setProgress(100);
	}
    }

    /**
     * Paired with disableGlassPane at the end of each background task in this class.
     */
    public void enableGlassPane(){
	gc.setVisible(true);
    }

    public void disableGlassPane(){
	gc.setVisible(false);
    }

    /**
     * Standalone entry point: marks the toolkit as running with a view, sets the release.dat
     * location one directory up, creates and shows a new frame, and offers to restore the saved
     * session. The first-run hint also appears when checkPreviousState has just deleted
     * dir_saved.txt because its directory no longer exists.
     */
    public static void main(String[] args) {
	try {
            MMSToolkit.setUsingView(true);
            MMSToolkit.setReleaseDatLocation("../release.dat");
            rrf_browser_gui = newRRFBrowserGUI();
            rrf_browser_gui.setVisible(true);
	    rrf_browser_gui.checkPreviousState();
	    rrf_browser_gui.toFront();
	    if(!new File("config", "dir_saved.txt").exists()){
		MMSToolkit.notifyUser
		    (rrf_browser_gui,
		     "Use the File->Open Subset menu to open a\n" +
		     "directory with valid RRF files.");
	    }
        } catch(Exception e) {
            e.printStackTrace();
            MMSToolkit.reportError(rrf_browser_gui,
                              "Unexpected exception.\nSee user console for details.",
			      false);
        }
    }

    /**
     * Print preview of what the current concept view can print; the glass pane goes up when the
     * preview is opened and comes down in windowClosed.
     */
    private static class ConceptViewPrintPreviewAction
			extends PrintPreviewAction{
	private final RRFBrowserGUI rrf_browser;

	public ConceptViewPrintPreviewAction(RRFBrowserGUI rrf_browser,
					     String icon_path,
					     Action print_action){
	    super(icon_path,print_action);
	    this.rrf_browser=rrf_browser;
	}

	/**
	 * The printable is fetched on each use, so the preview always follows the view that is current
	 * at that moment.
	 */
	public void actionPerformed(ActionEvent e){
	    rrf_browser.enableGlassPane();
	    setPrintable(rrf_browser.getReportsManager().getCurrentView()
			 .getPrintable());
	    setTitle("Preview Concept");
	    super.actionPerformed(e);
	}

	public void windowClosed(WindowEvent we){
	    rrf_browser.disableGlassPane();
	}

    }

    /**
     * Concept list manager whose navigation also saves the session, puts the current CUI in the
     * title, resets the find dialog and refreshes button states; exceptions are caught and shown
     * to the user rather than passed to the caller.
     */
    private class GUIConceptListManager extends ConceptListManager{

	public GUIConceptListManager(){
	    super();
	}

	/**
	 * The session is saved before the Swing updates; the title becomes the release followed by the
	 * concept's CUI, and invokeAndWait holds the caller until the window shows the new concept.
	 */
	public void addConcept(final Concept concept){
	    try{
		super.addConcept(concept);
		writeCuiToFile();
		SwingUtilities.invokeAndWait(new Runnable(){
		    public void run(){
			setEnableButtons();
			setTitle("Rich Release Format Browser "+
				 default_configuration.getReleaseVersion()+" "+
				 concept.getCui());
			find_dialog.reset();
                    }
		});
	    }catch(Exception e){
		e.printStackTrace();
		MMSToolkit.reportError(RRFBrowserGUI.this,
		    "Unexpected error generating concept view.\n" +
		    " See console for more details.",false);
	    }
	}

	/**
	 * The find dialog is reset so it starts over against the refreshed view.
	 */
	public void refresh(){
	    try{
		super.refresh();
		find_dialog.reset();
	    }catch(Exception e){
		e.printStackTrace();
		MMSToolkit.reportError(RRFBrowserGUI.this,
		   "Unexpected error refreshing concept view.\n" +
		    " See console for more details.",false);
	    }
	}

	/**
	 * Here the title and buttons are updated before the session is saved, the reverse of
	 * addConcept; a failure is shown as a notice rather than an error report.
	 */
	public void backward(){
	    try{
		super.backward();
		// update title and button states
		SwingUtilities.invokeAndWait(new Runnable(){
		    public void run(){
			setTitle("Rich Release Format Browser "+
				 default_configuration.getReleaseVersion()+" "+
				 clm.getCurrentConcept().getCui());
			setEnableButtons();
			find_dialog.reset();
		    }
		});

		writeCuiToFile();
	    }catch(Exception ex){
		ex.printStackTrace();
		MMSToolkit.notifyUser(RRFBrowserGUI.this,
		  "There was an error navigating backward.\n" +
		  "See the console for more details.");
	    }
	}

	public void forward(){
	    try{
		super.forward();
		// update title and button states
		SwingUtilities.invokeAndWait(new Runnable(){
		    public void run(){
			setTitle("Rich Release Format Browser "+
				 default_configuration.getReleaseVersion()+" "+
				 clm.getCurrentConcept().getCui());
			setEnableButtons();
			find_dialog.reset();
		    }
		});

		writeCuiToFile();
	    }catch(Exception ex){
		ex.printStackTrace();
		MMSToolkit.notifyUser(RRFBrowserGUI.this,
		  "There was an error navigating forward.\n" +
		  "See the console for more details.");
	    }
	}

	/**
	 * Empties the concept list and both managers without refreshing, and resets the find dialog to
	 * match.
	 */
	public void clear() {
	    super.clearConceptList();
	    finder_manager.clear();
	    reports_manager.clear();
	    find_dialog.reset();
	}
    }
}
