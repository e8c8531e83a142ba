/*
 * Stress-tests SafeSimpleDateFormat by running 20 threads that share four formatter objects. Each
 * thread repeatedly formats a date, parses it back and reformats it, and the two strings must
 * match. Any mismatch or exception sets a shared flag that stops the other threads and makes the
 * single test fail.
 */
package gov.nih.nlm.common.text;

import gov.nih.nlm.common.cmdline.AutoTestlet;

import java.util.Date;
import java.util.Locale;

public class autotest_SafeSimpleDateFormat extends AutoTestlet {
	
	private static final String __ID = "$Id: autotest_SafeSimpleDateFormat.java,v 1.3 2002-01-10 19:03:45 jdoe Exp $";
	
	private static SafeSimpleDateFormat[] sFmts = {
		new SafeSimpleDateFormat("yyyy:MM:dd:HH:mm:ss:SSS"),
		new SafeSimpleDateFormat("yyyy.MM.dd G 'at' hh:mm:ss a zzz"),
		new SafeSimpleDateFormat("yyyy.MM.dd hh:mm:ss.SSS"),
		new SafeSimpleDateFormat("yyyy.MM.dd ss.SSS", Locale.FRANCE)
	};

	/**
	 * Set by a failing thread. Each thread checks it at the start of every iteration, so the
	 * others quit early.
	 */
	private static boolean sProblem = false;

	private static class Formatter implements Runnable {
		private int mNo;
  	private int mNumTries = 1000;
	  /**
	   * Adds up to 1,000,000,000 ms, about 11.6 days, to the current time so the dates vary.
	   */
	  private long mMaxSkew = 1000000000L;
		private int mMaxSleep = 10;

		public Formatter(int i) {
			// The offset 10 plus index 0..19 gives 10..29. Taken mod 4, this spreads the threads
			// so each of the four formats is used by five threads at once.
			mNo = 10 + i;
		}

		private void upause() {
			if (mMaxSleep == 0) return;
			try {
				Thread.currentThread();
				// Pauses a random 0 to 9 ms between steps so the threads interleave between the
				// format and parse calls.
				Thread.sleep((int)(mMaxSleep*Math.random()));
			} catch (Exception e) {
			}
		}

    public void run() {
    	for (int i = 0; i < mNumTries; i++) {
    		if (sProblem) return;
	    	try {
    			SafeSimpleDateFormat vSDF = sFmts[mNo%sFmts.length];
    			Date vOriginalDate = new Date(System.currentTimeMillis()+(int)(mMaxSkew*Math.random()));
    			String vFormatted = vSDF.format(vOriginalDate);
    			System.err.println("Thread "+mNo+" #"+i+": "+vFormatted);
          upause();
    			Date vParsedDate = vSDF.parse(vFormatted);
          upause();
    			String vReformatted = vSDF.format(vParsedDate);
          upause();
    			// The round trip must reproduce the string even when the pattern omits fields.
    			// With "yyyy.MM.dd ss.SSS", the parsed date loses hours and minutes, but
    			// reformatting prints only the same fields, so the strings still match.
    			if (!vFormatted.equals(vReformatted)) {
    				throw new IllegalStateException(
    					"date changed when parsed and reformatted:\n"+
    					"   original date = "+vOriginalDate+"\n"+
    					"   parsed date   = "+vParsedDate+"\n"+
    					"   formatted     = "+vFormatted+"\n"+
    					"   reformatted   = "+vReformatted+"\n"
    				);
    			}
          upause();
	    	} catch (Exception e) {
	    		e.printStackTrace(System.err);
	    		sProblem = true;
	    		return;
	    	}
    	}
    }

	}
  
  public void autotest() throws Exception {

    Test test = newTest("Thread collisions");
		try {
	    Thread[] vThreads = new Thread[20];
	    for (int i = 0; i < vThreads.length; i++) {
	    	vThreads[i] = new Thread(new Formatter(i));
	    	vThreads[i].start();
	    }
	    for (int i = 0; i < vThreads.length; i++) {
		    try {
		    	vThreads[i].join();
		    } catch (Exception e) {}
	    }
    	// All 20 threads are joined first, so the flag reflects every run before the result is
    	// recorded.
    	test.done(!sProblem);
		} catch (Exception e) { test.fail(); }

    end();

  }
  
  public static void main(String[] args) {
		System.err.println("(please wait...)");
    new autotest_SafeSimpleDateFormat().go(args);
  }
  
}
