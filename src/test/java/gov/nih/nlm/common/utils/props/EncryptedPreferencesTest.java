package gov.nih.nlm.common.utils.props;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import junit.framework.TestCase;

/**
 * Preferences: a property file whose password is encrypted by the property file encryptor is
 * read back by the preference facade with the password decrypted, and the file itself no longer
 * holds it in plain text.
 */
public class EncryptedPreferencesTest extends TestCase {

  public void testEncryptedValueIsDecrypted() throws Exception {
    File theFile = File.createTempFile("prefs", ".properties");
    // Saved so it can be restored afterwards, since pfile is a process-wide system property.
    String theOldPfile = System.getProperty("pfile");
    try {
      // ISO-8859-1 is the encoding in which Properties reads a byte stream.
      Writer theWriter = new OutputStreamWriter(new FileOutputStream(theFile), "ISO-8859-1");
      theWriter.write("mail.server.pky=maj1kl&mp\n");
      // The $encrypt{...} value marks the value for the encryptor, which rewrites it as $d{...}.
      theWriter.write("mail.server.pwd=$encrypt{Open sesame!}\n");
      theWriter.write("mail.server.retries=3\n");
      // Refers to a key defined later in the file; the facade resolves it regardless of order.
      theWriter.write("mail.server.host=${mail.server.name}.example\n");
      theWriter.write("mail.server.name=smtp\n");
      theWriter.close();

      PropertyFileEncryptor.Invocation theInvocation = new PropertyFileEncryptor.Invocation();
      theInvocation.setQuiet(true);
      theInvocation.setFiles(new String[] { theFile.getPath() });
      theInvocation.invoke();
      String theEncrypted = new String(java.nio.file.Files.readAllBytes(theFile.toPath()), "ISO-8859-1");
      assertTrue(theEncrypted.indexOf("sesame") < 0);
      assertTrue(theEncrypted.indexOf("mail.server.pwd=$d{") >= 0);

      // The facade finds its file through this property, so it is set before the facade is
      // constructed.
      System.setProperty("pfile", theFile.getPath());
      DefaultPreferenceFacade thePreferences = new DefaultPreferenceFacade();
      assertEquals("Open sesame!", thePreferences.getString("mail.server.pwd"));
      assertEquals(3, thePreferences.getInt("mail.server.retries"));
      assertEquals("smtp.example", thePreferences.getString("mail.server.host"));
      // With a default, a missing key gives the default instead of throwing.
      assertEquals(7, thePreferences.getInt("mail.server.missing", 7));
      try {
        thePreferences.getInt("mail.server.missing");
        fail("a missing preference without a default must throw");
      } catch (gov.nih.nlm.common.utils.MissingPreferenceException e) {
        // expected
      }
    } finally {
      // Restores the previous value, or removes the property when there was none.
      if (theOldPfile == null) {
        System.clearProperty("pfile");
      } else {
        System.setProperty("pfile", theOldPfile);
      }
      theFile.delete();
    }
  }
}
