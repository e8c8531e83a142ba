package se.ixvotia.ida.repose.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event of the load button, unchanged, to the window given at construction.
 */
final class DetectListener implements ActionListener {

    DetectListener(RepOSE_v1 paramRepOSE_v1) {
        this.window = paramRepOSE_v1;
    }

    private RepOSE_v1 window;

    @Override
    public final void actionPerformed(ActionEvent event) {
        // A null window given at construction throws NullPointerException here, on the first
        // event.
        this.window.loadButtonActionPerformed(event);
    }
}
