package gov.nih.nlm.ncbi.snp.docsum;

/** Caches the Class objects used to find the schema type system. */
class ClassLiteralLookup {
    /**
     * These fields fill lazily on first use. They are unsynchronized, so a race at worst loads the
     * same class twice and stores the same Class object.
     */
    static Class mapLocDocumentClass;
    static Class mapLocClass;
    static Class locTypeClass;
    static Class orientClass;

    /** Loads a class by name; a missing class becomes a NoClassDefFoundError. */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // Turns the checked exception into an Error, keeping the cause, so the static
                // initializers above can report it without a throws clause.
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            // Throws whatever was caught, including the NoClassDefFoundError above, unchanged.
            throw rethrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // Because of erasure this cast is unchecked, so checked throwables escape without being
        // declared. The RuntimeException return type lets callers write "throw rethrow(t)".
        throw (T)exception;
    }
}
