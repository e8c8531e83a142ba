/*
 * Wraps an array of data points as a plot curve whose x variable is "Rank" and whose y variable
 * takes the curve's own name, and carries an integer build time alongside it.
 */
package gov.nih.nlm.se3.core.DocDescBeans;

import gov.nih.nlm.uncommon.swing.plot.axes.Variable;
import gov.nih.nlm.uncommon.swing.plot.curves.DataCurve;
import gov.nih.nlm.uncommon.swing.plot.curves.DataPt;

public class ScoreCurve
  extends DataCurve
{
  /** build time */
  private int mBuildTime = -1;

  /*
   * Constructors
   */

  public ScoreCurve(String inName, DataPt[] inDataPts, int inBuildTime)
  {
    super(inName,
          new Variable("Rank", "R"), new Variable(inName, "S"),
          true, inDataPts);
    mBuildTime = inBuildTime;
  }

  /*
   * Accessor methods
   */

  /** Get the build time */
  public int getBuildTime()
  {
    return(mBuildTime);
  }

}
