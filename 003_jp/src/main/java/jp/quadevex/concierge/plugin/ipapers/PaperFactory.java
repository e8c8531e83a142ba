/*
 * Turns a file path into a Paper by guessing an identifier and its type from the file's base name.
 * create tries the IEICE-style pattern first and falls back to the first run of digits, which it
 * treats as a PubMed ID. If neither yields a value it throws CannotGuessIdtypeException. Both
 * checks need the file to exist on disk, so a path that does not exist always fails.
 */
package jp.quadevex.concierge.plugin.ipapers;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quadevex.concierge.plugin.ipapers.search.pubmed.PubMedCore;

import org.apache.commons.io.FilenameUtils;

public class PaperFactory {
    private static final PaperFactory singleton = new PaperFactory();
    /**
     * Get an instance of this singleton class.
     * 
     * @return an instance of this class
     */
    public static PaperFactory getInstance() {
        return singleton;
    }
	/**
	 * konstructa
	 *
	 */
	
	private PaperFactory(){
	}
	public Paper create(String filename)
		throws CannotGuessIdtypeException{
		String id = null;

	    // The IEICE check has to come first because a name such as "j85-a1_3_12" also contains
	    // digits, and the PubMed check would return "85" for it.
	    if ((id = containdsIEICEID(filename)) != null) {
	        return new Paper(id, "ieice");
	    }
	    if ((id = containdsPubMedID(filename)) != null) {
	        return new Paper(id, PubMedCore.IDTYPE);
	    }
	    
        throw new CannotGuessIdtypeException(filename);
	}

    private String containdsIEICEID(String filepath) {
        File file = new File(filepath);
        if (file.exists()) {
            String filename = file.getName();
            // getBaseName drops the extension, so "/x/j85-a1_3_12.pdf" is matched as
            // "j85-a1_3_12".
            filename = FilenameUtils.getBaseName(filename);
            final String regressPattern = "(j\\d+-[abcd]\\d*_\\d+_\\d+)";
            final Pattern pattern = Pattern.compile(regressPattern);
            final Matcher matcher = pattern.matcher(filename);
            if (matcher.find(0)) {
                return matcher.group(1);
            }
        }
        return null;
    }
    private String containdsPubMedID(String filepath) {
        File file = new File(filepath);
        if (file.exists()) {
            String filename = file.getName();
            filename = FilenameUtils.getBaseName(filename);
           // Takes the first run of digits anywhere in the base name, so "smith_12345_v2" gives
           // "12345".
           final String regressPattern = "\\d+";
            final Pattern pattern = Pattern.compile(regressPattern);
            final Matcher matcher = pattern.matcher(filename);
            if (matcher.find(0)) {
                return filename.substring(matcher.start(), matcher.end());
            }
        }
        return null;
    }


}
