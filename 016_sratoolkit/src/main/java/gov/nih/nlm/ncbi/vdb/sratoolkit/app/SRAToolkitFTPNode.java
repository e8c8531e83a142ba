/*
 * Represents one entry of a remote FTP directory tree whose children are listed only when first
 * needed. Nodes below the root hold just their own name as path. They forward connection and
 * listing requests up the parent chain, each level prepending its segment, until the root node
 * opens the connection and lists the full server path.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import java.util.Vector;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

/**
 * The FTPNode object connects to the specified server and generates a list of the directories found on
 * the server based on the path. The names of the directories are the labels in the GUI. FTPNode also
 * extends SRAToolkitNode
 */
class SRAToolkitFTPNode extends SRAToolkitNode {
    protected SRAToolkitFTPNode(String _name, String _path, int cat,
            String repository) {
        super(_name, _path, cat, repository);
    }
    public SRAToolkitFTPNode(SRAToolkitFTPNode _parent, String _name,
            String _path, boolean _isDir, int cat, String repository) {
        super(_parent, _name, _path, _isDir, cat, repository);
    }
    /**
     * A child's path is only its name; the full location is rebuilt by the parent chain when the
     * child lists its own entries.
     */
    private SRAToolkitFTPNode makeChild(FTPFile f, int cat) {
        String childName = f.getName();
        boolean childDir = f.isDirectory();
        return new SRAToolkitFTPNode(this, childName, childName, childDir, cat, repository);
    }
    @Override
    protected void makeChildren(int cat) throws Exception {
        FTPClient ftp = this.connectToServer();
        try {
            FTPFile[] kids = this.listChildren(ftp);
            subnodes = new Vector<SRAToolkitNode>(kids.length);
            for (int i = 0; i < kids.length; i++) {
                SRAToolkitFTPNode child = this.makeChild(kids[i], cat);
                subnodes.insertElementAt(child, i);
            }
            // Set only after every child is created, so a listing failure leaves the node unbuilt
            // and a later call retries, while finally still disconnects.
            isBuilt = true;
        } finally {
            SRAToolkit.debugPrintln("disconnecting FTP");
            ftp.disconnect();
        }
    }
    protected FTPClient connectToServer() throws Exception {
        SRAToolkitFTPNode dad = (SRAToolkitFTPNode) parent;
        return dad.connectToServer();
    }
    protected FTPFile[] listChildren(FTPClient ftp, String pathToDir) throws Exception {
        SRAToolkitFTPNode dad = (SRAToolkitFTPNode) parent;
        // Example: for root > a > b, b's listing calls a with "b", which passes "a/b" to the root,
        // which lists fPath + "/a/b".
        return dad.listChildren(ftp, path + "/" + pathToDir);
    }
    protected FTPFile[] listChildren(FTPClient ftp) throws Exception {
        SRAToolkitFTPNode dad = (SRAToolkitFTPNode) parent;
        return dad.listChildren(ftp, this.path);
    }

}
