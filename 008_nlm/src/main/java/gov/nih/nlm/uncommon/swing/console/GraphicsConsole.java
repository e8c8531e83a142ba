/*
 * Shows a resizable frame whose panel paints an off-screen image that subclasses fill by
 * overriding draw. buildImage draws into a spare buffer and then swaps it with the shown one, so
 * two buffers take turns once both exist. Optional animation runs as a chain: on the event thread
 * it calls timerStep and buildImage, then a helper thread sleeps and queues the next step. Each
 * chain carries a token object, and replacing or clearing that token ends the chain at its next
 * check. Static drawString helpers draw labels, optionally split over two lines, on a filled and
 * framed box.
 */
package gov.nih.nlm.uncommon.swing.console;

import gov.nih.nlm.uncommon.swing.BaseApp;
import gov.nih.nlm.uncommon.swing.BaseFrame;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class GraphicsConsole
  extends BaseFrame
{
  /**
   * Sends mouse input to the console's doMouseEvent hook and paints the console's current image.
   */
  public class GraphicsPanel
    extends JPanel
  {
    public GraphicsPanel()
    {
      // Enabling these masks makes the process methods below receive events even when no listener
      // is registered. Neither override calls super, so MouseListeners added to the panel are not
      // notified.
      enableEvents(MouseEvent.MOUSE_EVENT_MASK | MouseEvent.MOUSE_MOTION_EVENT_MASK);
    }

    protected void processMouseEvent(MouseEvent inEvent)
    {
      doMouseEvent(inEvent);
    }

    protected void processMouseMotionEvent(MouseEvent inEvent)
    {
      doMouseEvent(inEvent);
    }

    protected void paintComponent(Graphics inGraphics)
    {
      if (inGraphics != null) {
        // A missing image, or one whose size no longer matches the panel, is rebuilt before it is
        // painted.
        if ((mImage == null) || (mImage.getWidth() != getWidth()) || (mImage.getHeight() != getHeight()))
        {
          buildImage();
        }
        // buildImage makes nothing while the panel has a zero dimension or after the window starts
        // closing, so the plain panel background is painted then.
        if (mImage == null) {
          super.paintComponent(inGraphics);
        } else {
          // Locks the same monitor that buildImage holds while draw writes, so a frame is never
          // copied half drawn.
          synchronized (mImage) {
            inGraphics.drawImage(mImage, 0, 0, this);
          }
        }
      }
    }
  }

  public static final int kDefaultWidth = 800;
  public static final int kDefaultHeight = 600;
  public static final String kDefaultTitle = "Graphics Console";
  public static final Color kLightYellow = new Color(255, 255, 204);
  public static final Font kStandardFont = new Font("SansSerif", Font.PLAIN, 12);

  public static final Font kSmallFont = new Font("SansSerif", Font.PLAIN, 9);

  /**
   * Values for drawString's justification argument. drawString treats any value other than 0 or 1
   * as right-justified.
   */
  public static final int kLeftJustified = 0;
  public static final int kCenterJustified = 1;
  public static final int kRightJustified = 2;
  private static final String kLogName = GraphicsConsole.class.getSimpleName();
  /**
   * Milliseconds slept between animation steps. The constructor starts stepping only when this is
   * zero or more.
   */
  private int mRefreshTime = -1;
  private boolean mDone = false;
  /**
   * Token of the running animation chain, or null when stopped. Chains compare by identity, so
   * only the chain holding the current object keeps going.
   */
  private Object mSteppingLock = null;
  private GraphicsPanel mGraphicsPanel = null;
  /**
   * mImage is the image the panel paints. mLastImage is the spare buffer that the next buildImage
   * draws into, if its size still fits.
   */
  private BufferedImage mImage = null;
  private BufferedImage mLastImage = null;

  static
  {
    BaseApp.init("Gray");
  }

  public GraphicsConsole(String inTitle, int inWidth, int inHeight, int inRefreshTime)
  {
    super(false);
    mRefreshTime = inRefreshTime;
    try {
      setResizable(true);
      setTitle(inTitle);
      JPanel theMainPanel = new JPanel();
      setContentPane(theMainPanel);
      theMainPanel.setBorder(BorderFactory.createEmptyBorder(4, 2, 3, 3));

      theMainPanel.setLayout(new GridBagLayout());
      mGraphicsPanel = new GraphicsPanel();
      mGraphicsPanel.setPreferredSize(new Dimension(inWidth, inHeight));
      mGraphicsPanel.setBorder(BorderFactory.createBevelBorder(1));
      // The constraints use weights of 100 and fill BOTH, so the graphics panel takes all space
      // the controls leave free.
      theMainPanel.add(mGraphicsPanel, new GridBagConstraints(100, 100, 1, 1, 100.0D, 100.0D, 10, 1, new Insets(0, 0, 0, 0), 0, 0));

      addControls(theMainPanel);

      // Lets processComponentEvent receive resize events, which trigger a redraw at the new size.
      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
      // Stepping starts before the frame is shown. The first step is only queued on the event
      // thread, so it runs later.
      if (mRefreshTime >= 0) {
        startStepping();
      }
      BaseApp.showFrame(this);
    }
    catch (final Exception theException)
    {
      showError(theException);
    }
  }

  public GraphicsConsole(String inTitle, int inWidth, int inHeight)
  {
    this(inTitle, inWidth, inHeight, -1);
  }

  public GraphicsConsole(String inTitle)
  {
    this(inTitle, kDefaultWidth, kDefaultHeight);
  }

  protected void finalize()
    throws Throwable
  {
    close();
    super.finalize();
  }

  public void close()
  {
    stopStepping();
  }

  public int getRefreshTime()
  {
    return mRefreshTime;
  }

  /**
   * Zero counts as not animated here, even though the constructor starts stepping for zero.
   */
  public boolean getIsAnimated()
  {
    return mRefreshTime > 0;
  }

  public GraphicsPanel getPanel()
  {
    return mGraphicsPanel;
  }

  /**
   * Gives Graphics for the image on screen right now, or null if there is no image yet or
   * getGraphics throws. The next buildImage swaps in the other buffer.
   */
  public Graphics getOldGraphics()
  {
    if (mImage != null) {
      try {
        return mImage.getGraphics();
      } catch (Exception theException) {
        return null;
      }
    }
    return null;
  }

  /**
   * Hook run by the constructor after the graphics panel is added and before the frame is shown.
   * Subclasses can add components here.
   */
  public void addControls(JPanel inMainPanel)
  {
  }

  /**
   * Does not start or stop stepping. A running chain reads the new value at its next sleep.
   */
  public void setRefreshTime(int inRefreshTime)
  {
    mRefreshTime = inRefreshTime;
  }

  protected void startStepping()
  {
    // Ends any running chain first, so at most one chain ever holds the current token.
    stopStepping();
    final Object theSteppingLock = new Object();
    mSteppingLock = theSteppingLock;
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run() {
        timerUpdate(theSteppingLock);
      }
    });
  }

  protected void stopStepping()
  {
    mSteppingLock = null;
  }

  protected void timerStep()
  {
  }

  /**
   * Checks the token before each stage, so stopStepping or a newer startStepping makes this chain
   * quit at its next check. The sleep runs on its own thread to keep the event thread free, and
   * the next step goes back to the event thread. If timerStep or buildImage throws, the error is
   * passed to showError and no next step is queued, so the chain ends.
   */
  private void timerUpdate(Object inSteppingLock)
  {
    try {
      final Object theSteppingLock = inSteppingLock;
      if (inSteppingLock == mSteppingLock) {
        timerStep();
        if (inSteppingLock == mSteppingLock) {
          buildImage();
          if (inSteppingLock == mSteppingLock)
            new Thread(new Runnable()
            {
              public void run() {
                if (theSteppingLock == mSteppingLock) {
                  try {
                    Thread.sleep(getRefreshTime());
                  } catch (Exception theException) {
                  }
                  if (theSteppingLock == mSteppingLock)
                    SwingUtilities.invokeLater(new Runnable()
                    {
                      public void run() {
                        timerUpdate(theSteppingLock);
                      }
                    });
                }
              }
            }).start();
        }
      }
    }
    catch (Exception theException)
    {
      showError(theException);
    }
  }

  protected void doMouseEvent(MouseEvent inEvent)
  {
  }

  protected void processComponentEvent(ComponentEvent inEvent) {
    // The image is redrawn at the new size.
    if (inEvent.getID() == ComponentEvent.COMPONENT_RESIZED)
      buildImage();
  }

  protected void processWindowEvent(WindowEvent inEvent)
  {
    switch (inEvent.getID())
    {
    // Later buildImage calls are ignored, and the animation loop ends.
    case WindowEvent.WINDOW_CLOSING:
      mDone = true;
      stopStepping();
    }

    super.processWindowEvent(inEvent);
  }

  /**
   * Draws a label at inX and inY with 0 for left, 1 for center or other for right justification,
   * and returns the box it filled. When splitting is allowed and the text has a space, the first
   * line sits above inY and the second below it. The frame, drawn one pixel outside the box,
   * appears only when a back color is given. The caller's color is put back afterwards.
   */
  public static Rectangle drawString(Graphics2D inGraphics, String inString, int inX, int inY, int inJustification, boolean inSplitable, Color inForeColor, Color inBackColor, Color inFrameColor)
  {
    int theBestPos = -1;
    if (inSplitable) {
      // Pick the space that splits the string into the most evenly sized halves
      int thePos = inString.indexOf(32);
      // The side lengths max(pos, len-pos-1) fall and then rise as pos moves right, so the loop
      // stops at the first space that does not improve them. The start value -1 gives len, so the
      // first space always qualifies. For "ab cd efgh" (length 10) the spaces at 2 and 5 give 7
      // and then 5, so the split is "ab cd" and "efgh".
      while ((thePos >= 0) && (Math.max(thePos, inString.length() - thePos - 1) < Math.max(theBestPos, inString.length() - theBestPos - 1)))
      {
        theBestPos = thePos;
        thePos = inString.indexOf(32, thePos + 1);
      }
    }

    int theLeft1 = 0; int theLeft2 = 0;
    int theY1 = 0; int theY2 = 0;
    String theString1 = null; String theString2 = null;
    int theWidth;
    int theLeft;
    int theHeight;
    int theTop;

    if (theBestPos < 0) {
      Rectangle2D theStringBounds = inGraphics.getFontMetrics().getStringBounds(inString, inGraphics);

      theWidth = (int)Math.round(theStringBounds.getWidth()) + 2;
      if (inJustification == 0) {
        theLeft = inX - 1;
      }
      else if (inJustification == 1) {
        int theWidthOvr2 = (int)Math.round(0.5D * theStringBounds.getWidth()) + 1;
        theLeft = inX - theWidthOvr2 - 1;
      }
      else {
        theLeft = inX - theWidth + 1;
      }
      // getY of the string bounds is minus the ascent, so theUp is the height above the baseline
      // and theTop is the box top for baseline inY.
      int theUp = (int)Math.round(-theStringBounds.getY());
      theHeight = (int)Math.round(theStringBounds.getHeight()) - 1;
      theTop = inY - theUp + 1;
    } else {
      theString1 = inString.substring(0, theBestPos).trim();
      theString2 = inString.substring(theBestPos + 1).trim();

      Rectangle2D theStringBounds1 = inGraphics.getFontMetrics().getStringBounds(theString1, inGraphics);
      int theWidth1 = (int)Math.round(theStringBounds1.getWidth()) + 2;

      Rectangle2D theStringBounds2 = inGraphics.getFontMetrics().getStringBounds(theString2, inGraphics);
      int theWidth2 = (int)Math.round(theStringBounds2.getWidth()) + 2;

      if (inJustification == 0) {
        theLeft1 = inX - 1;
      }
      else if (inJustification == 1) {
        int theWidthOvr2 = (int)Math.round(0.5D * theStringBounds1.getWidth()) + 1;
        theLeft1 = inX - theWidthOvr2 - 1;
      }
      else {
        theLeft1 = inX - theWidth1 + 1;
      }
      if (inJustification == 0) {
        theLeft2 = inX - 1;
      }
      else if (inJustification == 1) {
        int theWidthOvr2 = (int)Math.round(0.5D * theStringBounds2.getWidth()) + 1;
        theLeft2 = inX - theWidthOvr2 - 1;
      }
      else {
        theLeft2 = inX - theWidth2 + 1;
      }

      theWidth = Math.max(theWidth1, theWidth2);
      theLeft = Math.min(theLeft1, theLeft2);
      int theUp1 = (int)Math.round(-theStringBounds1.getY());
      int theUp2 = (int)Math.round(-theStringBounds2.getY());
      int theHeight1 = (int)Math.round(theStringBounds1.getHeight()) - 1;
      int theHeight2 = (int)Math.round(theStringBounds2.getHeight()) - 1;
      theY1 = inY - theHeight1 + theUp1 - 1;
      theY2 = inY + theUp2 - 1;
      theHeight = theHeight1 + theHeight2;
      theTop = inY - theHeight1;
    }
    // Widens the box by one pixel on each side. Text is drawn at theLeft + 2 to keep it inside.
    theLeft--;
    theWidth += 2;

    Color theOldColor = inGraphics.getColor();
    if (inBackColor != null) {
      if (inFrameColor != null) {
        inGraphics.setColor(inFrameColor);
        inGraphics.drawRect(theLeft - 1, theTop - 1, theWidth + 1, theHeight + 1);
      }
      inGraphics.setColor(inBackColor);
      inGraphics.fillRect(theLeft, theTop, theWidth, theHeight);
    }
    if (inForeColor != null)
      inGraphics.setColor(inForeColor);
    if (theBestPos < 0) {
      inGraphics.drawString(inString, theLeft + 2, inY);
    } else {
      inGraphics.drawString(theString1, theLeft1 + 2, theY1);
      inGraphics.drawString(theString2, theLeft2 + 2, theY2);
    }
    inGraphics.setColor(theOldColor);
    return new Rectangle(theLeft, theTop, theWidth, theHeight);
  }

  /**
   * Centered and splittable.
   */
  public static Rectangle drawString(Graphics2D inGraphics, String inString, int inX, int inY, Color inForeColor, Color inBackColor, Color inFrameColor)
  {
    return drawString(inGraphics, inString, inX, inY, 1, true, inForeColor, inBackColor, inFrameColor);
  }

  /**
   * Black text on light yellow with a gray frame, centered and splittable.
   */
  public static Rectangle drawString(Graphics2D inGraphics, String inString, int inX, int inY)
  {
    return drawString(inGraphics, inString, inX, inY, Color.black, kLightYellow, Color.gray);
  }

  /**
   * Hook that paints one frame into a buffer of the given size. A reused buffer still holds an
   * earlier frame, so draw must cover every pixel it wants to change.
   */
  protected void draw(Graphics2D inGraphics, int inWidth, int inHeight)
  {
  }

  public void buildImage() {
    if (mDone) {
      return;
    }
    final int theWidth = mGraphicsPanel.getWidth();
    final int theHeight = mGraphicsPanel.getHeight();
    // The spare buffer is reused when its size still matches. Otherwise a new one is made, except
    // while the panel has a zero dimension.
    BufferedImage theImage = mLastImage;
    if ((theWidth > 0) && (theHeight > 0) && ((theImage == null) || (theImage.getWidth() != theWidth) || (theImage.getHeight() != theHeight)))
    {
      theImage = new BufferedImage(theWidth, theHeight, BufferedImage.TYPE_INT_RGB);
    }
    if (theImage != null) {
      synchronized (theImage) {
        draw((Graphics2D)theImage.getGraphics(), theWidth, theHeight);
      }
      // The swap happens after drawing has finished. The shown image becomes the spare for the
      // next call.
      mLastImage = mImage;
      mImage = theImage;

      if (mGraphicsPanel != null)
        mGraphicsPanel.repaint();
    }
  }

  public BufferedImage getImage()
  {
    // Waits for about one second at most, in 100 ms steps, for a first image. It then draws a
    // fresh frame either way and fails if none exists.
    for (int i = 0; (i < 10) && (mImage == null); i++) {
      try {
        Thread.sleep(100L);
      }
      catch (Exception theException) {
      }
    }
    buildImage();

    if (mImage == null) {
      throw new RuntimeException("No image");
    }
    return mImage;
  }

  public void saveImageAsJPEG() throws IOException
  {
    // The image is built before the chooser opens, so a cancelled choice still costs one redraw. A
    // null file writes nothing.
    BufferedImage theImage = getImage();
    File theFile = chooseSaveFile("Create or select a jpeg file to Save into", null);
    if (theFile != null)
      ImageIO.write(theImage, "jpeg", theFile);
  }

  public void saveImageAsJPEG(String inFilename)
    throws IOException
  {
    BufferedImage theImage = getImage();
    ImageIO.write(theImage, "jpeg", new File(inFilename));
  }

  public void saveImageAsPNG()
    throws IOException
  {
    BufferedImage theImage = getImage();
    File theFile = chooseSaveFile("Create or select a png file to Save into", null);
    if (theFile != null)
      ImageIO.write(theImage, "png", theFile);
  }

  public void saveImageAsPNG(String inFilename)
    throws IOException
  {
    BufferedImage theImage = getImage();
    ImageIO.write(theImage, "png", new File(inFilename));
  }

  public BufferedImage readImage(String inFilename)
    throws IOException
  {
    return ImageIO.read(new File(inFilename));
  }

  /**
   * Returns null when the chooser gives no file. ImageIO.read also returns null when no reader
   * handles the file.
   */
  public BufferedImage readImage()
    throws IOException
  {
    File theFile = chooseLoadFile("Select an image file to Load");
    if (theFile != null) {
      return ImageIO.read(theFile);
    }
    return null;
  }
}
