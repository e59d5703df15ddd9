/*
 * The GWM gallery grid's adapter: with the max-select mask on, once the selection is full every
 * cell that isn't selected is dimmed.
 */
package com.luck.picture.lib.gwm.adapter

import com.luck.picture.lib.adapter.base.BaseMediaListAdapter

class GwmMediaListNewAdapter : BaseMediaListAdapter() {

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val selected = config.selectResult
        if (config.isMaxSelectEnabledMask && selected.size >= config.totalCount && !selected.contains(data[position])) {
            holder.itemView.alpha = 0.3f
        }
    }
}
