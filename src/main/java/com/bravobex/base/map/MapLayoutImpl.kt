/*
 * A FrameLayout that forwards every MapViewInterface call to a map implementation chosen once at
 * construction, and adds that map's view as its child after XML inflation.
 */
package com.bravobex.base.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bravobex.base.extension.baseApplication

/**
 * 地图容器，按配置反射创建地图实现，失败时使用 DefaultMapView
 */
class MapLayoutImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    map: () -> MapViewInterface = {
        var mapInstance: MapViewInterface? = null
        runCatching {
            // A failure in the lookup, the class loading, the Context constructor or the cast is
            // swallowed and leaves DefaultMapView.
            val className = MapViewInterface.getSupportMapView(
                baseApplication.appConfig.supportMapType
            )
            val mapClass = Class.forName(className)
            mapInstance = mapClass.getConstructor(Context::class.java).newInstance(context) as MapViewInterface
        }

        mapInstance ?: DefaultMapView(context)

    }
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), MapViewInterface by map() {


    override fun onFinishInflate() {
        super.onFinishInflate()

        // Runs only after inflation from XML; an error here is swallowed and leaves the layout
        // empty.
        runCatching {
            addView(createMapView())
        }

    }
}
