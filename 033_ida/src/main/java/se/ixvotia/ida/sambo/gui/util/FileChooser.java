package se.ixvotia.ida.sambo.gui.util;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * File chooser that shows folders and the files with one of the given extensions.
 */
public class FileChooser extends JFileChooser {

    private String[] extensions = new String[0];
    private String description = "";

    public FileChooser() {
        setFileFilter(new FileFilter() {
            public boolean accept(File f) {
                // Folders always pass so the user can move through them.
                if (f.isDirectory()) {
                    return true;
                }
                for (String ext : extensions) {
                    // Case is ignored, so "a.OWL" matches "owl". The dot is added here, so
                    // extensions are given without it.
                    if (f.getName().toLowerCase().endsWith("." + ext.toLowerCase())) {
                        return true;
                    }
                }
                return false;
            }

            public String getDescription() {
                return description;
            }
        });
    }

    public final void setExtensions(String[] extensions) {
        this.extensions = extensions;
        // Rescans so the listing reflects the new extensions at once.
        rescanCurrentDirectory();
    }

    public final void setChooserTitle(String title) {
        setDialogTitle(title);
    }

    public final void setDescription(String description) {
        this.description = description;
    }
}
