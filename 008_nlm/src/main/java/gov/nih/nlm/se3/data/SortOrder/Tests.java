/*
 * For each sort order, converts a fixed set of sample texts with SortOrderer.sortableForm and
 * stores the results. It then sorts them and prints each text's rank, original and sortable form.
 * Nothing is asserted; a converter bug shows up only in the printed table or as an exception.
 */
package gov.nih.nlm.se3.data.SortOrder;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class Tests extends ReportUtils {

	public static void testSortableForm() {

		// Mixes letters, punctuation, numbers, ages and dates, so the numeric, date, age and
		// gateway date orders each meet text they cannot parse, which prints as an empty sortable
		// form.
		final String[] kTestTexts =
			new String[] {
				"aB",
				"AC",
				"[hi]",
				"{bye}",
				"\"quoted\"",
				"1",
				"1.23",
				"-5.67e8",
				"2 year",
				"3yrs",
				"Jan 12 1980",
				"July 1981",
				"12/21/1982",
			};

		int theNSortOrders =
			SortOrderer
				.getNSortOrders();

		for (int n = 0; n < theNSortOrders; n++) {

			System.out.println();
			System.out.println("Testing SortOrder:  " +
				SortOrderer
					.getSortOrder(n));
			System.out.println();

			ByteDataRAMStore theSortableTexts =
				new ByteDataRAMStore(
						1,
						8);

			for (int i = 0; i < kTestTexts.length; i++) {

				String theText =
					kTestTexts[i];

				String theSortableText =
					SortOrderer.sortableForm(
							theText,
							n);

				theSortableTexts
					.appendUTF8String(
							theSortableText);
			}

			String[] theSortedTexts =
				theSortableTexts
					.getAllUTF8Strings();

			int[] theSortMap =
				theSortableTexts
					.getSortMap(
							false,
							false)
						.getAllInts();

			int[] theRanks =
				SortUtils.sortOrder(
						theSortMap);

			System.out.println(
					leftPad("Rank", 6) + "   " +
					rightPad("OriginalText", 20) + "   " +
					rightPad("Sortable Form", 20));

			// Row i shows the entry at position theSortMap[i] of kTestTexts and of the stored
			// sortable forms, together with that entry's rank.
			for (int i = 0; i < kTestTexts.length; i++) {

				System.out.println(
						leftPad(
								theRanks[theSortMap[i]],
								6) + "   " +
						rightPad(
								kTestTexts[theSortMap[i]],
								20) + "   " +
						rightPad(
								theSortedTexts[theSortMap[i]],
								20));
			}

			System.out.println();
		}

		System.out.println();
		System.out.println();
		System.out.println();
	}

	public static void run() {
		testSortableForm();

		System.out.println("Completed successfully");
	}

	/**
	 * The finally block closes logging whether or not run fails; any Throwable is then reported
	 * and the process exits with status 1.
	 */
	public static void main(String[] args) {
		try {
			try {
				run();

			} finally {
				EventLog.closeAllLogging();
			}

		} catch (Throwable e) {
			System.err.println(ExceptionUtils.report(e));

			System.exit(1);
		}
	}

}
