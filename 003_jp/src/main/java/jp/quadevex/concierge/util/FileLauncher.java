/*
 * Opens files, folders and URLs with the desktop's associated program through SWT's Program, and
 * sorts paths into directories and archives. LaunchFile(Document) takes the path stored in the
 * document, or else a path looked up by the document's ID, and passes it to LaunchFile(File),
 * which skips regular files that isArchive recognises. isDirectory uses SystemUtil's OS check so
 * that macOS bundles count as files.
 */
package jp.quadevex.concierge.util;

import java.io.File;
import java.io.IOException;

import jp.quadevex.concierge.framework.FrameworkPlugin;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.swt.program.Program;
import org.w3c.dom.Document;

/**
 * ファイル・Webブラウザの起動用クラス</br>
 * 外部アプリケーションの起動も行う
 *
 */
public class FileLauncher {
	/**
	 * 指定したファイルもしくはディレクトリかの判定
	 * 
	 * @param file 対象ファイル
	 * @return ディレクトリかファイルならfalse（MacOSXバンドルtrue）
	 */
	public static boolean isDirectory(File file) {
		boolean isDirectory = file.isDirectory();
		// On macOS the .app, .wdgt and .pkg bundles are folders on disk but are reported as not
		// directories, so "Tool.app" gives false; this extension test is case-sensitive, unlike
		// isArchive.
		if (SystemUtil.GetOSType() == SystemUtil.MACOSX) {
			String extension = FilenameUtils.getExtension(file.getName());
			if (extension.equals("app") || extension.equals("wdgt") || extension.equals("pkg")) {
				isDirectory = false;
			}
		}
		return isDirectory;
	}
	
	/**
	 * 指定したファイルもしくはディレクトリかの判定
	 * 
	 * @param filepath 対象のフルパスファイル名
	 * @return ディレクトリかファイルならfalse（MacOSXバンドルtrue）
	 */
	public static boolean isDirectory(String filepath) {
		return isDirectory(new File(filepath));
	}

	/**
	 * Webブラウザによる指定URLを開く
	 * 
	 * @param url URL
	 */
	public static void LaunchBrowser(String url) {
		if (url != null) {
			// The browser is the program associated with the html extension; when none is found,
			// the Windows rundll32 URL handler is tried instead, and an IOException from exec is
			// only reported on stderr.
			Program program = Program.findProgram("html");
			System.out.println("Open URL:" + url);
			if (program != null) {
				program.execute(url);
			} else {
				try {
					Runtime.getRuntime().exec(
							new String[] { "rundll32.exe", "url.dll,FileProtocolHandler", url });
				} catch (IOException e) {
					System.err.println("not found browser");
				}
			}
		}
	}

	/**
	 * ファイルの起動
	 * 
	 * @param doc 起動するファイルの文書
	 */
	public static void LaunchFile(Document doc) {
		String path = DataDomImpl.getFilePath(doc);
		// An empty stored path makes the method look the path up from the document's ID, and
		// nothing is launched if that also gives null or an empty string.
		if (path.length() == 0) {
			path = FrameworkPlugin.getPathFromID(DomImpl.getID(doc));
			if (path == null || path.length() == 0) {
				return;
			}
		}
		LaunchFile(new File(path));
	}

	/**
	 * ファイルの起動（zipアーカイブは除く）
	 * 
	 * @param file 起動するファイルオブジェクト
	 */
	public static void LaunchFile(File file) {
		// Only regular files go through the archive check; folders, and paths that don't exist as
		// regular files, are always passed to Program.launch.
		if (file.isFile()) {
			if (!isArchive(file.getName())) {
				Program.launch(file.getAbsolutePath());
			}
		} else {
			Program.launch(file.getAbsolutePath());
		}
	}
	
	/**
	 * ファイルはアーカイブかを判定
	 * 
	 * @param file 対象ファイル
	 * @return アーカイブならtrue
	 */
	public static boolean isArchive(File file) {
		return isArchive(file.getName());
	}
	
	/**
	 * ファイル名の拡張子がアーカイブのものかを判定
	 * 
	 * @param filename ファイル名
	 * @return アーカイブならtrue
	 */
	public static boolean isArchive(String filename) {
		String extension = FilenameUtils.getExtension(filename);
		// Only the text after the last dot is compared, ignoring case, so "a.tar.gz" matches
		// through "gz" and "A.ZIP" matches, while a name with no extension gives "" and false.
		if (extension.equalsIgnoreCase("zip")
			|| extension.equalsIgnoreCase("gz")
			|| extension.equalsIgnoreCase("tgz")
			|| extension.equalsIgnoreCase("tar-gz")
			|| extension.equalsIgnoreCase("tar")
			|| extension.equalsIgnoreCase("gtar")
			|| extension.equalsIgnoreCase("gnutar")
			|| extension.equalsIgnoreCase("lha")
			|| extension.equalsIgnoreCase("lzh")
			|| extension.equalsIgnoreCase("sit")
			|| extension.equalsIgnoreCase("sitx")) {
			return true;
		}
		return false;
	}
}
