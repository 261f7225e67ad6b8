// Stand-in for StartApp's Banner: a plain view, as no ad server is reached.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }
}
