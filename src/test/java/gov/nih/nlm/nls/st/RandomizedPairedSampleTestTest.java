package gov.nih.nlm.nls.st;

import gov.nih.nlm.nls.utils.MedlineFiltersTest;
import junit.framework.TestCase;

public class RandomizedPairedSampleTestTest extends TestCase {

	public void testPValueOfTwoScoreFiles() throws Exception {
		// differences 0.02, 0.01, 0.01, 0.02, 0.01: only the all-positive draw of 32 reaches the mean
		String control = MedlineFiltersTest.file("0.50\n0.60\n0.40\n0.50\n0.55\n");
		String test = MedlineFiltersTest.file("0.52\n0.61\n0.41\n0.52\n0.56\n");
		// Empty standard input; the arguments are "5" followed by the two score files.
		String out = MedlineFiltersTest.filter(RandomizedPairedSampleTest.class, "", "5", control, test);
		// 1/32 = 0.03125, accepted within 0.003.
		assertEquals(1 / 32.0, Double.parseDouble(out.trim()), 0.003);
	}
}
