/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * answers searches from the device geocoder (android.location.Geocoder): reverse searches by point and text searches inside a box, each result a GeoObject with name, description and point. Listeners are answered on the main thread.
 */
package com.yandex.mapkit.search;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.GeoObject;
import com.yandex.mapkit.GeoObjectCollection;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.Error;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SearchManager {
    private static final int DEFAULT_RESULTS = 10;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    SearchManager(Context context) {
        this.context = context;
    }

    private static final class SearchError implements Error {
        private final String message;

        SearchError(String message) {
            this.message = message;
        }

        @Override
        public boolean isValid() {
            return true;
        }

        @Override
        public String toString() {
            return "SearchError(" + message + ")";
        }
    }

    private interface Lookup {
        List<Address> run(Geocoder geocoder) throws Exception;
    }

    private Session answer(Lookup lookup, Session.SearchListener listener) {
        Session session = new Session();
        Response response = null;
        Error error = null;
        try {
            if (!Geocoder.isPresent()) {
                throw new IllegalStateException("no geocoder on this device");
            }
            List<Address> found = lookup.run(new Geocoder(context, Locale.getDefault()));
            List<GeoObjectCollection.Item> items = new ArrayList<>();
            for (Address address : found == null ? Collections.<Address>emptyList() : found) {
                items.add(new GeoObjectCollection.Item(toGeoObject(address)));
            }
            response = new Response(new GeoObjectCollection(items));
        } catch (Exception e) {
            error = new SearchError(String.valueOf(e.getMessage()));
        }
        final Response r = response;
        final Error err = error;
        main.post(() -> {
            if (session.isCancelled()) {
                return;
            }
            if (r != null) {
                listener.onSearchResponse(r);
            } else {
                listener.onSearchError(err);
            }
        });
        return session;
    }

    private static GeoObject toGeoObject(Address address) {
        String name = address.getFeatureName() != null ? address.getFeatureName() : address.getThoroughfare();
        StringBuilder description = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (description.length() > 0) {
                description.append(", ");
            }
            description.append(address.getAddressLine(i));
        }
        if (description.length() == 0 && address.getLocality() != null) {
            description.append(address.getLocality());
        }
        List<Geometry> geometry = new ArrayList<>();
        if (address.hasLatitude() && address.hasLongitude()) {
            geometry.add(Geometry.fromPoint(new Point(address.getLatitude(), address.getLongitude())));
        }
        return new GeoObject(name, description.length() == 0 ? null : description.toString(), geometry);
    }

    private static int max(SearchOptions options) {
        return options.getResultPageSize() != null ? options.getResultPageSize() : DEFAULT_RESULTS;
    }

    public Session submit(Point point, Integer zoom, SearchOptions options, Session.SearchListener listener) {
        return answer(geocoder -> geocoder.getFromLocation(point.getLatitude(), point.getLongitude(), max(options)),
            listener);
    }

    public Session submit(String text, Geometry geometry, SearchOptions options, Session.SearchListener listener) {
        return answer(geocoder -> {
            BoundingBox box = geometry.getBoundingBox();
            if (box == null) {
                return geocoder.getFromLocationName(text, max(options));
            }
            return geocoder.getFromLocationName(text, max(options),
                box.getSouthWest().getLatitude(), box.getSouthWest().getLongitude(),
                box.getNorthEast().getLatitude(), box.getNorthEast().getLongitude());
        }, listener);
    }
}
