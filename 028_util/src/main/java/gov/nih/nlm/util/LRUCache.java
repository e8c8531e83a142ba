/*
 * Keeps at most size entries, evicting the least recently accessed one whenever an insert pushes
 * the count past that limit.
 */
package gov.nih.nlm.util;

import java.util.LinkedHashMap;
import java.util.Map;

/** A least-recently used cache with a max size */
public class LRUCache<K,V> extends LinkedHashMap<K,V> {
  private static final Log log = new Log(LRUCache.class);

  private final int size;

  public LRUCache(int size) {
    // The true flag orders entries by access, so each get also makes an entry the last to be
    // evicted.
    super(size+1, 1f, true);
    this.size = size;
  }

  @Override public boolean removeEldestEntry(Map.Entry<K,V> eldest) {
    return size() > this.size;
  }

}
