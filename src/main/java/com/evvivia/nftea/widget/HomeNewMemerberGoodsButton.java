/*
 * Inflates the same guide layout and finds the same ids as HomeGuideButton, so it behaves
 * identically. setData sets the label and routes clicks on the whole inflated layout to a caller's
 * listener.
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

public class HomeNewMemerberGoodsButton extends LinearLayout {

	private View view;
	private ImageView imageView;
	private TextView guideTv;

	public HomeNewMemerberGoodsButton(Context context) {
		super(context);
		initView();
	}
	public HomeNewMemerberGoodsButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HomeNewMemerberGoodsButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
		// This reuses the guide button's layout resource. Inflated with no parent, the root loses
		// its layout attributes, and addView gives it default params.
		view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_guide_button, null);
		addView(view);
		imageView = (ImageView)view.findViewById(R.id.home_guide_button_img);
		guideTv = (TextView)view.findViewById(R.id.home_guide_button_tv);
	}

	/**
	 * A null or empty title leaves the label unchanged. The listener covers the whole inflated
	 * view, and a null listener keeps any earlier one.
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
