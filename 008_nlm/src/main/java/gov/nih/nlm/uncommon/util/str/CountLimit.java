package gov.nih.nlm.uncommon.util.str;

public class CountLimit
{
  // Construction

  // set the limit of the first report
  public CountLimit(
    long inFirstLimit ) {
    // The loop makes mDecade the largest power of ten not above the first limit, e.g. 2500 gives
    // decade 1000, so the next limits follow 1-2-5 steps from there.
    mLimit = inFirstLimit;
    for (long theNextDecade = ( mDecade * 10);
      theNextDecade <= mLimit;
      theNextDecade = (mDecade * 10))
        mDecade = theNextDecade;
  }

  // Queries

  // get the last reported count
  public long getCount() {
    return mCount;
  }

  // generate a string from the last reported count
  public String getCountString() {
    return ReportUtils.formatCount(mCount);
  }

  // Actions

  // increment the count; return true if limit reached
  public boolean increment() {
    // Reports fire only on exact equality, so each limit is crossed once and the count keeps
    // rising between reports.
    mCount++;
    if (mCount != mLimit)
      return false;
    // Limits run 1, 2, 5, 10, 20, 50 times the decade; a first limit off that pattern, such as
    // 3000, gives multiple 3 and jumps to the next decade.
    long theMultiple = mLimit / mDecade;
    if (theMultiple == 1)
      mLimit = 2L * mDecade;
    else if (theMultiple == 2)
      mLimit = 5L * mDecade;
    else {
      mDecade *= 10L;
      mLimit = mDecade;
    }
    return true;
  }

  // Attributes

  // the last reported count
  private long mCount = 0;

  // the count that will cause the next report
  private long mLimit = 10000L;

  // the current decade of granularity (1, 10, 100, 1000, ... )
  private long mDecade = 1;
}
