/*
 * Holds one MetamorphoSys run's settings, read from a Properties file or object and written back
 * by saveState. loadProperties fills each setting, falls back to a built-in default for each
 * missing key, and collects a text report of every fallback in load_warnings_report. Filters are
 * kept in two lists: valid_filters lists those the user may pick, and active_filters holds the
 * chosen ones in run order. Per-filter and per-stream settings live in gc_properties under keys
 * prefixed with the owner's class name plus a dot. The setters and filter flags feed
 * hasDataChanged, which resetDataChanged clears.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.mms.filters.ConceptContentSelector;
import gov.nih.nlm.mms.filters.ConceptManipulator;
import gov.nih.nlm.mms.filters.ConceptSelector;
import gov.nih.nlm.mms.filters.Filter;
import gov.nih.nlm.umls.meta.SourceTermType;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * The UserConfiguration constructor accepts a Configuration document, which
 * contains filter names and their appropriate parameters.  MMS uses the
 * UserConfiguration object instead of the Properties object directly.
 */
public class UserConfiguration
{
   /**
    * Ordered subset of the filters in use; the order here is the order written to active_filters
    * by saveState and the order each typed getter returns.
    */
   private List active_filters = new ArrayList();
   /**
    * Every filter offered to the user; enableFilter only activates filters found here, and
    * saveState writes settings for each entry.
    */
   private List valid_filters = new ArrayList();
   /**
    * Flat map from "fully.qualified.ClassName.key" to value, shared by all filters and both
    * streams; getProperties and clearProperties select entries by that class-name prefix.
    */
   private Map gc_properties = new HashMap();
   private boolean automatic_selection = false;
   /**
    * Set by the setters and by addProperty, cleared only by resetDataChanged; hasDataChanged
    * reports it along with the active filters' own flags.
    */
   private boolean properties_changed = false;
   private String current_config_file;
   private String subset_dir;
   private ArrayList source_paths = new ArrayList();
   private java.util.List precedence = new ArrayList();
   private java.util.List user_suppressed_termgroups = new ArrayList();
   private String release_version;
   private String release_date;
   private String release_description;
   private MetamorphoSysInputStream mmsys_input_stream;
   private MetamorphoSysOutputStream mmsys_output_stream;

   /**
    * Filled by loadProperties from default_subsets, or with ids a, b, c when that key is missing;
    * each entry's file name is mmsys.<id>.prop.
    */
   protected java.util.List default_subsets = new ArrayList();
   protected DefaultSubset selected_default_subset;

   /**
    * If there are any warnings about the default configuration
    */
   private boolean load_warnings = false;

   /**
    * Report about the default load warnings.
    */
   private StringBuffer load_warnings_report = new StringBuffer();

   /**
    * Filter-agnostic constructor.  Filter names are fixed in the configuration
    * document and UserConfiguration should know nothing of them.
    * 
    * @param config_file Contains the properties file reference
    */
   public UserConfiguration(File config_file) throws LocalException
   {
      String path = null;
      try
      {
         // A canonical path resolves relative parts, so the path passed to load and stored as the
         // current file is absolute.
         path = config_file.getCanonicalPath();
      } catch(java.io.IOException e)
      {
         throw new LocalException(
            "The following properties file could not be found" +
            "\n\n" +
            config_file + "\n\n" +
            "Try opening a different properties file.\n" +
            "Verify existance of configuration directory if error persists.");
      }
      // load runs before the current file is set, so a current_config_file key read from the file
      // takes priority over the file's own path.
      load(path);
      // a file that does not name itself (a default subset's mmsys.<id>.prop) is the current one
      if (current_config_file == null)
         setCurrentConfigFile(path);
   }

   /**
    * Builds the configuration from properties already in memory; no file is read, and
    * current_config_file is set only if the properties hold that key.
    */
   public UserConfiguration(Properties props) throws LocalException
   {
      loadProperties(props);
   }

   /**
    * Returns a shallow copy, so callers can reorder it without touching this configuration;
    * setPrecedence, by contrast, keeps the caller's list itself.
    */
   public java.util.List getPrecedence()
   { return new ArrayList(precedence); }

