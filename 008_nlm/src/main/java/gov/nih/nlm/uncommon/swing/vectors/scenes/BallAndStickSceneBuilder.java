/*
 * Builds a random ball-and-stick lattice clipped to a sphere, with sticks joining occupied
 * neighbouring sites. buildScene fills a 7×7×7 occupancy grid and counts atoms plus bonds so the
 * shape array can be sized exactly. It then walks the grid again to make a Ball3D per atom and a
 * Tube3D per bond; updateScene returns the scene unchanged.
 */
package gov.nih.nlm.uncommon.swing.vectors.scenes;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Ball3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Shape3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Tube3D;

import java.awt.Color;

public class BallAndStickSceneBuilder implements SceneBuilderInterface {
    /**
     * Entries 0 to 5 equal the grid steps of kDirIndexes 0 to 5 taken through the first three
     * vectors: for example {1, -1, 0} gives (2,2,0) - (0,2,2) = (2,0,-2), entry 3.
     */
    static final Vector3D[] kDirVectors = {
        new Vector3D(2, 2, 0), new Vector3D(0, 2, 2), new Vector3D(2, 0, 2),
        new Vector3D(2, 0, -2), new Vector3D(0, 2, -2),
        new Vector3D(-2, 2, 0), new Vector3D(-2, 0, 2),
        new Vector3D(0, -2, 2), new Vector3D(2, -2, 0),
        new Vector3D(0, -2, -2), new Vector3D(-2, 0, -2),
        new Vector3D(-2, -2, 0)};
    /**
     * These are steps along the first, second and third basis vectors. Only the first six are
     * used, and none of them is the negative of another, so each neighbouring pair is tested from
     * one end only.
     */
    static final int[][] kDirIndexes = {{1, 0, 0}, {0, 1, 0}, {0, 0, 1},
        {1, -1, 0}, {1, 0, -1}, {0, 1, -1}, {1, 1, 0}, {1, 0, 1},
        {0, -1, 1}, {0, -1, 0}, {0, 0, -1}, {-1, 0, 0}};

    public BallAndStickSceneBuilder() {
        super();
    }

    @Override
    public Scene3D buildScene() {
        int kSize = 3;
        int kFullSize = 2 * kSize + 1;
        // With grid offsets a, b, c the squared distance is 4((a+c)² + (a+b)² + (b+c)²). Any
        // offset of ±3 makes it at least 48, so only the inner 5×5×5 block can hold atoms, and the
        // ±1 neighbour lookups below stay inside the array.
        double kR2 = 46.5;
        int n = 0;
        int theTerrain[][][] =
            new int[kFullSize][kFullSize][kFullSize];

        for (int ii = 0 ; ii < kFullSize ; ii++) {
            Vector3D theIOffset = kDirVectors[0].scale(ii - kSize);
            for (int jj = 0 ; jj < kFullSize ; jj++) {
                Vector3D theJOffset = kDirVectors[1].scale(jj - kSize);
                for (int kk = 0 ; kk < kFullSize ; kk++) {
                    Vector3D theKOffset = kDirVectors[2].scale(kk - kSize);
                    Vector3D theOffset =
                        theIOffset.add(theJOffset).add(theKOffset);
                    if (theOffset.getR2() > kR2) {
                        theTerrain[ii][jj][kk] = -1;  // invalid
                    } else {
                        // Cells inside the sphere become atoms with probability 0.30; the rest
                        // stay 0.
                        if (RandomUtils.uniformDeviate() < 0.30) {
                            theTerrain[ii][jj][kk] = 1;  // real atom
                            n++;
                        }
                    }
                }
            }
        }

        // This pass adds one to n per bond, so n ends as the number of atoms plus the number of
        // bonds.
        for (int ii = 0 ; ii < kFullSize ; ii++) {
            for (int jj = 0 ; jj < kFullSize ; jj++) {
                for (int kk = 0 ; kk < kFullSize ; kk++) {
                    if (theTerrain[ii][jj][kk] == 1) {  // must be atom
                        for (int l = 0 ; l < 6 ; l++) {
                            int[] theDirIndexes = kDirIndexes[l];
                            if (theTerrain[ii + theDirIndexes[0]]
                                          [jj + theDirIndexes[1]]
                                          [kk + theDirIndexes[2]] == 1) {
                                n++;
                            }
                        }
                    }
                }
            }
        }
        Shape3D theShapes[] = new Shape3D[n];
        n = 0;
        for (int ii = 0 ; ii < kFullSize ; ii++) {
            // Each colour channel folds the ramp back into 0 to 224: ii = 4 gives 260, reflected
            // to 448 - 260 = 188; ii = 6 gives 460, then -12, then 12.
            int theRed = 160 + 300 * (ii - kSize) / kSize;
            while ((theRed > 224) || (theRed < 0)) {
                if (theRed > 224) {
                    theRed = 448 - theRed;
                }
                if (theRed < 0) {
                    theRed = -theRed;
                }
            }
            Vector3D theIOffset = kDirVectors[0].scale(ii - kSize);
            for (int jj = 0 ; jj < kFullSize ; jj++) {
                int theGreen = 160 + 300 * (jj - kSize) / kSize;
                while ((theGreen > 224) || (theGreen < 0)) {
                    if (theGreen > 224) {
                        theGreen = 448 - theGreen;
                    }
                    if (theGreen < 0) {
                        theGreen = -theGreen;
                    }
                }
                Vector3D theJOffset = kDirVectors[1].scale(jj - kSize);
                for (int kk = 0 ; kk < kFullSize ; kk++) {
                    int theBlue = 160 + 300 * (kk - kSize) / kSize;
                    while ((theBlue > 224) || (theBlue < 0)) {
                        if (theBlue > 224) {
                            theBlue = 448 - theBlue;
                        }
                        if (theBlue < 0) {
                            theBlue = -theBlue;
                        }
                    }

                    Vector3D theKOffset = kDirVectors[2].scale(kk - kSize);
                    if (theTerrain[ii][jj][kk] == 1) {  // must be atom
                        Vector3D theOffset =
                            theIOffset.add(theJOffset).add(theKOffset);
                        Color theColor =
                            new Color(theRed, theGreen, theBlue);
                        // Shapes must be added under the same tests as the counting passes, or the
                        // array would be over- or under-filled.
                        theShapes[n] =
                            new Ball3D(-1, null, theColor, 0.75).
                                    offset(theOffset);
                        n++;
                        for (int l = 0 ; l < 6 ; l++) {
                            int[] theDirIndexes = kDirIndexes[l];
                            if (theTerrain[ii + theDirIndexes[0]]
                                          [jj + theDirIndexes[1]]
                                          [kk + theDirIndexes[2]] == 1) {
                                theShapes[n] =
                                    new Tube3D(-1, l, theColor).
                                            offset(theOffset);
                                n++;
                            }
                        }
                    }
                }
            }
        }
        return new Scene3D(theShapes);
    }

    @Override
    public Scene3D updateScene(Scene3D inScene3D, int inNFrames) {
        return inScene3D;
    }
}
