package gov.nih.nlm.nls.mti.classifiers;

import gov.nih.nlm.nls.mti.classifiers.mc.MCClassifier;
import gov.nih.nlm.nls.mti.instances.BinaryInstance;
import gov.nih.nlm.nls.mti.instances.Instances;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

public class ClassifierFactoryTest extends TestCase {

	public void testEachClassifierTrainsAndClassifies() throws Exception {
		Map<Integer, String> categories = new HashMap<Integer, String>();
		categories.put(0, "Heart");
		categories.put(1, "Liver");
		// Each pair is a class name under mc.bf and the option string passed to createClassifier.
		String[][] classifiers = {{"NaiveBayes", ""}, {"NaiveBayesTFIDF", ""}, {"Rocchio", ""}, {"KNN", "-k3"}};
		for (String[] name : classifiers) {
			// Fresh data for every classifier, so training one cannot change the input of the
			// next.
			Instances data = new Instances();
			data.add(new BinaryInstance(new int[] {3, 1, 2}), 0);
			data.add(new BinaryInstance(new int[] {1, 2, 4}), 0);
			data.add(new BinaryInstance(new int[] {5, 6, 7}), 1);
			data.add(new BinaryInstance(new int[] {8, 6, 5}), 1);

			MCClassifier classifier = (MCClassifier) ClassifierFactory.createClassifier(
					"gov.nih.nlm.nls.mti.classifiers.mc.bf." + name[0], name[1]);
			// The categories are given both here and to train.
			classifier.setCategories(categories);
			classifier.train(data, categories);
			// Heart's documents use features 1 to 4 and Liver's use 5 to 8; the query shares 1 and
			// 2 with Heart only, and 9 with neither.
			List<String> prediction = classifier.predict(new BinaryInstance(new int[] {2, 1, 9}));
			assertEquals(name[0], "Heart", prediction.get(0));
			// the smoothed TFIDF model ranks every category; the others keep only the winner
			assertEquals(name[0], name[0].equals("NaiveBayesTFIDF") ? 2 : 1, prediction.size());
		}
	}

	public void testNaiveBayesWithAWordOfEveryDocument() throws Exception {
		Map<Integer, String> categories = new HashMap<Integer, String>();
		categories.put(0, "Heart");
		categories.put(1, "Liver");
		// feature 0 is in every document, like a common word
		Instances data = new Instances();
		data.add(new BinaryInstance(new int[] {0, 1, 2, 3}), 0);
		data.add(new BinaryInstance(new int[] {0, 1, 2, 4}), 0);
		data.add(new BinaryInstance(new int[] {0, 5, 6, 7}), 1);
		data.add(new BinaryInstance(new int[] {0, 5, 6, 8}), 1);

		MCClassifier classifier = (MCClassifier) ClassifierFactory.createClassifier(
				"gov.nih.nlm.nls.mti.classifiers.mc.bf.NaiveBayes", "");
		classifier.setCategories(categories);
		classifier.train(data, categories);
		// Feature 0 appears on both sides, and only 1 and 2 tell the classes apart, so Heart must
		// still win.
		List<String> prediction = classifier.predict(new BinaryInstance(new int[] {0, 1, 2}));
		assertEquals(1, prediction.size());
		assertEquals("Heart", prediction.get(0));
	}
}
