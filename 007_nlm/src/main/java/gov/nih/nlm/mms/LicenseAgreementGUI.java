/*
 * Builds a modal dialog that shows the license HTML from the classpath resource
 * config/license.html, with Accept and Do Not Accept buttons. is_cancelled starts true and only
 * Accept sets it false, so declining or closing the window leaves isCancelled true for the caller
 * once the dialog is disposed. Activated links open in an external browser on a separate thread,
 * with a fallback window showing the URL.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.HtmlViewer;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.util.BrowserLauncher;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Creates a dialog box that displays the license agreement.
 */
public class LicenseAgreementGUI extends JDialog {

  // Fields
  private boolean is_cancelled = true;

  /**
   * Constructor
   */
  public LicenseAgreementGUI(MetamorphoSys mms, final Frame owner) {

    super(owner);
    // Because the dialog is modal, a caller's setVisible(true) blocks until one of the buttons
    // disposes the dialog.
    setModal(true);

    setTitle("License Agreement Notice");

    getContentPane().setLayout(new BorderLayout());

    HtmlViewer html_viewer = new HtmlViewer();
    html_viewer.setPage(this.getClass().getClassLoader().getResource("config/license.html"));
    JEditorPane editor_pane = html_viewer.getEditorPane();
    editor_pane.setContentType("text/html");
    editor_pane.addHyperlinkListener(new HyperlinkListener() {
      public void hyperlinkUpdate(HyperlinkEvent he) {
        if (he.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
          final String dsc = he.getDescription();
          URL local_url = null;
          try {
            // The description is parsed to a URL only for the fallback display; the browser
            // launcher receives the raw string.
            local_url = new URL(dsc);

          } catch (Exception e) {
            MMSToolkit.notifyUser(owner, "Error with URL " + dsc);
          }

          final URL url = local_url;
          // Launching the browser runs off the event thread, so a slow launch does not freeze the
          // dialog.
          Thread t = new Thread(new Runnable() {
            public void run() {
              try {
                BrowserLauncher.openURL(dsc);
              } catch (IOException ioe) {
                SwingToolkit.displayURL(owner, "Notice", url);
              }
            }
          });
          t.start();
        }
      }
    });
    JPanel agreement_panel = new JPanel();
    agreement_panel.setLayout(new BorderLayout());
    agreement_panel.add(html_viewer, BorderLayout.CENTER);

    if (agreement_panel == null) {
      return;
    }

    JPanel base_panel = new JPanel();
    base_panel.setLayout(new BorderLayout());
    base_panel.setBorder(new EmptyBorder(10, 10, 10, 10));
    base_panel.add(agreement_panel, BorderLayout.CENTER);
    JPanel btn_panel = new JPanel();

    JButton done_button = new JButton("Accept");
    getRootPane().setDefaultButton(done_button);
    done_button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        is_cancelled = false;
        LicenseAgreementGUI.this.dispose();
      }
    });
    btn_panel.add(done_button);

    JButton cancel_button = new JButton("Do Not Accept");
    cancel_button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Declining clears the progress monitor only when the welcome screen is visible; in either
        // case is_cancelled stays true.
        if (WelcomeGUI.getWelcomeGUI().isVisible()) {
          InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
        }
        LicenseAgreementGUI.this.dispose();
      }
    });
    // Accept takes the preferred size of Do Not Accept so the two buttons match.
    done_button.setPreferredSize(cancel_button.getPreferredSize());
    btn_panel.add(cancel_button);

    base_panel.add(btn_panel, BorderLayout.SOUTH);

    FontSizeManager.addContainer(base_panel);

    if (agreement_panel == null) {
      return;
    }

    setContentPane(base_panel);
    FontSizeManager.adjustFontSize(this);
    pack();
    done_button.requestFocus();
    setLocationRelativeTo(null);

    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // Closing the window, unlike declining, always clears the progress monitor and also calls
        // MMSToolkit.cancel.
        InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
        MMSToolkit.cancel();
      }
    });
  }

  /**
   * Returns whether the user cancelled (i.e. did not accept the license)
   *
   * @return true if cancelled, false otherwise
   */
  public boolean isCancelled() {
    return is_cancelled;
  }
}
