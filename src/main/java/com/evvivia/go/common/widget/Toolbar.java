package com.evvivia.go.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvivia.nftea.R;

/**
 * Title bar: back button on the left, centred title, optional text button on the right.
 */
public class Toolbar extends RelativeLayout {

    private final View backView;
    private final TextView titleView;
    private final TextView rightView;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.go_toolbar, this, true);
        backView = findViewById(R.id.go_toolbar_back);
        titleView = findViewById(R.id.go_toolbar_title);
        rightView = findViewById(R.id.go_toolbar_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GoToolbar);
        setTitle(a.getString(R.styleable.GoToolbar_toolbar_title));
        setRightText(a.getString(R.styleable.GoToolbar_toolbar_right_text));
        backView.setVisibility(a.getBoolean(R.styleable.GoToolbar_toolbar_show_back, true) ? VISIBLE : GONE);
        a.recycle();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightText(String text) {
        rightView.setText(text);
        rightView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public String getRightText() {
        return rightView.getText().toString();
    }

    public void setOnLeftClickListener(OnLeftClickListener listener) {
        backView.setOnClickListener(listener::onClick);
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        rightView.setOnClickListener(listener::onClick);
    }

    public interface OnLeftClickListener {
        void onClick(View v);
    }

    public interface OnRightClickListener {
        void onClick(View v);
    }
}
