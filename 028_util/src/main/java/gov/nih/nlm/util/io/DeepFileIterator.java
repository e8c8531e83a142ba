/*
 * Walks a directory tree depth-first with an explicit stack and yields only non-directory places.
 * hasNext pops entries and pushes each directory's children until it finds a file, which it parks
 * in next. next() hands that file out and clears it, so repeated hasNext calls neither skip nor
 * repeat files. If the base place is itself a file, it is the only element.
 */
package gov.nih.nlm.util.io;

import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.place.FilePlace;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;

public class DeepFileIterator implements Iterator<FilePlace> {
	private static final Log log = new Log(DeepFileIterator.class);

	private final Stack<FilePlace> stack = new Stack<>();
	private final Place.PlaceFilter filter;
	private final boolean sorted;

	private FilePlace next;

	public DeepFileIterator(FilePlace baseFile) {
		this(baseFile, null);
	}
	public DeepFileIterator(FilePlace baseFile, Place.PlaceFilter filter) {
		this(baseFile, filter, false);
	}
	public DeepFileIterator(FilePlace baseFile, boolean sorted) {
		this(baseFile, Place.NOOP_FILTER, sorted);
	}
	private DeepFileIterator(FilePlace baseFile, Place.PlaceFilter filter, boolean sorted) {
		this.filter = filter;
		this.sorted = sorted;
		stack.push(baseFile);
	}

	@Override
	public boolean hasNext() {
		// This loops because one pop may be an empty or fully filtered directory and yield no
		// file.
		while (next == null && !stack.empty()) {
			FilePlace place = stack.pop();
			if (place.isDirectory()) {
				List<FilePlace> children;
				if (sorted) {
					// Only the public sorted constructor reaches this branch, and it always passes
					// NOOP_FILTER, since this branch applies no filter.
					assert filter == Place.NOOP_FILTER;
					children = (List<FilePlace>) place.getSortedChildren();
					// Reversed so that popping from the stack yields sorted order
					Collections.reverse(children);
				} else {
					children = place.getChildren(this.filter);
				}
				// Children are pushed in list order, so the last child is visited first. For
				// example, sorted [a, b] is reversed to [b, a], b is pushed first, and a pops
				// first.
				for (FilePlace file : children) {
					stack.push(file);
				}
			} else {
				next = place;
			}
		}

		return next != null;
	}
	@Override public FilePlace next() {
		if (!hasNext()) { throw new NoSuchElementException(); }
		FilePlace toReturn = next;
		this.next = null;
		return toReturn;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

}
