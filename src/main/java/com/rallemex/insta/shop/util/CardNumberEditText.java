package com.rallemex.insta.shop.util;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.account.sale.CardNumberWatcher;

/**
 * Shows its text as a card number in groups of four. CardNumberWatcher formats the text, then hands it to pendingWatcher,
 * which holds the watcher added from outside.
 */
public class CardNumberEditText extends AppCompatEditText {
    public boolean initializing;
    public TextWatcher pendingWatcher;

    public CardNumberEditText(Context context) {
        super(context);
        super.addTextChangedListener(new CardNumberWatcher(this));
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addTextChangedListener(new CardNumberWatcher(this));
    }

    public CardNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.addTextChangedListener(new CardNumberWatcher(this));
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (watcher instanceof CardNumberWatcher) {
            super.addTextChangedListener(watcher);
        } else {
            pendingWatcher = watcher;
        }
    }
}
