/*
 * Text helpers for an EditText. Spaces count as text in isEmpty, and toInt throws
 * NumberFormatException on non-int text, so check isEmpty first.
 */
package utils;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Field helpers of the bet screen's submit checks.
 */
public class FieldUtils {

    /** True when the field holds no text. */
    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText());
    }

    /** The field's text as a whole number. */
    public static int toInt(EditText editText) {
        return Integer.parseInt(editText.getText().toString());
    }
}
