/*
 * Builds a binary guide tree by repeatedly merging the two clusters of sequences whose average
 * pairwise distance is smallest. Each cluster is a Node holding the sorted indices it covers, and
 * Dist averages the given matrix over every cross pair of two nodes. buildTree first records the
 * merges in order, then replays that list into GuideTree objects, so each child tree exists before
 * the merge that uses it.
 */
package gov.nih.nlm.util.align;

import gov.nih.nlm.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NeighborJoin {
  private static final Log log = new Log(NeighborJoin.class);
  
  /**
   * Cluster of input sequences: a leaf has one index and no children, while a merged node has both
   * children and the union of their indices.
   */
  private static class Node {
    private final Node leftNode;
    private final Node rightNode;
    private final int[] indices;
    
    //Sequence Node
    public Node(int index) {
      this.leftNode = null;
      this.rightNode = null;
      this.indices = new int[] { index };
    }
    
    //Non-Sequence Node
    public Node(Node leftNode, Node rightNode) {
      this.leftNode = leftNode;
      this.rightNode = rightNode;
      int leftLen = leftNode.indices.length;
      int rightLen = rightNode.indices.length;
      indices = new int[leftLen + rightLen];
      int i;
      for (i = 0; i < leftLen; i++) {
        indices[i] = leftNode.indices[i];
      }
      for (int j = 0; j < rightLen; j++) {
        indices[i] = rightNode.indices[j];
        i++;
      }
      // Sorting keeps indices[0] the smallest index, which buildTree uses to order the available
      // clusters.
      Arrays.sort(indices);
    }
    
    public int[] indices() {
      return indices;
    }
  }

  /**
   * dist must be square and cover every sequence index; with fewer than two sequences no merge
   * happens and null is returned.
   */
  public GuideTree buildTree(String[][] sequences, double[][] dist) {
    log.info("Building Neighbor-Join Tree");

    Dist nodeDist = new Dist(dist);
    
    List<Node> available = new ArrayList<>();
    for (int i = 0; i < sequences.length; i++) {
      Node node = new Node(i);
      available.add(node);
    }

    List<Node> guideOrder = new ArrayList<>();
    while (available.size() > 1) {
      Node leftNode = null;
      Node rightNode = null;
      Double minDist = null;
      for (int i = 0; i < available.size(); i++) {
        Node node1 = available.get(i);
        for (int j = i + 1; j < available.size(); j++) {
          Node node2 = available.get(j);
          double d = nodeDist.dist(node1, node2);
          // Strict less-than keeps the first pair found on ties, so the scan order of available
          // decides among equal distances.
          if (minDist == null || d < minDist) {
            leftNode = node1;
            rightNode = node2;
            minDist = d;
          }
        }
      }
      assert leftNode != null && rightNode != null;
      available.remove(leftNode);
      available.remove(rightNode);
      Node node = new Node(leftNode, rightNode);
      guideOrder.add(node);
      available.add(node);
      // Orders clusters by their smallest index, e.g. {1},{3},{0,2} becomes {0,2},{1},{3}.
      Collections.sort(available, new Comparator<Node>() {
        @Override
        public int compare(Node node1, Node node2) {
          return node1.indices[0] - node2.indices[0];
        }
      });
    }

    Map<Node, GuideTree> guideMap = new LinkedHashMap<>();
    GuideTree root = null;
    for (Node node : guideOrder) {
      String[] sequence1 = null;
      String[] sequence2 = null;
      int sequence1Index = -1;
      int sequence2Index = -2;
      GuideTree tree1 = null;
      GuideTree tree2 = null;
      // Only a leaf has one index, so it is passed as a raw sequence; a larger child was merged
      // earlier in guideOrder, so its GuideTree is already in guideMap.
      if (node.leftNode.indices.length == 1) {
        sequence1 = sequences[node.leftNode.indices[0]];
        sequence1Index = node.leftNode.indices[0];
      } else {
        tree1 = guideMap.get(node.leftNode);
      }
      if (node.rightNode.indices.length == 1) {
        sequence2 = sequences[node.rightNode.indices[0]];
        sequence2Index = node.rightNode.indices[0];
      } else {
        tree2 = guideMap.get(node.rightNode);
      }
      GuideTree tree = new GuideTree(sequence1, sequence2, sequence1Index, sequence2Index, tree1, tree2,
          guideOrder.indexOf(node));
      guideMap.put(node, tree);
      root = tree;
    }
    return root;
  }

  private static class Dist {
    private final double[][] dist;

    public Dist(double[][] dist) {
      this.dist = dist;
    }
    public double dist(Node node1, Node node2) {
      double sum = 0;
      int total = 0;
      for (int i : node1.indices()) {
        for (int j : node2.indices()) {
          sum += dist[i][j];
          total++;
        }
      }
      // Mean over all cross pairs, e.g. {0,1} against {2} gives (dist[0][2] + dist[1][2]) / 2.
      return sum / total;
    }
  }

}
