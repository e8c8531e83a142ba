/*
 * Action that lets the user choose a subset folder and opens it in the browser. A worker thread,
 * started with the glass pane on, asks the GUI for the current subset directory and runs the
 * folder chooser on the event thread through invokeAndWait. When a folder comes back, it reports
 * the folder to the GUI and resets the browser restrictor to a ShowAllBrowserRestrictor. The
 * chosen folder travels from the event-thread Runnable to the worker through the source_dir field.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.SwingToolkit;

import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * A class that opens a subset and loads it into the GUI
 * 
 *
 */
public class OpenSubsetAction extends AbstractAction {

    /**
     * Written by the chooser Runnable on the event thread and read by the worker after
     * invokeAndWait returns; it keeps its value between invocations.
     */
    private File source_dir;

    public OpenSubsetAction(ConceptListManager clm) {
        // Add the action name
        putValue(Action.NAME, "Open Subset");
        // Add the short description
        putValue(Action.SHORT_DESCRIPTION, "Open Subset");
        // Add a shortcut key, if any
        putValue(Action.MNEMONIC_KEY, new Integer('S'));
        ImageIcon clm_icon = null;
        BufferedImage clm_image = null;
        try {
            // A failure to load or scale the icon aborts construction with a RuntimeException.
            URL gif_url = getClass().getClassLoader().getResource("config/Open24.gif");
            clm_image = SwingToolkit.readScaledImage(gif_url, 17, false);
            clm_icon = new ImageIcon(clm_image);
        } catch( Exception ex ){
            throw new RuntimeException("Scaled version of config/Open24.gif could not be loaded.");
        }
        putValue(Action.SMALL_ICON, clm_icon);
    }

    public void actionPerformed(ActionEvent e){

        // launch a thread to perform the work so we can return to the GUI
        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
        Thread thread = new Thread( new Runnable(){
            public void run(){
                try{
                    // Final so the chooser Runnable can read it; it is the folder the chooser
                    // starts in.
                    final File default_dir = RRFBrowserGUI.getRRFBrowserGUI().getSubsetDirectory();
                    // ask the user to choose a new subset
                    try {
                        // invokeAndWait blocks the worker until the chooser dialog closes, so
                        // source_dir is set before the null check below.
                        SwingUtilities.invokeAndWait( new Runnable(){
                            public void run(){
                                source_dir = MMSToolkit.chooseFile("Select and Open the Subset Folder",
                                        "Open..",
                                        JFileChooser.DIRECTORIES_ONLY, default_dir, default_dir,
                                        RRFBrowserGUI.getRRFBrowserGUI());
                            }
                        });
                    } catch( Exception e ){
                        e.printStackTrace();
                        MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                                "Unexpected error while opening subset folder.\n" +
                                        "See the console for more details.",
                                false);
                        RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                    }
                    // When it is null, nothing is opened and the restrictor is left as it was.
                    if( source_dir != null ){
                        // tell the RRF of the new subset selection
                        RRFBrowserGUI.getRRFBrowserGUI().subsetDirectoryOpened(source_dir);
                        // reset the restrictor to show all
                        RRFBrowserGUI.getRRFBrowserGUI().setBrowserRestrictor(new ShowAllBrowserRestrictor(), false);
                    }
                } catch( Exception ex ){
                    ex.printStackTrace();
                    MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),
                            "Unexpected error opening a subset.\n" +
                                    "See the console for more details.");
                    RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                }
                // Runs after the try/catch on both the normal and the caught-exception path,
                // taking the glass pane down.
                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
            }
        });
        thread.start();
    }
}
