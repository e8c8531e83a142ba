/*
 * Checks a release directory's distribution files against the expected sizes in a tab-separated
 * .CHK list and, unless only sizes are asked for, against the MD5 sums in a .MD5 list, both named
 * after the release version. validateFiles loads these lists into the two maps and splits the file
 * names into a main group and an extra group. It then runs the size pass and then the MD5 pass,
 * sorting files into the passed, missing and mismatch lists that getReport turns into the log
 * text. With a view, Swing progress monitors track both passes, and their cancel state stops the
 * run; the inner MD5ProgressMonitor shows one checkbox per main file plus one for all the others.
 * Results are shown to the user over the welcome window and, except for a clean size-only run,
 * written to a log file, or to a temp file when the chosen log can't be written.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.GlassPaneListener;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.util.SystemToolkit;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.KeyStroke;
import javax.swing.ProgressMonitor;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * The maps and lists are filled during a run and never cleared, so a second validate call on the
 * same instance adds to the earlier run's lists.
 */
public class ChecksumValidator {

    private File file_dir;
    private File log_file;
    
    /**
     * File name to expected byte count, both as text from the .CHK columns; its key set alone
     * decides which files are checked at all.
     */
    private Map file_to_byte_count = new HashMap();
    /**
     * File name to expected MD5 text from the .MD5 list; filled only for a full run.
     */
    private Map file_to_md5 = new HashMap();

    /**
     * A file joins this list when its size matches and is taken out again if its MD5 later
     * differs, so the summary counts each file once.
     */
    private List passed_files = new ArrayList();
    private List missing_files = new ArrayList();
    private List byte_count_mismatch_files = new ArrayList();
    /**
     * Unlike the other lists, each entry here holds the name followed by the expected and actual
     * sums, and entries are sorted by that whole string.
     */
    private List md5_mismatch_files = new ArrayList();

    private BufferedWriter log;
    
    /**
     * Set only with a view and only for a full run; otherwise it stays null and is passed to
     * SystemToolkit.md5 as null.
     */
    private MD5ProgressMonitor md5_pm = null;
    /**
     * Null without a view; the size pass takes that null as its sign to skip progress updates and
     * cancel checks.
     */
    private ProgressMonitor byte_pm = null;
    /**
     * Once set, the MD5 pass is skipped or cut short, and validateFiles returns false without
     * showing results.
     */
    private boolean progress_canceled = false;
    
    /**
     * Cast to Component to parent the size monitor, and its glass pane is turned on while the MD5
     * dialog is up and off again in close.
     */
    protected GlassPaneListener gpl = null;

    /**
     * Names in these two lists are in sorted order; main files get their own checkbox and per-file
     * percentage in the MD5 dialog, while extras share one "All other files" entry.
     */
    protected final List main_files = new ArrayList();
    protected final List extra_files = new ArrayList();
    private Date start_date;
    private Date end_date;

    public ChecksumValidator(File dir, File log_file, GlassPaneListener gpl) {
        this.file_dir = dir;
        this.log_file = log_file;
        this.gpl = gpl;
    }

    /**
     * The default log sits in the checked directory itself, as validation.log.
     */
    public ChecksumValidator(File dir, GlassPaneListener gpl) {
        this(dir, new File(dir, "validation.log"), gpl);
    }

    /**
     * True only when no file is missing or mismatched and the user didn't cancel; an absent
     * mmsys.zip is not counted as missing.
     */
    public boolean validate() throws IOException, NoSuchAlgorithmException {
        return validateFiles(false);
    }

    /**
     * Sizes only; problems are shown in a log dialog, and choosing Continue there makes this
     * return true anyway.
     */
    public boolean validateByteCountsOnly() throws IOException, NoSuchAlgorithmException {
        return validateFiles(true);
    }

