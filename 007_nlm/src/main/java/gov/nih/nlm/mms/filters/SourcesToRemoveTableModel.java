package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * This is the table model for the list of sources
 * that can be selected for removal.
 */
public class SourcesToRemoveTableModel extends AbstractTableModel {

    /**
     * The order here must match the column indexes in getValueAt and the entries of
     * column_classes.
     */
    private final String[] column_names={
        "*",
        "Full Source Name",
        "Source Abbreviation",
        "Source Family",
        "Language",
        "Level",
        "Concepts"
    };
    private final Class[] column_classes={
        String.class,
        String.class,
        String.class,
        String.class,
        String.class,
        Integer.class,
        Integer.class
    };

    private ApplicationConfiguration default_config;
    private List sources=new ArrayList();
    
    /**
     * Constructor
     *
     * @param default_config        current configuration
     */
    public SourcesToRemoveTableModel(
        ApplicationConfiguration default_config) {
        // add all sources from the system
        Source[] source_array = Source.getSources();
        // Rows follow the natural order of Source, and a source's row is its position in this
        // list.
        Arrays.sort(source_array); // sort the list of selectable sources
        // Every source is added, then SRC is taken out, so SRC never gets a row and
        // getRowForSource returns -1 for it.
        for (int i = 0; i < source_array.length; i++) {
            sources.add(source_array[i]);
        }

        // hide the SRC source
        sources.remove(Source.getSource("SRC"));
        
        // save current config
        this.default_config=default_config;
    }

    public int getColumnCount()
    {
        return column_names.length;
    }

    public int getRowCount()
    {
        return sources.size();
    }

    public String getColumnName(int column_number)
    {
        return column_names[column_number];
    }

    public Object getValueAt(int row, int column)
    {
        // Get value at table_model row of desired column
        Source s=(Source)sources.get(row);

        if (column==0) {
            // "*" marks a source whose imeta equals the configured release version.
            return (default_config.getReleaseVersion().equals(s.getImeta())) ? "*" : "";
        }
        else if (column==1) {
            return s.getOfficialName();
        }
        else if (column==2) {
            return s.getVersionedSourceAbbreviation();
        }
        else if (column==3) {
            return s.getSourceFamily();
        }
        else if (column==4) {
            Language lat=s.getLanguage();
            // A source without a language shows an empty cell.
            if (lat!=null)
                return s.getLanguage().getAbbreviation();
            else
                return "";
        }
        else if (column==5) {
            return new Integer(s.getRestrictionLevel());
        }
        else if (column==6) {
            return new Integer(s.getCfr());
        }
        // Unknown columns yield null.
        return null;
    }

    public Class getColumnClass(int column_number) {
        return column_classes[column_number];
    }

    /**
     * Return the source value at provided row.
     *
     * @param row  row to look at
     * @return Source selected
     */
    public Source getSourceAtRow(int row) {
        return (Source)sources.get(row);
    }

    /**
     * Get a row (master) index for a source.
     */
    public int getRowForSource(Source source) {
        // Linear search by equals over model rows; -1 when the source is not listed.
        for (int i=0; i<sources.size(); i++) {
            if (source.equals(sources.get(i)))
                return i;
        }

        return -1;
    }
}
