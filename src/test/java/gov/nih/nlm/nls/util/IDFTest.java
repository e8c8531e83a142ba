package gov.nih.nlm.nls.util;

import gov.nih.nlm.nls.utils.MedlineFiltersTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import junit.framework.TestCase;

public class IDFTest extends TestCase {

	public void testIDFOfAFolderOfGzippedMedline() throws Exception {
		File folder = Files.createTempDirectory("idf").toFile();
		// The file is gzipped and named .xml.gz; close finishes the gzip stream before IDF reads
		// the folder.
		OutputStream out = new GZIPOutputStream(new FileOutputStream(new File(folder, "m1.xml.gz")));
		out.write(MedlineFiltersTest.sample().getBytes("UTF-8"));
		out.close();
		File idfFile = new File(Files.createTempDirectory("idfout").toFile(), "idf.gz");
		IDF.main(new String[] {folder.getPath(), idfFile.getPath()});

		Map<String, Double> idf = IDF.getIDFMap(idfFile.getPath());
		// stems, once a citation: "mice" is in both titles, "neoplasms" only in 1001
		assertEquals(0.0, idf.get("mice"), 1e-9);
		assertEquals(Math.log(2), idf.get("neoplasm"), 1e-9);
		assertEquals(Math.log(2), idf.get("exercis"), 1e-9);
		// stop words, numbers and words outside title and abstract are left out
		assertNull(idf.get("the"));
		assertNull(idf.get("20"));
		assertNull(idf.get("depart"));
	}

	public void testLoadWekaTextCountsWords() throws Exception {
		String arff = MedlineFiltersTest.file("@relation t\n@attribute text string\n@attribute class {0,1}\n@data\n"
				+ "'The heart rate of 42 mice, heart',1\n");
		Map<Integer, DocumentInstance> docs = LoadWekaText.readFile(arff, true);
		// The category keeps the comma that comes before the class value.
		assertEquals(",1", docs.get(0).getCategory());
		Map<String, Double> counts = docs.get(0).getTokenCount();
		assertEquals(2.0, counts.get("heart"));
		// heart occurs twice and counts 2.0; only three distinct keys are left from the seven
		// words.
		assertEquals(3, counts.size());
	}
}
