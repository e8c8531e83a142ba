package gov.nih.nlm.mms.cxt;

import gov.nih.nlm.mms.MMSTestCase;
import gov.nih.nlm.mms.MakeIndexes;
import gov.nih.nlm.umls.io.RichMRFilesIndexLookup;
import gov.nih.nlm.umls.io.RichMRFilesSingleConceptInputStream;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.MetaDescriptionInitializer;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The MRCXT builder run as the batch program (it ends with System.exit) and MakeIndexes, on the
 * test release with Lung (C0000004) added under Organ beside Heart: Organ > Heart > Heart
 * Diseases, and Organ > Lung.
 */
public class MRCXTBuilderTest extends MMSTestCase {

  /**
   * Adds Lung (C0000004) under Organ (A0000006) beside Heart. The MRFILES row describes MRHIER
   * with nine columns. The meta description is loaded only after the rows are appended.
   */
  protected void setUp() throws Exception {
    super.setUp();
    append("MRCONSO.RRF", "C0000004|ENG|P|L0000006|PF|S0000007|Y|A0000007|SA7|SC4||TST|PT|C4|Lung|0|N||");
    append("MRHIER.RRF", "C0000004|A0000007|1|A0000006|TST|isa|A0000006|C4||");
    append("MRFILES.RRF", "MRHIER.RRF|Computable hierarchies|CUI,AUI,CXN,PAUI,SAB,RELA,PTR,HCD,CVF|9|4|0|");
    new MetaDescriptionInitializer().initialize(new File(release, "MRDOC.RRF"), new File(release, "MRSAB.RRF"),
        new File(release, "SRDEF"));
  }

  /**
   * Opens in append mode, so each call adds one newline-terminated row to the copy of the release
   * under test.
   */
  private void append(String file, String line) throws Exception {
    FileWriter w = new FileWriter(new File(release, file), true);
    w.write(line + "\n");
    w.close();
  }

  /**
   * The builder runs in its own JVM because it ends with System.exit, which would otherwise end
   * the test run too. Output and errors both go to batch.out in the subset folder. Returns the
   * child's exit code.
   */
  private int runBatch(String[] properties) throws Exception {
    List cmd = new ArrayList();
    cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
    cmd.add("-Djava.awt.headless=true");
    for (int i = 0; i < properties.length; i++)
      cmd.add("-D" + properties[i]);
    cmd.add("-cp");
    // Under surefire the test classpath is in surefire.test.class.path. Otherwise the JVM's own
    // class path is used.
    cmd.add(System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
    cmd.add("gov.nih.nlm.mms.cxt.BatchMRCXTBuilder");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true)
        .redirectOutput(new File(subset, "batch.out")).start();
    // Fails the test if the child has not ended within two minutes.
    assertTrue("batch run did not end", p.waitFor(120, TimeUnit.SECONDS));
    return p.exitValue();
  }

