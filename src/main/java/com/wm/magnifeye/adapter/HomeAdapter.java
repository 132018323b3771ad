/*
 * Shows a row of camera filters, each with a name, an image resource and a card whose background
 * marks whether it is selected. A click on an unselected filter makes it the only selected item by
 * rewriting the status of every item in the list. It then passes that filter's id and position to
 * the CameraFilterListner. Statuses live on the FilterImageModel objects in the list this adapter
 * was given, so the caller's list sees each change.
 */
package com.wm.magnifeye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wm.magnifeye.R;
import com.wm.magnifeye.interfase.CameraFilterListner;
import com.wm.magnifeye.model.filterimagenamemodel.FilterImageModel;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {
    Context context;
    ArrayList<FilterImageModel>filterimagelist;
    CameraFilterListner cameraFilterListner;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView filter_image;
        TextView filter_name;
        CardView relative_filter_bg;
        public MyViewHolder(final View view) {
            super(view);
            filter_image=view.findViewById(R.id.filter_image);
            filter_name=view.findViewById(R.id.filter_name);
            relative_filter_bg=view.findViewById(R.id.cardview);
        }
    }
    /**
     * The list is kept by reference, not copied, so status changes made here show in the caller's
     * list and later edits by the caller show here.
     */
    public HomeAdapter(Context context, ArrayList filterimagelist,CameraFilterListner cameraFilterListner) {
        this.context=context;
        this.filterimagelist = filterimagelist;
        this.cameraFilterListner=cameraFilterListner;
    }

    @Override
    public HomeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home, parent, false);
        return new HomeAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeAdapter.MyViewHolder holder, final int position) {
        final FilterImageModel filterImageModel = filterimagelist.get(position);
        holder.filter_name.setText(filterImageModel.getName());
        holder.filter_image.setImageResource(filterImageModel.getImage());
        // Status 0 means unselected; any other value draws the selected background.
        if(filterImageModel.getStatus() == 0)
        {
            holder.relative_filter_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.relative_round_corner_unselected_color));
        }
        else
        {
            holder.relative_filter_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.relative_round_corner_selected_color));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the filter that is already selected does nothing, so the listener fires
                // only when the selection changes.
                if(filterImageModel.getStatus() == 0)
                {
                    // Example with three items and position 2 clicked: statuses become 0, 0, 1
                    // whatever they were before.
                    for(int i = 0; i < filterimagelist.size(); i++)
                    {
                        if(i == position)
                        {
                            filterimagelist.get(i).setStatus(1);
                        }
                        else
                        {
                            filterimagelist.get(i).setStatus(0);
                        }
                    }
                    // Backgrounds are set only in onBindViewHolder, so the new selection is drawn
                    // once the rows are bound again.
                    cameraFilterListner.onSelectFilter(filterimagelist.get(position).getId(), position);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return filterimagelist.size();
    }
}
