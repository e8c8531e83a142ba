package gov.nih.nlm.common.utils;

/**
 * A cache of objects by id, holding at most a maximum number of objects and a maximum total
 * bulk, and dropping objects by its own policy when either is exceeded.
 *
 * @see LRUCache
 */
public interface Cache
{
    public void setMaxSize(int maxSize);
    public int getMaxSize();
    public void setMaxBulk(int maxBulk);
    public int getMaxBulk();

    /** Total bulk of the objects held. */
    public int bulk();

    /** Number of objects held. */
    public int size();

    /** Sets how the bulk of an object put without one is worked out. */
    public void setBulkCalculator(BulkCalculator bulkCalculator);

    /** The object of the id, or null; counts as a use. */
    public Object get(Object id);

    /** The object of the id, or null, without counting as a use. */
    public Object peek(Object id);

    /**
     * The bulk comes from the cache's BulkCalculator.
     */
    public void put(Object id, Object obj);
    /**
     * The given bulk counts against the maximum bulk in place of a calculated one.
     */
    public void put(Object id, Object obj, int bulk);
    public Object remove(Object id);
    public void clear();

    /** Iterates over the objects held. */
    public CacheIterator iterator();
}
