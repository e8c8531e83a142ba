package gov.nih.nlm.ncbi.vdb.sratoolkit.gui;

import gov.nih.nlm.ncbi.vdb.sratoolkit.app.Command;
import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkit;
import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkitNode;

import javax.swing.SwingUtilities;

/**
 * Shows a node of the left panel in the console's right panel.
 */
class UpdateRightPanelCommand extends Command {
    UpdateRightPanelCommand(SRAToolkit app, Object console, SRAToolkitNode node) {
        super(app, console);
        this.node = node;
    }

    protected boolean execute() throws Exception {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((SRAToolkitConsole) console).updateRightPanel(node);
            }
        });
        return true;
    }

    private SRAToolkitNode node;
}
