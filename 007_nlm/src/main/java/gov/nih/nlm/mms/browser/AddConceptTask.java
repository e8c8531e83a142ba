/*
 * Adds the first concept candidate held by the search's finder to its clm, then disables the
 * browser GUI's glass pane.
 */
package gov.nih.nlm.mms.browser;

class AddConceptTask implements Runnable {
    private final WordSearchFinderClosure5 searchTask;

    AddConceptTask(WordSearchFinderClosure5 searchTask) {
        this.searchTask = searchTask;
    }

    public void run() {
        searchTask.action.finder.clm.addConcept(searchTask.action.finder.concept_candidates[0]);
        RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
    }
}
