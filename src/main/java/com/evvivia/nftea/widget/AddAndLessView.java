/*
 * A quantity stepper that inflates a layout with plus and minus images around a number text, and
 * changes that number on click. The displayed text is the only state. getNumber and onClick both
 * parse it as an int, so it must hold digits before any click or read. Each click is reported to
 * an optional OnNumberClickListener as a string.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivia.go.common.utils.ToastUtil;
import com.evvivia.nftea.R;

/**
 * 加号和减号的控件
 *
 */
public class AddAndLessView extends LinearLayout implements View.OnClickListener {

    private View view;

    private ImageView iv_add;
    private ImageView iv_reduce;
    private TextView et_number;

    public interface OnNumberClickListener {
        void add(String number);

        void less(String number);
    }

    private OnNumberClickListener onNumberClickListener;

    public AddAndLessView(Context context) {
        this(context, null);
    }

    public AddAndLessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddAndLessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With a null root, the layout's own layout_* attributes are ignored, and addView gives it
        // this LinearLayout's default params.
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_and_subtract, null);
        addView(view);
        iv_add = view.findViewById(R.id.iv_add);
        iv_reduce = view.findViewById(R.id.iv_reduce);
        et_number = view.findViewById(R.id.et_number);
        iv_add.setOnClickListener(this);
        iv_reduce.setOnClickListener(this);
    }


    /**
     * A null or empty value is ignored and the previous number stays.
     */
    public void setNumber(String number) {
        if (!TextUtils.isEmpty(number)) {
            et_number.setText(number);
        }
    }

    public int getNumber() {
        // Throws NumberFormatException if the text is empty or not an integer.
        return Integer.parseInt(et_number.getText().toString().trim());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                String textNum = et_number.getText().toString().trim();
                // Example: text "3" becomes "4", and add("4") is sent to the listener.
                et_number.setText(Integer.parseInt(textNum) + 1 + "");
                if (onNumberClickListener != null) {
                    onNumberClickListener.add((Integer.parseInt(textNum) + 1) + "");
                }
                break;
            case R.id.iv_reduce:
                int num = Integer.parseInt(et_number.getText().toString().trim());
                // The count never drops below 1. At "1" only a toast appears, and the text stays
                // unchanged.
                if (num > 1) {
                    et_number.setText(num - 1 + "");
                } else {
                   ToastUtil.toast("宝贝不能再减少了(-_-)");
                }

                // less receives the displayed value after the step, so it gets "1" again when the
                // count could not be lowered.
                if(onNumberClickListener!=null){
                    onNumberClickListener.less(et_number.getText().toString().trim());
                }
                break;
        }
    }


    public void setOnNumberClickListener(OnNumberClickListener onNumberClickListener) {
        this.onNumberClickListener = onNumberClickListener;
    }
}
