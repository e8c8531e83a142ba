/*
 * Presents the semantic types of a SemanticTypesToRemoveFilter as a selectable table and keeps a
 * SemanticTypesBrowserRestrictor's highlight settings in step with the selection. getPanel builds
 * the table once and registers this object as both its selection listener and its sort listener.
 * Sorting sets the ignore flag for its duration, so selection events fired while rows are
 * reordered change no colors. On each settled selection change, valueChanged first drops the
 * settings of types that are no longer selected. It then gives each newly selected type an unused
 * color and a default style.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.filters.SemanticTypesToRemoveFilter;
import gov.nih.nlm.mms.filters.SemanticTypesToRemoveJTable;
import gov.nih.nlm.swing.IgnorableListener;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.swing.TableSortEvent;
import gov.nih.nlm.swing.TableSortListener;
import gov.nih.nlm.umls.meta.HierarchicalSemanticType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

public class SemanticTypesBrowserRestrictorFilter extends SemanticTypesToRemoveFilter implements TableSortListener, IgnorableListener {

    /**
     * Receives every color and style change; only the one-argument constructor sets it.
     */
    private SemanticTypesBrowserRestrictor sty_br = null;
    
    public SemanticTypesBrowserRestrictorFilter() {
    }
    
    public SemanticTypesBrowserRestrictorFilter(SemanticTypesBrowserRestrictor br) {
        sty_br = br;
    }    
    
    public JPanel getPanel()
    {
        // The panel is built once and later calls return it, so the listeners are never registered
        // twice.
        if (full_panel != null)
            return full_panel;

        full_panel = new JPanel();
	semantic_type_table = new SemanticTypesToRemoveJTable(this);
	panel = MMSToolkit.makeCard(semantic_type_table, " Semantic Types to Include ");
	
        semantic_type_table.getSelectionModel().addListSelectionListener(this);
        semantic_type_table.addTableSortListener(this);

        full_panel.setLayout(new BorderLayout());
	full_panel.add(panel, BorderLayout.CENTER);
	return full_panel;
    }

    public void setPanelSelections()
    {
	semantic_type_table.setSelections(this.getSemanticTypesToRemove());
    }    

    public String getTabDescription()
    {
        return "Select one or more semantic types below.  Your customized report will include or highlight all selected semantic types.  Highlight colors and styles may be chosen after clicking the Advanced Options button.";
    }
    
    /** 
     * If this returns true, listener should ignore events; else it should not ignore events
     */
    public boolean ignoreEvents() {
        return ignore_events;
    }
    
    public void setIgnoreEvents(boolean b) {
        ignore_events = b;
    }    
    
    public void tableSortStarted(TableSortEvent e) {
        setIgnoreEvents(true);
    }
    
    public void tableSortFinished(TableSortEvent e) {
        setIgnoreEvents(false);
    }     

    public void valueChanged(ListSelectionEvent e) {
        if (!e.getValueIsAdjusting() && !ignoreEvents())
        {
            // The palette is requested for the number of selected rows; for example, three
            // selected rows ask for three colors.
            List<Color> colors = SwingToolkit.getMultipleColors(semantic_type_table.getSelectedRowCount());
            
            /* First we need to figure out which STYs should not be highlighted
             * anymore because they've been unselected
             */
            HierarchicalSemanticType this_sty;
            for (int i = 0; i < semantic_type_table.getRowCount(); i++) {
                // Column 1 of the table holds the semantic type name.
                this_sty = HierarchicalSemanticType.getHierarchicalSemanticType((String) semantic_type_table.getValueAt(i, 1));
                if (!semantic_type_table.getSelectionModel().isSelectedIndex(i)
                        && sty_br.isStyInColorHashMap(this_sty)) {
                    sty_br.removeStyColorSetting(this_sty);
                    sty_br.removeStyStyleSetting(this_sty);
                }
            }
            
            // This pass runs after the removal pass so that colors freed there can be reused. If
            // every palette color is already held, the type gets no color and the loop moves on;
            // since the type still lacks a color, the next selection change tries again.
            for (int i = 0; i < semantic_type_table.getRowCount(); i++) {
                this_sty = HierarchicalSemanticType.getHierarchicalSemanticType((String) semantic_type_table.getValueAt(i, 1));
                if (semantic_type_table.getSelectionModel().isSelectedIndex(i)
                        && !sty_br.isStyInColorHashMap(this_sty)) {

                    // Give the newly selected STY the first color not already in use
                    for (int j = 0; j < colors.size(); j++) {
                        if (!this.sty_br.isColorInHashMap(colors.get(j))) {
                            sty_br.addStyColorSetting(this_sty, colors.get(j));
                            break;
                        }
                    }
                    
                    // An existing style is kept; only types without one get Regular.
                    if (!sty_br.isStyInStyleHashMap(this_sty))
                        sty_br.addStyStyleSetting(this_sty, "Regular");
                }
            }
        }

    }    
}
