/*
 * Turns raw field text into strings meant for ordering under one of five sort orders. Alphabetic
 * text is lower-cased, numbers become a log-scaled fixed-format number, ages become an hour count,
 * and dates and gateway dates go through formatTime. Callers resolve an order name or ExactArea to
 * an index and pass it with the text to sortableForm, which dispatches to one private converter.
 * Every converter except alphabetic logs and returns an empty string when it cannot parse its
 * input.
 */
package gov.nih.nlm.se3.data.SortOrder;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class SortOrderer extends ReportUtils {
	
	public static final String kAlphabeticSortOrder = "Alphabetic";
	public static final String kNumericSortOrder = "Numeric";
	public static final String kDateSortOrder = "Date";
	public static final String kAgeSortOrder = "Age";
	public static final String kGatewayDateSortOrder = "GatewayDate";

    public static final int kAlphabeticSortOrderIndex = 0;
    public static final int kNumericSortOrderIndex = 1;
    public static final int kDateSortOrderIndex = 2;
    public static final int kAgeSortOrderIndex = 3;
    public static final int kGatewayDateSortOrderIndex = 4;

	/**
	 * Names must stay in the same order as the index constants above, since the index lookups map
	 * through positions here while sortableForm switches on the constants.
	 */
	private static final ByteDataRAMHashStore kSortOrderNameStore = new ByteDataRAMHashStore(
			new String[] {
					kAlphabeticSortOrder,
		            kNumericSortOrder,
		            kDateSortOrder,
		            kAgeSortOrder,
		            kGatewayDateSortOrder,
			});

	/**
	 * DecimalFormat is not thread-safe, so this shared instance is used only inside a synchronized
	 * block; the pattern gives at least four integer digits and thirteen decimals.
	 */
	private static final DecimalFormat kFullDoubleFormat =
		new DecimalFormat("0000.0000000000000");

	/**
	 * Parsed with the commas dropped, so "June 15, 2005" and "June 15 2005" both match.
	 */
	private static final SimpleDateFormat kGivenDateFormat =
		new SimpleDateFormat("MMMM dd yyyy");

	/**
	 * Each shared SimpleDateFormat is not thread-safe, so every parse holds that instance's own
	 * lock.
	 */
	private static final SimpleDateFormat kGivenDateFormat2 =
		new SimpleDateFormat("MMMM yyyy");

	private static final SimpleDateFormat kGivenDateFormat3 =
		new SimpleDateFormat("MM/dd/yyyy");

	private static final SimpleDateFormat kGivenDateFormat4 =
		new SimpleDateFormat("yyyy-MM-dd");

	private static final SimpleDateFormat kGivenDateFormat5 =
		new SimpleDateFormat("yyyy");

	/**
	 * Rows are tried top to bottom and suffixes left to right; the first suffix the text ends with
	 * decides the unit.
	 */
	private static final String[][] kAgeUnits =
		new String[][] {
			new String[] {"hour", "hours", "hr", "hrs"},
			new String[] {"day", "days", "da", "d"},
			new String[] {"week", "weeks", "w", "wk", "wks"},
			new String[] {"month", "months", "m", "mo"},
			new String[] {"year", "years", "yr", "yrs", "y"},
		};

	/**
	 * Hours per unit, aligned with the kAgeUnits rows: 1, 24, 168, 720 and 8760.
	 */
	private static final int[] kAgeUnitFactors =
		new int[] {1, 24, 7 * 24, 30 * 24, 365 * 24};

	private static final String kLogName = "SortableForm";



	public static int getNSortOrders() {
		return (int) kSortOrderNameStore.getSize();
	}

	public static String getSortOrder(int inSortOrderIndex) {
		return kSortOrderNameStore.getUTF8String(inSortOrderIndex);
	}

	public static int getSortOrderIndex(String inSortOrder) {
		return (int) kSortOrderNameStore.getIndex(inSortOrder);
	}

	public static int getSortOrderIndex(ExactArea inExactArea) {
		return getSortOrderIndex(
				inExactArea.getSortOrder());
	}



	private static String alphabeticForm(String inOriginalText) {
		return inOriginalText
				.toLowerCase();
	};

	/**
	 * Places a number on a log scale around 5000. Zero gives 5000. For 1, log is 0, so theY is
	 * 2500 and the result is 7500.0000000000000. For -1 the result is 2500.0000000000000.
	 * Unparsable or null text is logged and gives an empty string.
	 */
	private static String numericForm(String inOriginalText) {

		try {

			double theX =
				Double.parseDouble(inOriginalText);

			synchronized (kFullDoubleFormat) {
			if (theX == 0.0) {
				return kFullDoubleFormat.format(
						5000.0);
			} else {

				double theY = 2500.0 + (3.0 * Math.log(Math.abs(theX)));

				if (theX > 0.0) {
					return kFullDoubleFormat.format(
							5000.0 + theY);
				} else {
					return kFullDoubleFormat.format(
							5000.0 - theY);
				}
			}
			}

		} catch (Exception e) {
			EventLog.logInfo(kLogName,
					"Unsortable number:  " + inOriginalText);

			return "";
		}
	};

	private static String dateForm(String inOriginalText) {
		/*
		 * Each pattern is tried in turn; the first one that
		 * parses the text determines the result.
		 */

		synchronized (kGivenDateFormat) {
			try {
				return formatTime(
					kGivenDateFormat
						.parse(inOriginalText.replace(",", ""))
							.getTime());
			} catch (Exception e) {
				//  Suppress
			}
		}

		synchronized (kGivenDateFormat2) {
			try {
				return formatTime(
					kGivenDateFormat2
						.parse(inOriginalText)
							.getTime());
			} catch (Exception e) {
				//  Suppress
			}
		}

		synchronized (kGivenDateFormat3) {
			try {
				return formatTime(
					kGivenDateFormat3
						.parse(inOriginalText)
							.getTime());
			} catch (Exception e) {
				//  Suppress
			}
		}

		synchronized (kGivenDateFormat4) {
			try {
				return formatTime(
					kGivenDateFormat4
						.parse(inOriginalText)
							.getTime());
			} catch (Exception e) {
				//  Suppress
			}
		}

		// kGivenDateFormat5 is never tried here, so a bare year reaches it only through
		// gatewayDateForm.
		EventLog.logInfo(kLogName,
				"Unsortable date:  " + inOriginalText);
		return "";
	};

	/**
	 * Worked example: "3yrs" passes every earlier suffix, then matches "yrs", leaving "3" and
	 * factor 8760, so it formats 26280. Because the first match wins, "1 year old" ends with "d"
	 * and is read as days. The remainder "1 year ol" then fails to parse and gives an empty
	 * string.
	 */
	private static String ageForm(String inOriginalText) {
		String theText =
			inOriginalText.toLowerCase();

		int theFactor = 1;

		boolean theFoundIt = false;

		for (int i = 0; i < kAgeUnits.length; i++) {

			for (int j = 0; j < kAgeUnits[i].length; j++) {

				if (theText.endsWith(kAgeUnits[i][j])) {
					theText =
						theText.substring(
								0,
								theText.length() - kAgeUnits[i][j].length())
									.trim();

					theFactor =
						kAgeUnitFactors[i];

					theFoundIt =
						true;

					break;
				}
			}

			if (theFoundIt)
				break;
		}

		// Text with no known unit suffix, or with a non-numeric remainder, falls through to the
		// log line and returns an empty string.
		try {
			if (theFoundIt) {
				double theX =
					Double.parseDouble(theText);

				return leftPad(
					formatDouble(theFactor * theX),
					12);
			}
		} catch (Exception e) {
			//  Suppress
		}

		EventLog.logInfo(kLogName,
				"Unsortable age:  " + inOriginalText);
		return "";
	};

	/**
	 * Accepts only the yyyy pattern; anything else is logged and gives an empty string.
	 */
	private static String gatewayDateForm(String inOriginalText) {
		synchronized (kGivenDateFormat5) {
			try {
				return formatTime(
					kGivenDateFormat5
						.parse(inOriginalText)
							.getTime());
			} catch (Exception e) {
				//  Suppress
			}
		}

		EventLog.logInfo(kLogName,
				"Unsortable gateway date:  " + inOriginalText);
		return "";
	};



	/**
	 * Dispatches on the index, not the name; an index outside 0 to 4 throws RuntimeException
	 * naming both arguments.
	 */
	public static String sortableForm(
			String inOriginalText,
			int inSortOrderIndex) {

		switch (inSortOrderIndex) {

		case kAlphabeticSortOrderIndex:
			return alphabeticForm(inOriginalText);

		case kNumericSortOrderIndex:
			return numericForm(inOriginalText);

		case kDateSortOrderIndex:
			return dateForm(inOriginalText);

		case kAgeSortOrderIndex:
			return ageForm(inOriginalText);

		case kGatewayDateSortOrderIndex:
			return gatewayDateForm(inOriginalText);

		default:
			throw new RuntimeException(
					"Unhandled sort order:  " +
					"inOriginalText=" + inOriginalText + ",  " +
					"inSortOrderIndex=" + inSortOrderIndex);
		}
	}
	
}
