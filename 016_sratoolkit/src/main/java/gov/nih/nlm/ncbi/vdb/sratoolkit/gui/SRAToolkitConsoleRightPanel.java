package gov.nih.nlm.ncbi.vdb.sratoolkit.gui;

import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkit;
import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkitNode;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Right hand panel of the console: the tree under the node selected on the left, whose selected
 * entries are downloaded (remote) or scanned for missing refseq (local) from a popup menu, and
 * the console shell below it.
 */
public class SRAToolkitConsoleRightPanel extends JPanel {
    private static final long serialVersionUID = 1L;

    public SRAToolkitConsoleRightPanel(SRAToolkit app, final SRAToolkitConsole console) {
        super(new BorderLayout());
        tree = new JTree((DefaultTreeModel) null);
        tree.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                TreePath[] selected = tree.getSelectionPaths();
                if (!SwingUtilities.isRightMouseButton(e) || selected == null || node == null)
                    return;
                String[] paths = new String[selected.length];
                for (int i = 0; i < selected.length; i++)
                    paths[i] = ((SRAToolkitNode) selected[i].getLastPathComponent()).getPath();
                SRAToolkitPopupMenu.makeRightPanelPopupMenu(console, node.getCategory(), paths)
                    .show(tree, e.getX(), e.getY());
            }
        });
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(tree),
            new SRAToolkitConsoleShell(app));
        split.setResizeWeight(0.6);
        add(split, BorderLayout.CENTER);
    }

    /**
     * Shows the tree under node.
     */
    public void updateTree(SRAToolkitNode node) {
        this.node = node;
        tree.setModel(new DefaultTreeModel(node));
    }

    private JTree tree;
    private SRAToolkitNode node;
}
