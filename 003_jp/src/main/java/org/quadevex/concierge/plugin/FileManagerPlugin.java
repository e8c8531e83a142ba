/*
 * Eclipse plugin singleton that manages a directory of files named by numeric id, with an
 * in-memory map from id to file name. setManagerDirectory fills the map from a listing and starts
 * a non-recursive VFS monitor whose listener adds or removes map entries as files appear or
 * vanish, so changes made outside this class also reach the map. add and delete change the disk
 * through FileImporter and update the map directly; the monitor may report the same change later,
 * which only puts or removes the same key again. The map methods are synchronized because the
 * monitor thread calls them too. setManagerDirectory must run before add, delete or the lookups,
 * which all use directory.
 */
package org.quadevex.concierge.plugin;

import java.io.File;
import java.util.Hashtable;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.vfs.FileChangeEvent;
import org.apache.commons.vfs.FileListener;
import org.apache.commons.vfs.FileObject;
import org.apache.commons.vfs.FileSystemManager;
import org.apache.commons.vfs.VFS;
import org.apache.commons.vfs.impl.DefaultFileMonitor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class FileManagerPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID="jp.quadevex.concierge.plugin.filemanager";
	/**
	 * Running monitor; replaced on each setManagerDirectory and stopped in stop.
	 */
	private DefaultFileMonitor fmonitor=null;
	private String directory=null;
	// maps an id to the name of its file in the managed directory
	private Hashtable<String, String> filelist=new Hashtable<String,String>();
	
	private class CustomFileListener implements FileListener {

		public void fileChanged(FileChangeEvent e) {
		}

		public void fileDeleted(FileChangeEvent ev) {
			// The base name strips the extension, so "12.txt" gives 12; a non-numeric name throws
			// NumberFormatException and is ignored.
			String bname=ev.getFile().getName().getBaseName();
			try{
				long id=Long.parseLong(FilenameUtils.getBaseName(bname));
				deleteFromList(id);
			}catch (Exception e){}
		}
		
		public void fileCreated(FileChangeEvent ev) {
			// The full path is passed, but addToList keeps only the name part.
			String path=ev.getFile().getName().getPath();
			try{
				long id=Long.parseLong(FilenameUtils.getBaseName(path));
				addToList(path,id);
			}catch (Exception e){}
		}
	}
	
	private synchronized void addToList(String path,long id){
		// Only the name is stored, so getFilenameFromID rebuilds the path from directory.
		filelist.put(String.valueOf(id),FilenameUtils.getName(path));
	}
	private synchronized String getFileName(String id){
		return filelist.get(id);
	}
	private synchronized void deleteFromList(long id){
		try{
			filelist.remove(String.valueOf(id));
		}catch (Exception e){}
	}
	private synchronized void initFileList(String dir){
		File fd = new File(dir);
		File[] files = fd.listFiles();
		filelist.clear();
		// Entries whose base name isn't a long are skipped; the key is the parsed number, so
		// "007.txt" is stored under "7".
		for (int i = 0; i < files.length; i++) {
			try{
				String name=files[i].getName();
				long id=Long.parseLong(FilenameUtils.getBaseName(name));
				filelist.put(String.valueOf(id),name);
			}catch (Exception e){}
		}
	}
	
	private static FileManagerPlugin plugin;

	public FileManagerPlugin() {
		// Kept for getDefault and cleared in stop.
		plugin=this;
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	public void stop(BundleContext context) throws Exception {
		if (fmonitor!=null){
			fmonitor.stop();
			fmonitor=null;
		}
		plugin = null;
		super.stop(context);
	}
	
	public void setManagerDirectory(String dir){
		try{
			FileSystemManager fsManager = VFS.getManager();
            FileObject listendir = fsManager.resolveFile(dir);
            // A null listing means dir isn't a readable directory; rejecting it before the old
            // monitor is stopped leaves the previous setup running.
            if (new File(dir).listFiles()==null){
            	throw new IllegalArgumentException(dir);
            }
            if (fmonitor!=null){
    			fmonitor.stop();
    			fmonitor=null;
            }
            initFileList(dir);
            directory=dir;
            
            fmonitor = new DefaultFileMonitor(new CustomFileListener());
            fmonitor.setRecursive(false);
            fmonitor.addFile(listendir);
            fmonitor.start();
		}catch (Exception e){
			throw new IllegalArgumentException(dir, e);
		}
	}
	
	public void add(String orgfile,long id){
		String ext=FilenameUtils.getExtension(orgfile);
		// "/tmp/a.png" with id 12 gives "12.png"; a source with no extension gives "12".
		String imname=String.valueOf(id)+((ext!=null && ext.length()>0)?("."+ext):"");
		String cfile=FileImporter.getPathFromID(directory,id);
		if (cfile!=null){
			// Nothing to do when the source already is the stored file; otherwise the old entry
			// for the id is removed first so a different extension doesn't leave two files.
			if (cfile.equals(orgfile)){
				return;
			}
			FileImporter.deleteFile(directory,id);
		}
		if (FileImporter.importFile(orgfile,directory,imname)){
			// The map records the id only when the copy succeeded.
			addToList(imname,id);
		}
	}
	public void delete(long id){
		FileImporter.deleteFile(directory,id);
		deleteFromList(id);
	}
	public String getFilenameFromID(long id){
		String f=getFileName(String.valueOf(id));
		if (f==null){return null;}
		// Null when the id isn't in the map.
		return directory+File.separator+f;
	}
	public String getFilename(String file){
		// file is a wildcard pattern, matched against the managed directory.
		return FileImporter.findFile(directory,file);
	}
	
	public static FileManagerPlugin getDefault() {
		return plugin;
	}

	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

}
