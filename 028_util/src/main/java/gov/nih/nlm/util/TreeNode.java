/*
 * Holds an item in a mutable tree where each node links to its parent and to its ordered children.
 * addChild and removeChild set both links together. size and depth recurse down the children,
 * while commonAncestor and treeDistance climb parent chains. treeString draws the tree as indented
 * text, and bfsIterator lists the nodes level by level.
 */
package gov.nih.nlm.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public class TreeNode<T> {

    private final T item;
    private TreeNode<T> parent;
    /**
     * Created on the first addChild and set back to null when the last child is removed.
     */
    private List<TreeNode<T>> children;

    public TreeNode(final T item) {
        this.item = item;
    }

    public T getItem() {
        return this.item;
    }

    public void addChild(final TreeNode<T> child) {
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        this.children.add(child);
        // A node must be detached before it is added, though this is checked only when assertions
        // are enabled.
        assert child.parent == null;
        child.parent = this;
    }

    public void addChildren(final Collection<TreeNode<T>> children) {
        for (TreeNode<T> child : children) {
            addChild(child);
        }
    }

    /**
     * Requires that this node has children, since the list is null otherwise.
     */
    public void removeChild(final TreeNode<T> child) {
        this.children.remove(child);
        child.parent = null;
        // Drops the empty list so that every leaf has a null list.
        if (this.children.isEmpty()) {
            this.children = null;
        }
    }

    public void removeAll(final Collection<TreeNode<T>> children) {
        for (TreeNode<T> child : children) {
            removeChild(child);
        }
    }

    public List<TreeNode<T>> getChildren() {
        if (this.children == null) {
            // A leaf gets a shared empty list; other nodes get a read-only view that reflects
            // later changes.
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(this.children);
    }

    public TreeNode<T> getParent() {
        return this.parent;
    }

    @Override
    public String toString() {
        return this.item.toString();
    }

    /**
     * Counts this node and every descendant, so a lone node has size 1.
     */
    public int size() {
        int size = 1;
        for (TreeNode<T> child : getChildren()) {
            size += child.size();
        }
        return size;
    }

    /**
     * A leaf has depth 1, and a root whose children are all leaves has depth 2.
     */
    public int depth() {
        int maxDepth = 0;
        for (TreeNode<T> child : getChildren()) {
            maxDepth = Math.max(maxDepth, child.depth());
        }
        return maxDepth + 1;
    }

    /**
     * Records this node and its ancestors, then walks up from that node and returns the first node
     * they share. A node and its own descendant therefore give the node itself.
     */
    public TreeNode<T> commonAncestor(final TreeNode<T> that) {
        Set<TreeNode<T>> thisParents = new HashSet<>();
        for (TreeNode<T> node = this; node != null; node = node.getParent()) {
            thisParents.add(node);
        }
        for (TreeNode<T> node = that; node != null; node = node.getParent()) {
            if (thisParents.contains(node)) {
                return node;
            }
        }
        // Reached only when the two parent chains never meet.
        throw new IllegalStateException("Nodes are not in same tree");
    }

    /**
     * Counts edges from each node up to the common ancestor: two siblings give 1 + 1 = 2, and a
     * parent and its child give 1.
     */
    public int treeDistance(final TreeNode<T> that) {
        final TreeNode<T> ancestor = commonAncestor(that);
        int thisDist = 0;
        for (TreeNode<T> node = this; node != ancestor; node = node.getParent()) {
            thisDist += 1;
        }
        int thatDist = 0;
        for (TreeNode<T> node = that; node != ancestor; node = node.getParent()) {
            thatDist += 1;
        }
        return thisDist + thatDist;
    }

    public String treeString() {
        StringBuilder buffer = new StringBuilder();
        treeString(buffer, "");
        return buffer.toString();
    }

    /**
     * Each child line starts with prefix plus "+-", and the last child's line uses "\-". Deeper
     * levels add "| " under a child that is not last and two spaces under the last child. For
     * example, root with children a and b prints root, +-a, \-b.
     */
    private void treeString(StringBuilder buffer, String prefix) {
        buffer.append(toString() + "\n");
        List<TreeNode<T>> children = getChildren();
        int numChildren = children.size();
        for (int i = 0; i < numChildren; i++) {
            buffer.append(prefix);
            final String newPrefix;
            if (i == numChildren - 1) {
                buffer.append("\\-");
                newPrefix = prefix + "  ";
            } else{
                buffer.append("+-");
                newPrefix = prefix + "| ";
            }
            children.get(i).treeString(buffer, newPrefix);
        }
    }

    /**
     * Builds the whole breadth-first list up front, so the iterator does not see later changes to
     * the tree.
     */
    public Iterator<TreeNode<T>> bfsIterator() {
        final List<TreeNode<T>> list = new ArrayList<>();
        final Queue<TreeNode<T>> queue = new LinkedList<>();
        queue.add(this);
        while (queue.peek() != null) {
            final TreeNode<T> node = queue.remove();
            list.add(node);
            queue.addAll(node.getChildren());
        }
        return list.iterator();
    }
}
