/*
 * Implements a word-based concept finder: the user types words, a background thread looks up each
 * word's frequency, picks candidate words according to the chosen matching option, and refuses
 * searches whose estimated cost is too high. Word matches are then fetched and each matched string
 * is scored against the query, keeping the best score per concept above the threshold. The
 * matching concepts are loaded, filtered by the restrictor and shown sorted, 100 per page. The
 * search thread, the paging actions and refresh all share concept_candidates, first_displayed and
 * highest_displayed_concept, and the Options object is shared with the options dialog. getPanel
 * must run before any method that touches the widgets.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.DataChangeListener;
import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.SuperJList;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.Restrictor;
import gov.nih.nlm.util.FieldedStringTokenizer;
import gov.nih.nlm.util.SystemToolkit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class WordSearchFinder extends AbstractFinder {

	/**
	 * Only the four constants exist because the constructor is private, and equals is inherited
	 * from Object, so choices are compared by identity. The display text also serves as the radio
	 * button action command that getRadioButtonChoice maps back to a constant.
	 */
	public static class RadioButtonChoice {
		public static final RadioButtonChoice LOWEST_FREQ_WORD_MATCH = new RadioButtonChoice("Require match on lowest frequency word");
		public static final RadioButtonChoice DISCARD_MOST_FREQ_WORD_MATCHES = new RadioButtonChoice("Discard matches that only contain most frequent words");
		public static final RadioButtonChoice AT_LEAST_2_WORDS = new RadioButtonChoice("Require match on at least 2 search words");
		public static final RadioButtonChoice NONE_OF_THE_ABOVE = new RadioButtonChoice("None of the above");

		private final String myName;

		private RadioButtonChoice(String name) {
			myName = name;
		}

		public String toString() {
			return myName;
		}
	}

	public static class Options {
		private WordSearchFinder wordSearchFinder;
		private RadioButtonChoice radioButtonChoice;
		/**
		 * The slider in OptionsGUI maps this value onto a 1..100 scale through
		 * SCORE_THRESHOLD_DIVIDER, so only multiples of one millionth between 0.000001 and 0.0001
		 * can be chosen there.
		 */
		private double scoreThreshold = 0.00006; // lower numbers cause more matches to be returned
		protected static final int SCORE_THRESHOLD_DIVIDER = 1000000;
		/**
		 * SearchThread compares the result of estimateCost (a sum of word frequencies) against
		 * this value and abandons the search with a "Too many matches" notice when it is exceeded.
		 */
		private double estimatedCostStopThreshold = 200000;
		/**
		 * When the estimated cost is above this value but below the stop threshold, the progress
		 * dialog adds a note that the search may take a few minutes.
		 */
		private double estimatedCostWarnThreshold = 3000;
		private Language language;

		public Options(WordSearchFinder wordSearchFinder) {
			this.wordSearchFinder = wordSearchFinder;
			// Defaults to English, but subsetDirectoryOpened replaces this with English again or,
			// when that lookup returns null, with the first known language.
			language = Language.getLanguage("ENG");
			radioButtonChoice = RadioButtonChoice.DISCARD_MOST_FREQ_WORD_MATCHES;
		}

		public RadioButtonChoice getRadioButtonChoice() {
			return radioButtonChoice;
		}
		public void setRadioButtonChoice(RadioButtonChoice radioButtonChoice) {
			this.radioButtonChoice = radioButtonChoice;
		}
		public double getScoreThreshold() {
			return scoreThreshold;
		}

		public void setScoreThreshold(double scoreThreshold) {
			this.scoreThreshold = scoreThreshold;
		}

		public double getEstimatedCostStopThreshold() {
			return estimatedCostStopThreshold;
		}

		public void setEstimatedCostStopThreshold(double estimatedCostStopThreshold) {
			this.estimatedCostStopThreshold = estimatedCostStopThreshold;
		}

		public double getEstimatedCostWarnThreshold() {
			return estimatedCostWarnThreshold;
		}

		public void setEstimatedCostWarnThreshold(double estimatedCostWarnThreshold) {
			this.estimatedCostWarnThreshold = estimatedCostWarnThreshold;
		}

		public Language getLanguage() {
			return language;
		}

		public void setLanguage(Language language) {
			this.language = language;
			// search_label is null until getPanel has built the panel, so a language set earlier
			// only takes effect in the label the next time it changes.
			if (wordSearchFinder.search_label != null)
				wordSearchFinder.search_label.setText("Enter search terms: (" + language.getDescription() + ")");
		}
	}

	public static String regular_mode = "Regular Search Mode";

	public static String normalized_mode = "Normalized Search Mode";

	/**
	 * Used to split both the typed query and each matched result string, so a query word and an
	 * index word are compared on the same token boundaries.
	 */
	protected static final String DELIM = " \t-({[)}]_!@#%&\\:;\"',.?/~+=|<>$`^";
	private JTextField search_field;
	private JButton go_button;
	private JList cui_choice_list;
	private JScrollPane cui_list_sp;
	private JButton next_button;
	private JButton prev_button;
	/**
	 * Holds either regular_mode or normalized_mode. Inside this class it is only stored and saved
	 * through the properties.
	 */
	private String search_mode = regular_mode;
	private String lvg_config_file;
	private JLabel list_label;
	private JLabel search_label;
	/**
	 * Starts as an empty array so that the double-click handler and the paging actions can read
	 * its length before any search has run.
	 */
	private Concept[] concept_candidates = new Concept[0];

	/**
	 * Set by findConceptsByWords to whether any raw word match came back before scoring and
	 * filtering. SearchThread uses it to tell "nothing matched at all" apart from "matches were
	 * dropped by the threshold".
	 */
	private boolean candidate_results_found = false;
	/**
	 * Count of results shown through the end of the current page, which is also the 0-based index
	 * of the first result on the next page. For example, with 250 results it is 100 after the
	 * first page and 200 after one Forward.
	 */
	private int highest_displayed_concept = 0;
	/**
	 * 1-based position of the first result on the current page. BackwardAction steps it back by
	 * 100 and uses it to decide whether a previous page exists.
	 */
	private int first_displayed = 0;

	private Options options;

	public WordSearchFinder() {
		options = new Options(this);
	}

	public JPanel getPanel() {
		JPanel full_panel = new JPanel(new BorderLayout(5, 5));
		full_panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		JPanel button_panel = new JPanel(new BorderLayout(5, 5));
		String label_text = "Enter search terms:";
		search_label = new JLabel(label_text);
		button_panel.add(search_label, BorderLayout.NORTH);
		search_field = new JTextField(8);
		search_label.setLabelFor(search_field);

		search_field.getAccessibleContext()
				.setAccessibleName("Search terms entry field.");
		search_field
				.getAccessibleContext()
				.setAccessibleDescription(
						"Text field in which user enters space separated search terms. Word fragments may be entered with a wildcard ending.");

		// Pressing Enter in the field runs a fresh WordSearchAction directly, so keyboard and the
		// Go button start the same SearchThread.
		search_field.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				char c = e.getKeyChar();
				if (c == '\n') {
					WordSearchAction wsa = new WordSearchAction();
					wsa.actionPerformed(new ActionEvent(this, 0, ""));
				}
			}
		});
		button_panel.add(search_field, BorderLayout.CENTER);
		go_button = new JButton(new WordSearchAction());
		go_button
				.getAccessibleContext()
				.setAccessibleDescription(
						"Commences the search for related terms.");
		button_panel.add(go_button, BorderLayout.SOUTH);
		JPanel cui_choice_panel = new JPanel(new BorderLayout(5, 5));
		JPanel label_panel = new JPanel(new BorderLayout(5, 5));
		JPanel prev_next_panel = new JPanel(new FlowLayout());
		list_label = new JLabel("Select a concept.");
		list_label
				.getAccessibleContext()
				.setAccessibleDescription(
						"Label associated with the result list of concepts related to the search terms.");
		label_panel.add(list_label, BorderLayout.WEST);
		next_button = new JButton(new ForwardAction());
		next_button
				.getAccessibleContext()
				.setAccessibleDescription(
						"Button enables user to display the next page of related concept results.");
		if (next_button.getIcon() != null)
			next_button.setText("");
		next_button.setMargin(new Insets(2, 2, 2, 2));
		prev_button = new JButton(new BackwardAction());
		prev_button
				.getAccessibleContext()
				.setAccessibleDescription(
						"Button enables user to display the previous page of related concept results.");
		if (prev_button.getIcon() != null)
			prev_button.setText("");
		prev_button.setMargin(new Insets(2, 2, 2, 2));
		prev_next_panel.add(prev_button);
		prev_next_panel.add(next_button);
		label_panel.add(prev_next_panel, BorderLayout.EAST);
		cui_choice_panel.add(label_panel, BorderLayout.NORTH);
		cui_choice_list = new SuperJList(new String[] {});

		list_label.setLabelFor(cui_choice_list);
		// A double-click adds the selected concept to clm on a separate thread while the glass
		// pane blocks input. An empty candidate array only releases the glass pane.
		cui_choice_list.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
					Thread t = new Thread(new Runnable() {
						public void run() {
							// concept_candidates is read here at click time, not when the listener
							// was created, so it reflects the latest search.
							if (concept_candidates.length == 0) {
								RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
								return;
							}
							clm
									.addConcept((Concept) cui_choice_list
											.getSelectedValue());
							RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
						}
					});
					RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
					t.start();
				}
			}
		});

		cui_list_sp = new JScrollPane(cui_choice_list,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		cui_choice_panel.add(cui_list_sp, BorderLayout.CENTER);

		full_panel.add(button_panel, BorderLayout.NORTH);
		full_panel.add(cui_choice_panel, BorderLayout.CENTER);

		// Create and add the one popup menu
		JPopupMenu popup = new JPopupMenu();
		// The popup is attached only to the outer panel, so right-clicks on the child components
		// do not reach it unless they pass the event on.
		JMenuItem option_menu_item = new JMenuItem("Options...");
		option_menu_item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JMenuItem source = (JMenuItem) e.getSource();
				String s = source.getText();
				if (s.equals("Options...")) {
					showOptions();
				}
			}
		});
		popup.add(option_menu_item);
		// add a popup listener to panel
		PopupListener popup_listener = new PopupListener(popup);
		full_panel.addMouseListener(popup_listener);
		return full_panel;
	}

	/**
	 * The keys written here are the same ones setProperties reads, so the settings round-trip.
	 * lvg_config_file is left out while it is still null.
	 */
	public Properties getProperties() {
		Properties new_filter_props = new Properties();
		new_filter_props.setProperty("score_threshold",
				new Double(options.getScoreThreshold()).toString());
		new_filter_props
				.setProperty("language", options.getLanguage().getAbbreviation());
		new_filter_props.setProperty("search_mode", getSearchMode());
		if (getLvgConfigFile() != null)
			new_filter_props.setProperty("lvg_config_file", getLvgConfigFile());
		return new_filter_props;
	}

	/**
	 * Each key is applied only if present, so a partial Properties object leaves the other
	 * settings as they were. The language value is the abbreviation written by getProperties, and
	 * going through options.setLanguage also updates the search label.
	 */
	public void setProperties(Properties p) {
		if (p.containsKey("score_threshold")) {
			options.setScoreThreshold(new Double((String) p.get("score_threshold"))
					.doubleValue());
		}
		if (p.containsKey("language")) {
			options.setLanguage(Language.getLanguage((String) p.get("language")));
		}
		if (p.containsKey("search_mode"))
			setSearchMode((String) p.get("search_mode"));
		if (p.containsKey("lvg_config_file"))
			setLvgConfigFile((String) p.get("lvg_config_file"));
	}

	/**
	 * Clears paging for the new subset and resets the language. It then looks for an
	 * lvg.properties file under a LEX/LEX_PGMS directory that sits next to the opened directory.
	 */
	public void subsetDirectoryOpened(File source_dir) {
		super.subsetDirectoryOpened(source_dir);
		if (next_button != null)
			next_button.setEnabled(false);
		if (prev_button != null)
			prev_button.setEnabled(false);
		Language lat = Language.getLanguage("ENG");
		if (lat == null) {
			lat = Language.getLanguages()[0];
		}
		options.setLanguage(lat);
		File lex_dir = null;
		try {
			// getCanonicalFile resolves the ".." so the stored path has no parent references. If
			// it fails, the method returns and the previous config file stays set.
			lex_dir = new File(source_dir, "../LEX").getCanonicalFile();
		} catch (IOException ioe) {
			return;
		}
		File lex_pgms = new File(lex_dir, "/LEX_PGMS");
		File[] dir_list = lex_pgms.listFiles();
		// listFiles returns null when LEX_PGMS is missing or not a directory, which ends the
		// lookup without changing lvg_config_file.
		if (dir_list == null)
			return;
		File lvg_version_dir = null;
		for (int i = 0; i < dir_list.length; i++) {
			// Takes the first entry whose absolute path contains "lvg" anywhere, in the order
			// listFiles returns them.
			if (dir_list[i].getAbsolutePath().indexOf("lvg") != -1) {
				lvg_version_dir = dir_list[i];
				break;
			}
		}
		if (lvg_version_dir == null)
			return;
		setLvgConfigFile(new File(lvg_version_dir,
				"/data/config/lvg.properties").getAbsolutePath());
	}

	public String getSearchMode() {
		return search_mode;
	}

	public void setSearchMode(String search_mode) {
		this.search_mode = search_mode;
	}

	public String getLvgConfigFile() {
		return lvg_config_file;
	}

	public void setLvgConfigFile(String lvg_config_file) {
		this.lvg_config_file = lvg_config_file;
	}

	/**
	 * Runs on the event thread and blocks the caller until done. Afterwards concept_candidates is
	 * null, and refresh checks for that before paging.
	 */
	public void resetToDefaults() {
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					search_field.setText("");
					cui_choice_list.setListData(new Object[] {});
					list_label.setText("Select a concept.");
					concept_candidates = null;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
					"Unexpected error resetting to defaults.\nSee the "
							+ "console for more information.", false);
		}
	}

	/**
	 * Fetches raw matches, scores each matched string against the query words and keeps the
	 * highest score per concept identifier. It then loads each surviving concept, applies the
	 * restrictor and returns DisplayableConcepts sorted by their natural ordering. It throws
	 * InterruptedException when the calling thread is interrupted between concept loads.
	 */
	protected Concept[] findConceptsByWords(String[] words, Map wordFrequencyMap, Options options) throws InterruptedException, IOException {
		Map cui_score_map = new HashMap();

		WordSearchResult[] wsrs = getCandidateResults(words, wordFrequencyMap, options.getLanguage(), options.getRadioButtonChoice());
		// Recorded before any scoring so callers can tell whether the words matched anything
		// before the threshold dropped results.
		candidate_results_found = (wsrs.length != 0);

		for (int i = 0; i < wsrs.length; i++) {
			WordSearchResult wsr = wsrs[i];
			double score = score(wordFrequencyMap, words, SystemToolkit
					.getIndexWords(FieldedStringTokenizer.split(wsr
							.getString(), DELIM)));
			// The threshold comes from this finder's own options field, not from the options
			// parameter.
			if (score < this.options.getScoreThreshold())
				continue;
			// Several result strings may belong to one concept. Only the largest score is kept, so
			// a concept ranks by its best-matching string.
			if ((Double) cui_score_map.get(wsr.getConceptIdentifier()) == null
					|| (Double) cui_score_map.get(wsr.getConceptIdentifier()) < score) {
				cui_score_map.put(wsr.getConceptIdentifier(), new Double(score));
			}
		}
		List concept_list = new ArrayList();

		Iterator cuiIter = cui_score_map.keySet().iterator();
		while (cuiIter.hasNext()) {
			String cui = (String) cuiIter.next();
			double score = (Double) cui_score_map.get(cui);
			// Atoms are turned on so DisplayableConcept and the sort comparators can reach the
			// concept's strings in the chosen language.
			ConceptDataSelector cds = new ConceptDataSelector(conceptDataSelector);
			cds.setAtoms(true);
			Concept c = getBrowsableInputStream().readConcept(cui, cds);
			if (searchOptions.getRestrictor() != null) {
				if (!searchOptions.getRestrictor().keep(c))
					continue;
			}
			concept_list.add(new DisplayableConcept(c, options.getLanguage(), score));
			// Checked once per concept so the Cancel button in SearchThread can stop a long load
			// between reads.
			if (Thread.interrupted()) {
				throw new InterruptedException();
			}
		}
		Collections.sort(concept_list);
		return (Concept[]) concept_list.toArray(new Concept[] {});
	}

	/**
	 * The score is the sum of 1/frequency over the distinct search words that match any target
	 * word, multiplied by the square of the overlap ratio. An exact overlap of 1 replaces it with
	 * 1.0. For example, with "heart" at frequency 500 and "attack" at 2000, the target "heart
	 * disease" gets 1/500 times (1/3)² ≈ 0.000222, which passes the default 0.00006, while "heart
	 * attack" scores 1.0.
	 */
	private double score(Map wordFrequencyMap, String[] searchWords, String[] targetWords) {
		Set intersectionSet = new HashSet();

		for (int i = 0; i < searchWords.length; i++) {

			String searchWord = searchWords[i].toLowerCase();

			for (int j = 0; j < targetWords.length; j++) {

				String targetWord = targetWords[j].toLowerCase();

				if (isMatch(searchWord, targetWord)) {
					intersectionSet.add(searchWord);
				}
			}
		}

		double score = 0.0;

		Iterator iter = intersectionSet.iterator();
		while (iter.hasNext()) {
			String word = (String)iter.next();
			Integer frequency = (Integer)wordFrequencyMap.get(word);
			// Words absent from the map add nothing. Because SearchThread only passes words that
			// had a frequency, this mostly affects wildcard forms stored under their exact text.
			if (frequency != null) {
				score += (1.0 / frequency.intValue()); // Regard lack of
				// frequency as very
				// high frequency.
			}
		}

		double overlap = overlap( searchWords, targetWords );
		// A full overlap means the search and target word sets coincide, and this outranks any
		// frequency-based score, which is below 1 whenever a frequency is above 1.
		if (overlap==1) {
			score = 1.0;
		} else {
			score = score * overlap * overlap;
		}
		return score;
	}

	/**
	 * Returns the number of distinct matched target words divided by the size of the union of
	 * search and target words. A wildcard word that matched is left out of the union, since its
	 * matched target words already stand for it. For example, "card*" against "cardiac arrest"
	 * gives 1 matched word over a union of {cardiac, arrest}, which is 0.5.
	 */
	private double overlap( String[] searchWords, String[] targetWords ) {
		Set searchWordSet = new HashSet();
		Set intersectionSet = new HashSet();
		for (int i = 0; i < searchWords.length; i++) {
			String searchWord = searchWords[i].toLowerCase();
			int targetWordsFound = 0;
			for (int j = 0; j < targetWords.length; j++) {
				String targetWord = targetWords[j].toLowerCase();
				if (isMatch(searchWord, targetWord)) {
					intersectionSet.add(targetWord);
					targetWordsFound++;
				}
			}
			// Keeping an unmatched wildcard word in the union lowers the ratio, just as an
			// unmatched plain word does.
			if(targetWordsFound == 0 || !searchWord.endsWith("*")) {
				searchWordSet.add(searchWord);
			}
		}
		Set targetWordSet = new HashSet();
		for (int i = 0; i < targetWords.length; i++) {
			String targetWord = targetWords[i].toLowerCase();
			targetWordSet.add(targetWord);
		}
		Set unionSet = new HashSet();
		unionSet.addAll( searchWordSet );
		unionSet.addAll( targetWordSet );
		
		return ((double)intersectionSet.size() / (double)unionSet.size());
	}

	/**
	 * A trailing "*" makes the rest a prefix. For example, "card*" matches "cardiac" because the
	 * first 4 letters are equal. Without "*", the whole word must be equal, ignoring case.
	 */
	private boolean isMatch(String searchWord, String targetWord) {

		boolean match = false;

		// Computed before the wildcard test, so it is the word minus its last character whichever
		// branch runs.
		String searchWordPart = searchWord.substring(0, searchWord.length()-1);

		if ( searchWord.endsWith("*")) {

			// Taking the minimum keeps substring in range for short targets. For example, "car"
			// against "card*" compares 3 characters, "car" with "card", and does not match.
			int compareLength = Math.min(searchWordPart.length(), targetWord.length());
			if ( targetWord.substring(0, compareLength).equalsIgnoreCase( searchWordPart )) {
				match = true;
			}

		} else {

			if (targetWord.equalsIgnoreCase( searchWord )) {
				match = true;
			}

		}

		return match;

	}

	/**
	 * When there are multiple candidate words and the 'AT_LEAST_2_WORDS' radio
	 * button is chosen, the search results are filtered by only keeping those
	 * results that match the search words more than once.
	 */
	private WordSearchResult[] getCandidateResults(String[] words, Map wordFrequencyMap, Language language, RadioButtonChoice radioButtonChoice) throws InterruptedException, IOException {
		// The matching option reduces the word list before any lookup, so fewer index queries run
		// for the LOWEST_FREQ and DISCARD options.
		String[] candidateWords = getCandidateWords(words, radioButtonChoice, wordFrequencyMap);
		
		Set unionSet = new HashSet();
		for (int i = 0; i < candidateWords.length; i++) {
			String candidateWord = candidateWords[i].toLowerCase();

			// Each candidate word is queried separately. Results are gathered in a set, so a
			// string found by several words appears once, assuming WordSearchResult defines
			// equality.
			Set searchResultSet = getBrowsableInputStream().findWordMatches(
				candidateWord, language, searchOptions);
			if(Thread.interrupted()) throw new InterruptedException();

			// The count accumulates across all query words and all target words, so the result is
			// kept once two matches have been counted in total. Either two different words or one
			// word matching two target words reaches that count.
			if (candidateWords.length > 1 && radioButtonChoice.equals(RadioButtonChoice.AT_LEAST_2_WORDS)) {
				Iterator iter = searchResultSet.iterator();
				while (iter.hasNext()) {
					WordSearchResult wsr = (WordSearchResult)iter.next();
					String[] targetWords = SystemToolkit
							.getIndexWords(FieldedStringTokenizer.split(wsr
									.getString(), DELIM));
					int searchWordsFound = 0;
					for (int j = 0; j < words.length; j++) {
						String word = words[j];
						for (int k = 0; k < targetWords.length; k++) {
							String targetWord = targetWords[k];
							if (isMatch(word, targetWord)) {
								searchWordsFound++;
							}
						}
						if (searchWordsFound > 1) {
							unionSet.add(wsr);
						}
					}
				}
			} else {
				// With a single candidate word, or any other option, every raw match is kept for
				// scoring.
				unionSet.addAll(searchResultSet);
			}
		}
		return (WordSearchResult[]) unionSet.toArray(new WordSearchResult[]{});
	}
	
	/**
	 * Determine candidate search words based on the matching option selected
	 * by the user in the search options UI. With LOWEST_FREQ_WORD_MATCH only
	 * the lowest frequency words are used; with DISCARD_MOST_FREQ_WORD_MATCHES
	 * words above a frequency threshold are dropped; otherwise the candidate
	 * words are simply the search words.
	 */
	private String[] getCandidateWords(String[] words, RadioButtonChoice radioButtonChoice, Map wordFrequencyMap) {
		// Every word must have an entry in wordFrequencyMap, because the frequency is unboxed
		// directly. SearchThread ensures this by mapping only words with a non-zero frequency.
		String[] candidateWords = words;
		if (radioButtonChoice.equals(RadioButtonChoice.LOWEST_FREQ_WORD_MATCH)) {
			int lowestFrequency = getLowestWordFrequency(words, wordFrequencyMap);
			List lowestFrequencyWordList = new ArrayList();
			for (int i = 0; i < words.length; i++) {
				String word = words[i];
				int frequency = ((Integer)wordFrequencyMap.get(word)).intValue();
				if (frequency==lowestFrequency) {
					lowestFrequencyWordList.add(word);
				}
			}
			// Ties are all kept. For example, words at frequencies 40, 40 and 900 yield the two
			// words at 40.
			candidateWords = (String[])lowestFrequencyWordList.toArray(new String[]{});
		} else if (radioButtonChoice.equals(RadioButtonChoice.DISCARD_MOST_FREQ_WORD_MATCHES)) {
			int lowestFrequency = getLowestWordFrequency(words, wordFrequencyMap);
			final int MAX_FREQ_THRESHOLD = 1000;
			// The cut-off is at least 1000 and rises to the lowest frequency when every word is
			// more frequent, so at least one word survives. For example, frequencies 50, 800 and
			// 3000 keep the first two, while 1500 and 4000 keep only 1500.
			int thresholdFrequency = (lowestFrequency > MAX_FREQ_THRESHOLD) ? lowestFrequency : MAX_FREQ_THRESHOLD;
			List notAboveThresholdFrequencyWordList = new ArrayList();
			for (int i = 0; i < words.length; i++) {
				String word = words[i];
				int frequency = ((Integer)wordFrequencyMap.get(word)).intValue();
				if (frequency <= thresholdFrequency) {
					notAboveThresholdFrequencyWordList.add(word);
				}
			}
			candidateWords = (String[])notAboveThresholdFrequencyWordList.toArray(new String[]{});
		}
		return candidateWords;
	}

	private int getLowestWordFrequency(String[] words, Map wordFrequencyMap) {
		// Starts at Integer.MAX_VALUE so the first word's frequency always replaces it. An empty
		// array returns MAX_VALUE.
		int lowestFrequency = Integer.MAX_VALUE;
		for (int i = 0; i < words.length; i++) {
			String word = words[i];
			int frequency = ((Integer)wordFrequencyMap.get(word)).intValue();
			if (frequency < lowestFrequency) {
				lowestFrequency = frequency;
			}
		}
		return lowestFrequency;
	}

	/**
	 * Uses the same candidate reduction as the real search and sums the candidate word frequencies
	 * as a rough count of index hits. For example, under NONE_OF_THE_ABOVE, frequencies 3000 and
	 * 500 give 3500, which is above the 3000 warning level and below the 200000 stop level.
	 */
	protected double estimateCost( String[] searchWords, RadioButtonChoice radioButtonChoice, Map wordFrequencyMap ) {
		String[] candidateWords = getCandidateWords(searchWords, radioButtonChoice, wordFrequencyMap);
		double estimatedCost = 0;
		for (int i=0; i<candidateWords.length; i++) {
			String candidateWord = candidateWords[i];
			candidateWord = candidateWord.toLowerCase();
			estimatedCost += ((Integer)wordFrequencyMap.get(candidateWord)).intValue();
		}
		if (radioButtonChoice.equals(RadioButtonChoice.AT_LEAST_2_WORDS)) {
			// Results must match several search words, so the total cost is
			// divided by the number of candidate words.
			estimatedCost = estimatedCost / candidateWords.length;
		}
		return estimatedCost;
	}

	/**
	 * Blocks until the event thread has selected all the search text and cleared the result list,
	 * so the user can retype after a failed search.
	 */
	public void highlightText() {
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					search_field.requestFocus();
					search_field.setSelectionStart(0);
					search_field.setSelectionEnd(search_field.getText().length());
					cui_choice_list.setListData(new Object[] {});
					list_label.setText("Select a concept.");
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
					"Unexpected error highlighting search field.\n"
							+ "See the console for more information.", false);
		}
	}

	/**
	 * Listener registration is accepted but does nothing, so this finder never sends data-change
	 * events.
	 */
	public void addDataChangeListener(DataChangeListener dcl) {
	}

	public void removeDataChangeListener(DataChangeListener dcl) {
	}

	public String getName() {
		return "Word Search";
	}

	/**
	 * The dialog is modal, so this call returns only after Done or Cancel. Done writes straight
	 * into the shared options object, and Cancel leaves it unchanged.
	 */
	public void showOptions() {
		OptionsGUI word_search_finder_gui = new OptionsGUI(options);
		word_search_finder_gui.setVisible(true);
	}

	public boolean hasAdvancedOptions() {
		return true;
	}

	// Re-applies the font and redisplays the first page of results
	public void refresh() {
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					search_field.setFont(new Font(font_family, Font.PLAIN,
							font_point_size));
					cui_choice_list.setFont(new Font(font_family, Font.PLAIN,
							font_point_size));
					// Uses the same 100-row page size as SearchThread and the paging actions.
					int row_ct = 100;
					Concept[] this_page_list = new Concept[row_ct];
					int index = 0;
					// Paging restarts at the first page, which is why the previous button is
					// disabled below.
					highest_displayed_concept = 0;
					if (concept_candidates != null
							&& concept_candidates.length > 0) {
						for (int i1 = highest_displayed_concept; i1 < highest_displayed_concept
								+ row_ct
								&& i1 < concept_candidates.length; i1++) {
							this_page_list[index++] = concept_candidates[i1];
						}
						list_label.setText("Select a concept. ("
								+ (highest_displayed_concept + 1)
								+ " to "
								+ (highest_displayed_concept + index) + " of "
								+ concept_candidates.length + " results)");
						first_displayed = highest_displayed_concept + 1;
						highest_displayed_concept += index;
						// The array is trimmed to the rows actually filled, so a short page shows
						// no empty rows.
						cui_choice_list.setListData(Arrays.copyOf(this_page_list, index));
						prev_button.setEnabled(false);
						next_button
								.setEnabled(highest_displayed_concept < concept_candidates.length);
					} else {
						list_label.setText("Select a concept.");
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
					"Unexpected error refreshing search field.\n"
							+ "See the console for more information.", false);
		}
	}

	/**
	 * Dialog for editing the word search options.
	 */
	public class OptionsGUI extends JDialog {

		/**
		 * The slider runs from 1 to 100. Through Options.SCORE_THRESHOLD_DIVIDER this maps
		 * inversely onto score thresholds from 0.0001 down to 0.000001.
		 */
		private static final int MIN_THRESH = 1;
		private static final int MAX_THRESH = 100;

		private JSlider jthreshold;
		private JComboBox languages_box;
		private Options options;

		public OptionsGUI(Options options) {
			super(RRFBrowserGUI.getRRFBrowserGUI());
			this.options = options;
			setModal(true);
			setTitle("Word Search Options");
			initialize();
		}

		private void initialize() {
			getContentPane().setLayout(new BorderLayout());
			GridBagLayout gridbag = new GridBagLayout();
			JPanel data_panel = new JPanel(gridbag);
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.insets = new Insets(2, 2, 2, 2);
			// gridy starts at RELATIVE (-1), so the increment moves it to row 0 for the first
			// label. Each later component increments it again to stack vertically in column 2.
			constraints.gridy++;
			constraints.gridx = 2;
			constraints.gridwidth = 1;

			JPanel radioButtonPanel = new JPanel();

			BoxLayout boxLayout = new BoxLayout(radioButtonPanel, BoxLayout.Y_AXIS);
			radioButtonPanel.setLayout(boxLayout);

			FlowLayout done_layout = new FlowLayout();
			JPanel done_panel = new JPanel(done_layout);

			JPanel complete_panel = new JPanel(new BorderLayout());

			JMenuBar menu_bar = new JMenuBar();
			setJMenuBar(menu_bar);
			menu_bar.add(Box.createHorizontalGlue());
			JMenu help_menu = new JMenu("Help");
			menu_bar.add(help_menu);
			help_menu
			.add(MMSToolkit
					.getURLHelpMenu(
							"LVG Norm Search Documentation  ",
							"http://umlslex.nlm.nih.gov/lvg/current/docs/userDoc/index.html",
							RRFBrowserGUI.getRRFBrowserGUI()));

			ButtonGroup buttonGroup = new ButtonGroup();

			JRadioButton lowestFrequencyWordMatchRadioButton = new JRadioButton(RadioButtonChoice.LOWEST_FREQ_WORD_MATCH.toString());
			lowestFrequencyWordMatchRadioButton.setActionCommand(RadioButtonChoice.LOWEST_FREQ_WORD_MATCH.toString());

			buttonGroup.add(lowestFrequencyWordMatchRadioButton);

			JRadioButton discardMatchesOnlyFrequentWordsRadioButton = new JRadioButton(RadioButtonChoice.DISCARD_MOST_FREQ_WORD_MATCHES.toString());
			discardMatchesOnlyFrequentWordsRadioButton.setActionCommand(RadioButtonChoice.DISCARD_MOST_FREQ_WORD_MATCHES.toString());
			buttonGroup.add(discardMatchesOnlyFrequentWordsRadioButton);

			JRadioButton atLeast2WordsMatchRadioButton = new JRadioButton(RadioButtonChoice.AT_LEAST_2_WORDS.toString());
			atLeast2WordsMatchRadioButton.setActionCommand(RadioButtonChoice.AT_LEAST_2_WORDS.toString());
			buttonGroup.add(atLeast2WordsMatchRadioButton);

			JRadioButton noneOfTheAboveRadioButton = new JRadioButton(RadioButtonChoice.NONE_OF_THE_ABOVE.toString());
			noneOfTheAboveRadioButton.setActionCommand(RadioButtonChoice.NONE_OF_THE_ABOVE.toString());
			buttonGroup.add(noneOfTheAboveRadioButton);
			
			// The buttons are pre-selected from the stored choice by identity, so exactly one of
			// the four starts selected.
			RadioButtonChoice radioButtonChoice = options.getRadioButtonChoice();

			lowestFrequencyWordMatchRadioButton.setSelected(radioButtonChoice.equals(RadioButtonChoice.LOWEST_FREQ_WORD_MATCH));
			discardMatchesOnlyFrequentWordsRadioButton.setSelected(radioButtonChoice.equals(RadioButtonChoice.DISCARD_MOST_FREQ_WORD_MATCHES));
			atLeast2WordsMatchRadioButton.setSelected(radioButtonChoice.equals((RadioButtonChoice.AT_LEAST_2_WORDS)));
			noneOfTheAboveRadioButton.setSelected(radioButtonChoice.equals(RadioButtonChoice.NONE_OF_THE_ABOVE));

			radioButtonPanel.add(lowestFrequencyWordMatchRadioButton);
			radioButtonPanel.add(discardMatchesOnlyFrequentWordsRadioButton);
			radioButtonPanel.add(atLeast2WordsMatchRadioButton);
			radioButtonPanel.add(noneOfTheAboveRadioButton);

			final String radioLabeltext = "Select Matching Option:";
			JLabel radioLabel = new JLabel(radioLabeltext);
			data_panel.add(radioLabel, constraints);
			radioButtonPanel.setBorder(new EtchedBorder(EtchedBorder.RAISED));

			constraints.gridy++;
			constraints.insets = new Insets(2, 2, 10, 2);
			data_panel.add(radioButtonPanel, constraints);
			constraints.insets = new Insets(2, 2, 2, 2);

			final String slider_label_text = "Select Matching Threshold:";
			JLabel slider_label = new JLabel(slider_label_text);
			constraints.gridy++;
			data_panel.add(slider_label, constraints);

			// slider values run opposite to the score threshold, so reverse
			// the presented values

			int init_thresh = MAX_THRESH + MIN_THRESH
					- new Double(options.getScoreThreshold()
							* Options.SCORE_THRESHOLD_DIVIDER).intValue();
			// The initial value comes from reversing the stored threshold. For example, 0.00006
			// scales to about 60, so the knob starts near 101 - 60 = 41, and moving right toward
			// "More" lowers the threshold.
			jthreshold = new JSlider(JSlider.HORIZONTAL, MIN_THRESH, MAX_THRESH, init_thresh);
			jthreshold.setMajorTickSpacing(10);
			// Create the label table
			Hashtable labelTable = new Hashtable();
			labelTable.put(new Integer(MIN_THRESH), new JLabel("Fewer"));
			labelTable.put(new Integer(MAX_THRESH), new JLabel("More"));
			jthreshold.setLabelTable(labelTable);
			jthreshold.setPaintLabels(true);
			constraints.gridy++;
			constraints.insets = new Insets(2, 2, 10, 2);
			data_panel.add(jthreshold, constraints);
			constraints.insets = new Insets(2, 2, 2, 2);

			String languages_label_text = "Select a Language:";
			JLabel languages_label = new JLabel(languages_label_text);
			constraints.gridy++;
			data_panel.add(languages_label, constraints);
			Language[] lats = Language.getLanguages();
			String[] lat_values = new String[lats.length];
			for (int i = 0; i < lats.length; i++) {
				lat_values[i] = getLanguageValue(lats[i]);
			}
			// The entries are sorted by their "Description (ABB)" text, not by abbreviation.
			Arrays.sort(lat_values);
			languages_box = new JComboBox(lat_values);
			languages_box.setSelectedItem(getLanguageValue(options
					.getLanguage()));
			constraints.gridy++;
			constraints.insets = new Insets(2, 2, 10, 2);
			data_panel.add(languages_box, constraints);
			constraints.insets = new Insets(2, 2, 2, 2);

			JButton jdone = new JButton("Done");
			jdone.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					options.setRadioButtonChoice(getRadioButtonChoice(buttonGroup));

					// This is the inverse of the initial mapping. A knob at 41 gives (101 - 41) /
					// 1000000 = 0.00006, and a knob at 100 gives 0.000001.
					int thresh = jthreshold.getValue();
					options
							.setScoreThreshold(new Integer((MIN_THRESH + MAX_THRESH)
									- thresh).doubleValue()
									/ Options.SCORE_THRESHOLD_DIVIDER);
					// Setting the language through Options also relabels the search field in the
					// main panel.
					options.setLanguage(getSelectedLanguage());
					dispose();
				}
			});
			done_panel.add(jdone);
			Action cancelAction = new AbstractAction("Cancel") {
				{
					putValue(ACTION_COMMAND_KEY, getValue(NAME));
				}

				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			};
			JButton jcancel = new JButton(cancelAction);
			// Escape is bound through the done panel's window-level input map, so it cancels from
			// anywhere in the dialog.
			done_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
					KeyStroke.getKeyStroke("ESCAPE"),
					cancelAction.getValue(javax.swing.Action.NAME));
			done_panel.getActionMap().put(
					cancelAction.getValue(javax.swing.Action.NAME),
					cancelAction);
			done_panel.add(jcancel);

			complete_panel.add(data_panel, BorderLayout.CENTER);

			complete_panel.add(done_panel, BorderLayout.SOUTH);

			EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);

			complete_panel.setBorder(new CompoundBorder(etched_border,
					new EmptyBorder(10, 10, 10, 10)));

			getContentPane().add(complete_panel, BorderLayout.CENTER);

			// Enter in the dialog presses Done and commits the options.
			getRootPane().setDefaultButton(jdone);
			pack();
			setLocationRelativeTo(null);
		}

		private RadioButtonChoice getRadioButtonChoice(ButtonGroup buttonGroup) {
			// The button group always has one selection because one button is pre-selected, and
			// radio buttons in a group cannot be cleared by clicking. Unknown commands fall back
			// to NONE_OF_THE_ABOVE.
			String actionCommand = buttonGroup.getSelection().getActionCommand();
			if (actionCommand.equals(RadioButtonChoice.LOWEST_FREQ_WORD_MATCH.toString())) {
				return RadioButtonChoice.LOWEST_FREQ_WORD_MATCH;
			} else if (actionCommand.equals(RadioButtonChoice.DISCARD_MOST_FREQ_WORD_MATCHES.toString())) {
				return RadioButtonChoice.DISCARD_MOST_FREQ_WORD_MATCHES;
			} else if (actionCommand.equals(RadioButtonChoice.AT_LEAST_2_WORDS.toString())) {
				return RadioButtonChoice.AT_LEAST_2_WORDS;
			} else return RadioButtonChoice.NONE_OF_THE_ABOVE;
		}

		private String getLanguageValue(Language lat) {
			// The abbreviation goes inside the parentheses, which getSelectedLanguage relies on to
			// parse it back.
			return (lat.getDescription() + " (" + lat.getAbbreviation()) + ")";
		}

		private Language getSelectedLanguage() {
			String value = (String) languages_box.getSelectedItem();
			// Takes the text between the first "(" and the first ")". For "English (ENG)" this
			// yields "ENG".
			return Language.getLanguage(value.substring(value.indexOf('(') + 1,
					value.indexOf(')')));
		}

		private class CuiSortOrderComparator implements Comparator {
			public CuiSortOrderComparator() {
			}
			/**
			 * Non-Concept or null arguments compare as equal. Otherwise the order is plain String
			 * ordering of the CUIs.
			 */
			public int compare(Object o1, Object o2) {
				if (o1 == null || o2 == null || !(o1 instanceof Concept) 
						|| !(o2 instanceof Concept))
					return 0;
				Concept s1 = (Concept) o1;
				Concept s2 = (Concept) o2;
				String cui1 = s1.getCui();
				String cui2 = s2.getCui();
				return cui1.compareTo(cui2);
			}
			public String toString() {
				return "CUI Sort Order";
			}
			public boolean equals(Comparator comp) {
				return (comp instanceof CuiSortOrderComparator);
			}
		}

		private class StringSortOrderComparator implements Comparator {
			public StringSortOrderComparator() {
			}
			public int compare(Object o1, Object o2) {
				if (o1 == null || o2 == null || !(o1 instanceof Concept) 
						|| !(o2 instanceof Concept))
					return 0;
				Concept c1 = (Concept) o1;
				Concept c2 = (Concept) o2;
				return getPreferredName(c1).compareTo(getPreferredName(c2));
			}
			/**
			 * Returns the lowercased string of the first atom whose three preferred-identifier
			 * flags are all set and whose language equals the one selected in the dialog's combo
			 * box. A concept with no such atom gets "", which sorts first.
			 */
			public String getPreferredName(Concept c) {
				Atom[] atoms = c.getAtoms();
				for (int i = 0; i < atoms.length; i++) {
					Atom atom = atoms[i];
					if (atom.hasPreferredAtomIdentifier() &&
							atom.hasPreferredStringIdentifier() &&
							atom.hasPreferredTermIdentifier() &&
							atom.getLanguage().equals(getSelectedLanguage()))
						return atom.getStr().toLowerCase();
				}
				return "";
			}
			public String toString() {
				return "Concept Name Sort Order";
			}
			public boolean equals(Comparator comp) {
				return (comp instanceof StringSortOrderComparator);
			}
		}

	}

	/**
	 * Shows a popup menu when the mouse event is the platform popup trigger.
	 */
	public class PopupListener extends MouseAdapter {
		/**
		 * Both press and release are checked because platforms differ in which of the two events
		 * is the popup trigger.
		 */
		JPopupMenu popup;

		PopupListener(JPopupMenu popupMenu) {
			popup = popupMenu;
		}

		public void mousePressed(MouseEvent e) {
			maybeShowPopup(e);
		}

		public void mouseReleased(MouseEvent e) {
			maybeShowPopup(e);
		}

		private void maybeShowPopup(MouseEvent e) {
			if (e.isPopupTrigger()) {
				popup.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}

	private class WordSearchAction extends AbstractAction {
		public WordSearchAction() {
			putValue(Action.NAME, "Search..");
			putValue(Action.SHORT_DESCRIPTION, "Word Search");
		}

		/**
		 * The glass pane is enabled before the thread starts. Every exit path of SearchThread,
		 * including errors, disables it again.
		 */
		public void actionPerformed(ActionEvent e) {
			RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
			Thread t = new SearchThread();
			t.start();
		}

		private class SearchThread extends Thread {
			public void run() {
				try {
					// get the text
					// get the list of words

					if (search_field.getText().length() == 0) {
						MMSToolkit
						.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
								"A search term must be entered.", false);
						RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
						return;
					}

					// The text is split on DELIM, so punctuation and hyphens break words apart.
					// For example, "heart-attack" becomes "heart" and "attack", with "*" kept for
					// wildcards.
					String[] search_field_words = FieldedStringTokenizer
					.split(search_field.getText(), DELIM);

					// Canonicalize the search words to lower case
					for (int i=0; i<search_field_words.length; i++) {
						search_field_words[i] = search_field_words[i].toLowerCase();
					}

					// Use only those words that occur in the inverted index
					// for the given language.

					Map wordFrequencyMap = new HashMap();

					List zeroFrequencyWordList = new ArrayList();
					List searchWordList = new ArrayList();

					// Each word is looked up in the index for the current language. Found words go
					// into the frequency map and the search list, and words with a frequency of 0
					// are set aside for the warning. Empty tokens are dropped silently.
					for (int i = 0; i < search_field_words.length; i++) {

						String word = search_field_words[i];

						int wordFrequency = getBrowsableInputStream().getWordFrequency(word, options.getLanguage());
						if (wordFrequency == 0) {
							if (word.length() > 0) {
								zeroFrequencyWordList.add(word);
						}
						} else {
							wordFrequencyMap.put(word, new Integer(wordFrequency));
							searchWordList.add(word);
						}
					}
					String[] words = (String[])searchWordList.toArray(new String[]{});

					int notFoundListSize = zeroFrequencyWordList.size();
					if ( notFoundListSize > 0 ) {
						// The warning appears only when at least one word was found. If every word
						// is missing, the search goes on with an empty list and ends in the
						// no-match report.
						if (words.length > 0) {
							String message = "<html>";
							if (notFoundListSize == 1) {
								message += "The following search word was not found:  ";
							} else if ( notFoundListSize > 1 ) {
								message += "The following search words were not found:<br>";
							}
							for (int i = 0; i < notFoundListSize; i++) {
								message += (String)zeroFrequencyWordList.get(i);
								if (i < notFoundListSize - 1) {
									message += ", ";
								}
							}
							// The "will continue" line is added only when more words were found
							// than were missed.
							if (words.length > notFoundListSize) {
								message += "<br>Search will continue with remaining word(s).";
							}
							JOptionPane pane = new JOptionPane(message,
									JOptionPane.WARNING_MESSAGE);
							JDialog dialog = pane.createDialog(
									RRFBrowserGUI.getRRFBrowserGUI(), "Warning");
							FontSizeManager.adjustFontSize(dialog);
							dialog.pack();
							dialog.setVisible(true);
						}
					}

					// Get cost.
					double estimatedCost = estimateCost( words, options.getRadioButtonChoice(), wordFrequencyMap );

					// This check runs before any index query, so an overly broad search is refused
					// cheaply.
					if( estimatedCost > options.getEstimatedCostStopThreshold() ) {
						MMSToolkit
						.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),
								"Too many matches.  Try something more specific.");
						RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
						return;
					}

					// Non-modal window to show that user is waiting for a response
					// (dialog is defined here so that cancel-button-pressed can
					// close it)
					final JDialog dialog = new JDialog(RRFBrowserGUI
							.getRRFBrowserGUI(), "Word Search", false);
					String labelText = "<html><p align=center>Search for \"";
					for (int i = 0; i < words.length; i++) {
						labelText += words[i];
						if (i < words.length - 1) {
							labelText += " ";
						}
					}
					labelText += "\" is in progress.<br>";
					if (estimatedCost > options.getEstimatedCostWarnThreshold()) {
						labelText += "<b>Note:</b>  This search contains very high frequency <br>words and may take a few minutes.<br>";
					}
					labelText += "Press Cancel to stop waiting for results.";

					JLabel label = new JLabel(labelText);
					label.setHorizontalAlignment(JLabel.CENTER);
					// button to interrupt thread and close the dialog
					JButton closeButton = new JButton("Cancel");
					// The Cancel button interrupts this search thread. findConceptsByWords and
					// getCandidateResults check for that and throw InterruptedException, which is
					// caught below.
					final Thread t = this;
					closeButton.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							if (t.isAlive()) {
								t.interrupt();
							}
							dialog.setVisible(false);
							dialog.dispose();
						}
					});
					JPanel closePanel = new JPanel();
					closePanel.setLayout(new BoxLayout(closePanel,
									BoxLayout.LINE_AXIS));
					closePanel.add(Box.createHorizontalGlue());
					closePanel.add(closeButton);
					closePanel.setBorder(BorderFactory.createEmptyBorder(
							0, 0, 5, 5));
					JPanel contentPane = new JPanel(new BorderLayout());
					contentPane.add(label, BorderLayout.CENTER);
					contentPane.add(closePanel, BorderLayout.PAGE_END);

					contentPane.setOpaque(true);
					dialog.setContentPane(contentPane);
					dialog.setSize(new Dimension(300, 150));
					dialog.setLocationRelativeTo(
							RRFBrowserGUI.getRRFBrowserGUI());
					dialog.setVisible(true);
					// get the candidate concepts and display results
					try {
						// The flag is cleared first so a search that fails early does not inherit
						// the previous search's value.
						candidate_results_found = false;
						concept_candidates = findConceptsByWords(words, wordFrequencyMap, options);
						dialog.setVisible(false);
						dialog.dispose();
					} catch (InterruptedException e) {
						// search interrupted by user, finish thread in progress
						RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
						return;
					}
					// With no results, the messages are chosen in order. The first covers concepts
					// that exist but were removed by the restrictor. The next covers raw matches
					// that scored below the threshold. Otherwise nothing matched at all.
					if (concept_candidates.length == 0) {
						highlightText();
						if (checkUnrestrictedResults(words, wordFrequencyMap, options)) {
							MMSToolkit.reportError(RRFBrowserGUI
									.getRRFBrowserGUI(),
									"Concepts found matching the search "
											+ "string but not the restriction criteria.",
									false);
						} else if (candidate_results_found) {
							MMSToolkit
							.reportError(
									RRFBrowserGUI.getRRFBrowserGUI(),
									"No matching concepts were found for the "
											+ options.getLanguage().getDescription()
											+ " search string \n"
											+ "given the search options.\n"
											+ "If you are searching on a very high frequency word, try raising\n"
											+ "the threshold in the word search options pane.",
											false);
						} else {
							MMSToolkit
							.reportError(
									RRFBrowserGUI.getRRFBrowserGUI(),
									"No concepts matched the "
											+ options
											.getLanguage()
											.getDescription()
											+ " search string.",
											false);
						}
						RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
						return;
					}
					final int row_ct = 100;
					String text = "Select a concept. (";
					// The paging state is set here to match the first page that the event-thread
					// block below displays. For example, 250 results give first_displayed 1 and
					// highest_displayed_concept 100.
					if (concept_candidates.length > row_ct) {
						text += ("1 to " + row_ct + " of ");
						text += concept_candidates.length;
						first_displayed = 1;
						highest_displayed_concept = row_ct;
					} else {
						text += concept_candidates.length;
						first_displayed = 1;
						highest_displayed_concept = concept_candidates.length;
					}
					final String list_label_text;
					// The zero-result branch is unreachable here because of the earlier return,
					// but the plural label still covers it.
					if (concept_candidates.length > 1
							|| concept_candidates.length == 0) {
						list_label_text = text + " results)";
					} else if (concept_candidates.length == 1) {
						list_label_text = text + " result)";
						// A single result is added to clm at once on its own thread, and it is
						// also shown in the list.
						Thread t1 = new Thread(new Runnable() {
							public void run() {
								clm.addConcept(concept_candidates[0]);
								RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
							}
						});
						RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
						t1.start();
					} else {
						list_label_text = "";
					}
					// Widget updates are made on the event thread, and this thread waits for them
					// before releasing the glass pane below.
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							list_label.setText(list_label_text);
							if (concept_candidates.length > row_ct) {
								Concept[] first_page_candidates = new Concept[row_ct];
								for (int i = 0; i < row_ct; i++) {
									first_page_candidates[i] = concept_candidates[i];
								}
								cui_choice_list.setListData(first_page_candidates);
								next_button.setEnabled(true);
							} else {
								cui_choice_list.setListData(concept_candidates);
								next_button.setEnabled(false);
							}
							prev_button.setEnabled(false);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
					MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
							"Unexpected error handling word search.\n "
									+ "See console for more details.", false);
				}
				RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
			}
			/**
			 * Look for any results if the restriction is removed.
			 */
			private boolean checkUnrestrictedResults( String[] words, Map wordFrequencyMap, Options options ) throws Exception {
				// Reruns the search with no restrictor and one maximum result, then restores both
				// settings. Because it goes through findConceptsByWords, it also overwrites
				// candidate_results_found, which the caller reads next.
				if ( searchOptions.getRestrictor() != null ) {
					Restrictor r = searchOptions.getRestrictor();
					int max_results = searchOptions.getMaxResults();
					// Set max results to 1.
					searchOptions.setMaxResults(1);
					// Set restrictor to null.
					searchOptions.setRestrictor(null);
					boolean found = findConceptsByWords(words, wordFrequencyMap, options).length > 0;
					searchOptions.setMaxResults(max_results);
					searchOptions.setRestrictor(r);
					if(found) {
						return true;
					}
				}
				return false;
			}
		}
	}

	public class ForwardAction extends AbstractAction {
		public ForwardAction() {
			putValue(Action.NAME, "Forward");
			putValue(Action.SHORT_DESCRIPTION, "Next page");
			ImageIcon clm_icon = null;
			BufferedImage clm_image = null;
			try {
				// The icon is loaded from the classpath and scaled to 17. Any failure throws a
				// RuntimeException, so getPanel cannot build the panel without it.
				URL gif_url = getClass().getClassLoader().getResource(
						"config/arrows_blue_005.gif");
				clm_image = SwingToolkit.readScaledImage(gif_url, 17, false);
				clm_icon = new ImageIcon(clm_image);
			} catch (Exception ex) {
				throw new RuntimeException(
						"Scaled version of config/arrows_blue_005.gif could not be loaded.");
			}
			putValue(Action.SMALL_ICON, clm_icon);
			setEnabled(false);
		}

		public void actionPerformed(ActionEvent e) {
			// On the last page there is nothing further to show, so the call does nothing.
			if (highest_displayed_concept >= concept_candidates.length)
				return;
			int row_ct = 100;
			Concept[] this_page_list = new Concept[row_ct];

			int index = 0;

			// Copies up to 100 results starting at highest_displayed_concept. For example, with
			// 250 results the third page takes indexes 200..249, so 50 rows.
			for (int i = highest_displayed_concept; i < highest_displayed_concept
					+ row_ct
					&& i < concept_candidates.length; i++) {
				this_page_list[index++] = concept_candidates[i];
			}

			list_label.setText("Select a concept. ("
					+ (highest_displayed_concept + 1) + " to "
					+ (highest_displayed_concept + index) + " of "
					+ concept_candidates.length + " results)");
			first_displayed = highest_displayed_concept + 1;
			// After this step, highest_displayed_concept counts every result up to the end of the
			// new page, and next is enabled only if results remain beyond it.
			highest_displayed_concept += index;
			cui_choice_list.setListData(Arrays.copyOf(this_page_list, index));

			prev_button.setEnabled(true);
			next_button
					.setEnabled(highest_displayed_concept < concept_candidates.length);
		}
	}

	public class BackwardAction extends AbstractAction {
		public BackwardAction() {
			putValue(Action.NAME, "Previous");
			putValue(Action.SHORT_DESCRIPTION, "Previous page");
			ImageIcon clm_icon = null;
			BufferedImage clm_image = null;
			try {
				// The icon is loaded and scaled the same way as in ForwardAction. A failure
				// likewise throws a RuntimeException.
				URL gif_url = getClass().getClassLoader().getResource(
						"config/arrows_blue_004.gif");
				clm_image = SwingToolkit.readScaledImage(gif_url, 17, false);
				clm_icon = new ImageIcon(clm_image);
			} catch (Exception ex) {

				throw new RuntimeException(
						"Scaled version of config/arrows_blue_004.gif could not be loaded.");
			}
			putValue(Action.SMALL_ICON, clm_icon);
			setEnabled(false);
		}

		public void actionPerformed(ActionEvent e) {
			int row_ct = 100;
			// first_displayed is 1 on the first page, which makes 1 - 101 negative, so the
			// previous page is only reached from page two onward.
			if (first_displayed - (row_ct + 1) < 0)
				return;
			Concept[] this_page_list = new Concept[row_ct];
			int index = 0;
			// Always copies a full 100 rows, from the 0-based index first_displayed - 101 up to
			// first_displayed - 2. For example, from first_displayed 201 it copies indexes
			// 100..199 and then shows "101 to 200".
			for (int i = first_displayed - (row_ct + 1); i < first_displayed - 1; i++) {
				this_page_list[index++] = concept_candidates[i];
			}
			first_displayed -= row_ct;
			highest_displayed_concept = first_displayed + (row_ct - 1);
			list_label.setText("Select a concept. (" + first_displayed + " to "
					+ highest_displayed_concept + " of "
					+ concept_candidates.length + " results)");
			cui_choice_list.setListData(this_page_list);
			next_button.setEnabled(true);
			// Previous stays enabled until the view is back at the first result. Next is enabled
			// because a later page has just been left.
			prev_button.setEnabled(first_displayed != 1);
		}
	}

	
}
