/*
 * The logger Paho loads by class name (LoggerFactory.setLogger). It turns each Paho log call into a
 * java.util.logging LogRecord, with the message looked up in Paho's message catalog and its
 * arguments filled in, and hands it to the one shared callback when that callback finds the level
 * loggable. With no callback set, nothing is logged.
 */
package com.bravobex.mqtt;

import org.eclipse.paho.client.mqttv3.logging.Logger;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Paho passes catalog keys to the severe, warning, info and config methods, which run through log
 * and formatMessage; fine, finer and finest run through trace. Both paths end in publish. publish
 * reads the static callback once, maps Paho's int level through toLevel and prefixes the text with
 * the resource name. Catalog lookups need the bundle that initialise stores, and setResourceName
 * changes the prefix of later records.
 */
public class MqttLogger implements Logger {

    /**
     * isLoggable is asked first with the mapped Level, and log receives a record only when that
     * answer is true.
     */
    public interface Callback {
        void log(LogRecord record);

        boolean isLoggable(Level level);
    }

    /**
     * Static, so it is shared by every MqttLogger instance; volatile, so a callback set on one
     * thread is seen by the threads that log. Setting it back to null stops all logging.
     */
    public static volatile Callback callback;

    private ResourceBundle messageCatalog;
    /**
     * Stays null until initialise or setResourceName sets it; until then every record starts with
     * "[null] ".
     */
    private String resourceName;

    @Override
    public void initialise(ResourceBundle messageCatalog, String loggerID, String resourceName) {
        // A null catalog makes formatMessage use each key itself as the text.
        this.messageCatalog = messageCatalog;
        this.resourceName = resourceName;
    }

    @Override
    public void setResourceName(String logContext) {
        this.resourceName = logContext;
    }

    @Override
    public boolean isLoggable(int level) {
        // The static field is read once into a local, so the null check and the call use the same
        // callback even if another thread changes it in between.
        Callback c = callback;
        return c != null && c.isLoggable(toLevel(level));
    }

    /**
     * severe, warning, info and config pass msg through log, so it is looked up as a catalog key;
     * the fine levels go through trace and skip that lookup.
     */
    @Override
    public void severe(String sourceClass, String sourceMethod, String msg) {
        log(SEVERE, sourceClass, sourceMethod, msg, null, null);
    }

    @Override
    public void severe(String sourceClass, String sourceMethod, String msg, Object[] inserts) {
        log(SEVERE, sourceClass, sourceMethod, msg, inserts, null);
    }

    @Override
    public void severe(String sourceClass, String sourceMethod, String msg, Object[] inserts, Throwable thrown) {
        log(SEVERE, sourceClass, sourceMethod, msg, inserts, thrown);
    }

    @Override
    public void warning(String sourceClass, String sourceMethod, String msg) {
        log(WARNING, sourceClass, sourceMethod, msg, null, null);
    }

    @Override
    public void warning(String sourceClass, String sourceMethod, String msg, Object[] inserts) {
        log(WARNING, sourceClass, sourceMethod, msg, inserts, null);
    }

    @Override
    public void warning(String sourceClass, String sourceMethod, String msg, Object[] inserts, Throwable thrown) {
        log(WARNING, sourceClass, sourceMethod, msg, inserts, thrown);
    }

    @Override
    public void info(String sourceClass, String sourceMethod, String msg) {
        log(INFO, sourceClass, sourceMethod, msg, null, null);
    }

    @Override
    public void info(String sourceClass, String sourceMethod, String msg, Object[] inserts) {
        log(INFO, sourceClass, sourceMethod, msg, inserts, null);
    }

    @Override
    public void info(String sourceClass, String sourceMethod, String msg, Object[] inserts, Throwable thrown) {
        log(INFO, sourceClass, sourceMethod, msg, inserts, thrown);
    }

    @Override
    public void config(String sourceClass, String sourceMethod, String msg) {
        log(CONFIG, sourceClass, sourceMethod, msg, null, null);
    }

    @Override
    public void config(String sourceClass, String sourceMethod, String msg, Object[] inserts) {
        log(CONFIG, sourceClass, sourceMethod, msg, inserts, null);
    }

    @Override
    public void config(String sourceClass, String sourceMethod, String msg, Object[] inserts, Throwable thrown) {
        log(CONFIG, sourceClass, sourceMethod, msg, inserts, thrown);
    }

    @Override
    public void fine(String sourceClass, String sourceMethod, String msg) {
        trace(FINE, sourceClass, sourceMethod, msg, null, null);
    }

