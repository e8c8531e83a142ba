/*
 * Holds Class fields for the primary-sequence types plus classForName, which loads a class by name
 * and fails with NoClassDefFoundError when it is missing.
 */
package gov.nih.nlm.ncbi.snp.docsum;

class PrimarySequenceDocumentClasses
{
    // Class objects for all classes used in this document
    static Class primarySequenceDocumentClass;
    static Class primarySequenceClass;
    static Class sourceClass;
    
    static Class classForName( String name )
    {
        try
        {
            try
            {
                return Class.forName(name);
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError().initCause(e);
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }
    
    /**
     * The unchecked cast is erased, so any Throwable escapes without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
        throws T
    {
        throw (T)t;
    }
}
