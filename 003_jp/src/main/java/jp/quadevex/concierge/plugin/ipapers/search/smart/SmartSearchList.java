/*
 * Keeps the in-memory list of smart searches, copies each add, remove and update into SmartQuery
 * storage, and notifies the registered SmartSearchListener objects. The single instance loads the
 * stored searches when the class initializes and starts each one's timer.
 */
package jp.quadevex.concierge.plugin.ipapers.search.smart;

import java.util.ArrayList;
import java.util.List;

import jp.quadevex.concierge.plugin.ipapers.view.SmartSearchListener;

import org.eclipse.core.runtime.ListenerList;

/**
 * Singleton class
 *
 */
public class SmartSearchList {
	private final List<SmartSearch> smartList = new ArrayList<SmartSearch>();
	private final ListenerList listenerList = new ListenerList();
	/**
	 * Must stay above singleton: static fields initialize in textual order, so smartQuery exists
	 * when the singleton's constructor uses it; swapping these lines would leave it null there.
	 */
	private static final SmartQuery smartQuery = new SmartQuery();
	private static final SmartSearchList singleton = new SmartSearchList();

	public static SmartSearchList getInstance() {
		return singleton;
	}

	public List getSmartSearchList() {
		return smartList;
	}

	public SmartSearchList() {
		// Runs while the instance is built, before any listener can register, so loading notifies
		// no one; initSmartSearch is used so loaded searches are not written back to storage.
		ArrayList lists = smartQuery.getAllSmartQuery();
		for (int i=0; i< lists.size(); i++){
			((SmartSearch)lists.get(i)).setTimer();
			initSmartSearch((SmartSearch)lists.get(i));
		}
	}
	
	public void initSmartSearch(SmartSearch item) {
		smartList.add(item);
		Object[] listeners = listenerList.getListeners();
		for (int i = 0; i < listeners.length; ++i) {
			SmartSearchListener listener = (SmartSearchListener) listeners[i];
			listener.smartAdded(item);
		}
	}

	/**
	 * Unlike initSmartSearch, this also records the item in SmartQuery and saves the file.
	 */
	public void addSmartSearch(SmartSearch item) {
		smartList.add(item);
		Object[] listeners = listenerList.getListeners();
		for (int i = 0; i < listeners.length; ++i) {
			SmartSearchListener listener = (SmartSearchListener) listeners[i];
			listener.smartAdded(item);
		}
		smartQuery.addQuery(item);
		smartQuery.saveFile();
	}

	public void removeSmartSearch(SmartSearch item) {
		smartList.remove(item);
		// A removed search no longer runs on its timer.
		if (item.timer != null) item.timer.cancel();
		Object[] listeners = listenerList.getListeners();
		for (int i = 0; i < listeners.length; ++i) {
			SmartSearchListener listener = (SmartSearchListener) listeners[i];
			listener.smartRemove(item);
		}
		smartQuery.removeQuery(item);
		smartQuery.saveFile();
	}

	public void addSmartSearchListener(SmartSearchListener listener) {
		listenerList.add(listener);
	}

	public void removeSmartSearchListener(SmartSearchListener listener) {
		listenerList.remove(listener);
	}
	
	/**
	 * Storage is saved before listeners are told; SmartSearch.search calls this from its timer
	 * thread.
	 */
	public void updateSmartSearch(SmartSearch item) {
		smartQuery.updateQuery(item);
		smartQuery.saveFile();
		Object[] listeners = listenerList.getListeners();
		for (int i = 0; i < listeners.length; ++i) {
			SmartSearchListener listener = (SmartSearchListener) listeners[i];
			listener.smartUpdate(item);
		}
	}
}
