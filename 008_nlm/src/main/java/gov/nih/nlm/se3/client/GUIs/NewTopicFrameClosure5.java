/*
 * Passes each mouse click event unchanged to gradedTermsRowClicked on the NewTopicFrame given at
 * construction, keeping no other state.
 */
package gov.nih.nlm.se3.client.GUIs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class NewTopicFrameClosure5 extends MouseAdapter {
    private final NewTopicFrame frame;

    NewTopicFrameClosure5(NewTopicFrame inFrame) {
        this.frame = inFrame;
    }

    public void mouseClicked(MouseEvent inEvent) {
        frame.gradedTermsRowClicked(inEvent);
    }
}
