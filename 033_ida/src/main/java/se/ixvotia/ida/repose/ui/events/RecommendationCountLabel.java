/*
 * Label that shows the recommendation count carried by itemsNum events, leaving the text blank
 * when the count is zero.
 */
package se.ixvotia.ida.repose.ui.events;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Logger;

import javax.swing.JLabel;

public class RecommendationCountLabel extends JLabel implements PropertyChangeListener {
    /**
     * Get reference to the system logger
     */
    private static Logger logger = Logger.getLogger(RecommendationCountLabel.class.getName());

    @Override
    public void propertyChange(PropertyChangeEvent paramPropertyChangeEvent) {
        String name = paramPropertyChangeEvent.getPropertyName();
        logger.finest("Get fire from " + name);
        // the number of items is changed
        if (name.equals("itemsNum")) {
            // The value is unboxed from Integer, so itemsNum must carry a non-null integer; for
            // example 3 shows 3 and 0 shows an empty label.
            int newValue = (Integer) paramPropertyChangeEvent.getNewValue();
            if (newValue == 0) {
                setText("");
            } else {
                setText(String.valueOf(newValue));
            }
        }
    }
}
