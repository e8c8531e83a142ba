/*
 * Keeps saved smart searches in smartQueries.xml under the ipapers folder of the local database
 * directory, holding them as one in-memory DOM document. The constructor loads that file or builds
 * an empty smartQueries root. addQuery, updateQuery and removeQuery edit only the DOM, and the
 * disk copy changes only when saveFile writes the whole document back. The readers walk the root's
 * child nodes and rebuild SmartSearch objects field by field, parsing dates with the same
 * default-locale medium format used to write them.
 */
package jp.quadevex.concierge.plugin.ipapers.search.smart;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.plugin.IPapersPlugin;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SmartQuery {
	/**
	 * Shared by every method; each read and edit works on this tree, not on the file.
	 */
	Document document = null;
	DOMImplementation domImpl = null;
	
	public SmartQuery(){
		try{
			String dbdir = FrameworkPlugin.getLocalDatabaseDirectory()
				+ System.getProperty("file.separator")+"ipapers";
			File db = new File( dbdir );
			// mkdir creates only the last folder, so the database directory itself must already
			// exist.
			if( db.exists() == false ) db.mkdir();
			File queries = new File( dbdir
				+ System.getProperty("file.separator")+"smartQueries.xml" );
			// A missing file gives an empty document in memory only; nothing is written until
			// saveFile runs.
			if( queries.exists() == false ){
				createNewFile();
			} else {
				DOMParser parser = new DOMParser();
				// the stored file never has a DOCTYPE; refuse one to keep external entities out
				parser.setFeature( 
					"http://apache.org/xml/features/disallow-doctype-decl", true );
				parser.parse( queries.getPath() );
				document = parser.getDocument();
			}
		} catch ( SAXException | IOException e ) { 
			createNewFile();
		}
	}
	
	/**
	 * The second createDocument replaces the first, so the root element is smartQueries; the file
	 * on disk is not touched.
	 */
	private void createNewFile() {
		try{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			domImpl = builder.getDOMImplementation();
			document = domImpl.createDocument( "", "root", null );
			document = domImpl.createDocument( "", "smartQueries", null );
		} catch (ParserConfigurationException e) {
			IPapersPlugin.log.error(e.getMessage());
		}
	}
	/**
	 * Rebuilds the same path as the constructor and serializes the whole document, replacing the
	 * file; failures are logged, not thrown.
	 */
	public void saveFile(){
		try{
			TransformerFactory transFactory = TransformerFactory.newInstance();
			Transformer transformer = transFactory.newTransformer();
			DOMSource source = new DOMSource( document );
			String dbdir = FrameworkPlugin.getLocalDatabaseDirectory()
				+ System.getProperty("file.separator")+"ipapers";
			File newXML = new File( dbdir
				+ System.getProperty("file.separator")+"smartQueries.xml" );
			FileOutputStream os;
			os = new FileOutputStream( newXML );
			StreamResult result = new StreamResult( os );
			transformer.transform( source, result );
		} catch (TransformerConfigurationException e) {
			IPapersPlugin.log.error(e.getMessage());			
		} catch (TransformerException e) {
			IPapersPlugin.log.error(e.getMessage());			
		} catch (FileNotFoundException e) {
			IPapersPlugin.log.error(e.getMessage());			
		}
	}
	/**
	 * Appends at the end with no duplicate check, so with two entries of one name, removeQuery and
	 * updateQuery act only on the earlier one.
	 */
	public void addQuery( SmartSearch lists ){
		Element smartQueries = document.getDocumentElement();
		smartQueries.appendChild( makeSmartQueryNode( lists ) );
	}
	/**
	 * Children are written in the order name, lastSearch, period, queries; getLastSearch depends
	 * on lastSearch being second.
	 */
	private Element makeSmartQueryNode( SmartSearch lists ){
		Element smartQuery = document.createElement( "smartQuery" );
		Element name = document.createElement( "name" );
		name.appendChild( document.createTextNode( lists.getName() ) );
		smartQuery.appendChild( name );
		Element lastSearch = document.createElement( "lastSearch" );
		// Must match the format getSmartQueryAt parses with, or stored times cannot be read back.
		DateFormat df = DateFormat.getDateTimeInstance( DateFormat.MEDIUM, 
			DateFormat.MEDIUM );
		lastSearch.appendChild( document.createTextNode( 
			df.format( lists.getSearchTime() ) ) );
		smartQuery.appendChild( lastSearch );
		Element period = document.createElement( "period" );
		period.appendChild( document.createTextNode( lists.getPeriod() ) );
		smartQuery.appendChild( period );
		Element queries = document.createElement( "queries" );
		smartQuery.appendChild( queries );
		for ( int i = 0; i < lists.numberOfQuery(); i++ ) {
			// An item with a null or empty target, keyword or parameter is dropped; with three
			// items where the second has an empty keyword, only two query elements are written.
			if ( lists.get( i ).getTarget() == null || 
				lists.get( i ).getKeyword() == null || 
				lists.get( i ).getParameter() == null || 
				lists.get( i ).getTarget().equals("") || 
				lists.get( i ).getKeyword().equals("") || 
				lists.get( i ).getParameter().equals("") )
				continue;
			Element query = document.createElement( "query" );
			queries.appendChild( query );
			Element target = document.createElement( "target" );
			target.appendChild( document.createTextNode( 
				lists.get( i ).getTarget() ) );
			query.appendChild( target );
			Element keyword = document.createElement( "keyword" );
			keyword.appendChild( document.createTextNode( 
				lists.get( i ).getKeyword() ) );
			query.appendChild( keyword );
			Element parameter = document.createElement( "parameter" );
			parameter.appendChild( document.createTextNode( 
				lists.get( i ).getParameter() ) );
			query.appendChild( parameter );
		}	
		return smartQuery;
	}
	/**
	 * Prints the node name of every root child, so text nodes between entries appear as #text.
	 */
	public void get(){
		Element smartQueries = document.getDocumentElement();
		NodeList gchildren = smartQueries.getChildNodes();
		for ( int j = 0; j < gchildren.getLength(); j++ ) {
			Node gchild = gchildren.item( j );
			System.out.println( "Name: "+gchild.getNodeName() );
		}
		
	}
	/**
	 * The index counts every child node of the root, not only smartQuery elements; past the end it
	 * returns null.
	 */
	private Node getSmartQuery( int i ){
		Element smartQueries = document.getDocumentElement();
		
		Node smartQueryNode = null;
		if ( i < smartQueries.getChildNodes().getLength() )
			smartQueryNode = smartQueries.getChildNodes().item( i );
		return smartQueryNode; 
	}
	public String getLastSearch( int i ){
		// lastSearch is written right after the name element
		Node lastSearch = getSmartQuery( i ).getFirstChild().getNextSibling();
		return lastSearch.getFirstChild().getNodeValue();
	}
	public ArrayList getAllSmartQuery(){
		ArrayList<SmartSearch> lists = new ArrayList<SmartSearch>();
		Element smartQueries = document.getDocumentElement();
		if ( smartQueries == null || 
			smartQueries.getChildNodes().getLength() == 0 )
			return lists;
		// The loop index is a child-node position, the same indexing getSmartQueryAt uses; for
		// children #text, smartQuery, #text, smartQuery it passes 1 and 3.
		for ( int i = 0; i < smartQueries.getChildNodes().getLength(); i++ ) {
			if( smartQueries.getChildNodes().item( i ).
				getNodeName().equals( "smartQuery" ) == false )
				continue;
			lists.add( getSmartQueryAt( i ) );
		}
		return lists;
	}
	/**
	 * Fields are matched by element name ignoring case and in any order; an index past the end
	 * returns a blank SmartSearch.
	 */
	public SmartSearch getSmartQueryAt( int i ){
		SmartSearch list = new SmartSearch();
		Node smartQuery = getSmartQuery( i );
		if ( smartQuery == null )  return list;
		NodeList nodes = smartQuery.getChildNodes();
		for( int j = 0; j < nodes.getLength(); j++ ){
			if ( nodes.item( j ).getNodeName().equalsIgnoreCase( "name" ) )
				list.setName( nodes.item( j ).getFirstChild().getNodeValue() );
			else if ( nodes.item( j ).getNodeName().
				equalsIgnoreCase( "period" ) )
				list.setPeriod( nodes.item( j ).getFirstChild().getNodeValue() );
			else if ( nodes.item( j ).getNodeName().
				equalsIgnoreCase( "lastSearch" ) ) {
				DateFormat df = DateFormat.getDateTimeInstance( 
					DateFormat.MEDIUM, DateFormat.MEDIUM );
				Date date = null;
				try {
					date = df.parse( nodes.item( j ).
						getFirstChild().getNodeValue() );
				} catch (DOMException e) {
					IPapersPlugin.log.error(e.getMessage());
				} catch (ParseException e) {
					IPapersPlugin.log.error(e.getMessage());
				}
				// An unparseable date leaves the search time at whatever the new SmartSearch
				// holds.
				if ( date != null ) {
					Timestamp time = new Timestamp( date.getTime() );
					list.setSearchTime( time );
				}
			} else if ( nodes.item( j ).getNodeName().
				equalsIgnoreCase( "queries" ) )
				getQueries( nodes.item( j ).getChildNodes(), list );		
		}
		return list;
	}
	/**
	 * The j-th child of queries fills list.get(j), with j counting every child node, so the list
	 * index follows child position rather than a count of query elements.
	 */
	private void getQueries( NodeList queries, SmartSearch list ){
		for( int j = 0; j < queries.getLength(); j++ ){
			Node gchild = queries.item( j );
			NodeList q = gchild.getChildNodes();
			for( int k = 0; k < q.getLength(); k++ ){
				if( q.item( k ).getNodeName().equalsIgnoreCase( "keyword" ) )
					list.get( j ).setKeyword( 
						q.item( k ).getFirstChild().getNodeValue() );
				else if ( q.item( k ).getNodeName().
					equalsIgnoreCase( "parameter" ) )
					list.get( j ).setParameter( 
						q.item( k ).getFirstChild().getNodeValue() );
				else if ( q.item( k ).getNodeName().
					equalsIgnoreCase( "target" ) )
					list.get( j ).setTarget( 
						q.item( k ).getFirstChild().getNodeValue() );
			}
		}	
	}
	/**
	 * Deletes only the first smartQuery whose name equals the given name ignoring case; when none
	 * matches, nothing changes.
	 */
	public void removeQuery( SmartSearch list ){
		Element smartQueries = document.getDocumentElement();
		Node smartQuery, deleteSmartQuery = null;
		if ( smartQueries == null || 
			smartQueries.getChildNodes().getLength() == 0 )
			return;
		for ( int i = 0; i < smartQueries.getChildNodes().getLength(); i++ ) {
			smartQuery = smartQueries.getChildNodes().item( i );
			if( smartQuery.getNodeName().equals( "smartQuery" ) == false )
				continue;
			NodeList nodes = smartQuery.getChildNodes();
			for ( int j = 0; j < nodes.getLength(); j++ ) {
				if ( nodes.item( j ).getNodeName().equalsIgnoreCase( "name" ) &&
					nodes.item( j ).getFirstChild().getNodeValue().
						equalsIgnoreCase( list.getName() ) ) {
					deleteSmartQuery = smartQuery;
					break;
				}
			}
			// Stops the outer scan once the inner loop has found a match.
			if( deleteSmartQuery != null )  break;
		}
		if( deleteSmartQuery != null )  
			smartQueries.removeChild( deleteSmartQuery );
	}
	/**
	 * Rebuilds the matching entry from list and swaps it in at the same position; when no name
	 * matches, nothing is inserted, so new entries need addQuery.
	 */
	public void updateQuery( SmartSearch list ){
		Element smartQueries = document.getDocumentElement();
		Node smartQuery, targetSmartQuery = null;
		if ( smartQueries == null || 
			smartQueries.getChildNodes().getLength() == 0 )
			return;
		for ( int i = 0; i < smartQueries.getChildNodes().getLength(); i++ ) {
			smartQuery = smartQueries.getChildNodes().item( i );
			if( smartQuery.getNodeName().equals( "smartQuery" ) == false )
				continue;
			NodeList nodes = smartQuery.getChildNodes();
			for ( int j = 0; j < nodes.getLength(); j++ ) {
				if ( nodes.item( j ).getNodeName().equalsIgnoreCase( "name" ) &&
					nodes.item( j ).getFirstChild().getNodeValue().
						equalsIgnoreCase( list.getName() ) ) {
					targetSmartQuery = smartQuery;
					break;
				}
			}
			if( targetSmartQuery != null )  break;
		}
		// makeSmartQueryNode applies the same empty-field filter here, so items dropped there are
		// also lost from the updated entry.
		if( targetSmartQuery != null )
			smartQueries.replaceChild( makeSmartQueryNode( list ), 
				targetSmartQuery );
	}
}
