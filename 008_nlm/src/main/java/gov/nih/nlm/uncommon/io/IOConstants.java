/*
 * Shared constants: a 64 KB stream buffer size, the platform file and line separators, and time
 * spans in milliseconds.
 */
package gov.nih.nlm.uncommon.io;

import gov.nih.nlm.uncommon.store2.MemoryConstants;

public
interface IOConstants
  extends MemoryConstants
{
int    kStreamBufferSize = 65536;

String kSlash = System.getProperty("file.separator");
String kEOL   = System.getProperty("line.separator");

long   k1Sec = 1000L;
long   k1Min = 60000L;
long   k1Hour = 3600000L;
long   k1Day = 86400000L;
}
