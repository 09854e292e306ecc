/*
 * Image view that passes the width spec in place of the height spec, so the parent's height spec
 * is ignored; for example, an exact 200 px width spec is measured as 200 by 200.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

	public SquareImageView(Context context) {
		super(context);
	}

	public SquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// height follows the width spec, keeping the view square
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
