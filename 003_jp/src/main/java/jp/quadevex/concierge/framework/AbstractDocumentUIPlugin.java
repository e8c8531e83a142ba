/*
 * Base plug-in class that turns bundle-relative paths into local file paths and adds a help action
 * to a contribution manager. The help action chooses its page only when it runs, using a table
 * keyed by country code, with a default key as fallback.
 */
package jp.quadevex.concierge.framework;

import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;

import jp.quadevex.concierge.util.FileLauncher;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IContributionManager;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class AbstractDocumentUIPlugin extends AbstractUIPlugin {
	public String getFilePath(String path){
		try {
			// The path is resolved inside this plug-in's bundle. Any exception during lookup or
			// during conversion to a file URL makes the method return null.
			final URL url = FileLocator.find(this.getBundle(), new Path(path), null);
			return FileLocator.toFileURL(url).getPath();
		} catch (Exception e) {
			return null;
		}
	}
	/**
	 * This method is convenient method to add help action to menumanager.
	 * @param cmgr
	 * @param urlt
	 * @param deflocale
	 */
	public void addHelp(IContributionManager cmgr, final Hashtable<String, String> urlt, final String deflocale){
		Action haction = new Action() {
			public void run(){
				Locale l = Locale.getDefault();
				// The lookup uses the default locale's country code, such as "JP", not its
				// language. If that key has no entry, deflocale is tried as the key. If neither
				// key is found, the action does nothing.
				String url = urlt.get(l.getCountry());
				if(url == null){
					url = urlt.get(deflocale);
				}
				if(url==null)return;
				FileLauncher.LaunchBrowser(url);
			}
		};
		haction.setText(FrameworkPlugin.getString("AbstractDocumentUIPlugin.0"));
		haction.setToolTipText(FrameworkPlugin.getString("AbstractDocumentUIPlugin.1"));
		haction.setImageDescriptor(FrameworkPlugin.getImageDescriptor("icons/help.png"));
		cmgr.add(haction);	
	}
}
