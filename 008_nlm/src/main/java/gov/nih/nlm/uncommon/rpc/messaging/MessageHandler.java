package gov.nih.nlm.uncommon.rpc.messaging;

import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;
import gov.nih.nlm.uncommon.xml.x2o.X2OParserPool;
import gov.nih.nlm.uncommon.xml.x2o.XMLRPCUtils;

import java.io.InputStream;
import java.io.OutputStream;

import org.xml.sax.SAXException;

/**
 * Handles rpc messages.
 *
 * Messages are used for client-server communication.  They
 * contain content either in text (XML) or binary (bytes).
 */
public abstract class MessageHandler implements IOConstants 
{
    public static final int kDefaultNAttempts = 1;
    public static final int kNoTimeout = 0;
    public static final int kDefaultResponseTimeout = 10_000;

    public static final String kUnexpectedEndOfStreamMessage = "Unexpected end of stream";
    public static final String kErrorWritingMessage = "Error writing message";
    public static final String kBadSocketMessage = "Bad socket";

    public static final String kCorruptMessageInStreamMessage = "Corrupt message in stream";
    public static final String kUnknownXMLRequestMessage = "Unknown XML request";
    public static final String kUnknownBytesRequestMessage = "Unknown bytes request";
    public static final String kErrorParsingMessageMessage = "Error parsing message";

    public static final String kMissingRequestXMLMessage = "Missing request XML";
    public static final String kMissingRequestBytesMessage = "Missing request bytes";

    public static final boolean kDebug = false; 

    /** shared parser pool */
    private static X2OParserPool gX2OParserPool = new X2OParserPool(new XMLRPCUtils());

    private int mNAttempts = 1;

    private int mResponseTimeout = kDefaultResponseTimeout;

    /** time of construction */
    private long mStartTime = -1;

    /** 
     * Gets the name for all log messages.
     *
     * @return name
     */
    public abstract String getLogName ();

    /**
     * Constructor.
     */
    public MessageHandler ()
    {
        mStartTime = System.currentTimeMillis();
    }

    /**
     * Gets the number of response attempts.
     *
     * @return  the maximum number of message responses 
     *  until error
     */
    public int getNAttempts ()
    {
        return mNAttempts;
    }

    /**
     * Sets the number of response attempts.
     *
     * @param inNAttempts   the maximum number of attempts
     *  to respond to a request
     */
    public void setNAttempts (int inNAttempts)
    {
        mNAttempts = inNAttempts;
    }

    /**
     * Gets the response timeout.
     *
     * @return timeout in milliseconds until failure contemplated
     */
    public int getResponseTimeout ()
    {
        return mResponseTimeout;
    }

    /**
     *  Sets the response timeout.
     *
     *  @param inResponseTimeout timeout for response in
     *      milliseconds
     *
     */
    public void setResponseTimeout (int inResponseTimeout)
    {
        mResponseTimeout = inResponseTimeout;
    }

    /**
     * Gets the start time in milliseconds.
     *
     * @return  time in milliseconds that this object was created 
     */
    public long getStartTimeMillis ()
    {
        return mStartTime;
    }

    /**
     * Gets the up time in milliseconds.
     *
     * @return  time in milliseconds that this server has
     *   been up
     */
    public long getUpTimeMillis ()
    {
        return System.currentTimeMillis() - mStartTime;
    }

    /**
     * Gets the up time in hours.
     *
     * @return  time in hours that this server has
     *   been up
     */
    public double getUpTimeHrs ()
    {
        return getUpTimeMillis() / (60.0*60.0*1000.0);
    }

