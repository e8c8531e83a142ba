package gov.nih.nlm.common.log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * <p>Implementors' work here will be putting <em>Event</em>s
 * into a literal physical log storage (such as a file, a database way or the
 * medieval scribe method) or send them over a wire somewhere.
 */

public interface EventLogger
{

  // Constants

  /**
   * CVS ID.
   */
  static final String __ID = 
	"$Id: EventLogger.java,v 1.3 2002-05-30 22:58:33 asmith Exp $";

  /**
   * Method that is where an Event is actually materialized as
   * a log storage item.
   *
   * @param e the Event to log
   *
   * @exception Exception if something goes wrong with the log storage
   * or something like that
   */
  void log (Event e) throws Exception;

  /**
   * A trivial implementation that discards every Event.
   */
  class Null implements EventLogger
    {
    /**
     * CVS ID.
     */
    static final String __ID = 
	"$Id: EventLogger.java,v 1.3 2002-05-30 22:58:33 asmith Exp $";

    public void log(Event e)
      {
      return;
      }
    }

  /**
   * A trivial implementation that logs the Event to System.stderr.
   */
  class SimpleErrorStream implements EventLogger
    {
    /**
     * CVS ID.
     */
    static final String __ID = 
	"$Id: EventLogger.java,v 1.3 2002-05-30 22:58:33 asmith Exp $";

      public void log(Event e)
	{
        StringBuffer sb = new StringBuffer();
        String[] attrNames = e.getOrderedAttrNames();
        for (int i = 0; i < attrNames.length; i++)
	  {
            String name = attrNames[i];
            Object value = e.get(name);
            String textValue;
            if (value == null)
	      {
                textValue = "";
		}
            else if (name.startsWith("*"))
	      { // Not values, but wordy system names
                // System attributes, whose names start with "*", are printed raw.
                textValue = value.toString();
		}             
	    else
	      {
		// Otherwise - can contain special characters
		// (like the newline separator, e.g.),
		// so need to encode/URLEncode them.
		try
		  {
                // Other values are URL-encoded so that embedded newlines cannot break the
                // one-line-per-attribute layout.
                textValue = URLEncoder.encode(value.toString(), "UTF-8");
		  }
                catch (UnsupportedEncodingException ex)
		  {
                    textValue = "";
		  }
		}
            // Attributes come out in alphabetical order by name, and every "*" attribute sorts
            // before plain names.
            sb.append(name + " = " + textValue + "\n");
	    }
        System.err.println(sb.toString());
	}
    }
}
