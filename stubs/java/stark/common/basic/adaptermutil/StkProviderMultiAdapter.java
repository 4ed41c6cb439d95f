// Stand-in for stark's StkProviderMultiAdapter: a provider adapter whose data items all belong to
// its one content provider (the StkSingleSpanProvider ad cell never gets an item).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

import provider.MultiItemProvider;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int itemType;

    @Override
    public void addItemProvider(@NonNull MultiItemProvider provider) {
        super.addItemProvider(provider);
        if (!(provider instanceof StkSingleSpanProvider)) itemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return itemType;
    }
}
