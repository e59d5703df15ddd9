/*
 * Latest discovery list on top of ReNotRefreshListFragment. It resolves its view model lazily,
 * installs a ReCustomLoadMoreView footer after the base RecyclerView setup, and drops all items
 * when the page status is 4.
 */
package com.bravobex.recommend.ui.fragment.discovery.news;

import com.bravobex.base.extension.ExtensionKt;
import com.bravobex.recommend.ui.fragment.ReNotRefreshListFragment;
import com.bravobex.recommend.widget.ReCustomLoadMoreView;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

/**
 * 发现-最新列表
 */
public final class NewDiscoveryListFragment extends ReNotRefreshListFragment<NewDiscoveryViewModel> {

    public int paddingTop;

    @Override
    public int getPaddingTop() {
        return paddingTop;
    }

    @Override
    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    /**
     * Resolved through ExtensionKt.getModel on the first getViewModel call and then reused.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(() -> ExtensionKt.getModel(this, NewDiscoveryViewModel.class));

    @Override
    @NotNull
    public NewDiscoveryViewModel getViewModel() {
        return (NewDiscoveryViewModel) viewModelLazy.getValue();
    }

    @Override
    public void initRecyclerView() {
        // The base setup runs first; the load-more view is then replaced using the end tip text.
        super.initRecyclerView();
        // Remaining constructor arguments keep their default values
        getAdapter().getLoadMoreModule().setLoadMoreView(new ReCustomLoadMoreView(getEndTip()));
    }

    @Override
    public void changeUiStatus(int pageStatus) {
        // For status 4 the adapter list is cleared, then the base class applies the status.
        if (pageStatus == 4) {
            getAdapter().setList(null);
        }
        super.changeUiStatus(pageStatus);
    }
}
