// Stand-in for a SmartRefreshLayout 1.x refresh header: a centred "Refreshing…" text.
package header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class RefreshHeaderView extends TextView {
    public RefreshHeaderView(Context context) {
        super(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER);
        setText("Refreshing…");
    }
}
