package se.ixvotia.ida.repose.ui.events;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Logger;

import javax.swing.JButton;

import se.ixvotia.ida.repose.repair.MissingLink;
import se.ixvotia.ida.sambo.config.Config;

/**
 * Button that generates recommendations for the link last published as "mlink". Shrinking is read
 * from config once, at construction; subsets and supersets are set by callers.
 */
public class RecommendButton extends JButton implements PropertyChangeListener {

    /** Get reference to the system logger */
    private static Logger logger = Logger.getLogger(RecommendButton.class.getName());

    /** Current selected missing link */
    private MissingLink link;

    /**
     * Whether shrinking is used in finding the recommendations, read from the
     * "ifUseShrink" configuration value.
     */
    private boolean useShrink;

    /**
     * Should the system recommendation subset
     */
    private boolean includeSubsets;

    /**
     * Should the system recommendation supersets
     */
    private boolean includeSupersets;

    public final boolean isIncludeSupersets() {
        return includeSupersets;
    }

    public final void setIncludeSupersets(boolean includeSupersets) {
        this.includeSupersets = includeSupersets;
    }

    public final boolean isIncludeSubsets() {
        return includeSubsets;
    }

    public final void setIncludeSubsets(boolean includeSubsets) {
        this.includeSubsets = includeSubsets;
    }

    /**
     * object constructor
     */
    public RecommendButton() {
        useShrink = false;
        Config config = Config.getInstance();
        String ifUseShrink = config.getValue("ifUseShrink");
        // A null value, or any value other than "true" ignoring case, leaves shrinking off.
        useShrink = Boolean.valueOf(ifUseShrink);

        setText("recommend");
        addActionListener(new RecommendButtonListener(this, this));
    }

    /**
     * Forced fire to say that the action is completed
     */
    public final void fireExecuted(boolean executed) {
        logger.finest("Forced <firePropertyChange> executed<oldValue> false"
                + "<newValue> " + true);

        // Old and new values always differ, so every completed click reaches listeners of
        // "executed".
        firePropertyChange("executed", false, true);
    }

    public final boolean isUseShrink() {
        return useShrink;
    }

    public final MissingLink getLink() {
        return link;
    }

    @Override
    public void propertyChange(PropertyChangeEvent paramPropertyChangeEvent) {
        String name = paramPropertyChangeEvent.getPropertyName();
        logger.finest("Get fire from " + name);
        // the selected missing link is changed
        if (name.equals("mlink")) {
            // A null link makes later clicks do nothing.
            this.link = (MissingLink) paramPropertyChangeEvent.getNewValue();
        }
    }
}
