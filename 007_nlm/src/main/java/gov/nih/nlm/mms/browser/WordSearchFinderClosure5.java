/*
 * Carries out one word search for a finder, meant to run off the Swing event thread because it
 * ends with invokeAndWait. In normalized mode it first makes sure the SUI_CT.x index exists,
 * building it with a progress monitor if not. It then normalizes the search text with an Lvg
 * NormApi loaded by reflection and looks up concepts by normalized words; in regular mode it looks
 * up the split words directly. Results and one-based paging counters are written into
 * action.finder, the list update is handed to UpdateListTask, and a lone result is also added
 * through AddConceptTask.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.umls.io.RichMRFilesIndexLookup;
import gov.nih.nlm.umls.io.SuiCountIndexBuilder;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;

class WordSearchFinderClosure5 implements Runnable {
    /**
     * Package-visible so the helper tasks can reach the finder through it; all search state lives
     * on action.finder, not in this object.
     */
    final WordSearchFinder.WordSearchAction action;

    WordSearchFinderClosure5(WordSearchFinder.WordSearchAction action) {
        this.action = action;
    }

    public void run() {
        // Exceptions from the steps below, including the reflective Lvg calls and the explicit lvg
        // configuration error, end in the catch at the bottom.
        try {
            // a search term is required
            if (action.finder.search_field.getText().equals("")) {
                MMSToolkit.reportError(
                        RRFBrowserGUI.getRRFBrowserGUI(),
                        "A search term must be entered.",
                        false);
                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                return;
            }

            if ((action.finder.getSearchMode().equals(
                    WordSearchFinder.normalized_mode))) {
                // The index is expected under the indexes directory of the first configured source
                // path; other source paths are not checked.
                File index_file = new File((new File(
                        action.finder.user_configuration.getSourcePaths()[0],
                        "indexes")), "SUI_CT.x");

                if (!index_file.exists()) {
                    MMSToolkit
                            .notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),
                                    "The browser has detected a missing index file\n"
                                            + "in your subset.  SUI_CT.x will now be built.");

                    SuiCountIndexBuilder index_builder = new SuiCountIndexBuilder(
                            action.finder.user_configuration
                                    .getSourcePaths()[0]);
                    // A 0 to 100 monitor with no parent that pops up at once; the builder is given
                    // it to report progress.
                    ProgressMonitor pm = new ProgressMonitor(null,
                            "Building SUI_CT.x index", "Starting...", 0, 100);
                    pm.setMillisToDecideToPopup(0);

                    try {
                        index_builder.buildSuiCountIndex(pm);
                    } catch (Exception e) {
                        // A message containing "cancelled" adds the cancel notice; the general
                        // problem message below is reported in either case, and the search then
                        // carries on.
                        if (e.getMessage().indexOf("cancelled") != -1)
                            MMSToolkit
                                    .reportError(
                                            "Index build was cancelled.\n"
                                                    + "Normalized word search requires SUI_CT.x to run properly.\n",
                                            false);
                        e.printStackTrace();
                        MMSToolkit
                                .reportError(
                                        "Problem building index.\n"
                                                + "Normalized word search requires SUI_CT.x to run properly.\n",
                                        false);
                    }
                    // Setting progress to the maximum closes the monitor whether the build
                    // succeeded or failed.
                    pm.setProgress(100);

                }
            }

            // Opened for both modes over the first source path, using the finder's current
            // language abbreviation and threshold.
            RichMRFilesIndexLookup index_lookup = new RichMRFilesIndexLookup(
                    action.finder.user_configuration
                            .getSourcePaths()[0]);
            index_lookup
                    .setLanguage(action.finder.getLanguage()
                            .getAbbreviation());
            index_lookup.setThreshold(action.finder
                    .getThreshold());

            // The same delimiter set splits both the raw search text and the normalized Lvg
            // output.
            String delim = " \t-({[)}]_!@#%&\\:;\"',.?/~+=|<>$`^"; // candidate
            // delimiters

            String[] words = FieldedStringTokenizer.split(
                    action.finder.search_field.getText(), delim);

            if (action.finder.getSearchMode().equals(
                    WordSearchFinder.normalized_mode)) {

                // The Lvg properties file supplies LVG_DIR, whose lib directory is searched for
                // the Lvg jar; a read failure becomes an exception whose message the outer handler
                // does not show, as it reports a generic error.
                Properties props = new Properties();

                try {
                    FileInputStream propInputStream = new FileInputStream(
                            action.finder.getLvgConfigFile());
                    props.load(propInputStream);

                } catch (IOException ioe) {
                    ioe.printStackTrace();
                    throw new Exception(
                            "Error while loading lvg configuration file.\n"
                                    + "Please try opening another properties file.");
                }

                // making sure user is running the latest version of the lvg
                // program
                File lvg_dir = new File(props.getProperty("LVG_DIR"));
                File lib_dir = new File(lvg_dir, "lib");
                File[] file_list = lib_dir.listFiles();
                File jar_file = null;

                // The first file whose path ends in dist.jar is taken as the Lvg jar.
                for (int i = 0; i < file_list.length; i++) {
                    if (file_list[i].getAbsolutePath().endsWith("dist.jar")) {
                        jar_file = file_list[i];
                        break;
                    }
                }

                // The version check only warns and the search continues. For a path ending in
                // lvgXYZdist.jar, the text from the last "lvg" is taken and characters from index
                // 3 up to "dist" are kept, giving XYZ as the user's version.
                if (jar_file.getAbsolutePath().indexOf(
                        MMSToolkit.getLvgVersion()) == -1) {
                    String user_version = jar_file.getAbsolutePath().substring(
                            jar_file.getAbsolutePath().lastIndexOf("lvg"));
                    user_version = user_version.substring(3, user_version
                            .indexOf("dist"));
                    MMSToolkit.notifyUser("It is highly recommended to use the current\n"
                            + "Lvg version "
                            + MMSToolkit.getLvgVersion()
                            + ", rather than version "
                            + user_version
                            + ".\n"
                            + "Otherwise, results may be unexpected.\n");
                }

                // set up Lvg stuff
                URL url = jar_file.toURL();
                // NormApi is loaded from that jar through a fresh class loader, so Lvg classes are
                // reached only by reflection; its constructor gets the same config file path that
                // was read above.
                URLClassLoader ucl = URLClassLoader.newInstance(new URL[] { url });
                Class cl = ucl
                        .loadClass("gov.nih.nlm.nls.lvg.Api.NormApi");
                Constructor constr = cl.getConstructor(String.class);
                java.lang.Object ac = constr.newInstance(action.finder
                        .getLvgConfigFile());

                // lvg normalization

                Vector results = (Vector) cl
                        .getMethod(
                                "Mutate",
                                String.class).invoke(ac,
                                action.finder.search_field.getText());

                // terminate search if no results are found
                if (results.size() == 0) {
                    // An empty Mutate result stops the search: the text is highlighted for
                    // re-entry and the glass pane released before returning.
                    MMSToolkit
                            .reportError(
                                    RRFBrowserGUI.getRRFBrowserGUI(),
                                    "Normalization resulted in no search terms.\n"
                                            + "Please enter other search terms.",
                                    false);
                    action.finder.highlightText();
                    RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                    return;
                }

                // Only the first normalized form returned by Mutate is used; its words are matched
                // against the normalized word index.
                String[] result_words = FieldedStringTokenizer.split(
                        (String) results.get(0), delim);
                action.finder.concept_candidates = index_lookup
                        .findConceptsByNormWords(result_words);

            } else if (action.finder.getSearchMode().equals(
                    WordSearchFinder.regular_mode)) {
                // Regular mode looks up the raw split words directly.
                action.finder.concept_candidates = index_lookup
                        .findConceptsByWords(words);
            }

            index_lookup.close();

            // No match highlights the search text and names the selected language's description in
            // the error.
            if ((action.finder.concept_candidates.length == 0)) {
                action.finder.highlightText();

                MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                        "No concepts matched the "
                                + action.finder.getLanguage()
                                        .getDescription()
                                + " search string.",
                        false);

                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
                return;
            }

            // build the label text for the result list; the numbers give
            // an idea of how many results exist
            int row_ct = action.finder.getVisibleRows();
            String text = "Select a concept. (";

            // Example: 25 candidates and 10 visible rows give "Select a concept. (1 to 10 of 25",
            // with first_displayed 1 and highest_displayed_concept 10; 7 candidates give "(7" and
            // highest 7. These one-based counters record which page is shown.
            if (action.finder.concept_candidates.length > row_ct) {
                text += ("1 to " + row_ct + " of ");
                text += action.finder.concept_candidates.length;

                action.finder.first_displayed = 1;
                action.finder.highest_displayed_concept = row_ct;
            } else {
                text += action.finder.concept_candidates.length;

                action.finder.first_displayed = 1;
                action.finder.highest_displayed_concept = action.finder.concept_candidates.length;
            }

            String list_label_text;

            // Two or more results get the plural suffix, for example "(1 to 10 of 25 results)".
            if ((action.finder.concept_candidates.length > 1)
                    || (action.finder.concept_candidates.length == 0)) {
                list_label_text = text + " results)";
            }

            // if only one result, go ahead and skip this dialog altogether
            // and add the only result
            else {
                // A single result gets the singular suffix and is also added to the clm on a
                // separate thread by AddConceptTask, which reads concept_candidates[0]; the list
                // below is still updated with that one entry.
                if (action.finder.concept_candidates.length == 1) {
                    list_label_text = text + " result)";

                    // add the concept to the clm
                    Thread t = new Thread(new AddConceptTask(this));
                    t.start();
                } else
                    list_label_text = "";
            }

            // invokeAndWait blocks until UpdateListTask has set the label and list on the event
            // thread; the library throws an Error if this is called from that thread itself.
            SwingUtilities.invokeAndWait(new UpdateListTask(this, list_label_text,
                    row_ct));

        }

        catch (Exception e) {
            // Any failure is printed to the console and reported with a generic message, then
            // control falls through to release the glass pane.
            e.printStackTrace();
            MMSToolkit
                    .reportError(
                            RRFBrowserGUI.getRRFBrowserGUI(),
                            "Unexpected error handling word search.\n See console for more details.",
                            false);
        }

        // Reached after a normal finish or a caught exception; the early returns release the glass
        // pane themselves before leaving.
        RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
    }
}
