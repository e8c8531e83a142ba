package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;

/**
 * A read-only anonymous FTP server on 127.0.0.1 over a folder, standing in for the remote
 * repository. main(folder, port) serves until the process is stopped.
 */
public class LocalFtpServer {
    /**
     * Listens only on the loopback address. The single anonymous user has the folder as its home
     * and is given no write permission. The returned server keeps running until the caller stops
     * it.
     */
    public static FtpServer start(String folder, int port) throws Exception {
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port);
        factory.addListener("default", listener.createListener());
        BaseUser anonymous = new BaseUser();
        anonymous.setName("anonymous");
        anonymous.setHomeDirectory(folder);
        factory.getUserManager().save(anonymous);
        FtpServer server = factory.createServer();
        server.start();
        return server;
    }

    /**
     * Takes the folder and the port; a non-numeric port throws NumberFormatException.
     */
    public static void main(String[] args) throws Exception {
        start(args[0], Integer.parseInt(args[1]));
    }
}
