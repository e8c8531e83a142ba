package jp.quadevex.concierge.plugin;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import jp.quadevex.concierge.framework.AbstractDocumentUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the indexer plug-in (the Indexer view).
 */
public class IndexerPlugin extends AbstractDocumentUIPlugin {

	public static final String PLUGIN_ID = "jp.quadevex.concierge.plugin.indexer";

	private static IndexerPlugin plugin;

	static final String BUNDLE_NAME = "jp.quadevex.concierge.plugin.indexer.messages";

	/**
	 * Loaded when the class loads. A missing bundle makes class initialization fail.
	 */
	static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	public IndexerPlugin() {
		super();
		// The framework constructs the activator. getDefault is null before that and again after
		// stop.
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static IndexerPlugin getDefault() {
		return plugin;
	}

	public static ImageDescriptor getImageDescriptor(String path) {
		return AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key shows as !key! in the UI instead of throwing.
			return '!' + key + '!';
		}
	}
}
