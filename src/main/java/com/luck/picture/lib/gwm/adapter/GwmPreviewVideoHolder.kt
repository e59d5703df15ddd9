/*
 * The holder of a video page in the picture preview; the preview is told of it through registry.
 */
package com.luck.picture.lib.gwm.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GwmPreviewVideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
