/*
 * Builds a random layered board of hexagonal tiles with grey bridges joining neighbouring tiles.
 * During class loading, makeHexes fills a 5×5×5 grid with random colour codes inside a sphere.
 * makeCenters then turns each occupied cell into a centre, a colour index and a neighbour bit
 * mask, so the layout stays fixed while the class is loaded. buildShapes places a thin hexagonal
 * solid at each centre plus one bridge per set bit; buildScene wraps these in a Scene3D, and
 * updateScene returns it unchanged.
 */
package gov.nih.nlm.uncommon.swing.vectors.scenes;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.math.geometry.Matrix3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Colors3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Shape3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Solid3D;

import java.awt.Color;
import java.util.ArrayList;

public class GameSceneBuilder implements SceneBuilderInterface {
    static final boolean kPoly = false;
    static final double kYScale = Math.sqrt(3) / 2;
    /**
     * Vertical spacing between layers, √(25/60) ≈ 0.645.
     */
    static final double kZScale = Math.sqrt(25.0 / 60.0);
    static final Color[] kColors ={
        Colors3D.kRed, Colors3D.kOrange, Colors3D.kYellow, Colors3D.kGreen};
    static final int[][] kPolyIndexes =
        {{0, 1, 2, 3, 4, 5}, {5, 4, 3, 2, 1, 0}};
    /**
     * Top face, reversed bottom face, then six side quads joining top vertex m to bottom vertex m
     * + 6.
     */
    static final int[][] kFlatSolidIndexes ={
        {0, 1, 2, 3, 4, 5},
        {11, 10, 9, 8, 7, 6},
        {1, 0, 6, 7},
        {2, 1, 7, 8},
        {3, 2, 8, 9},
        {4, 3, 9, 10},
        {5, 4, 10, 11},
        {0, 5, 11, 6}};
    static final int[][] kBridgeIndexes =
        {{0, 1, 2, 3}, {7, 6, 5, 4}, {0, 3, 7, 4}, {1, 5, 6, 2}};
    /**
     * These are steps in (k, j, i) order. Only the first six are used: three rise one layer and
     * three stay within a layer.
     */
    static final int kDirIndexes[][] = {{1, 0, 0}, {1, 0, -1}, {1, -1, 0},
        {0, 0, 1}, {0, 1, 0}, {0, 1, -1}, {0, -1, 1}, {0, -1, 0},
        {0, 0, -1}, {-1, 1, 0}, {-1, 0, 1}, {-1, 0, 0}};
    static final Vector3D kPolyVertexes[]= {
        new Vector3D(0.42, -0.28 * kYScale, 0.0),
        new Vector3D(0.42, +0.28 * kYScale, 0.0),
        new Vector3D(0.00, +0.56 * kYScale, 0.0),
        new Vector3D(-0.42, +0.28 * kYScale, 0.0),
        new Vector3D(-0.42, -0.28 * kYScale, 0.0),
        new Vector3D(0.00, -0.56 * kYScale, 0.0)};
    /**
     * Hexagons span 0.84 in x with faces at z = ±0.04, leaving a 0.16 gap between tiles one unit
     * apart.
     */
    static final Vector3D kFlatSolidVertexes[]= {
        new Vector3D(0.42, -0.28 * kYScale, 0.04),
        new Vector3D(0.42, +0.28 * kYScale, 0.04),
        new Vector3D(0.00, +0.56 * kYScale, 0.04),
        new Vector3D(-0.42, +0.28 * kYScale, 0.04),
        new Vector3D(-0.42, -0.28 * kYScale, 0.04),
        new Vector3D(0.00, -0.56 * kYScale, 0.04),
        new Vector3D(0.42, -0.28 * kYScale, -0.04),
        new Vector3D(0.42, +0.28 * kYScale, -0.04),
        new Vector3D(0.00, +0.56 * kYScale, -0.04),
        new Vector3D(-0.42, +0.28 * kYScale, -0.04),
        new Vector3D(-0.42, -0.28 * kYScale, -0.04),
        new Vector3D(0.00, -0.56 * kYScale, -0.04)};
    /**
     * Spans z from 0.039 to kZScale - 0.039, from just inside this tile's top face to just inside
     * the bottom face of a tile one layer up.
     */
    static final Vector3D kBridgeAVertexes[]= {
        new Vector3D(0.23, 0.08, 0.039),
        new Vector3D(0.23, -0.08, 0.039),
        new Vector3D(0.23, -0.08, kZScale - 0.039),
        new Vector3D(0.23, 0.08, kZScale - 0.039),
        new Vector3D(0.27, 0.08, 0.039),
        new Vector3D(0.27, -0.08, 0.039),
        new Vector3D(0.27, -0.08, kZScale - 0.039),
        new Vector3D(0.27, 0.08, kZScale - 0.039)
        };
    /**
     * Spans x from 0.419 to 0.581, crossing the gap from this tile's edge at 0.42 to the next
     * tile's edge at 1 - 0.42.
     */
    static final Vector3D kBridge3Vertexes[]= {
        new Vector3D(0.419, 0.08, 0.020),
        new Vector3D(0.419, -0.08, 0.020),
        new Vector3D(0.581, -0.08, 0.020),
        new Vector3D(0.581, 0.08, 0.020),
        new Vector3D(0.419, 0.08, -0.020),
        new Vector3D(0.419, -0.08, -0.020),
        new Vector3D(0.581, -0.08, -0.020),
        new Vector3D(0.581, 0.08, -0.020),
        };
    /**
     * Entry n serves neighbour direction n at its horizontal angle: direction 0 moves x by 0.5 and
     * y by kYScale / 3 ≈ 0.289, an angle of π/6; direction 4 moves x by 0.5 and y by kYScale, an
     * angle of π/3.
     */
    static final Vector3D kBridgeVertexes[][]= {
        Matrix3D.rotationAroundZ(+Math.PI / 6).
            bulkVectorProduct(kBridgeAVertexes),
        Matrix3D.rotationAroundZ(5 * Math.PI / 6).
            bulkVectorProduct(kBridgeAVertexes),
        Matrix3D.rotationAroundZ(3 * Math.PI / 2).
            bulkVectorProduct(kBridgeAVertexes),
        kBridge3Vertexes,
        Matrix3D.rotationAroundZ(Math.PI / 3).
            bulkVectorProduct(kBridge3Vertexes),
        Matrix3D.rotationAroundZ(2 * Math.PI / 3).
            bulkVectorProduct(kBridge3Vertexes)
        };
    /**
     * This runs during class initialisation but still sees kRadius and kDiameter, because they are
     * compile-time constants. kCenters must follow kHexes, since makeCenters reads it.
     */
    static final int[][][] kHexes = makeHexes();
    static final CenterAndColor[] kCenters = makeCenters();
    static final int kRadius = 2;
    static final int kDiameter = 2 * kRadius + 1;

