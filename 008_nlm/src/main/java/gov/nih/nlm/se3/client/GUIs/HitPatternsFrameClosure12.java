package gov.nih.nlm.se3.client.GUIs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// forwards row clicks in the right table to the frame
class HitPatternsFrameClosure12 extends MouseAdapter {
    HitPatternsFrameClosure12(HitPatternsFrame frame) {
        this.frame = frame;
    }

    /**
     * Only mouseClicked is overridden; other mouse events fall through to the empty MouseAdapter
     * defaults.
     */
    public void mouseClicked(MouseEvent inEvent) {
        frame.rightTableRowClicked(inEvent);
    }

    private final HitPatternsFrame frame;
}