    /**
     * Returns false when a checksum file is missing, when the user cancels, when full validation
     * finds any problem, or when the user does not pick "Continue" after a byte-count-only run.
     * When nothing fails, a byte-count-only run writes no log.
     */
    private boolean validateFiles(boolean byteCountsOnly) throws IOException, NoSuchAlgorithmException {
        //
        // Validate the file sizes.
        File chk_file;
        File md5_file = null;
        String release_version = null;
        String[][] chk_data;
        String[][] md5_data;
        // When release.dat is present, its umls.release.name property names the list files;
        // otherwise MMSToolkit supplies the version.
        File release_file = new File(file_dir, "release.dat");
        if (release_file.exists()) {
            Properties props = new Properties();
            FileInputStream propInputStream = new FileInputStream(release_file);
            props.load(propInputStream);
            Enumeration keys = props.propertyNames();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                if (key.equals("umls.release.name")) {
                    release_version = props.getProperty(key);
                } // end if
            } // end while
        } else {
            release_version = MMSToolkit.getReleaseVersion();
        } // end else
        // The version is upper-cased, so a version named v1 looks for V1.CHK and, for a full run,
        // V1.MD5.
        chk_file = new File(file_dir, release_version.toUpperCase() + ".CHK");
        if (!chk_file.exists()) {
            MMSToolkit.notifyUser(owner(), "Expected file is missing:\n\n" +
                    chk_file.getCanonicalPath() + "\n\n" + "This file is used to validate the size of the distribution files.\n" +
                    "Validation cannot proceed without this file.\n");
            return false;
        }
        // The MD5 list is only needed for a full run; both lists are checked before any file is
        // read, so a missing list ends the run with nothing recorded.
        if (!byteCountsOnly) {
            md5_file = new File(file_dir, release_version.toUpperCase() + ".MD5");
            if (!md5_file.exists()) {
                MMSToolkit.notifyUser(owner(), "Expected file is missing:\n\n" +
                        md5_file.getCanonicalPath() + "\n\n" + "This file is used to validate the content of the distribution files.\n" +
                        "Validation cannot proceed without this file.\n");
                return false;
            }
        }
        // In each .CHK row, field 1 is the byte count and field 2 the file name, so a row
        // "x\t1024\ta.txt" maps a.txt to "1024"; field 0 is not used.
        chk_data = SystemToolkit.readFieldedFile(chk_file, "\t");
        // Map each file name to its expected byte count.
        for (int i = 0; i < chk_data.length; i++) {
            // A name listed twice keeps the count from its last row.
            file_to_byte_count.put(chk_data[i][2], chk_data[i][1]);
        }
        // Map each file name to its expected md5.
        if (!byteCountsOnly) {
            // Field 1 is taken as the file name and field 3, minus its first character, as the
            // expected sum.
            md5_data = SystemToolkit.readFieldedFile(md5_file, "=()");
            for (int i = 0; i < md5_data.length; i++) {
                file_to_md5.put(md5_data[i][1], md5_data[i][3].substring(1));
            }
        }
        // Must follow loading the .CHK data, since both name lists come from file_to_byte_count's
        // keys, and the monitors below size themselves from these lists.
        populateFileNameLists();

        start_date = new Date();
        // With a view, the byte-count monitor is made before the first pass; without one there is none.
        initializeByteCountProgressMonitor();
        // The size pass runs first: it fills passed_files and missing_files, which the MD5 pass
        // then relies on.
        performByteCountValidation();
        if (!byteCountsOnly) {
            // With a view this builds the MD5 dialog, and also puts a new size monitor into
            // byte_pm, which is the one the close below closes.
            initializeMD5ProgressMonitor();
            // A cancel during the size pass skips hashing entirely.
            if (!progress_canceled) performMD5Validation();
        }
        if (SwingToolkit.usingView()) {
            // Closing the MD5 monitor also disposes its frame and turns the glass pane off.
            if (!byteCountsOnly) md5_pm.close();
            byte_pm.close();
        }

