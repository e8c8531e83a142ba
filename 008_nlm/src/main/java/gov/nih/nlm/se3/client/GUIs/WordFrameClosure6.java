package gov.nih.nlm.se3.client.GUIs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse listener for the table header; it sends clicks to WordFrame.tableHeaderClicked.
 */
class WordFrameClosure6 extends MouseAdapter {

    /** parent frame */
    private final WordFrame frame;

    /**
     * Constructor.
     * 
     * @param frame parent frame
     */
    WordFrameClosure6(final WordFrame frame) {
        this.frame = frame;
    }

    /**
     * Click table header row.
     * 
     * @param inEvent the event that occurred
     */
    public void mouseClicked(MouseEvent inEvent) {
        // The frame's current mTable is read when the click happens, not when the listener is
        // built.
        frame.tableHeaderClicked(inEvent, frame.mTable);
    }
}
