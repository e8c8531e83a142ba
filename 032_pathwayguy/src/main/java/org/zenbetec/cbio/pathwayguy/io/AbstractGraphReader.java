/*
 * Holds the gene ID converter and edge-name delimiter shared by graph readers, and subclasses use
 * both to parse a stream into an InteractionGraph.
 */
package org.zenbetec.cbio.pathwayguy.io;

import java.io.InputStream;
import java.text.ParseException;

import org.zenbetec.cbio.pathwayguy.controller.AbstractGeneIDConverter;
import org.zenbetec.cbio.pathwayguy.controller.IdentityGeneIDConverter;
import org.zenbetec.cbio.pathwayguy.model.InteractionGraph;

/**
 * Base class for graph readers. Edges are named by joining the two node names
 * with the deliminator (a tab by default).
 */
public abstract class AbstractGraphReader {
    private AbstractGeneIDConverter geneIDConverter;
    private String deliminator = "\t";

    public AbstractGraphReader() {
        // With no converter given, node names are kept as read.
        this(new IdentityGeneIDConverter());
    }

    public AbstractGraphReader(AbstractGeneIDConverter geneIDConverter) {
        this.geneIDConverter = geneIDConverter;
    }

     abstract public InteractionGraph convertFromStream(InputStream stream) throws ParseException;

    public AbstractGeneIDConverter getGeneIDConverter() {
        return geneIDConverter;
    }

    public void setGeneIDConverter(AbstractGeneIDConverter geneIDConverter) {
        this.geneIDConverter = geneIDConverter;
    }

    public String getDeliminator() {
        return deliminator;
    }

    public void setDeliminator(String deliminator) {
        this.deliminator = deliminator;
    }

    /**
     * The name does not depend on argument order: the nodes are put larger-first ignoring case, so
     * (BRCA1, TP53) and (TP53, BRCA1) both give 'TP53<delimiter>BRCA1', which lets readers spot an
     * edge listed both ways. Names equal ignoring case put node2 first.
     */
    public String inferEdgeName(String node1, String node2) {
        return (node1.compareToIgnoreCase(node2) > 0 ) ? (node1 + deliminator + node2) : (node2 + deliminator + node1);
    }
}
