/*
 * Subsets a Metathesaurus release. Concepts are read from the configured input stream and passed
 * through concept selectors, content selectors, old-style filters and manipulators, and the
 * survivors are written to the configured output stream. Index entries and release metadata are
 * then reduced to match. subset() makes two passes over the concepts: the first fills a
 * CuiSuiAuiList with what is kept, and the second uses that list to strip references to dropped
 * content before writing. Every constructor loads configuration and then calls
 * initializeConfigurables. The sources_to_remove list, refreshed from the active
 * SourcesToRemoveFilter, decides which sources and precedence entries stay in the metadata, and
 * mmsys.log records the run.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.mms.browser.BrowserState;
import gov.nih.nlm.mms.browser.RRFBrowserGUI;
import gov.nih.nlm.mms.filters.ConceptContentSelector;
import gov.nih.nlm.mms.filters.ConceptManipulator;
import gov.nih.nlm.mms.filters.ConceptSelector;
import gov.nih.nlm.mms.filters.Filter;
import gov.nih.nlm.mms.filters.SourcesToRemoveFilter;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomAttribute;
import gov.nih.nlm.umls.meta.AtomCoocurrence;
import gov.nih.nlm.umls.meta.AtomMapping;
import gov.nih.nlm.umls.meta.AtomRelationship;
import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ConceptMapping;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.Coocurrence;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.IndexEntry;
import gov.nih.nlm.umls.meta.Locator;
import gov.nih.nlm.umls.meta.Mapping;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.ReleaseMetadata;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.SourceMetaDescription;
import gov.nih.nlm.umls.meta.SourceTermType;
import gov.nih.nlm.util.ProgressReporter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * This class subsets the Metathesaurus according to the filter
 * configuration. It ensures that the release metadata is subsetted correctly
 * and that a log of the process is written to mmsys.log.
 */
public class MetamorphoSys implements SourcesToRemoveListener {
	/**
	 * Application defaults. Each Configurable receives them after the user configuration, and
	 * subset() copies their release version into the release metadata.
	 */
	private ApplicationConfiguration default_configuration;
	/**
	 * Supplies the active filters, the input and output streams, the source paths, the subset
	 * directory and the precedence list. At the end of a successful subset() it is saved as
	 * config.prop in the subset directory.
	 */
	private UserConfiguration user_configuration;
	/**
	 * Opened at the start of subset() and closed either at its successful end or by handleError.
	 * getLog returns null until subset() has opened it.
	 */
	private java.io.BufferedWriter log;

	/**
	 * Sources that are selected by filters to be removed.
	 */
	private List sources_to_remove = new ArrayList();
	/**
	 * Warning texts added by resolveExternalReferences. Because this is a Set, a message raised
	 * for thousands of concepts appears only once in the WARNINGS section. Nothing clears it, so
	 * it accumulates across runs on the same instance.
	 */
	private Set local_warnings = new HashSet();

	/**
	 * The default constructor loads default configuration from mmsys.a.prop and
	 * user configuration from mmsys.prop.sav.
	 */
	public MetamorphoSys() {
		// The config directory is resolved against the working directory, and the check requires
		// it to exist, be readable and be a directory. The two property files below are loaded
		// from inside it.
		File config = new File(".", "config");
		if (!config.exists() || !config.canRead() || !config.isDirectory()) {
			MMSToolkit.reportError(new StringBuffer().append(
					"Cannot find/read/write sub_directory config in directory ").append(
					config.getParentFile()).toString(), true);
		}
		// The application file is loaded before the user file, and initializeConfigurables then
		// hands both to every configurable.
		initializeApplicationConfiguration(new File("config", "mmsys.a.prop"));
		initializeUserConfiguration(new File("config", "mmsys.prop.sav"));
		// Make Configurables use configuration properties.
		initializeConfigurables();
	}// MetamorphoSys constructor

	/**
	 * Same loading sequence as the no-argument constructor, but with caller-chosen files and
	 * without the config-directory check.
	 */
	public MetamorphoSys(File default_file, File user_file) {
		initializeApplicationConfiguration(default_file);
		initializeUserConfiguration(user_file);
		// Make Configurables use configuration properties.
		initializeConfigurables();
	}// MetamorphoSys constructor

	/**
	 * Takes configurations that are already built, so there are no loading errors to report here.
	 */
	public MetamorphoSys(ApplicationConfiguration ac, UserConfiguration uc) {
		default_configuration = ac;
		user_configuration = uc;
		// Make Configurables use configuration properties.
		initializeConfigurables();
	}// MetamorphoSys constructor

	/**
	 * A LocalException is reported with its own message and false. Any other exception gets a
	 * message telling the user to restore the default file, reported with true. In either case
	 * default_configuration is not assigned by this call.
	 */
	private void initializeApplicationConfiguration(File default_file) {
		try {
			default_configuration = new ApplicationConfiguration(default_file);
		} catch (LocalException le) {
			le.printStackTrace();
			MMSToolkit.reportError(le.getMessage(), false);
		} catch (Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError("You have a badly formatted or incomplete default "
					+ "properties file.\n"
					+ "Please replace your /config/mmsys.a.prop file with the\n"
					+ "original default file and write protect it.\n", true);
		}
	}

	/**
	 * Same error pattern as initializeApplicationConfiguration, but the advice is to copy the
	 * default file over mmsys.prop.sav.
	 */
	private void initializeUserConfiguration(File user_file) {
		try {
			user_configuration = new UserConfiguration(user_file);
		} catch (LocalException le) {
			le.printStackTrace();
			MMSToolkit.reportError(le.getMessage(), false);
		} catch (Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError("You have a badly formatted or incomplete "
					+ "mmsys.prop.sav properties file.\n"
					+ "Please copy your /config/mmsys.a.prop file to "
					+ "mmsys.prop.sav\n"
					+ "and restart the application.\n", true);
		}
	}

	/**
	 * @param user
	 *            User configuration properties
	 * @param app
	 *            Default application properties
	 */
	public MetamorphoSys(Properties user, Properties app) {
		// Both configurations are built from in-memory Properties with the same two-tier error
		// handling as the file-based loaders. The messages refer to parameters instead of files.
		try {
			default_configuration = new ApplicationConfiguration(app);
		} catch (LocalException le) {
			le.printStackTrace();
			MMSToolkit.reportError(le.getMessage(), false);
		} catch (Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError("You have a badly formatted or incomplete "
					+ "default properties parameter.\n", true);
		}
		try {
			user_configuration = new UserConfiguration(user);
		} catch (LocalException le) {
			le.printStackTrace();
			MMSToolkit.reportError(le.getMessage(), false);
		} catch (Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError("You have a badly formatted or incomplete "
					+ "properties parameter.\n", true);
		}
		// Make Configurables use configuration properties.
		initializeConfigurables();
	}// MetamorphoSys constructor

	/**
	 * Initializes the active filters and the input and output streams from
	 * the stored configuration properties.
	 */
	public void initializeConfigurables() {
		// Active Filters
		List active_filters = user_configuration.getActiveFilters();
		// reportError is called with true when the user configuration has no active-filter list at
		// all.
		if (active_filters == null) {
			MMSToolkit.reportError("There are no activated filters in "
					+ "the configuration", true);
		}
		// Every active filter receives both configurations and then either its stored properties
		// or its defaults.
		for (int i = 0; i < active_filters.size(); i++)
			initializeConfigurable((Filter) active_filters.get(i));

		// InputStream
		initializeConfigurable(user_configuration.getInputStream());

		// OutputStream
		initializeConfigurable(user_configuration.getOutputStream());

		// Clears the user configuration's changed flag after all the properties above have been
		// pushed into the configurables.
		user_configuration.resetDataChanged();
	}// initializeConfigurables()

