/*
 * Starts the desktop client. Preferences supply the server host and port, the color scheme, and
 * whether to skip the server dialog, and the static block passes the name and color scheme to init
 * before any method runs. main first binds the client to a server through selectEssieServer, then
 * shows the main frame. All logging is closed afterwards, whether or not either step threw. Any
 * throwable that escapes is printed as a report and ends the process with status 1.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.client.Client.SEClient;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.swing.BaseApp;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import javax.swing.JOptionPane;

public class MainApp extends BaseApp {
	//
	//--Constants
	//
	static final String kPreferredEssieHost =
		Preferences.getString("se3.client.server_host", "");
	static final int kPreferredEssiePort =
		Preferences.getInt("se3.client.server_port", 0);
	static final boolean kDontAsk = Preferences.getBoolean("se3.gui.dont_ask", new Boolean(false));
	static final String kPreferredColorScheme = Preferences.getString("se3.gui.color_scheme", "Yellow");
	static final String kEssieName = "Essie";
	static final String kEssieVersion = "Essie " + Versions.getClientVersion();
	static final long kTrash = Allocate.kSlowAllocateLimit;
	static String gColorScheme = kPreferredColorScheme;
	static {
		init(kEssieName, "SEER", gColorScheme);
	}
	//
	//--methods
	//
	public static void selectEssieServer() {
		EventLog.logInfo(kEssieName, ReportUtils.reportHeader(kEssieVersion, System.currentTimeMillis()));
		// With the dialog skipped, the preferred host and port are accepted only if the server
		// there reports the name Essie; an exception or a different name exits with status 1 after
		// a message.
		if (kDontAsk) {
			boolean theOK = false;
			try {
				if (new SEClient(kPreferredEssieHost, kPreferredEssiePort).
					getServerName().equals(kEssieName)) {
					GUIUtils.initGlobals(kPreferredEssieHost, kPreferredEssiePort);
					theOK = true;
				}
			}
			catch (Exception e) {
				showError(e);
			}
			if (!theOK) {
				JOptionPane.showMessageDialog(
					null,
					"Essie Server at " + kPreferredEssieHost + ":" + kPreferredEssiePort + " is not responding",
					"Error",
					JOptionPane.ERROR_MESSAGE);
				System.exit(1);
			}
		}
		else {
			SelectServerDlg theSelectServerDlg = new SelectServerDlg(
				null, kEssieName, "SE3", kPreferredEssieHost, kPreferredEssiePort);
			showModalDialog(theSelectServerDlg);
			// Cancelling the dialog exits at once with status 1, before any connection is tried.
			if (!theSelectServerDlg.getOK()) System.exit(1);
			try {
				GUIUtils.initGlobals(theSelectServerDlg.getHost(), theSelectServerDlg.getPort());
			}
			catch (Exception e) {
				showError(e);
				try {
					// After reporting a failed connection to the chosen server, waits three
					// seconds and then exits with status 1.
					Thread.sleep(3000);
				}
				catch (Exception ee) {}
				System.exit(1);
			}
		}
	}
	//
	//--main
	//
	public static void main(String[] args) {
		try {
			try {
				selectEssieServer();
				showFrame(new MainFrame());
			} finally {
				EventLog.closeAllLogging();
			}
		} catch (Throwable e) {
			System.err.println(ExceptionUtils.report(e));
			System.exit(1);
		}
	}
}
