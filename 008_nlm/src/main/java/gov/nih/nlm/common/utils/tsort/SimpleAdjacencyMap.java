package gov.nih.nlm.common.utils.tsort;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A simple adjacency map which stores everything internally.
 */
public class SimpleAdjacencyMap implements AdjacencyMap {

    /*---- class constants -------------------------------------------------*/

    static final String __ID = "$Id: SimpleAdjacencyMap.java,v 1.1 2005-04-29 03:32:40 rroe Exp $";
    static final String ME = SimpleAdjacencyMap.class.getName();

    /*---- instance variables ----------------------------------------------*/

    private Map mElementMap = new HashMap();

    /*---- accessor methods ------------------------------------------------*/

    /**
     * Adds an element (only).
     */
    public void addElement(Object pElement)
    {
	// Null is rejected so it cannot become a key that TSort later looks up.
	if (pElement == null) {
	    throw new IllegalArgumentException("element can't be null");
	}
	// Existing successor sets are kept, so adding an element twice is harmless.
	if (!mElementMap.containsKey(pElement)) {
	    mElementMap.put(pElement, new HashSet());
	}
    }

    /**
     * Adds successor relationship, making elements as necessary
     */
    public void addSuccessor(Object pBefore, Object pAfter)
    {
	addElement(pBefore);
	// Both ends are registered so the successor is also listed by elements().
	addElement(pAfter);
	((Set) mElementMap.get(pBefore)).add(pAfter);
    }

    public Iterator elements()
    {
	return mElementMap.keySet().iterator();
    }

    public Iterator successors(Object pElement)
    {
	// An element never added gives a null set and a NullPointerException.
	return ((Set) mElementMap.get(pElement)).iterator();
    }

    /*---- public methods --------------------------------------------------*/

    /**
     * Convenience method for performing topological sort.
     * @see TSort#tsort(AdjacencyMap)
     */
    public List tsort()
	throws TSortCycleException
    {
	return TSort.tsort(this);
    }

} /* end public class SimpleAdjacencyMap */
