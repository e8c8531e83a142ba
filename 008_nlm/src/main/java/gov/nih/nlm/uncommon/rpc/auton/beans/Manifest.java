/*
 * Holds a file transfer manifest: source and destination project paths, a list of file names and a
 * verbose flag. report renders them as indented text, with one line for each file under "Pieces".
 */
package gov.nih.nlm.uncommon.rpc.auton.beans;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

public final class Manifest
{
  // Attributes
  private String       mSrcProjectPath;
  private String       mDstProjectPath;
  private String[]     mFilenames;
  private boolean      mVerbose;
  
  // Accessors
  public String          getSrcProjectPath() { return(mSrcProjectPath); }
  public String          getDstProjectPath() { return(mDstProjectPath); }
  public int             getNFilenames() { return(mFilenames.length); }
  public String          getFilename( int inIndex ) { return(mFilenames[inIndex]); }
  public String[]        getFilenames() { return(mFilenames); }
  public boolean         getVerbose() { return(mVerbose); }

  // Factories
  public Manifest( String   inSrcProjectPath,
                   String   inDstProjectPath,
                   String[] inFilenames,
                   boolean  inVerbose
                 )
  {
    // fill in attributes
    mSrcProjectPath = inSrcProjectPath;
    mDstProjectPath = inDstProjectPath;
    // The array is stored by reference, not copied, so later changes by the caller show through
    // getFilenames and report; a null array makes getNFilenames and report throw
    // NullPointerException.
    mFilenames = inFilenames;
    mVerbose = inVerbose;
  }
  
  // Reports
  public String report( int inIndent )
  {
    String       theIndent = ReportUtils.blanks(inIndent);
    StringBuffer theBuffer = new StringBuffer();
    
    theBuffer.append( theIndent + "Manifest" + ReportUtils.kEOL );
    theBuffer.append( theIndent + "    Source:      " + mSrcProjectPath + ReportUtils.kEOL );
    theBuffer.append( theIndent + "    Destination: " + mDstProjectPath + ReportUtils.kEOL );
    theBuffer.append( theIndent + "    Pieces:" + ReportUtils.kEOL );
    
    // The verbose flag is left out of the report; each file line is indented by theIndent plus
    // eight spaces.
    for (int theI = 0; theI < mFilenames.length; theI++)
    {
      // report filenames
      theBuffer.append( theIndent + "        " + mFilenames[theI] + ReportUtils.kEOL );
    }
    
    return(theBuffer.toString());
  } 
        
  public String report()
  {
    return(report(0));
  }
}
