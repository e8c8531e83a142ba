/*
 * Click handler for RecommendButton: for the missing link the button last received, it generates
 * recommendations using the button's shrink, subset and superset settings, then fires executed so
 * listeners such as RecommendationList reload.
 */
package se.ixvotia.ida.repose.ui.events;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import se.ixvotia.ida.repose.repair.MissingLink;

final class RecommendButtonListener implements ActionListener {

    RecommendButtonListener(RecommendButton paramRecommendButton1,
                            RecommendButton paramRecommendButton2) {
        this.button = paramRecommendButton2;
    }

    private RecommendButton button;

    @Override
    public final void actionPerformed(ActionEvent paramActionEvent) {
        MissingLink mlink = button.getLink();
        // No link selected means no work and no event.
        if (mlink != null) {
            mlink.generateRecommendations(this.button.isUseShrink(),
                    this.button.isIncludeSubsets(),
                    this.button.isIncludeSupersets());
            this.button.fireExecuted(true);
        }
    }
}
