// Stands in for Android-PickerView's date picker builder: a bottom dialog with year/month/day wheels.
package com.bigkoo.pickerview.builder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Unlike the library's builder, whose setters return the builder so calls can be chained, these
 * setters return void and each call must stand alone.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private String cancelText = "取消";
    private String submitText = "确定";
    private String titleText = "";
    private int contentSize = 18;
    private int titleSize = 18;
    private int titleColor = Color.BLACK;
    private int submitColor = Color.BLUE;
    private int cancelColor = Color.BLUE;
    private Calendar start;
    private Calendar end;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setCancelText(String text) {
        cancelText = text;
    }

    public void setSubmitText(String text) {
        submitText = text;
    }

    public void setTitleText(String text) {
        titleText = text;
    }

    public void setContentTextSize(int sp) {
        contentSize = sp;
    }

    public void setTitleSize(int sp) {
        titleSize = sp;
    }

    public void setTitleColor(int color) {
        titleColor = color;
    }

    public void setSubmitColor(int color) {
        submitColor = color;
    }

    public void setCancelColor(int color) {
        cancelColor = color;
    }

    /** A null bound means 1900-01-01 (start) or 2100-12-31 (end). */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        start = startDate;
        end = endDate;
    }

    public TimePickerView build() {
        final Calendar s = start != null ? start : new GregorianCalendar(1900, 0, 1);
        final Calendar e = end != null ? end : new GregorianCalendar(2100, 11, 31);
        Calendar today = Calendar.getInstance();
        Calendar open = today.before(s) ? s : today.after(e) ? e : today;
        final NumberPicker year = wheel("年", s.get(Calendar.YEAR), e.get(Calendar.YEAR), open.get(Calendar.YEAR));
        final NumberPicker month = wheel("月", 1, 12, open.get(Calendar.MONTH) + 1);
        final NumberPicker day = wheel("日", 1, 31, open.get(Calendar.DATE));
        final Runnable fit = () -> {
            int y = year.getValue();
            boolean first = y == s.get(Calendar.YEAR);
            boolean last = y == e.get(Calendar.YEAR);
            range(month, first ? s.get(Calendar.MONTH) + 1 : 1, last ? e.get(Calendar.MONTH) + 1 : 12);
            int m = month.getValue();
            int days = new GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DATE);
            range(day, first && m == s.get(Calendar.MONTH) + 1 ? s.get(Calendar.DATE) : 1,
                    last && m == e.get(Calendar.MONTH) + 1 ? e.get(Calendar.DATE) : days);
        };
        fit.run();
        year.setOnValueChangedListener((p, o, n) -> fit.run());
        month.setOnValueChangedListener((p, o, n) -> fit.run());

        final Dialog dialog = new Dialog(context);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(cancelText, cancelColor, 16);
        TextView title = text(titleText, titleColor, titleSize);
        TextView submit = text(submitText, submitColor, 16);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            listener.onTimeSelect(new GregorianCalendar(year.getValue(), month.getValue() - 1, day.getValue()).getTime(), v);
            dialog.dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker p : new NumberPicker[]{year, month, day}) {
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return new TimePickerView(dialog);
    }

    private NumberPicker wheel(String unit, int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setFormatter(v -> v + unit);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // In this stub the content text size only takes effect on API 29 and above, where
        // NumberPicker has setTextSize. The library's own wheels apply it on any API level.
        if (Build.VERSION.SDK_INT >= 29) {
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentSize, context.getResources().getDisplayMetrics()));
        }
        return p;
    }

    private static void range(NumberPicker p, int min, int max) {
        p.setMinValue(0);
        p.setMaxValue(max);
        p.setMinValue(min);
    }

    private TextView text(String s, int color, int sp) {
        TextView v = new TextView(context);
        v.setText(s);
        v.setTextColor(color);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        v.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        v.setPadding(pad, pad, pad, pad);
        return v;
    }
}
