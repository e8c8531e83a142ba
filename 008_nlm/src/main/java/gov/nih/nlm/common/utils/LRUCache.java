package gov.nih.nlm.common.utils;

import java.util.Hashtable;

/**
 * <p>
 * A cache with a "Least Recently Used" deletion policy.
 * 
 * <p>
 * The principles of access order and a circular doubly-linked list:<br>
 * The most recently added or accessed Item is listed 1st. The least
 * recently added or accessed Item is listed last. Access to an Item
 * consists of 2 operations: 1) remove Item from list 2) insert Item
 * into list again. The end of the list is marked by the special Item
 * "end," which serves as a list marker. Note that the -- conceptual --
 * circular linked list can be broken open at end to make it an ordinary list.
 * <br>
 * 
 */

public class LRUCache implements Cache 
{

	static final String              __ID                  = "$Id: LRUCache.java,v 1.6 2002-09-17 20:36:44 jdoe Exp $";
	private static final int         _DEFAULT_MAX_SIZE     = 500;
	private static final int         _DEFAULT_MAX_BULK     = -1;
	
	/**
	 * Class for holding the <i>id</i>, <i>object</i> and bookkeeping information.
	 * 
	 */	
	private static class 		     Item
	{		
		static final String __ID = "$Id: LRUCache.java,v 1.6 2002-09-17 20:36:44 jdoe Exp $";
    
        private Object object;
        private Object id;
        private int num;
        private int bulk;
        private Item newer;
        private Item older;
    };

	
	/**
	 * Iterator over the cache, from newest to oldest element.
	 */
	public class LRUCacheIterator implements CacheIterator
	{
		static final String __ID = "$Id: LRUCache.java,v 1.6 2002-09-17 20:36:44 jdoe Exp $";
		
		private LRUCache _cache;
		private Item     _curItem;
		
		/**
		 * @param cache Cache to iterate over.
		 */
		private LRUCacheIterator(LRUCache cache)
		{
			_cache=cache;
			// Starts at the newest item (end.older) and walks toward the oldest; on an empty cache
			// this is end itself, so hasNext() is false at once.
			_curItem=_cache._end.older;
		}

		/**
		 * Test if there are more elements to iterate over.
		 */
		public boolean hasNext()
		{
			return _curItem != _cache._end;
		}
			
		/**
		 * Get object ID for next element in iteration.
		 * @return Object ID for next element. 
		 */
		public Object nextId()
		{
			return _curItem.id;
		}

		/**
		 * Get next element in iteration.
		 * @return Next element.
		 */
		public Object next()
		{
			// Reads the current item and then advances, so next() must not be called once
			// hasNext() is false or it returns the sentinel's null object.
			Object o = _curItem.object;
			_curItem = _curItem.older;
			return o;						
		}

		/** 
		 * Remove the element at the current iterator position, i.e. the one
		 * <code>next()</code> would return next.
		 * @exception IllegalStateException if all elements
		 * have already been iterated over.
		 */
		public void remove()
		{
			if (_curItem == _cache._end)
				throw new IllegalStateException("can't remove past end");
			// The removed item keeps its own older link, so the iterator moves on to that
			// neighbour, which next() returns afterwards.
			_cache.removeItem(_curItem);
			_curItem = _curItem.older;
		}
	}

	/** maximum number of items the cache will hold */
	private int _maxSize = _DEFAULT_MAX_SIZE;

	/** maximum bulk the cache will hold */	
	private int _maxBulk = _DEFAULT_MAX_BULK;

	/** current bulk */	
	private int _bulk=0;
	
	/** current item number (as assigned to Item.num) */
	private int _curNum=0;
	
	/** end Item of circular linked list */	
	private Item _end = new Item();
	
	/** hashtable mapping item ids to corresponding items */
	private Hashtable _table = new Hashtable();
	
	/** Calculator to determine bulk of each item */
	private BulkCalculator _bulkCalculator = null;
	
	/**
	 * Construct an <code>LRUCache</code> with the default maximum size.
	 */
	public LRUCache()
	{
		this(_DEFAULT_MAX_SIZE, _DEFAULT_MAX_BULK);
	}

	/**
	 * Construct an <code>LRUCache</code> with the specified maximum size.
	 */
	public LRUCache(int maxSize)
	{
		this(maxSize, _DEFAULT_MAX_BULK);
	}

