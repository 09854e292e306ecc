/*
 * Shows a bottom sheet where the user picks specification options and a quantity for one goods
 * item, and keeps the shown price, spec text and picture in step with the server. Any change of
 * selection or quantity calls getGoodsPrice, which asks IGoodsApi for the price of the selected
 * ids once their count matches the number of spec groups, then updates the views on the main
 * thread. The complete button runs the same request and afterwards closes the sheet and reports
 * the priced spec id and quantity to the registered ProductSpecificationDialogIf. setType needs to
 * run before the first price request, because getGoodsPrice reads type as an int.
 */
package com.evvivia.nftea.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.ProductParamsSelectAdapter;
import com.evvivia.nftea.api.IGoodsApi;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;
import com.evvivia.nftea.entity.response.GoodsPriceResponse;
import com.evvivia.nftea.net.RxObserver1;
import com.evvivia.nftea.util.BaseUtils;
import com.evvivia.nftea.widget.AddAndLessView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductSpecificationDialog extends BottomSheetDialog {
    /**
     * 构造方法
     */
    public ProductSpecificationDialog(Context context,GoodsDetailResponse goodsDetail) {
        super(context);
        // Stored before initView runs, because initView hands this field to setGoodsDetails to
        // fill the picture and option list.
        this.goodsDetails = goodsDetail;
        initView(context);
    }

    private AddAndLessView addAndLessView;
    /**
     * Set from the constructor argument; price requests read goodsDetail instead, which
     * setGoodsDetails assigns.
     */
    GoodsDetailResponse goodsDetails;
    private RecyclerView recyclerView;
    private ProductParamsSelectAdapter productParamsSelectAdapter;
    private GoodsDetailResponse goodsDetail;
    private ImageView goodsPicture;
    private Context mContext;
    private TextView tvProductPrice,tvProductSpecification;
    /**
     * Null until setType; a negative value is swapped for the goods' own type on the next price
     * request, and 2 makes the request carry the goods' activity id.
     */
    private Integer type;

    /**
     * 初始化控件
     */
    private void initView(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_product_specification_choose, null);
        setContentView(view);
        // Makes the bottom sheet's container transparent so the inflated layout's own background
        // is what shows.
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(context.getResources()
                .getColor(android.R.color.transparent));
        addAndLessView = view.findViewById(R.id.goodsAmount);
        recyclerView = view.findViewById(R.id.rv_recycler_view);
        goodsPicture = view.findViewById(R.id.goodsPicture);
        tvProductPrice = view.findViewById(R.id.tv_product_price);
        tvProductSpecification = view.findViewById(R.id.tv_product_specification);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.btnComplete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true: after a successful price response the sheet closes and the listener gets
                // the spec id and quantity.
                getGoodsPrice(true);
            }
        });
        // Both quantity buttons only re-price with the new count; neither closes the sheet.
        addAndLessView.setOnNumberClickListener(new AddAndLessView.OnNumberClickListener() {
            @Override
            public void add(String TextView) {
                getGoodsPrice(false);
            }
            @Override
            public void less(String TextView) {
                getGoodsPrice(false);
            }
        });
        List<Long> selectIds = new ArrayList<>();
        setGoodsDetails(goodsDetails);
    }

    /**
     * Returns silently while there is no adapter, no goods detail or no spec groups, and sends
     * nothing until the selection is complete; isDismiss decides whether a successful response
     * closes the sheet and fires the callback.
     */
    public void getGoodsPrice(boolean isDismiss){
        if(null == productParamsSelectAdapter){
            return;
        }
        if(null == goodsDetail){
            return;
        }
        if( goodsDetail.getSpList() == null ||goodsDetail.getSpList().size() <= 0){
            return;
        }
        // Read now and captured by the callback, so the total uses the quantity at request time
        // even if the user taps again before the response arrives.
        int goodsAmount = addAndLessView.getNumber();
        Log.i("goodsAmount","activityId/"+goodsAmount);
        Integer activityId = null;
        //类型为负时改用商品自身的类型
        if(type < 0 ){
            // The replacement is written back to the field, so later requests skip this lookup.
            type = goodsDetail.getType();
        }
        // Only type 2 sends an activity id; any other type sends null.
        if(2 == type){
            activityId = goodsDetail.getActivityId();
        }
        Log.i("productParams","activityId1/"+goodsDetail.getSpList().size());
        Log.i("productParams","activityId2/"+productParamsSelectAdapter.getSelectIds().size());
        // Example: three spec groups with two picks made gives 2 != 3, so no request goes out
        // until the third pick.
        if (goodsDetail.getSpList().size() == productParamsSelectAdapter.getSelectIds().size()) {
            // Runs the call on the io scheduler and delivers the result on the main thread, since
            // the callback touches views.
            Http.get().apiService(IGoodsApi.class)
                    .getGoodsPrice(activityId,productParamsSelectAdapter.getSelectIds(),type)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxObserver1() {
                        @Override
                        protected void success(HttpResult result) {
                            //刷新页面
                            try {
                                GoodsPriceResponse response = (GoodsPriceResponse)result.getData();
                                if(null != response){
                                    // The server price is per unit: 3.335 for 3 items gives
                                    // 10.005, rounded half-up at two decimals to 10.01.
                                    BigDecimal price = response.getPrice().multiply(BigDecimal.valueOf(goodsAmount)).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    tvProductPrice.setText(String.format("¥%s",price+""));
                                    tvProductSpecification.setText(String.format("已选：%s",response.getSpecification()+""));
                                    if (!TextUtils.isEmpty(response.getPicture())) {
                                        Glide.with(mContext).load(response.getPicture()).into(goodsPicture);
                                    }
                                }
                                // Closes first, then reports the response's id and the captured
                                // quantity to the listener if one is registered.
                                if(isDismiss){
                                    dismiss();
                                    if(null != productSpecificationDialogIf){
                                        productSpecificationDialogIf.ProductSpecificationDialogCompleteOnClick(response.getId(),goodsAmount);
                                    }
                                }

                            }catch (Exception e){
                                // Any failure while reading or showing the response, including a
                                // failed cast of the data, closes the sheet and shows a generic
                                // toast.
                                e.printStackTrace();
                                dismiss();
                                BaseUtils.showToast("出错了！");
                            }
                        }
                        @Override
                        protected void error(String code, String message) {
                            // Errors reported through error() show the given message and leave the
                            // sheet open.
                            BaseUtils.showToast(message);
                        }
                    });
        }
    }


    /**
     * Stores the detail, shows its first picture and builds a fresh adapter over its spec list; a
     * null argument changes nothing. Each call replaces the adapter, and getGoodsPrice then reads
     * selections from the new one.
     */
    public void setGoodsDetails(GoodsDetailResponse goodsDetail) {
        if(null == goodsDetail){
            return;
        }
        this.goodsDetail = goodsDetail;
        // A failure while loading the first picture is caught so the option list still gets built.
        if(goodsDetail.getPicList().size() > 0){
            try {
                String url = goodsDetail.getPicList().get(0).getPicture();
                Glide.with(mContext).load(url).into(goodsPicture);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        productParamsSelectAdapter =
                new ProductParamsSelectAdapter(getContext(),
                        goodsDetail.getSpList(), R.layout.item_product_params_select);
        recyclerView.setAdapter(productParamsSelectAdapter);
        // Every selection change re-prices without closing; the ids passed in go unused because
        // getGoodsPrice reads them from the adapter.
        productParamsSelectAdapter.setOnChangedListener(selectIds->{
                    getGoodsPrice(false);
                });
    }


    public void setType(int type){
        this.type = type;
    }

    private  ProductSpecificationDialogIf productSpecificationDialogIf;

    public interface ProductSpecificationDialogIf{
        /**
         * Called after the sheet closes on a successful complete, with the response's id and the
         * quantity that price was computed for.
         */
        void ProductSpecificationDialogCompleteOnClick(long specId, int goodsAmount);
    }

    public ProductSpecificationDialogIf getProductSpecificationDialogIf() {
        return productSpecificationDialogIf;
    }

    public void setProductSpecificationDialogIf(ProductSpecificationDialogIf productSpecificationDialogIf) {
        this.productSpecificationDialogIf = productSpecificationDialogIf;
    }
}
