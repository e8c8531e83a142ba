/*
 * Imports exported data XML files into the application's document store, and offers SWT dialogs
 * for picking files or folders. Each import parses with external entities and DTD loading turned
 * off and needs a root element named data. It then finds a type document, first by the pluginid
 * and version attributes and then by the data's type name. The document gets a fresh unique id,
 * the type's name and id, and the path of a sibling attachment named by its old id plus the
 * recorded file's extension, when that file exists. One path writes straight through
 * FrameworkPlugin.updateDocuments; the other opens the type's plugin dialog and goes on only when
 * the user presses OK.
 */
package jp.quadevex.concierge.util;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import jp.quadevex.concierge.framework.ConciergeDialog;
import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.IConciergeDialog;
import jp.quadevex.concierge.framework.Request;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XMLReader {
	/**
	 * Returns the chosen path, or null when the dialog is cancelled; the filter offers XML first,
	 * then all files.
	 */
	public static String openFileDialog(Shell shell) {
		FileDialog fd = new FileDialog(shell, SWT.OPEN);
		String[] ext = {"*.xml", "*.*"};
		fd.setFilterExtensions(ext);
		String path = fd.open();
		return path;
	}
	
	public static String[] openFilesDialog(Shell shell) {
		FileDialog fd = new FileDialog(shell, SWT.OPEN | SWT.MULTI);
		String[] ext = {"*.xml"};
		fd.setFilterExtensions(ext);
		// open only returns the first chosen path, so the full list is rebuilt from getFileNames;
		// returns null on cancel.
		String path = fd.open();
		if (path != null) {
			String[] filenames = fd.getFileNames();
			if (filenames != null) {
				for (int i = 0; i < filenames.length; i++) {
					// getFileNames holds bare names, so each is prefixed with the folder shown in
					// the dialog, e.g. folder C:\in and name a.xml give C:\in\a.xml.
					filenames[i] = fd.getFilterPath() + File.separator + filenames[i];
				}
				return filenames;
			}
			return filenames;
		}
		return null;
	}
	
	/**
	 * Returns the chosen folder, or null when cancelled.
	 */
	public static String openDirectoryDialog(Shell shell) {
		DirectoryDialog dd = new DirectoryDialog(shell, SWT.OPEN);
		String path = dd.open();
		return path;
	}


    /**
     * Import without UI: returns the stored data document, or null when the file is missing or not
     * a regular file, is not a data document, has no matching type, or when any step throws.
     */
    public static Document ImportXMLFileToConciergeDatabase(File file, Object requestSender) {
    	if (file != null && file.exists()) {
			try {
				if (!file.isFile()) return null;
				Document newDoc = convertXmlToDataDoc(file);
				if(newDoc==null) return null;
				
				// The file name is captured before the first store call and set again before the
				// second request, which is only sent when a name exists.
				String filename = DataDomImpl.getFileName(newDoc);
				ArrayList<Request> reqs = new ArrayList<Request>();
				reqs.add(new Request(1,newDoc,"data"));
				FrameworkPlugin.updateDocuments(reqs, requestSender);
				
				if(filename!=null && filename.length()>0) {
					reqs.clear();
					DataDomImpl.setFileName(newDoc, filename);
					reqs.add(new Request(3, newDoc,"data"));
	        		FrameworkPlugin.updateDocuments(reqs, requestSender);
				}
				return newDoc;
				
			} catch (Exception e) {
				return null;
			}
		}
    	return null;
    }
    
	/**
	 * Parses the file and works out its attachment: same folder, named by the document's current
	 * id plus the extension of its recorded file name. For id 42 and report.pdf that is 42.pdf; a
	 * name without extension gives just 42. Existence is checked by the two-argument overload.
	 */
	private static Document convertXmlToDataDoc(File xmlFile) {
		if (xmlFile.isFile()) {
			Document srcDoc = XMLFileToDoc(xmlFile);
			
			File attachFile = null;
			String filename = DataDomImpl.getFileName(srcDoc);
			if(filename!=null && filename.length()>0) {
				String extension = FilenameUtils.getExtension(filename);
				long id = DomImpl.getID(srcDoc);
				String attachFilename = String.valueOf(id);
				if(extension!=null && extension.length()>0) {
					attachFilename += "."+extension;
				}
				attachFile = new File(xmlFile.getParentFile(), attachFilename);
			}
			
			return convertXmlToDataDoc(srcDoc, attachFile);
			
		}
		return null;
	}

	/**
	 * Changes the parsed document in place and returns the same object; returns null when the root
	 * is not data or no type is found.
	 */
	private static Document convertXmlToDataDoc(Document srcDoc, File attachFile) {
		if (srcDoc != null) {
			String rootName = getRootNameOfDoument(srcDoc);
			if(rootName.equals("data")) {
				Document typedoc = null;
				String pluginid = srcDoc.getDocumentElement().getAttribute("pluginid");
				String version= srcDoc.getDocumentElement().getAttribute("version");
				// DOM getAttribute yields an empty string for a missing attribute, so both
				// removals run, and a missing attribute removes nothing.
				if(pluginid!=null) srcDoc.getDocumentElement().removeAttribute("pluginid");
				if(version!=null) srcDoc.getDocumentElement().removeAttribute("version");
				// Plugin id and version are tried first; the type name stored in the data is the
				// fallback.
				typedoc = GetTypeDocumentWithPluginid(pluginid,version);
				if(typedoc==null) {
					String typename = DataDomImpl.getType(srcDoc);
					if(typename!=null && typename.length()>0) {
						typedoc = GetTypeDocumentWithName(typename);
					}
				}
				if(typedoc==null) return null;
							
				DataDomImpl.setType(srcDoc,TypeDomImpl.getTypeName(typedoc));
				DataDomImpl.setTypeID(srcDoc,String.valueOf(DomImpl.getID(typedoc)));
				if(attachFile!=null && attachFile.exists() && attachFile.isFile()) {
					DataDomImpl.setFilePath(srcDoc, attachFile.getAbsolutePath());
				}
				// The old id was used above to name the attachment; here it is replaced by a new
				// unique id.
				String newId = String.valueOf(DomImpl.getUniqueID());
				srcDoc.getDocumentElement().setAttribute("id", newId);
				return srcDoc;
				

			}  
		}
		return null;
	}


    /**
     * UI import: same file checks, then the plugin dialog decides whether a document is returned.
     */
    public static Document ImportXMLFileToConciergeDatabase(File file, Shell shell, Object requestSender) {
    	if (file != null && file.exists() && file.isFile()) {
			return openPluginDialogWithDataDoc(file, shell, requestSender);
		}
    	return null;
    }

    /**
     * Resolves the type as the non-UI path does but keeps pluginid and version on the root.
     * Returns null when no type or plugin dialog is found, or when the dialog ends with anything
     * but OK.
     */
    protected static Document openPluginDialogWithDataDoc(Document srcDoc, File attachFile, Shell shell, Object requestSender) {
		if (srcDoc != null) {
			String rootName = getRootNameOfDoument(srcDoc);
			if(rootName.equals("data")) {
				String pluginid = srcDoc.getDocumentElement().getAttribute("pluginid");
				String version= srcDoc.getDocumentElement().getAttribute("version");
				Document typedoc = null;
				typedoc = GetTypeDocumentWithPluginid(pluginid,version);
				if(typedoc==null) {
					String typename = DataDomImpl.getType(srcDoc);
					if(typename!=null && typename.length()>0) {
						typedoc = GetTypeDocumentWithName(typename);
					}
				}
					
				// The plugin id comes from the type document, so a type found only by name still
				// leads to its plugin's dialog.
				if(typedoc!=null) {
					pluginid = TypeDomImpl.getPluginID(typedoc);
				} else {
					pluginid = null;
				}
				if(pluginid!=null && pluginid.length()>0) {
					IConciergeDialog plugin = FrameworkPlugin.getDialogPlugin(pluginid);
					if(plugin==null) return null;
					
					String newId = String.valueOf(DomImpl.getUniqueID());
					
					srcDoc.getDocumentElement().setAttribute("id", newId);
					DataDomImpl.setType(srcDoc,TypeDomImpl.getTypeName(typedoc));
					DataDomImpl.setTypeID(srcDoc,String.valueOf(DomImpl.getID(typedoc)));
					String filename = null;
					if(attachFile!=null && attachFile.exists() && attachFile.isFile()) {
					DataDomImpl.setFilePath(srcDoc, attachFile.getAbsolutePath());
					// filename is set only when the attachment exists, so the follow-up update
					// after OK runs only for documents with an attachment.
					filename = DataDomImpl.getFileName(srcDoc);
					}
	
					
					
					ConciergeDialog dlg = plugin.getDialog(shell, SWT.NONE);
					dlg.setDocument(srcDoc, requestSender);
					if (dlg.open() == IDialogConstants.OK_ID) {
						if(filename!=null) {
			    			// Failures of the follow-up update are ignored, so OK still returns
			    			// the document.
			    			try {
			        			ArrayList<Request> reqs = new ArrayList<Request>();
			        			DataDomImpl.setFileName(srcDoc, filename);
								reqs.add(new Request(3, srcDoc,"data"));
			        			FrameworkPlugin.updateDocuments(reqs, requestSender);		
			    			} catch (Exception e) {}
						}
						return srcDoc;
					} 
				}
				
			}
		}
		return null;
    }

	/**
	 * Same attachment naming as convertXmlToDataDoc(File), but it feeds the dialog path.
	 */
	protected static Document openPluginDialogWithDataDoc(File xmlFile, Shell shell, Object requestSender) {
		if (xmlFile.isFile()) {
			Document srcDoc = XMLFileToDoc(xmlFile);
			
			File attachFile = null;
			String filename = DataDomImpl.getFileName(srcDoc);
			if(filename!=null && filename.length()>0) {
				String extension = FilenameUtils.getExtension(filename);
				long id = DomImpl.getID(srcDoc);
				String attachFilename = String.valueOf(id);
				if(extension!=null && extension.length()>0) {
					attachFilename += "."+extension;
				}
				attachFile = new File(xmlFile.getParentFile(), attachFilename);
			}
			
			return openPluginDialogWithDataDoc(srcDoc, attachFile, shell, requestSender);
		}
		return null;
	}
	/**
	 * Returns the first type document whose name attribute matches, or null; the query and result
	 * size are printed to standard output.
	 */
	protected static Document GetTypeDocumentWithName(String name)
	{
		if(name==null) return null;
		String xpath = "/type";
		xpath += "[@name="+toXPathLiteral(name)+"]";
		System.out.println("xpath = "+xpath);
		Request req = new Request(4, xpath,"type");
		ArrayList list = FrameworkPlugin.getDocumentsOfQuery(req);
		System.out.println("Result size = "+list.size());
		if(list!=null && list.size()>0) {
			return (Document)list.get(0);
		}
		return null;
	}
	protected static Document GetTypeDocumentWithPluginid(String pluginid, String version)
	{
		if(pluginid==null) return null;
		// An empty version leaves the version test out: pluginid p with version 2 gives
		// /type[@pluginid='p' and @version='2'], without a version /type[@pluginid='p'].
		if(version==null) version ="";
		String xpath = "/type[";
		xpath += "@pluginid="+toXPathLiteral(pluginid);
		if(version!=null && version.length()>0) {
			xpath += " and ";
			xpath += "@version="+toXPathLiteral(version);
		}
		xpath += "]";
		System.out.println("xpath = "+xpath);
		Request req = new Request(4, xpath,"type");
		ArrayList list = FrameworkPlugin.getDocumentsOfQuery(req);
		System.out.println("Result size = "+list.size());
		if(list!=null && list.size()>0) {
			return (Document)list.get(0);
		}
		return null;
	}

	// Quotes a value as an XPath 1.0 string literal so it cannot alter the query
	private static String toXPathLiteral(String value) {
		if (value.indexOf('\'') < 0) {
			return "'" + value + "'";
		}
		if (value.indexOf('"') < 0) {
			return "\"" + value + "\"";
		}
		// XPath 1.0 literals have no escapes, so a value with both quote kinds is split at each
		// apostrophe and rejoined: a'b"c becomes concat('a', "'", 'b"c').
		StringBuilder sb = new StringBuilder("concat(");
		// The -1 limit keeps empty trailing parts, so a value ending in an apostrophe still emits
		// it.
		String[] parts = value.split("'", -1);
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append(", \"'\", ");
			}
			sb.append("'").append(parts[i]).append("'");
		}
		sb.append(")");
		return sb.toString();
	}
	

	/**
	 * Loads data documents from a folder, or from one file, and sets the attachment path when the
	 * id-named file exists. Files that fail to parse or are not data are skipped; a null or
	 * missing path gives null.
	 */
	public static ArrayList<Document> XMLFileToDocs(File file) {
		if (file != null && file.exists()) {
			ArrayList<Document> list = new ArrayList<Document>();
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				for (int i = 0; i < files.length; i++) {
					Document doc = XMLFileToDoc(files[i]);
					if (doc != null) {
						String kind = getRootNameOfDoument(doc);
						if (kind.equals("data")) {
							long id = DomImpl.getID(doc);
							// The attachment is looked for in the scanned folder, named by the id
							// plus the extension of the recorded file name.
							String extension = FilenameUtils.getExtension(DataDomImpl.getFileName(doc));
							String attachFilename = String.valueOf(id);
							if (extension != null && extension.length() > 0) {
								attachFilename += "." + extension;
							}
							File aFile = new File(file, attachFilename);
							if (aFile.exists() && aFile.isFile()) {
								DataDomImpl.setFilePath(doc, aFile
										.getAbsolutePath());
							}
							list.add(doc);
						}
					}
				}
				return list;
			} else {
				Document doc = XMLFileToDoc(file);
				if (doc != null) {
					String kind = getRootNameOfDoument(doc);
					if (kind.equals("data")) {
						long id = DomImpl.getID(doc);
						// For a single file the attachment is looked up by the bare id with no
						// extension, relative to the working directory.
						File aFile = new File(String.valueOf(id));
						if (aFile.exists() && aFile.isFile()) {
							DataDomImpl.setFilePath(doc, aFile.getAbsolutePath());
						}
						list.add(doc);
					}
				}
				return list;
			}
		}
		return null;
	}
	

	/**
	 * getNodeName gives the qualified name, so a prefixed root such as x:data does not count as
	 * data.
	 */
	private static String getRootNameOfDoument(Document doc) {
		Element rootElem = DomImpl.getRootElement(doc);
		String rootName = rootElem.getNodeName();
		return rootName;
	}

	// Keeps parsed files from pulling in external entities or DTDs
	private static void disableExternalEntities(DocumentBuilderFactory dbf) {
		setFeatureQuietly(dbf, "http://xml.org/sax/features/external-general-entities", false);
		setFeatureQuietly(dbf, "http://xml.org/sax/features/external-parameter-entities", false);
		setFeatureQuietly(dbf, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// Older parsers may not support setXIncludeAware; the exception is ignored, as unsupported
		// features are.
		try {
			dbf.setXIncludeAware(false);
		} catch (UnsupportedOperationException e) {
		}
	}

	private static void setFeatureQuietly(DocumentBuilderFactory dbf, String feature, boolean value) {
		try {
			dbf.setFeature(feature, value);
		} catch (ParserConfigurationException e) {
		}
	}

	/**
	 * Any parse or configuration error yields null, so callers test the result for null rather
	 * than catching.
	 */
	public static Document XMLFileToDoc(InputStream is) {
		try {
			DocumentBuilderFactory dbf =
				DocumentBuilderFactory.newInstance();
			disableExternalEntities(dbf);
			DocumentBuilder db = dbf.newDocumentBuilder();
           	Document doc = db.parse(is);
			return doc;
          } catch (Exception e) {
      		return null;
          }
	}
	public static Document XMLFileToDoc(File file) {
		try {
			DocumentBuilderFactory dbf =
				DocumentBuilderFactory.newInstance();
			disableExternalEntities(dbf);
			DocumentBuilder db = dbf.newDocumentBuilder();
           	Document doc = db.parse(file);
			return doc;
          } catch (Exception e) {
      		return null;
          }
	}

}
