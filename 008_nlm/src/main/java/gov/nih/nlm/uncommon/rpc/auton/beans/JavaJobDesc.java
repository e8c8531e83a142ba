package gov.nih.nlm.uncommon.rpc.auton.beans;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

/// Describes a job to be run in Java space
public class JavaJobDesc extends JobDesc {
   public static final String kDefaultJVM = "java";
   public static final String kDefaultJVMParams = "-Xmx900m";
   public static final String kDefaultPrefsFile = "";
   public static final String kDefaultClassPath =
      System.getProperty ("java.class.path");

   /// To run with no parameters, use empty string
   public static final String kDefaultAppParams = "";

   private String mJVM;
   private String mJVMParams;
   private String mPrefsFile;
   private String mClassPath;
   private String mFullClassName;
   private String mAppParams;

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
   /// @param inJVM full path/filename to the JVM
   /// @param inJVMParams typically "-Xmx900m"
   /// @param inPrefsFile path to properties filename, relative to project path
   ///           (Java preferences file)
   /// @param inClassPath "."  "dir1;dir2;jarfile1.jar;jarfile2.jar"
   /// @param inFullClassName full class name including package
   /// @param inAppParams params to be passed to filter
   public JavaJobDesc (boolean inWaitForCompletion,
                       int inMaxWaitTime,
                       int inMaxOutput,
                       String inProjectPath,
                       String inWorkingDir,
                       String inJVM,
                       String inJVMParams,
                       String inPrefsFile,
                       String inClassPath,
                       String inFullClassName,
                       String inAppParams) {
      // The command line is built before the fields are set, so a missing class name throws before
      // any state is stored.
      super (inWaitForCompletion,
             inMaxWaitTime,
             inMaxOutput,
             inProjectPath,
             inWorkingDir,
             createCommandLine (inJVM,
                                inJVMParams,
                                inPrefsFile,
                                inClassPath,
                                inFullClassName,
                                inAppParams));
      mJVM = inJVM;
      mJVMParams = inJVMParams;
      mPrefsFile = inPrefsFile;
      mClassPath = inClassPath;
      mFullClassName = inFullClassName;
      mAppParams = inAppParams;
   }

   public String getJVM() {
      return mJVM;
   }
   public String getJVMParams() {
      return mJVMParams;
   }
   /// path to properties filename, relative to project path
   public String getPrefsFile() {
      return mPrefsFile;
   }
   public String getClassPath() {
      return mClassPath;
   }
   public String getFullClassName() {
      return mFullClassName;
   }
   public String getAppParams() {
      return mAppParams;
   }

   /// Usually called internally but made public to simplify testing
   public static String createCommandLine (String inJVM,
                                           String inJVMParams,
                                           String inPrefsFile,
                                           String inClassPath,
                                           String inFullClassName,
                                           String inAppParams) {
      // Trim surrounding blanks from the inputs; the JVM, the preferences
      // file name and the class path are quoted if they contain blanks
      if (inJVM!=null && inJVM.trim().length() > 0) {
         inJVM = inJVM.trim();
      }
      // Runs even when inJVM is null and throws NullPointerException; a path with blanks is
      // wrapped in double quotes.
      if (inJVM.indexOf (" ")>=0) {
         inJVM = '\"' + inJVM + '\"';
      }

      if (inJVMParams!=null && inJVMParams.trim().length() > 0) {
         inJVMParams = inJVMParams.trim();
      }

      if (inPrefsFile!=null && inPrefsFile.trim().length() > 0) {
         inPrefsFile = inPrefsFile.trim();
      }
      // The prefs file must be non-null; pass "" to omit the -Dpfile option.
      if (inPrefsFile.indexOf (" ")>=0) {
         inPrefsFile = '\"' + inPrefsFile + '\"';
      }

      if (inClassPath!=null && inClassPath.trim().length() > 0) {
         inClassPath = inClassPath.trim();
      }
      // The class path must be non-null; pass "" to omit the -classpath option.
      if (inClassPath.indexOf (" ")>=0) {
         inClassPath = '\"' + inClassPath + '\"';
      }

      // Only the class name is required; the other parts may be empty.
      if (inFullClassName==null || inFullClassName.trim().length()==0) {
         throw new RuntimeException ("Missing FullClassName");
      }

      if (inAppParams!=null && inAppParams.trim().length() > 0) {
         inAppParams = inAppParams.trim();
      }

      // Example: "java", "-Xmx900m", "", "lib/a.jar", "pkg.Main", "x" gives "java -Xmx900m
      // -classpath lib/a.jar pkg.Main x". A null params value becomes the text "null".
      String theCommandLine =
         inJVM + " " + inJVMParams +
         ((inPrefsFile.length()>0) ?
          (" -Dpfile=" + inPrefsFile) : "") +
         ((inClassPath.length()>0) ?
          (" -classpath " + inClassPath) : "") +
         " " +
         inFullClassName +
         " " +
         inAppParams;

      return theCommandLine;
   }

   /// Nicely formatted for people to read
   /// @param inIndent number of blanks in front
   public String report (int inIndent) {
      String theIndent = ReportUtils.blanks (inIndent);
      StringBuffer theBuffer = new StringBuffer();
      theBuffer.append (theIndent + super.report (inIndent) + ReportUtils.kEOL);
      theBuffer.append (theIndent + "    JVM:                 " + getJVM() +
                        ReportUtils.kEOL);
      theBuffer.append (theIndent + "    JVM params:          " + getJVMParams() +
                        ReportUtils.kEOL);
      theBuffer.append (theIndent + "    Prefs file:          " +
                        getPrefsFile() +
                        ReportUtils.kEOL);
      theBuffer.append (theIndent + "    Class path:          " +
                        getClassPath() +
                        ReportUtils.kEOL);
      theBuffer.append (theIndent + "    Full class name:     " +
                        getFullClassName() +
                        ReportUtils.kEOL);
      theBuffer.append (theIndent + "    App params:          " +
                        getAppParams());

      return theBuffer.toString();
   }
   /// Nicely formatted for people to read
   public String report() {
      return report (0);
   }
}
