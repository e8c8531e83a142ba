/*
 * Runs a three-state cellular automaton on a 30 by 30 by 10 grid whose edges wrap around, and
 * draws it as stacked layers of hexagons. init builds a rule table, partly fixed and partly
 * random, and a sparse random map. step takes each cell's new state from its old state and the
 * counts of its 12 neighbours in states 1 and 2, reading one buffer while writing the other.
 * updateDrawing calls step, keeps a ring of recent change counts, calls init again when activity
 * grows too large or stops varying, then paints.
 */
package gov.nih.nlm.uncommon.swing.animation;

import gov.nih.nlm.uncommon.math.RandomUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;

public class Sample5 extends AnimatedDrawing {
    // FINAL CLASS CONSTANTS:
    
    static final int kDx = 7;
    static final int kDy = 4;
    static final int k2Dx = 14;
    static final int k3Dy = 12;
    static final int k4Dy = 16;
    /**
     * A hexagon 14 wide and 16 tall; rows drawn 12 apart make the points interlock.
     */
    static final Polygon kHexPolygon = new Polygon(
        new int[] { kDx, 0, 0, kDx, k2Dx, k2Dx },
        new int[] { 0, kDy, k3Dy, k4Dy, k3Dy, kDy }, 6);
    
    static final int kMapSize = 30;
    static final int kMapDepth = 10;
    /**
     * 9000 cells; a step changing a quarter of them, 2250 or more, forces a restart.
     */
    static final int kMapVolume = kMapSize * kMapSize * kMapDepth;
    
    static final int kNDirs = 12;
    /**
     * Directions 0 to 5 are the six neighbours in the same layer, 6 to 8 lie in the layer above
     * and 9 to 11 in the layer below.
     */
    static final int[] kDirX = { 1, 1, 0, -1, -1, 0, 0, -1, -1, 0, 1, 1 };
    static final int[] kDirY = { 0, 1, 1, 0, -1, -1, 0, 0, -1, 0, 0, 1 };
    static final int[] kDirZ = { 0, 0, 0, 0, 0, 0, 1, 1, 1, -1, -1, -1 };
    static final int[] kDirStep = { 1, 5, 7, 11 };
    static final int[][] kPerpDirs = {
        { 1, 5, 6, 8, 10, 11 }, { 0, 2, 6, 7, 10, 11 },
        { 1, 3, 6, 7, 9, 11 }, { 2, 4, 7, 8, 9, 11 },
        { 3, 5, 7, 8, 9, 10 }, { 0, 4, 6, 8, 9, 10 },
        { 0, 1, 2, 5, 7, 8 }, { 1, 2, 3, 4, 6, 8 },
        { 0, 3, 4, 5, 6, 7 }, { 2, 3, 4, 5, 10, 11 },
        { 0, 1, 4, 5, 9, 11 }, { 0, 1, 2, 3, 9, 10 }
    };
    
    static final int kNStates = 2;
    static final Color[] kColors = {
        new Color(0, 0, 0), // the background
        new Color(255, 0, 0), new Color(0, 255, 0) // the two "field" states
    };
    
    /**
     * Four step entries give 12 remembered change counts.
     */
    static final int kHistoryLength = 3 * kDirStep.length;
    
    // ATTRIBUTES:
    
    private byte[][][] mMap;
    private byte[][][] mLastMap;
    private byte[][][] mRules;
    private int mNSteps;
    private int[] mRecentNChanges;
    
    // OPERATIONS:
    
    @Override
    public void start() {
        // initializing the application functionality:
        init();
        
        // calling the superclass of this:
        super.start();
    }
    
    /**
     * Initialize a map of cell entities: set up the rule set and a
     * new random map.
     */
    public void init() {
        mMap = new byte[kMapSize][kMapSize][kMapDepth];
        mLastMap = new byte[kMapSize][kMapSize][kMapDepth];
        // Indexed by old state, neighbours in state 1 and neighbours in state 2; counts run 0 to
        // 12, hence kNDirs + 1. Entries left unset yield state 0.
        mRules = new byte[kNStates + 1][kNDirs + 1][kNDirs + 1];
        mNSteps = 0;
        mRecentNChanges = new int[kHistoryLength];
        
        // assigning basic rules:
        
        mRules[0][1][2] = 1;
        mRules[0][2][1] = 1;
        mRules[0][4][0] = 1;
        
        mRules[1][0][1] = 1;
        mRules[1][0][2] = 1;
        mRules[1][1][1] = 1;
        mRules[1][2][0] = 1;
        mRules[1][2][1] = 1;
        mRules[1][3][0] = 1;
        mRules[1][1][2] = 2;
        mRules[1][3][1] = 2;
        
        mRules[2][0][2] = kNStates;
        mRules[2][1][1] = kNStates;
        mRules[2][2][0] = kNStates;
        
        mRules[2][0][1] = 1;
        mRules[2][1][2] = 1;
        mRules[2][2][1] = 1;
        mRules[2][3][1] = 1;
        mRules[2][4][0] = 1;
        
        // randomly assigning rules:
        int theNElevate1Rules = RandomUtils.dice(2) + RandomUtils.dice(2);
        for (int i = 0; i < theNElevate1Rules; i++) {
            // Random entries may overwrite fixed ones, so each restart gets its own rule variant.
            mRules[1][RandomUtils.dice(5)][RandomUtils.dice(5)] = kNStates;
        }
        int theNSustain2Rules = RandomUtils.dice(5) + RandomUtils.dice(5);
        for (int i = 0; i < theNSustain2Rules; i++) {
            mRules[2][RandomUtils.dice(5)][RandomUtils.dice(5)] = kNStates;
        }
        
        // randomly-initializing the current map:
        for (int i = 0; i < kMapSize; i++) {
            for (int j = 0; j < kMapSize; j++) {
                for (int k = 0; k < kMapDepth; k++) {
                    byte theValue = 0;
                    // Only cells passing this draw become nonzero; each further successful draw
                    // adds one, and l < 2 caps the value at 2.
                    if (RandomUtils.randomIndex(10) == 0) {
                        for (int l = 0;
                                l < 2 && RandomUtils.randomIndex(2) == 0; l++) {
                            theValue++;
                        }
                    }
                    mMap[i][j][k] = theValue;
                }
            }
        }
    }
    
