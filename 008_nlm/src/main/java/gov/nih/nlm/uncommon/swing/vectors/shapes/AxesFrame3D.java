/*
 * Builds a wire-frame of three coordinate axes as vertexes and segments and hands them to Frame3D.
 * getSceneUnits turns each Axis3D's range and major divisions into scene-unit positions and picks
 * the crossing point. makeAxesData then lays down a line along each axis through the other two
 * axes' crossing values, with a short cross tick at every division.
 */
package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;
import gov.nih.nlm.uncommon.store2.plain.DoubleRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;

import java.awt.Color;

public class AxesFrame3D extends Frame3D {

   /////////////////////////////////////////////////////////////////
   // The vertexes and segment end indexes that draw the axes.
   /////////////////////////////////////////////////////////////////
   private static class AxesData {
      /**
       * Segment k runs from mVertexes[mStartVertexIndexes[k]] to mVertexes[mEndVertexIndexes[k]],
       * so the two index arrays always have equal length.
       */
      Vector3D[] mVertexes;
      int[] mStartVertexIndexes;
      int[] mEndVertexIndexes;
   }

   private AxesFrame3D(int inKey, Color inColor,
		       AxesData inAxesData) {
      // The vertex and segment arrays come from one AxesData record, so all three are built by a
      // single makeAxesData pass before the superclass is set up.
      super(inKey, null, inColor, inAxesData.mVertexes,
	    inAxesData.mStartVertexIndexes,
	    inAxesData.mEndVertexIndexes);
   }

   public AxesFrame3D(int inKey, Color inColor,
		      Axis3D inXAxis,
		      Axis3D inYAxis,
		      Axis3D inZAxis) {
      // A call to this(...) must be the first statement, so the axes are built in a static helper
      // inside the argument list.
      this(inKey, inColor,
	   makeAxesData(inXAxis, inYAxis, inZAxis));
   }


   //**********************************************************************
   //
   // Method : getSceneUnits
   //
   // Synopsis : Gets a collection of scene units for an axis. The returned
   // value is the index to the coordinate that corresponds to zero.
   //
   //*******************************************************************
   private static int getSceneUnits(Axis3D inAxis,
				    DoubleRAMStore inSceneUnits) {
      // Index 0 is the minimum coordinate. It stays the crossing point when no division falls on
      // zero and the maximum is not negative, as when the whole axis is positive.
      int thePreferredIndex = 0;
         
      // The caller reuses one store for all three axes, so the previous axis's values are cleared
      // here.
      inSceneUnits.clear();
      // Get the first scene unit.
      double theXCoord = inAxis.getMinCoord();
      inSceneUnits.appendDouble(inAxis.coords2SceneUnits(theXCoord));
      int theNDivs = 1;

      // Get the rest of the scene units.
      double theNextXCoord = inAxis.getNextMajorDiv(theXCoord);
      // The tolerance stops a division that equals the maximum, up to rounding, from being added
      // here and again as the end point. For example, min -2, max 3 and divisions -1, 0, 1, 2 give
      // coordinates [-2, -1, 0, 1, 2, 3], with zero at index 2.
      while (theNextXCoord < inAxis.getMaxCoord() - 1.e-10) {
         if (Math.abs(theNextXCoord) < 1.e-10)
            thePreferredIndex = theNDivs;
         inSceneUnits.appendDouble(inAxis.
				   coords2SceneUnits(theNextXCoord));
         theNDivs++;
         theXCoord = theNextXCoord;
         theNextXCoord = inAxis.getNextMajorDiv(theXCoord);
      }
      // Get the end point
      theXCoord = inAxis.getMaxCoord();
      // If the whole axis is negative, the axes cross at its maximum end, the end nearest zero.
      if (theXCoord < 0) 
         thePreferredIndex = theNDivs;
      inSceneUnits.appendDouble(inAxis.coords2SceneUnits(theXCoord));
      theNDivs++;
      return thePreferredIndex;
   }
   

