package androidx.fragment.app;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Field helpers of the bet screen's submit checks.
 */
public class t0_2 {

    /** True when the field holds no text. */
    public static boolean t(EditText editText) {
        return TextUtils.isEmpty(editText.getText());
    }

    /** The field's text as a whole number. */
    public static int h(EditText editText) {
        return Integer.parseInt(editText.getText().toString());
    }
}
