package gov.nih.nlm.uncommon.rpc.messaging;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * An rpc message.
 *
 * Messages are used for client-server communication.  They
 * contain content either in text (XML) or binary (bytes).
 */
public class Message 
{
    /** binary message flag */
    public static final int kBinaryFlag = 0x0000_0001;

    /** server thread flag */
    public static final int kServerThreadFlag =  0x0100_0000;

    /** the "No Content" message */
    public static final byte[] kNoContent = MemoryConstants.kNoBytes;

    /** message chunk size */
    public static final int kMessageChunkSize = 64*1024; //  65536

    /**  flags describing message content */
    private int mFlags;

    /**  byte array message content */
    private byte[] mContent;

    /**
     * Constructor.
     *
     * @param inFlags   message flags
     * @param inContent message content
     */
    public Message (int inFlags, byte[] inContent)
    {
        // The array is stored as given, not copied, so the caller must not change it afterwards.
        mFlags = inFlags;
        mContent = inContent;
    }

    /**
     * Constructor.
     *
     * @param inFlags      message flags
     * @param inContentXML message text
     */ 
    public Message (int inFlags, String inContentXML)
    {
        // Text content is stored as UTF-8 bytes, and no binary flag is set unless the flags passed
        // in include it.
        this (inFlags, Conversions.stringToUTF8Bytes(inContentXML));
    }

    /**
     * Constructor.
     *
     * @param inContent byte array message content
     */
    public Message (byte[] inContent)
    {
        this (kBinaryFlag, inContent);
    }

    /**
     * Constructor.
     *
     * @param inContentXML message text
     */
    public Message (String inContentXML)
    {
        this (0, inContentXML);
    }

    /**
     * Gets the message flags.
     *
     * @return the bit-flags corresponding to the message properties
     */
    public int getFlags ()
    {
        return mFlags;
    }

    /**
     * Gets whether this message has the requested flags.
     *
     * @param inFlags   the flags to test
     *
     * @return true only if this message has the requested flags
     */
    public boolean getHasFlags (int inFlags)
    {
        // Every bit in the mask must be set, so a mask of 0 always returns true.
        return (mFlags & inFlags) == inFlags;
    }

    /**
     * Gets whether this message is binary.
     *
     * @return true only if this message is binary
     */
    public boolean getIsBinary ()
    {
        return getHasFlags(kBinaryFlag);
    }

    /**
     * Gets the content length.
     *
     * @return  length of message content in bytes
     */
    public int getContentLength ()
    {
        return mContent.length;
    }

    /**
     * Gets the content reference, without copying.
     *
     * @return content byte array, direct reference (no copy)
     */
    byte[] getContent ()
    {
        // Package-private because the array is shared with the caller, and writing to it changes
        // the message.
        return mContent;
    }

    /**
     * Copies the content into the given array.
     *
     * @param ioBytes byte array to be filled with the message content
     * @return the number of bytes copied
     */
    public int getContent (byte[] ioBytes)
    {
        // The target array must hold at least the full content length, or this throws.
        System.arraycopy(mContent, 0, ioBytes, 0, mContent.length);
        return mContent.length;
    }

    /**
     * Gets the leading content.
     *
     * @param ioBytes byte array message content to be filled
     * @param inMaxNBytes maximim number of bytes to fill
     * @return the number of bytes returned
     */
    public int getLeadingContent (byte[] ioBytes, int inMaxNBytes)
    {
        // At most inMaxNBytes are copied, so a 100-byte message with a limit of 64 copies 64
        // bytes.
        int theNBytes = Math.min (mContent.length, inMaxNBytes);
        System.arraycopy(mContent, 0, ioBytes, 0, theNBytes);

        return theNBytes;
    }

    /**
     * Gets the leading content.
     *
     * @param inMaxNBytes maximim number of bytes to fill
     * @return the leading bytes of the content
     */
    public byte[] getLeadingContent (int inMaxNBytes)
    {
        int theNBytes = Math.min (mContent.length, inMaxNBytes);

        byte[] theLeadingContent = new byte[theNBytes];
        System.arraycopy(mContent, 0, theLeadingContent, 0, theNBytes);

        return theLeadingContent;
    }

    /**
     * Gets the XML message.
     *
     * @return message text
     */
    public String getContentXML () 
    {
        if (getIsBinary()) {
            // Binary content is not assumed to be valid UTF-8, so converting it is refused.
            throw new RuntimeException ("Message is binary, not XML");
        }

        return Conversions.bytesToUTF8String(mContent);
    }

    /**
     * Converts to String.
     *
     * @return message in a readable format
     */
    @Override
    public String toString ()
    {
        StringBuffer theBuffer = new StringBuffer();
        
        theBuffer.append("Message(");
        theBuffer.append("IsBinary=");
        theBuffer.append(getIsBinary());

        if (!getIsBinary()) {
            theBuffer.append(", Content=\"");
            // Output is cut to 1000 characters of text or 100 bytes so that large messages stay
            // readable.
            theBuffer.append(ReportUtils.cut(getContentXML(), 1000));
            theBuffer.append('\"');
        }
        else {
            theBuffer.append(", Content=");
            theBuffer.append(ReportUtils.formatArray(mContent, 100));
        }

        theBuffer.append(')');
        
        return theBuffer.toString();
    }

}
