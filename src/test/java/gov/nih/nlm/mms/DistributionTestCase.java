package gov.nih.nlm.mms;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Base of the install, copy and validate tests: a tiny distribution of the test release, as the
 * installer reads it: 2024aa-meta.nlm (the release's files gzipped under 2024AA/META/),
 * 2024aa-otherks.nlm (the Semantic Network's SRDEF under 2024AA/NET/, a lexicon file under
 * 2024AA/LEX/), mmsys.zip, release.dat and the checksum files 2024AA.CHK (checksum, byte count,
 * name; tab-separated) and 2024AA.MD5 ("MD5 (name) = sum").
 */
public abstract class DistributionTestCase extends MMSTestCase {
  protected File distribution;

  protected void setUp() throws Exception {
    super.setUp();
    distribution = Files.createTempDirectory("mmsdist").toFile();
    ZipOutputStream meta = new ZipOutputStream(new FileOutputStream(new File(distribution, "2024aa-meta.nlm")));
    File[] files = release.listFiles();
    for (int i = 0; i < files.length; i++) {
      // Only the MR files go into the meta archive; SRDEF goes into the otherks archive and
      // release.dat stays loose.
      if (!files[i].getName().startsWith("MR"))
        continue;
      meta.putNextEntry(new ZipEntry("2024AA/META/" + files[i].getName() + ".gz"));
      // Each entry gets its own gzip stream. finish, not close, ends that stream without closing
      // the zip stream under it.
      GZIPOutputStream gz = new GZIPOutputStream(meta);
      gz.write(Files.readAllBytes(files[i].toPath()));
      gz.finish();
      meta.closeEntry();
    }
    meta.close();
    ZipOutputStream otherks = new ZipOutputStream(new FileOutputStream(new File(distribution, "2024aa-otherks.nlm")));
    otherks.putNextEntry(new ZipEntry("2024AA/NET/SRDEF"));
    otherks.write(Files.readAllBytes(new File(release, "SRDEF").toPath()));
    otherks.putNextEntry(new ZipEntry("2024AA/LEX/LEXICON"));
    otherks.write("{base=heart\nentry=E0000001\n\tcat=noun\n}\n".getBytes("UTF-8"));
    otherks.close();
    ZipOutputStream mmsys = new ZipOutputStream(new FileOutputStream(new File(distribution, "mmsys.zip")));
    mmsys.putNextEntry(new ZipEntry("config/release.dat"));
    mmsys.write(Files.readAllBytes(new File(release, "release.dat").toPath()));
    mmsys.close();
    Files.copy(new File(release, "release.dat").toPath(), new File(distribution, "release.dat").toPath());
    // The toolkit reads the release name from the distribution's copy of release.dat.
    MMSToolkit.setReleaseDatLocation(new File(distribution, "release.dat").getPath());
    // The checksums run last so they cover every file made above.
    writeChecksums(distribution);
  }

  /** Writes 2024AA.CHK and 2024AA.MD5 for the files of dir. */
  protected static void writeChecksums(File dir) throws Exception {
    // The list is taken before the CHK and MD5 files are created, so neither checksum file lists
    // itself.
    File[] files = dir.listFiles();
    FileWriter chk = new FileWriter(new File(dir, "2024AA.CHK"));
    FileWriter md5 = new FileWriter(new File(dir, "2024AA.MD5"));
    for (int i = 0; i < files.length; i++) {
      // The checksum field is always written as 0; only the byte count and the name vary.
      chk.write("0\t" + files[i].length() + "\t" + files[i].getName() + "\n");
      md5.write("MD5 (" + files[i].getName() + ") = " + md5(files[i]) + "\n");
    }
    chk.close();
    md5.close();
  }

  private static String md5(File f) throws Exception {
    byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(f.toPath()));
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < digest.length; i++)
      sb.append(String.format("%02x", digest[i] & 0xff));
    return sb.toString();
  }
}
