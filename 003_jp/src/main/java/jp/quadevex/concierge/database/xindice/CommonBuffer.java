/*
 * FIFO hand-off of objects between producer threads and one polling consumer, every access locked
 * on the list itself; both read methods sleep two seconds first, which paces the consumer.
 */
package jp.quadevex.concierge.database.xindice;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The objects will be saved in this buffer. 
 * The objects are shared with another thread.
 */
public class CommonBuffer {
	/**
	 * Milliseconds each getter sleeps before reading.
	 */
	private static final int waitinterval = 2000;
	ArrayList<Object> objects = 
		new ArrayList<Object>();
	
	public boolean setObject(Object obj) {
		synchronized (objects) {
			return objects.add(obj);
		}
	}
	
	public boolean setObjects(Collection objs) {
		synchronized (objects) {
			return objects.addAll(objs);
		}
	}
	
	/**
	 * Returns the oldest object, or null when the buffer is empty or the sleep is interrupted.
	 */
	public Object getObject() {
		Object obj = null;
		try {
			Thread.sleep(waitinterval);
		} catch (Exception e) {
			return null;
		}
		synchronized (objects) {
			if (objects.size() > 0) {
				obj = objects.remove(0);
			}
		}
		return obj;
	}
	
	/**
	 * Copies and clears in one locked step, so nothing added meanwhile is lost; empty list when
	 * nothing is queued, null only if interrupted.
	 */
	public ArrayList<Object> getAllOjects() {
		ArrayList<Object> objs = new ArrayList<Object>();
		try {
			Thread.sleep(waitinterval);
		} catch (Exception e) {
			return null;
		}
		synchronized (objects) {
			for (int i = 0; i < objects.size(); i ++) {
				objs.add(objects.get(i));
			}
			objects.clear();
		}
		return objs;
	}
	
	public int getCount() {
		int size;
		synchronized (objects) {
			size = objects.size();
		}
		return size;
	}
	
	public void clear() {
		synchronized (objects) {
			objects.clear();
		}
	}
}
