package gov.nih.nlm.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/** Utility methods for Iterables */
public class Iterables {
  private static final Log log = new Log(Iterables.class);

  private Iterables() {
  } // static class

  /** Constructs a one-shot Iterable from an Iterator. */
  public static <T> Iterable<T> of(final Iterator<T> iterator) {
    return new Iterable<T>() {
      // The single iterator is shared, so a second traversal would see an already consumed
      // iterator; refusing is preferred to silently yielding nothing.
      boolean used = false;

      public Iterator<T> iterator() {
        if (used) {
          throw new UnsupportedOperationException("iterator() already called");
        }
        used = true;
        return iterator;
      }
    };
  }

  /**
   * Bounds an Iterable so that each of its iterators returns at most max items.
   */
  public static <T> Iterable<T> bounded(final Iterable<T> iterable, final int max) {
    return new Iterable<T>() {
      public Iterator<T> iterator() {
        return bounded(iterable.iterator(), max);
      }
    };
  }

  /** @see Iterables#bounded(Iterable, int) */
  public static <T> Iterator<T> bounded(final Iterator<T> iterator, final int max) {
    return new Iterator<T>() {
      private int n = 0;

      // Checks the count before the source so that, once max items have been returned, the source
      // is not asked for more.
      public boolean hasNext() {
        return n < max && iterator.hasNext();
      }

      public T next() {
        // Counts the call before delegating, so the (max+1)-th call throws even if the source
        // still has items.
        n += 1;
        if (n > max) throw new NoSuchElementException("Exceeded bounded Iterator's max");
        return iterator.next();
      }

      public void remove() {
        iterator.remove();
      }
    };
  }

  /** Converts a List of Iterable into a single iterable (concatenation) */
  public static <T> Iterable<T> concatIterables(List<Iterable<T>> iterables) {
    return concat(iterables.toArray(new Iterable[iterables.size()]));
  }

  /** Makes a concatenated iterable from two iterables */
  public static <T> Iterable<T> concat(Iterable<? extends T> iterable1, Iterable<? extends T> iterable2) {
    return concat(iterable1, iterable2, Collections.<T> emptyList());
  }

  /**
   * Makes a concatenated iterable from n iterables. Note that this results in
   * calling the underlying iterator method
   * every time (so if you're passing in lots of collections, you'll be of course
   * creating garbage!). But it's nice
   * and lazy and good if you're savvy enough to already create lots of garbage.
   */
  public static <T> Iterable<T> concat(final Iterable<? extends T>... iterables) {
    return new Iterable<T>() {
      public Iterator<T> iterator() {
        Iterator[] iterators = new Iterator[iterables.length];
        for (int i = 0; i < iterables.length; i++)
          iterators[i] = iterables[i].iterator();
        return concat(iterators);
      }
    };

  }

  /** Converts a List of Iterator into a single iterator (concatenation) */
  public static <T> Iterator<T> concatIterators(List<Iterator<T>> iterators) {
    return concat(iterators.toArray(new Iterator[iterators.size()]));
  }

  /**
   * Makes a concatenated iterator from two iterators. See
   * {@link Iterables#concat(Iterator...)}.
   */
  public static <T> Iterator<T> concat(Iterator<? extends T> iterator1, Iterator<? extends T> iterator2) {
    return concat(iterator1, iterator2, Collections.<T> emptyList().iterator());
  }

  /**
   * Makes a concatenated iterator from n iterators. If you change the backing
   * collections, this might fail.
   */
  public static <T> Iterator<T> concat(final Iterator<? extends T>... iterators) {
    return new Iterator<T>() {
      // Index of the iterator currently being drained; it only ever increases.
      private int latest = -1;
      private int last = -1;

      public boolean hasNext() {
        // Moves to the next iterator only when the current one is exhausted, so empty iterators in
        // the array are skipped. latest starts at -1 so the first call advances to index 0; with a
        // zero-length array it returns false at once.
        while (latest == -1 || !iterators[latest].hasNext()) {
          if (latest + 1 >= iterators.length)
            return false;
          latest += 1;
        }
        return true;
      }

      public T next() {
        if (hasNext()) {
          T toReturn = iterators[latest].next();
          // Records which iterator produced the element so remove() reaches that one even after
          // hasNext() has advanced latest past it.
          last = latest;
          return toReturn;
        } else
          throw new NoSuchElementException();
      }

      public void remove() {
        // Without a prior next() there is no source iterator to delegate to.
        if (last < 0)
          throw new IllegalStateException("remove called without call to next");
        iterators[last].remove();
      }
    };
  }

