package gov.nih.nlm.nls.utils;

import java.util.ArrayList;

/**
 * Splits delimited rows into fields.
 */
public final class Fields {
    private Fields() {
    }

    /**
     * Returns the fields of a row between each occurrence of the delimiter; empty fields
     * are kept, so "a||b" gives "a", "" and "b", and a row without the delimiter is one field.
     */
    public static String[] getFields(String pRow, String pDelimiter) {
        ArrayList someFields = new ArrayList();
        int start = 0;
        // The delimiter is matched as a whole string, not character by character.
        int end = pRow.indexOf(pDelimiter);
        while (end > -1) {
            someFields.add(pRow.substring(start, end));
            start = end + pDelimiter.length();
            end = pRow.indexOf(pDelimiter, start);
        }
        // The last field is always added, so "a|" gives "a" and "", and an empty row gives one
        // empty field.
        someFields.add(pRow.substring(start));
        return (String[]) someFields.toArray(new String[someFields.size()]);
    }
}
