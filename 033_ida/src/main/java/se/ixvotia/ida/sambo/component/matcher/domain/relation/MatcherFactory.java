package se.ixvotia.ida.sambo.component.matcher.domain.relation;

import java.util.logging.Logger;

import se.ixvotia.ida.sambo.config.Config;
import se.ixvotia.ida.sambo.component.matcher.domain.scarlet.ScarletMatcher;
import se.ixvotia.ida.sambo.component.matcher.domain.umls.UmlsMatcher;
import se.ixvotia.ida.sambo.component.matcher.domain.wordnet.WordNetMatcher;
import se.ixvotia.ida.sambo.relation.MappingRelation;

/**
 * A factory to connect multiple matchers
 *
 * Can configure the factory to connect multiple matchers to query relations.
 *
 */
public final class MatcherFactory extends RelationMatcher{

    /** Classe logger */
    private static Logger logger = Logger.getLogger(MatcherFactory.class.getName());
    /** Instance of the singleton */
    private static MatcherFactory instance = null;
    /** Whether to use WordNet to query relations */
    private boolean useWordNet;
    /** Whether to use UMLS to query relations */
    private boolean useUmls;
    /** Whether to use Scarlet to query relations */
    private boolean useScarlet;

    /** Private constructor */
    private MatcherFactory(String h2cachePath){
        //Initialize the record of past selections
        super(h2cachePath);
    }

    /**
     * Get an Instance of the singleton
     * @return
     */
    public static MatcherFactory getInstance(){
        // The singleton is created lazily, reading the "past_selection_record" property on the
        // first call.
        if(instance==null){
            // RelationMatcher.query only reads this record for the factory and never adds to it.
            // New results are recorded by the underlying matchers.
            instance = new MatcherFactory(Config.getInstance().getProperty("past_selection_record"));
        }
        return instance;
    }

    /**
     * Configure the factory to connet multiple matchers to query relation.
     * each boolean var tells the factory whether to add a kind of matcher to
     * query relations.
     * 
     * @return Reference to this factory itself
     */
    public final MatcherFactory configure(boolean wordnet, boolean umls, boolean scarlet){
        // The flags default to false. Until configure() is called, every query that is not already
        // recorded answers false.
        this.useWordNet = wordnet;
        this.useUmls = umls;
        //Scarlet stays disabled, the scarlet argument is ignored
        this.useScarlet = false;

         return this;
    }


    @Override
    protected final boolean isSubRelation(String ontEntityTerm,
            String docEntityTerm) {
        // Only SUB and EQU are mapped here, because query() handles SUP by swapping the terms
        // before calling isSubRelation.
        return queryAll(ontEntityTerm, docEntityTerm, MappingRelation.SUB);
    }

    @Override
    protected final boolean isEquivalent(String ontEntityTerm,
            String docEntityTerm) {
        return queryAll(ontEntityTerm, docEntityTerm, MappingRelation.EQU);
    }

    
    /**
     * Query multiple matchers sequentially and reture retrue if any
     * of the matcher indicates a true relation.
     *
     * Return false if none of them thinks it is a true relation.
     *
     * @param ontEntityTerm
     * @param docEntityTerm
     * @param relation
     * @return
     */
    private boolean queryAll(String ontEntityTerm,
            String docEntityTerm, MappingRelation relation){

        // Matchers are tried in the order WordNet, UMLS, Scarlet, and the first true answer stops
        // the search. An EQU query that reaches WordNet throws UnsupportedOperationException,
        // since WordNetMatcher rejects equivalence.
        if(useWordNet){
            WordNetMatcher wordnet = WordNetMatcher.getInstance();
            if(wordnet.query(ontEntityTerm, docEntityTerm, relation)){
                return true;
            }
        }
        if(useUmls){
            UmlsMatcher umls = UmlsMatcher.getInstance();
            if(umls.query(ontEntityTerm, docEntityTerm, relation)){
                return true;
            }
        }
        if(useScarlet){
            ScarletMatcher scarlet = ScarletMatcher.getInstance();
            if(scarlet.query(ontEntityTerm, docEntityTerm, relation)){
                return true;
            }
        }

        // This is also the answer when every matcher is switched off.
        return false;
    }

}
