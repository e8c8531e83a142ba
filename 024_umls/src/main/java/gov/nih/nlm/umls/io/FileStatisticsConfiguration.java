package gov.nih.nlm.umls.io;

import gov.nih.nlm.util.FileStatistics;

/**
 * Tells the layout and sizes of the files of a release, by file name.
 */
public interface FileStatisticsConfiguration
{
  /**
   * The result gives IndexBuilder.buildIndex the column positions it needs.
   */
  public FileStatistics getFileStatistics(String file_name);
}
