package gov.nih.nlm.mms;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * Base of the subset program's tests: a copy of the small release under src/test/resources/umls/rrf (C0000001 Heart with
 * an MTH atom, C0000002 Heart Diseases, C0000003 Organ; sources TST and MTH) with its
 * release.dat, an empty subset folder, and what a subset made with the shipped configuration
 * (which removes MTH and keeps TST) holds.
 */
public abstract class MMSTestCase extends TestCase {
  protected File release;
  protected File subset;

  protected void setUp() throws Exception {
    // Finds the resource folder through a file known to be in it. The copy lets tests change the
    // release, such as appending to MRCONSO, without touching the resources.
    File source = new File(getClass().getResource("/umls/rrf/MRDOC.RRF").toURI()).getParentFile();
    release = Files.createTempDirectory("mmsrelease").toFile();
    File[] files = source.listFiles();
    for (int i = 0; i < files.length; i++)
      Files.copy(files[i].toPath(), new File(release, files[i].getName()).toPath(),
          StandardCopyOption.REPLACE_EXISTING);
    FileWriter w = new FileWriter(new File(release, "release.dat"));
    // The release name 2024AA here is the name the distribution tests use for their folders and
    // checksum files.
    w.write("umls.release.name=2024AA\numls.release.description=Test release\n");
    w.close();
    subset = Files.createTempDirectory("mmssubset").toFile();
    MMSToolkit.setUsingView(false);
  }

  protected static Properties resource(String name) throws IOException {
    Properties p = new Properties();
    InputStream in = MMSTestCase.class.getClassLoader().getResourceAsStream(name);
    p.load(in);
    in.close();
    return p;
  }

  /**
   * A trailing newline adds no empty last element.
   */
  protected static List lines(File f) throws IOException {
    List lines = new ArrayList();
    BufferedReader in = new BufferedReader(new FileReader(f));
    String line;
    while ((line = in.readLine()) != null)
      lines.add(line);
    in.close();
    return lines;
  }

  protected static void checkSubset(File subset) throws IOException {
    List mrconso = lines(new File(subset, "MRCONSO.RRF"));
    assertEquals(5, mrconso.size());
    for (int i = 0; i < mrconso.size(); i++)
      assertEquals("TST", ((String) mrconso.get(i)).split("\\|")[11]);
    assertTrue(lines(new File(subset, "MRXW_ENG.RRF")).contains("ENG|heart|C0000001|L0000001|S0000001|"));
    assertFalse(lines(new File(subset, "MRXW_ENG.RRF")).contains("ENG|cardiac|C0000001|L0000002|S0000003|"));
    assertEquals(3, lines(new File(subset, "MRSTY.RRF")).size());
    // Each concept keeps a TST atom, so each keeps its MRHIER row.
    assertEquals(lines(new File(MMSTestCase.class.getResource("/umls/rrf/MRHIER.RRF").getPath())),
        lines(new File(subset, "MRHIER.RRF")));
    List mrsab = lines(new File(subset, "MRSAB.RRF"));
    for (int i = 0; i < mrsab.size(); i++) {
      String[] f = ((String) mrsab.get(i)).split("\\|");
      assertEquals(f[3], f[3].equals("MTH") ? "N" : "Y", f[22]);
    }
    List mrrank = lines(new File(subset, "MRRANK.RRF"));
    // Only two rank rows are left, and the first of them must be TST's PT row.
    assertEquals(2, mrrank.size());
    assertEquals("2|TST|PT|N|", mrrank.get(0));
    assertTrue(new File(subset, "MRFILES.RRF").exists());
    assertTrue(new File(subset, "mmsys.log").exists());
  }
}
