package gov.nih.nlm.common.utils;

import gov.nih.nlm.common.cmdline.SimpleShell;

/**
 * Testing the cache.
 */

public class test_LRUCache extends SimpleShell {


    // -------------------------- constants --------------------------
    
    static final String __ID = "$Id: test_LRUCache.java,v 1.1 2006/06/15 22:29:15 cvsuser Exp $";

    // -------------------------- attributes --------------------------

    // Associtates item keys with values of various data types.
    private LRUCache _cache;
    
    // -------------------------- public methods ----------------------

    public static void main(String[] args)  {
        new test_LRUCache().runFromMain(args);
    }

    public test_LRUCache() {
        // Shell prompt
        shellPrompt("LRUCache" + "> ");

        // The cache under test
        _cache = new LRUCache();
        // Optional -- just here to show our program how to reconfigure
        // the cache once created.
        _cache.setMaxSize(5);
        _cache.setMaxBulk(100);
    }

    // The shell help, extended with this shell's commands.
    public String shellHelp() {
        // Command names match the cmd_ methods below.
        return super.shellHelp() + "\n" +
            "    iterate        - show the cache\n" +
            "    show           - show the cache\n" +
            "    put ID VALUE   - put an item in the cache\n" +
            "    get ID         - get an item in the cache\n" +
            "" ;
    }

    private void redisplay() {
        // This is the one that always shows the cache contents after a change.
        System.out.println("\n"+StrUtil.prefix(_cache.toString(), "   "));
    }
    
    public void cmd_show(String[] args) {
        redisplay();
    }
    
    public void cmd_iterate(String[] args) {

        System.out.println("");
	        // Values are cast to String, which holds as long as only cmd_put fills the cache.
	        CacheIterator ci = _cache.iterator();
        while (ci.hasNext()) {
            String id = (String)ci.nextId();
            String val = (String)ci.next();
            System.out.println(id+" "+val);
        }
        System.out.println("");
    }

    /**
     * Add an item to the cache.
     */

    public void cmd_put(String[] args) {
        // No argument count is checked, so a missing ID or VALUE throws an index error.
        String id = args[0];
        String item = args[1];
        _cache.put(id, item);
        redisplay();
    }

    public void cmd_get(String[] args) {
        String id = args[0];
        // The lookup is done before redisplay so the shown contents reflect any reordering the get
        // causes.
        String o = (String)_cache.get(id);
        redisplay();
        if (o != null)
            System.out.println(id+": in cache (value: "+o+")");
        else
            System.out.println(id+": not in cache");
    }
}
