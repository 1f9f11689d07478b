// Stand-in for SectionedRecyclerViewAdapter (obfuscated `c_2`; not served): joins the sections
// one after another, each as its header row plus its items.
package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<d_2> sections = new ArrayList<>();

    /** addSection */
    public void a(d_2 section) {
        // This returns nothing, while the library's addSection returns the tag it generates for
        // the section.
        sections.add(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (d_2 s : sections) {
            count += s.rowCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < sections.size(); i++) {
            d_2 s = sections.get(i);
            int rows = s.rowCount();
            if (position < rows) {
                // There are two view types per section and no footer, loading, failed or empty
                // states, which the library's sections support.
                return i * 2 + (s.hasHeader() && position == 0 ? 0 : 1);
            }
            position -= rows;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        d_2 s = sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? s.params.headerResourceId : s.params.itemResourceId, parent, false);
        return header ? s.b(view) : s.a(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (d_2 s : sections) {
            int rows = s.rowCount();
            if (position < rows) {
                if (s.hasHeader()) {
                    if (position == 0) {
                        s.a(holder);
                        return;
                    }
                    position--;
                }
                s.a(holder, position);
                return;
            }
            position -= rows;
        }
    }
}
