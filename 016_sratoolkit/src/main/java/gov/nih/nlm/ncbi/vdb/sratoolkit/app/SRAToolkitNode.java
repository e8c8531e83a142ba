package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * The SRAToolkitNode object generates the individual node that gets added to the JTree
 * for each node found in the details dialog box.
 */
public abstract class SRAToolkitNode implements TreeNode {

    /**
     * Children are built lazily on the first query through makeChildren, and isBuilt records that.
     * The tree queries below all share this rule.
     */
    @Override
    public String toString() { return this.getName(); }
    @Override
    public Enumeration<SRAToolkitNode> children() {
        // Returns null, not an empty enumeration, for a non-directory or when building fails.
        // Unlike getChildAt, this does not print the error.
        if (this.isDirectory() == false) // not a directory, no children
            return null;
        if (this.isBuilt() == false) { // does not have a tree yet, make one
            try {
                this.makeChildren(this.getCategory());
            } catch (Exception e) {
                return null;
            }
        }
        return subnodes.elements();
    }
    @Override
    public boolean getAllowsChildren() {
        return this.isDirectory(); // legitimate path? allow children
    }
    @Override
    public TreeNode getChildAt(int childIndex) {
        if (this.isDirectory() == false) // not a directory, no child
            return null;
        if (this.isBuilt() == false) { // does not have a tree yet, make one
            try {
                this.makeChildren(this.getCategory());
            } catch (Exception e) {
                SRAToolkit.stackTracePrint(e);
                return null;
            }
        }
        // childIndex is not range-checked here, so a bad index throws from the Vector.
        return (TreeNode) subnodes.elementAt(childIndex); // return the child
    }
    @Override
    public int getChildCount() {
        if (this.isDirectory() == false) // not a directory, no children
            return 0;
        if (this.isBuilt() == false) { // does not have a tree yet, make one
            try {
                this.makeChildren(this.getCategory());
            } catch (Exception e) {
                SRAToolkit.stackTracePrint(e);
                return 0;
            }
        }
        return subnodes.size(); // return the number of children
    }
    @Override
    public int getIndex(TreeNode node) {
        if (node == null)
            throw new IllegalArgumentException("null TreeNode");
        if (this.isDirectory() == false) // not a directory, no children
            return -1;
        // Only direct children are found. This check comes before building, so asking about a
        // foreign node never triggers a listing.
        if (node.getParent() != this) // not a child of me, maybe a grandchild?
            return -1;
        if (this.isBuilt() == false) { // does not have a tree yet, make one
            try {
                this.makeChildren(this.getCategory());
            } catch (Exception e) {
                return -1;
            }
        }
        return subnodes.indexOf(node); // return child index
    }
    @Override
    public TreeNode getParent() { return parent; }
    /**
     * Follows isDir, not whether children exist, so an empty directory is still not a leaf.
     */
    @Override
    public boolean isLeaf() { return !isDir; }
    public static SRAToolkitNode makePrebuiltNode(String name, String root, int category, String repository, Vector<SRAToolkitNode> nodes) {
        return new SRAToolkitPrebuiltNode(name, root, category, repository, nodes);
    }
    public static SRAToolkitNode makeLocalNode(String name, String root, int category, String repository) {
        return new SRAToolkitLocalNode(name, root, category, repository);
    }
    public static SRAToolkitNode makeRemoteNode(String name, String root, int category, String repository) {
        return new SRAToolkitFTPRootNode(name, root, category, repository);
    }
    /**
     * Constructs and returns the path.
     */
    public String getPath() {
        // Each node stores one path segment. For example, root "/data", child "a" and grandchild
        // "b" give "/data/a/b".
        if (parent == null) {
            return path;
        } else {
            return parent.getPath() + "/" + path;
        }
    }

    /**
     * Returns the name of the node.
     */
    public String getName() { return this.name; }

    /**
     * Returns the category. *
     */
    public int getCategory() { return this.category; }

    /**
     * Returns the repository.
     */
    public String getRepository() { return this.repository; }

    /**
     * Returns the number of subnodes. *
     */
    public int getSubnodeCount() { return this.subnodes.size(); }

    /**
     * Returns whether it is a directory. *
     */
    public boolean isDirectory() { return this.isDir; }

    /**
     * Returns whether the node is empty. *
     */
    public boolean isEmpty() {
        // A non-directory counts as empty. An unbuilt directory reports not empty, because its
        // children are still unknown.
        if (!isDir) {
            return true;
        }
        if (subnodes == null) {
            return false;
        }
        return subnodes.size() == 0;
    }
    public void setParent(SRAToolkitNode _parent) { parent = _parent; }

    /**
     * The abstract method makeChildren must be implemented by the three subclasses *
     */
    protected abstract void makeChildren(int cat) throws Exception;
    protected void setIsBuilt(boolean which) { isBuilt = which; }
    protected boolean isBuilt() { return isBuilt; }
    /**
     * Root nodes have no parent and are always directories. A null name is rejected in both
     * constructors.
     */
    protected SRAToolkitNode(String _name, String _path, int cat, String rep) {
        parent = null;
        isDir = true;
        name = _name;
        path = _path;
        category = cat;
        repository = rep;
        if (name == null) {
            throw new RuntimeException("SRAToolkitNode - null name");
        }
    }
    protected SRAToolkitNode(SRAToolkitNode _parent, String _name, String _path, boolean _isDir, int cat,
            String rep) {
        parent = _parent;
        isDir = _isDir;
        name = _name;
        path = _path;
        category = cat;
        repository = rep;
        if (name == null) {
            throw new RuntimeException("SRAToolkitNode - null name");
        }
    }

    static public final int REMOTE = 1;
    static public final int SITE = 2;
    static public final int LOCAL = 3;

    /**
     * Stays null until makeChildren runs, unless a prebuilt node supplies it at construction.
     */
    protected Vector<SRAToolkitNode> subnodes = null;
    protected boolean isBuilt = false;
    protected SRAToolkitNode parent;
    protected boolean isDir;
    protected String name;
    protected String path;
    protected String repository;
    protected int category;
}
