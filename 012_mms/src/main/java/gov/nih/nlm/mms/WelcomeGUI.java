/*
 * Builds the single welcome window from which the other tools are launched. getWelcomeGUI creates
 * the frame lazily and returns the same instance afterwards; other windows call its
 * enableGlassPane and disableGlassPane to block and unblock it while they are open. The
 * constructor assembles a menu bar, a logo header and a column of launch buttons whose colors are
 * sampled from pixels of bundled images. It throws a RuntimeException if any bundled image cannot
 * be loaded. main configures MMSToolkit before first requesting the instance, then shows it.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.mms.browser.RRFBrowserGUI;
import gov.nih.nlm.mms.cxt.MRCXTBuilderGUI;
import gov.nih.nlm.swing.CenteredBackgroundBorder;
import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.GlassComponent;
import gov.nih.nlm.swing.GlassPaneListener;
import gov.nih.nlm.swing.SwingToolkit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * The <code>WelcomeGUI</code> class implements a Swing GUI
 * which contains the opening menu for MetamorphoSys.
 *
 */
public class WelcomeGUI extends JFrame
  implements GlassPaneListener {

  /**
   * Overlay installed as the frame's glass pane; while it is visible, input to the window is
   * blocked.
   */
  private GlassComponent gc = null;

  /**
   * The singleton instance of this class
   */
  private static WelcomeGUI welcome_gui = null;

  /**
   * Retrieves the singleton instance of this class.
   * 
   * @return the singleton instance of this class
   */
  public static WelcomeGUI getWelcomeGUI() {
    // The instance is created on the first call only. If the constructor throws, the field stays
    // null and the next call tries again.
    if(welcome_gui == null) {
      welcome_gui = new WelcomeGUI();
    }
    return welcome_gui;
  }

  /**
   * Constructs a <code>WelcomeGUI</code>.
   */
  private WelcomeGUI() {
    // The glass pane is installed before any content, so it covers the whole window once made
    // visible.
    super("Welcome to MetamorphoSys");

    gc = new GlassComponent(this);
    setGlassPane(gc);

    JPanel base_panel = new JPanel(new BorderLayout());
    
    JMenuBar menu_bar = new JMenuBar();
    setJMenuBar(menu_bar);
    JMenu file_menu = new JMenu("File");
    menu_bar.add(file_menu);
    // The horizontal glue takes the spare width, pushing the Help menu to the right end of the
    // bar.
    menu_bar.add(Box.createHorizontalGlue());
    JMenu help_menu = new JMenu("Help");
    menu_bar.add(help_menu);
    
    JMenuItem copy_menu_item =
      new JMenuItem(new CopyToHardDriveAction());
    file_menu.add(copy_menu_item);
    
    JMenuItem validate_menu_item =
      new JMenuItem(new ValidateDistributionAction());
    file_menu.add(validate_menu_item);

    JMenuItem exit_menu_item = new JMenuItem("Exit");

    // Exit disposes the frame and leaves through MMSToolkit.Exit with status 0. Closing the window
    // instead calls System.exit(1) through the listener at the end of the constructor.
    exit_menu_item.addActionListener(new ActionListener() {
	public void actionPerformed(ActionEvent e){
	  WelcomeGUI.this.dispose();
	  MMSToolkit.Exit(0);
	}
      });
    // Ctrl+Q triggers the Exit item.
    exit_menu_item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, ActionEvent.CTRL_MASK, false));
    file_menu.add(exit_menu_item);
    buildHelpMenu(help_menu);

    JPanel nlm_panel = new JPanel();
    nlm_panel.setBackground(Color.white);
    ImageIcon nlm_icon = null;
    BufferedImage nlm_image = null;
    try {
      // Images are read from the class path. A missing resource or a failed read becomes a
      // RuntimeException, so the constructor, and with it getWelcomeGUI, fails instead of showing
      // a window without the image.
      URL gif_url =
	getClass().getClassLoader().getResource("config/nlmnamelogo.gif");
      nlm_image = SwingToolkit.readScaledImage(gif_url, 325, false);
      nlm_icon = new ImageIcon(nlm_image);
    } catch(Exception ex) {
      throw new RuntimeException
	("Scaled version of config/nlmnamelogo.gif could not be loaded.");
    }
    // The pixel at (155, 15) of the scaled logo supplies the color later used for the caption text
    // below the buttons.
    int yellow_rgb = nlm_image.getRGB(155, 15);
    JLabel nlm_label = new JLabel(nlm_icon);
    nlm_label.setBorder(new EmptyBorder(5, 5, 5, 5));
    nlm_panel.add(nlm_label);
    base_panel.add(nlm_panel, BorderLayout.NORTH);

    GridBagLayout choice_gb = new GridBagLayout();
    JPanel choice_panel = new JPanel(choice_gb);
    choice_panel.setOpaque(false);
    GridBagConstraints choice_csts = new GridBagConstraints();
    // VERTICAL fill stretches each component only to its cell height; widths come from the
    // preferred sizes set below.
    choice_csts.fill = GridBagConstraints.VERTICAL;

    Border bkgrnd = null;
    BufferedImage tree_image = null;
    try {
      URL gif_url =
	getClass().getClassLoader().getResource("config/UMLSTree.jpg");
      tree_image = SwingToolkit.readScaledImage(gif_url, 350, false);
      bkgrnd = new CenteredBackgroundBorder(tree_image);
    } catch(Exception e) {
      throw new RuntimeException("Could not find resource 'config/UMLSTree.jpg'");
    }
    // The color of pixel (1, 3) of the scaled background image is reused as the background of this
    // panel, the launch buttons and the icon row. Areas outside the image in the border built from
    // it then match.
    int rgb = tree_image.getRGB(1, 3);

    JPanel choiceicon_panel = new JPanel(new BorderLayout());
    choiceicon_panel.setBackground(new Color(rgb));
    choiceicon_panel.setBorder(bkgrnd);
    JTextPane text = new JTextPane();
    text.setOpaque(false);
    text.setEditable(false);
    Color yellow = new Color(yellow_rgb);
    // Builds an HTML color string from the sampled pixel, two lowercase hex digits per channel.
    // For example, red 255, green 204 and blue 0 give "#ffcc00".
    String yellow_str =
      new StringBuffer().
      append("#").
      append(String.format("%02x", yellow.getRed())).
      append(String.format("%02x", yellow.getGreen())).
      append(String.format("%02x", yellow.getBlue())).
      toString();
    text.setContentType("text/html");
    // Fixed HTML heading in black serif; the &nbsp; entities stop each phrase from wrapping.
    text.setText("<html><body><font style=\"font-size:20pt; font-family:serif\" color=\"#000000\"><b><center><br><br><br>METAMORPHOSYS<br>THE&nbsp;UMLS&nbsp;INSTALLATION<br>TOOL</b></center></font></body></html>");
    choice_csts.insets = new Insets(0, 15, 30, 2);
    choice_panel.add(text, choice_csts);
    choice_csts.gridy++;
    choice_csts.gridy++;
    
    JButton jinstall_umls = new JButton("Install UMLS");
    jinstall_umls.setBackground(new Color(rgb));
    jinstall_umls.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
	// Both Install and Customize first initialize the shared InstallConfiguration, then open a new
	// window. Neither raises this window's glass pane.
	InstallConfiguration.getInstallConfiguration().initialize();
	InstallationGUI install_gui = new InstallationGUI();
	install_gui.setVisible(true);
      }
    });
    choice_csts.insets = new Insets(2, 2, 2, 2);
    choice_panel.add(jinstall_umls, choice_csts);
    choice_csts.gridy++;

    JButton jrun_mmsys = new JButton("Customize my subset");
    jrun_mmsys.setBackground(new Color(rgb));
    jrun_mmsys.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
	InstallConfiguration.getInstallConfiguration().initialize();
	MetamorphoSys metamorphosys = new MetamorphoSys();
	SubsetGUI subset_gui = new SubsetGUI(metamorphosys);
	subset_gui.setVisible(true);
      }
    });
    choice_panel.add(jrun_mmsys, choice_csts);
    // The other launch buttons are given the preferred size of the Customize button, so the column
    // has equal widths.
    jinstall_umls.setPreferredSize(jrun_mmsys.getPreferredSize());
    jinstall_umls.setMinimumSize(jrun_mmsys.getPreferredSize());

    choice_csts.gridy++;
    choice_csts.gridy++;

    JButton jbrowse_subset = new JButton("Browse my subset");
    jbrowse_subset.setBackground(new Color(rgb));
    jbrowse_subset.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The glass pane is raised before the thread starts and again inside it.
        // RRFBrowserGUI.main runs off the event thread. This code lowers the pane only when that
        // call throws, after printing the stack trace and reporting an error.
        WelcomeGUI.this.enableGlassPane();

        Thread t = new Thread(new Runnable() {
          public void run() {
	    String[] args = new String[0];
            try {
              WelcomeGUI.this.enableGlassPane();
	      RRFBrowserGUI.main(args);
	    } catch(Exception ex) {
	      ex.printStackTrace();
              WelcomeGUI.this.disableGlassPane();
	      MMSToolkit.
                reportError(WelcomeGUI.this,
                            "Unexpected exception.\n" + 
                            "See user console for details.", false);
	    }
          }
        });
        // start returns at once, so the event thread is free to repaint the raised glass pane
        // while the other tool loads.
        t.start();
      }
    });
    choice_panel.add(jbrowse_subset, choice_csts);
    jbrowse_subset.setPreferredSize(jrun_mmsys.getPreferredSize());
    jbrowse_subset.setMinimumSize(jrun_mmsys.getPreferredSize());

    choice_csts.gridy++;
    jinstall_umls.setPreferredSize(jrun_mmsys.getPreferredSize());
    choice_csts.gridy++;
    
  
    JButton jbuild_mrcxt = new JButton("Build MRCXT");
    jbuild_mrcxt.setBackground(new Color(rgb));
    jbuild_mrcxt.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
	// The outer try covers creating and starting the thread; the inner one covers
	// MRCXTBuilderGUI.main. Both recover the same way, by lowering the glass pane and reporting an
	// error.
	try {
          WelcomeGUI.this.enableGlassPane();

          Thread t = new Thread(new Runnable() {
            public void run() {
	      String[] args = new String[0];
              try {
                WelcomeGUI.this.enableGlassPane();
	        MRCXTBuilderGUI.main(args);
	      } catch(Exception ex) {
	        ex.printStackTrace();
	        WelcomeGUI.this.disableGlassPane();
	        MMSToolkit.
                  reportError(WelcomeGUI.this,
                              "Unexpected exception.\n" + 
                              "See user console for details.", false);
	      }
            }
          });
          t.start();
	} catch(Exception ex) {
	  ex.printStackTrace();
	  WelcomeGUI.this.disableGlassPane();
	  MMSToolkit.
	    reportError(WelcomeGUI.this,
			"Unexpected exception.\n" + 
			"See user console for details.", false);
	}
      }
    });
    choice_panel.add(jbuild_mrcxt, choice_csts);
    jbuild_mrcxt.setPreferredSize(jrun_mmsys.getPreferredSize());
    jbuild_mrcxt.setMinimumSize(jrun_mmsys.getPreferredSize());

    choice_csts.gridy++;

    text = new JTextPane();
    text.setOpaque(false);
    text.setEditable(false);
    text.setContentType("text/html");
    text.setText
      (new StringBuffer().
       append("<html><body><font style=\"font-size:18pt; font-family:serif; white-space: nowrap\" color=\"").
       append(yellow_str).
       append("\"><b>Unified&nbsp;Medical&nbsp;Language&nbsp;System\u00AE</b></font></body></html>").
       toString());
    // A 60-pixel top inset separates the caption from the buttons above it.
    choice_csts.insets = new Insets(60, 2, 0, 2);
    choice_panel.add(text, choice_csts);
    
    choice_csts.gridy++;
    choice_csts.insets = new Insets(2, 2, 0, 5);
    // Icon row with two small logos, each label fixed at 30 by 30 pixels, on the same sampled
    // background color as the buttons. It sits at SOUTH, below the grid of buttons.
    JPanel icon_panel = new JPanel(new FlowLayout());
    icon_panel.setBackground(new Color(rgb));
    ImageIcon hhs_icon = null; 
    try {
      URL gif_url =
	getClass().getClassLoader().getResource("config/DHHSbird_logo.gif");
      BufferedImage image = SwingToolkit.readScaledImage(gif_url, 30, false);
      hhs_icon = new ImageIcon(image);
    } catch(Exception ex) {
      throw new RuntimeException
	("Scaled version of config/DHHSbird_logo.gif could not be loaded.");
    }
    JLabel hhs_label = new JLabel(hhs_icon);
    hhs_label.setMaximumSize(new Dimension(30, 30));
    hhs_label.setPreferredSize(new Dimension(30, 30));
    icon_panel.add(hhs_label);
    ImageIcon nih_icon = null;
    try {
      URL gif_url =
	getClass().getClassLoader().getResource("config/nihlogo.gif");
      BufferedImage image = SwingToolkit.readScaledImage(gif_url, 30, false);
      nih_icon = new ImageIcon(image);
    } catch(Exception ex) {
      throw new RuntimeException
	("Scaled version of config/nihlogo.gif could not be loaded.");
    }
    JLabel nih_label = new JLabel(nih_icon);
    nih_label.setMaximumSize(new Dimension(30, 30));
    nih_label.setPreferredSize(new Dimension(30, 30));
    icon_panel.add(nih_label);

    choiceicon_panel.add(choice_panel, BorderLayout.CENTER);
    choiceicon_panel.add(icon_panel, BorderLayout.SOUTH);
    base_panel.add(choiceicon_panel, BorderLayout.CENTER);

    getContentPane().add(base_panel, BorderLayout.CENTER);

    // Fonts are adjusted before pack, so the packed size accounts for the changed font sizes.
    FontSizeManager.adjustFontSize(this);
    pack();
    setLocationRelativeTo(null);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // Closing the window ends the whole process with status 1 rather than only disposing the
        // frame.
        System.exit(1);
      }
    });
  }

  /**
   * Fills the Help menu. Two items show text files read from the parent of the working directory.
   * They are followed by a bundled HTML help page, three web-link entries built by MMSToolkit and
   * an About item.
   */
  private void buildHelpMenu(JMenu help_menu) {
    JMenuItem view_readme_menu_item = 
      new JMenuItem("View README");
    
    view_readme_menu_item.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        SwingToolkit.
          displayTextFile(WelcomeGUI.this,
                          "MetamorphoSys README",
                          new File("../README.txt"),
                          20,
                          75);        
      }
    });
    help_menu.add(view_readme_menu_item);
    
    JMenuItem view_copyrights_menu_item = 
      new JMenuItem("View Source Copyrights");
    
    view_copyrights_menu_item.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        SwingToolkit.
          displayTextFile(WelcomeGUI.this,
                          "Copyright Notice",
                          new File("../Copyright_Notice.txt"),
                          20,
                          75);        
      }
    });
    help_menu.add(view_copyrights_menu_item);
    
    help_menu.add
      (MMSToolkit.getResourceHelpMenu
       ("Welcome to MetamorphoSys",
        "config/WelcomeMetamorphoSysHelp.html",
        this));
    
    help_menu.add
      (MMSToolkit.getURLHelpMenu
       ("UMLS Homepage",
        "http://www.nlm.nih.gov/research/umls/",
        this));
    
    help_menu.add
      (MMSToolkit.getURLHelpMenu
       ("UMLS Documentation",
        "http://www.nlm.nih.gov/research/umls/umlsdoc.html",
        this));
    
    help_menu.add
      (MMSToolkit.getURLHelpMenu
       ("NLM Homepage",
        "http://www.nlm.nih.gov",
        this));
    
    JMenuItem about_menu_item = 
      new JMenuItem(new AboutAction("About MetamorphoSys", this));
    
    help_menu.add(about_menu_item);
  }

  /**
   * GlassPaneListener method called by other windows to block this one while they are open.
   */
  public void enableGlassPane() {
    gc.setVisible(true);
  }

  public void disableGlassPane() {
    gc.setVisible(false);
  }

  /**
   * Launches the application.
   *
   * @param args command-line arguments
   */
  public static void main(String args[]) {
    try {
      // Toolkit settings are made before getWelcomeGUI, so they are in place when the constructor
      // runs. The release data file is looked up in the parent directory.
      MMSToolkit.setUsingView(true);
      MMSToolkit.setReleaseDatLocation("../release.dat");

      WelcomeGUI welcome_gui = WelcomeGUI.getWelcomeGUI();
      welcome_gui.setVisible(true);
      welcome_gui.toFront();
    } catch(Exception e) {
      // Any startup exception is printed to the console and also reported through
      // MMSToolkit.reportError.
      e.printStackTrace();
      MMSToolkit.
        reportError(welcome_gui,
                    "Unexpected exception.\n" + 
                    "See user console for details.", false);
    }
  }
  
}
