package se.ixvotia.ida.sambo.component.matching;

import java.io.File;
import java.util.Vector;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import se.ixvotia.ida.sambo.ontology.Concept;
import se.ixvotia.ida.sambo.ontology.Ontology;
import se.ixvotia.ida.sambo.relation.MappingRelation;
import se.ixvotia.ida.sambo.relation.Suggestion;

/**
 * Reads the suggestions between two ontologies from a reference alignment: an RDF/XML alignment
 * file whose Cells hold entity1, entity2 and a relation ("=", "&lt;" or "&gt;").
 */
public final class Matcher {

    private static Logger logger = Logger.getLogger(Matcher.class.getName());

    private Matcher() {
    }

    /**
     * @param source the ontology of the first entities
     * @param target the ontology of the second entities
     * @param alignment path of the reference alignment file
     * @param weight the weight given to each suggestion
     * @return the suggestions whose two concepts are in the two ontologies
     */
    public static Vector match(Ontology source, Ontology target, String alignment, double weight) {
        Vector result = new Vector();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().parse(new File(alignment));
            // The wildcard namespace matches Cell elements whatever namespace or prefix the file
            // uses.
            NodeList cells = doc.getElementsByTagNameNS("*", "Cell");
            for (int i = 0; i < cells.getLength(); i++) {
                Element cell = (Element) cells.item(i);
                String e1 = resource(cell, "entity1"), e2 = resource(cell, "entity2");
                NodeList rel = cell.getElementsByTagNameNS("*", "relation");
                // A cell without a relation counts as equivalence. When parse gives null, the cell
                // is skipped below.
                MappingRelation relation = MappingRelation.parse(rel.getLength() == 0 ? "=" : rel.item(0).getTextContent().trim());
                Concept c1 = source.getClassByUri(e1), c2 = target.getClassByUri(e2);
                // The swapped order is tried, with the relation inverted, only when neither entity
                // is found in the order given.
                if (c1 == null && c2 == null && relation != null) {
                    // The cell names the reference ontology first.
                    c1 = source.getClassByUri(e2);
                    c2 = target.getClassByUri(e1);
                    relation = relation.inverse();
                }
                if (c1 != null && c2 != null && relation != null) {
                    result.add(new Suggestion(c1, c2, weight, relation));
                } else {
                    logger.fine("Skip the cell : " + e1 + " " + e2);
                }
            }
        } catch (Exception e) {
            // A read or parse error ends the loop, but the suggestions gathered so far are still
            // returned.
            logger.severe("Cannot read the alignment " + alignment + " : " + e);
        }
        logger.fine("Number of suggestions : " + result.size());
        return result;
    }

    private static String resource(Element cell, String name) {
        NodeList list = cell.getElementsByTagNameNS("*", name);
        if (list.getLength() == 0) {
            return null;
        }
        Element e = (Element) list.item(0);
        String uri = e.getAttributeNS("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "resource");
        // In DOM, a missing attribute reads as an empty string. Then the element's trimmed text is
        // taken as the URI.
        return uri.length() > 0 ? uri : e.getTextContent().trim();
    }
}
