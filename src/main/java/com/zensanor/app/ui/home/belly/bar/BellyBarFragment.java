/*
 * Shows the belly bar items in a grid and passes a tapped item to the parent fragment's
 * BellyBarItemListener. onAttach injects, onCreate gets the view model and the parent listener,
 * and onCreateView binds the layout, observes the background colour and calls presenter.attach.
 * The presenter's result arrives in showConfig, which builds the adapter and posts setupList to
 * the main thread.
 */
package com.zensanor.app.ui.home.belly.bar;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zensanor.app.decoration.GridSpacingDecoration;
import com.zensanor.app.bellybar.BellyBarAdapter;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.BellyBarBindingBase;
import com.zensanor.data.models.navigation.BellyBarItem;
import com.zensanor.data.models.retrofitted.config.nodes.ColorConfig;
import com.zensanor.data.models.retrofitted.config.nodes.HomePageConfig;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.rodanandfields.convention2017.R;

import java.util.List;

public final class BellyBarFragment extends BaseFragment implements BellyBarContract.View2 {

    public TypefaceSource dataManager;

    public ViewModelProvider.Factory viewModelFactory;
    public BellyBarContract.Presenter presenter;

    private BellyBarViewModel viewModel;

    BellyBarBindingBase binding;


    private BellyBarItemListener listener;

    public static BellyBarFragment newInstance() {
        return new BellyBarFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(BellyBarViewModel.class);

        try {
            // A parent that does not implement the listener fails here; with no parent fragment
            // the cast of null passes and listener stays null.
            listener = (BellyBarItemListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement BellyButtonListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.belly_bar, container, false);
        // Init Data Binding

        View root = binding.getRoot();
        binding.a(this);
        binding.setViewModel(viewModel);
        // The observer lives with this fragment's lifecycle; a null colour is ignored.
        viewModel.backgroundColor.observe(this, integer -> {
            if (integer != null) {
                binding.rootLayout.setBackgroundColor(integer);
            }
        });
        // Init presenter
        presenter.attach(viewModel);

        return root;
    }

    @Override
    public final void showConfig(HomePageConfig homePageConfig, ColorConfig colorConfig, List<BellyBarItem> items) {


        // The adapter is built on the calling thread and only the list wiring is posted.
        final BellyBarAdapter adapter = new BellyBarAdapter(binding.recyclerView.getContext(), homePageConfig, colorConfig, items);

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> setupList(adapter, items));

    }

    private void setupList(BellyBarAdapter adapter, List items) {

        // The click callback is set before the adapter is attached.
        adapter.listener = this::onItemClicked;

        // Up to five items share one row, otherwise four columns
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, items.size() < 6 ? items.size() : 4)));

        GridSpacingDecoration mItemDecoration = new GridSpacingDecoration(0);

        // The decoration is added only once, so repeated showConfig calls don't stack spacing.
        if (binding.recyclerView.getItemDecorationCount() <= 0)
            binding.recyclerView.addItemDecoration(mItemDecoration);

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {

    }




    private void onItemClicked(BellyBarItem item) {
        // Uses the parent listener captured in onCreate.
        listener.onBarItemClick(item);
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ((BaseApplication) context.getApplicationContext())
                .component
                .addModule(new AppModule2(this))
                .inject(this);
    }

    public interface BellyBarItemListener {
        void onBarItemClick(BellyBarItem item);
    }

}
