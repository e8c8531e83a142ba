/*
 * Copies a file or directory into an import directory under an id-based name, and finds or removes
 * entries named after a numeric id. An entry is stored either as "<id>.<ext>" or as a bare "<id>",
 * so deleteFile and getPathFromID try a wildcard match first and then the bare name. Copy and
 * delete failures come back as false rather than as exceptions.
 */
package org.quadevex.concierge.plugin;

import java.io.File;
import java.io.FileFilter;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.WildcardFilter;

public class FileImporter {
	private static boolean copy(File f1,File f2) {
		// Copying a file onto itself counts as success without touching the disk.
		if (f1.equals(f2)){return true;}
		try {
			if (f1.isDirectory()) {
				// The true argument keeps the source's last-modified date on the copy.
				FileUtils.copyDirectory(f1, f2, true);
			}else {
				FileUtils.copyFile(f1, f2, true);
			}
			return true;
		}catch (Exception e){
			return false;
		}
	}
	private static boolean delete(File f) {
		try {
			if (f.isDirectory()) {
				FileUtils.deleteDirectory(f);
			}else {
				f.delete();
			}
			return true;
		}catch (Exception e){
			return false;
		}
	}
	public static boolean importFile(String originalfile,String importdir,String importname){
		File f1=new File(originalfile);
		File f2=new File(importdir+File.separator+importname);
		return copy(f1,f2);
	}
	public static boolean deleteFile(String importdir,long id){
		File dir = new File(importdir);
		// For id 12 the pattern "12.*" matches "12.txt" but not a bare "12", which is handled
		// after the loop.
		FileFilter fileFilter = new WildcardFilter(id + ".*");
		File[] files = dir.listFiles(fileFilter);
		for (int i = 0; files != null && i < files.length; i++) {
			delete(files[i]);
		}
		String path=importdir+File.separator+String.valueOf(id);
		File f=new File(path);
		if (f.exists()){delete(f);}
		return true;
	}
	public static String findFile(String finddir,String pattern){
		File dir = new File(finddir);
		FileFilter fileFilter = new WildcardFilter(pattern);
		File[] files = dir.listFiles(fileFilter);
		// Null when the directory can't be listed or nothing matches; otherwise whichever match
		// listFiles returns first.
		if (files==null || files.length==0){return null;}
		return files[0].getAbsolutePath();
	}
	public static String getPathFromID(String importdir,long id){
		// For id 12 the pattern is "12*".
		String s=findFile(importdir,String.valueOf(id)+"*");
		if (s!=null){return s;}
		String path=importdir+File.separator+String.valueOf(id);
		File f=new File(path);
		if (f.exists()){return path;}
		return null;
	}

}
