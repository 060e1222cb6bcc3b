/*
 * Extends the amount watcher so that typing a number rebuilds the screen's shared selectedNumbers
 * and selectedTypeIds lists, refreshes the RecyclerView that lists them, and then recomputes the
 * total through the parent's afterTextChanged. The adapter reads the screen's list directly rather
 * than a copy, so it has to be notified after every rebuild.
 */
package bets;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import club.hastar.user.app.R;

import com.lorvono.android.family_panna;

import java.util.ArrayList;

/**
 * Watches the number field: a panna of one of the digit groups selects that whole family, with
 * each member's type, and lists it; any other text selects nothing. The total follows as for the
 * amount field.
 */
public class digit_w extends amt_w {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> rows = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // onBindViewHolder casts the row's root view to TextView, so this layout must have a
            // TextView at its root.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(familyPanna.selectedNumbers.get(position));
        }

        @Override
        public int getItemCount() {
            return familyPanna.selectedNumbers.size();
        }
    };

    public digit_w(family_panna familyPanna) {
        super(familyPanna);
        // Creating this watcher is what attaches the list adapter to the screen's RecyclerView.
        familyPanna.rv.setAdapter(this.rows);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both lists are cleared first, so text found in no group leaves them empty. Matching is
        // by exact string, so "321" and "12" select nothing.
        this.familyPanna.selectedNumbers.clear();
        this.familyPanna.selectedTypeIds.clear();
        for (ArrayList<String> group : this.familyPanna.digitGroups) {
            if (group.contains(editable.toString())) {
                for (String panna : group) {
                    this.familyPanna.selectedNumbers.add(panna);
                    // Each member adds its type right after itself, so the two lists line up by
                    // index. For 111 they become 111 triple, 116 double, 166 double and 666
                    // triple.
                    if (this.familyPanna.singlePan.contains(panna)) {
                        this.familyPanna.selectedTypeIds.add("single");
                    } else if (this.familyPanna.doublePan.contains(panna)) {
                        this.familyPanna.selectedTypeIds.add("double");
                    } else if (this.familyPanna.triplePan.contains(panna)) {
                        this.familyPanna.selectedTypeIds.add("triple");
                    }
                }
                // Only the first group that contains the text is used.
                break;
            }
        }
        this.rows.notifyDataSetChanged();
        // Runs after the rows are refreshed, so the total is computed from the new selection size.
        super.afterTextChanged(editable);
    }
}
