/*
 * Stand-in for monq.net.PipelineRequest of the monq library (not on Maven Central): names one
 * service of a pipeline and the host and port that serve it.
 */
package monq.net;

public class PipelineRequest {
	final String service;
	final String host;
	final int port;

	public PipelineRequest(String service, String host, int port) {
		this.service = service;
		this.host = host;
		this.port = port;
	}
}
