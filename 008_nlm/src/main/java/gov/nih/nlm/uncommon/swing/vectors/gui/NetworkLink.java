package gov.nih.nlm.uncommon.swing.vectors.gui;

import java.awt.Color;

/**
 * NetworkLink.
 */

public class NetworkLink {

   /**
    * <code>mNode1</code> a node on one end of the link.
    */
   private NetworkNode mNode1;

   /**
    * <code>mNode2</code> a node on the other end of the link.
    */
   private NetworkNode mNode2;

   /**
    * <code>mStrength</code> a double representing the strength of the link.
    */
   private double mStrength;

   /**
    * <code>mColor</code> a Color.
    */
   private Color mColor;

   /**
    * constructor comment.
    */
   public NetworkLink(NetworkNode inNode1, NetworkNode inNode2, double inStrength, Color inColor) {
      this.mNode1 = inNode1;
      this.mNode2 = inNode2;
      this.mStrength = inStrength;
      this.mColor = inColor;
      // Fields are assigned first, but a null end, a self link or a strength of zero or less still
      // aborts construction.
      if (this.mNode1 == null || this.mNode2 == null) {
         throw new RuntimeException("Null node");
      }
      // else
      if (this.mNode1 == this.mNode2) {
         throw new RuntimeException("Cannot be a neighbor of self");
      }
      // else
      if (this.mStrength <= 0.0) {
         throw new RuntimeException("Strength must be positive");
      }

   }

   /**
    * @return a node on one end of this link
    */
   public NetworkNode getNode1() {
      return this.mNode1;
   }

   /**
    * @return a node on the other end of this link
    */
   public NetworkNode getNode2() {
      return this.mNode2;
   }

   /**
    * @param inNode a Node, one end of the link
    * @return a node on the other end of this link.
    */
   public NetworkNode getOtherNode(NetworkNode inNode) {
      // Comparison is by identity, not equals, so only the exact node objects stored here match.
      if (this.mNode1 == inNode) {
         return this.mNode2;
      }
      // else
      if (this.mNode2 == inNode) {
         return this.mNode1;
      }
      // else
      throw new RuntimeException("Node not attached to link");
   }

   /**
    * @param inNode a Node
    * @return a boolean if this object is attached to the Node
    */
   public boolean getHasNode(NetworkNode inNode) {
      return this.mNode1 == inNode || this.mNode2 == inNode;
   }

   /**
    * @return the strength of this link
    */
   public double getStrength() {
      return this.mStrength;
   }

   /**
    * @return the color of this link
    */
   public Color getColor() {
      return this.mColor;
   }
}
