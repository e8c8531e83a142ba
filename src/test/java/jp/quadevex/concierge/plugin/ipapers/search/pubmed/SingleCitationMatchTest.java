package jp.quadevex.concierge.plugin.ipapers.search.pubmed;

import gov.nih.nlm.ncbi.eutils.standin.EUtilsStandIn;
import gov.nih.nlm.ncbi.www.soap.eutils.EUtilsServiceSoap;

import java.io.File;
import java.util.List;

import jp.quadevex.concierge.plugin.IPapersPlugin;
import jp.quadevex.concierge.plugin.ipapers.Paper;
import jp.quadevex.concierge.plugin.ipapers.PaperList;
import jp.quadevex.concierge.plugin.ipapers.search.PaperSearchFactory;
import junit.framework.TestCase;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;

/**
 * Single Citation Match (journal, volume, first page) as the search view runs it, against the
 * E-utilities stand-in: the one record of that citation is listed.
 */
public class SingleCitationMatchTest extends TestCase {

	public void testJournalVolumeAndFirstPageFindTheRecord() throws Exception {
		EUtilsStandIn standIn = new EUtilsStandIn(new File(getClass().getResource("/eutils").toURI()), 0);
		try {
			System.setProperty(EUtilsServiceSoap.WSDL_PROPERTY, standIn.getEUtilsWsdl().toString());
			System.setProperty(EUtilsServiceSoap.FETCH_WSDL_PROPERTY, standIn.getEFetchWsdl().toString());
			final PreferenceStore preferences = new PreferenceStore();
			// Only English records.
			preferences.setValue("English", true);
			// The key must match the plug-in's own key character for character, or the value is
			// not read.
			preferences.setValue("maximul retrieved", "20");
			// Its preference store gives the search the two values set above.
			new IPapersPlugin() {
				public IPreferenceStore getPreferenceStore() {
					return preferences;
				}
			};
			PubMedQuery query = new PubMedQuery();
			// Journal, volume and first page, as the Single Citation Match form takes them.
			query.makeQuery("Oncogene", "21", "1881");
			PaperList papers = PaperList.getInstance();
			PaperSearchFactory.getInstance().paperSearch(query.getType()).search(papers, query.getQuery(), new NullProgressMonitor());
			List<?> found = papers.getArticleList();
			assertEquals(1, found.size());
			assertEquals("10000001", ((Paper)found.get(0)).getId());
		} finally {
			// Both properties are cleared so that later tests use their own settings.
			System.clearProperty(EUtilsServiceSoap.WSDL_PROPERTY);
			System.clearProperty(EUtilsServiceSoap.FETCH_WSDL_PROPERTY);
			standIn.stop();
		}
	}
}
