package se.ixvotia.ida.sambo.component.loader;

import java.util.logging.Logger;

import com.hp.hpl.jena.ontology.OntModel;
import com.hp.hpl.jena.ontology.OntModelSpec;
import com.hp.hpl.jena.rdf.model.ModelFactory;

import se.ixvotia.ida.sambo.ontology.Ontology;

/**
 * Loads an ontology file into an indexed Ontology.
 */
public final class OntologyFactory {

    private static Logger logger = Logger.getLogger(OntologyFactory.class.getName());

    private OntologyFactory() {
    }

    /**
     * @param url the ontology file's URL or path
     * @param inference whether the model infers the transitive sub- and superclasses
     */
    public static Ontology load(String url, boolean inference) {
        OntModel model = createModel(inference);
        logger.fine("Load the ontology : " + url);
        // Nothing here catches a failed read, so the error reaches the caller of load.
        model.read(url);
        return new Ontology(0, model);
    }

    public static OntModel createModel(boolean inference) {
        // OWL_MEM_TRANS_INF adds the transitive closure of the class hierarchy; OWL_MEM keeps only
        // the stated statements, without inference.
        return ModelFactory.createOntologyModel(inference ? OntModelSpec.OWL_MEM_TRANS_INF : OntModelSpec.OWL_MEM);
    }
}
