/*
 * Binds each best-seller model to one row of item_best_seller. onCreateViewHolder inflates the row
 * and caches its views in a holder, and onBindViewHolder loads the image with Glide and copies the
 * text fields. The list passed in is held by reference, not copied, and may be null.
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

public class BestSellerAdapter extends RecyclerView.Adapter<BestSellerAdapter.MyViewHolder> {

    /**
     * Null when the activity received no body, which getItemCount guards against.
     */
    public List<bestsellermodel> bestsellermodels;
    public Context context;

    public BestSellerAdapter(List<bestsellermodel> bestsellermodels, Context context) {
        this.bestsellermodels = bestsellermodels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still supplies its layout params.
        View view = layoutInflater.inflate(R.layout.item_best_seller, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // i is always below getItemCount, so get stays in range while the list is unchanged.
        bestsellermodel model = bestsellermodels.get(i);
        // With no image, the row's earlier load is cleared and the ImageView shows nothing.
        if (model.getImage() != null) {

            // The placeholder drawable is shown while the image is loading.
            Glide.with(context)
                    .load(model.getImage())
                    .placeholder(R.drawable.placeholder)
                    .into(myViewHolder.imgsellerimage);
        } else {
            Glide.clear(myViewHolder.imgsellerimage);
            myViewHolder.imgsellerimage.setImageDrawable(null);
        }
        // The seller name is bracketed, so a seller of North shows as (North).
        myViewHolder.tvsellername.setText("(" + model.getSeller() + ")");
        myViewHolder.tvitemname.setText(model.getName());
        myViewHolder.tvstarttime.setText(model.getStart());
        // Start and end go into separate views and the end gets the dash, so 10:00 and 12:00 read
        // as 10:00 and - 12:00.
        myViewHolder.tvendtime.setText(" - " + model.getEnd());
        myViewHolder.tvoldprice.setText(model.getOprice());
        myViewHolder.tvproductcode.setText(model.getPcode());
        myViewHolder.tvnewprice.setText(model.getDprice());

    }

    @Override
    public int getItemCount() {
        // Keeps a null body from throwing, so the list simply shows no rows.
        if (bestsellermodels != null) {
            return bestsellermodels.size();
        }
        return 0;
    }

    /**
     * Looks each row view up once at creation so binding avoids repeated findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgsellerimage;
        TextView tvsellername, tvstarttime, tvendtime, tvoldprice, tvnewprice, tvproductcode, tvitemname;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvsellername = itemView.findViewById(R.id.tv_sellername);
            tvoldprice = itemView.findViewById(R.id.tv_bestselleroldprice);
            tvnewprice = itemView.findViewById(R.id.tv_bestsellernewprice);
            tvstarttime = itemView.findViewById(R.id.tv_bestsellerstarttime);
            tvendtime = itemView.findViewById(R.id.tv_bestsellerendtime);
            imgsellerimage = itemView.findViewById(R.id.img_bestseller);
            tvitemname = itemView.findViewById(R.id.tv_bestselleritemname);
            tvproductcode = itemView.findViewById(R.id.tv_bestsellerproductcodenumber);


        }
    }
}
