package jp.quadevex.concierge.framework.preferences;

import jp.quadevex.concierge.framework.FrameworkPlugin;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Proxy server setting preference page.
 *
*/
public class ProxyPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	public ProxyPreferencePage() {
		super(FLAT);
		setPreferenceStore(FrameworkPlugin.getDefault().getPreferenceStore());
		setDescription(FrameworkPlugin.getString("ProxyPreferencePage.0")); //$NON-NLS-1$
	}

	// @see PreferencePage#createFieldEditors()
	public void createFieldEditors() {
		addField( new StringFieldEditor("HTTPproxyHostPreference", FrameworkPlugin.getString("ProxyPreferencePage.1"), getFieldEditorParent()) ); //$NON-NLS-1$ //$NON-NLS-2$
		addField( new StringFieldEditor("HTTPproxyPortPreference", FrameworkPlugin.getString("ProxyPreferencePage.2"), getFieldEditorParent()) ); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// @see IWorkbenchPreferencePage#init(IWorkbench)
	public void init(IWorkbench workbench) {
	}

	// @see PreferencePage#performOk()
	public boolean performOk() {
		boolean result = super.performOk();
		// Values are read back from the store after super.performOk() has run, so they
		// reflect this page's fields as just saved.
		String proxyHost = FrameworkPlugin.getDefault().getPreferenceStore().getString("HTTPproxyHostPreference"); //$NON-NLS-1$
		String proxyPort = FrameworkPlugin.getDefault().getPreferenceStore().getString("HTTPproxyPortPreference"); //$NON-NLS-1$
		// Setting these JVM-wide properties affects later HTTP connections from the whole process,
		// not only this plugin.
		System.setProperty("http.proxyHost", proxyHost); //$NON-NLS-1$
		System.setProperty("http.proxyPort", proxyPort); //$NON-NLS-1$
		return result;
	}

}
