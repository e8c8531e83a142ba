package gov.nih.nlm.uncommon.rpc.messaging;

/**
 * <i>RuntimeException</i> thrown by various messaging functions in this
 * package
 * @see MessageHandler
 */
public class MessagingException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it.
     */
    public MessagingException() {
        super();
    }

    public MessagingException(String inMessage) {
        super(inMessage);
    }

    public MessagingException(Throwable inCause) {
        super(inCause);
    }

    public MessagingException(String inMessage, Throwable inCause) {
        super(inMessage, inCause);
    }
}
