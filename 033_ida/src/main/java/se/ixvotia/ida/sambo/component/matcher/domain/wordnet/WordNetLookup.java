package se.ixvotia.ida.sambo.component.matcher.domain.wordnet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.didion.jwnl.JWNLException;
import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.IndexWordSet;
import net.didion.jwnl.data.POS;
import net.didion.jwnl.data.PointerType;
import net.didion.jwnl.data.Synset;
import net.didion.jwnl.data.relationship.AsymmetricRelationship;
import net.didion.jwnl.data.relationship.RelationshipFinder;
import net.didion.jwnl.data.relationship.RelationshipList;
import net.didion.jwnl.dictionary.Dictionary;

/**
 * A WordNet lookup class helping to find the hypernym relation between
 * tow entities.
 *
 * 
 */
public class WordNetLookup {

    /** Class loger */
    private static Logger logger = Logger.getLogger(WordNetLookup.class.getName());
    /** A wordset cache maps from term -> index word set*/
    private HashMap wordSetCache;
    /** A cache of computed results -> boolean */
    private HashMap resultCache;
    /** Dictionary used to look up index words*/
    private Dictionary dictionary;

    /**
     * Before call this constructor, the WordNet should already be initialized
     * @param dict
     */
    public WordNetLookup(Dictionary dict) {
        // The dictionary must already be initialized through JWNL. Both caches grow with every
        // distinct term and pair for the life of this object.
        this.dictionary = dict;
        this.wordSetCache = new HashMap();
        this.resultCache = new HashMap();
    }

    /**
     * Tokenize the input, and returns a stack contains all the tokens
     * @param input
     * @return
     */
    private static Stack tokenize(String input)
    {
        // A Stack is used so that pop() returns the last token first, and tokens are compared from
        // the end.
        Stack words = new Stack();
        // Tokens are split on whitespace only.
        StringTokenizer st = new StringTokenizer(input);
        while (st.hasMoreTokens())
        {
            words.push(st.nextToken());
        }
        return words;
    }

    /**
     * Compares the terms token by token from the end. Each token of the
     * second term must equal the aligned token of the first term, or have
     * it as a hypernym.
     * 
     * @param docEntityTerm
     * @param ontEntityTerm
     * @return
     */
    public final boolean matchesTokens(String docEntityTerm, String ontEntityTerm) {

        // The second argument supplies the narrower tokens and the first the broader ones. For
        // example, a second argument "dog" against a first argument "small dog" matches, because
        // only the aligned last tokens are compared. Leading extra tokens of the first argument
        // are ignored. An empty second argument matches anything.
        Stack subTokens = tokenize(ontEntityTerm);
        Stack superTokens = tokenize(docEntityTerm);
        if (subTokens.size() > superTokens.size()) {
            //the potential subterm can't have more words than the potential superterm.
            return false;
        }
        while (!subTokens.isEmpty()) {
            String o = (String) subTokens.pop();
            String s = (String) superTokens.pop();
            if (!o.equalsIgnoreCase(s) && !isHypernym(s, o)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Returns true if and only if the first argument is a hypernym of the second
     * argument.  ie, is "Animal" a hypernym of "Dog"?
     * @param superTerm
     * @param subTerm
     * @return
     */
    public final boolean isHypernym(String superTerm, String subTerm) {
        //check the cache.
        String key = cacheKey(superTerm, subTerm);
        // Both true and false answers are cached. The key is "super->sub", so swapping the
        // arguments uses a different entry.
        if (resultCache.containsKey(key)){
            Boolean b = (Boolean) resultCache.get(key);
            return b.booleanValue();
        }
        boolean result = false;

        String ckey = cacheKey(superTerm, subTerm);
        IndexWordSet subWordSet = lookupWordSet(subTerm);
        IndexWordSet superWordSet = lookupWordSet(superTerm);
        // A term that is unknown, or whose lookup failed, makes the pair false, and that false is
        // cached.
        if (subWordSet == null || superWordSet == null){
            resultCache.put(ckey, Boolean.FALSE);
            return false;
        }
        //Iterate over set of possible parts of speech.
        Set posSet1 = subWordSet.getValidPOSSet();
        Set posSet2 = superWordSet.getValidPOSSet();
        Iterator it = posSet1.iterator();
        //go through all the poses.
        while (it.hasNext()){
            POS pos = (POS) it.next();
            IndexWord word1 = subWordSet.getIndexWord(pos);
            //skip ones that don't exactly match the sub term, ignoring case.
            if (!word1.getLemma().equalsIgnoreCase(subTerm)){
                continue;
            }
            Iterator it2 = posSet2.iterator();
            while (it2.hasNext()){
                POS pos2 = (POS) it2.next();
                //skip if the pos tags don't match.
                if (!pos.equals(pos2))
                    continue;
                try{
                    IndexWord word2 = superWordSet.getIndexWord(pos2);
                    if (!word2.getLemma().equalsIgnoreCase(superTerm))
                        continue;
                    Synset[] senses1 = word1.getSenses();
                    Synset[] senses2 = word2.getSenses();
                    for (int i = 0; i < senses1.length; i++){
                        for (int j = 0; j < senses2.length; j++){
                            //see if there is a hypernym relation between the
                            //two.
                            RelationshipList list = RelationshipFinder.getInstance().findRelationships(senses1[i], senses2[j], PointerType.HYPERNYM);
                            if (list == null || list.isEmpty()){
                                continue;
                            }
                            //only accept a relationship whose common parent index is 0
                            AsymmetricRelationship r = (AsymmetricRelationship) list.get(0);
                            if (r.getCommonParentIndex() == 0){
                                result = true;
                                break;
                            }
                        }
                        if (result){
                            break;
                        }
                    }
                    if (result){
                        break;
                    }
                }catch(JWNLException ex){
                    // A JWNL error for one part of speech is logged and the search goes on with
                    // the next one. If none succeeds, false is cached.
                    java.util.logging.Logger.getLogger(WordNetLookup.class.getName()).log(Level.INFO, null, ex);
                }
                if (result){
                        break;
                    }
            }
            if (result){
                    break;
                }
        }
        resultCache.put(ckey, Boolean.valueOf(result));
        return result;
    }

    /**
     * Look up first through the cache then lookup through the dictionary.
     * returns an index word set
     */
    private IndexWordSet lookupWordSet(String term){
        IndexWordSet result = null;
          // A null lookup result is cached too, so a failed lookup is not retried for that term.
          if (wordSetCache.containsKey(term)){
              result = (IndexWordSet) wordSetCache.get(term);
          }else{
              try{
                  result = dictionary.lookupAllIndexWords(term);
              }catch(JWNLException ex){
                  logger.log(Level.SEVERE, null, ex);
              }
              wordSetCache.put(term, result);
          }
          return result;
    }

    /**
     * Return a string key for two terms
     * @param term1
     * @param term2
     * @return
     */
    private static String cacheKey(String term1, String term2){
        StringBuilder sb = new StringBuilder();
        sb.append(term1).append("->").append(term2);
        return sb.toString();
    }
}
