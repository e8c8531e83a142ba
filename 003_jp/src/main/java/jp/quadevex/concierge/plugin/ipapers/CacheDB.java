/*
 * Caches paper search results in a local HSQLDB file database so they can be read back by the time
 * of the search that found them. The constructor opens the connection and creates the cache table.
 * storeInfoToCache writes one row per paper, tagged with a search timestamp. getPapers selects the
 * ids for a timestamp and rebuilds each paper's info through fetchInfo. All methods share one
 * connection and commit after their work, so shutdown must come last.
 */
package jp.quadevex.concierge.plugin.ipapers;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.plugin.IPapersPlugin;
import jp.quadevex.concierge.plugin.ipapers.search.ArticleInfo;

import org.osgi.framework.BundleContext;

public class CacheDB {
	/**
	 * Opened in the constructor and used by every method; stays null if the driver class cannot be
	 * loaded.
	 */
	private Connection con;
	
	/**
	 * Built when the class loads, so the database is opened and the table created on first use of
	 * CacheDB.
	 */
	private static final CacheDB singleton = new CacheDB();
	
	public static CacheDB getInstance(){
		return CacheDB.singleton;
	}

	public CacheDB(){
		String dbdir= FrameworkPlugin.getLocalDatabaseDirectory() + System.getProperty("file.separator") +
			"ipapers";
		File db = new File(dbdir);
		// mkdir creates only the last directory, so the local database directory must already
		// exist.
		if(!db.exists()) db.mkdir();

		try {
			Class.forName("org.hsqldb.jdbcDriver");
			con = DriverManager.getConnection(
					"jdbc:hsqldb:file:"+dbdir+System.getProperty("file.separator")+
					"SearchCache.db",
					"sa", 
					"");

			PreparedStatement ps = con.prepareStatement(
					"create table cache (" +
					"id int, " +
					"idtype varchar(64), " +
					"author varchar, title varchar, journal varchar(256), " +		
					"volume varchar(32), " +
					"issue varchar(32), " + 
					"pages varchar(32), " +
					"year char(4), " + 
					"abstract varchar, " +
					"searchCount int, " +
					"searchTime timestamp, " +
					"flag int" +
					")");

			// On every start after the first this fails because the table exists, and the catch
			// below treats that state as normal.
			ps.execute();
			ps.close();
			con.commit();
			
		} catch (ClassNotFoundException e) {
			IPapersPlugin.log.fatal("ERROR: failed to load HSQLDB JDBC driver.");
		} catch (SQLException e) {
			if(!"S0001".equals(e.getSQLState())){
				// S0001 means table-already-exist
				IPapersPlugin.log.warn("failed to create table cache, " +
						e.getMessage() + "," + e.getSQLState());
			}
		}
	}

	
	
	/**
	 * A row with an empty volume is taken as holding no article details, so a fresh Paper is built
	 * from id and id type and only the stored flag is kept. Otherwise an ArticleInfo is filled
	 * from the columns. An SQL failure, or paper info that cannot be obtained, yields a
	 * NullPaperInfo rather than an exception.
	 */
	private PaperInfo fetchInfo(String id, String idtype){
		try {
			PreparedStatement ps = con.prepareStatement(
					"SELECT " +
					"id,idtype,author,title,journal,volume,issue,pages,year,abstract,searchCount,flag " +
					"FROM cache " +
					"WHERE id=? and idtype=?");
			
			ps.setString(1,id);
			ps.setString(2,idtype);
			ResultSet rs = ps.executeQuery();

			rs.next();
			if(rs.getString("volume").length()==0){
				Paper newPaper = new Paper(id,idtype);
				newPaper.getPaperInfo().setFlag(rs.getInt("flag"));

				rs.close();
				ps.close();
				con.commit();
				return newPaper.getPaperInfo();
			}
			ArticleInfo info = null;

			info = new ArticleInfo();
			info.setAuthor(rs.getString("author"));
			info.setTitle(rs.getString("title"));
			info.setJournal(rs.getString("journal"));
			info.setAbstract(rs.getString("abstract"));
			info.setVolume(rs.getString("volume"));
			info.setYear(rs.getString("year"));
			info.setIssue(rs.getString("issue"));
			info.setPages(rs.getString("pages"));
			info.setFlag(rs.getInt("flag"));
			
			rs.close();
			ps.close();
			con.commit();
			
			return info;
		} catch (SQLException e) {
			IPapersPlugin.log.error("could not fetch, "
					+e.getMessage()+","+e.getSQLState());
			return new NullPaperInfo();
		} catch (CannotGetPaperInfoException e) {
			return new NullPaperInfo();
		}
	}

