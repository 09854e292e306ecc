/*
 * Shows a single banner image on the product market screen, with its URL passed in through the
 * arguments bundle from newInstance under "image_url". initView reads that URL once the view is
 * bound and hands it, together with the ImageView, to GlideUtil for loading; if there are no
 * arguments, no image is loaded.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.evvivia.go.common.mvp.view.frg.BaseFragment;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;

/**
 * 商品行情 - Banner
 */
public class PProductBannerFragment extends BaseFragment {

    /// 布局内容
    @BindView(R.id.iv_banner_image)
    ImageView ivBannerImage;

    /// 界面状态
    private String imageUrl;

    @Override
    public void fetchData() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // imageUrl is null if the bundle lacks the key, and it is passed to GlideUtil
            // unchanged.
            imageUrl = bundle.getString("image_url");
            GlideUtil.load(getContext(), imageUrl, ivBannerImage);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pproduct_banner;
    }

    /**
     * 外部创建方式
     * @return Banner Fragment
     */
    public static PProductBannerFragment newInstance(String imageUrl) {

        PProductBannerFragment fragment = new PProductBannerFragment();

        Bundle args = new Bundle();
        args.putString("image_url", imageUrl);
        fragment.setArguments(args);

        return fragment;
    }

}
