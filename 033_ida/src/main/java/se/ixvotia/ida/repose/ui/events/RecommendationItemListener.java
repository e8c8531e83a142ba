/*
 * Item listener that sends the recommendation selected in RecommendationList to setRecommendation,
 * which fires the recommendation event MlinkPanel uses to highlight it.
 */
package se.ixvotia.ida.repose.ui.events;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class RecommendationItemListener implements ItemListener {

    RecommendationItemListener(
            RecommendationList paramRecommendationList1,
            RecommendationList paramRecommendationList2) {
        this.list = paramRecommendationList2;
    }

    private RecommendationList list;

    @Override
    public final void itemStateChanged(ItemEvent paramItemEvent) {
        // change event
        if (paramItemEvent.getStateChange() == ItemEvent.SELECTED) {
            final int selectedIndex = list.getSelectedIndex();
            String item = null;

            // Only selection events count; an index of -1 yields a null recommendation.
            if (selectedIndex >= 0) {
                item = (String) list.getSelectedItem();
            }

            list.setRecommendation(item);
        }
    }
}
