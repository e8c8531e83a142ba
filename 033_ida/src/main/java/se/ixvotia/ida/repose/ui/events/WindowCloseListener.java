package se.ixvotia.ida.repose.ui.events;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Clears the running flag of the owner's action panel once the window is closed
final class WindowCloseListener extends WindowAdapter {

    private ReposeWindow  owner;


    // Constructor
    WindowCloseListener( final ReposeWindow owner ) {
        super();
        this.owner = owner;
    }


    /**
     * windowClosed fires only after the window has been disposed, not when the user merely asks to
     * close it.
     */
    @Override
    public final void windowClosed( final WindowEvent e ) {
        // Indicates the action panel is no longer running
        this.owner.owner.windowBuilt = false;
    }

}
