package se.ixvotia.ida.sambo.component.matcher.domain.relation;

import java.util.logging.Logger;

import se.ixvotia.ida.sambo.component.matcher.record.RecordFile;
import se.ixvotia.ida.sambo.relation.MappingRelation;

/**
 * Abstract Matcher help to query relation between ontology entity and
 * document entity.
 * 
 *
 */
public abstract class RelationMatcher{

    /** Class logger */
    private static Logger logger = Logger.getLogger(RelationMatcher.class.getName());
    /** The record of past relation judgements */
    private RecordFile recordFile;

    /**
     * Constructor with a record file of past relation judgements. If the
     * file does not exist, a new one is created.
     * @param recordFilePath
     */
    protected RelationMatcher(String recordFilePath){
        // The record is read once, here. Later queries consult the in-memory map.
        this.recordFile = new RecordFile(recordFilePath);
    }

    /**
     * Constructor without archive file of record.
     */
    protected RelationMatcher(){
        // With no record, every query is computed afresh and nothing is stored.
        this.recordFile = null;
    }

    /**
     * Query whether the given relation holds between the ontology entity
     * and the document entity
     * @param relation
     * @return
     */
    final public boolean query(String ontEntityTerm, String docEntityTerm,
            MappingRelation relation){
        //Instantiate the query key
        StringBuilder queryk = new StringBuilder(ontEntityTerm);
        // The key is ontology term, relation symbol, then document term, so SUB and SUP for the
        // same pair are stored separately. A key containing '#' is archived but skipped when the
        // file is reloaded.
        queryk.append(relation.getSymbol());
        queryk.append(docEntityTerm);

        logger.finest(new StringBuilder("Query the relation : ").append(queryk.toString()).toString());

        if(recordFile != null){
            //Retrieve the relation from the record
            if(this.recordFile.containsKey(queryk.toString())){
                 // Stored values are "true" or "false". Any other text parses as false.
                 return Boolean.parseBoolean((String)recordFile.get(queryk.toString()));
            }
        }

        boolean result = false;
        switch(relation){
            case SUB:
                result = isSubRelation(ontEntityTerm, docEntityTerm);
                break;           
            case SUP:
                // A SUP query asks whether the document term is a sub-term of the ontology term.
                result = isSubRelation(docEntityTerm, ontEntityTerm);
                break;
            case EQU:
                result = isEquivalent(ontEntityTerm, docEntityTerm);
                break;
            default:
                logger.warning(new StringBuilder("Wrong relation : ").append(relation.toString()).toString());
                // An unknown relation returns false without recording anything.
                return false;
        }

        //Store the result into the record automatically
        //Except for the factory matcher
        if(recordFile != null && (!(this instanceof MatcherFactory))){
            // Only computed results reach this point, so a recorded answer is never written twice
            // by query().
            this.recordFile.add(queryk.toString(), String.valueOf(result));
        }

        return result;
    }


    protected abstract boolean isSubRelation(String ontEntityTerm, String docEntityTerm);

    protected abstract boolean isEquivalent(String ontEntityTerm, String docEntityTerm);

}
