/*
 * Network keeps its nodes in two parallel stores, one of keys and one of nodes, always appended
 * together so that a node's position in one matches its position in the other. A lookup by key
 * goes key to index to node, and an index equal to NetworkNode.kNotFound turns into null. The
 * public addNode reuses the node already stored for a key or appends a new one. addLink attaches
 * one shared link object to both end nodes.
 */
package gov.nih.nlm.uncommon.swing.vectors.gui;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.math.geometry.Poincare3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Colors3D;

import java.awt.Color;

/**
 * Network.
 */

public class Network {

   /**
    * kDebug.
    */
   private static final boolean kDebug = false;

   /**
    * kNotFound is returned for not found index.
    */
   public static final int kNotFound = -1;

   /**
    * Node keys, in node index order.
    */
   private IntRAMHashStore mKeys = new IntRAMHashStore(16L);

   /**
    * Nodes, in node index order.
    */
   private ObjectRAMStore mNodes = new ObjectRAMStore(16L);

   /**
    * Fills the network with random nodes and random links.
    */
   public void makeRandomNodes() {
      // Each node gets key and index i, and every node after the first is linked to an earlier
      // node.
      for (int i = 0; i < 20; i++) {
         Vector3D thePoint = Poincare3D.randomPoint();
         Color theColor = Colors3D.randomColor();
         NetworkNode theNode = this.addNode(new NetworkNode(thePoint, i,
            "Node-" + i, theColor, i));
         if (i > 0) {
            this.addLink(theNode, this.getNodeForIndex(RandomUtils
               .randomIndex(i)), 1.0, Color.blue);
            if (RandomUtils.chance(0.1)) {
               // The second link target counts back from i - 1; for i = 15 it is 14 minus
               // randomIndex(10). A repeated pair just returns the existing link.
               this.addLink(theNode, this.getNodeForIndex(i - 1
                  - RandomUtils.randomIndex(Math.min(i, 10))), 1.0, Color.blue);
            }
         }
      }
   }

   public int getNNodes() {
      return (int) this.mNodes.getSize();
   }

   public int getIndexForKey(int inKey) {
      return (int) this.mKeys.getIndex(inKey);
   }

   public int getIndexForNode(NetworkNode inNode) {
      return this.getIndexForKey(inNode.getKey());
   }

   public NetworkNode getNodeForIndex(int inIndex) {
      // This guard lets getNodeForKey return null for an unknown key instead of reading the store
      // at -1.
      if (inIndex == NetworkNode.kNotFound) {
         return null;
      }
      // else
      return (NetworkNode) this.mNodes.getObject(inIndex);
   }

   public NetworkNode getNodeForKey(int inKey) {
      return this.getNodeForIndex(this.getIndexForKey(inKey));
   }

   /**
    * addNode method comment.
    */
   private NetworkNode addNode(NetworkNode inNode) {
      // Both appends must happen together, or key indexes and node indexes drift apart.
      this.mKeys.appendInt(inNode.getKey());
      this.mNodes.appendObject(inNode);
      return inNode;
   }

   /**
    * Returns the node for the key, creating it if it does not exist yet.
    */
   public NetworkNode addNode(Vector3D inPoint, int inKey, String inLabel,
      Color inColor) {
      NetworkNode theNode = this.getNodeForKey(inKey);
      if (theNode == null) {
         // getNNodes() read before the append equals the slot the node is about to take.
         theNode = this.addNode(new NetworkNode(inPoint, inKey, inLabel,
            inColor, this.getNNodes()));
      }
      return theNode;
   }

   /**
    * addLink method comment.
    */
   public NetworkLink addLink(NetworkNode inNode1, NetworkNode inNode2,
      double inStrength, Color inColor) {
      // The NetworkLink constructor throws on these cases; this check returns null instead.
      if (inNode1 == null || inNode2 == null || inNode1 == inNode2) {
         return null;
      }
      // else
      NetworkLink theLink = inNode1.findLink(inNode2);
      // An existing link is returned unchanged, keeping its original strength and color.
      if (theLink == null) {
         theLink = new NetworkLink(inNode1, inNode2, inStrength, inColor);
         inNode1.addLink(theLink);
         inNode2.addLink(theLink);
      }
      return theLink;
   }
}
