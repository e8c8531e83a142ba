package gov.nih.nlm.uncommon.rpc.auton.server;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.auton.beans.JobDesc;
import gov.nih.nlm.uncommon.rpc.auton.core.JobRunner;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

/**
 * The auton server: a TransServer (file status, listing, transfer) that also runs jobs for
 * AutonClient, under a release name: get_release, run_job, get_job_result, list_running_jobs
 * and halt_job. Started as AutonServer PORT RELEASE [HEARTBEAT], as run_auton and AutonSwap
 * do; the swap starts its temporary server with HEARTBEAT false.
 */
public class AutonServer extends TransServer
{
	static final String kServerName = "Auton";
	static final String kServerVersion = "1.0";
	/**
	 * Read from the preferences when the class is loaded; 20467 when the preference is unset.
	 */
	public static final int kDefaultPort = Preferences.getInt("auton.server.port", 20467);

	private final String mRelease;

	public AutonServer(int inPort, String inRelease, boolean inHasHeartbeat)
	{
		super(inPort, inHasHeartbeat);
		mRelease = inRelease;
	}

	public String getServerName()
	{
		return kServerName;
	}

	public String getServerVersion()
	{
		return kServerVersion;
	}

	public String getRelease()
	{
		return mRelease;
	}

	/**
	 * Tags not handled here go to TransServer, which answers the file requests.
	 */
	public void handleX2ODataToXML(X2OData inX2OData, StringBuffer inBuffer)
	{
		String theTagName = inX2OData.getTagName();
		if (theTagName.equals("get_release"))
			getRelease(inBuffer);
		else if (theTagName.equals("run_job"))
			runJob(inX2OData, inBuffer);
		else if (theTagName.equals("get_job_result"))
			getJobResult(inX2OData, inBuffer, false);
		else if (theTagName.equals("halt_job"))
			getJobResult(inX2OData, inBuffer, true);
		else if (theTagName.equals("list_running_jobs"))
			listRunningJobs(inBuffer);
		else
			super.handleX2ODataToXML(inX2OData, inBuffer);
	}

	private void getRelease(StringBuffer inBuffer)
	{
		StringBuffer theAttrBuffer = new StringBuffer();
		O2XRenderer.makeAttribute(theAttrBuffer, "result", "OK");
		O2XRenderer.makeAttribute(theAttrBuffer, "release", mRelease);
		O2XRenderer.addEmptyTag(inBuffer, "returned_get_release", theAttrBuffer, -1);
	}

	/** Replies with the result and, once the job is finished, its JobResult as text. */
	private void addJobReply(StringBuffer inBuffer, String inTagName, String inResult,
	                         JobRunner inJobRunner)
	{
		StringBuffer theAttrBuffer = new StringBuffer();
		O2XRenderer.makeAttribute(theAttrBuffer, "result", inResult);
		// job_n is sent only when a runner was made. A request that failed before that gets a bare
		// result of Error.
		if (inJobRunner != null)
			O2XRenderer.makeAttribute(theAttrBuffer, "job_n", inJobRunner.getJobN());
		// Only a finished job sends its result text, and it is then removed. A second
		// get_job_result for the same job finds no runner and gets Error.
		if (inJobRunner != null && inJobRunner.getIsFinished())
		{
			O2XRenderer.addTagWithContent(inBuffer, inTagName, theAttrBuffer,
				inJobRunner.getJobResult().toString(), -1, true);
			// A finished job is handed out once.
			JobRunner.removeJobRunner(inJobRunner.getJobN());
		}
		else
		{
			O2XRenderer.addEmptyTag(inBuffer, inTagName, theAttrBuffer, -1);
		}
	}

	private void runJob(X2OData inX2OData, StringBuffer inBuffer)
	{
		// Stays null if the job description fails to parse, so the reply is still sent, without a
		// job_n.
		JobRunner theJobRunner = null;
		String theResult = "OK";
		try {
			JobDesc theJobDesc = JobDesc.fromString(inX2OData.getAttributeValue("job"));
			theJobRunner = new JobRunner(theJobDesc);
			// Returns at once, or when the job ends if the job asks to be waited for.
			theJobRunner.run();
		} catch (Exception e) {
			theResult = "Error";
			EventLog.logException(getLogName(), "Run job failed", e);
		}
		addJobReply(inBuffer, "returned_run_job", theResult, theJobRunner);
	}

	private void getJobResult(X2OData inX2OData, StringBuffer inBuffer, boolean inHalt)
	{
		// Halting uses the same reply. It carries the result only if the job is already finished
		// when the reply is built.
		String theTagName = (inHalt ? "returned_halt_job" : "returned_get_job_result");
		JobRunner theJobRunner = null;
		String theResult = "OK";
		try {
			// A missing or non-numeric job_n throws here and gets the reply Error.
			long theJobN = Long.parseLong(inX2OData.getAttributeValue("job_n"));
			theJobRunner = JobRunner.getJobRunner(theJobN);
			if (theJobRunner == null)
				theResult = "Error";
			else if (inHalt)
				theJobRunner.halt();
		} catch (Exception e) {
			theResult = "Error";
			EventLog.logException(getLogName(), "Job request failed", e);
		}
		addJobReply(inBuffer, theTagName, theResult, theJobRunner);
	}

	private void listRunningJobs(StringBuffer inBuffer)
	{
		// Only running jobs are listed; finished jobs whose results have not been collected are
		// left out.
		JobRunner[] theJobRunners = JobRunner.getAllJobRunners();
		StringBuffer theAttrBuffer = new StringBuffer();
		O2XRenderer.makeAttribute(theAttrBuffer, "result", "OK");
		// Gives the server's clock, so a client can compare the start times against it.
		O2XRenderer.makeAttribute(theAttrBuffer, "now", System.currentTimeMillis());
		O2XRenderer.addStartTag(inBuffer, "returned_list_running_jobs", theAttrBuffer, -1, true);
		for (int i = 0; i < theJobRunners.length; i++)
		{
			if (theJobRunners[i].getIsRunning())
			{
				StringBuffer theJobAttrBuffer = new StringBuffer();
				O2XRenderer.makeAttribute(theJobAttrBuffer, "job_n", theJobRunners[i].getJobN());
				O2XRenderer.makeAttribute(theJobAttrBuffer, "start", theJobRunners[i].getStartTime());
				O2XRenderer.addEmptyTag(inBuffer, "job", theJobAttrBuffer, -1);
			}
		}
		O2XRenderer.addEndTag(inBuffer, "returned_list_running_jobs", -1, true);
	}

	public static void main(String[] args)
	{
		try {
			// The arguments are positional, for example "AutonServer 20500 dev false".
			int thePort = (args.length > 0 ? Integer.parseInt(args[0]) : kDefaultPort);
			String theRelease = (args.length > 1 ? args[1] : "dev");
			// Boolean.parseBoolean gives false for anything but "true", in any case.
			boolean theHasHeartbeat = (args.length > 2 ? Boolean.parseBoolean(args[2]) : true);
			try {
				new AutonServer(thePort, theRelease, theHasHeartbeat).run();
			} finally {
				// Logging is closed even when run throws.
				EventLog.closeAllLogging();
			}
		} catch (Throwable t) {
			// Any failure, including a bad port argument, exits with status 1.
			System.err.println(ExceptionUtils.report(t));
			System.exit(1);
		}
	}
}
