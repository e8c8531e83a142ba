/*
 * Holds Class fields for the linkout document and element types, and classForName, which turns a
 * missing class into NoClassDefFoundError.
 */
package gov.nih.nlm.ncbi.snp.docsum;

class RsLinkoutDocumentClasses
{
    // Class objects for all classes used in this document
    static Class rsLinkoutDocumentClass;
    static Class rsLinkoutClass;
    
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
                // initCause returns Throwable, so the outer catch passes it through rethrow.
                throw new NoClassDefFoundError().initCause(e);
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }
    
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
        throws T
    {
        throw (T)t;
    }
}
