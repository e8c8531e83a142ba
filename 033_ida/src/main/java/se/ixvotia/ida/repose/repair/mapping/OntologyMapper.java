/*
 * Registers each ontology named in the matching tasks once under a fixed index, runs the matcher
 * on each task's pair and records every suggestion. buildMappings then merges all registered
 * ontologies into one global knowledge base, exports it, links the merged concepts by each
 * recorded suggestion and exports it again. The name list, the index-keyed maps and the suggestion
 * list persist across calls, so later calls reuse what earlier ones registered and found.
 * buildMapping registers only the knowledge bases and does not rebuild the global one.
 */
package se.ixvotia.ida.repose.repair.mapping;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import se.ixvotia.ida.sambo.relation.MappingRelation;
import se.ixvotia.ida.sambo.relation.Suggestion;
import se.ixvotia.ida.sambo.ontology.Concept;
import se.ixvotia.ida.sambo.ontology.Ontology;
import se.ixvotia.ida.sambo.component.matching.Matcher;
import se.ixvotia.ida.sambo.component.matching.OntologyFactory;

/**
 * Builds the knowledge bases of the ontologies in the matching tasks, collects
 * the matcher's suggestions and merges them into a global knowledge base.
 */
public class OntologyMapper {
	
	private static Logger logger = Logger.getLogger(OntologyMapper.class.getName());
	
	private Ontology globalKb;
	/**
	 * Maps each index to a second copy of the ontology, created with the flag false; only
	 * registerOntology fills it.
	 */
	private HashMap conceptsByIndex = new HashMap();
	/**
	 * Maps each index to the ontology created with the flag true, which is the one handed to the
	 * matcher.
	 */
	private HashMap knowledgeBases = new HashMap();
	/**
	 * Registration order gives the index: a name's position here is its key in both maps.
	 */
	private Vector ontologyNames = new Vector();
	/**
	 * Collects the suggestions of every task across all calls; it is never cleared.
	 */
	private Vector suggestions = new Vector();
	
	
	/**
	 * 
	 * @param tasks the matching tasks
	 * @return a vector with one MappingResult per task
	 */
    final public Vector buildMappings(Vector tasks)
    {
    	
        Vector results = new Vector();
        logger.fine("For every ontology : \n1. Build the local knowledge base; \n2. Build an original MOntology; \n3. Read in the suggestions in PRA.");              
        // A name shared by several tasks is registered only once, so tasks (A,B) and (B,C) give
        // indexes 0, 1 and 2 and results (0,1) and (1,2).
        for (Iterator it = tasks.iterator(); it.hasNext();)
        {
            MatchingTask task = (MatchingTask) it.next();
            
            Ontology ksb_i = registerOntology(task.sourceOntology);
            Ontology ksb_j = registerOntology(task.targetOntology);
            Vector suggs = findSuggestions(ksb_i, ksb_j, task.strategy);
        	
            results.add(new MappingResult(
                    ontologyNames.indexOf(task.sourceOntology),
                    ontologyNames.indexOf(task.targetOntology), 
                    suggs));
        }
        
        // Runs after the loop so that the global base covers every registered ontology and all
        // recorded suggestions, including those from earlier calls.
        buildGlobalKb();
        
        return results;
    }
	
	
	/**
	 * according the matching task, return an object of MappingResult
	 * @param task the matching task
	 * @return the MappingResult of the task
	 */
	final public MappingResult buildMapping(MatchingTask task)
	{
		logger.fine("For these two ontologies : \n1. Build the local knowledge base; \n2. Build an original MOntology; \n3. Read in the suggestions in PRA.");
		
		Ontology ksb_i = registerLocalOntology(task.sourceOntology);
        Ontology ksb_j = registerLocalOntology(task.targetOntology);
        Vector suggs = findSuggestions(ksb_i, ksb_j, task.strategy);
		
		return new MappingResult(
    		ontologyNames.indexOf(task.sourceOntology),
            ontologyNames.indexOf(task.targetOntology), 
            suggs);
	}
	
	
	final public Ontology getGlobalKb()
	{
		return globalKb;
	}
	
	
	final public HashMap getKnowledgeBases()
	{
		return knowledgeBases;
	}
	
	
	final public int getOntologyCount()
	{
		return ontologyNames.size();
	}


