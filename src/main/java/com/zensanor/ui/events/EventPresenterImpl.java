package com.zensanor.ui.events;

import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.EventConfigModel;

import java.util.List;

public final class EventPresenterImpl implements EventContract.Presenter {

    private final MPRepository repository;
    private final EventContract.View2 view;

    public EventPresenterImpl(MPRepository repository, EventContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void search(String text) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        repository.getEventsByName(text.trim(), byName -> {
            if (byName.isSuccess() && byName.value != null && !byName.value.isEmpty()) {
                view.showEvents(byName.value);
            } else {
                repository.getEventsByCode(text.trim(), byCode -> {
                    List<EventConfigModel> events = byCode.isSuccess() ? byCode.value : null;
                    if (events == null || events.isEmpty()) {
                        view.showMessage("No event found. Please check the name or code.");
                    }
                    view.showEvents(events);
                });
            }
        });
    }

    @Override
    public void select(EventConfigModel event) {
        repository.prefs.setEventConfig(event);
        repository.prefs.setBaseUrl(event.getUrl());
        repository.prefs.setApiUrl(event.getUrl());
        view.openLogin(event);
    }
}
