package gov.nih.nlm.uncommon.store2.cache;

import junit.framework.TestCase;

/**
 * store2.cache: putting an item again for a key that holds a null item replaces the entry.
 */
public class CacheStoreTest extends TestCase {

  public void testPutAgainOverNullItemKeepsOneEntry() {
    IntObjectCacheStore theIntStore = new IntObjectCacheStore(1000000);
    // The same key put twice with a null item must count its size of 10 once, not 20.
    theIntStore.putItem(1, null, 10);
    theIntStore.putItem(1, null, 10);
    assertEquals(10, theIntStore.getDataSize());

    // Hash and equality come from the string keys themselves, so both puts land on one entry.
    ObjectObjectCacheStore theObjectStore = new ObjectObjectCacheStore(1000000) {
      public long calcHash(Object inKey) {
        return inKey.hashCode();
      }

      public boolean equalKeys(Object inKey1, Object inKey2) {
        return inKey1.equals(inKey2);
      }
    };
    theObjectStore.putItem("key", null, 10);
    theObjectStore.putItem("key", null, 10);
    assertEquals(10, theObjectStore.getDataSize());
  }
}