   public void setPrecedence(java.util.List precedence)
   { this.precedence = precedence; }

   public java.util.List getUserSuppressedSourceTermTypes()
   { return new ArrayList(user_suppressed_termgroups); }

   /**
    * The list is stored as given, so later changes by the caller show through
    * isSourceTermTypeSuppressed, which tests membership with the list's contains.
    */
   public void setUserSuppressedSourceTermTypes(java.util.List sup_tgps)
   { user_suppressed_termgroups = sup_tgps; }

   public boolean isSourceTermTypeSuppressed(SourceTermType sab_tty)
   {
      return user_suppressed_termgroups.contains(sab_tty);
   }

   public String[] getSourcePaths()
   { return (String[])source_paths.toArray(new String[0]); }

   /**
    * Replaces the whole list; each path is canonicalised by addSourcePath. An empty array leaves
    * no source paths but still marks the configuration changed.
    */
   public void setSourcePaths(String[] paths)
   {
      source_paths.clear();
      for(int i = 0; i < paths.length; i++)
      {
         addSourcePath(paths[i]);
      }
      setPropertiesChanged();
   }

   public void addSourcePath(String path)
   {
      String file = path;
      try
      {
         // If canonicalising fails, the path is kept exactly as given.
         file = (new File(file)).getCanonicalPath();
      } catch(Exception ex) {}
      source_paths.add(file);
   }

   /**
    * Matches by string equality against the stored form, which is normally the canonical path, so
    * a relative or differently written path is not removed.
    */
   public void removeSourcePath(String path)
   { source_paths.remove(path); }

   public void clearSourcePaths()
   { source_paths.clear(); }

   public String getSubsetDirectory()
   { return subset_dir; }

   public void setSubsetDirectory(String sd)
   {
      // An empty string resolves to the current working directory, which is what loadProperties
      // stores when subsetname is missing.
      subset_dir = (new File(sd)).getAbsolutePath();
      setPropertiesChanged();
   }

   public MetamorphoSysInputStream getInputStream()
   { return mmsys_input_stream; }

   /**
    * The stream is told of this configuration at once, so the argument must not be null.
    */
   public void setInputStream(MetamorphoSysInputStream input_stream)
   {
      mmsys_input_stream = input_stream;
      mmsys_input_stream.setConfiguration(this);
   }

   public MetamorphoSysOutputStream getOutputStream()
   { return mmsys_output_stream; }

   public void setOutputStream(MetamorphoSysOutputStream output_stream)
   {
      mmsys_output_stream = output_stream;
      mmsys_output_stream.setConfiguration(this);
   }


   public String getCurrentConfigurationFilename()
   { return current_config_file; }

   public void setCurrentConfigFile(String file)
   {
      current_config_file = file;
      try
      {
         // Stored as an absolute path; a relative name is resolved against the working directory.
         current_config_file = (new File(current_config_file)).getAbsolutePath();
      } catch(Exception ex) {}
   }

   public boolean getAutomaticSelection()
   { return automatic_selection; }

   public void setAutomaticSelection(boolean b)
   {
      // Marks a change even when the value is the same as before.
      setPropertiesChanged();
      automatic_selection = b;
   }

   /**
    * Filters are tested with instanceof, so a filter implementing more than one of the three types
    * shows up in each matching list; order follows active_filters.
    */
   public java.util.List getConceptSelectors()
   {
      java.util.List concept_selectors = new ArrayList();
      for(int i = 0; i < active_filters.size(); i++)
      {
         if(active_filters.get(i) instanceof gov.nih.nlm.mms.filters.ConceptSelector)
         {
            concept_selectors.add(active_filters.get(i));
         }
      }
      return concept_selectors;
   }

   public java.util.List getConceptContentSelectors()
   {
      java.util.List concept_content_selectors = new ArrayList();
      for(int i = 0; i < active_filters.size(); i++)
      {
         if(active_filters.get(i) instanceof gov.nih.nlm.mms.filters.ConceptContentSelector)
         {
            concept_content_selectors.add(active_filters.get(i));
         }
      }
      return concept_content_selectors;
   }

