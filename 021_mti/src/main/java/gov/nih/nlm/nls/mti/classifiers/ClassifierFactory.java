package gov.nih.nlm.nls.mti.classifiers;

/**
 * Classifer Factory.
 * General classifier factory.
 * 
 *
 */
public class ClassifierFactory {
	/**
	 * Create classifer.
	 * @param classifier_class class name of classifier.
	 * @param options of classifier.
	 * @return classifier.
	 * @throws InstantiationException .
	 * @throws IllegalAccessException .
	 * @throws ClassNotFoundException .
	 */
	public static Classifier createClassifier(String classifier_class, String options) 
		throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		// The class must be loadable, have a public no-argument constructor and implement
		// Classifier, or an exception is thrown.
		Classifier cs = (Classifier)Class.forName(classifier_class).newInstance();
		// setup runs before returning, so callers get a configured instance.
		cs.setup(options);
			
		return cs;
	}
}