        end_date = new Date();
        // The report is built after end_date is set, so it carries both timestamps.
        StringBuilder final_report = new StringBuilder(getReport());
        boolean is_log_file_temp = false;
        try {
            // When the log's directory can't be written, the log goes to a temp file instead; a
            // temp log is deleted after the failure dialogs below have shown it.
            if (!log_file.getParentFile().canWrite()) {
                log_file = File.createTempFile("tmp", ".txt");
                is_log_file_temp = true;
            } // end if

            try {
                log = new BufferedWriter(new FileWriter(log_file));
            } catch (IOException ioe) {
                File orig_log_file = log_file;
                log_file = File.createTempFile("tmp", ".txt");
                SwingToolkit.notifyUser("Unable to write log to: \n\n" + orig_log_file.getCanonicalPath() +
                    "\n\nWriting to this file instead:\n\n" + log_file.getCanonicalPath());
                is_log_file_temp = true;
                log = new BufferedWriter(new FileWriter(log_file));
            }
        } catch (Exception e) {
            e.printStackTrace();
            MMSToolkit.reportError(owner(),
                    "Unexpected error trying to open the validation.log file.\n" +
                    "See console for more details.", false);
        }

        // Cancel takes precedence over whatever the passes found so far.
        if (progress_canceled) {
            // User clicked "Cancel" button in progress monitor dialog.
            MMSToolkit.notifyUser(owner(), "Validation of NLM files was cancelled.");
            return false;
        } else if (missing_files.isEmpty() && byte_count_mismatch_files.isEmpty() && md5_mismatch_files.isEmpty()) {
            if (!byteCountsOnly) {
                // No problems. Return true.
                String msg = "All files passed all validation checks.";
                MMSToolkit.notifyUser(owner(), msg);
                log.write(msg);
                log.close();
            } // end if
        } else {
            // The full report, including the sorted passed list, is written before the log is
            // shown.
            log.write(final_report.toString());
            log.close();
            if (!byteCountsOnly) {
                SwingToolkit.displayTextFile(owner(), "Validation Log", log_file);
                if (is_log_file_temp) log_file.delete();
                return false;
            } else {
                // Byte-count failures are not fatal on their own: the user decides whether to
                // continue. A dialog dismissed without a choice (a null answer) counts as Cancel.
                String[] options = {"Continue", "Cancel"};
                String answer = (String) SwingToolkit.displayTextFile(owner(),
                        "Validation Log", log_file, options, 20, 90);
                if (is_log_file_temp) log_file.delete();
                // A null answer, from a dialog closed without a choice, fails this check just as
                // Cancel does.
                if (!"Continue".equals(answer)) {
                    return false;
                }
            }
        } // end else

