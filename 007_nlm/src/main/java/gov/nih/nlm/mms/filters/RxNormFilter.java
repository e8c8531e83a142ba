/*
 * Restricts a subset to RxNorm content behind one on/off flag. The flag is shown as a checkbox,
 * saved and loaded under the key apply_rxnorm_filter, and checked in keep for each concept. When
 * it is on, a concept stays if any atom's root source abbreviation is RXNORM or if any of its
 * semantic types is Drug Delivery Device. When it is off, every concept stays.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.SemanticType;
import gov.nih.nlm.umls.meta.Source;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class RxNormFilter extends AbstractFilter implements ConceptSelector {
    
    private ApplicationConfiguration default_config;
    private JCheckBox apply_filter_button;
    /**
     * The filter is off until resetToDefaults or setProperties sets it.
     */
    private boolean apply_filter = false;

    /**
     * Builds a new panel on each call; the checkbox starts from the current flag and not from its
     * constructor's true argument.
     */
    public JPanel getPanel()  {
        JPanel panel = new JPanel(new BorderLayout(  ));

        apply_filter_button = new JCheckBox("Apply RxNorm Filter.", true);
        TitledBorder titledBorder =
                new TitledBorder(new EtchedBorder(EtchedBorder.RAISED),
                        "RxNorm Filter");
        titledBorder.setTitleJustification( TitledBorder.CENTER );
        panel.setBorder( new CompoundBorder(titledBorder,
                new EmptyBorder( 10, 10, 10, 10 ) ) );
        apply_filter_button.setSelected(apply_filter);
        // The change notice is fired before apply_filter is updated from the checkbox.
        apply_filter_button.addActionListener(new ActionListener( ) {
            public void actionPerformed(ActionEvent e) {
                fireDataChanged( );
                apply_filter = apply_filter_button.isSelected( );
            }
        });
        panel.add(apply_filter_button, BorderLayout.NORTH );
        return panel;
    }

    public JPanel getHelpPanel() {
	return SwingToolkit.getPanelForHTML(getClass( ).getClassLoader( ).getResource( "config/RxNormHelp.html"));
    }

    public String getTabDescription( ) {
	StringBuffer b = new StringBuffer( );
	b.append("Restricts the subset to concepts that meet one of the following criteria: " + 
		 "\na) RxNorm atoms, e.g., SCD " +
		 "\nc) Semantic Type = Drug Delivery Device. " +
		 "\nThe RxNorm default subset includes only RxNorm concepts from sources at restriction level 0.  " +
		 "Use the Source List tab to include or exclude RxNorm concepts from other sources.");
	return b.toString( );
    }

    /**
     * Requires setConfiguration first; Boolean.valueOf turns any value other than a
     * case-insensitive "true", including a missing one, into false.
     */
    public void resetToDefaults() {
        apply_filter = Boolean.valueOf(default_config.getProperty(this,
                "apply_rxnorm_filter")).booleanValue();
    }

    public void setConfiguration(ApplicationConfiguration c) {
        default_config = c;
    }
    
    public Properties getProperties() {
        Properties p = new Properties();
        p.setProperty("apply_rxnorm_filter", String.valueOf(apply_filter));
        return p;
    }

    /**
     * An absent key leaves the current flag unchanged.
     */
    public void setProperties(Properties props) {
        if (props.containsKey("apply_rxnorm_filter"))
            apply_filter = Boolean.valueOf(props.getProperty(
                    "apply_rxnorm_filter")).booleanValue();
    }

    /**
     * Example: a concept with only non-RxNorm atoms but the Drug Delivery Device type is kept when
     * the filter is on.
     */
    public boolean keep(Concept concept) {
        if (apply_filter) {
            boolean keep = false;
            Atom[] atoms = concept.getAtoms();
            for (int i = 0; i < atoms.length; i++) {
                Source source = atoms[i].getSource();
                // The loop stops at the first RXNORM atom; the semantic type check runs only if
                // none is found.
                if (source.getRootSourceAbbreviation().equals("RXNORM")) {
                    keep = true;
                    break;
                }
            }
            return  keep || dddSemanticType(concept);
        } else
            return true;
    }

    private boolean dddSemanticType(Concept concept) {
	SemanticType [] stys = concept.getSemanticTypes( );
	for (int i=0; i<stys.length; i++) {
	    if (stys[i].getSty().equals("Drug Delivery Device")) return true;
	}
	return false;
    }

    /**
     * Requires getPanel to have created the checkbox first.
     */
    public void setPanelSelections() {
        if (apply_filter)
            apply_filter_button.setSelected(true);
        else
            apply_filter_button.setSelected( false );
    }

    public String getName() {
        return "RxNorm Filter";
    }

    public String getConfigurationDetails() {
        if (apply_filter)
	    return (new StringBuffer("Only concepts in the RxNorm graph were included.")).append(System.getProperty("line.separator")).toString();
	else
	    return (new StringBuffer("RxNorm filter was not applied.")).append(System.getProperty("line.separator")).toString();
    }

    public Color getColor() {
	return null;
    }
    
    public boolean isEfficientEnabled( ) {
	return true;
    }

}
