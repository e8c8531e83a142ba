package gov.nih.nlm.mms;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * BatchMetamorphoSys run as a program (it ends with System.exit), on the test release and the
 * shipped configuration: the same subset as the engine's; a bad input folder exits with 2.
 */
public class BatchMetamorphoSysTest extends MMSTestCase {
  /**
   * Runs the batch program in its own JVM, because its System.exit would otherwise end the test
   * JVM. Returns the child's exit code.
   */
  private int run(File input) throws Exception {
    File mmsys_dir = Files.createTempDirectory("mmsysdir").toFile();
    new File(mmsys_dir, "config").mkdirs();
    copyResource("config/mmsys.a.prop", new File(mmsys_dir, "config/mmsys.a.prop"));
    File config = new File(mmsys_dir, "user.prop");
    copyResource("config/mmsys.prop.sav", config);
    List cmd = new ArrayList();
    cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
    cmd.add("-Djava.awt.headless=true");
    cmd.add("-Dinput.dir=" + input.getPath());
    cmd.add("-Doutput.dir=" + subset.getPath());
    cmd.add("-Dmmsys.config=" + config.getPath());
    cmd.add("-Dmmsys.dir=" + mmsys_dir.getPath());
    cmd.add("-cp");
    // When surefire sets surefire.test.class.path, it holds the test classes and resources the
    // child needs; otherwise this JVM's own class path is used.
    cmd.add(System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
    cmd.add("gov.nih.nlm.mms.BatchMetamorphoSys");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true)
        .redirectOutput(new File(mmsys_dir, "batch.out")).start();
    // Fails instead of hanging if the child never ends; exitValue throws on a process that is
    // still running.
    assertTrue("batch run did not end", p.waitFor(120, TimeUnit.SECONDS));
    return p.exitValue();
  }

  private void copyResource(String name, File to) throws Exception {
    InputStream in = getClass().getClassLoader().getResourceAsStream(name);
    FileOutputStream out = new FileOutputStream(to);
    byte[] b = new byte[8192];
    int n;
    while ((n = in.read(b)) > 0)
      out.write(b, 0, n);
    out.close();
    in.close();
  }

  public void testBatchSubset() throws Exception {
    assertEquals(0, run(release));
    checkSubset(subset);
  }

  public void testBatchExitsTwoOnMissingInput() throws Exception {
    assertEquals(2, run(new File(release, "nothere")));
    // Exit code 2 must come before anything is written to the subset folder.
    assertFalse(new File(subset, "MRCONSO.RRF").exists());
  }
}
