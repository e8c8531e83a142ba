package gov.nih.nlm.uncommon.math.stats;

import java.util.HashMap;

/****
* This class organizes a set of statistics into an array.
* It collects static information, such as names,
* descriptions and units, that is used as an aid in rendering
* Stats instances. The StatInfo object associated
* with a Stats object is fixed upon initialization.
*
*/

public class StatInfo {

    private static final int kNameIndex = 0;
    private static final int kDescriptionIndex = 1;
    private static final int kUnitIndex = 2;

    private static final StatInfo kSampleStatInfo =
        new StatInfo(new String[][]
            {{"size","Object Size","bytes"},
             {"time","Duration","secs"}});

    private String[][] mStatInfos = null;
    private HashMap mStatNameMap = new HashMap();

    /**
     * The array is kept as given, not copied. Each row must hold a name, a description and a unit,
     * in that order.
     */
    public StatInfo(String[][] inStatInfos) {

        // Store the stat infos
        //
        mStatInfos = inStatInfos;

        // Create a map from stat names to array indices
        //
        for (int i = 0; i < inStatInfos.length; i++) {
            // Names are keyed in lower case, so names that differ only in case count as
            // duplicates.
            Object theObject =
                mStatNameMap.put(inStatInfos[i][kNameIndex].toLowerCase(),
                                 new Integer(i));
            if (theObject != null) {
                throw new RuntimeException("Stat names must be unique (case insensitive)"
                                           + " - \"" + inStatInfos[i][kNameIndex] + "\""
                                           + " is not");
            }
        }
    }

    /**
          Return the number of statistics about which this
          object maintains meta information.
          @return the number of statistics.
          @see gov.nih.nlm.uncommon.math.stats.Stats
       **/

       public int getNStats() {
           // The array is always set by the constructor, so this yields 0 only if the constructor
           // was given an empty array.
           return (mStatInfos == null) ? 0 : mStatInfos.length;
       }


       /**
          Return a statistics array suitable for storage of the
          statistics in an instance of <code>gov.nih.nlm.uncommon.math.stats.Stats</code>.
          The array is allocated, but cells are not initialized.
          @return a statistics array
       **/

       public double[] makeEmptyStatsArray() {
           return new double[mStatInfos.length];
       }

       /**
          Return a statistics array
          suitable for storage of recent history for the
          statistics in an instance of <code>gov.nih.nlm.uncommon.math.stats.Stats</code>.
          The array is allocated, but elements are not initialized.
          @return a statistics array
       **/

       public double[][] makeEmptyRecentStatsArray() {
           // Each row is sized to match the recent-history buffer of Aggregator.
           return new double[mStatInfos.length][Aggregator.kNAggregates];
       }



       /**
          Return true
          if there is a statistic corresponding to the specified
          name; otherwise return false. Matching is case insensitive.
          @return true if there is a statistic with the specified name.
       **/

       public boolean getIsKnownName(String inStatName) {
           // Lookups lower-case the key to match how names were stored. A null name throws.
           return (mStatNameMap.get(inStatName.toLowerCase()) != null);
       }

       // Stat name and unit methods
       //

       /**
          Return the name of the statistic with the specified index.
          The first statistic has index 0.
          @param inIndex the index of the statistic whose name is to be returned.
          @return the name of the statistic.
       **/

       public String getStatName(int inIndex) {
           return mStatInfos[inIndex][kNameIndex];
       }

       /**
          Return the index of the statistic with the specified name.
          The names of statistics are case insensitive.
          @param inStatName the name of the statistic whose index is to be returned.
          @return the index of the statistic.
       **/

       public int getStatIndexForName(String inStatName) {
           // An unknown name throws, because the map returns null and that null is unboxed. Check
           // getIsKnownName first.
           return ((Integer)mStatNameMap.get(inStatName.toLowerCase())).intValue();
       }

       /**
          Return the description of the statistic with the specified index.
          The first statistic has index 0.
          @param inIndex the index of the statistic whose description is to be returned.
          @return the description of the statistic.
       **/

       public String getStatDescription(int inIndex) {
           return mStatInfos[inIndex][kDescriptionIndex];
       }

       /**
          Return the description of the statistic with the specified name.
          The names of statistics are case insensitive.
          @param inStatName the name of the statistic whose description is to be returned.
          @return the description of the statistic.
       **/

       public String getStatDescriptionForName(String inStatName) {
           return mStatInfos[getStatIndexForName(inStatName)][kDescriptionIndex];
       }

       /**
          Return the unit of the statistic with the specified index.
          The first statistic has index 0.
          @param inIndex the index of the statistic whose unit is to be returned.
          @return the unit of the statistic.
       **/

       public String getStatUnit(int inIndex) {
           return mStatInfos[inIndex][kUnitIndex];
       }

       /**
          Return the unit of the statistic with the specified name.
          The names of statistics are case insensitive.
          @param inStatName the name of the statistic whose unit is to be returned.
          @return the unit of the statistic.
          @see #getIsKnownName
       **/

       public String getStatUnitForName(String inStatName) {
           return mStatInfos[getStatIndexForName(inStatName)][kUnitIndex];
       }
}
