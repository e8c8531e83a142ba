package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import java.util.Vector;

/**
 * The PrebuiltNode object defines all the subnodes for the node before
 * the subnodes have been built.
 */
class SRAToolkitPrebuiltNode extends SRAToolkitNode {
    /**
     * Adopts the given vector itself and points each child's parent at this node. It is marked
     * built, so makeChildren is never called.
     */
    public SRAToolkitPrebuiltNode(String _name, String _path, int cat,
            String repository, Vector<SRAToolkitNode> _subnodes) {
        super(_name, _path, cat, repository);
        subnodes = _subnodes;
        for (int i = 0; i < _subnodes.size(); i++) {
            SRAToolkitNode child = _subnodes.get(i);
            child.setParent(this);
        }
        isBuilt = true;
    }

    /**
     * When nested, this node adds no path segment of its own, so its children resolve against the
     * parent's path.
     */
    public String getPath() {
        if (parent == null) {
            return path;
        } else {
            return parent.getPath();
        }
    }
    @Override
    protected void makeChildren(int cat) throws Exception {
        // makes all children at construction time. could go lazy
    }

}
