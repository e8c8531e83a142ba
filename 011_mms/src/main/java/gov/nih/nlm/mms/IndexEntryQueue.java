package gov.nih.nlm.mms;

import gov.nih.nlm.umls.meta.IndexEntry;
import gov.nih.nlm.umls.meta.impl.IndexEntryImpl;

import java.util.Date;

/**
 * This class represents a classic producer/consumer thread pattern
 * using a circular queue implementation with a single producer
 * and a single consumer.
 * <p/>
 * The algorithm used assumes that one thread will produce IndexEntrys
 * and another will consume them. The producer waits while the queue is full
 * and the consumer waits while the queue is empty. Additionally, each side
 * records the average time between its requests to decide when to wake the
 * other waiting thread.
 */
public class IndexEntryQueue
{
  /**
   * The circular queue of IndexEntry objects.
   */
  private IndexEntry index_entries[] = null;

  /**
   * The next index at which to read a consumer.
   */
  private int next_consumer_index = 0;

  /**
   * The next index at which to write a produced IndexEntry.
   */
  private int next_producer_index = 0;

  /**
   * Flag set when the producer marks the work as completed.
   */
  private boolean producer_finished = false;

  /**
   * Value set to true when the producer is waiting.
   */
  private boolean is_producer_waiting = false;

  /**
   * Value set to true when the consumer is waiting.
   */
  private boolean is_consumer_waiting = false;

  /**
   * The object used for as a wait/notify target.
   */
  private Object block = new Object();

  /**
   * The timestamp of the last producer request.
   */
  private long producer_last_request = (new Date()).getTime ();

  /**
   * The producer request count.
   */
  private long producer_request_ct = 1;
  
  /**
   * The producer total request time.
   */
  private long producer_total_request_time = 300;

  /**
   * The timestamp of the last consumer request.
   */
  private long consumer_last_request = (new Date()).getTime();

  /**
   * The consumer request count.
   */
  private long consumer_request_ct = 1;

  /**
   * The consumer request time.
   */
  private long consumer_total_request_time = 300;

  /**
   * Default constructor which creates a queue of the specified size.
   * @param size the number of IndexEntry objects that will fit in the queue.
   * This number should reflect the optimal number of batched IndexEntrys
   * to balance memory footprint with throughput.
   */
  public IndexEntryQueue (int size)
  {
    // size must be at least 1. With 0, isEmpty and isFull index an empty array and throw.
    index_entries = new IndexEntry[size];
  }

  /**
   * Determine if the producer is finished.
   * @return <code>true</code> if the producer is finished.
   */
  public boolean isProducerFinished ()
  {
    return producer_finished;
  }

  /**
   * Used by the producer to signal that it has finished. This
   * method will cause any waiting consumer threads to wake.
   */
  public void setProducerFinished ()
  {
    producer_finished = true;
    // notifyAll needs the monitor of block, and it wakes a consumer waiting in checkConsumerWait
    // so that get returns null.
    synchronized (block) { block.notifyAll(); }
  }

  /**
   * Returns true if the queue is full.
   * @return <code>true</code> if the queue is full.
   */
  public boolean isFull ()
  {
    // Equal indices mean either empty or full. A non-null slot means full, so put must never be
    // given null.
    return (next_consumer_index == next_producer_index)
      && (index_entries[next_producer_index] != null);
  }

  /**
   * Returns true if the queue is empty.
   * @return <code>true</code> if the queue is empty.
   */
  public boolean isEmpty ()
  {
    return (next_consumer_index == next_producer_index)
      && (index_entries[next_consumer_index] == null);
  }

