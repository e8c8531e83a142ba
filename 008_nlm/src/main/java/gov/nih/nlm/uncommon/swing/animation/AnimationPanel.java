package gov.nih.nlm.uncommon.swing.animation;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Panel running an animation: while started, a Swing timer calls nextFrame() on the event thread
 * every kFrameTime milliseconds; subclasses paint the frame into an off-screen image, which
 * the panel shows. toggle() starts and stops it.
 */
public abstract class AnimationPanel extends JPanel {

    /** Milliseconds between animation steps. */
    public static final int kFrameTime = 30;

    private Timer mTimer = null;
    private BufferedImage mImage = null;

    public AnimationPanel() {
        this(kFrameTime);
    }

    /** A panel stepping every inFrameTime milliseconds. */
    public AnimationPanel(int inFrameTime) {
        setPreferredSize(new Dimension(400, 400));
        // The panel paints from its own off-screen image.
        setDoubleBuffered(false);
        // A Swing Timer fires on the event thread, so nextFrame and paintComponent never run at
        // once over the image.
        mTimer = new Timer(inFrameTime, new ActionListener() {
            public void actionPerformed(ActionEvent inEvent) {
                nextFrame();
            }
        });
    }

    /** Starts the animation. */
    public void start() {
        mTimer.start();
    }

    /** Stops the animation. */
    public void stop() {
        mTimer.stop();
    }

    public boolean getIsRunning() {
        return mTimer.isRunning();
    }

    /**
     * Same as getIsRunning.
     */
    public boolean isRunning() {
        return getIsRunning();
    }

    /** Starts a stopped animation, stops a running one. */
    public void toggle() {
        if (getIsRunning()) {
            stop();
        } else {
            start();
        }
    }

    /** The off-screen image, made anew (and resized() called) when the panel size changed. */
    protected BufferedImage getImage() {
        // BufferedImage rejects a zero width or height, which getWidth and getHeight give before
        // the panel is laid out.
        int theWidth = Math.max(1, getWidth());
        int theHeight = Math.max(1, getHeight());
        // A new image starts black, so a resize drops everything drawn so far.
        if (mImage == null || mImage.getWidth() != theWidth || mImage.getHeight() != theHeight) {
            mImage = new BufferedImage(theWidth, theHeight, BufferedImage.TYPE_INT_RGB);
            resized(mImage);
        }
        return mImage;
    }

    /** Called with each new off-screen image. */
    protected void resized(BufferedImage inImage) {
    }

    /** Paints one animation step into the image and returns the area changed. */
    protected abstract Rectangle updateImage(BufferedImage inImage);

    /** One animation step: update the image, then repaint the changed area. */
    public void nextFrame() {
        Rectangle theChanged = updateImage(getImage());
        // A null area repaints the whole panel.
        if (theChanged == null) {
            repaint();
        } else {
            repaint(theChanged);
        }
    }

    protected void paintComponent(Graphics inGraphics) {
        super.paintComponent(inGraphics);
        // getImage may make a new image here too, so a resize can reach resized() from painting
        // before the next step.
        inGraphics.drawImage(getImage(), 0, 0, null);
    }
}
