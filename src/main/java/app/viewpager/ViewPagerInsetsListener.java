package app.viewpager;

import a.h.j.k;
import a.h.j.m;
import a.h.j.v;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Listener that passes window insets on to the pager's children and keeps the smallest inset of each side.
 */
public class ViewPagerInsetsListener implements k {

    public final ViewPager viewPager;

    /**
     * The same Rect is reused on every call, so its values hold only until the next call.
     */
    public final Rect tempRect;

    public ViewPagerInsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.tempRect = new Rect();
    }

    @Override
    public v a(View view, v insets) {
        v newInsets = m.e(view, insets);
        if (newInsets.g()) {
            // Already consumed: returned as is.
            return newInsets;
        }

        final Rect newPadding = tempRect;
        newPadding.left = newInsets.b();
        newPadding.top = newInsets.d();
        newPadding.right = newInsets.c();
        newPadding.bottom = newInsets.a();
        final int childCount = viewPager.getChildCount();
        // Each side starts from the pager's value and can only shrink. With no children the
        // pager's values are returned. Example: pager left 24, children 24 and 0, result left 0.
        for (int i = 0; i < childCount; i++) {
            final v innerNewInsets = m.b(
                    viewPager.getChildAt(i), newInsets);
            newPadding.left = Math.min(innerNewInsets.b(), newPadding.left);
            newPadding.top = Math.min(innerNewInsets.d(), newPadding.top);
            newPadding.right = Math.min(innerNewInsets.c(), newPadding.right);
            newPadding.bottom = Math.min(innerNewInsets.a(), newPadding.bottom);
        }

        // Only the four side values change here; everything else comes from newInsets.
        return newInsets.h(newPadding.left, newPadding.top, newPadding.right, newPadding.bottom);
    }
}
