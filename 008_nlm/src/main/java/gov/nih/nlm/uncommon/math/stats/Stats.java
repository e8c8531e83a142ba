package gov.nih.nlm.uncommon.math.stats;

import gov.nih.nlm.uncommon.util.str.RealFormatting;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/****
* This class provides a framework for defining collections of
* object statistics and rendering them. It is intended
* to be a container for the values of recent activity on
* an object (e.g., values read from a current Aggregator).
*
*
*/

public abstract class Stats extends ReportUtils {

    private StatInfo mStatInfo = null;
    private double[] mStatValues = null;
    private StatInfo mRecentStatInfo = null;
    private double[][] mRecentStatValues = null;
    private int mInterval = -1;

    /**
     * The arrays are kept as given, not copied. Each array's length must match its StatInfo's stat
     * count.
     */
    public Stats(StatInfo inStatInfo, double[] inStatValues,
                 StatInfo inRecentStatInfo, double[][] inRecentStatValues,
                 int inInterval) {
        mStatInfo = inStatInfo;
        mStatValues = inStatValues;
        mRecentStatInfo = inRecentStatInfo;
        mRecentStatValues = inRecentStatValues;
        mInterval = inInterval;

        if (inStatValues.length != mStatInfo.getNStats()) {
            throw new RuntimeException("Incorrect number of stats");
        }

        if (mRecentStatValues.length != mRecentStatInfo.getNStats()) {
            throw new RuntimeException("Incorrect number of stats");
        }
    }

    /**
       Return the interval for which these stats values were computed.
       It is usually equal to the interval of the underlying aggregator instance.
       @return the interval for which these stats values were computed.
       @see Aggregator
    **/

    public int getInterval() {
        return mInterval;
    }

    /**
       Return the meta information for the statistics maintained by this
       object.
       @return the meta information for this stats object.
    **/

    public StatInfo getStatInfo() {
        return mStatInfo;
    }

    /**
       Return the meta information for the recent statistics maintained by this
       object.
       @return the meta information for this stats object.
    **/

    public StatInfo getRecentStatInfo() {
        return mRecentStatInfo;
    }

    /**
       Return the value of the most recent value of the indexed statistic.
       The first statistic has index 0.
       @param inIndex the index of the most recent value for the statistic.
       @return the most recent value of the indexed statistic.
    **/

    public double getStatValue(int inIndex) {
        return mStatValues[inIndex];
    }

    /**
       Return the value of the most recent value of the named statistic.
       The statistic names are case insensitive.
       @param inStatName the name of the most recent value for the named statistic.
       @return the most recent value of the named statistic.
    **/

    public double getStatValueForName(String inStatName) {
        return mStatValues[mStatInfo.getStatIndexForName(inStatName)];
    }

    /**
       Return the list of recent values for the indexed statistic.
       The first statistic has index 0.
       @param inIndex the index of recent array for the statistic.
       @return the recent values for the indexed statistic.
    **/

    public double[] getRecentStatValues(int inIndex) {
        return mRecentStatValues[inIndex];
    }

    /**
       Return the list of recent values for the named statistic.
       The statistic names are case insensitive.
       @param inStatName the name of recent array for the named statistic.
       @return the recent values for the named statistic.
    **/

    public double[] getRecentStatValuesForName(String inStatName) {
        return mRecentStatValues[mRecentStatInfo.getStatIndexForName(inStatName)];
    }

    // String reporting methods

    // Generate a report.

