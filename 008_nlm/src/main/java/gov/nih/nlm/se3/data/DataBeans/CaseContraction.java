/*
 * Holds an input term, its tokens, and a normalized form built once in the constructor by joining
 * the tokens' text with single spaces. The getters return the stored values, and the token array
 * is kept by reference.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.text.tokenizer.TokenInfo;

//
// CaseContraction
//
public class CaseContraction
  implements      // Data
    MemoryConstants { // Constants

  //
  // Basic data
  //
  private String mTerm = null;
  private String mNormTerm = null;
  
  private TokenInfo[] mTokenInfos = null;

  //
  // CaseContraction
  //
  public CaseContraction (String inTerm,
                          TokenInfo[] inTokenInfos) {

    //
    // Basic data
    //
    mTerm = inTerm;

    //
    // TokenInfos data
    //
    mTokenInfos = inTokenInfos;

    //
    // NormTerm
    //
    StringBuffer theBuffer = new StringBuffer();
    // Example: tokens "bird" and "eye" give "bird eye", and an empty array gives "". The array
    // must not be null, because its length is read here.
    for (int i = 0; i < mTokenInfos.length; i++) {
      TokenInfo theTokenInfo = mTokenInfos[i];
      
      // A space goes only before the second and later tokens, so the result has no leading or
      // trailing space.
      if (theBuffer.length() > 0) {
        theBuffer.append(' ');
      }
      
      theBuffer.append(theTokenInfo.getToken());
    }
    mNormTerm = theBuffer.toString();
    
  }
  
  //
  // Term interface
  //
  public String getTerm () {
    return mTerm;
  }
  public String getNormTerm () {
    return mNormTerm;
  }
  
  //
  // TokenInfo interface
  //
  public int getNTokenInfos () {
    return mTokenInfos == null ? 0 : mTokenInfos.length;
  }
  public TokenInfo getTokenInfo (int inIndex) {
  	return mTokenInfos[inIndex];
  }
  public TokenInfo[] getTokenInfos () {
    return mTokenInfos;
  }
  
}
