/*
 * Stand-in for monq.jfa.Nfa of the monq library (not on Maven Central): a set of regular
 * expressions (java.util.regex syntax, '.' matching newlines too), each bound to an action.
 */
package monq.jfa;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class Nfa {
	/** Type of the automaton that matches nothing until alternatives are added with or. */
	public static final int NOTHING = 0;

	private final List<Pattern> patterns = new ArrayList<Pattern>();
	private final List<AbstractFaAction> actions = new ArrayList<AbstractFaAction>();

	/**
	 * Type is ignored here, so even a type of Nfa.EPSILON would start matching nothing, unlike
	 * monq, where it starts matching the empty string.
	 */
	public Nfa(int type) {
	}

	/** Adds the alternative regex, whose matches are handed to action. */
	public Nfa or(CharSequence regex, AbstractFaAction action) throws ReSyntaxException {
		try {
			patterns.add(Pattern.compile(regex.toString(), Pattern.DOTALL));
		} catch (PatternSyntaxException e) {
			throw new ReSyntaxException(e.getMessage());
		}
		actions.add(action);
		return this;
	}

	/**
	 * Builds the automaton; unmatched is DfaRun.UNMATCHED_COPY or DfaRun.UNMATCHED_DROP and says
	 * what happens to text that no alternative matches.
	 */
	public Dfa compile(int unmatched) throws CompileDfaException {
		for (Pattern p : patterns) {
			if (p.matcher("").matches()) {
				throw new CompileDfaException("pattern matches the empty string: " + p);
			}
		}
		return new Dfa(patterns.toArray(new Pattern[0]),
				actions.toArray(new AbstractFaAction[0]), unmatched == DfaRun.UNMATCHED_COPY);
	}
}
