package com.brarerex.user.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items; each holder inflates its own layout and binds by
 * position.
 */
public abstract class AppAdapter<T> extends RecyclerView.Adapter<AppAdapter<T>.ViewHolder> {

    private final Context mContext;
    private final List<T> mData = new ArrayList<>();

    public AppAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addItem(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBindView(position);
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(int layoutId) {
            // Inflated against a throw-away parent so the layout's own size attributes are kept.
            super(LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false));
        }

        public final <V extends View> V findViewById(int id) {
            return itemView.findViewById(id);
        }

        public abstract void onBindView(int position);
    }
}
