/*
 * Window listener that, when the browser window is closing, passes the browser window singleton to
 * the toolkit to return to the welcome screen.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class RRFBrowserGUIClosure9 extends WindowAdapter
{
  private final RRFBrowserGUI browser_gui;

  RRFBrowserGUIClosure9(RRFBrowserGUI browser_gui) {
    this.browser_gui = browser_gui;
  }
  
  public void windowClosing(WindowEvent e)
  {
    MMSToolkit.exitToWelcomeGUI(RRFBrowserGUI.getRRFBrowserGUI());
  }
}
