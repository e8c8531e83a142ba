/*
 * Clears each concept whose CUI number has the parity the user chose to exclude. By default odd
 * numbers are excluded; even numbers are excluded when the setting is flipped. One flag,
 * exclude_odd, is shared by the radio-button panel, the property save and load, the reset, the
 * configuration summary and applyFilter, so whichever wrote it last decides what gets removed.
 * getPanel must run before setPanelSelections, because only getPanel creates the buttons that
 * setPanelSelections selects.
 */
import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.filters.AbstractFilter;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Concept;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class OddEvenFilter extends AbstractFilter {

    /**
     * True here means odd-numbered CUIs are cleared whenever nothing else has been configured.
     */
    private static final boolean DEFAULT_ODD = true; // exclude terms which create cuis ending with odd numbers
    private boolean exclude_odd = DEFAULT_ODD;
    
    /**
     * Both buttons stay null until getPanel builds them.
     */
    private JRadioButton odd, even;

    /* (non-Javadoc)
     * @see gov.nih.nlm.mms.filters.AbstractFilter#getHelpPanel()
     */
    @Override
    public JPanel getHelpPanel() 
        {
        return SwingToolkit.getPanelForHTML( getClass().getClassLoader().getResource("NosNecHelp.html") );
        }//getHelpPanel

    /* (non-Javadoc)
     * @see gov.nih.nlm.mms.filters.AbstractFilter#getPanel()
     */
    @Override
    public JPanel getPanel() 
        {

        // The group lets only one of the two buttons be selected, so a single parity is chosen at
        // a time.
        ButtonGroup g = new ButtonGroup();

        even = new JRadioButton("Exclude even CUIs");
        even.setSelected( !exclude_odd );
        even.addActionListener( new ActionListener(){
			public void actionPerformed(ActionEvent e) {
                OddEvenFilter.this.fireDataChanged();
				exclude_odd = false;
			}	
        });

        g.add( even );
        
        odd  = new JRadioButton("Exclude odd CUIs");
        odd .setSelected(  exclude_odd );
        odd .addActionListener( new ActionListener(){
			public void actionPerformed(ActionEvent e) {
                OddEvenFilter.this.fireDataChanged();
				exclude_odd  = true;
			}	
        });
        g.add( odd  );
        JPanel p = new JPanel( new BorderLayout());
        p.setBorder( new CompoundBorder(new EtchedBorder(EtchedBorder.RAISED), new EmptyBorder(10, 10, 10, 10)));
        // A grid of 0 rows and 1 column stacks the buttons in one column, adding a row per button.
        p.setLayout(new GridLayout( 0, 1));
        p.add( odd );
        p.add( even );
        JPanel p1 = new JPanel();
        p1.setLayout(new BorderLayout() );
        // With the buttons at NORTH and an empty panel in CENTER, the buttons keep their preferred
        // height at the top and the spare space goes to the empty panel.
        p1.add( p, BorderLayout.NORTH);
        p1.add( new JPanel(), BorderLayout.CENTER);
        return p1;
        }

    /* (non-Javadoc)
     * @see gov.nih.nlm.mms.filters.Filter#getTabDescription()
     */
    public String getTabDescription() 
        {
        return "This is a sample filter provided to demonstrate the import filter feature.\n" +
          "\nThis filter allows you to filter out odd numbered or even numbered CUIs.";
        }

    /* (non-Javadoc)
     * @see gov.nih.nlm.mms.filters.Filter#resetToDefaults()
     */
    public void resetToDefaults() 
        {
        exclude_odd = DEFAULT_ODD;
        }

    /* (non-Javadoc)
     * @see gov.nih.nlm.mms.filters.Filter#setConfiguration(gov.nih.nlm.mms.ApplicationConfiguration)
     */
    public void setConfiguration(ApplicationConfiguration c) {
        }

    /* (non-Javadoc)
     * @see gov.nih.nlm.mms.filters.Filter#getProperties()
     */
    public java.util.Properties getProperties() 
        {
        java.util.Properties p = new java.util.Properties();
        // Stored as the text "true" or "false" so that setProperties can parse it back.
        p.setProperty("exclude_odd", String.valueOf(exclude_odd) );
        return p;
        }

    /* (non-Javadoc)
     * @see gov.nih.nlm.mms.filters.Filter#setProperties(java.util.Properties)
     */
    public void setProperties(java.util.Properties props) 
        {
        // A missing key falls back to the default, so odd CUIs are excluded. Any value other than
        // a case-insensitive "true" gives false, so "yes" would select excluding even CUIs.
        exclude_odd = Boolean.valueOf(props.getProperty("exclude_odd",""+DEFAULT_ODD)).booleanValue();
        }

    /* (non-Javadoc)
     * @see gov.nih.nlm.mms.filters.Filter#applyFilter(gov.nih.nlm.umls.meta.Concept)
     */
    public void applyFilter(Concept concept) {
        /* Get CUI as integer
         * Check for divisibility by 2 (is even) 
         * if odd and exclude_odd or even and not exclude_odd, clear CUI.
         * All other case get processed normally.. 
         */
        int c = new Integer((concept.getCui().substring(1))).intValue();
        // c is the CUI with its first character dropped and the rest parsed as an int, so
        // "C0000005" gives 5. A non-numeric remainder makes the parse throw NumberFormatException.
        boolean cuiIsEven = (c%2 == 0);
        // The concept is cleared when its parity matches the excluded one. With exclude_odd true,
        // 5 % 2 is 1, so 5 is cleared and 4 is kept. With exclude_odd false, 4 is cleared instead.
        if( (cuiIsEven && !exclude_odd) || (!cuiIsEven && exclude_odd )) {
            concept.clear();
        }
    }

    /* (non-Javadoc)
     * @see gov.nih.nlm.mms.filters.AbstractFilter#setPanelSelections()
     */
    public void setPanelSelections() 
        {
        // select the radio button matching the current exclude_odd setting
        if(exclude_odd) odd.setSelected(true);
        else even.setSelected(true);
        }

	@Override
	public String getName() 
    {
		return "OddEven (for Testing)";
	}
	
	@Override
	public String getConfigurationDetails()
    {
		// The summary names the same parity that applyFilter clears.
		if (exclude_odd) return "CUI values ending with odd numbers have been removed";
		else return "CUI values ending with even numbers have been removed";
	}

    @Override
    public boolean isEfficientEnabled() 
        {
        // Returns true regardless of the current setting.
        return true;
        }


}
