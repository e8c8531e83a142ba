/*
 * Caches the Class objects the BaseURLDocument types use to find their type system, and loads them
 * by name.
 */
package gov.nih.nlm.ncbi.snp.docsum;

class BaseURLDocumentHelper
{
  static Class baseURLDocumentClass;

  static Class baseURLClass;

  static Class loadClass(java.lang.String className)
  {
    try {
      return Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      // A missing class becomes a NoClassDefFoundError, an Error that needs no throws clause. It
      // keeps the ClassNotFoundException as its cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
