package gov.nih.nlm.common.utils;

/**
 * <p>
 * Represents one log entry.
 */

public class Msg {

	static final String __ID = "$Id: Msg.java,v 1.3 2007-11-07 13:07:46 asmith Exp $";
	
	// Message severity levels

	public static int DEBUG   = 0;
	public static int INFO    = 1;
	/**
	 * FDAAA_ERROR ranks below WARNING, so a minimum-severity filter at WARNING leaves it out.
	 */
	public static int FDAAA_ERROR = 2;
	public static int WARNING = 3;
	public static int ERROR   = 4;
	public static int FATAL   = 5;
	
	// Instance variables

	int          _severity;
	
	/**
	 * <p>The message text
	 */
	
	StringBuffer _msg;

	/**
	 * <p>Arbitrary string for keeping track of where the log messages
	 * come from.
	 */
    
	String       _source;

	// Constructors
	
	/**
	 * <p>Make an empty, unspecific log entry
	 */
	
	public Msg() {
	    this(0, "", "");
	}
	
	/**
	 * <p>Make a log entry.
	 */

	public Msg(int severity, String source, String msg) {
	    
		_severity = severity;
		
		_source  = source;
	    
	    // A null message becomes empty so that append() and getMsg() never hit null.
	    if (msg == null) {
	        msg = "";
	    }
		
		_msg = new StringBuffer(msg);
	}
	
	/**
	 * <p>Modify stored string.
	 */
	
	public void append(String msg) {
		
		_msg.append(msg);
	}
	
	// Fetchers and setters
	
	public String getMsg() {

		return (_msg.toString());
	}
    
    public String getSource() {
        
        return (_source);
    }
	
	public int getSeverity() {

		return (_severity);
	}
    
	public void setSeverity(int value) {

		_severity= value;
	}
    
	// Printing methods
	
	public String toString() {
		
		StringBuffer buf = new StringBuffer();
		buf.append( "-" + getSeverity() + "-" );
		buf.append( "-" + getSource() + "-" );
		buf.append( getMsg() );
		
		return buf.toString();
	}	
}
