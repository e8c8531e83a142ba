/*
 * Bundle activator for the iPapers plugin. It keeps a static reference to its running instance and
 * registers three icons in the image registry. On start it checks the Concierge configuration and
 * launches a background job that runs a PubMed search core. It also supplies the metadata dialog
 * through IConciergeDialog. Static helpers such as getPluginFilePath read the instance field, so
 * they work only between construction and stop.
 */
package jp.quadevex.concierge.plugin;

import java.net.URL;

import jp.quadevex.concierge.framework.AbstractDocumentUIPlugin;
import jp.quadevex.concierge.framework.ConciergeDialog;
import jp.quadevex.concierge.framework.IConciergeDialog;
import jp.quadevex.concierge.plugin.ipapers.ConciergeAdapter;
import jp.quadevex.concierge.plugin.ipapers.MetadataDialog;
import jp.quadevex.concierge.plugin.ipapers.search.pubmed.PubMedCore;

import org.apache.axis.components.logger.LogFactory;
import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class IPapersPlugin extends AbstractDocumentUIPlugin implements IConciergeDialog
{

	public static final Log log = LogFactory.getLog("IPapersPlugin");

	public static final String IMG_UNREAD = "unread";
	public static final String IMG_CONCIERGE = "concierge";
	public static final String IMG_PDF = "icon_pdf16";

	/**
	 * Set by the constructor and cleared in stop; getDefault returns it and getPluginFilePath
	 * dereferences it, so both depend on the plugin being started.
	 */
	private static IPapersPlugin plugin;

	public static final String P_IPAPERS_DB_FOLDER = "ipapers";
	public static final String P_IPAPERS_RETMAX_FROM_PUBMED = "maximul retrieved";
	public static final String P_IPAPERS_VIEW_ORIENTATION_HORIZONTAL = "orientation horizontal";
	public static final String P_IPAPERS_SUPPRESS_PROGRESS_DIALOG = "suppres dialog";
	public static final String P_IPAPERS_LANGUAGE_PUBMED = "language";
	public static final String P_IPAPERS_LANGUAGE_ENGLISH_PUBMED = "English";
	public static final String P_IPAPERS_LANGUAGE_FRENCH_PUBMED = "French";
	public static final String P_IPAPERS_LANGUAGE_GERMAN_PUBMED =  "German";
	public static final String P_IPAPERS_LANGUAGE_LTALIAN_PUBMED = "Italian";
	public static final String P_IPAPERS_LANGUAGE_JAPANESE_PUBMED =  "Japanese";
	public static final String P_IPAPERS_LANGUAGE_RUSSIAN_PUBMED = "Russian";
	public static final String P_IPAPERS_LANGUAGE_SPANISH_PUBMED = "Spanish";

	public IPapersPlugin() throws Exception
	{
		plugin = this;
	}

	protected void initializeImageRegistry(ImageRegistry registry)
	{
		registerImage(registry, IMG_UNREAD, "unread.png");
		registerImage(registry, IMG_CONCIERGE, "concierge.png");
		registerImage(registry, IMG_PDF, "icon_pdf16.gif");
	}

	private void registerImage(ImageRegistry registry, String key, String fileName)
	{
		try
		{
			// Resolves icons/<fileName> relative to the bundle using the platform file separator.
			// A missing file makes find return null, and the image is simply not registered. Any
			// other failure is logged rather than thrown, so one bad icon does not stop the others
			// from registering.
			IPath path = new Path("icons" + System.getProperty("file.separator") + fileName);
			URL url = find(path);
			if (url != null)
			{
				ImageDescriptor desc = ImageDescriptor.createFromURL(url);
				registry.put(key, desc);
			}
		}
		catch (Exception e)
		{
			log.error(e.getMessage());
		}
	}

	public void start(BundleContext context) throws Exception
	{
		super.start(context);

		/* Check setting of concierge for iPapers. */
		if (!ConciergeAdapter.isReady(this))
		{
			log.fatal("Your Concierge is inappropriate for using iPapers.");
			log.fatal("Please read the required configuration in manual.");
		}

		// Runs in the background so start returns without waiting for it. search is called with an
		// empty query. Any exception becomes CANCEL_STATUS, so the listener below logs success
		// only after a normal return.
		Job job = new Job("PubMed Search ")
		{
			PubMedCore pubmedSearch = new PubMedCore();

			@Override
			protected IStatus run(IProgressMonitor monitor)
			{
				try
				{
					pubmedSearch.search("");
					return Status.OK_STATUS;
				}
				catch (Exception e)
				{
					return Status.CANCEL_STATUS;
				}
			};
		};
		job.addJobChangeListener(new JobChangeAdapter()
		{
			public void done(IJobChangeEvent event)
			{
				if (event.getResult().isOK() && log.isInfoEnabled())
					log.info("load PubMedCore done");
			}
		});
		// Marks the job as user-initiated, so the workbench shows its progress to the user.
		job.setUser(true);
		job.schedule();
	}

	public void stop(BundleContext context) throws Exception
	{
		super.stop(context);
		plugin = null;
	}

	public static IPapersPlugin getDefault()
	{
		return plugin;
	}

	public static ImageDescriptor getImageDescriptor(String path)
	{
		return AbstractUIPlugin.imageDescriptorFromPlugin(
				"jp.quadevex.concierge.plugin.ipapers", path);
	}

	public static String getPluginFilePath(String path)
	{
		return plugin.getFilePath(path);
	}

	@Override
	public ConciergeDialog getDialog(Shell shell, int style)
	{
		// A new dialog is built on every call; nothing is cached.
		return new MetadataDialog(shell, style);
	}

}
