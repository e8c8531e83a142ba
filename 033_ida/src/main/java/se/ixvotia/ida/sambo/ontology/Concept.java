package se.ixvotia.ida.sambo.ontology;

import com.hp.hpl.jena.ontology.OntClass;
import com.hp.hpl.jena.ontology.OntResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Holds lazily filled caches of direct and transitive relatives. These caches are invalidated only
 * through clearRelations, which runs when addSubclass is called with update set and when a concept
 * is removed.
 */
public class Concept extends OntologyElement {

    // Logging stuff
    private static Logger logger = Logger.getLogger( Concept.class.getName() );

    // Cached relatives of this class
    private Vector directSupers;
    private Vector directSubs;
    private Vector indirectSupers;
    private Vector indirectSubs;
    private Vector equivalents;


    // Constructor
    public Concept( final Ontology model, final OntClass ontClass ) {
        // Processing superclass
        super.init( model, ontClass );

        logger.finest( new StringBuilder().
                                  append( "New MClass : \t" ).
                                  append( "(LOCAL) " ).append( this.getLocalName() ).append( "\t" ).
                                  append( "(ORG) " ).append( this.getLabel() ).append( "\t" ).
                                  append( "(BASIC) " ).append( this.getStem() ).append( "\t" ).
                                  append( "(ADV) " ).append( this.getLemma() ).toString() );

        // Instantiate vector fields
        this.directSupers   = new Vector();
        this.directSubs     = new Vector();
        this.indirectSupers = new Vector();
        this.indirectSubs   = new Vector();
        this.equivalents = new Vector();
        // Allocated but never stored
        new Vector();
        new Vector();

        // Register this class in the model's class map
        this.model.getClassMap().put( ontClass.getURI(), this );
    }


    // Modifiers
    // Set equivalence relation.
    public final void addEquivalent( final Concept cls, final boolean isTest ) {
        ( (OntClass)this.ontResource ).addEquivalentClass( cls.ontResource );

        // rebind makes any reasoner attached to the model recompute over the new axiom.
        this.model.getModel().rebind();

        return;
    }

    // Set subclass.
    public final void addSubclass( final Concept cls, final boolean update ) {
        logger.finer( new StringBuilder().append( "create sub relation with update <" ).
                                          append( update ).append( "> : " ).
                                          append( cls.toString() ).append( "->" ).
                                          append( this.toString() ).
                                          toString() );
        // Caches are cleared before the axiom is added, so clearRelations walks the old cached
        // hierarchy.
        if ( update ) {
            clearRelations( cls, this );
        }
        ( (OntClass)this.ontResource ).addSubClass( (OntClass)cls.ontResource );
        this.model.getModel().rebind();
    }

    // Predicates
    // Checks whether the given element is a subclass of this class, either through the ontology or through the cached relatives.
    public final boolean checkSubclassOf( final OntologyElement cls, final boolean direct, final boolean update ) {
        // If the provided element is an ontological class...
        if ( cls.isClass()) {
            // With update set, the ontology model is queried directly. Otherwise the cached
            // vectors are used, and they may predate later changes.
            if ( update ) {
                return ( (OntClass)this.ontResource ).hasSubClass( ((OntClass)cls.ontResource), direct );
            } else {
                Vector list;
                if ( direct ) {
                    list = this.getDirectSubClasses();
                } else {
                    // Reflexive is requested here, so on the cached path a class counts as its own
                    // subclass.
                    list = this.getSubClasses( true );
                }
                // If the provided MClass element is included...
                return list.contains( (Concept)cls );
            }
        } else {
            logger.severe( "There is a non-MClass in MClass()." );
            return false;
        }
    }
    public final boolean isEquivalentTo( final OntologyElement cls, final boolean update ) {
        // If the provided element is an ontological class...
        if ( cls.isClass()) {
            return ( (OntClass)this.ontResource ).hasEquivalentClass( (OntClass)cls.ontResource );
        } else {
            logger.severe( "There is a non-MClass in MClass()." );
            return false;
        }
    }


