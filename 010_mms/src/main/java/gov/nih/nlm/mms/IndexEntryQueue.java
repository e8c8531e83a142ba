package gov.nih.nlm.mms;

import gov.nih.nlm.umls.meta.IndexEntry;
import gov.nih.nlm.umls.meta.impl.IndexEntryImpl;

import java.util.Date;

/**
 * Fixed-size ring buffer handing index entries from one producer thread to one consumer thread. A
 * null slot means free, so null must never be put.
 */
public class IndexEntryQueue {
    
    /**
     * The slots are the only record of fullness. When both indexes are equal, a null slot means
     * empty and a non-null slot means full.
     */
    private IndexEntry[] index_entries = null;
    private int next_consumer_index = 0;
    private int next_producer_index = 0;
    private boolean producer_finished = false;
    private boolean is_producer_waiting = false;
    private boolean is_consumer_waiting = false;
    private Object block = new Object();
    /**
     * The producer and consumer timing fields give each side's average gap between calls. The seed
     * of count 1 and total 300 gives a first average of 300 ms, so the first ratios never divide
     * zero by zero.
     */
    private long producer_last_request = new Date().getTime();
    private long producer_request_ct = 1;
    private long producer_total_request_time = 300;
    private long consumer_last_request = new Date().getTime();
    private long consumer_request_ct = 1;
    private long consumer_total_request_time = 300;

    /**
     * Creates an IndexEntryQueue with the maximum size being
     * given by size.
     *
     * size - maximum index entry size
     */
    public IndexEntryQueue(int size) {
        index_entries = new IndexEntry[size];
    }

    /**
     * Returns whether or not the producer is finished.
     */
    public boolean isProducerFinished() {
        return producer_finished;
    }

    /**
     * Indicates that the producer is finished.
     */
    public void setProducerFinished() {
        producer_finished = true;
        synchronized (block) {
            block.notifyAll();
        }
    }

    /**
     * Indicates whether or not the queue is already full.
     */
    public boolean isFull() {
        // With equal indexes, the slot at the producer index is non-null only after the producer
        // has wrapped all the way around to the consumer.
        return next_consumer_index == next_producer_index
                && index_entries[next_producer_index] != null;
    }

    /**
     * Indicates whether or not the queue is empty.
     */
    public boolean isEmpty() {
        return next_consumer_index == next_producer_index
                && index_entries[next_consumer_index] == null;
    }

    /**
     * Puts the index entry into the queue.
     */
    public void put(IndexEntry index_entry) {
        // track performance
        producer_total_request_time += new Date().getTime()
                - producer_last_request;
        ++producer_request_ct;

        // Check to see whether or not the producer should wait.  Be aware
        // that there is some additonal housekeeping that occurs when waiting
        // that is done in checkProducerWait.
        checkProducerWait();

        // track some more performance
        producer_last_request = new Date().getTime();

        // put in our index entry
        synchronized (block) {
            index_entries[next_producer_index++] = index_entry;
            if (next_producer_index >= index_entries.length)
                next_producer_index = 0;
        }

        // Now check whether the consumer can now be tapped to wake up.  After
        // all, the queue probably isn't empty anymore.
        checkConsumerNotify();
    }

    /**
     * Gets the next index entry.
     */
    public IndexEntry get() {
        IndexEntry index_entry = null;

        // track performance
        consumer_total_request_time += new Date().getTime()
                - consumer_last_request;
        ++consumer_request_ct;

        // check to see whether or not the consumer should wait.  Be
        // ware that there is some additional housekeeping that occurs when
        // waiting that is done in checkConsumerWait.
        checkConsumerWait();

        // A little more careful checking.  If the queue is empty and
        // the producer is finished, then we should stop.
        if (isEmpty() && isProducerFinished()) {
            return null;
        }

        // Track some more performance
        consumer_last_request = new Date().getTime();

        // get the index entry and free up the spot for the next producer
        synchronized (block) {
            index_entry = index_entries[next_consumer_index];
            index_entries[next_consumer_index++] = null;
            if (next_consumer_index >= index_entries.length)
                next_consumer_index = 0;
        }

        // now check whether we give the producer a nudge that it can now work
        // now that we've updated the state of the queue.
        checkProducerNotify();
        return index_entry;
    }

    /**
     * Checks whether or not the producer could be waiting based on the state
     * of the queue and if so waits for the consumer to nudge the producer.
     */
    private void checkProducerWait() {
        try {
            synchronized(block) {
                // The check is an if, not a loop, so one wake-up lets the producer continue even
                // if the queue is still full. InterruptedException is swallowed, and that also
                // falls through.
                if (isFull()) {
                    is_producer_waiting = true;

                    // If the consumer is waiting, then tell the consumer
                    // that we're out of here.
                    if (is_consumer_waiting)
                        block.notifyAll();

                    // now that we've dusted off the consumer, we can finally
                    // go to bed
                    block.wait();
                    is_producer_waiting = false;
                }
            }
        }
        catch (InterruptedException ie) {}
    }

