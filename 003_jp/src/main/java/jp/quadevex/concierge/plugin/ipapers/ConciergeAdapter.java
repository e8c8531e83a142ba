/*
 * Links the paper plugin to the Concierge framework by storing papers as "Paper" data documents
 * and querying them back. isReady checks that the needed parser types exist and, if no "Paper"
 * type document is found, builds one and submits it. saveArticle needs that type document to
 * exist: it builds a data document from it, fills the document from a PaperInfo and opens the
 * Concierge dialog on it. The remaining methods send XPath queries through FrameworkPlugin and run
 * each field's parser over the results, giving sorted sets of terms, Paper objects or a yes/no
 * answer.
 */
package jp.quadevex.concierge.plugin.ipapers;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quadevex.concierge.framework.ConciergeDialog;
import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.Request;
import jp.quadevex.concierge.parser.ITypeParser;
import jp.quadevex.concierge.plugin.IPapersPlugin;
import jp.quadevex.concierge.plugin.ipapers.search.ArticleInfo;
import jp.quadevex.concierge.plugin.ipapers.search.pubmed.PubMedCore;
import jp.quadevex.concierge.util.DataDomImpl;
import jp.quadevex.concierge.util.TypeDomImpl;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 
 * This class, ConciergeAdapter, adapts i-papers core classes 
 * to Concierge framework classes.
 */

public class ConciergeAdapter {

	/**
	 * Used both as the type document's name and inside every XPath built here, so the type
	 * document and all the queries must use the same value.
	 */
	public static final String TYPEDOCNAME = "Paper";
	/**
	 * Split on commas and trimmed in isReady, so " authors" becomes "authors"; each entry must
	 * then equal a parser type name exactly.
	 */
	public static final String REQUIRED_PARSERS = "text, authors, keywords, identifiers";
	
	
	/**
	 * Check if Concierge is ready to register papers.
	 * If it is first time, this method creates type doc.
	 * 
	 * @return true if ready, false other wise
	 */
	public static boolean isReady( Object sender ) {
		String[] required_parsers = REQUIRED_PARSERS.split(",");
		
		ArrayList parsers = FrameworkPlugin.getAllParserTypes();
		for (int i = 0; i < required_parsers.length; i++) {
			// The trim is needed because splitting "text, authors" gives " authors" with a leading
			// space, which contains() would not match.
			if ( !parsers.contains(required_parsers[i].trim()) ) {
				return false;
			}
		}
		String xpath = "/type[@name='" + TYPEDOCNAME + "']";
		Request rq = new Request( 4, xpath, "type" );
		ArrayList types = FrameworkPlugin.getDocumentsOfQuery( rq );
		// The type document is built only when the query finds none, so repeated calls do not
		// create duplicates; the method returns true right after submitting it, without querying
		// again.
		if (types.size() == 0) {
			Document tdoc = TypeDomImpl.createDocument( TYPEDOCNAME );
			TypeDomImpl.setImage(tdoc, IPapersPlugin.getPluginFilePath("icons/pubmed.png"));
			// The second argument names each field's parser type, and all of them are in
			// REQUIRED_PARSERS, which is why the check above must pass before this runs.
			TypeDomImpl.appendElement(tdoc, "Author",   "authors", true,  true, true);
			TypeDomImpl.appendElement(tdoc, "Title",    "text", true,  true, true);
			TypeDomImpl.appendElement(tdoc, "Journal",  "text", true,  true, true);
			TypeDomImpl.appendElement(tdoc, "Volume",   "text", true, true, false);
			TypeDomImpl.appendElement(tdoc, "Number",   "text", true,  true, false);
			TypeDomImpl.appendElement(tdoc, "Pages",    "text", true,  true, false);
			TypeDomImpl.appendElement(tdoc, "Year",     "text", true,  true, true);
			TypeDomImpl.appendElement(tdoc, "Abstract", "text", true, true, false);
			TypeDomImpl.appendElement(tdoc, "IDs",      "identifiers", true, true, true);
			TypeDomImpl.appendElement(tdoc, "Keywords", "keywords", true, true, true);
			TypeDomImpl.appendElement(tdoc, "Comment",  "text", true,  true, false);
			// Tags the type document with this bundle's symbolic name.
			TypeDomImpl.setPluginID(tdoc, IPapersPlugin.getDefault().getBundle().getSymbolicName());
			rq = new Request( 1, tdoc, "type" );
			ArrayList<Request> rqs = new ArrayList<Request>();
			rqs.add( rq );
			// The new type document is submitted as a request built with code 1, passing along the
			// caller's sender.
			FrameworkPlugin.updateDocuments(rqs, sender);
		}
		return true;
	}
	
