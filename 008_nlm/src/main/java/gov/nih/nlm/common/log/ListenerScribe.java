package gov.nih.nlm.common.log;

import java.util.Vector;

/**
 * <p>
 * An instance makes and keeps a list of Say.Messages.
 */
public class ListenerScribe extends Say.Listener
{
    static final String __ID= "$Id: ListenerScribe.java,v 1.1 1999-12-06 17:33:43 asmith Exp $";

    // Members

    /**
     * The messages that this ListenerScribe has kept.
     */
    private Vector _msgs= new Vector(100, 100);

    /**
     * Adds a clone of the given Say.Message to its internal list of messages.
     *
     * @param msg The Say.Message to add to its internal list of messages.
     */
    public void listen(Say.Message msg)
    {
	// A clone is stored, so later changes by the sender to its message do not alter what is kept
	// here.
	_msgs.add(msg.clone());
    }

    /**
     * Returns an array of all messages written so far to the scribe.  The
     * array is a new (copied) array, and may not reflect unlogged
     * messages, possibly asynchronously generated.
     *
     * @return A snapshot of all logged messages.
     */
    public Say.Message[] getMessages()
    {
	// Returns a copy; messages added later do not appear in it.
	return (Say.Message[]) _msgs.toArray(new Say.Message[_msgs.size()]);
    }
}
