package se.ixvotia.ida.sambo.util;

import java.util.Arrays;
import java.util.List;

import com.hp.hpl.jena.vocabulary.OWL;
import com.hp.hpl.jena.vocabulary.RDF;
import com.hp.hpl.jena.vocabulary.RDFS;
import com.hp.hpl.jena.vocabulary.XSD;

/**
 * Namespaces whose classes are the languages' own and not part of an indexed ontology.
 */
public final class Namespaces {

    /**
     * Holds namespace URIs. The list is fixed-size, so add and remove throw.
     */
    public static final List ExcludedNamespaces = Arrays.asList(new String[] {
            OWL.getURI(), RDF.getURI(), RDFS.getURI(), XSD.getURI() });

    private Namespaces() {
    }
}