	/**
	 * Save the article information as a data doc inside Concierge
	 * 
	 * @param info article info
	 * @param sender sender of this request
	 */
	public static boolean saveArticle(PaperInfo info, Object sender ) {
		// This is the same type query as in isReady; if nothing is found, the method returns false
		// without showing any UI.
		String xpath = "/type[@name='" + TYPEDOCNAME + "']";
		Request request = new Request( 4, xpath, "type" );
		ArrayList ret = FrameworkPlugin.getDocumentsOfQuery( request );
		boolean response = false;
		if (ret.size() > 0) {
			// When several documents match, the first is used.
			Document typedoc = (Document)ret.get(0);
			Document datadoc = DataDomImpl.createDocument( typedoc );
			ConciergeAdapter.setArticleInfo( datadoc, typedoc, info, sender );
		    // Needs an active workbench window to supply the dialog's parent shell.
		    Shell shell = IPapersPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
		    ConciergeDialog cd = IPapersPlugin.getDefault().getDialog(shell, SWT.NONE);
		    cd.setDocument( datadoc, sender );
		    cd.open();
		    // True only means the dialog was opened on the filled data document.
		    response = true;
		}
		return response;
	}


	/**
	 * This method set article info obtained from PaperSeaerchCore class to
	 * the data doc created from the type doc.
	 * 
	 * @param datadoc a data doc created from the type doc
	 * @param typedoc a type doc
	 * @param info article info 
	 * @param sender sender of this request
	 */
	private static void setArticleInfo(Document datadoc, 
			Document typedoc,
			PaperInfo info,
			Object sender ) {
		// Set file path
			String path = info.getFilepath();
			// Keywords and Comment are not filled here and keep whatever
			// DataDomImpl.createDocument gave them; the Number field receives the issue value.
			DataDomImpl.setFilePath(datadoc, path);

	    // override data fields
			Element data;
		// Author
			data = DataDomImpl.getElement(datadoc, "Author");
			DataDomImpl.setElementContent(data, info.getAuthor());
		// Title
			data = DataDomImpl.getElement(datadoc, "Title");
			DataDomImpl.setElementContent(data, info.getTitle());
		// Journal
			data = DataDomImpl.getElement(datadoc, "Journal");
			DataDomImpl.setElementContent(data, info.getJournal());
		// Volume
			data = DataDomImpl.getElement(datadoc, "Volume");
			DataDomImpl.setElementContent(data, info.getVolume());
		// Public Number
			data = DataDomImpl.getElement(datadoc, "Number");
			DataDomImpl.setElementContent(data, info.getIssue());
		// Pages
			data = DataDomImpl.getElement(datadoc, "Pages");
			DataDomImpl.setElementContent(data, info.getPages());
		// Year
			data = DataDomImpl.getElement(datadoc, "Year");
			DataDomImpl.setElementContent(data, info.getYear());
		// Abstract
			data = DataDomImpl.getElement(datadoc, "Abstract");
			DataDomImpl.setElementContent(data, info.getAbstract());
		// IDs
			data = DataDomImpl.getElement(datadoc, "IDs");
			// The formatted IDs are what papersBindToKeyword later scans for the
			// "pubmed:=<digits>" form.
			DataDomImpl.setElementContent(data, info.getFormattedIDs());
	}
 
