/*
 * Lets the user pick exactly four quick shortcuts from a two-column grid of all shortcuts and save
 * them as a vehicle preference. shortcutList holds every shortcut and quickHomeList holds the
 * chosen ones. Every change to quickHomeList goes through initList, which re-marks the selection
 * flags on the grid and rebuilds the four-slot header row. Tapping an unselected grid item adds
 * it, tapping a chosen item in the header removes it, restore reloads the defaults, and save sends
 * the comma-joined codes through VehicleModel. The model's status and result LiveData drive the
 * loading indicator and close the screen on success.
 */
package com.bravobex.vehicle.ui.activity

import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.finishAndToast
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.GridSpaceItemDecoration
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeHomeShortcutLayoutBinding
import com.bravobex.vehicle.databinding.VeShortcutCustomActivityBinding
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.ui.adapter.ShortcutAddItemBinder
import com.bravobex.vehicle.ui.adapter.ShortcutGridBinder
import com.bravobex.vehicle.ui.adapter.ShortcutHomeItemBinder
import com.bravobex.vehiclecore.bean.PreferenceSettingRequest
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.constant.QuickSettingsCode
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleRepository

class ShortcutCustomActivity : BaseActionBarActivity<VeShortcutCustomActivityBinding>() {
    override fun initTitle(): String = ""

    override fun getLayoutResId(): Int = R.layout.ve_shortcut_custom_activity

    private val model by lazy { getModel(this, VehicleModel::class.java) }

    /**
     * Restore button, added to the right side of the action bar in initView; lazy so it is built
     * once with this activity as context.
     */
    private val restoreBtn by lazy {
        TextView(this).apply {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            layoutParams = LinearLayout.LayoutParams(-2, -2).apply { setMargins(0, 0, 20.dp, 0) }
            minWidth = 80.dp
            setPadding(16.dp, 7.dp, 16.dp, 7.dp)
            background = ResourceUtils.getDrawable(R.drawable.ve_border_gray_btn_bg)
            text = getString(R.string.ve_restore)
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(getColorValue(R.color.color_text_base))
        }
    }

    /**
     * Save button placed beside restore; its solid background and reverse text color set it apart
     * from the bordered restore button.
     */
    private val saveBtn by lazy {
        TextView(this).apply {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            layoutParams = LinearLayout.LayoutParams(-2, -2).apply { setMargins(0, 0, 12.dp, 0) }
            minWidth = 80.dp
            setPadding(16.dp, 7.dp, 16.dp, 7.dp)
            background = ResourceUtils.getDrawable(R.drawable.ve_solid_btn_bg)
            text = getString(R.string.base_save)
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(getColorValue(R.color.color_text_reverse))
        }
    }

    /**
     * Inflated header holding the four-slot quick row; it is added as the grid adapter's header,
     * so it scrolls with the grid.
     */
    private val homeShortCutLayout by lazy { VeHomeShortcutLayoutBinding.inflate(layoutInflater) }

    private val quickHomeAdapter by lazy { BaseBinderAdapter() }

    private val shortcutGridAdapter by lazy { BaseBinderAdapter() }

    /**
     * Full shortcut catalogue, assigned in initView before any call to initList; the
     * shortCustomSelected flags of its items are changed in place.
     */
    private lateinit var shortcutList: MutableList<RemoteConvertBean>

    /**
     * Chosen shortcuts in order; it is replaced on restore and changed by add and remove, each
     * time followed by initList.
     */
    private lateinit var quickHomeList: MutableList<RemoteConvertBean>

    /**
     * Backing list for the header row: chosen beans followed by Int placeholders, which is why it
     * is typed Any.
     */
    private val quickList = mutableListOf<Any>()

    /**
     * Clears every flag, then sets it on catalogue beans whose cmdName matches a chosen one, so
     * selection is matched by name, not identity. With two chosen items, quickList ends as two
     * beans plus placeholders 0 and 1.
     */
    private fun initList(list: MutableList<RemoteConvertBean>) {
        shortcutList.forEach { it.shortCustomSelected = false }
        list.forEach { new -> shortcutList.firstOrNull { it.cmdName == new.cmdName }?.shortCustomSelected = true }
        shortcutGridAdapter.setList(shortcutList)
        quickList.clear()
        quickList.addAll(list)
        // Fill the remaining of the four quick slots with "add" placeholders
        for (i in 0 until 4 - list.size) quickList.addListItem(i)
        quickHomeAdapter.setList(quickList)
    }

