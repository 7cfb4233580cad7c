package uk.co.quarator.android.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BackgroundImageView extends ImageView {

	public BackgroundImageView(final Context context) {
		super(context);
	}

	public BackgroundImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public BackgroundImageView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		int width;
		width = MeasureSpec.getSize(widthMeasureSpec);
		// Height follows the drawable's aspect ratio, with integer division. For example, a width
		// of 720 and a 1000x500 drawable give 360. Without a drawable of positive intrinsic size
		// the given height is kept.
		final int height = getDrawable() != null && getDrawable().getIntrinsicWidth() > 0 && getDrawable().getIntrinsicHeight() > 0
				? width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth()
				: MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

}
