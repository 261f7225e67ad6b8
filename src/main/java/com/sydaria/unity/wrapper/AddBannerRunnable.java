/*
 * Places a StartApp banner on the UI thread. On first use it moves the Unity view: the first child
 * of the content view goes into a new full-screen RelativeLayout tagged ID_MAIN, so banners can be
 * anchored over the game. Each banner gets the id ID_BANNER_BASE plus its position index, which is
 * how this class skips duplicates and how RemoveBannerRunnable finds the banner later.
 */
package com.sydaria.unity.wrapper;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.banner.banner3d.Banner3D;
import com.startapp.android.publish.banner.bannerstandard.BannerStandard;

class AddBannerRunnable implements Runnable {

    final InAppWrapper wrapper;
    final Integer      position;
    final Integer      type;

    AddBannerRunnable(InAppWrapper wrapper, Integer position, Integer type) {
        this.wrapper  = wrapper;
        this.position = position;
        this.type     = type;
    }

    @Override
    public void run() {
        // Unknown indices fall back to BOTTOM and AUTOMATIC, so neither lookup returns null.
        InAppWrapper.BannerPosition locationEnum = InAppWrapper.BannerPosition.getByIndex(position);
        InAppWrapper.BannerType typeEnum = InAppWrapper.BannerType.getByIndex(type);

        Log.v("startapp", "adding banner....");
        RelativeLayout mainLayout = (RelativeLayout) wrapper.activity.findViewById(InAppWrapper.ID_MAIN);
        // initiating the main layout for the banner api
        if (mainLayout == null) {
            ViewGroup contentView = (ViewGroup) wrapper.activity.findViewById(android.R.id.content);
            View      unityView   = contentView.getChildAt(0);
            // The Unity view must leave its parent before it can be added to mainLayout, because
            // an Android view can have only one parent.
            contentView.removeView(unityView);
            mainLayout = new RelativeLayout(wrapper.activity);
            mainLayout.setId(InAppWrapper.ID_MAIN);
            contentView.addView(mainLayout);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            unityView.setId(InAppWrapper.ID_UNITY);
            mainLayout.addView(unityView, params);
        }

        // Uses the raw position, so TOP (index 2) gives id 102 and BOTTOM (index 1) gives 101.
        int    bannerId = position + InAppWrapper.ID_BANNER_BASE;
        // check if there is a banner at the wanted position
        if (mainLayout.findViewById(bannerId) != null) {
            Log.v("startapp", "banner at " + locationEnum + " position already added");
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchors the banner to the parent's top or bottom edge and centres it horizontally;
        // WRAP_CONTENT lets the banner keep its own size.
        params.addRule(locationEnum.getRule());
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);

        switch (typeEnum) {
            case AUTOMATIC:
                Banner banner = new Banner(wrapper.activity);
                banner.setId(bannerId);
                mainLayout.addView(banner, params);
                break;
            case STANDARD:
                BannerStandard bannerS = new BannerStandard(wrapper.activity);
                bannerS.setId(bannerId);
                mainLayout.addView(bannerS, params);
                break;
            case THREED:
                Banner3D banner3D = new Banner3D(wrapper.activity);
                banner3D.setId(bannerId);
                mainLayout.addView(banner3D, params);
        }
    }
}
