package gov.nih.nlm.mms;

import gov.nih.nlm.mms.filters.Filter;
import gov.nih.nlm.mms.filters.SourcesToRemoveFilter;
import gov.nih.nlm.swing.DataChangeEvent;
import gov.nih.nlm.swing.DataChangeListener;
import gov.nih.nlm.swing.DecreaseFontAction;
import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.GlassComponent;
import gov.nih.nlm.swing.GlassPaneListener;
import gov.nih.nlm.swing.SwingToolkit;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * The configuration window: a tab for the input options, one for the output options and one
 * for each active filter, with undo and redo of the changes made in them, and the menus to make a
 * new configuration, open or save one, enable or import filters, change the font size and begin
 * the subset.
 */
public class MetamorphoSysGUI extends JFrame implements DataChangeListener, GlassPaneListener
{
  /**
   * The engine: it loads each GUIConfigurable's settings and is told of the sources to remove.
   */
  protected MetamorphoSys mms;
  protected UserConfiguration user_configuration;
  protected ApplicationConfiguration default_configuration;

  private JTabbedPane tabs = new JTabbedPane();
  /** The tab panel of each GUIConfigurable shown. */
  private Map tab_panels = new HashMap();
  /**
   * Each entry is {handler, copy of the properties, Boolean data-changed flag}. Element 0 must be
   * an UndoHandler here and a RedoHandler on the redo stack, because updateUndoRedo casts it to
   * get the menu title.
   */
  private Stack undo_stack = new Stack();
  private Stack redo_stack = new Stack();
  /** True while a redo runs: its undo entry keeps the rest of the redo stack. */
  private boolean in_redo = false;
  /**
   * While true, dataChanged records nothing, so whoever sets it must clear it again.
   */
  private boolean ignore_events = false;
  private UndoAction undo_action;
  private RedoAction redo_action;
  private GlassComponent glass;

