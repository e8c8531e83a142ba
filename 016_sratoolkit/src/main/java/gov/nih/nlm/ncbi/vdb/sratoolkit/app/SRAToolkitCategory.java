/*
 * Holds a named, ordered group of tree nodes, appended one at a time and read back by position or
 * as an array.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The category contains a list of the repositories that are a part of the category.
 */
class SRAToolkitCategory implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private ArrayList<SRAToolkitNode> nodes;

    public SRAToolkitCategory(String _name) {
        this.name = _name;
        this.nodes = new ArrayList<SRAToolkitNode>();
    }
    public String getName() { return this.name; }

    public SRAToolkitNode[] getNodes() {
        // Copies into a new array, so callers can reorder or clear the result without touching the
        // list.
        SRAToolkitNode[] nodeArray = new SRAToolkitNode[nodes.size()];
        nodeArray = nodes.toArray(nodeArray);
        return nodeArray;
    }

    public SRAToolkitNode getRepository(int node) {
        // Any index outside 0..size-1, including negatives, yields null instead of throwing.
        if(node >= 0 && node < nodes.size()) {
            return nodes.get(node);
        }
        return null;
    }

    public void add(SRAToolkitNode _node) {
        this.nodes.add(_node);
    }
}
