package gov.nih.nlm.common.utils;

import java.util.Vector;

/**
 * <p>
 * A log of messages with severities.
 */

public class Log {
	
	
	static final String __ID = 
		"$Id: Log.java,v 1.5 2007-11-07 13:07:46 asmith Exp $";
	
	// Static, immutable data structures
	
	/**
	 * <p>
	 * To help print things ...
	 */
	
	static String[] _prefix = new String[Msg.FATAL + 1];
	
	static {
		
		_prefix[Msg.DEBUG]  = "D     ";
		_prefix[Msg.INFO]   = "II    ";
		_prefix[Msg.WARNING]= "WWW   ";
		_prefix[Msg.FDAAA_ERROR] = "FDAAA  ";
		_prefix[Msg.ERROR]  = "EEEE  ";
		_prefix[Msg.FATAL]  = "FFFFF ";
	}

	// Instance variables that hold specific messages
	
	/**
	 * <p>
	 * Highest severity of the stored messages.
	 */
	
	int     _maxSeverity;
	
	/**
	 * <p>
	 * Stores the messages.
	 */
	
	Vector _messages = new Vector();
	
	// Constructors
	
	/**
	 * <p>
	 * Blank constructor.
	 */
	
	public Log() {}

	/**
	 * <p>
	 * Constructor that immediately makes one entry.
	 */
	
	public Log(int severity, String source, String msg) {
		
		this();
		
		append(severity, source, msg);
	}
	
	// Size and other info
	
	/**
	 * <p>
	 * Get the number of messages.
	 */
	
	public int size() {
        
        return _messages.size();
    }
    
	/**
	 * <p>
	 * Get message at given index.
	 */
	
    public Msg messageAt(int i) {
        
        return (Msg)_messages.elementAt(i);
    }
    
	/**
	 * <p>
	 * Is fatal message stored?
	 */
	
	public boolean isFatal() {
		
		// The maximum starts at 0 (DEBUG), so an empty log reports DEBUG severity and is not
		// fatal.
		if (_maxSeverity >= Msg.FATAL) {
			return true;
		}
		else {
			return false;
		}
	}
        
	/**
	 * <p>
	 * Is max message less important than this one?
	 */
	
	public boolean lessSevereThan( int aLogLevel ) {
		// Compares the highest stored severity, not each message; an empty log counts as 0.
		if ( _maxSeverity < aLogLevel ) {
			return true;
		}
		else {
			return false;
		}
	}
        
	/**
	 * <p>
	 * Get the maximum severity of messages output
	 */
	
    public int maxSeverity() {
        
        return _maxSeverity;
    }
	
	/**
     * <p>
     * Indicates if there are any FDAAA errors in this log
     */
    
    public boolean hasFDAAAErrors() {
    	
    	// Scans every message, so a message whose severity was raised to FDAAA_ERROR after it was
    	// appended is still found.
    	for (int i = 0; i < size(); i++) {
			Msg msg = messageAt(i);
			
			if (msg.getSeverity() == Msg.FDAAA_ERROR) {
				return true;
			}
		}
    	
    	return false;
    }
    
    // Appending
	
	/**
	 * <p>
	 * Add all messages in argument to this log.
	 */
	
	public void append(Log aLog) {
		
		for ( int i = 0; i < aLog.size(); i++ ) {
			Msg aMsg = aLog.messageAt(i);
			append(aMsg);
		}
	}
	
	/**
	 * <p>
	 * Add a message.
	 */
	
	public void append(Msg aMsg) {
		
		// The maximum is updated only on append; later setSeverity() calls on a stored Msg do not
		// change it.
		_maxSeverity = Math.max( _maxSeverity, aMsg.getSeverity() );
		
		_messages.addElement(aMsg);
	}
	
	/**
	 * <p>
	 * Append message.
	 */
	
	public void append(int severity, String source, String msg) {
		
		Msg aMsg = new Msg(severity, source, msg);
		
		append(aMsg);
	}

	// Printing
	
	/**
	 * <p>
	 * Print the log into a string.
	 */
	
	public String toString() {
		
		StringBuffer buf = new StringBuffer();
		
		for ( int i = 0; i < _messages.size(); i++ ) {
			Msg aMsg = (Msg)_messages.elementAt(i);
			buf.append( "-" + aMsg.getSeverity() + "-" );
			buf.append( "-" + aMsg.getSource() + "-" );
			buf.append( aMsg.getMsg() );
			buf.append( "\n" );
		}
		
		return buf.toString();
	}
	
	/**
	 * <p>
	 * Print the log with prefixes and one msg per line.
	 * 
	 * @param minSeverity Only return messages of this level and greater
	 */
	
	public String toPrefixedString(int minSeverity) {
		
		StringBuffer buf = new StringBuffer();
		
		for ( int i = 0; i < _messages.size(); i++ ) {
			
			Msg aMsg = (Msg)_messages.elementAt(i);
			String source = aMsg.getSource();
			
			if (aMsg.getSeverity() >= minSeverity) {
				// A severity outside 0..FATAL makes this throw ArrayIndexOutOfBoundsException.
				buf.append( _prefix[aMsg.getSeverity()] );
				
				if (source != null && ! source.equals("")) {
					buf.append( source + ": " );
				}
				
				// Newlines are flattened so that each message stays on one output line.
				buf.append( aMsg.getMsg().replace('\n', ' ') );
				
				buf.append( "\n" );
			}
		}
		
		return buf.toString();
	}

	/**
	 * <p>
	 * Print this log with prefixes at lowest severity of debug.
	 */
	
	public String toPrefixedString() {
		
		return toPrefixedString(Msg.DEBUG);
	}

}
