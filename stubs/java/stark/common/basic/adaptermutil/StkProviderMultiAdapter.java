/*
 * Stand-in for the maker's framework (stark.common, not published): a provider adapter whose data
 * rows all take the provider of view type 1; rows of other types are the framework's ad slots.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    /**
     * The data rows, without ad slots.
     */
    public List<T> getValidData() {
        return getData();
    }
}
