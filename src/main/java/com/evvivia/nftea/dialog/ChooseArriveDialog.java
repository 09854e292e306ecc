/*
 * Shows a bottom sheet listing BankResponse items through ChooseArriveAdapter and reports the
 * chosen one to a ChooseArriveDialogIf when the close button is pressed. The adapter starts empty.
 * Callers fill it with setBankList and may then mark a bank with setSelectBank, which only
 * searches the data already set.
 */
package com.evvivia.nftea.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.ChooseArriveAdapter;
import com.evvivia.nftea.entity.bank.BankResponse;

import java.util.ArrayList;
import java.util.List;

public class ChooseArriveDialog extends BottomSheetDialog {

    private Button btnClose;
    private RecyclerView recyclerView;
    private View rootView;
    private ChooseArriveAdapter chooseArriveAdapter;
    private ChooseArriveDialogIf chooseArriveDialogIf;

    public ChooseArriveDialog(Context context) {
        super(context);
        // initView must run before initListener, because the listener is attached to btnClose,
        // which initView looks up.
        initView(context);
        initListener();
    }

    private void initListener(){
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The selection is read and passed on after dismiss; with no callback set, the
                // button only closes the sheet.
                if(chooseArriveDialogIf != null){
                    BankResponse bankResponse = (BankResponse) chooseArriveAdapter.getSingleSelectedItem();
                    chooseArriveDialogIf.chooseBank(bankResponse);
                }
            }
        });
    }

    private void initView(Context context){
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_arrive,null);
        setContentView(rootView);

        // Clears the background of the bottom-sheet container so only the inflated layout's own
        // background shows.
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        btnClose = rootView.findViewById(R.id.btn_close);
        recyclerView = rootView.findViewById(R.id.rv_recycler_view);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        //设置适配器
        chooseArriveAdapter = new ChooseArriveAdapter(context,new ArrayList(), R.layout.item_choose_arrive);
        recyclerView.setAdapter(chooseArriveAdapter);
    }

    public ChooseArriveDialogIf getChooseArriveDialogIf() {
        return chooseArriveDialogIf;
    }

    public void setChooseArriveDialogIf(ChooseArriveDialogIf chooseArriveDialogIf) {
        this.chooseArriveDialogIf = chooseArriveDialogIf;
    }

    public interface ChooseArriveDialogIf{
        void chooseBank(BankResponse bankResponse);
    }

    public void setBankList(List<BankResponse> dataList){
        chooseArriveAdapter.setData(dataList);
    }

    public void setSelectBank(int selectBankId){
        // Passes every index whose id equals selectBankId to setItemChecked, in list order,
        // without stopping at the first match. An empty list or no match leads to no
        // setItemChecked call.
        for (int i = 0; i < chooseArriveAdapter.getDataAll().size(); i++) {
            if(((BankResponse) chooseArriveAdapter.getDataAll().get(i)).getId() == selectBankId){
                chooseArriveAdapter.setItemChecked(i);
            }
        }
    }
}
