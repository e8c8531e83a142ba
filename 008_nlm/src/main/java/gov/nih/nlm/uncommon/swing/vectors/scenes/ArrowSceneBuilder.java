/*
 * Builds one static solid: a ring with a rectangular cross-section that runs most of the way round
 * the z axis and ends in a tapering arrowhead. buildScene lays out rings of four corners along the
 * arc and joins each ring to the next with quads. It then patches the collapsed tip, caps the tail
 * and wraps the solid in a Scene3D; updateScene returns its scene unchanged.
 */
package gov.nih.nlm.uncommon.swing.vectors.scenes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Shape3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Solid3D;

import java.awt.Color;

public class ArrowSceneBuilder implements SceneBuilderInterface {
    public static final int kNSegments = 67;
    public static final int kNArrowSegments = 6;
    /**
     * Ring 61 is emitted twice at one angle, first at the shaft half-height and then at the arrow
     * half-height, which forms the arrowhead's step; every later ring is stored four slots further
     * on.
     */
    public static final int kArrowIndex = 61;
    public static final double kHalfWidth = 0.2;
    public static final double kRadius = 3.0;
    public static final double kInnerRadius = 2.8;
    public static final double kOuterRadius = 3.2;
    public static final double kHalfHeight = 0.7;
    public static final double kHalfArrowHeight = 1.4;

    public ArrowSceneBuilder() {
        super();
    }

    @Override
    public Scene3D buildScene() {
        // 69 rings of four corners give 276 vertexes; the face array holds 272 side faces plus one
        // end cap.
        Vector3D theVertexes[] = new Vector3D[4 * (kNSegments + 1) + 4];
        int theVertexIndexes[][] = new int[4 * (kNSegments + 1) + 1][];
        for (int i = 0 ; i <= kNSegments ; i++) {
            // Dividing by 69 stops the last ring at 67/69 of a turn, about 350 degrees, which
            // leaves a gap between tip and tail.
            double theTheta = i * (2 * Math.PI) / (kNSegments + 2);
            double theCos = Math.cos(theTheta);
            double theSin = Math.sin(theTheta);
            if (i <= kArrowIndex) {
                // Corners go outer bottom, outer top, inner top, inner bottom; the face loop below
                // relies on this order.
                int n = 4 * i;
                theVertexes[n] =
                    new Vector3D(kOuterRadius * theCos,
                        kOuterRadius * theSin, -kHalfHeight);
                theVertexes[n + 1] =
                    new Vector3D(kOuterRadius * theCos,
                        kOuterRadius * theSin, kHalfHeight);
                theVertexes[n + 2] =
                    new Vector3D(kInnerRadius * theCos,
                        kInnerRadius * theSin, kHalfHeight);
                theVertexes[n + 3] =
                    new Vector3D(kInnerRadius * theCos,
                        kInnerRadius * theSin, -kHalfHeight);
                if (i == kArrowIndex) {
                    n += 4;
                    theVertexes[n] =
                        new Vector3D(kOuterRadius * theCos,
                            kOuterRadius * theSin, -kHalfArrowHeight);
                    theVertexes[n + 1] =
                        new Vector3D(kOuterRadius * theCos,
                            kOuterRadius * theSin, kHalfArrowHeight);
                    theVertexes[n + 2] =
                        new Vector3D(kInnerRadius * theCos,
                            kInnerRadius * theSin, kHalfArrowHeight);
                    theVertexes[n + 3] =
                        new Vector3D(kInnerRadius * theCos,
                            kInnerRadius * theSin, -kHalfArrowHeight);
                }
            } else {
                int n = 4 * i + 4;
                // Ring 62 gets 1.4 × 5/6 ≈ 1.17 and ring 67 gets 0, so the tip ring's top and
                // bottom corners coincide.
                double theHalfHeight =
                    kHalfArrowHeight *
                    (kNSegments - i) / kNArrowSegments;
                theVertexes[n] =
                    new Vector3D(kOuterRadius * theCos,
                        kOuterRadius * theSin, -theHalfHeight);
                theVertexes[n + 1] =
                    new Vector3D(kOuterRadius * theCos,
                        kOuterRadius * theSin, theHalfHeight);
                theVertexes[n + 2] =
                    new Vector3D(kInnerRadius * theCos,
                        kInnerRadius * theSin, theHalfHeight);
                theVertexes[n + 3] =
                    new Vector3D(kInnerRadius * theCos,
                        kInnerRadius * theSin, -theHalfHeight);
            }
        }
        for (int i = 0 ; i <= kNSegments ; i++) {
            int n = 4 * i;
            // These are the outer, top, inner and bottom faces joining this ring to the next; the
            // last pass (n = 268) reaches vertex 275, the final slot.
            theVertexIndexes[n] = new int[] {n, n + 4, n + 5, n + 1};
            theVertexIndexes[n + 1] = new int[] {n + 1, n + 5, n + 6, n + 2};
            theVertexIndexes[n + 2] = new int[] {n + 2, n + 6, n + 7, n + 3};
            theVertexIndexes[n + 3] = new int[] {n + 3, n + 7, n + 4, n};
        }
        // On the tip segment vertexes 272 and 273 coincide, as do 274 and 275, so the outer and
        // inner faces become triangles without the repeated point.
        int n = 4 * kNSegments;
        theVertexIndexes[n] = new int[] {n, n + 4, n + 1};
        theVertexIndexes[n + 2] = new int[] {n + 2, n + 6, n + 3};
        // Slot 272 closes the tail end with the first ring's four corners.
        theVertexIndexes[n + 4] = new int[] {0, 1, 2, 3};
        Solid3D theSolid =
            new Solid3D(-1, null, new Color(0, 240, 255), false,
                theVertexes, theVertexIndexes);
        return new Scene3D(new Shape3D[] {theSolid});
    }

    @Override
    public Scene3D updateScene(Scene3D inScene3D, int inNFrames) {
        return inScene3D;
    }
}
