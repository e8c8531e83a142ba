package gov.nih.nlm.uncommon.swing.vectors.gui;

import gov.nih.nlm.uncommon.math.geometry.Poincare3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;
import gov.nih.nlm.uncommon.math.ode.RungeKutta;

/**
 * Relaxer.
 */

public class Relaxer {

   /**
    * Strength of the pull toward the center.
    */
   private static final double kCentralForce = 0.1;

   /**
    * Strength of the repulsion between nodes.
    */
   private static final double kRepulsiveForce = 1.0;

   /**
    * Strength of the attraction along links.
    */
   private static final double kLinkForce = 1.0;

   /**
    * The network being relaxed during a step.
    */
   private Network mNetwork;

   /**
    * Index of the selected node, or a negative value if none.
    */
   private int mSelectedIndex;

   /**
    * Integrator that moves the nodes along the forces.
    */
   private RungeKutta mRungeKutta = new RungeKutta() {

      /**
       * calcDerivs method comment.
       */
      public void calcDerivs(double inT, double[] inYs, double[] outDYs) {
         calcForces(inT, inYs, outDYs);
      }

      /**
       * increment method comment.
       */
      public void increment(double[] inYs, double[] inDYs,
         double[] outYs) {
         translate(inYs, inDYs, outYs);
      }
   };

   /**
    * Time step of the integrator.
    */
   private double mDT = 0.1;

   /**
    * Node coordinates, three per node.
    */
   private double mYs[];
   
   /**
    * calcForces method comment.
    */
   private void calcForces(double inT, double[] inYs, double[] outDYs) {
      int i, j; // node indices
      int ix, iy, iz, jx, jy, jz; // coordinate indices
      double theXI, theYI, theZI; // i coordinates
      double theXJ, theYJ, theZJ; // j coordinates

      double theXC, theYC, theZC; // center coordinates
      double theXT, theYT, theZT; // T coordinates

      double theRT2; // T length squared
      double theStrength;
      double theDX, theDY, theDZ; // delta coordinates

      Vector3D thePoint;
      Vector3D theOffset;

      // Derivatives are accumulated with += and -=, so they must start at zero on each call.
      for (i = 0; i < outDYs.length; i++) {
         outDYs[i] = 0.0;
      }

      theXC = 0.0;
      theYC = 0.0;
      theZC = 0.0;
      if (this.mSelectedIndex >= 0) {
         // With a selected node the pull aims at -5 times its position, drawing the selected node
         // and its area toward the center.
         theXC = 5 * inYs[3 * this.mSelectedIndex];
         theYC = 5 * inYs[3 * this.mSelectedIndex + 1];
         theZC = 5 * inYs[3 * this.mSelectedIndex + 2];
      }
      int theNNodes = inYs.length / 3;
      for (i = 0; i < theNNodes; i++) {
         NetworkNode theNode = this.mNetwork.getNodeForIndex(i);

         ix = 3 * i;
         iy = ix + 1;
         iz = iy + 1;
         theXI = inYs[ix];
         theYI = inYs[iy];
         theZI = inYs[iz];

         outDYs[ix] -= (theXI + theXC) * kCentralForce;
         outDYs[iy] -= (theYI + theYC) * kCentralForce;
         outDYs[iz] -= (theZI + theZC) * kCentralForce;

         // Repel all other nodes.
         theOffset = new Vector3D(-theXI, -theYI, -theZI);
         int theNLinks = theNode.getNLinks();
         for (j = 0; j < theNNodes; j++) {
            if (j != i) {
               jx = 3 * j;
               jy = jx + 1;
               jz = jy + 1;
               theXJ = inYs[jx];
               theYJ = inYs[jy];
               theZJ = inYs[jz];

               thePoint = Poincare3D.translate(new Vector3D(theXJ, theYJ
                  , theZJ), theOffset);
               theXT = thePoint.getX();
               theYT = thePoint.getY();
               theZT = thePoint.getZ();
               theRT2 = theXT * theXT + theYT * theYT + theZT * theZT;
               // Repulsion acts only while the translated squared radius is at most 0.7 and falls
               // to zero at 0.7; e.g. at 0.35 the strength is 0.35/0.35, about 1.
               if (theRT2 > 0.7) {
                  continue;
               }
               // else
               theStrength = kRepulsiveForce * (0.7 - theRT2)
                  / (1e-8 + theRT2);
               theDX = theStrength * theXT;
               theDY = theStrength * theYT;
               theDZ = theStrength * theZT;

               outDYs[ix] -= theDX;
               outDYs[iy] -= theDY;
               outDYs[iz] -= theDZ;
            }
         } // for j

         // Attract all neighbor nodes.
         for (int k = 0; k < theNLinks; k++) {
            NetworkLink theLink = theNode.getLink(k);
            NetworkNode theOtherNode = theLink.getOtherNode(theNode);
            // Index j must match the node's slot in inYs, so node indices must equal their
            // position in the network.
            j = theOtherNode.getIndex();
            jx = 3 * j;
            jy = jx + 1;
            jz = jy + 1;
            theXJ = inYs[jx];
            theYJ = inYs[jy];
            theZJ = inYs[jz];

            thePoint = Poincare3D.translate(new Vector3D(theXJ, theYJ
               , theZJ), theOffset);
            theXT = thePoint.getX();
            theYT = thePoint.getY();
            theZT = thePoint.getZ();
            theRT2 = theXT * theXT + theYT * theYT + theZT * theZT;
            // The pull grows without bound as the neighbor nears the rim, where 1 - theRT2
            // approaches 0.
            theStrength = kLinkForce * theLink.getStrength() / (1 - theRT2);
            theDX = theStrength * theXT;
            theDY = theStrength * theYT;
            theDZ = theStrength * theZT;

            outDYs[ix] += theDX;
            outDYs[iy] += theDY;
            outDYs[iz] += theDZ;
         } // for k
      } // for i
   }