	/**
	 * Construct an <code>LRUCache</code> with the specified maximum size and maximum bulk.
	 */
	public LRUCache(int maxSize, int maxBulk)
	{		
		setMaxSize(maxSize);
		setMaxBulk(maxBulk);
		// The sentinel starts linked to itself, so an empty cache is a one-node ring and every
		// list operation can assume non-null neighbours.
		_end.older = _end;
		_end.newer = _end;
	}
	
	/**
	 * Release resources associated with cache.
	 */
	public void finalize()
	{
		_end.older = null;
		_end.newer = null;
	}
				
	/**
	 * Set the maximum size of the cache.
	 * If maxSize is less than the cache's current size, remove
	 * the oldest objects until the cache's size is
	 * equal to maxSize.
     * If maxSize is negative, there is no limit.
	 * @param maxSize New maximum size. 0 disables the cache. Setting -1 means 
	 * "no size limit".
	 */
	public  synchronized void setMaxSize(int maxSize)
	{
		_maxSize = maxSize;
		// A negative maximum means no limit, so shrinking is skipped; 0 empties the cache.
		if (_maxSize >= 0)
			shrinkToSize(_maxSize);
	}

	/**
	 * Get maximum size of cache.
     * @return Maximum number of elements in cache (-1=no limit).
	 */
	public synchronized int getMaxSize()
	{
		return _maxSize;
	}

	/**
	 * Set the maximum bulk of the cache.
	 * If maxBulk is less than the cache's current bulk, remove
	 * the oldest objects until the cache's bulk is
	 * at most maxBulk.
     * If maxBulk is negative, there is no limit.
	 * @param maxBulk New maximum bulk. -1 means "no bulk limit".
	 */
	public  synchronized void setMaxBulk(int maxBulk)
	{
		_maxBulk = maxBulk;
		// A negative maximum bulk means no limit; with 0, any item of positive bulk is evicted.
		if (_maxBulk >= 0)
			shrinkToBulk(_maxBulk);
	}

	/**
	 * Get maximum bulk of cache.
     * @return Maximum bulk in cache (-1=no limit).
	 */
	public synchronized int getMaxBulk()
	{
		return _maxBulk;
	}
	
	/**
	 * Get the cache's current bulk.
	 * @return Current bulk of cache elements.
	 */
	public int bulk()
	{
		// Read without synchronization, so a caller on another thread may see a stale value.
		return _bulk;
	}
	
	/**
	 * Get the current number of elements in the cache.
	 * @return Current number of elements in cache.
	 */
	public int size()
	{
		return _table.size();
	}


	/**
	 * Set calculator for bulk of items.
	 * @param bulkCalculator Calculator for bulk, or null to turn off (bulk will be
	 * reported as 1 for each item).
	 */
	public void setBulkCalculator(BulkCalculator bulkCalculator)
	{
		_bulkCalculator = bulkCalculator;
	}

	
	/**
	 * Get an object from the cache and mark it as most recently used.
	 * If not in cache, return null.  
	 * @param id ID of object to look for. 
	 * @return Object belonging to the specified ID, or <code>null</code> if 
	 * no such object exists.
	 */
	public synchronized Object get(Object id)
	{
		Item item = (Item)_table.get(id);
		if (item == null)
			return null;
        // Unlinking and relinking at the newest end is how an access counts as a use in the LRU
        // order.
        removeItemFromList(item);
        insertItemIntoListAsNewest(item);
		
        return item.object;
	}

	/**
	 * Look for object in cache.
	 * Same as <code>get(ID)</code> but leaves order of adding untouched.
	 * @param id ID of object to look for.
	 * @return Object with given ID, or <code>null</code> if not in cache.
	 */
	public synchronized Object peek(Object id)
	{
		Item item = (Item)_table.get(id);
		return (item == null)? null : item.object;
	}

	/**
	 * Put object with ID. If already there, old one is replaced.
	 * Bulk for the item will default to 1, unless you have
	 * set a bulk calculator, in which case the bulk calculator
	 * will be invoked. If maxSize=0 then return.
	 * If maxSize>0 then we need to free up 1 spot before adding new one.
	 * If bulk is being met, free up necessary spots before adding new one. 
	 * @param id ID to use. 
	 * @param obj Object to store. 
	 */
	public void put(Object id, Object obj)
	{
        // The calculator runs outside the lock, so it must not rely on the cache's state.
        put(id, obj, (_bulkCalculator==null)? 1 : _bulkCalculator.calculateBulk(obj));
    }

