// Stand-in for the native-ad templates' TemplateView (ad services are not rebuilt): a FrameLayout
// that layouts inflate and that shows a native ad's headline on its style's background.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    private final TextView headline;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        headline.setPadding(padding, padding, padding, padding);
        addView(headline);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.getMainBackgroundColor());
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        headline.setText(ad.getHeadline());
    }
}
