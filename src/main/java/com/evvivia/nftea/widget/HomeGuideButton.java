/*
 * A LinearLayout that inflates a guide layout with an image and a label. setData sets the label
 * and routes clicks on the whole inflated layout to a caller's listener.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivia.nftea.R;

public class HomeGuideButton extends LinearLayout {

	private View view;
	private ImageView imageView;
	private TextView guideTv;

	public HomeGuideButton(Context context) {
		super(context);
		initView();
	}
	public HomeGuideButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HomeGuideButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
		// Inflated without a parent, so the root's layout attributes are dropped. addView then
		// attaches it with default params.
		view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_guide_button, null);
		addView(view);
		imageView = (ImageView)view.findViewById(R.id.home_guide_button_img);
		guideTv = (TextView)view.findViewById(R.id.home_guide_button_tv);
	}

	/**
	 * A null or empty title leaves the label unchanged. The listener goes on the whole inflated
	 * view, not just the label, and a null listener keeps any earlier one.
	 */
	public void setData(String imageString, String titleString, final OnClickListener onClickListener) {
		if (titleString != null && titleString.length() > 0){
			guideTv.setText(titleString);
		}

		if (onClickListener != null){
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					onClickListener.onClick(v);
				}
			});
		}
	}

}
