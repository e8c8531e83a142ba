package gov.nih.nlm.uncommon.rpc.auton.client;

import gov.nih.nlm.uncommon.rpc.auton.beans.FileDesc;
import gov.nih.nlm.uncommon.rpc.auton.beans.FileStatus;
import gov.nih.nlm.uncommon.rpc.auton.beans.HostPort;
import gov.nih.nlm.uncommon.rpc.auton.beans.Manifest;
import gov.nih.nlm.uncommon.rpc.auton.core.FileManager;
import gov.nih.nlm.uncommon.rpc.auton.core.GetFileTransfer;
import gov.nih.nlm.uncommon.rpc.auton.core.PutFileTransfer;
import gov.nih.nlm.uncommon.rpc.auton.core.ReadFileTransfer;
import gov.nih.nlm.uncommon.rpc.client.BaseClient;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import java.io.File;
import java.util.ArrayList;

abstract public class TransClient extends BaseClient
  {
  // ************** Local Fields
  static final String kRootPath = ReportUtils.kRunDir;
  /**
   * Timeout in milliseconds, used for every request this class sends.
   */
  static final int kDefaultTimeout = 60000;  // 60 seconds
  private HostPort mHostPort;
  private Stats mStats;

  // ************** Access

  public String getLocalRootPath ()
    { return(kRootPath); }
  public String getRemoteRootPath ()
    { return(getStats().mRemoteRootPath); }
  public long getTotalRAM ()
    { return(getStats().mTotalRAM); }
  public long getTotalDisk ()
    { return(getStats().mTotalDisk); }
  public long getFreeDisk ()
    { return(getStats().mFreeDisk); }
  public HostPort getHostPort ()
    { return(mHostPort); }

  // ************** Utility

  private class Stats
    {
    private String mRemoteRootPath;
    private long mTotalRAM, mTotalDisk, mFreeDisk;
    public Stats (String inRemoteRootPath,
                  long inTotalRAM,
                  long inTotalDisk,
                  long inFreeDisk)
      {
      mRemoteRootPath = inRemoteRootPath;
      mTotalRAM = inTotalRAM;
      mTotalDisk = inTotalDisk;
      mFreeDisk = inFreeDisk;
      }
    }

  // Gets the filename of a remote file or dir as a path relative to a local project path.
  // Throws RuntimeException if the filename is absolute or climbs out of the project path.
  private static String getLocalFilename (FileStatus inRemoteFileStatus)
    {
    String theFilename = inRemoteFileStatus.getFilename();
    // Rejects absolute names before splitting, so a name like "/etc/x" or "C:\x" can never be
    // joined onto the local project path.
    if (new File(theFilename).isAbsolute() || theFilename.startsWith("/") || theFilename.startsWith("\\"))
      throw(new RuntimeException("Bad remote filename: "+inRemoteFileStatus.getDescription()));
    // Splits on both '/' and '\' so a ".." hidden behind either separator is caught. For example,
    // "a\..\..\b" yields ["a","..","..","b"] and is rejected.
    String[] theParts = theFilename.split("[/\\\\]");
    // Only a whole ".." part is refused. A name such as "a..b" or "..x" is kept as it stands.
    for (int i=0;i<theParts.length;i++)
      if (theParts[i].equals(".."))
        throw(new RuntimeException("Bad remote filename: "+inRemoteFileStatus.getDescription()));
    return(theFilename);
    }

  // ************** Constructors

  public TransClient (HostPort inHostPort)
    {
    super(inHostPort.getHost(),inHostPort.getPort());
    mHostPort = inHostPort;
    // Stays null until getStats first needs it, so constructing a client makes no network call.
    mStats = null;  // lazy evaluation on demand
    }

  public TransClient (String inHost,int inPort)
    {
    this(new HostPort(inHost,inPort));
    }

  // ************** Command

  // Makes and sends an XML request and returns the XML response in X2O format.
  protected X2OData doXMLCommand (String inTagName,
                                  StringBuffer inAttrBuffer,
                                  int inResponseTimeout)
    {
    StringBuffer theBuffer = new StringBuffer();
    // Requests are a single empty tag whose attributes carry all arguments. A -1 is passed through
    // to the renderer unchanged.
    O2XRenderer.addEmptyTag(theBuffer,inTagName,inAttrBuffer,-1);
    String theRequestXML = theBuffer.toString();
    // The timeout is set on the shared client before each call, so every request carries its own
    // timeout rather than keeping the last one used.
    setResponseTimeout(inResponseTimeout);
    return(xmlToX2OData(doXMLToXMLRPC(theRequestXML)));
    }

  // ************** Stats

  private Stats getStats ()
    {
    // The stats are fetched once per client on first use and then cached. Free disk and the other
    // values are never refreshed, so later calls return the first answer.
    if (mStats == null)
      {
      X2OData theX2OData = doXMLCommand("get_stats",null,kDefaultTimeout);
      // Any result other than "OK", including a missing attribute, is treated as a failure. A
      // non-numeric size field throws NumberFormatException from parseLong.
      if (! theX2OData.getAttributeValue("result").equals("OK"))
        throw(new RuntimeException("getStats failed: "+mHostPort.toString()));
      mStats = new Stats(theX2OData.getAttributeValue("root_path"),
                         Long.parseLong(theX2OData.getAttributeValue("tot_ram")),
                         Long.parseLong(theX2OData.getAttributeValue("tot_disk")),
                         Long.parseLong(theX2OData.getAttributeValue("free_disk")));
      }
    return(mStats);
    }

  // ************** Info

  // Gets the remote file or dir descriptor.
  // The descriptor may represent a file that does not exist.
  public FileDesc getRemoteFileDesc (String inRemoteProjectPath,String inFilename)
    { return(new FileDesc(getHost(),inRemoteProjectPath,inFilename)); }

  // Gets the remote FileStatus instance.
  // Throws RuntimeException if the remote request fails.
  public FileStatus getRemoteFileStatus (FileDesc inFileDesc)
    {
    StringBuffer theAttrBuffer = new StringBuffer();
    O2XRenderer.makeAttribute(theAttrBuffer,"file_desc",inFileDesc.toString());
    X2OData theX2OData = doXMLCommand("get_file_status",theAttrBuffer,kDefaultTimeout);
    if (! theX2OData.getAttributeValue("result").equals("OK"))
      throw(new RuntimeException("getRemoteFileStatus failed: "+inFileDesc.getDescription()));
    FileStatus theFileStatus = FileStatus.fromString(theX2OData.getText());
    return(theFileStatus);
    }
    
  // Gets the FileStatus instance for the given path & filename in the remote host.
  // Throws RuntimeException if the remote request fails.
  public FileStatus getRemoteFileStatus (String inRemoteProjectPath,String inFilename)
    { return(getRemoteFileStatus(getRemoteFileDesc(inRemoteProjectPath,inFilename))); }

  // ******** List

  // Gets array of local contents of the given local directory.
  // May throw RuntimeException if any file/dir has been removed etc.
  public FileStatus[] listLocalDir (FileStatus inLocalFileStatus)
    {
    // Local operations accept only statuses tagged with the local host, so a remote status cannot
    // be acted on locally by mistake.
    if (! inLocalFileStatus.getHost().equals(HostPort.kLocalHost))
      throw(new RuntimeException("Wrong local host: "+inLocalFileStatus.getDescription()));
    if (! inLocalFileStatus.getExists())
      throw(new RuntimeException("Dir does not exist: "+inLocalFileStatus.getDescription()));
    if (! inLocalFileStatus.getIsDir())
      throw(new RuntimeException("Dir is file: "+inLocalFileStatus.getDescription()));
    try {
    FileStatus[] theFileStatuses;
      theFileStatuses = FileManager.listLocalDir(inLocalFileStatus);
      return(theFileStatuses);
      }
    catch (Exception e)
      { throw(new RuntimeException("listLocalDir failed: "+inLocalFileStatus.getDescription(),e)); }
    }

  // Gets the contents of the given local directory.
  // May throw RuntimeException if any file/dir has been removed etc.
  public FileStatus[] listLocalDir (FileDesc inLocalFileDesc)
    { return(listLocalDir(FileManager.getLocalFileStatus(inLocalFileDesc))); }

  // Gets the contents of the given local directory.
  // May throw RuntimeException if any file/dir has been removed etc.
  public FileStatus[] listLocalDir (String inLocalProjectPath,String inFilename)
    { return(listLocalDir(FileManager.getLocalFileDesc(inLocalProjectPath,inFilename))); }

  // Returns array of contents of the given remote directory.
  // May throw RuntimeException if any file/dir has been removed etc.
  public FileStatus[] listRemoteDir (FileStatus inRemoteFileStatus)
    {
    // Remote operations accept only statuses whose host matches this client's host.
    if (! inRemoteFileStatus.getHost().equals(getHost()))
      throw(new RuntimeException("Wrong remote host: "+inRemoteFileStatus.getDescription()));
    if (! inRemoteFileStatus.getExists())
      throw(new RuntimeException("Remote dir does not exist: "+inRemoteFileStatus.getDescription()));
    if (! inRemoteFileStatus.getIsDir())
      throw(new RuntimeException("Remote dir is a file: "+inRemoteFileStatus.getDescription()));
    StringBuffer theAttrBuffer = new StringBuffer();    
    O2XRenderer.makeAttribute(theAttrBuffer,"file_status",inRemoteFileStatus.toString());
    X2OData theX2OData = doXMLCommand("list_dir",theAttrBuffer,kDefaultTimeout);
    if (! theX2OData.getAttributeValue("result").equals("OK"))
      throw(new RuntimeException("listRemoteDir failed: "+inRemoteFileStatus.getDescription()));
    // Each file_status element's text is parsed in server order. An empty listing gives an empty
    // array, not null.
    ArrayList theFileStatusList = theX2OData.getElements("file_status");
    FileStatus[] theFileStatuses = new FileStatus[theFileStatusList.size()];
    for (int i=0;i<theFileStatusList.size();i++)
      theFileStatuses[i] = FileStatus.fromString(((X2OData)theFileStatusList.get(i)).getText());
    return(theFileStatuses);
    }

  // Returns array of contents of the given remote directory.
  public FileStatus[] listRemoteDir (FileDesc inRemoteFileDesc)
    { return(listRemoteDir(getRemoteFileStatus(inRemoteFileDesc))); }

  // Returns array of contents of the given remote directory.
  public FileStatus[] listRemoteDir (String inRemoteProjectPath,String inFilename)
    { return(listRemoteDir(getRemoteFileDesc(inRemoteProjectPath,inFilename))); }

  // ******** Dirs

  // Makes the given local directory given FileStatus.  MAY THROW RuntimeException if exists as file
  public FileStatus makeLocalDir (FileStatus inLocalFileStatus,boolean inClean)
    {
    if (! inLocalFileStatus.getHost().equals(HostPort.kLocalHost))
      throw(new RuntimeException("Wrong local host: "+inLocalFileStatus.getDescription()));
    // A missing path or an existing dir is accepted. Only an existing plain file blocks the make.
    if (inLocalFileStatus.getExists() && (! inLocalFileStatus.getIsDir()))
      throw(new RuntimeException("Local file exists as file: "+inLocalFileStatus.getDescription()));
    try {
      FileStatus theFileStatus = FileManager.makeLocalDir(inLocalFileStatus,inClean);
      return(theFileStatus);
      }
    catch (Exception e)
      { throw(new RuntimeException("makeLocalDir failed: "+inLocalFileStatus.getDescription()+" "+inClean,e)); }
    }

  // Makes the given local directory from FileDesc.  MAY THROW RuntimeException if exists as file
  public FileStatus makeLocalDir (FileDesc inLocalFileDesc,boolean inClean)
    { return(makeLocalDir(FileManager.getLocalFileStatus(inLocalFileDesc),inClean)); }

  // Makes the given local directory from path & filename.  MAY THROW RuntimeException if exists as file
  public FileStatus makeLocalDir (String inLocalProjectPath,String inFilename,boolean inClean)
    { return(makeLocalDir(FileManager.getLocalFileDesc(inLocalProjectPath,inFilename),inClean)); }

  // Makes the given remote directory, given remote FileStatus.  MAY THROW RuntimeException if exists as file
  public FileStatus makeRemoteDir (FileStatus inRemoteFileStatus,boolean inClean)
    {
    if (! inRemoteFileStatus.getHost().equals(getHost()))
      throw(new RuntimeException("Wrong remote host: "+inRemoteFileStatus.getDescription()));
    // The same rule as makeLocalDir: only an existing plain file at the path is refused.
    if (inRemoteFileStatus.getExists() && (! inRemoteFileStatus.getIsDir()))
      throw(new RuntimeException("Remote file exists as file: "+inRemoteFileStatus.getDescription()));
    StringBuffer theAttrBuffer = new StringBuffer();
    O2XRenderer.makeAttribute(theAttrBuffer,"file_status",inRemoteFileStatus.toString());
    // The clean flag is sent as "Y" or "N".
    O2XRenderer.makeAttribute(theAttrBuffer,"clean",(inClean?"Y":"N"));
    X2OData theX2OData = doXMLCommand("make_dir",theAttrBuffer,kDefaultTimeout);
    if (! theX2OData.getAttributeValue("result").equals("OK"))
      throw(new RuntimeException("makeRemoteDir failed: "+inRemoteFileStatus.getDescription()+", inClean="+inClean));
    return(FileStatus.fromString(theX2OData.getText()));
    }

  // Makes the given remote directory, given remote FileDesc.  MAY THROW RuntimeException if exists as file
  public FileStatus makeRemoteDir (FileDesc inRemoteFileDesc,boolean inClean)
    { return(makeRemoteDir(getRemoteFileStatus(inRemoteFileDesc),inClean)); }

  // Makes the given remote directory, given remote path and filename.  MAY THROW RuntimeException if exists as file
  public FileStatus makeRemoteDir (String inRemoteProjectPath,String inFilename,boolean inClean)
    { return(makeRemoteDir(getRemoteFileDesc(inRemoteProjectPath,inFilename),inClean)); }

  // Deletes the given local directory.  MAY THROW RuntimeException if the delete fails
  public FileStatus deleteLocalDir (FileStatus inLocalFileStatus)
    {
    if (! inLocalFileStatus.getHost().equals(HostPort.kLocalHost))
      throw(new RuntimeException("Wrong local host: "+inLocalFileStatus.getDescription()));
    // Deleting something already absent returns its status unchanged instead of failing, so
    // repeated deletes are harmless.
    if (! inLocalFileStatus.getExists())  // if already gone, then real goal accomplished
      return(inLocalFileStatus);
    if (! inLocalFileStatus.getIsDir())
      throw(new RuntimeException("Local dir is a file: "+inLocalFileStatus.getDescription()));
    try {
      FileStatus theFileStatus = FileManager.deleteLocalDir(inLocalFileStatus);
      return(theFileStatus);
      }
    catch (Exception e)
      { throw(new RuntimeException("deleteLocalDir failed: "+inLocalFileStatus.getDescription(),e)); }
    }

  // Deletes the given local directory.  MAY THROW RuntimeException if the delete fails
  public FileStatus deleteLocalDir (FileDesc inLocalFileDesc)
    { return(deleteLocalDir(FileManager.getLocalFileStatus(inLocalFileDesc))); }

  // Deletes the given local directory.  MAY THROW RuntimeException if the delete fails
  public FileStatus deleteLocalDir (String inLocalProjectPath,String inFilename)
    { return(deleteLocalDir(FileManager.getLocalFileDesc(inLocalProjectPath,inFilename))); }

  // Deletes the given remote directory, given remote FileStatus.  MAY THROW RuntimeException if the delete fails
  public FileStatus deleteRemoteDir (FileStatus inRemoteFileStatus)
    {
    if (! inRemoteFileStatus.getHost().equals(getHost()))
      throw(new RuntimeException("Wrong remote host: "+inRemoteFileStatus.getDescription()));
    if (! inRemoteFileStatus.getExists())  // if already gone, then real goal accomplished
      return(inRemoteFileStatus);
    if (! inRemoteFileStatus.getIsDir())
      throw(new RuntimeException("Remote dir is a file: "+inRemoteFileStatus.getDescription()));
    StringBuffer theAttrBuffer = new StringBuffer();
    O2XRenderer.makeAttribute(theAttrBuffer,"file_status",inRemoteFileStatus.toString());
    X2OData theX2OData = doXMLCommand("delete_dir",theAttrBuffer,kDefaultTimeout);
    if (! theX2OData.getAttributeValue("result").equals("OK"))
      throw(new RuntimeException("deleteRemoteDir failed: "+inRemoteFileStatus.getDescription()));
    return(FileStatus.fromString(theX2OData.getText()));
    }

  // Deletes the given remote directory, given remote FileDesc.  MAY THROW RuntimeException if the delete fails
  public FileStatus deleteRemoteDir (FileDesc inRemoteFileDesc)
    { return(deleteRemoteDir(getRemoteFileStatus(inRemoteFileDesc))); }

  // Deletes the given remote directory, given remote path and filename.  MAY THROW RuntimeException if the delete fails
  public FileStatus deleteRemoteDir (String inRemoteProjectPath,String inFilename)
    { return(deleteRemoteDir(getRemoteFileDesc(inRemoteProjectPath,inFilename))); }

  // ******** Copying

  // Gets the remote file, given its remote descriptor.
  // Returns the local file.
  // MAY THROW RuntimeException if remote file does not exist
  // MAY THROW RuntimeException if no overwrite and local file exists
  public FileStatus getRemoteFile (FileStatus inRemoteFileStatus,String inLocalProjectPath,boolean inOverwrite)
    {
    if (! inRemoteFileStatus.getHost().equals(getHost()))
      throw(new RuntimeException("Wrong remote host: "+inRemoteFileStatus.getDescription()));
    if (! inRemoteFileStatus.getExists())
      throw(new RuntimeException("Remote file does not exist: "+inRemoteFileStatus.getDescription()));
    if (inRemoteFileStatus.getIsDir())
      throw(new RuntimeException("Remote file is a dir: "+inRemoteFileStatus.getDescription()));
    FileStatus theLocalFileStatus = FileManager.getLocalFileStatus(inLocalProjectPath,getLocalFilename(inRemoteFileStatus));
    // The overwrite check happens before any request, so a refused get leaves both sides
    // untouched.
    if (theLocalFileStatus.getExists() && (! inOverwrite))
      throw(new RuntimeException("No overwrite of file: "+theLocalFileStatus.getDescription()));    
    StringBuffer theAttrBuffer = new StringBuffer();
    O2XRenderer.makeAttribute(theAttrBuffer,"file_status",inRemoteFileStatus.toString());
    X2OData theX2OData = doXMLCommand("get_file",theAttrBuffer,kDefaultTimeout);
    if (! theX2OData.getAttributeValue("result").equals("OK"))
      throw(new RuntimeException("getRemoteFile failed: "+inRemoteFileStatus.getDescription()+" "+inLocalProjectPath));
    // The server's transfer id comes back as a decimal string. It is sent back as the raw bytes of
    // the long on every chunk request, so the server can tell which open transfer to read from.
    byte[] theRemoteIdBytes = Conversions.longToBytes(Long.parseLong(theX2OData.getAttributeValue("file_transfer_id")));
    PutFileTransfer thePutFileTransfer = new PutFileTransfer(inRemoteFileStatus,inLocalProjectPath);
    // The chunk count is worked out locally from the remote FileStatus. If the remote file changes
    // size after that status was taken, the number of requests will no longer match what the
    // server sends.
    long theNChunks = thePutFileTransfer.getNChunks();
    // Exactly one request is made per chunk, in order. Each reply is appended by putNextChunk, so
    // any skipped or reordered call would corrupt the local copy.
    for (int i=0;i<theNChunks;i++)
      {
      byte[] theBytes = doBytesToBytesRPC(theRemoteIdBytes);
      // A reply equal to the error marker aborts the transfer. Chunks already written stay on
      // disk, so a failed get can leave a partial local file.
      if (Comparisons.compareBytes(theBytes,PutFileTransfer.kErrorBytes) == 0)
        throw(new RuntimeException("Bad get: "+inRemoteFileStatus.getDescription()+" "+inLocalProjectPath));
      thePutFileTransfer.putNextChunk(theBytes);
      }
    // Status is read again after writing, because theLocalFileStatus was captured before the
    // transfer and may still say the file does not exist or give its old length.
    theLocalFileStatus = FileManager.getLocalFileStatus(theLocalFileStatus);  // refresh FileStatus
    return(theLocalFileStatus);
    }

  // Gets the remote file, given its remote descriptor.
  // Returns the local file.
  // MAY THROW RuntimeException if remote file does not exist
  // MAY THROW RuntimeException if no overwrite and local file exists
  public FileStatus getRemoteFile (FileDesc inRemoteFileDesc,String inLocalProjectPath,boolean inOverwrite)
    { return(getRemoteFile(getRemoteFileStatus(inRemoteFileDesc),inLocalProjectPath,inOverwrite)); }
    
  // Gets the remote file, given its remote path and filename.
  // Returns the local file.
  // MAY THROW RuntimeException if remote file does not exist
  // MAY THROW RuntimeException if no overwrite and local file exists
  public FileStatus getRemoteFile (String inRemoteProjectPath,String inFilename,String inLocalProjectPath,boolean inOverwrite)
    { return(getRemoteFile(getRemoteFileDesc(inRemoteProjectPath,inFilename),inLocalProjectPath,inOverwrite)); }

  // Reads the given remote file.
  // MUST be used carefully and preferably only with smaller files.
  public byte[] readRemoteFile (FileStatus inRemoteFileStatus)
    {
    if (! inRemoteFileStatus.getHost().equals(getHost()))
      throw(new RuntimeException("Wrong remote host: "+inRemoteFileStatus.getDescription()));
    if (! inRemoteFileStatus.getExists())
      throw(new RuntimeException("Remote file does not exist: "+inRemoteFileStatus.getDescription()));
    if (inRemoteFileStatus.getIsDir())
      throw(new RuntimeException("Remote file is a dir: "+inRemoteFileStatus.getDescription()));
    StringBuffer theAttrBuffer = new StringBuffer();
    O2XRenderer.makeAttribute(theAttrBuffer,"file_status",inRemoteFileStatus.toString());
    X2OData theX2OData = doXMLCommand("get_file",theAttrBuffer,kDefaultTimeout);
    if (! theX2OData.getAttributeValue("result").equals("OK"))
      throw(new RuntimeException("readRemoteFile failed: "+inRemoteFileStatus.getDescription()));
    // Same transfer handshake as getRemoteFile, but the chunks are collected in memory instead of
    // on disk.
    byte[] theRemoteIdBytes = Conversions.longToBytes(Long.parseLong(theX2OData.getAttributeValue("file_transfer_id")));
    ReadFileTransfer theReadFileTransfer = new ReadFileTransfer(inRemoteFileStatus);
    long theNChunks = theReadFileTransfer.getNChunks();
    for (int i=0;i<theNChunks;i++)
      {
      byte[] theBytes = doBytesToBytesRPC(theRemoteIdBytes);
      if (Comparisons.compareBytes(theBytes,ReadFileTransfer.kErrorBytes) == 0)
        throw(new RuntimeException("Bad read: "+inRemoteFileStatus.getDescription()));
      theReadFileTransfer.putNextChunk(theBytes);
      }
    // The whole file is held in RAM. Its size is bounded only by the remote file length, which is
    // why this is meant for small files.
    byte[] theBytes = ((ByteRAMStore)theReadFileTransfer.getByteStore()).getAllBytes();
    // Closed only on success. If an earlier chunk throws, this close is never reached.
    theReadFileTransfer.close();
    return(theBytes);
    }

  // Reads the given remote file.
  // MUST be used carefully and preferably only with smaller files.
  public byte[] readRemoteFile (FileDesc inRemoteFileDesc)
    { return(readRemoteFile(getRemoteFileStatus(inRemoteFileDesc))); }

  // Reads the given remote file.
  // MUST be used carefully and preferably only with smaller files.
  public byte[] readRemoteFile (String inRemoteProjectPath,String inFilename)
    { return(readRemoteFile(getRemoteFileDesc(inRemoteProjectPath,inFilename))); }
    
  // Puts the local file, given local descriptor, to the remote host.
  // Returns the remote file.
  public FileStatus putRemoteFile (FileStatus inLocalFileStatus,String inRemoteProjectPath,boolean inOverwrite)
    {
    if (! inLocalFileStatus.getHost().equals(HostPort.kLocalHost))
      throw(new RuntimeException("Wrong local host: "+inLocalFileStatus.getDescription()));
    if (! inLocalFileStatus.getExists())
      throw(new RuntimeException("Local file does not exist: "+inLocalFileStatus.getDescription()));
    if (inLocalFileStatus.getIsDir())
      throw(new RuntimeException("Local file is a dir: "+inLocalFileStatus.getDescription()));
    StringBuffer theAttrBuffer = new StringBuffer();
    O2XRenderer.makeAttribute(theAttrBuffer,"file_status",inLocalFileStatus.toString());
    O2XRenderer.makeAttribute(theAttrBuffer,"project_path",inRemoteProjectPath);
    O2XRenderer.makeAttribute(theAttrBuffer,"overwrite",inOverwrite);
    X2OData theX2OData = doXMLCommand("put_file",theAttrBuffer,kDefaultTimeout);
    if (! theX2OData.getAttributeValue("result").equals("OK"))
      throw(new RuntimeException("putRemoteFile failed: "+inLocalFileStatus.getDescription()+" "+inRemoteProjectPath));
    // For a put, the id stays a long because each outgoing chunk is framed with it by
    // getNextChunk, rather than sending the id alone.
    long theRemoteId = Long.parseLong(theX2OData.getAttributeValue("file_transfer_id"));
    GetFileTransfer theGetFileTransfer = new GetFileTransfer(inLocalFileStatus);
    long theNChunks = theGetFileTransfer.getNChunks();
    // Each local chunk is sent as its own RPC, and the reply is checked only for the error marker.
    // Its content is otherwise discarded.
    for (int i=0;i<theNChunks;i++)
      {
      byte[] theBytes = theGetFileTransfer.getNextChunk(theRemoteId);
      theBytes = doBytesToBytesRPC(theBytes);
      if (Comparisons.compareBytes(theBytes,PutFileTransfer.kErrorBytes) == 0)
        throw(new RuntimeException("Bad put: "+inLocalFileStatus.getDescription()+" "+inRemoteProjectPath));
      }
    // The remote status is fetched under the local file's relative name. This assumes the server
    // stored the file at inRemoteProjectPath plus that same name.
    FileStatus theRemoteFileStatus = getRemoteFileStatus(inRemoteProjectPath,inLocalFileStatus.getFilename());
    return(theRemoteFileStatus);
    }

  // Puts the local file, given local descriptor, to the remote host.
  // Returns the remote file.
  public FileStatus putRemoteFile (FileDesc inLocalFileDesc,String inRemoteProjectPath,boolean inOverwrite)
    { return(putRemoteFile(FileManager.getLocalFileStatus(inLocalFileDesc),inRemoteProjectPath,inOverwrite)); }
    
  // Puts the local file to the remote host.
  // Returns the remote file.
  public FileStatus putRemoteFile (String inLocalProjectPath,String inFilename,String inRemoteProjectPath,boolean inOverwrite)
    { return(putRemoteFile(FileManager.getLocalFileDesc(inLocalProjectPath,inFilename),inRemoteProjectPath,inOverwrite)); }

  // ******** Delete File

  // Deletes the local file.
  public FileStatus deleteLocalFile (FileStatus inLocalFileStatus)
    {
    if (! inLocalFileStatus.getHost().equals(HostPort.kLocalHost))
      throw(new RuntimeException("Wrong local host: "+inLocalFileStatus.getDescription()));
    if (! inLocalFileStatus.getExists())  // if already gone, then real goal accomplished
      return(inLocalFileStatus);
    if (inLocalFileStatus.getIsDir())
      throw(new RuntimeException("Local file is a dir: "+inLocalFileStatus.getDescription()));
    try {
      FileStatus theFileStatus = FileManager.deleteLocalFile(inLocalFileStatus);
      return(theFileStatus);
      }
    catch (Exception e)
      { throw(new RuntimeException("deleteLocalFile failed: "+inLocalFileStatus.getDescription(),e)); }
    }

  // Deletes the local file.
  public FileStatus deleteLocalFile (FileDesc inLocalFileDesc)
    { return(deleteLocalFile(FileManager.getLocalFileStatus(inLocalFileDesc))); }

  // Deletes the local file.
  public FileStatus deleteLocalFile (String inLocalProjectPath,String inFilename)
    { return(deleteLocalFile(FileManager.getLocalFileDesc(inLocalProjectPath,inFilename))); }

  // Deletes the remote file.
  public FileStatus deleteRemoteFile (FileStatus inRemoteFileStatus)
    {
    if (! inRemoteFileStatus.getHost().equals(getHost()))
      throw(new RuntimeException("Wrong remote host: "+inRemoteFileStatus.getDescription()));
    if (! inRemoteFileStatus.getExists())  // if already gone, then real goal accomplished
      return(inRemoteFileStatus);
    if (inRemoteFileStatus.getIsDir())
      throw(new RuntimeException("Remote file is a dir: "+inRemoteFileStatus.getDescription()));
    StringBuffer theAttrBuffer = new StringBuffer();
    O2XRenderer.makeAttribute(theAttrBuffer,"file_status",inRemoteFileStatus.toString());
    X2OData theX2OData = doXMLCommand("delete_file",theAttrBuffer,kDefaultTimeout);
    if (! theX2OData.getAttributeValue("result").equals("OK"))
      throw(new RuntimeException("deleteRemoteFile failed: "+inRemoteFileStatus.getDescription()));
    return(FileStatus.fromString(theX2OData.getText()));
    }

  // Deletes the remote file.
  public FileStatus deleteRemoteFile (FileDesc inRemoteFileDesc)
    { return(deleteRemoteFile(getRemoteFileStatus(inRemoteFileDesc))); }

  // Deletes the remote file.
  public FileStatus deleteRemoteFile (String inRemoteProjectPath,String inFilename)
    { return(deleteRemoteFile(getRemoteFileDesc(inRemoteProjectPath,inFilename))); }

  // ******** Copy Dirs

  // Gets the contents of the given remote dir into the given local path
  public void getRemoteDir (FileStatus inRemoteFileStatus,String inLocalProjectPath,
                            boolean inRecursive,boolean inClean,boolean inOverwrite)
    {
    if (! inRemoteFileStatus.getHost().equals(getHost()))
      throw(new RuntimeException("Wrong remote host: "+inRemoteFileStatus.getDescription()));
    if (! inRemoteFileStatus.getExists())
      throw(new RuntimeException("Remote dir does not exist: "+inRemoteFileStatus.getDescription()));
    if (! inRemoteFileStatus.getIsDir())
      throw(new RuntimeException("Remote dir is a file: "+inRemoteFileStatus.getDescription()));
    // The local target is the remote file's relative name placed under inLocalProjectPath.
    // getLocalFilename throws rather than let a remote name escape that path.
    FileStatus theLocalFileStatus = FileManager.getLocalFileStatus(inLocalProjectPath,getLocalFilename(inRemoteFileStatus));
    // An existing local dir is recreated only when inClean is set. Otherwise existing files are
    // kept and may be overwritten depending on inOverwrite.
    if (! theLocalFileStatus.getExists() || inClean)
      theLocalFileStatus = makeLocalDir(theLocalFileStatus,inClean);
    FileStatus[] theRemoteFileStatuses = listRemoteDir(inRemoteFileStatus);
    for (int i=0;i<theRemoteFileStatuses.length;i++)
      {
      FileStatus theRemoteFileStatus = theRemoteFileStatuses[i];
      // Subdirectories are skipped unless inRecursive is set. Each recursive call reuses the same
      // local root, since the listed names are already relative to it.
      if (! theRemoteFileStatus.getIsDir())
        getRemoteFile(theRemoteFileStatus,inLocalProjectPath,inOverwrite);
      else if (inRecursive)
        getRemoteDir(theRemoteFileStatus,inLocalProjectPath,inRecursive,inClean,inOverwrite);
      }
    }

  // Gets the contents of the given remote dir into the given local path
  public void getRemoteDir (FileDesc inRemoteFileDesc,String inLocalProjectPath,
                            boolean inRecursive,boolean inClean,boolean inOverwrite)
    { getRemoteDir(getRemoteFileStatus(inRemoteFileDesc),inLocalProjectPath,inRecursive,inClean,inOverwrite); }

  // Gets the contents of the given remote dir into the given local path
  public void getRemoteDir (String inRemoteProjectPath,String inFilename,String inLocalProjectPath,
                            boolean inRecursive,boolean inClean,boolean inOverwrite)
    { getRemoteDir(getRemoteFileDesc(inRemoteProjectPath,inFilename),inLocalProjectPath,inRecursive,inClean,inOverwrite); }

  // Puts the contents of the given local dir into the given remote path
  public void putRemoteDir (FileStatus inLocalFileStatus,String inRemoteProjectPath,
                            boolean inRecursive,boolean inClean,boolean inOverwrite)
    {
    if (! inLocalFileStatus.getHost().equals(HostPort.kLocalHost))
      throw(new RuntimeException("Wrong local host: "+inLocalFileStatus.getDescription()));
    if (! inLocalFileStatus.getExists())
      throw(new RuntimeException("Local dir does not exist: "+inLocalFileStatus.getDescription()));
    if (! inLocalFileStatus.getIsDir())
      throw(new RuntimeException("Local dir is a file: "+inLocalFileStatus.getDescription()));
    FileStatus theRemoteFileStatus = getRemoteFileStatus(inRemoteProjectPath,inLocalFileStatus.getFilename());
    // The remote dir is made only when it is missing or a clean is requested, mirroring
    // getRemoteDir.
    if (! theRemoteFileStatus.getExists() || inClean)
      theRemoteFileStatus = makeRemoteDir(theRemoteFileStatus,inClean);
    FileStatus[] theLocalFileStatuses = listLocalDir(inLocalFileStatus);
    for (int i=0;i<theLocalFileStatuses.length;i++)
      {
      FileStatus theLocalFileStatus = theLocalFileStatuses[i];
      // Files are put with the same project path. The nested name comes from each listed status,
      // not from this dir.
      if (! theLocalFileStatus.getIsDir())
        putRemoteFile(theLocalFileStatus,inRemoteProjectPath,inOverwrite);
      else if (inRecursive)
        putRemoteDir(theLocalFileStatus,inRemoteProjectPath,inRecursive,inClean,inOverwrite);
      }
    }

  // Puts the contents of the given local dir into the given remote path
  public void putRemoteDir (FileDesc inLocalFileDesc,String inRemoteProjectPath,
                            boolean inRecursive,boolean inClean,boolean inOverwrite)
    { putRemoteDir(FileManager.getLocalFileStatus(inLocalFileDesc),inRemoteProjectPath,inRecursive,inClean,inOverwrite); }

  // Puts the contents of the given local dir into the given remote path
  public void putRemoteDir (String inLocalProjectPath,String inFilename,String inRemoteProjectPath,
                            boolean inRecursive,boolean inClean,boolean inOverwrite)
    { putRemoteDir(FileManager.getLocalFileDesc(inLocalProjectPath,inFilename),inRemoteProjectPath,inRecursive,inClean,inOverwrite); }

  // ******** Update File

  // Updates the local file from the given remote file.
  // Update only if:
  //   A) does not exist
  //   B) sizes differ
  //   C) date differ
  public void updateLocalFile (FileStatus inRemoteFileStatus,String inLocalProjectPath,boolean inVerbose)
    {
    if (! inRemoteFileStatus.getHost().equals(getHost()))
      throw(new RuntimeException("Wrong remote host: "+inRemoteFileStatus.getDescription()));
    if (! inRemoteFileStatus.getExists())
      throw(new RuntimeException("Remote file does not exist: "+inRemoteFileStatus.getDescription()));
    if (inRemoteFileStatus.getIsDir())
      throw(new RuntimeException("Remote file is a dir: "+inRemoteFileStatus.getDescription()));
    FileStatus theLocalFileStatus = FileManager.getLocalFileStatus(inLocalProjectPath,getLocalFilename(inRemoteFileStatus));
    if (theLocalFileStatus.getIsDir())
      throw(new RuntimeException("Local file is a dir: "+theLocalFileStatus.getDescription()));
    // A file is fetched when it is missing, or when either its size or its modification time
    // differs. No content comparison is made. A local file that is newer than the remote one is
    // still overwritten.
    if ((! theLocalFileStatus.getExists())
        || (theLocalFileStatus.getFileLength() != inRemoteFileStatus.getFileLength())
        || (theLocalFileStatus.getLastModified() != inRemoteFileStatus.getLastModified()))
      {
      if (inVerbose)
        {
        // The label only explains the first difference found, in the order: existence, then size,
        // then time. Labels are padded to the same width so the log columns line up.
        String theWhy = "";
        if (! theLocalFileStatus.getExists())
          theWhy = "Initial ";
        else if (theLocalFileStatus.getFileLength() > inRemoteFileStatus.getFileLength())
          theWhy = "Smaller ";
        else if (theLocalFileStatus.getFileLength() < inRemoteFileStatus.getFileLength())
          theWhy = "Bigger  ";
        else if (theLocalFileStatus.getLastModified() > inRemoteFileStatus.getLastModified())
          theWhy = "Older   ";
        else if (theLocalFileStatus.getLastModified() < inRemoteFileStatus.getLastModified())
          theWhy = "Newer   ";
        EventLog.logInfo(getLogName(),"    Get "+theWhy+inRemoteFileStatus.getDescription());
        }
      // Overwrite is forced here because the checks above already decided the copy must happen.
      getRemoteFile(inRemoteFileStatus,inLocalProjectPath,true);
      }
    }

  // Updates the remote file from the given local file.
  // Update only if:
  //   A) does not exist
  //   B) sizes differ
  //   C) date differ
  public void updateRemoteFile (FileStatus inLocalFileStatus,String inRemoteProjectPath,boolean inVerbose)
    {
    if (! inLocalFileStatus.getHost().equals(HostPort.kLocalHost))
      throw(new RuntimeException("Wrong local host: "+inLocalFileStatus.getDescription()));
    if (! inLocalFileStatus.getExists())
      throw(new RuntimeException("Local file does not exist: "+inLocalFileStatus.getDescription()));
    if (inLocalFileStatus.getIsDir())
      throw(new RuntimeException("Local file is a dir: "+inLocalFileStatus.getDescription()));
    FileStatus theRemoteFileStatus = getRemoteFileStatus(inRemoteProjectPath,inLocalFileStatus.getFilename());
    if (theRemoteFileStatus.getIsDir())
      throw(new RuntimeException("Remote file is a dir: "+theRemoteFileStatus.getDescription()));
    // The same rule as updateLocalFile, with local as the source. Any difference in size or time
    // triggers a put.
    if ((! theRemoteFileStatus.getExists())
        || (inLocalFileStatus.getFileLength() != theRemoteFileStatus.getFileLength())
        || (inLocalFileStatus.getLastModified() != theRemoteFileStatus.getLastModified()))
      {
      if (inVerbose)
        {
        String theWhy = "";
        if (! theRemoteFileStatus.getExists())
          theWhy = "Initial ";
        else if (inLocalFileStatus.getFileLength() > theRemoteFileStatus.getFileLength())
          theWhy = "Bigger  ";
        else if (inLocalFileStatus.getFileLength() < theRemoteFileStatus.getFileLength())
          theWhy = "Smaller ";
        else if (inLocalFileStatus.getLastModified() > theRemoteFileStatus.getLastModified())
          theWhy = "Newer   ";
        else if (inLocalFileStatus.getLastModified() < theRemoteFileStatus.getLastModified())
          theWhy = "Older   ";
        EventLog.logInfo(getLogName(),"    Put "+theWhy+inLocalFileStatus.getDescription());
        }
      // Overwrite is forced because the decision was made above.
      putRemoteFile(inLocalFileStatus,inRemoteProjectPath,true);
      }
    }

  // ******** Update Dir

  // Updates the local path from the given remote path.
  // Deletes items that do not exist in the remote host.
  public void updateLocalDir (FileStatus inRemoteFileStatus,String inLocalProjectPath,boolean inVerbose)
    {
    if (! inRemoteFileStatus.getHost().equals(getHost()))
      throw(new RuntimeException("Wrong remote host: "+inRemoteFileStatus.getDescription()));
    if (! inRemoteFileStatus.getExists())
      throw(new RuntimeException("Remote dir does not exist: "+inRemoteFileStatus.getDescription()));
    if (! inRemoteFileStatus.getIsDir())
      throw(new RuntimeException("Remote dir is a file: "+inRemoteFileStatus.getDescription()));
    FileStatus theLocalFileStatus = FileManager.getLocalFileStatus(inLocalProjectPath,getLocalFilename(inRemoteFileStatus));
    // Unlike getRemoteDir, an existing local dir is never cleaned here. Stale entries are removed
    // one by one below instead.
    if (! theLocalFileStatus.getExists())
      {
      if (inVerbose)
        EventLog.logInfo(getLogName(),"  Make dir "+theLocalFileStatus.getDescription());
      theLocalFileStatus = makeLocalDir(theLocalFileStatus,false);
      }
    FileStatus[] theLocalFileStatuses = listLocalDir(theLocalFileStatus);
    // The local listing's names are relative. They are looked up under the remote dir's own
    // project path so both sides compare the same relative names.
    String theRemoteProjectPath = inRemoteFileStatus.getProjectPath();  // as base path for compares
    for (int i=0;i<theLocalFileStatuses.length;i++)
      {
      FileStatus theLocalFileStatus2 = theLocalFileStatuses[i];
      // Each local entry costs one status request to the server. Anything missing remotely is
      // deleted locally, including whole subdirectories.
      if (! getRemoteFileStatus(theRemoteProjectPath,theLocalFileStatus2.getFilename()).getExists())
        {
        if (theLocalFileStatus2.getIsDir())
          {
          if (inVerbose)
            EventLog.logInfo(getLogName(),"  Delete dir "+theLocalFileStatus2.getDescription());
          deleteLocalDir(theLocalFileStatus2);
          }
        else
          {
          if (inVerbose)
            EventLog.logInfo(getLogName(),"    Delete file "+theLocalFileStatus2.getDescription());
          deleteLocalFile(theLocalFileStatus2);
          }
        }
      }
    // Deletions run before copies, so nothing copied below is removed again within this pass.
    FileStatus[] theRemoteFileStatuses = listRemoteDir(inRemoteFileStatus);
    for (int i=0;i<theRemoteFileStatuses.length;i++)
      {
      FileStatus theRemoteFileStatus = theRemoteFileStatuses[i];
      // Each subdirectory is synced recursively, deleting and copying within it the same way.
      if (theRemoteFileStatus.getIsDir())
        {
        if (inVerbose)
          EventLog.logInfo(getLogName(),"  Update dir "+theRemoteFileStatus.getDescription());
        updateLocalDir(theRemoteFileStatus,inLocalProjectPath,inVerbose);
        }
      else
        updateLocalFile(theRemoteFileStatus,inLocalProjectPath,inVerbose);
      }
    }

  // Updates the remote path from the given local path.
  // Deletes items that do not exist in the local host.
  public void updateRemoteDir (FileStatus inLocalFileStatus,String inRemoteProjectPath,boolean inVerbose)
    {
    if (! inLocalFileStatus.getHost().equals(HostPort.kLocalHost))
      throw(new RuntimeException("Wrong local host: "+inLocalFileStatus.getDescription()));
    if (! inLocalFileStatus.getExists())
      throw(new RuntimeException("Local dir does not exist: "+inLocalFileStatus.getDescription()));
    if (! inLocalFileStatus.getIsDir())
      throw(new RuntimeException("Local dir is a file: "+inLocalFileStatus.getDescription()));
    // The remote dir is made without cleaning, so existing remote content is trimmed item by item
    // below.
    FileStatus theRemoteFileStatus = getRemoteFileStatus(inRemoteProjectPath,inLocalFileStatus.getFilename());
    if (! theRemoteFileStatus.getExists())
      {
      if (inVerbose)
        EventLog.logInfo(getLogName(),"  Make dir "+theRemoteFileStatus.getDescription());
      theRemoteFileStatus = makeRemoteDir(theRemoteFileStatus,false);
      }
    FileStatus[] theRemoteFileStatuses = listRemoteDir(theRemoteFileStatus);
    String theLocalProjectPath = inLocalFileStatus.getProjectPath();  // as base path for compares
    for (int i=0;i<theRemoteFileStatuses.length;i++)
      {
      FileStatus theRemoteFileStatus2 = theRemoteFileStatuses[i];
      // This is the reverse of updateLocalDir. Remote entries with no local counterpart under the
      // local project path are deleted on the server.
      if (! FileManager.getLocalFileStatus(theLocalProjectPath,theRemoteFileStatus2.getFilename()).getExists())
        {
        if (theRemoteFileStatus2.getIsDir())
          {
          if (inVerbose)
            EventLog.logInfo(getLogName(),"  Delete dir "+theRemoteFileStatus2.getDescription());
          deleteRemoteDir(theRemoteFileStatus2);
          }
        else
          {
          if (inVerbose)
            EventLog.logInfo(getLogName(),"    Delete file "+theRemoteFileStatus2.getDescription());
          deleteRemoteFile(theRemoteFileStatus2);
          }
        }
      }
    // The local dir is listed after the remote deletions, then each entry is pushed or recursed
    // into.
    FileStatus[] theLocalFileStatuses = listLocalDir(inLocalFileStatus);
    for (int i=0;i<theLocalFileStatuses.length;i++)
      {
      FileStatus theLocalFileStatus = theLocalFileStatuses[i];
      if (theLocalFileStatus.getIsDir())
        {
        if (inVerbose)
          EventLog.logInfo(getLogName(),"  Update dir "+theLocalFileStatus.getDescription());
        updateRemoteDir(theLocalFileStatus,inRemoteProjectPath,inVerbose);
        }
      else
        updateRemoteFile(theLocalFileStatus,inRemoteProjectPath,inVerbose);
      }
    }


  // ******** Manifest

  // Gets and updates the given manifest.
  public void getUpdateManifest (Manifest inManifest)
    {
    if (inManifest.getVerbose())
      EventLog.logInfo(getLogName(),"Update Details:");
    String theRemoteProjectPath = inManifest.getSrcProjectPath();
    String theLocalProjectPath = inManifest.getDstProjectPath();
    // Make the root local dir.
    FileStatus theLocalFileStatus = FileManager.getLocalFileStatus(theLocalProjectPath,".");
    if (! theLocalFileStatus.getExists())
      {
      if (inManifest.getVerbose())
        EventLog.logInfo(getLogName(),"  Make dir "+theLocalFileStatus.getDescription());
      theLocalFileStatus = makeLocalDir(theLocalFileStatus,false);
      }
    // Get or update whatever the manifest dictates.
    int theNFilenames = inManifest.getNFilenames();
    for (int i=0;i<theNFilenames;i++)
      {
      // Each manifest name is resolved on the source side. A name missing there is treated as a
      // file, and updateLocalFile then throws.
      FileStatus theRemoteFileStatus = getRemoteFileStatus(theRemoteProjectPath,inManifest.getFilename(i));
      if (theRemoteFileStatus.getIsDir())
        {
        if (inManifest.getVerbose())
          EventLog.logInfo(getLogName(),"  Update dir "+theRemoteFileStatus.getDescription());
        updateLocalDir(theRemoteFileStatus,theLocalProjectPath,inManifest.getVerbose());
        }
      else
        updateLocalFile(theRemoteFileStatus,theLocalProjectPath,inManifest.getVerbose());
      }
    }

  // Puts and updates the given manifest.
  public void putUpdateManifest (Manifest inManifest)
    {
    if (inManifest.getVerbose())
      EventLog.logInfo(getLogName(),"Update Details:");
    String theLocalProjectPath = inManifest.getSrcProjectPath();
    String theRemoteProjectPath = inManifest.getDstProjectPath();
    // Make the root remote dir.
    FileStatus theRemoteFileStatus = getRemoteFileStatus(theRemoteProjectPath,".");
    if (! theRemoteFileStatus.getExists())
      {
      if (inManifest.getVerbose())
        EventLog.logInfo(getLogName(),"  Make dir "+theRemoteFileStatus.getDescription());
      theRemoteFileStatus = makeRemoteDir(theRemoteFileStatus,false);
      }
    // Put or update whatever the manifest dictates.
    int theNFilenames = inManifest.getNFilenames();
    for (int i=0;i<theNFilenames;i++)
      {
      // A manifest name missing locally makes updateRemoteFile throw, which stops the remaining
      // entries.
      FileStatus theLocalFileStatus = FileManager.getLocalFileStatus(theLocalProjectPath,inManifest.getFilename(i));
      if (theLocalFileStatus.getIsDir())
        {
        if (inManifest.getVerbose())
          EventLog.logInfo(getLogName(),"  Update dir "+theLocalFileStatus.getDescription());
        updateRemoteDir(theLocalFileStatus,theRemoteProjectPath,inManifest.getVerbose());
        }
      else
        updateRemoteFile(theLocalFileStatus,theRemoteProjectPath,inManifest.getVerbose());
      }
    }

  }
