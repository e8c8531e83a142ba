/*
 * Resolves classes by name for the schema type fields in AssemblyDocument, which cache each result
 * in the static fields here so that later reads reuse it.
 */
package gov.nih.nlm.ncbi.snp.docsum;

/**
 * A utility class for loading classes from strings representing class names.
 */
class ClassLoadHelper {
    static Class assemblyDocumentClass;
    static Class assemblyClass;
    static Class snpStatClass;
    static Class mapWeightClass;

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // A missing class surfaces as NoClassDefFoundError, keeping the lookup failure as
                // its cause.
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw ClassLoadHelper.<Error>rethrow(t);
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time, so any throwable passes through
     * unchanged without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