    /**
     * Reads a message stream.
     *
     * @param inStream inputstream
     * @return the message from the stream
     */
    public static Message readFromStream (InputStream inStream)
    {
        long theStartTime = System.currentTimeMillis();

        //  Get first 8 bytes
        //
        int theLength = 8;
        byte[] theBuffer = new byte[theLength];

        int theOffset = 0;
        int theNRead;
        // A single read may return fewer bytes than asked for, so the loop keeps reading until the
        // buffer is full.
        while (theOffset < theLength)
        {
            try {
                theNRead = inStream.read(theBuffer, theOffset, theLength-theOffset);
            }
            catch (Exception e) {
                long theElapsedTime = System.currentTimeMillis() - theStartTime;
                throw new RuntimeException (
                    kUnexpectedEndOfStreamMessage + 
                    " reading header after " + ReportUtils.formatDuration(theElapsedTime),
                    e);
            }
            if (theNRead == -1) {
                long theElapsedTime = System.currentTimeMillis() - theStartTime;
                throw new RuntimeException (
                    kUnexpectedEndOfStreamMessage + 
                    " reading header after " + ReportUtils.formatDuration(theElapsedTime));
            }
            theOffset += theNRead;
        }

        int theFlags = Conversions.bytesToInt(theBuffer, 0);
        
        //  Get message content
        //
        theLength = Conversions.bytesToInt(theBuffer, 4);

        // The length is rejected when negative or over 1 GiB, which guards against allocating for
        // a corrupt header.
        if (theLength < 0 || theLength > 1024*1024*1024) {
            throw new RuntimeException (
                kCorruptMessageInStreamMessage +
                "  Length=" + theLength);
        }

        // A zero length yields an empty buffer, so the loop below does not run.
        theBuffer = Allocate.newBytes(theLength);
        
        theOffset = 0;
        while (theOffset < theLength)
        {
            //  Read a stream only until the next chunk boundary
            //
            int theChunk = Math.min (Message.kMessageChunkSize, theLength-theOffset);

            try {
                theNRead = inStream.read(theBuffer, theOffset, theChunk);
            }
            catch (Exception e) {
                long theElapsedTime = System.currentTimeMillis() - theStartTime;
                throw new RuntimeException (
                    kUnexpectedEndOfStreamMessage + 
                    " reading content after " + ReportUtils.formatDuration(theElapsedTime) + 
                    " and " + theOffset + " of " + theLength + " bytes received", e);
            }
            if (theNRead == -1) {
                long theElapsedTime = System.currentTimeMillis() - theStartTime;
                throw new RuntimeException (
                    kUnexpectedEndOfStreamMessage + 
                    " reading content after " + ReportUtils.formatDuration(theElapsedTime) + 
                    " and " + theOffset + " of " + theLength + " bytes received");
            }
            theOffset += theNRead;
        }
        
        //  Set the content
        //
        Message theMessage = new Message (theFlags, theBuffer);

        return theMessage;
    }

    /**
     * Writes a message to a stream.
     *
     * @param inMessage   message to write
     * @param inStream   OutputStream
     */
    public void writeToStream (Message inMessage, OutputStream inStream)
    {
        byte[] theBuffer = new byte[8];
        byte[] theContent = inMessage.getContent();
        int theContentLength = inMessage.getContentLength();

        // The header layout must match what readFromStream expects: flags first, then length.
        Conversions.intToBytes(inMessage.getFlags(), theBuffer, 0);
        Conversions.intToBytes(theContentLength, theBuffer, 4);

        try {
            inStream.write(theBuffer, 0, 8);
        }
        catch (Exception e) {
            throw new RuntimeException (
                kErrorWritingMessage +
                " header", e);
        }

        //  Write message in chunks to manage memory
        //
        int theOffset = 0;
        long theStartTime = System.currentTimeMillis();
        while (theOffset < theContentLength)
        {
            //  Write a stream only until the next chunk boundary
            //
            int theChunk = Math.min (Message.kMessageChunkSize, theContentLength-theOffset);

            try {
                inStream.write(theContent, theOffset, theChunk);

                // The stream is flushed after every chunk, so a receiver sees the data in pieces
                // as it arrives.
                inStream.flush();
                theOffset += theChunk;
            }
            catch (Exception e) {
                long theElapsedTime = System.currentTimeMillis() - theStartTime;
                throw new RuntimeException (
                    kErrorWritingMessage + 
                    " content after " + ReportUtils.formatDuration(theElapsedTime) + 
                    " and " + theOffset + " of " + theContentLength + " bytes sent", e);
            }

        }
    }

    /**
     * Converts xml to text
     *
     * @param inResponseXML xml to convert
     * @return the text content in the xml
     */
    public String xmlToText (String inResponseXML)
    {
        // The text is taken between the first '>' and the last '<', so this works only for a
        // single element with no nested markup.
        int thePos = inResponseXML.indexOf('>');
        int thePos2 = inResponseXML.lastIndexOf('<');
        if (thePos < 0 || thePos2 < thePos)
        {
            throw new RuntimeException (
                kErrorParsingMessageMessage + "  " +
                ReportUtils.cut(inResponseXML, 1024));

        }

        return O2XRenderer.unescapeXML(inResponseXML.substring (thePos+1, thePos2));
    }

