package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomAttribute;
import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ConceptMapping;
import gov.nih.nlm.umls.meta.IndexEntry;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.RelationshipAttribute;
import gov.nih.nlm.umls.meta.ReleaseMetadata;
import gov.nih.nlm.umls.meta.SourceMetaDescription;
import gov.nih.nlm.umls.meta.impl.LowercaseWordIndexEntryImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Reading a release in the Rich Release Format, whole or one concept at a time.
 */
public class ReadReleaseTest extends ReleaseTestCase {

  public void testReadsConceptsWithTheirAtomsRelationshipsAttributesAndTypes() throws Exception {
    RichMRFilesConceptInputStream in = new RichMRFilesConceptInputStream();
    in.open(new String[] {release.getPath()});
    List concepts = readAll(in);
    assertEquals(3, concepts.size());

    Concept heart = (Concept)concepts.get(0);
    assertEquals("C0000001", heart.getCui());
    Atom[] atoms = heart.getAtoms();
    assertEquals(3, atoms.length);
    assertEquals("Heart", atoms[0].getStr());
    assertEquals("PT", atoms[0].getTty().getAbbreviation());
    assertEquals("TST2024", atoms[0].getSource().getVsab());
    // Atoms point back to the same Concept instance, not to a copy.
    assertSame(heart, atoms[0].getConcept());
    assertEquals(1, atoms[0].getDefinitions().length);
    assertEquals("The organ that pumps blood.", heart.getDefinitions()[0].getDef());

    Relationship[] rels = heart.getRelationships();
    assertEquals(1, rels.length);
    assertEquals("PAR", rels[0].getRel().getAbbreviation());
    assertEquals("C0000003", rels[0].getRelatedConcept().getCui());
    // The relationship reaches Organ's atom, not only its concept.
    assertEquals("A0000006", rels[0].getRelatedAtom().getAui());
    assertEquals("Rel note", rels[0].getAttributes()[0].getAtv());

    // Of the three attributes, one hangs on an atom, one on a relationship, and one on neither.
    Attribute[] atts = heart.getAttributes();
    assertEquals(3, atts.length);
    int atom_atts = 0;
    int rel_atts = 0;
    for (int i = 0; i < atts.length; i++) {
      if (atts[i] instanceof AtomAttribute) atom_atts++;
      if (atts[i] instanceof RelationshipAttribute) rel_atts++;
    }
    assertEquals(1, atom_atts);
    assertEquals(1, rel_atts);
    assertEquals("Atom note", atoms[0].getAttributes()[0].getAtv());

    assertEquals("Body Part, Organ, or Organ Component", heart.getSemanticTypes()[0].getSty().getSty());
    // The context pointer holds the AUI of the parent atom, Organ.
    assertEquals("A0000006", heart.getContexts()[0].getPtr());
    assertEquals(1, ((Concept)concepts.get(1)).getComponentHistories().length);
    assertEquals("O", ((Concept)concepts.get(1)).getAtoms()[1].getSuppress().getAbbreviation());
  }

  private static void addGzipEntry(ZipOutputStream zip, String name, byte[] data) throws IOException {
    zip.putNextEntry(new ZipEntry("2024AA/META/" + name));
    // finish() writes the gzip trailer without closing the ZipOutputStream. close() would close
    // the zip as well and end the archive after the first entry.
    GZIPOutputStream gz = new GZIPOutputStream(zip);
    gz.write(data);
    gz.finish();
    zip.closeEntry();
  }

