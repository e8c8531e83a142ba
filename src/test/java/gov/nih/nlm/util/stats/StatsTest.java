package gov.nih.nlm.util.stats;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import junit.framework.TestCase;

/** The Stats command line: "w1 w2 count" lines in, one scored pair a line out. */
public class StatsTest extends TestCase {

  private File dir;

  @Override
  protected void setUp() throws Exception {
    dir = Files.createTempDirectory("stats").toFile();
    // Word totals: heart 16, lung 20, attack 10, disease 13, cancer 13, all pairs 36.
    Files.write(new File(dir, "counts.txt").toPath(),
        "heart attack 10\nheart disease 5\nlung disease 8\nlung cancer 12\nheart cancer 1\n".getBytes("UTF-8"));
  }

  private List<String> run(String... args) throws Exception {
    Stats.main(args);
    // The output file is complete once main returns.
    return Files.readAllLines(new File(dir, "out.txt").toPath());
  }

  public void testPointwiseMutualInformation() throws Exception {
    List<String> lines = run("pmi", dir + "/counts.txt", dir + "/out.txt");
    assertEquals(5, lines.size());
    // 36 pairs in all; heart in 16, attack in 10, the pair in 10: log(36/16)
    String[] first = lines.get(0).split(" ");
    assertEquals("heart", first[0]);
    assertEquals("attack", first[1]);
    assertEquals(Math.log(36.0 / 16.0), Double.parseDouble(first[2]), 1e-9);
  }

  public void testMinimumCountKeepsOnlyFrequentPairs() throws Exception {
    // A minimum of 8 keeps the pairs counted 10, 8 and 12 and drops 5 and 1; the kept lines stay
    // in input order.
    List<String> lines = run("fisher", dir + "/counts.txt", dir + "/out.txt", "8");
    assertEquals(3, lines.size());
    assertTrue(lines.get(0).startsWith("heart attack "));
    assertTrue(lines.get(1).startsWith("lung disease "));
    assertTrue(lines.get(2).startsWith("lung cancer "));
  }
}
