/*
 * Stand-in for the ad SDK's listener class, which the registries here do not serve: every event
 * is ignored unless a subclass overrides it.
 */
package unnamed;

public class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
