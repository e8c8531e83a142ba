package jp.quadevex.concierge.plugin.ipapers;

import java.io.File;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import junit.framework.TestCase;

import org.ieice.search.standin.IEICESummaryStandIn;

/**
 * A paper file whose name holds an IEICE id gets its information from the IEICE summary page
 * (here the stand-in's, from its record), as the Indexer fills a dropped paper.
 */
public class IEICEPaperTest extends TestCase {

	public void testInformationOfAnIEICEPaper() throws Exception {
		IEICESummaryStandIn standIn = new IEICESummaryStandIn(new File(getClass().getResource("/ieice").toURI()), 0);
		try {
			System.setProperty("ieice.url", standIn.getAddress());
			// no HTTP proxy (the update manager that holds the proxy setting runs only on the platform)
			new FrameworkPlugin() {
				public String GetHttpProxyHost() {
					return "";
				}
			};
			File dir = File.createTempFile("papers", "");
			dir.delete();
			dir.mkdirs();
			// The file name holds the IEICE id. The file stays empty because the information comes
			// only from the summary page.
			File pdf = new File(dir, "j85-a1_3_7.pdf");
			pdf.createNewFile();
			PaperInfo info = PaperFactory.getInstance().create(pdf.getPath()).getPaperInfo();
			assertEquals("適応フィルタを用いた雑音除去の一手法", info.getTitle());
			assertEquals("山田 太郎, 鈴木 花子", info.getAuthor());
			assertEquals("電子情報通信学会論文誌 A", info.getJournal());
			assertEquals("J85-A", info.getVolume());
			assertEquals("301-308", info.getPages());
			assertEquals("2002", info.getYear());
		} finally {
			System.clearProperty("ieice.url");
			standIn.stop();
		}
	}
}
