/*
 * Pages through three fixed drawables in a ViewPager. Each page inflates cell_welcome_slider and
 * sets its image by position. Each page's view is also its key object, which is why
 * isViewFromObject compares by identity.
 */
package app.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.lanviria.kirimaja.R;

public class CartSliderAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Page count and order come from this array; position 0 shows the first entry.
     */
    private int[] imageResources = new int[] {
            R.drawable.welcome_screen1,
            R.drawable.welcome_screen2,
            R.drawable.welcome_screen3
    };

    public CartSliderAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getCount() {
        return imageResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is fetched again for every page instead of once.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.cell_welcome_slider, container, false);
        container.addView(view);
        ImageView imageView = view.findViewById(R.id.imageView1);
        imageView.setImageResource(imageResources[position]);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        // The cast requires cell_welcome_slider's root to be a ConstraintLayout; any other root
        // type throws ClassCastException here.
        container.removeView((ConstraintLayout)object);
    }

}
