package gov.nih.nlm.se3.client.GUIs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// forwards header clicks of the dual table to the frame
class HitPatternsFrameClosure20 extends MouseAdapter {
    HitPatternsFrameClosure20(HitPatternsFrame frame) {
        this.frame = frame;
    }

    public void mouseClicked(MouseEvent inEvent) {
        // Passes the dual table so the shared header handler knows which table's header was
        // clicked.
        frame.tableHeaderClicked(inEvent, frame.mDualTable);
    }

    private final HitPatternsFrame frame;
}
