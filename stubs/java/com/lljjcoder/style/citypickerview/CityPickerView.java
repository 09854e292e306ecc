// Stands in for citypickerview: a bottom dialog with linked province/city/district lists, read from a small bundled file.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    private final List<ProvinceBean> provinces = new ArrayList<>();
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private ListView cityList;
    private ListView districtList;
    private int p;
    private int c;
    private int d;

    /** Loads the region data: one province a line, "province|city:district,district|city:...". */
    public void init(Context context) {
        this.context = context;
        if (!provinces.isEmpty()) {
            return;
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                CityPickerView.class.getResourceAsStream("/com/lljjcoder/city.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] parts = line.split("\\|");
                ProvinceBean province = new ProvinceBean(parts[0]);
                for (int i = 1; i < parts.length; i++) {
                    String[] cityParts = parts[i].split(":");
                    CityBean city = new CityBean(cityParts[0]);
                    for (String district : cityParts[1].split(",")) {
                        city.districts.add(new DistrictBean(district));
                    }
                    province.cities.add(city);
                }
                provinces.add(province);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        p = index(provinces, config.province);
        c = index(provinces.get(p).cities, config.city);
        d = index(provinces.get(p).cities.get(c).districts, config.district);
        final Dialog dialog = new Dialog(context);
        ListView provinceList = column();
        cityList = column();
        districtList = column();
        show(provinceList, provinces, p);
        refresh();
        provinceList.setOnItemClickListener((a, v, i, id) -> {
            p = i;
            c = 0;
            d = 0;
            refresh();
        });
        cityList.setOnItemClickListener((a, v, i, id) -> {
            c = i;
            d = 0;
            refresh();
        });
        districtList.setOnItemClickListener((a, v, i, id) -> d = i);

        TextView cancel = button("取消", Color.GRAY);
        TextView confirm = button("确定", Color.parseColor(config.confirmColor));
        TextView title = button("选择地区", Color.BLACK);
        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(x -> listener.onCancel());
        confirm.setOnClickListener(v -> {
            CityBean city = provinces.get(p).cities.get(c);
            listener.onSelected(provinces.get(p), city, city.districts.get(d));
            dialog.dismiss();
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        LinearLayout columns = new LinearLayout(context);
        int height = (int) (config.visibleItems * 48 * context.getResources().getDisplayMetrics().density);
        for (ListView list : new ListView[]{provinceList, cityList, districtList}) {
            columns.addView(list, new LinearLayout.LayoutParams(0, height, 1));
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(columns);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void refresh() {
        CityBean city = provinces.get(p).cities.get(c);
        show(cityList, provinces.get(p).cities, c);
        show(districtList, city.districts, d);
    }

    private void show(ListView list, List<?> items, int checked) {
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, items));
        list.setItemChecked(checked, true);
        list.setSelection(checked);
    }

    private ListView column() {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        return list;
    }

    private TextView button(String text, int color) {
        TextView v = new TextView(context);
        v.setText(text);
        v.setTextColor(color);
        v.setTextSize(16);
        v.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        v.setPadding(pad, pad, pad, pad);
        return v;
    }

    /** Position of the item with this name, or 0. */
    private static int index(List<?> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toString().equals(name)) {
                return i;
            }
        }
        return 0;
    }
}
