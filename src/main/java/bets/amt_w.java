/*
 * TextWatcher on the amount field that keeps the screen's total field in step with the amount.
 * digit_w reuses its afterTextChanged to recompute the total after it rebuilds the selection.
 */
package bets;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvono.android.family_panna;

import utils.FieldUtils;

/**
 * Watches the amount field: the total is the amount times the number of selected numbers, and is
 * empty while the amount is.
 */
public class amt_w implements TextWatcher {
    protected final family_panna familyPanna;

    public amt_w(family_panna familyPanna) {
        this.familyPanna = familyPanna;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (FieldUtils.isEmpty(this.familyPanna.bid_amt)) {
            this.familyPanna.total_amt.setText("");
        } else {
            // For example, amount 10 with the eight members of 123 selected gives 80. With nothing
            // selected it gives "0", not an empty field. Integer.parseInt throws on text that is
            // not an int.
            this.familyPanna.total_amt.setText(String.valueOf(FieldUtils.toInt(this.familyPanna.bid_amt) * this.familyPanna.selectedNumbers.size()));
        }
    }
}