  public MetamorphoSysGUI(MetamorphoSys mms)
  {
    super("MetamorphoSys - Configuration");
    this.mms = mms;
    this.user_configuration = mms.getUserConfiguration();
    this.default_configuration = mms.getApplicationConfiguration();
    // Set before the tabs are built, because the stream panels' Browse action parents its dialogs
    // on MMSToolkit.getGui().
    MMSToolkit.setGui(this);
    MMSToolkit.setIconImage(this);
    glass = new GlassComponent(this);
    setGlassPane(glass);
    // Closing is handled only by the listener below, which goes back to the welcome window.
    setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // the progress monitor is cleared first, so nothing stays attached to it
        InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
        MMSToolkit.exitToWelcomeGUI(MetamorphoSysGUI.this);
      }
    });
    // Both actions must exist before createMenuBar puts them in the Edit menu.
    undo_action = new UndoAction(this);
    redo_action = new RedoAction(this);
    setJMenuBar(createMenuBar());

    JPanel base_panel = new JPanel(new BorderLayout());
    base_panel.setBorder(new EmptyBorder(5, 5, 5, 5));
    base_panel.add(tabs, BorderLayout.CENTER);
    JPanel button_panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    button_panel.add(new JButton(new BeginSubsetAction(mms, this)));
    base_panel.add(button_panel, BorderLayout.SOUTH);
    setContentPane(base_panel);
    FontSizeManager.addContainer(base_panel);

    // Input and Output are always tabs 0 and 1. The filter tabs follow in the order of the active
    // filters.
    tabs.addTab("Input Options", createStreamTab(true));
    tabs.addTab("Output Options", createStreamTab(false));
    List active_filters = user_configuration.getActiveFilters();
    for (int i = 0; i < active_filters.size(); i++)
      initializeGUIConfigurable((Filter) active_filters.get(i));
    // Runs once every filter has its tab, so each listening filter starts with the current choice
    // of sources to remove.
    fireSourcesToRemoveChanged();
    // Sets the Undo and Redo names and enabled state before the window shows.
    updateUndoRedo();

    setSize(new Dimension(900, 650));
    setLocationRelativeTo(null);
    setVisible(true);
  }

  private JMenuBar createMenuBar()
  {
    JMenuBar menu_bar = new JMenuBar();
    JMenu file_menu = new JMenu("File");
    file_menu.setMnemonic(KeyEvent.VK_F);
    file_menu.add(new JMenuItem(new NewConfigAction(mms, this)));
    // an opened configuration keeps the destination and UMLS directories of the one shown
    file_menu.add(new JMenuItem(new OpenConfigAction(mms, this) {
      public void actionPerformed(ActionEvent ae) {
        InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
        ic.setMetaDestinationDirectory(new File(user_configuration.getSubsetDirectory()));
        // Only the first source path is used, so at least one must be set.
        ic.setUmlsDirectory(new File(user_configuration.getSourcePaths()[0]));
        // The directories are set before the open itself runs, so the open sees them.
        super.actionPerformed(ae);
      }
    }));
    file_menu.add(new JMenuItem(new SaveConfigAction(mms, this)));
    file_menu.addSeparator();
    file_menu.add(new JMenuItem(new BeginSubsetAction(mms, this)));
    file_menu.addSeparator();
    JMenuItem exit_item = new JMenuItem("Exit");
    // The platform's menu shortcut key (Ctrl or Command) with Q.
    exit_item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q,
        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    exit_item.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The same steps as closing the window.
        InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
        MMSToolkit.exitToWelcomeGUI(MetamorphoSysGUI.this);
      }
    });
    file_menu.add(exit_item);
    menu_bar.add(file_menu);

    JMenu edit_menu = new JMenu("Edit");
    edit_menu.setMnemonic(KeyEvent.VK_E);
    edit_menu.add(new JMenuItem(undo_action));
    edit_menu.add(new JMenuItem(redo_action));
    menu_bar.add(edit_menu);

    JMenu options_menu = new JMenu("Advanced Options");
    options_menu.setMnemonic(KeyEvent.VK_A);
    options_menu.add(new JMenuItem(new EnableFilterAction(this, mms)));
    options_menu.add(new JMenuItem(new ImportFilterAction(this, mms)));
    options_menu.add(new JMenuItem(new AdvancedOptionsAction(user_configuration)));
    options_menu.addSeparator();
    options_menu.add(new JMenuItem(new gov.nih.nlm.swing.IncreaseFontAction()));
    options_menu.add(new JMenuItem(new DecreaseFontAction()));
    menu_bar.add(options_menu);

    JMenu help_menu = new JMenu("Help");
    help_menu.setMnemonic(KeyEvent.VK_H);
    help_menu.add(MMSToolkit.getResourceHelpMenu("MetamorphoSys Configuration",
        "config/MetamorphoSysConfigurationHelp.html", this));
    help_menu.add(new JMenuItem(new AboutAction("About MetamorphoSys", this)));
    menu_bar.add(help_menu);
    return menu_bar;
  }

  /** The Input or Output Options tab: the format, its Browse.. button and the stream's panel. */
  private JPanel createStreamTab(boolean input)
  {
    GUIConfigurable stream = input ? (GUIConfigurable) user_configuration.getInputStream()
                                   : (GUIConfigurable) user_configuration.getOutputStream();
    JPanel tab = new JPanel(new BorderLayout(5, 5));
    JPanel format_panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    format_panel.add(new JLabel(input ? "Input Format:" : "Output Format:"));
    JTextField field = new JTextField(stream.getName(), 30);
    field.setEditable(false);
    format_panel.add(field);
    JPanel content_panel = new JPanel(new BorderLayout());
    // The button swaps the stream; its action gets the field and the content panel to refill.
    format_panel.add(new JButton(input
        ? (Action) new ConceptInputStreamAction(this, field, content_panel)
        : (Action) new ConceptOutputStreamAction(this, field, content_panel)));
    tab.add(format_panel, BorderLayout.NORTH);
    tab.add(content_panel, BorderLayout.CENTER);
    // content_panel is already inside tab, so changeStream maps the stream to the whole tab. The
    // stream passed is the current one, so it is set again over itself.
    if (input)
      changeInputStream(user_configuration.getInputStream(), field, content_panel);
    else
      changeOutputStream(user_configuration.getOutputStream(), field, content_panel);
    return tab;
  }

  // ------------------------------------------------------------------ tabs

  /**
   * Takes the filter's settings from the configurations, shows it in a tab of its own, and
   * listens to its changes.
   */
  public void initializeGUIConfigurable(Filter filter)
  {
    // the panel is built from the release's configuration, and a filter's defaults may be read
    // from its panel (the Languages filter's table), so the panel comes before the settings
    filter.setConfiguration(default_configuration);
    JPanel panel = filter.getPanel();
    mms.initializeConfigurable(filter);
    // The listener is added only after the settings are loaded, so changes made while loading
    // leave no undo entry.
    filter.addDataChangeListener(this);
    JPanel tab = new JPanel(new BorderLayout(5, 5));
    tab.setBorder(new EmptyBorder(5, 5, 5, 5));
    // a description may be HTML (it starts with <html>) or plain text
    String text = filter.getTabDescription();
    // Only a lowercase "<html>" prefix selects HTML.
    JEditorPane description = new JEditorPane(text.startsWith("<html>") ? "text/html" : "text/plain", text);
    description.setEditable(false);
    description.setOpaque(false);
    tab.add(description, BorderLayout.NORTH);
    tab.add(panel, BorderLayout.CENTER);
    tab.add(createTabButtons(filter), BorderLayout.SOUTH);
    tab_panels.put(filter, tab);
    tabs.addTab(filter.getName(), tab);
    // The tab just added is the last one.
    if (filter.getColor() != null)
      tabs.setForegroundAt(tabs.getTabCount() - 1, filter.getColor());
    // Loads the settings into the panel once it is in its tab.
    filter.setPanelSelections();
  }

  private JPanel createTabButtons(final GUIConfigurable gc)
  {
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    JButton reset = new JButton("Reset to Defaults");
    reset.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The undo entry is taken before the reset, so Undo brings back the settings as they were.
        // ignore_events applies here too.
        dataChanged(new DataChangeEvent(gc));
        gc.resetToDefaults();
        gc.setPanelSelections();
      }
    });
    buttons.add(reset);
    if (gc.hasAdvancedOptions()) {
      JButton options = new JButton("Options..");
      options.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          gc.showOptions();
        }
      });
      buttons.add(options);
    }
    JButton help = new JButton("Help");
    help.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        JPanel help_panel = gc.getHelpPanel();
        // The help panel gets a fixed size of 600 by 400 for the dialog.
        help_panel.setPreferredSize(new Dimension(600, 400));
        JOptionPane.showMessageDialog(MetamorphoSysGUI.this, help_panel, gc.getName() + " Help",
            JOptionPane.PLAIN_MESSAGE);
      }
    });
    buttons.add(help);
    return buttons;
  }

  public void removeTab(Filter filter)
  {
    // A filter without a tab changes nothing.
    JPanel tab = (JPanel) tab_panels.remove(filter);
    if (tab != null)
      tabs.remove(tab);
  }

  public void selectTabForFilter(GUIConfigurable gc)
  {
    Component tab = (Component) tab_panels.get(gc);
    if (tab != null)
      tabs.setSelectedComponent(tab);
  }

  /** Sets the title of the tab that holds the panel. */
  public void resetTitleForFilter(JPanel panel, String title)
  {
    for (int i = 0; i < tabs.getTabCount(); i++) {
      // Every tab that contains the panel, at any depth, gets the title. A null panel changes
      // none.
      if (panel != null && SwingUtilities.isDescendingFrom(panel, tabs.getComponentAt(i)))
        tabs.setTitleAt(i, title);
    }
  }

  /** Puts a new input stream in place: its name in the field and its panel in content_panel. */
  public void changeInputStream(MetamorphoSysInputStream stream, JTextField field, JPanel content_panel)
  {
    // The old stream is read before it is replaced, so changeStream can move its listener and its
    // tab entry.
    GUIConfigurable old_stream = user_configuration.getInputStream();
    user_configuration.setInputStream(stream);
    changeStream(old_stream, stream, field, content_panel);
  }

  public void changeOutputStream(MetamorphoSysOutputStream stream, JTextField field, JPanel content_panel)
  {
    GUIConfigurable old_stream = user_configuration.getOutputStream();
    user_configuration.setOutputStream(stream);
    changeStream(old_stream, stream, field, content_panel);
  }

  private void changeStream(GUIConfigurable old_stream, GUIConfigurable stream, JTextField field,
                            JPanel content_panel)
  {
    // The old stream stops reporting to this window, and its tab entry passes to the new one. When
    // called from createStreamTab, both are the same stream.
    if (old_stream != null) {
      old_stream.removeDataChangeListener(this);
      Object tab = tab_panels.remove(old_stream);
      if (tab != null)
        tab_panels.put(stream, tab);
    }
    // The stream's settings are loaded before its panel is built, the reverse of
    // initializeGUIConfigurable.
    mms.initializeConfigurable(stream);
    stream.addDataChangeListener(this);
    field.setText(stream.getName());
    // Drops the previous stream's panel.
    content_panel.removeAll();
    JPanel panel = stream.getPanel();
    content_panel.add(panel, BorderLayout.CENTER);
    stream.setPanelSelections();
    // The stream maps to the tab that holds content_panel, so selectTabForFilter can show it. If
    // content_panel has no parent yet, the stream maps to content_panel itself.
    tab_panels.put(stream, content_panel.getParent() == null ? content_panel : content_panel.getParent());
    // The components changed after layout, so the panel is laid out and painted again.
    content_panel.revalidate();
    content_panel.repaint();
  }

  /**
   * Checks the settings of the streams and filters; on the first that refuses, tells the user
   * why, shows its tab and returns false.
   */
  public boolean validateGUIConfigurables()
  {
    MetamorphoSysInputStream input = user_configuration.getInputStream();
    // Checked in order: input, output, then the active filters in list order. Only the first one
    // that fails is reported.
    if (!input.validate()) {
      String[] errors = input.getValidationErrors();
      // With no recorded reason, a generic message is shown; with several reasons, only the first.
      MMSToolkit.reportError(this, errors == null ? "The input options are not valid." : errors[0], false);
      selectTabForFilter(input);
      return false;
    }
    MetamorphoSysOutputStream output = user_configuration.getOutputStream();
    if (!output.validate()) {
      MMSToolkit.reportError(this, output.getValidateMessage(), false);
      selectTabForFilter(output);
      return false;
    }
    List active_filters = user_configuration.getActiveFilters();
    for (int i = 0; i < active_filters.size(); i++) {
      Filter filter = (Filter) active_filters.get(i);
      if (!filter.validate()) {
        MMSToolkit.reportError(this, filter.getValidateMessage(), false);
        selectTabForFilter(filter);
        return false;
      }
    }
    return true;
  }

  /**
   * Hands the sources chosen for removal by the active SourcesToRemoveFilter to every active
   * filter that listens for them, and to the engine.
   */
  public void fireSourcesToRemoveChanged()
  {
    List active_filters = user_configuration.getActiveFilters();
    SourcesToRemoveFilter sources_filter = null;
    // If several SourcesToRemoveFilters are active, the last one in the list is used.
    for (int i = 0; i < active_filters.size(); i++) {
      if (active_filters.get(i) instanceof SourcesToRemoveFilter)
        sources_filter = (SourcesToRemoveFilter) active_filters.get(i);
    }
    // Without one, neither the filters nor the engine are told anything.
    if (sources_filter == null)
      return;
    SourcesToRemoveEvent e = new SourcesToRemoveEvent(this, sources_filter.getSourcesToRemove());
    for (int i = 0; i < active_filters.size(); i++) {
      // The sources filter itself is not told of its own choice.
      if (active_filters.get(i) instanceof SourcesToRemoveListener && active_filters.get(i) != sources_filter)
        ((SourcesToRemoveListener) active_filters.get(i)).sourcesToRemoveChanged(e);
    }
    mms.sourcesToRemoveChanged(e);
  }

  // ------------------------------------------------------------------ undo and redo

  /**
   * A GUIConfigurable is about to change: its settings as they still are go on the undo stack.
   */
  public void dataChanged(DataChangeEvent e)
  {
    // Events while ignore_events is set, and events from sources that are not GUIConfigurables,
    // leave no undo entry.
    if (ignore_events || !(e.getSource() instanceof GUIConfigurable))
      return;
    GUIConfigurable gc = (GUIConfigurable) e.getSource();
    // The properties are cloned so that later edits to the live set leave the saved state
    // unchanged.
    pushOnUndoStack(new Object[] {new GUIConfigurableUndoHandler(gc, this),
        gc.getProperties().clone(), Boolean.valueOf(gc.hasDataChanged())});
    // The event comes before the filter's choice changes, so the new sources are sent once the
    // current event is done.
    if (gc instanceof SourcesToRemoveFilter)
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          fireSourcesToRemoveChanged();
        }
      });
  }

  /** A new entry; unless it comes from a redo, what could be redone is forgotten. */
  public void pushOnUndoStack(Object[] tuple)
  {
    undo_stack.push(tuple);
    if (!in_redo)
      redo_stack.clear();
    // The redo flag covers only the first push after a redo is popped.
    in_redo = false;
    updateUndoRedo();
  }

  public Object[] popOffUndoStack()
  {
    // Null when the stack is empty.
    Object[] tuple = undo_stack.isEmpty() ? null : (Object[]) undo_stack.pop();
    updateUndoRedo();
    return tuple;
  }

  public void pushOnRedoStack(Object[] tuple)
  {
    redo_stack.push(tuple);
    updateUndoRedo();
  }

  public Object[] popOffRedoStack()
  {
    Object[] tuple = redo_stack.isEmpty() ? null : (Object[]) redo_stack.pop();
    // Set only when a redo is actually popped; the next push clears it.
    in_redo = tuple != null;
    updateUndoRedo();
    return tuple;
  }

  private void updateUndoRedo()
  {
    // Calls made before the actions exist, in the constructor, only change the stacks.
    if (undo_action == null)
      return;
    undo_action.setEnabled(!undo_stack.isEmpty());
    redo_action.setEnabled(!redo_stack.isEmpty());
    // The menu items show the title of the top entry's handler.
    undo_action.putValue(Action.NAME, undo_stack.isEmpty() ? "Undo"
        : ((UndoHandler) ((Object[]) undo_stack.peek())[0]).getTitle());
    redo_action.putValue(Action.NAME, redo_stack.isEmpty() ? "Redo"
        : ((RedoHandler) ((Object[]) redo_stack.peek())[0]).getTitle());
  }

  public void setIgnoreEvents(boolean ignore)
  { ignore_events = ignore; }

  // ------------------------------------------------------------------ the rest

  public UserConfiguration getUserConfiguration()
  { return user_configuration; }

  public ApplicationConfiguration getApplicationConfiguration()
  { return default_configuration; }

  public void enableGlassPane()
  { glass.setVisible(true); }

  public void disableGlassPane()
  { glass.setVisible(false); }

  /** The subset could not be made: the window closes, with its progress monitor. */
  public void cancel()
  {
    // Unlike closing the window, this does not call exitToWelcomeGUI.
    InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
    dispose();
  }
}
