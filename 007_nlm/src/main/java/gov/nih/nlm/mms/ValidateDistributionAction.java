/*
 * Opens a window where the user picks a directory to validate, then runs a ChecksumValidator on it
 * in a background thread. The action and its window share one field, source_dir. The window sets
 * it to the parent of the working directory, the Browse button replaces it, and the Validate
 * thread reads it. While the window is open, the welcome window's glass pane stays on. Each way of
 * leaving the window (Validate, Cancel or the close box) must turn that pane off again.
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
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class ValidateDistributionAction extends AbstractAction {

  /**
   * The directory to validate. Each new window resets it to "..", so a choice made in an earlier
   * window does not carry over.
   */
  File source_dir = null;

  public ValidateDistributionAction() {
    putValue(AbstractAction.NAME,            "Validate Distribution");
    putValue(AbstractAction.SHORT_DESCRIPTION,"Validate Distribution");
    putValue(AbstractAction.LONG_DESCRIPTION,
	     "Validates Distribution by comparing byte counts and MD5 hash values to a precomputed table.");
  }

  /**
   * Each call builds a new window, so several can be open at once, and all of them write the same
   * source_dir.
   */
  public void actionPerformed(ActionEvent e) {
    ValidateDistributionGUI validate_gui = new ValidateDistributionGUI(this);
    validate_gui.setVisible(true);
  }

  public static class ValidateDistributionGUI extends JFrame implements GlassPaneListener {

    private GlassComponent gc;
    final ValidateDistributionAction action;

    /**
     * The welcome glass pane is turned on before anything else. Each path that closes this window
     * turns it off; the Validate path does so only when the worker thread ends.
     */
    public ValidateDistributionGUI(final ValidateDistributionAction action) {
      this.action = action;
      gc = null;

      // Grey out the main welcome panel while this window is open
      WelcomeGUI.getWelcomeGUI().enableGlassPane();
      gc=new GlassComponent(this);
      setGlassPane(gc);
      setTitle("Validate Distribution");

      getContentPane().setLayout(new BorderLayout());

      GridBagLayout gridbag = new GridBagLayout();

      JPanel choice_panel = new JPanel(gridbag);
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.fill = constraints.BOTH;
      constraints.insets = new Insets(2,2,2,2);

      constraints.gridy = 0;
      constraints.gridx = 0;
      constraints.gridwidth = 1;

      // The row index goes up twice before the title is placed, so the title sits in row 2 and
      // column 2; GridBagLayout gives no space to the empty rows and columns before it.
      constraints.gridy++;

      constraints.gridy++;
      constraints.gridx = 2;
      constraints.gridwidth = 1;
      JTextPane text=new JTextPane();
      text.setEditable(false);
      text.setMinimumSize(new Dimension(200,50));
      text.setPreferredSize(new Dimension(200,50));
      text.setBackground(choice_panel.getBackground());
      SimpleAttributeSet set=new SimpleAttributeSet();
      StyleConstants.setAlignment(set,StyleConstants.ALIGN_CENTER);
      StyleConstants.setFontFamily(set,"Times");
      StyleConstants.setFontSize(set,16);
      StyleConstants.setBold(set,true);
      text.setParagraphAttributes(set,true);
      text.setText("Validate Distribution");
      choice_panel.add(text, constraints);

      constraints.gridy++;
      constraints.gridx = 0;
      choice_panel.add(new JLabel("Source"), constraints);
      constraints.gridx = 2;
      final JTextField source_field = new JTextField(40);
      source_field.setEditable(false);
      // getCanonicalPath can throw IOException. If it does, the field shows the raw "..", while
      // source_dir still holds File("..").
      try {
        action.source_dir=new File("..");
        source_field.setText(action.source_dir.getCanonicalPath());
      } catch(Exception e) {
        source_field.setText("..");
      }
      source_field.setBackground(Color.white);
      gridbag.setConstraints(source_field,constraints);
      choice_panel.add(source_field);
      constraints.gridx = 3;
      JButton source_browse = new JButton("Browse..");
      source_browse.setPreferredSize(new Dimension(100,22));
      source_browse.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          try {
            File selected_file=null;
            // An empty field passes null to chooseFile as the starting directory.
            if(!source_field.getText().equals(""))
              selected_file=new File(source_field.getText()).getCanonicalFile();
            File chosen_dir = MMSToolkit.chooseFile(
              "Select and Open the directory to validate",
              "Open..", JFileChooser.DIRECTORIES_ONLY,
              selected_file,
              selected_file,
	      ValidateDistributionGUI.this);
            // A null result is taken to mean no directory was chosen, so the previous source_dir
            // and field text stay.
            if(chosen_dir!=null) {
              action.source_dir = chosen_dir;
              source_field.setText(action.source_dir.getCanonicalPath());
            }
          } catch(Exception ex) {
            ex.printStackTrace();
            MMSToolkit.reportError(
	      WelcomeGUI.getWelcomeGUI(),
	      "Unexpected error while setting source directory.\n" +
	      "See console for details.",
	      false);
          }
        }
      });

      gridbag.setConstraints(source_browse,constraints);
      choice_panel.add(source_browse);

      constraints.gridy++;
      constraints.gridx = 2;
      // The hint label gets tighter insets with a larger bottom gap, then the shared constraints
      // go back to 2,2,2,2 so later components don't inherit them.
      constraints.insets = new Insets(0,6,10,0);
      JLabel comment = new JLabel("(this directory contains UMLS files)");
      choice_panel.add(comment,constraints);
      constraints.insets = new Insets(2,2,2,2);
      constraints.gridy++;


      JPanel button_panel = new JPanel(new FlowLayout());

      JButton jvalidate = new JButton("Validate");
      jvalidate.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Validation runs off the event thread, so the window can be disposed right after
          // start() while the validator still holds this frame as its second argument.
          ValidateDistributionGUI.this.enableGlassPane();
            WelcomeGUI.getWelcomeGUI().enableGlassPane();
          Thread t = new Thread(
            new Runnable() {
              public void run() {
		try {
		  ChecksumValidator cv =
		    new ChecksumValidator(
                      action.source_dir,
		      ValidateDistributionGUI.this);
		  cv.validate();
		} catch(Exception e) {
                  e.printStackTrace();
                  MMSToolkit.reportError(
		    WelcomeGUI.getWelcomeGUI(),
		    "Unexpected exception validating distribution\n" +
		    "See console for details.",
		    false);
                }
		// This sits after the catch, so the welcome pane is released whether validate() returns or
		// throws an Exception; an Error would skip it.
		WelcomeGUI.getWelcomeGUI().disableGlassPane();
              }
            });
          t.start();
          ValidateDistributionGUI.this.dispose();
        }
      });

      button_panel.add(jvalidate);

      JButton jcancel = new JButton("Cancel");
      jcancel.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          ValidateDistributionGUI.this.dispose();
          WelcomeGUI.getWelcomeGUI().disableGlassPane();
        }
      });

      button_panel.add(jcancel);

      // Add the button panel to the frame
      EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
      choice_panel.setBorder(
	new CompoundBorder(
	  etched_border,
          new EmptyBorder(10,10,10,10)));
      getContentPane().add(choice_panel,BorderLayout.CENTER);
      getContentPane().add(button_panel,BorderLayout.SOUTH);
      // pack() must run before setLocationRelativeTo(null), because centering needs the final
      // frame size.
      pack();
      // Center the frame in the screen
      setLocationRelativeTo(null);
      // Make closing work properly
      addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          ValidateDistributionGUI.this.dispose();
          WelcomeGUI.getWelcomeGUI().disableGlassPane();
        }
      });
    }

    /**
     * These two methods implement GlassPaneListener by showing or hiding the glass component set
     * in the constructor.
     */
    public void enableGlassPane() {
      gc.setVisible(true);
    }

    public void disableGlassPane() {
      gc.setVisible(false);
    }

  }

}