   public java.util.List getConceptManipulators()
   {
      java.util.List concept_manipulators = new ArrayList();
      for(int i = 0; i < active_filters.size(); i++)
      {
         if(active_filters.get(i) instanceof gov.nih.nlm.mms.filters.ConceptManipulator)
         {
            concept_manipulators.add(active_filters.get(i));
         }
      }
      return concept_manipulators;
   }

   /**
    * Collects active filters that implement none of ConceptSelector, ConceptContentSelector or
    * ConceptManipulator, in active order.
    */
   public java.util.List getOldStyleFilters()
   {
      java.util.List old_style_filters = new ArrayList();
      for (int i = 0; i < active_filters.size(); i++)
      {
         if (!(active_filters.get(i) instanceof ConceptSelector) &&
            !(active_filters.get(i) instanceof ConceptContentSelector) &&
            !(active_filters.get(i) instanceof ConceptManipulator))
         {
            old_style_filters.add(active_filters.get(i));
         }
      }
      return old_style_filters;
   }

   public java.util.List getActiveFilters()
   {
      // A copy, so adding or removing on the result does not change the active set; use
      // enableFilter, clearFilters or reorderActiveFilters for that.
      java.util.List filters = new ArrayList(active_filters);
      return filters;
   }

   /**
    * Moves one active filter; final_index counts positions after the removal. Example: [A,B,C]
    * with (0,2) removes A giving [B,C], then inserts at 2 giving [B,C,A]. Indexes outside the list
    * raise IndexOutOfBoundsException, and this does not mark the configuration changed.
    */
   public void reorderActiveFilters(int initial_index, int final_index)
   {
      Filter saved_filter = (Filter)active_filters.get(initial_index);
      active_filters.remove(initial_index);
      active_filters.add(final_index, saved_filter);
   }

   public java.util.List getValidFilters()
   {
      java.util.List filters = new ArrayList(valid_filters);
      return filters;
   }

   /**
    * Always reports unversioned output.
    */
   public boolean isOutputVersioned()
   { return false; }

   /**
    * Returns the set of properties associated with a particular filter.
    * Configuration stores properties for all filters being used.
    * @param f the filter whos properties are being queried
    * @return Properties object, will remove reference prefix and return
    * a set of unique properties for the identified Filter.
    */
   public Properties getProperties(Configurable f)
   {
      Properties l_prop = new Properties();
      // Scans every stored key, so cost grows with all filters' settings, not just this one's.
      Iterator iter = gc_properties.keySet().iterator();
      while(iter.hasNext())
      {
         String prop = (String)iter.next();
         // The prefix ends with a dot, so a class whose name merely starts with this class's name,
         // such as FooFilterX against FooFilter, does not match.
         if(prop.startsWith(f.getClass().getName() + "."))
         {
            // Only the text after the last dot is kept: key "pkg.PrecedenceFilter.order" yields
            // "order", and a key "pkg.PrecedenceFilter.a.b" yields just "b".
            l_prop.setProperty(prop.substring(prop.lastIndexOf(".")+1),(String)gc_properties.get(prop));
         }
      }
      return l_prop;
   }

   /**
    * Sets a filter's properties.  This method also adds a prefix to ensure
    * uniqueness of the property set.  The prefix is created from the Filter's
    * class name.  To retrieve these properties using the getProperties() method,
    * you must have a reference to an object of the same class.
    * @param f Filter, will be used to generate unique prefix and property set
    */
   public void setProperties(Configurable f)
   {
      // Old entries are removed first, so keys the object no longer reports do not linger in
      // gc_properties.
      clearProperties(f);
      Properties f_props = f.getProperties();
      Enumeration e = f_props.propertyNames();
      while(e.hasMoreElements())
      {
         String key = (String)e.nextElement();
         String prop = f_props.getProperty(key);
         // addProperty also sets the changed flag, once per key.
         addProperty(f.getClass().getName() + "." + key,prop);
      }
      setPropertiesChanged();
   }


