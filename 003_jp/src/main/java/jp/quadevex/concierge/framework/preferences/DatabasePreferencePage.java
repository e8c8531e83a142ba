/*
 * Lets the user choose a database backend from a combo and edit that backend's properties. Rows of
 * label, text and an optional "..." button are rebuilt in a three-column grid whenever the
 * selected database changes. On OK, the database name and each property value that differs from
 * the plugin's preference store is written there. If anything changed, the user is asked to
 * confirm and the workbench is restarted.
 */
package jp.quadevex.concierge.framework.preferences;

import java.util.ArrayList;

import jp.quadevex.concierge.database.IDatabasePlugin;
import jp.quadevex.concierge.framework.FrameworkPlugin;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

/**
 * データベース設定入力ページです。
 */
public class DatabasePreferencePage extends PreferencePage implements
        IWorkbenchPreferencePage {
    Composite _parent;

    /**
     * Holds the property rows; it is only created when at least one database exists.
     */
    Composite _propcomp;

    Combo _combo;

    /**
     * Name of the database whose properties are shown; setDatabaseProperty compares against it to
     * skip rebuilding.
     */
    private String curdbname = "";

    private ArrayList<Property> properties = new ArrayList<Property>();

    /**
     * One property row; the label text doubles as the preference-store key, read back through
     * getProperty.
     */
    private class Property {
        public Label label;

        public Text text;

        public Button button;

        public Property(Composite parent, String title, String value,
                String btitle) {
            label = new Label(parent, SWT.NONE);
            label.setLayoutData(new GridData(0));
            label.setText(title);
            text = new Text(parent, SWT.NONE);
            text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
            text.setText(value);
            // Without a button title the text field spans two cells, so the row still fills all
            // three grid cells.
            if (btitle == null) {
                ((GridData) text.getLayoutData()).horizontalSpan = 2;
                return;
            }
            button = new Button(parent, SWT.NONE);
            button.setLayoutData(new GridData(0));
            button.setText(btitle);
            // For path-type properties, the button opens a directory chooser and copies the chosen
            // path into the text; cancelling leaves the text unchanged.
            button.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    DirectoryDialog dd = new DirectoryDialog(button.getShell(),
                            SWT.OPEN);
                    String path = dd.open();
                    if (path != null) {
                        text.setText(path);
                    }
                }
            });
        }

        public String getProperty() {
            return label.getText();
        }

        public String getValue() {
            return text.getText();
        }

        public void dispose() {
            label.dispose();
            text.dispose();
            if (button != null) {
                button.dispose();
            }
        }
    }

    private boolean showConfirm(String message) {
        return MessageDialog.openConfirm(_propcomp.getShell(), FrameworkPlugin
                .getString("DatabasePreferencePage.1"), message);
    }

    /**
     * Disposes the current rows, then builds one row per property name reported by the chosen
     * database plugin, filled with its current value.
     */
    private void setDatabaseProperty(String dbname, boolean upd) {
        // Reselecting the database already shown returns early, so unsaved edits in its rows are
        // kept.
        if (dbname.compareTo(curdbname) == 0) {
            return;
        }
        for (int i = 0; i < properties.size(); i++) {
            properties.get(i).dispose();
        }
        properties.clear();
        IDatabasePlugin db = FrameworkPlugin.getDatabasePlugin(dbname);
        ArrayList props = db.getProperties();
        for (int i = 0; i < props.size(); i++) {
            String pn = (String) props.get(i);
            Byte type = db.getPropertyType(pn);
            properties
                    .add(new Property(
                            _propcomp,
                            pn,
                            db.getProperty(pn),
                            type == IDatabasePlugin.PROP_TYPE_PATH ? "..."
                                    : null));
        }
        // The composite must be laid out again after its children are replaced, or the new rows
        // are not positioned.
        _propcomp.layout();
        curdbname = dbname;
    }

    /**
     * Creates a new instance of the class.
     */
    public DatabasePreferencePage() {
        super("Database");
    }

    public void init(IWorkbench workbench) {
    }

    // performDefaults は未実装
    protected void performDefaults() {
    }

    // OKボタンを押下された場合の動きを記述

    /**
     * OK
     * 
     * @return <真> OK が正常の場合 <偽> OK が異常の場合
     */
    public boolean performOk() {
        boolean updated = false;
        // With no databases there is no property composite and nothing to save.
        if (_combo.getItemCount() > 0) {
            IPreferenceStore ps = FrameworkPlugin.getDefault()
                    .getPreferenceStore();
            String dbname = ps.getString("CCGDatabaseName");
            if (dbname == null || !dbname.equals(_combo.getText())) {
                ps.setValue("CCGDatabaseName", _combo.getText());
                updated = true;
            }
            for (int i = 0; i < properties.size(); i++) {
                Property p = properties.get(i);
                // Each row is stored under its property name, and only values that differ from the
                // stored one count as a change.
                String pp = ps.getString(p.getProperty());
                if (pp == null || !pp.equals(p.getValue())) {
                    ps.setValue(p.getProperty(), p.getValue());
                    updated = true;
                }
            }
        }
        if (updated) {
            // アップデートメッセージの表示
            if (showConfirm(FrameworkPlugin
                    .getString("DatabasePreferencePage.0")) == false) {
                return super.performCancel();
            }
            // A restart happens only after a change and the user's confirmation.
            PlatformUI.getWorkbench().restart(); // Eclipse を再起動させる
        }
        return super.performOk();
    }

    /**
     * ページの内容を構築します。
     */
    protected Control createContents(Composite parent) {
        noDefaultAndApplyButton();
        _parent = parent;
        GridLayout layout = new GridLayout(1, false);
        parent.setLayout(layout);
        _combo = new Combo(parent, SWT.NONE);
        ArrayList dbs = FrameworkPlugin.getAllDatabases();
        for (int i = 0; i < dbs.size(); i++) {
            _combo.add((String) dbs.get(i));
        }
        // With no databases the page shows only an empty combo.
        if (_combo.getItemCount() == 0) {
            return parent;
        }
        _combo.select(0);
        _combo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Combo ボックスを選択した際にプロパティの組み替えも行う
                setDatabaseProperty(_combo.getText(), true);
            }
        });
        _propcomp = new Composite(parent, SWT.NONE);
        _propcomp.setLayout(new GridLayout(3, false));
        _propcomp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL
                | GridData.FILL_VERTICAL));

        // Shows the properties of the first database, matching the combo's initial selection.
        setDatabaseProperty((String) dbs.get(0), false);
        return parent;
    }

    // 独自のボタンは追加しない
    protected void contributeButtons(Composite parent) {
    }
}
