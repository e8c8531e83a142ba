package gov.nih.nlm.swing;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * A table whose rows the user moves, either by cut (Ctrl-X) and paste (Ctrl-V) or by dragging
 * them with the mouse. In cut mode the cut rows wait on the clipboard for a paste; the listeners
 * are told of each cut and paste and of the mode it came in. The rows are moved by the model,
 * which implements {@link MovableRowsModel}.
 */
public class CutandPasteDNDTable extends JTable {
    /** A table model whose rows can be moved. */
    public interface MovableRowsModel {
        /** Moves the given rows (ascending) to stand before row to. */
        public void moveRows(int[] rows, int to);
    }

    private boolean cut_mode = false;
    private int[] cut_rows = new int[0];
    /**
     * -1 means the last press was not on a row, so the next release moves nothing.
     */
    private int drag_start = -1;
    /** The rows selected when the mouse was pressed: the rows a drag moves. */
    private int[] drag_rows = new int[0];

    public CutandPasteDNDTable(TableModel model) {
        super(model);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        getInputMap(JComponent.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK), "cutRows");
        getInputMap(JComponent.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK), "pasteRows");
        getActionMap().put("cutRows", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                cut();
            }
        });
        getActionMap().put("pasteRows", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                paste();
            }
        });
        MouseAdapter drag = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                drag_start = rowAtPoint(e.getPoint());
                drag_rows = getSelectedRows();
            }

            public void mouseReleased(MouseEvent e) {
                int drop = rowAtPoint(e.getPoint());
                // Dragging is off in cut mode. A release on the pressed row, or off any row, moves
                // nothing. Dragging from row 2 onto row 5 moves to 6, so the rows land after row
                // 5.
                if (!cut_mode && drag_start >= 0 && drop >= 0 && drop != drag_start) {
                    int[] rows = drag_rows;
                    // With nothing selected, the drag moves only the pressed row.
                    if (rows.length == 0)
                        rows = new int[] {drag_start};
                    // dropping below the rows puts them after the row dropped on
                    moveRows(rows, drop > drag_start ? drop + 1 : drop);
                }
                // Cleared after every release, so a later release without a press on a row is
                // ignored.
                drag_start = -1;
            }
        };
        addMouseListener(drag);
    }

    public boolean getCutMode() {
        return cut_mode;
    }

    public void setCutMode(boolean b) {
        cut_mode = b;
        // Leaving cut mode drops any rows still waiting for a paste.
        if (!b)
            cut_rows = new int[0];
    }

    public void addCutandPasteModeListener(CutandPasteModeListener l) {
        listenerList.add(CutandPasteModeListener.class, l);
    }

    public void removeCutandPasteModeListener(CutandPasteModeListener l) {
        listenerList.remove(CutandPasteModeListener.class, l);
    }

    /** Ctrl-X: puts the selected rows on the clipboard, unless rows wait there already. */
    public void cut() {
        CutandPasteModeListener[] ls = listenerList
                .getListeners(CutandPasteModeListener.class);
        // A second cut while rows wait does not replace them. Listeners get the waiting rows
        // through cutDoneinPasteMode instead.
        if (cut_mode) {
            CutandPasteModeEvent e = new CutandPasteModeEvent(this, cut_rows, -1);
            for (int i = 0; i < ls.length; i++)
                ls[i].cutDoneinPasteMode(e);
            return;
        }
        int[] rows = getSelectedRows();
        // With nothing selected, the mode stays as it is and no listener is told.
        if (rows.length == 0)
            return;
        // getSelectedRows gives the rows in ascending order, as moveRows expects.
        cut_rows = rows;
        cut_mode = true;
        CutandPasteModeEvent e = new CutandPasteModeEvent(this, cut_rows, -1);
        for (int i = 0; i < ls.length; i++)
            ls[i].cutDoneinCutMode(e);
    }

    /** Ctrl-V: moves the rows on the clipboard before the selected row. */
    public void paste() {
        CutandPasteModeListener[] ls = listenerList
                .getListeners(CutandPasteModeListener.class);
        // This is the first selected row, or -1 when none is selected.
        int to = getSelectedRow();
        // Built before setCutMode replaces cut_rows, so the event still holds the pasted rows.
        CutandPasteModeEvent e = new CutandPasteModeEvent(this, cut_rows, to);
        // A paste with nothing cut only notifies the listeners.
        if (!cut_mode) {
            for (int i = 0; i < ls.length; i++)
                ls[i].pasteDoneinCutMode(e);
            return;
        }
        // With no target row, the rows keep waiting, cut mode stays on, and no event is sent.
        if (to < 0)
            return;
        int[] rows = cut_rows;
        setCutMode(false);
        moveRows(rows, to);
        for (int i = 0; i < ls.length; i++)
            ls[i].pasteDoneinPasteMode(e);
    }

    private void moveRows(int[] rows, int to) {
        // If the model cannot move rows, nothing moves, but the selection is still cleared.
        if (getModel() instanceof MovableRowsModel)
            ((MovableRowsModel) getModel()).moveRows(rows, to);
        // Cleared because after a move the old selected indices no longer point at the same rows.
        clearSelection();
    }
}
