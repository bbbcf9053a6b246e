/*
 * Reports each layout change of this frame to an optional WindowProvider by calling
 * onLayoutChanged(this). The frame listens to its own layout changes through a listener added in
 * the constructor. It removes the listener on detach and adds it back on attach.
 */
package com.alpha.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.WindowProvider;

public class WindowFrameLayout extends FrameLayout implements View.OnLayoutChangeListener {

    /**
     * Optional; while it is null, layout changes are ignored.
     */
    private WindowProvider windowProvider;

    public void setWindowProvider(WindowProvider windowProvider) {
        this.windowProvider = windowProvider;
    }

    private void registerLayoutListener() {
        addOnLayoutChangeListener(this);
    }

    /**
     * This three-argument constructor is the only one, and it adds the listener right away.
     */
    public WindowFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerLayoutListener();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Fires on each layout change reported by the listener, with this frame as the argument.
        if(windowProvider != null) {
            windowProvider.onLayoutChanged(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reports again after a detach; a listener already added is not added twice.
        registerLayoutListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removed on detach so a detached frame sends no reports; onAttachedToWindow adds it back.
        removeOnLayoutChangeListener(this);
    }

}
