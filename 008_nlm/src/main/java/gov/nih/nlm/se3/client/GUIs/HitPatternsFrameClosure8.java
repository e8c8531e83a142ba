package gov.nih.nlm.se3.client.GUIs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// forwards header clicks of the left table to the frame
class HitPatternsFrameClosure8 extends MouseAdapter {
    HitPatternsFrameClosure8(HitPatternsFrame frame) {
        this.frame = frame;
    }

    public void mouseClicked(MouseEvent inEvent) {
        // Passes the left table so the shared header handler knows which table's header was
        // clicked.
        frame.tableHeaderClicked(inEvent, frame.mLeftTable);
    }

    private final HitPatternsFrame frame;
}
