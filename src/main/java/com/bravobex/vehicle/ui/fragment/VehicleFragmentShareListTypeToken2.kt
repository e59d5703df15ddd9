/*
 * Gives Gson the full ArrayList<String> type through an anonymous subclass, just like
 * VehicleFragmentShareListTypeToken.
 */
package com.bravobex.vehicle.ui.fragment

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class VehicleFragmentShareListTypeToken2 : TypeToken<ArrayList<String>>() {}
