package gov.nih.nlm.common.utils.tsort;

/**
 * Thrown when a cycle is discovered in a topological sort.
 */
public class TSortCycleException extends Exception
{
    /*---- class constants -------------------------------------------------*/

    static final String __ID = "$Id: TSortCycleException.java,v 1.1 2005-04-29 03:32:45 rroe Exp $";
    static final String ME = TSortCycleException.class.getName();

    /*---- instance variables ----------------------------------------------*/

    private final Object mNodeOnCycle;

    /*---- accessor methods ------------------------------------------------*/

    /**
     * Constructor, with the node on a cycle.
     */
    public TSortCycleException(Object pNodeOnCycle)
    {
	// The message is fixed; the offending node is available only through getNodeOnCycle().
	super("topological sort failed because a cycle was detected");
	mNodeOnCycle = pNodeOnCycle;
    }

    /**
     * Returns the node found on the cycle.
     */
    public Object getNodeOnCycle()
    {
	return mNodeOnCycle;
    }

} /* end class TSortCycleException */
