/*
 * Shows a progress window for a UMLS installation, with one checkbox per step the install
 * configuration selected, and advances through those steps as setOperation is called. The
 * constructor reads InstallConfiguration once. It adds rows top to bottom in the order
 * Metathesaurus subset configuration, lexicon, LVG, semantic network and Metathesaurus, and
 * indents the Metathesaurus sub-steps beneath it. Rows for unchosen products are never added. Each
 * setOperation call checks the current step, unchecks later ones and greys out steps already
 * passed. The progress figures, note label, cancel flow and the step codes from CONFIG_SUBSET
 * onward come from MMSProgressMonitor.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class InstallationProgressMonitor extends MMSProgressMonitor
{	
	/**
	 * Step codes for the three add-on installs, passed to setOperation; they sit below the base
	 * class codes, which start at 5, so the two sets do not overlap.
	 */
	public static int INSTALL_LEXICON = 1;
	public static int INSTALL_NETWORK = 2;
	public static int INSTALL_LVG = 3;

	/**
	 * Add-on step checkboxes, used as status indicators; each is placed in the window only when
	 * its product is chosen in the install configuration.
	 */
	protected JCheckBox jinstall_lexicon = new JCheckBox("Installing Specialist Lexicon & Tools");
	protected JCheckBox jinstall_lvg = new JCheckBox("Installing LVG");
	protected JCheckBox jinstall_network = new JCheckBox("Installing Semantic Network");
	
	/**
	 * Builds and shows the window in one go: initialize runs after the title and icon are set and
	 * ends by packing and making the frame visible, so the caller gets a window already on screen.
	 */
	public InstallationProgressMonitor()
	{
		super();		
		getAccessibleContext().setAccessibleDescription("Charts the users progress in making an installation.");
		setTitle("MetamorphoSys Progress..");
		MMSToolkit.setIconImage(this);
		initialize();
	}
	
	protected void initialize()
  {
    jinstall_lexicon.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of installing Specialist Lexicon & Tools");
    jinstall_lvg.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of installing LVG");
    jinstall_network.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of installing Semantic Network");
    jconfig_subset.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of making configuration choices for the subset.");
  	jinstall_meta.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of installing the metathesaurus.");
  	jinit_cui.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of initializing the cui list.");
  	jsubset_mr.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of writing the subset files.");
  	jsubset_index.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of subsetting indexes.");
  	jfinal_process.getAccessibleContext().setAccessibleDescription("Indicates that user is completing the final processes.");
  	jdone.getAccessibleContext().setAccessibleDescription("Indicates that the subset is complete.");
  	jcancel.getAccessibleContext().setAccessibleDescription("User presses to cancel selections.");
  	jprogress_bar.getAccessibleContext().setAccessibleName("Progress bar");
    jprogress_bar.getAccessibleContext().setAccessibleDescription("Indicates the progress on the checked and enabled item.");
  			
  	jcancel.setMnemonic(KeyEvent.VK_C);
  	    
  	// The configuration is read once here, so the rows reflect the choices made at construction
  	// time.
  	InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
        
    getContentPane().setLayout(new BorderLayout(20,20));
    JPanel operation_panel = new JPanel(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets(2, 2, 2, 2);
    
    // gridy is bumped before the first add, so the instruction label lands in row 1 and row 0
    // stays empty; each later add is followed by gridy++ so every component gets its own row, all
    // spanning three columns.
    constraints.gridy = 0;
    constraints.gridwidth = 3;
    
    constraints.gridy++;    
//  Instructions label
    JLabel operation_label = new JLabel("<html><center>" +
    																		"Install UMLS<br>The following operations will be performed:" +
    																		"<br></center></html>");
    																		
    operation_panel.add(operation_label, constraints);
    constraints.gridy++;
   	
    // A Metathesaurus install gets a subset configuration row at the top, ahead of the add-on
    // products.
    if (ic.isMetathesaurusChecked())
    {    	    		       
      jconfig_subset.setEnabled(true);
      // Removing every mouse listener, including the one the look and feel installs to handle
      // presses, stops a click from toggling the box while it stays enabled and readable; the same
      // is done for each row below.
      MouseListener mls[] = jconfig_subset.getListeners(MouseListener.class);
      for (int i=0; i<mls.length; i++) 
      {
        jconfig_subset.removeMouseListener(mls[i]);
      }
      operation_panel.add(jconfig_subset, constraints);
  	  constraints.gridy++;
    }    
    if( ic.isLexiconChecked() )
    {
      jinstall_lexicon.setEnabled(true);
      MouseListener mls[] = jinstall_lexicon.getListeners(MouseListener.class);
      for (int i=0; i<mls.length; i++) 
      {
        jinstall_lexicon.removeMouseListener(mls[i]);
      }
    	operation_panel.add(jinstall_lexicon, constraints);
      constraints.gridy++;
    }
    if( ic.isLvgChecked() )
    {    
      jinstall_lvg.setEnabled(true);
      MouseListener mls[] = jinstall_lvg.getListeners(MouseListener.class);
      for (int i=0; i<mls.length; i++) 
      {
        jinstall_lvg.removeMouseListener(mls[i]);
      }
    	operation_panel.add(jinstall_lvg, constraints);
      constraints.gridy++;
    }
    if( ic.isSemanticNetworkChecked() )
    {
      jinstall_network.setEnabled(true);
      MouseListener mls[] = jinstall_network.getListeners(MouseListener.class);
      for (int i=0; i<mls.length; i++) 
      {
        jinstall_network.removeMouseListener(mls[i]);
      }
      operation_panel.add(jinstall_network, constraints);  
      constraints.gridy++;
    }
    if( ic.isMetathesaurusChecked() )
    {    
      jinstall_meta.setEnabled(true);
      MouseListener mls[] = jinstall_meta.getListeners(MouseListener.class);
      for (int i=0; i<mls.length; i++) 
      {
        jinstall_meta.removeMouseListener(mls[i]);
      }
    	operation_panel.add(jinstall_meta, constraints);  
      constraints.gridy++;
    
//    indent cuis list
      constraints.insets = new Insets(2, 15, 2, 2);
    	// The four sub-steps share the 15-pixel left inset set just above, which nests them under
    	// the Metathesaurus row; mls is the array declared in this block, reused for each
    	// sub-step.
    	jinit_cui.setEnabled(true);
    	mls = jinit_cui.getListeners(MouseListener.class);
      for (int i=0; i<mls.length; i++) 
      {
        jinit_cui.removeMouseListener(mls[i]);
      }
      operation_panel.add(jinit_cui, constraints); 
      constraints.gridy++;
      
      jsubset_mr.setEnabled(true);
      mls = jsubset_mr.getListeners(MouseListener.class);
      for (int i=0; i<mls.length; i++) 
      {
        jsubset_mr.removeMouseListener(mls[i]);
      }
      operation_panel.add(jsubset_mr, constraints);
      constraints.gridy++;
      
      jsubset_index.setEnabled(true);
      mls = jsubset_index.getListeners(MouseListener.class);
      for (int i=0; i<mls.length; i++) 
      {
        jsubset_index.removeMouseListener(mls[i]);
      }
    	operation_panel.add(jsubset_index, constraints);
    	constraints.gridy++;
    	
    	jfinal_process.setEnabled(true);
    	mls = jfinal_process.getListeners(MouseListener.class);
      for (int i=0; i<mls.length; i++) 
      {
        jfinal_process.removeMouseListener(mls[i]);
      }
    	operation_panel.add(jfinal_process, constraints);
      constraints.gridy++;
    }
    
//  reset indent  
    constraints.insets = new Insets(2, 2, 2, 2);
    // Done, the progress label, the bar and Cancel are added whatever products were chosen.
    jdone.setEnabled(true);
    MouseListener mls[] = jdone.getListeners(MouseListener.class);
    for (int i=0; i<mls.length; i++) 
    {
        jdone.removeMouseListener(mls[i]);
    }
    operation_panel.add(jdone, constraints);
    constraints.gridy++;
    // Placeholder text until setProgress or setNote replaces it.
    progress_label.setText("Operation is % Complete");
    operation_panel.add(progress_label, constraints);
    constraints.gridy++;        
    operation_panel.add(jprogress_bar, constraints);
    constraints.gridy++;
    
// pressing escape should be the same as pressing cancel
	operation_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(Action.NAME));				
	// The action map key is the action's own name, matching the input map entry, so Escape reaches
	// cancelAction and from there confirmExit.
	operation_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);
    // jcancel was built from cancelAction, so clicking it follows the same path as Escape.
    operation_panel.add(jcancel, constraints);
    
	// The bar starts hidden; the install-level branches of setOperation hide it again.
	setProgressBarVisible(false);
	TitledBorder titledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED), "");
    operation_panel.setBorder(new CompoundBorder(titledBorder,new EmptyBorder(10,10,10,10)));
	getContentPane().add(operation_panel, BorderLayout.CENTER);
	    
	// Fonts are adjusted before pack so the window is sized for the final font sizes.
	FontSizeManager.adjustFontSize(this);
	pack();
	setVisible(true);
	
  	// Closing from the title bar asks the same confirmation as Cancel.
  	addWindowListener(new WindowAdapter()
  	{
 	  	@Override
  		public void windowClosing(WindowEvent e)
  		{
 			confirmExit();
 		}
    });
		  		  		  	
  }
	
	/**
	 * Moves the display to step oper by testing it against each code in turn. Example: INIT_CUIS
	 * (7) keeps Installing Metathesaurus checked as the parent, checks Initializing CUI List,
	 * unchecks Subsetting Content, Subsetting Indexes, Final Processes and Done, and greys out the
	 * subset configuration row. A code that matches no branch changes nothing but still repacks.
	 */
	public void setOperation(int oper)
	{
		if(oper == CONFIG_SUBSET)
		{
			jconfig_subset.setSelected(true);
			jinstall_lexicon.setSelected(false);
			jinstall_lvg.setSelected(false);
			jinstall_network.setSelected(false);
			jinstall_meta.setSelected(false);
			jinit_cui.setSelected(false);
			jsubset_mr.setSelected(false);
			jsubset_index.setSelected(false);
			jfinal_process.setSelected(false);
			jdone.setSelected(false);
			
			// Install-level steps blank the note and hide the bar; the Metathesaurus sub-step
			// branches leave both alone, so progress reported during them stays on screen.
			setNote("");
			setProgressBarVisible(false);
		}
		else if(oper == INSTALL_LEXICON)
		{
			jinstall_lexicon.setSelected(true);
			jinstall_lvg.setSelected(false);
			jinstall_network.setSelected(false);
			jinstall_meta.setSelected(false);
			jinit_cui.setSelected(false);
			jsubset_mr.setSelected(false);
			jsubset_index.setSelected(false);
			jfinal_process.setSelected(false);
			jdone.setSelected(false);
			
			// Steps already passed are greyed out: lexicon here; at LVG, lexicon and
			// configuration; at network, those plus LVG.
			jconfig_subset.setEnabled(false);
			setNote("");
			setProgressBarVisible(false);
		}
		else if(oper == INSTALL_LVG)
		{
			jinstall_lvg.setSelected(true);
			jinstall_network.setSelected(false);
			jinstall_meta.setSelected(false);
			jinit_cui.setSelected(false);
			jsubset_mr.setSelected(false);
			jsubset_index.setSelected(false);
			jfinal_process.setSelected(false);
			jdone.setSelected(false);
			
			jinstall_lexicon.setEnabled(false);
			jconfig_subset.setEnabled(false);
			setNote("");
			setProgressBarVisible(false);
		}
		else if(oper == INSTALL_NETWORK)
		{
			jinstall_network.setSelected(true);
			jinstall_meta.setSelected(false);
			jinit_cui.setSelected(false);
			jsubset_mr.setSelected(false);
			jsubset_index.setSelected(false);
			jfinal_process.setSelected(false);
			jdone.setSelected(false);
			
			jinstall_lexicon.setEnabled(false);
			jinstall_lvg.setEnabled(false);
			jconfig_subset.setEnabled(false);
			setNote("");
			setProgressBarVisible(false);
		}
		else if(oper == INSTALL_META)
		{
			jinstall_meta.setSelected(true);
			jinit_cui.setSelected(false);
			jsubset_mr.setSelected(false);
			jsubset_index.setSelected(false);
			jfinal_process.setSelected(false);
			jdone.setSelected(false);
			
			jinstall_lexicon.setEnabled(false);
			jinstall_lvg.setEnabled(false);
			jinstall_network.setEnabled(false);
			setNote("");
			setProgressBarVisible(false);
		}		
		else if(oper == INIT_CUIS)
		{
			// jinstall_meta is re-checked in each sub-step branch so the parent row stays checked
			// for as long as its sub-steps run.
			jinstall_meta.setSelected(true);
			jinit_cui.setSelected(true);
			jsubset_mr.setSelected(false);
			jsubset_index.setSelected(false);
			jfinal_process.setSelected(false);
			jdone.setSelected(false);
			
			jconfig_subset.setEnabled(false);
		}
		else if(oper == SUBSET_META)
		{
			jinstall_meta.setSelected(true);
			jsubset_mr.setSelected(true);
			jsubset_index.setSelected(false);
			jfinal_process.setSelected(false);
			jdone.setSelected(false);
			
			// Each sub-step greys out the one before it: CUI list here, content at indexes,
			// indexes at final processes.
			jinit_cui.setEnabled(false);
		}
		else if(oper == SUBSET_INDEXES)
		{
			jinstall_meta.setSelected(true);
			jsubset_index.setSelected(true);
			jfinal_process.setSelected(false);
			jdone.setSelected(false);
			
			jsubset_mr.setEnabled(false);
		}
		else if(oper == FINAL_PROCESSES)
		{
			jinstall_meta.setSelected(true);
			jfinal_process.setSelected(true);
			jdone.setSelected(false);
			
			jsubset_index.setEnabled(false);
		}
		else if(oper == DONE)
		{
			// Done checks its own box and greys out the install rows and Final Processes; rows
			// greyed out at earlier steps stay that way, and checked states are left as they were.
			jdone.setSelected(true);
			jinstall_lexicon.setEnabled(false);
			jinstall_lvg.setEnabled(false);
			jinstall_network.setEnabled(false);			
			jinstall_meta.setEnabled(false);
			jfinal_process.setEnabled(false);
		}
				
		// Repacks because changed states and note text can change the preferred size.
		pack();
	}
}
