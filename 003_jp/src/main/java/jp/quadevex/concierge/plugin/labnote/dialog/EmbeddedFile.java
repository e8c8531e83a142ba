/*
 * Shows any file embedded in a note. Image files, judged by extension, are loaded into their own
 * SWT Image, sized from its bounds and resizable; other files show the shared workbench file icon
 * at that icon's size. needupdate marks a file that must still be imported into storage under the
 * document's id. save does the import, and createElement calls save first so the img or link
 * points at the stored copy. Images created here are disposed when replaced, refreshed or
 * finalized; the shared icon is never disposed.
 */
package jp.quadevex.concierge.plugin.labnote.dialog;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.plugin.LabNotePlugin;
import jp.quadevex.concierge.util.DomImpl;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 図中の汎用ファイルオブジェクト
 * 
 */
public class EmbeddedFile extends EmbeddedObject {
	private Image objimage = null;
	private String filename = null;

	/*
	 *  Imageオブジェクトを破棄します。
	 */
	private void disposeImage() {
		// Only an image loaded from an image file belongs to this object, so the shared icon is
		// never disposed.
		if (objimage != null && !objimage.isDisposed()
				&& filename != null && FileTypeUtils.isImage(filename))
			objimage.dispose();
		
	}

	/*
	 *  Imageオブジェクトを初期化します。
	 */
	private void initByFile(String file) {
		filename = file;
		// Image files are loaded from the path; a null or non-image path uses the shared icon.
		// Either way size is reset to the image's bounds.
		if (filename != null && FileTypeUtils.isImage(filename)) {
			objimage = new Image(PlatformUI.getWorkbench().getDisplay(),
									filename);
		} else {
			objimage = PlatformUI.getWorkbench().getSharedImages()
						.getImage(ISharedImages.IMG_OBJ_FILE);
		}
		
		Rectangle r = objimage.getBounds();
		size = new Point(r.width, r.height);
	}

	/*
	 *  ファイルをHREFで出力するための特別なIMG要素を生成します。
	 */
	private Element createA(Document doc, String file, long id) {
		Element e = doc.createElement("a"); //$NON-NLS-1$
		e.setAttribute("href", FilenameUtils.getName(file)); //$NON-NLS-1$
		e.setAttribute("alt", String.valueOf(id)); //$NON-NLS-1$
		// The link wraps an icon img, and createIMG copies the current size into width and height.
		Element ie = createIMG(doc, "__object.gif", id); //$NON-NLS-1$
		e.appendChild(ie);
		return e;
	}

	private Element createIMG(Document doc, String file, long id) {
		Element e = doc.createElement("img"); //$NON-NLS-1$
		e.setAttribute("src", FilenameUtils.getName(file)); //$NON-NLS-1$
		e.setAttribute("alt", String.valueOf(id)); //$NON-NLS-1$
		e.setAttribute("width", String.valueOf(size.x)); //$NON-NLS-1$
		e.setAttribute("height", String.valueOf(size.y)); //$NON-NLS-1$
		return e;
	}

	/**
	 * コンストラクタ
	 * @param doc
	 * @param update
	 */
	public EmbeddedFile(Document doc, boolean update) {
		document = doc;

		// The file path is resolved from the stored document's id.
		initByFile(FrameworkPlugin.getPathFromID(DomImpl.getID(doc)));
		needupdate = update;
	}

	/**
	 * コンストラクタ
	 * @param newfile
	 * @param update
	 */
	public EmbeddedFile(String newfile, boolean update) {
		// For a newly added file, the document comes from the plugin for that path.
		document = LabNotePlugin.getMiscDocument(newfile);
		
		initByFile(newfile);
		needupdate = update;
	}

	@Override
	public Image getObjectImage() {
		return objimage;
	}

	@Override
	public void setFile(String newfile) {
		disposeImage();
		initByFile(newfile);
		// Setting a null file shows the shared icon but leaves needupdate as it was.
		if(newfile != null)
			needupdate = true;
	}
	
	@Override
	public String getFile() {
		return filename;
	}	

	@Override
	public void setSize(Point sz) {
		// Only image files accept a new size; a null or non-image file keeps the icon's size.
		if (sz != null && filename != null && FileTypeUtils.isImage(filename))
			this.size = sz;
	}

	@Override
	public Point getSize() {
		return size;
	}

	@Override
	public Element createElement(Document doc, boolean fileexport) {
		// A pending file is imported before the path lookup, so newfile refers to the stored copy.
		if (needupdate) {
			// 保存します。
			save();
		}
		Element e = null;
		long id = DomImpl.getID(document);
		String newfile = FrameworkPlugin.getPathFromID(id);

		if (filename != null && FileTypeUtils.isImage(filename)) {
			// 画像ファイルであれば、image要素
			e = createIMG(doc, newfile, id);

		} else {
			// 以外はファイル名リンク
			e = createA(doc, newfile, id);
		}
		return e;
	}

	@Override
	public void refresh() {
		String path = FrameworkPlugin.getPathFromID(DomImpl.getID(document));
		// When both the stored path and the current file are known, the image is reloaded from
		// storage and keeps its previous size if it is still an image. For example, one shown at
		// 200x100 stays 200x100.
		if(path != null && filename != null) {
			// 画像を作り直し、以前のサイズを引き継ぎます。
			Image oldimage = objimage;
			String oldfile = filename;
			try {
				Point sz = this.size;
				initByFile(path);
				// The old image is disposed only after the new one has loaded.
				if (oldimage != null && !oldimage.isDisposed()
						&& FileTypeUtils.isImage(oldfile))
					oldimage.dispose();
				if(sz != null && FileTypeUtils.isImage(path))
					size = sz;
			} catch (Exception ex) {
				// If the load threw before objimage was replaced, the old filename is restored to
				// match the image still shown.
				if (objimage == oldimage)
					filename = oldfile;
			}
		} 
		else {
			// Otherwise the image is dropped and rebuilt from path; a null path leaves the shared
			// icon.
			disposeImage();
			initByFile(path);
		}
	}
	
	@Override
	public boolean resizable() {
		if (filename != null && FileTypeUtils.isImage(filename))
			return true;
		return false;
	}
	
	@Override
	public boolean editable() {
		return true;
	}

	@Override
	public boolean save() {
		if (needupdate == false)
			return false;

		// A null filename with an update pending deletes the stored file for this id, and
		// needupdate stays true.
		if (filename == null) {
			// ファイルが未設定であれば削除します。
			FrameworkPlugin.deleteUserFile(DomImpl.getID(document));
			return true;
		}

		// Imports the file under the document's id, then clears the pending flag.
		FrameworkPlugin.importUserFile(filename, DomImpl.getID(document));
		needupdate = false;
		return true;
	}

	@Override
	protected void finalize() throws Throwable {
		if (objimage != null && !objimage.isDisposed() 
				&& FileTypeUtils.isImage(filename))
			objimage.dispose();
		super.finalize();
	}

}
