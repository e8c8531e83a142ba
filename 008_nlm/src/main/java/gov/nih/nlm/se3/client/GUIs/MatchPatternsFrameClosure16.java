/*
 * Passes each mouse click, together with the frame's mContextTable read at click time, to
 * tableHeaderClicked on the frame it was built with.
 */
package gov.nih.nlm.se3.client.GUIs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MatchPatternsFrameClosure16 extends MouseAdapter {
    private final MatchPatternsFrame frame;

    MatchPatternsFrameClosure16(MatchPatternsFrame inFrame) {
        this.frame = inFrame;
    }

    public void mouseClicked(MouseEvent inEvent) {
        frame.tableHeaderClicked(inEvent, frame.mContextTable);
    }
}
