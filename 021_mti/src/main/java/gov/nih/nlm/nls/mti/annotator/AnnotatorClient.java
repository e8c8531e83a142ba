/*
 * Sends a stream, standard input when run from main, through a remote monq pipeline service and
 * prints each returned line to standard output. contactServer starts a DistPipeFilter, opens a
 * one-service request chain on it, drains the reply, then closes the stream and shuts the filter
 * down. main only checks and parses host and port.
 */
package gov.nih.nlm.nls.mti.annotator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import monq.net.DistPipeFilter;
import monq.net.PipelineRequest;
import monq.net.ServiceUnavailException;
import monq.stuff.Pipe;

public class AnnotatorClient {

	public static void contactServer(String serverName,
			String host,
			int port,
			InputStream in) throws IOException, ServiceUnavailException {
		DistPipeFilter pipeClient = new DistPipeFilter(0, 20);
		pipeClient.start();
		PipelineRequest[] request = new PipelineRequest[1];
		request[0] = new PipelineRequest(serverName, host, port);

		InputStream inPipe = null;

		try {
			inPipe = pipeClient.open(request, new Pipe(in, null, true, 512));
		} catch (Exception e) {
			e.printStackTrace();
			// If the open fails, the filter started above is still shut down before the exception
			// is rethrown.
			pipeClient.shutdown();
			throw e;
		}

		BufferedReader reader = new BufferedReader(new InputStreamReader(inPipe));
		String line;
		while ((line = reader.readLine()) != null) {
			System.out.println(line);
		}
		reader.close();
		pipeClient.close(inPipe);
		pipeClient.shutdown();
	}

	public static void main(String[] argc) throws ServiceUnavailException, NumberFormatException, IOException {
		// Exactly two arguments are required. A non-numeric port makes parseInt throw
		// NumberFormatException.
		if (argc.length != 2) {
			System.err.println("AnnotatorClient host port");
			System.exit(-1);
		}
		contactServer("Annotator", argc[0], Integer.parseInt(argc[1]), System.in);
	}
}
