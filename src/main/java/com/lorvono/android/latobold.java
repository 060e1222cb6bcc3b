/*
 * A TextView whose two-argument constructor, the one that layout inflation calls, loads the bold
 * font from assets again for every view it builds.
 */
package com.lorvono.android;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in Lato Bold, loaded from the app's font asset.
 */
public class latobold extends TextView {

    public latobold(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Bold.ttf"));
    }
}
