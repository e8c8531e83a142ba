/*
 * Passes Concept objects from a producer thread to a consumer thread through a fixed-size circular
 * buffer, with both sides blocking on one shared monitor when the buffer is full or empty. Free
 * slots hold null, so when the two indexes meet, whether that slot is occupied tells full from
 * empty. Each put and get also records the average time between calls, and the notify helpers
 * weigh those averages against the fill count to decide when to wake the other side. The producer
 * must call setProducerFinished after its last put, so that get returns null once the buffer
 * drains.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.impl.ConceptImpl;

import java.util.Date;

public class ConceptQueue {
  /**
   * Buffer slots; a null slot is free, which is how isFull and isEmpty tell the two states apart.
   */
  private Concept concepts[] = null;
  /**
   * Both indexes advance by one per call and wrap back to 0 at concepts.length.
   */
  private int next_consumer_index = 0;
  private int next_producer_index = 0;
  private boolean producer_finished = false;
  private boolean is_producer_waiting = false;
  private boolean is_consumer_waiting = false;
  /**
   * Monitor for every wait and notify in this class, shared by producer and consumer.
   */
  private Object block = new Object();
  private long producer_last_request = new Date().getTime();
  /**
   * Counts start at 1 and totals at 300, so each average starts at 300 and the division in the
   * notify helpers never divides by zero.
   */
  private long producer_request_ct = 1;
  private long producer_total_request_time = 300;
  private long consumer_last_request = new Date().getTime();
  private long consumer_request_ct = 1;
  private long consumer_total_request_time = 300;

  /**
   * size must be at least 1, because isFull and isEmpty read a slot even before the first put.
   */
  public ConceptQueue(int size) {
    concepts = new Concept[size];
  }
  
  public boolean isProducerFinished() {
    return producer_finished;
  }
  
  public void setProducerFinished() {
    // The flag is set before notifyAll so a woken consumer sees it and can leave its wait loop.
    producer_finished = true;
    synchronized (block) {
      block.notifyAll();
    }
  }
    
  public boolean isFull() {
    // Example: with size 3, after three puts and no gets both indexes are back at 0 and slot 0
    // still holds the first concept.
    return ((next_consumer_index == next_producer_index) && (concepts[next_producer_index] != null));
  }
  
  public boolean isEmpty() {
    return ((next_consumer_index == next_producer_index) && (concepts[next_consumer_index] == null));
  }
  
  public void put(Concept concept) {
    // Adds the time since the previous put ended to the running total used for the producer
    // average.
    producer_total_request_time += (new Date().getTime() - producer_last_request);
    producer_request_ct++;
    
    checkProducerWait(); 
    // Stamped after any wait, so time spent blocked on a full buffer is left out of the next
    // interval.
    producer_last_request = new Date().getTime();
    synchronized(block) {
      // The slot is written and the index advanced under the monitor, so a concurrent get never
      // sees a half-updated position.
      concepts[next_producer_index++] = concept;
      if (next_producer_index >= concepts.length)
        next_producer_index = 0;
    
      checkConsumerNotify();
    }
  }

  public Concept get() {
    Concept concept = null;

    consumer_total_request_time += (new Date().getTime() - consumer_last_request);
    consumer_request_ct++;
    
    checkConsumerWait();
    synchronized(block) {
      // Reached only when the buffer has an item or the producer has finished; a null result tells
      // the caller the stream has ended.
      if (isEmpty() && isProducerFinished())
        return null;
      consumer_last_request = new Date().getTime();
      concept = concepts[next_consumer_index];
      // Clearing the slot is what lets isEmpty and isFull distinguish an empty buffer from a full
      // one.
      concepts[next_consumer_index++] = null;
      if (next_consumer_index >= concepts.length)
        next_consumer_index = 0;

      checkProducerNotify();
    }
    
    return concept;
  }

  private void checkProducerWait() {
    try {
      synchronized(block) {
        // Before sleeping, a waiting consumer is woken so both sides are not asleep at once; an
        // interrupt ends the wait silently.
        if (isFull()) {
          is_producer_waiting = true;
          if (is_consumer_waiting) {
            block.notifyAll();
          }
          block.wait();
          is_producer_waiting = false;
        }
      }
    } catch (InterruptedException ie) {}
  }

  private void checkConsumerWait() {
    synchronized(block) {
      // The condition is rechecked after every wake-up, so an early notifyAll or an interrupt just
      // sends the consumer back to waiting.
      while (isEmpty() && !isProducerFinished()) {
        try {
          is_consumer_waiting = true;
          if (is_producer_waiting) {
            block.notifyAll();
          }
          block.wait();
        } catch (InterruptedException ie) {}
        is_consumer_waiting = false;
      }
    }
  }
  
  // Wake a waiting consumer, based on the relative average request times
  // of producer and consumer and on how many concepts are queued
  private void checkConsumerNotify() {
    double producer_avg = producer_total_request_time/producer_request_ct;
    double consumer_avg = consumer_total_request_time/consumer_request_ct;
    // With 100 slots, producer average 300 and consumer average 100, the gap is
    // (int)(100*(1-100/400)) = 75. A slower producer therefore wakes the consumer only once 75 are
    // queued; equal averages wake it once half the slots are queued.
    int perf_gap = (int)(concepts.length * (1.0 - (consumer_avg/(producer_avg + consumer_avg))));
    // Averages are long divisions of total by count. A producer that calls more often than the
    // consumer wakes the consumer at once; otherwise it waits until perf_gap concepts are queued.
    if (is_consumer_waiting &&
        ((producer_avg < consumer_avg) ||
         ((consumer_avg <= producer_avg) && (getConceptWaitingCount() >= perf_gap)))) {
      synchronized(block) {
        block.notifyAll();
      }
    }
  }

  // Wake a waiting producer, based on the relative average request times
  // of producer and consumer and on how many concepts are queued
  private void checkProducerNotify() {
    double producer_avg = producer_total_request_time/producer_request_ct;
    double consumer_avg = consumer_total_request_time/consumer_request_ct;
    // With 100 slots, producer average 100 and consumer average 300, the gap is 100*100/400 = 25,
    // so a faster producer is woken only once 25 or fewer remain. When the averages are equal
    // neither branch holds, and the producer is woken only by checkConsumerWait.
    int perf_gap = (int)(concepts.length * (producer_avg/(producer_avg + consumer_avg)));
    if (is_producer_waiting &&
        ((consumer_avg < producer_avg) ||
         ((producer_avg < consumer_avg) && (getConceptWaitingCount() <= perf_gap)))) {
      synchronized(block) {
        block.notifyAll();
      }
    }
  }

  // Number of concepts currently held in the circular buffer
  private int getConceptWaitingCount() {
    // Example: with 10 slots, producer index 2 and consumer index 8, the count is 2 + (10 - 8) =
    // 4.
    if (next_producer_index > next_consumer_index)
      return (next_producer_index - next_consumer_index);
    else if (next_producer_index == next_consumer_index) {
      if (concepts[next_consumer_index] == null)
	return 0;
      else
	return concepts.length;
    }
    else
      return (next_producer_index + (concepts.length - next_consumer_index));
  }
  
  /**
   * Demo: a 100-slot queue with producer and consumer each sleeping 200 ms per item, passing 200
   * concepts with CUIs C0 to C199.
   */
  public static void main(String[] s) {
    final ConceptQueue queue = new ConceptQueue(100);
    final int producer_delay = 200;
    final int consumer_delay = 200;

    Thread producer = new Thread(new Runnable() {
	public void run() {
	  for (int i=0; i<200; i++) {
	    try {
	      Thread.sleep(producer_delay);
	    } catch (InterruptedException ie) {}
	    Concept c = new ConceptImpl();
	    c.setCui("C"+i);
	    queue.put(c);
	  }
	  // Without this call, the consumer would wait forever once the buffer drained.
	  queue.setProducerFinished();
	}
      });

    Thread consumer = new Thread(new Runnable() {
	public void run() {
	  while (true) {
	    Concept c = queue.get();
	    // null arrives only after the producer has finished and the buffer is empty.
	    if (c == null)
	      break;
	    try {
	      Thread.sleep(consumer_delay);
	    }
	    catch (InterruptedException ie) {}
	  }
	}
      });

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
