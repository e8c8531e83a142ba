package gov.nih.nlm.common.utils.tsort;

import java.util.Iterator;

/**
 * Defines the minimum API needed by the TSort algorithm.
 */
public interface AdjacencyMap {

    static final String __ID = "$Id: AdjacencyMap.java,v 1.1 2005-04-29 03:32:35 rroe Exp $";
    /**
     * Constants in an interface are implicitly static and final.
     */
    static final String ME = AdjacencyMap.class.getName();

    /**
     * Returns elements of the adjacency map.
     */
    Iterator elements();

    /**
     * Returns successors of a node.
     */
    Iterator successors(Object pElement);
}
