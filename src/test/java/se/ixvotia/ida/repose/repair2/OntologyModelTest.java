package se.ixvotia.ida.repose.repair2;

import java.io.File;

import junit.framework.TestCase;
import se.ixvotia.ida.repose.repair.MissingLink;
import se.ixvotia.ida.sambo.component.loader.OntologyFactory;
import se.ixvotia.ida.sambo.ontology.Concept;
import se.ixvotia.ida.sambo.ontology.Ontology;

/**
 * The repair job of RepOSE_v1 on a small ontology that misses Dog is-a Mammal: load, derive the
 * missing is-a relation, compute the repairing actions, recommend, repair, save.
 */
public class OntologyModelTest extends TestCase {

    private static final String NS = "http://example.org/animals#";

    private static String resource(String name) {
        return new File("src/test/resources/033_ida/" + name).getAbsolutePath();
    }

    private static String names(java.util.Vector concepts) {
        java.util.TreeSet names = new java.util.TreeSet();
        for (Object c : concepts) {
            names.add(((Concept) c).getLocalName());
        }
        return names.toString();
    }

    public void testRepairFromMissingRelationsFile() throws Exception {
        OntologyModel model = new OntologyModel(false, new File(resource("animals.owl")).toURI().toString());
        model.setMissingTxtPath(resource("missing.txt"));
        model.initialize(false);
        model.preprocessOntology(0);
        model.generateRepairs(0, false);

        MappingSet manager = model.getManager();
        MissingLink link = manager.getLink(0);
        assertEquals("Dog->Mammal", link.toString());
        // Source set: the superconcepts of Dog that are not above Mammal; target set: the
        // subconcepts of Mammal that are not below Dog.
        assertEquals("[Carnivore, Dog]", names(link.getSubSets()));
        assertEquals("[Cat, Mammal]", names(link.getSupSets()));

        // WordNet knows a carnivore is a mammal, which makes Carnivore->Mammal the recommendation.
        link.generateRecommendations(true, true, false);
        assertEquals("[Carnivore->Mammal]", link.getRecommendations().toString());

        model.repairLink(link, 0, "Carnivore->Mammal");
        File saved = File.createTempFile("repaired", ".owl");
        manager.saveRepairedOntology(saved.getPath());
        Ontology repaired = OntologyFactory.load(saved.toURI().toString(), true);
        Concept mammal = repaired.getClassByUri(NS + "Mammal");
        assertTrue(mammal.isSubclassOf(repaired.getClassByUri(NS + "Carnivore"), false));
        assertTrue(mammal.isSubclassOf(repaired.getClassByUri(NS + "Dog"), false));
        saved.delete();
    }

    public void testDeriveFromReferenceOntologyAndAlignment() {
        OntologyModel model = new OntologyModel(false, new File(resource("animals.owl")).toURI().toString());
        model.setPraFile(new File(resource("reference.owl")).toURI().toString());
        model.setPraFileTwo(resource("alignment.rdf"));
        model.initialize(true);
        assertEquals(1, model.getManager().getSortedLinks().size());
        assertEquals("Dog->Mammal", model.getManager().getLink(0).toString());
    }
}
