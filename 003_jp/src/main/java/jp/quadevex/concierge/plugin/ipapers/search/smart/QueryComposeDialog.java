/*
 * JFace dialog that creates or edits a SmartSearch. A header group holds its name, search time and
 * period, and below it five query rows each pair a target, a keyword and a parameter combo.
 * createDialogArea builds the widgets and, in ADD or EDIT mode, fills them from the item; choosing
 * a target in a row asks QueryComposeData to refill that row's other two combos. On OK,
 * buttonPressed copies the widgets back into the same SmartSearch object, stores it in the
 * SmartSearchList singleton and calls its setTimer, so the item changes only on OK.
 */
package jp.quadevex.concierge.plugin.ipapers.search.smart;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import jp.quadevex.concierge.plugin.IPapersPlugin;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class QueryComposeDialog extends Dialog{

	/**
	 * Row count used for building, filling and reading back, so SmartSearch must offer entries 0
	 * to 4 through get(i).
	 */
	private static final int NUMBER_OF_ITEMS = 5;
	public static final int ADD = 0;
	public static final int EDIT = 1;
	public static final int REMOVE = 2;
	
	private SmartSearch item = null;
	private QueryComposeAreaList area = null;
	private Label name = null;
	private Text txtName = null; 
	private Label time = null;
	private Text txtTime = null;
	private Label period = null;
	private CCombo comPeriod = null;
	
	private int mode;
	
	/**
	 * One query row: a Group with FormLayout holding the target, keyword and parameter combos from
	 * left to right; above is the previous row's group, or null for the first row.
	 */
	private static class QueryComposeArea{
		public Composite parent = null;
		public CCombo target = null;
		public CCombo keyword = null;
		public CCombo parameter = null;
		private Group above = null;
		public Group rig = null;
		
		public QueryComposeArea(Composite p){
			parent = p;
		}
		
		public QueryComposeArea(Composite p, Group a){
			parent = p;
			above = a;
		}
		
		private void addQueryArea(){
			rig = new Group(parent, SWT.SHADOW_ETCHED_OUT); 
			rig.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			rig.setLayout(new FormLayout());
    	
			// Each combo's FormData top is set the same way, attached to the row above or to the
			// top edge, and the keyword and parameter combos attach their left side to the combo
			// before them.
			FormData fdr = new FormData();
			if(above != null){
				fdr.top = new FormAttachment(above, 0);
			}else{
				fdr.top = new FormAttachment(0, 0);
			}
    		
			target = new CCombo(rig, 65544);
			target.setBounds(0, 0, 150, 200);
			for(String t : QueryComposeData.targetData){
				target.add(t);
			}	
			target.select(0);
			target.setVisibleItemCount(QueryComposeData.targetData.length); 
			target.setLayoutData(fdr);
			target.addSelectionListener(new SelectionListener() {
				public void widgetDefaultSelected(SelectionEvent e) {
				}

				// Refills parameter and keyword from the chosen target's text; both are assigned
				// later in this method, but the listener runs only on a user selection, by which
				// time they exist.
				public void widgetSelected(SelectionEvent e) {
					QueryComposeData.setParameterItems(target.getText(), parameter, keyword);
				}
			});

			fdr = new FormData();
			if(above != null){
				fdr.top = new FormAttachment(above, 0);
			}else{
				fdr.top = new FormAttachment(0, 0);
			}
			fdr.left = new FormAttachment(target, 0);
			
			keyword = new CCombo(rig, SWT.DROP_DOWN);
			keyword.setBounds(0, 0, 500, 200);
			// Only a placeholder: setParameterItems replaces this list for Journal, Author,
			// Keyword, Title and Publication Type, but not for Year.
			keyword.add("enter keyword");
			
			keyword.setLayoutData(fdr);

			fdr = new FormData();
			if(above != null){
				fdr.top = new FormAttachment(above, 0);
			}else{
				fdr.top = new FormAttachment(0, 0);
			}
			fdr.left = new FormAttachment(keyword, 0);
			
			parameter = new CCombo(rig, SWT.READ_ONLY);
			parameter.setBounds(0, 0, 150, 100);
			parameter.add("");
			parameter.add("Include");
			parameter.add("Exclude");
			// Starts on the empty choice, unlike the QueryComposeData refill, which preselects
			// Include.
			parameter.select(0);
			parameter.setVisibleItemCount(3);
			parameter.setLayoutData(fdr);
		}
		
	}
	
	/**
	 * Keeps the rows in creation order, so get(i) maps to SmartSearch entry i.
	 */
	private class QueryComposeAreaList{
		ArrayList<QueryComposeArea> list = new ArrayList<QueryComposeArea>();
		Composite parent;
		
		public QueryComposeAreaList(Composite p){
			parent = p;
		}
		
		public void addArea(){
			QueryComposeArea a = null;
			if(list.size() == 0){
				a = new QueryComposeArea(parent);
				a.addQueryArea();
			}else{
				// Each new row takes the last row's group as its above anchor, chaining the rows
				// from top to bottom.
				Group above = list.get(list.size() - 1).rig;
				a = new QueryComposeArea(parent, above);
				a.addQueryArea();
			}
			list.add(a);
			parent.layout();
		}
		
		public QueryComposeArea get(int i){
			return list.get(i);
		}
	}
	
	
	public QueryComposeDialog(Shell parent) {
		// Defaults to ADD with a fresh SmartSearch, whose search time then fills the time field.
		this(parent, new SmartSearch(), ADD);
	}

	public QueryComposeDialog(Shell parent, SmartSearch smartSearchItem, int mode) {
		super(parent);
		this.item = smartSearchItem;
		this.mode = mode;
	}

	protected void configureShell(Shell myshell) {
		super.configureShell(myshell);
		myshell.setText("Smart search Edit Dialog for iPapers");		
	}
	
	protected Control createDialogArea(Composite parent) {
		
		Composite dialog = (Composite)super.createDialogArea(parent);
		dialog.setLayout(new  GridLayout(1, false));
		
		Group rig = new Group(parent, SWT.SHADOW_ETCHED_OUT); 
		rig.setLayoutData(new GridData(GridData.FILL_BOTH));
		rig.setLayout(new FormLayout());
		rig.setText("SmartSearch Info");

		/* GUI components */
		name = new Label(rig, SWT.NONE);
		name.setText("Name");
		name.setAlignment(SWT.RIGHT);
		
		FormData fd = new FormData();
		fd.top = new FormAttachment(0,0);
		fd.left = new FormAttachment(0,0);
		name.setLayoutData(fd);

		txtName = new Text(rig, SWT.SINGLE|SWT.BORDER);
		txtName.setSize(400, 36);
		fd = new FormData();
		fd.top = new FormAttachment(0); 
		fd.left = new FormAttachment(name); 
		txtName.setLayoutData(fd);

		
		time = new Label(rig, SWT.NONE);
		time.setText("Latest Search");
		time.setAlignment(SWT.RIGHT);
		fd = new FormData();
		fd.top = new FormAttachment(0,0);
		// Latest Search sits on the first line, to the right of the name field; comPeriod later
		// attaches its left edge to this label, so it lines up under the time field.
		fd.left = new FormAttachment(txtName);
		time.setLayoutData(fd);

		txtTime = new Text(rig, SWT.SINGLE|SWT.BORDER);
		txtTime.setSize(400, 36);
		fd = new FormData();
		fd.top = new FormAttachment(0); 
		fd.left = new FormAttachment(time); 
		txtTime.setLayoutData(fd);

	
		period = new Label(rig, SWT.NONE);
		period.setText("Periodic search");
		period.setAlignment(SWT.RIGHT);
		fd = new FormData();
		fd.top = new FormAttachment(txtName);
		fd.left = new FormAttachment(0,0);
		period.setLayoutData(fd);

		comPeriod = new CCombo(rig, SWT.DROP_DOWN);
		comPeriod.add("Manually");
		comPeriod.add("Daily");
		comPeriod.add("Weekly");
		comPeriod.add("Monthly");
		comPeriod.select(0);

		fd = new FormData();
		fd.top = new FormAttachment(txtName);
		fd.left = new FormAttachment(time); 

		comPeriod.setLayoutData(fd);
		
		/* query compose areas */
		area = new QueryComposeAreaList(parent);
		for(int i = 0; i < NUMBER_OF_ITEMS; i++){
			area.addArea();
		}
		// ADD and EDIT both read item; the one-argument constructor opens ADD with a new item.
		if(this.mode == QueryComposeDialog.ADD){
			// Shown in LONG form here, the same form the OK handler parses.
			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
			txtTime.setText(df.format(item.getSearchTime()));
			time.setText("Search From");
		}else if(this.mode == QueryComposeDialog.EDIT){
			txtName.setText(item.getName());
			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
			txtTime.setText(df.format(item.getSearchTime()));
			// setText shows the stored period even when it is not one of the four listed choices.
			comPeriod.setText(item.getPeriod());
			for(int i = 0; i < NUMBER_OF_ITEMS; i++){
				// Null fields are skipped, so the row keeps its defaults: empty target,
				// placeholder keyword list and empty parameter.
				if(item.get(i).getTarget() != null) area.get(i).target.setText(item.get(i).getTarget());
				if(item.get(i).getKeyword() != null) area.get(i).keyword.setText(item.get(i).getKeyword());
				if(item.get(i).getParameter() != null) area.get(i).parameter.setText(item.get(i).getParameter());
			}
		}

		dialog.layout();

		return dialog;
	}
	
	
	protected void buttonPressed(int button){
		// JFace passes button ids here: 0 is the OK id and 1 the Cancel id, and any other id is
		// ignored.
		if(button == 0){
			if(txtName.getText() != null){
				item.setName(txtName.getText());
				item.setPeriod(comPeriod.getText());
				DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
				Date date = null;
				try{
					// Uses the default locale's LONG date-time form, so the text must match what
					// createDialogArea wrote, or be typed by the user in that same form.
					date = df.parse(txtTime.getText());
				}catch(ParseException e){
					IPapersPlugin.log.error(e.getMessage());
				}
				// keep the previous search time when the entered text cannot be parsed
				if(date != null){
					item.setSearchTime(new Timestamp(date.getTime()));
				}

				// Row i is written to entry i, including empty strings from combos the user left
				// untouched.
				for(int i = 0; i < NUMBER_OF_ITEMS; i++){
					item.get(i).setTarget(area.get(i).target.getText());
					item.get(i).setKeyword(area.get(i).keyword.getText());
					item.get(i).setParameter(area.get(i).parameter.getText());
				}
			}

			// In modes other than ADD and EDIT, the item is not stored, but setTimer and close
			// still run.
			if(this.mode == QueryComposeDialog.ADD){
				SmartSearchList.getInstance().addSmartSearch(item);
			}else if(this.mode == QueryComposeDialog.EDIT){
				SmartSearchList.getInstance().updateSmartSearch(item);
			}
			item.setTimer();
			close();
		}else if(button == 1){
			close();
		}
		
	}
	
}
