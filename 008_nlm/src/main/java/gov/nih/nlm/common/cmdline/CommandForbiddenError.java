package gov.nih.nlm.common.cmdline;

//----------------------------------------------------------------------
// CommandForbiddenError.java:
//
//  This exception is used to indicate that a command is locally
//  forbidden by policy.
//----------------------------------------------------------------------

public class CommandForbiddenError extends Exception {
  static final String __ID =
    "$Id: CommandForbiddenError.java,v 1.1 1999-11-22 15:50:27 devuser Exp $";

  public CommandForbiddenError(String problem) {
    // A null message becomes "", so getMessage never returns null.
    super(problem==null ? "" : problem);
  }
}
