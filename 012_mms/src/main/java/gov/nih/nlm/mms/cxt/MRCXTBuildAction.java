package gov.nih.nlm.mms.cxt;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The Go button of the MRCXT builder: blocks the window and builds MRCXT.RRF of the chosen
 * subset in a thread of its own (MRCXTBuilderGUIClosure2).
 */
class MRCXTBuildAction extends AbstractAction {

    final MRCXTBuilderGUI gui;

    MRCXTBuildAction(MRCXTBuilderGUI gui) {
        super("Go");
        this.gui = gui;
    }

    public void actionPerformed(ActionEvent e) {
        // The glass pane goes up before the thread starts, so the window is blocked for the whole
        // build.
        gui.enableGlassPane();
        new MRCXTBuilderGUIClosure2(this).start();
    }
}
