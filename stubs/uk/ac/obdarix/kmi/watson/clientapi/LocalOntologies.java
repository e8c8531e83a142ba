// Stand-in for the remote semantic-web search service (not to be had): a keyword search over the
// classes of the ontology files (*.owl, *.rdf) in the folder that the system property
// watson.ontologies names (default: ./ontologies). A keyword matches a class whose local name or
// label is the keyword, or has it as one of its words, ignoring case. Ontologies are named by the
// files' URLs. The scope, type and match restrictions are not used: classes are always searched.
package uk.ac.obdarix.kmi.watson.clientapi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.ResIterator;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.hp.hpl.jena.vocabulary.OWL;
import com.hp.hpl.jena.vocabulary.RDF;
import com.hp.hpl.jena.vocabulary.RDFS;

class LocalOntologies implements OntologySearch, EntitySearch {

	private static final Map<String, Model> models = new HashMap<String, Model>();

	private static synchronized Map<String, Model> ontologies() {
		File dir = new File(System.getProperty("watson.ontologies", "ontologies"));
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				String url = f.toURI().toString();
				String name = f.getName().toLowerCase();
				if (!models.containsKey(url) && (name.endsWith(".owl") || name.endsWith(".rdf"))) {
					Model m = ModelFactory.createDefaultModel();
					m.read(url);
					models.put(url, m);
				}
			}
		}
		return models;
	}

	public String[] getSemanticContentByKeywordsWithRestrictions(String[] keywords, int scope, int entityType, int matchType) {
		List<String> result = new ArrayList<String>();
		for (Map.Entry<String, Model> e : ontologies().entrySet()) {
			boolean all = true;
			for (String k : keywords) {
				all = all && !entities(e.getValue(), k).isEmpty();
			}
			if (all) result.add(e.getKey());
		}
		return result.toArray(new String[result.size()]);
	}

	public String[] getEntitiesByKeywordWithRestriction(String ontology, String keyword, int scope, int entityType, int matchType) {
		Model m = ontologies().get(ontology);
		List<String> result = m == null ? new ArrayList<String>() : entities(m, keyword);
		return result.toArray(new String[result.size()]);
	}

	private static List<String> entities(Model m, String keyword) {
		List<String> result = new ArrayList<String>();
		ResIterator it = m.listSubjectsWithProperty(RDF.type, OWL.Class);
		while (it.hasNext()) {
			Resource c = it.nextResource();
			if (c.isAnon()) continue;
			boolean match = matches(c.getLocalName(), keyword);
			StmtIterator labels = c.listProperties(RDFS.label);
			while (labels.hasNext()) {
				Statement s = labels.nextStatement();
				match = match || matches(s.getString(), keyword);
			}
			if (match) result.add(c.getURI());
		}
		return result;
	}

	private static boolean matches(String name, String keyword) {
		if (name.equalsIgnoreCase(keyword)) return true;
		StringTokenizer words = new StringTokenizer(name.replaceAll("([a-z0-9])([A-Z])", "$1 $2"), " _-");
		while (words.hasMoreTokens()) {
			if (words.nextToken().equalsIgnoreCase(keyword)) return true;
		}
		return false;
	}
}
