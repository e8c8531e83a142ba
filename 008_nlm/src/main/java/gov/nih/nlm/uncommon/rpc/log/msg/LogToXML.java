/*
 * Renders LogMessage objects and their subtypes as XML elements for transfer, using the attribute
 * and tag helpers inherited from O2XRenderer. logMessageToXML checks the message's runtime class
 * and sends it to one of four type-specific writers; each writer emits the shared
 * seq_n/millis/bytes/cat/label attributes plus its own extras. Each writer passes its content
 * through cutContent first. logMessagesToXML wraps a batch in a log_msg_list element. objectToXML
 * lets generic rendering code reach the same path.
 */
package gov.nih.nlm.uncommon.rpc.log.msg;

import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

public class LogToXML extends O2XRenderer {


  /** Limits for auto content-shortening before transfer to XML */
  final static int kCutThresh = 3 * 1024;
  /**
   * The threshold (3072) is above twice the cut size (3000), so the kept head and tail never
   * overlap.
   */
  final static int kCutSize = 1500;

  /** Message to imply cut content */
  private final static String kCutInsert =
                kEOL + "  ( content ommitted here )" + kEOL;

  /**
   * Content is trimmed on the right before measuring. A trimmed length of 3071 or less is returned
   * whole. At 5000 characters, characters 0–1499 and 3500–4999 are kept with kCutInsert between
   * them.
   */
  public String cutContent(String inContent) {
    if (inContent == null) {
      return null;
    }
    String theContent = ReportUtils.trimRight(inContent);
    if (theContent.length() < kCutThresh) {
      return theContent;
    }
    return theContent.substring(0, kCutSize)
           + kCutInsert
           + theContent.substring(theContent.length() - kCutSize);
  }
  
  public void plainLogMessageToXML(StringBuffer inBuffer, LogMessage inLogMessage, int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // The -1L and null defaults match what LogMessage reports when a value is absent: a negative
    // sequence number, or a null category or label for number -1.
    makeOptionalAttribute(theAttrBuffer, "seq_n", inLogMessage.getSeqN(), -1L);
    makeAttribute(theAttrBuffer, "millis", inLogMessage.getTime());
    makeAttribute(theAttrBuffer, "bytes", inLogMessage.getMemory());
    makeOptionalAttribute(theAttrBuffer, "cat", inLogMessage.getCategory(), null);
    makeOptionalAttribute(theAttrBuffer, "label", inLogMessage.getLabel(), null);
    addTagWithContent(inBuffer, "log_msg", theAttrBuffer, cutContent(inLogMessage.getContent()), inIndent, true);
  }


  /**
   * Adds host and app attributes to the plain set, and emits an rmt_log_msg element.
   */
  public void remoteLogMessageToXML(StringBuffer inBuffer, RemoteLogMessage inLogMessage, int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    makeOptionalAttribute(theAttrBuffer, "seq_n", inLogMessage.getSeqN(), -1L);
    makeAttribute(theAttrBuffer, "millis", inLogMessage.getTime());
    makeAttribute(theAttrBuffer, "bytes", inLogMessage.getMemory());
    makeAttribute(theAttrBuffer, "host", inLogMessage.getHost());
    makeOptionalAttribute(theAttrBuffer, "app", inLogMessage.getApp(), null);
    makeOptionalAttribute(theAttrBuffer, "cat", inLogMessage.getCategory(), null);
    makeOptionalAttribute(theAttrBuffer, "label", inLogMessage.getLabel(), null);
    addTagWithContent(inBuffer, "rmt_log_msg", theAttrBuffer, cutContent(inLogMessage.getContent()), inIndent, true);
  }


  /**
   * Adds a req_n attribute to the remote set, and names the element svr_log_msg.
   */
  public void serverLogMessageToXML(StringBuffer inBuffer, ServerLogMessage inLogMessage, int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    makeOptionalAttribute(theAttrBuffer, "seq_n", inLogMessage.getSeqN(), -1L);
    makeAttribute(theAttrBuffer, "millis", inLogMessage.getTime());
    makeAttribute(theAttrBuffer, "bytes", inLogMessage.getMemory());
    makeOptionalAttribute(theAttrBuffer, "req_n", inLogMessage.getRequestN(), -1L);
    makeAttribute(theAttrBuffer, "host", inLogMessage.getHost());
    makeOptionalAttribute(theAttrBuffer, "app", inLogMessage.getApp(), null);
    makeOptionalAttribute(theAttrBuffer, "cat", inLogMessage.getCategory(), null);
    makeOptionalAttribute(theAttrBuffer, "label", inLogMessage.getLabel(), null);
    addTagWithContent(inBuffer, "svr_log_msg", theAttrBuffer, cutContent(inLogMessage.getContent()), inIndent, true);
  }


