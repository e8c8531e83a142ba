package gov.nih.nlm.uncommon.rpc.log.dests;

import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;

/**
 *  Records a fixed number of the most recent log messages.
 */
public class LogHistory extends LogDestination {
	/**
	 *  The messages of a history that follow a given message number, oldest first, with the
	 *  number of the last message held: the answer a LogService gives a LogRetriever.
	 */
	public static class HistoryAfter {
		private final long mAfterMsgN;
		private final long mLastMsgN;
		private final LogMessage[] mHistory;

		public HistoryAfter(long inAfterMsgN, long inLastMsgN, LogMessage[] inHistory) {
			mAfterMsgN = inAfterMsgN;
			mLastMsgN = inLastMsgN;
			mHistory = inHistory;
		}

		public long getAfterMsgN() {
			return mAfterMsgN;
		}

		public long getLastMsgN() {
			return mLastMsgN;
		}

		public LogMessage[] getHistory() {
			return mHistory;
		}
	}

	/**  Index to the next message to write */
	private int mIndex = 0;

	/**  History size is fixed and messages are recycled */
	private LogMessage[] mHistory = null;

	/**  Constructs a history holding the given number of messages */
	public LogHistory(int inHistorySize) {
		super(-1);
		// A size of zero makes write throw, since the modulo and index both need at least one
		// slot.
		mHistory = new LogMessage[inHistorySize];
	}

	/**  Releases the history */
	public void close() {
		if (mHistory != null) {
			// After close, every other method throws NullPointerException because it synchronizes
			// on the released array.
			mHistory = null;
		}
	}

	/**  True if at least one message has been logged */
	public boolean getHasLogMessages() {
		synchronized (mHistory) {
			// Slot 0 is always the first slot filled after construction or clearing, so it is
			// non-null once anything has been written.
			return mHistory[0] != null;
		}
	}

	/**  Number of messages logged */
	public int getNLogMessages() {
		synchronized (mHistory) {
			// A filled last slot means the ring has wrapped at least once, so every slot holds a
			// message.
			if (mHistory[mHistory.length - 1] != null) {
				return mHistory.length;
			}
			return mIndex;
		}
	}

	/**
	 *  Thread safe copy of the log.
	 *
	 *@return    Most recent first
	 */
	public LogMessage[] getLogMessages() {
		LogMessage[] theHistory;
		synchronized (mHistory) {
			int theSize = mIndex;
			if (mHistory[mHistory.length - 1] != null) {
				theSize = mHistory.length;
			}
			theHistory = new LogMessage[theSize];

			// Adding twice the length keeps the index non-negative for the modulo even when mIndex
			// is 0 and i reaches length - 1.
			int theIndex = (mIndex - 1 + 2 * mHistory.length);
			for (int i = 0; i < theSize; ++i) {
				theHistory[i] = mHistory[(theIndex - i) % mHistory.length];
			}
		}
		return theHistory;
	}

	/**  @see #getLogMessages */
	public LogMessage[] getHistory() {
		return getLogMessages();
	}

	/**
	 *  The messages whose sequence number is above inAfterMsgN, oldest first. The last message
	 *  number is the highest held, or inAfterMsgN when there is none after it.
	 */
	public HistoryAfter getHistoryAfter(long inAfterMsgN) {
		LogMessage[] theMessages = getLogMessages();
		int theNAfter = 0;
		long theLastMsgN = inAfterMsgN;
		for (int i = 0; i < theMessages.length; ++i) {
			if (theMessages[i].getSeqN() > inAfterMsgN) {
				++theNAfter;
				theLastMsgN = Math.max(theLastMsgN, theMessages[i].getSeqN());
			}
		}
		LogMessage[] theAfter = new LogMessage[theNAfter];
		// getLogMessages gives the most recent first, so fill from the end.
		int theIndex = theNAfter;
		for (int i = 0; i < theMessages.length; ++i) {
			if (theMessages[i].getSeqN() > inAfterMsgN) {
				theAfter[--theIndex] = theMessages[i];
			}
		}
		return new HistoryAfter(inAfterMsgN, theLastMsgN, theAfter);
	}

	/**  Removes all messages */
	public void clearHistory() {
		synchronized (mHistory) {
			for (int i = 0; i < mHistory.length; ++i) {
				mHistory[i] = null;
			}
			mIndex = 0;
		}
	}

	/**
	 *  Records the message in the in-memory history.
	 *
	 *@param  inLogMessage
	 */
	public void write(LogMessage inLogMessage) {
		synchronized (mHistory) {
			// Overwrites the oldest message once the ring is full.
			mHistory[mIndex] = inLogMessage;
			mIndex = (mIndex + 1) % mHistory.length;
		}
	}
}
