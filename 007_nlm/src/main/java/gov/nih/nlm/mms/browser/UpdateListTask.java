/*
 * Shows a finished word search: sets the result label, then fills the choice list with all
 * candidates or only the first rowCount, enabling next only when more remain.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.umls.meta.Concept;

class UpdateListTask implements Runnable {
    private final WordSearchFinderClosure5 searchTask;
    private final String listLabelText;
    private final int rowCount;

    UpdateListTask(WordSearchFinderClosure5 searchTask, String listLabelText, int rowCount) {
        this.searchTask = searchTask;
        this.listLabelText = listLabelText;
        this.rowCount = rowCount;
    }

    public void run() {
        searchTask.action.finder.list_label.setText(listLabelText);

        // more results than fit in display list .. fill up this window with
        // the first results only
        if (searchTask.action.finder.concept_candidates.length > rowCount) {
            Concept[] first_page_candidates = new Concept[rowCount];

            // Example: 25 candidates and rowCount 10 copy indexes 0 to 9 and enable next; exactly
            // 10 candidates take the else branch and show all.
            for (int i = 0; i < rowCount; i++) {
                first_page_candidates[i] = searchTask.action.finder.concept_candidates[i];
            }

            searchTask.action.finder.cui_choice_list.setListData(first_page_candidates);
            searchTask.action.finder.next_button.setEnabled(true);
        }
        // if all results fit in list, display them all
        else {
            searchTask.action.finder.cui_choice_list.setListData(searchTask.action.finder.concept_candidates);
            searchTask.action.finder.next_button.setEnabled(false);
        }
        // Every new search starts on the first page, so there is no earlier page.
        searchTask.action.finder.prev_button.setEnabled(false);
    }
}
