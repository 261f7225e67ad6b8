/*
 * Removes the banner at a position on the UI thread, finding it by the same id AddBannerRunnable
 * gave it: ID_BANNER_BASE plus the position index.
 */
package com.sydaria.unity.wrapper;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

class RemoveBannerRunnable implements Runnable {

    final InAppWrapper wrapper;
    final Integer      position;

    RemoveBannerRunnable(InAppWrapper wrapper, Integer position) {
        this.wrapper = wrapper;
        this.position = position;
    }

    @Override
    public void run() {
        InAppWrapper.BannerPosition locationEnum = InAppWrapper.BannerPosition.getByIndex(position);

        Log.v("startapp", "removing banner....");
        ViewGroup       contentView       = (ViewGroup) wrapper.activity.findViewById(android.R.id.content);
        // Expects the ID_MAIN layout, which AddBannerRunnable creates on its first run, to already
        // exist.
        RelativeLayout  mainLayout        = (RelativeLayout) contentView.findViewById(InAppWrapper.ID_MAIN);
        View            bannerView        = mainLayout.findViewById(position + InAppWrapper.ID_BANNER_BASE);
        // check if the there is a banner at the wanted position
        if (bannerView == null) {
            Log.v("startapp", "banner at " + locationEnum + " position not found");
            return;
        }
        // Only the banner view is removed; the moved Unity view and the ID_MAIN layout stay, so a
        // later addBanner reuses them.
        mainLayout.removeView(bannerView);

    }
}
