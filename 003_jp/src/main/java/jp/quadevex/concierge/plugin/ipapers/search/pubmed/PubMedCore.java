/*
 * Queries the NCBI E-utilities SOAP service for PubMed. search builds a query term from the user's
 * text plus the languages enabled in the plugin preference store, runs eSearch and returns the
 * matching PubMed IDs, keeping the raw result in a field that cancel clears. fetchInfo runs eFetch
 * for one ID and copies the citation's authors, title, journal, volume, year, issue, pages,
 * article IDs and abstract into an ArticleInfo, using getAuthorString to format the author list.
 * titleOfTitleAbbreviation looks a journal abbreviation up in the Journals database and returns
 * its full title, falling back to the abbreviation.
 */
package jp.quadevex.concierge.plugin.ipapers.search.pubmed;

import gov.nih.nlm.ncbi.www.soap.eutils.EUtilsServiceLocator;
import gov.nih.nlm.ncbi.www.soap.eutils.EUtilsServiceSoap;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch.ArticleIdType_pubmed;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch.AuthorType_nlmc;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch.EFetchRequest;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch.EFetchResult;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch.MedlineCitationType;
import gov.nih.nlm.ncbi.www.soap.eutils.esearch.ESearchRequest;
import gov.nih.nlm.ncbi.www.soap.eutils.esearch.ESearchResult;
import gov.nih.nlm.ncbi.www.soap.eutils.esummary.ESummaryRequest;
import gov.nih.nlm.ncbi.www.soap.eutils.esummary.ESummaryResult;

import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.rpc.ServiceException;

import jp.quadevex.concierge.plugin.IPapersPlugin;
import jp.quadevex.concierge.plugin.ipapers.CannotGetPaperInfoException;
import jp.quadevex.concierge.plugin.ipapers.ConciergeAdapter;
import jp.quadevex.concierge.plugin.ipapers.Paper;
import jp.quadevex.concierge.plugin.ipapers.PaperInfo;
import jp.quadevex.concierge.plugin.ipapers.PaperInfoGetter;
import jp.quadevex.concierge.plugin.ipapers.search.ArticleInfo;
import jp.quadevex.concierge.plugin.ipapers.search.NoSearchResultsFoundException;

import org.eclipse.jface.preference.IPreferenceStore;

public class PubMedCore extends PaperInfoGetter{
	/**
	 * Holds the eSearch result of the most recent search; search sets it and cancel resets it to
	 * null.
	 */
	private ESearchResult searchResult=null;
	/**
	 * Identifier type handed to the superclass, to ConciergeAdapter.hasPapers and to the
	 * exceptions; PubMedQuery registers under the same value.
	 */
	public static String IDTYPE="pubmed";
	
	public PubMedCore(){
		super(PubMedCore.IDTYPE);
	}
	
