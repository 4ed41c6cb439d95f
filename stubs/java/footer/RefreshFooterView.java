// Stand-in for a SmartRefreshLayout 1.x load-more footer: a centred "Loading…" text.
package footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class RefreshFooterView extends TextView {
    public RefreshFooterView(Context context) {
        super(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER);
        setText("Loading…");
    }
}
