/*
 * Answers subclass queries by asking a Scarlet RelationFinder for relations between the two terms,
 * and treats any relation found as a match. A single, lazily created instance gets its record file
 * path from the configuration. Through this record, the inherited query method reuses and stores
 * past answers. Found relations are written to the log at fine level, and equivalence queries
 * throw.
 */
package se.ixvotia.ida.sambo.component.matcher.domain.scarlet;

import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import se.ixvotia.ida.sambo.config.Config;
import se.ixvotia.ida.sambo.component.matcher.domain.relation.RelationMatcher;

import uk.ac.obdarix.kmi.scarlet.RelationFinder;
import uk.ac.obdarix.kmi.scarlet.data.Relation;

/**
 * This ScarlMatcher is helped to query entity relation using Scarlet tool.
 *
 */
public class ScarletMatcher extends RelationMatcher{

    /** Class logger */
    private static Logger logger = Logger.getLogger(ScarletMatcher.class.getName());
    /** Singleton */
    private static ScarletMatcher instance = null;


    private ScarletMatcher(String archiveFile){
        super(archiveFile);
    }

    public static ScarletMatcher getInstance(){
        if (instance == null){
            // The path comes from the scarlet_relation_record property, and the record file is
            // loaded or created when this instance is built.
            instance = new ScarletMatcher(Config.getInstance().getProperty("scarlet_relation_record"));
        }
        return instance;
    }


    @Override
    protected final boolean isSubRelation(String ontEntityTerm, String docEntityTerm) {
        
        boolean result = false;
        Vector verifiedRelations = new Vector();

        // A new finder is set up on every call so that it searches subclass and inherited
        // relations, but not superclass ones, down to a depth of 10.
        RelationFinder relationFinder = new RelationFinder();
        relationFinder.setCheckForSubClassRelations(true);
	relationFinder.setCheckForSuperClassRelations(false);
	relationFinder.setCheckForInheritedRelations(true);
        int depth = 10;
	relationFinder.setDepth(depth);

        try{
            // The document term is passed before the ontology term; for a SUP query the base class
            // has already swapped the two terms before calling here.
            verifiedRelations = relationFinder.findRelationBetweenTerms(docEntityTerm, ontEntityTerm);
        }catch(Exception e){
            // If any exception occurs, it is logged and rethrown, so no false result is answered
            // or recorded for this pair.
            logger.log(Level.SEVERE, "Connection error in Scarlet!", e);
            throw new IllegalStateException("Connection error in Scarlet!", e);
        }

        // Any non-empty result counts as a subclass relation, however many relations were found
        // and whichever ontology they came from.
        if (!verifiedRelations.isEmpty()){
            logRelations(verifiedRelations);
            result = true;
        }
        return result;
    }

    /**
     * An EQU query that reaches this matcher through query throws instead of returning false, so
     * nothing is recorded for it.
     */
    @Override
    protected final boolean isEquivalent(String ontEntityTerm, String docEntityTerm) {
        //Equivalence is not supported by this matcher
        throw new UnsupportedOperationException("Not supported yet.");
    }



    /**
     * Log the relations in the given vector.
     * @param verifiedRelations
     */
    private static void logRelations(Vector verifiedRelations){
        // Builds one block per found relation, listing its domain, name, source ontology, full
        // path and each relation along that path.
        Iterator relIt = verifiedRelations.iterator();
	Relation verifiedRel;
        String logInfo = "";
        while(relIt.hasNext()){
            verifiedRel = (Relation) relIt.next();           
            logInfo += "===============================\n";
            logInfo += "    Relation: " + verifiedRel.toString() + "\n";
            logInfo += "    Domain: " + verifiedRel.getDomain() + "\n";
            logInfo += "    Name: " + verifiedRel.getName() + "\n";
            logInfo += "    In ontology: " + verifiedRel.getPath().getOntology() + "  because:  \n";
            logInfo += "    Enire path: \n" + verifiedRel.getPath().toString() + "\n";
            logInfo += "    Individual Relations in Path:\n";
            Vector indiRels = verifiedRel.getPath().getRelationsInPath();
            Iterator irIt = indiRels.iterator();
            Relation indiRel;
            while(irIt.hasNext()){
                indiRel = (Relation) irIt.next();
                logInfo += "    "+indiRel.toString()+"\n";
            }
            logInfo += "===============================\n";

        }
        
        logger.fine(logInfo);
    }

}
