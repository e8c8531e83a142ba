/*
 * Lets the user manage a list of accounts: a single-column table of account names, New and Delete
 * buttons beside it, and detail fields below for the selected account. Selecting a row makes that
 * AccountData current in _ad, and the modify listeners on the detail fields write edits straight
 * into it. New and deleted accounts are tracked through each AccountData's STATUS value and the
 * page's deleteList. DoSave turns those into Request objects and hands them to
 * FrameworkPlugin.updateDocuments in one batch, and it runs from OK and from the page's own Apply
 * button.
 */
package jp.quadevex.concierge.framework.preferences;

import java.util.ArrayList;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.Request;
import jp.quadevex.concierge.util.AccountData;
import jp.quadevex.concierge.util.AccountsDomImpl;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.w3c.dom.Document;

/**
 * Account Preference Page を構成します。
 */
public class AccountPreferencePage extends PreferencePage implements
        IWorkbenchPreferencePage {
    /**
     * Holds AccountData elements added one at a time by DoLoad and DoNewAccount rather than
     * through an input object; DoSave walks its rows by index.
     */
    private TableViewer _tableviewer = null;

    /**
     * Shows the current account's name, or "*" when no account is current.
     */
    private Label _accountname = null;

    private Text _accounttype = null;

    private Text _url = null;

    private Text _username = null;

    private Text _comment = null;

    private Text _passwd = null;

    private Button _check = null;

    private Button _autofill = null;

    /**
     * Account whose values the detail fields show and edit; while null, the modify listeners
     * discard edits.
     */
    private AccountData _ad = null;

    private Action newAccountAction, deleteAccountAction, saveAction;

    /**
     * Accounts removed from the table that still need a delete request; created on the first
     * delete and emptied by each DoSave.
     */
    private ArrayList<AccountData> deleteList = null;

    /**
     * {@link AccountPreferencePage} を構成します。
     */
    public AccountPreferencePage() {
        super("Account");
    }

    public void init(IWorkbench workbench) {
    }

    public void dispose() {
        super.dispose();
    }

    public boolean performOk() {
        // Pending requests are sent before the base class completes OK, so closing with OK
        // persists the table state.
        DoSave();
        return super.performOk();
    }

    protected void performDefaults() {
    }

    protected Control createContents(Composite parent) {
        // Suppresses the standard Defaults/Apply pair; contributeButtons below adds a single Apply
        // button of the page's own.
        noDefaultAndApplyButton();
        Composite fieldEditorParent = new Composite(parent, SWT.NULL);
        // Column one holds the table and column two the New/Delete button stack; the detail area
        // below spans both.
        GridLayout layout = new GridLayout(2, false);
        fieldEditorParent.setLayout(layout);

        // Build the table and attach it to the page
        createPartControl(fieldEditorParent);
        return fieldEditorParent;
    }

    protected void contributeButtons(Composite parent) {
        ((GridLayout) parent.getLayout()).numColumns = 1;

        int widthHint = convertHorizontalDLUsToPixels(
                IDialogConstants.BUTTON_WIDTH);
        Button myApplyButton = new Button(parent, SWT.PUSH);
        String[] labels = JFaceResources
                .getStrings(new String[] { FrameworkPlugin
                        .getString("AccountPreferencePage.1") });
        myApplyButton.setText(labels[0]);
        Dialog.applyDialogFont(myApplyButton);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        Point minButtonSize = myApplyButton.computeSize(SWT.DEFAULT,
                SWT.DEFAULT, true);
        // Uses whichever is wider, the standard dialog button width or the width the label needs;
        // if the standard width is 75 pixels and the text needs 90, the hint becomes 90.
        data.widthHint = Math.max(widthHint, minButtonSize.x);
        myApplyButton.setLayoutData(data);
        myApplyButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // PreferencePage's default performApply runs performOk, so this button also
                // triggers DoSave.
                performApply();
            }
        });
        myApplyButton.setEnabled(isValid());
        applyDialogFont(parent);
    }

    protected void createPartControl(Composite parent) {
        GridData data = null;

        // 左側のリスト部を作成
        _tableviewer = new TableViewer(parent, SWT.SINGLE | SWT.H_SCROLL
                | SWT.V_SCROLL | SWT.FULL_SELECTION);
        data = new GridData(GridData.FILL_HORIZONTAL);
        data.heightHint = 120;
        _tableviewer.getControl().setLayoutData(data);
        _tableviewer.setContentProvider(new ViewContentProvider());
        _tableviewer.setLabelProvider(new ViewLabelProvider());
        _tableviewer.getTable().setLinesVisible(true);

        _tableviewer.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                // With an empty selection getFirstElement returns null, and setCurrentData(null)
                // then blanks the detail fields.
                IStructuredSelection selection = (IStructuredSelection) event
                        .getSelection();
                if (selection == null) {
                    return;
                }

                Object obj = selection.getFirstElement();

                setCurrentData((AccountData) obj);
            }
        });
        // The table has one column; the resize listener below keeps it exactly as wide as the
        // table's client area, so names fill the row without an empty area to the right.
        new TableColumn(_tableviewer.getTable(), SWT.LEFT, 0);
        _tableviewer.getControl().addControlListener(new ControlAdapter() {
            public void controlResized(ControlEvent e) {
                Rectangle r = _tableviewer.getTable().getClientArea();
                TableColumn[] col = _tableviewer.getTable().getColumns();
                if (col.length > 0) {
                    col[0].setWidth(r.width);
                }
            }
        });

        // The single column property, TextCellEditor and cell modifier together allow editing an
        // account's name in place; TableCellModifier only permits it on the current account.
        _tableviewer
                .setColumnProperties(new String[] { FrameworkPlugin
                        .getString("AccountPreferencePage.2") });
        CellEditor[] cellEditors = new CellEditor[] { new TextCellEditor(
                _tableviewer.getTable()) };
        _tableviewer.setCellEditors(cellEditors);
        _tableviewer.setCellModifier(new TableCellModifier(_tableviewer));

        // 右側のボタン部分を作成
        Composite rightComposite = new Composite(parent, SWT.NONE);
        rightComposite.setLayout(new GridLayout(1, false));
        rightComposite.setLayoutData(new GridData(GridData.FILL_VERTICAL));

        Button newButton = new Button(rightComposite, SWT.PUSH);
        newButton.setText(FrameworkPlugin.getString("AccountPreferencePage.3"));
        newButton.addSelectionListener(new SelectionListener() {
            public void widgetDefaultSelected(SelectionEvent arg0) {
            }

            public void widgetSelected(SelectionEvent arg0) {
                DoNewAccount();
            }
        });
        data = new GridData(GridData.FILL_HORIZONTAL);
        newButton.setLayoutData(data);

        Button delButton = new Button(rightComposite, SWT.PUSH);
        delButton.setText(FrameworkPlugin
                .getString("AccountPreferencePage.4"));
        delButton.addSelectionListener(new SelectionListener() {
            public void widgetDefaultSelected(SelectionEvent arg0) {
            }

            public void widgetSelected(SelectionEvent arg0) {
                DoDeleteAccount();
            }
        });
        data = new GridData(GridData.FILL_HORIZONTAL);
        delButton.setLayoutData(data);

        // 下部のスロット部分を作成
        Composite underComposite = new Composite(parent, SWT.NONE);
        underComposite.setLayout(new GridLayout(2, false));
        // The detail area spans both columns of the outer grid and takes the remaining space below
        // the table.
        data = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
        data.horizontalSpan = 2;
        underComposite.setLayoutData(data);

        Label label = null;

        Label space1 = new Label(underComposite, SWT.NONE);
        data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 2;
        space1.setLayoutData(data);

        _accountname = new Label(underComposite, SWT.NONE);
        Font font = _accountname.getFont();
        _accountname.setFont(font);
        data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 2;
        _accountname.setLayoutData(data);

        Label separator1 = new Label(underComposite, SWT.SEPARATOR
                | SWT.HORIZONTAL);
        data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 2;
        separator1.setLayoutData(data);

        label = new Label(underComposite, SWT.NONE);
        label.setText(FrameworkPlugin.getString("AccountPreferencePage.5"));
        _accounttype = new Text(underComposite, SWT.BORDER);
        // The account type is shown read-only; it changes only when another account is selected.
        _accounttype.setEditable(false);
        _accounttype.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
            }
        });
        data = new GridData(GridData.FILL_HORIZONTAL);
        _accounttype.setLayoutData(data);

        label = new Label(underComposite, SWT.NONE);
        label.setText(FrameworkPlugin.getString("AccountPreferencePage.6"));
        _url = new Text(underComposite, SWT.BORDER);
        _url.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                Text text = (Text) e.getSource();
                // Like the other field listeners, this writes into the current account on every
                // keystroke; there is no separate commit step.
                if (_ad != null) {
                    _ad.setUrl(text.getText());
                }
            }
        });
        data = new GridData(GridData.FILL_HORIZONTAL);
        _url.setLayoutData(data);

        label = new Label(underComposite, SWT.NONE);
        label.setText(FrameworkPlugin.getString("AccountPreferencePage.7"));
        _username = new Text(underComposite, SWT.BORDER);
        _username.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                Text text = (Text) e.getSource();
                if (_ad != null) {
                    _ad.setUser(text.getText());
                }
            }
        });
        data = new GridData(GridData.FILL_HORIZONTAL);
        _username.setLayoutData(data);

        // The check box takes the label cell of the password row, so toggling it sits directly
        // beside the field it affects.
        _check = new Button(underComposite, SWT.CHECK);
        _check.setText(FrameworkPlugin.getString("AccountPreferencePage.8"));
        _check.addSelectionListener(new SelectionListener() {
            public void widgetDefaultSelected(SelectionEvent e) {
            }

            public void widgetSelected(SelectionEvent e) {
                if (_check.getSelection()) {
                    // An echo character of 0 shows the password as plain text; '*' masks it again.
                    _passwd.setEchoChar((char) 0);
                } else {
                    _passwd.setEchoChar('*');
                }
            }
        });
        data = new GridData(GridData.HORIZONTAL_ALIGN_END
                | GridData.VERTICAL_ALIGN_CENTER);
        _check.setLayoutData(data);

        _passwd = new Text(underComposite, SWT.BORDER);
        _passwd.setText("");
        _passwd.setEchoChar('*');
        _passwd.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                Text text = (Text) e.getSource();
                if (_ad != null) {
                    _ad.setPasswd(text.getText());
                }
            }
        });
        data = new GridData(GridData.FILL_HORIZONTAL | GridData.GRAB_VERTICAL);
        _passwd.setLayoutData(data);

        label = new Label(underComposite, SWT.NONE);
        label.setText(FrameworkPlugin.getString("AccountPreferencePage.10"));
        _comment = new Text(underComposite, SWT.BORDER);
        _comment.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                Text text = (Text) e.getSource();
                if (_ad != null) {
                    _ad.setComment(text.getText());
                }
            }
        });
        data = new GridData(GridData.FILL_HORIZONTAL);
        _comment.setLayoutData(data);

        _autofill = new Button(underComposite, SWT.CHECK);
        _autofill.setSelection(false);
        _autofill.setText(FrameworkPlugin
                .getString("AccountPreferencePage.11"));
        data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 2;
        _autofill.setLayoutData(data);
        _autofill.addSelectionListener(new SelectionListener() {
            public void widgetDefaultSelected(SelectionEvent e) {
            }

            public void widgetSelected(SelectionEvent e) {
                Button button = (Button) e.getSource();
                if (_ad != null) {
                    _ad.setAutoFill(button.getSelection());
                }
            }
        });

        // Actions must exist and the table must be filled before the fields are cleared, so the
        // page opens with nothing selected.
        makeActions();
        DoLoad();
        setCurrentData(null);
    }

    /**
     * Builds menu-style actions that run the same handlers as the New and Delete buttons and
     * DoSave.
     */
    private void makeActions() {
        newAccountAction = new Action() {
            public void run() {
                DoNewAccount();
            }
        };
        newAccountAction.setText(FrameworkPlugin
                .getString("AccountPreferencePage.12"));
        newAccountAction.setToolTipText(FrameworkPlugin
                .getString("AccountPreferencePage.13"));
        newAccountAction.setImageDescriptor(PlatformUI.getWorkbench()
                .getSharedImages()
                .getImageDescriptor(ISharedImages.IMG_TOOL_NEW_WIZARD));

        deleteAccountAction = new Action() {
            public void run() {
                DoDeleteAccount();
            }
        };
        deleteAccountAction.setText(FrameworkPlugin
                .getString("AccountPreferencePage.14"));
        deleteAccountAction.setToolTipText(FrameworkPlugin
                .getString("AccountPreferencePage.15"));
        deleteAccountAction.setImageDescriptor(PlatformUI.getWorkbench()
                .getSharedImages()
                .getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));

        saveAction = new Action() {
            public void run() {
                DoSave();
            }
        };
        saveAction.setText(FrameworkPlugin.getString("AccountPreferencePage.16"));
        saveAction.setToolTipText(FrameworkPlugin
                .getString("AccountPreferencePage.17"));
        saveAction.setImageDescriptor(PlatformUI.getWorkbench()
                .getSharedImages()
                .getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
    }

    /**
     * Copies an account into the detail fields, or clears them for null. Each setText fires the
     * field's modify listener, so the order of assignments matters.
     */
    private void setCurrentData(AccountData ad) {
        if (ad == null) {
            // _ad is cleared before the fields are blanked, so the listeners skip their writes and
            // the previously shown account keeps its values.
            _ad = ad;
            _accountname.setText("*");
            _accounttype.setText("");
            _url.setText("");
            _username.setText("");
            _comment.setText("");
            _passwd.setText("");
            _autofill.setSelection(false);
        } else {
            // Reselecting the account already shown returns early, so the fields are not reloaded.
            if (_ad != null && _ad.equals(ad)) {
                return;
            }
            // _ad is set before the fields are filled, so the listeners write the values just read
            // back into the same account.
            _ad = ad;
            _accountname.setText(_ad.getName());
            _accounttype.setText(_ad.getType());
            _url.setText(_ad.getUrl());
            _username.setText(_ad.getUser());
            _comment.setText(_ad.getComment());
            _passwd.setText(_ad.getPasswd());
            _autofill.setSelection(_ad.isAutoFill());
        }
    }

    /**
     * Builds one request per changed or deleted account and resets each queued status to 0, so a
     * second save with no edits sends nothing.
     */
    private void DoSave() {
        ArrayList<Request> reqs = new ArrayList<Request>();
        // 状態に応じて要求を作成し、状態を 0 に戻す
        for (int j = 0; j < _tableviewer.getTable().getItemCount(); j++) {
            AccountData ad = (AccountData) _tableviewer.getElementAt(j);
            // An account with STATUS 3 produces request code 1, one with STATUS 1 produces code 3,
            // and other status values add no request.
            if (ad.getSTATUS() == 3) {
                reqs.add(new Request(1, ad.getDoc(true), "account"));
                ad.setSTATUS(0);
            } else if (ad.getSTATUS() == 1) {
                reqs.add(new Request(3, ad.getDoc(true), "account"));
                ad.setSTATUS(0);
            }
        }
        if (deleteList != null && deleteList.size() > 0) {
            for (int i = 0; i < deleteList.size(); i++) {
                AccountData ad = deleteList.get(i);
                // Deleted accounts are sent with getDoc(false), while the table rows above use
                // getDoc(true).
                reqs.add(new Request(2, ad.getDoc(false), "account"));
            }
            deleteList.clear();
        }
        // FrameworkPlugin is called only when at least one request exists; the class name is
        // passed along with the batch.
        if (reqs.size() > 0) {
            FrameworkPlugin
                    .updateDocuments(
                            reqs,
                            "jp.quadevex.concierge.framework.preferences.AccountPreferencePage");
        }
        reqs.clear();
        reqs = null;
    }

    /**
     * Wraps each Document from AccountsDomImpl in an AccountData and appends it to the table in
     * the order returned.
     */
    private void DoLoad() {
        ArrayList<Document> al = AccountsDomImpl.getAccountDocuments();
        for (int i = 0; i < al.size(); i++) {
            Document doc = al.get(i);
            AccountData ad = new AccountData(doc);
            _tableviewer.add(ad);
        }
    }

    /**
     * Appends a fresh account, scrolls to it and selects its row. Selecting through the SWT table
     * fires no viewer selection event, so setCurrentData is called directly to show it.
     */
    private void DoNewAccount() {
        AccountData ad = new AccountData();
        _tableviewer.add(ad);
        _tableviewer.reveal(ad);
        _tableviewer.getTable().select(_tableviewer.getTable().getItemCount() - 1);
        setCurrentData(ad);
    }

    /**
     * Removes the current account from the table. Unless its STATUS is 3, it is marked 2 and
     * queued so DoSave sends a delete request for it; with nothing current this does nothing.
     */
    private void DoDeleteAccount() {
        if (_ad != null) {
            if (deleteList == null) {
                deleteList = new ArrayList<AccountData>();
            }
            // 状態 3 のものは削除要求の対象にしない
            if (_ad.getSTATUS() != 3) {
                _ad.setSTATUS(2);
                deleteList.add(_ad);
            }
            _tableviewer.remove(_ad);
        }
    }

    /**
     * Supports in-place editing of the name column; edits go into the AccountData and are
     * reflected in the table row and the name label.
     */
    private class TableCellModifier implements ICellModifier {
        private TableViewer viewer = null;

        public TableCellModifier(TableViewer viewer) {
            this.viewer = viewer;
        }

        /**
         * Only the row that is already current can be edited, so the first click selects a row and
         * a later click edits it.
         */
        public boolean canModify(Object element, String property) {
            if (_ad != null) {
                return _ad.equals(element);
            }
            return false;
        }

        /**
         * JFace passes the model element here, so the name can be read directly.
         */
        public Object getValue(Object element, String property) {
            AccountData ad = (AccountData) element;
            return ad.getName();
        }

        public void modify(Object element, String property, Object value) {
            // In modify JFace passes the TableItem rather than the element, hence the unwrap
            // through getData.
            TableItem tableItem = (TableItem) element;
            AccountData ad = (AccountData) tableItem.getData();
            ad.setName((String) value);
            // Refreshes the row label, then mirrors the new name into the detail header.
            viewer.update(ad, null);
            _accountname.setText(ad.getName());
        }
    }

    /**
     * The table is filled with add calls, so getElements does not drive its rows here.
     */
    private class ViewContentProvider implements IStructuredContentProvider {
        public void inputChanged(Viewer v, Object oldInput, Object newInput) {
        }

        public void dispose() {
        }

        public Object[] getElements(Object parent) {
            // An ArrayList input would become the row array; any other input yields three fixed
            // localized strings.
            if (parent instanceof ArrayList<?>) {
                return ((ArrayList<?>) parent).toArray();
            }
            return new String[] {
                    FrameworkPlugin.getString("AccountPreferencePage.25"),
                    FrameworkPlugin.getString("AccountPreferencePage.26"),
                    FrameworkPlugin.getString("AccountPreferencePage.27") };
        }
    }

    /**
     * Labels each row with the account name and the same shared workbench image.
     */
    private class ViewLabelProvider extends LabelProvider implements
            ITableLabelProvider {
        public String getColumnText(Object obj, int index) {
            if (obj instanceof AccountData) {
                return ((AccountData) obj).getName();
            }
            return getText(obj);
        }

        public Image getColumnImage(Object obj, int index) {
            return getImage(obj);
        }

        public Image getImage(Object obj) {
            // Looks up a shared image by this key; every row and column gets the same image.
            return PlatformUI.getWorkbench().getSharedImages().getImage(
                    "IMG_OBJ_ELEMENTS");
        }
    }

}
