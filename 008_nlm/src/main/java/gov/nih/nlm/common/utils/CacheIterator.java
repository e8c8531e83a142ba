package gov.nih.nlm.common.utils;

import java.util.Iterator;

/**
 * Iterator over a cache: next() gives each object held, nextId() each id.
 */
public interface CacheIterator extends Iterator
{
    /** The id of the object that next() returns next. */
    public Object nextId();
}