  /**
   * Adds a IndexEntry to the queue. If the queue is full, block
   * until another IndexEntry is read.
   * @param index_entry the IndexEntry to add to the queue
   */
  public void put (IndexEntry index_entry)
  {
    // The interval runs from the end of the previous put, so it measures time spent producing and
    // leaves out time blocked here. The count starts at 1 and the total at 300, so the first
    // average is 300 ms and division by zero cannot happen.
    producer_total_request_time +=
      (new Date ()).getTime () - producer_last_request;
    producer_request_ct++;

    // Block if the queue is full.
    checkProducerWait ();

    // Update the producer last request time for use in checkConsumerNotify
    // before returning back to the producer.
    producer_last_request = (new Date ()).getTime ();
    // The index is post-incremented and wraps. With size 100, after slot 99 is written the next
    // write goes to slot 0.
    synchronized (block)
    {
      index_entries[next_producer_index++] = index_entry;
      if (next_producer_index >= index_entries.length) next_producer_index = 0;
    }

    // If the producer is faster than the consumer, then notify the
    // waiting consumer when the queue is filling.
    checkConsumerNotify ();
  }

  /**
   * Consumes and removes a IndexEntry from the queue. If the queue is empty,
   * block until an IndexEntry is produced.
   * <p/>
   * @return the IndexEntry that was fetched from the queue, or
   * <code>null</code> if the queue is empty and the producer is finished
   */
  public IndexEntry get ()
  {
    IndexEntry index_entry = null;
    consumer_total_request_time +=
      (new Date ()).getTime () - consumer_last_request;
    consumer_request_ct++;

    // Block if the queue is empty.
    checkConsumerWait ();

    // If the queue is empty and the producer is done, then return
    // a null object indicating that no more data is available.
    if (isEmpty () && isProducerFinished ()) return null;

    // Update the consumer last request time for use in checkProducerNotify
    // before returning back to the consumer.
    consumer_last_request = (new Date ()).getTime ();
    synchronized (block)
    {
      index_entry = index_entries[next_consumer_index];
      // The slot is cleared because null marks a free slot for isFull, isEmpty and
      // getIndexEntryWaitingCount.
      index_entries[next_consumer_index++] = null;
      if (next_consumer_index >= index_entries.length) next_consumer_index = 0;
    }

    // If the consumer is faster than the producer, then notify the
    // waiting producer when the queue is emptying.
    checkProducerNotify ();

    // The consumer had some data so return the IndexEntry.
    return index_entry;
  }

  /**
   * If the producer produces data faster than the consumer
   * can consume the data, this method will cause the producer to wait
   * until the consumer reads some data.
   */
  private void checkProducerWait ()
  {
    try
    {
      synchronized (block)
      {
        // This is checked only once. After a wake-up or an interrupt, put stores the entry without
        // re-testing isFull.
        if (isFull ())
        {
          is_producer_waiting = true;
          // The rate-based notify may not have woken the consumer. Waking it here before sleeping
          // keeps both sides from waiting at once.
          if (is_consumer_waiting) block.notifyAll ();
          block.wait ();
          is_producer_waiting = false;
        }
      }
    }
    catch (InterruptedException ie)
    {
      // Interrupted while waiting on the block lock; carry on.
    }
  }

  /**
   * If the consumer consumes data faster than the producer
   * can produce the data, this method will cause the consumer to wait
   * until the producer produces some data.
   */
  private void checkConsumerWait ()
  {
    try
    {
      synchronized (block)
      {
        // Once the producer has finished, the consumer does not wait, and get returns null when
        // the queue is empty.
        while (isEmpty () && !isProducerFinished ())
        {
          is_consumer_waiting = true;
          // The rate-based notify may not have woken the producer. Waking it here before sleeping
          // keeps both sides from waiting at once.
          if (is_producer_waiting) block.notifyAll ();
          block.wait ();
          is_consumer_waiting = false;
        }
      }
    }
    catch (InterruptedException ie)
    {
      // Interrupted while waiting on the block lock; carry on.
    }
  }

  /**
   * Notify the consumer thread that there is more data if the
   * producer is generating the data faster than the consumer can consume it.
   */
  private void checkConsumerNotify ()
  {
    // Determine how many IndexEntrys should be waiting before the consumer is woken
    double producer_avg = producer_total_request_time / producer_request_ct;
    // The long division happens before the conversion to double, so averages are whole
    // milliseconds. With size 100, producer 300 and consumer 100, perf_gap is 100*(1-100/400)=75,
    // so a slower producer wakes the consumer at 75 waiting entries. A faster producer wakes it at
    // once. With equal averages, no notify happens here.
    double consumer_avg = consumer_total_request_time / consumer_request_ct;
    int perf_gap = (int) (index_entries.length *
      (1 - (consumer_avg /
          (producer_avg + consumer_avg))));
    if ((is_consumer_waiting) &&
      ((producer_avg < consumer_avg) ||
        ((consumer_avg < producer_avg) &&
          (getIndexEntryWaitingCount () >= perf_gap))))
    {
      synchronized (block)
      {
        block.notifyAll ();
      }
    }
  }

