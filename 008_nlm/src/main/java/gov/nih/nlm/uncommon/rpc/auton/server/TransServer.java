/*
 * Adds file-management and file-transfer commands to a base server. handleX2ODataToXML routes each
 * parsed request by its tag name to a private handler, and any tag it does not recognize is passed
 * to the superclass. Each handler reads its arguments from the request's attributes, then calls
 * FileManager or creates a transfer object. If that step throws, the handler logs it and sets
 * result to "Error", so every request still gets a "returned_..." reply tag in the shared buffer.
 * get_file and put_file only register a transfer and reply with its id; the file bytes then move
 * through handleBytes, one binary message per chunk.
 */
package gov.nih.nlm.uncommon.rpc.auton.server;

import com.sun.management.OperatingSystemMXBean;

import gov.nih.nlm.uncommon.rpc.auton.beans.FileDesc;
import gov.nih.nlm.uncommon.rpc.auton.beans.FileStatus;
import gov.nih.nlm.uncommon.rpc.auton.core.BaseFileTransfer;
import gov.nih.nlm.uncommon.rpc.auton.core.FileManager;
import gov.nih.nlm.uncommon.rpc.auton.core.GetFileTransfer;
import gov.nih.nlm.uncommon.rpc.auton.core.PutFileTransfer;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.messaging.Message;
import gov.nih.nlm.uncommon.rpc.server.BaseServer;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import java.io.File;
import java.lang.management.ManagementFactory;

