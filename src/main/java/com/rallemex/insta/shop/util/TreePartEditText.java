package com.rallemex.insta.shop.util;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.account.sale.ThousandsWatcher;

/**
 * Shows its text as digits grouped by thousands. ThousandsWatcher formats the text, then hands it to pendingWatcher,
 * which holds the watcher added from outside.
 */
public class TreePartEditText extends AppCompatEditText {
    public boolean initializing;
    public TextWatcher pendingWatcher;

    public TreePartEditText(Context context) {
        super(context);
        super.addTextChangedListener(new ThousandsWatcher(this));
    }

    public TreePartEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addTextChangedListener(new ThousandsWatcher(this));
    }

    public TreePartEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.addTextChangedListener(new ThousandsWatcher(this));
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (watcher instanceof ThousandsWatcher) {
            super.addTextChangedListener(watcher);
        } else {
            pendingWatcher = watcher;
        }
    }
}
