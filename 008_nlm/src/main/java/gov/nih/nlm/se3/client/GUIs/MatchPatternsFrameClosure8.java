/*
 * Passes each mouse click event unchanged to matchTableRowClicked on the frame given at
 * construction, keeping no other state.
 */
package gov.nih.nlm.se3.client.GUIs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MatchPatternsFrameClosure8 extends MouseAdapter {
    private final MatchPatternsFrame frame;

    MatchPatternsFrameClosure8(MatchPatternsFrame inFrame) {
        this.frame = inFrame;
    }

    public void mouseClicked(MouseEvent inEvent) {
        frame.matchTableRowClicked(inEvent);
    }
}