  /**
   * Heart gets four rows, in this order: the ancestor Organ, itself (CCP), its child Heart
   * Diseases, and its sibling Lung.
   */
  public void testBatchBuildWritesAncestorsSelfSiblingsAndChildren() throws Exception {
    assertEquals(0, runBatch(new String[] {"source.dir=" + release.getPath(),
        "build.sibs=true", "build.children=true", "compute.xc=true"}));
    List mrcxt = lines(new File(release, "MRCXT.RRF"));
    List heart = new ArrayList();
    List heart_diseases = new ArrayList();
    for (int i = 0; i < mrcxt.size(); i++) {
      String row = (String) mrcxt.get(i);
      if (row.startsWith("C0000001|")) heart.add(row);
      if (row.startsWith("C0000002|")) heart_diseases.add(row);
    }
    assertEquals(4, heart.size());
    // The rank-1 ancestor Organ is the root, so it carries no HCD or RELA.
    assertEquals("C0000001|S0000001|A0000001|TST|C1|1|ANC|1|Organ|C0000003|A0000006|||||", heart.get(0));
    assertEquals("C0000001|S0000001|A0000001|TST|C1|1|CCP||Heart|C0000001|A0000001|C1|isa|||", heart.get(1));
    assertEquals("C0000001|S0000001|A0000001|TST|C1|1|CHD||Heart Diseases|C0000002|A0000004|C2|isa|||", heart.get(2));
    assertEquals("C0000001|S0000001|A0000001|TST|C1|1|SIB||Lung|C0000004|A0000007|C4|isa|||", heart.get(3));
    // Two levels above Heart Diseases: Organ at rank 1, Heart with its code and RELA at rank 2.
    assertEquals("C0000002|S0000004|A0000004|TST|C2|1|ANC|1|Organ|C0000003|A0000006|||||", heart_diseases.get(0));
    assertEquals("C0000002|S0000004|A0000004|TST|C2|1|ANC|2|Heart|C0000001|A0000001|C1|isa|||", heart_diseases.get(1));
    // Organ's child Heart has a child of its own: its XC flag is set; Lung's is not.
    assertTrue(mrcxt.contains("C0000003|S0000006|A0000006|TST|C3|1|CHD||Heart|C0000001|A0000001|C1|isa|+||"));
    assertTrue(mrcxt.contains("C0000003|S0000006|A0000006|TST|C3|1|CHD||Lung|C0000004|A0000007|C4|isa|||"));
    // The browser's reader gives Heart's context its four members from MRCXT.RRF.
    Context cxt = new RichMRFilesSingleConceptInputStream("C0000001", release.getPath()).getConcept().getContexts()[0];
    assertEquals(4, cxt.getContextMembers().length);
    assertEquals("Heart Diseases", cxt.getChildMembers()[0].getRelatedAtom().getStr());
    // MRFILES must gain an MRCXT row with 15 columns. Its row count must equal the rows written
    // and its byte size the file's length.
    assertTrue(lines(new File(release, "MRFILES.RRF")).contains("MRCXT.RRF|Contexts|"
        + "CUI,SUI,AUI,SAB,CODE,CXN,CXL,RANK,CXS,CUI2,AUI2,HCD,RELA,XC,CVF|15|" + mrcxt.size() + "|"
        + new File(release, "MRCXT.RRF").length() + "|"));
  }

  /**
   * A missing folder and an absent source.dir both exit with 2, and neither writes MRCXT.RRF.
   */
  public void testBatchExitsTwoWithoutSourceDir() throws Exception {
    assertEquals(2, runBatch(new String[] {"source.dir=" + new File(release, "nothere").getPath()}));
    assertEquals(2, runBatch(new String[0]));
    assertFalse(new File(release, "MRCXT.RRF").exists());
  }

  public void testMakeIndexesWritesIndexesTheLookupReads() throws Exception {
    // The indexes folder and an empty MRAUI.RRF are created before MakeIndexes runs.
    new File(release, "indexes").mkdir();
    new File(release, "MRAUI.RRF").createNewFile();
    MakeIndexes.main(new String[] {release.getPath()});
    // The Lung row was appended last and is 77 bytes (76 characters plus the newline). So the
    // offset for code C4 is the file length minus 77.
    assertTrue(lines(new File(release, "indexes/CODE_SAB_MRCONSO.x")).contains("C4|TST|" + 
        (new File(release, "MRCONSO.RRF").length() - 77) + "|"));
    assertEquals("C0000001|0|", lines(new File(release, "indexes/CUI2_MRCUI.x")).get(0));
    RichMRFilesIndexLookup lookup = new RichMRFilesIndexLookup(release.getPath());
    assertEquals("Heart Diseases", lookup.findAtomByAui("A0000004").getStr());
    Context heart = new RichMRFilesSingleConceptInputStream("C0000001", release.getPath())
        .getConcept().getContexts()[0];
    // Heart's child context is Heart Diseases (A0000004), and its sibling context is Lung
    // (A0000007).
    assertEquals("A0000004", lookup.findChildContexts(heart)[0].getAtom().getAui());
    assertEquals("A0000007", lookup.findSiblingContexts(heart)[0].getAtom().getAui());
    lookup.close();
  }
}
