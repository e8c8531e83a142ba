package gov.nih.nlm.util;

/**
 * For readers of files whose releases may mark an absent value with a string of their own (the
 * null value) instead of an empty field.
 */
public interface LocalNullValueSupport
{
  /**
   * Set this before rows are read, since isEmptyValue compares each token with it.
   */
  public void setNullValue(String null_value);
  public String getNullValue();

  /**
   * True for null, for the empty string, or for the null value.
   */
  public boolean isEmptyValue(String token);
}
