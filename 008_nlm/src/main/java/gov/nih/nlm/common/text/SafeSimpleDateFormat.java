/*
 * Wraps SimpleDateFormat, which keeps mutable state while formatting and parsing, by giving each
 * thread its own instance from a ThreadLocal. The public methods forward to the calling thread's
 * instance.
 */
package gov.nih.nlm.common.text;

import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Safe thread-local encapsulation of <code>SimpleDateFormat</code>
 */

public final class SafeSimpleDateFormat {

	static final String __ID = "$Id: SafeSimpleDateFormat.java,v 1.4 2002-01-11 02:25:06 jdoe Exp $";
	static final String ME = SafeSimpleDateFormat.class.getName();
	
	/**
	 * Set by each constructor. Its initialValue builds the formatter the first time a given thread
	 * calls get, from the arguments the constructor captured.
	 */
	private ThreadLocal mThreadLocal;

	public SafeSimpleDateFormat(final String pPattern, final boolean pLenient) {
		mThreadLocal = new ThreadLocal() {
			public Object initialValue() {
				SimpleDateFormat vSDF = new SimpleDateFormat(pPattern);
				vSDF.setLenient(pLenient);
				return vSDF;
			}
		};
	}

	/**
	 * Leniency stays at the SimpleDateFormat default here and in the Locale constructor.
	 */
	public SafeSimpleDateFormat(final String pPattern) {
		mThreadLocal = new ThreadLocal() {
			public Object initialValue() {
				return new SimpleDateFormat(pPattern);
			}
		};
	}

	public SafeSimpleDateFormat(final String pPattern, final Locale pLocale) {
		mThreadLocal = new ThreadLocal() {
			public Object initialValue() {
				return new SimpleDateFormat(pPattern, pLocale);
			}
		};
	}

	private SimpleDateFormat get() {
		return (SimpleDateFormat)(mThreadLocal.get());
	}

	public final String format(Date pDate) {
		return get().format(pDate);
	}

	public final StringBuffer format(Date pDate, StringBuffer pToAppendTo, FieldPosition pFieldPos) {
		return get().format(pDate, pToAppendTo, pFieldPos);
	}

	public final Date parse(String pText) throws ParseException {
		return get().parse(pText);
	}

	/**
	 * On failure SimpleDateFormat returns null here and records the error index in pParsePos
	 * instead of throwing.
	 */
	public final Date parse(String pText, ParsePosition pParsePos) {
		return get().parse(pText, pParsePos);
	}

}
