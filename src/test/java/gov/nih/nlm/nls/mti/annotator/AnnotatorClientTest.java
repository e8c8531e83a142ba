package gov.nih.nlm.nls.mti.annotator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;

import gov.nih.nlm.nls.utils.MedlineFiltersTest;
import junit.framework.TestCase;
import monq.net.DistPipeFilter;
import monq.programs.DictFilter;

public class AnnotatorClientTest extends TestCase {

	public void testTextGoesThroughTheAnnotatorPipeline() throws Exception {
		// Binding port 0 yields a free port, which is closed at once so DistPipeFilter can bind
		// it.
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		DistPipeFilter server = new DistPipeFilter(port, 2);
		server.register("Annotator", new DictFilter(new InputStreamReader(
				new FileInputStream(MedlineFiltersTest.resource("mesh.mwt")), "UTF-8"), "xml", "text", false));
		server.start();
		PrintStream out = System.out;
		ByteArrayOutputStream result = new ByteArrayOutputStream();
		try {
			// The annotated text comes back on System.out, so stdout is captured and then restored
			// in finally before the assertion.
			System.setOut(new PrintStream(result, true, "UTF-8"));
			AnnotatorClient.contactServer("Annotator", "127.0.0.1", port,
					new ByteArrayInputStream("<text>Heart and liver neoplasms</text>\n".getBytes("UTF-8")));
		} finally {
			System.setOut(out);
			server.shutdown();
		}
		// The tags come from mesh.mwt; a term with two tree numbers carries both, joined by ";".
		assertEquals("<text><z:mesh tree=\"A07.541\">Heart</z:mesh> and "
				+ "<z:mesh tree=\"C06.552;C04.588.274\">liver neoplasms</z:mesh></text>\n", result.toString("UTF-8"));
	}
}
