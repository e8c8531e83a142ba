/*
 * Shows a small Swing window holding a progress bar from 0 to a maximum, labelled with the count
 * and a percentage. The window appears as soon as the object is constructed and stays until kill()
 * disposes it.
 */
package gov.nih.nlm.util;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ProgressBar {

  private final JFrame frame;
  private final JProgressBar progressBar;

  public ProgressBar() {
    this(100);
  }

  public ProgressBar(int max) {
    this(max, "Progress");
  }

  public ProgressBar(int max, String title) {
    progressBar = new JProgressBar(0, max);
    progressBar.setPreferredSize(new Dimension(250, 15));
    progressBar.setStringPainted(true);
    JPanel panel = new JPanel();
    panel.add(progressBar);
    frame = new JFrame(title);
    frame.setContentPane(panel);
    frame.setSize(300, 50);
    frame.setLocation(300, 300);
    frame.setVisible(true);
  }

  /**
   * Steps up from the bar's current value, so it carries on after any earlier set() call.
   */
  public void increment() {
    set(progressBar.getValue() + 1);
  }

  /**
   * Label example: set(5) with maximum 20 shows '5 of 20 (25%)', with the percentage truncated to
   * a whole number.
   */
  public void set(int curr) {
    progressBar.setValue(curr);
    progressBar.setString(curr + " of " + progressBar.getMaximum() + " (" +

        (int)(100.0 * progressBar.getPercentComplete()) + "%)");
  }

  public void kill() {
    frame.dispose();
  }

  public static void main(String[] argv) throws Exception {
    argv = Config.init("chqa.properties", argv);
    final ProgressBar progressBar = new ProgressBar(20, "TestProgressBar");
    for (int i = 0; i < 20; i++) {
      progressBar.increment();
      Thread.sleep(1000);
    }
    progressBar.kill();
  }
}
