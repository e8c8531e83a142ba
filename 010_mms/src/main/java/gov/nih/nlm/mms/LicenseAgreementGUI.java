/*
 * Shows the license text from config/license.html in a modal dialog and records whether the user
 * accepted it. is_cancelled starts true, and only the Accept button sets it to false before
 * disposing, so isCancelled reports a refusal for any other way out. Links in the license open in
 * the system browser on a separate thread, with a Swing viewer as the fallback. Do Not Accept
 * clears the install configuration's progress monitor only while the welcome screen is visible.
 * Closing the window always clears it and then calls MMSToolkit.cancel.
 */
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

public class LicenseAgreementGUI extends JDialog
{
  
  /**
   * True by default, so any exit that does not pass through Accept counts as a refusal.
   */
  private boolean is_cancelled = true;
  
  public LicenseAgreementGUI(MetamorphoSys mms, Frame owner)
  {
    super(owner);
    getAccessibleContext().setAccessibleDescription("Allows user to accept or decline the license agreement.");
    // Modal, so showing the dialog blocks the caller until it is disposed; isCancelled then holds
    // the answer.
    setModal(true);
    setTitle("License Agreement Notice");
    getContentPane().setLayout(new BorderLayout());
	
 		HtmlViewer html_viewer = new HtmlViewer();
 	  html_viewer.getAccessibleContext().setAccessibleName("License agreement");
 	  html_viewer.getAccessibleContext().setAccessibleDescription("Displays the license agreement.");
 	  // The license page is loaded as a classpath resource.
 	  html_viewer.setPage(getClass().getClassLoader().getResource("config/license.html"));
 	  SuperJEditorPane editor_pane = html_viewer.getEditorPane();
 	  editor_pane.setContentType("text/html"); 

 		editor_pane.setFocusable(true);
 		
 	  editor_pane.addHyperlinkListener(new HyperlinkListener()
 	  {
	    public void hyperlinkUpdate(HyperlinkEvent he) 
	    {
		  	if(he.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
	      {
	        // The link's href text, used both as the URL to parse and as the string handed to the
	        // browser launcher.
	        final String dsc = he.getDescription();

          URL local_url = null;
          try
          {
            // A parse failure is reported to the user and leaves local_url null, and the launch
            // thread below still runs with the raw text.
            local_url = new URL(dsc);
          }
          catch(Exception e)
          {
            MMSToolkit.notifyUser(owner, "Error with URL " + dsc);
          }
          final URL url = local_url;
          
          // The launch runs on its own thread so a slow browser start does not hold up the Swing
          // event thread; if the native launch throws IOException, the page is shown through
          // SwingToolkit instead.
          Thread t = new Thread (new Runnable () {
            public void run() {
              try
              {
                BrowserLauncher.openURL(dsc);
              }
              catch(IOException ioe)
              {
                // we attempted to use the native browser, but that didn't work,
                // so use the SwingToolkit
                SwingToolkit.displayURL(owner,"Notice", url);
              }
            }
        });
              
        t.start();
	      }
	    }
	  });

    if(html_viewer == null)
    {
      return;
    }
	    
	  JPanel base_panel = new JPanel();
    base_panel.setLayout(new BorderLayout());
    base_panel.setBorder(new EmptyBorder(10,10,10,10));
    base_panel.add(html_viewer, BorderLayout.CENTER);              
	  
	  JPanel btn_panel = new JPanel();
	  JButton done_button = new JButton("Accept");
	  done_button.getAccessibleContext().setAccessibleDescription("User presses to accept the license agreement.");
	  done_button.setMnemonic(KeyEvent.VK_A);
	  done_button.addActionListener(new ActionListener()
	  {
	    public void actionPerformed(ActionEvent e)
	    {
	      is_cancelled = false;
	      dispose();
	    }
	  });
	  btn_panel.add(done_button);
	  	  
	  JButton cancel_button = new JButton("Do Not Accept");
	  cancel_button.setMnemonic(KeyEvent.VK_D);
	  cancel_button.getAccessibleContext().setAccessibleDescription("User presses to decline to accept the license agreement.");
	  cancel_button.addActionListener(new ActionListener()
	  {
	    public void actionPerformed(ActionEvent e)
	    {      
        // When the welcome screen is showing, declining drops the progress monitor; in both cases
        // the dialog closes with is_cancelled still true.
        if(WelcomeGUI.getWelcomeGUI().isVisible())
        {

          InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
        }
        dispose();
	    }
	  });
	  // Gives Accept the same preferred size as Do Not Accept so the two buttons match.
	  done_button.setPreferredSize(cancel_button.getPreferredSize());
	  btn_panel.add(cancel_button);	  
	  base_panel.add(btn_panel, BorderLayout.SOUTH);
    	  	  
		FontSizeManager.addContainer(base_panel);
    setContentPane(base_panel);
    // Accept is the default button, so pressing Enter accepts.
    getRootPane().setDefaultButton(done_button);

		FontSizeManager.adjustFontSize(this);
 	  pack();
    done_button.requestFocus();
	  setLocationRelativeTo(null);
	  
	  addWindowListener(new WindowAdapter()
  	{
 	  	@Override
  		public void windowClosing(WindowEvent e)
  		{
        // Unlike Do Not Accept, closing the window drops the progress monitor without checking the
        // welcome screen, then passes control to MMSToolkit.cancel.
        InstallConfiguration.getInstallConfiguration().clearProgressMonitor();

  		  MMSToolkit.cancel();
 		}
    });	    		 
  }
  
  public boolean isCancelled()
  {
    return is_cancelled;
  }

}
