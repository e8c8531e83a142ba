package jp.quadevex.concierge.plugin.ipapers.search.smart;

import junit.framework.TestCase;

/**
 * A smart search's timer repeats after the period chosen in the query dialog.
 */
public class SmartSearchTest extends TestCase {

	private long period(String name) {
		SmartSearch search = new SmartSearch();
		search.setPeriod(name);
		return search.getSearchPeriod();
	}

	public void testPeriods() {
		assertEquals(24L * 60 * 60 * 1000, period("Daily"));
		assertEquals(7L * 24 * 60 * 60 * 1000, period("Weekly"));
		assertEquals(30L * 24 * 60 * 60 * 1000, period("Monthly"));
	}

	public void testOneArgumentDialogAddsANewSearch() throws Exception {
		java.lang.reflect.Field item = QueryComposeDialog.class.getDeclaredField("item");
		item.setAccessible(true);
		assertNotNull(item.get(new QueryComposeDialog(null)));
	}

	/** a search left on the dialog's first period, "Manually", gets no timer */
	public void testManualSearchHasNoTimer() {
		SmartSearch search = new SmartSearch();
		search.setPeriod("Manually");
		search.setTimer();
		assertNull(search.timer);
	}

	/** a removed daily search's timer is cancelled, so it takes no further task */
	public void testRemovedSearchCancelsItsTimer() throws Exception {
		jp.quadevex.concierge.framework.ConciergeFixture.start();
		SmartSearch search = new SmartSearch();
		search.setName("TP53 daily");
		search.setPeriod("Daily");
		search.setTimer();
		SmartSearchList.getInstance().addSmartSearch(search);
		SmartSearchList.getInstance().removeSmartSearch(search);
		try {
			search.timer.schedule(new java.util.TimerTask() { public void run() {} }, 60000L);
			fail("the removed search's timer still runs");
		} catch (IllegalStateException e) {
		}
	}
}
