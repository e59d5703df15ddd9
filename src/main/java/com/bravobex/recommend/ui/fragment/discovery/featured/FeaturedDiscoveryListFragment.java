/*
 * Featured discovery list on top of ReNotRefreshListFragment. It resolves its view model lazily,
 * replaces the load-more footer after the base RecyclerView setup, and clears the list when the
 * page status is 4 before the base class handles that status.
 */
package com.bravobex.recommend.ui.fragment.discovery.featured;

import com.bravobex.base.extension.ExtensionKt;
import com.bravobex.recommend.ui.fragment.ReNotRefreshListFragment;
import com.bravobex.recommend.widget.ReCustomLoadMoreView;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

/**
 * 发现-精选列表
 */
public final class FeaturedDiscoveryListFragment extends ReNotRefreshListFragment<FeaturedDiscoveryViewModel> {

    public int paddingTop;

    @Override
    public int getPaddingTop() {
        return paddingTop;
    }

    @Override
    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    private final Lazy viewModelLazy = LazyKt.lazy(() -> ExtensionKt.getModel(FeaturedDiscoveryListFragment.this, FeaturedDiscoveryViewModel.class));

    @Override
    @NotNull
    public FeaturedDiscoveryViewModel getViewModel() {
        return (FeaturedDiscoveryViewModel) viewModelLazy.getValue();
    }
    @Override
    public void initRecyclerView() {
        // The base setup runs first; the footer is then swapped on the adapter's load-more module.
        super.initRecyclerView();
        // Remaining constructor arguments keep their default values
        getAdapter().getLoadMoreModule().setLoadMoreView(new ReCustomLoadMoreView(getEndTip()));
    }

    @Override
    public void changeUiStatus(int pageStatus) {
        // Status 4 empties the adapter before the base handling runs, so old items do not stay on
        // screen.
        if (pageStatus == 4) {
            getAdapter().setList(null);
        }
        super.changeUiStatus(pageStatus);
    }
}
