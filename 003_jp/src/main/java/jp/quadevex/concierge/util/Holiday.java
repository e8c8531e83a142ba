package jp.quadevex.concierge.util;

import com.google.gdata.client.calendar.CalendarQuery;
import com.google.gdata.client.calendar.CalendarService;
import com.google.gdata.data.DateTime;
import com.google.gdata.data.calendar.CalendarEventFeed;
import com.google.gdata.data.calendar.CalendarEventEntry;
import com.google.gdata.data.extensions.When;

import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

/**
 * Googleカレンダーサービスを利用した祝日検索クラス
 *
 */
public class Holiday {
	private static final String defaultlocale = "japanese";	
	private Hashtable<String,String> holidayList = new Hashtable<String, String>();
	private int startyear = 0, endyear = 0;
	private boolean error = false;
	private String locale = defaultlocale;
	
	/**
	 * 日付の取得
	 * 
	 * @param y 年
	 * @param m 月
	 * @param d 日
	 * @return 日付
	 */
	private Date getDate(int y, int m, int d) {
		Calendar cd = Calendar.getInstance();
		cd.set(y, m, d);
		return cd.getTime();
	}
	
	/**
	 * 年月日文字列の取得
	 * 
	 * @param ms 1970年からのミリ秒
	 * @return 年月日文字列
	 */
	private String getYMD(long ms) {
		Calendar cd = Calendar.getInstance();
		cd.setTimeInMillis(ms);
		int y = cd.get(Calendar.YEAR);
		int m = cd.get(Calendar.MONTH);
		int d = cd.get(Calendar.DAY_OF_MONTH);
		return y + "/" + m + "/" + d;
	}
	
	/**
	 * 年月日文字列の取得
	 * 
	 * @param yv 年
	 * @param mv 月
	 * @param dv 日
	 * @return 年月日文字列
	 */
	private String getYMD(int yv, int mv, int dv){
		Calendar cd = Calendar.getInstance();
		cd.set(yv, mv, dv);
		int y = cd.get(Calendar.YEAR);
		int m = cd.get(Calendar.MONTH);
		int d = cd.get(Calendar.DAY_OF_MONTH);
		return y + "/" + m + "/" + d;
	}
	
	/**
	 * 祝日情報の取得
	 * 
	 * @param syear 開始年
	 * @param eyear 終了年
	 * @param locale 地域名
	 */
	public void initHolidaysByYear(int syear, int eyear, String locale) {
		try {
			if (locale == null) {
				locale = defaultlocale;
			}
			this.locale = locale;
			// The locale forms the calendar address, e.g. "japanese" gives the japanese@holiday
			// feed. The setting holiday.feeds points it at other feeds.
			URL feed = new URL(System.getProperty("holiday.feeds", "http://www.google.com/calendar/feeds/") + locale + "@holiday.calendar.google.com/public/full");
			CalendarService calServ = new CalendarService("google-calendar");
			DateTime st = new DateTime(getDate(syear, 0, 1));
			// Months are zero-based, so 0 and 11 cover 1 January of syear through 31 December of
			// eyear.
			DateTime et = new DateTime(getDate(eyear, 11, 31));
			CalendarQuery query = new CalendarQuery(feed);
			query.setMaxResults(1000);
			query.setMinimumStartTime(st);
			query.setMaximumStartTime(et);
			CalendarEventFeed result = calServ.query(query, CalendarEventFeed.class);
			// The cache is cleared only after the query succeeds, so on failure the old entries
			// stay, but error is set.
			holidayList.clear();
			for (int i=0; i<result.getEntries().size(); i++) {
				CalendarEventEntry ee = result.getEntries().get(i);
				List ti = ee.getTimes();
				for (int j=0; j<ti.size(); j++) {
					When wh = (When)ti.get(j);
					// Keys use zero-based months, e.g. "2010/0/1" for 1 January; getHolidayName
					// builds its keys the same way.
					holidayList.put(getYMD(wh.getStartTime().getValue()), ee.getTitle().getPlainText());
				}
			}
			startyear = syear;
			endyear = eyear;
		} catch (Exception e) {
			// Once set, error is never cleared, so every later lookup returns null.
			error = true;
		}
	}
	
	/**
	 * 指定日が祝日か否か
	 * 
	 * @param year 年
	 * @param month 月
	 * @param day 日
	 * @return 祝日ならtrue
	 */
	public boolean isHoliday(int year, int month, int day) {
		if (getHolidayName(year, month, day) != null) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 指定日の祝日名の取得
	 * 
	 * @param year 年
	 * @param month 月
	 * @param day 日
	 * @return 祝日名(祝日ではない場合はnull)
	 */
	public String getHolidayName(int year, int month, int day) {
		// Years outside 1900 to 2100 are never looked up.
		if (year < 1900 || year > 2100) {
			return null;
		}
		if (error == true) {
			return null;
		}
		// A year outside the cached range reloads an eleven-year window centred on it, replacing
		// the previous cache.
		if (startyear == 0 || endyear == 0 || ((year < startyear) || (year > endyear))) {
			initHolidaysByYear(year - 5, year + 5, locale);
		}
		if (error == true) {
			return null;
		}
		// month is taken as 1-based here and turned zero-based to match the stored keys.
		return holidayList.get(getYMD(year, month - 1, day));
	}
}
