package gov.nih.nlm.uncommon.net.microhttpd;

import gov.nih.nlm.common.log.Say;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** 
 * Web server for class bytecodes loaded as class loader resources.
 */
public class ClassResourceServer extends ClassServer {
    /**
     * The CVS Id field.
     */
    static final String __ID = "$Id: ClassResourceServer.java,v 1.7 2007-10-04 14:37:46 devuser Exp $";

    private static final String ME = "gov.nih.nlm.uncommon.net.microhttpd.ClassResourceServer";

    public ClassResourceServer(int port) throws IOException {
	super(port);
    }

    /** 
     * Returns an array of bytes containing the bytecodes for
     * the class named by the argument <b>classname</b>.
     * The <b>classname</b> is a dotted class name, ex.:
     * java.lang.Object.
     *
     * @throws ClassNotFoundException if the resource is not found
     */
    @Override
    public byte[] getBytes(String classname) 
    throws IOException, ClassNotFoundException {
	// Resource names always use '/' as separator.
	String path = classname.replace('.', '/') + ".class";
	ByteArrayOutputStream baout = new ByteArrayOutputStream();
	Say.info(ME, 0, "loading resource <"+path+">");
        // The class's own loader looks up the resource, so only classes visible to that loader can
        // be served.
        InputStream is = getClass().getClassLoader().getResourceAsStream(path);
	if ( is == null ) {
	    throw new ClassNotFoundException(path);
	}
	int nbytes;
	byte[] buf = new byte[4096];
	// The loop ends at -1 (end of stream); read on a non-empty buffer returns 0 only when the
	// buffer is empty, so > 0 is enough here.
	while ( (nbytes=is.read(buf)) > 0 ) {
	    baout.write(buf,0,nbytes);
	}
	// The stream is not closed if read throws.
	is.close();
	baout.flush();
	return baout.toByteArray();
    }

    /**
     * Runs a class resource server on a given port number.
     * If the port number is omitted, defaults to 2089.
     */
    public static void main(String[] args) throws Exception {
	int port = 2089;
	if ( args.length > 0 ) {
	    port = Integer.parseInt(args[0]);
	}
	ClassServer httpd = new ClassResourceServer(port);
	System.err.println("class server up on port "+port);
	httpd.run();
    }
}
