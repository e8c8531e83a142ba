package gov.nih.nlm.se3.client.GUIs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// forwards row clicks in the dual table to the frame
class HitPatternsFrameClosure18 extends MouseAdapter {
    HitPatternsFrameClosure18(HitPatternsFrame frame) {
        this.frame = frame;
    }

    public void mouseClicked(MouseEvent inEvent) {
        // Every click reaches the frame, including double clicks; any filtering by click count is
        // up to the frame.
        frame.dualTableRowClicked(inEvent);
    }

    private final HitPatternsFrame frame;
}