	/**
	 * This function takes a configurable algorithm and synchronizes it with
	 * MetamorphoSys properties. If no properties are stored for it, it is
	 * reset to its defaults.
	 * 
	 * @param c
	 *            Configurable algorithm that uses Properties.
	 */
	public void initializeConfigurable(Configurable c) {
		// setConfiguration is called twice, first with the user configuration and then with the
		// application defaults. Which one the configurable keeps depends on its own overloads.
		c.setConfiguration(user_configuration);
		c.setConfiguration(default_configuration);
		// Properties are looked up per configurable. An empty result, for example from a filter
		// that has never had settings saved, triggers resetToDefaults instead of setProperties.
		Properties p = user_configuration.getProperties(c);
		if (p.size() == 0) {
			c.resetToDefaults();
		} else {
			c.setProperties(p);
		}
	}// initializeConfigurable(Configurable c)

	/**
	 * Applies the configured concept selectors, concept content selectors and
	 * concept manipulators to a single concept. A concept that is not kept is
	 * cleared.
	 */
	public void subset(Concept concept) {
		// Refreshes sources_to_remove on every call. Unlike subset(), this single-concept path
		// runs no old-style filters and does no external-reference resolution.
		fireSourcesToRemoveChanged();
		List concept_selectors = user_configuration.getConceptSelectors();
		for (int i = 0; i < concept_selectors.size(); i++) {
			// The first selector that rejects the concept empties it and ends the call, so later
			// selectors are never consulted.
			if (((ConceptSelector) concept_selectors.get(i)).keep(concept) == false) {
				concept.clear();
				return;
			}
		}
		List concept_content_selectors = user_configuration
				.getConceptContentSelectors();
		// Emptiness is checked after each content selector, so once one selector strips the last
		// atoms, the rest are skipped.
		for (int i = 0; i < concept_content_selectors.size(); i++) {
			((ConceptContentSelector) concept_content_selectors.get(i))
					.applySelections(concept);
			if (concept.isEmpty()) {
				concept.clear();
				return;
			}
		}
		// Resolve internal references after the selectors have
		// verified whether or not the concept is non-empty.
		resolveInternalReferences(concept);
		// Apply the manipulators
		if (!concept.isEmpty()) {
			// Manipulators run only when the internal-reference cleanup has left some content.
			// Removing Unicode atoms or MTH-only atoms there can empty the concept.
			List concept_manipulators = user_configuration
					.getConceptManipulators();
			for (int i = 0; i < concept_manipulators.size(); i++) {
				((ConceptManipulator) concept_manipulators.get(i))
						.applyChanges(concept);
			}
		}
	}// subset(Concept concept)

	/**
	 * Sets whether a source is in the subset using the current sources_to_remove, which this
	 * method does not refresh itself. A non-current version is always out. A current version is
	 * out when the Source for its root abbreviation is in the list. Everything else is in.
	 */
	public void subset(Source source_md) {
		if (!source_md.isCurrentVersion()) {
			// If this source is not the current version--remove all sources
			// with this same preferred name
			source_md.setInCurrentSubset(false);
		} else if (source_md.isCurrentVersion()
				&& sources_to_remove.contains(Source.getSource(source_md
						.getRootSourceAbbreviation()))) {
			// If this is a current version source that has been selected to be
			// removed by a filter
			// then remove all source with this same preferred name.
			source_md.setInCurrentSubset(false);
		} else {
			source_md.setInCurrentSubset(true);
		}
	}// subset(Source source_md)

	/**
	 * Tears down a failed run: writes the stack trace to mmsys.log and closes it, closes the input
	 * stream, reports msg, disposes the monitor, then shows the log and returns to the welcome
	 * screen. When the user has cancelled from the monitor, nothing is done. Callers return right
	 * after calling this.
	 */
	private void handleError(Exception e, String msg) {
		// Get overall progress monitor
		InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
		final MMSProgressMonitor progress = ic.getProgressMonitor();
		// If not cancelled, then there was an error. A console run has no progress monitor.
		if (progress == null || !progress.isCancelled()) {
			try {
				MMSToolkit.printStackTrace(e, log);
				log.close();
			} catch (Exception ex) {
				MMSToolkit.reportError("Unable to write to mmsys.log.");
			}
			try {
				user_configuration.getInputStream().close();
			} catch (Exception ioe) {
				// DISREGARD
			}
			MMSToolkit.reportError(MMSToolkit.getGui(), msg, false);
			File subset_dir = InstallConfiguration.getInstallConfiguration()
					.getMetaDestinationDirectory();
			if (progress != null)
				progress.dispose();
			MMSToolkit.showLogAndExitToWelcomeGUI("MetamorphoSys Subset Log",
					new File(subset_dir, "mmsys.log"));
		}
	}

