/*
 * Declares a final class with the same members as java.lang.ProcessBuilder: constructors taking
 * the command, accessors for the command list, environment, working directory and error-stream
 * merging, and start for launching a Process.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class SRAToolkitProcessBuilder
{
   public SRAToolkitProcessBuilder(final List<String> command) { }
   public SRAToolkitProcessBuilder(final String... command) { } 
   public SRAToolkitProcessBuilder command(final List<String> command) { return null; }
   public SRAToolkitProcessBuilder command(final String... command) { return null; } 
   public List<String> command() { return null; }
   public Map<String, String> environment() { return null; }
   public SRAToolkitProcessBuilder directory(final File directory) { return null; }
   public boolean redirectErrorStream() { return false; }
   public SRAToolkitProcessBuilder redirectErrorStream(final boolean redirectErrorStream) { return null; }
   public Process start() throws IOException { return null; }
  
}
