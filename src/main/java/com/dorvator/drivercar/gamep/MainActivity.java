/*
 * Runs the Unity game activity and acts as its AbsSDK callback target, turning game events such as
 * pause, rate, "more" and ad requests into calls on three ad wrappers. onCreate builds the
 * wrappers and starts each with its own delay value. The lifecycle overrides then forward to
 * whichever wrappers are non-null. The pause counter and the handler share state: the handler
 * clears the counter, so a pause only counts toward exiting if another follows before that reset.
 * Store links sent through startActivity are caught and handled in the app instead of being
 * opened.
 */
package com.dorvator.drivercar.gamep;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.ad.libad.AbsGameSDKADV;
import com.ad.libad.AdColonyNetWork;
import com.ad.libad.AdUnityAdNetWork;
import com.ad.libad.AdvInteristitialType;
import com.ad.libad.GameSDKADV;
import com.ad.libad.TypeAttachBanner;
import com.core.io.Utils;
import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;
import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;
import com.unity3d.player.UnityPlayerNativeActivity;

import java.util.Random;

public class MainActivity extends UnityPlayerNativeActivity  implements AbsSDK {
	private GameSDKADV gameSDKADV;
	private AdColonyNetWork adColonyNetWork;
	private AdUnityAdNetWork adUnityAdNetWork;
	/**
	 * Settings passed into GameSDKADV: ad unit IDs, banner size and placement, MobileCore mode and
	 * category. It returns null for the Startapp and ChartBoost IDs.
	 */
	private AbsGameSDKADV absGameSDKADV = new AbsGameSDKADV() {
		@Override
		public String getIdAppStartapp() {
			return null;
		}

		@Override
		public String getIdDevStartapp() {
			return null;
		}

		@Override
		public String getidAdmob() {
			return "YOUR_ADMOB_BANNER_UNIT_ID";
		}

		@Override
		public String getidDeviceTest() {
			return "YOUR_TEST_DEVICE_ID";
		}


		@Override
		public String getIdPopupAdomb() {
			return "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
		}

		@Override
		public AdSize getAdSizeAdmob() {
			return AdSize.BANNER	;
		}

		@Override
		public String getDevHashMobileCore() {
			return "YOUR_MOBILECORE_DEV_HASH";
		}

		@Override
		public MobileCore.LOG_TYPE getLogTypeMobileCore() {
			return MobileCore.LOG_TYPE.PRODUCTION;
		}

		@Override
		public MobileCore.AD_UNITS getAdUnitsMobileCore() {
			return MobileCore.AD_UNITS.INTERSTITIAL;
		}
		@Override
		public String getChartBoostAppId() {
			return null;
		}

		@Override
		public String getChartBoostAppSignature() {
			return null;
		}

		@Override
		public TypeAttachBanner getTypeAttachBanner() {
			return TypeAttachBanner.TYPE_CONTENT_VIEW;
		}

		@Override
		public int getGravity() {
			return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		}

        @Override
        public String getCategory() {
            return "Racing";
        }
    };

	/**
	 * Only two kinds of data string are caught: one containing the named package runs onRate, and
	 * a publisher search runs onShowMore. A null intent, empty data or any other link goes to
	 * super unchanged.
	 */
	@Override
	public void startActivity(Intent intent) {
		if (intent!=null){
			String data=intent.getDataString();
			if (!TextUtils.isEmpty(data)){
				Log.d("SDK_TEST","data:"+data);
				if (data.contains("com.redcodegames.bussimulatorcitywrongway")){
					onRate();
					return;
				}else if (data.contains("market://search?q=pub:RedCode+Games")){
					onShowMore();
					return;
				}
			}
		}
		super.startActivity(intent);
	}


	@Override
	public void onBackPressed() {
		onExit();
	}

