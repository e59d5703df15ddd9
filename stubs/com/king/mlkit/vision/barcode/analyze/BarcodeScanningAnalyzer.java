/*
 * Stand-in for com.king.mlkit's BarcodeScanningAnalyzer (MLKit barcode-scanning wrapper, served
 * by no registry). It takes each camera frame's luminance plane and hands it on to the ZXing
 * decoder (com.google.zxing:core), turning every code found into an ML Kit Barcode with its text,
 * bytes, corner points and bounding box. A frame with codes answers onSuccess; one without
 * answers onFailure(null), as the scanner expects.
 */
package com.king.mlkit.vision.barcode.analyze;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.util.ImageUtils;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BarcodeScanningAnalyzer implements Analyzer<List<Barcode>> {
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public BarcodeScanningAnalyzer(int barcodeFormat, int... barcodeFormats) {
        Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        addFormat(formats, barcodeFormat);
        for (int format : barcodeFormats) {
            addFormat(formats, format);
        }
        if (!formats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    private static void addFormat(Set<BarcodeFormat> formats, int format) {
        switch (format) {
            case Barcode.FORMAT_QR_CODE: formats.add(BarcodeFormat.QR_CODE); break;
            case Barcode.FORMAT_CODE_128: formats.add(BarcodeFormat.CODE_128); break;
            case Barcode.FORMAT_CODE_39: formats.add(BarcodeFormat.CODE_39); break;
            case Barcode.FORMAT_EAN_13: formats.add(BarcodeFormat.EAN_13); break;
            case Barcode.FORMAT_DATA_MATRIX: formats.add(BarcodeFormat.DATA_MATRIX); break;
            case Barcode.FORMAT_PDF417: formats.add(BarcodeFormat.PDF_417); break;
            case Barcode.FORMAT_AZTEC: formats.add(BarcodeFormat.AZTEC); break;
            // A format outside these seven adds nothing, so asking only for, say,
            // Barcode.FORMAT_EAN_8 leaves the set empty and ZXing then tries every format, whereas
            // ML Kit would limit the scan to the asked formats.
            default: break; // FORMAT_ALL_FORMATS and others: no restriction
        }
    }

    @Override
    public void analyze(@NonNull ImageProxy image, @NonNull OnAnalyzeListener<List<Barcode>> listener) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] nv21 = new byte[width * height * 3 / 2];
        ImageUtils.yuv_420_888toNv21(image, nv21);
        int rotation = image.getImageInfo().getRotationDegrees();
        // The rotation only travels in the frame metadata and the unrotated buffer is decoded, so
        // corner points and boxes are in sensor orientation, unlike ML Kit, which reports them in
        // the upright image.
        List<Barcode> barcodes = decode(new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false));
        if (barcodes.isEmpty()) {
            listener.onFailure(null);
        } else {
            listener.onSuccess(new AnalyzeResult<>(nv21, ImageFormat.NV21, new FrameMetadata(width, height, rotation), barcodes));
        }
    }

    List<Barcode> decode(LuminanceSource source) {
        List<Barcode> barcodes = new ArrayList<>();
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            for (Result result : new GenericMultipleBarcodeReader(reader)
                .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints)) {
                barcodes.add(new Barcode(new ZxingSource(result)));
            }
        } catch (NotFoundException ignored) {
            // no code in this frame
        }
        return barcodes;
    }

    private static final class ZxingSource implements BarcodeSource {
        private final Result result;

        ZxingSource(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            switch (result.getBarcodeFormat()) {
                case QR_CODE: return Barcode.FORMAT_QR_CODE;
                case CODE_128: return Barcode.FORMAT_CODE_128;
                case CODE_39: return Barcode.FORMAT_CODE_39;
                case EAN_13: return Barcode.FORMAT_EAN_13;
                case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
                case PDF_417: return Barcode.FORMAT_PDF417;
                case AZTEC: return Barcode.FORMAT_AZTEC;
                // Codes ML Kit names, such as EAN_8, UPC_A or ITF, come back here as
                // FORMAT_UNKNOWN.
                default: return Barcode.FORMAT_UNKNOWN;
            }
        }

        @Override
        public int getValueType() {
            String text = result.getText();
            return text != null && (text.startsWith("http://") || text.startsWith("https://"))
                ? Barcode.TYPE_URL : Barcode.TYPE_TEXT;
        }

        @Override
        public Point[] getCornerPoints() {
            ResultPoint[] points = result.getResultPoints();
            if (points == null) {
                return null;
            }
            Point[] corners = new Point[points.length];
            for (int i = 0; i < points.length; i++) {
                corners[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            }
            return corners;
        }

        @Override
        public Rect getBoundingBox() {
            Point[] corners = getCornerPoints();
            if (corners == null || corners.length == 0) {
                return null;
            }
            Rect rect = new Rect(corners[0].x, corners[0].y, corners[0].x, corners[0].y);
            for (Point p : corners) {
                rect.union(p.x, p.y);
            }
            return rect;
        }

        @Override
        public String getDisplayValue() {
            return result.getText();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        /**
         * Null even when getValueType gave TYPE_URL, unlike ML Kit, which fills a UrlBookmark for
         * URL codes.
         */
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
    }
}
