package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.filters.SourcesToRemoveFilter;
import gov.nih.nlm.mms.filters.SourcesToRemoveJTable;
import gov.nih.nlm.swing.IgnorableListener;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.swing.TableSortEvent;
import gov.nih.nlm.swing.TableSortListener;
import gov.nih.nlm.umls.meta.Source;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

public class SourceBrowserRestrictorFilter extends SourcesToRemoveFilter implements TableSortListener, IgnorableListener {
    private SourceBrowserRestrictor source_br = null;
    protected boolean ignore_events = false;

    public SourceBrowserRestrictorFilter(){
        super();
    }

    public SourceBrowserRestrictorFilter(SourceBrowserRestrictor source_br) {
        super();
        this.source_br=source_br;
    }

    @Override
    public JPanel getPanel() {
        // The panel is built once and reused, which keeps the table listeners from being
        // registered twice.
        if(full_panel != null) {
            return(full_panel);
        }

        full_panel = new JPanel();
        // The filter registers itself on the table so that selection and sort events reach
        // valueChanged and the sort callbacks.
        source_table = new SourcesToRemoveJTable(default_config, this);

        panel = MMSToolkit.makeCard(source_table, " Sources to Include ");
        source_table.getSelectionModel().addListSelectionListener(this);
        source_table.addTableSortListener(this);

        full_panel.setLayout(new BorderLayout());
        full_panel.add(panel, BorderLayout.CENTER);
        JLabel jLabel = new JLabel("  * indicates new or updated version of a source");
        jLabel.setBackground(new JPanel().getBackground());
        full_panel.add(jLabel, BorderLayout.SOUTH);

        return(full_panel);
    }

    @Override
    public void setPanelSelections() {
        source_table.setSelections(getSelectedSources());
    }

    public String getTabDescription() {
        return("Select one or more sources below.  Your customized report will include or highlight all selected sources. ");
    }


    /** is ignore events flag set	 */
    public boolean ignoreEvents() {
        return(ignore_events);
    }

    /** set ignore events flag 		 */
    public void setIgnoreEvents(boolean b) {
        ignore_events = b;
    }

    /** ignore selection events while the table is sorting */
    public void tableSortStarted(TableSortEvent e) {
        // Sorting makes selection events fire while the rows move, and those must not rebuild the
        // color maps.
        setIgnoreEvents(true);
    }

    /** resume handling selection events once sorting is done */
    public void tableSortFinished(TableSortEvent e) {
        setIgnoreEvents(false);
    }



    /** Updates status when values are changed 		 */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Handles each finished selection change once and skips the changes a sort produces.
        if(e.getValueIsAdjusting() || ignoreEvents()) {
            return;
        }
        // One candidate color for each selected row; a source gets the first candidate that no
        // other source already uses.
        List<Color> colors = SwingToolkit.getMultipleColors(source_table.getSelectedRowCount()); //get multiple colors for selected sources...

        //Remove Unselected sources from HashMaps
        for(int i=0; i<source_table.getRowCount(); i++) {
            // Column 2 of the table holds the source name used as the map key.
            Source this_source = Source.getSource((String)source_table.getValueAt(i,2)); //get the source for this row
            if(!(source_table.getSelectionModel().isSelectedIndex(i)) && (source_br.isSourceInColorHashMap(this_source))) {
                source_br.removeSourceColorSetting(this_source);
                source_br.removeSourceStyleSetting(this_source);
            }
        }

        //Add selected sources without style settings to HashMaps
        for(int i=0; i<source_table.getRowCount(); i++) {
            Source this_source = Source.getSource((String)source_table.getValueAt(i,2)); //get the source for this row
            // Sources that are already colored keep their color and style, so changing the
            // selection does not recolor them.
            if((source_table.getSelectionModel().isSelectedIndex(i)) && !(source_br.isSourceInColorHashMap(this_source))) {
                //find unused color for this source by looping through colors and checking for color already in use...
                for(int j=0; j<colors.size(); j++) {
                    // If every candidate is taken, the source gets no color, and the next event
                    // will try to add it again.
                    if(!(source_br.isColorInHashMap(colors.get(j)))) {
                        source_br.addSourceColorSetting(this_source, colors.get(j));
                        break; //assuming only 1 color
                    }
                }
                //if this source has no style setting, add default style setting.
                if(!(source_br.isSourceInStyleHashMap(this_source))) {
                    source_br.addSourceStyleSetting(this_source, "Regular"); //add default style setting
                }
            }
        }
    }
}
