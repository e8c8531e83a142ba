/*
 * Unchecked exception for failed validation. It holds a message, the name of the source that
 * failed and optional details, and getMessage joins all three.
 */
package gov.nih.nlm.se3.server.Expressions;

public class ValidateException extends RuntimeException {

  private String mSource = null;
  private String mDetails = null;

  public ValidateException(String inMessage,
                           String inSource,
                           String inDetails) {
    super(inMessage); mSource=inSource; mDetails=inDetails;
  }

  public ValidateException(String inMessage,
                           String inSource) {
    this(inMessage,inSource,null);
  }

  public String getSource() { return mSource; }

  public String getDetails() {
    // Null details are reported as an empty string, so getMessage never prints "null" for them.
    return (mDetails!=null ? mDetails : "");
  }

  @Override
  public String getMessage() {
    return (getShortMessage()+" in <"+getSource()+">: "+
            " "+getDetails());
  }

  public String getShortMessage() {
    // Returns the constructor message alone, without the source and details that getMessage adds.
    return super.getMessage();
  }
}
