// Stand-in for stark's EventStatProxy (stark.common.basic.event): ads/statistics, a plain no-op.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would show an ad in container; shows nothing here. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
