/*
 * Shows a collapsible list of remote-control feature descriptions, limited to the capability codes
 * found in VehicleRepository.functionsCode. initView attaches a RemoteDesNodeAdapter to the
 * RecyclerView and fills it once from generateData. Each root node has a capability code, an icon,
 * a title and child item nodes that hold a subtitle and body text. It then adds a plain text
 * header above the rows. After a 500 ms delay it looks up expandCmdName among the root codes and
 * item codes, expands the matching group and scrolls to it. expandCmdName is read only when that
 * delayed block runs, so a caller must set it before then for the jump to happen.
 */
package com.bravobex.vehicle.ui.activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.bravobex.base.bean.RemoteDesItemNode
import com.bravobex.base.bean.RemoteDesRootNode
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityVehicleRemoteDescriptionBinding
import com.bravobex.vehicle.ui.adapter.RemoteDesNodeAdapter
import com.bravobex.vehiclecore.constant.VehicleCapabilityCode
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * Screen with one heading and an expandable group for each supported remote function; the shared
 * state is the lazily built adapter plus expandCmdName.
 */
class RemoteControlDescActivity : BaseActionBarActivity<VeActivityVehicleRemoteDescriptionBinding>() {
    /**
     * Built on first access, which happens in initView, so the same adapter instance receives the
     * list, the header and the later expand call.
     */
    val adapter: RemoteDesNodeAdapter by lazy {
        return@lazy RemoteDesNodeAdapter()
    }
    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_vehicle_remote_description
    }

    /**
     * Returns an empty string, so this class gives the base action bar no title text; the heading
     * comes from the header view instead.
     */
    override fun initTitle(): String {
        return ""
    }

    @JvmField
    var expandCmdName: String? = null
    override fun initView() {
        binding.dataList.layoutManager = LinearLayoutManager(this)
        binding.dataList.adapter = adapter
        // The data is loaded before the header is added, and generateData runs only here. The list
        // therefore reflects functionsCode as it stood when the view was set up and is not rebuilt
        // later.
        adapter.setList(generateData())
        addHeaderView()
        // Once the list is laid out, expand the group matching expandCmdName (by itself or one of its items) and scroll to it
        binding.dataList.postDelayed({
            // nodeIndex is an index into adapter.data, where only root nodes can match, and it is
            // -1 when nothing does. Example: with expandCmdName "1-1-22" no root has that code,
            // but the combined defrost group's child item does, so that group's index is returned.
            val nodeIndex = adapter.data.indexOfFirst {
                when (it) {
                    is RemoteDesRootNode -> {
                        if (with(VehicleCapabilityCode) { it.cmdName.sameCmd(expandCmdName) }) {
                            true
                        } else {
                            // A find that is not null gives true when at least one
                            // RemoteDesItemNode child has a matching cmdName. In generateData only
                            // the two defrost items pass cmdName explicitly.
                            it.childNodes.find { childNode ->
                                childNode is RemoteDesItemNode &&
                                        with(VehicleCapabilityCode) { childNode.cmdName.sameCmd(expandCmdName) }
                            } != null
                        }
                    }
                    else -> {
                        // Any node other than a RemoteDesRootNode is never a jump target.
                        false
                    }
                }
            }

            // This guard skips both expand and scroll when the lookup returned -1, for example
            // when expandCmdName was never set or names an unsupported function.
            if (nodeIndex >= 0) {
                // Expands the group at its data index. scrollToPositionWithOffset then places that
                // group's adapter position 1 pixel below the top edge of the list instead of merely
                // bringing it into view.
                adapter.expand(nodeIndex)
                (binding.dataList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    nodeIndex + adapter.headerLayoutCount,
                    1
                )
            }
        },
            500)
    }

    /**
     * Builds the page heading in code rather than from a layout and hands it to the adapter, so it
     * scrolls with the rows but is not an entry in adapter.data.
     */
    fun addHeaderView() {
        val headerView = AppCompatTextView(this).apply {
            text = getString(R.string.ve_remote_show)
            textSize = 24f
            setTextColor(getColorValue(R.color.color_text_base))
            setPadding(16.dp, 10.dp, 16.dp, 16.dp)
            // setTextAppearance runs after textSize and setTextColor. Any size or colour that the
            // style defines replaces the values set just above, so the order decides which values
            // win.
            setTextAppearance(R.style.heading_01_m)
        }
        // The header is separate from the data list, and indexOfFirst in initView searches only
        // adapter.data.
        adapter.addHeaderView(headerView)
    }

    /**
     * Builds the root nodes in a fixed order, and that order is the display order. Each group is
     * added only when its code is in functionsCode, so the result is empty when none match. Child
     * radiusType follows one pattern: 2 for a lone child, 0 and 1 for the first and last of two,
     * and -1 for the middle child of three.
     */
    fun generateData(): List<BaseNode> =
        mutableListOf<BaseNode>().apply {
            // The string passed to RemoteDesRootNode repeats the code tested here, so
            // expandCmdName can select the group with the same value that enabled it.
            if (VehicleRepository.functionsCode.contains("1-1-2")) {
                add(RemoteDesRootNode("1-1-2",
                    R.drawable.ve_remote_instruction_lock_icon,
                    title = ResourceUtils.getString(R.string.ve_remote_car_lock),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_unlockdoor_subtit),
                            ResourceUtils.getString(R.string.ve_remote_unlockdoor_content),
                            radiusType = 0
                        ),
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_lockdoor_subtit),
                            ResourceUtils.getString(R.string.ve_remote_lockdoor_content),
                            radiusType = 1
                        )
                    )))
            }
            // The windows group has a single child, so that child gets radiusType 2.
            if (VehicleRepository.functionsCode.contains("1-1-6")) {
                add(RemoteDesRootNode("1-1-6",
                    R.drawable.ve_remote_instruction_windows_icon,
                    title = ResourceUtils.getString(R.string.ve_remote_windows),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_close_windows_subtit),
                            ResourceUtils.getString(R.string.ve_remote_close_windows_content),
                            radiusType = 2
                        ),
                    )))
            }
            // The trunk group has two children, so the open item gets radiusType 0 and the close
            // item gets radiusType 1.
            if (VehicleRepository.functionsCode.contains("1-1-4")) {
                add(RemoteDesRootNode("1-1-4",
                    R.drawable.ve_remote_instruction_trunk_icon,
                    title = ResourceUtils.getString(R.string.ve_remote_backDoor),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_opened_trunk_subtit),
                            ResourceUtils.getString(R.string.ve_remote_opened_trunk_content),
                            radiusType = 0
                        ),
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_closed_trunk_subtit),
                            ResourceUtils.getString(R.string.ve_remote_closed_trunk_cotent),
                            radiusType = 1
                        )
                    )))
            }
            // The find-car group pairs the horn item with the flash item under one root.
            if (VehicleRepository.functionsCode.contains("1-1-3")) {
                add(RemoteDesRootNode("1-1-3",
                    R.drawable.ve_remote_instruction_find_icon,
                    title = ResourceUtils.getString(R.string.ve_remote_find_car),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_whistle),
                            ResourceUtils.getString(R.string.ve_remote_horn_content),
                            radiusType = 0
                        ),
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_flash),
                            ResourceUtils.getString(R.string.ve_remote_flash_content),
                            radiusType = 1
                        )
                    )))
            }

            // The sunroof group has a single child, so that child gets radiusType 2.
            if (VehicleRepository.functionsCode.contains("1-1-7")) {
                add(RemoteDesRootNode("1-1-7",
                    R.drawable.ve_remote_instruction_sunroof_icon,
                    title = ResourceUtils.getString(R.string.ve_remote_topWindows),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_sunroof_subtit),
                            ResourceUtils.getString(R.string.ve_remote_sunroof_content),
                            radiusType = 2
                        ),
                    )))
            }
            // The engine group built here is separate from the "1-1-36" group below; each depends
            // only on its own code.
            if (VehicleRepository.functionsCode.contains("1-1-1")) {
                add(RemoteDesRootNode("1-1-1",
                    R.drawable.ve_remote_instruction_engine_icon,
                    title = ResourceUtils.getString(R.string.ve_remote_started),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_open_started),
                            ResourceUtils.getString(R.string.ve_remote_open_started_content),
                            radiusType = 0
                        ),
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_close_started),
                            ResourceUtils.getString(R.string.ve_remote_close_started_content),
                            radiusType = 1
                        )
                    )))
            }
            // This block is formatted differently from the others but follows the same two-child
            // pattern with radiusType 0 and 1.
            if (VehicleRepository.functionsCode.contains("1-1-36")) {
                add(RemoteDesRootNode("1-1-36",
                    R.drawable.ve_remote_engine_icon,
                    title = ResourceUtils.getString(R.string.ve_start_engine),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(ResourceUtils.getString(R.string.ve_remote_open_phev_engine_subtit),
                            ResourceUtils.getString(R.string.ve_remote_open_phev_engine_content),
                            radiusType = 0),
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_close_phev_engine_subtit),
                            ResourceUtils.getString(R.string.ve_remote_close_phev_engine_content),
                            radiusType = 1
                        )
                    )))
            }
            // The steering-wheel group pairs an on item with an off item.
            if (VehicleRepository.functionsCode.contains("1-1-21")) {
                add(RemoteDesRootNode("1-1-21",
                    R.drawable.ve_remote_instruction_heatwheel_icon,
                    title = ResourceUtils.getString(R.string.ve_steering_wheel),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remotely_swh_on),
                            ResourceUtils.getString(R.string.ve_remote_turnon_steeringwheel_heating_content),
                            radiusType = 0
                        ),
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remotely_swh_off),
                            ResourceUtils.getString(R.string.ve_remote_turnoff_steeringwheel_heating_content),
                            radiusType = 1
                        )
                    )))
            }

            // The code here has more segments than the others, but the block works like the
            // one-child blocks above.
            if (VehicleRepository.functionsCode.contains("1-1-9-1-5")) {
                add(RemoteDesRootNode("1-1-9-1-5",
                    R.drawable.ve_remote_instruction_air_purification,
                    title = ResourceUtils.getString(R.string.ve_air_cleaner),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_turn_on_air_cleaner),
                            ResourceUtils.getString(R.string.ve_remote_air_cleaner_content),
                            radiusType = 2
                        )
                    )))
            }
            // The cabin cleaning group has a single child with radiusType 2.
            if (VehicleRepository.functionsCode.contains("1-1-12")) {
                add(RemoteDesRootNode("1-1-12",
                    R.drawable.ve_remote_instruction_cabin_cleaning,
                    title = ResourceUtils.getString(R.string.ve_cockpit_clean),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_turn_on_seat_cleaner),
                            ResourceUtils.getString(R.string.ve_remote_cockpit_clean_content),
                            radiusType = 2
                        )
                    )))
            }

            // The on and off descriptions are joined with "\n\n", so they appear as two paragraphs
            // in one item.
            if (VehicleRepository.functionsCode.contains("1-1-37")) {
                add(RemoteDesRootNode("1-1-37",
                    R.drawable.ve_remote_instruction_rear_defrost,
                    title = ResourceUtils.getString(R.string.ve_rear_demisting),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(ResourceUtils.getString(R.string.ve_rear_defog_on_off),
                            ResourceUtils.getString(R.string.ve_rear_defogger_trun_on_desc) + "\n\n"
                                    + ResourceUtils.getString(R.string.ve_rear_defogger_trun_off_desc),
                            radiusType = 2
                        )
                    )))
            }
            // This group's icon is also used by the combined defrost group below when that group
            // holds only the "1-1-9-1-6" item.
            if (VehicleRepository.functionsCode.contains("1-1-9-1-8")) {
                add(RemoteDesRootNode("1-1-9-1-8",
                    R.drawable.ve_remote_instruction_front_defrost_icon,
                    title = ResourceUtils.getString(R.string.ve_front_demisting),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(ResourceUtils.getString(R.string.ve_front_defog_on_off),
                            ResourceUtils.getString(R.string.ve_front_defogger_trun_on_desc) + "\n\n"
                                    + ResourceUtils.getString(R.string.ve_front_defogger_trun_off_desc),
                            radiusType = 2
                        )
                    )))
            }

            // This group uses the same rear_defrost drawable as the "1-1-37" group but has its own
            // title and text.
            if (VehicleRepository.functionsCode.contains("1-1-5")) {
                add(RemoteDesRootNode("1-1-5",
                    R.drawable.ve_remote_instruction_rear_defrost,
                    title = ResourceUtils.getString(R.string.ve_remote_back_up_ice),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_back_frost_subtit),
                            ResourceUtils.getString(R.string.ve_remote_turnon_back_frost_content) + "\n\n"
                                    + ResourceUtils.getString(R.string.ve_remote_turnoff_back_frost_content),
                            radiusType = 2
                        )
                    )))
            }

            // Front defrost and windshield heating share one group; its title and icon depend on which are supported
            val defrostLightChildNodes = arrayListOf<BaseNode>()
            // This item passes cmdName explicitly. The combined group's own code, "LOCAL_DEFROST",
            // is not tested against functionsCode anywhere here, so this item code is how
            // expandCmdName "1-1-9-1-6" finds the group.
            if (VehicleRepository.functionsCode.contains("1-1-9-1-6")) {
                defrostLightChildNodes.add(
                    RemoteDesItemNode(ResourceUtils.getString(R.string.ve_remote_front_frost_subtit),
                        ResourceUtils.getString(R.string.ve_remote_turnon_front_frost_content) + "\n\n"
                                + ResourceUtils.getString(R.string.ve_remote_turnoff_front_frost_content),
                        cmdName = "1-1-9-1-6"
                    )
                )
            }
            // This item also passes its cmdName, so expandCmdName "1-1-22" finds the same combined
            // group through this item.
            if (VehicleRepository.functionsCode.contains("1-1-22")) {
                defrostLightChildNodes.add(
                    RemoteDesItemNode(ResourceUtils.getString(R.string.ve_remote_windshield_heating_subtit),
                        ResourceUtils.getString(R.string.ve_remote_turnon_windshield_heating_content) + "\n\n"
                                + ResourceUtils.getString(R.string.ve_remote_turnoff_windshield_heating_content),
                        cmdName = "1-1-22"
                    )
                )
            }
            // When neither code is supported, no defrost group is added at all.
            if (defrostLightChildNodes.isNotEmpty()) {
                // radiusType is assigned after the items are built, because the final child count
                // is only known now. Example: only "1-1-22" is supported, so the size is 1, the
                // lone item gets radiusType 2 and the windshield-heating title and icon are used.
                // With both codes, the items get 0 and 1 and the combined title and icon are used.
                val (title, iconId) = if (defrostLightChildNodes.size == 1) {
                    (defrostLightChildNodes.first() as RemoteDesItemNode).radiusType = 2
                    // With one child, this cmdName check decides whether the group is labelled as
                    // defrost or as windshield heating.
                    if ((defrostLightChildNodes.first() as RemoteDesItemNode).cmdName == "1-1-9-1-6") {
                        ResourceUtils.getString(R.string.ve_air_defrost) to
                                R.drawable.ve_remote_instruction_front_defrost_icon
                    } else {
                        ResourceUtils.getString(R.string.ve_front_windshield_heating) to
                                R.drawable.ve_remote_instruction_front_windshield_icon
                    }
                } else {
                    (defrostLightChildNodes.first() as RemoteDesItemNode).radiusType = 0
                    (defrostLightChildNodes.last() as RemoteDesItemNode).radiusType = 1
                    ResourceUtils.getString(R.string.ve_front_defroster_heating) to
                            R.drawable.ve_remote_instruction_defrost_icon
                }
                // The fixed code "LOCAL_DEFROST" stands in for a capability code, because the
                // group can come from either or both of the codes above.
                add(RemoteDesRootNode("LOCAL_DEFROST",
                    iconId,
                    title = title,
                    childNodes = defrostLightChildNodes))
            }

            // The air-conditioning group comes after the defrost group in the list because of
            // where this block sits.
            if (VehicleRepository.functionsCode.contains("1-1-9")) {
                add(RemoteDesRootNode("1-1-9",
                    R.drawable.ve_remote_instruction_ac_icon,
                    title = ResourceUtils.getString(R.string.ve_remote_air),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_turnon_air_subtit),
                            ResourceUtils.getString(R.string.ve_remote_turnon_air_content),
                            radiusType = 0
                        ),
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_turnoff_air_subtit),
                            ResourceUtils.getString(R.string.ve_remote_turnoff_air_content),
                            radiusType = 1
                        )
                    )))
            }


            // The disinfection light group has a single child with radiusType 2.
            if (VehicleRepository.functionsCode.contains("1-1-9-1-7")) {
                add(RemoteDesRootNode("1-1-9-1-7",
                    R.drawable.ve_remote_instruction_uc_icon,
                    title = ResourceUtils.getString(R.string.ve_uvc_disinfection_light),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_uvc_disinfection_light_title),
                            ResourceUtils.getString(R.string.ve_uvc_disinfection_light_content),
                            radiusType = 2
                        )
                    )))
            }

            // The seat group joins its on and off descriptions into one item, separated by a blank
            // line.
            if (VehicleRepository.functionsCode.contains("1-1-10")) {
                add(RemoteDesRootNode("1-1-10",
                    R.drawable.ve_remote_instruction_seat_icon,
                    title = ResourceUtils.getString(R.string.ve_remote_seat_comfortable),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_remote_seat_subtit),
                            ResourceUtils.getString(R.string.ve_remote_turnon_seat_content) + "\n\n"
                                    + ResourceUtils.getString(R.string.ve_remote_turnoff_seat_content),
                            radiusType = 2
                        )
                    )))
            }

            // This is the only group here with three children, and the middle one gets radiusType
            // -1. The third item's body joins two strings with a single newline, unlike the blank
            // line used in the other merged texts.
            if (VehicleRepository.functionsCode.contains("1-1-32")) {
                add(RemoteDesRootNode("1-1-32",
                    R.drawable.ve_remote_instruction_uv_sanitizer_icon,
                    title = ResourceUtils.getString(R.string.ve_uv_sanitizer),
                    childNodes = arrayListOf(
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_turn_on_uv_sanitizer),
                            ResourceUtils.getString(R.string.ve_turn_on_uv_sanitizer_tip),
                            radiusType = 0
                        ),
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_turn_on_uv_sanitizer_subtitle),
                            ResourceUtils.getString(R.string.ve_turn_on_uv_sanitizer_content),
                            radiusType = -1
                        ),
                        RemoteDesItemNode(
                            ResourceUtils.getString(R.string.ve_turn_off_uv_sanitizer),
                            ResourceUtils.getString(R.string.ve_turn_off_uv_sanitizer_subtitle) +
                                    "\n" +
                                    ResourceUtils.getString(R.string.ve_turn_off_uv_sanitizer_content),
                            radiusType = 1
                        )
                    )))
            }

        }

    /**
     * The override is empty, so this screen observes no LiveData and its list is never refreshed
     * after initView.
     */
    override fun registerLiveData() {}
}
