/*
 * Builds and reads ZIP archives and offers SWT dialogs for picking them. createZipFile walks a
 * file or folder tree recursively through PutFileInZipOutputStream, which adds a "/"-terminated
 * entry for each folder and streams each file through writeZipOutputStream. The progress monitor
 * is polled for cancellation before each item and between buffer writes, and advanced by one per
 * regular file, the same files filesTotal counts. UnZip extracts into a fresh folder named after
 * the archive, picked by newFileWithNotExist, and skips entries whose path resolves outside that
 * folder. Most failures are swallowed; createZipFile reports them only as false.
 */
package jp.quadevex.concierge.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import jp.quadevex.concierge.framework.FrameworkPlugin;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

public class ZipFileUtil {

	/**
	 * Returns true only when every entry was written and the archive finished; a missing source,
	 * an IO error or a cancellation all give false, leaving whatever was written in dstFile. The
	 * source's own name is the top-level entry, e.g. folder "docs" yields "docs/" and
	 * "docs/a.txt".
	 */
	public static boolean createZipFile(File srcFile,File dstFile,IProgressMonitor monitor){

		boolean success=false;

		if(srcFile.exists() == false){
			return success;
		}

		FileOutputStream fos=null;
		ZipOutputStream zos=null;
		try {

			fos = new FileOutputStream(dstFile);
			zos = new ZipOutputStream(fos);

			PutFileInZipOutputStream(zos, srcFile, "",monitor);

			// finish runs before success is set, so a failure while completing the archive still
			// returns false.
			zos.finish();

			success=true;

		} catch (Exception e) {
		}

		// Each close failure is ignored so the file stream is still closed afterwards.
		if(zos != null){
			try{
				zos.close();
			}catch(Exception e){
			}
			zos = null;
		}

		if(fos != null){
			try{
				fos.close();
			}catch(Exception e){
			}
			fos = null;
		}

		return success;
	}

	/**
	 * parentPath is the entry prefix built so far, "" at the top and otherwise ending in "/". A
	 * folder writes its own empty entry before recursing, so empty folders are kept in the
	 * archive.
	 */
	private static void PutFileInZipOutputStream(ZipOutputStream zos,File srcFile,String parentPath,IProgressMonitor monitor)throws InterruptedException,IOException{
		if(monitor != null){
			if(monitor.isCanceled()){
				throw new InterruptedException("Cancel has been requested.");
			}
		}

		if(srcFile.isFile() == false){//folder

			ZipEntry zed = new ZipEntry(parentPath + srcFile.getName() + "/");
			zed.setTime(srcFile.lastModified());

			zos.putNextEntry(zed);
			zos.closeEntry();

		    File[] files = srcFile.listFiles();

		    for (int i=0; i<files.length; i++) {
		        PutFileInZipOutputStream(zos, files[i],parentPath + srcFile.getName() + "/",monitor);
		    }
		    return;
		}

	    if(monitor != null){
	    	monitor.subTask(srcFile.getAbsolutePath());
	    }

	    FileInputStream fis=null;
	    BufferedInputStream bis=null;
	    IOException ioError=null;
		try {

			fis = new FileInputStream(srcFile);
			bis = new BufferedInputStream(fis);

		    // A read or write failure here is rethrown after the streams are closed, so
		    // createZipFile reports failure instead of a truncated archive.
		    writeZipOutputStream(zos, parentPath + srcFile.getName(), bis,srcFile.lastModified(),monitor);

		} catch (IOException e) {
			// Kept and rethrown only after both input streams are closed, so a failed file is not
			// left open.
			ioError = e;
		} catch (Exception e) {
		}

	    if(bis != null){
	    	try{
	    		bis.close();
	    	}catch(Exception e){
	    	}
	    	bis = null;
	    }
	    if(fis != null){
	    	try{
	    		fis.close();
	    	}catch(Exception e){
	    	}
	    	fis = null;
	    }
	    if(ioError != null){
	    	throw ioError;
	    }

		// A cancel raised inside writeZipOutputStream lands in the generic catch above and is
		// swallowed, so the monitor is checked again here to propagate it as InterruptedException.
		if(monitor != null){
			if(monitor.isCanceled()){
				throw new InterruptedException("Cancel has been requested.");
			}

			// One unit per regular file; folders add no work.
			monitor.worked(1);

		}

	}


