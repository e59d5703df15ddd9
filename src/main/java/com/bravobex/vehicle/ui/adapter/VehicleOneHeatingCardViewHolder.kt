/*
 * Holds the padded frame as the item view plus a direct reference to the heating card inside it.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.vehicle.widget.VehicleOneHeatingEmptyView

class VehicleOneHeatingCardViewHolder(
    view: View,
    val oneHeatingEmptyView: VehicleOneHeatingEmptyView
) : BaseViewHolder(view)
