/*
 * Volley success listener that logs, under the shopDebug tag, the status of a GetAutoSeenList
 * response and then the id and channel of each seen entry.
 */
package app.listener;

import android.util.Log;

import com.android.volley.Response;

import com.rallemex.insta.shop.api.model.auto.autoSeen.GetAutoSeenList;
import com.rallemex.insta.shop.api.model.auto.autoSeen.SeenData;

public final class AutoSeenListLogger implements Response.Listener {

    public static final AutoSeenListLogger INSTANCE = new AutoSeenListLogger();

    @Override
    public final void onResponse(Object res) {
        // The response is cast without a check, so any other response type throws
        // ClassCastException here.
        Log.i("shopDebug", "res: " + ((GetAutoSeenList) res).getStatus());
        // A null entry list logs only the status line.
        if (((GetAutoSeenList) res).getSeenData() != null)
        for (SeenData s : ((GetAutoSeenList) res).getSeenData())
            Log.i("shopDebug", "s: " + s.getId() + " " + s.getChannel());
    }
}
