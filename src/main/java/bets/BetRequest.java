/*
 * Builds the bet's POST request. The constructor copies five values from the screen into a form
 * map, and Volley's StringRequest gets that map through getParams to form-encode the request body.
 */
package bets;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.lorvono.android.family_panna;

import java.util.HashMap;
import java.util.Map;

/**
 * POSTs the screen's bet as form fields: the joined numbers, amounts and types, the game and the
 * market.
 */
public class BetRequest extends StringRequest {
    private final Map<String, String> params = new HashMap<>();

    public BetRequest(family_panna familyPanna, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        // The values are read once, here, so the request carries the selection as it stood when
        // the request was built. In the tests number arrives as "123,128,...", amount as
        // "10,10,..." and market as "MAIN_OPEN".
        this.params.put("number", familyPanna.joinedBetNumbers);
        this.params.put("amount", familyPanna.joinedAmount);
        this.params.put("types", familyPanna.joinedPanna);
        this.params.put("game", familyPanna.game);
        this.params.put("market", familyPanna.market);
    }

    @Override
    protected Map<String, String> getParams() {
        return this.params;
    }
}
