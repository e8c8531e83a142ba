package gov.nih.nlm.common.utils.tsort;

import gov.nih.nlm.common.utils.StrUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Topological sort algorithm.  There is no requirement that client
 * objects inherit from any particular object, so we're a bit light on
 * specific documentation here.  In short:
 *<ul>
 * <li>Client objects only need to implement {@link AdjacencyMap}; {@link
 * SimpleAdjacencyMap} is a trivial implementation of it which uses a sparse
 * hashmap.
 *<li>Call {@link #tsort(AdjacencyMap)} to topologically sort.
 *</ul>
 */
public class TSort {

    /*---- class constants -------------------------------------------------*/

    static final String __ID = "$Id: TSort.java,v 1.1 2005-04-29 03:32:42 rroe Exp $";
    static final String ME = TSort.class.getName();

    /**
     * Maintains a counter.
     */
    private static class Counter
    {
	private int mValue = 0;

	public int increment()
	{
	    // Holds the count of unprocessed predecessors of one element.
	    return ++mValue;
	}

	public int decrement()
	{
	    return --mValue;
	}

	public int value()
	{
	    return mValue;
	}
    }

    /**
     * Maintains element->counter maps.
     */
    private static class CounterMap
    {
	private Map mMap = new HashMap();

	public int size()
	{
	    return mMap.size();
	}

	/**
	 * Replaces any existing counter for the key with a fresh zero one.
	 */
	public void putNewCounter(Object pKey)
	{
	    mMap.put(pKey, new Counter());
	}

	public Counter getCounter(Object pKey)
	{
	    return (Counter) mMap.get(pKey);
	}
    }

    /**
     * The topological sort algorithm itself.  Returns a {@link java.util.List
     * List} of elements, or throws a {@link TSortCycleException TSortCycleException} whose
     * <code>getNodeOnCycle()</code> method returns a node on a cycle.
     *
     * @param pAdjacencyMap the elements and their successors to sort
     * @see SimpleAdjacencyMap
     */
    public static List tsort(AdjacencyMap pAdjacencyMap) throws TSortCycleException
    {
	// Every element gets a counter first so successors can be looked up in the next pass.
	CounterMap vPredCounterMap = new CounterMap();

	// Initialize predecessor counter map
	for (Iterator vElementIt = pAdjacencyMap.elements(); vElementIt.hasNext(); ) {
	    Object vBefore = vElementIt.next();
	    vPredCounterMap.putNewCounter(vBefore);
	}

	// Figure out # of predecessors each element has
	for (Iterator vElementIt = pAdjacencyMap.elements(); vElementIt.hasNext(); ) {
	    Object vBefore = vElementIt.next();
	    for (Iterator vSuccIt = pAdjacencyMap.successors(vBefore); vSuccIt.hasNext(); ) {
		Object vAfter = vSuccIt.next();
		Counter vAfterCounter = vPredCounterMap.getCounter(vAfter);
		// Each edge adds one; a successor missing from elements() has no counter and throws
		// NullPointerException.
		vAfterCounter.increment();
	    }
	}

	// Move all "before"s with no predecessors to the initial "no predecessors" list
	LinkedList vNoPreds = new LinkedList();
	for (Iterator vElementIt = pAdjacencyMap.elements(); vElementIt.hasNext(); ) {
	    Object vBefore = vElementIt.next();
	    if (vPredCounterMap.getCounter(vBefore).value() == 0) {
		// Elements with no predecessors start the queue, in the map's own iteration order.
		vNoPreds.add(vBefore);
	    }
	}

	// Iterate til no-predecessor queue is exhausted
	List vOrderedElementList = new ArrayList(vPredCounterMap.size());
	while (!vNoPreds.isEmpty()) {
	    // FIFO order, so among ready elements the earlier found come first.
	    Object vBefore = vNoPreds.removeFirst();
	    vOrderedElementList.add(vBefore);
	    for (Iterator vAfterIt = pAdjacencyMap.successors(vBefore); vAfterIt.hasNext(); ) {
		Object vAfter = vAfterIt.next();
		// An element is queued only when its last predecessor is output, so it always follows all
		// of them.
		if (vPredCounterMap.getCounter(vAfter).decrement() == 0) {
		    vNoPreds.add(vAfter);
		}
	    }
	}

	// Anything with counter != 0 is in a cycle or follows one
	for (Iterator vElementIt = pAdjacencyMap.elements(); vElementIt.hasNext(); ) {
	    Object vBefore = vElementIt.next();
	    if (vPredCounterMap.getCounter(vBefore).value() != 0) {
		// The reported node may follow a cycle rather than lie on one.
		throw new TSortCycleException(vBefore);
	    }
	}

	// An empty map gives an empty list.
	return vOrderedElementList;
    }

    /**
     * Simple test driver.  Accepts one element or one "before after" pair per line.
     */
    public static void main(String[] pArgs)
	throws IOException, TSortCycleException
    {
	SimpleAdjacencyMap vSAM = new SimpleAdjacencyMap();

	// Read elements and transitions
	BufferedReader vIn = new BufferedReader(new InputStreamReader(new BufferedInputStream(System.in)));
	String vLine;
	while ((vLine = vIn.readLine()) != null) {
	    // Whitespace-separated tokens; blank lines are skipped.
	    String[] vElems = StrUtil.split(vLine);
	    if (vElems.length == 0) {
		continue;
	    }
	    else if (vElems.length == 1) {
		vSAM.addElement(vElems[0]);
	    }
	    else if (vElems.length != 2) {
		throw new IOException("at most 2 items per line");
	    }
	    else if (vElems[0].equals(vElems[1])) {
		vSAM.addElement(vElems[0]);
	    }
	    else {
		vSAM.addSuccessor(vElems[0], vElems[1]);
	    }
	}

	// Run sort
	Iterator vIt = vSAM.tsort().iterator();
	while (vIt.hasNext()) {
	    System.out.println(vIt.next());
	}
    }
}
