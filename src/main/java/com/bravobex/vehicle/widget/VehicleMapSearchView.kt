/*
 * Search panel for map points with a text field, a stored history of search terms, a grid of
 * category shortcuts and a result list. Every search path (keyboard action, shortcut tap, history
 * tap) saves the term, switches to result mode and passes the text to searchTextCallback. The host
 * then supplies results through setList or a status code through setUIStatus. searchPoiStatus
 * tracks which mode is showing: the back button first leaves result mode, and only from history
 * mode calls exitSearchCallback. Picking a result calls selectPoiCallback and hides the whole
 * panel.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.location.Location
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fengchen.uistatus.UiStatusController
import com.google.gson.reflect.TypeToken
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.visible
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.MapNavigateUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.base.widget.flowlayout3.base.BaseFlowLayout3Adapter
import com.bravobex.base.widget.flowlayout3.base.BaseFlowLayout3ViewHolder
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewVehicleMapSearchBinding
import com.bravobex.vehicle.ui.adapter.VehicleMapHistoryBinder
import com.bravobex.vehicle.ui.adapter.VehicleMapPoiBinder
import com.bravobex.vehiclecore.bean.MapFavorite

class VehicleMapSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val TAG = VehicleMapSearchView::class.java.simpleName

    /**
     * Inflation attaches the layout to this view, so the first access adds the child views;
     * onFinishInflate forces that access before wiring listeners.
     */
    val viewBinding by lazy { VeViewVehicleMapSearchBinding.inflate(LayoutInflater.from(context), this, true) }

    var isEFence = false


    /**
     * The three callbacks default to empty lambdas, so calling them before the host assigns one
     * does nothing.
     */
    var selectPoiCallback: (poi: MapFavorite) -> Unit = {}

    var searchTextCallback: (content: String) -> Unit = {}

    var exitSearchCallback: () -> Unit = {}

    /**
     * The confirm action clears storage, then reruns initHistory, which hides the history widgets
     * because the stored list is now empty. The cancel button is given a null action.
     */
    private fun showClearHistoryDialog() {
        DialogFactory.showWarningHorizontalDialog(
            null,
            null,
            ResourceUtils.getString(R.string.re_confirm_clear_history),
            ResourceUtils.getString(R.string.base_confirm),
            null,
            {
                deleteAllHistory()
                initHistory()
                ResourceUtils.getString(R.string.re_ready_clear_history).toast()
            },
            ResourceUtils.getString(R.string.base_cancel),
            null, false)
    }

    var vehicleMapPoiBinder: VehicleMapPoiBinder? = null

    /**
     * Reads the stored JSON list and removes every entry exactly equal to content, then writes the
     * list back. It writes even when nothing matched; if reading or parsing fails, the list
     * becomes empty, so an empty array replaces the stored value.
     */
    fun deleteHistory(content: String) {
        var list = emptyList<String>().toMutableList()
        try {
            val json = SPSingleton.get().getString(KEY_VE_MAP_SEARCH_HIS)
            val typeToken = object : TypeToken<ArrayList<String>>() {}.type
            val history = try {
                JsonUtil.getGson().fromJson<ArrayList<String>>(json, typeToken)
            } catch (e: Throwable) {
                LogUtils.e(e)
                JsonUtil.getGson().fromJson<ArrayList<String>>("{}", typeToken)
            }
            // Gson yields null for a missing or empty string, so null history turns into an empty
            // list here.
            list = history ?: ArrayList()
        } catch (e: Throwable) {
            list = emptyList<String>().toMutableList()
        }
        if (list.size > 0) {
            list.removeAll {
                it == content
            }
        }
        SPSingleton.get().put(KEY_VE_MAP_SEARCH_HIS, JsonUtil.objectToJson(list))
    }

    /**
     * Stores an empty JSON array rather than removing the key, so later reads parse to an empty
     * list.
     */
    fun deleteAllHistory() {
        val list = listOf<String>()
        SPSingleton.get().put(KEY_VE_MAP_SEARCH_HIS, JsonUtil.objectToJson(list))
    }

    /**
     * Keeps history most-recent-first, without duplicates, capped at 10. Example: stored [a, b, c]
     * and saving "b" removes b to give [a, c], then inserts at the front to give [b, a, c]. With
     * ten entries and a new term, the list grows to 11 and the oldest entry is dropped.
     */
    fun saveHistory(content: String) {
        var list = emptyList<String>().toMutableList()
        try {
            val json = SPSingleton.get().getString(KEY_VE_MAP_SEARCH_HIS)
            val typeToken = object : TypeToken<ArrayList<String>>() {}.type
            val history = try {
                JsonUtil.getGson().fromJson<ArrayList<String>>(json, typeToken)
            } catch (e: Throwable) {
                LogUtils.e(e)
                JsonUtil.getGson().fromJson<ArrayList<String>>("{}", typeToken)
            }
            list = history ?: ArrayList()
        } catch (e: Throwable) {
            list = emptyList<String>().toMutableList()
        }
        if (list.size > 0) {
            list.removeAll {
                it == content
            }
        }
        list.add(0, content)
        if (list.size > 10) {
            // Keeps indices 0 to 9. The sublist is serialized immediately below, so it is never
            // modified afterwards.
            list = list.subList(0, 10)
        }
        SPSingleton.get().put(KEY_VE_MAP_SEARCH_HIS, JsonUtil.objectToJson(list))
    }

    companion object {
        /**
         * The same key is shared by deleteHistory, deleteAllHistory, saveHistory and initHistory;
         * changing it leaves previously stored history unread.
         */
        const val KEY_VE_MAP_SEARCH_HIS = "ve_map_search_his2"
    }

    /**
     * Android calls this only when the view is inflated from XML, so an instance built in code
     * never runs initView.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Falls back to plain inflation when the binding setup fails
        try {
            // Touching root triggers the lazy inflation. If that or initView throws, the fallback
            // inflates the layout without any listeners, and the background is still set
            // afterwards.
            viewBinding.root
            initView()
        } catch (e: Throwable) {
            e.printStackTrace()
            LayoutInflater.from(context).inflate(R.layout.ve_view_vehicle_map_search, this, true)
        }
        setBackgroundResource(R.color.color_bg_base)
    }

    /**
     * Items are string resource IDs, resolved to text only at bind time.
     */
    class FlowLayoutAdapter : BaseFlowLayout3Adapter<Int, FlowLayoutAdapter.FlowTypeViewHolder>(R.layout.ve_item_view_search_type) {
        override fun convert(holder: BaseFlowLayout3ViewHolder?, position: Int, item: Int?) {
            holder?.setText(R.id.tv_title, ResourceUtils.getString(item ?: return))
        }

        class FlowTypeViewHolder(val view: View) : BaseFlowLayout3ViewHolder(view)
    }

    /**
     * Category order here is both the display order and the index used by the shortcut click
     * handler. addListItem receives the charging-station string together with whether the feature
     * config value equals "1".
     */
    val list = mutableListOf(
        R.string.ve_map_search_gas_station,
        R.string.ve_map_search_parking_lot,
        R.string.ve_map_search_food,
        R.string.ve_map_search_hotel,
        R.string.ve_map_search_bank,
        R.string.ve_map_search_scene_spot,
        R.string.ve_map_search_shopping
    ).apply {
        addListItem(getFeatureConfig().supportMapElectricChargingType == "1") { R.string.ve_electric_car_charging_station }
    }

    private fun initView() {
        LogUtils.iTag(TAG, "init")
        viewBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                LogUtils.iTag(TAG, "afterTextChanged " + s + " ")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                LogUtils.iTag(TAG, "afterTextChanged " + s + " ")
                // An empty field makes the clear icon INVISIBLE rather than GONE, so the search
                // bar layout keeps its space.
                viewBinding.ivSearchBarClear.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.INVISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Only IME_ACTION_SEARCH is consumed (returns true). Empty text leaves result mode instead
        // of searching. enterSearchPoiStatus clears old results before searchTextCallback runs, so
        // results the host delivers from inside the callback are not wiped.
        viewBinding.editSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            LogUtils.iTag(TAG, "click  actionId  " + actionId + " ")
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val content = textView.text?.toString() ?: ""
                    if (content.length > 0) {
                        saveHistory(content)
                        enterSearchPoiStatus()
                        statusManger.changeUiStatus(6)
                        searchTextCallback(content)
                        viewBinding.editSearch.clearFocus()
                        KeyboardUtils.hideSoftInput(textView)
                    } else {
                        exitSearchPoiStatus()
                    }
                    true
                }
                else -> false
            }
        }
        viewBinding.ivSearchBarBack.setOnClickListener {
            if (searchPoiStatus) {
                viewBinding.editSearch.setText("")
                exitSearchPoiStatus()
            } else {
                exitSearchCallback()
            }
        }
        viewBinding.ivSearchBarClear.setOnClickListener {
            viewBinding.editSearch.setText("")
            exitSearchPoiStatus()
        }
        viewBinding.ivDeleteHistory.setOnClickListener {
            showClearHistoryDialog()
        }
        viewBinding.flowSearchType.apply {
            val adapter = FlowLayoutAdapter()
            adapter.setNewData(list)
            // Fills the field, puts the cursor at the end and fires the search action, reusing the
            // keyboard path including the history save.
            adapter.setOnItemClickListener { adapter, view, position ->
                val content = ResourceUtils.getString(list[position])
                LogUtils.iTag(TAG, "flowSearchType click " + content)
                viewBinding.editSearch.setText(content)
                viewBinding.editSearch.setSelection(content.length)
                viewBinding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            setAdapter(adapter)
        }
        viewBinding.rvSearchHistory.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = historyAdapter
        }
        viewBinding.rvSearchResult.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = resultAdapter
        }
        // Hides the keyboard before opening the collection route with request code 1001.
        viewBinding.ivCollectBtn.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
           ARouterUtils.toNavigation("/vehicle/bean/map/collection", requestCode = 1001)
        }
        // Tapping empty panel space drops focus from the field and hides the keyboard.
        setOnClickListener {
            viewBinding.editSearch.clearFocus()
            KeyboardUtils.hideSoftInput(this)
        }


    }

    /**
     * Rows are plain strings. Tapping cl_content moves the term to the top and then runs the
     * search action, whose own save keeps the single entry at the top. Tapping cl_delete removes
     * the term from storage and the adapter, then initHistory reloads from storage and hides the
     * section if nothing remains.
     */
    val historyAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(String::class.java, VehicleMapHistoryBinder(this), null)
            setOnItemChildClickListener { _, view, position ->
                val content = this@apply.data[position] as? String
                content?.run {
                    when (view.id) {
                        R.id.cl_content -> {
                            saveHistory(this)
                            viewBinding.editSearch.setText(this)
                            viewBinding.editSearch.setSelection(this.length)
                            viewBinding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                        }
                        R.id.cl_delete -> {
                            deleteHistory(this)
                            this@apply.removeAt(position)
                            initHistory()
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only on MapFavorite items. The host receives the point first, then result mode is left
     * (clearing the list) and the panel is hidden.
     */
    val onItemClickListener = OnItemClickListener { adapter, view, position ->
        (adapter.data[position] as? MapFavorite)?.run {
            LogUtils.iTag(TAG, "select poi $this")
            selectPoiCallback(this)
            exitSearchPoiStatus()
            exitSearch()
        }

    }

    /**
     * Creating this adapter is the only place vehicleMapPoiBinder is assigned, so location updates
     * reach the binder only after the adapter's first use. The iv_distance child opens the
     * navigation dialog, with missing latitude or longitude sent as 0.0. Any other child click
     * follows the same selection path as a row click.
     */
    val resultAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(MapFavorite::class.java, VehicleMapPoiBinder(this).also { vehicleMapPoiBinder = it }, null)
            setOnItemChildClickListener { adapter, view, position ->
                (adapter.data[position] as? MapFavorite)?.run {
                    when (view.id) {
                        R.id.iv_distance -> {
                            MapNavigateUtils.showNavigationMapDialog(Location("").apply {
                                latitude = this@run.latitude ?: .0
                                longitude = this@run.longitude ?: .0
                            })
                        }
                        else -> onItemClickListener.onItemClick(adapter, view, position)
                    }
                }
            }
        }
    }

    /**
     * Returns to history mode: clears results and the footer, resets the status view, reloads
     * history and shows the collection button again.
     */
    fun exitSearchPoiStatus() {
        searchPoiStatus = false
        statusManger.changeUiStatus(6)
        resultAdapter.setList(listOf())
        resultAdapter.removeAllFooterView()
        viewBinding.rvSearchResult.visible(false)
        viewBinding.groupSearchTip.visible(true)
        initHistory()
        viewBinding.ivCollectBtn.visible(true)
    }

    /**
     * Clears results left from the last search and swaps the tip group and collection button for
     * the result list.
     */
    fun enterSearchPoiStatus() {
        searchPoiStatus = true
        resultAdapter.setList(listOf())
        resultAdapter.removeAllFooterView()

        statusManger.changeUiStatus(6)
        viewBinding.groupSearchTip.visible(false)
        viewBinding.rvSearchResult.visible(true)
        viewBinding.ivCollectBtn.visible(false)
    }

    /**
     * The four history widgets share one visibility flag. The adapter is updated only when the
     * list is non-empty, so an empty history leaves the old rows in the hidden list.
     */
    fun initHistory() {
        //获取历史记录
        var historyList: MutableList<String>? = emptyList<String>().toMutableList()
        try {
            val json = SPSingleton.get().getString(KEY_VE_MAP_SEARCH_HIS)
            val typeToken = object : TypeToken<ArrayList<String>>() {}.type
            historyList = try {
                JsonUtil.getGson().fromJson<ArrayList<String>>(json, typeToken)
            } catch (e: Throwable) {
                LogUtils.e(e)
                JsonUtil.getGson().fromJson<ArrayList<String>>("{}", typeToken)
            }
        } catch (e: Throwable) {
        }
        val visible = !historyList.isNullOrEmpty()
        viewBinding.tvSearchHistoryTitle.visible(visible)
        viewBinding.ivDeleteHistory.visible(visible)
        viewBinding.rvSearchHistory.visible(visible)
        viewBinding.viewSearchHistoryLine.visible(visible)
        if (!visible) return
        historyAdapter.setList(historyList)
    }

    /**
     * Statuses map to layouts: 4 empty, 5 no vehicle location, 3 load failed, 2 no network. The
     * last three have a tv_reload button that resets to status 6 and re-sends the current field
     * text through searchTextCallback. The controller is bound to the result list and starts at
     * status 6.
     */
    private val statusManger by lazy {
        UiStatusController.get().apply {
            addUiStatusConfig(4, R.layout.res_layout_empty)
            addUiStatusConfig(5, R.layout.ve_layout_no_vehicle_location, R.id.tv_reload) { _, _, _ ->
                changeUiStatus(6)
                searchTextCallback(viewBinding.editSearch.text?.toString() ?: "")
            }

            addUiStatusConfig(
                3,
                R.layout.res_layout_load_failed,
                R.id.tv_reload
            ) { _, _, _ ->
                changeUiStatus(6)
                searchTextCallback(viewBinding.editSearch.text?.toString() ?: "")
            }
            addUiStatusConfig(
                2,
                R.layout.res_layout_no_network,
                R.id.tv_reload
            ) { _, _, _ ->
                changeUiStatus(6)
                searchTextCallback(viewBinding.editSearch.text?.toString() ?: "")
            }

            bind(viewBinding.rvSearchResult)
            changeUiStatus(6)
        }
    }

    var searchPoiStatus = false
    /**
     * Hides the whole panel and resets the field and status. It does not change searchPoiStatus,
     * so the selection path calls exitSearchPoiStatus first.
     */
    fun exitSearch() {
        visible(false)
        viewBinding.editSearch.setText("")
        viewBinding.groupSearchTip.visible(false)
        viewBinding.rvSearchResult.visible(false)
        statusManger.changeUiStatus(6)
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Null locations are ignored, and nothing happens until resultAdapter has created the binder.
     */
    fun updateVehicleLocation(location: Location?) {
        if (location != null) {
            vehicleMapPoiBinder?.updateVehicleLocation(location)
        }
    }

    /**
     * Shows the panel in history mode with an empty field and the keyboard raised on it.
     */
    fun enterSearch() {
        visible(true)
        LogUtils.iTag(TAG, "enterSearch")
        viewBinding.editSearch.setText("")
        KeyboardUtils.showSoftInput(viewBinding.editSearch)
        viewBinding.groupSearchTip.visible(true)
        initHistory()
    }


    /**
     * Null clears the results and adds no footer. An empty list switches to status 4 but still
     * sets the list and adds the footer. Each non-null call adds a new footer TextView;
     * enterSearchPoiStatus and exitSearchPoiStatus remove them.
     */
    fun setList(list: List<Any>?) {
        LogUtils.iTag(TAG, "result list size ${list?.size}")
        if (list == null) {
            resultAdapter.setList(null)
            return
        }
        if (list.isEmpty()) {
            statusManger.changeUiStatus(4)
        }
        resultAdapter.setList(list)

        TextView(context).apply {
            // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, giving a full-width footer of
            // natural height.
            layoutParams = ConstraintLayout.LayoutParams(-1,-2)
            SizeUtils.dp2px(23F).run {
                setPadding(this, this, this, this)
            }
            gravity = Gravity.CENTER
            text = context.getString(R.string.ve_map_show_sites_50km)
            textSize = 12f
            setTextColor(ResourceUtils.getColor(R.color.color_text_disabled))

        }.let { resultAdapter.addFooterView(it) }
    }

    /**
     * Passes the host's status code straight through. The first call to statusManger also creates
     * the controller and binds it to the result list.
     */
    fun setUIStatus(statusCode: Int) {
        statusManger.changeUiStatus(statusCode)
    }

}
