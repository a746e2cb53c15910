/*
 * Turns each combo model into one item_combo_list row that shows only its image, loaded with Glide
 * over a placeholder. The list is held by reference, and a null list gives no rows.
 */
package com.telmevo.buddy.hn;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ComboListAdapter extends RecyclerView.Adapter<ComboListAdapter.MyViewHolder> {

    public List<CombosListModel> comboLists;
    public Context context;

    public ComboListAdapter(List<CombosListModel> comboLists, Context context) {
        this.comboLists = comboLists;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot stays false since RecyclerView adds the row itself.
        View view = layoutInflater.inflate(R.layout.item_combo_list, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        // Only the image is bound, and the model's other fields are not displayed.
        CombosListModel model = comboLists.get(i);
        // A null image writes a log entry; the row's earlier load is cleared and the view shows
        // nothing.
        if (model.getImage() != null) {
            // Glide ties the load to the context's lifecycle and cancels any earlier request for
            // the same view.
            Glide.with(context)
                    .load(model.getImage())
                    .placeholder(R.drawable.placeholder)
                    .into(myViewHolder.imgcomboimage);
        } else {
            Log.e("TAG", "Combo null");
            Glide.clear(myViewHolder.imgcomboimage);
            myViewHolder.imgcomboimage.setImageDrawable(null);
        }


    }

    @Override
    public int getItemCount() {
        // A null list, from a response with no body, counts as zero rows.
        if (comboLists != null) {
            return comboLists.size();
        }
        return 0;
    }

    /**
     * Caches the row's single ImageView, img_combooffer, found once when the row is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgcomboimage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgcomboimage = itemView.findViewById(R.id.img_combooffer);
        }
    }
}
