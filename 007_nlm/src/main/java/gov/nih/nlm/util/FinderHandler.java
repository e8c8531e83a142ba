package gov.nih.nlm.util;

import gov.nih.nlm.swing.FindDialog;

/**
 * Does the searching for a {@link FindDialog}: init starts a search with the dialog's settings,
 * find goes to the next match, cancel ends the search.
 */
public interface FinderHandler {
    public void setDialog(FindDialog dialog);

    /**
     * FindDialog calls this before every find, so the dialog's current settings are read each
     * time.
     */
    public void init() throws Exception;

    public void find() throws Exception;

    public void cancel();
}
