package gov.nih.nlm.swing;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Blocking overlay shown over a window while it is busy: swallows mouse and key input, shows a
 * wait cursor, and puts focus back when hidden.
 */
public class GlassComponent extends JComponent implements AWTEventListener {
    private Window parent_window;
    private Component last_focus_owner = null;

    /**
     * The parent argument is not used; the window is looked up lazily the first time the component
     * is shown.
     */
    public GlassComponent(Component parent) {
        super();

        // eat up mouse and key events
        addMouseListener(new MouseAdapter() {
        });
        // Empty listeners are enough: a component with listeners registered receives and absorbs
        // the events instead of passing them to components beneath it.
        addKeyListener(new KeyAdapter() {
        });

        // set busy cursor
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Showing and hiding must alternate, because every show adds a global AWT key listener and
     * only a hide removes it.
     */
    public void setVisible(boolean visible) {
        if(visible) {
            // get the parent window
            if(parent_window == null)
                parent_window = SwingUtilities.windowForComponent(this);

            // keep the focus owner (requestFocus kills it)
            Component focus_owner = parent_window.getFocusOwner();
            // Skip this component so that a repeated show does not record the glass pane as the
            // focus to restore.
            if(focus_owner != this)
                last_focus_owner = focus_owner;

            // listen to key events only
            Toolkit.getDefaultToolkit().addAWTEventListener(this,
                                                            AWTEvent.KEY_EVENT_MASK);
            // force focus on the glass component
            requestFocus();

            super.setVisible(visible);

        } else {
            // remove listener
            Toolkit.getDefaultToolkit().removeAWTEventListener(this);
            super.setVisible(visible);

            // restore focus owner
            if(last_focus_owner != null)
                last_focus_owner.requestFocus();
        }
    }

    /**
     * Consumes every key event from any component in the same window, because focused fields would
     * otherwise still receive typing behind the overlay.
     */
    public void eventDispatched(AWTEvent event) {
        // if the key event was generated from a component
        // in the window containing this glass component
        // consume the event
        if(!(event instanceof KeyEvent))
            return;

        if(!(event.getSource() instanceof Component))
            return;

        Window window =
            SwingUtilities.windowForComponent((Component)event.getSource());
        // Events from other windows pass through untouched.
        if(window == parent_window)
            ((KeyEvent)event).consume();
    }

}
