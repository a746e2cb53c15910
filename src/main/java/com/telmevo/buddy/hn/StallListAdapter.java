/*
 * Shows a list of stalls in a RecyclerView, each row with a name and an image loaded by Glide.
 * Tapping a row's image saves that stall's department code in the "MyPref" shared preferences and
 * opens ItemMenuCategoryActivity with the same code as an extra. The list and context come from
 * the constructor and are read on every bind.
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

public class StallListAdapter extends RecyclerView.Adapter<StallListAdapter.MyViewHolder>
{
    public List<stalllistmodel> stallLists;
    public Context context;

    /**
     * Looks up the row's two views once per inflated row, so binding does not search the layout
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView stalltext;
        ImageView stallimage;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            stallimage = itemView.findViewById(R.id.img_stall);
            stalltext = itemView.findViewById(R.id.tvstallname);
        }
    }

    public  StallListAdapter (List<stalllistmodel> stallLists,Context context)
    {
        this.stallLists = stallLists;
        this.context = context;
    }
    @NonNull
    @Override
    public StallListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stalllist,parent,false);
        return new StallListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StallListAdapter.MyViewHolder holder, int position) {
        // Declared final so the click listener can capture this row's model; position is always
        // below getItemCount.
        final stalllistmodel stallList = stallLists.get(position);
        holder.stalltext.setText(stallList.getName());
        Glide.with(context).load(stallList.getImage()).into(holder.stallimage);
        // A new listener is set on each bind, which replaces the one from the item the recycled
        // row held before.
        holder.stallimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = v.getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("departmentcode", stallList.getDepartmentcode());
                // commit writes synchronously, so the stored code is in place before the next
                // activity starts.
                editor.commit();
                Log.e("TAG","shared prefernce in adapter department code" +sharedPreferences.getString("departmentcode",null));
                Intent intent = new Intent(v.getContext(), ItemMenuCategoryActivity.class);
                Log.e("TAG","in adapter department code" + stallList.getDepartmentcode());
                intent.putExtra("departmentcode", stallList.getDepartmentcode());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called on it.
        if(stallLists != null)
        {
            return  stallLists.size();
        }
        return 0;
    }
}
