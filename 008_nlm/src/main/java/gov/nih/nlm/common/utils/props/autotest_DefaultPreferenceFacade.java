/*
 * Checks DefaultPreferenceFacade end to end. It points the pfile system property at a test
 * properties file and builds a facade. It then compares the facade's rendering of the "test."
 * properties with an expected output file as one whole string. Finally it checks a few single
 * values read through getString.
 */
package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.cmdline.AutoTestlet;
import gov.nih.nlm.common.io.FileUtil;

import java.io.File;

/**
 * Unit tests for <CODE>DefaultPreferenceFacade</CODE>.
 *
 * @see DefaultPreferenceFacade
 */
public class autotest_DefaultPreferenceFacade extends AutoTestlet
{
  /** CVS/RCS ID. */
  static final String __ID = "$Id: autotest_DefaultPreferenceFacade.java,v 1.4 2006-04-10 17:25:47 jdev Exp $";

  //------------------------------------------------------------
  // PUBLIC INSTANCE METHODS
  //------------------------------------------------------------

  /**
   * Tests <CODE>DefaultPreferenceFacade</CODE> by loading <CODE>testin/Preferences.properties</CODE>.
   */
  public void autotest() throws Exception
  {
    AutoTestlet.Test test = newTest("loading of testin/Preferences.properties");
    // Set before the facade is built so construction sees the test file; being a system property,
    // it stays set for the rest of the JVM.
    System.setProperty("pfile", "testin/Preferences.properties");
    DefaultPreferenceFacade vPM = new DefaultPreferenceFacade();

    // Match the entire string!
    String vGotString  = vPM.toString("test."); 
    // Read as ISO-8859-1, the charset PropertyUtil uses for properties, so each byte maps to one
    // char and the compare is exact.
    String vWantString = FileUtil.slurp(new File("testin/t_prefs.out.dat"), "ISO-8859-1");
    test.passIfEqual(vGotString, vWantString);  

    // Test a few uniquely transformed properties...
    String[][] vPairs = { 
      { "test.insecure",        "Insecure but usable"                 },
      { "test.foo.bar.pky",     "SuperSecretKey"                      },
      { "test.foo.bar.baz.pwd", "PasswordEncryptedWithSuperSecretKey" },
      { "test.pwd.indirect",    "fooPasswordEncryptedWithSuperSecretKeybar" },
    };
    // Each pair is a key and the value getString must return for it; each becomes its own named
    // test.
    for (int i = 0; i < vPairs.length; ++i) {
      String vKey   = vPairs[i][0];
      String vValue = vPairs[i][1];
      newTest("Value of " + vKey).passIfEqual(vPM.getString(vKey), vValue);
    }

    end();
  }

  //---------------------------------------------------------------------------
  // PUBLIC CLASS METHODS
  //---------------------------------------------------------------------------

  /**
   * Main entry point.
   */
  public static void main (String[] pArgs) { new autotest_DefaultPreferenceFacade().go(pArgs); }
}
