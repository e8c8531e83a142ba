/*
 * Keeps one DocumentList per type in a static table keyed by type name. Each list holds the type's
 * defining document, an optional icon and the data documents of that type. initialize must run
 * first: it rebuilds the table from the type documents with empty lists. addDocuments and
 * removeDocuments then route each data document to the list for its type. The static queries walk
 * the table to gather names, type documents or data documents, while cloneType, renameType and
 * removeType change its keys.
 */
package jp.quadevex.concierge.plugin.tabulator;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import jp.quadevex.concierge.util.DataDomImpl;
import jp.quadevex.concierge.util.DomImpl;
import jp.quadevex.concierge.util.TypeDomImpl;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.w3c.dom.Document;

/**
 * ドキュメントの集合を表すクラス。 アクティブなコレクションのみが本クラスのドキュメントを保持する。
 * 非アクティブなリストはそのサイズをゼロにされる。
 */
public class DocumentList {
	/*
	 * タイプ名とその集合を対にしたもの
	 */
	private static Hashtable<String, DocumentList> pdocs = new Hashtable<String, DocumentList>();
	/**
	 * Type definition document; initialize and renameType key this list in pdocs by the type name
	 * read from it.
	 */
	private Document typedoc;
	private Image image; // タイプ毎のアイコン画像
	/**
	 * Data documents of this type in insertion order; add does not check for duplicates.
	 */
	private ArrayList<Document> documents;

	// -----------------------------------------------------------------------
	// このタイプはすでに存在するかどうか
	private static boolean isTypeExists(String type) {
		// Checks the names held in the type documents rather than the table keys, looking at every
		// list in turn.
		Enumeration<DocumentList> en = pdocs.elements();
		while (en.hasMoreElements()) {
			DocumentList dl = en.nextElement();
			if (TypeDomImpl.getTypeName(dl.getTypeDocument()).equals(type)) {
				return true;
			}
		}
		return false;
	}

	// -----------------------------------------------------------------------
	// 空のリストを作成する
	public static void initialize(ArrayList<Document> tdocs) {
		// Clearing first drops every earlier list, so any documents added before must be added
		// again.
		pdocs.clear();
		for (int i = 0; i < tdocs.size(); i++) {
			Document tdoc = tdocs.get(i);
			String t = TypeDomImpl.getTypeName(tdoc);
			// When two type documents share a name, put keeps only the last one.
			pdocs.put(t, new DocumentList(tdoc, null));
		}
	}

	// -----------------------------------------------------------------------
	// ドキュメント群を追加する
	public static void addDocuments(ArrayList<Document> docs) {
		for (int i = 0; i < docs.size(); i++) {
			Document doc = docs.get(i);
			String t = DataDomImpl.getType(doc);
			// A document whose type has no list is skipped without notice.
			DocumentList dl = pdocs.get(t);
			if (dl != null) {
				dl.add(doc);
			}
		}
	}

	// -----------------------------------------------------------------------
	// ドキュメント群を削除する
	public static boolean removeDocuments(ArrayList<Document> docs) {
		boolean res = false;
		for (int i = 0; i < docs.size(); i++) {
			Document doc = docs.get(i);
			String t = DataDomImpl.getType(doc);
			DocumentList dl = pdocs.get(t);
			if (dl != null) {
				dl.remove(doc);
				// The result turns true whenever a matching type list exists, even if the document
				// was not in that list.
				res = true;
			}
		}
		return res;
	}

	// -----------------------------------------------------------------------
	// 引数のタイプに属するドキュメントを返す
	public static ArrayList<Document> getDocumentsByTypes(ArrayList<String> types) {
		ArrayList<Document> list = new ArrayList<Document>();
		for (int i = 0; i < types.size(); i++) {
			// Every requested name must be registered, since the next line reads the list's
			// documents directly.
			DocumentList dl = pdocs.get(types.get(i));
			ArrayList<Document> al = dl.documents;
			if (al != null && al.size() > 0) {
				list.addAll(al);
			}
		}
		return list;
	}

	// -----------------------------------------------------------------------
	// サーチ
	public static DocumentList getByType(String type) {
		return pdocs.get(type);
	}

	// -----------------------------------------------------------------------
	// 全タイプ名を返す
	public static ArrayList<String> getAllTypeNames() {
		ArrayList<String> list = new ArrayList<String>();
		Enumeration en = pdocs.elements();
		while (en.hasMoreElements()) {
			DocumentList dl = (DocumentList) en.nextElement();
			list.add(TypeDomImpl.getTypeName(dl.getTypeDocument()));
		}
		return list;
	}

	// -----------------------------------------------------------------------
	// 全タイプドキュメントを返す
	public static ArrayList<Document> getAllTypeDocuments() {
		ArrayList<Document> list = new ArrayList<Document>();
		Enumeration<DocumentList> en = pdocs.elements();
		while (en.hasMoreElements()) {
			DocumentList dl = en.nextElement();
			list.add(dl.getTypeDocument());
		}
		return list;
	}

