/*
 * Gives typed access to the options and positional parameters held by an OptionsParser. Every
 * query delegates to that parser, and parse re-runs it in place. Getters convert text to char, int
 * or double and report bad or missing input as UsageError, naming the option or the parameter.
 */
package gov.nih.nlm.common.cmdline;

//----------------------------------------------------------------------
// Options.java:
//
//  Options is a class used by our Java commands to simplify access
//  to command-line options and parameters.  The command line is first
//  parsed by an OptionsParser; Options then provides higher-level,
//  typed methods to access the options and parameters.
//----------------------------------------------------------------------

public class Options {
  static final String __ID =
    "$Id: Options.java,v 1.5 1999-11-30 22:37:53 devuser Exp $";

  OptionsParser _op;

  public Options(OptionsParser optionsParser) {
    _op = optionsParser;
  }

  public boolean selected(String optName) {
    return _op.selected(optName);
  }

  /**
   * Returns null for no values and the value itself for one. More than one value throws
   * IllegalArgumentException, not UsageError, and getString, getInt, getDouble and getChar for a
   * repeated option reach this path.
   */
  public String arg(String optName) {
    String[] values = args(optName);
    if (values.length==0) return null;
    if (values.length==1) return values[0];
    throw new IllegalArgumentException(
      "arg() used but >1 value for "+source(optName)
    );
  }

  public String[] args(String optName) {
    return _op.args(optName);
  }

  public String[] params() {
    return _op.params();
  }

  public Options parse(String[] args) throws UsageError {
    _op.parse(args);
    return this;
  }

  public boolean hasValue(String optName) {
    String[] args = args(optName);
    return (args.length > 0);
  }

  /**
   * Parameters are zero-based: with two parameters, 0 and 1 are present and 2 is not.
   */
  public boolean hasValue(int paramNum) {
    // paramNum starts at 0
    return paramNum <= params().length - 1;
  }

  /**
   * Messages number parameters from 1, so index 0 is reported as parameter 1.
   */
  private String source(int paramNum) {
    return "parameter "+(paramNum+1);
  }

  private String source(String optName) {
    return _op.optionName(optName);
  }

  /**
   * Returns the error for the caller to throw. For getInt(0) given abc, the message names
   * parameter 1 and quotes abc.
   */
  private UsageError typeError(String source,
                               String expectedType,
                               String garbage        ) {
    return new UsageError(
      source+" should be "+expectedType+", "+
      " but you gave me '"+garbage+"'"
    );
  }

  /**
   * True when the option appears at all. Any values it carries are ignored.
   */
  public boolean getBoolean(String optName) throws UsageError {
    // just mention it to turn it on
    return selected(optName);
  }

  private char parseChar(String arg, String source) throws UsageError {
    // Accepts exactly one character. An empty or longer string is a type error.
    if (arg.length()==1) return arg.charAt(0);
    throw typeError(source,"a single character",arg);
  }

  public char getChar(int paramNum) throws UsageError {
    return parseChar(getString(paramNum),source(paramNum));
  }

  /**
   * The default is used only when the value is absent. A present but malformed value still throws
   * UsageError.
   */
  public char getChar(int paramNum, char defaultIfAbsent) throws UsageError {
    return hasValue(paramNum) ? getChar(paramNum) : defaultIfAbsent;
  }

  public char getChar(String optName) throws UsageError {
    return parseChar(getString(optName),source(optName));
  }

  public char getChar(String optName, char defaultIfAbsent) throws UsageError {
    return hasValue(optName) ? getChar(optName) : defaultIfAbsent;
  }

  public char[] getChars(String optName) throws UsageError {
    String source=source(optName);
    String[] strs=args(optName);
    char[] chars=new char[strs.length];
    // Parses every value of a repeated option in order, and the first bad value throws. An absent
    // option yields an empty array.
    for (int i=0; i<strs.length; i++) chars[i]=parseChar(strs[i],source);
    return chars;
  }

  private double parseDouble(String arg, String source) throws UsageError {
    // Any failure from Double.parseDouble becomes a UsageError naming the source.
    try {
      return Double.parseDouble(arg);
    }
    catch (Exception e) {
      throw typeError(source,"a double",arg);
    }
  }

  public double getDouble(int paramNum) throws UsageError {
    return parseDouble(getString(paramNum),source(paramNum));
  }

  public double getDouble(int paramNum, double defaultIfAbsent)
                throws UsageError                              {
    return hasValue(paramNum) ? getDouble(paramNum) : defaultIfAbsent;
  }

  public double getDouble(String optName) throws UsageError {
    return parseDouble(getString(optName),source(optName));
  }

  public double getDouble(String optName, double defaultIfAbsent)
                throws UsageError                                {
    return hasValue(optName) ? getDouble(optName) : defaultIfAbsent;
  }

  public double[] getDoubles(String optName) throws UsageError {
    String source=source(optName);
    String[] strs=args(optName);
    double[] doubles=new double[strs.length];
    for (int i=0; i<strs.length; i++) doubles[i]=parseDouble(strs[i],source);
    return doubles;
  }

  private int parseInt(String arg, String source) throws UsageError {
    try {
      return Integer.parseInt(arg);
    }
    catch (Exception e) {
      throw typeError(source,"an integer",arg);
    }
  }

  public int getInt(int paramNum) throws UsageError {
    return parseInt(getString(paramNum),source(paramNum));
  }

  public int getInt(int paramNum, int defaultIfAbsent) throws UsageError {
    return hasValue(paramNum) ? getInt(paramNum) : defaultIfAbsent;
  }

  public int getInt(String optName) throws UsageError {
    return parseInt(getString(optName),source(optName));
  }

  public int getInt(String optName, int defaultIfAbsent)
                throws UsageError                        {
    return hasValue(optName) ? getInt(optName) : defaultIfAbsent;
  }

  public int[] getInts(String optName) throws UsageError {
    String source=source(optName);
    String[] strs=args(optName);
    int[] ints=new int[strs.length];
    for (int i=0; i<strs.length; i++) ints[i]=parseInt(strs[i],source);
    return ints;
  }

  public String getString(int paramNum) throws UsageError {
    // A missing required parameter is a UsageError. For example, index 2 with two parameters
    // reports parameter 3.
    if (paramNum > (params().length - 1)) {
      throw new UsageError("missing required "+source(paramNum));
    }
    return params()[paramNum];
  }

  public String getString(int paramNum, String defaultIfAbsent)
                throws UsageError
  { 
    if (paramNum > params().length - 1) return defaultIfAbsent;
    return params()[paramNum];
  }

  public String getString(String optName) throws UsageError {
    // Presence is checked first, so an absent option reports missing required. A present option
    // goes through arg and returns null when it has no values, or throws when it has several.
    if (!selected(optName)) {
      throw new UsageError("missing required "+source(optName));
    }
    return arg(optName);
  }

  public String getString(String optName, String defaultIfAbsent)
                throws UsageError                              {
    if (!selected(optName)) return defaultIfAbsent;
    return arg(optName);
  }

  public String[] getStrings(String optName) throws UsageError {
    // the number of values is not checked here
    return args(optName);
  }
}
