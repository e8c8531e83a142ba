/*
 * Click handler for ComputeActionsPanel that preprocesses the ontology at the panel's selected
 * index, generates repairs for it with the panel's ready flag, then announces completion as an
 * executed property event.
 */
package se.ixvotia.ida.repose.ui.events;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import se.ixvotia.ida.repose.repair2.OntologyNetwork;

final class ComputeActionsListener implements ActionListener {

    ComputeActionsListener(ComputeActionsPanel paramComputeActionsPanel1,
                           ComputeActionsPanel paramComputeActionsPanel2) {
        this.owner = paramComputeActionsPanel2;
        this.panel = paramComputeActionsPanel1;
    }

    private ComputeActionsPanel panel;

    private ComputeActionsPanel owner;

    @Override
    public final void actionPerformed(ActionEvent paramActionEvent) {
        OntologyNetwork network = this.owner.getOntology();
        // With no network set, the click does nothing and no event fires.
        if (network != null) {
            network.preprocessOntology(this.owner.getSelectedIndex());
            network.generateRepairs(this.owner.getSelectedIndex(), this.panel.ready);
            this.owner.fireExecuted(true);
        }
    }
}
