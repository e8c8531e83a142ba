package gov.nih.nlm.se3.client.GUIs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse listener that sends clicks on table rows to WordFrame.tableRowClicked.
 */
class WordFrameClosure4 extends MouseAdapter {

    /** parent frame */
    private final WordFrame frame;

    /**
     * Constructor.
     * 
     * @param frame parent frame
     */
    WordFrameClosure4(final WordFrame frame) {
        this.frame = frame;
    }

    /**
     * Click table row.
     * 
     * @param inEvent the event that occurred
     */
    public void mouseClicked(MouseEvent inEvent) {
        // The whole event is passed along so the frame can check the click count and location
        // itself.
        frame.tableRowClicked(inEvent);
    }
}
