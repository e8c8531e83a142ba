package gov.nih.nlm.common.utils;

import gov.nih.nlm.common.io.PushbackBufferedReader;
import gov.nih.nlm.common.io.PushbackStringReader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * 
 * <p>
 * The TagReader class creates objects which iterate through strings or through
 * the lines of line of files in a specified filelist - each 'next' call
 * returning the next occurrance of a set of lines surrounded by begin and end
 * tags (delimiters). This set is returned as a single string.
 * </p>
 * 
 */
public class TagReader
{
    private static String rcsId = "$Header: "
        + "/clindevel/cs_repository/common/common_core/src/gov/nih/nlm"
        + "/common/utils/TagReader.java,v 1.3 2001-08-27 19:49:33 bnguyen Exp $";

    private String _startTag, _endTag;

    private Vector _fileList;

    private int _fileIndex;

    private PushbackBufferedReader _theReader;

    private String _nextLine;

    private String _charset;

    private String _fileName;

    /**
     * <p>
     * Constructor
     * </p>
     */
    public TagReader( String startTag, String endTag, Vector fileList )
    {
        _fileList = fileList;
        _fileIndex = -1;
        _startTag = startTag;
        _endTag = endTag;
        // The file-list constructor defaults to ISO-8859-1; no file is opened until nextFile() is
        // called.
        _charset = "8859_1";
        _theReader = null;
    }

    /**
     * <p>
     * Constructor
     * </p>
     * 
     * <p>
     * Open a single file specified by a filename.
     * </p>
     * 
     * @param startTag
     * @param endTag
     * @param filename
     * @param charset
     */
    public TagReader( String startTag, String endTag, String filename,
        String charset )
    {
        _fileList = null;
        _fileIndex = -1;
        _startTag = startTag;
        _endTag = endTag;
        _charset = charset;
        _fileName = filename;

        try
        {
            _theReader =
                new PushbackBufferedReader( new InputStreamReader(
                    new FileInputStream( filename ), _charset ) );
        } catch( Exception e )
        {
            // An open failure is swallowed; next() then returns null as if the input were empty.
            _theReader = null;
        }
    }

    /**
     * <p>
     * Constructor
     * </p>
     * 
     * <p>
     * Open a single file specified by a filename with default charset.
     * </p>
     * 
     * @see #TagReader(String,String,String,String)
     */
    public TagReader( String startTag, String endTag, String filename )
    {
        this( startTag, endTag, filename, "8859_1" );
    }

    /**
     * <p>
     * Constructor
     * </p>
     * 
     * <p>
     * No filename or filelist is speficied in the constructor, so you must call
     * nextString() explicitly.
     * </p>
     */

    public TagReader( String startTag, String endTag )
    {
        // Chain to the other constructor passing null for the filelist
        this( startTag, endTag, (Vector)null );
    }

    /**
     * 
     * <p>
     * This constructor assumes neither delimiters nor a filename, but rather a
     * string (theString as its first argument) from which the 'next' string
     * tuples are to be extracted.
     * </p>
     * 
     * @param theString
     */
    public TagReader( String theString )
    {
        // Chain to the other constructor passing null for the filelist
        this( null, null, (Vector)null );

        // Make sure you call the nextString() method on the input string
        // The try/catch clause is needed because nextString() could throw
        // exceptions
        try
        {
            // With no tags set, setMarkers must be called before next(), or indexOf(null) throws.
            nextString( theString );
        } catch( Throwable t )
        { /* ignore exception */
        }
    }

    /**
     * <p>
     * Set the begin and end tags (strings) used as delimiters to extract
     * subtuples from lines (or from a string).
     * </p>
     * 
     * @see #TagReader(String) which leaves the tags unset.
     * 
     * @param startTag
     * @param endTag
     */
    public void setMarkers( String startTag, String endTag )
    {
        _startTag = startTag;
        _endTag = endTag;
    }

    /**
     * <p>
     * Reset the pointer to the first specified filename or the
     * first/beginnining of the last tuple specified by a string.
     * </p>
     */
    public void
        reset()
    {
        try
        {
            // After nextString the string is re-read from the start; otherwise reading goes back
            // to the first file of the list.
            if( _nextLine != null )
            {
                nextString( _nextLine );
            }
            else if( _fileList == null && _fileName != null )
            {
                // A reader built on a single filename reopens that file.
                if( _theReader != null )
                {
                    _theReader.close();
                }
                _theReader =
                    new PushbackBufferedReader( new InputStreamReader(
                        new FileInputStream( _fileName ), _charset ) );
            }
            else
            {
                // nextFile() advances the index before opening
                _fileIndex = -1;
                // With no file list and no string, _fileList is null, and the NullPointerException
                // is swallowed by the catch below.
                nextFile();
            }
        } catch( Throwable t )
        { /* ignore */
        }
    }

