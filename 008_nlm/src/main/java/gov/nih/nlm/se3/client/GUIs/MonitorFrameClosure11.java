/*
 * Timer task whose run only renames its executing thread, which is the Timer's shared worker
 * thread, to UpdateStats.
 */
package gov.nih.nlm.se3.client.GUIs;

import java.util.TimerTask;

class MonitorFrameClosure11 extends TimerTask {
    private final MonitorFrame frame;

    MonitorFrameClosure11(MonitorFrame inFrame) {
        this.frame = inFrame;
    }

    public void run() {
        Thread.currentThread().setName("UpdateStats");
    }
}
