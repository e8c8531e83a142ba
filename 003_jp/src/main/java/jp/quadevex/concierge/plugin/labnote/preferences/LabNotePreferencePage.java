/*
 * Builds a preference page for the lab note editor's text formats and its locale choice, and saves
 * them to the plug-in's preference store. createContents reads each format from the store into a
 * FormatParameter and builds a row of widgets for it. Every widget keeps that object in its data
 * slot, and its listener writes edits straight into it. Nothing reaches the store until performOk
 * runs DoSave, which copies the objects and the chosen locale back under the same keys. The page's
 * own Apply button reaches performOk too, and createContents must run first because DoSave reads
 * what it fills.
 */
package jp.quadevex.concierge.plugin.labnote.preferences;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.quadevex.concierge.plugin.LabNotePlugin;
import jp.quadevex.concierge.plugin.labnote.dialog.FormatParameter;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Preference page for the lab note editor's heading and normal text formats
 * and for the lab note locale. Values are stored in the preference store of
 * the main plug-in class.
 */

public class LabNotePreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
	/**
	 * Characters the size fields accept. Each verify listener checks a typed character against
	 * this string with indexOf, so '5' passes and 'a' or '-' is refused.
	 */
	public static String numberCharacters = "0123456789"; //$NON-NLS-1$

	/**
	 * Heading formats in display order. The list index is the store key suffix, so entry 0 is read
	 * and written as fontname0, fontsize0 and so on. createEditorSettingComposite fills the list
	 * and DoSave reads it.
	 */
	private ArrayList<FormatParameter> mHeadFormatParameters = null;
	/**
	 * Format for normal text, stored under the same keys without a suffix, such as fontname. The
	 * widgets of the second group edit this object directly.
	 */
	private FormatParameter mNormalFormatParameter = null;
	/**
	 * Locale key currently chosen, one of localeNames. It is loaded from lablocale and written
	 * back by DoSave.
	 */
	private String selLocale = null;
	/**
	 * Maps a displayed country name to its locale key; l2c is the reverse. Both are filled in
	 * createLocaleSettingComposite by pairing countryNames and localeNames at the same index, so a
	 * country name that appears twice would leave c2l holding only the last pair.
	 */
	private Hashtable<String, String> c2l = new Hashtable<String, String>();
	private Hashtable<String, String> l2c = new Hashtable<String, String>();

	/**
	 * Displayed country names from message keys 1 to 14. Position i must match localeNames[i],
	 * because the mapping loop pairs them by index and runs over the length of this array.
	 */
	private static String[] countryNames = { LabNotePlugin.getString("LabNotePreferencePage.1"), //$NON-NLS-1$
			LabNotePlugin.getString("LabNotePreferencePage.2"), //$NON-NLS-1$
			LabNotePlugin.getString("LabNotePreferencePage.3"), //$NON-NLS-1$
			LabNotePlugin.getString("LabNotePreferencePage.4"), //$NON-NLS-1$
			LabNotePlugin.getString("LabNotePreferencePage.5"), //$NON-NLS-1$
			LabNotePlugin.getString("LabNotePreferencePage.6"), //$NON-NLS-1$
			LabNotePlugin.getString("LabNotePreferencePage.7"), //$NON-NLS-1$
			LabNotePlugin.getString("LabNotePreferencePage.8"), //$NON-NLS-1$
			LabNotePlugin.getString("LabNotePreferencePage.9"), //$NON-NLS-1$
			LabNotePlugin.getString("LabNotePreferencePage.10"), //$NON-NLS-1$
			LabNotePlugin.getString("LabNotePreferencePage.11"), //$NON-NLS-1$
			LabNotePlugin.getString("LabNotePreferencePage.12"), //$NON-NLS-1$
			LabNotePlugin.getString("LabNotePreferencePage.13"), //$NON-NLS-1$
			LabNotePlugin.getString("LabNotePreferencePage.14")}; //$NON-NLS-1$

	/**
	 * Locale keys saved under lablocale, in the same order as countryNames and the same count of
	 * 14.
	 */
	private static String[] localeNames = { "japanese", "usa", "canadian", "brazilian", "uk", "german", "french", //$NON-NLS-1$
			"spain", "italian", //$NON-NLS-1$
			"russian", "china", "indian", "south_korea", "australian" }; //$NON-NLS-1$
	/**
	 * Created on demand by the swatch paint listeners and shared by all four color buttons, so a
	 * color is allocated once and reused across repaints.
	 */
	ColorRegistry colorReg = null;

	/**
	 * Takes its title from a message key and points the page at the plug-in's preference store,
	 * which every read and write below uses.
	 */
	public LabNotePreferencePage() {
		super(LabNotePlugin.getString("LabNotePreferencePage.29")); //$NON-NLS-1$
		setPreferenceStore(LabNotePlugin.getDefault().getPreferenceStore());
	}

	/**
	 * No workbench setup is needed; all page state is created in createContents.
	 */
	public void init(IWorkbench workbench) {

	}

	public void dispose() {
		super.dispose();
	}

	/**
	 * Copies the edited formats and locale into the store before the superclass handles OK.
	 * JFace's performApply calls performOk, so the page's own Apply button also saves through
	 * here.
	 */
	public boolean performOk() {
		DoSave();
		return super.performOk();
	}

	protected void performDefaults() {

	}

	/**
	 * Adds one Apply button of the page's own, because createContents turned off the standard
	 * Defaults and Apply pair with noDefaultAndApplyButton.
	 */
	protected void contributeButtons(Composite parent) {
		GridLayout layout = (GridLayout) parent.getLayout();
		// One column in the button bar grid, matching the single button added here.
		layout.numColumns = 1;
		int widthHint = convertHorizontalDLUsToPixels(61);
		Button myApplyButton = new Button(parent, SWT.PUSH);
		String[] labels = JFaceResources.getStrings(new String[] { LabNotePlugin.getString("LabNotePreferencePage.30") }); //$NON-NLS-1$
		myApplyButton.setText(labels[0]);
		Dialog.applyDialogFont(myApplyButton);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		Point minButtonSize = myApplyButton.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
		// The width is at least 61 dialog units converted to pixels, or the label's natural width
		// if that is wider, so a long translated label is not clipped.
		data.widthHint = Math.max(widthHint, minButtonSize.x);
		myApplyButton.setLayoutData(data);
		myApplyButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Runs the JFace apply path, which ends in performOk and so in DoSave.
				performApply();
			}
		});
		// The enabled state is read from isValid once, when the button is built.
		myApplyButton.setEnabled(isValid());
		applyDialogFont(parent);
	}

	/**
	 * Writes each heading format under keys suffixed with its list index, then the normal format
	 * under unsuffixed keys, then the locale. With one heading entry, the first loop writes
	 * fontname0 through backcolorblue0. mHeadFormatParameters and mNormalFormatParameter must
	 * already be set by createContents.
	 */
	private void DoSave() {
		for (int i = 0; i < mHeadFormatParameters.size(); i++) {
			FormatParameter fp = mHeadFormatParameters.get(i);
			getPreferenceStore().setValue("fontname" + i, fp.name); //$NON-NLS-1$
			getPreferenceStore().setValue("fontsize" + i, fp.size); //$NON-NLS-1$
			getPreferenceStore().setValue("fontstyle" + i, fp.style); //$NON-NLS-1$
			getPreferenceStore().setValue("underline" + i, fp.underline); //$NON-NLS-1$
			getPreferenceStore().setValue("forecolorred" + i, fp.forecolor_red); //$NON-NLS-1$
			getPreferenceStore().setValue("forecolorgreen" + i, fp.forecolor_green); //$NON-NLS-1$
			getPreferenceStore().setValue("forecolorblue" + i, fp.forecolor_blue); //$NON-NLS-1$
			getPreferenceStore().setValue("backcolorred" + i, fp.backcolor_red); //$NON-NLS-1$
			getPreferenceStore().setValue("backcolorgreen" + i, fp.backcolor_green); //$NON-NLS-1$
			getPreferenceStore().setValue("backcolorblue" + i, fp.backcolor_blue); //$NON-NLS-1$
		}

		FormatParameter fp = mNormalFormatParameter;
		getPreferenceStore().setValue("fontname", fp.name); //$NON-NLS-1$
		getPreferenceStore().setValue("fontsize", fp.size); //$NON-NLS-1$
		getPreferenceStore().setValue("fontstyle", fp.style); //$NON-NLS-1$
		getPreferenceStore().setValue("underline", fp.underline); //$NON-NLS-1$
		getPreferenceStore().setValue("forecolorred", fp.forecolor_red); //$NON-NLS-1$
		getPreferenceStore().setValue("forecolorgreen", fp.forecolor_green); //$NON-NLS-1$
		getPreferenceStore().setValue("forecolorblue", fp.forecolor_blue); //$NON-NLS-1$
		getPreferenceStore().setValue("backcolorred", fp.backcolor_red); //$NON-NLS-1$
		getPreferenceStore().setValue("backcolorgreen", fp.backcolor_green); //$NON-NLS-1$
		getPreferenceStore().setValue("backcolorblue", fp.backcolor_blue); //$NON-NLS-1$

		// toggled so that listeners on the store notice the change
		boolean value = getPreferenceStore().getBoolean("updatepreferencestore"); //$NON-NLS-1$
		// All format keys are written before this toggle, so a listener reacting to it reads the
		// new format values.
		getPreferenceStore().setValue("updatepreferencestore", !value); //$NON-NLS-1$

		// selLocale holds the value createLocaleSettingComposite read, or the key the combo last
		// mapped through c2l.
		getPreferenceStore().setValue("lablocale", selLocale); //$NON-NLS-1$

	}

	/**
	 * Lays out one column: a group holding the heading and normal text format groups, then the
	 * locale group below it.
	 */
	protected Control createContents(Composite parent) {
		// This runs before the page builds its button bar, so the standard Defaults and Apply
		// buttons are left out and contributeButtons supplies Apply instead.
		noDefaultAndApplyButton();
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		Group styleComposite = new Group(composite, SWT.NONE);
		styleComposite.setLayout(new GridLayout(1, false));
		styleComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createEditorSettingComposite(styleComposite);
		createLocaleSettingComposite(composite);
		return composite;
	}

	/**
	 * Builds a label and a read-only combo of country names, filling c2l and l2c as the items are
	 * added.
	 */
	private void createLocaleSettingComposite(Composite parent) {
		Group countryComposite = new Group(parent, SWT.NONE);
		countryComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		countryComposite.setLayout(new GridLayout(2, false));
		Label label = new Label(countryComposite, SWT.NONE);
		label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		label.setText(LabNotePlugin.getString("LabNotePreferencePage.31")); //$NON-NLS-1$
		Combo countryCombo = new Combo(countryComposite, SWT.READ_ONLY);
		countryCombo.setLayoutData(new GridData(SWT.LEFT));
		for (int i = 0; i < countryNames.length; i++) {
			countryCombo.add(countryNames[i]);
			c2l.put(countryNames[i], localeNames[i]);
			l2c.put(localeNames[i], countryNames[i]);
		}
		selLocale = getPreferenceStore().getString("lablocale"); //$NON-NLS-1$
		// Turns the stored locale key into its display name so the read-only combo selects the
		// matching item. For example, a stored usa selects countryNames[1].
		countryCombo.setText(l2c.get(selLocale));
		countryCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Combo combo = (Combo) e.getSource();
				// Maps the chosen display name back to its locale key. The store is not touched
				// until DoSave.
				selLocale = c2l.get(combo.getText());
			}
		});
	}

	/**
	 * Builds one group per format, each a six-column grid. Six header labels fill the first row;
	 * the font combo, size field, style combo, underline check box and the two color buttons fill
	 * the second. Every control gets the group's FormatParameter as its data, and its listener
	 * casts getData back to update that object.
	 */
	private void createEditorSettingComposite(Composite parent) {
		mHeadFormatParameters = new ArrayList<FormatParameter>();
		// Asks the display for scalable fonts of every face. A face can appear several times, once
		// per style, so the loop keeps only the first entry of each name and the font combos get
		// distinct names.
		FontData[] fontdata = parent.getDisplay().getFontList(null, true);
		ArrayList<String> fontlist = new ArrayList<String>();
		for (int i = 0; i < fontdata.length; i++) {
			if (fontlist.contains(fontdata[i].getName()) == false) {
				fontlist.add(fontdata[i].getName());
			}
		}
		// Each pass builds one heading group and adds its FormatParameter at index i, which is
		// also the key suffix read here and written by DoSave.
		for (int i = 0; i < 1; i++) {
			Group fontComposite = new Group(parent, SWT.NONE);
			fontComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			fontComposite.setLayout(new GridLayout(6, false));
			Label label = new Label(fontComposite, SWT.NONE);
			label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			label.setText(LabNotePlugin.getString("LabNotePreferencePage.32")); //$NON-NLS-1$

			label = new Label(fontComposite, SWT.NONE);
			label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			label.setText(LabNotePlugin.getString("LabNotePreferencePage.33")); //$NON-NLS-1$

			label = new Label(fontComposite, SWT.NONE);
			label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			label.setText(LabNotePlugin.getString("LabNotePreferencePage.34")); //$NON-NLS-1$

			label = new Label(fontComposite, SWT.NONE);
			label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			label.setText(LabNotePlugin.getString("LabNotePreferencePage.35")); //$NON-NLS-1$

			label = new Label(fontComposite, SWT.NONE);
			label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			label.setText(LabNotePlugin.getString("LabNotePreferencePage.36")); //$NON-NLS-1$

			label = new Label(fontComposite, SWT.NONE);
			label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			label.setText(LabNotePlugin.getString("LabNotePreferencePage.37")); //$NON-NLS-1$

			fontComposite.setText(PreferenceConstants.EDITOR_HEAD_STRING + ":"); //$NON-NLS-1$

			// Loads the heading format from keys suffixed with i, such as fontname0 and fontsize0
			// on the first pass. The six color components are read on the lines below.
			FormatParameter fp = new FormatParameter(getPreferenceStore().getString("fontname" + i), //$NON-NLS-1$
					getPreferenceStore().getInt("fontsize" + i), getPreferenceStore().getInt("fontstyle" + i), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					getPreferenceStore().getBoolean("underline" + i)); //$NON-NLS-1$

			fp.forecolor_red = getPreferenceStore().getInt("forecolorred" + i); //$NON-NLS-1$
			fp.forecolor_green = getPreferenceStore().getInt("forecolorgreen" + i); //$NON-NLS-1$
			fp.forecolor_blue = getPreferenceStore().getInt("forecolorblue" + i); //$NON-NLS-1$

			fp.backcolor_red = getPreferenceStore().getInt("backcolorred" + i); //$NON-NLS-1$
			fp.backcolor_green = getPreferenceStore().getInt("backcolorgreen" + i); //$NON-NLS-1$
			fp.backcolor_blue = getPreferenceStore().getInt("backcolorblue" + i); //$NON-NLS-1$

			mHeadFormatParameters.add(fp);

			Combo fontCombo = new Combo(fontComposite, SWT.READ_ONLY);
			// Each group gets its own combo, filled from the shared list of distinct names.
			for (int j = 0; j < fontlist.size(); j++) {
				fontCombo.add(fontlist.get(j));
			}
			// A stored font name that is not in this display's list falls back to showing the
			// first font. fp.name keeps the stored name until the user picks another.
			int index = fontlist.indexOf(fp.name);
			if (index == -1) {
				index = 0;
			}
			fontCombo.select(index);
			// Every control in this group holds the same fp, so edits from any of them land on the
			// one object DoSave later reads from the list.
			fontCombo.setData(fp);
			fontCombo.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					Combo combo = (Combo) e.getSource();
					FormatParameter param = (FormatParameter) combo.getData();
					param.name = combo.getText();
				}
			});

			Text sizeText = new Text(fontComposite, SWT.BORDER);
			sizeText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			// The text is set before the modify listener is added, so loading the stored size does
			// not trigger a parse.
			sizeText.setText(String.valueOf(fp.size));
			sizeText.setData(fp);
			sizeText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					Text text = (Text) e.getSource();
					FormatParameter param = (FormatParameter) text.getData();
					try {
						// Each edit is parsed into the format at once. Typing 1 then 2 sets the
						// size to 1 and then to 12.
						param.size = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						// keep the previous size while the field is empty or out of range
					}
				}
			}

			);
			// only digits, backspace and delete are accepted
			sizeText.addVerifyListener(new VerifyListener() {
				public void verifyText(VerifyEvent e) {
					// Accept by default, and refuse only below.
					e.doit = true;
					// Backspace and Delete pass before the digit test, so characters can always be
					// removed.
					if (e.character == '\b' || e.character == SWT.DEL) {
						return;
					}
					;
					if (numberCharacters.indexOf(Character.toString(e.character)) == -1) {
						e.doit = false;
					}
					;
				}
			}

			);

			Combo styleCombo = new Combo(fontComposite, SWT.READ_ONLY);
			styleCombo.add("Normal"); //$NON-NLS-1$
			styleCombo.add("Bold"); //$NON-NLS-1$
			styleCombo.add("Italic"); //$NON-NLS-1$
			// The style is stored as the combo index: 0 Normal, 1 Bold, 2 Italic. SWT ignores an
			// index outside this range and leaves nothing selected.
			styleCombo.select(fp.style);
			styleCombo.setData(fp);
			styleCombo.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					Combo combo = (Combo) e.getSource();
					FormatParameter param = (FormatParameter) combo.getData();
					// Writes the chosen index back as the style.
					param.style = combo.getSelectionIndex();
				}
			});

			Button underlineButton = new Button(fontComposite, SWT.CHECK);
			underlineButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			underlineButton.setSelection(fp.underline);
			underlineButton.setData(fp);
			underlineButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					Button button = (Button) e.getSource();
					FormatParameter param = (FormatParameter) button.getData();
					param.underline = button.getSelection();
				}
			});

			Button foreColorButton = new Button(fontComposite, SWT.PUSH);
			foreColorButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			foreColorButton.setData(fp);
			foreColorButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					Button button = (Button) e.getSource();
					FormatParameter param = (FormatParameter) button.getData();
					// Opens a color chooser set to the current foreground color. A null result
					// means the dialog was cancelled, and the format is left as it was.
					ColorDialog cd = new ColorDialog(button.getShell());
					cd.setText(LabNotePlugin.getString("LabNotePreferencePage.44")); //$NON-NLS-1$
					cd.setRGB(new RGB(param.forecolor_red, param.forecolor_green, param.forecolor_blue));
					RGB newRGB = cd.open();
					if (newRGB == null) {
						return;
					}
					param.forecolor_red = newRGB.red;
					param.forecolor_green = newRGB.green;
					param.forecolor_blue = newRGB.blue;
				}
			}

			);
			// paints a swatch of the chosen color on the button
			foreColorButton.addListener(SWT.Paint, new Listener() {
				public void handleEvent(Event event) {
					GC gc = event.gc;
					Color foreground = gc.getForeground();
					Color background = gc.getBackground();
					Button button = (Button) event.widget;
					// The registry is created on the first paint of any swatch and then shared.
					if (colorReg == null) {
						colorReg = new ColorRegistry();
					}
					// The fresh Color serves as a lookup key, since SWT's Color string form
					// carries its RGB values. If the registry already has that entry, the fresh
					// Color is disposed and the registry's instance is drawn with instead.
					Color whiteColor = new Color(null, 255, 255, 255);
					Color color = colorReg.get(whiteColor.toString());
					if (color == null) {
						colorReg.put(whiteColor.toString(), whiteColor.getRGB());
					} else {
						whiteColor.dispose();
						whiteColor = null;
						whiteColor = color;
					}
					FormatParameter param = (FormatParameter) button.getData();
					// Built from the format's current RGB, so each repaint shows the latest chosen
					// color.
					Color foreColor = new Color(null, param.forecolor_red, param.forecolor_green, param.forecolor_blue);
					Color color1 = colorReg.get(foreColor.toString());
					if (color1 == null) {
						colorReg.put(foreColor.toString(), foreColor.getRGB());
					} else {
						foreColor.dispose();
						foreColor = null;
						foreColor = color1;
					}
					gc.setBackground(whiteColor);
					// Draws a white frame, outlines it in the chosen color, then fills the inside.
					// On a 40 by 20 button at 0,0 the white fill covers x 4 to 35. The outline
					// runs x 4 to 36, because drawRectangle spans width plus one pixel. The inner
					// fill covers x 6 to 34, leaving a one-pixel white ring inside the outline.
					gc.fillRectangle(event.x + 4, event.y + 4, event.width - 8, event.height - 8);
					gc.setForeground(foreColor);
					gc.drawRectangle(event.x + 4, event.y + 4, event.width - 8, event.height - 8);
					gc.setBackground(foreColor);
					gc.fillRectangle(event.x + 6, event.y + 6, event.width - 11, event.height - 11);
					// Restores the GC colors saved at the start, so later drawing with this GC
					// uses its original colors.
					gc.setForeground(foreground);
					gc.setBackground(background);
				}
			}

			);

			Button backColorButton = new Button(fontComposite, SWT.PUSH);
			backColorButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			backColorButton.setData(fp);
			backColorButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					Button button = (Button) e.getSource();
					FormatParameter param = (FormatParameter) button.getData();
					// Same flow as the foreground button, applied to the background components of
					// the same format.
					ColorDialog cd = new ColorDialog(button.getShell());
					cd.setText(LabNotePlugin.getString("LabNotePreferencePage.45")); //$NON-NLS-1$
					cd.setRGB(new RGB(param.backcolor_red, param.backcolor_green, param.backcolor_blue));
					RGB newRGB = cd.open();
					if (newRGB == null) {
						return;
					}
					param.backcolor_red = newRGB.red;
					param.backcolor_green = newRGB.green;
					param.backcolor_blue = newRGB.blue;
				}
			}

			);
			backColorButton.addListener(SWT.Paint, new Listener() {
				public void handleEvent(Event event) {
					GC gc = event.gc;
					Color foreground = gc.getForeground();
					Color background = gc.getBackground();
					Button button = (Button) event.widget;
					if (colorReg == null) {
						colorReg = new ColorRegistry();
					}
					Color whiteColor = new Color(null, 255, 255, 255);
					Color color = colorReg.get(whiteColor.toString());
					if (color == null) {
						colorReg.put(whiteColor.toString(), whiteColor.getRGB());
					} else {
						whiteColor.dispose();
						whiteColor = null;
						whiteColor = color;
					}
					FormatParameter param = (FormatParameter) button.getData();
					// Built from the format's current background RGB and looked up in the shared
					// registry the same way as the foreground swatch.
					Color backColor = new Color(null, param.backcolor_red, param.backcolor_green, param.backcolor_blue);
					Color color1 = colorReg.get(backColor.toString());
					if (color1 == null) {
						colorReg.put(backColor.toString(), backColor.getRGB());
					} else {
						backColor.dispose();
						backColor = null;
						backColor = color1;
					}
					// Same swatch layout as the foreground button, filled with the background
					// color.
					gc.setBackground(whiteColor);
					gc.fillRectangle(event.x + 4, event.y + 4, event.width - 8, event.height - 8);
					gc.setForeground(backColor);
					gc.drawRectangle(event.x + 4, event.y + 4, event.width - 8, event.height - 8);
					gc.setBackground(backColor);
					gc.fillRectangle(event.x + 6, event.y + 6, event.width - 11, event.height - 11);
					gc.setForeground(foreground);
					gc.setBackground(background);
				}
			}

			);
		}

		{
			// Normal text group, built once with the same columns and listeners as a heading
			// group. It loads from and saves to unsuffixed keys through mNormalFormatParameter.
			Group fontComposite = new Group(parent, SWT.NONE);
			fontComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			fontComposite.setLayout(new GridLayout(6, false));
			Label label = new Label(fontComposite, SWT.NONE);
			label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			label.setText(LabNotePlugin.getString("LabNotePreferencePage.46")); //$NON-NLS-1$

			label = new Label(fontComposite, SWT.NONE);
			label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			label.setText(LabNotePlugin.getString("LabNotePreferencePage.47")); //$NON-NLS-1$

			label = new Label(fontComposite, SWT.NONE);
			label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			label.setText(LabNotePlugin.getString("LabNotePreferencePage.48")); //$NON-NLS-1$

			label = new Label(fontComposite, SWT.NONE);
			label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			label.setText(LabNotePlugin.getString("LabNotePreferencePage.49")); //$NON-NLS-1$

			label = new Label(fontComposite, SWT.NONE);
			label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			label.setText(LabNotePlugin.getString("LabNotePreferencePage.50")); //$NON-NLS-1$

			label = new Label(fontComposite, SWT.NONE);
			label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			label.setText(LabNotePlugin.getString("LabNotePreferencePage.51")); //$NON-NLS-1$

			fontComposite.setText(LabNotePlugin.getString("LabNotePreferencePage.52")); //$NON-NLS-1$

			// Reads fontname, fontsize, fontstyle and underline without a suffix, then the color
			// components below.
			FormatParameter fp = new FormatParameter(getPreferenceStore().getString("fontname"), //$NON-NLS-1$
					getPreferenceStore().getInt("fontsize"), getPreferenceStore().getInt("fontstyle"), //$NON-NLS-1$ //$NON-NLS-2$
					getPreferenceStore().getBoolean("underline")); //$NON-NLS-1$

			fp.forecolor_red = getPreferenceStore().getInt("forecolorred"); //$NON-NLS-1$
			fp.forecolor_green = getPreferenceStore().getInt("forecolorgreen"); //$NON-NLS-1$
			fp.forecolor_blue = getPreferenceStore().getInt("forecolorblue"); //$NON-NLS-1$

			fp.backcolor_red = getPreferenceStore().getInt("backcolorred"); //$NON-NLS-1$
			fp.backcolor_green = getPreferenceStore().getInt("backcolorgreen"); //$NON-NLS-1$
			fp.backcolor_blue = getPreferenceStore().getInt("backcolorblue"); //$NON-NLS-1$

			mNormalFormatParameter = fp;

			Combo fontCombo = new Combo(fontComposite, SWT.READ_ONLY);
			for (int j = 0; j < fontlist.size(); j++) {
				fontCombo.add(fontlist.get(j));
			}
			// Same fallback as the heading group: an unknown stored name shows the first font
			// while fp.name keeps the stored value.
			int index = fontlist.indexOf(fp.name);
			if (index == -1) {
				index = 0;
			}
			fontCombo.select(index);
			fontCombo.setData(fp);
			fontCombo.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					Combo combo = (Combo) e.getSource();
					FormatParameter param = (FormatParameter) combo.getData();
					param.name = combo.getText();
				}
			});

			Text sizeText = new Text(fontComposite, SWT.BORDER);
			sizeText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			sizeText.setText(String.valueOf(fp.size));
			sizeText.setData(fp);
			// Same parse-on-edit as the heading size field, writing into the normal format.
			sizeText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					Text text = (Text) e.getSource();
					FormatParameter param = (FormatParameter) text.getData();
					try {
						param.size = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						// keep the previous size while the field is empty or out of range
					}
				}
			}

			);
			// Same digit-only filter as the heading size field.
			sizeText.addVerifyListener(new VerifyListener() {
				public void verifyText(VerifyEvent e) {
					e.doit = true;
					if (e.character == '\b' || e.character == SWT.DEL) {
						return;
					}
					;
					if (numberCharacters.indexOf(Character.toString(e.character)) == -1) {
						e.doit = false;
					}
					;
				}
			}

			);

			Combo styleCombo = new Combo(fontComposite, SWT.READ_ONLY);
			// Style cannot be changed for normal text, so fp.style keeps the stored value and
			// DoSave writes it back as loaded.
			styleCombo.setEnabled(false);
			styleCombo.add("Normal"); //$NON-NLS-1$
			styleCombo.add("Bold"); //$NON-NLS-1$
			styleCombo.add("Italic"); //$NON-NLS-1$
			styleCombo.select(fp.style);
			styleCombo.setData(fp);
			styleCombo.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					Combo combo = (Combo) e.getSource();
					FormatParameter param = (FormatParameter) combo.getData();
					param.style = combo.getSelectionIndex();
				}
			});

			Button underlineButton = new Button(fontComposite, SWT.CHECK);
			underlineButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			// Likewise for underline: the check box shows the stored value but cannot be toggled.
			underlineButton.setEnabled(false);
			underlineButton.setSelection(fp.underline);
			underlineButton.setData(fp);
			underlineButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					Button button = (Button) e.getSource();
					FormatParameter param = (FormatParameter) button.getData();
					param.underline = button.getSelection();
				}
			});

			Button foreColorButton = new Button(fontComposite, SWT.PUSH);
			foreColorButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			foreColorButton.setData(fp);
			foreColorButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					Button button = (Button) e.getSource();
					FormatParameter param = (FormatParameter) button.getData();
					ColorDialog cd = new ColorDialog(button.getShell());
					cd.setText(LabNotePlugin.getString("LabNotePreferencePage.56")); //$NON-NLS-1$
					cd.setRGB(new RGB(param.forecolor_red, param.forecolor_green, param.forecolor_blue));
					RGB newRGB = cd.open();
					if (newRGB == null) {
						return;
					}
					param.forecolor_red = newRGB.red;
					param.forecolor_green = newRGB.green;
					param.forecolor_blue = newRGB.blue;
				}
			}

			);
			// Same swatch drawing as the heading buttons, sharing colorReg with them.
			foreColorButton.addListener(SWT.Paint, new Listener() {
				public void handleEvent(Event event) {
					GC gc = event.gc;
					Color foreground = gc.getForeground();
					Color background = gc.getBackground();
					Button button = (Button) event.widget;
					if (colorReg == null) {
						colorReg = new ColorRegistry();
					}
					Color whiteColor = new Color(null, 255, 255, 255);
					Color color = colorReg.get(whiteColor.toString());
					if (color == null) {
						colorReg.put(whiteColor.toString(), whiteColor.getRGB());
					} else {
						whiteColor.dispose();
						whiteColor = null;
						whiteColor = color;
					}
					FormatParameter param = (FormatParameter) button.getData();
					Color foreColor = new Color(null, param.forecolor_red, param.forecolor_green, param.forecolor_blue);
					Color color1 = colorReg.get(foreColor.toString());
					if (color1 == null) {
						colorReg.put(foreColor.toString(), foreColor.getRGB());
					} else {
						foreColor.dispose();
						foreColor = null;
						foreColor = color1;
					}
					gc.setBackground(whiteColor);
					gc.fillRectangle(event.x + 4, event.y + 4, event.width - 8, event.height - 8);
					gc.setForeground(foreColor);
					gc.drawRectangle(event.x + 4, event.y + 4, event.width - 8, event.height - 8);
					gc.setBackground(foreColor);
					gc.fillRectangle(event.x + 6, event.y + 6, event.width - 11, event.height - 11);
					gc.setForeground(foreground);
					gc.setBackground(background);
				}
			}

			);

			Button backColorButton = new Button(fontComposite, SWT.PUSH);
			backColorButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			backColorButton.setData(fp);
			backColorButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					Button button = (Button) e.getSource();
					FormatParameter param = (FormatParameter) button.getData();
					ColorDialog cd = new ColorDialog(button.getShell());
					cd.setText(LabNotePlugin.getString("LabNotePreferencePage.57")); //$NON-NLS-1$
					cd.setRGB(new RGB(param.backcolor_red, param.backcolor_green, param.backcolor_blue));
					RGB newRGB = cd.open();
					if (newRGB == null) {
						return;
					}
					param.backcolor_red = newRGB.red;
					param.backcolor_green = newRGB.green;
					param.backcolor_blue = newRGB.blue;
				}
			}

			);
			// Same swatch drawing for the normal format's background color, also using the shared
			// colorReg.
			backColorButton.addListener(SWT.Paint, new Listener() {
				public void handleEvent(Event event) {
					GC gc = event.gc;
					Color foreground = gc.getForeground();
					Color background = gc.getBackground();
					Button button = (Button) event.widget;
					if (colorReg == null) {
						colorReg = new ColorRegistry();
					}
					Color whiteColor = new Color(null, 255, 255, 255);
					Color color = colorReg.get(whiteColor.toString());
					if (color == null) {
						colorReg.put(whiteColor.toString(), whiteColor.getRGB());
					} else {
						whiteColor.dispose();
						whiteColor = null;
						whiteColor = color;
					}
					FormatParameter param = (FormatParameter) button.getData();
					Color backColor = new Color(null, param.backcolor_red, param.backcolor_green, param.backcolor_blue);
					Color color1 = colorReg.get(backColor.toString());
					if (color1 == null) {
						colorReg.put(backColor.toString(), backColor.getRGB());
					} else {
						backColor.dispose();
						backColor = null;
						backColor = color1;
					}
					gc.setBackground(whiteColor);
					gc.fillRectangle(event.x + 4, event.y + 4, event.width - 8, event.height - 8);
					gc.setForeground(backColor);
					gc.drawRectangle(event.x + 4, event.y + 4, event.width - 8, event.height - 8);
					gc.setBackground(backColor);
					gc.fillRectangle(event.x + 6, event.y + 6, event.width - 11, event.height - 11);
					gc.setForeground(foreground);
					gc.setBackground(background);
				}
			}

			);
		}

	}
}