    public void report(StringBuffer inBuffer) {
        // Only the 10 most recent bins are shown
        int kNBinsShown = 10;
        StatInfo theStatInfo = getStatInfo();

        // Format the statistic descriptions
        // Compute the maximum length of the descriptions
        // to use as a column width.
        //
        // Make sure to add plenty of blanks between the descriptions
        // and the values

        int kBlankWidth = 5;
        int theMaxDescriptionLength = 0;
        for (int i = 0; i < theStatInfo.getNStats(); i++) {
            theMaxDescriptionLength =
                Math.max(theMaxDescriptionLength, theStatInfo.getStatDescription(i).length());
        }
        for (int i = 0; i < mRecentStatInfo.getNStats(); i++) {
            theMaxDescriptionLength =
                Math.max(theMaxDescriptionLength, mRecentStatInfo.getStatDescription(i).length());
        }
        // Descriptions from both stat lists share one column, so all values start at the same
        // position.
        theMaxDescriptionLength += kBlankWidth;

        // Compute the maximum length of value strings
        // to use as a column width.
        //
        // To make sure that decimal points line up, compute the
        // widths of the structural elements in the number
        // representations.
        //

        int theMaxLeadingValueLength = 0;
        int theMaxLeadingValueLength2 = 0;
        int theMaxTrailingValueLength2 = 0;

        for (int i = 0; i < theStatInfo.getNStats(); i++) {
            String theValueString =
                RealFormatting.fmtMinPrecision(getStatValue(i),2);
            int theLeadingValueLength = theValueString.indexOf(".");
            if (theLeadingValueLength < 0) {
                theMaxLeadingValueLength = Math.max(theMaxLeadingValueLength,
                                                    theValueString.length());
            } else {
                theMaxLeadingValueLength = Math.max(theMaxLeadingValueLength,
                                                    theLeadingValueLength);
            }
        }

        for (int i = 0; i < mRecentStatInfo.getNStats(); i++) {
            // Get the maximum leading and trailing lengths for
            // the most recent value and the shown bins
            //
            String theValueString =
                RealFormatting.fmtMinPrecision(mRecentStatValues[i][0],2);
            int theLeadingValueLength = theValueString.indexOf(".");
            if (theLeadingValueLength < 0) {
                theMaxLeadingValueLength = Math.max(theMaxLeadingValueLength,
                                                    theValueString.length());
            } else {
                theMaxLeadingValueLength = Math.max(theMaxLeadingValueLength,
                                                    theLeadingValueLength);
            }
            // Starts at 0, so the first recent value also widens the columns used for the
            // remaining bins.
            for (int j = 0; j < kNBinsShown; j++) {
                theValueString =
                    RealFormatting.fmtMinPrecision(mRecentStatValues[i][j],2);
                int theLeadingValueLength2 = theValueString.indexOf(".");
                if (theLeadingValueLength2 < 0) {
                    theMaxLeadingValueLength2 =
                        Math.max(theMaxLeadingValueLength2,
                                 theValueString.length());
                } else {
                    theMaxLeadingValueLength2 =
                        Math.max(theMaxLeadingValueLength2,
                                 theLeadingValueLength2);
                    theMaxTrailingValueLength2 =
                        Math.max(theMaxTrailingValueLength2,
                                 theValueString.length() - theLeadingValueLength2);
                }
            }
        }

        // Each column is its leading width plus the widest fractional part (which includes the
        // point) plus two blanks. Both column kinds use the fractional width of the recent bins.
        int theTotalLength =
            theMaxLeadingValueLength + theMaxTrailingValueLength2 + 2;
        int theTotalLength2 =
            theMaxLeadingValueLength2 + theMaxTrailingValueLength2 + 2;

        // Write one line per statistic, for example
        // "<desc>: <val> <unit>\n"
        //

        for (int i = 0; i < theStatInfo.getNStats(); i++) {
            inBuffer.append("  " +
                        rightPad(theStatInfo.getStatDescription(i) + ":",
                                 theMaxDescriptionLength));

            String theValueString =
                RealFormatting.fmtMinPrecision(getStatValue(i),2);
            int theLeadingValueLength = theValueString.indexOf(".");
            if (theLeadingValueLength < 0) {
                theLeadingValueLength = theValueString.length();
            }

            // Left-padding each value to the leading width puts all decimal points in one column.
            inBuffer.append(blanks(theMaxLeadingValueLength - theLeadingValueLength) + theValueString);

            // Append the units of measurement
            //
            inBuffer.append (" " + theStatInfo.getStatUnit(i) + kEOL);
        }

        for (int i = 0; i < mRecentStatInfo.getNStats(); i++) {
            inBuffer.append("  " +
                    rightPad(mRecentStatInfo.getStatDescription(i) + ":",
                             theMaxDescriptionLength));

            // Format the statistic values, one line of
            // "<desc>: <val> <val> ...\n" per recent statistic
            //

            String theValueString =
                RealFormatting.fmtMinPrecision(mRecentStatValues[i][0],2);
            int theLeadingValueLength = theValueString.indexOf(".");
            if (theLeadingValueLength < 0) {
                theLeadingValueLength = theValueString.length();
            }
            // The first recent value is aligned like the single values. Later bins use the
            // narrower second column widths.
            inBuffer.append(rightPad(blanks(theMaxLeadingValueLength - theLeadingValueLength) + theValueString,
                                     theTotalLength));
            for (int j = 1; j < kNBinsShown; j++) {
                theValueString =
                    RealFormatting.fmtMinPrecision(mRecentStatValues[i][j],2);
                theLeadingValueLength = theValueString.indexOf(".");
                if (theLeadingValueLength < 0) {
                    theLeadingValueLength = theValueString.length();
                }
                inBuffer.append(rightPad(blanks((theMaxLeadingValueLength2 - theLeadingValueLength)) + theValueString,
                                         theTotalLength2));
            }
            inBuffer.append(kEOL);
        }
    }


    /**
     * Convenience form that returns the report as a new string.
     */
    public String report() {
        StringBuffer theBuffer = new StringBuffer();
        report(theBuffer);
        return theBuffer.toString();
    }
}
