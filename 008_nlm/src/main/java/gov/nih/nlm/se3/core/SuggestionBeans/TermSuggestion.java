/*
 * Extends an expression suggestion with the problem term. It presents the alternatives held by the
 * superclass as TermAlternative objects by casting each element.
 */
package gov.nih.nlm.se3.core.SuggestionBeans;

public class TermSuggestion extends ExprSuggestion {
   private String mProblemTerm = null;
 
   public TermSuggestion(String inProblem,
                         String inProblemTerm,
                         String inParsableExpr,
                         ExprAlternative[] inExprAlternatives) {
      super(inProblem, inParsableExpr, inExprAlternatives); 
      mProblemTerm = inProblemTerm;
   }

   public String getProblemTerm() { 
      return mProblemTerm;
   }

   public int getNTermAlternatives() {
      return getNExprAlternatives();
   }
   
   public TermAlternative getTermAlternative(int inIndex) {
      return (TermAlternative)getExprAlternative(inIndex);
   }

   public TermAlternative[] getTermAlternatives() {
      // Each call builds a new array, so a caller can change it without changing the stored
      // alternatives. A stored element that is not a TermAlternative throws ClassCastException
      // during the copy.
      TermAlternative[] theTermAlternatives = new TermAlternative[getNExprAlternatives()];

      for (int i=0; i<theTermAlternatives.length; ++i) {
         theTermAlternatives[i] = getTermAlternative(i);
      }

      return theTermAlternatives;
   }
}
