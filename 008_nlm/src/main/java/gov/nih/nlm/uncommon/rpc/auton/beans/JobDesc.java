package gov.nih.nlm.uncommon.rpc.auton.beans;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.StringTokenizer;

/// Describes a job to be run
public class JobDesc {
   public static final int kWaitForever = 0;
   public static final int kWaitNotSet = -1;

   public static final boolean kDefaultWaitForCompletion = true;
   public static final int kDefaultMaxWaitTime = 1000 * 60;    // 1 minute
   public static final int kDefaultMaxOutput = 1024 * 1024;
   public static final int kDefaultMaxError = 16 * 1024;
   public static final String kDefaultProjectPath = ".";
   public static final String kDefaultWorkingDir = ".";

   private boolean mWaitForCompletion = true;
   private int mMaxWaitTime = 60 * 1000;
   private int mMaxOutput = 1024 * 1024;
   private String mProjectPath = ".";
   private String mWorkingDir = ".";
   private String mCommandLine;

   /// Full parameter list
   /// @param inWaitForCompletion if true, return only when process exits
   /// @param inMaxWaitTime only used if inWaitForCompletion is true,
   ///         milliseconds to wait before timing out, or
   ///         kWaitForever or kWaitNotSet
   /// @param inMaxOutput only used if inWaitForCompletion is true, maximum
   ///         number of chars to capture for stdout
   /// @param inProjectPath path relative to the AutonManager's basePath;
   ///         the filter will run with inProjectPath as the working directory,
   ///         cannot access files "above" inProjectPath
   ///         which is given relative to basePath; empty string for basePath
   /// @param inWorkingDir subdir underneath inProjectPath; the filter
   ///         will run with this as the working directory
   /// @param inCommandLine the command line to run
   public JobDesc (boolean inWaitForCompletion,
                   int inMaxWaitTime,
                   int inMaxOutput,
                   String inProjectPath,
                   String inWorkingDir,
                   String inCommandLine) {
      // Convention:  blank projectPath or workingDir => default
      mWaitForCompletion = inWaitForCompletion;
      mMaxWaitTime = inMaxWaitTime;
      // When not waiting, the given timeout is dropped in favor of kWaitNotSet.
      if (!mWaitForCompletion) {
         mMaxWaitTime = kWaitNotSet;
      }
      mMaxOutput = inMaxOutput;
      // Blank paths keep the "." default; non-blank values are stored untrimmed.
      if (inProjectPath!=null && inProjectPath.trim().length() > 0) {
         mProjectPath = inProjectPath;
      }
      if (inWorkingDir!=null && inWorkingDir.trim().length() > 0) {
         mWorkingDir = inWorkingDir;
      }
      // A blank command line is rejected, so every JobDesc has one.
      if (inCommandLine!=null && inCommandLine.trim().length() > 0) {
         mCommandLine = inCommandLine;
      }
      else {
         throw new RuntimeException ("Missing command line");
      }
   }

   public boolean getWaitForCompletion() {
      return mWaitForCompletion;
   }
   public int getMaxWaitTime() {
      return mMaxWaitTime;
   }
   public int getMaxOutput() {
      return mMaxOutput;
   }
   public String getProjectPath() {
      return mProjectPath;
   }
   public String getWorkingDir() {
      return mWorkingDir;
   }
   public String getCommandLine() {
      return mCommandLine;
   }

   /// For i/o
   public String toString() {
      StringBuffer theBuffer = new StringBuffer();
      // "Wait|time|" or "NoWait|" comes first; fromString reads the time only after "Wait".
      if (!mWaitForCompletion) {
         theBuffer.append ("NoWait|");
      }
      else {
         theBuffer.append ("Wait|");
         theBuffer.append (mMaxWaitTime);
         theBuffer.append ("|");
      }
      theBuffer.append (mMaxOutput);
      theBuffer.append ("|");
      theBuffer.append (mProjectPath);
      theBuffer.append ("|");
      theBuffer.append (mWorkingDir);
      theBuffer.append ("|");
      // The command line goes last, so it may itself contain '|'.
      theBuffer.append (mCommandLine);
      return theBuffer.toString();
   }
   /// For i/o
   public static JobDesc fromString (String inJobDescString) {
      StringTokenizer theTokenizer = 
         new StringTokenizer (inJobDescString, "|", true);
      boolean theWaitForCompletion =
         (theTokenizer.nextToken().trim().equals ("Wait"));
      // Skips the '|' after the wait flag.
      theTokenizer.nextToken();
      int theMaxWaitTime = kWaitNotSet;
      if (theWaitForCompletion) {
         theMaxWaitTime = 
            Integer.parseInt (theTokenizer.nextToken().trim());
         theTokenizer.nextToken();
      }
      int theMaxOutput =
         Integer.parseInt (theTokenizer.nextToken().trim());
      theTokenizer.nextToken();
      String theProjectPath = theTokenizer.nextToken().trim();
      // Getting a delimiter here means the field was empty; that delimiter has then already been
      // used, so none is skipped.
      if (theProjectPath.equals ("|")) {
         // Was blank originally
         theProjectPath = "";
      }
      else {
         theTokenizer.nextToken();
      }
      String theWorkingDir = theTokenizer.nextToken().trim();
      if (theWorkingDir.equals ("|")) {
         // Was blank originally
         theWorkingDir = "";
      }
      else {
         theTokenizer.nextToken();
      }
      if (!theTokenizer.hasMoreTokens()) {
         throw new RuntimeException ("Missing command line");
      }
      // Rejoins the remaining tokens, delimiters included, to restore a command line containing
      // '|'.
      String theCommandLine = theTokenizer.nextToken();
      while (theTokenizer.hasMoreTokens()) {
         theCommandLine += theTokenizer.nextToken();
      }

      return new JobDesc (theWaitForCompletion,
                          theMaxWaitTime,
                          theMaxOutput,
                          theProjectPath,
                          theWorkingDir,
                          theCommandLine);
   }

   /// Nicely formatted for people to read
   /// @param inIndent number of blanks in front
   public String report (int inIndent) {
      String theIndent = ReportUtils.blanks (inIndent);
      StringBuffer theBuffer =  new StringBuffer ();
      theBuffer.append (theIndent + "Job Desc" + ReportUtils.kEOL);
      theBuffer.append (theIndent + "    Wait for completion: " + 
                        getWaitForCompletion() + ReportUtils.kEOL);
      theBuffer.append (theIndent + "    Max wait time:       " +
                        getMaxWaitTime() + ReportUtils.kEOL);
      theBuffer.append (theIndent + "    Max output:          " +
                        getMaxOutput() + ReportUtils.kEOL);
      theBuffer.append (theIndent + "    Project path:        " +
                        getProjectPath() + ReportUtils.kEOL);
      theBuffer.append (theIndent + "    Working dir:         " +
                        getWorkingDir() + ReportUtils.kEOL);
      theBuffer.append (theIndent + "    Command line:        " +
                        getCommandLine());

      return theBuffer.toString();
   }
   /// Nicely formatted for people to read
   public String report() {
      return report (0);
   }
}
