/*
 * Template for dialog fragments. Subclasses supply a layout and, optionally, a style and theme.
 * They then set up their views in initView, reaching children through findView.
 */
package com.evvivia.go.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment that inflates getLayoutResId() with setDialogStyle()/setDialogTheme(), then calls initView().
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private View rootView;

    protected abstract int getLayoutResId();

    protected int setDialogStyle() {
        return STYLE_NORMAL;
    }

    protected int setDialogTheme() {
        return 0;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built; theme 0 lets
        // DialogFragment pick its default for the style.
        setStyle(setDialogStyle(), setDialogTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept for findView, which throws NullPointerException if it is called before this runs.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after inflation, so findView and the view argument are ready.
        initView();
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }
}
