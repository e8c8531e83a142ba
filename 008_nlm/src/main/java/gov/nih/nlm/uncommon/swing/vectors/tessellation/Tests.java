/*
 * Drives a Relaxer of 200 nodes as an animated scene, showing each node as a ball. When a step
 * reports that the nodes have settled, it links nodes that are closer than 1.5 times the average
 * nearest-neighbour distance, finds triangles among those links, and shows them as one coloured
 * solid. That solid stays on screen for 300 updates, after which the relaxer restarts and the
 * balls are shown again. main opens the window that calls buildScene and updateScene.
 */
package gov.nih.nlm.uncommon.swing.vectors.tessellation;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.swing.vectors.scenes.Scene3D;
import gov.nih.nlm.uncommon.swing.vectors.scenes.SceneBuilderInterface;
import gov.nih.nlm.uncommon.swing.vectors.scenes.SpaceFrame;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Ball3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Shape3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Solid3D;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.UIManager;

public class Tests
    implements SceneBuilderInterface
{
    private static final
    Color [] kColors = {
	new Color(0xff, 0x00, 0x40),
	new Color(0xff, 0x38, 0x20),
	new Color(0xff, 0x70, 0x00),
	new Color(0xff, 0x98, 0x00),
	new Color(0xff, 0xc0, 0x00),
	new Color(0xff, 0xde, 0x00),
	new Color(0xff, 0xff, 0x00),
	new Color(0xd8, 0xf8, 0x00),
	new Color(0xb0, 0xf0, 0x00),
	new Color(0x58, 0xe8, 0x00),
	new Color(0x00, 0xe0, 0x00),
	new Color(0x00, 0xd4, 0x64),
	new Color(0x00, 0xc8, 0xc8),
	new Color(0x00, 0xac, 0xe1),
	new Color(0x00, 0x90, 0xff),
	new Color(0x00, 0x58, 0xff),
	new Color(0x00, 0x20, 0xff),
	new Color(0x30, 0x10, 0xf0),
	new Color(0x60, 0x00, 0xe0),
	new Color(0x88, 0x00, 0xd4),
	new Color(0xb0, 0x00, 0xc8),
	new Color(0xbc, 0x00, 0xbc),
	new Color(0xc8, 0x00, 0xb0),
	};
    public Tests ()
    {

    }

    private int mNNodes = 200;
    private Relaxer mRelaxer = new Relaxer(mNNodes);
    private long mNSteps = 0;
    private long mStaticTill = 0;

    private Scene3D mBallScene;
    private Scene3D mFrameScene;

    public Scene3D buildScene ()
    {
	Vector3D [] thePositions = mRelaxer.getPositions();

	Shape3D [] theShapes = new Shape3D [mNNodes];
	for (int i = 0; i < mNNodes; ++i)
	{
	    // Ball i gets palette colour i mod 23, and shape index i stays matched to node i for the
	    // offsetTo calls in updateScene.
	    theShapes[i] = new Ball3D(-1, null, kColors[i % kColors.length], 0.1).offset(thePositions[i]);
	}
	mBallScene = new Scene3D(theShapes);

	return mBallScene;
    }

    public Scene3D updateScene (
			 Scene3D inScene3D,
			 int inNFrames
    )
    {
	// mStaticTill starts at 0, so the first call already steps the relaxer.
	++mNSteps;

	// Reaching the end of the pause restarts the relaxer and swaps back to the ball scene; the
	// ball offsets are corrected on the following calls.
	if (mNSteps == mStaticTill)
	{
	    mRelaxer.restart();
	    return mBallScene;
	}
	else if (mNSteps > mStaticTill)
	{
	    boolean theDone = mRelaxer.step();
	    if (theDone)
	    {
		// Calls up to mNSteps + 300 fall through and return the scene unchanged, which holds the
		// solid still.
		mStaticTill = mNSteps + 300;

		Vector3D [] theVertexes = mRelaxer.getPositions();
		int [] [] theEndVertexIndexes = new int[mNNodes] [];
		double theSum = 0;

		for (int i = 0; i < mNNodes; ++i)
		{
		    Vector3D theV1 = theVertexes[i];
		    double theMin = 1.0e6;
		    for (int j = 0; j < mNNodes; ++j)
		    {
			if (i != j)
			{
			    theMin = Math.min(theMin, theV1.subtract(theVertexes[j]).getR());
			}
		    }
		    theSum += theMin;
		}

		double theAvgMin = theSum / mNNodes;
		System.out.println("Avg nearest neighbor: " + ReportUtils.formatDouble(theAvgMin));

				   
		IntRAMStore theIndexes = new IntRAMStore(16);
		for (int i = 0; i < mNNodes; ++i)
		{
		    Vector3D theV1 = theVertexes[i];
		    theIndexes.clear();
		    for (int j = 0; j < mNNodes; ++j)
		    {
			if (i != j)
			{
		    	    Vector3D theV2 = theVertexes[j];

			    // The neighbour test is symmetric in i and j, so a link found from i is also found
			    // from j.
			    if (theV1.subtract(theV2).getR() / theAvgMin < 1.5)
			    {
				theIndexes.appendInt(j);
			    }
			}
		    }
		    theEndVertexIndexes[i] = theIndexes.getAllInts();
		}
		theIndexes = null;

		// Now find faces

		ArrayList theFaceList = new ArrayList();
		for (int i = 0; i < mNNodes; ++i)
		{
		    // Neighbours of i above i are visited in increasing order; for example, neighbours {1,
		    // 7, 9} of node 3 give 7, then 9, then a break.
		    int theLastIndex = i;
		    FOR_J:
		    for (int j = 0; j < theEndVertexIndexes[i].length; ++j)
		    {
			int the2ndIndex = Integer.MAX_VALUE;
			for (int k = 0; k < theEndVertexIndexes[i].length; ++k)
			{
			   int theCandidate2ndIndex = theEndVertexIndexes[i][k];
			   if (theCandidate2ndIndex > theLastIndex
			       && theCandidate2ndIndex < the2ndIndex)
			   {
			       the2ndIndex = theCandidate2ndIndex;
			   }
			}
			if (the2ndIndex == Integer.MAX_VALUE)
			{
			    break FOR_J;
			}
			for (int k = 0; k < theEndVertexIndexes[the2ndIndex].length; ++k)
			{
			    int the3rdIndex = theEndVertexIndexes[the2ndIndex][k];
			    // A triangle is kept only when the third node is also linked back to i.
			    if (the3rdIndex > i)
			    {
				for (int l = 0; l < theEndVertexIndexes[the3rdIndex].length; ++l)
				{
				    if (theEndVertexIndexes[the3rdIndex][l] == i)
				    {
					theFaceList.add(new int[] {i, the2ndIndex, the3rdIndex});
					break;
				    }
				}
			    }

			}
			theLastIndex = the2ndIndex;
		    }
		}

		int [][] theFaceVertexIndexes = (int [][])theFaceList.toArray(new int[theFaceList.size()][]);

 		mFrameScene
		    = new Scene3D(
			new Shape3D [] {
			    new Solid3D (-1, null, Color.red, false,
				theVertexes,
				theFaceVertexIndexes)
			    {
				@Override
				public Color getPartColor (
				    int inPartIndex
				)
				{
				    // Each face takes its colour from the palette by face index instead of the
				    // solid's red.
				    return kColors[inPartIndex % kColors.length];
				}
			    }
			});


		return mFrameScene;
	    }
	    else
	    {
		Vector3D [] thePositions = mRelaxer.getPositions();
		for (int i = 0; i < mNNodes; ++i)
		{
		    inScene3D.getShape(i).offsetTo(thePositions[i]);
		}
	    }
	}
	return inScene3D;
    }

    public static void main (String [] args)
    {
	try
        {
	    // Any failure during setup is printed and ends the process with status 1.
	    UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
	    Tests theTests = new Tests();
	    SpaceFrame theSpaceFrame
		= new SpaceFrame ("Relaxer", 500, 500, theTests);

	    theSpaceFrame.pack ();
	    theSpaceFrame.setLocation (10, 10);
	    theSpaceFrame.setVisible (true);

        }
        catch (Throwable e)
        {
	    e.printStackTrace();
	    System.exit(1);
        }
    }
}
