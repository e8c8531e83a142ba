package se.ixvotia.ida.sambo.component.matcher.domain.wordnet;

import java.io.FileInputStream;
import java.util.logging.Logger;

import net.didion.jwnl.JWNL;
import net.didion.jwnl.dictionary.Dictionary;
import se.ixvotia.ida.sambo.config.Config;
import se.ixvotia.ida.sambo.component.matcher.domain.relation.RelationMatcher;

/**
 * Matcher using WordNet to query relations
 *
 */
public class WordNetMatcher extends RelationMatcher{

    /** Class logger */
    private static Logger logger = Logger.getLogger(WordNetMatcher.class.getName());
    /** Configuration file path to JWNL, the WordNet connector */
    private String wordnetXmlPath = Config.getInstance().getProperty("wordnet_xml");
    /** JWNL lookup */
    private WordNetLookup lookup;
    /**Singleton*/
    private static WordNetMatcher instance = null;

    private WordNetMatcher(String archiveFile){
        // Field initializers run after super() returns, so the record file is loaded before
        // "wordnet_xml" is read.
        super(archiveFile);
        logger.finer("Trying to connect WordNet ......");
        try {
            //Initialize the JWNLdictionary to arcess WordNet
            JWNL.initialize(new FileInputStream(wordnetXmlPath));
            this.lookup = new WordNetLookup(Dictionary.getInstance());
            logger.finer("Connection established. ......");
        } catch (Exception ex) {
            logger.warning("Connection with WordNet failed. ......");
            // Any failure to set up WordNet is reported to the caller as an unchecked exception.
            throw new IllegalStateException("Connection with WordNet failed.", ex);
        }
    }

    /**
     * Method return the Singleton of the matcher
     * @return
     */
    public static WordNetMatcher getInstance(){
       if (instance == null) {
           // The singleton is created lazily from the "wordnet_relation_record" property.
           instance = new WordNetMatcher(Config.getInstance().getProperty("wordnet_relation_record"));
        }
        return instance;
    }

    @Override
    protected final boolean isSubRelation(String ontEntityTerm, String docEntityTerm) {
        //Use the entire entity term
        logger.finest("Using whole term");
        // In both checks the ontology term is passed as the broader term and the document term as
        // the narrower one. The whole-term check runs first, and the token check runs only if it
        // fails.
        if (lookup.isHypernym(ontEntityTerm, docEntityTerm)){
            return true;
        }

        //Compare the terms token by token
        logger.finest("Using splitted term");
        if(lookup.matchesTokens(ontEntityTerm, docEntityTerm))
            return true;

        return false;
    }

    @Override
    protected final boolean isEquivalent(String ontEntityTerm, String docEntityTerm) {
        //Equivalence is not supported by this matcher
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
