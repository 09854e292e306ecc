/*
 * Displays one image, whose drawable resource id comes from the fragment arguments built by
 * newInstance.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.evvivia.go.common.mvp.view.frg.BaseFragment;
import com.evvivia.nftea.R;

public class LGuideFragment extends BaseFragment {

    private static final String RES_ID = "res_id";

    //图片
    @BindView(R.id.iv_guide_image)
    ImageView ivGuideImage;

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int resId;

    public static LGuideFragment newInstance(int resId) {
        LGuideFragment fragment = new LGuideFragment();
        Bundle args = new Bundle();
        args.putInt(RES_ID, resId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate from the Bundle so the id survives re-creation of the fragment.
            resId = getArguments().getInt(RES_ID);
        }
    }

    @Override
    public void initData() {
        super.initData();
        //资源图片显示到imageview控件
        ivGuideImage.setImageResource(resId);
    }

    @Override
    public void fetchData() {
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_lguide;
    }
}
