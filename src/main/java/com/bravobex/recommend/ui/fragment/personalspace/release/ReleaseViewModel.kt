/*
 * Holds the gwId of the user whose releases the release tab shows, as ReleaseListFragment copies
 * it in from its route parameters.
 */
package com.bravobex.recommend.ui.fragment.personalspace.release

import com.bravobex.base.model.BaseModel

class ReleaseViewModel : BaseModel() {
    var gwId: String? = null
}