	/**
	 * Put object with ID. If already there, old one is replaced.
	 * Specify bulk explicitly. If maxSize=0 then return.
	 * If maxSize>0 then we need to free up 1 spot before adding new one.
	 * If bulk is being met, free up necessary spots before adding new one. 
	 * @param id ID to use. 
	 * @param obj Object to store. 
	 */
	public synchronized void put(Object id, Object obj, int bulk)
	{
		if (bulk<0)
			throw new IllegalArgumentException("bulk can't be negative");
		if (obj==null)
			throw new IllegalArgumentException("object must be non-null");
		
		// Remove present one:
		remove(id);			
		// A maximum size of 0 disables the cache, so the old value is dropped and nothing is
		// stored.
		if (_maxSize==0)	
			return;
		
		// Make room if required:
		if (_maxSize>0)
			shrinkToSize(_maxSize-1);
		if (_maxBulk>=0)
			shrinkToBulk(_maxBulk-bulk);

		Item item = new Item();
        item.object = obj;
        item.id = id;
        // num is only a running insertion counter shown by toString(); it never affects eviction.
        item.num = _curNum++;
        item.bulk = bulk;
        insertItemIntoListAsNewest(item);
        _table.put(id, item);
        _bulk+=item.bulk;
	}

	/**
	 * Remove object from cache.
	 * @param id ID of object to remove.
	 * @return Old object corresponding to ID, or <code>null</code> if no old 
	 * object in cache.
	 */
	public synchronized Object remove(Object id)
	{
		Item item = (Item)_table.get(id);
		if (item == null)
			return null;
		
        removeItem(item);
        return item.object;
	}

	/**
	 * Clear cache.
	 */
	public synchronized void clear()
	{
		_bulk=0;
		// _curNum is not reset, so numbering continues after a clear.
		_table = new Hashtable();
		// A fresh sentinel is used, so any open iterator still walks the old ring and no longer
		// sees this cache.
		_end = new Item();
		_end.older = _end;
		_end.newer = _end;
	}


	/**
	 * Insert <code>item</code> into list as newest.
	 * @param item Item to be inserted.
	 */	
	private void insertItemIntoListAsNewest(Item item)
	{
		// The newest item sits just before end in the older direction; the four links keep the
		// ring closed.
		Item oldNewest = _end.older;
		_end.older = item;
		item.newer = _end;
		item.older = oldNewest;
		oldNewest.newer = item;
	}
	
	/**
	 * Remove <code>item</code> from list.
	 * @param item Item to be removed.
	 */
	private void removeItemFromList(Item item)
	{
        item.older.newer = item.newer;
        item.newer.older = item.older;
	}

	/**
	 * Remove <code>item</code> from list and table.
	 * @param item Item to be removed.
	 */
	private void removeItem(Item item)
	{
		removeItemFromList(item);
        _table.remove(item.id);
		_bulk-=item.bulk;
	}


	/**
	 * Remove oldest element from cache.
	 */
	private void removeOldest()
	{
		// end.newer is the oldest item; when it is the sentinel itself, the cache is empty.
		if (_end.newer != _end)
			removeItem(_end.newer);
	}
	

	/**
	 * Shrink cache to at most maxsize elements.
	 * @param maxSize Maximum size to shrink to.
	 */
	private void shrinkToSize(int maxSize)
	{
		// The size()>0 guard stops the loop when the cache is empty, so a negative limit cannot
		// make it spin.
		while (size() > maxSize && size()>0)
			removeOldest();
	}

	/**
	 * Shrink cache to at most maxBulk bulk.
	 * @param maxBulk Maximum bulk to shrink to.
	 */
	private void shrinkToBulk(int maxBulk)
	{
		// Stops on an empty cache even when maxBulk is negative, as happens in put() when the new
		// bulk exceeds the maximum.
		while (bulk() > maxBulk && size()>0)
			removeOldest();
	}
	
	/**
	 * Get a CacheIterator to iterate over cache. See documentation
	 * of CacheIterator interface.
	 * @return CacheIterator for iterating over cache.
	 */
	public synchronized CacheIterator iterator()
	{
		return new LRUCacheIterator(this);
	}

	
	/**
	 * Convert cache to human-readible string.
	 * @return String representation of cache.
	 */
	public synchronized String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("LRU Cache:\n");
		sb.append("\tsize=" + size() + "; max-size=" + _maxSize + "\n");
		sb.append("\tbulk=" + bulk() + "; max-bulk=" + _maxBulk + "\n");
		int i = 0;
		for (Item item = _end.older; item != _end; item = item.older)
		{
			sb.append("\t[" + (++i) + "] " +
					  "num=" + item.num + "; " +
					  "bulk=" + item.bulk + "; " +
					  "id=\"" + item.id + "\";   " + item.object + "\n");
		}
		return sb.toString();
	}
}