  /**
   * A List version of {@link #concatMerge(Iterator...)}. For explanation see
   * {@link #concatMerge(Iterator...)}
   */
  public static <T> Iterator<T> concatMergeIterators(List<Iterator<T>> iterators) {
    return concatMerge(iterators.toArray(new Iterator[iterators.size()]));
  }

  /**
   * Similar to concat, but does it in a round-robin fashion.<br>
   * For example<br>
   * x : a1 a2 a3 <br>
   * y : b1 b2<br>
   * z : c1 c2 c3 c4<br>
   * concatMerge(x,y,z) : a1 b1 c1 a2 b2 c2 a3 c3 c4<br>
   * It's useful to merge several lists with a variable number of items, and you
   * don't care what the order is.
   *
   * @throws java.lang.IllegalStateException
   *           if next() is called when empty
   */
  public static <T> Iterator<T> concatMerge(final Iterator<? extends T>... iterators) {
    return new Iterator<T>() {
      private int cur = -1;

      public boolean hasNext() {
        for (int i = 0; i < iterators.length; i++)
          if (iterators[i].hasNext())
            return true;
        return false;
      }

      public T next() {
        // Remembers where the previous element came from so the loop below visits every iterator
        // once, starting just after it. With cur at -1 on the first call, start is taken as the
        // last index so the loop still stops after visiting every iterator once; the exhausted
        // case throws instead.
        int start = cur < 0 ? iterators.length - 1 : cur;
        do {
          cur++;
          // Wraps round-robin back to the first iterator, e.g. with three iterators cur goes 0, 1,
          // 2, 0.
          if (cur == iterators.length)
            cur = 0;
          if (iterators[cur].hasNext())
            return iterators[cur].next();
        } while (cur != start);
        throw new IllegalStateException("No more elements");
      }

      public void remove() {
        // cur stays -1 until next() has been called at least once.
        if (cur < 0)
          throw new NoSuchElementException();
        iterators[cur].remove();
      }
    };
  }

  /** Returns an endless iterable which cycles over the init passed iterable. */
  public static <T> Iterable<T> infinite(final Iterable<T> iterable) {
    return new Iterable<T>() {
      public Iterator<T> iterator() {
        return new Iterator<T>() {
          // Each iterator() call of the outer Iterable gets its own position.
          private Iterator<T> iter = iterable.iterator();

          public boolean hasNext() {
            return true;
          }

          public T next() {
            // Restarts from a fresh iterator when the current one runs out; if the iterable is
            // empty, the fresh iterator's next() throws, so hasNext() returning true cannot be
            // relied on then.
            if (!iter.hasNext()) {
              iter = iterable.iterator();
            }
            return iter.next();
          }

          public void remove() {
            throw new UnsupportedOperationException();
          }
        };
      }
    };
  }

