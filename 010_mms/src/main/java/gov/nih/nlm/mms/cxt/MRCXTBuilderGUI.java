/*
 * Swing frame for the context-file builder that wraps the panel supplied by an MRCXTBuilder with a
 * menu bar and a Go/Cancel row, then runs the build on a separate thread. Go checks the source
 * directory, its MRHIER.RRF and the source table selection in order, and asks before replacing an
 * existing MRCXT.RRF. It then makes a glass pane visible while makeMRCXT runs with a Swing
 * ProgressMonitor. Exit, Cancel, closing the window and a finished build all end in
 * MMSToolkit.exitToWelcomeGUI. Frame and builder share state both ways: the builder owns the panel
 * and table, and in view mode receives this frame through setGui.
 */
package gov.nih.nlm.mms.cxt;

import gov.nih.nlm.mms.AboutAction;
import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.DecreaseFontAction;
import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.GlassComponent;
import gov.nih.nlm.swing.GlassPaneListener;
import gov.nih.nlm.swing.IncreaseFontAction;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ProgressMonitor;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * MRCXTBuilderGUI is the graphical user interface for MRCXTBuilder.
 */
public class
MRCXTBuilderGUI
  extends JFrame
  implements GlassPaneListener
{
  private JMenu help_menu = null;
  private GlassComponent gc = null;
  /**
   * Holds the frame created by main so that the error report in main can use it as its parent; it
   * is still null if construction throws.
   */
  private static MRCXTBuilderGUI mrcxt_builder_gui = null;
  private MRCXTBuilder mrcxt_builder;

  public
  MRCXTBuilderGUI(MRCXTBuilder mrcxt_builder)
  {
    this.mrcxt_builder = mrcxt_builder;

    getAccessibleContext().setAccessibleDescription
      ("Application used to build the MRCXT.RRF file from the " +
       "MRHIER.RRF and MRCONSO.RRF files.");

    // The builder is given a reference to this frame only when the toolkit reports that a view is
    // in use, which main sets before building the frame.
    if (MMSToolkit.usingView()) {
      mrcxt_builder.setGui(this);
    }

    // The glass component is installed before initialize builds the menus and panel, and it is
    // shown only while a build runs.
    gc = new GlassComponent(this);
    setGlassPane(gc);

    initialize();
  }

  protected void
  initialize()
  {
    MMSToolkit.setIconImage(this);

    // Create the base menu bar
    JMenuBar menu_bar = new JMenuBar();
    setJMenuBar(menu_bar);

    // Create base File menu
    JMenu file_menu = new JMenu("File");
    file_menu.getAccessibleContext().setAccessibleDescription("File menu");
    file_menu.setMnemonic(KeyEvent.VK_F);
    menu_bar.add(file_menu);

    // Create base Edit menu
    JMenu edit_menu = new JMenu("Edit");
    edit_menu.getAccessibleContext().setAccessibleDescription("Edit menu");
    edit_menu.setMnemonic(KeyEvent.VK_E);
    menu_bar.add(edit_menu);

    // Create base Reset menu
    JMenu reset_menu = new JMenu("Reset");
    reset_menu.getAccessibleContext().setAccessibleDescription("Reset menu");
    reset_menu.setMnemonic(KeyEvent.VK_T);
    menu_bar.add(reset_menu);

    // Horizontal glue takes the spare width, so the Help menu sits at the right-hand end of the
    // bar.
    menu_bar.add(Box.createHorizontalGlue());

    help_menu = new JMenu("Help");
    help_menu.getAccessibleContext().setAccessibleDescription("Help menu");
    help_menu.setMnemonic(KeyEvent.VK_H);
    menu_bar.add(help_menu);

    JMenuItem exit_menu_item = new JMenuItem(new ExitMRCXTAction(this));

    exit_menu_item.getAccessibleContext().setAccessibleDescription
      ("Exits the MRCXT Builder application.");

    file_menu.add(exit_menu_item);

    JMenuItem if_item = new JMenuItem(new IncreaseFontAction());

    if_item.getAccessibleContext().setAccessibleDescription
      ("Increases the font in the MRCXT Builder application.");

    edit_menu.add(if_item);

    JMenuItem df_item = new JMenuItem(new DecreaseFontAction());

    df_item.getAccessibleContext().setAccessibleDescription
       ("Decreases the font in the MRCXT Builder application.");

    edit_menu.add(df_item);

    JMenuItem reset_item = 
      new JMenuItem("Reset MRCXT Builder", KeyEvent.VK_R);

    reset_item.getAccessibleContext().setAccessibleDescription
      ("Resets the configuration items to their default states.");

    reset_item.addActionListener(
      new ActionListener()
      {
        public void
        actionPerformed(ActionEvent e)
        {
          // Defaults are restored in the builder first, then setPanelSelections is called so that
          // the panel shows them.
          mrcxt_builder.resetToDefaults();
          mrcxt_builder.setPanelSelections();
        }
      }
    );

    reset_menu.add(reset_item);

    JMenuItem about_menu_item = new JMenuItem
      (new AboutAction("About MRCXT Builder", this));

    about_menu_item.getAccessibleContext().setAccessibleDescription
       ("Provides version information for the MRCXT Builder application.");

    help_menu.add(about_menu_item);

    JMenuItem mrcxt_docs_menu_item =
      MMSToolkit.getURLHelpMenu
        ("MRCXT Builder Documentation  ",
         "http://www.nlm.nih.gov/research/umls/mrcxt_help.html", this);

    mrcxt_docs_menu_item.getAccessibleContext().setAccessibleDescription
      ("Provides link to HTML documentation for the MRCXT Builder " +
       "application.");

    mrcxt_docs_menu_item.setMnemonic(KeyEvent.VK_M);
    help_menu.add(mrcxt_docs_menu_item);

    // The content pane is the builder's own panel, so the Go/Cancel row and the border added below
    // change that shared panel.
    JPanel base_panel = mrcxt_builder.getPanel();

    // set up go/cancel panel
    JPanel go_panel = new JPanel();
    go_panel.setLayout(new FlowLayout(FlowLayout.CENTER));

    Action goAction =
      new AbstractAction("Go") {
        { putValue(ACTION_COMMAND_KEY, getValue(NAME)); }
        public void
        actionPerformed(ActionEvent e)
        {
          // Checks run in a fixed order and stop at the first failure: no directory, no MRHIER.RRF
          // in it, an empty MRHIER.RRF, then no selected rows in the source table.
          if (mrcxt_builder.getSourceDir() == null) {
            MMSToolkit.reportError
              (MRCXTBuilderGUI.this,
               "A RRF Directory with a valid\n" +
               "MRHIER.RRF must be opened.", false);
          } else if (!(new File(mrcxt_builder.getSourceDir(), ("MRHIER.RRF"))).exists()) {
            MMSToolkit.reportError
              (MRCXTBuilderGUI.this,
               mrcxt_builder.getSourceDir() + " must contain a valid MRHIER.RRF file.", false);
          } else if ((new File(mrcxt_builder.getSourceDir(), ("MRHIER.RRF"))).length() == 0) {
            MMSToolkit.reportError
              (MRCXTBuilderGUI.this,
               mrcxt_builder.getSourceDir() + System.getProperty("file.separator")
               + "MRHIER.RRF must not be empty.", false);
          } else if (mrcxt_builder.getSourceTable().getSelectedRowCount() == 0) {
            MMSToolkit.reportError
              (MRCXTBuilderGUI.this,
               "At least one source must be selected.", false);
          } else {
            File mrcxt_file =
              new File(mrcxt_builder.getSourceDir(), ("MRCXT.RRF"));
            // Declining the overwrite prompt returns without starting a build.
            if (mrcxt_file.exists()) {
              boolean new_file =
                MMSToolkit.confirmRequest
                  (MRCXTBuilderGUI.this,
                   mrcxt_file.getAbsolutePath() + "\n" +
                   "already exists.  Would you like to create a new MRCXT.RRF?");

              if (!new_file) {
                return;
              }
            }

            // Now fire up a thread to do all the work.
            Thread runner =
              new Thread() {
                public void
                run()
                {
                  // The build runs on its own thread so the event thread stays free to paint the
                  // progress monitor. The glass pane stays visible until makeMRCXT returns, after
                  // which the frame is disposed and the welcome screen is shown.
                  enableGlassPane();
                  mrcxt_builder.makeMRCXT(
                    new ProgressMonitor(MRCXTBuilderGUI.this,
                                        "Building MRCXT.RRF",
                                        "Starting...", 0, 100));
                  disableGlassPane();
                  dispose();
                  MMSToolkit.exitToWelcomeGUI(MRCXTBuilderGUI.this);
                }
              };

            runner.start();
          }
        }  // end actionPerformed
      };

    JButton go_button = new JButton(goAction);

    go_button.getAccessibleContext().setAccessibleDescription
      ("Button which indicates that user has completed configuration " +
       "and is ready to start building the MRCXT.RRF file.");

    go_button.setMnemonic(KeyEvent.VK_G);

    Action cancelAction =
      new AbstractAction("Cancel") {
        { putValue(ACTION_COMMAND_KEY, getValue(NAME)); }
        public void
        actionPerformed(ActionEvent e)
        {
          MMSToolkit.exitToWelcomeGUI(MRCXTBuilderGUI.this);
        }
      };

    JButton jcancel = new JButton(cancelAction);

    jcancel.getAccessibleContext().setAccessibleDescription
      ("Button indicates that user will cease the MRCXT builder " +
       "application and will return to the MetamorphoSys welcome screen.");

    jcancel.setMnemonic(KeyEvent.VK_C);

    // Go takes Cancel's preferred size, so both buttons are the same width.
    go_button.setPreferredSize(jcancel.getPreferredSize());

    // Enter and Escape are bound for the whole focused window, not just the button row; the "Name"
    // key string is the value of Action.NAME, so the map keys are "Go" and "Cancel".
    go_panel.getInputMap
      (JComponent.WHEN_IN_FOCUSED_WINDOW).put
        (KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
         goAction.getValue("Name"));
    go_panel.getActionMap().put(goAction.getValue("Name"), goAction);
    go_panel.add(go_button);
    go_panel.getInputMap
      (JComponent.WHEN_IN_FOCUSED_WINDOW).put
        (KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
         cancelAction.getValue("Name"));
    go_panel.getActionMap().put(cancelAction.getValue("Name"), cancelAction);
    go_panel.add(jcancel);

    base_panel.add(go_panel);

    EtchedBorder e = new EtchedBorder(EtchedBorder.RAISED);

    // The raised etched outline sits outside a 10-pixel empty margin on every side.
    base_panel.setBorder
      (new CompoundBorder(e, new EmptyBorder(10, 10, 10, 10)));

    // Set the title of the MRCXT Builder JFrame
    setTitle("MRCXT Builder " + MMSToolkit.getReleaseVersion());

    // initialize FontSize resource for current container
    FontSizeManager.addContainer(base_panel);

    // Allow resizing and install the base panel
    setResizable(true);
    setContentPane(base_panel);

    // Add the window listener that returns to the welcome screen on close.
    addWindowListener(
      new WindowAdapter () {
        // Closing the window leaves through the same welcome-screen path as Cancel.
        public void
        windowClosing(WindowEvent e)
        {
          MMSToolkit.exitToWelcomeGUI(MRCXTBuilderGUI.this);
        }
      }
    );

    // Font size is adjusted before pack so the packed size fits the chosen font, and
    // setLocationRelativeTo(null) then centres the frame on screen.
    FontSizeManager.adjustFontSize(this);
    pack();
    setLocationRelativeTo(null);
  }

  /**
   * Shows the glass component; the build thread calls it before makeMRCXT.
   */
  public void
  enableGlassPane()
  {
    gc.setVisible(true);
  }

  public void
  disableGlassPane()
  {
    gc.setVisible(false);
  }

  public MRCXTBuilder
  getMRCXTBuilder()
  {
    return mrcxt_builder;
  }

  /**
   * Standalone entry point that turns on view mode and points the release data file at
   * ../release.dat before building the frame, since the constructor hands the frame to the builder
   * only in view mode.
   */
  public static void
  main(String [ ] args)
  {
    try {
      MMSToolkit.setUsingView(true);
      MMSToolkit.setReleaseDatLocation("../release.dat");
      mrcxt_builder_gui = new MRCXTBuilderGUI(new MRCXTBuilder());
      mrcxt_builder_gui.setVisible(true);
      mrcxt_builder_gui.toFront();
      MMSToolkit.notifyUser
        (mrcxt_builder_gui,
         "Click on the \"Browse...\" button to select a\n" +
         "directory with valid RRF files.");
    } catch(Exception e) {
      e.printStackTrace();
      // Any exception during start-up is printed to the console and reported in a dialog whose
      // parent is null if the frame was never created.
      MMSToolkit.reportError(mrcxt_builder_gui, "Unexpected exception.\n" +
        "See user console for details.", false);
    }
  }

}
