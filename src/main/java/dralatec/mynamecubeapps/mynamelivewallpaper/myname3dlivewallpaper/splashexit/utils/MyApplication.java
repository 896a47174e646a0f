package dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper.splashexit.utils;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

/**
 * The app's Application, with the screens' banner slots. No banner ad SDK is bundled, so no
 * banner is served and each frame is left empty.
 */
public class MyApplication extends Application {

	public static void loadBannerAd(Activity activity, FrameLayout frame) {
		showBanner(activity, frame);
	}

	public static void showBanner(Activity activity, FrameLayout frame) {
		frame.removeAllViews();
	}
}
