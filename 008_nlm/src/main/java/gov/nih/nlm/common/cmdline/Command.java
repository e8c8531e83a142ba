package gov.nih.nlm.common.cmdline;

import gov.nih.nlm.common.utils.StrUtil;

//----------------------------------------------------------------------
// Command:
//
//  The Command class is the superclass of all classes in the Java
//  package that represent runnable Java command-line programs.
//  It provides methods used by all Java commands to do standard
//  things such as parse command-line options and issue a usage error
//  message.
//----------------------------------------------------------------------

public abstract class Command implements Commander {
  static final String __ID =
    "$Id: Command.java,v 1.3 2000-02-08 05:56:52 devuser Exp $";

  //--------------------------------
  // Usage-related methods.
  //--------------------------------

  protected void usageError() throws UsageError {
    usageError(null);
  }

  protected void usageError(String message) throws UsageError {
    throw new UsageError(message);
  }

  public String usageNotes() {
    return "";
  }

  protected String usageText(UsageError e) {
    StringBuffer sb = new StringBuffer();
    sb.append("\n");
    // An empty or null message, as from the -H help option, prints only the usage notes.
    if (!StrUtil.isEmpty(e.getMessage())) {
      sb.append("Error: "+e.getMessage()+"\n");
    }
    sb.append(usageNotes());
    sb.append("\n");
    String text=sb.toString();
    return text;
  }

  protected Options parseOptions(String args[],
                                 int minParams,
                                 int maxParams,
                                 String spec                     )
         throws UsageError //--------------------------------------
  { 
    // Every command accepts -H, which is turned into a UsageError so the usage text is shown.
    OptionsParser op =
    new ShortOptionsParser(minParams,maxParams,"H"+spec);
    op.parse(args);
    Options opts = new Options(op);
    if (opts.selected("H")) usageError("");
    return opts;
  }

  //--------------------------------
  // Commander interface implementation.
  //--------------------------------

  public abstract void run(String[] args) throws Exception;

  //--------------------------------
  // Methods for use by subclasses in main().
  //--------------------------------

  protected void runFromMain(String args[]) { //-------------------
    // Exit status is 1 for usage errors, 2 for any other exception, and 0 on success.
    try
    { run(args);
    }
    catch (UsageError e)
    {
      System.err.print(usageText(e));
      System.exit(1);
    }
    catch (Exception e)
    {
      e.printStackTrace(System.err);
      System.exit(2);
    }
    System.exit(0);
  }

  //--------------------------------
  // Non-public methods for use by subclasses.
  //--------------------------------

  protected String commandNameShort() {
    String name = getClass().getName();
    int pos=name.lastIndexOf('.');
    return
      (pos<0) ? name : name.substring(pos+1);
  }

  protected String commandNameLong() {
    return getClass().getName();
  }

  protected String commandNameForJava() {
    return "java "+getClass().getName();
  }

  protected String commandName() {
    // you might override this method to specify a command name other
    // than the class name.
    return commandNameLong();
  }
}