  /**
   * Adds req_n, sess_n and ip_n attributes, and names the element srv_log_msg, which differs by
   * one letter from the server tag; a reader must tell the two apart.
   */
  public void servletLogMessageToXML(StringBuffer inBuffer, ServletLogMessage inLogMessage, int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    makeOptionalAttribute(theAttrBuffer, "seq_n", inLogMessage.getSeqN(), -1L);
    makeAttribute(theAttrBuffer, "millis", inLogMessage.getTime());
    makeAttribute(theAttrBuffer, "bytes", inLogMessage.getMemory());
    makeOptionalAttribute(theAttrBuffer, "req_n", inLogMessage.getRequestN(), -1L);
    makeOptionalAttribute(theAttrBuffer, "sess_n", inLogMessage.getSessionN(), -1L);
    makeOptionalAttribute(theAttrBuffer, "ip_n", inLogMessage.getIPN(), -1L);
    makeAttribute(theAttrBuffer, "host", inLogMessage.getHost());
    makeOptionalAttribute(theAttrBuffer, "app", inLogMessage.getApp(), null);
    makeOptionalAttribute(theAttrBuffer, "cat", inLogMessage.getCategory(), null);
    makeOptionalAttribute(theAttrBuffer, "label", inLogMessage.getLabel(), null);
    addTagWithContent(inBuffer, "srv_log_msg", theAttrBuffer, cutContent(inLogMessage.getContent()), inIndent, true);
  }


  public void logMessageToXML(StringBuffer inBuffer, LogMessage inLogMessage, int inIndent) {
     
    // The first matching instanceof wins, so if one of these classes extends another, the subclass
    // must be tested before its parent. Any other LogMessage falls through to the plain log_msg
    // form.
    if (inLogMessage instanceof ServletLogMessage) {
      servletLogMessageToXML(inBuffer, (ServletLogMessage)inLogMessage, inIndent);
    } else if (inLogMessage instanceof ServerLogMessage) {
      serverLogMessageToXML(inBuffer, (ServerLogMessage)inLogMessage, inIndent);
    } else if (inLogMessage instanceof RemoteLogMessage) {
      remoteLogMessageToXML(inBuffer, (RemoteLogMessage)inLogMessage, inIndent);
    } else {
      plainLogMessageToXML(inBuffer, inLogMessage, inIndent);
    }
  }


  public String logMessageToXML(LogMessage inLogMessage, int inIndent) {
    StringBuffer theBuffer = new StringBuffer();
    logMessageToXML(theBuffer, inLogMessage, inIndent);
    return theBuffer.toString();  
  }


  public void logMessagesToXML(StringBuffer inBuffer, LogMessage[] inLogMessages, int inIndent) {
    // A null or empty array still yields an empty log_msg_list element, so the reader always finds
    // the list.
    if (inLogMessages == null || inLogMessages.length == 0) {
      addEmptyTag(inBuffer, "log_msg_list", null, inIndent);
    } else {
      final int theChildIndent = childIndent(inIndent);
      addStartTag(inBuffer, "log_msg_list", null, inIndent, false);
      for (int i = 0; i < inLogMessages.length; i++) {
        // Null entries are skipped silently, so the element count can be smaller than the array
        // length.
        if (inLogMessages[i] != null) {
          logMessageToXML(inBuffer, inLogMessages[i], theChildIndent);
        }
      }
      addEndTag(inBuffer, "log_msg_list", inIndent, false);
    }
  }

  public String logMessagesToXML(LogMessage[] inLogMessages, int inIndent) {
    StringBuffer theBuffer = new StringBuffer();
    logMessagesToXML(theBuffer, inLogMessages, inIndent);
    return theBuffer.toString();  
  }


  @Override
  public void objectToXML(StringBuffer inBuffer, Object inObject, int inIndent) {
    // Passing an object that is not a LogMessage throws ClassCastException here.
    logMessageToXML(inBuffer, (LogMessage)inObject, inIndent);
  }




}
