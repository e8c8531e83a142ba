/*
 * Fetches the Japanese summary page for a paper id and fills an ArticleInfo from it. fetchInfo
 * first calls getHTMLBody, which builds the page address (adding a journal category when
 * journalCategory can read one from the id), sets any proxy, downloads the page and decodes it as
 * EUC-JP. Each getter then runs its own regex over that same text. A field whose pattern does not
 * match stays an empty string, so one missing piece does not stop the others.
 */
package jp.quadevex.concierge.plugin.ipapers.search.ieice;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.plugin.ipapers.CannotGetPaperInfoException;
import jp.quadevex.concierge.plugin.ipapers.PaperInfo;
import jp.quadevex.concierge.plugin.ipapers.PaperInfoGetter;
import jp.quadevex.concierge.plugin.ipapers.search.ArticleInfo;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.commons.httpclient.util.EncodingUtil;

public class IEICECore extends PaperInfoGetter {
	/**
	 * Passed to the base constructor and used as the key under which fetchInfo stores the id.
	 */
	public final static String IDTYPE = "ieice";
	/**
	 * Charset used to decode both the page text and the percent-encoded author names.
	 */
	private static String IEICE_JAPANESE_ENCODING = "EUC-JP";

	public IEICECore() {
		super(IDTYPE);
	}

	public PaperInfo fetchInfo(String id) throws CannotGetPaperInfoException {
		String htmlBody = null;
		try {
			htmlBody = getHTMLBody(id);
			ArticleInfo info = new ArticleInfo();
			info.setAuthor(getAuthorString(getAuthors(htmlBody)));
			info.setTitle(getTitle(htmlBody));
			info.setJournal(getJournal(htmlBody));
			info.setVolume(getVolume(htmlBody));
			info.setYear(getYear(htmlBody));
			info.setIssue(getIssue(htmlBody));
			info.setPages(getPages(htmlBody));
			info.setAbstract(getAbstract(htmlBody));
			info.putID(IDTYPE, id);
			return info;
		} catch (HttpException e) {
			throw new CannotGetPaperInfoException(id, IDTYPE);
		} catch (IOException e) {
			throw new CannotGetPaperInfoException(id, IDTYPE);
		}
	}
	
	private String getTitle(String html) {
		String title = "";
		// The capture must be followed by the closing span, two breaks and the start of a link, so
		// only a title span in that layout matches; find(0) takes the first such match.
		Pattern pattern = Pattern.compile("<span class=\\W+TEXT-TITLE\\W+>([\\p{Z}\\p{S}\\p{N}\\p{P}\\p{L}]+)</span><br><br><a h");
		Matcher matcher = pattern.matcher(html);
		
		if(matcher.find(0))
			title = matcher.group(1);
		
		return title;
	}
	
	private String getAbstract(String html) {
		String abst = "";
		// Unlike the title pattern, this character class also admits combining marks.
		Pattern pattern = Pattern.compile("あらまし:&nbsp;</span><br><span class=\\W+TEXT-BODY\\W+>([\\p{M}\\p{Z}\\p{S}\\p{N}\\p{P}\\p{L}]+)</span><br>");
		Matcher matcher = pattern.matcher(html);
		if(matcher.find(0)) {
			abst = matcher.group(1);
		}
		return abst;
	}

	private String getJournal(String html) {
		String journal = "";
		// The captured name must end with a non-word character and one letter from A to D, the
		// same letter journalCategory reads from the id.
		Pattern pattern = Pattern.compile("誌名</span><br>\\W+<span class=\\W+TEXT-BODY\\W+>([\\p{M}\\p{Z}\\p{S}\\p{N}\\p{P}\\p{L}]+\\W[ABCD])</span>");
		Matcher matcher = pattern.matcher(html);
		if(matcher.find(0)) {
			journal = matcher.group(1);
		}
		return journal;
	}

	private String getVolume(String html) {
		String volume = "";
		Pattern pattern = Pattern.compile("Vol.</span><span class=\\W+TEXT-BODY\\W+>(J\\d+-[ABCD]\\d*)</span>");
		Matcher matcher = pattern.matcher(html);
		if(matcher.find(0)) {
			volume = matcher.group(1);
		}
		return volume;
	}

	private String getIssue(String html) {
		String number = "";
		Pattern pattern = Pattern.compile("No.</span><span class=\\W+TEXT-BODY\\W+>(\\d+)</span>");
		Matcher matcher = pattern.matcher(html);
		if(matcher.find(0)) {
			number = matcher.group(1);
		}
		return number;
	}

