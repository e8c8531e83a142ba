/*
 * Opens a window where the user picks a directory and runs a check of its files through
 * ValidateDirectory. The action object holds the chosen directory in source_dir. The nested
 * frame's constructor resets it to the parent of the working directory, and the Browse and
 * Validate handlers then read and replace it. While the frame is open, the welcome window's glass
 * pane is raised so that window takes no input. The Cancel button, the Escape key and closing the
 * window each dispose the frame and lower that pane again.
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
import java.io.IOException;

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

/**
 * An action which opens a window for validating the UMLS files
 * of a distribution.
 */
public class ValidateDistributionAction extends AbstractAction {

  /**
   * Directory to validate, shared by every frame opened from this action. It is null until a frame
   * is constructed, because the frame constructor sets it to "..".
   */
  File source_dir = null;
  
  /**
   * Constructs a validate distribution action.
   */
  public ValidateDistributionAction() {
    // The NAME value becomes the menu item label when this action is passed to a JMenuItem, as the
    // welcome window does.
    putValue(AbstractAction.NAME, "Validate Distribution");
    putValue(AbstractAction.SHORT_DESCRIPTION, "Validate Distribution");
    putValue(AbstractAction.LONG_DESCRIPTION, "Validates Distribution by comparing byte counts and MD5 hash values to a precomputed table.");
  }

  /**
   * Performs the validate distribution action.
   *
   * @param e the action event
   */
  public void actionPerformed(ActionEvent e) {
    // Each invocation builds a new frame, so several validation windows can be open at once, all
    // writing the same source_dir.
    ValidateDistributionGUI validate_gui =
      new ValidateDistributionGUI(this);
    validate_gui.setVisible(true);
  }

  public static class ValidateDistributionGUI extends JFrame
    implements GlassPaneListener {
    
    /**
     * Overlay installed as this frame's glass pane; enableGlassPane and disableGlassPane show and
     * hide it.
     */
    private GlassComponent gc;
    
    final ValidateDistributionAction action;
    
    /**
     * Constructs a <code>ValidateDistributionGUI</code>.
     */
    public ValidateDistributionGUI(final ValidateDistributionAction action) {
      super();
      this.action = action;
      gc = null;
      
      // Disable the Welcome to MetamorphoSys window while this window
      // is open.
      WelcomeGUI.getWelcomeGUI().enableGlassPane();
      
      // The welcome window's pane was raised just above. The cancel action and the window listener
      // below lower it again, so any new way of closing this frame must do the same or the welcome
      // window stays blocked.
      gc = new GlassComponent(this);
      setGlassPane(gc);
      
      // Set the window title
      
      setTitle("Validate Distribution");
      
      getContentPane().setLayout(new BorderLayout());     

      // Construct the choice panel

      GridBagLayout gridbag = new GridBagLayout();
      JPanel choice_panel = new JPanel(gridbag);
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.fill = GridBagConstraints.BOTH;     
      constraints.insets = new Insets(2, 2, 2, 2);
           
      // Rows start at 0 and are advanced twice before anything is added. The title text therefore
      // sits in row 2, the Source label, path field and Browse button in row 3, and the hint label
      // in row 4; GridBagLayout gives the empty rows no height.
      constraints.gridy = 0;
      constraints.gridx = 0;
      constraints.gridwidth = 1;
      
      constraints.gridy++;

      constraints.gridy++;
      constraints.gridx = 2;
      constraints.gridwidth = 1;

      // Read-only, centered, bold text pane used as a heading. Its background is copied from the
      // panel so it does not look like an input box.
      JTextPane text = new JTextPane();
      text.setEditable(false);
      text.setMinimumSize(new Dimension(200,50));
      text.setPreferredSize(new Dimension(200,50));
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
      constraints.gridx = 2;

      final JTextField source_field = new JTextField(40);
      source_field.setEditable(false);
      try {
	// Starts from the parent of the working directory each time a frame opens. If resolving the
	// canonical path throws, the field shows the raw ".." instead, while source_dir still holds
	// the relative file.
	action.source_dir = new File("..");
	source_field.setText(action.source_dir.getCanonicalPath());
      } catch(Exception e) {
	source_field.setText("..");
      }
      source_field.setBackground(Color.white);
      gridbag.setConstraints(source_field, constraints);
      choice_panel.add(source_field);
      constraints.gridx = 3;

      JButton source_browse = new JButton("Browse..");
      source_browse.setPreferredSize(new Dimension(100, 22));
      source_browse.addActionListener
	(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
	      // The chooser accepts only directories and opens at the current source_dir. Only an
	      // approved choice replaces source_dir and the shown path, so cancelling the dialog keeps
	      // both.
	      JFileChooser source_field_chooser = new JFileChooser();
	      source_field_chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	      try {
		source_field_chooser.setCurrentDirectory(action.source_dir);
		int show_dialog_result = source_field_chooser.
		  showDialog(ValidateDistributionGUI.this, "OK");
		if (show_dialog_result == JFileChooser.APPROVE_OPTION) {
		  action.source_dir = source_field_chooser.getSelectedFile();
		  source_field.setText(action.source_dir.getCanonicalPath());
		}
	      } catch(IOException ex) {
		// keep the previous text in the source field
	      }
	    }
	  });
      gridbag.setConstraints(source_browse, constraints);
      choice_panel.add(source_browse);

