/*
 * Builds the projected frame in three passes that share one array of step counts, one count per
 * edge: countSteps sizes each edge, makeFrameVertexes lays out the points, and
 * makeFrameVertexIndexes wires edges between them. The last two passes rely on the same layout.
 * Projected copies of the frame's own vertexes keep their indexes, and the extra points for each
 * edge follow them in part order. Changing that order in one pass requires the same change in the
 * other.
 */
package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.util.ArrayList;

/**
 * The given Ball3D grouped with the projection of the given Frame3D onto a
 * sphere slightly larger than the ball, each edge following an arc on the
 * sphere's surface, drawn in the color of the frame's first part.
 */
public class BallProjection3D extends Group3D {

    /**
     * Target angle between neighbouring points on a projected edge, in whatever units
     * Vector3D.angle returns.
     */
    public static final double kStepAngle = 0.3;

    //----------------------------------------------------------------------
    public BallProjection3D (int inKey, Ball3D inBall3D, Frame3D inFrame3D)
    {
        super (inKey, new Shape3D[] {
            inBall3D,
            makeProjectedFrame3D (inBall3D, inFrame3D)
        });
    }

    //----------------------------------------------------------------------
    private static Frame3D makeProjectedFrame3D (
        Ball3D inBall3D, Frame3D inFrame3D
    ) {
        int[] theNStepss = countSteps (inFrame3D);
        Vector3D[] theVertexes =
            makeFrameVertexes (inBall3D, inFrame3D, theNStepss);
        int[][] theVertexIndexes = makeFrameVertexIndexes (inFrame3D, theNStepss);
        // The projected frame gets key -1 and the source frame's label.
        return new Frame3D (
            -1, inFrame3D.getLabel(), inFrame3D.getPartColor(0),
            theVertexes, theVertexIndexes[0], theVertexIndexes[1]
        );
    }

    //----------------------------------------------------------------------
    private static int[] countSteps (Frame3D inFrame3D) {
        int theNParts = inFrame3D.getNParts();
        int[] theNStepss = new int[theNParts];
        for (int i = 0; i < theNParts; ++i) {
            Vector3D theStartVector = inFrame3D.getPartStartVertex (i);
            Vector3D theEndVector = inFrame3D.getPartEndVertex (i);
            // Example: an edge whose endpoints are 1.0 apart in angle gets round(3.33) = 3 steps,
            // which means 2 extra points and 3 segments. A count of 0 or 1 keeps the edge as a
            // single segment.
            theNStepss[i] =
                (int) Math.round (theStartVector.angle (theEndVector) / kStepAngle);
        }
        return theNStepss;
    }

    //----------------------------------------------------------------------
    private static Vector3D[] makeFrameVertexes (
        Ball3D inBall3D, Frame3D inFrame3D, int[] inNStepss
    ) {

        // Points sit on a sphere 1.1 times the ball's radius, so the arcs clear the ball's
        // surface.
        double theRadius = inBall3D.getRadius() * 1.1;
        ArrayList theVectorList = new ArrayList();

        int theNVertexes = inFrame3D.getNVertexes();
        for (int i = 0; i < theNVertexes; ++i) {
            // The original vertexes go first, so their indexes still match the frame's own part
            // indexes.
            theVectorList.add (
                inFrame3D.getVertex(i).normalize().scale (theRadius)
            );
        }

        int theNParts = inFrame3D.getNParts();
        for (int i = 0; i < theNParts; ++i) {
            long theNSteps = inNStepss[i];
            if (theNSteps > 1) {
                Vector3D theStartVector = inFrame3D.getPartStartVertex (i);
                Vector3D theDeltaVector =
                    inFrame3D.getPartEndVertex (i).subtract (theStartVector);
                // Intermediate points lie evenly along the straight chord between the frame's
                // unprojected endpoints and are then pushed out onto the sphere.
                for (int j = 1; j < theNSteps; ++j) {
                    theVectorList.add (
                        theStartVector.add(
                            theDeltaVector.scale ((double)j / theNSteps)
                        ).normalize().scale (theRadius)
                    );
                }
            }
        }

        return (Vector3D[]) theVectorList.toArray(
            new Vector3D[theVectorList.size()]
        );
    }

    //----------------------------------------------------------------------
    private static int[][] makeFrameVertexIndexes (
        Frame3D inFrame3D, int[] inNStepss
    ) {

        int theNParts = inFrame3D.getNParts();
        int theNewNParts = theNParts;
        for (int i = 0; i < inNStepss.length; ++i) {
            // Each extra point splits its edge into one more part.
            theNewNParts += Math.max (0, inNStepss[i] - 1);
        }

        int[] theStartVertexIndexes = new int[theNewNParts];
        int[] theEndVertexIndexes = new int[theNewNParts];
        int   n = 0;
        // m starts at the index where makeFrameVertexes began appending intermediate points.
        int   m = inFrame3D.getNVertexes();

        for (int i = 0; i < theNParts; ++i) {

            theStartVertexIndexes[n] = inFrame3D.getPartStartVertexIndex (i);

            long theNSteps = inNStepss[i];
            // Example: with 8 original vertexes, an edge from 2 to 5 with 3 steps becomes 2→8, 8→9
            // and 9→5, and the next edge's points start at index 10.
            for (int j = 1; j < theNSteps; ++j) {
                theEndVertexIndexes[n] = m;
                ++n;
                theStartVertexIndexes[n] = m;
                ++m;
            }

            theEndVertexIndexes[n] = inFrame3D.getPartEndVertexIndex (i);
            ++n;
        }

        return new int[][] { theStartVertexIndexes, theEndVertexIndexes };
    }


} // BallProjection3D

// End BallProjection3D.java
