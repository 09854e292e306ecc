/*
 * Builds a three-choice sort bar (complex, sales, price) from a layout and reports the user's
 * choice to one OnSelectorListener. The complex choice arrives through the radio group's
 * checked-change callback. Price and sales use click listeners, so every tap flips a per-button
 * flag, swaps the arrow drawable and reports the flag as it was before the flip. Each choice calls
 * hideOrShow so that only one of the three underline views is visible. initView must run before
 * initListener, because the listeners are attached to the views that initView looks up.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import com.evvivia.go.common.widget.MyRadioGroup;
import com.evvivia.nftea.R;

public class ProductClassificationView extends FrameLayout {

    @BindView(R.id.mrg_group)
    MyRadioGroup mrgSortRadioGroup;

    @BindView(R.id.v_line_one)
    View vLineOne;

    @BindView(R.id.v_line_two)
    View vLineTwo;

    @BindView(R.id.v_line_three)
    View vLineThree;

    @BindView(R.id.rb_price)
    RadioButton rbPrice;

    RadioButton rbSales;

    /**
     * Price toggle state: while true, the next price tap shows the down arrow and reports true,
     * and the flag then becomes false.
     */
    private boolean isChecked = true;   //单价
    /**
     * Sales toggle state, used the same way by the sales button.
     */
    private boolean ascOrder = true;   //销量
    /**
     * When this is null, taps still update arrows and underlines but no event is sent.
     */
    private OnSelectorListener onSelectorListener;

    private View rootView;

    public ProductClassificationView(Context context) {
        this(context, null);
    }

    public ProductClassificationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductClassificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initListener();
    }

    private void initListener() {
        mrgSortRadioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Only the complex item is handled here; price and sales are handled by their
                // click listeners, which fire on every tap, including a repeat tap on a button
                // that is already checked.
                if (checkedId == R.id.rb_complex) {
                    hideOrShow(0);
                    if (onSelectorListener != null) {
                        onSelectorListener.complex();
                    }
                }
            }
        });

        rbPrice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideOrShow(2);
                // The value reported is the flag before it flips: the first tap gives the down
                // arrow and price(true), the second gives the up arrow and price(false), the third
                // gives price(true) again.
                if (isChecked) {
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.c1_btn_down), null);
                    if (onSelectorListener != null) {
                        onSelectorListener.price(isChecked);
                    }
                    isChecked = false;
                } else {
                    rbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.c1_btn_up), null);
                    if (onSelectorListener != null) {
                        onSelectorListener.price(isChecked);
                    }
                    isChecked = true;
                }
            }
        });

        rbSales.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideOrShow(1);
                // Same sequence as price: sales(true) with the down arrow, then sales(false) with
                // the up arrow, alternating on each tap.
                if (ascOrder) {
                    rbSales.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.c1_btn_down), null);
                    if (onSelectorListener != null) {
                        onSelectorListener.sales(ascOrder);
                    }
                    ascOrder = false;
                } else {
                    rbSales.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.c1_btn_up), null);
                    if (onSelectorListener != null) {
                        onSelectorListener.sales(ascOrder);
                    }
                    ascOrder = true;
                }
            }
        });
    }

    public void setOnSelectorListener(OnSelectorListener onSelectorListener) {
        this.onSelectorListener = onSelectorListener;
    }

    /**
     * Position 0 shows only the complex underline, 1 only sales and 2 only price; any other value
     * hides all three.
     */
    private void hideOrShow(int position) {
        vLineOne.setVisibility(position == 0 ? VISIBLE : GONE);
        vLineTwo.setVisibility(position == 1 ? VISIBLE : GONE);
        vLineThree.setVisibility(position == 2 ? VISIBLE : GONE);
    }

    private void initView(Context context) {
        // The layout is inflated with no parent, so its root's own layout attributes are not
        // applied; addView then gives it default FrameLayout params.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_product_classification, null);
        addView(rootView);

        mrgSortRadioGroup = rootView.findViewById(R.id.mrg_group);
        vLineOne = rootView.findViewById(R.id.v_line_one);
        vLineTwo = rootView.findViewById(R.id.v_line_two);
        vLineThree = rootView.findViewById(R.id.v_line_three);
        rbPrice = rootView.findViewById(R.id.rb_price);
        // rbSales gets its view only from this lookup.
        rbSales = rootView.findViewById(R.id.rb_sales);
    }

    /**
     * Receives sort choices; sales and price get the flag value from before the tap flipped it, so
     * consecutive taps on the same button alternate true and false.
     */
    public interface OnSelectorListener {
        void sales(boolean sales);

        void price(boolean price);

        void complex();
    }
}