    /**
     * 
     * <p>
     * Returns the next occurance of a set of lines delimited by begin and end
     * tags (delimeters) as they are parsed out, one at a time, from a file or
     * group of files in the filelist (or out of a string passed in via the
     * nextString() method or the TagReader(String) constructor).
     * </p>
     * <p>
     * Returns null when there are no more files to parse, or when there are no
     * more occurrances of specified tuples.
     * </p>
     * 
     * @return a subtuple string
     * @throws IOException
     */
    public String
        next() throws IOException
    {
        String inline;
        StringBuffer outbuf = null;

        // Before nextFile() or nextString() has opened input, this returns null.
        if( _theReader == null ) { return null; }

        // Read input file until a line containing the start tag is found
        while( ( inline = _theReader.readLine() ) != null )
        {
            int startSpot = inline.indexOf( _startTag );
            if( startSpot >= 0 )
            {
                int endSpot = startSpot + _startTag.length();
                // Text before the start tag on its line is dropped, and the rest is pushed back,
                // so the end tag can be found on that same line.
                outbuf = new StringBuffer( inline.substring( startSpot, endSpot ) );
                _theReader.pushLine( inline.substring( endSpot ) );
                break;
            }
        }
        // If outbuf is still null here, then no start tag was found before
        // EOF - just return null.
        if( outbuf == null ) { return null; }

        // Keep on appending until the end tag is found
        while( ( inline = _theReader.readLine() ) != null )
        {
            int endSpot = inline.indexOf( _endTag );
            if( endSpot < 0 )
            {
                outbuf.append( inline );
                // Each line is stored with '\n' added, because readLine strips the line ending.
                outbuf.append( "\n" );
            }
            else
            {
                endSpot += _endTag.length();
                outbuf.append( inline.substring( 0, endSpot ) );
                outbuf.append( "\n" );

                // Text after the end tag is pushed back so the next call can find a start tag on
                // the same line.
                if( endSpot < inline.length() )
                {
                    _theReader.pushLine( inline.substring( endSpot ) );
                }
                return outbuf.toString();
            }
        }
        // If inline is null here, then no end tag was found. If we hit
        // the EOF, just return null, don't print an error message here.
        return null;
    }

    /**
     * <p>
     * This next method is a variation of the above, wherein only the data
     * between tuples is returned - but the data is trimmed of both pair markers
     * at both the start and end of strings returned.
     * </p>
     * 
     * @return a subtuple string with any delimiter markers removed.
     * @throws IOException
     */
    public String
        nextWithoutMarkers() throws IOException
    {
        String withMarkers = next();
        // This is read before the null check, so the tags must be set even when no block is left.
        int startPos = _startTag.length();

        if( withMarkers == null ) { return null; }

        // the end tag is followed by the newline appended by next()
        int endPos = withMarkers.length() - _endTag.length();

        // The extra -1 drops the '\n' that next() appends after the end tag, e.g. "<a>x</a>\n"
        // gives "x".
        String withoutMarkers = withMarkers.substring( startPos, ( endPos - 1 ) );

        return( withoutMarkers );
    }

    /**
     * <p>
     * Open the nextFile in the vector of filenames.
     * </p>
     * <p>
     * Returns the next filename if files remain on the list. Returns null if
     * there are no more filenames on the list.
     * </p>
     * 
     * @return filename if more files remain on the list. Returns null if there
     *         are no more filenames on the list.
     * @throws IOException
     */
    public String nextFile() throws IOException
    {
        String theFile = null;

        if( _theReader != null )
        {
            _theReader.close();
        }

        _fileIndex++;
        // Past the last file, null is returned and the reader that was just closed stays assigned,
        // so later next() calls read from a closed reader.
        if( _fileIndex > _fileList.size() - 1 ) { return theFile; }

        // If there are more files to be had, open the next one by getting the
        // filename.
        theFile = (String)_fileList.elementAt( _fileIndex );

        _theReader =
            new PushbackBufferedReader( new InputStreamReader( new FileInputStream(
                theFile ), _charset ) );

        return theFile;
    }

    /**
     * 
     * <p>
     * This method registers an input string with the object so that next() can
     * be called on it. You will probably want to call the
     * setMarkers(String,String) method for this to be useful.
     * </p>
     * 
     * @param nextLine -
     *            input string
     * @throws IOException
     */
    public void
        nextString( String nextLine ) throws IOException
    {
        if( _theReader != null )
        {
            // The old reader is closed before the usage check, so a refused call still leaves the
            // current input closed.
            _theReader.close();
        }

        // Strings can only be used by readers built without a file list.
        if( _fileList != null )
        {
            System.err.println( "Bad usage: mixing files & strings" );
            throw( new IOException( "Bad Usage" ) );
        }

        _nextLine = nextLine;
        _theReader = new PushbackStringReader( nextLine );
    }

    /**
     * <p>
     * Test method main().
     * </p>
     */
    public static void
        main( String argv[] )
    {
        if( argv.length < 3 )
        {
            System.err.println( "Usage: TagReader startTag endTag filename [filenames...]" );
            System.exit( 1 );
        }

        try
        {
            String startTag = argv[0];
            String endTag = argv[1];
            Vector filelist = new Vector();

            for( int i = 2; i < argv.length; i++ )
            {
                filelist.addElement( argv[i] );
            }

            TagReader tagReader = new TagReader( startTag, endTag, filelist );

            String theFile;
            String tagstr;

            // Each file in the list is opened and then fully scanned for blocks before the next
            // one is opened.
            while( ( theFile = tagReader.nextFile() ) != null )
            {
                System.out.println( theFile + ":" );
                while( ( tagstr = tagReader.next() ) != null )
                {
                    System.out.println( tagstr );
                }
            }

            StringBuffer someString = new StringBuffer();

            for( int i = 0; i < filelist.size(); i++ )
            {
                // The files are read again with the platform charset to build one string, so the
                // string pass can find blocks that cross file boundaries.
                BufferedReader br =
                    new BufferedReader( new FileReader( (String)filelist.elementAt( i ) ) );
                String inline;
                while( ( inline = br.readLine() ) != null )
                {
                    someString.append( inline );
                    someString.append( "\n" );
                }
                br.close();
            }
            // Now create an object without a file list and register the whole
            // input as a single string.
            TagReader secondTagReader = new TagReader( startTag, endTag );

            // Test string tuple extracting
            secondTagReader.nextString( someString.toString() );

            System.out.println( "StringTest:" );
            while( ( tagstr = secondTagReader.next() ) != null )
            {
                System.out.println( tagstr );
            }
        } catch( Throwable t )
        {
            t.printStackTrace();
        }
        System.exit( 0 );
    }
}
