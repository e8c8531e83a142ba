package gov.nih.nlm.common.utils;

/**
 * Works out the bulk of an object put into a cache, as counted against its maximum bulk.
 */
public interface BulkCalculator
{
    /**
     * Used for objects put without an explicit bulk.
     */
    public int calculateBulk(Object obj);
}
