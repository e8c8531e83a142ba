/*
 * Builds one red tube that winds around a torus and is thickest at its middle. buildScene samples
 * 161 points of the curve, gives each a tube radius and hands both to a single Path3D; updateScene
 * returns the scene unchanged.
 */
package gov.nih.nlm.uncommon.swing.vectors.scenes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Colors3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Path3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Shape3D;

public class RingArrowSceneBuilder implements SceneBuilderInterface {
    public static final boolean kSimple = false;
    public static final int kNSimpleSegments = 31;
    public static final int kNComplexSegments = 161;
    public static final double kWindingRatio = 3.5;

    public RingArrowSceneBuilder() {
        super();
    }

    @Override
    public Scene3D buildScene() {
        Vector3D thePath[] = new Vector3D[kNComplexSegments];
        double theRadii[] = new double[kNComplexSegments];
        double theCenter = 80.0;
        for (int i = 0 ; i < kNComplexSegments ; i++) {
            // θ makes two turns about z and φ = 3.5θ makes seven around the tube circle (radius 5
            // out, 2 across), so both angles close together at the end.
            double theTheta = i * 2 * (2 * Math.PI) / kNComplexSegments;
            double theCosTheta = Math.cos(theTheta);
            double theSinTheta = Math.sin(theTheta);
            double thePhi = theTheta * kWindingRatio;
            double theCosPhi = Math.cos(thePhi);
            double theSinPhi = Math.sin(thePhi);
            double theX = theCosTheta * (5.0 + 2.0 * theCosPhi);
            double theY = theSinTheta * (5.0 + 2.0 * theCosPhi);
            double theZ = 2.0 * theSinPhi;
            thePath[i] =
                    new Vector3D(theX, theY, theZ);
            // The radius is parabolic in i: 0.5 × 1.01 = 0.505 at i = 80, and 0.5 × 0.01 = 0.005
            // at i = 0 and i = 160.
            theRadii[i] = (i - theCenter) / theCenter;
            theRadii[i] = 0.5 * (1.01 - theRadii[i] * theRadii[i]);
        }
        Shape3D theShapes[] = {
            new Path3D(
                -1, null, Colors3D.kRed, true, thePath, theRadii,
                11, true)};
        return new Scene3D(theShapes);
    }

    @Override
    public Scene3D updateScene(Scene3D inScene3D, int inNFrames) {
        return inScene3D;
    }
}
