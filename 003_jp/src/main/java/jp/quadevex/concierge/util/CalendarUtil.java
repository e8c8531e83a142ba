package jp.quadevex.concierge.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jp.quadevex.concierge.framework.FrameworkPlugin;

/**
 * calendar util class.
 *
 */
public class CalendarUtil {

	/**
	 * Locale is read from the resource string at class load and is shared by every method.
	 */
	private static Locale locale = new Locale(FrameworkPlugin.getString("CalendarUtil.16")); //$NON-NLS-1$

	private static int[] days = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

	/**
	 * Gregorian rule: divisible by 400, or by 4 but not by 100; 2000 is leap, 1900 is not.
	 */
	private static boolean isleapyear(int year) {

		if (year % 400 == 0) {
			return true;
		}

		if (year % 4 == 0) {
			if (year % 100 != 0) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 指定月の日数を返す
	 *
	 * @param year -
	 * @param month -
	 * @return int 日数
	 */
	public static int getNumberOfDays(int year, int month) {

		// Month is 1-based; values outside 1..12 throw ArrayIndexOutOfBoundsException.
		if (month == 2) {
			if (isleapyear(year)) {
				return days[1] + 1;
			}
			return days[1];
		}
		else {
			return days[month - 1];
		}
	}

	/**
	 * 曜日の取得（1…日曜日 ～ 7…土曜日）
	 *
	 * @param year -
	 * @param month -
	 * @param date -
	 * @return int 曜日(1 ～ 日曜日)
	 */
	public static int getDayOfWeek(int year, int month, int date) {
		Calendar cd = Calendar.getInstance(locale);
		// Calendar months are 0-based, hence month - 1; other fields keep the current time.
		cd.set(year, (month - 1), date);
		return cd.get(Calendar.DAY_OF_WEEK);
	}

	/**
	 * 曜日文字列を取得する
	 * @param week int 日曜日が 0
	 * @return String 曜日文字列
	 */
	public static String getWeekString(int week) {
		Calendar cd = Calendar.getInstance(locale);
		// 2000/1/2 は日曜日
		cd.set(2000, 0, 2+week);
		
		// The format pattern comes from resources and must take a Calendar argument.
		return String.format(locale, FrameworkPlugin.getString("CalendarUtil.17"), cd); //$NON-NLS-1$
	}


	/**
	 * 指定日付を文字列に変換する。
	 * @param date 変換日付 (null の場合は今日)
	 * @return String 日付の文字列
	 */
	public static String getDateString(Date date) {
		Calendar cd = Calendar.getInstance(locale);
		// A null date leaves the calendar at the current time.
		if (date != null) {
			cd.setTime(date);
		}
		return String.format(locale, FrameworkPlugin.getString("CalendarUtil.19"), cd); //$NON-NLS-1$
	}

	public static String getDateString(int year, int month) {
		Calendar c = Calendar.getInstance(locale);
		c.set(year, month-1, 1);

		return String.format(locale, FrameworkPlugin.getString("CalendarUtil.15"), c); //$NON-NLS-1$
	}
	
	/**
	 * 今日の日付を文字列に変換する。
	 * @return String 日付の文字列
	 */
	public static String getTodaysString() {
		
		return getDateString(null);
	}	

}
