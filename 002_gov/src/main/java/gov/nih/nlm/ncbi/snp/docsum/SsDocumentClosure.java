/*
 * Holds static Class references for the Ss document types, each null until assigned, and loads
 * classes by name to fill them.
 */
package gov.nih.nlm.ncbi.snp.docsum;

// Caches the Class objects used to find the schema type system's class loader.
class SsDocumentClosure
{
    static Class ssDocumentClass;
    static Class ssClass;
    static Class sequenceClass;
    static Class subSnpClassClass;
    static Class orientClass;
    static Class strandClass;
    static Class molTypeClass;
    static Class methodClassClass;
    static Class validatedClass;
    
    static Class classForName(final String s) {
        Class<?> forName;
        try {
            forName = Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            // Rethrown as an Error with the original exception as its cause, so callers need no
            // checked handler.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
        return forName;
    }
}