    /**
     * Checks whether or not the consumer could be waiting based on the state
     * of the queue and if so, waits for the producer to nudge the consumer.
     */
    private void checkConsumerWait() {
        try {
            synchronized(block) {
                // A finished producer never puts again, so the consumer does not wait here. get
                // then returns null.
                while (isEmpty() && !isProducerFinished()) {
                    is_consumer_waiting = true;

                    // If the producer is waiting, then we can wake it up only
                    // if the producer is also not finished.  Otherwise, we
                    // might encounter some blocking issues.
                    if (is_producer_waiting)
                        block.notifyAll();
                    block.wait();
                    is_consumer_waiting = false;
                }
            }
        } 
        catch (InterruptedException ie) {}
    }

    /**
     * Checks whether or not the consumer should be nudged based on the
     * current performance attributes of the queue.
     */
    private void checkConsumerNotify() {
        // Both divisions are long by long, so the averages are truncated to whole milliseconds
        // before they become double.
        double producer_avg = producer_total_request_time/producer_request_ct;
        double consumer_avg = consumer_total_request_time/consumer_request_ct;
        // perf_gap is length times producer_avg over the sum of the averages. For example, length
        // 100, producer 100 and consumer 300 give 100 × (1 − 300/400) = 25 entries before the
        // consumer is woken.
        int perf_gap = (int)(index_entries.length
                *(1-consumer_avg/(producer_avg+consumer_avg)));

        // If the consumer is really fast, it should be good to go anytime
        // the producer has scrounged up a slow entry.  This is a special case.
        // However, if the consumer isn't a speed demon like I think the 
        // producer is, then I rather not tap the consumer unless there are
        // at least perf_gap entries in the queue.
        if (is_consumer_waiting 
                && (producer_avg < consumer_avg
                || (consumer_avg < producer_avg 
                && getIndexEntryWaitingCount() >= perf_gap))) {
            synchronized(block) {
                block.notifyAll();
            }
        }
    }

    /**
     * Checks whether or not the producer should be nudged based on the
     * current performance attributes of the queue.
     */
    private void checkProducerNotify() {
        double producer_avg = producer_total_request_time/producer_request_ct;
        double consumer_avg = consumer_total_request_time/consumer_request_ct;
        // perf_gap is length times producer_avg over the sum. For example, length 100, producer
        // 300 and consumer 100 give 75, so the waiting producer is woken once 75 or fewer entries
        // remain.
        int perf_gap = (int)(index_entries.length*(producer_avg/(producer_avg
                +consumer_avg)));

        // If the producer is really fast at outputting value, then the
        // preference (unless the consumer is much faster) is to wait until
        // the consumer gets a second wind and catches up.  Wait until perf_gap
        // is empty.  Otherwise, if the consumer is really fast, then get the
        // producer to go faster.
        if (is_producer_waiting
                && (consumer_avg < producer_avg
                || (producer_avg < consumer_avg
                && getIndexEntryWaitingCount() <= perf_gap))) {
            synchronized(block) {
                block.notifyAll();
            }
        }
    }

    /**
     * Returns the current number of index entries in the queue.
     */
    private int getIndexEntryWaitingCount() {
        // The count comes from the two indexes. When they are equal, the slot decides between 0
        // and full capacity.
        if (next_producer_index > next_consumer_index) {
            return next_producer_index - next_consumer_index;
        }

        else if (next_producer_index == next_consumer_index) {
            if (index_entries[next_consumer_index] == null) 
                return 0;
            else return index_entries.length;
        }

        else {
            // This is the wrapped case. For example, length 100, consumer at 90 and producer at 5
            // give 5 + 10 = 15.
            return next_producer_index + (index_entries.length
                    - next_consumer_index);
        }
    }

    /**
     * Simple tester class.
     */
    public static void main(String args[]) {
        // test with a size of 100
        final IndexEntryQueue queue = new IndexEntryQueue(100);

        int producer_delay = 200;
        int consumer_delay = 200;

        // create a producer that waits 200 msecs before each entry
        Thread producer = new Thread(new Runnable() {
            public void run() {
                for (int i = 0; i < 200; i++) {
                    try { Thread.sleep(200); }
                    catch (InterruptedException e) {}
                    IndexEntry c = new IndexEntryImpl(); c.setCui("C"+i);
                    queue.put(c);
                }
                // Without this call the consumer would wait forever on the empty queue after the
                // last entry.
                queue.setProducerFinished();
            }
        });

        // create a consumer that waits 200 msecs after each entry
        Thread consumer = new Thread(new Runnable() {
            public void run() {
                IndexEntry c = null;
                while ((c = queue.get()) != null) {
                    try { Thread.sleep(200); }
                    catch (InterruptedException ie) {}
                }
            }
        });

        // run those two mini-applications
        producer.start(); consumer.start();
        try { producer.join(); consumer.join(); }
          catch (InterruptedException ie) { ie.printStackTrace(); }
    }
}
