/*
 * Serves a browser with data read straight from a directory of Rich Release Format (.RRF) files.
 * It answers concept, atom, hierarchy, word and code queries, using sorted files and the
 * byte-offset index files it builds under an "indexes" subdirectory. The expected call order is
 * setDirectory, open, initializeMetadata, then buildIndexes when buildIndexesNeeded reports
 * missing files, and only then the query methods; close resets the open and metadata state so the
 * directory can be changed. Most lookups use SearchStringPushBackReader to reach the first line
 * for a key, then read forward until a line sorts past that key. The null value loaded from
 * release.dat is passed to every reader and lookup object created here.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.RichMRMetamorphoSysInputStream;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.io.FileStatisticsConfiguration;
import gov.nih.nlm.umls.io.InputStreamFileStatisticsConfiguration;
import gov.nih.nlm.umls.io.PushBackReader;
import gov.nih.nlm.umls.io.RichMRFilesConceptInputStream;
import gov.nih.nlm.umls.io.RichMRFilesIndexLookup;
import gov.nih.nlm.umls.io.RichMRFilesSingleConceptInputStream;
import gov.nih.nlm.umls.io.SearchStringPushBackReader;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.MetaDescription;
import gov.nih.nlm.umls.meta.MetaDescriptionInitializer;
import gov.nih.nlm.umls.meta.ReleaseMetadata;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.SourceTermType;
import gov.nih.nlm.umls.meta.TermType;
import gov.nih.nlm.umls.meta.impl.MetaDescriptionImpl;
import gov.nih.nlm.umls.meta.impl.PlaceholderConcept;
import gov.nih.nlm.util.ColumnStatistics;
import gov.nih.nlm.util.FieldedStringTokenizer;
import gov.nih.nlm.util.FileStatistics;
import gov.nih.nlm.util.LocalNullValueSupport;
import gov.nih.nlm.util.SystemToolkit;
import gov.nih.nlm.util.UTF8InputStreamReader;

import java.awt.Color;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.ProgressMonitor;

public class RRFBrowsableInputStream implements BrowsableInputStream, LocalNullValueSupport {

	/**
	 * Root of the release files; each .RRF file and the "indexes" subdirectory are resolved
	 * against it.
	 */
	private String fDirectory = null;
	/**
	 * Cache of source/term-type ranking read from MRRANK.RRF; filled on first request and cleared
	 * by close.
	 */
	private List precedence_order;
	/**
	 * Shared lookup over the index files; created by open, replaced after buildIndexes, and
	 * reconfigured by each findSiblings and findChildren call, so those settings persist into
	 * later calls.
	 */
	private RichMRFilesIndexLookup index_lookup = null;
	/**
	 * Guards setDirectory and the index-based queries; set by open and cleared by close.
	 */
	private boolean fOpen;
	private boolean fMetadataInitialized;
	/**
	 * Marker string that stands for "no value" in a field; starts empty and is replaced from
	 * release.dat in initializeMetadata.
	 */
	private String null_value = "";
	/**
	 * Column layout of each RRF file, loaded by open; buildIndex uses it to turn column names into
	 * field positions.
	 */
	private FileStatisticsConfiguration fs_config;
	
	/**
	 * Set the null value.
	 * @param null_value A null value.
	 * @see gov.nih.nlm.util.LocalNullValueSupport
	 */
	public void setNullValue(final String null_value) {
		this.null_value = null_value;
	}
	
	/**
	 * Get the null value.
	 * @return the null value.
	 * @see gov.nih.nlm.util.LocalNullValueSupport
	 */
	public String getNullValue() {
		return null_value;
	}
	
	/**
	 * Check a token to see if it represents a non-value (i.e., null).
	 * @param token The field data to check.
	 * @return <code>true</code> if the token represents a non-value (i.e., null);
	 * otherwise <code>false</code>.
	 * @see gov.nih.nlm.util.LocalNullValueSupport
	 */
	public boolean isEmptyValue(final String token) {
		// A field counts as empty when it is null, has zero length, or equals the configured
		// marker, so with the default "" marker only null and "" match.
		return token == null || token.length() == 0 || token.equals(this.null_value);
	}

	public String getDirectory() {
		return fDirectory;
	}

	/**
	 * Rejected while open, because the index lookup and cached ranking were built from the
	 * previous directory.
	 */
	public void setDirectory(final String newDirectory) {
		if (fOpen) {
			throw new IllegalStateException("RRFBrowsableInputStream must be closed before setting directory.");
		}
		fDirectory = newDirectory;
	}
	
	/**
	 * The presence of MRFILES.RRF is taken as the sign that the directory holds a release; no
	 * other file is checked.
	 */
	public boolean directoryContainsExpectedData() {
		if (getDirectory() == null) {
			throw new IllegalStateException("RRFBrowsableInputStream directory has not been set.");
		}
		final File mrFilesFile = new File(getDirectory(), "MRFILES.RRF");
		return mrFilesFile.exists();
	}

	/**
	 * Requires setDirectory first; loads the column configuration from the classpath resource and
	 * opens the index lookup, which later methods depend on.
	 */
	public void open() throws IOException {
		if (getDirectory() == null) {
			throw new IllegalStateException("RRFBrowsableInputStream directory has not been set.");
		}
		fs_config = new InputStreamFileStatisticsConfiguration((InputStream)RRFBrowserGUI.class.getClassLoader().getResource("config/mrpluscolsfiles.dat").getContent());
		index_lookup = new RichMRFilesIndexLookup(getDirectory());
		fOpen = true;
	}

	/**
	 * Drops every piece of per-directory state so a later open starts fresh, including the ranking
	 * cache and the metadata flag.
	 */
	public void close() throws IOException {
		fs_config = null;
		index_lookup.close();
		index_lookup = null;
		precedence_order = null;
		fMetadataInitialized = false;
		fOpen = false;
	}
	
	protected boolean initializeMetadataNeeded() {
		return !fMetadataInitialized;
	}
	
	/**
	 * Needs both a directory and an open stream. The release.dat location is set on MMSToolkit,
	 * then its null value is read and pushed to this object, the index lookup and the metadata
	 * initializer before MRDOC.RRF and MRSAB.RRF are read. readConcept, containsConcept and
	 * getWordFrequency refuse to run until this has finished.
	 */
	public void initializeMetadata() throws IOException {
		if (getDirectory() == null) {
			throw new IllegalStateException("RRFBrowsableInputStream directory has not been set.");
		}
		if (!fOpen) {
			throw new IllegalStateException("RRFBrowsableInputStream is not open.");
		}
		MMSToolkit.setReleaseDatLocation(new File(fDirectory, "release.dat").getPath());
		setNullValue(MMSToolkit.getReleaseDatNullValue());
		index_lookup.setNullValue(getNullValue());
		final MetaDescriptionInitializer init = new MetaDescriptionInitializer();
		init.setNullValue(getNullValue());
		init.initialize(
			new File(fDirectory, "MRDOC.RRF"),
			new File(fDirectory, "MRSAB.RRF"),
			null, null
		);
		fMetadataInitialized = true;
	}
	
	/**
	 * Uses a separate RichMRMetamorphoSysInputStream over the same directory, so it works whether
	 * or not this stream is open.
	 */
	public ReleaseMetadata readReleaseMetadata() throws IOException {
		if (getDirectory() == null) {
			throw new IllegalStateException("RRFBrowsableInputStream directory has not been set.");
		}
		RichMRMetamorphoSysInputStream input_stream = new RichMRMetamorphoSysInputStream();
		input_stream.open(new String[] { getDirectory() });
		ReleaseMetadata release_metadata = input_stream.readReleaseMetadata();
		input_stream.close();
		return release_metadata;
	}
	
	/**
	 * Besides answering the question, this shows the user a dialog that lists each missing index
	 * whenever at least one is absent. readAtom and findChildren call it too, so they can show the
	 * same dialog.
	 */
	public boolean buildIndexesNeeded() {
		if (getDirectory() == null) {
			throw new IllegalStateException("RRFBrowsableInputStream directory has not been set.");
		}
		final int missing_ct = (int)getMissingIndexCount();
		if (missing_ct > 0) {
			final File laui_mrconso_index_file = new File(
				new File(getDirectory(), "indexes"),
				"AUI_MRCONSO.x"
			);
			final File lcode_sab_mrconso_index_file = new File(
				new File(getDirectory(), "indexes"),
				"CODE_SAB_MRCONSO.x"
			);
			final File lptr_aui_rela_index_file = new File(
				new File(getDirectory(), "indexes"),
				"PTR_AUI_RELA_MRHIER.x"
			);
			final File lcui2_mrcui_index_file = new File(
				new File(getDirectory(), "indexes"),
				"CUI2_MRCUI.x"
			);
			final File lcui2_mraui_index_file = new File(
				new File(getDirectory(), "indexes"),
				"CUI2_MRAUI.x"
			);
			MMSToolkit.notifyUser(
				RRFBrowserGUI.getRRFBrowserGUI(),
				"The browser has detected one or more missing\n" +
					"index files in your subset.\n\n" +
					(!laui_mrconso_index_file.exists() ? "AUI_MRCONSO.x\n" : "") +
					(!lcode_sab_mrconso_index_file.exists() ? "CODE_SAB_MRCONSO.x\n" : "") +
					(!lptr_aui_rela_index_file.exists() ? "PTR_AUI_RELA.x\n" : "") +
					(!lcui2_mrcui_index_file.exists() ? "CUI2_MRCUI.x\n" : "") +
					(!lcui2_mraui_index_file.exists() ? "CUI2_MRAUI.x\n" : "") +
					"will now be built.",
					"Missing Index Files"
			);
		}
		return missing_ct > 0;
	}
	
	/**
	 * Returns the count as a double so buildIndexes can divide by it without integer truncation in
	 * its progress arithmetic.
	 */
	private double getMissingIndexCount() {
		File aui_mrconso_index_file = new File(new File(
			fDirectory, "indexes"), "AUI_MRCONSO.x");
		File code_sab_mrconso_index_file = new File(new File(
			fDirectory, "indexes"), "CODE_SAB_MRCONSO.x");
		File ptr_aui_rela_index_file = new File(new File(
			fDirectory, "indexes"), "PTR_AUI_RELA_MRHIER.x");
		File cui2_mrcui_index_file = new File(
			new File(fDirectory, "indexes"), "CUI2_MRCUI.x");
		File cui2_mraui_index_file = new File(
			new File(fDirectory, "indexes"), "CUI2_MRAUI.x");
			
		int missing_ct = 0;
		if (!aui_mrconso_index_file.exists()) {
			missing_ct++;
		}
		if (!code_sab_mrconso_index_file.exists()) {
			missing_ct++;
		}
		if (!ptr_aui_rela_index_file.exists()) {
			missing_ct++;
		}
		if (!cui2_mrcui_index_file.exists()) {
			missing_ct++;
		}
		if (!cui2_mraui_index_file.exists()) {
			missing_ct++;
		}
		
		return missing_ct * 1.0;
	}
	
	
	// builds indexes if necessary only
	public void buildIndexes(final ProgressMonitor pm) throws IOException {
		if (getDirectory() == null) {
			throw new IllegalStateException("RRFBrowsableInputStream directory has not been set.");
		}
		if (!fOpen) {
			throw new IllegalStateException("RRFBrowsableInputStream is not open.");
		}
		pm.setProgress(1);
		final String note = "Starting index builder";
		pm.setNote(note);
		final File aui_mrconso_index_file = new File(new File(
			fDirectory, "indexes"), "AUI_MRCONSO.x");
		final File code_mrconso_index_file = new File(new File(
			fDirectory, "indexes"), "CODE_SAB_MRCONSO.x");
		final File ptr_aui_rela_index_file = new File(new File(
			fDirectory, "indexes"), "PTR_AUI_RELA_MRHIER.x");
		final File cui2_mrcui_index_file = new File(
			new File(fDirectory, "indexes"), "CUI2_MRCUI.x");
		final File cui2_mraui_index_file = new File(
			new File(fDirectory, "indexes"), "CUI2_MRAUI.x");
		
		final double missing_index_ct = getMissingIndexCount();
		
		int progress_start = 1;
		// Splits the 0 to 100 progress range evenly among the missing indexes; for 3 missing, each
		// gets 33. When nothing is missing, none of the branches below runs and the unit goes
		// unused.
		final int progress_unit = (int)(100. / missing_index_ct);
		int progress_end = 0;
		// Each branch widens the window [progress_start, progress_end] by one unit before creating
		// its monitor, so successive indexes occupy successive slices of the outer bar.
		if (!aui_mrconso_index_file.exists()) {
			progress_start = progress_end + 1;
			progress_end += progress_unit;
			final ProgressMonitor pm1 = new ProgressMonitor(
				null,
				"Building AUI_MRCONSO.x index",
				note,
				progress_start,
				progress_end
			) {
				public void setNote(final String note) {
					if (pm != null){
						pm.setNote(note);
					}
				}
				// Scales the child's progress down by the number of missing indexes and shifts it
				// by this monitor's minimum. With two missing, a child value of 30 becomes 30/2 +
				// 1 = 16 for the first index and 30/2 + 51 = 66 for the second.
				public void setProgress(final int progress) {
					if (pm != null) {
						pm.setProgress((int)((progress / missing_index_ct) + getMinimum()));
			        }
				}
			};
			final FileStatistics mrconso_stats = fs_config.getFileStatistics("MRCONSO");
			try {
				buildIndex("MRCONSO", new String[] { "AUI" }, mrconso_stats, pm1, "AUI_MRCONSO.x");
			} catch (final Exception e) {
				// buildIndex signals a user cancel with the message "Index build cancelled.", and
				// this substring test turns it into a cancel-specific IOException; every other
				// failure is wrapped with its cause kept.
				if (e.getMessage().indexOf("cancelled") != -1) {
					throw new IOException("Index build was cancelled.\nBrowser requires indexes to run properly.\n");
				}
				final IOException ioe = new IOException(
					"Problem building index.\nBrowser requires indexes to run properly.\n"
				);
				ioe.initCause(e);
				throw ioe;
			}
			pm1.setProgress(100);
		}
		if (!code_mrconso_index_file.exists()) {
			progress_start = progress_end + 1;
			progress_end += progress_unit;
			final ProgressMonitor pm3 = new ProgressMonitor(
				null,
				"Building CODE_SAB_MRCONSO.x index",
				note,
				progress_start,
				progress_end
			) {
				public void setNote(final String note) {
					if (pm != null){
						pm.setNote(note);
					}
				}
				public void setProgress(final int progress) {
					if (pm != null) {
						pm.setProgress((int)((progress / missing_index_ct) + getMinimum()));
			        }
				}
			};
			final FileStatistics mrconso_stats = fs_config.getFileStatistics("MRCONSO");
			try {
				buildIndex("MRCONSO", new String[] { "CODE", "SAB" }, mrconso_stats, pm3, "CODE_SAB_MRCONSO.x");
			} catch (final Exception e) {
				if (e.getMessage().indexOf("cancelled") != -1) {
					throw new IOException("Index build was cancelled.\nBrowser requires indexes to run properly.\n");
				}
				final IOException ioe = new IOException(
					"Problem building index.\nBrowser requires indexes to run properly.\n"
				);
				ioe.initCause(e);
				throw ioe;
			}
			pm3.setProgress(100);
		}
		if (!ptr_aui_rela_index_file.exists()) {
			progress_start = progress_end + 1;
			progress_end += progress_unit;
			final ProgressMonitor pm2 = new ProgressMonitor(
				null,
				"Building PTR_AUI_RELA_MRHIER.x index",
				note,
				progress_start,
				progress_end
			) {
				public void setNote(final String note) {
					if (pm != null){
						pm.setNote(note);
					}
				}
				public void setProgress(final int progress) {
					if (pm != null) {
						pm.setProgress((int)((progress / missing_index_ct) + getMinimum()));
			        }
				}
			};
			final FileStatistics mrhier_stats = fs_config.getFileStatistics("MRHIER");
			pm2.setMillisToDecideToPopup(0);
			try {
				buildIndex("MRHIER", new String[] { "PTR", "AUI", "RELA" }, mrhier_stats, pm2, "PTR_AUI_RELA_MRHIER.x");
			} catch (final Exception e) {
				if (e.getMessage().indexOf("cancelled") != -1) {
					throw new IOException("Index build was cancelled.\nBrowser requires indexes to run properly.\n");
				}
				final IOException ioe = new IOException(
					"Problem building index.\nBrowser requires indexes to run properly.\n"
				);
				ioe.initCause(e);
				throw ioe;
			}
			pm2.setProgress(100);
		}
		if (!cui2_mrcui_index_file.exists()) {
			progress_start = progress_end + 1;
			progress_end += progress_unit;
			final ProgressMonitor pm4 = new ProgressMonitor(
				null,
				"Building CUI2_MRCUI.x index",
				note,
				progress_start,
				progress_end
			) {
				public void setNote(final String note) {
					if (pm != null){
						pm.setNote(note);
					}
				}
				public void setProgress(final int progress) {
					if (pm != null) {
						pm.setProgress((int)((progress / missing_index_ct) + getMinimum()));
			        }
				}
			};
			final FileStatistics mrcui_stats = fs_config.getFileStatistics("MRCUI");
			try {
				buildIndex("MRCUI", new String[] { "CUI2" }, mrcui_stats, pm4, "CUI2_MRCUI.x");
			} catch (final Exception e) {
				if (e.getMessage().indexOf("cancelled") != -1) {
					throw new IOException("Index build was cancelled.\nBrowser requires indexes to run properly.\n");
				}
				final IOException ioe = new IOException(
					"Problem building index.\nBrowser requires indexes to run properly.\n"
				);
				ioe.initCause(e);
				throw ioe;
			}
			pm4.setProgress(100);
		}
		if (!cui2_mraui_index_file.exists()) {
			progress_start = progress_end + 1;
			progress_end += progress_unit;
			final ProgressMonitor pm5 = new ProgressMonitor(
				null,
				"Building CUI2_MRAUI.x index",
				note,
				progress_start,
				progress_end
			) {
				public void setNote(final String note) {
					if (pm != null){
						pm.setNote(note);
					}
				}
				public void setProgress(final int progress) {
					if (pm != null) {
						pm.setProgress((int)((progress / missing_index_ct) + getMinimum()));
			        }
				}
			};
			final FileStatistics mraui_stats = fs_config.getFileStatistics("MRAUI");
			try {
				buildIndex("MRAUI", new String[] { "CUI2" }, mraui_stats, pm5, "CUI2_MRAUI.x");
			} catch (final Exception e) {
				if (e.getMessage().indexOf("cancelled") != -1) {
					throw new IOException("Index build was cancelled.\nBrowser requires indexes to run properly.\n");
				}
				e.printStackTrace();
				final IOException ioe = new IOException(
					"Problem building index.\nBrowser requires indexes to run properly.\n"
				);
				ioe.initCause(e);
				throw ioe;
			}
			pm5.setProgress(100);
		}
		
		// The lookup is rebuilt, and given the null value again because it is a new instance, so
		// that later queries read the newly created index files.
		index_lookup.close();
		index_lookup = new RichMRFilesIndexLookup(getDirectory());
		index_lookup.setNullValue(getNullValue());
	}

    /**
     * Writes one line per input line holding the chosen columns and the byte offset of that line
     * in the .RRF file, then sorts the result. The output name is the column names joined by "_"
     * plus the file name and ".x". For cols {"CODE","SAB"} on MRCONSO this gives
     * CODE_SAB_MRCONSO.x, the name buildIndexes checks for.
     */
    private void buildIndex(final String file, final String[] cols, final FileStatistics file_stats,
        final ProgressMonitor pm, final String index_name) throws Exception {
        final File idir = new File(fDirectory, "indexes");
        // Creates the indexes directory on first use; only one level is created.
        if (!idir.exists()) {
            idir.mkdir();
        }
    
        String file_name = "";
        for (int i = 0; i < cols.length; i++) {
        	file_name += cols[i];
        	file_name += "_";
        }
        file_name += file;
        file_name += ".x";
    
        final File index = new File(idir, file_name);
        
        String line_separator = null;
        
        final File in_file = new File(fDirectory, file + ".RRF");
        final long in_file_length = in_file.length();
        
        // read 5000 characters from file, test for presence of termination characters in input file
        // accept the first match in "\r\n" or "\n" or "\r"
        FileInputStream fis = new FileInputStream(in_file);
        BufferedReader in_test = new BufferedReader(
        	new InputStreamReader(fis, "UTF-8")
        );
        final char[] line_term_test = new char[5000];
        final int charsRead = in_test.read(line_term_test);
        final String line_term = new String(line_term_test);
        if (line_term.indexOf("\r\n") != -1) {
        	line_separator = "\r\n";
        } else if (line_term.indexOf("\n") != -1) {
        	line_separator = "\n";
        } else if (line_term.indexOf("\r") != -1) {
        	line_separator = "\r";
        } else if (charsRead != -1) {
        	throw new RuntimeException("Could not find line termination characters in index file");
        } else {
        	line_separator = "\n";
        }
        fis.close();
        in_test.close();
        
        // close and reopen the input file for build process
        fis = new FileInputStream(in_file);
        UTF8InputStreamReader uisr = new UTF8InputStreamReader(
        	new BufferedInputStream(fis)
        );
        final BufferedReader in = new BufferedReader(uisr, 512 * 1024);
        final BufferedWriter out = new BufferedWriter(
        	new OutputStreamWriter(
        		new FileOutputStream(index), "UTF-8"
        	), 512 * 1024);
    
        String line = null;
        String[] tokens;
        // Starts every slot at -1 so a column name absent from the file statistics can be detected
        // after the search.
        final int[] col_numbers = new int[cols.length];
        for (int i = 0; i < col_numbers.length; i++) {
            col_numbers[i] = -1;
        }
        final ColumnStatistics[] col_stats = file_stats.getAllColumnStatistics();
        int i;
        // Maps each requested column name to its field position in the RRF line; if a name occurs
        // twice, the last match wins, and any name not found aborts the build.
        for (int k = 0; k < cols.length; k++) {
            for (i = 0; i < col_stats.length; i++) {
                if (col_stats[i].getColumnName().equals(cols[k])) {
                    col_numbers[k] = i;
                }
            }
            if (col_numbers[k] == -1) {
                throw new Exception("Unexpected error in making index file " + index + ".");
            }
        }
        int j;
        int counter = 0;
        int prev_progress = 0;
        long fp = 0;
        final int ls_length = line_separator.length();
        // Each output line is the selected fields, each followed by "|", then the offset and a
        // final "|". With CODE and SAB equal to "X1" and "SRC" at offset 1234, the line is
        // "X1|SRC|1234|".
        while ( (line = in.readLine()) != null ) {
            tokens = FieldedStringTokenizer.split(line, "|");
            for (j = 0; j < col_numbers.length; j++) {
                out.write(tokens[col_numbers[j]]);
                out.write("|");
            }
            out.write(String.valueOf(fp));
            out.write("|");
            out.newLine();
    
            // Advances the offset by the UTF-8 byte length plus the separator, because
            // RandomAccessFile.seek in the lookup methods works in bytes, not characters.
            fp += line.getBytes("UTF-8").length;
            fp += ls_length;
    
            // Progress and cancel checks happen only once every 10000 lines to keep their cost
            // low.
            if (++counter == 10000) {
                counter = 0;
                if (pm != null) {
                    // The scan phase covers progress 1 to 30; halfway through the file,
                    // fp*29/length + 1 = 14 + 1 = 15. Updates are sent only when the value rises.
                    i = (int)(fp * 29 / in_file_length) + 1;
                    if (i > prev_progress) {
                        pm.setProgress(i);
                        pm.setNote("Building index " + index_name + ".");
                        prev_progress = i;
                    }
                    // On cancel, the partial index file is deleted so that a later
                    // buildIndexesNeeded call sees it as missing and builds it again.
                    if (pm.isCanceled()) {
                        in.close();
                        out.close();
                        index.delete();
                        throw new Exception("Index build cancelled.");
                    }
                }
            }
        }
        in.close();
    
        out.flush();
        out.close();
    
        // Wraps pm so the sort phase fills the rest of the bar: a sort progress of 50 maps to
        // 50*70/100 + 30 = 65. Updates are forwarded only when the value rises.
        ProgressMonitor pm2 = null;
        if (pm != null) {
            pm2 = new ProgressMonitor(
                null,
                null,
                null,
                31,
                100
            ) {
                private int prev_progress = 0;
                public void setProgress(int progress) {
                    int i = (progress * 70 / 100) + 30;
                    if (i > prev_progress) {
                        pm.setProgress(i);
                        pm.setNote("Sorting index " + index_name + ".");
                        prev_progress = i;
                    }
                }
            };
        }
    
        // The lookups in getLinesUsingIndex and findAtomsByCodeSab read forward from a key and
        // stop at the first line past it, so they depend on this sort having put the index in key
        // order.
        SystemToolkit.sort(index.getAbsolutePath(), true, pm2);
    }

	/**
	 * Reads MRRANK.RRF once and caches the result. Field 1 is taken as the source and field 2 as
	 * the term type, and rows whose source or term type is not already known are skipped, so the
	 * list keeps file order among the recognised pairs. A read failure is printed rather than
	 * thrown, and the list built so far, possibly empty, is cached and returned.
	 */
	public List getPrecedenceOrder() {
		if (getDirectory() == null) {
			throw new IllegalStateException("RRFBrowsableInputStream directory has not been set.");
		}
		if (precedence_order == null) {
			precedence_order = new ArrayList();
			String[] tokens;
			String line;
			BufferedReader in;
			try {
				in = new BufferedReader(
					new InputStreamReader(
						new FileInputStream(
							new File(
								getDirectory(),
								"MRRANK.RRF"
							)
						),
						"UTF-8"
					)
				);
				Source source = null;
				TermType termType = null;
				while ((line = in.readLine()) != null) {
					tokens = FieldedStringTokenizer.split(line, "|");
					final SourceTermType source_tty = new SourceTermType();
					source = Source.getSource(tokens[1]);
					if (source != null) {
						source_tty.setSource(source);
						termType = TermType.getTermType(tokens[2]);
						if (termType != null) {
							source_tty.setTermType(termType);
							precedence_order.add(source_tty);
						}
					}
				}
				in.close();
			} catch (final Exception e) {
				final Exception e2 = new Exception("Problem getting ranking from MRRANK.RRF");
				e2.initCause(e);
				e2.printStackTrace();
			}
		}
		return precedence_order;
	}

	/**
	 * Keeps only the known sources that are flagged as part of the current subset.
	 */
	public List getSourceList() {

		final List source_list = new ArrayList();

		final Source[] sources = Source.getSources();

		for (int i = 0; i < sources.length; i++) {
			if (sources[i].inCurrentSubset()) {
				source_list.add(sources[i]);
			}
		}

		return source_list;
	}

	public String getName() {
		return "Rich Release Format";
	}

	public Color getColor() {
		return null;
	}
	
	/**
	 * Scans MRDOC.RRF for the first row whose value is "umls.release.name" and returns its
	 * explanation. IO errors are swallowed, so a missing file or row yields "Unknown".
	 */
	public String getReleaseVersion() {
		String releaseVersion = "Unknown";
		try {
			final BufferedReader in = new BufferedReader(new FileReader(getDirectory() + "/MRDOC.RRF"));
			try {
			String line = null;
			MetaDescription md;
			while ((line = in.readLine()) != null) {
				md = new MetaDescriptionImpl(line);
				if (md.getValue().equals("umls.release.name")) {
					releaseVersion = md.getExplain();
					break;
				}
			}
			} finally {
				in.close();
			}
		} catch (final IOException e) {}
		return releaseVersion;
	}

	/**
	 * Needs initialized metadata. The atoms-only and remove-all selectors both load only atoms;
	 * every other selector loads the full concept.
	 */
	public Concept readConcept(
		final String cui,
		final ConceptDataSelector selector
	) throws IOException {
		if (getDirectory() == null) {
			throw new IllegalStateException("RRFBrowsableInputStream directory has not been set.");
		}
		if (!fMetadataInitialized) {
			throw new IllegalStateException("Metadata has not been initialized.");
		}
		final RichMRFilesSingleConceptInputStream rrf = 
			new RichMRFilesSingleConceptInputStream(cui, getDirectory());
		rrf.setNullValue(getNullValue());
		Concept concept;
		if (selector.equals(ConceptDataSelector.getAtomsOnlyDataSelector())
			|| selector.equals(ConceptDataSelector.getRemoveAllDataSelector())) {
			concept = rrf.getConceptWithAtomsOnly();
		} else {
			concept = rrf.getConcept();
		}
		return concept;
	}

	/**
	 * Needs an open stream and complete indexes, since the atom is found by AUI through the index
	 * lookup; the selector is not consulted.
	 */
	public Atom readAtom(
		final String aui,
		final AtomDataSelector selector
	) throws IOException {
		if (!fOpen) {
			throw new IllegalStateException("RRFBrowsableInputStream is not open.");
		}
		if (buildIndexesNeeded()) {
			throw new IllegalStateException("RRFBrowsableInputStream.buildIndexes() must be completed prior to invoking this method.");
		}
		return index_lookup.findAtomByAui(aui);
	}

	/**
	 * Retrieve all data for a particular Concept.  Data will not be organized.
	 * Results will be sorted where possible but sort order cannot be guaranteed
	 * because the data may be comming from more than one file.
	 * @return a Map.  Key: a String representing the source of the raw data.
	 * Most often, this is the filename of the source file.
	 * Value: an array of line values from the source covering the Concept.  That is,
	 * all lines associated with the specified concept from all files.
	 * @throws IOException if some sort of IO error occurs.
	 */
	public Map getRawConceptWithLinks(
		final String cui,
		final LinkGenerator link_gen
	) throws IOException {
		if (getDirectory() == null) {
			throw new IllegalStateException("RRFBrowsableInputStream directory has not been set.");
		}
		final Map fileMap = new TreeMap();
		final String[] fileNames = new String[] { "MRCONSO", "MRSAT", "MRDEF", "MRSTY", "MRHIST", "MRHIER", "MRMAP", "MRSMAP" };
		String fileName;
		for (int i = 0; i < fileNames.length; i++) {
			fileName = fileNames[i];
			fileMap.put(fileName, getLines(fileName, cui, false, null, 0));
		}
		final String[] relFileNames = new String[] { "MRREL", "MRCOC", "MRCXT" };
		// For each relationship file, the field position whose value, together with the next
		// field, is turned into CUI and AUI links by getLines.
		final int[] relFileIndexes = new int[] { 4, 2, 9 };
		String relFileName;
		for (int i = 0; i < relFileNames.length; i ++) {
			relFileName = relFileNames[i];
			fileMap.put(relFileName, getLines(relFileName, cui, true, link_gen, relFileIndexes[i]));
		}
		return fileMap;
	}
	
	/**
	 * Positions a reader at cui in a file sorted by CUI, skips any earlier lines, collects the
	 * lines that start with cui and stops at the first line past it. When hasRelationships is set,
	 * each collected line is rebuilt with its fields at cui2Index and cui2Index + 1 replaced by
	 * CUI and AUI links, and with a "|" after every field.
	 */
	private String[] getLines(
		final String fileName,
		final String cui,
		final boolean hasRelationships,
		final LinkGenerator linkGenerator,
		final int cui2Index
	) throws IOException {
		String[] lines = new String[0];
		final File f = new File(getDirectory(), fileName + ".RRF");
		if (f.exists()) {
			final SearchStringPushBackReader pushBackReader =
				new SearchStringPushBackReader(f, cui);
			final ArrayList lineList = new ArrayList();
			String line = null;
			String[] val;
			while ((line = pushBackReader.readLine()) != null) {
				if (line.compareTo(cui) < 0) {
					continue;
				} else if (line.startsWith(cui)) {
					if (hasRelationships) {
						val = FieldedStringTokenizer.split(line, "|");
						final StringBuffer sb = new StringBuffer();
						final int aui2Index = cui2Index + 1;
						String s;
						for (int i = 0; i < val.length; i++) {
							s = val[i];
							if (i == cui2Index) {
								sb.append(linkGenerator.getLinkForUI("CUI", s)).append('|');
							} else if (i == aui2Index) {
								sb.append(linkGenerator.getLinkForUI("AUI", s)).append('|');
							} else {
								sb.append(s).append('|');
							}
						}
						line = sb.toString();
					}
					lineList.add(line);
				} else if (line.compareTo(cui) >= 0) {
					break;
				}
			}
			// Pushes back the line that ended the loop before closing the reader.
			pushBackReader.push(line);
			pushBackReader.close();
			lines = (String[])lineList.toArray(new String[0]);
		}
		return lines;
	}
	
	/**
	 * Returns MRAUI and MRCUI history rows whose CUI2 key equals cui, read through the CUI2 index
	 * files built by buildIndexes.
	 */
	public Map getRawHistoryData(final String cui) throws IOException {
		if (getDirectory() == null) {
			throw new IllegalStateException("RRFBrowsableInputStream directory has not been set.");
		}
		final Map fileMap = new TreeMap();
		final String[] fileNames = new String[] { "MRAUI", "MRCUI" };
		String fileName;
		for (int i = 0; i < fileNames.length; i++) {
			fileName = fileNames[i];
			fileMap.put(fileName, getLinesUsingIndex(fileName, cui));
		}
		return fileMap;
	}
	
	/**
	 * Opens the .RRF file for random access before checking for the index, so a missing .RRF file
	 * throws while a missing index returns an empty array. Each matching index line supplies a
	 * byte offset that is sought in the .RRF file to read the full row.
	 */
	private String[] getLinesUsingIndex(
		final String fileName,
		final String cui2
	) throws IOException {
		String[] lines = new String[0];
		final File indexFile = new File(new File(getDirectory(), "indexes"), "CUI2_" + fileName + ".x");
		final File historyFile = new File(getDirectory(), fileName + ".RRF");
		final RandomAccessFile historyRaf = new RandomAccessFile(historyFile, "r");
		try {
		if (indexFile.exists()) {
			final SearchStringPushBackReader pushBackReader =
				new SearchStringPushBackReader(indexFile, cui2);
			final ArrayList lineList = new ArrayList();
			String indexLine = null;
			String[] tokens;
			String historyLine = "";
			String fp = null;
			while ((indexLine = pushBackReader.readLine()) != null) {
				if (indexLine.compareTo(cui2) < 0) {
					continue;
				} else if (indexLine.startsWith(cui2)) {
					tokens = FieldedStringTokenizer.split(indexLine, "|", 2);
					// startsWith also admits longer keys that share the prefix, so only an exact
					// match on the first field is accepted.
					if (!tokens[0].equals(cui2)) {
						continue;
					}
					fp = tokens[1];
					historyRaf.seek(Long.parseLong(fp));
					historyLine = SystemToolkit.readLine(historyRaf, "UTF-8");
					lineList.add(historyLine);
				} else if (indexLine.compareTo(cui2) >= 0) {
					break;
				}
			}
			pushBackReader.push(indexLine);
			pushBackReader.close();
			lines = (String[])lineList.toArray(new String[0]);
		}
		} finally {
			historyRaf.close();
		}
		return lines;
	}
	
	/**
	 * Returns the full contents of the metadata files, keyed by name; a missing file maps to an
	 * empty array.
	 */
	public Map getRawMetadata() throws IOException {
		if (getDirectory() == null) {
			throw new IllegalStateException("RRFBrowsableInputStream directory has not been set.");
		}
		final Map fileMap = new TreeMap();
		final String[] fileNames = new String[] { "MRCOLS", "MRDOC", "MRFILES", "MRRANK", "MRSAB" };
		String fileName;
		for (int i = 0; i < fileNames.length; i++) {
			fileName = fileNames[i];
			fileMap.put(fileName, getAllLines(fileName));
		}
		return fileMap;
	}
	
	private String[] getAllLines(final String fileName) throws IOException {
		String[] lines = new String[0];
		final File f = new File(getDirectory(), fileName + ".RRF");
		if (f.exists()) {
			final FileInputStream fis = new FileInputStream(f);
			final BufferedReader br = new BufferedReader(
				new InputStreamReader(fis, "UTF-8")
			);
			final ArrayList lineList = new ArrayList();
			String line = null;
			try {
				while ((line = br.readLine()) != null) {
					lineList.add(line);
				}
			} finally {
				br.close();
			}
			lines = (String[])lineList.toArray(new String[0]);
		}
		return lines;
	}
	
	/**
	 * Loads only the atoms of the concept; the CUI is considered present when at least one atom is
	 * found.
	 */
	public boolean containsConcept(
		final String cui
	) throws IOException {
		if (getDirectory() == null) {
			throw new IllegalStateException("RRFBrowsableInputStream directory has not been set.");
		}
		if (!fMetadataInitialized) {
			throw new IllegalStateException("Metadata has not been initialized.");
		}
		final RichMRFilesSingleConceptInputStream rrf = 
			new RichMRFilesSingleConceptInputStream(cui, getDirectory());
		rrf.setNullValue(getNullValue());
		final Concept concept = rrf.getConceptWithAtomsOnly();
		return concept.getAtoms().length > 0;
	}

	/**
	 * Needs an open stream; the sibling count comes straight from the index lookup.
	 */
	public int countSiblings(final Context context) throws IOException {
		if (!fOpen) {
			throw new IllegalStateException("RRFBrowsableInputStream is not open.");
		}
		return index_lookup.countSiblingContexts(context);
	}

	public boolean hasSiblings(final Context context) throws IOException {
		if (!fOpen) {
			throw new IllegalStateException("RRFBrowsableInputStream is not open.");
		}
		return index_lookup.countSiblingContexts(context) > 0;
	}

	/**
	 * The options are copied into the shared lookup before the search, so they also remain in
	 * force for any later lookup call that does not set them again.
	 */
	public Context[] findSiblings(
		final Context context,
		final SearchOptions options
	) throws IOException {
		if (!fOpen) {
			throw new IllegalStateException("RRFBrowsableInputStream is not open.");
		}
		index_lookup.setMaxResults(options.getMaxResults());
		index_lookup.setLanguage(options.getLanguage().getAbbreviation());
		index_lookup.setThreshold(options.getWordSearchScoreThreshold());
		return index_lookup.findSiblingContexts(context);
	}

	public int countChildren(final Context context) throws IOException {
		if (!fOpen) {
			throw new IllegalStateException("RRFBrowsableInputStream is not open.");
		}
		return index_lookup.countChildContexts(context);
	}

	public boolean hasChildren(final Context context) throws IOException {
		if (!fOpen) {
			throw new IllegalStateException("RRFBrowsableInputStream is not open.");
		}
		return index_lookup.countChildContexts(context) > 0;
	}

	/**
	 * Returns no children instead of failing when indexes are missing; buildIndexesNeeded also
	 * shows its missing-index dialog in that case.
	 */
	public Context[] findChildren(
		final Context context,
		final SearchOptions options
	) throws IOException {
		if (!fOpen) {
			throw new IllegalStateException("RRFBrowsableInputStream is not open.");
		}
		if (buildIndexesNeeded()) {
			return new Context[0];
		}
		index_lookup.setMaxResults(options.getMaxResults());
		index_lookup.setLanguage(options.getLanguage().getAbbreviation());
		index_lookup.setThreshold(options.getWordSearchScoreThreshold());
		return index_lookup.findChildContexts(context);
	}

	/**
	 * Two passes. First, the word index MRXW_<lat>.RRF is scanned for "lat|word|", or for the
	 * prefix "lat|word" when the word ends in "*", grouping SUIs by CUI. Then MRCONSO.RRF is read
	 * for each CUI at "cui|lat|", and a result holding field 14 is kept for each row whose SUI
	 * (field 5) was among that CUI's matches. Thread interruption is checked in every loop so a
	 * long search can be abandoned with InterruptedException.
	 */
	public Set findWordMatches(
		String word,
		final Language language
	) throws IOException, InterruptedException {
		if (getDirectory() == null) {
			throw new IllegalStateException("RRFBrowsableInputStream directory has not been set.");
		}
		final String lat = language.getAbbreviation();
		final File wordIndexFile = new File(getDirectory(), "MRXW_" + lat + ".RRF");
		PushBackReader pushBackReader;
		String line;
		String[] val;
		String cui;
		String sui;
		Set suiHashSet;
		Set wordSearchResultSet;
		// Lower-cased before building the key, so the word index is searched in lower case.
		word = word.toLowerCase();
		if (word.endsWith("*")) {
			word = word.substring(0, word.length() - 1);
			pushBackReader = new SearchStringPushBackReader(
				wordIndexFile, lat + "|" + word);
		} else {
			pushBackReader = new SearchStringPushBackReader(
				wordIndexFile, lat + "|" + word + "|");
		}
		final Map cuiSuiHashSetMap = new HashMap();
		while ((line = pushBackReader.readLine()) != null) {
			if (Thread.interrupted()) {
				throw new InterruptedException();
			}
			val = FieldedStringTokenizer.split(line, "|");
			cui = val[2];
			sui = val[4];
			// Creates the SUI set for a CUI on first sight; re-putting an existing set is harmless
			// because it is the same object.
			if (cuiSuiHashSetMap.containsKey(cui)) {
				suiHashSet = (HashSet)cuiSuiHashSetMap.get(cui);
			} else {
				suiHashSet = new HashSet();
			}
			suiHashSet.add(sui);
			cuiSuiHashSetMap.put(cui, suiHashSet);
		}
		pushBackReader.close();
		wordSearchResultSet = new HashSet();
		final File mrconsoFile = new File(getDirectory(), "MRCONSO.RRF");
		for (final Iterator keyIterator = cuiSuiHashSetMap.keySet().iterator(); keyIterator.hasNext(); ) {
			if (Thread.interrupted()) {
				throw new InterruptedException();
			}
			cui = (String)keyIterator.next();
			pushBackReader = new SearchStringPushBackReader(
				mrconsoFile, cui + "|" + lat + "|");
			while ((line = pushBackReader.readLine()) != null) {
				if (Thread.interrupted()) {
					throw new InterruptedException();
				}
				val = FieldedStringTokenizer.split(line, "|");
				sui = val[5];
				suiHashSet = (Set)cuiSuiHashSetMap.get(cui);
				if (suiHashSet.contains(sui)) {
					String str = val[14];
					final WordSearchResult searchResult = new WordSearchResult(cui, str);
					wordSearchResultSet.add(searchResult);
				}
			}
			pushBackReader.close();
		}
		return wordSearchResultSet;
	}
	
	/**
	 * Counts the lines in MRXW_<lat>.RRF that match the same key form findWordMatches uses. A
	 * leading "*" returns 0 at once, because a suffix search cannot be answered from a file sorted
	 * by word.
	 */
	public int getWordFrequency(
		String word,
		final Language language
	) throws IOException {
		if (getDirectory() == null) {
			throw new IllegalStateException("RRFBrowsableInputStream directory has not been set.");
		}
		if (!fMetadataInitialized) {
			throw new IllegalStateException("Metadata has not been initialized.");
		}
		final String lat = language.getAbbreviation();
		final File wordIndexFile = new File(getDirectory(), "MRXW_" + lat + ".RRF");
		if (word.startsWith("*")) {
			return 0;
		}
		PushBackReader pushBackReader;
		String line;
		int count = 0;
		if (word.endsWith("*")) {
			word = word.substring(0, word.length() - 1);
			pushBackReader = new SearchStringPushBackReader(
				wordIndexFile, lat + "|" + word
			);
		} else {
			pushBackReader = new SearchStringPushBackReader(
				wordIndexFile, lat + "|" + word + "|");
		}
		while ((line = pushBackReader.readLine()) != null) {
			count++;
		}
		pushBackReader.close();
		return count;
	}
	
	/**
	 * Get Atom objects based on the specified source code.
	 */
	public Atom [] findAtomsByCodeSab(
	    String code,						// source code to search - required
	    final Set sources  					// source(s) to be searched
	) throws IOException
	{
		RandomAccessFile raf_code_mrconso = null;
    	File f = new File(new File(getDirectory(), "indexes"), "CODE_SAB_MRCONSO.x");
    	if (f.exists()) {
    		raf_code_mrconso = new RandomAccessFile(f, "r");
    	}
    	RandomAccessFile raf_mrconso = null;
    	f = new File(getDirectory(), "MRCONSO.RRF");
    	if (f.exists()) {
	    	raf_mrconso = new RandomAccessFile(f, "r");
    	}
		List atoms = new ArrayList();
		String fp = null;
		PushBackReader code_cui_index = null;
		if (code.endsWith("*")) {
			code = code.substring(0, code.length() - 1);
			code_cui_index = new SearchStringPushBackReader(
				raf_code_mrconso, code);
		} else {
			code_cui_index = new SearchStringPushBackReader(
				raf_code_mrconso, code + "|");
		}
		String line = null;
		Atom a;
		Concept c;
		String cui;
		Set cui_set = new HashSet();
		// Local subclass that exposes newInstanceFromMRCONSO so a single MRCONSO line can be
		// turned into an Atom without reading a whole concept.
		class LocalRRF extends RichMRFilesConceptInputStream {
			public Atom getAtom(final String line) throws IOException {
				return newInstanceFromMRCONSO(line);
			}
		};
		LocalRRF rrf = new LocalRRF();
		while ((line = code_cui_index.readLine()) != null) {
		  // Splits into at most three fields: code, source, and the remainder that holds the
		  // MRCONSO offset.
		  String[] tokens = FieldedStringTokenizer.split(line, "|", 3);
		  if(!sources.contains(Source.getSource(tokens[1])))
		    continue;
			fp = tokens[2];
			// A row with no offset field ends the search with null rather than an array.
			if (fp == null) {
				return null;
			}
			raf_mrconso.seek(Long.parseLong(fp));
			line = SystemToolkit.readLine(raf_mrconso, "UTF-8");
			a = rrf.getAtom(line);
			c = new PlaceholderConcept();
			cui = line.substring(0, line.indexOf("|"));
			c.setCui(cui);
			if (!cui_set.contains(cui)) {
				cui_set.add(cui);
			}
			c.addAtom(a);
			a.setConcept(c);
			// The code is set from the index line rather than left to the parsed MRCONSO row.
			a.setCode(tokens[0]);
			atoms.add(a);
			// The limit counts distinct CUIs, not atoms, so more than 1000 atoms can be returned
			// before the search stops with a notice.
			if (cui_set.size() >= 1000) {
			    SwingToolkit.notifyUser("Search produced more than 1000 results.\nOnly 1000 will be displayed.");
			    break;
			}
		}
		if (raf_code_mrconso != null) {
		    raf_code_mrconso.close();
		}
		if (raf_mrconso != null) {
		    raf_mrconso.close();
		}
		return (Atom [])atoms.toArray(new Atom[0]);
	}
	
	/**
	 * Searches across every known source, then truncates. A maximum of -1 means no limit; with a
	 * maximum of 50 and 120 matches, the first 50 in index order are returned.
	 */
	public Atom[] findAtomsByCode(
		final String code,
		final SearchOptions options
	) throws IOException {
		final Atom[] atoms = findAtomsByCodeSab(code, new HashSet(Arrays.asList(Source.getSources())));
		if (options.getMaxResults() == -1 || atoms.length <= options.getMaxResults()) {
			return atoms;
		}
		final Atom[] first_atoms = new Atom[options.getMaxResults()];
		System.arraycopy(atoms, 0, first_atoms, 0, first_atoms.length);
		return first_atoms;
	}

	/**
	 * Names of the files whose raw data the browser may show already expanded.
	 */
	public String[] getPreexpandedRawFiles() {
		return new String[] { "MRCONSO", "MRDEF", "MRSTY" };
	}
	
}
