/*
 * Eclipse view that stacks a search panel above a result panel in a vertical sash. It hands the
 * memento received in init to both panels, and on saveState asks each to save its own column
 * widths.
 */
package jp.quadevex.concierge.plugin;

import jp.quadevex.concierge.framework.ConciergeViewPart;
import jp.quadevex.concierge.plugin.ipapers.view.ResultView;
import jp.quadevex.concierge.plugin.ipapers.view.SearchView;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;

public class IPapersView extends ConciergeViewPart
{

	private SearchView sv = null;
	private ResultView rv = null;
	private IMemento memento = null;

	public void init(IViewSite site, IMemento memento) throws PartInitException
	{
		// Kept because createPartControl runs after init and needs it; it is null when the view
		// has no saved state.
		this.memento = memento;
		super.init(site, memento);
	}
	
	public void saveState(IMemento memento)
	{
		super.saveState(memento);

		this.saveColumnWidth(memento);
	}
	
	private void saveColumnWidth(IMemento memento)
	{
		if (memento != null)
		{
			// Both panels must already exist, so this relies on createPartControl having run
			// before saveState.
			sv.saveColumnWidth(memento);
			rv.saveColumnWidth(memento);
		}
	}
	
	@Override
	public void createPartControl(Composite parent)
	{

		GridLayout mainLayout = new GridLayout();
		parent.setLayout(mainLayout);

		SashForm main_form = new SashForm(parent, SWT.VERTICAL);
		main_form.setLayoutData(new GridData(GridData.FILL_BOTH));

		sv = new SearchView(getSite(), memento);
		sv.createSearchControlForm(main_form);
		rv = new ResultView(getSite(), memento);
		rv.createSearchResultForm(main_form);
		
		// Splits the height about 22% search and 78% results, matching the order in which the two
		// panels were added to the sash.
		main_form.setWeights(new int[] { 22, 78 });

		rv.contributeToActionBars(this.getViewSite());
	}

	@Override
	public void setFocus()
	{

	}

}
