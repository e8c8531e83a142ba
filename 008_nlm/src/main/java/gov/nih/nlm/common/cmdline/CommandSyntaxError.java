package gov.nih.nlm.common.cmdline;

//----------------------------------------------------------------------
// CommandSyntaxError.java:
//
//  This exception is thrown when a command string cannot be parsed.
//----------------------------------------------------------------------

public class CommandSyntaxError extends Exception {
  static final String __ID =
    "$Id: CommandSyntaxError.java,v 1.1 2000-01-04 19:32:28 devuser Exp $";

  public CommandSyntaxError(String problem) {
    // A null message is stored as "", like CommandForbiddenError.
    super(problem==null ? "" : problem);
  }
}
