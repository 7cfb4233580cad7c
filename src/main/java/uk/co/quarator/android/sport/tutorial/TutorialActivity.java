package uk.co.quarator.android.sport.tutorial;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import uk.co.quarator.android.sport.R;

import uk.co.quarator.android.sport.NavigationActivity;
import uk.co.quarator.android.sport.stats.analytics.events.TutorialStore;
import uk.co.quarator.android.sport.util.DeviceUtils;
import uk.co.quarator.android.sport.util.SharedPrefs;

/**
 * Tutorial activity containing a pager with left/right arrows controlling the pager. The left arrow is disabled on
 * the first page.
 */
public class TutorialActivity extends NavigationActivity {

	/** Identifies the tutorial for analytics. */
	public static String tutorialId = "unknown";

	/** The images to use for the tutorial and the page indicator. */
	TypedArray pageImages;

	/** The numbered page furthest accessed from the user. Used for analytics data. */
	private int currentPage = 1;

	/** Check whether the tutorial should be shown according to the version saved in preferences */
	public static boolean shouldShowTutorial(final Context context) {

		final Integer currentTutorialVersion = context.getResources().getInteger(R.integer.current_tutorial_version);
		final Integer lastSeenTutorialVersion = SharedPrefs.getTutorialVersion(context);

		// Shown when no version is saved or the saved one is older. For example, saved 2 with
		// current 3 gives true, and saved 3 with current 3 gives false.
		return (lastSeenTutorialVersion == null) || (lastSeenTutorialVersion < currentTutorialVersion);
	}

	/** Update displayed page indicator dots to highlight the current page. */
	private void updateIndicator(final int currentPageIndex) {
		// currentPage is the 1-based count of the furthest page reached, and it never goes down.
		// Index 2 gives 3, and going back to index 0 keeps 3.
		if ((currentPageIndex + 1) > currentPage) {
			// store the maximum page accessed.
			currentPage = currentPageIndex + 1;
		}
		final LinearLayout indicator = (LinearLayout) findViewById(R.id.page_indicator);
		// Dots are rebuilt from scratch on each call, one per entry in pageImages.
		indicator.removeAllViews();
		int dotMargin;
		// Get a margin in pixels for each of the indicator dots.
		final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		// 6dp converted to pixels; at a density of 2.0 this is 12px.
		dotMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, displayMetrics);
		// Add indicator dots to the view. The dot for the current page is highlighted.
		for (int i = 0; i < pageImages.length(); i++) {
			final ImageView image = new ImageView(this);
			image.setImageResource((i == currentPageIndex) ? R.drawable.pagination_on : R.drawable.pagination_off);
			// The first dot has no left padding, so the margin only separates dots.
			image.setPadding((i == 0) ? 0 : dotMargin, 0, 0, 0);
			indicator.addView(image);
		}
	}

	@Override
	public void finish() {
		final TutorialStore tutorialStore = TutorialStore.getInstance(this);
		// Progress is recorded on every path that finishes the activity, including skip, done and
		// back.
		tutorialStore.recordProgress(tutorialId, currentPage);
		onBeforeFinish();
		super.finish();
	}

	@Override
	public void trackPageView() {
		trackPage("tutorial", true);
	}

	/**
	 * Set the tutorial layout and create and register the pager adapter and page change listener. Then update the
	 * indicator to show that the first page is current.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alternative_tutorial_layout);
		currentPage = 1;

		// Get the list of image assets to show for this device
		if (DeviceUtils.isKindle()) {
			pageImages = getResources().obtainTypedArray(R.array.kindle_tutorial_images);
		} else {
			pageImages = getResources().obtainTypedArray(R.array.android_tutorial_images);
		}

		// create and register the pager adapter
		final TutorialPagerAdapter pagerAdapter = new TutorialPagerAdapter(this);
		final ViewPager viewPager = (ViewPager) findViewById(R.id.tutorial_pager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));

		// The pager starts on the first page, so there is nothing to the left.
		findViewById(R.id.tutorial_left_button).setEnabled(false);
		updateIndicator(0);

		// Locked to portrait unless the resource allows landscape.
		if (!getResources().getBoolean(R.bool.tutorial_in_landscape)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	@Override
	public void onDestroy() {
		if (pageImages != null) {
			pageImages.recycle();
		}
		super.onDestroy();
	}

	/** Button event for completing the tutorial */
	public void onDoneButtonClicked(final View v) {
		// Register the update to the current tutorial version
		SharedPrefs.setTutorialVersion(this, getResources().getInteger(R.integer.current_tutorial_version));
		// Close the tutorial.
		finish();
	}

	// Move the pager one page to the left
	public void onLeftArrowClicked(final View v) {
		final ViewPager viewPager = (ViewPager) findViewById(R.id.tutorial_pager);
		viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);

	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {

		boolean consumed = false;
		switch (item.getItemId()) {
		case R.id.skip_tutorial_actionbar_button:
			// Skipping counts as completing the tutorial, so the current version is saved.
			onDoneButtonClicked(null);
			consumed = true;
			break;
		default:
			consumed = super.onOptionsItemSelected(item);
		}
		return consumed;
	}

	/**
	 * Called to prepare the option menu before it is opened. Updates the left arrow and the page indicator and shows
	 * the skip button.
	 */
	@Override
	public boolean onPrepareOptionsMenu(final Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Match the left arrow to the page the pager is showing.
		final ViewPager viewPager = (ViewPager) findViewById(R.id.tutorial_pager);
		findViewById(R.id.tutorial_left_button).setEnabled(viewPager.getCurrentItem() > 0);

		final MenuItem actionBarButton = menu.findItem(R.id.skip_tutorial_actionbar_button);
		// The indicator shows the pager's current page. The furthest page count is
		// kept because updateIndicator never lowers it.
		updateIndicator(viewPager.getCurrentItem());
		if (actionBarButton != null) {
			actionBarButton.setVisible(true);
		}
		return true;
	}

	// Move the pager one page to the right
	public void onRightArrowClicked(final View v) {
		final ViewPager viewPager = (ViewPager) findViewById(R.id.tutorial_pager);
		viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
	}

	/** PageChangeListener updates the views when the page (finger-) scroll reaches a new page. */
	class PageChangeListener implements ViewPager.OnPageChangeListener {
		/** TutorialActivity parent is used to change the views */
		TutorialActivity tutorialActivity;

		/** Set parent */
		PageChangeListener(final TutorialActivity tutorialActivity) {
			this.tutorialActivity = tutorialActivity;
		}

		/** Not used */
		@Override
		public void onPageScrollStateChanged(final int state) {
		}

		/** Not used */
		@Override
		public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
		}

		/** Updates the views according to which page the user has scrolled to */
		@Override
		public void onPageSelected(final int currentPageIndex) {

			// Update the button enabled state
			tutorialActivity.findViewById(R.id.tutorial_left_button).setEnabled(currentPageIndex > 0);

			// Update the page indicator
			tutorialActivity.updateIndicator(currentPageIndex);
		}
	}
}
