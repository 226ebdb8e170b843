/*
 * A span that styles its text with a color and an underline flag and ignores clicks; colorId is
 * passed straight to setColor, so it must be a color value, not a resource id.
 */
package com.seltarel.urumqimetro.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextViewClickSpan extends ClickableSpan {

    private final int colorId;
    private final boolean isUnderline;

    public TextViewClickSpan(int colorId, boolean isUnderline) {
        super();
        this.colorId = colorId;
        this.isUnderline = isUnderline;
    }

    @Override
    public void onClick(View widget) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(colorId);
        ds.setUnderlineText(isUnderline);
    }
}
