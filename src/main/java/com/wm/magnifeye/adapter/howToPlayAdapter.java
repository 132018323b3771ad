/*
 * Lists how-to-play rules from a list of ResultItem, showing each item's title and description
 * next to a rule number. The numbers come from the item's position in the list rather than from
 * the item, so they always run 1, 2, 3 in list order.
 */
package com.wm.magnifeye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wm.magnifeye.R;
import com.wm.magnifeye.model.howtoplaymodel.ResultItem;

import java.util.List;

public class howToPlayAdapter extends RecyclerView.Adapter<howToPlayAdapter.MyViewHolder> {
    Context context;
    List<ResultItem> resultItemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title_text,description_text,rules_count;
        public MyViewHolder(final View view) {
            super(view);
            title_text=view.findViewById(R.id.title_text);
            description_text=view.findViewById(R.id.description_text);
            rules_count=view.findViewById(R.id.rules_count);

        }
    }
    /**
     * The list is stored as given; its size drives getItemCount, so it must not be null.
     */
    public howToPlayAdapter(Context context, List resultItemList) {
        this.context=context;
        this.resultItemList = resultItemList;
    }

    @Override
    public howToPlayAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_how_to_play, parent, false);
        return new howToPlayAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final howToPlayAdapter.MyViewHolder holder, final int position) {
        // Replaces the constructor's context with the context of the view being bound.
        context = holder.itemView.getContext();
        final ResultItem howtoplayItemlist = resultItemList.get(position);

        holder.title_text.setText(howtoplayItemlist.getTitle());
        holder.description_text.setText(howtoplayItemlist.getDescription());
        // Rule numbers are 1-based: position 0 shows "1" and position 4 shows "5".
        holder.rules_count.setText(String.valueOf(1+position));

    }

    @Override
    public int getItemCount() {
        return resultItemList.size();
    }
}
