package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import gov.nih.nlm.ncbi.vdb.kfs.KFSPath;

import java.io.File;
import java.util.Arrays;
import java.util.Vector;

/**
 * The LocalNode object generates a list of the names of the directories found on the server
 * based on the path. The names of the directories are the labels in the GUI.
 * LocalNode extends SRAToolkitNode
 */
class SRAToolkitLocalNode extends SRAToolkitNode {
    public SRAToolkitLocalNode(String _name, String _path, int category, String repository) {
        super(_name, _path, category, repository);
    }
    public SRAToolkitLocalNode(SRAToolkitLocalNode _parent, String _name, String _path, boolean _isDir, int category, String repository) {
        super(_parent, _name, _path, _isDir, category, repository);
    }
    private SRAToolkitLocalNode makeChild(File f, int category) {
        String childName = f.getName();
        boolean childDir = f.isDirectory();
        // Hidden entries are shown as leaves, so they cannot be expanded.
        if(f.isHidden() )
            childDir = false;
        return new SRAToolkitLocalNode(this, childName, childName, childDir, category, repository);
    }
    @Override
    protected void makeChildren(int cat) throws Exception {
        String path = getPath();
        KFSPath fullPath = KFSPath.makeFromPosixString(path);
        File f = new File(fullPath.getSystemPathString());
        // listFiles gives null when the path is not a readable directory. Sorting then throws, and
        // the callers in SRAToolkitNode treat the node as having no children.
        File[] kids = f.listFiles();
        // File sorts by pathname, which gives the same child order on every expansion.
        Arrays.sort(kids);
        subnodes = new Vector<SRAToolkitNode>(kids.length);
        for (int i = 0; i < kids.length; i++) {
            SRAToolkitLocalNode child = this.makeChild(kids[i], cat);
            subnodes.insertElementAt(child, i);
        }
        isBuilt = true;
    }
}