  /**
   * Cross-product of two iterables. Iteration order ==> row-major order; a's are
   * the outer loop.
   * NOTE: this method relies on iterables being reproducible, as it iterates over
   * bIterable a lot.
   */
  public static <A, B> Iterable<Pair<A, B>> pairs(final Iterable<A> aIterable, final Iterable<B> bIterable) {
    return new Iterable<Pair<A, B>>() {
      public Iterator<Pair<A, B>> iterator() {
        return new Iterator<Pair<A, B>>() {
          private final Iterator<A> mainIterator = aIterable.iterator();
          private Iterator<B> secondIterator;
          private A a;
          private Pair<A, B> next;

          public boolean hasNext() {
            // A pair buffered by an earlier hasNext() must be returned before advancing, or it
            // would be lost.
            if (next != null) { return true; }
            // a is null only before the first outer element has been taken, so a null element in
            // aIterable restarts the inner loop for the next a; when b runs out, the next a is
            // paired with a fresh b iterator.
            if (a == null || !secondIterator.hasNext()) {
              if (!mainIterator.hasNext()) { return false; }
              a = mainIterator.next();
              secondIterator = bIterable.iterator();
            }
            // An empty bIterable leaves next null here and hasNext() returns false on the first a,
            // so no pairs are produced.
            if (secondIterator.hasNext()) {
              next = Pair.of(a, secondIterator.next());
            }
            return next != null;
          }

          public Pair<A, B> next() {
            if (next == null) { throw new NoSuchElementException(); }
            Pair<A, B> toReturn = next;
            next = null;
            return toReturn;
          }

          public void remove() {
            throw new UnsupportedOperationException(); 
          }
        };
      }
    };
  }

  /** Cross-product of two iterables. Same as {@link #pairs(Iterable, Iterable)} */
  public static <A, B> Iterable<Map.Entry<A, B>> entries(final Iterable<A> aIterable, final Iterable<B> bIterable) {
    return (Iterable) pairs(aIterable, bIterable);
  }


  /**
   * Cross-product of 2 iterables with a map between them, yielding triples of the
   *  structure {outer key, inner key, inner value}
   */
  public static <A,B,C> Iterable<Triple<A, B, C>> triples(final Map<A,Map<B,C>> map) {
    return new Iterable<Triple<A, B, C>>() {
      @Override
      public Iterator<Triple<A, B, C>> iterator() {
        return new Iterator<Triple<A, B, C>>() {
          private final Iterator<Map.Entry<A, Map<B,C>>> outer = map.entrySet().iterator();
          private Iterator<Map.Entry<B,C>> inner;
          private A a;
          private B b;
          private C c;

          @Override
          public boolean hasNext() {
            // b being null is the marker for "no triple buffered", so an inner entry with a null
            // key is skipped and the loop keeps searching.
            while(b == null) {
              // Skips outer entries whose inner maps are empty.
              while(inner == null || !inner.hasNext()) {
                if (outer.hasNext()) {
                  Map.Entry<A,Map<B,C>> entry = outer.next();
                  a = entry.getKey();
                  inner = entry.getValue().entrySet().iterator();
                } else {
                  return false;
                }
              }
              Map.Entry<B,C> entry = inner.next();
              b = entry.getKey();
              c = entry.getValue();
            }
            return b != null;
          }

          @Override
          public Triple<A, B, C> next() {
            if (!hasNext()) { throw new NoSuchElementException(); }
            Triple<A, B, C> triple = Triple.of(a, b, c);
            // Clears the buffer so the next hasNext() advances instead of repeating this triple.
            b = null;
            c = null;
            return triple;
          }

          @Override public void remove() { throw new UnsupportedOperationException(); }
        };
      }
    };
  }