	// -----------------------------------------------------------------------
	// 全リストを返す
	public static ArrayList<DocumentList> getAllDocumentLists() {
		// The returned list is new, so changing it leaves the table alone, but the DocumentList
		// objects in it are shared.
		return new ArrayList<DocumentList>(pdocs.values());
	}

	// -----------------------------------------------------------------------
	// 全タイプのドキュメントを返す
	public static ArrayList<Document> getAll() {
		ArrayList<Document> list = new ArrayList<Document>();
		Enumeration<DocumentList> en = pdocs.elements();
		while (en.hasMoreElements()) {
			// Documents come type by type in Hashtable enumeration order, not in the order the
			// types were registered.
			list.addAll(en.nextElement().documents);
		}
		return list;
	}

	// -----------------------------------------------------------------------
	// 全リストのドキュメントを空にする
	public static void clearAll() {
		Enumeration<DocumentList> en = pdocs.elements();
		while (en.hasMoreElements()) {
			// Empties each list but keeps every type and its icon in the table.
			en.nextElement().documents.clear();
		}
	}

	// -----------------------------------------------------------------------
	// 未使用の名前でタイプを複製する
	public static DocumentList cloneType(DocumentList dl, String newtype) {
		// Only the type document is cloned; the new list starts with no data documents.
		Document newdoc = DomImpl.cloneDocument(dl.getTypeDocument());
		String nt = "";
		// Appends 0, 1, 2 and so on to the base name and takes the first name no type document
		// already uses. For example, "memo" with memo0 taken becomes memo1. The bare base name is
		// never tried.
		for (int i = 0; i < 10000; i++) {
			nt = newtype + i;
			if (!isTypeExists(nt)) {
				break;
			}
		}
		TypeDomImpl.setName(newdoc, nt);
		Image img = dl.getImage();
		// Copies the icon into a new Image on the same device so each list can dispose its own; a
		// missing or disposed icon leaves the clone without one.
		Image newimg = (img != null && !img.isDisposed()) ? new Image(img.getDevice(), img, SWT.IMAGE_COPY) : null;
		DocumentList newdl = new DocumentList(newdoc, newimg);
		pdocs.put(nt, newdl);
		return newdl;
	}

	// -----------------------------------------------------------------------
	// タイプ名で指定したタイプを複製する
	public static DocumentList cloneType(String type) {
		// The type must be registered, because the other cloneType reads the type document from
		// this list.
		DocumentList dl = pdocs.get(type);
		return cloneType(dl, type);
	}

	// -----------------------------------------------------------------------
	// タイプを削除する
	public static DocumentList removeType(String type) {
		// Returns the removed list, or null if there was none; its icon is not disposed here.
		return pdocs.remove(type);
	}

	// -----------------------------------------------------------------------
	// コンストラクタ
	public DocumentList() {
		typedoc = null;
		image = null;
		documents = new ArrayList<Document>();
	}

	// -----------------------------------------------------------------------
	// コンストラクタ
	public DocumentList(Document doc, Image img) {
		typedoc = doc;
		image = img;
		documents = new ArrayList<Document>();
	}

	// -----------------------------------------------------------------------
	// ドキュメントを追加する
	public void add(Document doc) {
		documents.add(doc);
	}

	// -----------------------------------------------------------------------
	// ドキュメント群を削除する
	public void clear() {
		documents.clear();
	}

	// -----------------------------------------------------------------------
	// ドキュメントを削除する
	public void remove(Document doc) {
		// Removes only the first element equal to doc.
		documents.remove(doc);
	}

	// -----------------------------------------------------------------------
	// ドキュメントのコピーを返す
	public ArrayList<Document> getDocuments() {
		// Returns a copy, so callers may sort or edit it without changing this list.
		return new ArrayList<Document>(documents);
	}

	// -----------------------------------------------------------------------
	// タイプドキュメントを返す
	public Document getTypeDocument() {
		return typedoc;
	}

	// -----------------------------------------------------------------------
	// リネーム
	public void renameType(String name) {
		// The old key is read before the type document is renamed, so the entry moves from the old
		// name to the new one. Any list already under the new name is replaced.
		String oldname = TypeDomImpl.getTypeName(typedoc);
		pdocs.remove(oldname);
		TypeDomImpl.setTypeName(typedoc, name);
		pdocs.put(name, this);
	}

	// -----------------------------------------------------------------------
	// アイコン画像を返す
	public Image getImage() {
		return image;
	}

	// -----------------------------------------------------------------------
	// アイコン画像をセットする
	public void setImage(Image img) {
		// Disposes the old icon before storing the new one, so the list takes ownership of img.
		if (image != null && !image.isDisposed()) {
			image.dispose();
		}
		image = img;
	}

	// -----------------------------------------------------------------------
	// ドキュメント数を返す
	public int getCount() {
		return documents.size();
	}

	// -----------------------------------------------------------------------
	// ファイナライザ
	protected void finalize() {
		// Frees the icon's native resources when the list is collected.
		if (image != null && !image.isDisposed()) {
			image.dispose();
		}
	}
}
