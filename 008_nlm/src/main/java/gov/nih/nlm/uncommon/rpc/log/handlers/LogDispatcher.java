/*
 * Sends each log message to an ordered list of handlers, and is itself a handler, so it can sit
 * wherever a single handler is expected. The constructor first builds the handlers named in
 * preferences for the lower-cased category, then appends an optional handler passed in, so
 * handlers from preferences get each message first. Every method that touches the list
 * synchronizes on the list itself, so adding or removing a handler waits until a dispatch in
 * progress has reached every handler.
 */
package gov.nih.nlm.uncommon.rpc.log.handlers;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/********************************************************************
 * This class is a dispatcher for a group of handlers.
 * It may set itself up from preferences, and allows
 * external code to add handlers as well.
 */

public class LogDispatcher
    implements LogHandlerInterface
{
    /******************************************************************
     ******************************************************************/

    private String                     mCategory           = null;
    /**
     * Keeps handlers in the order they were added; this list object is also the lock for every
     * method that reads or changes it.
     */
    private ArrayList                  mHandlers           = null;

    /******************************************************************
     * Constructor.
     */
    public LogDispatcher(String                   inCategory,
                         LogHandlerInterface      inHandler)
    {
        mCategory      = inCategory;
        mHandlers      = new ArrayList();

        // With a null category no preferences are read, and only the handler passed in, if any, is
        // registered.
        if (inCategory != null)
        {
            // get category lower case, as preferences are.
            //
            mCategory = inCategory.toLowerCase();

            // Must run after mHandlers is created, because each handler built here is added
            // through addHandler, which locks on the list.
            initHandlersFromPrefs();
        }

        // now pluck in external handlers.
        if (inHandler != null)
            addHandler(inHandler);
    }

    /******************************************************************
     * Constructor.
     */
    public LogDispatcher(String  inCategory)
    {this(inCategory, null);
    }

    /*****************************************************************/
    /*
     * Destructor, close
     */
    protected void finalize()
        throws Throwable
    {
        try
        { close();
        }
        catch(Exception E)
        {}
        super.finalize();
    }

    /**********************************************************************
     * Close log file, or other handlers, as necessary.
     */
    public void close()
    { synchronized(mHandlers)
      { int theNHandlers = mHandlers.size();

        // Handlers are closed in the order they were added, while the lock is held, so no dispatch
        // can run on another thread during the close.
        for(int i=0; i<theNHandlers; i++)
            ((LogHandlerInterface)mHandlers.get(i)).close();

        // Because the list is cleared after closing, later log calls reach no handler at all
        // rather than a closed one.
        mHandlers.clear();
      }
    }

    /**********************************************************************
     * Create the handlers named in the preferences for this category.
     */
    private void initHandlersFromPrefs()
    {
      String theClassName;
      Class  theClass;
      Constructor theConstructor;
      Object[]    theArgs;
      LogHandlerInterface theHandler;

      // loop over handlers, dealing w. 2 conventions ("handler" and "handlerN").
      for(int n=-1; n<10; n++)
      { String thePreferenceKey = "uncommon.log." + mCategory + ".handler";

        // Index -1 reads the plain "handler" key and 0 to 9 read "handler0" through "handler9", so
        // at most eleven handlers come from preferences; e.g. category "web" reads
        // "uncommon.log.web.handler", then "uncommon.log.web.handler0".
        if (n>=0) thePreferenceKey += n;

        // get class name
        theClassName = Preferences.getString(thePreferenceKey, "");

        if (theClassName.length()>0)
        { // does class name contain a "." separator?
          // A name without a dot is treated as a simple class name in the dests package, e.g.
          // "Foo" becomes "gov.nih.nlm.uncommon.rpc.log.dests.Foo"; a dotted name is used as
          // given.
          if (theClassName.indexOf(".")<0)
              theClassName =
                  "gov.nih.nlm.uncommon.rpc.log.dests." + theClassName;

          // Any failure to load the class, find its constructor, instantiate it or cast it is
          // rethrown unchecked with the key and class name, which aborts construction at the first
          // bad entry.
          try
          { theClass = Class.forName(theClassName);

            // The class needs a public constructor taking one String; that String is the handler's
            // own preference key.
            theConstructor = theClass.getConstructor(new Class[]{String.class});

            theArgs = new Object[1];
            theArgs[0] = thePreferenceKey;

            theHandler = (LogHandlerInterface)theConstructor.newInstance(theArgs);

            addHandler(theHandler);
          }
          catch(Exception E)
          { throw new RuntimeException
                ("LogDispatcher:  could not initialize handler, "
                 + thePreferenceKey
                 + "="
                 + theClassName
                 , E
                );
          }
        }
      }
    }

    /******************************************************************
     * Get number of handlers.
     */
    public int getNHandlers()
    { int theNHandlers;

      synchronized(mHandlers)
      { theNHandlers = mHandlers.size();
      }

      return theNHandlers;
    }

    /******************************************************************
     * Get handler.
     */
    public LogHandlerInterface  getHandler(int inIndex)
    { LogHandlerInterface theFacility;

      synchronized(mHandlers)
      { theFacility = (LogHandlerInterface)mHandlers.get(inIndex);
      }

      return theFacility;
    }

    /******************************************************************
     * Add handler.
     */
    public void addHandler(LogHandlerInterface  inFacility)
    { synchronized(mHandlers)
      { mHandlers.add(inFacility);
      }
    }

    /******************************************************************
     * Remove handler.
     */
    public void removeHandler(LogHandlerInterface  inFacility)
    { synchronized(mHandlers)
      { mHandlers.remove(inFacility);
      }
    }

    /******************************************************************
     * Clear handlers.
     */
    public void clearHandlers()
    { synchronized(mHandlers)
      { mHandlers.clear();
      }
    }

    /******************************************************************
     * Dispatch log messages on several handlers.
     */
    public void dispatch(LogMessage        inLogMessage)
    { synchronized(mHandlers)
      { int theNHandlers = mHandlers.size();

        LogHandlerInterface theHandler;

        for(int i=0; i<theNHandlers; i++)
        { theHandler = (LogHandlerInterface)mHandlers.get(i);

          // Handlers run synchronously on the caller's thread in list order; an exception from one
          // propagates and skips the handlers after it.
          theHandler.log(inLogMessage);
        }
      }
    }

    /******************************************************************
     * Log a message on several handlers.
     */
    public void log(LogMessage  inLogMessage)
    {
      dispatch(inLogMessage);
    }
}