	final public Vector getOntologyNames()
	{
		return ontologyNames;
	}
	
	
	final public Ontology getConcept(int index)
	{
		// Returns null for an index that is out of range or that was registered only through
		// buildMapping.
		return (Ontology) conceptsByIndex.get(index);
	}
	
	
	private Ontology registerOntology(String oName)
	{
		Ontology kb = null;
		
		if (!ontologyNames.contains(oName))
		{
            ontologyNames.add(oName);			
            // The name was just appended, so this is the last position, size minus one.
            int index = ontologyNames.indexOf(oName);
			kb = OntologyFactory.createOntology(oName, true);
            knowledgeBases.put(index, kb);
            conceptsByIndex.put(index, OntologyFactory.createOntology(oName, false));
		}
		else
		{
            int index = ontologyNames.indexOf(oName);
			kb = (Ontology) knowledgeBases.get(index);
		}
		
		return kb;
	}
	
	
	private Ontology registerLocalOntology(String oName)
	{
		Ontology ksb = null;
		
		if (!ontologyNames.contains(oName))
		{
            ontologyNames.add(oName);			
            int index = ontologyNames.indexOf(oName);
			ksb = OntologyFactory.createOntology(oName, true);
            knowledgeBases.put(index, ksb);
		}
		else
		{
            int index = ontologyNames.indexOf(oName);
			ksb = (Ontology) knowledgeBases.get(index);
		}
		
		return ksb;
	}
	
	
	final private Vector findSuggestions(Ontology source, Ontology target, String matchingStrategy)
	{
		Vector result = Matcher.match(source, target, matchingStrategy, 2.0);
		// Results are added to the shared list as well as returned, so buildGlobalKb later applies
		// them.
		suggestions.addAll(result);
		
		return result;
	}
	
	
	final private void buildGlobalKb()
	{
		 
	    logger.fine("Build the global knowledge base.");
	    
	    globalKb = OntologyFactory.createOntology(ontologyNames, true);
        
	    String path = System.getProperty("user.dir");
	    // The file goes under reposeData in the working directory, using slashes if the path
	    // contains one and backslashes otherwise.
	    if(path.contains("/")){
	    	path=path+"/reposeData/gkb_before.rdf";
	    }else{
	    	path=path+"\\reposeData\\gkb_before.rdf";
	    }
        
        // This first export writes the merged ontology before any suggestion is applied; the
        // export after the loop overwrites the same file.
        globalKb.exportTo(path);
        
        for (Iterator it = suggestions.iterator(); it.hasNext(); )
        {
            Suggestion sugg = (Suggestion) it.next();
            // Suggestion concepts belong to the separate ontologies, so they are looked up by URI
            // to link the merged concepts instead.
            Concept x = globalKb.getClassByUri(((Concept) sugg.getFirst()).getUri());
            Concept y = globalKb.getClassByUri(((Concept) sugg.getSecond()).getUri());
        	
            MappingRelation relation = sugg.getRelation();
            
            logger.fine("Add suggestion :" + sugg.toString());
            
            // EQU makes y equivalent to x, SUP makes y a subclass of x, and SUB makes x a subclass
            // of y; any other relation is only logged.
            switch (relation)
            {
            case EQU:
            	y.addEquivalent(x, false);
            	break;
            case SUP:
            	x.addSubclass(y, false);
            	break;
            case SUB:
            	y.addSubclass(x, false);
            	break;
            default:
            	logger.warning("Wrong index.");
            }
        }
        
        globalKb.exportTo(path);
	}

}