   /**
    * translate method comment.
    */
   private void translate(double[] inYs, double[] inDYs, double[] outYs) {
      int i; // node index
      int ix, iy, iz; // coordinate indices

      Vector3D thePoint;

      int theNNodes = inYs.length / 3;
      for (i = 0; i < theNNodes; i++) {
         ix = 3 * i;
         iy = ix + 1;
         iz = iy + 1;
         // Steps are taken by Poincare translation rather than plain addition, so the result stays
         // inside the model ball.
         thePoint = Poincare3D.translate(new Vector3D(inYs[ix], inYs[iy]
            , inYs[iz]), new Vector3D(inDYs[ix], inDYs[iy], inDYs[iz]));
         outYs[ix] = thePoint.getX();
         outYs[iy] = thePoint.getY();
         outYs[iz] = thePoint.getZ();
      }
   }

   /**
    * Runs one relaxation step on the network.
    * 
    * @return true if the nodes have come to rest
    */
   public boolean step(Network inNetwork, int inSelectedIndex) {

      int i; // node indices
      int n; // i variables index
      double theDelta2;

      NetworkNode theNode;
      Vector3D thePoint;

      this.mNetwork = inNetwork;
      this.mSelectedIndex = inSelectedIndex;
      int theNNodes = this.mNetwork.getNNodes();

      // A zero time step means the integrator has stopped; the nodes are then reported as at rest.
      if (theNNodes == 0 || this.mDT == 0.0) {
         return true;
      }
      // else

      // Read all node positions.
      if (this.mYs == null || this.mYs.length != 3 * theNNodes) {
         this.mYs = new double[3 * theNNodes];
      }
      n = 0;
      for (i = 0; i < theNNodes; i++) {
         theNode = this.mNetwork.getNodeForIndex(i);
         thePoint = theNode.getPoint();
         this.mYs[n++] = thePoint.getX();
         this.mYs[n++] = thePoint.getY();
         this.mYs[n++] = thePoint.getZ();
      }

      // Run a set of Runge-Kutta steps.
      this.mRungeKutta.init(0.0, this.mYs, 1e-5, 1e-5);
      this.mRungeKutta.integrate(1e10, 20);
      // The step size is kept so a later call can see when it has fallen to zero.
      this.mDT = this.mRungeKutta.getDT();
      this.mRungeKutta.getYs(this.mYs);

      // Record all node positions.
      n = 0;
      theDelta2 = 0.0;
      for (i = 0; i < theNNodes; i++) {
         theNode = this.mNetwork.getNodeForIndex(i);
         thePoint = new Vector3D(this.mYs[n++], this.mYs[n++], this.mYs[n++]);
         // Rest is judged by the largest squared move of any node; e.g. a move of 0.001 gives
         // 1e-6, which is not below the limit.
         theDelta2 = Math.max(theDelta2, thePoint.subtract(theNode
            .getPoint()).getR2());
         // setPoint throws if a node lands outside the unit ball, leaving earlier nodes already
         // moved.
         theNode.setPoint(thePoint);
      }

      // The network and selection are held only for one step, so forces never see a stale network.
      this.mSelectedIndex = NetworkNode.kNotFound;
      this.mNetwork = null;

      return theDelta2 < 1e-6;
   }
}
