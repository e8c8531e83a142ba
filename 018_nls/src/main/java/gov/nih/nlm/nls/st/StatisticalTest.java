/*
 * Base type whose static test returns 0.0; subclasses hide it with their own static test.
 */
package gov.nih.nlm.nls.st;

public abstract class StatisticalTest {
    public static double test(Object[] x, Object[] y) throws Exception {
        return 0.0;
    }
}
