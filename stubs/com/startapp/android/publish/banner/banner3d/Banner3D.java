// Stand-in for StartApp's Banner3D: a plain view, as no ad server is reached.
package com.startapp.android.publish.banner.banner3d;

import android.content.Context;
import android.view.View;

public class Banner3D extends View {
    public Banner3D(Context context) {
        super(context);
    }
}
