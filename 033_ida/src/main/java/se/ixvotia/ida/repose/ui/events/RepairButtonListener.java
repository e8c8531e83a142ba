/*
 * Click handler for RepairButton that applies the selected missing link's decision string as a
 * repair in the ontology network, using the ontology index from the button's last ontology event,
 * then fires executed.
 */
package se.ixvotia.ida.repose.ui.events;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import se.ixvotia.ida.repose.repair.MissingLink;

final class RepairButtonListener implements ActionListener {

    RepairButtonListener(RepairButton paramRepairButton1,
                         RepairButton paramRepairButton2) {
        this.button = paramRepairButton2;
    }

    private RepairButton button;

    @Override
    public final void actionPerformed(ActionEvent paramActionEvent) {
        MissingLink mlink = this.button.getLink();
        if (mlink != null) {
            String decisionString = mlink.getDecisionString();

            // A blank or whitespace-only decision string means nothing to apply, so no repair runs
            // and no event fires.
            if (!decisionString.trim().isEmpty()) {
                // Call repOSE's repair method
                RepairButton repairButton = this.button;
                repairButton.ontologyNetwork.repairLink(repairButton.link, repairButton.selectedIndex, decisionString);
                repairButton.fireExecuted(true);
            }
        }
    }
}
