/*
 * Makes sure the document framework holds a "type" schema for this plugin's ID each time the
 * plugin starts, and gives access to its icons, messages and metadata dialog. On start,
 * setMetadaSchema queries for existing type documents with this plugin ID. If any are found, it
 * turns on their rename and copy flags where needed and writes back only the changed ones.
 * Otherwise it builds a new "Misc" schema with an icon and four metadata elements and registers
 * it. The constructor stores the instance in a static field that getDefault returns and stop
 * clears.
 */
package jp.quadevex.concierge.plugin;

import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import jp.quadevex.concierge.framework.AbstractDocumentUIPlugin;
import jp.quadevex.concierge.framework.ConciergeDialog;
import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.IConciergeDialog;
import jp.quadevex.concierge.framework.Request;
import jp.quadevex.concierge.plugin.miscfile.MetadataDialog;
import jp.quadevex.concierge.util.TypeDomImpl;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.w3c.dom.Document;

/**
 * その他のファイルを扱うプラグインです。<br>
 * <p>
 */
public class MiscFilePlugin extends AbstractDocumentUIPlugin implements IConciergeDialog {

	/** プラグインID */
	public static final String PLUGIN_ID = "jp.quadevex.concierge.plugin.miscfile";

	/** タイプ名 */
	public static final String TYPENAME = "Misc";

	/**プラグインのインスタンス*/
	private static MiscFilePlugin plugin;

	/** プロパティリソース名 */
	static final String BUNDLE_NAME = "jp.quadevex.concierge.plugin.miscfile.messages";

	/** プロパティリソース */
	static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	/**
	 * コンストラクタ
	 */
	public MiscFilePlugin() {
		super();
		// The singleton is set here and cleared in stop, so getDefault returns null before
		// construction and after stop.
		plugin = this;
	}
	
	/* (非 Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Runs after the base start on every start, so the schema is checked or created each
		// session.
		setMetadaSchema();
	}

	/* (非 Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// The static instance is dropped before the base stop runs.
		plugin = null;
		super.stop(context);
	}
	
	/**
	 * アイコンイメージを作成します。
	 * @param path 画像ファイルの相対パス
	 * @return アイコンイメージ
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/**
	 * リソースバンドルからメッセージを取得します。
	 * @param key 対象のキー
	 * @return メッセージ
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key comes back marked instead of throwing, e.g. key "title" gives
			// "!title!", so an absent message shows up visibly.
			return '!' + key + '!';
		}
	}

	/**
	 * プラグインのインスタンスを取得します。
	 * @return プラグインのインスタンス
	 */
	public static MiscFilePlugin getDefault() {
		return plugin;
	}

	/* (非 Javadoc)
	 * @see jp.quadevex.concierge.framework.IConciergeDialog#getDialog(org.eclipse.swt.widgets.Shell, int)
	 */
	public ConciergeDialog getDialog(Shell shell, int mode) {
		return new MetadataDialog(shell, mode);
	}
	
	
	/**
	 * メタデータスキーマを設定します。
	 */
	private void setMetadaSchema() {
		// Selects type documents whose pluginid attribute equals this plugin's ID, e.g.
		// /type[@pluginid='jp.quadevex.concierge.plugin.miscfile'].
		String xpath = "/type[@pluginid='" + PLUGIN_ID + "']";
		Request rq = new Request(4, xpath, "type");
		ArrayList types = FrameworkPlugin.getDocumentsOfQuery(rq);
		// When matching schemas exist, they are only patched and no new schema is created; the
		// method returns at the end of this block.
		if(types.size() != 0) {
			ArrayList<Request> rqs = new ArrayList<Request>();
			for(int i = 0; i < types.size(); i++) {
				Document schema = (Document)types.get(i);
				// A schema is collected only if rename or copy is false; both flags are then set
				// true, so a schema that already has both is not rewritten.
				if(!TypeDomImpl.getRename(schema) || !TypeDomImpl.getCopy(schema)) {
					TypeDomImpl.setRename(schema, true);
					TypeDomImpl.setCopy(schema, true);
					rqs.add(new Request(3, schema, "type"));
				}
			}
			// The framework is called only when at least one schema was changed.
			if(rqs.size() > 0) {
				FrameworkPlugin.updateDocuments(rqs, PLUGIN_ID);
			}
			return;
		}
		//プラグイン用のドキュメントを作成
		Document schema = TypeDomImpl.createDocument(TYPENAME);

		//プラグインIDの記述
		TypeDomImpl.setPluginID(schema, PLUGIN_ID);
		
		//以降スキーマ情報の設定
		TypeDomImpl.setCopy(schema, true);
		TypeDomImpl.setRename(schema, true);
		
		//イメージを設定
		TypeDomImpl.setImage(schema, getFilePath("icons/icon.gif"));
		
		//メタデータの各要素を追加
		TypeDomImpl.appendElement(schema, "Title",
				"text", true, true, true);
		TypeDomImpl.appendElement(schema, "Keywords",
				"keywords", true, true, true);
		// Comment is appended like the other elements except that its last flag is false.
		TypeDomImpl.appendElement(schema, "Comment",
				"text", true, true, false);
		TypeDomImpl.appendElement(schema, "IDs",
				"identifiers", true, true, true);
		
		//スキーマを登録
		rq = new Request(3, schema, "type");
		ArrayList<Request> rqs = new ArrayList<Request>();
		rqs.add(rq);
		// The new schema is sent as a one-element list tagged with the plugin ID, the same call
		// the update path uses.
		FrameworkPlugin.updateDocuments(rqs, PLUGIN_ID);
	}
}
