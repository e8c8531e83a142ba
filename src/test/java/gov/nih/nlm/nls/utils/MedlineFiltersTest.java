package gov.nih.nlm.nls.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import junit.framework.TestCase;

/**
 * Each filter run as its command runs it, from stdin to stdout, on a two-record MEDLINE sample:
 * 1001 has a MeSH list, an abstract and journal 0372516; 1002 has neither list nor abstract.
 */
public class MedlineFiltersTest extends TestCase {

	/**
	 * Read as UTF-8 so that the sample's non-ASCII text survives.
	 */
	public static String sample() throws Exception {
		return new String(Files.readAllBytes(Paths.get(MedlineFiltersTest.class.getResource("/018_nls/medline.xml").toURI())), "UTF-8");
	}

	public static String resource(String name) throws Exception {
		// toURI works only on a file on disk; these resources cannot come from inside a jar.
		return new File(MedlineFiltersTest.class.getResource("/018_nls/" + name).toURI()).getPath();
	}

	/** Runs main of the class with the arguments, input as stdin, and returns its stdout. */
	public static String filter(Class<?> c, String input, String... args) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream result = new ByteArrayOutputStream();
		try {
			// Input and captured output are both UTF-8, matching sample().
			System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
			System.setOut(new PrintStream(result, true, "UTF-8"));
			// The cast to Object passes the array as main's single argument instead of spreading
			// it as invoke's varargs.
			c.getMethod("main", String[].class).invoke(null, (Object) args);
		} finally {
			// Restored in finally, so a throwing main does not leave the test's streams
			// redirected.
			System.setIn(in);
			System.setOut(out);
		}
		return result.toString("UTF-8");
	}

	public static String file(String text) throws Exception {
		File f = File.createTempFile("filter", ".txt");
		f.deleteOnExit();
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return f.getPath();
	}

	public void testNoMeSHDropsCitationWithoutHeadings() throws Exception {
		String out = filter(FilterMedlineNoMeSH.class, sample());
		assertTrue(out.contains("<PMID>1001</PMID>"));
		assertFalse(out.contains("1002"));
		// Non-ASCII text must pass through the filter unchanged.
		assertTrue(out.contains("café"));
		assertTrue(out.trim().endsWith("</MedlineCitationSet>"));
	}

	public void testNoAbstractDropsCitationWithoutAbstract() throws Exception {
		String out = filter(FilterMedlineNoAbstract.class, sample());
		assertTrue(out.contains("<PMID>1001</PMID>"));
		assertFalse(out.contains("1002"));
	}

	public void testNLMUniqueIDKeepsOnlyListedJournals() throws Exception {
		// Only journal 7707 is listed, so 1002 stays and 1001 (journal 0372516) is dropped; this
		// filter writes bare citations with no set wrapper.
		String out = filter(FilterMedlineNLMUniqueID.class, sample(), file("7707\n"));
		assertTrue(out.startsWith("<MedlineCitation"));
		assertTrue(out.contains("<PMID>1002</PMID>"));
		assertFalse(out.contains("1001"));
		assertFalse(out.contains("MedlineCitationSet"));
	}

	public void testAddMeSHHeadingToListedPMID() throws Exception {
		// The arguments are the PMID list file, then the heading to add.
		String out = filter(AddMeSHHeadingPMID.class, sample(), file("1001\n999\n"), "Cardio");
		// once, in 1001's list; the 999 of its comments is no citation of its own
		assertEquals(out.indexOf("<DescriptorName MajorTopicYN=\"N\">Cardio</DescriptorName>"),
				out.lastIndexOf("<DescriptorName MajorTopicYN=\"N\">Cardio</DescriptorName>"));
		// The added heading goes inside the MeSH list, ahead of the existing Liver Neoplasms
		// heading.
		assertTrue(out.indexOf("Cardio</DescriptorName>") > out.indexOf("<MeshHeadingList>"));
		assertTrue(out.indexOf("Cardio</DescriptorName>") < out.indexOf("Liver Neoplasms"));
	}

	public void testFeaturesCountedByCategory() throws Exception {
		// Renames the Liver Neoplasms heading to Category; each feature line ends in two counts,
		// and the two affiliations fall one in each count while department falls in both.
		String input = sample().replace("Liver Neoplasms</DescriptorName>", "Category</DescriptorName>");
		String out = filter(FilterFeaturesMeSHCategory.class, input);
		assertTrue(out.contains("A|Department of Pathology, Univ. of Somewhere|1|0"));
		assertTrue(out.contains("A|Department of Cardiology|0|1"));
		assertTrue(out.contains("T|department|1|1"));
	}

	public void testAnnotateMWTTagsTermsInText() throws Exception {
		// Only <text> is annotated: the title's heart is left alone, and heartbeat is not taken as
		// heart.
		String out = filter(AnnotateMWT.class,
				"<r><text>Liver neoplasms and heartbeat; heart.</text><title>heart</title></r>", resource("mesh.mwt"));
		assertEquals("<r><text><z:mesh tree=\"C06.552;C04.588.274\">Liver neoplasms</z:mesh> and heartbeat; "
				+ "<z:mesh tree=\"A07.541\">heart</z:mesh>.</text><title>heart</title></r>", out);
	}

	public void testMeSHAnnotationGivesTreeCodes() throws Exception {
		String out = filter(FilterMeSHAnnotation.class, "<MedlineCitation><text>"
				+ "<z:mesh tree=\"C04.588;C06\">Liver neoplasms</z:mesh></text></MedlineCitation>"
				+ "<MedlineCitation><z:mesh tree=\"A07\">heart</z:mesh></MedlineCitation>");
		assertTrue(out.startsWith("<MedlineCitation><text>Liver neoplasms</text><MeSHCodes>"));
		// A tree code becomes XX-prefixed segments, one code for each prefix: C04.588 gives XXC04
		// and XXC04XX588.
		for (String code : new String[] {"XXC04", "XXC04XX588", "XXC06"}) {
			assertTrue(code, out.contains("<MeSHCode>" + code + "</MeSHCode>"));
		}
		// A tag outside <text> still loses its markup, and that citation gets an empty code list.
		assertTrue(out.endsWith("<MedlineCitation>heart<MeSHCodes></MeSHCodes></MedlineCitation>"));
	}
}