    /**
     * mColor indexes kColors, and bit n of mNeighbors marks an occupied cell in direction
     * kDirIndexes[n].
     */
    static class CenterAndColor {
        private Vector3D mCenter;
        private int mColor;
        private int mNeighbors;

        CenterAndColor(Vector3D inCenter, int inColor, int inNeighbors) {
            super();
            mCenter = inCenter;
            mColor = inColor;
            mNeighbors = inNeighbors;
        }
    }

    public GameSceneBuilder() {
        super();
    }

    public static int[][][] makeHexes() {
        int[][][] theHexes = new int[kDiameter][][];
        for (int kk = 0 ; kk < kDiameter ; kk++) {
            int k = kk - kRadius;
            // z² is at most (2 × 0.645)² ≈ 1.67, so every layer passes this test and gets its
            // rows.
            double theZC = kZScale * k;
            double theRZ2 = theZC * theZC;
            theHexes[kk] = new int[kDiameter][];
            if (theRZ2 <= 5.0) {
                for (int jj = 0 ; jj < kDiameter ; jj++) {
                    int j = jj - kRadius;
                    double theYC = kYScale * (j + k * 0.3333);
                    double theRY2 = theRZ2 + theYC * theYC;
                    theHexes[kk][jj] = new int[kDiameter];
                    // Rows that fail this test keep zero-filled cells rather than -1; both count
                    // as empty, because only values above zero are tiles.
                    if (theRY2 <= 5.0) {
                        for (int ii = 0 ; ii < kDiameter ; ii++) {
                            int i = ii - kRadius;
                            double theXC = i + 0.5 * (j + k);
                            double theRX2 = theRY2 + theXC * theXC;
                            theHexes[kk][jj][ii] = -1;
                            if ((theRX2 <= 5.0) &&
                                RandomUtils.chance(0.5)) {
                                // Inside the radius-√5 sphere, half the cells get a tile;
                                // makeCenters uses the stored value minus one as the colour index.
                                theHexes[kk][jj][ii] =
                                    RandomUtils.dice(kColors.length);
                            }
                        }
                    }
                }
            }
        }
        return theHexes;
    }

