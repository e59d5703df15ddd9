/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * searches a small set of named places of its own, around the stand-in server's car in the centre of Moscow. A text
 * search answers the places whose name or address holds the text (any case) inside the given box (one whose south
 * edge lies north of its north edge, as a radius wider than the earth gives, limits nothing), nearest to the user's
 * position first; a point search answers the places nearest to the point, the nearest first. Each result is a
 * GeoObject with name, address (description) and point. Listeners are answered on the main thread.
 */
package com.yandex.mapkit.search;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.GeoObject;
import com.yandex.mapkit.GeoObjectCollection;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SearchManager {
    private static final int DEFAULT_RESULTS = 10;
    /** The places: name, address, latitude and longitude, one a line. */
    private static final String PLACE_LINES = """
        State Historical Museum; Red Square, 1, Moscow; 55.7553; 37.6178
        GUM Shopping Centre; Red Square, 3, Moscow; 55.7547; 37.6215
        Moscow Kremlin; Kremlin, Moscow; 55.7520; 37.6175
        Okhotny Ryad Shopping Centre; Manezhnaya Square, 1, Moscow; 55.7560; 37.6150
        Hotel Metropol; Teatralny Proezd, 2, Moscow; 55.7584; 37.6214
        Bolshoi Theatre; Teatralnaya Square, 1, Moscow; 55.7601; 37.6186
        Polytechnic Museum; Novaya Square, 3/4, Moscow; 55.7575; 37.6292
        Zaryadye Park; Varvarka Street, 6, Moscow; 55.7510; 37.6280
        Pushkin Museum of Fine Arts; Volkhonka Street, 12, Moscow; 55.7473; 37.6051
        Cathedral of Christ the Saviour; Volkhonka Street, 15, Moscow; 55.7446; 37.6055
        State Tretyakov Gallery; Lavrushinsky Lane, 10, Moscow; 55.7415; 37.6208
        Gorky Park; Krymsky Val, 9, Moscow; 55.7298; 37.6010
        """;
    private static final List<GeoObject> PLACES = new ArrayList<>();

    static {
        for (String line : PLACE_LINES.strip().split("\n")) {
            String[] field = line.split(";");
            List<Geometry> geometry = new ArrayList<>();
            geometry.add(Geometry.fromPoint(new Point(Double.parseDouble(field[2]), Double.parseDouble(field[3]))));
            PLACES.add(new GeoObject(field[0].strip(), field[1].strip(), geometry));
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    private static Point pointOf(GeoObject place) {
        return place.getGeometry().get(0).getPoint();
    }

    private static boolean inside(Point p, BoundingBox box) {
        return box == null || box.getSouthWest().getLatitude() > box.getNorthEast().getLatitude()
            || p.getLatitude() >= box.getSouthWest().getLatitude() && p.getLatitude() <= box.getNorthEast().getLatitude()
            && p.getLongitude() >= box.getSouthWest().getLongitude() && p.getLongitude() <= box.getNorthEast().getLongitude();
    }

    private static float metres(Point a, Point b) {
        float[] result = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), result);
        return result[0];
    }

    /** Answers the places found, nearest to the given point first (where there is one), at most a page of them. */
    private Session answer(List<GeoObject> found, Point from, SearchOptions options, Session.SearchListener listener) {
        if (from != null) {
            Collections.sort(found, Comparator.comparingDouble(place -> metres(from, pointOf(place))));
        }
        int max = options.getResultPageSize() != null ? options.getResultPageSize() : DEFAULT_RESULTS;
        List<GeoObjectCollection.Item> items = new ArrayList<>();
        for (GeoObject place : found.subList(0, Math.min(max, found.size()))) {
            items.add(new GeoObjectCollection.Item(place));
        }
        Session session = new Session();
        Response response = new Response(new GeoObjectCollection(items));
        main.post(() -> {
            if (!session.isCancelled()) {
                listener.onSearchResponse(response);
            }
        });
        return session;
    }

    public Session submit(Point point, Integer zoom, SearchOptions options, Session.SearchListener listener) {
        return answer(new ArrayList<>(PLACES), point, options, listener);
    }

    public Session submit(String text, Geometry geometry, SearchOptions options, Session.SearchListener listener) {
        String wanted = text.trim().toLowerCase(Locale.ROOT);
        List<GeoObject> found = new ArrayList<>();
        for (GeoObject place : PLACES) {
            if (inside(pointOf(place), geometry.getBoundingBox())
                && (place.getName().toLowerCase(Locale.ROOT).contains(wanted)
                    || place.getDescriptionText().toLowerCase(Locale.ROOT).contains(wanted))) {
                found.add(place);
            }
        }
        Point from = options.getUserPosition() != null ? options.getUserPosition() : geometry.getPoint();
        return answer(found, from, options, listener);
    }
}
