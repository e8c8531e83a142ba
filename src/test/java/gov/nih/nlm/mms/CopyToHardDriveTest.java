package gov.nih.nlm.mms;

import java.io.BufferedWriter;
import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Copy to hard drive (the copy that CopyToHardDriveAction's OK runs): the files of the
 * distribution folder land byte for byte in the release folder, each named in the log.
 */
public class CopyToHardDriveTest extends DistributionTestCase {
  public void testCopiesDistribution() throws Exception {
    File release_dir = new File(subset, "2024AA");
    release_dir.mkdirs();
    StringWriter log = new StringWriter();
    BufferedWriter out = new BufferedWriter(log);
    CopyToHardDriveAction.CopyToHardDriveGUI.copyFiles(distribution, release_dir, out);
    // Closing flushes the buffered log into the StringWriter, and the "Copied" checks read it from
    // there.
    out.close();
    File[] files = distribution.listFiles();
    // Equal counts mean the copy adds no file of its own beside the distribution's files.
    assertEquals(files.length, release_dir.listFiles().length);
    for (int i = 0; i < files.length; i++) {
      assertTrue(Arrays.equals(Files.readAllBytes(files[i].toPath()),
          Files.readAllBytes(new File(release_dir, files[i].getName()).toPath())));
      assertTrue(log.toString().contains("Copied " + files[i].getName()));
    }
  }
}
