package jp.quadevex.concierge.util;

import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * XMLタグ操作の内部クラス
 * 
 */
public class DomImpl_internal {
	
	/**
	 * Shared by every static method; DocumentBuilder is not thread-safe, so concurrent document
	 * creation from several threads is not covered by this field.
	 */
	private static DocumentBuilderFactory dbf;
	private static DocumentBuilder db;
	static {
		try {
			dbf = DocumentBuilderFactory.newInstance();
			db = dbf.newDocumentBuilder();
		} catch (Exception e) {
			dbf = null;
			db = null;
		}
	}
	
	/**
	 * 一意のID(long)を取得
	 * 
	 * @return 一意のID
	 */
	protected static long getUniqueID() {
		// Spins until the millisecond clock ticks, so two calls from one thread never return the
		// same value; each call costs up to about 1 ms.
		long id = System.currentTimeMillis();
		while (id == System.currentTimeMillis()) {
			try {
				Thread.sleep(1);
			} catch (Exception e) {
			}
		}
		return id;
	}
	
	/**
	 * 名前空間付きタグ名の取得
	 * 
	 * @param name タグ名
	 * @param pref XML名前空間
	 */
	protected static String makeElementName(String name, String pref) {
		// A null or empty prefix yields the bare name, e.g. ("item", "dc") gives "dc:item" and
		// ("item", null) gives "item".
		String elemname = (pref==null||pref.length()<=0) ? "" : pref + ":";
		elemname += name;
		return elemname;
	}

