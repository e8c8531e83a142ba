package gov.nih.nlm.ncbi.vdb.sratoolkit.gui;

import gov.nih.nlm.ncbi.vdb.sratoolkit.app.Command;
import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkit;

import javax.swing.SwingUtilities;

/**
 * Replaces the console by a new one built from the application's current configuration.
 */
class UpdateConsoleCommand extends Command {
    UpdateConsoleCommand(SRAToolkit app, Object console) {
        super(app, console);
    }

    protected boolean execute() throws Exception {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((SRAToolkitConsole) console).updateConsole(app, (SRAToolkitConsole) console);
            }
        });
        return true;
    }
}
