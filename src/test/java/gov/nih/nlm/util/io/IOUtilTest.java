package gov.nih.nlm.util.io;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import junit.framework.TestCase;

public class IOUtilTest extends TestCase {

  public void testFlattenDirMovesNestedFilesUpUnderJoinedNames() throws Exception {
    File dir = Files.createTempDirectory("flat").toFile();
    new File(dir, "sub1/sub2").mkdirs();
    Files.write(new File(dir, "top.txt").toPath(), "a".getBytes());
    Files.write(new File(dir, "sub1/sub2/c.txt").toPath(), "c".getBytes());

    // Files in subdirectories move up into dir under their path parts joined by "___"; top-level
    // files keep their names.
    IOUtil.main(new String[] {"flattenDir", dir.getPath()});

    String[] names = dir.list();
    Arrays.sort(names);
    // Only two names remain, so the emptied subdirectories are gone as well.
    assertEquals(Arrays.asList("sub1___sub2___c.txt", "top.txt"), Arrays.asList(names));
    assertEquals("c", new String(Files.readAllBytes(new File(dir, "sub1___sub2___c.txt").toPath())));
  }
}
