/*
 * Pairs the positions of a source and a target ontology with the suggestions found between them.
 * The indexes are set once in the constructor and are only read afterwards.
 */
package se.ixvotia.ida.repose.repair.mapping;

import java.util.Vector;
import java.util.logging.Logger;

/**
 * The suggestions found between two ontologies, given by their indexes.
 * 
 */
public class MappingResult
{
    private int sourceIndex;
    private int targetIndex;
    private Vector suggestions;
    
    
    public MappingResult(int i, int j, Vector s){
        sourceIndex = i;
        targetIndex = j;
        suggestions = s;
    }
    
    public final int getSourceIndex(){
        return sourceIndex;
    }
    
    public final int getTargetIndex(){
        return targetIndex;
    }

    /**
     * Returns the same vector that was passed to the constructor, so changes made through it are
     * seen by every holder of this result.
     */
    public final Vector getSuggestions(){
        return suggestions;
    }
    
    
    static
	{
	    Logger.getLogger(MappingResult.class.getName());
	}
    
    
}