	/**
	 * Each of the three catch blocks logs the message at error level when info logging is enabled
	 * and rethrows the same exception, so callers still see its original type.
	 */
	public ArrayList<String> search(String query) throws NoSearchResultsFoundException,RemoteException,ServiceException,Exception {
		try{
			EUtilsServiceLocator service = new EUtilsServiceLocator();
			EUtilsServiceSoap utils = service.geteUtilsServiceSoap();
			IPreferenceStore store=IPapersPlugin.getDefault().getPreferenceStore();
			ESearchRequest parameters = new ESearchRequest();
			StringBuffer searchquery=new StringBuffer(query);
			// Each enabled language adds " OR X[language]", so the group starts with a stray OR:
			// "cancer" with English and Japanese enabled becomes "cancer AND ( OR
			// English[language] OR Japanese[language])" before the rewrite below.
			searchquery.append(" AND (");
			if(store.getBoolean("English")){
				searchquery.append(" OR English[language]");
			}
			if(store.getBoolean("French")){
				searchquery.append(" OR French[language]");
			}
			if(store.getBoolean("German")){
				searchquery.append(" OR German[language]");
			}
			if(store.getBoolean("Italian")){
				searchquery.append(" OR Italian[language]");
			}
			if(store.getBoolean("Japanese")){
				searchquery.append(" OR Japanese[language]");
			}
			if(store.getBoolean("Russian")){
				searchquery.append(" OR Russian[language]");
			}
			if(store.getBoolean("Spanish")){
				searchquery.append(" OR Spanish[language]");
			}
			searchquery.append(")");
			// drop the leading " OR" inside the language clause
			Pattern pattern=Pattern.compile(" AND [(] OR");
			Matcher matcher=pattern.matcher(searchquery.toString());
			// For the example above this yields "cancer AND ( English[language] OR
			// Japanese[language])".
			query=matcher.replaceFirst(" AND (");
			if(IPapersPlugin.log.isDebugEnabled()){
				IPapersPlugin.log.debug(query);
			}
			parameters.setDb("pubmed");
			// The term is URL-encoded as UTF-8 before sending, so spaces, brackets and parentheses
			// reach the service escaped.
			parameters.setTerm(URLEncoder.encode(query,"UTF-8"));
			// The maximum number of IDs returned comes as a string from the "maximul retrieved"
			// preference.
			parameters.setRetMax(store.getString("maximul retrieved"));
			searchResult= utils.run_eSearch(parameters);
			// A null ID list means no hits; otherwise the IDs are copied in service order into a
			// new list.
			if(searchResult.getIdList()!=null){
				ArrayList<String> result=new ArrayList<String>();
				for(int i=0;i<searchResult.getIdList().length;i++){
					result.add(searchResult.getIdList()[i]);
				}
				return result;
			}
			else{
				throw new NoSearchResultsFoundException("IDTYPE");
			}
		}
		catch(RemoteException e){
			if(IPapersPlugin.log.isInfoEnabled()){
				IPapersPlugin.log.error(e.getMessage());
			}
			throw e;
		}
		catch(ServiceException e){
			if(IPapersPlugin.log.isInfoEnabled()){
				IPapersPlugin.log.error(e.getMessage());
			}
			throw e;
		}
		catch(Exception e){
			if(IPapersPlugin.log.isInfoEnabled()){
				IPapersPlugin.log.error(e.getMessage());
			}
			throw e;
		}
	}
	
	/**
	 * Only the first article of the returned set is read, and each optional field is copied only
	 * when non-null, so ArticleInfo keeps its own value for anything missing. ServiceException and
	 * RemoteException become a CannotGetPaperInfoException carrying the id and IDTYPE.
	 */
	public PaperInfo fetchInfo(String id) throws CannotGetPaperInfoException{
		if(IPapersPlugin.log.isInfoEnabled()){IPapersPlugin.log.debug("fetch from PubMed");}
		try {
			EUtilsServiceLocator service = new EUtilsServiceLocator();
			EUtilsServiceSoap utils = service.geteUtilsServiceSoap();
			EFetchRequest parameters = new EFetchRequest();
			parameters.setDb("pubmed");
			parameters.setId(id);
			EFetchResult res=utils.run_eFetch(parameters);
			ArticleInfo info=new ArticleInfo();
			MedlineCitationType articleInfo=res.getPubmedArticleSet()[0].getMedlineCitation();
			if(articleInfo.getArticle().getAuthorList()!=null){
				info.setAuthor(getAuthorString(articleInfo.getArticle().getAuthorList()));
			}
			if(articleInfo.getArticle().getArticleTitle()!=null){
				info.setTitle(articleInfo.getArticle().getArticleTitle());
			}
			if(articleInfo.getMedlineJournalInfo().getMedlineTA()!=null){
				info.setJournal(articleInfo.getMedlineJournalInfo().getMedlineTA());
			}
			if(articleInfo.getArticle().getJournal().getJournalIssue().getVolume()!=null){
				info.setVolume(articleInfo.getArticle().getJournal().getJournalIssue().getVolume());
			}
			if(articleInfo.getArticle().getJournal().getJournalIssue().getPubDate().getYear()!=null){
				info.setYear(articleInfo.getArticle().getJournal().getJournalIssue().getPubDate().getYear());
			}
			if(articleInfo.getArticle().getJournal().getJournalIssue().getIssue()!=null){
				info.setIssue(articleInfo.getArticle().getJournal().getJournalIssue().getIssue());
			}
			if(articleInfo.getArticle().getPagination().getMedlinePgn()!=null){
				info.setPages(articleInfo.getArticle().getPagination().getMedlinePgn());
			}
			// Every article ID in the PubMed data is stored under its ID type name, so the info
			// carries the paper's other identifiers besides the PubMed one.
			ArticleIdType_pubmed[] idlist=res.getPubmedArticleSet()[0].getPubmedData().getArticleIdList();		
			for(int i=0;i<idlist.length;i++){
				info.putID(idlist[i].getIdType().toString(),idlist[i].get_value());
			}
			// flag: 2 when the paper is already stored, 0 otherwise
			if(ConciergeAdapter.hasPapers(id, IDTYPE)){
				info.setFlag(Paper.ARTICLE_CONCIERGE);
			}
			else{
				info.setFlag(Paper.ARTICLE_UNREAD);
			}
			if(articleInfo.getArticle().get_abstract()!=null && articleInfo.getArticle().get_abstract().getAbstractText()!=null){
				info.setAbstract(articleInfo.getArticle().get_abstract().getAbstractText());
			}
			return info;
		}
		catch (ServiceException e) {
			throw new CannotGetPaperInfoException(id,IDTYPE);
		}
		catch (RemoteException e) {
			throw new CannotGetPaperInfoException(id,IDTYPE);
		}
	}
	
