/*
 * An ImageView that takes the full width it is offered and derives its height from the drawable's
 * aspect ratio. Without a drawable that has a positive intrinsic size, it takes both offered sizes
 * unchanged.
 */
package uk.co.quarator.android.sport.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BackgroundImageView extends ImageView {

	public BackgroundImageView(Context context) {
        super(context);
    }
	
	public BackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public BackgroundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
    		int heightMeasureSpec) {
        int measuredWidth = 0, measuredHeight = 0;
       
	   // Example: for an offered width of 1080 and a 400x200 drawable, the height is 1080*200/400
	   // = 540, and integer division truncates. The height spec is ignored on this path.
	   if(getDrawable() != null && getDrawable().getIntrinsicWidth() > 0 && getDrawable().getIntrinsicHeight() > 0){
	        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
	        measuredHeight =
	            (measuredWidth*getDrawable().getIntrinsicHeight() )/ getDrawable().getIntrinsicWidth() ;
	   
	   }else{
		   // The positive-size check above also keeps the ratio from dividing by zero.
		   measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		   measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
	   }
        setMeasuredDimension(measuredWidth, measuredHeight);

    }


}
