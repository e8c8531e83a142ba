/*
 * Shows another stored document inside a note as a fixed-size icon, using the workbench's shared
 * file image. It has no file of its own, cannot be resized and never saves, so setSize, setFile
 * and refresh do nothing. createElement writes an img element, or a link wrapping an img when
 * exporting and a stored path exists.
 */
package jp.quadevex.concierge.plugin.labnote.dialog;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.plugin.labnote.LabnoteConstant;
import jp.quadevex.concierge.util.DataDomImpl;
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
 * 図中の文書オブジェクト
 * 
 */
public class EmbeddedDocument extends EmbeddedObject {
	private static Image objimage;
	
	static {
		// One shared workbench image serves every instance; it is fetched, not created, so nothing
		// here disposes it.
		objimage = PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FILE);
	}
	
	/*
	 *  ドキュメントをHREFで出力するための特別なIMG要素を生成します。
	 */
	private Element createA(Document doc, String file, long id) {
		Element e = doc.createElement("a"); //$NON-NLS-1$
		// Only the base name of the path is kept, so the link is relative to wherever the export
		// is written.
		e.setAttribute("href", FilenameUtils.getName(file)); //$NON-NLS-1$
		e.setAttribute("alt", String.valueOf(id)); //$NON-NLS-1$
		Element ie = doc.createElement("img"); //$NON-NLS-1$
		ie.setAttribute("src", FilenameUtils.getName("__document.gif")); //$NON-NLS-1$ //$NON-NLS-2$
		ie.setAttribute("alt", String.valueOf(id)); //$NON-NLS-1$
		e.appendChild(ie);
		return e;
	}
	
	/**
	 * コンストラクタ
	 * @param doc
	 */
	public EmbeddedDocument(Document doc) {
		document = doc;
	}
	
	@Override
	public Image getObjectImage() {
		return objimage;
	}
	
	@Override
	public void setSize(Point sz) {
	}

	@Override
	public Point getSize() {
		// The size is always the icon's bounds, whatever setSize was given.
		Rectangle r = objimage.getBounds();
		return new Point(r.width, r.height);
	}

	@Override
	public void setFile(String fname) {
	}
	
	@Override
	public String getFile() {
		return null;
	}
	
	@Override
	public Element createElement(Document doc, boolean fileexport) {
		Element e = null;
		long id = DomImpl.getID(document);
		// The stored path is looked up from the document's id and may be null.
		String file = FrameworkPlugin.getPathFromID(id);
		
		// A link is written only when exporting and a path is known; otherwise a plain img carries
		// the id in alt.
		if(fileexport && file != null) {
			e = createA(doc, file, id);
		} 
		else {
			e = doc.createElement("img"); //$NON-NLS-1$
			e.setAttribute("src", "__document.gif"); //$NON-NLS-1$ //$NON-NLS-2$
			e.setAttribute("alt", String.valueOf(DomImpl.getID(document))); //$NON-NLS-1$
		}
		return e;
	}
	
	@Override
	public void refresh() {
	}

	@Override
	public boolean resizable() {
		return false;
	}
	
	@Override
	public boolean editable() {
		String type = DataDomImpl.getType(document);
		// A document whose type equals LabnoteConstant.TYPENAME is not editable from here; any
		// other type is.
		return !type.equals(LabnoteConstant.TYPENAME);
	}

	@Override
	public boolean save() {
		return false;
	}

}
