package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.MMSTestCase;
import gov.nih.nlm.mms.UserConfiguration;
import gov.nih.nlm.umls.io.RichMRFilesConceptInputStream;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The rule of each filter on the concepts of the test release, with the filter set up from the
 * shipped configuration as the engine sets it up: what it removes and what it keeps.
 */
public class FiltersTest extends MMSTestCase {
  private ApplicationConfiguration ac;
  private UserConfiguration uc;
  private Map concepts = new HashMap();

  /**
   * Concepts are read fresh for every test, because applyFilter changes the concept in place.
   */
  protected void setUp() throws Exception {
    super.setUp();
    ac = new ApplicationConfiguration(resource("config/mmsys.a.prop"));
    uc = new UserConfiguration(resource("config/mmsys.prop.sav"));
    RichMRFilesConceptInputStream in = new RichMRFilesConceptInputStream();
    in.open(new String[] {release.getPath()});
    Concept c;
    while ((c = in.readConcept()) != null)
      concepts.put(c.getCui(), c);
    in.close();
  }

  /**
   * Both configurations are given before the properties, in the order the engine uses. The
   * properties text is newline-separated key=value lines.
   */
  private Filter filter(Filter f, String props) throws Exception {
    f.setConfiguration(uc);
    f.setConfiguration(ac);
    Properties p = new Properties();
    p.load(new java.io.StringReader(props));
    f.setProperties(p);
    return f;
  }

  private Concept concept(String cui) {
    return (Concept) concepts.get(cui);
  }

  /**
   * Root source abbreviations of the atoms in atom order, space-separated. Returns an empty string
   * when the concept has no atoms.
   */
  private static String sabs(Concept c) {
    Atom[] atoms = c.getAtoms();
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < atoms.length; i++)
      sb.append(atoms[i].getSource().getRootSourceAbbreviation()).append(' ');
    return sb.toString().trim();
  }

  /** Sources to exclude: the atoms of MTH go, the TST atoms stay. */
  public void testSourcesToRemove() throws Exception {
    Filter f = filter(new SourcesToRemoveFilter(), "remove_selected_sources=true\nselected_sources=MTH|MTH\n");
    f.applyFilter(concept("C0000001"));
    // C0000001 has three atoms (see the read-back test). Dropping MTH leaves two.
    assertEquals("TST TST", sabs(concept("C0000001")));
    // to include: only the selected source stays
    f = filter(new SourcesToRemoveFilter(), "remove_selected_sources=false\nselected_sources=MTH|MTH\n");
    f.applyFilter(concept("C0000002"));
    // In include mode every non-MTH atom goes. C0000002 has none from MTH, so nothing is left.
    assertTrue(concept("C0000002").isEmpty());
  }

  /**
   * The settings a filter gives read back into it (as undo does), here with no source chosen:
   * then nothing is removed.
   */
  public void testSourcesToRemoveSettingsReadBack() throws Exception {
    Filter f = filter(new SourcesToRemoveFilter(), "remove_selected_sources=true\n");
    // Feeds the filter's own output back in, so getProperties must produce text that setProperties
    // accepts.
    f.setProperties(f.getProperties());
    f.applyFilter(concept("C0000001"));
    assertEquals(3, concept("C0000001").getAtoms().length);
  }

  /** Semantic types to exclude: the concept of T047 goes, the T023 ones stay. */
  public void testSemanticTypesToRemove() throws Exception {
    SemanticTypesToRemoveFilter f = (SemanticTypesToRemoveFilter) filter(new SemanticTypesToRemoveFilter(),
        "remove_selected_stys=true\nany_sty=true\nselected_semantic_types=Disease or Syndrome\n");
    // keep returning false means the concept is dropped.
    assertFalse(f.keep(concept("C0000002")));
    assertTrue(f.keep(concept("C0000001")));
  }

  /** Languages to exclude: every atom of an English concept goes. */
  public void testLanguagesToRemove() throws Exception {
    Filter f = filter(new LanguagesToRemoveFilter(), "selected_languages=ENG\n");
    f.applyFilter(concept("C0000003"));
    assertTrue(concept("C0000003").isEmpty());
  }

  /** Source term types to exclude: the TST synonyms go, the preferred terms stay. */
  public void testRemoveByTermgroup() throws Exception {
    Filter f = filter(new RemoveByTermgroupFilter(), "remove_selected_termgroups=true\nremoved_termgroups=TST|SY\n");
    // C0000002's only remaining atom is its preferred term.
    f.applyFilter(concept("C0000002"));
    Atom[] atoms = concept("C0000002").getAtoms();
    assertEquals(1, atoms.length);
    assertEquals("Heart Diseases", atoms[0].getStr());
  }
}
