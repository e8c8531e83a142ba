package se.ixvotia.ida.sambo.ontology;

import com.hp.hpl.jena.ontology.OntClass;
import com.hp.hpl.jena.ontology.OntModel;
import com.hp.hpl.jena.ontology.OntResource;
import com.hp.hpl.jena.rdf.model.Resource;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.logging.Logger;

/**
 * Indexes one ontology model. Concepts are kept in sorted maps keyed by URI and filtered by the
 * model's kind.
 */
public class Ontology {

    // Logging stuff
    private static Logger logger = Logger.getLogger( Ontology.class.getName() );

    private final Resource topClass, bottomClass;
    private TreeMap propertiesByUri, individualsByUri;

    // The index for this ontological model
    private TreeMap classesByUri;
    // The ontological model
    private OntModel model;
    // The ontology resource of the model
    private com.hp.hpl.jena.ontology.Ontology ontology;
    // The type of this ontological model
    private int kind;
    // The URI of this ontological model
    private String uri;


    // Constructors
    // Initialisation
    public Ontology( final int kind, final OntModel model ) {
        // Instantiate fields
        this.kind = kind;
        this.classesByUri    = new TreeMap();
        this.propertiesByUri = new TreeMap();
        this.individualsByUri   = new TreeMap();
        // Initialise the ontological model and make it usable as a repository for the index
        this.model = model;
        // Thing and Nothing are kept so that isRelevant can exclude them from the index.
        this.topClass    = this.model.getProfile().THING();
        this.bottomClass = this.model.getProfile().NOTHING();
        this.uri = null;

        // Must run last: creating a Concept reads kind, calls isRelevant and registers in
        // classesByUri.
        this.load();
    }

    final int getKind(){
        return this.kind;
    }

    public final OntModel getModel() {
        return this.model;
    }

        private void load(){
            // For every OntClass in the ontological model...
            Iterator ite = this.model.listClasses().toList().iterator();
            OntClass orgClass = null;
            while ( ite.hasNext() ) {
                orgClass = (OntClass)ite.next();
                // Create a new MClass from the OntClass if it is relevant.
                this.getOrCreate( orgClass );
            }
        }

        // Create a new MClass from a OntClass if necessary.
        public final Concept getOrCreate( final OntClass oc ) {
            Concept cls    = null;
            // Returns null for an irrelevant class. Otherwise the Concept constructor adds the new
            // concept to the map.
            if ( isRelevant( (OntResource)oc ) ) {
                cls = (Concept)this.classesByUri.get( oc.getURI() );
                if ( cls != null ) {
                    return cls;
                }
                cls = new Concept( this, oc );
            }
            return cls;
        }
        public final Concept getClassByUri( final String uri ) {
            if ( uri == null ) {
                return null;
            }
            Concept result = (Concept)this.classesByUri.get( uri );
            return result;
        }


        // Predicates
        // Does the given OntResource apply to the model's kind?
        protected final boolean isRelevant( final OntResource ontResource ){
            // If it's an ontological class that we're trying to classify...
            if ( ontResource.isClass() ) {
                if ( ( ontResource.equals( null ) ) ||
                     ( ontResource.isAnon() ) ||
                     ( ontResource.equals( this.bottomClass ) ) ||
                     ( ontResource.equals( this.topClass ) ) ) {
                    return false;
                }
                // For kind -1, a class must be a subclass of Thing, directly or by inference.
                if ( ( this.kind == -1 ) &&
                     ( !( ( (OntClass)ontResource ).hasSuperClass( this.topClass ) ) ) ) {
                    return false;
                }
                // For kind 11, classes with an English label are skipped. Indexed classes take
                // their label from an instance in OntologyElement.init instead.
                if ( ( this.kind == 11 ) &&
                   ( ( (OntClass)ontResource ).getLabel( "en" ) != null ) ) {
                    return false;
                }
                if ( se.ixvotia.ida.sambo.util.Namespaces.ExcludedNamespaces.contains( ontResource.getNameSpace() ) )
                    return false;
                return true;
            // If it's an ontological property that we're trying to classify...
            } else if ( ontResource.isObjectProperty() ) {
                // Only these three object properties count as relevant.
                if ( ontResource.getLocalName().equals( "disjointWith" ) ) {
                    return true;
                } else if ( ontResource.getLocalName().equals( "sameAs" ) ) {
                    return true;
                } else if ( ontResource.getLocalName().equals( "differentFrom" ) ) {
                    return true;
                }
                return false;
            // If it's an ontological individual that we're trying to classify...
            } else if ( ontResource.isIndividual() ) {
                // Individuals are relevant only in models of kind 13.
                if ( this.kind == 13 ) {
                    return true;
                }
                return false;
            // Otherwise, it's any other kind of ontological resource...
            } else {
                return true;
            }
        }


        // Getters
        public final TreeMap getClassMap(){
            return this.classesByUri;
        }
        // Looks up the class, individual or property with the given URI
        public final OntologyElement getNode( final String uri ){
            OntResource t = this.model.getOntResource( uri );
            if ( t == null ) {
                return null;
            }
            // A class is looked up in the index only, so it is null when the URI is not indexed
            // even if the model knows the class. A relevant individual or property is indexed on
            // its first lookup.
            if ( t.isClass() ){
                return (OntologyElement)this.getClassByUri( uri );
            } else if ( t.isIndividual() ){
                return (OntologyElement)this.getInstance( uri );
            } else if ( t.isProperty() ) {
                return this.getProperty( uri );
            }

            // A resource that is neither class, individual nor property ends here.
            throw new UnsupportedOperationException("Not yet implemented");
        }
        public final Collection getAllNodes(){
            return this.classesByUri.values();
        }

        private IndividualNode getInstance( final String uri ){
            if ( uri == null ) {
                return null;
            }
            IndividualNode result = (IndividualNode)this.individualsByUri.get ( uri );
            if ( result == null && isRelevant( this.model.getOntResource( uri ) ) ) {
                result = new IndividualNode();
                result.init( this, this.model.getOntResource( uri ) );
                this.individualsByUri.put( uri, result );
            }
            return result;
        }

        private PropertyNode getProperty( final String uri ){
            if ( uri == null ) {
                return null;
            }
            PropertyNode result = (PropertyNode)this.propertiesByUri.get ( uri );
            if ( result == null && isRelevant( this.model.getOntResource( uri ) ) ) {
                result = new PropertyNode();
                result.init( this, this.model.getOntResource( uri ) );
                this.propertiesByUri.put( uri, result );
            }
            return result;
        }
        // Returns the URI of the first ontology in the model, cached after the first call
        public final String getOntologyUri(){
            // Only the first ontology declared in the model is used. Its URI is cached, and the
            // iterator's next fails if none is declared.
            if ( this.uri == null ) {
                this.ontology = model.listOntologies().next();
                this.uri = this.ontology.getURI();
            }
            return this.uri;
        }


        // Miscellaneous
        public final void exportTo( final String index_path ){
            logger.finer( new StringBuilder().append( "Export the ontology to file : " ).append( index_path ).toString() );
            try {
                FileOutputStream ps = new FileOutputStream( index_path );
                // Writes the whole model in abbreviated RDF/XML syntax.
                this.model.write( ps, "RDF/XML-ABBREV" );
            } catch ( FileNotFoundException ex ) {
                ex.printStackTrace();
            }
        }

}
