/*
 * Window listener that sends the builder GUI back to the welcome screen when the user closes its
 * window.
 */
package gov.nih.nlm.mms.cxt;

import gov.nih.nlm.mms.MMSToolkit;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** WindowListener that returns to the welcome screen */
class MRCXTBuilderGUIClosure4 extends WindowAdapter {

    private final MRCXTBuilderGUI gui;

    MRCXTBuilderGUIClosure4(MRCXTBuilderGUI gui) {
        this.gui = gui;
    }

    public void windowClosing(WindowEvent e) {
        MMSToolkit.exitToWelcomeGUI(gui);
    }
}
