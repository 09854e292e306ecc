/*
 * Two-part row widget that inflates a layout with a key text, a value text and a right arrow,
 * fills them from XML attributes, and lets callers change or read the texts later. Every
 * constructor ends in the three-argument one, so initView reads the attributes once.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvivia.nftea.R;

/**
 * @Description 左右结构的的通用view
 */
public class UserInfoView extends RelativeLayout {

    private ImageView ivArrow;
    private TextView tvKey;
    private TextView tvValue;
    private int leftTextRes;
    private int rightTextRes;
    private boolean showArrow;

    public UserInfoView(Context context) {
        this(context,null);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public UserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UserInfoView);
        // attribute indices: 0 key text, 1 value text, 2 show arrow
        leftTextRes = typedArray.getResourceId(0, -1);
        rightTextRes = typedArray.getResourceId(1, -1);
        showArrow = typedArray.getBoolean(2, true);
        // The TypedArray is recycled as soon as all three values are read, before any view work.
        typedArray.recycle();
        // Inflating with attachToRoot false and then calling addView puts the inflated root in as
        // a single child of this RelativeLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_user_info_view,this,false);
        addView(view);
        tvKey = (TextView) view.findViewById(R.id.tv_key);
        tvValue = (TextView) view.findViewById(R.id.tv_value);
        ivArrow = (ImageView) view.findViewById(R.id.iv_arrow_right);
        if (leftTextRes !=-1){
            tvKey.setText(leftTextRes);
        }
        if (rightTextRes != -1){
            tvValue.setText(rightTextRes);
        }
        ivArrow.setVisibility(showArrow ? VISIBLE :GONE);

    }


    public void setKey(String key){
        if (tvKey!=null){
            tvKey.setText(key);
        }
    }
    public void setValue(String value){
        if (tvValue!=null){
            tvValue.setText(value);
        }
    }


    public String getValue(){
        if (tvValue!=null){
            return tvValue.getText().toString();
        }
        // Callers get an empty string, never null, when there is no value view.
        return "";
    }
}
