package dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper.splashexit.activity;

/**
 * Holds the ad settings that the other screens read. They are fixed here, so they are set before
 * any screen starts.
 */
public class SplashActivity {
	/** The ad network's published test unit, which serves only test ads. */
	public static AdSettings adSettings = new AdSettings("ca-app-pub-3940256099942544/1033173712");

	public static class AdSettings {
		private final String adMobInter;

		AdSettings(String adMobInter) {
			this.adMobInter = adMobInter;
		}

		public String getAdMobInter() {
			return adMobInter;
		}
	}
}
