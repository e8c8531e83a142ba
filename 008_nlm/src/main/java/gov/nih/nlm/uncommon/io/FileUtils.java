/*
 * Static helpers for files named by path strings: normalizing separators, building and taking
 * apart dated and suffixed names, testing and polling for existence, reading and setting length
 * and modification time, moving and deleting, and reading, writing, appending, patching, copying
 * and concatenating whole files as bytes. The byte-transfer methods share one scheme: they move a
 * full 1,048,576-byte chunk while at least that many bytes remain, then move the remainder in one
 * call. Each stream or random-access file those methods open is closed in a finally block. The
 * stream openers return streams the caller must close.
 */
package gov.nih.nlm.uncommon.io;

import gov.nih.nlm.uncommon.store2.Allocate;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared abstract and holding only static members, so it is used without instances; implementing
 * IOConstants lets kSlash and kStreamBufferSize be named unqualified.
 */
public
abstract class
FileUtils
  implements IOConstants
{
/**
 * One formatter is shared by all calls, and SimpleDateFormat is not thread-safe, so each use locks
 * on it.
 */
protected static final SimpleDateFormat kDateFormat = new SimpleDateFormat("yyyy_MM_dd");


/**
 * Rewrites each run of one or more '/' or '\' characters as a single platform separator and copies
 * every other character, so "a//b\\c" becomes "a", separator, "b", separator, "c"; a null name
 * throws NullPointerException.
 */
public
static
String
correctSlashes(
   String inFilename
  )
{
// True while the previous character was a slash, so the rest of a run is dropped.
boolean theInSlash = false;
StringBuffer theBuffer = new StringBuffer();

   for (int thePos = 0;  thePos < inFilename.length();  thePos++)
   {
   char theChar = inFilename.charAt(thePos);

      if (theChar == '/'  ||  theChar == '\\')
      {
         if (! theInSlash) theBuffer.append(kSlash);
         theInSlash = true;
      }
      else
      {
         theBuffer.append(theChar);
         theInSlash = false;
      }
   }

return theBuffer.toString();
}


/**
 * Separators are normalized first, then File.getCanonicalPath makes the path absolute and resolves
 * it, and that step can throw IOException from the file system.
 */
public
static
String
getCanonicalFilename(
   String inFilename
  )
throws
   IOException
{
String theFilename;

   theFilename = correctSlashes(inFilename);
   theFilename = (new File(theFilename)).getCanonicalPath();
return theFilename;
}


/**
 * Appends "_" and the date of inTimeInMillis in the default time zone as year_month_day; root
 * "log" with extension "txt" gives "log_", then a four-digit year, two-digit month and two-digit
 * day joined by underscores, then ".txt".
 */
public
static
String
makeDatedFilename(
   String inFilenameRoot,
   String inFileExtension,
   long   inTimeInMillis    // same as java.util.Date
  )
{
Date   theDate;
String theDateString;

   theDate = new Date(inTimeInMillis);
synchronized (kDateFormat)
{
   theDateString = kDateFormat.format(theDate);
}
   // A null extension also leaves off the dot.
   if (inFileExtension != null)
   {
      inFilenameRoot = inFilenameRoot + "_" + theDateString + "." + inFileExtension;
   }
   else
   {
      inFilenameRoot = inFilenameRoot + "_" + theDateString;
   }
return inFilenameRoot;
}


/**
 * Dates the name with the current time.
 */
public
static
String
makeDatedFilename(
   String inFilenameRoot,
   String inFileExtension
  )
{
return makeDatedFilename(inFilenameRoot, inFileExtension, System.currentTimeMillis());
}


/**
 * Dates the name with the current time and adds no extension.
 */
public
static
String
makeDatedFilename(
   String inFilenameRoot
  )
{
return makeDatedFilename(inFilenameRoot, null);
}


/**
 * Accepts a non-empty name made only of printable ASCII from '!' to '~' that contains no character
 * of kBadChars; letters, digits, '-', '.', '_', '/' and '\' pass, while space, control characters
 * and non-ASCII reject the name.
 */
public
static
boolean
isFilenameValid(
   String inFilename
  )
{
String kBadChars = "!\"#$%&'()*+,:;<=>?@[]^`{|}~";    // did not allow space or lower-ascii, so didn't have to escape 
String kOKChars  = "-.\\/_";

   if (inFilename == null  ||  inFilename.length() == 0) return false;

   for (int i = 0;  i < inFilename.length();  i++)
   {
   char theChar = inFilename.charAt(i);

      // Must be printable ascii
      // <= 32 includes space and control characters, >= 127 includes delete
      if (theChar <= 32  ||  theChar >= 127) return false;

      if (kBadChars.indexOf(theChar) >= 0) return false;
   }

return true;
}


public
static
boolean
doesFileExist(
   String inFilename
  )
{
File theFile;

   theFile = new File(inFilename);
return theFile.exists();
}


/**
 * Checks for the file inTimeout / 100 times, sleeping 10 ms between checks, and returns true as
 * soon as it exists; a timeout of 1000 gives 10 checks, roughly 100 ms, and a timeout under 100
 * returns false without checking. An interrupt during the sleep is ignored.
 */
public
static
boolean
waitTillExists(   // a potentially nasty method
   String inFilename,
   long   inTimeout
  )
{
long theLimit = inTimeout / 100L;

   for (int i = 0;  i < theLimit;  i++)
   {
      if (doesFileExist(inFilename)) return true;

      try {Thread.sleep(10L);} catch(Exception e){}
   }

return false;
}


/**
 * Polls like waitTillExists but returns true once the file is gone.
 */
public
static
boolean
waitTillDoesntExist(   // a potentially nasty method
   String inFilename,
   long   inTimeout
  )
{
long theLimit = inTimeout / 100L;

   for (int i = 0;  i < theLimit;  i++)
   {
      if (! doesFileExist(inFilename)) return true;

      try {Thread.sleep(10L);} catch(Exception e){}
   }

return false;
}


public
static
boolean
isDirectory(
   String inFilename
  )
{
File theFile;

   theFile = new File(inFilename);
return theFile.isDirectory();
}


/**
 * File.length gives 0 for a missing file as well as an empty one, so this value cannot tell the
 * two apart.
 */
public
static
long
getFileLength(
   String inFilename
  )
{
long theLength;
File theFile;

   theFile = new File(inFilename);
   theLength = theFile.length();
return theLength;
}


/**
 * Opening in "rw" mode creates the file if it is absent; setLength then truncates or extends it to
 * inLength.
 */
public    
static
void
setFileLength(
   String inFilename,
   long   inLength
  )
throws
   IOException
{
RandomAccessFile theFile;

   theFile = new RandomAccessFile(inFilename, "rw");
   theFile.setLength(inLength);
   theFile.close();
}


public
static
long
getLastModified(
   String inFilename
  )
throws
   IOException
{
long theLastModified;
File theFile;

   theFile = new File(inFilename);
   theLastModified = theFile.lastModified();
   // File.lastModified returns 0 when the file is missing or cannot be read, and that case becomes
   // an IOException.
   if (theLastModified == 0L) throw new IOException("Cannot find file: " + inFilename);
return theLastModified;
}


/**
 * Does nothing when the file is absent.
 */
public
static
void
setLastModified(
   String inFilename,
   long   inTime
  )
throws
   IOException
{
File theFile;

   theFile = new File(inFilename);
   if (theFile.exists()) theFile.setLastModified(inTime); 
}


/**
 * Does nothing when the file is absent.
 */
public
static
void
deleteFile(
   String inFilename
  )
throws
   IOException
{
File theFile;

   theFile = new File(inFilename);
   if (theFile.exists()) theFile.delete();
}


public
static
void
moveFile(
   String inSrcFilename,
   String inDstFilename
  )
throws
   IOException
{
File    theFile;
boolean theOK;
File    theDstFile;
File    theBackupFile = null;

   // The target is set aside first because renameTo may refuse to overwrite an existing file on
   // some platforms; it is put back if the rename fails.
   theDstFile = new File(inDstFilename);
   if (theDstFile.exists())
   {
      // createTempFile reserves a unique name in the target's directory; deleting that empty file
      // frees the name so the target can be renamed onto it.
      theBackupFile = File.createTempFile("move", ".bak", theDstFile.getAbsoluteFile().getParentFile());
      theBackupFile.delete();
      if (! theDstFile.renameTo(theBackupFile)) throw new IOException("could not rename " + inSrcFilename + " to " + inDstFilename);
   }

   theFile = new File(inSrcFilename);
   theOK = theFile.renameTo(theDstFile);
   if (! theOK)
   {
      // The original target is put back before the failure is reported.
      if (theBackupFile != null) theBackupFile.renameTo(theDstFile);
      throw new IOException("could not rename " + inSrcFilename + " to " + inDstFilename);
   }
   // The backup is removed only after the source has taken its place.
   if (theBackupFile != null) deleteFile(theBackupFile.getPath());
   // Polls up to 10 times, about 100 ms, for the new name to appear.
   waitTillExists(inDstFilename, 1000L);
}


/**
 * Inserts "_" and inExtension before the last dot of the final path component, or appends them
 * when that component has no dot; "dir/log.txt" with "v2" gives "dir/log_v2.txt", and "dir.d/log"
 * gives "dir.d/log_v2".
 */
public
static
String
extendFilename(
   String inFilename,
   String inExtension
  )
{
int thePos;
int thePos2;

   thePos = Math.max(inFilename.lastIndexOf('/'), inFilename.lastIndexOf('\\'));
   thePos2 = inFilename.lastIndexOf('.');

   if (thePos2 <= thePos)   // no dot exists after last slash
   {
      inFilename = inFilename + "_" + inExtension;
   }
   else
   {
      inFilename = inFilename.substring(0, thePos2) + 
                   "_" + inExtension +
                   inFilename.substring(thePos2);
   }

return inFilename;
}


/**
 * Returns the suffix extendFilename inserts: the text between the last underscore and the last
 * dot, or after the last underscore when the final component has no dot, so "log_v2.txt" and
 * "log_v2" both give "v2". With no underscore the search yields -1, and the result is everything
 * before the dot or the whole name.
 */
public
static
String
getFilenameExtension(
   String inFilename
  )
{
int thePos;
int thePos2;
int thePos3;

   thePos = Math.max(inFilename.lastIndexOf('/'), inFilename.lastIndexOf('\\'));
   thePos2 = inFilename.lastIndexOf(".");

   if (thePos2 <= thePos)       // no dot exists after last slash
   {
      thePos3 = inFilename.lastIndexOf("_");
      return inFilename.substring(thePos3+1);
   }
   thePos3 = inFilename.lastIndexOf("_", thePos2);

return inFilename.substring(thePos3+1, thePos2);
}


/**
 * Removes that suffix and its underscore and keeps the dot part, so "log_v2.txt" gives "log.txt"
 * and "log_v2" gives "log"; with no underscore, substring(0, -1) throws
 * StringIndexOutOfBoundsException.
 */
public
static
String
stripFilenameExtension(
   String inFilename
  )
{
int thePos;
int thePos2;
int thePos3;
    
   thePos = Math.max(inFilename.lastIndexOf('/'), inFilename.lastIndexOf('\\'));
   thePos2 = inFilename.lastIndexOf(".");

   if (thePos2 <= thePos)   // no dot exists after last slash
   {
      thePos3 = inFilename.lastIndexOf("_");
      return inFilename.substring(0, thePos3);
   }
   thePos3 = inFilename.lastIndexOf("_", thePos2);

return inFilename.substring(0, thePos3) + inFilename.substring(thePos2);
}


/**
 * Reads the whole file into ioBytes starting at index inByteDelta and returns its length; if the
 * space after inByteDelta cannot hold the file, a RuntimeException is thrown before any read.
 */
public
static
int
loadBinaryFile(
   String  inFilename,
   byte[]  ioBytes,
   int     inByteDelta
  )
throws
   IOException
{
int theLength = -1;
int theLimit;
int theOffset;
int theRemainder;
FileInputStream theStream;
long theFileLength;

   // A missing file fails here with FileNotFoundException, before the size check.
   theStream = new FileInputStream(inFilename);

   try
   {
      theFileLength = getFileLength(inFilename);
      if ((ioBytes.length - inByteDelta) < theFileLength) 
      {
         throw new RuntimeException("Buffer too small:  " + (ioBytes.length - inByteDelta) + " < " + theFileLength);
      }

      theLength = (int) theFileLength;

      // read in 1 MB chunks
      theLimit = (theLength + inByteDelta) - 1048576;
      theOffset = inByteDelta;
      while (theOffset <= theLimit)
      {
         theStream.read(ioBytes, theOffset, 1048576);
         theOffset = theOffset + 1048576;
      }

      theRemainder = (theLength + inByteDelta) - theOffset;
      if (theRemainder > 0)
      {
         theStream.read(ioBytes, theOffset, theRemainder);
      }
   }
   finally
   {
      theStream.close();
   }

return theLength;
}


/**
 * Sizes a new array to the file and fills it from index 0; files over Integer.MAX_VALUE bytes are
 * refused because arrays are int-indexed.
 */
public
static
byte[]
loadBinaryFile(
   String inFilename
  )
throws
   IOException
{
long theFileLength;
byte[] theBytes;

   theFileLength = getFileLength(inFilename);
   if (theFileLength > Integer.MAX_VALUE) throw new RuntimeException("File too big:  " + inFilename);

   theBytes = Allocate.newBytes(theFileLength);
   loadBinaryFile(inFilename, theBytes, 0);

return theBytes;
}


/**
 * Creates or truncates the file and writes inNBytes bytes of inBytes starting at inByteDelta,
 * using the same chunk arithmetic as loadBinaryFile; zero bytes leaves an empty file.
 */
public
static
void
saveBinaryFile(
   byte[]  inBytes,
   int     inByteDelta,
   int     inNBytes,
   String  inFilename
  )
throws
   IOException
{
FileOutputStream theStream;
int theLimit;
int theOffset;
int theRemainder;

   theStream = new FileOutputStream(inFilename);
   try
   {
      theOffset = inByteDelta;
      theLimit = (inByteDelta + inNBytes) - 1048576;
      while (theOffset <= theLimit)
      {
         theStream.write(inBytes, theOffset, 1048576);
         theOffset = theOffset + 1048576;
      }

      theRemainder = (inByteDelta + inNBytes) - theOffset;
      if (theRemainder > 0)
      {
         theStream.write(inBytes, theOffset, theRemainder);
      }
      theStream.flush();
   }
   finally
   {
      theStream.close();
   }
}


public
static
void
saveBinaryFile(
   byte[]  inBytes,
   String  inFilename
  )
throws
   IOException
{
  saveBinaryFile(inBytes, 0, inBytes.length, inFilename);
}


/**
 * Works like saveBinaryFile, but the stream opens in append mode, so bytes go after the existing
 * content and a missing file is created.
 */
public
static
void
appendBinaryFile(
   byte[]  inBytes,
   int     inByteDelta,
   int     inNBytes,
   String  inFilename
  )
throws
   IOException
{
FileOutputStream theStream;
int theLimit;
int theOffset;
int theRemainder;

   theStream = new FileOutputStream(inFilename, true);
   try
   {
      theOffset = inByteDelta;
      theLimit = (inByteDelta + inNBytes) - 1048576;
      while (theOffset <= theLimit)
      {
         theStream.write(inBytes, theOffset, 1048576);
         theOffset = theOffset + 1048576;
      }

      theRemainder = (inByteDelta + inNBytes) - theOffset;
      if (theRemainder > 0)
      {
         theStream.write(inBytes, theOffset, theRemainder);
      }
      theStream.flush();
   }
   finally
   {
      theStream.close();
   }
}


public
static
void
appendBinaryFile(
   byte[]  inBytes,
   String  inFilename
  )
throws
   IOException
{
  appendBinaryFile(inBytes, 0, inBytes.length, inFilename);
}


/**
 * Overwrites bytes in place from inFileOffset and creates the file if it is absent; bytes outside
 * the written range keep their content, and writing past the end makes the file longer.
 */
public
static
void
modifyBinaryFile(
   byte[]  inBytes,
   int     inByteDelta,
   int     inNBytes,
   String  inFilename,
   long    inFileOffset
  )
throws
   IOException
{
RandomAccessFile theRandomAccessFile;
int              theLimit;
int              theOffset;
int              theRemainder;

   theRandomAccessFile = new RandomAccessFile(inFilename, "rw");
   try
   {
      theRandomAccessFile.seek(inFileOffset);   // set offset

      theOffset = inByteDelta;
      theLimit = (inByteDelta + inNBytes) - 1048576;
      while (theOffset <= theLimit)
      {
         theRandomAccessFile.write(inBytes, theOffset, 1048576);
         theOffset = theOffset + 1048576;
      }

      theRemainder = (inByteDelta + inNBytes) - theOffset;
      if (theRemainder > 0)
      {
         theRandomAccessFile.write(inBytes, theOffset, theRemainder);
      }
   }
   finally
   {
      theRandomAccessFile.close();
   }
}


public
static
void
modifyBinaryFile(
   byte[]  inBytes,
   String  inFilename,
   long    inFileOffset
  )
throws
   IOException
{
  modifyBinaryFile(inBytes, 0, inBytes.length, inFilename, inFileOffset);
}


/**
 * Copies through one buffer of at most 1,048,576 bytes, for as many bytes as the source length
 * read at the start; the destination is created or truncated when it is opened.
 */
public
static
void
copyBinaryFile(
   String inSrcFilename,
   String inDstFilename
  )
throws
   IOException
{
FileInputStream  theInputStream;
FileOutputStream theOutputStream;
byte[]  theBytes;
long    theFileSize;
long    theOffset;
long    theLimit;
int     theRemainder;

   theInputStream = new FileInputStream(inSrcFilename);
   theOutputStream = new FileOutputStream(inDstFilename);
   try
   {
      theFileSize = getFileLength(inSrcFilename);
      // For an empty source the buffer has zero length and neither the loop nor the remainder step
      // runs, which leaves an empty destination.
      theBytes = Allocate.newBytes(Math.min(theFileSize, 1048576L));

      theOffset = 0;
      theLimit = theFileSize - 1048576L;
      while (theOffset <= theLimit)
      {
         theInputStream.read(theBytes, 0, 1048576);
         theOutputStream.write(theBytes, 0, 1048576);
         theOffset = theOffset + 1048576L;
      }

      // The loop only continues while a full chunk fits, so this value is always from 0 to
      // 1,048,575 and the int cast cannot overflow.
      theRemainder = (int) (theFileSize - theOffset);
      if (theRemainder > 0)
      {
         theInputStream.read(theBytes, 0, theRemainder);
         theOutputStream.write(theBytes, 0, theRemainder);
      }
      theOutputStream.flush();
   }
   finally
   {
      theInputStream.close();
      theOutputStream.close();
   }
}


/**
 * Concatenates the sources in array order into a newly truncated destination; each source is
 * opened, copied with the chunk scheme of copyBinaryFile and closed before the next one opens, and
 * an empty array leaves an empty destination.
 */
public
static
void
mergeBinaryFiles(
   String[] inSrcFilenames,
   String   inDstFilename
  )
throws
   IOException
{
FileInputStream  theInputStream;
FileOutputStream theOutputStream;
byte[]  theBytes;
long    theFileSize;
long    theOffset;
long    theLimit;
int     theRemainder;

   theOutputStream = new FileOutputStream(inDstFilename);
   try
   {
      for (int i = 0;  i < inSrcFilenames.length;  i++)
      {
         theInputStream = new FileInputStream(inSrcFilenames[i]);
         try
         {
            theFileSize = getFileLength(inSrcFilenames[i]);
            theBytes = Allocate.newBytes(Math.min(theFileSize, 1048576L));

            theOffset = 0;
            theLimit = theFileSize - 1048576L;
            while (theOffset <= theLimit)
            {
               theInputStream.read(theBytes, 0, 1048576);
               theOutputStream.write(theBytes, 0, 1048576);
               theOffset = theOffset + 1048576L;
            }

            theRemainder = (int) (theFileSize - theOffset);
            if (theRemainder > 0)
            {
               theInputStream.read(theBytes, 0, theRemainder);
               theOutputStream.write(theBytes, 0, theRemainder);
            }
            theOutputStream.flush();
         }
         finally
         {
            theInputStream.close();
         }
      }
   }
   finally
   {
      theOutputStream.close();
   }
}


public
static
FileInputStream
openInputStream(
   String inFilename
  )
throws
   IOException
{
return new FileInputStream(inFilename);
}


public
static
BufferedInputStream
openBufferedInputStream(
   String inFilename
  )
throws
   IOException
{
// A 64 KB buffer, the same value as kStreamBufferSize.
int kStreamBufferSize = 65536;
return new BufferedInputStream(openInputStream(inFilename), kStreamBufferSize);
}


/**
 * Without append, an existing file is deleted first and a new one is created; with append, writes
 * go after the current content.
 */
public
static
FileOutputStream
openOutputStream(
   String inFilename,
   boolean inAppend
  )
throws
   IOException
{
File theFile;

   theFile = new File(inFilename);
   if (! inAppend)
   {
      if (theFile.exists()) theFile.delete();
   }
return new FileOutputStream(inFilename, inAppend);
}


public
static
FileOutputStream
openOutputStream(
   String inFilename
  )
throws
   IOException
{
return openOutputStream(inFilename, false);
}


public
static
BufferedOutputStream
openBufferedOutputStream(
   String inFilename,
   boolean inAppend
  )
throws
   IOException
{
// Buffered bytes reach the file only when the returned stream is flushed or closed.
return new BufferedOutputStream(openOutputStream(inFilename, inAppend), kStreamBufferSize);
}


public
static
BufferedOutputStream
openBufferedOutputStream(
   String inFilename
  )
throws
   IOException
{
return openBufferedOutputStream(inFilename, false);
}
}
