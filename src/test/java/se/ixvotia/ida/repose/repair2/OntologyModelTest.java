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

        prefuse.activity.Activity layout = link.getPsbs(true).getDisplay().getVisualization().getAction("layout");
        assertTrue(layout.isScheduled());
        model.repairLink(link, 0, "Carnivore->Mammal");
        assertFalse(layout.isScheduled());
        File saved = File.createTempFile("repaired", ".owl");
        manager.saveRepairedOntology(saved.getPath());
        Ontology repaired = OntologyFactory.load(saved.toURI().toString(), true);
        Concept mammal = repaired.getClassByUri(NS + "Mammal");
        assertTrue(mammal.isSubclassOf(repaired.getClassByUri(NS + "Carnivore"), false));
        assertTrue(mammal.isSubclassOf(repaired.getClassByUri(NS + "Dog"), false));
        saved.delete();
    }

    public void testRepairOfAnOntologyWhoseClassUrisUseASlash() throws Exception {
        File dir = java.nio.file.Files.createTempDirectory("slash").toFile();
        File owl = new File(dir, "zoo.owl");
        File missing = new File(dir, "missing.txt");
        java.nio.file.Files.write(owl.toPath(), ("<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\""
                + " xmlns:rdfs=\"http://www.w3.org/2000/01/rdf-schema#\" xmlns:owl=\"http://www.w3.org/2002/07/owl#\""
                + " xml:base=\"http://example.org/zoo/\">"
                + "<owl:Ontology rdf:about=\"http://example.org/zoo\"/><owl:Class rdf:about=\"Animal\"/>"
                + "<owl:Class rdf:about=\"Mammal\"><rdfs:subClassOf rdf:resource=\"Animal\"/></owl:Class>"
                + "<owl:Class rdf:about=\"Carnivore\"><rdfs:subClassOf rdf:resource=\"Animal\"/></owl:Class>"
                + "<owl:Class rdf:about=\"Dog\"><rdfs:subClassOf rdf:resource=\"Carnivore\"/></owl:Class>"
                + "<owl:Class rdf:about=\"Wolf\"><rdfs:subClassOf rdf:resource=\"Carnivore\"/></owl:Class></rdf:RDF>").getBytes("UTF-8"));
        java.nio.file.Files.write(missing.toPath(), ("http://example.org/zoo/Dog -> http://example.org/zoo/Mammal\n"
                + "http://example.org/zoo/Wolf -> http://example.org/zoo/Mammal\n").getBytes("UTF-8"));

        OntologyModel model = new OntologyModel(false, owl.toURI().toString());
        model.setMissingTxtPath(missing.getPath());
        model.initialize(false);
        model.preprocessOntology(0);
        model.generateRepairs(0, false);
        MappingSet manager = model.getManager();
        assertEquals(2, manager.getSortedLinks().size());

        // Carnivore is-a Mammal repairs both missing relations.
        model.repairLink(manager.getLink(0), 0, "Carnivore->Mammal");
        File saved = new File(dir, "repaired.owl");
        manager.saveRepairedOntology(saved.getPath());
        Ontology repaired = OntologyFactory.load(saved.toURI().toString(), true);
        Concept mammal = repaired.getClassByUri("http://example.org/zoo/Mammal");
        assertTrue(mammal.isSubclassOf(repaired.getClassByUri("http://example.org/zoo/Carnivore"), false));
        for (File f : dir.listFiles()) {
            f.delete();
        }
        dir.delete();
    }

    public void testDeriveFromReferenceOntologyAndAlignment() {
        OntologyModel model = new OntologyModel(false, new File(resource("animals.owl")).toURI().toString());
        model.setPraFile(new File(resource("reference.owl")).toURI().toString());
        model.setPraFileTwo(resource("alignment.rdf"));
        model.initialize(true);
        assertEquals(1, model.getManager().getSortedLinks().size());
        assertEquals("Dog->Mammal", model.getManager().getLink(0).toString());
    }

    public void testSubclassAddedToTheModelAfterLoading() {
        Ontology ontology = OntologyFactory.load(new File(resource("animals.owl")).toURI().toString(), false);
        ontology.getModel().createClass(NS + "Puppy").addSuperClass(ontology.getModel().getOntClass(NS + "Dog"));
        assertEquals("[Puppy]", names(ontology.getClassByUri(NS + "Dog").getDirectSubClasses()));
    }

    public void testReflexiveQueryLeavesTheClassOutOfItsProperSubclasses() {
        Concept mammal = OntologyFactory.load("file:" + resource("animals.owl"), true).getClassByUri(NS + "Mammal");
        assertTrue(mammal.checkSubclassOf(mammal, false, false));
        assertEquals("[Cat]", names(mammal.getSubClasses(false)));
    }

    public void testNodeOfAnIndividual() {
        com.hp.hpl.jena.ontology.OntModel model = OntologyFactory.load("file:" + resource("animals.owl"), false).getModel();
        model.createIndividual(NS + "Rex", model.getOntClass(NS + "Dog"));
        assertEquals("Rex", new Ontology(13, model).getNode(NS + "Rex").getLocalName());
    }

    public void testRemovedClassLeavesTheCachesOfItsRelatives() {
        Ontology ontology = OntologyFactory.load("file:" + resource("animals.owl"), true);
        Concept animal = ontology.getClassByUri(NS + "Animal");
        assertEquals("[Carnivore, Cat, Dog, Mammal]", names(animal.getSubClasses(false)));
        ontology.getClassByUri(NS + "Cat").remove2(false);
        assertEquals("[Carnivore, Dog, Mammal]", names(animal.getSubClasses(false)));
    }
}
