/*
 * Shows the user's profile (name, division, organization, e-mail, URL) and a sortable list of
 * history entries, and saves them as an XML DOM document. createPartControl first calls
 * readUserInformationDocument, which fills the string fields, cvAL and mDoc. It then builds the
 * text fields from those values and binds a table to cvAL. Modify listeners copy each keystroke
 * back into the fields. The table's New, Edit, Delete and double-click actions change cvAL through
 * CurriculumVitaeDialog, then re-sort it and reload the table. performOk, which is also reached
 * through the custom Apply button, writes the fields and list into mDoc and passes it to
 * FrameworkPlugin.updateDocuments.
 */
package jp.quadevex.concierge.framework.preferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.Request;
import jp.quadevex.concierge.util.CurriculumVitaeData;
import jp.quadevex.concierge.util.DomImpl;
import jp.quadevex.concierge.util.UserInformationDomImpl;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.w3c.dom.Document;

public class UserInformationPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Each profile field starts null, is set to "" or the document's value by
	 * readUserInformationDocument, is updated on every edit by its text field's modify listener,
	 * and is written unchanged by writeUserInformationDocument.
	 */
	private String usernameString = null;
	private String divisionString = null;
	private String organizationString = null;
	private String emailString = null;
	private String urlString = null;
	/**
	 * This one list is the table's input, is changed in place by the New, Edit and Delete actions,
	 * and is passed as is to updateCurriculumVitae. readUserInformationDocument clears and refills
	 * it rather than replacing it, so every holder keeps the same instance.
	 */
	private ArrayList<CurriculumVitaeData> cvAL = null;
	/**
	 * Assigned at the start of createPartControl; every sort of cvAL uses it.
	 */
	private Comparator<CurriculumVitaeData> cvComparator = null;

	/**
	 * Holds the document last read; while it is null, writeUserInformationDocument builds a new
	 * one and sends command 1 instead of 3.
	 */
	private Document mDoc = null;

	public UserInformationPreferencePage() {
		super("UserInfotmation"); //$NON-NLS-1$
	}
	
	protected Control createContents(Composite parent) { 
		// The standard Restore Defaults and Apply buttons are suppressed; contributeButtons adds a
		// replacement Apply button.
		noDefaultAndApplyButton();
		
		Composite comp = new Composite(parent,SWT.NONE);
		comp.setLayout(new GridLayout(1,false));
		
		createPartControl(comp);
		
		return comp;
	}
	
	/**
	 * PreferencePage calls this to add buttons to its button bar, whose grid needs one column per
	 * added button. With the standard buttons suppressed, the single button added here makes the
	 * count 1.
	 */
	protected void contributeButtons(Composite parent) {
		//メインダイアログのapplyボタンを追加
		GridLayout layout= (GridLayout) parent.getLayout();
		layout.numColumns = 1;
		// The button is at least the standard dialog button width; a longer label widens it to the
		// label's computed width instead.
		int widthHint= convertHorizontalDLUsToPixels(IDialogConstants.BUTTON_WIDTH);
		final Button myApplyButton = new Button(parent, SWT.PUSH);
		String[] labels = JFaceResources.getStrings(new String[] {FrameworkPlugin.getString("UserInformationPreferencePage.1") }); //$NON-NLS-1$
		myApplyButton.setText(labels[0]);
		Dialog.applyDialogFont(myApplyButton);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		Point minButtonSize= myApplyButton.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
		data.widthHint= Math.max(widthHint, minButtonSize.x);
		myApplyButton.setLayoutData(data);

		myApplyButton.addSelectionListener(
			new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// In JFace, PreferencePage.performApply calls performOk, so this button writes
					// the document without closing the preferences dialog.
					performApply();
				}
			}
		);

		// The enabled state is taken from isValid() once, when the button is built.
		myApplyButton.setEnabled(isValid());
		applyDialogFont(parent);
	}
	
	/**
	 * Builds the comparator, loads the stored document and then creates every widget. The order
	 * matters because the text fields and the table are filled from values that the load step
	 * sets.
	 */
	protected void createPartControl(Composite parent) {

		// Sorts entries by start year, then start month, then end year, then end month, and
		// finally by title ignoring case. For example, an entry starting in year 2001 at month 3
		// comes before one starting in 2001 at month 5, whatever their end dates. Any exception,
		// such as from a null title, is printed, and the two entries count as equal.
		cvComparator = new Comparator<CurriculumVitaeData>() {
			public int compare(CurriculumVitaeData obj1,CurriculumVitaeData obj2) {
				CurriculumVitaeData cv1 = obj1;
				CurriculumVitaeData cv2 = obj2;
				try {
					if(cv1.getFromYear() < cv2.getFromYear()) {
						return -1;
					} else if(cv1.getFromYear() > cv2.getFromYear()) {
						return 1;
					} else if(cv1.getFromMonth() < cv2.getFromMonth()) {
						return -1;
					} else if(cv1.getFromMonth() > cv2.getFromMonth()) {
						return 1;

					} else if(cv1.getToYear() < cv2.getToYear()) {
						return -1;
					} else if(cv1.getToYear() > cv2.getToYear()) {
						return 1;
					} else if(cv1.getToMonth() < cv2.getToMonth()) {
						return -1;
					} else if(cv1.getToMonth() > cv2.getToMonth()) {
						return 1;
					}
					return cv1.getTitle().compareToIgnoreCase(cv2.getTitle());
				} catch(Exception excp) {
					System.err.println(excp.getMessage());
				}
				return 0;
			}
		};

		// A failure here is only printed, and the widgets are still built from whatever values the
		// fields hold.
		try {
			readUserInformationDocument();
		} catch(Exception e) {
			System.err.println(e.getMessage());
		}


		Composite comp = null;
		Label label = null;
		Text text = null;

		comp = new Composite(parent,SWT.NONE);
		comp.setLayout(new GridLayout(2,false));
		comp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));


		//Username
		label = new Label(comp,SWT.NONE);
		label.setLayoutData(new GridData());
		label.setText(FrameworkPlugin.getString("UserInformationPreferencePage.2")); //$NON-NLS-1$
		text = new Text(comp,SWT.BORDER);
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		text.setText(usernameString);
		// Copying each edit into usernameString lets performOk write the latest text without
		// reading the widget. The four fields below use the same pattern.
		text.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				Text text = (Text)e.getSource();
				usernameString = text.getText();
			}
		});
		
		//Division
		Label divisionLabel = new Label(comp,SWT.NONE);
		divisionLabel.setLayoutData(new GridData());
		divisionLabel.setText(FrameworkPlugin.getString("UserInformationPreferencePage.4")); //$NON-NLS-1$
		Text divisionText = new Text(comp,SWT.BORDER);
		divisionText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		divisionText.setText(divisionString);
		divisionText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				Text text = (Text)e.getSource();
				divisionString = text.getText();
			}
		});
		
		//Organization
		Label organizationLabel = new Label(comp,SWT.NONE);
		organizationLabel.setLayoutData(new GridData());
		organizationLabel.setText(FrameworkPlugin.getString("UserInformationPreferencePage.3")); //$NON-NLS-1$
		Text organizationText = new Text(comp,SWT.BORDER);
		organizationText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		organizationText.setText(organizationString);
		organizationText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				Text text = (Text)e.getSource();
				organizationString = text.getText();
			}
		});
		
		//Email
		Label emailLabel = new Label(comp,SWT.NONE);
		emailLabel.setLayoutData(new GridData());
		emailLabel.setText("E-mail:"); //$NON-NLS-1$
		Text emailText = new Text(comp,SWT.BORDER);
		emailText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		emailText.setText(emailString);
		emailText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				Text text = (Text)e.getSource();
				emailString = text.getText();
			}
		});
		
		//URL
		Label urlLabel = new Label(comp,SWT.NONE);
		urlLabel.setLayoutData(new GridData());
		urlLabel.setText("URL:"); //$NON-NLS-1$
		Text urlText = new Text(comp,SWT.BORDER);
		urlText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		urlText.setText(urlString);
		urlText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				Text text = (Text)e.getSource();
				urlString = text.getText();
			}
		});
		
		// The separator, label and table area go into the one-column parent, not into the
		// two-column label/field grid above, so each takes a full row.
		Label separator = new Label(parent,SWT.SEPARATOR|SWT.HORIZONTAL);
		separator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label cvLabel = new Label(parent,SWT.NONE);
		cvLabel.setLayoutData(new GridData());
		cvLabel.setText(FrameworkPlugin.getString("UserInformationPreferencePage.7")); //$NON-NLS-1$

		Composite cvComp = new Composite(parent,SWT.NONE);
		cvComp.setLayout(new GridLayout(2,false));
		cvComp.setLayoutData(new GridData(GridData.FILL_BOTH));

		// SINGLE selection means getFirstElement, which the action listeners use, is the one
		// selected entry.
		cvTableViewer = new TableViewer(cvComp,SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		cvTableViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		cvTableViewer.getTable().setLinesVisible(true);
		cvTableViewer.setContentProvider(new ViewContentProvider());
		cvTableViewer.setLabelProvider(new ViewLabelProvider());
		cvTableViewer.getTable().setHeaderVisible(true);

		// Identity column order 0, 1, 2, which matches the indices ViewLabelProvider switches on.
		// The columns are also made non-movable.
		int[] orders = new int[3];

		TableColumn firstColumn = new TableColumn(cvTableViewer.getTable(),SWT.LEFT,0);
		firstColumn.setWidth(80);
		firstColumn.setText(FrameworkPlugin.getString("UserInformationPreferencePage.8")); //$NON-NLS-1$
		firstColumn.setMoveable(false);
		firstColumn.setResizable(true);
		orders[0] = 0;

		TableColumn secondColumn = new TableColumn(cvTableViewer.getTable(),SWT.LEFT,1);
		secondColumn.setWidth(80);
		secondColumn.setText(FrameworkPlugin.getString("UserInformationPreferencePage.9")); //$NON-NLS-1$
		secondColumn.setMoveable(false);
		secondColumn.setResizable(true);
		orders[1] = 1;

		TableColumn thirdColumn = new TableColumn(cvTableViewer.getTable(),SWT.LEFT,2);
		thirdColumn.setWidth(140);
		thirdColumn.setText(FrameworkPlugin.getString("UserInformationPreferencePage.10")); //$NON-NLS-1$
		thirdColumn.setMoveable(false);
		thirdColumn.setResizable(true);
		orders[2] = 2;

		cvTableViewer.getTable().setColumnOrder(orders);

		cvTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				if(selection == null) {
					return;
				}
			}
		});

		// Double-clicking opens the same edit dialog as the Edit button. The dialog changes the
		// selected object in place, so after OK only re-sorting and reloading are needed, and
		// reveal scrolls to the edited entry at its new position.
		cvTableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				if(selection == null) {
					return;
				}

				Object obj = selection.getFirstElement();
				if(obj == null) {
					return;
				}

				CurriculumVitaeDialog dlg = new CurriculumVitaeDialog(cvTableViewer.getControl().getShell(),(CurriculumVitaeData)obj);
				if(dlg.open() == Window.OK) {
					try {
						Collections.sort(cvAL,cvComparator);
					} catch(Exception ex) {
					}

					// Clearing the input before setting cvAL again makes the viewer rebuild every
					// row from the re-sorted list.
					cvTableViewer.setInput(null);
					cvTableViewer.setInput(cvAL);
					cvTableViewer.reveal(obj);
				}
			}
		});

		// The initial sort ignores exceptions, and the list is then shown in whatever order it
		// has.
		try {
			Collections.sort(cvAL,cvComparator);
		} catch(Exception ex) {
		}

		cvTableViewer.setInput(null);
		cvTableViewer.setInput(cvAL);

		// Sits in the second column of cvComp, to the right of the table, and stacks the three
		// action buttons vertically.
		Composite actionComp = new Composite(cvComp,SWT.NONE);
		actionComp.setLayout(new GridLayout(1,false));
		actionComp.setLayoutData(new GridData(GridData.FILL_VERTICAL));

		Button newButton = new Button(actionComp,SWT.PUSH);
		newButton.setText(FrameworkPlugin.getString("UserInformationPreferencePage.11")); //$NON-NLS-1$
		newButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		newButton.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}
			public void widgetSelected(SelectionEvent e) {
				Button bt = (Button)e.getSource();

				// Built without an entry, the dialog creates a new CurriculumVitaeData in
				// createDialogArea. getCV returns it, and it is added only when OK is pressed.
				CurriculumVitaeDialog dlg = new CurriculumVitaeDialog(bt.getShell());
				if(dlg.open() == Window.OK) {
					CurriculumVitaeData cv = dlg.getCV();
					cvAL.add(cv);
					try {
						Collections.sort(cvAL,cvComparator);
					} catch(Exception ex) {
					}
					cvTableViewer.setInput(null);
					cvTableViewer.setInput(cvAL);
					// Selecting the very object that was added lets the viewer find and scroll to
					// it after the reload.
					cvTableViewer.setSelection(new StructuredSelection(cv),true);
				}
			}
		});

		Button deleteButton = new Button(actionComp,SWT.PUSH);
		deleteButton.setText(FrameworkPlugin.getString("UserInformationPreferencePage.12")); //$NON-NLS-1$
		deleteButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		deleteButton.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}
			public void widgetSelected(SelectionEvent e) {
				// Delete removes the first selected entry from cvAL at once, with no dialog. With
				// nothing selected, getFirstElement is null and nothing happens.
				IStructuredSelection selection = (IStructuredSelection) cvTableViewer.getSelection();
				if(selection == null) {
					return;
				}

				Object obj = selection.getFirstElement();
				if(obj == null) {
					return;
				}

				cvAL.remove(obj);

				cvTableViewer.setInput(null);
				cvTableViewer.setInput(cvAL);
			}
		});

		Button editButton = new Button(actionComp,SWT.PUSH);
		editButton.setText(FrameworkPlugin.getString("UserInformationPreferencePage.13")); //$NON-NLS-1$
		editButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		editButton.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}
			// Works like the double-click handler and also reselects the edited entry, since its
			// position may have changed after the sort.
			public void widgetSelected(SelectionEvent e) {

				IStructuredSelection selection = (IStructuredSelection) cvTableViewer.getSelection();
				if(selection == null) {
					return;
				}

				Object obj = selection.getFirstElement();
				if(obj == null) {
					return;
				}

				Button bt = (Button)e.getSource();

				CurriculumVitaeDialog dlg = new CurriculumVitaeDialog(bt.getShell(),(CurriculumVitaeData)obj);
				if(dlg.open() == Window.OK) {

					try {
						Collections.sort(cvAL,cvComparator);
					} catch(Exception ex) {
					}

					cvTableViewer.setInput(null);
					cvTableViewer.setInput(cvAL);
					cvTableViewer.setSelection(new StructuredSelection(obj),true);
				}
			}
		});
	}
	


	/**
	 * Assigned in createPartControl; the anonymous listeners read it when they fire, after it is
	 * set.
	 */
	private TableViewer cvTableViewer = null;
	private class ViewContentProvider implements IStructuredContentProvider {
		public void inputChanged(Viewer v,Object oldInput,Object newInput){}
		public void dispose(){}
		/**
		 * The viewer's input is cvAL, so the parent is that list. The rows are a snapshot array of
		 * it in its current, sorted order.
		 */
		public Object[] getElements(Object parent) {	//cvAL
			return ((ArrayList)parent).toArray();
		}
	}

	private class ViewLabelProvider extends LabelProvider implements ITableLabelProvider {
		/**
		 * Column 0 shows the start text, column 1 the end text and column 2 the title. Any other
		 * index or element type gives null.
		 */
		public String getColumnText(Object obj,int index) {
			if(obj instanceof CurriculumVitaeData) {
				CurriculumVitaeData cv = (CurriculumVitaeData) obj;
				if(index == 0) {
					return cv.getViewFrom();
				} else if(index == 1) {
					return cv.getViewTo();
				} else if(index == 2) {
					return cv.getTitle();
				}
			}
			return null;
		}
		public Image getColumnImage(Object obj,int index) {
			return null;
		}
	}

	/**
	 * Modal editor for one history entry. It either edits the entry passed to it, writing the
	 * values back into that object when OK is pressed, or creates a fresh entry that getCV
	 * returns.
	 */
	public class CurriculumVitaeDialog extends Dialog {
		/**
		 * Only these characters may be typed into the year fields.
		 */
		public String numberCharacters = "0123456789"; //$NON-NLS-1$
		private Text titleText = null;
		private Combo fromMonthCombo = null;
		private Text fromYearText = null;
		private Combo toMonthCombo = null;
		private Text toYearText = null;
		/**
		 * Null for a new entry until createDialogArea creates one.
		 */
		CurriculumVitaeData cv = null;
		protected CurriculumVitaeDialog(Shell parentShell) {
			super(parentShell);
		}
		protected CurriculumVitaeDialog(Shell parentShell,CurriculumVitaeData cv) {
			super(parentShell);
			this.cv = cv;
		}
		protected Point getInitialSize() {
			return new Point(480, 240);
		}
		public CurriculumVitaeData getCV() {return cv;}
		protected Control createDialogArea(Composite parent) {

			// A new entry defaults both ends to the current year and month index 0. An existing
			// entry shows its stored years and months.
			Date dNow = new Date();
			Calendar cd = Calendar.getInstance();
			cd.setTime(dNow);
			int fromY = cd.get(Calendar.YEAR);
			int fromM = 0;
			int toY = cd.get(Calendar.YEAR);
			int toM = 0;

			if(cv == null) {
				cv = new CurriculumVitaeData();
			} else {
				fromY = cv.getFromYear();
				fromM = cv.getFromMonth();
				toY = cv.getToYear();
				toM = cv.getToMonth();
			}

			getShell().setText(FrameworkPlugin.getString("UserInformationPreferencePage.15")); //$NON-NLS-1$

			parent.setLayout(new GridLayout(1, false));
			Composite composite = (Composite)super.createDialogArea(parent);
			composite.setLayout(new GridLayout(1,false));
			composite.setLayoutData(new GridData(GridData.FILL_BOTH));
			
			Composite comp = new Composite(composite,SWT.NONE);
			// Seven columns hold, in order, the start label, start month, start year, a blank
			// spacer, the end label, end month and end year, all on one row.
			comp.setLayout(new GridLayout(7,false));
			comp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

			Label fromLabel = new Label(comp,SWT.NONE);
			fromLabel.setText(FrameworkPlugin.getString("UserInformationPreferencePage.16")); //$NON-NLS-1$
			fromMonthCombo = new Combo(comp,SWT.READ_ONLY);
			// The month combos list CurriculumVitaeData.monthMMM, and the selected index is stored
			// as the month, so index 0 is the first item.
			fromMonthCombo.setItems(CurriculumVitaeData.monthMMM);
			fromMonthCombo.select(fromM);

			fromYearText = new Text(comp,SWT.BORDER);

			// A negative stored year is shown as an empty field.
			if(fromY >= 0) {
				fromYearText.setText(String.valueOf(fromY));
			} else {
				fromYearText.setText(""); //$NON-NLS-1$
			}
			// Year entry is capped at five characters.
			fromYearText.setTextLimit(5);
			fromYearText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			// Accepts a change only when its character is a digit, backspace or delete. For
			// example, typing '7' is allowed and 'a' is rejected.
			fromYearText.addVerifyListener(new VerifyListener() {
				public void verifyText(VerifyEvent e) {
					e.doit = true;
					if((e.character == '\b') || (e.character == SWT.DEL)) return;
					if(numberCharacters.indexOf(Character.toString(e.character)) == -1) {
						e.doit = false;
					}
				}
			});

			Label spacerLabel = new Label(comp,SWT.NONE);
			spacerLabel.setText(""); //$NON-NLS-1$

			Label toLabel = new Label(comp,SWT.NONE);
			toLabel.setText(FrameworkPlugin.getString("UserInformationPreferencePage.19")); //$NON-NLS-1$
			toMonthCombo = new Combo(comp,SWT.READ_ONLY);
			toMonthCombo.setItems(CurriculumVitaeData.monthMMM);
			toMonthCombo.select(toM);
			toYearText = new Text(comp,SWT.BORDER);

			if(toY >= 0) {
				toYearText.setText(String.valueOf(toY));
			} else {
				toYearText.setText(""); //$NON-NLS-1$
			}
			toYearText.setTextLimit(5);
			toYearText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			toYearText.addVerifyListener(new VerifyListener() {
				public void verifyText(VerifyEvent e) {
					e.doit = true;
					if((e.character == '\b') || (e.character == SWT.DEL)) return;
					if(numberCharacters.indexOf(Character.toString(e.character)) == -1) {
						e.doit = false;
					}
				}
			});

			Composite titleComp = new Composite(composite,SWT.NONE);
			titleComp.setLayout(new GridLayout(2,false));
			titleComp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

			Label titleLabel = new Label(titleComp,SWT.NONE);
			titleLabel.setText(FrameworkPlugin.getString("UserInformationPreferencePage.21")); //$NON-NLS-1$
			titleText = new Text(titleComp,SWT.BORDER);
			// The title shown is the entry's current title; for a new entry it is whatever
			// CurriculumVitaeData starts with.
			titleText.setText(cv.getTitle());
			titleText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

			return composite;
		}
		protected void createButtonsForButtonBar(Composite parent) {
			createButton(parent,IDialogConstants.OK_ID,IDialogConstants.OK_LABEL,true);
			createButton(parent,IDialogConstants.CANCEL_ID,IDialogConstants.CANCEL_LABEL,false);
		}
		/**
		 * Window.OK and IDialogConstants.OK_ID are both 0, so this branch runs for the OK button.
		 * The year is passed on as raw text together with the month's combo index.
		 */
		protected void buttonPressed(int buttonId) {
			if(buttonId == (Window.OK)){
				cv.setTitle(titleText.getText());
				cv.setFrom(fromYearText.getText(),fromMonthCombo.getSelectionIndex());
				cv.setTo(toYearText.getText(),toMonthCombo.getSelectionIndex());
			}
			setReturnCode(buttonId);
			close();
			super.buttonPressed(buttonId);
		}
	}






	public void init(IWorkbench workbench) {
	}
	
	public void dispose() {
		super.dispose();
	}

	/**
	 * The document is written before the superclass completes OK.
	 */
	public boolean performOk() {
		writeUserInformationDocument();
		return super.performOk();
	}

	protected void performDefaults() {
	}

	/**
	 * Resets every field to "" and empties cvAL in place, then fills them from the stored document
	 * if there is one. When there is none, mDoc keeps its previous value.
	 */
	private void readUserInformationDocument() {
		// read from document
		usernameString = ""; //$NON-NLS-1$
		divisionString = ""; //$NON-NLS-1$
		organizationString = ""; //$NON-NLS-1$
		emailString = ""; //$NON-NLS-1$
		urlString = ""; //$NON-NLS-1$
		if (cvAL!=null) {
			cvAL.clear();
		} else {
			cvAL = new ArrayList<CurriculumVitaeData>();
		}

		Document doc = UserInformationDomImpl.getDoc();

		if (doc!=null) {
			mDoc = doc;
			usernameString = UserInformationDomImpl.getUserName(mDoc);
			divisionString = UserInformationDomImpl.getDivision(mDoc);
			organizationString = UserInformationDomImpl.getOrganization(mDoc);
			emailString = UserInformationDomImpl.getEmail(mDoc);
			urlString = UserInformationDomImpl.getURL(mDoc);
			// Appends the document's entries to the list passed in rather than returning a new
			// list.
			UserInformationDomImpl.getCurriculumVitaeAL(mDoc,cvAL);
		}
	}

	private void writeUserInformationDocument() {
		// Command 3 is sent when a loaded document is updated; command 1 when the document is
		// created just below.
		int command = 3;
		if (mDoc==null) {
			// create new
			mDoc = DomImpl.createDocument("userinformation",true); //$NON-NLS-1$
			command = 1;
		}
		// Every field and the whole history list are written into the document on each save,
		// whether changed or not.
		UserInformationDomImpl.updateUserName(mDoc, usernameString);
		UserInformationDomImpl.updateDivision(mDoc, divisionString);
		UserInformationDomImpl.updateOrganization(mDoc, organizationString);
		UserInformationDomImpl.updateEmail(mDoc, emailString);
		UserInformationDomImpl.updateURL(mDoc, urlString);
		UserInformationDomImpl.updateCurriculumVitae(mDoc, cvAL);
		ArrayList<Request> reqs = new ArrayList<Request>();
		// The request carries the command, the document and its name; updateDocuments also
		// receives this page's class name.
		reqs.add(new Request(command,mDoc, "userinformation")); //$NON-NLS-1$
		if (reqs.size()>0) {
			FrameworkPlugin.updateDocuments(reqs, "jp.quadevex.concierge.framework.preferences.UserInformationPreferencePage"); //$NON-NLS-1$
		}
		reqs.clear();
		reqs = null;
	}
}
