package jp.quadevex.concierge.plugin.labnote.dialog;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 図中の埋め込みオブジェクトを表す抽象クラス
 * 
 */
public abstract class EmbeddedObject {
	/**
	 * Position of the object within the text.
	 */
	protected int offset; // オフセット位置
	protected Document document; // 内部のドキュメントオブジェクト
	/**
	 * When true, save() must run before the object is written out.
	 */
	protected boolean needupdate = false;
	protected Point size = null;

	/**
	 * Imageオブジェクトを取得します。
	 * @return Image
	 */
	public abstract Image getObjectImage();
	
	/**
	 * オブジェクトのサイズを設定します。
	 * @param sz
	 */
	public void setSize(Point sz) {
		this.size = sz;
	}

	/**
	 * オブジェクトのサイズを取得します。
	 * @return Point
	 */
	public Point getSize() {
		return size;
	}
	
	/**
	 * オフセットを設定します。
	 * @param os
	 */
	public void setOffset(int os) {
		this.offset = os;
	}

	/**
	 * オフセットを取得します。
	 * @return int
	 */
	public int getOffset() {
		return offset;
	}
	
	/**
	 * ファイルを変更します。
	 * @param newfile
	 */
	public abstract void setFile(String newfile);

	/**
	 * ファイルを取得します。
	 * @return String
	 */
	public abstract String getFile();
	
	/**
	 * ドキュメントを設定します。
	 * @param doc
	 */
	public void setDocument(Document doc) {
		this.document = doc;
	}
	
	/**
	 * ドキュメントを取得します。
	 * @return doc
	 */
	public Document getDocument() {
		return document;
	}
	
	/**
	 * 内部ドキュメントの更新状況を設定します。
	 * @param up
	 */
	public void setNeedUpdate(boolean up) {
		needupdate = up;
	}

	/**
	 * 内部ドキュメントの更新状況を取得します。
	 * @return boolean
	 */
	public boolean getNeedUpdate() {
		return needupdate;
	}

	/**
	 * DOM要素を取得します。
	 * @return Element
	 */
	public abstract Element createElement(Document doc, boolean fileexport);
	
	/**
	 * 対象ドキュメントと同期します。
	 */
	public abstract void refresh();
	
	/**
	 * サイズが変更可能であるかを取得します。
	 * @return boolean
	 */
	public abstract boolean resizable();
	
	/**
	 * 編集可能であるかを取得します。
	 * @return boolean
	 */
	public abstract boolean editable();
	
	/**
	 * ドキュメントを保存します。
	 * @return boolean
	 */
	public abstract boolean save();

}
