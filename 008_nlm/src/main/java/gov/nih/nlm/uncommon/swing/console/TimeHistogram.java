/*
 * Draws a fixed bar chart of one daily count series against calendar time, using constant tables
 * of per-day figures and their dates. draw parses the first and last dates to day-of-year numbers.
 * It places each bar by its day within that span and sizes it by the largest value in the chosen
 * column, then adds axes, tick labels, month markers and a title. The plotted column and its
 * caption are both picked by the same index constant, so changing it switches series and title
 * together. run and main only construct the console, and draw is the override that renders it.
 */
package gov.nih.nlm.uncommon.swing.console;

import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TimeHistogram extends GraphicsConsole {
	/**
	 * Selects both the kData column that is plotted and the kTitles entry used for the caption. It
	 * must be 0 to 3, since each data row and the title table have four entries. With 3 the fourth
	 * column is shown, and its peak of 2804497 becomes the top of the scale.
	 */
	private static final int kIndex = 3;
	/**
	 * Captions, one per kData column, in the same order as the columns.
	 */
	private static final String[] kTitles = new String[] {
			"Unique IPs per day",
			"Number of requests per day",
			"Number of searches per day",
			"Number of shows per day"
	};
	private static final int[] kLimits = new int[] 
			{ 70000,
			  1000000,
			  1000000,
			  1000000
	};
	/**
	 * One row per entry of kDates, in the same order; each row holds the four series that kIndex
	 * chooses between. draw indexes rows by position in kDates, so this table needs at least as
	 * many rows as kDates has dates.
	 */
	private static final int kData[][] = new int[][] {
		{ 50526,  1700721  ,374678  , 1090884 },
		{ 43892,  1478978  ,367903  , 964756  },
		{ 30890,  1234786  ,357710  , 760732  },
		{ 36585,  1270822  ,358484  , 788676  },
		{ 54999,  1533064  ,394781  , 970794  },
		{ 56339,  1290552  ,355206  , 785718  },
		{ 53914,  1521719  ,374593  , 1008294 },
		{ 51385,  1347505  ,361527  , 840333  },
		{ 44765,  1253028  ,384351  , 695897  },
		{ 32281,  994430   ,300582  , 582801  },
		{ 37288,  876814   ,262398  , 462378  },
		{ 53857,  1294691  ,345237  , 811371  },
		{ 53936,  1542186  ,452214  , 896695  },
		{ 51683,  1777483  ,478863  , 1103680 },
		{ 47153,  1779912  ,453347  , 1167854 },
		{ 41100,  1968075  ,498243  , 1201471 },
		{ 31075,  2270709  ,493526  , 1403237 },
		{ 35266,  1902216  ,324848  , 1424787 },
		{ 50954,  1952843  ,418822  , 1395575 },
		{ 52369,  1965558  ,360061  , 1440856 },
		{ 51601,  1675546  ,357301  , 1178649 },
		{ 50204,  1897751  ,340070  , 1377473 },
		{ 44217,  1866032  ,317394  , 1338594 },
		{ 29943,  1469755  ,276548  , 1071152 },
		{ 33513,  1415619  ,255758  , 1036761 },
		{ 51886,  1843080  ,396563  , 1298385 },
		{ 52446,  2079193  ,436870  , 1451179 },
		{ 51872,  2094662  ,412825  , 1464178 },
		{ 48683,  1900167  ,385021  , 1351949 },
		{ 41637,  1736700  ,379042  , 1210580 },
		{ 28629,  1579307  ,296182  , 1131509 },
		{ 32892,  1592514  ,319558  , 1130228 },
		{ 50273,  2028849  ,365696  , 1518412 },
		{ 48595,  1957795  ,457097  , 1387000 },
		{ 46564,  1578008  ,401292  , 1079894 },
		{ 41565,  1391897  ,402720  , 798482  },
		{ 28802,  1241195  ,342974  , 795073  },
		{ 30873,  1060643  ,308458  , 656006  },
		{ 38908,  1308231  ,353919  , 837462  },
		{ 51507,  1538153  ,422087  , 987445  },
		{ 51570,  1170269  ,382062  , 658152  },
		{ 49060,  1469707  ,379263  , 945248  },
		{ 42215,  1390961  ,367249  , 832274  },
		{ 29138,  1196378  ,341373  , 696961  },
		{ 33617,  892742   ,292265  , 520967  },
		{ 49871,  1312746  ,421580  , 721006  },
		{ 51388,  1751035  ,386361  , 1207507 },
		{ 51671,  2790705  ,391084  , 1892405 },
		{ 49686,  2818883  ,473157  , 1843019 },
		{ 44523,  1590452  ,417497  , 967461  },
		{ 31714,  1077522  ,355702  , 622695  },
		{ 34817,  1178966  ,320446  , 567816  },
		{ 52896,  1635329  ,425605  , 800236  },
		{ 56585,  1771100  ,431421  , 910608  },
		{ 52848,  1640237  ,418230  , 993103  },
		{ 49869,  1369060  ,433398  , 839251  },
		{ 43987,  1474042  ,419202  , 952113  },
		{ 30239,  1318044  ,369982  , 894840  },
		{ 33882,  1173605  ,323695  , 785382  },
		{ 51828,  1784689  ,438388  , 1312241 },
		{ 52078,  1433631  ,368619  , 999872  },
		{ 50357,  1348049  ,389923  , 786205  },
		{ 49489,  1443085  ,383549  , 911663  },
		{ 42066,  1316268  ,394605  , 787276  },
		{ 29565,  891376   ,303737  , 535718  },
		{ 33031,  850549   ,274944  , 523945  },
		{ 53878,  1225571  ,370627  , 746402  },
		{ 51723,  1471469  ,396203  , 929960  },
		{ 51659,  1197874  ,353157  , 739821  },
		{ 41728,  1411759  ,396161  , 921546  },
		{ 30236,  1140091  ,338758  , 714765  },
		{ 33134,  1263260  ,327378  , 829782  },
		{ 49097,  1503890  ,376288  , 977702  },
		{ 49470,  1691132  ,366018  , 1215503 },
		{ 47811,  1258775  ,353694  , 821471  },
		{ 45399,  1229313  ,377041  , 749174  },
		{ 34398,  1300988  ,319195  , 869549  },
		{ 26763,  1136184  ,317189  , 735395  },
		{ 32131,  1162741  ,295030  , 781955  },
		{ 51114,  1444953  ,384034  , 952972  },
		{ 52663,  1321428  ,355922  , 821733  },
		{ 49622,  1605994  ,386337  , 1074527 },
		{ 43106,  1394605  ,397616  , 849194  },
		{ 30265,  1310939  ,363262  , 830862  },
		{ 33726,  1235277  ,347790  , 751091  },
		{ 51295,  1456220  ,402981  , 894082  },
		{ 51190,  1962488  ,425690  , 1297653 },
		{ 50385,  1605077  ,424952  , 1006718 },
		{ 48290,  1248095  ,389744  , 763958  },
		{ 42316,  1410837  ,388696  , 921481  },
		{ 29877,  995402   ,274453  , 675211  },
		{ 32699,  909876   ,266109  , 589919  },
		{ 49501,  1398050  ,405374  , 894142  },
		{ 50905,  1488815  ,418209  , 956360  },
		{ 53061,  1268674  ,393445  , 755966  },
		{ 50416,  1509585  ,415176  , 973500  },
		{ 42695,  1568315  ,391848  , 1060090 },
		{ 29704,  1236277  ,316349  , 862929  },
		{ 34370,  1039628  ,285295  , 686893  },
		{ 50022,  1559837  ,366008  , 1090908 },
		{ 50448,  1684537  ,411360  , 1165655 },
		{ 50752,  1400111  ,370541  , 887681  },
		{ 48322,  1464781  ,411003  , 934916  },
		{ 40750,  1481598  ,357231  , 1019100 },
		{ 27498,  1215920  ,271811  , 887001  },
		{ 30758,  1225758  ,287393  , 860543  },
		{ 47324,  1548243  ,446960  , 986077  },
		{ 47878,  1687681  ,458016  , 965438  },
		{ 46570,  1544571  ,373813  , 990749  },
		{ 45509,  1644970  ,406997  , 1140520 },
		{ 40170,  2768396  ,373771  , 2155087 },
		{ 28210,  2318744  ,306190  , 1882463 },
		{ 31438,  2325015  ,309409  , 1903621 },
		{ 47967,  2533011  ,413861  , 1968930 },
		{ 48196,  2999861  ,438087  , 2395776 },
		{ 47701,  2835308  ,432535  , 2246647 },
		{ 45691,  3363648  ,410733  , 2804497 },
		{ 39937,  2299215  ,374825  , 1792770 },
		{ 27704,  1467063  ,345460  , 1021400 },
		{ 31291,  1676589  ,337035  , 1230945 },
		{ 47065,  1683210  ,394859  , 1174008 },
		{ 48695,  1804789  ,401054  , 1288598 },
		{ 47981,  1477706  ,403205  , 962407  },
		{ 46161,  1652642  ,413641  , 1117953 },
		{ 40758,  1740930  ,394966  , 1222295 },
		{ 28121,  1310055  ,331737  , 885633  },
		{ 31461,  1325818  ,325465  , 906391  },
		{ 49622,  1660264  ,401443  , 1153853 },
		{ 49528,  1692082  ,401934  , 1172843 },
		{ 49131,  1587465  ,417396  , 1052127 },
		{ 47613,  1437592  ,410288  , 922092  },
		{ 41809,  1779799  ,404044  , 1264959 },
		{ 30103,  1566535  ,332024  , 1159133 },
		{ 33694,  1522192  ,302336  , 1144238 },
		{ 49174,  1879324  ,424701  , 1320673 },
		{ 50561,  1988336  ,435634  , 1430238 },
		{ 49884,  1889354  ,420501  , 1325783 },
		{ 48734,  1877171  ,416360  , 1320769 },
		{ 41536,  1890627  ,425670  , 1339510 },
		{ 29097,  1790455  ,350396  , 1329926 },
		{ 31462,  1661334  ,290947  , 1272052 },
		{ 41944,  1776020  ,341424  , 1308157 },
		{ 51678,  2057345  ,405872  , 1509286 },
		{ 51835,  1611197  ,382637  , 1114779 },
		{ 50251,  1694846  ,409321  , 1167898 },
		{ 44258,  1778330  ,391903  , 1253879 },
		{ 30995,  1670646  ,297452  , 1276067 },
		{ 35596,  1653539  ,297199  , 1262931 },
		{ 52351,  1526558  ,397079  , 1010059 },
		{ 53485,  1955729  ,389980  , 1445444 },
		{ 52962,  1849594  ,435776  , 1305587 },
		{ 51723,  1961765  ,409037  , 1485200 },
		{ 45246,  1769200  ,363907  , 1306442 },
		{ 30861,  1437321  ,301425  , 1082646 },
		{ 41424,  1534954  ,311283  , 1136488 },
		{ 54851,  1686853  ,414315  , 1150118 },
		{ 54669,  1716728  ,407469  , 1175839 },
		{ 54765,  1685937  ,407669  , 1184179 },
		{ 53114,  1824215  ,401585  , 1330154 },
		{ 31936,  1429756  ,278317  , 1080484 },
		{ 36605,  1321043  ,282506  , 976225  },
		{ 53962,  1686296  ,393229  , 1196915 },
		{ 54689,  1926999  ,418664  , 1397186 },
		{ 53435,  1907508  ,395329  , 1421837 },
		{ 52489,  1848637  ,408732  , 1344428 },
		{ 44466,  1765553  ,377854  , 1286323 },
		{ 32305,  1480784  ,307207  , 1103051 },
		{ 37127,  1460430  ,353711  , 1037955 },
		{ 54814,  1761436  ,410649  , 1251169 },
		{ 55733,  2677491  ,442750  , 2108089 },
		{ 55166,  2276362  ,393498  , 1733233 },
		{ 52481,  1963991  ,441312  , 1381535 },
		{ 46159,  1825147  ,418522  , 1268126 },
		{ 32911,  1409401  ,302418  , 1009400 },
		{ 36673,  1715125  ,342402  , 1258405 },
		{ 53070,  1741480  ,373569  , 1239154 },
		{ 56862,  2054626  ,430470  , 1476002 },
		{ 55290,  2071029  ,397525  , 1867320 },
		{ 52481,  1789505  ,375664  , 1291173 },
		{ 45323,  1552057  ,365639  , 1102643 },
		{ 32348,  1496440  ,311149  , 1134509 },
		{ 37950,  1602971  ,304323  , 1234529 },
		{ 55188,  2037714  ,380334  , 1632898 },
		{ 55835,  1937181  ,409106  , 1429271 },
		{ 56346,  1858440  ,415774  , 1315082 },
		{ 53775,  2059012  ,394838  , 1541347 },
		{ 46622,  1826960  ,361221  , 1349090 },
		{ 34096,  1579551  ,289724  , 1216867 },
		{ 38743,  1443153  ,301624  , 1062382 },
		{ 56728,  1748955  ,394405  , 1255815 },
		{ 57291,  1910966  ,433739  , 1381973 },
		{ 56851,  1770207  ,420806  , 1250268 }		
	};
	/**
	 * Dates in yyyy:MM:dd form, parsed by the matching SimpleDateFormat in draw. They need not be
	 * consecutive: a skipped day just leaves an empty slot on the axis, because x comes from the
	 * day of year, not the array position. All entries lie in one year, which the day-of-year
	 * subtraction relies on; dates crossing into a new year would give a wrong span.
	 */
	private static final String[] kDates = new String[] {
		"2009:04:17","2009:04:18","2009:04:19","2009:04:20",
		"2009:04:21","2009:04:22","2009:04:23","2009:04:24",
		"2009:04:25","2009:04:26","2009:04:27","2009:04:28",
		"2009:04:29","2009:04:30","2009:05:01","2009:05:02",
		"2009:05:03","2009:05:04","2009:05:05","2009:05:06",
		"2009:05:07","2009:05:08","2009:05:09","2009:05:10",
		"2009:05:11","2009:05:12","2009:05:13","2009:05:14",
		"2009:05:15","2009:05:16","2009:05:17","2009:05:18",
		"2009:05:20","2009:05:21","2009:05:22","2009:05:23",
		"2009:05:24","2009:05:25","2009:05:26","2009:05:27",
		"2009:05:28","2009:05:29","2009:05:30","2009:05:31",
		"2009:06:01","2009:06:02","2009:06:03","2009:06:04",
		"2009:06:05","2009:06:06","2009:06:07","2009:06:08",
		"2009:06:09","2009:06:10","2009:06:11","2009:06:12",
		"2009:06:13","2009:06:14","2009:06:15","2009:06:16",
		"2009:06:17","2009:06:18","2009:06:19","2009:06:20",
		"2009:06:21","2009:06:22","2009:06:23","2009:06:24",
		"2009:06:25","2009:06:27","2009:06:28","2009:06:29",
		"2009:06:30","2009:07:01","2009:07:02","2009:07:03",
		"2009:07:04","2009:07:05","2009:07:06","2009:07:07",
		"2009:07:09","2009:07:10","2009:07:11","2009:07:12",
		"2009:07:13","2009:07:14","2009:07:15","2009:07:16",
		"2009:07:17","2009:07:18","2009:07:19","2009:07:20",
		"2009:07:21","2009:07:22","2009:07:23","2009:07:24",
		"2009:07:25","2009:07:26","2009:07:27","2009:07:28",
		"2009:07:29","2009:07:30","2009:07:31","2009:08:01",
		"2009:08:02","2009:08:03","2009:08:04","2009:08:05",
		"2009:08:06","2009:08:07","2009:08:08","2009:08:09",
		"2009:08:10","2009:08:11","2009:08:12","2009:08:13",
		"2009:08:14","2009:08:15","2009:08:16","2009:08:17",
		"2009:08:18","2009:08:19","2009:08:20","2009:08:21",
		"2009:08:22","2009:08:23","2009:08:24","2009:08:25",
		"2009:08:26","2009:08:27","2009:08:28","2009:08:29",
		"2009:08:30","2009:08:31","2009:09:01","2009:09:02",
		"2009:09:03","2009:09:04","2009:09:05","2009:09:06",
		"2009:09:07","2009:09:08","2009:09:09","2009:09:10",
		"2009:09:11","2009:09:12","2009:09:13","2009:09:14",
		"2009:09:15","2009:09:16","2009:09:17","2009:09:18",
		"2009:09:19","2009:09:20","2009:09:21","2009:09:22",
		"2009:09:23","2009:09:24","2009:09:25","2009:09:27",
		"2009:09:28","2009:09:29","2009:09:30","2009:10:01",
		"2009:10:02","2009:10:03","2009:10:04","2009:10:05",
		"2009:10:06","2009:10:07","2009:10:08","2009:10:09",
		"2009:10:10","2009:10:11","2009:10:12","2009:10:13",
		"2009:10:14","2009:10:15","2009:10:16","2009:10:17",
		"2009:10:18","2009:10:19","2009:10:20","2009:10:21",
		"2009:10:22","2009:10:23","2009:10:24","2009:10:25",
		"2009:10:26","2009:10:27","2009:10:28","2009:10:29"
	}; 

	/**
	 * Passes the caption and the dimensions 800 and 600 to GraphicsConsole.
	 */
	public TimeHistogram() {
		super("Surface Plot", 800, 600);
	}
	/**
	 * Every position is a fraction of the given width and height, so the chart rescales with the
	 * area. The plot region runs from 10% to 90% of the width and from the baseline at 70% of the
	 * height up to 30%.
	 */
	protected void draw(Graphics2D inGraphics,int inWidth,int inHeight) {
		// Clears the area with whatever colour the graphics currently holds, then switches to
		// black for the axes.
		inGraphics.fillRect(0,0,inWidth,inHeight);
		inGraphics.setColor(Color.black);
		try {
			// The pattern matches kDates; a parse failure jumps to the catch below and stops the
			// rest of the drawing, leaving whatever was already drawn.
			SimpleDateFormat theSimpleDateFormat = new SimpleDateFormat("yyyy:MM:dd");
			Calendar theCalendar = new GregorianCalendar();
			theCalendar.setTime(theSimpleDateFormat.parse(kDates[0]));
			// For the table as shown, 17 April is day 107 and 29 October is day 302, so theNDays
			// is 195.
			int theFirstDay = theCalendar.get(Calendar.DAY_OF_YEAR);
			theCalendar.setTime(theSimpleDateFormat.parse(kDates[kDates.length - 1]));
			int theLastDay = theCalendar.get(Calendar.DAY_OF_YEAR);
			int theNDays = theLastDay - theFirstDay;
			int theMaxValue = 0;
			// The scale top is the largest value in the selected column, so the tallest bar
			// reaches exactly 30% of the height.
			for (int i=0; i<kDates.length; i++) theMaxValue = Math.max(theMaxValue,kData[i][kIndex]);
			// Baseline at 70% of the height; the horizontal axis spans 10% to 90% of the width.
			int theY0 = (int)Math.round(inHeight*0.7);
			int theX0 = (int)Math.round(inWidth*0.1);
			int theX1 = (int)Math.round(inWidth*0.9);
			inGraphics.drawLine(theX0,theY0,theX1,theY0);
			// The vertical axis ends exactly at the height of the top tick drawn below (i = 7,
			// which is theMaxValue).
			int theY1 = (int)Math.round(inHeight*(0.7 - 0.4));
			inGraphics.drawLine(theX0,theY0,theX0,theY1);
			// Eight ticks from 0 to theMaxValue in steps of one seventh, on the same scale as the bars.
			for (int i=0; i<=7; i++) {
				theY1 = (int)Math.round(inHeight*(0.7 - 0.4*i/7.0));
				inGraphics.drawLine(theX0 - 4,theY1,theX0,theY1);
				// The label value uses integer division, so i*theMaxValue/7 truncates: with a
				// maximum of 2804497 the first non-zero tick is 400642 before formatting. Labels
				// sit 32 pixels left of the axis and 3 pixels below their tick.
				drawString(inGraphics,ReportUtils.formatCount(i*theMaxValue/7),theX0-32,theY1+3,
						Color.black,Color.white,Color.white);
			}
			for (int i=0; i<kDates.length; i++) {
				// Each date is reparsed so the calendar also gives its weekday and day of month,
				// used for bar colour and month markers.
				theCalendar.setTime(theSimpleDateFormat.parse(kDates[i]));
				int theDay = theCalendar.get(Calendar.DAY_OF_YEAR);
				int theValue = kData[i][kIndex];
				// x is linear in the day offset: the first date maps to 10% of the width and the
				// last to 90%. For example 1 May, offset 14 of 195, gives 0.1 + 0.8*14/195 ≈
				// 0.157, which is x 126 in an 800-wide area.
				theX0 = (int)Math.round(inWidth*(0.1 + 0.8*(theDay - theFirstDay)/theNDays));
				// Height is proportional to the value, so a value equal to the maximum reaches 30%
				// of the height and zero stays on the baseline.
				theY1 = (int)Math.round(inHeight*(0.7 - 0.4*theValue/theMaxValue));
				// Sundays are drawn red, all other days black.
				if (theCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) inGraphics.setColor(Color.red);
				else inGraphics.setColor(Color.black);
				// The bar starts one pixel above the baseline so it does not overdraw the black
				// axis line.
				inGraphics.drawLine(theX0,theY0-1,theX0,theY1);
				// On the first of a month, a 5-pixel tick goes below the axis and the month name
				// is written in the default locale.
				if (theCalendar.get(Calendar.DAY_OF_MONTH) == 1) {
					inGraphics.setColor(Color.black);
					inGraphics.drawLine(theX0,theY0,theX0,theY0+5);
					// The label is shifted 14 days right of the tick so it sits inside its month.
					// theX0 is reused for this and is recomputed for the next bar.
					theX0 = (int)Math.round(inWidth*(0.1 + 0.8*(theDay - theFirstDay + 14)/theNDays));
					drawString(inGraphics,theCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG,
															Locale.getDefault()),theX0+4,theY0+20,
							Color.black,Color.white,Color.white);
				}
			}	
			// The title starts from the middle of the width, 10% of the height down, and appends
			// the year to the kTitles entry chosen by kIndex.
			theX0 = (int)Math.round(inWidth*0.5);
			theY0 = (int)Math.round(inHeight*0.1);
			drawString(inGraphics,kTitles[kIndex] + " in 2009",theX0+4,theY0+20,1,false,
					Color.black,Color.white,Color.white);
		}
		catch (Exception e) {
			// Intentionally ignored exception
		}
		// Leaves the graphics set to black whether or not drawing finished.
		inGraphics.setColor(Color.black);
	}

	/**
	 * Only constructs the console; no drawing call is made here.
	 */
	public static void run() throws Exception {
		new TimeHistogram();
    }

	/**
	 * Runs the chart and prints a report of any Throwable to standard error instead of letting it
	 * escape.
	 */
	public static void main(String[] inArgs) {
		try {
			run();
		}
		catch (Throwable t) {
			System.err.println(ExceptionUtils.report(t));
		}
	}
}
