package jp.quadevex.concierge.util;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 独自 Data XML フォーマット用の DOM 実装ユーティリティクラス
 * <p>
 * 注意: 本クラスの各APIは、対象 Document で synchronized をかけて
 * DataDomImpl_internal を呼び出す。
 * @see DataDomImpl_internal
 *
 */
public class DataDomImpl extends DataDomImpl_internal {

	/**
	 * Attribute read without the document lock; an absent attribute gives an empty string under
	 * DOM rules.
	 */
	public static String getParserName(Element element) {
		return element.getAttribute( "parser" ); //$NON-NLS-1$
	}
	public static String getTagName( Element element ) {
		return element.getTagName();
	}
	
	/**
	 * The lock is the owner document of root, not typedoc, so typedoc is read without its own
	 * lock.
	 */
	public static void addNamespace(Element root, Document typedoc) {
		Document doc = root.getOwnerDocument();
		// Each wrapper locks on the Document itself, so every caller must use this class, not the
		// internal one, to be serialized.
		synchronized( doc ) {
			DataDomImpl_internal.addNamespace(root, typedoc);
		}
	}
	public static void setType(Document doc, String type ) { 
		synchronized( doc ) {
			DataDomImpl_internal.setType(doc, type);
		}
	}
	public static void setTypeID(Document doc, String tid ) { 
		synchronized( doc ) {
			DataDomImpl_internal.setTypeID(doc, tid);
		}
	}
	public static String getTypeID( Document doc ) {
		// The empty default is always overwritten inside the lock; it only gives result a value.
		String result = ""; //$NON-NLS-1$
		synchronized( doc ) {
			result = DataDomImpl_internal.getTypeID(doc);
		}
		return result;
	}
	
	public static void setType(Document doc, Document typedoc ) { 
		synchronized( doc ) {
			DataDomImpl_internal.setType(doc, typedoc);
		}
	}
	public static String getType( Document doc ) {
		String result = ""; //$NON-NLS-1$
		synchronized( doc ) {
			result = DataDomImpl_internal.getType(doc);
		}
		return result;
	}
	
	public static void setFilePath(Document doc, String path) {
		synchronized( doc ) {
			DataDomImpl_internal.setFilePath(doc, path);
		}
	}
	/**
	 * ファイルパスをDataDom構造を持つDocumentから取得する。
	 * 
	 * @param doc DataDom構造を持つDocument
	 * @return path ファイルパス
	 */
	public static String getFilePath( Document doc ) {
		String result = ""; //$NON-NLS-1$
		synchronized( doc ) {
			result = DataDomImpl_internal.getFilePath(doc);
		}
		return result;
	}
	
	public static void setFileName(Document doc, String name) {
		synchronized( doc ) {
			DataDomImpl_internal.setFileName(doc, name);
		}
	}
	/**
	 * ファイル名をDataDom構造を持つDocumentから取得する。
	 * 
	 * @param doc DataDom構造を持つDocument
	 * @return name ファイル名
	 */
	public static String getFileName(Document doc) {
		String result = ""; //$NON-NLS-1$
		synchronized( doc ) {
			result = DataDomImpl_internal.getFileName(doc);
		}
		return result;
	}
	
	public static void removeFilePath( Document doc ) {
		synchronized( doc ) {
			DataDomImpl_internal.removeFilePath(doc);
		}
	}

	/**
	 * The list is returned after the lock is released, so later DOM changes can race with its use.
	 */
	public static ArrayList getAllParsersTopElements(Document doc) {
		ArrayList list = null;
		synchronized( doc ) {
			list = DataDomImpl_internal.getAllParsersElements(doc);
		}
		return list;
	}
	/**
	 * Element 取得
	 * @param doc origin
	 * @param name Element Name
	 * @return Element
	 */
	public static Element getElement( Document doc, String name ) {
		
		Element elem = null;
		synchronized( doc ) {
			elem = DataDomImpl_internal.getElement(doc, name);
		}
		return elem;
	}
	/**
	 * Element Replace 処理
	 * @param elem 置換指定 element
	 * @param name 置換する element の name
	 * @param pref 置換する element の prefix
	 * @param type 置換する element の 値
	 * @return Element 置換された後の Element
	 */
	public static Element replaceElement( Element elem, String name, String pref, String type ) {
		
		// A null elem throws NullPointerException here, before any lock is taken.
		Document doc = elem.getOwnerDocument();
		Element newelem = null;
		synchronized( doc ) {
			newelem = DataDomImpl_internal.replaceElement( elem, name, pref, type );
		}
		return newelem;
	}
	/**
	 * Element Append 処理
	 * @param doc origin
	 * @param name append する element の name
	 * @param pref append する element の prefix
	 * @param type append する element の 値
	 * @return Element 追加された Element
	 */
	public static Element appendElement( Document doc, String name, String pref, String type ) {
		Element newelem = null;
		synchronized( doc ) {
			newelem = DataDomImpl_internal.appendElement( doc, name, pref, type );
		}
		return newelem;
	}
	/**
	 * Elements 取得
	 * 同期ロックは elem の所有 Document で行う。
	 * @param elem origin
	 * @param name Element Name
	 * @param pref Element Prefix
	 * @return ArrayList（Element list）
	 */
	public static ArrayList<Element> getElements( Element elem, String name, String pref ) {
		// The lock is taken on the owner document, as for replaceElement, so element operations
		// share the document lock.
		Document doc = elem.getOwnerDocument();
		ArrayList<Element> list = null;
		synchronized( doc ) {
			list = DataDomImpl_internal.getElements( elem, name, pref );
		}
		return list;
	}
	
	public static String getAllText(Document doc) {
		String result = ""; //$NON-NLS-1$
		synchronized( doc ) {
			result = DataDomImpl_internal.getAllText(doc);
		}
		return result;
	}
	public static boolean isInstance(Document doc) {
		
		boolean result;
		synchronized( doc ) {
			result = DataDomImpl_internal.isInstance(doc);
		}
		return result;
	}

}
