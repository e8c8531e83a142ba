/*
 * Records the outcome of one numbered job run: its start and end times, its exit code, and the
 * captured output and error text, all fixed at construction. toString writes the fields as a
 * pipe-separated line in which each text is preceded by its length. fromString walks that line
 * field by field and uses those lengths, not delimiters, to cut out the two texts. report renders
 * the same data for people and names the exit code through getExitStatus.
 */
package gov.nih.nlm.uncommon.rpc.auton.beans;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

/// Holds the result of a job run
public final class JobResult {
   /**
    * Marks a job that has not finished; getExitStatus reports it as "NotDone", as it does any code
    * not listed below.
    */
   public static final int kNotDoneExitCode = -1;

   public static final int kSuccessExitCode = 0;
   public static final int kFailureExitCode = 1;
   public static final int kHaltedExitCode = 2;
   public static final int kTimedOutExitCode = 3;

   /**
    * The job number given by the caller; it appears first in toString and in the report heading.
    */
   private final long mJobN;
   private final long mStartTime;
   private final long mEndTime;
   private final int mExitCode;
   private final String mOutputText;
   private final String mErrorText;

   public JobResult (long inJobN,
                     long inStartTime,
                     long inEndTime,
                     int inExitCode,
                     String inOutputText,
                     String inErrorText) {
      mJobN = inJobN;
      mStartTime = inStartTime;
      mEndTime = inEndTime;
      mExitCode = inExitCode;
      mOutputText = inOutputText;
      mErrorText = inErrorText;
   }
   public long getJobN() {
      return mJobN;
   }
   public long getStartTime() {
      return mStartTime;
   }
   public long getEndTime() {
      return mEndTime;
   }
   public long getElapsedTime() {
      // A plain difference of the two stored times: start 100 and end 250 give 150.
      return (mEndTime - mStartTime);
   }
   public int getExitCode() {
      return mExitCode;
   }
   public String getExitStatus() {
      // Codes 0 to 3 map to fixed names. The value -1 breaks out of the switch and any other value
      // falls past it, so both return "NotDone".
      switch (mExitCode) {
         case kSuccessExitCode:
            return "Success";
         case kFailureExitCode:
            return "Failure";
         case kHaltedExitCode:
            return "Halted";
         case kTimedOutExitCode:
            return "TimedOut";
         case kNotDoneExitCode:
            // Fall through to default
            break;
      }
      return "NotDone";
   }

   public String getOutputText() {
      return mOutputText;
   }
   public String getErrorText() {
      return mErrorText;
   }

