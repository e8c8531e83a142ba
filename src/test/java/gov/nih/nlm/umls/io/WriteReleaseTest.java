package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.IndexEntry;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.List;

/**
 * Writing a release read from the test release, and reading it back.
 */
public class WriteReleaseTest extends ReleaseTestCase {

  private List readRich(String dir) throws Exception {
    RichMRFilesConceptInputStream in = new RichMRFilesConceptInputStream();
    in.open(new String[] {dir});
    return readAll(in);
  }

  /**
   * Concepts are written first and index entries after them, both taken from the same open reader.
   */
  public void testWritesOriginalFormatAndReadsItBack() throws Exception {
    RichMRMetathesaurusInputStream rich = new RichMRMetathesaurusInputStream();
    rich.open(new String[] {release.getPath()});
    File dir = Files.createTempDirectory("orf").toFile();
    OriginalMRMetathesaurusOutputStream out = new OriginalMRMetathesaurusOutputStream(
        new InputStreamFileStatisticsConfiguration(
            getClass().getClassLoader().getResource("config/mrpluscolsfiles.dat").openStream()));
    out.open(dir.getPath());
    Concept concept;
    while ((concept = rich.readConcept()) != null) {
      out.writeConcept(concept);
    }
    IndexEntry entry;
    while ((entry = rich.readIndexEntry()) != null) {
      out.writeIndexEntry(entry);
    }
    rich.close();
    out.close();
    // This is the same row as in the SUI_CT_MRXW index, without its final count.
    assertEquals("ENG|cardiac|C0000001|L0000002|S0000003|",
        Files.readAllLines(new File(dir, "MRXW.ENG").toPath()).get(0));
    // MRFILES is the one file the caller writes: the reader takes the MRCON line count from it.
    FileWriter mrfiles = new FileWriter(new File(dir, "MRFILES"));
    // The fifth field is the number of lines in MRCON.
    mrfiles.write("MRCON|Concept names||8|" + Files.readAllLines(new File(dir, "MRCON").toPath()).size() + "|0|\n");
    mrfiles.close();

    // This reader gives the index entries first and the concepts after them.
    OriginalMRMetathesaurusInputStream in = new OriginalMRMetathesaurusInputStream();
    in.open(new String[] {dir.getPath()});
    int entries = 0;
    while (in.readIndexEntry() != null) entries++;
    assertEquals(18, entries);
    List read = readAll(in);
    assertEquals(3, read.size());
    Concept heart = (Concept)read.get(0);
    assertEquals("C0000001", heart.getCui());
    Atom[] atoms = heart.getAtoms();
    assertEquals(3, atoms.length);
    // The atom order after the round trip is not relied on, so "Heart" is found by its string.
    boolean found = false;
    for (int i = 0; i < atoms.length; i++) {
      if (atoms[i].getStr().equals("Heart")) {
        found = true;
        assertEquals("L0000001", atoms[i].getLui());
        assertEquals("S0000001", atoms[i].getSui());
        assertEquals("PT", atoms[i].getTty().getAbbreviation());
        // The original format keeps the root source TST, not the versioned TST2024.
        assertEquals("TST", atoms[i].getSource().getRsab());
      }
    }
    assertTrue(found);
    assertEquals(1, heart.getSemanticTypes().length);
    assertEquals(1, heart.getDefinitions().length);
    assertEquals(1, heart.getRelationships().length);
  }

  public void testWritesRichFormatThatReadsBackTheSame() throws Exception {
    List concepts = readRich(release.getPath());
    // The copy keeps MRDOC, MRSAB and the other metadata files that the writer does not produce.
    File dir = copyRelease();
    String[] files = {"MRCONSO.RRF", "MRSAT.RRF", "MRDEF.RRF", "MRSTY.RRF", "MRREL.RRF", "MRHIST.RRF",
        "MRHIER.RRF", "MRMAP.RRF"};
    // Only the writer may give these back.
    for (int i = 0; i < files.length; i++) {
      new File(dir, files[i]).delete();
    }
    RichMRFilesConceptOutputStream out = new RichMRFilesConceptOutputStream();
    out.open(dir.getPath());
    for (int i = 0; i < concepts.size(); i++) {
      out.writeConcept((Concept)concepts.get(i));
    }
    out.close();
    // Each rewritten file must match the release line for line, in the same order.
    for (int i = 0; i < files.length; i++) {
      assertEquals(files[i], Files.readAllLines(new File(release, files[i]).toPath()),
          Files.readAllLines(new File(dir, files[i]).toPath()));
    }
  }
}