    /**
     * Update the map of cell entities by a single step.  Return
     * the number of changes occurred between the last and the new
     * map settings.
     */
    public int step() {
        // remembering the last configuration:
        byte[][][] theTemp = mLastMap;
        // Reuses the two arrays: the old map is read whole while the other is overwritten, so no
        // cell sees an already updated neighbour.
        mLastMap = mMap;
        mMap = theTemp;
        
        // updating the map, one iteration step at a time:
        int theNChanges = 0;
        byte[] theNNeighbors = new byte[kNStates + 1];
        for (int i = 0; i < kMapSize; i++) {
            for (int j = 0; j < kMapSize; j++) {
                for (int k = 0; k < kMapDepth; k++) {
                    byte theLastValue = mLastMap[i][j][k];
                    for (int l = 0; l < theNNeighbors.length; l++) {
                        theNNeighbors[l] = 0;
                    }
                    for (int l = 0; l < kNDirs; l++) {
                        // Adding the size before the modulo keeps indices non-negative: for i = 0
                        // and a step of -1, (0 - 1 + 30) % 30 = 29.
                        theNNeighbors[mLastMap[
                            (i + kDirX[l] + kMapSize) % kMapSize][
                            (j + kDirY[l] + kMapSize) % kMapSize][
                            (k + kDirZ[l] + kMapDepth) % kMapDepth]]++;
                    }
                    byte theValue = mRules[theLastValue][theNNeighbors[1]][
                        theNNeighbors[2]];
                    if (theLastValue != theValue) {
                        theNChanges++;
                    }
                    mMap[i][j][k] = theValue;
                }
            }
        }
        
        // returning total number of the map-cell changes:
        return theNChanges;
    }
    
    /**
     * Perform a drawing animation step.
     */
    @Override
    public Rectangle updateDrawing(Graphics2D inGraphics, int inWidth,
            int inHeight) {
        // updating the map and its settings:
        int theSlot = mNSteps % kHistoryLength;
        mRecentNChanges[theSlot] = step();
        mNSteps++;
        
        // determining whether the map needs a restart:
        boolean theOK = false;
        // The map is kept only if this step changed fewer than 2250 cells and the 12 remembered
        // counts are not all equal, as they would be all zero once the pattern freezes.
        if (mRecentNChanges[theSlot] < kMapVolume / 4) {
            for (int i = 1; i < kHistoryLength; i++) {
                if (mRecentNChanges[i] != mRecentNChanges[i - 1]) {
                    theOK = true;
                    break;
                }
            }
        }
        if (!theOK) {
            // init also resets the step count and history, so the fresh map is what this frame
            // draws.
            init();
        }
        
        // rendering a layered, hexastack projection of the map model:
        inGraphics.fillRect(0, 0, inWidth, inHeight);
        int theXOff0 = kMapSize * kDx;
        // Layers go from the deepest index down to zero so lower layers overlap higher ones; layer
        // z shifts 9z right and 3z down.
        for (int z = kMapDepth - 1; z >= 0; z--) {
            int theXOff1 = theXOff0 + z * kDx + z * 2;
            int theYOff1 = z * kDy - z;
            for (int y = 0; y < kMapSize; y++) {
                // Each row moves 12 down and 7 left, each column 14 right, staggering the
                // hexagons; cell (0,0,0) lands at (210, 0).
                int theYOff2 = theYOff1 + y * k3Dy;
                int theXOff2 = theXOff1 - y * kDx;
                for (int x = 0; x < kMapSize; x++) {
                    int theValue = mMap[x][y][z];
                    if (theValue > 0) {
                        inGraphics.setColor(kColors[theValue]);
                        int theXOff3 = theXOff2 + x * k2Dx;
                        // The shared polygon is moved in place, so it must be moved back after
                        // filling or later cells would drift.
                        kHexPolygon.translate(theXOff3, theYOff2);
                        inGraphics.fillPolygon(kHexPolygon);
                        kHexPolygon.translate(-theXOff3, -theYOff2);
                    }
                }
            }
        }
        inGraphics.setColor(Color.black);
        
        // returning the area of the drawing frame:
        return new Rectangle(0, 0, inWidth, inHeight);
    }
}
