package bets;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvono.android.family_panna;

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
        String amount = this.familyPanna.bid_amt.getText().toString();
        if (amount.isEmpty()) {
            this.familyPanna.total_amt.setText("");
        } else {
            this.familyPanna.total_amt.setText(String.valueOf(Integer.parseInt(amount) * this.familyPanna.selectedNumbers.size()));
        }
    }
}
