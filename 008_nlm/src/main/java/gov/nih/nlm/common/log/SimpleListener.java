/*
 * Prints each message it hears as one line on a PrintStream, which is System.err unless changed. A
 * line can hold a timestamp, a severity glyph, a num, a thread name, this listener's name, the
 * source and then the text. Setters choose which of these optional parts appear, and Say.init
 * builds one from preferences.
 */
package gov.nih.nlm.common.log;

import gov.nih.nlm.common.text.SafeSimpleDateFormat;
import gov.nih.nlm.common.utils.StrUtil;

import java.io.PrintStream;

public class SimpleListener extends Say.Listener
{
    static final String __ID =
	"$Id: SimpleListener.java,v 1.1 2006/06/15 22:29:05 devuser Exp $";

    /**
     * Static, so every SimpleListener shares one formatter.
     */
    private static SafeSimpleDateFormat _dateFormat =
	new SafeSimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z");
    private String  _name;
    private boolean _showName = true;
    private boolean _showNum = true;
    private boolean _showSource = true;
    private boolean _showThread = false;
    /**
     * Off by default here, although Say.init turns it on unless a preference says otherwise.
     */
    private boolean _showTimestamp = false;

    ////////////////////////////////////////////////////////////////////////

    private boolean _reallyShowName;
    private PrintStream _ps = System.err;

    ////////////////////////////////////////////////////////////////////////

    public SimpleListener ()
    { this(""); }



    public SimpleListener (String name)
    { _name = name; }



    public void setShowName (boolean yesno)
    {
	_showName = yesno;
	// Computed only here, so a name given to the constructor is not printed until
	// setShowName(true) is called, and an empty name is never printed.
	_reallyShowName = _showName && (_name.length() > 0);
    }



    public void setShowNum (boolean yesno)
    { _showNum = yesno; }



    public void setShowSource (boolean yesno)
    { _showSource = yesno; }



    public void setShowThread (boolean yesno)
    { _showThread = yesno; }



    public void setShowTimestamp (boolean yesno)
    { _showTimestamp = yesno; }



    public void setPrintStream (PrintStream ps)
    { _ps = ps; }



    public void listen (Say.Message message)
    {
	StringBuffer line = new StringBuffer();
	if (_showTimestamp)
	{
	    line.append(_dateFormat.format(message.date()));
	    line.append(' ');
	}
	// The glyph is always printed; each other part depends on its toggle.
	line.append(Say.severityGlyph(message.severity)).append(' ');
	if (_showNum)
	    line.append(StrUtil.pad(new Integer(message.num).toString(),
		3, -1, '0')).append(' ');
	if (_showThread)
	    line.append("[").append(message.thread().getName()).append("] ");
	if (_reallyShowName)
	    line.append(_name).append(": ");
	if (_showSource)
	    line.append(message.source).append(": ");
	line.append(message.text);
	// The whole line is built first so it is written with a single println.
	_ps.println(line.toString());
    }
}