public abstract class TransServer extends BaseServer
{
	/**
	 * Total physical memory of the machine in bytes, read once when the class loads; the cast
	 * reaches the com.sun.management bean, which exposes this size.
	 */
	public static final long kTotalRAM = ((OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean())
			.getTotalPhysicalMemorySize();
	
	public static final long kTotalDisk;
	
	public static final String kRootPath;
	
	/**
	 * Reads the working directory's disk size and canonical path once. Locals are used so that
	 * each final field is assigned exactly once, even when a call fails. If the size read succeeds
	 * but getCanonicalPath throws, kTotalDisk keeps that size while kRootPath stays ".".
	 */
	static
	{
		long theTotalDisk = -1;
		String theRootPath = ".";
		try {
			File theRootFile = new File(".");
			theTotalDisk = theRootFile.getTotalSpace();
			theRootPath = theRootFile.getCanonicalPath();
		} catch (Exception e) {
		}
		kTotalDisk = theTotalDisk;
		kRootPath = theRootPath;
	}
	
	public TransServer(int inPort)
	{
		super(inPort);
	}
	
	public TransServer(int inPort, boolean inHasHeartbeat)
	{
		super(inPort, inHasHeartbeat);
	}
	
	/**
	 * The matched handler, or the superclass, appends exactly one reply element to inBuffer; the
	 * caller owns the buffer and sends its contents back.
	 */
	public void handleX2ODataToXML(X2OData inX2OData, StringBuffer inBuffer)
	{
		String theTagName = inX2OData.getTagName();
		if (theTagName.equals("get_stats"))
			getStats(inX2OData, inBuffer);
		else if (theTagName.equals("get_file_status"))
			getFileStatus(inX2OData, inBuffer);
		else if (theTagName.equals("list_dir"))
			listDir(inX2OData, inBuffer);
		else if (theTagName.equals("make_dir"))
			makeDir(inX2OData, inBuffer);
		else if (theTagName.equals("delete_dir"))
			deleteDir(inX2OData, inBuffer);
		else if (theTagName.equals("get_file"))
			getFile(inX2OData, inBuffer);
		else if (theTagName.equals("put_file"))
			putFile(inX2OData, inBuffer);
		else if (theTagName.equals("delete_file"))
			deleteFile(inX2OData, inBuffer);
		else
			super.handleX2ODataToXML(inX2OData, inBuffer);
	}
	
	private void getStats(X2OData inX2OData, StringBuffer inBuffer)
	{
		// Free space is measured on each request, unlike the totals, which are fixed when the
		// class loads.
		long theFreeDisk = new File(".").getFreeSpace();
		
		StringBuffer theAttrBuffer = new StringBuffer();
		O2XRenderer.makeAttribute(theAttrBuffer, "result", "OK");
		O2XRenderer.makeAttribute(theAttrBuffer, "tot_ram", kTotalRAM);
		O2XRenderer.makeAttribute(theAttrBuffer, "tot_disk", kTotalDisk);
		O2XRenderer.makeAttribute(theAttrBuffer, "free_disk", theFreeDisk);
		O2XRenderer.makeAttribute(theAttrBuffer, "root_path", kRootPath);
		O2XRenderer.addEmptyTag(inBuffer, "returned_get_stats", theAttrBuffer, -1);
	}

	private void getFileStatus(X2OData inX2OData, StringBuffer inBuffer)
	{
		FileDesc theFileDesc = FileDesc.fromString(inX2OData.getAttributeValue("file_desc"));
		
		String theResult = "OK";
		FileStatus theFileStatus = null;
		try {
			theFileStatus = FileManager.getLocalFileStatus(theFileDesc);
		} catch (Exception e) {
			theResult = "Error";
			EventLog.logException(getLogName(), "Get file status failed: " + theFileDesc.getDescription(), e);
		}
		
		StringBuffer theAttrBuffer = new StringBuffer();
		O2XRenderer.makeAttribute(theAttrBuffer, "result", theResult);
		// theFileStatus stays null only when the lookup threw, so an "Error" reply carries no
		// content, while an "OK" reply carries the serialized status as its text.
		if (theFileStatus == null)
		{
			O2XRenderer.addEmptyTag(inBuffer, "returned_get_file_status", theAttrBuffer, -1);
		}
		else
		{
			O2XRenderer.addTagWithContent(inBuffer, "returned_get_file_status", theAttrBuffer, theFileStatus.toString(), -1, false);
		}
	}
	
	private void listDir(X2OData inX2OData, StringBuffer inBuffer)
	{
		FileStatus theFileStatus = FileStatus.fromString(inX2OData.getAttributeValue("file_status"));
		FileStatus[] theFileStatuses = null;
		String theResult = "OK";
		try {
			theFileStatuses = FileManager.listLocalDir(theFileStatus);
		} catch (Exception e) {
			theResult = "Error";
			EventLog.logException(getLogName(), "List dir failed: " + theFileStatus.getDescription(), e);
		}
		
		StringBuffer theAttrBuffer = new StringBuffer();
		O2XRenderer.makeAttribute(theAttrBuffer, "result", theResult);
		// A null array means the listing threw, giving an empty "Error" tag. An empty directory
		// still yields an open/close pair with no file_status children.
		if (theFileStatuses == null)
		{
			O2XRenderer.addEmptyTag(inBuffer, "returned_list_dir", theAttrBuffer, -1);
		}
		else
		{
			O2XRenderer.addStartTag(inBuffer, "returned_list_dir", theAttrBuffer, -1, true);
			
			for (int i = 0; i < theFileStatuses.length; i++)
			{
				O2XRenderer.addTagWithContent(inBuffer, "file_status", null, theFileStatuses[i].toString(), -1, true);
			}
			
			O2XRenderer.addEndTag(inBuffer, "returned_list_dir", -1, true);
		}
	}
	
	private void makeDir(X2OData inX2OData, StringBuffer inBuffer)
	{
		FileStatus theFileStatus = FileStatus.fromString(inX2OData.getAttributeValue("file_status"));
		// Any value that starts with "Y", such as "Y" or "Yes", turns clean on; every other value
		// turns it off.
		boolean theClean = inX2OData.getAttributeValue("clean").startsWith("Y");
		String theResult = "OK";
		try {
			// On success the reply reports the status returned by FileManager; on failure
			// theFileStatus keeps the status parsed from the request, so the reply always has
			// content.
			theFileStatus = FileManager.makeLocalDir(theFileStatus, theClean);
			EventLog.logEvent(getLogName(), "  Made dir: " + theFileStatus.getDescription());
		} catch (Exception e) {
			theResult = "Error";
			EventLog.logException(getLogName(), "Make dir failed: " + theFileStatus.getDescription(), e);
		}
		
		StringBuffer theAttrBuffer = new StringBuffer();
		O2XRenderer.makeAttribute(theAttrBuffer, "result", theResult);
		
		O2XRenderer.addTagWithContent(inBuffer, "returned_make_dir", theAttrBuffer, theFileStatus.toString(), -1, true);
	}
	
	private void deleteDir(X2OData inX2OData, StringBuffer inBuffer)
	{
		FileStatus theFileStatus = FileStatus.fromString(inX2OData.getAttributeValue("file_status"));
		String theResult = "OK";
		try {
			// As in makeDir, the status parsed from the request is replaced only if the deletion
			// returns.
			theFileStatus = FileManager.deleteLocalDir(theFileStatus);
			EventLog.logEvent(getLogName(), "  Deleted dir: " + theFileStatus.getDescription());
		} catch (Exception e) {
			theResult = "Error";
			EventLog.logException(getLogName(), "Delete dir failed: " + theFileStatus.getDescription(), e);
		}
		
		StringBuffer theAttrBuffer = new StringBuffer();
		O2XRenderer.makeAttribute(theAttrBuffer, "result", theResult);
		
		O2XRenderer.addTagWithContent(inBuffer, "returned_delete_dir", theAttrBuffer, theFileStatus.toString(), -1, true);
	}
	
	public Message handleBytes(byte[] inBytes)
	{
		// The transfer id is read from offset 0 of every chunk message, so each chunk must begin
		// with the id returned by get_file or put_file.
		long theId = Conversions.bytesToLong(inBytes, 0);
		byte[] theResult = BaseFileTransfer.kOKBytes;
		try {
			BaseFileTransfer theFileTransfer = BaseFileTransfer.getFileTransfer(theId);
			
			// For a put, the chunk is written and the reply is the fixed OK bytes. For a get, the
			// reply is the next chunk of file data.
			if (theFileTransfer.getIsPut())
			{
				PutFileTransfer thePutFileTransfer = (PutFileTransfer) theFileTransfer;
				thePutFileTransfer.putNextChunk(inBytes);
			}
			else
			{
				GetFileTransfer theGetFileTransfer = (GetFileTransfer) theFileTransfer;
				theResult = theGetFileTransfer.getNextChunk(theId);
			}
		} catch (Exception e) {
			// Any failure, including an unknown id, a failed chunk write or a failed read, returns
			// the fixed error bytes instead of throwing.
			theResult = BaseFileTransfer.kErrorBytes;
			EventLog.logException(getLogName(), "File transfer failed: " + theId, e);
		}
		
		return new Message(theResult);
	}
		
	private void getFile(X2OData inX2OData, StringBuffer inBuffer)
	{
		FileStatus theFileStatus = FileStatus.fromString(inX2OData.getAttributeValue("file_status"));
		String theResult = "OK";
		GetFileTransfer theGetFileTransfer = null;
		try {
			// These checks use the status the client sent, not a fresh read of the disk. A missing
			// file or a directory is rejected before any transfer is created.
			if (!theFileStatus.getExists())
			{
				throw new RuntimeException("File does not exist: " + theFileStatus.getDescription());
			}

			if (theFileStatus.getIsDir())
			{
				throw new RuntimeException("File is dir: " + theFileStatus.getDescription());
			}

			theGetFileTransfer = new GetFileTransfer(theFileStatus);
			theFileStatus = FileManager.getLocalFileStatus(theFileStatus);
		} catch (Exception e) {
			theResult = "Error";
			EventLog.logException(getLogName(), "Get file failed: " + theFileStatus.getDescription(), e);
		}
		
		StringBuffer theAttrBuffer = new StringBuffer();
		O2XRenderer.makeAttribute(theAttrBuffer, "result", theResult);
		// file_transfer_id is added only when a transfer object was created. The client needs this
		// id to request chunks through handleBytes.
		if (theGetFileTransfer != null)
			O2XRenderer.makeAttribute(theAttrBuffer, "file_transfer_id", theGetFileTransfer.getId());
		O2XRenderer.addEmptyTag(inBuffer, "returned_get_file", theAttrBuffer, -1);
	}
	
	private void putFile(X2OData inX2OData, StringBuffer inBuffer)
	{
		FileStatus theFileStatus = FileStatus.fromString(inX2OData.getAttributeValue("file_status"));
		String theProjectPath = inX2OData.getAttributeValue("project_path");
		// Only the exact string "true" enables overwrite; "TRUE" or "yes" count as false.
		boolean theOverwrite = inX2OData.getAttributeValue("overwrite").equals("true");
		String theResult = "OK";
		PutFileTransfer thePutFileTransfer = null;
		try {
			// A put is refused when the target exists and overwrite is off. It is refused whatever
			// the overwrite flag when the target is a directory.
			if (theFileStatus.getExists() && (!theOverwrite))
			{
				throw new RuntimeException("No overwrite of file: " + theFileStatus.getDescription());
			}

			if (theFileStatus.getIsDir())
			{
				throw new RuntimeException("File exists as dir: " + theFileStatus.getDescription());
			}
			
			thePutFileTransfer = new PutFileTransfer(theFileStatus, theProjectPath);
			// Re-reads the local status of the destination, built from project_path and the file
			// name, for the log line that follows.
			theFileStatus = FileManager.getLocalFileStatus(theProjectPath, theFileStatus.getFilename());
			EventLog.logEvent(getLogName(), "  Put file: " + theFileStatus.getDescription() + " to " + theProjectPath + "/" + theFileStatus.getFilename());
		} catch (Exception e) {
			theResult = "Error";
			EventLog.logException(getLogName(), "Put file failed: " + theFileStatus.getDescription(), e);
		}
		
		StringBuffer theAttrBuffer = new StringBuffer();
		O2XRenderer.makeAttribute(theAttrBuffer, "result", theResult);
		if (thePutFileTransfer != null)
			O2XRenderer.makeAttribute(theAttrBuffer, "file_transfer_id", thePutFileTransfer.getId());
		O2XRenderer.addEmptyTag(inBuffer, "returned_put_file", theAttrBuffer, -1);
	}
	
	private void deleteFile(X2OData inX2OData, StringBuffer inBuffer)
	{
		FileStatus theFileStatus = FileStatus.fromString(inX2OData.getAttributeValue("file_status"));
		String theResult = "OK";
		try {
			theFileStatus = FileManager.deleteLocalFile(theFileStatus);
			EventLog.logEvent(getLogName(), "  Deleted file: " + theFileStatus.getFullFilename());
		} catch (Exception e) {
			theResult = "Error";
			EventLog.logException(getLogName(), "Delete file failed: " + theFileStatus.getDescription(), e);
		}
		
		StringBuffer theAttrBuffer = new StringBuffer();
		O2XRenderer.makeAttribute(theAttrBuffer, "result", theResult);
		
		// Like the directory handlers, the reply always carries a status. It is the one returned
		// by the deletion, or the request's own status on failure.
		O2XRenderer.addTagWithContent(inBuffer, "returned_delete_file", theAttrBuffer, theFileStatus.toString(), -1, true);
	}
}
