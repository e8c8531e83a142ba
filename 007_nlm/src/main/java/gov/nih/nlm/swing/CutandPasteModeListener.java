package gov.nih.nlm.swing;

import java.util.EventListener;

/**
 * Told of cut and paste in a {@link CutandPasteDNDTable}, and of the mode the table was in.
 */
public interface CutandPasteModeListener extends EventListener {
    /**
     * Each method names the action done and the mode the table was in at the time.
     */
    public void cutDoneinCutMode(CutandPasteModeEvent e);

    public void cutDoneinPasteMode(CutandPasteModeEvent e);

    public void pasteDoneinPasteMode(CutandPasteModeEvent e);

    public void pasteDoneinCutMode(CutandPasteModeEvent e);
}
