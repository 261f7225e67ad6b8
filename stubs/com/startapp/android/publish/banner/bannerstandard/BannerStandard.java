// Stand-in for StartApp's BannerStandard: a plain view, as no ad server is reached.
package com.startapp.android.publish.banner.bannerstandard;

import android.content.Context;
import android.view.View;

public class BannerStandard extends View {
    public BannerStandard(Context context) {
        super(context);
    }
}
