package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/**
 * The FTPRootNode object connects to the specified server and generates a list of the directories found on
 * the server based on the path. The names of the directories are the labels in the GUI.
 * SraToolkitFTPRootNode also extends SRAToolkitFTPNode.
 */
class SRAToolkitFTPRootNode extends SRAToolkitFTPNode {
    private String scheme;
    private String server;
    private String fPath;
    public SRAToolkitFTPRootNode(String _name, String _path, int cat, String repository) {
        super(_name, _path, cat, repository);
        parsePath(_path);
    }
    private void parsePath(String _path) {
        String tmp = _path;
        int index = tmp.indexOf(":");
        if (index >= 0) {
            scheme = tmp.substring(0, index);
            tmp = tmp.substring(index+1);
            // Skips the two slashes that follow the colon.
            tmp = tmp.substring(2);
            index = tmp.indexOf("/", 1);
            server = tmp.substring(0, index);
            tmp = tmp.substring(index);

            index = tmp.indexOf("?");
            if (index == -1) {
                this.fPath = tmp;
            } else {
                this.fPath = tmp.substring(0, index);
            }
        }
    }
    @Override
    protected FTPClient connectToServer() throws Exception {
        FTPClient ftp = new FTPClient();
        ftp.enterLocalPassiveMode();
        SRAToolkit.debugPrintln("connecting to server '" + server + "'");
        // server may name a port (host:port), as the settings of local runs and tests do.
        int colon = server.indexOf(':');
        if (colon < 0)
            ftp.connect(server);
        else
            ftp.connect(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)));
        try {
            // Connecting resets the client's data connection mode, so passive mode is set again
            // after connect.
            ftp.enterLocalPassiveMode();
            // A failed greeting or login disconnects before rethrowing, so the socket is not left
            // open.
            if (!FTPReply.isPositiveCompletion(ftp.getReplyCode()))
                throw new Exception("failed to connect to server");

            ftp.login("anonymous", "guest@ftp-client.example");
        } catch (Exception e) {
            ftp.disconnect();
            throw e;
        }
        return ftp;
    }
    public String getPath() {
        return this.path;
    }
    @Override
    protected FTPFile[] listChildren(FTPClient ftp, String pathToDir) throws Exception {
        SRAToolkit.debugPrintln("listing children on server");
        // pathToDir is relative, so it is joined under the root's server path.
        String pathOnServer = fPath + "/" + pathToDir;
        return ftp.listFiles(pathOnServer);
    }
    @Override
    protected FTPFile[] listChildren(FTPClient ftp) throws Exception {
        SRAToolkit.debugPrintln("listing children of root volume");
        return ftp.listFiles(this.fPath);
    }

}