	/**
	 * XMLドキュメントの生成
	 * 
	 * @param topname ルートタグ名
	 * @param needid IDを付加するかのフラグ
	 * @return 作成されたドキュメント
	 */
	public static Document createDocument(String topname, boolean needid) {
		// An id needs a root element to hold it, so needid with no root name is refused.
		if ((needid && topname == null) || db == null) {
			return null;
		}
		try {
			Document doc = db.newDocument();
			if (topname != null && topname.length() > 0) {
				doc.appendChild(doc.createElement(topname));
			}
			// With needid true and an empty topname there is no root, so getDocumentElement is
			// null and the catch returns null.
			if (needid) {
				doc.getDocumentElement().setAttribute("id", String.valueOf(getUniqueID()));
			}
			return doc;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 空のドキュメントの生成
	 * 
	 * @return 作成されたドキュメント
	 */
	public static Document createDocument() {
		return createDocument(null, false);
	}

	/**
	 * XMLドキュメントのクローン生成
	 * 
	 * @param doc 元になる文書
	 * @param changeid IDを更新するかのフラグ
	 * @return クローン作成されたドキュメント
	 */
	protected static Document cloneDocument(Document doc, boolean changeid) {
		try {
			// Ids are copied with the subtree; with changeid false the clone keeps the same id as
			// the source.
			Document newdoc = createDocument(null, false);
			Node newnode = newdoc.importNode(doc.getDocumentElement(), true);
			newdoc.appendChild(newnode);
			if (changeid) {	
				newdoc.getDocumentElement().setAttribute("id", String.valueOf(getUniqueID()));
			}
			return newdoc;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * XMLドキュメントのクローン生成（ID更新あり）
	 * 
	 * @param doc 元になる文書
	 * @return クローン作成されたドキュメント
	 */
	protected static Document cloneDocument(Document doc) {
		return cloneDocument(doc, true);
	}

	/**
	 * 文書IDの取得
	 * 
	 * @param doc 対象文書
	 * @return 文書ID
	 */
	protected static long getID(Document doc) {
		String id = doc.getDocumentElement().getAttribute("id");
		// Throws NumberFormatException when the root has no id attribute, since getAttribute
		// returns "" for a missing attribute.
		return Long.parseLong(id);
	}

	/**
	 * 文書の作成時刻を取得（内部的にそのIDで取得）
	 * 
	 * @param doc 対象文書
	 * @return 作成時刻（今のところ時刻は使用せずIDで同一視）
	 */
	protected static long getCreatedTime(Document doc) {
		return getID(doc);
	}

	/**
	 * 文書の最終更新時刻を設定
	 * 
	 * @param doc 対象文書
	 * @param modtime 設定する時刻
	 */
	protected static void setLastModifiedTime(Document doc, long modtime) {
		doc.getDocumentElement().setAttribute("lastmod", String.valueOf(modtime));
	}

	/**
	 * 文書の最終更新時刻の取得
	 * 
	 * @param doc 対象文書
	 * @return 最終更新時刻（特殊データの場合がない場合は文書IDを返す）
	 */
	protected static long getLastModifiedTime(Document doc) {
		String modtime = doc.getDocumentElement().getAttribute("lastmod");
		// A document never given a lastmod falls back to its id, which was itself a creation
		// timestamp.
		if ("".equals(modtime)) {
			return getID(doc);
		}
		return Long.parseLong(modtime);
	}

	/**
	 * 子タグの取得
	 * 
	 * @param doc 対象文書
	 * @param name 取得する子タグ名
	 * @param pref 名前空間
	 * @return 子タグのリスト（ドキュメントオーダーに基づく）
	 */
	protected static ArrayList<Element> getElements(Document doc, String name, String pref) {
		return getElements(doc.getDocumentElement(), name, pref);
	}
	
	/**
	 * 子タグの取得（名前空間対応）
	 * 
	 * @param parent 対象XMLタグ
	 * @param name 取得する子タグ名
	 * @param pref 名前空間
	 * @return 木タグのリスト（ドキュメントオーダーに基づく）
	 */
	protected static ArrayList<Element> getElements(Element parent, String name, String pref) {
		String elemname = makeElementName(name, pref);
		NodeList nl = parent.getChildNodes();
		ArrayList<Element> list = new ArrayList<Element>();
		for (int i=0; i<nl.getLength(); i++) {
			Node n = nl.item(i);
			// The match ignores case and is on the qualified name, so "DC:Item" matches "dc:item"
			// but a different prefix for the same namespace does not.
			if (n.getNodeType() == Node.ELEMENT_NODE 
					&& n.getNodeName().compareToIgnoreCase(elemname) == 0) {
				list.add((Element)n);
			}
		}
		return list;
	}

	/**
	 * 子タグの取得
	 * 
	 * @param parent 対象XMLタグ
	 * @param name 取得する子タグ名
	 * @return 木タグのリスト（ドキュメントオーダーに基づく）
	 */
	protected static ArrayList<Element> getElements(Element parent, String name) {
		return getElements(parent, name, null);
	}

	/**
	 * 子タグの取得
	 * 
	 * @param doc 対象文書
	 * @param name 取得する子タグ名
	 * @return 木タグのリスト（ドキュメントオーダーに基づく）
	 */
	protected static ArrayList<Element> getElements(Document doc, String name) {
		return getElements(doc.getDocumentElement(), name, null);
	}

	/**
	 * ルートタグの取得
	 * 
	 * @param doc 対象文書
	 * @return ルートタグ
	 */
	protected static Element getRootElement(Document doc) {
		return doc.getDocumentElement();
	}

	/**
	 * XMLタグに書き込まれたテキストの取得
	 * 
	 * @param elem 対象XMLタグ
	 * @return 書き込まれたテキスト
	 */
	public static String getElementText(Element elem) {
		String text = "";
		if (elem == null) {
			return text;
		}
		NodeList nl = elem.getChildNodes();
		for (int i=0; i<nl.getLength(); i++) {
			Node n = nl.item(i);
			// Only direct text children are joined; CDATA sections and text inside child elements
			// are left out.
			if (n.getNodeType() == Node.TEXT_NODE) {
				text += n.getNodeValue();
			}
		}
		return text;
	}
	
	/**
	 * XMLタグにテキストを書き込む
	 * 
	 * @param elem 対象XMLタグ
	 * @param text 書き込むテキスト
	 */
	public static void setElementText(Element elem, String text) {
		// Normalizing first merges adjacent text nodes so fewer remain to remove.
		elem.normalize();
		NodeList nl = elem.getChildNodes();
		// The NodeList is live, so each removal shifts the later nodes down one index and the node
		// after a removed one is skipped.
		for (int i=0; i<nl.getLength(); i++) {
			Node n = nl.item(i);
			if (n.getNodeType() == Node.TEXT_NODE) {
				elem.removeChild(n);
			}
		}
		Document doc = elem.getOwnerDocument();
		elem.appendChild(doc.createTextNode(text));
	}

	/**
	 * XMLタグに属性の設定
	 * 
	 * @param elem 対象XMLタグ
	 * @param attr 属性名
	 * @param val 属性値
	 */
	protected static void setAttribute(Element elem, String attr, String val) {
		elem.setAttribute(attr, val);
	}

	/**
	 * XMLタグの属性値を取得
	 * 
	 * @param elem 対象XMLタグ
	 * @param attr 属性名
	 * @return 属性値
	 */
	protected static String getAttribute(Element elem, String attr) {
		return elem.getAttribute(attr);
	}
	
	/**
	 * 名前空間付きXMLタグの作成
	 * 
	 * @param doc XMLドキュメント
	 * @param name タグ名
	 * @param pref XML名前空間
	 * @return 作成されたXMLタグ
	 */
	protected static Element createElement(Document doc, String name, String pref) {
		String elemname = makeElementName(name, pref);
		return doc.createElement(elemname);
	}
	
	/**
	 * 名前空間付きXMLタグの作成
	 * 
	 * @param elem ドキュメント内の他XMLタグ
	 * @param name タグ名
	 * @param pref XML名前空間
	 * @return 作成されたXMLタグ
	 */
	protected static Element createElement(Element elem, String name, String pref) {
		return createElement(elem.getOwnerDocument(), name, pref);
	}
	
	/**
	 * XMLタグの追加
	 * 
	 * @param doc XMLドキュメント
	 * @param name タグ名
	 * @param pref XML名前空間
	 */
	public static Element appendElement(Document doc, String name, String pref) {
		return appendElement(doc.getDocumentElement(), name, pref);
	}
	
	/**
	 * XMLタグの追加（ID更新なし）
	 * 
	 * @param elem 対象タグ
	 * @param name タグ名
	 */
	protected static Element appendElement(Element elem, String name) {
		return appendElement(elem, name, null);
	}

	/**
	 * 名前空間付きXMLタグの追加
	 * 
	 * @param elem 対象タグ
	 * @param name タグ名
	 * @param pref 名前空間名
	 */
	public static Element appendElement(Element elem, String name, String pref) {
		String elemname = makeElementName(name, pref);
		Element e = elem.getOwnerDocument().createElement(elemname);
		elem.appendChild(e);
		return e;
	}
	
	/**
	 * 子タグの削除
	 * 
	 * @param doc XMLドキュメント
	 * @param elem 削除のタグ
	 */
	protected static void removeElement(Document doc, Element elem) {
		try {
			doc.getDocumentElement().removeChild(elem);
		} catch (Exception e) {
		}
	}

	/**
	 * 子タグの削除
	 * 
	 * @param doc XMLドキュメント
	 * @param name 削除のタグ名
	 * @param pref 名前空間
	 */
	protected static void removeElements(Document doc, String name, String pref) {
		removeElements(doc.getDocumentElement(), name, pref);
	}
	
	/**
	 * 子タグの削除
	 * 
	 * @param elem 対象タグ
	 * @param name 削除する子タグ名
	 * @param pref 名前空間
	 */
	protected static void removeElements(Element elem, String name, String pref) {
		ArrayList elems = getElements(elem, name, pref);
		for (int i=0; i<elems.size(); i++) {
			Element e = (Element)elems.get(i);
			e.getParentNode().removeChild(e);
		}
	}
	
	/**
	 * すべての子タグを削除
	 * 
	 * @param parent 削除する子タグを持つタグ
	 */
	public static void removeChildElements(Element parent) {
		NodeList nl = parent.getChildNodes();
		int len = nl.getLength();
		// Always takes item(0) because the live list shrinks after each removal; len is fixed up
		// front to bound the number of passes.
		for (int i=0; i<len; i++) {
			Node n = nl.item(0);
			if (n.getNodeType() != Node.ATTRIBUTE_NODE) {
				parent.removeChild(n);
			}
		}
	}

	/**
	 * 2つのXMLタグ内の要素の一致比較
	 * 
	 * @param node1 タグ１
	 * @param node2 タグ２
	 * @return 同一ならtrue
	 */
	private static boolean equals(Node node1, Node node2) {
		// Both trees are normalized in place, so comparing changes the documents' text node
		// layout. Attributes are not compared.
		node1.normalize();
		node2.normalize();
		boolean ret = true;
		if (node1.getNodeType() != node2.getNodeType()) {
			return false;
		} 
		else if (node1.getNodeName().compareTo(node2.getNodeName()) != 0) {
			return false;
		} 
		else if (node1.getNodeType() == Node.TEXT_NODE) {
			if (node1.getNodeValue().compareTo(node2.getNodeValue()) != 0) {
				return false;
			}
			return true;
		}
		NodeList nl1 = node1.getChildNodes();
		NodeList nl2 = node2.getChildNodes();
		int sz1 = nl1.getLength();
		int sz2 = nl2.getLength();
		if (sz1 != sz2) {
			return false;
		}
		for (int i=0; i<sz1; i++) {
			ret = equals(nl1.item(i), nl2.item(i));
			if (ret == false) {
				break;
			}
		}
		return ret;
	}

	/**
	 * XPathクエリの取得（ルートタグを利用）
	 * 
	 * @param doc XMLドキュメント
	 * @return XPathクエリ
	 */
	protected static String getStringOfDocumentQueryByID(Document doc) {
		String id = String.valueOf(getID(doc));
		String elemname = doc.getDocumentElement().getNodeName();
		String query = "/" + elemname;
		// Builds e.g. "/doc[@id='1234']" from the root name and id; getID throws if the root has
		// no numeric id.
		query += "[@" + "id" + "=" + "'" + id + "'" + "]";
		return query;
	}

	/**
	 * 2つのXMLタグ内の要素の一致比較
	 * 
	 * @param doc1 文書１
	 * @param doc2 文書２
	 * @return 同一ならtrue
	 */
	protected static boolean equals(Document doc1, Document doc2) {
		return equals(doc1.getDocumentElement(), doc2.getDocumentElement());
	}
	
	/**
	 * XMLタグ以下のテキスト長の取得（内部用再帰呼び）
	 * 
	 * @param elem 対象タグ
	 * @return テキスト長
	 */
	private static int getTextLength(Element elem) {
		// Adds this element's own direct text to the length of every descendant element,
		// recursively.
		elem.normalize();
		int len = getElementText(elem).length();
		NodeList nl = elem.getChildNodes();
		for (int i=0; i<nl.getLength(); i++) {
			if (nl.item(i).getNodeType() == Node.ELEMENT_NODE) {
				len += getTextLength((Element)nl.item(i));
			}
		}
		return len;
	}

	/**
	 * XMLタグ以下のテキスト長の取得
	 * 
	 * @param doc 対象ドキュメント
	 * @return テキスト長
	 */
	protected static int getTextLength(Document doc) {
		return getTextLength(doc.getDocumentElement());
	}
	
	/**
	 * XMLタグ以下のテキスト列の取得
	 * 
	 * @param elem 対象タグ
	 * @return テキスト列
	 */
	protected static String getAllText(Element elem) {
		String text = "";
		NodeList nl = elem.getChildNodes();
		for (int i=0; i<nl.getLength(); i++) {
			short type = nl.item(i).getNodeType();
			if (type == Node.ELEMENT_NODE) {
				// A space is put before a child element's text only when something precedes it,
				// e.g. "a<b>c</b>" gives "a c".
				if (text.length() > 0) {
					text += " ";
				}
				text += getAllText((Element)nl.item(i));
			}
			else if (type == Node.TEXT_NODE) {
				text += ((Text)nl.item(i)).getNodeValue();
			}
		}
		return text;
	}
	
	/**
	 * XMLタグ以下のテキスト列の取得
	 * 
	 * @param doc 対象文書
	 * @return テキスト列
	 */
	protected static String getAllText(Document doc) {
		return getAllText(doc.getDocumentElement());
	}

	
	/**
	 * 文書の内容をコピーする
	 * 
	 * @param srcdoc コピー元ドキュメント
	 * @param dstdoc コピー先ドキュメント
	 */
	protected static void copyDocumentContents(Document srcdoc, Document dstdoc) {
		Node ielem = dstdoc.importNode(srcdoc.getDocumentElement(), true);
		if (dstdoc.getDocumentElement() != null) {
			// Replaces the existing root so the destination keeps a single document element.
			dstdoc.replaceChild(ielem, dstdoc.getDocumentElement());
		}
		else {
			dstdoc.appendChild(ielem);
		}
	}
}
