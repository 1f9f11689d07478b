/*
 * Lists a session's downloadable assets in a RecyclerView and routes the two actions the adapter
 * reports. newInstance puts the asset list and the page config into the arguments. onCreate
 * restores them and casts the parent fragment to DownloadListener, and onCreateView builds the
 * adapter with this fragment as its callback. A selected asset is forwarded to the parent, while a
 * download request goes to the presenter and the outcome is shown as a toast.
 */
package com.zensanor.app.agenda.detail2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensanor.app.agenda.detail.SessionContract;
import com.zensanor.app.agenda.adapter2.AgendaDownloadAdapter;
import com.zensanor.binding.DownloadsBaseBinding;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

public class AgendaDownloadFragment extends Fragment implements AgendaDownloadAdapter.DownloadListener {

    private Context context;
    private AgendaPageConfig config;
    private ArrayList<Asset> assets;
    private DownloadListener listener;

    private DownloadsBaseBinding binding;

    /**
     * This is set from outside rather than from the arguments, and must be assigned before
     * onCreateView, since the adapter receives it then. It must also be set before any download
     * request, which calls it directly.
     */
    public SessionContract.SessionPresenter presenter;

    public static AgendaDownloadFragment newInstance(AgendaPageConfig config, ArrayList<Asset> assets) {

        AgendaDownloadFragment fragment = new AgendaDownloadFragment();

        Bundle args = new Bundle();

        args.putSerializable("EXTRA_ASSETS", assets);
        args.putSerializable("EXTRA_THEME", config);

        fragment.setArguments(args);

        return fragment;
    }

    public interface DownloadListener {

        void onDownloadRequested(Asset asset);
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // TODO: Consider initializing all logic outside of Fragment Lifecycle
        // Extract Arguments from Bundle
        Bundle args = getArguments();
        if (args != null) {

            // Each key is read only if it is present; a missing key leaves the field null, and
            // that null is passed on to the adapter.
            if (args.containsKey("EXTRA_ASSETS")) assets = (ArrayList<Asset>) args.getSerializable("EXTRA_ASSETS");
            if (args.containsKey("EXTRA_THEME")) {

                config = (AgendaPageConfig) args.getSerializable("EXTRA_THEME");
            }
        }

        try {

            // The listener is the enclosing fragment, so this fragment must be added as a child; a
            // parent that does not implement DownloadListener fails the cast, and the exception is
            // rethrown.
            listener = (DownloadListener) getParentFragment();

        } catch (ClassCastException e) {

            throw new ClassCastException("Calling Fragment must implement DownloadListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.agenda_download_fragment, container);
        View rootView = binding.getRoot();
        binding.setHandler(this);

        // The adapter gets this fragment as its DownloadListener, which is how onAssetSelected and
        // onAssetDownload below are reached.
        AgendaDownloadAdapter adapter = new AgendaDownloadAdapter(binding.rvDownloads.getContext(), config, presenter, this, assets);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvDownloads.setLayoutManager(layoutManager);
        binding.rvDownloads.setAdapter(adapter);

        return rootView;
    }

    @Override
    public final void onAssetSelected(Asset asset) {

        listener.onDownloadRequested(asset);
    }

    @Override
    public final void onAssetDownload(Asset asset) {

        presenter.downloadAsset(asset, new ResultCallback<String>() {
            @Override
            public final void onComplete(Result<String> result) {
                // The toast uses the Context saved in onAttach, and any failed Result, whatever
                // its cause, shows the same retry message.
                if(result.isSuccess()) Toast.makeText(context, "Download Sent", Toast.LENGTH_LONG).show();
                else Toast.makeText(context, "Could not send download. Try again.", Toast.LENGTH_LONG).show();
            }
        });
    }
}//end class
