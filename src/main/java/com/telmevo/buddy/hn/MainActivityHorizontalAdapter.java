/*
 * Fills the home screen's horizontal strip with one image per offer, loaded by Glide with a
 * placeholder until it arrives; rows have no tap handling.
 */
package com.telmevo.buddy.hn;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class MainActivityHorizontalAdapter extends RecyclerView.Adapter<MainActivityHorizontalAdapter.MyViewHolder> {


    public Context context;
    /**
     * Used as passed in; getItemCount counts null as no rows.
     */
    public List<mainacitivtymodal> mainacitivtymodals;

    public MainActivityHorizontalAdapter(List<mainacitivtymodal> mainacitivtymodals, Context context) {
        this.mainacitivtymodals = mainacitivtymodals;
        this.context = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mainactivity,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // position is below getItemCount, so the list is non-null when this runs.
        mainacitivtymodal mainacitivtymodal =mainacitivtymodals.get(position);
        // Glide is tied to the stored context, so loads follow that context's lifecycle.
        Glide.with(context).load(mainacitivtymodal.getImage()).placeholder(R.drawable.placeholder).into(holder.image);
    }

    @Override
    public int getItemCount() {
        if(mainacitivtymodals !=null)
            return mainacitivtymodals.size();
        // Zero rows when the reply body was null.
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public ImageView image;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Looked up once per holder and reused on every bind.
            image =itemView.findViewById(R.id.img_horizontal);
        }
    }


}
