package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.HtmlViewer;
import gov.nih.nlm.swing.SuperJEditorPane;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.util.BrowserLauncher;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * This class handles displaying the license agreement for MetamorphoSys.
 */

public class LicenseAgreementGUI extends JDialog {
	/**
	 * Starts true so closing the dialog by any path other than Accept reports a decline; only the
	 * Accept button clears it.
	 */
	private boolean is_cancelled = true;
	
/**
 * Constructor for this class.  Initializes GUI for this class.
 */

	public LicenseAgreementGUI (MetamorphoSys mms, Frame owner) {
		super(owner);
		getAccessibleContext().setAccessibleDescription("Allows user to accept or decline the license agreement.");
		// Modal so the caller blocks until the dialog is disposed and can then read isCancelled().
		setModal(true);
		setTitle("License Agreement Notice");
		getContentPane().setLayout(new BorderLayout());
		final HtmlViewer html_viewer = new HtmlViewer();
		html_viewer.getAccessibleContext().setAccessibleName("License agreement");
		html_viewer.getAccessibleContext().setAccessibleDescription("Displays the license agreement.");
		html_viewer.setPage(getClass().getClassLoader().getResource("config/license.html"));
		SuperJEditorPane editor_pane = html_viewer.getEditorPane();
		editor_pane.setContentType("text/html");
		editor_pane.setFocusable(true);
		editor_pane.addHyperlinkListener(
			new HyperlinkListener() {
				public void hyperlinkUpdate(HyperlinkEvent he) {
					if (he.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
						// The raw description is kept because the browser launch uses the string,
						// while the parsed URL is only the fallback.
						final String dsc = he.getDescription();
						URL local_url = null;
						try {
							local_url = new URL(dsc);
						} catch (Exception e) {
							// On a malformed link the user is told, but the thread below still
							// starts with url left null for the fallback.
							MMSToolkit.notifyUser(owner, "Error with URL " + dsc);
						}
						// Copied into a final local so the anonymous Runnable can capture it.
						final URL url = local_url;
						
						// Start a thread to launch a browser in order to connect to the web.  This is running in AWT thread
						// and will lockup the MetamorphoSys GUI if not in a separate thread.
						
						Thread t = new Thread(new Runnable() {
							public void run() {
								try {
									BrowserLauncher.openURL(dsc);
									
								} catch (IOException ioe) {
									// If no external browser can be opened, the page is shown in
									// an internal viewer instead.
									SwingToolkit.displayURL(owner, "Notice", url);
								}
							}
						});
						t.start();	
					}
				}
			}
		);
		if (html_viewer==null) return;
		
		// Add a base panel
		
		JPanel base_panel = new JPanel();
		base_panel.setLayout(new BorderLayout());
		base_panel.setBorder(new EmptyBorder(10, 10, 10, 10));
		base_panel.add(html_viewer, BorderLayout.CENTER);
		
		// Create a button panel
		
		JPanel btn_panel = new JPanel();
		
		// Create 'Accept' button
		
		final JButton done_button = new JButton("Accept");
		done_button.getAccessibleContext().setAccessibleDescription("User presses to accept the license agreement.");
		done_button.setMnemonic(KeyEvent.VK_A);
		done_button.addActionListener (new ActionListener() {
			public void actionPerformed (ActionEvent e) {
				is_cancelled = false;
				dispose();
			}
		});
		btn_panel.add(done_button);
		
		// Create 'Do Not Accept' button
		
		JButton cancel_button = new JButton("Do Not Accept");
		cancel_button.setMnemonic(KeyEvent.VK_D);
		cancel_button.getAccessibleContext().setAccessibleDescription("User presses to decline to accept the license agreement.");
		cancel_button.addActionListener (new ActionListener() {
			public void actionPerformed (ActionEvent e) {
				// The progress monitor is cleared only when declining from the welcome screen
				// flow.
				if (WelcomeGUI.getWelcomeGUI().isVisible()) {
					InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
				}
				dispose();
			}
		});
		// Gives Accept the same preferred size as the wider Do Not Accept button so the pair looks
		// even.
		done_button.setPreferredSize(cancel_button.getPreferredSize());
		btn_panel.add(cancel_button);
		base_panel.add(btn_panel, BorderLayout.SOUTH);
		
		// Set font of components
		
		gov.nih.nlm.swing.FontSizeManager.addContainer(base_panel);
		
		// Add panel to the content pane
		
		setContentPane(base_panel);
		// Pressing Enter accepts, matching the focus requested after pack().
		getRootPane().setDefaultButton(done_button);
		
		// Adjust font size
		
		gov.nih.nlm.swing.FontSizeManager.adjustFontSize(this);
		
		// Resize and center the window on the computer screen
		
		pack();
		done_button.requestFocus();
		setLocationRelativeTo(null);
		
		addWindowListener(
			new WindowAdapter() {
				public void windowClosing (WindowEvent e) {
					// Closing the window is handled as a cancel of the whole program, not just a
					// decline.
					InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
					MMSToolkit.cancel();
				}
			}
		);
	}
	
	public boolean isCancelled () {
		return is_cancelled;
	}
}
