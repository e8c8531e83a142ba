package jp.quadevex.concierge.util;

import java.io.File;

import junit.framework.TestCase;

import com.google.calendar.standin.HolidayFeedStandIn;

/**
 * The lab note calendar's holidays come from the holiday feed of the locale (here the stand-in's).
 */
public class HolidayTest extends TestCase {

	public void testHolidaysOfAYear() throws Exception {
		HolidayFeedStandIn standIn = new HolidayFeedStandIn(new File(getClass().getResource("/holidays").toURI()), 0);
		try {
			System.setProperty("holiday.feeds", standIn.getAddress());
			Holiday holiday = new Holiday();
			// A range of one year. "japanese" picks the locale's feed.
			holiday.initHolidaysByYear(2026, 2026, "japanese");
			assertTrue(holiday.isHoliday(2026, 1, 1));
			assertEquals("Culture Day", holiday.getHolidayName(2026, 11, 3));
			// The day after Culture Day shows that plain days are not marked.
			assertFalse(holiday.isHoliday(2026, 11, 4));
		} finally {
			System.clearProperty("holiday.feeds");
			standIn.stop();
		}
	}
}
