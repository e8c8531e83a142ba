/*
 * Holds one Class field per rs document type plus classForName, which loads a name through
 * Class.forName and reports a missing class as NoClassDefFoundError, with the original exception
 * as its cause.
 */
package gov.nih.nlm.ncbi.snp.docsum;

class RsDocumentClosure
{
    // Class objects for all classes used in this document
    static Class rsDocumentClass;
    static Class rsClass;
    static Class rsHetClass;
    static Class rsHetTypeClass;
    static Class rsValidationClass;
    static Class rsCreateClass;
    static Class rsUpdateClass;
    static Class rsSequenceClass;
    static Class rsMergeHistoryClass;
    static Class rsAlleleOriginClass;
    static Class rsPhenotypeClass;
    static Class rsBioSourceClass;
    static Class rsFrequencyClass;
    static Class rsSnpClassClass;
    static Class rsSnpTypeClass;
    static Class rsMolTypeClass;
    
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
     * T is inferred as RuntimeException at the call, so no throws clause is needed; the erased
     * cast rethrows the original Throwable unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
        throws T
    {
        throw (T)t;
    }
}
