/*
 * Registers default values in the plug-in's preference store for the heading styles, the normal
 * style, the indent width, the update flag and the locale. With JFace setDefault, a default
 * applies only where no value has been set explicitly. Heading keys get their style index
 * appended, while the other keys are used bare.
 */
package jp.quadevex.concierge.plugin.labnote.preferences;

import jp.quadevex.concierge.plugin.LabNotePlugin;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;

public class PreferenceInitializer extends AbstractPreferenceInitializer {

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	public void initializeDefaultPreferences() {

		// プリファレンスストアの取得
		IPreferenceStore store = LabNotePlugin.getDefault().getPreferenceStore();

		// Reused to build each key before that key's default is registered.
		String name = "";

		// One group of heading keys per style index, from 0 up to P_EDITOR_HEAD_FONTPARAMS_SIZE -
		// 1.
		for (int i = 0; i < PreferenceConstants.P_EDITOR_HEAD_FONTPARAMS_SIZE; i++) {
			name = PreferenceConstants.P_EDITOR_HEAD_FONTNAME + i;
			store.setDefault(name, "Arial");
			name = PreferenceConstants.P_EDITOR_HEAD_FONTSIZE + i;
			// Each lower heading level is 2 points smaller: index 0 gets 16 and index 1 would get
			// 14.
			store.setDefault(name, 16 - (i * 2));
			name = PreferenceConstants.P_EDITOR_HEAD_FONTSTYLE + i;
			store.setDefault(name, SWT.NORMAL);
			name = PreferenceConstants.P_EDITOR_HEAD_UNDERLINE + i;
			store.setDefault(name, false);
			name = PreferenceConstants.P_EDITOR_HEAD_FORECOLOR_RED + i;
			// Heading colours default to white text (255,255,255) on a black background (0,0,0),
			// one channel per key.
			store.setDefault(name, 255);
			name = PreferenceConstants.P_EDITOR_HEAD_FORECOLOR_GREEN + i;
			store.setDefault(name, 255);
			name = PreferenceConstants.P_EDITOR_HEAD_FORECOLOR_BLUE + i;
			store.setDefault(name, 255);
			name = PreferenceConstants.P_EDITOR_HEAD_BACKCOLOR_RED + i;
			store.setDefault(name, 0);
			name = PreferenceConstants.P_EDITOR_HEAD_BACKCOLOR_GREEN + i;
			store.setDefault(name, 0);
			name = PreferenceConstants.P_EDITOR_HEAD_BACKCOLOR_BLUE + i;
			store.setDefault(name, 0);
		}

		// The normal style is registered once without an index suffix: 12-point Arial, black text
		// on a white background.
		name = PreferenceConstants.P_EDITOR_NORMAL_FONTNAME;
		store.setDefault(name, "Arial");
		name = PreferenceConstants.P_EDITOR_NORMAL_FONTSIZE;
		store.setDefault(name, 12);
		name = PreferenceConstants.P_EDITOR_NORMAL_FONTSTYLE;
		store.setDefault(name, SWT.NORMAL);
		name = PreferenceConstants.P_EDITOR_NORMAL_UNDERLINE;
		store.setDefault(name, false);
		name = PreferenceConstants.P_EDITOR_NORMAL_FORECOLOR_RED;
		store.setDefault(name, 0);
		name = PreferenceConstants.P_EDITOR_NORMAL_FORECOLOR_GREEN;
		store.setDefault(name, 0);
		name = PreferenceConstants.P_EDITOR_NORMAL_FORECOLOR_BLUE;
		store.setDefault(name, 0);
		name = PreferenceConstants.P_EDITOR_NORMAL_BACKCOLOR_RED;
		store.setDefault(name, 255);
		name = PreferenceConstants.P_EDITOR_NORMAL_BACKCOLOR_GREEN;
		store.setDefault(name, 255);
		name = PreferenceConstants.P_EDITOR_NORMAL_BACKCOLOR_BLUE;
		store.setDefault(name, 255);
		
		name = PreferenceConstants.P_EDITOR_INDENT;
		// Default indent width of 4.
		store.setDefault(name, 4);
		
		name = PreferenceConstants.P_EDITOR_UPDATE_PREFERENCESTORE;
		// The update flag starts false.
		store.setDefault(name, false);
		
		name = PreferenceConstants.P_LABNOTE_LOCALE;
		// The default locale value is the string "japanese".
		store.setDefault(name, "japanese");
	}
}