	private String getPages(String html) {
		String pageString = "";
		Pattern pattern = Pattern.compile("pp.</span><span class=\\W+TEXT-BODY\\W+>(\\d+-\\d+)</span>");
		Matcher matcher = pattern.matcher(html);
		if(matcher.find(0)) {
			pageString = matcher.group(1);
		}
		return pageString;
	}

	private ArrayList<String> getAuthors(String html)
				throws UnsupportedEncodingException {
		ArrayList<String> authors = new ArrayList<String>();
		// Every author link carries its name percent-encoded after a_name=; each match is decoded
		// with EUC-JP and kept in page order, duplicates included.
		Pattern pattern = Pattern.compile("a_name=([%[0-9A-F]{2}]+)&category");
		Matcher matcher = pattern.matcher(html);
		while(matcher.find()) {
			try {
				authors.add(URLDecoder.decode(matcher.group(1), IEICE_JAPANESE_ENCODING));
			} catch (UnsupportedEncodingException e) {
				throw e;
			}
		}
		return authors;
	}

	private String getAuthorString(ArrayList<String> authors) {
		StringBuffer authorString = new StringBuffer();
		if(authors.isEmpty()) {
			return authorString.toString();
		}
		int i = 0;
		// Joins with ", " and leaves no trailing separator: ["A", "B", "C"] gives "A, B, C". The
		// last name is appended after the loop, where i equals size - 1.
		for(i = 0 ; i < authors.size() - 1; i++) {
			authorString.append(authors.get(i));
			authorString.append(", ");
		}
		authorString.append(authors.get(i));
		return authorString.toString();
	}

	private String getYear(String body) {
		String year = "";
		// Only the leading digits of the date field are captured, so a date that starts with the
		// year yields just the year.
		Pattern pattern = Pattern.compile("発行日:&nbsp;</span><span class=\\W+TEXT-BODY\\W+>(\\d+)");
		Matcher matcher = pattern.matcher(body);
		if(matcher.find(0)) {
			year = matcher.group(1);
		}
		return year;
	}

	private String journalCategory(String id) {
		// Reads the letter after the hyphen of a lower-case id, so "j88-b_5_10" gives "B". An id
		// that does not fit gives null, and getHTMLBody then leaves the category out of the
		// address.
		Pattern pattern = Pattern.compile("j\\d+-([abcd])\\d*_\\d+_\\d+");
		Matcher matcher = pattern.matcher(id);
		String ret = null;
		if(matcher.find(0)) {
			ret = matcher.group(1).toUpperCase();
		}
		return ret;
	}

	private String getHTMLBody(String id) throws HttpException, IOException {
		String category = journalCategory(id);
		String target = null;
		// The IEICE search site is the one at the setting ieice.url.
		String site = System.getProperty("ieice.url", "http://search.ieice.org/bin/");
		if(category != null) {
			target = site + "summary.php?id=" + id + "&lang=J&category=" + category;
		}
		else {
			target = site + "summary.php?id=" + id + "&lang=J";
		}
		HttpClient client = new HttpClient();

		//	プロキシの設定
		String host = FrameworkPlugin.getDefault().GetHttpProxyHost();
		// A proxy is set only when a non-empty host is configured; the port setting is then parsed
		// as an integer.
		if ( host != null && host.length() != 0 ) {
			int    port = Integer.valueOf(FrameworkPlugin.getDefault().GetHttpProxyPort());
			client.getHostConfiguration().setProxy(host, port);
		}
		HttpMethod method = new GetMethod(target);
		// Retries up to three times, but never resends a request that was already fully sent.
		method.getParams().setParameter(HttpMethodParams.RETRY_HANDLER, new DefaultHttpMethodRetryHandler(3, false));
		String responseBody = "";
		try {
			client.executeMethod(method);
			String body = method.getResponseBodyAsString();
			// When the response names no charset, HttpClient decodes it as ISO-8859-1, which maps
			// each byte to one char. Turning the text back into bytes with that charset and
			// reading them as EUC-JP restores the Japanese text.
			responseBody = new String(EncodingUtil.getBytes(body, "ISO-8859-1"), IEICE_JAPANESE_ENCODING); 
		} catch (HttpException he) {
			throw he;
		} catch (IOException ioe) {
			throw ioe;
		} finally {
			// Returns the connection whether the request succeeded or threw.
			method.releaseConnection();
		}
		return responseBody;
	}

}
