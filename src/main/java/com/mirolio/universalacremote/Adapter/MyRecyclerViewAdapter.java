/*
 * Binds a list of ExitBean entries into grid cells, each showing the entry's name and icon with a
 * zoom animation. Tapping the icon passes that entry's package name to
 * CommonUtilities.RedirectToPlaystore. The constructor's context supplies the inflater and the
 * animations, while the activity is used only for that click call.
 */
package com.mirolio.universalacremote.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirolio.universalacremote.Bean.ExitBean;
import com.mirolio.universalacremote.R;
import com.mirolio.universalacremote.Utils.CommonUtilities;

import java.util.List;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder>
{
    private LayoutInflater mInflater;
    private List<ExitBean> mData;
    private Context context;
    private int lastPosition = -1;
    private Activity activity;

    public MyRecyclerViewAdapter(Activity activity, Context context, List<ExitBean> data)
    {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.recyclerview_row, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        String appName = mData.get(position).getAppName();
        // Restarts the animation on every bind, so a recycled cell animates again when it scrolls
        // back in.
        holder.myImage.startAnimation(holder.animation);
        holder.myTextView.setText(appName);
        holder.myTextView.setSelected(true);
        holder.myImage.setImageResource(mData.get(position).getAppIcon());

        // A new listener replaces the recycled view's old one and reads the position given at bind
        // time. Any exception from the redirect is printed instead of crashing the list.
        holder.myImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                try {
                    CommonUtilities.RedirectToPlaystore(activity, mData.get(position).getPackageName());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }



    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView myTextView;
        ImageView myImage;
        Animation animation;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.tvAnimalName);
            myTextView.setSelected(true);
            myImage = itemView.findViewById(R.id.imgImage);
            // ViewHolder is an inner class, so it can use the adapter's context here, and each
            // holder gets its own Animation object.
            animation =  AnimationUtils.loadAnimation(context,R.anim.zoominout);

        }
    }

}
