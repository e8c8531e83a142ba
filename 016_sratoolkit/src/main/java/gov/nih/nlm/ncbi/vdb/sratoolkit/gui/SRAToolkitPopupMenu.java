package gov.nih.nlm.ncbi.vdb.sratoolkit.gui;

import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkitNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Popup menus of the console's panels. The left panel's menus relay their command to the console;
 * a category without commands at a level has no menu (null).
 */
public class SRAToolkitPopupMenu extends JPopupMenu {
    private static final long serialVersionUID = 1L;

    public static SRAToolkitPopupMenu makeLeftPanelRemotePopupMenu(SRAToolkitConsoleLeftPanel parent,
            int level, String repository) {
        return null;
    }

    public static SRAToolkitPopupMenu makeLeftPanelSitePopupMenu(SRAToolkitConsoleLeftPanel parent,
            int level, String repository) {
        return null;
    }

    /**
     * USER: import a protected repository; on a repository, also remove it.
     */
    public static SRAToolkitPopupMenu makeLeftPanelLocalPopupMenu(final SRAToolkitConsoleLeftPanel parent,
            int level, String repository) {
        SRAToolkitPopupMenu menu = new SRAToolkitPopupMenu();
        menu.addItem("Import dbGaP repository...", new ActionListener() {
            public void actionPerformed(ActionEvent e) { parent.relayEventToConsole("import"); }
        });
        if (level > 1)
            menu.addItem("Remove " + repository, new ActionListener() {
                public void actionPerformed(ActionEvent e) { parent.relayEventToConsole("remove"); }
            });
        return menu;
    }

    /**
     * Right panel: download the selected remote files, or scan the selected local runs for
     * missing reference sequences.
     */
    public static SRAToolkitPopupMenu makeRightPanelPopupMenu(final SRAToolkitConsole console,
            int category, final String[] paths) {
        SRAToolkitPopupMenu menu = new SRAToolkitPopupMenu();
        final String which = category == SRAToolkitNode.REMOTE ? "download" : "scan";
        menu.addItem(category == SRAToolkitNode.REMOTE ? "Download" : "Scan for missing refseq",
            new ActionListener() {
                public void actionPerformed(ActionEvent e) { console.interpretEvent(which, paths); }
            });
        return menu;
    }

    private void addItem(String label, ActionListener action) {
        JMenuItem item = new JMenuItem(label);
        item.addActionListener(action);
        add(item);
    }
}
