/*
 * Builds a fixed demo scene with one of each of several shape kinds placed around the origin, plus
 * spherical axes and a helical path. updateScene returns the scene unchanged, so only the view
 * changes.
 */
package gov.nih.nlm.uncommon.swing.vectors.scenes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Axis3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Ball3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.BallProjection3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.BlockFrame3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.BlockSolid3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Colors3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Path3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Polygon3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Shape3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.SphericalAxes3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Tetrahedron;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Twelve3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Twenty3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.TwentyFrame3D;

public class TestSceneBuilder implements SceneBuilderInterface {

  public Scene3D buildScene() {
    Axis3D theRadialAxis = new Axis3D(new Variable("R"),0.0,20.0,0.0,6.0);
    Vector3D[] thePathPts = new Vector3D[37];
    for (int i=0; i<thePathPts.length; i++) {
      // The angle makes two full turns over the 37 points, 4π·i/37. At i=36 it is about 12.23
      // radians, so the points lie on a unit circle while z falls from 2 to about -4.11.
      double theTheta = i*2*(2*Math.PI)/thePathPts.length;
      double theX = 1*Math.cos(theTheta);
      double theY = 1*Math.sin(theTheta);
      double theZ = 2-0.5*theTheta;
      thePathPts[i] = new Vector3D(theX,theY,theZ);
    }
    Shape3D[] theShapes = new Shape3D[]{
        new SphericalAxes3D(-1,Colors3D.kWhite,theRadialAxis),
        new BlockSolid3D(-1,"One",Colors3D.kRed,1,2,3).offset(
        new Vector3D(1,2,3)).rotateAroundX(0.5),
        new BlockFrame3D(-1,"Two",Colors3D.kGreen,1,3,2).offset(
        new Vector3D(-1,-3,-2)).stretch(new Vector3D(1,1,0)),
        new Ball3D(-1,"Three",Colors3D.kBlue,1.5).offset(
        new Vector3D(-1,-2,3)),
        new BallProjection3D(-1,
                             new Ball3D(-1,"Four",Colors3D.kOrange,1.5),
                             new TwentyFrame3D(-1,null,Colors3D.kBrown,1.5)).offset(
        new Vector3D(1,3,-2)),
        new Twelve3D(-1,"Five",Colors3D.kYellow,1.5).offset(
        new Vector3D(3,-1,-2)),
        new Polygon3D(-1,"Six",Colors3D.kPurple,5,1.5,0.2).offset(
        new Vector3D(-2,-3,1)),
        new Twenty3D(-1,"Seven",Colors3D.kPink,true,1.5).offset(
        new Vector3D(2,-1,3)),
        new Tetrahedron(-1,"Eight",Colors3D.kCyan,1.5,true).offset(
        new Vector3D(-2,1,-3)),
        new Path3D(-1,null,Colors3D.kGray,true,
        thePathPts,0.12,11,true,false)
    };
    return new Scene3D(theShapes);
  }

  /**
   * Returning the same instance tells Stage3D the scene is unchanged, so it is not resized again.
   */
  public Scene3D updateScene(Scene3D inScene3D, int inNFrames) {
    return inScene3D;
  }

}
