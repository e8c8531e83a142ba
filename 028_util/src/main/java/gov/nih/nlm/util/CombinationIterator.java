/*
 * Enumerates every tuple whose i-th entry runs from 1 up to the i-th given maximum, in
 * lexicographic order with the first position changing slowest. Each level keeps one position's
 * counter and hands the remaining positions to a nested iterator. When the nested iterator runs
 * out, this level restarts it and advances its own counter. For maxima [2, 3] it yields [1,1],
 * [1,2], [1,3], [2,1], [2,2], [2,3].
 */
package gov.nih.nlm.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class CombinationIterator implements Iterator<List<Integer>> {
    private static final Log log = new Log(CombinationIterator.class);
    
    private final int max;
    /**
     * Total number of tuples, the product of all maxima, e.g. 2 * 3 = 6; hasNext stops once that
     * many have been returned.
     */
    private final long projected;
    private long returned = 0l;
    private CombinationIterator subIterator;
    private int cur = 1;
    public CombinationIterator(List<Integer> maxItemsList) {
        this.max = maxItemsList.get(0);
        if (maxItemsList.size() == 1) {
            subIterator = null;
        } else {
            subIterator = new CombinationIterator(maxItemsList.subList(1, maxItemsList.size()));
        }
        
        long p = 1;
        for (int maxItems : maxItemsList) {
            p *= maxItems;
        }
        this.projected = p;
        
        assert projected > 0;
    }

    private void reset() {
        cur = 1;
        returned = 0;
        if (subIterator != null) {
            subIterator.reset();
        }
    }
    
    @Override
    public boolean hasNext() {
        return returned < projected;
    }

    @Override
    public List<Integer> next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        
        returned++;
        if (subIterator == null) {
            assert cur <= max;
            List<Integer> list = new ArrayList<Integer>();
            list.add(cur);
            cur++;
            return list;
        } else {
            // The nested positions are exhausted, so they restart from 1 and this position moves
            // on to its next value.
            if (!subIterator.hasNext()) {
                subIterator.reset();
                cur++;
                assert cur <= max;
            }

            List<Integer> subList = subIterator.next();
            subList.add(0, cur);
            return subList;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
