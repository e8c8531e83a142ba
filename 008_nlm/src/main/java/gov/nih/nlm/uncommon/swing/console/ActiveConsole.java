/*
 * Turns raw left-button mouse events into item-level callbacks: hover enter and leave, region
 * drag, item drag, press-and-release clicks, single and double clicks, and selection changes.
 * doMouseEvent dispatches by event id. A press picks the gesture once, using pointToItem and the
 * getIs hooks, and stores that choice with the start and last coordinates in fields that later
 * drag and release steps read. Subclasses override the hooks and callbacks; with the defaults
 * every press lands on empty space and only beginRegionDrag runs.
 */
package gov.nih.nlm.uncommon.swing.console;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

public class ActiveConsole extends GraphicsConsole {

    /**
     * Milliseconds; a counted click that comes less than this after the previous counted click
     * calls doubleClick. Example: clicks at 1000 and 1300 differ by 300, below 400, so the second
     * is a double.
     */
    public static final int kDoubleClickTime = 400;
    /**
     * Gesture mode set by the last press; at most one of these three is set true there.
     */
    private boolean mRegionDrag = false;
    private boolean mItemDrag = false;
    private boolean mItemClick = false;
    /**
     * Item under the cursor at the previous move, kept so enter and leave fire only on change.
     */
    private Object mOverItem = null;
    private Object mPressedItem = null;
    /**
     * Item to be selected on release; drag handling sets it to null while a click drag is outside
     * its item.
     */
    private Object mActiveItem = null;
    private Object mSelectedItem = null;
    /**
     * -1 marks that no left-button gesture is in progress.
     */
    private int mLastMouseX = -1;
    private int mLastMouseY = -1;
    private int mStartMouseX = -1;
    private int mStartMouseY = -1;
    /**
     * Starts at -1, so the first counted click is always a single click.
     */
    private long mLastClickTime = -1;

    public ActiveConsole(String inTitle, int inWidth, int inHeight, int inRefreshTime) {
        super(inTitle, inWidth, inHeight, inRefreshTime);
    }

    public ActiveConsole(String inTitle, int inWidth, int inHeight) {
        this(inTitle, inWidth, inHeight, -1);
    }

    public ActiveConsole(String inTitle) {
        this(inTitle, 800, 600);
    }

    protected Object getSelectedItem() {
        return mSelectedItem;
    }

    protected Object getActiveItem() {
        return mActiveItem;
    }

    protected boolean getAllowRegionDrag() {
        return false;
    }

    protected boolean getIsItemDragable(Object inItem) {
        return false;
    }

    protected boolean getIsItemClickable(Object inItem) {
        return false;
    }

    /**
     * Hit test; null means empty space. Results are compared with ==, so the same item must come
     * back as the same object.
     */
    protected Object pointToItem(int inX, int inY) {
        return null;
    }

    /**
     * Called on release after a region drag, with the release point first and the start point
     * second.
     */
    protected Object rectToItem(int inX0, int inY0, int inX1, int inY1) {
        return null;
    }

    /**
     * The default callbacks only rebuild the image so the display can reflect the new state.
     */
    protected void cursorEnteredItem(Object inItem) {
        buildImage();
    }

    protected void cursorLeftItem(Object inItem) {
        buildImage();
    }

    protected void beginRegionDrag(int inX, int inY) {
        buildImage();
    }

    protected void regionDrag(int inX, int inY, int inLastX, int inLastY, int inStartX, int inStartY) {
        buildImage();
    }

    protected void endRegionDrag(int inX, int inY, int inStartX, int inStartY) {
        buildImage();
    }

    protected void beginItemDrag(Object inItem, int inX, int inY) {
        buildImage();
    }

    protected void itemDrag(Object inItem, int inX, int inY, int inLastX, int inLastY, int inStartX, int inStartY) {
        buildImage();
    }

    protected void endItemDrag(Object inItem, int inX, int inY, int inStartX, int inStartY) {
        buildImage();
    }

    protected void beginItemClick(Object inItem) {
        buildImage();
    }

    protected void itemClickInside(Object inItem, boolean inInside, boolean inLastInside) {
        buildImage();
    }

    protected void endItemClick(Object inItem, boolean inInside) {
        buildImage();
    }

    protected void singleClick(Object inItem) {
        /* override this to respond to single click */
    }

    protected void doubleClick(Object inItem) {
        /* override this to respond to double click */
    }

    protected void itemUnselected(Object inItem) {
        buildImage();
    }

    protected void itemSelected(Object inItem) {
        buildImage();
    }

    /**
     * itemUnselected runs before the field is cleared, so getSelectedItem still returns the old
     * item inside that callback.
     */
    protected void unselectItem() {
        if (mSelectedItem != null) {
            itemUnselected(mSelectedItem);
        }
        mSelectedItem = null;
    }

    /**
     * Does nothing when the item is already selected (by identity), so repeated clicks fire no
     * selection callbacks.
     */
    protected void selectItem(Object inItem) {
        if (inItem != mSelectedItem) {
            unselectItem();
            mSelectedItem = inItem;
            itemSelected(inItem);
        }
    }

    /**
     * An item that is neither dragable nor clickable leaves all three flags false, and its release
     * then just clears the selection.
     */
    protected void doMousePressed(int inX, int inY) {
        mPressedItem = pointToItem(inX, inY);
        mRegionDrag = false;
        mItemDrag = false;
        mItemClick = false;
        if (mPressedItem == null) {
            // beginRegionDrag fires even when region drag is not allowed, but regionDrag and
            // endRegionDrag then never run.
            mRegionDrag = getAllowRegionDrag();
            getPanel().setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
            beginRegionDrag(inX, inY);
        } else if (getIsItemDragable(mPressedItem)) {
            mItemDrag = true;
            mActiveItem = mPressedItem;
            getPanel().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            beginItemDrag(mPressedItem, inX, inY);
        } else if (getIsItemClickable(mPressedItem)) {
            mItemClick = true;
            mActiveItem = mPressedItem;
            getPanel().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            beginItemClick(mPressedItem);
        }
        mLastMouseX = inX;
        mLastMouseY = inY;
        mStartMouseX = inX;
        mStartMouseY = inY;
    }

