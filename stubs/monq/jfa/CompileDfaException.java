/*
 * Stand-in for monq.jfa.CompileDfaException of the monq library (not on Maven Central):
 * thrown by Nfa.compile when a pattern matches the empty string.
 */
package monq.jfa;

public class CompileDfaException extends Exception {
	public CompileDfaException(String message) {
		super(message);
	}
}
