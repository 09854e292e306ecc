/*
 * A LinearLayout that inflates a discount layout and adds it as its only child. setData fills one
 * TextView with text and passes its clicks on to a caller's listener.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivia.nftea.R;

public class HomeDiscountButton extends LinearLayout {

    private View view;
    private TextView getDiscountTv;
    private TextView countTv;
    private TextView dateTv;

    public HomeDiscountButton(Context context) {
        super(context);
        initView();
    }

    public HomeDiscountButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeDiscountButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With a null parent, the layout root's own layout attributes are ignored. addView then
        // gives it default LinearLayout params.
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_discount_button, null);
        addView(view);
        getDiscountTv = (TextView) view.findViewById(R.id.home_discount_layout_get_actionTv);

        countTv = (TextView) view.findViewById(R.id.home_discount_layout_count_tv);
        dateTv = (TextView) view.findViewById(R.id.home_discount_layout_date_tv);

    }

    /**
     * A null or empty countString leaves the current text. A null listener leaves any earlier
     * listener in place, while a non-null one replaces it with a wrapper that calls the given
     * listener.
     */
    public void setData(String titleString, String countString, final OnClickListener onClickListener) {
        if (countString != null && countString.length() > 0) {
            getDiscountTv.setText(countString);
        }

        if (onClickListener != null) {
            getDiscountTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v);
                }
            });
        }
    }
}
