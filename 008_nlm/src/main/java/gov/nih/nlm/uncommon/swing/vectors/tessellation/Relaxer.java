/*
 * Moves a fixed set of points step by step until they spread over a curved surface. Each step adds
 * a short-range repulsion between every pair of points, a pull onto the surface where the summed
 * potential of eleven centres equals 1, a weak pull toward the origin, and a drag factor;
 * positions are then advanced with an adaptive time step. restart scatters the points at random,
 * step reports true once the mean squared speed drops below 0.001, and relax repeats step until
 * then.
 */
package gov.nih.nlm.uncommon.swing.vectors.tessellation;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

/**
 * <code>Relaxer</code> uses semi-physical methods to arrange points on a
 * surface so that they are far apart.
 */

public class Relaxer
{
    ////////////////////
    // Public methods //
    ////////////////////

    /**
     * Constructor
     *
     * @param inNNodes number of nodes in relaxed graph
     */

    public Relaxer (
		    int inNNodes)
    {
	mPoss = new Pos[inNNodes];
	for (int i = 0; i < inNNodes; ++i)
	{
	    mPoss[i] = new Pos();
	}
	restart();
    }

    ///////////////////////
    // Calculate forces  //
    ///////////////////////

    public void nodeToNodeForce (
	Pos inPos,
	Pos inOtherPos)
    {

	// The offset points from inPos to inOtherPos, so scaling it by the negative theY pushes inPos
	// away from the other point, and the other point gets the equal, opposite push.
	Vector3D theOffset = inOtherPos.mS.subtract(inPos.mS);

	// The squared distance is scaled by 0.1, so the cutoff of 5.0 means a real distance below
	// about 7.07; the same scaling feeds theR.
	double theR2 = 0.1 * theOffset.getR2();
	if (theR2 < kLimitR2)
	{
	    double theR = Math.sqrt(theR2);
	    double theX = theR / kEquilibriumSeparation;
	    double theY = -Math.exp(-theX);
	    // Example: a distance of 1 gives theR ≈ 0.316, theX ≈ 0.632 and theY ≈ -0.53, so the push
	    // has magnitude about 1.68.
	    Vector3D theForce = theOffset.scale(theY/theR);
	    inPos.mV = inPos.mV.add(theForce);
	    inOtherPos.mV = inOtherPos.mV.subtract(theForce);
	}


    }

    public Vector3D shapeForce (
	Pos inPos)
    {

	double thePotential = 0;
	Vector3D theGradient = Vector3D.kZeroVector;

	for (int i = 0; i < kRadii.length; ++i)
	{
	    Vector3D theOffset = inPos.mS.subtract(kCenters[i]);
	    double theR = theOffset.getR();
	    double theExp = Math.exp(-theR);
	    // Each term is minus the gradient of the weighted Yukawa term kRadii[i]·e^(-r)/r, so the
	    // sum points away from the centres.
	    theGradient
		= theGradient.add(theOffset
		    .scale(kRadii[i] * theExp / (theR * theR) * (1 + 1 / theR)));
	    thePotential += kRadii[i] * theExp / theR;
	}

	double theR = theGradient.getR();
	// Below potential 1 theX is positive and step subtracts this vector, pulling the point inward;
	// above 1 it pushes the point outward. The magnitude is 10·mStrength·|1 − potential| along the
	// unit gradient.
	double theX = 10 * mStrength * (1 - thePotential);
	return theGradient.scale(theX / theR);
    }

    /////////////////////////
    // Steps and so forth  //
    /////////////////////////

    public void restart()
    {
	mStrength = 1.0;
	mDrag = 1.0;

	int theNNodes = mPoss.length;
	for (int i = 0; i < theNNodes; ++i)
	{
	    Pos thePos = mPoss[i];

	    while (true)
	    {
		boolean theOK = true;

		// New positions are drawn in a 10-unit cube and redrawn until each is at a squared
		// distance of at least 0.1 from every earlier point.
		thePos.mS = new Vector3D(
		    10 * (RandomUtils.uniformDeviate() - 0.5),
		    10 * (RandomUtils.uniformDeviate() - 0.5),
		    10 * (RandomUtils.uniformDeviate() - 0.5));

		for (int j = 0; j < i; ++j)
		{
		    if (thePos.mS.subtract(mPoss[j].mS).getR2() < 0.1)
		    {
			theOK = false;
			break;
		    }
		}
		if (theOK)
		{
		    break;
		}
	    }

	    thePos.mV = new Vector3D(
		10 * (RandomUtils.uniformDeviate() - 0.5),
		10 * (RandomUtils.uniformDeviate() - 0.5),
		10 * (RandomUtils.uniformDeviate() - 0.5));
	}
    }

