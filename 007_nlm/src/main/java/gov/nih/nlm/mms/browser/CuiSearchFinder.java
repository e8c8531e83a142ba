/*
 * A finder panel where the user types a CUI and loads that concept, by pressing Enter or the
 * button; both run the same CuiSearchAction. The action turns an entry that starts with a digit
 * into C followed by a zero-padded number. It then checks that the concept exists under the first
 * source path and hands it to the concept list manager on a background thread, while the glass
 * pane blocks input. Any failure selects the field text and reports an error. getPanel must run
 * before the other members, because it creates the text field they use.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.umls.io.RichMRFilesSingleConceptInputStream;
import gov.nih.nlm.umls.meta.Concept;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class CuiSearchFinder extends AbstractFinder {
	private JTextField search_field;
	private JButton go_button;
	public JPanel getPanel() {
        JPanel cui_search_panel = new JPanel();
        cui_search_panel.setBorder(new EmptyBorder(5,5,5,5));
        cui_search_panel.setLayout(new BorderLayout());
        JPanel button_panel = new JPanel();
        BorderLayout bl = new BorderLayout(5,5);
        button_panel.setLayout(bl);
        JLabel search_label = new JLabel("Enter a CUI:");
        button_panel.add(search_label,BorderLayout.NORTH);
        search_field = new JTextField(8);
        search_field.addKeyListener(new KeyAdapter(){
        	public void keyTyped(KeyEvent e){
        		char c = e.getKeyChar();
        		// keyTyped delivers Enter as the newline character; each press builds a new action
        		// and calls it directly.
        		if(c =='\n'){
						CuiSearchAction csa = new CuiSearchAction(CuiSearchFinder.this);
						csa.actionPerformed(new ActionEvent(this, 0,""));

        		}
        	}
        });
        button_panel.add(search_field,BorderLayout.CENTER);
        go_button = new JButton(new CuiSearchAction(this));
        button_panel.add(go_button,BorderLayout.SOUTH);
        cui_search_panel.add(button_panel,BorderLayout.NORTH);
        return cui_search_panel;
	}
	 
    public void resetToDefaults() {
        search_field.setText("");
    }
    
    public void highlightText(){
    		search_field.requestFocus();
      	search_field.setSelectionStart(0);
		search_field.setSelectionEnd(search_field.getText().length());
    }
    
	public String getName(){
		return "CUI Search";
	}
	
	public void showOptions(){
		
	}
	
    public boolean hasAdvancedOptions(){
    	return false;
    }
    
    public void refresh(){
    	// Applies the font fields inherited from AbstractFinder, but only to the text field.
    	search_field.setFont(new Font(font_family,Font.PLAIN,font_point_size));
    }
    
   static class CuiSearchAction extends AbstractAction {
       final CuiSearchFinder finder;
       public CuiSearchAction(CuiSearchFinder finder) {
           this.finder = finder;
           putValue(Action.NAME,"Get Concept..");
           putValue(Action.SHORT_DESCRIPTION, "Cui Lookup");
           putValue(Action.LONG_DESCRIPTION, "Cui Lookup");
       }

       public void actionPerformed(ActionEvent e){
    	   try{
    		    // An empty entry fails the first-character check below with an exception, which
    		    // the outer catch reports as a CUI not in the subset.
    		    String cui = finder.search_field.getText().toUpperCase();
    		    cui = cui.trim();
    		    //if we have a digit for the first character
    		    //then, look it up assuming it is a CUI
    		    //and left pad with zeroes.
				if (Character.isDigit(cui.toCharArray()[0])) {
					if (cui.startsWith("C")) {
						cui = cui.substring(1);
					}
					// Entries that start with C skip this padding and are looked up as typed. A
					// number that fails to parse, such as 12a, gets the must-be-a-CUI message
					// instead.
					int icui = 0;
					// Adding the pad and dropping its leading 1 gives zero-padded digits. For
					// example, 1234 becomes 10001234, then 0001234, then C0001234. Above 10000000
					// the larger pad is used, so 12345678 gives 112345678 and then C12345678.
					int padcui = 10000000;
					try {
						icui = Integer.parseInt(cui);
						if (icui > padcui) {
							padcui = 100000000;
						}
					} catch (Exception ex) {
						finder.highlightText();
						MMSToolkit.reportError(RRFBrowserGUI
								.getRRFBrowserGUI(),
								"The entry must be a CUI.", false);
						return;
					}
					cui = "C" + String.valueOf(padcui + icui).substring(
							1);
				}
    		   RichMRFilesSingleConceptInputStream input = new RichMRFilesSingleConceptInputStream
    		   										(cui,
    		   										 finder.user_configuration.getSourcePaths()[0]);
    		   // Reads atoms only, just to confirm the concept exists. A missing concept or CUI is
    		   // raised as an exception so that the outer catch reports it.
    		   final Concept c = input.getConceptWithAtomsOnly();
    		   if(c==null || c.getCui()==null){
    			   throw new NullPointerException();
    		   }
    		   RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
				// addConcept reads the full concept again; the finally releases the glass pane
				// even if that read fails.
				Thread t = new Thread(new Runnable() {
					public void run() {
						try {
							finder.clm.addConcept(c);
						} finally {
							RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
						}
					}
				});
				t.start();
    		   
    	   }
    	   catch(Exception ex){
    		   finder.highlightText();
			   MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
			   "Specified CUI is not in the subset. Try again.",false);
    	   }
       }
    }
}
