package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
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
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * A {@link gov.nih.nlm.mms.browser.Finder} class that retrieves
 * a concept by CUI.
 *
 */
public class CuiSearchFinder extends AbstractFinder {

    /**
     * Both fields are created in getPanel, so every other method here expects getPanel to have run
     * first.
     */
    private JTextField search_field;
    private JButton go_button;
    public CuiSearchFinder(){}

    /**
     * Creates and returns the finder panel.
     * @return the panel
     */
    public JPanel getPanel(){

        // main panel
        JPanel cui_search_panel = new JPanel();
        cui_search_panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        cui_search_panel.setLayout(new BorderLayout());

        // top panel
        JPanel button_panel = new JPanel();
        BorderLayout bl = new BorderLayout(5, 5);
        button_panel.setLayout(bl);

        //Create the label
        JLabel search_label = new JLabel("Enter a CUI:");
        search_label.getAccessibleContext().
                setAccessibleDescription("Label associated with field used for entering the Cui " +
                        "for the desired concept report.");
        button_panel.add(search_label, BorderLayout.NORTH);

        // search field
        search_field = new JTextField(8);
        search_label.setLabelFor(search_field);
        search_field.getAccessibleContext().
                setAccessibleDescription("Field used for entering the Cui " +
                        "for the desired concept report.");

        // catches the "enter" key on the search field and
        // executes the search just like the button click
        search_field.addKeyListener(new KeyAdapter(){
            // Enter arrives as a typed '\n'. It runs a fresh CuiSearchAction, so the key and the
            // button do the same lookup.
            public void keyTyped(KeyEvent e) {
                char c = e.getKeyChar();
                if( c == '\n' ){
                    CuiSearchAction csa = new CuiSearchAction();
                    csa.actionPerformed( new ActionEvent( this, 0, "" ) );
                }
            }
        });

        button_panel.add(search_field, BorderLayout.CENTER);

        // button
        go_button = new JButton(new CuiSearchAction());
        button_panel.add(go_button, BorderLayout.SOUTH);

        // add panels
        cui_search_panel.add(button_panel, BorderLayout.NORTH);
        return cui_search_panel;
    }


    public void resetToDefaults() {
        try{
            // Must be called off the event dispatch thread, because invokeAndWait rejects calls
            // made on it. The caller blocks until the field is cleared.
            SwingUtilities.invokeAndWait( new Runnable(){
                public void run(){
                    search_field.setText("");
                }
            });
        } catch( Exception e ){
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                    "Unexpected error resetting to defaults.\nSee the console for more information.",
                    false);
        }
    }

    /**
     * Selects the whole entry so the next keystroke replaces it. The error paths call this before
     * reporting.
     */
    public void highlightText() {
        try{
            search_field.requestFocus();
            search_field.setSelectionStart( 0 );
            search_field.setSelectionEnd( search_field.getText().length() );
        } catch( Exception e ){
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                    "Unexpected error highlighting text.\nSee the console for more information.",
                    false);
        }
    }

    /**
     * Returns the name of this finder.
     * @return the name
     */
    public String getName() {
        return "CUI Search";
    }


    /**
     * The method that gets called when there are no advanced options.
     *
     */
    public void showOptions(){
        // There is no implementation for this method since there are no options
    }

    /**
     * Answers true or false depending on whether or not
     * this finder wants to display the advanced option
     * button.
     * @return <code>true</code> if this finder wants to
     * show the advanced option button
     */
    public boolean hasAdvancedOptions(){
        // With no advanced options, showOptions is left empty.
        return false;
    }

    /**
     * Updates the components of this finder.
     */
    public void refresh(){
        try{
            SwingUtilities.invokeAndWait(new Runnable(){
                public void run(){
                    // font_family and font_point_size are inherited and set through the finder's
                    // font setters.
                    search_field.setFont(new Font(font_family, Font.PLAIN, font_point_size));
                }
            });
        } catch( Exception e ){
            e.printStackTrace();
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                    "Unexpected error refreshing search field.\nSee the console for more information.",
                    false);
        }
    }

    /**
     * The action class for cui searchess.
     *
     */
    private class CuiSearchAction extends AbstractAction {

        /**
         * Creates a new instance of CuiSearchAction
         */
        public CuiSearchAction() {
            // Add the action name
            putValue(Action.NAME, "Get Concept..");
            // Add the short description
            putValue(Action.SHORT_DESCRIPTION, "Cui Lookup");
            // Add the long description
            putValue(Action.LONG_DESCRIPTION, "Cui Lookup");
            // Add a shortcut key, if any
            putValue(Action.MNEMONIC_KEY, new Integer('G'));
        }

        /**
         * Method called when action is performed.
         * @param e the event to handle
         */
        public void actionPerformed(java.awt.event.ActionEvent e) {
            try{
                // get CUI
                String cui = search_field.getText().toUpperCase();
                // Upper-casing before trimming lets a typed "c0000123" match as "C0000123".
                cui = cui.trim();
                // if no leading character, check for just an integer
                if ((Character.isDigit(cui.toCharArray()[0]))) {
                    int icui = 0;
                    int padcui =  10000000;
                    try {
                        icui = Integer.parseInt(cui);
                        // 8-digit numbers above 10000000 get a 9-digit pad, so the stripped
                        // leading 1 leaves all 8 digits.
                        if (icui > padcui) padcui =  100000000;
                    } catch (Exception ex) {
                        highlightText();
                        MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                                "The entry must be a CUI.",
                                false);
                        return;
                    }
                    // A bare number becomes a 7-digit CUI, e.g. 123 -> 10000123 -> "0000123" ->
                    // "C0000123"; 12345678 -> 112345678 -> "C12345678".
                    cui = "C" + String.valueOf(padcui + icui).substring(1);
                }

                final Concept c = getBrowsableInputStream().readConcept(cui, conceptDataSelector);
                // A concept without a CUI is treated the same as no concept.
                if (c != null && c.getCui() != null) { // Checks if the concept exists.
                    // check if the concept matches the previous restriction
                    if (searchOptions.getRestrictor() != null &&
                            !searchOptions.getRestrictor().keep(c)){
                        MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                                "Concept found but does not match restriction criteria.", false);
                        return;
                    }
                    RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                    // addConcept runs off the event thread while the glass pane blocks input. The
                    // worker thread removes the pane when it is done, even when the read fails.
                    Thread t = new Thread(new Runnable(){
                        public void run(){
                            try {
                                clm.addConcept(c);
                            } finally {
                                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                            }
                        }
                    });
                    RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
                    t.start();
                }
                else {
                    highlightText();
                    MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                            "Specified CUI is not in the subset. Try again.",
                            false);
                }
            }
            catch (Exception ex){
                highlightText();
                MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                        "There was an error retrieving the CUI. Try again.",
                        false);
            }
        }
    }

}
