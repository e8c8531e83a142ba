/*
 * Classifies the running OS by testing os.name for substrings in a fixed order.
 */
package jp.quadevex.concierge.util;

/**
 * OSの状態を知るためのユーティリティ
 *
 */
public class SystemUtil {
	public static final int WINDOWS = 0;
	public static final int MACOSX = 1;
	public static final int LINUX = 2;
	public static final int OTHERS = 3;

	/**
	 * OSの種別を取得
	 * 
	 * @return OS種別
	 */
	public static int GetOSType() {
		String osname = System.getProperty("os.name");
		// The tests are case-sensitive and the first match wins, so "Mac OS X" gives MACOSX and
		// any unmatched name gives OTHERS.
		if (osname.indexOf("Win") >= 0) {
			return WINDOWS;
		}
		else if (osname.indexOf("Mac") >= 0) {
			return MACOSX;
		}
		else if(osname.indexOf("Linux") >= 0) {
			return LINUX;
		}
		else {
			return OTHERS;
		}
	}
	
	public static String convert(String str) {
		return str;
	}
}
