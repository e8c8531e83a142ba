package se.ixvotia.ida.repose.repair2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Vector;
import java.util.logging.Logger;

import se.ixvotia.ida.repose.repair.MissingLink;
import se.ixvotia.ida.repose.repair.mapping.MappingResult;
import se.ixvotia.ida.sambo.component.loader.OntologyFactory;
import se.ixvotia.ida.sambo.ontology.Concept;
import se.ixvotia.ida.sambo.ontology.Ontology;
import se.ixvotia.ida.sambo.ontology.OntologyElement;
import se.ixvotia.ida.sambo.relation.Suggestion;

/**
 * 
 * This class is to derive missing links and group them
 * according to the corresponding ontologies.
 * 
 * In our system, the missing is-a relations are derived
 * from a set of PR-Alignments.
 * Besides, the missing is-a relations can also be imported
 * from an external file. 
 * 
 * 
 */
public class MissingRelationDeriver {
	
	private static Logger logger = Logger.getLogger(MissingRelationDeriver.class.getName());
	/**
	 * The model whose manager receives every link this deriver registers.
	 */
	private OntologyModel repairer; 
	
	/**
	 * Constructor.
	 * @param repairer The single ontology model receiving the missing links.
	 */
	public MissingRelationDeriver(OntologyModel repairer) {
		this.repairer = repairer;
	}
	
	/**
	 * Derive missing is-a relations from a set of PRAs.
	 * The derived missing links are registered at the manager of the ontology model.
	 * @param praMap A set of PR-Alignments
	 */
	public final void deriveFromPras(MappingResult praMap) {
		logger.fine("Derive missing is-a relations from PRAs.");
		Vector vecSuggestions = praMap.getSuggestions();
		logger.fine("Involved ontologies : <"+praMap.getSourceIndex()+", "+praMap.getTargetIndex()+">"
				+"\nNumber of suggestions in PRA : "+vecSuggestions.size());
		// Counts only links the manager newly accepted; a link that is already registered is not
		// counted.
		int unfoundMissingLinkCount = 0; // The number of detected missing links.
		boolean ifAllExist = false;
		// Check each pair of two suggestions.
		for(Suggestion firstSuggestion : (Vector<Suggestion>) vecSuggestions) {
			Concept bx=(Concept) firstSuggestion.getFirst(); //Get the first mapped concept in the first suggestion.
			Concept by=(Concept) firstSuggestion.getSecond(); //Get the second mapped concept in the first suggestion.
			
			for(Suggestion secondSuggestion : (Vector<Suggestion>) vecSuggestions) {
				// Every ordered pair of distinct suggestions is checked, so each pair is tested in
				// both directions.
				if(firstSuggestion.equals(secondSuggestion))
					continue;
				
				// The first mapped concept in the second suggestion.
				Concept bx2=(Concept) secondSuggestion.getFirst(); 
				
				//The second mapped concept in the second suggestion.
				Concept by2=(Concept) secondSuggestion.getSecond(); 
				
				// Check if the relation exist between local concept pairs.
				ifAllExist = !bx2.isSubclassOf((OntologyElement) bx, false)
						&& by2.isSubclassOf((OntologyElement) by, false);
				
				// The link is derived only when bx2 is not yet related to bx on the first side
				// while by2 is related to by on the second side.
				if(ifAllExist) {
					// Index 0 is used because the single-ontology model keeps its only manager
					// under key 0.
					MissingLink missingLink = new MissingLink(bx, bx2, 0);
					// register the missing links.
					if(registerMissingLink(missingLink))
						unfoundMissingLinkCount++;
				}
			} // end second for loop
		} // end first for loop
		
		logger.fine("For the ontology <"+praMap.getSourceIndex()+"> "+" number of missing relations: "
				+unfoundMissingLinkCount+"\n");
	}

	/**
	 * Import missing is-a relations from an external txt file
	 * @param string Path of the ontology file. 
	 * @param string2 Path of the txt file.
	 */
	public final void importFromFile(String string, String string2) {
		Ontology parseOnto = OntologyFactory.load(string, true);
		logger.fine("Import the missingLink from file : " +string2);
		File f = new File(string2);
		if(!f.exists()) {
			logger.warning("There is no file! Exit... " + string2);
			return;
		}
		Concept bxConcept, byConcept;
		bxConcept = byConcept = null;
		try{
			BufferedReader br = new BufferedReader(new FileReader(string2));
			String line = null;
			MissingLink missingLink = null;
			String x, y;
			x=y=null;
			while((line=br.readLine())!=null) {
				// Expected line format is "x -> y". Lines without the arrow, including blank
				// lines, are logged and skipped.
				if(line.contains("->")) {
					// The limit of 2 splits at the first arrow only, so any later "->" stays part
					// of y.
					x = line.split("->", 2)[0].trim();
					y = line.split("->", 2)[1].trim();
					bxConcept = parseOnto.getClassByUri(x);
					byConcept = parseOnto.getClassByUri(y);
					missingLink = new MissingLink(bxConcept, byConcept, 0);
					// The return value is ignored, so a duplicate line in the file has no effect.
					registerMissingLink(missingLink);
				} else {
					logger.warning("Something wrong with this line in txtfile : "+line);
				}
			}
				
			br.close();
		} catch(Exception e) {
			// Any exception ends the import at that line. Links registered from earlier lines stay
			// registered.
			System.err.println(e.getMessage());
		}
	}

	/**
	 * Returns false when the manager already holds an equal link.
	 */
	private boolean registerMissingLink(MissingLink missingLink) {
		return repairer.getManager().registerLink(missingLink);
	}

}
