package gov.nih.nlm.uncommon.rpc.log.msg;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * A servlet log message.
 *
 * This is a log message that happens on a Servlet.  In particular, it happens
 * as part of the response to a client request, and so can be associated 
 * with that request.
 */
public class ServletLogMessage extends ServerLogMessage {

    /**  session number, or -1 if none */
    private final long mSessionN;

    /**  IP number, or -1 if none */
    private final long mIPN;

    /**
     * Constructor.
     *
     * @param inSeqN   seq number
     * @param inTime     time in millis from simulation start
     * @param inMemory   memory in bytes
     * @param inRequestN  request number
     * @param inSessionN  session number
     * @param inIPN  IP number
     * @param inHost   host
     * @param inApp     application
     * @param inCategory category, or null if none
     * @param inLabel label, or null if none
     * @param inContent  message content
     */
    public ServletLogMessage (long inSeqN, long inTime, long inMemory, 
            long inRequestN, long inSessionN, long inIPN,
            String inHost, String inApp, 
            String inCategory, String inLabel, String inContent)
    {
        super(inSeqN, inTime, inMemory, inRequestN,
                inHost, inApp, inCategory, inLabel, inContent);

        mSessionN = inSessionN;
        mIPN = inIPN;
    }

    /**
     * Constructor.
     *
     * @param inServerLogMessage  server log message
     * @param inSessionN  session number
     * @param inIPN  IP number
     */
    public ServletLogMessage (ServerLogMessage inServerLogMessage, 
            long inSessionN, long inIPN)
    {
        // Keeps the request number of the server message and adds the session and IP numbers.
        this(
            inServerLogMessage.getSeqN(), 
            inServerLogMessage.getTime(), 
            inServerLogMessage.getMemory(), 
            inServerLogMessage.getRequestN(), 
            inSessionN, 
            inIPN, 
            inServerLogMessage.getHost(), 
            inServerLogMessage.getApp(), 
            inServerLogMessage.getCategory(), 
            inServerLogMessage.getLabel(), 
            inServerLogMessage.getContent()
            );
    }

    /**
     * Constructor.
     *
     * @param inTime time in millis from simulation start
     * @param inMemory memory in bytes
     * @param inRequestN  request number
     * @param inSessionN  session number
     * @param inIPN  IP number
     * @param inHost   host
     * @param inCategory category, or null if none
     * @param inLabel label, or null if none
     * @param inContent  message content
     */
    public ServletLogMessage (long inTime, long inMemory,
            long inRequestN, long inSessionN, long inIPN,
            String inHost, String inCategory, 
            String inLabel, String inContent)
    {
        // The sequence number is -1 and the application is null, so messages built this way carry
        // neither.
        this (-1, inTime, inMemory, inRequestN,
                inSessionN, inIPN, 
                inHost , null, inCategory, inLabel, inContent);
    }

    /**
     * Gets the session number.
     *
     * @return  session number, or -1 if none
     */
    public long getSessionN ()
    {
        return mSessionN;
    }

    /**
     * Gets the session id.
     *
     * @return the session id, or "" if none
     */
    public String getSessionId ()
    {
        if (mSessionN < 0) {return "";}

        // The "S" prefix keeps session ids apart from request and IP ids built with the same
        // encoding.
        return "S" + ReportUtils.mod62(mSessionN);
    }

    /**
     * Gets the IP number.
     *
     * @return  IP number, or -1 if none
     */
    public long getIPN ()
    {
        return mIPN;
    }

    /**
     * Gets the IP id.
     *
     * @return the IP id, or "" if none
     */
    public String getIPId ()
    {
        if (mIPN < 0) {return "";}

        // The "I" prefix keeps IP ids apart from request and session ids built with the same
        // encoding.
        return "I" + ReportUtils.mod62(mIPN);
    }

}
