/*
 * Keeps the past searches both in memory and in an HSQLDB file table named history, and tells
 * registered SearchHistoryListener objects about each change. The shared instance opens the
 * connection in its constructor. addHistory writes a row; setHistory reloads the memory list from
 * the rows with a given query; removeHistory deletes the row and the papers cached at its search
 * time; clear empties only the memory list. Listeners hear of a change before the list changes in
 * clear and removeHistory, and after it changes in addHistory and setHistory.
 */
package jp.quadevex.concierge.plugin.ipapers.search.smart;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.plugin.IPapersPlugin;
import jp.quadevex.concierge.plugin.ipapers.CacheDB;
import jp.quadevex.concierge.plugin.ipapers.Paper;
import jp.quadevex.concierge.plugin.ipapers.view.SearchHistoryListener;

import org.eclipse.core.runtime.ListenerList;

/**
 * 検索履歴を保存するソースです
 * @class SearchHistoryList
 */
public class SearchHistoryList {
	/**
	 * データベースの保存リスト
	 */
	private final List<SearchHistory> historyList = new ArrayList<SearchHistory>();
	/**
	 * イベント機構
	 */
	private final ListenerList listenerList = new ListenerList();
	
	/**
	 * Stays null if the driver cannot be loaded or the connection fails, and later database calls
	 * then throw NullPointerException.
	 */
	private Connection con = null;


	/* singleton */
	private static final SearchHistoryList singleton = new SearchHistoryList();

	public static SearchHistoryList getInstance() {
		return singleton;
	}

	/**
	 * Returns the live list itself, so callers see later changes and can alter it.
	 */
	public List getSearchHistoryList() {
		return this.historyList;
	}


	/**
	 * データベースを開き、履歴テーブルを作成します
	 */
	public SearchHistoryList() {
		String dbdir = FrameworkPlugin.getLocalDatabaseDirectory()
		+ System.getProperty("file.separator") + "ipapers";
		File db = new File(dbdir);
		if (!db.exists()) {
			db.mkdir();
		}
        
		try{
			Class.forName("org.hsqldb.jdbcDriver");
			con = DriverManager.getConnection("jdbc:hsqldb:file:" + dbdir 
					+ System.getProperty("file.separator") + "SearchHistory.db", "sa", "");

			PreparedStatement ps = con.prepareStatement(
			"create table history (query varchar(256), searchTime timestamp, type varchar(32));");
		    ps.execute();
		    ps.close();
		    con.commit();
		}catch (ClassNotFoundException e){
		    IPapersPlugin.log.error("ERROR: failed to load HSQLDB JDBC driver.");
		}catch (SQLException e){
		   // S0001 is the standard state for a table that already exists, so on each start after
		   // the first, the failed create is not logged and the existing table is kept.
		   if (!"S0001".equals(e.getSQLState())){
			   IPapersPlugin.log.error("ERROR: failed to open history database, " + e.getMessage()
					   + "," + e.getSQLState());
		   }
		}
		
	}
	
	/**
	 * Rebuilds the memory list from the table for one exact query string; the table is only read.
	 */
	public void setHistory(String name){
		clear();
		
		PreparedStatement selectps = null;
		try {
			selectps = con.prepareStatement("SELECT query,searchTime,type FROM history where query=?");
			selectps.setString(1,name);
			ResultSet rs = selectps.executeQuery();
			// Listeners are told row by row, each right after its history is added.
			while(rs.next()){
				SearchHistory history = new SearchHistory(rs.getString("query"), 
						rs.getTimestamp("searchTime"), rs.getString("type"));
				historyList.add(history);
				Object[] listeners = listenerList.getListeners();
			    for (Object listener : listeners) {
			    	((SearchHistoryListener) listener).historyAdded(history);
			    }
			}
			rs.close();
		}catch(SQLException e){
			IPapersPlugin.log.error("ERROR: failed to select, " + e.getMessage() 
					+ "," + e.getSQLState());
		}finally{
			if (selectps != null) {
				try {
					// Closing the statement also closes its result set.
					selectps.close();
				} catch (SQLException e) {
					IPapersPlugin.log.error("ERROR: failed to close statement, " + e.getMessage());
				}
			}
		}

	}
	/**
	 * 検索履歴を追加します
	 */
	public void addHistory(SearchHistory history) {
		// The memory list and listeners are updated before the insert, so they keep the entry even
		// if the insert fails and is only logged.
		historyList.add(history);
		Object[] listeners = listenerList.getListeners();
		
	    for (Object listener : listeners) {
	        ((SearchHistoryListener) listener).historyAdded(history);
	    }
		if (IPapersPlugin.log.isDebugEnabled()) {
			IPapersPlugin.log.debug(history.getQuery() + ":"
					+ history.getSearchTime());
		}
			
		try {
			PreparedStatement ps = con.prepareStatement(
			"insert into history (query, searchTime, type) values (?, ?, ?);");
			
		    ps.setString(1, history.getQuery());
		    ps.setTimestamp(2,history.getSearchTime());
		    ps.setString(3,history.getType());
		    ps.execute();
		    ps.close();
		    con.commit();
		}catch(SQLException e){
			IPapersPlugin.log.error("ERROR: failed to insert history data" + e.getMessage()
					+ e.getSQLState());

		}
	}
	
	/**
	 * イベントマネージャにリスナを登録
	 * @param listener
	 */
	public void addHistoryListener(SearchHistoryListener listener) {
		// Eclipse's ListenerList ignores adding a listener equal to one already registered, so
		// each is notified once per event.
		listenerList.add(listener);
	}

	/**
	 * イベントマネージャからリスナを除く
	 * @param listener
	 */
	public void removeHistoryListener(SearchHistoryListener listener) {
		listenerList.remove(listener);
	}
	
	/**
	 * 検索履歴とそのキャッシュを削除します
	 */
	public void removeHistory(SearchHistory history) {
		if (IPapersPlugin.log.isDebugEnabled()) {
			IPapersPlugin.log.debug(history.getQuery() + ":"
					+ history.getSearchTime());
		}
		
		try {
			// Each paper cached at this search time is removed from CacheDB by its id and id type
			// before the history row is deleted.
			ArrayList<Paper> papers = CacheDB.getInstance().getPapers(history.getSearchTime());
			Iterator iterator = papers.iterator();
			while (iterator.hasNext()){
				Paper paper = (Paper)iterator.next();
				CacheDB.getInstance().removeInfo(paper.getId(), paper.getIdType());	
			}
			PreparedStatement ps = con.prepareStatement(
			"delete from history where query=? and searchTime=?;");
		    ps.setString(1, history.getQuery());
		    ps.setTimestamp(2,history.getSearchTime());
		    ps.execute();
		    ps.close();
		    con.commit();
		
		}catch(SQLException e){
			IPapersPlugin.log.error("ERROR: failed to remove data" + e.getMessage()
					+ e.getSQLState());
		}
		// notifyAll needs the lock on listenerList, which this block holds; the listeners are told
		// and the entry is dropped even when the SQL steps above failed.
		synchronized (listenerList) {
			Object[] listeners = listenerList.getListeners();
		    for (Object listener : listeners) {
		        ((SearchHistoryListener) listener).historyRemove(history);
		    }
		    listenerList.notifyAll();
		    
			historyList.remove(history);
		}
		
	}
	
	/**
	 * Touches only memory: the rows in the history table stay.
	 */
	public void clear() {
		Object[] listeners = listenerList.getListeners();
		for(Object listener : listeners){
		    ((SearchHistoryListener) listener).historyCleared();
		}
		historyList.clear();
	}
	


}