	@Override
	public void onStart() {
		super.onStart();
		if (gameSDKADV!=null)
			gameSDKADV.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		if (gameSDKADV!=null)
			gameSDKADV.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (gameSDKADV!=null)
			gameSDKADV.onPause();
		if (adColonyNetWork!=null)
			adColonyNetWork.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (gameSDKADV!=null)
			gameSDKADV.onResume();
		if (adColonyNetWork!=null)
			adColonyNetWork.onResume();
		if (adUnityAdNetWork!=null)
			adUnityAdNetWork.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (gameSDKADV!=null)
			gameSDKADV.onDestroy();
		if (adColonyNetWork!=null)
			adColonyNetWork.onDestroy();
		if (adUnityAdNetWork!=null)
			adUnityAdNetWork.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If any step throws, the wrappers after it stay null. That is why every other method
		// checks them for null. SDK.init runs before GameSDKADV is built.
		try {
			SDK.init(this);
			gameSDKADV = new GameSDKADV(this,absGameSDKADV);
			gameSDKADV.startEngineSDK(5000);
			gameSDKADV.initMobileCoreAndStartApp(3000);

			adColonyNetWork = new AdColonyNetWork(this,"YOUR_ADCOLONY_APP_ID","YOUR_ADCOLONY_ZONE_ID");
			adColonyNetWork.init(10000);

			adUnityAdNetWork = new AdUnityAdNetWork(this,"YOUR_UNITY_ADS_GAME_ID");
			adUnityAdNetWork.init(14000);
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	@Override
	public void onExit() {
		if (gameSDKADV!=null)
			gameSDKADV.onBackPress();
		if (gameSDKADV!=null)
			gameSDKADV.showInteristitial(0,AdvInteristitialType.TYPE_MOBILDECORE);
	}

	@Override
	public void onRate() {
		Utils.rate(this);
	}

	@Override
	public void onShare() {

	}

	@Override
	public void onGameOver() {

	}

	/**
	 * Number of pauses in the current window. The handler sets it back to zero.
	 */
	int count=0;
	// A second pause within one second exits; otherwise an interstitial may be shown at random
	@Override
	public void onGamePause() {count++;
		// Trace: the first pause sets count to 1, arms a reset for 1000 ms later and has a 50%
		// chance of an interstitial. A second pause before the reset makes count 2, queues an
		// immediate reset and exits.
		if (count >= 2) {
			handler.sendEmptyMessageDelayed(0, 0);
			onExit();
		} else {
			// Dropping any pending reset restarts the one-second window from this pause.
			handler.removeCallbacksAndMessages(null);
			handler.sendEmptyMessageDelayed(0, 1000);
			//Không gọi hàm dưới nếu là Gameover or lvl end
			Random random=new Random();
			if (random.nextBoolean())
				onShowInteristitial();
		}
	}
	/**
	 * Every message, whatever its what value, clears the counter.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			count=0;

		}
	};

	@Override
	public void onGameResume() {

	}

	@Override
	public void onGameNextLevel() {

	}

	/**
	 * The GameSDKADV interstitial is always requested. After it, at most one video runs: AdColony
	 * if it is ready and not already showing, otherwise Unity Ads if that is not showing.
	 */
	@Override
	public void onShowInteristitial() {
		if (gameSDKADV!=null)
			gameSDKADV.showInteristitial(0);
		if (adColonyNetWork!=null && !adColonyNetWork.isShow && adColonyNetWork.isReady())
			adColonyNetWork.show();
		else
		if (adUnityAdNetWork!=null && !adUnityAdNetWork.isShow)
			adUnityAdNetWork.ShowVideoUnityAd();
	}

	@Override
	public void onShowBanner(int mSize) {

	}

	@Override
	public void onShowBanner() {

	}

	@Override
	public void onHideBanner() {

	}

	@Override
	public void onShowMore() {
		// The "more" screen is always followed by an interstitial attempt.
		if (gameSDKADV!=null)
			gameSDKADV.showMore();
		onShowInteristitial();
	}

	@Override
	public void onShowAd(String key) {
		onShowInteristitial();
	}
}
