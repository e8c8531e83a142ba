/*
 * Builds the XML and XPath strings that carry records to and from an XML store: whole documents,
 * XUpdate append and update scripts, and case-insensitive queries. A record is a Hashtable from
 * element name to an inner Hashtable from index to text, and each value becomes one element with
 * an index attribute. Text is escaped with ToXMLString and compared values are quoted with
 * toXPathLiteral; case folding uses translate with the two alphabet constants, so only ASCII
 * letters fold.
 */
package jp.quadevex.concierge.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

public class XMLString {

	private static final String UPPERCASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private static final String LOWERCASE = "abcdefghijklmnopqrstuvwxyz";
	
	/**
	 * Returns the text between the first > and the next <, e.g. <a x='1'>hi</a> gives hi; with no
	 * > at all, s and e both reach the length and the result is empty.
	 */
	static public String getValueFromElement(String element)
	{
		int s=0;
		int e=0;
		int cnt=0;
		cnt = element.length();
		for(s=0;s<cnt && element.charAt(s)!='>';s++);
		for(e=s;e<cnt && element.charAt(e)!='<';e++);
		if( s==e ) { return ""; }
		return element.substring(s+1,e);
	}
	/**
	 * The root's _ni_id is the current time in milliseconds, and element order follows the
	 * Hashtable. With root item, {name:{0:"A&B"}} gives <name index='0'>A&amp;B</name> inside the
	 * root; inner values must be Strings.
	 */
	static public String getDocumentString(Hashtable hash,String root)
	{
		String result = new String();
		int i,cnt;
		Object key[] = null;
		key = hash.keySet().toArray();
		String id = String.valueOf(Calendar.getInstance().getTimeInMillis());
		
		result += "<?xml version='1.0'?>";
		result += "<"+root+" _ni_id='"+id+"'>";

		cnt=key.length;
		for(i=0;i<cnt;i++) {
			Hashtable h = (Hashtable)hash.get(key[i].toString());
		
			Object hk[] = h.keySet().toArray();
			for( int j = 0; j<hk.length;j++) {
				result += "<"+key[i].toString()+
							" index='"+ hk[j].toString() +"'>"+
							ToXMLString((String)h.get(hk[j].toString()))+
							"</"+key[i].toString()+">";
			}
		}
		result += "</"+root+">";
		return result;
	}

	/**
	 * Each value is its own append of a new last child to every //root element; the ID key is
	 * skipped.
	 */
	static public String getAddElementString(Hashtable hash,String root)
	{
		String result = new String();
		int i,cnt;
		Object key[] = null;
		key = hash.keySet().toArray();

		result += "<?xml version='1.0'?>";
		result += "<xupdate:modifications version='1.0'"+
					" xmlns:xupdate='http://www.xmldb.org/xupdate'>";
		cnt=key.length;
		for(i=0;i<cnt;i++) {
			if( key[i].toString().compareTo("ID")!=0 ) {
				Hashtable h = (Hashtable)hash.get(key[i].toString());
		
				Object hk[] = h.keySet().toArray();
				for( int j = 0; j<hk.length;j++) {
					result += "<xupdate:append select='//"+ root +"' child='last()'>";
					result += "<"+key[i].toString()+
								" index='"+ hk[j].toString() +"'>"+
								ToXMLString((String)h.get(hk[j].toString()))+
								"</"+key[i].toString()+">";
					result +="</xupdate:append>";
				}
			}
		}
		result += "</xupdate:modifications>";
		return result;		
	}


	static public String getUpdateString(Hashtable hash,String root)
	{
		String result = new String();
		int i,cnt;
		Object key[] = null;
		key = hash.keySet().toArray();
		result += "<?xml version='1.0'?>";
		result += "<xupdate:modifications version='1.0'"+
					" xmlns:xupdate='http://www.xmldb.org/xupdate'>";
		cnt=key.length;
		for(i=0;i<cnt;i++) {
			if( key[i].toString().compareTo("ID")!=0 ) {
				Hashtable h = (Hashtable)hash.get(key[i].toString());
				Object hk[] = h.keySet().toArray();
				for( int j = 0; j<hk.length;j++) {
					if( hk[j].toString().compareTo("0")==0 ) {
						result += "<xupdate:update select=\"//"+ root +"/"+key[i].toString()+
									"[@index="+ ToXMLString(toXPathLiteral(hk[j].toString())) +
									" or not(@index)]\">";
					}
					else {
						result += "<xupdate:update select=\"//"+ root +"/"+key[i].toString()+
									"[@index="+ ToXMLString(toXPathLiteral(hk[j].toString())) +"]\">";
					}
					result += ToXMLString((String)h.get(hk[j].toString()));
					result +="</xupdate:update>";
				}
			}
		}
		result += "</xupdate:modifications>";
		return result;		
	}
	static public String getQueryString(ArrayList list,String root)
	{
		String result = new String();
		String s,key,val;
		int i,cnt,len;
		char vs,ve;
		cnt=0;

		cnt=list.size();

		result += "//"+root+ "[//*";
		if(cnt==0) {
			result += "]";
			return result;
		}

		result += "[";

		for(i=0;i<cnt;i++)
		{
			Object o = list.get(i);
			if( o instanceof String ) {
				s = (String)o;
				if( s.compareTo("&")==0 ) {
					result += " and ";
				}
				else if( s.compareTo("|")==0 ) {
					result += " or ";
				}
				else if( s.compareTo("(")==0 ||
						s.compareTo(")")==0 ) {
					result += s;
				}
			}
			else {
				Hashtable a = (Hashtable)o;
				key = (String)a.get("attr");
				val = (String)a.get("value");
				// The value is lower-cased and must be non-empty; a leading and/or trailing *
				// selects contains, suffix, starts-with or equality, and attr * tests the
				// element's own text. An ID attr adds nothing.
				val = val.toLowerCase();
				vs = val.charAt(0);
				ve = val.charAt(val.length()-1);
				if( key.compareTo("ID")!=0 ) {
					key = (key.compareTo("*")==0) ? "." : key;
					if( vs=='*' && ve=='*' ) {
						val = val.substring(1,val.length()-1);
						result += "contains(translate("+key+",'"+UPPERCASE+"', '"+LOWERCASE+"'), "+toXPathLiteral(val)+")";
					}
					else if( vs=='*' && ve!='*' ) {
						val = val.substring(1,val.length());
						len = val.length();
						// The suffix test takes the last len characters: for "*abc", len is 3 and
						// the substring starts at the field's string-length minus 2.
						result += "translate(substring("+key+",string-length("+key+")-"+ (new Integer(len-1)).toString() +",string-length("+key+")), '"+UPPERCASE+"', '"+LOWERCASE+"')="+toXPathLiteral(val);
					}
					else if( vs!='*' && ve=='*' ) {
						val = val.substring(0,val.length()-1);
						result += "starts-with(translate("+key+",'"+UPPERCASE+"', '"+LOWERCASE+"'),"+toXPathLiteral(val)+")";
					}
					else {
						result += "translate("+key+", '"+UPPERCASE+"', '"+LOWERCASE+"')="+toXPathLiteral(val);
					}
				}
			}
		}
		result += "]]";
		System.out.println(result);
		return result;
	}


