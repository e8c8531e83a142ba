package jp.quadevex.concierge.util;

import jp.quadevex.concierge.framework.FrameworkPlugin;

/**
 * 経歴の項目データ
 */
public class CurriculumVitaeData {

	/**
	 * 月の文字列
	 */
	public static final String[] monthMMM = {
		"none", //$NON-NLS-1$
		FrameworkPlugin.getString("CurriculumVitaeData.1"), //$NON-NLS-1$
		FrameworkPlugin.getString("CurriculumVitaeData.2"), //$NON-NLS-1$
		FrameworkPlugin.getString("CurriculumVitaeData.3"), //$NON-NLS-1$
		FrameworkPlugin.getString("CurriculumVitaeData.4"), //$NON-NLS-1$
		FrameworkPlugin.getString("CurriculumVitaeData.5"), //$NON-NLS-1$
		FrameworkPlugin.getString("CurriculumVitaeData.6"), //$NON-NLS-1$
		FrameworkPlugin.getString("CurriculumVitaeData.7"), //$NON-NLS-1$
		FrameworkPlugin.getString("CurriculumVitaeData.8"), //$NON-NLS-1$
		FrameworkPlugin.getString("CurriculumVitaeData.9"), //$NON-NLS-1$
		FrameworkPlugin.getString("CurriculumVitaeData.10"), //$NON-NLS-1$
		FrameworkPlugin.getString("CurriculumVitaeData.11"), //$NON-NLS-1$
		FrameworkPlugin.getString("CurriculumVitaeData.12") }; //$NON-NLS-1$
	

	/**
	 * Every field starts as an empty string, so getters never see null after this constructor.
	 */
	public CurriculumVitaeData() {
		// default constructor
		title = ""; //$NON-NLS-1$
		fromYY = ""; //$NON-NLS-1$
		fromMM = ""; //$NON-NLS-1$
		toYY = ""; //$NON-NLS-1$
		toMM = ""; //$NON-NLS-1$
	}
	
	public CurriculumVitaeData(String title, String from, String to) {
		
		// The setters turn null into empty strings; title was null before this call.
		setTitle( title );
		setFrom( from );
		setTo( to );
	}
	
	private String title = null;	
	public void setTitle( String title ) {
		if( title== null ) {
			title = ""; //$NON-NLS-1$
		}
		this.title = title;
	}
	public String getTitle() {
		if( title != null ) {
			return title;
		}
		return ""; //$NON-NLS-1$
	}
	
