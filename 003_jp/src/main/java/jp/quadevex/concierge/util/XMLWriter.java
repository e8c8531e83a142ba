package jp.quadevex.concierge.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.Request;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Document;

/**
 * This class provides several useful methods to
 * export Documents to several types of files
 * such as XML and ZIP.
 */
public class XMLWriter {

	/**
	 * This method saves the specified document into the specified file.
	 *
	 * @param doc the document.
	 * @param outFile the file that will be created as the XML file.
	 */
	public static void DocToXMLFile(Document doc, File outFile) {

		//Output XML
		FileOutputStream fos = null;
		try {
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer transformer = tf.newTransformer();

			DOMSource domSource = new DOMSource();
			domSource.setNode(doc);

			StreamResult result = new StreamResult();
			fos = new FileOutputStream(outFile);
			result.setOutputStream(fos);

			transformer.transform(domSource, result);

			// On failure the file stream is closed, the partial file is removed and the error is
			// passed to the caller.
			result.getOutputStream().close();

		} catch (Exception ie) {
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
				}
			}
			outFile.delete();
			throw new RuntimeException(ie);
		}

	}

	/**
	 * This method saves the specified document into the specified file zip document.
	 *
	 * @param doc the document.
	 * @param entryName the name of the zip entry that contains the document.
	 * @param outFile the file that will be created as the zip file.
	 */
	public static void DocToZipFile(Document doc, String entryName, File outFile) {

		//Output XML
		try {
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer transformer = tf.newTransformer();

			DOMSource domSource = new DOMSource();
			domSource.setNode(doc);

			StreamResult result = new StreamResult();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			result.setOutputStream(baos);

			transformer.transform(domSource, result);

			// The whole serialized document is held in memory before zipping.
			ZipFileUtil.ByteArrayOutputStreamToZipFile(baos, entryName, outFile);

			result.getOutputStream().close();

		} catch (Exception ie) {
		}

	}

	/**
	 * This method saves the specified document into the specified file zip document.
	 * The entry is written to a temporary zip stream first and then into the file.
	 *
	 * @param doc the document.
	 * @param entryName the name of the zip entry that contains the document.
	 * @param outFile the file that will be created as the zip file.
	 */
	public static void DocToZipFileWithHead(Document doc, String entryName, File outFile) {

		//Output XML
		try {
			// The document is serialized in memory first so the same bytes can be zipped twice:
			// once to a scratch stream and once to the file.
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer transformer = tf.newTransformer();

			DOMSource domSource = new DOMSource();
			domSource.setNode(doc);

			StreamResult result = new StreamResult();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			result.setOutputStream(baos);

			transformer.transform(domSource, result);


			ByteArrayOutputStream tos = null;
			FileOutputStream fos = null;
			ZipOutputStream zos = null;
			ZipEntry ze = null;
			ByteArrayInputStream bais = null;
			// Every failure in this block is swallowed, so the caller gets no signal whether the
			// file was written or is complete.
			try {
				byte[] buf = baos.toByteArray();
				bais = new ByteArrayInputStream(buf);

				tos = new ByteArrayOutputStream();
				// This scratch zip exists only to fill in the entry. After closeEntry on a
				// deflated entry, ZipOutputStream sets its size, compressed size and CRC, so the
				// second write can put them in the local header instead of a trailing data
				// descriptor.
				zos = new ZipOutputStream(tos);
				try {
					ze = new ZipEntry(entryName);
					zos.putNextEntry(ze);

					// Copies in chunks of up to 1 MiB (1024 * 1024 bytes).
					byte[] buff = new byte[1024 * 1024];
					int count;
					while ((count = bais.read(buff, 0, 1024 * 1024)) != -1) {
						zos.write(buff, 0, count);
					}
					zos.closeEntry();
					buff = null;
				} catch (Exception iezos) {
				}

				zos.finish();

				if (bais != null) {
					try {
						bais.close();
					} catch (Exception e) {
					}
					bais = null;
				}
				if (tos != null) {
					try {
						tos.close();
					} catch (Exception e) {
					}
					tos = null;
				}
				if (zos != null) {
					try {
						zos.close();
					} catch (Exception e) {
					}
					zos = null;
				}

				// The file is opened only after the scratch pass, so a failure during
				// serialization leaves any existing file untouched.
				fos = new FileOutputStream(outFile);
				zos = new ZipOutputStream(fos);

				// The first pass consumed bais, so a fresh stream over the same buffer is needed
				// for the second pass.
				bais = new ByteArrayInputStream(buf);
				try {
					// The same ZipEntry is reused here, carrying the sizes and CRC recorded by the
					// first pass. The data must deflate to the same compressed size, so both
					// streams must keep the same compression settings.
					zos.putNextEntry(ze);

					byte[] buff = new byte[1024 * 1024];
					int count;
					while ((count = bais.read(buff, 0, 1024 * 1024)) != -1) {
						zos.write(buff, 0, count);
					}
					zos.closeEntry();
					buff = null;
				} catch (Exception iezos) {
				}

				zos.finish();

			} catch (Exception iebais) {
			}

			if (bais != null) {
				try {
					bais.close();
				} catch (Exception e) {
				}
				bais = null;
			}
			if (zos != null) {
				try {
					zos.close();
				} catch (Exception e) {
				}
				zos = null;
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
				}
				fos = null;
			}

			result.getOutputStream().close();

		} catch (Exception ie) {
		}

	}

	/**
	 * This method saves the specified documents into the specified zip file,
	 * one entry per document named after its index in the list.
	 *
	 * @param list the documents.
	 * @param outFile the file that will be created as the zip file.
	 */
	public static void DocsToZipFileWithHead(ArrayList<Document> list, File outFile) {

		ZipOutputStream zosAll = null;
		FileOutputStream fos = null;

		try {

			// Entries are named by list position, for example "0.xml", "1.xml", so names are
			// unique even when documents repeat.
			for (int i = 0; i < list.size(); i++) {

				try {

					Document doc = list.get(i);
					String entryName = String.valueOf(i) + ".xml";

					//Output XML
					TransformerFactory tf = TransformerFactory.newInstance();
					Transformer transformer = tf.newTransformer();

					DOMSource domSource = new DOMSource();
					domSource.setNode(doc);

					StreamResult result = new StreamResult();
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					result.setOutputStream(baos);

					transformer.transform(domSource, result);


					ByteArrayOutputStream tos = null;
					ZipOutputStream zos = null;
					ZipEntry ze = null;
					ByteArrayInputStream bais = null;
					try {
						byte[] buf = baos.toByteArray();
						bais = new ByteArrayInputStream(buf);

						tos = new ByteArrayOutputStream();
						zos = new ZipOutputStream(tos);
						try {
							ze = new ZipEntry(entryName);
							zos.putNextEntry(ze);

							byte[] buff = new byte[1024 * 1024];
							int count;
							while ((count = bais.read(buff, 0, 1024 * 1024)) != -1) {
								zos.write(buff, 0, count);
							}
							zos.closeEntry();
							buff = null;
						} catch (Exception iezos) {
						}

						zos.finish();

						if (bais != null) {
							try {
								bais.close();
							} catch (Exception e) {
							}
							bais = null;
						}
						if (tos != null) {
							try {
								tos.close();
							} catch (Exception e) {
							}
							tos = null;
						}
						if (zos != null) {
							try {
								zos.close();
							} catch (Exception e) {
							}
							zos = null;
						}

						// The output file and shared zip stream are created lazily, on the first
						// document that serializes. If every document fails, no file is opened.
						if (fos == null) {
							fos = new FileOutputStream(outFile);
						}
						if (zosAll == null) {
							zosAll = new ZipOutputStream(fos);
						}

						// bais was drained and closed during the scratch pass, so it is reopened
						// over the retained buffer.
						bais = new ByteArrayInputStream(buf);
						try {
							zosAll.putNextEntry(ze);

							byte[] buff = new byte[1024 * 1024];
							int count;
							while ((count = bais.read(buff, 0, 1024 * 1024)) != -1) {
								zosAll.write(buff, 0, count);
							}
							zosAll.closeEntry();
							buff = null;
						} catch (Exception iezos) {
						}

					} catch (Exception iebais) {
					}

					if (bais != null) {
						try {
							bais.close();
						} catch (Exception e) {
						}
						bais = null;
					}

					result.getOutputStream().close();

				} catch (Exception ie) {
				}

			}
			// zosAll is non-null only if at least one entry reached this point. Otherwise this
			// throws and the outer catch ends the method with nothing written.
			zosAll.finish();

			if (zosAll != null) {
				try {
					zosAll.close();
				} catch (Exception e) {
				}
				zosAll = null;
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
				}
				fos = null;
			}

		} catch (Exception ie) {
		}

	}

	/**
	 * This method shows a dialog to choose the XML file to be saved.
	 *
	 * @param shell the parent shell.
	 * @return the path of the chosen file or null if the operation is canceled.
	 */
	public static String SaveXMLFileDialog(Shell shell) {
		FileDialog dialog = new FileDialog(shell, SWT.SAVE);

		dialog.setFilterNames(new String[]{
				FrameworkPlugin.getString("XMLWriter.1"),
				FrameworkPlugin.getString("XMLWriter.2")
		});
		// Filter extensions pair by position with the filter names set above.
		dialog.setFilterExtensions(new String[]{"*.xml",
				"."
		});

		Date dNow = new Date( );
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

		// The suggested name is the current local time as 14 digits in yyyyMMddHHmmss form,
		// followed by ".xml".
		dialog.setFileName(dateFormat.format(dNow) + ".xml");

		dialog.setText(FrameworkPlugin.getString("XMLWriter.0"));

		// open returns null when the user cancels, and the caller must handle that.
		String resultPath = dialog.open();

		return resultPath;
	}

	/**
	 * This method show a dialog to select a directory.
	 *
	 * @param shell the parent shell.
	 * @return the path of the selected directory or null if the operation is canceled.
	 */
	public static String saveDirectoryDialog(Shell shell) {
		DirectoryDialog dialog = new DirectoryDialog(shell);

		String path = dialog.open();

		return path;
	}

	/**
	 * This method shows the dialog to select a folder and saves a data document to the folder.
	 *
	 * @param docs the data document to be saved.
	 * @param shell the parent shell.
	 */
	public static void ExportDataDocumentWithSaveDialog(ArrayList<Document> docs, Shell shell) {
		String path = saveDirectoryDialog(shell);
		// An empty or canceled selection exports nothing.
		if (path != null && path.length() > 0) {
			File folder = new File(path);
			ExportDataDocument(docs, folder, shell);
		}
	}

	/**
	 * This method saves a data document to the folder.
	 *
	 * @param docs the data document to be saved.
	 * @param folder the folder in which the document to be saved.
	 * @param shell the parent shell.
	 */
	public static void ExportDataDocument(ArrayList<Document> docs, File folder, Shell shell) {

		// A missing folder is created with mkdir, which does not create missing parents. If the
		// folder still is not a directory afterwards, nothing is exported.
		if (folder == null || docs == null) return;
		if (!folder.exists()) {
			folder.mkdir();
		}
		if (!folder.isDirectory()) return;

		for (int i = 0; i < docs.size(); i++) {
			try {
				Document datadoc = docs.get(i);
				// Both the XML file and the copied source file are named after the document ID, so
				// two documents with the same ID overwrite each other after confirmation.
				long id = DomImpl.getID(datadoc);
				String filename = String.valueOf(id) + ".xml";

				File xmlFile = new File(folder, filename);
				if (xmlFile.exists()) {
					String msg = "\"" + filename + FrameworkPlugin.getString("XMLWriter.10");

					boolean ans = MessageDialog.openQuestion(shell,
							FrameworkPlugin.getString("XMLWriter.24"),
							msg);

					// Declining the overwrite skips this document entirely, including its source
					// file.
					if (ans == false) {
						continue;
					} else {
						xmlFile.delete();
					}
				}
				String tid = DataDomImpl.getTypeID(datadoc);
				Document typedoc = GetTypeDocumentWithID(tid);
				String pluginid = TypeDomImpl.getPluginID(typedoc);
				String version = TypeDomImpl.getVersion(typedoc);

				// pluginid and version are added only for the exported copy and removed right
				// after writing, so the in-memory document returns to its prior state.
				if (pluginid != null) {
					datadoc.getDocumentElement().setAttribute("pluginid", pluginid);
				}
				if (version != null) {
					datadoc.getDocumentElement().setAttribute("version", version);
				}

				try {
					XMLWriter.DocToXMLFile(datadoc, xmlFile);
				} finally {
					if (pluginid != null) {
						datadoc.getDocumentElement().removeAttribute("pluginid");
					}
					if (version != null) {
						datadoc.getDocumentElement().removeAttribute("version");
					}
				}

				String scrPath = FrameworkPlugin.getPathFromID(DomImpl.getID(datadoc));

				if (scrPath != null && scrPath.length() > 0) {
					File srcFile = new File(scrPath);
					if (srcFile.exists()) {
						// For example, ID 42 with original file name "photo.jpg" gives "42.jpg". A
						// name with no extension gives just "42".
						filename = String.valueOf(id);
						String originalFilename = DataDomImpl.getFileName(datadoc);
						if (originalFilename != null) {
							String extension = FilenameUtils.getExtension(originalFilename);
							if (extension != null && extension.length() > 0) {
								filename += "." + extension;
							}
						}

						File dstFile = new File(folder, filename);
						try {
							if (srcFile.isFile()) {
								if (dstFile.exists()) {
									String msg = "\"" + filename + FrameworkPlugin.getString("XMLWriter.14");

									boolean ans = MessageDialog.openQuestion(shell,
											FrameworkPlugin.getString("XMLWriter.15"),
											msg);

									// Declining here skips only the file copy. The XML for this
									// document has already been written.
									if (ans == false) {
										continue;
									} else {
										dstFile.delete();
									}
								}
								FileUtils.copyFile(srcFile, dstFile);
							}
						} catch (Exception fileExc) {
							System.err.println(fileExc.getMessage());
						}
					}
				}

			} catch (Exception iexml) {
				System.err.println(iexml.getMessage());
			}

		}
	}

	/**
	 * This method returns the type document with the specified ID.
	 *
	 * @param id the ID of the type.
	 * @return the type document or null if none is found.
	 */
	protected static Document GetTypeDocumentWithID(String id) {
		if (id == null) return null;

		// The ID is placed between single quotes in the query string as given.
		String xpath = "/type[@id='" + id + "']";
		System.out.println("xpath = " + xpath);

		Request req = new Request(4, xpath, "type");
		ArrayList list = FrameworkPlugin.getDocumentsOfQuery(req);
		System.out.println("Result size = " + list.size());

		// Only the first matching type document is used when several match.
		if (list != null && list.size() > 0) {
			return (Document) list.get(0);
		}

		return null;
	}

	/**
	 * This method saves the specified data documents and their files into a zip file.
	 *
	 * @param docs a list of data documents.
	 * @param outFile the file that will be created as the zip file.
	 */
	public static void createZipFileWithHead(ArrayList<Document> docs, File outFile) {

		ZipOutputStream zosAll = null;
		FileOutputStream fos = null;

		try {
			// filesEntryName stays null until the directory entry has been added once, so that
			// entry appears a single time in the archive.
			String filesEntryName = null;

			for (int i = 0; i < docs.size(); i++) {
				Document srcDoc = docs.get(i);

				String tid = DataDomImpl.getTypeID(srcDoc);
				Document typedoc = GetTypeDocumentWithID(tid);
				String pluginid = TypeDomImpl.getPluginID(typedoc);
				String version = TypeDomImpl.getVersion(typedoc);

				// These attributes go into the archived XML only. They are removed at the end of
				// each iteration.
				if (pluginid != null) {
					srcDoc.getDocumentElement().setAttribute("pluginid", pluginid);
				}
				if (version != null) {
					srcDoc.getDocumentElement().setAttribute("version", version);
				}

				try {

					// The XML entry for a document with ID 42 is "42.xml", at the archive root.
					String entryName = String.valueOf(DomImpl.getID(srcDoc)) + ".xml";

					//Output XML
					TransformerFactory tf = TransformerFactory.newInstance();
					Transformer transformer = tf.newTransformer();

					DOMSource domSource = new DOMSource();
					domSource.setNode(srcDoc);

					StreamResult result = new StreamResult();
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					result.setOutputStream(baos);

					transformer.transform(domSource, result);


					ZipEntry ze = null;
					ByteArrayInputStream bais = null;
					try {
						byte[] buf = baos.toByteArray();
						bais = new ByteArrayInputStream(buf);

						// createTempZipEntry reads the stream to the end to compute the entry's
						// sizes and CRC. The data must then be read again from a new stream.
						ze = createTempZipEntry(entryName, bais);
						if (bais != null) {
							try {
								bais.close();
							} catch (Exception e) {
							}
							bais = null;
						}
						if (fos == null) {
							fos = new FileOutputStream(outFile);
						}
						if (zosAll == null) {
							zosAll = new ZipOutputStream(fos);
						}
						bais = new ByteArrayInputStream(buf);
						zosAll.putNextEntry(ze);

						byte[] buff = new byte[1024 * 1024];
						int count;
						while ((count = bais.read(buff, 0, 1024 * 1024)) != -1) {
							zosAll.write(buff, 0, count);
						}
						zosAll.closeEntry();
						buff = null;
					} catch (Exception iebais) {
					}

					if (bais != null) {
						try {
							bais.close();
						} catch (Exception e) {
						}
						bais = null;
					}

					result.getOutputStream().close();

				} catch (Exception ie) {
				}

				if (filesEntryName == null) {
					// Zip entry names always use "/" as the separator, so the directory entry is
					// "files/" on every platform.
					filesEntryName = "files" + "/";
					try {
						// A null stream yields an empty entry. Here it marks the "files"
						// directory.
						ZipEntry ze = createTempZipEntry(filesEntryName, null);
						if (fos == null) {
							fos = new FileOutputStream(outFile);
						}
						if (zosAll == null) {
							zosAll = new ZipOutputStream(fos);
						}
						zosAll.putNextEntry(ze);
						zosAll.closeEntry();
					} catch (Exception e) {
					}
				}

				FileInputStream fis = null;
				BufferedInputStream bis = null;
				try {
					String srcPath = FrameworkPlugin.getPathFromID(DomImpl.getID(srcDoc));
					if (srcPath != null && srcPath.length() > 0) {
						File srcFile = new File(srcPath);

						if (srcFile.exists() && srcFile.isFile()) {
							fis = new FileInputStream(srcFile);
							bis = new BufferedInputStream(fis);

							String filename = String.valueOf(DomImpl.getID(srcDoc));
							String originalFilename = DataDomImpl.getFileName(srcDoc);
							if (originalFilename != null) {
								String extension = FilenameUtils.getExtension(originalFilename);
								if (extension != null && extension.length() > 0) {
									filename += "." + extension;
								}
							}

							String entryName = filesEntryName + filename;
							ZipEntry ze = null;

							// The source file is read twice, once for the header values and once
							// for the real data. The file must not change between the two reads,
							// or the recorded size and CRC will not match.
							ze = createTempZipEntry(entryName, bis);
							if (bis != null) {
								try {
									bis.close();
								} catch (Exception e) {
								}
								bis = null;
							}
							if (fis != null) {
								try {
									fis.close();
								} catch (Exception e) {
								}
								fis = null;
							}
							if (fos == null) {
								fos = new FileOutputStream(outFile);
							}
							if (zosAll == null) {
								zosAll = new ZipOutputStream(fos);
							}
							// The earlier streams were closed after the scratch pass, so the file
							// is reopened to copy its content into the archive.
							fis = new FileInputStream(srcFile);
							bis = new BufferedInputStream(fis);
							zosAll.putNextEntry(ze);

							byte[] buff = new byte[1024 * 1024];
							int count;
							while ((count = bis.read(buff, 0, 1024 * 1024)) != -1) {
								zosAll.write(buff, 0, count);
							}
							zosAll.closeEntry();
							buff = null;

						}
					}
				} catch (Exception iz) {
				}

				if (bis != null) {
					try {
						bis.close();
					} catch (Exception e) {
					}
					bis = null;
				}
				if (fis != null) {
					try {
						fis.close();
					} catch (Exception e) {
					}
					fis = null;
				}

				// Removal happens even if zipping this document failed, because the inner
				// exceptions are caught above.
				if (pluginid != null) {
					srcDoc.getDocumentElement().removeAttribute("pluginid");
				}
				if (version != null) {
					srcDoc.getDocumentElement().removeAttribute("version");
				}

			}
			// If no document produced an entry, zosAll is still null and the outer catch absorbs
			// the resulting exception.
			zosAll.finish();

			if (zosAll != null) {
				try {
					zosAll.close();
				} catch (Exception e) {
				}
				zosAll = null;
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
				}
				fos = null;
			}


		} catch (Exception ie) {
		}
	}

	/**
	 * This method creates a zip entry by writing it to a temporary zip stream.
	 *
	 * @param entryName a name of the entry to be created.
	 * @param is an input stream that contains the content of the entry, or null for an empty entry.
	 * @return the created entry, or null if the temporary stream could not be created.
	 */
	private static ZipEntry createTempZipEntry(String entryName, InputStream is) {

		ByteArrayOutputStream tos = null;
		ZipOutputStream zos = null;
		// ze is returned even if writing the data failed inside the inner catch. In that case its
		// sizes and CRC may be unset, and the real stream falls back to a data descriptor.
		ZipEntry ze = null;

		try {

			tos = new ByteArrayOutputStream();
			zos = new ZipOutputStream(tos);

			try {
				ze = new ZipEntry(entryName);
				zos.putNextEntry(ze);

				// A null stream gives a zero-length entry, used for directory entries.
				if (is != null) {
					byte[] buff = new byte[1024 * 1024];
					int count;
					while ((count = is.read(buff, 0, 1024 * 1024)) != -1) {
						zos.write(buff, 0, count);
					}
					buff = null;
				}

				zos.closeEntry();
			} catch (Exception iezos) {
			}

			// Only the entry's metadata is kept. The compressed bytes written to tos are
			// discarded.
			zos.finish();

		} catch (Exception e) {
			ze = null;
		}

		if (tos != null) {
			try {
				tos.close();
			} catch (Exception e) {
			}
			tos = null;
		}
		if (zos != null) {
			try {
				zos.close();
			} catch (Exception e) {
			}
			zos = null;
		}

		return ze;
	}
}
