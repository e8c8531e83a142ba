/*
 * Item listener that turns the selection in MissingLinkList into a MissingLink and passes it to
 * setLink, which announces it as an mlink event.
 */
package se.ixvotia.ida.repose.ui.events;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import se.ixvotia.ida.repose.repair.MissingLink;

final class MissingLinkItemListener implements ItemListener {

    MissingLinkItemListener(MissingLinkList paramMissingLinkList1,
                            MissingLinkList paramMissingLinkList2) {
        this.list = paramMissingLinkList2;
    }

    private MissingLinkList list;

    @Override
    public final void itemStateChanged(ItemEvent paramItemEvent) {
        final int selectedIndex = list.getSelectedIndex();
        MissingLinkList.logger
                .finest("The index of newly selected link : "
                        + selectedIndex);

        MissingLink item = null;

        // Index -1 (nothing selected) yields a null link, clearing the selection for listeners;
        // unlike the other item listeners, this runs on deselection too.
        if (selectedIndex >= 0) {
            item = this.list.getMappingSet().getLink(selectedIndex);
        }

        this.list.setLink(item);
    }
}
