package gov.nih.nlm.nls.MEDLINE.retrieval;

import gov.nih.nlm.nls.MEDLINE.indexing.MedlineIndexing;
import gov.nih.nlm.nls.utils.MedlineFiltersTest;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import junit.framework.TestCase;

public class MedlineRetrievalTest extends TestCase {

	public void testIndexTwoRecordsAndFindOneByTitleWord() throws Exception {
		File corpus = Files.createTempDirectory("medline").toFile();
		Files.write(new File(corpus, "medline.xml").toPath(), MedlineFiltersTest.sample().getBytes("UTF-8"));
		File index = Files.createTempDirectory("index").toFile();
		// Indexes every file of the corpus folder into the index folder.
		MedlineIndexing.main(new String[] {corpus.getPath(), index.getPath()});

		// The index path is given to retrieval as the medline.index system property, which is left
		// set after the test.
		System.setProperty("medline.index", index.getPath());
		assertEquals(2, MedlineRetrieval.numDocs());
		String found = MedlineRetrieval.retrieve("exercise", 10).toString();
		assertTrue(found.contains("<PMID>1002</PMID>"));
		assertTrue(found.contains("<ArticleTitle>Heart rate during exercise in mice</ArticleTitle>"));
		// Only 1002's title holds "exercise", so 1001 must not appear anywhere in the result.
		assertFalse(found.contains("1001"));
		// "mice" is in both titles.
		assertEquals(2, MedlineRetrieval.getCount("mice"));
		assertTrue(MedlineRetrievalPMID.retrieve(Arrays.asList(1001)).toString().contains("<AbstractText>Liver neoplasms"));
	}
}