  /**
   * Notify the producer thread that there is room in the queue if the
   * consumer is consuming data faster than the producer can produce it.
   */
  private void checkProducerNotify ()
  {
    // Determine how few IndexEntrys may be waiting before the producer is woken
    double producer_avg = producer_total_request_time / producer_request_ct;
    double consumer_avg = consumer_total_request_time / consumer_request_ct;
    // With size 100, producer 100 and consumer 300, perf_gap is 100*(100/400)=25, so a faster
    // producer is woken once 25 or fewer entries remain. A faster consumer wakes it at once. With
    // equal averages, no notify happens here.
    int perf_gap = (int) (index_entries.length *
      (producer_avg / (producer_avg + consumer_avg)));
    if ((is_producer_waiting) &&
      ((consumer_avg < producer_avg) ||
        ((producer_avg < consumer_avg) &&
          (getIndexEntryWaitingCount () <= perf_gap))))
    {
      synchronized (block)
      {
        block.notifyAll ();
      }
    }
  }

  /**
   * Return the number of IndexEntrys waiting.
   */
  private int getIndexEntryWaitingCount ()
  {
    // The count wraps around the array end. With size 100, producer at 10 and consumer at 90, it
    // is 10+(100-90)=20.
    if (next_producer_index > next_consumer_index)
    {
      return next_producer_index - next_consumer_index;
    }
    else if (next_producer_index == next_consumer_index)
    {
      // Equal indices are either empty or full. The slot tells which, as in isFull and isEmpty.
      return index_entries[next_consumer_index] == null ? 0 :
        index_entries.length;
    }
    else
    {
      return next_producer_index +
        (index_entries.length - next_consumer_index);
    }
  }

  /**
   * Simulate a producer/consumer pattern to show how the above code
   * implements the pattern.
   * @param args not used
   */
  public static void main (String args[])
  {
    // Both sides take 200 ms per entry. With equal averages the rate-based notifies stay silent,
    // so waking relies on the wait checks and on setProducerFinished.
    final IndexEntryQueue queue = new IndexEntryQueue (100);

    // The producer delay simulates a producer producing some IndexEntry in
    // the specified number of milliseconds.
    int producer_delay = 200;

    // The consumer delay simulates a consumer reading a IndexEntry in the
    // specified number of milliseconds.
    int consumer_delay = 200;

    // Generate a producer.
    Thread producer = new Thread (new Runnable ()
    {
      public void run ()
      {
        for (int i = 0; i < 200; i++)
        {
          // Simulate the time taken to produce the IndexEntry
          try
          {
            Thread.sleep (200);
          }
          catch (InterruptedException ie)
          {
            // ok to swallow
          }

          // Push the IndexEntry on the queue
          IndexEntry c = new IndexEntryImpl ();
          c.setCui ("C" + i);
          queue.put (c);
        }

        // We're done with the production
        queue.setProducerFinished ();
      }
    });

    // Generate a consumer.
    Thread consumer = new Thread (new Runnable ()
    {
      public void run ()
      {
        for (;;)
        {
          // Pull an IndexEntry from the queue
          IndexEntry c = queue.get ();
          // null means the queue is empty and the producer has finished.
          if (c == null) return;

          // Simulate the time taken to consume the IndexEntry
          try
          {
            Thread.sleep (200);
          }
          catch (InterruptedException ie)
          {
            // ok to swallow
          }
        }
      }
    });

    producer.start ();
    consumer.start ();
    try
    {
      producer.join ();
      consumer.join ();
    }catch(InterruptedException ie){ie.printStackTrace();}
  }
}
