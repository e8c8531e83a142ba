package jp.quadevex.concierge.plugin.labnote;

/**
 * Labnote Plugin固有の定数
 *
 */
public final class LabnoteConstant {
	
	/**
	 * 文書の型名
	 */
	public static final String TYPENAME = "Note"; //$NON-NLS-1$
	
	/**
	 * 表題を表す属性名
	 */
	public static final String ITEM_TITLE = "Title"; //$NON-NLS-1$
	
	/**
	 * 本文を表す属性名
	 */
	public static final String ITEM_CONTENT = "Content"; //$NON-NLS-1$
	
	/**
	 * 分類を表す属性名
	 */
	public static final String ITEM_CATEGORY = "Category"; //$NON-NLS-1$
	
	/**
	 * キーワードを表す属性名
	 */
	public static final String ITEM_KEYWORD = "Keywords"; //$NON-NLS-1$
	
	/**
	 * 日付を表す属性名
	 */
	public static final String ITEM_DATE = "Date"; //$NON-NLS-1$
	
}
