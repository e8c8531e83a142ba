/*
 * Stand-in for monq.jfa.ReSyntaxException of the monq library (not on Maven Central):
 * thrown by Nfa.or for a pattern that is no regular expression.
 */
package monq.jfa;

public class ReSyntaxException extends Exception {
	public ReSyntaxException(String message) {
		super(message);
	}
}
