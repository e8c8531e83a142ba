/*
 * Holds two sample points of a function as immutable values; the bracket finders build it and the
 * root finder reads both ends and their values.
 */
package gov.nih.nlm.uncommon.math.roots;

public class Bracket
{

    /**
     * Nothing enforces x0 < x1 or a sign change between y0 and y1; the constructor stores the
     * values as given.
     */
    private final double mX0;
    private final double mY0;
    private final double mX1;
    private final double mY1;

    public Bracket(
            double inX0,
            double inY0,
            double inX1,
            double inY1
            )
    {
        mX0 = inX0;
        mY0 = inY0;
        
        mX1 = inX1;
        mY1 = inY1;
        
    }
    
    public double getX0()
    {
        return mX0;
    }

    public double getY0()
    {
        return mY0;
    }

    public double getX1()
    {
        return mX1;
    }

    public double getY1()
    {
        return mY1;
    }

    @Override
    public String toString()
    {
        return
            "(" + getX0() + "," + getY0() + ")" + " to " +
            "(" + getX1() + "," + getY1() + ")"
            ;
    }
}