	// from
	private String fromYY = null;
	private String fromMM = null;
	/**
	 * 開始日表示用アクセサ
	 * @return "Mar. 2008" 
	 */
	public String getViewFrom() {
		String value = ""; //$NON-NLS-1$
		// An empty month is left out, giving just the year; for example "Mar. 2008" or "2008".
		if( fromMM != null && fromMM.length() > 0 ) {
			value = fromMM+ ". "; //$NON-NLS-1$
		}
		if( fromYY != null ) {
			value = value + fromYY;
		}
		return value;
	}
	/**
	 * 開始日ＤＢ格納用アクセサ
	 * @return "2008-Mar"
	 */ 
	public String getFrom() {
		String value = ""; //$NON-NLS-1$
		if( fromYY != null ) {
			value = value + fromYY;
		}
		// The separator is always written, so empty fields give "-", which setFrom reads back as
		// two empty parts.
		value = value + "-"; //$NON-NLS-1$
		if( fromMM != null ) {
			value = value + fromMM;
		}
		return value;
	}
	/**
	 * 開始日"年"アクセサ
	 * @return 2006
	 */
	public int getFromYear() {
		if( fromYY != null && fromYY.length() > 0 ) {
			try {
				Integer value = Integer.valueOf( fromYY );
				return value.intValue();
			}
			catch( Exception ex ) {
				// ignore
			}
		}
		return -1;
	}
	/**
	 * 開始日"月"アクセサ
	 * @return ex) 1
	 */
	public int getFromMonth() {
		// Matching is case-insensitive against the localized month names; index 0 "none" is
		// skipped, and 0 means not found.
		if( fromMM != null && fromMM.length() > 0 ) {
			for( int i=1; i<monthMMM.length; i++ ) {
				if( monthMMM[i].equalsIgnoreCase(fromMM) ) {
					return i;
				}
			}
			return 0; // not found
		}
		else {
			return 0;
		}
	}
	/**
	 * 開始日ＤＢ格納用アクセサ
	 * @param from  2008-Mar.
	 */
	public void setFrom(String from) {
		if( from == null ) {
			from = ""; //$NON-NLS-1$
		}
		// Splitting "2008-Mar" gives year and month; an empty string gives one empty year; three
		// or more parts clear both fields.
		String[] values = from.split("-"); //$NON-NLS-1$
		if( values.length == 1 ) {
			fromYY = values[0];
			fromMM = ""; //$NON-NLS-1$
		}
		else if( values.length == 2 ) {
			fromYY = values[0];
			fromMM = values[1];
		}
		else {
			fromYY = ""; //$NON-NLS-1$
			fromMM = ""; //$NON-NLS-1$
		}
	}	
	/**
	 * 開始日"年・月"アクセサ
	 * @param year  ex) "2008"
	 * @param month ex) 1
	 */
	public void setFrom(String year, int month) {

		fromYY = ""; //$NON-NLS-1$
		fromMM = ""; //$NON-NLS-1$
		if( year != null && year.length() > 0 ) {
			try {
				// The year is normalized through Integer, so "02008" becomes "2008"; a non-number
				// leaves it empty.
				Integer value = Integer.valueOf( year );
				fromYY = String.valueOf(value.intValue());
			}
			catch( Exception ex ) {
				// ignore
			}
		}
		// Month must be 1..12 when positive; 13 or more throws ArrayIndexOutOfBoundsException.
		if( month > 0 ) {
			fromMM = monthMMM[month];
		}
	}
	/**
	 * 開始日"年・月"アクセサ
	 * @param year  ex) 2008
	 * @param month ex) 1
	 */
	public void setFrom(int year, int month) {

		fromYY = ""; //$NON-NLS-1$
		fromMM = ""; //$NON-NLS-1$
		// The int year is stored as is, including zero or negative values.
		fromYY = String.valueOf(year);
		if( month > 0 ) {
			fromMM = monthMMM[month];
		}
	}	
	
	
	// to 
	private String toYY = null;	
	private String toMM = null;	
	/**
	 * 終了日表示用アクセサ
	 * @return ex) "Mar. 2008" or ""
	 */
	public String getViewTo() {
		String value = ""; //$NON-NLS-1$
		if( toMM != null && toMM.length() > 0 ) {
			value = toMM + ". "; //$NON-NLS-1$
		}
		if( toYY != null ) {
			value = value + toYY;
		}
		return value;
	}	
	/**
	 * 終了日ＤＢ格納用アクセサ
	 * @return ex) "2008-Mar"
	 */
	public String getTo() {
		String value = ""; //$NON-NLS-1$
		if( toYY != null ) {
			value = value + toYY;
		}
		// Same "year-month" storage format as getFrom, so setTo can parse it back.
		value = value + "-"; //$NON-NLS-1$
		if( toMM != null ) {
			value = value + toMM;					
		}
		return value;
	}
	/**
	 * 終了日"年"アクセサ
	 * @return 2006
	 */
	public int getToYear() {
		if( toYY != null && toYY.length() > 0 ){
			try {
				Integer value = Integer.valueOf( toYY );
				return value.intValue();
			}
			catch( Exception ex ) {
				// ignore
			}
		}
		return -1;
	}
	/**
	 * 終了日"月"アクセサ
	 * @return 1
	 */
	public int getToMonth() {
		if( toMM != null && toMM.length() > 0 ) {
			for( int i=1; i<monthMMM.length; i++ ) {
				if( monthMMM[i].equalsIgnoreCase(toMM) ) {
					return i;
				}
			}
			return 0;
		}
		else {
			return 0;
		}
	}
	/**
	 * 終了日ＤＢ格納用アクセサ
	 * @param to ex) 2008-Mar.
	 */
	public void setTo(String to) {
		if( to == null ) {
			to = ""; //$NON-NLS-1$
		}
		// Same split rules as setFrom: one part is a year only, three or more clear both fields.
		String[] values = to.split("-"); //$NON-NLS-1$
		if( values.length == 1 ) {
			toYY = values[0];
			toMM = ""; //$NON-NLS-1$
		}
		else if( values.length == 2 ) {
			toYY = values[0];
			toMM = values[1];
		}
		else {
			toYY = ""; //$NON-NLS-1$
			toMM = ""; //$NON-NLS-1$
		}
	}	
	/**
	 * 終了日"年・月"アクセサ
	 * @param year  ex) "2008"
	 * @param month ex) 1
	 */	
	public void setTo(String year, int month) {

		toYY = ""; //$NON-NLS-1$
		toMM = ""; //$NON-NLS-1$
		if( year != null && year.length() > 0 ) {
			try {
				Integer value = Integer.valueOf(year);
				toYY = String.valueOf(value.intValue());
			}
			catch( Exception ex ) {
				// ignore
			}
		}
		// Month must be 1..12 when positive; 0 or below leaves the month empty.
		if( month > 0 ) {
			toMM = monthMMM[month];
		}
	}
	/**
	 * 終了日"年・月"アクセサ
	 * @param year  ex) 2008
	 * @param month ex) 1
	 */	
	public void setTo(int year, int month) {
		
		toYY = ""; //$NON-NLS-1$
		toMM = ""; //$NON-NLS-1$
		toYY = String.valueOf(year);
		if( month > 0 ) {
			toMM = monthMMM[month];
		}
	}
	
	private static final String regex = "-"; //$NON-NLS-1$
	


}