    protected void doMouseDragged(int inX, int inY) {
        // Skips calls at the last point, so callbacks see only real movement.
        if (inX != mLastMouseX || inY != mLastMouseY) {
            if (mRegionDrag) {
                getPanel().setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
                regionDrag(inX, inY, mLastMouseX, mLastMouseY, mStartMouseX, mStartMouseY);
            } else if (mItemDrag) {
                getPanel().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                itemDrag(mPressedItem, inX, inY, mLastMouseX, mLastMouseY, mStartMouseX, mStartMouseY);
            } else if (mItemClick) {
                // Example: pressed item A, moving from inside A to empty space gives theInside
                // false and theLastInside true, so itemClickInside(A, false, true) fires once.
                boolean theInside = pointToItem(inX, inY) == mPressedItem;
                if (theInside) {
                    mActiveItem = mPressedItem;
                    getPanel().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                } else {
                    mActiveItem = null;
                    getPanel().setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
                }
                // The previous point is hit-tested again rather than cached.
                boolean theLastInside = pointToItem(mLastMouseX, mLastMouseY) == mPressedItem;
                if (theInside != theLastInside) {
                    itemClickInside(mPressedItem, theInside, theLastInside);
                }
            }
            mLastMouseX = inX;
            mLastMouseY = inY;
        }
    }

    /**
     * Selection is updated before the end callbacks, so they already see the new selection.
     */
    protected void doMouseReleased(int inX, int inY) {
        if (mActiveItem == null) {
            unselectItem();
        } else {
            selectItem(mActiveItem);
        }
        mActiveItem = null;
        if (mRegionDrag) {
            getPanel().setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
            endRegionDrag(inX, inY, mStartMouseX, mStartMouseY);
            // A region that maps to an item selects it only if the item is clickable.
            Object theItem = rectToItem(inX, inY, mStartMouseX, mStartMouseY);
            if (theItem != null && getIsItemClickable(theItem)) {
                selectItem(theItem);
            }
        } else if (mItemDrag) {
            getPanel().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            endItemDrag(mPressedItem, inX, inY, mStartMouseX, mStartMouseY);
            // Dragging a clickable item also counts as a click wherever it is released, reported
            // as inside.
            if (getIsItemClickable(mPressedItem)) {
                endItemClick(mPressedItem, true);
                long theClickTime = System.currentTimeMillis();
                if (theClickTime - mLastClickTime < kDoubleClickTime) {
                    doubleClick(mPressedItem);
                } else {
                    singleClick(mPressedItem);
                }
                mLastClickTime = theClickTime;
            }
        } else if (mItemClick) {
            // A click counts only if released over the same item that was pressed.
            boolean theInside = pointToItem(inX, inY) == mPressedItem;
            if (theInside) {
                getPanel().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            } else {
                getPanel().setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
            }
            endItemClick(mPressedItem, theInside);
            if (theInside) {
                long theClickTime = System.currentTimeMillis();
                if (theClickTime - mLastClickTime < kDoubleClickTime) {
                    doubleClick(mPressedItem);
                } else {
                    singleClick(mPressedItem);
                }
                mLastClickTime = theClickTime;
            }
        }
        // Reset so the next gesture starts fresh; the mode flags are left as they are until the
        // next press.
        mPressedItem = null;
        mLastMouseX = -1;
        mLastMouseY = -1;
        mStartMouseX = -1;
        mStartMouseY = -1;
    }

    /**
     * Moving from item A straight onto item B calls cursorLeftItem(A), then cursorEnteredItem(B).
     */
    protected void doMouseOver(int inX, int inY) {
        Object theItem = pointToItem(inX, inY);
        boolean theInside = theItem != null;
        if (theInside) {
            getPanel().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            // Movement within the same item fires no enter or leave callbacks.
            if (theItem != mOverItem) {
                if (mOverItem != null) {
                    cursorLeftItem(mOverItem);
                }
                cursorEnteredItem(theItem);
            }
        } else {
            getPanel().setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
            if (mOverItem != null) {
                cursorLeftItem(mOverItem);
            }
        }
        mOverItem = theItem;
    }

    /**
     * The doMouseEvent method hands off mouse events to the separate responder methods
     */
    @Override
    protected void doMouseEvent(MouseEvent inEvent) {
        int theX = inEvent.getX();
        int theY = inEvent.getY();
        switch (inEvent.getID()) {
            case MouseEvent.MOUSE_PRESSED:
                // Only the left button starts or ends a gesture; moves and drags are handled for
                // any button.
                if (inEvent.getButton() == MouseEvent.BUTTON1) {
                    doMousePressed(theX, theY);
                }
                break;
            case MouseEvent.MOUSE_RELEASED:
                if (inEvent.getButton() == MouseEvent.BUTTON1) {
                    // A drag step runs first so the final point reaches the drag callbacks before
                    // the end callbacks; it does nothing if the point has not changed.
                    doMouseDragged(theX, theY);
                    doMouseReleased(theX, theY);
                }
                break;
            case MouseEvent.MOUSE_MOVED:
                doMouseOver(theX, theY);
                break;
            case MouseEvent.MOUSE_DRAGGED:
                doMouseDragged(theX, theY);
                break;
            default:
                break;
        }
    }
}
