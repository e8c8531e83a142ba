package gov.nih.nlm.mms;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

/**
 * Validate distribution (ChecksumValidator, as ValidateDistributionAction runs it): each file of
 * the distribution against 2024AA.CHK and 2024AA.MD5.
 */
public class ValidateDistributionTest extends DistributionTestCase {
  public void testGoodDistributionPasses() throws Exception {
    File log = new File(subset, "validation.log");
    assertTrue(new ChecksumValidator(distribution, log, null).validate());
    assertEquals("All files passed all validation checks.", lines(log).get(0));
  }

  /** A file of the right size whose content changed is reported by name; the others pass. */
  public void testChangedFileIsReported() throws Exception {
    RandomAccessFile f = new RandomAccessFile(new File(distribution, "2024aa-otherks.nlm"), "rw");
    // Flips the byte at offset 40; XOR with 0xff always changes it. The file size stays the same,
    // so only the content check can catch the change.
    f.seek(40);
    int b = f.read();
    f.seek(40);
    f.write(b ^ 0xff);
    f.close();
    File log = new File(subset, "validation.log");
    assertFalse(new ChecksumValidator(distribution, log, null).validate());
    List report = lines(log);
    assertTrue(report.contains("1\tfiles have unexpected content"));
    String changed = null;
    for (int i = 0; i < report.size(); i++)
      if (((String) report.get(i)).startsWith("2024aa-otherks.nlm (expected: "))
        changed = (String) report.get(i);
    assertNotNull(report.toString(), changed);
    // The unchanged meta archive must still be listed by name.
    assertTrue(report.contains("2024aa-meta.nlm"));
  }
}
