/*
 * Shows the desktopwallpaperconfig layout; DesktopActivity opens it when starting the
 * live-wallpaper chooser throws.
 */
package dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper;

import android.app.Activity;
import android.os.Bundle;

public class DesktopWallpaperConfig extends Activity {
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.desktopwallpaperconfig);
	}
}
