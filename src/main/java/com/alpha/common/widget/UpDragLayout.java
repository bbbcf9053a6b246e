/*
 * Lets the user drag a single child view up from the bottom edge to dismiss it. Touch events go to
 * a ViewDragHelper. Tracking is on for the bottom edge only, and tryCaptureView refuses every
 * plain touch, so a drag can start only through onEdgeDragStarted. On release the child either
 * settles fully above the top or returns to the position recorded at the last layout.
 * computeScroll runs each settle frame and, once the child rests off the top, hides the layout and
 * puts the child back. Becoming visible restores alpha and marks the layout open, and subclasses
 * get two empty hooks for drag events.
 */
package com.alpha.common.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import android.support.v4.widget.ViewDragHelper;

public class UpDragLayout extends FrameLayout {

    /**
     * Created in the constructor; every touch and settle step goes through it.
     */
    private ViewDragHelper dragHelper;
    /**
     * Set in onFinishInflate to the only child; getDragViewTop and isDraggedPastThreshold return
     * safe values while it is null.
     */
    private View dragView;
    /**
     * Set true when the layout turns VISIBLE and cleared when the child settles off the top;
     * isOpen also checks current visibility.
     */
    private boolean opened;

    /**
     * Child's left and top as of the latest layout pass, used as the target when a release settles
     * the child back.
     */
    private Point initialPosition = new Point();

    public UpDragLayout(Context context) {
        this(context, null);
    }

    public UpDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public UpDragLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDragHelper();
    }

    /**
     * Called from the constructor, so it runs before inflation and before any child exists;
     * sensitivity 1.0 is the helper's default touch slop.
     */
    protected void initDragHelper() {
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View view, int pointerId) {
                // Refusing here keeps a touch on the child from starting a drag, so only an edge
                // drag from the bottom can capture it.
                return false;
            }

            @Override
            public void onViewDragStateChanged(int state) {
                super.onViewDragStateChanged(state);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top,
                          int dx, int dy) {
                super.onViewPositionChanged(changedView,left,top,dx,dy);
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                super.onViewCaptured(capturedChild,activePointerId);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return super.getViewHorizontalDragRange(child);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return super.getViewVerticalDragRange(child);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return super.clampViewPositionHorizontal(child, left, dx);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Returns top unchanged, so the child follows the finger vertically with no limit;
                // the horizontal default returns 0 and keeps left at 0.
                Log.d("DragView", "clampViewPositionVertical: top" + top);
                return top;
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                // The threshold divides before multiplying: a height of 802 gives 802/4 = 200,
                // times 3 = 600, so a bottom above y=600 dismisses. Release velocity is not used.
                if (releasedChild.getBottom() < getHeight()/4*3) {
                    // Left 0 and top minus the height put the child fully above the layout;
                    // computeScroll checks for this exact spot to finish dismissing.
                    dragHelper.settleCapturedViewAt(0,-releasedChild.getHeight());
                } else {
                    dragHelper.settleCapturedViewAt(initialPosition.x, initialPosition.y);
                }
                // Starts the computeScroll loop that moves the settle forward frame by frame.
                invalidate();
                onDragReleased();
            }

            @Override
            public void onEdgeTouched(int edgeFlags, int pointerId) {
                super.onEdgeTouched(edgeFlags,pointerId);
            }

            @Override
            public boolean onEdgeLock(int edgeFlags) {
                return super.onEdgeLock(edgeFlags);
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                // Captures the one child with the pointer that touched the edge, then calls the
                // hook once at capture; later moves do not call it.
                dragHelper.captureChildView(dragView, pointerId);
                onDragPositionChanged();
            }

            @Override
            public int getOrderedChildIndex(int index) {
                return super.getOrderedChildIndex(index);
            }
        });

        // Sizes are given in dp and scaled to pixels. At density 2.0 the minimum velocity is 800.
        float density = getResources().getDisplayMetrics().density;
        float minVel = 400 * density;

        dragHelper.setMinVelocity(minVel);
        // Only the bottom edge starts a drag, which pairs with tryCaptureView refusing every plain
        // touch.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
    }

    protected void onDragReleased(){};

    /**
     * 拖拽位置改变
     */
    protected void onDragPositionChanged() {

    }

    protected void resetOpenState() {
        opened = false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true takes every event, so later MOVE and UP events keep reaching the helper
        // after a drag starts.
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        final int childCount = getChildCount();
        // Zero children or more than one fail at inflation time.
        if (childCount != 1) {
            throw new RuntimeException("Can only add a child View !");
        }

        dragView = getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Updated on every layout pass, so the settle-back target follows any change to the
        // child's layout position.
        initialPosition.x = dragView.getLeft();
        initialPosition.y = dragView.getTop();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each call moves the settle forward by one step; invalidate schedules the next call until
        // the settle ends.
        if(dragHelper.continueSettling(true)) {
            invalidate();
        } else {
            // After the settle ends at left 0 and top minus the height, the child is moved down by
            // its height, back to top 0, while alpha 0 hides it. Then the layout goes GONE. opened
            // is also cleared directly, so it ends false even if a subclass overrides
            // resetOpenState.
            if (dragView.getLeft() == 0 && dragView.getTop() == -dragView.getHeight()) {
                setAlpha(0);
                dragView.offsetTopAndBottom(dragView.getHeight());
                resetOpenState();
                setVisibility(GONE);
                opened = false;
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Undoes the alpha 0 set when the layout was dismissed, so showing it again makes it
        // visible.
        if(visibility == VISIBLE) {
            setAlpha(1);
            opened = true;
        }
    }

    /**
     * @return 可拖拽View距离Parent的Top
     */
    protected int getDragViewTop() {
        return dragView==null?0:dragView.getTop();
    }

    /**
     * 是否经过拖拽超过阈值
     */
    protected boolean isDraggedPastThreshold() {
        // Same test as the release branch, so it tells which way a release at this moment would
        // settle.
        return dragView!=null && dragView.getBottom() < getHeight()/4*3;
    }

    public boolean isOpen() {
        return opened && getVisibility() == VISIBLE;
    }

}
