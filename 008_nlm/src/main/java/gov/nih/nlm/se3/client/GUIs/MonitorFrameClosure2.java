/*
 * Timer task that, each time the Timer fires it, calls updateDisplay(true) on the frame it was
 * built with.
 */
package gov.nih.nlm.se3.client.GUIs;

import java.util.TimerTask;

class MonitorFrameClosure2 extends TimerTask {
    private final MonitorFrame frame;

    MonitorFrameClosure2(MonitorFrame inFrame) {
        this.frame = inFrame;
    }

    public void run() {
        frame.updateDisplay(true);
    }
}
