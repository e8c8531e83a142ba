package gov.nih.nlm.se3.client.GUIs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// forwards row clicks in the left table to the frame
class HitPatternsFrameClosure6 extends MouseAdapter {
    HitPatternsFrameClosure6(HitPatternsFrame frame) {
        this.frame = frame;
    }

    public void mouseClicked(MouseEvent inEvent) {
        // The adapter holds no state of its own; it only forwards the click to its frame.
        frame.leftTableRowClicked(inEvent);
    }

    private final HitPatternsFrame frame;
}
