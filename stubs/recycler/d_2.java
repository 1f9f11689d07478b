// Stand-in for SectionedRecyclerViewAdapter's Section (obfuscated `d_2`; not served): a header
// row (when a header layout is given) followed by the section's items.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class d_2 {
    final b_2 params;

    public d_2(b_2 params) {
        this.params = params;
    }

    /** getContentItemsTotal */
    public abstract int a();

    /** getItemViewHolder */
    public abstract RecyclerView.ViewHolder a(View view);

    /** getHeaderViewHolder */
    public RecyclerView.ViewHolder b(View view) {
        // The library throws UnsupportedOperationException here unless a section overrides this
        // method, while this stub returns a bare holder.
        return new RecyclerView.ViewHolder(view) { };
    }

    /** onBindHeaderViewHolder */
    public void a(RecyclerView.ViewHolder holder) {
    }

    /** onBindItemViewHolder */
    public abstract void a(RecyclerView.ViewHolder holder, int position);

    boolean hasHeader() {
        return params.headerResourceId != 0;
    }

    int rowCount() {
        return a() + (hasHeader() ? 1 : 0);
    }
}
