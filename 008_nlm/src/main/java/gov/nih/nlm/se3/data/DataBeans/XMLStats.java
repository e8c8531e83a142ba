/*
 * Keeps one XML string with its source number, fixed at construction. getMemory adds 12 bytes for
 * the int and one 8-byte reference to the string's estimated size before calling
 * Allocate.getObjectMemory.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

public class XMLStats
  implements MemoryInterface {
  
  public XMLStats(int inSourceN, String inXML) {
    mSourceN = inSourceN;
    mXML = inXML;
  }
  
  /* instance Variables. */
  private int mSourceN = -1;
  private String mXML = null;

  /* getMemory() */
  public long getMemory() {

    long theFieldMemory =
      // int and pointer
      12L +
      // XML String
      Allocate.getStringMemory(mXML);

    return Allocate.getObjectMemory(theFieldMemory);
  }

  /* getSourceN() */
  public int getSourceN() {
    return(mSourceN);
  }

  /* getXMLs() */
  public String getXMLs() {
    return(mXML);
  }

}