    /**
     * Converts xml to text
     *
     * @param inResponseXML xml to convert
     * @param inTag  expected tag
     * @return the text content in the xml
     */
    public String validatedXMLToText (String inResponseXML, String inTag)
    {
        String theResponseXML = inResponseXML.trim();

        // Only the closing tag is checked, and only after trimming surrounding whitespace.
        if (!theResponseXML.endsWith("</" + inTag + ">")) {
            throw new RuntimeException (
                kErrorParsingMessageMessage + "  " +
                ReportUtils.cut(inResponseXML, 1024));
        }

        return xmlToText (theResponseXML);
    }

    /**
     * Converts xml to X2OData
     *
     * @param inXML xml to convert
     * @return the X2OData for the xml
     */
    public X2OData xmlToX2OData (String inXML)
    {
        X2OParser theX2OParser = null;
        try {
            theX2OParser = gX2OParserPool.getX2OParser();
            X2OData theX2OData = (X2OData) theX2OParser.xmlToObject (inXML);
            // A parser goes back to the pool only after a successful parse; after a failure it is
            // closed instead of being reused.
            gX2OParserPool.putX2OParser(theX2OParser);
            return theX2OData;
        }
        catch (SAXException e) {
            gX2OParserPool.closePoolObject(theX2OParser);
            throw new RuntimeException ("Error parsing message  " + ReportUtils.cut(inXML, 1024), e);
        }
    }

    /**
     * Handles X2OData requests
     *
     * @param inX2OData X2OData for the request
     * @param inBuffer  XML response buffer
     */
    public void handleX2ODataToXML (X2OData inX2OData, StringBuffer inBuffer)
    {
        if (inX2OData.getTagName().equals("hello")) {
            inBuffer.append("<hello/>");
        }
    }

    /**
     * Responds to XML requests
     *
     * @param inRequestXML XML request
     * @return the XML response
     */
    public String handleXMLToXML (String inRequestXML)
    {
        StringBuffer theBuffer = new StringBuffer ();
        X2OData theX2OData = xmlToX2OData (inRequestXML);

        handleX2ODataToXML (theX2OData, theBuffer);

        // An empty buffer means no handler recognised the tag, so the request is treated as
        // unknown.
        if (theBuffer.length() != 0)
        {
            String theResponseXML = theBuffer.toString();
            return theResponseXML;
        }

        throw new RuntimeException (kUnknownXMLRequestMessage + "  " + ReportUtils.cut(inRequestXML, 1024));
    }

    /**
     * Responds to XML requests
     *
     * @param inRequestXML XML request
     * @return the response message
     */
    public Message handleXML (String inRequestXML)
    {
        if (inRequestXML == null || inRequestXML.length() == 0) {
            throw new RuntimeException (kMissingRequestXMLMessage);
        }

        String theResponseXML = handleXMLToXML (inRequestXML);

        return new Message (theResponseXML);
    }

    /**
     * Responds to message requests
     *
     * @param inRequestBytes Message bytes request
     * @return the response message bytes
     */
    public byte[] handleBytesToBytes (byte[] inRequestBytes)
    {
        throw new RuntimeException (kUnknownBytesRequestMessage + "  " + ReportUtils.formatArray (inRequestBytes));
    }

    /**
     * Responds to message requests
     *
     * @param inRequestBytes Message bytes request
     * @return the response message
     */
    public Message handleBytes (byte[] inRequestBytes)
    {
        if (inRequestBytes == null || inRequestBytes.length == 0) {
            throw new RuntimeException (kMissingRequestBytesMessage);
        }

            byte[] theResponseBytes = handleBytesToBytes (inRequestBytes);

            return new Message (theResponseBytes);
    }

    /**
     * Responds to  requests
     *
     * @param inMessage   request message
     * @return the response message
     */
    protected Message handleResponse (Message inMessage)
    {
        // The binary flag decides the path, so a binary message never reaches the XML decoding.
        if (inMessage.getIsBinary()) {
            return handleBytes (inMessage.getContent());
        }

        return handleXML (inMessage.getContentXML());
    }

