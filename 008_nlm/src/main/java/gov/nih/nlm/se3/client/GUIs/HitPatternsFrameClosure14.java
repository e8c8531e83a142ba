package gov.nih.nlm.se3.client.GUIs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// forwards header clicks of the right table to the frame
class HitPatternsFrameClosure14 extends MouseAdapter {
    HitPatternsFrameClosure14(HitPatternsFrame frame) {
        this.frame = frame;
    }

    public void mouseClicked(MouseEvent inEvent) {
        // Passes the right table itself so one header handler in the frame can serve every table.
        frame.tableHeaderClicked(inEvent, frame.mRightTable);
    }

    private final HitPatternsFrame frame;
}
