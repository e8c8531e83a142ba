package uk.ac.obdarix.kmi.scarlet;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.NodeIterator;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.vocabulary.RDFS;

import uk.ac.obdarix.kmi.scarlet.data.Path;
import uk.ac.obdarix.kmi.scarlet.data.Relation;
import uk.ac.obdarix.kmi.scarlet.utils.OntologyFinder;

/**
 * Finds relations between two terms in the online ontologies that hold both: the ontology finder
 * names the ontologies and the entities of each term, and the subclass hierarchy of each ontology
 * is searched for a path between them.
 */
public class RelationFinder {
	private boolean checkForSubClassRelations;
	private boolean checkForSuperClassRelations;
	private boolean checkForInheritedRelations;
	/**
	 * Used only with inherited relations; direct checks always search a single step.
	 */
	private int depth = 1;

	public void setCheckForSubClassRelations(boolean check) {
		checkForSubClassRelations = check;
	}

	public void setCheckForSuperClassRelations(boolean check) {
		checkForSuperClassRelations = check;
	}

	/** With inherited relations, paths go through intermediate classes; else only direct ones count. */
	public void setCheckForInheritedRelations(boolean check) {
		checkForInheritedRelations = check;
	}

	/** The longest path searched, in subclass steps. */
	public void setDepth(int depth) {
		this.depth = depth;
	}

	/**
	 * Sub- and superclass relations are read from the target term: with subclass relations, the
	 * target is found below the source; with superclass relations, above it.
	 * @return the relations found, the target's entity first, each with the path that shows it
	 */
	public Vector findRelationBetweenTerms(String source, String target) throws RemoteException {
		Vector<Relation> result = new Vector<Relation>();
		OntologyFinder finder = new OntologyFinder();
		String[] ontos = finder.getOntosForKeywords(source, target);
		// When no ontology holds both terms, the result is empty rather than null.
		if (ontos == null) return result;
		for (String onto : ontos) {
			// Each ontology is read into its own model, so a path never mixes statements of two
			// ontologies.
			Model model = ModelFactory.createDefaultModel();
			model.read(onto);
			for (String s : finder.getURLsForTerm(source, onto)) {
				for (String t : finder.getURLsForTerm(target, onto)) {
					if (checkForSubClassRelations) {
						// Subclass: the search runs upward from the target to the source, so the
						// chain starts with the target.
						addRelation(result, onto, findPath(model, t, s), "subClassOf");
					}
					if (checkForSuperClassRelations) {
						List<String> chain = findPath(model, s, t);
						// Superclass: the search runs upward from the source to the target.
						// Reversing puts the target first, as in subclass chains.
						if (chain != null) Collections.reverse(chain);
						addRelation(result, onto, chain, "superClassOf");
					}
				}
			}
		}
		return result;
	}

	private static void addRelation(Vector<Relation> result, String onto, List<String> chain, String name) {
		if (chain == null) return;
		// The path text is the ontology, then the classes joined by the relation name:
		// "onto,t,subClassOf,m,subClassOf,s".
		StringBuilder p = new StringBuilder(onto).append(",").append(chain.get(0));
		for (int i = 1; i < chain.size(); i++) {
			p.append(",").append(name).append(",").append(chain.get(i));
		}
		// The chain's first and last classes are the target's entity and the source's entity.
		Relation r = new Relation(chain.get(0), chain.get(chain.size() - 1), name);
		r.setPath(new Path(p.toString()));
		result.add(r);
	}

	/**
	 * Breadth first up the subClassOf statements from one class to the other.
	 * @return the classes on the shortest path, both ends included, or null
	 */
	private List<String> findPath(Model model, String from, String to) {
		// Without inherited relations, only direct subclass statements count, whatever the depth.
		int steps = checkForInheritedRelations ? depth : 1;
		Map<String, String> parent = new HashMap<String, String>();
		List<String> level = new ArrayList<String>();
		level.add(from);
		// The start maps to null. This ends the walk back along the chain, and the start is never
		// visited again.
		parent.put(from, null);
		// Stops after that many levels or when no new superclass is found. A depth of 0 or less
		// finds nothing.
		for (int step = 0; step < steps && !level.isEmpty(); step++) {
			List<String> next = new ArrayList<String>();
			for (String c : level) {
				NodeIterator it = model.listObjectsOfProperty(model.getResource(c), RDFS.subClassOf);
				while (it.hasNext()) {
					RDFNode n = it.nextNode();
					// Blank nodes such as restrictions are skipped. Classes already seen are
					// skipped too, so cycles end.
					if (!n.isURIResource() || parent.containsKey(((Resource) n).getURI())) continue;
					String u = ((Resource) n).getURI();
					parent.put(u, c);
					if (u.equals(to)) {
						List<String> chain = new ArrayList<String>();
						// Walks the parents back to the start, prepending each, so the chain runs
						// from the start to this class.
						for (String x = u; x != null; x = parent.get(x)) chain.add(0, x);
						return chain;
					}
					next.add(u);
				}
			}
			level = next;
		}
		return null;
	}
}
