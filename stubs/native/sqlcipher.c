/*
 * Stand-in for SQLCipher's native library (libsqlcipher.so), which is built for Android and does
 * not load on the JVM. AppDataBase loads it before opening the database; here it holds nothing,
 * since the open-helper factory stand-in (stubs/net/zetetic) hands on to the framework SQLite.
 */
