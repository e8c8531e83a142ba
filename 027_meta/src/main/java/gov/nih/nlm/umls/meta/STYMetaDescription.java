package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * A row of the semantic type definitions (SRDEF).
 */
public interface STYMetaDescription extends Comparable
{
  /**
   * Getters come in short and long pairs, e.g. getUi and getIdentifier, getStn and getTreeNumber;
   * examples come as array, string and list.
   */
  public String getUi();
  public String getIdentifier();
  public String getSty();
  public String getName();
  public String getStn();
  public String getTreeNumber();
  public String getDef();
  public String getDefinition();
  public String getEx();
  public String[] getExamples();
  public String getExamplesAsString();
  public java.util.List getExamplesAsList();
  public String getUn();
  public String getUsageNote();
  public boolean allowsNonHumanFlag();
  public String getNH();
}
