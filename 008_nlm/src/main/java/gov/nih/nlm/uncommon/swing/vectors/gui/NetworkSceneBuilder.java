package gov.nih.nlm.uncommon.swing.vectors.gui;

import gov.nih.nlm.uncommon.math.geometry.Poincare3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;
import gov.nih.nlm.uncommon.swing.vectors.scenes.Scene3D;
import gov.nih.nlm.uncommon.swing.vectors.scenes.SceneBuilderInterface;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Ball3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Path3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Shape3D;

import java.util.ArrayList;

/**
 * NetworkSceneBuilder.
 */

public class NetworkSceneBuilder implements SceneBuilderInterface {

   /**
    * Radius of a node ball before distance scaling.
    */
   private static final double kNodeRadius = 1.2;

   /**
    * Radius of a link path before distance scaling.
    */
   private static final double kLinkRadius = 0.2;

   /**
    * Scale from model coordinates to scene coordinates.
    */
   private static final double kMagScale = 7.0;

   private Network mNetwork;

   /**
    * NetworkSceneBuilder constructor comment.
    */
   public NetworkSceneBuilder(Network inNetwork) {
      this.mNetwork = inNetwork;
   }

   /**
    * buildScene method comment.
    */
   public Scene3D buildScene() {
      int theNNodes = this.mNetwork.getNNodes();

      ArrayList theShapeList = new ArrayList();
      for (int i = 0; i < theNNodes; i++) {
         NetworkNode theNode = this.mNetwork.getNodeForIndex(i);

         // Node positions lie in the unit ball; scaling by 7 spreads them over scene coordinates.
         Vector3D theCenter = theNode.getPoint().scale(kMagScale);
         // Balls and link ends shrink by the Poincare distance scale, so items near the rim draw
         // smaller.
         double theDistanceScale = Poincare3D.scale(theNode.getPoint());
         // The ball's shape id is the node index, which lets a selected shape be mapped back to
         // its node.
         theShapeList.add(new Ball3D(i, null // label
         , theNode.getColor() // color
         , kNodeRadius * theDistanceScale // radius
         ).offset(theCenter));
         int theNLinks = theNode.getNLinks();
         for (int j = 0; j < theNLinks; j++) {
            NetworkLink theLink = theNode.getLink(j);
            NetworkNode theOtherNode = theLink.getOtherNode(theNode);
            // Each link is drawn once, from the node with the smaller key.
            if (theOtherNode.getKey() > theNode.getKey()) {
               Vector3D theOtherCenter = theOtherNode.getPoint().scale(kMagScale);
               double theOtherDistanceScale = Poincare3D.scale(theOtherNode
                  .getPoint());
               // Paths get id -1, so they are not tied to a node index.
               theShapeList.add(new Path3D(-1, null // label
               , theLink.getColor() // color
               , true
               , new Vector3D[] {theCenter, theOtherCenter} // points
               , new double[] {kLinkRadius * theDistanceScale
                  , kLinkRadius * theOtherDistanceScale
               } // radii
               , 11
               , false
               ));
            }
         } // for j
      } // for i

      // The empty typed array makes toArray return a Shape3D array rather than Object[].
      Shape3D[] theShapes = new Shape3D[] {};
      theShapes = (Shape3D[]) theShapeList.toArray(theShapes);
      return new Scene3D(theShapes);
   }

   /**
    * Rebuilds the scene, keeping the selection of the old one.
    */
   public Scene3D updateScene(Scene3D inScene3D, int inNFrames) {
      Scene3D theNewSceen = this.buildScene();
      // Only the selection carries over; inNFrames is not used and the new scene has no animation.
      theNewSceen.setSelectedShapeAndPart(inScene3D.getSelectedShapeAndPart());
      return theNewSceen;
   }
}
