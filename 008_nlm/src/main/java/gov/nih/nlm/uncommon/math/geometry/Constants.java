package gov.nih.nlm.uncommon.math.geometry;

/**
 * Numeric constants of the geometry classes.
 */
public interface Constants
{
    /**
     * Computed once, when the interface is initialized: about 1.41421.
     */
    public static final double kSqrt2 = Math.sqrt(2.0);
}
