package se.ixvotia.ida.sambo.component.matcher.record;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Inherent a HashMap to record all history relations in a record file
 *
 */
public class RecordFile extends HashMap{

    /** Class logger */
    private static Logger logger = Logger.getLogger(RecordFile.class.getName());
    /** File path of the relations archive */
    private String path;
    /** buffered FileWriter to archive relations*/
    private PrintWriter writer = null;

    /**
     * The record file is loaded before the writer is opened. While loading, the writer is still
     * null, so add() only fills the map and does not append the loaded lines to the file again.
     */
    public RecordFile(String path){
        super();
        this.path = path;

        logger.fine(new StringBuilder("Import the record file : ").append(path).toString());
        //load all the relations from the given path
        load();

        //Initialize a writer to archive relations
        logger.fine("Initialzie the record writer");
        try{
            // Append mode keeps the existing records. New judgements are added after them.
            this.writer = new PrintWriter(new BufferedWriter(new FileWriter(this.path, true)));
        }catch (IOException e){
            // If opening fails, the writer stays null. From then on, add() only updates the map
            // and nothing is archived.
            logger.log(Level.SEVERE, null, e);
            if (this.writer != null){
                this.writer.close();
            }
        }


    }

    
    /**
     * Load the relations in the archive file if it exists
     * or create a new file to archive the relations to be found later
     */
    private void load(){
        try{
            //If the archive does not exist, create a new one
            File f = new File(this.path);
            if (!f.exists()){
                logger.fine(new StringBuilder("There is no record file at : ").append(this.path).toString());
                try{
                    logger.info(new StringBuilder("Create a new file at : ").append(this.path).toString());
                    //If the filepath is also not existing, create it first
                    int index = Math.max(this.path.lastIndexOf("\\"), this.path.lastIndexOf("/"));
                    String filepath = ".";
                    if (index != -1){//The path does contain parent directories
                        filepath = this.path.substring(0, index);
                    }
                    File filePathDir = new File(filepath);
                    if ((!filePathDir.exists()) || (!filePathDir.isDirectory())){
                        logger.fine(new StringBuilder("Create the filepath : ").append(filepath).toString());
                        filePathDir.mkdirs();
                    }
                    //Create the archive file
                    File f2 = new File(this.path);
                    if (f2.exists()){//The archive path already exists
                        if (f2.isFile()){//If it is a file, delete it
                            f2.delete();
                        }
                        logger.fine(new StringBuilder("Create the file : ").append(filepath).toString());
                        f2.createNewFile();
                    }
                }catch (IOException e){
                    logger.log(Level.SEVERE, null, e);
                }
                // A newly created archive has nothing to read, so the map starts empty.
                return;
            }


            //Load existing relations from the archive file
            BufferedReader br = new BufferedReader(new FileReader(this.path));
            String line;
            // Each non-blank line has the form "key#value". For example, "a#b" becomes key "a"
            // with value "b". Lines like "a#" (trailing empty parts are dropped) or "a#b#c" do not
            // split into exactly two parts and are skipped.
            while ((line = br.readLine()) != null) {
                //Ignore empty lines
                if ( ! line.trim().isEmpty()){
                    //Split line by #
                    String[] arrays = line.split("#");
                    //If the line is correctly formatted, cache the relation
                    if (arrays.length == 2) {
                        // Later lines overwrite earlier ones with the same key, so the last
                        // judgement in the file wins.
                        this.add(arrays[0].trim(),arrays[1].trim());
                    }else{
                        logger.finest(new StringBuilder("wrongly formatted line (due to unfound term in UMLS): ").append(line).toString());
                    }
                }
            }
            //Close the input stream
            br.close();
        }catch (IOException e){
            logger.log(Level.SEVERE, null, e);
        }
    }

    /** Modify the add function to write archive to file automatically */
    public final String add(String key, String value){
        //Write the record to archive file
        if(this.writer != null){
            // Every call appends a line, even for a key already present, so the file can hold
            // repeated keys. It is flushed at once so each record reaches the file immediately.
            this.writer.println(new StringBuilder().append(key).append("#").append(value).toString());
            this.writer.flush();
        }

        return (String) super.put(key, value);
    }

    @Override
    public Object put(Object key, Object value){
        // Every put goes through add() and is archived. Keys or values that are not Strings cause
        // a ClassCastException.
        return add((String) key, (String) value);
    }

}
