/*
 * Exposes StartApp ads to Unity: loading and showing interstitials through one StartAppAd, a
 * back-button flow, and banners. Loading, banner changes and ad display are posted to the UI
 * thread. showAd then blocks the calling thread until ShowAdRunnable has stored the result in the
 * shared show field. The layout ids ID_MAIN and ID_UNITY, and the banner ids derived from
 * ID_BANNER_BASE, are shared with AddBannerRunnable and RemoveBannerRunnable.
 */
package com.sydaria.unity.wrapper;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.unity3d.player.UnityPlayer;

public class InAppWrapper {
    static final int ID_MAIN = 11;
    static final int ID_UNITY = 12;
    private static final int ID_BLACK_FRAME = 20;
    /**
     * Banner view ids are this plus the position index, which keeps them apart from the fixed ids
     * above.
     */
    static final int ID_BANNER_BASE = 100;

    Activity activity = null;
    StartAppAd startAppAd = null;
    /**
     * Result of the last StartAppAd.showAd, written by ShowAdRunnable and read by showAd.
     */
    boolean show = false;

    enum BannerType {
        AUTOMATIC(1),
        STANDARD(2),
        THREED(3);

        private int index;

        private BannerType(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Linear search over the values; an index with no match keeps the AUTOMATIC default, so 7
         * yields AUTOMATIC.
         */
        public static BannerType getByIndex(int index) {
            BannerType type = AUTOMATIC;
            for (BannerType bannerType : values())
                if (bannerType.getIndex() == index)
                    type = bannerType;
            return type;
        }
    }

    enum BannerPosition {
        BOTTOM(1, RelativeLayout.ALIGN_PARENT_BOTTOM),
        TOP(2, RelativeLayout.ALIGN_PARENT_TOP);

        private int index;
        private int rule;

        private BannerPosition(int index, int rule) {
            this.index = index;
            this.rule = rule;
        }

        public int getIndex() {
            return index;
        }

        public int getRule() {
            return rule;
        }

        /**
         * Same lookup as BannerType: an unmatched index such as 0 gives BOTTOM.
         */
        public static BannerPosition getByIndex(int index) {
            BannerPosition position = BOTTOM;
            for (BannerPosition bannerPosition : values())
                if (bannerPosition.getIndex() == index)
                    position = bannerPosition;
            return position;
        }
    }
    public void init(String developerId, String developerToken){
    }

    public InAppWrapper(Activity activity){
        this.activity = activity;
        startAppAd = new StartAppAd(activity);
    }

    public void loadAd(){
        loadAd(null);
    }

    public void loadAd(final AdEventListener callback){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.v("startapp", "loading ad...");
                startAppAd.loadAd(callback);
            }
        });
    }

    public boolean showAd(){
        return showAd(null);
    }

    public boolean showAd(final AdDisplayListener listener) {
        // A fresh lock for each call. The caller holds it while posting, so ShowAdRunnable, which
        // also synchronizes on it, cannot run its body until wait releases the lock; its notify
        // then wakes this thread.
        Object lock = new Object();
        synchronized (lock) {
            activity.runOnUiThread(new ShowAdRunnable(this, lock, listener));
            try {
                // On the UI thread, runOnUiThread runs the Runnable at once, and because the lock
                // is reentrant it has already stored show and notified before this check, so there
                // is nothing left to wait for.
                if (Looper.myLooper() != Looper.getMainLooper())
                    lock.wait();
            } catch (InterruptedException e) {
                Log.e("startapp", "showAd interrupted", e);
            }
        }
        return show;
    }

    public boolean onBackPressed(final AdDisplayListener listener) {
        Log.v("startapp", "onBackPressed");
        // Wraps the caller's listener and forwards every callback to it. The screen is covered
        // with a black frame while the ad is displayed. When the ad is hidden, the activity
        // finishes if the ad was not clicked, and the frame is removed if it was.
        return showAd(new AdDisplayListener() {
            // Set by adClicked and read by adHidden to choose between finishing the activity and
            // removing the frame.
            private boolean adClicked = false;

            @Override
            public void adHidden(Ad ad) {
                listener.adHidden(ad);
                if (!adClicked) {
                    // Without a click, the back press ends by closing the activity, so the black
                    // frame is left in place.
                    InAppWrapper.this.activity.finish();
                }else {
                    InAppWrapper.this.activity.runOnUiThread(new RemoveBlackFrame());
                }
            }

            @Override
            public void adDisplayed(Ad ad) {
                InAppWrapper.this.activity.runOnUiThread(new AddBlackFrame());
                listener.adDisplayed(ad);
            }

            @Override
            public void adClicked(Ad ad) {
                listener.adClicked(ad);
                adClicked = true;
            }
        });
    }

    private class RemoveBlackFrame implements Runnable {
        @Override
        public void run() {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            FrameLayout blackFrame = (FrameLayout) content.findViewById(ID_BLACK_FRAME);
            content.removeView(blackFrame);
        }
    }

    private class AddBlackFrame implements Runnable {

        @Override
        public void run() {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            // A full-size black frame added last to the content view, so it is drawn above the
            // Unity view.
            FrameLayout blackFrame = new FrameLayout(activity);
            blackFrame.setId(ID_BLACK_FRAME);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            blackFrame.setLayoutParams(params);
            blackFrame.setBackgroundColor(Color.BLACK);
            content.addView(blackFrame);
        }
    }

    public void quit(String className) {
        // Sends an exit message with an empty argument to the Unity GameObject named by className.
        UnityPlayer.UnitySendMessage(className, "exit", "");
    }

    public void addBanner(Integer position, Integer type){
        activity.runOnUiThread(new AddBannerRunnable(this, position, type));
    }

    public void removeBanner(Integer position) {
        activity.runOnUiThread(new RemoveBannerRunnable(this, position));
    }

}
