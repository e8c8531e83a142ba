/*
 * Combo box listing the recommendations of the selected missing link, broadcasting the chosen one
 * as a recommendation event and the count as itemsNum. It reloads on an mlink event for the new
 * link and on an executed event for the link it already holds.
 */
package se.ixvotia.ida.repose.ui.events;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.swing.JComboBox;

import se.ixvotia.ida.repose.repair.MissingLink;

public class RecommendationList extends JComboBox implements PropertyChangeListener {
    /**
     * Get reference to the system logger
     */
    private static Logger logger = Logger.getLogger(RecommendationList.class.getName());

    /** The current selected missing link */
    private MissingLink link;

    /** Current selected recommendation */
    private String recommendation;

    /**
     * Will hold the number of elements inserted
     */
    private int count;

    /** set recommendation */
    public final void setRecommendation(String recs) {
        String oldValue = this.recommendation;
        this.recommendation = recs;

        logger.finest("Forced <firePropertyChange> recommendation<oldValue> "
                + oldValue + "<newValue> " + recs);

        // The old value passed is a fixed empty string, not oldValue, so choosing the same
        // recommendation again still fires, unless the new value is itself empty.
        firePropertyChange("recommendation", "", recs);
    }

    /**
     * Set the missing link and list its recommendations.
     *
     * @param link
     */
    public final void setLink(MissingLink link) {
        this.link = link;
        // Adding the first item to the emptied list makes it selected, which through
        // RecommendationItemListener announces that first recommendation.
        this.removeAllItems();
        if (link != null) {
            Iterator<String> rIter = link.getRecommendations().iterator();
            while (rIter.hasNext()) {
                String r = rIter.next();
                logger.fine("Get one recommendation : " + r);
                this.addItem(r);
            }
        }
        int oldCount = this.count;
        this.count = getItemCount();
        logger.finest("<firePropertyChange> itemsNum<oldValue> "
                + oldCount + "<newValue> " + this.count);

        // Fires only when the count differs from the previous load.
        this.firePropertyChange("itemsNum", oldCount, this.count);
    }

    @Override
    public void propertyChange(PropertyChangeEvent paramPropertyChangeEvent) {
        String name = paramPropertyChangeEvent.getPropertyName();
        logger.finest("Get fire from " + name);
        MissingLink mlink = null;

        if (name.equals("mlink")) {
            mlink = (MissingLink) paramPropertyChangeEvent.getNewValue();
        } else if (name.equals("executed")) {
            mlink = this.link;
        }

        // Any other property name leaves mlink null, so the list is emptied.
        this.setLink(mlink);
    }

    public RecommendationList() {
        this.addItemListener(new RecommendationItemListener(this, this));
    }
}
