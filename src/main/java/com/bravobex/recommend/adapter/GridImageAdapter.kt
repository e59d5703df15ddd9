/*
 * Backs a grid of picked photos and videos, ending with an add tile while fewer than selectMax
 * items are held. setDataList marks entries whose url is not http as local by copying url into
 * localPath (and cover into localCoverPath for videos), and onBindViewHolder prefers those local
 * paths when loading thumbnails. Click, delete and long-press events go to listeners that must be
 * set before binding, since handlers are attached only for listeners already present. refreshState
 * switches an error overlay that appears only on items that are not http.
 */
package com.bravobex.recommend.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.load
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.picture.PictureSelectorImpl
import com.bravobex.base.ui.widget.popup.CustomBubbleLayout
import com.bravobex.recommend.R
import com.bravobex.recommend.listener.OnItemLongClickListener
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GridImageAdapter(context: Context) :
    RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    /**
     * When true, onBindViewHolder shows errorGroup on every item whose url does not start with
     * "http"; it changes only through refreshState.
     */
    private var errorState = false
    val mData: MutableList<PictureBean>
    private val mInflater: LayoutInflater

    private var mItemClickListener: OnItemClickListener? = null
    private var mItemLongClickListener: OnItemLongClickListener? = null

    // 最大选择数量
    var selectMax = 12

    /**
     * Compared with TYPE_PICTURE in onBindViewHolder; only when equal can the add tile show
     * tipPopup.
     */
    var type = 0

    init {
        mData = ArrayList()
        // Runs on an empty list, so nothing is added; mInflater being assigned afterwards is
        // harmless because setDataList never inflates.
        setDataList(ArrayList())
        mInflater = LayoutInflater.from(context)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(data: List<PictureBean>) {
        for (value in data) {
            // A null url or one without the "http" prefix counts as local, so a file path is
            // copied into localPath while network items keep their localPath as it was.
            if (value.url?.startsWith("http") != true) {
                value.localPath = value.url
                if (value.mineType == PictureSelectorImpl.MineType.VIDEO) {
                    value.localCoverPath = value.cover
                }
            }
        }
        // Appends rather than replaces, so repeated calls accumulate items, duplicates included.
        mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * @param errorState true 表示显示error样式
     */
    fun refreshState(errorState: Boolean = false): Int {
        // The overlay flag is stored only when items exist; on an empty list errorState stays as
        // it was and the call returns 0.
        if (mData.isNotEmpty()) {
            this.errorState = errorState
            notifyItemRangeChanged(0, mData.size)
        }
        // Counts local items, e.g. two picked files plus one uploaded http url gives 2.
        val list = mData.filter { it.url?.startsWith("http") != true }
        return list.size
    }

    fun delete(position: Int) {
        try {
            // Ignores -1 and out-of-range positions, so a stale click after a removal does
            // nothing.
            if (position != -1 && mData.size > position) {
                mData.removeAt(position)
                notifyItemRemoved(position)
                // A full grid had no add tile; it comes back at the end once one item is gone.
                if (mData.size == selectMax - 1) notifyItemInserted(mData.size)
                // Rebinds every holder from position onward so their stored indices match the
                // shifted list.
                notifyItemRangeChanged(position, mData.size)
                // Launched on the main dispatcher, so the delayed rebind of position 0 runs on the
                // UI thread 500 ms after the removal.
                MainScope().launch {
                    delay(500)
                    notifyItemChanged(0)
                }
            }
        } catch (e: Exception) {
            // Any exception from removal or notification is printed and swallowed, leaving the
            // caller unaware.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // With 3 items and selectMax 12 the count is 4, the last slot being the add tile; at 12
        // items no add tile exists.
        return if (mData.size < selectMax) {
            mData.size + 1
        } else {
            mData.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both view types inflate the same layout; onBindViewHolder switches views on and off per
        // type.
        val view = mInflater.inflate(R.layout.re_filter_image, parent, false)
        return ViewHolder(view)
    }

    fun isShowAddItem(position: Int): Boolean {
        // The add tile sits just past the last item at index mData.size, which getItemCount never
        // reaches once the list is full.
        return position == mData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 少于MAX张，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.re_publish_add_icon)
            // Hides the tip and asks the listener to open the picker; with no listener the tap
            // does nothing.
            holder.mImg.setOnClickListener {
                if (mItemClickListener != null) {
                    holder.tipPopup.visibility = View.GONE
                    mItemClickListener!!.openPicture()
                }
            }
            holder.mIvDel.visibility = View.INVISIBLE
            if (type == TYPE_PICTURE) {
                // An item count of 1 means mData is empty, so the tip bubble appears only on an
                // empty grid.
                holder.tipPopup.visibility = if (itemCount == 1) View.VISIBLE else View.GONE
            }
        } else {
            holder.tipPopup.visibility = View.GONE
            holder.mIvDel.visibility = View.VISIBLE
            if (mItemClickListener != null) {
                holder.mIvDel.setOnClickListener {
                    // The position is read at click time rather than bind time, so earlier
                    // deletions do not make it point at the wrong item; a -1 here is ignored by
                    // delete.
                    mItemClickListener?.deleteClick(holder.absoluteAdapterPosition)
                }
            }
            val media: PictureBean = mData[position]
            val isNetUrl = media.url?.startsWith("http") == true
            holder.errorGroup.visibility =
                if (errorState && !isNetUrl) View.VISIBLE else View.GONE
            // Videos use localCoverPath, else cover; images use localPath, else url. An http video
            // never gets localCoverPath from setDataList, so its cover is used.
            val pathMedia = if (media.mineType == PictureSelectorImpl.MineType.VIDEO) {
                val cover = media.localCoverPath
                if (cover.isNullOrEmpty()) {
                    media.cover
                } else {
                    media.localCoverPath
                }
            } else {
                val path = media.localPath
                if (path.isNullOrEmpty()) {
                    media.url
                } else {
                    media.localPath
                }
            }
            val duration = media.duration
            holder.tvDuration.visibility =
                if (media.mineType == PictureSelectorImpl.MineType.VIDEO)
                    View.VISIBLE
                else View.GONE
            if (media.mineType == PictureSelectorImpl.MineType.VIDEO) {
                // formatDurationTime divides by 1000, so duration is treated as milliseconds.
                holder.tvDuration.text = formatDurationTime(duration)
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.res_ic_video, 0, 0, 0
                )
            }
            // The thumbnail is center-cropped and requested at 80dp.
            holder.mImg.load(pathMedia) {
                centerCrop()
                override(80.dp)
            }
            // 整项Click
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener {
                    mItemClickListener!!.onItemClick(it, holder.absoluteAdapterPosition)
                }
            }
            // 整项长按Click
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener {
                    mItemLongClickListener!!.onItemLongClick(
                        holder, holder.absoluteAdapterPosition, it
                    )
                    // Returning true consumes the long press so no click follows it.
                    true
                }
            }
        }
    }

    /**
     * Item点击监听
     */
    interface OnItemClickListener {
        fun openPicture()

        fun onItemClick(view: View?, position: Int)

        fun deleteClick(position: Int)
    }

    /**
     * 设置Item点击监听
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    fun setItemLongClickListener(listener: OnItemLongClickListener?) {
        mItemLongClickListener = listener
    }

    fun formatDurationTime(duration: Long): String {
        // Uses the complete-time mode, where anything under one second shows as "00:01".
        return formatDurationTime(duration, true)
    }

    /**
     * 获取多媒体时长
     *
     * @param duration       视频/音频时长
     * @param isCompleteTime 是否需要转换成完整时间
     * @return 00：00：00
     */
    fun formatDurationTime(duration: Long, isCompleteTime: Boolean): String {
        var minute: Long
        var second: Long
        var hour: Long
        var totalSeconds: Long
        return if (isCompleteTime) {
            // Any duration below 1000 ms, including zero and negative values, becomes "00:01", so
            // the "-" prefix below is never produced in this branch.
            if (duration < 1000) {
                String.format(Locale.getDefault(), "%s%02d:%02d", "", 0, 1)
            } else {
                val flag = if (duration < 0) "-" else ""
                // Example: 3725000 ms gives totalSeconds 3725, hour 1, minute 2, second 5, so
                // "1:02:05"; 65000 ms gives "01:05".
                totalSeconds = kotlin.math.abs(duration) / 1000
                second = totalSeconds % 60
                minute = totalSeconds / 60 % 60
                hour = totalSeconds / 3600
                if (hour > 0) String.format(
                    Locale.getDefault(),
                    "%s%d:%02d:%02d",
                    flag,
                    hour,
                    minute,
                    second
                ) else String.format(Locale.getDefault(), "%s%02d:%02d", flag, minute, second)
            }
        } else {
            // Here sub-second values become "00:00" and negatives keep a leading "-", e.g. -65000
            // gives "-01:05".
            val flag = if (duration < 0) "-" else ""
            totalSeconds = kotlin.math.abs(duration) / 1000
            second = totalSeconds % 60
            minute = totalSeconds / 60 % 60
            hour = totalSeconds / 3600
            if (hour > 0) String.format(
                Locale.getDefault(),
                "%s%d:%02d:%02d",
                flag,
                hour,
                minute,
                second
            ) else String.format(Locale.getDefault(), "%s%02d:%02d", flag, minute, second)
        }
    }

    /**
     * Looks up every child view once when the holder is created; all must exist in
     * re_filter_image, the only layout inflated.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mImg: ImageView = itemView.findViewById(R.id.fiv)
        var mIvDel: ImageView = itemView.findViewById(R.id.iv_del)
        var tvDuration: TextView = itemView.findViewById(R.id.tv_duration)
        var errorGroup: Group = itemView.findViewById(R.id.error_group)
        var tipPopup: CustomBubbleLayout = itemView.findViewById(R.id.tip_popup)

    }

    /**
     * getItemViewType returns these values, and TYPE_PICTURE is also compared with the type field.
     */
    companion object {
        /**
         * 选择
         */
        const val TYPE_CAMERA = 1

        /**
         * 图片
         */
        const val TYPE_PICTURE = 2
    }
}
