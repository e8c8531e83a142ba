/*
 * Gathers static I/O helpers. They close readers and writers with unchecked rethrow, read console
 * lines, get the process id from the runtime name, compute MD5 hex digests, walk file trees,
 * encode URLs and flatten directories. The deepFiles overloads share DeepFileIterator. The pairing
 * overload builds on the single-directory one to map each input file to a mirrored output path.
 * main exposes flattenDir on the command line.
 */
package gov.nih.nlm.util.io;

import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Pair;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.place.FilePlace;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.management.ManagementFactory;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class IOUtil {
	private static final Log log = new Log(IOUtil.class);

	/**
	 * The reader is created on first use and kept across calls, so input it has already buffered
	 * stays available for later reads.
	 */
	private static BufferedReader stdinReader;

	private IOUtil() {}

	public static void close(Reader reader) {
		try {
			reader.close();
		} catch (IOException ioe) {
			// The IOException is rethrown as a RuntimeException, so callers need no checked
			// handling.
			throw new RuntimeException(ioe);
		}
	}
	public static void close(Writer writer) {
		try {
			writer.close();
		} catch (IOException ioe) {
			throw new RuntimeException(ioe);
		}
	}

	/**
	 * Display a message (if provided) to System.out and read one line from System.in.
	 *
	 * @param message the message to write to System.out, or {@code null} to not write a message.
	 * @return the line read from System.in.
	 */
	public static String readInput(String message) {
		if (message != null) {
			System.out.print(message);
		}
		try {
			if (stdinReader == null) {
				stdinReader = new BufferedReader(new InputStreamReader(System.in));
			}
			// At end of standard input this returns null rather than throwing.
			String input = stdinReader.readLine();
			return input;
		} catch (IOException ioe) {
			throw new RuntimeException(ioe);
		}
	}

	public static List<File> getOpenFileHandles() {
		int pid = getProcessID();
		Place procDir = Place.fromFile("/proc/" + pid + "/fd/");
		if (!procDir.exists()) {
			throw new IllegalStateException(procDir + " does not exist.  Make sure this is running on a unix machine");
		}
		for (Place child : procDir.getChildren()) {
		}
		throw new UnsupportedOperationException("not yet implemented");
	}

	public static int getProcessID() {
		// The runtime name has the form "pid@host"
		String pname = java.lang.management.ManagementFactory.getRuntimeMXBean().getName();

		// For example, "12345@host" gives 12345. A name without '@' makes substring(0, -1) throw.
		return Integer.valueOf(pname.substring(0, pname.indexOf('@')));
	}

	public static String md5sum(String str) {
		try {
			// getBytes uses the platform default charset, so the digest of non-ASCII text depends
			// on that charset.
			byte[] bytes = str.getBytes();
			return md5sum(new ByteArrayInputStream(bytes));
		} catch (IOException ioe) {
			log.severe("This should never happen with a String!");
			throw new RuntimeException(ioe);
		}
	}

	public static String md5sum(InputStream stream) throws IOException {
		MessageDigest digest;
		try {
			digest = java.security.MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException nsae) {
			throw new RuntimeException("No MD5 algorithm exists");
		}
		byte[] buffer = new byte[8192];

		int read = 0;
		// The loop reads until read returns -1 at end of stream. The stream is not closed here.
		while ((read = stream.read(buffer)) > 0) {
			digest.update(buffer, 0, read);
		}

		byte[] md5sum = digest.digest();
		// Signum 1 keeps the value non-negative. toString(16) drops leading zeros, so a digest
		// whose first byte is 0x0a yields 31 digits.
		BigInteger bigInt = new BigInteger(1, md5sum);
		String str = bigInt.toString(16);
		// Left-pad with zeros to the full 32 hex digits
		if (str.length() == 32) {
			return str;
		} else {
			// substring(len) supplies exactly 32 minus len zeros. A 31-digit string gets one.
			return ("00000000000000000000000000000000".substring(str.length()) + str);
		}
	}

	public static Iterable<Place> deepFiles(Place dir) {
		return deepFiles(dir, Place.NOOP_FILTER);
	}

	public static Iterable<Place> deepFiles(final Place dir, final Place.PlaceFilter filter) {
		// Only file-backed places can be walked. Any other kind throws.
		if (dir instanceof FilePlace) {
			return new Iterable<Place>() {
				@SuppressWarnings("unchecked")
				@Override
				public Iterator<Place> iterator() {
					// Generic iterators are invariant, so the FilePlace iterator is cast through a
					// wildcard. Erasure makes this a no-op at runtime.
					return (Iterator<Place>)(Iterator<?>) new DeepFileIterator((FilePlace) dir, filter);
				}
			};
		} else {
			throw new UnsupportedOperationException("Not a FilePlace: " + dir.getClass().getName());
		}
	}

	/**
	 * Each file under inputDir is paired with the same relative path under outputDir. The output
	 * places are only named, not created.
	 */
	public static Iterable<Pair<Place, Place>> deepFiles(final Place inputDir, final Place outputDir) {
		return new Iterable<Pair<Place, Place>>() {
			@Override
			public Iterator<Pair<Place, Place>> iterator() {
				return new Iterator<Pair<Place, Place>>() {
					private Iterator<? extends Place> files = deepFiles(inputDir).iterator();
					@Override
					public boolean hasNext() {
						return files.hasNext();
					}

					@Override
					public void remove() {
						throw new UnsupportedOperationException();
					}

					@Override
					public Pair<Place, Place> next() {
						Place input = files.next();
						Stack<String> parents = new Stack<>();
						Place dir = input.getParent();
						// This climbs from the file's parent until its path string equals
						// inputDir's. For in/a/b/f.txt it pushes b, then a.
						while (!dir.getPath().equals(inputDir.getPath())) {
							parents.push(dir.getName());
							dir = dir.getParent();
						}
						// Mirror the relative path of the input under the output directory
						Place output = outputDir;
						// Popping restores top-down order, so the example becomes out/a/b/f.txt.
						while (!parents.empty()) {
							output = output.getChild(parents.pop());
						}
						output = output.getChild(input.getName());
						return Pair.of(input, output);
					}
				};
			}
		};
	}

	public static String encodeURL(String url) {
		try {
			// decodeURL must use the same charset, because the percent escapes hold UTF-16 bytes
			// rather than UTF-8.
			return URLEncoder.encode(url, "UTF-16");
		} catch (UnsupportedEncodingException uee) {
			throw new RuntimeException("UTF-16 isn't supported!", uee);
		}
	}
	public static String decodeURL(String url) {
		try {
			return URLDecoder.decode(url, "UTF-16");
		} catch (UnsupportedEncodingException uee) {
			throw new RuntimeException("UTF-16 isn't supported!", uee);
		}
	}

	/**
	 * Each subdirectory is flattened first, so its children are files. Each is then moved up as
	 * "sub___name". For example, dir/x/y/f becomes x/y___f, then dir/x___y___f.
	 */
	public static void flattenDir(Place dir) {
		for (Place file : dir.getChildren()) {
			if (file.isDirectory()) {
				flattenDir(file);
				for (Place file2 : file.getChildren()) {
					assert !file2.isDirectory();
					Place newFile = dir.getChild(file.getName() + "___" + file2.getName());
					// A name clash is only logged, and that file stays where it was.
					if (newFile.exists()) {
						log.warning("File exists: {0}", newFile);
					} else {
						if (!file2.renameTo(newFile)) {
							log.warning("Rename failed");
						}
					}
				}
				// Emptiness is tested by trying to take one child. A skipped clash or failed
				// rename leaves the subdirectory in place.
				boolean remaining = false;
				for (Place file2 : file.getChildren()) {
					remaining = true;
					break;
				}
				if (!remaining) {
					if (!file.delete()) {
						log.warning("Could not delete directory: {0}", file);
					}
				}
			}
		}
	}

	public static void main(String[] argv) throws Exception {
		// This expects "flattenDir <dir>". With fewer arguments, the array access throws.
		if (argv[0].equals("flattenDir")) {
			flattenDir(Place.fromFile(argv[1]));
		} else {
			log.severe("Unknown command: {0}", Arrays.toString(argv));
		}
	}
}
