/*
 * Presents a Swing frame where the user picks an RRF directory, sets build options and selects
 * sources, then hands those choices to an MRCXTBuilder. When a directory is opened,
 * subsetDirectoryOpened reloads the user configuration, reads source metadata from MRDOC.RRF and
 * MRSAB.RRF, fills the source table with every row selected, enables the controls and builds any
 * of three index files that are missing. The getter methods read the controls back, and
 * getMRCXTBuilder gathers them into one builder. handleError writes to the shared log, closes it
 * along with the configuration's input stream, and then displays the log file. The
 * GlassPaneListener methods show and hide the glass pane.
 */
package gov.nih.nlm.mms.cxt;

import gov.nih.nlm.mms.AboutAction;
import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.LocalException;
import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.RichMRMetamorphoSysInputStream;
import gov.nih.nlm.mms.UserConfiguration;
import gov.nih.nlm.swing.GlassComponent;
import gov.nih.nlm.swing.GlassPaneListener;
import gov.nih.nlm.swing.SortableJTable;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.io.FileStatisticsConfiguration;
import gov.nih.nlm.umls.io.IndexBuilder;
import gov.nih.nlm.umls.io.InputStreamFileStatisticsConfiguration;
import gov.nih.nlm.umls.io.SuiCountIndexBuilder;
import gov.nih.nlm.umls.meta.MetaDescriptionInitializer;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.util.FileStatistics;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ProgressMonitor;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class MRCXTBuilderGUI extends JFrame implements GlassPaneListener {

  /** ApplicationConfiguration holds MMSys configuration. */
  private ApplicationConfiguration default_configuration = null;
  
  /** Holds configuration for convenient user changes such as source directory. */
  private UserConfiguration user_configuration = null;

  /** Help menu. */
  private JMenu help_menu = null;

  // Build options.
  JCheckBox build_sibs_checkbox;
  /**
   * Every option checkbox and the max contexts field stay disabled until source_dir is set;
   * setEnableComponents keeps that rule.
   */
  JCheckBox build_children_checkbox;
  JCheckBox compute_xc_box;
  JCheckBox max_contexts_checkbox;
  JCheckBox versioned_sabs_checkbox;
  JCheckBox add_unicode_bom_checkbox;
  JTextField max_contexts_field;

  /** Field to show directory path */
  private JTextField subset_dir_field;  

  /**
   * Starts with an empty model and gets a new model each time a directory is opened.
   */
  SortableJTable source_table;

  /** Titled border around selected sources location. */
  private TitledBorder titled_border;

  /** Glass pane component. */
  private GlassComponent gc = null;

  /** Instance created by main. */
  private static MRCXTBuilderGUI mrcxt_builder_gui = null;

  /** FileStatistics required by IndexBuilder. */
  private FileStatisticsConfiguration fs_config;

  /** Source directory selected to load. */
  File source_dir;

  /** Field to hold output stream. */
  MRCXTBuilderOutputStream output_stream = null;

  /** Log to buffer output and errors. */
  BufferedWriter log;

  /**
   * Constructor initializes all components and sets layout.
   */
  public MRCXTBuilderGUI() {
    
    // Set wrapped and file stream 
    output_stream = new MRCXTBuilderOutputStream();

    // Reads the per-file statistics that buildIndexes later passes to IndexBuilder for MRCONSO and
    // MRHIER. Any failure here, including a missing resource, is only reported and leaves
    // fs_config null, and construction carries on.
    try {
      fs_config = new InputStreamFileStatisticsConfiguration(
        (InputStream) MRCXTBuilderGUI.class.getClassLoader().getResource("config/mrpluscolsfiles.dat").getContent());
    } catch(Exception e) {
      e.printStackTrace();
      MMSToolkit.reportError("Unexpected error loading mrpluscolsfiles.dat.", true);
    }

    // Install glass pane
    gc = new GlassComponent(this);
    setGlassPane(gc);
    try {
      // Both configurations are read from the same default file. The application one supplies the
      // release version for titles, and the user one is replaced whenever a directory is opened.
      default_configuration = new ApplicationConfiguration(new File("config","mmsys.a.prop"));
      // Load default configuration file into user configuration
      user_configuration = new UserConfiguration(new File("config","mmsys.a.prop"));
      // Assign input stream to read data
      user_configuration.setInputStream(new RichMRMetamorphoSysInputStream());
    } catch(LocalException le) {
      le.printStackTrace();
      MMSToolkit.reportError(this, "Failed to load mmsys.a.prop.", false);
      // Returning here skips initialize, so no menus, fields or table are created for this frame.
      MMSToolkit.exitToWelcomeGUI(this);
      return;
    }
    initialize();
  }

  protected void initialize() {
    
    //////////////////////////////////////////////////////////
    // file menu
    //////////////////////////////////////////////
    JMenuBar menu_bar = new JMenuBar();
    setJMenuBar(menu_bar);
    
    JMenu file_menu = new JMenu("File");
    menu_bar.add(file_menu);

    // Keep the Help menu on the
    // right side of the menu bar
    menu_bar.add(Box.createHorizontalGlue());

    help_menu = new JMenu("Help");
    menu_bar.add(help_menu);

    JMenuItem exit_menu_item = new JMenuItem(new ExitMRCXTAction(this));
    // Ctrl+Q triggers the same exit action as the menu item.
    exit_menu_item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.CTRL_MASK, false));
    file_menu.add(exit_menu_item);

    JMenuItem about_menu_item = new JMenuItem(new AboutAction("About MRCXT Builder", this));
    help_menu.add(about_menu_item);

    help_menu.add(MMSToolkit.getURLHelpMenu(
      "MRCXT Builder Documentation  ",
      "http://www.nlm.nih.gov/research/umls/mrcxt_help.html",
      this
    )); 

    // Panel with everything else (except controls)
    JPanel base_panel = new JPanel();
    base_panel.setLayout(new BoxLayout(base_panel, BoxLayout.Y_AXIS));

    // Row 1 Components
    FlowLayout f_layout = new FlowLayout(FlowLayout.LEFT,5,0);
    JPanel rrf_dir_panel = new JPanel(f_layout);
    rrf_dir_panel.add(new JLabel("RRF Directory"));
    subset_dir_field = new JTextField(45);
    subset_dir_field.setEditable(false);
    rrf_dir_panel.add(subset_dir_field);
    // The action receives this frame and the configuration as it is at this moment; the user
    // configuration field is later replaced by subsetDirectoryOpened.
    rrf_dir_panel.add(new JButton(new OpenSubsetAction(user_configuration, this)));
    base_panel.add(rrf_dir_panel);
    
    JPanel p1 = new JPanel(f_layout);
    build_sibs_checkbox = new JCheckBox("Build Siblings");
    p1.add(build_sibs_checkbox);
    build_sibs_checkbox.setSelected(true);
    base_panel.add(p1);

    JPanel p2 = new JPanel(f_layout);
    build_children_checkbox = new JCheckBox("Build Children");
    p2.add(build_children_checkbox);
    build_children_checkbox.setSelected(true);
    base_panel.add(p2);

    JPanel p3 = new JPanel(f_layout);
    versioned_sabs_checkbox = new JCheckBox("Use Versioned Source Abbreviations");
    p3.add(versioned_sabs_checkbox);
    base_panel.add(p3);

    JPanel p4 = new JPanel(f_layout);
    compute_xc_box = new JCheckBox("Compute XC Flags");
    p4.add(compute_xc_box);
    base_panel.add(p4);

    JPanel p5_panel = new JPanel(f_layout);
    add_unicode_bom_checkbox = new JCheckBox("Prepend UTF-8 BOM characters to MRCXT.RRF");
    p5_panel.add(add_unicode_bom_checkbox);

    base_panel.add(p5_panel);

    JPanel max_cxts_panel = new JPanel(f_layout);
    max_contexts_checkbox = new JCheckBox("Limit Contexts to ");
    max_cxts_panel.add(max_contexts_checkbox);
    max_contexts_checkbox.setSelected(true);
    // Defaults to a limit of 50 contexts, enabled, which getMaxContexts returns while the box
    // stays checked.
    max_contexts_field = new JTextField("50", 5);
    max_cxts_panel.add(max_contexts_field);
    base_panel.add(max_cxts_panel);

    JPanel table_panel = new JPanel();
    titled_border = new TitledBorder(
            new EtchedBorder(EtchedBorder.RAISED),
            "Build Contexts for Selected Sources");
    titled_border.setTitleJustification(TitledBorder.CENTER);
    table_panel.setBorder(titled_border);

    SourcesTableModel source_model = new SourcesTableModel(this, new Source[0]);
    source_table = new SortableJTable(source_model);
    // Header cells are drawn disabled, which greys out the column titles.
    source_table.getTableHeader().setDefaultRenderer(new DisabledTableCellRenderer());

    // The preferred widths 300 + 120 + 40 + 60 add up to 520, the same as the scroll pane's
    // preferred width below, so the four columns fill it without horizontal scrolling.
    setColumnWidths(source_table);

    JScrollPane sp = new JScrollPane(source_table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    sp.setPreferredSize(new Dimension(520,200));

    table_panel.add(sp);
    base_panel.add(table_panel);

    // set up go and cancel buttons.
    JPanel go_panel = new JPanel();
    go_panel.setLayout(new FlowLayout(FlowLayout.CENTER));
    JButton go_button = new JButton("Go");

    go_button.addActionListener(new MRCXTBuildAction(this));
    
    Action cancelAction = new AbstractAction("Cancel") {
      {
        // Makes the action command equal to "Cancel", the name that is also used as the action map
        // key below.
        putValue(Action.ACTION_COMMAND_KEY, getValue(Action.NAME));
      }

      public void actionPerformed(ActionEvent e) {
        MMSToolkit.exitToWelcomeGUI(MRCXTBuilderGUI.this);
      }
    };

    JButton jcancel = new JButton(cancelAction);
    // Gives Go the same preferred size as Cancel so the two buttons match.
    go_button.setPreferredSize(jcancel.getPreferredSize());
    go_panel.add(go_button);

    // WHEN_IN_FOCUSED_WINDOW lets Escape trigger Cancel no matter which component in the window
    // has focus.
    go_panel.getInputMap(JPanel.WHEN_IN_FOCUSED_WINDOW).put(
      KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(Action.NAME));

    go_panel.getActionMap().put(
      cancelAction.getValue(Action.NAME), cancelAction);

    go_panel.add(jcancel);

    base_panel.add(go_panel);

    //////////////////////////////////////////////////////////
    // FINAL INITALIZATION
    //////////////////////////////////////////////
    setEnableComponents();
    EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
    base_panel.setBorder(new CompoundBorder(etched_border,
      new EmptyBorder(10,10,10,10)));

    // Needs default_configuration, which the constructor only reaches after a successful load.
    setTitle("MRCXT Builder " + default_configuration.getReleaseVersion());
    setResizable(true);
    setContentPane(base_panel);

    addWindowListener(new MRCXTBuilderGUIClosure4(this));
    pack();
    // center the frame...
    setLocationRelativeTo(null);
    // Enter in the window activates Go.
    getRootPane().setDefaultButton(go_button);
  }

  /**
   * Indexes 0 to 3 follow the column order of SourcesTableModel, so the model must have at least
   * four columns.
   */
  private void setColumnWidths(JTable source_table) {
    source_table.getTableHeader().getColumnModel().getColumn(0).setPreferredWidth(300);
    source_table.getTableHeader().getColumnModel().getColumn(1).setPreferredWidth(120);
    source_table.getTableHeader().getColumnModel().getColumn(2).setPreferredWidth(40);
    source_table.getTableHeader().getColumnModel().getColumn(3).setPreferredWidth(60);
  }

  /**
   * Update the source table and set currently loaded sources.
   * @param source_dir  Directory opened.
   */
  public void subsetDirectoryOpened(File source_dir) {
    // Set first so that setEnableComponents, called later in this method, enables the controls,
    // and so that buildIndexes can resolve the indexes directory.
    this.source_dir = source_dir;
    try {
      File file = new File(source_dir, "config.prop");
      // A config.prop inside the opened directory takes precedence, and the default mmsys.a.prop
      // is used otherwise.
      if(file.exists()) {
        user_configuration = new UserConfiguration(file);
      } else {
        // Load the user configuration from default configuration.
        user_configuration = new UserConfiguration(new File("config","mmsys.a.prop"));
      }
      user_configuration.setInputStream(new RichMRMetamorphoSysInputStream());

      new MetaDescriptionInitializer().initialize(
        new File(source_dir,"MRDOC.RRF"),
        new File(source_dir,"MRSAB.RRF"),
        null, null
      );

      List sources = Source.getSourcesAsList();
      // Keeps only sources whose getSabin() is "Y". The i-- re-checks the index that the next
      // element shifts into after a removal; with [A:Y, B:N, C:N], removing B at i=1 puts C at
      // index 1, and the loop visits 1 again.
      for(int i = 0; i < sources.size(); i++) {
        if(!((Source)sources.get(i)).getSabin().equals("Y")) {
          sources.remove(i);
          i--;
        }
      }

      // Copies the list into an array and sorts it with the natural ordering of Source.
      Source[] sorted_sources = (Source[])sources.toArray(new Source[0]);
      Arrays.sort(sorted_sources);

      SourcesTableModel model = new SourcesTableModel(MRCXTBuilderGUI.this, sorted_sources);
      source_table.setModel(model);
      for(int i = 0; i < sorted_sources.length; i++) {
        // Selects every row, so all listed sources are included unless the user deselects some.
        source_table.addRowSelectionInterval(i,i);
      }

      // Applied again after the model swap, because the new model can bring columns with default
      // widths.
      setColumnWidths(source_table);
      setEnableComponents();
    } catch(Exception le) {
      le.printStackTrace();
      MMSToolkit.reportError(this, "Unexpected error loading subset configuration.\n " +
        "The most likely problem is that you opened a \n directory containing a subset from a previous version \n" +
	"of the Metathesaurus. \n" +
	"This may cause unexpected behavior. \n" +
        "See console for more details.",
      false);
    }
    
    // These lines run even when loading above failed. The source path must be set before
    // buildIndexes, which reads it as getSourcePaths()[0].
    user_configuration.setSourcePaths(new String[] { source_dir.getAbsolutePath() });
    setTitle("Rich Release Format MRCXT Builder " + default_configuration.getReleaseVersion());
    subset_dir_field.setText(source_dir.getAbsolutePath());
    buildIndexes();
  }

  /**
   * Attempt to build required indexes if they are missing.
   */
  private void buildIndexes() {
    /** Build missing indexes, if needed. */
    File index_file = new File(new File(source_dir,"indexes"),"AUI_MRCONSO.x");
    // Each of the three indexes under source_dir/indexes is checked and built independently; a
    // failure building one does not stop the others from being checked.
    if(!index_file.exists()) {
      MMSToolkit.notifyUser(this, "The browser has detected a missing index file\nin your subset.  " +
        "AUI_MRCONSO.x will now be built.");
      IndexBuilder index_builder = new IndexBuilder(user_configuration.getSourcePaths()[0]);

      FileStatistics mrconso_stats = fs_config.getFileStatistics("MRCONSO");

      ProgressMonitor pm = new ProgressMonitor(this, "Building AUI_MRCONSO.x index", "Starting...", 0, 100);
      try {
        index_builder.buildIndex("MRCONSO", new String[] { "AUI" }, mrconso_stats, pm);
      } catch(Exception e) {
        // A cancellation is recognised only by the word "cancelled" in the exception message. In
        // that case the cancel message is shown first and the general problem message follows it.
        if(e.getMessage() != null && e.getMessage().indexOf("cancelled") != -1) {
          MMSToolkit.reportError(
            "Index build was cancelled.\n" +
            "Browser requires indexes to run properly.\n",
            true
          );
        }
        e.printStackTrace();
        MMSToolkit.reportError(
          "Problem building index.\n" +
          "Browser requires indexes to run properly.\n",
          true
        );
      }
      // Setting progress to the monitor's maximum of 100 closes its dialog, whether the build
      // succeeded or not.
      pm.setProgress(100);
    }

    index_file = new File(new File(source_dir,"indexes"),"PTR_AUI_RELA_MRHIER.x");
    if(!index_file.exists()) {
      MMSToolkit.notifyUser(this, "The browser has detected a missing index file\nin your subset.  " +
        "PTR_AUI_RELA_MRHIER.x will now be built.");
      IndexBuilder index_builder = new IndexBuilder(user_configuration.getSourcePaths()[0]);
      FileStatistics mrhier_stats = fs_config.getFileStatistics("MRHIER");
      ProgressMonitor pm = new ProgressMonitor(this, "Building PTR_AUI_RELA_MRHIER.x index", "Starting...", 0, 100);
      // A zero delay lets the monitor decide straight away whether to pop up; the first monitor
      // above keeps the default delay.
      pm.setMillisToDecideToPopup(0);
      try {
        index_builder.buildIndex("MRHIER", new String[] { "PTR", "AUI", "RELA" }, mrhier_stats, pm);
      } catch(Exception e) {
        if(e.getMessage() != null && e.getMessage().indexOf("cancelled") != -1) {
          MMSToolkit.reportError(
            "Index build was cancelled.\n" +
            "Browser requires indexes to run properly.\n",
            true
          );
        }
        e.printStackTrace();
        MMSToolkit.reportError(
          "Problem building index.\n" +
          "Browser requires indexes to run properly.\n",
          true
        );
      }
      pm.setProgress(100);
    }
    
    index_file = new File(new File(source_dir,"indexes"),"SUI_CT_MRXW.x");
    if(!index_file.exists()) {
      MMSToolkit.notifyUser(this, "The browser has detected a missing index file\nin your subset.  " +
        "SUI_CT_MRXW.x will now be built.");
      // This index is built by SuiCountIndexBuilder from the source path alone, with no
      // FileStatistics argument.
      SuiCountIndexBuilder index_builder = new SuiCountIndexBuilder(user_configuration.getSourcePaths()[0]);
      ProgressMonitor pm = new ProgressMonitor(this, "Building SUI_CT_MRXW.x index", "Starting...", 0, 100);
      pm.setMillisToDecideToPopup(0);
      try {
        index_builder.buildSuiCountWordIndex(pm);
      } catch(Exception e) {
        if(e.getMessage() != null && e.getMessage().indexOf("cancelled") != -1) {
          MMSToolkit.reportError(
            "Index build was cancelled.\n" +
            "Browser requires indexes to run properly.\n",
            true
          );
        }
        e.printStackTrace();
        MMSToolkit.reportError(
          "Problem building index.\n" +
          "Browser requires indexes to run properly.\n",
          true
        );
      }
      pm.setProgress(100);
    }

  }

  /**
   * Return true if siblings should be built.
   */
  public boolean getBuildSiblings() { return build_sibs_checkbox.isSelected(); }

  /**
   * Return true if children should be built.
   */
  public boolean getBuildChildren() { return build_children_checkbox.isSelected(); }
  
  /**
   * Return true if compute XC flag is selected.
   */
  public boolean getComputeXC() {
    return compute_xc_box.isSelected();
  }

  /** 
   * Return -1 (no maximum) if max contexts checkbox not set or
   * field empty; else return maximum contexts value from
   * max_contexts_field.
   */
  public int getMaxContexts() {
    // Example: box checked with "50" returns 50. Box unchecked, or checked with an empty field,
    // returns -1. Text that is not a whole number, even " 50", makes the Integer constructor throw
    // NumberFormatException to the caller.
    if(max_contexts_checkbox.isSelected() && !max_contexts_field.getText().equals("")) {
      return new Integer(max_contexts_field.getText()).intValue(); 
    } else {
      return -1;
    }
  }

  /**
   * Returns true if the UTF-8 BOM checkbox is selected.
   */
  public boolean getAddUnicodeBOM() {
    return add_unicode_bom_checkbox.isSelected();
  }

  /** 
   * Return true if select source abbreviations to be used
   * include a version string.
   */
  public boolean getVersionedSabs() {
    return versioned_sabs_checkbox.isSelected();
  }

  /**
   * Return source directory.
   */
  public File getSourceDir() {
    return source_dir;
  }

  /**
   * Return List<Source> of included sources based
   * on source table selection.
   */
  public List getIncludedSources() {
    List list = new ArrayList();
    // Selected row indexes and getValueAt both refer to the table view, so they stay paired even
    // if the view order differs from the model. Column 1 holds the versioned abbreviation, which
    // is the key handed to Source.getSource.
    int rows[] = source_table.getSelectedRows();
    for(int i = 0; i < rows.length; i++) {
      list.add(Source.getSource(source_table.getValueAt(rows[i],1).toString()));
    }
    return list;
  }

  /**
   * Return the build's settings as the controls show them, for the output stream.
   */
  public MRCXTBuilder getMRCXTBuilder() {
    MRCXTBuilder builder = new MRCXTBuilder();
    builder.setSourceDir(source_dir);
    builder.setBuildSiblings(getBuildSiblings());
    builder.setBuildChildren(getBuildChildren());
    builder.setComputeXC(getComputeXC());
    // -1 from getMaxContexts means no limit. Example: checked with "50" gives setMaxContexts(true)
    // and a count of 50; unchecked gives false and -1.
    builder.setMaxContexts(getMaxContexts() != -1);
    builder.setMaxContextsCount(getMaxContexts());
    builder.setVersionedSabs(getVersionedSabs());
    builder.setAddUnicodeBOM(getAddUnicodeBOM());
    // Wrapping the list in a HashSet drops any duplicate Source objects.
    builder.setSelectedSourceSet(new HashSet(getIncludedSources()));
    return builder;
  }

  /* Report an error to the user, write it to the log and show the log. */
  final void handleError(Exception e, String msg) {
    // An empty message skips the dialog, but the message and any stack trace are still written to
    // the log.
    if(!msg.equals("")) {
      MMSToolkit.reportError(this, msg, false);
    }
    if(e != null) {
      MMSToolkit.printStackTrace(e, log);
    }
    // If log is null or cannot be written, the exception is caught and reported as a log write
    // failure, and the log file is still displayed afterwards.
    try {  
      log.newLine();
      log.write(msg);
      log.newLine();

      log.flush();
      // The log is closed here, so any later write to it needs a newly opened writer.
      log.close();
      // Closes the input stream that subsetDirectoryOpened or the constructor attached to the user
      // configuration.
      user_configuration.getInputStream().close();
    } catch (Exception ex) {
      MMSToolkit.reportError("Unable to write to mrcxt_builder.log.");
    }
    // Displays the file mrcxt_builder.log in the source directory, which is where this log is
    // expected to end up.
    SwingToolkit.displayTextFile(
      this, "MRCXT Builder Log", new File(source_dir, "mrcxt_builder.log")
    );
  }
  
  /**
   * Returns the default rendering with the component disabled, so header cells appear greyed.
   */
  private class DisabledTableCellRenderer extends DefaultTableCellRenderer {
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
      boolean hasFocus, int row, int column) {
      Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      c.setEnabled(false);
      return c;
    }
  }

  /**
   * Read-only model with one row per Source in the sorted order it was given.
   */
  private static class SourcesTableModel extends AbstractTableModel {
    /**
     * column_names and column_classes are parallel arrays; each index is a column number and must
     * match the branches in getValueAt.
     */
    private final String column_names[];
    private final Class column_classes[];
    private List sources;
    private final MRCXTBuilderGUI gui;

    {
      column_names = new String[] {
        "Full Source Name", 
        "Source Abbreviation", 
        "Level", 
        "Concepts",
      };
    }
    {
      column_classes = new Class[] { 
        String.class, 
        String.class, 
        Integer.class,
        Integer.class
      };
    }

    /**
     * The sources are copied into a new list, so later changes to the array do not affect the
     * rows.
     */
    public SourcesTableModel(MRCXTBuilderGUI gui, Source sorted_sources[]) {
      this.gui = gui;
      sources = new ArrayList();
      for(int i=0; i < sorted_sources.length; i++) {
        sources.add(sorted_sources[i]);
      }
    }
    
    public int getColumnCount() { 
      return column_names.length; 
    }
    
    public int getRowCount() { 
      // Zero rows for the initial empty array.
      return sources.size();
    }

    public String getColumnName(int column_number) {
      return column_names[column_number];
    }

    /**
     * Returns the official name, the versioned abbreviation, the restriction level and getCfr as
     * columns 0 to 3. Any other column number yields null.
     */
    public Object getValueAt(int row, int column) {
      Source s = ((Source)sources.get(row));
      if(column == 0) {
        return s.getOfficialName();
      } else if(column == 1) {
	    return s.getVersionedSourceAbbreviation();
      } else if(column == 2) {
        return new Integer(s.getRestrictionLevel());
      } else if(column == 3) {
        return new Integer(s.getCfr());
      }
      return null;
    }
    
    /**
     * Declaring Integer for columns 2 and 3 lets JTable use its number renderer for them instead
     * of treating them as text.
     */
    public Class getColumnClass(int column_number) {
      return column_classes[column_number];
    }
  }

  public void setEnableComponents() {
    // A null source_dir greys the table border title and disables every control listed here, and a
    // set source_dir restores them.
    titled_border.setTitleColor(source_dir != null ? Color.black : Color.gray);
    source_table.setEnabled(source_dir != null);
    build_sibs_checkbox.setEnabled(source_dir != null);
    build_children_checkbox.setEnabled(source_dir != null);
    compute_xc_box.setEnabled(source_dir != null);
    max_contexts_checkbox.setEnabled(source_dir != null);
    versioned_sabs_checkbox.setEnabled(source_dir != null);
    add_unicode_bom_checkbox.setEnabled(source_dir != null);
    add_unicode_bom_checkbox.setEnabled(source_dir != null);
    max_contexts_field.setEnabled(source_dir != null);
  }

  //
  // Implement GlassPaneListener Methods
  //
  public void enableGlassPane() {
    // Shows the glass pane installed in the constructor over the frame's content.
    gc.setVisible(true);
  }

  public void disableGlassPane() {
    gc.setVisible(false);
  }
  
  /**
   * Launch the MRCXT Builder.
   */
  public static void main(String args[]) {
    try {
      // These toolkit settings are made before the frame is constructed, and the constructor
      // depends on the configuration they affect.
      MMSToolkit.setUsingView(true);
      MMSToolkit.setReleaseDatLocation("../release.dat");
      mrcxt_builder_gui = new MRCXTBuilderGUI();
      mrcxt_builder_gui.setVisible(true);
      mrcxt_builder_gui.toFront();
      // Shown after the frame is visible, so the prompt appears on top of the window.
      MMSToolkit.notifyUser(mrcxt_builder_gui,
        "Click on the \"Browse...\" button to select a\ndirectory with valid RRF files."
      );
    } catch(Exception e) {
      e.printStackTrace();
      // If the constructor itself threw, mrcxt_builder_gui is still null when it is passed here.
      MMSToolkit.reportError(mrcxt_builder_gui, "Unexpected exception.\nSee user console for details.", false);
    }
  }
}