   /**
    * Convenience method to retrieve properties directly.
    * @param f the filter whos properties are being queried.
    * @param key Property name, the value of which is to be retrieved
    * @return String representing the property value.
    */
   public String getProperty(GUIConfigurable f, String key)
   {
      // Looks the key up in the prefix-stripped set built by getProperties, so the key is the
      // short name after the class prefix.
      Properties this_filter = getProperties(f);
      if (this_filter.getProperty(key) == null)
      {
         return null;
      } else
      {
         return (this_filter.getProperty(key));
      }
   }

   /**
    * Removes an individual property entry.
    * @param f the filter whose property list needs an entry removed.
    * @param key the String representing the entry below the unique prefix
    */
   public void removeProperty(GUIConfigurable f, String key)
   {
      // Removes only the exact prefixed key and leaves the changed flag as it is.
      gc_properties.remove(f.getClass().getName()+"."+key);
   }

   /**
    * Clears properties associated with a particular filter.
    * @param f Filter to base prefix and property mappings on.
    */
   public void clearProperties(Configurable f)
   {
      // Iterates over a copy of the key set so entries can be removed from gc_properties during
      // the loop without a ConcurrentModificationException.
      Set keyset = new HashSet(gc_properties.keySet());
      Iterator iter = keyset.iterator();
      while(iter.hasNext())
      {
         String prop = (String)iter.next();
         if(prop.startsWith(f.getClass().getName() + "."))
         {
            gc_properties.remove(prop);
         }
      }
   }

   public void enableFilter(Filter f)
   {
      // Uses equals via contains: a filter not in valid_filters is ignored, and one already active
      // is not added twice, keeping active_filters free of duplicates.
      if (valid_filters.contains(f) && !active_filters.contains(f))
      {
         active_filters.add(f);
      }
   }

   /**
    * Makes this configuration aware of the filter and enables it.
    * If the filter is already known, it is added to the valid filters again.
    * @param f A filter object with initialized parameters
    */
   public void importFilter(Filter f)
   {
      // Appends without a duplicate check, so importing the same filter twice lists it twice in
      // valid_filters but still once in active_filters.
      valid_filters.add(f);
      enableFilter(f);
   }

   public void clearFilters()
   {
      active_filters.clear();
   }


   /**
    * Only active filters are asked; a valid but inactive filter's change is not reported.
    */
   public boolean hasDataChanged()
   {
      for (int i = 0; i < active_filters.size(); i++)
      {
         Filter f = (Filter)active_filters.get(i);
         if (f.hasDataChanged()) return true;
      }
      if (properties_changed) return true;
      return false;
   }

   public void resetDataChanged()
   {
      // Clears the flag on each active filter and on this configuration, so hasDataChanged is
      // false afterwards until the next edit.
      for (int i = 0; i < active_filters.size(); i++)
      {
         Filter f = (Filter)active_filters.get(i);
         f.resetDataChanged();
      }
      properties_changed = false;
   }

   public void setPropertiesChanged()
   {
      properties_changed = true;
   }

   public String getReleaseVersion()
   { return release_version; }

   public String getReleaseDate()
   { return release_date; }

   public String getReleaseDescription()
   { return release_description; }

   /**
    * Returns a String report of the warnings.
    */
   public String getLoadWarningsReport()
   { return load_warnings_report.toString(); }

   /**
    * Returns true if the properties file loaded in such a way
    * that a non-backwards compatible property was haphazardly loaded,
    * or when required properties were not found, in which case
    * failing gracefully was the best option.
    */
   public boolean didLoadCauseWarnings()
   { return load_warnings; }

   /**
    * Loads the configuration from a file path, e.g. C:\MMSys\configuration.mmsys
    * @param file Full path to configuration properties for MMSys
    */
   protected Properties load(String file) throws LocalException
   {
      Properties props = new Properties();
      try{
            // The whole file is parsed into memory by Properties.load before any setting is
            // applied, so a read error leaves this object untouched.
            FileInputStream propInputStream = new FileInputStream(file);
            props.load(propInputStream);
          }
      catch(IOException ioe)
      {
         ioe.printStackTrace();
         throw new LocalException(
            "Error while loading properties file\n" +
            "Please try opening another properties file");
      }
      return loadProperties(props);
   }

