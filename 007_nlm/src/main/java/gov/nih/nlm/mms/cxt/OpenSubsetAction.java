/*
 * Browse button action: shows a directory chooser, then checks the chosen subset folder on a
 * background thread. If the folder passes the input stream's validation, the new directory is
 * handed to the GUI on the Swing event thread; otherwise the first validation error is shown. The
 * glass pane is raised before the chooser and lowered when the background thread ends. The folder
 * picked last becomes the starting folder for the next browse.
 */
package gov.nih.nlm.mms.cxt;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.MetamorphoSysInputStream;
import gov.nih.nlm.mms.UserConfiguration;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/** The action to set the subset directory */
public class OpenSubsetAction extends AbstractAction {

    UserConfiguration user_configuration;
    MRCXTBuilderGUI gui;
    /**
     * Starts at the first configured source path and afterwards holds the folder most recently
     * chosen.
     */
    File default_dir = null;

    public OpenSubsetAction(UserConfiguration uc, MRCXTBuilderGUI gui) {
        user_configuration = uc;
        this.gui = gui;
        default_dir = new File(user_configuration.getSourcePaths()[0]);
        putValue("Name", "Browse...");
        putValue("ShortDescription", "Browse...");
    }

    public void actionPerformed(ActionEvent e) {

        this.gui.enableGlassPane();

        // The chooser runs on the event thread and returns null when the user cancels, in which
        // case the thread below only lowers the glass pane.
        final File source_dir = MMSToolkit.chooseFile(
            "Select and Open the Subset Folder", "Open..", JFileChooser.DIRECTORIES_ONLY,
            default_dir, default_dir, gui);
        Thread runner = new Thread() {
            public void run() {
                try {
                    if (source_dir != null) {
                        default_dir = source_dir;
                        MetamorphoSysInputStream is = user_configuration.getInputStream();
                        if (is.validateSourcePath(source_dir.getAbsolutePath())) {
                            // invokeAndWait makes subsetDirectoryOpened finish before the glass
                            // pane is disabled at the end of run.
                            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                                gui.subsetDirectoryOpened(default_dir);
                            } } );
                        } else {
                            // Only the first of the validation errors is shown.
                            MMSToolkit.reportError(gui, is.getValidationErrors()[0], false);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    MMSToolkit.notifyUser(gui, "Unexpected error opening a subset.\nSee the console for more details.");
                    gui.disableGlassPane();
                }
                gui.disableGlassPane();
            }
        };
        runner.start();
    }
}
