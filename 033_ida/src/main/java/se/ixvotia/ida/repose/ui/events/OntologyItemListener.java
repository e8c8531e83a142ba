/*
 * Item listener that passes the newly selected ontology URL of OntologyList to
 * setSelectedOntology, which fires the ontology event other components listen for.
 */
package se.ixvotia.ida.repose.ui.events;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class OntologyItemListener implements ItemListener {

    OntologyItemListener(OntologyList paramOntologyList1,
                         OntologyList paramOntologyList2) {
        this.list = paramOntologyList2;
    }

    private OntologyList list;

    @Override
    public final void itemStateChanged(ItemEvent paramItemEvent) {
        // change event
        if (paramItemEvent.getStateChange() == ItemEvent.SELECTED) {
            final int selectedIndex = this.list.getSelectedIndex();
            String item = null;

            // Only selection events are handled; an index of -1 gives a null URL.
            if (selectedIndex >= 0) {
                item = (String) this.list.getSelectedItem();
            }

            this.list.setSelectedOntology(item);
        }
    }
}
