/*
 * A frame layout that shows product pictures in a ViewPager, with one fragment per picture and a
 * "current / total" indicator. The constructors chain to the three-argument one. That constructor
 * inflates the layout before it adds the page listener, because the listener needs viewPager and
 * tvIndicator. initBannerPager replaces the fragment list, and the listener reads that list's
 * size. So the indicator total always follows the most recent call.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.evvivia.go.common.adapter.ViewPagerAdapter2;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;
import com.evvivia.nftea.mvp.view.fragment.PProductBannerFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductBannerView extends FrameLayout {
    private ViewPager viewPager;
    private View rootView;
    private ViewPagerAdapter2 viewPagerAdapter;
    /**
     * Starting with an empty list lets the listener read a size of 0 before initBannerPager has
     * run.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TextView tvIndicator;

    public ProductBannerView(Context context) {
        this(context, null);
    }

    public ProductBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at zero, so the first of three pages shows "1 / 3".
                tvIndicator.setText(String.format("%s / %s", position + 1, fragments.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.inc_product_banner, null);
        addView(rootView);
        viewPager = rootView.findViewById(R.id.vp_view_pager);
        tvIndicator = rootView.findViewById(R.id.tv_indicator);
    }

    public void initBannerPager(FragmentManager fm, List<GoodsDetailResponse.PicListBean> picList, int setPosition) {
        // A fresh page list keeps repeated calls from adding onto earlier pages. With a null or empty
        // list the pager and indicator are left as they were.
        if (picList != null && !picList.isEmpty()) {
            fragments = new ArrayList<>();

            for (int i = 0; i < picList.size(); i++) {
                fragments.add(PProductBannerFragment.newInstance(picList.get(i).getPicture()));
            }

            viewPagerAdapter = new ViewPagerAdapter2(fm, fragments);
            // A limit of one less than the page count keeps every picture page alive. For example,
            // 4 pictures give a limit of 3. With one picture the requested limit is 0, which
            // ViewPager raises to its minimum of 1.
            viewPager.setOffscreenPageLimit(fragments.size() - 1);
            viewPager.setAdapter(viewPagerAdapter);
            // ViewPager clamps an index past the end to the last page.
            viewPager.setCurrentItem(setPosition);
            // This branch matches that clamping when setPosition equals the picture count. For 5
            // pictures, setPosition 2 shows "3 / 5", and setPosition 5 shows "5 / 5" rather than
            // "6 / 5".
            tvIndicator.setText(String.format("%s / %s",
                    picList.size() != setPosition ? setPosition + 1 : setPosition, fragments.size()));
        }
    }
}
