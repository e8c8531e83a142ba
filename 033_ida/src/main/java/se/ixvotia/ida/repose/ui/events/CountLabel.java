/*
 * Label that shows the item count carried by itemsNum property events, such as those
 * MissingLinkList fires; other property names are only logged.
 */
package se.ixvotia.ida.repose.ui.events;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Logger;

import javax.swing.JLabel;

public class CountLabel extends JLabel implements PropertyChangeListener {

    /** Get reference to the system logger */
    private static Logger logger = Logger.getLogger(CountLabel.class.getName());

    @Override
    public void propertyChange(PropertyChangeEvent paramPropertyChangeEvent) {
        String name = paramPropertyChangeEvent.getPropertyName();
        logger.finest("Get fire from " + name);

        // the number of items is changed
        if (name.equals("itemsNum")) {
            // The new value is turned into text, so a null value would display as null.
            setText(String.valueOf(paramPropertyChangeEvent.getNewValue()));
        }
    }
}
