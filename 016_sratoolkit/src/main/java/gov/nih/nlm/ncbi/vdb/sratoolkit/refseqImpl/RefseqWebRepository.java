/*
 * Manages a local directory that mirrors a remote location and downloads single files into it. A
 * download first takes a lock file next to the target, then writes to a randomly named temporary
 * file and renames it into place. The final name therefore appears only through that rename.
 * contains compares the length of the local copy with the size the subclass reports to decide
 * whether a fresh download is needed. Subclasses supply the size lookup and the mapping from a
 * ResolvedPath to cache, remote and packed paths.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.refseqImpl;

import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkit;
import gov.nih.nlm.ncbi.vdb.sratoolkit.io.OrphanFile;
import gov.nih.nlm.ncbi.vdb.sratoolkit.net.WebAccessor;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.ResolvedPath;
import gov.nih.nlm.ncbi.vdb.sratoolkit.util.logging.Handler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.util.Random;

public abstract class RefseqWebRepository {
    protected String local;
    protected String remote;
    private Random random;

    /**
     * A null local is accepted only when mkLocal is false. A non-null local must already exist
     * unless mkLocal is true, in which case the missing directories are created and a failure to
     * create them throws.
     */
    RefseqWebRepository ( String local
                        , String remote
                        , boolean mkLocal
                        ) throws Exception {
        this.local = local;
        if (local == null) {
            if (mkLocal) {
                throw new NullPointerException("local is null in RefseqWebRepository()");
            }
        }
        else {
            File f = new File(local);
            if (!f.exists()) {
                if (!mkLocal) {
                    throw new Exception("Cannot find " + local);
                } else if (!f.mkdirs()) {
                    throw new Exception("Cannot mkdirs " + local);
                }
            }
        }
        this.remote = remote;

        random = new Random();
    }

    /**
     * ERROR is returned only when the size lookup throws.
     */
    enum Status {CONTAINS, NEEDS_DOWNLOAD, ERROR}

    /**
     * Returns NEEDS_DOWNLOAD when the cached file is missing or empty, or when its length differs
     * from getSize. For example, a 1000-byte file against a reported size of 1024 needs
     * downloading, while equal sizes give CONTAINS.
     */
    Status contains(ResolvedPath obj) {
        File f = new File( getPathCache(obj));
        if (f.exists() && f.length() > 0) {
            try {
                int sz = getSize(obj);
                if (sz != f.length()) {
                    return Status.NEEDS_DOWNLOAD;
                }
                else {
                    return Status.CONTAINS;
                }
            } catch (Exception e) {
                SRAToolkit.stackTracePrint(e);
                return Status.ERROR;
            }
        }
        else {
            return Status.NEEDS_DOWNLOAD;
        }
    }

    /**
     * The same name is appended with File.separator to both the local directory and the remote
     * base, so the file keeps its name across both.
     */
    public String download(String name) throws Exception {
        String local = this.local + File.separator + name;
        return download(remote + File.separator + name, local);
    }

    /**
     * Returns the target path on success, or null when a fresh lock exists or the download or
     * rename fails. Exceptions are rethrown after the lock, temporary file and target are removed.
     */
    String download(String from, String to) throws Exception {
        String lock = mkLockName(to);
        String tmp = mkTmpName(to);

        OrphanFile fLock = new OrphanFile(lock);
        if (fLock.exists()) {
            long date = fLock.lastModified();
            long t = (System.currentTimeMillis() - date) / 1000;
            // A lock younger than 86,400 seconds makes this call give up with null. An older lock
            // is treated as stale: the target and leftover temporary files are removed, and the
            // download proceeds.
            if (t < 60 * 60 * 24) { // 60 sec. * 60 min. * 24 hours
                Handler.reportStatusDbg(lock + " found: canceling download");
                Handler.reportWarning("Lock file " + lock + " exists: download canceled");
                return null;
            } else {
                Handler.reportStatusDbg(lock + " found and ignored as too old");
                clean(to, null, null, true);
            }
        }
        else {
            Handler.reportStatusDbg(lock + " not found");
        }

        Handler.reportStatusDbg("creating " + lock);
        boolean ok;
        try {
            fLock.createNewFile();
            fLock.setLastModified(System.currentTimeMillis());

            ok = WebAccessor.download(from, tmp);

            if (ok) {
                Handler.reportStatusDbg("renaming " + tmp + " -> " + to);
                File f1 = new File(tmp);
                // A true result from the download alone does not prove the temporary file is
                // there, so its existence is checked before renaming.
                if (!f1.exists()) {
                    throw new FileNotFoundException(tmp);
                }
                File f2 = new File(to);
                ok = f1.renameTo(f2);
            }
        } catch (Exception e) {
            // On any exception the target is deleted along with the temporary file and the lock,
            // so no half-finished state survives.
            clean(to, fLock, tmp, true);
            throw e;
        }

        // The lock and temporary file are removed in every case. The target itself is deleted only
        // when the download or rename failed.
        clean(to, fLock, tmp, ! ok);

        if (ok) {
            return to;
        }
        else{
            return null;
        }
    }

    abstract int getSize(ResolvedPath obj) throws Exception ;
    abstract String download(ResolvedPath obj) throws Exception;

    abstract String getPackedPath(String name);
    abstract String getPathCache(ResolvedPath obj);
    abstract String getPathRemote(ResolvedPath obj);

    /**
     * Deletes the given temporary file, then the target when rmSelf is set, then every file in the
     * target's directory whose name starts with the target name plus ".tmp". The lock is deleted
     * last.
     */
    private void clean( String cache
                      , File lock
                      , String tmp
                      , boolean rmSelf
                      ) {

        String tmpName = mkTmpPrefix(cache);
        File fTmpName = new File(tmpName);
        File dir = fTmpName.getParentFile();
        final String tmpPfx = fTmpName.getName();

        if (tmp != null) {
            File f = new File(tmp);
            if (f.exists()) {
                Handler.reportStatusDbg("removing " + tmp);
                f.delete();
            }
        }

        if (rmSelf) {
            File f = new File(cache);
            if (f.exists()) {
                Handler.reportStatusDbg("removing " + cache);
                f.delete();
            }
        }

        Handler.reportStatusDbg("listing "+dir.getAbsolutePath()+" for old temporary files");
        File[] tmps = dir.listFiles(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return name.startsWith(tmpPfx);
            }
        }
        );
        for (int i = 0; i < tmps.length; ++i) {
            Handler.reportStatusDbg("removing "+tmps[i].getAbsolutePath());
            tmps[i].delete();
        }

        if (lock != null) {
            Handler.reportStatusDbg("removing "+lock.getAbsolutePath());
            lock.delete();
        }
    }

    private String mkTmpPrefix(String prefix) { return prefix + ".tmp"; }
    /**
     * Tries up to 999 random suffixes from 0 to 99999, giving names like "<target>.tmp.42017.tmp",
     * and throws if every candidate already exists.
     */
    private String mkTmpName(String prefix) throws Exception {
        for (int i = 0; i < 999; ++i) {
            String name = mkTmpPrefix(prefix) + "." + random.nextInt(100000) + ".tmp";
            if (! new File(name).exists() ) {
                return name;
            }
        }
        throw new Exception("Cannot generate tmp file name for " + prefix);
    }
    private String mkLockName(String prefix) { return prefix + ".lock"; }
}
