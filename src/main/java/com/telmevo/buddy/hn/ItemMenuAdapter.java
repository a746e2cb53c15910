/*
 * Binds each food item model to an item_itemmenu row. The holder caches the row's views, and
 * onBindViewHolder loads the picture with Glide over a placeholder and copies name, prices,
 * product code and times into text views. The list is held by reference, and a null list yields no
 * rows.
 */
package com.telmevo.buddy.hn;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ItemMenuAdapter extends RecyclerView.Adapter<ItemMenuAdapter.MyViewHolder> {

     /**
      * May be null when the response carried no body.
      */
     public List<ItemMenuList> itemMenuLists;
     public Context context;

    public ItemMenuAdapter(List<ItemMenuList> itemMenuLists, Context context) {
        this.itemMenuLists = itemMenuLists;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches it.
        View view = layoutInflater.inflate(R.layout.item_itemmenu, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        // i lies within getItemCount, which RecyclerView consults before binding.
        ItemMenuList model = itemMenuLists.get(i);
        // With no image, the row's earlier load is cleared and the view shows nothing.
        if (model.getImage() != null) {

            // Glide cancels any earlier load into this recycled view before starting this one.
            Glide.with(context)
                    .load(model.getImage())
                    .placeholder(R.drawable.placeholder)
                    .into(myViewHolder.imgfoodimage);
        } else {
            Glide.clear(myViewHolder.imgfoodimage);
            myViewHolder.imgfoodimage.setImageDrawable(null);
        }
        myViewHolder.tvfoodname.setText(model.getName());
        myViewHolder.tvfoodoldprice.setText(model.getOprice());
        myViewHolder.tvfoodnewprice.setText(model.getDprice());
        myViewHolder.tvfoodproductcode.setText(model.getPcode());
        // Here the dash follows the start time, so start 09:00 and end 11:00 show as 09:00 - and
        // 11:00, while the best-seller row puts the dash on the end instead.
        myViewHolder.tvfoodstarttime.setText(model.getStart() + " - ");
        myViewHolder.tvfoodendtime.setText(model.getEnd());
    }

    @Override
    public int getItemCount() {
        // Guards against a null body so the list shows no rows instead of throwing.
        if (itemMenuLists != null) {
            return itemMenuLists.size();
        }
        return 0;
    }

    /**
     * imgfoodimage holds the ImageView item_circleimg that Glide loads into; the rest are text
     * views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvfoodname, tvfoodoldprice, tvfoodnewprice, tvfoodproductcode,tvfoodstarttime,tvfoodendtime;
        ImageView imgfoodimage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvfoodname = itemView.findViewById(R.id.tvfoodname);
            tvfoodoldprice = itemView.findViewById(R.id.tvfoodoldprice);
            tvfoodnewprice = itemView.findViewById(R.id.tvfoodnewprice);
            tvfoodproductcode = itemView.findViewById(R.id.tvfoodproductcode);
            imgfoodimage = itemView.findViewById(R.id.item_circleimg);
            tvfoodstarttime=itemView.findViewById(R.id.itemstarttime);
            tvfoodendtime=itemView.findViewById(R.id.itemendtime);

        }
    }
}
