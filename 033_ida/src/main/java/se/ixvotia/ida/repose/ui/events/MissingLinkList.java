/*
 * Combo box listing the missing links of the current mapping set and broadcasting two properties:
 * mlink, the link chosen by the user, and itemsNum, the number of links listed. An ontology event
 * from OntologyList loads that list's mapping set, and an executed event reloads the same set so
 * results of a repair or computation appear. Selection changes reach setLink through
 * MissingLinkItemListener.
 */
package se.ixvotia.ida.repose.ui.events;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.swing.JComboBox;

import se.ixvotia.ida.repose.repair.MissingLink;
import se.ixvotia.ida.repose.repair2.MappingSet;

public class MissingLinkList extends JComboBox implements PropertyChangeListener {

    /** Get reference to the system logger */
    static Logger logger = Logger.getLogger(MissingLinkList.class.getName());

    /** Original/current selected missing link */
    private MissingLink link = null;

    /** Number of items inside the missing link list. */
    private int count;

    /** The pointer to the missing links manager */
    private MappingSet mappingSet;

    /** get the current missing link manager */
    public final MappingSet getMappingSet() {
        return this.mappingSet;
    }

    /** set mlink */
    public final void setLink(MissingLink mlink) {
        MissingLink oldValue = this.link;
        this.link = mlink;

        logger.finest("<firePropertyChange> mlink<oldValue> "
                + oldValue + "<newValue> " + mlink);

        // Fires only when old and new links differ, so reselecting the same link sends no event.
        firePropertyChange("mlink", oldValue, mlink);
    }

    public final void setMappingSet(MappingSet mappingSet) {
        logger.finest("Set the new missinglink manager : " + mappingSet);

        ArrayList<String> possibleRepairLabels = new ArrayList<String>();

        this.mappingSet = mappingSet;
        // Clearing first means a null mapping set leaves an empty list with a count of zero.
        this.removeAllItems();
        if (mappingSet != null) {
            Iterator<MissingLink> mIter = mappingSet.getSortedLinks().iterator();
            while(mIter.hasNext()) {
                MissingLink mlink = mIter.next();
                // Items are the describe() texts in getSortedLinks order, so a combo index is the
                // position in that sorted list.
                this.addItem(mlink.describe());

                possibleRepairLabels.add(mlink.describe());
            }
        }
        int oldCount = this.count;

        this.count = getItemCount();
        logger.finest("<firePropertyChange> itemsNum<oldValue> "
                + oldCount + "<newValue> " + this.count);

        // itemsNum fires only when the count changes; for example, reloading 5 links where there
        // were 5 sends nothing.
        this.firePropertyChange("itemsNum", oldCount, this.count);
    }

    @Override
    public void propertyChange(PropertyChangeEvent paramPropertyChangeEvent) {
        String name = paramPropertyChangeEvent.getPropertyName();
        logger.finest("Get fire from " + name);
        // the selected ontology is changed
        if (name.equals("ontology")) {
            OntologyList ontologyList = (OntologyList) paramPropertyChangeEvent.getSource();
            setMappingSet(ontologyList.getMappingSet());
        } else if (name.equals("executed") || name.equals("executed")) {
            setMappingSet(this.mappingSet);
        } else if (name.equals("executed")) {
            setMappingSet(this.mappingSet);
        }
    }

    public MissingLinkList() {
        this.mappingSet = null;
        // Add the listener for the missing link list
        this.addItemListener(new MissingLinkItemListener(this, this));
    }
}
