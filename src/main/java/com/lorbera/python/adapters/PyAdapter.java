/*
 * A RecyclerView adapter that keeps a Context but shows no rows. getItemCount reports zero, so
 * RecyclerView has no position to create or bind a view holder for.
 */
package com.lorbera.python.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PyAdapter extends RecyclerView.Adapter<PyAdapter.PyViewHolder> {


    private Context context;

    /**
     * The constructor is package-private, so only classes in com.lorbera.python.adapters can build
     * this adapter.
     */
    PyAdapter(Context context) {
        this.context = context;
    }

    public class PyViewHolder extends RecyclerView.ViewHolder{

        public PyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public PyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull PyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
