/*
 * Stand-in for the ad SDK's interstitial, which the registries here do not serve. It serves no
 * ad: each load is answered with onAdFailedToLoad(ERROR_CODE_NO_FILL), isLoaded stays false and
 * show has nothing to show.
 */
package unnamed;

import android.content.Context;

public class InterstitialAdLoader {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdEventListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequestParams request) {
        if (listener != null)
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }

    public void show() {
    }
}
