/*
 * Describes a remote job that runs one Linux command with optional parameters, turning them into
 * the single command line handed to the JobDesc base class. It also keeps the command and
 * parameters for reporting. The command line is computed inside the super call, so a bad command
 * throws before any field is set.
 */
package gov.nih.nlm.uncommon.rpc.auton.beans;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class LinuxJobDesc extends JobDesc
{
  // Constants
  public  static final String kDefaultParams = "";
  
  // Attributes
  private String       mLinuxCommand;
  private String       mParams;
  
  // Accessors
  public String  getLinuxCommand() { return(mLinuxCommand); }
  public String  getParams() { return(mParams); }

  // Factories
  public LinuxJobDesc( boolean     inWaitForCompletion,
                       int         inMaxWaitTime,
                       int         inMaxOutput,
                       String      inProjectPath,
                       String      inWorkingDir,
                       String      inLinuxCommand,
                       String      inParams
                      )
  {
    // createCommandLine has to be static because it runs inside the super() argument list, before
    // this object exists; a null or blank command throws a RuntimeException here and no object is
    // built.
    super( inWaitForCompletion,
           inMaxWaitTime,
           inMaxOutput,
           inProjectPath,
           inWorkingDir,
           createCommandLine( inLinuxCommand,
                              inParams
                            )
         );
    // fill in attributes
    mLinuxCommand = inLinuxCommand;
    // mParams keeps the caller's value untrimmed, so getParams can differ from what went into the
    // command line, e.g. " -l " is stored as is but appended as "-l".
    mParams = inParams;
  }
  // Internal utility functions
  protected static String createCommandLine( String   inLinuxCommand,
                                             String   inParams
                                           )
  {
    // verify linux command
    if (
         (inLinuxCommand == null) ||
         (inLinuxCommand.trim().length() <= 0)
       )
    {
      throw new RuntimeException( "Missing Linux Command" );
    }
    
    // handle application parameters 
    if (
         (inParams != null) &&
         (inParams.trim().length() > 0) 
       )
    {
      // Only non-blank parameters are trimmed; a whitespace-only value such as "  " stays as it
      // is, so "ls" gives "ls   ".
      inParams = inParams.trim();
    }
    
    // Null params are treated as the default params, and blank params leave a trailing
    // space, e.g. "ls" and "" give "ls ".
    String theCommandLine = inLinuxCommand + " " + ((inParams == null) ? kDefaultParams : inParams);
    
    return(theCommandLine);
  }
  // Reports
  public String report( int inIndent )
  {
    String       theIndent = ReportUtils.blanks(inIndent);
    StringBuffer theBuffer = new StringBuffer();
    
    theBuffer.append( theIndent + super.report(inIndent) + ReportUtils.kEOL );
    theBuffer.append( theIndent + "    Linux Command:       " + getLinuxCommand() + ReportUtils.kEOL );
    // The last line has no trailing kEOL, unlike the lines above it.
    theBuffer.append( theIndent + "    Params:              " + getParams() );
    
    return(theBuffer.toString());
  } 
        
  public String report()
  {
    return(report(0));
  }
}
