/*
 * Holds the card's container view together with a direct reference to the refrigerator widget
 * inside it.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.vehicle.widget.VehicleRefrigeratorView

class VehicleRefrigeratorCardViewHolder(view: View, val refrigeratorView: VehicleRefrigeratorView) : BaseViewHolder(view)
