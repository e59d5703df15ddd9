/*
 * Reports a long-pressed RecyclerView item's holder, position and view.
 */
package com.bravobex.recommend.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View view);
}
