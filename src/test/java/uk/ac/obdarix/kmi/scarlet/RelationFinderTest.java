package uk.ac.obdarix.kmi.scarlet;

import java.io.File;
import java.util.Vector;

import junit.framework.TestCase;
import uk.ac.obdarix.kmi.scarlet.data.Relation;

/**
 * The relation finder over the local stand-in of the search service, on an ontology where Dog is
 * a Carnivore and a Carnivore a Mammal.
 */
public class RelationFinderTest extends TestCase {

    protected void setUp() {
        // Set before each test, and so before any finder is built.
        System.setProperty("watson.ontologies", new File("src/test/resources/034_scarlet").getAbsolutePath());
    }

    private static RelationFinder finder(int depth) {
        RelationFinder finder = new RelationFinder();
        finder.setCheckForSubClassRelations(true);
        // With upward search off, the search from dog to mammal below finds nothing.
        finder.setCheckForSuperClassRelations(false);
        finder.setCheckForInheritedRelations(true);
        finder.setDepth(depth);
        return finder;
    }

    public void testInheritedSubclassRelation() throws Exception {
        Vector relations = finder(10).findRelationBetweenTerms("mammal", "dog");
        assertEquals(1, relations.size());
        Relation r = (Relation) relations.get(0);
        assertEquals("http://example.org/zoo#Dog", r.getDomain());
        assertEquals("http://example.org/zoo#Mammal", r.getRange());
        // Dog to Carnivore to Mammal: two subclass steps.
        assertEquals(2, r.getPath().getRelationsInPath().size());
        assertTrue(r.getPath().getOntology().endsWith("zoo.owl"));
    }

    public void testNoRelationBeyondDepthOrUpward() throws Exception {
        // Depth 1 is one step short of the two that Dog needs to reach Mammal.
        assertTrue(finder(1).findRelationBetweenTerms("mammal", "dog").isEmpty());
        assertTrue(finder(10).findRelationBetweenTerms("dog", "mammal").isEmpty());
        assertTrue(finder(10).findRelationBetweenTerms("bird", "dog").isEmpty());
    }
}
