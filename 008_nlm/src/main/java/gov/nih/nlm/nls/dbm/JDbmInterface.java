package gov.nih.nlm.nls.dbm;

/**
 * A persistent table of int values, keyed by strings or by ints, opened by JDbmFactory.
 */
public interface JDbmInterface {
    /** Stores the value of a string key. */
    public void put(String pKey, int pValue) throws Exception;

    /** Returns the value of a string key, or -1 when the key is not in the table. */
    public int getInt(String pKey) throws Exception;

    /** Returns the number of string-keyed rows. */
    public long getNumberOfStringKeyedRows() throws Exception;

    /** Stores the value of an int key. */
    public void put(int pKey, int pValue) throws Exception;

    /** Returns the value of an int key, or -1 when the key is not in the table. */
    public int get(long pKey) throws Exception;

    /** Writes the table (when built or changed) and closes it. */
    public void close() throws Exception;
}
