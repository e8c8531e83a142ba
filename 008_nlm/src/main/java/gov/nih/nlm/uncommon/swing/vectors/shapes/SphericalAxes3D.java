/*
 * Builds the shape list for a Group3D of spherical axes in a static helper, because the list must
 * exist before the superclass constructor runs. Three 0-to-max axes take the radial axis's max
 * coordinate and max scene unit and feed an axes frame. Three white points carry the axis labels,
 * and three circles, each a group of twelve band polygons, lie in the XY, XZ and YZ planes.
 */
package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

import java.awt.Color;
import java.util.ArrayList;

/**
 *
 * {@link Group3D} of spherical axes: an axes frame sized from a radial axis, labels for
 * the X, Y and Z axes, and segmented circles in the three coordinate planes.
 *
 */
public class SphericalAxes3D extends Group3D {
	//---------------
	// private fields
	//---------------
	private Axis3D mRadialAxis = null;
	
	//--------------
	// constructors
	//--------------
	public SphericalAxes3D(
	int inKey,
	Color inColor,
	Axis3D inRadialAxis) {
		super(inKey, makeShapes(inColor, inRadialAxis));
		mRadialAxis = inRadialAxis;
	}
	
	//-----------------
	// private methods
	//-----------------
	private static Shape3D[] makeShapes(
	Color inColor,
	Axis3D inRadialAxis) {
		ArrayList theShapeList = new ArrayList();
	    double theMaxCoord = inRadialAxis.getMaxCoord();
	    double theMaxSceneUnit = inRadialAxis.getMaxSceneUnit();
	    
		Axis3D theXAxis = new Axis3D(
			new Variable("X"),
			0.0,
			theMaxCoord,
			0.0,
			theMaxSceneUnit);
		Axis3D theYAxis = new Axis3D(
			new Variable("Y"),
			0.0,
			theMaxCoord,
			0.0,
			theMaxSceneUnit);
		Axis3D theZAxis = new Axis3D(
			new Variable("Z"),
			0.0,
			theMaxCoord,
			0.0,
			theMaxSceneUnit);
		theShapeList.add(new AxesFrame3D(-1, inColor, theXAxis, theYAxis, theZAxis));
		// Each label point sits 10% past the end of its axis, e.g. at 110 along X when the max
		// scene unit is 100.
		theShapeList.add(new Point3D(
			-1,
			"X Axis",
			Colors3D.kWhite)
			.offset(new Vector3D(theMaxSceneUnit * 1.1, 0, 0)));
		theShapeList.add(new Point3D(
			-1,
			"Y Axis",
			Colors3D.kWhite)
			.offset(new Vector3D(0, theMaxSceneUnit * 1.1, 0)));
		theShapeList.add(new Point3D(
			-1,
			"Z Axis",
			Colors3D.kWhite)
			.offset(new Vector3D(0, 0, theMaxSceneUnit * 1.1)));
		// make the grid
		int theNArcs = 13;
		// Each polygon covers 13 steps of (π/2)/13, a quarter turn, sampled at the step midpoints;
		// segment j starts at j·π/2.
		double theStep = (Math.PI/2.0) / theNArcs;
		for (int k=0; k<3; ++k) {
			ArrayList theAxisList = new ArrayList();
			for (int j=0; j<12; ++j) {
				Vector3D[] theVertexes = new Vector3D[theNArcs*2];
				for (int i=0; i<theNArcs; ++i) {
					double theTheta = theStep * (i + 0.5 + j*theNArcs);
					theVertexes[i] = new Vector3D(
						theMaxSceneUnit * Math.cos(theTheta),
						theMaxSceneUnit * Math.sin(theTheta),
						0.0);
					// Inner points at 0.92 of the radius are stored in reverse, e.g. i=0 fills
					// index 25, so the outline runs out along the outer arc and back along the
					// inner one, forming a band.
					theVertexes[theVertexes.length-1-i] = theVertexes[i].scale(0.92);
				}
				theAxisList.add(new Polygon3D(
					-1, null, inColor, theVertexes, 0.1));
			}
			Shape3D theCircle = new Group3D(
				-1,
				(Shape3D[])theAxisList.toArray(new Shape3D[theAxisList.size()])
			);
			// Circle k=0 stays in the XY plane; rotating about X moves it into XZ, and rotating
			// about Y moves it into YZ.
			if (k==1) {
				theCircle = theCircle.rotateAroundX(Math.PI/2.0);
			} else if (k==2) {
				theCircle = theCircle.rotateAroundY(-Math.PI/2.0);
			}
			theShapeList.add(theCircle);
		}
		return (Shape3D[])theShapeList.toArray(new Shape3D[theShapeList.size()]);
	}
}
