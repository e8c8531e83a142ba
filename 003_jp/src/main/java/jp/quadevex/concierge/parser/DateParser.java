/*
 * Normalizes typed dates into a single date:body element and formats stored dates back for
 * display. addToElement passes the input through makeAddString, which clamps each numeric field
 * and produces "year-month-day" with an optional "Thour:minute:second" part. It then replaces all
 * child elements with one body holding that text. getViewForm and parseDateString try three
 * SimpleDateFormat patterns from most to least specific (datetime, date, then year) and use the
 * first that parses, while getIndexes returns the stored text unchanged.
 */
package jp.quadevex.concierge.parser;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.quadevex.concierge.util.DataDomImpl;
import jp.quadevex.concierge.util.DomImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DateParser implements ITypeParser {
    private static final String PARSERNS = "http://concierge.quadevex.jp/ns/date";
    private static final String PARSERNSPREFIX = "date";
    private static final String ELEMENTTAGNAME = "body";
    /**
     * makeAddString also accepts a space instead of the T, and fields of a single digit.
     */
    private static final String MESSAGE = "YYYY-MM-DDThh:mm:ss, e.g. \"2007-01-01T12:34:56\", \"2007-02-03\", \"2003\", etc.";

    /**
     * Returns srcStr reformatted in the first of the three patterns that parses it, or null if
     * none does. The order matters because DateFormat.parse need not consume the whole string. If
     * the date pattern came first, "2007-02-03T12:34:56" would also parse as a date and lose its
     * time. Reformatting pads fields, so "2007-2-3" comes back as "2007-02-03". SimpleDateFormat
     * is lenient by default, so "2007-13-01" rolls over to "2008-01-01".
     */
    protected String parseDateString(String srcStr) {
        Date theDate = null;

        // Date (yyyy-MM-dd'T'HH:mm:ss)
        theDate = getDateFromDateTimeFormat(srcStr);

        if (theDate != null) {
            try {
                DateFormat mf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                String str = mf.format(theDate);

                return str;
            } catch (Exception e2) {
                // Fail to foramt
            }
        }

        // Date (yyyy-MM-dd)
        theDate = getDateFromDateFormat(srcStr);

        if (theDate != null) {
            try {
                DateFormat mf = new SimpleDateFormat("yyyy-MM-dd");
                String str = mf.format(theDate);

                return str;
            } catch (Exception e2) {
                // Fail to foramt
            }
        }

        // Date (yyyy)
        theDate = getDateFromYearFormat(srcStr);

        if (theDate != null) {
            try {
                DateFormat mf = new SimpleDateFormat("yyyy");
                String str = mf.format(theDate);

                return str;
            } catch (Exception e2) {
                // Fail to foramt
                return null;
            }
        }

        return null;
    }

    /**
     * Returns an empty string for null or empty input, and null when a part is not a number.
     */
    protected String makeAddString(String srcStr) {
        // Date fields collect in strDateBuf and time fields in strTimeBuf. The two are joined only
        // at the end, with a T between them when a time was given, so "2007-1-2 3:4" becomes
        // "2007-01-02T03:04:0".
        StringBuffer strDateBuf = new StringBuffer();
        StringBuffer strTimeBuf = new StringBuffer();

        if (srcStr != null && srcStr.length() > 0) {
            String[] values = srcStr.split(",");

            for (int i = 0; i < values.length; i++) {
                // A T or one or more spaces separate the date from the time, so "2007-01-02T03:04"
                // and "2007-01-02  03:04" split into the same two parts. Input that starts with T
                // gives an empty first part; the date is then skipped and the result starts with
                // "T".
                String[] YearAndDay = values[i].trim().split("[T ]+");

                // Year
                if (YearAndDay.length > 0) {
                    // Year, Month, Day
                    String yyyy = "";
                    String MM = "";
                    String dd = "";

                    if (YearAndDay[0].length() > 0) {
                        String[] yyyyMMdd = YearAndDay[0].split("-");

                        try {
                            if (yyyyMMdd.length > 0) {
                                // Year
                                int number = Integer.valueOf(yyyyMMdd[0]).intValue();

                                yyyy = String.valueOf(number);
                            }

                            if (yyyyMMdd.length > 1) {
                                // Month
                                int number = Integer.valueOf(yyyyMMdd[1]).intValue();

                                // Month is clamped to 1..12 and day, below, to 1..31 without
                                // regard to the month, so "2007-02-31" is kept as "2007-02-31". A
                                // single digit is zero-padded, so "3" becomes "03".
                                if (number < 1)
                                    number = 1;

                                if (number > 12)
                                    number = 12;

                                MM = String.valueOf(number);

                                if (MM.length() == 1)
                                    MM = "0" + MM;
                            }

                            if (yyyyMMdd.length > 2) {
                                // Day
                                int number = Integer.valueOf(yyyyMMdd[2]).intValue();

                                if (number < 1)
                                    number = 1;

                                if (number > 31)
                                    number = 31;

                                dd = String.valueOf(number);

                                if (dd.length() == 1)
                                    dd = "0" + dd;
                            }
                        } catch (java.lang.NumberFormatException e) {
                            // Fail to convert number
                            return null;
                        }

                        // Missing fields fall back to an unpadded "1", so "2007" is stored as
                        // "2007-1-1" and "2007-5" as "2007-05-1".
                        if (yyyy.length() > 0)
                            strDateBuf.append(yyyy);
                        else
                            strDateBuf.append("1");

                        strDateBuf.append("-");

                        if (MM.length() > 0)
                            strDateBuf.append(MM);
                        else
                            strDateBuf.append("1");

                        strDateBuf.append("-");

                        if (dd.length() > 0)
                            strDateBuf.append(dd);
                        else
                            strDateBuf.append("1");
                    }
                }

                // Time
                if (YearAndDay.length > 1) {
                    // Hour, Minute, Second
                    String HH = "";
                    String mm = "";
                    String ss = "";

                    if (YearAndDay[1].length() > 0) {
                        String[] HHmmss = YearAndDay[1].split(":");

                        try {
                            if (HHmmss.length > 0) {
                                // Hour
                                int number = Integer.valueOf(HHmmss[0]).intValue();

                                // Hour 24 wraps to 0 and the value is then clamped to 0..23.
                                // Minutes and seconds below treat 60 as 0 and clamp to 0..59, so
                                // "24:60:75" gives "00:00:59".
                                if (number == 24)
                                    number = 0;

                                if (number < 0)
                                    number = 0;

                                if (number > 23)
                                    number = 23;

                                HH = String.valueOf(number);

                                if (HH.length() == 1)
                                    HH = "0" + HH;
                            }

                            if (HHmmss.length > 1) {
                                // Minute
                                int number = Integer.valueOf(HHmmss[1]).intValue();

                                if (number == 60)
                                    number = 0;

                                if (number < 0)
                                    number = 0;

                                if (number > 59)
                                    number = 59;

                                mm = String.valueOf(number);

                                if (mm.length() == 1)
                                    mm = "0" + mm;
                            }

                            if (HHmmss.length > 2) {
                                // Second
                                int number = Integer.valueOf(HHmmss[2]).intValue();

                                if (number == 60)
                                    number = 0;

                                if (number < 0)
                                    number = 0;

                                if (number > 59)
                                    number = 59;

                                ss = String.valueOf(number);

                                if (ss.length() == 1)
                                    ss = "0" + ss;
                            }
                        } catch (java.lang.NumberFormatException e) {
                            // Fail to convert number
                            return null;
                        }

                        // Missing time fields fall back to an unpadded "0", so "2007-01-02 12" is
                        // stored as "2007-01-02T12:0:0".
                        if (HH.length() > 0)
                            strTimeBuf.append(HH);
                        else
                            strTimeBuf.append("0");

                        strTimeBuf.append(":");

                        if (mm.length() > 0)
                            strTimeBuf.append(mm);
                        else
                            strTimeBuf.append("0");

                        strTimeBuf.append(":");

                        if (ss.length() > 0)
                            strTimeBuf.append(ss);
                        else
                            strTimeBuf.append("0");
                    }
                }

                // Leaving the loop here means only the first comma-separated value is stored:
                // "2007, 2008" yields "2007-1-1".
                break;
            }
        }

        // A time part is attached only when one was parsed; otherwise the date text stands alone.
        if (strTimeBuf.length() > 0) {
            strDateBuf.append("T");
            strDateBuf.append(strTimeBuf);
        }

        return new String(strDateBuf);
    }

    public String getParserNS() {
        return PARSERNS;
    }

    public String getParserNSPrefix() {
        return PARSERNSPREFIX;
    }

    /**
     * Builds display text from each body element, joining the results with "," and no space. Each
     * value is tried as datetime, then date, then year. A datetime shows a space instead of the T,
     * so "2007-01-02T03:04:05" becomes "2007-01-02 03:04:05", and text that fits no pattern is
     * shown as stored. Lenient parsing shows a stored "2007-02-31" as "2007-03-03" and a stored
     * "2007-1-1" as "2007-01-01".
     */
    public String getViewForm(Element data) {
        String str = "";

        ArrayList elems = DataDomImpl.getElements(data, ELEMENTTAGNAME, PARSERNSPREFIX);

        for (int i = 0; i < elems.size(); i++) {
            if (i > 0)
                str += ",";

            Element e = (Element)elems.get(i);
            String dateString = DomImpl.getElementText(e);

            // Date (yyyy-MM-dd'T'HH:mm:ss)
            Date theDate = null;

            if (dateString != null) {
                theDate = getDateFromDateTimeFormat(dateString);

                if (theDate != null) {
                    try {
                        DateFormat mf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        str += mf.format(theDate);
                        // Setting dateString to null marks the value as handled, so the later
                        // stages and the raw-text fallback are skipped.
                        dateString = null;
                    } catch (Exception e2) {
                        // Fail to foramt
                    }
                }
            }

            // Date (yyyy-MM-dd)
            if (dateString != null) {
                theDate = getDateFromDateFormat(dateString);

                if (theDate != null) {
                    try {
                        DateFormat mf = new SimpleDateFormat("yyyy-MM-dd");
                        str += mf.format(theDate);
                        dateString = null;
                    } catch (Exception e2) {
                        // Fail to foramt
                    }
                }
            }

            // Date (yyyy)
            if (dateString != null) {
                theDate = getDateFromYearFormat(dateString);

                if (theDate != null) {
                    try {
                        DateFormat mf = new SimpleDateFormat("yyyy");
                        str += mf.format(theDate);
                        dateString = null;
                    } catch (Exception e2) {
                        // Fail to foramt
                    }
                }
            }

            // Fail to foramt
            if (dateString != null) {
                str += dateString;
            }
        }

        return str;
    }

    /**
     * Index keys are the stored body texts with no reparsing, so "2007-1-1" is indexed exactly as
     * stored; empty texts are skipped.
     */
    public ArrayList<String> getIndexes(Element data) {
        ArrayList<String> al = new ArrayList<String>();
        ArrayList elems = DomImpl.getElements(data, ELEMENTTAGNAME, PARSERNSPREFIX);

        for (int i = 0; i < elems.size(); i++) {
            Element e = (Element)elems.get(i);
            String str = DomImpl.getElementText(e);

            if (str.length() > 0)
                al.add(str);
        }

        return al;
    }

    /**
     * A null str is ignored, and so is input that makeAddString rejects with null; in both cases
     * the old value stays. Otherwise all child elements of data are removed and one body holding
     * the normalized text is added, and empty input stores an empty body.
     */
    public void addToElement(Element data, String str) {
        if (str != null) {
            String addStr = makeAddString(str);

            if (addStr != null) {
                DomImpl.removeChildElements(data);

                Element elem = DomImpl.appendElement(data, ELEMENTTAGNAME, PARSERNSPREFIX);

                DomImpl.setElementText(elem, addStr.trim());
            }
        }
    }

    /**
     * Builds a template with one empty body element under the date prefix.
     */
    public Document getScheme() {
        Document doc = DomImpl.createDocument("scheme", false);

        DomImpl.appendElement(doc, ELEMENTTAGNAME, PARSERNSPREFIX);

        return doc;
    }

    /**
     * Each of the three helpers returns null for null input or any parse failure. Each call builds
     * its own SimpleDateFormat, so no instance of that class, which is not thread-safe, is shared
     * between calls.
     */
    private Date getDateFromDateTimeFormat(String str) {
        if (str != null) {
            Date theDay = null;

            try {
                DateFormat myformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

                theDay = myformat.parse(str);
            } catch (Exception e2) {
                return null;
            }

            return theDay;
        } else
            return null;
    }

    private Date getDateFromDateFormat(String str) {
        if (str != null) {
            Date theDay = null;

            try {
                DateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");

                theDay = myformat.parse(str);
            } catch (Exception e2) {
                return null;
            }

            return theDay;
        } else
            return null;
    }

    /**
     * "yyyy" accepts any string that starts with digits, such as "2007abc", so it is tried only
     * after the two longer patterns have failed.
     */
    private Date getDateFromYearFormat(String str) {
        if (str != null) {
            Date theDay = null;

            try {
                DateFormat myformat = new SimpleDateFormat("yyyy");

                theDay = myformat.parse(str);
            } catch (Exception e2) {
                return null;
            }

            return theDay;
        } else
            return null;
    }

    public String getMessage() {
        return MESSAGE;
    }
}
