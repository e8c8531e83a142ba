package gov.nih.nlm.uncommon.swing;

import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.awt.Color;
import java.awt.Window;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

/**
 * Base of the Swing applications: sets the look and feel and its color scheme (Yellow, Green,
 * Cyan or Gray), shows frames (the first one shown is the root frame), reports errors in a
 * dialog and remembers the folder last used in a file chooser.
 */
public class BaseApp {

  private static String gAppName = null;
  private static String gShortName = null;
  private static String gColorScheme = null;
  private static JFrame gRootFrame = null;
  private static File gCurrentDir = null;

  public static void init() {
    init(null, null, "Gray");
  }

  public static void init(String inColorScheme) {
    init(null, null, inColorScheme);
  }

  public static void init(String inAppName, String inColorScheme) {
    init(inAppName, null, inColorScheme);
  }

  /**
   * Sets up the look and feel in the given color scheme, for the named application.
   */
  public static synchronized void init(String inAppName, String inShortName, String inColorScheme) {
    gAppName = inAppName;
    gShortName = inShortName;
    try {
      // Cross-platform look and feel, whose control and panel colors are then overridden by
      // setColorScheme.
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
    } catch (Exception e) {
      // keep the default look and feel
    }
    setColorScheme(inColorScheme);
  }

  public static String getAppName() {
    return gAppName;
  }

  public static String getShortName() {
    return gShortName;
  }

  public static String getColorScheme() {
    return gColorScheme;
  }

  /**
   * The background color of a scheme; an unknown or null name gives gray.
   */
  public static Color schemeColor(String inColorScheme) {
    // Names are matched case-sensitively, so "yellow" gives gray.
    if ("Yellow".equals(inColorScheme)) return new Color(240, 232, 200);
    if ("Green".equals(inColorScheme)) return new Color(208, 232, 208);
    if ("Cyan".equals(inColorScheme)) return new Color(204, 232, 236);
    return new Color(224, 224, 224);
  }

  /**
   * Uses the scheme's color for panels and controls of the windows made from now on, and
   * repaints those already open.
   */
  public static synchronized void setColorScheme(String inColorScheme) {
    // A null scheme is stored as "Gray". Any other unknown name is stored as given but drawn gray.
    gColorScheme = (inColorScheme == null ? "Gray" : inColorScheme);
    ColorUIResource theColor = new ColorUIResource(schemeColor(gColorScheme));
    // The colors are wrapped as UIResource, so updateComponentTreeUI replaces colors taken from
    // the defaults but keeps colors a component set itself.
    UIManager.put("control", theColor);
    UIManager.put("Panel.background", theColor);
    UIManager.put("OptionPane.background", theColor);
    UIManager.put("CheckBox.background", theColor);
    UIManager.put("RadioButton.background", theColor);
    UIManager.put("TabbedPane.background", theColor);
    // Covers every window the application created, including hidden ones.
    Window[] theWindows = Window.getWindows();
    for (int i = 0; i < theWindows.length; i++) {
      SwingUtilities.updateComponentTreeUI(theWindows[i]);
    }
  }

  /**
   * Packs and shows a frame, placed a little below and right of the root frame; the first
   * frame shown becomes the root frame.
   */
  public static void showFrame(JFrame inFrame) {
    // The frame is packed before it is placed, so centering and offsets use its final size.
    inFrame.pack();
    synchronized (BaseApp.class) {
      // A root frame that has been disposed is replaced by the next frame shown.
      if (gRootFrame == null || !gRootFrame.isDisplayable()) {
        gRootFrame = inFrame;
        inFrame.setLocationRelativeTo(null);
      } else if (gRootFrame != inFrame) {
        // Every other frame gets the same 30-pixel offset from the root, so frames opened in turn
        // land on the same spot.
        inFrame.setLocation(gRootFrame.getX() + 30, gRootFrame.getY() + 30);
      }
    }
    inFrame.setVisible(true);
  }

  /** Shows a dialog modally, centered on the screen. */
  public static void showModalDialog(javax.swing.JDialog inDialog) {
    BaseFrame.showModalDialog(inDialog);
  }

  /** The first frame shown, or null. */
  public static synchronized JFrame getRootFrame() {
    return gRootFrame;
  }

  /** Reports an error in a dialog (on System.err when headless). */
  public static void showError(Throwable inError) {
    String theReport = ExceptionUtils.report(inError);
    // The report always goes to System.err, even when the dialog is shown as well.
    System.err.println(theReport);
    if (!java.awt.GraphicsEnvironment.isHeadless()) {
      // With no root frame the dialog has no parent and is centered on the screen.
      JOptionPane.showMessageDialog(gRootFrame, theReport, "Error", JOptionPane.ERROR_MESSAGE);
    }
  }

  /** The folder last used in a file chooser, or null. */
  public static synchronized File getCurrentDir() {
    return gCurrentDir;
  }

  public static synchronized void setCurrentDir(File inCurrentDir) {
    gCurrentDir = inCurrentDir;
  }
}
