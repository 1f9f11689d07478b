package com.zensanor.app.sponsors2;

import androidx.recyclerview.widget.RecyclerView;

public final class CharacterAdapter$1 extends RecyclerView.OnScrollListener {
    final CharacterAdapter characterAdapter;

    public CharacterAdapter$1(CharacterAdapter adapter) {
        super();
        this.characterAdapter = adapter;
    }

    /**
     * After the first scroll event the selection is reset to position 0 and that item is refreshed,
     * then the listener removes itself from the list, so this runs once per registration.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        characterAdapter.selectedPosition = 0;
        characterAdapter.notifyItemChanged(characterAdapter.selectedPosition);
        super.onScrolled(recyclerView, dx, dy);
        recyclerView.removeOnScrollListener(this);
    }
}