    public static CenterAndColor[] makeCenters() {
        ArrayList theCenterList = new ArrayList();
        for (int kk = 0 ; kk < kDiameter ; kk++) {
            // The offset 2 equals kRadius, so these centres use the same coordinates as makeHexes.
            int k = kk - 2;
            double theZC = kZScale * k;
            for (int jj = 0 ; jj < kDiameter ; jj++) {
                int j = jj - 2;
                double theYC = kYScale * (j + k * 0.3333);
                for (int ii = 0 ; ii < kDiameter ; ii++) {
                    int i = ii - 2;
                    double theXC = i + 0.5 * (j + k);
                    if (kHexes[kk][jj][ii] > 0) {
                        int theNeighbors = 0;
                        int theBit = 1;
                        for (int n = 0 ; n < 6 ; n++) {
                            // The range checks come first, so the lookup is skipped for steps that
                            // leave the grid.
                            if ((Math.abs(k + kDirIndexes[n][0]) <= 2) &&
                                (Math.abs(j + kDirIndexes[n][1]) <= 2) &&
                                (Math.abs(i + kDirIndexes[n][2]) <= 2) &&
                                (kHexes[kk + kDirIndexes[n][0]]
                                       [jj + kDirIndexes[n][1]]
                                       [ii + kDirIndexes[n][2]] > 0)) {
                                // Neighbours in directions 0 and 3, for example, give a mask of 1
                                // + 8 = 9.
                                theNeighbors += theBit;
                            }
                            theBit <<= 1;
                        }
                        theCenterList.add(
                            new CenterAndColor(
                                new Vector3D(theXC, theYC, theZC),
                                kHexes[kk][jj][ii] - 1, theNeighbors));
                    }
                }
            }
        }
        return (CenterAndColor[])
            theCenterList.toArray(new CenterAndColor[theCenterList.size()]);
    }

    public static Shape3D[] buildShapes(double inHeight) {
        ArrayList theShapeList = new ArrayList();
        Vector3D[] theVertexes = kFlatSolidVertexes;
        int[][] theIndexes = kFlatSolidIndexes;
        for (int i = 0 ; i < kCenters.length ; i++) {
            CenterAndColor theCenterAndColor = kCenters[i];
            Vector3D thePts[] = new Vector3D[theVertexes.length];
            for (int j = 0 ; j < thePts.length ; j++) {
                thePts[j] = theVertexes[j].add(theCenterAndColor.mCenter);
            }
            Color theColor = kColors[theCenterAndColor.mColor];
            theShapeList.add(
                new Solid3D(-1, null, theColor, false, thePts, theIndexes));
            int theNeighbors = theCenterAndColor.mNeighbors;
            int theBit = 1;
            for (int n = 0 ; n < 6 ; n++) {
                // Only these six directions are tested and none reverses another, so each
                // neighbouring pair gets exactly one bridge.
                if ((theNeighbors & theBit) !=0) {
                    thePts = new Vector3D[kBridgeVertexes[n].length];
                    for (int j = 0; j < thePts.length ; j++) {
                        thePts[j] =
                            kBridgeVertexes[n][j].add(theCenterAndColor.mCenter);
                    }
                    theShapeList.add(
                        new Solid3D(
                            -1, null, Color.lightGray, false, thePts,
                            kBridgeIndexes));
                }
                theBit <<= 1;
            }
        }
        return (Shape3D[])
            theShapeList.toArray(new Shape3D[theShapeList.size()]);
    }

    @Override
    public Scene3D buildScene() {
        return new Scene3D(buildShapes(0.6));
    }

    @Override
    public Scene3D updateScene(Scene3D inScene3D, int inNFrames) {
        return inScene3D;
    }
}
