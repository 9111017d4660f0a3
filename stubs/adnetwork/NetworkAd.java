// Stand-in shared by the ad networks' SDKs in stubs/, which can't be had here; not any network's
// code. An ad loads for a placement id and reports on the main thread: an empty id has no fill.
package adnetwork;

import android.content.Context;
import android.os.Handler;

public class NetworkAd {
    public interface Listener {
        void onLoaded();

        void onFailed(String error);

        void onDisplayed();

        void onClicked();

        void onDismissed();
    }

    public void load(Context context, String placementId, Listener listener) {
        new Handler(context.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onFailed("no fill");
            } else {
                listener.onLoaded();
            }
        });
    }
}
