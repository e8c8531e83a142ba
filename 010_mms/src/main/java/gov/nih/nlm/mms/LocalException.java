/*
 * Checked exception carrying a message; the no-argument constructor delegates to the message
 * constructor.
 */
package gov.nih.nlm.mms;

public class LocalException extends Exception 
{
  public LocalException() 
  {
    this("");
  }
  
  public LocalException (String msg)
  {
    super(msg);
  }
}