   //**********************************************************************
   //
   // Method : makeAxesData
   //
   // Synopsis : Returns an AxesData record containing the vectors that
   //  draw the axes. 
   //
   // Constraints : Used by the constructor.
   //
   //*******************************************************************
   private static AxesData makeAxesData(Axis3D inXAxis,
					Axis3D inYAxis,
					Axis3D inZAxis) {
      // The stores grow as vertexes and segments are appended, and are copied into fixed arrays at
      // the end.
      ObjectRAMStore theVertexesStore = new ObjectRAMStore(16L);
      IntRAMStore theStartVertexIndexesStore = new IntRAMStore(16L);
      IntRAMStore theEndVertexIndexesStore = new IntRAMStore(16L);
      DoubleRAMStore theSceneUnits = new DoubleRAMStore(16L);
      // Set up x axis.
      
      int theXPreferredIndex = getSceneUnits(inXAxis, theSceneUnits);
      // Each axis's values are read out before the next getSceneUnits call clears the shared
      // store.
      double[] theXSceneUnits = theSceneUnits.getAllDoubles();
      // The crossing value of each axis fixes where the other two axes are drawn.
      double theX0 = theXSceneUnits[theXPreferredIndex];
      // Set up y axis.
      int theYPreferredIndex = getSceneUnits(inYAxis, theSceneUnits);
      double[] theYSceneUnits = theSceneUnits.getAllDoubles();
      double theY0 = theYSceneUnits[theYPreferredIndex];
      // Set up z axis.
      int theZPreferredIndex = getSceneUnits(inZAxis, theSceneUnits);
      double[] theZSceneUnits = theSceneUnits.getAllDoubles();
      double theZ0 = theZSceneUnits[theZPreferredIndex];


      // loop over x units
      for (int i = 0; i < theXSceneUnits.length; i++) {
	 theVertexesStore.appendObject(new Vector3D(theXSceneUnits[i],
						   theY0,
						   theZ0));

	 // Consecutive vertexes along the axis are joined, so n division points give n - 1 segments.
	 // Each new segment uses the last two vertexes appended.
	 if (i > 0) {
	    theStartVertexIndexesStore.
	      appendInt((int) theVertexesStore.getSize() - 2);
	    theEndVertexIndexesStore.
	      appendInt((int) theVertexesStore.getSize() - 1);
	 }
      }
      // loop over x units
      for (int i = 0; i < theXSceneUnits.length; i++) {
	 // Every division gets two ticks 0.2 scene units long, centered on the axis: one parallel to y
	 // and one parallel to z. An axis with 6 points adds 24 vertexes and 12 tick segments.
	 theVertexesStore.
	   appendObject(new Vector3D(theXSceneUnits[i],
				     theY0 - .1,
				     theZ0));
	 theVertexesStore.
	   appendObject(new Vector3D(theXSceneUnits[i],
				     theY0 + .1,
				     theZ0));
	 theStartVertexIndexesStore.
	   appendInt((int) theVertexesStore.getSize() - 2);
	 theEndVertexIndexesStore.
	   appendInt((int) theVertexesStore.getSize() - 1);
	 
	 theVertexesStore.
	   appendObject(new Vector3D(theXSceneUnits[i],
				     theY0,
				     theZ0 - .1));
	 theVertexesStore.
	   appendObject(new Vector3D(theXSceneUnits[i],
				     theY0,
				     theZ0 + .1));
	 theStartVertexIndexesStore.
	   appendInt((int) theVertexesStore.getSize() - 2);
	 theEndVertexIndexesStore.
	   appendInt((int) theVertexesStore.getSize() - 1);
      }
      // loop over y units
      for (int i = 0; i < theYSceneUnits.length; i++) {
	 theVertexesStore.appendObject(new Vector3D(theX0,
						   theYSceneUnits[i],
						   theZ0));

	 if (i > 0) {
	    theStartVertexIndexesStore.
	      appendInt((int) theVertexesStore.getSize() - 2);
	    theEndVertexIndexesStore.
	      appendInt((int) theVertexesStore.getSize() - 1);
	 }
      }

      // loop over y units
      for (int i = 0; i < theYSceneUnits.length; i++) {
	 // The y-axis ticks run parallel to x and z.
	 theVertexesStore.
	   appendObject(new Vector3D(theX0 - .1,
				     theYSceneUnits[i],
				     theZ0));
	 theVertexesStore.
	   appendObject(new Vector3D(theX0 + .1,
				     theYSceneUnits[i],
				     theZ0));
	 theStartVertexIndexesStore.
	   appendInt((int) theVertexesStore.getSize() - 2);
	 theEndVertexIndexesStore.
	   appendInt((int) theVertexesStore.getSize() - 1);
	 
	 theVertexesStore.
	   appendObject(new Vector3D(theX0,
				     theYSceneUnits[i],
				     theZ0 - .1));
	 theVertexesStore.
	   appendObject(new Vector3D(theX0,
				     theYSceneUnits[i],
				     theZ0 + .1));
	 theStartVertexIndexesStore.
	   appendInt((int) theVertexesStore.getSize() - 2);
	 theEndVertexIndexesStore.
	   appendInt((int) theVertexesStore.getSize() - 1);
      }
      // loop over z units
      for (int i = 0; i < theZSceneUnits.length; i++) {
	 theVertexesStore.appendObject(new Vector3D(theX0,
						   theY0,
						   theZSceneUnits[i]));

	 if (i > 0) {
	    theStartVertexIndexesStore.
	      appendInt((int) theVertexesStore.getSize() - 2);
	    theEndVertexIndexesStore.
	      appendInt((int) theVertexesStore.getSize() - 1);
	 }
      }

      // loop over z units
      for (int i = 0; i < theZSceneUnits.length; i++) {
	 // The z-axis ticks run parallel to x and y.
	 theVertexesStore.
	   appendObject(new Vector3D(theX0 - .1,
				     theY0,
				     theZSceneUnits[i]));
	 theVertexesStore.
	   appendObject(new Vector3D(theX0 + .1,
				     theY0,
				     theZSceneUnits[i]));
	 theStartVertexIndexesStore.
	   appendInt((int) theVertexesStore.getSize() - 2);
	 theEndVertexIndexesStore.
	   appendInt((int) theVertexesStore.getSize() - 1);
	 
	 theVertexesStore.
	   appendObject(new Vector3D(theX0,
				     theY0 - .1,
				     theZSceneUnits[i]));
	 theVertexesStore.
	   appendObject(new Vector3D(theX0,
				     theY0 + .1,
				     theZSceneUnits[i]));
	 theStartVertexIndexesStore.
	   appendInt((int) theVertexesStore.getSize() - 2);
	 theEndVertexIndexesStore.
	   appendInt((int) theVertexesStore.getSize() - 1);
      }

      int theNVertexes = (int) theVertexesStore.getSize();
      AxesData theAxesData = new AxesData();
      theAxesData.mVertexes = new Vector3D[theNVertexes];
      for (int i = 0; i < theNVertexes; i++) {
	 // The object store holds untyped entries, so each one is cast back to Vector3D.
	 theAxesData.mVertexes[i] =
	    (Vector3D) theVertexesStore.getObject(i);
      }
      theAxesData.mStartVertexIndexes = theStartVertexIndexesStore.getAllInts();
      theAxesData.mEndVertexIndexes = theEndVertexIndexesStore.getAllInts();

      // The working stores are closed once their contents have been copied into the AxesData
      // record. The scene-unit store is not closed here.
      theVertexesStore.close();
      theStartVertexIndexesStore.close();
      theEndVertexIndexesStore.close();
      return theAxesData;
   }

}
