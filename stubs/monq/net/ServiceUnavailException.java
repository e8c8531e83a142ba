/*
 * Stand-in for monq.net.ServiceUnavailException of the monq library (not on Maven Central):
 * a server refused to run the service asked for.
 */
package monq.net;

public class ServiceUnavailException extends Exception {
	public ServiceUnavailException(String message) {
		super(message);
	}
}
