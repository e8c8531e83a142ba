/*
 * Holds one search request: a source label, a search expression tree and a Return saying what to
 * send back, all set at construction; toString lists the three for debugging.
 */
package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.se3.core.ExprBeans.BaseNode;
import gov.nih.nlm.uncommon.util.DebugObject;

   /** description:  container with a search expression and returns */
public class Query extends DebugObject {

  static String gUserName = System.getProperty("user.name"); 
  
  private String mSource = null;
  private BaseNode mSearch = null;
  private Return mReturn = null;
  
  public Query (String inSource, BaseNode inSearch, Return inReturn) { 
    // A source without ':' gets the system user name appended, so "web" becomes "web:u1" when
    // user.name is u1; inSource must be non-null.
    mSource = inSource; if (mSource.indexOf(":") < 0) mSource = mSource + ":" + gUserName;
    mSearch = inSearch; mReturn = inReturn; 
  } // end of constructor - Query (3-arg)

  public String getSource () { return mSource; }
  public BaseNode getSearch () { return mSearch; }
  public Return getReturn () { return mReturn; }

  public String toString () {
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append("Query:  " + "source=\"" + mSource + "\"" + kEOL);
    theBuffer.append(mSearch.toString());
    theBuffer.append(mReturn.getDebugString());
    return theBuffer.toString();
  } // end of toString ()

} // end of class - Query
