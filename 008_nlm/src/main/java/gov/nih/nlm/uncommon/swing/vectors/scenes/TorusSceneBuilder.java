/*
 * Builds a red ring from a 29-point circle of radius 3, a green ball and a blue cube turned 45
 * degrees about Z, then moves the ball and turns the cube on every frame.
 */
package gov.nih.nlm.uncommon.swing.vectors.scenes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Ball3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.BlockSolid3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Colors3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Path3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Shape3D;

public class TorusSceneBuilder implements SceneBuilderInterface {

	public static final int kTightNSides = 13;
	public static final int kGentleNSides = 29;
	
  public Scene3D buildScene() {
    Vector3D[] thePath = new Vector3D[kGentleNSides];
    for (int i=0; i<thePath.length; i++) {
    	double theta = 2*Math.PI*i/thePath.length;
    	double x = 3*Math.cos(theta);
    	double y = 3*Math.sin(theta);
    	thePath[i] = new Vector3D(x,y,0);
    }
    Shape3D[] theShapes = new Shape3D[]{
  	  new Path3D(-1,null,Colors3D.kRed,true,thePath,0.80,kTightNSides,true,false),
      new Ball3D(-1,null,Colors3D.kGreen,1.4),
      new BlockSolid3D(-1,null,Colors3D.kBlue,3.6,3.6,3.6).rotateAroundZ(Math.PI/4)
    };
    return new Scene3D(theShapes);
  }
  
  /**
   * Indices 1 and 2 must stay the ball and the cube from buildScene. With theta = 0.02·frames and
   * w = 2(1−cos theta), the ball's target center is (w·cos(0.1·theta), w·sin(0.1·theta), 2·sin
   * theta). At frame 0 that is the origin; near frame 157 (theta≈π) it is about (3.80, 1.24, 0).
   * The cube turns 0.01 about X each frame.
   */
  public Scene3D updateScene(Scene3D inScene3D, int inNFrames) {
  	double theta = 0.02*inNFrames;
  	double z = 2*Math.sin(theta);
  	double w = 2*(1-Math.cos(theta));
  	Vector3D theNewCenter = new Vector3D(w*Math.cos(theta*0.1),w*Math.sin(theta*0.1),z);
  	Shape3D[] theShapes = inScene3D.getShapes();
  	theShapes[1].offset(theNewCenter.subtract(theShapes[1].getCenter()));
  	theShapes[2].rotateAroundX(0.01);
    return inScene3D;
  }

}
