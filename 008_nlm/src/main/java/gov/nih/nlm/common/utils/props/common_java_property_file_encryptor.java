package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.cmdline.Command;
import gov.nih.nlm.common.cmdline.Options;

/**
 * Alternate way to invoke <CODE>PropertyFileEncryptor</CODE>.
 */
public class common_java_property_file_encryptor extends Command
{
  /** CVS/RCS ID. */
  static final String __ID = "$Id: common_java_property_file_encryptor.java,v 1.2 2005-05-12 01:32:22 jdev Exp $";
  
  /** Classname */
  static final String ME   = common_java_property_file_encryptor.class.getName();
    
  //---------------------------------------------------------------------------
  // PUBLIC CLASS METHODS
  //---------------------------------------------------------------------------

  /**
   * Main entry point.
   */
  public static void main (String[] pArgs) { new common_java_property_file_encryptor().runFromMain(pArgs); }

  //------------------------------------------------------------
  // PUBLIC INSTANCE METHODS
  //------------------------------------------------------------

  /**
   * Returns additional notes for usage messages.
   */
  public String usageNotes ()
  {
    return
        "Usage:  " + commandNameShort () + " [-b] [files...]\n"
      + "\n"
      + "   -b      make backup files\n"
      + "\n"
      + "With no files, converts stdin to stdout.\n"
      ;
  }

  /**
   * Main command invocation.
   *
   * @throws Exception thrown if anything bad happens.
   */
  public void run (String[] pArgs) throws Exception
  {
    // Takes 0 to 1000 positional file arguments and a single flag, -b, with no value.
    Options    opts = parseOptions(pArgs, 0, 1000, "b");
    PropertyFileEncryptor.Invocation vInv = new PropertyFileEncryptor.Invocation();
    vInv.setBackup(opts.getBoolean("b"));
    // An empty file list is passed through as it stands; the usage text says the encryptor then
    // filters stdin to stdout.
    vInv.setFiles(opts.params());
    vInv.invoke();
  }

}