    public boolean step ()
    {
	// The shape pull grows by 0.01 per step up to 10, and the drag falls by 0.0001 per step down
	// to 0.8.
	mStrength = Math.min(10.0, mStrength + 0.01);
	mDrag = Math.max(0.8, mDrag - 0.0001);

	boolean theDone = false;


	double theTotalV2 = 0;
	double theMaxV2 = 0;
	int theNNodes = mPoss.length;
	for (int i = 0; i < theNNodes; ++i)
	{
	    Pos thePos = mPoss[i];
	    // Pairs with j > i are added here and pairs with j < i were added in earlier passes, so
	    // every pair force acts on node i before its velocity is updated below.
	    for (int j = i + 1; j < theNNodes; ++j)
	    {
		nodeToNodeForce (thePos, mPoss[j]);
	    }

	    thePos.mV
		= thePos.mV.scale(mDrag).subtract(thePos.mS.scale(0.001)).subtract(shapeForce(thePos));
	    double theV2 = thePos.mV.getR2();
	    theMaxV2 = Math.max(theMaxV2, theV2);
	    theTotalV2 += theV2;
	}

	// Example: a mean of 0.0009 plus a maximum of 0.0091 gives a fourth root of 0.316, so the time
	// step is about 0.0316.
	double theTimeStep = 0.01 / Math.sqrt(Math.sqrt(theTotalV2 / theNNodes + theMaxV2));
	// Positions move only after every velocity has been updated, so all forces in a step use the
	// same positions.
	for (int i = 0; i < theNNodes; ++i)
	{
	    Pos thePos = mPoss[i];

	    thePos.mS = thePos.mS.add(thePos.mV.scale(theTimeStep));
	}

	if ((theTotalV2 / theNNodes) < 0.001)
	{
	    theDone = true;
	}
	return theDone;
   }

    public void relax ()
    {
	boolean theDone = false;
	while (!theDone)
	{
	    theDone = step();
	}
    }

    public Vector3D [] getPositions ()
    {
	int theNNodes = mPoss.length;
	Vector3D [] theSs = new Vector3D[theNNodes];
	for (int i = 0; i < theNNodes; ++i)
	{
	    theSs[i] = mPoss[i].mS;
	}
	return theSs;
    }

    public double getAvgMinSeparation ()
    {
	double theSum = 0;
	int theNNodes = mPoss.length;
	for (int i = 0; i < theNNodes; ++i)
	{
	    Vector3D theV1 = mPoss[i].mS;
	    // 1.0e6 is the starting minimum, so a single node reports that value.
	    double theMin = 1.0e6;
	    for (int j = 0; j < theNNodes; ++j)
	    {
		if (i != j)
		{
		    theMin = Math.min(theMin, theV1.subtract(mPoss[j].mS).getR());
		}
		    
	    }
	    theSum += theMin;
	}
	return theSum / theNNodes;
    }

    ///////////////////////
    // Inner definitions //
    ///////////////////////

    private static final
    double kSqrt2 = Math.sqrt(2);
    /**
     * Used to scale the distance in the node-to-node decay.
     */
    private static final
    double kEquilibriumSeparation = 0.5;
    private static final
    double kLimitR2 = 5.0;

    private static final
    double [] kRadii = {2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2 };
    /**
     * Centres lie along the x axis, with y rising toward both ends, which bends the surface the
     * points settle on.
     */
    private static final
    Vector3D [] kCenters =  {new Vector3D(-5, 0.8, 0),
			     new Vector3D(-4, 0.4, 0),
			     new Vector3D(-3, 0.2, 0),
			     new Vector3D(-2, 0.1, 0),
			     new Vector3D(-1, 0.05, 0),
			     new Vector3D(0, 0, 0),
			     new Vector3D(1, 0.05, 0),
			     new Vector3D(2, 0.1, 0),
			     new Vector3D(3, 0.2, 0),
			     new Vector3D(4, 0.4, 0),
			     new Vector3D(5, 0.8, 0)};

    /**
     * mS is the point's position and mV its velocity; both are replaced on each step instead of
     * being changed in place.
     */
    private class Pos
    {
	//////////////////////
	// Inner members    //
	//////////////////////
	private Vector3D mS;
	private Vector3D mV;
    }

    private Pos [] mPoss;
    private double mStrength;
    private double mDrag;


}
