/*
 * Runnable that creates the RepOSE_v2 window and makes it visible.
 */
package se.ixvotia.ida.repose.ui;

final class V2Launcher implements Runnable {
    V2Launcher() {
    }

    @Override
    public final void run() {
        RepOSE_v2 v2 = new RepOSE_v2();
        v2.setVisible(true);
    }

}
