package gov.nih.nlm.mms;

/**
 * One of the subsets that the program offers as a starting point: its id, name, description
 * and configuration file (mmsys.ID.prop).
 */
public class DefaultSubset
{
  private String id;
  private String name;
  private String description;
  private String configuration_filename;

  public String getId()
  { return id; }

  public void setId(String id)
  { this.id = id; }

  public String getName()
  { return name; }

  public void setName(String name)
  { this.name = name; }

  public String getDescription()
  { return description; }

  public void setDescription(String description)
  { this.description = description; }

  public String getConfigurationFilename()
  { return configuration_filename; }

  public void setConfigurationFilename(String filename)
  { configuration_filename = filename; }

  /**
   * Lists show the name, or the id when there is no name. The result is null when both are unset.
   */
  public String toString()
  { return name == null ? id : name; }
}