	/**
	 * Each call inserts a new row without looking for an existing one, so one id and id type can
	 * appear under several search times. searchCount is never written, and errors are only logged.
	 */
	public void storeInfoToCache(Paper info, Timestamp searchTime){
		try {
			PreparedStatement ps = con.prepareStatement(
					"insert into cache (" +
					"id, " +
					"idtype, " +
					"author, " +
					"title, " +
					"journal, " +
					"volume, " +
					"issue, " +
					"pages, " +
					"year, " +
					"abstract, " +
					"searchTime, " +
					"flag" +
					") values " +
					"(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);"
			);
			
			ps.setString(1, info.getId());
			ps.setString(2, info.getIdType());
			
			ps.setString(3, info.getPaperInfo().getAuthor());
			ps.setString(4, info.getPaperInfo().getTitle());
			ps.setString(5, info.getPaperInfo().getJournal());
			ps.setString(6, info.getPaperInfo().getVolume());
			ps.setString(7, info.getPaperInfo().getIssue());
			ps.setString(8, info.getPaperInfo().getPages());
			ps.setString(9, info.getPaperInfo().getYear());
			ps.setString(10,info.getPaperInfo().getAbstract());			
	
			ps.setTimestamp(11, searchTime);
			ps.setInt(12, info.getPaperInfo().getFlag());
			
			ps.execute();
			ps.close();
			con.commit();	
		} catch (SQLException e) {
			IPapersPlugin.log.error("could not store");
		} catch (CannotGetPaperInfoException e) {
			IPapersPlugin.log.error("could not store because PaperInfo has not been able to get");
		}
	}
	
	/**
	 * Commits first so the pending work is part of what SHUTDOWN writes to the database files; the
	 * connection is unusable afterwards.
	 */
	public void shutdown()  throws Exception{
		con.commit();
		con.createStatement().execute("SHUTDOWN;");
		con.close();
	}
	/**
	 * Same as shutdown, but any failure is swallowed and logged at debug level.
	 */
	public void cancel(){
		try {
			shutdown();
		} catch (Exception e){
			IPapersPlugin.log.debug("could not stop search plugin");
		}
	}
	public void stop(BundleContext context)  throws Exception{
		shutdown();
	}
	
	/**
	 * Matches the search time exactly, and fetchInfo runs one more query per row. After an SQL
	 * error the papers gathered so far are returned, possibly none.
	 */
	public ArrayList<jp.quadevex.concierge.plugin.ipapers.Paper> getPapers(Timestamp time){
		ArrayList<Paper> papers = new ArrayList<Paper>();
		try{
			PreparedStatement ps = con.prepareStatement("SELECT id,idtype FROM cache WHERE searchTime=?");
			ps.setTimestamp(1,time);
			ResultSet rs = ps.executeQuery();
			while(rs.next()){
				PaperInfo info = fetchInfo(rs.getString("id"), rs.getString("idtype"));
				Paper paper = new Paper(rs.getString("id"), rs.getString("idtype"), info);
				papers.add(paper);
			}
			rs.close();
			ps.close();
			con.commit();
		}catch(SQLException e){
			IPapersPlugin.log.error(e.getMessage()+":"+e.getSQLState());
		}
		return papers;
	}
	
	
	/**
	 * Updates every row matching both id and id type, which may be several if the paper was stored
	 * for more than one search.
	 */
	public void setFlag(String id, String idType, int flag){
		try {
			PreparedStatement ps = con.prepareStatement("UPDATE cache SET flag=? WHERE id=? AND idtype=?");
			ps.setInt(1,flag);
			ps.setString(2,id);
			ps.setString(3, idType);
			ps.execute();
			con.commit();
		}catch (SQLException e){
			IPapersPlugin.log.error(e.getMessage()+":"+e.getSQLState());
		}
	}
	
	/**
	 * Deletes every row for this id and id type, across all search times.
	 */
	public void removeInfo(String id, String idType){
		try {
			PreparedStatement ps = con.prepareStatement("DELETE FROM cache  WHERE id=? AND idtype=?");
			ps.setString(1,id);
			ps.setString(2,idType);
			ps.execute();
			con.commit();
		}catch (SQLException e){
			IPapersPlugin.log.error(e.getMessage()+":"+e.getSQLState());
		}
	}
}