	/**
	 * Collects the author index terms of all papers stored in Concierge.
	 * 
	 * @return sorted set of authors
	 */
	static public Set<String> authorsInConcierge() {
		// Selects the Author element of every "Paper" data document; each returned document is
		// then read again through DataDomImpl.getElement.
		Request request = new Request( 4, "/data[@name='" + TYPEDOCNAME + "']/Author", "data" );
		ArrayList<Document> ret = FrameworkPlugin.getDocumentsOfQuery( request );
		Set<String> authors = new TreeSet<String>();
		for (Document doc: ret) {
			Element author = DataDomImpl.getElement(doc, "Author");
			String paserName = DataDomImpl.getParserName(author);
			// The parser is looked up from the name stored on the element, and a new instance is
			// made for each document.
			ITypeParser parser = FrameworkPlugin.getParserPlugin(paserName).createInstance();
			// The TreeSet sorts the terms and drops duplicates, so an author named in two papers
			// appears once.
			authors.addAll( parser.getIndexes(author) );
		}
		return authors;
	}
	
	/**
	 * Works like authorsInConcierge, but collects index terms from the Journal field.
	 */
	static public Set<String> journalInConcierge() {
		Request request = new Request( 4, "/data[@name='" + TYPEDOCNAME + "']/Journal", "data" );
		ArrayList<Document> ret = FrameworkPlugin.getDocumentsOfQuery( request );
		Set<String> journals = new TreeSet<String>();
		for (Document doc: ret) {
			Element author = DataDomImpl.getElement(doc, "Journal");
			String paserName = DataDomImpl.getParserName(author);
			ITypeParser parser = FrameworkPlugin.getParserPlugin(paserName).createInstance();
			journals.addAll( parser.getIndexes(author) );
		}
		return journals;
	}
	
	/**
	 * Works like authorsInConcierge, but collects index terms from the Keywords field.
	 */
	static public Set<String> keywordsInConcierge() {
		Request request = new Request( 4, "/data[@name='" + TYPEDOCNAME + "']/Keywords", "data" );
		ArrayList<Document> ret = FrameworkPlugin.getDocumentsOfQuery( request );
		Set<String> keywords = new TreeSet<String>();
		for (Document doc: ret) {
			Element author = DataDomImpl.getElement(doc, "Keywords");
			String paserName = DataDomImpl.getParserName(author);
			ITypeParser parser = FrameworkPlugin.getParserPlugin(paserName).createInstance();
			keywords.addAll( parser.getIndexes(author) );
		}
		return keywords;
	}
	
	
	
