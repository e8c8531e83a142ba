/*
 * A map that stays bounded: once an insert takes it past 16000 entries, LinkedHashMap drops its
 * eldest entry. With access order on, that is the least recently used entry.
 */
package gov.nih.nlm.umls.io;

import java.util.LinkedHashMap;
import java.util.Map;

class SmallLruMap
    extends LinkedHashMap
{
    private final RichMRFilesIndexLookup owner;

    SmallLruMap(
        RichMRFilesIndexLookup owner,
        int capacity,
        float loadFactor,
        boolean accessOrder
    ) {
        super(capacity, loadFactor, accessOrder);
        this.owner = owner;
    }

    public boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 16000;
    }
}
