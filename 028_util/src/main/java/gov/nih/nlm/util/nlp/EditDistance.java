/*
 * Computes the weighted edit distance between two token sequences with a dynamic-programming
 * table. A Weight supplies the cost of each insert, delete and replace, and DefaultWeight charges
 * 1, 1 and 2. Matching tokens cost nothing.
 */
package gov.nih.nlm.util.nlp;

import gov.nih.nlm.util.Log;

public class EditDistance
{
  // ================================ fields =========================== 

  // the log facility
  private static final Log log = new Log(EditDistance.class);

  // ============================ inner classes =====================

  public static abstract class Weight
  {
    public abstract double insert(String strInserted);
    public abstract double delete(String strDeleted);
    public abstract double replace(String strReplaced,
				   String strReplaceWith);
  }

  public static class DefaultWeight extends Weight
  {
    @Override
    public double insert(String strInserted)
    {
      return 1;
    }

    @Override
    public double delete(String strDeleted)
    {
      return 1;
    }

    @Override
    public double replace(String strReplaced, String strReplaceWith)
    {
      // A replace costs the same as a delete plus an insert, so ["A"] against ["B"] gives 2 either
      // way.
      return 2;
    }
  }
  // ===============================-- statics -- ===================
  public static double distance(String[] seq1,
                                String[] seq2, Weight weight)
  {
    double minval, val1, val2, val3;

    // allocate the Array
    double [][] dp = new double[seq1.length + 1][seq2.length + 1];
    for(int i=0;i<=seq2.length;i++) {
      for(int j=0;j<= seq1.length;j++) {
	if(i==0&&j==0)
	  dp[j][i] = 0.0;
	else {
	  // MAX_VALUE marks a move that is impossible on the first row or column, so the minimum never
	  // picks it.
	  val1=Double.MAX_VALUE;
	  val2=Double.MAX_VALUE;
	  val3=Double.MAX_VALUE;
	  if(i>0)
	    val1 = dp[j][i-1] + weight.insert(seq2[i-1]);
	  if(j>0)
	    val2 = dp[j-1][i] + weight.delete(seq1[j-1]);
	  if(i>0&&j>0) {
	    val3 = dp[j-1][i-1];
	    // Tokens are compared with equals, so identical strings cost nothing to keep.
	    if(!seq1[j-1].equals(seq2[i-1]))
	      val3+= weight.replace(seq1[j-1], seq2[i-1]);
	  }
	  minval = Math.min(val3, Math.min(val1, val2));
	  dp[j][i] = minval;
	}
      }
    }
    // The bottom-right cell holds the cost of turning all of seq1 into all of seq2.
    return dp[seq1.length][seq2.length];
  }
}