	/**
	 * Copies is into a new entry until end of stream, cancellation being checked before each chunk
	 * of up to BUFSIZE bytes. A time of 0 leaves the entry's time unset. The caller owns and
	 * closes is.
	 */
	public static void writeZipOutputStream(ZipOutputStream zos,String entryName,InputStream is,long time,IProgressMonitor monitor)throws IOException,InterruptedException{

		ZipEntry ze = new ZipEntry(entryName);
		if(time != 0){
			ze.setTime(time);
		}

		zos.putNextEntry(ze);
		int BUFSIZE = 8092;
	    byte buf[]=new byte[BUFSIZE];
	    int count;

	    // write data
	    while((count=is.read(buf, 0, BUFSIZE)) != -1) {

	    	if(monitor != null){
	    		if(monitor.isCanceled()){
        			throw new InterruptedException("Cancel has been requested.");
        		}
	    	}

	        zos.write(buf, 0, count);
	    }
	    zos.closeEntry();


	}

	/**
	 * Writes the buffer's whole contents as the single entry entryName of a new archive at
	 * outFile, with no timestamp and no progress monitor; any failure is dropped without notice.
	 */
	public static void ByteArrayOutputStreamToZipFile(ByteArrayOutputStream baos,String entryName,File outFile){

		try {
			FileOutputStream fos = null;
			ZipOutputStream zos = null;
			ByteArrayInputStream bais = null;

			try {

				fos = new FileOutputStream(outFile);
				zos = new ZipOutputStream(fos);

				byte[] buf=baos.toByteArray();
				bais = new ByteArrayInputStream(buf);

				writeZipOutputStream(zos, entryName, bais,0,null);

				zos.finish();

			} catch (Exception e) {
			}

			if(bais != null){
				try{
					bais.close();
				}catch(Exception e){
				}
				bais = null;
			}

			if(zos != null){
				try{
					zos.close();
				}catch(Exception e){
				}
				zos = null;
			}

			if(fos != null){
				try{
					fos.close();
				}catch(Exception e){
				}
				fos = null;
			}

		} catch (Exception e) {
		}
	}


	/**
	 * Prints each entry's name, marked as directory or file; nothing is extracted.
	 */
	public static void UnZipToLog(String filename){

		try {
			ZipFile zipFile = new ZipFile(filename);
			Enumeration all = zipFile.entries();
			while(all.hasMoreElements()){
				ZipEntry e = (ZipEntry)all.nextElement();
				if(e.isDirectory()){
					System.out.println("Directory = "+e.getName());
				}else{
					System.out.println("File = "+e.getName());
				}

			}

		} catch (Exception e) {
		}
	}

	/**
	 * Target folder is parentPath when it names an existing directory, otherwise the archive's own
	 * folder. For "/tmp/a.zip" with null parentPath, entries go under "/tmp/a", or "/tmp/a 2" if
	 * "/tmp/a" already exists.
	 */
	public static void UnZip(String srcPath,String parentPath){

		try {
			ZipFile zipFile = new ZipFile(srcPath);

			File parentFile = null;

			if(parentPath != null){
				parentFile = new File(parentPath);
				if(parentFile.exists() == false){
					parentFile = null;
				}else{
					if(parentFile.isDirectory() == false){
						parentFile = null;
					}
				}
			}

			if(parentFile == null){
				File srcFile = new File(srcPath);
				parentFile = srcFile.getParentFile();
			}

			File rootFile = newFileWithNotExist(parentFile,FilenameUtils.getBaseName(zipFile.getName()));
			rootFile.mkdir();

			Enumeration all = zipFile.entries();
			while(all.hasMoreElements()){
				ZipEntry e = (ZipEntry)all.nextElement();
				if(e.isDirectory()){
					System.out.println("Directory = "+e.getName());
					File dstFile = new File(rootFile,e.getName());
					// Entry names such as "../x" that resolve outside rootFile are skipped.
					if(isInsideDirectory(rootFile, dstFile) == false){
						System.err.println("Entry is outside of the target directory: "+e.getName());
						continue;
					}
					dstFile.mkdirs();
					dstFile.setLastModified(e.getTime());

				}else{
					System.out.println("File = "+e.getName());

					try{
						File dstFile = new File(rootFile,e.getName());
						if(isInsideDirectory(rootFile, dstFile) == false){
							throw new IOException("Entry is outside of the target directory: "+e.getName());
						}
						// Parent folders are made here because a file entry may come without, or
						// before, its directory entry.
						dstFile.getParentFile().mkdirs();
						FileOutputStream os = new FileOutputStream(dstFile);
						InputStream is = zipFile.getInputStream(e);
						int n;
						byte[] b = new byte[8092];
						while((n=is.read(b)) > 0){
							os.write(b,0,n);
						}
						is.close();
						os.close();
						// Set after os is closed, so the writes cannot change the timestamp again.
						dstFile.setLastModified(e.getTime());
					}catch (Exception exce) {
						// A failed entry is reported and extraction goes on with the next one.
						System.err.println(exce.getMessage());
					}
				}

			}
		} catch (Exception e) {
		}
	}

