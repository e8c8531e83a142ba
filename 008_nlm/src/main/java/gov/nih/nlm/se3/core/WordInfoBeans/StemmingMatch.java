/*
 * Adds a read-only distance value to a WordInfo word entry; the constructor passes the word, flags
 * and counts up to WordInfo and then stores the distance.
 */
package gov.nih.nlm.se3.core.WordInfoBeans;

/****************************************************************************************
*  Stemming match object.
*/
public class StemmingMatch extends WordInfo {
    private double  mDistance     = -1;

    public StemmingMatch (String inWord, int inFlags, int inHitCount, int inDocCount, double inDistance) {
        super (inWord, inFlags, inHitCount, inDocCount);
        mDistance = inDistance;
    }

    public double getDistance ()           { return mDistance; }
}
