package gov.nih.nlm.swing;

import java.util.EventObject;

/**
 * A cut or paste in a {@link CutandPasteDNDTable}: the rows cut and the row pasted at.
 */
public class CutandPasteModeEvent extends EventObject {
    private int[] rows;
    private int row;

    /**
     * The array is kept as given, not copied, so getRows hands back the caller's own array.
     */
    public CutandPasteModeEvent(Object source, int[] rows, int row) {
        super(source);
        this.rows = rows;
        this.row = row;
    }

    public int[] getRows() {
        return rows;
    }

    public int getRow() {
        return row;
    }
}