	/**
	 * Compares canonical paths, so ".." and links are resolved first. A separator is appended so
	 * "/out/a" does not count "/out/ab" as inside; the directory itself counts as inside, and any
	 * canonicalisation error counts as outside.
	 */
	private static boolean isInsideDirectory(File directory, File file){
		try{
			String dirPath = directory.getCanonicalPath();
			String filePath = file.getCanonicalPath();
			return filePath.equals(dirPath) || filePath.startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator);
		}catch(IOException e){
			return false;
		}
	}

	/**
	 * Tries "name", then "name 2", "name 3" and so on until no such path exists; nothing is
	 * created.
	 */
	public static File newFileWithNotExist(File parentFile,String filename){
		int i =2;
		File dstFile = new File(parentFile,filename);
		if(filename.endsWith("/")){
			filename = FilenameUtils.getPathNoEndSeparator(filename);
		}
		while(dstFile.exists()){
			dstFile = new File(parentFile,filename + " " + i++);
		}
		return dstFile;
	}

	/**
	 * A null or empty name becomes the current time in yyyyMMddHHmmss form, and ".zip" is appended
	 * to the suggestion. Returns the chosen path, or null when the dialog is cancelled.
	 */
	public static String SaveDialog(Shell shell,String filename,String dialogTitle){

        FileDialog dialog = new FileDialog(shell, SWT.SAVE);

        //// Set the filter names
        dialog.setFilterNames (new String[] {FrameworkPlugin.getString("ZipFileUtil.10"),FrameworkPlugin.getString("ZipFileUtil.11")});
        //// Set the file extension filter
        dialog.setFilterExtensions(new String[] {"*.zip",".",});
        if(filename == null){
        	filename = "";
        }

        if(filename.length() == 0){
        	Date dNow = new Date( );
        	SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyyMMddHHmmss");
	        filename = dateFormat.format(dNow);
        }

        dialog.setFileName(filename + ".zip");

        if(dialogTitle == null){
        	dialogTitle = FrameworkPlugin.getString("ZipFileUtil.17");
        }

        dialog.setText(dialogTitle);

        String resultPath = dialog.open();

        return resultPath;
	}

	/**
	 * Returns null when cancelled or when the chosen path does not end in ".zip"; the check is
	 * case-sensitive.
	 */
	public static String OpenDialog(Shell shell,String dialogTitle){

        FileDialog dialog = new FileDialog(shell, SWT.OPEN);

        //// Set the file extension filter
        dialog.setFilterExtensions(new String[] {"*.zip"});

        if(dialogTitle == null){
        	dialogTitle = FrameworkPlugin.getString("ZipFileUtil.19");
        }

        dialog.setText(dialogTitle);

        String resultPath = dialog.open();

        if(resultPath != null){
        	if(resultPath.endsWith(".zip") == false){
        		resultPath = null;
        	}
        }

        return resultPath;
	}

	/**
	 * Counts regular files recursively: a file gives 1, a missing path 0, and a folder the sum
	 * over its children.
	 */
	public static int filesTotal(File srcFile){

		int count = 0;

		if(srcFile.exists() == false){
			return count;
		}

		if(srcFile.isFile()){
			count = 1;
			return count;
	    }
	
		if(srcFile.isDirectory()){
		    File[] files = srcFile.listFiles();

		    for (int i=0; i<files.length; i++) {
		    	count = count + filesTotal(files[i]);
		    }

		}

		return count;
	}
}
