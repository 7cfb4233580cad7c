/*
 * Feeds a pager one ImageView per entry of the activity's pageImages. The page count and each
 * page's drawable are read from that array by position, so positions run from 0 to its length
 * minus 1. A page is added to the container when it is created and removed when the pager drops
 * it.
 */
package uk.co.quarator.android.sport.tutorial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * One page a tutorial image: the images are the activity's pageImages, in their order.
 */
public class TutorialPagerAdapter extends PagerAdapter {
    private final TutorialActivity activity;

    public TutorialPagerAdapter(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.pageImages.length();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(activity);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.setImageDrawable(activity.pageImages.getDrawable(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check tells the
        // pager which view belongs to a page.
        return view == object;
    }
}