   /**
    * Applies settings in a fixed order: paths, subset directory, streams, current file, automatic
    * selection, filters, prefixed settings, release info, default subsets. Filter and subset lists
    * are appended to, not cleared, so calling it twice adds entries. Because the setters mark
    * changes, hasDataChanged is true after loading until resetDataChanged runs.
    */
   protected Properties loadProperties(Properties props) throws LocalException
   {
      // The value is split on ";"; for example "/d/one;/d/two" gives two paths, each
      // canonicalised.
      if(props.containsKey("source_paths"))
      {
         String source_path_list = props.getProperty("source_paths");
         setSourcePaths(FieldedStringTokenizer.split(source_path_list, ";"));
      }
      else
      {
         setSourcePaths(new String[0]);
      }
      if(props.containsKey("subsetname"))
      {
         setSubsetDirectory(props.getProperty("subsetname"));
         subset_dir = (new File(getSubsetDirectory())).getAbsolutePath();
      }
      else
      {
         setSubsetDirectory("");
      }
      // The property holds a class name that MMSToolkit.instantiateObject turns into the stream
      // object.
      if(props.containsKey("mmsys_input_stream"))
      {
         setInputStream((MetamorphoSysInputStream)
            MMSToolkit.instantiateObject(
               props.getProperty("mmsys_input_stream")));
      }
      else
      {
         load_warnings = true;
         setInputStream(new RichMRMetamorphoSysInputStream());
         load_warnings_report.append(
            "Properties file does not indicate which\n" +
            "input handler should be used.\n" +
            "Rich Release Format will be used unless you \n" +
            "indicate otherwise on the Input Options tab.\n\n");
      }
      if(props.containsKey("mmsys_output_stream"))
      {
         setOutputStream((MetamorphoSysOutputStream)
            MMSToolkit.instantiateObject(
               props.getProperty("mmsys_output_stream")));
      }
      else
      {
         load_warnings = true;
         try
         {
            setOutputStream(new RichMRMetamorphoSysOutputStream());
         } catch(Exception e) {}
         load_warnings_report.append(
            "Properties file does not indicate which\n" +
            "output handler should be used.\n" +
            "Rich Release Format will be used unless you \n" +
            "indicate otherwise on the Output Options tab.\n\n");
      }

      // Present only when a saved file named its current file; the File constructor stores the
      // path from the constructor instead when this key is absent.
      if(props.containsKey("current_config_file"))
      {
         setCurrentConfigFile(props.getProperty("current_config_file"));
      }
      if(props.containsKey("automatic_selection"))
      {
         // Boolean.valueOf treats any text other than a case-insensitive "true" as false, with no
         // warning.
         setAutomaticSelection(
            Boolean.valueOf(props.getProperty("automatic_selection")).
               booleanValue());
      }
      else
      {
         load_warnings = true;
         setAutomaticSelection(false);
         load_warnings_report.append(
            "Properties file does not indicate if related\n" +
            "items should be automatically selected.\n" +
            "Related items will not be automatically selected\n" +
            "unless you indicate otherwise on the Advanced Options menu item.\n\n");
      }
      // Each ";"-separated name is loaded with Class.forName and created by its no-argument
      // constructor; a name that fails either step is skipped and reported as a warning.
      if (props.containsKey("valid_filters"))
      {
         String valid_filters_prop = props.getProperty("valid_filters");
         String[] lines = FieldedStringTokenizer.split(valid_filters_prop,";");
         boolean invalid_filter = false;
         for (int i = 0; i < lines.length; i++)
         {
            try
            {
               valid_filters.add(Class.forName(lines[i]).newInstance());
            }
            catch (Exception e)
            {
               load_warnings = true;
               invalid_filter = true;
               load_warnings_report.append(
                  lines[i] + " is no longer a \n" +
                  "valid filter and will not be available to the user.\n");
            }
         }
         if(invalid_filter)
         {
            load_warnings_report.append("\n");
         }
      }
      // Also reached when every listed name failed, not only when the key is missing.
      if(valid_filters.size() == 0)
      {
         load_warnings = true;
         valid_filters.add(new gov.nih.nlm.mms.filters.SourcesToRemoveFilter());
         valid_filters.add(new gov.nih.nlm.mms.filters.PrecedenceFilter());
         valid_filters.add(new gov.nih.nlm.mms.filters.SuppressibleTermgroupsFilter());
         load_warnings_report.append(
            "Properties file does not have a valid filters property.\n" +
            "The default valid filters list will be used instead.\n\n");
      }
      // Each name is matched against valid_filters by exact class name, so an active filter must
      // also be valid to be used.
      if(props.containsKey("active_filters"))
      {
         String active_filters_prop = (String)props.get("active_filters");
         String[] tokens = FieldedStringTokenizer.split(active_filters_prop,";");
         // k counts insertions made so far; added filters go to the front in token order, ahead of
         // any that were already active.
         int k = 0;
         boolean invalid_filter = false;
         for (int i = 0; i < tokens.length; i++)
         {
            boolean active_filter_found = false;
            for (int j = 0; j < valid_filters.size(); j++)
            {
               // The inner loop does not stop at the first match, so if valid_filters holds two
               // objects of the same class, both become active.
               if (tokens[i].equals(valid_filters.get(j).getClass().getName()))
               {
                  active_filters.add(k++,valid_filters.get(j));
                  active_filter_found = true;
               }
            }
            if(!active_filter_found)
            {
               load_warnings = true;
               invalid_filter = true;
               load_warnings_report.append(
                  tokens[i] + " is no longer a \n" +
                  "valid active filter and will not be used while making the subset.\n");
            }
         }
         if(invalid_filter)
         {
            load_warnings_report.append("\n");
         }
      }
      // The defaults are used only when no active filter was loaded, so one or two configured
      // filters are kept as they are.
      if(active_filters.size() == 0)
      {
         load_warnings = true;
         active_filters.add(new gov.nih.nlm.mms.filters.SourcesToRemoveFilter());
         active_filters.add(new gov.nih.nlm.mms.filters.PrecedenceFilter());
         active_filters.add(new gov.nih.nlm.mms.filters.SuppressibleTermgroupsFilter());
         load_warnings_report.append(
            "Properties file does not have an active filters property.\n" +
            "The default active filters list will be used instead.\n\n");
      }
      // Only keys containing a dot are copied, which picks up class-prefixed filter and stream
      // settings and skips top-level keys such as source_paths.
      Enumeration e = props.propertyNames();
      while(e.hasMoreElements())
      {
         String key = (String)e.nextElement();
         if (key.indexOf(".") != -1)
         {
            String prop = props.getProperty(key);
            gc_properties.put(key,prop);
         }
      }
      // A missing version becomes "unknown", so release_version is never null after loading;
      // saveState writes it without a null check.
      if (props.containsKey("release_version"))
      {
         release_version = (String)props.get("release_version");
      }
      else
      {
         load_warnings = true;
         release_version = "unknown";
         load_warnings_report.append(
            "Properties file does not indicate the release version.\n" +
            "The release version will be set to \"unknown\".\n\n");
      }
      // A missing date leaves release_date null; only the warning records it.
      if (props.containsKey("release_date"))
      {
         release_date = (String)props.get("release_date");
      }
      else
      {
         load_warnings = true;
         load_warnings_report.append(
            "Properties file does not indicate the release date.\n" +
            "The release date will be blank.\n\n");
      }
      if (props.containsKey("release_description"))
      {
         release_description = (String)props.get("release_description");
      }
      else
      {
         load_warnings = true;
         load_warnings_report.append(
            "Properties file does not indicate the release description.\n" +
            "The release description will be blank.\n\n");
      }
      if(props.containsKey("default_subsets"))
      {
         String default_subsets_prop =  props.getProperty("default_subsets");
         String[] default_subset_ids =
            FieldedStringTokenizer.split(default_subsets_prop, ";");
         for(int i = 0; i < default_subset_ids.length; i++)
         {
            DefaultSubset ds = new DefaultSubset();
            ds.setId(default_subset_ids[i]);
            // Example: id "b" gives configuration file mmsys.b.prop; name and description come
            // from default_subset_name_b and default_subset_description_b when present.
            ds.setConfigurationFilename("mmsys."+default_subset_ids[i]+".prop");
            String key = "default_subset_name_" + default_subset_ids[i];
            if(props.containsKey(key))
            { ds.setName(props.getProperty(key)); }
            key = "default_subset_description_" + default_subset_ids[i];
            if(props.containsKey(key))
            { ds.setDescription(props.getProperty(key)); }
            default_subsets.add(ds);
         }
      }
      else
      {
         load_warnings = true;
         // Fallback subsets carry ids and file names only, no name or description.
         String[] default_subset_ids = new String[]{"a","b","c"};
         for(int i = 0; i < default_subset_ids.length; i++)
         {
            DefaultSubset ds = new DefaultSubset();
            ds.setId(default_subset_ids[i]);
            ds.setConfigurationFilename("mmsys."+default_subset_ids[i]+".prop");
            default_subsets.add(ds);
         }
         load_warnings_report.append(
            "Properties file does not indicate the default subsets.\n" +
            "The default set of subsets will be used.\n\n");
      }
      // The selection is made only if some listed subset has exactly this id; otherwise the
      // selected subset stays as it was.
      if(props.containsKey("default_subset"))
      {
         String default_subset_id = props.getProperty("default_subset");
         DefaultSubset[] dss = getDefaultSubsets();
         for(int i = 0; i < dss.length; i++)
         {
            if(dss[i].getId().equals(default_subset_id))
            { setSelectedDefaultSubset(dss[i]); }
         }
      }
      else
      {
         load_warnings = true;
         // Picks the first entry of the list, which with the fallback ids is "a".
         setSelectedDefaultSubset((DefaultSubset)default_subsets.get(0));
         load_warnings_report.append(
            "Properties file does not indicate the selected default subset.\n" +
            "The Level 0 default subset will be used instead.\n\n");
      }
      return props;
   }