    // Getters
    // Get the *direct* superclasses of this class.
    public final Vector getDirectSuperClasses(){
        return collectRelatives( true, false );
    }
    // Get the *direct* subclasses of this class.
    public final Vector getDirectSubClasses(){
        return collectRelatives( true, true );
    }
    // Get all superclasses of this class.
    public final Vector getSuperClasses( final boolean reflexive ){
        Vector relatives = collectRelatives( false, false );
        // The self is added to a copy, so the cache keeps only the proper superclasses.
        if ( reflexive && !relatives.contains( this ) ){
            relatives = new Vector( relatives );
            relatives.add( this );
        }
        return relatives;
    }
    // Get all subclasses of this class.
    public final Vector getSubClasses( final boolean reflexive ){
        Vector relatives = collectRelatives( false, true );
        if ( reflexive && !relatives.contains( this ) ){
            relatives = new Vector( relatives );
            relatives.add( this );
        }
        return relatives;
    }
    // Get all relatives for this Concept the given kind of relative with the given directness.
    private Vector collectRelatives( final boolean directly, final boolean inferiors ){
        logger.finest( new StringBuilder().append( "Get suMClasses : " ).
                                           append( this.getLocalName() ).
                                           append( "<isDirect " ).append( directly ).append( ">" ).
                                           append( " <isSub " ).append( inferiors ).append( ">" ).
                                           toString() );
        // Cache of direct relatives
        Vector class_mvec = inferiors ? this.directSubs : this.directSupers;
        // Cache of all relatives
        Vector class_vec = inferiors ? this.indirectSubs : this.indirectSupers;
        // If the requested cache is empty...
        if ( ( directly && class_mvec.isEmpty() ) || ( !directly && class_vec.isEmpty() ) ) {
            logger.finest( "Generate." );
            // Start from an empty list.
            List class_list = new ArrayList();
            // If it's subclasses that is requested...
            if ( inferiors ) {
                // If listing fails, the list stays empty and nothing is cached.
                try {
                    class_list = ( (OntClass)this.ontResource ).listSubClasses( directly ).toList();
                } catch ( Exception e ) {
                    e.printStackTrace();
                }
            // otherwise it's superclasses that is requested.
            } else {
                try {
                    class_list = ( (OntClass)this.ontResource ).listSuperClasses( directly ).toList();
                } catch ( Exception e ) {
                    e.printStackTrace();
                }
            }
            Iterator class_iter = class_list.iterator();
            Concept tempClass;
            // For all elements in the list...
            while ( class_iter.hasNext() ) {
                // Extract the currently iterated ontological class...
                OntClass tempOntClass = (OntClass)class_iter.next();

                // Check if the relevance status of this class fits with the current model...
                if ( !( this.model.isRelevant( (OntResource)tempOntClass ) ) ) {
                    // ... continue to next iteration otherwise.
                    continue;
                }
                // A relevant class that is not yet in the class map is wrapped and registered here.
                tempClass = this.model.getOrCreate( tempOntClass );

                // If direct relatives are being requested...
                if ( directly ) {
                    class_mvec.add( tempClass );
                } else {
                    class_vec.add( tempClass );
                }
            }
        } else {
            logger.finest( "Get from previous result." );
        }

        if ( directly ) {
            return class_mvec;
        } else {
            return class_vec;
        }
    }


    // Miscellaneous
    private static void clearRelations( final Concept sub, final Concept sup ) {
        logger.finer( new StringBuilder().append( "Clear the sup relation of the subclasses of MClass : " ).
                                        append( sub.toString() ).
                                        toString() );

        Concept targetMClass;
        Iterator itr;
        itr = sub.getSubClasses( false ).iterator();
        while ( itr.hasNext() ) {
            targetMClass = (Concept)itr.next();
            targetMClass.directSupers.clear();
            targetMClass.indirectSupers.clear();
            targetMClass.equivalents.clear();
        }
        sub.directSupers.clear();
        sub.indirectSupers.clear();
        sub.equivalents.clear();

        logger.finer( new StringBuilder().append( "Clear the sub relation of the supclasses of MClass : " ).
                                         append( sup.toString() ).
                                         toString() );
        itr = sup.getSuperClasses( false ).iterator();
        while ( itr.hasNext() ) {
            targetMClass = (Concept)itr.next();
            targetMClass.directSubs.clear();
            targetMClass.indirectSubs.clear();
            targetMClass.equivalents.clear();
        }
        sup.directSubs.clear();
        sup.indirectSubs.clear();
        sup.equivalents.clear();
    }
    public final boolean isClass(){
        return true;
    }
    // Remove this Concept from the ontological model.
    public final void remove2( final boolean nullify ){
        // The caches of its relatives are cleared and the concept is dropped from the index before
        // its resource is removed from the model.
        clearRelations( this, this );
        this.model.getClassMap().remove( this.getUri() );
        this.ontResource.remove();
        this.model.getModel().rebind();
    }


    // Predicates
    // Check whether the given MClass is subclass of this class.
    public final boolean isSubclassOf( final OntologyElement cls, final boolean inpositive ) {
        // The update flag is true, so this always asks the ontology model rather than the caches.
        final boolean _direct   = false;
        final boolean _checkSub = true;
        return this.checkSubclassOf( cls, _direct, _checkSub );
    }
    // Check whether the given MClass is superclass of this class.
    public final boolean isSuperclassOf( final OntologyElement cls, final boolean inpositive ) {
        final boolean _direct   = false;
        if ( cls.isClass() ) {
            // Asks whether cls is a superclass of this class, either direct or inferred.
            return ( (OntClass)this.ontResource ).hasSuperClass( (OntClass)cls.ontResource, _direct );
        } else {
            logger.severe( "There is a non-MClass in MClass()." );
            return false;
        }
    }

}
