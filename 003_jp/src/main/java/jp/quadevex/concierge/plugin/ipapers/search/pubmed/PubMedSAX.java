/*
 * Looks up a PubMed record by its PMID in two HTTP round trips to the NCBI E-utilities. First,
 * esearch stores the id in the server's history and returns a query key and a web environment.
 * Then efetch uses those two values to retrieve the XML record. Each response is parsed with SAX
 * by an inner handler that tracks the current element as a slash-joined path of qNames, appending
 * one name on each start tag and dropping the last one on each end tag. The result handler fills a
 * table of strings keyed by property name, and fetchInfo copies that table into an ArticleInfo.
 * URL, parser and I/O failures all become CannotGetPaperInfoException for the id.
 */
package jp.quadevex.concierge.plugin.ipapers.search.pubmed;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import jp.quadevex.concierge.plugin.ipapers.CannotGetPaperInfoException;
import jp.quadevex.concierge.plugin.ipapers.PaperInfo;
import jp.quadevex.concierge.plugin.ipapers.PaperInfoGetter;
import jp.quadevex.concierge.plugin.ipapers.search.ArticleInfo;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PubMedSAX extends PaperInfoGetter {

	public PubMedSAX() {
		super("PubMedSAX");
	}

	/**
	 * Runs the esearch step. The id is tagged as a UID term, retmax=1 keeps one hit, and
	 * usehistory=y makes the server keep the result and return QueryKey and WebEnv. Both are
	 * returned as strings, and either one is empty if the response lacked that element.
	 */
	@SuppressWarnings("unchecked")
	public Hashtable fetchURLParameter(String id) throws CannotGetPaperInfoException {
		// パラメータ初期化
		// 入力されたIDからパラメータのhashtableを作成する
		// Hashtable; QueryKey,WebEnvを保持
		URL url = null;
		String urladdress = null;

		try {
			// URL生成
			// ex)
			// http://eutils.ncbi.nlm.nih.gov/entrez/eutils/esearch.fcgi?db=pubmed&term=10607649[UID]&retmax=1&usehistory=y
			// 詳細は下記参照
			// http://eutils.ncbi.nlm.nih.gov/
			// http://www.ncbi.nlm.nih.gov/entrez/query/static/esearch_help.html
			urladdress = "http://eutils.ncbi.nlm.nih.gov/entrez/eutils/esearch.fcgi?db=pubmed&term=";
			// Encoding keeps characters such as spaces or ampersands in the id from breaking the
			// query string. The [UID] suffix is added after encoding, so its brackets stay
			// literal.
			String en= URLEncoder.encode(id,"UTF-8");
			urladdress += en + "[UID]";
			urladdress += "&retmax=1&usehistory=y";

			System.out.println("iPapers URL:" + urladdress);

			url = new URL(urladdress);

			// XMLパースのための準備
			SAXParserFactory saxFactory = SAXParserFactory.newInstance();
			// Validation is on, while the two features below stop the parser from loading external
			// general and parameter entities named in the response.
			saxFactory.setValidating(true);
			// 外部エンティティを展開しない
			saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = saxFactory.newSAXParser();
			// 指定URLのファイルデータ読み込んでパース処理
			InputStream is = url.openStream();
			InputSource isource = new org.xml.sax.InputSource(is);

			XmlSAX_QueryKeyAndWebEnv xsqw = new XmlSAX_QueryKeyAndWebEnv();
			// parse drives the handler's callbacks before it returns, so getQueryKey and getWebEnv
			// hold their final values on the next line.
			parser.parse(isource, xsqw);

			// QueryKey,WebEnvの取得
			Hashtable urlinfo = new Hashtable();
			urlinfo.put("QueryKey", xsqw.getQueryKey());
			urlinfo.put("WebEnv", xsqw.getWebEnv());
			is.close();

			return urlinfo;

		} catch (MalformedURLException mue) {
			// Every failure kind maps to the same exception carrying the id and the source name,
			// so callers cannot tell a bad URL from a network or parse error.
			throw new CannotGetPaperInfoException(id,"PubMed");
		} catch (ParserConfigurationException e) {
			throw new CannotGetPaperInfoException(id,"PubMed");
		} catch (SAXException e) {
			throw new CannotGetPaperInfoException(id,"PubMed");
		} catch (IOException e) {
			throw new CannotGetPaperInfoException(id,"PubMed");
		}
	}

	/**
	 * id(PMID) から論文情報にアクセスする
	 *
	 * @param id
	 * @return ArticleInfo
	 */

	@Override
	@SuppressWarnings("unchecked")
	public PaperInfo fetchInfo(String id) throws CannotGetPaperInfoException {
		// パラメータ初期化
		URL url = null;
		String urladdress = null;

		try {
			// QueryKey and WebEnv from esearch tie this efetch request to the stored search. They
			// are put into the URL without encoding.
			Hashtable urlinfo = fetchURLParameter(id);

			urladdress = "http://eutils.ncbi.nlm.nih.gov/entrez/eutils/efetch.fcgi?db=pubmed";
			urladdress += "&query_key=";
			urladdress += urlinfo.get("QueryKey");
			urladdress += "&WebEnv=";
			urladdress += urlinfo.get("WebEnv");
			// retmode=xml asks for the PubmedArticleSet XML whose paths XmlSAX_Result matches.
			urladdress += "&retmode=xml";

			url = new URL(urladdress);

			SAXParserFactory saxFactory = SAXParserFactory.newInstance();
			saxFactory.setValidating(true);
			// 外部エンティティを展開しない
			saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = saxFactory.newSAXParser();

			InputStream is = url.openStream();
			InputSource isource = new org.xml.sax.InputSource(is);

			XmlSAX_Result xsr = new XmlSAX_Result();
			parser.parse(isource, xsr);

			Hashtable items = new Hashtable();
			// The empty Hashtable made on the line above is thrown away. items is null if the
			// response had no MedlineCitation, and that ends in CannotGetPaperInfoException.
			items = xsr.getItems();

			is.close();
			if (items == null) {
				throw new CannotGetPaperInfoException(id,"PubMed");
			}

			// Seven of the ten collected properties are copied: Year, IDs and URL are gathered by
			// the handler but not read here. Fields absent from the response arrive as empty
			// strings, because the handler pre-fills every key.
			ArticleInfo articleinfo = new ArticleInfo();
			articleinfo.setAbstract((String) items.get("Abstract"));
			articleinfo.setAuthor((String) items.get("Author"));
			articleinfo.setTitle((String) items.get("Title"));
			articleinfo.setJournal((String) items.get("Journal"));
			articleinfo.setVolume((String) items.get("Volume"));
			articleinfo.setIssue((String) items.get("Number"));
			articleinfo.setPages((String) items.get("Pages"));

			return articleinfo;

		} catch (MalformedURLException mue) {
			throw new CannotGetPaperInfoException(id,"PubMed");
		} catch (ParserConfigurationException e) {
			throw new CannotGetPaperInfoException(id,"PubMed");
		} catch (SAXException e) {
			throw new CannotGetPaperInfoException(id,"PubMed");
		} catch (IOException e) {
			throw new CannotGetPaperInfoException(id,"PubMed");
		}catch(CannotGetPaperInfoException ce) {
			throw ce;
		}

	}

	public ArrayList search(String query) throws Exception {
		ArrayList result=new ArrayList();
		
		return result;
	}
	/**
	 * Handles the esearch response by recording the text of eSearchResult/QueryKey and
	 * eSearchResult/WebEnv. elementpath is null before the root element opens and holds the chain
	 * of open elements after that.
	 */
	public class XmlSAX_QueryKeyAndWebEnv extends DefaultHandler {
		String elementpath = null;

		String QueryKey = "";

		String WebEnv = "";

		public String getQueryKey() {
			return QueryKey;
		}

		public String getWebEnv() {
			return WebEnv;
		}

		@Override
		public void startDocument() {
		}

		@Override
		public void startElement(String namespaceURI, String localName,
				String qName, org.xml.sax.Attributes atts) {
			// The first element starts the path and later ones are appended, so eSearchResult
			// becomes eSearchResult/QueryKey.
			if (elementpath == null) {
				elementpath = qName;
			} else {
				elementpath = elementpath + "/" + qName;
			}
		}

		@Override
		public void characters(char[] ch, int start, int length) {
			// Matching compares the full path, ignoring case. A later characters call for the same
			// element replaces the earlier text rather than adding to it.
			if (elementpath.equalsIgnoreCase("eSearchResult/QueryKey")) {
				QueryKey = new String(ch, start, length);
			} else if (elementpath.equalsIgnoreCase("eSearchResult/WebEnv")) {
				WebEnv = new String(ch, start, length);
			}
		}

		@Override
		public void endElement(String namespaceURI, String localName,
				String qName) {
			// item終了時パスをクリアする
			String[] values = elementpath.split("/");
			elementpath = "";
			for (int i = 0; i < values.length - 1; i++) {
				if (elementpath.length() == 0) {
					elementpath = values[i];
				} else {
					elementpath = elementpath + "/" + values[i];
				}
			}

		}

		@Override
		public void endDocument() {
			System.out.println("iPapers ===>endDocument");
		}

	}

	/**
	 * Handles the efetch response by collecting one article's fields into items, building a list
	 * of authors and gathering pubmed and doi ids. items stays null until a MedlineCitation opens,
	 * and each later MedlineCitation replaces it with a new table.
	 */
	public class XmlSAX_Result extends DefaultHandler {

		/**
		 * Positions in properties: each constant picks the key at that index, so
		 * properties[TITLE_INDEX] is Title.
		 */
		private final int AUTHOR_INDEX = 0;

		private final int TITLE_INDEX = 1;

		private final int JOURNAL_INDEX = 2;

		private final int YEAR_INDEX = 3;

		private final int VOLUME_INDEX = 4;

		private final int NUMBER_INDEX = 5;

		private final int PAGES_INDEX = 6;

		private final int ABSTRACT_INDEX = 7;

		private final int IDS_INDEX = 8;

		private final int URL_INDEX = 9;

		/**
		 * Key names for items. Each key is set to an empty string when a citation opens, so the
		 * appending branches below start from an empty value.
		 */
		private String[] properties = { "Author", "Title", "Journal", "Year",
				"Volume", "Number", "Pages", "Abstract", "IDs", "URL" };

		String elementpath = null;

		private Hashtable<String,String>  items = null;

		private ArrayList<Hashtable<String,String>> authors = null;

		private Hashtable<String,String> author = null;

		/**
		 * Holds the IdType attribute of the open ArticleId element. It is set on start and cleared
		 * on end.
		 */
		private String idtype = null;

		public Hashtable getItems() {
			return items;
		}

		@Override
		public void startDocument() {
			System.out.println("iPapers ===>startDocument");
		}

		@Override
		public void startElement(String namespaceURI, String localName,
				String qName, org.xml.sax.Attributes atts) {
			if (elementpath == null) {
				elementpath = qName;
			} else {
				elementpath = elementpath + "/" + qName;
			}

			if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation")) {
				// Every property starts as an empty string in a fresh table for this citation.
				items = new Hashtable<String,String> ();
				for (int i = 0; i < properties.length; i++) {
					items.put(properties[i], new String());
				}
			}
			if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/AuthorList")) {
				authors = new ArrayList<Hashtable<String,String>> ();
			}
			if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/AuthorList/Author")) {
				author = new Hashtable<String,String> ();
			}
			if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/PubmedData/ArticleIdList/ArticleId")) {
				idtype = atts.getValue("IdType");
			}

		}

		@Override
		public void characters(char[] ch, int start, int length) {

			// Title, abstract, journal, pages, issue and volume add each chunk to the existing
			// value, so text split across several characters calls is joined.
			if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/ArticleTitle")) {
				String value = items.get(properties[TITLE_INDEX]);
				value += new String(ch, start, length);
				items.put(properties[TITLE_INDEX], value);

			} else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/PMID")) {
				String value = new String(ch, start, length);
				// Builds an elink prlinks request from the PMID text and stores it as URL.
				String url="http://eutils.ncbi.nlm.nih.gov/entrez/eutils/elink.fcgi?dbfrom=pubmed&id="
					+ value + "&retmode=ref&cmd=prlinks";
				items.put(properties[URL_INDEX], url);
			} else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/PubmedData/ArticleIdList/ArticleId")) {
				// Only pubmed and doi ids are kept. They are written as type:=value and joined
				// with commas, for example pubmed:=123, doi:=10.1/abc.
				if (idtype.equalsIgnoreCase("pubmed")
						|| idtype.equalsIgnoreCase("doi")) {
					String cont = items.get(properties[IDS_INDEX]);
					String new_value = idtype + ":="
							+ new String(ch, start, length);
					if (cont != null && cont.length() > 0) {
						cont += ", " + new_value;
					} else {
						cont = new_value;
					}
					items.put(properties[IDS_INDEX], cont);
				}

			} else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/Abstract/AbstractText")) {
				String value = items.get(properties[ABSTRACT_INDEX]);
				value += new String(ch, start, length);
				items.put(properties[ABSTRACT_INDEX], value);

			} else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/MedlineJournalInfo/MedlineTA")) {
				String value = items.get(properties[JOURNAL_INDEX]);
				value += new String(ch, start, length);
				items.put(properties[JOURNAL_INDEX], value);

			} else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/Pagination/MedlinePgn")) {
				String value = items.get(properties[PAGES_INDEX]);
				value += new String(ch, start, length);
				items.put(properties[PAGES_INDEX], value);

			} else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/Journal/JournalIssue/Issue")) {
				String value = items.get(properties[NUMBER_INDEX]);
				value += new String(ch, start, length);
				items.put(properties[NUMBER_INDEX], value);

			} else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/Journal/JournalIssue/Volume")) {
				String value = items.get(properties[VOLUME_INDEX]);
				value += new String(ch, start, length);
				items.put(properties[VOLUME_INDEX], value);

			} else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/Journal/JournalIssue/PubDate/MedlineDate")) {
				// Yearには最初の値のみ登録
				String value = new String(ch, start, length);
				// A MedlineDate such as 1998 Dec-1999 Jan splits on spaces, and only 1998 is
				// stored.
				String[] values = value.split(" ");
				if (values.length > 0) {
					items.put(properties[YEAR_INDEX], values[0]);
				}

			} else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/Journal/JournalIssue/PubDate/Year")) {
				// A plain Year element replaces whatever Year holds.
				String value = new String(ch, start, length);
				items.put(properties[YEAR_INDEX], value);
			}
			// Author
			else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/AuthorList/Author/LastName")) {
				// Name parts go into the current author table, which is created when an Author
				// element opens.
				String value = new String(ch, start, length);
				author.put("LastName", value);

			} else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/AuthorList/Author/FirstName")) {
				String value = new String(ch, start, length);
				author.put("FirstName", value);

			} else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/AuthorList/Author/MiddleName")) {
				String value = new String(ch, start, length);
				author.put("MiddleName", value);
			} else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/AuthorList/Author/Initials")) {
				String value = new String(ch, start, length);
				author.put("Initials", value);
			} else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/AuthorList/Author/ForeName")) {
				String value = new String(ch, start, length);
				author.put("ForeName", value);
			} else if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/AuthorList/Author/CollectiveName")) {
				String value = new String(ch, start, length);
				author.put("CollectiveName", value);
			}
		}

		@Override
		public void endElement(String namespaceURI, String localName,
				String qName) {

			// When an Author closes inside an AuthorList, a non-empty author table is added to
			// authors, and author is reset to null either way.
			if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/AuthorList/Author")) {
				if(authors!=null) {
					if (author != null && !author.isEmpty()) {
						authors.add(author);
					}
					author = null;
				}
			}

			if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/MedlineCitation/Article/AuthorList")) {
				if(authors!=null) {
					// Joins each author as CollectiveName when present, otherwise as LastName, a
					// space and Initials, with commas between authors. For example,
					// {LastName=Smith, Initials=J} then {CollectiveName=Group} gives Smith J,
					// Group. FirstName, MiddleName and ForeName are collected but not used here.
					String name = "";
					for (int i = 0; i < authors.size(); i++) {
						Hashtable ht = (Hashtable) authors.get(i);

						// LastName, FirstName MiddleName, ForeName,
						// CollectiveName
						// Initials
						String CollectiveName = (String) ht
								.get("CollectiveName");
						String Initials = (String) ht.get("Initials");
						String LastName = (String) ht.get("LastName");
						if (LastName == null)
							LastName = "";
						if (Initials == null)
							Initials = "";

						String value = "";
						if (CollectiveName != null) {
							value = CollectiveName;
						} else if (LastName != null) {
							value = LastName;
							if (Initials != null) {
								value += " " + Initials;
							}
						}

						if (value.length() > 0) {
							if (name.length() > 0) {
								name += ", ";
							}
							name += value;
						}

					}

					// Author keeps its empty default when no author produced any text.
					if (name.length() > 0) {
						items.put(properties[AUTHOR_INDEX], name);
					}
				}

			}

			if (elementpath
					.equalsIgnoreCase("PubmedArticleSet/PubmedArticle/PubmedData/ArticleIdList/ArticleId")) {
				// Clearing idtype keeps a later ArticleId from reusing the previous element's
				// type.
				idtype = null;

			}

			// item終了時パスをクリアする
			String[] values = elementpath.split("/");
			elementpath = "";
			for (int i = 0; i < values.length - 1; i++) {
				if (elementpath.length() == 0) {
					elementpath = values[i];
				} else {
					elementpath = elementpath + "/" + values[i];
				}

			}

		}

		@Override
		public void endDocument() {
			System.out.println("iPapers ===>endDocument");
		}

	}

}
