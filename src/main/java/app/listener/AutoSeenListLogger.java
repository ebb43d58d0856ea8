package app.listener;

import android.util.Log;

import c.b.c.p;

import com.rallemex.insta.shop.api.model.auto.autoSeen.GetAutoSeenList;
import com.rallemex.insta.shop.api.model.auto.autoSeen.SeenData;

/**
 * Stateless logger that prints the response status, then the id and channel of each entry.
 */
public final class AutoSeenListLogger implements p.b_2 {

    public static final AutoSeenListLogger INSTANCE = new AutoSeenListLogger();

    @Override
    public final void a(Object res) {
        Log.i("shopDebug", "res: " + ((GetAutoSeenList) res).getStatus());
        for (SeenData s : ((GetAutoSeenList) res).getSeenData())
            Log.i("shopDebug", "s: " + s.getId() + " " + s.getChannel());
    }
}
