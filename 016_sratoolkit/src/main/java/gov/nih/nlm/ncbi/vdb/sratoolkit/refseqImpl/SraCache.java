/*
 * Records in memory which ResolvedPath objects were found, keyed by one string per object.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.refseqImpl;

import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.ResolvedPath;

import java.util.HashSet;
import java.util.Set;

class SraCache {
    private Set<String> impl;

    SraCache() {
        impl = new HashSet<String>();
    }

    /**
     * Keyed by id(), so two objects with the same id are one entry.
     */
    void add(ResolvedPath obj) {
        impl.add(id(obj));
    }

    boolean contains(ResolvedPath obj) {
        return impl.contains(id(obj));
    }

    /**
     * Uses the cache path, falls back to the local path when that is empty, and falls back to the
     * accession when both are empty. For example, an empty cache path with local "/x/a" gives the
     * key "/x/a".
     */
    private static String id(ResolvedPath obj) {
        String id = obj.cache();
        if (id.length() <= 0) {
            id = obj.local();
        }
        if (id.length() <= 0) {
            id = obj.accession();
        }
        return id;
    }
}
