package gov.nih.nlm.uncommon.rpc.log.msg;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 *
 *  Read XML into log messages.
 *
 */
public class XMLToLog extends X2OBuilder
{

  //----------- X2O tag constants ---------------------

  public static final String kLogMessageTag = "log_msg";
  public static final String kRemoteLogMessageTag = "rmt_log_msg";
  public static final String kServerLogMessageTag = "svr_log_msg";
  /**
   * The servlet and server tags differ by one letter, so take care when editing either.
   */
  public static final String kServletLogMessageTag = "srv_log_msg";
  public static final String kLogMessagListTag = "log_msg_list";

  /**
   * These ids must match the position of each tag in the lookup array below, since the dispatch
   * switches on that index.
   */
  public static final int kLogMessageId = 0;
  public static final int kRemoteLogMessageId = 1;
  public static final int kServerLogMessageId = 2;
  public static final int kServletLogMessageId = 3;
  public static final int kLogMessagListId = 4;

  /**
   * The array order sets each tag's index, so it must keep step with the id constants above.
   */
  private static final ByteDataRAMHashStore kTagNameLookup = 
      new ByteDataRAMHashStore(
          new String[]{
              kLogMessageTag,
              kRemoteLogMessageTag,
              kServerLogMessageTag,
              kServletLogMessageTag,
              kLogMessagListTag
            });

  /**
   *  Builds a log message
   *
   *  @param inX2OData    x2o
   *  @param inLocator      xml location
   *
   *  @return the log message in the x2o
   */
  public Object buildLogMessage (X2OData inX2OData, Locator inLocator) throws SAXException
  {
    // A missing sequence number becomes -1, while time and memory are required and fail the parse
    // when absent.
    long theSeqN = getOptionalLongAttribute (inX2OData, inLocator, "seq_n", -1);
    long theTime = getRequiredLongAttribute(inX2OData, inLocator, "millis");
    long theMemory = getRequiredLongAttribute(inX2OData, inLocator, "bytes");
    String theCategory = getOptionalAttribute(inX2OData, inLocator, "cat", null);
    String theLabel = getOptionalAttribute(inX2OData, inLocator, "label", null);
    String theContent = getOptionalText (inX2OData, inLocator, null);
    
    return new LogMessage (theSeqN, theTime, theMemory, theCategory, theLabel, theContent);
  }

  /**
   *  Builds a remote log message
   *
   *  @param inX2OData    x2o
   *  @param inLocator      xml location
   *
   *  @return the remote log message in the x2o
   */
  public Object buildRemoteLogMessage (X2OData inX2OData, Locator inLocator) throws SAXException
  {
    long theSeqN = getOptionalLongAttribute (inX2OData, inLocator, "seq_n", -1);
    long theTime = getRequiredLongAttribute(inX2OData, inLocator, "millis");
    long theMemory = getRequiredLongAttribute(inX2OData, inLocator, "bytes");
    String theHost = getRequiredAttribute(inX2OData, inLocator, "host");
    String theApp = getOptionalAttribute(inX2OData, inLocator, "app", null);
    String theCategory = getOptionalAttribute(inX2OData, inLocator, "cat", null);
    String theLabel = getOptionalAttribute(inX2OData, inLocator, "label", null);
    String theContent = getOptionalText (inX2OData, inLocator, null);

    return new RemoteLogMessage (theSeqN, theTime, theMemory, theHost, theApp, theCategory, theLabel, theContent);
  }

  /**
   *  Builds a server log message
   *
   *  @param inX2OData    x2o
   *  @param inLocator      xml location
   *
   *  @return the server log message in the x2o
   */
  public Object buildServerLogMessage (X2OData inX2OData, Locator inLocator) throws SAXException
  {
    long theSeqN = getOptionalLongAttribute (inX2OData, inLocator, "seq_n", -1);
    long theTime = getRequiredLongAttribute(inX2OData, inLocator, "millis");
    long theMemory = getRequiredLongAttribute(inX2OData, inLocator, "bytes");
    // A missing request number becomes -1, which the message reads as having no request.
    long theRequestN = getOptionalLongAttribute (inX2OData, inLocator, "req_n", -1);
    String theHost = getRequiredAttribute(inX2OData, inLocator, "host");
    String theApp = getOptionalAttribute(inX2OData, inLocator, "app", null);
    String theCategory = getOptionalAttribute(inX2OData, inLocator, "cat", null);
    String theLabel = getOptionalAttribute(inX2OData, inLocator, "label", null);
    String theContent = getOptionalText (inX2OData, inLocator, null);

    return new ServerLogMessage (theSeqN, theTime, theMemory, theRequestN, theHost, theApp, theCategory, theLabel, theContent);
  }

  /**
   *  Builds a servlet log message
   *
   *  @param inX2OData    x2o
   *  @param inLocator      xml location
   *
   *  @return the servlet log message in the x2o
   */
  public Object buildServletLogMessage (X2OData inX2OData, Locator inLocator) throws SAXException
  {
    long theSeqN = getOptionalLongAttribute (inX2OData, inLocator, "seq_n", -1);
    long theTime = getRequiredLongAttribute(inX2OData, inLocator, "millis");
    long theMemory = getRequiredLongAttribute(inX2OData, inLocator, "bytes");
    long theRequestN = getOptionalLongAttribute (inX2OData, inLocator, "req_n", -1);
    // Missing session and IP numbers become -1, which the message reads as none.
    long theSessionN = getOptionalLongAttribute (inX2OData, inLocator, "sess_n", -1);
    long theIPN = getOptionalLongAttribute (inX2OData, inLocator, "ip_n", -1);
    String theHost = getRequiredAttribute(inX2OData, inLocator, "host");
    String theApp = getOptionalAttribute(inX2OData, inLocator, "app", null);
    String theCategory = getOptionalAttribute(inX2OData, inLocator, "cat", null);
    String theLabel = getOptionalAttribute(inX2OData, inLocator, "label", null);
    String theContent = getOptionalText (inX2OData, inLocator, null);

    return new ServletLogMessage (theSeqN, theTime, theMemory, theRequestN, theSessionN, theIPN, theHost, theApp, theCategory, theLabel, theContent);
  }

  /**
   *  Build the object associated with the current x2o data item.
   *
   *  @param inX2OData     the current data
   *  @param inLocalState  constructor or other local information 
   *  @param inLocator      the location in the xml document
   *  @return              the object built from the data
   *  @exception           SAXException
   */
  @Override
  public Object buildObject (X2OData inX2OData, Object inLocalState, Locator inLocator) throws SAXException
    {
    String theTagName = inX2OData.getTagName ();

    //  Dispatch on tag name.
    //
    int theTagId = (int) kTagNameLookup.getIndex(theTagName);

    switch (theTagId)
    {
      case kLogMessageId :
        return buildLogMessage (inX2OData, inLocator);

      case kRemoteLogMessageId :
        return buildRemoteLogMessage (inX2OData, inLocator);

      case kServerLogMessageId :
        return buildServerLogMessage (inX2OData, inLocator);

      case kServletLogMessageId :
        return buildServletLogMessage (inX2OData, inLocator);

      case kLogMessagListId :
        // The list element is built from children that have already been built, so each child must
        // be a LogMessage or one of its subclasses.
        LogMessage[] theLogMessages = new LogMessage[inX2OData.getNElements()];
        inX2OData.getElements(theLogMessages, 0);
        return theLogMessages;

    }

    // Tags outside this set fall through to the base builder.
    return super.buildObject (inX2OData, inLocalState, inLocator);
    }
}
