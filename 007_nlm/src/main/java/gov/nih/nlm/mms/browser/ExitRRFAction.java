/*
 * An Exit action bound to Ctrl+Q. It calls writeCuiToFile on the browser window and then returns
 * to the welcome screen. Any exception from the write is swallowed, so the exit still goes ahead.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

public class ExitRRFAction extends AbstractAction {

	public ExitRRFAction(){
		putValue(NAME, "Exit");
		putValue(SHORT_DESCRIPTION, "Exit");
		putValue(MNEMONIC_KEY, new Integer('q'));
		putValue(ACCELERATOR_KEY, 
				  KeyStroke.getKeyStroke(
				  KeyEvent.VK_Q, InputEvent.CTRL_MASK));
	}
	
	  public void actionPerformed(ActionEvent e){
		  try{
			  RRFBrowserGUI.getRRFBrowserGUI().writeCuiToFile();
		  }
		  catch(Exception ex){
			  
		  }
		  MMSToolkit.exitToWelcomeGUI(RRFBrowserGUI.getRRFBrowserGUI());
	  }

}
