package gov.nih.nlm.common.cmdline;

//----------------------------------------------------------------------
// OptionsParser:
//
//  OptionsParser is an interface for different forms of option
//  parsing used by the Java commands.
//----------------------------------------------------------------------

public interface OptionsParser {
  static final String __ID =
    "$Id: OptionsParser.java,v 1.2 1999-11-30 22:37:54 devuser Exp $";

  /**
   * Parses the raw argument array. It throws UsageError for bad input, such as a parameter count
   * outside the limits given to the parser.
   */
  void parse(String[] args) throws UsageError;

  //--------------------------------
  // Query methods.
  //--------------------------------

  boolean selected(String optName);

  String[] args(String optName);

  String[] params();

  String optionName(String optName);
}
