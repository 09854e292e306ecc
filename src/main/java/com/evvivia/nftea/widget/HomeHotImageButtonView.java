/*
 * A LinearLayout that inflates a layout with an image and a button. setData sets the button text
 * and routes the button's clicks to a caller's listener.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evvivia.nftea.R;

public class HomeHotImageButtonView extends LinearLayout {


	private View view;
	private ImageView imageView;
	private Button hotBtn;

	public HomeHotImageButtonView(Context context) {
		super(context);
		initView();
	}
	public HomeHotImageButtonView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HomeHotImageButtonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
		// Inflated without a parent, so the root's layout attributes are dropped. addView then
		// attaches it with default params.
		view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_hot_button, null);
		addView(view);
		imageView = (ImageView)view.findViewById(R.id.home_hot_button_img);
		hotBtn = (Button)view.findViewById(R.id.home_hot_button_btn);
	}

	/**
	 * A null or empty countString keeps the current button text. Only the button gets the
	 * listener, and a null listener leaves any earlier one in place.
	 */
	public void setData(String imageString, String countString, final OnClickListener onClickListener) {
		if (countString != null && countString.length() > 0){
			hotBtn.setText(countString);
		}

		if (onClickListener != null){
			hotBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					onClickListener.onClick(v);
				}
			});
		}
	}

}
