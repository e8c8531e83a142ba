package gov.nih.nlm.ncbi.snp.docsum;

// Caches the Class objects used to find the schema type system's class loader.
class RsStructDocumentClasses
{
    static Class rsStructDocumentClass;
    static Class rsStructClass;
    
    /**
     * Converts the checked ClassNotFoundException into a NoClassDefFoundError. This lets the
     * lookup run inside the static field initializers, which cannot throw checked exceptions. The
     * original exception is kept as the cause.
     */
    static Class classForName(final String s) {
        Class<?> forName;
        try {
            forName = Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
        return forName;
    }
}
