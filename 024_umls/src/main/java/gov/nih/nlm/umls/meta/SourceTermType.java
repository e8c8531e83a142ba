/*
 * Pairs a Source with a TermType and an optional Suppressible flag. Two pairs are equal only when
 * they hold the very same Source and TermType instances. Pairs sort by Source first and then by
 * TermType. isObsolete asks TermTypeGroup which groups the term type belongs to.
 */
package gov.nih.nlm.umls.meta;

/** This class pairs a Source with one of its TermTypes,
	* together with the suppressibility of the pair.
  */


public class SourceTermType implements SuppressibleElement, Comparable
{
  private Source source;
  private TermType tty;
  private Suppressible suppress;
  /**
   * -1 means the hash has not been computed yet.
   */
  private int hashcode = -1;

  public Source getSource()
  {
    return this.source;
  } /* getSource */

  public void setSource(Source s)
  {
    this.source = s;
  } /* setSource */

  public TermType getTermType()
  {
    return this.tty;
  } /* getTermType */

  public void setTermType(TermType ttyp)
  {
    this.tty = ttyp;
  } /* setTermType */

	@Override
	public Suppressible getSuppress()
  {
    return suppress;
  } /* getSuppress */

  @Override
  public boolean isSuppressible()
  {
    // Any abbreviation other than "N" counts as suppressible. A missing Suppressible returns
    // false.
    return this.suppress != null &&
    !this.suppress.getAbbreviation().equals("N");
  } /* isSuppressible */

  @Override
  public void setSuppress(Suppressible suppress)
  {
    this.suppress = suppress;
  } /* setSuppress */

  /* Obsolete when the term type belongs to a group described as "obsolete". */
  @Override
  public boolean isObsolete()
  {
    TermTypeGroup[] tty_groups = TermTypeGroup.getTermTypeGroups(getTermType());
    for (int i=0; i<tty_groups.length; i++) {
      // The match is exact and case-sensitive, and the first matching group decides.
      if (tty_groups[i].getDescription().equals("obsolete")) {
        return true;
			}
		}
		return false;
  }

  @Override
  public int hashCode()
  {
    // The hash is cached on first use. Set source and term type before hashing, because later
    // setter calls do not change the cached value.
    if (this.hashcode == -1)
    {
      // Joins the versioned source abbreviation and the term type abbreviation, so "ABC1" and "PT"
      // hash the string "ABC1PT".
      this.hashcode= (this.getSource().getVsab() + this.getTermType().
		getAbbreviation()).hashCode();
	 }
    return this.hashcode;
  } /* hashCode */

  @Override
  public boolean equals(Object o)
  {
    if (o ==
    null || !(o instanceof SourceTermType))
    {
      return false;
    }
    else
    {
      SourceTermType  att = (SourceTermType)
      o;
      return att.getSource() == this.getSource() &&
			att.getTermType() == this.getTermType();
    }
  } /* equals */

  @Override
  public int compareTo(Object o)
  {
    if (o instanceof SourceTermType)
    {
      SourceTermType source_tty = (SourceTermType)o;
      // Pairs with different Source instances are ordered by versioned abbreviation. TermType
      // decides only when both pairs share the same Source.
      if (this.getSource() != source_tty.getSource()) {
         return this.getSource().compareTo(source_tty.getSource());
			} else {
        return this.getTermType().compareTo(source_tty.getTermType());
			}
    }
    else
    {
      return 0;
    }
    /* if */
  } /* compareTo */

} /* SourceTermType */
