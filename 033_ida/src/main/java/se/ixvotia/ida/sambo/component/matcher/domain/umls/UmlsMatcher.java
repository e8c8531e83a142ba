package se.ixvotia.ida.sambo.component.matcher.domain.umls;

import java.util.logging.Logger;

import se.ixvotia.ida.sambo.component.matcher.domain.relation.RelationMatcher;

/**
 * Matcher meant to query relations in the UMLS Metathesaurus. No UMLS source is configured in
 * this build, so it finds no relation.
 */
public class UmlsMatcher extends RelationMatcher {

    /** Class logger */
    private static Logger logger = Logger.getLogger(UmlsMatcher.class.getName());
    /** Singleton */
    private static UmlsMatcher instance = null;

    private UmlsMatcher() {
        super();
    }

    public static UmlsMatcher getInstance() {
        if (instance == null) {
            logger.warning("No UMLS source is configured: the UMLS matcher finds no relation.");
            instance = new UmlsMatcher();
        }
        return instance;
    }

    @Override
    protected final boolean isSubRelation(String ontEntityTerm, String docEntityTerm) {
        return false;
    }

    @Override
    protected final boolean isEquivalent(String ontEntityTerm, String docEntityTerm) {
        //Equivalence is not supported by this matcher
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
