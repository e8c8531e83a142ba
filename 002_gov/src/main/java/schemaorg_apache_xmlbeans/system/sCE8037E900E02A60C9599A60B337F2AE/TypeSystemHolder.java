/*
 * Builds one schema type system when this class is initialized and publishes it in a static field.
 * The implementation class is found by name through this holder's own class loader and constructed
 * reflectively with the holder class as its argument. Load and construction failures become
 * runtime exceptions that name the library jar.
 */
package schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A utility class for building a SchemaTypeSystem.
 */
public class TypeSystemHolder {
    /**
     * Lazily filled caches of Class objects, where null means the lookup has not run yet.
     */
    static java.lang.Class holderClass;
    static java.lang.Class classClass;
        /**
 * Return a reference to a SchemaTypeSystem by
     * reflectively loading a SchemaTypeSystemImpl.
 */
private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem()
{
    try
    {
        java.lang.Class stsiClass =
            java.lang.Class.forName(
                "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                true,
                ((holderClass == null ?
                (holderClass = classForName("schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE.TypeSystemHolder")) :
                holderClass)).getClassLoader());
        // Requires a public constructor that takes exactly one Class parameter.
        java.lang.reflect.Constructor constr =
            stsiClass.getConstructor(
                ((classClass == null ?
                (classClass = classForName("java.lang.Class")) : classClass)));
        return (org.apache.xmlbeans.SchemaTypeSystem)
            constr.newInstance(
                ((holderClass == null ?
                (holderClass = classForName("schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE.TypeSystemHolder")) :
                holderClass)));
    }
    catch(java.lang.ClassNotFoundException e)
    {
        throw new java.lang.RuntimeException(
        "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
    }
    catch(java.lang.Exception e)
    {
        throw new java.lang.RuntimeException(
        "Could not instantiate SchemaTypeSystemImpl (" + e.toString() +
            "): is the version of xbean.jar correct?", e);
    }
}

static java.lang.Class classForName(java.lang.String className)
{
    try
    {
        return java.lang.Class.forName(className);
    }
    catch(java.lang.ClassNotFoundException e)
    {
        // Rethrown as an Error so callers need not declare the checked exception, keeping the
        // original as cause.
        throw (java.lang.NoClassDefFoundError)
            new java.lang.NoClassDefFoundError().initCause(e);
    }
}

    private TypeSystemHolder()
    {
        super();
    }

    /**
     * Runs once during class initialization, and an exception here surfaces as
     * ExceptionInInitializerError for this class.
     */
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem = loadTypeSystem();
}
