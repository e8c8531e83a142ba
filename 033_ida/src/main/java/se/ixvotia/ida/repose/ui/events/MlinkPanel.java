/*
 * Panel that shows the source or target side of the selected missing link as a graph display,
 * titled with a Source or Target prefix and the link's cost. An mlink event swaps in the new
 * link's display, a recommendation event highlights the recommended entry on the current side, and
 * a display event fired by the shown display rebuilds the view for the same link. setSource must
 * be called before use so that the side and title prefix are set.
 */
package se.ixvotia.ida.repose.ui.events;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import prefuse.Display;
import se.ixvotia.ida.repose.repair.MissingLink;

public class MlinkPanel extends JPanel implements PropertyChangeListener {

    /** Get reference to the system logger */
    private static Logger logger = Logger.getLogger(MlinkPanel.class.getName());

    private MissingLink link;

    /** Indicate whether this panel is the source panel */
    private boolean source;

    /** Current display set */
    private Display display;

    /** Current title prefix */
    private String prefix;

    /**
     * object constructor
     */
    public MlinkPanel() {
        setBackground(new Color(255, 255, 255));
        setBorder(BorderFactory.createTitledBorder(null, " ", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 12), Color.blue));
        setLayout(new BorderLayout());
    }

    /**
     * The previous link's frame for this side is disposed only when the link really changes; the
     * old display is detached and its listener removed before the new one is attached, so the
     * panel listens to at most one display.
     */
    private void showLink(MissingLink link) {
        MissingLink oldLink = this.link;
        this.link = link;

        // update the previous link
        if (oldLink != null && ! oldLink.equals(link)) {
            oldLink.getPsbs(this.source).disposeFrame();
        }

        if (this.display != null) {
            this.remove(this.display);
            this.display.removePropertyChangeListener("display", this);

            this.setTitle(this.prefix);
        }

        if (link != null) {
            this.display = link.getPsbs(this.source).getDisplay();

            if (this.display != null) {
                this.add(this.display, BorderLayout.CENTER);
                this.display.addPropertyChangeListener("display", this);

                validate();

                int cost;
                // The cost is appended only when positive: prefix Source with cost 3 gives the
                // title Source : 3, while a cost of 0 leaves just the prefix.
                if ((cost = link.getCost(this.source)) > 0) {
                    this.setTitle(prefix + ": " + cost);
                }
            }
        }
        repaint();
    }

    /**
     * Set the title prefix.
     *
     * @param source
     *            Is this panel showing the source of missing link? - else target of
     *            missing link.
     */
    public final void setSource(boolean source) {
        this.source = source;

        this.prefix = source ? "Source " : "Target ";
        this.setTitle(this.prefix);
    }

    /**
     * Set the border title for this mapping panel.
     */
    private void setTitle(String title) {
        // Relies on the titled border set in the constructor; any other border type makes this
        // cast fail.
        TitledBorder border = (TitledBorder) this.getBorder();
        border.setTitle(title);
    }

    @Override
    public void propertyChange(PropertyChangeEvent paramPropertyChangeEvent) {
        String name = paramPropertyChangeEvent.getPropertyName();
        logger.finest("Get fire from " + name);

        if (name.equals("mlink")) {
            MissingLink mlink = (MissingLink) paramPropertyChangeEvent.getNewValue();
            showLink(mlink);
        } else if (name.equals("recommendation")) {
            if (this.link != null) {
                this.link.getPsbs(this.source).highlightRecommended((String) paramPropertyChangeEvent.getNewValue());
            }
        }

        /*
         * Handling the changes of display
         */
        else if (name.equals("display")) {
            showLink(link);
        }
    }
}
