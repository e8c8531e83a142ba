package gov.nih.nlm.ncbi.vdb.sratoolkit.gui;

import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Menu bar of the console: import a protected repository, exit.
 */
public class SRAToolkitConsoleMenuBar extends JMenuBar {
    private static final long serialVersionUID = 1L;

    public SRAToolkitConsoleMenuBar(final SRAToolkitConsole console, SRAToolkit app) {
        JMenu file = new JMenu("File");
        JMenuItem importItem = new JMenuItem("Import dbGaP repository...");
        importItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { console.interpretEvent("import", null); }
        });
        JMenuItem exit = new JMenuItem("Exit");
        exit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { console.windowClosing(null); }
        });
        file.add(importItem);
        file.addSeparator();
        file.add(exit);
        add(file);
    }
}
