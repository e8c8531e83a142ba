/*
 * Binds a Redo command to Y and to the platform menu shortcut plus Y; when it fires, it pops the
 * GUI's redo stack and replays the entry through its handler, which pushes its own undo
 * counterpart.
 */
package gov.nih.nlm.mms;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

/**
 * Action that redoes the most recently undone change.
 */
public class RedoAction extends AbstractAction
{
  MetamorphoSysGUI gui;

  public RedoAction( MetamorphoSysGUI gui )
  {
    super();
    this.gui = gui;

    putValue(NAME,"Redo");
    putValue(SHORT_DESCRIPTION,"Redo");
    putValue(MNEMONIC_KEY,new Integer('y'));
    putValue( ACCELERATOR_KEY, 
	      KeyStroke.getKeyStroke(KeyEvent.VK_Y,
				     Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
  }

  public void actionPerformed( ActionEvent e )
  {
    // Each tuple holds the handler at index 0, then the two objects its creator stored, passed to
    // redo in that order.
    Object []tuple = this.gui.popOffRedoStack();
    RedoHandler handler = (RedoHandler)tuple[0];
    handler.redo( tuple[1], tuple[2] );
  }
}