   /// For i/o
   public String toString() {
      StringBuffer theBuffer = new StringBuffer ();
      theBuffer.append (mJobN);
      theBuffer.append ("|");
      theBuffer.append (mStartTime);
      theBuffer.append ("|");
      theBuffer.append (mEndTime);
      theBuffer.append ("|");
      theBuffer.append (mExitCode);
      theBuffer.append ("|");
      // Both texts must be non-null, because length() is called on them here and again in report.
      theBuffer.append (mOutputText.length());   // capture length, in case
                                                 // of \r\n
      theBuffer.append ("|");
      // The text is written raw and may itself contain '|'; the length written before it is what
      // lets fromString find where it ends.
      theBuffer.append (mOutputText);
      theBuffer.append ("|");
      theBuffer.append (mErrorText.length());      // capture length, in case
                                                   // of \r\n
      theBuffer.append ("|");
      theBuffer.append (mErrorText);

      return theBuffer.toString();
   }
   /// For i/o
   public static JobResult fromString (String inJobResultString) {
      // Each numeric field is cut at the next '|' and the rest of the string is kept. If a '|' is
      // missing, indexOf returns -1 and substring throws.
      int thePos = inJobResultString.indexOf ('|');
      long theJobN =
         Long.parseLong (inJobResultString.substring (0, thePos));
      inJobResultString = inJobResultString.substring (thePos+1);

      thePos = inJobResultString.indexOf ('|');
      long theStartTime =
         Long.parseLong (inJobResultString.substring (0, thePos));
      inJobResultString = inJobResultString.substring (thePos+1);

      thePos = inJobResultString.indexOf ('|');
      long theEndTime =
         Long.parseLong (inJobResultString.substring (0, thePos));
      inJobResultString = inJobResultString.substring (thePos+1);

      thePos = inJobResultString.indexOf ('|');
      int theExitCode =
         Integer.parseInt (inJobResultString.substring (0, thePos));
      inJobResultString = inJobResultString.substring (thePos+1);

      thePos = inJobResultString.indexOf ('|');
      int theOutLength =
         Integer.parseInt (inJobResultString.substring (0, thePos));
      inJobResultString = inJobResultString.substring (thePos+1);
      // The output text is taken by its length, not by searching for '|'. For example,
      // "7|100|250|0|3|a|b|0|" reaches this point as "a|b|0|", which gives the output "a|b";
      // skipping 3+1 characters then leaves "0|".
      String theOutputText = inJobResultString.substring (0, theOutLength);
      inJobResultString = inJobResultString.substring (theOutLength+1);

      thePos = inJobResultString.indexOf ('|');
      int theErrLength =
         Integer.parseInt (inJobResultString.substring (0, thePos));
      inJobResultString = inJobResultString.substring (thePos+1);
      String theErrorText = inJobResultString.substring (0, theErrLength);
      // There is no +1 here because toString writes nothing after the error text. In the example
      // the remainder after "0|" is empty, so the error text is "" and the check below passes.
      inJobResultString = inJobResultString.substring (theErrLength);

      // Leftover characters mean the stated lengths did not match the texts, so the string is
      // rejected.
      if (inJobResultString.length() != 0) {
         throw new RuntimeException ("Bad JobResult string");
      }

      return new JobResult (theJobN, theStartTime, theEndTime,
                            theExitCode, theOutputText, theErrorText);
   }

   /// Nicely formatted for people to read
   /// @param inIndent number of blanks in front
   public String report (int inIndent) {
      String theIndent = ReportUtils.blanks (inIndent);
      StringBuffer theBuffer = new StringBuffer ();
      theBuffer.append (theIndent + "Job Result for job " + 
                        getJobN() + ReportUtils.kEOL);
      theBuffer.append (theIndent + "    Start time:   " +
                        ReportUtils.formatTime (getStartTime()) +
                        ReportUtils.kEOL);
      theBuffer.append (theIndent + "    End time:     " +
                        ReportUtils.formatTime (getEndTime()) +
                        ReportUtils.kEOL);
      theBuffer.append (theIndent + "    Elapsed time: " +
                        getElapsedTime() + " ms" +
                        ReportUtils.kEOL);
      theBuffer.append (theIndent + "    Exit status:  " + 
                        getExitStatus() +
                        ReportUtils.kEOL);
      // The output and error sections are added only when their text is non-empty.
      if (getOutputText().length() > 0) {
         theBuffer.append (theIndent + "    Output text:" + ReportUtils.kEOL);
         theBuffer.append (theIndent + "      " + ReportUtils.kDivider +
                           ReportUtils.kEOL);
         theBuffer.append (ReportUtils.wrap (theIndent + "      # " + getOutputText(),
                                             theIndent + "      # ",
                                             100) + ReportUtils.kEOL);
         theBuffer.append (theIndent + "      " + ReportUtils.kDivider +
                           ReportUtils.kEOL);
      }
      if (getErrorText().length() > 0) {
         theBuffer.append (theIndent + "    Error text:" + ReportUtils.kEOL);
         theBuffer.append (theIndent + "      " + ReportUtils.kDivider +
                           ReportUtils.kEOL);
         theBuffer.append (ReportUtils.wrap (theIndent + "      # " + getErrorText(),
                                             theIndent + "      # ",
                                             100) + ReportUtils.kEOL);
         theBuffer.append (theIndent + "      " + ReportUtils.kDivider +
                           ReportUtils.kEOL);
      }

      return theBuffer.toString();
   }
   /// Nicely formatted for people to read
   public String report() {
      return report (0);
   }
}
