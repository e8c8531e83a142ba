package gov.nih.nlm.uncommon.rpc.log;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogUDPReceiver;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class Tests extends ReportUtils
{

  //
  // CLASS VARIABLES ...
  //
  static final String __ID = "$Id: Tests.java,v 1.1 2006/06/15 22:29:35 devuser Exp $";
  // ID tag.
  // Makes it easier to find the class.

  //
  // SETUP LOGGING ...
  //

  /**
   * Setup logging.
   * 
   * @throws Exception
   *           .
   */
  public void setupLogging()
      throws Exception
  {
    // Set true, so the embedded UDP receiver is always started below.
    final boolean kEmbeddedReceiver = true;

    //
    // Local console.
    //

    Preferences.set("uncommon.log.event.handler",
        "LogConsole");
    // Handler entries are numbered: handler, handler2, handler3, each with its own options.
    Preferences.set("uncommon.log.event.handler.use_sys_out",
        "true");
    Preferences.set("uncommon.log.event.handler.format",
        "XML");

    Preferences.set("uncommon.log.event.handler2",
        "LogFile");
    Preferences.set("uncommon.log.event.handler2.file_root",
        "Event");
    Preferences.set("uncommon.log.event.handler2.format",
        "XML");

    //
    // Remote listener.
    //

    // Sending host.

    Preferences.set("uncommon.log.event.handler3",
        "LogSender");
    // The sender's port must match the receiver's port, 31418.
    Preferences.set("uncommon.log.event.handler3.host",
        "log-host.example");
    Preferences.set("uncommon.log.event.handler3.port",
        "" + 31418);

    // Receiving host.

    // Local console.

    Preferences.set("uncommon.log.remote31418.handler",
        "LogConsole");
    // The remote31418 keys carry the receiver's port number in the category name.
    Preferences.set("uncommon.log.remote31418.handler.format",
        "XML");

    // Local file.

    Preferences.set("uncommon.log.remote31418.handler2",
        "LogFile");
    Preferences.set("uncommon.log.remote31418.handler2.file_root",
        "RemoteEvent");
    Preferences.set("uncommon.log.remote31418.handler2.format",
        "XML");

    // Create a log receiver.

    if (kEmbeddedReceiver)
    {
      // Daemon thread, so the receiver does not keep the JVM alive after main ends.
      Thread theThread = new Thread(new LogUDPReceiver(31418));
      theThread.setDaemon(true);
      theThread.start();
    }
  }

  //
  // TEST ...
  //

  /**
   * Test.
   */
  public void test()
  {
    // Three events pass through all three event handlers configured above.
    EventLog.logEvent("test", "Hi there");
    EventLog.logEvent("test", "Hi there 2");
    EventLog.logEvent("test", "Hi there 3");
  }

  //
  // BOILERPLATE ...
  //

  public void run()
      throws Exception
  {
    // Setup.

    setupLogging();

    // Exercise.

    test();

    // Embarrass!

    throw new Exception("Boom");
  }

  /**
   * Standalone.
   */
  public static void main(String args[])
  {
    try
    {
      try
      {
        // run always ends by throwing, so main takes the error path and exits with 1 after
        // closeAllLogging.
        new Tests().run();
      }
      finally
      {
        EventLog.closeAllLogging();
      }
    }
    catch (Throwable e)
    {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }

} // class Tests