	static public String getElementQueryString(String elem,String root)
	{
		return "//"+root+ "/"+elem;
	}
	static public String getElementQueryString(String elem,String value,String root)
	{
		// The element is lower-cased but value is not, so only a lower-case value can match.
		return "//"+root+"[translate("+elem+", '"+UPPERCASE+"', '"+LOWERCASE+"')="+toXPathLiteral(value)+"]";
	}
	
	static public String getElementQueryStringByFullPath(String elem,String fullpath)
	{
		return "/"+fullpath+ "/"+elem;
	}
	
	static public String getElementQueryStringByFullPath(String elem,String value,String fullpath)
	{
		return "/"+fullpath+"[translate("+elem+", '"+UPPERCASE+"', '"+LOWERCASE+"')="+toXPathLiteral(value)+"]";
	}

	static public String getUpdateString(String elem,String oldvalue,String newvalue,String root)
	{
		
		String result = new String();
		result += "<?xml version='1.0'?>";
		result += "<xupdate:modifications version='1.0'"+
					" xmlns:xupdate='http://www.xmldb.org/xupdate'>";
		// Unlike the query builders, oldvalue is lower-cased here; the update targets root's elem
		// child.
		result += "<xupdate:update select=\"//"+root+
					"[translate("+elem+", '"+UPPERCASE+"', '"+LOWERCASE+"')="
					+ ToXMLString(toXPathLiteral(oldvalue.toLowerCase())) + "]/"+elem+"\">";
		result += ToXMLString(newvalue);
		result +="</xupdate:update>";
		result += "</xupdate:modifications>";
		return result;		
	}
	
	// Quotes a value as an XPath 1.0 string literal
	private static String toXPathLiteral(String value) {
		if (value.indexOf('\'') < 0) {
			return "'" + value + "'";
		}
		if (value.indexOf('"') < 0) {
			return "\"" + value + "\"";
		}
		StringBuilder sb = new StringBuilder("concat(");
		String[] parts = value.split("'", -1);
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append(", \"'\", ");
			}
			sb.append("'").append(parts[i]).append("'");
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Returns the values under the path key in Hashtable order; other keys are ignored.
	 */
	static public ArrayList getDeleteString(Hashtable hash)
	{
		ArrayList result = new ArrayList();

		Hashtable h = (Hashtable)hash.get("path");

		Object hk[] = h.keySet().toArray();
		for( int j = 0, cnt=hk.length; j<cnt; j++) {
			result.add((String)h.get(hk[j]));
		}
		return result;			
	}
	static public String FromXMLString(String str) {
		String resstr = str;
		// Reverses ToXMLString.
		resstr = resstr.replaceAll("&gt;",">");
		resstr = resstr.replaceAll("&lt;","<");
		resstr = resstr.replaceAll("&quot;","\"");
		resstr = resstr.replaceAll("&apos;","\'");	
		// &amp; is decoded last so "&amp;lt;" becomes "&lt;" rather than "<".
		resstr = resstr.replaceAll("&amp;","&");
		return resstr;
	}
	
	static public String ToXMLString(String str) {
		String resstr = str;
		// & goes first, or the & of each later entity would be escaped again and < would end up as
		// &amp;lt;.
		resstr = (resstr.replaceAll("&","&amp;"));
		resstr = resstr.replaceAll(">","&gt;");
		resstr = resstr.replaceAll("<","&lt;");
		resstr = resstr.replaceAll("\"","&quot;");
		resstr = resstr.replaceAll("'","&apos;");	
		return resstr;
	}
}
