/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * answers searches from the device geocoder (android.location.Geocoder, one per manager): reverse searches by point and text searches kept inside a box, each result a GeoObject with name, description and point. Listeners are answered on the main thread.
 */
package com.yandex.mapkit.search;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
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
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Geocoder geocoder;

    SearchManager(Context context) {
        this.geocoder = new Geocoder(context, Locale.getDefault());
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

    /** Runs a geocoder lookup and hands its addresses (or its failure) to the callback. */
    private interface Lookup {
        void run(Geocoder geocoder, Answer answer) throws Exception;
    }

    private interface Answer {
        void addresses(List<Address> found);

        void failed(String message);
    }

    private Session answer(Lookup lookup, Session.SearchListener listener) {
        Session session = new Session();
        Answer answer = new Answer() {
            @Override
            public void addresses(List<Address> found) {
                List<GeoObjectCollection.Item> items = new ArrayList<>();
                for (Address address : found == null ? Collections.<Address>emptyList() : found) {
                    items.add(new GeoObjectCollection.Item(toGeoObject(address)));
                }
                Response response = new Response(new GeoObjectCollection(items));
                main.post(() -> {
                    if (!session.isCancelled()) {
                        listener.onSearchResponse(response);
                    }
                });
            }

            @Override
            public void failed(String message) {
                main.post(() -> {
                    if (!session.isCancelled()) {
                        listener.onSearchError(new SearchError(message));
                    }
                });
            }
        };
        try {
            if (!Geocoder.isPresent()) {
                throw new IllegalStateException("no geocoder on this device");
            }
            lookup.run(geocoder, answer);
        } catch (Exception e) {
            answer.failed(String.valueOf(e.getMessage()));
        }
        return session;
    }

    private static Geocoder.GeocodeListener listenerOf(Answer answer, BoundingBox box) {
        return new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                answer.addresses(box == null ? addresses : inside(addresses, box));
            }

            @Override
            public void onError(String errorMessage) {
                answer.failed(errorMessage);
            }
        };
    }

    private static List<Address> inside(List<Address> addresses, BoundingBox box) {
        List<Address> result = new ArrayList<>();
        for (Address a : addresses) {
            if (a.hasLatitude() && a.hasLongitude()
                && a.getLatitude() >= box.getSouthWest().getLatitude() && a.getLatitude() <= box.getNorthEast().getLatitude()
                && a.getLongitude() >= box.getSouthWest().getLongitude() && a.getLongitude() <= box.getNorthEast().getLongitude()) {
                result.add(a);
            }
        }
        return result;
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
        return answer((geocoder, answer) -> {
            if (Build.VERSION.SDK_INT >= 33) {
                geocoder.getFromLocation(point.getLatitude(), point.getLongitude(), max(options), listenerOf(answer, null));
            } else {
                answer.addresses(geocoder.getFromLocation(point.getLatitude(), point.getLongitude(), max(options)));
            }
        }, listener);
    }

    public Session submit(String text, Geometry geometry, SearchOptions options, Session.SearchListener listener) {
        BoundingBox box = geometry.getBoundingBox();
        return answer((geocoder, answer) -> {
            if (Build.VERSION.SDK_INT >= 33) {
                geocoder.getFromLocationName(text, max(options), listenerOf(answer, box));
            } else if (box == null) {
                answer.addresses(geocoder.getFromLocationName(text, max(options)));
            } else {
                answer.addresses(geocoder.getFromLocationName(text, max(options),
                    box.getSouthWest().getLatitude(), box.getSouthWest().getLongitude(),
                    box.getNorthEast().getLatitude(), box.getNorthEast().getLongitude()));
            }
        }, listener);
    }
}
