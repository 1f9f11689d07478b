package com.zensanor.ui.events;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensanor.base.BaseActivity;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.EventByNameBinding;
import com.zensanor.binding.EventCardBinding;
import com.zensanor.data.models.retrofitted.EventConfigModel;
import com.zensanor.di.factory.UiModule;
import com.zensanor.ui.login.RFLoginSelectionActivity;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the event by its name or code (the search in the action bar) and opens its login.
 */
public class RFEventByNameActivity extends BaseActivity implements EventContract.View2 {

    public static final String EXTRA_EVENT = "event";

    public EventContract.Presenter presenter;

    EventByNameBinding binding;
    private final List<EventConfigModel> events = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.rf_events_by_name);
        binding.setActivity(this);
        ((BaseApplication) getApplication()).appComponent.plus(new UiModule(this)).inject(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(new EventAdapter());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SearchView searchView = new SearchView(this);
        searchView.setQueryHint(getString(R.string.event_search_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                presenter.search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        menu.add(R.string.event_search_hint).setActionView(searchView)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public void showEvents(List<EventConfigModel> found) {
        events.clear();
        if (found != null) {
            events.addAll(found);
        }
        binding.list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void openLogin(EventConfigModel event) {
        Intent intent = new Intent(this, RFLoginSelectionActivity.class);
        intent.putExtra(EXTRA_EVENT, event);
        startActivity(intent);
    }

    final class EventAdapter extends RecyclerView.Adapter<EventAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.rf_events_by_name_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            EventConfigModel event = events.get(position);
            holder.card.appName.setText(event.getEventName());
            holder.card.eventDate.setText(event.getStartDate());
            holder.card.eventLocation.setText(event.getLocation());
            Glide.with(holder.card.appIcon).load(event.getApp_icon_image()).into(holder.card.appIcon);
            holder.card.card.setOnClickListener(v -> presenter.select(event));
        }

        @Override
        public int getItemCount() {
            return events.size();
        }

        final class Holder extends RecyclerView.ViewHolder {
            final EventCardBinding card;

            Holder(EventCardBinding card) {
                super(card.getRoot());
                this.card = card;
            }
        }
    }
}
