package gov.nih.nlm.uncommon.swing.animation;

import gov.nih.nlm.uncommon.math.RandomUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Animated branching structure: a tree of levels whose segments swing around their parent's
 * endpoints, redrawn from scratch each frame.
 */
public class Sample3 extends AnimatedDrawing {
    // FINAL CLASS CONSTANTS:
    
    private static final int kNLevels = 10;
    
    private static final Color[] kColors = { new Color(255, 0, 64),
        new Color(255, 112, 0), new Color(255, 192, 0),
        new Color(255, 255, 0), new Color(176, 240, 0),
        new Color(0, 224, 0), new Color(0, 200, 200),
        new Color(0, 144, 255), new Color(0, 32, 255),
        new Color(96, 0, 224)
    };
    
    /**
     * Class for simulating a level of recursive branching in a
     * 2-D network structure whose levels undulate in a field...
     */
    public static class Level {
        
        private int mIndex;
        private double mTheta;
        private double mDTheta;
        private Level mParent;
        private Level[] mChildren;
        private double mXC;
        private double mYC;
        private double mXM;
        private double mYM;
        private double mLastXC;
        private double mLastYC;
        private double mLastXM;
        private double mLastYM;
        
        public Level(Level inParent, int inIndex) {
            // initialize object state:
            mIndex = inIndex;
            // Each level starts at a random angle and turns by a small random rate per frame.
            mTheta = RandomUtils.uniformDeviate() * 2 * Math.PI;
            mDTheta = 0.01 * RandomUtils.uniformDeviate();
            mParent = inParent;
            int theNChildren = 0;
            // Only levels above index 2 get children: one always, a second with probability 0.3.
            // Indices therefore run from kNLevels down to 2 and never reach zero.
            if (inIndex > 2) {
                theNChildren++;
                if (RandomUtils.uniformDeviate() < .3) {
                    theNChildren++;
                }
            }
            mChildren = new Level[theNChildren];
            
            // recursively instantiate children of this level:
            for (int i = 0; i < mChildren.length; i++) {
                mChildren[i] = new Level(this, inIndex - 1);
            }
        }
        
        public void update(int inWidth, int inHeight) {
            
            // trading endpoint values for next ones:
            mLastXC = mXC;
            mLastYC = mYC;
            mLastXM = mXM;
            mLastYM = mYM;
            
            // updating state variables of this level structure:
            double theTheta = mTheta;
            mTheta += mDTheta;
            double theX0, theY0;
            if (mParent == null) { // if top of structure, then...
                theX0 = 0.5 * inWidth;  // ...starting at the center of the frame,
                theY0 = 0.5 * inHeight;
            } else {                           // but otherwise...
                // The parent is updated before its children, so this reads the parent's positions
                // for the current frame.
                if (mParent.mChildren[0] == this) {
                    theX0 = mParent.mXC;  // ...starting at parent's C-point
                    theY0 = mParent.mYC;  // (for the first child)
                } else {
                    theX0 = mParent.mXM;  // or at parent's M-point
                    theY0 = mParent.mYM;  // (for the second child).
                }
                // Pulls the turning rate toward the parent's angle. Dividing by mIndex makes
                // higher levels respond more weakly; mIndex is at least 2, so this never divides
                // by zero.
                mDTheta -= .00005 * (theTheta - mParent.mTheta) / mIndex;
            }
            // Children are not yet updated here, so their angles are from the previous frame.
            for (int i = 0; i < mChildren.length; i++) {
                mDTheta -= .00005 * (theTheta -
                        mChildren[i].mTheta) / mIndex;
            }
            mDTheta *= 0.99999;  // (to keep things under control)
            // Reach is 2.5% of the frame per index unit. For example, a 400-pixel-wide frame at
            // index 10 gives up to 100 pixels horizontally.
            double theCos = .025 * Math.cos(theTheta) * inWidth;
            double theSin = .025 * Math.sin(theTheta) * inHeight;
            // A level with exactly one child keeps its C-point one unit from the start. Other
            // levels extend it by mIndex.
            if (mChildren.length == 1) {
                mXC = theX0 - theCos;
                mYC = theY0 - theSin;
            } else {  // (depending on index, this could be far out)
                mXC = theX0 - mIndex * theCos;
                mYC = theY0 - mIndex * theSin;
            }
            mXM = theX0 + mIndex * theCos;
            mYM = theY0 + mIndex * theSin;
            
            // recursively updating children of this level:
            for (int i = 0; i < mChildren.length; i++) {
                mChildren[i].update(inWidth, inHeight);
            }
        }
    }
    
    // ATTRIBUTES:
    
    private Level mLevel = null; // the root level of this animation
    
    // OPERATIONS:
    
    public void updateDrawing(Level inLevel, Graphics2D inGraphics) {
        // mIndex runs from 2 to kNLevels, so this picks colors 0 to 8 of the 10.
        inGraphics.setColor(kColors[inLevel.mIndex - 2]);
        inGraphics.drawLine((int)Math.round(inLevel.mXC),
            (int)Math.round(inLevel.mYC), (int)Math.round(inLevel.mXM),
            (int)Math.round(inLevel.mYM));
        double theDX = inLevel.mXC - inLevel.mLastXC;
        double theDY = inLevel.mYC - inLevel.mLastYC;
        // The dot grows with the distance moved since the last frame, plus 2. Moving 3 pixels
        // gives radius 5 and diameter 11.
        double theRadius = Math.sqrt(theDX * theDX + theDY * theDY) + 2;
        int theDiameter = (int)Math.round(1 + 2 * theRadius);
        inGraphics.fillOval((int)Math.round(inLevel.mXC - theRadius),
            (int)Math.round(inLevel.mYC - theRadius), theDiameter, theDiameter);
        theDX = inLevel.mXM - inLevel.mLastXM;
        theDY = inLevel.mYM - inLevel.mLastYM;
        theRadius = Math.sqrt(theDX * theDX + theDY * theDY) + 2;
        theDiameter = (int)Math.round(1 + 2 * theRadius);
        inGraphics.fillOval((int)Math.round(inLevel.mXM - theRadius),
            (int)Math.round(inLevel.mYM - theRadius), theDiameter, theDiameter);
        
        // recursively drawing children of this level:
        for (int i = 0; i < inLevel.mChildren.length; i++) {
            updateDrawing(inLevel.mChildren[i], inGraphics);
        }
    }
    
    /**
     * Do an animation step: update the level structure and paint it.
     */
    @Override
    public Rectangle updateDrawing(Graphics2D inGraphics, int inWidth,
            int inHeight) {
        // setting up the root level (if none still):
        if (mLevel == null) {
            // The root is built on the first paint and kept for later frames.
            mLevel = new Level(null, kNLevels);
        }
        
        // launching the drawing process:
        inGraphics.setColor(Color.black);
        inGraphics.fillRect(0, 0, inWidth, inHeight);
        inGraphics.setColor(Color.darkGray);
        inGraphics.fillOval(inWidth / 2 - 3, inHeight / 2 - 3, 7, 7);
        mLevel.update(inWidth, inHeight);
        updateDrawing(mLevel, inGraphics);
        
        // returning the area of the drawing frame:
        return new Rectangle(0, 0, inWidth, inHeight);
    }
}
