/*
 * Singleton in-memory list of papers that tells registered PaperListener objects about each
 * change. Adding appends first and then notifies. Clearing and removing notify first and then
 * change the list, so listeners still find the affected paper in it. Each notification loop walks
 * the array that getListeners returns.
 */
package jp.quadevex.concierge.plugin.ipapers;

import java.util.ArrayList;
import java.util.List;

import jp.quadevex.concierge.plugin.ipapers.view.PaperListener;

import org.eclipse.core.runtime.ListenerList;

public class PaperList {
    private static final PaperList singleton = new PaperList();
    /**
     * Get an instance of this singleton class.
     * 
     * @return an instance of this class
     */
    public static PaperList getInstance() {
        return singleton;
    }
	private final List<Paper> paperList = new ArrayList<Paper>();
 	private final ListenerList listenerList = new ListenerList();

	/**
	 * Returns the backing list itself, so changes made through it skip listener notification.
	 */
	public List getArticleList(){
		return paperList;
	}
	public void addPaper(Paper paper){
		paperList.add(paper);
		
		 final Object[] listeners = listenerList.getListeners();
			for(int i = 0; i < listeners.length; i++) {
				// Every registered listener must be a PaperListener, or this cast throws
				// ClassCastException.
				PaperListener listener = (PaperListener) listeners[i];
				listener.paperAdded(paper);
			}
    }
	
	/**
	 * Adds papers one at a time, so listeners get one paperAdded per element, in list order.
	 */
	public void addPapers(ArrayList<Paper> papers){
		for(int j=0; j<papers.size(); j++){
			
			addPaper(papers.get(j));
		}
	}
	
	public void addPaperListener(PaperListener listener){
		listenerList.add(listener);
	}
    public void removePaperListener(PaperListener listener) {
        listenerList.remove(listener);
    }
    public int size(){
    	return paperList.size();
    }
    public void clear(){
		final Object[] listeners = listenerList.getListeners();
		for(int i = 0; i < listeners.length; i++) {
			PaperListener listener = (PaperListener) listeners[i];
			listener.paperCleared();
		}
    	paperList.clear();
    }
    public void removePaper(Paper article){
		final Object[] listeners = listenerList.getListeners();
		for(int i = 0; i < listeners.length; i++) {
			PaperListener listener = (PaperListener) listeners[i];
			listener.paperRemoved(article);
		}
    	paperList.remove(article);
    }
    
}
