/*
 * Fixes the layout of a doc score record as two ints: the doc number, then the score.
 */
package gov.nih.nlm.se3.data.HitStores.Structure;

public class DocScoreStructure {

  public static final int kDocScoreIntRecordSize = 2;

  // doc score record fields

  public static final int kDocNField = 0;
  public static final int kScoreField = 1;
  
}
