/*
 * Abstract page source for a pager. Subclasses supply the page count, create and destroy page
 * objects, and say which view belongs to which object. Change notification reaches one directly
 * held observer first, then every observer registered on the shared observable.
 */
package app.viewpager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base adapter that supplies pages and notifies its observers when the data changes.
 */
public abstract class PagerAdapterBase {

    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Returns -1 for any object unless a subclass overrides it.
     */
    public int getItemPosition(Object object) {
        return -1;
    }

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public void notifyDataSetChanged() {
        // The single observer is called under the adapter's own lock. The observable's observers
        // are notified afterwards, outside that lock.
        synchronized (this) {
            if (observer != null) {
                observer.onChanged();
            }
        }
        observable.notifyChanged();
    }

}
