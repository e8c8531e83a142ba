/*
 * Builds a binary tree for progressive multiple alignment, where each side of a node holds either
 * one raw token sequence with its input index or a child subtree. guideOrder() yields nodes sorted
 * by ascending id. leftSequences() and rightSequences() give a node's two inputs, and
 * setAlignment() stores the aligned result. A subtree side is read from the child's stored
 * alignment, so a child's setAlignment() must run before its parent's leftSequences(),
 * rightSequences() or setAlignment(). reorderAlignment() then uses the recorded row origins to
 * restore input order.
 */
package gov.nih.nlm.util.align;

import gov.nih.nlm.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

//==========================================================================
// ### GuideTree
//==========================================================================
public class GuideTree {

  // Static Fields __________________________________________________________
  private static final Log log = new Log(GuideTree.class);

  // Instance Fields ________________________________________________________
  private final String[] sequence1;
  private final String[] sequence2;
  private final int sequence1Index;
  private final int sequence2Index;
  private final GuideTree tree1;
  private final GuideTree tree2;
  private final int id;
  private MultiAlignment alignment;

  // Constructors ___________________________________________________________
  public GuideTree(
    String[] sequence1, String[] sequence2,
    int sequence1Index, int sequence2Index,
    GuideTree tree1, GuideTree tree2,
    int id) {

    // Each side must have exactly one source, a raw sequence or a subtree; the index arguments are
    // stored either way but read only for sides given as raw sequences.
    if ((sequence1 == null) && (tree1 == null))
      throw new IllegalArgumentException("No left child");
    if ((sequence2 == null) && (tree2 == null))
      throw new IllegalArgumentException("No right child");
    if ((sequence1 != null) && (tree1 != null))
      throw new IllegalArgumentException("Two left children");
    if ((sequence2 != null) && (tree2 != null))
      throw new IllegalArgumentException("Two right children");

    this.sequence1 = sequence1;
    this.sequence2 = sequence2;
    this.sequence1Index = sequence1Index;
    this.sequence2Index = sequence2Index;
    this.tree1 = tree1;
    this.tree2 = tree2;
    this.id = id;
  }

  // Public Methods _________________________________________________________

  //--------------------------------------------------------------------
  // obj.getAllChildren()
  //--------------------------------------------------------------------
  /** Return all the trees rooted at this node. */
  public List<GuideTree> getAllChildren() {
    // Lists every descendant but not this node, each subtree's own descendants before it; e.g. if
    // the left child X has a subtree child Y, the list begins Y, X.
    List<GuideTree> trees = new ArrayList<GuideTree>();
    if (this.tree1 != null) {
      // we prepend that way children appear before parents
      List<GuideTree> prepend = this.tree1.getAllChildren();
      trees.addAll(prepend);
      trees.add(this.tree1);
    }
    if (this.tree2 != null) {
      // we prepend that way children appear before parents
      List<GuideTree> prepend = this.tree2.getAllChildren();
      trees.addAll(prepend);
      trees.add(this.tree2);
    }
    return trees;
  }

  //--------------------------------------------------------------------
  // obj.guideOrder()
  //--------------------------------------------------------------------
  /** 
   * Return the guide tree order in which sequences should be aligned.
   */
  public Iterator<GuideTree> guideOrder() {
    // Sorting by id means the order follows the ids given at construction, not the tree shape;
    // Collections.sort is stable, so equal ids keep their list order.
    List<GuideTree> order = new ArrayList(this.getAllChildren());
    order.add(this);
    Collections.sort(order, new Comparator<GuideTree>() {
      @Override
      public int compare(GuideTree tree1, GuideTree tree2) {
        return tree1.id - tree2.id;
      }
    });
    return order.iterator();
  }

  //--------------------------------------------------------------------
  // obj.leftSequences()
  //--------------------------------------------------------------------
  /** Returns the left sequences, possibly aligned */
  public String[][] leftSequences() {
    // A raw sequence is wrapped as a one-row group; otherwise the rows come from the left
    // subtree's stored alignment, which must already be set.
    if (this.sequence1 != null) {
      return new String[][]{this.sequence1};
    }
    else {
      return this.tree1.alignment.sequences;
    }
  }
    
  //--------------------------------------------------------------------
  // obj.rightSequences()
  //--------------------------------------------------------------------
  /** Returns the right sequences, possibly aligned */
  public String[][] rightSequences() {
    // Mirrors leftSequences() for the right side.
    if (this.sequence2 != null) {
      return new String[][]{this.sequence2};
    }
    else { 
      return this.tree2.alignment.sequences;
    }
  }

  //--------------------------------------------------------------------
  // obj.sequences(trees)
  //--------------------------------------------------------------------
  /** Collects sequences associated with a list of trees */
  public String[][] sequences(List<GuideTree> trees) {
    // Gathers only raw sequences held directly by each listed tree, left before right; sides that
    // are subtrees add nothing.
    List<String[]> sequences = new ArrayList<String[]>(trees.size());
    for (GuideTree tree : trees) {
      if (tree.sequence1 != null) {
        sequences.add(tree.sequence1);
      }
      if (tree.sequence2 != null) {
        sequences.add(tree.sequence2);
      }
    }
    return sequences.toArray(new String[sequences.size()][]);
  }

  //--------------------------------------------------------------------
  // obj.setAlignment(...)
  //--------------------------------------------------------------------
  public void setAlignment(MultiAlignment alignment) {
    this.alignment = alignment;

    // Origins are listed left side first, then right, matching NeedlemanWunsch2.align, which emits
    // sequences1 rows before sequences2 rows; e.g. a left leaf with index 2 and a right subtree
    // with indices [0, 3] give [2, 0, 3]. The array is written onto the passed alignment.
    List<Integer> indexList = new ArrayList<Integer>();
    if (this.sequence1 != null) {
      indexList.add(this.sequence1Index);
    }
    else {
      for (int index : this.tree1.alignment.indices) {
        indexList.add(index);
      }
    }
    if (this.sequence2 != null) {
      indexList.add(this.sequence2Index);
    }
    else {
      for (int index : this.tree2.alignment.indices) {
        indexList.add(index);
      }
    }
    alignment.indices = new int[indexList.size()];
    for (int i=0; i<indexList.size(); i++) {
      alignment.indices[i] = indexList.get(i);
    }
  }

  //--------------------------------------------------------------------
  // obj.getAlignment(...)
  //--------------------------------------------------------------------
  public MultiAlignment getAlignment() {
    return this.alignment;
  }

  //--------------------------------------------------------------------
  // obj.reorderAlignment()
  //--------------------------------------------------------------------
  // rearrange the sequences and indices to be in the original order
  public void reorderAlignment() {
    // For each target position, finds the row whose recorded origin equals it and moves it there,
    // leaving indices as 0, 1, 2 and so on; e.g. indices [2, 0, 1] send row 1 to slot 0, row 2 to
    // slot 1 and row 0 to slot 2. Any position with no matching origin stays null.
    String[][] sequences = new String[this.alignment.sequences.length][];
    int[] indices = new int[this.alignment.indices.length];
    for (int index=0; index<this.alignment.indices.length; index++) {
      for (int i=0; i<this.alignment.indices.length; i++) {
        if (index == this.alignment.indices[i]) {
          sequences[index] = this.alignment.sequences[i];
          indices[index] = index;
        }
      }
    }
    this.alignment.sequences = sequences;
    this.alignment.indices = indices;
  }
}
