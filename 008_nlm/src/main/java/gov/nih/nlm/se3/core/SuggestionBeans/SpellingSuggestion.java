/*
 * Extends TermSuggestion with the misspelled word and returns its alternatives typed as
 * SpellingAlternative. The alternatives are passed to the superclass constructor and read back
 * through the inherited expression-alternative count and getter.
 */
package gov.nih.nlm.se3.core.SuggestionBeans;

//
// The SpellingSuggestions bean encapsulates suggestions that result from spelling mistakes.
//
public class SpellingSuggestion extends TermSuggestion {

    //
    // private data members
    //

    private String mProblemWord = null;

    //
    // public constructor
    //
    public SpellingSuggestion(String inProblem,String inProblemWord,String inProblemTerm,String inParsableExpr,SpellingAlternative[] inSpellingAlternatives) {

	super(inProblem,inProblemTerm,inParsableExpr,inSpellingAlternatives);
	mProblemWord = inProblemWord;
    }

    //
    // property accessors
    //
    public String
    getProblemWord() {

	return mProblemWord;
    }

    public int
    getNSpellingAlternatives() {

	return getNExprAlternatives();
    }

    public SpellingAlternative
    getSpellingAlternative(int inIndex) {

	// The downcast holds for alternatives that came in through the constructor, which accepts only
	// SpellingAlternative[].
	return (SpellingAlternative)getExprAlternative(inIndex);
    }

    public SpellingAlternative[]
    getSpellingAlternatives() {

	// Each call fills a new array of that length by index, so changing the returned array leaves
	// the stored alternatives unchanged.
	SpellingAlternative[] theSpellingAlternatives = new SpellingAlternative[getNExprAlternatives()];

	for (int i = 0;  i < theSpellingAlternatives.length;  i++)
	    theSpellingAlternatives[i] = getSpellingAlternative(i);

	return theSpellingAlternatives;
    }
}
