/*
 * Holds lazily filled Class handles shared by the ExchangeSetDocument interfaces' type constants,
 * and turns a failed lookup into NoClassDefFoundError with the ClassNotFoundException attached as
 * its cause.
 */
package gov.nih.nlm.ncbi.snp.docsum;

class ClassRefs {
	static Class exchangeSetDocumentClass;
	static Class exchangeSetClass;
	static Class sourceDatabaseClass;
	static Class queryClass;
	static Class summaryClass;
	
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			NoClassDefFoundError error = new NoClassDefFoundError();
			error.initCause(e);
			throw error;
		}
	}
}
