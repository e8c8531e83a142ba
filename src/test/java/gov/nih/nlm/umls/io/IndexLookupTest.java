package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Indexes built on a copy of the test release, and the look-ups that use them.
 */
public class IndexLookupTest extends ReleaseTestCase {
  private File dir;
  private RichMRFilesIndexLookup lookup;

  protected void setUp() throws Exception {
    super.setUp();
    // Index building writes an indexes directory beside the release files, so it works on a copy.
    dir = copyRelease();
    FileStatisticsConfiguration config = new InputStreamFileStatisticsConfiguration(
        getClass().getClassLoader().getResource("config/mrpluscolsfiles.dat").openStream());
    IndexBuilder builder = new IndexBuilder(dir.getPath());
    // Each MRCONSO row is indexed by its AUI. findAtomByAui and findConceptByAui look up this
    // index.
    builder.buildIndex("MRCONSO", new String[] {"AUI"}, config.getFileStatistics("MRCONSO"), null);
    builder.buildIndex("MRHIER", new String[] {"PTR", "AUI", "RELA"}, config.getFileStatistics("MRHIER"), null);
    new SuiCountIndexBuilder(dir.getPath()).buildSuiCountWordIndex(null);
    new SuiCountIndexBuilder(dir.getPath()).buildSuiCountIndex(null);
    lookup = new RichMRFilesIndexLookup(dir.getPath());
  }

  protected void tearDown() throws Exception {
    lookup.close();
  }

  public void testBuildsSortedIndexOfByteOffsets() throws Exception {
    // There is one row per atom (3 + 2 + 1 = 6). A row holds the AUI and then the byte offset of
    // its MRCONSO row. The first row starts at offset 0.
    List rows = Files.readAllLines(new File(dir, "indexes/AUI_MRCONSO.x").toPath());
    assertEquals(6, rows.size());
    assertEquals("A0000001|0|", rows.get(0));
    // A SUI_CT row is a SUI and its count.
    assertEquals("S0000004|2", Files.readAllLines(new File(dir, "indexes/SUI_CT.x").toPath()).get(3));
    // A word row is language, lowercased word, CUI, LUI, SUI and count.
    assertEquals("ENG|cardiac|C0000001|L0000002|S0000003|2",
        Files.readAllLines(new File(dir, "indexes/SUI_CT_MRXW.x").toPath()).get(0));
  }

  public void testFindsAtomsAndContextsByTheirIndexes() throws Exception {
    assertEquals("Organ", lookup.findAtomByAui("A0000006").getStr());
    assertEquals("C0000003", lookup.findAtomByAui("A0000006").getConcept().getCui());
    assertEquals("C0000003", lookup.findConceptByAui("A0000006").getCui());
    // An AUI with no index row gives null, not an exception.
    assertNull(lookup.findAtomByAui("A9999999"));

    Context heart = new RichMRFilesSingleConceptInputStream("C0000001", dir.getPath()).getConcept().getContexts()[0];
    Context[] children = lookup.findChildContexts(heart);
    assertEquals(1, children.length);
    assertEquals("A0000004", children[0].getAtom().getAui());
    assertEquals(1, lookup.countChildContexts(heart));
    assertEquals(0, lookup.countSiblingContexts(heart));
    // The climb starts at the child and stops at the context whose atom is A0000006.
    Context organ = lookup.findAncestorContext(children[0], "A0000006");
    assertEquals("A0000006", organ.getAtom().getAui());
    assertEquals("C3", organ.getHcd());
    assertEquals(1, lookup.countChildContexts(organ));
  }

  public void testClosesAfterLookingInAnIndexThatIsNotBuilt() throws Exception {
    // This copy has no indexes. A look-up in it gives null, and close must still succeed
    // afterwards.
    RichMRFilesIndexLookup unindexed = new RichMRFilesIndexLookup(copyRelease().getPath());
    assertNull(unindexed.findAtomByAui("A0000006"));
    unindexed.close();
  }

  public void testWordSearchScoresByShareOfWordsAndThreshold() throws Exception {
    Concept[] found = lookup.findConceptsByWords(new String[] {"Heart"});
    assertEquals(2, found.length);
    assertEquals("C0000001", found[0].getCui());
    assertEquals("C0000002", found[1].getCui());
    assertEquals(3, found[0].getAtoms().length);

    // The empty word in the middle does not stop the search. Only Heart Diseases has both words.
    assertEquals(1, lookup.findConceptsByWords(new String[] {"heart", "", "diseases"}).length);
    // "heart" is the whole of Heart but half of Heart Diseases, so a threshold of 0.6 keeps one
    // concept.
    lookup.setThreshold(0.6);
    assertEquals(1, lookup.findConceptsByWords(new String[] {"heart"}).length);
    lookup.setThreshold(0);
    // The threshold goes back to 0 so that the half share is not dropped. "disease" reaches "Heart
    // Diseases" only through normalized words.
    assertEquals("C0000002", lookup.findConceptsByNormWords(new String[] {"disease"})[0].getCui());
    // This caps the result count, even though "organ" is asked for.
    lookup.setMaxResults(1);
    assertEquals(1, lookup.findConceptsByWords(new String[] {"organ"}).length);
  }
}
