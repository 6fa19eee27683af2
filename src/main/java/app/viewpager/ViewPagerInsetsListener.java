/*
 * Applies window insets to the pager itself first. If anything is left, it dispatches that result
 * to each child and keeps, per side, the smallest inset any child left unconsumed. The returned
 * insets carry those minimums. One Rect is reused across calls as scratch space.
 */
package app.viewpager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * Listener that passes window insets on to the pager's children and keeps the smallest inset of each side.
 */
public class ViewPagerInsetsListener implements OnApplyWindowInsetsListener {

    public final ViewPager viewPager;

    /**
     * Scratch rectangle overwritten on each call that reaches the per-child loop.
     */
    public final Rect tempRect;

    public ViewPagerInsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.tempRect = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat newInsets = ViewCompat.onApplyWindowInsets(view, insets);
        if (newInsets.isConsumed()) {
            // Already consumed: returned as is.
            return newInsets;
        }

        // Starts from the pager's own remaining insets, so a pager with no children returns them
        // unchanged.
        final Rect newPadding = tempRect;
        newPadding.left = newInsets.getSystemWindowInsetLeft();
        newPadding.top = newInsets.getSystemWindowInsetTop();
        newPadding.right = newInsets.getSystemWindowInsetRight();
        newPadding.bottom = newInsets.getSystemWindowInsetBottom();
        final int childCount = viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child receives the same pager-level insets, not the previous child's result.
            final WindowInsetsCompat innerNewInsets = ViewCompat.dispatchApplyWindowInsets(
                    viewPager.getChildAt(i), newInsets);
            // Example: pager top inset 24, child A leaves 0 and child B leaves 24. Then
            // min(0,24)=0 and min(24,0)=0, so the returned top is 0.
            newPadding.left = Math.min(innerNewInsets.getSystemWindowInsetLeft(), newPadding.left);
            newPadding.top = Math.min(innerNewInsets.getSystemWindowInsetTop(), newPadding.top);
            newPadding.right = Math.min(innerNewInsets.getSystemWindowInsetRight(), newPadding.right);
            newPadding.bottom = Math.min(innerNewInsets.getSystemWindowInsetBottom(), newPadding.bottom);
        }

        return newInsets.replaceSystemWindowInsets(newPadding.left, newPadding.top, newPadding.right, newPadding.bottom);
    }
}
