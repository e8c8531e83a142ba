package gov.nih.nlm.mms;

import java.util.Properties;

/**
 * Something whose settings are kept as properties in the configuration: the filters and the
 * input and output streams.
 */
public interface Configurable
{
  public Properties getProperties();

  public void setProperties(Properties p);

  /**
   * Puts the settings back to their defaults.
   */
  public void resetToDefaults();

  /**
   * There are two overloads, one taking the application's configuration and one taking the user's.
   */
  public void setConfiguration(ApplicationConfiguration configuration);

  public void setConfiguration(UserConfiguration configuration);
}
