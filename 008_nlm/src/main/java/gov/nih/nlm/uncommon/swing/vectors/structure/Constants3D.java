/*
 * Holds shared numeric constants: a small tolerance, common square roots and fractions of pi, and
 * kRotationAngle, the default step in radians (0.05, about 2.9 degrees) used by Transform3D's
 * no-argument rotate methods.
 */
package gov.nih.nlm.uncommon.swing.vectors.structure;

/**
 * Constants common to representation of 3D graphical objects.
 *
 */

public interface Constants3D
{
    /** Numerical constants. */

    public static final double kEpsilon = 0.0000000001;

    public static final double kSqrt2 = Math.sqrt(2.0);
    
    public static final double kSqrt3 = Math.sqrt(3.0);

    public static final double k2Pi = 2.0 * Math.PI;
    
    public static final double kPi = Math.PI;

    public static final double kPiOvr2 = Math.PI / 2.0;

    public static final double kPiOvr3 = Math.PI / 3.0;

    public static final double kPiOvr6 = Math.PI / 6.0;

    /** Intrinsic constants. */

    public final static double kRotationAngle = 0.05;
}
