/*
 * Binds each department to a grid tile with its name and image, and turns a tap into a visit to
 * ItemMenuCategoryActivity. The tapped department's code is saved under "departmentcode" in the
 * "MyPref" preferences, which ItemMenuCategoryActivity and StallList read when they load. The code
 * is also put on the intent.
 */
package com.telmevo.buddy.hn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

public class MainActivityVerticalAdapter extends RecyclerView.Adapter<
        MainActivityVerticalAdapter.MyViewHolder> {


    /**
     * Used as given and may be null; see getItemCount.
     */
    public List<mainactivitymodel2>
            mainactivitymodel2List;
    public Context context;

    public MainActivityVerticalAdapter(List<mainactivitymodel2> mainactivitymodel2List, Context context) {
        this.mainactivitymodel2List = mainactivitymodel2List;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mainactivity2,parent,false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Final, so the click listener below captures this row's department; rebinding a recycled
        // holder replaces the listener.
        final mainactivitymodel2 mainactivitymodel2 = mainactivitymodel2List.get(position);
        holder.tvcategoryname.setText(mainactivitymodel2.getName());
        Glide.with(context).load(mainactivitymodel2.getImage()).placeholder(R.drawable.placeholder).into(holder.imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = view.getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // The stored code outlives this screen and stays in MyPref until a later write
                // replaces it, so later visits to the category or stall screens reuse it.
                editor.putString("departmentcode",mainactivitymodel2.getDepartmentcode());
                // commit finishes the write before the next screen starts and reads it.
                editor.commit();
                Intent intent = new Intent(view.getContext(),ItemMenuCategoryActivity.class);
                intent.putExtra("departmentcode",mainactivitymodel2.getDepartmentcode());
                view.getContext().startActivity(intent); } });
    }


    @Override
    public int getItemCount() {

        // the list is null when the server sent no body
        if(mainactivitymodel2List !=null)
            return mainactivitymodel2List.size() ;
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView tvcategoryname;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Both views are found once per holder and reused by every bind.
            imageView =itemView.findViewById(R.id.img_category);
            tvcategoryname =itemView.findViewById(R.id.tvcategoryname);
        }
    }

}
