/*
 * Stand-in for monq.jfa.AbstractFaAction of the monq library (not on Maven Central):
 * the action that a pattern of an Nfa is bound to.
 */
package monq.jfa;

public abstract class AbstractFaAction {
	/**
	 * Called for each match: yytext holds the output of the run, the match starts at start and
	 * runs to its end; the action may change yytext from start on.
	 */
	public abstract void invoke(StringBuffer yytext, int start, DfaRun runner)
			throws CallbackException;
}