    /**
     * Responds to  requests
     *
     * @param inMessage   request message
     * @return the response message
     */
    public final Message respond (Message inMessage)
    {
        long theStartTime = System.currentTimeMillis();
        Message theResponse = null;
        String theCummulativeError = "";

        // Each failed attempt is retried until the number of attempts is used up or the elapsed
        // time reaches the response timeout.
        for (int n=1; n<=mNAttempts; n++)
        {
            try {
                theResponse = handleResponse (inMessage);
                return theResponse;
            }
            catch (Exception e) {
                long theElapsedTime = System.currentTimeMillis() - theStartTime;

                String theTries = "";
                if (mNAttempts > 1) {
                    theTries = ":  try " + n + " of " + mNAttempts;
                    if (n < mNAttempts) {
                        // Uses '>' only for the wording of the message, while the give-up test
                        // below uses '>=', so at exactly the timeout the message says it will try
                        // again but the loop gives up.
                        if (theElapsedTime > mResponseTimeout) {
                            theTries += ", but took too long to try again";
                        }
                        else {
                            theTries += " -- will try again";
                        }
                    }

                }

                String theError =
                    "Error in " + getLogName() + ".respond" + theTries;

                //  Give up on the last attempt or when the timeout is reached
                if (n == mNAttempts || theElapsedTime >=  mResponseTimeout)
                {
                    // After more than one attempt, the failures are joined into a single report; a
                    // failure repeated from an earlier attempt is shown as "Same as before".
                    if (n > 1) {

                        String theLatestReport = ExceptionUtils.report(e);

                        if (theCummulativeError.indexOf(theLatestReport) >= 0) {
                            theLatestReport = "  Same as before" + kEOL; 
                        }

                        throw new RuntimeException (
                    kEOL + kEOL + theCummulativeError +  
                            theError + kEOL + theLatestReport + 
                            kEOL + "Gave up after " + ReportUtils.formatDuration(theElapsedTime));
                    }


                    // After a single attempt, the original RuntimeException is rethrown unchanged,
                    // and checked exceptions are wrapped.
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }

                    throw new RuntimeException (e);
                }

                String theLatestReport = ExceptionUtils.report(e);

                if (theCummulativeError.indexOf(theLatestReport) >= 0) {
                    theLatestReport = "  Same as before" + kEOL; 
                }

                theLatestReport = theError + kEOL + theLatestReport;

                theCummulativeError +=   
                        theLatestReport +kEOL;
            }
        }

        // This is reached only when the number of attempts is less than 1, and then it returns
        // null.
        return theResponse;
    }

    //---------------------------------------------------------------------------------------------------
    //  Accessors 
    //---------------------------------------------------------------------------------------------------

    /**
     * Gets XML response message from XML request message.
     *
     * @param inXML XML request
     * @return the XML response message
     */
    public Message doXMLRPC (String inXML)
    {
        Message theMessage = new Message (inXML);

        return respond (theMessage);
    }

    /**
     * Gets binary response content from XML request message.
     *
     * @param inXML XML request
     * @return the response message content
     */
    public byte[] doXMLToBytesRPC (String inXML)
    {
        // This returns the message's internal array, not a copy.
        return doXMLRPC(inXML).getContent ();
    }

    /**
     * Fills response byte array from XML request.
     *
     * @param inXML XML request
     * @param ioBytes array to be filled with the response content
     * @return the number of bytes filled
     */
    public int doXMLToBytesRPC (String inXML, byte[] ioBytes)
    {
        return doXMLRPC(inXML).getContent(ioBytes);
    }

    /**
     * Gets XML response text from XML request message.
     *
     * @param inXML XML request
     * @return the XML response text
     */
    public String doXMLToXMLRPC (String inXML)
    {
        return doXMLRPC(inXML).getContentXML ();
    }

    /**
     * Gets response message from byte array request message.
     *
     * @param inBytes request message content
     * @return the response message
     */
    public Message doBytesRPC (byte[] inBytes)
    {
        Message theMessage = new Message (inBytes);

        return respond(theMessage);
    }

    /**
     * Gets response byte array from byte array request.
     *
     * @param inBytes request byte array
     * @return the response message content
     */
    public byte[] doBytesToBytesRPC (byte[] inBytes)
    {
        return doBytesRPC(inBytes).getContent ();
    }

}
