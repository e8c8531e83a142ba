package se.ixvotia.ida.sambo.component.matcher.domain.umls;

import gov.nih.nlm.umls.io.ReleaseTestCase;
import se.ixvotia.ida.sambo.component.matcher.domain.relation.MatcherFactory;
import se.ixvotia.ida.sambo.relation.MappingRelation;

/**
 * The UMLS matcher on a copy of the test release, as the recommender queries it: Heart is-a
 * Organ in the release's hierarchy (MRHIER), Lung is not in it.
 */
public class UmlsMatcherTest extends ReleaseTestCase {

    public void testSubRelationFollowsTheReleaseHierarchy() throws Exception {
        // The property picks the release folder and must be set before configure. A copy is used,
        // leaving the test release itself unchanged.
        System.setProperty("umls_release", copyRelease().getPath());
        MatcherFactory factory = MatcherFactory.getInstance().configure(false, true, false);
        assertTrue(factory.query("heart", "organ", MappingRelation.SUB));
        // SUP is the reverse of SUB: organ is above heart.
        assertTrue(factory.query("organ", "heart", MappingRelation.SUP));
        // The direction matters: organ is not below heart.
        assertFalse(factory.query("organ", "heart", MappingRelation.SUB));
        // A term absent from the hierarchy gives false rather than an error.
        assertFalse(factory.query("lung", "organ", MappingRelation.SUB));
    }
}
