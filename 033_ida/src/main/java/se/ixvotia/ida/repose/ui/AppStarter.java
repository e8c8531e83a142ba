/*
 * Runnable that creates the RepOSE_v1 window and makes it visible.
 */
package se.ixvotia.ida.repose.ui;

final class AppStarter implements Runnable {
    @Override
    public final void run() {
        RepOSE_v1 v1 = new RepOSE_v1();
        v1.setVisible(true);
    }
}
