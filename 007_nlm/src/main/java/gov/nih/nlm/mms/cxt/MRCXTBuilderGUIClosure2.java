/*
 * Builds MRCXT.RRF on a background thread so the GUI thread does not wait on disk I/O. It opens
 * mrcxt_builder.log in the source directory and writes a header. It then has the GUI's output
 * stream write MRCXT.RRF and, unless cancelled, sort it. Last, it appends timing and the run
 * options read from the GUI controls. The log writer is kept on action.gui, and each later step
 * writes through that field. A cancel deletes the partial MRCXT.RRF and returns to the welcome
 * screen; a finished build shows the log first.
 */
package gov.nih.nlm.mms.cxt;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.SwingToolkit;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Date;

/** The thread that actually builds the file.  A thread is used so then the GUI
  * thread does not block on I/O. */
class MRCXTBuilderGUIClosure2 extends Thread {

    /**
     * Supplies, through its gui field, the source directory, output stream, shared log writer and
     * option controls used here.
     */
    private final MRCXTBuildAction action;

    MRCXTBuilderGUIClosure2(MRCXTBuildAction action) {
        this.action = action;
    }

    public void run() {

        try {
          // FileWriter without append replaces any log left from an earlier run in the same
          // directory.
          action.gui.log = new BufferedWriter(
                             new FileWriter(new File(action.gui.source_dir,
                                                     "mrcxt_builder.log")));
        } catch (Exception e) {
          e.printStackTrace();
          MMSToolkit.reportError(
            "Exception opening mrcxt_builder.log: " + e.getMessage(), true);
        }
        // Taken before the header is written, so the elapsed time covers both the write and the
        // sort phases.
        Date start_date = new Date();
        int mrhier_lines = 0;


        try {
          action.gui.log.write("Release Version:......................" + MMSToolkit.getReleaseVersion());
          action.gui.log.newLine();
          action.gui.log.write("Release Date:........................." + MMSToolkit.getReleaseDate());
          action.gui.log.newLine();
          action.gui.log.write("Release Description:.................." + MMSToolkit.getReleaseDescription());
          action.gui.log.newLine();
          action.gui.log.write("RRF Directory:........................" + action.gui.source_dir);
          action.gui.log.newLine();
          action.gui.log.write("Start at:............................." + start_date);
          action.gui.log.newLine();
          action.gui.log.flush();

          // writeMRCXT returns the MRHIER.RRF line count it read from MRFILES.RRF, or 0 if the
          // user cancelled mid-loop.
          mrhier_lines = action.gui.output_stream.writeMRCXT(action.gui);

          // If cancelled, stop here -- cleanup happens in writeMRCXT
          if (!action.gui.output_stream.isCancelled()) {
            action.gui.log.write("Start sort at:........................" + new Date());
            action.gui.log.newLine();
            // sortMRCXT also disables the glass pane and disposes the builder window.
            action.gui.output_stream.sortMRCXT(action.gui);
          }

          // The GUI is disposed in sortMRCXT

        } catch (Exception e) {
          // Clean up MRCXT.RRF if garbage was written to it
          new File(action.gui.source_dir, "MRCXT.RRF").delete();
          // A write or sort failure reaches here after the partial MRCXT.RRF is deleted.
          action.gui.handleError(e, "");
        }

        // Close and Dispose
        try {
          // dialog box if cancelled, then return
          if (action.gui.output_stream.isCancelled()) {
            // The cancel flag is only set inside writeMRCXT, so this branch runs only for a cancel
            // during the main loop, and it skips the summary entirely.
            File f = new File(action.gui.source_dir, "MRCXT.RRF");
            f.delete();
            action.gui.handleError(null, "Building " + new File(action.gui.source_dir,"MRCXT.RRF").getAbsolutePath() + " was cancelled.");
            MMSToolkit.exitToWelcomeGUI(action.gui);
            return;
          }
          // The window goes back to the welcome screen before the summary is written, but the
          // checkboxes and table are still read below.
          MMSToolkit.exitToWelcomeGUI(action.gui);
          // Figure out various calculations to display in the log
          Date end_date = new Date();
          // The difference is end minus start, so a run from 10:00:00 to 10:02:30 logs 2 minutes
          // 30 seconds in MMSToolkit's format.
          String hms  = MMSToolkit.timeToString (MMSToolkit.timeDifference(end_date, start_date));

          // Modify log file
          action.gui.log.write("Finished at:.........................." + end_date);
          action.gui.log.newLine();
          action.gui.log.write("Time elapsed:........................." + hms);
          action.gui.log.newLine();
          // This is the MRHIER.RRF line count from MRFILES.RRF, not a count of the rows written to
          // MRCXT.RRF.
          action.gui.log.write("Contexts written......................" + mrhier_lines);
          action.gui.log.newLine();
          // Write the run parameters used into mrcxt_builder.log
          action.gui.log.write("Run parameters selected:"); action.gui.log.newLine();
          if (action.gui.build_sibs_checkbox.isSelected()) {
            action.gui.log.write("Siblings were built."); action.gui.log.newLine();
          } else {
            action.gui.log.write("Siblings were not built."); action.gui.log.newLine();
          }
          if (action.gui.build_children_checkbox.isSelected()) {
            action.gui.log.write("Children were built."); action.gui.log.newLine();
          } else {
            action.gui.log.write("Children were not built."); action.gui.log.newLine();
          }
          if (action.gui.compute_xc_box.isSelected()) {
            action.gui.log.write("XC flags were computed."); action.gui.log.newLine();
          } else {
            action.gui.log.write("XC flags were not computed."); action.gui.log.newLine();
          }
          if (action.gui.versioned_sabs_checkbox.isSelected()) {
            action.gui.log.write("Versioned source abbreviations were used."); action.gui.log.newLine();
          } else {
            action.gui.log.write("Root source abbreviations were used."); action.gui.log.newLine();
          }
          if (action.gui.add_unicode_bom_checkbox.isSelected()) {
            action.gui.log.write("Unicode Byte Order Mark was inserted."); action.gui.log.newLine();
          } else {
            action.gui.log.write("Unicode Byte Order Mark was not inserted."); action.gui.log.newLine();
          }
          if (action.gui.max_contexts_checkbox.isSelected()) {
            action.gui.log.write("Contexts were limited to " + action.gui.max_contexts_field.getText() + "."); action.gui.log.newLine();
          } else {
            action.gui.log.write("Contexts were not limited."); action.gui.log.newLine();
          }

          // With 12 of 12 rows selected, one summary line is written; with 3 of 12, a heading and
          // the three names from column 0 follow.
          if (action.gui.source_table.getSelectedRowCount() == action.gui.source_table.getRowCount()) {
            action.gui.log.write("All sources were included."); action.gui.log.newLine();
          } else {
            action.gui.log.write("\nThe following sources were included:"); action.gui.log.newLine();
            int [] selected_rows = action.gui.source_table.getSelectedRows();
            for (int i = 0; i < selected_rows.length; i++) {
              action.gui.log.write((String)action.gui.source_table.getValueAt(selected_rows[i], 0)); action.gui.log.newLine();
            }
          }

          action.gui.log.flush();
          // Closing here flushes the complete summary before the log file is opened for display.
          action.gui.log.close();

        } catch (Exception e) {
          e.printStackTrace();
          MMSToolkit.reportError(
            "Exception writing to mrcxt_builder.log: " + e.getMessage(), true);
        }
        // Runs whether or not the summary writes above threw.
        MMSToolkit.notifyUser(action.gui, "Building " + new File(action.gui.source_dir,"MRCXT.RRF").getAbsolutePath() + " is complete.");
        SwingToolkit.displayTextFile(action.gui, "MRCXT Builder Log", new File(action.gui.source_dir, "mrcxt_builder.log"));
        MMSToolkit.exitToWelcomeGUI(action.gui);
    }

}
