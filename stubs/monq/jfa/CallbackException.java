/*
 * Stand-in for monq.jfa.CallbackException of the monq library (not on Maven Central):
 * thrown by an action; it ends the run as an IOException of DfaRun.filter.
 */
package monq.jfa;

import java.io.IOException;

public class CallbackException extends IOException {
	public CallbackException(String message) {
		super(message);
	}
}