      constraints.gridy++;
      constraints.gridx = 2;
      // A smaller top inset and a 10-pixel bottom gap place the hint right under the path field.
      // The 2-pixel insets are restored afterwards for later rows.
      constraints.insets = new Insets(0, 6, 10, 0);
      JLabel comment = new JLabel("(this directory contains UMLS files)");
      choice_panel.add(comment, constraints);
      constraints.insets = new Insets(2, 2, 2, 2);
      
      constraints.gridy++;
      
      // Construct the button panel
      JPanel button_panel = new JPanel(new FlowLayout());
      JButton jvalidate = new JButton("Validate");
      jvalidate.addActionListener(new ActionListener() {
	  public void actionPerformed(ActionEvent e) {            
	    // Checks run in order, and each failure reports an error and stops. The path must resolve
	    // canonically, then exist, then be a directory. Only then is ValidateDirectory created,
	    // and validate runs on the event thread.
	    String source_path = null;
	    try {
	      source_path = action.source_dir.getCanonicalPath();
	    } catch(IOException ioe) {
	      MMSToolkit.reportError
		(ValidateDistributionGUI.this,
		 "Original CD location:\n" + ioe.getMessage(), false);
	      return;
	    }
	    
	    if(!action.source_dir.exists()) {
	      MMSToolkit.reportError(ValidateDistributionGUI.this, 
		     "Source directory does not exist:\n" +  source_path, false);
	      return;
	    }
	    
	    if (!action.source_dir.isDirectory()) {
	      MMSToolkit.reportError(ValidateDistributionGUI.this, 
				     "Source directory is not a directory:\n" + source_path, false);
	      return;
	    } 

	    ValidateDirectory validate_directory =
	      new ValidateDirectory(action.source_dir);
	    validate_directory.validate();
	  }
	});
      button_panel.add(jvalidate);
      
      // Define the cancel button and actions
      Action cancelAction = new AbstractAction("Cancel") {
	  { putValue(ACTION_COMMAND_KEY, getValue(NAME)); }
	  public void actionPerformed(ActionEvent e) {
	    ValidateDistributionGUI.this.dispose();
	    WelcomeGUI.getWelcomeGUI().disableGlassPane();
	  }
	};
      JButton jcancel = new JButton(cancelAction);
      // WHEN_IN_FOCUSED_WINDOW lets Escape trigger cancel from whichever component in this frame
      // has focus, not only from the button panel.
      button_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
        KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(AbstractAction.NAME));
      button_panel.getActionMap().put(cancelAction.getValue(AbstractAction.NAME), cancelAction);
      button_panel.add(jcancel);
          
      // Add the panels to the frame
      
      EtchedBorder etched_border = new EtchedBorder(EtchedBorder.LOWERED);
      choice_panel.setBorder(new CompoundBorder(etched_border, new EmptyBorder(10, 10, 10, 10)));
            
      getContentPane().add(choice_panel, BorderLayout.CENTER);
      
      getContentPane().add(button_panel, BorderLayout.SOUTH);
      
      // Pack the frame and center it
      
      pack();
      // A null argument centers the packed frame on the screen.
      setLocationRelativeTo(null);
      
      // Add window listeners
      
      addWindowListener(new WindowAdapter() {
	  // Closing through the title bar does the same as Cancel, so the welcome window's glass pane
	  // is lowered on this path too.
	  public void windowClosing(WindowEvent e) {
	    ValidateDistributionGUI.this.dispose();
	    WelcomeGUI.getWelcomeGUI().disableGlassPane();
	  }
	});
    } 
        
    /**
     * GlassPaneListener method: shows the overlay over this frame's content.
     */
    public void enableGlassPane() {
      gc.setVisible(true);
    }
    
    public void disableGlassPane() {
      gc.setVisible(false);
    }
  }
}
