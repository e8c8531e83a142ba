import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.MMSTestCase;
import gov.nih.nlm.umls.io.RichMRFilesConceptInputStream;
import gov.nih.nlm.umls.meta.Concept;

import java.util.Properties;

/**
 * 005's sample filter on the test release: the concept whose CUI ends in an odd number goes, the
 * even one stays.
 */
public class OddEvenFilterTest extends MMSTestCase {
  public void testExcludesOddCuis() throws Exception {
    // The configuration is built only for its effect; the instance is not kept.
    new ApplicationConfiguration(resource("config/mmsys.a.prop"));
    OddEvenFilter f = new OddEvenFilter();
    Properties p = new Properties();
    // Turns on the exclusion of odd CUIs for this filter.
    p.setProperty("exclude_odd", "true");
    f.setProperties(p);
    RichMRFilesConceptInputStream in = new RichMRFilesConceptInputStream();
    in.open(new String[] {release.getPath()});
    Concept odd = in.readConcept();
    // The release's first concept, whose CUI ends in an odd digit.
    assertEquals("C0000001", odd.getCui());
    f.applyFilter(odd);
    // Exclusion leaves the concept empty instead of removing it from the stream.
    assertTrue(odd.isEmpty());
    Concept even = in.readConcept();
    f.applyFilter(even);
    assertFalse(even.isEmpty());
    in.close();
  }
}