    @Override
    public void fine(String sourceClass, String sourceMethod, String msg, Object[] inserts) {
        trace(FINE, sourceClass, sourceMethod, msg, inserts, null);
    }

    @Override
    public void fine(String sourceClass, String sourceMethod, String msg, Object[] inserts, Throwable ex) {
        trace(FINE, sourceClass, sourceMethod, msg, inserts, ex);
    }

    @Override
    public void finer(String sourceClass, String sourceMethod, String msg) {
        trace(FINER, sourceClass, sourceMethod, msg, null, null);
    }

    @Override
    public void finer(String sourceClass, String sourceMethod, String msg, Object[] inserts) {
        trace(FINER, sourceClass, sourceMethod, msg, inserts, null);
    }

    @Override
    public void finer(String sourceClass, String sourceMethod, String msg, Object[] inserts, Throwable ex) {
        trace(FINER, sourceClass, sourceMethod, msg, inserts, ex);
    }

    @Override
    public void finest(String sourceClass, String sourceMethod, String msg) {
        trace(FINEST, sourceClass, sourceMethod, msg, null, null);
    }

    @Override
    public void finest(String sourceClass, String sourceMethod, String msg, Object[] inserts) {
        trace(FINEST, sourceClass, sourceMethod, msg, inserts, null);
    }

    @Override
    public void finest(String sourceClass, String sourceMethod, String msg, Object[] inserts, Throwable ex) {
        trace(FINEST, sourceClass, sourceMethod, msg, inserts, ex);
    }

    @Override
    public void log(int level, String sourceClass, String sourceMethod, String msg, Object[] inserts, Throwable thrown) {
        // The text is resolved before publish checks the level, so a record the callback rejects
        // has still had its catalog lookup and formatting.
        publish(level, sourceClass, sourceMethod, formatMessage(msg, inserts), thrown);
    }

    @Override
    public void trace(int level, String sourceClass, String sourceMethod, String msg, Object[] inserts, Throwable ex) {
        // Trace messages are plain text, not catalog keys.
        String text = msg;
        // Formatting happens only when there is at least one insert: "sent {0}" with the insert
        // "PUBLISH" becomes "sent PUBLISH", and with no inserts the braces stay as written.
        if (msg != null && inserts != null && inserts.length > 0) {
            text = MessageFormat.format(msg, inserts);
        }
        publish(level, sourceClass, sourceMethod, text, ex);
    }

    @Override
    public String formatMessage(String msg, Object[] inserts) {
        String text = msg;
        // A key missing from the catalog falls back to the key itself, so an unknown key still
        // logs as text instead of throwing.
        if (messageCatalog != null && msg != null) {
            try {
                text = messageCatalog.getString(msg);
            } catch (MissingResourceException e) {
                text = msg;
            }
        }
        // Inserts are applied to the catalog text: a text "{0} of {1}" with inserts 3 and 5 gives
        // "3 of 5". MessageFormat treats a single quote as an escape, so a lone quote in the text
        // drops out.
        if (text != null && inserts != null && inserts.length > 0) {
            text = MessageFormat.format(text, inserts);
        }
        return text;
    }

    /**
     * Records go straight to the callback and nothing is buffered here, so this has nothing to
     * write out.
     */
    @Override
    public void dumpTrace() {
    }

    private void publish(int level, String sourceClass, String sourceMethod, String text, Throwable thrown) {
        // One read serves the null check, the level check and the log call, so all three use the
        // same callback.
        Callback c = callback;
        if (c == null) {
            return;
        }
        Level julLevel = toLevel(level);
        if (!c.isLoggable(julLevel)) {
            return;
        }
        // resourceName is read when each record is built, so a later setResourceName changes only
        // the records that follow.
        LogRecord record = new LogRecord(julLevel, "[" + resourceName + "] " + text);
        record.setSourceClassName(sourceClass);
        record.setSourceMethodName(sourceMethod);
        // A null thrown leaves the record with no exception attached.
        record.setThrown(thrown);
        c.log(record);
    }

    /**
     * Each of Paho's named int levels maps onto the java.util.logging level of the same name.
     */
    private static Level toLevel(int level) {
        switch (level) {
            case SEVERE:
                return Level.SEVERE;
            case WARNING:
                return Level.WARNING;
            case INFO:
                return Level.INFO;
            case CONFIG:
                return Level.CONFIG;
            case FINE:
                return Level.FINE;
            case FINER:
                return Level.FINER;
            // FINEST and any value outside the listed constants both end up as Level.FINEST.
            default:
                return Level.FINEST;
        }
    }
}
