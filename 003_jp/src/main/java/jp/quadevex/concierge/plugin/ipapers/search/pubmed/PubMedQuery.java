/*
 * Builds PubMed search terms and stores them in the inherited query field. The overloads cover
 * free text, text limited to a publication-date range, a citation lookup by journal, volume and
 * first page, and a saved SmartSearch turned into tagged clauses limited to entries added since
 * its search time. The free-text and date forms append the suffix from setPublicationType, so it
 * must be set before they are called; the citation and SmartSearch forms ignore it.
 */
package jp.quadevex.concierge.plugin.ipapers.search.pubmed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.quadevex.concierge.plugin.IPapersPlugin;
import jp.quadevex.concierge.plugin.ipapers.search.SearchQueryMaker;
import jp.quadevex.concierge.plugin.ipapers.search.smart.SmartSearch;

public class PubMedQuery extends SearchQueryMaker{	
	/**
	 * Appended verbatim, so the caller supplies any leading space or operator; empty by default,
	 * leaving queries unchanged.
	 */
	private String publicationType="";

	public PubMedQuery() {
		super(PubMedCore.IDTYPE);
	}
	
	public void makeQuery(String query) {
		this.query=query+publicationType;
	}

	/**
	 * "cancer" from 2000/01/01 to 2005/12/31 yields "cancer 2000/01/01:2005/12/31[DP]" followed by
	 * the publication-type suffix.
	 */
	public void makeQuery(String text, String sYear, String sMonth, String sDay,
			String eYear, String eMonth, String eDay) {
		StringBuffer query=new StringBuffer();
		query.append(text);
		query.append(" ");
		query.append(sYear+"/"+sMonth+"/"+sDay);
		query.append(":");
		query.append(eYear+"/"+eMonth+"/"+eDay);
		query.append("[DP]");
		this.query=query.toString()+publicationType;
	}
	
	/**
	 * "Nature", "410", "100" yields "Nature[TA] 410[VI] 100[PG]".
	 */
	public void makeQuery(String journal, String volume, String firstpage) {
		StringBuffer query=new StringBuffer();
		query.append(journal);
		query.append("[TA] ");
		query.append(volume);
		query.append("[VI] ");
		query.append(firstpage);
		query.append("[PG]");
		this.query=query.toString();
	}
	
	public void setPublicationType(String ptype){
		publicationType=ptype;
	}

	/**
	 * Each usable item becomes a parenthesised clause followed by a space, and adjacent clauses
	 * are left for PubMed to combine. Items whose target, keyword or parameter is null, empty or
	 * "null" in any case are skipped.
	 */
	public void makeQuery(SmartSearch query) {
		StringBuffer s=new StringBuffer();
		Date now=new Date();
		Date time=new Date(query.getSearchTime().getTime());
		DateFormat df=new SimpleDateFormat("yyyy/MM/dd");
		ArrayList queries=query.getQuery();
		for(int i=0;i<queries.size();i++){
			SmartSearch.SmartQueryItem item=(SmartSearch.SmartQueryItem)queries.get(i);
			if(item.target==null || item.keyword==null || item.parameter==null ||
					item.target.equalsIgnoreCase("null") || item.keyword.equalsIgnoreCase("null") || item.parameter.equalsIgnoreCase("null") ||
					item.target.equals("") || item.keyword.equals("") || item.parameter.equals("")){
				continue;
			}
			s.append("(");
			// Author, Title, Journal, Keyword and Publication Type map to [au], [ti], [ta], [tw]
			// and [pt]; an "Exclude" parameter puts NOT inside the clause's parentheses.
			if(item.target.equals("Author")){
				if(item.parameter.equals("Exclude")){
					s.append("NOT ");
				}
				s.append(item.keyword);
				s.append("[au]");
			}
			else if(item.target.equals("Title")){
				if(item.parameter.equals("Exclude")){
					s.append("NOT ");
				}
				s.append(item.keyword);
				s.append("[ti]");
			}
			else if(item.target.equals("Journal")){
				if(item.parameter.equals("Exclude")){
					s.append("NOT ");
				}
				s.append(item.keyword);
				s.append("[ta]");
			}
			else if(item.target.equals("Keyword")){
				if(item.parameter.equals("Exclude")){
					s.append("NOT ");
				}
				s.append(item.keyword);
				s.append("[tw]");
			}
			else if(item.target.equals("Year")){
				// "Larger than" runs from the keyword year to today, "Smaller than" runs from
				// 1700 to the keyword year, and any other parameter runs from the keyword to today.
				if(item.parameter.equals("Larger than")){
					s.append(item.keyword+":"+df.format(now));
				}
				else if(item.parameter.equals("Smaller than")){
					s.append("1700"+":"+item.keyword);
				}
				else{
					s.append(item.keyword+":"+df.format(now));
				}
				s.append("[dp]");
			}
			else if(item.target.equals("Publication Type")){
				if(item.parameter.equals("Exclude")){
					s.append("NOT ");
				}
				s.append(item.keyword);
				s.append("[pt]");
			}
			s.append(")");
			s.append(" ");
		}
		// restrict to entries added since the last search
		s.append(" AND ");
		s.append(df.format(time));
		s.append(":");
		s.append(df.format(now));
		s.append("[edat]");
		if(IPapersPlugin.log.isDebugEnabled()){
			IPapersPlugin.log.debug(s.toString());
		}
		this.query=s.toString();
	}
	
}
