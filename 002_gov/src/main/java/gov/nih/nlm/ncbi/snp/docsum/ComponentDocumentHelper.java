/*
 * Caches four Class objects, one for each ComponentDocument type, so each is loaded once by name
 * when first needed.
 */
package gov.nih.nlm.ncbi.snp.docsum;

class ComponentDocumentHelper
{
  static Class componentDocumentClass;

  static Class componentClass;

  static Class componentTypeClass;

  static Class orientationClass;

  static Class loadClass(java.lang.String className)
  {
    try {
      return Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      // A missing class becomes a NoClassDefFoundError that still carries the original exception
      // as its cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
