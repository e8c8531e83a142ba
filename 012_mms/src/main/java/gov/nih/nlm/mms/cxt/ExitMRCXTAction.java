/*
 * Defines the Exit action for the MRCXT builder window, labeled "Exit" with a Q shortcut, which
 * hands that window to MMSToolkit.exitToWelcomeGUI to return to the welcome screen.
 */
package gov.nih.nlm.mms.cxt;

import gov.nih.nlm.mms.MMSToolkit;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

/**
* ExitMRCXTAction Object.
*/
public class ExitMRCXTAction 
  extends AbstractAction 
{
  //********************************************************** 
  // Data Members 
  //********************************************************** 
  private MRCXTBuilderGUI gui = null;

  //********************************************************** 
  // Constructors 
  //********************************************************** 
  //************* Public Constructors *************** 
  /**
  * Creates a new <code>ExitMRCXTAction</code> object.
  */
  public ExitMRCXTAction(MRCXTBuilderGUI gui)
  {
    // Kept so that actionPerformed can pass this window to MMSToolkit.exitToWelcomeGUI.
    this.gui = gui;
    this.putValue(Action.NAME, "Exit");
    this.putValue(Action.SHORT_DESCRIPTION, "Exit");
    this.putValue(Action.MNEMONIC_KEY,  Integer.valueOf( 113 ) );
    // Uses the platform's menu shortcut modifier, so the accelerator is that modifier plus Q.
    this.putValue(Action.ACCELERATOR_KEY, 
                  KeyStroke.getKeyStroke(KeyEvent.VK_Q,  
                                         Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ));
  } // end constructor ExitMRCXTAction()

  //********************************************************** 
  // Public Methods 
  //********************************************************** 
  /**
   * Invoked when an action occurs.
   */
  public void actionPerformed(ActionEvent e) {
    // Any exception thrown while exiting is caught and discarded, so it never reaches the Swing
    // event thread and no error is shown.
    try {
        MMSToolkit.exitToWelcomeGUI(gui);
     } catch (Exception ex) {
    } // end try-catch
  }  // end actionPerformed(ActionEvent)

} // end ExitMRCXTAction class
