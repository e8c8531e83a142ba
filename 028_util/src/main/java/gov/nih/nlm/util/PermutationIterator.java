/*
 * Iterates over every ordering of 0..items-1, returning each as a new list. The swaps array is a
 * counter whose digit i runs from i to items-1, giving items! states. Each call to next applies
 * the digits as swaps on the identity ordering, then advances the counter.
 */
package gov.nih.nlm.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PermutationIterator implements Iterator<List<Integer>> {

	private static final Log log = new Log(PermutationIterator.class);
	
	private final int[] swaps;
	
	private boolean hasNext = true;
	
	public PermutationIterator(int items) {
		swaps = new int[items - 1];
		for (int i = 0; i < swaps.length; i++)
			swaps[i] = i;
	}
	
	@Override public boolean hasNext() {
		return hasNext;
	}
	
	@Override public List<Integer> next() {
		int[] result = new int[swaps.length + 1];
		for (int i = 0; i < result.length; i++)
			result[i] = i;
		// apply the current swap sequence to the identity permutation
		for (int i = 0; i < swaps.length; i++) {
			if (swaps[i] != i) {
				int j = result[swaps[i]];
				result[swaps[i]] = result[i];
				result[i] = j;
			}
		}
		List<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < result.length; i++)
			list.add(result[i]);
		// swaps logic
		
		int i = swaps.length - 1;
		// Finds the rightmost digit not yet at its maximum; if there is none, this was the last
		// permutation. For 3 items the lists come out as 012, 021, 102, 120, 210, 201.
		for ( ; i >= 0; i--) {
			if (swaps[i] != swaps.length) {
				break;
			}
		}
		if (i < 0) {
			hasNext = false;
		}
		else {
			swaps[i]++;
			i++;
			// Digits to the right of the advanced one reset to their minimum.
			for ( ; i < swaps.length; i++)
				swaps[i] = i;
		}
		return list;
	}
	
	@Override public void remove() {
		throw new UnsupportedOperationException();
	}
}
