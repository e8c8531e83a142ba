/*
 * Stand-in for monq.jfa.Dfa of the monq library (not on Maven Central): the compiled
 * alternatives of an Nfa, run over text by DfaRun.
 */
package monq.jfa;

import java.util.regex.Pattern;

public class Dfa {
	final Pattern[] patterns;
	final AbstractFaAction[] actions;
	final boolean copyUnmatched;
	/** All alternatives in one pattern, to find where the next match starts. */
	final Pattern any;

	Dfa(Pattern[] patterns, AbstractFaAction[] actions, boolean copyUnmatched) {
		this.patterns = patterns;
		this.actions = actions;
		this.copyUnmatched = copyUnmatched;
		StringBuilder all = new StringBuilder();
		for (Pattern p : patterns) {
			all.append(all.length() == 0 ? "" : "|").append("(?:").append(p.pattern()).append(")");
		}
		this.any = Pattern.compile(all.length() == 0 ? "[^\\s\\S]" : all.toString(), Pattern.DOTALL);
	}
}
