/*
 * Shows a RecyclerView list built from a JSON array of camera maps, one plain text row per camera
 * with its "name". Tapping a row starts ViewActivity with the camera's "url" or, lacking that key,
 * its "html", plus its "info".
 */
package com.briveto.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import net.minidev.json.JSONArray;

/**
 * One row per camera showing its name. A tap opens the camera in ViewActivity, by its "url" when
 * it has one, else by its "html".
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {

    public final JSONArray items;

    public ItemAdapter(JSONArray items) {
        this.items = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Each element must be a Map whose "name", "url", "html" and "info" values are Strings or
        // absent; any other shape fails here or in the listener with a ClassCastException.
        Map<?, ?> camera = (Map<?, ?>) items.get(position);
        ((TextView) holder.itemView).setText((String) camera.get("name"));
        holder.itemView.setOnClickListener(v -> {
            Context context = v.getContext();
            // A missing "info" key yields null, which is passed on as is.
            String info = (String) camera.get("info");
            // The choice tests key presence, not value, so a camera whose "url" maps to null still
            // takes the URL branch with a null URL.
            context.startActivity(camera.containsKey("url")
                    ? ViewActivity.newUrlIntent(context, (String) camera.get("url"), info)
                    : ViewActivity.newHtmlIntent(context, (String) camera.get("html"), info));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
