package se.ixvotia.ida.sambo.component.matching;

import java.util.Iterator;
import java.util.Vector;

import com.hp.hpl.jena.ontology.OntModel;

import se.ixvotia.ida.sambo.ontology.Ontology;

/**
 * Builds the knowledge bases of the matching tasks: one ontology, or several merged in one model.
 */
public final class OntologyFactory {

    private OntologyFactory() {
    }

    public static Ontology createOntology(String url, boolean inference) {
        return se.ixvotia.ida.sambo.component.loader.OntologyFactory.load(url, inference);
    }

    /**
     * All files are read into one model, so the ontology indexes the classes of every file
     * together.
     */
    public static Ontology createOntology(Vector urls, boolean inference) {
        OntModel model = se.ixvotia.ida.sambo.component.loader.OntologyFactory.createModel(inference);
        for (Iterator it = urls.iterator(); it.hasNext();) {
            // Every element must be a String, or a ClassCastException is thrown. An empty vector
            // gives an empty model.
            model.read((String) it.next());
        }
        return new Ontology(0, model);
    }
}