    /**
     * Refuses a fifth shortcut with a toast; the grid click handler already skips selected items,
     * so the same bean is not added twice.
     */
    private fun addQuickShortcut(bean: RemoteConvertBean) {
        if(quickHomeList.isNotEmpty() && quickHomeList.size >=4){
            toast(getString(R.string.ve_quick_is_full))
            return
        }
        quickHomeList.add(bean)
        quickList.clear()
        initList(quickHomeList)
    }

    override fun initView() {
        shortcutList = VeHelper.getShortcutList()
        // false loads the current quick list; the restore button passes true to get the defaults.
        quickHomeList = VeHelper.getDefaultQuickList(shortcutList, false)
        rootBinding.defaultActionBar.addTitleRightKeyView(restoreBtn) {
            quickHomeList = VeHelper.getDefaultQuickList(shortcutList, true)
            initList(quickHomeList)
        }
        rootBinding.defaultActionBar.addTitleRightKeyView(saveBtn) {
            // Saving needs four chosen shortcuts; with fewer it only shows a toast.
            if (quickHomeList.size < 4) {
                toast(getString(R.string.ve_please_set_4_quick))
            } else {
                savePreferenceSetting(quickHomeList)
            }
        }
        binding.shortcutList.apply {
            layoutManager = GridLayoutManager(this@ShortcutCustomActivity, 2)
            adapter = shortcutGridAdapter
            shortcutGridAdapter.addItemBinder(RemoteConvertBean::class.java, ShortcutGridBinder())
            shortcutGridAdapter.addHeaderView(homeShortCutLayout.root)
            itemAnimator = null
        }
        initList(quickHomeList)
        homeShortCutLayout.homeShortcutList.apply {
            layoutManager = GridLayoutManager(this@ShortcutCustomActivity, 4)
            // Gap between the four 85dp cells after 36dp of other spacing, split over three gaps;
            // for example, a 400-unit width at scale 1 gives (400 - 340 - 36) / 3 = 8.
            val space = (ScreenUtils.getScreenWidth() - 85.dp * 4 - 36.dp) / 3
            addItemDecoration(GridSpaceItemDecoration(4, 0, space))
            adapter = quickHomeAdapter
            itemAnimator = null
        }
        quickHomeAdapter.apply {
            addItemBinder(
                RemoteConvertBean::class.java,
                ShortcutHomeItemBinder()
            )
            // Placeholders use the boxed Integer class because list items are stored as objects.
            addItemBinder(Int::class.javaObjectType, ShortcutAddItemBinder())
        }
        shortcutGridAdapter.setOnItemClickListener { _, _, i ->
            val any = shortcutGridAdapter.getItem(i)
            // Only unselected beans are added; tapping a selected one does nothing.
            if (any is RemoteConvertBean && any.shortCustomSelected == false) {
                addQuickShortcut(any)
            }
        }
        quickHomeAdapter.setOnItemClickListener { _, _, i ->
            val any = quickHomeAdapter.getItem(i)
            // Placeholders are ignored; removal matches by cmdName, so every entry with that name
            // is removed.
            if (any is RemoteConvertBean) {
                quickHomeList.removeAll { it.cmdName == any.cmdName }
                initList(quickHomeList)
            }
        }
    }

    private fun savePreferenceSetting(list: List<RemoteConvertBean>) {
        // Nothing is sent when there is no default vehicle, and the screen stays open.
        VehicleRepository.defaultVehicle?.let { vehicle ->
            val sb = StringBuilder()
            // Maps each chosen cmdName to the QuickSettingsCode whose abilityCode matches and
            // drops names with no match; codes A and B are joined as "A,B".
            val codeList = list.map { QuickSettingsCode.values().firstOrNull { code -> code.abilityCode == it.cmdName }?.code ?: "" }.filter { it.isNotEmpty() }
            codeList.forEach {
                sb.append(it)
                if (it != codeList.last()) {
                    sb.append(",")
                }
            }
            model.modifyPreferenceSetting(
                PreferenceSettingRequest(vehicle.vin, quickSettings = sb.toString()),
                true
            )
        }
    }

    override fun registerLiveData() {
        model.run {
            status.observe(this@ShortcutCustomActivity) {
                // Status 1 shows the loading indicator; any other value hides it.
                if (it != 1) hideLoading() else showLoading()
            }
            vehicleModifyPreferenceSettingLiveData.observe(this@ShortcutCustomActivity) {
                // A null result is ignored, so the screen closes only on a non-null response.
                it ?: return@observe
                finishAndToast(getString(R.string.re_save_success))
            }
        }
    }

}
