package gov.nih.nlm.uncommon.rpc.log.msg;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * A server log message.
 *
 * This is a log message that happens on a server.  In particular, it happens
 * as part of the response to a client request, and so can be associated 
 * with that request.
 */
public class ServerLogMessage extends RemoteLogMessage {

    /**  request number, or -1 if none */
    private final long mRequestN;

    /**
     * Constructor.
     *
     * @param inSeqN   seq number
     * @param inTime     time in millis from simulation start
     * @param inMemory   memory in bytes
     * @param inRequestN  request number
     * @param inHost   host
     * @param inApp     application
     * @param inCategory category, or null if none
     * @param inLabel label, or null if none
     * @param inContent  message content
     */
    public ServerLogMessage (
            long inSeqN, long inTime, long inMemory, long inRequestN, 
            String inHost, String inApp, String inCategory, 
            String inLabel, String inContent)
    {
        super(inSeqN, inTime, inMemory, 
                inHost, inApp, inCategory, inLabel, inContent);
        mRequestN = inRequestN;
    }

    /**
     * Constructor.
     *
     * @param inRemoteLogMessage  remote log message
     * @param inRequestN  request number
     */
    public ServerLogMessage (
            RemoteLogMessage inRemoteLogMessage, long inRequestN)
    {
        // Copies every field of the remote message and only adds the request number.
        this (
            inRemoteLogMessage.getSeqN(), 
            inRemoteLogMessage.getTime(), 
            inRemoteLogMessage.getMemory(), 
            inRequestN, 
            inRemoteLogMessage.getHost(), 
            inRemoteLogMessage.getApp(), 
            inRemoteLogMessage.getCategory(), 
            inRemoteLogMessage.getLabel(), 
            inRemoteLogMessage.getContent()
            );
    }

    /**
     * Gets the request number.
     *
     * @return  request number, or -1 if none
     */
    public long getRequestN ()
    {
        return mRequestN;
    }

    /**
     *  Gets the request id.
     *
     * @return the request id, or "" if none
     */
    public String getRequestId ()
    {
        // A negative request number means none, so the id is empty rather than a prefixed encoding
        // of a negative value.
        if (mRequestN < 0) {return "";}

        // The "R" prefix keeps request ids apart from session ("S") and IP ("I") ids that use the
        // same encoding.
        return "R" + ReportUtils.mod62(mRequestN);
    }


}
