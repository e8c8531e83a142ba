/*
 * Declares the contract for runnable commands: run takes raw command-line arguments and may throw
 * any exception, and usageNotes supplies help text.
 */
package gov.nih.nlm.common.cmdline;

//----------------------------------------------------------------------
// Commander:
//
//  An interface for all runnable Java commands.
//----------------------------------------------------------------------

public interface Commander {
  static final String __ID=
    "$Id: Commander.java,v 1.2 1999-11-30 19:52:54 devuser Exp $";

  void run(String[] args) throws Exception;

  String usageNotes();
}