  /** Iterates over an int array */
  public static Iterable<Integer> intArray(final int[] array) {
    return new Iterable<Integer>() {
      public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
          int i = 0;

          public boolean hasNext() {
            return i < array.length;
          }

          public Integer next() {
            int next = array[i];
            i += 1;
            return next;
          }

          public void remove() {
            throw new UnsupportedOperationException();
          }
        };
      }
    };
  }// End int[] iterable


  /** Iterates over a char array */
  public static Iterable<Character> charArray(final char[] array) {
    return new Iterable<Character>() {
      public Iterator<Character> iterator() {
        return new Iterator<Character>() {
          int i = 0;

          public boolean hasNext() {
            return i < array.length;
          }

          public Character next() {
            char next = array[i];
            i += 1;
            return next;
          }

          public void remove() {
            throw new UnsupportedOperationException();
          }
        };
      }
    };
  }// End char[] iterable


  /** Iterate over a String's characters */
  public static Iterable<Character> characters(String str) {
    return charArray(str.toCharArray());
  }


  /**
   * <p>
   * An Iterable whose iterator will throw an error as soon as it is used. It
   * can be used to create Poison Pill objects to return in
   * lieu of an iterator you don't need to compute or if you are sending your
   * iterator accross the wire, etc. Most of this class'
   * utility is in its very name, but whatever.
   * </p>
   */
  public static <T> Iterable<T> exceptionIterable() {
    return new Iterable<T>() {
      public Iterator<T> iterator() {
        return exceptionIterator();
      }
    };
  }


  /** @see #exceptionIterable() */
  public static <T> Iterator<T> exceptionIterator() {
    return new Iterator<T>() {
      private void exception() {
        throw new RuntimeException("This Iterator should not get used");
      }

      public boolean hasNext() {
        exception();
        return false;
      }

      public T next() {
        exception();
        return null; // unreachable
      }

      public void remove() {
        exception();
      }
    };
  }


  /** Lift a function over an iterator */
  public static <A, B> Iterable<B> convert(final Iterable<A> iterable, final Convert<A, B> convert) {
    return new Iterable<B>() {
      public Iterator<B> iterator() {
        return Iterables.convert(iterable.iterator(), convert);
      }
    };
  }


  /** Convert an iterator through a function */
  public static <A, B> Iterator<B> convert(final Iterator<A> iterator, final Convert<A, B> convert) {
    return new Iterator<B>() {
      public boolean hasNext() {
        return iterator.hasNext();
      }

      public B next() {
        return convert.convert(iterator.next());
      }

      public void remove() {
        iterator.remove();
      }
    };
  }


  /** Expand an iterable through a function */
  public static <A, B> Iterable<B> sub(final Iterable<A> iterable, final Sub<A, B> sub) {
    return new Iterable<B>() {
      public Iterator<B> iterator() {
        return sub(iterable.iterator(), sub);
      }
    };
  }


  /** Expand an iterator through a function */
  public static <A, B> Iterator<B> sub(final Iterator<A> iterator, final Sub<A, B> sub) {
    return new Iterator<B>() {
      private Iterator<B> iter = null;
      private B next;

      public boolean hasNext() {
        // A null element produced by a sub-iterable is treated as absent and skipped, because null
        // marks an empty buffer.
        while (next == null) {
          if (iter != null && iter.hasNext()) {
            next = iter.next();
          } else if (!iterator.hasNext()) {
            return false;
          } else {
            A a = iterator.next();
            // Each outer element is expanded lazily, only once the previous expansion is
            // exhausted.
            iter = sub.sub(a).iterator();
          }
        }
        return next != null;
      }

      public B next() {
        if (!hasNext()) { throw new NoSuchElementException(); }
        B toReturn = next;
        next = null;
        return toReturn;
      }

      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }


  /**
   * A <tt>peek()</tt>able Iterator.
   */
  public interface PeekableIterator<T> extends Iterator<T> {
    /**
     * Gets the next item that <tt>next()</tt> would return, but does not advance
     * the position pointer. Using peek
     * is iffy and weird and might not be what you want.
     */
    T peek();
  }


  /**
   * A wrapper for an <tt>Iterator</tt> that will mimic <tt>Iterators</tt>
   * functionality while providing a <tt>peek()</tt>
   * capability that allows you to peak at the next value that will be returned by
   * <tt>next()</tt> while not affecting
   * the current position.
   *
   * @param iterator
   *          an iterator to create a <tt>PeekableIterator</tt> on, can not be
   *          <tt>null</tt>
   * @return the <tt>PeekableIterator</tt>
   */
  public static <T> PeekableIterator<T> peekable(final Iterator<T> iterator) {
    return new PeekableIterator<T>() {
      private T next;

      public boolean hasNext() {
        // A buffered peeked value counts as remaining; a null element from the source cannot be
        // buffered and is fetched again.
        return next != null || iterator.hasNext();
      }

      public T next() {
        if (next == null)
          next = iterator.next();
        T toReturn = next;
        next = null;
        return toReturn;
      }

      public void remove() {
        throw new UnsupportedOperationException("Remove not supported.");
      }

      public T peek() {
        // Advances the source once and holds the value so the following next() returns this same
        // element.
        if (next == null)
          next = iterator.next();
        return next;
      }

    };
  }


  public interface Filter<T> {
    /** @return true to drop the item */
    boolean filter(T item);
  }


  /** Filter an Iterable by a predicate */
  public static <T> Iterable<T> filter(final Iterable<T> iterable, final Filter<T> filter) {
    return new Iterable<T>() {
      public Iterator<T> iterator() {
        return filter(iterable.iterator(), filter);
      }
    };
  }



  /** Filter an Iterator by a predicate */
  public static <T> Iterator<T> filter(final Iterator<T> iterator, final Filter<T> filter) {
    return new Iterator<T>() {
      T next;

      public boolean hasNext() {
        if (next != null) { return true; }
        // Items for which filter returns true are dropped; the first kept item is buffered. Null
        // items are never returned, because null means nothing buffered.
        while (iterator.hasNext()) {
          T item = iterator.next();
          if (!filter.filter(item)) {
            next = item;
            break;
          }
        }
        return next != null;
      }

      public T next() {
        if (!hasNext()) { throw new NoSuchElementException(); }
        T toReturn = next;
        next = null;
        return toReturn;
      }

      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }


  /** Split the given items in two with the given split %. Randomely */
  public static <T> Pair<Iterable<T>,Iterable<T>> randomSplit(Iterable<T> iterable, double r) {
    return randomSplit(iterable, r, new Random());
  }
  public static <T> Pair<Iterable<T>,Iterable<T>> randomSplit(Iterable<T> iterable, double r, Random random) {
    Pair<Iterator<T>,Iterator<T>> iteratorPair = randomSplit(iterable.iterator(), r, random);
    return Pair.of(of(iteratorPair.getFirst()), of(iteratorPair.getSecond()));
  }

  /** Split the given items in two with the given split %. Randomly */
  public static <T> Pair<Iterator<T>,Iterator<T>> randomSplit(Iterator<T> iterator, double r) {
    return randomSplit(iterator, r, new Random());
  }

  /**
   * Split the given items in two with the given split %.
   * Not implemented yet; returns null.
   */
  public static <T> Pair<Iterator<T>,Iterator<T>> randomSplit(Iterator<T> iterator, double r, Random random) {
    assert false : "not implemented yet";
    return null;
  }


  /**
   * If all the items in your iterator are in sorted order, but there are multiple
   * iterators with their own sorted orders, this
   * allows you to up the sorted stream into one iterator.
   *
   * NOTE: Each iterator (not pair or whatnot!) <strong>MUST</strong> be in sorted
   * order (otherwise we can't guarantee anything
   * is properly sorted that we output. We should to checks to throw an exception
   * if there was a sorting problem. but we don't.
   */
  public static <T> Iterator<T> sorted(final List<Iterator<T>> iterators, final Comparator<T> comparator) {
    // Wrapping lets the merge compare each iterator's head without consuming it.
    List<PeekableIterator<T>> peekables = new ArrayList<PeekableIterator<T>>(iterators.size());
    for (Iterator<T> iterator : iterators) {
      peekables.add(peekable(iterator));
    }

    return new Iterator<T>() {
      public boolean hasNext() {
        for (PeekableIterator<T> iterator : peekables) {
          if (iterator.hasNext()) {
            return true;
          }
        }
        return false;
      }

      public T next() {
        T next = null;
        PeekableIterator<T> nextIterator = null;
        for (PeekableIterator<T> iterator : peekables) {
          // Strict less-than keeps the earliest iterator in the list on ties, so equal elements
          // are emitted in list order.
          if (iterator.hasNext() && (next == null || comparator.compare(iterator.peek(), next) < 0)) {
            next = iterator.peek();
            nextIterator = iterator;
          }
        }

        // Null elements are also treated as absent here, so they end the merge early.
        if (next == null) { 
          throw new NoSuchElementException(); 
        } else if (next != nextIterator.next()) { 
          throw new AssertionError("Problem with PeekableIterator"); 
        } else {
          return next;
        }
      }

      public void remove() {
        throw new UnsupportedOperationException("Remove not supported.");
      }
    };
  }

  /** Implement me and get a Batch */
  public interface Batch<A> {
    /** Return null for EOF */
    List<A> nextBatch();
  }

  /** Given a thing-that-gives-lists, unfurl into an Iterable */
  public static <A> Iterable<A> batchIterable(Batch<A> batch) {
    return new Iterable<A>() {
      @Override public Iterator<A> iterator() { return batchIterator(batch); }
    };
  }

  /** Given a thing-that-gives-lists, unfurl into an Iterator */
  public static <A> Iterator<A> batchIterator(Batch<A> batch) {
    return new Iterator<A>() {
      private Iterator<A> currBatch = Collections.<A>emptyList().iterator();

      @Override public boolean hasNext() {
        // Keeps asking for batches while they are empty, so empty lists are skipped; a null batch
        // ends iteration and is then sticky.
        while (currBatch != null && !currBatch.hasNext()) {
          List<A> nextBatch = batch.nextBatch();
          currBatch = nextBatch == null ? null : nextBatch.iterator();
        }
        assert currBatch == null || currBatch.hasNext();
        return currBatch != null;
      }

      @Override public A next() {
        if (!hasNext()) { throw new NoSuchElementException(); }
        return currBatch.next();
      }

      @Override public void remove() { throw new UnsupportedOperationException(); }
    };
  }


  /** Wrap an iterator in a threaded queue */
  public static <A> Iterator<A> threaded(final Iterator<A> iterator, int capacity) {
    // Bounded queue: the producer blocks once capacity items are waiting, limiting memory use.
    final LinkedBlockingQueue<A> queue = new LinkedBlockingQueue<A>(capacity);
    final AtomicBoolean finished = new AtomicBoolean(false);

    final Thread thread = new Thread() {
      @Override
      public void run() {
        while (iterator.hasNext()) {
          A item = iterator.next();
          log.finest("[threaded] Putting item in queue");
          try {
            queue.put(item);
          } catch (InterruptedException ie) {
            throw new RuntimeException(ie);
          }
          synchronized (finished) {
            finished.notifyAll();
          }
        }
        // Set only after the last put, so when finished is true all items are already in the
        // queue.
        synchronized (finished) {
          finished.set(!iterator.hasNext());
          finished.notifyAll();
        }
      }
    };
    // Daemon so a consumer that stops early does not keep the JVM alive.
    thread.setDaemon(true);
    thread.start();

    return new Iterator<A>() {
      @Override
      public boolean hasNext() {
        synchronized (finished) {
          // Finished is checked before the queue, so an item put just before finish is still seen.
          // Until an item arrives or the producer finishes, hasNext() waits, so take() below is
          // only reached when an item is already queued.
          while (!finished.get() && queue.peek() == null) {
            try {
              finished.wait();
            } catch (InterruptedException ie) {
              throw new RuntimeException(ie);
            }
          }
          return queue.peek() != null;
        }
      }

      @Override
      public A next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        log.finest("[threaded] Getting item from queue");
        try {
          // Blocks until the producer delivers an item.
          return queue.take();
        } catch (InterruptedException ie) {
          throw new RuntimeException(ie);
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }


  /**
   * A simple mapping from A to B
   *
   * @param <A>
   *          the type to be mapped
   * @param <B>
   *          the end type
   */
  public static interface Convert<A, B> {
    /**
     * Mutative function that does something to <tt>obj</tt>.
     *
     * @param obj
     *          the object to be converted
     * @return the converted object
     */
    B convert(A obj);
  }


  /** See {@link #sub(Iterator, Sub)} */
  public static interface Sub<A, B> {
    /**
     * Expands <tt>obj</tt> into several items.
     *
     * @param obj
     *          the object to be expanded
     * @return the expanded items
     */
    Iterable<B> sub(A obj);
  }
}
