package gov.nih.nlm.se3.core.QueryBeans;

/** description:  container for a named return (request for syntactic elements) */
public class LabelReturn extends SearchReturn {

  /**
   * Name used as the key in the owning Return's label map and emitted as the "name" attribute of
   * the label_return element; it may be null, and a duplicate name replaces the earlier entry in
   * that map.
   */
  private String mName = null;

  /**
   * Full form that hands every return part to SearchReturn; the single-part constructors below
   * each set exactly one part, so a named return can ask for one kind of syntactic element with
   * little setup.
   */
  public LabelReturn (String inName, ReturnDocDescs inReturnDocDescs, ReturnTexts inReturnTexts,
                      ReturnTerms inReturnTerms, ReturnQueryAnalysis inReturnQueryAnalysis,
                      ReturnHitPatterns inReturnHitPatterns, ReturnMatchPatterns inReturnMatchPatterns,
                      ReturnScoreCurve inReturnScoreCurve) {
    super(inReturnDocDescs, inReturnTexts, inReturnTerms, inReturnQueryAnalysis, inReturnHitPatterns, inReturnMatchPatterns,
      inReturnScoreCurve);
    mName = inName;
  } // end of constructor - LabelReturn (8-arg)
  
  /**
   * The name is stored as given; nothing here checks it for null or uniqueness.
   */
  public LabelReturn (String inName, ReturnDocDescs inReturnDocDescs) {
    super(inReturnDocDescs);
    mName = inName;
  } // end of constructor - LabelReturn (doc-descs constructor)
  
  public LabelReturn (String inName, ReturnTexts inReturnTexts) {
    super(inReturnTexts);
    mName = inName;
  } // end of constructor - LabelReturn (texts constructor)

  public LabelReturn (String inName, ReturnTerms inReturnTerms) {
    super(inReturnTerms);
    mName = inName;
  } // end of constructor - LabelReturn (terms constructor)

  public LabelReturn (String inName, ReturnQueryAnalysis inReturnQueryAnalysis) {
    super(inReturnQueryAnalysis);
    mName = inName;
  } // end of constructor - LabelReturn (analysis constructor)

  public LabelReturn (String inName, ReturnHitPatterns inReturnHitPatterns) {
    super(inReturnHitPatterns);
    mName = inName;
  } // end of constructor - LabelReturn (hit-patterns constructor)

  public LabelReturn (String inName, ReturnMatchPatterns inReturnMatchPatterns) {
    super(inReturnMatchPatterns);
    mName = inName;
  } // end of constructor - LabelReturn (match-patterns constructor)

  public LabelReturn (String inName, ReturnScoreCurve inReturnScoreCurve) {
    super(inReturnScoreCurve);
    mName = inName;
  } // end of constructor - LabelReturn (score-curve constructor)

  public String getName () { return mName; }

} // end of class - LabelReturn
