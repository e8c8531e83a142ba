package gov.nih.nlm.se3.data.SortOrder;

import junit.framework.TestCase;

public class SortOrdererTest extends TestCase {

    private static String dateForm(String inText) {
        return SortOrderer.sortableForm(inText, SortOrderer.kDateSortOrderIndex);
    }

    public void testMonthDayYearWithoutCommaSortsAsThatDay() {
        assertEquals(dateForm("January 12, 1980"), dateForm("Jan 12 1980"));
        assertTrue(dateForm("Jan 12 1980").compareTo(dateForm("July 1979")) > 0);
    }
}
