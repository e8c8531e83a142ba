package gov.nih.nlm.util.align;

import gov.nih.nlm.util.Log;

//==========================================================================
// ### MultiAlignment
//==========================================================================
public class MultiAlignment {

  private static final Log log = new Log(MultiAlignment.class);

  /**
   * Same marker as Alignment.GAP so both aligners print gaps alike.
   */
  public static final String GAP = "\u058A";

  //--------------------------------------------------------------------
  // obj.sequences
  //--------------------------------------------------------------------
  /**
   * Input: A[m,n] where m is the number of input sequences, counting both
   * sequences in a group and add the number of groups, 
   * and n is the maximum length of a group of sequences
   *
   * Output: B[m,n] where each row is an input sequence and each
   * column is the event for that sequence
   */
  public String[][] sequences;

  //--------------------------------------------------------------------
  // obj.indices
  //--------------------------------------------------------------------
  /**
   * Input: B[m,n] from output
   *
   * C is an array of length m where m is the number of input
   * sequences. C[i]=j says that row j of A had the same sequence as
   * row i of B.
   *
   * A[C[i],j] = B[i,j]
   */
  public int[] indices;

  /**
   * Score of the final cell of the dynamic-programming table that built this alignment.
   */
  public double score;
}
