/*
 * Bounded ring buffer that hands Concept objects from a producer thread to a consumer thread, with
 * put and get each run under one private lock object. Slots are null when free, so when the two
 * indices meet, that slot tells empty from full. Each side waits on the lock when it cannot
 * proceed and is woken by the other according to the average time between calls on each side. get
 * returns null once the buffer is empty and setProducerFinished has been called, which ends the
 * consumer loop in main.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.impl.ConceptImpl;

import java.util.Date;

public class ConceptQueue {

  private Concept[] concepts = null;
  private int next_consumer_index = 0;
  private int next_producer_index = 0;
  private boolean producer_finished = false;
  private boolean is_producer_waiting = false;
  private boolean is_consumer_waiting = false;
  private Object block = new Object();

  /**
   * Averages are total elapsed milliseconds over call count; starting at 300 and 1 gives each side
   * a 300 ms average before any call is timed.
   */
  private long producer_last_request = new Date().getTime();
  private long producer_request_ct = 1;
  private long producer_total_request_time = 300; // non-zero to avoid divide by zero error

  private long consumer_last_request = new Date().getTime();
  private long consumer_request_ct = 1;
  private long consumer_total_request_time = 300;  // non-zero to avoid divide by zero error

  /**
   * size must be positive: isEmpty and isFull read the slot at index 0 even before any put.
   */
  public ConceptQueue (int size) {
    concepts = new Concept [size];
  }

  public boolean isProducerFinished () { return producer_finished; }

  public void setProducerFinished () {

    producer_finished = true;

    // Wakes a consumer waiting in checkConsumerWait so it can see the finished flag and return
    // null.
    synchronized (block) { block.notifyAll(); }
  }

  public boolean isFull () {
    return next_consumer_index == next_producer_index && concepts[next_producer_index] != null;
  }

  public boolean isEmpty () {
    return next_consumer_index == next_producer_index && concepts[next_consumer_index] == null;
  }

  public void put (Concept concept) {
    synchronized (block) {

    producer_total_request_time += new Date().getTime() - producer_last_request;
    ++producer_request_ct;

    // Waits at most once while full; wait releases the lock so get can free a slot.
    checkProducerWait();

    producer_last_request = new Date().getTime();

    concepts[next_producer_index++] = concept;

    if (next_producer_index >= concepts.length) next_producer_index = 0;

    checkConsumerNotify();
    }
  }

  public Concept get () {
    Concept concept = null;
    synchronized (block) {

    consumer_total_request_time += new Date().getTime() - consumer_last_request;
    ++consumer_request_ct;

    checkConsumerWait();
    
    // Reached after any wait: empty plus finished marks the end of the stream.
    if (isEmpty() && isProducerFinished()) { return null; }

    consumer_last_request = new Date().getTime();

    concept = concepts[next_consumer_index];
    // Clearing the slot keeps the null-means-free rule that isEmpty, isFull and
    // getConceptWaitingCount rely on.
    concepts[next_consumer_index++] = null;

    if (next_consumer_index >= concepts.length) next_consumer_index = 0;

    checkProducerNotify();

    return concept;
    }
  }


  private void checkProducerWait () {
    try {
      synchronized (block) { 
        if (isFull()) {
          is_producer_waiting = true;
          if (is_consumer_waiting) block.notifyAll();
          block.wait();
          is_producer_waiting = false;
        }
      }
    } catch (InterruptedException ie) { }
  }

  private void checkConsumerWait () {
    try {
      synchronized (block) { 
        if (isEmpty() && !isProducerFinished()) {
          is_consumer_waiting = true;
          if (is_producer_waiting) block.notifyAll();
          block.wait();
          is_consumer_waiting = false;
        }
      }
    } catch (InterruptedException ie) { }
  }

  private void checkConsumerNotify () {
    // Long division truncates before widening, so 650 ms over 2 calls gives 325.0.
    double producer_avg = producer_total_request_time / producer_request_ct;
    double consumer_avg = consumer_total_request_time / consumer_request_ct;
    // Equals length times producer_avg/(producer_avg+consumer_avg): with 100 slots, producer 300
    // ms and consumer 100 ms, the gap is 75, so a waiting consumer is only woken once 75 concepts
    // are queued; a faster producer wakes it at once.
    int perf_gap = (int)(concepts.length * (1 - consumer_avg/(producer_avg+consumer_avg)));
    if (is_consumer_waiting &&
        (producer_avg < consumer_avg ||
         (consumer_avg <= producer_avg && getConceptWaitingCount() >= perf_gap))) {
      synchronized (block) { block.notifyAll(); }
    }
  }

   private void checkProducerNotify () {
    double producer_avg = producer_total_request_time / producer_request_ct;
    double consumer_avg = consumer_total_request_time / consumer_request_ct;
    // With 100 slots, producer 100 ms and consumer 300 ms, the gap is 25, so a waiting producer is
    // woken once 25 or fewer concepts remain; a faster consumer wakes it at once.
    int perf_gap = (int)(concepts.length * (producer_avg/(producer_avg+consumer_avg)));
    if (is_producer_waiting &&
        ( consumer_avg < producer_avg ||
          (producer_avg < consumer_avg && getConceptWaitingCount() <= perf_gap))) {
      synchronized (block) { block.notifyAll(); }
    }
  }

  private int getConceptWaitingCount () {

    if (next_producer_index > next_consumer_index) {
      return next_producer_index - next_consumer_index;
    } else if (next_producer_index == next_consumer_index) {
      if (concepts[next_consumer_index] == null) return 0;
      return concepts.length;
    } else {
      // Wrapped case: with 100 slots, producer at 10 and consumer at 90, 10 + 10 = 20 concepts
      // wait.
      return next_producer_index + (concepts.length - next_consumer_index);
    }
  }

  public static void main (String[] s) {
    final ConceptQueue queue = new ConceptQueue (100);
    final int producer_delay = 200;
    final int consumer_delay = 200;

    Thread producer = new Thread (new Runnable () {
        public void run () {
          for (int i = 0; i < 200; ++i) {
            try { Thread.sleep(producer_delay); } catch (InterruptedException e) { }
            Concept c = new ConceptImpl();
            c.setCui("C"+i);
            queue.put(c);
          }
          queue.setProducerFinished();
        }});

    Thread consumer = new Thread (new Runnable () {
        public void run () {
          while (true) {
            Concept c = queue.get();
            if (c == null) break;
            try { Thread.sleep(consumer_delay); } catch (InterruptedException ie) { }
          }
        }});
    producer.start();
    consumer.start();
    try {
      producer.join();
      consumer.join();
    } catch (InterruptedException ie) { 
      ie.printStackTrace();
    }
  }
}
