/*
 * Stand-in for the app's backend server (not the app's code): uploaded files, kept as files in a
 * folder of this JVM's temp dir and served back under /files/.
 */
package stubserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class Uploads {

    static final String PREFIX = "files/";
    static final String BASE_URL = "http://" + StubServer.HOST + ":" + StubServer.HTTP_PORT + "/";

    private static Path dir;

    private Uploads() {
    }

    private static synchronized Path dir() throws IOException {
        if (dir == null) {
            dir = Files.createTempDirectory("stubserver-files");
            dir.toFile().deleteOnExit();
        }
        return dir;
    }

    /** Keeps the bytes as a file; returns its URL. */
    static String save(String fileName, byte[] bytes) {
        String ext = "";
        if (fileName != null) {
            int dot = fileName.lastIndexOf('.');
            if (dot >= 0 && fileName.length() - dot <= 6) {
                ext = fileName.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
            }
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        try {
            Path f = dir().resolve(name);
            Files.write(f, bytes);
            f.toFile().deleteOnExit();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return BASE_URL + PREFIX + name;
    }

    static byte[] read(String path) {
        String name = path.substring(PREFIX.length());
        if (name.isEmpty() || name.contains("/") || name.contains("..")) {
            return null;
        }
        try {
            Path f = dir().resolve(name);
            return Files.exists(f) ? Files.readAllBytes(f) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String name;
        String fileName;
        byte[] bytes;
    }

    static List<Part> parts(Req req) {
        List<Part> out = new ArrayList<>();
        String type = req.contentType;
        if (type == null || !type.toLowerCase().startsWith("multipart/")) {
            return out;
        }
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return out;
        }
        byte[] body = req.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) {
                break;
            }
            Part part = new Part();
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition")) {
                    part.name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                }
            }
            int end = next - 2; // CRLF before the next delimiter
            part.bytes = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            out.add(part);
            pos = next;
        }
        return out;
    }

    private static String attribute(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
