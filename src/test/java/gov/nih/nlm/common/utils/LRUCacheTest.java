package gov.nih.nlm.common.utils;

import junit.framework.TestCase;

/**
 * Removing through the iterator drops the element it stands on and moves on to the next one.
 */
public class LRUCacheTest extends TestCase {

  public void testIteratorRemove() {
    LRUCache theCache = new LRUCache ( 10 );
    theCache.put ( "a", "A" );
    theCache.put ( "b", "B" );
    CacheIterator theIterator = theCache.iterator();
    // The most recently put id comes first.
    assertEquals ( "b", theIterator.nextId() );
    theIterator.remove();
    assertTrue ( theIterator.hasNext() );
    // After remove, next moves on to the following element's value, not the removed one.
    assertEquals ( "A", theIterator.next() );
    assertFalse ( theIterator.hasNext() );
    // Removing through the iterator also removes the entry from the cache.
    assertNull ( theCache.get ( "b" ) );
    assertEquals ( "A", theCache.get ( "a" ) );
  }
}
