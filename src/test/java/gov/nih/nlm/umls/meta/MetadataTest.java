package gov.nih.nlm.umls.meta;

import gov.nih.nlm.umls.io.ReleaseTestCase;
import gov.nih.nlm.umls.io.RichMRFilesConceptInputStream;
import gov.nih.nlm.umls.meta.impl.CoocurrenceGroupImpl;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

/**
 * The metadata tables of the test release, atom ranking, and the row splitting they rest on.
 */
public class MetadataTest extends ReleaseTestCase {

  public void testTablesAreLoadedFromTheReleaseMetadata() {
    Source tst = Source.getSource("TST");
    assertEquals("TST2024", tst.getVsab());
    assertSame(tst, Source.getSource("TST2024"));
    assertEquals("PT,SY", tst.getTermTypesAsString());
    assertEquals("English", tst.getLanguage().getDescription());
    assertEquals("Designated preferred name", TermType.getTermType("PT").getDescription());
    assertEquals("Is a", AdditionalRelationshipLabel.getAdditionalRelationshipLabel("isa").getDescription());
    assertEquals("Lexical tag", AttributeName.getAttributeName("LT").getDescription());
    assertEquals("PAR", RelationshipLabel.getInverse(RelationshipLabel.getRelationshipLabel("CHD")).getAbbreviation());
    assertEquals("T047", HierarchicalSemanticType.getHierarchicalSemanticType("Disease or Syndrome").getUi());
    assertNull(TermType.getTermType("XX"));
  }

  public void testGroupsResolveTheSemanticTypesReadWithThem() throws Exception {
    File srdef = File.createTempFile("srdef", ".txt");
    File groups = File.createTempFile("semgroups", ".txt");
    FileWriter w = new FileWriter(srdef);
    w.write("T999|Test Group Member|A9.9|A type only this test registers.|||N|\n");
    w.close();
    w = new FileWriter(groups);
    w.write("TSTG|Test Group|T999|Test Group Member\n");
    w.close();
    new MetaDescriptionInitializer().initialize(null, null, srdef, groups);
    srdef.delete();
    groups.delete();
    assertEquals(Arrays.asList(new Object[] {HierarchicalSemanticType.getHierarchicalSemanticType("Test Group Member")}),
        SemanticTypeGroup.getSemanticTypeGroup("TSTG").getSemanticTypesAsList());
  }

  public void testCoocurrenceContextsSetAsTextAreContextsOfThoseTypes() {
    CoocurrenceGroup group = new CoocurrenceGroupImpl();
    group.setCoocurrenceContexts("L");
    group.setCoocurrenceContexts("L");
    CoocurrenceContext[] contexts = group.getCoocurrenceContexts();
    assertEquals(1, contexts.length);
    assertSame(CoocurrenceType.getCoocurrenceType("L"), contexts[0].getCot());
  }

  private static SourceTermType sty(String sab, String tty) {
    SourceTermType sty = new SourceTermType();
    sty.setSource(Source.getSource(sab));
    sty.setTermType(TermType.getTermType(tty));
    return sty;
  }

  private static String auis(Atom[] atoms) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < atoms.length; i++) sb.append(atoms[i].getAui()).append(" ");
    return sb.toString().trim();
  }

  public void testAtomsRankByPrecedenceAndByTheirTermsAndStrings() throws Exception {
    RichMRFilesConceptInputStream in = new RichMRFilesConceptInputStream();
    in.open(new String[] {release.getPath()});
    Atom[] atoms = in.readConcept().getAtoms();
    in.close();
    SourceTermType[] precedence = {sty("TST", "PT"), sty("MTH", "PN"), sty("TST", "SY")};

    Arrays.sort(atoms, new Atom.AtomRankComparator(atoms, precedence, true, false, false));
    assertEquals("A0000001 A0000003 A0000002", auis(atoms));
    Arrays.sort(atoms, new Atom.AtomRankComparator(atoms, precedence, true, true, true));
    assertEquals("A0000001 A0000002 A0000003", auis(atoms));
    Arrays.sort(atoms, new Atom.AtomRankComparator(atoms, new SourceTermType[] {sty("MTH", "PN")}, true, true, true));
    assertEquals("A0000003 A0000001 A0000002", auis(atoms));
  }

  public void testSplitKeepsEmptyFieldsAndTakesAnyDelimiterOfTheSet() {
    assertEquals(Arrays.asList(new String[] {"a", "", "b", ""}),
        Arrays.asList(FieldedStringTokenizer.split("a||b|", "|")));
    assertEquals(Arrays.asList(new String[] {"heart", "", "valve", "s"}),
        Arrays.asList(FieldedStringTokenizer.split("heart (valve)s", " ()")));
    String[] out = {"x", "x", "x", "x"};
    assertEquals(2, FieldedStringTokenizer.split("C1|ENG|P", "|", 2, out));
    assertEquals(Arrays.asList(new String[] {"C1", "ENG", "x", "x"}), Arrays.asList(out));
    assertEquals(Arrays.asList(new String[] {"C1", "", ""}),
        Arrays.asList(FieldedStringTokenizer.split("C1|", "|", 3)));
  }
}