	/**
	 * Matches by substring, ignoring case: translate() lowercases only ASCII A–Z in the stored
	 * text and the keyword is lowercased in Java, so "Gene" matches a stored "Genetics".
	 */
	static public ArrayList<Paper> papersBindToKeyword( String keyword ) {
		String xpath = "/data[@name='" + TYPEDOCNAME + "']/Keywords"
		                       + "[contains(translate(., 'ABCDEFGHIJKLMNOPQRSTUVWXYZ', 'abcdefghijklmnopqrstuvwxyz'), " + xpathLiteral(keyword.toLowerCase()) + ")]"; 
		Request request = new Request( 4, xpath, "data" );
		ArrayList<Document> ret = FrameworkPlugin.getDocumentsOfQuery( request );
		ArrayList<Paper> papers = new ArrayList<Paper>();
		for (Document doc: ret) {
			ArticleInfo info = new ArticleInfo();
			Element element;
			ArrayList<String> data;
			// Author
				element = DataDomImpl.getElement(doc, "Author");
				// Each field keeps only its first index term, so a paper with several authors gets
				// only the first; if there are no terms, the field is left unset.
				data = FrameworkPlugin.getParserPlugin(DataDomImpl.getParserName(element)).createInstance().getIndexes(element);
				if (data.size() > 0)
					info.setAuthor(data.get(0));
			// Abstract
			    element = DataDomImpl.getElement(doc, "Abstract");
				data = FrameworkPlugin.getParserPlugin(DataDomImpl.getParserName(element)).createInstance().getIndexes(element);
				if (data.size() > 0)
					info.setAbstract(data.get(0));
			// Journal
				element = DataDomImpl.getElement(doc, "Journal");
				data = FrameworkPlugin.getParserPlugin(DataDomImpl.getParserName(element)).createInstance().getIndexes(element);
				if (data.size() > 0)
					info.setJournal(data.get(0));
			// Year
			    element = DataDomImpl.getElement(doc, "Year");
				data = FrameworkPlugin.getParserPlugin(DataDomImpl.getParserName(element)).createInstance().getIndexes(element);
				if (data.size() > 0)
					info.setYear(data.get(0));
			// Volume
			    element = DataDomImpl.getElement(doc, "Volume");
				data = FrameworkPlugin.getParserPlugin(DataDomImpl.getParserName(element)).createInstance().getIndexes(element);
				if (data.size() > 0)
					info.setVolume(data.get(0));
			// Issue
			    element = DataDomImpl.getElement(doc, "Number");
				data = FrameworkPlugin.getParserPlugin(DataDomImpl.getParserName(element)).createInstance().getIndexes(element);
				if (data.size() > 0)
					info.setIssue(data.get(0));
			// Pages
			    element = DataDomImpl.getElement(doc, "Pages");
				data = FrameworkPlugin.getParserPlugin(DataDomImpl.getParserName(element)).createInstance().getIndexes(element);
				if (data.size() > 0)
					info.setPages(data.get(0));
			// Title
			    element = DataDomImpl.getElement(doc, "Title");
				data = FrameworkPlugin.getParserPlugin(DataDomImpl.getParserName(element)).createInstance().getIndexes(element);
				if (data.size() > 0)
					info.setTitle(data.get(0));
			// Pubmed IDs
			    // PubMed ID for Paper
				element = DataDomImpl.getElement(doc, "IDs");
				ArrayList<String> ids = FrameworkPlugin.getParserPlugin(DataDomImpl.getParserName(element)).createInstance().getIndexes(element);
				// find(0) searches each ID from its start, so "pubmed:=12345" gives the pmid
				// "12345".
				Pattern pattern = Pattern.compile("pubmed:=(\\d+)");
				for (String id: ids) {
					Matcher matcher = pattern.matcher(id);
					if (matcher.find(0)) {
						String pmid = matcher.group(1);
						String idtype = PubMedCore.IDTYPE;
						Paper newPaper = new Paper( pmid, idtype, info );
						papers.add( newPaper );
						// At most one Paper comes from each document, built from its first PubMed
						// ID; documents without one are skipped.
						break;
					}
				}
		}
		return papers;
	}
	
	
	
	/**
	 * Also a substring match, so the id "123" is found in a stored "pubmed:=12345"; the answer is
	 * true when any "Paper" document matches.
	 */
	static public Boolean hasPapers( String id, String idtype ) {
		String xpath = "/data[@name='" + TYPEDOCNAME + "']/IDs"
		                       + "[contains(translate(., 'ABCDEFGHIJKLMNOPQRSTUVWXYZ', 'abcdefghijklmnopqrstuvwxyz'), " + xpathLiteral(id.toLowerCase()) + ")]"; 
		Request request = new Request( 4, xpath, "data" );
		ArrayList<Document> ret = FrameworkPlugin.getDocumentsOfQuery( request );
		Boolean result = false;
		if (ret.size() > 0)
			result = true;
		return result;
	}

	/**
	 * Quotes a value as an XPath 1.0 string literal, using concat() when
	 * it contains both kinds of quotes.
	 */
	private static String xpathLiteral( String value ) {
		// A value with no single quote is wrapped in single quotes; otherwise, one with no double
		// quote is wrapped in double quotes.
		if (value.indexOf('\'') < 0)
			return "'" + value + "'";
		if (value.indexOf('"') < 0)
			return "\"" + value + "\"";
		// When both kinds of quote appear, the value is split at each single quote. For example,
		// it's "x" becomes concat('it', "'", 's "x"').
		return "concat('" + value.replace("'", "', \"'\", '") + "')";
	}

}
