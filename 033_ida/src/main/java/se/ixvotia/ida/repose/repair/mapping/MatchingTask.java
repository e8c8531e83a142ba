/*
 * Holds the names of a source and a target ontology and the strategy used to match them, as
 * package-private fields the mapper reads directly, plus a static helper that filters one vector
 * against another.
 */
package se.ixvotia.ida.repose.repair.mapping;

import java.util.Iterator;
import java.util.Vector;

public class MatchingTask
{
    String sourceOntology;
    String targetOntology;
    String strategy;
    
    public MatchingTask(String s, String t, String strategy)
    {
        this.sourceOntology = s;
        this.targetOntology = t;
        this.strategy = strategy; 
    }

    /**
     * Keeps, in order, each non-null element of array that targets does not contain, and keeps
     * duplicates; for example [a, null, b, a] against [b] gives [a, a].
     */
    public static Vector excludeAll(Vector array, Vector targets)
    {
        Vector result = new Vector();
        
        for (Iterator it = array.iterator(); it.hasNext();)
        {
            Object element = it.next();
            if (element != null)
            {
                if (!targets.contains(element))
                    result.add(element);
            }
        }
        
        return result;
    }
}
