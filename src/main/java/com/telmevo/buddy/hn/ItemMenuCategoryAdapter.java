/*
 * Binds each food category to a grid tile showing its name and image, and turns a tap on a tile
 * into a visit to ItemMenuActivity. The tapped tile's category code is saved under "categorycode"
 * in the "MyPref" preferences and is also put on the intent as an extra of the same name.
 */
package com.telmevo.buddy.hn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ItemMenuCategoryAdapter extends RecyclerView.Adapter<ItemMenuCategoryAdapter.MyViewHolder> {
    /**
     * Used as given and may be null when the server sent no body.
     */
    public List<ItemMenuCategoryList> itemMenuCategoryLists;
public Context context;
    public ItemMenuCategoryAdapter(List<ItemMenuCategoryList> itemMenuCategoryLists, Context context) {
        this.itemMenuCategoryLists = itemMenuCategoryLists;
        this.context = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_itemmenuheader, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        // i is an adapter position below getItemCount, so the list is non-null whenever this runs.
        final ItemMenuCategoryList itemMenuCategoryList =itemMenuCategoryLists.get(i);

        myViewHolder.categoryname.setText(itemMenuCategoryList.getName());
        Glide.with(context).load(itemMenuCategoryList.getImage()).placeholder(R.drawable.placeholder).into(myViewHolder.categoryimage);

        // The listener is set on every bind, so a recycled holder drops the listener for its old
        // row and gets one that captures this row's final item.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = view.getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("categorycode",itemMenuCategoryList.getCode());
                // commit writes synchronously, so the code is stored before ItemMenuActivity
                // starts.
                editor.commit();

                Intent intent = new Intent(view.getContext(),ItemMenuActivity.class);
                Log.e("TAG", "Item menu category code"+itemMenuCategoryList.getCode() );
                intent.putExtra("categorycode",itemMenuCategoryList.getCode());

                view.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        if(itemMenuCategoryLists !=null)
            return itemMenuCategoryLists.size();
        // Zero rows for a null list, for example after an error status.
        return 0;
    }


    /**
     * Looks up the image and name views once per holder, so binding only sets their contents.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView categoryimage;
        TextView categoryname;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            categoryimage = itemView.findViewById(R.id.img_categoryimg);
            categoryname = itemView.findViewById(R.id.tvfoodcategoryname);
        }



    }
}
