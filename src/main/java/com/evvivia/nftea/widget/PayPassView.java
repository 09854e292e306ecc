/*
 * Draws six password cells above a twelve-key number pad. Every pad tap goes through onKey, which
 * edits the shared pass buffer, redraws all six cells as dots or blanks, and calls onPassFinish
 * once the buffer holds six digits. The close and forget links call the listener directly. The
 * listener is optional: with none set, taps still fill and clear the cells.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivia.nftea.R;

/**
 * Six masked digits typed on its own number pad; the sixth digit hands the password over.
 */
public class PayPassView extends LinearLayout {

    private static final int LENGTH = 6;
    /**
     * Key labels in grid order. The empty label at position 9 is a blank cell that onKey ignores,
     * and the last label is the delete key.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    private final TextView[] passViews = new TextView[LENGTH];
    /**
     * Holds at most LENGTH digits. Nothing in this class empties it after onPassFinish, so further
     * digit taps are dropped until delete taps shorten it.
     */
    private final StringBuilder pass = new StringBuilder();
    private OnPayClickListener payClickListener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_pay_pass_view, this);
        LinearLayout passLayout = findViewById(R.id.llayout_pass);
        for (int i = 0; i < LENGTH; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(20);
            tv.setBackgroundResource(android.R.drawable.edit_text);
            // Zero width with weight 1 splits the row into six equal cells.
            passLayout.addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            passViews[i] = tv;
        }
        GridView keyboard = findViewById(R.id.gv_keyboard);
        keyboard.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, KEYS));
        // The tap position indexes KEYS directly because the adapter was built from the same
        // array.
        keyboard.setOnItemClickListener((parent, view, position, id) -> onKey(KEYS[position]));
        findViewById(R.id.txt_close).setOnClickListener(v -> {
            if (payClickListener != null) {
                payClickListener.onPayClose();
            }
        });
        findViewById(R.id.txt_forget).setOnClickListener(v -> {
            if (payClickListener != null) {
                payClickListener.onPayForget();
            }
        });
    }

    /**
     * Example: with five digits stored, tapping 7 appends a sixth, draws six dots and fires
     * onPassFinish. A further digit tap, or the blank key, returns early without redrawing or
     * firing. Delete on an empty buffer removes nothing but still redraws.
     */
    private void onKey(String key) {
        if ("删除".equals(key)) {
            if (pass.length() > 0) {
                pass.deleteCharAt(pass.length() - 1);
            }
        } else if (!key.isEmpty() && pass.length() < LENGTH) {
            pass.append(key);
        } else {
            return;
        }
        for (int i = 0; i < LENGTH; i++) {
            passViews[i].setText(i < pass.length() ? "●" : "");
        }
        // Only an append can bring the length to six, since a delete always leaves fewer digits.
        if (pass.length() == LENGTH && payClickListener != null) {
            payClickListener.onPassFinish(pass.toString());
        }
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.payClickListener = listener;
    }

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }
}
