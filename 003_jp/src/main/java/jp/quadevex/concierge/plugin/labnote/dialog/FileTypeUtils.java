/*
 * Treats a file name as an image when its extension, compared case-insensitively, is gif, jpg, png
 * or bmp. Any other extension, or none, is not an image.
 */
package jp.quadevex.concierge.plugin.labnote.dialog;

import org.apache.commons.io.FilenameUtils;

/**
 * ファイルの型を判定します。
 * 
 */
public class FileTypeUtils {
	
	/**
	 * 画像ファイルであるかを判定します。
	 * @param filename
	 * @return boolean
	 */
	public static boolean isImage(String filename) {
		String ext = FilenameUtils.getExtension(filename);
		if (ext.compareToIgnoreCase("gif") == 0 || //$NON-NLS-1$
			ext.compareToIgnoreCase("jpg") == 0 || //$NON-NLS-1$
			ext.compareToIgnoreCase("png") == 0 || //$NON-NLS-1$
			ext.compareToIgnoreCase("bmp") == 0)   //$NON-NLS-1$
				return true;
		return false;
	}

}
