/*
 * Shows the goods of one after-sale request in a vertical RecyclerView and reports the refundable
 * total to a host callback. Calling setId stores the id and immediately fetches that request's
 * goods. On success the list replaces the adapter data, and the sum of every item's total price
 * goes to AfterSaleGoodsListViewIf. Because the fetch starts inside setId, the callback must be
 * registered first or the total is never delivered. setList swaps the items locally without a
 * fetch. getIds and getRefundMostPrice read whichever list was set last.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvivia.go.common.net.Http;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.AfterSaleGoodsAdapter;
import com.evvivia.nftea.api.IAfterApi;
import com.evvivia.nftea.entity.after.AfterSaleGoodsResult;
import com.evvivia.nftea.net.RxObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleGoodsListView extends LinearLayout {



    /**
     * The after-sale request id passed to afterGoods.
     */
    private int id;

    private AfterSaleGoodsAdapter afterSaleGoodsAdapter;

    /**
     * Stays null until a fetch succeeds or setList is called.
     */
    private List<AfterSaleGoodsResult> afterSaleGoodsResultList;

    private Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private  AfterSaleGoodsListViewIf afterSaleGoodsListViewIf;

    public AfterSaleGoodsListView(Context context) {
        super(context);
        init(context);
    }

    public AfterSaleGoodsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AfterSaleGoodsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {


        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout directly inside the view, so ButterKnife
        // can find recyclerView in it.
        View rootView = inflater.inflate(R.layout.layout_after_sale_goods, this);
        ButterKnife.bind(this, rootView);

        // The adapter starts empty, and data arrives later through setData.
        afterSaleGoodsAdapter = new AfterSaleGoodsAdapter(mContext, new ArrayList<>(), R.layout.item_after_sale_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(afterSaleGoodsAdapter);
    }

    /**
     * Overrides View.setId without calling super, so the value is kept here instead of becoming
     * the view's Android id, and every call triggers a new fetch.
     */
    @Override
    public void setId(int id) {
        this.id = id;
        Log.i("afterSaleGoodsResults",id+"");
        initData();
    }


    /**
     * Parses the amount and forwards it to the callback, for example "12.50" becomes 12.5. Without
     * a callback it does nothing. A non-numeric string throws NumberFormatException.
     */
    public void setMaxMoney(String maxMoney){
        if(afterSaleGoodsListViewIf!=null){
            afterSaleGoodsListViewIf.setRefundMostPrice(Double.parseDouble(maxMoney));
        }

    }
    private void initData() {

        // The request runs on an io thread, and the result is delivered on the main thread so the
        // adapter can be updated safely.
        Http.get().apiService(IAfterApi.class)
                .afterGoods(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅者
                .subscribe(new RxObserver<List<AfterSaleGoodsResult>>() {
                    @Override
                    protected void success(List<AfterSaleGoodsResult> data) {
                        // A null result keeps the current list and does not notify the callback.
                        if(data!=null){
                            afterSaleGoodsResultList = data;
                            afterSaleGoodsAdapter.setData(afterSaleGoodsResultList);
                            Log.i("afterSaleGoodsResults",data.size()+"");
                            getRefundMostPrice();
                            if(afterSaleGoodsListViewIf!=null){
                                afterSaleGoodsListViewIf.setRefundMostPrice(getRefundMostPrice());
                            }


                        }
                    }

                    @Override
                    protected void error(String code, String msg) { }

                });
    }
    public void setList(List<AfterSaleGoodsResult> afterSaleGoodsResultList){
        this.afterSaleGoodsResultList = afterSaleGoodsResultList;
        afterSaleGoodsAdapter.setData(afterSaleGoodsResultList);
    }

    /**
     * Sums getTotalPrice over all items, for example "10.00" and "5.5" give 15.5. A null or empty
     * list gives 0, and a non-numeric price throws NumberFormatException.
     */
    public double getRefundMostPrice(){
        double mostPrice = 0;
        if(afterSaleGoodsResultList==null){
            return mostPrice;
        }else if(afterSaleGoodsResultList.size()!=0){
            for (AfterSaleGoodsResult afterSaleGoodsResult : afterSaleGoodsResultList) {
                mostPrice = mostPrice + Double.parseDouble(afterSaleGoodsResult.getTotalPrice());
            }
            Log.i("afterSaleGoodsResults",mostPrice+"");
        }
        return mostPrice;
    }

    /**
     * Returns each item's id as a Long, in list order.
     */
    public List<Long> getIds(){
        List<Long> ids = new ArrayList<>();
        for (AfterSaleGoodsResult afterSaleGoodsResult : afterSaleGoodsResultList) {
              ids.add(Long.valueOf(afterSaleGoodsResult.getId()));
        }
        return ids;
    }

    /**
     * Implemented by the host to receive the refundable maximum, either computed from a fetch or
     * passed to setMaxMoney.
     */
    public interface AfterSaleGoodsListViewIf{
        public void setRefundMostPrice(double price);
    }

    public AfterSaleGoodsListViewIf getAfterSaleGoodsListViewIf() {
        return afterSaleGoodsListViewIf;
    }

    public void setAfterSaleGoodsListViewIf(AfterSaleGoodsListViewIf afterSaleGoodsListViewIf) {
        this.afterSaleGoodsListViewIf = afterSaleGoodsListViewIf;
    }


}
