/*
 * Shows a grid of saved images, one cell per File in the given array, decoding each file into a
 * Bitmap when its cell is bound. The item count is the array length, and the array is kept as
 * passed.
 */
package com.wm.magnifeye.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wm.magnifeye.R;

import java.io.File;

public class SavedImageAdapter extends RecyclerView.Adapter<SavedImageAdapter.GridTimeViewHolder> {
    Context context;
    File[] allFiles;

    public SavedImageAdapter(Context context, File[] allFiles)
    {
        this.context = context;
        this.allFiles = allFiles;
    }

    @NonNull
    @Override
    public GridTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item,parent,false);

        return new GridTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridTimeViewHolder holder, int position) {

        // decodeFile returns null for a file it cannot decode, and setImageBitmap(null) then
        // leaves the cell blank; every bind decodes the file again at full size on the calling
        // thread.
        Bitmap bitmap = BitmapFactory.decodeFile(allFiles[position].getPath());
        holder.image_view.setImageBitmap(bitmap);
    }

    @Override
    public int getItemCount() {
        // A null array is not handled here; the caller must pass an array, which may be empty for
        // an empty grid.
        return allFiles.length;
    }

    public class GridTimeViewHolder extends RecyclerView.ViewHolder{

        ImageView image_view;

        public GridTimeViewHolder(@NonNull View itemView) {
            super(itemView);

            image_view = itemView.findViewById(R.id.image_view);
        }
    }
}
