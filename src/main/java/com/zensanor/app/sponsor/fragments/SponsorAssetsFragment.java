/*
 * Lists a sponsor's downloadable assets in a RecyclerView and routes two kinds of item tap. A
 * plain tap goes to the parent fragment through DownloadListener. An accessory tap asks the
 * presenter in parentListener to resolve the asset's URL and reports the outcome with a toast.
 * Assets and theme config come from the arguments read in onCreate, while parentListener is a
 * public field that must be assigned before onCreateView, because the adapter receives it and the
 * accessory handler calls it.
 */
package com.zensanor.app.sponsor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensanor.app.sponsor.profile.adapters.DownloadsAdapter;
import com.zensanor.binding.DownloadsBaseBinding;
import com.zensanor.data.models.retrofitted.config.nodes.sponsors.nodes.SponsorDetailConfig;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

public class SponsorAssetsFragment extends Fragment implements DownloadsAdapter.Listener {

    /**
     * Stays null when no EXTRA_ASSETS argument is given, and is handed to the adapter as it is.
     */
    private ArrayList<Asset> assets;
    private Context context;
    private SponsorDetailConfig config;
    private DownloadsBaseBinding binding;

    public com.zensanor.app.sponsor.profile.SponsorProfileContract.Presenter parentListener;

    private DownloadListener downloadListener;
    public interface DownloadListener {
        void onAssetDownloadRequested(Asset asset);
    }

    public static SponsorAssetsFragment newInstance(SponsorDetailConfig config, ArrayList<Asset> assets) {
        SponsorAssetsFragment fragment = new SponsorAssetsFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_ASSETS", assets);
        args.putSerializable("EXTRA_THEME", config);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("EXTRA_ASSETS")) {
                this.assets = (ArrayList<Asset>) args.getSerializable("EXTRA_ASSETS");
            }
            if (args.containsKey("EXTRA_THEME")) {
                this.config = (SponsorDetailConfig) args.getSerializable("EXTRA_THEME");
            }
        }

        try {
            // Ties the fragment to its parent; a parent of the wrong type fails with this message
            // as soon as the fragment is created.
            downloadListener = (DownloadListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement DownloadListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.agenda_download_fragment, container);

        View view = binding.getRoot();
        binding.a(this);

        // The adapter gets this fragment as its click listener, so item taps arrive in
        // onAssetClick and onAssetAccessoryClick.
        DownloadsAdapter adapter = new DownloadsAdapter(binding.rvDownloads.getContext(),
                config, parentListener, this, this.assets);
        // The config is required here; its info text replaces the layout's default only when it is
        // non-empty.
        if (!config.getDownloadsConfig().getInfoText().isEmpty()) {
            binding.tvDetail.setText(config.getDownloadsConfig().getInfoText());
        }

        LinearLayoutManager downloadsLayoutManager = new LinearLayoutManager(context);
        binding.rvDownloads.setLayoutManager(downloadsLayoutManager);
        binding.rvDownloads.setAdapter(adapter);

        return view;
    }

    /**
     * Delegates the download to the parent fragment without involving the presenter.
     */
    @Override
    public final void onAssetClick(Asset asset) {
        downloadListener.onAssetDownloadRequested(asset);
    }

    @Override
    public final void onAssetAccessoryClick(Asset asset) {
        // The callback only shows a toast, using the context saved in onAttach: a successful
        // result shows Download Sent, and any failed one asks the user to try again.
        parentListener.resolveAssetUrl(asset, result -> {
            if (result.isSuccess()) {
                Toast.makeText(context, "Download Sent", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, "Could not send download. Try again.", Toast.LENGTH_LONG).show();
            }
        });
    }
}
