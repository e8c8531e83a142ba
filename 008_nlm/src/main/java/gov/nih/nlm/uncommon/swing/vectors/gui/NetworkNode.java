package gov.nih.nlm.uncommon.swing.vectors.gui;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;
import java.util.ArrayList;

/**
 * NetworkNode.
 */

public class NetworkNode {

   /**
    * kNotFound is returned if the node is not found.
    */
   public static final int kNotFound = -1;

   /**
    * <code>mLinks</code> a dynamic list of Links.
    */
   private ArrayList mLinks = new ArrayList();

   /**
    * <code>mPoint</code> a Vector.
    */
   private Vector3D mPoint;

   /**
    * <code>mKey</code> an int.
    */
   private int mKey;

   /**
    * <code>mLabel</code> a String.
    */
   private String mLabel;

   /**
    * <code>mColor</code> a Color.
    */
   private Color mColor;

   /**
    * <code>mIndex</code> an int.
    */
   private int mIndex;

   /**
    * an inline constructor.
    */
   public NetworkNode(Vector3D inPoint, int inKey, String inLabel,
      Color inColor, int inIndex) {
      this.mPoint = inPoint;
      this.mKey = inKey;
      // This kNotFound value is overwritten by inIndex three lines later.
      this.mIndex = kNotFound;
      this.mLabel = inLabel;
      this.mColor = inColor;
      this.mIndex = inIndex;
      // Points must lie inside the unit ball (squared radius at most 1), the region the Poincare
      // model works in.
      if (inPoint.getR2() > 1.0) {
         throw new RuntimeException("Node over horizon: " + inPoint);
      }
   }

   /**
    * @return an int with the number of links
    */
   public int getNLinks() {
      return this.mLinks.size();
   }

   /**
    * @return a Link.
    */
   public NetworkLink getLink(int inIndex) {
      return (NetworkLink) this.mLinks.get(inIndex);
   }

   /**
    * @param inLink a NetworkLink to be found
    * @return an int with the link index, kNotFound if not found
    */
   public int findLinkIndex(NetworkLink inLink) {
      int theNLinks = this.getNLinks();
      for (int i = 0; i < theNLinks; i++) {
         if (this.getLink(i) == inLink) {
            return i;
         }
      }
      return kNotFound;
   }

   /**
    * @param inLink a NetworkLink
    * @return a boolean whether or not this object is attached to the inLink
    */
   public boolean getHasLink(NetworkLink inLink) {
      return this.findLinkIndex(inLink) >= 0;
   }

   /**
    * find link index.
    */
   public int findLinkIndex(NetworkNode inNeighbor) {
      int theNNeighbors = this.getNLinks();
      for (int i = 0; i < theNNeighbors; i++) {
         // Searches by neighbor rather than by link object, so it finds the link to inNeighbor
         // whichever end it was created from.
         if (this.getLink(i).getOtherNode(this) == inNeighbor) {
            return i;
         }
      }
      return kNotFound;
   }

   /**
    * has neighbor.
    */
   public boolean getHasLink(NetworkNode inNeighbor) {
      return this.findLinkIndex(inNeighbor) >= 0;
   }

   /**
    * find neighbor.
    */
   public NetworkLink findLink(NetworkNode inNeighbor) {
      int theIndex = this.findLinkIndex(inNeighbor);
      if (theIndex == kNotFound) {
         return null;
      }
      // else
      return this.getLink(theIndex);
   }

   /**
    * get the vector.
    */
   public Vector3D getPoint() {
      return this.mPoint;
   }

   /**
    * get key.
    */
   public int getKey() {
      return this.mKey;
   }

   /**
    * get label.
    */
   public String getLabel() {
      return this.mLabel;
   }

   /**
    * get color of a NetworkNode
    */
   public Color getColor() {
      return this.mColor;
   }

   /**
    * get index.
    */
   public int getIndex() {
      return this.mIndex;
   }

   /**
    * set the point, checking that it is within model.
    */
   public void setPoint(Vector3D inPoint) {
      this.mPoint = inPoint;
      // The point is stored before the check, so a rejected point is still left in mPoint when the
      // exception is thrown.
      if (inPoint.getR2() > 1.0) {
         throw new RuntimeException("Node over horizon: " + inPoint);
      }
   }

   /**
    * add a link to the list.
    */
   void addLink(NetworkLink inLink, int inIndex) {
      // Each neighbor may appear only once in the list; a second link to the same node throws
      // instead of being added.
      int theIndex = this.findLinkIndex(inLink.getOtherNode(this));
      if (theIndex < 0) {
         // inIndex is an insertion position, from 0 to the current size.
         this.mLinks.add(inIndex, inLink);
      }
      else {
         throw new RuntimeException("Link already exists");
      }
   }

   /**
    * add a link to the list.
    */
   void addLink(NetworkLink inLink) {
      this.addLink(inLink, this.mLinks.size());
   }
}
