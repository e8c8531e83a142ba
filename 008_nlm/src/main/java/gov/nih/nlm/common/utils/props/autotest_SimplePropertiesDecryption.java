/*
 * Runs the same value checks against two property files, one per language label, so both files
 * must yield identical values through DefaultPreferenceFacade.getString. A fresh facade is built
 * for each file.
 */
package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.cmdline.AutoTestlet;

/**
 * Unit tests for decryption of simple property files.
 *
 * @see DefaultPreferenceFacade
 */
public class autotest_SimplePropertiesDecryption extends AutoTestlet
{
    /** CVS/RCS ID. */
    static final String __ID = "$Id: autotest_SimplePropertiesDecryption.java,v 1.1 2005-06-18 00:39:38 jdev Exp $";

  //------------------------------------------------------------
  // PUBLIC INSTANCE METHODS
  //------------------------------------------------------------

  /**
   * Performs the test.
   */
  public void autotest() throws Exception
  {
    // Each label selects the file testin/Simple.<label>.properties.
    String[] vLangs = { "java", "perl" };
    for (int vLangI = 0; vLangI < vLangs.length; ++vLangI) {
      String vLang = vLangs[vLangI];
      // pfile is a global system property, so each pass overwrites it, and the facade built next
      // reads the newly named file.
      System.setProperty("pfile", "testin/Simple." + vLang + ".properties");
      DefaultPreferenceFacade vPM = new DefaultPreferenceFacade();

      // Test a few uniquely transformed properties...
      String[][] vPairs = { 
        { "test.foo.bar.pky",     "maj1kl&mp"  },
        { "test.foo.bar.baz.pwd", "Open sesame!" },
      };
      for (int i = 0; i < vPairs.length; ++i) {
	String vKey   = vPairs[i][0];
	String vValue = vPairs[i][1];
	// The language label goes into the test name so a failure shows which file produced it.
	newTest("Value of " + vKey + " [" + vLang + "]").passIfEqual(vPM.getString(vKey), vValue);
      }
    }
    
    end();
  }

  //---------------------------------------------------------------------------
  // PUBLIC CLASS METHODS
  //---------------------------------------------------------------------------

  /**
   * Main entry point.
   */
  public static void main (String[] pArgs) { new autotest_SimplePropertiesDecryption().go(pArgs); }
}
