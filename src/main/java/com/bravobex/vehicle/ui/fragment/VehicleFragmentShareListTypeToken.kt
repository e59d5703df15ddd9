/*
 * Captures the ArrayList<String> generic type at runtime so Gson can deserialize into it despite
 * erasure.
 */
package com.bravobex.vehicle.ui.fragment

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class VehicleFragmentShareListTypeToken : TypeToken<ArrayList<String>>() {}