   public void saveState(File file_path) throws LocalException
   {
      // Only an existing read-only file is refused; a file that does not exist yet passes this
      // check.
      if (!file_path.canWrite() && file_path.exists())
      {
         throw new LocalException(
            "The file "+file_path.getPath()+" is write protected.  " +
            "Configuration not saved.");
      }
      // A fresh Properties object is built, so keys from the loaded file that are not rebuilt
      // below are not written.
      Properties properties = new Properties();
      if(current_config_file != null)
      {
         properties.setProperty("current_config_file",current_config_file);
      }
      StringBuffer source_paths_line = new StringBuffer();
      // Joined with ";" and no trailing separator, the same form loadProperties splits.
      String[] source_paths = getSourcePaths();
      for(int i = 0; i < source_paths.length; i++)
      {
         source_paths_line.append(source_paths[i]);
         if(i < source_paths.length-1)
         {
            source_paths_line.append(";");
         }
      }
      properties.setProperty("source_paths",source_paths_line.toString());
      properties.setProperty("subsetname",subset_dir);
      // Each valid filter's current settings replace its old entries in gc_properties and are
      // copied into the output, so inactive but valid filters keep their settings too.
      for (int i = 0; i < getValidFilters().size(); i++)
      {
         Filter f = (Filter)getValidFilters().get(i);
         Properties props = f.getProperties();
         clearProperties(f); //Out with the old
         Enumeration e = props.propertyNames();
         while(e.hasMoreElements())
         {
            String key = (String)e.nextElement();
            String prop = props.getProperty(key);
            addProperty(f.getClass().getName()+"."+key,prop);
            properties.setProperty(f.getClass().getName()+"."+key,prop);
         }
      }
      // The input and output streams get the same treatment as filters, keyed by their class
      // names; both must be set.
      GUIConfigurable gc = getInputStream();
      Properties props = gc.getProperties();
      clearProperties(gc);
      Enumeration e = props.propertyNames();
      while(e.hasMoreElements())
      {
         String key = (String)e.nextElement();
         String prop = props.getProperty(key);
         addProperty(gc.getClass().getName()+"."+key,prop);
         properties.setProperty(gc.getClass().getName()+"."+key,prop);
      }
      gc = getOutputStream();
      props = gc.getProperties();
      clearProperties(gc);
      e = props.propertyNames();
      while(e.hasMoreElements())
      {
         String key = (String)e.nextElement();
         String prop = props.getProperty(key);
         addProperty(gc.getClass().getName()+"."+key,prop);
         properties.setProperty(gc.getClass().getName()+"."+key,prop);
      }
      // Written in active order, so reorderActiveFilters changes take effect on the next load.
      StringBuffer active_filters_line = new StringBuffer();
      java.util.List af = getActiveFilters();
      for (int i = 0; i < af.size(); i++)
      {
         Filter f = (Filter)af.get(i);
         active_filters_line.append(f.getClass().getName());
         if(i < af.size()-1)
         {
            active_filters_line.append(";");
         }
      }
      properties.setProperty("active_filters",active_filters_line.toString());
      StringBuffer valid_filters_line = new StringBuffer();
      java.util.List vf = getValidFilters();
      for (int i = 0; i < vf.size(); i++)
      {
         Filter f = (Filter)vf.get(i);
         valid_filters_line.append(f.getClass().getName());
         if(i < vf.size()-1)
         {
            valid_filters_line.append(";");
         }
      }
      properties.setProperty("valid_filters",valid_filters_line.toString());
      // Needs a selected default subset; its id is written both as the selection and as the only
      // entry of default_subsets.
      String id = getSelectedDefaultSubset().getId();
      properties.setProperty("default_subset",getSelectedDefaultSubset().getId());
      properties.setProperty("default_subsets",id);
      // Only the selected subset's name and description are written; on reload the list therefore
      // holds just this one subset.
      properties.setProperty("default_subset_name_"+id,getSelectedDefaultSubset().getName());
      properties.setProperty("default_subset_description_"+id,getSelectedDefaultSubset().getDescription());
      // Written as "true" or "false", which Boolean.valueOf reads back during loading.
      properties.setProperty("automatic_selection",new Boolean(automatic_selection).toString());
      properties.setProperty("mmsys_input_stream",getInputStream().getClass().getName());
      properties.setProperty("mmsys_output_stream",getOutputStream().getClass().getName());
      // Properties.setProperty rejects null values, so a missing release_date or
      // release_description is written as blank text.
      properties.setProperty("release_date",release_date == null ? "" : release_date);
      properties.setProperty("release_description",release_description == null ? "" : release_description);
      // Non-null once loadProperties has run, since a missing version becomes "unknown".
      properties.setProperty("release_version",release_version);
      try
      {
         // The file is created or overwritten, and on failure the IOException message is passed on
         // in a LocalException.
         FileOutputStream out = new FileOutputStream(file_path);
         properties.store(out," Configuration Properties File ");
         out.close();
      } catch(IOException e1)
      {
         throw new LocalException(e1.getMessage());
      }
   }

   /**
    * Sets the selected default subset.
    */
   public void setSelectedDefaultSubset(DefaultSubset ds)
   { selected_default_subset = ds; }

   /**
    * Returns the selected default subset.
    */
   public DefaultSubset getSelectedDefaultSubset()
   { return selected_default_subset; }

   /**
    * Returns an array of the Config Level (Default Subset) descriptions for
    * this release
    */
   public DefaultSubset[] getDefaultSubsets()
   { return (DefaultSubset[])default_subsets.toArray(new DefaultSubset[0]); }

   /**
    * Returns a java.util.List of the Config Level (Default Subset) descriptions
    * for this release
    */
   public java.util.List getDefaultSubsetsAsList()
   { return default_subsets; }

   /**
    * Stores the pair as given, replacing any earlier value for the key, and marks the
    * configuration changed.
    */
   public void addProperty(String key, String value)
   { gc_properties.put(key, value); setPropertiesChanged(); }
}