	/**
	 * This method subsets the Metathesaurus, based on the filter configuration.
	 * The input and output handlers are taken from the UserConfiguration.
	 * <p>
	 * The first section of the subset method initializes the CUI, SUI and AUI
	 * lists of concepts that will be part of the subset.
	 * <p>
	 * The next section of the subset method works on subsetting the content and
	 * indexes associated with the Metathesaurus.
	 * <p>
	 * Logging information is written to the mmsys.log file in the subset
	 * directory.
	 */
	public void subset() {
		// Get overall progress monitor
		final InstallConfiguration ic = InstallConfiguration
				.getInstallConfiguration();
		// The monitor is null in console runs, which is why every use of it below is guarded by
		// MMSToolkit.usingView().
		final MMSProgressMonitor progress = ic.getProgressMonitor();
		// the sources the filter removes, for the release metadata (console runs too)
		fireSourcesToRemoveChanged();
		// Refreshes sources_to_remove up front. The release-metadata stage near the end depends on
		// it for precedence and source flags.
		if (MMSToolkit.usingView()) {
			progress.setOperation(MMSProgressMonitor.INSTALL_META);
			progress.setProgressBarVisible(true);
		}
		// Not Currently Part of the Subset
		final List subx_cuis = new ArrayList(1000000);
		MetamorphoSysInputStream mmsys_input_stream = user_configuration
				.getInputStream();
		final MetamorphoSysOutputStream mmsys_output_stream = user_configuration
				.getOutputStream();
		// Efficient mode stays on only if every active filter reports isEfficientEnabled. For
		// three filters where the second returns false, the loop breaks and the input stream is
		// told false.
		boolean efficient_mode = true;
		final List active_filters = user_configuration.getActiveFilters();
		for (int i = 0; i < active_filters.size(); i++) {
			if (!((Filter) active_filters.get(i)).isEfficientEnabled()) {
				efficient_mode = false;
				break;
			}
		}
		mmsys_input_stream.setEfficientMode(efficient_mode);
		// Shared by all three console progress phases, so a phase does not print a percentage
		// equal to the last one printed before it.
		int prev_pct = 0;
		Date start_date = new Date();
		String source_paths[] = user_configuration.getSourcePaths();
		String subset_dir = user_configuration.getSubsetDirectory();
		String config_file = user_configuration.getCurrentConfigurationFilename();
		try {
			// mmsys.log is created in the subset directory, replacing any earlier log there.
			// Failure to open it is reported with true.
			log = new BufferedWriter(new FileWriter(new File(user_configuration
					.getSubsetDirectory(), "mmsys.log")));
		} catch (Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(new StringBuffer().append(
					"Exception opening mmsys.log: ").append(e.getMessage())
					.toString(), true);
		}
		try {
			// The header lines use labels padded with dots to a common width.
			log.write(new StringBuffer().append("MetamorphoSys Version:................").append(
					MMSToolkit.getApplicationVersion()).toString());
			log.newLine();
			log.write(new StringBuffer().append("MetamorphoSys Build Date:.............").append(
					MMSToolkit.getApplicationBuildDate()).toString());
			log.newLine();
			log.write(new StringBuffer().append("UMLS Build Date:......................").append(
					MMSToolkit.getBuildDate()).toString());
			log.newLine();
			log.write(new StringBuffer().append("Release Version:......................").append(
					MMSToolkit.getReleaseVersion()).toString());
			log.newLine();
			log.write(new StringBuffer().append("Release Date:.........................").append(
					MMSToolkit.getReleaseDate()).toString());
			log.newLine();
			log.write(new StringBuffer().append("Release Description:..................").append(
					MMSToolkit.getReleaseDescription()).toString());
			log.newLine();
			// The first source path goes on the labelled line, and each further path goes on its
			// own line under a dots-only label.
			log.write(new StringBuffer().append(
					"Metathesaurus Source paths:...........").append(
					source_paths[0]).toString());
			log.newLine();
			for (int i = 1; i < source_paths.length; i++) {
				log.write(new StringBuffer().append(
						"......................................").append(
						source_paths[i]).toString());
				log.newLine();
			}
			log.write(new StringBuffer().append(
					"Subsetted Metathesaurus folder:.......").append(
					subset_dir).toString());
			log.newLine();
			// The configuration-file line appears only when a configuration file name is known.
			if (config_file != null) {
				log.write(new StringBuffer().append(
						"Configuration file used:..............").append(
						config_file).toString());
				log.newLine();
			}
			log.write(new StringBuffer()
					.append("Start at:.............................").append(
							start_date).toString());
			log.newLine();
			// Flushed so the header is on disk before the long passes begin.
			log.flush();
		} catch (Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(new StringBuffer().append(
					"Exception writing to mmsys.log: ").append(e.getMessage())
					.toString(), true);
		}
		// Get all of the active filters that we must determine which CUIs
		// should be present
		for (int i = 0; i < active_filters.size(); i++)
			((Filter) active_filters.get(i)).beginInitializeCuiList();
		// Filters and then the input stream are told that the CUI-list pass begins.
		// endInitializeCuiList closes the pass in the same order, and the content pass is
		// bracketed the same way by beginSubsetContent and endSubsetContent.
		mmsys_input_stream.beginInitializeCuiList();
		// Create the CuiList which holds the selected CUIs
		final CuiSuiAuiList cui_list = new CuiSuiAuiList();
		// Open the original file for reading, searching for unique CUIs
		try {
			// The input stream reads from all source paths. If it cannot be opened, the run ends
			// through handleError.
			mmsys_input_stream.open(source_paths);
		} catch (java.io.IOException ioe) {
			handleError(ioe, "Error opening input handler.");
			return;
		}
		if (MMSToolkit.usingView()) {
			try {
				// invokeAndWait resets the monitor to 0 of 100 on the event thread before reading
				// starts. Any failure of that call is ignored.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						progress.setMinimum(0);
						progress.setMaximum(100);
						progress.setProgress(0);
						progress.setOperation(MMSProgressMonitor.INIT_CUIS);
					}
				});
			} catch (Exception e) {
				// DISREGARD
			}
		} else {
			// Console runs get a timestamped line instead of a monitor update at each phase
			// change.
			System.out.println(new StringBuffer().append("[").append(
					new Date()).append("] ").append(
					"Begin Initialize CUI List").toString());
		}
		// Let the filters and the input stream know which CUI list to use
		for (int i = 0; i < active_filters.size(); i++)
			((Filter) active_filters.get(i)).setCuiList(cui_list);
		// This same CuiSuiAuiList object is shared with every active filter and with the input
		// stream.
		mmsys_input_stream.setCuiList(cui_list);
		// Read the concepts in the Metathesaurus and fill CUI List
		Concept concept;
		// get all of the corresponding filters separately, so that we don't
		// slow things down by casting
		ConceptSelector concept_selectors[] = (ConceptSelector[]) user_configuration
				.getConceptSelectors().toArray(new ConceptSelector[0]);
		ConceptContentSelector concept_content_selectors[] = (ConceptContentSelector[]) user_configuration
				.getConceptContentSelectors().toArray(
						new ConceptContentSelector[0]);
		ConceptManipulator concept_manipulators[] = (ConceptManipulator[]) user_configuration
				.getConceptManipulators().toArray(new ConceptManipulator[0]);
		// Old-style filters run after the content selectors, through applyFilter.
		Filter old_style_filters[] = (Filter[]) user_configuration
				.getOldStyleFilters().toArray(new Filter[0]);
		// Counts concepts so that progress is checked only once every 1000 reads.
		int counter = 0;
		int reset_counter = 1000;
		concept = null;
		// Read all concepts and initialize CUI, AUI, SUI lists.
		all_concept_loop: while (true) {
			inner_concept_loop: while (true) {
				try {
					concept = mmsys_input_stream.readConcept();
				} catch (IOException ioe) {
					handleError(ioe, "Error reading concept.");
					return;
				}
				if (concept == null) {
					break inner_concept_loop;
				}
				// Every 1000th concept, the GUI monitor is moved forward only when it is behind
				// the stream's percentage. The console prints only nonzero multiples of 10 that
				// differ from the last printed value, so 30% appears once even though it is seen
				// at many checks.
				if (++counter == 1000) {
					counter = 0;
					if (MMSToolkit.usingView()) {
						if (progress.getProgress() < mmsys_input_stream
								.getConceptProgress()) {
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									progress
											.setProgress(mmsys_input_stream
													.getConceptProgress());
								}
							});
						}
					} else {
						int pct = mmsys_input_stream.getConceptProgress();
						if (pct % 10 == 0 && pct > 0 && pct != prev_pct) {
							System.out.println(new StringBuffer().append("[")
									.append(new Date()).append("] ").append(
											"Initialize CUI List: ").append(pct)
									.append("% Finished").toString());
							prev_pct = pct;
						}
					}
				}
				// Every concept read is recorded as unfiltered before any selector sees it,
				// whether or not it is later kept.
				cui_list.setUnfilteredConcept(concept);
				// Figure if the current Concept satisfies the filter
				for (int i = 0; i < concept_selectors.length; i++) {
					// Any selector rejecting the concept drops it. Unlike subset(Concept), the
					// concept is not cleared.
					if (concept_selectors[i].keep(concept) == false) {
						continue all_concept_loop;
					}
				}
				// Each content selector can strip atoms. The concept is dropped as soon as it
				// becomes empty.
				for (int i = 0; i < concept_content_selectors.length; i++) {
					concept_content_selectors[i].applySelections(concept);
					// Remove Concept if empty.
					if (concept.isEmpty()) {
						// Discard Concept.
						continue all_concept_loop;
					}
				}
				// Old-style filters follow the same rule: an empty result after any one of them
				// drops the concept.
				for (int i = 0; i < old_style_filters.length; i++) {
					old_style_filters[i].applyFilter(concept);
					// Remove Concept if empty.
					if (concept.isEmpty()) {
						// Discard Concept.
						continue all_concept_loop;
					}
				}
				// Only internal references are resolved in this pass. External ones need the
				// finished list, so they are resolved in the second pass.
				resolveInternalReferences(concept);
				for (int i = 0; i < concept_manipulators.length; i++) {
					concept_manipulators[i].applyChanges(concept);
				}
				// Manipulators may empty the concept. Only non-empty concepts are recorded as
				// filtered.
				if (concept.isEmpty()) {
					continue all_concept_loop;
				} else {
					// Add the selected concept to the CUI list.
					cui_list.setFilteredConcept(concept);
				}
			}
			break all_concept_loop;
		}
		// The CUI list is complete.
		for (int i = 0; i < active_filters.size(); i++)
			((Filter) active_filters.get(i)).endInitializeCuiList();
		// With the list complete, the input stream is notified after the filters.
		mmsys_input_stream.endInitializeCuiList();
		try {
			log.write(new StringBuffer().append(
					"Initialize CUI List completed:........").append(
					new Date()).toString());
			log.newLine();
		} catch (IOException ioe) {
			handleError(ioe, new StringBuffer().append(
					"Error writing to mmsys.log.\n").append(
					ioe.getMessage()).toString());
			return;
		}
		// Read original Metathesaurus files again.
		try {
			// Closing and reopening restarts reading at the first concept for the second pass.
			mmsys_input_stream.close();
			mmsys_input_stream.open(source_paths);
		} catch (IOException ioe) {
			handleError(ioe, "Error closing and re-opening input handler.");
			return;
		}
		try {
			// The output stream writes into the subset directory. In GUI mode, an output stream
			// that reports progress gets the monitor as a listener.
			mmsys_output_stream.open(user_configuration.getSubsetDirectory());
			if (MMSToolkit.usingView()) {
				if (mmsys_output_stream instanceof ProgressReporter) {
					ProgressReporter pr = (ProgressReporter) mmsys_output_stream;
					pr.addProgressListener(progress);
				}
			}
		} catch (IOException ioe) {
			handleError(ioe, "Error opening output handler.");
			return;
		}
		try {
			// Candidate ambiguous string and term identifiers come from the input stream and must
			// reach the output stream before any concept is written.
			mmsys_output_stream
					.setCandidateAmbiguousStringIdentifiers(mmsys_input_stream
							.getAmbiguousStringIdentifiers());
			mmsys_output_stream
					.setCandidateAmbiguousTermIdentifiers(mmsys_input_stream
							.getAmbiguousTermIdentifiers());
		} catch (IOException ioe) {
			handleError(ioe,
					"Error looking up candidate ambiguous string/term identifiers.");
			return;
		}
		for (int i = 0; i < active_filters.size(); i++)
			((Filter) active_filters.get(i)).beginSubsetContent();
		mmsys_input_stream.beginSubsetContent();
		if (MMSToolkit.usingView()) {
			try {
				// The monitor is reset for the content pass, with a garbage collection requested
				// on the event thread.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						progress.setMinimum(0);
						progress.setMaximum(100);
						progress.setProgress(0);
						progress.setOperation(MMSProgressMonitor.SUBSET_META);
						System.gc();
					}
				});
			} catch (Exception e) {
				// DISREGARD
			}
		} else {
			System.out.println(new StringBuffer().append("[").append(
					new Date()).append("] ").append("Begin Subset Metathesaurus")
					.toString());
		}
		// cui_counter counts every concept read in this pass and becomes "Concepts in source".
		// subset_cui_counter counts only written concepts.
		int cui_counter = 0;
		int subset_cui_counter = 0;
		// counter restarts, but prev_pct carries over from the first pass.
		counter = 0;
		// Read all concepts again and write those in the subset.
		outer_concept_loop: while (true) {
			inner_concept_loop: while (true) {
				try {
					concept = mmsys_input_stream.readConcept();
				} catch (IOException ioe) {
					handleError(ioe, "Error reading concept.");
					return;
				}
				if (concept == null) {
					break inner_concept_loop;
				}
				cui_counter++;
				if (++counter == 1000) {
					counter = 0;
					if (MMSToolkit.usingView()) {
						if (progress.getProgress() < mmsys_input_stream
								.getConceptProgress()) {
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									progress
											.setProgress(mmsys_input_stream
													.getConceptProgress());
									// In GUI mode, each progress update also requests a garbage
									// collection.
									System.gc();
								}
							});
						}
					} else {
						int pct = mmsys_input_stream.getConceptProgress();
						if (pct % 10 == 0 && pct > 0 && pct != prev_pct) {
							System.out.println(new StringBuffer().append("[")
									.append(new Date()).append("] ").append(
											"Subset Metathesaurus: ").append(
											pct).append("% Finished").toString());
							prev_pct = pct;
						}
					}
				}
				// When the list reports a CUI as added by the user only, the concept is recorded
				// as unfiltered again in this pass. If it survives, it is also recorded as
				// filtered before writing.
				if (cui_list.addedByUserOnly(concept.getCui())) {
					cui_list.setUnfilteredConcept(concept);
				}
				boolean wrote_concept = false;
				// Only CUIs in the list are filtered and written. Every drop path inside continues
				// the outer loop, and a write failure returns, so the subx_cuis record below is
				// reached only for CUIs absent from the list.
				if (cui_list.inList(concept.getCui())) {
					// If Concept is selected, then make any manipulations
					// necessary to ensure it to agree with the filter.
					for (int i = 0; i < concept_selectors.length; i++) {
						// The first-pass selectors are applied again. Emptiness is checked after
						// each keep call as well as after each content step.
						if (!concept_selectors[i].keep(concept))
							continue outer_concept_loop;
						if (concept.isEmpty())
							continue outer_concept_loop;
					}
					for (int i = 0; i < concept_content_selectors.length; i++) {
						concept_content_selectors[i].applySelections(concept);
						if (concept.isEmpty()) {
							continue outer_concept_loop;
						}
					}
					for (int i = 0; i < old_style_filters.length; i++) {
						old_style_filters[i].applyFilter(concept);
						if (concept.isEmpty()) {
							continue outer_concept_loop;
						}
					}
					// External references are pruned against the now-complete list before internal
					// references. Dropping a related concept can leave links that the internal
					// pass then cleans up.
					resolveExternalReferences(cui_list, concept);
					resolveInternalReferences(concept);
					for (int i = 0; i < concept_manipulators.length; i++) {
						concept_manipulators[i].applyChanges(concept);
					}
					if (concept.isEmpty()) {
						continue outer_concept_loop;
					}
					if (cui_list.addedByUserOnly(concept.getCui())) {
						cui_list.setFilteredConcept(concept);
					}
					//
					// Write the Concept.
					//
					try {
						// A write failure prints the trace to the console, tears down through
						// handleError and ends the run.
						mmsys_output_stream.writeConcept(concept);
						wrote_concept = true;
						subset_cui_counter++;
					} catch (IOException ioe) {
						ioe.printStackTrace();
						handleError(ioe, new StringBuffer().append(
								"Error writing concept.\n").append(
								ioe.getMessage()).append(
								"\nSee console for details.").toString());
						return;
					}
				}
				// Record CUIs that were not written to the subset.
				if (!wrote_concept) {
					// These CUIs are reported in the release metadata as removed from the subset.
					subx_cuis.add(concept.getCui());
				}
			}
			break outer_concept_loop;
		}
		for (int i = 0; i < active_filters.size(); i++)
			((Filter) active_filters.get(i)).endSubsetContent();
		mmsys_input_stream.endSubsetContent();
		try {
			log.write(new StringBuffer().append(
					"Subset Metathesaurus completed:.......").append(
					new Date()).toString());
			log.newLine();
		} catch (IOException ioe) {
			handleError(ioe, new StringBuffer().append(
					"Error writing to mmsys.log.\n").append(ioe.getMessage())
					.toString());
			return;
		}
		// Free up memory that is no longer needed.
		cui_list.clearAuiSet();
		// A collection is requested after the list's AUI set is released, before index entries are
		// streamed.
		System.gc();
		if (MMSToolkit.usingView()) {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						progress.setMinimum(0);
						progress.setMaximum(100);
						progress.setProgress(0);
						progress
								.setOperation(MMSProgressMonitor.SUBSET_INDEXES);
					}
				});
			} catch (Exception e) {
				// DISREGARD
			}
		} else {
			System.out.println(new StringBuffer().append("[").append(
					new Date()).append("] ").append("Begin Subset Indexes")
					.toString());
		}
		//
		// Subset Index Files here
		//
		IndexEntry index_entry = null;
		counter = 0;
		// A separate producer thread reads index entries into this queue while this thread filters
		// and writes them.
		IndexEntryQueue ieq = new IndexEntryQueue(20000);
		// A one-element array lets the anonymous producer hand an IOException back to this thread.
		final Exception exceptions[] = new Exception[1];
		Thread producer = new Thread(new Runnable() {
			public void run() {
				try {
					IndexEntry ie = null;
					while ((ie = mmsys_input_stream.readIndexEntry()) != null) {
						ieq.put(ie);
					}
					// The producer is marked finished on normal end of input. On an
					// IOException it records the error in exceptions[0] and is then marked
					// finished as well.
					ieq.setProducerFinished();
				} catch (IOException ioe) {
					// On failure, the error is recorded first and the producer is then marked
					// finished. get then lets the consumer loop end, and the error is checked
					// after it.
					exceptions[0] = ioe;
					ieq.setProducerFinished();
				}
			}
		});
		producer.start();
		// Give the producer a head start.
		try {
			// Sleeps two seconds so the queue has entries before consumption starts. An interrupt
			// only shortens the wait.
			Thread.sleep(2000);
		} catch (InterruptedException ie) {
			// DISREGARD
		}
		// Each entry is written only when the list holds its CUI and SUI. The AUI argument is
		// null.
		while ((index_entry = ieq.get()) != null) {
			counter++;
			try {
				if (cui_list.inList(index_entry.getCui(), index_entry.getSui(),
						null)) {
					mmsys_output_stream.writeIndexEntry(index_entry);
				}
			} catch (IOException ioe) {
				handleError(ioe, new StringBuffer().append(
						"Error writing index entry.\n")
						.append(ioe.getMessage()).toString());
				return;
			}
			// Progress is updated every 1000 entries from the input stream's index percentage,
			// using the same GUI and console rules as the concept passes.
			if (counter == 1000) {
				counter = 0;
				if (MMSToolkit.usingView()) {
					if (progress.getProgress() < mmsys_input_stream
							.getIndexProgress()) {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								progress.setProgress(mmsys_input_stream
										.getIndexProgress());
							}
						});
					}
				} else {
					int pct = mmsys_input_stream.getIndexProgress();
					if (pct % 10 == 0 && pct > 0 && pct != prev_pct) {
						System.out.println(new StringBuffer().append("[")
								.append(new Date()).append("] ").append(
										"Subset Indexes: ").append(pct).append(
										"% Finished").toString());
						prev_pct = pct;
					}
				}
			}
		}
		// A producer error is reported only after the queue is drained, so entries read before the
		// failure have already been written.
		if (exceptions[0] != null) {
			handleError(exceptions[0], "Error writing index entries.");
			return;
		}
		try {
			log.write(new StringBuffer().append(
					"Subset Index Files completed:.........").append(
					new Date()).toString());
			log.newLine();
		} catch (IOException ioe) {
			handleError(ioe, new StringBuffer().append(
					"Error writing to mmsys.log.\n").append(ioe.getMessage())
					.toString());
			return;
		}
		if (MMSToolkit.usingView()) {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						progress.setMinimum(0);
						progress.setMaximum(100);
						progress.setProgress(0);
						progress.setOperation(MMSProgressMonitor.FINAL_PROCESSES);
					}
				});
			} catch (Exception e) {
				// DISREGARD
			}
		} else {
			System.out.println(new StringBuffer().append("[").append(
					new Date()).append("] ").append("Final Processes")
					.toString());
		}
		ReleaseMetadata release_metadata = null;
		try {
			// Release metadata is read from the input stream only after both concept passes and
			// the index pass.
			release_metadata = mmsys_input_stream.readReleaseMetadata();
		} catch (IOException ioe) {
			handleError(ioe, new StringBuffer().append(
					"Error reading release metadata.\n")
					.append(ioe.getMessage()).toString());
			return;
		}
		// Set the source_term_type precedence in the
		// release_metadata, leaving out removed sources.
		List precedence = user_configuration.getPrecedence();
		List tgs = new ArrayList();
		SourceTermType sabttys[] = (SourceTermType[]) precedence
				.toArray(new SourceTermType[0]);
		for (int i = 0; i < sabttys.length; i++) {
			if (!sources_to_remove.contains(sabttys[i].getSource())) {
				tgs.add(sabttys[i]);
			}
		}
		release_metadata.setSourceTermTypePrecedence((SourceTermType[]) tgs
				.toArray(new SourceTermType[0]));
		SourceMetaDescription[] source_metadata = release_metadata
				.getSourceMetadata();
		// Same three-way rule as subset(Source), applied to each source's metadata entry.
		for (int i = 0; i < source_metadata.length; i++) {
			if (!source_metadata[i].isCurrentVersion()) {
				// If this source is not the current version--remove all sources
				// with this same preferred name
				source_metadata[i].setInCurrentSubset(false);
			} else if (source_metadata[i].isCurrentVersion()
					&& sources_to_remove.contains(Source
							.getSource(source_metadata[i]
									.getRootSourceAbbreviation()))) {
				// If this is a current version source that has been selected to
				// be removed by a filter
				// then remove all source with this same preferred name.
				source_metadata[i].setInCurrentSubset(false);
			} else {
				source_metadata[i].setInCurrentSubset(true);
			}
		}
		if (MMSToolkit.usingView()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					progress.setProgress(1);
				}
			});
		} else {
			System.out.println(new StringBuffer().append("[").append(
					new Date()).append("] ").append(
					"Final Processes 1% Finished").toString());
		}
		// 
		// Concept mappings
		//
		int p = 0;
		// A concept mapping with a non-empty cui2 is marked by whether cui2 is in the list. One
		// with an empty cui2 keeps its flag. p rises once per 1/22 of the list and is shown as 3 +
		// p. With 220 mappings, i = 10 gives 22*10/220 = 1 > 0, so p = 1 and progress is 4. An
		// empty list skips the loop and divides by nothing.
		List concept_mappings = release_metadata.getConceptMappingsAsList();
		for (int i = 0; i < concept_mappings.size(); i++) {
			ConceptMapping this_mapping = (ConceptMapping) concept_mappings
					.get(i);
			if (!this_mapping.getCui2().equals("")) {
				this_mapping.setInCurrentSubset(cui_list.inList(this_mapping
						.getCui2()));
			}
			if (Math.floor((22 * i) / concept_mappings.size()) > p) {
				p++;
				if (MMSToolkit.usingView()) {
					final int fp = p;
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							progress.setProgress(3 + fp);
						}
					});
				} else {
					System.out.println(new StringBuffer().append("[").append(
							new Date()).append("] ").append(
							"Final Processes ").append(3 + p).append(
							" Finished").toString());
				}
			}
		}
		// The reference is dropped so the list can be collected.
		concept_mappings = null;
		if (MMSToolkit.usingView()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					progress.setProgress(25);
				}
			});
		} else {
			System.out.println(new StringBuffer().append("[").append(
					new Date()).append("] ").append(
					"Final Processes 25% Finished").toString());
		}
		// Update internal CUIs removed from subset
		release_metadata.setReleaseVersion(default_configuration
				.getReleaseVersion());
		String scui;
		// Every CUI not written in the second pass is added to the release metadata as removed.
		// The step counter p is not reset here and carries over from the concept-mapping loop.
		for (int i = 0; i < subx_cuis.size(); i++) {
			scui = (String) subx_cuis.get(i);
			release_metadata.addCUIRemovedFromSubset(scui);
			if (Math.floor((25 * i) / subx_cuis.size()) > p) {
				p++;
				if (MMSToolkit.usingView() && progress.getProgress() < 25 + p) {
					final int fp = p;
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							progress.setProgress(25 + fp);
						}
					});
				} else {
					System.out.println(new StringBuffer().append("[").append(
							new Date()).append("] ").append(
							"Final Processes ").append(25 + p).append(
							" Finished").toString());
				}
			}
		}
		// Emptied once all its CUIs have been handed to the release metadata.
		subx_cuis.clear();
		//
		// Atom mappings
		//
		if (MMSToolkit.usingView()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					progress.setProgress(50);
				}
			});
		} else {
			System.out.println(new StringBuffer().append("[").append(
					new Date()).append("] ").append(
					"Final Processes 50% Finished").toString());
		}
		// Atom mappings get their own step counter. Those with a non-empty aui2 are marked by a
		// lookup of cui2 and aui2 with a null SUI. Those with an empty aui2 keep their flag.
		p = 0;
		List atom_mappings = release_metadata.getAtomMappingsAsList();
		for (int i = 0; i < atom_mappings.size(); i++) {
			AtomMapping this_mapping = (AtomMapping) atom_mappings.get(i);
			if (!this_mapping.getAui2().equals("")) {
				this_mapping.setInCurrentSubset(cui_list.inList(this_mapping
						.getCui2(), null, this_mapping.getAui2()));
			}
			if (Math.floor((50 * i) / atom_mappings.size()) > p) {
				p++;
				if (MMSToolkit.usingView()) {
					final int fp = p;
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							progress.setProgress(3 + fp);
						}
					});
				} else {
					System.out.println(new StringBuffer().append("[").append(
							new Date()).append("] ").append(
							"Final Processes ").append(3 + p).append(
							" Finished").toString());
				}
			}
		}
		atom_mappings = null;
		// The list is not consulted after the atom mappings, so it is cleared here to free memory
		// before the metadata is written.
		cui_list.clear();
		System.gc();
		if (MMSToolkit.usingView()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					progress.setProgress(53);
				}
			});
		} else {
			System.out.println(new StringBuffer().append("[").append(
					new Date()).append("] ").append(
					"Final Processes 53% Finished").toString());
		}
		// Write Release Metadata
		try {
			if (MMSToolkit.usingView()) {
				// The monitor's low and high scale are set to 53 and 80 while the metadata is
				// written, and later to 80 and 99 while the output stream closes. These bands
				// match the fixed values set before and after each step.
				progress.setLowScale(53);
				progress.setHighScale(80);
			}
			// Both mapping collections are cleared only after a successful write.
			mmsys_output_stream.writeReleaseMetadata(release_metadata);
			// Free memory
			release_metadata.clearAtomMappings();
			release_metadata.clearConceptMappings();
			release_metadata = null;
			System.gc();
		} catch (IOException ioe) {
			handleError(ioe, new StringBuffer().append(
					"Error writing release metadata.\n")
					.append(ioe.getMessage()).toString());
			return;
		}
		try {
			log.write(new StringBuffer().append(
					"Subset Release Metadata completed:....").append(
					new Date()).toString());
			log.newLine();
		} catch (IOException ioe) {
			handleError(ioe, new StringBuffer().append(
					"Error writing mmsys.log.\n").append(ioe.getMessage())
					.toString());
			return;
		}
		if (MMSToolkit.usingView()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					progress.setProgress(80);
				}
			});
		} else {
			System.out.println(new StringBuffer().append("[").append(
					new Date()).append("] ").append(
					"Final Processes 80% Finished").toString());
		}
		// Close input and output handlers.
		try {
			// The input stream closes before the output stream. Only the output close runs under
			// the 80 to 99 scale.
			mmsys_input_stream.close();
			if (MMSToolkit.usingView()) {
				progress.setLowScale(80);
				progress.setHighScale(99);
			}
			mmsys_output_stream.close();
		} catch (IOException ioe) {
			handleError(ioe, new StringBuffer().append(
					"Error closing input/output handlers.\n").append(
					ioe.getMessage()).toString());
			return;
		}
		Date end_date = new Date();
		// Elapsed time is measured from the start_date taken before the log was opened.
		String hms = MMSToolkit.timeToString(MMSToolkit.timeDifference(
				end_date, start_date));
		try {
			log.write(new StringBuffer().append(
					"Finished at:..........................").append(end_date)
					.toString());
			log.newLine();
			log.write(new StringBuffer().append(
					"Concepts in source:...................").append(
					new Integer(cui_counter)).toString());
			log.newLine();
			log.write(new StringBuffer().append(
					"Concepts in subset:...................").append(
					new Integer(subset_cui_counter)).toString());
			log.newLine();
			log.write(new StringBuffer().append(
					"Time elapsed:.........................").append(hms)
					.toString());
			log.newLine();
			log.newLine();
			String input_warnings[] = mmsys_input_stream.getWarnings();
			String output_warnings[] = mmsys_output_stream.getWarnings();
			// A WARNINGS section is written only when the input stream, the output stream or
			// local_warnings has something to report. It lists them in that order.
			if (input_warnings.length > 0 || output_warnings.length > 0
					|| local_warnings.size() > 0) {
				log.write("WARNINGS");
				log.newLine();
				log.write("-------------------------------");
				log.newLine();
				for (int i = 0; i < input_warnings.length; i++) {
					log.write(input_warnings[i]);
					log.newLine();
				}
				for (int i = 0; i < output_warnings.length; i++) {
					log.write(output_warnings[i]);
					log.newLine();
				}
				Iterator iter = local_warnings.iterator();
				while (iter.hasNext()) {
					log.write((String) iter.next());
					log.newLine();
				}
				log.newLine();
			}
			// Write input stream configuration details to log file.
			String details = mmsys_input_stream.getConfigurationDetails();
			// Each details block is skipped when the handler returns null or an empty string.
			if (details != null && !details.equals("")) {
				log.write("Details about MetamorphoSys Input Handler");
				log.newLine();
				log.write("-------------------------------");
				log.newLine();
				log.write(details);
				log.newLine();
				log.newLine();
			}
			// Write output stream configuration details to log file.
			details = mmsys_output_stream.getConfigurationDetails();
			if (details != null && !details.equals("")) {
				log.write("Details about MetamorphoSys Output Handler");
				log.newLine();
				log.write("--------------------------------");
				log.newLine();
				log.write(details);
				log.newLine();
				log.newLine();
			}
			// Write active filter configuration details to log file.
			for (int i = 0; i < active_filters.size(); i++) {
				// Active filters that are MetamorphoSysOutputStream instances are skipped.
				// Output-handler details come from the block above.
				if (!(active_filters.get(i) instanceof MetamorphoSysOutputStream)) {
					details = ((Filter) active_filters.get(i))
							.getConfigurationDetails();
					if (details != null && !details.equals("")) {
						log.write(details);
						log.newLine();
						log.newLine();
					}
				}
			}
			// On success, the log is closed here, before the configuration is saved.
			log.close();
		} catch (IOException ioe) {
			handleError(ioe, new StringBuffer().append(
					"Error writing to mmsys.log.\n").append(ioe.getMessage())
					.toString());
			return;
		}
		// Save configuration
		try {
			// The settings used are saved as config.prop next to the subset, so the run can be
			// repeated from that file.
			user_configuration.saveState(new File(user_configuration
					.getSubsetDirectory(), "config.prop"));
		} catch (LocalException le) {
			handleError(le, "Error writing configuration file");
			return;
		}
		if (MMSToolkit.usingView()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					progress.setProgress(100);
					progress.setOperation(MMSProgressMonitor.DONE);
				}
			});
		} else {
			System.out.println(new StringBuffer().append("[").append(
					new Date()).append("] ").append(
					"Final Processes 100% Finished").toString());
		}
		// Clean up messages and final issues.
		if (SwingToolkit.usingView()) {
			// The final dialog is shown only in GUI mode. Console runs end here and main exits.
			File log_file = new File(subset_dir, "mmsys.log");
			Object return_val = null;
			// Output streams other than OriginalMRMetamorphoSysOutputStream get a Done / Browse
			// Subset choice. For the other kind the log is shown without options, so return_val
			// stays null and the flow returns to the welcome screen.
			if (!(user_configuration.getOutputStream() instanceof OriginalMRMetamorphoSysOutputStream)) {
				String options[] = new String[] {"Done", "Browse Subset.."};
				return_val = SwingToolkit.displayTextFile(WelcomeGUI
						.getWelcomeGUI(), "MetamorphoSys Subset Log",
						log_file, options, 20, 90);
			} else {
				SwingToolkit.displayTextFile(progress,
						"MetamorphoSys Subset Log", log_file, 20, 90);
			}
			// Choosing Browse records the subset directory in the browser history and, if config
			// is writable, saves it to dir_saved.txt. It then disposes the monitor and opens the
			// RRF browser on the subset.
			if (return_val != null
					&& ((String) return_val).startsWith("Browse")) {
				try {
					BrowserState browser_state = BrowserState
							.getBrowserState();
					browser_state.setDirectoryHistory(new String[] {subset_dir});
					if (new File("config").canWrite()) {
						try {
							BrowserState
									.save(new File("config", "dir_saved.txt"));
						} catch (java.io.IOException ioe) {
							// DISREGARD
						}
					}
					ic.setQueryUserToOpenSavedConfig(false);
					progress.dispose();
					RRFBrowserGUI rrf_browser_gui = RRFBrowserGUI.newRRFBrowserGUI();
					MMSToolkit.setReleaseDatLocation("../release.dat");
					rrf_browser_gui.setVisible(true);
					rrf_browser_gui.toFront();
					rrf_browser_gui.subsetDirectoryOpened(new File(subset_dir));
				} catch (Exception ex) {
					ex.printStackTrace();
					MMSToolkit
							.reportError(MMSToolkit.getGui(),
									"Unexpected exception.\nSee user console for details.",
									false);
				}
			} else {
				// Done, or no choice at all, returns to the welcome screen.
				MMSToolkit.exitToWelcomeGUI(progress);
			}
		}// using VIEW
	}// subset()

	/**
	 * Removes mappings, relationships, coocurrences and contexts of the
	 * concept that refer to content outside of the CUI list.
	 */
	private void resolveExternalReferences(CuiSuiAuiList cui_list, Concept concept) {
		// Each array is walked from the end, and removals go through the concept. Only mappings of
		// type "ATX" with a non-null from are checked, and their from expression is looked up as a
		// CUI.
		Mapping mappings[] = concept.getMappings();
		for (int i = mappings.length - 1; i >= 0; i--) {
			Mapping m = mappings[i];
			if (m.getFrom() != null && "ATX".equals(m.getType())) {
				if (!cui_list.inList(m.getFrom().getExpression()))
					concept.removeMapping(m);
			}
		}
		Relationship relationships[] = concept.getRelationships();
		for (int i = relationships.length - 1; i >= 0; i--) {
			Relationship rel = relationships[i];
			// An atom relationship with a related atom is kept only if the related CUI, SUI and
			// AUI are all in the list. Other relationships are checked by related CUI alone.
			// Relationships with no related concept or atom stay.
			if (rel instanceof AtomRelationship) {
				AtomRelationship atom_rel = (AtomRelationship) rel;
				if (atom_rel.getRelatedAtom() != null) {
					if (!cui_list.inList(relationships[i].getRelatedConcept()
							.getCui(), atom_rel.getRelatedAtom().getSui(),
							atom_rel.getRelatedAtom().getAui()))
						concept.removeRelationship(rel);
				}
			} else if (rel.getRelatedConcept() != null) {
				if (!cui_list.inList(rel.getRelatedConcept().getCui()))
					concept.removeRelationship(rel);
			}
		}
		Coocurrence coocurrences[] = concept.getCoocurrences();
		for (int i = coocurrences.length - 1; i >= 0; i--) {
			Coocurrence coc = coocurrences[i];
			// Atom coocurrences with a related atom are checked by CUI, SUI and AUI, and plain
			// coocurrences by CUI. In both cases an empty related CUI skips the check and keeps
			// the coocurrence.
			if (coocurrences[i] instanceof AtomCoocurrence) {
				AtomCoocurrence atom_coc = (AtomCoocurrence) coc;
				if (atom_coc.getRelatedAtom() != null) {
					// Coocurrences with an empty related CUI are kept
					if (!coc.getRelatedConcept().getCui().equals("")) {
						if (!cui_list.inList(coc.getRelatedConcept().getCui(),
								atom_coc.getRelatedAtom().getSui(), atom_coc
										.getRelatedAtom().getAui()))
							concept.removeCoocurrence(coc);
					}
				}
			} else if (coc.getRelatedConcept() != null) {
				if (coc.getRelatedConcept().getCui().length() > 0)
					if (!cui_list.inList(coc.getRelatedConcept().getCui()))
						concept.removeCoocurrence(coc);
			}
		}
		Context contexts[] = concept.getContexts();
		String pathToRoot[] = null;
		// Every AUI on a context's path to the root must be in the list. The first one missing
		// removes the context and adds one warning, and break stops checking that context. An
		// empty path keeps the context.
		for (int i = contexts.length - 1; i >= 0; i--) {
			Context context = contexts[i];
			pathToRoot = context.getPathToRoot();
			for (int j = 0; j < pathToRoot.length; j++) {
				if (!cui_list.inList(null, null, pathToRoot[j])) {
					concept.removeContext(contexts[i]);
					local_warnings
							.add("One or more contexts were removed due to an incomplete atom hierarchy.");
					break;
				}
			}
		}
	}// resolveExternalReferences(CuiSuiAuiList cui_list, Concept concept)

	/**
	 * Removes parts of a concept that point at atoms no longer in it. First it collects the AUIs
	 * of the surviving atoms, dropping atoms with Unicode text when the output stream asks for
	 * that. Definitions, locators, atom relationships and atom coocurrences whose atom AUI is not
	 * among them are then removed. Attributes and contexts whose atom has no AUI are matched by
	 * SUI plus code instead.
	 */
	private void resolveInternalReferences(Concept concept) {
		Set aui_set = new HashSet();
		Set sui_code_hs = null;
		try {
			Atom[] atoms = concept.getAtoms();
			for (int i = 0; i < atoms.length; i++) {
				Atom atom = atoms[i];
				// When the output stream requests Unicode removal, atoms whose string contains
				// Unicode are removed. Only the remaining atoms contribute AUIs, so anything
				// attached to a removed atom is pruned below.
				if (user_configuration.getOutputStream().removeUnicode()
						&& MMSToolkit.containsUnicode(atom.getStr())) {
					concept.removeAtom(atom);
				} else {
					aui_set.add(atom.getAui());
				}
			}
		} catch (UnsupportedEncodingException uee) {

		}
		// If every atom was removed, nothing else needs checking.
		if (concept.isEmpty()) {
			return;
		}
		// When the output stream requests it, a concept whose atoms all have the versioned source
		// abbreviation "MTH" loses all its atoms. A single atom from any other source keeps the
		// concept.
		if (user_configuration.getOutputStream().removeMTHOnlyConcepts()) {
			boolean only_mth = true;
			Atom atoms[] = concept.getAtoms();
			for (int i = 0; i < atoms.length; i++) {
				Atom atom = atoms[i];
				if (!atom.getSource().getVersionedSourceAbbreviation().equals(
						"MTH")) {
					only_mth = false;
					break;
				}
			}
			if (only_mth) {
				concept.clearAtoms();
				return;
			}
		}
		// A definition tied to an atom with an AUI that is not in aui_set is removed. Definitions
		// with no atom or no AUI stay. Locators, atom relationships and atom coocurrences below
		// follow the same rule.
		Definition definitions[] = concept.getDefinitions();
		for (int i = definitions.length - 1; i >= 0; i--) {
			Definition def = definitions[i];
			// If an atom extension
			if (def.getAtom() != null && def.getAtom().getAui() != null) {
				if (!aui_set.contains(def.getAtom().getAui()))
					concept.removeDefinition(def);
			}
		}
		Locator locators[] = concept.getLocators();
		for (int i = locators.length - 1; i >= 0; i--) {
			Locator lctr = locators[i];
			if (lctr.getAtom() != null && lctr.getAtom().getAui() != null) {
				if (!aui_set.contains(lctr.getAtom().getAui()))
					concept.removeLocator(lctr);
			}
		}
		Relationship[] relationships = concept.getRelationships();
		for (int i = relationships.length - 1; i >= 0; i--) {
			if (relationships[i] instanceof AtomRelationship) {
				AtomRelationship ar = (AtomRelationship) relationships[i];
				if (ar.getAtom() != null && ar.getAtom().getAui() != null) {
					if (!aui_set.contains(ar.getAtom().getAui()))
						concept.removeRelationship(ar);
				}
			}
		}
		Coocurrence coocurrences[] = concept.getCoocurrences();
		for (int i = coocurrences.length - 1; i >= 0; i--) {
			if (coocurrences[i] instanceof AtomCoocurrence) {
				AtomCoocurrence ac = (AtomCoocurrence) coocurrences[i];
				if (ac.getAtom() != null && ac.getAtom().getAui() != null) {
					if (!aui_set.contains(ac.getAtom().getAui()))
						concept.removeCoocurrence(ac);
				}
			}
		}
		// Attributes (with SUI only)
		Attribute attributes[] = concept.getAttributes();
		for (int i = attributes.length - 1; i >= 0; i--) {
			if (attributes[i] instanceof AtomAttribute) {
				AtomAttribute aa = (AtomAttribute) attributes[i];
				// The SUI+code key set is built lazily, only on the first attribute or context
				// whose atom lacks an AUI.
				if (sui_code_hs == null && aa.getAtom() != null && aa.getAtom().getAui() == null) {
					sui_code_hs = new HashSet();
					Atom atoms[] = concept.getAtoms();
					for (int j = 0; j < atoms.length; j++) {
						sui_code_hs.add(new StringBuffer().append(
								atoms[j].getSui()).append(atoms[j].getCode())
								.toString());
					}
				}
				if (aa.getAtom() != null) {
					// Only attributes whose atom has no AUI are checked, by SUI plus code.
					// Attributes tied to an atom with an AUI are left as they are.
					if (aa.getAtom().getAui() == null)
					// If an atom extension
					{
						if (!sui_code_hs.contains(new StringBuffer().append(
								aa.getAtom().getSui()).append(
								aa.getAtom().getCode()).toString()))
							concept.removeAttribute(aa);
					}
				}
			}
		}
		Context contexts[] = concept.getContexts();
		for (int i = contexts.length - 1; i >= 0; i--) {
			Context cxt = contexts[i];
			// The key set is built here if no attribute needed it.
			if (sui_code_hs == null && cxt.getAtom() != null && cxt.getAtom().getAui() == null) {
				sui_code_hs = new HashSet();
				Atom atoms[] = concept.getAtoms();
				for (int j = 0; j < atoms.length; j++) {
					sui_code_hs.add(new StringBuffer().append(
							atoms[j].getSui()).append(atoms[j].getCode())
							.toString());
				}
			}
			if (cxt.getAtom() != null) {
				// Contexts whose atom has no AUI are matched by SUI plus code. Others are matched
				// by AUI against the surviving atoms.
				if (cxt.getAtom().getAui() == null)
				// If an atom extension
				{
					if (!sui_code_hs.contains(new StringBuffer().append(
							cxt.getAtom().getSui()).append(
							cxt.getAtom().getCode()).toString()))
						concept.removeContext(cxt);
				} else if (!aui_set.contains(cxt.getAtom().getAui()))
					concept.removeContext(cxt);
			}
		}
	}// resolveInternalReferences(Concept concept)

	// ////////////////////////////////////
	// Getter and Setter Method Follow
	// ////////////////////////////////////
	public UserConfiguration getUserConfiguration() {
		return user_configuration;
	}

	/**
	 * Replacing the configuration does not rerun initializeConfigurables.
	 */
	public void setUserConfiguration(UserConfiguration uc) {
		user_configuration = uc;
	}

	public ApplicationConfiguration getApplicationConfiguration() {
		return default_configuration;
	}

	public void setApplicationConfiguration(ApplicationConfiguration dc) {
		default_configuration = dc;
	}

	/**
	 * Returns null until subset() has opened mmsys.log.
	 */
	public BufferedWriter getLog() {
		return log;
	}

	// ////////////////////////////////////////////
	// SOURCES TO REMOVE LISTENER IMPLEMENTATION
	// ////////////////////////////////////////////
	public void sourcesToRemoveChanged(SourcesToRemoveEvent e) {
		// The event's list replaces sources_to_remove outright, rather than being merged into it.
		sources_to_remove = e.getSourcesToRemove();
	}

	/**
	 * Scans the active filters for a SourcesToRemoveFilter. If there are several, the last one
	 * wins. Its list is wrapped in an event and delivered straight to this object's own listener
	 * method, with no other listeners involved.
	 */
	protected void fireSourcesToRemoveChanged() {
		SourcesToRemoveFilter sources_to_exclude_filter = null;
		List active_filters = user_configuration.getActiveFilters();
		for (int i = 0; i < active_filters.size(); i++) {
			Filter filter = (Filter) active_filters.get(i);
			if (filter instanceof SourcesToRemoveFilter)
				sources_to_exclude_filter = (SourcesToRemoveFilter) filter;
		}
		SourcesToRemoveEvent e = new SourcesToRemoveEvent(this,
				sources_to_exclude_filter.getSourcesToRemove());
		sourcesToRemoveChanged(e);
	}// fireSourcesToRemoveChanged()

	/**
	 * Console entry point. It turns off the GUI, points at ../release.dat, loads configuration
	 * from ./config and runs one subset. Any exception is printed, the input stream is closed if
	 * possible and an error is reported. MMSToolkit.Exit(0) runs afterwards on every path.
	 */
	public static void main(String args[]) {
		MetamorphoSys metamorphosys = null;
		try {
			MMSToolkit.setUsingView(false);
			MMSToolkit.setReleaseDatLocation("../release.dat");
			metamorphosys = new MetamorphoSys();
			metamorphosys.subset();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				// The empty catch also absorbs the case where construction itself threw and
				// metamorphosys is still null.
				metamorphosys.getUserConfiguration().getInputStream().close();
			} catch (Exception ex) {
			}
			MMSToolkit.reportError(MMSToolkit.getGui(),
					"Unexpected exception.\nSee user console for details.",
					false);
		}
		MMSToolkit.Exit(0);
	}// main(String[] args)
}// MetamorphoSys class
