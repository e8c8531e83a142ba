/*
 * Action listener that hands each event, together with the RepOSE_v2 window it was built with, to
 * RepOSE_v2.access$100.
 */
package se.ixvotia.ida.repose.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class V2SecondActionListener implements ActionListener {

    V2SecondActionListener(RepOSE_v2 paramV2Launcher) {
        this.window = paramV2Launcher;
    }

    private RepOSE_v2 window;

    @Override
    public final void actionPerformed(ActionEvent event) {
        RepOSE_v2.access$100(this.window, event);
    }
}
