// Huawei Mobile Services stand-in (sign-in and game service):
// one float window (buoy) that remembers whether it shows, and a players client.
package com.huawei.hms.jos.games;

import android.app.Activity;

public class Games {
    private static final BuoyClient buoyClient = new BuoyClient();

    public static BuoyClient getBuoyClient(Activity activity) {
        return buoyClient;
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }

    public static class BuoyClient {
        private boolean showing;

        public void showFloatWindow() {
            showing = true;
        }

        public void hideFloatWindow() {
            showing = false;
        }

        public boolean isShowing() {
            return showing;
        }
    }

    public static class PlayersClient {
        /**
         * Returns nothing; HMS returns a Task for the current Player.
         */
        public void getGamePlayer() {
        }
    }
}