	/**
	 * Only drops the stored search result; a request already running is not interrupted.
	 */
	public void cancel(){
		searchResult=null;
	}
	
	/**
	 * Joins authors as "LastName Initials" separated by ", ": for Smith J and Doe A the loop
	 * appends "Smith J, " and the line after it appends "Doe A", giving "Smith J, Doe A". The loop
	 * stops one short and leaves i at length-1, so the last author gets no trailing separator.
	 */
	public String getAuthorString(AuthorType_nlmc[] authors){
		StringBuffer authorString=new StringBuffer();
		int i=0;
		for(i=0;i<authors.length-1;i++){
			authorString.append(authors[i].getLastName()+" "+authors[i].getInitials());
			authorString.append(", ");
		}
		authorString.append(authors[i].getLastName()+" "+authors[i].getInitials());
		return authorString.toString();
	}
	
	/**
	 * Two steps: eSearch in the Journals database with the abbreviation tagged [TA], then eSummary
	 * on the first hit's ID. Any exception is logged and swallowed, so the method returns whatever
	 * title held at that point, null if the failure came before a title was assigned.
	 */
	public String titleOfTitleAbbreviation(String TA){
		String title=null;
		try {
			EUtilsServiceLocator service;
			service = new EUtilsServiceLocator();
			EUtilsServiceSoap utils = service.geteUtilsServiceSoap();
			ESearchRequest parameters = new ESearchRequest();
			parameters.setDb("Journals");
			parameters.setTerm(URLEncoder.encode(TA+"[TA]","UTF-8"));
			ESearchResult searchRes=utils.run_eSearch(parameters);
			if(searchRes.getIdList()!=null && searchRes.getIdList().length>0){
				ESummaryRequest params=new ESummaryRequest();
				params.setDb("journals");
				params.setId(searchRes.getIdList()[0]);
				ESummaryResult res=utils.run_eSummary(params);
				if(res.getDocSum()!=null && res.getDocSum().length>0){
					title=res.getDocSum()[0].getItem()[0].get_any()[0].getValue();
					if(IPapersPlugin.log.isDebugEnabled()){
						IPapersPlugin.log.debug(title);
					}
					// Keeps only the first run of word characters and spaces, cutting the title at
					// the first other character: "Journal of Biology (London)" becomes "Journal of
					// Biology " with its trailing space.
					Pattern pattern=Pattern.compile("([\\w ]+)");
					Matcher m=pattern.matcher(title);
					m.find();
					title=m.group(0);
				}
				else{
					// No summary came back, so the abbreviation itself is returned.
					title=TA;
				}
			}
			else{
				// No journal matched the abbreviation, so it is returned unchanged.
				title=TA;
			}
		} 
		catch (Exception e) {
			if(IPapersPlugin.log.isInfoEnabled()){
				IPapersPlugin.log.error(e.getMessage());
			}
		}
		return title;
	}
}