  /**
   * The reader must find the release inside the .nlm zip under its META path. It must also join
   * the .aa and .ab pieces of MRCONSO back into one file.
   */
  public void testReadsMetaNlmArchiveWithGzipPieces() throws Exception {
    File dir = Files.createTempDirectory("nlm").toFile();
    ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "2024AA-1-meta.nlm")));
    File[] files = release.listFiles();
    for (int i = 0; i < files.length; i++) {
      byte[] data = Files.readAllBytes(files[i].toPath());
      if (files[i].getName().equals("MRCONSO.RRF")) {
        // MRCONSO comes in two pieces, split after the first concept's three rows.
        String text = new String(data, "UTF-8");
        // CUI is the first field of an MRCONSO row, so the first "C0000002" marks the start of
        // that concept's first line.
        int cut = text.indexOf("C0000002");
        addGzipEntry(zip, "MRCONSO.RRF.aa.gz", text.substring(0, cut).getBytes("UTF-8"));
        addGzipEntry(zip, "MRCONSO.RRF.ab.gz", text.substring(cut).getBytes("UTF-8"));
      } else {
        addGzipEntry(zip, files[i].getName() + ".gz", data);
      }
    }
    zip.close();
    RichMRFilesConceptInputStream in = new RichMRFilesConceptInputStream();
    in.open(new String[] {dir.getPath()});
    List concepts = readAll(in);
    assertEquals(3, concepts.size());
    // C0000002's two atoms both sit in the second piece, so they must still read as one concept.
    assertEquals(2, ((Concept)concepts.get(1)).getAtoms().length);
    assertEquals(1, ((Concept)concepts.get(0)).getRelationships().length);
  }

  /**
   * Index entries are read to the end before the release metadata.
   */
  public void testReadsIndexEntriesAndReleaseMetadata() throws Exception {
    RichMRMetathesaurusInputStream in = new RichMRMetathesaurusInputStream();
    in.open(new String[] {release.getPath()});
    IndexEntry first = in.readIndexEntry();
    assertTrue(first instanceof LowercaseWordIndexEntryImpl);
    assertEquals("cardiac", first.getValue());
    int count = 1;
    while (in.readIndexEntry() != null) count++;
    assertEquals(18, count);
    // The single mapping points to C0000001 and is in the current subset.
    ReleaseMetadata metadata = in.readReleaseMetadata();
    ConceptMapping[] mappings = metadata.getConceptMappings();
    assertEquals(1, mappings.length);
    assertEquals("C0000001", mappings[0].getCui2());
    assertTrue(mappings[0].inCurrentSubset());
    in.close();
  }

  public void testOriginalReaderDropsOnlyUnknownTermTypesOfMrsab() throws Exception {
    File dir = Files.createTempDirectory("orf").toFile();
    // MRSAB.RRF's row of TST2024, its term type list ending in S, which MRDOC does not know.
    FileWriter out = new FileWriter(new File(dir, "MRSAB"));
    out.write("C9000001|C9000002|TST2024|TST|Test Source|TST|2024|||2024AA||contact|contact|0|5|3|FULL|"
        + "PT,SY,S|DEF_NOTE|ENG|UTF-8|Y|Y|Test Source|citation|\n");
    out.close();
    // MRFILES lists MRCON with a line count of 0. No file but MRSAB and MRFILES is written, and
    // open still succeeds.
    out = new FileWriter(new File(dir, "MRFILES"));
    out.write("MRCON|Concept names||8|0|0|\n");
    out.close();
    OriginalMRMetathesaurusInputStream in = new OriginalMRMetathesaurusInputStream();
    in.open(new String[] {dir.getPath()});
    SourceMetaDescription tst = in.readReleaseMetadata().getSourceMetadata()[0];
    in.close();
    // Only the unknown S is dropped. PT and SY stay, in their order, as the string and as two term
    // types.
    assertEquals("PT,SY", tst.getTtyl());
    assertEquals(2, tst.getTermTypes().length);
  }

  /**
   * These single-concept reads run on the release itself, which has no indexes.
   */
  public void testReadsOneConceptByItsCui() throws Exception {
    Concept organ = new RichMRFilesSingleConceptInputStream("C0000003", release.getPath()).getConcept();
    assertEquals("C0000003", organ.getCui());
    assertEquals(1, organ.getAtoms().length);
    assertEquals("Organ", organ.getAtoms()[0].getStr());
    assertEquals(1, organ.getRelationships().length);

    Concept diseases = new RichMRFilesSingleConceptInputStream("C0000002", release.getPath()).getConcept();
    assertEquals(2, diseases.getAtoms().length);
    assertEquals("Disease or Syndrome", diseases.getSemanticTypes()[0].getSty().getSty());
    // A concept with no definitions gives an empty array, not null.
    assertEquals(0, diseases.getDefinitions().length);
  }

  public void testAbsentOptionalFileReadsAsEmptyAndAbsentMrdocFails() throws Exception {
    File dir = copyRelease();
    // Deleting MRDEF costs only the definitions. The atoms still read.
    new File(dir, "MRDEF.RRF").delete();
    RichMRFilesConceptInputStream in = new RichMRFilesConceptInputStream();
    in.open(new String[] {dir.getPath()});
    Concept heart = in.readConcept();
    assertEquals(0, heart.getDefinitions().length);
    assertEquals(3, heart.getAtoms().length);
    in.close();

    // Unlike MRDEF, a missing MRDOC makes open throw IOException.
    new File(dir, "MRDOC.RRF").delete();
    try {
      new RichMRFilesConceptInputStream().open(new String[] {dir.getPath()});
      fail("MRDOC is required");
    } catch (IOException expected) {
    }
  }

  public void testNullValueMarksEmptyFields() throws Exception {
    File dir = copyRelease();
    File mrconso = new File(dir, "MRCONSO.RRF");
    String text = new String(java.nio.file.Files.readAllBytes(mrconso.toPath()), "UTF-8");
    FileWriter out = new FileWriter(mrconso);
    // Only rows whose last field is empty get "NULL" there. The match needs "\n" line ends.
    out.write(text.replaceAll("\\|\\|\n", "|NULL|\n"));
    out.close();

    RichMRFilesConceptInputStream in = new RichMRFilesConceptInputStream();
    in.open(new String[] {dir.getPath()});
    // Without a null value set, "NULL" is kept as ordinary text.
    assertEquals("NULL", in.readConcept().getAtoms()[0].getCvf().toString());
    in.close();

    in = new RichMRFilesConceptInputStream();
    // setNullValue is called before open, and a field equal to it then reads as null.
    in.setNullValue("NULL");
    in.open(new String[] {dir.getPath()});
    assertNull(in.readConcept().getAtoms()[0].getCvf());
    in.close();
  }
}
