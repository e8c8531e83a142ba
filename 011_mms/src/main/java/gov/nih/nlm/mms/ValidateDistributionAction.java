/*
 * Shows a small window where the user picks a directory to check and a directory for the log, then
 * runs a ChecksumValidator over that directory on a background thread. Each time the action fires
 * it builds a new inner frame, and that frame's listeners share the outer action's source_dir and
 * log_file fields. The browse buttons write those fields and the Validate button reads them. The
 * welcome window's glass pane is turned on when the frame is built and turned off again by Cancel,
 * Escape, the window's close box, or the end of the validation thread.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.GlassComponent;
import gov.nih.nlm.swing.GlassPaneListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

//build the validate distribution GUI
public class ValidateDistributionAction extends AbstractAction
{
    /**
     * Directory to validate, shared by all frames this action creates; starts null and is reset to
     * ".." by each frame constructor, then replaced only when the source browse dialog returns a
     * directory.
     */
    private File source_dir = null;
    /**
     * Log destination; always named "validation.log", placed first in source_dir, or in the temp
     * directory when source_dir is not writable, or in whatever directory the log browse dialog
     * returns.
     */
    private File log_file   = null;

    public ValidateDistributionAction() {
        putValue(Action.NAME, "Validate Distribution");
        putValue(Action.SHORT_DESCRIPTION, "Validate Distribution");
        putValue(Action.LONG_DESCRIPTION,
           "Validates Distribution by comparing byte counts and MD5 hash values to a precomputed table."
        );
    }

    /**
     * A new frame is built on every invocation, and its constructor resets source_dir and
     * log_file, so choices from an earlier window do not carry over.
     */
    public void actionPerformed(ActionEvent e) {
        ValidateDistributionGUI validate_gui = new ValidateDistributionGUI();
        validate_gui.setVisible(true);
    }

    /**
     * Implements GlassPaneListener so the validator it is handed can block and unblock this frame
     * through enableGlassPane and disableGlassPane.
     */
    public class ValidateDistributionGUI
        extends JFrame
        implements GlassPaneListener
    {
        private GlassComponent gc = null;

        public ValidateDistributionGUI() {
            //setup
            WelcomeGUI.getWelcomeGUI().enableGlassPane();
            // The glass component is installed as this frame's glass pane but stays hidden until
            // enableGlassPane makes it visible.
            gc = new GlassComponent(this);
            setGlassPane(gc);

            //set the title
            setTitle("Validate Distribution");

            //Set the icon image
            MMSToolkit.setIconImage(this);

            //Get the content pane of the frame
            getContentPane().setLayout(new BorderLayout());

            //make a panel
            GridBagLayout gridbag = new GridBagLayout();
            JPanel choice_panel   = new JPanel(gridbag);
            // One constraints object is reused for every cell and changed between adds;
            // GridBagLayout keeps its own copy per component, so later changes do not move earlier
            // widgets.
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.fill    = GridBagConstraints.BOTH;
            constraints.insets  = new Insets(2,2,2,2);

            //position the title
            constraints.gridy = 0;
            constraints.gridx = 0;
            constraints.gridwidth = 1;
            // gridy goes from 0 to 2 before anything is added, so rows 0 and 1 hold no components
            // and the title starts in row 2.
            constraints.gridy++;
            constraints.gridy++;

            //title
            constraints.gridx      = 2;
            constraints.gridwidth  = 1;
            JTextPane text = new JTextPane();
            text.setEditable(false);
            text.setMinimumSize(new Dimension(200, 50));
            text.setPreferredSize(new Dimension(200, 50));
            // Giving the text pane the panel's background makes it read as a heading rather than
            // an input box.
            text.setBackground(choice_panel.getBackground());
            SimpleAttributeSet set = new SimpleAttributeSet();
            StyleConstants.setAlignment(set, StyleConstants.ALIGN_CENTER);
            StyleConstants.setFontFamily(set, "Times");
            StyleConstants.setFontSize(set, 16);
            StyleConstants.setBold(set, true);
            text.setParagraphAttributes(set, true);
            text.setText("Validate Distribution");
            choice_panel.add(text, constraints);
            constraints.gridy++;
            constraints.gridx = 0;
            choice_panel.add(new JLabel("Source"), constraints);
            constraints.gridx      = 2;
            final JTextField source_field = new JTextField(60);
            source_field.setEditable(false);
            // source_dir is set before the call that can fail, so it is ".." either way; only the
            // text differs, the absolute canonical path on success or the raw ".." if resolving
            // throws.
            try {
                source_dir = new File("..");
                source_field.setText(source_dir.getCanonicalPath());
            } catch (Exception e) {
                source_field.setText("..");
            }
            source_field.setBackground(Color.white);
            // Setting constraints and then adding without them has the same effect as
            // add(component, constraints).
            gridbag.setConstraints(source_field, constraints);
            choice_panel.add(source_field);
            constraints.gridx = 3;
            JButton source_browse = new JButton("Browse..");
            source_browse.setPreferredSize(new Dimension(100, 22));
            source_browse.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        File selected_file = null;
                        // An empty field leaves the chooser's starting file null; otherwise the
                        // field text is turned into a canonical file.
                        if(source_field.getText().length() > 0) {
                            selected_file =
                              new File(source_field.getText()).getCanonicalFile();
                        }
                        File chosen_dir = MMSToolkit.chooseFile("Select and Open the directory to validate",
                            "Open..",
                            JFileChooser.DIRECTORIES_ONLY,
                            selected_file,
                            selected_file,
                            ValidateDistributionGUI.this
                        );
					    // A null result means the dialog was dismissed, so source_dir and the
					    // field are left unchanged; otherwise both are updated together so the
					    // path shown matches what will be validated.
					    if(chosen_dir != null) {
                            source_dir = chosen_dir;
                            source_field.setText(source_dir.getCanonicalPath());
                        }
                    } catch (Exception ex) {
                        // Any failure, including a canonical path error, is printed to the console
                        // and reported with the welcome window as parent; the frame stays open.
                        ex.printStackTrace();
                        MMSToolkit.reportError(
                            WelcomeGUI.getWelcomeGUI(),
                            "Unexpected error while setting source directory.\n"+
                            "See console for details.",
                            false);
                    }
                }
            });

            gridbag.setConstraints(source_browse, constraints);
            choice_panel.add(source_browse);

            //comment
            constraints.gridy++;
            constraints.gridx = 2;
            // The hint row uses its own insets (6 left indent, 10 below) to sit under the field;
            // they are restored to 2 on every side right after.
            constraints.insets = new Insets(0, 6, 10, 0);
            JLabel comment = new JLabel("(this directory contains UMLS files)");
            choice_panel.add(comment, constraints);

            constraints.insets = new Insets(2, 2, 2, 2);

            //logfile label
            constraints.gridy++;
            constraints.gridy++;
            constraints.gridx = 0;
            choice_panel.add(new JLabel("Log File"), constraints);

            //logfile entry
            constraints.gridx      = 2;
            final JTextField logfile_field = new JTextField(60);
            logfile_field.setEditable(false);
            try {
                // Starts from the source directory; if it cannot be written, the parent of a newly
                // created temp file (the default temporary-file directory) is used instead,
                // keeping the same "validation.log" name.
                log_file = new File(source_dir,"validation.log");
                //find a good location for the log
                if(!source_dir.canWrite()) {
                    log_file =
                        new File(File.createTempFile("validation", "log").getParentFile(), "validation.log");
                }
                logfile_field.setText(log_file.getCanonicalPath());
            } catch (Exception e) {
                source_field.setText("..");
            }
            logfile_field.setBackground(Color.white);
            gridbag.setConstraints(logfile_field, constraints);
            choice_panel.add(logfile_field);
            constraints.gridx = 3;
            JButton logfile_browse = new JButton("Browse..");
            logfile_browse.setPreferredSize(new Dimension(100, 22));
            logfile_browse.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        File selected_file = null;
                        if(logfile_field.getText().length() > 0) {
                            selected_file =
                              new File(logfile_field.getText()).getCanonicalFile();
                        }
                        File chosen_dir = MMSToolkit.chooseFile("Select and Open a Directory for the Log File",
                            "Open..",
                            JFileChooser.DIRECTORIES_ONLY,
                            selected_file,
                            selected_file,
                            ValidateDistributionGUI.this
                        );
					    if(chosen_dir != null) {
                            // Only a directory is chosen; the log name is always "validation.log"
                            // inside it.
                            log_file = new File(chosen_dir, "validation.log");
                            logfile_field.setText(log_file.getCanonicalPath());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        MMSToolkit.reportError(
                            WelcomeGUI.getWelcomeGUI(),
                            "Unexpected error while choosing log file directory.\n"+
                            "See console for details.",
                            false);
                    }
                }
            });

            gridbag.setConstraints(logfile_browse, constraints);
            choice_panel.add(logfile_browse);

            //comment
            constraints.gridy++;
            constraints.gridx = 2;
            constraints.insets = new Insets(0, 6, 10, 0);
            JLabel comment2 = new JLabel("(this file must be writeable)");
            choice_panel.add(comment2, constraints);
            constraints.insets = new Insets(2, 2, 2, 2);

            //GUI widgets
            constraints.gridy++;

            //create panel
            JPanel button_panel = new JPanel(new FlowLayout());

            //validate button
            JButton jvalidate = new JButton("Validate");
            jvalidate.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //disable buttons
                    ValidateDistributionGUI.this.enableGlassPane();
                    WelcomeGUI.getWelcomeGUI().enableGlassPane();
                    //start a thread
                    Thread t = new Thread(
                      new Runnable() {
                        public void run() {
                            try {
                                // Runs off the event thread; source_dir and log_file are read when
                                // the thread runs, and this frame is passed as the validator's
                                // GlassPaneListener.
                                ChecksumValidator cv =
                                    new ChecksumValidator(source_dir, log_file, ValidateDistributionGUI.this);
                                cv.validate();
                            } catch (Exception e) {
                                e.printStackTrace();
                                MMSToolkit.reportError(WelcomeGUI.getWelcomeGUI(),
                                    "Unexpected exception validating distribution\n" +
                                    "See console for details.",
                                    false);
                            }
                            //reenable buttons
                            WelcomeGUI.getWelcomeGUI().disableGlassPane();
                        }
                    });
                    t.start();
                    // The frame is disposed as soon as the thread starts; validation keeps running
                    // in the thread.
                    ValidateDistributionGUI.this.dispose();
                }
            });
            button_panel.add(jvalidate);

            //cancel button
            Action cancelAction =
             (Action) new AbstractAction("Cancel") {
                {
                    // The action command is set to the action's name, "Cancel".
                    putValue(ACTION_COMMAND_KEY, getValue(NAME));
                }

                public void actionPerformed(ActionEvent e) {
                    //close the window and reenable the main window
                    ValidateDistributionGUI.this.dispose();
                    WelcomeGUI.getWelcomeGUI().disableGlassPane();
                }
            };

            //cancel button
            JButton jcancel = new JButton(cancelAction);
            // Escape anywhere in the focused window maps to the key "Cancel", which the action map
            // below ties to cancelAction, so Escape behaves like the Cancel button.
            button_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
                KeyStroke.getKeyStroke("ESCAPE"),
                cancelAction.getValue(Action.NAME)
            );

            button_panel.getActionMap().put(
                cancelAction.getValue(Action.NAME),
                cancelAction
            );

            button_panel.add(jcancel);

            //create a border
            EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
            choice_panel.setBorder(new CompoundBorder(etched_border, new EmptyBorder(10, 10, 10, 10)));

            //add the panel and buttons to the content pane
            getContentPane().add(choice_panel, BorderLayout.CENTER);
            getContentPane().add(button_panel, BorderLayout.SOUTH);
            // pack sizes the frame before setLocationRelativeTo(null), so the window is centred on
            // the screen using its final size.
            pack();
            setLocationRelativeTo(null);
            addWindowListener(new WindowAdapter() {
                // Closing from the title bar does the same as Cancel; dispose called elsewhere
                // does not fire windowClosing, so the welcome pane is not turned off twice through
                // this path.
                public void windowClosing(WindowEvent e) {
                    ValidateDistributionGUI.this.dispose();
                    WelcomeGUI.getWelcomeGUI().disableGlassPane();
                }
            });
        }


        /**
         * Shows this frame's glass component, blocking input to the frame; the Validate button
         * calls it before starting the validator thread.
         */
        public void enableGlassPane() {
            gc.setVisible(true);
        }

        public void disableGlassPane() {
            gc.setVisible(false);
        }
    }
}