        // Reached on a clean run in either mode, or on a size-only run where the user chose
        // Continue.
        return true;
    } // end validateFiles()

    /**
     * Progress equals the number of files handled across both groups. For example, with 3 main
     * files and 2 extras, the first loop sets 0, 1 and 2 after each file, the second sets 3 and 4
     * before each file, and the end sets the maximum, 5; cancel is checked after every file.
     */
    private void performByteCountValidation() {
        int i, j;
        for (i = 0; i < main_files.size(); i++) {
            performByteCountValidationForFile((String) main_files.get(i));
            // Without a view there is no monitor, so there are no updates and no cancel checks.
            if (byte_pm == null) continue; // no view: no monitor
            byte_pm.setProgress(i);
            if (byte_pm.isCanceled()) {
                progress_canceled = true;
                return;
            }
        } // end for
        for (j = 0; j < extra_files.size(); j++) {
            if (byte_pm != null) byte_pm.setProgress(i+j);
            performByteCountValidationForFile((String) extra_files.get(j));
            if (byte_pm != null && byte_pm.isCanceled()) {
                progress_canceled = true;
                return;
            }
        } // end for
        if (byte_pm != null) byte_pm.setProgress(byte_pm.getMaximum());
    } // end performByteCountValidation

    /**
     * Walks the files in the same order as the dialog's files array, so each incrementOperation
     * call lines up with the right checkbox; the per-file method sets progress_canceled and this
     * loop stops after that file.
     */
    private void performMD5Validation() throws IOException, NoSuchAlgorithmException {
        for (int i = 0; i < main_files.size(); i++) {
            performMD5ValidationForFile((String) main_files.get(i));
            if (progress_canceled) {
                return;
            }
        } // end for
        for (int i = 0; i < extra_files.size(); i++) {
            performMD5ValidationForFile((String) extra_files.get(i));
            if (progress_canceled) {
                return;
            }
        } // end for
    } // end performMD5Validation

    /**
     * A missing file is never size-compared; the expected count text is parsed as an int and then
     * widened to long for the compare with File.length.
     */
    private void performByteCountValidationForFile(String file) {
        String str_count = (String) file_to_byte_count.get(file);
        long byte_count = new Integer(str_count).longValue();
        File local_file = new File(file_dir, file);
        if (!local_file.exists()) {
            // A missing mmsys.zip is dropped here, so it appears in no list and in no summary
            // count.
            addMissingFile(file);
        } else if (byte_count != local_file.length()) {
            addByteCountMismatchFile(file);
        } else {
            addPassedFile(file);
        }
    } // end performByteCountValidationForFile

    /**
     * Advances the dialog by one step for every file, present or not, which keeps the checkbox
     * counter in step; a file the size pass found missing is not hashed again here.
     */
    private void performMD5ValidationForFile(String file) throws IOException, NoSuchAlgorithmException {
        if (SwingToolkit.usingView()) {
            md5_pm.incrementOperation();
            // Extras get no per-file note; setProgress shows a percentage for the whole group
            // instead.
            if (main_files.contains(file)) {
                md5_pm.setNote("Validating " + file + " (0%)");
            }
        }
        // When the .MD5 list lacks this name, the value is null, the compare below fails, and the
        // file is reported with "expected: null".
        String md5 = (String) file_to_md5.get(file);
        File local_file = new File(file_dir, file);
        if (local_file.exists()) {
            // Compute its actual md5...
            if (SwingToolkit.usingView()) progress_canceled = md5_pm.isCanceled();
            String local_md5 = SystemToolkit.md5(local_file, md5_pm);
            // The compare is case-sensitive, so the expected and computed hex must match in letter
            // case too.
            if (!local_md5.equals(md5)) {
                addMD5MismatchFile(file, md5, local_md5);
            }
        } // end if
    } // end performMD5ValidationForFile

    /**
     * The 0 to 100 range lets setProgress turn a value straight into a percentage for main files:
     * 40 becomes (100 * 40) / 100 = 40%.
     */
    private void initializeMD5ProgressMonitor() {
        if (SwingToolkit.usingView()) {
            md5_pm = new MD5ProgressMonitor();
            md5_pm.setMinimum(0);
            md5_pm.setMaximum(100);

            byte_pm = new ProgressMonitor((Component) gpl,
                    "Checking file lengths", "", 0, (main_files.size() + extra_files.size()));
            // After one second the monitor estimates the remaining time and pops up if that is
            // more than 50 ms.
            byte_pm.setMillisToDecideToPopup(1000);
            byte_pm.setMillisToPopup(50);
        } else {
            System.out.println("Validating NLM files ... ");
        }
    } // end initializeMD5ProgressMonitor()

    private void initializeByteCountProgressMonitor() {
        if (SwingToolkit.usingView()) {
            byte_pm = new ProgressMonitor((Component) gpl,
                    "Checking file lengths", "", 0, (main_files.size() + extra_files.size()));
            byte_pm.setMillisToDecideToPopup(1000);
            byte_pm.setMillisToPopup(50);
        } else {
            System.out.println("Validating NLM file byte counts ... ");
        }
    } // end initializeByteCountProgressMonitor()

    /**
     * Names are sorted first, so both groups come out in alphabetical order. A name ending in
     * mmsys.prop.sav goes into neither group and so is never checked or reported. For example,
     * a-meta.zip and mmsys.zip go to main, and readme.txt goes to extras.
     */
    private void populateFileNameLists() {
        List all_file_names = new ArrayList(file_to_byte_count.keySet());
        Collections.sort(all_file_names);
        for (int i = 0; i < all_file_names.size(); i++) {
            String file_name = (String) all_file_names.get(i);
            if (file_name.endsWith("mmsys.prop.sav")) {
                // skip this file.
            } else if (file_name.indexOf("-meta") != -1 ||
                    file_name.indexOf("-otherks") != -1 ||
                    file_name.equals("mmsys.zip")) {
                // Place all the "interesting" files in the "main" group.
                main_files.add(file_name);
            } else {
                // ...the "uninteresting" files go in the "extras" group.
                extra_files.add(file_name);
            }
        }
    } // end populateFileNameLists()

    /**
     * Gives summary counts, then the start and end times, then one sorted section per non-empty
     * list, in the order missing, size mismatch, content mismatch, passed. Sorting happens in
     * place on the lists themselves.
     */
    private String getReport() {
        StringBuilder final_error_text = new StringBuilder();

        final_error_text.append("Validation Summary\n");
        final_error_text.append(passed_files.size() + "\tfiles passed validation\n");
        final_error_text.append(missing_files.size() + "\tfiles are missing\n");
        final_error_text.append(byte_count_mismatch_files.size() + "\tfiles have unexpected byte counts\n");
        final_error_text.append(md5_mismatch_files.size() + "\tfiles have unexpected content\n");
        final_error_text.append("       \t(the files may be corrupt or of the wrong version)\n\n");
        //
        // Start and end date/time.
        final_error_text.append("Validation started at:  " + start_date);
        final_error_text.append("\nValidation ended at:    " + end_date + "\n");

        if (!missing_files.isEmpty()) {
            final_error_text.append("The following expected file(s) are missing:\n");
            Collections.sort(missing_files);
            for (int i = 0; i < missing_files.size(); i++) {
                final_error_text.append((String) missing_files.get(i)).append("\n");
            }
        }
        if (!byte_count_mismatch_files.isEmpty()) {
            final_error_text.append("\nThe following file(s) have unexpected byte counts:\n");
            Collections.sort(byte_count_mismatch_files);
            for (int i = 0; i < byte_count_mismatch_files.size(); i++) {
                final_error_text.append((String) byte_count_mismatch_files.get(i)).append("\n");
            }
        }

        if (!md5_mismatch_files.isEmpty()) {
            final_error_text.append("\nThe following file(s) have unexpected content\n" +
                    "(the files may be corrupt or of the wrong version):\n");
            Collections.sort(md5_mismatch_files);
            for (int i = 0; i < md5_mismatch_files.size(); i++) {
                final_error_text.append((String) md5_mismatch_files.get(i)).append("\n");
            }
        }

        if (!passed_files.isEmpty()) {
            final_error_text.append("\nThe following file(s) passed all validation checks:\n");
            Collections.sort(passed_files);
            for (int i = 0; i < passed_files.size(); i++) {
                final_error_text.append((String) passed_files.get(i)).append("\n");
            }
        }
        return final_error_text.toString();
    } // end getReport()

    private void addMissingFile(String file) {
        if (file.equals("mmsys.zip")) {
            // Don't consider this "missing", as it is not really a component
            // of MMSYS.
        } else {
            missing_files.add(file);
        } // end else
    } // end addMissingFile()

    private void addByteCountMismatchFile(String file) {
        byte_count_mismatch_files.add(file);
        if (passed_files.contains(file)) {
            passed_files.remove(file);
        }
    } // end addByteCountMismatchFile()

    private void addMD5MismatchFile(String file, String expected_md5, String actual_md5) {
        md5_mismatch_files.add(file + " (expected: " + expected_md5 + ", actual: " + actual_md5 + ")");
        // A file that passed the size check is moved out of passed_files here, so it counts only
        // as a content mismatch.
        if (passed_files.contains(file)) {
            passed_files.remove(file);
        }
    } // end addMD5MismatchFile()

    /** The welcome window the messages and the log are shown over; none without a view. */
    private static Frame owner() {
        // Null without a view, so messages then have no owner window.
        return SwingToolkit.usingView() ? WelcomeGUI.getWelcomeGUI() : null;
    }

    private void addPassedFile(String file) {
        passed_files.add(file);
    } // end addPassedFile()

    /**
     * Shows its own JFrame instead of ProgressMonitor's dialog, and keeps the cancel flag, range
     * and note in its own fields. The overridden setProgress and isCanceled never reach the
     * superclass's popup logic; the very long decide delay further holds off that popup.
     */
    private class MD5ProgressMonitor extends ProgressMonitor
            implements ActionListener {

        private String[] files = null;
        private JCheckBox[] boxes = null;
        private JLabel progress_label = new JLabel();
        private JProgressBar jprogress_bar = new JProgressBar();
        private Action cancelAction = new AbstractAction("Cancel") {
            {
                putValue(javax.swing.Action.ACTION_COMMAND_KEY, getValue(Action.NAME));
            }
            public void actionPerformed(ActionEvent e) {
                cancelActionPerformed(e);
            }
        };
        private JButton jcancel = new JButton(cancelAction);
        private boolean is_canceled = false;
        private JFrame frame = null;
        /**
         * -1 before the first file. incrementOperation moves it to 0 for the first main file, and
         * values at or past main_files.size() mean extras are being hashed.
         */
        private int operation = -1;
        private int maximum = 0;
        private int minimum = 0;

        public MD5ProgressMonitor() {
            super(null, null, null, 0, 0);
            setMillisToDecideToPopup(1000000000);
            frame = new JFrame();
            frame.setLocationRelativeTo(null);
            frame.setTitle("Validating NLM File");

            // The glass pane is turned off again in close, so close must be called to release it.
            if (gpl != null) gpl.enableGlassPane();

            // do the layout of a customized progress monitor dialog...
            // First, set up the array of file names.
            files = new String[main_files.size() + extra_files.size()];

            int z;
            for (z = 0; z < main_files.size(); z++) {
                files[z] = (String) main_files.get(z);
            }
            for (; z < files.length; z++) {
                files[z] = (String) extra_files.get(z - main_files.size());
            }

            // One box per main file, plus the catch-all at index main_files.size().
            boxes = new JCheckBox[main_files.size() + 1];

            frame.getContentPane().setLayout(new BorderLayout(20, 20));
            // Set up main "operation" display area.
            JPanel operation_panel = new JPanel(new GridBagLayout());
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.fill = GridBagConstraints.BOTH;
            constraints.insets = new Insets(2, 2, 2, 2);

            // Display a list of the files, with checkboxes next to them...
            constraints.gridy = 0;
            constraints.gridwidth = 3;
            constraints.gridy++;
            JLabel operation_label = new JLabel("<html><center>Validating File(s)" + "<br>" +
                    "MD5 calculations will be performed for:" + "<br>" + "</center></html>");
            operation_panel.add(operation_label, constraints);
            constraints.gridy++;

            for (int i = 0; i < main_files.size(); i++) {
                boxes[i] = new JCheckBox(files[i]);
                // With its mouse listeners removed, a box can't be toggled by clicking; only
                // incrementOperation changes it.
                boxes[i].setEnabled(true);
                // Remove all mouse listeners.
                MouseListener[] mls =
                        boxes[i].getListeners(MouseListener.class);
                for (int j = 0; j < mls.length; j++) {
                    boxes[i].removeMouseListener(mls[j]);
                }
                operation_panel.add(boxes[i], constraints);
                constraints.gridy++;
            }

            // Set up a "catch all" checkbox for "the rest".
            boxes[main_files.size()] = new JCheckBox("All other files");
            boxes[main_files.size()].setEnabled(true);
            // Remove all mouse listeners.
            MouseListener[] mls =
                    boxes[main_files.size()].getListeners(MouseListener.class);
            for (int j = 0; j < mls.length; j++) {
                boxes[main_files.size()].removeMouseListener(mls[j]);
            }
            operation_panel.add(boxes[main_files.size()], constraints);
            constraints.gridy++;

            progress_label.setText("Operation is % Complete");
            operation_panel.add(progress_label, constraints);
            constraints.gridy++;

            operation_panel.add(jprogress_bar, constraints);
            constraints.gridy++;

            // Escape anywhere in the frame fires the same cancelAction as the button.
            operation_panel.getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(
                    KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ESCAPE, 0), cancelAction.getValue(Action.NAME));
            operation_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);
            operation_panel.add(jcancel, constraints);
            jprogress_bar.setVisible(true);
            jprogress_bar.setMinimum(0);
            jprogress_bar.setMaximum(100);

            TitledBorder titledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED), "");
            operation_panel.setBorder(new CompoundBorder(
                    titledBorder, new EmptyBorder(10, 10, 10, 10)));
            frame.getContentPane().add(operation_panel, BorderLayout.CENTER);
            FontSizeManager.adjustFontSize(frame);
            frame.pack();
            frame.setVisible(true);
            // Closing the window also counts as a cancel.
            frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    is_canceled = true;
                }
            });
        } // end MD5ProgressMonitor() constructor

        /**
         * Greys out the previous main file's box and ticks the next one. Past the main files, the
         * catch-all box stays ticked and enabled for every extra. With 2 main files, the calls set
         * operation to 0 and 1 (their boxes), then 2 (the catch-all), then 3, 4 and so on, which
         * leave the boxes unchanged.
         */
        public void incrementOperation() {

            if (operation < main_files.size() && operation > -1) {
                boxes[operation].setEnabled(false);
            }
            operation++;
            if (operation < boxes.length) {
                boxes[operation].setSelected(true);
                boxes[operation].setEnabled(true);
            }

            frame.setTitle("Validating...");
        } // end incrementOperation()

        /**
         * Both the button and the Escape key binding end up setting is_canceled.
         */
        private void cancelActionPerformed(ActionEvent e) {
            actionPerformed(e);
        } // end cancelActionPerformed

        public void actionPerformed(ActionEvent e) {
            is_canceled = true;
        }

        public boolean isCanceled() {
            return is_canceled;
        }

        public void close() {
            super.close();
            frame.dispose();
            if (gpl != null) gpl.disableGlassPane();
        } // end close()

        public void setNote(String note) {
            progress_label.setText(note);
        } // end setNote()

        /**
         * For a main file, nv is placed within minimum..maximum, so nv 50 over 0..100 gives 50%.
         * For extras, nv is ignored and the percentage is the share of extras started so far: with
         * 4 extras and operation two past the main files, 100 * 2 / 4 = 50%. Integer division
         * truncates.
         */
        public void setProgress(int nv) {
            int pct_progress = 0;
            if (operation >= main_files.size()) {
                // Using the "catch all" progress dialog. So "operation" keeps
                // track of how many files we've done.
                pct_progress = 100 * (operation - main_files.size()) / extra_files.size();
                setNote("Validating other files (" + pct_progress + "%)");
            } else {
                pct_progress = ((100 * (nv - minimum)) / (maximum - minimum));
                setNote("Validating " + files[operation] + " (" + pct_progress + "%)");
            }
            jprogress_bar.setValue(pct_progress);
        } // end setProgress()

        /**
         * These fields, not the superclass's, give the range used by setProgress.
         */
        public void setMaximum(int max) {
            maximum = max;
        } // end setMaximum()

        public void setMinimum(int min) {
            minimum = min;
        } // end setMinimum()

    } // end inner class MD5ProgressMonitor
}
